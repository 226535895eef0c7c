package vc.corba.common.data;

/**
 * Marshals DirDiskMap[] as an IDL sequence: a 32-bit element count, then each map written by
 * DirDiskMapHelper.
 */
public abstract class ArrayOfDiskMapsHelper
{

  // It is useful for the Interface repository.

  private static String _id = "IDL:vc/corba/common/data/ArrayOfDiskMaps:1.0";

  // Insert DirDiskMap[] into an Any

  public static void insert(org.omg.CORBA.Any a,DirDiskMap[] that) {
    // Writes to a scratch stream and reads it back into the Any, so the Any holds a marshalled
    // copy.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out,that);
    a.read_value (out.create_input_stream (),type ());
  }

  // Extract DirDiskMap[] from an Any

  public static DirDiskMap[] extract(org.omg.CORBA.Any a) {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;

  // Return the ArrayOfDiskMaps typecode

  public static synchronized org.omg.CORBA.TypeCode type() {
    // Created lazily once. The element type is wrapped in an unbounded sequence and then aliased
    // under the IDL ID.
    if (__typeCode == null) {
      __typeCode = DirDiskMapHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0,__typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (vc.corba.common.data.ArrayOfDiskMapsHelper.id (),"ArrayOfDiskMaps",__typeCode);
    }
    return __typeCode;
  }

  // Return the ArrayOfDiskMaps IDL ID

  public static String id() {
    return _id;
  }

  // Read DirDiskMap[] from a marshalled stream

  public static DirDiskMap[] read(org.omg.CORBA.portable.InputStream istream) {
    DirDiskMap value[] = null;
    // The array length comes from the stream. Zero gives an empty array.
    int _len0 = istream.read_long ();
    value = new vc.corba.common.data.DirDiskMap[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = DirDiskMapHelper.read (istream);
    return value;
  }

  // Write DirDiskMap[] into a marshalled stream

  public static void write(org.omg.CORBA.portable.OutputStream ostream,DirDiskMap[] value) {
    // The count comes first and must match the number of elements that follow.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      DirDiskMapHelper.write (ostream,value[_i0]);
  }

}
