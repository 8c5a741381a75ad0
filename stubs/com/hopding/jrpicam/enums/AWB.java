package com.hopding.jrpicam.enums;

/**
 * Stand-in for JRPiCam's automatic white balance setting, for machines that are not the robot.
 *
 */

public enum AWB {
	/**
	 * The only setting the MiroNex uses
	 */
	AUTO
}
