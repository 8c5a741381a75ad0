package com.hopding.jrpicam;

import java.awt.image.BufferedImage;

import com.hopding.jrpicam.enums.AWB;
import com.hopding.jrpicam.enums.DRC;
import com.hopding.jrpicam.enums.Encoding;

/**
 * Stand-in for JRPiCam's camera, for machines that are not the robot.
 * It draws a coloured scene instead of taking a picture; of its settings only the saturation
 * changes the picture, so that -100 gives a grey one.
 *
 */

public class RPiCamera {

	private int saturation;

	/**
	 * Builds the camera.
	 * 
	 * @param saveDir - the folder the real camera saves into; the stand-in saves nothing
	 * 
	 */

	public RPiCamera(String saveDir) {
	}

	/**
	 * Sets the white balance, which the stand-in ignores.
	 * 
	 * @param awb - the white balance
	 * @return the camera
	 * 
	 */

	public RPiCamera setAWB(AWB awb) {
		return this;
	}

	/**
	 * Sets the dynamic range compression, which the stand-in ignores.
	 * 
	 * @param drc - the compression
	 * @return the camera
	 * 
	 */

	public RPiCamera setDRC(DRC drc) {
		return this;
	}

	/**
	 * Sets the contrast, which the stand-in ignores.
	 * 
	 * @param contrast - the contrast
	 * @return the camera
	 * 
	 */

	public RPiCamera setContrast(int contrast) {
		return this;
	}

	/**
	 * Sets the sharpness, which the stand-in ignores.
	 * 
	 * @param sharpness - the sharpness
	 * @return the camera
	 * 
	 */

	public RPiCamera setSharpness(int sharpness) {
		return this;
	}

	/**
	 * Sets the quality, which the stand-in ignores.
	 * 
	 * @param quality - the quality
	 * @return the camera
	 * 
	 */

	public RPiCamera setQuality(int quality) {
		return this;
	}

	/**
	 * Sets the time before capture, which the stand-in ignores.
	 * 
	 * @param timeout - the time in milliseconds
	 * @return the camera
	 * 
	 */

	public RPiCamera setTimeout(int timeout) {
		return this;
	}

	/**
	 * Sets the encoding, which the stand-in ignores.
	 * 
	 * @param encoding - the encoding
	 * @return the camera
	 * 
	 */

	public RPiCamera setEncoding(Encoding encoding) {
		return this;
	}

	/**
	 * Sets the saturation.
	 * 
	 * @param saturation - from -100 (grey) to 100
	 * @return the camera
	 * 
	 */

	public RPiCamera setSaturation(int saturation) {
		this.saturation = saturation;
		return this;
	}

	/**
	 * Turns off the preview; the stand-in has none.
	 * 
	 */

	public void turnOffPreview() {
	}

	/**
	 * Takes a picture of the scene.
	 * 
	 * @param width - the picture's width
	 * @param height - the picture's height
	 * @return the byte-backed picture
	 * 
	 */

	public BufferedImage takeBufferedStill(int width, int height) {
		// Throws nothing, unlike JRPiCam, whose capture can throw IOException or
		// InterruptedException.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
		double factor = (saturation + 100) / 100.0;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int[] rgb = { 255 * x / width, 255 * y / height, 255 - 255 * x / width };
				double grey = 0.299 * rgb[0] + 0.587 * rgb[1] + 0.114 * rgb[2];
				int pixel = 0;
				for (int c : rgb) {
					int value = (int) Math.round(grey + (c - grey) * factor);
					pixel = (pixel << 8) | Math.max(0, Math.min(255, value));
				}
				image.setRGB(x, y, pixel);
			}
		}
		return image;
	}

}
