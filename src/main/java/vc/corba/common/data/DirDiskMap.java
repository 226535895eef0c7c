/*
 * A plain IDL struct that pairs a user with an operating-system directory. Both fields are null
 * when the no-argument constructor is used.
 */
package vc.corba.common.data;

import org.omg.CORBA.portable.IDLEntity;

public final class DirDiskMap implements IDLEntity
{
	public String user = null;
	public String osDirectory = null;
	
	public DirDiskMap()
	{
		
	}
	public DirDiskMap(String user, String osDirectory)
	{
		this.user = user;
		this.osDirectory = osDirectory;
	}
}
