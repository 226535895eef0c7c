/*
 * IDL struct for one entry of a History sequence: name, id, an isFile flag and exactly one
 * LabelVersionMap; HistoryHelper marshals arrays of these elements.
 */
package vc.corba.common.data;

public final class HistoryElement implements org.omg.CORBA.portable.IDLEntity
{
    public String name = null;
    public String id = null;
    public boolean isFile = false;
    public vc.corba.common.data.LabelVersionMap labelVersionMap = null;

    public HistoryElement()
    {
    }

    public HistoryElement(String _name, String _id, boolean _isFile, vc.corba.common.data.LabelVersionMap _labelVersionMap)
    {
        name = _name;
        id = _id;
        isFile = _isFile;
        labelVersionMap = _labelVersionMap;
    }

}
