/*
 * Exercises the back-left underlight through one shared MiroNexAPI instance. It covers
 * setUnderlight with three separate ints and with a three-element array, under both values of its
 * final boolean flag, along with disableUnderlight and null, out-of-range or wrongly sized input.
 * The instance is built once before all tests, and every test begins after a disableUnderlights
 * call. After the last test the underlights are disabled and the API is shut down. With the flag
 * false, each test runs setUnderlight, a pause, updateUnderlights and a second pause; with it
 * true, only setUnderlight and one pause run. A test passes or fails only on whether an exception
 * escapes its lambda, and of which type.
 */
package mironex.tests.testunderlights;

import static java.lang.Thread.sleep;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.RepeatedTest;
import org.junit.jupiter.api.Test;

import mironex.MiroNexAPI;

public class testBackLeftUnderlightManualUpdate {
    /**
     * The single API object every test uses. It is null until setUp runs, and each test's
     * assertNotNull checks for that before any call is made.
     */
    static MiroNexAPI sb;
    /**
     * Color triples in red, green, blue order, with each channel at 0 or 255, the two ends of the
     * range the exception tests treat as valid. Every test that uses one of these arrays reads the
     * same array object, so a test that changed an element would alter the input of later tests.
     */
    static int[] whiteArray = {255, 255, 255};
    static int[] redArray = {255, 0, 0};
    static int[] greenArray = {0, 255, 0};
    static int[] blueArray = {0, 0, 255};
    static int[] yellowArray = {255, 255, 0};
    static int[] cyanArray = {0, 255, 255};
    static int[] magentaArray = {255, 0, 255};
    /**
     * All three channels at the lower bound 0. The tests that use it expect no exception, so zero
     * counts as an accepted value.
     */
    static int[] blackArray = {0, 0, 0};

    /**
     * Every test in the class passes this one enum constant, so changing it retargets all of them
     * at once.
     */
    static MiroNexAPI.Underlight underlight = MiroNexAPI.Underlight.BACK_LEFT;
    
    /**
     * Milliseconds handed to sleep between setUnderlight and updateUnderlights, used only in the
     * tests whose flag is false.
     */
    static int updateTime = 100;
    /**
     * Milliseconds slept at the end of every lambda. A flag-false test therefore takes at least
     * 100 + 250 = 350 ms and a flag-true test at least 250 ms, so each ten-repetition random test
     * adds at least 3.5 s or 2.5 s.
     */
    static int sleepTime = 250;
    
    @BeforeAll
    public static void setUp() {
        // Runs once before any test. If this constructor throws, no test body in the class runs.
        sb = new MiroNexAPI();
    }

    @AfterAll
    public static void tearDown() {
        // Runs once after all tests and disables every underlight before shutdown is called.
        // Reversing the two calls would issue the disable on an instance that has already been
        // shut down.
        sb.disableUnderlights();
        sb.shutdown();
    }

    @BeforeEach
    public void resetButtonLights() {
        // Runs before every test, including each repetition of a @RepeatedTest. A color set by the
        // previous test, whether it passed or failed, is therefore not the starting state of the
        // next one.
        sb.disableUnderlights();
    }
    
    /*
     * Functional test for setUnderlight() and updateUnderlights() with manual update as false and with seperate ints
     */

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenLightIsWhite() {
        // Confirms setUp produced an instance before any API call. A null here fails with an
        // assertion error instead of a NullPointerException inside the lambda, which matters most
        // in the tests that expect a NullPointerException.
        assertNotNull(sb);
        // The lambda is a JUnit Executable, whose execute method may throw checked exceptions, so
        // the InterruptedException from sleep needs no try/catch here. An interruption would
        // itself count as a thrown exception and fail the test.
        assertDoesNotThrow(() -> {
            // Flag false, so this set is followed below by an explicit updateUnderlights call,
            // which the flag-true tests never make.
            sb.setUnderlight(underlight, 255, 255, 255, false);
            // Pause of updateTime, 100 ms, between setting the color and calling
            // updateUnderlights.
            sleep(updateTime);
            // The explicit update step that the flag-true tests omit.
            sb.updateUnderlights();
            // Final pause of sleepTime, 250 ms, before the test returns and the next @BeforeEach
            // reset runs.
            sleep(sleepTime);
        });
    }

    /*
     * Functional test for setUnderlight() and updateUnderlights() with manual update as false and with array
     */

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Same white as the int test above, passed through the shared whiteArray so both
            // overloads see identical channel values.
            sb.setUnderlight(underlight, whiteArray, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // One channel at 255 and the other two at 0. Green and blue repeat this pattern below,
            // each with an int test and an array test.
            sb.setUnderlight(underlight, 255, 0, 0, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Uses redArray, matching the 255, 0, 0 passed as ints in the preceding test.
            sb.setUnderlight(underlight, redArray, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Green only: the middle argument is the green channel, matching the order of
            // greenArray.
            sb.setUnderlight(underlight, 0, 255, 0, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Array form of the green case, using greenArray unchanged.
            sb.setUnderlight(underlight, greenArray, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Blue only, in the last channel position.
            sb.setUnderlight(underlight, 0, 0, 255, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blueArray, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Two channels at the upper bound together, red and green, with blue at 0.
            sb.setUnderlight(underlight, 255, 255, 0, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Array form of the yellow case; yellowArray holds 255, 255, 0 in red, green, blue
            // order.
            sb.setUnderlight(underlight, yellowArray, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Green and blue at 255 with red at 0.
            sb.setUnderlight(underlight, 0, 255, 255, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, cyanArray, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Red and blue at 255 with green at 0, the last of the two-channel combinations.
            sb.setUnderlight(underlight, 255, 0, 255, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, magentaArray, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // All zeros is expected to pass without an exception, which places 0 inside the
            // accepted range. The under-0 tests further down place -1 outside it.
            sb.setUnderlight(underlight, 0, 0, 0, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Array form of the all-zero case, using the shared blackArray.
            sb.setUnderlight(underlight, blackArray, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @RepeatedTest(10)
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Math.random returns a value in [0, 1), so multiplying by 256 and casting truncates
            // to 0 through 255 inclusive. For example, 0.9999 * 256 = 255.97 becomes 255 and 0.001
            // * 256 = 0.256 becomes 0, so every drawn value stays inside the range the exception
            // tests accept.
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);

            // The three independent draws go straight into the int overload. Each repetition uses
            // different values, so two runs of this test do not pass the same color.
            sb.setUnderlight(underlight, red, green, blue, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @RepeatedTest(10)
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);

            // A fresh array for each repetition, holding the three random channels in red, green,
            // blue order.
            int[] rgbArray = {red, green, blue};

            // Same call pattern as the fixed-color array tests, with only the values differing.
            sb.setUnderlight(underlight, rgbArray, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }
    
    /*
     * Functional tests for setUnderlight() and updateUnderlights() with manual update as false and with exceptions for seperate ints and arrays
     */

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // assertThrows passes once the lambda throws an IllegalArgumentException, or a subclass of
        // it. If setUnderlight throws as expected, the sleeps and updateUnderlights after it are
        // skipped. If it does not, the rest of the lambda still runs, and an
        // IllegalArgumentException from updateUnderlights would also satisfy the assertion.
        assertThrows(IllegalArgumentException.class, () -> {
            // 256 is one past the upper bound 255, with the other two channels at the valid value
            // 0.
            sb.setUnderlight(underlight, 256, 0, 0, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Declared outside the lambda; it is effectively final, which Java requires for a local
        // captured by a lambda.
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            // Array form of the red-over case. Only the first element is out of range.
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green alone at 256, checking that the middle channel is range-checked as well as the
            // first.
            sb.setUnderlight(underlight, 0, 256, 0, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Only the middle element of the array is out of range.
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Blue alone at 256, covering the last channel position.
            sb.setUnderlight(underlight, 0, 0, 256, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Only the last element of the array is out of range.
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Two channels out of range at once. The test only requires that some
            // IllegalArgumentException is thrown, not which channel triggered it.
            sb.setUnderlight(underlight, 256, 256, 0, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green and blue both at 256.
            sb.setUnderlight(underlight, 0, 256, 256, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red and blue both at 256.
            sb.setUnderlight(underlight, 256, 0, 256, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // -1 is one below the lower bound 0, with the other two channels at the valid value 0.
            sb.setUnderlight(underlight, -1, 0, 0, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Array form of the red-under case.
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green alone at -1.
            sb.setUnderlight(underlight, 0, -1, 0, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Blue alone at -1.
            sb.setUnderlight(underlight, 0, 0, -1, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Two channels at -1 together, the below-range counterpart of the yellow-over case.
            sb.setUnderlight(underlight, -1, -1, 0, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green and blue at -1.
            sb.setUnderlight(underlight, 0, -1, -1, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red and blue at -1.
            sb.setUnderlight(underlight, -1, 0, -1, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All three channels over range, paired with the all-256 array test that follows.
            sb.setUnderlight(underlight, 256, 256, 256, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Every element is 256, so the array is rejected whatever order the channels are checked
        // in.
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All three channels at -1, the below-range counterpart of the all-256 case.
            sb.setUnderlight(underlight, -1, -1, -1, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        // For a null array the expected type is NullPointerException, not the
        // IllegalArgumentException used for bad values or lengths.
        assertThrows(NullPointerException.class, () -> {
            // With three arguments, a bare null can only match the array overload, because the
            // five-argument overload takes ints, which cannot be null.
            sb.setUnderlight(underlight, null, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // new int[2] holds two zeros, which are valid channel values, so only the length of 2 can
        // cause the expected IllegalArgumentException.
        int[] array = new int[2];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalseWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Four zeros: every value is in range again, so the length of 4 alone must trigger the
        // exception. Together with the length-2 test, this brackets 3 as the only accepted length.
        int[] array = new int[4];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test 
    public void testDisableBackLeftUnderlightManualUpdateFalse() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Clears only the tested underlight, with the same boolean flag as setUnderlight. The
            // @BeforeEach reset has already run disableUnderlights, so this disables a light that
            // was just disabled and checks that the repeat does not throw.
            sb.disableUnderlight(underlight, false);
            sleep(updateTime);
            // As in the flag-false set tests, an explicit update follows the call.
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateFalse_whenUnderlightIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // A null Underlight with valid channel values. NullPointerException is expected, so
            // null is not accepted in place of an enum constant even though the colors are fine.
            sb.setUnderlight(null, 0, 0, 0, false);
            sleep(updateTime);
            sb.updateUnderlights();
            sleep(sleepTime);
        });
    }

    /*
     * Functional test for setUnderlight() with manual update as true and with seperate ints
     */

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Flag true: no updateUnderlights call follows, only one pause of sleepTime after the
            // set.
            sb.setUnderlight(underlight, 255, 255, 255, true);
            sleep(sleepTime);
        });
    }

    /*
     * Functional test for setUnderlight() with manual update as true and with array
     */

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Array form of the flag-true white case, sharing whiteArray with the flag-false
            // tests.
            sb.setUnderlight(underlight, whiteArray, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Flag-true red. The same colors as the flag-false block are repeated so each value is
            // covered under both flags.
            sb.setUnderlight(underlight, 255, 0, 0, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, redArray, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Flag-true green, single channel at 255.
            sb.setUnderlight(underlight, 0, 255, 0, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, greenArray, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Flag-true blue, single channel at 255.
            sb.setUnderlight(underlight, 0, 0, 255, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blueArray, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Flag-true yellow, two channels at 255.
            sb.setUnderlight(underlight, 255, 255, 0, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, yellowArray, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Flag-true cyan, green and blue at 255.
            sb.setUnderlight(underlight, 0, 255, 255, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, cyanArray, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Flag-true magenta, red and blue at 255.
            sb.setUnderlight(underlight, 255, 0, 255, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, magentaArray, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // All zeros with flag true, expected to pass exactly as in the flag-false variant.
            sb.setUnderlight(underlight, 0, 0, 0, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blackArray, true);
            sleep(sleepTime);
        });
    }

    /**
     * This runs 10 times with fresh random values per repetition. It shares the one static
     * MiroNexAPI, so the reset before each test still applies.
     */
    @RepeatedTest(10)
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // The cast truncates toward zero, and the product stays below 256, so no draw can
            // produce the rejected value 256.
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);

            // Random color with flag true and no following update call.
            sb.setUnderlight(underlight, red, green, blue, true);
            sleep(sleepTime);
        });
    }

    @RepeatedTest(10)
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);

            // A fresh array per repetition, built from this repetition's three draws.
            int[] rgbArray = {red, green, blue};

            sb.setUnderlight(underlight, rgbArray, true);
            sleep(sleepTime);
        });
    }
    
    /*
     * Functional test for setUnderlight() with manual update as true and with exceptions for seperate ints and arrays
     */

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Only setUnderlight and one sleep sit inside the lambda, so when setUnderlight throws as
        // expected, the sleep is skipped.
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 0, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Captured by the lambda below, so it must stay effectively final.
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green alone at 256 under flag true.
            sb.setUnderlight(underlight, 0, 256, 0, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Blue alone at 256 under flag true.
            sb.setUnderlight(underlight, 0, 0, 256, true);
            sleep(sleepTime);
        });
    } 
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red and green both over range under flag true.
            sb.setUnderlight(underlight, 256, 256, 0, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green and blue both over range under flag true.
            sb.setUnderlight(underlight, 0, 256, 256, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red and blue both over range under flag true.
            sb.setUnderlight(underlight, 256, 0, 256, true);
            sleep(sleepTime);
        });
    } 
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red alone at -1 under flag true, checking that the lower bound is also enforced with
            // this flag.
            sb.setUnderlight(underlight, -1, 0, 0, true);
            sleep(sleepTime);
        });
    }
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green alone at -1 under flag true.
            sb.setUnderlight(underlight, 0, -1, 0, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Blue alone at -1 under flag true.
            sb.setUnderlight(underlight, 0, 0, -1, true);
            sleep(sleepTime);
        });
    }
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red and green at -1 under flag true.
            sb.setUnderlight(underlight, -1, -1, 0, true);
            sleep(sleepTime);
        });
    }
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green and blue at -1 under flag true.
            sb.setUnderlight(underlight, 0, -1, -1, true);
            sleep(sleepTime);
        });
    }
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red and blue at -1 under flag true.
            sb.setUnderlight(underlight, -1, 0, -1, true);
            sleep(sleepTime);
        });
    }
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All channels at 256 under flag true.
            sb.setUnderlight(underlight, 256, 256, 256, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All channels at -1 under flag true.
            sb.setUnderlight(underlight, -1, -1, -1, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }
    
    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // The bare null again selects the array overload by argument count. A
            // NullPointerException is expected under this flag too.
            sb.setUnderlight(underlight, null, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Two zeros: valid values in a too-short array, so only the length can cause the
        // exception.
        int[] array = new int[2];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrueWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Four zeros: valid values in a too-long array, so only the length can cause the
        // exception.
        int[] array = new int[4];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            sleep(sleepTime);
        });
    }

    @Test 
    public void testDisableBackLeftUnderlightManualUpdateTrue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Flag-true disable with no update call afterwards. It also runs on a light the
            // @BeforeEach reset has just disabled.
            sb.disableUnderlight(underlight, true);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightManualUpdateTrue_whenUnderlightIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // Null Underlight under flag true. This is the last test, and the @AfterAll teardown
            // runs after it.
            sb.setUnderlight(null, 0, 0, 0, true);
            sleep(sleepTime);
        });
    }

}
