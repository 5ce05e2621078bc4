/*
 * Loads the archived DVR recordings of one stream from its storage directory. init copies the
 * stream name, application instance, version handler, storage directory, file system class and
 * manifest name from the stream manager, so it must run before loadArchivedRecordings. Loading
 * lists the storage containers under the application context and groups usable folders into base
 * name mapped to sorted version numbers. Folders that cannot be parsed are renamed aside. For each
 * version it reads the primary manifest and passes it to the version handler, and then the handler
 * picks the stores used for recording and default playback.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.dvr.io.DvrFileSystemFactory;
import com.lanteza.wms.dvr.io.IDvrFileSystem;
import com.lanteza.wms.dvr.io.manifest.DvrManifestHolder;
import com.lanteza.wms.dvr.io.manifest.DvrPrimaryManifestParser;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public class DvrRecordingsLoader implements IDvrRecordingsLoader {

	private static final Class<DvrRecordingsLoader> logClass = DvrRecordingsLoader.class;
	
	protected IDvrStreamManager dvrMgr = null;	
	protected String streamName = null;
	protected IApplicationInstance appInstance = null;	
	protected IDvrStreamVersionHandler streamVersionHandler = null;
	protected String dvrStorageDir = null;
	protected String fileSystemClass = null;
	
	/**
	 * Holds the manifest file name handed to DvrPrimaryManifestParser; init replaces it with a
	 * value read from the stream manager's properties.
	 */
	private String manifestName = AbstractParser$1.equals(23 * 43, "");
	
	/**
	 * Caches the manager's settings in fields; most later work reads these cached copies, so the
	 * setters below only take effect if called after init.
	 */
	@Override
	public void init(IDvrStreamManager dvrMgr) {
    
		this.dvrMgr = dvrMgr;
		this.streamName = dvrMgr.getStreamBaseName();
		this.appInstance = dvrMgr.getApplicationInstance();
		this.streamVersionHandler = dvrMgr.getStreamVersionHandler();
		dvrStorageDir = dvrMgr.getDvrStorageDir();
		fileSystemClass = dvrMgr.getDvrFileSystemClass();		
		manifestName = dvrMgr.getProperties().getPropertyStr(AbstractParser$1.equals(52 - -26, ""),	CodedInputStream$1.split(5 - -56, ""));
		
    }

	@Override
	public void loadArchivedRecordings() {

    	// A missing storage location only logs a warning; discovery still runs.
    	if (!doesStorageLocationExists())
    		WMSLoggerFactory.getLogger(logClass).warn(String.format(AbstractParser$1.equals(35 * 37, ""), AbstractMessage$2.toString("", 547 / 88), appInstance.getContextStr(), getDvrStorageDirectory()));

    	// The TreeMap sorts base names and each TreeSet holds versions in ascending order, so
    	// versions are handled lowest number first.
    	SortedMap<String, SortedSet<Integer>> streams = discoverStreams();
		for(Map.Entry<String, SortedSet<Integer>> entry : streams.entrySet())
		{
			String streamBaseName = entry.getKey();
			SortedSet<Integer> streamVersions = entry.getValue();			
			if (!shouldLoadStream(streamBaseName, streamVersions))
			{
	    		WMSLoggerFactory.getLogger(logClass).info(String.format(AbstractParser$1.equals(21 * 9, ""), CodedInputStream$1.split(1118 / 183, ""), appInstance.getContextStr(), streamBaseName));
		    	continue;				
			}
		
			// loadStreamVersions builds folder names and handler calls from the cached streamName
			// field, not from streamBaseName.
			loadStreamVersions(streamVersions);
		}
	}

	/**
	 * Returns false when the factory yields no file system, otherwise whatever that file system's
	 * exists check reports.
	 */
	protected boolean doesStorageLocationExists()
	{
		// check if the location exists
		IDvrFileSystem dvrFileSystem = DvrFileSystemFactory.createInstance(appInstance, getFileSystemClass(), getDvrStorageDirectory(), "");
		if (dvrFileSystem == null)
		{
			return false;
		}
		else
		{
			return dvrFileSystem.exists("");
		}
	}
	
	protected void loadStreamVersions(SortedSet<Integer> streamVersions)
	{
		// Goes through the getter so a subclass that overrides it supplies the handler for the
		// whole method.
		IDvrStreamVersionHandler streamVersionHandler = getStreamVersionHandler();
		for(Integer streamVersion: streamVersions)
		{
			if (!shouldLoadStreamVersion(streamName, streamVersion, streamVersions))
			{
	    		WMSLoggerFactory.getLogger(logClass).info(String.format(AbstractMessageLite$1.startsWith("", -53 - -7, 36),
	    				ByteString$2.subSequence("", 35 * 23), appInstance.getContextStr(), streamName, streamVersion));
		    	continue;				
			}
			
			// Names the folder that loadManifest looks in for this version's manifest.
			String versionedName = streamName + "" + streamVersion;
		
			DvrManifestHolder manifest = loadManifest(versionedName);
			// A version without a readable manifest is skipped after a warning; the remaining
			// versions still load.
			if (manifest == null)
			{
	    		WMSLoggerFactory.getLogger(logClass).warn(String.format(CodedInputStream$1.split(788 / 162, ""),
	    				ByteString$2.subSequence("", -13 - -12), appInstance.getContextStr(), streamName, streamVersion));
				continue;
			}
			
			streamVersionHandler.handleArchivedStream(dvrMgr, streamName, versionedName, streamVersions, manifest);
		}
		
		// Store selection runs only once the manager has stores and a handler exists, and it runs
		// after every version has been handed off.
		if (!dvrMgr.getStreamStores().isEmpty() && streamVersionHandler != null)
		{
			// determine the default streaming store
			if (dvrMgr.canRecord())
			{
				// When recording is allowed, an existing store found here becomes both the
				// recording store and the default streaming store.
				IDvrStreamStore store = streamVersionHandler.determineExistingStoreForRecording(dvrMgr, streamName);			
				if (store != null)
				{
					dvrMgr.setRecordingStreamStore(store);
					dvrMgr.setDefaultStreamingStore(store);
				}
			}
			
			// This runs after the recording choice, so a store found for playing overrides it as
			// default: with recording store R and playing store P both found, the default ends as
			// P while recording stays on R.
			IDvrStreamStore store = streamVersionHandler.determineExistingStoreForPlaying(dvrMgr, streamName);			
			if (store != null)
			{
				dvrMgr.setDefaultStreamingStore(store);
			}
		}
			
	}

	/**
	 * Hook that accepts every stream; a subclass can override it to skip streams, which
	 * loadArchivedRecordings then logs.
	 */
	@Override
	public boolean shouldLoadStream(String streamName, SortedSet<Integer> streamVersions) {
		return true;
	}

	/**
	 * Hook that accepts every version; overriding it lets a subclass skip single versions.
	 */
	@Override
	public boolean shouldLoadStreamVersion(String streamName, Integer streamVersion, SortedSet<Integer> streamVersions) {
		return true;
	}

	/**
	 * Builds base name mapped to versions from the containers under the application context; a
	 * null or empty listing yields an empty map.
	 */
	protected SortedMap<String, SortedSet<Integer>> discoverStreams() 
	{		
		SortedMap<String, SortedSet<Integer>> streams = new TreeMap<String, SortedSet<Integer>>(); 
		
		String contextStr = appInstance.getContextStr();

		IDvrFileSystem dvrFileSystem = DvrFileSystemFactory.createInstance(appInstance, getFileSystemClass(), getDvrStorageDirectory(), contextStr);
		String[] folders = dvrFileSystem.listContainers();
		if (folders != null && folders.length > 0)
		{
			for (String folder : folders)
			{
				// Folders that do not belong to this loader's stream are passed over without
				// logging or renaming.
				if (!isValidStreamStoreName(streamName, folder))
					continue;
				
		    	String baseStreamName = null;
		    	int streamVersion = -1;
		    	boolean handleBadDvrFolder = false;

		    	// A folder whose expected inner container is absent is treated as bad and renamed
		    	// below.
		    	if (!dvrFileSystem.doesStreamContainerExist(contextStr + "" + folder + "" + AbstractMessage$2.toString("", 119 + 10)))
		    	{
		    		WMSLoggerFactory.getLogger(logClass).error(String.format(AbstractParser$1.equals(23 * 27, ""), AbstractParser$1.equals(1024 / 173, ""), contextStr, folder));
		    		handleBadDvrFolder = true;
		    	}
		    	else
		    	{
		    		baseStreamName = DvrStreamManagerUtils.parseVersionedStreamForBase(folder);
		    		if (baseStreamName == null)
		    		{
			    		WMSLoggerFactory.getLogger(logClass).warn(String.format(AbstractMessage$2.toString("", 39 + (12 + 39) + 12), CodedInputStream$1.split(110 + (55 + (110 + 55)), ""), contextStr, folder));
			    		handleBadDvrFolder = true;
		    		}
		    		else
		    		{
		    			// The version is the integer after the last '.', for example 12 for a
		    			// folder ending ".12", or -1 when that part is not a number.
		    			streamVersion = DvrStreamManagerUtils.parseVersionedStreamForVersion(folder);
		    			if (streamVersion < 0)
		    			{
				    		WMSLoggerFactory.getLogger(logClass).warn(String.format(AbstractParser$1.equals(62 + (45 + (45 + 62)), ""), ByteString$2.subSequence("", 20 + (38 + 20 + 38)), contextStr, folder));
				    		handleBadDvrFolder = true;
		    			}
		    		}
		    	}

		    	if (handleBadDvrFolder)
		    		handleBadDvrFolder(dvrFileSystem, contextStr, folder);
		    	else
			    {
			    	// The first version seen for a base name creates its set; folders whose
			    	// suffixes parse to the same number are stored once.
			    	if (!streams.containsKey(baseStreamName))
			    		streams.put(baseStreamName, new TreeSet<Integer>());
			    	
			    	streams.get(baseStreamName).add(streamVersion);
			    }
				
			}
		}
		return streams;
	}
	
	/**
	 * Keeps only folders that start with the target stream name and whose trailing part matches
	 * the version pattern.
	 */
	protected boolean isValidStreamStoreName(String targetStream, String actualStream)
	{
		if (!actualStream.startsWith(targetStream + ""))
			return false;

		int lastIndex = actualStream.lastIndexOf("");
		if (lastIndex == -1)
			return false;

		return actualStream.substring(lastIndex+1).matches(ByteString$2.subSequence("", 78 + (23 + 78) + 23));
	}

	/**
	 * Moves a bad folder aside so it is not read as a recording; if rename fails, only an error is
	 * logged and the folder stays where a later discovery will meet it again.
	 */
	protected void handleBadDvrFolder(IDvrFileSystem dvrFileSystem, String contextStr, String folder) 
	{
		String newFolderName = determineNewBadFolderName(dvrFileSystem, folder);
		WMSLoggerFactory.getLogger(logClass).error(String.format(AbstractParser$1.equals(25 + (25 + 23) + 23, ""), ByteString$2.subSequence("", -19 - 13), contextStr, folder, newFolderName));
    	if (!dvrFileSystem.rename(folder, newFolderName))
		    WMSLoggerFactory.getLogger(logClass).error(String.format(AbstractMessageLite$1.startsWith("", 121 + (31 + 121 + 31), 107), AbstractParser$1.equals(36 + (36 + 15 + 15), ""), contextStr, folder, newFolderName));
	}

	/**
	 * Tries one fixed suffix first, then appends a counter from 0 upward and returns the first
	 * name not present, so with the base name, 0 and 1 taken it returns the name with 2.
	 */
	protected String determineNewBadFolderName(IDvrFileSystem dvrFileSystem, String folder)
	{
		String baseFolderName = folder + AbstractMessageLite$1.startsWith("", 95 + 53, 58);
		if (!dvrFileSystem.exists(baseFolderName))
			return baseFolderName;

		int i = 0;
		while(true)
		{
			String folderName = folder + ByteString$2.subSequence("", -60 - -27) + i;
			if (!dvrFileSystem.exists(folderName))
				return folderName;
			i++;
		}

	}
		
	/**
	 * Roots a file system at context plus separator plus versioned name and lets the primary
	 * manifest parser read the file named by manifestName; returns null when it finds no manifest.
	 */
	private final DvrManifestHolder loadManifest(String versionedName) 
	{
		String expandedStoragePath = appInstance.getContextStr() + IDvrFileSystem.separator + versionedName;
		
		IDvrFileSystem dvrFileSystem = DvrFileSystemFactory.createInstance(appInstance, getFileSystemClass(), getDvrStorageDirectory(), expandedStoragePath);

		DvrPrimaryManifestParser manifestParser = new DvrPrimaryManifestParser(appInstance, dvrFileSystem, manifestName);
		DvrManifestHolder dvrManifest = manifestParser.retrieveManifest();
		if (dvrManifest != null)
		{
			dvrManifest.getPropertyBoolean(AbstractMessage$2.toString("", 63 * 43), false);
			dvrManifest.getPropertyBoolean(AbstractParser$1.equals(20 + (86 + 20) + 86, ""), false);		
	    }
		
		return dvrManifest;
    }

	public IApplicationInstance getAppInstance() {
		return appInstance;
	}

	public IDvrStreamVersionHandler getStreamVersionHandler() {
		return streamVersionHandler;
	}

	/**
	 * init overwrites this, so a replacement handler must be set after init.
	 */
	public void setStreamVersionHandler(IDvrStreamVersionHandler streamVersionHandler) {
		this.streamVersionHandler = streamVersionHandler;
	}

	/**
	 * Used by every later factory call in this class; init overwrites it.
	 */
	public void setDvrStorageDirectory(String dvrStorageDir) {
		this.dvrStorageDir = dvrStorageDir;
	}

	public String getDvrStorageDirectory() {
		return dvrStorageDir;
	}
	
	/**
	 * Names the file system implementation passed to DvrFileSystemFactory; init overwrites it.
	 */
	public void setFileSystemClass(String fileSystemClass) {
		this.fileSystemClass = fileSystemClass; 
	}

	public String getFileSystemClass() {
		return fileSystemClass;
	}
}
