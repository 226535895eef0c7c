/*
 * Checks that changes made through a second connection, as user Other, appear in Tester's tree and
 * file table without Tester doing anything. These updates arrive on their own schedule, so the
 * tests poll with waitUntil on tree or table state instead of asserting at once. The last test
 * instead calls the client's status callback itself and asserts straight away.
 */
package vc.gui.client.handling;

import static org.junit.Assert.*;
import static vc.gui.client.handling.ClientFixture.*;

import org.junit.BeforeClass;
import org.junit.Test;

import vc.corba.client.VCClient;
import vc.corba.common.data.DirDiskMap;
import vc.corba.common.data.Directory;
import vc.corba.common.data.File;
import vc.corba.common.data.VersionData;

/** Changes made by another client reach this client's tree and table through its callbacks. */
public class LiveUpdatesTest
{
	/**
	 * The second connection, shared by every test, which makes the server changes Tester must
	 * observe.
	 */
	static Other other;

	@BeforeClass
	public static void startClients() throws Throwable
	{
		start("Tester");
		other = new Other("Other");
	}

	/**
	 * treeRow throws when the name isn't in the tree yet. Catching Throwable, which includes
	 * assertion errors, turns that failure into false so waitUntil can keep polling.
	 */
	static boolean shown(String name)
	{
		try
		{
			treeRow(name);
			return true;
		}
		catch (Throwable notYet)
		{
			return false;
		}
	}

	/**
	 * A project created, renamed and deleted by Other must appear in Tester's tree, change its
	 * name, and then disappear. The rename sends back the returned Directory with only its name
	 * changed.
	 */
	@Test(timeout = 60000)
	public void projectsAddedRenamedAndDeletedElsewhereChangeTheTree() throws Throwable
	{
		project("mine", folder("mine"));
		Directory top = other.projectDBManager.createRootDirectory(other.connectionID, new Directory("live", "", new DirDiskMap("Other", "")), true);
		waitUntil(() -> shown("live"));
		top.name = "live2";
		other.projectDBManager.updateDirectory(other.connectionID, top, true);
		waitUntil(() -> shown("live2"));
		other.projectDBManager.deleteDirectory(other.connectionID, top.id, true);
		waitUntil(() -> !shown("live2"));
	}

	@Test(timeout = 60000)
	public void filesAddedChangedCheckedOutAndDeletedElsewhereChangeTheTable() throws Throwable
	{
		Directory dir = project("shared", folder("shared"));
		clickProject("shared");
		other.fileVersionManager.createFile(other.connectionID, dir.id, "o.txt", false, new VersionData("", "Version#1", "", "o\r\n", "Other", ""), "", false);
		// The new file shows up as the table's only row once the change has reached this client.
		waitUntil(() -> fileRow("o.txt") == 0);
		File file = VCClient.projectDBManager.getFiles(VCClient.connectionID, dir.id)[0];
		other.fileVersionManager.checkOutFile(other.connectionID, file.id, "/elsewhere", false);
		// Column 3 holds the checked-out user: it reads Other while the file is held and an empty
		// string once it is checked in.
		waitUntil(() -> "Other".equals(table().getValueAt(0, 3)));
		other.fileVersionManager.checkInFile(other.connectionID, file.id, false);
		waitUntil(() -> "".equals(table().getValueAt(0, 3)));
		file.name = "o2.txt";
		other.projectDBManager.updateFile(other.connectionID, file, true);
		waitUntil(() -> fileRow("o2.txt") == 0);
		other.projectDBManager.deleteFile(other.connectionID, file.id, dir.id, true);
		waitUntil(() -> table().getRowCount() == 0);
	}

	/**
	 * The project's disk map belongs to Other. Clicking it brings up one OK message, yet its file
	 * is still listed and the status label shows an empty mapped directory.
	 */
	@Test(timeout = 60000)
	public void aProjectWithNoWorkingFolderForThisUserStillListsItsFiles() throws Throwable
	{
		Directory foreign = other.projectDBManager.createRootDirectory(other.connectionID, new Directory("foreign", "", new DirDiskMap("Other", "/theirs")), true);
		other.fileVersionManager.createFile(other.connectionID, foreign.id, "f.txt", false, new VersionData("", "Version#1", "", "f\r\n", "Other", ""), "", false);
		waitUntil(() -> shown("foreign"));
		java.util.List<Object> messages = new java.util.ArrayList<>();
		answer(note(messages, "OK"));
		clickProject("foreign");
		assertEquals(1, messages.size());
		assertEquals("f.txt", table().getValueAt(0, 0));
		assertEquals("Project : foreign      Directory Mapped To : ", VCClient.clientFrame.fileTableManipulator.selectionStatusLabel.getText());
	}

	@Test(timeout = 60000)
	public void theStatusOfSeveralFilesChangesAtOnce() throws Throwable
	{
		Directory dir = project("many", folder("many"));
		File a = addFile(dir, "a.txt", "a\r\n"), b = addFile(dir, "b.txt", "b\r\n");
		clickProject("many");
		// Calls the multiple-file callback directly on the client, so no polling is needed, and
		// both rows change to Other in one call.
		client.multipleFileCheckStatusChanged(new String[] { a.id, b.id }, true, "Other");
		assertEquals("Other", table().getValueAt(0, 3));
		assertEquals("Other", table().getValueAt(1, 3));
	}
}
