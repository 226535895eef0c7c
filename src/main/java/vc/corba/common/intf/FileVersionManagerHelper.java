/*
 * Converts FileVersionManager object references to and from CORBA streams and Any values, and
 * narrows generic references to the typed interface. write emits the reference with write_Object;
 * read pulls one back and always routes it through narrow, so each decoded reference is checked
 * against the repository id below. type() creates the interface TypeCode once and caches it in a
 * static field, and insert uses it to tag the Any before storing the value.
 */
package vc.corba.common.intf;

abstract public class FileVersionManagerHelper
{
    private static String  _id = "IDL:vc/corba/common/intf/FileVersionManager:1.0";

    public static void insert(org.omg.CORBA.Any a, vc.corba.common.intf.FileVersionManager that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // Reads the marshalled reference back into the Any so it carries both the value and the
        // FileVersionManager TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static vc.corba.common.intf.FileVersionManager extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }

    static private org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Synchronized so that concurrent first callers create and publish a single cached TypeCode.
     */
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(vc.corba.common.intf.FileVersionManagerHelper.id(), "FileVersionManager");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static vc.corba.common.intf.FileVersionManager read(org.omg.CORBA.portable.InputStream istream)
    {
        // The stub class tells the ORB what proxy type to build; narrow then maps a null result to
        // null and checks the type of anything else.
        return narrow(istream.read_Object(vc.corba.common.intf._FileVersionManagerStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, vc.corba.common.intf.FileVersionManager value)
    {
        ostream.write_Object(value);
    }

    /**
     * Checks in order: null is returned as null, an object already implementing the interface is
     * cast directly, one failing the _is_a check (possibly a remote call) raises BAD_PARAM, and
     * otherwise a new stub is built.
     */
    public static vc.corba.common.intf.FileVersionManager narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof vc.corba.common.intf.FileVersionManager)
            return(vc.corba.common.intf.FileVersionManager)obj;
        else if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        else
        {
            // The new stub shares the original reference's delegate, so it talks to the same
            // remote object; the cast throws ClassCastException if obj does not extend ObjectImpl.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            vc.corba.common.intf._FileVersionManagerStub stub = new vc.corba.common.intf._FileVersionManagerStub(delegate);
            return(vc.corba.common.intf.FileVersionManager)stub;
        }
    }
}
