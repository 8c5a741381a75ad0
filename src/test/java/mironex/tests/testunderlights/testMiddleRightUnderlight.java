/*
 * Drives the MIDDLE_RIGHT underlight of one shared MiroNexAPI instance through JUnit 5, checking
 * valid, random, out-of-range, wrong-length and null inputs. setUp builds the instance once,
 * resetButtonLights switches every underlight off before each test, and tearDown switches them off
 * again and shuts the instance down after the last test. Tests that expect success put the call
 * and a sleep inside assertDoesNotThrow. Tests that expect rejection use assertThrows with no
 * sleep. Together the expectations fix each channel's accepted range at 0 to 255 inclusive and the
 * array length at exactly three.
 */
package mironex.tests.testunderlights;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.RepeatedTest;
import org.junit.jupiter.api.Test;

import mironex.MiroNexAPI;

/**
 * Exercises MiroNexAPI.setUnderlight on the MIDDLE_RIGHT underlight through both overloads, the
 * three-int form and the int[] form. It covers every primary and secondary colour, black, random
 * values, out-of-range channels, wrong array lengths and null arguments. Every test shares one
 * MiroNexAPI instance, so the tests depend on the per-test reset rather than on a fresh object.
 */
public class testMiddleRightUnderlight {
    /**
     * Shared by every test and assigned only in setUp, so whatever one test leaves set on it lasts
     * until the next resetButtonLights call.
     */
    static MiroNexAPI sb;
    /**
     * Each colour array holds red, green and blue in that order, with every channel at 0 or 255,
     * matching the ints passed to the three-int overload in the paired test. These static arrays
     * are handed to setUnderlight on every run, so anything that changed their contents would
     * change later tests.
     */
    static int[] whiteArray = new int[] {255, 255, 255};
    static int[] redArray = new int[]{255, 0, 0};
    static int[] greenArray = new int[] {0, 255, 0};
    static int[] blueArray = new int[] {0, 0, 255};
    static int[] yellowArray = new int[] {255, 255, 0};
    static int[] cyanArray = new int[] {0, 255, 255};
    static int[] magentaArray = new int[] {255, 0, 255};
    static int[] blackArray = new int[] {0, 0, 0};
    /**
     * The only light these tests use, including the rejection tests, so an expected exception
     * there can come only from the colour values or nulls under test, not from a different light.
     */
    static MiroNexAPI.Underlight underlight = MiroNexAPI.Underlight.MIDDLE_RIGHT;
    /**
     * Milliseconds each successful test waits after its call. 37 invocations sleep: 16 fixed
     * colours, 20 random repetitions and one disable, so the suite spends about 37 × 250 = 9250 ms
     * asleep.
     */
    static int sleepTime = 250;

    /**
     * Runs once before any test. It must be static under JUnit's default per-method lifecycle,
     * which makes a new class instance for each test; that is also why sb and the arrays are
     * static.
     */
    @BeforeAll
    public static void setUp() {
        sb = new MiroNexAPI();
    }

    @AfterAll
    public static void tearDown() {
        // Switches every underlight off before shutdown, so no colour from the last test stays set
        // once the suite ends.
        sb.disableUnderlights();
        sb.shutdown();
    }

    /**
     * Runs before every test, rejection tests included. Each test therefore starts with all
     * underlights off whatever the previous test did, and JUnit need not run the tests in the
     * order written here.
     */
    @BeforeEach
    public void resetButtonLights() {
        sb.disableUnderlights();
    }

    //
    // Set Middle Right Underlight (white)
    //

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenLightIsWhite() {
        // assertNotNull confirms setUp produced the shared instance. The sleep sits inside the
        // lambda because Executable may throw checked exceptions, so Thread.sleep's
        // InterruptedException compiles without a try block and an interrupt counts as a failure.
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            // 255 on all three channels is the top of the accepted range, the largest value that
            // must not throw.
            sb.setUnderlight(underlight, 255, 255, 255);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Same white as the previous test, sent through the int[] overload with whiteArray supplying
     * red, green and blue in order.
     */
    @Test
    public void testSetMiddleRightUnderlightWithArray_whenLightIsWhite() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, whiteArray);
            Thread.sleep(sleepTime);
        });
    }

    //
    // Set Middle Right Underlight (red)
    //
    @Test
    public void testSetMiddleRightUnderlightWithInts_whenLightIsRed() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            // Red is the only channel at its maximum here. The green and blue tests below move the
            // single 255 to the second and third argument, so each position is exercised alone.
            sb.setUnderlight(underlight, 255, 0, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenLightIsRed() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, redArray);
            Thread.sleep(sleepTime);
        });
    }

    //
    // Set Middle Right Underlight (green)
    //

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenLightIsGreen() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenLightIsGreen() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, greenArray);
            Thread.sleep(sleepTime);
        });
    }

    //
    // Set Middle Right Underlight (blue)
    //

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenLightIsBlue() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 0, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenLightIsBlue() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blueArray);
            Thread.sleep(sleepTime);
        });
    }

    //
    // Set Middle Right Underlight (yellow)
    //

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenLightIsYellow() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            // Two channels at 255 at once. Yellow, cyan and magenta cover every pair of positions:
            // first and second, second and third, first and third.
            sb.setUnderlight(underlight, 255, 255, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenLightIsYellow() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, yellowArray);
            Thread.sleep(sleepTime);
        });
    }

    //
    // Set Middle Right Underlight (cyan)
    //

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenLightIsCyan() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenLightIsCyan() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, cyanArray);
            Thread.sleep(sleepTime);
        });
    }

    //
    // Set Middle Right Underlight (magenta)
    //

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenLightIsMagenta() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenLightIsMagenta() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, magentaArray);
            Thread.sleep(sleepTime);
        });
    }

    //
    // Set Middle Right Underlight (black)
    //

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenLightIsBlack() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            // 0 on every channel is the bottom of the accepted range and is expected to succeed,
            // unlike the -1 cases further down.
            sb.setUnderlight(underlight, 0, 0, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenLightIsBlack() {
        // The black array version; passing it after resetButtonLights has already turned the light
        // off shows that setting an all-zero colour is also accepted.
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blackArray);
            Thread.sleep(sleepTime);
        });
    }

    //
    // Set Middle Right Underlight (random)
    //

    @RepeatedTest(10)
    public void testSetMiddleRightUnderlightWithInts_whenLightIsRandom() {
        // Math.random() returns a value in [0, 1), so multiplying by 256 and truncating with the
        // cast gives 0 to 255. For example 0.9999 × 256 = 255.97 becomes 255, and 0.0 becomes 0,
        // so 256 never occurs and every repetition should succeed.
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            sb.setUnderlight(underlight, red, green, blue);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Each of the ten repetitions draws fresh channels and builds a new three-element array, so
     * the array overload sees a different in-range colour each time.
     */
    @RepeatedTest(10)
    public void testSetMiddleRightUnderlightWithArray_whenLightIsRandom() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            int[] rgbArray = new int[] {red, green, blue};
            sb.setUnderlight(underlight, rgbArray);
            Thread.sleep(sleepTime);
        });
    }

    //
    // Set Middle Right Underlight (over 255)
    //

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        // 256 is one above the largest accepted value. No sleep follows, because the call is
        // expected to throw IllegalArgumentException.
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 0);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        // The array is built outside the lambda, so only the setUnderlight call runs inside
        // assertThrows and only it can supply the expected exception.
        int[] array = new int[]{256, 0, 0};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 0);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{0, 256, 0};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, 256);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{0, 0, 256};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    /**
     * Two channels are out of range together. The test requires only that the call throws
     * IllegalArgumentException, not which channel is reported or checked first.
     */
    @Test
    public void testSetMiddleRightUnderlightWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 256, 0);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{256, 256, 0};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 256);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{0, 256, 256};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 256);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{256, 0, 256};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    //
    // Set Middle Right Underlight (under 0)
    //

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        // -1 is one below the smallest accepted value 0, so this block mirrors the over-255 cases
        // at the bottom edge of the range, one channel at a time.
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, 0, 0);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{-1, 0, 0};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, 0);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{0, -1, 0};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, -1);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{0, 0, -1};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    /**
     * Two channels below zero at once, in the same pairs as the yellow, cyan and magenta cases
     * above.
     */
    @Test
    public void testSetMiddleRightUnderlightWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, 0);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        // The array pairs with the preceding int test, giving red and green as -1 and blue in
        // range.
        int[] array = new int[]{-1, -1, 0};

        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, -1);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{0, -1, -1};

        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, 0, -1);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{-1, 0, -1};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    //
    // Set Middle Right Underlight (white over 255)
    //

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        // Every channel is 256, the over-range counterpart of white, so no channel is in range.
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 256, 256);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{256, 256, 256};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    //
    // Set Middle Right Underlight (black under 0)
    //

    @Test
    public void testSetMiddleRightUnderlightWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        // Every channel is -1, the under-range counterpart of black.
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, -1);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        int[] array = new int[]{-1, -1, -1};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    //
    // Set Middle Right Underlight (null array)
    //

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        // With two arguments only the int[] overload fits by arity, so the null literal is taken
        // as a null array. Unlike the other bad-input cases, the expected exception is
        // NullPointerException rather than IllegalArgumentException.
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(NullPointerException.class, () -> {
            sb.setUnderlight(underlight, null);
        });
    }

    //
    // Set Middle Right Underlight (array under 3 elements)
    //

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        // Both values are 0 and in range, so only the length, one short of red, green and blue,
        // can make the call throw IllegalArgumentException.
        Assertions.assertNotNull(sb);
        int[] array = new int[]{0, 0};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    //
    // Set Middle Right Underlight (array over 3 elements)
    //

    @Test
    public void testSetMiddleRightUnderlightWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        // Four zeros, every one in range, so only the extra element can cause the expected
        // IllegalArgumentException.
        Assertions.assertNotNull(sb);
        int[] array = new int[]{0, 0, 0, 0};
        Assertions.assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    //
    // Disable Middle Right Underlight
    //

    @Test
    public void testDisableMiddleRightUnderlight() {
        // disableUnderlight targets this single light, unlike disableUnderlights in the reset.
        // Because the reset already turned everything off, this also shows that switching off an
        // already-dark light does not throw.
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            sb.disableUnderlight(underlight);
            Thread.sleep(sleepTime);
        });
    }

    //
    // Set Middle Right Underlight (null underlight)
    //

    @Test
    public void testSetMiddleRightUnderlight_whenUnderlightIsNull_thenThrowsNullPointerException() {
        // The null light goes through the three-int overload with black channels, which are in
        // range, so only the null underlight can raise the expected NullPointerException.
        Assertions.assertNotNull(sb);
        Assertions.assertThrows(NullPointerException.class, () -> {
            sb.setUnderlight(null, 0, 0, 0);
        });
    }
}
