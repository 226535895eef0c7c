package vc.corba.server;

import java.util.ArrayList;
import java.util.List;

import vc.corba.common.data.File;
import vc.corba.common.data.HistoryElement;
import vc.corba.common.data.VCException;
import vc.corba.common.data.VersionData;
import vc.corba.common.intf._FileVersionManagerImplBase;

/**
 * Stand-in for the Version Control Server: the FileVersionManager servant. The skeleton's
 * parameter names do not match what the client sends; the names here follow the client's calls,
 * whose first argument is always the connection id. Only the operations the client calls do work.
 */
public class FileVersionManagerImpl extends _FileVersionManagerImplBase
{
	final VersionStore store;

	public FileVersionManagerImpl(VersionStore store)
	{
		this.store = store;
	}

	public void saveChanges()
	{
		// Everything is kept in memory, so there is nothing to flush.
	}

	public VersionData getFileVersion(String connectionID, String fileID, String versionName) throws VCException
	{
		synchronized (store)
		{
			store.user(connectionID);
			VersionStore.Version version = store.version(store.file(fileID), versionName);
			return new VersionData(fileID, version.name, version.comment, version.content, version.creator, String.valueOf(version.birth));
		}
	}

	public void createFile(String connectionID, String dirID, String name, boolean binaryFile, VersionData initialVersion, String path, boolean checkedOut) throws VCException
	{
		File created;
		synchronized (store)
		{
			String user = store.user(connectionID);
			store.project(dirID);
			VersionStore.Item item = new VersionStore.Item();
			item.id = vc.util.IdGenerator.getUniqueID();
			item.name = name;
			item.dirID = dirID;
			item.versions.add(newVersion(initialVersion, user));
			store.files.put(item.id, item);
			created = store.toFile(item);
		}
		store.notifyOthers(connectionID, c -> c.callback.fileAdded(dirID, created));
	}

	static VersionStore.Version newVersion(VersionData data, String user)
	{
		VersionStore.Version version = new VersionStore.Version();
		version.name = data.versionName;
		version.comment = data.comment;
		version.content = data.content;
		version.creator = user;
		version.birth = System.currentTimeMillis();
		return version;
	}

	public void addFileVersion(String connectionID, boolean binaryFile, VersionData newVersion, String folder, boolean checkedOut) throws VCException
	{
		File updated;
		synchronized (store)
		{
			String user = store.user(connectionID);
			VersionStore.Item item = store.file(newVersion.fileID);
			if (!item.checkedOutUser.equals(user))
				throw VersionStore.refused("The file " + item.name + " is not checked out by " + user);
			item.versions.add(newVersion(newVersion, user));
			updated = store.toFile(item);
		}
		store.notifyOthers(connectionID, c -> c.callback.fileUpdated(updated));
	}

	public void checkOutFile(String connectionID, String fileID, String checkOutDir, boolean override) throws VCException
	{
		String user;
		synchronized (store)
		{
			user = store.user(connectionID);
			VersionStore.Item item = store.file(fileID);
			if (item.checkedOutUser.length() > 0 && !item.checkedOutUser.equals(user))
				throw VersionStore.refused("The file " + item.name + " is checked out by " + item.checkedOutUser);
			item.checkedOutUser = user;
			item.dirMappedTo = checkOutDir;
		}
		store.notifyOthers(connectionID, c -> c.callback.fileCheckStatusChanged(fileID, true, user));
	}

	public void checkInFile(String connectionID, String fileID, boolean override) throws VCException
	{
		release(connectionID, fileID, true);
	}

	public void undoCheckOutFile(String connectionID, String fileID, boolean override) throws VCException
	{
		release(connectionID, fileID, false);
	}

	/** Releases a check-out; ownOnly refuses another user's. */
	private void release(String connectionID, String fileID, boolean ownOnly) throws VCException
	{
		String user;
		synchronized (store)
		{
			user = store.user(connectionID);
			VersionStore.Item item = store.file(fileID);
			if (ownOnly && item.checkedOutUser.length() > 0 && !item.checkedOutUser.equals(user))
				throw VersionStore.refused("The file " + item.name + " is checked out by " + item.checkedOutUser);
			item.checkedOutUser = "";
			item.dirMappedTo = "";
		}
		store.notifyOthers(connectionID, c -> c.callback.fileCheckStatusChanged(fileID, false, user));
	}

	public void addLabelForFiles(String connectionID, String label, String[] fileIDs, boolean override) throws VCException
	{
		synchronized (store)
		{
			String user = store.user(connectionID);
			for (String fileID : fileIDs)
			{
				VersionStore.Item item = store.file(fileID);
				VersionStore.putLabel(item.labels, VersionStore.label(label, store.version(item, "").name, user));
			}
		}
	}

	public void addLabelForDirectories(String connectionID, String label, boolean recursive, String[] dirIDs, boolean override) throws VCException
	{
		synchronized (store)
		{
			String user = store.user(connectionID);
			for (String dirID : dirIDs)
				for (VersionStore.Project project : store.tree(store.project(dirID)))
				{
					VersionStore.putLabel(project.labels, VersionStore.label(label, "", user));
					for (VersionStore.Item item : store.filesOf(project.id))
						VersionStore.putLabel(item.labels, VersionStore.label(label, store.version(item, "").name, user));
				}
		}
	}

	public HistoryElement[] getLabelsForFiles(String connectionID, String[] fileIDs, String user, String from, String to, boolean includeLabels, boolean includeVersions) throws VCException
	{
		synchronized (store)
		{
			store.user(connectionID);
			VersionStore.HistoryFilter filter = new VersionStore.HistoryFilter(user, from, to, includeLabels, includeVersions);
			List<HistoryElement> rows = new ArrayList<>();
			for (String fileID : fileIDs)
				filter.addFileRows(store.file(fileID), rows);
			return rows.toArray(new HistoryElement[0]);
		}
	}

	public HistoryElement[] getLabelsOfDirectories(String connectionID, String[] dirIDs, String user, String from, String to, boolean includeLabels, boolean includeVersions, boolean recursive, boolean includeFiles, boolean includeDirectories) throws VCException
	{
		synchronized (store)
		{
			store.user(connectionID);
			VersionStore.HistoryFilter filter = new VersionStore.HistoryFilter(user, from, to, includeLabels, includeVersions);
			// Neither kind ticked means both.
			boolean files = includeFiles || !includeDirectories;
			boolean directories = includeDirectories || !includeFiles;
			List<HistoryElement> rows = new ArrayList<>();
			for (String dirID : dirIDs)
			{
				VersionStore.Project top = store.project(dirID);
				List<VersionStore.Project> projects = recursive ? store.tree(top) : List.of(top);
				for (VersionStore.Project project : projects)
				{
					if (directories)
						filter.addProjectRows(project, rows);
					if (files)
						for (VersionStore.Item item : store.filesOf(project.id))
							filter.addFileRows(item, rows);
				}
			}
			return rows.toArray(new HistoryElement[0]);
		}
	}

	/** For a label row the version the label marks, otherwise the version of that name. */
	private VersionStore.Version marked(VersionStore.Item item, String label, String versionName) throws VCException
	{
		if (label.length() > 0)
			for (VersionStore.Label l : item.labels)
				if (l.label.equals(label))
					return store.version(item, l.version);
		return store.version(item, versionName);
	}

	public void revertToLabelOfFiles(String connectionID, String label, String versionName, boolean labeledOnly, String[] fileIDs, boolean override) throws VCException
	{
		List<File> updated = new ArrayList<>();
		synchronized (store)
		{
			store.user(connectionID);
			for (String fileID : fileIDs)
			{
				VersionStore.Item item = store.file(fileID);
				VersionStore.makeLatest(item, marked(item, label, versionName));
				updated.add(store.toFile(item));
			}
		}
		for (File file : updated)
			store.notifyOthers(connectionID, c -> c.callback.fileUpdated(file));
	}

	public void revertToLabelOfDirectories(String connectionID, String label, boolean forAllFiles, boolean recursive, String[] dirIDs, boolean override) throws VCException
	{
		List<File> updated = new ArrayList<>();
		synchronized (store)
		{
			store.user(connectionID);
			for (String dirID : dirIDs)
				for (VersionStore.Project project : store.tree(store.project(dirID)))
					for (VersionStore.Item item : store.filesOf(project.id))
						for (VersionStore.Label l : item.labels)
							if (l.label.equals(label))
							{
								VersionStore.makeLatest(item, store.version(item, l.version));
								updated.add(store.toFile(item));
								break;
							}
		}
		for (File file : updated)
			store.notifyOthers(connectionID, c -> c.callback.fileUpdated(file));
	}

	public void removeLabelOfFiles(String connectionID, String label, String versionName, boolean labeledOnly, String[] fileIDs, boolean override) throws VCException
	{
		synchronized (store)
		{
			store.user(connectionID);
			for (String fileID : fileIDs)
			{
				VersionStore.Item item = store.file(fileID);
				if (label.length() > 0)
				{
					item.labels.removeIf(l -> l.label.equals(label));
					continue;
				}
				// A version row: the version goes, with the labels that mark it.
				VersionStore.Version version = store.version(item, versionName);
				if (item.versions.size() == 1)
					throw VersionStore.refused("The only version of the file " + item.name + " can't be removed");
				item.versions.remove(version);
				item.labels.removeIf(l -> l.version.equals(version.name));
			}
		}
	}

	public void removeLabelOfDirectories(String connectionID, String label, boolean deleteAll, boolean recursive, String[] dirIDs, boolean override) throws VCException
	{
		synchronized (store)
		{
			store.user(connectionID);
			for (String dirID : dirIDs)
				for (VersionStore.Project project : store.tree(store.project(dirID)))
				{
					project.labels.removeIf(l -> l.label.equals(label));
					for (VersionStore.Item item : store.filesOf(project.id))
						item.labels.removeIf(l -> l.label.equals(label));
				}
		}
	}

	// Not called by the client: not part of this stand-in.
	public VersionData[] getMultipleFileVersions(String connectionID, String label, String[] fileIDs) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
	public void deleteFileVersion(String connectionID, String fileID, String versionName, boolean confirmed) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
	public void checkInMultipleFiles(String connectionID, String[] fileIDs, boolean keepCheckedOut) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
	public void checkOutMultipleFiles(String connectionID, String[] fileIDs, String checkOutDir, boolean override) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
	public void undoCheckOutMultipleFiles(String connectionID, String[] fileIDs, boolean override) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
}
