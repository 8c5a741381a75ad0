package mironex;

import com.bdb.piglow4j.PiGlow;
import com.bdb.piglow4j.PiGlowLED;
import com.hopding.jrpicam.RPiCamera;
import com.hopding.jrpicam.enums.AWB;
import com.hopding.jrpicam.enums.DRC;
import com.hopding.jrpicam.enums.Encoding;
import com.hopding.jrpicam.exceptions.FailedToRunRaspistillException;
import com.pi4j.io.gpio.GpioController;
import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.GpioPin;
import com.pi4j.io.gpio.GpioPinDigitalInput;
import com.pi4j.io.gpio.GpioPinDigitalOutput;
import com.pi4j.io.gpio.PinPullResistance;
import com.pi4j.io.gpio.PinState;
import com.pi4j.io.gpio.RaspiPin;
import com.pi4j.wiringpi.SoftPwm;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * A class to access and interact with the MiroNex peripherals.
 *
 */

public class MiroNexAPI {

	/**
	 * An enum representing the MiroNex underlights
	 */

	public enum Underlight {
		/**
		 * lightNumber picks three consecutive PiGlow addresses, lightNumber * 3 + 1 to + 3 (red,
		 * green, blue). FRONT_RIGHT(0) uses 1, 2, 3 and MIDDLE_RIGHT(5) uses 16, 17, 18, so the
		 * values must stay within 0 to 5 to match the 18 entries in leds.
		 */
		FRONT_RIGHT(0), 
		FRONT_LEFT(1),
		MIDDLE_LEFT(2), 
		BACK_LEFT(3), 
		BACK_RIGHT(4), 
		MIDDLE_RIGHT(5);
		
		/**
		 * The corresponding underlight number
		 */
		
		public final int lightNumber;

		private Underlight(int lightNumber) {
			this.lightNumber = lightNumber;
		}
	}

	/**
	 * An enum representing supported image sizes (all images are square)
	 */

	public enum ImageSize {
		/**
		 * The size is passed as both width and height to takeBufferedStill, so every capture is
		 * square.
		 */
		SQUARE_48x48(48), 
		SQUARE_144x144(144), 
		SQUARE_240x240(240), 
		SQUARE_480x480(480), 
		SQUARE_720x720(720);
		
		/**
		 * The dimension of the images
		 */
		
		public final int size;

		private ImageSize(int size) {
			this.size = size;
		}
	}

	// Utils
	
	/**
	 * The GPIO controller shared by all classes using GPIO
	 */
	
	static final transient GpioController GPIO = GpioFactory.getInstance();
	
	/**
	 * An ArrayList of the pins provisioned by this class to be unprovisioned on shutdown
	 */
	
	private transient ArrayList<GpioPin> provisionedPins = new ArrayList<>();

	// PiGlow
	
	/**
	 * The PiGlow class
	 */
	
	final transient PiGlow PG = PiGlow.getInstance();
	
	/**
	 * The underlight LEDs, keyed by their address
	 */
	
	private transient HashMap<Integer, PiGlowLED> leds = new HashMap<>();

	// GpioPinDigitalInputs
	
	/**
	 * Button A as a GpioPinDigitalInput
	 */
	
	public final transient GpioPinDigitalInput BUTTON_A = GPIO.provisionDigitalInputPin(RaspiPin.GPIO_21, "Button A",
			PinPullResistance.PULL_UP);
	
	/**
	 * Button B as a GpioPinDigitalInput
	 */
	
	public final transient GpioPinDigitalInput BUTTON_B = GPIO.provisionDigitalInputPin(RaspiPin.GPIO_22, "Button B",
			PinPullResistance.PULL_UP);
	
	/**
	 * Button X as a GpioPinDigitalInput
	 */
	
	public final transient GpioPinDigitalInput BUTTON_X = GPIO.provisionDigitalInputPin(RaspiPin.GPIO_27, "Button X",
			PinPullResistance.PULL_UP);
	
	/**
	 * Button Y as a GpioPinDigitalInput
	 */
	
	public final transient GpioPinDigitalInput BUTTON_Y = GPIO.provisionDigitalInputPin(RaspiPin.GPIO_05, "Button Y",
			PinPullResistance.PULL_UP);

	/**
	 * The array of buttons
	 */
	
	public final transient GpioPinDigitalInput[] BUTTONS = { BUTTON_A, BUTTON_B, BUTTON_X, BUTTON_Y };

	// GpioPinDigitalOutputs
	
	/**
	 * Button A's light as a GpioPinDigitalOutput
	 */
	
	private static final transient GpioPinDigitalOutput BUTTON_LIGHT_A = GPIO.provisionDigitalOutputPin(RaspiPin.GPIO_04);
	
	/**
	 * Button B's light as a GpioPinDigitalOutput
	 */
	
	private static final transient GpioPinDigitalOutput BUTTON_LIGHT_B = GPIO.provisionDigitalOutputPin(RaspiPin.GPIO_03);
	
	/**
	 * Button X's light as a GpioPinDigitalOutput
	 */
	
	private static final transient GpioPinDigitalOutput BUTTON_LIGHT_X = GPIO.provisionDigitalOutputPin(RaspiPin.GPIO_00);
	
	/**
	 * Button Y's light as a GpioPinDigitalOutput
	 */
	
	private static final transient GpioPinDigitalOutput BUTTON_LIGHT_Y = GPIO.provisionDigitalOutputPin(RaspiPin.GPIO_02);
	
	/**
	 * The array of button lights
	 */
	
	private static final transient GpioPinDigitalOutput[] BUTTON_LIGHTS = { BUTTON_LIGHT_A, BUTTON_LIGHT_B, BUTTON_LIGHT_X, BUTTON_LIGHT_Y };
	
	/**
	 * The GPIO pin used to control the motors
	 */
	
	private static final transient GpioPinDigitalOutput MOTOR_CONTROL = GPIO.provisionDigitalOutputPin(RaspiPin.GPIO_25);

	// Pins for motor control
	
	/**
	 * 
	 * The pin corresponding to the left motor going forward
	 * 
	 */
	
	private static final int LEFT_MOTOR_FORWARDS = 14;
	
	/**
	 * 
	 * The pin corresponding to the left motor going backwards
	 * 
	 */
	
	private static final int LEFT_MOTOR_BACKWARDS = 10;
	
	/**
	 * 
	 * The pin corresponding to the right motor going forwards
	 * 
	 */
	
	private static final int RIGHT_MOTOR_FORWARDS = 12;
	
	/**
	 * 
	 * The pin corresponding to the right motor going backwards
	 * 
	 */
	
	private static final int RIGHT_MOTOR_BACKWARDS = 13;

	// Array of the Underlight enums
	
	/**
	 * The enum array of the underlights
	 */
	
	public final Underlight[] UNDERLIGHTS = Underlight.values();

	//////////////////

	/**
	 * Initialises the GPIO inputs and outputs of the MiroNex.
	 * MUST be called once to initiate the MiroNex hardware.
	 * 
	 * @throws ExceptionInInitializerError If there is an error reading or initialising the GPIO
	 * 
	 */

	public MiroNexAPI() throws ExceptionInInitializerError {
			
		/*
		 * Buttons and the ultrasonic sensor may not respond unless GPIO pins 16, 24 and 25
		 * are first set up and cleaned up. This is done by writing and running a Python script.
		 */
		
		try {
			
			// The script uses BCM numbering, so 25, 16 and 24 here are BCM numbers, not the
			// WiringPi numbers used by RaspiPin elsewhere in this class.
			String python = 
					  "import RPi.GPIO as GPIO\r\n" + 
					  "GPIO.setmode(GPIO.BCM)\r\n" + 
					  "GPIO.setup(25,GPIO.IN)\r\n" + 
					  "GPIO.setup(16,GPIO.IN)\r\n" + 
					  "GPIO.setup(24,GPIO.IN)\r\n" + 
					  "GPIO.cleanup()";
			
			// The script is written to the current working directory and is overwritten on every
			// construction.
			BufferedWriter out = new BufferedWriter(new FileWriter("GpioScript.py"));
			out.write(python);
			out.close();
			
			// The process is started but not waited on, so the constructor may return before the
			// script has finished.
			Runtime.getRuntime().exec("python GpioScript.py");
			
		} catch (Exception e) {
			// Any failure, whether writing the file or starting python, is only reported as a
			// warning, and construction goes on.
			System.out.println("Warning: potential ultrasound and button errors");
		}
		
		// Ordering all underlight LEDs by address
		
		List<PiGlowLED> unorderedLeds = PiGlowLED.allLEDs();

		// Fills leds so that key n holds the LED whose address is n, for n from 1 to 18. The
		// underlight methods depend on this by computing keys directly. An address with no
		// matching LED leaves its key unmapped, and get then returns null.
		for (int i = 1; i <= 18; i++) {
			for (PiGlowLED light : unorderedLeds) {
				if (light.getAddress() == i) {
					leds.put(i, light);
					break;
				}
			}
		}

		// Setting up the buttons and motors

		for (GpioPinDigitalInput button : BUTTONS) {
			// true unexports the button pins when GPIO.shutdown() runs. Only the buttons go into
			// provisionedPins, because the outputs are static and shared.
			button.setShutdownOptions(true);
			provisionedPins.add(button);
		}
		
		for (GpioPinDigitalOutput light : BUTTON_LIGHTS) {
			// On GPIO shutdown the button lights and the motor control pin are driven LOW, so the
			// motors are not left enabled after exit.
			light.setShutdownOptions(true, PinState.LOW);
		}
		
		MOTOR_CONTROL.setShutdownOptions(true, PinState.LOW);
		
	}

	///////////////////////
	// Other Peripherals //
	///////////////////////

	// Shutdown

	/**
	 * Shuts down the MiroNex and disables interactivity.
	 * Necessary for custom code to exit safely.
	 * 
	 */

	public void shutdown() {

		// Shutdown all GPIO and release the buttons
		
		GPIO.shutdown();
		
		// This runs after GPIO.shutdown(), so each pin's shutdown options have already been
		// applied before it is unprovisioned.
		for (GpioPin pin : provisionedPins) {
			GPIO.unprovisionPin(pin);
		}

	}

	// Move MiroNex

	/**
	 * Starts the MiroNex using the desired left and right motor speeds.
	 * The speed should be given as a percentage value.
	 * Horizontal alignment of the bot is not guaranteed.
	 * 
	 * @param leftVelocity - a percentage value between -100 and 100
	 * @param rightVelocity - a percentage value between -100 and 100
	 * @throws IllegalArgumentException If the specified veloicities are invalid
	 * 
	 */

	public void startMove(int leftVelocity, int rightVelocity) {
		
		// Both velocities are checked before any PWM or pin change, so an out-of-range call leaves
		// the motors as they were.
		if (leftVelocity > 100 || leftVelocity < -100) {
			throw new IllegalArgumentException("Velocity must be between -100 and 100");
		} else if (rightVelocity > 100 || rightVelocity < -100) {
			throw new IllegalArgumentException("Velocity must be between -100 and 100");
		}
		
		// A range of 100 makes the PWM value equal to the percentage. For example, velocity -60
		// writes 60 to the backwards pin and 0 to the forwards pin.
		SoftPwm.softPwmCreate(LEFT_MOTOR_FORWARDS, 0, 100);
		SoftPwm.softPwmCreate(LEFT_MOTOR_BACKWARDS, 0, 100);
		SoftPwm.softPwmCreate(RIGHT_MOTOR_FORWARDS, 0, 100);
		SoftPwm.softPwmCreate(RIGHT_MOTOR_BACKWARDS, 0, 100);

		// With both velocities 0, only MOTOR_CONTROL is lowered, and no duty values are written.
		if (leftVelocity == 0 && rightVelocity == 0) {
			MOTOR_CONTROL.low();
		} else {
			MOTOR_CONTROL.high();

			// The opposite direction pin is always set to 0, so forwards and backwards are never
			// driven together on one motor.
			if (leftVelocity < 0) {
				SoftPwm.softPwmWrite(LEFT_MOTOR_FORWARDS, 0);
				SoftPwm.softPwmWrite(LEFT_MOTOR_BACKWARDS, Math.abs(leftVelocity));
			} else if (leftVelocity <= 100) {
				SoftPwm.softPwmWrite(LEFT_MOTOR_FORWARDS, leftVelocity);
				SoftPwm.softPwmWrite(LEFT_MOTOR_BACKWARDS, 0);
			}

			if (rightVelocity < 0) {
				SoftPwm.softPwmWrite(RIGHT_MOTOR_FORWARDS, 0);
				SoftPwm.softPwmWrite(RIGHT_MOTOR_BACKWARDS, Math.abs(rightVelocity));
			} else if (rightVelocity <= 100) {
				SoftPwm.softPwmWrite(RIGHT_MOTOR_FORWARDS, rightVelocity);
				SoftPwm.softPwmWrite(RIGHT_MOTOR_BACKWARDS, 0);
			}
		}

	}

	/**
	 * Halts the MiroNex's current movement.
	 * 
	 */
	
	public void stopMove() {

		SoftPwm.softPwmWrite(RIGHT_MOTOR_FORWARDS, 0);
		SoftPwm.softPwmWrite(RIGHT_MOTOR_BACKWARDS, 0);
		SoftPwm.softPwmWrite(LEFT_MOTOR_FORWARDS, 0);
		SoftPwm.softPwmWrite(LEFT_MOTOR_BACKWARDS, 0);

		SoftPwm.softPwmStop(LEFT_MOTOR_FORWARDS);
		SoftPwm.softPwmStop(LEFT_MOTOR_BACKWARDS);
		SoftPwm.softPwmStop(RIGHT_MOTOR_FORWARDS);
		SoftPwm.softPwmStop(RIGHT_MOTOR_BACKWARDS);

		MOTOR_CONTROL.low();

	}

	/**
	 * Moves the MiroNex for a held duration using the desired left and right motor speeds.
	 * The speed should be given as a percentage value.
	 * 
	 * @param leftVelocity - a percentage value between -100 and 100
	 * @param rightVelocity - a percentage value between -100 and 100
	 * @param timeToHold - the time in milliseconds to hold the movement
	 * @throws IllegalArgumentException If the specified veloicities are invalid
	 * @throws InterruptedException If the thread that was holding the movement was interrupted.
	 * 
	 */
	
	public void move(int leftVelocity, int rightVelocity, int timeToHold) throws InterruptedException {
		
		// Unlike startMove, this method raises MOTOR_CONTROL even when both velocities are 0.
		if (leftVelocity > 100 || leftVelocity < -100) {
			throw new IllegalArgumentException("Velocity must be between -100 and 100");
		} else if (rightVelocity > 100 || rightVelocity < -100) {
			throw new IllegalArgumentException("Velocity must be between -100 and 100");
		}
		
		SoftPwm.softPwmCreate(LEFT_MOTOR_FORWARDS, 0, 100);
		SoftPwm.softPwmCreate(LEFT_MOTOR_BACKWARDS, 0, 100);
		SoftPwm.softPwmCreate(RIGHT_MOTOR_FORWARDS, 0, 100);
		SoftPwm.softPwmCreate(RIGHT_MOTOR_BACKWARDS, 0, 100);

		MOTOR_CONTROL.high();

		if (leftVelocity < 0) {
			SoftPwm.softPwmWrite(LEFT_MOTOR_FORWARDS, 0);
			SoftPwm.softPwmWrite(LEFT_MOTOR_BACKWARDS, Math.abs(leftVelocity));
		} else if (leftVelocity <= 100) {
			SoftPwm.softPwmWrite(LEFT_MOTOR_FORWARDS, leftVelocity);
			SoftPwm.softPwmWrite(LEFT_MOTOR_BACKWARDS, 0);
		}

		if (rightVelocity < 0) {
			SoftPwm.softPwmWrite(RIGHT_MOTOR_FORWARDS, 0);
			SoftPwm.softPwmWrite(RIGHT_MOTOR_BACKWARDS, Math.abs(rightVelocity));
		} else if (rightVelocity <= 100) {
			SoftPwm.softPwmWrite(RIGHT_MOTOR_FORWARDS, rightVelocity);
			SoftPwm.softPwmWrite(RIGHT_MOTOR_BACKWARDS, 0);
		}

		// For timeToHold of 0 or less there is no sleep, and the PWM channels are left running;
		// only MOTOR_CONTROL is lowered below.
		if (timeToHold > 0) {
			Thread.sleep(timeToHold);

			// The duty is zeroed before softPwmStop, so every channel is at 0 when its PWM thread
			// ends.
			SoftPwm.softPwmWrite(RIGHT_MOTOR_FORWARDS, 0);
			SoftPwm.softPwmWrite(RIGHT_MOTOR_BACKWARDS, 0);
			SoftPwm.softPwmWrite(LEFT_MOTOR_FORWARDS, 0);
			SoftPwm.softPwmWrite(LEFT_MOTOR_BACKWARDS, 0);

			SoftPwm.softPwmStop(LEFT_MOTOR_FORWARDS);
			SoftPwm.softPwmStop(LEFT_MOTOR_BACKWARDS);
			SoftPwm.softPwmStop(RIGHT_MOTOR_FORWARDS);
			SoftPwm.softPwmStop(RIGHT_MOTOR_BACKWARDS);
		}
		
		// This runs in both cases, so the motors are always disabled when move returns normally.
		MOTOR_CONTROL.low();

	}

	// Image capture

	/**
	* Takes a new image using the MiroNex camera and writes it as a standard BufferedImage at the desired location.
	* Returns the original BufferedImage. (Such images can be further processed)
	* See {@link #takeGrayscaleStill(String, String, ImageSize) takeGrayscaleStill()}.
	* Images can only be square PNGs as standard.
	* 
	* @param filePath - the file path to which the image will be written
	* @param fileName - the file name of the image (excluding the file extension)
	* @param size - the ImageSize to write the image as
	* @return the BufferedImage of the image
	* @throws IOException If the filePath or fileName is invalid
	* @throws FailedToRunRaspistillException If raspistill fails to run
	* @throws InterruptedException If the thread is interrupted
	* 
	*/
	
	public BufferedImage takeStill(String filePath, String fileName, ImageSize size)
			throws IOException, FailedToRunRaspistillException, InterruptedException {
		
		// The directory is checked first, and the name is normalised before the camera is built,
		// so invalid input fails without taking a picture.
		checkFilePath(filePath);
		fileName = checkFileName(fileName);

		RPiCamera piCamera = new RPiCamera(filePath);
		
		piCamera = basicCameraSetup(piCamera);
		piCamera = setPreviewOff(piCamera);

		return takeAndWriteImage(piCamera, filePath, fileName, size, false);

	}

	/**
	* Takes a new image using the MiroNex camera and writes it as a standard BufferedImage at the desired location.
	* Returns the original BufferedImage. (Such images can be further processed)
	* See {@link #takeGrayscaleStill(String, String, ImageSize, boolean) takeGrayscaleStill()}.
	* Images can only be square PNGs as standard.
	* 
	* @param filePath - the file path to which the image will be written
	* @param fileName - the file name of the image (excluding the file extension)
	* @param size - the ImageSize to write the image as
	* @param print - a condition for if the location of written images will be printed
	* @return the BufferedImage of the image
	* @throws IOException If the filePath or fileName is invalid
	* @throws FailedToRunRaspistillException If raspistill fails to run
	* @throws InterruptedException If the thread is interrupted
	* 
	*/
	
	public BufferedImage takeStill(String filePath, String fileName, ImageSize size, boolean print)
			throws IOException, FailedToRunRaspistillException, InterruptedException {
		
		checkFilePath(filePath);
		fileName = checkFileName(fileName);

		RPiCamera piCamera = new RPiCamera(filePath);
		
		piCamera = basicCameraSetup(piCamera);
		piCamera = setPreviewOff(piCamera);

		return takeAndWriteImage(piCamera, filePath, fileName, size, print);

	}

	/**
	* Takes a new grayscale image using the MiroNex camera and writes it as a standard BufferedImage at the desired location.
	* Otherwise identical to {@link #takeStill(String, String, ImageSize) takeStill()}.
	* 
	* @param filePath - the file path to which the image will be written
	* @param fileName - the file name of the image (excluding the file extension)
	* @param size - the ImageSize to write the image as
	* @return the BufferedImage of the image
	* @throws IOException If the filePath or fileName is invalid
	* @throws FailedToRunRaspistillException If raspistill fails to run
	* @throws InterruptedException If the thread is interrupted
	* 
	*/
	
	public BufferedImage takeGrayscaleStill(String filePath, String fileName, ImageSize size)
			throws IOException, FailedToRunRaspistillException, InterruptedException {
		
		checkFilePath(filePath);
		fileName = checkFileName(fileName);

		RPiCamera piCamera = new RPiCamera(filePath);
		
		piCamera = basicCameraSetup(piCamera);
		piCamera = setGrayscale(piCamera);
		piCamera = setPreviewOff(piCamera);

		return takeAndWriteImage(piCamera, filePath, fileName, size, false);

	}

	/**
	* Takes a new grayscale image using the MiroNex camera and writes it as a standard BufferedImage at the desired location.
	* Otherwise identical to {@link #takeStill(String, String, ImageSize, boolean) takeStill()}.
	* 
	* @param filePath - the file path to which the image will be written
	* @param fileName - the file name of the image (excluding the file extension)
	* @param size - the ImageSize to write the image as
	* @param print - a condition for if the location of written images will be printed
	* @return the BufferedImage of the image
	* @throws IOException If the filePath or fileName is invalid
	* @throws FailedToRunRaspistillException If raspistill fails to run
	* @throws InterruptedException If the thread is interrupted
	* 
	*/

	public BufferedImage takeGrayscaleStill(String filePath, String fileName, ImageSize size, boolean print)
			throws FailedToRunRaspistillException, IOException, InterruptedException {
		
		checkFilePath(filePath);
		fileName = checkFileName(fileName);

		RPiCamera piCamera = new RPiCamera(filePath);
		
		piCamera = basicCameraSetup(piCamera);
		piCamera = setGrayscale(piCamera);
		piCamera = setPreviewOff(piCamera);

		return takeAndWriteImage(piCamera, filePath, fileName, size, print);

	}

	//////////////////////////
	// Camera Capture Utils //
	//////////////////////////

	/**
	* The utility function to ensure the file name is accurate to a file name rule.
	* Automatically appends the .png file extension if needed.
	* 
	* @param fileName the input file name
	* @return the final validated and modified filename string.
	* @throws IllegalArgumentException if the filename is inccorect according to the required format.
	* 
	*/

	private String checkFileName(String fileName) {

		// A null fileName throws NullPointerException here, before the blank check can run.
		if (fileName.equals(""))
			throw new IllegalArgumentException("File name cannot be blank.");

		// Any ".png" ending is removed and re-added, so "photo" and "photo.png" both become
		// "photo.png". A name such as "a.b" becomes "a.b.png" and is then rejected by the pattern
		// below.
		if (!fileName.endsWith(".png")) {
			fileName += ".png";
		}

		else {
			fileName = fileName.substring(0, fileName.length() - 4) + ".png";
		}

		// Only letters, digits, space, '-' and '_' are allowed before the extension. This also
		// rejects any path separator inside the name.
		if (!fileName.matches("[-_ A-Za-z0-9]+\\.png")) {
			throw new IllegalArgumentException("File name is invalid.\n" + "File name must match format \""
					+ "[-_ A-Za-z0-9]+\\" + ".png");
		}

		return fileName;

	}

	/**
	* The utility function to check if a file path is valid.
	* 
	* @param filePath the filepath to check
	* @throws IllegalArgumentException if the file path is invalid.
	* 
	*/

	private void checkFilePath(String filePath) {

		File file = new File(filePath);
		
		// filePath must name an existing directory. A file, or a path that does not exist, is
		// rejected.
		if (!file.isDirectory())
			throw new IllegalArgumentException("File path is invalid.");

	}

	/**
	* The utility function to perform basic advanced camera setup.
	* Sets AWB to auto, DRC to off, contrast and sharpness to 100, quality to 100, timeout to 1 ms encoding to png.
	* 
	* @param piCamera the RPiCamera to modify
	* @return the RPiCamera.
	* 
	*/

	private RPiCamera basicCameraSetup(RPiCamera piCamera) {
		// The 1 ms timeout keeps capture latency low. The encoding must stay PNG to match the
		// "png" writer used in takeAndWriteImage.
		piCamera.setAWB(AWB.AUTO).setDRC(DRC.OFF).setContrast(100).setSharpness(100).setQuality(100).setTimeout(1)
				.setEncoding(Encoding.PNG);
		return piCamera;
	}

	/**
	* The utility function to perform incoming raw image processing in grayscale.
	* Sets saturation to -100.
	* 
	* @param piCamera the RPiCamera to modify
	* @return the RPiCamera.
	* 
	*/

	private RPiCamera setGrayscale(RPiCamera piCamera) {
		// A saturation of -100 removes all colour, giving a greyscale image in the same image type
		// as a colour capture.
		piCamera.setSaturation(-100);
		return piCamera;
	}

	/**
	* The utility function to disable the raspistill camera preview.
	* Calls RPiCamera.turnOffPreview().
	* 
	* @param piCamera the RPiCamera to disable the preview on
	* @return the RPiCamera.
	* 
	*/

	private RPiCamera setPreviewOff(RPiCamera piCamera) {
		piCamera.turnOffPreview();
		return piCamera;
	}

	/**
	* The utility function to take the image, write it to the given file path and return a copy of it.
	* 
	* @param piCamera the RPiCamera to take the image with
	* @param filePath the file path to which the image will be written
	* @param fileName the file name of the image
	* @param size the size of image to set the picture as
	* @param print a condition for if the location of written images will be printed
	* @return the BufferedImage.
	* @throws IOException if the filePath or fileName is invalid
	* @throws InterruptedException if the thread is interrupted
	* 
	*/

	private BufferedImage takeAndWriteImage(RPiCamera piCamera, String filePath, String fileName, ImageSize size, boolean print)
			throws IOException, InterruptedException {

		// The cast to DataBufferByte assumes a byte-backed raster. A different buffer type would
		// throw ClassCastException.
		BufferedImage buffImg = piCamera.takeBufferedStill(size.size, size.size);
		BufferedImage image = new BufferedImage(buffImg.getWidth(), buffImg.getHeight(), buffImg.getType());
		byte[] sourceData = ((DataBufferByte) buffImg.getRaster().getDataBuffer()).getData();
		byte[] biData = ((DataBufferByte) image.getRaster().getDataBuffer()).getData();
		
		// The raw bytes are copied into a separate image, so callers can modify the returned image
		// without affecting buffImg, which is the one written to disk.
		System.arraycopy(sourceData, 0, biData, 0, sourceData.length);

		File saveFile = new File(filePath, fileName);
		// The file is written as PNG whatever encoding the camera used, and an existing file with
		// the same name is replaced.
		ImageIO.write(buffImg, "png", saveFile);
		
		if (print) {
			System.out.println("New PNG file saved to:\n\t" + saveFile.getAbsolutePath());
		}
		
		return image;
	}

	///////////////
	// LED Utils //
	///////////////

	// Buttonlights

	/**
	 * Sets Button A's light.
	 * 
	 * @param state - the boolean state to set the button light to
	 * 
	 */
	
	public void setButtonLightA(boolean state) {
		if (state) {
			BUTTON_LIGHT_A.high();
		} else {
			BUTTON_LIGHT_A.low();
		}
	}

	/**
	 * Sets Button B's light.
	 * 
	 * @param state - the boolean state to set the button light to
	 * 
	 */
	
	public void setButtonLightB(boolean state) {
		if (state) {
			BUTTON_LIGHT_B.high();
		} else {
			BUTTON_LIGHT_B.low();
		}
	}

	/**
	 * Sets Button X's light.
	 * 
	 * @param state - the boolean state to set the button light to
	 * 
	 */
	
	public void setButtonLightX(boolean state) {
		if (state) {
			BUTTON_LIGHT_X.high();
		} else {
			BUTTON_LIGHT_X.low();
		}
	}

	/**
	 * Sets Button Y's light.
	 * 
	 * @param state - the boolean state to set the button light to
	 * 
	 */
	
	public void setButtonLightY(boolean state) {
		if (state) {
			BUTTON_LIGHT_Y.high();
		} else {
			BUTTON_LIGHT_Y.low();
		}
	}

	/**
	 * Toggles Button A's light.
	 * 
	 */
	
	public void toggleButtonLightA() {
		BUTTON_LIGHT_A.toggle();
	}

	/**
	 * Toggles Button B's light.
	 * 
	 */
	
	public void toggleButtonLightB() {
		BUTTON_LIGHT_B.toggle();
	}

	/**
	 * Toggles Button X's light.
	 * 
	 */
	
	public void toggleButtonLightX() {
		BUTTON_LIGHT_X.toggle();
	}

	/**
	 * Toggles Button Y's light.
	 * 
	 */
	
	public void toggleButtonLightY() {
		BUTTON_LIGHT_Y.toggle();
	}

	/**
	 * Turns on all button lights.
	 * 
	 */
	
	public void fillButtonLights() {
		for (GpioPinDigitalOutput light : BUTTON_LIGHTS) {
			light.high();
		}
	}

	/**
	 * Turns off all button lights.
	 * 
	 */
	
	public void disableButtonLights() {
		for (GpioPinDigitalOutput light : BUTTON_LIGHTS) {
			light.low();
		}
	}

	/**
	 * Returns the state of Button A's light
	 * 
	 * @return the boolean state of Button A's light
	 * 
	 */
	
	public boolean getButtonLightA() {
		return BUTTON_LIGHT_A.isHigh();
	}

	/**
	 * Returns the state of Button B's light
	 * 
	 * @return the boolean state of Button B's light
	 * 
	 */
	
	public boolean getButtonLightB() {
		return BUTTON_LIGHT_B.isHigh();
	}

	/**
	 * Returns the state of Button X's light
	 * 
	 * @return the boolean state of Button X's light
	 * 
	 */
	
	public boolean getButtonLightX() {
		return BUTTON_LIGHT_X.isHigh();
	}

	/**
	 * Returns the state of Button Y's light
	 * 
	 * @return the boolean state of Button Y's light
	 * 
	 */
	
	public boolean getButtonLightY() {
		return BUTTON_LIGHT_Y.isHigh();
	}

	// Ultrasound
	
	/**
	 * Uses the ultrasound sensor to calculate the distance to the nearest object.
	 * The measurement is taken 5 times and is returned as the median.
	 * 
	 * @return the distance in centimeters from the ultrasound listener
	 * 
	 */

	public double useUltrasound() {

		// The sensor pins are provisioned for each call and released at the end, so calling this
		// again while a call is still running would try to provision the same pins twice.
		GpioPinDigitalInput ultrasoundInput = GPIO.provisionDigitalInputPin(RaspiPin.GPIO_06,
				PinPullResistance.PULL_DOWN);
		GpioPinDigitalOutput ultrasoundOutput = GPIO.provisionDigitalOutputPin(RaspiPin.GPIO_23, PinState.HIGH);
		// If the program stops mid-measurement, the trigger pin is left LOW.
		ultrasoundOutput.setShutdownOptions(true, PinState.LOW);

		double distance = 0;
		Instant pulseStart = null;
		Instant pulseEnd = null;
		ArrayList<Double> readings = new ArrayList<>();
		
		for (int i = 0; i < 5; i++) {
	
			boolean validReading = true;

			// A 2 µs LOW settle, then a 10 µs HIGH trigger pulse. Busy-waiting is used because
			// Thread.sleep cannot time intervals this short.
			ultrasoundOutput.low();
			busyWaitMicros(2);
			ultrasoundOutput.high();
			busyWaitMicros(10);
			ultrasoundOutput.low();

			// One reject counter is shared by both loops. Waiting for the echo to start allows up
			// to 1,000,000 polls, and the echo pulse may use the rest of the total 3,000,000.
			int reject = 0;

			while (ultrasoundInput.isLow()) {
				busyWaitNanos(1);
				reject++;
				// When the limit is hit, the loop exits with validReading false; the timing is
				// still computed but not kept.
				if (reject == 1000000) {
					validReading = false;
					break;
				}
			}

			pulseStart = Instant.now();

			while (ultrasoundInput.isHigh()) {
				busyWaitNanos(1);
				reject++;
				if (reject == 3000000) {
					validReading = false;
					break;
				}
			}

			pulseEnd = Instant.now();

			// The timing comes from Instant.now() around the polling loops, so polling delay adds
			// to the measured pulse.
			long pulseDuration = ChronoUnit.MICROS.between(pulseStart, pulseEnd);
			// Dividing the microseconds by 58 gives centimetres, so 1160 µs gives 20.0, and 1189 µs
			// gives 20.5.
			distance = pulseDuration / 58.0;
			
			if (validReading)
				readings.add(distance);

		}
	
		GPIO.unprovisionPin(ultrasoundInput);
		GPIO.unprovisionPin(ultrasoundOutput);
		
		// If all five readings were rejected, readings is empty, and getMedian throws
		// IndexOutOfBoundsException; the pins are already released for the next call.
		return getMedian(readings);

	}
	
	/**
	 * Find the median value of the ultrasound data.
	 * 
	 * @param readings - ArrayList of distance values.
	 * @return the median value of ArrayList readings
	 */
	private static double getMedian (ArrayList<Double> readings) {
		
		// The list passed in is sorted in place. For example, [30, 10, 20, 40] sorts to [10, 20,
		// 30, 40], and the median is (20 + 30) / 2 = 25.
		double median;
		
		// Sorting the dataset in ascending order.
		Collections.sort(readings);
		
		// Checking to see if the dataset is an even or odd number
		if (readings.size() % 2 == 0) {
			// Even count: the average of the two middle values.
			median = (readings.get(readings.size()/2) + readings.get(readings.size()/2 - 1))/2;
		}
		else {
			// Odd count: the middle value.
			median = readings.get(readings.size()/2);
		}
		
		return median;
	}

	/**
	 * A utility method that waits a defined amount of nanoseconds, using the
	 * internal CPU clock.
	 * 
	 * @param nanos number of nanoseconds to wait.
	 * 
	 */

	private static void busyWaitNanos(long nanos) {

		// This spins on the CPU instead of yielding, so the thread stays busy for the whole wait.
		// With 1 ns the call mainly acts as a short pause between polls.
		long waitUntil = System.nanoTime() + nanos;
		
		while (waitUntil > System.nanoTime()) {
		}

	}

	/**
	 * A utility method that waits a defined amount of microseconds, using the
	 * internal CPU clock.
	 * 
	 * @param micros number of microseconds to wait.
	 * 
	 */

	private static void busyWaitMicros(long micros) {
		
		// Microseconds are converted to nanoseconds: 10 µs waits until nanoTime has advanced by
		// 10,000.
		long waitUntil = System.nanoTime() + (micros * 1000);

		while (waitUntil > System.nanoTime()) {
		}

	}

	// Underlights

	/**
	 * Updates the underlights to reflect any changes made to their state.
	 * Must use if not updating on set calls.
	 * 
	 * @throws IOException If an I/O error occurs.
	 * 
	 */

	public void updateUnderlights() throws IOException {
		// setIntensity only changes the stored values; nothing reaches the hardware until this
		// call.
		PG.updateLEDs();
	}

	/**
	 * Turns off all underlights.
	 * 
	 */
	
	public void disableUnderlights() {
		// This relies on PiGlow.allOff for its effect on the hardware; no updateLEDs call follows
		// it here.
		PG.allOff();
	}

	/**
	 * Turns off a selected light.
	 * 
	 * @param underlight - the underlight to disable
	 * @throws IOException If an I/O error occurs.
	 * 
	 */
	
	public void disableUnderlight(Underlight underlight) throws IOException {

		int light = underlight.lightNumber;

		// For example, BACK_LEFT(3) uses addresses 10, 11 and 12.
		PiGlowLED rLed = leds.get(light * 3 + 1);
		PiGlowLED gLed = leds.get(light * 3 + 2);
		PiGlowLED bLed = leds.get(light * 3 + 3);

		rLed.setIntensity(0);
		gLed.setIntensity(0);
		bLed.setIntensity(0);

		updateUnderlights();

	}

	/**
	 * Turns off a selected light, with the choice to update at the end of processing. 
	 * 
	 * @param underlight - the underlight to disable
	 * @param update - a boolean for if the underlights should be updated
	 * @throws IOException If an I/O error occurs.
	 * 
	 */
	
	public void disableUnderlight(Underlight underlight, boolean update) throws IOException {

		int light = underlight.lightNumber;

		PiGlowLED rLed = leds.get(light * 3 + 1);
		PiGlowLED gLed = leds.get(light * 3 + 2);
		PiGlowLED bLed = leds.get(light * 3 + 3);

		rLed.setIntensity(0);
		gLed.setIntensity(0);
		bLed.setIntensity(0);

		if (update)
			updateUnderlights();

	}

	/**
	 * Sets a selected light to the desired colour and brightness.
	 * 
	 * @param underlight - the underlight to set
	 * @param r - the red component of the light
	 * @param g - the green component of the light
	 * @param b - the blue component of the light
	 * @throws IOException If an I/O error occurs.
	 * @throws IllegalArgumentException If the RGB values given are invalid.
	 * 
	 */
	
	public void setUnderlight(Underlight underlight, int r, int g, int b) throws IOException {

		int light = underlight.lightNumber;
		
		// All three components are checked before any LED is changed, so an invalid call leaves
		// the light as it was.
		if (r < 0 || r > 255 || g < 0 || g > 255 || b < 0 || b > 255) {
			throw new IllegalArgumentException("Invalid brightness. Brightness levels must be between 0 and 255");
		}
		
		PiGlowLED rLed = leds.get(light * 3 + 1);
		PiGlowLED gLed = leds.get(light * 3 + 2);
		PiGlowLED bLed = leds.get(light * 3 + 3);

		rLed.setIntensity(r);
		gLed.setIntensity(g);
		bLed.setIntensity(b);

		updateUnderlights();

	}

	/**
	 * Sets a selected light to the desired colour and brightness, with the choice
	 * to update at the end of processing.
	 * 
	 * @param underlight - the underlight to set
	 * @param r - the red component of the light
	 * @param g - the green component of the light
	 * @param b - the blue component of the light
	 * @param update - a boolean for if the underlights should be updated.
	 * @throws IOException If an I/O error occurs.
	 * @throws IllegalArgumentException If the RGB values given are invalid.
	 * 
	 */
	
	public void setUnderlight(Underlight underlight, int r, int g, int b, boolean update)
			throws IOException, IllegalArgumentException {

		int light = underlight.lightNumber;
		
		if (r < 0 || r > 255 || g < 0 || g > 255 || b < 0 || b > 255) {
			throw new IllegalArgumentException("Invalid brightness. Brightness levels must be between 0 and 255");
		}
		
		PiGlowLED rLed = leds.get(light * 3 + 1);
		PiGlowLED gLed = leds.get(light * 3 + 2);
		PiGlowLED bLed = leds.get(light * 3 + 3);

		rLed.setIntensity(r);
		gLed.setIntensity(g);
		bLed.setIntensity(b);

		if (update)
			updateUnderlights();

	}

	/**
	 * Sets a selected light to the desired colour and brightness.
	 * 
	 * @param underlight - the underlight to set
	 * @param rgb - an integer array of size 3 containg the colour information
	 * @throws IOException If an I/O error occurs.
	 * 
	 */
	
	public void setUnderlight(Underlight underlight, int[] rgb) throws IOException {

		int light = underlight.lightNumber;
		// checkArray runs before any LED is touched. A null array throws NullPointerException
		// inside checkArray.
		checkArray(rgb);
		
		PiGlowLED rLed = leds.get(light * 3 + 1);
		PiGlowLED gLed = leds.get(light * 3 + 2);
		PiGlowLED bLed = leds.get(light * 3 + 3);

		rLed.setIntensity(rgb[0]);
		gLed.setIntensity(rgb[1]);
		bLed.setIntensity(rgb[2]);

		updateUnderlights();

	}

	/**
	 * Sets a selected light to the desired colour and brightness, with the choice
	 * to update at the end of processing.
	 * 
	 * @param underlight - the underlight to set
	 * @param rgb - an integer array of size 3 containg the colour information
	 * @param update - a boolean for if the underlights should be updated
	 * @throws IOException If an I/O error occurs.
	 * @throws IllegalArgumentException If the integer array given is invalid
	 * 
	 */
	
	public void setUnderlight(Underlight underlight, int[] rgb, boolean update)
			throws IOException, IllegalArgumentException {

		int light = underlight.lightNumber;

		checkArray(rgb);
		
		PiGlowLED rLed = leds.get(light * 3 + 1);
		PiGlowLED gLed = leds.get(light * 3 + 2);
		PiGlowLED bLed = leds.get(light * 3 + 3);

		rLed.setIntensity(rgb[0]);
		gLed.setIntensity(rgb[1]);
		bLed.setIntensity(rgb[2]);

		if (update)
			updateUnderlights();

	}

	/**
	 * Sets all the underlights to the desired colour and brightness.
	 * 
	 * @param r - the red component of the light
	 * @param g - the green component of the light
	 * @param b - the blue component of the light
	 * @throws IOException If an I/O error occurs.
	 * @throws IllegalArgumentException If the RGB values given are invalid.
	 * 
	 */
	
	public void fillUnderlights(int r, int g, int b) throws IOException {

		if (r < 0 || r > 255 || g < 0 || g > 255 || b < 0 || b > 255) {
			throw new IllegalArgumentException("Invalid brightness. Brightness levels must be between 0 and 255");
		}
		
		// The four-argument setUnderlight updates the hardware on every call, so this loop pushes
		// six updates before the final one.
		for (Underlight underlight : Underlight.values()) {
			setUnderlight(underlight, r, g, b);

		}

		updateUnderlights();

	}

	/**
	 * Sets all the underlights to the desired colour and brightness, with the
	 * choice to update at the end of processing.
	 * 
	 * @param r - the red component of the light
	 * @param g - the green component of the light
	 * @param b - the blue component of the light
	 * @param update - a boolean for if the underlights should be updated
	 * @throws IOException If an I/O error occurs.
	 * @throws IllegalArgumentException If the RGB values given are invalid.
	 * 
	 */
	
	public void fillUnderlights(int r, int g, int b, boolean update) throws IOException {

		if (r < 0 || r > 255 || g < 0 || g > 255 || b < 0 || b > 255) {
			throw new IllegalArgumentException("Invalid brightness. Brightness levels must be between 0 and 255");
		}
		
		// Each light is only staged here; the hardware changes at the update below.
		for (Underlight underlight : Underlight.values()) {
			setUnderlight(underlight, r, g, b, false);
		}

		if (update)
			updateUnderlights();

	}

	/**
	 * Sets all the underlights to the desired colour and brightness.
	 * 
	 * @param rgb - an integer array of size 3 containg the colour information
	 * @throws IOException If an I/O error occurs.
	 * @throws IllegalArgumentException If the integer array given is invalid
	 * 
	 */
	
	public void fillUnderlights(int[] rgb) throws IOException {

		checkArray(rgb);
		
		for (Underlight underlight : Underlight.values()) {
			// The values are already checked once by checkArray and are checked again inside
			// setUnderlight.
			setUnderlight(underlight, rgb[0], rgb[1], rgb[2]);

		}

		updateUnderlights();

	}

	/**
	 * Sets all the underlights to the desired colour and brightness, with the
	 * choice to update at the end of processing.
	 * 
	 * @param rgb - an integer array of size 3 containg the colour information
	 * @param update - a boolean for if the underlights should be updated
	 * @throws IOException If an I/O error occurs.
	 * @throws IllegalArgumentException If the integer array given is invalid
	 * 
	 */
	
	public void fillUnderlights(int[] rgb, boolean update) throws IOException {

		checkArray(rgb);
		
		for (Underlight underlight : Underlight.values()) {
			// As in the int version, every light is only staged until the update below.
			setUnderlight(underlight, rgb[0], rgb[1], rgb[2], false);
		}

		if (update)
			updateUnderlights();

	}

	/**
	 * Utility method that checks whether an array of RGB colour values are valid.
	 * Array must have size 3 and all values must be between 0 and 255.
	 * 
	 * @param rgb - This is the input array
	 * @throws IllegalArgumentException If the array given is invalid
	 * 
	 */
	
	public void checkArray(int[] rgb) {

		// The length is checked first, so the index reads below cannot go out of bounds.
		if (rgb.length != 3)
			throw new IllegalArgumentException("You must input 3 brightness values. Current input size: " + rgb.length);

		if (rgb[0] < 0 || rgb[0] > 255 || rgb[1] < 0 || rgb[1] > 255 || rgb[2] < 0 || rgb[2] > 255)
			throw new IllegalArgumentException("Invalid brightness. Brightness levels must be between 0 and 255");
		
	}

}
