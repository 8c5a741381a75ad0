package com.hopding.jrpicam.enums;

/**
 * Stand-in for JRPiCam's dynamic range compression setting, for machines that are not the robot.
 *
 */

public enum DRC {
	/**
	 * The only setting the MiroNex uses
	 */
	OFF
}
