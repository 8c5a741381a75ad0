/*
 * JUnit 5 tests for the underlight calls of one MiroNexAPI instance, held in a static field that
 * every test shares. Success tests light the underlights with the fill call or with per-light set
 * calls. They use fixed colours and random colours, and check only that nothing is thrown. Failure
 * tests pass channel values just outside 0..255, a null array, or an array of the wrong length,
 * and expect a specific exception. setUp must create the instance before any test runs. Before
 * each test the lights are switched off, so no test depends on the colour another test left
 * behind. Once all tests finish, the lights are switched off and the instance is shut down.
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
 * Tests do not depend on each other's order, because resetButtonLights clears the lights before
 * each one and every test sets the whole colour it needs.
 */
public class testAllUnderlights {
	
	/**
	 * Stays null until setUp runs, which is why each test first asserts it is not null; every test
	 * then drives the same instance rather than a fresh one.
	 */
	static MiroNexAPI sb;
	
	// standard colours to test
	static int[] whiteArray = {255, 255, 255};
	/**
	 * Each colour array holds red, green and blue in that order, and every entry lies within
	 * 0..255, the range the failure tests below probe at both ends.
	 */
	static int[] redArray = {255,0,0};
	/**
	 * Only the second entry is at maximum, so the array and int forms both send the green channel
	 * alone.
	 */
	static int[] greenArray = {0,255,0};
	/**
	 * Only the third entry is at maximum, so this colour exercises the blue channel alone.
	 */
	static int[] blueArray = {0,0,255};
	/**
	 * Two channels at maximum, red and green, so this colour checks that mixed values are
	 * accepted.
	 */
	static int[] yellowArray = {255,255,0};
	static int[] cyanArray = {0,255,255};
	static int[] magentaArray = {255,0,255};
	static int[] blackArray = {0,0,0}; // same as turning lights off
	
	//individual underlight
	static MiroNexAPI.Underlight underlight = MiroNexAPI.Underlight.BACK_LEFT;
	
	// pause after each test, in milliseconds
	static int sleepTime = 250;

	/**
	 * One MiroNexAPI instance is shared by every test in the class; it is created once here and
	 * released only in tearDown.
	 */
	@BeforeAll
	public static void setUp() { sb = new MiroNexAPI(); }

	/**
	 * Runs once after every test in the class has finished, and releases the shared instance.
	 */
	@AfterAll
	public static void tearDown() {
		// The lights are switched off while the instance is still usable, so this call has to come
		// before shutdown.
		sb.disableUnderlights();
		// After this the shared instance should not be used again, so it must stay the last call
		// on sb.
		sb.shutdown();
	}

	/**
	 * Runs before every test, including each repetition of a RepeatedTest, so every case starts
	 * with all underlights off.
	 */
	@BeforeEach
	public void resetButtonLights() { sb.disableUnderlights(); }
	
		
	/**
	 * The int overload gets the three channels of whiteArray as separate arguments, while the
	 * matching Array test passes the array itself, so the two overloads see identical values.
	 */
	@Test
	public void fillUnderlightsWithInts_whenLightIsWhite() {
		assertNotNull(sb);
		// Thread.sleep throws the checked InterruptedException; it can sit inside this lambda
		// because assertDoesNotThrow takes an Executable, whose execute may throw any Throwable.
		assertDoesNotThrow(() -> {sb.fillUnderlights(whiteArray[0],whiteArray[1],whiteArray[2]); Thread.sleep(sleepTime);});
	}	
	
	@Test
	public void fillUnderlightsWithArray_whenLightIsWhite() {
		assertNotNull(sb);
		// Passes the shared array object itself, so the call must not alter its contents, or later
		// tests that read whiteArray would see other values.
		assertDoesNotThrow(() -> {sb.fillUnderlights(whiteArray); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithInts_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(redArray[0],redArray[1],redArray[2]); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithArray_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(redArray); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithInts_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(greenArray[0],greenArray[1],greenArray[2]); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithArray_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(greenArray); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithInts_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(blueArray[0],blueArray[1],blueArray[2]); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithArray_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(blueArray); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithInts_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(yellowArray[0],yellowArray[1],yellowArray[2]); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithArray_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(yellowArray); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithInts_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(cyanArray[0],cyanArray[1],cyanArray[2]); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithArray_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(cyanArray); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithInts_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(magentaArray[0],magentaArray[1],magentaArray[2]); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithArray_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(magentaArray); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithInts_whenLightIsBlack() {
		assertNotNull(sb);
		// All three channels are zero here, the lowest value the range allows; the comment on
		// blackArray notes that this matches lights off.
		assertDoesNotThrow(() -> {sb.fillUnderlights(blackArray[0],blackArray[1],blackArray[2]); Thread.sleep(sleepTime);});
	}
	
	@Test
	public void fillUnderlightsWithArray_whenLightIsBlack() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {sb.fillUnderlights(blackArray); Thread.sleep(sleepTime);});
	}
	
	/**
	 * JUnit runs this method ten times, and each run draws new channel values and gets its own
	 * resetButtonLights call first.
	 */
	@RepeatedTest(10)
	public void fillUnderlightsWithInts_whenLightIsRandom() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			int red, green, blue;
			// Math.random returns a value in [0, 1), so multiplying by 256 gives [0, 256) and the
			// int cast truncates it to 0..255; for example 0.9999 * 256 = 255.97 becomes 255, and
			// 0.001 * 256 = 0.256 becomes 0.
			red = (int)(Math.random() * (256)); 
			green = (int)(Math.random() * (256));
			blue = (int)(Math.random() * (256));
			sb.fillUnderlights(red, green, blue);
			Thread.sleep(sleepTime);
		});
		
	}
	
	@RepeatedTest(10)
	public void fillUnderlightsWithArray_whenLightIsRandom() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			int red, green, blue;
			red = (int)(Math.random() * (256)); 
			green = (int)(Math.random() * (256));
			blue = (int)(Math.random() * (256));
			// The three random values are packed in red, green, blue order, the same layout as the
			// fixed colour arrays.
			int[] colorArray = {red, green, blue};
			sb.fillUnderlights(colorArray);
			Thread.sleep(sleepTime);
		});
		
	}
	
	
	/**
	 * Sets each underlight one at a time rather than filling them all at once, covering the
	 * per-light overload of setUnderlight.
	 */
	@Test
	public void setUnderlightsWithInts_whenLightIsWhite() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// UNDERLIGHTS is read through the sb instance, and the loop variable hides the static
			// field underlight, so every light in the list is set, not only BACK_LEFT.
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, whiteArray[0],whiteArray[1],whiteArray[2]); 
			}
			// The sleep comes after the loop, so the whole test pauses once, not once per light.
			Thread.sleep(sleepTime);
		});
		
	}	
	
	@Test
	public void setUnderlightsWithArray_whenLightIsWhite() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Every light receives the same whiteArray object, so setUnderlight must leave it
				// unchanged for the next light in the loop.
				sb.setUnderlight(underlight, whiteArray); 
			}
			Thread.sleep(sleepTime);
		});
		
	}
	
	@Test
	public void setUnderlightsWithInts_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, redArray[0],redArray[1],redArray[2]); 
			}
			Thread.sleep(sleepTime);
		});
	}
	
	@Test
	public void setUnderlightsWithArray_whenLightIsRed() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, redArray); 
			}
			Thread.sleep(sleepTime);
		});
		
	}
	
	@Test
	public void setUnderlightsWithInts_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, greenArray[0],greenArray[1],greenArray[2]); 
			}
			Thread.sleep(sleepTime);
		});
	}
	
	@Test
	public void setUnderlightsWithArray_whenLightIsGreen() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, greenArray); 
			}
			Thread.sleep(sleepTime);
		});
		
	}
	
	@Test
	public void setUnderlightsWithInts_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, blueArray[0],blueArray[1],blueArray[2]); 
			}
			Thread.sleep(sleepTime);
		});
	}
	
	@Test
	public void setUnderlightsWithArray_whenLightIsBlue() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, blueArray); 
			}
			Thread.sleep(sleepTime);
		});
		
	}
	
	@Test
	public void setUnderlightsWithInts_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, yellowArray[0],yellowArray[1],yellowArray[2]); 
			}
			Thread.sleep(sleepTime);
		});
	}
	
	@Test
	public void setUnderlightsWithArray_whenLightIsYellow() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, yellowArray); 
			}
			Thread.sleep(sleepTime);
		});
		
	}
	
	@Test
	public void setUnderlightsWithInts_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, cyanArray[0],cyanArray[1],cyanArray[2]); 
			}
			Thread.sleep(sleepTime);
		});
	}
	
	@Test
	public void setUnderlightsWithArray_whenLightIsCyan() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, cyanArray); 
			}
			Thread.sleep(sleepTime);
		});
		
	}
	
	@Test
	public void setUnderlightsWithInts_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, magentaArray[0],magentaArray[1],magentaArray[2]); 
			}
			Thread.sleep(sleepTime);
		});
	}
	
	@Test
	public void setUnderlightsWithArray_whenLightIsMagenta() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, magentaArray); 
			}
			Thread.sleep(sleepTime);
		});
		
	}
	
	@Test
	public void setUnderlightsWithInts_whenLightIsBlack() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Setting each light to 0,0,0 in turn is the per-light form of the all-zero case
				// filled in fillUnderlightsWithInts_whenLightIsBlack.
				sb.setUnderlight(underlight, blackArray[0],blackArray[1],blackArray[2]); 
			}
			Thread.sleep(sleepTime);
		});
	}
	
	@Test
	public void setUnderlightsWithArray_whenLightIsBlack() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				sb.setUnderlight(underlight, blackArray); 
			}
			Thread.sleep(sleepTime);
		});
		
	}
	
	/**
	 * Each of the ten repetitions makes a new unseeded Random, so the colours differ from run to
	 * run and are not reproducible.
	 */
	@RepeatedTest(10)
	public void setUnderlightsWithInts_whenLightIsRandom() {
		assertNotNull(sb);
		// The Random is created outside the lambda and captured by it, which works because the
		// variable is effectively final.
		Random random = new Random();
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// Java evaluates arguments left to right, so each light draws three fresh values
				// from nextInt(256), which returns 0..255 inclusive, and each light usually gets a
				// different colour.
				sb.setUnderlight(underlight, random.nextInt(256), random.nextInt(256), random.nextInt(256)); 
			}
			Thread.sleep(sleepTime);
		});
		
	}
	
	@RepeatedTest(10)
	public void setUnderlightsWithArray_whenLightIsRandom() {
		assertNotNull(sb);
		Random random = new Random();
		assertDoesNotThrow(() -> {
			for (Underlight underlight : sb.UNDERLIGHTS) {
				// A new three-element array is built for each light, so no array object is shared
				// between calls.
				sb.setUnderlight(underlight, new int[] { random.nextInt(256), random.nextInt(256), random.nextInt(256) }); 
			}
			Thread.sleep(sleepTime);
		});
	}
	
	

	/**
	 * 256 is one past the top of the allowed range, the nearest value that must still be rejected,
	 * while the other two channels stay valid.
	 */
	@Test
	public void testFillUnderlightsWithInts_whenRedIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		// No sleep is needed here, because the call is expected to fail and assertThrows passes
		// only if an IllegalArgumentException or a subclass of it is thrown.
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(256, 0, 0));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenRedIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{256, 0, 0}));
	}
	
	@Test
	public void testFillUnderlightsWithInts_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(0, 256, 0));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenGreenIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{0, 256, 0}));
	}
	
	@Test
	public void testFillUnderlightsWithInts_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(0, 0, 256));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenBlueIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{0, 0, 256}));
	}
	
		
	/**
	 * Two channels are out of range together, so the check must reject the colour whichever bad
	 * channel it meets first.
	 */
	@Test
	public void testFillUnderlightsWithInts_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(256, 256, 0));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenYellowIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{256, 256, 0}));
	}
	
	
	@Test
	public void testFillUnderlightsWithInts_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(0, 256, 256));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenCyanIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{0, 256, 256}));
	}
	
	
	@Test
	public void testFillUnderlightsWithInts_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(256, 0, 256));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenMagentaIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{256, 0, 256}));
	}
	
	
	/**
	 * Every channel is 256 here, the case where no channel is valid.
	 */
	@Test
	public void testFillUnderlightsWithInts_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(256, 256, 256));
	}

	@Test
	public void testFillUnderlightsWithArray_whenWhiteIsOver255_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{256, 256, 256}));
	}
	
	
	
	/**
	 * -1 is one below the lowest allowed value 0, the lower-bound counterpart of the 256 tests,
	 * with all three channels invalid.
	 */
	@Test
	public void testFillUnderlightsWithInts_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(-1, -1, -1));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenBlackIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{-1, -1, -1}));
	}
	
	
	/**
	 * Only the first channel is negative, so the lower-bound check has to cover red on its own,
	 * not just the all-negative case.
	 */
	@Test
	public void testFillUnderlightsWithInts_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(-1, 0, 0));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenRedIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{-1, 0, 0}));
	}
	
	@Test
	public void testFillUnderlightsWithInts_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(0, -1, 0));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenGreenIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{0, -1, 0}));
	}
	
	/**
	 * Only the last channel is negative, so the check cannot stop after the first two entries.
	 */
	@Test
	public void testFillUnderlightsWithInts_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(0, 0, -1));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenBlueIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{0, 0, -1}));
	}
	
		
	@Test
	public void testFillUnderlightsWithInts_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(-1, -1, 0));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenYellowIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{-1, -1, 0}));
	}
	
	
	@Test
	public void testFillUnderlightsWithInts_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(0, -1, -1));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenCyanIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{0, -1, -1}));
	}
	
	@Test
	public void testFillUnderlightsWithInts_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(-1, 0, -1));
	}
	
	@Test
	public void testFillUnderlightsWithArray_whenMagentaIsUnder0_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[]{-1, 0, -1}));
	}
	
	
	/**
	 * The cast gives the null argument the static type int[], which selects the array overload;
	 * the expected result is a NullPointerException rather than an IllegalArgumentException.
	 */
	@Test
	public void testFillUnderlightsWithArray_whenArrayIsNull_thenThrowsNullPointerException() {
		assertNotNull(sb);
		assertThrows(NullPointerException.class, () -> sb.fillUnderlights((int[])null));
	}
	
	/**
	 * new int[2] holds zeros, which are valid channel values, so the only fault is that the length
	 * is not 3, and that alone must cause the exception.
	 */
	@Test
	public void testFillUnderlightsWithArray_whenArrayIsLessThan3_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[2]));
	}
	
	/**
	 * A four-element array of zeros has every value in range, so it must be rejected for its extra
	 * entry, not for a bad value.
	 */
	@Test
	public void testFillUnderlightsWithArray_whenArrayIsGreaterThan3_thenThrowsIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> sb.fillUnderlights(new int[4]));
	}
	

}
