package mironex;

import java.io.File;

import com.pi4j.io.gpio.GpioFactory;

import mironex.MiroNexAPI.ImageSize;
import mironex.stubs.SimulatedBoard;

/**
 * An example of the library in use, run on the stand-ins for the robot's devices.
 * Arguments: the distance in centimetres the sensor measures, and the folder for the pictures.
 *
 */

public class MiroNexExample {

	/**
	 * Runs the example.
	 * 
	 * @param args - the distance in centimetres and the picture folder
	 * @throws Exception If a job fails
	 * 
	 */

	public static void main(String[] args) throws Exception {

		// The host's part: on the robot the real board is there already.
		GpioFactory.setDefaultProvider(new SimulatedBoard(Double.parseDouble(args[0])));
		// The folder must exist first, because the capture calls reject a directory that does not.
		new File(args[1]).mkdirs();

		MiroNexAPI robot = new MiroNexAPI();

		robot.setButtonLightA(true);
		System.out.println("Button A light on: " + robot.getButtonLightA());

		robot.fillUnderlights(0, 0, 255);

		// move blocks for the full 500 ms and stops the motors before the distance is read.
		robot.move(50, 50, 500);

		System.out.println("Distance: " + robot.useUltrasound() + " cm");

		robot.takeStill(args[1], "colour", ImageSize.SQUARE_240x240, true);
		robot.takeGrayscaleStill(args[1], "grey", ImageSize.SQUARE_240x240, true);

		robot.disableUnderlights();
		robot.disableButtonLights();
		// Lights are cleared before shutdown, in the same order as the tests' teardown.
		robot.shutdown();

	}

}
