/*
 * Checks that a directory update sent to a fresh client before initializeORB runs still appears
 * once the main window is built. It starts the server on a free local port, creates a top-level
 * project as a second user, and fires directoryUpdated with a new name on its own thread. Only
 * then does it connect, waits for the window, and reads the first project row.
 */
package vc.corba.client;

import static org.junit.Assert.*;
import static vc.gui.client.handling.ClientFixture.*;

import org.junit.Test;

import vc.corba.common.data.DirDiskMap;
import vc.corba.common.data.Directory;
import vc.corba.server.VCServer;

/** A change that the server sends while the client is still building its window. */
public class EarlyCallbackTest
{
	@Test(timeout = 60000)
	public void aChangeThatArrivesBeforeTheWindowIsBuiltIsShownOnceItIs() throws Throwable
	{
		port = freePort();
		VCServer.start("127.0.0.1", port);
		Other other = new Other("Other");
		Directory project = other.projectDBManager.createRootDirectory(other.connectionID, new Directory("before", "", new DirDiskMap("Other", "")), true);
		VCClient.properiesFile = properties("ORB_Port", port).getPath();
		VCClient client = new VCClient();
		// Calls the callback directly on the client object, before any connection, giving the same
		// project id and disk map but the name "after".
		Thread change = new Thread(() -> client.directoryUpdated(new Directory("after", project.id, project.dirDiskMap)));
		change.start();
		// Waits up to half a second. join(500) does not fail if the thread is still running, so
		// connect may overlap with the update.
		change.join(500);
		connect(client);
		change.join();
		waitUntil(() -> VCClient.checkingUtility != null && VCClient.clientFrame.isShowing());
		// Row 0 is the root, so row 1 is the only project, which should carry the updated name.
		assertEquals("after", tree().getPathForRow(1).getLastPathComponent().toString());
	}
}
