/*
 * Tests the native FileSystemHandler after the client's properties file has been loaded once, as
 * the client does. Each test works on fresh temporary files and reads their POSIX permissions back
 * through java.nio to check the effect. Single-file calls are expected to return 1 on success and
 * 0 on failure. Batch calls return false when any path fails, yet the other paths are still
 * handled.
 */
package vc.jni;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import vc.util.Logger;
import vc.util.PropertyLoader;

/** The native library, loaded the way the client loads it: from the shipped properties file. */
public class FileSystemHandlerTest
{
	static FileSystemHandler handler = new FileSystemHandler();

	@BeforeClass
	public static void loadLibrary() throws Throwable
	{
		// The properties file is read from the build output folder, so the project must be built
		// first.
		PropertyLoader.loadPropertiesForClient("target/classes/VCClient.properties", new Logger(Logger.LoggingType_LogImmediatly));
	}

	static Set<PosixFilePermission> mode(Path file) throws Exception
	{
		// Needs a POSIX file system; elsewhere Files.getPosixFilePermissions throws
		// UnsupportedOperationException.
		return Files.getPosixFilePermissions(file);
	}

	@Test
	public void changeFileModeTakesAndGivesBackWritePermission() throws Exception
	{
		Path file = Files.createTempFile("mode", ".txt");
		// From rw-rw-rw-, true takes every write bit, giving r--r--r--, and false gives back only
		// the owner's, giving rw-r--r--.
		Files.setPosixFilePermissions(file, java.nio.file.attribute.PosixFilePermissions.fromString("rw-rw-rw-"));
		assertEquals(1, handler.changeFileMode(file.toString(), true));
		assertEquals("r--r--r--", java.nio.file.attribute.PosixFilePermissions.toString(mode(file)));
		assertEquals(1, handler.changeFileMode(file.toString(), false));
		assertEquals("rw-r--r--", java.nio.file.attribute.PosixFilePermissions.toString(mode(file)));
		assertEquals(0, handler.changeFileMode(file + ".missing", true));
	}

	@Test
	public void removeFileDeletesAndReportsAMissingFile() throws Exception
	{
		Path file = Files.createTempFile("remove", ".txt");
		assertEquals(1, handler.removeFile(file.toString()));
		assertFalse(Files.exists(file));
		assertEquals(0, handler.removeFile(file.toString()));
	}

	@Test
	public void batchMethodsReportAnyFailure() throws Exception
	{
		Path dir = Files.createTempDirectory("batch");
		Path a = Files.writeString(dir.resolve("a.txt"), "a");
		Path b = Files.writeString(Files.createDirectory(dir.resolve("sub")).resolve("b.txt"), "b");
		assertTrue(handler.changeFileModeOFFilesInDirectory(dir.toString(), true));
		assertFalse(mode(a).contains(PosixFilePermission.OWNER_WRITE));
		assertFalse(mode(b).contains(PosixFilePermission.OWNER_WRITE));
		assertTrue(handler.changeFileModeOFFiles(new String[] { a.toString(), b.toString() }, false));
		assertTrue(mode(b).contains(PosixFilePermission.OWNER_WRITE));
		// The missing path makes the result false, yet a.txt is still made read-only; deleteFiles
		// below likewise deletes a.txt while returning false.
		assertFalse(handler.changeFileModeOFFiles(new String[] { a.toString(), dir + "/missing" }, true));
		assertFalse(mode(a).contains(PosixFilePermission.OWNER_WRITE));
		assertFalse(handler.deleteFiles(new String[] { a.toString(), dir + "/missing" }));
		assertFalse(Files.exists(a));
	}
}
