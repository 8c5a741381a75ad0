package mironex.tests.testbuttonlights;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.RepeatedTest;
import org.junit.jupiter.api.Test;

import mironex.MiroNexAPI;

/**
 * Tests the Y button light against a single MiroNexAPI instance shared by every test in the
 * class, so one test's final light state carries into the next.
 */
public class testButtonLightY {

    static MiroNexAPI sb;
    @BeforeAll
    public static void setUp(){
        sb = new MiroNexAPI();
    }

    @AfterAll
    public static void tearDown(){
        // Lights are turned off before shutdown so the Y light is not left in whatever state the
        // last test set.
        sb.disableButtonLights();
        sb.shutdown();
    }

    @Test
    public void testSetButtonLightYOn(){
        assertNotNull(sb);
        assertDoesNotThrow(()->{
            sb.setButtonLightY(true);
        });
        assertTrue(sb.getButtonLightY());
    }

    @Test
    public void testSetButtonLightYOn10Times(){
        assertNotNull(sb);
        assertDoesNotThrow(()->{
            for(int i=0; i<10; i++) {
                sb.setButtonLightY(true);
                // The short pause lets each write settle before the getter is checked again.
                Thread.sleep(10);
                assertTrue(sb.getButtonLightY());
            }
        });
    }

    @Test
    public void testSetButtonLightYOff(){
        assertNotNull(sb);
        assertDoesNotThrow(()->{
            sb.setButtonLightY(false);
        });
        assertTrue(!sb.getButtonLightY());
    }

    @Test
    public void testSetButtonLightYOff10Times(){
        assertNotNull(sb);
        assertDoesNotThrow(()->{
            for(int i=0; i<10; i++) {
                sb.setButtonLightY(false);
                Thread.sleep(10);
                assertTrue(!sb.getButtonLightY());
            }
        });
    }

    /**
     * Runs ten times; each run must finish with the light off for the next run's checks to mean
     * the same thing.
     */
    @RepeatedTest(10)
    public void testSetToggleButtonLightY(){
        assertNotNull(sb);
        assertDoesNotThrow(()->{
            sb.setButtonLightY(true);
            assertTrue(sb.getButtonLightY());
            Thread.sleep(10);
            sb.setButtonLightY(false);
            assertTrue(!sb.getButtonLightY());
        });
    }

    /**
     * Starts with the light off, whatever the test before it left: the first toggle is expected
     * to turn it on, the second back off.
     */
    @Test
    public void testToggleButtonLightY() throws InterruptedException {
        assertNotNull(sb);
        sb.setButtonLightY(false);
        assertDoesNotThrow(()->sb.toggleButtonLightY());
        assertTrue(sb.getButtonLightY());
        Thread.sleep(10);
        assertDoesNotThrow(()->sb.toggleButtonLightY());
        assertTrue(!sb.getButtonLightY());
    }
}
