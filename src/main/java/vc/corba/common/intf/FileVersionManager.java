package vc.corba.common.intf;

/**
 * FileVersionManager is the remote interface for file version control.
 * It provides methods for:
 * <ul>
 *  <li> checking-out and checking-in files </li>
 *  <li> retrieving versions and labels of files </li>
 *  <li> adding, reverting to and removing labels of files and directories </li>
 *  <li> creating files and deleting file versions </li>
 * </ul>
 *
 */
public interface FileVersionManager
    extends FileVersionManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
