/*
 * Manages the DVR stream stores of one live stream: numbered versions kept in a map ordered by
 * version, one store that receives recorded data, and one default store for playback. init merges
 * the application, packetizer and store properties, then sets up encryption and checks or creates
 * the storage, in that order. The recording calls change store state under the object monitor and
 * notify recording listeners only after releasing it. storeChunks and storeOnMetadata start
 * recording on demand. Store creation and removal, and the repeater callbacks for manifests,
 * entries, purges and state, each append DvrRepeaterHolder items to a shared holder, which
 * repeater clients read back by sequence number under the lock field.
 */
package com.lanteza.wms.dvr;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.JSON;
import com.lanteza.util.StringUtils;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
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
import com.lanteza.wms.httpstreamer.cupertinostreaming.livestreampacketizer.LiveStreamPacketizerCupertino;
import com.lanteza.wms.httpstreamer.cupertinostreaming.util.CupertinoEncInfo;
import com.lanteza.wms.httpstreamer.cupertinostreaming.util.LiveStreamPacketizerCupertinoUtils;
import com.lanteza.wms.httpstreamer.dvrrepeater.DvrRepeaterHolder;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Level;

/**
 * The base implementation for Dvr based streaming support. This class handles the Dvr control messages, manages the
 * versioned stream stores of a stream and their manifests, and keeps the repeater items in sync with them.
 */
public abstract class DvrStreamManagerBase extends LiveStreamPacketizerBase implements IDvrStreamManager
{
	private static final Class<DvrStreamManagerBase> logClass = DvrStreamManagerBase.class;

	/**
	 * Gates info logging on method entry. initProperties re-reads it from the properties with a
	 * default of false, so a value set before init does not survive init.
	 */
	protected boolean debugMethods = false;
	protected boolean debugRepeater = false;
	/**
	 * Static, so one setting applies to every manager instance in the process. It gates the
	 * logging in the store notification methods, and the flag below gates the logging in the
	 * recording notification methods.
	 */
	protected static boolean debugStoreNotifications = false;
	protected static boolean debugRecordingNotifications = false;

	/**
	 * Assigned only through setRecordingStreamStore, which ignores the call when this instance is
	 * not a recorder. It is cleared by stopRecording and by removeStreamStore when the removed
	 * store has the same stream name.
	 */
	protected IDvrStreamStore recordingStore = null;
	/**
	 * Set by startRecording to the store it records into, and by initialManifest when no default
	 * exists yet. stopRecording leaves it in place, so playback of the finished recording keeps
	 * its store.
	 */
	protected IDvrStreamStore streamingStore = null;
	/**
	 * Keys are the version numbers parsed from versioned stream names. Because the map is sorted,
	 * lastKey gives the highest version, which getHighestVersion and buildVersionedStreamName use
	 * to pick the next version. Most reads and writes happen under the object monitor.
	 */
	protected TreeMap<Integer, IDvrStreamStore> streams = new TreeMap<Integer, IDvrStreamStore>();

	/**
	 * Listener lists are guarded by their own monitors. The notify methods iterate over copies, so
	 * a listener may add or remove listeners during a callback without disturbing the loop.
	 */
	protected List<IDvrStoreListener> dvrStoreListeners = new ArrayList<IDvrStoreListener>();
	protected List<IDvrRecordingListener> dvrRecordingListeners = new ArrayList<IDvrRecordingListener>();

	/**
	 * Starting values only. init replaces the storage directory and archive strategy, and
	 * initProperties replaces every class-name field with a property value whose default is the
	 * empty string.
	 */
	protected String dvrStorageDirectory = JSON.indexOf("", 23 * 19);
	protected String archiveStrategy = Base64.split(11 * 9, "");
	/**
	 * Taken from the DVR application context during init, then possibly overridden by a property.
	 * getDvrStorageWindowSeconds returns it, and initialManifest passes it to repeaters.
	 */
	protected int dvrWindowSeconds = 0;
	/**
	 * initProperties raises any configured value below 3 back to 3, so getMinimumAvailableChunks
	 * never returns less than 3 after init.
	 */
	protected int dvrMinimumAvailableChunks = 3; // Set default to 3
	protected String chunkReaderClass = Base64.split(34 + (0 - 50), "");
	protected String chunkWriterClass = JSON.indexOf("", 19 * 19);
	protected String dvrFileSystemClass = Base64.split(23 * 41, "");
	protected String manifestPersisterClass = JSON.indexOf("", 51 + (0 - 17));
	protected String manifestWriterClass = Base64.split(62 + 19, "");
	protected String manifestReaderClass = JSON.indexOf("", 17 * 43);
	protected String chunkMemoryCacheClass = Base64.split(15 + 104, "");
	protected String dvrRecordingsLoaderClass = JSON.indexOf("", 77 + (0 - 6));

	/**
	 * Consulted by startRecording to choose an existing store to record into. removeStoresOnRecord
	 * uses it to decide which other stores to delete once recording has started.
	 */
	protected IDvrStreamVersionHandler streamVersionHandler = new DefaultDvrStreamVersionHandler();

	protected int nextVersion = 0;
	/**
	 * Serializes the repeater callbacks and every access to repeaterItemsHolder. The map of stores
	 * uses the object monitor instead, so code holding this lock may still block on the monitor
	 * inside getStreamStore.
	 */
	protected Object lock = new Object();

	/**
	 * The manager for the list of DvrRepeaterHolder instances associated with this Dvr Based stream.
	 */
	private DvrRepeaterItemsHolder repeaterItemsHolder = new DvrRepeaterItemsHolder();

	/**
	 * true when the application instance has a DVR recorder list configured, so this stream can be recorded.
	 */
	protected boolean isRecorder;

	/**
	 * The DvrStoreItem is the configuration of the DvrStore that will be used to persist chunks and metadata for this
	 * recorded stream.
	 */
	protected DvrStoreItem dvrStoreItem;

	/**
	 * The LiveStreamPacketizerItem is the configuration for how the packetizer contained by this item is configured.
	 */
	protected LiveStreamPacketizerItem packItem;

	/**
	 * The name of the DvrStoreItem used to store chunks and metadata.
	 */
	protected String storeItemName;

	/**
	 * <b>true</b> - the DVR file system for this stream exists or could be created.
	 * <p>
	 * <b>false</b> - there is no store item or the file system is not available.
	 */
	protected boolean hasStorage;

	/**
	 * Passed to DvrManifestReader in loadArchivedStore. It can be switched off through the
	 * properties.
	 */
	private boolean verifyArtifactExistenceOnLoad = true;

	/**
	 * Guards reads and replacements of cupertinoEncInfo. The mod-function callbacks run outside
	 * it.
	 */
	protected Object encLock = new Object();
	/**
	 * Incremented just before each chunk is stored and passed to key rotation, so the first stored
	 * chunk uses id 1.
	 */
	protected int nextChunkId = 0;
	protected String dvrEncryptionRepeaterSharedSecret = null;
	protected CupertinoEncInfo cupertinoEncInfo = null;
	protected String cupertinoEncryptionBaseURL = null;
	protected boolean cupertinoEncryptionAPIBased = false;

	/**
	 * Left null unless initPlayReadyEncryption obtains key information that reports itself
	 * complete. hasPlayReadyEncryption depends only on this field.
	 */
	protected PlayReadyKeyInfo playReadyKeyInfo = null;

	/**
	 * Delegate that controls the encryption information persisted with the media data.
	 */
	private DvrBaseEncryptionInfoDelegate encryptionDelegate = new DvrBaseEncryptionInfoDelegate();

	public DvrStreamManagerBase()
	{
		// Runs the base packetizer constructor first so that its defaults exist before the two
		// timeouts below overwrite them.
		super();

		// 300000 ms is five minutes without a stream update, and 60000 ms is one minute to receive
		// the first update. checkTimeout compares elapsed time against both values.
		streamTimeout = 300000;
		streamStartupTimeout = 60000;
	}

	/**
	 * Configures this instance from the DVR properties, the DVR application context, the store item and the packetizer
	 * configuration, then initializes encryption and storage.
	 * 
	 * @param name
	 *        The name used to reference this specific packetizer instance
	 * @param packetizerName
	 *        named used to reference the pre-configured packetizer instance
	 * @param appInstance
	 *        the application instance this packetizer belongs to
	 * @param packItem
	 *        Encapsulates the configuration information for this class
	 */
	@Override
	public void init(String name, String packetizerName, IApplicationInstance appInstance, LiveStreamPacketizerItem packItem)
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 38 + (0 - 32)), Base64.split(15 * 25, ""), getContextStr(), name, packetizerName, appInstance, packItem));

		// The application DVR properties are merged before super.init so the base packetizer
		// already sees them. initProperties merges them again last, so they also override the
		// packetizer and store item properties.
		properties.putAll(appInstance.getDvrProperties());

		super.init(name, packetizerName, appInstance, packItem);
		IVHost vhost = appInstance.getVHost();
		DvrApplicationContext dvrAppContext = appInstance.getDvrApplicationContext();
		// Holds the virtual host and application values that SystemUtils uses to expand variables
		// in the configured storage directory.
		Map<String, String> vars = buildEnvironmentMap();
		String dvrStorageDir = dvrAppContext.getStorageDir();
		// A property, when present, replaces the directory from the DVR application context.
		// Variables are expanded afterwards, so a property value may contain them too.
		dvrStorageDir = properties.getPropertyStr(JSON.indexOf("", 7 + 95), dvrStorageDir);
		dvrStorageDir = SystemUtils.expandEnvironmentVariables(dvrStorageDir, vars);
		this.dvrStorageDirectory = dvrStorageDir;
		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(88 + 20, ""), Base64.split(819 / 219, ""), getContextStr(), dvrStorageDir));

		// When the store name is empty, dvrStoreItem stays null and initStorage then reports that
		// no storage is available.
		this.storeItemName = dvrAppContext.getStoreName();

		// Look up the store item when a store name is configured.
		if (!StringUtils.isEmpty(this.storeItemName))
		{
			DvrStoreList storeList = vhost.getDvrStoreList();
			if (this.storeItemName != null)
			{
				// A name that the virtual host's store list does not know leaves dvrStoreItem
				// null, with the same effect as having no store name, plus a warning.
				this.dvrStoreItem = storeList.getDvrStoreDef(this.storeItemName);
				if (this.dvrStoreItem == null)
					WMSLoggerFactory.getLogger(logClass).warn(String.format(Base64.split(120 + 102, ""), JSON.indexOf("", 16 - -43), getContextStr(), this.storeItemName));
			}
		}

		// Recording is allowed only when the application instance has a non-empty DVR recorder
		// list. Every recording control method checks this flag first.
		this.isRecorder = !StringUtils.isEmpty(appInstance.getDvrRecorderList());

		this.archiveStrategy = dvrAppContext.getArchiveStrategy();
		// Each setting follows the same rule: the application context supplies the default and a
		// property of the same purpose overrides it.
		this.archiveStrategy = properties.getPropertyStr(Base64.split(63 * 27, ""), this.archiveStrategy);
		this.dvrWindowSeconds = dvrAppContext.getWindowDuration();
		this.dvrWindowSeconds = properties.getPropertyInt(Base64.split(56 - -17, ""), this.dvrWindowSeconds);
		// This replaces the packItem field with the virtual host's definition for packetizerName.
		// The packItem argument itself is handed only to super.init.
		this.packItem = vhost.getLiveStreamPacketizerList().getLiveStreamPacketizerDef(packetizerName);

		// The order matters. initProperties merges the properties of packItem and dvrStoreItem, so
		// both must be resolved first. initEncryption reads the encryption settings loaded by
		// initProperties, and initStorage needs the file system class name it reads.
		initProperties();
		initEncryption();

		// Checks whether the storage for this stream exists and creates it when recording.
		initStorage();

		// The holder receives the context string for its log messages and the repeater debug flag
		// read by initProperties.
		if (repeaterItemsHolder != null)
		{
			repeaterItemsHolder.setLoggingContext(getContextStr());
			repeaterItemsHolder.setDebug(debugRepeater);
		}

	}

	/**
	 * Sets hasStorage in one of three ways. Without a store item it stays false. A recorder uses
	 * an existing file system or creates a new one. A non-recorder only checks that the file
	 * system exists.
	 */
	protected void initStorage()
	{
		this.hasStorage = false;
		if (this.dvrStoreItem == null)
		{
			hasStorage = false;

		}
		else
		{
			String contextStr = this.appInstance.getContextStr();
			// The factory builds the file system from the class name read in initProperties,
			// rooted at the expanded storage directory.
			IDvrFileSystem fileSys = DvrFileSystemFactory.createInstance(this.appInstance, this.dvrFileSystemClass, this.dvrStorageDirectory, contextStr);
			if (this.isRecorder)
			{
				/**
				 * Create the file system if it does not exist yet.
				 */
				synchronized (this.appInstance)
				{
					boolean exists = fileSys.doesFileSystemExist();
					if (exists)
					{
						hasStorage = true;

					}
					else
					{
						// A failed creation leaves hasStorage false. loadArchivedStore then
						// refuses to load anything for this stream.
						this.hasStorage = fileSys.createFileSystem();
						if (!hasStorage)
						{
							WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 410 / 86), Base64.split(31 * 9, ""), getContextStr(), fileSys.getBasePath()));
						}
					}
				}
			}
			else
			{
				// A non-recorder never creates storage. It can only read a file system that a
				// recorder has already created.
				this.hasStorage = fileSys.doesFileSystemExist();
				if (!hasStorage)
				{
					WMSLoggerFactory.getLogger(logClass).log(this.isRecorder ? Level.ERROR : Level.WARN, String.format(Base64.split(55 + 77, ""), JSON.indexOf("", 35 * 33), getContextStr(), fileSys.getBasePath(), this.dvrStoreItem.getName()));
				}
			}
		}

		// Logged on every call, so the log always shows the store name, the recorder flag and the
		// storage outcome for each stream.
		WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(36 - 4, ""), JSON.indexOf("", -53 - -15), getContextStr(), this.storeItemName, this.isRecorder, this.hasStorage));
	}

	/**
	 * Merges the packetizer, store item and application DVR properties and reads the settings of this instance from them.
	 */
	protected void initProperties()
	{
		WMSLogger logger = WMSLoggerFactory.getLogger(logClass);

		// Properties are merged in this order: packetizer definition, then store item, then
		// application DVR properties. A later putAll overwrites equal keys, so the application DVR
		// properties win.
		if (this.packItem != null)
		{
			properties.putAll(this.packItem.getProperties());
		}

		if (this.dvrStoreItem != null)
		{
			properties.putAll(this.dvrStoreItem.getProperties());
		}

		properties.putAll(this.appInstance.getDvrProperties());

		logger.info(String.format(Base64.split(11 * 3, ""), JSON.indexOf("", 60 + 14), getContextStr(), properties));

		// Minimum is 3 available chunks.
		this.dvrMinimumAvailableChunks = properties.getPropertyInt(Base64.split(826 / 173, ""), 3);
		if (this.dvrMinimumAvailableChunks < 3)
		{

			logger.warn(String.format(JSON.indexOf("", 175 / 56), Base64.split(45 * 33, ""), getContextStr(), this.dvrMinimumAvailableChunks, 3));
			this.dvrMinimumAvailableChunks = 3;

		}

		String delegateClass = properties.getPropertyStr(Base64.split(-64 + (0 - 49), ""), "");
		// With no delegate class configured, the default DvrBaseEncryptionInfoDelegate created
		// with the field is kept.
		if (!StringUtils.isEmpty(delegateClass))
		{
			this.encryptionDelegate = DvrEncryptionInfoDelegateFactory.createInstance(delegateClass);
		}

		// The current field values serve as defaults, so unconfigured settings stay null or false.
		// A second call to initProperties keeps values from the first call unless a property
		// replaces them.
		this.dvrEncryptionRepeaterSharedSecret = properties.getPropertyStr(JSON.indexOf("", 879 / 143), this.dvrEncryptionRepeaterSharedSecret);
		this.cupertinoEncryptionBaseURL = properties.getPropertyStr(Base64.split(97 - 47, ""), this.cupertinoEncryptionBaseURL);
		this.cupertinoEncryptionAPIBased = properties.getPropertyBoolean(Base64.split(-48 - -52, ""), this.cupertinoEncryptionAPIBased);

		// The application instance properties are read last for the two Cupertino settings, so
		// they override anything found in the merged DVR properties.
		if (appInstance != null && appInstance.getProperties() != null)
		{
			this.cupertinoEncryptionBaseURL = appInstance.getProperties().getPropertyStr(JSON.indexOf("", 39 * 9), this.cupertinoEncryptionBaseURL);
			this.cupertinoEncryptionAPIBased = appInstance.getProperties().getPropertyBoolean(Base64.split(1429 / 220, ""), this.cupertinoEncryptionAPIBased);
		}

		// Each class-name setting defaults to the empty string, not to the field's starting value.
		// The factories that consume these names receive an empty string when nothing is
		// configured.
		this.chunkReaderClass = properties.getPropertyStr(JSON.indexOf("", 55 - -45), "");
		this.chunkWriterClass = properties.getPropertyStr(JSON.indexOf("", 1261 / 233), "");

		this.dvrFileSystemClass = properties.getPropertyStr(JSON.indexOf("", 973 / 185), "");
		this.manifestPersisterClass = properties.getPropertyStr(Base64.split(791 / 120, ""), "");
		this.manifestWriterClass = properties.getPropertyStr(JSON.indexOf("", 53 * 37), "");
		this.manifestReaderClass = properties.getPropertyStr(JSON.indexOf("", 67 + (0 - 50)), "");

		this.chunkMemoryCacheClass = properties.getPropertyStr(Base64.split(871 / 252, ""), "");

		this.dvrRecordingsLoaderClass = properties.getPropertyStr(Base64.split(91 - -36, ""), "");

		this.verifyArtifactExistenceOnLoad = properties.getPropertyBoolean(Base64.split(887 / 172, ""),
				verifyArtifactExistenceOnLoad);

		// debugMethods falls back to false, while debugRepeater falls back to its current value.
		this.debugMethods = (properties.getPropertyBoolean(JSON.indexOf("", 505 / 91), false));
		this.debugRepeater = (properties.getPropertyBoolean(JSON.indexOf("", 88 + 62), debugRepeater));
	}

	private final Map<String, String> buildEnvironmentMap()
	{
		// Builds a new map on each call with four entries: the virtual host name and home path,
		// the application name and the instance name. The keys are the variable names that
		// SystemUtils.expandEnvironmentVariables replaces.
		IVHost vhost = appInstance.getVHost();

		Map<String, String> vars = new HashMap<String, String>();
		vars.put(Base64.split(7 * 9, ""), vhost.getName());
		vars.put(Base64.split(47 * 57, ""), vhost.getHomePath());
		vars.put(JSON.indexOf("", 53 - -64), appInstance.getApplication().getName());
		vars.put(Base64.split(82 - 36, ""), appInstance.getName());

		return vars;
	}

	/**
	 * Returns the unversioned stream name inherited from the packetizer. Versioned store names are
	 * derived from it in buildVersionedStreamName.
	 */
	@Override
	public String getStreamBaseName()
	{
		return streamName;
	}

	@Override
	public String getPacketizerName()
	{
		return packetizerName;
	}

	@Override
	public IDvrStreamStore getRecordingStreamStore()
	{
		return recordingStore;
	}

	/**
	 * On a non-recorder every call, including one that passes null, only logs a warning.
	 * recordingStore then stays null for the lifetime of the instance.
	 */
	@Override
	public void setRecordingStreamStore(IDvrStreamStore streamStore)
	{
		if (this.isRecorder)
			this.recordingStore = streamStore;
		else
			WMSLoggerFactory.getLogger(logClass).warn(String.format(Base64.split(7 - (0 - 39), ""), JSON.indexOf("", 104 + 115), getContextStr()));

	}

	/**
	 * Sets the <code>DvrStreamStore</code> that is used by default for playback.
	 * 
	 * @param streamStore
	 *        the default streaming store, or null to clear it
	 */
	@Override
	public void setDefaultStreamingStore(IDvrStreamStore streamStore)
	{
		// A null argument clears the default playback store. removeStreamStore uses this when the
		// removed store is the default.
		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 8 - -24), JSON.indexOf("", 25 - -15), getContextStr(), streamStore));

		this.streamingStore = streamStore;
	}

	@Override
	public IDvrStreamStore getDefaultStreamingStore()
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 33 * 59), JSON.indexOf("", 702 / 179), getContextStr(), this.streamingStore));

		return this.streamingStore;
	}

	/**
	 * Registers a store under the version parsed from its stream name. Stores whose version parses
	 * as negative are refused with a warning. When the version is already present, the first
	 * registered store is kept and the new one is dropped with a warning. For example, a second
	 * store whose name parses to version 3 does not replace the first.
	 */
	protected void addStreamStore(IDvrStreamStore streamStore)
	{
		if (streamStore == null)
		{
			return;
		}
		String versionedStreamName = streamStore.getStreamName();
		int version = DvrStreamManagerUtils.parseVersionedStreamForVersion(versionedStreamName);

		if (version < 0)
		{
			WMSLoggerFactory.getLogger(logClass).warn(
					String.format(Base64.split(1087 / 179, ""), JSON.indexOf("", 11 + 56), getContextStr(), version, versionedStreamName));
			return;
		}

		if (streams.containsKey(version))
		{
			WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 1646 / 249), Base64.split(55 * 35, ""), getContextStr(), versionedStreamName));
			return;
		}

		synchronized (streams)
		{
			streams.put(version, streamStore);
		}

	}

	/**
	 * Resolves the store by name under the lock field and delegates to the store overload. A null
	 * name logs an error, and an unknown name logs a warning. Neither case queues a repeater item.
	 */
	@Override
	public void removeStreamStore(String streamName)
	{
		touch();

		if (debugRepeater)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(147 / 39, ""), Base64.split(57 * 29, ""), getContextStr(), streamName));

		if (streamName == null)
		{
			WMSLoggerFactory.getLogger(logClass).error(String.format(JSON.indexOf("", 303 / 50), Base64.split(1229 / 183, ""), getContextStr(), streamName));
			return;
		}

		synchronized (lock)
		{
			IDvrStreamStore streamStore = getStreamStore(streamName);
			if (streamStore == null)
			{
				WMSLoggerFactory.getLogger(logClass).warn(
						String.format(JSON.indexOf("", 55 - -32), JSON.indexOf("", 47 * 31), getContextStr(), streamName));
			}
			else
			{
				removeStreamStore(streamStore);
			}
		}
	}

	/**
	 * Removes the map entry for the store's version. It clears the recording and default playback
	 * references whose stream names match, then queues a DvrRepeaterHolder for the name so
	 * repeaters learn of the change. A null store returns right after the log call.
	 */
	protected void removeStreamStore(IDvrStreamStore streamStore)
	{
		WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split((0 - 59) - 57, ""), JSON.indexOf("", 28 - 14), getContextStr(), streamStore));

		if (streamStore == null)
		{
			return;
		}

		String streamName = streamStore.getStreamName();
		int version = DvrStreamManagerUtils.parseVersionedStreamForVersion(streamName);

		synchronized (DvrStreamManagerBase.this)
		{
			if (streams.containsKey(version))
				streams.remove(version);
			else
				WMSLoggerFactory.getLogger(logClass).warn(
						String.format(Base64.split(30 + 47, ""), Base64.split((0 - 40) - 1, ""), getContextStr(), streamName));

			if (this.getRecordingStreamStore() != null && streamName.equals(this.getRecordingStreamStore().getStreamName()))
			{
				this.setRecordingStreamStore(null);
			}

			if (this.getDefaultStreamingStore() != null && streamName.equals(this.getDefaultStreamingStore().getStreamName()))
			{
				this.setDefaultStreamingStore(null);
			}
		}
		// The repeater item is created after leaving the object monitor. Only the map and
		// reference updates run under it.
		long repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();
		DvrRepeaterHolder item = new DvrRepeaterHolder(10, repeaterAutoId, streamName);
		if (debugRepeater)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(9 * 35, ""), JSON.indexOf("", 5 * 5), getContextStr(), item));

		repeaterItemsHolder.addItem(-1, item);
	}

	/**
	 * Returns a new list on each call, in ascending version order. Callers such as startRecording
	 * may remove elements from it without touching the map.
	 */
	@Override
	public synchronized List<IDvrStreamStore> getStreamStores()
	{
		List<IDvrStreamStore> results = new ArrayList<IDvrStreamStore>(streams.values());
		return results;
	}

	/**
	 * Returns the store with the largest version key, or null when no store is registered.
	 */
	@Override
	public synchronized IDvrStreamStore getHighestVersionedStore()
	{
		if (streams == null || streams.isEmpty())
		{
			return null;
		}
		IDvrStreamStore streamStore = streams.get(streams.lastKey());
		return streamStore;
	}

	/**
	 * Returns -1 when the map is empty, so buildVersionedStreamName gives the first store version
	 * 0. For keys 0, 1 and 4 it returns 4, and the next store gets version 5.
	 */
	public synchronized int getHighestVersion()
	{
		if (streams == null || streams.isEmpty())
		{
			return -1;
		}
		int version = streams.lastKey();
		return version;
	}

	/**
	 * Only the version parsed from the name is used for the lookup. Two names that parse to the
	 * same version resolve to the same store. Each call also refreshes the timeout clock through
	 * touch.
	 */
	@Override
	public IDvrStreamStore getStreamStore(String streamName)
	{
		if (streamName == null)
		{
			return null;
		}

		synchronized (DvrStreamManagerBase.this)
		{

			this.touch();

			if (streams == null)
			{
				return null;
			}

			int version = DvrStreamManagerUtils.parseVersionedStreamForVersion(streamName);
			IDvrStreamStore streamStore = streams.get(version);

			return streamStore;
		}
	}

	/**
	 * Returns null, without notifying anyone, when this is not a recorder, when recording is
	 * already active, when no store can be found or created, or when the store refuses to start.
	 * Otherwise the chosen store becomes both the recording and the default playback store.
	 */
	@Override
	public IDvrStreamStore startRecording()
	{

		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(431 / 64, ""), Base64.split(33 * 63, ""), getContextStr(), this));

		IDvrStreamStore streamStore;
		if (!this.isRecorder)
		{
			WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 723 / 160), JSON.indexOf("", 647 / 185), getContextStr()));
			return null;
		}

		// This check runs before the object monitor is taken. The store's own startRecording
		// result is the final guard against starting twice.
		if (this.isRecording())
		{
			WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 21 * 45), JSON.indexOf("", 5 * 9), getContextStr()));
			return null;
		}

		synchronized (DvrStreamManagerBase.this)
		{
			// Reuse the current recording store, or an existing store chosen by the version handler.
			streamStore = getRecordingStreamStore();

			if (streamStore == null)
			{
				IDvrStreamVersionHandler versionHandler = getStreamVersionHandler();
				// The handler may return an existing store, so that recording continues in it
				// instead of opening a new version.
				streamStore = versionHandler.determineExistingStoreForRecording(this, streamName);

			}

			if (streamStore == null)
			{

				/**
				 * No existing store: create one for the next version, determined here inside the lock.
				 */
				String versionedStreamName = buildVersionedStreamName();
				// createStreamStore also registers the new store in the map and queues its initial
				// repeater items.
				streamStore = createStreamStore(versionedStreamName);

				if (streamStore == null)
				{
					WMSLoggerFactory.getLogger(logClass).warn(
							String.format(JSON.indexOf("", 11 + 42), Base64.split(37 + 67, ""), getContextStr(), versionedStreamName));
					return null;
				}

			}

			if (!streamStore.startRecording())
			{
				WMSLoggerFactory.getLogger(logClass).warn(
						String.format(JSON.indexOf("", 63 * 33), JSON.indexOf("", 126 + 87), getContextStr(), streamStore.getStreamName()));
				return null;
			}

			// Both references are set only after the store has accepted startRecording, so a
			// refused start leaves the earlier references untouched.
			setRecordingStreamStore(streamStore);
			setDefaultStreamingStore(streamStore);
			streamStore.setHasEncryption(hasEncryption());

			if (streamVersionHandler != null)
			{
				// Example: with versions 0, 1 and 2, recording into version 2 passes stores 0 and
				// 1 to the version handler for a possible deletion.
				List<IDvrStreamStore> streamStores = getStreamStores();
				streamStores.remove(streamStore);

				removeStoresOnRecord(streamStores);
			}

		}

		// Listeners are notified after the monitor is released, so a listener that calls back into
		// this manager does not run while the monitor is held.
		notifyRecordingStarted(streamStore);

		return streamStore;
	}

	/**
	 * Each store that the version handler marks goes through deleteArchivedStore. That removes it
	 * from memory, renames its folder and deletes the folder on a pool thread.
	 */
	protected void removeStoresOnRecord(List<IDvrStreamStore> streamStores)
	{
		if (streamVersionHandler == null)
		{
			return;
		}

		for (IDvrStreamStore streamStore : streamStores)
		{
			String streamName = streamStore.getStreamName();
			boolean shouldDelete = streamVersionHandler.shouldDeleteArchivedStream(this, streamStore);
			if (shouldDelete)
			{
				deleteArchivedStore(streamName);
			}
		}
	}

	/**
	 * Combines the base stream name with the highest registered version plus one. startRecording
	 * calls this inside the object monitor, so two concurrent starts cannot choose the same
	 * version.
	 */
	private final String buildVersionedStreamName()
	{
		int highestVersion = getHighestVersion();
		String versionedStreamName = String.format(JSON.indexOf("", 379 / 110), streamName, highestVersion + 1);
		return versionedStreamName;
	}

	/**
	 * Returns null when this is not a recorder, when there is no recording store, when it is not
	 * recording, or when the store refuses to stop. On success only the recording reference is
	 * cleared and listeners are told after the monitor is released.
	 */
	@Override
	public IDvrStreamStore stopRecording()
	{

		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 47 * 39), Base64.split(21 * 43, ""), getContextStr(), this));

		if (!this.isRecorder)
		{
			WMSLoggerFactory.getLogger(logClass).warn(String.format(Base64.split(46 + 123, ""), Base64.split(47 * 51, ""), getContextStr()));
			return null;
		}

		IDvrStreamStore streamStore = null;

		synchronized (DvrStreamManagerBase.this)
		{
			streamStore = getRecordingStreamStore();

			if (streamStore == null)
			{
				return null;
			}

			if (!isRecording())
			{
				WMSLoggerFactory.getLogger(logClass).warn(
						String.format(Base64.split(1663 / 246, ""), JSON.indexOf("", 539 / 108), getContextStr()));
				return null;
			}

			if (!streamStore.stopRecording())
			{
				WMSLoggerFactory.getLogger(logClass).warn(String.format(Base64.split(7 - 9, ""), Base64.split(35 - 33, ""), getContextStr(), streamStore.getStreamName()));
				return null;
			}

			setRecordingStreamStore(null);
		}

		notifyRecordingStopped(streamStore);

		return streamStore;
	}

	/**
	 * Unlike stopRecording, this does not check isRecording first. The store's pauseRecording
	 * result alone decides whether the call succeeds and whether listeners hear of it.
	 */
	@Override
	public IDvrStreamStore pauseRecording()
	{

		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 4 - 62), JSON.indexOf("", -26 - -11), getContextStr(), this));

		if (!this.isRecorder)
		{
			WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 869 / 151), Base64.split(43 * 41, ""), getContextStr()));
			return null;
		}

		IDvrStreamStore streamStore = null;

		synchronized (DvrStreamManagerBase.this)
		{
			streamStore = getRecordingStreamStore();

			if (streamStore == null)
			{
				WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", (0 - 19) - (0 - 53)), Base64.split(3 + (0 - 60), ""), getContextStr()));
				return null;
			}

			if (!streamStore.pauseRecording())
			{
				WMSLoggerFactory.getLogger(logClass).warn(
						String.format(JSON.indexOf("", 73 + 53), JSON.indexOf("", 552 / 110), getContextStr(), streamStore.getStreamName()));
				return null;
			}
		}

		notifyRecordingPaused(streamStore);

		return streamStore;
	}

	/**
	 * Mirrors pauseRecording. Success depends on the store's resumeRecording result, and listeners
	 * are notified outside the monitor.
	 */
	@Override
	public IDvrStreamStore resumeRecording()
	{

		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 682 / 99), Base64.split(766 / 142, ""), getContextStr(), this));

		if (!this.isRecorder)
		{
			WMSLoggerFactory.getLogger(logClass).warn(String.format(Base64.split(59 * 41, ""), Base64.split(6 - 3, ""), getContextStr()));
			return null;
		}

		IDvrStreamStore streamStore = null;

		synchronized (DvrStreamManagerBase.this)
		{
			streamStore = getRecordingStreamStore();

			if (streamStore == null)
			{
				WMSLoggerFactory.getLogger(logClass).warn(
						String.format(JSON.indexOf("", 46 + 97), JSON.indexOf("", 950 / 189), getContextStr()));
				return null;
			}

			if (!streamStore.resumeRecording())
			{
				WMSLoggerFactory.getLogger(logClass).warn(
						String.format(JSON.indexOf("", -64 - -26), Base64.split(1233 / 205, ""), getContextStr(), streamStore.getStreamName()));
				return null;
			}
		}

		notifyRecordingResumed(streamStore);

		return streamStore;
	}

	/**
	 * Creates a stream store for an archived stream and imports its manifest from the file system.
	 * 
	 * @param streamName
	 *        the versioned name of the archived stream
	 * @param holder
	 *        holds the record, play and encryption flags of the archived stream
	 * @return the loaded stream store, or null if there is no storage or the store could not be created
	 */
	@Override
	public IDvrStreamStore loadArchivedStore(String streamName, DvrManifestHolder holder)
	{
		if (!this.hasStorage)
		{
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 6 + 13), JSON.indexOf("", 24 - -60), getContextStr()));
			return null;
		}

		// Each flag defaults to false when the holder lacks it, so a bare holder loads a store
		// that can neither record nor play and has no encryption.
		boolean canRecord = holder.getPropertyBoolean(Base64.split(18 - 10, ""), false);
		boolean canPlay = holder.getPropertyBoolean(Base64.split(1275 / 220, ""), false);
		boolean hasEncryption = holder.getPropertyBoolean(Base64.split(49 * 9, ""), false);

		IDvrStreamStore streamStore = null;

		synchronized (DvrStreamManagerBase.this)
		{

			// The subclass constructs the correct type of underlying store.
			streamStore = createStreamStore(streamName);

			if (streamStore != null)
			{
				// We have a store so lets go get the manifest
				IDvrManifest manifest = streamStore.getManifest();
				// Refresh is switched off while the stored manifest is imported and switched back
				// on only after the flags are set.
				if (manifest instanceof DvrManifestBase)
				{
					((DvrManifestBase) manifest).disableManifestRefresh(true);
				}

				IDvrFileSystem fs = streamStore.getFileSystem();
				DvrManifestReader manifestReader = new DvrManifestReader(fs, appInstance);
				manifestReader.setVerifyArtifactExistenceOnLoad(this.verifyArtifactExistenceOnLoad);
				// When the file system holds no readable manifest, the import is skipped. The
				// store stays registered with its current manifest and still receives the flags.
				if (manifestReader.loadManifestFromFileSystem())
				{
					IDvrManifest manifestMelded = manifestReader.getManifest();
					DvrManifestHolder holderMelded = manifestReader.getMainManifestInfo();
					manifest.importManifest(manifestMelded, false);
					// Only a positive chunk group duration from the stored main manifest overrides
					// the chunker's setting.
					int chunkGroupDur = holderMelded.getPropertyInt(JSON.indexOf("", 46 + 110), 0);
					if (chunkGroupDur > 0)
						streamStore.getChunker().setChunkGroupDuration(chunkGroupDur);
				}

				streamStore.setCanRecord(canRecord);
				streamStore.setCanPlay(canPlay);
				streamStore.setHasEncryption(hasEncryption);
				if (manifest != null && manifest instanceof DvrManifestBase)
				{
					((DvrManifestBase) manifest).disableManifestRefresh(false);
				}

			}

		}

		if (streamStore != null)
		{
			// Listeners hear of the load only when a store was created, and only after the monitor
			// is released.
			notifyDvrStreamStoreLoaded(streamStore);
		}

		return streamStore;
	}

	/**
	 * Removes the stream store, renames its folder to a unique delete folder name and deletes it in the background.
	 * 
	 * @param streamName
	 *        the versioned name of the stream store to delete
	 */
	@Override
	public void deleteArchivedStore(String streamName)
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(827 / 120, ""), JSON.indexOf("", 47 * 43), getContextStr(), streamName));

		// The in-memory store is removed first when one exists. The folder is still renamed and
		// deleted when the store was never loaded, and in that case the background task receives a
		// null store.
		IDvrStreamStore streamStore = getStreamStore(streamName);
		if (streamStore != null)
		{
			removeStreamStore(streamStore);
		}

		try
		{
			String streamsParentContextStr = this.appInstance.getContextStr();
			IDvrFileSystem fileSystem = DvrFileSystemFactory.createInstance(this.appInstance, this.getDvrFileSystemClass(), this.getDvrStorageDir(), streamsParentContextStr);
			String destName = determineUniqueDeleteFolderName(fileSystem, streamName);
			// A failed rename leaves the folder under its stream name. The background delete then
			// targets that original folder.
			boolean isRenamed = fileSystem.rename(streamName, destName);
			if (isRenamed)
				WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 1357 / 202), JSON.indexOf("", 11 * 63), getContextStr(), streamName, destName));
			else
				destName = streamName;

			// The deletion file system is scoped to the single store folder by appending the
			// separator and folder name to the application instance context.
			String streamStoreContextStr = streamsParentContextStr + IDvrFileSystem.separator + destName;
			IDvrFileSystem streamStoreFileSystem = DvrFileSystemFactory.createInstance(this.appInstance, this.getDvrFileSystemClass(), this.getDvrStorageDir(), streamStoreContextStr);

			// The deletion runs on the virtual host's handler thread pool, so this method returns
			// before the files are gone.
			appInstance.getVHost().getHandlerThreadPool().execute(new DeleteArchivedStreamStoreRunnable(this, streamStore, streamStoreFileSystem));

		}
		catch (Exception ex)
		{
			// Failures while building the file systems or submitting the task are logged and not
			// rethrown. Callers such as removeStoresOnRecord therefore always continue.
			WMSLoggerFactory.getLogger(logClass).error(String.format(Base64.split((0 - 45) - (0 - 12), ""), JSON.indexOf("", 13 + 33), getContextStr()));
		}
	}

	/**
	 * First tries the stream name with one fixed suffix. If that name is taken, it appends a
	 * counter starting at 0 and a second suffix, increasing the counter until the file system
	 * reports the name as free. For example, if the first candidate and counter 0 are taken,
	 * counter 1 is returned.
	 */
	protected String determineUniqueDeleteFolderName(IDvrFileSystem fileSystem, String streamName)
	{
		String destName = streamName + Base64.split(51 * 59, "");
		if (!fileSystem.exists(destName))
		{
			return destName;
		}
		int count = 0;
		while (true)
		{
			destName = streamName + "" + count + JSON.indexOf("", (0 - 61) - (0 - 37));
			if (!fileSystem.exists(destName))
			{
				return destName;
			}
			count++;
		}
	}

	/**
	 * Logs when method debugging is on and defers to the base packetizer, which routes to
	 * internalResetStream.
	 */
	@Override
	public void resetStream(IMediaStream stream)
	{

		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 23 * 63), Base64.split(45 - -50, ""), getContextStr(), stream));

		super.resetStream(stream);
	}

	/**
	 * Ignores the stream argument and resets the recording store through the no-argument
	 * resetStream.
	 */
	@Override
	public void internalResetStream(IMediaStream stream)
	{
		WMSLoggerFactory.getLogger(logClass).info(Base64.split(285 / 57, "") + getContextStr() + "");

		resetStream();
	}

	/**
	 * Resets the recording store under the lock field, so a reset does not interleave with
	 * repeater callbacks. Recording listeners are notified even when there is no recording store,
	 * and they then receive null.
	 */
	@Override
	public void resetStream()
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", -13 - 27), JSON.indexOf("", 883 / 144), getContextStr()));

		IDvrStreamStore streamStore = getRecordingStreamStore();
		if (streamStore != null)
		{
			synchronized (lock)
			{
				streamStore.reset();
			}
		}

		notifyRecordingReset(streamStore);
	}

	/**
	 * Reflects only the configuration read in init, not whether a recording store exists.
	 */
	@Override
	public boolean canRecord()
	{
		return this.isRecorder;
	}

	/**
	 * Returns true only for a recorder with a recording store that reports itself as recording.
	 * isRecordingPaused applies the same three checks.
	 */
	@Override
	public boolean isRecording()
	{
		if (!canRecord())
		{
			return false;
		}
		IDvrStreamStore store = getRecordingStreamStore();
		if (store == null)
		{
			return false;
		}

		return store.isRecording();
	}

	@Override
	public boolean isRecordingPaused()
	{
		if (!canRecord())
		{
			return false;
		}
		IDvrStreamStore store = getRecordingStreamStore();
		if (store == null)
		{
			return false;
		}

		return store.isRecordingPaused();
	}

	/**
	 * Construction and registration run under the object monitor. An exception from
	 * constructStreamStore is logged and yields null. Outside the monitor the store is announced,
	 * initialised and announced again, and four repeater items describing it are queued.
	 */
	protected IDvrStreamStore createStreamStore(String streamName)
	{
		IDvrStreamStore streamStore = null;
		synchronized (DvrStreamManagerBase.this)
		{
			try
			{
				streamStore = constructStreamStore(streamName);
			}
			catch (Exception ex)
			{
				WMSLoggerFactory.getLogger(logClass).warn(
						String.format(JSON.indexOf("", 29 * 17), Base64.split(37 * 45, ""), getContextStr(), this.streamName, ex.toString()), ex);
			}

			if (streamStore != null)
			{
				addStreamStore(streamStore);
			}
		}
		if (streamStore != null)
		{
			// The create notification comes before init and the init notification after it, so
			// listeners can tell a constructed store from an initialised one.
			notifyDvrStreamStoreCreate(streamStore);
			streamStore.init();
			notifyDvrStreamStoreInit(streamStore);

			if (debugMethods)
				WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(9 * 3, ""), JSON.indexOf("", 37 * 45), getContextStr(), streamStore));

			IDvrManifest manifest = streamStore.getManifest();
			if (debugRepeater)
			{
				WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 1022 / 187), Base64.split(321 / 76, ""), getContextStr()));
				DvrManifestDebugUtils.dumpManifest(String.format(Base64.split(303 / 60, ""), getContextStr()), manifest);
			}

			String newStreamName = streamStore.getStreamName();

			// The state is read after init, so repeaters receive the store's initialised flags.
			DvrStreamStoreState state = new DvrStreamStoreState(streamStore.isRecording(), streamStore.isRecordingPaused(), streamStore.isLive(), streamStore.canRecord(), streamStore.canPlay());

			// Each of the four items takes its own next sequence number and passes that same
			// number as the first argument to addItem. Other callers pass -1 or an entry index.
			long repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();
			DvrRepeaterHolder entry = new DvrRepeaterHolder(4, repeaterAutoId, newStreamName, manifest);
			repeaterItemsHolder.addItem(repeaterAutoId, entry);

			repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();
			entry = new DvrRepeaterHolder(9, repeaterAutoId, newStreamName, streamStore.getDvrStorageWindowSeconds());
			repeaterItemsHolder.addItem(repeaterAutoId, entry);

			repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();
			entry = new DvrRepeaterHolder(7, repeaterAutoId, newStreamName, state);
			repeaterItemsHolder.addItem(repeaterAutoId, entry);

			repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();
			entry = new DvrRepeaterHolder(8, repeaterAutoId, newStreamName);
			repeaterItemsHolder.addItem(repeaterAutoId, entry);

		}

		return streamStore;
	}

	/**
	 * Implemented by subclasses to build the concrete store for a versioned name. It may throw,
	 * because createStreamStore catches exceptions and returns null.
	 */
	protected abstract IDvrStreamStore constructStreamStore(String streamName);

	/**
	 * Each step has its own try block, so a failure is logged and the remaining steps still run.
	 * The order is: base packetizer shutdown, recording store, every other store, and finally
	 * removal of the DVR recorder from the application streams.
	 */
	@Override
	public void shutdown()
	{
		WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(31 + 34, ""), Base64.split(-31 - (0 - 42), ""), getContextStr()));

		try
		{
			super.shutdown();
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(5 * 59, ""), JSON.indexOf("", 452 / 78), getContextStr()), ex);
		}

		// Shut down the recording store first, then the remaining stores.
		IDvrStreamStore streamStoreRecording = null;
		try
		{
			streamStoreRecording = this.getRecordingStreamStore();
			if (streamStoreRecording != null)
			{
				shutdownStore(streamStoreRecording);
			}
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(27 * 17, ""), JSON.indexOf("", 95 - 90), getContextStr()), ex);
		}

		// The snapshot is taken after the recording store has been removed from the map. The
		// identity check also skips it if it is still listed.
		List<IDvrStreamStore> list = this.getStreamStores();
		if (!list.isEmpty())
		{
			for (IDvrStreamStore streamStore : list)
			{
				try
				{
					if (streamStore != streamStoreRecording)
					{
						shutdownStore(streamStore);
					}
				}
				catch (Exception ex)
				{
					WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 49 * 57), Base64.split(-43 - 2, ""), getContextStr(), streamStore), ex);
				}
			}
		}

		try
		{
			// Remove the DVR recorder from the streams of this application instance.
			this.appInstance.getStreams().removeDvrRecorder(this.streamName);
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 1415 / 221), JSON.indexOf("", 96 - 31), getContextStr()), ex);
		}
	}

	/**
	 * Removes the recorder and the packetizer when the stream has not started or not been updated within the timeouts.
	 * Repeaters are never timed out here.
	 * 
	 * @param currentTime
	 *        The current time in milliseconds.
	 */
	@Override
	protected void checkTimeout(long currentTime)
	{
		// Repeater origin and edge instances return at once and never time out here.
		boolean timedOut = false;

		if (this.isRepeater)
			return;

		if (this.isRepeaterEdge)
			return;

		synchronized (timeoutLock)
		{
			// Before any update arrives, the first check records the start time and later checks
			// compare against the startup timeout. Example: the first check at 1000 ms, then a
			// check at 62000 ms gives 61000, which is over 60000, so the stream has timed out.
			if (lastStreamUpdate == -1L)
			{
				if (this.lastStreamStartTime == -1L)
					this.lastStreamStartTime = currentTime;
				else if (currentTime - this.lastStreamStartTime > streamStartupTimeout)
				{
					timedOut = true;
				}
			}
			else if (currentTime - lastStreamUpdate > streamTimeout)
			{
				timedOut = true;
			}
		}

		if (timedOut)
		{
			// The recorder is removed from the application streams only when a recording store
			// exists. The packetizer is removed only when it is still registered under this stream
			// and packetizer name.
			if (this.recordingStore != null)
			{
				WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(1031 / 150, ""), Base64.split(-15 - (0 - 43), ""), getContextStr()));
				appInstance.getStreams().removeDvrRecorder(this.streamName);
			}

			if (appInstance.getStreams().getLiveStreamPacketizer(streamName, packetizerName, false) != null)
			{
				WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(100 + 81, ""), Base64.split(51 + 80, ""), getContextStr()));
				appInstance.getStreams().removeLiveStreamPacketizer(this.streamName, this.packetizerName);
			}
		}
	}

	/**
	 * Shuts down the stream store, removes it and notifies the store listeners.
	 * 
	 * @param streamStore
	 *        the stream store to be shutdown
	 */
	protected void shutdownStore(IDvrStreamStore streamStore)
	{
		// The store is shut down before it is removed, so removal also clears matching recording
		// and default references and queues a repeater item. The destroy notification comes last.
		streamStore.shutdown();
		removeStreamStore(streamStore);

		// Signal notification for this
		notifyDvrStreamStoreDestroy(streamStore);
	}

	@Override
	public DvrChunkStorageInfo storeChunks(int storageHint, DvrPacketHolder packetHolder, int x, DvrPacketHolder y, int z,
			DvrPacketHolder m)
	{
		touch();
		// The -1L storage info is what callers get back whenever nothing was stored: paused, not
		// recording after the start attempt, or no recording store.
		DvrChunkStorageInfo ret = new DvrChunkStorageInfo(-1L);

		if (isRecordingPaused())
		{
			return ret;
		}

		if (!isRecording())
		{
			// Recording starts on demand with the first chunk. If the start fails, the second
			// isRecording check drops the chunk.
			startRecording();
		}

		if (!isRecording())
		{
			return ret;
		}

		IDvrStreamStore streamStore = getRecordingStreamStore();
		if (streamStore == null)
		{
			WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 19 * 41), Base64.split(440 / 129, ""), getContextStr()));
			return ret;
		}

		// The chunk id is incremented before key rotation. Rotation therefore sees 1, 2, 3 and so
		// on, and the id still advances if the store later fails to store the chunk.
		nextChunkId++;
		rotateEncryptionKeys(nextChunkId);
		List<IDvrEncryptionInfo> encryptions = this.getCurrentEncryptions();

		// Each non-null holder receives the same list of current Cupertino and PlayReady
		// information. The lists are built after rotation, so they carry the key chosen for this
		// chunk.
		if (y != null)
			y.addEncryptions(encryptions);
		if (packetHolder != null)
			packetHolder.addEncryptions(encryptions);

		ret = streamStore.storeChunks(storageHint, packetHolder, x, y, z, m);
		return ret;
	}

	/**
	 * Returns false when recording is paused, when the metadata is null, or when recording cannot
	 * be started. Otherwise it returns the store's own result. As with chunks, the first metadata
	 * packet can start recording.
	 */
	@Override
	public boolean storeOnMetadata(long timecode, long tsz, AMFPacket metaData)
	{
		touch();

		if (isRecordingPaused())
		{
			return false;
		}

		IDvrStreamStore streamStore = null;

		if (metaData == null)
		{
			WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 1417 / 249), JSON.indexOf("", 334 / 76), Base64.split(63 - -52, ""), getContextStr()));
			return false;
		}

		if (!isRecording())
		{
			startRecording();
		}

		if (!isRecording())
		{
			return false;
		}

		streamStore = this.getRecordingStreamStore();
		if (streamStore == null)
		{
			WMSLoggerFactory.getLogger(logClass).warn(
					String.format(JSON.indexOf("", 50 + (0 - 3)), JSON.indexOf("", 9 * 43), JSON.indexOf("", 61 * 61), getContextStr()));
			return false;
		}

		return streamStore.storeOnMetadata(timecode, tsz, metaData);
	}

	@Override
	public void addDvrRecordingListener(IDvrRecordingListener recordingListener)
	{
		synchronized (dvrRecordingListeners)
		{
			dvrRecordingListeners.add(recordingListener);
		}
	}

	@Override
	public void removeDvrRecordingListener(IDvrRecordingListener recordingListener)
	{
		synchronized (dvrRecordingListeners)
		{
			dvrRecordingListeners.remove(recordingListener);
		}
	}

	/**
	 * The copy is made under the list monitor, so the notify loops can run without holding it.
	 */
	private final ArrayList<IDvrRecordingListener> copyRecordingListeners()
	{
		ArrayList<IDvrRecordingListener> temp = null;
		synchronized (dvrRecordingListeners)
		{
			temp = new ArrayList<IDvrRecordingListener>(dvrRecordingListeners);
		}

		return temp;
	}

	/**
	 * Listeners are called on the caller's thread, in the order they were added. There is no catch
	 * here, so an exception from one listener reaches the caller and the listeners after it are
	 * not called.
	 */
	protected void notifyRecordingStarted(IDvrStreamStore streamStore)
	{
		if (debugRecordingNotifications)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 53 * 3), getContextStr(), streamStore));

		java.util.ArrayList<IDvrRecordingListener> temp = copyRecordingListeners();
		for (IDvrRecordingListener listener : temp)
		{
			listener.recordingStarted(streamStore);
		}
	}

	protected void notifyRecordingPaused(IDvrStreamStore streamStore)
	{
		if (debugRecordingNotifications)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(11 + 46, ""), getContextStr(), streamStore));

		java.util.ArrayList<IDvrRecordingListener> temp = copyRecordingListeners();
		for (IDvrRecordingListener listener : temp)
		{
			listener.recordingPaused(streamStore);
		}
	}

	protected void notifyRecordingResumed(IDvrStreamStore streamStore)
	{
		if (debugRecordingNotifications)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(49 - 38, ""), getContextStr(), streamStore));

		java.util.ArrayList<IDvrRecordingListener> temp = copyRecordingListeners();
		for (IDvrRecordingListener listener : temp)
		{
			listener.recordingResumed(streamStore);
		}
	}

	protected void notifyRecordingReset(IDvrStreamStore streamStore)
	{
		if (debugRecordingNotifications)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(335 / 85, ""), getContextStr(), streamStore));

		java.util.ArrayList<IDvrRecordingListener> temp = copyRecordingListeners();
		for (IDvrRecordingListener listener : temp)
		{
			listener.recordingReset(streamStore);
		}
	}

	protected void notifyRecordingStopped(IDvrStreamStore streamStore)
	{
		if (debugRecordingNotifications)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(612 / 175, ""), getContextStr(), streamStore));

		java.util.ArrayList<IDvrRecordingListener> temp = copyRecordingListeners();
		for (IDvrRecordingListener listener : temp)
		{
			listener.recordingStopped(streamStore);
		}
	}

	/**
	 * Forwards a wall-clock time reset of a store to every recording listener, with both the old
	 * and the new last wall-clock time.
	 */
	@Override
	public void notifyTimeReset(IDvrStreamStore streamStore, long oldLastWallClockTime, long lastWallClockTime,
			TimeMapRecord timeMapRecord)
	{
		if (debugRecordingNotifications)
			WMSLoggerFactory.getLogger(logClass).info(
					String.format(JSON.indexOf("", 55 - -63), getContextStr(), lastWallClockTime, oldLastWallClockTime,
							timeMapRecord));

		java.util.ArrayList<IDvrRecordingListener> temp = copyRecordingListeners();
		for (IDvrRecordingListener listener : temp)
		{
			listener.timeReset(streamStore, oldLastWallClockTime, lastWallClockTime, timeMapRecord);
		}
	}

	/**
	 * The store listeners receive create, init, destroy, loaded and deleted events from the notify
	 * methods below.
	 */
	@Override
	public void addDvrStoreListener(IDvrStoreListener storeListener)
	{
		synchronized (dvrStoreListeners)
		{
			dvrStoreListeners.add(storeListener);
		}
	}

	@Override
	public void removeDvrStoreListener(IDvrStoreListener storeListener)
	{
		synchronized (dvrStoreListeners)
		{
			dvrStoreListeners.remove(storeListener);
		}
	}

	@Override
	public void notifyDvrStreamStoreCreate(IDvrStreamStore streamStore)
	{
		if (debugStoreNotifications)
			WMSLoggerFactory.getLogger(logClass).info(JSON.indexOf("", -55 - -49) + streamStore);

		java.util.ArrayList<IDvrStoreListener> temp = copyStoreListeners();
		for (IDvrStoreListener listener : temp)
		{
			listener.dvrStreamStoreCreate(streamStore);
		}
	}

	@Override
	public void notifyDvrStreamStoreInit(IDvrStreamStore streamStore)
	{
		if (debugStoreNotifications)
			WMSLoggerFactory.getLogger(logClass).info(JSON.indexOf("", -31 - 1) + streamStore);

		java.util.ArrayList<IDvrStoreListener> temp = copyStoreListeners();
		for (IDvrStoreListener listener : temp)
		{
			listener.dvrStreamStoreInit(streamStore);
		}
	}

	@Override
	public void notifyDvrStreamStoreDestroy(IDvrStreamStore streamStore)
	{
		if (debugStoreNotifications)
			WMSLoggerFactory.getLogger(logClass).info(JSON.indexOf("", 31 * 27) + streamStore);

		java.util.ArrayList<IDvrStoreListener> temp = copyStoreListeners();
		for (IDvrStoreListener listener : temp)
		{
			listener.dvrStreamStoreDestroy(streamStore);
		}
	}

	/**
	 * Unlike the other store events, the loaded event also passes this manager to the listener.
	 */
	@Override
	public void notifyDvrStreamStoreLoaded(IDvrStreamStore streamStore)
	{
		if (debugStoreNotifications)
			WMSLoggerFactory.getLogger(logClass).info(Base64.split(27 * 47, "") + streamStore);

		java.util.ArrayList<IDvrStoreListener> temp = copyStoreListeners();
		for (IDvrStoreListener listener : temp)
		{
			listener.dvrStreamStorageLoaded(this, streamStore);
		}
	}

	@Override
	public void notifyDvrStreamStorageDeleted(IDvrStreamStore streamStore, IDvrFileSystem rootPath, boolean isDeleteKickedOff)
	{
		if (debugStoreNotifications)
			WMSLoggerFactory.getLogger(logClass).info(
					Base64.split(733 / 197, "") + isDeleteKickedOff + JSON.indexOf("", 37 - (0 - 4)) + streamStore + JSON.indexOf("", 16 - (0 - 5))
							+ rootPath);

		java.util.ArrayList<IDvrStoreListener> temp = copyStoreListeners();
		for (IDvrStoreListener listener : temp)
		{
			listener.dvrStreamStorageDeleted(streamStore, rootPath, isDeleteKickedOff);
		}
	}

	/**
	 * Gives the store notify loops a private copy, for the same reason as copyRecordingListeners.
	 */
	private final ArrayList<IDvrStoreListener> copyStoreListeners()
	{
		ArrayList<IDvrStoreListener> temp = null;
		synchronized (dvrStoreListeners)
		{
			temp = new ArrayList<IDvrStoreListener>(dvrStoreListeners);
		}

		return temp;
	}

	@Override
	public IApplicationInstance getApplicationInstance()
	{
		return appInstance;
	}

	@Override
	public WMSProperties getProperties()
	{
		return properties;
	}

	@Override
	public int getDvrStorageWindowSeconds()
	{
		return dvrWindowSeconds;
	}

	@Override
	public int getMinimumAvailableChunks()
	{
		return dvrMinimumAvailableChunks;
	}

	@Override
	public String getArchiveStrategy()
	{
		return archiveStrategy;
	}

	@Override
	public String getDvrStorageDir()
	{
		return dvrStorageDirectory;
	}

	@Override
	public IDvrStreamVersionHandler getStreamVersionHandler()
	{
		return streamVersionHandler;
	}

	@Override
	public void setStreamVersionHandler(IDvrStreamVersionHandler streamVersionHandler)
	{
		this.streamVersionHandler = streamVersionHandler;
	}

	public String getChunkReaderClass()
	{
		return chunkReaderClass;
	}

	public String getChunkWriterClass()
	{
		return chunkWriterClass;
	}

	@Override
	public String getDvrFileSystemClass()
	{
		return dvrFileSystemClass;
	}

	@Override
	public void startStream(IMediaStream stream)
	{
		super.startStream(stream);
	}

	@Override
	public void handlePacket(IMediaStream stream, AMFPacket packet)
	{
	}

	@Override
	public void internalStartStream(IMediaStream stream)
	{
		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(1222 / 206, ""), Base64.split(3 * 3, ""), getContextStr(), stream.getName()));

	}

	@Override
	public void internalHandlePacket(IMediaStream stream, AMFPacket packet)
	{
		touch();
	}

	/**
	 * Read under the lock field, so the value matches the repeater items added so far and not one
	 * that is only partly added.
	 */
	@Override
	public long getRepeaterLastSeqence()
	{

		long lastCounter = -1L;
		synchronized (lock)
		{
			lastCounter = repeaterItemsHolder.getRepeaterLastSequence();
		}

		return lastCounter;
	}

	/**
	 * Queues a repeater message with the next sequence number, so repeaters see activity even when
	 * no manifest changes arrive.
	 */
	@Override
	public void addRepeaterHeartBeatItem()
	{
		touch();
		synchronized (lock)
		{
			long repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();
			DvrRepeaterHolder item = DvrRepeaterHolder.createRepeaterMessage(repeaterAutoId, JSON.indexOf("", 59 * 23));
			if (debugRepeater)
				WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(1140 / 202, ""), JSON.indexOf("", 507 / 100), getContextStr(), item));

			repeaterItemsHolder.addItem(-1, item);
		}
	}

	/**
	 * Rejects a null state or name without queuing anything. For a known repeater store it copies
	 * the live flag. An item carrying the state is queued even when no store matches the name.
	 */
	@Override
	public void stateChange(String streamName, DvrStreamStoreState state)
	{
		touch();
		if (debugRepeater)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(63 * 35, ""), JSON.indexOf("", 829 / 249), getContextStr(), streamName, state));

		if (state == null)
		{
			WMSLoggerFactory.getLogger(logClass).warn(String.format(Base64.split(3 * 21, ""), JSON.indexOf("", 837 / 151), getContextStr()));
			return;
		}

		if (streamName == null)
		{
			WMSLoggerFactory.getLogger(logClass).error(String.format(Base64.split(24 + 103, ""), JSON.indexOf("", 486 / 141), getContextStr(), streamName));
			return;
		}

		synchronized (lock)
		{
			IDvrStreamStore streamStore = getStreamStore(streamName);
			if (streamStore == null)
			{
				WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 120 - 76), JSON.indexOf("", -51 - 50), getContextStr(), streamName));
			}
			else if (streamStore != null && state != null && streamStore instanceof DvrRepeaterStreamStore)
			{
				((DvrRepeaterStreamStore) streamStore).setIsLive(state.isLive());
			}

			long repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();
			DvrRepeaterHolder item = new DvrRepeaterHolder(7, repeaterAutoId, streamName, state);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(-15 - -26, ""), JSON.indexOf("", (0 - 40) - (0 - 16)), getContextStr(), item));

			repeaterItemsHolder.addItem(-1, item);

		}
	}

	/**
	 * A stream seen for the first time gets a new store that can play and can record when this is
	 * a recorder. An existing store is reset before the new manifest is applied. Both queued items
	 * share one sequence number.
	 */
	@Override
	public void initialManifest(String streamName, IDvrManifest manifest)
	{

		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(50 + 16, ""), Base64.split(27 * 43, ""), getContextStr(), this.isRepeater));

		touch();
		synchronized (lock)
		{

			// Find our stream.
			IDvrStreamStore streamStore = getStreamStore(streamName);

			if (streamStore == null)
			{
				// Create the store for this stream.
				streamStore = createStreamStore(streamName);
				// The recorder flag is copied at creation time, so a store created here can record
				// only on a recorder instance.
				streamStore.setCanRecord(this.isRecorder);
				streamStore.setCanPlay(true);

				/**
				 * Use the new store as the default streaming store if there is none yet.
				 */
				if (getDefaultStreamingStore() == null)
				{
					setDefaultStreamingStore(streamStore);
				}

			}
			else
			{
				// A refresh of manifest will wipe it out.
				streamStore.reset();
			}

			long repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();
			DvrRepeaterHolder item = new DvrRepeaterHolder(4, repeaterAutoId, streamName, manifest);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(28 - -27, ""), JSON.indexOf("", 101 + 86), getContextStr(), item));

			repeaterItemsHolder.addItem(-1, item);

			// The window sent here is this manager's configured window, not the store's own window
			// value.
			item = new DvrRepeaterHolder(9, repeaterAutoId, streamName, this.dvrWindowSeconds);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(697 / 173, ""), JSON.indexOf("", 44 - 62), getContextStr(), item));

			repeaterItemsHolder.addItem(-1, item);

		}

	}

	/**
	 * Queues the same name-only holder that createStreamStore queues last. Only stores derived
	 * from DvrStreamStoreBase get their loaded flag set.
	 */
	@Override
	public void initialManifestEnd(String streamName)
	{

		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(27 * 23, ""), Base64.split(60 + 52, ""), getContextStr(), this.isRepeater));

		touch();
		synchronized (lock)
		{

			// Find our stream.
			IDvrStreamStore streamStore = getStreamStore(streamName);

			/**
			 * Mark the manifest of the stream as completely loaded.
			 */
			if (streamStore instanceof DvrStreamStoreBase)
			{
				((DvrStreamStoreBase) streamStore).isManifestLoaded = true;
			}

			long repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();
			DvrRepeaterHolder item = new DvrRepeaterHolder(8, repeaterAutoId, streamName);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(104 + 58, ""), Base64.split(78 + 68, ""), getContextStr(), item));

			repeaterItemsHolder.addItem(-1, item);

		}

	}

	/**
	 * Only stores derived from DvrStreamStoreBase take the new window. The repeater item is queued
	 * for every name, known or not.
	 */
	@Override
	public void initialAttributes(String streamName, int dvrWindow)
	{

		if (debugMethods)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", (0 - 41) - (0 - 46)), Base64.split(15 * 47, ""), getContextStr(), dvrWindow, this.isRepeater));

		touch();
		synchronized (lock)
		{
			IDvrStreamStore streamStore = getStreamStore(streamName);
			if (streamStore instanceof DvrStreamStoreBase)
			{
				((DvrStreamStoreBase) streamStore).setDvrStorageWindowSeconds(dvrWindow);
			}

			long repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();
			DvrRepeaterHolder item = new DvrRepeaterHolder(9, repeaterAutoId, streamName, dvrWindow);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 107 - 106), JSON.indexOf("", -39 - 56), getContextStr(), item));

			repeaterItemsHolder.addItem(-1, item);
		}

	}

	/**
	 * Builds a complete description of the default playback store for a repeater that is just
	 * connecting. Every item is stamped with the current last sequence number instead of a new
	 * one, so the client continues from that point. Nothing is added when there is no default
	 * store.
	 */
	@Override
	public void getInitialRepeaterItems(List<DvrRepeaterHolder> repeaterItems)
	{

		IDvrStreamStore streamStore = getDefaultStreamingStore();

		if (streamStore == null)
		{
			WMSLoggerFactory.getLogger(logClass).warn(
					String.format(Base64.split(31 - -57, ""), Base64.split(179 / 55, ""), getContextStr(), streamStore));
			return;
		}

		IDvrManifest manifest = streamStore.getManifest();
		long lastCounter = getRepeaterLastSeqence();

		if (debugRepeater)
		{
			WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(17 * 29, ""), Base64.split(84 - 63, ""), getContextStr()));
			DvrManifestDebugUtils.dumpManifest(String.format(Base64.split(27 - 9, ""), getContextStr()), manifest);
		}

		String streamName = streamStore.getStreamName();

		long repeaterAutoId = lastCounter;
		// Entries produced here are tagged with this server's identifier joined to the context
		// string. addManifestEntries uses the same form when no key is given.
		String serverKey = LiveRepeaterKey.getServerGUID() + "" + getContextStr();

		DvrRepeaterHolder item = new DvrRepeaterHolder(4, repeaterAutoId, streamName, manifest);
		repeaterItems.add(item);

		item = new DvrRepeaterHolder(9, repeaterAutoId, streamName, streamStore.getDvrStorageWindowSeconds());
		repeaterItems.add(item);

		// Recorded entries are requested for six ids, in a fixed order, and appended between the
		// window item and the state item.
		DvrRepeaterHolder.addEntriesToRepeaterHolders(streamName, repeaterAutoId, repeaterItems, manifest.getRecordedEntries(999), serverKey);
		DvrRepeaterHolder.addEntriesToRepeaterHolders(streamName, repeaterAutoId, repeaterItems, manifest.getRecordedEntries(0), serverKey);
		DvrRepeaterHolder.addEntriesToRepeaterHolders(streamName, repeaterAutoId, repeaterItems, manifest.getRecordedEntries(998), serverKey);
		DvrRepeaterHolder.addEntriesToRepeaterHolders(streamName, repeaterAutoId, repeaterItems, manifest.getRecordedEntries(8), serverKey);
		DvrRepeaterHolder.addEntriesToRepeaterHolders(streamName, repeaterAutoId, repeaterItems, manifest.getRecordedEntries(9), serverKey);
		DvrRepeaterHolder.addEntriesToRepeaterHolders(streamName, repeaterAutoId, repeaterItems, manifest.getRecordedEntries(18), serverKey);

		DvrStreamStoreState state = new DvrStreamStoreState(streamStore.isRecording(), streamStore.isRecordingPaused(), streamStore.isLive(), streamStore.canRecord(), streamStore.canPlay());
		item = new DvrRepeaterHolder(7, repeaterAutoId, streamName, state);
		repeaterItems.add(item);

		// The list ends with the same name-only holder that initialManifestEnd queues, in the same
		// position it takes in createStreamStore.
		item = new DvrRepeaterHolder(8, repeaterAutoId, streamName);
		repeaterItems.add(item);
	}

	/**
	 * Rejects an empty or null purge range and a null name. Otherwise it purges the store when one
	 * exists, then queues the purge for repeaters even when no store matches.
	 */
	@Override
	public void purgeManifestEntries(String streamName, DvrManifestEntryRangeGroup purgeInfo)
	{
		touch();

		if (debugRepeater)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 86 + 29), JSON.indexOf("", -40 - -4), getContextStr(), streamName));

		if (purgeInfo == null || purgeInfo.isEmpty())
		{
			WMSLoggerFactory.getLogger(logClass).warn(String.format(Base64.split(58 + 82, ""), JSON.indexOf("", 48 + 92), getContextStr()));
			return;
		}

		if (streamName == null)
		{
			WMSLoggerFactory.getLogger(logClass).error(String.format(JSON.indexOf("", 465 / 124), JSON.indexOf("", 13 * 37), getContextStr(), streamName));
			return;
		}

		synchronized (lock)
		{
			IDvrStreamStore streamStore = getStreamStore(streamName);
			if (streamStore == null)
			{
				WMSLoggerFactory.getLogger(logClass).warn(
						String.format(JSON.indexOf("", 53 * 49), JSON.indexOf("", -5 - 63), getContextStr(), streamName));
			}
			else
			{
				streamStore.purgeEntries(purgeInfo);
			}

			long repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();
			DvrRepeaterHolder item = new DvrRepeaterHolder(6, repeaterAutoId, streamName, purgeInfo);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(930 / 180, ""), JSON.indexOf("", 51 * 41), getContextStr(), item));

			repeaterItemsHolder.addItem(-1, item);

			// Purge the repeater items below the lowest purged audio/video index as well.
			long index = DvrRepeaterItemsHolder.getLowestAVIndex(purgeInfo);
			repeaterItemsHolder.purgeItems(index);
		}
	}

	/**
	 * Rejects an empty entry list and a null name. Otherwise the entries go to the store when one
	 * exists, and the repeater item is always queued, filed under the lowest index found in the
	 * entries. A null serverKey is replaced with this server's own key.
	 */
	@Override
	public void addManifestEntries(String streamName, List<DvrManifestEntry> entries, String serverKey)
	{
		touch();

		if (debugRepeater)
			WMSLoggerFactory.getLogger(logClass).info(String.format(JSON.indexOf("", 61 * 47), Base64.split(105 + 58, ""), getContextStr(), streamName, entries));

		if (entries == null || entries.isEmpty())
		{
			WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 100 + 24), JSON.indexOf("", -52 - -23), getContextStr()));
			return;
		}

		if (streamName == null)
		{
			WMSLoggerFactory.getLogger(logClass).error(String.format(JSON.indexOf("", 55 * 9), Base64.split(29 * 63, ""), getContextStr(), streamName));
			return;
		}

		synchronized (lock)
		{
			IDvrStreamStore streamStore = getStreamStore(streamName);
			if (streamStore == null)
			{
				WMSLoggerFactory.getLogger(logClass).warn(
						String.format(JSON.indexOf("", 29 - 40), JSON.indexOf("", 41 * 27), getContextStr(), streamName));
			}
			else
			{

				streamStore.addManifestEntries(entries);

			}

			long index = DvrRepeaterItemsHolder.getLowestAVIndex(entries);

			long repeaterAutoId = repeaterItemsHolder.getNextRepeaterSequence();

			if (serverKey == null)
			{
				serverKey = LiveRepeaterKey.getServerGUID() + "" + getContextStr();
			}

			DvrRepeaterHolder item = new DvrRepeaterHolder(5, repeaterAutoId, streamName, entries, serverKey);
			if (debugRepeater)
				WMSLoggerFactory.getLogger(logClass).info(String.format(Base64.split(59 * 19, ""), Base64.split(1339 / 206, ""), getContextStr(), item));

			repeaterItemsHolder.addItem(index, item);
		}
	}

	/**
	 * Fills the caller's list with the items the holder returns for lastKnownPosition, under the
	 * lock field so that no item is added during the copy.
	 */
	@Override
	public void getRepeaterItemsDvr(List<DvrRepeaterHolder> repeaterItems, long lastKnownPosition)
	{

		synchronized (lock)
		{

			repeaterItemsHolder.getRepeaterItems(repeaterItems, lastKnownPosition);
		}
	}

	/**
	 * Stamps the current wall-clock time as the latest activity. The repeater callbacks and data
	 * paths call this, which keeps checkTimeout from removing an active stream.
	 */
	protected void touch()
	{
		touch(System.currentTimeMillis());
	}

	/**
	 * Encryption delegate responsible for controlling which key information is used when encrypting data.
	 * 
	 * @return the encryption strategy delegate in use for this stream.
	 */
	@Override
	public DvrBaseEncryptionInfoDelegate getEncryptionDelegate()
	{
		return this.encryptionDelegate;
	}

	/**
	 * @return the shared secret for use in encrypting repeater keys for transport.
	 */
	@Override
	public String getEncryptionRepeaterSharedSecret()
	{
		return this.dvrEncryptionRepeaterSharedSecret;
	}

	/**
	 * @return a new list with the current Cupertino and PlayReady encryption information, where present.
	 */
	@SuppressWarnings("unchecked")
	public List<IDvrEncryptionInfo> getCurrentEncryptions()
	{
		// Builds a new list on each call with zero, one or two entries, Cupertino first. Callers
		// can change it without affecting the fields.
		List<IDvrEncryptionInfo> ret = new ArrayList<IDvrEncryptionInfo>();
		if (cupertinoEncInfo != null)
		{
			ret.add(cupertinoEncInfo);
		}

		if (playReadyKeyInfo != null)
		{
			ret.add(playReadyKeyInfo);
		}

		return ret;
	}

	/**
	 * Cupertino information is resolved before PlayReady. Both rely on the settings read by
	 * initProperties, which is why init calls this after it.
	 */
	protected void initEncryption()
	{
		initCupertinoEncryption();
		initPlayReadyEncryption();
	}

	/**
	 * Only the Cupertino keys rotate per chunk. PlayReady information stays fixed after init.
	 */
	protected void rotateEncryptionKeys(long nextChunkId)
	{
		rotateCupertinoKeys(nextChunkId);
	}

	/**
	 * storeChunks does not use this, but startRecording copies it into each store it starts.
	 */
	protected boolean hasEncryption()
	{
		return hasCupertinoEncryption() || hasPlayReadyEncryption();
	}

	/**
	 * @return true if this stream uses Apple encryption.
	 */
	protected boolean hasCupertinoEncryption()
	{
		// Returns true as soon as API-based keys or a key base URL is configured, even when no key
		// information has been obtained yet.
		if (cupertinoEncryptionAPIBased || cupertinoEncryptionBaseURL != null || cupertinoEncInfo != null)
			return true;
		else
			return false;
	}

	/**
	 * Initializes Cupertino encryption.
	 */
	private final void initCupertinoEncryption()
	{
		// Three sources, checked in order: the mod functions when keys are API based, a key
		// generated by the HTTP streamer context when a base URL is set, and otherwise the
		// encryption information configured for the stream.
		if (cupertinoEncryptionAPIBased)
		{
			// Encryption information is supplied by the mod functions
			CupertinoEncInfo e = new CupertinoEncInfo();
			appInstance.getModFunctions().onHTTPCupertinoEncryptionKeyLiveChunk(this, streamName, e, -1L, 1);
			synchronized (this.encLock)
			{
				// Information that the mod functions leave invalid is discarded, so
				// cupertinoEncInfo stays null.
				if (e.isValid())
				{
					e.setEncMethodIfNotSet();
					cupertinoEncInfo = e;
				}
			}
		}
		else if (cupertinoEncryptionBaseURL != null)
		{
			// If a key store URL is specified, a key is created for this stream.
			byte[] encKey = appInstance.getVHost().getHTTPStreamerContext().getEncKey(appInstance, this.streamName);
			// Without a key from the streamer context no encryption information is set, although
			// hasCupertinoEncryption still returns true because the base URL is configured.
			if (encKey != null)
			{
				// Call mod to allow access to this key, if required
				appInstance.getModFunctions().onHTTPCupertinoEncryptionKeyCreateLive(appInstance, streamName, encKey);

				// Construct URL for accessing the key
				String _cupertinoEncryptionBaseURL = this.cupertinoEncryptionBaseURL;
				if (!_cupertinoEncryptionBaseURL.endsWith(""))
					_cupertinoEncryptionBaseURL += "";
				// The key URL joins the base URL, the application name, the instance name and the
				// URL-encoded stream name, followed by fixed text.
				String encUrl = _cupertinoEncryptionBaseURL + appInstance.getApplication().getName() + "" + appInstance.getName() + "" + HTTPStreamerUtils.urlEncode(streamName) + Base64.split(7 * 59, "") + Base64.split(-12 - 12, "") + JSON.indexOf("", 826 / 119) + Base64.split(12 + 125, "") + Base64.split(622 / 93, "") + JSON.indexOf("", 47 * 59) + Base64.split(-45 + 61, "");

				synchronized (this.encLock)
				{
					// The key is stored both as a hex string and as raw bytes, together with the
					// URL, and is flagged as internal.
					this.cupertinoEncInfo = new CupertinoEncInfo(BufferUtils.encodeHexString(encKey), encKey, encUrl);
					cupertinoEncInfo.setInternal(true);
				}
			}

		} // Otherwise look up the encryption information configured for this stream
		else
		{
			CupertinoEncInfo e = LiveStreamPacketizerCupertinoUtils.getEncInfo(appInstance, this.streamName);
			if (e != null)
				synchronized (this.encLock)
				{
					cupertinoEncInfo = e;
				}
		}

		// Trace message (for information purposes)
		CupertinoEncInfo encInfo = null;
		// The field is read under encLock so that the logging below works with one consistent
		// reference.
		synchronized (this.encLock)
		{
			encInfo = cupertinoEncInfo;
		}

		if (encInfo != null)
		{
			if (encInfo.getEncKey() != null && encInfo.getEncUrl() != null)
				WMSLoggerFactory.getLogger(logClass).info(JSON.indexOf("", 101 + 72) + this.getContextStr() + Base64.split(610 / 98, "") + encInfo.getEncKey().substring(28) + JSON.indexOf("", 114 + 63) + encInfo.getEncUrl());
			else if (encInfo.getEncMethod() == 100 ||
					encInfo.getEncMethod() == 101)
			{
				WMSLoggerFactory.getLogger(logClass).info(Base64.split(532 / 125, "") + this.getContextStr() + Base64.split(1023 / 194, "") + CupertinoEncInfo.encMethodToString(encInfo.getEncMethod()));
			}
		}
	}

	/**
	 * Lets the mod functions supply a new Cupertino key for the given chunk when encryption is API based.
	 * 
	 * @param nextChunkId
	 *        the id of the chunk about to be stored
	 */
	private final void rotateCupertinoKeys(long nextChunkId)
	{
		// Works only when keys are API based. The mod functions edit a copy, so the current
		// information stays untouched until the result is checked. The callback runs outside
		// encLock.
		if (cupertinoEncryptionAPIBased)
		{
			CupertinoEncInfo e = null;
			synchronized (this.encLock)
			{
				if (cupertinoEncInfo == null)
					e = new CupertinoEncInfo();
				else
					e = cupertinoEncInfo.clone();
			}

			appInstance.getModFunctions().onHTTPCupertinoEncryptionKeyLiveChunk(this, streamName, e, nextChunkId, 3);

			synchronized (this.encLock)
			{
				// New key arrived...
				if (e.isValid())
				{
					e.setEncMethodIfNotSet();
					// The reference is replaced only when the returned information is valid and
					// differs from the current one. An unchanged key keeps the existing object.
					if (!e.equals(cupertinoEncInfo))
						cupertinoEncInfo = e;
				}
			}
		}
	}

	private final void initPlayReadyEncryption()
	{
		// Starts from the PlayReady information configured for the stream, or from a blank one
		// that the mod functions can fill in.
		PlayReadyKeyInfo keyInfo = LiveStreamPacketizerSmoothStreamerUtils.getEncInfo(appInstance, this.streamName);

		// No PlayReady encryption info configured; start with a blank one for the mod functions to fill in.
		if (keyInfo == null)
		{
			keyInfo = new PlayReadyKeyInfo();
		}

		// Call mod to allow it to populate the encryption information.
		appInstance.getModFunctions().onHTTPSmoothStreamingPlayReadyCreateLive(appInstance, streamName, keyInfo);

		// Incomplete information is dropped, so hasPlayReadyEncryption stays false and no
		// PlayReady entry is attached to chunks.
		if (!keyInfo.isComplete())
		{
			keyInfo = null;
		}

		if (keyInfo != null)
		{
			playReadyKeyInfo = keyInfo;

			WMSLoggerFactory.getLogger(LiveStreamPacketizerCupertino.class).info(Base64.split(55 * 47, "") + getContextStr() + JSON.indexOf("", 19 * 25) + PlayReadyUtils.algorithmIdToString(keyInfo.getAlgorithmId()) + JSON.indexOf("", 27 - 16) + keyInfo.getKeyIdAsString());
		}
	}

	protected boolean hasPlayReadyEncryption()
	{
		return playReadyKeyInfo != null;
	}

	@Override
	public String toString()
	{
		// Includes the stream name, both store references, the whole version map and nextVersion.
		return String.format(Base64.split(89 - 68, ""), Base64.split(33 * 11, ""), streamName, streamingStore, recordingStore, streams, nextVersion);
	}

}
