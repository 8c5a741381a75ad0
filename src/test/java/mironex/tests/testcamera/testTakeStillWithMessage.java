/*
 * JUnit 5 tests for MiroNexAPI.takeStill(path, name, size, flag), which these tests expect to
 * return a non-null BufferedImage for valid input. Each test gets a new MiroNexAPI from setUp,
 * waits 20 ms, makes one takeStill call and hands the instance to tearDown for shutdown, so no
 * state is shared between tests. Valid paths, names and sizes must return an image. Malformed
 * paths, blank names, a .jpg suffix and names with reserved, control or non-ASCII characters must
 * throw IllegalArgumentException, and any null argument must throw NullPointerException. The cases
 * run first with the fourth argument true, then again with false.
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

public class testTakeStillWithMessage {
	
	/**
	 * Created again before every test by setUp and shut down after it. The assertNotNull(sb) at
	 * the start of each test checks that setUp really produced an instance before takeStill is
	 * called on it.
	 */
	MiroNexAPI sb;
	
	/**
	 * An absolute path with forward slashes and no spaces, tabs or colons, so none of the path
	 * checks below reject it. The success cases pass it as is. The file-name failure cases pair it
	 * with a bad name, so only the name can cause the exception.
	 */
	static String filepath = "/home/pi/Pictures/testTakeStillWithMessage";
		
	@BeforeEach
	public void setUp() throws InterruptedException {
		sb = new MiroNexAPI();
        // Gives the new instance 20 ms before the test body runs. The InterruptedException from
        // the sleep is declared, so an interrupted sleep fails setup instead of being swallowed.
        Thread.sleep(20);
	}
	
	@AfterEach
	public void tearDown() {
		// Runs after each test, whether it passed or failed, so the instance built in setUp is
		// always shut down before the next test builds its own.
		sb.shutdown();
	}

	@Test
	public void testTakeStillWithMessage_whenFilePathAndFileNameValidAndImageSizeIs48x48_thenReturnBufferedImage() {
		assertNotNull(sb);
		// The call sits inside an Executable, so any exception, checked or not, fails the test as
		// an assertion, and the inner assertNotNull also fails it if the returned image is null.
		assertDoesNotThrow(()->{
			// The fourth argument is true in every test from here through the 720x720 case. The
			// second half of the class repeats the same inputs with false.
			BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenValid_thenReturnBufferedImage",MiroNexAPI.ImageSize.SQUARE_48x48, true);
			assertNotNull(img); 
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathDoesNotExist_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// A relative, single-segment path that does not match any existing directory. takeStill
		// must reject it with IllegalArgumentException instead of returning an image.
		assertThrows(IllegalArgumentException.class, ()-> sb.takeStill("JUnit-Test","testTakeStillWithMessage_whenFilePathDoesNotExist_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathIsBlank_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// An empty path string must be rejected with IllegalArgumentException. It is a separate
		// outcome from a null path, which must give NullPointerException.
		assertThrows(IllegalArgumentException.class, ()-> sb.takeStill("","testTakeStillWithMessage_whenFilePathIsBlank_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsBackSlash_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// This is the same directory as filepath but written with backslashes, so the only
		// difference is the separator character. takeStill must refuse it.
		assertThrows(IllegalArgumentException.class, ()-> sb.takeStill("\\home\\pi\\Pictures\\testTakeStillWithMessage","testTakeStillWithMessage_whenFilePathContainsBackSlash_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsDoubleForwardSlash_thenReturnBufferedImage() {
		assertNotNull(sb);
		// With a lambda that returns a value, assertDoesNotThrow returns that value, so the outer
		// assertNotNull checks the image itself. On a POSIX file system //home//pi names the same
		// directory as /home/pi, so this must succeed like the plain filepath.
		assertNotNull(assertDoesNotThrow(()-> sb.takeStill("//home//pi//Pictures//testTakeStillWithMessage","testTakeStillWithMessage_whenFilePathContainsDoubleForwardSlash_thenReturnBufferedImage", MiroNexAPI.ImageSize.SQUARE_48x48, true)));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsTripleForwardSlash_thenReturnBufferedImage() {
		assertNotNull(sb);
		// Extends the doubled-slash case: ///home///pi still resolves to /home/pi, so runs of
		// repeated separators of any length must be accepted.
		assertNotNull(assertDoesNotThrow(()-> sb.takeStill("///home///pi///Pictures///testTakeStillWithMessage","testTakeStillWithMessage_whenFilePathContainsTripleForwardSlash_thenReturnBufferedImage", MiroNexAPI.ImageSize.SQUARE_48x48, true)));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsSpace_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// A space inside a directory segment must be rejected, even though the rest of the path
		// matches filepath's form.
		assertThrows(IllegalArgumentException.class,()-> sb.takeStill("/home/pi/Pictures/test Take Still","testTakeStillWithMessage_whenFilePathContainsSpace_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsTab_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// \t is a real tab character in the Java string, so this covers whitespace other than the
		// plain space tested above.
		assertThrows(IllegalArgumentException.class,()-> sb.takeStill("/home/pi/Pictures/test\tTake\tStill","testTakeStillWithMessage_whenFilePathContainsTab_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsColon_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The separators are forward slashes, so the colon is the one odd character in this path.
		assertThrows(IllegalArgumentException.class,()-> sb.takeStill("C:/Users/","testTakeStillWithMessage_whenFilePathContainsColon_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathIsNull_thenThrowNullPointerException() {
		assertNotNull(sb);
		// A null path must give NullPointerException, not the IllegalArgumentException that the
		// blank and malformed paths above get.
		assertThrows(NullPointerException.class, ()-> sb.takeStill(null,"testTakeStillWithMessage_whenFilePathIsNull_thenThrowNullPointerException", MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFileNameIsBlank_thenThrowFileNotFoundException() {
		assertNotNull(sb);
		// The path is valid here, so an empty file name alone must trigger
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, ()-> sb.takeStill(filepath,"", MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFileNameContains__png___thenReturnBufferedImage() {
		assertNotNull(sb);
		assertDoesNotThrow(()-> { 
			// A name that already ends in .png is accepted, so takeStill must handle a name with
			// the suffix already present.
			BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains__png___thenReturnBufferedImage.png", MiroNexAPI.ImageSize.SQUARE_48x48, true);
			assertNotNull(img);
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenFileNameContains__jpg___thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, ()-> { 
			// The same form of call with a .jpg suffix must throw. Of the two extensions tested,
			// only .png passes the name check.
			BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains__jpg___thenThrowIllegalArgumentException.jpg", MiroNexAPI.ImageSize.SQUARE_48x48, true);
			assertNotNull(img); 
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenFileNameContainsForwardSlash_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// From here to the non-ASCII case, each name is a valid name with one character inserted
		// before _then, so the rejection can only come from that one character. A forward slash
		// would otherwise split the name into a subdirectory.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains/_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsBackSlash_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The two backslashes in the source become one backslash in the name.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains\\_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsColon_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// A colon in the file name must be rejected, matching the colon rule already applied to
		// the path.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains:_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsAsterisk_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// An asterisk is a glob wildcard in shells, so it must not be allowed into a saved file
		// name.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains*_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsQuestionMark_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The question mark is the single-character glob wildcard, and it gets the same rejection
		// as the asterisk.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains?_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsDoubleQuote_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The escaped quote in the source is one double-quote character in the name.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains\"_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsLessThan_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The less-than sign is a shell redirection character, so it must be refused.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains<_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsGreaterThan_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The greater-than sign, the other redirection character, must be refused in the same way.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains>_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsPipe_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The pipe character must also be refused.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains|_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsNull_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// \0 is an octal escape for the NUL character U+0000, not the text null. It must give
		// IllegalArgumentException, unlike a null reference, which gives NullPointerException.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains\0_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsControlCharacter_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// \037 is the octal value 31 (0x1F). That is below 32, the first printable ASCII code, so
		// it tests a control character other than NUL.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains\037_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsNonAsciiCharacter_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// \377 is the octal value 255 (0xFF), which is above the ASCII range 0 to 127. So a single
		// Latin-1 character must be enough to reject the name.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains\377_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFileNameIsNull_thenThrowsNullPointerException() {
		assertNotNull(sb);
		// A null name with a valid path must give NullPointerException, matching the null-path
		// case.
		assertThrows(NullPointerException.class,() -> sb.takeStill(filepath,null,MiroNexAPI.ImageSize.SQUARE_48x48, true));
	}
	
	@Test
	public void testTakeStillWithMessage_whenImageSizeIsNull_thenThrowsNullPointerException() {
		assertNotNull(sb);
		// Path and name are both valid here, so the NullPointerException can only come from the
		// null ImageSize.
		assertThrows(NullPointerException.class, ()-> sb.takeStill(filepath,"testTakeStillWithMessage_whenImageSizeIsNull_thenThrowsNullPointerException",null, true));
	}
	
	@Test
    public void testTakeStillWithMessage_whenImageSizeIs144x144_thenReturnsBufferedImage() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
		    // Each size test passes its own name, so no two size cases use the same file name in
		    // filepath.
		    BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenImageSizeIs144x144_thenReturnsBufferedImage",MiroNexAPI.ImageSize.SQUARE_144x144, true);
		    assertNotNull(img);
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenImageSizeIs240x240_thenReturnsBufferedImage() {
		assertNotNull(sb);
		assertDoesNotThrow(()-> {
		    // The 240x240 case, between 144x144 and 480x480, checks that the sizes in the middle
		    // of the range return an image.
		    BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenImageSizeIs240x240_thenReturnsBufferedImage",MiroNexAPI.ImageSize.SQUARE_240x240, true);
		    assertNotNull(img);
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenImageSizeIs480x480_thenReturnsBufferedImage() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
		    BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenImageSizeIs480x480_thenReturnsBufferedImage",MiroNexAPI.ImageSize.SQUARE_480x480, true);
		    assertNotNull(img);
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenImageSizeIs720x720_thenReturnsBufferedImage() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// Together with the 48x48, 144x144, 240x240 and 480x480 cases, this covers every
			// ImageSize constant used in this class.
			BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenImageSizeIs720x720_thenReturnsBufferedImage",MiroNexAPI.ImageSize.SQUARE_720x720, true);
			assertNotNull(img);
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathAndFileNameValidAndImageSizeIs48x48AndPrintIsFalse_thenReturnBufferedImage() {
		assertNotNull(sb);
		assertDoesNotThrow(()->{
			// From here on each test repeats a case above with false as the fourth argument and
			// the same file name. Both settings must give the same outcome for the same input.
			BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenValid_thenReturnBufferedImage",MiroNexAPI.ImageSize.SQUARE_48x48, false);
			assertNotNull(img); 
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathDoesNotExistAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The relative path must still be rejected when the flag is false, so path validation does
		// not depend on it.
		assertThrows(IllegalArgumentException.class, ()-> sb.takeStill("JUnit-Test","testTakeStillWithMessage_whenFilePathDoesNotExist_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathIsBlankAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The empty path must be rejected with the flag false, as it is with true.
		assertThrows(IllegalArgumentException.class, ()-> sb.takeStill("","testTakeStillWithMessage_whenFilePathIsBlank_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsBackSlashAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// Backslash separators are refused with the flag false too.
		assertThrows(IllegalArgumentException.class, ()-> sb.takeStill("\\home\\pi\\Pictures\\testTakeStillWithMessage","testTakeStillWithMessage_whenFilePathContainsBackSlash_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsDoubleForwardSlashAndPrintIsFalse_thenReturnBufferedImage() {
		assertNotNull(sb);
		// The result of assertDoesNotThrow is checked for null, so the doubled slashes must still
		// produce an image when the flag is false.
		assertNotNull(assertDoesNotThrow(()-> sb.takeStill("//home//pi//Pictures//testTakeStillWithMessage","testTakeStillWithMessage_whenFilePathContainsDoubleForwardSlash_thenReturnBufferedImage", MiroNexAPI.ImageSize.SQUARE_48x48, false)));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsTripleForwardSlashAndPrintIsFalse_thenReturnBufferedImage() {
		assertNotNull(sb);
		// Triple slashes must also resolve and return an image when the flag is false.
		assertNotNull(assertDoesNotThrow(()-> sb.takeStill("///home///pi///Pictures///testTakeStillWithMessage","testTakeStillWithMessage_whenFilePathContainsTripleForwardSlash_thenReturnBufferedImage", MiroNexAPI.ImageSize.SQUARE_48x48, false)));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsSpaceAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The space in the path must still throw with the flag false.
		assertThrows(IllegalArgumentException.class,()-> sb.takeStill("/home/pi/Pictures/test Take Still","testTakeStillWithMessage_whenFilePathContainsSpace_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsTabAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The tab in the path must still throw with the flag false.
		assertThrows(IllegalArgumentException.class,()-> sb.takeStill("/home/pi/Pictures/test\tTake\tStill","testTakeStillWithMessage_whenFilePathContainsTab_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathContainsColonAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The colon path must still throw with the flag false.
		assertThrows(IllegalArgumentException.class,()-> sb.takeStill("C:/Users/","testTakeStillWithMessage_whenFilePathContainsColon_thenThrowIllegalArgumentException", MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFilePathIsNullAndPrintIsFalse_thenThrowNullPointerException() {
		assertNotNull(sb);
		// The null path must still give NullPointerException, not IllegalArgumentException, with
		// the flag false.
		assertThrows(NullPointerException.class, ()-> sb.takeStill(null,"testTakeStillWithMessage_whenFilePathIsNull_thenThrowNullPointerException", MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFileNameIsBlankAndPrintIsFalse_thenThrowFileNotFoundException() {
		assertNotNull(sb);
		// An empty name must throw with the flag false, just as it does with true.
		assertThrows(IllegalArgumentException.class, ()-> sb.takeStill(filepath,"", MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFileNameContains__png__AndPrintIsFalse_thenReturnBufferedImage() {
		assertNotNull(sb);
		assertDoesNotThrow(()-> { 
			// The .png suffix is still accepted with the flag false.
			BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains__png___thenReturnBufferedImage.png", MiroNexAPI.ImageSize.SQUARE_48x48, false);
			assertNotNull(img);
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenFileNameContains__jpg__AndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class, ()-> { 
			// The .jpg suffix is still refused with the flag false.
			BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains__jpg___thenThrowIllegalArgumentException.jpg", MiroNexAPI.ImageSize.SQUARE_48x48, false);
			assertNotNull(img); 
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenFileNameContainsForwardSlashAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The single-character name cases repeat here in the same order as above, with the flag
		// false.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains/_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsBackSlashAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains\\_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsColonAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains:_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsAsteriskAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The wildcard characters are still refused with the flag false.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains*_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsQuestionMarkAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains?_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsDoubleQuoteAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The escaped quote is one double-quote character, and it must still be refused.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains\"_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsLessThanAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains<_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsGreaterThanAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains>_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsPipeAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains|_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsNullAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// The NUL escape still gives IllegalArgumentException with the flag false.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains\0_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsControlCharacterAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// Octal 037, which is 31, is still treated as a control character with the flag false.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains\037_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}

	@Test
	public void testTakeStillWithMessage_whenFileNameContainsNonAsciiCharacterAndPrintIsFalse_thenThrowIllegalArgumentException() {
		assertNotNull(sb);
		// Octal 377, which is 255 and outside ASCII, is still rejected with the flag false.
		assertThrows(IllegalArgumentException.class,() -> sb.takeStill(filepath,"testTakeStillWithMessage_whenFileNameContains\377_thenThrowIllegalArgumentException",MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}
	
	@Test
	public void testTakeStillWithMessage_whenFileNameIsNullAndPrintIsFalse_thenThrowsNullPointerException() {
		assertNotNull(sb);
		// A null name still gives NullPointerException with the flag false.
		assertThrows(NullPointerException.class,() -> sb.takeStill(filepath,null,MiroNexAPI.ImageSize.SQUARE_48x48, false));
	}
	
	@Test
	public void testTakeStillWithMessage_whenImageSizeIsNullAndPrintIsFalse_thenThrowsNullPointerException() {
		assertNotNull(sb);
		// A null size still gives NullPointerException with the flag false.
		assertThrows(NullPointerException.class, ()-> sb.takeStill(filepath,"testTakeStillWithMessage_whenImageSizeIsNull_thenThrowsNullPointerException",null, false));
	}
	
	@Test
    public void testTakeStillWithMessage_whenImageSizeIs144x144AndPrintIsFalse_thenReturnsBufferedImage() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
		    // Each size case reuses its name from the first half, with only the flag changed.
		    BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenImageSizeIs144x144_thenReturnsBufferedImage",MiroNexAPI.ImageSize.SQUARE_144x144, false);
		    assertNotNull(img);
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenImageSizeIs240x240AndPrintIsFalse_thenReturnsBufferedImage() {
		assertNotNull(sb);
		assertDoesNotThrow(()-> {
		    BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenImageSizeIs240x240_thenReturnsBufferedImage",MiroNexAPI.ImageSize.SQUARE_240x240, false);
		    assertNotNull(img);
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenImageSizeIs480x480AndPrintIsFalse_thenReturnsBufferedImage() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
		    BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenImageSizeIs480x480_thenReturnsBufferedImage",MiroNexAPI.ImageSize.SQUARE_480x480, false);
		    assertNotNull(img);
		});
	}
	
	@Test
	public void testTakeStillWithMessage_whenImageSizeIs720x720AndPrintIsFalse_thenReturnsBufferedImage() {
		assertNotNull(sb);
		assertDoesNotThrow(() -> {
			// The largest size with the flag false closes the set, so every case in the first half
			// has a matching case here.
			BufferedImage img = sb.takeStill(filepath,"testTakeStillWithMessage_whenImageSizeIs720x720_thenReturnsBufferedImage",MiroNexAPI.ImageSize.SQUARE_720x720, false);
			assertNotNull(img);
		});
	}

	
}
