/*
 * Wraps one DirDiskMap for use as a CORBA out or inout argument, delegating reading, writing and
 * the typecode to DirDiskMapHelper. The value stays null until the constructor or _read sets it.
 */
package vc.corba.common.data;

/**
* This is the holder class for DirDiskMap
*/



public final class DirDiskMapHolder implements org.omg.CORBA.portable.Streamable
{
	
  public DirDiskMap value = null;

  public DirDiskMapHolder ()
  {
  }

  public DirDiskMapHolder (DirDiskMap initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DirDiskMapHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DirDiskMapHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DirDiskMapHelper.type ();
  }

}
