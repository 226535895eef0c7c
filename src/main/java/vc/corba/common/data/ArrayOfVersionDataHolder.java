/*
 * Wraps a VersionData array for use as a CORBA out or inout argument. ArrayOfVersionDataHelper
 * marshals it as a length followed by each element, and returns the alias typecode for _type.
 */
package vc.corba.common.data;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfVersionDataHolder implements Streamable
{
        /**
         * The value stays null until a constructor argument or _read sets it. A null value makes
         * _write throw, since the helper reads its length.
         */
        public VersionData value[] = null;

        public ArrayOfVersionDataHolder ()
		{
        }

        public ArrayOfVersionDataHolder(VersionData[] initialValue)
		{
            value = initialValue;
        }

        public void _read (InputStream i)
		{
            value = ArrayOfVersionDataHelper.read (i);
        }

        public void _write (OutputStream o)
		{
            ArrayOfVersionDataHelper.write (o,value);
        }

        public TypeCode _type ()
		{
            return ArrayOfVersionDataHelper.type ();
        }
}
