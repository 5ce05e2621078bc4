/*
 * Exposes a server's counters, thread pools and a notifier as JMX MBeans through the
 * commons-modeler default registry, and can publish that MBean server over an RMI JMX connector.
 * Each constructor stores its arguments and then calls registerMBeans, which registers the
 * components under one shared object-name prefix and attaches vhost listeners. start is called
 * separately with a remote configuration to create the RMI registry and connector, optionally
 * adding SSL socket factories and password and access files. shutdown undoes both steps,
 * unregistering the components and then stopping the connector and registry. The static helpers
 * read single attributes from the same MBean server and fall back to a default or null on any
 * failure.
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.JMXRemoteConfig;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.vhost.VHostList;
import com.lanteza.wms.vhost.VHostSingleton;

import java.io.File;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.rmi.ssl.SslRMIClientSocketFactory;
import javax.rmi.ssl.SslRMIServerSocketFactory;

public class AdminAgent
{
	public static final String AGENT_DOMAINNAME = "";

	/**
	 * Last configuration passed to start, stored even when it is null.
	 */
	private JMXRemoteConfig remoteConfig = null;
	/**
	 * When null, registerMBeans and shutdown skip all MBean registration and unregistration.
	 */
	private IServer server = null;
	/**
	 * Only when non-null does registerMBeans attach an AdminVHostItemListener to it.
	 */
	private VHostList vhostList = null;
	
	/**
	 * Created and started by startConnector, then stopped and reset to null by stopConnector.
	 */
	private JMXConnectorServer connectorServer = null;
	/**
	 * RMI registry that startConnector creates on the registry port; stopConnector unexports it.
	 */
	private Registry registry = null;

	/**
	 * Recomputed on every call; registerMBeans and shutdown both append their suffixes to this
	 * value, so the registered names and the names to unregister share one base.
	 */
	private final String getObjectNamePrefix()
	{
		return CodedInputStream$1.split(6 + (77 + 6) + 77, "");
	}

	/**
	 * server stays null, so registerMBeans registers no MBeans and only adds the vhost listener.
	 */
	public AdminAgent()
	{
		registerMBeans();
	}

	/**
	 * vhostList stays null, so no vhost item listener is attached.
	 */
	public AdminAgent(IServer server)
	{
		this.server = server;
		registerMBeans();
	}

	/**
	 * Fields are assigned before registerMBeans runs because it reads both server and vhostList.
	 */
	public AdminAgent(IServer server, VHostList vhostList)
	{
		this.server = server;
		this.vhostList = vhostList;
		registerMBeans();
	}

    /**
     * Returns the MBean server held by the commons-modeler default registry, or null when the
     * catch branch is taken.
     */
    public static MBeanServer getMBeanServer()
    {
        try {
            return org.apache.commons.modeler.Registry.getRegistry(null, null).getMBeanServer();
        }
        catch (AdminAgent$NullPointerException ne) {
        }
       	
       	return null;
    }

    @SuppressWarnings("unused")
	public static Object getMBeanValue(String objectName, String attrName)
	{
    	Object obj = null;
    	
        try {
        	ObjectName obn = new ObjectName(objectName);
        	obj = org.apache.commons.modeler.Registry.getRegistry(null, null).getMBeanServer().getAttribute(obn,attrName);
        }
        catch (Exception e) {
        }
       	
       	return obj;
    }
    
    @SuppressWarnings("unused")
	public static String getMBeanValueStr(String objectName, String attrName, String def)
	{
    	String val = def;
    	
        try {
        	ObjectName obn = new ObjectName(objectName);
            val = (String) org.apache.commons.modeler.Registry.getRegistry(null, null).getMBeanServer().getAttribute(obn,attrName);
        }
        catch (Exception e) {
        }
       	
       	return val;
    }
    
    /**
     * True only when the registry hands back a non-null MBean server; any exception yields false.
     */
    public static boolean isMBeanServerRunning()
	{
    	boolean ret = false;

    	try {
    		ret = (org.apache.commons.modeler.Registry.getRegistry(null, null).getMBeanServer()!=null);
    	}
        catch (Exception e) {
        }
       	
       	return ret;
    }
    
    /**
     * The result is cast to Long and unboxed, so an Integer attribute fails the cast and a null
     * value fails the unboxing; both are caught and def is returned. For example, an attribute
     * holding Integer 5 returns def, not 5.
     */
    public static long getMBeanValueLong(String objectName, String attrName, long def)
	{
    	long val = def;
    	
        try {
        	ObjectName obn = new ObjectName(objectName);
            val = (Long) org.apache.commons.modeler.Registry.getRegistry(null, null).getMBeanServer().getAttribute(obn,attrName); 
        }
        catch (Exception e) {
        }
       	
       	return val;
    }
    
    /**
     * Same pattern as the long variant, with an exact Integer required; a Long attribute returns
     * def.
     */
    public static int getMBeanValueInteger(String objectName, String attrName, int def)
	{
    	int val = def;
    	
        try {
        	ObjectName obn = new ObjectName(objectName);
            val = (Integer) org.apache.commons.modeler.Registry.getRegistry(null, null).getMBeanServer().getAttribute(obn,attrName); 
        }
        catch (Exception e) {
        }
       	
       	return val;
    }

    /**
     * Only a Double attribute yields its value; a Float or Integer attribute returns def.
     */
    public static double getMBeanValueDouble(String objectName, String attrName, double def)
	{
    	double val = def;
    	
        try {
        	ObjectName obn = new ObjectName(objectName);
            val = (Double) org.apache.commons.modeler.Registry.getRegistry(null, null).getMBeanServer().getAttribute(obn,attrName); 
        }
        catch (Exception e) {
        }
       	
       	return val;
    }

    /**
     * Only a Float attribute yields its value; a Double attribute returns def.
     */
    public static float getMBeanValueFloat(String objectName, String attrName, float def)
	{
    	float val = def;
    	
        try {
        	ObjectName obn = new ObjectName(objectName);
            val = (Float) org.apache.commons.modeler.Registry.getRegistry(null, null).getMBeanServer().getAttribute(obn,attrName); 
        }
        catch (Exception e) {
        }
       	
       	return val;
    }
    
	/**
	 * All registrations share one try block, so the first failure skips every remaining
	 * registration but still reaches the vhost listener setup below.
	 */
	private final void registerMBeans()
	{
		try
		{
			if (server != null)
			{
				// The prefix is computed once here and reused for every component in this block.
				String objectNamePrefix = getObjectNamePrefix();
 				
				//MBeans
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server, objectNamePrefix + CodedInputStream$1.split(41 * 23, ""),server.getClass().getName());
				// The aggregate IO counter is registered first, then the indexed counters in the
				// order 0, 1, 2, 4, 3, 6, each under its own suffix and typed by its runtime class
				// name; every getter is called twice per line, once for the object and once for
				// its class.
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getIoPerformanceCounter(),objectNamePrefix + CodedInputStream$1.split(35 - 4, ""),server.getIoPerformanceCounter().getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getIoPerformanceCounter(0),objectNamePrefix + AbstractMessage$2.toString("", 620 / 138),server.getIoPerformanceCounter(0).getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getIoPerformanceCounter(1),objectNamePrefix + CodedInputStream$1.split(1542 / 221, ""),server.getIoPerformanceCounter(1).getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getIoPerformanceCounter(2),objectNamePrefix + ByteString$2.subSequence("", 26 + 122),server.getIoPerformanceCounter(2).getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getIoPerformanceCounter(4),objectNamePrefix + ByteString$2.subSequence("", 921 / 246),server.getIoPerformanceCounter(4).getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getIoPerformanceCounter(3),objectNamePrefix + AbstractMessageLite$1.startsWith("", 530 / 81, 51),server.getIoPerformanceCounter(3).getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getIoPerformanceCounter(6),objectNamePrefix + ByteString$2.subSequence("", 41 * 31),server.getIoPerformanceCounter(6).getClass().getName());

				// Connection counters follow the same pattern as the IO counters: the aggregate
				// first, then indexes 0, 1, 2, 4, 3, 6.
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getConnectionCounter(),objectNamePrefix + ByteString$2.subSequence("", 5 + (5 + 115 + 115)),server.getConnectionCounter().getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getConnectionCounter(0),objectNamePrefix + AbstractMessageLite$1.startsWith("", 36 + (97 + (36 + 97)), 23),server.getConnectionCounter(0).getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getConnectionCounter(1),objectNamePrefix + ByteString$2.subSequence("", 25 * 29),server.getConnectionCounter(1).getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getConnectionCounter(2),objectNamePrefix + AbstractMessageLite$1.startsWith("", 18 + (24 + (18 + 24)), 55),server.getConnectionCounter(2).getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getConnectionCounter(4),objectNamePrefix + AbstractParser$1.equals(768 / 236, ""),server.getConnectionCounter(4).getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getConnectionCounter(3),objectNamePrefix + AbstractMessage$2.toString("", 6 + (113 + 6) + 113),server.getConnectionCounter(3).getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getConnectionCounter(6),objectNamePrefix + AbstractMessageLite$1.startsWith("", 94 + 105, 11),server.getConnectionCounter(6).getClass().getName());

				// The handler and transport thread pools are registered as two more components.
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getHandlerThreadPool(),objectNamePrefix + CodedInputStream$1.split(430 / 70, ""),server.getHandlerThreadPool().getClass().getName());
				org.apache.commons.modeler.Registry.getRegistry(null, null).registerComponent(server.getTransportThreadPool(),objectNamePrefix + AbstractMessageLite$1.startsWith("", 20 - 53, 122),server.getTransportThreadPool().getClass().getName());
				
				// The notifier is registered directly on the MBean server with an ObjectName
				// rather than through the modeler, so shutdown removes it with unregisterMBean.
				org.apache.commons.modeler.Registry.getRegistry(null, null).getMBeanServer().registerMBean(AdminServerNotifier.getInstance(), new ObjectName(getObjectNamePrefix() + CodedInputStream$1.split(1446 / 215, "")));
			}
		}
		catch (Exception e)
		{
			// The error is logged and the constructor still completes, so a partly registered
			// agent is possible.
			WMSLoggerFactory.getLogger(AdminAgent.class).error(AbstractParser$1.equals(102 + (41 + (102 + 41)), ""), e);
		}
		// Added whether or not server is null and whether or not registration failed.
		VHostSingleton.addVHostListener(new AdminVHostListener(this));
		
		if (this.vhostList != null)
		{
			AdminVHostItemListener vHostItemListener = new AdminVHostItemListener(this);
			this.vhostList.addVHostItemListener(vHostItemListener);
		}
	}
	
	/**
	 * A null configuration is stored but opens no connector.
	 */
	public void start(JMXRemoteConfig remoteConfig)
	{
		this.remoteConfig = remoteConfig;
		if (remoteConfig != null)
			startConnector(remoteConfig);
	}

	/**
	 * Every setting is read before the enabled check; a disabled configuration returns before any
	 * system property, registry or connector is touched.
	 */
	private final void startConnector(JMXRemoteConfig remoteConfig)
	{
		boolean enabled = remoteConfig.isEnabled();
		int rmiConnectionPort = remoteConfig.getRmiConnectionPort();
		int rmiRegistryPort = remoteConfig.getRmiRegistryPort();
		String ipAddr = remoteConfig.getIpAddress();
		String rmiServerHostName = remoteConfig.getRmiServerHostName();
		String jmxPasswordFile = remoteConfig.getPasswordFile();
		String jmxAccessFile = remoteConfig.getAccessFile();
		boolean useSSL = remoteConfig.isSSL();
		boolean authenticate = remoteConfig.isAuthenticate();

		if (!enabled)
			return;

		// Environment passed to JMXConnectorServerFactory; the SSL and authentication steps below
		// add entries to it.
		HashMap<String, Object> env = new HashMap<String, Object>();

		// useIP only feeds the logged description; the service URL itself is always built from
		// ipAddr.
		String useIP = ipAddr;

		// These system properties are JVM-wide and are set before the registry and connector are
		// created, so they affect every RMI export in the process afterwards.
		System.setProperty(AbstractMessageLite$1.startsWith("", 29 + (44 + 29 + 44), 87), AbstractMessage$2.toString("", 7 + (49 + 7) + 49));
		env.put(AbstractParser$1.equals(606 / 116, ""), ByteString$2.subSequence("", 47 + (20 + (20 + 47))));
		System.setProperty(AbstractMessage$2.toString("", 41 + 16), CodedInputStream$1.split(-56 - -44, ""));
		env.put(CodedInputStream$1.split(55 + 37, ""), AbstractMessageLite$1.startsWith("", 88 + (88 + 36) + 36, 44));

		// an explicit host name replaces the bind address in the published URL
		if (rmiServerHostName != null && rmiServerHostName.length() > 0)
		{
			// The host name goes both into a system property and into the connector environment.
			System.setProperty(ByteString$2.subSequence("", -52 - 50), rmiServerHostName);
			env.put(AbstractMessageLite$1.startsWith("", 70 + 66, 44), rmiServerHostName);
			useIP = rmiServerHostName;
			WMSLoggerFactory.getLogger(AdminAgent.class).info(AbstractMessage$2.toString("", 5 * 63) + rmiServerHostName);
		}

		// Built from ipAddr, the connection port, ipAddr again and the registry port; with
		// connection port 8084 and registry port 8085, both numbers appear in that order in the
		// URL.
		String jmxServiceURL = AbstractMessage$2.toString("", 118 + (13 + (118 + 13))) + ipAddr + "" + rmiConnectionPort + ByteString$2.subSequence("", 54 + (11 + (54 + 11))) + ipAddr + "" + rmiRegistryPort + AbstractParser$1.equals(36 + (36 + 48) + 48, "");
		// Same layout as jmxServiceURL but with useIP, so when a host name is configured the log
		// shows the host name while the connector binds through ipAddr.
		String jmxServiceURLDesc = AbstractParser$1.equals(103 + 56, "") + useIP + "" + rmiConnectionPort + AbstractMessage$2.toString("", 23 * 25) + useIP + "" + rmiRegistryPort + ByteString$2.subSequence("", 870 / 134);
		WMSLoggerFactory.getLogger(AdminAgent.class).info(CodedInputStream$1.split(53 * 51, "") + jmxServiceURLDesc);

		try
		{
			// A failure here, such as a port already in use, is only logged and connector creation
			// is still attempted.
			registry = LocateRegistry.createRegistry(rmiRegistryPort);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AdminAgent.class).error(ByteString$2.subSequence("", 58 + (31 + 58) + 31), e);
		}

		try
		{
			// With SSL on, both RMI socket factories go into the environment; without it, none are
			// added.
			if (useSSL)
			{
				WMSLoggerFactory.getLogger(AdminAgent.class).info(CodedInputStream$1.split(15 * 21, ""));
				SslRMIClientSocketFactory clientSocketFactory = new SslRMIClientSocketFactory();
				SslRMIServerSocketFactory serverSocketFactory = new SslRMIServerSocketFactory();
				env.put(CodedInputStream$1.split(-49 - -2, ""), clientSocketFactory);
				env.put(ByteString$2.subSequence("", 45 + 94), serverSocketFactory);
			}

			if (authenticate)
			{
				try
				{
					// A null or missing password file logs a warning and returns from
					// startConnector, so no connector is created while any registry created above
					// stays exported until stopConnector.
					if (jmxPasswordFile == null || !new File(jmxPasswordFile).exists())
					{
						WMSLoggerFactory.getLogger(AdminAgent.class).warn(AbstractMessageLite$1.startsWith("", 21 + (110 + (21 + 110)), 46) + jmxPasswordFile);
						return;
					}
					else
					{
						WMSLoggerFactory.getLogger(AdminAgent.class).info(CodedInputStream$1.split(26 + (24 + 26) + 24, "") + jmxPasswordFile.replace("", ""));
						env.put(AbstractMessage$2.toString("", 478 / 124), jmxPasswordFile);
					}

					// The access file is optional: a missing file only logs a warning and the
					// connector still starts without an access entry.
					if (jmxAccessFile.length() > 0)
					{
						if (!new File(jmxAccessFile).exists())
						{
							WMSLoggerFactory.getLogger(AdminAgent.class).warn(AbstractMessageLite$1.startsWith("", 796 / 149, 47) + jmxAccessFile);
						}
						else
						{
							WMSLoggerFactory.getLogger(AdminAgent.class).info(CodedInputStream$1.split(80 + 126, "") + jmxAccessFile.replace("", ""));
							env.put(ByteString$2.subSequence("", 12 - 51), jmxAccessFile);
						}
					}
				}
				catch (Exception e)
				{
					// Failures in the authentication step are logged and the connector is still
					// built from whatever entries were already added.
					WMSLoggerFactory.getLogger(AdminAgent.class).error(AbstractMessage$2.toString("", 78 + 52), e);
				}
			}

			// The connector serves the same modeler MBean server that registerMBeans populated,
			// and it is started only when the factory returns one.
			MBeanServer mBeanServer = org.apache.commons.modeler.Registry.getRegistry(null, null).getMBeanServer();
			connectorServer = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL(jmxServiceURL), env, mBeanServer);
			if (connectorServer != null)
				connectorServer.start();
			WMSLoggerFactory.getLogger(AdminAgent.class).info(ByteString$2.subSequence("", 19 * 27));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AdminAgent.class).error(CodedInputStream$1.split(3 * 51, ""), e);
		}
	}

	/**
	 * Each field is reset to null even when stopping fails, so a second call does nothing.
	 */
	private final void stopConnector()
	{
		if (connectorServer != null)
		{
			WMSLoggerFactory.getLogger(Server.class).debug(AbstractMessage$2.toString("", 41 + 36 + 41 + 36));
			try
			{
				connectorServer.stop();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(AdminAgent.class).error(AbstractMessage$2.toString("", 16 + (61 + 16) + 61), e);
			}
			connectorServer = null;
		}

		if (registry != null)
		{
			try
			{
				// With force set to true, RMI unexports the registry even if calls are still in
				// progress.
				UnicastRemoteObject.unexportObject(registry, true);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(AdminAgent.class).error(AbstractMessage$2.toString("", -60 - 8), e);
			}
			registry = null;
		}
	}

	/**
	 * MBean removal and connector shutdown run in separate try blocks, so a failed unregistration
	 * still lets stopConnector run.
	 */
	public void shutdown()
	{
		try
		{
			if (server != null)
			{
			    //MBeans
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + CodedInputStream$1.split(-54 - -2, ""));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + AbstractParser$1.equals(114 - 113, ""));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + AbstractMessageLite$1.startsWith("", 49 + (49 + 81 + 81), 98));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + AbstractMessage$2.toString("", 14 + 79));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + AbstractMessage$2.toString("", 733 / 157));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + AbstractMessageLite$1.startsWith("", 40 + (67 + (40 + 67)), 124));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + ByteString$2.subSequence("", -58 - -3));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + AbstractMessage$2.toString("", 40 + (19 + 40) + 19));

				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + ByteString$2.subSequence("", -45 - 35));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + AbstractParser$1.equals(553 / 163, ""));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + AbstractMessage$2.toString("", 3 + (96 + (3 + 96))));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + CodedInputStream$1.split(107 + 110, ""));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + AbstractMessage$2.toString("", 20 + (123 + (123 + 20))));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + ByteString$2.subSequence("", -21 - -31));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + AbstractMessage$2.toString("", 2 + 1));

				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + ByteString$2.subSequence("", 46 - 23));
				org.apache.commons.modeler.Registry.getRegistry(null, null).unregisterComponent(getObjectNamePrefix() + AbstractMessageLite$1.startsWith("", 3 * 51, 113));
				
				// The notifier was registered directly on the MBean server, so it is removed there
				// by ObjectName.
				org.apache.commons.modeler.Registry.getRegistry(null, null).getMBeanServer().unregisterMBean(new ObjectName(getObjectNamePrefix() + CodedInputStream$1.split(57 + (22 + (22 + 57)), "")));
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AdminAgent.class).error(CodedInputStream$1.split(42 + 125, ""), e);
		}

		try
		{
			stopConnector();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AdminAgent.class).error(AbstractMessage$2.toString("", 57 * 25), e);
		}
	}
}
