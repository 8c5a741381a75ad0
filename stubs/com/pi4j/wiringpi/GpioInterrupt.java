package com.pi4j.wiringpi;

/**
 * Stand-in for pi4j's native wiringPi interrupt handler, for machines that are not the robot.
 * It takes the place of the pi4j jar's class, whose native library does not load here.
 *
 */

public class GpioInterrupt {

	private GpioInterrupt() {
	}

	/**
	 * Stops the interrupt handling, which the stand-in does not have.
	 * 
	 */

	public static void shutdown() {
	}

}
