package vc.corba.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import vc.corba.common.data.DirDiskMap;
import vc.corba.common.data.Directory;
import vc.corba.common.data.File;
import vc.corba.common.data.HistoryElement;
import vc.corba.common.data.LabelVersionMap;
import vc.corba.common.data.VCException;
import vc.corba.common.intf.ProjectDBManagerCB;
import vc.util.DatatypeUtility;
import vc.util.IdGenerator;
import vc.util.Logger;

/**
 * Stand-in for the Version Control Server: keeps connections, projects, files, versions, labels,
 * working folders and check-outs in memory, shared by the two servants. Callers lock on this
 * object while they read or change it, and send the callbacks only after the lock is released.
 */
public class VersionStore
{
	public static final int ExceptionCode_Refused = 1;
	public static final int ExceptionCode_NoDiskMapIsSet = 101;

	static class Connection { String user; ProjectDBManagerCB callback; }
	static class Label { String label, version, creator; long when; }
	static class Version { String name, comment, content, creator; long birth; }
	static class Project
	{
		String id, name, parentID;
		Map<String, String> folders = new HashMap<>();
		List<Label> labels = new ArrayList<>();
	}
	static class Item
	{
		String id, name, dirID, checkedOutUser = "", dirMappedTo = "";
		List<Version> versions = new ArrayList<>();
		List<Label> labels = new ArrayList<>();
	}

	final Map<String, Connection> connections = new HashMap<>();
	final Map<String, Project> projects = new LinkedHashMap<>();
	final Map<String, Item> files = new LinkedHashMap<>();
	final Logger logger = new Logger(Logger.LoggingType_LogImmediatly);
	{
		logger.setDebugLevel(Logger.DebugLevel_Low);
	}
	private final ExecutorService notifier = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "callbacks");
		thread.setDaemon(true);
		return thread;
	});

	static VCException refused(String desc)
	{
		return new VCException(ExceptionCode_Refused, desc);
	}

	String user(String connectionID) throws VCException
	{
		Connection connection = connections.get(connectionID);
		if (connection == null)
			throw refused("Unknown connection " + connectionID);
		return connection.user;
	}

	Project project(String id) throws VCException
	{
		Project project = projects.get(id);
		if (project == null)
			throw refused("No project with the id " + id);
		return project;
	}

	Item file(String id) throws VCException
	{
		Item item = files.get(id);
		if (item == null)
			throw refused("No file with the id " + id);
		return item;
	}

	Version version(Item item, String name) throws VCException
	{
		if (name.length() == 0)
			return item.versions.get(item.versions.size() - 1);
		for (Version version : item.versions)
			if (version.name.equals(name))
				return version;
		throw refused("No version " + name + " of the file " + item.name);
	}

	Directory toDirectory(Project project, String user)
	{
		String folder = project.folders.get(user);
		return new Directory(project.name, project.id, new DirDiskMap(user, folder == null ? "" : folder));
	}

	File toFile(Item item)
	{
		Version latest = item.versions.get(item.versions.size() - 1);
		return new File(item.name, item.id, item.checkedOutUser.length() > 0, item.name,
			String.valueOf(latest.birth), item.dirMappedTo, item.checkedOutUser);
	}

	List<Project> children(String parentID)
	{
		List<Project> children = new ArrayList<>();
		for (Project project : projects.values())
			if (project.parentID.equals(parentID))
				children.add(project);
		return children;
	}

	/** The project and every project under it, parents first. */
	List<Project> tree(Project top)
	{
		List<Project> tree = new ArrayList<>();
		tree.add(top);
		for (int i = 0; i < tree.size(); i++)
			tree.addAll(children(tree.get(i).id));
		return tree;
	}

	List<Item> filesOf(String dirID)
	{
		List<Item> result = new ArrayList<>();
		for (Item item : files.values())
			if (item.dirID.equals(dirID))
				result.add(item);
		return result;
	}

	static Label label(String name, String version, String creator)
	{
		Label label = new Label();
		label.label = name;
		label.version = version;
		label.creator = creator;
		label.when = System.currentTimeMillis();
		return label;
	}

	/** Puts the label on a list, replacing a label of the same name. */
	static void putLabel(List<Label> labels, Label label)
	{
		labels.removeIf(l -> l.label.equals(label.label));
		labels.add(label);
	}

	/** Makes the given version the latest one of the file. */
	static void makeLatest(Item item, Version version)
	{
		item.versions.remove(version);
		item.versions.add(version);
	}

	/**
	 * Calls the callback of every connection but the caller's, one notification after the other on
	 * the notifier thread. A client that can no longer be reached loses its connection; any other
	 * failure of a callback is ignored.
	 */
	void notifyOthers(String connectionID, Consumer<Connection> notification)
	{
		List<Map.Entry<String, Connection>> others = new ArrayList<>();
		synchronized (this)
		{
			for (Map.Entry<String, Connection> entry : connections.entrySet())
				if (!entry.getKey().equals(connectionID) && entry.getValue().callback != null)
					others.add(entry);
		}
		notifier.execute(() -> {
			for (Map.Entry<String, Connection> entry : others)
			{
				try
				{
					notification.accept(entry.getValue());
				}
				catch (org.omg.CORBA.COMM_FAILURE | org.omg.CORBA.TRANSIENT | org.omg.CORBA.OBJECT_NOT_EXIST e)
				{
					synchronized (this)
					{
						connections.remove(entry.getKey());
					}
					logger.logDebugMessage(Logger.DebugLevel_Low, "Dropped the unreachable connection " + entry.getKey());
				}
				catch (Throwable t)
				{
					logger.logDebugMessage(Logger.DebugLevel_Low, "A callback of the connection " + entry.getKey() + " failed: " + t);
				}
			}
		});
	}

	/**
	 * The criteria of a history query: a non-blank user keeps that creator's rows, and the from and
	 * to days (mm/dd/yyyy, each optional) bound the rows' dates inclusively.
	 */
	static class HistoryFilter
	{
		String user;
		Date from, to;
		boolean labels, versions;

		HistoryFilter(String user, String from, String to, boolean includeLabels, boolean includeVersions) throws VCException
		{
			this.user = user.trim();
			this.from = day(from);
			this.to = day(to);
			// Neither kind ticked means both.
			labels = includeLabels || !includeVersions;
			versions = includeVersions || !includeLabels;
		}

		static Date day(String text) throws VCException
		{
			if (text.trim().length() == 0)
				return null;
			try
			{
				return new SimpleDateFormat("MM/dd/yyyy").parse(text.trim());
			}
			catch (ParseException e)
			{
				throw refused("Not a date in the form mm/dd/yyyy: " + text);
			}
		}

		boolean accepts(String creator, long when)
		{
			Date date = new Date(when);
			return (user.length() == 0 || user.equals(creator))
				&& (from == null || DatatypeUtility.compareDateObjectsWithoutTime(date, from) != DatatypeUtility.LessThan)
				&& (to == null || DatatypeUtility.compareDateObjectsWithoutTime(date, to) != DatatypeUtility.GreaterThan);
		}

		void addFileRows(Item item, List<HistoryElement> rows)
		{
			if (versions)
				for (Version version : item.versions)
					if (accepts(version.creator, version.birth))
						rows.add(new HistoryElement(item.name, item.id, true,
							new LabelVersionMap("", version.name, version.creator, version.birth)));
			if (labels)
				for (Label label : item.labels)
					if (accepts(label.creator, label.when))
						rows.add(new HistoryElement(item.name, item.id, true,
							new LabelVersionMap(label.label, label.version, label.creator, label.when)));
		}

		void addProjectRows(Project project, List<HistoryElement> rows)
		{
			if (labels)
				for (Label label : project.labels)
					if (accepts(label.creator, label.when))
						rows.add(new HistoryElement(project.name, project.id, false,
							new LabelVersionMap(label.label, "", label.creator, label.when)));
		}
	}

	String newConnection(String user, ProjectDBManagerCB callback)
	{
		Connection connection = new Connection();
		connection.user = user;
		connection.callback = callback;
		String connectionID = String.valueOf(IdGenerator.getNextConnectionId());
		connections.put(connectionID, connection);
		return connectionID;
	}
}
