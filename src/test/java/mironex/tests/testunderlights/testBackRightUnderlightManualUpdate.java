/*
 * JUnit 5 checks that colouring and clearing the back-right underlight through one shared
 * MiroNexAPI instance completes quietly for valid RGB input, and raises IllegalArgumentException
 * or NullPointerException for out-of-range channels, wrong-length arrays and null arguments. The
 * instance is built once before any test, every underlight is cleared before each test, and the
 * lights are cleared and the instance shut down after the last test. Tests pass or fail only on
 * whether an exception escapes; nothing reads a colour back, so the sleeps only pause the test
 * thread while the light holds its state.
 */
package mironex.tests.testunderlights;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.RepeatedTest;
import org.junit.jupiter.api.Test;

import mironex.MiroNexAPI;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Exercises setUnderlight and disableUnderlight on the back-right underlight against one
 * MiroNexAPI instance. The first half passes false and follows with an explicit updateUnderlights
 * call; the second half passes true with no such call. Each colour is tried both as three ints and
 * as a three-element array.
 */
public class testBackRightUnderlightManualUpdate {

    /**
     * One instance serves every test in the class, so state set by one test is still present when
     * the next begins. JUnit does not promise a run order here, so no test may rely on an earlier
     * one; the per-test reset below is what keeps them independent.
     */
    static MiroNexAPI sb;
    /**
     * Colour arrays are ordered red, green, blue, the same order as the int arguments in the
     * paired tests, so each array test mirrors its int twin. They are static and shared by every
     * test; none of the tests writes to them.
     */
    static int[] whiteArray = {255, 255, 255};
    static int[] redArray = {255, 0, 0};
    static int[] greenArray = {0, 255, 0};
    static int[] blueArray = {0, 0, 255};
    static int[] yellowArray = {255, 255, 0};
    static int[] cyanArray = {0, 255, 255};
    static int[] magentaArray = {255, 0, 255};
    /**
     * All zeros is the lowest valid value in each channel. It is the valid counterpart of the -1
     * cases that are expected to throw.
     */
    static int[] blackArray = {0, 0, 0};

    /**
     * Every test except the two null-underlight cases targets this value. Changing it points the
     * whole suite at another underlight without touching any test body.
     */
    static MiroNexAPI.Underlight underlight = MiroNexAPI.Underlight.BACK_RIGHT;

    /**
     * Milliseconds to pause between setUnderlight and updateUnderlights. It is used only in the
     * tests that pass false.
     */
    static int updateTime =100;
    /**
     * Milliseconds to pause after the light is set, in both halves. A valid false test sleeps 100
     * + 250 = 350 ms and a valid true test sleeps 250 ms. Each half has 37 valid runs (16 fixed
     * colours, 20 random repetitions, 1 disable), which gives 12,950 + 9,250 = 22,200 ms of sleep
     * per full run. The throwing tests skip their sleeps.
     */
    static int sleepTime = 250;

    /**
     * Runs once before any test. If the constructor throws, JUnit reports every test in the class
     * as failed without running any of them.
     */
    @BeforeAll
    public static void setUp() {
        // Assigns the shared static field that every test and both lifecycle methods read.
        sb = new MiroNexAPI();
    }

    /**
     * Runs once after all tests, including the repetitions, have finished.
     */
    @AfterAll
    public static void tearDown() {
        // Switches all underlights off before shutdown, while the instance is still active, so the
        // last colour a test set is not left showing.
        sb.disableUnderlights();
        // Called last; no other call is made on the instance after this one.
        sb.shutdown();
    }

    /**
     * Runs before every test and before each repetition of a repeated test. It clears all
     * underlights, not only the back-right one, so each case starts from the same off state
     * whatever the previous case set.
     */
    @BeforeEach
    public void resetButtonLights() {
        // This call sits outside any assertion, so an exception here makes the test that follows
        // fail before its body runs.
        sb.disableUnderlights();
    }

    /**
     * Int overload with false, white at 255 in each channel, which is the upper edge of the valid
     * range. The test passes as long as neither setUnderlight, updateUnderlights nor either sleep
     * throws.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenLightIsWhite() {
        // Gives a clear assertion failure if the shared instance is missing, rather than a
        // NullPointerException surfacing from inside the lambda as an unexpected exception.
        assertNotNull(sb);
        // Thread.sleep throws the checked InterruptedException. The lambda is allowed to contain
        // it because JUnit's Executable declares Throwable, and assertDoesNotThrow turns any
        // exception into a test failure.
        assertDoesNotThrow(() -> {
            // Passing false pairs with the explicit updateUnderlights call two steps later. The
            // true half of the suite leaves that call out.
            sb.setUnderlight(underlight, 255, 255, 255, false );
            // Holds the thread between the set call and the update call.
            Thread.sleep(updateTime);
            // Inside the lambda, so an exception from the update fails the test just as one from
            // setUnderlight would.
            sb.updateUnderlights();
            // Pauses before the test returns and the next per-test reset switches everything off.
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Array overload with the same white values as the int test above. Both forms are expected to
     * accept 255 in every slot.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // whiteArray is the shared static array and is passed as is, with no copy made here.
            sb.setUnderlight(underlight, whiteArray, false );
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Single-channel colours (red, green, blue) put 255 in one slot and 0 in the others, so each
     * pair checks both range ends at once.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Red at full, green and blue at zero, with the same false-then-update sequence as the
            // white case.
            sb.setUnderlight(underlight, 255, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, redArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Green only. The array twin below passes greenArray, which holds the same three values.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, greenArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Blue only. This is the last of the single-channel cases before the two-channel mixes.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 0, 255, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blueArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Yellow mixes two channels at 255 and leaves blue at 0.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 255, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, yellowArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Cyan puts 255 in green and blue and 0 in red.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 255, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, cyanArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Magenta puts 255 in red and blue and 0 in green.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 255, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, magentaArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * All channels at 0. The call is still expected to succeed, which separates the valid lower
     * edge from the -1 cases further down that must throw.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Array form of black, passing the shared blackArray of three zeros.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blackArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * JUnit runs this body 10 times as separate invocations. Each one gets fresh random values and
     * its own per-test reset.
     */
    @RepeatedTest(10)
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {

            // Math.random returns a value in [0.0, 1.0); times 256 that becomes [0, 256), and the
            // int cast truncates to 0..255. For example 0.999 × 256 = 255.744, which truncates to
            // 255. So these draws never reach the 256 that the throwing tests use.
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);

            // Same false-then-update sequence as the fixed colours, so only the channel values
            // vary between repetitions.
            sb.setUnderlight(underlight, red, green, blue,  false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Array twin of the random int test. It also repeats 10 times, each with its own draws.
     */
    @RepeatedTest(10)
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {

            // Same 0..255 derivation as the int variant, so every array built here is valid.
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);

            // A new array is built for each repetition in red, green, blue order. None of the
            // shared static arrays is involved.
            int[] rgbArray = {red, green, blue};
            sb.setUnderlight(underlight, rgbArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * 256 is one above the highest valid channel value. assertThrows passes only if
     * IllegalArgumentException or a subclass escapes the lambda; if nothing is thrown, the sleeps
     * and update run and the assertion then fails.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // If setUnderlight throws as expected, control leaves the lambda at once, so the sleeps
        // and updateUnderlights below never run in a passing test.
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The bad array is built outside the lambda. The lambda captures it, which Java allows
        // because the local variable is effectively final.
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Green out of range while red and blue stay valid. Only one channel is wrong, so the case
     * shows green is checked on its own.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Blue out of range with the other two at 0.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Two channels at 256 at once. The test passes whichever channel check fires first, so it does
     * not show which one was rejected.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // 256, 256, 0: red and green are both above range and blue is valid.
            sb.setUnderlight(underlight, 256, 256, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Cyan pattern with green and blue both at 256.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Magenta pattern with red and blue both at 256.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * -1 is one below the lowest valid channel value, mirroring the 256 cases above on the other
     * edge.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Only red is negative. The other channels sit at the valid 0.
            sb.setUnderlight(underlight, -1, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Green at -1 with red and blue valid.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Blue at -1 with red and green valid.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Two negative channels. As with the two-channel 256 cases, the test does not show which check
     * raised the exception.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Cyan pattern with green and blue both at -1.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Magenta pattern with red and blue both at -1.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, 0, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Every channel at 256, the all-channel counterpart of the valid white case.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 256, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Every channel at -1, the all-channel counterpart of the valid black case.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * A null array must produce NullPointerException specifically. IllegalArgumentException would
     * not satisfy this assertThrows.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // The null literal resolves to the int-array overload, because that is the only
            // three-argument setUnderlight these tests call; the int form takes five arguments.
            sb.setUnderlight(underlight, null, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * A length-2 array must be rejected with IllegalArgumentException.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // new int[2] holds {0, 0}. Both values are valid, so only the length can cause the
        // expected exception.
        int[] array = new int[2];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * A length-4 array must also be rejected, so lengths both above and below 3 are covered.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateFalseWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // new int[4] holds four zeros. Again only the length is at fault, not any channel value.
        int[] array = new int[4];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    // --------------------------------------------------------------------------------
    //Testing disable backRight underlight

    @Test
    public void testDisableBackRightUnderlightManualUpdateFalse() {
        // The per-test reset has already switched everything off, so this disables a light that is
        // already off. The test expects that to complete quietly.
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // The disable call takes the same false flag and is followed by the same
            // updateUnderlights step as the set calls in this half.
            sb.disableUnderlight(underlight, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    // --------------------------------------------------------------------------------
    //testing null Underlight

    @Test
    public void testSetBackRightUnderlightManualUpdateFalse_whenUnderlightIsNull_thenThrowsNullPointerException() {
        // The underlight itself is null while the colour 0, 0, 0 is valid. A NullPointerException
        // here can therefore only come from the missing underlight.
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // Five arguments select the int overload, so the null is unambiguous as the Underlight
            // parameter.
            sb.setUnderlight(null, 0, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    // Tests where manualUpdate is true
    // --------------------------------------------------------------------------------
    // --------------------------------------------------------------------------------
    // --------------------------------------------------------------------------------
    // --------------------------------------------------------------------------------

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenLightIsWhite() {
        // From here on every call passes true and no test calls updateUnderlights. Any exception
        // must come from setUnderlight or the single sleep, and a valid test sleeps 250 ms instead
        // of 350.
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // True with white at 255 in each channel. The next line is the only other step.
            sb.setUnderlight(underlight, 255, 255, 255, true );
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Array form of the white case with true, using the shared whiteArray.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, whiteArray, true );
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Red only with true. The colour cases in this half match the false half value for value, so
     * the flag is the only difference.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, redArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Green only, int form, with true.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, greenArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Blue only, int form, with true.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 0, 255, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blueArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Yellow with true: red and green at 255, blue at 0.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 255, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, yellowArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Cyan with true: green and blue at 255, red at 0.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 255, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, cyanArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Magenta with true: red and blue at 255, green at 0.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 255, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, magentaArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * All zeros with true, the valid lower edge in this half.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Array form of black with true, passing the shared blackArray.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blackArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Ten repetitions with true, each getting its own reset and fresh draws.
     */
    @RepeatedTest(10)
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {

            // Same truncation as before: a value in [0, 256) cast to int gives 0..255, so every
            // draw is a valid channel.
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);

            sb.setUnderlight(underlight, red, green, blue, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Array form of the random case with true. It also runs 10 times.
     */
    @RepeatedTest(10)
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {

            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);

            // A fresh array for each repetition in red, green, blue order.
            int[] rgbArray = {red, green, blue};
            sb.setUnderlight(underlight, rgbArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Red at 256 with true. The flag must not change range checking, so the same exception type is
     * expected as in the false half.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // If this throws, the sleep is skipped. If it does not, the sleep runs and
            // assertThrows fails afterwards.
            sb.setUnderlight(underlight, 256, 0, 0,  true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Array form of red over range. The bad array is captured from outside the lambda.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Green at 256 with true, the other channels valid.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Blue at 256 with true, the other channels valid.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Two channels at 256. The test passes on whichever check rejects first.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 256, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Cyan pattern at 256 with true.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Magenta pattern at 256 with true.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Red at -1 with true, the lower-edge mirror of the 256 case.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, 0, 0,  true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Green at -1 with true.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Blue at -1 with true.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, -1, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Yellow pattern at -1: two channels invalid at once.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Cyan pattern at -1 with true.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, -1, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Magenta pattern at -1 with true.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, 0, -1, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * All channels at 256 with true.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 256, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * All channels at -1 with true.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, -1, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * A null array with true must still give NullPointerException rather than
     * IllegalArgumentException.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // Three arguments select the int-array overload, so the null literal binds to the
            // array parameter.
            sb.setUnderlight(underlight, null, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * A two-element array of zeros with true. Only the length is wrong.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[2];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * A four-element array of zeros with true. Only the length is wrong.
     */
    @Test
    public void testSetBackRightUnderlightManualUpdateTrueWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[4];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    // --------------------------------------------------------------------------------
    //Testing disable backRight underlight

    @Test
    public void testDisableBackRightUnderlightManualUpdateTrue() {
        // Disables an underlight the per-test reset has already switched off, this time with true
        // and no update call.
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // The only action besides the sleep. Passing means neither call threw.
            sb.disableUnderlight(underlight, true);
            Thread.sleep(sleepTime);
        });
    }

    // --------------------------------------------------------------------------------
    //testing null Underlight

    @Test
    public void testSetBackRightUnderlightManualUpdateTrue_whenUnderlightIsNull_thenThrowsNullPointerException() {
        // Null underlight with true and a valid colour, so the expected NullPointerException can
        // only come from the null underlight.
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // Five arguments again select the int overload. This is the last check on the true
            // path.
            sb.setUnderlight(null, 0, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }
}
