/*
 * Manages the versioned DVR stores of one live stream for one packetizer. It merges settings from
 * the packetizer, the store definition and the application instance, prepares encryption and
 * storage, and then creates, loads, records into, deletes and shuts down stores. Stores sit in a
 * TreeMap keyed by the version parsed from each versioned stream name, so the last key is the
 * newest store; recordingStore and streamingStore point into that set. Chunks and metadata enter
 * through storeChunks and storeOnMetadata, which start recording on demand, assign chunk IDs,
 * rotate keys and hand the data to the recording store. Store changes are also queued as sequenced
 * messages in repeaterItems for repeater clients, and listeners hear store and recording events
 * from copies of their lists.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.drm.cenc.CencInfo;
import com.lanteza.wms.drm.playready.PlayReadyKeyInfo;
import com.lanteza.wms.drm.playready.PlayReadyUtils;
import com.lanteza.wms.dvr.impl.DvrEncryptionInfoDelegateFactory;
import com.lanteza.wms.dvr.impl.DvrManifestDebugUtils;
import com.lanteza.wms.dvr.impl.DvrRepeaterStreamStore;
import com.lanteza.wms.dvr.io.DvrFileSystemFactory;
import com.lanteza.wms.dvr.io.IDvrFileSystem;
import com.lanteza.wms.dvr.io.manifest.DvrManifestHolder;
import com.lanteza.wms.dvr.io.manifest.DvrManifestReader;
import com.lanteza.wms.dvr.model.DvrStoreItem;
import com.lanteza.wms.dvr.model.DvrStoreList;
import com.lanteza.wms.httpstreamer.cupertinostreaming.livestreampacketizer.IHTTPStreamerCupertinoLivePacketizerDataHandler;
import com.lanteza.wms.httpstreamer.cupertinostreaming.livestreampacketizer.LiveStreamPacketizerCupertino;
import com.lanteza.wms.httpstreamer.cupertinostreaming.util.CupertinoEncInfo;
import com.lanteza.wms.httpstreamer.cupertinostreaming.util.LiveStreamPacketizerCupertinoUtils;
import com.lanteza.wms.httpstreamer.dvrrepeater.DvrRepeaterHolder;
import com.lanteza.wms.httpstreamer.mpegdashstreaming.util.MPEGDashUtils;
import com.lanteza.wms.httpstreamer.smoothstreaming.util.LiveStreamPacketizerSmoothStreamerUtils;
import com.lanteza.wms.httpstreamer.util.HTTPStreamerUtils;
import com.lanteza.wms.httpstreamer.util.LiveRepeaterKey;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerBase;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerItem;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Level;

/**
 * Abstract base whose one abstract method is constructStreamStore, which createStreamStore calls
 * to build each store object. Registering, initialising, replicating and notifying about that
 * store is all done here. Most state changes lock on this, while the listener lists and encryption
 * fields use their own monitors.
 */
public abstract class DvrStreamManagerBase extends LiveStreamPacketizerBase implements IDvrStreamManager
{
	/**
	 * Logger category used by this class's messages; initPlayReadyEncryption logs under another
	 * class instead.
	 */
	private static final Class<DvrStreamManagerBase> CLASS = DvrStreamManagerBase.class;
	
	/**
	 * Per-instance debug switches; initProperties overwrites both, debugMethods defaulting to
	 * false and debugRepeater keeping its current value when the property is absent.
	 */
	protected boolean debugMethods = false;
	protected boolean debugRepeater = false;
	
	/**
	 * Static, so shared by every manager in the JVM; nothing in this class assigns them, so they
	 * stay false unless set elsewhere.
	 */
	protected static boolean debugStoreNotifications = false;
	protected static boolean debugRecordingNotifications = false;
	
	// this is the store used for recording
	protected IDvrStreamStore recordingStore = null; 
	// this is the store used for streaming
	protected IDvrStreamStore streamingStore = null; 
	// all stores in the stream manager
	protected TreeMap<Integer, IDvrStreamStore> streams = new TreeMap<Integer, IDvrStreamStore>();
	/**
	 * Both listener lists are changed only under their own monitor, and notifications iterate over
	 * copies made under that monitor.
	 */
	protected List<IDvrStoreListener> dvrStoreListeners = new ArrayList<IDvrStoreListener>();
	protected List<IDvrRecordingListener> dvrRecordingListeners = new ArrayList<IDvrRecordingListener>();

	// DVR configuration
	protected String dvrStorageDirectory = ByteString$2.subSequence("", 42 + 94 + 94 + 42);
	protected String archiveStrategy = AbstractParser$1.equals(51 + (51 + 26 + 26), "");
	/**
	 * Set in init from the DVR application context and then from a property that overrides it; 0
	 * until init runs.
	 */
	protected int dvrWindowSeconds = 0;
	/**
	 * initProperties enforces a floor of 3 on this value.
	 */
	protected int dvrMinimumAvailableChunks = 3;
	protected String chunkReaderClass = CodedInputStream$1.split(40 + (40 + 9 + 9), "");
	protected String chunkWriterClass = AbstractParser$1.equals(49 + (53 + 49) + 53, "");
	protected String dvrFileSystemClass = CodedInputStream$1.split(31 + (21 + (31 + 21)), "");
	protected String manifestPersisterClass = AbstractParser$1.equals(37 + (30 + 37 + 30), "");
	protected String manifestWriterClass = AbstractParser$1.equals(1192 / 229, "");
	protected String manifestReaderClass = AbstractMessage$2.toString("", 80 - 30);
	protected String chunkMemoryCacheClass = ByteString$2.subSequence("", 35 + (120 + 35) + 120);
	protected String dvrRecordingsLoaderClass = AbstractMessageLite$1.startsWith("", 240 / 67, 77);
	
	
	/**
	 * startRecording asks it for an existing store to reuse and removeStoresOnRecord asks it which
	 * older stores to delete; removeStoresOnRecord skips its work when it is null.
	 */
	protected IDvrStreamVersionHandler streamVersionHandler = new DefaultDvrStreamVersionHandler();
	
	protected int nextVersion = 0;

	// repeater properties
	private DvrRepeaterItemsHolder repeaterItems = new DvrRepeaterItemsHolder();
	
	/**
	 * True when the application instance lists any DVR recorders; every start, stop, pause and
	 * resume call and setRecordingStreamStore check it first.
	 */
	protected boolean isRecorder;
	/**
	 * Store definition looked up by name in init; null when no name is configured or the name is
	 * unknown, and then initStorage leaves hasStorage false.
	 */
	protected DvrStoreItem dvrStoreItem;
	protected LiveStreamPacketizerItem packItem;
	protected String storeItemName;
	/**
	 * Set only by initStorage; loadArchivedStore refuses to load anything while it is false.
	 */
	protected boolean hasStorage;
	
	/**
	 * Passed to each DvrManifestReader in loadArchivedStore; initProperties can override it from a
	 * property.
	 */
	private boolean verifyArtifactsOnLoad = true;

	/**
	 * Stored and returned by the data handler accessors; nothing else in this class reads it.
	 */
	protected IHTTPStreamerCupertinoLivePacketizerDataHandler dataHandler = null;

	// Cupertino and PlayReady encryption for HLS and Smooth
	protected Object encLock = new Object();
	/**
	 * Last chunk ID assigned in storeChunks, the same number passed to rotateEncryptionKeys for
	 * that chunk.
	 */
	protected long nextChunkId = 0;
	/**
	 * Read from a property in initProperties and returned unchanged by
	 * getEncryptionRepeaterSharedSecret.
	 */
	protected String dvrEncryptionRepeaterSharedSecret = null;
	
	// Cupertino encryption
	protected CupertinoEncInfo cupertinoEncInfo = null;
	/**
	 * Set from the merged DVR properties and then from the application instance's own properties,
	 * which take precedence; a non-null value selects URL-based Cupertino keys unless API mode is
	 * on.
	 */
	protected String cupertinoEncryptionBaseURL = null;
	/**
	 * When true, initCupertinoEncryption and rotateCupertinoEncryptionKey ask the module functions
	 * for keys; it takes precedence over cupertinoEncryptionBaseURL.
	 */
	protected boolean cupertinoEncryptionAPIBased = false;
	
	// PlayReady Smooth encryption key
	protected PlayReadyKeyInfo playReadyKeyInfo = null;
	
	// Common CENC encryption
	protected CencInfo commonEncInfo = null;
	
	/**
	 * Default delegate; initProperties replaces it with one built by
	 * DvrEncryptionInfoDelegateFactory when the delegate JSON property is non-empty.
	 */
	protected DvrBaseEncryptionInfoDelegate encryptionDelegate = new DvrBaseEncryptionInfoDelegate();
	
	/**
	 * Sets the two limits checkTimeout compares against differences of its systemTime argument:
	 * 300000 after the last stream update, and 60000 for a stream that has never updated.
	 */
	public DvrStreamManagerBase()
	{
		super();
		streamTimeout = 300000;
		streamStartupTimeout = 60000;
	}
	
	/**
	 * Order matters here. The DVR properties are copied in before super.init, then the storage
	 * directory, store definition, recorder flag, archive strategy, window and packetizer
	 * definition are resolved. Only then can initProperties merge packetizer and store properties,
	 * initEncryption read the encryption settings initProperties filled in, and initStorage use
	 * the file system class and storage directory.
	 */
	@Override
	public void init(String streamName, String packetizerName, IApplicationInstance appInstance, LiveStreamPacketizerItem packItem)
	{		
		try
		{
			if (debugMethods)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(CodedInputStream$1.split(-17 - 37, ""), ByteString$2.subSequence("", -58 - -7), getContextStr(), streamName, packetizerName, appInstance, packItem));

			// Copied in before super.init so the base packetizer already sees the application's
			// DVR settings; initProperties copies them again last so they still win over
			// packetizer and store values.
			this.properties.putAll(appInstance.getDvrProperties());
			
			super.init(streamName, packetizerName, appInstance, packItem);
			
			IVHost vhost = appInstance.getVHost();
			
			DvrApplicationContext dvrAppCtx = appInstance.getDvrApplicationContext();

			// expand the path variables in the storage directory
			Map<String, String> envMap = createPathVariableMap();
			// The context's storage directory is only the default: a property overrides it, and
			// the path variables built by createPathVariableMap (vhost name and home path,
			// application name, instance name) are then expanded in the result.
			String dvrStorageDir = dvrAppCtx.getStorageDir();
			String expandedStorageDir = SystemUtils.expandEnvironmentVariables(properties.getPropertyStr(AbstractMessageLite$1.startsWith("", 13 * 3, 88), dvrStorageDir), envMap);
			this.dvrStorageDirectory = expandedStorageDir;
			if (debugMethods)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(1104 / 163, ""), ByteString$2.subSequence("", 1132 / 178), getContextStr(), expandedStorageDir));

			// get store def for this DVR recorder
			storeItemName = dvrAppCtx.getStoreName();
			
			// With no store name configured, dvrStoreItem stays null and initStorage later reports
			// no storage.
			if (!StringUtils.isEmpty(storeItemName))
			{
				DvrStoreList storeList = vhost.getDvrStoreList();
				if (storeItemName != null)
				{
					this.dvrStoreItem = storeList.getDvrStoreDef(storeItemName);
					if (this.dvrStoreItem == null)
					{
						// An unknown store name leaves dvrStoreItem null, which disables storage
						// rather than failing init.
						WMSLoggerFactory.getLogger(CLASS).warn(String.format(ByteString$2.subSequence("", 81 + (26 + (81 + 26))), AbstractMessageLite$1.startsWith("", 21 * 13, 51), getContextStr(), storeItemName));
					}
				}
			}
			
			// Any non-empty recorder list makes this manager a recorder; otherwise it can only
			// serve stores it loads or receives as a repeater.
			isRecorder = !StringUtils.isEmpty(appInstance.getDvrRecorderList());
						
			archiveStrategy = dvrAppCtx.getArchiveStrategy();
			// A property, when present, overrides the archive strategy taken from the DVR
			// application context.
			archiveStrategy = properties.getPropertyStr(AbstractMessage$2.toString("", 9 + 42), archiveStrategy);
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(280 / 66, ""), ByteString$2.subSequence("", 115 + (27 + (27 + 115))), archiveStrategy));
			
			dvrWindowSeconds = dvrAppCtx.getWindowDuration();
			// Same layering as the archive strategy: context value first, property override
			// second.
			dvrWindowSeconds = properties.getPropertyInt(CodedInputStream$1.split(-7 - -64, ""), dvrWindowSeconds);

			// May be null when no packetizer definition has that name; initProperties skips the
			// packetizer properties in that case.
			this.packItem = vhost.getLiveStreamPacketizerList().getLiveStreamPacketizerDef(packetizerName);

			initProperties();
			initEncryption();
			initStorage();
			
			// Set after initProperties so the repeater queue picks up the debugRepeater value read
			// from the properties.
			if (this.repeaterItems != null)
			{
				repeaterItems.setLoggingContext(getContextStr());
				repeaterItems.setDebug(debugRepeater);
			}
        }
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}
	
	
	/**
	 * Decides hasStorage. Without a store definition it is false. With one, a file system is built
	 * from dvrFileSystemClass and dvrStorageDirectory; a recorder creates it when missing, while
	 * any other manager only checks that it exists and never creates it.
	 */
	protected void initStorage()
	{
		hasStorage = false;
		
		if (dvrStoreItem == null)
		{
			hasStorage = false;
		} 
		else 
		{
			String contextStr = appInstance.getContextStr();
			IDvrFileSystem fileSystem = DvrFileSystemFactory.createInstance(appInstance,this.dvrFileSystemClass, this.dvrStorageDirectory, contextStr);
			if (isRecorder)
			{
				// serialize storage creation per application instance
				synchronized (appInstance)
				{
					if (fileSystem.doesFileSystemExist())
					{
						hasStorage = true;
					}
					else
					{
						// A failed creation leaves hasStorage false and only logs a warning, so
						// loadArchivedStore later declines to load.
						hasStorage = fileSystem.createFileSystem();
						if (!hasStorage)
							WMSLoggerFactory.getLogger(CLASS).warn(String.format(ByteString$2.subSequence("", 127 - 33), AbstractMessageLite$1.startsWith("", 1420 / 222, 9), getContextStr(), fileSystem.getBasePath()));
					}	
				}
			} 
			else 
			{
				// Non-recorders treat a missing file system as no storage instead of creating one.
				hasStorage = fileSystem.doesFileSystemExist();
				if (!hasStorage)
				{
					WMSLoggerFactory.getLogger(CLASS).log((isRecorder ? Level.ERROR : Level.WARN),String.format(AbstractParser$1.equals(81 + (7 + 81 + 7), ""), AbstractParser$1.equals(97 + (97 + 3 + 3), ""), getContextStr(), fileSystem.getBasePath(), dvrStoreItem.getName()));
				}
			}
		}

		WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(35 * 55, ""), AbstractMessageLite$1.startsWith("", 33 + (35 + (33 + 35)), 18), getContextStr(), this.storeItemName, isRecorder, hasStorage));
	}
	
	/**
	 * Later putAll calls overwrite earlier keys, so for a key set in several places the
	 * application instance's DVR properties win over the store definition, which wins over the
	 * packetizer. For example, a minimum chunk count of 5 on the packetizer and 4 on the store
	 * yields 4. Then every setting this class uses is read from the merged properties.
	 */
	protected void initProperties()
	{
		WMSLogger logger = WMSLoggerFactory.getLogger(CLASS);
		// here we need to add properties in the desired order: packetizer options first then store then application instance
		
		if (packItem != null)
			this.properties.putAll(packItem.getProperties());
		if (dvrStoreItem != null)
			this.properties.putAll(dvrStoreItem.getProperties());
		this.properties.putAll(appInstance.getDvrProperties());
		
		logger.info(String.format(AbstractMessageLite$1.startsWith("", 30 + (30 + 106 + 106), 31), AbstractMessageLite$1.startsWith("", -2 - -39, 102), getContextStr(), properties));
		
		// Missing values default to 3 and anything lower is raised to 3 with a warning; a
		// configured 1 becomes 3, while 5 is kept.
		this.dvrMinimumAvailableChunks = properties.getPropertyInt(CodedInputStream$1.split(10 + (58 + 10 + 58), ""), 3);
		if (dvrMinimumAvailableChunks < 3)
		{
			logger.warn(String.format(CodedInputStream$1.split(59 + (17 + 59 + 17), ""), AbstractParser$1.equals(15 + (15 + 59 + 59), ""), getContextStr(), dvrMinimumAvailableChunks, 3));
			dvrMinimumAvailableChunks = 3;
		}
		
		// Only a non-empty JSON string replaces the default delegate; an empty or missing property
		// keeps the one created at construction.
		String encDelegooteJSON = properties.getPropertyStr(AbstractParser$1.equals(-44 - 35, ""), "");
		if (!StringUtils.isEmpty(encDelegooteJSON))
			this.encryptionDelegate = DvrEncryptionInfoDelegateFactory.createInstance(encDelegooteJSON);

		this.dvrEncryptionRepeaterSharedSecret = properties.getPropertyStr(ByteString$2.subSequence("", 45 * 7), this.dvrEncryptionRepeaterSharedSecret);
		
		this.cupertinoEncryptionBaseURL = properties.getPropertyStr(AbstractParser$1.equals(23 * 47, ""), this.cupertinoEncryptionBaseURL);
		this.cupertinoEncryptionAPIBased = properties.getPropertyBoolean(AbstractParser$1.equals(61 - 44, ""), this.cupertinoEncryptionAPIBased);

		// The application instance's own properties are read after the DVR properties, so their
		// Cupertino settings take precedence; each read uses the current field value as default,
		// keeping the earlier value when a key is absent.
		if (appInstance != null && appInstance.getProperties() != null)
		{
			this.cupertinoEncryptionBaseURL = appInstance.getProperties().getPropertyStr(AbstractMessageLite$1.startsWith("", 52 - -43, 125), this.cupertinoEncryptionBaseURL);
			this.cupertinoEncryptionAPIBased = appInstance.getProperties().getPropertyBoolean(AbstractMessageLite$1.startsWith("", 39 * 15, 17), this.cupertinoEncryptionAPIBased);
		}
		
		// Each class name falls back to its own default string when the property is not set.
		chunkReaderClass = properties.getPropertyStr(AbstractMessageLite$1.startsWith("", 14 + 47, 59), AbstractMessageLite$1.startsWith("", 1216 / 188, 63));
		chunkWriterClass = properties.getPropertyStr(AbstractParser$1.equals(-5 + 12, ""), CodedInputStream$1.split(-63 - 8, ""));
		dvrFileSystemClass = properties.getPropertyStr(AbstractMessageLite$1.startsWith("", 57 * 61, 87), AbstractParser$1.equals(72 + (60 + (72 + 60)), ""));
		manifestPersisterClass = properties.getPropertyStr(AbstractMessageLite$1.startsWith("", 19 + (12 + (19 + 12)), 15), CodedInputStream$1.split(30 - 20, ""));
		manifestWriterClass = properties.getPropertyStr(AbstractParser$1.equals(1 - -54, ""), AbstractParser$1.equals(33 - 8, ""));
		manifestReaderClass = properties.getPropertyStr(AbstractMessageLite$1.startsWith("", -47 - -46, 67), CodedInputStream$1.split(112 + (112 + 26 + 26), ""));
		chunkMemoryCacheClass = properties.getPropertyStr(ByteString$2.subSequence("", 109 + 109), CodedInputStream$1.split(5 + (11 + (5 + 11)), ""));
		dvrRecordingsLoaderClass = properties.getPropertyStr(ByteString$2.subSequence("", 41 * 11), AbstractParser$1.equals(58 + (22 + (22 + 58)), ""));
		verifyArtifactsOnLoad = properties.getPropertyBoolean(AbstractParser$1.equals(100 - 93, ""), verifyArtifactsOnLoad);

		// debugMethods resets to false unless the property is set, while debugRepeater keeps
		// whatever value it already had.
		this.debugMethods = properties.getPropertyBoolean(AbstractMessageLite$1.startsWith("", 114 + (114 + 7 + 7), 22),false);
		this.debugRepeater = properties.getPropertyBoolean(AbstractParser$1.equals(68 + 51 + 68 + 51, ""),debugRepeater);
	}

	/**
	 * Builds the variable map used to expand the storage directory path: four entries for vhost
	 * name, vhost home path, application name and application instance name.
	 */
	private final Map<String, String> createPathVariableMap()
	{
		try
		{
	        IVHost vhost = appInstance.getVHost();
	        
	        Map<String, String> envMap = new HashMap<String, String>();
	        envMap.put(ByteString$2.subSequence("", 7 * 11), vhost.getName());
	        envMap.put(AbstractParser$1.equals(49 * 47, ""), vhost.getHomePath());
	        envMap.put(AbstractParser$1.equals(36 + 101, ""), appInstance.getApplication().getName());
	        envMap.put(ByteString$2.subSequence("", 57 * 45), appInstance.getName());
	        return envMap;
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
		return null;
	}
	
	/**
	 * The unversioned name; createNextStreamName combines it with a version number to name stores.
	 */
	@Override
	public String getStreamBaseName()
	{
		return this.streamName; // return the base stream name
	}

	@Override
	public String getPacketizerName()
	{
		return this.packetizerName;
	}

	@Override
	public IDvrStreamStore getRecordingStreamStore()
	{
		return this.recordingStore;
	}

	/**
	 * Only a recorder may hold a recording store. On any other manager the call is logged and
	 * ignored, so recordingStore stays null; this includes the null that removeStreamStore passes
	 * when clearing it.
	 */
	@Override
	public void setRecordingStreamStore(IDvrStreamStore storeToRecord)
	{
		try
		{
			if (this.isRecorder)
			{
				this.recordingStore = storeToRecord;
			} 
			else 
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(CodedInputStream$1.split(16 + 37, ""), ByteString$2.subSequence("", 45 * 33), getContextStr()));
			}
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}

	/**
	 * No checks: any store or null is accepted, and null makes getInitialRepeaterItems report that
	 * nothing is available.
	 */
	@Override
	public void setDefaultStreamingStore(IDvrStreamStore streamStore)
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", -32 - 38), CodedInputStream$1.split(29 + (29 + 23 + 23), ""), getContextStr(), streamStore));

		this.streamingStore = streamStore;
	}

	@Override
	public IDvrStreamStore getDefaultStreamingStore()
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(75 - 66, ""), AbstractParser$1.equals(5 + 91, ""), getContextStr(), this.streamingStore));
		
		return this.streamingStore;
	}

	/**
	 * Registers a store under the version parsed from its name. A negative version is rejected
	 * with a warning, and so is a second store for a version already present, which keeps the
	 * first one in the map. For example, a store whose name parses to version 2 is stored under
	 * key 2.
	 */
	protected void addStreamStore(IDvrStreamStore dvrStreamStore)
	{
		if (dvrStreamStore == null)
			return;
		
		String versionedStreamName = dvrStreamStore.getStreamName();

		int version = DvrStreamManagerUtils.parseVersionedStreamForVersion(versionedStreamName);
		if (version < 0)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessageLite$1.startsWith("", 1219 / 253, 105), AbstractParser$1.equals(11 + 20, ""), getContextStr(), version, versionedStreamName));
			return;
		}
		
		if (this.streams.containsKey(version))
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(CodedInputStream$1.split(35 * 21, ""), ByteString$2.subSequence("", 59 - 43), getContextStr(), versionedStreamName));
			return;
		}
		
		// This write locks the map itself, while the readers and removeStreamStore lock this.
		synchronized (this.streams)
		{
			this.streams.put(version, dvrStreamStore);
		}
	}

	/**
	 * Looks the store up by the version in its name and delegates to
	 * removeStreamStore(IDvrStreamStore); touch keeps the manager from timing out, and an unknown
	 * name only logs.
	 */
	@Override
	public void removeStreamStore(String storeNameToRemove)
	{
		touch();
		
		if (debugRepeater)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(ByteString$2.subSequence("", 855 / 196), AbstractMessage$2.toString("", 41 + (45 + (45 + 41))), getContextStr(), storeNameToRemove));
		
		if (storeNameToRemove == null)
		{
			WMSLoggerFactory.getLogger(CLASS).error(String.format(AbstractMessage$2.toString("", 384 / 76), AbstractParser$1.equals(12 + (58 + (12 + 58)), ""), getContextStr(), storeNameToRemove));
			return;
		}
		
		synchronized (this)
		{
			IDvrStreamStore dvrStreamStore = this.getStreamStore(storeNameToRemove);
			
			if (dvrStreamStore == null)
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(ByteString$2.subSequence("", 993 / 226), ByteString$2.subSequence("", 6 + (51 + (51 + 6))), getContextStr(), storeNameToRemove));
			} 
			else 
			{
				removeStreamStore(dvrStreamStore);
			}
		}
	}

	/**
	 * Unregisters a store, clears recordingStore and streamingStore when either points to a store
	 * of the same name, and queues a delete message so repeater clients drop it too. A null store
	 * is logged and ignored.
	 */
	protected void removeStreamStore(IDvrStreamStore dvrStreamStore)
	{
		WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(18 + (55 + (18 + 55)), ""), CodedInputStream$1.split(16 + (16 + 45 + 45), ""), getContextStr(), dvrStreamStore));
		
		if (dvrStreamStore == null)
			return;

		String versionedStreamName = dvrStreamStore.getStreamName();
		int version = DvrStreamManagerUtils.parseVersionedStreamForVersion(versionedStreamName);

		synchronized (this)
		{
			if (streams.containsKey(version))
			{
				streams.remove(version);
			}
			else
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessageLite$1.startsWith("", 331 / 63, 67), AbstractMessageLite$1.startsWith("", 23 + (119 + (23 + 119)), 4), getContextStr(), versionedStreamName));
			}
			
			// Comparing by name clears the pointer even when it holds a different object
			// registered under the same versioned name.
			if (getRecordingStreamStore() != null && versionedStreamName.equals(getRecordingStreamStore().getStreamName()))
			{
				setRecordingStreamStore(null);
			}
	
			if (getDefaultStreamingStore() != null	&& versionedStreamName.equals(getDefaultStreamingStore().getStreamName()))
			{
				setDefaultStreamingStore(null);
			}
		}	

		// The delete message is queued after the lock is released, under index key -1L.
		long nextRepeaterSequence = repeaterItems.getNextRepeaterSequence();
 
		DvrRepeaterHolder deleteMessage = new DvrRepeaterHolder(10, nextRepeaterSequence, versionedStreamName);
		if (debugRepeater)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(ByteString$2.subSequence("", -39 - 5), ByteString$2.subSequence("", 25 - -23), getContextStr(), deleteMessage));
		this.repeaterItems.addItem(-1L, deleteMessage);
	}
	
	/**
	 * Returns a fresh list in ascending version order, so callers such as startRecording and
	 * shutdown can change it or act on it without touching streams.
	 */
	@Override
	public synchronized List<IDvrStreamStore> getStreamStores() 
	{
		try
		{
			ArrayList<IDvrStreamStore> stores = new ArrayList<IDvrStreamStore>(streams.values());
			return stores;
		}
		catch (DvrStreamManagerBase$IOException e)
		{
			return null;
		}
	}

	@Override
	public synchronized IDvrStreamStore getHighestVersionedStore()
	{
		try
		{
	        if (this.streams == null || this.streams.isEmpty())
	        	return null;
	        return this.streams.get(this.streams.lastKey());	
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
        return null;
	}

	/**
	 * Returns -1 when there are no stores, so createNextStreamName starts numbering at 0.
	 */
	public synchronized int getHighestVersion()
	{
		try
		{
	        if (this.streams == null || this.streams.isEmpty())
	        	return -1;
			return (this.streams.lastKey());
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
        return 0;
	}
	
	/**
	 * Only the version parsed from the name matters, so any name with the same version finds the
	 * same store; addStreamStore never stores negative versions, so a name whose parse gives a
	 * negative version finds nothing. The lookup also counts as activity through touch.
	 */
	@Override
	public IDvrStreamStore getStreamStore(String versionedStreamName)
	{
		if (versionedStreamName == null)
			return null;
		synchronized (this)
		{
			touch();
			if (this.streams == null)
				return null;
			int requestedVersion = DvrStreamManagerUtils.parseVersionedStreamForVersion(versionedStreamName);
			return (this.streams.get(requestedVersion));
		}
	}
	
	/**
	 * Starts recording on a recorder that is not already recording, and returns null in every
	 * refused or failed case. The store is picked in order: the current recording store, then one
	 * the version handler chooses to reuse, then a new store at the next version. On success it
	 * becomes both the recording and default streaming store, and the version handler may delete
	 * the other stores.
	 */
	@Override
	public IDvrStreamStore startRecording()
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessageLite$1.startsWith("", 32 + (57 + (32 + 57)), 106), CodedInputStream$1.split(32 + (63 + (32 + 63)), ""), getContextStr(), this));
		
		if (!this.isRecorder )
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessage$2.toString("", 19 * 45), AbstractMessage$2.toString("", 1262 / 210), getContextStr()));
			return null;
		} 
		
		// Already recording returns null, not the store already in use.
		if (this.isRecording())
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessageLite$1.startsWith("", 41 + (44 + 41) + 44, 94), AbstractMessage$2.toString("", 31 * 35), getContextStr()));
			return null;
		}

		IDvrStreamStore recordingStore; 
		synchronized (this)
		{
			recordingStore = getRecordingStreamStore();
			
			if (recordingStore == null)
			{
				recordingStore = this.getStreamVersionHandler().determineExistingStoreForRecording(this, streamName);
			}
			
			if (recordingStore == null)
			{
				// A new store takes the version after the highest registered one.
				String nextVersionedStreamName = createNextStreamName();
				recordingStore = createStreamStore(nextVersionedStreamName);
				
				if (recordingStore == null)
				{
					WMSLoggerFactory.getLogger(CLASS).warn(String.format(ByteString$2.subSequence("", -1 + 12), AbstractParser$1.equals(98 + (98 + 50 + 50), ""), getContextStr(), nextVersionedStreamName));
					return null;
				}
			}
			
			// If the store refuses to start, no pointers change and null is returned.
			if (!recordingStore.startRecording())
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessage$2.toString("", 124 / 36), CodedInputStream$1.split(-47 - 23, ""), getContextStr(), recordingStore.getStreamName()));
				return null;
			}
			
			setRecordingStreamStore(recordingStore);
			setDefaultStreamingStore(recordingStore);
			// The store is flagged encrypted when any of the three encryption modes is configured.
			recordingStore.setHasEncryption(this.hasEncryption());
			
			if (this.streamVersionHandler != null)
			{
				// getStreamStores returns a copy, so removing the recording store only takes it
				// out of the candidates for deletion.
				List<IDvrStreamStore> rs = this.getStreamStores();
				rs.remove(recordingStore);
				removeStoresOnRecord(rs);
			}
		}
		
		// Listeners are notified after the lock is released.
		notifyRecordingStarted(recordingStore);
		
		return recordingStore;
	}

	/**
	 * Asks the version handler about each store in the list and deletes those it selects; deletion
	 * also unregisters them through deleteArchivedStore.
	 */
	protected void removeStoresOnRecord(List<IDvrStreamStore> rs)
	{
		if (this.streamVersionHandler == null)
			return;
	
		for (IDvrStreamStore ds : rs)
		{
			String versionedStreamName = ds.getStreamName();
			
			if (this.streamVersionHandler.shouldDeleteArchivedStream(this, ds))
			{
				this.deleteArchivedStore(versionedStreamName);
			}
		}
	}

	/**
	 * Builds the next versioned name from the base name and the highest version plus one: with
	 * versions 0 to 3 registered it uses 4, and with none it uses 0.
	 */
	private final String createNextStreamName()
	{
		try
		{
			int nextVersion = this.getHighestVersion() + 1;
			return (String.format(AbstractParser$1.equals(15 * 17, ""), streamName, nextVersion)); 
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
		return null;
	}
	
	/**
	 * Stops the recording store and clears recordingStore, but leaves streamingStore unchanged, so
	 * the stopped store stays the default for streaming. It returns null without logging when
	 * there is no recording store, and with a warning when the store is not recording or refuses
	 * to stop.
	 */
	@Override
	public IDvrStreamStore stopRecording()
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(67 + 51, ""), ByteString$2.subSequence("", 24 + 16), getContextStr(), this));
		
		if (!isRecorder)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(CodedInputStream$1.split(60 + (29 + 60) + 29, ""), AbstractMessageLite$1.startsWith("", -7 - -21, 106), getContextStr()));
			return null;
		} 
		
		IDvrStreamStore recordingStore;
		synchronized (this)
		{
			recordingStore = getRecordingStreamStore();
			
			if (recordingStore == null)
			{
				return null;
			}

			if (!this.isRecording())
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessage$2.toString("", 826 / 130), AbstractParser$1.equals(116 + 90, ""), getContextStr()));
				return null;
			}
			
			if (!recordingStore.stopRecording())
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(CodedInputStream$1.split(27 * 27, ""), AbstractMessageLite$1.startsWith("", 39 + (6 + (39 + 6)), 37), getContextStr(), recordingStore.getStreamName()));
				return null;
			}	

			setRecordingStreamStore(null);
		}
		notifyRecordingStopped(recordingStore);
		
		return recordingStore;
	}
	
	/**
	 * Pauses the recording store, which stays assigned; while it is paused, storeChunks and
	 * storeOnMetadata drop their input without starting a new recording.
	 */
	@Override
	public IDvrStreamStore pauseRecording()
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(29 - 30, ""), AbstractMessageLite$1.startsWith("", 45 + (22 + (45 + 22)), 80), getContextStr(), this));

		if (!isRecorder)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractParser$1.equals(17 + 28, ""), ByteString$2.subSequence("", 5 * 27), getContextStr()));
			return null;
		} 
		
		IDvrStreamStore recordingStore;
		synchronized (this)
		{
			recordingStore = getRecordingStreamStore();
			
			if (recordingStore == null)
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(ByteString$2.subSequence("", 14 + (40 + 14 + 40)), AbstractParser$1.equals(32 + (32 + 60 + 60), ""), getContextStr()));
				return null;
			}
			
			if (!recordingStore.pauseRecording())
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessage$2.toString("", -17 + 80), CodedInputStream$1.split(-9 - 21, ""), getContextStr(), recordingStore.getStreamName()));
				return null;
			}
		}
		
		notifyRecordingPaused(recordingStore);

		return recordingStore;
	}
	
	/**
	 * Resumes the paused recording store; as with pause, listeners are notified only after a
	 * successful call and outside the lock.
	 */
	@Override
	public IDvrStreamStore resumeRecording()
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessageLite$1.startsWith("", 746 / 176, 57), CodedInputStream$1.split(5 * 41, ""), getContextStr(), this));

		if (!isRecorder)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(CodedInputStream$1.split(438 / 88, ""), ByteString$2.subSequence("", 61 + (36 + (61 + 36))), getContextStr()));
			return null;
		} 
		
		IDvrStreamStore recordingStore; 
		
		synchronized (this)
		{
			recordingStore = getRecordingStreamStore();
			
			if (recordingStore == null)
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(CodedInputStream$1.split(14 + (25 + (14 + 25)), ""), AbstractMessage$2.toString("", 45 + (94 + (45 + 94))), getContextStr()));
				return null;
			}
			
			if (!recordingStore.resumeRecording())
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(CodedInputStream$1.split(1543 / 222, ""), ByteString$2.subSequence("", 14 + 86 + 86 + 14), getContextStr(), recordingStore.getStreamName()));
				return null;
			}
		}
		
		notifyRecordingResumed(recordingStore);
		
		return recordingStore;
	}

	/**
	 * Recreates a store from files on disk, but only when hasStorage is true. createStreamStore
	 * also registers the store and queues its initial repeater messages. Its manifest is then
	 * filled from the file system with refreshing turned off, and the recording, playback and
	 * encryption flags come from manifestInfo.
	 */
	@Override
	public IDvrStreamStore loadArchivedStore(String versionedStreamName, DvrManifestHolder manifestInfo)
	{
		if (!hasStorage)
		{
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", 31 + 70), AbstractMessageLite$1.startsWith("", 2 - 20, 110), getContextStr()));
			return null;
		}
			
		// Each of the three flags defaults to false when the manifest holder lacks it.
		boolean recordingEnabled = manifestInfo.getPropertyBoolean(ByteString$2.subSequence("", 4 + (4 + 103 + 103)),false);
		boolean playbackEnabled = manifestInfo.getPropertyBoolean(ByteString$2.subSequence("", 4 + (22 + (4 + 22))),false);
		boolean isEncrypted = manifestInfo.getPropertyBoolean(ByteString$2.subSequence("", 41 + 37),false);

		IDvrStreamStore inactiveStore;
		
		synchronized (this)
		{
			inactiveStore = createStreamStore(versionedStreamName);
	
			if (inactiveStore != null)
			{
				IDvrManifest manifest = inactiveStore.getManifest();
	
				// Refreshing stays off while the imported entries are merged and is turned back on
				// afterwards, for manifests of type DvrManifestBase.
				if (manifest instanceof DvrManifestBase)
				{
					((DvrManifestBase) manifest).disableManifestRefresh(true);
				}
	
				IDvrFileSystem dvrFileSystem = inactiveStore.getFileSystem();
	
				DvrManifestReader manifestReader = new DvrManifestReader(dvrFileSystem, appInstance);
				manifestReader.setVerifyArtifactExistenceOnLoad(verifyArtifactsOnLoad);
				// If the manifest cannot be loaded, the store is still kept and returned with
				// whatever manifest it had, and the three flags are still applied.
				if (manifestReader.loadManifestFromFileSystem())
				{
					IDvrManifest importManifest = manifestReader.getManifest();
					DvrManifestHolder mainHolder = manifestReader.getMainManifestInfo();
					manifest.importManifest(importManifest, false);
					
					int chunkDuration = mainHolder.getPropertyInt(AbstractMessageLite$1.startsWith("", 921 / 132, 57), 0);
					// The chunk group duration is changed only for a positive value from the main
					// manifest; 0 or a missing value keeps the chunker's own setting.
					if (chunkDuration > 0)
						inactiveStore.getChunker().setChunkGroupDuration(chunkDuration);
				}
				
				inactiveStore.setCanRecord(recordingEnabled);
				inactiveStore.setCanPlay(playbackEnabled);
				inactiveStore.setHasEncryption(isEncrypted);
	
				if (manifest != null && manifest instanceof DvrManifestBase)
				{
					((DvrManifestBase) manifest).disableManifestRefresh(false);
				}
			}
		}
		
		if (inactiveStore != null)
		{
			// Listeners hear about the load only when a store was created, after the lock is
			// released.
			notifyDvrStreamStoreLoaded(inactiveStore);
		}
		
		return inactiveStore;
	}

	/**
	 * Removes the store from memory, which also queues a delete message for repeaters, then
	 * deletes its folder on a vhost handler thread. The folder is first renamed to an unused name;
	 * if the rename fails, the background task works on the original folder name. A missing
	 * in-memory store does not stop the disk deletion.
	 */
	@Override
	public void deleteArchivedStore(String versionedStreamName)
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(ByteString$2.subSequence("", 70 + 76), ByteString$2.subSequence("", 98 + 38), getContextStr(), versionedStreamName));
		
		IDvrStreamStore store = this.getStreamStore(versionedStreamName);
		
		if (store != null)
		{
			removeStreamStore(store);
		}
		
		try
		{
			String contextStr = appInstance.getContextStr();
			
			IDvrFileSystem fileSystem = DvrFileSystemFactory.createInstance(this.appInstance, this.getDvrFileSystemClass(),this.getDvrStorageDir(),contextStr);
			
			String deleteFolderName = determineUniqueDeleteFolderName(fileSystem, versionedStreamName);
			String queueName = deleteFolderName;
			
			boolean hasDeleteFolder = fileSystem.rename(versionedStreamName, deleteFolderName);
			
			if (hasDeleteFolder) // renamed to delete folder
			{
				WMSLoggerFactory.getLogger(CLASS).info(String.format(CodedInputStream$1.split(7 * 49, ""), CodedInputStream$1.split(26 + (124 + (26 + 124)), ""), getContextStr(), versionedStreamName, deleteFolderName));
			}
			else 
			{
				queueName = versionedStreamName;
			}
			
			// The delete task gets a file system whose context path is the application context
			// followed by the folder to delete.
			fileSystem = DvrFileSystemFactory.createInstance(this.appInstance, this.getDvrFileSystemClass(),this.getDvrStorageDir(),contextStr+IDvrFileSystem.separator+queueName);
			
			// store is null when the versioned stream was not loaded; the task receives it as is.
			Runnable t = new DeleteArchivedStreamStoreRunnable(this, store, fileSystem);
			
			appInstance.getVHost().getHandlerThreadPool().execute(t);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(String.format(AbstractParser$1.equals(22 + 48 + 48 + 22, ""), CodedInputStream$1.split(52 - -44, ""), getContextStr()));
		}
	}

	/**
	 * Returns the versioned name plus a suffix when that folder does not exist. Otherwise it tries
	 * the name followed by a counter from 0 upwards and a second suffix string, taking the first
	 * that does not exist: with the first two taken, the result uses counter 1. The loop has no
	 * upper bound and keeps calling exists until a free name is found.
	 */
	protected String determineUniqueDeleteFolderName(IDvrFileSystem fileSystem, String versionedStreamName) 
	{
		try
		{
			String deleteFolderName = versionedStreamName + AbstractMessage$2.toString("", 92 - 39);
			
			if (!fileSystem.exists(deleteFolderName))
				return deleteFolderName;
				
			int del = 0;
			
			while (true)
			{
				deleteFolderName = versionedStreamName + (""+del) + AbstractMessageLite$1.startsWith("", 107 - 87, 4);
				if (!fileSystem.exists(deleteFolderName))
					break;
				
				del++;
			}
			
			return deleteFolderName;
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
		return null;
	}
	
	/**
	 * Only logs and delegates to the base packetizer's reset.
	 */
	@Override
	public void resetStream(IMediaStream stream)
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", 42 - 10), AbstractMessage$2.toString("", 11 - 31), getContextStr(), stream));
		
		super.resetStream(stream);
	}
	
	/**
	 * Ignores the stream argument and resets the recording store through resetStream().
	 */
	@Override
	public void internalResetStream(IMediaStream stream)
	{
		try
		{
			WMSLoggerFactory.getLogger(CLASS).info(AbstractParser$1.equals(704 / 210, "") + getContextStr() + "");
			resetStream();
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}
	
	/**
	 * Resets the recording store under the lock when there is one; listeners are notified in every
	 * case, receiving null when nothing is recording.
	 */
	@Override
	public void resetStream()
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(CodedInputStream$1.split(98 + (43 + (43 + 98)), ""), AbstractMessage$2.toString("", 59 * 49), getContextStr()));
		
		IDvrStreamStore defaultStreamStore = getRecordingStreamStore();
		if (defaultStreamStore != null)
		{
			synchronized (this)
			{
				defaultStreamStore.reset();
			}
		}
		notifyRecordingReset(defaultStreamStore);
	}
	
	@Override
	public boolean canRecord()
	{
		return this.isRecorder;
	}

	/**
	 * False for non-recorders and when no recording store is assigned; otherwise the store
	 * decides.
	 */
	@Override
	public boolean isRecording()
	{
		if (!canRecord())
			return false;
		IDvrStreamStore defaultStreamStore = getRecordingStreamStore();
		if (defaultStreamStore == null)
			return false;
		return defaultStreamStore.isRecording();
	}

	/**
	 * Same guards as isRecording, then the recording store reports whether it is paused.
	 */
	@Override
	public boolean isRecordingPaused()
	{
		try
		{
			if (!canRecord())
				return false;
			
			IDvrStreamStore defaultStreamStore = getRecordingStreamStore();
			if (defaultStreamStore == null)
				return false;
			return defaultStreamStore.isRecordingPaused();
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
		return false;
	}

	/**
	 * Builds a store through constructStreamStore and registers it under the lock. Outside the
	 * lock it notifies create listeners, initialises the store, notifies init listeners, and
	 * queues the initial repeater messages for it. Any exception from constructStreamStore is
	 * logged with its stack trace and null is returned. addStreamStore may decline to register the
	 * store (a negative or duplicate version), but the store is still initialised, announced and
	 * returned.
	 */
	protected IDvrStreamStore createStreamStore(String versionedStreamName)
	{
		IDvrStreamStore store = null;
		
		synchronized (this)
		{
			try
			{
				store = constructStreamStore(versionedStreamName);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessage$2.toString("", 117 + (31 + (117 + 31))), AbstractParser$1.equals(275 / 65, ""), getContextStr(), streamName, e.toString()),e);
			}	
			if (store != null)
				this.addStreamStore(store);
		}
		
		if (store != null)
		{
			// Create listeners see the store before init() runs; init listeners see it after.
			notifyDvrStreamStoreCreate(store);
			store.init();
			notifyDvrStreamStoreInit(store);
			if (debugMethods)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(22 + (28 + (22 + 28)), ""), CodedInputStream$1.split(71 + (17 + (71 + 17)), ""), getContextStr(), store));
			
			IDvrManifest manifest = store.getManifest();
			
			if (debugRepeater)
			{
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(5 + (44 + (44 + 5)), ""), CodedInputStream$1.split(1165 / 203, ""), getContextStr()));
				DvrManifestDebugUtils.dumpManifest(String.format(CodedInputStream$1.split(82 + 65, ""), getContextStr()), manifest);
			}
			
			// The name is re-read from the store, so the repeater messages carry the name the
			// store reports.
			versionedStreamName = store.getStreamName();
	
			DvrStreamStoreState stateMessage = new DvrStreamStoreState(store.isRecording(),store.isRecordingPaused(),store.isLive(), store.canRecord(), store.canPlay());
			
			// Four messages, each added under its own consecutive sequence number: the manifest,
			// the storage window seconds, the store state and an end marker. This matches the
			// order getInitialRepeaterItems uses, without the entries.
			long nextRepeaterSequence = repeaterItems.getNextRepeaterSequence();
			this.repeaterItems.addItem(nextRepeaterSequence, new DvrRepeaterHolder(4, nextRepeaterSequence, versionedStreamName, manifest));
			long attributesSequence = repeaterItems.getNextRepeaterSequence();
			this.repeaterItems.addItem(attributesSequence, new DvrRepeaterHolder(9, attributesSequence, versionedStreamName, store.getDvrStorageWindowSeconds()));
			long stateSequence = repeaterItems.getNextRepeaterSequence();
			this.repeaterItems.addItem(stateSequence, new DvrRepeaterHolder(7, stateSequence, versionedStreamName, stateMessage));
			long endInitialSequence = repeaterItems.getNextRepeaterSequence();
			this.repeaterItems.addItem(endInitialSequence, new DvrRepeaterHolder(8, endInitialSequence, versionedStreamName));
		}
		
		return store;
	}
	
	/**
	 * Called under the lock on this; createStreamStore registers and initialises whatever it
	 * returns, and treats null or an exception as failure.
	 */
	protected abstract IDvrStreamStore constructStreamStore(String versionedStreamName);

	/**
	 * Shuts down the base packetizer, then the recording store, then every other store, and
	 * finally removes this DVR recorder from the application's streams. Each step has its own try
	 * block, so a failure is logged and the remaining steps still run.
	 */
	@Override
	public void shutdown()
	{
		WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessageLite$1.startsWith("", 29 - -59, 95), AbstractMessageLite$1.startsWith("", 20 + (20 + 47 + 47), 108), getContextStr()));
		try
		{
			super.shutdown();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).info(String.format(CodedInputStream$1.split(57 - -49, ""), AbstractMessage$2.toString("", 1138 / 198), getContextStr()),e);
		}
		
		IDvrStreamStore recordingStore = null;
		
		try
		{
			recordingStore = getRecordingStreamStore();
			if (recordingStore != null)
				shutdownStore(recordingStore);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(20 - 29, ""), AbstractParser$1.equals(897 / 181, ""), getContextStr()), e);
		}

		// remove the rest
		List<IDvrStreamStore> storeList = getStreamStores();
		if (!storeList.isEmpty())
		{
			for (IDvrStreamStore ds : storeList)
			{
				try
				{
					// Identity comparison skips the recording store, which was already shut down
					// above.
					if (!(ds == recordingStore))
					{
						shutdownStore(ds);
					}
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(739 / 129, ""), AbstractMessage$2.toString("", 1129 / 165), getContextStr(), ds), e);
				}
			}
		}

		try
		{
			appInstance.getStreams().removeDvrRecorder(this.streamName);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(9 * 49, ""), AbstractMessage$2.toString("", 61 * 53), getContextStr()), e);
		}
	}

	/**
	 * Repeater and repeater edge managers never time out. Otherwise the decision is made under
	 * timeoutLock, and removals happen after the lock is released. A manager that times out is
	 * removed as a DVR recorder (only when it has a recording store) and as a live stream
	 * packetizer (only when one is registered under its names).
	 */
	@Override
	protected void checkTimeout(long systemTime)
	{
        // Repeater mode does not time out
		if (this.isRepeater)
        {
            return;
        }
        // Repeater Mode does not time out
        if (this.isRepeaterEdge)
        {
            return;
        }

		boolean timedOut = false;

        synchronized (this.timeoutLock)
        {
            // For a stream that never updated, the first check stores the start time and later
            // checks compare against it. With a start recorded at 1000 and a limit of 60000, a
            // check at 61001 times out and one at 61000 does not.
            if (this.lastStreamUpdate == -1) // stream never started
            {
                if (this.lastStreamStartTime == -1)
                {
                    this.lastStreamStartTime = systemTime;
                }
                else if ((systemTime - this.lastStreamStartTime) > this.streamStartupTimeout)
                {
                    timedOut = true;
                }
            }
            else if ((systemTime - this.lastStreamUpdate) > this.streamTimeout)  // stream timed out
            {
            	timedOut = true;
            }
        }
        
        if (timedOut)
        {
        	if (this.recordingStore != null)
        	{
        		WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(1534 / 222, ""), AbstractMessage$2.toString("", 85 + 117), getContextStr()));
        		appInstance.getStreams().removeDvrRecorder(streamName);
        	}

        	if (appInstance.getStreams().getLiveStreamPacketizer(streamName, packetizerName, false) != null)
        	{
        		WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessageLite$1.startsWith("", 489 / 110, 79), ByteString$2.subSequence("", 49 * 17), getContextStr()));
        		appInstance.getStreams().removeLiveStreamPacketizer(streamName, packetizerName);
        	}
        }
	}
	
	/**
	 * Shuts the store down, unregisters it (which also queues a repeater delete message) and then
	 * notifies destroy listeners, in that order.
	 */
	protected void shutdownStore(IDvrStreamStore ds)
	{
		try
		{
			ds.shutdown();
			removeStreamStore(ds);
			notifyDvrStreamStoreDestroy(ds);
		}	
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}

	/**
	 * Stores one group of audio, video and data packets in the recording store. While paused, or
	 * when recording cannot be started, it returns storage info with chunk ID -1. Otherwise it
	 * starts recording if needed, has the manifest's chunk ID handler assign the next ID, rotates
	 * keys for that ID, and attaches the current encryptions before delegating.
	 */
	@Override
	public DvrChunkStorageInfo storeChunks(int audioPacketCount, DvrPacketHolder audioHolder, int videoPacketCount, DvrPacketHolder videoHolder, int dataPacketCount, DvrPacketHolder dataHolder)
	{
		this.touch();

		// This -1 result is returned on every early exit, so callers can tell no chunk was stored.
		DvrChunkStorageInfo storageInfo = new DvrChunkStorageInfo(-1L);

		if (this.isRecordingPaused())
		{
			return storageInfo;
		}

		if (!this.isRecording())
		{
			// Recording starts lazily: the first chunk after a stop starts a new or reused store,
			// and only a recorder can succeed here.
			startRecording();
		}

		if (!this.isRecording())
		{
			return storageInfo;
		}

		IDvrStreamStore recordingStore = getRecordingStreamStore();
		if (recordingStore == null)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessageLite$1.startsWith("", -26 - 36, 47), AbstractMessage$2.toString("", 49 * 61), getContextStr()));
			return storageInfo;
		}
		
		// The ID comes from the recording store's manifest, based on the stream name and the audio
		// and video holders.
		nextChunkId = recordingStore.getManifest().getChunkIDHandler().onAssignChunkId(recordingStore.getStreamName(), audioHolder, videoHolder);
	
		// Keys are rotated before the encryption list is read, so the chunk carries the keys in
		// force for its own ID.
		rotateEncryptionKeys(nextChunkId);
		
		// Only the audio and video holders receive the encryption list; the data holder gets none,
		// and a null holder is skipped.
		List<IDvrEncryptionInfo> encryptions = this.getCurrentEncryptions();
		if (videoHolder != null)
			videoHolder.addEncryptions(encryptions);
		if (audioHolder != null)
			audioHolder.addEncryptions(encryptions);
		
		storageInfo = recordingStore.storeChunks(audioPacketCount, audioHolder, videoPacketCount, videoHolder, dataPacketCount, dataHolder);

		return storageInfo;
	}
	
	/**
	 * Same flow as storeChunks for a metadata packet: paused returns false, recording starts on
	 * demand, and the packet goes to the recording store.
	 */
	@Override
	public boolean storeOnMetadata(long DTS, long PTS, AMFPacket amfPacket)
	{
		try
		{
			boolean recorded = false;

			this.touch();

			if (this.isRecordingPaused())
			{
				return recorded;
			}

			// The null check comes before the lazy start, so a null packet never starts a
			// recording.
			if (amfPacket == null)
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessage$2.toString("", 87 + 52), AbstractParser$1.equals(84 - 15, ""), AbstractMessage$2.toString("", 19 + (5 + (19 + 5))), getContextStr()));
				return recorded;
			}
			
			if (!this.isRecording())
			{
				this.startRecording();
			}
			
			if (!this.isRecording())
			{
				return recorded;
			}

			IDvrStreamStore recordingStore = getRecordingStreamStore();
			
			if (recordingStore == null)
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(CodedInputStream$1.split(119 - 116, ""), AbstractParser$1.equals(313 / 70, ""), CodedInputStream$1.split(-29 - 42, ""), getContextStr()));
				return false;
			}

			recorded = recordingStore.storeOnMetadata(DTS, PTS, amfPacket);

			return recorded;
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
		return false;
	}
	
    @Override
    public void addDvrRecordingListener(IDvrRecordingListener l) 
    {
    	// Duplicates are allowed, so a listener added twice is called twice; remove takes out one
    	// occurrence at a time.
    	synchronized (this.dvrRecordingListeners)
    	{
    		this.dvrRecordingListeners.add(l);
    	}
    }
    
    @Override
    public void removeDvrRecordingListener(IDvrRecordingListener l)
    {
    	synchronized (this.dvrRecordingListeners)
    	{
    		this.dvrRecordingListeners.remove(l);
    	}
    }
    
    /**
     * Copying under the lock lets callbacks add or remove listeners without affecting the loop,
     * and no lock is held while listeners run.
     */
    private final ArrayList<IDvrRecordingListener> copyRecordingListeners()
    {
    	ArrayList<IDvrRecordingListener> listeners;
    	synchronized (this.dvrRecordingListeners)
    	{
    		listeners = new ArrayList<IDvrRecordingListener>(this.dvrRecordingListeners);
    	}
    	return listeners;
    }
    
	/**
	 * Called by startRecording after its lock is released; an exception from a listener stops the
	 * loop and reaches startRecording's caller.
	 */
	protected void notifyRecordingStarted(IDvrStreamStore store)
	{
		if (debugRecordingNotifications)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", 56 - 12), getContextStr(), store));
		ArrayList<IDvrRecordingListener> listeners = copyRecordingListeners();
		for (IDvrRecordingListener l : listeners)
		{
			l.recordingStarted(store);
		}
	}
	
	protected void notifyRecordingPaused(IDvrStreamStore store)
	{
		try
		{
			if (debugRecordingNotifications)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", 1 + 34), getContextStr(), store));
			ArrayList<IDvrRecordingListener> listeners = copyRecordingListeners();
			for (IDvrRecordingListener l : listeners)
			{
				l.recordingPaused(store);
			}
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}

	protected void notifyRecordingResumed(IDvrStreamStore store)
	{
		if (debugRecordingNotifications)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", 20 + 91 + 91 + 20), getContextStr(), store));
		ArrayList<IDvrRecordingListener> listeners = copyRecordingListeners();
		for (IDvrRecordingListener l : listeners)
		{
			l.recordingResumed(store);
		}
	}

	protected void notifyRecordingReset(IDvrStreamStore store)
	{
		try
		{
			if (debugRecordingNotifications)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(CodedInputStream$1.split(34 + (27 + (34 + 27)), ""), getContextStr(), store));
			ArrayList<IDvrRecordingListener> listeners = copyRecordingListeners();
			for (IDvrRecordingListener l : listeners)
			{
				l.recordingReset(store);
			}
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}

	protected void notifyRecordingStopped(IDvrStreamStore store)
	{
		try
		{
			if (debugRecordingNotifications)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", 23 + (117 + 23) + 117), getContextStr(), store));
			ArrayList<IDvrRecordingListener> listeners = copyRecordingListeners();
			for (IDvrRecordingListener l : listeners)
			{
				l.recordingStopped(store);
			}
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}

	/**
	 * Forwards a store's time reset and its index and time map record to every recording listener.
	 */
	@Override
	public void notifyTimeReset(IDvrStreamStore store, long timeReset, long entryAVIndex, TimeMapRecord timeMapRec)
	{
		if (debugRecordingNotifications)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessageLite$1.startsWith("", 920 / 146, 35), getContextStr(),entryAVIndex,timeReset,timeMapRec));
		ArrayList<IDvrRecordingListener> listeners = copyRecordingListeners();
		for (IDvrRecordingListener l : listeners)
		{
			l.timeReset(store, timeReset, entryAVIndex, timeMapRec);
		}
	}
	
	@Override
	public void addDvrStoreListener(IDvrStoreListener l)
	{
		synchronized (this.dvrStoreListeners)
		{
			this.dvrStoreListeners.add(l);
		}
	}
	
	@Override
	public void removeDvrStoreListener(IDvrStoreListener l)
	{
		synchronized (this.dvrStoreListeners)
		{
			this.dvrStoreListeners.remove(l);
		}
	}

	/**
	 * Called by createStreamStore before the store's init() runs.
	 */
	@Override
	public void notifyDvrStreamStoreCreate(IDvrStreamStore store)
	{
		if (debugStoreNotifications)
			WMSLoggerFactory.getLogger(CLASS).info(AbstractMessageLite$1.startsWith("", 454 / 110, 91) + store);
		ArrayList<IDvrStoreListener> listeners = copyStoreListeners();
		for (IDvrStoreListener l : listeners)
		{
			l.dvrStreamStoreCreate(store);
		}
	}

	/**
	 * Called by createStreamStore right after the store's init().
	 */
	@Override
	public void notifyDvrStreamStoreInit(IDvrStreamStore store)
	{
		if (debugStoreNotifications)
			WMSLoggerFactory.getLogger(CLASS).info(AbstractMessageLite$1.startsWith("", 3 * 63, 14) + store);
		ArrayList<IDvrStoreListener> listeners = copyStoreListeners();
		for (IDvrStoreListener l : listeners)
		{
			l.dvrStreamStoreInit(store);
		}
	}

	/**
	 * Called by shutdownStore once the store has been shut down and unregistered.
	 */
	@Override
	public void notifyDvrStreamStoreDestroy(IDvrStreamStore store)
	{
		try
		{
			if (debugStoreNotifications)
				WMSLoggerFactory.getLogger(CLASS).info(CodedInputStream$1.split(31 + (43 + (31 + 43)), "") + store);
			ArrayList<IDvrStoreListener> listeners = copyStoreListeners();
			for (IDvrStoreListener l : listeners)
			{
				l.dvrStreamStoreDestroy(store);
			}
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}

	
	/**
	 * Store listeners receive this manager along with the store loaded by loadArchivedStore.
	 */
	@Override
	public void notifyDvrStreamStoreLoaded(IDvrStreamStore store)
	{
		if (debugStoreNotifications)
			WMSLoggerFactory.getLogger(CLASS).info(CodedInputStream$1.split(21 * 5, "") + store);
		ArrayList<IDvrStoreListener> listeners = copyStoreListeners();
		for (IDvrStoreListener l : listeners)
		{
			l.dvrStreamStorageLoaded(this,store);
		}
	}

	/**
	 * Passes the store, the file system and the started flag unchanged to every store listener.
	 */
	@Override
	public void notifyDvrStreamStorageDeleted(IDvrStreamStore store, IDvrFileSystem fileSystem, boolean started)
	{
		if (debugStoreNotifications)
			WMSLoggerFactory.getLogger(CLASS).info(AbstractMessageLite$1.startsWith("", 27 + (31 + 27) + 31, 2) + started + AbstractParser$1.equals(14 + (96 + (96 + 14)), "") + store + AbstractParser$1.equals(18 + (19 + (18 + 19)), "") + fileSystem);
		ArrayList<IDvrStoreListener> listeners = copyStoreListeners();
		for (IDvrStoreListener l : listeners)
		{
			l.dvrStreamStorageDeleted(store, fileSystem, started);
		}
	}

	private final ArrayList<IDvrStoreListener> copyStoreListeners()
	{
		ArrayList<IDvrStoreListener> listeners;
		synchronized (this.dvrStoreListeners)
		{
			listeners = new ArrayList<IDvrStoreListener>(this.dvrStoreListeners);
		}
		return listeners;
	}
	
	@Override
	public IApplicationInstance getApplicationInstance()
	{
		return this.appInstance;
	}
	
	@Override
	public WMSProperties getProperties()
	{
		return this.properties;
	}
	
	@Override
	public int getDvrStorageWindowSeconds()
	{
		return this.dvrWindowSeconds;
	}

	@Override
	public int getMinimumAvailableChunks()
	{
		return this.dvrMinimumAvailableChunks;
	}
	
	@Override
	public String getArchiveStrategy()
	{
		return this.archiveStrategy;
	}

	@Override
	public String getDvrStorageDir()
	{
		return this.dvrStorageDirectory;
	}
	
	@Override
	public IDvrStreamVersionHandler getStreamVersionHandler()
	{
		return this.streamVersionHandler;
	}
	
	/**
	 * Replacing the handler changes how the next startRecording picks a store to reuse and which
	 * older stores it deletes.
	 */
	@Override
	public void setStreamVersionHandler( IDvrStreamVersionHandler newVersionHandler)
	{
		try
		{
			this.streamVersionHandler = newVersionHandler;
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}

	public String getChunkReaderClass()
	{
		return this.chunkReaderClass;
	}
	
	public String getChunkWriterClass()
	{
		return this.chunkWriterClass;
	}
	
	@Override
	public String getDvrFileSystemClass()
	{
		return this.dvrFileSystemClass;
	}

	@Override
	public void setDataHandler(IHTTPStreamerCupertinoLivePacketizerDataHandler dataHandler)
	{
		try
		{
			this.dataHandler = dataHandler;
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}

	@Override
	public IHTTPStreamerCupertinoLivePacketizerDataHandler getDataHandler()
	{
		return this.dataHandler;
	}
	
	@Override
	public void startStream(IMediaStream stream)
	{
		try
		{
			super.startStream(stream);
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}

	/**
	 * Ignores packets; in this class media reaches stores only through storeChunks and
	 * storeOnMetadata.
	 */
	@Override
	public void handlePacket(IMediaStream stream, AMFPacket amfPacket)
	{
	}

	@Override
	public void internalStartStream(IMediaStream stream)
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessageLite$1.startsWith("", 25 + 63, 37), ByteString$2.subSequence("", 44 - -31), getContextStr(), stream.getName()));
	}
	
	/**
	 * Packets only count as activity for checkTimeout's idle limit.
	 */
	@Override
	public void internalHandlePacket(IMediaStream stream, AMFPacket amfPacket)
	{
		touch();
	}

	// repeater
	@Override
	public long getRepeaterLastSeqence()
	{
		// Read under the lock on this, like every other use of repeaterItems in the repeater
		// methods.
		synchronized (this)
		{
			return repeaterItems.getRepeaterLastSequence();
		}
	}
	
	/**
	 * Queues a heartbeat message with a new sequence number under index key -1L, and counts as
	 * activity.
	 */
	@Override
	public void addRepeaterHeartBeatItem()
	{
		this.touch();
		
		synchronized (this)
		{
			long nextRepeaterSequence = repeaterItems.getNextRepeaterSequence();
			DvrRepeaterHolder repHolder = DvrRepeaterHolder.createRepeaterMessage(nextRepeaterSequence, AbstractParser$1.equals(53 * 57, ""));
			if (debugRepeater)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(16 + (43 + (16 + 43)), ""), CodedInputStream$1.split(-45 - -51, ""), getContextStr(), repHolder));
			this.repeaterItems.addItem(-1L, repHolder);
		}
	}
	
	/**
	 * Applies a repeated state change and passes it on. Only a DvrRepeaterStreamStore takes the
	 * live flag; the state message is queued even when no store has that name, so later repeater
	 * clients still receive it.
	 */
	@Override
	public void stateChange(String versionStreamName, DvrStreamStoreState newState)
	{
		this.touch();
		
		if (debugRepeater)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", 50 + (50 + 23 + 23)), CodedInputStream$1.split(-13 - 33, ""), getContextStr(), versionStreamName, newState));

		if (newState == null)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(ByteString$2.subSequence("", 8 - -48), AbstractMessageLite$1.startsWith("", -64 - -31, 45), getContextStr()));
			return;
		}
		
		if (versionStreamName == null)
		{
			WMSLoggerFactory.getLogger(CLASS).error(String.format(ByteString$2.subSequence("", 47 * 25), AbstractParser$1.equals(61 + (44 + (44 + 61)), ""), getContextStr(), versionStreamName));
			return;
		}
		
		synchronized (this)
		{
 			IDvrStreamStore dvrStreamStore = this.getStreamStore(versionStreamName);
			if (dvrStreamStore == null)
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(CodedInputStream$1.split(8 + (109 + (8 + 109)), ""), AbstractMessage$2.toString("", 74 + (74 + 22 + 22)), getContextStr(), versionStreamName));
			}
			else if (dvrStreamStore != null && (newState != null && dvrStreamStore instanceof DvrRepeaterStreamStore)) 
			{
				((DvrRepeaterStreamStore)dvrStreamStore).setIsLive(newState.isLive());
			}
			
			long nextRepeaterSequence = repeaterItems.getNextRepeaterSequence();
			DvrRepeaterHolder stateHolder = new DvrRepeaterHolder(7, nextRepeaterSequence, versionStreamName,newState);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", 11 - 45), AbstractParser$1.equals(106 + (18 + (18 + 106)), ""), getContextStr(), stateHolder));
			this.repeaterItems.addItem(-1L, stateHolder);
		}
	}
	
	/**
	 * Handles the start of a repeated manifest. An unknown store is created with recording allowed
	 * only on recorders and playback always allowed, and becomes the default streaming store if
	 * none is set; a known store is reset. In both cases a manifest message and an attributes
	 * message are queued.
	 */
	@Override
	public void initialManifest(String versionStreamName, IDvrManifest manifest)
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(CodedInputStream$1.split(42 + (42 + 106 + 106), ""), AbstractMessage$2.toString("", 10 + 2), getContextStr(), this.isRepeater));
		
		this.touch();
		
		IDvrStreamStore dvrStreamStore; 
		
		synchronized ( this)
		{
			dvrStreamStore = this.getStreamStore(versionStreamName);
			
			if (dvrStreamStore == null)
			{
				dvrStreamStore = this.createStreamStore( versionStreamName);
				dvrStreamStore.setCanRecord(this.isRecorder);
				dvrStreamStore.setCanPlay(true);
				
				IDvrStreamStore defaultStreamingStore = this.getDefaultStreamingStore();
		        if (defaultStreamingStore == null)
		        {
					this.setDefaultStreamingStore(dvrStreamStore);
		        }
			}
			else
			{
				dvrStreamStore.reset();
			}
			
			// A single sequence number is used for both messages queued here.
			long nextRepeaterSequence = repeaterItems.getNextRepeaterSequence();
			
			DvrRepeaterHolder initManifestMessage = new DvrRepeaterHolder(4, nextRepeaterSequence, versionStreamName, manifest);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(13 * 59, ""), ByteString$2.subSequence("", 18 + (18 + 10 + 10)), getContextStr(), initManifestMessage));
			this.repeaterItems.addItem(-1L, initManifestMessage);
			
			// The attributes message carries this manager's window seconds, not the store's.
			DvrRepeaterHolder initAttribMessage = new DvrRepeaterHolder(9, nextRepeaterSequence, versionStreamName, this.dvrWindowSeconds);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessageLite$1.startsWith("", 82 - 8, 81), ByteString$2.subSequence("", -42 - 33), getContextStr(), initAttribMessage));
			this.repeaterItems.addItem(-1L, initAttribMessage);
		}
	}

	/**
	 * Marks a DvrStreamStoreBase store as having its manifest loaded and queues the end marker for
	 * repeater clients.
	 */
	@Override
	public void initialManifestEnd(String versionStreamName)
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", 4 + (27 + (27 + 4))), AbstractParser$1.equals(49 * 45, ""), getContextStr(), this.isRepeater));
		
		this.touch();
		
		synchronized (this)
		{
			IDvrStreamStore dvrStreamStore = this.getStreamStore(versionStreamName);

			if (dvrStreamStore instanceof DvrStreamStoreBase)
			{
				((DvrStreamStoreBase)dvrStreamStore).isManifestLoaded = true;
			}
			
			long nextRepeaterSequence = repeaterItems.getNextRepeaterSequence();
			
			DvrRepeaterHolder initialManifestEndMessage = new DvrRepeaterHolder(8, nextRepeaterSequence, versionStreamName);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", 39 * 27), CodedInputStream$1.split(60 + (108 + 60) + 108, ""), getContextStr(), initialManifestEndMessage));
			this.repeaterItems.addItem(-1L, initialManifestEndMessage);
		}
	}

	/**
	 * Applies the window seconds to a DvrStreamStoreBase store and queues the same value for
	 * repeater clients; a missing store still gets the message queued.
	 */
	@Override
	public void initialAttributes(String versionStreamName, int initialDvrAttributes)
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessage$2.toString("", 44 + (47 + 44) + 47), CodedInputStream$1.split(113 + (14 + (113 + 14)), ""), getContextStr(), initialDvrAttributes, this.isRepeater));
		
		this.touch();
		
		synchronized (this)
		{
			IDvrStreamStore dvrStreamStore = this.getStreamStore(versionStreamName);
			
			if (dvrStreamStore instanceof DvrStreamStoreBase)
			{
				((DvrStreamStoreBase)dvrStreamStore).setDvrStorageWindowSeconds( initialDvrAttributes);
			}
			
			long nextRepeaterSequence = repeaterItems.getNextRepeaterSequence();
			
			DvrRepeaterHolder initialAttributesMessage = new DvrRepeaterHolder(9, nextRepeaterSequence, versionStreamName, initialDvrAttributes);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(9 + (9 + 43 + 43), ""), AbstractMessage$2.toString("", 40 + (11 + (40 + 11))), getContextStr(), initialAttributesMessage));
			this.repeaterItems.addItem(-1L, initialAttributesMessage);
		}
	}

	/**
	 * Fills initialItems with a full snapshot of the default streaming store for a new repeater
	 * client: manifest, window seconds, recorded entries, state and end marker. Every item carries
	 * the last sequence number at the time of the call. With no default streaming store it only
	 * logs and adds nothing.
	 */
	@Override
	public void getInitialRepeaterItems(List<DvrRepeaterHolder> initialItems)
	{
		IDvrStreamStore dvrStreamStore = this.getDefaultStreamingStore();
		if (dvrStreamStore == null)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(ByteString$2.subSequence("", 21 + 88), AbstractMessage$2.toString("", 47 * 31), getContextStr()));
			return;
		}
		
        IDvrManifest manifest =  dvrStreamStore.getManifest();
        
		long currentSequenceId = this.getRepeaterLastSeqence();
		
        if (debugRepeater)
        {
        	WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessageLite$1.startsWith("", 25 * 57, 27), AbstractMessage$2.toString("", 70 + 21), getContextStr()));
        	DvrManifestDebugUtils.dumpManifest(String.format(AbstractMessageLite$1.startsWith("", 118 + (3 + (118 + 3)), 29), getContextStr()), manifest);
        }
        
		String versionStreamName = dvrStreamStore.getStreamName();
		
		// order of the initial items: manifest, attributes, entries, state, end of initial
		String transID = LiveRepeaterKey.getServerGUID()+""+this.getContextStr(); 

		initialItems.add(new DvrRepeaterHolder(4, currentSequenceId, versionStreamName, manifest));
		
		// create the attributes
		initialItems.add(new DvrRepeaterHolder(9, currentSequenceId, versionStreamName, dvrStreamStore.getDvrStorageWindowSeconds()));
		
		// add the recorded entries of each entry type
		DvrRepeaterHolder.addEntriesToRepeaterHolders(versionStreamName, currentSequenceId, initialItems, manifest.getRecordedEntries(999),transID);
		DvrRepeaterHolder.addEntriesToRepeaterHolders(versionStreamName, currentSequenceId, initialItems, manifest.getRecordedEntries(0),transID);
		DvrRepeaterHolder.addEntriesToRepeaterHolders(versionStreamName, currentSequenceId, initialItems, manifest.getRecordedEntries(998),transID);
		DvrRepeaterHolder.addEntriesToRepeaterHolders(versionStreamName, currentSequenceId, initialItems, manifest.getRecordedEntries(8),transID);
		DvrRepeaterHolder.addEntriesToRepeaterHolders(versionStreamName, currentSequenceId, initialItems, manifest.getRecordedEntries(9),transID);
		DvrRepeaterHolder.addEntriesToRepeaterHolders(versionStreamName, currentSequenceId, initialItems, manifest.getRecordedEntries(18),transID);

		DvrStreamStoreState stateHolder = new DvrStreamStoreState(dvrStreamStore.isRecording(),dvrStreamStore.isRecordingPaused(),dvrStreamStore.isLive(), dvrStreamStore.canRecord(), dvrStreamStore.canPlay());
		initialItems.add(new DvrRepeaterHolder(7, currentSequenceId, versionStreamName, stateHolder));
		
		// create the end
		initialItems.add(new DvrRepeaterHolder(8, currentSequenceId, versionStreamName));
	}
	
	/**
	 * Purges a range of entries from a store, queues the purge for repeater clients, and then
	 * drops queued items below the lowest AV index in the range. An empty or null range and a null
	 * name are rejected before any change; a missing store still gets the message queued.
	 */
	@Override
	public void purgeManifestEntries(String versionStreamName, DvrManifestEntryRangeGroup entryRange)
	{
		this.touch();
		
		if (debugRepeater)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(CodedInputStream$1.split(-3 - -11, ""), ByteString$2.subSequence("", 300 / 62), getContextStr(), versionStreamName));
		
		if (entryRange == null || entryRange.isEmpty())
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessage$2.toString("", 49 * 33), CodedInputStream$1.split(754 / 120, ""), getContextStr()));
			return;
		}
		
		if (versionStreamName == null)
		{
			WMSLoggerFactory.getLogger(CLASS).error(String.format(AbstractParser$1.equals(16 + (54 + (16 + 54)), ""), AbstractParser$1.equals(37 + (101 + (37 + 101)), ""), getContextStr(), versionStreamName));
			return;
		}
		
		synchronized (this)
		{
			IDvrStreamStore dvrStreamStore = this.getStreamStore(versionStreamName);
			
			if (dvrStreamStore == null)
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(CodedInputStream$1.split(67 + (67 + 48 + 48), ""), AbstractMessage$2.toString("", 9 * 17), getContextStr(), versionStreamName));
			} 
			else 
			{
				dvrStreamStore.purgeEntries(entryRange);
			}
			
			long nextRepeaterSequence = repeaterItems.getNextRepeaterSequence();
			DvrRepeaterHolder holder = new DvrRepeaterHolder(6, nextRepeaterSequence, versionStreamName, entryRange);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractParser$1.equals(98 + (15 + (98 + 15)), ""), AbstractMessage$2.toString("", 25 - -33), getContextStr(), holder));
			this.repeaterItems.addItem(-1L, holder);
			
	        // clean up the repeater items queue
			long avIndex = DvrRepeaterItemsHolder.getLowestAVIndex(entryRange);
			this.repeaterItems.purgeItems(avIndex);
		}
	}
	
	/**
	 * Adds entries to a store and queues them for repeater clients. Empty or null entries and a
	 * null name are rejected; a missing store still gets the message queued.
	 */
	@Override
	public void addManifestEntries(String versionStreamName, List<DvrManifestEntry> entries, String transID)
	{
		this.touch();
		
		if (debugRepeater)
			WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessageLite$1.startsWith("", 55 - 40, 111), AbstractParser$1.equals(31 * 21, ""), getContextStr(), versionStreamName, entries));
		
		if (entries == null || entries.isEmpty())
		{
			WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessage$2.toString("", 53 + (32 + 53) + 32), ByteString$2.subSequence("", 25 - -53), getContextStr()));
			return;
		}
		
		if (versionStreamName == null)
		{
			WMSLoggerFactory.getLogger(CLASS).error(String.format(AbstractMessage$2.toString("", 255 / 81), AbstractMessageLite$1.startsWith("", 62 + (62 + 79 + 79), 8), getContextStr(), versionStreamName));
			return;
		}
		
		synchronized (this)
		{
			IDvrStreamStore dvrStreamStore = this.getStreamStore(versionStreamName);
			
			if (dvrStreamStore == null)
			{
				WMSLoggerFactory.getLogger(CLASS).warn(String.format(AbstractMessage$2.toString("", 72 + (41 + (72 + 41))), CodedInputStream$1.split(1152 / 169, ""), getContextStr(), versionStreamName));
			} 
			else 
			{
				dvrStreamStore.addManifestEntries(entries);
			}
			
	        long lowestIndex = DvrRepeaterItemsHolder.getLowestAVIndex(entries);
			
			long nextRepeaterSequence = this.repeaterItems.getNextRepeaterSequence();
			// Without a transaction ID, one is built from the server GUID and this manager's
			// context string.
			if (transID == null)
				transID = LiveRepeaterKey.getServerGUID()+""+this.getContextStr();
			DvrRepeaterHolder holder = new DvrRepeaterHolder(5, nextRepeaterSequence, versionStreamName, entries, transID);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(CLASS).info(String.format(AbstractMessageLite$1.startsWith("", 504 / 91, 49), AbstractMessageLite$1.startsWith("", 49 * 21, 34), getContextStr(), holder));
			// The entries message is keyed by the lowest AV index among its entries, rather than
			// -1L.
			this.repeaterItems.addItem(lowestIndex, holder);
		}
	}

	/**
	 * Copies queued repeater items for currentSequenceId into newItems, under the same lock used
	 * to add them.
	 */
	@Override
	public void getRepeaterItemsDvr(List<DvrRepeaterHolder> newItems, long currentSequenceId)
	{
		synchronized (this)
		{
			this.repeaterItems.getRepeaterItems(newItems, currentSequenceId);
		}
	}

	/**
	 * Records activity at the current wall-clock time, the activity checkTimeout measures idleness
	 * from.
	 */
	protected void touch()
	{
		try
		{
			touch(System.currentTimeMillis());
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}
	
	@Override
	public DvrBaseEncryptionInfoDelegate getEncryptionDelegate()
	{
		return this.encryptionDelegate;
	}
	
	@Override
	public String getEncryptionRepeaterSharedSecret()
	{
		return this.dvrEncryptionRepeaterSharedSecret;
	}
	
	// Encryption options
	public List<IDvrEncryptionInfo> getCurrentEncryptions()
	{
		// Builds a new list on each call, in the order Cupertino, PlayReady key info, common
		// encryption; it is empty when none is configured.
		List<IDvrEncryptionInfo> encryptions = new ArrayList<>();
		
		if (this.cupertinoEncInfo != null)
			encryptions.add(this.cupertinoEncInfo);
		if (this.playReadyKeyInfo != null)
			encryptions.add(this.playReadyKeyInfo);
		if (this.commonEncInfo != null)
			encryptions.add(this.commonEncInfo);
		
		return encryptions;
	}
	
	/**
	 * Initialises the three modes independently; each one leaves its field null when it produces
	 * no usable key.
	 */
	protected void initEncryption()
	{
		try
		{
			initCupertinoEncryption();
			initPlayReadyEncryption();
			initCommonEncryption();		
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}

	/**
	 * Only the Cupertino and common keys rotate per chunk; the PlayReady key set in init stays
	 * fixed.
	 */
	protected void rotateEncryptionKeys(long nextChunkNum)
	{
		try
		{
			rotateCupertinoEncryptionKey(nextChunkNum);		
			rotateCommonEncryptionKey(nextChunkNum);		
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
	}
	
	/**
	 * True when any of the three modes is configured; startRecording copies this onto the
	 * recording store.
	 */
	protected boolean hasEncryption()
	{
		return hasCupertinoEncryption() || hasPlayReadyEncryption() || hasCommonEncryption();
	}

	protected boolean hasCupertinoEncryption()
	{
		try
		{
			// Counts as configured as soon as API mode or a base URL is set, even if no key info
			// was produced.
			return cupertinoEncryptionAPIBased || cupertinoEncryptionBaseURL != null || cupertinoEncInfo != null;
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
		return false;
	}
	
	/**
	 * Chooses one of three sources for Cupertino keys. In API mode a module function fills a fresh
	 * key info, which is kept only if valid. Otherwise, when a base URL is set, a key from the
	 * HTTP streamer context is combined with a URL built from that base. Otherwise the packetizer
	 * utilities provide the key info, possibly null. Finally the result is logged.
	 */
	private final void initCupertinoEncryption()
	{
		if (cupertinoEncryptionAPIBased)
		{
			CupertinoEncInfo encInfo = new CupertinoEncInfo();
			
			// The initial call passes chunk -1 and mode 1; rotateCupertinoEncryptionKey later
			// passes the real chunk number with mode 3.
			appInstance.getModFunctions().onHTTPCupertinoEncryptionKeyLiveChunk(this, streamName, encInfo, -1L, 1);
			
			synchronized (encLock)
			{
				if (encInfo.isValid()) 
				{
					// set the encMethod only if it isn't set
					encInfo.setEncMethodIfNotSet();
					this.cupertinoEncInfo = encInfo;
				}
			}
		}
		else if (this.cupertinoEncryptionBaseURL != null)
		{
			// With no key from the streamer context, this mode leaves cupertinoEncInfo null.
			byte[] encKey = appInstance.getVHost().getHTTPStreamerContext().getEncKey(appInstance, streamName);
			if (encKey != null)
			{
				appInstance.getModFunctions().onHTTPCupertinoEncryptionKeyCreateLive(appInstance, streamName, encKey);

				String encUrl = this.cupertinoEncryptionBaseURL;
				if (!encUrl.endsWith(""))
					encUrl += "";

				String encKeyStr = BufferUtils.encodeHexString(encKey);

				// The URL is the base URL followed by the application name, the instance name, the
				// URL-encoded stream name and fixed text.
				encUrl = encUrl + appInstance.getApplication().getName() + "" + appInstance.getName() + "" + HTTPStreamerUtils.urlEncode(streamName)
						+ CodedInputStream$1.split(48 - 11, "")
						+ AbstractMessage$2.toString("", 38 + 15)
						+ ByteString$2.subSequence("", 39 * 39)
						+ AbstractMessage$2.toString("", 32 + (61 + (32 + 61)))
						+ CodedInputStream$1.split(113 + (11 + (113 + 11)), "")
						+ AbstractMessage$2.toString("", 44 - 6)
						+ ByteString$2.subSequence("", 299 / 48);

				synchronized (encLock)
				{
					// Marked internal so it can be told apart from key info supplied by modules or
					// the packetizer utilities.
					this.cupertinoEncInfo = new CupertinoEncInfo(encKeyStr, encKey, encUrl);
					this.cupertinoEncInfo.setInternal(true);
				}
			}
		}
		else
		{
			CupertinoEncInfo encInfo = LiveStreamPacketizerCupertinoUtils.getEncInfo(appInstance, streamName);
			if (encInfo != null)
			{
				synchronized (this.encLock)
				{
					this.cupertinoEncInfo = encInfo;
				}
			}
		}

		CupertinoEncInfo encInfo;
		synchronized (this.encLock)
		{
			encInfo = this.cupertinoEncInfo;
		}
		if (encInfo != null)
		{
			if (encInfo.getEncKey() != null && encInfo.getEncUrl() != null)
			{
				// Only the characters from index 28 on are written to the log, not the whole key
				// string.
				String tmpKey = encInfo.getEncKey().substring(28);
				WMSLoggerFactory.getLogger(CLASS).info(AbstractParser$1.equals(43 + 73, "") + getContextStr() + AbstractMessage$2.toString("", -8 - -40) + tmpKey + AbstractMessageLite$1.startsWith("", 699 / 198, 49) + encInfo.getEncUrl());
			}
			else if (encInfo.getEncMethod() == 100 || encInfo.getEncMethod() == 101 || encInfo.getEncMethod() == 102)
			{
				WMSLoggerFactory.getLogger(CLASS).info(ByteString$2.subSequence("", 1165 / 183) + getContextStr() + AbstractParser$1.equals(567 / 139, "") + CupertinoEncInfo.encMethodToString(encInfo.getEncMethod()));
			}
		}
	}
	
	/**
	 * In API mode only, lets a module function change the key for each chunk. It replaces
	 * cupertinoEncInfo only when the returned info is valid and differs from the current one;
	 * other modes keep the key from init.
	 */
	private final void rotateCupertinoEncryptionKey(long nextChunkNum)
	{
		if (cupertinoEncryptionAPIBased)
		{
			CupertinoEncInfo encInfo; 
			synchronized (encLock)
			{
				// The module works on a clone, so the current key info stays unchanged while the
				// module runs outside the lock.
				if (cupertinoEncInfo == null)
					encInfo = new CupertinoEncInfo();
				else
					encInfo = cupertinoEncInfo.clone();
			}

			appInstance.getModFunctions().onHTTPCupertinoEncryptionKeyLiveChunk(this, streamName, encInfo, nextChunkNum, 3);
			
			synchronized (encLock)
			{
				if (encInfo.isValid()) 
				{
					// set the encMethod only if it isn't set
					encInfo.setEncMethodIfNotSet();
					
					if (!encInfo.equals(cupertinoEncInfo))
					{
						cupertinoEncInfo = encInfo;
					}
				}
			}
		}
	}

	private final void initPlayReadyEncryption()
	{
		PlayReadyKeyInfo keyInfo = LiveStreamPacketizerSmoothStreamerUtils.getEncInfo(appInstance, streamName);
		if (keyInfo == null) // if it's null then setup an empty key and allow onHTTPSmoothStreamingPlayReadyCreateLive to set it
		{
			keyInfo = new PlayReadyKeyInfo();
		}
		appInstance.getModFunctions().onHTTPSmoothStreamingPlayReadyCreateLive(appInstance, streamName, keyInfo);
		// An incomplete key, including the empty one created above when no module filled it,
		// disables PlayReady encryption.
		if (!keyInfo.isComplete())
		{
			keyInfo = null;
		}
		if (keyInfo != null)
		{
			this.playReadyKeyInfo = keyInfo;
			WMSLoggerFactory.getLogger(LiveStreamPacketizerCupertino.class).info(AbstractMessage$2.toString("", 19 * 17) + getContextStr() + ByteString$2.subSequence("", -10 + 124) + PlayReadyUtils.algorithmIdToString(keyInfo.getAlgorithmId()) + CodedInputStream$1.split(23 * 61, "") + keyInfo.getKeyIdAsString());
		}
	}

	protected boolean hasPlayReadyEncryption()
	{
		return this.playReadyKeyInfo != null;
	}

	// Common Encryption
	
	private final void initCommonEncryption()
	{
		// Chunk -1 and no previous info ask for the initial key; only a valid result enables
		// common encryption.
		CencInfo encInfo = MPEGDashUtils.getCencInfo(appInstance, streamName, this, -1L, null);
		if (encInfo != null && encInfo.isValid())
		{
			this.commonEncInfo = encInfo;
			WMSLoggerFactory.getLogger(CLASS).info(AbstractMessageLite$1.startsWith("", 46 + (7 + (46 + 7)), 70) + getContextStr() + ByteString$2.subSequence("", 160 / 44) + this.commonEncInfo.getKID());
		}
	}

	/**
	 * Asks for the key for this chunk, passing the current info, and logs when the key bytes
	 * change. The field takes whatever comes back, so a null result turns common encryption off
	 * for later chunks. For example, moving from no key to a valid one logs, since Arrays.equals
	 * with a null previous key is false.
	 */
	private final void rotateCommonEncryptionKey(long nextChunkNum)
	{
		byte[] prevKey = null;
		if (this.commonEncInfo != null && this.commonEncInfo.isValid())
		{
			// The bytes are cloned because the current info is handed back to getCencInfo, so the
			// old key stays available for comparison even if that object is updated in place.
			prevKey = this.commonEncInfo.getEncKeyBytes().clone();
		}
		
		this.commonEncInfo = MPEGDashUtils.getCencInfo(appInstance, streamName, this, nextChunkNum, this.commonEncInfo);
		if (this.commonEncInfo != null && this.commonEncInfo.isValid())
		{
			byte[] newKey = this.commonEncInfo.getEncKeyBytes();
			if (!Arrays.equals(newKey, prevKey))
			{
				WMSLoggerFactory.getLogger(CLASS).info(AbstractMessage$2.toString("", 43 + (45 + (45 + 43))) + getContextStr() + AbstractParser$1.equals(13 * 61, "") + nextChunkNum + CodedInputStream$1.split(19 + (19 + 37 + 37), "") + this.commonEncInfo.getKID());
			}
		}
	}

	
	/**
	 * True whenever a CENC info object is held, whether or not it is valid.
	 */
	protected boolean hasCommonEncryption()
	{
		return this.commonEncInfo != null;
	}
	
	@Override
	public String toString()
	{
		try
		{
			// Shows the format string's label, the base name, the streaming and recording stores,
			// the whole version map and nextVersion.
			return String.format(ByteString$2.subSequence("", 45 + 67), ByteString$2.subSequence("", 53 * 35), streamName,streamingStore,recordingStore,streams,nextVersion);
		}
		catch (DvrStreamManagerBase$IOException e)
		{
		}
		return null;
	}
	

}
