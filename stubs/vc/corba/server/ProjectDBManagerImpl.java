package vc.corba.server;

import java.util.List;

import vc.corba.common.data.DirDiskMap;
import vc.corba.common.data.Directory;
import vc.corba.common.data.File;
import vc.corba.common.data.VCException;
import vc.corba.common.intf.ProjectDBManagerCB;
import vc.util.LogDataFormatter;
import vc.util.Logger;

/**
 * Stand-in for the Version Control Server: the ProjectDBManager servant. Every call but
 * makeConnection takes the connection id that makeConnection returned. Only the operations the
 * client calls do work.
 */
public class ProjectDBManagerImpl extends _ProjectDBManagerImplBase
{
	final VersionStore store;

	public ProjectDBManagerImpl(VersionStore store)
	{
		this.store = store;
	}

	public void saveChanges()
	{
		// Everything is kept in memory, so there is nothing to flush.
	}

	public String makeConnection(String userID, String password, String clientIP, ProjectDBManagerCB callback)
	{
		synchronized (store)
		{
			String connectionID = store.newConnection(userID, callback);
			store.logger.logDebugMessage(Logger.DebugLevel_Low, "Connection " + connectionID + " made for the user " + userID + " from " + clientIP);
			return connectionID;
		}
	}

	public Directory createRootDirectory(String connectionID, Directory dir, boolean override) throws VCException
	{
		return create(connectionID, dir, "$");
	}

	public Directory createSubDirectory(String connectionID, Directory dir, String parentDirID, boolean override) throws VCException
	{
		return create(connectionID, dir, parentDirID);
	}

	private Directory create(String connectionID, Directory dir, String parentID) throws VCException
	{
		VersionStore.Project project = new VersionStore.Project();
		String user;
		synchronized (store)
		{
			user = store.user(connectionID);
			if (!parentID.equals("$"))
				store.project(parentID);
			for (VersionStore.Project sibling : store.children(parentID))
				if (sibling.name.equals(dir.name))
					throw VersionStore.refused("A project named " + dir.name + " already exists there");
			project.id = vc.util.IdGenerator.getUniqueID();
			project.name = dir.name;
			project.parentID = parentID;
			project.folders.put(user, dir.dirDiskMap.osDirectory);
			store.projects.put(project.id, project);
		}
		store.notifyOthers(connectionID, c -> c.callback.directoryAdded(parentID, store.toDirectory(project, c.user)));
		return store.toDirectory(project, user);
	}

	public Directory[] getRootDirectories(String connectionID) throws VCException
	{
		return getSubDirectories(connectionID, "$");
	}

	public Directory[] getSubDirectories(String connectionID, String dirID) throws VCException
	{
		synchronized (store)
		{
			String user = store.user(connectionID);
			List<VersionStore.Project> children = store.children(dirID);
			Directory[] result = new Directory[children.size()];
			for (int i = 0; i < result.length; i++)
				result[i] = store.toDirectory(children.get(i), user);
			return result;
		}
	}

	public void updateDirectory(String connectionID, Directory dir, boolean override) throws VCException
	{
		VersionStore.Project project;
		synchronized (store)
		{
			store.user(connectionID);
			project = store.project(dir.id);
			project.name = dir.name;
		}
		store.notifyOthers(connectionID, c -> c.callback.directoryUpdated(store.toDirectory(project, c.user)));
	}

	public void deleteDirectory(String connectionID, String dirID, boolean override) throws VCException
	{
		synchronized (store)
		{
			store.user(connectionID);
			for (VersionStore.Project project : store.tree(store.project(dirID)))
			{
				store.projects.remove(project.id);
				store.files.values().removeIf(item -> item.dirID.equals(project.id));
			}
		}
		store.notifyOthers(connectionID, c -> c.callback.directoryDeleted(dirID));
	}

	public File[] getFiles(String connectionID, String dirID) throws VCException
	{
		synchronized (store)
		{
			store.user(connectionID);
			List<VersionStore.Item> items = store.filesOf(dirID);
			File[] result = new File[items.size()];
			for (int i = 0; i < result.length; i++)
				result[i] = store.toFile(items.get(i));
			store.logger.logDebugMessage(Logger.DebugLevel_Medium, "Files of " + dirID + ":" + LogDataFormatter.getLogStringForFileArray(result));
			return result;
		}
	}

	public void updateFile(String connectionID, File file, boolean override) throws VCException
	{
		File updated;
		synchronized (store)
		{
			store.user(connectionID);
			VersionStore.Item item = store.file(file.id);
			item.name = file.name;
			updated = store.toFile(item);
		}
		store.notifyOthers(connectionID, c -> c.callback.fileUpdated(updated));
	}

	public void deleteFile(String connectionID, String fileID, String dirID, boolean override) throws VCException
	{
		synchronized (store)
		{
			store.user(connectionID);
			store.file(fileID);
			store.files.remove(fileID);
		}
		store.notifyOthers(connectionID, c -> c.callback.fileDeleted(fileID));
	}

	public void setDirDiskMap(String connectionID, String folder, String dirID, boolean override) throws VCException
	{
		synchronized (store)
		{
			store.project(dirID).folders.put(store.user(connectionID), folder);
		}
	}

	public DirDiskMap getDirDiskMap(String connectionID, String dirID, boolean override) throws VCException
	{
		synchronized (store)
		{
			String user = store.user(connectionID);
			// The root "$" holds the top-level projects and has no working folder of its own.
			if (dirID.equals("$"))
				return new DirDiskMap(user, "");
			String folder = store.project(dirID).folders.get(user);
			if (folder == null)
				throw new VCException(VersionStore.ExceptionCode_NoDiskMapIsSet, "No working folder is set for the project " + dirID);
			return new DirDiskMap(user, folder);
		}
	}

	public void setFileDiskMap(String connectionID, String folder, String fileID, boolean override) throws VCException
	{
		File updated;
		synchronized (store)
		{
			store.user(connectionID);
			VersionStore.Item item = store.file(fileID);
			item.dirMappedTo = folder;
			updated = store.toFile(item);
		}
		store.notifyOthers(connectionID, c -> c.callback.fileUpdated(updated));
	}

	// Not called by the client: not part of this stand-in.
	public String getDatabaseName(String projectName) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
	public void clearConnection(String connectionID) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
	public File createFile(String connectionID, File newFile, String dirID, boolean override) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
	public File[] getFilesRecursively(String connectionID, String dirID) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
	public DirDiskMap getFileDiskMap(String connectionID, String fileID, boolean override) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
}
