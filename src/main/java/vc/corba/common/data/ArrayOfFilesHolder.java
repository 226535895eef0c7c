/*
 * Wraps a File array as a CORBA out or inout argument. Marshalling and the typecode come from
 * ArrayOfFilesHelper, which writes the length and then each File in order.
 */
package vc.corba.common.data;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfFilesHolder implements Streamable
{
        /**
         * The value is null until assigned. _read replaces it with a newly read array sized by the
         * stream's length.
         */
        public File value[] = null;

        public ArrayOfFilesHolder ()
		{
        }

        public ArrayOfFilesHolder(File[] initialValue)
		{
            value = initialValue;
        }

        public void _read (InputStream i)
		{
            value = ArrayOfFilesHelper.read (i);
        }

        public void _write (OutputStream o)
		{
            ArrayOfFilesHelper.write (o,value);
        }

        public TypeCode _type ()
		{
            return ArrayOfFilesHelper.type ();
        }

}
