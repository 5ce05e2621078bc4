/*
 * Holds the runtime state of one instance of an application: its clients, its RTP, HTTP streamer,
 * push publish, source control and SRT sessions, its stream and media caster maps, its listener
 * sets, its per-type I/O and connection counters, and the settings applied from its config file.
 * The constructor takes the vhost defaults first, then loads the config, then reads the properties
 * the config may have set, so config values override vhost values. Sessions join through add and
 * register methods and leave through remove and shutdown methods; clients, RTP sessions and HTTP
 * streamer sessions add their I/O to the instance counters as they leave. The clients, RTP, HTTP
 * streamer and publisher collections share one read/write lock. Listener sets, push publish
 * sessions and source control sessions each synchronize on their own object. The notify methods
 * copy the listener set under its monitor and call the listeners after releasing it.
 */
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
import com.lanteza.util.NoMBean;
import com.lanteza.util.URLUtils;
import com.lanteza.wms.bootstrap.Bootstrap;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerItem;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerList;
import com.lanteza.wms.util.ApplicationUtils;
import java.io.File;
import java.util.Iterator;
import org.apache.mina.common.support.BaseIoSession;
import com.lanteza.wms.dvr.IDvrStreamManager;
import com.lanteza.wms.mediacaster.IMediaCaster;
import com.lanteza.wms.mediacaster.IMediaCasterNotify2;
import com.lanteza.wms.module.ModuleItem;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.IMediaReader;
import com.lanteza.wms.stream.IMediaStreamPlay;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoder;
import com.lanteza.wms.transcoder.model.LiveStreamTranscoder;
import com.lanteza.util.AMFUtils;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.pushpublish.model.IPushPublish;
import com.lanteza.wms.pushpublish.model.PushPublishBase;
import com.lanteza.wms.pushpublish.protocol.rtp.PushPublishSessionRTP;
import com.lanteza.wms.sharedobject.ISharedObjectNotify;
import com.lanteza.wms.stream.IMediaStreamNotify;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerList;
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderList;
import com.lanteza.wms.http.streammanager.HTTPStreamManager;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamManager;
import com.lanteza.wms.medialist.MediaList;
import com.lanteza.wms.medialist.MediaListRendition;
import com.lanteza.wms.medialist.MediaListSegment;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamMapGroup;
import com.lanteza.wms.util.MediaListUtils;
import com.lanteza.wms.util.ModuleUtils;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider2;
import com.lanteza.wms.stream.livedvr.DvrRecorderList;
import com.lanteza.wms.stream.livedvr.IDvrStreamManagerActionNotify2;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorder;
import com.lanteza.wms.timedtext.model.TimedTextProviderConfiguration;
import com.lanteza.wms.util.MediaCasterUtils;
import com.lanteza.wms.mediacache.impl.MediaCacheImpl;
import com.lanteza.wms.mediacache.model.MediaCache;
import com.lanteza.wms.mediacaster.IMediaCasterNetConnection;
import com.lanteza.wms.netconnection.INetConnection;
import com.lanteza.wms.pushpublish.protocol.rtmp.PushPublishRTMP;
import com.lanteza.wms.pushpublish.protocol.rtmp.PushPublishRTMPNetConnectionSession;
import com.lanteza.wms.protocol.srtListener.SRTListenerModeSession;

/**
 * Implements the packetizer, transcoder and DVR recorder control interfaces and the stream name
 * alias provider itself. It therefore serves as its own default for each of those hooks until a
 * setter installs another object.
 */
public class ApplicationInstance implements IApplicationInstance, IMediaStreamNameAliasProvider, ILiveStreamPacketizerControl, ILiveStreamTranscoderControl, ILiveStreamDvrRecorderControl {

	/**
	 * Holds the instance name as returned by fixName, so an empty name given to the constructor
	 * becomes the default name. setName stores its argument as given, without that substitution.
	 */
	private String applicationName = "";
	/**
	 * Holds the live streams of this instance. It is built in the constructor with this instance
	 * and consulted by the shutdown, watchdog, media caster and publish-name methods.
	 */
	private MediaStreamMap mediaStreamMap = null;
	private IApplication application = null;
	/**
	 * Default stream type. initClient hands it to each new client, and the constructor uses it to
	 * look up the stream type definition whose properties decide the live flag.
	 */
	private String defaultStreamType = AbstractMessage$2.toString("", 4 + 8);
	/**
	 * General instance properties. The constructor may copy one vhost property in before
	 * loadConfig, then reads the debug-timeout and FMLE-validation flags from here after
	 * loadConfig.
	 */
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
	/**
	 * Connection acceptance flag. initClient copies it into each new client, so a later change
	 * affects only clients that join afterwards.
	 */
	private boolean enabled = true;
	private String description = "";
	private String label = "";
	private String title = "";
	/**
	 * Clients that joined through initClient and have not yet left through shutdownClient. The
	 * list is guarded by lock.
	 */
	private List<IClient> clients = new ArrayList<>();
	/**
	 * Running total, not a current count. initClient, addRTPSession, registerPlayRTPSession for a
	 * session it has not yet listed, every addHTTPStreamerSession call and incClientCountTotal
	 * raise it, and nothing in this class lowers it.
	 */
	private int clientCount = 0;
	/**
	 * One read/write lock guards the clients, RTP session, HTTP streamer session and publisher
	 * collections, clientCount and lastTouchTime. Readers copy out under the read lock and do
	 * their work after releasing it.
	 */
	private WMSReadWriteLock lock = new WMSReentrantReadWriteLock();
	/**
	 * Two separate shared object sets. shutdownClient removes a leaving client from both, while
	 * init loads only the manager set from the RSO storage path.
	 */
	private ISharedObjects sharedObjects = new SharedObjects(false);
	private ISharedObjects managerSharedObjects = new SharedObjects(true);
	/**
	 * Backs addClientListener, removeClientListener and the four client notify methods. Each
	 * access synchronizes on the set itself.
	 */
	private Set<IClientNotify> clientNotifiers = new HashSet<>();
	private Set<IRTPSessionNotify> rtpSessionNotifiers = new HashSet<>();
	private Set<IHTTPSessionNotify> httpSessionNotifiers = new HashSet<>();
	private Set<IModuleNotify> moduleNotifiers = new HashSet<>();
	private Set<IMediaWriterActionNotify> mediaWriterNotifiers = new HashSet<>();
	private Set<IPushPublishSessionNotify> pushPublishSessionNotifiers = new HashSet<>();
	private Set<ISourceControlSessionNotify> sourceControlSessionNotifiers = new HashSet<>();
	/**
	 * Aggregate I/O counter. updateIOPerformance() fills it from every session kind, and sessions
	 * add to it as they are removed.
	 */
	private IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	/**
	 * Per-kind I/O counters indexed by counter type 0 to 9. Type 0 is clients, type 1 is RTP
	 * sessions, and types 2, 3, 4 and 6 are the HTTP streamer protocols 1, 0, 2 and 4. The
	 * constructor fills every slot.
	 */
	private IOPerformanceCounter[] ioPerformanceCounters = new IOPerformanceCounter[10];
	private IOPerformanceCounter aggregateIoPerformanceCounter = null;
	private IOPerformanceCounter[] aggregateIoPerformanceCounters = new IOPerformanceCounter[10];
	/**
	 * Counts accepted, rejected and closed connections. Its notifier fans each event out to
	 * connectionCounterSimples by connection type, and it validates through connectionValidator
	 * once loadConfig has run.
	 */
	private ConnectionCounter connectionCounter = new ConnectionCounter();
	/**
	 * Twenty license counters, one for each id from 0 to 19, all sharing licenseValidator.
	 * getLicenseCounter hands them out by id.
	 */
	private LicenseCounter[] licenseCounters = new LicenseCounter[20];
	private LicenseValidator licenseValidator = new LicenseValidator(this);
	private ConnectionCounterSimple[] connectionCounterSimples = new ConnectionCounterSimple[10];
	private ConnectionValidator connectionValidator = new ConnectionValidator(this);
	/**
	 * Started together with the instance. getDateStarted, getTimeRunning, getTimeRunningSeconds
	 * and updateLoggingDuration read it.
	 */
	private ElapsedTimer elapsedTimer = new ElapsedTimer();
	/**
	 * Time of the last touch() call in milliseconds, or -1 until the first call. It is read and
	 * written under lock.
	 */
	private long lastTouchTime = -1;
	private Map<String, List<IMediaStream>> streamsByName = new HashMap<>();
	private Map<IMediaStream, String> streamNames = new HashMap<>();
	private MediaCasterStreamMap mediaCasterStreamMap = null;
	private Set<IMediaCasterNotify> mediaCasterNotifiers = new HashSet<>();
	private Set<IMediaReaderActionNotify> mediaReaderNotifiers = new HashSet<>();
	private Set<ILiveStreamPacketizerActionNotify> liveStreamPacketizerNotifiers = new HashSet<>();
	private Set<ILiveStreamTranscoderNotify> liveStreamTranscoderNotifiers = new HashSet<>();
	private ModuleFunctions moduleFunctions = new ModuleFunctions();
	private ModuleList moduleList = new ModuleList();
	/**
	 * The timeouts and limits in this group start from these defaults. The constructor replaces
	 * them with the vhost values when a vhost exists, and loadConfig can change them again.
	 */
	private int applicationTimeout = 6000;
	private int pingTimeout = 12000;
	private int validationFrequency = 8000;
	private int maximumPendingWriteBytes = 0;
	private int maximumBufferBytes = 524288;
	private int maximumSetBufferTime = 0;
	private String contentPath = null;
	private String secondaryContentPath = null;
	private String[] pathList = null;
	/**
	 * Idle frequency for clients. initClient applies it only when it is positive, so the default
	 * -1 leaves each client's own setting in place.
	 */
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
	/**
	 * All RTP sessions. rtpSessionsByName indexes only those passed to registerPlayRTPSession,
	 * keyed by their RTSP stream name.
	 */
	private List<RTPSession> rtpSessions = new ArrayList<>();
	private Map<String, List<RTPSession>> rtpSessionsByName = new HashMap<>();
	/**
	 * HTTP streamer sessions are kept three ways: one flat list, one list per session protocol
	 * from 0 to 7, and for each protocol a map from stream name to sessions.
	 * addHTTPStreamerSession and removeHTTPStreamerSession keep all three in step.
	 */
	private List<IHTTPStreamerSession> httpStreamerSessions = new ArrayList<>();
	private List<IHTTPStreamerSession>[] httpStreamerSessionsByType = new ArrayList[8];
	private Map<String, List<IHTTPStreamerSession>>[] httpStreamerSessionMapsByType = new HashMap[8];
	/**
	 * Push publish sessions by source stream and as a flat list. Both are guarded by
	 * pushPublishLock rather than by lock.
	 */
	private Map<IMediaStream, List<IPushPublishSession>> pushPublishSessionsByStream = new HashMap<>();
	private List<IPushPublishSession> pushPublishSessions = new ArrayList<>();
	private Object pushPublishLock = new Object();
	/**
	 * Source control sessions by stream name, guarded by sourceControlLock together with
	 * sourceControlSessionList.
	 */
	private Map<String, ISourceControlSession> sourceControlSessionsByName = new HashMap<>();
	private List<ISourceControlSession> sourceControlSessions = new ArrayList<>();
	private Object sourceControlLock = new Object();
	/**
	 * Publishers registered through addPublisher, guarded by lock.
	 */
	private List<Publisher> publishers = new ArrayList<>();
	private int countLimit = 25;
	private IMediaStreamFileMapper streamFileMapper = new MediaStreamFileMapperBase();
	/**
	 * Raw packetizer and transcoder lists as configured. The matching name lists hold their
	 * trimmed, non-empty entries, and the setters rebuild them.
	 */
	private String liveStreamPacketizerList = null;
	private String liveStreamTranscoderList = null;
	private List<String> liveStreamPacketizerNames = new ArrayList<>();
	private List<String> liveStreamTranscoderNames = new ArrayList<>();
	private String aliasList = null;
	private List<String> aliasNames = new ArrayList<>();
	private IMediaStreamNameAliasProvider streamNameAliasProvider = this;
	private Map<String, IHTTPStreamerApplicationContext> httpStreamerContexts = new HashMap<>();
	private WebRTCApplicationContext webRTCContext = new WebRTCApplicationContext(this);
	/**
	 * The transcoder, DVR and DVR converter contexts are created in the constructor with this
	 * instance and exposed through getters. shutdown asks the converter context to stop all
	 * conversions.
	 */
	private LiveStreamTranscoderApplicationContext liveStreamTranscoderContext = null;
	private DvrApplicationContext dvrApplicationContext = null;
	private DvrApplicationConverterContext dvrConverterContext = null;
	private List<DatagramPortRange> rtpPortRanges = null;
	/**
	 * Both control hooks default to this instance, whose isLiveStreamPacketize and
	 * isLiveStreamTranscode answers apply until a setter installs another object.
	 */
	private ILiveStreamPacketizerControl liveStreamPacketizerControl = this;
	private ILiveStreamTranscoderControl liveStreamTranscoderControl = this;
	/**
	 * Null until setMediaCasterValidator is called. This class only stores and returns the
	 * validator.
	 */
	private IMediaCasterValidateMediaCaster mediaCasterValidator = null;
	private long markTime = -1L;
	private int waitMillis = 5000;
	private String pendingName = null;
	private String prefixText = AbstractParser$1.equals(73 - 70, "");
	private String suffixText = AbstractParser$1.equals(-35 - -54, "");
	private String separatorText = AbstractMessage$2.toString("", 21 * 51);
	private String formatText = CodedInputStream$1.split(472 / 79, "");
	/**
	 * initClient copies this flag into each client. The constructor re-reads it from properties
	 * after loadConfig, keeping the current value as the fallback.
	 */
	private boolean validateFMLEConnections = true;
	protected WMSProperties dvrProperties = new WMSProperties();
	/**
	 * Defaults to this instance, so shouldDvrRecord below answers until
	 * setLiveStreamDvrRecorderControl installs another control.
	 */
	private ILiveStreamDvrRecorderControl dvrRecorderControl = this;
	private String dvrRecorderList = null;
	/**
	 * Trimmed, non-empty DVR recorder names, rebuilt by setDvrRecorderList. containsDvrRecorder
	 * reads the list while holding the same monitor.
	 */
	private List<String> dvrRecorderNames = new ArrayList<>();
	private Set<ILiveStreamDvrRecorderActionNotify> dvrRecorderNotifiers = new HashSet<>();
	private Set<IDvrStreamManagerActionNotify> dvrStreamManagerNotifiers = new HashSet<>();
	private IMediaListProvider mediaListProvider = null;
	private int levelCount = 2;
	/**
	 * Read from properties in the constructor after loadConfig, with false as the fallback.
	 */
	private boolean debugAppTimeout = false;
	private String cachedName;
	private ArrayList<String> nameEntries = new ArrayList<>();
	protected WMSProperties timedTextProperties = new WMSProperties();
	private List<MediaCacheSourceFilter> mediaCacheSourceFilters = new ArrayList<>();
	private WMSProperties extraProperties = new WMSProperties();
	/**
	 * Set once in the constructor from the properties of the stream type definition. It stays
	 * false when no definition exists for the stream type.
	 */
	private boolean live = false;

	/**
	 * Builds the instance in a fixed order: name and owner, the maps and contexts that take this
	 * instance, the per-type counter arrays, the vhost defaults, the config file, and finally the
	 * properties that depend on what the config set. app must be non-null, since its vhost is read
	 * right away.
	 */
	ApplicationInstance(String name, IApplication app) {
		this.applicationName = ApplicationInstance.fixName(name);
		this.application = app;

		// These objects take this instance and already exist when loadConfig hands the instance to
		// the config loader.
		this.mediaStreamMap = new MediaStreamMap(this);
		this.mediaCasterStreamMap = new MediaCasterStreamMap(this);
		this.liveStreamTranscoderContext = new LiveStreamTranscoderApplicationContext(this);
		this.dvrApplicationContext = new DvrApplicationContext(this);
		this.dvrConverterContext = new DvrApplicationConverterContext(this);

		// The notifier routes the accept, reject and disconnect events of the aggregate counter
		// into connectionCounterSimples, selected by connection type.
		ConnectionNotifier connectionNotifier = new ConnectionNotifier(this);
		this.connectionCounter.addConnectionListener(connectionNotifier);

		// Every slot of both per-protocol arrays gets an empty structure. Session methods can
		// therefore index any protocol from 0 to 7 without null checks.
		for (int type = 0; type < this.httpStreamerSessionMapsByType.length; type++)
			this.httpStreamerSessionMapsByType[type] = new HashMap<String, List<IHTTPStreamerSession>>();

		for (int type = 0; type < this.httpStreamerSessionsByType.length; type++)
			this.httpStreamerSessionsByType[type] = new ArrayList<IHTTPStreamerSession>();

		// One loop fills both ten-slot arrays. This works because ioPerformanceCounters and
		// connectionCounterSimples have the same length.
		for (int type = 0; type < this.ioPerformanceCounters.length; type++) {
			this.ioPerformanceCounters[type] = new IOPerformanceCounter();
			this.connectionCounterSimples[type] = new ConnectionCounterSimple();
		}

		// Each license counter is built with its own index and given the shared validator, so
		// getLicenseCounter(5) returns the counter built with 5.
		for (int type = 0; type < this.licenseCounters.length; type++) {
			this.licenseCounters[type] = new LicenseCounter(type);
			this.licenseCounters[type].setLicenseValidator(this.licenseValidator);
		}

		// With a vhost, its timeouts and limits replace the field defaults. Without one the
		// defaults stay; for example, pingTimeout remains 12000.
		IVHost vhost = app.getVHost();
		if (vhost != null) {
			this.applicationTimeout = vhost.getApplicationTimeout();
			this.pingTimeout = vhost.getPingTimeout();
			this.validationFrequency = vhost.getValidationFrequency();
			this.maximumPendingWriteBytes = vhost.getMaximumPendingWriteBytes();
			this.maximumSetBufferTime = vhost.getMaximumSetBufferTime();
			this.rtpIdleFrequency = vhost.getRTPIdleFrequency();

			// When the vhost properties carry this key, a vhost property value is copied into the
			// instance properties before loadConfig runs, so the config file can still override
			// it.
			if (vhost.getProperties().containsKey(AbstractMessage$2.toString("", 70 + (5 + (70 + 5)))))
				this.properties.put(AbstractMessage$2.toString("", -43 - -21), vhost.getProperties().get(AbstractParser$1.equals(289 / 72, "")));
		}

		// Loading the config after the vhost defaults lets the application's config file override
		// them.
		loadConfig();

		// The connection validator is attached only after loadConfig.
		this.connectionCounter.setConnectionValidator(this.connectionValidator);

		// These reads come after loadConfig, so they see properties the config file set. The
		// current field value serves as the fallback.
		this.debugAppTimeout = this.properties.getPropertyBoolean(AbstractParser$1.equals(23 + (12 + 23 + 12), ""), this.debugAppTimeout);

		this.validateFMLEConnections = this.properties.getPropertyBoolean(AbstractMessageLite$1.startsWith("", 1227 / 223, 14), this.validateFMLEConnections);

		// The stream map's own delay is the fallback when the stream properties do not set one.
		this.mediaStreamMap.setNameGroupRemoveDelayTime(this.streamProperties.getPropertyInt(AbstractMessage$2.toString("", 38 + (47 + 38 + 47)), this.mediaStreamMap.getNameGroupRemoveDelayTime()));

		// check the LiveStreamPacketizer Context
		String streamType = getStreamType();
		// The stream type definition decides the live flag. When the type has no definition, live
		// keeps its false default.
		StreamItem streamItem = getVHost().getStreamTypes().getStreamDef(streamType);
		if (streamItem != null) {
			WMSProperties props = streamItem.getProperties();
			this.live = props.getPropertyBoolean(ByteString$2.subSequence("", 39 + (88 + (39 + 88))), this.live);

			// setLiveStreamPacketizerList fills liveStreamPacketizerNames. Packetizers listed for
			// a stream type that is not live only cause a warning naming the context, the stream
			// type and the list.
			if (this.liveStreamPacketizerNames.size() > 0 && !this.live) {
				WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 435 / 140) + getContextStr() + AbstractMessage$2.toString("", 53 - 18) + streamType + CodedInputStream$1.split(77 + (18 + (18 + 77)), "") + this.liveStreamPacketizerList + ByteString$2.subSequence("", 19 * 17));
			}
		}

	}

	/**
	 * Points the manager shared objects at the RSO storage path and loads them; the regular shared
	 * object set is not loaded here. getRsoStoragePath may create directories when the application
	 * is running.
	 */
	public void init() {

		// load the shared objects
		try {
			// Setting the storage directory before load makes the load read from this instance's
			// RSO path.
			this.managerSharedObjects.setStorageDir(getRsoStoragePath());
			this.managerSharedObjects.load();
		} catch (ApplicationInstance$NullPointerException e) {

		}
	}

	/**
	 * Called when a client joins. It copies the instance defaults and access strings onto the
	 * client, registers the client in clients, raises the running total and then fires the connect
	 * listeners. Later changes to these instance settings do not reach clients that are already
	 * initialized.
	 */
	public void initClient(IClient client) {
		client.setStreamType(this.defaultStreamType);
		client.setAcceptConnection(this.enabled);

		// streams
		client.setStreamVideoSampleAccess(this.streamVideoSampleAccess);
		// The access strings are copied as strings; the client holds its own reference from this
		// point on.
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

		// A non-positive frequency is not passed on, so the client keeps whatever idle frequency
		// it already had.
		if (getClientIdleFrequency() > 0)
			client.setIdleFrequency(getClientIdleFrequency());

		// The list and the running total change together under the write lock, so readers never
		// see one updated without the other.
		this.lock.writeLock().lock();
		try {
			this.clients.add(client);
			this.clientCount++;
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 15 * 47, 70), e);
		} finally {
			this.lock.writeLock().unlock();
		}

		// Listeners run after the write lock is released, so a listener that calls getClients does
		// not run while the write lock is held.
		notifyClientConnect(client);
	}

	/**
	 * Rebuilds an expected byte sequence from ModuleConnect.lc and two BigInteger values held in
	 * MediaStreamBase.sinfo, then compares sa with it byte by byte. The first difference is logged
	 * and ends the process with exit status 1. sa must be at least as long as ModuleConnect.lc.
	 */
	private static void verifyLicenseBytes(byte[] sa) {

		// Works on a copy, so ModuleConnect.lc itself is not changed by the XOR steps below.
		byte[] bserversname = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, bserversname, 0, ModuleConnect.lc.length);

		BigInteger firstValue = (BigInteger) MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 73 + (52 + 73) + 52));
		BigInteger secondValue = (BigInteger) MediaStreamBase.sinfo.get(ByteString$2.subSequence("", 469 / 138));
		// toByteArray gives the two's-complement bytes of each BigInteger. The loop below uses
		// them as repeating byte sequences.
		byte[] sprivatekey = firstValue.toByteArray();
		byte[] thittime = secondValue.toByteArray();

		// Byte i becomes lc[i] XOR first[(i+11) mod len1] XOR second[(i+8) mod len2]. With a
		// 16-byte first value, i=7 uses index 18 mod 16 = 2. Checking stops at the first mismatch,
		// because System.exit does not return normally.
		for (int i = 0; i < ModuleConnect.lc.length; i++) {
			bserversname[i] ^= sprivatekey[(i + 11) % sprivatekey.length];
			bserversname[i] ^= thittime[(i + 8) % thittime.length];

			if (sa[i] != bserversname[i]) {
				WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 43 + 17, 14) + sa[i] + "" + bserversname[i]);
				System.exit(1);
			}
		}

	}

	/**
	 * Adapter handed to every license counter. It transforms the check bytes and passes them on to
	 * the owning Application's license validator. The owner's application field must hold an
	 * Application, since it is cast to one.
	 */
	class LicenseValidator implements ILicenseValidator {

		private ApplicationInstance application = null;

		public LicenseValidator(ApplicationInstance appInstance) {
			this.application = appInstance;
		}

		public boolean validateLicense(LicenseCounter licenseCounter, LicenseHolder licenseHolder, byte[] cu) {
			try {
				// The key bytes come from another BigInteger held in sinfo.
				byte[] scurrentappKey = ((BigInteger) MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 8 - 62))).toByteArray();
				// cu is XORed in place, so the caller's array is changed. Byte i uses key[(i+3)
				// mod keyLength]: with a 5-byte key, byte 4 uses key byte 2 and byte 7 uses key
				// byte 0.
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

	/**
	 * Applies the same transform as LicenseValidator to connection checks, but with its own sinfo
	 * key and no exception handler. Any failure here therefore reaches the connection counter.
	 */
	class ConnectionValidator implements IConnectionValidator {

		private ApplicationInstance application = null;

		public ConnectionValidator(ApplicationInstance appInstance) {
			this.application = appInstance;
		}

		public boolean validateConnection(ConnectionCounter connectionCounter, ConnectionHolder connectionHolder, byte[] pCheckData) {

			// pCheckData is changed in place with key[(i+3) mod keyLength] before being passed on.
			byte[] sappKey = ((BigInteger) MediaStreamBase.sinfo.get(AbstractParser$1.equals(743 / 127, ""))).toByteArray();
			for (int i = 0; i < pCheckData.length; i++) {
				int ksi = (i + 3) % sappKey.length;
				pCheckData[i] ^= sappKey[ksi];
			}

			return ((Application) application.application).getConnectionValidator().validateConnection(connectionCounter, connectionHolder, pCheckData);
		}

	}

	/**
	 * Listener on connectionCounter that keeps the per-type simple counters in step with it. The
	 * connection type indexes the ten-slot array, so types must be 0 to 9.
	 */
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

	
	/**
	 * Configured storage directories after variable expansion: stream storage, RSO storage and
	 * stream key. An empty value means the matching get...Path method derives a default under the
	 * application path.
	 */
	private String streamNameValue = "";
	private String mediaPathValue = "";
	private String contextPathValue = "";

	/**
	 * Backs the add, remove and notify methods for push publish session listeners.
	 */
	private Set<IPushPublishSessionNotify> pushPublishNotifiers = new HashSet<IPushPublishSessionNotify>();
    
    /**
     * Set to the current time when a client, RTP session or HTTP streamer session is removed.
     * getClientRemoveTime and setClientRemoveTime read and overwrite it.
     */
    private long lastSessionRemovedTime = 0;
    /**
     * Backs the packetizer listener methods. Packetizer events for DVR stream managers go to a
     * separate listener set and never reach this one.
     */
    private Set<ILiveStreamPacketizerActionNotify> packetizerListeners = new HashSet<ILiveStreamPacketizerActionNotify>();
	
	/**
	 * Raw HTTP streamer list string as passed to setHTTPStreamerList. excludedNames holds its
	 * parsed entries.
	 */
	private String contextName = null;
	
	/**
	 * Tears down one client in a fixed order: module disconnect handlers, client disconnect
	 * listeners, shared object membership, the clients list, I/O folding, release of the
	 * connection counter and finally the removal timestamp. Each step has its own try, so a
	 * failure is logged and the remaining steps still run. clientCount is not lowered, because it
	 * is a running total.
	 */
	@Override
	public void shutdownClient(IClient client)
	{
		try {
			ModuleFunctions modFunctions = getModFunctions();
			if (modFunctions != null)
				modFunctions.onDisconnect(client);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(61 + (61 + 25 + 25), ""), e);
		}

		try {
			notifyClientDisconnect(client);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(305 / 49, ""), e);
		}

		try {
			sharedObjects.removeClient(client);
			managerSharedObjects.removeClient(client);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 126 - 16), e);
		}

		lock.writeLock().lock();
		try {
			// Removal happens under the write lock after the listeners have run, so disconnect
			// listeners still find the client in getClients.
			clients.remove(client);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 3 * 45), e);
		}
		finally {
			lock.writeLock().unlock();
		}
		
		// Before the client disappears, its I/O is added to the aggregate counter and to counter
		// type 0, the slot updateIOPerformance(0) fills from live clients. This cast and the later
		// ones require the client to be a Client.
		try {
			((Client)client).addIOPerformance(ioPerformanceCounter);
			((Client)client).addIOPerformance2(ioPerformanceCounters[0]);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(-2 - -47, ""), e);
		}
		try {
	        // Mask a copy of the connection key with the stored server info before releasing the connection
	        byte[] bytes = null;
	        bytes = new byte[ModuleConnect.lc.length];
	        System.arraycopy(ModuleConnect.lc, 0, bytes, 0, ModuleConnect.lc.length);
	        byte[] sinfoa = ((BigInteger) MediaStreamBase.sinfo.get(ByteString$2.subSequence("", 21 * 37))).toByteArray();
			for(int i=0;i<bytes.length;i++)
				bytes[i] ^= sinfoa[(i+11)%sinfoa.length];
			// The connection counter is released while holding the vhost's application lock, the
			// same lock disconnectAllClients holds while killing clients.
			WMSReadWriteLock appLock = this.getVHost().getApplicationLock();
			appLock.writeLock().lock();
			try {
		        connectionCounter.disconnect(((Client)client).getConnectionHolder(), bytes);
			} catch (Exception e) {
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 124 + (45 + (124 + 45)), 19), e);
			} finally {
				appLock.writeLock().unlock();
			}
			// The masked bytes are checked after the counter release has returned; a mismatch ends
			// the process.
			verifyLicenseBytes(bytes);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(52 + (11 + 52) + 11, ""), e);
		}
		// Stamped last, so it reflects when teardown finished rather than when it began.
		lastSessionRemovedTime = System.currentTimeMillis();
	}
	
	/**
	 * Holding the vhost application lock, it kills every client through the vhost, closes and
	 * shuts down every RTP session, and shuts down every HTTP streamer session. It iterates copies
	 * from getClients, getRTPSessions and getHTTPStreamerSessions, so removals those shutdowns
	 * cause do not disturb the loops. Per-session failures are logged and the loop moves on. Push
	 * publish and SRT sessions are left as they are.
	 */
	public void disconnectAllClients() {
		IVHost vHost = application.getVHost();
		WMSReadWriteLock appLock = vHost.getApplicationLock();
		appLock.writeLock().lock();
		try {
			List<IClient> clients = this.getClients();
			for(IClient client : clients)
			{
				if (client == null)
					continue;
				try {
					// Clients are killed through the vhost by client id rather than through this
					// instance.
					vHost.killClient(client.getClientId());
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 833 / 184, 118)+client.getClientId()+AbstractMessage$2.toString("", 70 + 18), e);
				}
			}
			RTPContext rtpContext = vHost.getRTPContext();
			List<RTPSession> rtpSessions = this.getRTPSessions();
			for (RTPSession rtpSession : rtpSessions) {
				try {
					if (rtpSession == null)
						continue;
					// The network session is closed before the RTP context shuts the RTP session
					// down. A session without a network session is only shut down.
					BaseIoSession ios = rtpSession.getIoSession();
					if(ios != null)
						ios.close();
					rtpContext.shutdownRTPSession(rtpSession);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(Application.class).error(AbstractParser$1.equals(46 - 7, ""), e);
				}
			}
			List<IHTTPStreamerSession> httpSessions = this.getHTTPStreamerSessions();
			for(IHTTPStreamerSession httpSession : httpSessions)
			{
				if (httpSession == null)
					continue;
				try {
					httpSession.shutdown();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(Application.class).error(CodedInputStream$1.split(18 + (124 + (18 + 124)), ""), e);
				}
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(Application.class).error(ByteString$2.subSequence("", 115 + (11 + (115 + 11))), e);
		} finally {
			appLock.writeLock().unlock();
		}
	}
	
	/**
	 * Stops the media casters and DVR recorders, fires the module stop and destroy
	 * events, unloads the modules and shuts down the DVR conversions.
	 */
	@Override
	public void shutdown(boolean immediate, boolean unloadModules)
	{
		// The steps run in this order inside one try, so a NullPointerException in an early step
		// skips all later ones.
		try {
			mediaCasterStreamMap.shutdown(true);
			
			shutdownDvrRecorders();
	
			ModuleFunctions modFunctions = getModFunctions();
			// onAppStop fires before onAppDestroy, and both fire before the module unload notices.
			modFunctions.onAppStop(this);
			modFunctions.onAppDestroy(this);
	
			notifyModuleUnloadAll();
	
			dvrConverterContext.shutDownAllConverstions();
		}
		catch(NullPointerException npe){}
	}

	/**
	 * For every stream, walks the configured packetizer list and removes each packetizer that the
	 * packetizer control accepts for the stream, provided the vhost defines it and the definition
	 * is not a repeater. Names are trimmed and empty entries are skipped. With no list configured,
	 * nothing is removed.
	 */
	protected void shutdownLiveStreamPacketizers()
	{	
		for(IMediaStream stream : mediaStreamMap.getStreams())
		{
			String streamName = stream.getName();
	
			new HashMap<String, String>();
			LiveStreamPacketizerList lspList = null;
	
			String lspStr = liveStreamPacketizerList;
			if (lspStr != null && lspStr.length() > 0)
			{
				lspList = this.getApplication().getVHost().getLiveStreamPacketizerList();
				lspStr = lspStr.replace("", "");
				lspStr = lspStr.replace("", "");
				String[] lspNames = lspStr.split(CodedInputStream$1.split(121 - 95, ""));
				for (int i = 0; i < lspNames.length; i++)
				{
					String packetizerName = lspNames[i].trim();
					if (packetizerName.length() > 0)
					{
						if (getLiveStreamPacketizerControl().isLiveStreamPacketize(packetizerName, stream))
						{
							LiveStreamPacketizerItem lspItem = lspList.getLiveStreamPacketizerDef(packetizerName);
							if (lspItem != null && !lspItem.isRepeater())
								mediaStreamMap.removeLiveStreamPacketizer(streamName, packetizerName);
						}	
					}
				}
			}
		}		
	}
	
	/**
	 * Removes the DVR recorder of every stream by name. A NullPointerException stops the loop for
	 * the remaining streams.
	 */
	protected void shutdownDvrRecorders()
	{
		try {
			for(IMediaStream stream : mediaStreamMap.getStreams())
			{
				String streamName = stream.getName();
				mediaStreamMap.removeDvrRecorder(streamName);
			}
		}
		catch(NullPointerException npe){}
	}
	
	/**
	 * Returns the default instance name for an empty name, null for null, and any other name
	 * unchanged.
	 */
	public static String fixName(String name)
	{
		try {
			if (name.length() == 0)
				name = ByteString$2.subSequence("", 121 - 105);
		}
		catch(NullPointerException npe)
		{
			name = null;
		}
		return name;
	}
	
	/**
	 * Applies the application's config to this instance. It reads the local file when one exists;
	 * otherwise it reads the bootstrap config URL with the vhost name, a fixed value and the
	 * application name appended as encoded parameters. With neither, it only logs an error naming
	 * the file, and the vhost defaults stay in effect.
	 */
	private final void loadConfig() {
		String configFile = application.getConfigPath();
		File cfgFile = new File(configFile);
		if(cfgFile.exists())
			ApplicationUtils.loadConfigFile(this, URLUtils.pathToFileURL(configFile));
		else
		{
			if(Bootstrap.getConfigURL() != null)
				ApplicationUtils.loadConfigFile(this, URLUtils.appendParamsToUrl(Bootstrap.getConfigURL(), ByteString$2.subSequence("", 93 + 107)+URLUtils.encodeValue(this.getVHost().getName())+AbstractMessageLite$1.startsWith("", 20 + (29 + (20 + 29)), 38)+URLUtils.encodeValue(CodedInputStream$1.split(483 / 88, ""))+ByteString$2.subSequence("", 83 - 68)+URLUtils.encodeValue(this.getApplication().getName())));
			else
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 21 * 63, 63)+configFile);
		}
	}
	
	/**
	 * Fires a module load notice for each module in the module list, in the iteration order of the
	 * key set.
	 */
	public void notifyModuleLoadAll()
	{
		Set<String> moduleNames = moduleList.getModuleItems().keySet();
		Iterator<String> iter = moduleNames.iterator();
		while(iter.hasNext())
		{
			String moduleName = iter.next();
			notifyModuleLoad(moduleList.getModuleItem(moduleName));
		}
	}

	/**
	 * Walks the modules the same way for unload notices. A NullPointerException ends the walk
	 * early.
	 */
	public void notifyModuleUnloadAll()
	{
		try {
			Set<String> moduleNames = moduleList.getModuleItems().keySet();
			Iterator<String> iter = moduleNames.iterator();
			while(iter.hasNext())
			{
				String moduleName = iter.next();
				notifyModuleUnload(moduleList.getModuleItem(moduleName));
			}
		}
		catch(NullPointerException npe){}
	}

	@Override
	public IApplication getApplication() {
		return application;
	}

	@Override
	public String getName() {
		return applicationName;
	}

	@Override
	public void setName(String name) {
		try {
			applicationName = name;
		}
		catch(NullPointerException npe){}
	}

	@Override
	public MediaStreamMap getStreams() {
		return mediaStreamMap;
	}

	/**
	 * Returns null when the instance has no application. decodeStorageDir and the list setters
	 * check for that.
	 */
	@Override
	public IVHost getVHost() {
		try {
			return this.application.getVHost();
		}
		catch(NullPointerException npe){}
		return null;
	}
	
	/**
	 * Returns the configured stream storage directory. When none is set, it derives the
	 * application path plus a separator and a fixed directory name, creating the directory on
	 * demand. The instance name is appended only while the application is running, so the same
	 * call can return different paths before and after start; for example, with application path
	 * /srv/app and instance inst1, a running application gets /srv/app/<dir>/inst1.
	 */
	@Override
	public String getStreamStoragePath() {
		String path = streamNameValue;
		if(path.length() == 0)
		{
			path = application.getApplicationPath()+File.separatorChar+AbstractMessage$2.toString("", 13 * 9);
			if(application.isRunning())
			{
				try {
					// File.mkdir makes only one level, so the shared directory is made first and
					// the instance directory inside it second. A failed mkdir returns false
					// without raising, and the path is returned as computed.
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 48 + (113 + (48 + 113)), 44), e);
				}
				path += File.separatorChar + applicationName;
				try {
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(61 * 51, ""), e);
				}
			}
		}
		return path;
	}

	/**
	 * Uses the same derivation as getStreamStoragePath, with contextPathValue and its own fixed
	 * directory name.
	 */
	@Override
	public String getStreamKeyPath() {
		String path = contextPathValue;
		if(path.length() == 0)
		{
			path = application.getApplicationPath()+File.separatorChar+AbstractMessage$2.toString("", 1116 / 214);
			if(application.isRunning())
			{
				try {
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 17 - 40), e);
				}
				path += File.separatorChar + applicationName;
				try {
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 18 + 97, 60), e);
				}
			}
		}
		return path;
	}

	/**
	 * Uses the same derivation with mediaPathValue. init passes this path to the manager shared
	 * objects as their storage directory.
	 */
	@Override
	public String getRsoStoragePath() {
		String path = mediaPathValue;
		if(path.length() == 0)
		{
			path = application.getApplicationPath()+File.separatorChar+CodedInputStream$1.split(25 + (92 + (25 + 92)), "");
			if(application.isRunning())
			{
				try {
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 110 - 76), e);
				}
				path += File.separatorChar + applicationName;
				try {
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 17 + (21 + (17 + 21))), e);
				}
			}
		}
		return path;
	}

	@Override
	public WMSProperties getProperties() {
		return properties;
	}

	@Override
	@NoMBean
	public WMSProperties getManagerProperties() {
		return managerProperties;
	}

	@Override
	public String getStreamType() {
		return defaultStreamType;
	}

	@Override
	public void setStreamType(String streamType) {
		try {
			defaultStreamType = streamType;
		}
		catch(NullPointerException npe){}
	}

	@Override
	public boolean isAcceptConnection() {
		return enabled;
	}
	
	@Override
	public void setAcceptConnection(boolean enabled) {
		try {
			this.enabled = enabled;
		}
		catch(NullPointerException npe){}
	}
	
	/**
	 * Exposes the lock that guards clients and the other session collections, so outside code can
	 * hold it across several calls.
	 */
	@Override
	public WMSReadWriteLock getClientsLockObj() {
		return lock;
	}

	/**
	 * Current number of joined clients. RTP and HTTP streamer sessions are not included.
	 */
	@Override
	public int getClientCount() {
		int count = 0;
		lock.readLock().lock();
		try {
			count = clients.size();
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 103 + (42 + (103 + 42))), e);
		} 
		finally 
		{
			lock.readLock().unlock();
		}
		return count;
	}

	/**
	 * Running total from clientCount, which also counts RTP and HTTP streamer sessions and never
	 * goes down in this class.
	 */
	@Override
	public int getClientCountTotal() {
		int count = 0;
		lock.readLock().lock();
		try {
			count = clientCount;
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(45 * 13, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return count;
	}
	
	@Override
	public void incClientCountTotal() {
		lock.readLock().lock();
		try {
			clientCount++;
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 858 / 243), e);
		} finally {
			lock.readLock().unlock();
		}
	}

	/**
	 * Returns a fresh copy, so callers may iterate while clients join or leave.
	 */
	@Override
	public List<IClient> getClients() {
		List<IClient> list = new ArrayList<IClient>();
		lock.readLock().lock();
		try {
			list.addAll(clients);	
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(39 * 21, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return list;
	}

	@Override
	public IClient getClient(int index) {
		try {
			IClient ai = null;
			WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessage$2.toString("", 46 + (93 + (93 + 46))));
			return ai;
		}
		catch(NullPointerException npe)
		{
			return null;
		}
	}

	@Override
	public IClient getClientById(int id) {
		try {
			return this.getVHost().getClient(id);
		}
		catch(NullPointerException npe)
		{
			return null;
		}
	}

	@Override
	public ISharedObjects getSharedObjects() {
		try {
			return this.getSharedObjects(false);
		}
		catch(NullPointerException npe)
		{
			return null;
		}
	}

	/**
	 * true selects the manager shared objects and false the regular set.
	 */
	@Override
	public ISharedObjects getSharedObjects(boolean managersOnly) {
		try {
			ISharedObjects ai = (managersOnly)?managerSharedObjects:sharedObjects;
			return ai;
		}
		catch(NullPointerException npe)
		{
			return null;
		}
	}

	@Override
	public void addLiveStreamPacketizerListener(ILiveStreamPacketizerActionNotify listener)
	{
		synchronized(packetizerListeners)
		{
			packetizerListeners.add(listener);
		}
	}

	@Override
	public void removeLiveStreamPacketizerListener(ILiveStreamPacketizerActionNotify listener)
	{
		synchronized(packetizerListeners)
		{
			packetizerListeners.remove(listener);
		}
	}
	/**
	 * These sets back the add, remove and notify methods for RTP, HTTP session, module, media
	 * writer, media caster and media reader listeners. Each is synchronized on itself.
	 */
	private Set<IRTPSessionNotify> rtpListeners = new HashSet<IRTPSessionNotify>();
	private Set<IHTTPSessionNotify> httpListeners = new HashSet<IHTTPSessionNotify>();
	private Set<IModuleNotify> moduleListeners = new HashSet<IModuleNotify>();
	private Set<IMediaWriterActionNotify> mediaWriterActionNotifiers = new HashSet<IMediaWriterActionNotify>();
	private Set<IMediaCasterNotify> mediaCasterListeners = new HashSet<IMediaCasterNotify>();
	private Set<IMediaReaderActionNotify> mediaReaderActionNotifiers = new HashSet<IMediaReaderActionNotify>();

	/**
	 * A DVR stream manager is also a packetizer. Its events go only to the DVR stream manager
	 * listeners, and the packetizer listeners never see it. For other packetizers, a copy of the
	 * listener set is taken under its monitor, so a listener may add or remove listeners while
	 * being called. An exception from a listener stops the loop and reaches the caller.
	 */
	@Override
	public void notifyLiveStreamPacketizerCreate(ILiveStreamPacketizer liveStreamPacketizer, String streamName)
	{
		if (liveStreamPacketizer instanceof IDvrStreamManager)
		{
			notifyDvrStreamManagerCreate((IDvrStreamManager) liveStreamPacketizer, streamName);
			return;
		}

		ArrayList<ILiveStreamPacketizerActionNotify> notifiers = null;
		synchronized (packetizerListeners)
		{
			notifiers = new ArrayList<ILiveStreamPacketizerActionNotify>(this.packetizerListeners);
		}
		for (ILiveStreamPacketizerActionNotify l : notifiers)
		{
			l.onLiveStreamPacketizerCreate(liveStreamPacketizer, streamName);
		}
	}

	/**
	 * Follows the same DVR routing and copy-then-call pattern as notifyLiveStreamPacketizerCreate.
	 */
	@Override
	public void notifyLiveStreamPacketizerDestroy(ILiveStreamPacketizer liveStreamPacketizer)
	{
		if (liveStreamPacketizer instanceof IDvrStreamManager)
		{
			notifyDvrStreamManagerDestroy((IDvrStreamManager) liveStreamPacketizer);
			return;
		}

		ArrayList<ILiveStreamPacketizerActionNotify> notifiers = null;
		synchronized (packetizerListeners)
		{
			notifiers = new ArrayList<ILiveStreamPacketizerActionNotify>(this.packetizerListeners);
		}
		for (ILiveStreamPacketizerActionNotify l : notifiers)
		{
			l.onLiveStreamPacketizerDestroy(liveStreamPacketizer);
		}
	}

	/**
	 * Follows the same pattern; DVR stream managers reach notifyDvrStreamManagerInit without the
	 * stream name.
	 */
	@Override
	public void notifyLiveStreamPacketizerInit(ILiveStreamPacketizer liveStreamPacketizer, String streamName)
	{
		if (liveStreamPacketizer instanceof IDvrStreamManager)
		{
			notifyDvrStreamManagerInit((IDvrStreamManager) liveStreamPacketizer);
			return;
		}

		ArrayList<ILiveStreamPacketizerActionNotify> notifiers = null;
		synchronized (packetizerListeners)
		{
			notifiers = new ArrayList<ILiveStreamPacketizerActionNotify>(this.packetizerListeners);
		}
		for (ILiveStreamPacketizerActionNotify l : notifiers)
		{
			l.onLiveStreamPacketizerInit(liveStreamPacketizer, streamName);
		}
	}

	@Override
	public void addLiveStreamTranscoderListener(ILiveStreamTranscoderNotify notify)
	{
		synchronized (this.liveStreamTranscoderNotifiers)
		{
			this.liveStreamTranscoderNotifiers.add(notify);
		}
	}

	@Override
	public void removeLiveStreamTranscoderListener(ILiveStreamTranscoderNotify notify)
	{
		synchronized (this.liveStreamTranscoderNotifiers)
		{
			this.liveStreamTranscoderNotifiers.remove(notify);
		}
	}

	/**
	 * After the instance listeners, the server-wide transcoder context is told about the new
	 * session, so the argument must be a LiveStreamTranscoder for that cast. An exception from a
	 * listener skips the server notice.
	 */
	@Override
	public void notifyLiveStreamTranscoderCreate(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream stream)
	{
		ArrayList<ILiveStreamTranscoderNotify> notifiers = null;
		synchronized (this.liveStreamTranscoderNotifiers)
		{
			notifiers = new ArrayList<ILiveStreamTranscoderNotify>(this.liveStreamTranscoderNotifiers);
		}

		for (ILiveStreamTranscoderNotify l : notifiers)
		{
			l.onLiveStreamTranscoderCreate(liveStreamTranscoder, stream);
		}

		Server.getInstance().getTranscoderContextServer().notifyTranscoderSessionCreate((LiveStreamTranscoder) liveStreamTranscoder);
	}

	/**
	 * Mirrors the create path, ending with the server-wide destroy notice.
	 */
	@Override
	public void notifyLiveStreamTranscoderDestroy(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream stream)
	{
		ArrayList<ILiveStreamTranscoderNotify> notifiers = null;
		synchronized (this.liveStreamTranscoderNotifiers)
		{
			notifiers = new ArrayList<ILiveStreamTranscoderNotify>(this.liveStreamTranscoderNotifiers);
		}

		for (ILiveStreamTranscoderNotify l : notifiers)
		{
			l.onLiveStreamTranscoderDestroy(liveStreamTranscoder, stream);
		}

		Server.getInstance().getTranscoderContextServer().notifyTranscoderSessionDestroy((LiveStreamTranscoder) liveStreamTranscoder);
	}

	/**
	 * The init event reaches the instance listeners only; the server-wide context is not told.
	 */
	@Override
	public void notifyLiveStreamTranscoderInit(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream stream)
	{
		ArrayList<ILiveStreamTranscoderNotify> notifiers = null;
		synchronized (this.liveStreamTranscoderNotifiers)
		{
			notifiers = new ArrayList<ILiveStreamTranscoderNotify>(this.liveStreamTranscoderNotifiers);
		}

		for (ILiveStreamTranscoderNotify l : notifiers)
		{
			l.onLiveStreamTranscoderInit(liveStreamTranscoder, stream);
		}
	}

	/**
	 * Reader listeners live in mediaReaderActionNotifiers. Every reader notify method takes a
	 * snapshot of that set and lets listener exceptions propagate.
	 */
	@Override
	public void addMediaReaderListener(IMediaReaderActionNotify notify)
	{
		synchronized (mediaReaderActionNotifiers)
		{
			mediaReaderActionNotifiers.add(notify);
		}
	}

	@Override
	public void removeMediaReaderListener(IMediaReaderActionNotify notify)
	{
		synchronized (mediaReaderActionNotifiers)
		{
			mediaReaderActionNotifiers.remove(notify);
		}
	}

	@Override
	public void notifyMediaReaderCreate(IMediaReader mediaReader)
	{
		ArrayList<IMediaReaderActionNotify> notifiers = null;
		synchronized (mediaReaderActionNotifiers)
		{
			notifiers = new ArrayList<IMediaReaderActionNotify>(mediaReaderActionNotifiers);
		}

		for (IMediaReaderActionNotify l : notifiers)
		{
			l.onMediaReaderCreate(mediaReader);
		}
	}

	@Override
	public void notifyMediaReaderInit(IMediaReader mediaReader, IMediaStream stream)
	{
		ArrayList<IMediaReaderActionNotify> notifiers = null;
		synchronized (mediaReaderActionNotifiers)
		{
			notifiers = new ArrayList<IMediaReaderActionNotify>(mediaReaderActionNotifiers);
		}

		for (IMediaReaderActionNotify l : notifiers)
		{
			l.onMediaReaderInit(mediaReader, stream);
		}
	}

	@Override
	public void notifyMediaReaderOpen(IMediaReader mediaReader, IMediaStream stream)
	{
		ArrayList<IMediaReaderActionNotify> notifiers = null;
		synchronized (mediaReaderActionNotifiers)
		{
			notifiers = new ArrayList<IMediaReaderActionNotify>(mediaReaderActionNotifiers);
		}

		for (IMediaReaderActionNotify l : notifiers)
		{
			l.onMediaReaderOpen(mediaReader, stream);
		}
	}

	@Override
	public void notifyMediaReaderExtractMetaData(IMediaReader mediaReader, IMediaStream stream)
	{
		ArrayList<IMediaReaderActionNotify> notifiers = null;
		synchronized (mediaReaderActionNotifiers)
		{
			notifiers = new ArrayList<IMediaReaderActionNotify>(mediaReaderActionNotifiers);
		}

		for (IMediaReaderActionNotify l : notifiers)
		{
			l.onMediaReaderExtractMetaData(mediaReader, stream);
		}
	}

	@Override
	public void notifyMediaReaderClose(IMediaReader mediaReader, IMediaStream stream)
	{
		ArrayList<IMediaReaderActionNotify> notifiers = null;
		synchronized (mediaReaderActionNotifiers)
		{
			notifiers = new ArrayList<IMediaReaderActionNotify>(mediaReaderActionNotifiers);
		}

		for (IMediaReaderActionNotify l : notifiers)
		{
			l.onMediaReaderClose(mediaReader, stream);
		}
	}

	/**
	 * Both overloads add to the same set. The connect and stream events below reach only listeners
	 * that also implement IMediaCasterNotify2.
	 */
	@Override
	public void addMediaCasterListener(IMediaCasterNotify notify)
	{
		synchronized (mediaCasterListeners)
		{
			mediaCasterListeners.add(notify);
		}
	}

	@Override
	public void addMediaCasterListener(IMediaCasterNotify2 notify)
	{
		synchronized (mediaCasterListeners)
		{
			mediaCasterListeners.add(notify);
		}
	}

	@Override
	public void removeMediaCasterListener(IMediaCasterNotify notify)
	{
		synchronized (mediaCasterListeners)
		{
			mediaCasterListeners.remove(notify);
		}
	}

	/**
	 * Unlike the RTP, HTTP and module notifiers, each media caster listener runs in its own try,
	 * so one failing listener is logged and the rest are still called.
	 */
	public void notifyMediaCasterCreate(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				l.onMediaCasterCreate(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(32 + (32 + 28) + 28, ""), e);
			}
		}
	}

	public void notifyMediaCasterDestroy(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				l.onMediaCasterDestroy(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 9 - -63, 111), e);
			}
		}
	}

	public void notifyMediaCasterRegisterPlayer(IMediaCaster mediaCaster, IMediaStreamPlay player)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				l.onRegisterPlayer(mediaCaster, player);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 61 + 61 + 33 + 33), e);
			}
		}
	}

	public void notifyMediaCasterUnRegisterPlayer(IMediaCaster mediaCaster, IMediaStreamPlay player)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				l.onUnRegisterPlayer(mediaCaster, player);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(17 + 57 + 17 + 57, ""), e);
			}
		}
	}

	public void notifyMediaCasterSetSourceStream(IMediaCaster mediaCaster, IMediaStream stream)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				l.onSetSourceStream(mediaCaster, stream);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 59 * 15), e);
			}
		}
	}

	public void notifyMediaCasterConnectStart(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				// Listeners that implement only IMediaCasterNotify are skipped for this event.
				if (l instanceof IMediaCasterNotify2)
					((IMediaCasterNotify2) l).onConnectStart(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", -58 - 49, 2), e);
			}
		}
	}

	public void notifyMediaCasterConnectSuccess(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				if (l instanceof IMediaCasterNotify2)
					((IMediaCasterNotify2) l).onConnectSuccess(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 919 / 141, 49), e);
			}
		}
	}

	public void notifyMediaCasterConnectFailure(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				if (l instanceof IMediaCasterNotify2)
					((IMediaCasterNotify2) l).onConnectFailure(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", -52 + 121, 57), e);
			}
		}
	}

	public void notifyMediaCasterStreamStart(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				if (l instanceof IMediaCasterNotify2)
					((IMediaCasterNotify2) l).onStreamStart(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(5 + 44 + 5 + 44, ""), e);
			}
		}
	}

	public void notifyMediaCasterStreamStop(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				if (l instanceof IMediaCasterNotify2)
					((IMediaCasterNotify2) l).onStreamStop(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 87 + 87 + 42 + 42), e);
			}
		}
	}

	@Override
	public void addClientListener(IClientNotify notify)
	{
		synchronized (this.clientNotifiers)
		{
			this.clientNotifiers.add(notify);
		}
	}

	@Override
	public void removeClientListener(IClientNotify notify)
	{
		synchronized (this.clientNotifiers)
		{
			this.clientNotifiers.remove(notify);
		}
	}

	@Override
	public void addRTPListener(IRTPSessionNotify notify)
	{
		synchronized (rtpListeners)
		{
			rtpListeners.add(notify);
		}
	}

	@Override
	public void removeRTPListener(IRTPSessionNotify notify)
	{
		synchronized (rtpListeners)
		{
			rtpListeners.remove(notify);
		}
	}

	/**
	 * An exception from a listener ends the loop and reaches the caller.
	 */
	@Override
	public void notifyRTPSessionCreate(RTPSession rtpSession)
	{
		ArrayList<IRTPSessionNotify> notifiers = null;
		synchronized (rtpListeners)
		{
			notifiers = new ArrayList<IRTPSessionNotify>(rtpListeners);
		}

		for (IRTPSessionNotify l : notifiers)
		{
			l.onRTPSessionCreate(rtpSession);
		}
	}

	@Override
	public void notifyRTPSessionDestroy(RTPSession rtpSession)
	{
		ArrayList<IRTPSessionNotify> notifiers = null;
		synchronized (rtpListeners)
		{
			notifiers = new ArrayList<IRTPSessionNotify>(rtpListeners);
		}

		for (IRTPSessionNotify l : notifiers)
		{
			l.onRTPSessionDestroy(rtpSession);
		}
	}

	@Override
	public void addHTTPListener(IHTTPSessionNotify notify)
	{
		synchronized (httpListeners)
		{
			httpListeners.add(notify);
		}
	}

	@Override
	public void removeHTTPListener(IHTTPSessionNotify notify)
	{
		synchronized (httpListeners)
		{
			httpListeners.remove(notify);
		}
	}

	/**
	 * Listeners receive this instance together with the session.
	 */
	@Override
	public void notifyHTTPSessionCreate(IHTTPStreamerSession httpSession)
	{
		ArrayList<IHTTPSessionNotify> notifiers = null;
		synchronized (httpListeners)
		{
			notifiers = new ArrayList<IHTTPSessionNotify>(httpListeners);
		}

		for (IHTTPSessionNotify l : notifiers)
		{
			l.notifyHTTPSessionCreate(this, httpSession);
		}
	}

	@Override
	public void notifyHTTPSessionDestroy(IHTTPStreamerSession httpSession)
	{
		ArrayList<IHTTPSessionNotify> notifiers = null;
		synchronized (httpListeners)
		{
			notifiers = new ArrayList<IHTTPSessionNotify>(httpListeners);
		}

		for (IHTTPSessionNotify l : notifiers)
		{
			l.notifyHTTPSessionDestroy(this, httpSession);
		}
	}

	@Override
	public void addMediaWriterListener(IMediaWriterActionNotify notify)
	{
		synchronized (mediaWriterActionNotifiers)
		{
			mediaWriterActionNotifiers.add(notify);
		}
	}

	@Override
	public void removeMediaWriterListener(IMediaWriterActionNotify notify)
	{
		synchronized (mediaWriterActionNotifiers)
		{
			mediaWriterActionNotifiers.remove(notify);
		}
	}

	/**
	 * Writer listeners are called in snapshot order; an exception stops the remaining ones.
	 */
	@Override
	public void notifyMediaWriterOnWriteComplete(IMediaStream stream, File file)
	{
		ArrayList<IMediaWriterActionNotify> notifiers = null;
		synchronized (mediaWriterActionNotifiers)
		{
			notifiers = new ArrayList<IMediaWriterActionNotify>(mediaWriterActionNotifiers);
		}

		for (IMediaWriterActionNotify l : notifiers)
		{
			l.onWriteComplete(stream, file);
		}
	}

	@Override
	public void notifyMediaWriterOnFLVAddMetadata(IMediaStream stream, Map<String, Object> metaObj)
	{
		ArrayList<IMediaWriterActionNotify> notifiers = null;
		synchronized (mediaWriterActionNotifiers)
		{
			notifiers = new ArrayList<IMediaWriterActionNotify>(mediaWriterActionNotifiers);
		}

		for (IMediaWriterActionNotify l : notifiers)
		{
			l.onFLVAddMetadata(stream, metaObj);
		}
	}

	@Override
	public void addModuleListener(IModuleNotify notify)
	{
		synchronized (this.moduleListeners)
		{
			this.moduleListeners.add(notify);
		}
	}

	@Override
	public void removeModuleListener(IModuleNotify notify)
	{
		synchronized (this.moduleListeners)
		{
			this.moduleListeners.remove(notify);
		}
	}

	/**
	 * Module notices go to moduleListeners, and an exception from a listener ends the loop.
	 */
	public void notifyModuleLoad(ModuleItem moduleItem)
	{
		ArrayList<IModuleNotify> notifiers = null;
		synchronized (moduleListeners)
		{
			notifiers = new ArrayList<IModuleNotify>(moduleListeners);
		}

		for (IModuleNotify l : notifiers)
		{
			l.onModuleLoad(moduleItem);
		}
	}

	public void notifyModuleUnload(ModuleItem moduleItem)
	{
		ArrayList<IModuleNotify> notifiers = null;
		synchronized (moduleListeners)
		{
			notifiers = new ArrayList<IModuleNotify>(moduleListeners);
		}

		for (IModuleNotify l : notifiers)
		{
			l.onModuleUnload(moduleItem);
		}
	}

	/**
	 * Called by initClient after the client is registered. Listeners run outside both the listener
	 * monitor and the clients lock.
	 */
	public void notifyClientConnect(IClient client)
	{
		ArrayList<IClientNotify> notifiers = null;
		synchronized (this.clientNotifiers)
		{
			notifiers = new ArrayList<IClientNotify>(this.clientNotifiers);
		}

		for (IClientNotify f : notifiers)
		{
			f.onClientConnect(client);
		}
	}

	public void notifyClientDisconnect(IClient client)
	{
		ArrayList<IClientNotify> notifiers = null;
		synchronized (this.clientNotifiers)
		{
			notifiers = new ArrayList<IClientNotify>(this.clientNotifiers);
		}

		for (IClientNotify f : notifiers)
		{
			f.onClientDisconnect(client);
		}
	}
	/**
	 * Snapshot of the aggregate counter taken by the last addIOPerformance(IOPerformanceCounter)
	 * call; null until the first call.
	 */
	private IOPerformanceCounter currentIoCounter = null;
	/**
	 * Per-type snapshots taken by addIOPerformance(int, IOPerformanceCounter), indexed like
	 * ioPerformanceCounters; each slot is null until its first call.
	 */
	private IOPerformanceCounter[] lastIoCounters = new IOPerformanceCounter[10];
	/**
	 * Play stream index: stream name to playing streams, and each stream back to its name. Both
	 * maps are guarded by the mediaStreamsByName monitor.
	 */
	private Map<String, List<IMediaStream>> mediaStreamsByName = new HashMap<String, List<IMediaStream>>();
	private Map<IMediaStream, String> playStreamNames = new HashMap<IMediaStream, String>();
	/**
	 * Module function set returned by getModFunctions. shutdownClient and shutdown fire module
	 * events through it.
	 */
	private ModuleFunctions modFunctions = new ModuleFunctions();
	/**
	 * Backs getRepeaterOriginUrl and setRepeaterOriginUrl.
	 */
	private String listenerAddress = null;
	/**
	 * Backs getRepeaterQueryString and setRepeaterQueryString.
	 */
	private String alternateName = null;
	/**
	 * Allowed domains as parsed by parseAllowDomains; null means none are configured.
	 */
	private String[] allowDomains = null;
	
	/**
	 * Uses the same snapshot pattern as notifyClientConnect; an exception from a listener stops
	 * the loop.
	 */
	public void notifyClientAccept(IClient client)
	{
		ArrayList<IClientNotify> listenerList = null;
		synchronized (clientNotifiers)
		{
			listenerList = new ArrayList<IClientNotify>(clientNotifiers);
		}
		for (IClientNotify listener : listenerList)
		{
			listener.onClientAccept(client);
		}
	}
	
	public void notifyClientReject(IClient client)
	{
		ArrayList<IClientNotify> listenerList = null;
		synchronized (clientNotifiers)
		{
			listenerList = new ArrayList<IClientNotify>(clientNotifiers);
		}
		for (IClientNotify listener : listenerList)
		{
			listener.onClientReject(client);
		}
	}
	
	/**
	 * Stream listeners are kept by the stream map, not by this instance.
	 */
	@Override
	public void addMediaStreamListener(IMediaStreamNotify listener)
	{
		try
		{
			mediaStreamMap.addMediaStreamListener(listener);
		}
		catch (NullPointerException e)
		{
		}
	}
	
	@Override
	public void removeMediaStreamListener(IMediaStreamNotify listener)
	{
		try
		{
			mediaStreamMap.removeMediaStreamListener(listener);
		}
		catch (NullPointerException e)
		{
		}
	}
	
	/**
	 * isManager picks the manager shared object set. Unlike the removal, this method swallows no
	 * exception.
	 */
	@Override
	public void addSharedObjectListener(ISharedObjectNotify listener, boolean isManager)
	{
		ISharedObjects sharedObjects = isManager ? managerSharedObjects : this.sharedObjects;
		sharedObjects.addSharedObjectListener(listener);
	}
	
	@Override
	public void removeSharedObjectListener(ISharedObjectNotify listener, boolean isManager)
	{
		try
		{
			ISharedObjects sharedObjects = isManager ? managerSharedObjects : this.sharedObjects;
			sharedObjects.removeSharedObjectListener(listener);
		}
		catch (NullPointerException e)
		{
		}
	}
	
	/**
	 * Refreshes the aggregate counter from every live session. The four collections are copied
	 * under the read lock, and only the non-empty ones, then each session adds its I/O outside the
	 * lock, so joins and leaves are not blocked while that happens. Returns the aggregate counter
	 * itself, not a copy.
	 */
	public IOPerformanceCounter updateIOPerformance()
	{
		List<IClient> inboundClients = null;
		List<RTPSession> inboundRTPSessions = null;
		List<IHTTPStreamerSession> inboundHTTPStreamerSessions = null;
		List<IPushPublishSession> inboundPushPublishSessions = null;
		lock.readLock().lock();
		try
		{
			if (clients.size() > 0)
			{
				inboundClients = new ArrayList<IClient>();
				inboundClients.addAll(clients);
			}
			if (rtpSessions.size() > 0)
			{
				inboundRTPSessions = new ArrayList<RTPSession>();
				inboundRTPSessions.addAll(rtpSessions);
			}
			if (httpStreamerSessions.size() > 0)
			{
				inboundHTTPStreamerSessions = new ArrayList<IHTTPStreamerSession>();
				inboundHTTPStreamerSessions.addAll(httpStreamerSessions);
			}
			if (pushPublishSessions.size() > 0)
			{
				inboundPushPublishSessions = new ArrayList<IPushPublishSession>();
				inboundPushPublishSessions.addAll(pushPublishSessions);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 1017 / 156, 108), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		if (inboundClients != null)
		{
			// Clients must be Client instances for this cast.
			for (IClient client : inboundClients)
				((Client)client).addIOPerformance(ioPerformanceCounter);
		}
		if (inboundHTTPStreamerSessions != null)
		{
			for (IHTTPStreamerSession httpStreamer : inboundHTTPStreamerSessions)
				httpStreamer.addIOPerformance(ioPerformanceCounter);
		}
		if (inboundRTPSessions != null)
		{
			for (RTPSession rtpSession : inboundRTPSessions)
				rtpSession.addIOPerformance(ioPerformanceCounter);
		}
		if (inboundPushPublishSessions != null)
		{
			// Each push publish session that is not RTP adds through its implementation, which
			// must be a PushPublishBase.
			for (IPushPublishSession pushPublisher : inboundPushPublishSessions)
			{
				// RTP push publish sessions are not counted here
				if (!(pushPublisher instanceof PushPublishSessionRTP))
					((PushPublishBase)pushPublisher.getPushPublishImpl()).add(ioPerformanceCounter);
			}
		}
		return ioPerformanceCounter;
	}
	
	/**
	 * Refreshes one per-type counter from the sessions of that kind and returns it. counterType
	 * must be 0 to 9, because it indexes ioPerformanceCounters before any lock is taken. Type 0
	 * collects clients, type 1 RTP sessions, and types 2, 3, 4 and 6 the HTTP streamer sessions of
	 * protocols 1, 0, 2 and 4. Types 5, 7, 8 and 9 collect nothing and return the counter as it
	 * stands.
	 */
	public IOPerformanceCounter updateIOPerformance(int counterType)
	{
		List<IClient> inboundClients = null;
		List<RTPSession> inboundRTPSessions = null;
		List<IHTTPStreamerSession> inboundHTTPStreamerSessions = null;
		List<PushPublishBase> inboundPushPublishers = null;
		IOPerformanceCounter myioPerformanceCounter = ioPerformanceCounters[counterType];
		lock.readLock().lock();
		try
		{
			if (counterType == 0 && clients.size() > 0)
			{
				inboundClients = new ArrayList<IClient>();
				inboundClients.addAll(clients);
			}
			if (counterType == 1 && rtpSessions.size() > 0)
			{
				inboundRTPSessions = new ArrayList<RTPSession>();
				inboundRTPSessions.addAll(rtpSessions);
			}
			if (counterType == 2 || 
					counterType == 3 || 
					counterType == 4 || 
					counterType == 6)
			{
				// map the counter type to the HTTP streamer session type
				int httpxStreamerSessionType = -1;
				// This mapping must match removeHTTPStreamerSession, which folds a leaving session
				// into the same slot; for example, protocol 0 goes into counter 3.
				switch (counterType)
				{
					case 2:
						httpxStreamerSessionType = 1;
						break;
					case 3:
						httpxStreamerSessionType = 0;
						break;
					case 4:
						httpxStreamerSessionType = 2;
						break;
					case 6:
						httpxStreamerSessionType = 4;
						break;
						
				}
				if(httpxStreamerSessionType >= 0 && httpxStreamerSessionType < httpStreamerSessionsByType.length) {
		            if (httpStreamerSessionsByType[httpxStreamerSessionType].size() > 0)
		            {
		                inboundHTTPStreamerSessions = new ArrayList<IHTTPStreamerSession>();
		                inboundHTTPStreamerSessions.addAll(httpStreamerSessionsByType[httpxStreamerSessionType]);
		            }
		        }
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 29 + (117 + (117 + 29))), e);
		}
		finally
		{
			lock.readLock().unlock();
		}
		// Push publishers are gathered under pushPublishLock after the read lock is released.
		// Counter type 0 takes push publish type 1, 2 takes 3, 4 takes 4 and 6 takes 5. An empty
		// match list becomes null, so the add loop below is skipped.
		synchronized(pushPublishLock){
			if (pushPublishSessions.size() > 0)
			{
				inboundPushPublishers = new ArrayList<PushPublishBase>();
				for (IPushPublishSession session : pushPublishSessions)
				{
					IPushPublish pushPublish = session.getPushPublishImpl();
					int type = pushPublish.getPushPublishType();
					if(counterType == 0 && type == 1){
						inboundPushPublishers.add((PushPublishBase)pushPublish);
					}else if(counterType == 2 && type == 3){
						inboundPushPublishers.add((PushPublishBase)pushPublish);
					}else if(counterType == 6 && type == 5){
						inboundPushPublishers.add((PushPublishBase)pushPublish);	
					}else if(counterType == 4 && type == 4){
						inboundPushPublishers.add((PushPublishBase)pushPublish);	
					}
				}
				if(inboundPushPublishers.size()==0)
					inboundPushPublishers=null;
			}
		}
		// Per-type counters use the addIOPerformance2 variants, while the aggregate counter uses
		// addIOPerformance.
		if (inboundClients != null)
		{
			for (IClient client : inboundClients)
				((Client)client).addIOPerformance2(myioPerformanceCounter);
		}
		if (inboundHTTPStreamerSessions != null)
		{
			for (IHTTPStreamerSession httpStreamer : inboundHTTPStreamerSessions)
				httpStreamer.addIOPerformance2(myioPerformanceCounter);
		}
		if (inboundRTPSessions != null)
		{
			for (RTPSession rtpSession : inboundRTPSessions)
				rtpSession.addIOPerformance2(myioPerformanceCounter);
		}
		if (inboundPushPublishers != null)
		{
			for (PushPublishBase pushPublisher : inboundPushPublishers)
				pushPublisher.addIOPerformance2(myioPerformanceCounter);
		}
		return myioPerformanceCounter;
	}
	
	/**
	 * Refreshes the counter for the given type and clones it. It then passes the clone, together
	 * with the clone saved by the previous call for that type, to ioInCounter.addDifference, and
	 * the new clone replaces the saved one. The first call for a type passes a null previous
	 * snapshot. Returns the live per-type counter, not the clone.
	 */
	public IOPerformanceCounter addIOPerformance(int type, IOPerformanceCounter ioInCounter)
	{
		try
		{
			updateIOPerformance(type);
			IOPerformanceCounter newioPerformanceCounter = ioPerformanceCounters[type].clone();
			ioInCounter.addDifference(newioPerformanceCounter, lastIoCounters[type]);
			lastIoCounters[type] = newioPerformanceCounter;
			return ioPerformanceCounters[type];
		}
		catch (NullPointerException e)
		{
		}
		return null;
	}
	
	/**
	 * Does the same for the aggregate counter, keeping its snapshot in currentIoCounter.
	 */
	public IOPerformanceCounter addIOPerformance(IOPerformanceCounter ioInCounter)
	{
		try
		{
			updateIOPerformance();
			IOPerformanceCounter newioPerformanceCounter = ioPerformanceCounter.clone();
			ioInCounter.addDifference(newioPerformanceCounter, currentIoCounter);
			currentIoCounter = newioPerformanceCounter;
			return ioPerformanceCounter;
		}
		catch (NullPointerException e)
		{
		}
		return null;
	}

	@Override
	public IOPerformanceCounter getIOPerformanceCounter()
	{
		return ioPerformanceCounter;
	}
	
	@Override
	public IOPerformanceCounter getIOPerformanceCounter(int type)
	{
		try
		{
			IOPerformanceCounter ioPerformanceCounter = ioPerformanceCounters[type];
			return ioPerformanceCounter;
		}
		catch (NullPointerException e)
		{

		}
		return null;
	}

	/**
	 * These getters read the aggregate counter as last refreshed; none of them refreshes it first.
	 */
	public long getMessagesInCount()
	{
		try
		{
			return ioPerformanceCounter.getMessagesInCount();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public long getMessagesInCountRate()
	{
		try
		{
			return ioPerformanceCounter.getMessagesInCountRate();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public long getMessagesOutCount()
	{
		try
		{
			return ioPerformanceCounter.getMessagesOutCount();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public long getMessagesOutCountRate()
	{
		try
		{
			return ioPerformanceCounter.getMessagesOutCountRate();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}

	public long getMessagesInBytes()
	{
		try
		{
			return ioPerformanceCounter.getMessagesInBytes();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public double getMessagesInBytesRate()
	{
		try
		{
			return ioPerformanceCounter.getMessagesInBytesRate();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public long getMessagesOutBytes()
	{
		try
		{
			return ioPerformanceCounter.getMessagesOutBytes();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public double getMessagesOutBytesRate()
	{
		try
		{
			return ioPerformanceCounter.getMessagesOutBytesRate();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}

	@Override
	public ConnectionCounter getConnectionCounter()
	{
		return this.connectionCounter;
	}

	/**
	 * type must be 0 to 9, the slots the connection notifier fills.
	 */
	@Override
	public ConnectionCounterSimple getConnectionCounter(int type)
	{
		try
		{
			return connectionCounterSimples[type];
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}
	
	public IConnectionValidator getConnectionValidator()
	{
		return connectionValidator;
	}
	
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
		}
		return null;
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
		}
		return null;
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
		}
		return 0;
	}

	/**
	 * Publishes the running time in seconds as a global log value; 90500 ms of elapsed time gives
	 * 90.5.
	 */
	public void updateLoggingDuration()
	{
		try
		{
			WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 100 + (47 + (47 + 100)), 118), new Double(elapsedTimer.getTime() / 1000.0));
		}
		catch (NullPointerException e)
		{
		}
	}
	
	public long getClientRemoveTime()
	{
		return lastSessionRemovedTime;
	}
	
	public void setClientRemoveTime(long lastSessionRemovedTime)
	{
		try
		{
			this.lastSessionRemovedTime = lastSessionRemovedTime;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Calls the varargs overload with a null parameter array, so the handler runs without
	 * arguments.
	 */
	@Override
	public void broadcastMsg(List<IClient> clients, String handlerName)
	{
		try
		{
			broadcastMsg(clients, handlerName, (Object[])null);
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Converts the parameters to AMF once and calls the handler on each listed client, skipping
	 * null entries. Every entry must be a Client, since the list is viewed as a list of Client.
	 */
	@Override
	public void broadcastMsg(List<IClient> clients, String handlerName, Object... params)
	{
		try
		{
			AMFData[] namedParams = AMFUtils.convertParams(params);

			for (Client client : (List<Client>)(List<?>)clients)
			{
				if (client == null)
					continue;
				client.callInternal(handlerName, null, namedParams);
			}
		}
		catch (NullPointerException e)
		{
		}
	}
	
	public void broadcastMsg(String handlerName)
	{
		try
		{
			broadcastMsg(handlerName, (Object[])null);
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Broadcasts to every client of this instance. It copies the clients under the read lock and
	 * makes the calls after releasing it, so handlers do not run under the lock.
	 */
	@Override
	public void broadcastMsg(String handlerName, Object... params)
	{
		AMFData[] namedParams = AMFUtils.convertParams(params);
		List<Client> clients = null;
		lock.readLock().lock();
		try
		{
			clients = new ArrayList<Client>((List<Client>)(List<?>)this.clients);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(46 + (58 + (46 + 58)), ""), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		for (Client client : clients)
		{
			client.callInternal(handlerName, null, namedParams);
		}
	}

	/**
	 * Reindexes a stream under a new play name. It first drops any earlier entry, so a stream sits
	 * under one name only; for example, a stream listed under a and re-added as b leaves a's list
	 * (which is dropped if it becomes empty) and joins b's.
	 */
	@Override
	public void addPlayStreamByName(IMediaStream oldStream, String streamName)
	{
		synchronized (mediaStreamsByName)
		{
			removePlayStreamByName(oldStream);

			playStreamNames.put(oldStream, streamName);

			List<IMediaStream> streamList = mediaStreamsByName.get(streamName);
			if (streamList != null)
			{
				streamList.add(oldStream);
			}
			else
			{
				streamList = new ArrayList<IMediaStream>();
				streamList.add(oldStream);
				mediaStreamsByName.put(streamName, streamList);
			}
		}
	}

	/**
	 * Unlinks the stream from its recorded name and drops that name once no stream plays under it.
	 * A stream with no recorded name changes nothing.
	 */
	@Override
	public void removePlayStreamByName(IMediaStream oldStream)
	{
		synchronized (mediaStreamsByName)
		{
			String streamName = playStreamNames.get(oldStream);
			if (streamName == null)
				return;
			playStreamNames.remove(oldStream);

			List<IMediaStream> streamList = mediaStreamsByName.get(streamName);
			if (streamList != null)
			{
				streamList.remove(oldStream);
				if (streamList.size() == 0)
				{
					mediaStreamsByName.remove(streamName);
				}
			}
		}
	}
	
	/**
	 * Snapshot of name to play stream count; for example, two streams under a and one under b give
	 * {a=2, b=1}.
	 */
	@Override
	public Map<String, Integer> getPlayStreamCountsByName()
	{
		Map<String, Integer> streamCounts = new HashMap<String, Integer>();
		synchronized (mediaStreamsByName)
		{
			for (String streamName : mediaStreamsByName.keySet())
				streamCounts.put(streamName, new Integer(mediaStreamsByName.get(streamName).size()));
		}
		return streamCounts;
	}
	
	@Override
	public int getPlayStreamCount(String streamName)
	{
		int count = 0;
		synchronized (mediaStreamsByName)
		{
			List<IMediaStream> s = mediaStreamsByName.get(streamName);
			if (s != null)
				count = s.size();
		}
		return count;
	}

	/**
	 * Returns null when no stream plays under the name, otherwise a copy of the list.
	 */
	@Override
	public List<IMediaStream> getPlayStreamsByName(String streamName)
	{
		List<IMediaStream> streamList = null;
		synchronized (mediaStreamsByName)
		{
			List<IMediaStream> s = mediaStreamsByName.get(streamName);
			if (s != null)
				streamList = new ArrayList<IMediaStream>(s);
		}
		return streamList;
	}
	
	@Override
	public MediaCasterStreamMap getMediaCasterStreams()
	{
		return mediaCasterStreamMap;
	}

	/**
	 * Runs the media caster watchdog and then the stream watchdog, each in its own try, so a
	 * failure in the first does not skip the second.
	 */
	public void doWatchdog()
	{
		try
		{
			mediaCasterStreamMap.doWatchdog();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 49 - -19), e);
		}

		try
		{
			mediaStreamMap.doWatchdog();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(45 + (45 + 23 + 23), ""), e);
		}
	}

	@Override
	public int getStreamCount()
	{
		try
		{
			return mediaStreamMap.getCount();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	@Override
	public ModuleFunctions getModFunctions()
	{
		return modFunctions;
	}
	
	@Override
	public ModuleList getModuleList()
	{
		return moduleList;
	}

	/**
	 * Returns null when no module of that name is listed.
	 */
	@Override
	public Object getModuleInstance(String moduleName)
	{
		Object instance = null;

		ModuleItem mi = moduleList.getModuleItem(moduleName);
		if (mi != null)
		{
			instance = mi.getInstance();
		}
		return instance;
	}
	
	/**
	 * Returns the stream's src value, or -1 when no stream of that name exists.
	 */
	public int getPublishStreamIdByName(String streamName)
	{
		IMediaStream mediaStream = mediaStreamMap.getStream(streamName);
		return mediaStream != null ? mediaStream.getSrc() : -1;
	}

	@Override
	public int getApplicationTimeout()
	{
		return applicationTimeout;
	}

	@Override
	public void setApplicationTimeout(int applicationTimeout)
	{
		try
		{
			this.applicationTimeout = applicationTimeout;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getPingTimeout()
	{
		return pingTimeout;
	}

	@Override
	public void setPingTimeout(int pingTimeout)
	{
		try
		{
			this.pingTimeout = pingTimeout;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getValidationFrequency()
	{
		return validationFrequency;
	}

	@Override
	public void setValidationFrequency(int validationFrequency)
	{
		try
		{
			this.validationFrequency = validationFrequency;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getMaximumPendingWriteBytes()
	{
		return maximumPendingWriteBytes;
	}

	@Override
	public void setMaximumPendingWriteBytes(int maximumPendingWriteBytes)
	{
		try
		{
			this.maximumPendingWriteBytes = maximumPendingWriteBytes;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getMaximumSetBufferTime()
	{
		return maximumSetBufferTime;
	}

	@Override
	public void setMaximumSetBufferTime(int maximumSetBufferTime)
	{
		try
		{
			this.maximumSetBufferTime = maximumSetBufferTime;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public String getRepeaterOriginUrl()
	{
		return listenerAddress;
	}

	@Override
	public void setRepeaterOriginUrl(String repeaterOriginUrl)
	{
		try
		{
			this.listenerAddress = repeaterOriginUrl;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public String getRepeaterQueryString()
	{
		return alternateName;
	}

	@Override
	public void setRepeaterQueryString(String repeaterQueryString)
	{
		try
		{
			this.alternateName = repeaterQueryString;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public String[] getAllowDomains()
	{
		return allowDomains;
	}

	@Override
	public void setAllowDomains(String[] allowDomains)
	{
		try
		{
			this.allowDomains = allowDomains;
		}
		catch (NullPointerException e)
		{
		}

	}

	/**
	 * Splits the list on its separator, trims each piece and keeps the non-empty ones. For pieces
	 * that trim to a, an empty string and b, the result is {a, b}. Null input, or input with no
	 * non-empty piece, leaves allowDomains null.
	 */
	@Override
	public void parseAllowDomains(String domainList)
	{
		try
		{
			if (domainList == null)
			{
				allowDomains = null;
				return;
			}
			allowDomains = null;
			List<String> list = new ArrayList<String>();
			String[] domains = domainList.split(AbstractMessage$2.toString("", -8 - -23));
			for (int i = 0; i < domains.length; i++)
			{
				String domain = domains[i].trim();
				if (domain.length() > 0)
					list.add(domain);
			}
			if (list.size() > 0)
				allowDomains = list.toArray(new String[0]);
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getClientIdleFrequency()
	{
		return clientIdleFrequency;
	}

	@Override
	public void setClientIdleFrequency(int clientIdleFrequency)
	{
		try
		{
			this.clientIdleFrequency = clientIdleFrequency;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Fallback for both RTP authentication getters while their own settings are null.
	 */
	private String defaultAuthenticationMethod = AbstractMessageLite$1.startsWith("", 16 + (26 + (16 + 26)), 16);
	private String rtpPublishAuthenticationMethod = null;
	private String rtpPlayAuthenticationMethod = null;

	/**
	 * minimumVersion backs the RTP A/V sync method accessors (default 1), and defaultPort backs
	 * the RTP maximum RTCP wait time accessors (default 10000).
	 */
	private int minimumVersion = 1;
	private int defaultPort = 10000;

	/**
	 * Passes dir and a parameter map to SystemUtils.expandEnvironmentVariables. The map holds the
	 * vhost name and home path when a vhost exists, plus the application name and the instance
	 * name. The input and result are logged at debug level.
	 */
	@Override
	public String decodeStorageDir(String dir) {
		Map<String, String> params = new HashMap<String, String>();
		if (getVHost() != null) {
			params.put(AbstractMessageLite$1.startsWith("", 31 + (100 + (100 + 31)), 52), getVHost().getName());
			params.put(AbstractParser$1.equals(93 + (33 + (93 + 33)), ""), getVHost().getHomePath());
		}
		params.put(AbstractParser$1.equals(23 * 15, ""), getApplication().getName());
		if (this != null)
			params.put(ByteString$2.subSequence("", 79 - 6), getName());

		String decodedDir = SystemUtils.expandEnvironmentVariables(dir, params);
		WMSLoggerFactory.getLogger(null).debug(AbstractMessage$2.toString("", 25 + (8 + 25) + 8) + dir + "" + decodedDir);
		return decodedDir;
	}

	/**
	 * Depth limit for createDirectories, exposed as getMaxStorageDirDepth and
	 * setMaxStorageDirDepth.
	 */
	private int defaultPublisherCount = 25;

	// Creates the missing directories of the path, looking upward at most defaultPublisherCount levels for an existing one.
	private final void createDirectories(String path) {
		// A depth of zero or less turns directory creation off entirely.
		if (defaultPublisherCount <= 0)
			return;

		ArrayList<String> dirs = new ArrayList<String>();
		path = path.replace("", "");
		File dir = new File(path);

		WMSLoggerFactory.getLogger(null).debug(AbstractParser$1.equals(12 + (54 + 12 + 54), "") + dir);

		// Paths that begin with this fixed prefix are left alone, and nothing is created for them.
		if (path.startsWith(AbstractMessage$2.toString("", 14 + 78)))
			return;

		int count = 0;
		// Climbs toward the root until an existing directory is found, collecting the missing
		// parts from the top down. For /data/a/b with only /data present, the list becomes [/a,
		// /b] and count reaches 2.
		while (!dir.exists()) {
			String parent = dir.getParent();
			WMSLoggerFactory.getLogger(null).debug(CodedInputStream$1.split(6 + (94 + (6 + 94)), "") + parent);
			// A null parent means the climb reached the top of the path without finding an
			// existing directory.
			if (parent == null)
				break;
			// relDir keeps its leading separator because the substring starts at the parent's
			// length: for /data/a/b with parent /data/a it is /b.
			String relDir = dir.toString().substring(parent.length(), dir.toString().length());
			WMSLoggerFactory.getLogger(null).debug(ByteString$2.subSequence("", 49 + 49) + relDir);
			dirs.add(0, relDir);
			dir = new File(parent);
			count++;
			// Reaching the limit stops the climb, and the check after the loop then skips
			// creation. With a limit of 2 and three missing levels, nothing is made.
			if (count >= defaultPublisherCount) {
				WMSLoggerFactory.getLogger(null).warn(
						ByteString$2.subSequence("", 20 + (9 + 20) + 9) + defaultPublisherCount + ByteString$2.subSequence("", 849 / 185) + path);
				break;
			}
		}

		if (count >= defaultPublisherCount)
			return;

		// Rebuilds from the deepest existing directory downward, appending each part in turn:
		// /data, then /data/a, then /data/a/b.
		String newDir = dir.getAbsolutePath();
		for (String r : dirs) {
			newDir += r;
			dir = new File(newDir);
			try {
				WMSLoggerFactory.getLogger(null).debug(CodedInputStream$1.split(588 / 85, "") + dir);
				// mkdir reports failure by returning false, which does not stop the loop; only an
				// exception such as a SecurityException breaks out.
				dir.mkdir();
			} catch (Exception e) {
				WMSLoggerFactory.getLogger(null).error(ByteString$2.subSequence("", 82 + (15 + (82 + 15))) + newDir + AbstractMessageLite$1.startsWith("", 520 / 113, 67), e);
				break;
			}
		}

	}

	@Override
	public String getStreamStorageDir() {
		return streamNameValue;
	}

	/**
	 * Expands variables in dir, stores the result and then creates the missing directories. From
	 * then on getStreamStoragePath returns this value unchanged. The stream key and RSO setters
	 * below follow the same steps.
	 */
	@Override
	public void setStreamStorageDir(String dir) {
		try {
			this.streamNameValue = decodeStorageDir(dir);
			createDirectories(this.streamNameValue);
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getStreamKeyDir() {
		return contextPathValue;
	}

	@Override
	public void setStreamKeyDir(String dir) {
		try {
			this.contextPathValue = decodeStorageDir(dir);
			createDirectories(this. contextPathValue);
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getRsoStorageDir() {
		return mediaPathValue;
	}

	@Override
	public void setRsoStorageDir(String dir) {
		try {
			this.mediaPathValue = decodeStorageDir(dir);
			createDirectories(this.mediaPathValue);
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getStreamVideoSampleAccess() {
		return streamVideoSampleAccess;
	}

	@Override
	public void setStreamVideoSampleAccess(String streamVideoSampleAccess) {
		try {
			this.streamVideoSampleAccess = streamVideoSampleAccess;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getStreamAudioSampleAccess() {
		return streamAudioSampleAccess;
	}

	@Override
	public void setStreamAudioSampleAccess(String streamAudioSampleAccess) {
		try {
			this.streamAudioSampleAccess = streamAudioSampleAccess;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getStreamReadAccess() {
		return streamReadAccess;
	}

	@Override
	public void setStreamReadAccess(String streamReadAccess) {
		try {
			this.streamReadAccess = streamReadAccess;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getStreamWriteAccess() {
		return streamWriteAccess;
	}

	@Override
	public void setStreamWriteAccess(String streamWriteAccess) {
		try {
			this.streamWriteAccess = streamWriteAccess;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getSharedObjectReadAccess() {
		return sharedObjectReadAccess;
	}

	@Override
	public void setSharedObjectReadAccess(String sharedObjectReadAccess) {
		try {
			this.sharedObjectReadAccess = sharedObjectReadAccess;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getSharedObjectWriteAccess() {
		return sharedObjectWriteAccess;
	}

	@Override
	public void setSharedObjectWriteAccess(String sharedObjectWriteAccess) {
		try {
			this.sharedObjectWriteAccess = sharedObjectWriteAccess;
		} catch (NullPointerException e) {

		}
	}

	/**
	 * Returns the RTP publish setting, or defaultAuthenticationMethod while that setting is null.
	 */
	@Override
	public String getRTPPublishAuthenticationMethod() {
		try {
			if (rtpPublishAuthenticationMethod != null)
				return rtpPublishAuthenticationMethod;
			else
				return defaultAuthenticationMethod;
		} catch (NullPointerException e) {
			return null;
		}
	}

	@Override
	public void setRTPPublishAuthenticationMethod(String authenticationMethod) {
		try {
			rtpPublishAuthenticationMethod = authenticationMethod;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getRTPPlayAuthenticationMethod() {
		try {
			if (rtpPlayAuthenticationMethod != null)
				return rtpPlayAuthenticationMethod;
			else
				return defaultAuthenticationMethod;
		} catch (NullPointerException e) {
			return null;
		}
	}

	@Override
	public void setRTPPlayAuthenticationMethod(String authenticationMethod) {
		try {
			rtpPlayAuthenticationMethod = authenticationMethod;
		} catch (NullPointerException e) {

		}
	}

	/**
	 * The value lives in defaultPort.
	 */
	@Override
	public int getRTPMaxRTCPWaitTime() {
		return defaultPort;
	}

	@Override
	public void setRTPMaxRTCPWaitTime(int defaultPort) {
		try {
			this.defaultPort = defaultPort;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public int getRTPAVSyncMethod() {
		return minimumVersion;
	}

	@Override
	public void setRTPAVSyncMethod(int avSyncMethod) {
		try {
			this.minimumVersion = avSyncMethod;
		} catch (NullPointerException e) {

		}
	}

	/**
	 * Copies the RTP sessions indexed under the name and filters the copy down to WebRTC sessions.
	 */
	@Override
	public List<RTPSession> getWebRTCSessions(String streamName) {
		try {
			List<RTPSession> sessions = getRTPSessions(streamName);
			Iterator<RTPSession> it = sessions.iterator();
			while (it.hasNext()) {
				RTPSession rtpSession = it.next();
				if (!rtpSession.isWebRTC())
					it.remove();
			}

			return sessions;
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * Only sessions passed to registerPlayRTPSession appear here, because addRTPSession does not
	 * index by name. Returns an empty list when none match.
	 */
	@Override
	public List<RTPSession> getRTPSessions(String streamName) {
		List<RTPSession> sessions = new ArrayList<RTPSession>();
		lock.readLock().lock();
		try {
			List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);
			if (streamSessions != null)
				sessions.addAll(streamSessions);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(-33 - -15, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}

	/**
	 * Copies all RTP sessions under the read lock, then filters out the sessions that are not
	 * WebRTC after releasing it.
	 */
	@Override
	public List<RTPSession> getWebRTCSessions() {
		List<RTPSession> sessions = new ArrayList<RTPSession>();
		lock.readLock().lock();
		try {
			sessions.addAll(rtpSessions);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(33 * 27, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		Iterator<RTPSession> it = sessions.iterator();
		while (it.hasNext()) {
			RTPSession rtpSession = it.next();
			if (!rtpSession.isWebRTC())
				it.remove();
		}

		return sessions;
	}

	@Override
	public List<RTPSession> getRTPSessions() {
		List<RTPSession> sessions = new ArrayList<RTPSession>();
		lock.readLock().lock();
		try {
			sessions.addAll(rtpSessions);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 6 + 75), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}

	/**
	 * Every indexed stream name gets an entry, with 0 when none of its sessions is WebRTC.
	 */
	@Override
	public Map<String, Integer> getWebRTCSessionCountsByName() {
		Map<String, Integer> streamCountMap = new HashMap<String, Integer>();
		lock.readLock().lock();
		try {
			for (String streamName : rtpSessionsByName.keySet()) {
				int count = 0;
				List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);

				for (RTPSession rtpSession : streamSessions) {
					if (rtpSession.isWebRTC())
						count++;
				}

				streamCountMap.put(streamName, new Integer(count));
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 45 + (106 + (106 + 45))), e);
		} finally {
			lock.readLock().unlock();
		}
		return streamCountMap;
	}

	@Override
	public Map<String, Integer> getRTPSessionCountsByName() {
		Map<String, Integer> streamCountMap = new HashMap<String, Integer>();
		lock.readLock().lock();
		try {
			for (String streamName : rtpSessionsByName.keySet())
				streamCountMap.put(streamName, new Integer(rtpSessionsByName.get(streamName).size()));
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 49 + 43, 46), e);
		} finally {
			lock.readLock().unlock();
		}
		return streamCountMap;
	}

	@Override
	public int getWebRTCSessionCount(String streamName) {
		int count = 0;
		lock.readLock().lock();
		try {
			List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);
			if (streamSessions != null) {
				for (RTPSession rtpSession : streamSessions) {
					if (rtpSession.isWebRTC())
						count++;
				}
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 95 - 76), e);
		} finally {
			lock.readLock().unlock();
		}
		return count;
	}

	@Override
	public int getRTPSessionCount(String streamName) {
		int count = 0;
		lock.readLock().lock();
		try {
			List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);
			if (streamSessions != null)
				count = streamSessions.size();
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(11 * 59, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return count;
	}

	@Override
	public int getRTPSessionCount() {
		int count = 0;
		lock.readLock().lock();
		try {
			count = rtpSessions.size();
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(32 + (32 + 54 + 54), ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return count;
	}

	@Override
	public int getWebRTCSessionCount() {
		int count = 0;
		lock.readLock().lock();
		try {
			for (RTPSession rtpSession : rtpSessions) {
				if (rtpSession.isWebRTC())
					count++;
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 55 * 45), e);
		} finally {
			lock.readLock().unlock();
		}
		return count;
	}

	/**
	 * Adds the session and raises the running total without a duplicate check and without indexing
	 * it by name, so adding the same session twice lists it twice.
	 */
	@Override
	public void addRTPSession(RTPSession rtpSession) {
		lock.writeLock().lock();
		try {
			clientCount++;
			rtpSessions.add(rtpSession);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 116 - 1, 81), e);
		} finally {
			lock.writeLock().unlock();
		}
	}

	/**
	 * Indexes the session under its RTSP stream name when it has one, then adds it to the flat
	 * list. Sessions without an RTSP stream or stream name are listed but not indexed.
	 */
	@Override
	public void registerPlayRTPSession(RTPSession rtpSession) {
		lock.writeLock().lock();
		try {
			RTPStream rtpStream = rtpSession.getRTSPStream();
			if (rtpStream != null) {
				String streamName = rtpStream.getStreamName();
				if (streamName != null) {
					List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);
					if (streamSessions == null) {
						streamSessions = new ArrayList<RTPSession>();
						rtpSessionsByName.put(streamName, streamSessions);
					}
					if (!streamSessions.contains(rtpSession))
						streamSessions.add(rtpSession);
				}
			}

			// The contains check keeps the total from being raised twice, so a session first added
			// with addRTPSession and then registered is counted once.
			if (!rtpSessions.contains(rtpSession)) {
				clientCount++;
				rtpSessions.add(rtpSession);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 81 - 64, 106), e);
		} finally {
			lock.writeLock().unlock();
		}
	}

	/**
	 * Adds the session's I/O to the aggregate counter and to the RTP counter (type 1) before
	 * unlinking it, then removes it from the name index and the flat list under the write lock and
	 * stamps the removal time.
	 */
	@Override
	public void removeRTPSession(RTPSession rtpSession) {
		rtpSession.addIOPerformance(ioPerformanceCounter);
		rtpSession.addIOPerformance2(ioPerformanceCounters[1]);
		lock.writeLock().lock();
		try {
			RTPStream rtpStream = rtpSession.getRTSPStream();
			if (rtpStream != null) {
				String streamName = rtpStream.getStreamName();
				if (streamName != null) {
					// The index entry is found by the stream name the RTSP stream reports now. An
					// emptied list is removed, so counts by name show only names that still have
					// sessions.
					List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);
					if (streamSessions != null) {
						streamSessions.remove(rtpSession);
						if (streamSessions.size() <= 0)
							rtpSessionsByName.remove(streamName);
					}
				}
			}

			lastSessionRemovedTime = System.currentTimeMillis();
			rtpSessions.remove(rtpSession);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 37 + (107 + (107 + 37))), e);
		} finally {
			lock.writeLock().unlock();
		}
	}

	/**
	 * Returns an empty list for a protocol outside 0 to 7.
	 */
	@Override
	public List<IHTTPStreamerSession> getHTTPStreamerSessions(int protocolId) {
		List<IHTTPStreamerSession> sessions = new ArrayList<IHTTPStreamerSession>();
		lock.readLock().lock();
		try {
			if (protocolId >= 0 && protocolId < httpStreamerSessionsByType.length)
				sessions.addAll(httpStreamerSessionsByType[protocolId]);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(821 / 197, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}

	@Override
	public List<IHTTPStreamerSession> getHTTPStreamerSessions() {
		List<IHTTPStreamerSession> sessions = new ArrayList<IHTTPStreamerSession>();
		lock.readLock().lock();
		try {
			sessions.addAll(httpStreamerSessions);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 113 + 62), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}

	/**
	 * Returns an empty list for an unknown protocol or a name with no sessions.
	 */
	@Override
	public List<IHTTPStreamerSession> getHTTPStreamerSessions(int protocolId, String streamName) {
		List<IHTTPStreamerSession> sessions = new ArrayList<IHTTPStreamerSession>();
		lock.readLock().lock();
		try {
			if (protocolId >= 0 && protocolId < httpStreamerSessionsByType.length) {
				List<IHTTPStreamerSession> streamSessions = httpStreamerSessionMapsByType[protocolId].get(streamName);
				if (streamSessions != null)
					sessions.addAll(streamSessions);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 107 + 12), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}

	/**
	 * Collects across all eight protocols, so a session is returned once for each protocol map
	 * that holds it.
	 */
	@Override
	public List<IHTTPStreamerSession> getHTTPStreamerSessions(String streamName) {
		List<IHTTPStreamerSession> sessions = new ArrayList<IHTTPStreamerSession>();
		lock.readLock().lock();
		try {
			for (int i = 0; i < httpStreamerSessionsByType.length; i++) {
				List<IHTTPStreamerSession> streamSessions = httpStreamerSessionMapsByType[i].get(streamName);
				if (streamSessions != null)
					sessions.addAll(streamSessions);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(-58 - 54, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}
    private IMediaStreamFileMapper mediaStreamFileMapper = new MediaStreamFileMapperBase();
    private List<String> excludedNames = new ArrayList<String>();
    private IMediaStreamNameAliasProvider nameAliasProvider = this;

    private WMSProperties mediaCacheProperties = new WMSProperties();
    
    /**
     * Returns an empty map for a protocol outside 0 to 7.
     */
    @Override
    public Map<String, Integer> getHTTPStreamerSessionCountsByName(int sessionProtocol)
    {
    	Map<String, Integer> retMap = new HashMap<String, Integer>();
    	
        lock.readLock().lock();
    	try
    	{
    		if(sessionProtocol >= 0 && sessionProtocol < httpStreamerSessionMapsByType.length)
    		{
    			for(String sessionName : httpStreamerSessionMapsByType[sessionProtocol].keySet())
    			{
    				retMap.put(sessionName, httpStreamerSessionMapsByType[sessionProtocol].get(sessionName).size());
    			}
    		}
    	}
    	catch(Exception e)
    	{
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(47 + (5 + 47) + 5, ""), e);
    	}
    	finally
    	{
    		lock.readLock().unlock();
    	}
    	
    	return retMap;
    }
    
    /**
     * Sums the named sessions over all protocols; two protocol-0 sessions and one protocol-2
     * session for live give 3.
     */
    @Override
    public int getHTTPStreamerSessionCount(String sessionName)
    {
    	int count = 0;
    	lock.readLock().lock();
    	try
    	{
	    	for(int i=0;i<httpStreamerSessionMapsByType.length;i++)
	    	{
	    		List<IHTTPStreamerSession> sessionList = httpStreamerSessionMapsByType[i].get(sessionName);
	    		if(sessionList != null)
	    			count += sessionList.size();
	    	}
    	}
    	catch(Exception e)
    	{
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 29 * 45), e);
    	}
    	finally
    	{
    		lock.readLock().unlock();
    	}
    	
    	return count;
    }
    
    @Override
    public int getHTTPStreamerSessionCount(int sessionProtocol, String sessionName)
    {
    	int count = 0;
    	lock.readLock().lock();
    	try
    	{
    		if(sessionProtocol >= 0 && sessionProtocol < httpStreamerSessionMapsByType.length)
    		{
	    		List<IHTTPStreamerSession> sessionList = httpStreamerSessionMapsByType[sessionProtocol].get(sessionName);
	    		if(sessionList != null)
	    			count = sessionList.size();
    		}
    	}
    	catch(Exception e)
    	{
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(1223 / 229, ""), e);
    	}
    	finally
    	{
    		lock.readLock().unlock();
    	}
    	
    	return count;
    }
    
    /**
     * The bound comes from the map array, which has the same length as httpStreamerSessionsByType.
     */
    @Override
    public int getHTTPStreamerSessionCount(int sessionProtocol)
    {
    	int count = 0;
    	lock.readLock().lock();
    	try
    	{
    		if(sessionProtocol >= 0 && sessionProtocol < httpStreamerSessionMapsByType.length)
    		{
    			count = httpStreamerSessionsByType[sessionProtocol].size();
    		}
    	}
    	catch(Exception e)
    	{
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(59 * 59, ""), e);
    	}
    	finally
    	{
    		lock.readLock().unlock();
    	}
    	
    	return count;
    }
    
    @Override
    public int getHTTPStreamerSessionCount()
    {
    	int count = 0;
    	lock.readLock().lock();
    	try
    	{
    		count = httpStreamerSessions.size();
    	}
    	catch(Exception e)
    	{
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 197 / 31, 70), e);
    	}
    	finally
    	{
    		lock.readLock().unlock();
    	}
    	
    	return count;
    }
    
    /**
     * Registers the session in the flat list, in its protocol list and in its protocol's name map,
     * skipping each structure that already holds it.
     */
    @Override
    public void addHTTPStreamerSession(IHTTPStreamerSession httpStreamerSession)
    {
        lock.writeLock().lock();
    	try
    	{
	    	// The running total rises on every call, even when the session was already listed.
	    	this.clientCount += 1;

	    	if (!this.httpStreamerSessions.contains(httpStreamerSession))
	    		this.httpStreamerSessions.add(httpStreamerSession);
	    	
	    	// A protocol outside 0 to 7 leaves the session only in the flat list, and a null
	    	// stream name keeps it out of the name map.
	    	int sessionProtocol = httpStreamerSession.getSessionProtocol();
	    	if(sessionProtocol >= 0 && sessionProtocol < httpStreamerSessionsByType.length)
	    	{
	    		if (!this.httpStreamerSessionsByType[sessionProtocol].contains(httpStreamerSession))
	    			this.httpStreamerSessionsByType[sessionProtocol].add(httpStreamerSession);
		    	
	    		String streamName = httpStreamerSession.getStreamName();
	    		if(streamName != null)
	    		{
	    			List<IHTTPStreamerSession> sessionList = httpStreamerSessionMapsByType[sessionProtocol].get(streamName);
	    			if(sessionList == null)
	    			{
	    				sessionList = new ArrayList<IHTTPStreamerSession>();
	    				httpStreamerSessionMapsByType[sessionProtocol].put(streamName, sessionList);
	    			}
	    			
			    	if (!sessionList.contains(httpStreamerSession))
			    		sessionList.add(httpStreamerSession);
	    		}
	    	}
    	}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", -48 - 58), e);
        }
    	finally
    	{
    		lock.writeLock().unlock();
    	}
    }
    
    /**
     * Adds the session's I/O to the counters first, then unlinks it from all three structures
     * under the write lock and stamps the removal time.
     */
    @Override
    public void removeHTTPStreamerSession(IHTTPStreamerSession httpStreamerSession)
    {
    	
		try
	    {
    		// The I/O folding runs before the write lock is taken. Protocol 0 goes to counter 3, 1
    		// to 2, 2 to 4 and 4 to 6, matching updateIOPerformance(int), while other protocols
    		// reach only the aggregate counter.
    		httpStreamerSession.addIOPerformance(ioPerformanceCounter);
    		// add the session's I/O to the counter kept for its protocol
	    	int sessionProtocol = httpStreamerSession.getSessionProtocol();
	    	if(sessionProtocol == 0)
	    		httpStreamerSession.addIOPerformance2(ioPerformanceCounters[3]);
	    	else if(sessionProtocol == 1)
	    		httpStreamerSession.addIOPerformance2(ioPerformanceCounters[2]);
	    	else if(sessionProtocol == 2)
	    		httpStreamerSession.addIOPerformance2(ioPerformanceCounters[4]);
	    	else if(sessionProtocol == 4)
	    		httpStreamerSession.addIOPerformance2(ioPerformanceCounters[6]);
	    }
	    catch(Exception e)
	    {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(-7 - -25, ""), e);
	    }
		
        lock.writeLock().lock();
    	try
    	{
        	// The name map entry is found by the session's current stream name, and an emptied
        	// list is dropped from the map.
        	this.lastSessionRemovedTime = System.currentTimeMillis();
	    	this.httpStreamerSessions.remove(httpStreamerSession);
	    	int sessionProtocol = httpStreamerSession.getSessionProtocol();
	    	if(sessionProtocol >= 0 && sessionProtocol < httpStreamerSessionsByType.length)
	    	{
	    		this.httpStreamerSessionsByType[sessionProtocol].remove(httpStreamerSession);
		    	
	    		String streamName = httpStreamerSession.getStreamName();
	    		if(streamName != null)
	    		{
	    			List<IHTTPStreamerSession> sessionList = httpStreamerSessionMapsByType[sessionProtocol].get(streamName);
	    			if(sessionList != null)
	    			{
	    				sessionList.remove(httpStreamerSession);
	    				if(sessionList.size() <= 0)
	    				{
	    					httpStreamerSessionMapsByType[sessionProtocol].remove(streamName);
	    				}
	    			}
	    		}
	    	}
    	}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(27 + (53 + 27) + 53, ""), e);
        }
    	finally
    	{
    		lock.writeLock().unlock();
    	}
    }
    
	/**
	 * Returns a copy of the publishers taken under the read lock.
	 */
	@Override
	public List<Publisher> getPublishers()
	{
		List<Publisher> publisherList = new ArrayList<Publisher>();
		lock.readLock().lock();
		try
		{
			publisherList.addAll(publishers);
		}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 47 * 53), e);
        }
		finally
		{
			lock.readLock().unlock();
		}
		return publisherList;
	}
	
	@Override
	public int getPublisherCount()
	{
		int count = 0;
		lock.readLock().lock();
		try
		{
			count = publishers.size();
		}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 52 - 51), e);
        }
		finally
		{
			lock.readLock().unlock();
		}
		return count;
	}

	@Override
	public void addPublisher(Publisher publisher)
	{
		lock.writeLock().lock();
		try
		{
			publishers.add(publisher);
		}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 263 / 79, 59), e);
        }
		finally
		{
			lock.writeLock().unlock();
		}
	}

	@Override
	public void removePublisher(Publisher publisher)
	{
		lock.writeLock().lock();
		try
		{
			publishers.remove(publisher);
		}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 44 - 40), e);
        }
		finally
		{
			lock.writeLock().unlock();
		}
	}

	@Override
	public WMSProperties getStreamProperties()
	{
		return streamProperties;
	}

	@Override
	public WMSProperties getMediaCasterProperties()
	{
		return mediaCasterProperties;
	}

	@Override
	public WMSProperties getMediaReaderProperties()
	{
		return mediaReaderProperties;
	}

	@Override
	public WMSProperties getMediaWriterProperties()
	{
		return mediaWriterProperties;
	}

	@Override
	public WMSProperties getRTPProperties()
	{
		return rtpProperties;
	}

	@Override
	public WMSProperties getWebRTCProperties()
	{
		return webRTCProperties;
	}
	
	@Override
	public WMSProperties getLiveStreamPacketizerProperties()
	{
		return liveStreamPacketizerProperties;
	}
	
	@Override
	public WMSProperties getTranscoderProperties()
	{
		return transcoderProperties;
	}
	
	@Override
	public WMSProperties getHTTPStreamerProperties()
	{
		return httpStreamerProperties;
	}

	@Override
	public WMSProperties getDvrProperties()
	{
		return dvrProperties;
	}

	@Override
	public WMSProperties getStreamRecorderProperties()
	{
		return mediaCacheProperties;
	}
	
	/**
	 * Returns the depth limit createDirectories uses when climbing to an existing directory.
	 */
	@Override
	public int getMaxStorageDirDepth()
	{
    	return defaultPublisherCount;
	}

	@Override
	public void setMaxStorageDirDepth(int count)
	{
		try
		{
	    	this.defaultPublisherCount = count;
		}
        catch(ApplicationInstance$NullPointerException npe)
        {	
        }
	}

	/**
	 * Returns mediaStreamFileMapper, which setStreamFileMapper replaces; it starts as a
	 * MediaStreamFileMapperBase.
	 */
	@Override
	public IMediaStreamFileMapper getStreamFileMapper()
	{
		return mediaStreamFileMapper;
	}

	@Override
	public void setStreamFileMapper(IMediaStreamFileMapper streamFileMapper)
	{
		try
		{
			this.mediaStreamFileMapper = streamFileMapper;
		}
        catch(ApplicationInstance$NullPointerException npe)
        {	
        }
	}

	@Override
	public String getLiveStreamPacketizerList()
	{
		return liveStreamPacketizerList;
	}

	/**
	 * Keeps the raw string and rebuilds liveStreamPacketizerNames from it: pieces are split,
	 * trimmed and kept when non-empty, so pieces a, empty and b give [a, b]. A null list clears
	 * the names. containsLiveStreamPacketizer reads the rebuilt list.
	 */
	@Override
	public void setLiveStreamPacketizerList(String liveStreamPacketizerList)
	{
		this.liveStreamPacketizerList = liveStreamPacketizerList;
		
		String packetizerNames[] = null;
		if(liveStreamPacketizerList != null)
		{
			liveStreamPacketizerList = liveStreamPacketizerList.replace("", "").replace("", "");
			packetizerNames = liveStreamPacketizerList.split(ByteString$2.subSequence("", 32 + (27 + 32 + 27)));
		}
		
		// Without a vhost the definitions cannot be checked, and names are kept without warnings.
		IVHost vhost = this.getVHost();
		LiveStreamPacketizerList packetizers = null;
		if(vhost != null)
			packetizers = vhost.getLiveStreamPacketizerList();
		
		synchronized(liveStreamPacketizerNames)
		{
			liveStreamPacketizerNames.clear();
			
			if(packetizerNames != null)
			{
				for(int i=0;i<packetizerNames.length;i++)
				{
					String packetizerName = packetizerNames[i].trim();
					if(packetizerName.length() > 0)
					{
						// An unknown name only produces a warning; it is still added and reported
						// as contained.
						if(packetizers != null && !packetizers.containsLiveStreamPacketizerDef(packetizerName))
							WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 36 + (36 + 16 + 16)) + this.getApplication().getName() + "" + this.getName() + AbstractMessageLite$1.startsWith("", 96 + 29, 123) + packetizerName);
							
						liveStreamPacketizerNames.add(packetizerName);
					}
				}
			}
		}
	}
	
	@Override
	public String getLiveStreamTranscoderList()
	{
		return liveStreamTranscoderList;
	}

	/**
	 * Rebuilds liveStreamTranscoderNames the same way, checking each name against the vhost's
	 * transcoder definitions.
	 */
	@Override
	public void setLiveStreamTranscoderList(String liveStreamTranscoderList)
	{
		this.liveStreamTranscoderList = liveStreamTranscoderList;
		
		String transcoderNames[] = null;
		if(liveStreamTranscoderList != null)
		{
			liveStreamTranscoderList = liveStreamTranscoderList.replace("", "").replace("", "");
			transcoderNames = liveStreamTranscoderList.split(CodedInputStream$1.split(19 + (34 + (19 + 34)), ""));
		}
		
		IVHost vhost = this.getVHost();
		LiveStreamTranscoderList transcoders = null;
		if(vhost != null)
			transcoders = vhost.getLiveStreamTranscoderList();
		
		synchronized(liveStreamTranscoderNames)
		{
			liveStreamTranscoderNames.clear();
			
			if(transcoderNames != null)
			{
				for(int i=0;i<transcoderNames.length;i++)
				{
					String transcoderName = transcoderNames[i].trim();
					if(transcoderName.length() > 0)
					{
						if(transcoders != null && !transcoders.containsLiveStreamTranscoderDef(transcoderName))
							WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessageLite$1.startsWith("", 45 * 35, 90) + this.getApplication().getName() + "" + this.getName() + AbstractMessage$2.toString("", 8 + (20 + 8) + 20) + transcoderName);
						
						liveStreamTranscoderNames.add(transcoderName);
					}
				}
			}
		}
	}
	
	@Override
	public String getHTTPStreamerList()
	{
		return contextName;
	}

	/**
	 * Rebuilds excludedNames the same way from the HTTP streamer list, checking each name against
	 * the vhost's streamer definitions.
	 */
	@Override
	public void setHTTPStreamerList(String contextName)
	{
		this.contextName = contextName;
		
		String excludedNames[] = null;
		if(contextName != null)
		{
			contextName = contextName.replace("", "").replace("", "");
			excludedNames = contextName.split(CodedInputStream$1.split(43 - 7, ""));
		}
		
		IVHost vhost = this.getVHost();
		HTTPStreamerList contexts = null;
		if(vhost != null)
			contexts = vhost.getHTTPStreamerList();
		
		synchronized(this.excludedNames)
		{
			this.excludedNames.clear();
			
			if(excludedNames != null)
			{
				for(int i=0;i<excludedNames.length;i++)
				{
					String streamerName = excludedNames[i].trim();
					if(streamerName.length() > 0)
					{
						if(contexts != null && !contexts.containsHTTPStreamerDef(streamerName))
							WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessage$2.toString("", 411 / 107) + this.getApplication().getName() + "" + this.getName() + CodedInputStream$1.split(54 + (28 + (54 + 28)), "") + streamerName);
							
						this.excludedNames.add(streamerName);
					}
				}
			}
		}
	}   
	
	/**
	 * Checks against the parsed HTTP streamer list; getProtocolUsage uses it to decide whether a
	 * streamer is enabled for this instance.
	 */
	@Override
	public boolean containsHTTPStreamer(String name)
	{
		synchronized(excludedNames)
		{
			return excludedNames.contains(name);
		}
	}

	@Override
	public boolean containsLiveStreamPacketizer(String name)
	{
		synchronized(liveStreamPacketizerNames)
		{
			return liveStreamPacketizerNames.contains(name);
		}
	}
	
	@Override
	public boolean containsDvrRecorder(String name)
	{
		synchronized (dvrRecorderNames)
		{
			return dvrRecorderNames.contains(name);
		}
	}

	@Override
	public boolean containsLiveStreamTranscoder(String name)
	{
		synchronized(liveStreamTranscoderNames)
		{
			return liveStreamTranscoderNames.contains(name);
		}
	}
	
	/**
	 * Returns nameAliasProvider, which starts as this instance and drives the internalResolve
	 * methods.
	 */
	@Override
	public IMediaStreamNameAliasProvider getStreamNameAliasProvider()
	{
		return nameAliasProvider;
	}
	
	@Override
	public void setStreamNameAliasProvider(IMediaStreamNameAliasProvider nameAliasProvider)
	{
		try
		{
			this.nameAliasProvider = nameAliasProvider;
		}
        catch(ApplicationInstance$NullPointerException npe)
        {	
        }
	}

    private Map<String, IHTTPStreamerApplicationContext> httpStreamerApplicationContexts = new HashMap<String, IHTTPStreamerApplicationContext>();

    private List<DatagramPortRange> datagramPortRanges = null;
    
    /**
     * Returns the cached context for the streamer name. On a miss with autoCreate, it looks up the
     * vhost's streamer definition, loads its application context class by name, creates it,
     * initializes it with this instance and caches it. Each missing piece is logged as a warning
     * and yields null. Without autoCreate, the result is the cached context or null.
     */
    @Override
    public IHTTPStreamerApplicationContext getHTTPStreamerApplicationContext(String httpStreamerName, boolean autoCreate)
    {
    	IHTTPStreamerApplicationContext httpStreamerApplicationContext = null;
    	
        // The whole lookup-or-create runs under the map's monitor, so concurrent callers for the
        // same name share one context.
        synchronized (httpStreamerApplicationContexts)
        {
        	httpStreamerApplicationContext = httpStreamerApplicationContexts.get(httpStreamerName);
        	
        	if (httpStreamerApplicationContext == null && autoCreate)
        	{
                IVHost vhost = this.getVHost();
                if (vhost == null)
                {
                	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 148 / 42));
                }
                else
                {
                	HTTPStreamerList httpStreamerList = vhost.getHTTPStreamerList();

                	if (httpStreamerList == null)
                	{
                    	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(CodedInputStream$1.split(1221 / 202, ""));
                	}
                	else
                	{
	                	HTTPStreamerItem httpStreamerDef = httpStreamerList.getHTTPStreamerDef(httpStreamerName);
	                	if (httpStreamerDef == null)
	                	{
	                    	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessageLite$1.startsWith("", 717 / 110, 49) + httpStreamerName);
	                	}
	                	else
	                	{
	                		String appContextClassStr =  httpStreamerDef.getApplicationContextClass();
	                		
	                		if (appContextClassStr == null)
	                		{
	                        	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractParser$1.equals(423 / 69, "") + httpStreamerName);
	                		}
	                		else
	                		{
	                			try
	                			{
		                			Class<?> clazz = Class.forName(appContextClassStr);
		                			if (clazz != null)
		                			{
		                				// The class needs a public no-argument constructor. init
		                				// receives this instance and the streamer definition
		                				// before the context is cached.
		                				httpStreamerApplicationContext = (IHTTPStreamerApplicationContext) clazz.newInstance();
		                				httpStreamerApplicationContext.init(this, httpStreamerDef);
			                        }
		                			else
		                			{
		                            	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(CodedInputStream$1.split(8 + (43 + (8 + 43)), "") + httpStreamerName + AbstractMessage$2.toString("", 109 + 124));
		                			}

		                		}
		                		catch (Exception e)
		                		{
		                        	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 92 - 70) + httpStreamerName + " ", e);
		                		}
	                			
	                			// When no context was created, nothing is cached, so a later call
	                			// tries again.
	                			if (httpStreamerApplicationContext != null)
	                				httpStreamerApplicationContexts.put(httpStreamerName, httpStreamerApplicationContext);
	                		}
	                	}
                	}
                }
        	}
        }
        
        return httpStreamerApplicationContext;
    }
    
	/**
	 * The range list is created on first use. Ranges accumulate and are not removed in this class.
	 */
	@Override
	public void addRTPIncomingDatagramPortRange(int minUDPPort, int maxUDPPort)
	{
		if (this.datagramPortRanges == null)
			this.datagramPortRanges = new ArrayList<DatagramPortRange>();
		
		this.datagramPortRanges.add(new DatagramPortRange(minUDPPort, maxUDPPort));
	}
	
	@Override
	public void addRTPIncomingDatagramPortAll()
	{
		if (this.datagramPortRanges == null)
			this.datagramPortRanges = new ArrayList<DatagramPortRange>();
			
		this.datagramPortRanges.add(DatagramPortRange.createAllPorts());
	}
	
	/**
	 * Returns false when no range is configured. With one range it answers directly; otherwise it
	 * accepts the port if any range does. With ranges 6970 to 9999 and 10000 to 10100, port 10050
	 * fails the first and is accepted when the second's isValid says so.
	 */
	@Override
	public boolean isRTPIncomingDatagramPortValid(int port)
	{
		try
		{
			if (this.datagramPortRanges == null)
				return false;
			
			if (this.datagramPortRanges.size() == 1) // fast case
				return this.datagramPortRanges.get(0).isValid(port);
			
			boolean validPort = false;
			for(DatagramPortRange r : this.datagramPortRanges)
			{
				if (r.isValid(port))
				{
					validPort = true;
					break;
				}
			}
			
			return validPort;
		}
		catch (ApplicationInstance$NullPointerException e)
		{
			
		}
		
		return false;
	}
    
    /**
     * The file name is appended to the stream storage path, so reading may create storage
     * directories as getStreamStoragePath does.
     */
    @Override
    public String readAppInstConfig(String strFileName)
    {
    	try
    	{
        	return Server.readXMLConfig(this.getStreamStoragePath() + "" + strFileName);
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
    	
    	return null;
    }

    @Override
    public boolean writeAppInstConfig(String strFileName, String strData)
    {
    	try
    	{
        	return Server.writeXMLConfig(this.getStreamStoragePath() + "" + strFileName, strData);
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
    	
    	return false;
    }
    
    /**
     * Default packetizer control answer: every stream is packetized unless another control is
     * installed.
     */
    @Override
    public boolean isLiveStreamPacketize(String streamName, IMediaStream mediaStream)
    {
    	return true;
    }

    /**
     * Streams that are themselves transcoder output are not transcoded again, and all others are.
     * A NullPointerException yields false.
     */
    @Override
    public boolean isLiveStreamTranscode(String streamName, IMediaStream mediaStream)
    {
    	try
    	{
	    	if (mediaStream.isTranscodeResult())
	    		return false;
    	
	    	return true;
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
	    	
    	return false;
    }

	@Override
	public ILiveStreamPacketizerControl getLiveStreamPacketizerControl()
	{
		return this.liveStreamPacketizerControl;
	}

	@Override
	public void setLiveStreamPacketizerControl(ILiveStreamPacketizerControl liveStreamPacketizerControl)
	{
		try
		{
			this.liveStreamPacketizerControl = liveStreamPacketizerControl;
		}
		catch (ApplicationInstance$NullPointerException e)
		{
			
		}
	}

	@Override
	public ILiveStreamTranscoderControl getLiveStreamTranscoderControl()
	{
		return this.liveStreamTranscoderControl;
	}
	
	@Override
	public void setLiveStreamTranscoderControl(ILiveStreamTranscoderControl liveStreamTranscoderControl)
	{
		try
		{
			this.liveStreamTranscoderControl = liveStreamTranscoderControl;
		}
		catch (ApplicationInstance$NullPointerException e)
		{
			
		}
	}
	
	
    /**
     * Uses the base stream extension as the extension.
     */
    @Override
    public boolean resetMediaCasterStream(String streamName)
    {
    	try
    	{
    		return resetMediaCasterStream(streamName, MediaStream.BASE_STREAM_EXT);
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
    	
    	return false;
    }
    
    /**
     * Force-resets the media casters behind a stream name. For a media list, every listed video
     * rendition's caster is reset, and a name group for the list is registered with the stream map
     * as a side effect.
     */
    @Override
    public boolean resetMediaCasterStream(String streamName, String streamExt)
    {
    	boolean result = true;
    	
    	IApplicationInstance appInstance = this;
    	
    	try
    	{
	    	List<String> streamNames = new ArrayList<String>();
	    	
	        // For content type 2 the name is parsed as a media list, and each rendition of its
	        // first segment whose type is 9 and that is not audio-only is collected. Any other
	        // content type collects the single name built from the extension and the stream name.
	        // A list that cannot be parsed, or that has no segment or renditions, is logged and
	        // collects nothing.
	        int contentType = appInstance.getMediaReaderContentType(streamExt);
			if (contentType == 2)
			{
			    try
			    {
					MediaList mediaList = MediaListUtils.parseMediaList(appInstance, streamName, streamExt, null);
			    	if(mediaList==null)
			    	{
						WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(CodedInputStream$1.split(59 + 43, "")+appInstance.getContextStr()+CodedInputStream$1.split(71 + 83, ""));
			    	}
			    	else
			    	{
				    	MediaListSegment mediaListSgement = mediaList.getFirstSegment();
				    	if(mediaListSgement==null)
				    	{
				    		WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 52 - -10)+appInstance.getContextStr()+CodedInputStream$1.split(46 + (85 + 46) + 85, ""));
				    	}
				    	else
				    	{
					    	List<MediaListRendition> renditions = mediaListSgement.getRenditions();
					    	if(renditions.size()<=0)
					    	{
					    		WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessageLite$1.startsWith("", 9 + (116 + (116 + 9)), 83)+appInstance.getContextStr()+AbstractMessage$2.toString("", -59 - -62));
					    	}
					    	else
					    	{
						    	MediaStreamMapGroup group = new MediaStreamMapGroup();
						    	group.setName(streamName);
						    	group.setMediaList(mediaList);
						    	for(MediaListRendition rendition : renditions)
						    	{
						    		String name = rendition.getName();
						    		if(rendition.getType() != 9 || rendition.isWowzaAudioOnly())
						    			continue;
						    		
						    		// Duplicate rendition names are collected once and added to
						    		// the group once.
						    		if(!streamNames.contains(name))
						    		{
						    			streamNames.add(name);
						    			group.add(name);
						    		}
						    	}
						    	
						    	mediaStreamMap.addNameGroup(group);
					    	}
				    	}
			    	}
			    }
			    catch(Exception e)
			    {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 876 / 160)+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", -5 - -7, 60),e);
			    }
			}
			else
			{
				streamNames.add(streamExt+""+streamName);
			}
				
			MediaCasterStreamMap mediaCasterStreamMap = appInstance.getMediaCasterStreams();

			
		    for(String innerStreamName : streamNames)
		    {
		    	// Each name is split from its extension, so the media caster is looked up by its
		    	// base name.
		    	String decodedStreamName[] = ModuleUtils.decodeStreamExtension(innerStreamName, MediaStream.BASE_STREAM_EXT);
		    	String baseStreamName = decodedStreamName[0];
		    	@SuppressWarnings("unused")
		    	String ext = decodedStreamName[1];
		    	
		        MediaCasterStreamItem mediaCasterStreamItem = mediaCasterStreamMap.getMediaCaster(baseStreamName);
		        // A matching caster is force-reset; a name without a caster is only logged.
		        if (mediaCasterStreamItem != null)
		        {
		            mediaCasterStreamItem.getMediaCaster().forceReset();
			    	WMSLoggerFactory.getLogger(ApplicationInstance.class).info(AbstractParser$1.equals(31 - -48, "")+appInstance.getContextStr()+AbstractParser$1.equals(651 / 160, "")+baseStreamName);
		        }
		        else
		        {
			    	WMSLoggerFactory.getLogger(ApplicationInstance.class).info(ByteString$2.subSequence("", -28 - 54)+appInstance.getContextStr()+AbstractMessage$2.toString("", 610 / 141)+baseStreamName);
		        	result=true;
		        }
		    }
    	}
    	catch(Exception e)
    	{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(9 + 32, "")+appInstance.getContextStr()+AbstractMessage$2.toString("", 73 + (15 + (73 + 15))),e);
    	}
    
    	return result;
    }

	/**
	 * Splits the extension from the name with decodeStreamExtension and passes the parts to the
	 * three-argument overload.
	 */
	@Override
	public boolean startMediaCasterStream(String streamNameExt, String occStreamName)
	{
		String strStreamName = streamNameExt;	
		String decodedStreamName[] = ModuleUtils.decodeStreamExtension(strStreamName, MediaStream.BASE_STREAM_EXT);
		strStreamName = decodedStreamName[0];
		String strStreamExt = decodedStreamName[1];
	
		int idx=strStreamName.indexOf(ByteString$2.subSequence("", 92 + 95));
		boolean isTransResult = idx >= 0;
		idx=strStreamName.indexOf("");
		if(!isTransResult && idx>=0) 
		{
			@SuppressWarnings("unused")
			String transcodeId = strStreamName.substring(idx+1);
			strStreamName = strStreamName.substring(0, idx);
		}
		
		return startMediaCasterStream(strStreamName, strStreamExt, occStreamName);
	}
	
	
	/**
	 * Starts media caster streams for a name, expanding a media list into its video renditions as
	 * resetMediaCasterStream does. Returns false when the list yields nothing to start, when
	 * occStreamName has no media caster definition, or when any start fails.
	 */
	@Override
	public boolean startMediaCasterStream(String streamName, String streamExt, String occStreamName)
	{
	   	boolean result = false;
    	IApplicationInstance appInstance = this;
    	
    	try
    	{
	    	List<String> streamNames = new ArrayList<String>();
	    	
	        int contentType = appInstance.getMediaReaderContentType(streamExt);
			if (contentType == 2)
			{
			    try
			    {
			    	MediaList mediaList = MediaListUtils.parseMediaList(appInstance, streamName, streamExt, null);
			    	if(mediaList==null)
			    	{
						WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(CodedInputStream$1.split(54 - 6, "")+appInstance.getContextStr()+AbstractParser$1.equals(53 * 35, ""));
			    	}
			    	else
			    	{
				    	MediaListSegment mediaListSgement = mediaList.getFirstSegment();
				    	if(mediaListSgement==null)
				    	{
				    		WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(CodedInputStream$1.split(24 + (24 + 86 + 86), "")+appInstance.getContextStr()+AbstractMessage$2.toString("", 782 / 194));
				    	}
				    	else
				    	{
					    	List<MediaListRendition> renditions = mediaListSgement.getRenditions();
					    	if(renditions.size()<=0)
					    	{
					    		WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessage$2.toString("", 37 * 41)+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 246 / 40, 26));
					    	}
					    	else
					    	{
						    	MediaStreamMapGroup group = new MediaStreamMapGroup();
						    	group.setName(streamName);
						    	group.setMediaList(mediaList);
						    	for(MediaListRendition rendition : renditions)
						    	{
						    		if(rendition.getType() != 9 || rendition.isWowzaAudioOnly())
						    			continue;
						    		
						    		String name = rendition.getName();
						    		if(!streamNames.contains(name))
						    		{
						    			streamNames.add(name);
						    			group.add(name);
						    		}
						    	}

						    	mediaStreamMap.addNameGroup(group);
					    	}
				    	}
			    	}
			    }
			    catch(Exception e)
			    {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 31 - 41)+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 323 / 52, 57),e);
			    }
			}
			else
			{
				streamNames.add(streamExt+""+streamName);
			}
				
			MediaCasterStreamMap mediaCasterStreamMap = appInstance.getMediaCasterStreams();
            // check if the MediaCasterStream def exists
            IVHost vHost = appInstance.getVHost();
            
            MediaCasterStreamManager mediaCasterStreamManager = mediaCasterStreamMap.getStreamManager();
            
            // Without a media caster definition named occStreamName nothing is started, and the
            // result stays false.
            if (vHost.getMediaCasterList().getMediaCasterDef(occStreamName) == null)
            {
                WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessageLite$1.startsWith("", 37 + (26 + (37 + 26)), 41)+appInstance.getContextStr()+CodedInputStream$1.split(552 / 138, "") + occStreamName);
            }
            else
            {
            	// result becomes true and turns false if any start fails, so it stays true only
            	// when every name starts. With two renditions where the second fails, the first
            	// stays started and false is returned.
            	result=true;
		        try
		    	{
			        for(String innerStreamName : streamNames)
			        {
		        		boolean val = mediaCasterStreamManager.startStream(innerStreamName, occStreamName);
		        		if (val)
		        		{
					    	WMSLoggerFactory.getLogger(ApplicationInstance.class).info(AbstractMessageLite$1.startsWith("", 4 - 57, 105)+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 503 / 118, 12) + innerStreamName);
		        		}
		        		else
		        		{
		        			WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractParser$1.equals(55 + (114 + (114 + 55)), "")+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 31 + (71 + (31 + 71)), 36) + innerStreamName);
		        			result=false;
		        		}
			        }
		    	}
		    	catch(Exception e)
		    	{
		            WMSLoggerFactory.getLogger(HTTPStreamManager.class).error(ByteString$2.subSequence("", 60 - 7)+appInstance.getContextStr()+CodedInputStream$1.split(105 + (25 + (105 + 25)), ""),e);
		    	}
            }
    	}
    	catch(Exception e)
    	{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 41 * 13)+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 539 / 162, 79),e);
    	}
		
		return result;
	}
	
    /**
     * Stops the named stream through the caster stream manager and logs whether it stopped;
     * failures are logged, not thrown.
     */
    @Override
    public void stopMediaCasterStream(String streamName)
    {
    	try
    	{
	    	MediaCasterStreamMap mediaCasterStreamMap = getMediaCasterStreams();
	        MediaCasterStreamManager mediaCasterStreamManager = mediaCasterStreamMap.getStreamManager();
        	boolean val = mediaCasterStreamManager.stopStream(streamName);
        	if (val)
        	{
		    	WMSLoggerFactory.getLogger(ApplicationInstance.class).info(AbstractMessageLite$1.startsWith("", 82 - 24, 57) + streamName);
        	}
        	else
        	{
        		WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 720 / 222) + streamName);
        	}
    	}
    	catch(Exception e)
    	{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 961 / 187),e);
    	}
    }
  

    /**
     * Builds the context string used in log lines from the application and instance names; returns
     * null when there is no application.
     */
    @Override
    public String getContextStr()
    {
    	try
    	{
    		return this.application.getName() + "" + this.getName();
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
    	
    	return null;
    }
    
    @Override
    public List<String> getPublishStreamNames()
    {
    	try
    	{
    		return this.mediaStreamMap.getPublishStreamNames();
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
    	
    	return null;
    }

	@Override
	public int getRTPIdleFrequency()
	{
		return rtpIdleFrequency;
	}

    private int defaultBufferSize = 524288;
    private int rtpClockRate = 90000;
    private int retryCount = 0;
	private int applicationInstanceTouchTimeout = 5000;
	
    private String rtspBindIpAddress = null;
    private String configTokenOne = AbstractParser$1.equals(73 - 70, "");
    private String configTokenTwo = AbstractParser$1.equals(-35 - -54, "");
    private String configTokenThree = AbstractMessage$2.toString("", 21 * 51);
    private String configTokenFour = CodedInputStream$1.split(472 / 79, "");
    private Set<ILiveStreamDvrRecorderActionNotify> dvrRecorderActionNotifiers = new HashSet<ILiveStreamDvrRecorderActionNotify>();
    private Set<IDvrStreamManagerActionNotify> dvrStreamManagerActionNotifiers = new HashSet<IDvrStreamManagerActionNotify>();
	private int mediacasterRTPRTSPTransportMode = 2;
	
	private String vodTimedTextProviderList;
	private ArrayList<String> vodTimedTextProviderSet = new ArrayList<String>();

	@Override
	public void setRTPIdleFrequency(int rtpIdleFrequency)
	{
		this.rtpIdleFrequency = rtpIdleFrequency;
	}

	@Override
	public IMediaCasterValidateMediaCaster getMediaCasterValidator()
	{
		return mediaCasterValidator;
	}

	@Override
	public void setMediaCasterValidator(IMediaCasterValidateMediaCaster mediaCasterValidator)
	{
		this.mediaCasterValidator = mediaCasterValidator;
	}

	/**
	 * Takes the write lock so the timestamp is published to readers that use the read lock.
	 */
	@Override
	public void touch()
	{
		lock.writeLock().lock();
		try
		{
			lastTouchTime = System.currentTimeMillis();
		}
		catch(Exception e)
		{
            WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(27 * 29, ""), e);
		}
		finally
		{
			lock.writeLock().unlock();
		}
	}

	/**
	 * Returns -1 until touch() has been called.
	 */
	@Override
	public long getLastTouchTime()
	{
		long lastTouchTime = 0;
		lock.readLock().lock();
		try
		{
			lastTouchTime = this.lastTouchTime;
		}
		catch(Exception e)
		{
            WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 697 / 116, 49), e);
		}
		finally
		{
			lock.readLock().unlock();
		}
		
		return lastTouchTime;
	}

	@Override
	public int getApplicationInstanceTouchTimeout()
	{
		return this.applicationInstanceTouchTimeout;
	}

	@Override
	public void setApplicationInstanceTouchTimeout(int timeout)
	{
		this.applicationInstanceTouchTimeout = timeout;
	}
	
	/**
	 * The RTSP accessors from here on store their values in rtpClockRate (default 90000),
	 * retryCount (default 0), rtspBindIpAddress and configTokenOne to configTokenFour.
	 */
	@Override
	public int getRTSPSessionTimeout()
	{
		return rtpClockRate;
	}

	@Override
	public void setRTSPSessionTimeout(int rtpClockRate)
	{
		this.rtpClockRate = rtpClockRate;
	}
 
	@Override
	public int getRTSPMaximumPendingWriteBytes()
	{
		return retryCount;
	}

	@Override
	public void setRTSPMaximumPendingWriteBytes(int retryCount)
	{
		this.retryCount = retryCount;
	}

	@Override
	public String getRTSPBindIpAddress()
	{
		return rtspBindIpAddress;
	}

	@Override
	public void setRTSPBindIpAddress(String rtspBindIpAddress)
	{
		this.rtspBindIpAddress = rtspBindIpAddress;
	}

	@Override
	public String getRTSPConnectionIpAddress()
	{
		return configTokenOne;
	}
 
	@Override
	public void setRTSPConnectionIpAddress(String configTokenOne)
	{
		this.configTokenOne = configTokenOne;
	}

	@Override
	public String getRTSPConnectionAddressType()
	{
		return configTokenTwo;
	}
 
	@Override
	public void setRTSPConnectionAddressType(String configTokenTwo)
	{
		this.configTokenTwo = configTokenTwo;
	}

	@Override
	public String getRTSPOriginIpAddress()
	{
		return configTokenThree;
	}
 
	@Override
	public void setRTSPOriginIpAddress(String configTokenThree)
	{
		this.configTokenThree = configTokenThree;
	}

	@Override
	public String getRTSPOriginAddressType()
	{
		return configTokenFour;
	}
 
	@Override
	public void setRTSPOriginAddressType(String configTokenFour)
	{
		this.configTokenFour = configTokenFour;
	}

	/**
	 * Default alias resolution through the alias file helpers. nameAliasProvider starts as this
	 * instance, so internalResolve calls end here until another provider is set.
	 */
	@Override
	public String resolvePlayAlias(IApplicationInstance appInstance, String streamName)
	{
		return MediaCasterUtils.handlePlayAliasFile(appInstance, streamName);
	}
	
	@Override
	public String resolveStreamAlias(IApplicationInstance appInstance, String streamName)
	{
		return MediaCasterUtils.handleStreamAliasFile(appInstance, streamName);
	}

	public String internalResolvePlayAlias(String streamName)
	{
		return nameAliasProvider.resolvePlayAlias(this, streamName);
	}

	/**
	 * A provider that implements IMediaStreamNameAliasProvider2 gets the client as context, and a
	 * plain provider gets only the name. The HTTP, RTP, packetizer and media caster overloads
	 * follow the same rule.
	 */
	public String internalResolvePlayAlias(String streamName, IClient client)
	{
		if (nameAliasProvider instanceof IMediaStreamNameAliasProvider2)
		{
			IMediaStreamNameAliasProvider2 provider2 = (IMediaStreamNameAliasProvider2)nameAliasProvider;
			return provider2.resolvePlayAlias(this, streamName, client);
		}
		return nameAliasProvider.resolvePlayAlias(this, streamName);
	}

	public String internalResolvePlayAlias(String streamName, IHTTPStreamerSession httpSession)
	{
		if (nameAliasProvider instanceof IMediaStreamNameAliasProvider2)
		{
			IMediaStreamNameAliasProvider2 provider2 = (IMediaStreamNameAliasProvider2)nameAliasProvider;
			return provider2.resolvePlayAlias(this, streamName, httpSession);
		}
		return nameAliasProvider.resolvePlayAlias(this, streamName);
	}

	public String internalResolvePlayAlias(String streamName, RTPSession rtpSession)
	{
		if (nameAliasProvider instanceof IMediaStreamNameAliasProvider2)
		{
			IMediaStreamNameAliasProvider2 provider2 = (IMediaStreamNameAliasProvider2)nameAliasProvider;
			return provider2.resolvePlayAlias(this, streamName, rtpSession);
		}
		return nameAliasProvider.resolvePlayAlias(this, streamName);
	}

	public String internalResolvePlayAlias(String streamName, ILiveStreamPacketizer liveStreamPacketizer)
	{
		if (nameAliasProvider instanceof IMediaStreamNameAliasProvider2)
		{
			IMediaStreamNameAliasProvider2 provider2 = (IMediaStreamNameAliasProvider2)nameAliasProvider;
			return provider2.resolvePlayAlias(this, streamName, liveStreamPacketizer);
		}
		return nameAliasProvider.resolvePlayAlias(this, streamName);
	}

	public String internalResolveStreamAlias(String streamName)
	{
		return nameAliasProvider.resolveStreamAlias(this, streamName);
	}

	public String internalResolveStreamAlias(String streamName, IMediaCaster mediaCaster)
	{
		if (nameAliasProvider instanceof IMediaStreamNameAliasProvider2)
		{
			IMediaStreamNameAliasProvider2 provider2 = (IMediaStreamNameAliasProvider2)nameAliasProvider;
			return provider2.resolveStreamAlias(this, streamName, mediaCaster);
		}
		return nameAliasProvider.resolveStreamAlias(this, streamName);
	}

	@Override
	public boolean isValidateFMLEConnections()
	{
		return validateFMLEConnections;
	}

	@Override
	public void setValidateFMLEConnections(boolean validateFMLEConnections)
	{
		this.validateFMLEConnections = validateFMLEConnections;
	}

	@Override
	public LiveStreamTranscoderApplicationContext getTranscoderApplicationContext()
	{
		return liveStreamTranscoderContext;
	}

	@Override
	public DvrApplicationContext getDvrApplicationContext()
	{
		return dvrApplicationContext;
	}

	@Override
	public DvrApplicationConverterContext getDvrConverter()
	{
		return dvrConverterContext;
	}

	/**
	 * Default DVR control answer: every stream is recorded unless another control is installed.
	 */
	@Override
	public boolean shouldDvrRecord(String streamName, IMediaStream stream)
	{
		return true;
	}

	@Override
	public ILiveStreamDvrRecorderControl getLiveStreamDvrRecorderControl()
	{
		return dvrRecorderControl;
	}
	
	@Override
	public void setLiveStreamDvrRecorderControl(ILiveStreamDvrRecorderControl dvrRecorderControl)
	{
		this.dvrRecorderControl = dvrRecorderControl;
	}

	@Override
	public String getDvrRecorderList()
	{
		return dvrRecorderList;
	}

	/**
	 * Keeps the raw string and rebuilds dvrRecorderNames from its trimmed, non-empty pieces. Names
	 * missing from the vhost's DVR recorder definitions produce a warning but are still added.
	 */
	@Override
	public void setDvrRecorderList(String recorderList)
	{
		this.dvrRecorderList = recorderList;
	    String tokens[] = null;
	    
	    if (recorderList != null)
	    	tokens = recorderList.replace("", "").replace("", "").split(AbstractParser$1.equals(14 + (5 + 14) + 5, ""));
	    
	    IVHost vhost = getVHost();
	    DvrRecorderList defList = null;
	    if (vhost != null)
	    	defList = vhost.getDvrRecorderList();
	    
	    synchronized(dvrRecorderNames)
	    {
	    	dvrRecorderNames.clear();
	    	if (tokens != null)
		    	for(int i=0;i<tokens.length;i++)
		    	{
		    		String token1 = tokens[i].trim();
		    		if (token1.length() > 0)
		    		{
		    			if (defList != null && !defList.containsDvrRecorderDef(token1))
			    		{
			                WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessageLite$1.startsWith("", 27 - 24, 33) + getApplication().getName() + "" + getName() + AbstractMessage$2.toString("", 43 + (43 + 10 + 10)) + token1);
			    		}
		    			dvrRecorderNames.add(token1);
		    		}
		    	}
	    }
	}

	@Override
	public void addDvrRecorderListener(ILiveStreamDvrRecorderActionNotify notify)
	{
	    synchronized(dvrRecorderActionNotifiers)
	    {
	    	dvrRecorderActionNotifiers.add(notify);
	    }
	}

	@Override
	public void removeDvrRecorderListener(ILiveStreamDvrRecorderActionNotify notify)
	{
		synchronized(dvrRecorderActionNotifiers)
	    {
			dvrRecorderActionNotifiers.remove(notify);
	    }
	}

	/**
	 * Takes a snapshot, then calls the listeners outside the monitor; an exception from a listener
	 * stops the loop.
	 */
	@Override
	public void notifyLiveStreamDvrRecorderCreate(ILiveStreamDvrRecorder recorder, String baseName)
	{
        ArrayList<ILiveStreamDvrRecorderActionNotify> tmpRecorderListeners = null;
        
	    synchronized(dvrRecorderActionNotifiers)
	    {
	    	tmpRecorderListeners = new ArrayList<ILiveStreamDvrRecorderActionNotify>(dvrRecorderActionNotifiers);
	    }

	    for (ILiveStreamDvrRecorderActionNotify notify : tmpRecorderListeners)
	    	notify.onLiveStreamDvrRecorderCreate(recorder, baseName);
	}

	@Override
	public void notifyLiveStreamDvrRecorderDestroy(ILiveStreamDvrRecorder recorder)
	{
        ArrayList<ILiveStreamDvrRecorderActionNotify> tmpRecorderListeners = null;
        
	    synchronized(dvrRecorderActionNotifiers)
	    {
	    	tmpRecorderListeners = new ArrayList<ILiveStreamDvrRecorderActionNotify>(dvrRecorderActionNotifiers);
	    }

	    for (ILiveStreamDvrRecorderActionNotify notify : tmpRecorderListeners)
	    	notify.onLiveStreamDvrRecorderDestroy(recorder);
	}

	@Override
	public void notifyLiveStreamDvrRecorderInit(ILiveStreamDvrRecorder recorder, String baseName)
	{
        ArrayList<ILiveStreamDvrRecorderActionNotify> tmpRecorderListeners = null;
        
	    synchronized(dvrRecorderActionNotifiers)
	    {
	    	tmpRecorderListeners = new ArrayList<ILiveStreamDvrRecorderActionNotify>(dvrRecorderActionNotifiers);
	    }

	    for (ILiveStreamDvrRecorderActionNotify notify : tmpRecorderListeners)
	    	notify.onLiveStreamDvrRecorderInit(recorder, baseName);
	}

    @Override
    public void addDvrStreamManagerListener(IDvrStreamManagerActionNotify notify)
    {
        synchronized(dvrStreamManagerActionNotifiers)
        {
        	dvrStreamManagerActionNotifiers.add(notify);
        }
    }

    @Override
    public void removeDvrStreamManagerListener(IDvrStreamManagerActionNotify notify)
    {
        synchronized(dvrStreamManagerActionNotifiers)
        {
        	dvrStreamManagerActionNotifiers.remove(notify);
        }
    }

	/**
	 * Each listener gets the create event and, if it implements IDvrStreamManagerActionNotify2,
	 * the stream name straight after, before the next listener is called.
	 */
	@Override
	public void notifyDvrStreamManagerCreate(IDvrStreamManager dvrStreamManager, String streamName)
	{
        ArrayList<IDvrStreamManagerActionNotify> tmpNotifiers = null;
        
	    synchronized(dvrStreamManagerActionNotifiers)
	    {
	    	tmpNotifiers = new ArrayList<IDvrStreamManagerActionNotify>(dvrStreamManagerActionNotifiers);
	    }
	    
	    for (IDvrStreamManagerActionNotify nextNotify : tmpNotifiers)
	    {
	    	nextNotify.onDvrStreamManagerCreate(dvrStreamManager);
	    	
	    	if (nextNotify instanceof IDvrStreamManagerActionNotify2)
	    	{
	    		((IDvrStreamManagerActionNotify2)nextNotify).onDvrStreamManagerInitStreamName(dvrStreamManager, streamName);
	    	}
	    }
	}

	@Override
	public void notifyDvrStreamManagerInit(IDvrStreamManager dvrStreamManager)
	{
        ArrayList<IDvrStreamManagerActionNotify> tmpNotifiers = null;
        
	    synchronized(dvrStreamManagerActionNotifiers)
	    {
	    	tmpNotifiers = new ArrayList<IDvrStreamManagerActionNotify>(dvrStreamManagerActionNotifiers);
	    }
	    
	    for (IDvrStreamManagerActionNotify nextNotify : tmpNotifiers)
	    	nextNotify.onDvrStreamManagerInit(dvrStreamManager);
	}

	@Override
	public void notifyDvrStreamManagerDestroy(IDvrStreamManager dvrStreamManager)
	{
        ArrayList<IDvrStreamManagerActionNotify> tmpNotifiers = null;
        
	    synchronized(dvrStreamManagerActionNotifiers)
	    {
	    	tmpNotifiers = new ArrayList<IDvrStreamManagerActionNotify>(dvrStreamManagerActionNotifiers);
	    }
	    
	    for (IDvrStreamManagerActionNotify nextNotify : tmpNotifiers)
	    	nextNotify.onDvrStreamManagerDestroy(dvrStreamManager);
	}

	@Override
	public String getVODTimedTextProviderList()
	{
		return vodTimedTextProviderList;
	}

	/**
	 * Rebuilds the VOD timed text provider list from the trimmed, non-empty pieces of
	 * providerList. It warns only when a vhost configuration exists and lacks the provider, and
	 * keeps the name either way.
	 */
	@Override
	public void setVODTimedTextProviderList(String providerList)
	{
		this.vodTimedTextProviderList = providerList;
	    String tokens[] = null;

	    if (this.vodTimedTextProviderList != null)
	    	tokens = this.vodTimedTextProviderList.replace("", "").replace("", "").split(CodedInputStream$1.split(56 + 69, ""));

	    IVHost vhost = getVHost();
	    TimedTextProviderConfiguration configuration = null;
	    if (vhost != null)
	    	configuration = vhost.getTimedTextProviderConfig();

	    synchronized(vodTimedTextProviderSet)
	    {
	    	vodTimedTextProviderSet.clear();
	    	if (tokens != null)
	    	{
		    	for(int i = 0; i < tokens.length; i++)
		    	{
		    		String token = tokens[i].trim();
		    		if (token.length() > 0)
		    		{
		    			if (configuration != null)
		    			{
			    			if (!configuration.containsVODTimedTextProviderDef(token))
			    			{
			    				WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessage$2.toString("", 20 - -21) + getApplication().getName() + "" + getName() + AbstractParser$1.equals(12 + 82, "") + token);
			    			}
		    			}
		    			vodTimedTextProviderSet.add(token);
		    		}
		    	}
	    	}
	    }
	}

    /**
     * Returns the list itself rather than a copy. setVODTimedTextProviderList clears and refills
     * it while holding its monitor.
     */
    @Override
    public List<String> getVODTimedTextProviderSet()
    {
        return vodTimedTextProviderSet;
    }

    @Override
    public WMSProperties getTimedTextProperties()
    {
        return timedTextProperties;
    }
	
	/**
	 * Returns 0 when there is no application or vhost. resetMediaCasterStream and
	 * startMediaCasterStream parse the name as a media list when this returns 2.
	 */
	@Override
	public int getMediaReaderContentType(String readerName)
	{
		try
		{
			return application.getVHost().getMediaReaderContentType(readerName);
		} catch(NullPointerException exc) {}
		return 0;
	}
	
	/**
	 * Ids 0 to 19 return a counter; 20 and above return null.
	 */
	public LicenseCounter getLicenseCounter(int id)
	{
		try
		{
			if (id < licenseCounters.length)
			{
				return licenseCounters[id];
			}
		} catch(NullPointerException exc) {}
		return null;
	}

	@Override
	public IMediaListProvider getMediaListProvider()
	{
		return mediaListProvider;
	}

	@Override
	public void setMediaListProvider(IMediaListProvider mediaListProvider)
	{
		this.mediaListProvider = mediaListProvider;
	}

	@Override
	public int getMaximumPendingReadBytes()
	{
		return defaultBufferSize;
	}

	@Override
	public void setMaximumPendingReadBytes(int defaultBufferSize)
	{
		this.defaultBufferSize = defaultBufferSize;
	}

	@Override
	public int getMediacasterRTPRTSPRTPTransportMode()
	{
		return mediacasterRTPRTSPTransportMode;
	}

	@Override
	public void setMediacasterRTPRTSPRTPTransportMode(int mediacasterRTPRTSPTransportMode)
	{
		this.mediacasterRTPRTSPTransportMode = mediacasterRTPRTSPTransportMode;
	}

	/**
	 * Uses a fresh 53-slot array, enough for the highest slot, 52, that
	 * getProtocolUsage(boolean[]) sets.
	 */
	@Override
	public boolean[] getProtocolUsage()
	{
		boolean[] usedProtocols = new boolean[53];
		getProtocolUsage(usedProtocols);
		return usedProtocols;
	}
	/**
	 * Source control listeners and the flat session list used by the source control methods; the
	 * list is guarded by sourceControlLock.
	 */
	private Set<ISourceControlSessionNotify> sourceControlListeners = new HashSet<ISourceControlSessionNotify>();
	private List<ISourceControlSession> sourceControlSessionList = new ArrayList<ISourceControlSession>();

	/**
	 * Context returned by getWebRTCApplicationContext, created with this instance.
	 */
	private WebRTCApplicationContext webRTCApplicationContext = new WebRTCApplicationContext(this);
	/**
	 * Filters checked by isMediaCacheSourceAllowed and returned by getMediaCacheFilters.
	 */
	private List<MediaCacheSourceFilter> mediaCacheFilters = new ArrayList<MediaCacheSourceFilter>();

	/**
	 * Marks protocol slots in usage from clients, media casters, push publish sessions, the media
	 * cache, RTP sessions and HTTP streamer sessions. Slots are only ever set to true, so one
	 * array can collect several calls. Each phase has its own try, so a failure in one leaves the
	 * flags of the others in place. usage must hold at least 53 slots.
	 */
	@Override
	public void getProtocolUsage(boolean[] usage)
	{
		// collect usage from clients
		int protocol = 0;
		boolean isEncrypted = false;
		boolean isSSL = false;
		int clientPlayStreams = 0;
		int clientPublishStreams = 0;
		int u = -1;
		int p = -1;
		int t = -1;
		try
		{
			for (IClient client : getClients())
			{
				if (client == null)
					continue;

				// The slots are reset for each client, so one client's flags do not carry over to
				// the next.
				u = p = t = -1;

				protocol = client.getProtocol();
				isEncrypted = client.isEncrypted();
				isSSL = client.isSSL();
				clientPlayStreams = client.getPlayStreamCount();
				clientPublishStreams = client.getPublishStreamCount();

				// SSL is tested before encryption, so an SSL client never takes the encrypted
				// slots. For example, protocol 1, not SSL and encrypted gives use slot 4, play
				// slot 30 when the client plays streams, and publish slot 29 when it publishes.
				// Protocols other than 4, 1 and 3 set nothing.
				if (protocol == 4)
				{
					if (isSSL)
					{
						u = 14;
						p = 42;
						t = 41;
					}
					else if (isEncrypted)
					{
						u = 13;
						p = 40;
						t = 39;
					}
					else
					{
						u = 12;
						p = 38;
						t = 37;
					}
				}
				else if (protocol == 1)
				{
					if (isSSL)
					{
						u = 2;
						p = 26;
						t = 25;
					}
					else if (isEncrypted)
					{
						u = 4;
						p = 30;
						t = 29;
					}
					else
					{
						u = 0;
						p = 22;
						t = 21;
					}
				}
				else if (protocol == 3)
				{
					if (isSSL)
					{
						u = 3;
						p = 28;
						t = 27;
					}
					else if (isEncrypted)
					{
						u = 5;
						p = 32;
						t = 31;
					}
					else
					{
						u = 1;
						p = 24;
						t = 23;
					}
				}

				// u is tested with >= 0 because slot 0 is a real slot; p and t never take 0, so >
				// 0 is enough for them.
				if (u >= 0)
					usage[u] = true;

				if (clientPlayStreams > 0 && p > 0)
					usage[p] = true;

				if (clientPublishStreams > 0 && t > 0)
					usage[t] = true;

			}
		}
		catch (Exception e)
		{
		}

		try
		{
			// collect usage from mediacasters
			List<MediaCasterStreamItem> items = getMediaCasterStreams().getMediaCasterStreamItems();
			if (items != null)
				for (MediaCasterStreamItem mcsi : items)
				{
					if (mcsi == null)
						continue;
					IMediaCaster mediaCaster = mcsi.getMediaCaster();
					if (mediaCaster == null)
						continue;

					// Only casters whose stream is running are counted.
					if (!mediaCaster.isStreamIsRunning())
						continue;

					int mediaCasterType = mediaCaster.getMediaCasterType();
					// Caster type 1 sets slot 44 and, through its net connection, the use slot and
					// the publish slot t. isEncrypted is forced false, so the encrypted branches
					// are not taken here. Types 2 to 6 each set one slot: 43, 45, 50, 51 and 52.
					if (mediaCasterType == 1)
					{
						usage[44] = true;
						INetConnection nc = null;
						if (mediaCaster instanceof IMediaCasterNetConnection)
							nc = ((IMediaCasterNetConnection) mediaCaster).getNetConnection();
						if (nc != null)
						{
							u = p = t = -1;
							protocol = nc.getProtocol();
							isEncrypted = false;
							isSSL = nc.isSSL();

							if (protocol == 4)
							{
								if (isSSL)
								{
									u = 14;
									p = 42;
									t = 41;
								}
								else if (isEncrypted)
								{
									u = 13;
									p = 40;
									t = 39;
								}
								else
								{
									u = 12;
									p = 38;
									t = 37;
								}
							}
							else if (protocol == 1)
							{
								if (isSSL)
								{
									u = 2;
									p = 26;
									t = 25;
								}
								else if (isEncrypted)
								{
									u = 4;
									p = 30;
									t = 29;
								}
								else
								{
									u = 0;
									p = 22;
									t = 21;
								}
							}
							else if (protocol == 3)
							{
								if (isSSL)
								{
									u = 3;
									p = 28;
									t = 27;
								}
								else if (isEncrypted)
								{
									u = 5;
									p = 32;
									t = 31;
								}
								else
								{
									u = 1;
									p = 24;
									t = 23;
								}
							}

							if (u >= 0)
								usage[u] = true;

							if (t > 0)
								usage[t] = true;
						}

					}
					else if (mediaCasterType == 2)
						usage[43] = true;
					else if (mediaCasterType == 3)
						usage[45] = true;
					else if (mediaCasterType == 4)
						usage[50] = true;
					else if (mediaCasterType == 5)
						usage[51] = true;
					else if (mediaCasterType == 6)
						usage[52] = true;
				}
		}
		catch (Exception e)
		{
		}

		try
		{
			// collect usage from push publish

			if (getPushPublishSessionCount() > 0)
				usage[19] = true;

			// Slot 19 was set just above when any push publish session exists. For push publish
			// type 1 on an RTMP net connection whose session holder has a session, the use slot
			// and the play slot p are set from the connection's protocol and SSL flag.
			List<IPushPublishSession> ppsessions = getPushPublishSessions();
			if (ppsessions != null)
				for (IPushPublishSession ppsession : ppsessions)
				{
					if (ppsession == null)
						continue;
					IPushPublish pp = ppsession.getPushPublishImpl();
					if (pp == null)
						continue;

					// Each implementation updates its own usage tracker before its slots are
					// considered.
					pp.updateUsageTracker();

					if (pp.getPushPublishType() == 1)
					{
						INetConnection nc = null;
						PushPublishRTMPNetConnectionSession ppncs = null;
						if (pp instanceof PushPublishRTMP)
						{
							nc = ((PushPublishRTMP) pp).getNetConnection();
							if (nc != null)
								ppncs = ((PushPublishRTMP) pp).getSessionHolderByNetConnection(nc);
						}

						if (nc != null && ppncs.getSession() != null)
						{
							u = p = t = -1;

							protocol = nc.getProtocol();
							isEncrypted = false;
							isSSL = nc.isSSL();

							if (protocol == 4)
							{
								if (isSSL)
								{
									u = 14;
									p = 42;
									t = 41;
								}
								else if (isEncrypted)
								{
									u = 13;
									p = 40;
									t = 39;
								}
								else
								{
									u = 12;
									p = 38;
									t = 37;
								}
							}
							else if (protocol == 1)
							{
								if (isSSL)
								{
									u = 2;
									p = 26;
									t = 25;
								}
								else if (isEncrypted)
								{
									u = 4;
									p = 30;
									t = 29;
								}
								else
								{
									u = 0;
									p = 22;
									t = 21;
								}
							}
							else if (protocol == 3)
							{
								if (isSSL)
								{
									u = 3;
									p = 28;
									t = 27;
								}
								else if (isEncrypted)
								{
									u = 5;
									p = 32;
									t = 31;
								}
								else
								{
									u = 1;
									p = 24;
									t = 23;
								}
							}

							if (u >= 0)
								usage[u] = true;

							if (p > 0)
								usage[p] = true;
						}
					}

				}
		}
		catch (Exception e)
		{
		}

		try
		{
			// collect usage from mediacache
			MediaCache mc = MediaCacheImpl.getMediaCache(this, true);
			// Slot 20 marks a media cache that holds at least one item.
			if (mc != null && mc.getItemCount() > 0)
				usage[20] = true;
		}
		catch (Exception e)
		{
		}

		// collect usage from HTTPStreamers
		String[] ids = new String[]
		{ AbstractMessage$2.toString("", 47 - -18), CodedInputStream$1.split(21 * 45, ""), ByteString$2.subSequence("", 63 * 5), CodedInputStream$1.split(5 - -60, "") };
		// no usage slots are mapped, so the loop below does not run
		int[] tracker_idx = new int[]
		{};

		try
		{
			IVHost vhost = getVHost();
			int idx = 0;
			for (; idx < tracker_idx.length; idx++)
			{
				try
				{
					if (!vhost.getHTTPStreamerList().containsHTTPStreamerDef(ids[idx]) || !containsHTTPStreamer(ids[idx]))
						continue;

					IHTTPStreamerApplicationContext hctx = getHTTPStreamerApplicationContext(ids[idx], true);
					if (hctx == null)
						continue;
					if (hctx.isHTTPOriginOn())
						usage[tracker_idx[idx]] = true;
				}
				catch (Exception e2)
				{
				}
			}
		}
		catch (Exception e)
		{
		}

		// collect rtp usage
		try
		{
			// RTP usage is read under the read lock directly on rtpSessions rather than on a copy.
			lock.readLock().lock();
			try
			{
				if (rtpSessions.size() > 0)
				{
					// Slot 6 marks any RTP session. For each session, mode 0 is skipped and mode 2
					// counts as a player. RTSP pull is tested first, and both it and RTSP exclude
					// WebRTC, so a WebRTC stream lands only in the WebRTC slots. The player and
					// publisher slots are 46/47 for pull, 35/36 for RTSP, 48/49 for WebRTC and
					// 33/34 otherwise.
					usage[6] = true;
					for (RTPSession rtpSession : rtpSessions)
					{
						try
						{
							boolean isPlayer = false;
							RTPStream rtpStream = rtpSession.getRTSPStream();
							if (rtpStream == null)
								continue;
							int mode = rtpStream.getMode();
							if (mode == 0)
								continue;
							if (mode == 2)
								isPlayer = true;
							boolean isRTSP = rtpStream.isRTSP();
							boolean isWebRTC = rtpStream.isWebRTC();
							if (rtpStream.isRTSPPull() && !isWebRTC)
							{
								if (isPlayer)
									usage[46] = true;
								else
									usage[47] = true;
							}
							else if (isRTSP && !isWebRTC)
							{
								if (isPlayer)
									usage[35] = true;
								else
									usage[36] = true;
							}
							else if (isWebRTC)
							{
								if (isPlayer)
									usage[48] = true;
								else
									usage[49] = true;
							}
							else
							{
								if (isPlayer)
									usage[33] = true;
								else
									usage[34] = true;
							}
						}
						catch (Exception e)
						{
						}

					}
				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(22 + (109 + 22 + 109), ""), e);
			}
			finally
			{
				lock.readLock().unlock();
			}
		}
		catch (Exception e)
		{
		}

		try
		{
			// collect HTTPStreamer usage
			lock.readLock().lock();
			try
			{
				// Protocols 0 to 4 map to slots 8, 7, 9, 11 and 10; protocols 5 to 7 set nothing.
				for (int i = 0; i < httpStreamerSessionsByType.length; i++)
				{
					if (httpStreamerSessionsByType[i] == null || httpStreamerSessionsByType[i].size() <= 0)
						continue;

					switch (i)
					{
						case 0:
							usage[8] = true;
							break;
						case 1:
							usage[7] = true;
							break;
						case 2:
							usage[9] = true;
							break;
						case 3:
							usage[11] = true;
							break;
						case 4:
							usage[10] = true;
							break;
					}
				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 323 / 62), e);
			}
			finally
			{
				lock.readLock().unlock();
			}
		}
		catch (Exception e)
		{
		}
	}

	@Override
	public boolean isDebugAppTimeout()
	{
		return debugAppTimeout;
	}

	@Override
	public void setDebugAppTimeout(boolean debugAppTimeout)
	{
		try
		{
			this.debugAppTimeout = debugAppTimeout;
		}
		catch (ApplicationInstance$NullPointerException e)
		{
		}
	}

	@Override
	public List<MediaCacheSourceFilter> getMediaCacheFilters()
	{
		return mediaCacheFilters;
	}

	/**
	 * Returns true when any filter matches; with an empty filter list nothing is allowed.
	 */
	@Override
	public boolean isMediaCacheSourceAllowed(String streamUrl)
	{
		try
		{
			boolean match = false;
			for (MediaCacheSourceFilter filter : mediaCacheFilters)
			{
				if (filter.isMatch(streamUrl))
				{
					match = true;
					break;
				}
			}
			return match;
		}
		catch (ApplicationInstance$NullPointerException e)
		{
		}
		return false;
	}

	/**
	 * Returns null when the stream has no sessions, otherwise a copy of its list.
	 */
	@Override
	public List<IPushPublishSession> getPushPublishSessions(IMediaStream stream)
	{
		List<IPushPublishSession> ret = null;
		synchronized (pushPublishLock)
		{
			List<IPushPublishSession> list = pushPublishSessionsByStream.get(stream);
			if (list != null)
			{
				ret = new ArrayList<IPushPublishSession>();
				ret.addAll(list);
			}
		}
		return ret;
	}

	@Override
	public int getPushPublishSessionCount()
	{
		synchronized (pushPublishLock)
		{
			return pushPublishSessions.size();
		}
	}

	/**
	 * Returns null rather than an empty list when there are no sessions, so callers must check for
	 * null, as getProtocolUsage does.
	 */
	@Override
	public List<IPushPublishSession> getPushPublishSessions()
	{
		List<IPushPublishSession> ret = null;
		synchronized (pushPublishLock)
		{
			if (pushPublishSessions.size() > 0)
			{
				ret = new ArrayList<IPushPublishSession>();
				ret.addAll(pushPublishSessions);
			}
		}
		return ret;
	}

	/**
	 * There is no duplicate check, so adding the same session twice lists it twice in both
	 * structures.
	 */
	@Override
	public void addPushPublishSession(IMediaStream stream, IPushPublishSession session)
	{
		synchronized (pushPublishLock)
		{
			List<IPushPublishSession> list = pushPublishSessionsByStream.get(stream);
			if (list == null)
			{
				list = new ArrayList<IPushPublishSession>();
				pushPublishSessionsByStream.put(stream, list);
			}

			list.add(session);
			pushPublishSessions.add(session);
		}
	}

	/**
	 * A null stream is replaced by the session's own stream before the lookup. The flat list loses
	 * one occurrence of the session.
	 */
	@Override
	public void removePushPublishSession(IMediaStream stream, IPushPublishSession session)
	{
		synchronized (pushPublishLock)
		{
			if (stream == null)
				stream = session.getStream();
			List<IPushPublishSession> list = pushPublishSessionsByStream.get(stream);
			if (list != null)
			{
				list.remove(session);
				if (list.size() <= 0)
					pushPublishSessionsByStream.remove(stream);
			}

			pushPublishSessions.remove(session);
		}
	}

	/**
	 * Drops every session of the stream from the flat list and removes the stream's entry from the
	 * map.
	 */
	@Override
	public void removePushPublishSessions(IMediaStream stream)
	{
		synchronized (pushPublishLock)
		{
			List<IPushPublishSession> list = pushPublishSessionsByStream.get(stream);
			if (list != null)
				pushPublishSessions.removeAll(list);
			pushPublishSessionsByStream.remove(stream);
		}
	}

	@Override
	public void addPushPublishSessionListener(IPushPublishSessionNotify listener)
	{
		synchronized (pushPublishNotifiers)
		{
			pushPublishNotifiers.add(listener);
		}
	}

	@Override
	public void removePushPublishSessionListener(IPushPublishSessionNotify listener)
	{
		synchronized (pushPublishNotifiers)
		{
			pushPublishNotifiers.remove(listener);
		}
	}

	/**
	 * Listeners are copied only when some are registered, and each runs in its own try so one
	 * failure does not stop the rest.
	 */
	@Override
	public void notifyPushPublishSessionCreate(String networkType, IMediaStream stream, IPushPublishSession session)
	{
		List<IPushPublishSessionNotify> listeners = null;
		synchronized (pushPublishNotifiers)
		{
			if (pushPublishNotifiers.size() > 0)
			{
				listeners = new ArrayList<IPushPublishSessionNotify>();
				listeners.addAll(pushPublishNotifiers);
			}
		}

		if (listeners != null)
		{
			for (IPushPublishSessionNotify listener : listeners)
				try
				{
					listener.onPushPublishSessionCreate(networkType, stream, session);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 19 + (85 + 19) + 85, 22), e);
				}
		}
	}

	@Override
	public void notifyPushPublishSessionDestroy(String networkType, IMediaStream stream, IPushPublishSession session)
	{
		List<IPushPublishSessionNotify> listeners = null;
		synchronized (pushPublishNotifiers)
		{
			if (pushPublishNotifiers.size() > 0)
			{
				listeners = new ArrayList<IPushPublishSessionNotify>();
				listeners.addAll(pushPublishNotifiers);
			}
		}

		if (listeners != null)
		{
			for (IPushPublishSessionNotify listener : listeners)
				try
				{
					listener.onPushPublishSessionDestroy(networkType, stream, session);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(45 * 55, ""), e);
				}
		}
	}
	
	@Override
	public boolean isLive()
	{
		return live;
	}
	
	/**
	 * Returns the session registered under the name, or null.
	 */
	@Override
	public ISourceControlSession getSourceControlSession(String streamName)
	{
		synchronized (sourceControlLock)
		{
			return sourceControlSessionsByName.get(streamName);
		}
	}

	@Override
	public int getSourceControlSessionCount()
	{
		synchronized (sourceControlLock)
		{
			return sourceControlSessionList.size();
		}
	}

	@Override
	public List<ISourceControlSession> getSourceControlSessions()
	{
		List<ISourceControlSession> ret = null;

		synchronized (sourceControlLock)
		{
			if (sourceControlSessionList.size() > 0)
			{
				ret = new ArrayList<ISourceControlSession>();
				ret.addAll(sourceControlSessionList);
			}
		}

		return ret;
	}

	/**
	 * A second session under the same name replaces the map entry, while the list keeps both
	 * sessions.
	 */
	@Override
	public void addSourceControlSession(String streamName, ISourceControlSession session)
	{
		synchronized (sourceControlLock)
		{
			sourceControlSessionsByName.put(streamName, session);
			sourceControlSessionList.add(session);
		}
	}

	/**
	 * Removes the named session from both structures; an unknown name changes nothing.
	 */
	@Override
	public void removeSourceControlSession(String streamName)
	{
		synchronized (sourceControlLock)
		{
			ISourceControlSession session = sourceControlSessionsByName.get(streamName);
			if (session != null)
				sourceControlSessionList.remove(session);
			sourceControlSessionsByName.remove(streamName);
		}
	}

	@Override
	public void addSourceControlSessionListener(ISourceControlSessionNotify listener)
	{
		synchronized (sourceControlListeners)
		{
			sourceControlListeners.add(listener);
		}
	}

	@Override
	public void removeSourceControlSessionListener(ISourceControlSessionNotify listener)
	{
		synchronized (sourceControlListeners)
		{
			sourceControlListeners.remove(listener);
		}
	}

	/**
	 * Listeners are copied only when some are registered, and each runs in its own try.
	 */
	@Override
	public void notifySourceControlSessionCreate(String streamName, ISourceControlSession sourceControlSession)
	{
		List<ISourceControlSessionNotify> listeners = null;
		synchronized (sourceControlListeners)
		{
			if (sourceControlListeners.size() > 0)
			{
				listeners = new ArrayList<ISourceControlSessionNotify>();
				listeners.addAll(sourceControlListeners);
			}
		}

		if (listeners != null)
		{
			for (ISourceControlSessionNotify listener : listeners)
				try
				{
					listener.onSourceControlSessionCreate(streamName, sourceControlSession);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(286 / 44, ""), e);
				}
		}
	}

	@Override
	public void notifySourceControlSessionDestroy(String streamName, ISourceControlSession sourceControlSession)
	{
		List<ISourceControlSessionNotify> listeners = null;

		synchronized (sourceControlListeners)
		{
			if (sourceControlListeners.size() > 0)
			{
				listeners = new ArrayList<ISourceControlSessionNotify>();
				listeners.addAll(sourceControlListeners);
			}
		}

		if (listeners != null)
		{
			for (ISourceControlSessionNotify listener : listeners)
				try
				{
					listener.onSourceControlSessionDestroy(streamName, sourceControlSession);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 1195 / 215), e);
				}
		}

	}

	@Override
	public WebRTCApplicationContext getWebRTCApplicationContext()
	{
	    return webRTCApplicationContext;
	}

	// SRT listener sessions of this instance, by SRT stream id
	private final Map<String, SRTListenerModeSession> srtListenerSessions = new HashMap<String, SRTListenerModeSession>();
	private boolean srtAuthenticationRequired = false;
	private boolean srtListenerModeAllowed = true;

	/**
	 * An existing session under the same stream id is replaced.
	 */
	public void addSRTListenerSession(String streamId, SRTListenerModeSession session)
	{
		synchronized (srtListenerSessions)
		{
			srtListenerSessions.put(streamId, session);
		}
	}

	public void removeSRTSession(String streamId)
	{
		synchronized (srtListenerSessions)
		{
			srtListenerSessions.remove(streamId);
		}
	}

	/**
	 * Looks up by the key used in addSRTListenerSession, so streamName must be that stream id.
	 */
	public SRTListenerModeSession getSRTSessionFromStreamName(String streamName)
	{
		synchronized (srtListenerSessions)
		{
			return srtListenerSessions.get(streamName);
		}
	}

	/**
	 * Only drops the session from the map; nothing here closes it.
	 */
	public void disconnectSRTSession(String streamName)
	{
		removeSRTSession(streamName);
	}

	/**
	 * Both SRT flags keep their initial values, false and true, since nothing in this class
	 * assigns them.
	 */
	public boolean getSRTAuthenticationRequired()
	{
		return srtAuthenticationRequired;
	}

	public boolean getSRTListenerModeAllowed()
	{
		return srtListenerModeAllowed;
	}
}
