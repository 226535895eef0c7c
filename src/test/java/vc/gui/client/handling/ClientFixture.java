package vc.gui.client.handling;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import vc.corba.client.VCClient;
import vc.corba.common.intf.ProjectDBManager;
import vc.corba.common.intf.ProjectDBManagerHelper;
import vc.corba.server.VCServer;

/**
 * Starts the stand-in server and the client the way VCClient.main does, from the shipped
 * properties file with the port (and user) changed, and drives the client's windows: modal dialogs
 * are answered from another thread while the caller waits in them.
 */
public class ClientFixture
{
	public static String port;
	public static Path work;

	/** A copy of the shipped properties file with the given keys set to the values after them. */
	public static File properties(String... keyAndValue) throws Exception
	{
		Properties properties = new Properties();
		try (java.io.FileInputStream in = new java.io.FileInputStream("target/classes/VCClient.properties"))
		{
			properties.load(in);
		}
		for (int i = 0; i < keyAndValue.length; i += 2)
			properties.setProperty(keyAndValue[i], keyAndValue[i + 1]);
		File file = Files.createTempFile("VCClient", ".properties").toFile();
		try (FileOutputStream out = new FileOutputStream(file))
		{
			properties.store(out, null);
		}
		return file;
	}

	public static String freePort() throws Exception
	{
		try (ServerSocket socket = new ServerSocket(0))
		{
			return String.valueOf(socket.getLocalPort());
		}
	}

	public static VCClient client;

	/** The server and a client of the given user, once per test class. */
	public static void start(String user) throws Throwable
	{
		port = freePort();
		work = Files.createTempDirectory("vcwork");
		VCServer.start("127.0.0.1", port);
		VCClient.properiesFile = properties("Connection_UserID", user, "ORB_Port", port).getPath();
		client = new VCClient();
		connect(client);
		waitUntil(() -> VCClient.checkingUtility != null && VCClient.clientFrame.isShowing());
	}

	/** Runs the client's initializeORB on a thread of its own, which then serves the callbacks. */
	public static void connect(VCClient client)
	{
		Thread orbThread = new Thread(() -> {
			try
			{
				client.initializeORB();
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}
		});
		orbThread.setDaemon(true);
		orbThread.start();
	}

	/** A second client of the same server, as another user, whose callbacks are not needed. */
	public static class Other
	{
		public ProjectDBManager projectDBManager;
		public vc.corba.common.intf.FileVersionManager fileVersionManager;
		public String connectionID;

		public Other(String user) throws Exception
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(new String[] { "-ORBInitialHost", "127.0.0.1", "-ORBInitialPort", port }, null);
			org.omg.CosNaming.NamingContext root = org.omg.CosNaming.NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));
			projectDBManager = ProjectDBManagerHelper.narrow(root.resolve(new org.omg.CosNaming.NameComponent[] { new org.omg.CosNaming.NameComponent("ProjectDBManagerServer", "") }));
			fileVersionManager = vc.corba.common.intf.FileVersionManagerHelper.narrow(root.resolve(new org.omg.CosNaming.NameComponent[] { new org.omg.CosNaming.NameComponent("FileVersionManagerServer", "") }));
			connectionID = projectDBManager.makeConnection(user, "", "127.0.0.1", null);
		}
	}

	/** A top-level project made through the client's own connection, shown by reloading the root. */
	public static vc.corba.common.data.Directory project(String name, Path folder) throws Throwable
	{
		vc.corba.common.data.Directory dir = VCClient.projectDBManager.createRootDirectory(VCClient.connectionID,
			new vc.corba.common.data.Directory(name, "", new vc.corba.common.data.DirDiskMap(VCClient.userID, folder.toString())), true);
		VCClient.clientFrame.treeManipulator.rootNode.addSubDirectories(VCClient.projectDBManager);
		onEdt(() -> {
			((javax.swing.tree.DefaultTreeModel) tree().getModel()).reload();
			tree().expandRow(0);
		});
		return dir;
	}

	/** The top-level project of that name, or null. */
	public static vc.corba.common.data.Directory root(String name) throws Exception
	{
		for (vc.corba.common.data.Directory dir : VCClient.projectDBManager.getRootDirectories(VCClient.connectionID))
			if (dir.name.equals(name))
				return dir;
		return null;
	}

	/** Fills the check dialog as a user would and presses OK. */
	public static Consumer<JDialog> check(Path folder, Consumer<vc.gui.client.ui.FileCheckingDialog> choices)
	{
		return dialog -> {
			vc.gui.client.ui.FileCheckingDialog d = VCClient.fileCheckingDialog;
			d.edit_File_From_To.setText(folder.toString());
			choices.accept(d);
			release(d.button_Ok);
		};
	}

	public static vc.corba.common.data.File addFile(vc.corba.common.data.Directory dir, String name, String content) throws Exception
	{
		VCClient.fileVersionManager.createFile(VCClient.connectionID, dir.id, name, false, new vc.corba.common.data.VersionData("", "Version#1", "", content, VCClient.userID, ""), "", false);
		vc.corba.common.data.File[] files = VCClient.projectDBManager.getFiles(VCClient.connectionID, dir.id);
		return files[files.length - 1];
	}

	public static String latest(String fileID) throws Exception
	{
		return VCClient.fileVersionManager.getFileVersion(VCClient.connectionID, fileID, "").content;
	}

	/** Runs the action with System.exit stopped, and returns the statuses it was called with. */
	public static java.util.List<Integer> exitsOf(Runnable action)
	{
		java.util.List<Integer> exits = new java.util.ArrayList<>();
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(java.security.Permission permission) { }
			public void checkExit(int status) { exits.add(status); throw new SecurityException("exit"); }
		});
		try
		{
			action.run();
		}
		catch (SecurityException expected)
		{
		}
		finally
		{
			System.setSecurityManager(null);
		}
		return exits;
	}

	public static void waitUntil(BooleanSupplier condition) throws Exception
	{
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis() > end)
				throw new AssertionError("Timed out waiting");
			Thread.sleep(50);
		}
	}

	public static void onEdt(Runnable action) throws Exception
	{
		SwingUtilities.invokeAndWait(action);
	}

	public static <T extends Component> T find(Container container, Class<T> type, String text)
	{
		for (Component component : container.getComponents())
		{
			if (type.isInstance(component) && (text == null || component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())))
				return type.cast(component);
			if (component instanceof Container)
			{
				T found = find((Container) component, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** The newest showing dialog that is not among those given. */
	static JDialog showingDialog(java.util.List<Window> except)
	{
		JDialog found = null;
		for (Window window : Window.getWindows())
			if (window instanceof JDialog && window.isShowing() && !except.contains(window))
				found = (JDialog) window;
		return found;
	}

	/**
	 * Answers the next modal dialogs in turn, each on the event thread once it shows; the caller
	 * then runs the action that opens them. Dialogs already showing now are left alone.
	 */
	@SafeVarargs
	public static Thread answer(Consumer<JDialog>... answers)
	{
		java.util.List<Window> showing = new java.util.ArrayList<>();
		for (Window window : Window.getWindows())
			if (window.isShowing())
				showing.add(window);
		Thread thread = new Thread(() -> {
			try
			{
				for (Consumer<JDialog> answer : answers)
				{
					waitUntil(() -> showingDialog(showing) != null);
					JDialog dialog = showingDialog(showing);
					Thread.sleep(100);
					onEdt(() -> answer.accept(dialog));
					waitUntil(() -> !dialog.isShowing());
				}
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}
		});
		thread.setDaemon(true);
		thread.start();
		return thread;
	}

	/** The message of an option pane, then its button pressed. */
	public static Consumer<JDialog> note(java.util.List<Object> messages, String button)
	{
		return dialog -> {
			messages.add(find(dialog, javax.swing.JOptionPane.class, null).getMessage());
			press(button).accept(dialog);
		};
	}

	/** Presses a button of an option pane, such as OK or Yes. */
	public static Consumer<JDialog> press(String button)
	{
		return dialog -> find(dialog, AbstractButton.class, button).doClick();
	}

	/** Types into an input dialog and presses OK. */
	public static Consumer<JDialog> type(String text)
	{
		return dialog -> {
			find(dialog, JTextField.class, null).setText(text);
			find(dialog, AbstractButton.class, "OK").doClick();
		};
	}

	/** Chooses files or a folder in a file chooser. */
	public static Consumer<JDialog> choose(File... files)
	{
		return dialog -> {
			JFileChooser chooser = find(dialog, JFileChooser.class, null);
			if (chooser == null)
				throw new AssertionError("Not a file chooser: " + dialog.getTitle() + " " + find(dialog, javax.swing.JOptionPane.class, null).getMessage());
			if (chooser.isMultiSelectionEnabled())
				chooser.setSelectedFiles(files);
			else
				chooser.setSelectedFile(files[0]);
			chooser.approveSelection();
		};
	}

	/** A mouse release on a button whose listener acts on release. */
	public static void release(Component button)
	{
		button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1));
	}

	public static JTree tree()
	{
		return VCClient.clientFrame.treeManipulator.tree;
	}

	public static JTable table()
	{
		return VCClient.clientFrame.fileTableManipulator.table_FileInfo;
	}

	/** A press on a row of the tree or the table, as the right (popup) or left button. */
	public static void press(Component view, java.awt.Rectangle row, boolean right) throws Exception
	{
		int x = row.x + 5, y = row.y + row.height / 2;
		onEdt(() -> {
			view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, x, y, 1, right, right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
			if (!right)
			{
				view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
				view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
			}
		});
	}

	/** The row of the tree node of that name. */
	public static int treeRow(String name) throws Exception
	{
		JTree tree = tree();
		for (int row = 0; row < tree.getRowCount(); row++)
			if (tree.getPathForRow(row).getLastPathComponent().toString().equals(name))
				return row;
		StringBuilder rows = new StringBuilder();
		for (int row = 0; row < tree.getRowCount(); row++)
			rows.append(tree.getPathForRow(row)).append(' ');
		throw new AssertionError("No tree row " + name + " in " + rows + " root children " + VCClient.clientFrame.treeManipulator.rootNode.getChildCount());
	}

	public static void clickProject(String name) throws Exception
	{
		press(tree(), tree().getRowBounds(treeRow(name)), false);
	}

	/** Right-clicks the project and chooses the item of the tree's popup menu. */
	public static void projectMenu(String name, String item) throws Exception
	{
		press(tree(), tree().getRowBounds(treeRow(name)), true);
		choose(VCClient.clientFrame.menuHandler.treeFunctionalityHandler, item);
	}

	/** Selects the table rows, right-clicks the first and chooses the item of the table's popup. */
	public static void fileMenu(String item, int... rows) throws Exception
	{
		onEdt(() -> {
			table().clearSelection();
			for (int row : rows)
				table().addRowSelectionInterval(row, row);
		});
		press(table(), table().getCellRect(rows[0], 0, true), true);
		choose(VCClient.clientFrame.menuHandler.tablePopupHandler, item);
	}

	static void choose(JPopupMenu popup, String item) throws Exception
	{
		JMenuItem menuItem = find(popup, JMenuItem.class, item);
		if (!menuItem.isEnabled())
			throw new AssertionError(item + " is disabled");
		onEdt(() -> popup.setVisible(false));
		onEdt(menuItem::doClick);
	}

	public static int fileRow(String name)
	{
		for (int row = 0; row < table().getRowCount(); row++)
			if (name.equals(table().getValueAt(row, 0)))
				return row;
		return -1;
	}

	public static Path folder(String name, String... fileAndContent) throws Exception
	{
		Path folder = Files.createDirectories(work.resolve(name));
		for (int i = 0; i < fileAndContent.length; i += 2)
			Files.writeString(folder.resolve(fileAndContent[i]), fileAndContent[i + 1]);
		return folder;
	}

	public static String read(Path file) throws Exception
	{
		return Files.readString(file);
	}

	public static boolean writable(Path file) throws Exception
	{
		return Files.getPosixFilePermissions(file).contains(java.nio.file.attribute.PosixFilePermission.OWNER_WRITE);
	}
}
