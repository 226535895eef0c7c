/*
 * Wraps a String array as a CORBA out or inout argument. ArrayOfStringsHelper writes the count and
 * then each string, reads them back the same way, and supplies the unbounded string-sequence
 * typecode.
 */
package vc.corba.common.data;

public final class ArrayOfStringsHolder implements org.omg.CORBA.portable.Streamable
{
        /**
         * The value starts null, and _write with a null value throws in the helper.
         */
        public String value[] = null;

        public ArrayOfStringsHolder ()
		{
        }
        
        public ArrayOfStringsHolder(String[] initialValue)
		{
            value = initialValue;
        }
        
        public void _read (org.omg.CORBA.portable.InputStream i)
		{
            value = ArrayOfStringsHelper.read (i);
        }
        
        public void _write (org.omg.CORBA.portable.OutputStream o)
		{
            ArrayOfStringsHelper.write (o,value);
        }
        
        public org.omg.CORBA.TypeCode _type ()
		{
            return ArrayOfStringsHelper.type ();
        }
}
