package com.hopding.jrpicam.enums;

/**
 * Stand-in for JRPiCam's picture encoding setting, for machines that are not the robot.
 *
 */

public enum Encoding {
	/**
	 * The only setting the MiroNex uses
	 */
	PNG
}
