package com.hopding.jrpicam.exceptions;

/**
 * Stand-in for JRPiCam's exception for a camera program that fails to run, for machines that are
 * not the robot. The camera stand-in never throws it.
 *
 */

public class FailedToRunRaspistillException extends Exception {

	private static final long serialVersionUID = 1L;

}
