/*
 * Checks that move rejects a left or right value of 101 or -101 with IllegalArgumentException.
 * Each side is tested alone, with the other side either at zero or at 100 or -100. A single
 * MiroNexAPI is built before all tests and shut down after them.
 */
package mironex.tests.testmovement;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import mironex.MiroNexAPI;

public class TestMove {
	
	/**
	 * Shared by every test in the class; each test first checks setUp assigned it.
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
	public void testMove_inputsBothOver100() {
		assertNotNull(sb);
		// The third argument is 500 in every call, so only the first two vary; the test fails if
		// move returns normally or throws a different type.
		assertThrows(IllegalArgumentException.class, () -> 
				sb.move(101, 101, 500));
	}
	
	@Test
	public void testMove_leftOver100() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> 
				sb.move(101, 100, 500));
	}
	
	@Test
	public void testMove_leftOver100_rightOff() {
		assertNotNull(sb);
		// A zero on the other side keeps that side in range, isolating the 101 on the left.
		assertThrows(IllegalArgumentException.class, () -> 
				sb.move(101, 0, 500));
	}
	
	@Test
	public void testMove_rightOver100() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> 
				sb.move(100, 101, 500));
	}
	
	@Test
	public void testMove_rightOver100_leftOff() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> 
				sb.move(0, 101, 500));
	}
	
	@Test
	public void testMove_leftUnderNeg100() {
		assertNotNull(sb);
		// -101 with the other side at the in-range 100 shows the lower bound is checked per side.
		assertThrows(IllegalArgumentException.class, () -> 
				sb.move(-101, 100, 500));
	}
	
	@Test
	public void testMove_leftUnderNeg100_rightOff() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> 
				sb.move(-101, 0, 500));
	}
	
	@Test
	public void testMove_rightUnderNeg100() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> 
				sb.move(100, -101, 500));
	}
	
	@Test
	public void testMove_rightUnderNeg100_leftOff() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, () -> 
				sb.move(0, -101, 500));
	}
}
