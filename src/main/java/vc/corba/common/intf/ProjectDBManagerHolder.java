/*
 * Carries one ProjectDBManager reference as a CORBA Streamable for out or inout parameters.
 * Reading, writing and type lookup all delegate to ProjectDBManagerHelper.
 */
package vc.corba.common.intf;

public final class ProjectDBManagerHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ProjectDBManager value = null;
	
	public ProjectDBManagerHolder ()
	{
	}
	public ProjectDBManagerHolder (ProjectDBManager initialValue)
	{
		value = initialValue;
	}
	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = ProjectDBManagerHelper.read (i);
	}
	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		ProjectDBManagerHelper.write (o,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return ProjectDBManagerHelper.type ();
	}
}
