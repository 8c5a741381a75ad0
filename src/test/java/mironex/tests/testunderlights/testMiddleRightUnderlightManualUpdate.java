/*
 * Checks that MiroNexAPI accepts or rejects color and disable calls for the MIDDLE_RIGHT
 * underlight. All tests use one shared instance: it is created before all tests, passed to
 * disableUnderlights before each test, and disabled and shut down after the last. The tests fall
 * into two halves that differ only in the boolean last argument: with false, each test waits
 * updateTime, calls updateUnderlights itself, then waits sleepTime; with true, it waits sleepTime
 * right after the call. Each half sends eight named colors and random colors in 0..255 through
 * both the three-int and the int-array overloads and expects no exception, and it expects
 * IllegalArgumentException for a channel of 256 or -1 or an array of length 2 or 4, and
 * NullPointerException for a null array or a null underlight. No test reads a color back, so each
 * check is only whether a call throws.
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
 * Holds no instance fields, so tests share state only through the static fields below; under
 * JUnit's default lifecycle a new instance of this class is built for each test method, which is
 * why the shared MiroNexAPI must be static.
 */
public class testMiddleRightUnderlightManualUpdate {
    /**
     * One MiroNexAPI instance is shared by every test in the class. It is created once in setUp
     * and shut down once in tearDown, so tests must not close or replace it.
     */
    static MiroNexAPI sb;

    /**
     * These arrays are static, and the same objects are handed to setUnderlight by both the
     * false-flag and the true-flag tests, so a test that wrote into one would change the color
     * later tests send. Each holds red, green and blue in that order, matching the int arguments,
     * so whiteArray equals the call with 255, 255, 255.
     */
    static int[] whiteArray = new int[]{255, 255, 255}; // Array of color white
    static int[] redArray = new int[]{255, 0, 0}; // Array of color red
    static int[] greenArray = new int[]{0, 255, 0}; // Array of color green
    static int[] blueArray = new int[]{0, 0, 255}; // Array of color blue
    static int[] yellowArray = new int[]{255, 255, 0}; // Array of color yellow
    static int[] cyanArray = new int[]{0, 255, 255}; // Array of color cyan
    static int[] magentaArray = new int[]{255, 0, 255}; // Array of color magenta
    static int[] blackArray = new int[]{0, 0, 0}; // Array of color black

    /**
     * Every set and disable call in the class reads this one constant, so aiming the tests at a
     * different underlight needs only this field changed; the two null-underlight tests pass null
     * directly and do not use it.
     */
    static Underlight underlight = Underlight.MIDDLE_RIGHT; // underlight under test

    /**
     * Only the false-flag tests use this delay, between their set or disable call and their own
     * updateUnderlights call. Together with sleepTime, such a test sleeps 100 + 250 = 350 ms when
     * no exception cuts it short.
     */
    static int updateTime = 100; // ms to wait before manually updating the underlights
    /**
     * Every test whose calls do not throw ends with this wait, so a true-flag test takes at least
     * 250 ms and its ten-repetition random test at least 10 * 250 = 2.5 s. The sleeps assert
     * nothing; they only spread the calls out in time.
     */
    static int sleepTime = 250; // ms to allow MiroNex to show the underlights


    @BeforeAll
    public static void setUp() {
        // This is the only assignment to sb, so every test and both lifecycle methods below work
        // on this single instance.
        sb = new MiroNexAPI();
    }

    @AfterAll
    public static void tearDown() {
        // The underlights are disabled before shutdown, so the last two calls on the shared
        // instance come in this order and nothing in the class calls sb after shutdown.
        sb.disableUnderlights();
        sb.shutdown();
    }

    @BeforeEach
    public void resetButtonLights() {
        sb.disableUnderlights();
    }


    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenLightIsWhite() {
        // Checks the shared field before any call on it, so an unset sb fails here with an
        // assertion message instead of surfacing as an exception from inside the lambda.
        assertNotNull(sb);
        // assertDoesNotThrow takes an Executable, whose method may throw any Throwable, so
        // Thread.sleep and its checked InterruptedException can sit in the lambda without try and
        // catch. The test passes only if all four calls complete.
        assertDoesNotThrow(() -> {
            // The int arguments are red, green and blue in that order; 255 on all three is the top
            // of the accepted range on every channel.
            sb.setUnderlight(underlight, 255, 255, 255, false);
            Thread.sleep(updateTime);
            // Because false was passed above, the test makes this updateUnderlights call itself
            // after the updateTime pause; the true-flag tests further down have no such call.
            sb.updateUnderlights();
            // The last pause keeps the shared instance untouched for 250 ms before the next test's
            // @BeforeEach calls disableUnderlights.
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // The static whiteArray object itself is passed, not a copy made here; the true-flag
            // white test later passes the same object.
            sb.setUnderlight(underlight, whiteArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******** TESTS FOR COLOUR: RED ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Only the first argument is at 255; this test and the next send the same triple, 255,
            // 0, 0, through the two overloads.
            sb.setUnderlight(underlight, 255, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // redArray holds the same triple as the int call above, so if only one of these two
            // tests fails, the difference lies between the two overloads rather than in the color.
            sb.setUnderlight(underlight, redArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******** TESTS FOR COLOUR: GREEN ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Only the middle argument, green, is at 255, with red and blue at the bottom value 0.
            sb.setUnderlight(underlight, 0, 255, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // greenArray holds {0, 255, 0}, matching the int call in the previous test.
            sb.setUnderlight(underlight, greenArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }


    /*******************************************
     ******** TESTS FOR COLOUR: BLUE ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Only the last argument, blue, is at 255; with the red and green tests this gives
            // each channel one test at its top value alone.
            sb.setUnderlight(underlight, 0, 0, 255, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // blueArray carries the same values as the preceding int call, this time as one
            // three-element array.
            sb.setUnderlight(underlight, blueArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }


    /*******************************************
     ******** TESTS FOR COLOUR: YELLOW ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Red and green at 255 with blue at 0 make the first color with two channels at the
            // top, every channel still inside 0..255.
            sb.setUnderlight(underlight, 255, 255, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // yellowArray is the array form of 255, 255, 0 from the previous test.
            sb.setUnderlight(underlight, yellowArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }


    /*******************************************
     ******** TESTS FOR COLOUR: CYAN ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Green and blue at 255 with red at 0 put the top value on the last two positions.
            sb.setUnderlight(underlight, 0, 255, 255, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // cyanArray holds {0, 255, 255}, the same as the int arguments above.
            sb.setUnderlight(underlight, cyanArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******** TESTS FOR COLOUR: MAGENTA ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Red and blue at 255 with green at 0 is the last pairing of two channels; yellow and
            // cyan cover the other two.
            sb.setUnderlight(underlight, 255, 0, 255, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // magentaArray holds {255, 0, 255}, matching the int call above.
            sb.setUnderlight(underlight, magentaArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }


    /*******************************************
     ******** TESTS FOR COLOUR: BLACK ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // All three channels at 0 is the bottom of the accepted range; the under-0 black test
            // further down sends -1 on all three and expects rejection.
            sb.setUnderlight(underlight, 0, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // blackArray holds three zeros, the same values a new int[3] would start with.
            sb.setUnderlight(underlight, blackArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******** TESTS FOR COLOUR: RANDOM ***********
     *******************************************/
    @RepeatedTest(10)
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenLightIsRandom() {
        // @RepeatedTest(10) runs this method ten times, each after its own @BeforeEach reset; with
        // both sleeps, the ten repetitions take at least 10 * 350 = 3.5 s when nothing throws.
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Generate random RGB values for each repetition within the lambda
            int red = (int)(Math.random() * 256);
            // Math.random returns a double from 0 inclusive to 1 exclusive, so multiplying by 256
            // and casting truncates into 0..255: 0.999 * 256 = 255.744 becomes 255, and 0.002 *
            // 256 = 0.512 becomes 0. 256 itself is never produced, so every triple drawn here is a
            // legal color.
            int green = (int)(Math.random() * 256);
            int blue = (int)(Math.random() * 256);

            // Use the generated RGB values to set the light and update
            sb.setUnderlight(underlight, red, green, blue, false);
            Thread.sleep(updateTime);
            // As in the fixed-color false-flag tests, the update is requested by this explicit
            // call after the updateTime pause.
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @RepeatedTest(10)
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenLightIsRandom() {
        assertNotNull(sb);

        // Math.random has no seed set here, so each run of the suite sends a different set of ten
        // colors.
        assertDoesNotThrow(() -> {
            // Generate random RGB values for each repetition within the lambda
            int red = (int)(Math.random() * 256);
            int green = (int)(Math.random() * 256);
            int blue = (int)(Math.random() * 256);
            // The array is built inside the lambda for each repetition, so unlike the static color
            // arrays it is never shared with another test.
            int[] rgbArray = new int[]{red, green, blue};

            // Each element comes from the same draw-and-truncate scheme as the int test above, so
            // all three are in 0..255.
            sb.setUnderlight(underlight, rgbArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR COLOUR: OVER 255 ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // assertThrows passes if any statement in the block throws IllegalArgumentException or a
        // subclass of it, and fails if the block finishes or throws another type. When
        // setUnderlight throws as expected, the sleeps and updateUnderlights below are skipped.
        assertThrows(IllegalArgumentException.class, () -> {

            // 256 is one past the top of 0..255, the smallest red value that must be rejected.
            sb.setUnderlight(underlight, 256, 0, 0, false);
            // These lines run only if setUnderlight accepted 256; the test then still fails unless
            // one of them throws IllegalArgumentException.
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The array is built before the lambda and captured by it, which Java allows because the
        // local is never reassigned.
        int[] array = new int[]{256, 0, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            // {256, 0, 0} puts the out-of-range value in the first element, the array form of the
            // red case above.
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Green, the middle argument, is the only channel out of range here.
            sb.setUnderlight(underlight, 0, 256, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The bad value sits in the middle element, so the expected rejection cannot come from the
        // first element, which is 0.
        int[] array = new int[]{0, 256, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Blue, the last argument, is the only channel out of range.
            sb.setUnderlight(underlight, 0, 0, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Only the last element is 256; the first two are legal zeros.
        int[] array = new int[]{0, 0, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Two channels are out of range at once; assertThrows requires only that an
            // IllegalArgumentException is thrown, not which channel it reports.
            sb.setUnderlight(underlight, 256, 256, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }


    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The array form of 256, 256, 0, again with two bad elements.
        int[] array = new int[]{256, 256, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Green and blue both at 256 is the out-of-range counterpart of the legal cyan test.
            sb.setUnderlight(underlight, 0, 256, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // {0, 256, 256} leaves only the first element legal.
        int[] array = new int[]{0, 256, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Red and blue at 256 with green at 0.
            sb.setUnderlight(underlight, 256, 0, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The array form of the previous test, with the legal 0 between the two bad elements.
        int[] array = new int[]{256, 0, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR COLOUR: UNDER 0 ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // -1 is one below the bottom of 0..255, the largest red value that must be rejected;
            // with the 256 tests above, both ends of the range are probed on each channel.
            sb.setUnderlight(underlight, -1, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            // Reached only if the negative red was accepted.
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // {-1, 0, 0} is the array form of the red case above, with the bad value in the first
        // element.
        int[] array = new int[]{-1, 0, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Only the middle argument is negative.
            sb.setUnderlight(underlight, 0, -1, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // A negative middle element sits between legal zeros.
        int[] array = new int[]{0, -1, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Only the last argument is negative.
            sb.setUnderlight(underlight, 0, 0, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }


    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The negative value is in the last element, after two legal zeros.
        int[] array = new int[]{0, 0, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Red and green both at -1 is the negative counterpart of the yellow over-255 test.
            sb.setUnderlight(underlight, -1, -1, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Two negative elements come before a legal 0.
        int[] array = new int[]{-1, -1, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Green and blue are at -1 with red at 0.
            sb.setUnderlight(underlight, 0, -1, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Only the first element is legal.
        int[] array = new int[]{0, -1, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Red and blue are at -1 with green at 0.
            sb.setUnderlight(underlight, -1, 0, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The legal 0 sits between two negative elements.
        int[] array = new int[]{-1, 0, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // All three channels are at 256, one above the legal white 255, 255, 255.
            sb.setUnderlight(underlight, 256, 256, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The array form of the previous test; unlike whiteArray it is local, so no other test
        // sees it.
        int[] array = new int[]{256, 256, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }


    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // All three channels are at -1, one below the legal black 0, 0, 0.
            sb.setUnderlight(underlight, -1, -1, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The array form of the previous test, with no legal element at all.
        int[] array = new int[]{-1, -1, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR ARRAY: NULL **************
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        // This check matters more here than elsewhere: without it, a null sb would throw
        // NullPointerException inside the lambda and satisfy assertThrows on its own.
        assertNotNull(sb);

        assertThrows(NullPointerException.class, () -> {
            // null cannot be passed as an int, so this call takes a reference-typed color
            // parameter, the position the array takes in the array tests; the test expects
            // NullPointerException here, not IllegalArgumentException.
            sb.setUnderlight(underlight, null, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR ARRAY: LESSER THAN 3 ****
     *******************************************/

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // new int[2] holds {0, 0}; both values are legal, so only the length of two instead of
        // three separates it from a valid color.
        int[] array = new int[2];

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR ARRAY: MORE THAN 3 ****
     *******************************************/

    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalseWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // new int[4] holds four zeros; its first three alone would be legal black, so only the
        // extra fourth element makes it invalid.
        int[] array = new int[4];

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }


    @Test
    public void testDisableMiddleRightUnderlightManualUpdateFalse() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // disableUnderlight takes the underlight and the same boolean as setUnderlight; with
            // false, the test follows it with its own updateUnderlights call as the set tests do.
            // It runs right after the @BeforeEach call to disableUnderlights.
            sb.disableUnderlight(underlight, false);

            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR NULL UNDERLIGHT ****
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateFalse_whenUnderlightIsNull_thenThrowsNullPointerException() {
        // As in the null-array test, this check keeps a null sb from producing the
        // NullPointerException that assertThrows expects.
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {

            // The channels are legal black, so the null underlight is the only bad argument.
            sb.setUnderlight(null, 0, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }






    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // From here on, the set and disable calls pass true and no test calls
            // updateUnderlights; each waits only sleepTime, 250 ms, where the false-flag tests
            // wait 350 ms.
            sb.setUnderlight(underlight, 255, 255, 255, true);
            // The wait happens inside the lambda, so an InterruptedException here would also fail
            // assertDoesNotThrow.
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Passes the same static whiteArray object as the false-flag white test.
            sb.setUnderlight(underlight, whiteArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******** TESTS FOR COLOUR: RED ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // The same triple as the false-flag red test, now followed only by the sleep.
            sb.setUnderlight(underlight, 255, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // redArray is shared with the false-flag red array test.
            sb.setUnderlight(underlight, redArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******** TESTS FOR COLOUR: GREEN ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Green alone at 255, the true-flag counterpart of the earlier green test.
            sb.setUnderlight(underlight, 0, 255, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // greenArray again, the same object the false-flag green array test passed.
            sb.setUnderlight(underlight, greenArray, true);
            Thread.sleep(sleepTime);
        });
    }


    /*******************************************
     ******** TESTS FOR COLOUR: BLUE ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Blue alone at 255.
            sb.setUnderlight(underlight, 0, 0, 255, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // blueArray is shared with the false-flag blue array test.
            sb.setUnderlight(underlight, blueArray, true);
            Thread.sleep(sleepTime);
        });
    }


    /*******************************************
     ******** TESTS FOR COLOUR: YELLOW ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Red and green at 255 with blue at 0.
            sb.setUnderlight(underlight, 255, 255, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // yellowArray is shared with the false-flag yellow array test.
            sb.setUnderlight(underlight, yellowArray, true);
            Thread.sleep(sleepTime);
        });
    }


    /*******************************************
     ******** TESTS FOR COLOUR: CYAN ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Green and blue at 255 with red at 0.
            sb.setUnderlight(underlight, 0, 255, 255, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // cyanArray is shared with the false-flag cyan array test.
            sb.setUnderlight(underlight, cyanArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******** TESTS FOR COLOUR: MAGENTA ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Red and blue at 255 with green at 0.
            sb.setUnderlight(underlight, 255, 0, 255, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // magentaArray is shared with the false-flag magenta array test.
            sb.setUnderlight(underlight, magentaArray, true);
            Thread.sleep(sleepTime);
        });
    }


    /*******************************************
     ******** TESTS FOR COLOUR: BLACK ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // All channels at 0, the bottom of the accepted range.
            sb.setUnderlight(underlight, 0, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // blackArray is shared with the false-flag black array test.
            sb.setUnderlight(underlight, blackArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******** TESTS FOR COLOUR: RANDOM ***********
     *******************************************/
    @RepeatedTest(10)
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenLightIsRandom() {
        // Ten repetitions at 250 ms each take at least 2.5 s, a second less than the false-flag
        // random test because there is no updateTime pause.
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Generate random RGB values for each repetition within the lambda
            int red = (int)(Math.random() * 256);
            // Same truncation as before: (int)(Math.random() * 256) lies in 0..255, so no value
            // drawn here falls outside the accepted range.
            int green = (int)(Math.random() * 256);
            int blue = (int)(Math.random() * 256);

            // Use the generated RGB values to set the light and update
            sb.setUnderlight(underlight, red, green, blue, true);
            // No updateUnderlights call follows, as in every true-flag test.
            Thread.sleep(sleepTime);
        });
    }

    @RepeatedTest(10)
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenLightIsRandom() {
        assertNotNull(sb);

        assertDoesNotThrow(() -> {
            // Generate random RGB values for each repetition within the lambda
            int red = (int)(Math.random() * 256);
            int green = (int)(Math.random() * 256);
            int blue = (int)(Math.random() * 256);
            // Built per repetition, as in the false-flag random array test.
            int[] rgbArray = new int[]{red, green, blue};

            // Each element comes from the same 0..255 draw as the int test above.
            sb.setUnderlight(underlight, rgbArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR COLOUR: OVER 255 ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // As in the false-flag half, a thrown IllegalArgumentException skips the sleep, so each of
        // these tests ends without the 250 ms wait when it passes.
        assertThrows(IllegalArgumentException.class, () -> {

            // 256 on red alone, with the true flag.
            sb.setUnderlight(underlight, 256, 0, 0, true);
            // Reached only if 256 was accepted; the test then fails, since Thread.sleep with a
            // positive 250 does not throw IllegalArgumentException.
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Captured by the lambda, like the arrays in the false-flag half.
        int[] array = new int[]{256, 0, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Green alone at 256.
            sb.setUnderlight(underlight, 0, 256, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{0, 256, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            // 256 only in the middle element.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Blue alone at 256.
            sb.setUnderlight(underlight, 0, 0, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{0, 0, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            // 256 only in the last element.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Two channels at 256; the test does not check which one is reported.
            sb.setUnderlight(underlight, 256, 256, 0, true);
            Thread.sleep(sleepTime);
        });
    }


    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{256, 256, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            // The array form of 256, 256, 0.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Green and blue at 256.
            sb.setUnderlight(underlight, 0, 256, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{0, 256, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            // Only the first element is legal.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Red and blue at 256.
            sb.setUnderlight(underlight, 256, 0, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{256, 0, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            // The legal 0 sits between two bad elements.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR COLOUR: UNDER 0 ***********
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // -1 on red alone, the bottom-side counterpart of the 256 red test above.
            sb.setUnderlight(underlight, -1, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{-1, 0, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            // The bad value is in the first element.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Green alone at -1.
            sb.setUnderlight(underlight, 0, -1, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{0, -1, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            // A negative middle element between legal zeros.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Blue alone at -1.
            sb.setUnderlight(underlight, 0, 0, -1, true);
            Thread.sleep(sleepTime);
        });
    }


    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{0, 0, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            // A negative last element after two legal zeros.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Red and green both at -1.
            sb.setUnderlight(underlight, -1, -1, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{-1, -1, 0};

        assertThrows(IllegalArgumentException.class, () -> {
            // Two negative elements before a legal 0.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Green and blue at -1.
            sb.setUnderlight(underlight, 0, -1, -1, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{0, -1, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            // Only the first element is legal.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // Red and blue at -1.
            sb.setUnderlight(underlight, -1, 0, -1, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{-1, 0, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            // The legal 0 sits between two negative elements.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // All channels at 256, one above legal white.
            sb.setUnderlight(underlight, 256, 256, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{256, 256, 256};

        assertThrows(IllegalArgumentException.class, () -> {
            // A local array, so unlike whiteArray no other test sees it.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }


    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {

            // All channels at -1, one below legal black.
            sb.setUnderlight(underlight, -1, -1, -1, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[]{-1, -1, -1};

        assertThrows(IllegalArgumentException.class, () -> {
            // The array form of the previous test, with no legal element.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR ARRAY: NULL **************
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        // As in the false-flag null-array test, this check keeps a null sb from satisfying
        // assertThrows by itself.
        assertNotNull(sb);

        assertThrows(NullPointerException.class, () -> {
            // null in the color position, now with true; NullPointerException is expected before
            // the sleep runs.
            sb.setUnderlight(underlight, null, true);
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR ARRAY: LESSER THAN 3 ****
     *******************************************/

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Two zeros: legal values, but one element short.
        int[] array = new int[2];

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR ARRAY: MORE THAN 3 ****
     *******************************************/

    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrueWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Four zeros: one element too many.
        int[] array = new int[4];

        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }


    @Test
    public void testDisableMiddleRightUnderlightManualUpdateTrue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // The true form of the disable call; unlike the false-flag disable test, no
            // updateUnderlights call follows.
            sb.disableUnderlight(underlight, true);

            Thread.sleep(sleepTime);
        });
    }

    /*******************************************
     ******* TESTS FOR NULL UNDERLIGHT ****
     *******************************************/
    @Test
    public void testSetMiddleRightUnderlightManualUpdateTrue_whenUnderlightIsNull_thenThrowsNullPointerException() {
        // Guards against a null sb producing the expected NullPointerException on its own.
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {

            // A null underlight with legal black channels and the true flag; this is the last test
            // in the class.
            sb.setUnderlight(null, 0, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }
}
