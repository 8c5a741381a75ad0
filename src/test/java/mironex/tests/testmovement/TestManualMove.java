/*
 * Checks how startMove validates its two side values, using one shared MiroNexAPI instance. A
 * value of 101 or -101 on either side must raise IllegalArgumentException, whether the other side
 * is zero or at 100 or -100. Calling stopMove alone must not throw, and neither must a zero move
 * followed by a stop. The instance is built once before all tests and shut down once after them,
 * so every test sees the same object's state.
 */
package mironex.tests.testmovement;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import mironex.MiroNexAPI;

public class TestManualMove {

	/**
	 * Static so the class-level setUp and tearDown can create it once and release it once; each
	 * test first checks it was assigned.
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
	public void testManualMove_inputsBothOver100() {
		assertNotNull(sb);
		// The lambda passes only if startMove throws; once it does, the sleep and stopMove after
		// it never run.
		assertThrows(IllegalArgumentException.class, () -> {
				sb.startMove(101, 101);
				// Thread.sleep may throw InterruptedException, which the Executable lambda is
				// allowed to throw directly.
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void testManualMove_leftOver100() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
				sb.startMove(101, 100);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void testManualMove_leftOver100_rightOff() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
				sb.startMove(101, 0);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void testManualMove_rightOver100() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
				sb.startMove(100, 101);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void testManualMove_rightOver100_leftOff() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
				sb.startMove(0, 101);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void testManualMove_leftUnderNeg100() {
		// -101 paired with an in-range 100 shows the lower bound is checked per side, not only
		// when both sides are out of range.
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
				sb.startMove(-101, 100);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void testManualMove_leftUnderNeg100_rightOff() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
				sb.startMove(-101, 0);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void testManualMove_rightUnderNeg100() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
				sb.startMove(100, -101);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void testManualMove_rightUnderNeg100_leftOff() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> {
				sb.startMove(0, -101);
				Thread.sleep(500);
				sb.stopMove();
		});
	}
	
	@Test
	public void manualStop() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
				sb.stopMove();
		});
	}
	
	@Test
	public void manualMove0() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
				// Zero on both sides is in range, so stopping straight away needs no sleep.
				sb.startMove(0,0);
				sb.stopMove();
		});
	}
	
}
