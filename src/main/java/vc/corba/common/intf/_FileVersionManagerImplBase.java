/*
 * Server-side base for the FileVersionManager CORBA object. The ORB hands each incoming request to
 * _invoke, which turns the operation name into an index through a static table. It then reads the
 * arguments from the request stream in a fixed order, calls the matching abstract method, and
 * writes either the result or a VCException into the reply. A concrete subclass supplies the
 * twenty abstract methods covering file versions, check-in and check-out, and directory or file
 * labels. The table is filled once in a static initializer and only read afterwards, so every
 * instance shares it.
 */
package vc.corba.common.intf;

public abstract class _FileVersionManagerImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements FileVersionManager, org.omg.CORBA.portable.InvokeHandler
{
	// Constructor
	public _FileVersionManagerImplBase ()
	{
	}
	/**
	 * Maps each operation name, as sent on the wire, to the case number _invoke switches on; a
	 * name absent from this table is rejected as BAD_OPERATION.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	/**
	 * Registers all twenty operations under indexes 0 to 19; each index here must match its case
	 * label in _invoke, or a request would run the wrong method or fail to dispatch.
	 */
	static
	{
		_methods.put ("saveChanges", new java.lang.Integer (0));
		_methods.put ("getFileVersion", new java.lang.Integer (1));
		_methods.put ("getMultipleFileVersions", new java.lang.Integer (2));
		_methods.put ("createFile", new java.lang.Integer (3));
		_methods.put ("addFileVersion", new java.lang.Integer (4));
		_methods.put ("deleteFileVersion", new java.lang.Integer (5));
		_methods.put ("checkInFile", new java.lang.Integer (6));
		_methods.put ("checkOutFile", new java.lang.Integer (7));
		_methods.put ("undoCheckOutFile", new java.lang.Integer (8));
		_methods.put ("checkInMultipleFiles", new java.lang.Integer (9));
		_methods.put ("checkOutMultipleFiles", new java.lang.Integer (10));
		_methods.put ("undoCheckOutMultipleFiles", new java.lang.Integer (11));
		_methods.put ("getLabelsOfDirectories", new java.lang.Integer (12));
		_methods.put ("getLabelsForFiles", new java.lang.Integer (13));
		_methods.put ("addLabelForDirectories", new java.lang.Integer (14));
		_methods.put ("addLabelForFiles", new java.lang.Integer (15));
		_methods.put ("revertToLabelOfDirectories", new java.lang.Integer (16));
		_methods.put ("revertToLabelOfFiles", new java.lang.Integer (17));
		_methods.put ("removeLabelOfDirectories", new java.lang.Integer (18));
		_methods.put ("removeLabelOfFiles", new java.lang.Integer (19));
	}
	/**
	 * Called by the ORB with the operation name, the request's input stream and a handler that
	 * creates reply streams; returns the reply stream built for the chosen operation. Only
	 * VCException is caught and marshalled here; any other exception thrown by an implementation
	 * propagates out of this method.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// Lookup is an exact, case-sensitive string match: "checkOutFile" yields 7, while
		// "checkoutFile" yields null and is rejected below.
		java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
		// COMPLETED_MAYBE tells the client the server cannot confirm whether any work was done.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		switch (__method.intValue ())
		{
			// saveChanges declares no VCException, so this case has no try block and just returns
			// an empty reply after the call.
			case 0:
			{
				saveChanges ();
				out = rh.createReply ();
				break;
			}
			case 1:
			{
				// Arguments must be read in exactly the order the client stub wrote them; here the
				// stream carries projectName, userToken, filePath, and swapping two read_string
				// calls would silently pass values to the wrong parameters.
				try {
					String projectName = _in.read_string ();
					String userToken = _in.read_string ();
					String filePath = _in.read_string ();
					vc.corba.common.data.VersionData _result = null;
					_result = getFileVersion (projectName, userToken, filePath);
					// The normal reply stream is created only after the method returns, so a
					// VCException thrown by the call leads to an exception reply instead of a
					// half-written normal one.
					out = rh.createReply ();
					vc.corba.common.data.VersionDataHelper.write (out,_result);
				} catch (vc.corba.common.data.VCException ex) {
					// The exception reply carries the VCException through its helper, so it
					// travels as a user exception of that type rather than as a system exception.
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 2:
			{
				try {
					String projectName = _in.read_string ();
					String userToken = _in.read_string ();
					// String arrays come through ArrayOfStringsHelper, and the returned
					// VersionData array is written with ArrayOfVersionDataHelper.
					String[] filePaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					vc.corba.common.data.VersionData[] _result = null;
					_result = getMultipleFileVersions (projectName, userToken, filePaths);
					out = rh.createReply ();
					vc.corba.common.data.ArrayOfVersionDataHelper.write (out,_result);
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 3:
			{
				try {
					String projectName = _in.read_string ();
					String userToken = _in.read_string ();
					String dirPath = _in.read_string ();
					// createFile reads seven arguments: three strings, a boolean, a VersionData,
					// another string and a final boolean; the call returns nothing, so the reply
					// has no body.
					boolean binaryFile = _in.read_boolean ();
					vc.corba.common.data.VersionData version = vc.corba.common.data.VersionDataHelper.read (_in);
					String infoData = _in.read_string ();
					boolean checkedOut = _in.read_boolean ();
					createFile (projectName, userToken, dirPath, binaryFile, version, infoData, checkedOut);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 4:
			{
				try {
					// Unlike its neighbours, addFileVersion receives no userToken; the stream
					// holds projectName, binaryFile, newVersion, comment and checkedOut in that
					// order.
					String projectName = _in.read_string ();
					boolean binaryFile = _in.read_boolean ();
					vc.corba.common.data.VersionData newVersion = vc.corba.common.data.VersionDataHelper.read (_in);
					String comment = _in.read_string ();
					boolean checkedOut = _in.read_boolean ();
					addFileVersion (projectName, binaryFile, newVersion, comment, checkedOut);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 5:
			{
				try {
					String projectName = _in.read_string ();
					String userToken = _in.read_string ();
					String filePath = _in.read_string ();
					boolean checkedOut = _in.read_boolean ();
					deleteFileVersion (projectName, userToken, filePath, checkedOut);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 6:
			{
				try {
					String projectName = _in.read_string ();
					String filePath = _in.read_string ();
					boolean override = _in.read_boolean ();
					checkInFile (projectName, filePath, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 7:
			{
				try {
					// checkOutFile puts userToken before projectName, whereas the check-in and
					// undo cases around it begin with projectName.
					String userToken = _in.read_string ();
					String projectName = _in.read_string ();
					String filePath = _in.read_string ();
					boolean override = _in.read_boolean ();
					checkOutFile (userToken, projectName, filePath, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 8:
			{
				try {
					String projectName = _in.read_string ();
					String filePath = _in.read_string ();
					boolean override = _in.read_boolean ();
					undoCheckOutFile (projectName, filePath, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 9:
			{
				try {
					String projectName = _in.read_string ();
					String[] filePaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					boolean override = _in.read_boolean ();
					checkInMultipleFiles (projectName, filePaths, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 10:
			{
				try {
					String projectName = _in.read_string ();
					String[] filePaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					// Here userToken follows the path array rather than preceding it, matching the
					// checkOutMultipleFiles parameter order.
					String userToken = _in.read_string ();
					boolean override = _in.read_boolean ();
					checkOutMultipleFiles (projectName, filePaths, userToken, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 11:
			{
				try {
					String projectName = _in.read_string ();
					String[] filePaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					boolean override = _in.read_boolean ();
					undoCheckOutMultipleFiles (projectName, filePaths, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 12:
			{
				try {
					String projectName = _in.read_string ();
					// getLabelsOfDirectories reads ten arguments: projectName, the path array,
					// three filter strings and then five booleans, which must stay in this order
					// because booleans carry no names on the stream.
					String[] dirPaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					String filterLabel = _in.read_string ();
					String filterBranch = _in.read_string ();
					String filterUser = _in.read_string ();
					boolean filterFiles = _in.read_boolean ();
					boolean recursiveCheck = _in.read_boolean ();
					boolean extractDiskMap = _in.read_boolean ();
					boolean omitHistory = _in.read_boolean ();
					boolean chronological = _in.read_boolean ();
					vc.corba.common.data.HistoryElement[] _result = null;
					_result = getLabelsOfDirectories (projectName, dirPaths, filterLabel, filterBranch, filterUser, filterFiles, recursiveCheck, extractDiskMap, omitHistory, chronological);
					out = rh.createReply ();
					// The HistoryElement array result is marshalled by HistoryHelper, the same
					// helper the getLabelsForFiles case uses.
					vc.corba.common.data.HistoryHelper.write (out,_result);
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 13:
			{
				try {
					String projectName = _in.read_string ();
					String[] filePaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					String filterLabel = _in.read_string ();
					String filterBranch = _in.read_string ();
					String filterUser = _in.read_string ();
					// getLabelsForFiles takes two booleans where the directory version takes five:
					// there are no filterFiles, recursiveCheck or chronological flags here.
					boolean extractDiskMap = _in.read_boolean ();
					boolean omitHistory = _in.read_boolean ();
					vc.corba.common.data.HistoryElement[] _result = null;
					_result = getLabelsForFiles (projectName, filePaths, filterLabel, filterBranch, filterUser, extractDiskMap, omitHistory);
					out = rh.createReply ();
					vc.corba.common.data.HistoryHelper.write (out,_result);
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 14:
			{
				try {
					String projectName = _in.read_string ();
					String userToken = _in.read_string ();
					// The recursiveLabeling flag comes before the directory array, whereas in the
					// addLabelForFiles case the array follows userToken directly.
					boolean recursiveLabeling = _in.read_boolean ();
					String[] dirPaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					boolean override = _in.read_boolean ();
					addLabelForDirectories (projectName, userToken, recursiveLabeling, dirPaths, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 15:
			{
				try {
					String projectName = _in.read_string ();
					String userToken = _in.read_string ();
					String[] filePaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					boolean override = _in.read_boolean ();
					addLabelForFiles (projectName, userToken, filePaths, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 16:
			{
				try {
					String projectName = _in.read_string ();
					String labelName = _in.read_string ();
					// which is read as a plain boolean between labelName and recursiveReversion;
					// its meaning is up to the implementing subclass.
					boolean which = _in.read_boolean ();
					boolean recursiveReversion = _in.read_boolean ();
					String[] dirPaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					boolean override = _in.read_boolean ();
					revertToLabelOfDirectories (projectName, labelName, which, recursiveReversion, dirPaths, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 17:
			{
				try {
					String projectName = _in.read_string ();
					// For files the label reversion also carries a dirPath string, read before
					// labelName.
					String dirPath = _in.read_string ();
					String labelName = _in.read_string ();
					boolean which = _in.read_boolean ();
					String[] filePaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					boolean override = _in.read_boolean ();
					revertToLabelOfFiles (projectName, dirPath, labelName, which, filePaths, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 18:
			{
				try {
					String projectName = _in.read_string ();
					String labelName = _in.read_string ();
					// Two separate flags, recursiveCheck and recursiveRemoval, are read back to
					// back; swapping them would go unnoticed because both are booleans.
					boolean recursiveCheck = _in.read_boolean ();
					boolean recursiveRemoval = _in.read_boolean ();
					String[] dirPaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					boolean override = _in.read_boolean ();
					removeLabelOfDirectories (projectName, labelName, recursiveCheck, recursiveRemoval, dirPaths, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			case 19:
			{
				try {
					String projectName = _in.read_string ();
					String labelName = _in.read_string ();
					// removeLabelOfFiles reads dirPath after labelName, whereas
					// revertToLabelOfFiles reads dirPath before labelName.
					String dirPath = _in.read_string ();
					boolean recursive = _in.read_boolean ();
					String[] filePaths = vc.corba.common.data.ArrayOfStringsHelper.read (_in);
					boolean override = _in.read_boolean ();
					removeLabelOfFiles (projectName, labelName, dirPath, recursive, filePaths, override);
					out = rh.createReply ();
				} catch (vc.corba.common.data.VCException ex) {
					out = rh.createExceptionReply ();
					vc.corba.common.data.VCExceptionHelper.write (out,ex);
				}
				break;
			}
			// Reached only if _methods held an index without a case label; with the twenty entries
			// registered above, each index from 0 to 19 has one.
			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		// Every path that gets here has set out through createReply or createExceptionReply;
		// unknown names leave earlier by throwing.
		return out;
	}
	/**
	 * The single repository ID this servant supports, in the IDL:path/interface:version form.
	 */
	private static final java.lang.String[] __ids = new java.lang.String[] {
		"IDL:vc/corba/common/intf/FileVersionManager:1.0",
	};
	/**
	 * Returns the shared static array itself, not a copy, so a caller that alters it changes the
	 * IDs every instance reports.
	 */
	public java.lang.String[] _ids () { return __ids; }

	/**
	 * Each abstract method here is what _invoke calls for one table entry; a subclass implements
	 * them, and each parameter order matches the order its case reads from the stream.
	 */
	public abstract void removeLabelOfFiles (java.lang.String projectName, java.lang.String labelName, java.lang.String dirPath, boolean recursive, java.lang.String[] filePaths, boolean override) throws vc.corba.common.data.VCException;
	public abstract void removeLabelOfDirectories (java.lang.String projectName, java.lang.String labelName, boolean recursiveCheck, boolean recursiveRemoval, java.lang.String[] dirPaths, boolean override) throws vc.corba.common.data.VCException;
	public abstract void revertToLabelOfFiles (java.lang.String projectName, java.lang.String dirPath, java.lang.String labelName, boolean which, java.lang.String[] filePaths, boolean override) throws vc.corba.common.data.VCException;
	public abstract void revertToLabelOfDirectories (java.lang.String projectName, java.lang.String labelName, boolean which, boolean recursiveReversion, java.lang.String[] dirPaths, boolean override) throws vc.corba.common.data.VCException;
	public abstract void addLabelForFiles (java.lang.String projectName, java.lang.String userToken, java.lang.String[] filePaths, boolean override) throws vc.corba.common.data.VCException;
	public abstract void addLabelForDirectories (java.lang.String projectName, java.lang.String userToken, boolean recursiveLabeling, java.lang.String[] dirPaths, boolean override) throws vc.corba.common.data.VCException;
	public abstract vc.corba.common.data.HistoryElement[] getLabelsForFiles (java.lang.String projectName, java.lang.String[] filePaths, java.lang.String filterLabel, java.lang.String filterBranch, java.lang.String filterUser, boolean extractDiskMap, boolean omitHistory) throws vc.corba.common.data.VCException;
	public abstract vc.corba.common.data.HistoryElement[] getLabelsOfDirectories (java.lang.String projectName, java.lang.String[] dirPaths, java.lang.String filterLabel, java.lang.String filterBranch, java.lang.String filterUser, boolean filterFiles, boolean recursiveCheck, boolean extractDiskMap, boolean omitHistory, boolean chronological) throws vc.corba.common.data.VCException;
	public abstract void undoCheckOutMultipleFiles (java.lang.String projectName, java.lang.String[] filePaths, boolean override) throws vc.corba.common.data.VCException;
	public abstract void checkOutMultipleFiles (java.lang.String projectName, java.lang.String[] filePaths, java.lang.String userToken, boolean override) throws vc.corba.common.data.VCException;
	public abstract void checkInMultipleFiles (java.lang.String projectName, java.lang.String[] filePaths, boolean override) throws vc.corba.common.data.VCException;
	public abstract void undoCheckOutFile (java.lang.String projectName, java.lang.String filePath, boolean override) throws vc.corba.common.data.VCException;
	public abstract void checkOutFile (java.lang.String userToken, java.lang.String projectName, java.lang.String filePath, boolean override) throws vc.corba.common.data.VCException;
	public abstract void checkInFile (java.lang.String projectName, java.lang.String filePath, boolean override) throws vc.corba.common.data.VCException;
	public abstract void deleteFileVersion (java.lang.String projectName, java.lang.String userToken, java.lang.String filePath, boolean checkedOut) throws vc.corba.common.data.VCException;
	public abstract void addFileVersion (java.lang.String projectName, boolean binaryFile, vc.corba.common.data.VersionData newVersion, java.lang.String comment, boolean checkedOut) throws vc.corba.common.data.VCException;
	public abstract void createFile (java.lang.String projectName, java.lang.String userToken, java.lang.String dirPath, boolean binaryFile, vc.corba.common.data.VersionData version, java.lang.String infoData, boolean checkedOut) throws vc.corba.common.data.VCException;
	public abstract vc.corba.common.data.VersionData[] getMultipleFileVersions (java.lang.String projectName, java.lang.String userToken, java.lang.String[] filePaths) throws vc.corba.common.data.VCException;
	public abstract vc.corba.common.data.VersionData getFileVersion (java.lang.String projectName, java.lang.String userToken, java.lang.String filePath) throws vc.corba.common.data.VCException;
	/**
	 * Declared without a throws clause, which is why its dispatch case needs no exception reply.
	 */
	public abstract void saveChanges ();
}
