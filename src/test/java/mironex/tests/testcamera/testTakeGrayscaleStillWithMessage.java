package mironex.tests.testcamera;

import static org.junit.Assert.assertThrows;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mironex.MiroNexAPI;
import mironex.MiroNexAPI.ImageSize;

public class testTakeGrayscaleStillWithMessage {

    MiroNexAPI sb;
    static String filepath = "/home/pi/Pictures/testTakeGrayscaleStillWithMessage";
    
    @BeforeEach
    public void setUp() throws InterruptedException {
        sb = new MiroNexAPI();
        Thread.sleep(20);
    }

    @AfterEach
    public void tearDown() {
        sb.shutdown(); 
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathAndFileNameValidAndImageSizeIs48x48_thenReturnBufferedImage() {
        assertNotNull(sb);
        
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath,"testTakeGrayscaleStillWithMessage_whenValid_thenReturnBufferedImage", ImageSize.SQUARE_48x48, true);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathDoesNotExist_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("JUnit-Test", "testTakeGrayscaleStillWithMessage_whenFilePathDoesNotExist_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathIsBlank_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("", "testTakeGrayscaleStillWithMessage_whenFilePathIsBlank_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsBackSlash_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("\\home\\pi\\Pictures\\testTakeGrayscaleStillWithMessage", "testTakeGrayscaleStillWithMessage_whenFilePathContainsBackSlash_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsDoubleForwardSlash_thenReturnBufferedImage() {
        assertNotNull(sb);
        assertNotNull(assertDoesNotThrow(() -> sb.takeGrayscaleStill("//home//pi//Pictures//testTakeGrayscaleStillWithMessage", "testTakeGrayscaleStillWithMessage_whenFilePathContainsDoubleForwardSlash_thenReturnBufferedImage" , ImageSize.SQUARE_48x48, true)));
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsTripleForwardSlash_thenReturnBufferedImage() {
        assertNotNull(sb);
        assertNotNull(assertDoesNotThrow(() -> sb.takeGrayscaleStill("///home///pi///Pictures///testTakeGrayscaleStillWithMessage", "testTakeGrayscaleStillWithMessage_whenFilePathContainsTripleForwardSlash_thenReturnBufferedImage" , ImageSize.SQUARE_48x48, true)));
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsSpace_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("/home/pi/Pictures/test Take Still", "testTakeGrayscaleStillWithMessage_whenFilePathContainsSpace_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsTab_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("/home/pi/Pictures/test\tTake\tStill", "testTakeGrayscaleStillWithMessage_whenFilePathContainsTab_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsColon_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("C:/Users/", "testTakeGrayscaleStillWithMessage_whenFilePathContainsColon_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathIsNull_thenThrowNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {sb.takeGrayscaleStill(null, "testTakeGrayscaleStillWithMessage_whenFilePathIsNull_thenThrowNullPointerException" , ImageSize.SQUARE_48x48, true);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameIsBlank_thenThrowFileNotFoundException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "", ImageSize.SQUARE_48x48, true);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContains__png___thenReturnBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath ,"testTakeGrayscaleStillWithMessage_whenFileNameContains__png___thenReturnBufferedImage.png" , ImageSize.SQUARE_48x48, true);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContains__jpg___thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains__jpg___thenThrowIllegalArgumentException.jpg" , ImageSize.SQUARE_48x48, true);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsForwardSlash_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains/_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsBackSlash_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains\\_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsColon_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains:_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsAsterisk_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains*_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsQuestionMark_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains?_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsDoubleQuote_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains\"_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsLessThan_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains<_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsGreaterThan_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains>_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsPipe_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains|_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsNull_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains\u0000_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsControlCharacter_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains\u001F_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsNonAsciiCharacter_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains\u00FF_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            sb.takeGrayscaleStill(filepath, null , ImageSize.SQUARE_48x48, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenImageSizeIsNull_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenImageSizeIsNull_thenThrowsNullPointerException" , null, true);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenImageSizeIs144x144_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenImageSizeIs144x144_thenReturnsBufferedImage", ImageSize.SQUARE_144x144, true);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenImageSizeIs240x240_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenImageSizeIs240x240_thenReturnsBufferedImage", ImageSize.SQUARE_240x240, true);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenImageSizeIs480x480_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenImageSizeIs480x480_thenReturnsBufferedImage", ImageSize.SQUARE_480x480, true);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenImageSizeIs720x720_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenImageSizeIs720x720_thenReturnsBufferedImage", ImageSize.SQUARE_720x720, true);
            assertNotNull(img);
        });
    }


    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathAndFileNameValidAndImageSizeIs48x48AndPrintIsFalse_thenReturnBufferedImage() {
        assertNotNull(sb);
        
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath,"testTakeGrayscaleStillWithMessage_whenValid_thenReturnBufferedImage", ImageSize.SQUARE_48x48, false);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathDoesNotExistAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("JUnit-Test", "testTakeGrayscaleStillWithMessage_whenFilePathDoesNotExist_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathIsBlankAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("", "testTakeGrayscaleStillWithMessage_whenFilePathIsBlank_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsBackSlashAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("\\home\\pi\\Pictures\\testTakeGrayscaleStillWithMessage", "testTakeGrayscaleStillWithMessage_whenFilePathContainsBackSlash_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsDoubleForwardSlashAndPrintIsFalse_thenReturnBufferedImage() {
        assertNotNull(sb);
        assertNotNull(assertDoesNotThrow(() -> sb.takeGrayscaleStill("//home//pi//Pictures//testTakeGrayscaleStillWithMessage", "testTakeGrayscaleStillWithMessage_whenFilePathContainsDoubleForwardSlash_thenReturnBufferedImage" , ImageSize.SQUARE_48x48, false)));
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsTripleForwardSlashAndPrintIsFalse_thenReturnBufferedImage() {
        assertNotNull(sb);
        assertNotNull(assertDoesNotThrow(() -> sb.takeGrayscaleStill("///home///pi///Pictures///testTakeGrayscaleStillWithMessage", "testTakeGrayscaleStillWithMessage_whenFilePathContainsTripleForwardSlash_thenReturnBufferedImage" , ImageSize.SQUARE_48x48, false)));
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsSpaceAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("/home/pi/Pictures/test Take Still", "testTakeGrayscaleStillWithMessage_whenFilePathContainsSpace_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsTabAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("/home/pi/Pictures/test\tTake\tStill", "testTakeGrayscaleStillWithMessage_whenFilePathContainsTab_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathContainsColonAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill("C:/Users/", "testTakeGrayscaleStillWithMessage_whenFilePathContainsColon_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFilePathIsNullAndPrintIsFalse_thenThrowNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {sb.takeGrayscaleStill(null, "testTakeGrayscaleStillWithMessage_whenFilePathIsNull_thenThrowNullPointerException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameIsBlankAndPrintIsFalse_thenThrowFileNotFoundException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "", ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContains__png__AndPrintIsFalse_thenReturnBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath ,"testTakeGrayscaleStillWithMessage_whenFileNameContains__png___thenReturnBufferedImage.png" , ImageSize.SQUARE_48x48, false);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContains__jpg__AndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains__jpg___thenThrowIllegalArgumentException.jpg" , ImageSize.SQUARE_48x48, false);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsForwardSlashAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains/_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsBackSlashAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains\\_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsColonAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains:_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsAsteriskAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains*_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsQuestionMarkAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains?_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsDoubleQuoteAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains\"_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsLessThanAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains<_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsGreaterThanAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains>_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsPipeAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains|_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsNullAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains\u0000_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsControlCharacterAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains\u001F_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameContainsNonAsciiCharacterAndPrintIsFalse_thenThrowIllegalArgumentException() {
        assertNotNull(sb);
        assertThrows(IllegalArgumentException.class, () -> {sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenFileNameContains\u00FF_thenThrowIllegalArgumentException" , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenFileNameIsNullAndPrintIsFalse_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {sb.takeGrayscaleStill(filepath, null , ImageSize.SQUARE_48x48, false);});
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenImageSizeIsNullAndPrintIsFalse_thenThrowsNullPointerException() {
        assertNotNull(sb);
        assertThrows(NullPointerException.class, () -> {
            sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenImageSizeIsNull_thenThrowsNullPointerException" , null, false);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenImageSizeIs144x144AndPrintIsFalse_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenImageSizeIs144x144_thenReturnsBufferedImage", ImageSize.SQUARE_144x144, false);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenImageSizeIs240x240AndPrintIsFalse_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenImageSizeIs240x240_thenReturnsBufferedImage", ImageSize.SQUARE_240x240, false);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenImageSizeIs480x480AndPrintIsFalse_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenImageSizeIs480x480_thenReturnsBufferedImage", ImageSize.SQUARE_480x480, false);
            assertNotNull(img);
        });
    }

    @Test
    public void testTakeGrayscaleStillWithMessage_whenImageSizeIs720x720AndPrintIsFalse_thenReturnsBufferedImage() {
        assertNotNull(sb);
        assertDoesNotThrow(() -> {
            BufferedImage img = sb.takeGrayscaleStill(filepath, "testTakeGrayscaleStillWithMessage_whenImageSizeIs720x720_thenReturnsBufferedImage", ImageSize.SQUARE_720x720, false);
            assertNotNull(img);
        });
    }

}
