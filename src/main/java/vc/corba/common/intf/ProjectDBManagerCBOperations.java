package vc.corba.common.intf;

/**
 * Notifications return nothing and declare no exceptions. Only the added and check-status events
 * carry a clientID.
 */
public interface ProjectDBManagerCBOperations
{
    /**
     * a new directory has been added
     */
    void directoryAdded(String clientID, vc.corba.common.data.Directory directory);
    /**
     * Update events carry the whole record, while deletions carry only the id.
     */
    void directoryUpdated(vc.corba.common.data.Directory directory);
    void directoryDeleted(String dirID);

    /**
     * a new file has been added
     */
    void fileAdded(String clientID, vc.corba.common.data.File file);
    void fileUpdated(vc.corba.common.data.File file);
    void fileDeleted(String fileID);

    /**
     * notifies that the check-out status of a file has changed
     */
    void fileCheckStatusChanged(String fileID, boolean checkedOut, String clientID);

    /**
     * notifies that the check-out status of multiple files has changed
     */
    void multipleFileCheckStatusChanged(String[] fileIDs, boolean checkedOut, String clientID);
}
