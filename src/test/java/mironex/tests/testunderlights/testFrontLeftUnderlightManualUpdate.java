/*
 * Drives the FRONT_LEFT underlight through fixed colours, random colours, out-of-range channels,
 * wrongly sized or null arrays and a null light, and checks only whether each call throws and
 * which exception type it throws. setUp builds one MiroNexAPI before any test runs.
 * resetButtonLights calls disableUnderlights before every test and before every repetition.
 * tearDown disables the underlights and shuts the instance down once all tests have finished. No
 * test reads the colour back; the Thread.sleep pauses only hold each state for a fixed time.
 */
package mironex.tests.testunderlights;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.RepeatedTest;
import org.junit.jupiter.api.Test;

import mironex.MiroNexAPI;

/**
 * Tests for the FRONT_LEFT underlight through both setUnderlight overloads (three ints or an int
 * array) and disableUnderlight, each run once with the last argument false and once with it true.
 * In the false group every test calls updateUnderlights itself after setting the light. In the
 * true group no test calls it, so the only difference between the groups is that explicit call.
 * Every test shares one static MiroNexAPI instance, and JUnit's default method order is not
 * fixed, so no test may rely on the light state another test leaves behind.
 */
public class testFrontLeftUnderlightManualUpdate {
	
	static MiroNexAPI sb;
	
	
	
	
	/**
	 * Channel triples for the array overload, in red, green, blue order, with each value inside 0
	 * to 255. The ints tests pass the same triples as literals, so each preset test and its
	 * matching ints test cover the same colour through different overloads. Nothing in this class
	 * writes to these arrays, but setUnderlight receives the array object itself.
	 */
	static int[] whiteArray = new int[]{255, 255, 255};
	/**
	 * Only the first channel is at its maximum, so this preset and the ints red test put the top
	 * value through the red position alone.
	 */
	static int[] redArray = new int[]{255, 0, 0};
	static int[] greenArray = new int[]{0, 255, 0};
	static int[] blueArray = new int[]{0, 0, 255};
	/**
	 * Two channels at 255 and one at 0, mixing the upper and lower bounds in a single valid call.
	 */
	static int[] yellowArray = new int[]{255, 255, 0};
	static int[] cyanArray = new int[]{0, 255, 255};
	static int[] magentaArray = new int[]{255, 0, 255};
	/**
	 * Every channel at 0, the lowest value the valid tests use, so this is an accepted colour. The
	 * rejected lower case in this class is {-1, -1, -1}.
	 */
	static int[] blackArray = new int[]{0, 0, 0};
	
	
	
	

    /**
     * Every call in the class targets this value, except the two null tests, which pass null in
     * its place.
     */
    static MiroNexAPI.Underlight underlight = MiroNexAPI.Underlight.FRONT_LEFT;
	
	
	
	/**
	 * Both values are milliseconds passed to Thread.sleep. In the false group a passing test
	 * sleeps 100 + 250 = 350 ms; in the true group it sleeps 250 ms. Each ten-run random test
	 * therefore adds at least 3.5 s or 2.5 s to the run.
	 */
	static int updateTime = 100;
	static int sleepTime = 250;
	
	
	/**
	 * Runs once before any test. If the constructor throws, JUnit reports every test in the class
	 * as failed or skipped, since sb is never assigned.
	 */
	@BeforeAll
	public static void setUp() {
		// Initialize the MiroNex API object
		sb = new MiroNexAPI();
	}
	
	/**
	 * Runs once after every test has finished, including when some tests have failed.
	 * disableUnderlights comes first because it needs the instance before shutdown.
	 */
	@AfterAll
	public static void tearDown() {
		// Disable all underlights and shutdown the MiroNex API
		sb.disableUnderlights();
		// Last call on sb; nothing in this class uses the instance after it.
		sb.shutdown();
	}
	
	@BeforeEach
	public void resetButtonLights() {
		// The plural method takes no Underlight argument, unlike disableUnderlight, so this reset
		// is not tied to FRONT_LEFT.
		sb.disableUnderlights();
	}
	
	
	
	
	//Manual Update FALSE With Ints	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenLightIsWhite() {
		// Fails with a clear assertion error if setUp did not assign sb, instead of a
		// NullPointerException inside the lambda below.
		Assertions.assertNotNull(sb);
		
		// assertDoesNotThrow takes an Executable, whose execute method may throw any Throwable.
		// The lambda can therefore call Thread.sleep without catching InterruptedException, and
		// any exception from the four steps fails the test.
		Assertions.assertDoesNotThrow(() -> {
			// Channels 255, 255, 255, each at the top of the range. The false flag is why the test
			// makes its own update call two lines below.
			sb.setUnderlight(underlight, 255, 255, 255, false);
			// Puts a 100 ms gap between storing the colour and the update call, so the two calls
			// are separated in time.
			Thread.sleep(updateTime);
			// The explicit update step that only the false group performs.
			sb.updateUnderlights();
			// Holds the result for 250 ms before the test returns and the next reset runs.
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenLightIsWhite() {
		// Same guard as in every test here. It runs outside the lambda, so its failure is reported
		// as an assertion error, not a thrown-exception failure.
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// whiteArray holds the same triple as the ints white test, so the only difference from
			// that test is which overload is called.
			sb.setUnderlight(underlight, whiteArray, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenLightIsRed() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Red at 255 with green and blue at 0, so only the first channel of the ints overload
			// is at its upper bound.
			sb.setUnderlight(underlight, 255, 0, 0, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenLightIsRed() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// Passes the shared preset directly; no copy is made here before the call.
			sb.setUnderlight(underlight, redArray, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenLightIsGreen() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Green alone at 255 checks the middle parameter at its upper bound.
			sb.setUnderlight(underlight, 0, 255, 0, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	

	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenLightIsGreen() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// greenArray places 255 at index 1, the middle position of the triple.
			sb.setUnderlight(underlight, greenArray, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenLightIsBlue() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Blue alone at 255 checks the last channel parameter at its upper bound.
			sb.setUnderlight(underlight, 0, 0, 255, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenLightIsBlue() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// blueArray places 255 at index 2, the last element the array overload reads.
			sb.setUnderlight(underlight, blueArray, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenLightIsYellow() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Red and green at 255 with blue at 0 give yellow, with both bounds in one call.
			sb.setUnderlight(underlight, 255, 255, 0, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenLightIsYellow() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// yellowArray is {255, 255, 0}, matching the literals in the ints yellow test.
			sb.setUnderlight(underlight, yellowArray, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenLightIsCyan() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Green and blue at 255 with red at 0 give cyan.
			sb.setUnderlight(underlight, 0, 255, 255, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenLightIsCyan() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// cyanArray is {0, 255, 255}.
			sb.setUnderlight(underlight, cyanArray, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenLightIsMagenta() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Red and blue at 255 with green at 0 give magenta. The two maximum channels are not
			// next to each other.
			sb.setUnderlight(underlight, 255, 0, 255, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenLightIsMagenta() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// magentaArray is {255, 0, 255}.
			sb.setUnderlight(underlight, magentaArray, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenLightIsBlack() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// All channels at 0, the lower bound, on every channel at once; the test expects this
			// to be accepted, not rejected.
			sb.setUnderlight(underlight, 0, 0, 0, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenLightIsBlack() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// blackArray is {0, 0, 0}. Because it sets every channel to 0, it must not be mistaken
			// for the wrongly sized zero-filled arrays further down, which fail only because of
			// their length.
			sb.setUnderlight(underlight, blackArray, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@RepeatedTest(10)
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenLightIsRandom() {
		Assertions.assertNotNull(sb);
		
		// Each of the ten repetitions draws new channel values, and the test neither prints nor
		// stores them, so a failing draw is not shown in the report.
		Assertions.assertDoesNotThrow(() -> {
			// Math.random returns a double in [0.0, 1.0), and the cast truncates toward zero, so
			// each channel lands in 0 to 255. For example, 0.999 * 256 = 255.744 becomes 255 and
			// 0.001 * 256 = 0.256 becomes 0; 256 cannot occur.
			int red = (int) (Math.random() * 256);
			int green = (int) (Math.random() * 256);
			int blue = (int) (Math.random() * 256);
			// Same call shape as the fixed-colour ints tests, with the drawn values in place of
			// literals.
			sb.setUnderlight(underlight, red, green, blue, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@RepeatedTest(10)
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenLightIsRandom() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			int red = (int) (Math.random() * 256);
			int green = (int) (Math.random() * 256);
			int blue = (int) (Math.random() * 256);
			// Builds a new array on every repetition, so the random test never touches the shared
			// presets.
			int[] rgbArray = new int[]{red, green, blue};
			sb.setUnderlight(underlight, rgbArray, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		// assertThrows passes as soon as setUnderlight throws IllegalArgumentException or a
		// subclass, and the sleeps and update call after it never run. If setUnderlight returns
		// normally, the test fails unless the update call or a sleep throws that type instead.
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// 256 is one above the top of the 0 to 255 range, and only the red channel is out of
			// range.
			sb.setUnderlight(underlight, 256, 0, 0, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// Declared outside the lambda and never reassigned, so it is effectively final and the
		// lambda may capture it.
		int[] array = new int[]{256, 0, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Same out-of-range red as the ints version, but the value reaches setUnderlight as
			// element 0 of a three-element array.
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Only the middle channel is out of range, one above 255.
			sb.setUnderlight(underlight, 0, 256, 0, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// The bad value sits at index 1, so this checks the array overload's middle element.
		int[] array = new int[]{0, 256, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Only the last channel is out of range.
			sb.setUnderlight(underlight, 0, 0, 256, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// The bad value sits at index 2, the last element of a correctly sized array.
		int[] array = new int[]{0, 0, 256};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Two channels are out of range at once. The test only needs one
			// IllegalArgumentException, whichever channel triggers it.
			sb.setUnderlight(underlight, 256, 256, 0, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// {256, 256, 0} has two out-of-range elements and a valid third, so the array passes on
		// length and fails on values.
		int[] array = new int[]{256, 256, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Green and blue are both at 256, and red at 0 is valid.
			sb.setUnderlight(underlight, 0, 256, 256, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// Index 0 is valid and indices 1 and 2 are over.
		int[] array = new int[]{0, 256, 256};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// The two out-of-range channels are separated by a valid 0.
			sb.setUnderlight(underlight, 256, 0, 256, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// {256, 0, 256} puts the bad values at the first and last index.
		int[] array = new int[]{256, 0, 256};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// -1 is one below the lower bound, in red only. It is the negative counterpart of the
			// 256 case above.
			sb.setUnderlight(underlight, -1, 0, 0, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// A negative value at index 0, with the rest valid.
		int[] array = new int[]{-1, 0, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Only green is negative.
			sb.setUnderlight(underlight, 0, -1, 0, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// Only index 1 is negative.
		int[] array = new int[]{0, -1, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Only blue is negative.
			sb.setUnderlight(underlight, 0, 0, -1, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// Only index 2 is negative.
		int[] array = new int[]{0, 0, -1};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Red and green are both -1, and blue at 0 is on the valid lower bound.
			sb.setUnderlight(underlight, -1, -1, 0, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// {-1, -1, 0} is the below-range form of yellow's channel pattern.
		int[] array = new int[]{-1, -1, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Green and blue are both -1.
			sb.setUnderlight(underlight, 0, -1, -1, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// {0, -1, -1}, where only the first element is valid.
		int[] array = new int[]{0, -1, -1};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Red and blue are both -1, separated by a valid 0.
			sb.setUnderlight(underlight, -1, 0, -1, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// {-1, 0, -1} puts the bad values at both ends.
		int[] array = new int[]{-1, 0, -1};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Every channel at 256, so any channel checked first is already out of range.
			sb.setUnderlight(underlight, 256, 256, 256, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// An array with all three elements over the limit.
		int[] array = new int[]{256, 256, 256};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Every channel at -1, one below the valid all-zero black.
			sb.setUnderlight(underlight, -1, -1, -1, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// An array with all three elements below the limit.
		int[] array = new int[]{-1, -1, -1};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update FALSE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
		Assertions.assertNotNull(sb);
		
		
		// A typed int[] variable selects the three-argument array overload. The ints overload
		// takes five arguments and cannot match.
		int[] array = null;
		
		// Expects NullPointerException for a null array. If the call rejected a null array with
		// IllegalArgumentException instead, this test would fail.
		Assertions.assertThrows(NullPointerException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// new int[2] is {0, 0}. Both elements are in range, so only the length of two can make the
		// call throw.
		int[] array = new int[2];
		
		// Expects IllegalArgumentException for a short array. Any other exception type, such as an
		// index error, fails the test.
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalseWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// new int[4] is {0, 0, 0, 0}. Again every value is valid and only the extra element can
		// cause the rejection.
		int[] array = new int[4];
		
		// A longer array must be rejected as well. Taking the first three elements and ignoring
		// the rest would make this test fail.
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	
	@Test
	public void testDisableFrontLeftUnderlightManualUpdateFalse() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Disables FRONT_LEFT with false right after the @BeforeEach disableUnderlights call.
			// This exercises a second disable with no colour set in between, and the test passes
			// only if neither call throws.
			sb.disableUnderlight(underlight, false);
			Thread.sleep(updateTime);
			// The explicit update follows the disable in the same way it follows setUnderlight in
			// the other false-group tests.
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateFalse_whenUnderlightIsNull_thenThrowsNullPointerException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(NullPointerException.class, () -> {
			// All channels are the valid value 0, so the null Underlight is the only bad input and
			// the expected NullPointerException must come from it.
			sb.setUnderlight(null, 0, 0, 0, false);
			Thread.sleep(updateTime);
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenLightIsWhite() {
		// Start of the true group. Tests here have no updateTime pause and no update call, so the
		// only sleep is sleepTime after the call.
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// The same white channels as the false-group test, with the last argument true.
			sb.setUnderlight(underlight, 255, 255, 255, true);
			// The 250 ms hold is the whole pause for this test, compared with 350 ms in the false
			// group.
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenLightIsWhite() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// Shares whiteArray with the false-group array test; both groups read the same preset
			// object.
			sb.setUnderlight(underlight, whiteArray, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenLightIsRed() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// The red case again, with the flag switched from false.
			sb.setUnderlight(underlight, 255, 0, 0, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenLightIsRed() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// Passes redArray with true.
			sb.setUnderlight(underlight, redArray, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenLightIsGreen() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Green case with true.
			sb.setUnderlight(underlight, 0, 255, 0, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenLightIsGreen() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// Passes greenArray with true.
			sb.setUnderlight(underlight, greenArray, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenLightIsBlue() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Blue case with true.
			sb.setUnderlight(underlight, 0, 0, 255, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenLightIsBlue() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// Passes blueArray with true.
			sb.setUnderlight(underlight, blueArray, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenLightIsYellow() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Yellow case with true.
			sb.setUnderlight(underlight, 255, 255, 0, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenLightIsYellow() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// Passes yellowArray with true.
			sb.setUnderlight(underlight, yellowArray, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenLightIsCyan() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Cyan case with true.
			sb.setUnderlight(underlight, 0, 255, 255, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenLightIsCyan() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// Passes cyanArray with true.
			sb.setUnderlight(underlight, cyanArray, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenLightIsMagenta() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Magenta case with true.
			sb.setUnderlight(underlight, 255, 0, 255, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenLightIsMagenta() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// Passes magentaArray with true.
			sb.setUnderlight(underlight, magentaArray, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenLightIsBlack() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// All-zero channels with true; this must still be accepted.
			sb.setUnderlight(underlight, 0, 0, 0, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenLightIsBlack() {
		Assertions.assertNotNull(sb);
		
		
		
		Assertions.assertDoesNotThrow(() -> {
			// Passes blackArray with true.
			sb.setUnderlight(underlight, blackArray, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@RepeatedTest(10)
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenLightIsRandom() {
		Assertions.assertNotNull(sb);
		
		// Ten repetitions at 250 ms each add at least 2.5 s. As in the false group, the drawn
		// values are not reported.
		Assertions.assertDoesNotThrow(() -> {
			// Same 0 to 255 draw as in the false group. A double just under 1.0 times 256
			// truncates to 255.
			int red = (int) (Math.random() * 256);
			int green = (int) (Math.random() * 256);
			int blue = (int) (Math.random() * 256);
			sb.setUnderlight(underlight, red, green, blue, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@RepeatedTest(10)
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenLightIsRandom() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			int red = (int) (Math.random() * 256);
			int green = (int) (Math.random() * 256);
			int blue = (int) (Math.random() * 256);
			// A fresh array each repetition, so the presets are never involved.
			int[] rgbArray = new int[]{red, green, blue};
			sb.setUnderlight(underlight, rgbArray, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		// If setUnderlight throws, the sleep is skipped. Rejection tests in this group therefore
		// end with no pause at all.
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Red at 256 with true. The flag should make no difference to the rejection.
			sb.setUnderlight(underlight, 256, 0, 0, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// Captured by the lambda below; it is effectively final because it is never reassigned.
		int[] array = new int[]{256, 0, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Green alone over the limit, with true.
			sb.setUnderlight(underlight, 0, 256, 0, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{0, 256, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Index 1 over the limit, with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Blue alone over the limit, with true.
			sb.setUnderlight(underlight, 0, 0, 256, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{0, 0, 256};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Index 2 over the limit, with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Red and green both over, with true.
			sb.setUnderlight(underlight, 256, 256, 0, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{256, 256, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// {256, 256, 0} with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Green and blue both over, with true.
			sb.setUnderlight(underlight, 0, 256, 256, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{0, 256, 256};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// {0, 256, 256} with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Red and blue both over, with true.
			sb.setUnderlight(underlight, 256, 0, 256, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{256, 0, 256};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// {256, 0, 256} with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Red at -1 with true.
			sb.setUnderlight(underlight, -1, 0, 0, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{-1, 0, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// {-1, 0, 0} with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Green at -1 with true.
			sb.setUnderlight(underlight, 0, -1, 0, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{0, -1, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// {0, -1, 0} with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Blue at -1 with true.
			sb.setUnderlight(underlight, 0, 0, -1, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{0, 0, -1};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// {0, 0, -1} with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Red and green at -1 with true.
			sb.setUnderlight(underlight, -1, -1, 0, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{-1, -1, 0};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// {-1, -1, 0} with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Green and blue at -1 with true.
			sb.setUnderlight(underlight, 0, -1, -1, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{0, -1, -1};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// {0, -1, -1} with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// Red and blue at -1 with true.
			sb.setUnderlight(underlight, -1, 0, -1, true);
			Thread.sleep(sleepTime);
		});
	}

	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{-1, 0, -1};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// {-1, 0, -1} with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// All three channels at 256 with true.
			sb.setUnderlight(underlight, 256, 256, 256, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{256, 256, 256};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// All three elements at 256 with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Ints
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// All three channels at -1 with true.
			sb.setUnderlight(underlight, -1, -1, -1, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		int[] array = new int[]{-1, -1, -1};
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			// All three elements at -1 with true.
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	//Manual Update TRUE With Array
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
		Assertions.assertNotNull(sb);
		
		
		// The typed null again selects the array overload; the true flag is the only change from
		// the false-group null-array test.
		int[] array = null;
		
		Assertions.assertThrows(NullPointerException.class, () -> {
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// {0, 0} with true. As before, only the short length can cause the rejection.
		int[] array = new int[2];
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrueWithArray_whenArrayIsMoreThan3_thenThrowsIllegalArgumentException() {
		Assertions.assertNotNull(sb);
		
		
		// {0, 0, 0, 0} with true. Only the extra element can cause the rejection.
		int[] array = new int[4];
		
		Assertions.assertThrows(IllegalArgumentException.class, () -> {
			sb.setUnderlight(underlight, array, true);
			Thread.sleep(sleepTime);
		});
	}
	
	
	@Test
	public void testDisableFrontLeftUnderlightManualUpdateTrue() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertDoesNotThrow(() -> {
			// Disables FRONT_LEFT with true and makes no separate update call. Like the false
			// version, it runs right after the @BeforeEach disableUnderlights call.
			sb.disableUnderlight(underlight, true);
			Thread.sleep(sleepTime);
		});
	}
	
	@Test
	public void testSetFrontLeftUnderlightManualUpdateTrue_whenUnderlightIsNull_thenThrowsNullPointerException() {
		Assertions.assertNotNull(sb);
		
		Assertions.assertThrows(NullPointerException.class, () -> {
			// A null Underlight with valid zero channels and true. A NullPointerException is
			// expected here too, so the flag must not change which exception a null light
			// produces.
			sb.setUnderlight(null, 0, 0, 0, true);
			Thread.sleep(sleepTime);
		});
	}
	

	
}
