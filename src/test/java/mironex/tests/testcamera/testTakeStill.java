package mironex.tests.testcamera;

import java.awt.image.BufferedImage;

import org.junit.Assert;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mironex.MiroNexAPI;
import mironex.MiroNexAPI.ImageSize;

public class testTakeStill {
    MiroNexAPI sb;
    static String filepath = "/home/pi/Pictures/testTakeStill";

    @BeforeEach
    public void setUp() throws InterruptedException {
        sb = new MiroNexAPI();
        Thread.sleep(20L);
    }

    @AfterEach
    public void tearDown() {
        sb.shutdown();
    }

    @Test
    public void testTakeStill_whenFilePathAndFileNameValidAndImageSizeIs48x48_thenReturnBufferedImage() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeStill(
                    filepath,
                    "testTakeStill_whenValid_thenReturnBufferedImage",
                    ImageSize.SQUARE_48x48);
            Assertions.assertNotNull(img);
        });
    }

    @Test
    public void testTakeStill_whenFilePathDoesNotExist_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                "JUnit-Test",
                "testTakeStill_whenFilePathDoesNotExist_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFilePathIsBlank_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                "",
                "testTakeStill_whenFilePathIsBlank_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFilePathContainsBackSlash_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                "\\home\\pi\\Pictures\\testTakeStill",
                "testTakeStill_whenFilePathContainsBackSlash_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFilePathContainsDoubleForwardSlash_thenReturnBufferedImage() {
        Assertions.assertNotNull(sb);
        Assertions.assertNotNull(Assertions.assertDoesNotThrow(() -> sb.takeStill(
                "//home//pi//Pictures//testTakeStill",
                "testTakeStill_whenFilePathContainsDoubleForwardSlash_thenReturnBufferedImage",
                ImageSize.SQUARE_48x48)));
    }

    @Test
    public void testTakeStill_whenFilePathContainsTripleForwardSlash_thenReturnBufferedImage() {
        Assertions.assertNotNull(sb);
        Assertions.assertNotNull(Assertions.assertDoesNotThrow(() -> sb.takeStill(
                "///home///pi///Pictures///testTakeStill",
                "testTakeStill_whenFilePathContainsTripleForwardSlash_thenReturnBufferedImage",
                ImageSize.SQUARE_48x48)));
    }

    @Test
    public void testTakeStill_whenFilePathContainsSpace_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                "/home/pi/Pictures/test Take Still",
                "testTakeStill_whenFilePathContainsSpace_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFilePathContainsTab_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                "/home/pi/Pictures/test\tTake\tStill",
                "testTakeStill_whenFilePathContainsTab_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFilePathContainsColon_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                "C:/Users/",
                "testTakeStill_whenFilePathContainsColon_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFilePathIsNull_thenThrowNullPointerException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(NullPointerException.class, () -> sb.takeStill(
                null,
                "testTakeStill_whenFilePathIsNull_thenThrowNullPointerException",
                ImageSize.SQUARE_48x48));
    }


    //
    //  Testing File Name
    //

    // 0-31, new line, carriage return, NULL
    // " * / : < > ? \ |

    @Test
    public void testTakeStill_whenFileNameIsBlank_thenThrowFileNotFoundException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContains__png___thenReturnBufferedImage() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeStill(
                    filepath,
                    "testTakeStill_whenFileNameContains__png___thenReturnBufferedImage.png",
                    ImageSize.SQUARE_48x48);
            Assertions.assertNotNull(img);
        });
    }

    @Test
    public void testTakeStill_whenFileNameContains__jpg___thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> {
            BufferedImage img = sb.takeStill(
                    filepath,
                    "testTakeStill_whenFileNameContains__jpg___thenThrowIllegalArgumentException.jpg",
                    ImageSize.SQUARE_48x48);
            Assertions.assertNotNull(img);
        });
    }

    @Test
    public void testTakeStill_whenFileNameContainsForwardSlash_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains/_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContainsBackSlash_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains\\_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContainsColon_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains:_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContainsAsterisk_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains*_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContainsQuestionMark_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains?_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContainsDoubleQuote_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains\"_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContainsLessThan_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains<_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContainsGreaterThan_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains>_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContainsPipe_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains|_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContainsNull_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains\u0000_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContainsControlCharacter_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains\u001F_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameContainsNonAsciiCharacter_thenThrowIllegalArgumentException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(IllegalArgumentException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenFileNameContains\u00FF_thenThrowIllegalArgumentException",
                ImageSize.SQUARE_48x48));
    }

    @Test
    public void testTakeStill_whenFileNameIsNull_thenThrowsNullPointerException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(NullPointerException.class, () -> sb.takeStill(
                filepath,
                null,
                ImageSize.SQUARE_48x48));
    }

    //
    //  Testing ImageSize
    //

    @Test
    public void testTakeStill_whenImageSizeIsNull_thenThrowsNullPointerException() {
        Assertions.assertNotNull(sb);
        Assert.assertThrows(NullPointerException.class, () -> sb.takeStill(
                filepath,
                "testTakeStill_whenImageSizeIsNull_thenThrowsNullPointerException",
                null));
    }

    @Test
    public void testTakeStill_whenImageSizeIs144x144_thenReturnsBufferedImage() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeStill(
                    filepath,
                    "testTakeStill_whenImageSizeIs144x144_thenReturnsBufferedImage",
                    ImageSize.SQUARE_144x144);
            Assertions.assertNotNull(img);
        });
    }

    @Test
    public void testTakeStill_whenImageSizeIs240x240_thenReturnsBufferedImage() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeStill(
                    filepath,
                    "testTakeStill_whenImageSizeIs240x240_thenReturnsBufferedImage",
                    ImageSize.SQUARE_240x240);
            Assertions.assertNotNull(img);
        });
    }

    @Test
    public void testTakeStill_whenImageSizeIs480x480_thenReturnsBufferedImage() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeStill(
                    filepath,
                    "testTakeStill_whenImageSizeIs480x480_thenReturnsBufferedImage",
                    ImageSize.SQUARE_480x480);
            Assertions.assertNotNull(img);
        });
    }

    @Test
    public void testTakeStill_whenImageSizeIs720x720_thenReturnsBufferedImage() {
        Assertions.assertNotNull(sb);
        Assertions.assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeStill(
                    filepath,
                    "testTakeStill_whenImageSizeIs720x720_thenReturnsBufferedImage",
                    ImageSize.SQUARE_720x720);
            Assertions.assertNotNull(img);
        });
    }


}
