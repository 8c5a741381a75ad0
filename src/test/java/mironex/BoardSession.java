package mironex;

import java.io.File;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

import com.pi4j.io.gpio.GpioFactory;

import mironex.stubs.SimulatedBoard;

/**
 * Prepares this machine as the robot, once before any test class loads MiroNexAPI: installs the
 * board stand-in and creates the picture folders the camera tests write into.
 *
 */

public class BoardSession implements LauncherSessionListener {

	/**
	 * The board the tests run on, with its sensor at 20 cm
	 */

	public static final SimulatedBoard BOARD = new SimulatedBoard(20);

	@Override
	public void launcherSessionOpened(LauncherSession session) {
		// Installed before any test builds a MiroNexAPI, so every test class runs on this one
		// shared simulated board.
		GpioFactory.setDefaultProvider(BOARD);
		for (String folder : new String[] { "testTakeStill", "testTakeStillWithMessage", "testTakeGrayscaleStill",
				"testTakeGrayscaleStillWithMessage" }) {
			// These names match the camera tests' folders. If a folder already exists, mkdirs
			// returns false instead of failing, so reruns need no cleanup.
			new File("/home/pi/Pictures", folder).mkdirs();
		}
	}

}
