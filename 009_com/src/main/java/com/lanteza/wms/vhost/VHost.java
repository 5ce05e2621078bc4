package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.io.IOScheduler;
import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.NoMBean;
import com.lanteza.util.RandomIdGenerator;
import com.lanteza.wms.admin.AdminServerNotifier;
import com.lanteza.wms.application.IApplicationNotify;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.authentication.AuthenticationList;
import com.lanteza.wms.client.ClientID;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.client.ConnectionCounterSimple;
import com.lanteza.wms.client.ConnectionHolder;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.client.IConnectionNotify;
import com.lanteza.wms.client.IConnectionValidator;
import com.lanteza.wms.client.ILicenseNotify;
import com.lanteza.wms.client.ILicenseValidator;
import com.lanteza.wms.client.LicenseCounter;
import com.lanteza.wms.client.LicenseHolder;
import com.lanteza.wms.dvr.model.DvrStoreList;
import com.lanteza.wms.http.HTTPProviderContext;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerContext;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerList;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerAdapter;
import com.lanteza.wms.livestreamrecord.manager.ILiveStreamRecordManager;
import com.lanteza.wms.livestreamrecord.manager.LiveStreamRecordManager;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterConnection;
import com.lanteza.wms.mediacaster.MediaCasterID;
import com.lanteza.wms.mediacaster.MediaCasterList;
import com.lanteza.wms.mediacaster.MediaCasterSettings;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.netconnection.NetConnectionConnection;
import com.lanteza.wms.netconnection.NetConnectionID;
import com.lanteza.wms.pushpublish.manager.IPushPublishManager;
import com.lanteza.wms.pushpublish.manager.PushPublishManager;
import com.lanteza.wms.pushpublish.model.PushPublishContext;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.transport.RTPUDPDatagramConfig;
import com.lanteza.wms.rtp.transport.UDPTransportManager;
import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.MediaReaderList;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.stream.MediaWriterList;
import com.lanteza.wms.stream.livedvr.DvrRecorderList;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerList;
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderList;
import com.lanteza.wms.timedtext.cea608.CEACaptionConversionContext;
import com.lanteza.wms.timedtext.model.TimedTextProviderConfiguration;
import com.lanteza.wms.transcoder.thumbnailer.ThumbnailerContext;
import com.lanteza.wms.transcoder.vod.TranscoderVODContext;
import com.lanteza.wms.util.IdleWorkersUtil;
import com.lanteza.wms.webrtc.model.WebRTCContext;
import com.lanteza.wms.websocket.model.IWebSocketSession;
import com.lanteza.wms.websocket.model.WebSocketContext;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReentrantReadWriteLock;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class VHost implements IVHost, IVHostHTTPStreamerRequestValidator,IVHostRTSPRequestValidator {
	public static final String XMLFILE_RESOURCE_PREFIX = "resource://";
	public static final String XMLFILE_RESOURCE_PATH = "";
	public static final String PROPNAME_WEBRTC_CONTEXT = "WebRTC-Context";
	public static final String AUTHENTICATION_XML = "Authentication.xml";
	public static final String STREAMS_XML = "Streams.xml";
	public static final String MEDIAREADERS_XML = "MediaReaders.xml";
	public static final String MEDIAWRITERS_XML = "MediaWriters.xml";
	public static final String MP3TAGS_XML = "MP3Tags.xml";
	public static final String CEACAPTIONCONVERSION_XML = "CEACaptionConversion.xml";
	public static final String HTTPSTREAMERS_XML = "HTTPStreamers.xml";
	public static final String LIVESTREAMPACKETIZERS_XML = "LiveStreamPacketizers.xml";
	public static final String LIVESTREAMTRANSCODERS_XML = "LiveStreamTranscoders.xml";
	public static final String DVR_XML = "";
	public static final String VHOST_XML = "VHost.xml";
	public static final String MEDIACASTERS_XML = "MediaCasters.xml";
	public static final String RTP_XML = "";
	public static final String STARTUPSTREAMS_XML = "StartupStreams.xml";
	public static final String TIMEDTEXTPROVIDERS_XML = "TimedTextProviders.xml";
	public static final String MEDIACACHESOURCETEMPLATES_XML = "MediaCacheSourceTemplates.xml";
	public static final String HOSTPORTTEMPLATES_XML = "HostPortTemplates.xml";
	public static final String PUSHPUBLISHPROFILES_XML = "PushPublishProfiles.xml";
	public static final String PUSHPUBLISHPROFILESCUSTOM_XML = "PushPublishProfilesCustom.xml";
	public static final String MP4TAGS_XML = "MP4Tags.xml";
	public static final int NETCONNECTIONS_IDLE_FREQUENCY_DEFAULT = 250;
	public static final int UNIDENTIFIED_SESSION_TIMEOUT_DEFAULT = 30000;

	private Map<Integer, IClient> clients = new HashMap<Integer, IClient>();
	private Map applications = new HashMap();

	private ClientID clientId = new ClientID(100);
	private NetConnectionID netConnectionIdSource = new NetConnectionID(100);
	private MediaCasterID mediaCasterId = new MediaCasterID(100);

	private int clientTimeout = 90 * 1000;
	private int clientIdleFrequency = 250;
	private int rtpIdleFrequency = 1000;
	private int connectionBurst = 25;
	private int netConnectionIdleFrequency = 250;
	private int applicationTimeout = 6000;
	private int pingTimeout = 12000;
	private int connectTimeoutMs = 8000;
	private int maximumPendingWriteBytes = 0;
	private int bufferSize = 0x80000;
	private int maximumSetBufferTime = 0;
	private int idleWorkerCount = 4;
	private int idleCheckFrequency = 100;
	private int idleMinimumWaitTime = 5;
	private int heartbeatIntervalMs = 2000;
	private int unidentifiedSessionTimeout = UNIDENTIFIED_SESSION_TIMEOUT_DEFAULT;
	private long lastUnidentifiedCheckTime = -1;

	private int coreTransportPoolSize = 0;
	private int coreHandlerPoolSize = 0;
	private int fileIOPoolSize = 20;

	private VHostWatchdog watchdog = null;

	private HostPortList hostPortList = new HostPortList();
	private HostPort adminInterfaceHostPort = null;
	private int maxHostPorts = 2;
	private HostPortConfig hostPortConfig = new HostPortConfig();

	private MediaCasterSettings mediaCasterSettings = new MediaCasterSettings();
	private MediaCasterList mediaCasterList = new MediaCasterList();

	private AuthenticationList authenticationList = new AuthenticationList();

	private Map acceptors = new HashMap();
	private StreamList streamList = new StreamList();

	private MediaReaderList mediaReaderList = new MediaReaderList();
	private MediaWriterList mediaWriters = new MediaWriterList();

	private String configDir = null;

	protected WMSProperties properties = new WMSProperties();
	protected WMSProperties managerProperties = new WMSProperties();

	private ThreadPool threadPool = null;
	private ThreadPool handlerThreadPool = null;

	private String name;

	private NetConnectionConnection netConnectionConnection = null;
	private MediaCasterConnection mediaCasterConnection = null;

	// Application listeners
	private Set<IApplicationNotify> applicationListeners = new HashSet<IApplicationNotify>();

	// Acceptor listeners
	private Set<IAcceptorNotify> acceptorListeners = new HashSet<IAcceptorNotify>();

	private IOScheduler ioScheduler = new IOScheduler();
	
	// Performance accounting
	private IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	private IOPerformanceCounter ioCounters[] = new IOPerformanceCounter[10];

	// Sessions
	private ConnectionCounter connectionCounter = new ConnectionCounter();
	
	// Licenses
	private LicenseCounter licenseCounters[] = new LicenseCounter[20];
	private LicenseValidator licenseValidator = new LicenseValidator(this);

	// Counter and validator for each connection type
	private ConnectionCounterSimple connectionCounters[] = new ConnectionCounterSimple[10];
	private ConnectionValidator connectionValidator = new ConnectionValidator(this);

	private IServer server = null;

	private ElapsedTimer elapsedTimer = new ElapsedTimer();

	private int connectionLimit = 0;

	public Map mp3TagMap = new HashMap();

	public CEACaptionConversionContext ceaCaptionConversionContext = new CEACaptionConversionContext();
	
	public Map mp4TagMap = new HashMap();

	private WMSReadWriteLock applicationLock = new WMSReentrantReadWriteLock();

	private boolean enabled = true;

	private IdleWorkersUtil idleWorkers = null;

	private VHostSessionMap sessionMap = new VHostSessionMap(this);

	private String byteArrayOutputStreamBaseClassPath = "";
	private Class byteArrayOutputStreamBaseClass = null;

	private RTPContext rtpContext = new RTPContext(this);

	private WebRTCContext webRtcContext = new WebRTCContext(this);

	private HTTPStreamerContext httpStreamerContext = new HTTPStreamerContext(this);

	private TranscoderVODContext transcoderVodContext = new TranscoderVODContext(this);
	
	private ThumbnailerContext thumbnailerContext = new ThumbnailerContext(this);
	
	private RTPUDPDatagramConfig rtpDatagramConfigIncoming = new RTPUDPDatagramConfig();
	private RTPUDPDatagramConfig rtpDatagramConfigOutgoing = new RTPUDPDatagramConfig();

	private boolean licenseChecked = false;

	private RandomIdGenerator clientIdGenerator = null;
	
	private Properties dynamicLogProperties = null;

	private UDPTransportManager udpTransportManager = new UDPTransportManager();

	private HTTPStreamerList httpStreamerList = new HTTPStreamerList();
	private Map<String, IHTTPStreamerAdapter> httpStreamerAdapters = new HashMap<String, IHTTPStreamerAdapter>();

	private LiveStreamPacketizerList livePacketizerList = new LiveStreamPacketizerList();
	
	private LiveStreamTranscoderList liveStreamTranscoderList = new LiveStreamTranscoderList();
	
	private TimedTextProviderConfiguration timedTextProviderConfig = new TimedTextProviderConfiguration();

	private DvrRecorderList dvrRecorderList = new DvrRecorderList();
	
	private List<StartupStream> startupStreams = new ArrayList<StartupStream>();

	private int intProperty = 0;

	private ILiveStreamRecordManager liveStreamRecordManager = new LiveStreamRecordManager();
	
	private IPushPublishManager pushPublishManager = new PushPublishManager();
	
	private boolean acceptingConnections = true;

	private IVHostHTTPStreamerRequestValidator httpStreamerRequestValidator = this;
	
	private int httpReadBufferSize = 2048;
	private int httpWriteBufferSize = 2048;
	
	private IVHostRTSPRequestValidator rtspRequestValidator = this;
	
	private PushPublishContext pushPublishContext = new PushPublishContext(this);

	private DvrStoreList dvrStoreList = new DvrStoreList();

	private WebSocketContext webSocketContext = new WebSocketContext();
	
	private HTTPProviderContext httpProviderContext = new HTTPProviderContext();

	private List<IWebSocketSession> webSocketSessions = new ArrayList<IWebSocketSession>();

	private DomainToKeyStoreMapList domainToKeyStoreMaps = new DomainToKeyStoreMapList(this);

	private boolean statusFlag = false;

	class LicenseValidator implements ILicenseValidator {
		private VHost vhost = null;

		public LicenseValidator(VHost vhost) {
			this.vhost = vhost;
		}

		@Override
		public boolean validateLicense(LicenseCounter counter, LicenseHolder holder, byte licenseCounts[]) {
			try {
				byte xorKey[] = ((BigInteger) MediaStreamBase.sinfo.get(AbstractParser$1.equals(772 / 254, ""))).toByteArray();
				for (int i = 0; i < licenseCounts.length; i++) {
					licenseCounts[i] ^= xorKey[(i + 2) % xorKey.length];
				}
				
				int t = counter.getLicenseType();
				
				long count = vhost.getLicenseCounter(t).getCurrent();

				boolean limitValidator = true;
				int limit = 0;

				switch (t) {
					case 1:
						limit = vhost.getLiveStreamTranscoderList().getMaximumConcurrentTranscodes();
						if (limit > 0 && count >= limit)
							limitValidator = false;
						break;
					default:
				
						break;
				}

				return ((Server) vhost.server).getLicenseValidator().validateLicense(counter, holder, licenseCounts) && (limitValidator);
			}
			catch(VHost$NullPointerException e) {
				return false;
			}
		}

	}

	class ConnectionValidator implements IConnectionValidator {
		private VHost vhost = null;

		public ConnectionValidator(VHost vhost) {
			this.vhost = vhost;
		}

		@Override
		public boolean validateConnection(ConnectionCounter counter, ConnectionHolder holder, byte licenseCounts[]) {
			byte xorKey[] = ((BigInteger) MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("", 21 + (60 + 21) + 60, 93))).toByteArray();
			for (int i = 0; i < licenseCounts.length; i++) {
				licenseCounts[i] ^= xorKey[(i + 2) % xorKey.length];
			}

			boolean x = ((Server) vhost.server).getConnectionValidator().validateConnection(counter, holder, licenseCounts);
			boolean limitValidator = true;
			
			int limit = vhost.getConnectionLimit();
			if(limit>0) {
				long count = vhost.getConnectionCounter().getCurrent();
				if(count>=limit)
					limitValidator = false;
			}

			if(!limitValidator) {
				try {
					IClient c = holder.getClient();
					if(c!=null) {
						AdminServerNotifier.sendConnectionLicenseLimit(c, AbstractMessage$2.toString("", -57 - 35));
					}
				}
				catch(Exception e) {
					
				}
			}

			return x && (limitValidator);
		}

	}

	class LicenseNotifier implements ILicenseNotify {

		private VHost vhost = null;
		private byte xorKey[] = null;

		public LicenseNotifier(VHost vhost) {
			this.vhost = vhost;

			xorKey = new byte[ModuleConnect.lc.length];
			System.arraycopy(ModuleConnect.lc, 0, xorKey, 0, ModuleConnect.lc.length);

			byte xorKey1[] = ((BigInteger) MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("", -51 - 60, 76))).toByteArray();
			for (int i = 0; i < xorKey.length; i++) {
				xorKey[i] ^= xorKey1[(i + 11) % xorKey1.length];
			}
		}

		// Decodes the counter's output and exits the process if it does not match the expected key
		private final void checkIntegrity(byte licenseCounts[]) {
			try {
				byte counterKey[] = ((BigInteger) MediaStreamBase.sinfo.get(CodedInputStream$1.split(78 - 22, ""))).toByteArray();
				
				for (int i = 0; i < ModuleConnect.lc.length; i++) {
					licenseCounts[i] ^= counterKey[(i + 8) % counterKey.length];
					if (licenseCounts[i] != xorKey[i]) {
						WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(-26 - -35, "^[qz`?)=%(=Metgck&n<<&.?") + licenseCounts[i] + ":" + xorKey[i]);
						System.exit(0);
					}
				}
			}
			catch(VHost$NullPointerException e) {
				
			}
		}

		@Override
		public void onAcceptLicense(LicenseCounter counter, LicenseHolder holder, Date date, long time) {
			try {
				byte licenseCounts[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(xorKey, 0, licenseCounts, 0, ModuleConnect.lc.length);
				vhost.getLicenseCounter(counter.getLicenseType()).incrementAccept(holder, date, time, licenseCounts);
				checkIntegrity(licenseCounts);
			}
			catch(VHost$NullPointerException e) {
				
			}
		}

		@Override
		public void onRejectLicense(LicenseCounter counter, LicenseHolder holder, int reason, Date date, long time) {
			try {
				byte licenseCounts[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(xorKey, 0, licenseCounts, 0, ModuleConnect.lc.length);
				vhost.getLicenseCounter(counter.getLicenseType()).incrementReject(holder, reason, date, time, licenseCounts);
				checkIntegrity(licenseCounts);
			}
			catch(VHost$NullPointerException e) {
				
			}
		}

		@Override
		public void onDisconnect(LicenseCounter counter, LicenseHolder holder, boolean complete, Date date, long time) {
			try {
				byte licenseCounts[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(xorKey, 0, licenseCounts, 0, ModuleConnect.lc.length);
				vhost.getLicenseCounter(counter.getLicenseType()).decrement(holder, complete, date, time, licenseCounts);
				checkIntegrity(licenseCounts);
			}
			catch(VHost$NullPointerException e) {
				
			}
		}

	}

	class ConnectionNotifier implements IConnectionNotify {

		private VHost vhost = null;
		private byte xorKey[] = null;

		public ConnectionNotifier(VHost vhost) {
			this.vhost = vhost;

			xorKey = new byte[ModuleConnect.lc.length];
			System.arraycopy(ModuleConnect.lc, 0, xorKey, 0, ModuleConnect.lc.length);

			byte xorKey1[] = ((BigInteger) MediaStreamBase.sinfo.get(AbstractParser$1.equals(-8 - -10, "-5"))).toByteArray();
			for (int i = 0; i < xorKey.length; i++) {
				xorKey[i] ^= xorKey1[(i + 11) % xorKey1.length];
			}
		}

		// Decodes the counter's output and exits the process if it does not match the expected key
		private final void checkIntegrity(byte connectionCounts[]) {
			byte counterKey[] = ((BigInteger) MediaStreamBase.sinfo.get(ByteString$2.subSequence("", -60 - 17))).toByteArray();

			for (int i = 0; i < ModuleConnect.lc.length; i++) {
				connectionCounts[i] ^= counterKey[(i + 8) % counterKey.length];
				if (connectionCounts[i] != xorKey[i]) {
					WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 53 * 23, 49) + connectionCounts[i] + ":" + xorKey[i]);
					System.exit(0);
				}
			}
		}

		@Override
		public void onAcceptConnection(ConnectionCounter counter, ConnectionHolder holder, Date date, long time) {
			try {
				byte connectionCounts[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(xorKey, 0, connectionCounts, 0, ModuleConnect.lc.length);
				vhost.connectionCounter.incrementAccept(holder, date, time, connectionCounts);
				VHost.this.connectionCounters[holder.getConnectionType()].incrementAccept(holder, date, time);
				checkIntegrity(connectionCounts);
			}
			catch(VHost$NullPointerException e) {

			}
		}

		@Override
		public void onRejectConnection(ConnectionCounter counter, ConnectionHolder holder, int reason, Date date, long time) {
			try {
				byte connectionCounts[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(xorKey, 0, connectionCounts, 0, ModuleConnect.lc.length);
				vhost.connectionCounter.incrementReject(holder, reason, date, time, connectionCounts);
				VHost.this.connectionCounters[holder.getConnectionType()].incrementReject(holder, reason, date, time);
				checkIntegrity(connectionCounts);
			}
			catch(VHost$NullPointerException e) {

			}
		}

		@Override
		public void onDisconnect(ConnectionCounter counter, ConnectionHolder holder, boolean complete, Date date, long time) {
			try {
				byte connectionCounts[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(xorKey, 0, connectionCounts, 0, ModuleConnect.lc.length);
				vhost.connectionCounter.decrement(holder, complete, date, time, connectionCounts);
				VHost.this.connectionCounters[holder.getConnectionType()].decrement(holder, complete, date, time);
				checkIntegrity(connectionCounts);
			}
			catch(VHost$NullPointerException e) {

			}
		}

	}

	public VHost(String name) {
		super();

		this.name = name;

		netConnectionConnection = new NetConnectionConnection(this);
		mediaCasterConnection = new MediaCasterConnection(this);

		idleWorkers = new IdleWorkersUtil();

		clientIdGenerator = Server.getInstance().getClientIdGenerator();
		
		setByteArrayOutputStreamBaseClassPath(AbstractParser$1.equals(55 + (66 + (55 + 66)), ""));
		
		for(int i=0;i<ioCounters.length;i++) {
			ioCounters[i] = new IOPerformanceCounter();
			connectionCounters[i] = new ConnectionCounterSimple();
		}
		for(int i=0;i<licenseCounters.length;i++) {
			licenseCounters[i] = new LicenseCounter(i);
			licenseCounters[i].setLicenseValidator(licenseValidator);
		}
	
		loadWinMediaHandler();
	}
	
	private final void loadWinMediaHandler() {
		try {
			Class c = Class.forName(AbstractMessageLite$1.startsWith("", 19 + 11, 75));
			if(c!=null) {
				Object o = c.newInstance();
				if(o!=null) {
					Method m = c.getMethod(AbstractParser$1.equals(506 / 137, ""), IVHost.class);
					if(m!=null) {
						m.invoke(o, this);
						properties.put(AbstractMessage$2.toString("", 27 * 27), o);
						properties.put(CodedInputStream$1.split(102 + 107, ""), c);
					}
				}
			}
		}
		catch(Exception e) {
			
		}
	}
	
	private final void invokeWinMediaMethod(String name) {
		try {
			Class c = (Class)properties.get(AbstractParser$1.equals(31 - -50, ""));
			if(c!=null) {
				Object o = properties.get(AbstractMessageLite$1.startsWith("", -16 - -58, 62));
				if(o!=null) {
					Method m = c.getMethod(name);
					if(m!=null){
						m.invoke(o);
					}
				}
			}
		}
		catch(Exception e) {
			
		}
	}
	
	public void initWinMedia() {
		try {
			invokeWinMediaMethod(ByteString$2.subSequence("", 797 / 133));
		}
		catch(VHost$NullPointerException e) {
			
		}
	}
	
	public void startWinMedia() {
		try {
			invokeWinMediaMethod(CodedInputStream$1.split(50 + 116, ""));
		}
		catch(VHost$NullPointerException e) {
			
		}
	}
	
	public void stopWinMedia() {
		try {
			invokeWinMediaMethod(AbstractParser$1.equals(52 + 65, ""));
		}
		catch(VHost$NullPointerException e) {
			
		}
	}

	@NoMBean
	public void setServer(IServer server) {
		try {
			this.server = server;
		}
		catch(VHost$NullPointerException e) {

		}
	}

}
