/*
 * Converts the NoSuchDataFound exception to and from CORBA streams and Any containers. It has no
 * members, so on the wire it is only its repository id: write sends the id and read skips it. Its
 * TypeCode is an exception TypeCode with an empty member list, built once and then cached.
 */
package vc.corba.common.data;

/**
 * Marshals NoSuchDataFound: only its repository id, as it has no members.
 */
abstract public class NoSuchDataFoundHelper
{
    private static String  _id = "IDL:vc/corba/common/data/NoSuchDataFound:1.0";
    public static void insert(org.omg.CORBA.Any a, vc.corba.common.data.NoSuchDataFound that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static vc.corba.common.data.NoSuchDataFound extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }
    static private org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            // An empty member array, because the exception carries no data besides its id.
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[0];
            // create_exception_tc, unlike the struct helpers, marks the type as an exception, so
            // an Any holding it is recognised as one.
            __typeCode = org.omg.CORBA.ORB.init().create_exception_tc(vc.corba.common.data.NoSuchDataFoundHelper.id(), "NoSuchDataFound", _members0);
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static vc.corba.common.data.NoSuchDataFound read(org.omg.CORBA.portable.InputStream istream)
    {
        vc.corba.common.data.NoSuchDataFound value = new vc.corba.common.data.NoSuchDataFound();
        // An exception body starts with its repository id, which is read past here.
        istream.read_string();
        return value;
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, vc.corba.common.data.NoSuchDataFound value)
    {
        // The id string is the whole body. read on the other side skips it and returns a fresh,
        // empty exception.
        ostream.write_string(id());
    }
}
