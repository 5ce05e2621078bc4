/*
 * Serves as a DVR stream manager whose real work is loading archived stream stores from storage.
 * init copies the application's DVR properties and resolves the storage directory, window length,
 * encryption secret and file-system class, then records whether the DVR file system exists.
 * loadArchivedStore builds one store per archived stream, imports its manifest from disk and
 * applies the record, play and encryption flags from the holder. Stores sit in a TreeMap keyed by
 * the version parsed from the versioned stream name. init must run first, since most methods read
 * applicationInstance; live, recording and listener calls only log.
 */
package com.lanteza.wms.dvr.converter;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.dvr.DvrApplicationContext;
import com.lanteza.wms.dvr.DvrBaseEncryptionInfoDelegate;
import com.lanteza.wms.dvr.DvrChunkStorageInfo;
import com.lanteza.wms.dvr.DvrManifestBase;
import com.lanteza.wms.dvr.DvrManifestEntry;
import com.lanteza.wms.dvr.DvrManifestEntryRangeGroup;
import com.lanteza.wms.dvr.DvrPacketHolder;
import com.lanteza.wms.dvr.DvrStreamManagerUtils;
import com.lanteza.wms.dvr.DvrStreamStoreState;
import com.lanteza.wms.dvr.IDvrManifest;
import com.lanteza.wms.dvr.IDvrRecordingListener;
import com.lanteza.wms.dvr.IDvrStoreListener;
import com.lanteza.wms.dvr.IDvrStreamManager;
import com.lanteza.wms.dvr.IDvrStreamStore;
import com.lanteza.wms.dvr.IDvrStreamVersionHandler;
import com.lanteza.wms.dvr.TimeMapRecord;
import com.lanteza.wms.dvr.converter.utils.DvrConverterRecordingsLoader;
import com.lanteza.wms.dvr.impl.DvrRecordableStreamStore;
import com.lanteza.wms.dvr.impl.DvrRepeaterStreamStore;
import com.lanteza.wms.dvr.io.DvrFileSystemFactory;
import com.lanteza.wms.dvr.io.IDvrFileSystem;
import com.lanteza.wms.dvr.io.manifest.DvrManifestHolder;
import com.lanteza.wms.dvr.io.manifest.DvrManifestReader;
import com.lanteza.wms.httpstreamer.cupertinostreaming.livestreampacketizer.IHTTPStreamerCupertinoLivePacketizerDataHandler;
import com.lanteza.wms.httpstreamer.dvrrepeater.DvrRepeaterHolder;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerItem;
import com.lanteza.wms.vhost.IVHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implementation of DVR stream manager that loads archived stream stores.
 * Operations that are not supported only log an error.
 */
public class DvrConverterManager extends DvrConverterLogger implements IDvrStreamManager
{
	/**
	 * Builds the substitution map used to expand the storage directory setting in init: four
	 * entries, taken from the virtual host's name and home path and from the application and
	 * instance names. It reads the applicationInstance field, so init must assign that field
	 * before calling this method.
	 */
	private Map<String, String> buildEnvironmentVariables()
	{
		IVHost vhost = applicationInstance.getVHost();
		Map<String,String> envVarMap = new HashMap<String, String>();
		envVarMap.put(ByteString$2.subSequence("", 92 + (57 + (92 + 57))), vhost.getName());
		envVarMap.put(ByteString$2.subSequence("", 15 * 13), vhost.getHomePath());
		envVarMap.put(AbstractMessageLite$1.startsWith("", 58 + (86 + (58 + 86)), 60), applicationInstance.getApplication().getName());
		envVarMap.put(AbstractParser$1.equals(26 + (20 + 26 + 20), ""), applicationInstance.getName());
		return envVarMap;
	}
	
	// DVR items
	private boolean fileSystemExists = false;
	
	/**
	 * Private copy of the application's DVR properties, filled in init. getProperties returns this
	 * same object, so a caller's change to it is seen by later lookups.
	 */
	private WMSProperties properties = new WMSProperties();
	/**
	 * Stays 0 until init resolves it from the application context, with the matching property able
	 * to replace it.
	 */
	private int windowDuration = 0;
	private String contextStr = "";
	private String streamName = "";
	/**
	 * Initial value only; init replaces it with the configured and environment-expanded directory.
	 */
	private String storageDir = ByteString$2.subSequence("", -48 - 48);
	/**
	 * Initial class name, overwritten in init by the property lookup.
	 */
	private String dvrFileSystemClass = CodedInputStream$1.split(31 + (64 + 31 + 64), "");
	/**
	 * Stays null unless the DVR properties supply a value, because init passes the current null as
	 * the lookup default.
	 */
	private String encryptionRepeaterSharedSecret = null;
	private IApplicationInstance applicationInstance = null;

	/**
	 * Registered stores keyed by the version number parsed from each store's versioned stream
	 * name. The TreeMap keeps keys in ascending version order, and puts are made while holding a
	 * lock on this map.
	 */
	private TreeMap<Integer, IDvrStreamStore> streamStores = new TreeMap<Integer, IDvrStreamStore>();
	
	private static final Class<DvrConverterManager> managerClass = DvrConverterManager.class;


	/**
	 * Default constructor. 
	 */
	public DvrConverterManager()
	{
		super();
	}


	@Override
	public void init(String streamName, String encoderBaseName, final IApplicationInstance appInstance, LiveStreamPacketizerItem appStream)
	{
		// Properties are copied first because every lookup below reads this copy, with application
		// context values as the defaults.
		properties.putAll(appInstance.getDvrProperties());
		
		this.streamName = streamName;
		// Must be assigned before buildEnvironmentVariables runs, since that method reads this
		// field rather than the parameter.
		applicationInstance = appInstance;
		contextStr = applicationInstance.getContextStr();
		DvrApplicationContext appContext = applicationInstance.getDvrApplicationContext();

		Map<String, String> props = buildEnvironmentVariables();

		String instanceStorageDirDefault = appContext.getStorageDir();
		// The configured directory falls back to the application context's storage directory, then
		// any environment variables in it are expanded against the map built just above.
		this.storageDir = SystemUtils.expandEnvironmentVariables(properties.getPropertyStr(CodedInputStream$1.split(29 * 7, ""), instanceStorageDirDefault), props);

		this.windowDuration = appContext.getWindowDuration();
		// The context's window duration is passed as the default, so a property only replaces it
		// when present.
		this.windowDuration = properties.getPropertyInt(ByteString$2.subSequence("", 719 / 137), windowDuration);
		
		this.encryptionRepeaterSharedSecret = properties.getPropertyStr(AbstractMessage$2.toString("", 83 + (10 + (83 + 10))), encryptionRepeaterSharedSecret);

		// The resulting class name, together with storageDir and the context string, decides which
		// file system the factory builds.
		dvrFileSystemClass = properties.getPropertyStr(AbstractParser$1.equals(-37 - 59, ""), AbstractMessageLite$1.startsWith("", 1307 / 240, 54));

		IDvrFileSystem fileSystem = DvrFileSystemFactory.createInstance(applicationInstance, dvrFileSystemClass, storageDir, contextStr);
		// The existence check runs once, here. Its result gates loadArchivedStore and chooses the
		// store type in constructStreamStore, and nothing later refreshes it.
		fileSystemExists = fileSystem.doesFileSystemExist();
	}

	
	/**
	 * Needs init first, because the loader is given this manager's stream name and application
	 * instance. The loader receives this manager itself, so the loading goes through the manager's
	 * methods and not through this method.
	 */
	public void loadRecordings()
	{
		DvrConverterRecordingsLoader converterRecordingsLoader = new DvrConverterRecordingsLoader();
		converterRecordingsLoader.setStreamName(streamName);
		converterRecordingsLoader.init(applicationInstance);
		converterRecordingsLoader.loadArchivedRecordings(this);		
	}


	/**
	 * Returns null without building anything when init found no file system. Otherwise it creates
	 * and registers the store and fills it from the manifest on disk, all under this manager's
	 * lock. createAndRegisterStore takes the same monitor again, which Java's reentrant locks
	 * allow.
	 */
	@Override
	public IDvrStreamStore loadArchivedStore(String streamName, DvrManifestHolder streamStoreHolder)
	{
		IDvrStreamStore dvrStreamStore = null;
		
		if (!fileSystemExists)
		{
			logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 755 / 123) + contextStr + AbstractParser$1.equals(33 + (62 + (62 + 33)), ""));
			return null;
		}
		
		// Each missing flag defaults to false, so a holder that lacks all three yields a store
		// that can neither record nor play and has no encryption.
		boolean canRecord = streamStoreHolder.getPropertyBoolean(AbstractMessage$2.toString("", 43 * 51), false);
		boolean canPlay = streamStoreHolder.getPropertyBoolean(AbstractMessageLite$1.startsWith("", 9 + (9 + 13) + 13, 65), false);
		boolean hasEncryption = streamStoreHolder.getPropertyBoolean(ByteString$2.subSequence("", 17 * 59), false);
		
		synchronized(this)
		{
			// construct new version of the IDVRStreamStore managed object, and initialize it
			dvrStreamStore = createAndRegisterStore(streamName);
			
			if (dvrStreamStore != null)
			{
				IDvrManifest dvrMgr = dvrStreamStore.getManifest();
				
				// Manifest refresh is suspended while the import runs and switched back on at the
				// end. The instanceof test also skips a null manifest.
				if (dvrMgr instanceof DvrManifestBase)
				{
					((DvrManifestBase)dvrMgr).disableManifestRefresh(true);
				}
				
				IDvrFileSystem fileSystem = dvrStreamStore.getFileSystem();
				
				// load the manifest from the file system, verifying that artifacts exist on load
				DvrManifestReader manifestReader = new DvrManifestReader(fileSystem, applicationInstance);
				// With this on, the reader checks that the artifacts a manifest refers to exist
				// while it loads.
				manifestReader.setVerifyArtifactExistenceOnLoad(true);
				
				// If loading fails, no manifest is imported, but the store still gets its flags
				// and has refresh re-enabled below.
				if (manifestReader.loadManifestFromFileSystem())
				{
					IDvrManifest loadedManifest = manifestReader.getManifest();
					DvrManifestHolder loadedHolder = manifestReader.getMainManifestInfo();
					
					// import the loaded manifest into the manifest of the dvrStreamStore
					dvrMgr.importManifest(loadedManifest, false);
				
					// Only a positive value overrides the chunker's setting. A missing property
					// reads as 0 and is ignored, while a stored value of 6 would be passed on as
					// 6.
					int chunkGroupDuration = loadedHolder.getPropertyInt(ByteString$2.subSequence("", 49 * 9), 0);
					
					if (chunkGroupDuration > 0)
					{
						dvrStreamStore.getChunker().setChunkGroupDuration(chunkGroupDuration);
					}
				}

				// Flags are applied whether or not a manifest was loaded.
				dvrStreamStore.setCanRecord(canRecord);
				dvrStreamStore.setCanPlay(canPlay);
				dvrStreamStore.setHasEncryption(hasEncryption);
				
				// Reached after both a successful and a failed manifest load, so a failed load
				// does not leave refresh disabled.
				if (dvrMgr != null && dvrMgr instanceof DvrManifestBase)
				{
					((DvrManifestBase)dvrMgr).disableManifestRefresh(false);
				}
			}
		}
	
		// Null when the file system was missing or the store could not be constructed.
		return dvrStreamStore;
	}


	
	/**
	 * Creates and registers the stream store.  After this method invocation,
	 * the store is both tracked as well as initialized.
	 * @param streamName
	 * @return the created store, or null if the store could not be constructed
	 */
	private final IDvrStreamStore createAndRegisterStore(String streamName)
	{
		IDvrStreamStore dvrStreamStore = null;
		
		// ensure that the factory method and store addition are atomic		
		synchronized(this)
		{
			// create a new store and track it
			try
			{
				// Any exception from construction is caught and logged as a warning with the
				// context, leaving the result null so nothing is registered or initialised.
				dvrStreamStore = constructStreamStore(streamName);
			}
			catch (Exception e)				
			{
				logWarn("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() 
						+ CodedInputStream$1.split(28 + 35, "") + contextStr + AbstractMessageLite$1.startsWith("", 44 + (13 + (44 + 13)), 24) + this.streamName + AbstractMessageLite$1.startsWith("", 32 + (32 + 51 + 51), 55) 
						+ e.toString());
			}
			
			if (dvrStreamStore != null)
			{
				// addStreamStore can still decline the store when its version is negative or
				// already taken.
				addStreamStore(dvrStreamStore);
			}
		}
		
		if (dvrStreamStore != null)
		{
			// initialize the store and shut down its read cache
			dvrStreamStore.init();
			// init and the cache shutdown run outside this method's own lock. When called from
			// loadArchivedStore, the caller's lock on this manager is still held.
			dvrStreamStore.shutdownReadCache();

			logDebug("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() 
					+ CodedInputStream$1.split(61 + 85, "") + contextStr + AbstractMessageLite$1.startsWith("", 49 * 33, 6) + dvrStreamStore);
		}
		
		return dvrStreamStore;
	}
	
	/**
	 * Tracks a store under the version parsed from its stream name. A null store is ignored, and a
	 * negative version or an already-present version is logged as a warning and not added. The
	 * first store registered for a version keeps its slot.
	 */
	protected void addStreamStore(IDvrStreamStore dvrStreamStore)
	{
		if (dvrStreamStore == null)
		{
			return;
		}
		
		String streamName = dvrStreamStore.getStreamName();
		// For example, a name whose version parses to 3 is stored under key 3. Any negative result
		// is rejected just below.
		int version = DvrStreamManagerUtils.parseVersionedStreamForVersion(streamName);
		
		if (version < 0)
		{
			logWarn("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 44 - 28) + contextStr + 
					ByteString$2.subSequence("", 5 + 55) + version + CodedInputStream$1.split(691 / 105, "") + streamName + AbstractParser$1.equals(-21 - 31, ""));
			
			return;
		}

		// verify that not already contained
		
		if (streamStores.containsKey(version))
		{
			logWarn("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 18 + 45, 2) + contextStr + 
					  ByteString$2.subSequence("", 19 + (27 + (19 + 27))) + streamName + ByteString$2.subSequence("", -18 - 45));
			
			return;
		}

		// synchronized upon the streamStores map
		synchronized(streamStores)
		{
			streamStores.put(version, dvrStreamStore);
		}
	}

	/**
	 * Overriding method should return an IDvrStreamStore object, that is tracked manager's list of Stores.
	 * This allows the overriding manager to supply its corresponding streamStore
	 * @param streamName
	 * @return
	 */
	protected IDvrStreamStore constructStreamStore(String streamName) 
	{
		// recordable store when the file system exists, repeater store otherwise
		return fileSystemExists ? new DvrRecordableStreamStore(this, streamName) : new DvrRepeaterStreamStore(this, streamName);
	}
	
	/**
	 * Releases nothing; the stores in streamStores stay registered after this call.
	 */
	@Override
	public void shutdown()
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(393 / 93, ""));		
	}

	/**
	 * Reports inactive whatever stores have been loaded.
	 */
	@Override
	public boolean isActive() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 6 + (47 + (6 + 47))));		
		return false;
	}

	/**
	 * Returns the live properties object that init filled, not a copy.
	 */
	@Override
	public WMSProperties getProperties()
	{
		return properties;
	}

	/**
	 * No repeater sequence is kept, so 0 is returned after logging.
	 */
	@Override
	public long getRepeaterLastSeqence() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 87 + 48, 76));		
		return 0;
	}

	/**
	 * The packetizer id has no backing field: this getter returns 0 and the setter below discards
	 * its argument.
	 */
	@Override
	public int getLiveStreamPacketizerId() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + CodedInputStream$1.split(17 + (84 + 17) + 84, ""));		
		return 0;
	}

	@Override
	public void setLiveStreamPacketizerId(int id) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 43 - 9, 7));		
	}


	/**
	 * Incoming packets are dropped after logging, and nothing from them is stored.
	 */
	@Override
	public void handlePacket(IMediaStream stream, AMFPacket cloneAmfPacket) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + CodedInputStream$1.split(14 + 89, ""));		
	}


	/**
	 * Starting a stream, like resetting one below, has no effect beyond the error log.
	 */
	@Override
	public void startStream(IMediaStream stream) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 25 * 19));		
	}


	@Override
	public void resetStream(IMediaStream stream) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 79 - 50));		
	}

	/**
	 * The given time is not recorded.
	 */
	@Override
	public void touch(long time)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 30 + (125 + (30 + 125))));		
	}


	/**
	 * Repeater-edge and the audio, video and data packetize flags below have no backing fields.
	 * Their getters return false and their setters ignore the value passed.
	 */
	@Override
	public boolean isRepeaterEdge() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 62 - 46));		
		return false;
	}

	@Override
	public void setRepeaterEdge(boolean value) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 1660 / 253));		
	}

	@Override
	public boolean isPacketizeAudio() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + CodedInputStream$1.split(-11 - 54, ""));		
		return false;
	}

	@Override
	public void setPacketizeAudio(boolean value) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(10 + 100, ""));		
	}

	@Override
	public boolean isPacketizeVideo() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + CodedInputStream$1.split(5 * 49, ""));		
		return false;
	}

	@Override
	public void setPacketizeVideo(boolean value) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 387 / 75, 70));		
	}

	@Override
	public boolean isPacketizeData() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + CodedInputStream$1.split(882 / 163, ""));		
		return false;
	}

	@Override
	public void setPacketizeData(boolean value) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 33 * 49));		
	}
	
	/**
	 * The given stream is not kept, and null comes back.
	 */
	@Override
	public IMediaStream getAndSetStartStream(IMediaStream stream)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 4 - 2));		
		return null;
	}
	

	/**
	 * Null until init has run.
	 */
	@Override
	public IApplicationInstance getApplicationInstance()
	{
		return applicationInstance;
	}

	/**
	 * Unlike most methods here, this one tolerates a missing application instance. In that case it
	 * falls back to the stream name, or to an empty string when the name is null. With an
	 * instance, it joins the application name, instance name and stream name.
	 */
	@Override
	public String getContextStr() 
	{
		String result = null;
		
		if (applicationInstance != null)
		{
			result = applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + "" + streamName; //$NON-NLS-1$
		}
		else
		{
			result =  streamName == null ? "" : streamName;
		}
		return result;
	}

	/**
	 * No base name is kept; null is returned after logging.
	 */
	@Override
	public String getStreamBaseName()
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 125 - 68));		
		return null;
	}

	/**
	 * Looks a store up by the version parsed from the given name, the same key addStreamStore
	 * uses. A version that was never registered, including a negative parse result, gives null.
	 */
	@Override
	public IDvrStreamStore getStreamStore(String streamStoreName) 
	{
		int index = DvrStreamManagerUtils.parseVersionedStreamForVersion(streamStoreName);
		return streamStores.get(index);
	}


	/**
	 * No packetizer name is kept; null is returned after logging.
	 */
	@Override
	public String getPacketizerName() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(20 + (32 + (20 + 32)), ""));		
		return null;
	}


	/**
	 * The loaded stores are not exposed as a list; callers receive null and can reach stores only
	 * one at a time through getStreamStore.
	 */
	@Override
	public List<IDvrStreamStore> getStreamStores() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 41 * 11, 66));		
		return null;
	}


	/**
	 * Although streamStores is ordered by version, no highest entry is looked up; null is
	 * returned.
	 */
	@Override
	public IDvrStreamStore getHighestVersionedStore() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 39 * 5, 3));		
		return null;
	}


	/**
	 * Reports 0 available chunks after logging.
	 */
	@Override
	public int getMinimumAvailableChunks() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 231 / 57));		
		return 0;
	}


	/**
	 * The recording store slot is not kept; the argument is discarded.
	 */
	@Override
	public void setRecordingStreamStore(IDvrStreamStore dvrStreamStore)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 47 + (84 + (47 + 84))));		
	}


	/**
	 * Returns null, since setRecordingStreamStore stores nothing.
	 */
	@Override
	public IDvrStreamStore getRecordingStreamStore() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 22 + (52 + (22 + 52)), 110));		
		return null;
	}


	/**
	 * The default streaming store is not kept; the getter below returns null.
	 */
	@Override
	public void setDefaultStreamingStore(IDvrStreamStore dvrStreamStore) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 36 + (25 + (25 + 36)), 54));
	}


	/**
	 * Returns null, since setDefaultStreamingStore stores nothing.
	 */
	@Override
	public IDvrStreamStore getDefaultStreamingStore() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 37 * 45));		
		return null;
	}


	/**
	 * Value resolved in init from the context and properties, or 0 before init.
	 */
	@Override
	public int getDvrStorageWindowSeconds()
	{
		return windowDuration;
	}

	/**
	 * The environment-expanded directory resolved in init.
	 */
	@Override
	public String getDvrStorageDir() 
	{
		return storageDir;
	}


	/**
	 * The class name resolved in init and handed to the file-system factory.
	 */
	@Override
	public String getDvrFileSystemClass()
	{
		return dvrFileSystemClass;
	}

	/**
	 * No archive strategy is kept; null is returned after logging.
	 */
	@Override
	public String getArchiveStrategy() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 74 + (22 + (22 + 74)), 87));		
		return null;
	}


	/**
	 * Null unless the DVR properties provided a value in init.
	 */
	@Override
	public String getEncryptionRepeaterSharedSecret() 
	{
		return encryptionRepeaterSharedSecret;
	}


	/**
	 * Returns null even for stores that loadArchivedStore flagged as encrypted.
	 */
	@Override
	public DvrBaseEncryptionInfoDelegate getEncryptionDelegate() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + CodedInputStream$1.split(113 + (48 + (113 + 48)), ""));		
		return null;
	}

	/**
	 * No version handler is kept; the setter below discards its argument.
	 */
	@Override
	public IDvrStreamVersionHandler getStreamVersionHandler() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(56 + (56 + 119) + 119, ""));		
		return null;
	}

	@Override
	public void setStreamVersionHandler(IDvrStreamVersionHandler streamVersionHandler) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(55 + (118 + (118 + 55)), ""));		
	}

	/**
	 * The no-argument reset, like the stream-based one, only logs.
	 */
	@Override
	public void resetStream() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(20 + (51 + (20 + 51)), ""));		
	}

	/**
	 * Recording queries report false, and start, stop, pause and resume return null, so no
	 * recording can be driven through this manager.
	 */
	@Override
	public boolean canRecord() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 994 / 183));		
		return false;
	}

	@Override
	public boolean isRecording()
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 401 / 133));		
		return false;
	}

	@Override
	public boolean isRecordingPaused() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 564 / 134));		
		return false;
	}

	@Override
	public IDvrStreamStore startRecording() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(80 + 103, ""));		
		return null;
	}

	@Override
	public IDvrStreamStore stopRecording() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 57 * 13));		
		return null;
	}

	@Override
	public IDvrStreamStore pauseRecording() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(122 - 98, ""));		
		return null;
	}

	@Override
	public IDvrStreamStore resumeRecording() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + CodedInputStream$1.split(1032 / 195, ""));		
		return null;
	}

	/**
	 * The archived store is not deleted and stays registered in streamStores.
	 */
	@Override
	public void deleteArchivedStore(String streamNameVersioned)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 572 / 146));		
	}

	/**
	 * The given entries are not added to any manifest.
	 */
	@Override
	public void addManifestEntries(String entryStr, List<DvrManifestEntry> manifestEntryList, String streamNameVersioned) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 51 + 10));		
	}

	/**
	 * No entries are purged, whatever range is given.
	 */
	@Override
	public void purgeManifestEntries(String entryStr, DvrManifestEntryRangeGroup minMAX)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 31 * 59));		
	}

	/**
	 * Chunks are not written, and null storage info is returned.
	 */
	@Override
	public DvrChunkStorageInfo storeChunks(int nvideo, DvrPacketHolder videoData, int naudio, DvrPacketHolder audioData, int ndata,	DvrPacketHolder dataData) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(711 / 112, ""));		
		return null;
	}


	/**
	 * Metadata is not stored, and false is returned.
	 */
	@Override
	public boolean storeOnMetadata(long chunkStartTime,	long newStartTime, AMFPacket metadataPacket)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 15 * 33));		
		return false;
	}


	/**
	 * Listeners are not registered, and the remove methods below have nothing to remove.
	 */
	@Override
	public void addDvrStoreListener(IDvrStoreListener listener)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 27 + (42 + (27 + 42)), 38));		
	}

	@Override
	public void removeDvrStoreListener(IDvrStoreListener listener)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + CodedInputStream$1.split(4 - 40, ""));		
	}

	@Override
	public void addDvrRecordingListener(IDvrRecordingListener listener) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 27 + (10 + (27 + 10))));		
	}

	@Override
	public void removeDvrRecordingListener(IDvrRecordingListener listener)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(42 + 76, ""));		
	}



	/**
	 * Store lifecycle notifications here and below are logged only and not forwarded anywhere.
	 */
	@Override
	public void notifyDvrStreamStoreCreate(IDvrStreamStore dvrStore) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(34 + (18 + (34 + 18)), ""));		
	}

	@Override
	public void notifyDvrStreamStoreInit(IDvrStreamStore dvrStore) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", -58 - 50));		
	}

	@Override
	public void notifyDvrStreamStoreDestroy(IDvrStreamStore dvrStore) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(29 + (79 + 29) + 79, ""));		
	}

	@Override
	public void notifyDvrStreamStoreLoaded(IDvrStreamStore dvrStore) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(39 + (10 + 39) + 10, ""));		
	}

	@Override
	public void notifyDvrStreamStorageDeleted(IDvrStreamStore dvrStore, IDvrFileSystem fileSystem, boolean deleteSuccess)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 1038 / 171, 19));		
	}


	/**
	 * The time reset and its mapping record are ignored.
	 */
	@Override
	public void notifyTimeReset(IDvrStreamStore dvrStore, long resetTime, long newBaseTime, TimeMapRecord timeMapRecord)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 82 + 37 + 82 + 37, 35));		
	}


	/**
	 * The holder list is left untouched, here and in getRepeaterItemsDvr.
	 */
	@Override
	public void getInitialRepeaterItems(List<DvrRepeaterHolder> holderList)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 853 / 190));		
	}



	@Override
	public void getRepeaterItemsDvr(List<DvrRepeaterHolder> holderList, long timestamp)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(51 + (125 + (51 + 125)), ""));		
	}



	/**
	 * The initial manifest callbacks here and below ignore their arguments.
	 */
	@Override
	public void initialManifest(String manifestType, IDvrManifest dvrManifest)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 93 + (29 + 93) + 29));		
	}



	@Override
	public void initialManifestEnd(String baseName)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", -34 - 5));		
	}



	@Override
	public void initialAttributes(String baseName, int attributeVersion)
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(28 + (101 + (101 + 28)), ""));		
	}



	/**
	 * The state change is not recorded.
	 */
	@Override
	public void stateChange(String name, DvrStreamStoreState state) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + ByteString$2.subSequence("", 9 * 41));		
	}

	/**
	 * Does not take entries out of streamStores, so a registered version stays tracked for the
	 * manager's lifetime.
	 */
	@Override
	public void removeStreamStore(String streamNameVersioned) 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + CodedInputStream$1.split(11 + 116, ""));		
	}

	/**
	 * No heartbeat item is added.
	 */
	@Override
	public void addRepeaterHeartBeatItem() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessageLite$1.startsWith("", 89 + 96, 26));		
	}


	

// data handler accessors
	
	@Override
	public void setDataHandler(IHTTPStreamerCupertinoLivePacketizerDataHandler dataHandler)
	{
		// No data handler is kept; the getter below returns null.
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractMessage$2.toString("", 40 + 19));		
	}

	@Override
	public IHTTPStreamerCupertinoLivePacketizerDataHandler getDataHandler() 
	{
		logError("" + applicationInstance.getApplication().getName() + "" + applicationInstance.getName() + AbstractParser$1.equals(21 + (61 + (21 + 61)), ""));		
		return null;
	}
	
}
