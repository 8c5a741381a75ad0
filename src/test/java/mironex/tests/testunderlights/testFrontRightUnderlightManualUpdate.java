/*
 * Drives the front-right underlight through one shared MiroNexAPI object and checks only whether
 * each call throws, not what the light shows. One API object is built before all tests. Every test
 * runs after disableUnderlights has been called, and the object is disabled and shut down after
 * the last test. Each colour is sent twice, once as three ints and once as a three-element array,
 * with the trailing boolean set to false in the first half and true in the second. Tests with
 * false call updateUnderlights themselves after a short pause; tests with true never call it.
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
 * The class keeps no instance state; everything the tests touch is static. JUnit's default of one
 * new instance per test method therefore still leaves all tests working against the same API
 * object and the same colour arrays.
 */
public class testFrontRightUnderlightManualUpdate {

    /**
     * Static because the static setUp and tearDown methods must reach it. It is the only API
     * object any test uses, so whatever one test leaves behind is cleared only by
     * resetButtonLights before the next test.
     */
    static MiroNexAPI sb;
    /**
     * Each colour array holds red, green and blue in that order, every value within 0 to 255. The
     * Ints tests pass the same three numbers as separate arguments, so each named colour goes
     * through both setUnderlight overloads with identical values.
     */
    static int[] whiteArray = {255, 255, 255};
    static int[] redArray = {255, 0, 0};
    static int[] greenArray = {0, 255, 0};
    static int[] blueArray = {0, 0, 255};
    static int[] yellowArray = {255, 255, 0};
    static int[] cyanArray = {0, 255, 255};
    static int[] magentaArray = {255, 0, 255};
    /**
     * All three channels sit at 0, the lowest value these tests expect setUnderlight to accept.
     */
    static int[] blackArray = {0, 0, 0};
    /**
     * The only light these tests address, so changing it retargets every test in the class. The
     * two null-underlight tests pass null directly and do not read it.
     */
    static MiroNexAPI.Underlight underlight = MiroNexAPI.Underlight.FRONT_RIGHT;
    /**
     * Only the false-flag tests use it, between setUnderlight and updateUnderlights; the true-flag
     * tests skip this wait because they never call updateUnderlights.
     */
    static int updateTime = 100; // Time to wait before updating the underlights (Milliseconds)
    /**
     * Every test that reaches the end of its lambda finishes with this pause. A passing false-flag
     * colour test therefore waits 100 + 250 = 350 ms, and a passing true-flag one waits 250 ms.
     */
    static int sleepTime = 250; // Time to wait after the underlights are updated (Milliseconds)

    /**
     * Runs once, before any test. If the constructor throws, JUnit runs none of the tests in the
     * class, so the tests never run against an unset sb.
     */
    @BeforeAll
    public static void setUp() {
        // The single assignment of sb; nothing else in the class reassigns it.
        sb = new MiroNexAPI();
    }

    /**
     * Runs once after the last test. It calls disableUnderlights while sb is still open, then
     * shutdown as the final call on sb. Swapping the two would send the disable through an object
     * that has already been shut down.
     */
    @AfterAll
    public static void tearDown() {
        sb.disableUnderlights();
        sb.shutdown();
    }

    /**
     * Runs before every test, including each of the ten runs of a RepeatedTest, so no test depends
     * on the colour set by the one before it. JUnit does not promise the order in which the test
     * methods run, so this reset is what keeps them independent.
     */
    @BeforeEach
    public void resetButtonLights() {
        sb.disableUnderlights();
    }

    /**
     * Shared pattern of the false-flag success tests: set the colour, wait updateTime, call
     * updateUnderlights, then wait sleepTime. The lambda may call Thread.sleep, which declares the
     * checked InterruptedException, because assertDoesNotThrow takes an Executable whose execute
     * method is declared to throw Throwable.
     */
    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenLightIsWhite() {
        // Checks the shared object before anything else, so a failure here points at setup rather
        // than at the light calls below.
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // 255 in every channel is the upper edge of the range. It must be accepted here, while
            // 256 must be rejected in the range tests further down.
            sb.setUnderlight(underlight, 255, 255, 255, false);
            Thread.sleep(updateTime);
            // Reached only if setUnderlight returned normally. The test passes only if this call
            // and both sleeps also complete without throwing.
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Same white through the array overload. whiteArray is the shared static field itself, handed
     * straight to setUnderlight.
     */
    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, whiteArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Red, green and blue each put 255 in one position and 0 in the other two. These tests check
     * only that no exception escapes, not which channel lights up.
     */
    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // redArray is {255, 0, 0}, the same values as the int call in the previous test.
            sb.setUnderlight(underlight, redArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Green is the middle argument, matching the middle slot of greenArray.
            sb.setUnderlight(underlight, 0, 255, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, greenArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Blue is the last of the three channel arguments.
            sb.setUnderlight(underlight, 0, 0, 255, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blueArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Yellow mixes two full channels, red and green, and leaves blue at 0.
     */
    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 255, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, yellowArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Cyan sets green and blue to 255 and red to 0.
     */
    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 255, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, cyanArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Magenta sets red and blue to 255 and green to 0.
     */
    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 255, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, magentaArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Black puts every channel at the lower edge 0, which must be accepted just as 255 is.
     */
    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // blackArray is all zeros, the same values as the int call in the previous test.
            sb.setUnderlight(underlight, blackArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Runs ten times, each run reset by resetButtonLights and given new random channels.
     * Math.random returns a double in [0, 1), so multiplying by 256 and casting to int gives 0 to
     * 255 inclusive. For example, 0.999 * 256 = 255.744 becomes 255, and 0.0 stays 0, so 256 is
     * never produced.
     */
    @RepeatedTest(10)
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // The int cast truncates toward zero, which for these non-negative values is the same
            // as taking the floor.
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            // Any value from the lines above lies inside the accepted range, so this call is
            // expected to return normally in every run.
            sb.setUnderlight(underlight, red, green, blue, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Array form of the random test, also run ten times with new values each time.
     */
    @RepeatedTest(10)
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            // A new local array in each run, filled in red, green, blue order to match the int
            // overload.
            int[] rgbArray = {red, green, blue};
            sb.setUnderlight(underlight, rgbArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    // #### [BEGIN] Throw IllegalArgumentException tests ####

    /* Throwing Tests With Ints */

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        // assertThrows runs the lambda and passes when a statement in it throws
        // IllegalArgumentException or a subclass. If setUnderlight throws, as these tests expect,
        // the sleeps and updateUnderlights after it never run; they run only when setUnderlight
        // accepts the value.
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // 256 is one past the largest accepted value 255, the nearest failing red.
            sb.setUnderlight(underlight, 256, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Only the middle channel is out of range, so passing requires green to be checked on
            // its own.
            sb.setUnderlight(underlight, 0, 256, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // The last channel alone is 256, so passing requires blue to be checked on its own.
            sb.setUnderlight(underlight, 0, 0, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Two channels are out of range at once; the same exception type is expected however
            // many channels are wrong.
            sb.setUnderlight(underlight, 256, 256, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // -1 is one below the lowest accepted value 0, the nearest failing red from below.
            sb.setUnderlight(underlight, -1, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green alone is negative, with red and blue still valid.
            sb.setUnderlight(underlight, 0, -1, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red and green are both below range together, the low counterpart of the yellow
            // over-255 test.
            sb.setUnderlight(underlight, -1, -1, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, 0, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All three channels at 256, one past the range in every position.
            sb.setUnderlight(underlight, 256, 256, 256, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All three channels at -1, one below the range in every position.
            sb.setUnderlight(underlight, -1, -1, -1, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /* Throwing Tests With Ints (Array) */

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        // The array is built outside the lambda, so only the calls that use it sit in the asserted
        // block. The lambda may capture it because it is never reassigned, which makes it
        // effectively final.
        assertNotNull(sb);
        // Same single-channel overflow as the int test for red, now through the array overload.
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Array form of the red -1 case; only index 0 is out of range.
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Every element is 256, matching the int test for white above 255.
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Every element is -1, matching the int test for black below 0.
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        // A null array is expected to raise NullPointerException, not IllegalArgumentException.
        // With three arguments, the null can only match the int[] overload, since the int form of
        // setUnderlight takes five.
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            sb.setUnderlight(underlight, null, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // new int[2] holds two zeros, both in range, so the only fault is the length. For the test
        // to pass, the rejection must be an IllegalArgumentException, not the
        // ArrayIndexOutOfBoundsException that reading index 2 would raise.
        int[] array = new int[2];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateFalseWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Four zeros: the first three alone would be valid black. The test passes only if the
        // extra element causes an IllegalArgumentException rather than being ignored.
        int[] array = new int[4];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Runs right after resetButtonLights has called disableUnderlights for all lights. It then
     * disables the front-right light alone and calls updateUnderlights, as the other false-flag
     * tests do.
     */
    @Test
    public void testDisableFrontRightUnderlightManualUpdateFalse() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // No colour is passed, only the light and the flag; the test expects nothing to throw.
            sb.disableUnderlight(underlight, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * The underlight argument is null here and the three channels are all 0, a valid value. That
     * leaves the null light as the only bad input behind the expected NullPointerException.
     */
    @Test
    public void testSetFrontRightUnderlightManualUpdateFalse_whenUnderlightIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // null binds to the Underlight parameter of the five-argument int overload.
            sb.setUnderlight(null, 0, 0, 0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * True-flag counterpart of the colour tests: no updateTime wait and no updateUnderlights call,
     * only the closing sleepTime pause. Any exception here can come only from setUnderlight or the
     * sleep.
     */
    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Same white as the false-flag test, with the flag set to true.
            sb.setUnderlight(underlight, 255, 255, 255, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Array form with true; whiteArray is the same shared field used by the false-flag
            // array test.
            sb.setUnderlight(underlight, whiteArray, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, redArray, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, greenArray, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 0, 255, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blueArray, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Yellow again, red and green at 255, now with the flag true.
            sb.setUnderlight(underlight, 255, 255, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, yellowArray, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 0, 255, 255, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, cyanArray, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, 255, 0, 255, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, magentaArray, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Black with true; 0 in every channel must still be accepted.
            sb.setUnderlight(underlight, 0, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight, blackArray, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Ten runs with random channels in 0 to 255 and the flag true. Each run is reset first by
     * resetButtonLights.
     */
    @RepeatedTest(10)
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            sb.setUnderlight(underlight, red, green, blue, true);
            Thread.sleep(sleepTime);
        });
    }

    @RepeatedTest(10)
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            // Built fresh in each run, in red, green, blue order.
            int[] rgbArray = {red, green, blue};
            sb.setUnderlight(underlight, rgbArray, true);
            Thread.sleep(sleepTime);
        });
    }

    // #### [BEGIN] Throw IllegalArgumentException tests ####

    /* Throwing Tests With Ints */

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        // Range tests with true. The lambda holds only setUnderlight and a sleep. Thread.sleep
        // throws IllegalArgumentException only for a negative duration, and sleepTime is 250, so
        // only setUnderlight can produce the expected exception.
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // 256 in the red position, the same boundary as the false-flag block; the flag is
            // expected not to change validation.
            sb.setUnderlight(underlight, 256, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red and green both over range with the flag true.
            sb.setUnderlight(underlight, 256, 256, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 256, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // -1 in the red position, one below the accepted range.
            sb.setUnderlight(underlight, -1, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, 0, -1, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, -1, 0, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 0, -1, -1, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, -1, 0, -1, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All three channels over range through the int overload with true.
            sb.setUnderlight(underlight, 256, 256, 256, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All three channels below range through the int overload with true.
            sb.setUnderlight(underlight, -1, -1, -1, true);
            Thread.sleep(sleepTime);
        });
    }

    /* Throwing Tests With Ints (Array) */

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        // Array range tests with true. As in the false-flag block, each array is a local built
        // before the lambda and captured unchanged.
        assertNotNull(sb);
        // Only index 0 is out of range, mirroring the int test for red.
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Red below range in the array form with the flag true.
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Every element is one past the range.
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Every element is one below the range.
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        // Null array with true; as in the false-flag version, only the int[] overload can take
        // this null.
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            sb.setUnderlight(underlight, null, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Two in-range zeros: the wrong length is the only fault. A read of a third element would
        // raise a different exception type, so that would fail the test.
        int[] array = new int[2];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetFrontRightUnderlightManualUpdateTrueWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Four zeros: the first three form valid black, so the extra element alone must cause the
        // IllegalArgumentException.
        int[] array = new int[4];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Disables the front-right light with the flag true and no updateUnderlights call. Like every
     * test, it starts after resetButtonLights has already disabled all underlights.
     */
    @Test
    public void testDisableFrontRightUnderlightManualUpdateTrue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.disableUnderlight(underlight, true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Null light with true and valid zero channels. NullPointerException is expected here just as
     * in the false-flag version.
     */
    @Test
    public void testSetFrontRightUnderlightManualUpdateTrue_whenUnderlightIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // This is the last call on sb before tearDown, unless JUnit runs the methods in
            // another order.
            sb.setUnderlight(null, 0, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }
}
