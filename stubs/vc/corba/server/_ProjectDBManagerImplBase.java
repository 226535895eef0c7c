package vc.corba.server;

/**
 * Stand-in for the Version Control Server: server-side skeleton for ProjectDBManager, in the style
 * of vc.corba.common.intf._FileVersionManagerImplBase. It dispatches the operations the client
 * calls, reading their arguments in the order _ProjectDBManagerStub writes them.
 */
public abstract class _ProjectDBManagerImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements vc.corba.common.intf.ProjectDBManager, org.omg.CORBA.portable.InvokeHandler
{
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	static
	{
		_methods.put ("saveChanges", new java.lang.Integer (0));
		_methods.put ("makeConnection", new java.lang.Integer (1));
		_methods.put ("createRootDirectory", new java.lang.Integer (2));
		_methods.put ("createSubDirectory", new java.lang.Integer (3));
		_methods.put ("getRootDirectories", new java.lang.Integer (4));
		_methods.put ("getSubDirectories", new java.lang.Integer (5));
		_methods.put ("updateDirectory", new java.lang.Integer (6));
		_methods.put ("deleteDirectory", new java.lang.Integer (7));
		_methods.put ("getFiles", new java.lang.Integer (8));
		_methods.put ("updateFile", new java.lang.Integer (9));
		_methods.put ("deleteFile", new java.lang.Integer (10));
		_methods.put ("setDirDiskMap", new java.lang.Integer (11));
		_methods.put ("getDirDiskMap", new java.lang.Integer (12));
		_methods.put ("setFileDiskMap", new java.lang.Integer (13));
	}
	public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		if (__method.intValue () == 0)
		{
			// oneway: the reply is created but never sent.
			saveChanges ();
			return rh.createReply ();
		}
		try {
			String sid = _in.read_string ();
			switch (__method.intValue ())
			{
				case 1:
				{
					String port = _in.read_string ();
					String userName = _in.read_string ();
					vc.corba.common.intf.ProjectDBManagerCB cb = vc.corba.common.intf.ProjectDBManagerCBHelper.read (_in);
					String _result = makeConnection (sid, port, userName, cb);
					out = rh.createReply ();
					out.write_string (_result);
					break;
				}
				case 2:
				{
					vc.corba.common.data.Directory rootDir = vc.corba.common.data.DirectoryHelper.read (_in);
					boolean prev = _in.read_boolean ();
					vc.corba.common.data.Directory _result = createRootDirectory (sid, rootDir, prev);
					out = rh.createReply ();
					vc.corba.common.data.DirectoryHelper.write (out, _result);
					break;
				}
				case 3:
				{
					vc.corba.common.data.Directory dir = vc.corba.common.data.DirectoryHelper.read (_in);
					String parentDirID = _in.read_string ();
					boolean pre = _in.read_boolean ();
					vc.corba.common.data.Directory _result = createSubDirectory (sid, dir, parentDirID, pre);
					out = rh.createReply ();
					vc.corba.common.data.DirectoryHelper.write (out, _result);
					break;
				}
				case 4:
				{
					vc.corba.common.data.Directory[] _result = getRootDirectories (sid);
					out = rh.createReply ();
					vc.corba.common.data.ArrayOfDirectoriesHelper.write (out, _result);
					break;
				}
				case 5:
				{
					String dirID = _in.read_string ();
					vc.corba.common.data.Directory[] _result = getSubDirectories (sid, dirID);
					out = rh.createReply ();
					vc.corba.common.data.ArrayOfDirectoriesHelper.write (out, _result);
					break;
				}
				case 6:
				{
					vc.corba.common.data.Directory dir = vc.corba.common.data.DirectoryHelper.read (_in);
					boolean recursive = _in.read_boolean ();
					updateDirectory (sid, dir, recursive);
					out = rh.createReply ();
					break;
				}
				case 7:
				{
					String dirID = _in.read_string ();
					boolean recursive = _in.read_boolean ();
					deleteDirectory (sid, dirID, recursive);
					out = rh.createReply ();
					break;
				}
				case 8:
				{
					String dirID = _in.read_string ();
					vc.corba.common.data.File[] _result = getFiles (sid, dirID);
					out = rh.createReply ();
					vc.corba.common.data.ArrayOfFilesHelper.write (out, _result);
					break;
				}
				case 9:
				{
					vc.corba.common.data.File file = vc.corba.common.data.FileHelper.read (_in);
					boolean recursive = _in.read_boolean ();
					updateFile (sid, file, recursive);
					out = rh.createReply ();
					break;
				}
				case 10:
				{
					String fileID = _in.read_string ();
					String dirID = _in.read_string ();
					boolean recursive = _in.read_boolean ();
					deleteFile (sid, fileID, dirID, recursive);
					out = rh.createReply ();
					break;
				}
				case 11:
				case 13:
				{
					String folder = _in.read_string ();
					String id = _in.read_string ();
					boolean recursive = _in.read_boolean ();
					if (__method.intValue () == 11)
						setDirDiskMap (sid, folder, id, recursive);
					else
						setFileDiskMap (sid, folder, id, recursive);
					out = rh.createReply ();
					break;
				}
				case 12:
				{
					String dirID = _in.read_string ();
					boolean recursive = _in.read_boolean ();
					vc.corba.common.data.DirDiskMap _result = getDirDiskMap (sid, dirID, recursive);
					out = rh.createReply ();
					vc.corba.common.data.DirDiskMapHelper.write (out, _result);
					break;
				}
				default:
					throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
			}
		} catch (vc.corba.common.data.VCException ex) {
			out = rh.createExceptionReply ();
			vc.corba.common.data.VCExceptionHelper.write (out, ex);
		}
		return out;
	}
	private static final java.lang.String[] __ids = new java.lang.String[] {
		"IDL:vc/corba/common/intf/ProjectDBManager:1.0",
	};
	public java.lang.String[] _ids () { return __ids; }
}
