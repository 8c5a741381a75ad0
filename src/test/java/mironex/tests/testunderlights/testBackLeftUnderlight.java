/*
 * Checks the back-left underlight through one MiroNexAPI instance shared by every test. Valid
 * colours go through both setUnderlight forms, three separate ints and a three-element int array,
 * and each must run without throwing; random colours do the same ten times per form. Channel
 * values of 256 or -1, arrays whose length is not 3, a null array and a null underlight must each
 * throw a specific exception. All underlights are switched off before each test, and again after
 * the last one, followed by shutdown.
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

/**
 * All tests share one MiroNexAPI instance, and JUnit does not guarantee the order in which they
 * run. Every test must therefore leave the hardware in a state the per-test reset can undo, and
 * must not rely on a colour set by an earlier test.
 */
public class testBackLeftUnderlight
{

    /**
     * Created once in setUp and reused by every test. Each test first asserts it is non-null, so a
     * missing instance fails that assertion instead of raising a NullPointerException inside the
     * lambda, which the null tests would mistake for the exception they expect.
     */
    static MiroNexAPI sb;

    /**
     * Colour triples are ordered red, green, blue, the same order as the three int arguments, so
     * each array test sends exactly the values of its int-form twin; whiteArray matches
     * setUnderlight(underlight, 255, 255, 255).
     */
    static int[] whiteArray = {255, 255, 255};
    static int[] redArray = {255, 0, 0};
    static int[] greenArray = {0, 255, 0};
    static int[] blueArray = {0, 0, 255};
    static int[] yellowArray = {255, 255, 0};
    static int[] cyanArray = {0, 255, 255};
    static int[] magentaArray = {255, 0, 255};
    /**
     * The lowest value each channel accepts; with the lit colours this covers both ends of the 0
     * to 255 range.
     */
    static int[] blackArray = {0, 0, 0};

    /**
     * Target of every call except the null-underlight test, which passes null directly. Changing
     * this one field points the whole class at another underlight, though the method names would
     * still say back-left.
     */
    static MiroNexAPI.Underlight underlight = MiroNexAPI.Underlight.BACK_LEFT;
    /**
     * Milliseconds passed to Thread.sleep after each accepted colour, keeping the light on for
     * about 250 ms before the next test's reset turns it off.
     */
    static int sleepTime = 250;

    @BeforeAll
    public static void setUp()
    {
        sb = new MiroNexAPI();
    }

    @AfterAll
    public static void tearDown()
    {
        // Underlights are switched off before shutdown, so the last colour set by any test does
        // not stay lit after the class finishes.
        sb.disableUnderlights();
        sb.shutdown();
    }

    /**
     * Turns every underlight off before each test, so no test's outcome depends on the colour left
     * on by whichever test ran before it.
     */
    @BeforeEach
    public void resetButtonLights()
    {
        sb.disableUnderlights();
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenLightIsWhite()
    {
        assertNotNull(sb);
        // assertDoesNotThrow covers both the hardware call and the sleep. The checked
        // InterruptedException from sleep is allowed inside the lambda, and an interruption fails
        // the test just as an exception from setUnderlight would. Nothing reads the colour back,
        // so passing only means the call was accepted.
        assertDoesNotThrow(() ->
        {
            // 255 on every channel is the top of the accepted range.
            sb.setUnderlight(underlight, 255, 255, 255);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenLightIsWhite()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, whiteArray);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenLightIsRed()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, 255, 0, 0);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenLightIsRed()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, redArray);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenLightIsGreen()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, 0, 255, 0);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenLightIsGreen()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, greenArray);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenLightIsBlue()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, 0, 0, 255);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenLightIsBlue()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, blueArray);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenLightIsYellow()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, 255, 255, 0);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenLightIsYellow()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, yellowArray);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenLightIsCyan()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, 0, 255, 255);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenLightIsCyan()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, cyanArray);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenLightIsMagenta()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, 255, 0, 255);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenLightIsMagenta()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, magentaArray);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenLightIsBlack()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            // 0 on every channel is the bottom of the accepted range and must be accepted, not
            // rejected as invalid.
            sb.setUnderlight(underlight, 0, 0, 0);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenLightIsBlack()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.setUnderlight(underlight, blackArray);
            sleep(sleepTime);
        });
    }

    /**
     * Ten runs with fresh colours. Math.random() lies in [0, 1), so multiplying by 256 and
     * truncating yields 0 to 255: 0.999 becomes 255.74 and then 255, and 0.0 becomes 0, so every
     * generated value is valid.
     */
    @RepeatedTest(10)
    public void testSetBackLeftUnderlightWithInts_whenLightIsRandom()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            sb.setUnderlight(underlight, red, green, blue);
            sleep(sleepTime);
        });
    }

    @RepeatedTest(10)
    public void testSetBackLeftUnderlightWithArray_whenLightIsRandom()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            int red = (int) (Math.random() * 256);
            int green = (int) (Math.random() * 256);
            int blue = (int) (Math.random() * 256);
            // A new array is made for each repetition, filled in red, green, blue order like the
            // int form.
            int[] rgbArray = {red, green, blue};
            sb.setUnderlight(underlight, rgbArray);
            sleep(sleepTime);
        });
    }

    /**
     * 256 is one above the allowed maximum. The Over255 tests push one, two or all three channels
     * past it, in both forms, and each expects IllegalArgumentException. No sleep follows, since
     * these calls are expected to fail.
     */
    @Test
    public void testSetBackLeftUnderlightWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, 256, 0, 0);
        });
    }

    /**
     * Array twin of the previous test, with the same rejected red value reached through the array
     * form.
     */
    @Test
    public void testSetBackLeftUnderlightWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        // Built outside the lambda, so only the setUnderlight call sits in the region where the
        // exception is expected.
        int[] array = {256, 0, 0};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, 0, 256, 0);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {0, 256, 0};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, 0, 0, 256);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {0, 0, 256};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    /**
     * Two channels are at 256 at once; the call must throw whichever channel the check reaches
     * first.
     */
    @Test
    public void testSetBackLeftUnderlightWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, 256, 256, 0);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {256, 256, 0};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, 0, 256, 256);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {0, 256, 256};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, 256, 0, 256);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {256, 0, 256};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    /**
     * -1 is one below the allowed minimum of 0. The Under0 tests mirror the Over255 set with
     * negative values.
     */
    @Test
    public void testSetBackLeftUnderlightWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, -1, 0, 0);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {-1, 0, 0};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, 0, -1, 0);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {0, -1, 0};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }


    @Test
    public void testSetBackLeftUnderlightWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, 0, 0, -1);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {0, 0, -1};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, -1, -1, 0);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {-1, -1, 0};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, 0, -1, -1);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {0, -1, -1};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, -1, 0, -1);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {-1, 0, -1};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    /**
     * All three channels are out of range together.
     */
    @Test
    public void testSetBackLeftUnderlightWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, 256, 256, 256);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {256, 256, 256};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, -1, -1, -1);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        int[] array = {-1, -1, -1};
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    /**
     * With only two arguments, this call resolves to the int-array form. A null array must raise
     * NullPointerException, not the IllegalArgumentException used for bad values.
     */
    @Test
    public void testSetBackLeftUnderlightWithArray_whenArrayIsNull_thenThrowsNullPointerException()
    {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () ->
        {
            sb.setUnderlight(underlight, null);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        // new int[2] holds zeros, which are valid channel values, so only the length can cause the
        // rejection. This test and the four-element one pin the length to exactly 3.
        int[] array = new int[2];
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testSetBackLeftUnderlightWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException()
    {
        assertNotNull(sb);
        // Four zeros are a valid colour plus one extra element, and the surplus must cause a
        // rejection rather than be ignored.
        int[] array = new int[4];
        assertThrows(IllegalArgumentException.class, () ->
        {
            sb.setUnderlight(underlight, array);
        });
    }

    @Test
    public void testDisableBackLeftUnderlight()
    {
        assertNotNull(sb);
        assertDoesNotThrow(() ->
        {
            sb.disableUnderlight(underlight);
            sleep(sleepTime);
        });
    }

    @Test
    public void testSetBackLeftUnderlight_whenUnderlightIsNull_thenThrowsNullPointerException()
    {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () ->
        {
            // The colour 0, 0, 0 is valid, so the null underlight alone must cause the
            // NullPointerException.
            sb.setUnderlight(null, 0, 0, 0);
        });
    }
}
