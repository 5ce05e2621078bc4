package com.lanteza.wms.server;

import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.RandomIdGenerator;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.client.ConnectionCounterSimple;
import com.lanteza.wms.client.ConnectionHolder;
import com.lanteza.wms.client.IConnectionValidator;
import com.lanteza.wms.client.ILicenseValidator;
import com.lanteza.wms.client.LicenseCounter;
import com.lanteza.wms.client.LicenseHolder;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.transcoder.model.TranscoderContextServer;
import com.lanteza.wms.transport.udp.UDPPortManager;
import com.lanteza.wms.transport.udp.UDPPortSharingManager;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.ThreadPool;
import com.lanteza.wms.vhost.VHost;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.log4j.Level;

/**
 * The server: one per process. Holds the server-wide settings, counters, thread pools and
 * listeners; the licence check (decodeSS) refuses, as no licence data is held.
 */
public class Server implements IServer
{
	/** Told of each log line that carries stream values. */
	public interface ILogNotify
	{
		public void onLog(Level level, String message, IMediaStream stream, String streamName, String clientIP, int resultCode, String resultDesc);
	}

	/** Licensed uses of one kind since the last report: {uses, highest}. Nothing in the build records any. */
	public static class LicenseSessionTracker
	{
		public long[] getAndClear(byte[] key)
		{
			return new long[2];
		}
	}

	/** Protocols used since the last report, per direction. Nothing in the build records any. */
	public static class ProtocolUsageSessionTracker
	{
		public boolean[][] getAndClear(byte[] key)
		{
			return new boolean[2][32];
		}
	}

	/** Times a feature was taken up since the last report. Nothing in the build records any. */
	public static class AcquireCountTracker
	{
		public long getAndClearAcquireCount()
		{
			return 0;
		}
	}

	/** Thumbnail sessions and images since the last report. Nothing in the build records any. */
	public static class ThumbnailerUsageTracker
	{
		public long[] getAndClearAcquireCount()
		{
			return new long[2];
		}
	}

	/** REST calls since the last report. Nothing in the build records any. */
	public static class RESTUsageTracker
	{
		public long[] getAndClearUsage()
		{
			return new long[4];
		}
	}

	/** Push publish destinations used since the last report. Nothing in the build records any. */
	public static class PushPublishUsageTracker
	{
		public long getAndClearDestinationIDCount()
		{
			return 0;
		}
	}

	private static final int PROTOCOL_COUNT = 10;
	private static final int LICENSE_TYPE_COUNT = 20;

	public static boolean debugWOWZProtocol = false;
	public static ILogNotify logNotifier = null;

	private static Server instance = null;

	private final WMSProperties properties = new WMSProperties();
	private final WMSProperties managerProperties = new WMSProperties();
	private final List<IServerNotify> serverListeners = new ArrayList<IServerNotify>();
	private final List<String> adminInterfaceObjectList = new ArrayList<String>();

	private final ConnectionCounter connectionCounter = new ConnectionCounter();
	private final ConnectionCounterSimple[] connectionCounters = new ConnectionCounterSimple[PROTOCOL_COUNT];
	private final IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	private final IOPerformanceCounter[] ioPerformanceCounters = new IOPerformanceCounter[PROTOCOL_COUNT];
	private final LicenseCounter[] licenseCounters = new LicenseCounter[LICENSE_TYPE_COUNT];
	private final Map<Integer, LicenseSessionTracker> licenseTrackers = new HashMap<Integer, LicenseSessionTracker>();
	private final ProtocolUsageSessionTracker protocolUsageTracker = new ProtocolUsageSessionTracker();
	private final TranscoderUsageTracker transcoderUsageTracker = new TranscoderUsageTracker();
	private final AcquireCountTracker transcoderVODUsageTracker = new AcquireCountTracker();
	private final ThumbnailerUsageTracker thumbnailerUsageTracker = new ThumbnailerUsageTracker();
	private final RESTUsageTracker restUsageTracker = new RESTUsageTracker();
	private final PushPublishUsageTracker pushPublishUsageTracker = new PushPublishUsageTracker();

	private final RandomIdGenerator clientIdGenerator = new RandomIdGenerator();
	private final JMXRemoteConfig jmxRemoteConfig = new JMXRemoteConfig();
	private final String serverGUID = UUID.randomUUID().toString();
	private final String sessionGUID = UUID.randomUUID().toString();
	private final String adminGUID = UUID.randomUUID().toString();
	private final long startTime = System.currentTimeMillis();

	private int coreHandlerPoolSize = Math.max(4, Runtime.getRuntime().availableProcessors() * 2);
	private int coreTransportPoolSize = Math.max(4, Runtime.getRuntime().availableProcessors() * 2);
	private ThreadPool handlerThreadPool = null;
	private ThreadPool transportThreadPool = null;

	private String defaultStreamPrefix = null;
	private String[] userAgents = null;
	private HostPort commandInterfaceHostPort = null;
	private boolean restServerEnabled = false;
	private boolean acceptWOWZConnections = false;
	private boolean debugHttp2 = false;
	private boolean traceHttp2 = false;
	private ServerTuningHandler tuningHandler = null;
	private TranscoderContextServer transcoderContextServer = null;
	private UDPPortManager udpPortManager = null;
	private UDPPortSharingManager udpPortSharingManager = null;
	private SubCL licenseCheck = null;

	/** Without licence data nothing is licensed: the validators refuse. */
	private final IConnectionValidator connectionValidator = new IConnectionValidator()
	{
		public boolean validateConnection(ConnectionCounter counter, ConnectionHolder holder, byte[] licenseCounts)
		{
			return false;
		}
	};

	private final ILicenseValidator licenseValidator = new ILicenseValidator()
	{
		public boolean validateLicense(LicenseCounter counter, LicenseHolder holder, byte[] licenseCounts)
		{
			return false;
		}
	};

	private Server()
	{
		for (int i = 0; i < PROTOCOL_COUNT; i++)
		{
			connectionCounters[i] = new ConnectionCounterSimple();
			ioPerformanceCounters[i] = new IOPerformanceCounter();
		}
		for (int i = 0; i < LICENSE_TYPE_COUNT; i++)
		{
			licenseCounters[i] = new LicenseCounter(i);
			licenseTrackers.put(Integer.valueOf(i), new LicenseSessionTracker());
		}
	}

	public static synchronized Server getInstance()
	{
		if (instance == null)
			instance = new Server();
		return instance;
	}

	/** The licence key check: no licence data is held, so every key is refused. */
	public static boolean decodeSS(String key)
	{
		return false;
	}

	/** String decoder of a hidden-string site: decodes nothing and returns its String argument. */
	public static String fS(byte[] key, String s)
	{
		return s;
	}

	/** A storage path with ${name} references expanded: the VHost's config home, then system properties and environment. */
	public static String decodeStorageDir(IVHost vhost, String path)
	{
		Map<String, String> vars = new HashMap<String, String>();
		if (vhost != null)
			vars.put("com.lanteza.wms.context.VHostConfigHome", vhost.getHomePath());
		return SystemUtils.expandEnvironmentVariables(path, vars);
	}

	/** The text of a config file, or null when it can't be read. */
	public static String readXMLConfig(String path)
	{
		try
		{
			return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			return null;
		}
	}

	/** Writes a config file; false when it can't be written. */
	public static boolean writeXMLConfig(String path, String data)
	{
		try
		{
			File file = new File(path);
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
			return true;
		}
		catch (IOException e)
		{
			WMSLoggerFactory.getLogger(Server.class).error("Server.writeXMLConfig: " + path, e);
			return false;
		}
	}

	public void addServerListener(IServerNotify listener)
	{
		synchronized (serverListeners)
		{
			serverListeners.add(listener);
		}
	}

	/** Tells the server listeners that the server was made (the start calls it once the licence check passed). */
	public void notifyServerCreate()
	{
		for (IServerNotify listener : getServerListeners())
			listener.onServerCreate(this);
	}

	/** Tells the listeners that take it (IServerNotify2) that the server's configuration was read. */
	public void notifyServerConfigLoaded()
	{
		for (IServerNotify listener : getServerListeners())
			if (listener instanceof IServerNotify2)
				((IServerNotify2)listener).onServerConfigLoaded(this);
	}

	/** Tells the server listeners that the VHosts and their acceptors have started. */
	public void notifyServerInit()
	{
		for (IServerNotify listener : getServerListeners())
			listener.onServerInit(this);
	}

	private List<IServerNotify> getServerListeners()
	{
		synchronized (serverListeners)
		{
			return new ArrayList<IServerNotify>(serverListeners);
		}
	}

	public List<String> getAdminInterfaceObjectList()
	{
		return adminInterfaceObjectList;
	}

	public WMSProperties getProperties()
	{
		return properties;
	}

	public WMSProperties getManagerProperties()
	{
		return managerProperties;
	}

	public ConnectionCounter getConnectionCounter()
	{
		return connectionCounter;
	}

	public ConnectionCounterSimple getConnectionCounter(int protocol)
	{
		return connectionCounters[protocol];
	}

	public IOPerformanceCounter getIoPerformanceCounter()
	{
		return ioPerformanceCounter;
	}

	public IOPerformanceCounter getIoPerformanceCounter(int protocol)
	{
		return ioPerformanceCounters[protocol];
	}

	public LicenseCounter getLicenseCounter(int licenseType)
	{
		return licenseCounters[licenseType];
	}

	public LicenseSessionTracker getLicenseTracker(int licenseType)
	{
		return licenseTrackers.get(Integer.valueOf(licenseType));
	}

	public ProtocolUsageSessionTracker getProtocolUsageTracker()
	{
		return protocolUsageTracker;
	}

	public TranscoderUsageTracker getTranscoderUsageTracker()
	{
		return transcoderUsageTracker;
	}

	public AcquireCountTracker getTranscoderVODUsageTracker()
	{
		return transcoderVODUsageTracker;
	}

	public ThumbnailerUsageTracker getThumbnailerUsageTracker()
	{
		return thumbnailerUsageTracker;
	}

	public RESTUsageTracker getRESTUsageTracker()
	{
		return restUsageTracker;
	}

	public PushPublishUsageTracker getPushPublishUsageTracker()
	{
		return pushPublishUsageTracker;
	}

	public IConnectionValidator getConnectionValidator()
	{
		return connectionValidator;
	}

	public ILicenseValidator getLicenseValidator()
	{
		return licenseValidator;
	}

	public RandomIdGenerator getClientIdGenerator()
	{
		return clientIdGenerator;
	}

	public JMXRemoteConfig getJmxRemoteConfig()
	{
		return jmxRemoteConfig;
	}

	public String getServerGUID()
	{
		return serverGUID;
	}

	public String getSessionGUID()
	{
		return sessionGUID;
	}

	public String getAdminGUID()
	{
		return adminGUID;
	}

	public synchronized ThreadPool getHandlerThreadPool()
	{
		if (handlerThreadPool == null)
		{
			handlerThreadPool = new ThreadPool(null, "Handler");
			handlerThreadPool.init(coreHandlerPoolSize);
		}
		return handlerThreadPool;
	}

	public synchronized ThreadPool getTransportThreadPool()
	{
		if (transportThreadPool == null)
		{
			transportThreadPool = new ThreadPool(null, "Transport");
			transportThreadPool.init(coreTransportPoolSize);
		}
		return transportThreadPool;
	}

	public int getCoreTransportPoolSize()
	{
		return coreTransportPoolSize;
	}

	public void setCoreHandlerPoolSize(int size)
	{
		this.coreHandlerPoolSize = size;
	}

	public void setCoreTransportPoolSize(int size)
	{
		this.coreTransportPoolSize = size;
	}

	public String getDefaultStreamPrefix()
	{
		return defaultStreamPrefix;
	}

	public void setDefaultStreamPrefix(String defaultStreamPrefix)
	{
		this.defaultStreamPrefix = defaultStreamPrefix;
	}

	public String getHTTPHeaderServer()
	{
		return ReleaseInfo.getProject().replace(" ", "") + "/" + ReleaseInfo.getVersion();
	}

	public String getRTMPTHeaderServer()
	{
		return getHTTPHeaderServer();
	}

	public String[] getUserAgents()
	{
		return userAgents;
	}

	public void setUserAgents(String[] userAgents)
	{
		this.userAgents = userAgents;
	}

	public void setCommandInterfaceHostPort(HostPort hostPort)
	{
		this.commandInterfaceHostPort = hostPort;
	}

	public void setRestServerEnabled(boolean restServerEnabled)
	{
		this.restServerEnabled = restServerEnabled;
	}

	public boolean isAcceptWOWZConnections()
	{
		return acceptWOWZConnections;
	}

	public boolean debugHttp2Connections()
	{
		return debugHttp2;
	}

	public boolean traceHttp2Connections()
	{
		return traceHttp2;
	}

	public synchronized ServerTuningHandler getTuningHandler()
	{
		if (tuningHandler == null)
			tuningHandler = new ServerTuningHandler();
		return tuningHandler;
	}

	public synchronized TranscoderContextServer getTranscoderContextServer()
	{
		if (transcoderContextServer == null)
			transcoderContextServer = new TranscoderContextServer();
		return transcoderContextServer;
	}

	public synchronized UDPPortManager getUDPPortManager()
	{
		if (udpPortManager == null)
			udpPortManager = new UDPPortManager();
		return udpPortManager;
	}

	public synchronized UDPPortSharingManager getUDPPortSharingManager()
	{
		if (udpPortSharingManager == null)
			udpPortSharingManager = new UDPPortSharingManager();
		return udpPortSharingManager;
	}

	/** A new VHost was made; the server keeps no state of its own per VHost. */
	public void onNewVHost(VHost vhost)
	{
	}

	/** Puts the server's running time (seconds) into the log values. */
	public void updateLoggingDuration()
	{
		WMSLoggerFactory.putGlobalLogValue("x-duration", (Object)Double.valueOf((System.currentTimeMillis() - startTime) / 1000.0));
	}

	/** The licence check that the watchdog repeats (set by the start once the key check passed). */
	public void setLicenseCheck(SubCL licenseCheck)
	{
		this.licenseCheck = licenseCheck;
	}

	/** Runs every watchdog interval: repeats the licence check when it is due (the VHosts run their own watchdogs). */
	public void doWatchdog()
	{
		if (licenseCheck != null)
			licenseCheck.pg();
	}
}
