/*
 * Calls move with each in-range pattern on a shared MiroNexAPI for a person to watch on the robot;
 * a test passes when move does not throw. No stopMove is called here, unlike the startMove tests.
 */
package mironex.tests.testmovement;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import mironex.MiroNexAPI;

/**
 * Manual tests.
 * To be run manually on the robot by a user who must verify the movement is as expected.
 *
 */
public class TestMoveUserCheck {
	
	static MiroNexAPI sb;
	
	@BeforeClass
	public static void setUp() {
		sb = new MiroNexAPI();
	}
	
	@AfterClass
	public static void tearDown() {
		// Runs once after every test in the class has finished.
		sb.shutdown();
	}
	
	@Test
	public void moveForwards() {
		assertNotNull(sb);
		// 100 on both sides is the upper bound, one below the 101 that TestMove expects to be
		// rejected; every call passes the same third argument, 500.
		assertDoesNotThrow(() -> 
				sb.move(100, 100, 500));
	}
	
	@Test
	public void moveBackwards() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> 
				sb.move(-100, -100, 500));
	}
	
	@Test
	public void moveForwardsLeftOnly() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> 
				sb.move(100, 0, 500));
	}
	
	@Test
	public void moveForwardsRightOnly() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> 
				sb.move(0, 100, 500));
	}
	
	@Test
	public void moveBackwardsLeftOnly() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> 
				sb.move(-100, 0, 500));
	}
	
	@Test
	public void moveBackwardsRightOnly() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> 
				sb.move(0, -100, 500));
	}
	
	@Test
	public void moveOppositeLeftForwards() {
		assertNotNull(sb);
		// Opposite signs at full magnitude drive the sides against each other.
		assertDoesNotThrow(() -> 
				sb.move(100, -100, 500));
	}
	
	@Test
	public void moveOppositeRightForwards() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> 
				sb.move(-100, 100, 500));
	}
	
	@Test
	public void doesNotMove() {
		assertNotNull(sb);
		// Zero on both sides; the user checks the robot stays still.
		assertDoesNotThrow(() -> 
				sb.move(0, 0, 500));
	}
	
}
