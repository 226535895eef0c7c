/*
 * Converts the VCException exception to and from CORBA streams and Any containers. write sends the
 * repository id first, then code as a 32-bit integer and desc as a string. read skips the id and
 * fills those two fields in the same order. Its exception TypeCode is built once and then cached.
 */
package vc.corba.common.data;

/**
 * Marshals VCException: its repository id, then code and desc.
 */
abstract public class VCExceptionHelper
{
    private static String  _id = "IDL:vc/corba/common/data/VCException:1.0";
    public static void insert(org.omg.CORBA.Any a, vc.corba.common.data.VCException that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static vc.corba.common.data.VCException extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }
    static private org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
            // IDL long is 32 bits wide and maps to Java int, which is what read_long and
            // write_long carry for code.
            _members0[0] = new org.omg.CORBA.StructMember("code", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members0[1] = new org.omg.CORBA.StructMember("desc", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            // An exception TypeCode rather than a struct one, so an Any holding this value is
            // recognised as an exception.
            __typeCode = org.omg.CORBA.ORB.init().create_exception_tc(vc.corba.common.data.VCExceptionHelper.id(), "VCException", _members0);
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static vc.corba.common.data.VCException read(org.omg.CORBA.portable.InputStream istream)
    {
        vc.corba.common.data.VCException value = new vc.corba.common.data.VCException();
        // An exception body starts with its repository id, which is read past here.
        istream.read_string();
        // code comes right after the skipped id, so its bytes are read as a 32-bit integer before
        // desc.
        value.code = istream.read_long();
        value.desc = istream.read_string();
        return value;
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, vc.corba.common.data.VCException value)
    {
        // The id goes first because read skips one string before it reads code; leaving it out
        // would shift every later field.
        ostream.write_string(id());
        ostream.write_long(value.code);
        ostream.write_string(value.desc);
    }
}
