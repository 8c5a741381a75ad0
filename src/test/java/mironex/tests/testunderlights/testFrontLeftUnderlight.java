/*
 * JUnit 5 tests that drive the front-left underlight through fixed colours, random colours,
 * channel values one step outside 0 to 255, null or wrongly sized arrays and a disable call. Each
 * test expects either no exception or one specific exception type. A single MiroNexAPI is built
 * once before any test, all underlights are switched off before each test, and after the last test
 * they are switched off again before the API is shut down. The success tests only check that
 * nothing is thrown, since no test reads the light back, so a wrong colour on the hardware would
 * still pass.
 */
package mironex.tests.testunderlights;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.RepeatedTest;
import org.junit.jupiter.api.Test;

import mironex.MiroNexAPI;

/**
 * Exercises MiroNexAPI.setUnderlight for the FRONT_LEFT underlight only, through both the
 * three-int and the int[] overload. Every test shares one static MiroNexAPI, so the tests depend
 * on hardware state left by earlier ones and must not run in parallel.
 */
public class testFrontLeftUnderlight {
    /**
     * Assigned once in setUp and reused by every test; each test's assertNotNull confirms that
     * setUp ran and assigned it.
     */
    static MiroNexAPI sb;

    /**
     * Channel order in these arrays is red, green, blue, matching the order of the int arguments
     * in the three-int calls, and every value lies in 0 to 255. The arrays are static and shared,
     * so a test that changed an element would change the input of every later test that uses that
     * array.
     */
    static int[] whiteArray = {255, 255, 255};
    static int[] redArray = {255, 0, 0};
    static int[] greenArray = {0, 255, 0};
    static int[] blueArray = {0, 0, 255};
    static int[] yellowArray = {255, 255, 0};
    static int[] cyanArray = {0, 255, 255};
    static int[] magentaArray = {255, 0, 255};
    /**
     * All zeros is still a colour passed to setUnderlight, not a disable, and the black tests
     * expect it to be accepted.
     */
    static int[] blackArray = {0, 0, 0};

    /**
     * Every call in this class targets this one light, so changing it retargets all tests while
     * the method names still say front left.
     */
    static MiroNexAPI.Underlight underlight = MiroNexAPI.Underlight.FRONT_LEFT;
    /**
     * Milliseconds each success test waits after its call. The wait sits inside
     * assertDoesNotThrow, so an interruption fails the test. There are 16 fixed-colour tests, 20
     * random repetitions and 1 disable test, so 37 times 250 adds about 9.25 seconds to a run.
     */
    static int sleepTime = 250;
    /**
     * Runs once before any test; JUnit requires this method to be static under its default
     * per-method test lifecycle.
     */
    @BeforeAll
    public static void setUp() {
        sb = new MiroNexAPI();
    }

    /**
     * Runs once after every test; the lights are switched off before shutdown so that no call is
     * made on a shut-down instance.
     */
    @AfterAll
    public static void tearDown() {
        sb.disableUnderlights();
        sb.shutdown();
    }
    /**
     * Runs before each test, including every repetition of a RepeatedTest, so a colour left by the
     * previous test never carries into the next; it clears all underlights, not only the
     * front-left one.
     */
    @BeforeEach
    public void resetButtonLights() {
        sb.disableUnderlights();
    }

    // Test valid input

    @Test
    public void testSetFrontLeftUnderlightWithInts_whenLightIsWhite() {
        assertNotNull(sb);
        // The lambda is a JUnit Executable, which may throw checked exceptions, so Thread.sleep's
        // InterruptedException needs no try block here; any exception from either call fails the
        // test.
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 255, 255);
            // Holds the colour on for sleepTime so an observer can see each step; the pause plays
            // no part in the assertion.
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Same colour through the int[] overload, read as red, green, blue.
            sb.setUnderlight(underlight, whiteArray);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Primary colours set one channel to 255 and the other two to 0, so each channel is
            // driven to its maximum on its own.
            sb.setUnderlight(underlight, 255, 0, 0);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, redArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontLeftUnderlightWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 0);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, greenArray);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 0, 255);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blueArray);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Secondary colours set two channels to 255 at once.
            sb.setUnderlight(underlight, 255, 255, 0);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, yellowArray);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 255);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, cyanArray);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 255);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, magentaArray);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Zero on every channel is the lower boundary of the range and must be accepted
            // without throwing.
            sb.setUnderlight(underlight, 0, 0, 0);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blackArray);
            Thread.sleep(sleepTime);
        });
    }
    /**
     * Ten repetitions, each drawing new values and each preceded by the reset in
     * resetButtonLights.
     */
    @RepeatedTest(10)
    public void testSetFrontLeftUnderlightWithInts_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Math.random returns a value in [0, 1), so scaling by 256 and truncating gives 0 to
            // 255 inclusive. For example, 0.999 times 256 is 255.744, which casts to 255, so 256
            // is never produced.
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            sb.setUnderlight(underlight, red, green, blue);
            Thread.sleep(sleepTime);
        });
    }
    @RepeatedTest(10)
    public void testSetFrontLeftUnderlightWithArray_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            // A fresh array per repetition, so the shared static colour arrays are never touched
            // by the random values.
            int[] rgbArray = {red, green, blue};
            sb.setUnderlight(underlight, rgbArray);
            Thread.sleep(sleepTime);
        });
    }

    // Test invalid input

    // Test light over 255
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // 256 is the smallest value above the range. assertThrows also passes if a subclass of
        // IllegalArgumentException is thrown, and it fails if a different type or nothing is
        // thrown. No sleep follows because no colour is expected to be shown.
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 0);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The array is built outside the lambda, so only the setUnderlight call can raise the
        // expected exception.
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 0);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, 256);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    /**
     * Two channels are out of range together; the test passes whichever channel triggers the
     * IllegalArgumentException.
     */
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 256, 0);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 256);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 256);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    // Test light under 0
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // -1 is the largest value below zero, the lower counterpart of 256.
            sb.setUnderlight(underlight, -1, 0, 0);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, 0);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, -1);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, 0);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,0, -1, -1);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, 0, -1);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All three channels are over the range at once.
            sb.setUnderlight(underlight, 256, 256, 256);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All three channels are below zero at once.
            sb.setUnderlight(underlight, -1, -1, -1);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    // Invalid input for other parameter
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // The call has two arguments, so it resolves to the int[] overload. The expected type
            // here is NullPointerException rather than the IllegalArgumentException used for bad
            // values.
            sb.setUnderlight(underlight, null);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Both values are in range, so only the length of two can cause the rejection.
        int[] array = {0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testSetFrontLeftUnderlightWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Four in-range values, so the array length is the only thing checked; the array must have
        // exactly three elements, no fewer and no more.
        int[] array = {0, 0, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }
    @Test
    public void testDisableFrontLeftUnderlight() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Turns off only the front-left light, unlike the reset calls, which turn off all
            // underlights. The reset has already run, so this checks that disabling a light that
            // is already dark does not throw.
            sb.disableUnderlight(underlight);
            Thread.sleep(sleepTime);
        });
    }
    @Test
    public void testSetFrontLeftUnderlight_whenUnderlightIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // In-range channels leave the null light as the only invalid argument, and the
            // expected type is NullPointerException, not the IllegalArgumentException used for
            // channel values.
            sb.setUnderlight(null, 0, 0, 0);
        });
    }
}
