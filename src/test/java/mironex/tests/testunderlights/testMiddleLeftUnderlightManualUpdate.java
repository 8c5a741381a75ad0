/*
 * Exercises MiroNexAPI's setUnderlight and disableUnderlight on the MIDDLE_LEFT underlight,
 * through both the three-int and the int-array overloads, once with the final boolean argument
 * false and once with it true. One API instance is built before any test runs. Every test starts
 * after a disableUnderlights reset, and after the last test the lights are disabled and the
 * instance is shut down. In the false group each call is followed by a 100 ms wait, an explicit
 * updateUnderlights call and a 250 ms wait, while the true group only waits 250 ms. Colors with
 * every channel in 0..255 must not throw; a channel of 256 or -1, an array whose length is not
 * three, a null array or a null underlight must throw the named exception.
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
 * JUnit's default lifecycle creates a fresh instance of this class for every test method, so the
 * API handle and all settings are static. Only static state carries over from setUp into the tests
 * and on to tearDown.
 */
public class testMiddleLeftUnderlightManualUpdate {


    /**
     * Single API instance shared by every test and every repetition in the class. It stays null
     * until setUp assigns it, which is why each test first asserts that it is not null.
     */
    static MiroNexAPI sb;

    /**
     * Preset colors for the array-overload tests, each ordered red, green, blue to match the int
     * triple its int-overload twin passes; for example whiteArray pairs with the call using
     * 255,255,255. The arrays are static and mutable, but no test writes into them, so every test
     * reads the same values.
     */
    static int[] whiteArray = {255,255,255};
    static int[] redArray = {255,0,0};
    static int[] greenArray = {0,255,0};
    static int[] blueArray = {0,0,255};
    static int[] yellowArray = {255,255,0};
    static int[] cyanArray = {0,255,255};
    static int[] magentaArray = {255,0,255};
    /**
     * All three channels at 0, the lowest accepted value, so this array and its int twin probe the
     * lower edge of the valid range while still expecting no exception.
     */
    static int[] blackArray = {0,0,0};

    /**
     * Target of every set and disable call below. Changing this one field points the whole class
     * at a different underlight, and the method names would then no longer match the target.
     */
    static Underlight underlight = Underlight.MIDDLE_LEFT;
    /**
     * Milliseconds the false-flag tests wait between setting or disabling the light and calling
     * updateUnderlights.
     */
    static int updateTime = 100;
    /**
     * Milliseconds every lambda waits at its end, in both the false and the true groups. With
     * updateTime, a false-flag test that does not throw sleeps 100 + 250 = 350 ms, and a true-flag
     * test sleeps 250 ms.
     */
    static int sleepTime = 250;

    /**
     * Static and annotated BeforeAll, so it runs once before the first test rather than before
     * each one.
     */
    @BeforeAll
    public static void setUp() {
        // Builds the shared instance that every test reuses. If this constructor throws, JUnit
        // reports the class container as failed and does not run its tests.
        sb = new MiroNexAPI();
    }

    /**
     * Runs once, after every test and every repetition of the repeated tests has finished.
     */
    @AfterAll
    public static void tearDown() {
        // The disable call comes before shutdown, so it is made on the instance before shutdown is
        // called on it.
        sb.disableUnderlights();
        sb.shutdown();
    }

    /**
     * Runs before each test and before each repetition of a RepeatedTest, so no test depends on
     * the color a previous one left behind. JUnit 5's default method order is deterministic but
     * intentionally not obvious, so this reset is what gives each test a known starting point.
     */
    @BeforeEach
    public void resetButtonLights() {
        // Uses the no-argument disableUnderlights rather than the single-target disableUnderlight
        // tested further down, so the reset does not pass through the method under test.
        sb.disableUnderlights();
    }

    /*

    ######  ######## ######## ##     ## ########  ##          ###    ########  ##     ## ##       ####  ######   ##     ## ########     ###    ########    ######## #### ##       ######## ########
    ##    ## ##          ##    ##     ## ##     ## ##         ## ##      ##     ## ##     ## ##        ##  ##    ##  ##     ## ##     ##   ## ##   ##             ##  ##          ##       ##
    ##       ##          ##    ##     ## ##     ## ##        ##   ##     ##     ## ##     ## ##        ##  ##        ##     ## ##     ##  ##   ##  ##             ##  ##          ##       ##
    ##       ######      ##    ##     ## ########  ##       ##     ##    ##     ## ##     ## ##        ##  ##   #### ##     ## ########  ##     ## ######         ##  ######      ######   ######
    ##       ##          ##    ##     ## ##   ##   ##       #########    ##     ## ##     ## ##        ##  ##    ##  ##     ## ##        ######### ##             ##  ##          ##       ##
    ##    ## ##          ##    ##     ## ##    ##  ##       ##     ##    ##     ## ##     ## ##        ##  ##    ##  ##     ## ##        ##     ## ##             ##  ##          ##       ##
    ######  ########    ##     #######  ##     ## ######## ##     ##    ##     ##  #######  ######## ####  ######    #######  ##        ##     ## ##            #### ########    ##       ########

    */

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenLightIsWhite() {
        // Fails with a clear assertion if setUp never assigned the shared instance. Without it, a
        // NullPointerException would come from inside the lambda and be reported as an unexpected
        // throw.
        assertNotNull(sb);
        // assertDoesNotThrow takes an Executable that may throw any Throwable, which lets the
        // checked InterruptedException of Thread.sleep appear in the lambda without a try block.
        // An exception from any of the four statements fails the test.
        assertDoesNotThrow(() -> {
            // All three channels at 255, the highest accepted value, sent through the int overload
            // with the flag false.
            sb.setUnderlight(underlight,255,255,255,false);
            // Separates the set call from the explicit update by updateTime ms, so the two calls
            // reach the API at distinct moments.
            Thread.sleep(updateTime);
            // In the false group the test itself follows every set or disable with
            // updateUnderlights; no test in the true group makes this call.
            sb.updateUnderlights();
            // The final pause ends the test; the next test's reset runs only after these sleepTime
            // ms have passed.
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenLightIsWhite() {
        // Same white color as the int test above, sent through the array overload, so both entry
        // points see an identical value.
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Passes the shared static array itself; no copy is made on this side of the call.
            sb.setUnderlight(underlight,whiteArray,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Only red is at its maximum and the other two channels are at the minimum, so a
            // single call carries both edge values.
            sb.setUnderlight(underlight,255,0,0,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Array twin of the red int test, using the preset redArray.
            sb.setUnderlight(underlight,redArray,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Single-channel case for green, 0,255,0.
            sb.setUnderlight(underlight,0,255,0,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,greenArray,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Single-channel case for blue, 0,0,255, finishing the three primaries for the int
            // overload.
            sb.setUnderlight(underlight,0,0,255, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,blueArray, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Two channels at 255 and one at 0; yellow, cyan and magenta cover each pair of
            // channels at full value.
            sb.setUnderlight(underlight,255,255,0,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Array twin of the yellow int test.
            sb.setUnderlight(underlight,yellowArray,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Cyan pairs green and blue at their maximum with red at 0.
            sb.setUnderlight(underlight,0,255,255,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,cyanArray,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Magenta pairs red and blue at their maximum with green at 0.
            sb.setUnderlight(underlight,255,0,255,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,magentaArray,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // All channels at 0 is still a valid color, so no exception is expected even though
            // every value sits on the lower edge.
            sb.setUnderlight(underlight,0,0,0,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Array twin of the black int test, using the all-zero preset.
            sb.setUnderlight(underlight,blackArray,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Runs ten times, with the BeforeEach reset before each repetition. Each run sleeps 350 ms, so
     * the ten runs together spend about 3.5 s asleep.
     */
    @RepeatedTest(10)
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Math.random returns a double in [0, 1), and the int cast truncates toward zero, so
            // each channel lands in 0..255 inclusive. For example, 0.999 * 256 = 255.744 becomes
            // 255 and 0.001 * 256 = 0.256 becomes 0, so 256 is never produced and the call is
            // expected not to throw.
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            // The chosen values are neither printed nor asserted on; the only check is that the
            // sequence of calls completes without throwing.
            sb.setUnderlight(underlight, red, green, blue,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Array variant of the random test, also repeated ten times with a reset before each run.
     */
    @RepeatedTest(10)
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            // Each repetition builds a new three-element array from its own random channels, in
            // the same red, green, blue order as the preset arrays.
            int[] rgbArray = {red, green, blue};
            sb.setUnderlight(underlight, rgbArray,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*

    ######## ########   ######   ##     ##        ##      ##  ######      #######  ##     ## ######## ########   ###### ##     ##
    ##       ##     ## ##    ##   ##   ##         ##  ##  ## ##    ##    ##     ## ##     ## ##       ##     ## ##    ## ##     ##
    ##       ##     ## ##          ## ##          ##  ##  ## ##          ##     ## ##     ## ##       ##     ## ##       ##     ##
    ######   ########  ##           ###           ##  ##  ## ##          ##     ## ##     ## ######   ########   ######  #########
    ##       ##   ##   ##          ## ##         ##  ##  ## ##          ##     ## ##     ## ##       ##   ##         ## ##     ##
    ##       ##    ##  ##    ##   ##   ##        ##  ##  ## ##    ##    ##     ## ##     ## ##       ##    ##  ##    ## ##     ##
    ######## ##     ##  ######   ##     ##        ###  ###   ######      #######   #######  ######## ##     ##  ######  ##     ##

    */

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // assertThrows passes as soon as any statement in the lambda throws
        // IllegalArgumentException or a subclass. When setUnderlight throws, the sleeps and
        // updateUnderlights are never reached, so these tests finish almost at once. An
        // IllegalArgumentException from updateUnderlights would satisfy the assertion as well,
        // since it sits inside the same lambda.
        assertThrows(IllegalArgumentException.class, () -> {
            // 256 is one above the largest valid channel, so red alone lies outside 0..255 while
            // green and blue stay valid.
            sb.setUnderlight(underlight, 256, 0, 0,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The invalid array is built before assertThrows as a local that is never reassigned,
        // which lets the lambda capture it.
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Only green is out of range, at 256, to check that the bound applies to the second
            // channel too.
            sb.setUnderlight(underlight,0, 256, 0,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            // Array form of the green-over-255 case; the bad value sits at index 1.
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Only blue is out of range, so the last channel's upper bound is checked on its own.
            sb.setUnderlight(underlight,0, 0, 256,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Two channels are at 256 at once. The test only requires IllegalArgumentException,
            // whichever channel is rejected first.
            sb.setUnderlight(underlight,256, 256, 0,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green and blue are both at 256, with red valid.
            sb.setUnderlight(underlight,0, 256, 256,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red and blue are both at 256, with green valid, completing the pairs of channels
            // over the limit.
            sb.setUnderlight(underlight,256, 0, 256,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // -1 is one below the smallest valid channel. The under-0 tests mirror the over-255
            // ones, setting each single channel and each pair to -1.
            sb.setUnderlight(underlight,-1, 0, 0,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            // Array form with the negative value at index 0.
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Negative green alone, with red and blue at a valid 0.
            sb.setUnderlight(underlight,0, -1, 0,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Negative blue alone, at the last position.
            sb.setUnderlight(underlight,0, 0, -1,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red and green are both negative; as with the paired over-255 cases, any one of them
            // is enough to require the exception.
            sb.setUnderlight(underlight,-1, -1, 0,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green and blue are both negative.
            sb.setUnderlight(underlight,0, -1, -1,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red and blue are both negative.
            sb.setUnderlight(underlight,-1, 0, -1,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Every channel is at 256, so none of the three values is valid.
            sb.setUnderlight(underlight,256, 256, 256,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Every channel is at -1, the all-negative counterpart of the test above.
            sb.setUnderlight(underlight,-1, -1, -1,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // With three arguments only the int-array overload fits, so the literal null binds to
            // the int[] parameter without a cast. This case expects NullPointerException, not
            // IllegalArgumentException.
            sb.setUnderlight(underlight, null,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // new int[2] holds {0, 0}, and each value is valid on its own, so only the length of two
        // can trigger the expected IllegalArgumentException.
        int[] array = new int[2];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalseWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // new int[4] holds {0, 0, 0, 0}: one element too many, with every value in range, so the
        // length check alone is under test.
        int[] array = new int[4];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }


    /*

    ########  #### ######  ###### ##       ########         ##     ## ##    ## ########  ########  ######  ##       ####  ######   ##     ## ########
    ##     ##  ##   ##    ##    ## ##       ##               ##     ## ###   ## ##     ## ##       ##    ## ##        ##  ##    ##  ##     ##    ##
    ##     ##  ##   ##    ##       ##       ##               ##     ## ####  ## ##     ## ##       ##       ##        ##  ##        ##     ##    ##
    ##     ##  ##    ##    ###### ##       ######           ##     ## ## ## ## ##     ## ######   ##       ##        ##  ##   #### #########    ##
    ##     ##  ##         ##    ## ##       ##               ##     ## ##  #### ##     ## ##       ##       ##        ##  ##    #### ##     ##    ##
    ##     ##  ##   ##    ##    ## ##       ##               ##     ## ##   ### ##     ## ##       ##    ## ##        ##  ##    ###  ##     ##    ##
    ########  #### ######  ###### ######## ########          #########  ######  ########  ########  ######  ######## ####  ######  ##     ##    ##

    */

    @Test
    public void testDisableMiddleLeftUnderlightManualUpdateFalse() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Runs right after the per-test reset and sets no color first, so it disables a target
            // this test never lit. Like the false-flag set tests, it then waits and calls
            // updateUnderlights itself.
            sb.disableUnderlight(underlight,false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*

    ##    ## ##     ## ##       ##           ########  #######  ######## ##    ## ########    ########  ########   ######  ######## ##    ## ########
    ###   ## ##     ## ##       ##           ##       ##     ## ##  ###  ##    ##    ##       ##     ## ##    ## ##    ##    ##     ##  ##     ##
    ####  ## ##     ## ##       ##           ##              ## ##      ##  ##     ##          ##       ##    ##    ##      ##   ##
    ## ## ## ##     ## ##       ##           ####       #######  ##     ##    ##      ##           ##    ##    ##  ########  ######
    ##  #### ##     ## ##       ##           ##        ##       ##     ##    ##       ##            ##       ##     ##                ##
    ##   ### ##     ## ##       ##           ##        ##       ##  ###  ##  ##        ##    ##      ##    ## ##    ##    ##    ##     ##
    ##    ##  #######  ######## ########     ##        ######## ###### ##    ##         ########     ##     ## ########     ##   ##      ##

    */

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateFalse_whenUnderlightIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // null is passed for the Underlight parameter while the channels are a valid 0,0,0, so
            // the missing target is the only input that can make this call throw
            // NullPointerException.
            sb.setUnderlight(null,0,0,0, false);
            Thread.sleep(updateTime);
            sb.updateUnderlights();
            Thread.sleep(sleepTime);
        });
    }

    /*

    ######  ######## ######## ##     ## ########  ##          ###    ########  ##     ## ##       ####  ######   ##     ## ########     ###    ########    ######## ########  ##     ## ########
    ##    ## ##          ##    ##     ## ##     ## ##         ## ##      ##     ## ##     ## ##        ##  ##    ##  ##     ## ##     ##   ## ##   ##          ##    ##     ## ##     ## ##
    ##       ##          ##    ##     ## ##     ## ##        ##   ##     ##     ## ##     ## ##        ##  ##        ##     ## ##     ##  ##   ##  ##          ##    ##     ## ##     ## ##
    ##       ######      ##    ##     ## ########  ##       ##     ##    ##     ## ##     ## ##        ##  ##   #### ##     ## ########  ##     ## ######      ##    ########  ##     ## ######
    ##       ##          ##    ##     ## ##   ##   ##       #########    ##     ## ##     ## ##        ##  ##    ##  ##     ## ##        ######### ##          ##    ##   ##   ##     ## ##
    ##    ## ##          ##    ##     ## ##    ##  ##       ##     ##    ##     ## ##     ## ##        ##  ##    ##  ##     ## ##        ##     ## ##          ##    ##    ##  ##     ## ##
    ######  ########    ##     #######  ##     ## ######## ##     ##    ##     ##  #######  ######## ####  ######    #######  ##        ##     ## ##          ##    ##     ##  #######  ########

    */

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenLightIsWhite() {
        // From here on the flag is true. Each lambda holds only the set or disable call and a
        // sleepTime pause, with no updateTime wait and no updateUnderlights call.
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // White at 255 on every channel, now with the flag true.
            sb.setUnderlight(underlight,255,255,255,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenLightIsWhite() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Array twin of the true-flag white test, reusing whiteArray.
            sb.setUnderlight(underlight,whiteArray,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Red alone at full value, flag true.
            sb.setUnderlight(underlight,255,0,0,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenLightIsRed() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,redArray,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Green alone at full value, flag true.
            sb.setUnderlight(underlight,0,255,0,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenLightIsGreen() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,greenArray,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Blue alone at full value, flag true.
            sb.setUnderlight(underlight,0,0,255, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenLightIsBlue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,blueArray, true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Yellow, cyan and magenta again cover each pair of channels at 255, now without a
            // following explicit update.
            sb.setUnderlight(underlight,255,255,0,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenLightIsYellow() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,yellowArray,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,0,255,255,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenLightIsCyan() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,cyanArray,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,255,0,255,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenLightIsMagenta() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,magentaArray,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // All-zero color with the flag true; it is valid and is expected not to throw.
            sb.setUnderlight(underlight,0,0,0,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenLightIsBlack() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            sb.setUnderlight(underlight,blackArray,true);
            Thread.sleep(sleepTime);
        });
    }

    /**
     * Ten repetitions at 250 ms of sleep each, about 2.5 s in total, with the reset before every
     * run.
     */
    @RepeatedTest(10)
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // The same truncation as the false-flag random test keeps every channel within 0..255.
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            sb.setUnderlight(underlight, red, green, blue,true);
            Thread.sleep(sleepTime);
        });
    }

    @RepeatedTest(10)
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenLightIsRandom() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            int[] rgbArray = {red, green, blue};
            // A fresh array per repetition, sent through the array overload with the flag true.
            sb.setUnderlight(underlight, rgbArray,true);
            Thread.sleep(sleepTime);
        });
    }

    /*

    ######## ########   ######   ##     ##        ##      ##  ######      #######  ##     ## ######## ########   ###### ##     ##
    ##       ##     ## ##    ##   ##   ##         ##  ##  ## ##    ##    ##     ## ##     ## ##       ##     ## ##    ## ##     ##
    ##       ##     ## ##          ## ##          ##  ##  ## ##          ##     ## ##     ## ##       ##     ## ##       ##     ##
    ######   ########  ##           ###           ##  ##  ## ##          ##     ## ##     ## ######   ########   ######  #########
    ##       ##   ##   ##          ## ##         ##  ##  ## ##          ##     ## ##     ## ##       ##   ##         ## ##     ##
    ##       ##    ##  ##    ##   ##   ##        ##  ##  ## ##    ##    ##     ## ##     ## ##       ##    ##  ##    ## ##     ##
    ######## ##     ##  ######   ##     ##        ###  ###   ######      #######   #######  ######## ##     ##  ######  ##     ##

    */

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // Here the lambda holds only the set call and a sleep of 250 ms. Thread.sleep throws
        // IllegalArgumentException only for a negative argument, so a pass means setUnderlight
        // itself rejected the value.
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, 256, 0, 0,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            // Array form of red at 256 with the flag true; the array is built outside the lambda,
            // as in the false group.
            sb.setUnderlight(underlight, array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green at 256 alone, flag true.
            sb.setUnderlight(underlight,0, 256, 0,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Blue at 256 alone, flag true.
            sb.setUnderlight(underlight,0, 0, 256,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Two channels over the limit, flag true; either one is enough for the expected
            // exception.
            sb.setUnderlight(underlight,256, 256, 0,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,0, 256, 256,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,256, 0, 256,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Red at -1 alone, flag true; the under-0 block repeats the false-group pattern
            // without the update call.
            sb.setUnderlight(underlight,-1, 0, 0,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Green at -1 alone, flag true.
            sb.setUnderlight(underlight,0, -1, 0,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Blue at -1 alone, flag true.
            sb.setUnderlight(underlight,0, 0, -1,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // Two channels at -1, flag true.
            sb.setUnderlight(underlight,-1, -1, 0,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,0, -1, -1,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,-1, 0, -1,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->{
            // All three channels at 256 with the flag true.
            sb.setUnderlight(underlight, 256, 256, 256,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight,array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // All three channels at -1 with the flag true.
            sb.setUnderlight(underlight, -1, -1, -1,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // As in the false group, only the array overload accepts three arguments, so null
            // reaches it as an int[], and NullPointerException is the expected result.
            sb.setUnderlight(underlight, null, true);
            Thread.sleep(sleepTime);
        });
    }


    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        // The two zero elements are valid values, so only the short length can raise the
        // exception, now with the flag true.
        int[] array = new int[2];
        assertThrows(IllegalArgumentException.class, () -> {
            sb.setUnderlight(underlight, array,true);
            Thread.sleep(sleepTime);
        });
    }

    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrueWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
        assertNotNull(sb);
        int[] array = new int[4];
        assertThrows(IllegalArgumentException.class, () -> {
            // Four zero elements, one too many, each valid, with the flag true.
            sb.setUnderlight(underlight, array, true);
            Thread.sleep(sleepTime);
        });
    }


    /*

    ########  #### ######  ###### ##       ########         ##     ## ##    ## ########  ########  ######  ##       ####  ######   ##     ## ########
    ##     ##  ##   ##    ##    ## ##       ##               ##     ## ###   ## ##     ## ##       ##    ## ##        ##  ##    ##  ##     ##    ##
    ##     ##  ##   ##    ##       ##       ##               ##     ## ####  ## ##     ## ##       ##       ##        ##  ##        ##     ##    ##
    ##     ##  ##    ##    ###### ##       ######           ##     ## ## ## ## ##     ## ######   ##       ##        ##  ##   #### #########    ##
    ##     ##  ##         ##    ## ##       ##               ##     ## ##  #### ##     ## ##       ##       ##        ##  ##    #### ##     ##    ##
    ##     ##  ##   ##    ##    ## ##       ##               ##     ## ##   ### ##     ## ##       ##    ## ##        ##  ##    ###  ##     ##    ##
    ########  #### ######  ###### ######## ########          #########  ######  ########  ########  ######  ######## ####  ######  ##     ##    ##

    */

    @Test
    public void testDisableMiddleLeftUnderlightManualUpdateTrue() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // Disables the target with the flag true. Unlike the false-flag disable test, no
            // updateUnderlights call follows, only the sleepTime pause.
            sb.disableUnderlight(underlight, true);
            Thread.sleep(sleepTime);
        });
    }

    /*

     ##    ## ##     ## ##       ##           ########  #######  ######## ##    ## ########    ########  ########  ######  ######## ##    ## ########
     ###   ## ##     ## ##       ##           ##       ##     ## ##  ###  ##    ##    ##       ##     ## ##    ## ##    ##    ##     ##  ##     ##
     ####  ## ##     ## ##       ##           ##              ## ##      ##  ##     ##          ##       ##    ##    ##      ##   ##
     ## ## ## ##     ## ##       ##           ####       #######  ##     ##    ##      ##           ##    ##    ##  ########  ######
     ##  #### ##     ## ##       ##           ##        ##       ##     ##    ##       ##            ##       ##     ##                ##
     ##   ### ##     ## ##       ##           ##        ##       ##  ###  ##  ##        ##    ##      ##    ## ##    ##    ##    ##     ##
     ##    ##  #######  ######## ########     ##        ######## ###### ##    ##         ########     ##     ## ########     ##   ##      ##

     */
    @Test
    public void testSetMiddleLeftUnderlightManualUpdateTrue_whenUnderlightIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            // A null target with valid channels and the flag true; NullPointerException is
            // expected even though no update call follows.
            sb.setUnderlight(null, 0, 0, 0, true);
            Thread.sleep(sleepTime);
        });
    }

}
