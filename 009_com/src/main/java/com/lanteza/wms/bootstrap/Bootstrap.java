package com.lanteza.wms.bootstrap;

import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.admin.AdminAgent;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.server.Http2RequestDecoder;
import com.lanteza.wms.server.RtmpRequestDecoder;
import com.lanteza.wms.server.RtmpResponseEncoder;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.server.ServerHandler;
import com.lanteza.wms.server.ServerWatchdog;
import com.lanteza.wms.server.SubCL;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.util.ApplicationUtils;
import com.lanteza.wms.util.ServerUtils;
import com.lanteza.wms.util.VHostUtils;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.vhost.VHostItem;
import com.lanteza.wms.vhost.VHostList;
import com.lanteza.wms.vhost.VHostSingleton;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;

import org.apache.log4j.PropertyConfigurator;
import org.apache.mina.common.ThreadModel;
import org.apache.mina.common.support.WriteListenerFilter;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.demux.DemuxingProtocolCodecFactory;
import org.apache.mina.filter.executor.ExecutorExecutor;
import org.apache.mina.filter.executor.ExecutorFilter;
import org.apache.mina.transport.socket.nio.SocketAcceptor;
import org.apache.mina.transport.socket.nio.SocketAcceptorConfig;


/**
 * The start's statics: server home, configuration location, run mode and native platform.
 * The configuration is read from files under the server home (no configuration URL, no service mode,
 * not an appliance).
 */
public class Bootstrap
{
	private static String serverHome = new File(System.getProperty("user.dir")).getAbsolutePath();

	public static String getServerHome(int which)
	{
		return serverHome;
	}

	public static String getConfigURL()
	{
		return null;
	}

	public static boolean isServerURLConfig()
	{
		return getConfigURL() != null;
	}

	public static String getVHostsXMLURL()
	{
		return getServerHome(1) + File.separator + "conf" + File.separator + "VHosts.xml";
	}

	public static boolean isRunModeService()
	{
		return false;
	}

	public static boolean isClearCaster()
	{
		return false;
	}

	public static String getClearCasterStorageHome()
	{
		return getServerHome(2);
	}

	public static String getNativeOS()
	{
		return System.getProperty("os.name");
	}

	public static String getNativeArchitecture()
	{
		return System.getProperty("os.arch");
	}

	/**
	 * Starts the server. The first argument is the server home (default: the working folder), whose conf/
	 * holds log4j.properties, Server.xml and VHosts.xml. Without licence data the key check stops the start.
	 */
	public static void main(String[] args)
	{
		if (args.length > 0)
			serverHome = new File(args[0]).getAbsolutePath();
		String confDir = serverHome + File.separator + "conf" + File.separator;
		PropertyConfigurator.configure(confDir + "log4j.properties");

		Server server = Server.getInstance();
		VHostSingleton.setServer(server);
		ServerUtils.loadConfigFile(server, confDir + "Server.xml");

		SubCL licenseCheck = null;
		try
		{
			if (!ApplicationUtils.isGood())
				ApplicationUtils.gs("");
			licenseCheck = new SubCL();
			checkLicense(licenseCheck, licenseKey());
		}
		catch (RuntimeException e)
		{
			WMSLoggerFactory.getLogger(Bootstrap.class).error("Bootstrap.main: the licence check stopped the start: " + e, e);
			System.exit(1);
		}
		server.setLicenseCheck(licenseCheck);
		start(server);
		new ServerWatchdog(server, 500).start();
	}

	/** SubCL.cs logs its error block and returns non-zero when it refuses the key: that stops the start as a failed check does. */
	static void checkLicense(SubCL licenseCheck, byte[] key)
	{
		int result = licenseCheck.cs(key);
		if (result != 0)
			throw new IllegalStateException("SubCL.cs refused the key: " + result);
	}

	/** The start behind the licence check: the server listeners hear create and config-loaded, the VHosts and their acceptors start, then the listeners hear init. */
	static void start(Server server)
	{
		server.notifyServerCreate();
		server.notifyServerConfigLoaded();
		VHostList vhostList = new VHostList();
		vhostList.loadConfig();
		new AdminAgent(server, vhostList).start(server.getJmxRemoteConfig());
		for (VHostItem vhostItem : vhostList.getVHostItems())
		{
			VHost vhost = (VHost)VHostSingleton.getInstance(vhostItem.getName(), true);
			VHostSingleton.init(vhostItem.getName(), vhostItem.getConfigDir());
			for (HostPort hostPort : vhost.getHostPortsList())
				startAcceptor(server, vhost, hostPort);
			vhost.startStartupStreams();
		}
		server.notifyServerInit();
	}

	/** The licence key that SubCL.cs verifies: the connection key (lc) mixed with the licence data's key pool, as the connection counters mix it. */
	private static byte[] licenseKey()
	{
		byte[] key = new byte[ModuleConnect.lc.length];
		byte[] pool = ((BigInteger)MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("", 97 + (97 + 11 + 11), 126))).toByteArray();
		for (int i = 0; i < key.length; i++)
			key[i] = (byte)(ModuleConnect.lc[i] ^ pool[(i + 11) % pool.length]);
		return key;
	}

	/** Listens on a HostPort: SSL (secure ports), the write filter, the RTMP/HTTP and HTTP/2 codec and the VHost's handler pool in front of a ServerHandler. */
	private static void startAcceptor(Server server, VHost vhost, HostPort hostPort)
	{
		try
		{
			SocketAcceptor acceptor = new SocketAcceptor(Math.max(1, hostPort.getProcessorCount()), new ExecutorExecutor(vhost.getTransportThreadPool().getExecutor()));
			SocketAcceptorConfig config = new SocketAcceptorConfig();
			config.setThreadModel(ThreadModel.MANUAL);
			hostPort.configureSocketAcceptor(config);
			if (hostPort.isSecure())
				VHostUtils.configureSSL(vhost, null, hostPort, config);
			DemuxingProtocolCodecFactory codecFactory = new DemuxingProtocolCodecFactory();
			codecFactory.register(RtmpRequestDecoder.class);
			codecFactory.register(Http2RequestDecoder.class);
			codecFactory.register(new RtmpResponseEncoder());
			config.getFilterChain().addLast("writeListener", new WriteListenerFilter());
			config.getFilterChain().addLast("codec", new ProtocolCodecFilter(codecFactory));
			config.getFilterChain().addLast("executor", new ExecutorFilter(new ExecutorExecutor(vhost.getHandlerThreadPool().getExecutor())));
			ServerHandler handler = new ServerHandler(vhost.getName(), hostPort.isSecure(), hostPort, server);
			acceptor.bind(new InetSocketAddress(hostPort.getAddress(), hostPort.getPort()), handler, config);
			vhost.addAcceptor(hostPort, acceptor, handler);
		}
		catch (IOException e)
		{
			WMSLoggerFactory.getLogger(Bootstrap.class).error("Bootstrap.startAcceptor: " + hostPort, e);
		}
	}
}
