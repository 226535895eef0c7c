package vc.corba.common.intf;

/**
 * Server-side proxy for a client's ProjectDBManagerCB callback. Each notification marshals its
 * arguments in the order _ProjectDBManagerCBImplBase reads them and waits for the empty reply, so
 * a client that can no longer be reached shows up as a system exception.
 */
public class _ProjectDBManagerCBStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements vc.corba.common.intf.ProjectDBManagerCB
{
	public _ProjectDBManagerCBStub() { }	//  ctor

	public _ProjectDBManagerCBStub(org.omg.CORBA.portable.Delegate d)
	{
		super();
		_set_delegate(d);
	}	//  ctor

	/**
	 * Sends one request and releases its reply. The operations declare no user exception, so an
	 * application exception can only be reported as MARSHAL.
	 */
	private void send(org.omg.CORBA.portable.OutputStream $out)
	{
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			$in = _invoke($out);
		} catch (org.omg.CORBA.portable.ApplicationException e) {
			$in = e.getInputStream();
			throw new org.omg.CORBA.MARSHAL(e.getId());
		} catch (org.omg.CORBA.portable.RemarshalException e) {
			throw new org.omg.CORBA.TRANSIENT(e.toString());
		} finally {
			_releaseReply($in);
		}
	}

	public void directoryAdded(String clientID, vc.corba.common.data.Directory directory)
	{
		org.omg.CORBA.portable.OutputStream $out = _request("directoryAdded",true);
		$out.write_string(clientID);
		vc.corba.common.data.DirectoryHelper.write($out,directory);
		send($out);
	}	//  directoryAdded

	public void directoryUpdated(vc.corba.common.data.Directory directory)
	{
		org.omg.CORBA.portable.OutputStream $out = _request("directoryUpdated",true);
		vc.corba.common.data.DirectoryHelper.write($out,directory);
		send($out);
	}	//  directoryUpdated

	public void directoryDeleted(String dirID)
	{
		org.omg.CORBA.portable.OutputStream $out = _request("directoryDeleted",true);
		$out.write_string(dirID);
		send($out);
	}	//  directoryDeleted

	public void fileAdded(String clientID, vc.corba.common.data.File file)
	{
		org.omg.CORBA.portable.OutputStream $out = _request("fileAdded",true);
		$out.write_string(clientID);
		vc.corba.common.data.FileHelper.write($out,file);
		send($out);
	}	//  fileAdded

	public void fileUpdated(vc.corba.common.data.File file)
	{
		org.omg.CORBA.portable.OutputStream $out = _request("fileUpdated",true);
		vc.corba.common.data.FileHelper.write($out,file);
		send($out);
	}	//  fileUpdated

	public void fileDeleted(String fileID)
	{
		org.omg.CORBA.portable.OutputStream $out = _request("fileDeleted",true);
		$out.write_string(fileID);
		send($out);
	}	//  fileDeleted

	public void fileCheckStatusChanged(String fileID, boolean checkedOut, String clientID)
	{
		org.omg.CORBA.portable.OutputStream $out = _request("fileCheckStatusChanged",true);
		$out.write_string(fileID);
		$out.write_boolean(checkedOut);
		$out.write_string(clientID);
		send($out);
	}	//  fileCheckStatusChanged

	public void multipleFileCheckStatusChanged(String[] fileIDs, boolean checkedOut, String clientID)
	{
		org.omg.CORBA.portable.OutputStream $out = _request("multipleFileCheckStatusChanged",true);
		vc.corba.common.data.ArrayOfStringsHelper.write($out,fileIDs);
		$out.write_boolean(checkedOut);
		$out.write_string(clientID);
		send($out);
	}	//  multipleFileCheckStatusChanged

	private static String[] __ids = {
		"IDL:vc/corba/common/intf/ProjectDBManagerCB:1.0"
	};

	public String[] _ids()
	{
		return (String[]) __ids.clone();
	}
}
