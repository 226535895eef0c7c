/*
 * Drives the file table's right-click commands from start to finish. Each test makes a project
 * mapped to a temporary folder, adds server files, clicks the project so the table lists them,
 * then queues dialog answers with answer before firing a command through fileMenu. Results are
 * checked on the server, by looking files up again through projectDBManager, and on disk, through
 * read, writable and Files.exists. All tests share one client started once, so each test uses its
 * own project name and folder to keep its rows and files apart from the others.
 */
package vc.gui.client.handling;

import static org.junit.Assert.*;
import static vc.gui.client.handling.ClientFixture.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import vc.corba.client.VCClient;
import vc.corba.common.data.Directory;
import vc.corba.common.data.File;
import vc.gui.client.ui.FileCheckingDialog;

/** The file table's jobs, through its right-click menu, against the stand-in server. */
public class FileJobsTest
{
	/**
	 * Runs once for the whole class, so every test works as the same user, Tester, which is the
	 * name the tests expect as the checked-out user.
	 */
	@BeforeClass
	public static void startClient() throws Throwable
	{
		start("Tester");
	}

	/**
	 * Reads the directory's file list from the server on every call instead of reusing an earlier
	 * File, so flags such as checkedOut reflect the last command. Returns null when no file has
	 * that name, which the remove test relies on.
	 */
	static File file(Directory dir, String name) throws Exception
	{
		for (File file : VCClient.projectDBManager.getFiles(VCClient.connectionID, dir.id))
			if (file.name.equals(name))
				return file;
		return null;
	}

	/** The table's File objects, which the check commands update in place. */
	static File[] tableFiles() throws Exception
	{
		// Selecting every row on the event thread makes getSelectedFiles return all of the table's
		// files.
		onEdt(() -> table().selectAll());
		return VCClient.clientFrame.fileTableManipulator.getSelectedFiles();
	}

	/**
	 * Tests three check-out settings in sequence. Skip leaves the existing kept.txt untouched but
	 * still checks it out on the server. CheckIn stamps fresh.txt with its server time stamp.
	 * Don't Get Local Copy checks out remote.txt without writing it to the folder.
	 */
	@Test(timeout = 60000)
	public void checkOutWritesWritableCopiesAndHonoursSkipFileTimeAndNoLocalCopy() throws Throwable
	{
		// kept.txt is created locally with different content before the check-out, so the Skip
		// choice can be seen in the file's content.
		Path folder = folder("co", "kept.txt", "mine\r\n");
		Directory dir = project("co", folder);
		File fresh = addFile(dir, "fresh.txt", "server\r\n");
		addFile(dir, "kept.txt", "server\r\n");
		addFile(dir, "remote.txt", "server\r\n");
		clickProject("co");

		answer(check(folder, d -> { d.combo_ReplaceWritable.setSelectedItem("Skip"); d.combo_SetFileTime.setSelectedItem("CheckIn"); }));
		fileMenu("CheckOut File", fileRow("fresh.txt"), fileRow("kept.txt"));
		assertEquals("server\r\n", read(folder.resolve("fresh.txt")));
		assertTrue(writable(folder.resolve("fresh.txt")));
		// Both times are divided by 1000 so they are compared in whole seconds; for example, a
		// stamp of 12345678 and a file time of 12345000 both give 12345.
		assertEquals(Long.parseLong(fresh.timeStamp) / 1000, folder.resolve("fresh.txt").toFile().lastModified() / 1000);
		assertEquals("mine\r\n", read(folder.resolve("kept.txt")));
		assertEquals("Tester", file(dir, "kept.txt").checkedOutUser);
		// Column 2 shows the folder the file was checked out to, and column 1 shows the server
		// time stamp formatted by Date.toString.
		assertEquals(folder.toString(), table().getValueAt(fileRow("fresh.txt"), 2));
		assertEquals(new java.util.Date(Long.parseLong(file(dir, "fresh.txt").timeStamp)).toString(), table().getValueAt(fileRow("fresh.txt"), 1));

		// remote.txt is checked out with no local copy, so the server flag changes but the folder
		// gains no file.
		answer(check(folder, d -> d.checkBox_DontGetLocalCopy.setSelected(true)));
		fileMenu("CheckOut File", fileRow("remote.txt"));
		assertTrue(file(dir, "remote.txt").checkedOut);
		assertFalse(Files.exists(folder.resolve("remote.txt")));
	}

	@Test(timeout = 60000)
	public void checkInStoresANamedVersionAndLeavesTheFileReadOnly() throws Throwable
	{
		Path folder = folder("ci");
		Directory dir = project("ci", folder);
		addFile(dir, "a.txt", "one\r\n");
		addFile(dir, "b.txt", "one\r\n");
		clickProject("ci");
		// Both files are checked out directly through checkingUtility, not through the menu, so
		// the test starts from local copies it can edit.
		VCClient.checkingUtility.checkOutFiles(tableFiles(), folder.toString(), false, "Replace", "Current");
		Files.writeString(folder.resolve("a.txt"), "two\r\n");
		Files.writeString(folder.resolve("b.txt"), "two\r\n");

		List<Object> messages = new ArrayList<>();
		// One handler answers the dialog three times. A folder that doesn't exist and then a blank
		// version name are each refused with a message box, and each message is recorded. The
		// third submit is valid and goes through. Each OK answer is queued just before the release
		// that brings up its message.
		answer(dialog -> {
			FileCheckingDialog d = VCClient.fileCheckingDialog;
			d.edit_File_From_To.setText(folder.resolve("missing").toString());
			d.edit_VersionName.setText("Version#2");
			answer(note(messages, "OK"));
			release(d.button_Ok);
			d.edit_File_From_To.setText(folder.toString());
			d.edit_VersionName.setText(" ");
			answer(note(messages, "OK"));
			release(d.button_Ok);
			d.edit_VersionName.setText("Version#2");
			release(d.button_Ok);
		});
		fileMenu("CheckIn File", fileRow("a.txt"));
		// The messages are listed in the order of the refusals, and their text is compared
		// exactly, spelling included.
		assertEquals("[The directory whose name is entered doesnt exist or is an invalid name, Enter a valid string for the Version Name]", messages.toString());
		assertEquals("two\r\n", latest(file(dir, "a.txt").id));
		assertFalse(file(dir, "a.txt").checkedOut);
		// A file that has been checked in is left read-only on disk.
		assertFalse(writable(folder.resolve("a.txt")));

		// Keep Checked Out stores the new version but leaves b.txt checked out and writable, so it
		// can be checked in again straight away.
		answer(check(folder, d -> { d.edit_VersionName.setText("Version#2"); d.checkBox_KeepCheckedOut.setSelected(true); }));
		fileMenu("CheckIn File", fileRow("b.txt"));
		assertEquals("two\r\n", latest(file(dir, "b.txt").id));
		assertTrue(file(dir, "b.txt").checkedOut);
		assertTrue(writable(folder.resolve("b.txt")));
		// b.txt already got a Version#2 in the check-in above, so this check-in names its version
		// Version#3. Remove Local Copy then deletes the file from the folder.
		answer(check(folder, d -> { d.edit_VersionName.setText("Version#3"); d.checkBox_RemoveLocalCopy.setSelected(true); }));
		fileMenu("CheckIn File", fileRow("b.txt"));
		assertFalse(Files.exists(folder.resolve("b.txt")));
	}

	/**
	 * Tries each Undo Check Out choice on its own file. Leave keeps the edited copy, Delete
	 * removes it, and Replace restores the server content as read-only. The server flag is cleared
	 * in every case.
	 */
	@Test(timeout = 60000)
	public void undoCheckOutKeepsDeletesOrReplacesTheLocalCopy() throws Throwable
	{
		Path folder = folder("undo");
		Directory dir = project("undo", folder);
		for (String name : new String[] { "keep.txt", "delete.txt", "replace.txt" })
			addFile(dir, name, "server\r\n");
		clickProject("undo");
		VCClient.checkingUtility.checkOutFiles(tableFiles(), folder.toString(), false, "Replace", "Current");
		for (String name : new String[] { "keep.txt", "delete.txt", "replace.txt" })
			Files.writeString(folder.resolve(name), "local\r\n");

		// Each pair holds a file name and the combo entry chosen for that file.
		String[][] cases = { { "keep.txt", "Leave" }, { "delete.txt", "Delete" }, { "replace.txt", "Replace" } };
		for (String[] c : cases)
		{
			// The answer is queued inside the loop, so each command's dialog gets its own choice.
			answer(check(folder, d -> d.combo_LocalCopy.setSelectedItem(c[1])));
			fileMenu("Undo CheckOut File", fileRow(c[0]));
			assertFalse(file(dir, c[0]).checkedOut);
		}
		assertEquals("local\r\n", read(folder.resolve("keep.txt")));
		assertFalse(Files.exists(folder.resolve("delete.txt")));
		assertEquals("server\r\n", read(folder.resolve("replace.txt")));
		assertFalse(writable(folder.resolve("replace.txt")));
	}

	/**
	 * Get Latest Version writes the file read-only by default, while Make Writable leaves it
	 * writable. When an edited writable copy is present, Ask followed by Yes overwrites it with
	 * the server content.
	 */
	@Test(timeout = 60000)
	public void getLatestVersionWritesReadOnlyUnlessMakeWritable() throws Throwable
	{
		Path folder = folder("latest"), other = folder("latest-writable");
		Directory dir = project("latest", folder);
		addFile(dir, "l.txt", "newest\r\n");
		clickProject("latest");
		// An empty filler submits the dialog with only the folder set.
		answer(check(folder, d -> { }));
		fileMenu("Get Latest Version", fileRow("l.txt"));
		assertEquals("newest\r\n", read(folder.resolve("l.txt")));
		assertFalse(writable(folder.resolve("l.txt")));
		// Getting the latest version does not check the file out.
		assertFalse(file(dir, "l.txt").checkedOut);

		answer(check(other, d -> d.checkBox_MakeWritable.setSelected(true)));
		fileMenu("Get Latest Version", fileRow("l.txt"));
		assertTrue(writable(other.resolve("l.txt")));

		// Changing the writable copy makes the later overwrite visible in its content.
		Files.writeString(other.resolve("l.txt"), "local\r\n");
		answer(check(other, d -> d.combo_ReplaceWritable.setSelectedItem("Ask")), press("Yes"));
		fileMenu("Get Latest Version", fileRow("l.txt"));
		assertEquals("newest\r\n", read(other.resolve("l.txt")));
	}

	/**
	 * A second client, logged in as Other, checks the file out first. Tester's check-out then
	 * brings up two OK message boxes, leaves Other as the holder and writes nothing locally.
	 */
	@Test(timeout = 60000)
	public void checkOutOfAFileHeldByAnotherUserIsRefused() throws Throwable
	{
		Path folder = folder("held");
		Directory dir = project("held", folder);
		File held = addFile(dir, "held.txt", "x\r\n");
		Other other = new Other("Other");
		other.fileVersionManager.checkOutFile(other.connectionID, held.id, "/elsewhere", false);
		clickProject("held");
		List<Object> messages = new ArrayList<>();
		// The row is pressed directly, and the command is fired from the main menu's Check Out
		// item instead of through fileMenu.
		press(table(), table().getCellRect(fileRow("held.txt"), 0, true), false);
		answer(check(folder, d -> { }), note(messages, "OK"), note(messages, "OK"));
		onEdt(VCClient.clientFrame.menuItem_CheckOut::doClick);
		// Both queued note answers must be used, one for each message box.
		assertEquals(2, messages.size());
		assertEquals("Other", file(dir, "held.txt").checkedOutUser);
		assertFalse(Files.exists(folder.resolve("held.txt")));
	}

	@Test(timeout = 60000)
	public void renameAndRemoveFilesChangeTheServerAndTheRightRows() throws Throwable
	{
		Directory dir = project("names", folder("names"));
		for (String name : new String[] { "r1.txt", "r2.txt", "r3.txt", "r4.txt" })
			addFile(dir, name, "x\r\n");
		clickProject("names");
		// The blank first name is refused and the dialog asks again; the second typed answer fills
		// the repeated prompt.
		answer(type(" "), type("renamed.txt"));
		fileMenu("Rename File", fileRow("r1.txt"));
		assertNotNull(file(dir, "renamed.txt"));
		// After the rename, the renamed file is shown at row 0.
		assertEquals("renamed.txt", table().getValueAt(0, 0));

		answer(press("Yes"));
		// Two rows that are not next to each other are removed with a single confirmation, and the
		// remaining rows keep their order.
		fileMenu("Remove File", fileRow("r2.txt"), fileRow("r4.txt"));
		assertNull(file(dir, "r2.txt"));
		assertNull(file(dir, "r4.txt"));
		assertEquals(2, table().getRowCount());
		assertEquals("renamed.txt", table().getValueAt(0, 0));
		assertEquals("r3.txt", table().getValueAt(1, 0));
	}

	@Test(timeout = 60000)
	public void setWorkingFolderAndAddLabelOfAFile() throws Throwable
	{
		Directory dir = project("wf", folder("wf"));
		addFile(dir, "w.txt", "x\r\n");
		clickProject("wf");
		Path other = folder("wf-other");
		// choose answers the folder chooser that Set Working Folder opens.
		answer(choose(other.toFile()));
		fileMenu("Set Working Folder", fileRow("w.txt"));
		assertEquals(other.toString(), file(dir, "w.txt").dirMappedTo);

		answer(type("L1"));
		fileMenu("Add Label", fileRow("w.txt"));
		// The label query returns one row per label. The first row carries the label and the
		// version it was attached to, which is the file's only version, Version#1.
		vc.corba.common.data.HistoryElement[] rows = VCClient.fileVersionManager.getLabelsForFiles(VCClient.connectionID, new String[] { file(dir, "w.txt").id }, "", "", "", true, false);
		assertEquals("L1", rows[0].labelVersionMap.label);
		assertEquals("Version#1", rows[0].labelVersionMap.version);
	}
}
