package com.bdb.piglow4j;

import java.io.IOException;

/**
 * Stand-in for the PiGlow4J LED board, for machines that are not the robot.
 * The board shows the LEDs' stored intensities from one update to the next.
 *
 */

public class PiGlow {

	private static final PiGlow INSTANCE = new PiGlow();

	/**
	 * The intensity each LED shows, indexed by address
	 */

	private final int[] shown = new int[19];

	private PiGlow() {
	}

	/**
	 * Returns the board.
	 * 
	 * @return the one board
	 * 
	 */

	public static PiGlow getInstance() {
		return INSTANCE;
	}

	/**
	 * Makes the board show the LEDs' stored intensities.
	 * 
	 * @throws IOException If an I/O error occurs.
	 * 
	 */

	public synchronized void updateLEDs() throws IOException {
		for (PiGlowLED led : PiGlowLED.allLEDs()) {
			shown[led.getAddress()] = led.intensity;
		}
	}

	/**
	 * Sets every LED to 0 and shows it.
	 * 
	 */

	public synchronized void allOff() {
		for (PiGlowLED led : PiGlowLED.allLEDs()) {
			led.setIntensity(0);
			shown[led.getAddress()] = 0;
		}
	}

	/**
	 * Returns what an LED shows, for tests.
	 * 
	 * @param address - the LED's address, from 1 to 18
	 * @return the intensity the LED shows
	 * 
	 */

	public synchronized int getShownIntensity(int address) {
		return shown[address];
	}

}
