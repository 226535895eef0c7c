/*
 * Wraps a DirDiskMap array for use as a CORBA out or inout argument. ArrayOfDiskMapsHelper does
 * the marshalling, writing the element count and then each map, and also supplies the alias
 * typecode.
 */
package vc.corba.common.data;

/**
* This is the holder class for ArrayOfDiskMaps
*/

public final class ArrayOfDiskMapsHolder implements org.omg.CORBA.portable.Streamable
{
        /**
         * The value stays null until the constructor or _read fills it. The helper's write
         * dereferences it.
         */
        public DirDiskMap value[] = null;

        public ArrayOfDiskMapsHolder ()
		{
        }

        public ArrayOfDiskMapsHolder(DirDiskMap[] initialValue)
		{
            value = initialValue;
        }

        public void _read (org.omg.CORBA.portable.InputStream i)
		{
            value = ArrayOfDiskMapsHelper.read (i);
        }

        public void _write (org.omg.CORBA.portable.OutputStream o)
		{
            ArrayOfDiskMapsHelper.write (o,value);
        }

        public org.omg.CORBA.TypeCode _type ()
		{
            return ArrayOfDiskMapsHelper.type ();
        }
}
