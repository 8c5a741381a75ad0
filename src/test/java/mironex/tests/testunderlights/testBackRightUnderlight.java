/*
 * Drives one underlight position through a shared API object and checks two outcomes. Eight named
 * colors and random ones, each passed either as three ints or as a three-element array, must be
 * accepted without an exception. Out-of-range channels, wrong array lengths and null arguments
 * must be rejected with the expected exception type. The API is built once before all tests, every
 * underlight is switched off before each test, and the lights are disabled and the API shut down
 * once after all tests. No test reads back the light's state, so passing means only that each call
 * returned or threw as expected.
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
 * Exercises the BACK_RIGHT underlight through one shared MiroNexAPI instance, so the tests in
 * this class are not independent: each relies on setUp having built sb and on resetButtonLights
 * turning every underlight off first.
 */
public class testBackRightUnderlight {

    /**
     * Assigned only in setUp and then read by every test and by both lifecycle methods, so all
     * tests drive the same API object.
     */
    static MiroNexAPI sb; //The API.
    /**
     * Each preset holds red, green, blue in that order and matches the int arguments of its paired
     * Ints test; the tests only read these arrays, so one static copy serves them all.
     */
    static int[] whiteArray = {255, 255, 255};
    static int[] redArray = {255, 0, 0};
    static int[] greenArray = {0, 255, 0};
    static int[] blueArray = {0, 0, 255};
    static int[] yellowArray = {255, 255, 0};
    static int[] cyanArray = {0, 255, 255};
    static int[] magentaArray = {255, 0, 255};
    /**
     * All zeros is the lowest valid value on every channel, so black is expected to be accepted,
     * not rejected.
     */
    static int[] blackArray = {0, 0, 0};

    /**
     * Every call in the class targets this one position, so changing it retargets all tests except
     * the last, which shadows it with a local null.
     */
    static MiroNexAPI.Underlight underlight = MiroNexAPI.Underlight.BACK_RIGHT;

    /**
     * Each display test sleeps this long after setting a color, so the color stays lit until the
     * next reset. With 16 single color tests, 20 random repetitions and one disable test, that is
     * 37 × 250 = 9250 ms of sleeping per run.
     */
    static int sleepTime = 250; //ms

    @BeforeAll
    public static void setUp() {
        // JUnit requires a BeforeAll method to be static under its default per-method lifecycle,
        // which is why sb is static; the object is built once, not once per test.
        sb = new MiroNexAPI();
    }

    @AfterAll
    public static void tearDown() {
        // Turns the lights off while the API is still open, then shuts it down; reversing the two
        // lines would send the disable after shutdown.
        sb.disableUnderlights();
        sb.shutdown();
    }

    @BeforeEach
    public void resetButtonLights() {
        // Runs before each test and before each repetition of a repeated test, so every case
        // starts with all underlights off, whatever the previous case left lit.
        sb.disableUnderlights();
    }



    @Test
    public void testSetBackRightUnderlightWithInts_whenLightIsWhite() {

        // Fails with an assertion error if sb was never assigned, rather than letting a
        // NullPointerException surface inside the lambda below.
        assertNotNull(sb);

        // The Executable passed here may throw checked exceptions, so Thread.sleep's
        // InterruptedException needs no try/catch; any throw, including an interrupt during the
        // sleep, fails the test.
        assertDoesNotThrow(() -> {
            // 255 on every channel is the top of the accepted range; the WhiteIsOver255 tests
            // check that one step higher, 256, is rejected.
            sb.setUnderlight(underlight, 255, 255, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenLightIsWhite() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            // Same values as the int version, routed through the array overload, so both entry
            // points are checked with identical colors.
            sb.setUnderlight(underlight, whiteArray);
            Thread.sleep(sleepTime);
        });

    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenLightIsRed() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenLightIsRed() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, redArray);
            Thread.sleep(sleepTime);
        });

    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenLightIsGreen() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenLightIsGreen() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, greenArray);
            Thread.sleep(sleepTime);
        });

    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenLightIsBlue() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 0, 255);
            Thread.sleep(sleepTime);
        });

    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenLightIsBlue() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blueArray);
            Thread.sleep(sleepTime);
        });

    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenLightIsYellow() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 255, 0);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenLightIsYellow() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, yellowArray);
            Thread.sleep(sleepTime);
        });

    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenLightIsCyan() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 255);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenLightIsCyan() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, cyanArray);
            Thread.sleep(sleepTime);
        });

    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenLightIsMagenta() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 255);
            Thread.sleep(sleepTime);
        });

    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenLightIsMagenta() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, magentaArray);
            Thread.sleep(sleepTime);
        });

    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenLightIsBlack() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            // Zero on every channel is the bottom of the range; the BlackIsUnder0 tests check that
            // one step lower, -1, is rejected.
            sb.setUnderlight(underlight, 0, 0, 0);
            Thread.sleep(sleepTime);
        });

    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenLightIsBlack() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blackArray);
            Thread.sleep(sleepTime);
        });

    }

    /**
     * Runs the method ten times, each as its own invocation with its own BeforeEach reset and
     * fresh random values.
     */
    @RepeatedTest(10)
    public void testSetBackRightUnderlightWithInts_whenLightIsRandom() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {

            // Math.random returns a value in [0, 1), so multiplying by 256 gives [0, 256) and the
            // int cast truncates toward zero; for example 0.999 × 256 = 255.744 becomes 255, and
            // 0.001 × 256 = 0.256 becomes 0.
            int red = (int) (Math.random() * 256); //Random number between 0 and 255.
            int green = (int) (Math.random() * 256); //Random number between 0 and 255.
            int blue = (int) (Math.random() * 256); //Random number between 0 and 255.
            sb.setUnderlight(underlight, red, green, blue);
            Thread.sleep(sleepTime);
        });

    }

    @RepeatedTest(10)
    public void testSetBackRightUnderlightWithArray_whenLightIsRandom() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256); //Random number between 0 and 255.
            int green = (int) (Math.random() * 256); //Random number between 0 and 255.
            int blue = (int) (Math.random() * 256); //Random number between 0 and 255.
            // Built inside the lambda, so each repetition sends a new array holding that run's
            // three random channels.
            int[] rgbArray = {red, green, blue};
            sb.setUnderlight(underlight, rgbArray);
            Thread.sleep(sleepTime);
        });
    }



    @Test
    public void testSetBackRightUnderlightWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        // Passes only if the lambda throws IllegalArgumentException or a subclass; if nothing is
        // thrown, or another type is thrown, the test fails. No sleep follows, because a rejected
        // call is expected to light nothing.
        assertThrows(IllegalArgumentException.class, () -> {
            // 256 is the smallest value above the range, and green and blue are 0, so red is the
            // only channel that can cause the rejection.
            sb.setUnderlight(underlight, 256, 0, 0);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        // Built outside the lambda; the lambda can use it because the local is never reassigned
        // and so is effectively final.
        int[] array = {256, 0, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 0);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {0, 256, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, 256);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {0, 0, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            // Two channels are out of range at once, so the test passes whichever channel the API
            // checks first.
            sb.setUnderlight(underlight, 256, 256, 0);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {256, 256, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 256);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {0, 256, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 256);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {256, 0, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            // -1 is the largest value below the range, with the other channels valid at 0.
            sb.setUnderlight(underlight, -1, 0, 0);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {-1, 0, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, 0);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {0, -1, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, -1);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {0, 0, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, 0);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {-1, -1, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        // Both green and blue are -1 here, so either channel alone would be enough to make the
        // call fail.
        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, -1);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {0, -1, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, 0, -1);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {-1, 0, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            // Every channel is one above the maximum, so this is the all-out-of-range counterpart
            // of the white display test.
            sb.setUnderlight(underlight, 256, 256, 256);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {256, 256, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);

        assertThrows(IllegalArgumentException.class, () -> {
            // Every channel is one below the minimum, mirroring the black display test that sends
            // zeros.
            sb.setUnderlight(underlight, -1, -1, -1);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        int[] array = {-1, -1, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenArrayIsNull_thenThrowsNullPointerException() {

        assertNotNull(sb);

        // Null is expected to fail with NullPointerException rather than IllegalArgumentException.
        // The assertNotNull above matters here: a null sb would itself throw NullPointerException
        // in this lambda, and the test would pass without ever reaching setUnderlight.
        assertThrows(NullPointerException.class, () -> {
            sb.setUnderlight(underlight, null);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        // A new int[2] holds {0, 0}, so every element is in range and only the length can cause
        // the rejection.
        int[] array = new int[2];

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackRightUnderlightWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {

        assertNotNull(sb);

        // A new int[4] holds {0, 0, 0, 0}; its first three elements alone would be a valid black,
        // so the rejection depends on the extra fourth element.
        int[] array = new int[4];

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testDisableBackRightUnderlight() {

        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            // The BeforeEach reset has already switched every underlight off, so this checks that
            // disabling an already-off light does not throw.
            sb.disableUnderlight(underlight);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlight_whenUnderlightIsNull_thenThrowsNullPointerException() {

        assertNotNull(sb);

        // This local shadows the static field, so only this test passes a null position; the
        // lambda captures the local because it is effectively final.
        MiroNexAPI.Underlight underlight = null;

        assertThrows(NullPointerException.class, () -> {
            // 0, 0, 0 is accepted in the black display test, so the NullPointerException can come
            // only from the null position.
            sb.setUnderlight(underlight, 0, 0, 0);
        });
    }

}
