/*
 * Drives the robot through fixed speed patterns on a shared MiroNexAPI so a person watching can
 * judge the motion; the assertions only require that no call throws. Single-shot tests run one
 * startMove, wait 500 ms, then call stopMove. Ramp tests call startMove again every 10 ms,
 * changing both sides by one each time, with no stopMove between calls and a single stop at the
 * end. Opposite-sign pairs make the two sides turn against each other.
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
public class TestManualMoveUserCheck {

	/**
	 * Shared by every test in the class; created once in setUp and shut down once in tearDown.
	 */
	static MiroNexAPI sb;
	
	@BeforeClass
	public static void setUp() {
		sb = new MiroNexAPI();
	}
	
	@AfterClass
	public static void tearDown() {
		sb.shutdown();
	}
	
	@Test
	public void manualMoveForwards() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
				// 100 and -100 are the outermost values used here, while TestManualMove expects
				// 101 and -101 to throw.
				sb.startMove(100, 100);
				// The 500 ms pause keeps the motion going long enough for the user to see it
				// before stopMove.
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void manualMoveBackwards() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
				sb.startMove(-100, -100);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void manualMoveForwardsLeftOnly() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
				sb.startMove(100, 0);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void manualMoveForwardsRightOnly() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
				sb.startMove(0, 100);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void manualMoveBackwardsLeftOnly() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
				sb.startMove(-100, 0);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void manualMoveBackwardsRightOnly() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
				sb.startMove(0, -100);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void manualMoveOppositeLeftForwards() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
				sb.startMove(100, -100);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void manualMoveOppositeRightForwards() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
				sb.startMove(-100, 100);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void manualMoveForwardsIncreasingSpeeds() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// i runs from 0 to 99, so the top speed sent is 99, not 100, over about 100 × 10 ms =
			// 1 s of sleeps.
			for (int i = 0; i < 100; i++) {
				sb.startMove(i, i);
				Thread.sleep(10);
			}
			sb.stopMove();
		});
	}
	
	@Test
	public void manualMoveBackwardsIncreasingSpeeds() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (int i = 0; i < 100; i++) {
				// Negating i sends 0 down to -99 on both sides, the backward mirror of the forward
				// ramp.
				sb.startMove(-i, -i);
				Thread.sleep(10);
			}
			sb.stopMove();
		});
	}
	
	@Test
	public void manualSpinRightIncreasingSpeeds() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (int i = 0; i < 100; i++) {
				// Left at +i and right at -i drives the sides in opposite directions, with both
				// magnitudes rising together.
				sb.startMove(i, -i);
				Thread.sleep(10);
			}
			sb.stopMove();
		});
	}
	
	@Test
	public void manualSpinLeftIncreasingSpeeds() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (int i = 0; i < 100; i++) {
				sb.startMove(-i, i);
				Thread.sleep(10);
			}
			sb.stopMove();
		});
	}
	
	@Test
	public void manualMoveForwardsDecreasingSpeeds() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// i runs from 100 down to 1, so the ramp starts at the upper bound and never sends 0;
			// stopping is left to stopMove.
			for (int i = 100; i > 0; i--) {
				sb.startMove(i, i);
				Thread.sleep(10);
			}
			sb.stopMove();
		});
	}
	
	@Test
	public void manualMoveBackwardsDecreasingSpeeds() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (int i = 100; i > 0; i--) {
				sb.startMove(-i, -i);
				Thread.sleep(10);
			}
			sb.stopMove();
		});
	}
	
	@Test
	public void manualSpinRightDecreasingSpeeds() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (int i = 100; i > 0; i--) {
				// Same descending range as above, with the right side negated to spin.
				sb.startMove(i, -i);
				Thread.sleep(10);
			}
			sb.stopMove();
		});
	}
	
	@Test
	public void manualSpinLeftDecreasingSpeeds() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			for (int i = 100; i > 0; i--) {
				sb.startMove(-i, i);
				Thread.sleep(10);
			}
			sb.stopMove();
		});
	}
	
	@Test
	public void manualDoesNotMove() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
				// Both sides at zero; the user checks that nothing moves during the 500 ms.
				sb.startMove(0, 0);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
}
