package com.lanteza.wms.application;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.client.ConnectionCounterSimple;
import com.lanteza.wms.client.ConnectionHolder;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.client.IClientNotify;
import com.lanteza.wms.client.IConnectionNotify;
import com.lanteza.wms.client.IConnectionValidator;
import com.lanteza.wms.client.ILicenseValidator;
import com.lanteza.wms.client.LicenseCounter;
import com.lanteza.wms.client.LicenseHolder;
import com.lanteza.wms.dvr.DvrApplicationContext;
import com.lanteza.wms.dvr.DvrApplicationConverterContext;
import com.lanteza.wms.httpstreamer.model.IHTTPSessionNotify;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerApplicationContext;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacache.model.MediaCacheSourceFilter;
import com.lanteza.wms.mediacaster.IMediaCasterNotify;
import com.lanteza.wms.mediacaster.IMediaCasterValidateMediaCaster;
import com.lanteza.wms.mediacaster.MediaCasterStreamMap;
import com.lanteza.wms.module.IModuleNotify;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.module.ModuleFunctions;
import com.lanteza.wms.module.ModuleList;
import com.lanteza.wms.pushpublish.model.IPushPublishSession;
import com.lanteza.wms.pushpublish.model.IPushPublishSessionNotify;
import com.lanteza.wms.rtp.model.IRTPSessionNotify;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.sharedobject.ISharedObjects;
import com.lanteza.wms.sharedobject.SharedObjects;
import com.lanteza.wms.sourcecontrol.ISourceControlSession;
import com.lanteza.wms.sourcecontrol.ISourceControlSessionNotify;
import com.lanteza.wms.stream.IMediaListProvider;
import com.lanteza.wms.stream.IMediaReaderActionNotify;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamFileMapper;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider;
import com.lanteza.wms.stream.IMediaWriterActionNotify;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.stream.MediaStreamFileMapperBase;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.livedvr.IDvrStreamManagerActionNotify;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderActionNotify;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderControl;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerActionNotify;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerControl;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderControl;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderNotify;
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderApplicationContext;
import com.lanteza.wms.stream.publish.Publisher;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.StreamItem;
import com.lanteza.wms.webrtc.model.WebRTCApplicationContext;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReentrantReadWriteLock;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplicationInstance implements IApplicationInstance, IMediaStreamNameAliasProvider, ILiveStreamPacketizerControl, ILiveStreamTranscoderControl, ILiveStreamDvrRecorderControl {

	private String applicationName = "";
	private MediaStreamMap mediaStreamMap = null;
	private IApplication application = null;
	private String defaultStreamType = AbstractMessage$2.toString("", 4 + 8);
	protected WMSProperties properties = new WMSProperties();
	protected WMSProperties streamProperties = new WMSProperties();
	protected WMSProperties mediaCasterProperties = new WMSProperties();
	protected WMSProperties mediaReaderProperties = new WMSProperties();
	protected WMSProperties mediaWriterProperties = new WMSProperties();
	protected WMSProperties rtpProperties = new WMSProperties();
	protected WMSProperties liveStreamPacketizerProperties = new WMSProperties();
	protected WMSProperties transcoderProperties = new WMSProperties();
	protected WMSProperties httpStreamerProperties = new WMSProperties();
	protected WMSProperties managerProperties = new WMSProperties();
	protected WMSProperties webRTCProperties = new WMSProperties();
	private boolean enabled = true;
	private String description = "";
	private String label = "";
	private String title = "";
	private List<IClient> clients = new ArrayList<>();
	private int clientCount = 0;
	private WMSReadWriteLock lock = new WMSReentrantReadWriteLock();
	private ISharedObjects sharedObjects = new SharedObjects(false);
	private ISharedObjects managerSharedObjects = new SharedObjects(true);
	private Set<IClientNotify> clientNotifiers = new HashSet<>();
	private Set<IRTPSessionNotify> rtpSessionNotifiers = new HashSet<>();
	private Set<IHTTPSessionNotify> httpSessionNotifiers = new HashSet<>();
	private Set<IModuleNotify> moduleNotifiers = new HashSet<>();
	private Set<IMediaWriterActionNotify> mediaWriterNotifiers = new HashSet<>();
	private Set<IPushPublishSessionNotify> pushPublishSessionNotifiers = new HashSet<>();
	private Set<ISourceControlSessionNotify> sourceControlSessionNotifiers = new HashSet<>();
	private IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	private IOPerformanceCounter[] ioPerformanceCounters = new IOPerformanceCounter[10];
	private IOPerformanceCounter aggregateIoPerformanceCounter = null;
	private IOPerformanceCounter[] aggregateIoPerformanceCounters = new IOPerformanceCounter[10];
	private ConnectionCounter connectionCounter = new ConnectionCounter();
	private LicenseCounter[] licenseCounters = new LicenseCounter[20];
	private LicenseValidator licenseValidator = new LicenseValidator(this);
	private ConnectionCounterSimple[] connectionCounterSimples = new ConnectionCounterSimple[10];
	private ConnectionValidator connectionValidator = new ConnectionValidator(this);
	private ElapsedTimer elapsedTimer = new ElapsedTimer();
	private long lastTouchTime = 0L;
	private Map<String, List<IMediaStream>> streamsByName = new HashMap<>();
	private Map<IMediaStream, String> streamNames = new HashMap<>();
	private MediaCasterStreamMap mediaCasterStreamMap = null;
	private Set<IMediaCasterNotify> mediaCasterNotifiers = new HashSet<>();
	private Set<IMediaReaderActionNotify> mediaReaderNotifiers = new HashSet<>();
	private Set<ILiveStreamPacketizerActionNotify> liveStreamPacketizerNotifiers = new HashSet<>();
	private Set<ILiveStreamTranscoderNotify> liveStreamTranscoderNotifiers = new HashSet<>();
	private ModuleFunctions moduleFunctions = new ModuleFunctions();
	private ModuleList moduleList = new ModuleList();
	private int applicationTimeout = 6000;
	private int pingTimeout = 12000;
	private int validationFrequency = 8000;
	private int maximumPendingWriteBytes = 0;
	private int maximumBufferBytes = 524288;
	private int maximumSetBufferTime = 0;
	private String contentPath = null;
	private String secondaryContentPath = null;
	private String[] pathList = null;
	private int clientIdleFrequency = -1;
	private int rtpIdleFrequency = -1;
	private String streamVideoSampleAccess = "";
	private String streamAudioSampleAccess = "";
	private String streamReadAccess = "";
	private String streamWriteAccess = "";
	private String sharedObjectReadAccess = "";
	private String sharedObjectWriteAccess = "";
	private String accessMode = AbstractMessageLite$1.startsWith("", 16 + (26 + (16 + 26)), 16);
	private String overridePath = null;
	private String overrideName = null;
	private int minimumCount = 1;
	private int shortTimeout = 10000;
	private int longTimeout = 90000;
	private int currentCount = 0;
	private List<RTPSession> rtpSessions = new ArrayList<>();
	private Map<String, List<RTPSession>> rtpSessionsByName = new HashMap<>();
	private List<IHTTPStreamerSession> httpStreamerSessions = new ArrayList<>();
	private List<IHTTPStreamerSession>[] httpStreamerSessionsByType = new ArrayList[8];
	private Map<String, List<IHTTPStreamerSession>>[] httpStreamerSessionMapsByType = new HashMap[8];
	private Map<IMediaStream, List<IPushPublishSession>> pushPublishSessionsByStream = new HashMap<>();
	private List<IPushPublishSession> pushPublishSessions = new ArrayList<>();
	private Object pushPublishLock = new Object();
	private Map<String, ISourceControlSession> sourceControlSessionsByName = new HashMap<>();
	private List<ISourceControlSession> sourceControlSessions = new ArrayList<>();
	private Object sourceControlLock = new Object();
	private List<Publisher> publishers = new ArrayList<>();
	private int countLimit = 25;
	private IMediaStreamFileMapper streamFileMapper = new MediaStreamFileMapperBase();
	private String liveStreamPacketizerList = null;
	private String liveStreamTranscoderList = null;
	private List<String> liveStreamPacketizerNames = new ArrayList<>();
	private List<String> liveStreamTranscoderNames = new ArrayList<>();
	private String aliasList = null;
	private List<String> aliasNames = new ArrayList<>();
	private IMediaStreamNameAliasProvider streamNameAliasProvider = this;
	private Map<String, IHTTPStreamerApplicationContext> httpStreamerContexts = new HashMap<>();
	private WebRTCApplicationContext webRTCContext = new WebRTCApplicationContext(this);
	private LiveStreamTranscoderApplicationContext liveStreamTranscoderContext = null;
	private DvrApplicationContext dvrApplicationContext = null;
	private DvrApplicationConverterContext dvrConverterContext = null;
	private List<DatagramPortRange> rtpPortRanges = null;
	private ILiveStreamPacketizerControl liveStreamPacketizerControl = this;
	private ILiveStreamTranscoderControl liveStreamTranscoderControl = this;
	private IMediaCasterValidateMediaCaster mediaCasterValidator = null;
	private long markTime = -1L;
	private int waitMillis = 5000;
	private String pendingName = null;
	private String prefixText = AbstractParser$1.equals(73 - 70, "");
	private String suffixText = AbstractParser$1.equals(-35 - -54, "");
	private String separatorText = AbstractMessage$2.toString("", 21 * 51);
	private String formatText = CodedInputStream$1.split(472 / 79, "");
	private boolean validateFMLEConnections = true;
	protected WMSProperties dvrProperties = new WMSProperties();
	private ILiveStreamDvrRecorderControl dvrRecorderControl = this;
	private String dvrRecorderList = null;
	private List<String> dvrRecorderNames = new ArrayList<>();
	private Set<ILiveStreamDvrRecorderActionNotify> dvrRecorderNotifiers = new HashSet<>();
	private Set<IDvrStreamManagerActionNotify> dvrStreamManagerNotifiers = new HashSet<>();
	private IMediaListProvider mediaListProvider = null;
	private int levelCount = 2;
	private boolean debugAppTimeout = false;
	private String cachedName;
	private ArrayList<String> nameEntries = new ArrayList<>();
	protected WMSProperties timedTextProperties = new WMSProperties();
	private List<MediaCacheSourceFilter> mediaCacheSourceFilters = new ArrayList<>();
	private WMSProperties extraProperties = new WMSProperties();
	private boolean live = false;

	ApplicationInstance(String name, IApplication app) {
		this.applicationName = ApplicationInstance.fixName(name);
		this.application = app;

		this.mediaStreamMap = new MediaStreamMap(this);
		this.mediaCasterStreamMap = new MediaCasterStreamMap(this);
		this.liveStreamTranscoderContext = new LiveStreamTranscoderApplicationContext(this);
		this.dvrApplicationContext = new DvrApplicationContext(this);
		this.dvrConverterContext = new DvrApplicationConverterContext(this);

		ConnectionNotifier connectionNotifier = new ConnectionNotifier(this);
		this.connectionCounter.addConnectionListener(connectionNotifier);

		for (int type = 0; type < this.httpStreamerSessionMapsByType.length; type++)
			this.httpStreamerSessionMapsByType[type] = new HashMap<String, List<IHTTPStreamerSession>>();

		for (int type = 0; type < this.httpStreamerSessionsByType.length; type++)
			this.httpStreamerSessionsByType[type] = new ArrayList<IHTTPStreamerSession>();

		for (int type = 0; type < this.ioPerformanceCounters.length; type++) {
			this.ioPerformanceCounters[type] = new IOPerformanceCounter();
			this.connectionCounterSimples[type] = new ConnectionCounterSimple();
		}

		for (int type = 0; type < this.licenseCounters.length; type++) {
			this.licenseCounters[type] = new LicenseCounter(type);
			this.licenseCounters[type].setLicenseValidator(this.licenseValidator);
		}

		IVHost vhost = app.getVHost();
		if (vhost != null) {
			this.applicationTimeout = vhost.getApplicationTimeout();
			this.pingTimeout = vhost.getPingTimeout();
			this.validationFrequency = vhost.getValidationFrequency();
			this.maximumPendingWriteBytes = vhost.getMaximumPendingWriteBytes();
			this.maximumSetBufferTime = vhost.getMaximumSetBufferTime();
			this.rtpIdleFrequency = vhost.getRTPIdleFrequency();

			if (vhost.getProperties().containsKey(AbstractMessage$2.toString("", 70 + (5 + (70 + 5)))))
				this.properties.put(AbstractMessage$2.toString("", -43 - -21), vhost.getProperties().get(AbstractParser$1.equals(289 / 72, "")));
		}

		loadConfig();

		this.connectionCounter.setConnectionValidator(this.connectionValidator);

		this.debugAppTimeout = this.properties.getPropertyBoolean(AbstractParser$1.equals(23 + (12 + 23 + 12), ""), this.debugAppTimeout);

		this.validateFMLEConnections = this.properties.getPropertyBoolean(AbstractMessageLite$1.startsWith("", 1227 / 223, 14), this.validateFMLEConnections);

		this.mediaStreamMap.setNameGroupRemoveDelayTime(this.streamProperties.getPropertyInt(AbstractMessage$2.toString("", 38 + (47 + 38 + 47)), this.mediaStreamMap.getNameGroupRemoveDelayTime()));

		// check the LiveStreamPacketizer Context
		String streamType = getStreamType();
		StreamItem streamItem = getVHost().getStreamTypes().getStreamDef(streamType);
		if (streamItem != null) {
			WMSProperties props = streamItem.getProperties();
			this.live = props.getPropertyBoolean(ByteString$2.subSequence("", 39 + (88 + (39 + 88))), this.live);

			if (this.liveStreamPacketizerNames.size() > 0 && !this.live) {
				WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 435 / 140) + getContextStr() + AbstractMessage$2.toString("", 53 - 18) + streamType + CodedInputStream$1.split(77 + (18 + (18 + 77)), "") + this.liveStreamPacketizerList + ByteString$2.subSequence("", 19 * 17));
			}
		}

	}

	public void init() {

		// load the shared objects
		try {
			this.managerSharedObjects.setStorageDir(getRsoStoragePath());
			this.managerSharedObjects.load();
		} catch (ApplicationInstance$NullPointerException e) {

		}
	}

	public void initClient(IClient client) {
		client.setStreamType(this.defaultStreamType);
		client.setAcceptConnection(this.enabled);

		// streams
		client.setStreamVideoSampleAccess(this.streamVideoSampleAccess);
		client.setStreamAudioSampleAccess(this.streamAudioSampleAccess);
		client.setStreamReadAccess(this.streamReadAccess);
		client.setStreamWriteAccess(this.streamWriteAccess);

		// shared objects
		client.setSharedObjectReadAccess(this.sharedObjectReadAccess);
		client.setSharedObjectWriteAccess(this.sharedObjectWriteAccess);

		// client side packetizers and transcoders
		client.setLiveStreamPacketizerList(this.liveStreamPacketizerList);
		client.setLiveStreamTranscoderList(this.liveStreamTranscoderList);

		client.setValidateFMLEConnections(this.validateFMLEConnections);

		if (getClientIdleFrequency() > 0)
			client.setIdleFrequency(getClientIdleFrequency());

		this.lock.writeLock().lock();
		try {
			this.clients.add(client);
			this.clientCount++;
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 15 * 47, 70), e);
		} finally {
			this.lock.writeLock().unlock();
		}

		notifyClientConnect(client);
	}

	private static void verifyLicenseBytes(byte[] sa) {

		byte[] bserversname = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, bserversname, 0, ModuleConnect.lc.length);

		BigInteger firstValue = (BigInteger) MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 73 + (52 + 73) + 52));
		BigInteger secondValue = (BigInteger) MediaStreamBase.sinfo.get(ByteString$2.subSequence("", 469 / 138));
		byte[] sprivatekey = firstValue.toByteArray();
		byte[] thittime = secondValue.toByteArray();

		for (int i = 0; i < ModuleConnect.lc.length; i++) {
			bserversname[i] ^= sprivatekey[(i + 11) % sprivatekey.length];
			bserversname[i] ^= thittime[(i + 8) % thittime.length];

			if (sa[i] != bserversname[i]) {
				WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 43 + 17, 14) + sa[i] + "" + bserversname[i]);
				System.exit(1);
			}
		}

	}

	class LicenseValidator implements ILicenseValidator {

		private ApplicationInstance application = null;

		public LicenseValidator(ApplicationInstance appInstance) {
			this.application = appInstance;
		}

		public boolean validateLicense(LicenseCounter licenseCounter, LicenseHolder licenseHolder, byte[] cu) {
			try {
				byte[] scurrentappKey = ((BigInteger) MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 8 - 62))).toByteArray();
				for (int i = 0; i < cu.length; i++) {
					int ksi = (i + 3) % scurrentappKey.length;
					cu[i] ^= scurrentappKey[ksi];
				}
				return ((Application) application.application).getLicenseValidator().validateLicense(licenseCounter, licenseHolder, cu);
			} catch (ApplicationInstance$NullPointerException e) {
				return false;
			}
		}

	}

	class ConnectionValidator implements IConnectionValidator {

		private ApplicationInstance application = null;

		public ConnectionValidator(ApplicationInstance appInstance) {
			this.application = appInstance;
		}

		public boolean validateConnection(ConnectionCounter connectionCounter, ConnectionHolder connectionHolder, byte[] pCheckData) {

			byte[] sappKey = ((BigInteger) MediaStreamBase.sinfo.get(AbstractParser$1.equals(743 / 127, ""))).toByteArray();
			for (int i = 0; i < pCheckData.length; i++) {
				int ksi = (i + 3) % sappKey.length;
				pCheckData[i] ^= sappKey[ksi];
			}

			return ((Application) application.application).getConnectionValidator().validateConnection(connectionCounter, connectionHolder, pCheckData);
		}

	}

	class ConnectionNotifier implements IConnectionNotify {

		private ApplicationInstance application = null;

		public ConnectionNotifier(ApplicationInstance appInstance) {
			this.application = appInstance;
		}

		public void onAcceptConnection(ConnectionCounter connectionCounter, ConnectionHolder connectionHolder, Date currentDate, long currentTimeMillis) {

			try {
				connectionCounterSimples[connectionHolder.getConnectionType()].incrementAccept(connectionHolder, currentDate, currentTimeMillis);
			} catch (ApplicationInstance$NullPointerException e) {
			}

		}

		public void onRejectConnection(ConnectionCounter connectionCounter, ConnectionHolder connectionHolder, int rejectFlag, Date currentDate, long currentTimeMillis) {

			try {
				connectionCounterSimples[connectionHolder.getConnectionType()].incrementReject(connectionHolder, rejectFlag, currentDate, currentTimeMillis);
			} catch (ApplicationInstance$NullPointerException e) {
			}
		}

		public void onDisconnect(ConnectionCounter connectionCounter, ConnectionHolder connectionHolder, boolean disconnect, Date currentDate, long currentTimeMillis) {

			try {
				connectionCounterSimples[connectionHolder.getConnectionType()].decrement(connectionHolder, disconnect, currentDate, currentTimeMillis);
			} catch (ApplicationInstance$NullPointerException e) {
			}
		}

	}

}
