/*
 * Client-side proxy for the FileVersionManager remote interface. Each method turns a Java call
 * into a CORBA request on the delegate it inherits from ObjectImpl: it writes the arguments to the
 * request stream in a fixed order, invokes the request, and decodes any result with the data
 * helpers. All methods share one error path. A user exception whose repository id names
 * VCException is read back and rethrown, any other id becomes MARSHAL, and a RemarshalException
 * makes the method call itself again with the same arguments. A delegate must be set, either by
 * the second constructor or by deserialization, before any remote method is called, and each reply
 * stream is released in a finally block.
 */
package vc.corba.common.intf;

import vc.corba.common.data.ArrayOfStringsHelper;
import vc.corba.common.data.ArrayOfVersionDataHelper;
import vc.corba.common.data.HistoryElement;
import vc.corba.common.data.HistoryHelper;
import vc.corba.common.data.VCException;
import vc.corba.common.data.VCExceptionHelper;
import vc.corba.common.data.VersionData;
import vc.corba.common.data.VersionDataHelper;

/**
 * The delegate is held by ObjectImpl, and every _request, _invoke and _releaseReply below goes
 * through it, so the stub keeps no other per-instance state of its own.
 */
public class _FileVersionManagerStub
extends     org.omg.CORBA.portable.ObjectImpl
implements  FileVersionManager
{

    /**
     * Leaves the delegate unset, and ObjectImpl throws BAD_OPERATION from any call that needs one.
     * This form only becomes usable after _set_delegate or readObject has supplied a delegate.
     */
    public _FileVersionManagerStub ()
    {
    }

    public _FileVersionManagerStub (org.omg.CORBA.portable.Delegate delegate)
    {
        // Binds this stub to an ORB-supplied delegate that carries the target object reference,
        // and every later request is routed through it.
        _set_delegate(delegate);
    }


    /**
     * Sends a request with no arguments and reads nothing back. The operation declares no user
     * exception, so whatever ApplicationException id arrives is turned into MARSHAL.
     */
    public void saveChanges ( ) 
    {
        // Starts as null so that the finally block can release whichever stream was obtained, or
        // none if _request itself failed.
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            // The false flag asks the ORB for a request with no reply expected. The operation name
            // string must equal the IDL operation name that the server dispatches on.
            org.omg.CORBA.portable.OutputStream _output = _request("saveChanges",false);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           // With no declared user exceptions there is nothing to decode, so the id is only
           // carried as the MARSHAL message.
           throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           // RemarshalException is the ORB's signal that the request must be rebuilt, for example
           // after a location forward, so the whole call is simply repeated.
           saveChanges(  );

        } finally {
            // Hands the reply stream back to the ORB. This also runs after a retry has finished,
            // and _input may still be null at that point.
            this._releaseReply(_input);
        }
    } // saveChanges


    /**
     * Fetches a single VersionData by writing dirPath, fileName and label in that order. The reply
     * body is then decoded by VersionDataHelper.
     */
    public VersionData getFileVersion ( String dirPath, String fileName, String label ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            // The true flag means a reply is awaited, so _invoke blocks until the server either
            // answers or raises an exception.
            org.omg.CORBA.portable.OutputStream _output = _request("getFileVersion",true);
            // CORBA strings have no null value, so each string argument written here needs to be
            // non-null.
            _output.write_string(dirPath);
            _output.write_string(fileName);
            _output.write_string(label);
            // Sends the request, and on a normal reply the returned stream is positioned at the
            // start of the result.
            _input = this._invoke(_output);
            VersionData _result = VersionDataHelper.read(_input);
            return _result;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           // Switches _input to the exception's stream so that the finally block releases that
           // reply rather than a null.
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           // This repository id is the only user exception declared for the operation. When it
           // matches, VCExceptionHelper reads the exception's fields from the stream, and the
           // result is rethrown as the checked VCException.
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           // Retries with identical arguments and returns the retry's result. The finally block of
           // this frame still runs afterwards.
           return getFileVersion( dirPath, fileName, label );

        } finally {
            this._releaseReply(_input);
        }
    } // getFileVersion


    /**
     * Batch form of getFileVersion. Here label is written before the name sequence, while in
     * getFileVersion it comes after the name, and the server reads in this same order. The
     * returned array has whatever length the reply sequence carries.
     */
    public VersionData[] getMultipleFileVersions ( String dirPath, String label, String[] fileNames ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("getMultipleFileVersions",true);
            _output.write_string(dirPath);
            _output.write_string(label);
            // A CORBA sequence goes out as its element count followed by each string, so an empty
            // array is sent as just a zero count.
            ArrayOfStringsHelper.write(_output,fileNames);
            _input = this._invoke(_output);
            // ArrayOfVersionDataHelper reads the count and then that many VersionData structs into
            // a new array.
            VersionData _result[] = ArrayOfVersionDataHelper.read(_input);
            return _result;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           // Repeats the batch request as a whole, and its result replaces this frame's result.
           return getMultipleFileVersions( dirPath, label, fileNames );

        } finally {
            this._releaseReply(_input);
        }
    } // getMultipleFileVersions


    /**
     * Writes seven values in parameter order, mixing strings, booleans and a VersionData struct.
     * Reordering them or changing a type here without the same change on the server would corrupt
     * the decoding of every later field.
     */
    public void createFile ( String dirPath, String fileName, String label, boolean shared, VersionData fileVersion, String userName, boolean virtualCheck ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("createFile",true);
            _output.write_string(dirPath);
            _output.write_string(fileName);
            _output.write_string(label);
            _output.write_boolean(shared);
            // VersionDataHelper writes the struct's fields inline in the same stream, between the
            // shared flag and userName.
            VersionDataHelper.write(_output,fileVersion);
            _output.write_string(userName);
            _output.write_boolean(virtualCheck);
            _input = this._invoke(_output);
            // A void operation: the reply carries no body, so nothing is read before returning.
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           // The retry's outcome is this method's outcome. Since the method is void, control then
           // leaves through the finally block.
           createFile( dirPath, fileName, label, shared, fileVersion, userName, virtualCheck );

        } finally {
            this._releaseReply(_input);
        }
    } // createFile


    /**
     * Carries the same payload as createFile except that one filePath string replaces the separate
     * dirPath, fileName and label.
     */
    public void addFileVersion ( String filePath, boolean shared, VersionData fileVersion, String userName, boolean virtualCheck ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("addFileVersion",true);
            _output.write_string(filePath);
            _output.write_boolean(shared);
            // The version struct sits between the two booleans, which matches the position it has
            // in createFile.
            VersionDataHelper.write(_output,fileVersion);
            _output.write_string(userName);
            _output.write_boolean(virtualCheck);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           // Retries the whole request with the same struct instance and flags.
           addFileVersion( filePath, shared, fileVersion, userName, virtualCheck );

        } finally {
            this._releaseReply(_input);
        }
    } // addFileVersion


    /**
     * Sends dirPath, fileName, label and the shared flag, and the reply has no body.
     */
    public void deleteFileVersion ( String dirPath, String fileName, String label, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("deleteFileVersion",true);
            _output.write_string(dirPath);
            _output.write_string(fileName);
            _output.write_string(label);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           // Any other id is an exception this stub does not know, and MARSHAL carries that id as
           // its message.
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           deleteFileVersion( dirPath, fileName, label, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // deleteFileVersion


    /**
     * Check-in is identified by filePath, followed by userName and then shared.
     */
    public void checkInFile ( String filePath, String userName, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("checkInFile",true);
            _output.write_string(filePath);
            _output.write_string(userName);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           checkInFile( filePath, userName, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // checkInFile


    /**
     * Same layout as checkInFile plus a label, which is written between userName and shared.
     */
    public void checkOutFile ( String filePath, String userName, String label, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("checkOutFile",true);
            _output.write_string(filePath);
            _output.write_string(userName);
            _output.write_string(label);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           checkOutFile( filePath, userName, label, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // checkOutFile


    /**
     * The wire layout is identical to checkInFile (filePath, userName, shared), so only the
     * operation name tells the server which action to take.
     */
    public void undoCheckOutFile ( String filePath, String userName, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("undoCheckOutFile",true);
            _output.write_string(filePath);
            _output.write_string(userName);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           undoCheckOutFile( filePath, userName, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // undoCheckOutFile


    /**
     * Array form of check-in. The names go out as one sequence after dirPath, and unlike
     * checkInFile no userName is sent.
     */
    public void checkInMultipleFiles ( String dirPath, String[] fileNames, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("checkInMultipleFiles",true);
            _output.write_string(dirPath);
            ArrayOfStringsHelper.write(_output,fileNames);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           checkInMultipleFiles( dirPath, fileNames, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // checkInMultipleFiles


    /**
     * Here userName is sent, written after the name sequence and before the shared flag.
     */
    public void checkOutMultipleFiles ( String dirPath, String[] fileNames, String userName, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("checkOutMultipleFiles",true);
            _output.write_string(dirPath);
            ArrayOfStringsHelper.write(_output,fileNames);
            _output.write_string(userName);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           checkOutMultipleFiles( dirPath, fileNames, userName, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // checkOutMultipleFiles


    /**
     * Same layout as checkInMultipleFiles, and only the operation name differs.
     */
    public void undoCheckOutMultipleFiles ( String dirPath, String[] fileNames, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("undoCheckOutMultipleFiles",true);
            _output.write_string(dirPath);
            ArrayOfStringsHelper.write(_output,fileNames);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           undoCheckOutMultipleFiles( dirPath, fileNames, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // undoCheckOutMultipleFiles


    /**
     * Sends ten arguments: the path, an exclusion sequence, two bounding labels, userName, and
     * then five booleans in a fixed order. Booleans carry no names on the wire, so swapping two
     * write_boolean lines would silently swap their meaning on the server.
     */
    public HistoryElement[] getLabelsOfDirectories ( String dirPath, String[] exceptFiles, String afterThisLabel, String beforeThisLabel, String userName, boolean shared, boolean showOnlyRoot, boolean sortByUserName, boolean sortByDate, boolean showIconsOnly ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("getLabelsOfDirectories",true);
            _output.write_string(dirPath);
            ArrayOfStringsHelper.write(_output,exceptFiles);
            _output.write_string(afterThisLabel);
            _output.write_string(beforeThisLabel);
            _output.write_string(userName);
            _output.write_boolean(shared);
            _output.write_boolean(showOnlyRoot);
            _output.write_boolean(sortByUserName);
            _output.write_boolean(sortByDate);
            _output.write_boolean(showIconsOnly);
            _input = this._invoke(_output);
            // HistoryHelper reads the reply sequence into a new HistoryElement array.
            HistoryElement _result[] = HistoryHelper.read(_input);
            return _result;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           // The retry passes all ten arguments again in the same order.
           return getLabelsOfDirectories( dirPath, exceptFiles, afterThisLabel, beforeThisLabel, userName, shared, showOnlyRoot, sortByUserName, sortByDate, showIconsOnly );

        } finally {
            this._releaseReply(_input);
        }
    } // getLabelsOfDirectories


    /**
     * Like getLabelsOfDirectories, but a file-name sequence takes the place of the exclusion list,
     * and only two flags follow: shared, then sortByUserName.
     */
    public HistoryElement[] getLabelsForFiles ( String dirPath, String[] fileNames, String afterThisLabel, String beforeThisLabel, String userName, boolean shared, boolean sortByUserName ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("getLabelsForFiles",true);
            _output.write_string(dirPath);
            ArrayOfStringsHelper.write(_output,fileNames);
            _output.write_string(afterThisLabel);
            _output.write_string(beforeThisLabel);
            _output.write_string(userName);
            _output.write_boolean(shared);
            _output.write_boolean(sortByUserName);
            _input = this._invoke(_output);
            // The reply uses the same history sequence type as the directory query, so the same
            // helper decodes it.
            HistoryElement _result[] = HistoryHelper.read(_input);
            return _result;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           return getLabelsForFiles( dirPath, fileNames, afterThisLabel, beforeThisLabel, userName, shared, sortByUserName );

        } finally {
            this._releaseReply(_input);
        }
    } // getLabelsForFiles


    /**
     * The all flag is written before the exclusion sequence and shared after it. The server relies
     * on this order to tell the two booleans apart.
     */
    public void addLabelForDirectories ( String dirPath, String label, boolean all, String[] exceptFiles, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("addLabelForDirectories",true);
            _output.write_string(dirPath);
            _output.write_string(label);
            _output.write_boolean(all);
            ArrayOfStringsHelper.write(_output,exceptFiles);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           addLabelForDirectories( dirPath, label, all, exceptFiles, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // addLabelForDirectories


    /**
     * Sends the label before the name sequence, which is the reverse of getLabelsForFiles, where
     * the names come first.
     */
    public void addLabelForFiles ( String dirPath, String label, String[] fileNames, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("addLabelForFiles",true);
            _output.write_string(dirPath);
            _output.write_string(label);
            ArrayOfStringsHelper.write(_output,fileNames);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           addLabelForFiles( dirPath, label, fileNames, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // addLabelForFiles


    /**
     * forAllFiles and recurse are written between the label and the exclusion list.
     */
    public void revertToLabelOfDirectories ( String dirPath, String label, boolean forAllFiles, boolean recurse, String[] exceptFiles, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("revertToLabelOfDirectories",true);
            _output.write_string(dirPath);
            _output.write_string(label);
            _output.write_boolean(forAllFiles);
            _output.write_boolean(recurse);
            ArrayOfStringsHelper.write(_output,exceptFiles);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           revertToLabelOfDirectories( dirPath, label, forAllFiles, recurse, exceptFiles, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // revertToLabelOfDirectories


    /**
     * Same shape as revertToLabelOfDirectories, except that a fileName string takes the place of
     * the forAllFiles boolean. The two requests therefore differ in wire layout as well as in
     * operation name.
     */
    public void revertToLabelOfFiles ( String dirPath, String label, String fileName, boolean recurse, String[] exceptFiles, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("revertToLabelOfFiles",true);
            _output.write_string(dirPath);
            _output.write_string(label);
            _output.write_string(fileName);
            _output.write_boolean(recurse);
            ArrayOfStringsHelper.write(_output,exceptFiles);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           revertToLabelOfFiles( dirPath, label, fileName, recurse, exceptFiles, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // revertToLabelOfFiles


    /**
     * Mirrors revertToLabelOfDirectories, with deleteAll in the first boolean slot.
     */
    public void removeLabelOfDirectories ( String dirPath, String label, boolean deleteAll, boolean recurse, String[] exceptFiles, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("removeLabelOfDirectories",true);
            _output.write_string(dirPath);
            _output.write_string(label);
            _output.write_boolean(deleteAll);
            _output.write_boolean(recurse);
            ArrayOfStringsHelper.write(_output,exceptFiles);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           removeLabelOfDirectories( dirPath, label, deleteAll, recurse, exceptFiles, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // removeLabelOfDirectories


    /**
     * Mirrors revertToLabelOfFiles: a single fileName, then recurse, the exclusion sequence and
     * shared.
     */
    public void removeLabelOfFiles ( String dirPath, String label, String fileName, boolean recurse, String[] exceptFiles, boolean shared ) throws VCException
    {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = _request("removeLabelOfFiles",true);
            _output.write_string(dirPath);
            _output.write_string(label);
            _output.write_string(fileName);
            _output.write_boolean(recurse);
            ArrayOfStringsHelper.write(_output,exceptFiles);
            _output.write_boolean(shared);
            _input = this._invoke(_output);
            return;

        } catch(  org.omg.CORBA.portable.ApplicationException _exception ) {
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           if (_exception_id.equals("IDL:vc/corba/common/data/VCException:1.0"))
               throw VCExceptionHelper.read(_input);
           else
               throw new org.omg.CORBA.MARSHAL(_exception_id);
        } catch(  org.omg.CORBA.portable.RemarshalException _exception ) {
           removeLabelOfFiles( dirPath, label, fileName, recurse, exceptFiles, shared );

        } finally {
            this._releaseReply(_input);
        }
    } // removeLabelOfFiles


    // Type-specific CORBA::Object operations
    private static String[] __ids = { "IDL:vc/corba/common/intf/FileVersionManager:1.0" };

    /**
     * Returns a copy of the repository id list so that callers cannot alter the shared static
     * array. The single id names the interface this stub implements.
     */
    public String[] _ids ( )
    {
        return (String[])__ids.clone();
    }

    /**
     * Java deserialization hook. It reads the stringified object reference written by writeObject,
     * resolves it through the singleton ORB, and adopts the resulting object's delegate, so the
     * restored stub addresses the same remote object.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
    {
         try {
                 // Reads the string in modified UTF-8, the form that writeObject produces with
                 // writeUTF.
                 String str = s.readUTF();
                 // ORB.init() with no arguments returns the process-wide singleton ORB, which is
                 // the same one writeObject uses.
                 org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init().string_to_object(str);
                 // The cast requires the ORB to return an ObjectImpl. Only its delegate is kept,
                 // and the temporary object is discarded.
                 org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
                 _set_delegate(delegate);
             } catch (java.io.IOException e) {
                 // Rethrows the exception unchanged. ORB failures and cast failures are runtime
                 // exceptions, so they pass through without reaching this catch.
                 throw e;
             }
     } // readObject

     /**
      * Serializes only the reference. The singleton ORB converts this stub into its stringified
      * form, and writeUTF then throws UTFDataFormatException if the encoded string exceeds 65535
      * bytes.
      */
     private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
     {
         try {
                 org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
                 // The string encodes the delegate's object reference, which is the only state
                 // readObject needs to rebuild the stub.
                 String str = orb.object_to_string(this);
                 s.writeUTF(str);
             } catch (java.io.IOException e) {
                 throw e;
             }
     } // writeObject

} // class _FileVersionManagerStub
