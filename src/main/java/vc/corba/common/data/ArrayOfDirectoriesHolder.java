/*
 * Wraps a Directory array so it can travel as a CORBA out or inout argument. _read, _write and
 * _type delegate to ArrayOfDirectoriesHelper, which marshals the length followed by each element.
 */
package vc.corba.common.data;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfDirectoriesHolder implements Streamable
{
        /**
         * The value stays null until a constructor argument or _read sets it. _write with a null
         * value throws, because the helper reads value.length.
         */
        public Directory value[] = null;

        public ArrayOfDirectoriesHolder ()
		{
        }
        public ArrayOfDirectoriesHolder(Directory[] initialValue)
		{
            value = initialValue;
        }
        public void _read (InputStream i)
		{
            value = ArrayOfDirectoriesHelper.read (i);
        }
        public void _write (OutputStream o)
		{
            ArrayOfDirectoriesHelper.write (o,value);
        }
        public TypeCode _type ()
		{
            return ArrayOfDirectoriesHelper.type ();
        }
}
