/*
 * Reads the ultrasound sensor ten times through one MiroNexAPI instance, which is created before
 * all repetitions and shut down after they finish, once the button lights are turned off.
 */
package mironex.tests.testultrasound;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.RepeatedTest;

import mironex.MiroNexAPI;

public class testUltrasound
{
    static MiroNexAPI sb;

    @BeforeAll
    public static void setUp()
    {
        sb = new MiroNexAPI();
    }

    @AfterAll
    public static void tearDown()
    {
        sb.disableButtonLights();
        sb.shutdown();
    }

    @RepeatedTest(10)
    public void testUseUltrasound()
    {
        assertNotNull(sb);
        // Passes as long as useUltrasound returns without throwing; the distance value itself is
        // not range-checked.
        assertDoesNotThrow(() ->
        {
            double distance = sb.useUltrasound();
            assertNotNull(distance);
        });
    }
}
