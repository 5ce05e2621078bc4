/*
 * Runs one virtual host. It holds the host's configuration, its clients, its applications, its
 * network sessions and acceptors, and the contexts for its streaming subsystems. The constructor
 * builds per-type counters and ties them to the inner validators. init loads every configuration
 * file, then starts the watchdog thread, the file I/O scheduler, the optional thread pools, the
 * idle workers and the subsystem contexts, in that order. The clients and applications maps are
 * read under the read half of applicationLock and changed under its write half. Applications are
 * created on first lookup. They are unloaded by doWatchdog when they have no instances, or by
 * shutdown, which undoes init.
 */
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
import com.lanteza.util.FileUtils;
import com.lanteza.util.URLUtils;
import com.lanteza.wms.application.Application;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.bootstrap.Bootstrap;
import com.lanteza.wms.util.VHostUtils;
import java.io.File;
import java.net.URL;
import java.util.Iterator;
import com.lanteza.wms.util.AuthenticationUtils;
import com.lanteza.wms.util.DvrUtils;
import com.lanteza.wms.util.HTTPStreamerConfigUtils;
import com.lanteza.wms.util.LiveStreamPacketizerUtils;
import com.lanteza.wms.util.LiveStreamTranscoderUtils;
import com.lanteza.wms.util.MediaCasterUtils;
import com.lanteza.wms.util.MediaReaderUtils;
import com.lanteza.wms.util.MediaWriterUtils;
import com.lanteza.wms.util.PushPublishUtils;
import com.lanteza.wms.util.RTPUtils;
import com.lanteza.wms.util.StreamUtils;
import com.lanteza.wms.util.TimedTextProvidersUtils;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.server.RtmpSessionInfo;
import org.apache.mina.common.IoSession;
import com.lanteza.wms.util.IIdleWorkerNotify;
import org.apache.mina.common.IoAcceptor;
import org.apache.mina.common.IoHandlerAdapter;
import com.lanteza.util.IFasterByteArrayOutputStream;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.http.IHTTPProvider;
import com.lanteza.wms.http.streammanager.HTTPStreamManager;
import com.lanteza.wms.mediacaster.MediaCasterStreamManager;
import com.lanteza.wms.medialist.MediaList;
import com.lanteza.wms.medialist.MediaListRendition;
import com.lanteza.wms.medialist.MediaListSegment;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.MediaStreamMapGroup;
import com.lanteza.wms.util.MediaListUtils;
import com.lanteza.wms.util.ModuleUtils;
import java.net.SocketAddress;
import org.apache.mina.transport.socket.nio.SocketAcceptor;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.httpstreamer.util.HTTPStreamerUtils;
import com.lanteza.wms.mediacache.impl.MediaCacheImpl;
import com.lanteza.wms.mediacache.model.MediaCache;
import com.lanteza.wms.rtsp.RTSPRequestMessage;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.stream.MediaReaderItem;
import com.lanteza.wms.webrtc.tcpsession.IWebRTCTCPSessionFactory;
import com.lanteza.wms.protocol.srt.model.SRTContext;

/**
 * Serves as its own HTTP streamer and RTSP request validator. The two validator fields start as
 * this, and either can be replaced by a setter without changing this class.
 */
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
	/**
	 * Same value as the initial netConnectionIdleFrequency below.
	 */
	public static final int NETCONNECTIONS_IDLE_FREQUENCY_DEFAULT = 250;
	/**
	 * Milliseconds a session may stay without a client id before watchdogUnidentifiedSessions
	 * closes it; it is the initial value of unidentifiedSessionTimeout.
	 */
	public static final int UNIDENTIFIED_SESSION_TIMEOUT_DEFAULT = 30000;

	/**
	 * Client id to client. Reads take applicationLock's read lock and puts and removes take its
	 * write lock, so callers from other threads must use the same lock.
	 */
	private Map<Integer, IClient> clients = new HashMap<Integer, IClient>();
	/**
	 * Application name to Application. It is guarded by applicationLock like clients; entries are
	 * added only by getApplication and removed only by unregisterApplication.
	 */
	private Map applications = new HashMap();

	private ClientID clientId = new ClientID(100);
	/**
	 * Source for getNextNetConnectionId. Callers synchronize on this object, so ids are unique
	 * across threads.
	 */
	private NetConnectionID netConnectionIdSource = new NetConnectionID(100);
	/**
	 * Source for getNextMediaCasterId, synchronized on itself in the same way.
	 */
	private MediaCasterID mediaCasterId = new MediaCasterID(100);

	/**
	 * Milliseconds since a client's last touch after which checkClientTimeout kills it (90000 = 90
	 * seconds).
	 */
	private int clientTimeout = 90 * 1000;
	private int clientIdleFrequency = 250;
	private int rtpIdleFrequency = 1000;
	/**
	 * Backs getWebRTCIdleFrequency and setWebRTCIdleFrequency; nothing else in this class reads
	 * it.
	 */
	private int connectionBurst = 25;
	private int netConnectionIdleFrequency = 250;
	/**
	 * Backs the application timeout accessors.
	 */
	private int applicationTimeout = 6000;
	private int pingTimeout = 12000;
	/**
	 * Backs getValidationFrequency and setValidationFrequency.
	 */
	private int connectTimeoutMs = 8000;
	/**
	 * Backs the maximum pending write bytes accessors; 0 is the default.
	 */
	private int maximumPendingWriteBytes = 0;
	/**
	 * Backs the maximum pending read bytes accessors; 0x80000 is 524288.
	 */
	private int bufferSize = 0x80000;
	private int maximumSetBufferTime = 0;
	/**
	 * These three idle settings are handed to idleWorkers in init, so changes made after init do
	 * not reach the running workers.
	 */
	private int idleWorkerCount = 4;
	private int idleCheckFrequency = 100;
	private int idleMinimumWaitTime = 5;
	/**
	 * Backs getKeepAliveTimeout and setKeepAliveTimeout.
	 */
	private int heartbeatIntervalMs = 2000;
	private int unidentifiedSessionTimeout = UNIDENTIFIED_SESSION_TIMEOUT_DEFAULT;
	/**
	 * Time of the last unidentified-session sweep in milliseconds; -1 means no sweep has run yet,
	 * so the first watchdog pass always sweeps.
	 */
	private long lastUnidentifiedCheckTime = -1;

	/**
	 * When a pool size is 0 init creates no pool of that kind, and the pool getters fall back to
	 * the server's shared pools.
	 */
	private int coreTransportPoolSize = 0;
	private int coreHandlerPoolSize = 0;
	/**
	 * Passed to ioScheduler.init as its pool size.
	 */
	private int fileIOPoolSize = 20;

	/**
	 * Created and started in init and halted in shutdown; null before init.
	 */
	private VHostWatchdog watchdog = null;

	private HostPortList hostPortList = new HostPortList();
	private HostPort adminInterfaceHostPort = null;
	/**
	 * Backs getNetConnectionProcessorCount and setNetConnectionProcessorCount.
	 */
	private int maxHostPorts = 2;
	private HostPortConfig hostPortConfig = new HostPortConfig();

	private MediaCasterSettings mediaCasterSettings = new MediaCasterSettings();
	private MediaCasterList mediaCasterList = new MediaCasterList();

	private AuthenticationList authenticationList = new AuthenticationList();

	/**
	 * HostPort to a two-entry map holding the IoAcceptor and its handler under fixed keys. Every
	 * access synchronizes on this map.
	 */
	private Map acceptors = new HashMap();
	private StreamList streamList = new StreamList();

	private MediaReaderList mediaReaderList = new MediaReaderList();
	private MediaWriterList mediaWriters = new MediaWriterList();

	/**
	 * Root folder of the host's configuration; set by init and returned by getHomePath, so it is
	 * null before init.
	 */
	private String configDir = null;

	/**
	 * Host properties, filled while the VHost config file loads; the WinMedia handler object and
	 * class are also stored here.
	 */
	protected WMSProperties properties = new WMSProperties();
	protected WMSProperties managerProperties = new WMSProperties();

	/**
	 * The transport pool, created in init only when coreTransportPoolSize is above 0; shutdown
	 * terminates it and resets it to null.
	 */
	private ThreadPool threadPool = null;
	/**
	 * The handler pool, created in init only when coreHandlerPoolSize is above 0; it also runs
	 * startStartupStreams.
	 */
	private ThreadPool handlerThreadPool = null;

	private String name;

	/**
	 * Both connection helpers are built in the constructor with this host as owner.
	 */
	private NetConnectionConnection netConnectionConnection = null;
	private MediaCasterConnection mediaCasterConnection = null;

	// Application listeners
	private Set<IApplicationNotify> applicationListeners = new HashSet<IApplicationNotify>();

	// Acceptor listeners
	private Set<IAcceptorNotify> acceptorListeners = new HashSet<IAcceptorNotify>();

	/**
	 * Set to null by shutdown, so getIOScheduler returns null after a shutdown.
	 */
	private IOScheduler ioScheduler = new IOScheduler();
	
	// Performance accounting
	private IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	/**
	 * Ten per-offset counters, filled in the constructor. updateIOPerformance(int) and
	 * getIoPerformanceCounter(int) index the array directly, so offsets run from 0 to 9.
	 */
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

	/**
	 * Per-host connection cap checked by ConnectionValidator; 0 or less means no cap.
	 */
	private int connectionLimit = 0;

	/**
	 * Filled from the MP3 tags config file and returned as it is by getMp3TagMap.
	 */
	public Map mp3TagMap = new HashMap();

	public CEACaptionConversionContext ceaCaptionConversionContext = new CEACaptionConversionContext();
	
	/**
	 * Filled from the MP4 tags config file and returned by getMp4TagMap.
	 */
	public Map mp4TagMap = new HashMap();

	/**
	 * Guards clients and applications. shutdown, startStartupStreamsInternal and others hold its
	 * write lock while calling methods that take it again, so it must let the owning thread take
	 * it again.
	 */
	private WMSReadWriteLock applicationLock = new WMSReentrantReadWriteLock();

	/**
	 * Backs isRemoveApplications and setRemoveApplications; no other code here reads it.
	 */
	private boolean enabled = true;

	private IdleWorkersUtil idleWorkers = null;

	/**
	 * Tracks the network sessions of this host; killClient, killRTSPSession and the
	 * unidentified-session sweep all scan it.
	 */
	private VHostSessionMap sessionMap = new VHostSessionMap(this);

	private String byteArrayOutputStreamBaseClassPath = "";
	/**
	 * Resolved from the path by setByteArrayOutputStreamBaseClassPath; null when the name cannot
	 * be loaded, and getOutputStream then returns null.
	 */
	private Class byteArrayOutputStreamBaseClass = null;

	private RTPContext rtpContext = new RTPContext(this);

	private WebRTCContext webRtcContext = new WebRTCContext(this);

	private HTTPStreamerContext httpStreamerContext = new HTTPStreamerContext(this);

	private TranscoderVODContext transcoderVodContext = new TranscoderVODContext(this);
	
	private ThumbnailerContext thumbnailerContext = new ThumbnailerContext(this);
	
	private RTPUDPDatagramConfig rtpDatagramConfigIncoming = new RTPUDPDatagramConfig();
	private RTPUDPDatagramConfig rtpDatagramConfigOutgoing = new RTPUDPDatagramConfig();

	private boolean licenseChecked = false;

	/**
	 * The server's id generator, taken in the constructor; ids are drawn in getClient and handed
	 * back in removeClient.
	 */
	private RandomIdGenerator clientIdGenerator = null;
	
	private Properties dynamicLogProperties = null;

	private UDPTransportManager udpTransportManager = new UDPTransportManager();

	private HTTPStreamerList httpStreamerList = new HTTPStreamerList();
	private Map<String, IHTTPStreamerAdapter> httpStreamerAdapters = new HashMap<String, IHTTPStreamerAdapter>();

	private LiveStreamPacketizerList livePacketizerList = new LiveStreamPacketizerList();
	
	private LiveStreamTranscoderList liveStreamTranscoderList = new LiveStreamTranscoderList();
	
	private TimedTextProviderConfiguration timedTextProviderConfig = new TimedTextProviderConfiguration();

	private DvrRecorderList dvrRecorderList = new DvrRecorderList();
	
	/**
	 * Filled while the startup streams config loads and through addStartupStream; used by both
	 * start and stop of startup streams.
	 */
	private List<StartupStream> startupStreams = new ArrayList<StartupStream>();

	/**
	 * Milliseconds to wait between startup streams. init reads it from properties with the current
	 * value as default; it also backs the startup streams delay accessors.
	 */
	private int intProperty = 0;

	private ILiveStreamRecordManager liveStreamRecordManager = new LiveStreamRecordManager();
	
	private IPushPublishManager pushPublishManager = new PushPublishManager();
	
	/**
	 * Backs isStartStarupStreams and setStartStarupStreams.
	 */
	private boolean acceptingConnections = true;

	private IVHostHTTPStreamerRequestValidator httpStreamerRequestValidator = this;
	
	/**
	 * Longest path or query string accepted by validateHTTPStreamerRequest, exposed as the HTTP
	 * streamer max path length.
	 */
	private int httpReadBufferSize = 2048;
	/**
	 * Longest path or query string accepted by validateRTSPRequest, exposed as the RTSP max path
	 * length.
	 */
	private int httpWriteBufferSize = 2048;
	
	private IVHostRTSPRequestValidator rtspRequestValidator = this;
	
	private PushPublishContext pushPublishContext = new PushPublishContext(this);

	private DvrStoreList dvrStoreList = new DvrStoreList();

	private WebSocketContext webSocketContext = new WebSocketContext();
	
	private HTTPProviderContext httpProviderContext = new HTTPProviderContext();

	/**
	 * WebSocket sessions, always used inside synchronized blocks on the list itself.
	 */
	private List<IWebSocketSession> webSocketSessions = new ArrayList<IWebSocketSession>();

	/**
	 * Gets one doWatchdog call per watchdog pass.
	 */
	private DomainToKeyStoreMapList domainToKeyStoreMaps = new DomainToKeyStoreMapList(this);

	private boolean statusFlag = false;

	/**
	 * Set on every LicenseCounter of this host. It approves a license only when the server's
	 * validator approves it and, for type 1, the host's transcoder limit is not reached.
	 */
	class LicenseValidator implements ILicenseValidator {
		private VHost vhost = null;

		public LicenseValidator(VHost vhost) {
			this.vhost = vhost;
		}

		/**
		 * licenseCounts is changed in place: byte i is XORed with key byte (i + 2) mod key length,
		 * so with a 4-byte key, byte 0 uses key byte 2 and byte 3 uses key byte 1. The unmasked
		 * array then goes to the server's validator.
		 */
		@Override
		public boolean validateLicense(LicenseCounter counter, LicenseHolder holder, byte licenseCounts[]) {
			try {
				byte xorKey[] = ((BigInteger) MediaStreamBase.sinfo.get(AbstractParser$1.equals(772 / 254, ""))).toByteArray();
				for (int i = 0; i < licenseCounts.length; i++) {
					licenseCounts[i] ^= xorKey[(i + 2) % xorKey.length];
				}
				
				int t = counter.getLicenseType();
				
				// The current count for the type is read before the limit test; the new request is
				// not included in it.
				long count = vhost.getLicenseCounter(t).getCurrent();

				boolean limitValidator = true;
				int limit = 0;

				switch (t) {
					// Type 1 is capped by the live transcoder list's maximum concurrent
					// transcodes. With a limit of 4 and a count of 4 the request is refused; a
					// limit of 0 or less skips the cap.
					case 1:
						limit = vhost.getLiveStreamTranscoderList().getMaximumConcurrentTranscodes();
						if (limit > 0 && count >= limit)
							limitValidator = false;
						break;
					default:
				
						break;
				}

				// Both tests must pass; the server validator is called even when the local cap
				// already refused.
				return ((Server) vhost.server).getLicenseValidator().validateLicense(counter, holder, licenseCounts) && (limitValidator);
			}
			catch(VHost$NullPointerException e) {
				return false;
			}
		}

	}

	/**
	 * The connection counterpart of LicenseValidator. It combines the server's connection check
	 * with this host's connectionLimit.
	 */
	class ConnectionValidator implements IConnectionValidator {
		private VHost vhost = null;

		public ConnectionValidator(VHost vhost) {
			this.vhost = vhost;
		}

		/**
		 * Unmasks licenseCounts in place with the same (i + 2) index rule as validateLicense. It
		 * asks the server first, then applies the host cap. With connectionLimit 100 and 100
		 * current connections the result is false.
		 */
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

			// On a refusal caused by the host cap, the admin server is told about the client, when
			// there is one; any failure of that notice is ignored, so it cannot change the result.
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

	/**
	 * Registered by getApplication on each license counter of a new application. It mirrors every
	 * accept, reject and disconnect into this host's counter of the same type and verifies the
	 * masked array the counter hands back.
	 */
	class LicenseNotifier implements ILicenseNotify {

		private VHost vhost = null;
		private byte xorKey[] = null;

		/**
		 * Builds the expected key: a copy of ModuleConnect.lc, with byte i XORed with key byte (i
		 * + 11) mod key length. Each event starts from a fresh copy of this key.
		 */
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

		/**
		 * A fresh copy is used each time so one event's changes never leak into the next; a null
		 * counter for an unknown type fails inside the catch-free call path.
		 */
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

		/**
		 * Same copy, count and verify sequence as onAcceptLicense, for a refused license.
		 */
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

		/**
		 * Same sequence for a release; complete is passed through to the host counter as it is.
		 */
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

	/**
	 * Registered by getApplication on a new application's connection counter. It mirrors every
	 * connection event into this host's total counter and into the per-type simple counter.
	 */
	class ConnectionNotifier implements IConnectionNotify {

		private VHost vhost = null;
		private byte xorKey[] = null;

		/**
		 * Builds the expected key from ModuleConnect.lc with the (i + 11) index rule, as
		 * LicenseNotifier does, but from its own key entry.
		 */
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

		/**
		 * Only the total counter receives the masked array; the per-type counter at
		 * holder.getConnectionType() is counted without it.
		 */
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

		/**
		 * Counts a refused connection in both counters, then verifies the masked array.
		 */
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

		/**
		 * Counts a disconnect in both counters, then verifies the masked array.
		 */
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

	/**
	 * Needs Server.getInstance() to be ready, because the client id generator is taken from it.
	 * Fills every counter slot before any application can report to them.
	 */
	public VHost(String name) {
		super();

		this.name = name;

		netConnectionConnection = new NetConnectionConnection(this);
		mediaCasterConnection = new MediaCasterConnection(this);

		idleWorkers = new IdleWorkersUtil();

		clientIdGenerator = Server.getInstance().getClientIdGenerator();
		
		setByteArrayOutputStreamBaseClassPath(AbstractParser$1.equals(55 + (66 + (55 + 66)), ""));
		
		// ioCounters and connectionCounters both have 10 slots, so one loop fills both.
		for(int i=0;i<ioCounters.length;i++) {
			ioCounters[i] = new IOPerformanceCounter();
			connectionCounters[i] = new ConnectionCounterSimple();
		}
		// Each license counter gets this host's LicenseValidator, so every license check passes
		// through the local transcoder cap.
		for(int i=0;i<licenseCounters.length;i++) {
			licenseCounters[i] = new LicenseCounter(i);
			licenseCounters[i].setLicenseValidator(licenseValidator);
		}
	
		loadWinMediaHandler();
	}
	
	/**
	 * Loads an optional handler class by name, makes an instance and calls a one-argument method
	 * with this host. The instance and the class are stored in properties under two keys that
	 * invokeWinMediaMethod reads back. Any failure, such as a missing class, is ignored, which
	 * leaves the handler absent.
	 */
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
	
	/**
	 * Calls the named no-argument method on the stored handler; it does nothing when
	 * loadWinMediaHandler stored nothing, and errors from the call are ignored.
	 */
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
	
	/**
	 * init calls this last, once config, pools and contexts are ready.
	 */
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

	
	private int intSetting = 25;
	
	private boolean booleanProperty = false;
	
	/**
	 * The order matters. Config files are loaded first because the pool sizes, idle worker
	 * settings and properties used below come from them. Pools are created only for sizes above 0.
	 */
	@Override
	@NoMBean
	public void init(String rootConfigPath) 
	{
		// configDir must be set before loadConfigFiles, which builds every local file path from
		// it.
		configDir = identity(rootConfigPath);

		loadConfigFiles();

		initLogging();

		// The watchdog runs as a daemon thread, so it does not keep the JVM alive once other
		// threads end.
		watchdog = new VHostWatchdog(this, 500);
		watchdog.setName(AbstractMessage$2.toString("", 100 + 14));
		watchdog.setDaemon(true);
		watchdog.start();
		
		ioScheduler.init(fileIOPoolSize);

		if (coreTransportPoolSize > 0)
		{
			threadPool = new ThreadPool(this, CodedInputStream$1.split(5 + (5 + 14 + 14), "") + name);
			threadPool.init(coreTransportPoolSize);
		}
		
		if (coreHandlerPoolSize > 0)
		{
			handlerThreadPool = new ThreadPool(this, AbstractMessage$2.toString("", 186 / 37) + name);
			handlerThreadPool.init(coreHandlerPoolSize);
		}

		// The idle worker settings are read here once, after config loading.
		idleWorkers.setWorkerCount(getIdleWorkerCount());
		idleWorkers.setPollFreq(getIdleCheckFrequency());
		idleWorkers.setMinimumWaitTime(getIdleMinimumWaitTime());
		idleWorkers.start();

		udpTransportManager.init(this);
		rtpContext.init();
		webRtcContext.init();
		httpStreamerContext.init();
		
		liveStreamRecordManager.init(this);
		pushPublishManager.init(this);
		
		// Read after config loading so file values win over the field defaults; the current values
		// serve as the fallbacks.
		intProperty = properties.getPropertyInt(ByteString$2.subSequence("", -24 - -11), intProperty);
		booleanProperty = properties.getPropertyBoolean(AbstractMessageLite$1.startsWith("", 89 + 85, 46), booleanProperty);
		
		initWinMedia();
	}
	
	/**
	 * True when configDir names the same file as the server home path, compared as File objects
	 * rather than canonical paths. Always false when the server uses URL configuration.
	 */
	public boolean isHomePathAppPath()
	{
		try
		{
			if (Bootstrap.isServerURLConfig())
				return false;
			
			String defaultPath = Bootstrap.getServerHome(1);
			File configDirFile = new File(configDir);
			File defaultFile = new File(defaultPath);

			return configDirFile.equals(defaultFile);
		}
		catch (VHost$NullPointerException nullPointerExceptionNPE)
		{
		}
		
		return false;
	}

	/**
	 * A host whose config folder is the server home gets no logging setup of its own. Otherwise a
	 * local logger config file wins, and the config URL, given this host's name, is used only when
	 * that file is absent.
	 */
	private final void initLogging()
	{
		if (isHomePathAppPath())
			return;
		
		String loggerConfigFile = configDir + File.separatorChar + AbstractMessage$2.toString("", 48 + (59 + (48 + 59))) + File.separatorChar + AbstractParser$1.equals(35 * 11, "");
		if ((new File(loggerConfigFile)).exists())
		{
			String defaultUrl = URLUtils.pathToFileURL(loggerConfigFile);
			WMSLoggerFactory.initializeLogging(defaultUrl, this);
		}
		else if (Bootstrap.getConfigURL() != null)
		{
			String factoryUrl = URLUtils.appendParamsToUrl(Bootstrap.getConfigURL(), CodedInputStream$1.split(67 + (15 + (67 + 15)), "")+URLUtils.encodeValue(getName())+AbstractMessage$2.toString("", 48 + (36 + (48 + 36)))+URLUtils.encodeValue(AbstractParser$1.equals(45 + (45 + 68 + 68), "")));
			WMSLoggerFactory.initializeLogging(factoryUrl, this);
		}
	}

	/**
	 * Stops the subsystems and idle workers first, so no new work reaches clients or applications
	 * while they are torn down. It dereferences watchdog without a null check, so init must have
	 * run first.
	 */
	@Override
	public void shutdown()
	{
		List list = new ArrayList();
		
		rtpContext.shutdown();
		
		httpStreamerContext.shutdown();
		
		transcoderVodContext.shutdown();
		
		thumbnailerContext.shutdown();

		idleWorkers.halt();

		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.writeLock().lock();
		try
		{
			// Client ids are copied first because killClient removes entries from clients while
			// the loop runs.
			list.addAll(clients.keySet());
			Iterator iterator = list.iterator();
			while (iterator.hasNext())
			{
				Integer id = (Integer) iterator.next();
				this.killClient(id);
			}
			list.clear();

			// Names are copied for the same reason: unregisterApplication removes each application
			// from the map.
			Set keys = applications.keySet();
			Iterator keysIter = keys.iterator();
			while (keysIter.hasNext())
			{
				String key = (String)keysIter.next();
				list.add(new String(key));
			}
			iterator = list.iterator();
			while (iterator.hasNext())
			{
				String appName = (String)iterator.next();
				IApplication app = this.getApplication(appName);
				// The logging context is cleared before and after each application so one
				// application's context does not tag another's log lines.
				VHostUtils.clearLoggingContext();
				if (app != null)
				{
					// true tells the application that the whole host is going down, unlike the
					// false passed by shutdownApplication and the watchdog.
					this.unregisterApplication(app, true);
				}
				VHostUtils.clearLoggingContext();
			}
			list.clear();
			
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(20 + (20 + 17) + 17, ""), e);
		}
		finally
		{
			readWriteLock.writeLock().unlock();
		}
		
		// The watchdog and pools are stopped after the lock is released, once no client or
		// application is left.
		watchdog.halt();
		
		if (threadPool != null)
		{
			threadPool.terminate();
			threadPool = null;
		}

		if (handlerThreadPool != null)
		{
			handlerThreadPool.terminate();
			handlerThreadPool = null;
		}
		
		if (ioScheduler != null)
			ioScheduler.terminate();
		
		ioScheduler = null;
	}
	
	@Override
	public void shutdownApplication(String applicationName)
	{
		try
		{
			shutdownApplication(applicationName, false);
		}
		catch (VHost$NullPointerException nullPointerExceptionNPE)
		{
		}
	}
	
	/**
	 * Resolves the folder through Application.getApplicationPath and deletes it recursively if it
	 * exists; failures are logged, not thrown.
	 */
	private final void deleteApplicationFolder(String applicationName)
	{
		try
		{
			String appPath = Application.getApplicationPath(this, applicationName);
			if (appPath != null)
			{
				File appFilePath = new File(appPath);
				if (appFilePath.exists())
				{
					FileUtils.deleteFolder(appFilePath);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(10 + (44 + (10 + 44)), "") + applicationName + CodedInputStream$1.split(55 + 34 + 34 + 55, ""), e);
		}
	}
	
	/**
	 * Holds the write lock throughout. An application that is not loaded can still have its folder
	 * deleted. For a loaded one, it is marked not running, its folder is deleted if asked, each
	 * instance is shut down by name, and then it is unregistered.
	 */
	@Override
	public void shutdownApplication(String appName, boolean deleteFiles)
	{
		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.writeLock().lock();
		try
		{
			Application app = (Application) applications.get(appName);
			if (app == null)
			{
				if (deleteFiles)
				{
					deleteApplicationFolder(appName);
				}
			}
			else
			{
				app.setRunningToFalse();
				if (deleteFiles)
				{
					deleteApplicationFolder(appName);
				}
				
				List list = app.getAppInstanceNames();
				Iterator iterator = list.iterator();
				while (iterator.hasNext())
				{
					String instanceName = (String) iterator.next();
					app.shutdownAppInstance(instanceName);
				}
				unregisterApplication(app, false);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(61 + (95 + 61 + 95), ""), e);
		}
		finally
		{
			readWriteLock.writeLock().unlock();
		}
	}
	
	@Override
	public boolean startApplicationInstance(String appName)
	{
		try
		{
			return startApplicationInstance(appName, null);
		}
		catch (VHost$NullPointerException nullPointerExceptionNPE)
		{
		}
		
		return false;
	}

	/**
	 * A null application or instance name is replaced by a default name. getApplication creates
	 * the application if it exists on disk or at the config URL. The result is true only when the
	 * instance is returned, and the write lock is held for the whole lookup.
	 */
	@Override
	public boolean startApplicationInstance(String appName, String instanceName)
	{
		boolean result = false;
		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.writeLock().lock();
		try
		{
			if (appName == null)
				appName = AbstractParser$1.equals(85 + 38 + 38 + 85, "");
			
			if (instanceName == null)
				instanceName = ByteString$2.subSequence("", -50 - -13);
			
			IApplication app = this.getApplication(appName);
			if (app != null)
			{
				IApplicationInstance ai = app.getAppInstance(instanceName);
				if (ai != null)
					result = true;
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", -47 - -11, 8), e);
		}
		finally
		{
			readWriteLock.writeLock().unlock();
		}
		
		return result;
	}
	
	@Override
	public boolean touchApplicationInstance(String appName)
	{
		try
		{
			return touchApplicationInstance(appName, null);
		}
		catch (VHost$NullPointerException nullPointerExceptionNPE)
		{
		}
		
		return false;
	}
	
	/**
	 * Same lookup as startApplicationInstance, then touches the instance so it counts as active;
	 * false when the application or instance cannot be found.
	 */
	@Override
	public boolean touchApplicationInstance(String appName, String instanceName)
	{
		boolean result = false;
		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.writeLock().lock();
		try
		{
			if (appName == null)
				appName = ByteString$2.subSequence("", 46 + (29 + 46) + 29);
			
			if (instanceName == null)
				instanceName = AbstractMessageLite$1.startsWith("", 59 + (36 + (59 + 36)), 67);
			
			IApplication app = this.getApplication(appName);
			if (app != null)
			{
				IApplicationInstance ai = app.getAppInstance(instanceName);
				if (ai != null)
				{
					ai.touch();
					result = true;
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 68 + (40 + (40 + 68))), e);
		}
		finally
		{
			readWriteLock.writeLock().unlock();
		}
		
		return result;
	}
	
	/**
	 * Lists folders under the host's applications folder, then appends the names reported by the
	 * config URL, when one is set.
	 */
	@Override
	public List getApplicationFolderNames()
	{
		List list = new ArrayList();

		String appsPath = getHomePath() + AbstractMessageLite$1.startsWith("", 27 + (98 + 27) + 98, 101);
		File appsDir = new File(appsPath);
		if (appsDir.exists())
		{
			File[] appDirs = appsDir.listFiles();
			for(int i=0; i<appDirs.length; i++)
			{
				File appDir = appDirs[i];
				if (!appDir.getName().startsWith("") && appDir.exists() && appDir.isDirectory())
				{
					list.add(appDir.getName());
				}
			}
		}
		
		if (Bootstrap.getConfigURL() != null)
		{
			String factoryUrl = URLUtils.appendParamsToUrl(Bootstrap.getConfigURL(), CodedInputStream$1.split(94 + (50 + (94 + 50)), "")+URLUtils.encodeValue(getName())+ByteString$2.subSequence("", 5 + 99)+URLUtils.encodeValue(AbstractMessage$2.toString("", 61 * 45)));
			List applicationDirs = VHostUtils.getApplicationFolders(factoryUrl);
			list.addAll(applicationDirs);
		}

		return list;
	}
	
	@Override
	public List getApplicationNames()
	{
		// A copy taken under the read lock, so callers may iterate it while applications come and
		// go.
		List list = new ArrayList();
		
		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.readLock().lock();
		try
		{
			list.addAll(applications.keySet());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 3 + (43 + (3 + 43)), 78), e);
		}
		finally
		{
			readWriteLock.readLock().unlock();
		}
		
		return list;
	}

	/**
	 * The application is marked not running and its I/O figures are added to the host total before
	 * it shuts down. It is removed under the write lock, and listeners are told only after the
	 * lock is released.
	 */
	private final void unregisterApplication(IApplication app, boolean vhostShutdown)
	{
		((Application)app).setRunningToFalse();
		((Application)app).addIOPerformance(ioPerformanceCounter);

		app.shutdown(vhostShutdown);
		
		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.writeLock().lock();
		try
		{
			String appName = app.getName();
			applications.remove(appName);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(20 + (17 + (20 + 17)), ""), e);
		}
		finally
		{
			readWriteLock.writeLock().unlock();
		}
		
		notifyApplicationDestroy(app);
	}
	/**
	 * Returns its argument unchanged.
	 */
	private final String identity(String s)
	{
		return s;
	}
	@Override
	public String getProperty(String key)
	{
		try
		{
			return properties.getPropertyStr(key);
		}
		catch (VHost$NullPointerException nullPointerExceptionNPE)
		{
		}
		
		return null;
	}
    
	/**
	 * Each config file goes through the same fallback. First the local file under configDir is
	 * tried. Then the config URL is tried with this host's name and the file name as parameters.
	 * Last comes a built-in source. The local path is logged as an error only when every step
	 * failed.
	 */
	private final void loadConfigFiles()
    {        
        // null when the server has no config URL; each URL step is then skipped.
        String configURL = Bootstrap.getConfigURL();
        
        // configName is placed between configDir and each file name; configFileName prefixes the
        // file name sent to the config URL.
        String configName = AbstractMessage$2.toString("", 61 * 11);
        String configFileName = ByteString$2.subSequence("", 91 + 23);
        String filePath;
        boolean configLoaded;
        
        // load Streams
        filePath = configDir+configName+AbstractMessageLite$1.startsWith("", 50 + (50 + 55) + 55, 112);
        // configLoaded is reset for each file, so one file's success never skips another's
        // loading.
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = StreamUtils.loadConfigFile(streamList,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(7 + (97 + (7 + 97)), ""));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = StreamUtils.loadConfigFile(streamList, URLUtils.appendParamsToUrl(configURL, AbstractParser$1.equals(54 + (124 + (54 + 124)), "")+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(75 + (41 + (41 + 75)), "")+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(25 * 53, ""))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 13 + (38 + (13 + 38))));
        }
        if (!configLoaded)
        {
        	// The built-in source is used only when neither the local file nor the URL loaded, and
        	// its success is logged at debug level.
        	configLoaded = StreamUtils.loadConfigFile(streamList, CodedInputStream$1.split(-40 - -49, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractParser$1.equals(42 + 54, ""));
        }
        // filePath holds the local path even when the URL was also tried, so the error names the
        // local file.
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 61 + (124 + (61 + 124)))+filePath);            
        
        // load media readers
        filePath = configDir+configName+AbstractMessage$2.toString("", 45 * 61);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = MediaReaderUtils.loadConfigFile(mediaReaderList,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(61 * 23, ""));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = MediaReaderUtils.loadConfigFile(mediaReaderList, URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 26 - 29, 54)+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(44 + (32 + (44 + 32)), "")+URLUtils.encodeValue(configFileName+AbstractMessageLite$1.startsWith("", 1061 / 191, 80))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(-47 - -8, ""));
        }
        if (!configLoaded)
        {
        	configLoaded = MediaReaderUtils.loadConfigFile(mediaReaderList, AbstractParser$1.equals(35 * 63, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessage$2.toString("", 51 * 51));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 115 - 49)+filePath);           
            
        // load media writers
        filePath = configDir+configName+AbstractMessageLite$1.startsWith("", -47 - -23, 67);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = MediaWriterUtils.loadConfigFile(mediaWriters,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 17 * 29));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = MediaWriterUtils.loadConfigFile(mediaWriters, URLUtils.appendParamsToUrl(configURL, ByteString$2.subSequence("", 122 + 10)+URLUtils.encodeValue(this.getName())+ByteString$2.subSequence("", 53 * 3)+URLUtils.encodeValue(configFileName+AbstractMessage$2.toString("", 27 + (15 + 27) + 15))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(1385 / 236, ""));
        }
        if (!configLoaded)
        {
        	configLoaded = MediaWriterUtils.loadConfigFile(mediaWriters, AbstractMessage$2.toString("", 47 + 52));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(CodedInputStream$1.split(114 + (23 + (114 + 23)), ""));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(21 + 31, "")+filePath);            
        
        // load mp3 tags
        filePath = configDir+configName+AbstractParser$1.equals(655 / 119, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = VHostUtils.loadMP3TagMap(mp3TagMap,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessageLite$1.startsWith("", 122 - 2, 100));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = VHostUtils.loadMP3TagMap(mp3TagMap,URLUtils.appendParamsToUrl(configURL, CodedInputStream$1.split(61 * 23, "")+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(11 + (27 + (11 + 27)), "")+URLUtils.encodeValue(configFileName+ByteString$2.subSequence("", -52 - 41))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(CodedInputStream$1.split(36 - -3, ""));
        }
        if (!configLoaded)
        {
        	configLoaded = VHostUtils.loadMP3TagMap(mp3TagMap, AbstractParser$1.equals(48 + 101, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(ByteString$2.subSequence("", 107 + (39 + 107 + 39)));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 72 + (34 + (72 + 34)), 22)+filePath); 
        
        // load mp4Tag     
        filePath = configDir+configName+AbstractParser$1.equals(62 + (62 + 54 + 54), "");
        configLoaded = false;
         if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = VHostUtils.loadMP4TagMap(mp4TagMap,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 19 + (52 + (19 + 52))));
        }
         if (!configLoaded && configURL != null)
        {
        	configLoaded = VHostUtils.loadMP4TagMap(mp4TagMap,URLUtils.appendParamsToUrl(configURL, AbstractParser$1.equals(62 + (99 + (62 + 99)), "")+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(25 + (24 + 25) + 24, "")+URLUtils.encodeValue(configFileName+AbstractMessage$2.toString("", 645 / 102))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessageLite$1.startsWith("", 259 / 85, 79));
        }
         if (!configLoaded)
        {
        	configLoaded = VHostUtils.loadMP4TagMap(mp4TagMap, AbstractParser$1.equals(17 - -37, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessageLite$1.startsWith("", 90 + 30 + 30 + 90, 108));
        }
         if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(774 / 114, "")+filePath); 
         
         //load cea-608 caption config
        filePath = configDir+configName+AbstractMessage$2.toString("", 482 / 93);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	// CEA-608 caption settings load into ceaCaptionConversionContext, which
        	// getCEACaptionConversionContext returns.
        	configLoaded = VHostUtils.loadCEAConversionContexts(ceaCaptionConversionContext,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(29 + (29 + 37) + 37, ""));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = VHostUtils.loadCEAConversionContexts(ceaCaptionConversionContext,URLUtils.appendParamsToUrl(configURL, AbstractMessage$2.toString("", 31 + (41 + (31 + 41)))+URLUtils.encodeValue(this.getName())+AbstractMessage$2.toString("", 28 + (43 + (28 + 43)))+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(28 + (31 + (31 + 28)), ""))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 125 + 36));
        }
        if (!configLoaded)
        {
        	configLoaded = VHostUtils.loadCEAConversionContexts(ceaCaptionConversionContext, AbstractMessageLite$1.startsWith("", 25 * 7, 49));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractParser$1.equals(41 * 39, ""));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 103 + 36 + 103 + 36, 75)+filePath); 
         
         //load httpstreamer config
        filePath = configDir+configName+AbstractMessageLite$1.startsWith("", 32 - -40, 12);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	// The loaders from here on take this host rather than a single list, so they can fill
        	// any of its lists and contexts.
        	configLoaded = HTTPStreamerConfigUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
        	if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 120 + 38));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = HTTPStreamerConfigUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 37 + (33 + (37 + 33)), 27)+URLUtils.encodeValue(this.getName())+AbstractMessageLite$1.startsWith("", 4 + 103, 45)+URLUtils.encodeValue(configFileName+CodedInputStream$1.split(16 + 119, ""))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 43 - 15));
        }
        if (!configLoaded)
        {
        	configLoaded = HTTPStreamerConfigUtils.loadConfigFile(this, AbstractMessageLite$1.startsWith("", -6 - -16, 30));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessage$2.toString("", 391 / 60));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 26 + 52 + 52 + 26)+filePath);
         
        
         //load liveStreamPacketizers config
        filePath = configDir+configName+CodedInputStream$1.split(38 + (62 + 38) + 62, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = LiveStreamPacketizerUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
        	if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", -22 - 43));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = LiveStreamPacketizerUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, ByteString$2.subSequence("", 27 * 41)+URLUtils.encodeValue(this.getName())+CodedInputStream$1.split(107 - 33, "")+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(25 + 9, ""))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(22 - -42, ""));
        }
        if (!configLoaded)
        {
        	configLoaded = LiveStreamPacketizerUtils.loadConfigFile(this, AbstractMessage$2.toString("", 48 - 7));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractParser$1.equals(-20 - -23, ""));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(56 - -60, "")+filePath);
 
        
        //load liveStreamTranscoder config
        filePath = configDir+configName+AbstractParser$1.equals(116 + 41, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = LiveStreamTranscoderUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
        	if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(CodedInputStream$1.split(61 + (83 + (83 + 61)), ""));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = LiveStreamTranscoderUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, ByteString$2.subSequence("", 121 - 106)+URLUtils.encodeValue(this.getName())+CodedInputStream$1.split(33 * 29, "")+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(-16 - 54, ""))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(CodedInputStream$1.split(103 - 97, ""));
        }
        if (!configLoaded)
        {
        	configLoaded = LiveStreamTranscoderUtils.loadConfigFile(this, CodedInputStream$1.split(6 - -4, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(ByteString$2.subSequence("", 35 + 68));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 1173 / 196)+filePath);
         
        //load DVR config
        filePath = configDir+configName+AbstractMessageLite$1.startsWith("", 6 + (6 + 42 + 42), 52);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded =  DvrUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
        	if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 33 + (106 + (33 + 106))));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded =  DvrUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 38 - 26, 87)+URLUtils.encodeValue(this.getName())+AbstractMessageLite$1.startsWith("", -18 - -44, 15)+URLUtils.encodeValue(configFileName+ByteString$2.subSequence("", 710 / 157))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 58 - 13));
        }
        if (!configLoaded)
        {
        	configLoaded = DvrUtils.loadConfigFile(this, ByteString$2.subSequence("", 961 / 183));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(ByteString$2.subSequence("", -39 - 48));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 32 + (12 + (32 + 12)))+filePath);
        
        
        // load virtual host properties
        filePath = configDir+configName+AbstractParser$1.equals(81 + 118, "");
        configLoaded = false;
        if (!configLoaded)
        {
        	// This property is set before the VHost config loads, so it exists even when neither
        	// source loads.
        	properties.put(CodedInputStream$1.split(99 + 11 + 11 + 99, ""),AbstractMessageLite$1.startsWith("", 88 + 23 + 88 + 23, 64));
        }
        // The VHost config has no built-in fallback and its success is not logged; its loader
        // fills this host's settings, including the pool sizes that init uses next.
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = VHostUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = VHostUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractParser$1.equals(115 + 87, "")+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(23 * 7, "")+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(490 / 137, ""))));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", -7 - 19)+filePath);
         
        
        //Load  Media Caster

        filePath = configDir+configName+AbstractMessage$2.toString("", 47 + 35 + 47 + 35);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = MediaCasterUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(CodedInputStream$1.split(37 * 39, ""));
        }
        if (!configLoaded && configURL != null)
        {
            // The URL step for media casters logs nothing on success, unlike the other files.
            configLoaded = MediaCasterUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 18 + (91 + 18) + 91, 22)+URLUtils.encodeValue(this.getName())+AbstractMessage$2.toString("", 79 + 9)+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(34 + (92 + (34 + 92)), ""))));
        }
        if (!configLoaded)
        {
        	configLoaded = MediaCasterUtils.loadConfigFile(this, AbstractMessageLite$1.startsWith("", 43 * 63, 116));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessageLite$1.startsWith("", 110 + (110 + 27 + 27), 8));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(110 + (110 + 16) + 16, "")+filePath);
        
        // load RTP config
        filePath = configDir+configName+AbstractParser$1.equals(75 + (38 + (38 + 75)), "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            // RTP settings load into the RTP context, not into this host.
            configLoaded = RTPUtils.loadConfigFile(getRTPContext(),URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 86 + (44 + 86) + 44));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = RTPUtils.loadConfigFile(getRTPContext(), URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 329 / 97, 112)+URLUtils.encodeValue(this.getName())+AbstractMessageLite$1.startsWith("", 57 * 11, 52)+URLUtils.encodeValue(configFileName+AbstractMessageLite$1.startsWith("", 39 * 19, 64))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 35 + (35 + 122) + 122));
        }
        if (!configLoaded)
        {
        	configLoaded = RTPUtils.loadConfigFile(getRTPContext(), AbstractMessageLite$1.startsWith("", -65 - 35, 42));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessage$2.toString("", -8 - -38));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 95 + (17 + (95 + 17)))+filePath);            
        
        // load authentication
        filePath = configDir+configName+CodedInputStream$1.split(63 * 9, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = AuthenticationUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessageLite$1.startsWith("", 34 + (34 + 53) + 53, 53));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = AuthenticationUtils.loadConfigFile(this, URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 35 + (49 + (49 + 35)), 4)+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(288 / 45, "")+URLUtils.encodeValue(configFileName+AbstractMessage$2.toString("", 33 * 47))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 43 + (81 + (81 + 43))));
        }
        if (!configLoaded)
        {
        	configLoaded = AuthenticationUtils.loadConfigFile(this, ByteString$2.subSequence("", 31 - 27));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessageLite$1.startsWith("", -23 - -64, 106));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 107 - 45)+filePath);            

        // load startup streams
        filePath = configDir+configName+AbstractParser$1.equals(43 * 21, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            // Startup streams have no built-in fallback; an empty result leaves startupStreams as
            // it was.
            configLoaded = VHostUtils.loadStartupStreams(this,URLUtils.pathToFileURL(filePath));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = VHostUtils.loadStartupStreams(this, URLUtils.appendParamsToUrl(configURL, AbstractMessage$2.toString("", -59 - -9)+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(43 + (43 + 83 + 83), "")+URLUtils.encodeValue(configFileName+CodedInputStream$1.split(-27 - -38, ""))));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 61 + (17 + (17 + 61)))+filePath);

     // Load Timed text
        filePath = configDir+configName+CodedInputStream$1.split(55 + 18 + 18 + 55, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded =  TimedTextProvidersUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(453 / 67, ""));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded =  TimedTextProvidersUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, ByteString$2.subSequence("", 229 / 42)+URLUtils.encodeValue(this.getName())+AbstractMessage$2.toString("", 35 + (74 + 35) + 74)+URLUtils.encodeValue(configFileName+CodedInputStream$1.split(16 + (16 + 105 + 105), ""))));
        	if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 467 / 107));
        }
        if (!configLoaded)
        {
            configLoaded = TimedTextProvidersUtils.loadConfigFile(this, CodedInputStream$1.split(31 + (118 + 31) + 118, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(ByteString$2.subSequence("", 1410 / 212));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 52 - -32)+filePath);
        
        // PushPublish
        filePath = configDir+configName+AbstractMessage$2.toString("", 90 + (5 + 90) + 5);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = PushPublishUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessageLite$1.startsWith("", 119 + 114, 87));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = PushPublishUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 81 + (81 + 62 + 62), 8)+URLUtils.encodeValue(this.getName())+ByteString$2.subSequence("", 62 + (113 + (62 + 113)))+URLUtils.encodeValue(configFileName+AbstractMessageLite$1.startsWith("", 37 * 51, 21))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", -7 - 53));
        }
        if (!configLoaded)
        {
        	configLoaded = PushPublishUtils.loadConfigFile(this, AbstractMessageLite$1.startsWith("", 116 + 34, 55));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessageLite$1.startsWith("", 722 / 123, 45));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(-54 - -26, "")+filePath);

        // PushPublish, second file (local file loaded with the extra flag set)
        filePath = configDir+configName+CodedInputStream$1.split(31 + (44 + 31) + 44, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            // The second push publish file passes true to the loader. Its URL result is discarded
            // and no error is logged, so this file may be missing everywhere without complaint.
            configLoaded = PushPublishUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath),true);
        }
        if (!configLoaded && configURL != null)
        {
            PushPublishUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 3 + (121 + (3 + 121)), 41)+URLUtils.encodeValue(this.getName())+AbstractMessageLite$1.startsWith("", 946 / 232, 108)+URLUtils.encodeValue(configFileName+AbstractMessageLite$1.startsWith("", -13 - 62, 36))));
        }
        
        // Runs after every file has loaded, so it initialises each adapter registered by then
        // through putHTTPStreamerAdapter.
        initHTTPStreamerAdapters();
    }
			
	@Override
	public @NoMBean StreamList getStreamTypes()
	{
		return streamList;
	}
	
	@Override
	public int getClientTimeout()
	{
		return clientTimeout;
	}

	/**
	 * Synchronized on the id source, so two threads never get the same id.
	 */
	@Override
	public int getNextNetConnectionId()
	{
		synchronized (this.netConnectionIdSource)
		{
			return this.netConnectionIdSource.incNetConnectionID();
		}
	}

	public int getNextMediaCasterId()
	{
		synchronized (this.mediaCasterId)
		{
			return this.mediaCasterId.incMediaCasterID();
		}
	}

	/**
	 * An id of -1 with create true makes and registers a new client under a fresh id from the
	 * server generator; -1 with create false returns null. Any other id is only looked up, so
	 * create is ignored and an unknown id gives null.
	 */
	@Override
	public @NoMBean IClient getClient(int clientId, boolean create)
	{
		IClient client = null;
		WMSReadWriteLock appLock = getApplicationLock();
		if (clientId == -1)
		{
			if (!create)
				return null;
			
			// The id is drawn before the write lock is taken, so the generator call never runs
			// under the lock.
			clientId = clientIdGenerator.getNextId();
			
			appLock.writeLock().lock();
			try
			{
				client = new Client(this, clientId);
				clients.put(new Integer(clientId), client);
			}
			catch (Exception err)
			{
				WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 108 + (28 + 108 + 28)), err);
			}
			finally
			{
				appLock.writeLock().unlock();
			}
		}
		else
		{
			appLock.readLock().lock();
			try
			{
				client = (IClient) clients.get(new Integer(clientId));
			}
			catch (Exception err)
			{
				WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 47 * 25), err);
			}
			finally
			{
				appLock.readLock().unlock();
			}
		}
		return client;
	}

	/**
	 * Moves a client from its current host to this one. Only one lock is held at a time, old first
	 * then new, so two hosts moving clients toward each other cannot deadlock. Between the two
	 * steps the client is in neither map.
	 */
	@Override
	public @NoMBean void reparentClient(IClient client)
	{
		VHost hostOld = (VHost) client.getVHost();
		int clientId = client.getClientId();

		WMSReadWriteLock appLockNew = getApplicationLock();
		WMSReadWriteLock appLockOld = hostOld.getApplicationLock();
		
		appLockOld.writeLock().lock();
		try
		{
			hostOld.clients.remove(new Integer(clientId));
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 13 + (41 + (13 + 41))), err);
		}
		finally
		{
			appLockOld.writeLock().unlock();
		}

		appLockNew.writeLock().lock();
		try
		{
			// The client is re-pointed to this host before it becomes visible in this host's map.
			client.reparentClient(this);
			clients.put(new Integer(clientId), client);
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(108 + (108 + 3) + 3, ""), err);
		}
		finally
		{
			appLockNew.writeLock().unlock();
		}
	}

	/**
	 * Returns a client with a specified clientId
	 * 
	 * @param clientId
	 * @return IClient
	 */
	@Override
	public @NoMBean IClient getClient(int clientId)
	{
		try
		{
			return getClient(clientId, false);
		}
		catch (VHost$NullPointerException e)
		{
			return null;
		}
	}

	/**
	 * Runs the watchdog of each loaded application and unloads the applications that have no instances.
	 */
	private final void watchdogApplications()
	{
		// Names are copied under the read lock, and each application's own watchdog runs without
		// the host lock, so a slow application cannot block lookups.
		List appKeyList = new ArrayList();

		boolean hasInstances = false;

		WMSReadWriteLock appLock = getApplicationLock();

		appLock.readLock().lock();
		try
		{
			appKeyList.addAll(applications.keySet());
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(272 / 50, ""), err);
		}
		finally
		{
			appLock.readLock().unlock();
		}

		// Go through the application name list. If any don't have any instances, then remove them.
		Iterator objectItr = appKeyList.iterator();
		while (objectItr.hasNext())
		{
			String appName = (String) objectItr.next();
			Application appInstance = (Application) getApplication(appName);
			if (appInstance != null)
			{
				VHostUtils.clearLoggingContext();
				appInstance.doWatchdog();

				// The instance count is read under the write lock so no instance can be added
				// between the check and the removal.
				appLock.writeLock().lock();
				try
				{
					hasInstances = (appInstance.getInstanceCount() != 0);
					if (!hasInstances)
						unregisterApplication(appInstance, false);
				}
				catch (Exception err)
				{
					WMSLoggerFactory.getLogger(Application.class).error(AbstractParser$1.equals(47 + (39 + (47 + 39)), ""), err);
				}
				finally
				{
					appLock.writeLock().unlock();
				}
				VHostUtils.clearLoggingContext();
			}
		}
		appKeyList.clear();
	}

	/**
	 * Each step has its own try block, so a failure in one is logged and the rest still run.
	 * Client timeouts come first, then application upkeep, then the subsystem contexts, the
	 * unidentified-session sweep and the keystore maps.
	 */
	public @NoMBean void doWatchdog()
	{
		boolean debug = false;
		
		try
		{
			if (debug) WMSLoggerFactory.getLogger(VHostWatchdog.class).info(CodedInputStream$1.split(19 + 101, ""));
			checkClientTimeout();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessageLite$1.startsWith("", 33 + (6 + (33 + 6)), 18), err);
		}
		
		try
		{
			if (debug) WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractParser$1.equals(727 / 144, ""));
			watchdogApplications();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(ByteString$2.subSequence("", 56 + (56 + 69 + 69)), err);
		}

		try
		{
			if (debug) WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractMessageLite$1.startsWith("", 414 / 125, 61));
			updateApplicationIOPerformance();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", 39 + 64 + 39 + 64), err);
		}

		try
		{
			getUDPTransportManager().doIdle();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", 45 + 2), err);
		}

		try
		{
			getRTPContext().doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", -4 - 31), err);
		}

		try
		{
			getHTTPStreamerContext().doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(ByteString$2.subSequence("", 31 * 9), err);
		}

		try
		{
			getTranscoderVODContext().doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractParser$1.equals(47 + (70 + (47 + 70)), ""), err);
		}

		try
		{
			getThumbnailerContext().doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(CodedInputStream$1.split(1405 / 251, ""), err);
		}
		
		try
		{
			getPushPublishContext().doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", -48 - -45), err);
		}
		
		try
		{
			watchdogUnidentifiedSessions();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", 1287 / 187), err);
		}
		
		try
		{
			domainToKeyStoreMaps.doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessageLite$1.startsWith("", -39 - -28, 34), err);
		}
	}
	
	/**
	 * With a 30000 ms timeout, a sweep runs on the first pass and then only when more than 15000
	 * ms have passed since the last one. A timeout of 0 or less turns the sweep off.
	 */
	private final void watchdogUnidentifiedSessions()
	{
		long checkTime = System.currentTimeMillis();
		
		// Check only when a time-out is set for unidentified sessions, and either no check
		// has run yet or more than half the time-out has passed since the last one
		if (unidentifiedSessionTimeout > 0
			&& (lastUnidentifiedCheckTime < 0 
					|| ((checkTime - lastUnidentifiedCheckTime) > (unidentifiedSessionTimeout / 2)))
			)
		{
			lastUnidentifiedCheckTime = checkTime;
			
			// Only MINA IoSession entries are closed; other kinds of session objects in the list
			// are left alone.
			List unidentifiedSessions = sessionMap.getUnidentifiedSessions(unidentifiedSessionTimeout);
			if (unidentifiedSessions != null)
			{
				Iterator itr = unidentifiedSessions.iterator();
				while (itr.hasNext())
				{
					Object objSession = itr.next();
					if (objSession instanceof org.apache.mina.common.IoSession)
					{
						AbstractParser$1.equals(77 + (13 + (77 + 13)), "");
						String remoteAddr;
						try
						{
							remoteAddr = ((IoSession)objSession).getRemoteAddress().toString();
						}
						catch (Exception e)
						{
							// A failed address lookup is replaced by a fixed text so the log line
							// is still written.
							remoteAddr = CodedInputStream$1.split(1151 / 197, "");
						}
						WMSLoggerFactory.getLogger(VHostWatchdog.class).info(ByteString$2.subSequence("", 88 + 80) + remoteAddr);
						
						try
						{
							((IoSession)objSession).close();
						}
						catch (Exception e)
						{
						}
					}				
				}
			}
		}
	}
	
	/**
	 * Applications are copied under the read lock and updated outside it.
	 */
	public @NoMBean void updateApplicationIOPerformance()
	{
		List objList = new ArrayList();

		WMSReadWriteLock appLock = getApplicationLock();
		appLock.readLock().lock();
		try
		{
			objList.addAll(applications.values());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", -9 - -39, 5), e);
		}
		finally
		{
			appLock.readLock().unlock();
		}

		Iterator Iterator = objList.iterator();

		boolean debug=false;
		if(debug)
			WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractMessage$2.toString("", 25 + (15 + (25 + 15))) + objList.size());
		
		while (Iterator.hasNext())
		{
			Application app = (Application) Iterator.next();
			if(debug)
				WMSLoggerFactory.getLogger(VHostWatchdog.class).info(CodedInputStream$1.split(23 + (17 + (23 + 17)), "") + app.getName());
			app.updateIOPerformance();
		}
	}

	/**
	 * Cycles through each client to see if it has timed out and kills it if it has.
	 */
	public @NoMBean void checkClientTimeout()
	{
		// Runs in two passes. The first picks the clients to kill under short read locks. The
		// second kills them one at a time, so no lock is held while a client shuts down.
		long currentTime = System.currentTimeMillis();
		List<Integer> killKeys = null;
		List<Integer> clientKeys = new ArrayList<Integer>();
		WMSReadWriteLock appLock = getApplicationLock();
		appLock.readLock().lock();
		try
		{
			clientKeys.addAll(clients.keySet());
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 33 * 61, 77), err);
		}
		finally
		{
			appLock.readLock().unlock();
		}

		Iterator<Integer> clientItr = clientKeys.iterator();
		while (clientItr.hasNext())
		{
			Integer clientId = clientItr.next();
			IClient client = null;
			
			appLock.readLock().lock();
			try
			{
				client = clients.get(clientId);
			}
			catch (Exception err)
			{
				WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 16 - -2, 122), err);
			}
			finally
			{
				appLock.readLock().unlock();
			}
			
			if (client != null)
			{
				long touch = ((Client) client).getTouch();
				// A client waiting for I/O is never timed out. With clientTimeout 90000, a client
				// touched 91000 ms ago is killed. A client with touch 0 has never been touched and
				// is stamped now, so its timeout starts from this pass.
				if (!((Client) client).isWaitingForIO() && touch > 0 && currentTime - touch > clientTimeout)
				{
					if (killKeys == null)
						killKeys = new ArrayList<Integer>();
					killKeys.add(clientId);
				}
				else if(touch==0)
					((Client) client).touch();
			}
		}

		if (killKeys != null)
		{
			clientItr = killKeys.iterator();
			while (clientItr.hasNext())
			{
				Integer clientKey = clientItr.next();
				int clientId = clientKey.intValue();
				
				IClient client = null;
				appLock.readLock().lock();
				try
				{
					// The client is fetched again because it may have left since the first pass;
					// killClient still runs for its id either way.
					client = (Client)clients.get(clientKey); 
				}
				catch (Exception err)
				{
					WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", -66 - -35), err);
				}
				finally
				{
					appLock.readLock().unlock();
				}
				
				try
				{
					// Sets the client's thread context so the log line below is tagged with it;
					// the worker thread's context is cleared after the kill.
					if (client != null)
						client.setThreadContext();
				}
				catch (Exception e)
				{
				}
				
				WMSLoggerFactory.getLogger(VHost.class).info(
								CodedInputStream$1.split(5 * 3, "") + 
								clientId +
								AbstractMessageLite$1.startsWith("", 25 + (10 + 25) + 10, 75),
								ByteString$2.subSequence("", 5 * 7),
								ByteString$2.subSequence("", 381 / 80),
								401,
								clientId + "");
				
				killClient(clientId);
				
				try
				{
					if (Thread.currentThread() instanceof VHostWorkerThread)
						((VHostWorkerThread) Thread.currentThread()).clear();
				}
				catch (Exception e)
				{
				}
			}
		}
	}
	
	/**
	 * Scans every session for session info whose RTSP session id equals the given one and closes
	 * the first match only. A null id matches nothing, since equals(null) is false. Errors are
	 * logged, not thrown.
	 */
	@Override	
	public void killRTSPSession(String rtspSessionId)
	{
		try
		{
			IoSession killSession = null;
			List<IoSession> sessionList = (List<IoSession>) (List) sessionMap.getSessions();
			Iterator<IoSession> iter = sessionList.iterator();
			while (iter.hasNext())
			{
				IoSession session = (IoSession) iter.next();
				RtmpSessionInfo ri = (RtmpSessionInfo) session.getAttribute(ByteString$2.subSequence("", 5 + (5 + 47 + 47)));
				if (ri == null)
					continue;
	
				String curRTSPSessionId = ri.getRTSPSessionId();
				if (curRTSPSessionId != null && curRTSPSessionId.equals(rtspSessionId))
				{
					killSession = session;
					break;
				}
			}
	
			WMSLoggerFactory.getLogger(null).debug(AbstractMessageLite$1.startsWith("", 100 + (49 + 100) + 49, 54) + rtspSessionId);	
	
			if (killSession != null)
			{
				killSession.close();
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 75 + (6 + (75 + 6))), e);
		}
	}

	/**
	 * Sessions are collected first and closed afterwards, so the session list is not changed while
	 * it is walked. Close and remove failures are ignored one session at a time. removeClient runs
	 * even when no session matched.
	 */
	@Override
	public void killClient(int clientId)
	{
		Iterator iter = sessionMap.getSessions().iterator();
		List<IoSession> killSessions = new ArrayList<IoSession>();
		while (iter.hasNext())
		{
			IoSession session = (IoSession) iter.next();
			RtmpSessionInfo ri = (RtmpSessionInfo) session.getAttribute(AbstractMessage$2.toString("", 1118 / 252));
			if (ri == null)
				continue;

			int curClientId = ri.getClientId();
			if (curClientId == clientId)
			{
				killSessions.add(session);
			}
		}
		iter = killSessions.iterator();
		while (iter.hasNext())
		{
			IoSession session = (IoSession) iter.next();
			WMSLoggerFactory.getLogger(VHost.class).debug(CodedInputStream$1.split(246 / 45, "") + clientId + "");
			try 
			{
				session.close();
			}
			catch (Exception e)
			{
				
			}
			
			try
			{
				removeSession(session);
			}
			catch (Exception e)
			{
				
			}
		}
		
		WMSLoggerFactory.getLogger(VHost.class).debug(CodedInputStream$1.split(18 - 3, "") + clientId + "" + killSessions.size() + "");
		try
		{
			removeClient(clientId);
		}
		catch (Exception e)
		{
			
		}
	}
	
	/**
	 * Removes the client from the client map, releases its id and shuts the client down
	 */
	@Override
	public void removeClient(int clientId)
	{
		IClient client = null;
		WMSReadWriteLock appLock = getApplicationLock();
		appLock.writeLock().lock();
		try
		{
			client = clients.remove(new Integer(clientId));
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(102 + 75, ""), err);
		}
		finally
		{
			appLock.writeLock().unlock();
		}
		
		clientIdGenerator.releaseId(clientId);

		if (client != null)
			((Client) client).shutdownClientInternal();
	}


	/**
	 * Returns the amount of clients that are currently in use, taken from the Collection of clients
	 * 
	 * @return int
	 */
	@Override
	public int getClientCount()
	{
		int ret = 0;
		WMSReadWriteLock appLock = getApplicationLock();
		appLock.readLock().lock();
		try
		{
			ret = clients.size();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 22 - -40), err);
		}
		finally
		{
			appLock.readLock().unlock();
		}
		return ret;
	}

	/**
	 * Checks the application collection to see if a certain application is loaded
	 * 
	 * @param path
	 * @return
	 */
	@Override
	public boolean isApplicationLoaded(String path)
	{
		// check to see if we have a proper path
		if (path.length() == 0)
			return false;

		boolean result = false;

		WMSReadWriteLock appLock = getApplicationLock();
		appLock.readLock().lock();
		try
		{
			result = applications.containsKey(path);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(56 - -60, ""), e);
		}
		finally
		{
			appLock.readLock().unlock();			
		}

		return result;
	}
	private int						idleFrequency								= 25;

	/**
	 * Gets an application from the vhost, creating it if it exists but is not loaded yet.
	 **/

	@Override
	@NoMBean
	public IApplication getApplication(String name)
	{
		if (name.length() == 0)
			return null;

		if (isInvalidPath(name))
			return null;

		IApplication app = null;
		WMSReadWriteLock lock = getApplicationLock();

		lock.readLock().lock();
		try
		{
			app = (IApplication)applications.get(name);
		}

		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 49 * 33), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		if (app == null)
		{
			lock.writeLock().lock();
			try
			{
				// check again just in case something snuck in
				app = (IApplication)applications.get(name);

				// if the application doesn't exist then create it
				if ((app == null) && applicationExists(name))
				{
					app = new Application(name, this);
					applications.put(name, app);
					WMSLoggerFactory.initContextLogging(app);

					// configure the connection listener
					ConnectionNotifier connectionNotifier = new ConnectionNotifier(this);
					IApplication ia = app;
					// Connection events of the new application are mirrored into this host's
					// counters through a ConnectionNotifier.
					ia.getConnectionCounter().addConnectionListener(connectionNotifier);

					// configure license listeners
					for (int i = 0; i < licenseCounters.length; i++)
					{
						LicenseNotifier licenseNotifier = new LicenseNotifier(this);
						Application mapp = (Application)app;
						mapp.getLicenseCounter(i).addLicenseListener(licenseNotifier);
					} // end for

					// Listeners are told while the write lock is still held, unlike
					// notifyApplicationDestroy in unregisterApplication.
					notifyApplicationCreate(app);

				} // end if
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 82 + (82 + 48 + 48), 111), e);
			}
			finally
			{
				lock.writeLock().unlock();
			}
		}

		return app;
	}

	/**
	 * @return True if an application directory exists for the given name, or the config URL reports the application.
	 **/
	@Override
	public boolean applicationExists(String name)
	{
		String appPath = Application.getApplicationPath(this, name);
		File fAppPath = new File(appPath);
		boolean appExists = fAppPath.exists() && fAppPath.isDirectory();
		if (!appExists)
		{
			if (Bootstrap.getConfigURL() != null)
			{
				String baseURL = Bootstrap.getConfigURL();
				String paramURL = AbstractParser$1.equals(59 * 43, "") + URLUtils.encodeValue(this.getName()) + AbstractMessage$2.toString("", 57 * 41) + URLUtils.encodeValue(AbstractParser$1.equals(59 + (59 + 78 + 78), "")) + CodedInputStream$1.split(986 / 224, "") + URLUtils.encodeValue(name);
				String appconfig = URLUtils.appendParamsToUrl(baseURL, paramURL);
				if (VHostUtils.doesApplicationExist(appconfig))
				{
					appExists = true;
				} // end if
			} // end if
		} // end if
		return appExists;
	}

	@Override
	public String getHomePath()
	{
		return configDir;
	}

	/**
	 * Gets the properties associated with this virtual host.
	 **/

	@Override
	@NoMBean
	public WMSProperties getProperties()
	{
		return properties;
	}

	@Override
	@NoMBean
	public WMSProperties getManagerProperties()
	{
		return managerProperties;
	}

	/**
	 * Gets the core transport pool size for the shared transport threads.
	 */
	@Override
	public int getCoreTransportPoolSize()
	{
		return coreTransportPoolSize;
	}

	/**
	 * Sets the core transport pool size for the shared transport threads.
	 */
	@Override
	public void setCoreTransportPoolSize(int value)
	{
		try
		{
			this.coreTransportPoolSize = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Gets the core handler pool size for the shared handler thread pool.
	 */
	@Override
	public int getCoreHandlerPoolSize()
	{
		return coreHandlerPoolSize;
	}

	/**
	 * Sets the core handler pool size for the shared handler thread pool.
	 */
	@Override
	public void setCoreHandlerPoolSize(int value)
	{
		try
		{
			this.coreHandlerPoolSize = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Sets the timeout of new connections.
	 */
	@Override
	public void setClientTimeout(int value)
	{
		try
		{
			this.clientTimeout = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Returns a List of HostPort objects for this VHost.
	 * 
	 * @return The HostPortList object.
	 */
	@Override
	@NoMBean
	public HostPortList getHostPortsList()
	{
		return hostPortList;
	}

	/**
	 * Returns the handler thread pool.
	 * 
	 * @return The ThreadPool object.
	 */
	@Override
	@NoMBean
	public ThreadPool getThreadPool()
	{
		// Returns the handler pool, which falls back to the server's handler pool.
		return getHandlerThreadPool();
	}

	// falls back to the server's pool when this vhost has none of its own
	@Override
	@NoMBean
	public ThreadPool getTransportThreadPool()
	{
		return threadPool == null ? Server.getInstance().getTransportThreadPool() : threadPool;
	}

	// falls back to the server's pool when this vhost has none of its own
	@Override
	@NoMBean
	public ThreadPool getHandlerThreadPool()
	{
		try
		{
			return handlerThreadPool == null ? Server.getInstance().getHandlerThreadPool() : handlerThreadPool;
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	/**
	 * Returns the name used to identify this vhost.
	 * 
	 * @return The name of the vhost.
	 */
	@Override
	public String getName()
	{
		return name;
	}

	/**
	 * @return The interface/port combination of the admin interface.
	 */
	@NoMBean
	public HostPort getAdminInterfaceHostPort()
	{
		return adminInterfaceHostPort;
	}

	/**
	 * Sets the interface/port combination of the admin interface.
	 */
	@Override
	@NoMBean
	public void setAdminInterfaceHostPort(HostPort adminInterfaceHostPort)
	{
		try
		{
			this.adminInterfaceHostPort = adminInterfaceHostPort;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Both the registration and the create notice happen under the acceptors lock, so listeners
	 * see acceptors in the order they were added.
	 */
	@NoMBean
	public void addAcceptor(HostPort hp, IoAcceptor acceptor, IoHandlerAdapter acceptorIOHandler)
	{
		synchronized (acceptors)
		{
			Map map = new HashMap();
			map.put(AbstractMessage$2.toString("", 8 - -58), acceptor);
			map.put(AbstractMessageLite$1.startsWith("", 372 / 98, 92), acceptorIOHandler);
			acceptors.put(hp, map);

			// fires notification
			notifyAcceptorCreate(hp, map);
		}
	}

	/**
	 * Listeners get the removed map, which is null when the host port was not registered.
	 */
	@NoMBean
	public void removeAcceptor(HostPort hp)
	{
		synchronized (acceptors)
		{
			Map map = (Map)acceptors.remove(hp);
			notifyAcceptorDestroy(hp, map);
		}
	}

	/**
	 * A shallow copy: the inner maps are shared with the registry.
	 */
	@NoMBean
	public Map getAcceptors()
	{
		synchronized (acceptors)
		{
			return new HashMap(acceptors);
		}
	}

	/**
	 * Registers an observer for idle worker requests.
	 **/

	@Override
	@NoMBean
	public void addIdleWorkerListener(IIdleWorkerNotify listener)
	{
		try
		{
			idleWorkers.addIdleWorkerListener(listener);
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Removes an observer for idle worker requests.
	 **/

	@Override
	@NoMBean
	public void removeIdleWorkerListener(IIdleWorkerNotify listener)
	{
		try
		{
			idleWorkers.removeIdleWorkerListener(listener);
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Manages setting and clearing up the association between sessions and clients.
	 **/
	@NoMBean
	public void addSession(Object sess)
	{
		try
		{
			sessionMap.addSession(sess);
		}
		catch (NullPointerException e)
		{
		}
	}

	@NoMBean
	public void notifySessionOpen(Object sess, int clientId, IClient client)
	{
		try
		{
			sessionMap.notifySessionOpen(sess, clientId, client);
		}
		catch (NullPointerException e)
		{
		}
	}

	@NoMBean
	public void removeSession(Object sess)
	{
		try
		{
			sessionMap.removeSession(sess);
		}
		catch (NullPointerException e)
		{
		}
	}

	@NoMBean
	public List getSessions()
	{
		try
		{
			return sessionMap.getSessions();
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	/**
	 * @return The pool size for file I/O threads.
	 **/
	@Override
	public int getFileIOPoolSize()
	{
		return this.fileIOPoolSize;
	}

	@Override
	public void setFileIOPoolSize(int value)
	{
		try
		{
			this.fileIOPoolSize = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	@NoMBean
	public NetConnectionConnection getNetConnectionConnection()
	{
		return this.netConnectionConnection;
	}

	@NoMBean
	public MediaCasterConnection getMediaCasterConnection()
	{
		return this.mediaCasterConnection;
	}

	@NoMBean
	public void setNetConnectionConnection(NetConnectionConnection conn)
	{
		try
		{
			this.netConnectionConnection = conn;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getNetConnectionProcessorCount()
	{
		return maxHostPorts;
	}

	@Override
	public void setNetConnectionProcessorCount(int value)
	{
		try
		{
			this.maxHostPorts = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	@NoMBean
	public void addApplicationListener(IApplicationNotify listener)
	{
		synchronized (applicationListeners)
		{
			applicationListeners.add(listener);
		}
	}

	@Override
	@NoMBean
	public void removeApplicationListener(IApplicationNotify listener)
	{
		synchronized (applicationListeners)
		{
			applicationListeners.remove(listener);
		}
	}

	/**
	 * Listeners are copied under the lock and called outside it, so a listener may add or remove
	 * listeners during its callback. The set is a HashSet, so calls come in no fixed order.
	 */
	@NoMBean
	public void notifyApplicationCreate(IApplication app)
	{
		List<IApplicationNotify> al = null;
		synchronized (applicationListeners)
		{
			al = new ArrayList<IApplicationNotify>(applicationListeners);
		}

		Iterator<IApplicationNotify> ii = al.iterator();
		while (ii.hasNext())
		{
			IApplicationNotify l = ii.next();
			l.onApplicationCreate(app);
		}
	}

	@NoMBean
	public void notifyApplicationDestroy(IApplication app)
	{
		List<IApplicationNotify> al = null;
		synchronized (applicationListeners)
		{
			al = new ArrayList<IApplicationNotify>(applicationListeners);
		}

		Iterator<IApplicationNotify> ii = al.iterator();
		while (ii.hasNext())
		{
			IApplicationNotify l = ii.next();
			l.onApplicationDestroy(app);
		}
	}

	@Override
	@NoMBean
	public void addAcceptorListener(IAcceptorNotify listener)
	{
		synchronized (acceptorListeners)
		{
			acceptorListeners.add(listener);
		}
	}

	@Override
	@NoMBean
	public void removeAcceptorListener(IAcceptorNotify listener)
	{
		synchronized (acceptorListeners)
		{
			acceptorListeners.remove(listener);
		}
	}

	/**
	 * Same copy-then-call pattern as notifyApplicationCreate.
	 */
	@NoMBean
	public void notifyAcceptorCreate(HostPort hp, Map acceptor)
	{
		List<IAcceptorNotify> al = null;
		synchronized (acceptorListeners)
		{
			al = new ArrayList<IAcceptorNotify>(acceptorListeners);
		}

		Iterator<IAcceptorNotify> ii = al.iterator();
		while (ii.hasNext())
		{
			IAcceptorNotify l = ii.next();
			l.onAcceptorCreate(hp, acceptor);
		} // end while
	}

	@NoMBean
	public void notifyAcceptorDestroy(HostPort hp, Map acceptor)
	{
		List<IAcceptorNotify> al = null;
		synchronized (acceptorListeners)
		{
			al = new ArrayList<IAcceptorNotify>(acceptorListeners);
		}

		Iterator<IAcceptorNotify> ii = al.iterator();
		while (ii.hasNext())
		{
			IAcceptorNotify l = ii.next();
			l.onAcceptorDestroy(hp, acceptor);
		} // end while
	}

	@Override
	@NoMBean
	public IOScheduler getIOScheduler()
	{
		return ioScheduler;
	}

	/**
	 * Adds every loaded application's figures into the host total and returns that counter.
	 */
	@NoMBean
	public IOPerformanceCounter updateIOPerformance()
	{
		List appList = null;

		WMSReadWriteLock lock = getApplicationLock();
		lock.readLock().lock();
		try
		{
			appList = new ArrayList(applications.values());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(58 - 48, ""), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		if (appList != null)
		{
			Iterator ii = appList.iterator();
			while (ii.hasNext())
			{
				Application app = (Application)ii.next();
				app.addIOPerformance(ioPerformanceCounter);
			}
		}
		return ioPerformanceCounter;
	}

	/**
	 * offset picks one of the 10 ioCounters slots; a value outside 0 to 9 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@NoMBean
	public IOPerformanceCounter updateIOPerformance(int offset)
	{
		List appList = null;

		WMSReadWriteLock lock = getApplicationLock();
		lock.readLock().lock();
		try
		{
			appList = new ArrayList(applications.values());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 20 + (121 + (20 + 121))), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		if (appList != null)
		{
			Iterator ii = appList.iterator();
			while (ii.hasNext())
			{
				Application app = (Application)ii.next();
				app.addIOPerformance(offset, ioCounters[offset]);
			}
		}
		return ioCounters[offset];
	}

	@Override
	@NoMBean
	public IOPerformanceCounter getIoPerformanceCounter()
	{
		return this.ioPerformanceCounter;
	}

	/**
	 * The catch handles only a null pointer, so a bad offset still throws.
	 */
	@Override
	@NoMBean
	public IOPerformanceCounter getIoPerformanceCounter(int offset)
	{
		try
		{
			return ioCounters[offset];
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	@Override
	@NoMBean
	public ConnectionCounter getConnectionCounter()
	{
		return connectionCounter;
	}

	/**
	 * Same 0 to 9 index range as the per-type connection counters.
	 */
	@Override
	@NoMBean
	public ConnectionCounterSimple getConnectionCounter(int offset)
	{
		try
		{
			return connectionCounters[offset];
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	@NoMBean
	public IConnectionValidator getConnectionValidator()
	{
		return connectionValidator;
	}

	@NoMBean
	public ILicenseValidator getLicenseValidator()
	{
		return licenseValidator;
	}

	@Override
	public String getDateStarted()
	{
		try
		{
			return elapsedTimer.getDateString();
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	@Override
	public double getTimeRunningSeconds()
	{
		try
		{
			return elapsedTimer.getTimeSeconds();
		}
		catch (NullPointerException e)
		{
			return 0.0;
		}
	}

	@Override
	public String getTimeRunning()
	{
		try
		{
			return elapsedTimer.getTimeString();
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	@Override
	public int getConnectionLimit()
	{
		return connectionLimit;
	}

	public void setConnectionLimit(int value)
	{
		try
		{
			this.connectionLimit = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	@NoMBean
	public MediaReaderList getMediaReaders()
	{
		return mediaReaderList;
	}

	@Override
	@NoMBean
	public MediaWriterList getMediaWriters()
	{
		return mediaWriters;
	}

	@Override
	@NoMBean
	public Map getMp3TagMap()
	{
		return mp3TagMap;
	}

	@Override
	@NoMBean
	public Map getMp4TagMap()
	{
		return mp4TagMap;
	} // end getMp4TagMap

	@Override
	@NoMBean
	public CEACaptionConversionContext getCEACaptionConversionContext()
	{
		return ceaCaptionConversionContext;
	}

	@Override
	@NoMBean
	public void updateLoggingDuration()
	{
		try
		{
			// The elapsed time is turned from milliseconds into seconds before being put into the
			// global log values.
			double dur = elapsedTimer.getTime() / 1000.0;
			WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(23 + (39 + 23) + 39, ""), new Double(dur));
		}
		catch (NullPointerException e)
		{

		}
	} // end updateLoggingDuration

	@Override
	public int getApplicationTimeout()
	{
		return this.applicationTimeout;
	}

	@Override
	public void setApplicationTimeout(int value)
	{
		try
		{
			this.applicationTimeout = value;
		}
		catch (NullPointerException e)
		{
		}
	} // end setApplicationTimeout

	/**
	 * Ping timeout value.
	 * 
	 * @return value of Ping timeout.
	 **/

	@Override
	public int getPingTimeout()
	{
		return pingTimeout;
	}

	/**
	 * Sets the timeout value of a Ping request.
	 **/

	@Override
	public void setPingTimeout(int value)
	{
		try
		{
			pingTimeout = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * API function: get the validation frequency.
	 **/

	@Override
	public int getValidationFrequency()
	{
		return this.connectTimeoutMs;
	}

	/**
	 * API function: set the validation frequency.
	 **/

	@Override
	public void setValidationFrequency(int connectTimeoutMs)
	{
		try
		{
			this.connectTimeoutMs = connectTimeoutMs;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Returns the maximum number of pending write bytes. Default is zero.
	 */
	@Override
	public int getMaximumPendingWriteBytes()
	{
		return maximumPendingWriteBytes;
	}

	/**
	 * Sets the maximum number of pending write bytes.
	 */
	@Override
	public void setMaximumPendingWriteBytes(int bytes)
	{
		try
		{
			maximumPendingWriteBytes = bytes;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Returns the maximum time buffer size that we will accept from the client via SetBufferTime.
	 */
	@Override
	public int getMaximumSetBufferTime()
	{
		return maximumSetBufferTime;
	}

	/**
	 * Sets the maximum time buffer size that we will accept from the client via SetBufferTime.
	 */
	@Override
	public void setMaximumSetBufferTime(int time)
	{
		try
		{
			maximumSetBufferTime = time;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Returns a read/write lock object for synchronized vhost locking
	 * 
	 * @return a ReadWriteLock object
	 */
	@Override
	@NoMBean
	public WMSReadWriteLock getApplicationLock()
	{
		return applicationLock;
	}

	/**
	 * Whether applications are removed from this VHost's application list.
	 */
	public boolean isRemoveApplications()
	{
		return enabled;
	}

	public void setRemoveApplications(boolean enabled)
	{
		try
		{
			this.enabled = enabled;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * How often the VHost checks for an idle client.
	 **/

	@Override
	public int getClientIdleFrequency()
	{
		return this.clientIdleFrequency;
	}

	@Override
	public void setClientIdleFrequency(int value)
	{
		try
		{
			this.clientIdleFrequency = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getRTPIdleFrequency()
	{
		return this.rtpIdleFrequency;
	}

	@Override
	public void setRTPIdleFrequency(int value)
	{
		try
		{
			this.rtpIdleFrequency = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Gets the idle check frequency.
	 * 
	 * @return the value of the idleCheckFrequency property
	 */
	@Override
	public int getIdleCheckFrequency()
	{
		return this.idleCheckFrequency;
	}

	@Override
	public void setIdleCheckFrequency(int value)
	{
		try
		{
			this.idleCheckFrequency = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Number of idle worker threads.
	 * 
	 * @return the current value of idleWorkerCount
	 */
	@Override
	public int getIdleWorkerCount()
	{
		return this.idleWorkerCount;
	}

	/**
	 * Sets the number of idle worker threads.
	 *
	 * @param value
	 *            number of worker threads
	 */
	@Override
	public void setIdleWorkerCount(int value)
	{
		try
		{
			this.idleWorkerCount = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Gets the keep-alive timeout.
	 * 
	 * @return the value of the keepAliveTimeout property
	 */
	@Override
	public int getKeepAliveTimeout()
	{
		return this.heartbeatIntervalMs;
	}

	/**
	 * Sets the keep-alive timeout.
	 */
	@Override
	public void setKeepAliveTimeout(int value)
	{
		try
		{
			this.heartbeatIntervalMs = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Returns a HostPortConfig object of configuration values.
	 */

	@Override
	public HostPortConfig getNetConnectionHostPortConfig()
	{
		return this.hostPortConfig;
	} // end getNetConnectionHostPortConfig

	/**
	 * Returns the MediaCasterSettings object.
	 */

	@Override
	public MediaCasterSettings getMediaCasterSettings()
	{
		return this.mediaCasterSettings;
	} // end getMediaCasterSettings

	/**
	 * Returns the MediaCasterList object.
	 */

	@Override
	public MediaCasterList getMediaCasterList()
	{
		return this.mediaCasterList;
	} // end getMediaCasterList

	/**
	 * Returns netConnectionIdleFrequency.
	 * 
	 **/

	@Override
	public int getNetConnectionIdleFrequency()
	{
		return this.netConnectionIdleFrequency;
	}

	/**
	 * Sets netConnectionIdleFrequency.
	 * 
	 **/

	@Override
	public void setNetConnectionIdleFrequency(int value)
	{
		try
		{
			this.netConnectionIdleFrequency = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	public String getByteArrayOutputStreamBaseClassPath()
	{
		return byteArrayOutputStreamBaseClassPath;
	}

	/**
	 * The class is resolved once, here, and the constructor calls this with a built-in default. A
	 * name that fails to load is logged and leaves the class null.
	 */
	public void setByteArrayOutputStreamBaseClassPath(String value)
	{
		byteArrayOutputStreamBaseClassPath = value;
		byteArrayOutputStreamBaseClass = null;
		try
		{
			byteArrayOutputStreamBaseClass = Class.forName(value);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.toString("", 3 * 43) + value + AbstractMessage$2.toString("", 52 + 45 + 45 + 52), e);
		}
	}
	
	private boolean shuttingDown = false;

	
	/**
	 * A new instance for each call; null when the class could not be resolved or could not be
	 * instantiated.
	 */
	public IFasterByteArrayOutputStream getOutputStream() {
		IFasterByteArrayOutputStream os = null;
		try {
			if(byteArrayOutputStreamBaseClass != null)
				os = (IFasterByteArrayOutputStream) byteArrayOutputStreamBaseClass.newInstance();
		}
		catch(Exception e) {
			WMSLoggerFactory.getLogger(null).error(ByteString$2.subSequence("", 54 + 107), e);
		}
		return os;
		
	}

	
	/**
	 * These scheduled read and write figures come from the session map; each getter returns 0 only
	 * on a null pointer.
	 */
	public long getScheduledWriteMaxSessionBytes()
	{
		try {
			return sessionMap.getScheduledWriteMaxSessionBytes();
		}
		catch(VHost$NullPointerException e) { 
			return 0;
		}
	}
	public int getScheduledWriteMaxSessionClientId()
	{
		try {
			return sessionMap.getScheduledWriteMaxSessionClientId();
		}
		catch(VHost$NullPointerException e) { 
			return 0;
		}
	}
	public long getScheduledWriteSessions()
	{
		try {
			return sessionMap.getScheduledWriteSessions();
		}
		catch(VHost$NullPointerException e) { 
			return 0;
		}
	}
	public long getScheduledWriteRequests()
	{
		try {
			return sessionMap.getScheduledWriteRequests();
		}
		catch(VHost$NullPointerException e) { 
			return 0;
		}
	}
	public long getScheduledWriteBytes()
	{
		try {
			return sessionMap.getScheduledWriteBytes();
		}
		catch(VHost$NullPointerException e) { 
			return 0;
		}
	}
	public long getScheduledReadMaxSessionBytes()
	{
		try {
			return sessionMap.getScheduledReadMaxSessionBytes();
		}
		catch(VHost$NullPointerException e) { 
			return 0;
		}
	}
	public long getWaitingReadBytes()
	{
		try {
			return sessionMap.getWaitingReadBytes();
		}
		catch(VHost$NullPointerException e) { 
			return 0;
		}
	}

	@Override
	public RTPContext getRTPContext() {
		return rtpContext;
	}
	
	@Override
	public HTTPStreamerContext getHTTPStreamerContext() {
		return httpStreamerContext;
	}

	@Override
	public RTPUDPDatagramConfig getRTPDatagramConfigIncoming() {
		return rtpDatagramConfigIncoming;
	}

	@Override
	public RTPUDPDatagramConfig getRTPDatagramConfigOutgoing() {
		return rtpDatagramConfigOutgoing;
	}
	
	@Override
	public AuthenticationList getAuthenticationList() {
		return authenticationList;
	}

	@Override
	public int getIdleMinimumWaitTime() {
		return this.idleMinimumWaitTime;
	}
	
	@Override
	public void setIdleMinimumWaitTime(int value) {
		try {
			this.idleMinimumWaitTime = value;
		}
		catch(VHost$NullPointerException e) { 
		}
	}
	
	@Override
	public IdleWorkersUtil getIdleWorkers() {
		return idleWorkers;
	}
	
	@Override
	public boolean isShuttingDown() {
		return shuttingDown;
	}
	
	@Override
	public void setShuttingDown(boolean shuttingDown) {
		try {
			this.shuttingDown = shuttingDown;
		}
		catch(VHost$NullPointerException e) { 
		}
	}

	@Override
	public Properties getDynamicLogProperties() {
		return dynamicLogProperties;
	}
	

	@Override
	public void setDynamicLogProperties(Properties props) {
		try {
			this.dynamicLogProperties = props;
		}
		catch(VHost$NullPointerException e) { 
		}
	}
	
	 
	@Override
	public UDPTransportManager getUDPTransportManager() {
		return udpTransportManager;
	}
	
	/**
	 * Iterates a copy of the acceptor keys, so closeHostPort may run for each host port without
	 * touching the live map.
	 */
	@Override
	public void unbindAllHostPorts(){
		try {
	    	for(HostPort hostPort : (Set<HostPort>) getAcceptors().keySet())
				closeHostPort(hostPort, false);
		}
		catch(VHost$NullPointerException e) { 
		}
	}
	
	@Override
	public void suspendAllHostPorts(){
		try {
		   	for(HostPort hostPort : (Set<HostPort>) getAcceptors().keySet())
				closeHostPort(hostPort, true);
		}
		catch(VHost$NullPointerException e) { 
		}
	}
	
	/**
	 * True only when every registered host port is suspended, and also when none are registered.
	 */
	@Override
	public boolean isSuspended(){
		boolean isSuspended = true;
	    for(HostPort hostPort : (Set<HostPort>) getAcceptors().keySet()){
	    	if(!hostPort.isSuspended())
	    		isSuspended = false;
	    }		
		return isSuspended;
	}

	/**
	 * The host port must be registered in acceptors, because its map and acceptor are used without
	 * a null check. After the addresses are handled, each HTTP provider is told of the unbind and
	 * the host port is marked suspended.
	 */
	@Override
	@NoMBean
	public void closeHostPort(HostPort hostPort, boolean suspend)
	{
		Map hData = (Map)acceptors.get(hostPort);
		IoAcceptor acceptor = (IoAcceptor)hData.get(CodedInputStream$1.split(30 + 29, ""));
		Set<SocketAddress> addresses = acceptor.getManagedServiceAddresses();

    	Iterator<SocketAddress> s = addresses.iterator();
    	while(s.hasNext())
    	{
    		SocketAddress address = s.next();
    		WMSLoggerFactory.getLogger(VHost.class).info(CodedInputStream$1.split(3 * 3, "") + (suspend ? CodedInputStream$1.split(-50 - -54, "") : ByteString$2.subSequence("", 14 + (68 + (68 + 14)))) + "" + getName() + AbstractParser$1.equals(55 * 17, "") + address);
    		try {
    			if(acceptor instanceof SocketAcceptor)
    				((SocketAcceptor)acceptor).suspend(address);
    		} catch(Exception e) {
    			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(1300 / 194, "") + (suspend ? ByteString$2.subSequence("", 57 * 39) : AbstractMessageLite$1.startsWith("", 55 * 47, 112)) + "" + getName() + ByteString$2.subSequence("", 7 + (21 + 7) + 21) + address + " ", e);
    		} 
    		
    	}
    	List httpProviders = hostPort.getHttpProviders();
    	if (httpProviders != null){
    		Iterator<IHTTPProvider> httpProvidersIterator = httpProviders.iterator();
    		while (httpProvidersIterator.hasNext()){
    			IHTTPProvider currentHttpProvider = httpProvidersIterator.next();
    			if (currentHttpProvider == null)
    				continue;
    			
    			currentHttpProvider.onUnbind(this, hostPort);
    		}
    	}
    	
		hostPort.setSuspended(true);
	}

	@Override
	@NoMBean
	public HTTPStreamerList getHTTPStreamerList() {
		return httpStreamerList;
	}	
	
	/**
	 * Synchronized with putHTTPStreamerAdapter; an unknown name gives null.
	 */
	@Override
	@NoMBean
	public IHTTPStreamerAdapter getHTTPStreamerAdapter(String adapterName) {
		IHTTPStreamerAdapter adapter = null;
		synchronized(httpStreamerAdapters) {
			adapter = httpStreamerAdapters.get(adapterName);
		}
		return adapter;
	}	

	@Override
	public void putHTTPStreamerAdapter(String adapterName, IHTTPStreamerAdapter adapter) {
		synchronized(httpStreamerAdapters) {
			httpStreamerAdapters.put(adapterName, adapter);
		}
	}
	
	/**
	 * Adapters are copied under the lock and initialised outside it, so an adapter's init may
	 * register further adapters; those are not initialised in this pass.
	 */
	private final void initHTTPStreamerAdapters() {
		List<IHTTPStreamerAdapter> adapters = new ArrayList<IHTTPStreamerAdapter>();
		synchronized(httpStreamerAdapters) {
			adapters.addAll(httpStreamerAdapters.values());
		}
		Iterator<IHTTPStreamerAdapter> adaptersIterator = adapters.iterator();
		while (adaptersIterator.hasNext()){
			IHTTPStreamerAdapter currentAdapter = adaptersIterator.next();
			currentAdapter.init();
		}
	}

	@Override
	public List<String> getHTTPStreamerAdapterIDs() {
		List<String> adapterNames = new ArrayList<String>();
		synchronized(httpStreamerAdapters) {
			adapterNames.addAll(httpStreamerAdapters.keySet());
		}
		return adapterNames;
	}

	@Override
	@NoMBean
	public LiveStreamPacketizerList getLiveStreamPacketizerList() {
		return livePacketizerList;
	}

	@Override
	@NoMBean
	public LiveStreamTranscoderList getLiveStreamTranscoderList() {
		return liveStreamTranscoderList;
	}

	@Override
	@NoMBean
	public TimedTextProviderConfiguration getTimedTextProviderConfig() {
		return timedTextProviderConfig;
	}

	@Override
	@NoMBean
	public DvrRecorderList getDvrRecorderList() {
		return dvrRecorderList;
	}

	@Override
	@NoMBean
	public DvrStoreList getDvrStoreList() {
		return dvrStoreList;
	}

	@Override
	@NoMBean
	public List<StartupStream> getStartupStreams() {
		return startupStreams;
	}

	@Override
	@NoMBean
	public ILiveStreamRecordManager getLiveStreamRecordManager() {
		return liveStreamRecordManager;
	}

	@Override
	@NoMBean
	public IPushPublishManager getPushPublishManager() {
		return pushPublishManager;
	}

	@Override
	public void addStartupStream(StartupStream ss) {
		synchronized(startupStreams) {
			startupStreams.add(ss);
		}
	}
	
	@Override
	public boolean isStartStarupStreams() {
		return acceptingConnections;
	}


	@Override
	public void setStartStarupStreams(boolean acceptingConnections) {
		try {
			this.acceptingConnections = acceptingConnections;
		}
		catch(VHost$NullPointerException e) { 
		}
	}
	/**
	 * Hands the work to the handler pool so the caller does not wait for the streams or for the
	 * delays between them.
	 */
	@Override
	public void startStartupStreams() {
		try {
			class StartupStreamsRunner implements Runnable {
				@Override
				public void run() {
					try {
						startStartupStreamsInternal();
					}
					catch(VHost$NullPointerException e) { 
					}
				}
			}
			StartupStreamsRunner startStartupStreamsRunner = new StartupStreamsRunner();
			this.getHandlerThreadPool().execute(startStartupStreamsRunner);
		}
		catch(VHost$NullPointerException e) { 
		}
	}
	
	/**
	 * Each startup stream is started in turn. Before every entry but the first, the thread sleeps
	 * intProperty ms, so three entries with 2000 ms take about 4000 ms of waiting. An entry is
	 * skipped when its application or instance is missing or its media caster type is not defined.
	 */
	public void startStartupStreamsInternal() {
		int count = 0;
		for(StartupStream ss : this.startupStreams) {
			if(count > 0) {
				if(intProperty > 0) {
					try {
						WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 59 * 63)+intProperty);
						Thread.currentThread().sleep(intProperty);
					}
					catch(Exception e) {
						WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(722 / 176, ""),e);
					}
				}
			}
			
			count++;
			
			String appName = ss.getApplicationName();
			String instName = ByteString$2.subSequence("", 48 + (25 + (25 + 48)));
			String mediaCasterType = ss.getMediaCasterType();
			String streamName = ss.getStreamName();

			
	        int instNameIdx = appName.indexOf("");
	        if(instNameIdx >= 0) {
	        	instName = appName.substring(instNameIdx+1);
	        	appName = appName.substring(0, instNameIdx);
	        }
			
			IApplication app = null;
			IApplicationInstance appInst = null;
			WMSReadWriteLock rwLock = this.getApplicationLock(); // write lock
			// getApplication may create the application here; the write lock keeps the lookup and
			// instance creation together.
			rwLock.writeLock().lock();
			try {
	        	app = this.getApplication(appName);
				if(app != null) {
					appInst = app.getAppInstance(instName);
					if(appInst == null) {
						WMSLoggerFactory.getLogger(VHost.class).warn(ByteString$2.subSequence("", 23 + (23 + 61 + 61))+appName+""+instName);
					}
				}
				else
					WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessageLite$1.startsWith("", 86 + (29 + 86) + 29, 49)+appName+CodedInputStream$1.split(49 * 17, ""));

			}
	        catch(Exception e) {
				WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", -1 - -25), e);
			}
			finally {
				rwLock.writeLock().unlock();
			}
			
			if(app == null || appInst == null)
				continue;
			
			MediaStreamMap sm = appInst.getStreams();
			
			boolean startStreams = true;
			String streamExt = MediaStream.BASE_STREAM_EXT;
			String streamType = "";
			
			String fullPlayStream = null;
			
			if(streamName != null)
			{
				fullPlayStream = streamName;
				// Aliases are resolved before the extension is split off, and fullPlayStream keeps
				// the name as configured.
				streamName = ((ApplicationInstance)appInst).internalResolvePlayAlias(streamName);
			}
			
			List<String> playStreamNames = new ArrayList<String>();
			
			if(streamName != null)
			{
    			String parts[] = ModuleUtils.decodeStreamExtension(streamName, streamExt);
    			streamName = parts[0];
    			streamExt = parts[1];
   
    			boolean defaultLuceneQueryExt = streamName.indexOf(CodedInputStream$1.split(61 - -7, "")) >= 0 ? true : false;
    			int separatorIndex = streamName.indexOf("");
    			if(!defaultLuceneQueryExt && separatorIndex >= 0)
    			{
    				streamName.substring(separatorIndex+1);
    				streamName = streamName.substring(0, separatorIndex);
    			}
    			
    			int streamTypeContentType = appInst.getMediaReaderContentType(streamExt);
    			if(streamTypeContentType == 2)	// media list: start the renditions of its first segment
    			{
	    			try {
		    			WMSLoggerFactory.getLogger(HTTPStreamManager.class).info(CodedInputStream$1.split(52 + (35 + (52 + 35)), "")+appInst.getContextStr()+AbstractParser$1.equals(111 - 72, "")+streamExt.toUpperCase()+CodedInputStream$1.split(15 - 43, ""));

	    				MediaList luceneMediaList = null;
	    				
	    				luceneMediaList = MediaListUtils.parseMediaList(appInst, streamName, streamExt, null);
		    			if(luceneMediaList == null)
			    			WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessageLite$1.startsWith("", 70 + 55, 41)+appInst.getContextStr()+CodedInputStream$1.split(15 + 13, ""));
		    			else {
		    				MediaListSegment mListSegment = luceneMediaList.getFirstSegment();
			    			if(mListSegment == null)
				    			WMSLoggerFactory.getLogger(VHost.class).warn(AbstractParser$1.equals(37 + (37 + 53 + 53), "")+appInst.getContextStr()+AbstractMessageLite$1.startsWith("", 652 / 174, 126));
			    			else {
			    				List<MediaListRendition> renditions = mListSegment.getRenditions();
			    				
			    				if(renditions.size() <= 0)
									WMSLoggerFactory.getLogger(VHost.class).warn(ByteString$2.subSequence("", 61 + (117 + (61 + 117))) + appInst.getContextStr() + AbstractParser$1.equals(29 + (44 + 29) + 44, ""));
			    				else {
									// Renditions are gathered into a named group on the instance's
									// stream map; stopStartupStreams removes the same group.
									MediaStreamMapGroup sGroup = new MediaStreamMapGroup();
									sGroup.setName(streamName);
									sGroup.setMediaList(luceneMediaList);
									
									for(MediaListRendition renditionDef : renditions) {
									
										// Only type 9 renditions that are not audio-only are
										// started, and a name already in the list is added once.
										if(renditionDef.getType() == 9 && !renditionDef.isWowzaAudioOnly())
										{
											String playStreamName = renditionDef.getName();
											
											if(!playStreamNames.contains(playStreamName))
											{
												playStreamNames.add(playStreamName);
												sGroup.add(playStreamName);
											}
											
										}
									}
									sm.addNameGroup(sGroup);
			    				}
			    			}
		    			}
	    			}
	    			catch(Exception e) {
						WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 11 * 39)+appInst.getContextStr()+AbstractParser$1.equals(13 * 15, ""), e);
	    			}
    			}
    			else
    			{
    				// A plain stream is started under its extension joined to its name.
    				playStreamNames.add(streamExt + "" + streamName);
    			}
			}
			else
				startStreams = false;
			
			if(startStreams)
			{
				MediaCasterStreamManager mcsm = appInst.getMediaCasterStreams().getStreamManager();

				// An unknown media caster type skips the whole entry with a warning, so none of
				// its names start.
				if(this.getMediaCasterList().getMediaCasterDef(mediaCasterType) == null)
				{
					WMSLoggerFactory.getLogger(VHost.class).warn(AbstractParser$1.equals(58 + (50 + (58 + 50)), "")+appInst.getContextStr()+AbstractMessageLite$1.startsWith("", 37 * 29, 82)+mediaCasterType);
					continue;
				}
				
				try
				{
					for(String playStreamName : playStreamNames)
					{
						if(mcsm.startStream(playStreamName, mediaCasterType))
							WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessageLite$1.startsWith("", 816 / 235, 93)+appInst.getContextStr()+ByteString$2.subSequence("", -20 - 4)+playStreamName);
						else
							WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessageLite$1.startsWith("", 35 * 37, 2)+appInst.getContextStr()+AbstractParser$1.equals(27 * 7, "")+playStreamName);
					}
				}
				catch(Exception e)
				{
					WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 35 * 55)+appInst.getContextStr()+""+streamName+AbstractMessage$2.toString("", 821 / 124), e);
				}
			}
		}
	}

	/**
	 * Mirrors startStartupStreamsInternal, but looks up only applications and instances that are
	 * already loaded, so stopping never creates one. It stops with no delay between entries.
	 */
	@Override
	public void stopStartupStreams()
	{
		for (StartupStream startupStream : startupStreams)
		{
			String srcApplicationName = startupStream.getApplicationName();
			String srcApplicationInstance = CodedInputStream$1.split(116 / 32, "");
			startupStream.getMediaCasterType();
			String srcStreamName = startupStream.getStreamName();

			int dot = srcApplicationName.indexOf("");
			if (dot >= 0)
			{
				srcApplicationInstance = srcApplicationName.substring(dot + 1);
				srcApplicationName = srcApplicationName.substring(0, dot);
			}

			IApplication srcApp = null;
			IApplicationInstance srcAppInstance = null;

			WMSReadWriteLock appLock = getApplicationLock();
			appLock.writeLock().lock();
			try
			{
				if (isApplicationLoaded(srcApplicationName))
				{
					srcApp = getApplication(srcApplicationName);

					if (srcApp != null && srcApp.isAppInstanceLoaded(srcApplicationInstance))
						srcAppInstance = srcApp.getAppInstance(srcApplicationInstance);
				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 46 + (72 + (46 + 72)), 120), e);
			}
			finally
			{
				appLock.writeLock().unlock();
			}

			if (srcApp != null && srcAppInstance != null)
			{
				boolean removeStream = true;
				IApplicationInstance appInstance = srcAppInstance;

				MediaStreamMap streamMap = appInstance.getStreams();

				String ext = MediaStream.BASE_STREAM_EXT;
				String folder = "";
				String shortName = srcStreamName;
				if (srcStreamName != null)
				{
					shortName = ((ApplicationInstance) appInstance).internalResolvePlayAlias(srcStreamName);
				}

				List<String> streamNames = new ArrayList<String>();
				if (shortName != null)
				{
					String parts[] = ModuleUtils.decodeStreamExtension(shortName, ext);
					String fileName = parts[0];
					String streamExt = parts[1];

					boolean isMediaList = fileName.indexOf(AbstractMessageLite$1.startsWith("", 1224 / 175, 122)) >= 0;

					dot = fileName.indexOf("");
					if (!isMediaList && dot >= 0)
					{
						folder = fileName.substring(dot + 1);
						fileName = fileName.substring(0, dot);
					}

					int contentType = srcAppInstance.getMediaReaderContentType(streamExt);
					if (contentType == 2)
					{
						try
						{
							WMSLoggerFactory.getLogger(HTTPStreamManager.class).info(CodedInputStream$1.split(53 * 39, "") + srcAppInstance.getContextStr() + AbstractParser$1.equals(37 * 11, "") + streamExt.toUpperCase() + ByteString$2.subSequence("", 11 + (68 + 11) + 68));

							MediaList mediaList = MediaListUtils.parseMediaList(srcAppInstance, fileName, streamExt, null);
							if (mediaList == null)
							{
								WMSLoggerFactory.getLogger(HTTPStreamManager.class).warn(CodedInputStream$1.split(-24 - -29, "") + srcAppInstance.getContextStr() + CodedInputStream$1.split(-24 - -39, ""));
							}
							else
							{
								MediaListSegment mediaListSegment = mediaList.getFirstSegment();
								if (mediaListSegment == null)
								{
									WMSLoggerFactory.getLogger(HTTPStreamManager.class).warn(AbstractMessageLite$1.startsWith("", 42 + (42 + 65 + 65), 110) + srcAppInstance.getContextStr() + CodedInputStream$1.split(1168 / 235, ""));
								}
								else
								{
									List<MediaListRendition> renditions = mediaListSegment.getRenditions();
									if (renditions.size() <= 0)
									{
										WMSLoggerFactory.getLogger(HTTPStreamManager.class).warn(AbstractMessage$2.toString("", 39 * 9) + srcAppInstance.getContextStr() + AbstractMessage$2.toString("", 17 + (17 + 38 + 38)));
									}
									else
									{
										MediaStreamMapGroup group = new MediaStreamMapGroup();
										group.setName(fileName);
										group.setMediaList(mediaList);

										// Collect the distinct names of the type 9 renditions that are not audio only
										for (MediaListRendition rendition : renditions)
										{
											if (9 != rendition.getType())
												continue;

											if (rendition.isWowzaAudioOnly())
												continue;

											ext = rendition.getName();
											if (streamNames.contains(ext))
												continue;

											streamNames.add(ext);
											group.add(ext);
										}
										// The group is rebuilt from the same media list so it
										// matches the one added at start, then removed from the
										// stream map.
										streamMap.removeNameGroup(group);
									}
								}
							}
						}
						catch (Exception e)
						{
							WMSLoggerFactory.getLogger(HTTPStreamManager.class).error(AbstractParser$1.equals(113 + 96, "") + srcAppInstance.getContextStr() + CodedInputStream$1.split(599 / 159, ""), e);
						}
					}
					else
					{
						streamNames.add(streamExt + "" + fileName);
					}
				}
				else
				{
					removeStream = false;
				}

				MediaCasterStreamManager streamManager = srcAppInstance.getMediaCasterStreams().getStreamManager();
				// Each name is stopped through the instance's media caster stream manager; a false
				// result is logged as a warning.
				if (removeStream)
				{
					for (String removeStreamName : streamNames)
					{
						if (streamManager.stopStream(removeStreamName))
						{
							WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 286 / 63) + srcApplicationName + "" + srcApplicationInstance + CodedInputStream$1.split(16 + (16 + 113 + 113), "") + removeStreamName);
						}
						else
						{
							WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessage$2.toString("", 55 * 63) + srcApplicationName + "" + srcApplicationInstance + ByteString$2.subSequence("", 233 / 67) + removeStreamName);
						}
					}
				}
			}
			else
			{
				WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessage$2.toString("", 74 + (74 + 42) + 42) + srcApplicationName + "" + srcApplicationInstance + AbstractMessageLite$1.startsWith("", -26 - 6, 96) + srcStreamName);
			}
		}
	}

	/**
	 * File.list returns null when the folder is missing or is not a directory, and the loop then
	 * throws, so the applications folder must exist.
	 */
	public List getApplicationNamesStatic()
	{
		List applicationNames = new ArrayList();

		String applicationsPath = getHomePath() + CodedInputStream$1.split(-40 - 38, "");
		File appDir = new File(applicationsPath);
		String appDirContents[] = appDir.list();

		for (String dirName : appDirContents)
		{
			if (dirName.startsWith(""))
				continue;
			applicationNames.add(dirName);
		}

		return applicationNames;
	}

	public VHostWatchdog getWatchDogThread()
	{
		return watchdog;
	}

	/**
	 * Content type 1 is returned for a reader that is not configured. The name is lowercased
	 * before lookup, so matches ignore case. Content type 2 is handled as a media list by the
	 * startup stream code.
	 */
	@Override
	public int getMediaReaderContentType(String readerName)
	{
		int contentType = 1;

		MediaReaderItem mediaReaderDef = mediaReaderList.getMediaReaderDef(readerName.toLowerCase());
		if (mediaReaderDef != null)
			contentType = mediaReaderDef.getContentType();
		return contentType;
	}

	/**
	 * Types from 0 to 19 give a counter and higher types give null. A negative type throws,
	 * because only an upper bound is checked.
	 */
	public LicenseCounter getLicenseCounter(int type)
	{
		LicenseCounter counter = null;
		try
		{
			if (type < licenseCounters.length)
				counter = licenseCounters[type];
		}
		catch (NullPointerException e)
		{
		}
		return counter;
	}

	@Override
	public int getMaximumPendingReadBytes()
	{
		return bufferSize;
	}

	@Override
	public void setMaximumPendingReadBytes(int s)
	{
		try
		{
			bufferSize = s;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Sets flag 20 when the media cache holds any items; errors while reading the cache leave the
	 * flag as it was. Each loaded application then sets its own flags in the same array.
	 */
	@Override
	public void getProtocolUsage(boolean[] protocolUsage)
	{
		List<IApplication> applicationList = new ArrayList<IApplication>();

		WMSReadWriteLock appLock = getApplicationLock();

		appLock.readLock().lock();
		try
		{
			applicationList.addAll(applications.values());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(35 * 41, ""), e);
		}
		finally
		{
			appLock.readLock().unlock();
		}

		try
		{
			MediaCache mediaCache = MediaCacheImpl.getMediaCache(this, true);
			if (mediaCache != null && mediaCache.getItemCount() > 0)
				protocolUsage[20] = true;
		}
		catch (Exception e)
		{
		}

		for (IApplication application : applicationList)
		{
			if (application == null)
				continue;
			application.getProtocolUsage(protocolUsage);
		}
	}

	@Override
	public TranscoderVODContext getTranscoderVODContext()
	{
		return this.transcoderVodContext;
	}

	@Override
	public ThumbnailerContext getThumbnailerContext()
	{
		return this.thumbnailerContext;
	}

	/**
	 * A request with no path header passes. The path and the query string are each limited to
	 * httpWriteBufferSize characters: with the default 2048, a 2100-character path is refused. The
	 * path must also pass isInvalidPath.
	 */
	@Override
	public boolean validateRTSPRequest(RTSPRequestMessage requestMessage)
	{
		try
		{
			String uriPath = requestMessage.getHeader(AbstractParser$1.equals(23 + (42 + (23 + 42)), ""));
			if (uriPath != null)
			{
				String uriQueryString = "";
				int q = uriPath.indexOf("");
				if (q >= 0)
				{
					uriQueryString = uriPath.substring(q + 1);
					uriPath = uriPath.substring(0, q);
				}

				if (uriPath.length() > httpWriteBufferSize)
				{
					WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessageLite$1.startsWith("", 17 + (95 + 17) + 95, 2) + uriPath.length() + "" + httpWriteBufferSize);
					return false;
				}
				else if (uriQueryString.length() > httpWriteBufferSize)
				{
					WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessageLite$1.startsWith("", 384 / 83, 57) + uriQueryString.length() + "" + httpWriteBufferSize);
					return false;
				}

				if (VHost.isInvalidPath(uriPath))
				{
					WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessage$2.toString("", -19 - -25));
					return false;
				}
			}
			return true;
		}
		catch (NullPointerException e)
		{
		}
		return false;
	}

	/**
	 * The path is URL-decoded before it is checked, so encoded forms are tested as their plain
	 * text. An empty or null path is invalid.
	 */
	public static boolean isInvalidPath(String requestPath)
	{
		try
		{
			if (StringUtils.isEmpty(requestPath))
				return true;

			requestPath = HTTPStreamerUtils.urlDecode(requestPath);

			if (requestPath.contains(AbstractParser$1.equals(-63 - -56, "")) || requestPath.contains(AbstractMessageLite$1.startsWith("", 34 + (15 + (34 + 15)), 14)))
			{
				return true;
			}
			else if (requestPath.equals("") || requestPath.contains("") | requestPath.contains(""))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (NullPointerException e)
		{
		}
		return false;
	}

	/**
	 * Same decoding and checks as isInvalidPath, for a stream name; an empty name is invalid.
	 */
	public static boolean isInvalidStreamName(String streamName)
	{
		if (StringUtils.isEmpty(streamName))
			return true;

		streamName = HTTPStreamerUtils.urlDecode(streamName);

		if (streamName.contains("") || streamName.contains(""))
		{
			return true;
		}
		else if (streamName.equals("") || streamName.contains("") || streamName.contains(""))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Same checks as validateRTSPRequest, but against httpReadBufferSize, the HTTP streamer max
	 * path length; a null path passes.
	 */
	@Override
	public boolean validateHTTPStreamerRequest(RtmpRequestMessage requestMessage, HostPort hostPort, String uriPath)
	{
		if (uriPath != null)
		{
			String uriQueryString = "";
			int q = uriPath.indexOf("");
			if (q >= 0)
			{
				uriQueryString = uriPath.substring(q + 1);
				uriPath = uriPath.substring(0, q);
			}

			if (uriPath.length() > httpReadBufferSize)
			{
				WMSLoggerFactory.getLogger(VHost.class).warn(ByteString$2.subSequence("", 36 + (36 + 89 + 89)) + uriPath.length() + "" + httpReadBufferSize);
				return false;
			}
			else if (uriQueryString.length() > httpReadBufferSize)
			{
				WMSLoggerFactory.getLogger(VHost.class).warn(ByteString$2.subSequence("", 64 + (37 + 64) + 37) + uriQueryString.length() + "" + httpReadBufferSize);

				return false;
			}

			if (VHost.isInvalidPath(uriPath))
			{
				WMSLoggerFactory.getLogger(VHost.class).warn(CodedInputStream$1.split(15 * 11, ""));
				return false;
			}
		}
		return true;
	}

	@Override
	public IVHostHTTPStreamerRequestValidator getHTTPStreamerRequestValidator()
	{
		return httpStreamerRequestValidator;
	}

	@Override
	public void setHTTPStreamerRequestValidator(IVHostHTTPStreamerRequestValidator requestValidator)
	{
		try
		{
			httpStreamerRequestValidator = requestValidator;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getHTTPStreamerMaxPathLen()
	{
		return httpReadBufferSize;
	}

	@Override
	public void setHTTPStreamerMaxPathLen(int httpStreamerMaxPathLen)
	{
		try
		{
			this.httpReadBufferSize = httpStreamerMaxPathLen;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public IVHostRTSPRequestValidator getRTSPRequestValidator()
	{
		return rtspRequestValidator;
	}

	@Override
	public void setRTSPRequestValidator(IVHostRTSPRequestValidator requestValidator2)
	{
		try
		{
			this.rtspRequestValidator = requestValidator2;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getRTSPMaxPathLen()
	{
		return httpWriteBufferSize;
	}

	@Override
	public void setRTSPMaxPathLen(int maxlen)
	{
		try
		{
			httpWriteBufferSize = maxlen;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Reads license type 1, the same type LicenseValidator caps by the transcoder limit.
	 */
	@Override
	public long getLiveStreamTranscoderSessionCount()
	{
		long count = 0;
		try
		{
			count = getLicenseCounter(1).getCurrent();
		}
		catch (NullPointerException e)
		{
		}
		return count;
	}

	@Override
	public PushPublishContext getPushPublishContext()
	{
		return this.pushPublishContext;
	}

	@Override
	public int getUnidentifiedSessionTimeout()
	{
		return unidentifiedSessionTimeout;
	}

	@Override
	public void setUnidentifiedSessionTimeout(int timeOut)
	{
		try
		{
			unidentifiedSessionTimeout = timeOut;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getStartupStreamsDelayTime()
	{
		return intProperty;
	}

	@Override
	public void setStartupStreamsDelayTime(int startupStreamsDelayTime)
	{
		try
		{
			intProperty = startupStreamsDelayTime;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public boolean getHTTPPersistentRejectInvalid()
	{
		return booleanProperty;
	}

	@Override
	public void setHTTPPersistentRejectInvalid(boolean httpPersistentRejectErrors)
	{
		try
		{
			booleanProperty = httpPersistentRejectErrors;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public boolean isWebRTCSessionFactory()
	{
		return true;
	}

	/**
	 * WebRTCContext serves as the TCP session factory, so this returns the host's WebRTC context.
	 */
	@Override
	public IWebRTCTCPSessionFactory getWebRTCSessionFactory()
	{
		IWebRTCTCPSessionFactory factory = null;
		try
		{
			factory = this.getWebRTCContext();
		}
		catch (NullPointerException e)
		{
		}
		return factory;
	}

	@Override
	public int getWebRTCIdleFrequency()
	{
		return connectionBurst;
	}

	@Override
	public void setWebRTCIdleFrequency(int idleFrequency)
	{
		try
		{
			this.connectionBurst = idleFrequency;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public WebSocketContext getWebSocketContext()
	{
		return this.webSocketContext;
	}

	@Override
	public HTTPProviderContext getHTTPProviderContext()
	{
		return this.httpProviderContext;
	}

	/**
	 * Adding a session already in the list has no effect, so each session is listed once.
	 */
	public void addWebSocketSession(IWebSocketSession session)
	{
		synchronized (webSocketSessions)
		{
			if (!webSocketSessions.contains(session))
				webSocketSessions.add(session);
		}
	}

	public boolean removeWebSocketSession(IWebSocketSession session)
	{
		boolean result;
		synchronized (webSocketSessions)
		{
			result = webSocketSessions.remove(session);
		}
		return result;
	}

	/**
	 * A copy, so callers can iterate while sessions are added or removed.
	 */
	@Override
	public List<IWebSocketSession> getWebSocketSessions()
	{
		List<IWebSocketSession> sessions = new ArrayList<IWebSocketSession>();
		synchronized (webSocketSessions)
		{
			sessions.addAll(webSocketSessions);
		}
		return sessions;
	}

	@Override
	public int getWebSocketSessionCount()
	{
		int count;
		synchronized (webSocketSessions)
		{
			count = webSocketSessions.size();
		}
		return count;
	}

	@Override
	public DomainToKeyStoreMapList getDomainToKeyStoreMapList()
	{
		return domainToKeyStoreMaps;
	}

	@Override
	public WebRTCContext getWebRTCContext()
	{
		return this.webRtcContext;
	}

	// members the SOAP admin (ws.WMSAdminVHost) and the SRT listener call

	/** Makes the application's folder; true when the application exists then. The type and path are not used. */
	public boolean createApplication(String applicationName, String applicationType, String applicationPath)
	{
		// The mkdirs result is not checked; the return value comes from applicationExists, so it
		// is false when the folder could not be made and the config URL does not report the
		// application.
		File appFolder = new File(Application.getApplicationPath(this, applicationName));
		if (!appFolder.exists())
			appFolder.mkdirs();
		return applicationExists(applicationName);
	}

	/** Shuts the application down and deletes its folder; true when it no longer exists. */
	public boolean removeApplication(String applicationName)
	{
		// Shuts down a loaded application and deletes its folder, or deletes the folder alone when
		// the application is not loaded.
		shutdownApplication(applicationName, true);
		return !applicationExists(applicationName);
	}

	/** The text of one of the VHost's config files (in its conf folder), or null. */
	public String readVHostConfig(String configName)
	{
		// The file is read from the conf folder under this host's home path; getHomePath is null
		// before init.
		return Server.readXMLConfig(getHomePath() + File.separatorChar + "conf" + File.separatorChar + configName);
	}

	/** Writes one of the VHost's config files (in its conf folder). */
	public boolean writeVHostConfig(String configName, String configValue)
	{
		return Server.writeXMLConfig(getHomePath() + File.separatorChar + "conf" + File.separatorChar + configName, configValue);
	}

	/**
	 * getApplication may create the application; null when it does not exist.
	 */
	public IApplicationInstance getApplicationInstance(String applicationName, String instanceName)
	{
		IApplication application = getApplication(applicationName);
		return application == null ? null : application.getAppInstance(instanceName);
	}

	/**
	 * Stays null until setSRTListenerContext is called.
	 */
	private SRTContext srtListenerContext = null;

	public SRTContext getSRTListenerContext()
	{
		return srtListenerContext;
	}

	public void setSRTListenerContext(SRTContext srtListenerContext)
	{
		this.srtListenerContext = srtListenerContext;
	}
}
