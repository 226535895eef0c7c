package vc.corba.common.data;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals String[] as an IDL sequence of strings: a 32-bit count, then each string.
 */
public abstract class ArrayOfStringsHelper
{

  // It is useful for the Interface repository.

  private static String _id = "IDL:vc/corba/common/data/ArrayOfStrings:1.0";

  // Insert String[] into an Any
  
  public static void insert(Any a,String[] that) 
  {
    // Writes, then reads back into the Any, so the Any keeps a marshalled copy.
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out,that);
    a.read_value (out.create_input_stream (),type ());
  }

  // Extract String[] from an Any

  public static String[] extract(Any a) 
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;

  // Return the ArrayOfStrings typecode
  
  public static synchronized TypeCode type() 
  {
    // Built once. Bound 0 on both the string and the sequence means neither has a length limit.
    if (__typeCode == null) 
    {
      __typeCode = ORB.init ().create_string_tc (0);
      __typeCode = ORB.init ().create_sequence_tc (0,__typeCode);
      __typeCode = ORB.init ().create_alias_tc (ArrayOfStringsHelper.id (),"ArrayOfStrings",__typeCode);
    }
    return __typeCode;
  }
  
  // Return the ArrayOfStrings IDL ID

  public static String id() 
  {
    return _id;
  }

  // Read String[] from a marshalled stream

  public static String[] read(InputStream istream) 
  {
    String value[] = null;
    // The count read from the stream sizes the array. Zero yields an empty array.
    int _len0 = istream.read_long ();
    value = new java.lang.String[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_string ();
    return value;
  }

  // Write String[] into a marshalled stream

  public static void write(OutputStream ostream,String[] value) 
  {
    // The count is written first, and the reader relies on it to know how many strings follow.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_string (value[_i0]);
  }

}
