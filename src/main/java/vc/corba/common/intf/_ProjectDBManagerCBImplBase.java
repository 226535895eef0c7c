/*
 * Maps each request name to a number once, at class load, then switches on that number to
 * unmarshal the arguments and call the subclass's notification. The argument reads for each case
 * must match the stub's writes one for one, because a string, a struct and an array are told apart
 * only by position. The servant keeps no state of its own between requests.
 */
package vc.corba.common.intf;

/**
 * Client-side skeleton for the ProjectDBManagerCB callback. The ORB calls _invoke with the
 * operation name; it unmarshals the arguments in the order _ProjectDBManagerCBStub writes them
 * and calls the matching notification a subclass supplies.
 */
public abstract class _ProjectDBManagerCBImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements ProjectDBManagerCB, org.omg.CORBA.portable.InvokeHandler
{
	// Constructor
	public _ProjectDBManagerCBImplBase ()
	{
	}
	/**
	 * Maps each operation name to its case number in _invoke.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	/**
	 * Runs once when the class loads, so the table is full before any request arrives. Each number
	 * here must match a case label below.
	 */
	static
	{
		_methods.put ("directoryAdded", new java.lang.Integer (0));
		_methods.put ("directoryUpdated", new java.lang.Integer (1));
		_methods.put ("directoryDeleted", new java.lang.Integer (2));
		_methods.put ("fileAdded", new java.lang.Integer (3));
		_methods.put ("fileUpdated", new java.lang.Integer (4));
		_methods.put ("fileDeleted", new java.lang.Integer (5));
		_methods.put ("fileCheckStatusChanged", new java.lang.Integer (6));
		_methods.put ("multipleFileCheckStatusChanged", new java.lang.Integer (7));
	}
	public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
		// A name missing from the table, such as a misspelt or newer operation, is refused with
		// BAD_OPERATION. COMPLETED_MAYBE is the completion status reported.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		// No notification declares a user exception, so every reply is a normal, empty one.
		switch (__method.intValue ())
		{
			case 0:
			{
				// The client id comes before the Directory, in the same order that directoryAdded
				// in the stub writes them.
				String clientID = _in.read_string ();
				vc.corba.common.data.Directory directory = vc.corba.common.data.DirectoryHelper.read (_in);
				directoryAdded (clientID, directory);
				break;
			}
			case 1:
			{
				// Only the Directory is sent here; unlike directoryAdded, no client id comes
				// before it.
				vc.corba.common.data.Directory directory = vc.corba.common.data.DirectoryHelper.read (_in);
				directoryUpdated (directory);
				break;
			}
			case 2:
			{
				String dirID = _in.read_string ();
				directoryDeleted (dirID);
				break;
			}
			case 3:
			{
				String clientID = _in.read_string ();
				vc.corba.common.data.File file = vc.corba.common.data.FileHelper.read (_in);
				fileAdded (clientID, file);
				break;
			}
			case 4:
			{
				vc.corba.common.data.File file = vc.corba.common.data.FileHelper.read (_in);
				fileUpdated (file);
				break;
			}
			case 5:
			{
				String fileID = _in.read_string ();
				fileDeleted (fileID);
				break;
			}
			case 6:
			{
				// Three arguments in order: file id, new checked-out flag and client id. Reading
				// them in any other order would misread the boolean.
				String fileID = _in.read_string ();
				boolean checkedOut = _in.read_boolean ();
				String clientID = _in.read_string ();
				fileCheckStatusChanged (fileID, checkedOut, clientID);
				break;
			}
			case 7:
			{
				// The id array is read through ArrayOfStringsHelper, ahead of the boolean and
				// client id, as the stub writes it.
				String[] fileIDs = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
				boolean checkedOut = _in.read_boolean ();
				String clientID = _in.read_string ();
				multipleFileCheckStatusChanged (fileIDs, checkedOut, clientID);
				break;
			}
			// Reached only if a number in the table has no case, so the table and the switch must
			// be edited together.
			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		// The reply is made only after the notification returns.
		return rh.createReply ();
	}
	/**
	 * The one repository id this servant reports as its type.
	 */
	private static final java.lang.String[] __ids = new java.lang.String[] {
		"IDL:vc/corba/common/intf/ProjectDBManagerCB:1.0",
	};
	public java.lang.String[] _ids () { return __ids; }
}
