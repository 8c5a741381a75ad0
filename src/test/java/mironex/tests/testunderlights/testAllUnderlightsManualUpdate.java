/*
 * JUnit 5 tests that drive one shared MiroNexAPI instance through whole-set fills
 * (fillUnderlights) and per-light writes (setUnderlight), with the trailing flag both true and
 * false. In the false cases, the test follows the write with an explicit updateUnderlights call.
 * The lifecycle methods set the order: setUp builds the instance once, resetButtonLights disables
 * the underlights before every test, and tearDown disables them again and shuts the instance down.
 * Success cases only assert that no exception escapes and then pause. The error cases assert that
 * out-of-range channels or wrong-length arrays raise IllegalArgumentException, and that a null
 * array raises NullPointerException.
 */
package mironex.tests.testunderlights;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Random;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.RepeatedTest;
import org.junit.jupiter.api.Test;

import mironex.MiroNexAPI;
import mironex.MiroNexAPI.Underlight;

/**
 * Every test method reads the same static sb, so each call acts on a single API object that lives
 * for the whole class. Without the per-test reset in resetButtonLights, state left by one test
 * would carry into the next.
 */
public class testAllUnderlightsManualUpdate {
	
	static MiroNexAPI sb;
	
	/**
	 * Colors are RGB triples in red, green, blue order: the int overloads receive index 0 as red,
	 * 1 as green and 2 as blue. Every channel here is either 255 or 0, so the error tests reach
	 * values just outside the 0 to 255 range by adding 1 or subtracting 1.
	 */
	static int[] whiteArray = new int[] { 255, 255, 255 };
	static int[] redArray = new int[] { 255, 0, 0 };
	static int[] greenArray = new int[] { 0, 255, 0 };
	static int[] blueArray = new int[] { 0, 0, 255 };
	static int[] yellowArray = new int[] { 255, 255, 0 };
	static int[] cyanArray = new int[] { 0, 255, 255 };
	static int[] magentaArray = new int[] { 255, 0, 255 };
	/**
	 * All channels at zero, the lower bound. It is a valid color in the success tests and the base
	 * for the "under 0" tests, where each channel becomes -1.
	 */
	static int[] blackArray = new int[] { 0, 0, 0 };
	
	static Underlight underlight = Underlight.BACK_LEFT;
	
	/**
	 * Pause in milliseconds between writing a color with the flag false and calling
	 * updateUnderlights. Only the flag-false tests use it.
	 */
	static int updateTime = 100;
	/**
	 * Pause in milliseconds after each successful color change, before the test returns and the
	 * next reset runs. A flag-false test therefore takes at least 100 + 250 = 350 ms.
	 */
	static int sleepTime = 250;

	@BeforeAll
	public static void setUp() {
		// Runs once before any test. Each test's assertNotNull(sb) depends on this assignment
		// having completed.
		sb = new MiroNexAPI();
	}
	
	@AfterAll
	public static void tearDown() {
		// Issued before shutdown so the disable call still goes to a running instance. Reversing
		// the two lines would send it after shutdown.
		sb.disableUnderlights();
		sb.shutdown();
	}

	@BeforeEach
	public void resetButtonLights() {
		// JUnit runs this before every @Test and before every repetition of a @RepeatedTest. For
		// example, the 10 runs of a random-color test each start with the underlights disabled,
		// not with the previous run's color.
		sb.disableUnderlights();
	}
	
	/* ============================================================================================= */
	/* ==================================== TESTS FOR fillUnderlights(r, g, b, manualUpdate) ======== */
	/* ============================================================================================= */
	
	@Test
	public void fillUnderlightsManualUpdateTrueWithInts_whenLightIsWhite() {
		// Reports a failed setUp as a clear assertion failure. Without it, a null sb would only
		// appear as a NullPointerException inside the lambda, reported as an unexpected throw.
		assertNotNull(sb);
		// assertDoesNotThrow takes an Executable, which may throw checked exceptions. That lets
		// Thread.sleep and its InterruptedException sit inside the lambda. Any throw from the fill
		// or the sleep fails the test.
		assertDoesNotThrow(() -> {
			// White passes 255, 255, 255, the upper bound of every channel at once.
			sb.fillUnderlights(whiteArray[0], whiteArray[1], whiteArray[2], true);
			// Holds the color for sleepTime (250 ms) before the test ends and the next reset
			// disables the lights.
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithArray_whenLightIsWhite() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Same color through the array overload, which takes the whole triple in one int[]
			// instead of three ints.
			sb.fillUnderlights(whiteArray, true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithInts_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Red passes 255, 0, 0, so one call puts a channel at the upper bound and two at the
			// lower bound.
			sb.fillUnderlights(redArray[0], redArray[1], redArray[2], true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithArray_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of the red case. The shared static array is passed directly rather than
			// as a new triple.
			sb.fillUnderlights(redArray, true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithInts_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Green passes 0, 255, 0, moving the maximum to the middle index so the int overload's
			// second parameter is checked at 255.
			sb.fillUnderlights(greenArray[0], greenArray[1], greenArray[2], true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithArray_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array counterpart of the green case. Index 1 carries the 255.
			sb.fillUnderlights(greenArray, true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithInts_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Blue passes 0, 0, 255, putting the maximum on the last parameter.
			sb.fillUnderlights(blueArray[0], blueArray[1], blueArray[2], true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithArray_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array counterpart of the blue case, with 255 at index 2.
			sb.fillUnderlights(blueArray, true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithInts_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Yellow passes 255, 255, 0: two channels at the maximum together.
			sb.fillUnderlights(yellowArray[0], yellowArray[1], yellowArray[2], true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithArray_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of yellow. The triple is still exactly three elements long, the length
			// the error tests further down require.
			sb.fillUnderlights(yellowArray, true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithInts_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Cyan passes 0, 255, 255: the two maxima on green and blue.
			sb.fillUnderlights(cyanArray[0], cyanArray[1], cyanArray[2], true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithArray_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of cyan.
			sb.fillUnderlights(cyanArray, true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithInts_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Magenta passes 255, 0, 255: the maxima on the outer channels with the middle at
			// zero.
			sb.fillUnderlights(magentaArray[0], magentaArray[1], magentaArray[2], true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithArray_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of magenta.
			sb.fillUnderlights(magentaArray, true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithInts_whenLightIsBlack() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Black passes 0, 0, 0. It is a valid value, unlike the -1 values the error tests use.
			sb.fillUnderlights(blackArray[0], blackArray[1], blackArray[2], true);
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateTrueWithArray_whenLightIsBlack() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of black. The shared blackArray stays unchanged here and is reused below
			// as the base for the -1 tests.
			sb.fillUnderlights(blackArray, true);
			Thread.sleep(sleepTime);
		});
	}

	/**
	 * Runs 10 times, each as a separate invocation with its own reset and a fresh random color.
	 */
	@RepeatedTest(10)
	public void fillUnderlightsManualUpdateTrueWithInts_whenLightIsRandom() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Math.random() returns a double in [0.0, 1.0), so multiplying by 256 gives [0, 256)
			// and the int cast truncates to 0 through 255. For example, 0.9999 gives 255.97, which
			// becomes 255, and 0.0 gives 0; the result can never be 256.
			int red = (int) (Math.random() * 256);
			int green = (int) (Math.random() * 256);
			int blue = (int) (Math.random() * 256);
			// All lights get one random color in a single call, unlike the setUnderlight random
			// tests, where each light draws its own.
			sb.fillUnderlights(red, green, blue, true);
			Thread.sleep(sleepTime);
		});
	}

	@RepeatedTest(10)
	public void fillUnderlightsManualUpdateTrueWithArray_whenLightIsRandom() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Same truncation as the int-overload random test, so each channel lands in 0 to 255.
			int red = (int) (Math.random() * 256);
			int green = (int) (Math.random() * 256);
			int blue = (int) (Math.random() * 256);
			// A new three-element array is built in every repetition, so no repetition shares its
			// color array with another.
			int[] colorArray = new int[] { red, green, blue };
			sb.fillUnderlights(colorArray, true);
			Thread.sleep(sleepTime);
		});
	}

	/* ============================================================================================= */
	/* ==================================== TESTS FOR setUnderlight(underlight, r, g, b, manualUpdate) ======== */
	/* ============================================================================================= */
	
	@Test
	public void setUnderlightsManualUpdateTrueWithInts_whenLightIsWhite() {
		// Per-light tests: the same color is written to every entry of sb.UNDERLIGHTS, one
		// setUnderlight call per entry, with the flag true.
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Iterates whatever sb.UNDERLIGHTS holds; the number of setUnderlight calls equals its
			// number of entries.
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Each call passes the light and the three white channels, 255 each, as separate
				// ints.
				sb.setUnderlight(underlight, whiteArray[0], whiteArray[1], whiteArray[2], true);
			}
			// A single pause after the whole loop, not one per light, so the test waits 250 ms no
			// matter how many lights there are.
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithArray_whenLightIsWhite() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array overload per light. Every light receives the same shared whiteArray
				// reference.
				sb.setUnderlight(underlight, whiteArray, true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithInts_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Red, 255, 0, 0, written light by light.
				sb.setUnderlight(underlight, redArray[0], redArray[1], redArray[2], true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithArray_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of the per-light red case.
				sb.setUnderlight(underlight, redArray, true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithInts_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Green, 0, 255, 0, written to each light.
				sb.setUnderlight(underlight, greenArray[0], greenArray[1], greenArray[2], true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithArray_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light green.
				sb.setUnderlight(underlight, greenArray, true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithInts_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Blue, 0, 0, 255, written to each light.
				sb.setUnderlight(underlight, blueArray[0], blueArray[1], blueArray[2], true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithArray_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light blue.
				sb.setUnderlight(underlight, blueArray, true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithInts_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Yellow, 255, 255, 0, written to each light.
				sb.setUnderlight(underlight, yellowArray[0], yellowArray[1], yellowArray[2], true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithArray_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light yellow.
				sb.setUnderlight(underlight, yellowArray, true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithInts_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Cyan, 0, 255, 255, written to each light.
				sb.setUnderlight(underlight, cyanArray[0], cyanArray[1], cyanArray[2], true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithArray_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light cyan.
				sb.setUnderlight(underlight, cyanArray, true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithInts_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Magenta, 255, 0, 255, written to each light.
				sb.setUnderlight(underlight, magentaArray[0], magentaArray[1], magentaArray[2], true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithArray_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light magenta.
				sb.setUnderlight(underlight, magentaArray, true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithInts_whenLightIsBlack() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Black, 0, 0, 0, written to each light: the lower bound on every channel.
				sb.setUnderlight(underlight, blackArray[0], blackArray[1], blackArray[2], true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateTrueWithArray_whenLightIsBlack() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light black.
				sb.setUnderlight(underlight, blackArray, true);
			}
			Thread.sleep(sleepTime);
		});
	}

	/**
	 * Repeated 10 times. Each repetition builds its own Random and gets its own reset from
	 * resetButtonLights.
	 */
	@RepeatedTest(10)
	public void setUnderlightsManualUpdateTrueWithInts_whenLightIsRandom() {
		assertNotNull(sb);
		// Created outside the lambda so the lambda can capture it; it is an effectively final
		// local.
		Random random = new Random();
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// nextInt(256) returns 0 through 255 inclusive. Each light draws its own three
				// values, so lights in the same run can end up with different colors. Java
				// evaluates the arguments left to right, so red is drawn first.
				sb.setUnderlight(underlight, random.nextInt(256), random.nextInt(256), random.nextInt(256), true);
			}
			Thread.sleep(sleepTime);
		});
	}

	@RepeatedTest(10)
	public void setUnderlightsManualUpdateTrueWithArray_whenLightIsRandom() {
		assertNotNull(sb);
		// Separate Random per repetition, captured by the lambda below.
		Random random = new Random();
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// A new array is built for each light, so no two setUnderlight calls receive the
				// same array object.
				sb.setUnderlight(underlight, new int[] { random.nextInt(256), random.nextInt(256), random.nextInt(256) }, true);
			}
			Thread.sleep(sleepTime);
		});
	}

	/* ============================================================================================= */
	/* ==================================== TESTS FOR fillUnderlights(red, green, blue, manualUpdate) but passing errors for allowed range == */
	/* ============================================================================================= */
	
	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
		// assertThrows passes only if the lambda throws IllegalArgumentException or a subclass. No
		// pause follows, since no color change is expected.
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// redArray[0] + 1 is 256, one past the upper bound. Green and blue stay at 0, which is
			// valid, so only the red channel can cause the exception.
			sb.fillUnderlights(redArray[0] + 1, redArray[1], redArray[2], true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// A new array {256, 0, 0} goes through the array overload. The shared redArray is left
			// untouched because the addition is done on a copy of the value.
			sb.fillUnderlights(new int[] { redArray[0] + 1, redArray[1], redArray[2] }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Green becomes 256, with red and blue at 0, so only the middle channel is out of
			// range.
			sb.fillUnderlights(greenArray[0], greenArray[1] + 1, greenArray[2], true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {0, 256, 0}.
			sb.fillUnderlights(new int[] { greenArray[0], greenArray[1] + 1, greenArray[2] }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Blue becomes 256; only the last channel is out of range.
			sb.fillUnderlights(blueArray[0], blueArray[1], blueArray[2] + 1, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {0, 0, 256}.
			sb.fillUnderlights(new int[] { blueArray[0], blueArray[1], blueArray[2] + 1 }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Yellow plus one on its lit channels gives 256, 256, 0: two channels out of range in
			// the same call.
			sb.fillUnderlights(yellowArray[0] + 1, yellowArray[1] + 1, yellowArray[2], true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {256, 256, 0}.
			sb.fillUnderlights(new int[] { yellowArray[0] + 1, yellowArray[1] + 1, yellowArray[2] }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Cyan plus one gives 0, 256, 256.
			sb.fillUnderlights(cyanArray[0], cyanArray[1] + 1, cyanArray[2] + 1, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {0, 256, 256}.
			sb.fillUnderlights(new int[] { cyanArray[0], cyanArray[1] + 1, cyanArray[2] + 1 }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Magenta plus one gives 256, 0, 256, with the out-of-range values on the outer
			// channels.
			sb.fillUnderlights(magentaArray[0] + 1, magentaArray[1], magentaArray[2] + 1, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {256, 0, 256}.
			sb.fillUnderlights(new int[] { magentaArray[0] + 1, magentaArray[1], magentaArray[2] + 1 }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// White plus one gives 256, 256, 256: every channel over the maximum.
			sb.fillUnderlights(whiteArray[0] + 1, whiteArray[1] + 1, whiteArray[2] + 1, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {256, 256, 256}.
			sb.fillUnderlights(new int[] { whiteArray[0] + 1, whiteArray[1] + 1, whiteArray[2] + 1 }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Black minus one gives -1, -1, -1: every channel below the lower bound.
			sb.fillUnderlights(blackArray[0] - 1, blackArray[1] - 1, blackArray[2] - 1, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {-1, -1, -1}.
			sb.fillUnderlights(new int[] { blackArray[0] - 1, blackArray[1] - 1, blackArray[2] - 1 }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Literal -1 for red with the other channels at 0. Only the lower bound of the first
			// channel is exceeded.
			sb.fillUnderlights(-1, 0, 0, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {-1, 0, 0}.
			sb.fillUnderlights(new int[] { -1, 0, 0 }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Only green is below zero.
			sb.fillUnderlights(0, -1, 0, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {0, -1, 0}.
			sb.fillUnderlights(new int[] { 0, -1, 0 }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Only blue is below zero.
			sb.fillUnderlights(0, 0, -1, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {0, 0, -1}.
			sb.fillUnderlights(new int[] { 0, 0, -1 }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Red and green both at -1, blue valid at 0.
			sb.fillUnderlights(-1, -1, 0, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {-1, -1, 0}.
			sb.fillUnderlights(new int[] { -1, -1, 0 }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Green and blue at -1, red valid.
			sb.fillUnderlights(0, -1, -1, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {0, -1, -1}.
			sb.fillUnderlights(new int[] { 0, -1, -1 }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Red and blue at -1, green valid.
			sb.fillUnderlights(-1, 0, -1, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array form: {-1, 0, -1}.
			sb.fillUnderlights(new int[] { -1, 0, -1 }, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
		assertNotNull(sb);
		// A null array is expected to raise NullPointerException, not IllegalArgumentException, so
		// this case checks a different exception type from its neighbours.
		assertThrows(NullPointerException.class, () -> {
			// With only two arguments, the only overload that fits is the int[] one, so the
			// literal null is taken as a null color array.
			sb.fillUnderlights(null, true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// new int[2] holds {0, 0}, and both values are in range, so only the length of 2
			// instead of 3 can cause the expected exception.
			sb.fillUnderlights(new int[2], true);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateTrueWithArray_whenArrayIsGreaterThan3_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// new int[4] holds four zeros, which are in range, so the exception must come from the
			// length of 4.
			sb.fillUnderlights(new int[4], true);
		});
	}
	
	/* ============================================================================================= */
	/* ==================================== TESTS FOR fillUnderlights(r, g, b, manualUpdate) ======== */
	/* ============================================================================================= */
	
	@Test
	public void fillUnderlightsManualUpdateFalseWithInts_whenLightIsWhite() {
		// Flag-false section: the color is written with false and then updateUnderlights is called
		// explicitly before the pause.
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// White, 255 on each channel, written with the flag false.
			sb.fillUnderlights(whiteArray[0], whiteArray[1], whiteArray[2], false);
			// Waits updateTime (100 ms) between the write and the explicit update.
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			// After the update, holds for 250 ms, so this test takes at least 350 ms in total.
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithArray_whenLightIsWhite() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of white with the flag false, followed by the same 100 ms pause and
			// update.
			sb.fillUnderlights(whiteArray, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithInts_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Red, 255, 0, 0, with the flag false.
			sb.fillUnderlights(redArray[0], redArray[1], redArray[2], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithArray_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of red with the flag false.
			sb.fillUnderlights(redArray, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithInts_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Green, 0, 255, 0, with the flag false.
			sb.fillUnderlights(greenArray[0], greenArray[1], greenArray[2], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithArray_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of green with the flag false.
			sb.fillUnderlights(greenArray, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithInts_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Blue, 0, 0, 255, with the flag false.
			sb.fillUnderlights(blueArray[0], blueArray[1], blueArray[2], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithArray_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of blue with the flag false.
			sb.fillUnderlights(blueArray, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithInts_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Yellow, 255, 255, 0, with the flag false.
			sb.fillUnderlights(yellowArray[0], yellowArray[1], yellowArray[2], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithArray_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of yellow with the flag false.
			sb.fillUnderlights(yellowArray, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithInts_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Cyan, 0, 255, 255, with the flag false.
			sb.fillUnderlights(cyanArray[0], cyanArray[1], cyanArray[2], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithArray_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of cyan with the flag false.
			sb.fillUnderlights(cyanArray, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithInts_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Magenta, 255, 0, 255, with the flag false.
			sb.fillUnderlights(magentaArray[0], magentaArray[1], magentaArray[2], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithArray_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of magenta with the flag false.
			sb.fillUnderlights(magentaArray, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithInts_whenLightIsBlack() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Black, 0, 0, 0, with the flag false.
			sb.fillUnderlights(blackArray[0], blackArray[1], blackArray[2], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void fillUnderlightsManualUpdateFalseWithArray_whenLightIsBlack() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Array form of black with the flag false.
			sb.fillUnderlights(blackArray, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	/**
	 * 10 repetitions at about 350 ms each (100 ms plus 250 ms), so this method alone sleeps at
	 * least 3.5 s.
	 */
	@RepeatedTest(10)
	public void fillUnderlightsManualUpdateFalseWithInts_whenLightIsRandom() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Truncation keeps each channel in 0 to 255; for example, 0.5 * 256 is exactly 128.
			int red = (int) (Math.random() * 256);
			int green = (int) (Math.random() * 256);
			int blue = (int) (Math.random() * 256);
			sb.fillUnderlights(red, green, blue, false);
			// Same 100 ms gap before the update as the fixed-color cases.
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@RepeatedTest(10)
	public void fillUnderlightsManualUpdateFalseWithArray_whenLightIsRandom() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Channels drawn the same way as above: 0 to 255 after truncation.
			int red = (int) (Math.random() * 256);
			int green = (int) (Math.random() * 256);
			int blue = (int) (Math.random() * 256);
			int[] colorArray = new int[] { red, green, blue };
			// The random triple goes through the array overload with the flag false.
			sb.fillUnderlights(colorArray, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	/* ============================================================================================= */
	/* ==================================== TESTS FOR setUnderlight(underlight, r, g, b, manualUpdate) ======== */
	/* ============================================================================================= */
	
	@Test
	public void setUnderlightsManualUpdateFalseWithInts_whenLightIsWhite() {
		// Per-light writes with the flag false. A single updateUnderlights call after the loop
		// follows all of them.
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Every light in sb.UNDERLIGHTS gets the white triple before any update is issued.
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, whiteArray[0], whiteArray[1], whiteArray[2], false);
			}
			// The 100 ms pause comes after the whole loop, not after each light.
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithArray_whenLightIsWhite() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array overload per light with the flag false; all lights share the whiteArray
				// reference.
				sb.setUnderlight(underlight, whiteArray, false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithInts_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Red, 255, 0, 0, per light, with the flag false.
				sb.setUnderlight(underlight, redArray[0], redArray[1], redArray[2], false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithArray_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light red, flag false.
				sb.setUnderlight(underlight, redArray, false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithInts_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Green, 0, 255, 0, per light, flag false.
				sb.setUnderlight(underlight, greenArray[0], greenArray[1], greenArray[2], false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithArray_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light green, flag false.
				sb.setUnderlight(underlight, greenArray, false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithInts_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Blue, 0, 0, 255, per light, flag false.
				sb.setUnderlight(underlight, blueArray[0], blueArray[1], blueArray[2], false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithArray_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light blue, flag false.
				sb.setUnderlight(underlight, blueArray, false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithInts_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Yellow, 255, 255, 0, per light, flag false.
				sb.setUnderlight(underlight, yellowArray[0], yellowArray[1], yellowArray[2], false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithArray_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light yellow, flag false.
				sb.setUnderlight(underlight, yellowArray, false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithInts_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Cyan, 0, 255, 255, per light, flag false.
				sb.setUnderlight(underlight, cyanArray[0], cyanArray[1], cyanArray[2], false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithArray_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light cyan, flag false.
				sb.setUnderlight(underlight, cyanArray, false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithInts_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Magenta, 255, 0, 255, per light, flag false.
				sb.setUnderlight(underlight, magentaArray[0], magentaArray[1], magentaArray[2], false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithArray_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light magenta, flag false.
				sb.setUnderlight(underlight, magentaArray, false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithInts_whenLightIsBlack() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Black, 0, 0, 0, per light, flag false.
				sb.setUnderlight(underlight, blackArray[0], blackArray[1], blackArray[2], false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void setUnderlightsManualUpdateFalseWithArray_whenLightIsBlack() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Array form of per-light black, flag false.
				sb.setUnderlight(underlight, blackArray, false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@RepeatedTest(10)
	public void setUnderlightsManualUpdateFalseWithInts_whenLightIsRandom() {
		assertNotNull(sb);
		// A new Random per repetition, captured by the lambda as an effectively final local.
		Random random = new Random();
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Each light draws its own three values from nextInt(256), each 0 through 255, so
				// the lights can differ before the single update below.
				sb.setUnderlight(underlight, random.nextInt(256), random.nextInt(256), random.nextInt(256), false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@RepeatedTest(10)
	public void setUnderlightsManualUpdateFalseWithArray_whenLightIsRandom() {
		assertNotNull(sb);
		// Separate Random for each of the 10 repetitions.
		Random random = new Random();
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// A new three-element array per light, each value from nextInt(256) in 0 to 255.
				sb.setUnderlight(underlight, new int[] { random.nextInt(256), random.nextInt(256), random.nextInt(256) }, false);
			}
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}
	
	
	/* ============================================================================================= */
	/* ==================================== TESTS FOR fillUnderlights() but passing errors for allowed range == */
	/* ============================================================================================= */
	
	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
		// assertThrows passes if any statement in the lambda throws IllegalArgumentException. The
		// sleep and update after the fill run only if the fill returns normally.
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Red is 256, one past the maximum, with the flag false. The expected exception comes
			// from this call, before the pause is reached.
			sb.fillUnderlights(redArray[0] + 1, redArray[1], redArray[2], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {256, 0, 0} with the flag false.
			sb.fillUnderlights(new int[] { redArray[0] + 1, redArray[1], redArray[2] }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Green is 256 with the flag false.
			sb.fillUnderlights(greenArray[0], greenArray[1] + 1, greenArray[2], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {0, 256, 0} with the flag false.
			sb.fillUnderlights(new int[] { greenArray[0], greenArray[1] + 1, greenArray[2] }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Blue is 256 with the flag false.
			sb.fillUnderlights(blueArray[0], blueArray[1], blueArray[2] + 1, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {0, 0, 256} with the flag false.
			sb.fillUnderlights(new int[] { blueArray[0], blueArray[1], blueArray[2] + 1 }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Yellow plus one, 256, 256, 0: two channels out of range.
			sb.fillUnderlights(yellowArray[0] + 1, yellowArray[1] + 1, yellowArray[2], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {256, 256, 0} with the flag false.
			sb.fillUnderlights(new int[] { yellowArray[0] + 1, yellowArray[1] + 1, yellowArray[2] }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Cyan plus one, 0, 256, 256, with the flag false.
			sb.fillUnderlights(cyanArray[0], cyanArray[1] + 1, cyanArray[2] + 1, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {0, 256, 256} with the flag false.
			sb.fillUnderlights(new int[] { cyanArray[0], cyanArray[1] + 1, cyanArray[2] + 1 }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Magenta plus one, 256, 0, 256, with the flag false.
			sb.fillUnderlights(magentaArray[0] + 1, magentaArray[1], magentaArray[2] + 1, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {256, 0, 256} with the flag false.
			sb.fillUnderlights(new int[] { magentaArray[0] + 1, magentaArray[1], magentaArray[2] + 1 }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// White plus one, 256 on every channel, with the flag false.
			sb.fillUnderlights(whiteArray[0] + 1, whiteArray[1] + 1, whiteArray[2] + 1, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {256, 256, 256} with the flag false.
			sb.fillUnderlights(new int[] { whiteArray[0] + 1, whiteArray[1] + 1, whiteArray[2] + 1 }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Black minus one, -1 on every channel, with the flag false.
			sb.fillUnderlights(blackArray[0] - 1, blackArray[1] - 1, blackArray[2] - 1, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {-1, -1, -1} with the flag false.
			sb.fillUnderlights(new int[] { blackArray[0] - 1, blackArray[1] - 1, blackArray[2] - 1 }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Only red is below zero, with the flag false.
			sb.fillUnderlights(-1, 0, 0, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {-1, 0, 0} with the flag false.
			sb.fillUnderlights(new int[] { -1, 0, 0 }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Only green is below zero.
			sb.fillUnderlights(0, -1, 0, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {0, -1, 0} with the flag false.
			sb.fillUnderlights(new int[] { 0, -1, 0 }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Only blue is below zero.
			sb.fillUnderlights(0, 0, -1, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {0, 0, -1} with the flag false.
			sb.fillUnderlights(new int[] { 0, 0, -1 }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Red and green at -1, blue at 0.
			sb.fillUnderlights(-1, -1, 0, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {-1, -1, 0} with the flag false.
			sb.fillUnderlights(new int[] { -1, -1, 0 }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Green and blue at -1, red at 0.
			sb.fillUnderlights(0, -1, -1, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {0, -1, -1} with the flag false.
			sb.fillUnderlights(new int[] { 0, -1, -1 }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Red and blue at -1, green at 0.
			sb.fillUnderlights(-1, 0, -1, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Array {-1, 0, -1} with the flag false.
			sb.fillUnderlights(new int[] { -1, 0, -1 }, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
		assertNotNull(sb);
		// Expects NullPointerException. The later steps run only if the null fill returns
		// normally.
		assertThrows(NullPointerException.class, () -> {
			// Only the int[] overload takes two arguments, so null is passed as the color array.
			sb.fillUnderlights(null, false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// {0, 0} has in-range values, so only the length of 2 can trigger the expected
			// exception.
			sb.fillUnderlights(new int[2], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

	@Test
	public void testFillUnderlightsManualUpdateFalseWithArray_whenArrayIsGreaterThan3_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
			// Four zeros are in range, so only the length of 4 can trigger the expected exception.
			sb.fillUnderlights(new int[4], false);
			Thread.sleep(updateTime);
			// Update the underlight manually
			sb.updateUnderlights();
			Thread.sleep(sleepTime);
		});
	}

}
