/*
 * Runs VCClient.main with a missing file, an unreachable server and a live server. mainEndsWith
 * stops System.exit and answers up to two dialogs, recording each dialog's message. The
 * live-server case runs main on a daemon thread and checks the window title, the tree rows and the
 * user id read from the properties file.
 */
package vc.corba.client;

import static org.junit.Assert.*;
import static vc.gui.client.handling.ClientFixture.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import vc.corba.common.data.DirDiskMap;
import vc.corba.common.data.Directory;
import vc.corba.server.VCServer;

/** Starting the client: the main window with the project tree, or the error dialogs. */
public class StartTest
{
	/** Runs VCClient.main with the exit it ends with stopped, and collects the dialogs' messages. */
	static List<Object> mainEndsWith(String... args) throws Throwable
	{
		List<Object> messages = new ArrayList<>();
		// Two answers are queued, each recording the message and pressing OK. The ORB error case
		// shows two dialogs, and the others show one.
		answer(note(messages, "OK"), note(messages, "OK"));
		// Exactly one exit, with status 0, is expected in every case, compared as the list's text
		// "[0]".
		assertEquals("[0]", exitsOf(() -> VCClient.main(args)).toString());
		return messages;
	}

	/**
	 * Compared word for word with the dialog message, so any change to the client's text must be
	 * made here too.
	 */
	static final String SERIOUS = "VersionControl Client has encountered serious problems, so terminating the application.";

	@Test(timeout = 60000)
	public void noArgumentOrAMissingFileEndsWithTheSeriousProblemsDialog() throws Throwable
	{
		assertEquals("[" + SERIOUS + "]", mainEndsWith().toString());
		// A properties file that does not exist gives the same single dialog as no argument at
		// all.
		assertEquals("[" + SERIOUS + "]", mainEndsWith("no-such.properties").toString());
	}

	@Test(timeout = 60000)
	public void noServerEndsWithTheOrbErrorDialog() throws Throwable
	{
		// Shortens the ORB's TCP connect timeouts so the failed connection is reported well within
		// the test's timeout.
		System.setProperty("com.sun.corba.ee.transport.ORBTCPConnectTimeouts", "100:500:100:500");
		// freePort returns a port that was free a moment ago, with no server started on it, so the
		// connection is refused.
		List<Object> messages = mainEndsWith(properties("ORB_Port", freePort()).getPath());
		// The message doubles as the assertion text, so a failure shows what the dialog actually
		// said.
		assertTrue(messages.get(0).toString(), messages.get(0).toString().startsWith("Error in initializing ORB"));
		assertEquals(SERIOUS, messages.get(1));
	}

	@Test(timeout = 60000)
	public void startShowsTheMainWindowWithTheTopLevelProjects() throws Throwable
	{
		port = freePort();
		VCServer.start("127.0.0.1", port);
		Other other = new Other("Other");
		other.projectDBManager.createRootDirectory(other.connectionID, new Directory("existing", "", new DirDiskMap("Other", "")), true);
		String file = properties("Connection_UserID", "Starter", "ORB_Port", port).getPath();
		// main runs on a daemon thread so the test can go on and check the window, and that thread
		// does not keep the JVM alive afterwards.
		Thread main = new Thread(() -> VCClient.main(new String[] { file }));
		main.setDaemon(true);
		main.start();
		waitUntil(() -> VCClient.checkingUtility != null && VCClient.clientFrame.isShowing());
		assertEquals("VersionControl Client", VCClient.clientFrame.getTitle());
		// The tree's root row is labelled "$", and the projects come after it.
		assertEquals("$", tree().getPathForRow(0).getLastPathComponent().toString());
		assertEquals("existing", tree().getPathForRow(1).getLastPathComponent().toString());
		// The user id comes from the Connection_UserID set in the properties file.
		assertEquals("Starter", VCClient.userID);
	}
}
