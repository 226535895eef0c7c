package vc.corba.common.data;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals Directory[] as an IDL sequence: a 32-bit element count, then each element written by
 * DirectoryHelper.
 */
public abstract class ArrayOfDirectoriesHelper
{

	// It is useful for the Interface repository. 
    private static String _id = "IDL:vc/corba/common/data/ArrayOfDirectories:1.0";
    
    // Insert Directory[] into an Any 
    public static void insert(Any a, Directory[] that) 
	{
        // The value is written to a scratch stream and read back, so the Any ends up holding its
        // own marshalled copy.
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    // Extract Directory[] from an Any 
    public static Directory[] extract(Any a) 
	{
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode =null;

    // Return the ArrayOfDirectories typecode 
    public static synchronized TypeCode type()
	{
        // Built once on first use. Synchronization prevents two threads from building it at the
        // same time.
        if (__typeCode == null) 
		{
            __typeCode = DirectoryHelper.type ();
            // Bound 0 makes the sequence unbounded.
            __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = ORB.init ().create_alias_tc (ArrayOfDirectoriesHelper.id (), "ArrayOfDirectories", __typeCode);
        }
        return __typeCode;
    }

    // Return the ArrayOfDirectories IDL ID 
    public static String id()
	{
        return _id;
    }

    // Read Directory[] from a marshalled stream 
    public static Directory[] read (InputStream istream)
	{
        Directory value[] = null;
        // The count read here sizes the array. A count of 0 yields an empty array, not null.
        int _len0 = istream.read_long ();
        value = new vc.corba.common.data.Directory[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = DirectoryHelper.read (istream);
        return value;
    }

    // Write Directory[] into a marshalled stream 
    public static void write (OutputStream ostream, Directory[] value)
	{
        // A null array throws NullPointerException here.
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            DirectoryHelper.write (ostream, value[_i0]);
    }
}
