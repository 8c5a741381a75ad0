package com.bdb.piglow4j;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for one LED of the PiGlow4J LED board, for machines that are not the robot.
 * It only stores its intensity; PiGlow.updateLEDs() makes the board show it.
 *
 */

public class PiGlowLED {

	/**
	 * The board's 18 LEDs, with addresses 1 to 18
	 */

	private static final List<PiGlowLED> LEDS = new ArrayList<>();

	static {
		for (int address = 1; address <= 18; address++) {
			LEDS.add(new PiGlowLED(address));
		}
	}

	private final int address;

	int intensity;

	private PiGlowLED(int address) {
		this.address = address;
	}

	/**
	 * Returns the board's 18 LEDs.
	 * 
	 * @return every LED of the board
	 * 
	 */

	public static List<PiGlowLED> allLEDs() {
		return Collections.unmodifiableList(LEDS);
	}

	/**
	 * Returns the LED's address on the board.
	 * 
	 * @return the address, from 1 to 18
	 * 
	 */

	public int getAddress() {
		return address;
	}

	/**
	 * Stores the intensity the LED shows after the next update.
	 * 
	 * @param intensity - the intensity, from 0 to 255
	 * 
	 */

	public void setIntensity(int intensity) {
		this.intensity = intensity;
	}

}
