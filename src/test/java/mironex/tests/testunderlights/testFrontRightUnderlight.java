/*
 * JUnit 5 tests that exercise one underlight position, FRONT_RIGHT, through a single shared
 * MiroNexAPI instance and check both setUnderlight overloads, three ints and a three-element
 * array. Valid colours, including the 0 and 255 boundaries and random values, must not throw, and
 * each such call is followed by a 250 ms pause. Channels of 256 or -1, a null array, a null
 * underlight and arrays of length 2 or 4 must throw the stated exception. setUp creates the
 * instance once, resetButtonLights calls disableUnderlights before every test, and tearDown calls
 * disableUnderlights and then shutdown.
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
 * All fields are static because the API instance and colour tables are created once and reused by
 * every test method, including every repetition of the repeated tests.
 */
public class testFrontRightUnderlight {

    /**
     * Assigned only in setUp; every test reads it and assumes it is still the live instance.
     */
    static MiroNexAPI sb;
    /**
     * These arrays are shared static state that the array-based tests pass straight to
     * setUnderlight, so no test should write into their elements, or later tests would run with
     * altered colours.
     */
    static int[] whiteArray = {255, 255, 255};
    static int[] redArray = {255, 0, 0};
    static int[] greenArray = {0, 255, 0};
    static int[] blueArray = {0, 0, 255};
    static int[] yellowArray = {255, 255, 0};
    static int[] cyanArray = {0, 255, 255};
    static int[] magentaArray = {255, 0, 255};
    static int[] blackArray = {0, 0, 0};
    /**
     * Every test targets this one position, so changing this value points the whole class at a
     * different underlight.
     */
    static MiroNexAPI.Underlight underlight = MiroNexAPI.Underlight.FRONT_RIGHT;
    /**
     * Milliseconds passed to Thread.sleep after each successful call; the exception tests do not
     * pause.
     */
    static int sleepTime = 250;

    @BeforeAll
    public static void setUp() {
        // One MiroNexAPI is shared by all tests in the class and is only released in tearDown.
        // Tests must not shut it down or replace it.
        sb = new MiroNexAPI();
    }

    @AfterAll
    public static void tearDown() {
        // The lights are switched off before shutdown; with the order reversed, the disable call
        // would go to an instance that has already been shut down.
        sb.disableUnderlights();
        sb.shutdown();
    }

    @BeforeEach
    public void resetButtonLights() {
        // Every test starts with all underlights off through this call, so no outcome depends on
        // the colour left by another test, whatever order JUnit runs the methods in.
        sb.disableUnderlights();
    }

    //Tests without exceptions
    @Test
    public void testSetFrontRightUnderlightWithInts_whenLightIsWhite() {
        // Confirms the shared field is still set before the call under test uses it.
        assertNotNull(sb);
        // The Executable lambda may throw checked exceptions, which lets Thread.sleep's
        // InterruptedException sit inside it; any exception from setUnderlight or the sleep fails
        // the test.
        assertDoesNotThrow(() -> {
            // 255 in every channel is the top of the accepted range; the matching error tests use
            // 256, one step above it.
            sb.setUnderlight(underlight, 255, 255, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Same colour as the int test above, sent through the array overload, so each colour
            // is checked on both paths.
            sb.setUnderlight(underlight, whiteArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, redArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, greenArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 0, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blueArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 255, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, yellowArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, cyanArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, magentaArray);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // All zeros is the bottom of the accepted range; the -1 tests probe one step below it.
            sb.setUnderlight(underlight, 0, 0, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blackArray);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Runs ten times, with resetButtonLights before each repetition, so each run starts with the
     * lights off.
     */
    @RepeatedTest(10)
    public void testSetFrontRightUnderlightWithInts_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Math.random() returns a value in [0.0, 1.0), so multiplying by 256 and casting
            // truncates to 0..255; for example 0.999 * 256 = 255.744 becomes 255 and 0.0 becomes
            // 0, so 256 is never produced.
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            sb.setUnderlight(underlight, red, green, blue);
            Thread.sleep(sleepTime);
        });
    }

    @RepeatedTest(10)
    public void testSetFrontRightUnderlightWithArray_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            // A fresh array is built on each repetition, so no random values carry over between
            // runs.
            int[] rgbArray = {red, green, blue};
            sb.setUnderlight(underlight, rgbArray);
            Thread.sleep(sleepTime);
        });
    }

    //Tests with exceptions
    //Error tests
    @Test
    public void testSetFrontRightUnderlightWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Only red is out of range, so this isolates the red range check: 256 is one above the
            // maximum of 255.
            sb.setUnderlight(underlight, 256, 0, 0);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The array is built outside the lambda and captured by it, which works because the local
        // is never reassigned.
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 0);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, 256);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Two channels are out of range at once; the test passes whichever channel check
            // throws first.
            sb.setUnderlight(underlight, 256, 256, 0);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 256);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 256);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // -1 is one below the minimum of 0, and green and blue stay valid, so only the red
            // lower-bound check can reject the call.
            sb.setUnderlight(underlight, -1, 0, 0);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, 0);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, -1);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, 0);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, -1);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, 0, -1);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All three channels are one above the maximum.
            sb.setUnderlight(underlight, 256, 256, 256);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All three channels are one below the minimum.
            sb.setUnderlight(underlight, -1, -1, -1);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // With two arguments, a bare null can only match the setUnderlight(Underlight, int[])
            // overload, so this checks the array path; a NullPointerException is expected rather
            // than IllegalArgumentException.
            sb.setUnderlight(underlight, null);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // A new int[2] holds only zeros, which are in range, so the length alone must trigger the
        // exception.
        int[] array = new int[2];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetFrontRightUnderlightWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Four zeros: every value is valid, so the extra element is the only reason for the
        // expected failure.
        int[] array = new int[4];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testDisableFrontRightUnderlight() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // This runs right after resetButtonLights has called disableUnderlights, so it
            // disables a single position following the all-lights call and must not throw.
            sb.disableUnderlight(underlight);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlight_whenUnderlightIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // The colour 0, 0, 0 is valid, so the null underlight is the only cause of the
            // expected NullPointerException; four arguments select the int overload.
            sb.setUnderlight(null, 0, 0, 0);
        });
    }
}
