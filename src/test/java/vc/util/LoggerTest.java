/*
 * Checks the logger that a new VCClient builds from a generated properties file, and that
 * Logger.finalize closes added log devices. logWith writes a properties file naming a fresh log, a
 * debug level and the console switch, constructs VCClient, and logs each message at the level
 * given by its first three digits.
 */
package vc.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import vc.corba.client.VCClient;
import vc.gui.client.handling.ClientFixture;

/** The client's logger as VCClient sets it up from the properties file. */
public class LoggerTest
{
	static String logWith(String debugLevel, String console, String... messages) throws Throwable
	{
		Path log = Files.createTempFile("VCClient", ".log");
		VCClient.properiesFile = ClientFixture.properties("LogFileName", log.toString(), "DebugLevel", debugLevel, "ConsoleLogging", console).getPath();
		new VCClient();
		for (String message : messages)
			VCClient.logger.logDebugMessage(Integer.parseInt(message.substring(0, 3)), message);
		// Polls up to five seconds for the first message, so that message must be one the level
		// keeps; the pause after gives later messages time before the file is read.
		long end = System.currentTimeMillis() + 5000;
		while (!Files.readString(log).contains(messages[0]) && System.currentTimeMillis() < end)
			Thread.sleep(50);
		Thread.sleep(300);
		return Files.readString(log);
	}

	@Test(timeout = 30000)
	public void debugMessagesAboveTheLevelAreDroppedAndTheConsoleFollowsItsSwitch() throws Throwable
	{
		PrintStream console = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// System.out is swapped for a capture and restored in finally, so the console switch can
		// be checked.
		System.setOut(new PrintStream(captured, true));
		try
		{
			// At level 102, the message at 102 is logged and the one at 103 is not.
			String quiet = logWith("102", "false", "102 kept quietly", "103 dropped");
			assertTrue(quiet.contains("Debug, "));
			assertTrue(quiet.contains("102 kept quietly"));
			assertFalse(quiet.contains("103 dropped"));
			assertFalse(captured.toString().contains("102 kept quietly"));

			String loud = logWith("105", "true", "105 kept loudly");
			assertTrue(loud.contains("105 kept loudly"));
			assertTrue(captured.toString().contains("105 kept loudly"));
		}
		finally
		{
			System.setOut(console);
		}
	}

	@Test(timeout = 30000)
	public void finalizeClosesEveryExtraLogDevice() throws Throwable
	{
		Logger logger = new Logger(Logger.LoggingType_CacheAndLog);
		java.util.List<Integer> closed = new java.util.ArrayList<>();
		for (int i = 0; i < 3; i++)
		{
			int device = i;
			// Each device records its index when closed.
			logger.addExtraLogDevice(new ByteArrayOutputStream() { public void close() { closed.add(device); } });
		}
		// The test expects exitsOf to give an empty list for this finalize call.
		assertEquals("[]", ClientFixture.exitsOf(logger::finalize).toString());
		assertEquals(3, closed.size());
	}
}
