package mironex;

import static mironex.BoardSession.BOARD;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.bdb.piglow4j.PiGlow;
import com.pi4j.io.gpio.GpioPinDigitalInput;
import com.pi4j.io.gpio.Pin;
import com.pi4j.io.gpio.PinState;
import com.pi4j.io.gpio.RaspiPin;
import com.pi4j.wiringpi.SoftPwm;

import mironex.MiroNexAPI.ImageSize;
import mironex.MiroNexAPI.Underlight;

/**
 * One test per job of MiroNexAPI, each reading its result from what the stand-ins show.
 */
public class MiroNexAPITest {

	MiroNexAPI robot;

	@BeforeEach
	public void setUp() {
		robot = new MiroNexAPI();
	}

	@AfterEach
	public void tearDown() {
		robot.stopMove();
		robot.disableButtonLights();
		robot.disableUnderlights();
		robot.shutdown();
	}

	/** The duties of the left-forward, left-backward, right-forward and right-backward pins. */
	private static int[] duties() {
		// softPwmRead gives 0 for a pin whose PWM is stopped, so a stopped motor reads the same as
		// a zero duty.
		return new int[] { SoftPwm.softPwmRead(14), SoftPwm.softPwmRead(10), SoftPwm.softPwmRead(12),
				SoftPwm.softPwmRead(13) };
	}

	/** What the 18 LEDs show, in address order. */
	private static int[] shown() {
		int[] shown = new int[18];
		for (int address = 1; address <= 18; address++) {
			shown[address - 1] = PiGlow.getInstance().getShownIntensity(address);
		}
		return shown;
	}

	/** The six underlights all showing one colour. */
	private static int[] all(int r, int g, int b) {
		int[] all = new int[18];
		// Each underlight takes three consecutive slots in red, green, blue order: six lights fill
		// all 18 slots.
		for (int i = 0; i < 18; i += 3) {
			all[i] = r;
			all[i + 1] = g;
			all[i + 2] = b;
		}
		return all;
	}

	@Test
	public void startAndShutDown() {
		// Shuts down the robot from setUp and builds a second one, to check that a restart works;
		// tearDown shuts down the second.
		robot.shutdown();
		robot = new MiroNexAPI();
		Pin[] pins = { RaspiPin.GPIO_21, RaspiPin.GPIO_22, RaspiPin.GPIO_27, RaspiPin.GPIO_05 };
		GpioPinDigitalInput[] buttons = { robot.BUTTON_A, robot.BUTTON_B, robot.BUTTON_X, robot.BUTTON_Y };
		for (int i = 0; i < pins.length; i++) {
			assertTrue(buttons[i].isHigh());
			BOARD.setState(pins[i], PinState.LOW);
			assertTrue(buttons[i].isLow());
		}
	}

	@Test
	public void startMoveAndStopMove() {
		robot.startMove(60, -40);
		// Left 60 drives left-forward at 60; right -40 drives right-backward at 40, its magnitude,
		// and leaves right-forward at 0.
		assertArrayEquals(new int[] { 60, 0, 0, 40 }, duties());
		assertEquals(PinState.HIGH, BOARD.getState(RaspiPin.GPIO_25));
		// -101 is out of range, and the next assert shows the running duties are left untouched by
		// the rejected call.
		assertThrows(IllegalArgumentException.class, () -> robot.startMove(0, -101));
		assertArrayEquals(new int[] { 60, 0, 0, 40 }, duties());
		robot.stopMove();
		assertArrayEquals(new int[] { 0, 0, 0, 0 }, duties());
		assertEquals(PinState.LOW, BOARD.getState(RaspiPin.GPIO_25));
	}

	@Test
	public void moveHoldsThenStops() throws InterruptedException {
		long start = System.nanoTime();
		robot.move(50, 50, 100);
		// 100 ms is 100,000,000 ns, so move must block at least that long before it stops.
		assertTrue(System.nanoTime() - start >= 100_000_000L);
		assertArrayEquals(new int[] { 0, 0, 0, 0 }, duties());
		assertEquals(PinState.LOW, BOARD.getState(RaspiPin.GPIO_25));
	}

	@Test
	public void buttonLights() {
		robot.setButtonLightA(true);
		robot.setButtonLightB(true);
		robot.setButtonLightX(true);
		assertArrayEquals(new boolean[] { true, true, true }, lights());
		robot.setButtonLightA(false);
		robot.setButtonLightB(false);
		robot.setButtonLightX(false);
		assertArrayEquals(new boolean[] { false, false, false }, lights());
		robot.toggleButtonLightA();
		assertArrayEquals(new boolean[] { true, false, false }, lights());
		robot.toggleButtonLightB();
		assertArrayEquals(new boolean[] { true, true, false }, lights());
		robot.toggleButtonLightX();
		robot.toggleButtonLightA();
		assertArrayEquals(new boolean[] { false, true, true }, lights());
		robot.fillButtonLights();
		assertArrayEquals(new boolean[] { true, true, true }, lights());
		robot.disableButtonLights();
		assertArrayEquals(new boolean[] { false, false, false }, lights());
	}

	private boolean[] lights() {
		return new boolean[] { robot.getButtonLightA(), robot.getButtonLightB(), robot.getButtonLightX() };
	}

	@Test
	public void underlights() throws Exception {
		robot.disableUnderlights();
		robot.setUnderlight(Underlight.BACK_LEFT, 1, 2, 3);
		int[] expected = new int[18];
		// BACK_LEFT shows in slots 9 to 11, that is LED addresses 10 to 12.
		expected[9] = 1;
		expected[10] = 2;
		expected[11] = 3;
		assertArrayEquals(expected, shown());

		// With false the colour is only stored, so the shown array stays as it was until
		// updateUnderlights.
		robot.setUnderlight(Underlight.FRONT_RIGHT, 4, 5, 6, false);
		assertArrayEquals(expected, shown());
		robot.updateUnderlights();
		expected[0] = 4;
		expected[1] = 5;
		expected[2] = 6;
		assertArrayEquals(expected, shown());

		robot.setUnderlight(Underlight.MIDDLE_RIGHT, new int[] { 7, 8, 9 });
		expected[15] = 7;
		expected[16] = 8;
		expected[17] = 9;
		assertArrayEquals(expected, shown());

		robot.disableUnderlight(Underlight.BACK_LEFT);
		expected[9] = expected[10] = expected[11] = 0;
		assertArrayEquals(expected, shown());

		robot.disableUnderlights();
		assertArrayEquals(new int[18], shown());

		robot.fillUnderlights(9, 8, 7);
		assertArrayEquals(all(9, 8, 7), shown());
	}

	@Test
	public void fillUnderlightsWaitsForUpdate() throws Exception {
		robot.fillUnderlights(1, 1, 1);
		// The false call stores red but leaves the earlier 1, 1, 1 showing until the update.
		robot.fillUnderlights(255, 0, 0, false);
		assertArrayEquals(all(1, 1, 1), shown());
		robot.updateUnderlights();
		assertArrayEquals(all(255, 0, 0), shown());

		robot.fillUnderlights(new int[] { 0, 0, 255 }, false);
		assertArrayEquals(all(255, 0, 0), shown());
		robot.updateUnderlights();
		assertArrayEquals(all(0, 0, 255), shown());
	}

	@Test
	public void ultrasoundMeasuresTheBoardsDistance() {
		double distance = robot.useUltrasound();
		assertTrue(distance >= 19 && distance <= 21, "distance " + distance);
	}

	@Test
	public void ultrasoundWithNoEchoFreesTheSensorPins() {
		// A distance of 0 gives an echo length of 0, so the echo never goes HIGH and the reading
		// throws.
		BOARD.setDistance(0);
		try {
			assertThrows(RuntimeException.class, robot::useUltrasound);
		} finally {
			// The distance is restored in finally, so a failed assert cannot leave later tests
			// without an echo.
			BOARD.setDistance(20);
		}
		// A second reading working at 20 cm shows the failed one left the sensor usable.
		assertEquals(20, robot.useUltrasound(), 1);
	}

	@Test
	public void takeStill(@TempDir File dir) throws Exception {
		BufferedImage image = robot.takeStill(dir.getPath(), "shot", ImageSize.SQUARE_144x144);
		assertSaved(new File(dir, "shot.png"), image);
		assertFalse(isGrey(image));
		assertPrinted(new File(dir, "printed.png"),
				() -> robot.takeStill(dir.getPath(), "printed", ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void takeGrayscaleStill(@TempDir File dir) throws Exception {
		BufferedImage image = robot.takeGrayscaleStill(dir.getPath(), "shot", ImageSize.SQUARE_144x144);
		assertSaved(new File(dir, "shot.png"), image);
		assertTrue(isGrey(image));
		assertPrinted(new File(dir, "printed.png"),
				() -> robot.takeGrayscaleStill(dir.getPath(), "printed", ImageSize.SQUARE_48x48, true));
	}

	/** Checks that the file holds a 144 x 144 picture with the image's pixels. */
	private static void assertSaved(File file, BufferedImage image) throws Exception {
		BufferedImage saved = ImageIO.read(file);
		assertEquals(144, saved.getWidth());
		assertEquals(144, saved.getHeight());
		// Compares the packed pixels of the whole 144 × 144 grid, row by row with a scan width of
		// 144.
		assertArrayEquals(image.getRGB(0, 0, 144, 144, null, 0, 144), saved.getRGB(0, 0, 144, 144, null, 0, 144));
	}

	private static boolean isGrey(BufferedImage image) {
		// Takes the red, green and blue bytes from each packed pixel.
		return Arrays.stream(image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth()))
				.allMatch(rgb -> (rgb >> 16 & 0xff) == (rgb >> 8 & 0xff) && (rgb >> 8 & 0xff) == (rgb & 0xff));
	}

	/** Checks that taking the picture prints the path of the file it saves. */
	private static void assertPrinted(File file, Callable<BufferedImage> take) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// System.out is restored in finally, so a failing capture does not leave later output
		// redirected.
		System.setOut(new PrintStream(out, true));
		try {
			take.call();
		} finally {
			System.setOut(console);
		}
		assertTrue(file.isFile());
		// On failure the captured output becomes the assert's message.
		assertTrue(out.toString().contains(file.getAbsolutePath()), out.toString());
	}
}
