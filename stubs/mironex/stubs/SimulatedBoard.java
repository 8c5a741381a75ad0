package mironex.stubs;

import com.pi4j.io.gpio.Pin;
import com.pi4j.io.gpio.PinPullResistance;
import com.pi4j.io.gpio.PinState;
import com.pi4j.io.gpio.RaspiPin;
import com.pi4j.io.gpio.SimulatedGpioProvider;

/**
 * Stand-in for the MiroNex's board, for machines that are not the robot: a pi4j GPIO provider
 * that keeps the pins' states, reads an input at its pull level, and plays the ultrasonic
 * sensor. Install it with GpioFactory.setDefaultProvider before MiroNexAPI is loaded.
 *
 */

public class SimulatedBoard extends SimulatedGpioProvider {

	/**
	 * The sensor's trigger pin
	 */

	private static final Pin TRIGGER = RaspiPin.GPIO_23;

	/**
	 * The sensor's echo pin
	 */

	private static final Pin ECHO = RaspiPin.GPIO_06;

	/**
	 * How long the echo stays LOW after the trigger falls, in nanoseconds
	 */

	private static final long ECHO_DELAY = 200_000;

	/**
	 * How long the echo stays HIGH, in nanoseconds: 58 µs per centimetre
	 */

	private volatile long echoLength;

	/**
	 * When the echo last went HIGH, by System.nanoTime(); 0 before any trigger
	 */

	private volatile long echoStart;

	/**
	 * Builds the board.
	 * 
	 * @param distance - the distance in centimetres the sensor measures
	 * 
	 */

	public SimulatedBoard(double distance) {
		setDistance(distance);
	}

	/**
	 * Moves the object in front of the sensor.
	 * 
	 * @param distance - the distance in centimetres; 0 gives no echo, as a disconnected sensor
	 * 
	 */

	public void setDistance(double distance) {
		echoLength = Math.round(distance * 58_000);
	}

	@Override
	public void setState(Pin pin, PinState state) {
		if (pin == TRIGGER && state == PinState.LOW && getPinCache(pin).getState() == PinState.HIGH) {
			echoStart = System.nanoTime() + ECHO_DELAY;
		}
		super.setState(pin, state);
	}

	@Override
	public PinState getState(Pin pin) {
		if (pin != ECHO || echoStart == 0) {
			return super.getState(pin);
		}
		long elapsed = System.nanoTime() - echoStart;
		return elapsed >= 0 && elapsed < echoLength ? PinState.HIGH : PinState.LOW;
	}

	@Override
	public void setPullResistance(Pin pin, PinPullResistance resistance) {
		super.setPullResistance(pin, resistance);
		getPinCache(pin).setState(resistance == PinPullResistance.PULL_UP ? PinState.HIGH : PinState.LOW);
	}

}
