/*
 * CORBA IDL struct that carries one directory's name, its id and a DirDiskMap; every field stays
 * null until the three-argument constructor or direct assignment sets it.
 */
package vc.corba.common.data;

public final class Directory implements org.omg.CORBA.portable.IDLEntity
{
    public String name = null;
    public String id = null;
    public vc.corba.common.data.DirDiskMap dirDiskMap = null;

    public Directory()
    {
    }

    public Directory(String _name, String _id, vc.corba.common.data.DirDiskMap _dirDiskMap)
    {
        name = _name;
        id = _id;
        dirDiskMap = _dirDiskMap;
    }

}
