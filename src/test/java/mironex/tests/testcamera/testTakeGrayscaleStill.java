/*
 * Exercises MiroNexAPI.takeGrayscaleStill, which takes a directory path, a file name and an
 * ImageSize. Each test builds its own instance in setUp and shuts it down in tearDown, so tests
 * run in any order without sharing state. Valid inputs must return a non-null BufferedImage, and
 * invalid paths or names must throw IllegalArgumentException. A null argument must throw
 * NullPointerException instead. assertThrows comes from JUnit 4's org.junit.Assert while the other
 * assertions come from Jupiter, so both libraries must be on the test classpath.
 */
package mironex.tests.testcamera;

import static org.junit.Assert.assertThrows;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mironex.MiroNexAPI;

public class testTakeGrayscaleStill {

    MiroNexAPI sb;
    /**
     * This is the absolute directory that every test expecting success passes. Each test pairs it
     * with a file name equal to its own method name, so every call asks for a different name.
     */
    static String filepath = "/home/pi/Pictures/testTakeGrayscaleStill";
    /**
     * A fresh MiroNexAPI per test, paired with shutdown after each, so no camera state carries
     * between tests.
     */
    @BeforeEach
    public void setUp() throws InterruptedException {
        // A new instance per test keeps one test's camera state from reaching the next. The 10 ms
        // pause then runs before each test body.
        sb = new MiroNexAPI();
        Thread.sleep(10);
    }
    @AfterEach
    public void tearDown(){
        // Shutting down after every test releases this instance before the next setUp creates
        // another one.
        sb.shutdown();
    }

    @Test
    public void testTakeGrayscaleStill_whenFilePathAndFileNameValidAndImageSizeIs48x48_thenReturnBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(()-> {
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenValid_thenReturnBufferedImage", MiroNexAPI.ImageSize.SQUARE_48x48);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStill_whenFilePathDoesNotExist_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // The path "JUnit-Test" has no leading slash and names no existing directory, so the call
        // must reject it.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill("JUnit-Test", "testTakeGrayscaleStill_whenFilePathDoesNotExist_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFilePathIsBlank_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // An empty path must be rejected with IllegalArgumentException, not NullPointerException,
        // which is kept for null.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill("", "testTakeGrayscaleStill_whenFilePathIsBlank_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFilePathContainsBackSlash_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // A path that uses backslashes as separators must be rejected, even though it spells out
        // the same folders as filepath.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill("\\home\\pi\\Pictures\\testTakeGrayscaleStill", "testTakeGrayscaleStill_whenFilePathContainsBackSlash_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFilePathContainsDoubleForwardSlash_thenReturnBufferedImage() {
        assertNotNull(sb);
        // When assertDoesNotThrow gets a supplier, it returns the supplier's value, so the outer
        // assertNotNull checks the image itself. Under POSIX rules a doubled slash names the same
        // directory as filepath, so this call must succeed.
        assertNotNull(assertDoesNotThrow(() ->
                sb.takeGrayscaleStill("//home//pi//Pictures//testTakeGrayscaleStill", "testTakeGrayscaleStill_whenFilePathContainsDoubleForwardSlash_thenReturnBufferedImage", MiroNexAPI.ImageSize.SQUARE_48x48)
        ));
    }

    @Test
    public void testTakeGrayscaleStill_whenFilePathContainsTripleForwardSlash_thenReturnBufferedImage() {
        assertNotNull(sb);
        // Tripled slashes also collapse to filepath's directory, and the call is again expected to
        // return an image.
        assertNotNull(assertDoesNotThrow(() ->
                sb.takeGrayscaleStill("///home///pi///Pictures///testTakeGrayscaleStill", "testTakeGrayscaleStill_whenFilePathContainsTripleForwardSlash_thenReturnBufferedImage", MiroNexAPI.ImageSize.SQUARE_48x48)
        ));
    }

    @Test
    public void testTakeGrayscaleStill_whenFilePathContainsSpace_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // The space sits inside the last folder name, and it alone makes this path invalid.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill("/home/pi/Pictures/test Take Still", "testTakeGrayscaleStill_whenFilePathContainsSpace_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFilePathContainsTab_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // Tab characters inside the path are treated like spaces and must be rejected.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill("/home/pi/Pictures/test\tTake\tStill", "testTakeGrayscaleStill_whenFilePathContainsTab_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFilePathContainsColon_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // The separators are forward slashes, so the colon is the one odd character in this path.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill("C:/Users/", "testTakeGrayscaleStill_whenFilePathContainsColon_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFilePathIsNull_thenThrowNullPointerException() {
        assertNotNull(sb);
        // A null path must throw NullPointerException, which separates it from the empty-path case
        // above.
        assertThrows(NullPointerException.class, () ->
            sb.takeGrayscaleStill(null, "testTakeGrayscaleStill_whenFilePathIsNull_thenThrowNullPointerException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameIsBlank_thenThrowFileNotFoundException() {
        assertNotNull(sb);
        // The method name mentions FileNotFoundException, but the assertion expects
        // IllegalArgumentException for an empty file name.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContains__png___thenReturnBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // A name that already ends in ".png" is accepted, so the call must take the extension
            // as part of a valid name.
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains__png___thenReturnBufferedImage.png", MiroNexAPI.ImageSize.SQUARE_48x48);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContains__jpg___thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            // A ".jpg" ending is rejected, unlike ".png". The assertNotNull inside the lambda runs
            // only if no exception is thrown, and in that case assertThrows fails anyway.
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains__jpg___thenThrowIllegalArgumentException.jpg", MiroNexAPI.ImageSize.SQUARE_48x48);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsForwardSlash_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // A forward slash in the file name would reach into a subdirectory, and the call must
        // reject it.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains/_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsBackSlash_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // A backslash in the name must be rejected, just like a forward slash.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains\\_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsColon_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // This test and the ones after it each put a single reserved character into an otherwise
        // valid name. This one uses a colon.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains:_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsAsterisk_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // An asterisk in the name must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains*_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsQuestionMark_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // A question mark in the name must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains?_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsDoubleQuote_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // The escaped quote puts one double-quote character into the name, and the call must
        // reject it.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains\"_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsLessThan_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // A less-than sign in the name must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains<_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsGreaterThan_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // A greater-than sign in the name must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains>_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsPipe_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // A pipe character in the name must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains|_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsNull_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // The "\0" escape puts a NUL character into the name. This is not a null reference, so
        // IllegalArgumentException is expected rather than NullPointerException.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains\0_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsControlCharacter_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // U+001F is the last C0 control code. It stands here for control characters in general,
        // and the call must reject it.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains\u001F_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameContainsNonAsciiCharacter_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        // U+00FF lies just above the ASCII range, so any character beyond ASCII must be rejected.
        assertThrows(IllegalArgumentException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenFileNameContains\u00FF_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenFileNameIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        // A null file name must throw NullPointerException, unlike the empty name above, which
        // throws IllegalArgumentException.
        assertThrows(NullPointerException.class, () ->
            sb.takeGrayscaleStill(filepath, null, MiroNexAPI.ImageSize.SQUARE_48x48)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenImageSizeIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        // A null ImageSize must throw NullPointerException, just as a null path or a null name
        // does.
        assertThrows(NullPointerException.class, () ->
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenImageSizeIsNull_thenThrowsNullPointerException", null)
        );
    }

    @Test
    public void testTakeGrayscaleStill_whenImageSizeIs144x144_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // This test and the three after it repeat the valid 48x48 case with larger square
            // sizes, so each ImageSize constant is covered.
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenImageSizeIs144x144_thenReturnsBufferedImage", MiroNexAPI.ImageSize.SQUARE_144x144);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStill_whenImageSizeIs240x240_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // The 240x240 size must also return a non-null image.
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenImageSizeIs240x240_thenReturnsBufferedImage", MiroNexAPI.ImageSize.SQUARE_240x240);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStill_whenImageSizeIs480x480_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // The 480x480 size must also return a non-null image.
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenImageSizeIs480x480_thenReturnsBufferedImage", MiroNexAPI.ImageSize.SQUARE_480x480);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStill_whenImageSizeIs720x720_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            // The 720x720 size, the largest covered here, must also return a non-null image.
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStill_whenImageSizeIs720x720_thenReturnsBufferedImage", MiroNexAPI.ImageSize.SQUARE_720x720);
            assertNotNull(img);
        });
    }
}
