package vc.corba.common.data;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals VersionData[] as an IDL sequence: a 32-bit element count, then each element via
 * VersionDataHelper.
 */
public abstract class ArrayOfVersionDataHelper
{

  // It is useful for the Interface repository.

  private static String _id = "IDL:vc/corba/common/data/ArrayOfVersionData:1.0";

  // Insert VersionData[] into an Any
  
  public static void insert(Any a, VersionData[] that) 
  {
    // The value goes through a scratch stream and is read back, so the Any holds its own
    // marshalled copy.
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out,that);
    a.read_value (out.create_input_stream (),type ());
  }

  // Extract VersionData[] from an Any

  public static VersionData[] extract(Any a) 
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;

  // Return the ArrayOfVersionData typecode
  
  public static synchronized TypeCode type() 
  {
    // Lazily created once under the class lock, as an unbounded sequence aliased to the IDL ID.
    if (__typeCode == null) 
    {
      __typeCode = VersionDataHelper.type ();
      __typeCode = ORB.init ().create_sequence_tc (0,__typeCode);
      __typeCode = ORB.init ().create_alias_tc (ArrayOfVersionDataHelper.id (),"ArrayOfVersionData",__typeCode);
    }
    return __typeCode;
  }
  
  // Return the ArrayOfVersionData IDL ID

  public static String id() 
  {
    return _id;
  }

  // Read VersionData[] from a marshalled stream

  public static VersionData[] read(org.omg.CORBA.portable.InputStream istream) 
  {
    VersionData value[] = null;
    // The length comes from the stream. A length of 0 gives an empty array, never null.
    int _len0 = istream.read_long ();
    value = new vc.corba.common.data.VersionData[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VersionDataHelper.read (istream);
    return value;
  }

  // Write VersionData[] into a marshalled stream

  public static void write(org.omg.CORBA.portable.OutputStream ostream,VersionData[] value) 
  {
    // A null array throws NullPointerException here, and the count must precede the elements.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VersionDataHelper.write (ostream,value[_i0]);
  }

}
