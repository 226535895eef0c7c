package vc.corba.server;

import java.io.FileInputStream;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

/**
 * Stand-in for the Version Control Server. Starts GlassFish CORBA's transient naming service and
 * the two servants in one ORB, listening on the port of the client's properties file, and binds
 * them as ProjectDBManagerServer and FileVersionManagerServer in the root naming context.
 * <p>
 * Usage: VCServer &lt;client properties file&gt; (ORB_IPAddress and ORB_Port are read from it).
 */
public class VCServer
{
	public static void main(String[] args) throws Exception
	{
		Properties properties = new Properties();
		try (FileInputStream in = new FileInputStream(args[0]))
		{
			properties.load(in);
		}
		String host = properties.getProperty("ORB_IPAddress");
		String port = properties.getProperty("ORB_Port");
		ORB orb = start(host, port);
		System.out.println("Version Control Server stand-in ready on " + host + ":" + port);
		orb.run();
	}

	/** Starts the naming service and the servants; the returned ORB serves them on its own threads. */
	public static ORB start(String host, String port) throws Exception
	{
		Properties properties = new Properties();
		properties.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
		properties.put("org.omg.CORBA.ORBServerId", "1000000");
		properties.put("org.omg.CORBA.ORBInitialHost", host);
		properties.put("org.omg.CORBA.ORBInitialPort", port);
		properties.put("com.sun.corba.ee.POA.ORBPersistentServerPort", port);
		properties.put("com.sun.corba.ee.ORBServerHost", host);
		ORB orb = ORB.init(new String[0], properties);
		new TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb);
		NamingContext root = NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));

		VersionStore store = new VersionStore();
		ProjectDBManagerImpl projectDBManager = new ProjectDBManagerImpl(store);
		FileVersionManagerImpl fileVersionManager = new FileVersionManagerImpl(store);
		orb.connect(projectDBManager);
		orb.connect(fileVersionManager);
		root.rebind(new NameComponent[] { new NameComponent("ProjectDBManagerServer", "") }, projectDBManager);
		root.rebind(new NameComponent[] { new NameComponent("FileVersionManagerServer", "") }, fileVersionManager);
		return orb;
	}
}
