/*
 * Drives the middle-left underlight through both setUnderlight forms, three separate ints and one
 * int array, using a single API object that every test shares. Setup creates that object once,
 * disableUnderlights runs before each test, and teardown turns the lights off before shutting the
 * object down. Tests that must pass set fixed colors, random colors or a disable call, then pause
 * so each change can be seen. Tests that must fail check that a channel of -1 or 256, an array
 * whose length is not 3, and a null array or null underlight each raise the expected exception.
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
import mironex.MiroNexAPI.Underlight;

/**
 * Tests do not read each other's results, but they all share sb and the light state it sets; the
 * reset before each test is what keeps one test's color from carrying into the next.
 */
public class testMiddleLeftUnderlight {

    /**
     * Assigned once in setUp and never reassigned, so every test talks to the same object; the
     * assertNotNull at the top of each test checks that setUp really assigned it.
     */
    static MiroNexAPI sb;
    /**
     * Each array holds red, green and blue in that order, the same order as the three-int
     * arguments, so each Ints/Array test pair passes identical values both ways. The tests only
     * read these arrays, so sharing them does not change one test's input from another.
     */
    static int[] whiteArray = {255, 255, 255};
    static int[] redArray = {255, 0, 0};
    static int[] greenArray = {0, 255, 0};
    static int[] blueArray = {0, 0, 255};
    static int[] yellowArray = {255, 255, 0};
    static int[] cyanArray = {0, 255, 255};
    static int[] magentaArray = {255, 0, 255};
    /**
     * All channels at 0, the lowest value the tests accept; compare the -1 cases further down,
     * which must throw.
     */
    static int[] blackArray = {0, 0, 0};
    /**
     * Every call in this class targets this one value, so the same tests can be aimed at another
     * light by changing only this line.
     */
    static Underlight underlight = Underlight.MIDDLE_LEFT;

    //pause in milliseconds after each light change
    static int sleepTime = 250;

    /**
     * Runs once before any test; it must be static because JUnit calls BeforeAll methods without
     * an instance under the default per-method lifecycle.
     */
    @BeforeAll
    public static void setUp() {
        sb = new MiroNexAPI();
    }

    /**
     * disableUnderlights comes before shutdown so the lights are turned off while sb is still
     * running; swapping the two would send the disable after shutdown.
     */
    @AfterAll
    public static void tearDown() {
        sb.disableUnderlights();
        sb.shutdown();
    }

    /**
     * Runs before every test, including each repetition of the RepeatedTest methods, so every
     * color change in this class starts from disabled lights.
     */
    @BeforeEach
    public void resetButtonLights() {
        sb.disableUnderlights();
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenLightIsWhite() {
        assertNotNull(sb);
        // Thread.sleep throws the checked InterruptedException, which compiles inside this lambda
        // because assertDoesNotThrow takes an Executable that may throw any Throwable; an
        // interrupt during the pause would fail the test.
        assertDoesNotThrow(() -> {
            // Same values as whiteArray, so this test and the next check that both forms accept
            // identical input.
            sb.setUnderlight(underlight, 255, 255, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, whiteArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, redArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, greenArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 0, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blueArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 255, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, yellowArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, cyanArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, magentaArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // 0 on every channel is the lower edge of the accepted range; this must pass while -1
            // on any channel must throw.
            sb.setUnderlight(underlight, 0, 0, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blackArray);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Runs ten times, with the BeforeEach reset before each repetition, so each of the ten random
     * colors is set from a disabled state.
     */
    @RepeatedTest(10)
    public void testSetMiddleLeftUnderlightWithInts_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Math.random returns a value in [0, 1), so multiplying by 256 and truncating gives 0
            // to 255: 0.999 * 256 = 255.744 casts to 255, and 0.0 gives 0, so these values never
            // reach the out-of-range cases below.
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            sb.setUnderlight(underlight, red, green, blue);
            Thread.sleep(sleepTime);
        });
    }

    @RepeatedTest(10)
    public void testSetMiddleLeftUnderlightWithArray_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            // Built fresh on each repetition with the three random values in red, green, blue
            // order, so the array form sees a new color every run.
            int[] rgbArray = {red, green, blue};
            sb.setUnderlight(underlight, rgbArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // 256 is one above the largest accepted value and only red has it here; no pause follows,
        // since the call is expected to throw.
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 0);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Built outside the lambda, which can capture it because it is effectively final; only the
        // setUnderlight call sits inside the assertion.
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 0);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, 256);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Two channels are out of range at once, and the test passes whether the check stops
            // at the first bad channel or looks at all of them.
            sb.setUnderlight(underlight, 256, 256, 0);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 256);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 256);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // -1 is one below the smallest accepted value, the mirror of the 256 cases above.
            sb.setUnderlight(underlight, -1, 0, 0);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, 0);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, -1);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, 0);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, -1);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, 0, -1);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Every channel is out of range at once, the upper counterpart of the all -1 case that
            // follows.
            sb.setUnderlight(underlight, 256, 256, 256);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, -1);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // With two arguments, null can match only the int[] form among the ones this class
            // calls, so this reaches the array form; the test requires NullPointerException here,
            // not IllegalArgumentException.
            sb.setUnderlight(underlight, null);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // new int[2] holds {0, 0}, values that are all in range, so the length of 2 is the only
        // thing that can cause the exception.
        int[] array = new int[2];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // new int[4] holds four zeros, each in range, so the length of 4 is the only thing that
        // can cause the exception.
        int[] array = new int[4];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }


    @Test
    public void testDisableMiddleLeftUnderlight() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Turns off this one light rather than all of them; it follows the reset's
            // disableUnderlights, so it checks that disabling straight after the global disable
            // does not throw.
            sb.disableUnderlight(underlight);
            Thread.sleep(sleepTime);
        });
    }

    //test that the method throws an exception if the Underlight is null
    @Test
    public void testSetMiddleLeftUnderlight_whenUnderlightIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // 0, 0, 0 is a valid color, so the null underlight is the only reason left for the
            // NullPointerException.
            sb.setUnderlight(null, 0, 0, 0);
        });
    }

}
