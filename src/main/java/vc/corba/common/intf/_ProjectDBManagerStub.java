/*
 * Client-side CORBA stub for the remote ProjectDBManager interface; each public method turns a
 * local call into a remote request and turns the reply back into a Java value or exception. A
 * method opens a request named after the operation, writes its arguments in a fixed order, invokes
 * it through the delegate inherited from ObjectImpl, and decodes the result with the matching
 * helper. A VCException sent by the server is rethrown as that exception, any other user-exception
 * id becomes a MARSHAL, and a RemarshalException makes the method call itself again with the same
 * arguments. Every method releases the reply stream in its finally block. A delegate must be set,
 * by the second constructor or by deserialization, before any remote call, and Java serialization
 * stores the stub as a stringified object reference.
 */
package vc.corba.common.intf;

/**
 * Extending ObjectImpl supplies _request, _invoke and _releaseReply, which all forward to the
 * delegate, and implementing ProjectDBManager lets callers use this stub wherever the interface is
 * expected.
 */
public class _ProjectDBManagerStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements vc.corba.common.intf.ProjectDBManager
{

	/**
	 * Leaves the delegate unset, so it must be given one through _set_delegate or readObject
	 * before any operation is called.
	 */
	public _ProjectDBManagerStub() { }	//  ctor

	public _ProjectDBManagerStub(org.omg.CORBA.portable.Delegate d)
    {
		super();

		// The delegate binds this stub to one remote object reference and its ORB; every request
		// below goes through it.
		_set_delegate(d);
	}	//  ctor

	public void saveChanges()
	{
		// Starts as null so the finally block can run even when _invoke never returns a reply
		// stream.
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "saveChanges";
		try {
			// Passing false as responseExpected sends the request without waiting for a reply
			// body, so nothing is decoded and nothing is returned.
			$in = _invoke(_request($method,false));
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			// saveChanges declares no user exceptions, so every application-exception id, whatever
			// it is, ends up as a MARSHAL carrying that id.
			$in = e.getInputStream();
			String _id = e.getId();
			throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			// The ORB asks for the request to be sent again, for example after a location forward,
			// so the method calls itself and rebuilds the request from scratch.
			saveChanges();
		} finally {
			// Hands the reply stream back to the ORB whether the call returned, threw or was
			// retried.
			_releaseReply($in);
		}
	}	//  saveChanges

	/**
	 * Sends the session string and returns the single string the server writes back.
	 */
	public String getDatabaseName(String sid)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "getDatabaseName";
		try {
			// Passing true as responseExpected makes _invoke block until the reply arrives and
			// return its stream.
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			// The order of writes here must match the order in which the server reads the
			// arguments; reordering them would corrupt the request.
			$out.write_string(sid);
			$in = _invoke($out);
			// The reply body starts directly with the return value because this operation has no
			// out or inout parameters.
			String $result = $in.read_string();
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			// The repository id says which user exception the server raised; only VCException is
			// declared, so the helper decodes its body from the reply stream.
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			// The retry's result is returned directly, so the caller cannot tell that a remarshal
			// happened.
			return getDatabaseName(sid);
		} finally {
			_releaseReply($in);
		}
	}	//  getDatabaseName

	/**
	 * Sends three strings and a callback object, then returns the string the server replies with.
	 */
	public String makeConnection(String host, String port, 
		String userName, vc.corba.common.intf.ProjectDBManagerCB cb)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "makeConnection";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(host);
			$out.write_string(port);
			$out.write_string(userName);
			// The callback is marshalled as an object reference rather than by value, so the
			// server receives a reference it can invoke back on the client.
			vc.corba.common.intf.ProjectDBManagerCBHelper.write($out,cb);
			$in = _invoke($out);
			String $result = $in.read_string();
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			// The retry marshals the same callback reference again along with the three strings.
			return makeConnection(host,port,userName,cb);
		} finally {
			_releaseReply($in);
		}
	}	//  makeConnection

	/**
	 * Sends only the session string; the reply carries no value.
	 */
	public void clearConnection(String sid)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "clearConnection";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			$in = _invoke($out);
			// Returning here skips nothing: the finally block still releases the reply.
			return;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			// A void retry falls through to the finally block and then returns normally.
			clearConnection(sid);
		} finally {
			_releaseReply($in);
		}
	}	//  clearConnection

	/**
	 * Sends a Directory structure and a flag, and returns the Directory decoded from the reply, a
	 * new object separate from the rootDir argument.
	 */
	public vc.corba.common.data.Directory createRootDirectory
		(String sid, vc.corba.common.data.Directory rootDir, boolean prev)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "createRootDirectory";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			vc.corba.common.data.DirectoryHelper.write($out,rootDir);
			// The flag is written last, after the structure, in the order the server expects.
			$out.write_boolean(prev);
			$in = _invoke($out);
			vc.corba.common.data.Directory $result = 
				vc.corba.common.data.DirectoryHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			return createRootDirectory(sid,rootDir,prev);
		} finally {
			_releaseReply($in);
		}
	}	//  createRootDirectory

	/**
	 * Sends the parent Directory, a subdirectory path and a flag, and returns the Directory the
	 * server builds.
	 */
	public vc.corba.common.data.Directory createSubDirectory
		(String sid, vc.corba.common.data.Directory parentDir, 
		String subDirPath, boolean pre)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "createSubDirectory";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			// DirectoryHelper writes the whole parent structure, so any change the caller made to
			// it locally goes to the server.
			vc.corba.common.data.DirectoryHelper.write($out,parentDir);
			$out.write_string(subDirPath);
			$out.write_boolean(pre);
			$in = _invoke($out);
			vc.corba.common.data.Directory $result = 
				vc.corba.common.data.DirectoryHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			return createSubDirectory(sid,parentDir,subDirPath,pre);
		} finally {
			_releaseReply($in);
		}
	}	//  createSubDirectory

	/**
	 * Sends the session string and decodes the reply as an array of Directory structures.
	 */
	public vc.corba.common.data.Directory[] getRootDirectories(String sid)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "getRootDirectories";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			$in = _invoke($out);
			vc.corba.common.data.Directory $result[] = 
				vc.corba.common.data.ArrayOfDirectoriesHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			return getRootDirectories(sid);
		} finally {
			_releaseReply($in);
		}
	}	//  getRootDirectories

	/**
	 * Works like getRootDirectories, but also sends a second string naming the root directory to
	 * list under.
	 */
	public vc.corba.common.data.Directory[] getSubDirectories(String sid,
		String rootDirName)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "getSubDirectories";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			$out.write_string(rootDirName);
			$in = _invoke($out);
			vc.corba.common.data.Directory $result[] = 
				vc.corba.common.data.ArrayOfDirectoriesHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			return getSubDirectories(sid,rootDirName);
		} finally {
			_releaseReply($in);
		}
	}	//  getSubDirectories

	/**
	 * Sends a full Directory structure and a recursive flag; nothing is returned, so the caller
	 * learns of failure only through VCException or a system exception.
	 */
	public void updateDirectory(String sid, 
		vc.corba.common.data.Directory dir, boolean recursive)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "updateDirectory";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			vc.corba.common.data.DirectoryHelper.write($out,dir);
			$out.write_boolean(recursive);
			$in = _invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			updateDirectory(sid,dir,recursive);
		} finally {
			_releaseReply($in);
		}
	}	//  updateDirectory

	/**
	 * Identifies the directory by path string rather than by structure and sends a recursive flag.
	 */
	public void deleteDirectory(String sid, String dirPath,
		boolean recursive)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "deleteDirectory";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			$out.write_string(dirPath);
			$out.write_boolean(recursive);
			$in = _invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			deleteDirectory(sid,dirPath,recursive);
		} finally {
			_releaseReply($in);
		}
	}	//  deleteDirectory

	/**
	 * Sends a File structure, a directory path and a flag, and returns the File decoded from the
	 * reply.
	 */
	public vc.corba.common.data.File createFile(String sid, 
		vc.corba.common.data.File file, String dirPath, boolean pre)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "createFile";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			// FileHelper marshals the whole File structure before the path string.
			vc.corba.common.data.FileHelper.write($out,file);
			$out.write_string(dirPath);
			$out.write_boolean(pre);
			$in = _invoke($out);
			vc.corba.common.data.File $result = 
				vc.corba.common.data.FileHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			return createFile(sid,file,dirPath,pre);
		} finally {
			_releaseReply($in);
		}
	}	//  createFile

	/**
	 * Returns the files the server lists for one directory path, decoded with ArrayOfFilesHelper.
	 */
	public vc.corba.common.data.File[] getFiles(String sid,
		String dirPath)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "getFiles";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			$out.write_string(dirPath);
			$in = _invoke($out);
			vc.corba.common.data.File $result[] = 
				vc.corba.common.data.ArrayOfFilesHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			return getFiles(sid,dirPath);
		} finally {
			_releaseReply($in);
		}
	}	//  getFiles

	/**
	 * Same wire format as getFiles (session, path, then an array of File in the reply); only the
	 * operation name differs, so the server decides how deep to go.
	 */
	public vc.corba.common.data.File[] getFilesRecursively
		(String sid, String dirPath)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "getFilesRecursively";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			$out.write_string(dirPath);
			$in = _invoke($out);
			vc.corba.common.data.File $result[] = 
				vc.corba.common.data.ArrayOfFilesHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			return getFilesRecursively(sid,dirPath);
		} finally {
			_releaseReply($in);
		}
	}	//  getFilesRecursively

	/**
	 * Sends the full File structure and a recursive flag; the reply has no body.
	 */
	public void updateFile(String sid, vc.corba.common.data.File file,
		boolean recursive)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "updateFile";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			vc.corba.common.data.FileHelper.write($out,file);
			$out.write_boolean(recursive);
			$in = _invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			updateFile(sid,file,recursive);
		} finally {
			_releaseReply($in);
		}
	}	//  updateFile

	/**
	 * Identifies the file by directory path plus file name, followed by a recursive flag.
	 */
	public void deleteFile(String sid, String dirPath, String fileName,
		boolean recursive)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "deleteFile";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			$out.write_string(dirPath);
			$out.write_string(fileName);
			$out.write_boolean(recursive);
			$in = _invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			deleteFile(sid,dirPath,fileName,recursive);
		} finally {
			_releaseReply($in);
		}
	}	//  deleteFile

	/**
	 * Sends four values, three strings then the flag, in the order the server reads them; nothing
	 * comes back.
	 */
	public void setDirDiskMap(String sid, String dirPath, 
		String machineName, boolean recursive)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "setDirDiskMap";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			$out.write_string(dirPath);
			$out.write_string(machineName);
			$out.write_boolean(recursive);
			$in = _invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			setDirDiskMap(sid,dirPath,machineName,recursive);
		} finally {
			_releaseReply($in);
		}
	}	//  setDirDiskMap

	/**
	 * Sends path and flag, and decodes a DirDiskMap structure from the reply.
	 */
	public vc.corba.common.data.DirDiskMap getDirDiskMap(String sid,
		String dirPath, boolean recursive)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "getDirDiskMap";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			$out.write_string(dirPath);
			$out.write_boolean(recursive);
			$in = _invoke($out);
			vc.corba.common.data.DirDiskMap $result = 
				vc.corba.common.data.DirDiskMapHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			return getDirDiskMap(sid,dirPath,recursive);
		} finally {
			_releaseReply($in);
		}
	}	//  getDirDiskMap

	/**
	 * Same argument layout as setDirDiskMap, but sent under the operation name setFileDiskMap.
	 */
	public void setFileDiskMap(String sid, String dirPath,
		String machineName, boolean recursive)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "setFileDiskMap";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			$out.write_string(dirPath);
			$out.write_string(machineName);
			$out.write_boolean(recursive);
			$in = _invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			setFileDiskMap(sid,dirPath,machineName,recursive);
		} finally {
			_releaseReply($in);
		}
	}	//  setFileDiskMap

	/**
	 * Same argument layout and DirDiskMap result type as getDirDiskMap, but sent under the
	 * operation name getFileDiskMap.
	 */
	public vc.corba.common.data.DirDiskMap getFileDiskMap(String sid,
		String dirPath, boolean recursive)
		throws vc.corba.common.data.VCException
	{
		org.omg.CORBA.portable.InputStream $in = null;
		String $method = "getFileDiskMap";
		try {
			org.omg.CORBA.portable.OutputStream $out =
				_request($method,true);

			$out.write_string(sid);
			$out.write_string(dirPath);
			$out.write_boolean(recursive);
			$in = _invoke($out);
			vc.corba.common.data.DirDiskMap $result = 
				vc.corba.common.data.DirDiskMapHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			String _id = e.getId();
			if (_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
				throw vc.corba.common.data.VCExceptionHelper.read($in);
			else throw new org.omg.CORBA.MARSHAL(_id);
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			return getFileDiskMap(sid,dirPath,recursive);
		} finally {
			_releaseReply($in);
		}
	}	//  getFileDiskMap


//
//  Type-specific CORBA::Object operations
//
	private static String[] __ids = {
		"IDL:vc/corba/common/intf/ProjectDBManager:1.0"
	};

	/**
	 * Returns the repository ids this stub supports; the clone stops callers from changing the
	 * shared static array.
	 */
	public String[] _ids()
	{
		return (String[]) __ids.clone();
	}

	/**
	 * Rebuilds the stub during deserialization from the stringified reference that writeObject
	 * stored.
	 */
	private void readObject(java.io.ObjectInputStream is) throws java.io.IOException
	{
		try {
			String str = is.readUTF();
			org.omg.CORBA.Object obj =
				org.omg.CORBA.ORB.init().string_to_object(str);
			org.omg.CORBA.portable.Delegate delegate =
				((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
			_set_delegate(delegate);
		} catch (java.io.IOException e) {
			throw e;
		}
	}

	/**
	 * Serializes only the stringified object reference, not any local state, which is why
	 * readObject can rebuild the stub in another process.
	 */
	private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException
	{
		try {
			// object_to_string needs this stub's delegate, so it must be set before the stub is
			// serialized.
			String str = org.omg.CORBA.ORB.init().object_to_string(this);
			// writeUTF throws UTFDataFormatException if the encoded reference exceeds 65535 bytes.
			os.writeUTF(str);
		} catch (java.io.IOException e) {
			throw e;
		}
	}
}
