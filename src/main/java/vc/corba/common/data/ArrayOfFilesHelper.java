package vc.corba.common.data;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals File[] as an IDL sequence: a 32-bit count followed by each File written through
 * FileHelper.
 */
public abstract class ArrayOfFilesHelper
{

  // It is useful for the Interface repository.

  private static String _id = "IDL:vc/corba/common/data/ArrayOfFiles:1.0";

  // Insert File[] into an Any
  
  public static void insert(Any a,File[] that) 
  {
    // Round-trips through a scratch stream so the Any stores the marshalled form.
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out,that);
    a.read_value (out.create_input_stream (),type ());
  }

  // Extract File[] from an Any

  public static File[] extract(Any a) 
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;

  // Return the ArrayOfFiles typecode
  
  public static synchronized TypeCode type() 
  {
    // Built on first call under the class lock. Later calls return the cached instance.
    if (__typeCode == null) 
    {
      __typeCode = FileHelper.type ();
      // A bound of 0 means the sequence has no maximum length.
      __typeCode = ORB.init ().create_sequence_tc (0,__typeCode);
      __typeCode = ORB.init ().create_alias_tc (ArrayOfFilesHelper.id (),"ArrayOfFiles",__typeCode);
    }
    return __typeCode;
  }
  
  // Return the ArrayOfFiles IDL ID

  public static String id() 
  {
    return _id;
  }

  // Read File[] from a marshalled stream

  public static File[] read(InputStream istream) 
  {
    File value[] = null;
    // A count of 0 produces an empty array.
    int _len0 = istream.read_long ();
    value = new vc.corba.common.data.File[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = FileHelper.read (istream);
    return value;
  }

  // Write File[] into a marshalled stream

  public static void write(OutputStream ostream,File[] value) 
  {
    // A null array throws NullPointerException before anything is written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      FileHelper.write (ostream,value[_i0]);
  }

}
