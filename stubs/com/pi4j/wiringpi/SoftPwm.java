package com.pi4j.wiringpi;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for pi4j's native wiringPi software PWM, for machines that are not the robot.
 * It takes the place of the pi4j jar's class and keeps each running pin's duty.
 *
 */

public class SoftPwm {

	/**
	 * The duty of each pin with PWM running, keyed by its wiringPi number
	 */

	private static final Map<Integer, Integer> DUTIES = new HashMap<>();

	private SoftPwm() {
	}

	/**
	 * Starts PWM on a pin; a pin already running is left as it is.
	 * 
	 * @param pin - the wiringPi pin number
	 * @param value - the starting duty
	 * @param range - the duty that means always on
	 * @return 0, or -1 if the pin was already running
	 * 
	 */

	public static synchronized int softPwmCreate(int pin, int value, int range) {
		if (DUTIES.containsKey(pin)) {
			return -1;
		}
		DUTIES.put(pin, value);
		return 0;
	}

	/**
	 * Sets the duty of a running pin.
	 * 
	 * @param pin - the wiringPi pin number
	 * @param value - the duty
	 * 
	 */

	public static synchronized void softPwmWrite(int pin, int value) {
		// Stored as given; wiringPi clamps the duty to 0 through the pin's range.
		DUTIES.replace(pin, value);
	}

	/**
	 * Stops PWM on a pin, leaving it off.
	 * 
	 * @param pin - the wiringPi pin number
	 * 
	 */

	public static synchronized void softPwmStop(int pin) {
		DUTIES.remove(pin);
	}

	/**
	 * Returns the duty a pin drives, for tests.
	 * 
	 * @param pin - the wiringPi pin number
	 * @return the duty, 0 when the pin is not running
	 * 
	 */

	public static synchronized int softPwmRead(int pin) {
		return DUTIES.getOrDefault(pin, 0);
	}

}
