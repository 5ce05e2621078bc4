/*
 * Keeps a DVR stream's manifest as six channel manifests (audio, video, data, metadata, codec and
 * a time map), picked by an integer type code, and passes most queries on to the matching channel.
 * The constructor reads offset, size, debug and purge settings from the store's properties, builds
 * the channels, and hands them to a chunk ID handler made by a factory. Imported manifests and
 * purge ranges are cut so that audio, video and data keep only the chunk indices they share. The
 * whole manifest is written and read as a version byte followed by six length-prefixed channel
 * blocks in a fixed order. initialize must be called after construction to pass the store's
 * context string to every channel.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.SetUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.dvr.impl.DvrChunkIDHandlerFactory;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public abstract class DvrManifestBase implements IDvrManifest
{
	private static final Class<DvrManifestBase> ownClass = DvrManifestBase.class;
	/**
	 * Assigned only in the constructor within this class; getManifestChannel maps type 8 to audio,
	 * 9 to video, 18 to data, 0 to onMetadata, 999 to codec and 998 to the time map.
	 */
	protected DvrChannelManifest audioManifest;
	protected DvrChannelManifest videoManifest;
	protected DvrChannelManifest dataManifest;
	protected DvrChannelManifest onMetadataManifest;
	protected DvrChannelManifest codecManifest;
	protected DvrTimeMap timeMapManifest;
	/**
	 * Next index handed out by the matching getNext...Index method; each starts at 0, and
	 * importManifest moves it to one past the last imported index of its type.
	 */
	private long metadataIndexCounter;
	private long codecIndexCounter;
	private long timeMapIndexCounter;
	/**
	 * May be null when the no-argument constructor is used; then no properties are read and
	 * getContext yields an empty string.
	 */
	protected IDvrStreamStore store;
	protected IDvrChunkIDHandler3 chunkIDHandler;
	/**
	 * Added to the common dvr time that importManifest sets on the media channels; read from the
	 * store properties with a default of 0.
	 */
	private int timeOffset = 0;
	/**
	 * maxEntries goes to all five channel manifests, but keepCount goes only to audio, video and
	 * data; metadata and codec are built with a keep count of 0.
	 */
	private int maxEntries = 10;
	private int keepCount = 2;
	protected boolean disableManifestRefresh = false;
	
	public static final boolean debugSerialization = false;
	
	/**
	 * Class name given to DvrChunkIDHandlerFactory; a store property can replace it, and any value
	 * other than one fixed name turns the purge default off in the constructor.
	 */
	protected String chunkIDHandlerClass = AbstractParser$1.equals(-10 + 121, "");
    /**
     * Passed to every channel and to the time map when they are built, so it must be settled
     * before they are constructed.
     */
    protected boolean defaultPurge = true;
    protected boolean debugChannelManifest = false;

	public DvrManifestBase()
	{
		// With a null store every setting keeps its field default and the handler still gets the
		// default class name.
		this(null);
	}

	public DvrManifestBase(IDvrStreamStore store)
	{
		this.store = store;
		
		if (store != null)
		{
			WMSProperties props = store.getProperties();
			timeOffset = props.getPropertyInt(CodedInputStream$1.split(23 + 114, ""), 0);
            maxEntries = props.getPropertyInt(AbstractParser$1.equals(8 + (32 + (8 + 32)), ""), 10);
            // keepCount and debugChannelManifest use their current field values (2 and false) as
            // defaults, so a missing property leaves them unchanged.
            keepCount = props.getPropertyInt(AbstractMessage$2.toString("", 106 + (39 + 106) + 39), keepCount);
            debugChannelManifest = props.getPropertyBoolean(ByteString$2.subSequence("", 63 * 17), debugChannelManifest);
		}
			
		// The handler class is read before the purge setting because the purge default depends on
		// it; an explicit purge property then overrides. Example: a store naming a different
		// handler class and no purge property leaves defaultPurge false.
		if (store != null)
			chunkIDHandlerClass = store.getProperties().getPropertyStr(AbstractParser$1.equals(-37 - 52, ""), ByteString$2.subSequence("", 53 * 29));
		if (!chunkIDHandlerClass.equals(AbstractMessageLite$1.startsWith("", 31 - -29, 59)))
			defaultPurge = false;
		if (store != null)
			defaultPurge = store.getProperties().getPropertyBoolean(CodedInputStream$1.split(-9 - 43, ""), defaultPurge);

		// Built only after all properties are read, so the configured sizes and purge flag reach
		// each channel.
		audioManifest = new DvrChannelManifest(8, true, maxEntries, keepCount, defaultPurge);
		videoManifest = new DvrChannelManifest(9, true, maxEntries, keepCount, defaultPurge);
		dataManifest = new DvrChannelManifest(18, true, maxEntries, keepCount, defaultPurge);
		// Metadata and codec channels differ from the media ones: their second argument is false
		// and their keep count is 0.
		onMetadataManifest = new DvrChannelManifest(0, false, maxEntries, 0, defaultPurge);
		codecManifest = new DvrChannelManifest(999, false, maxEntries, 0, defaultPurge);
		timeMapManifest = new DvrTimeMap(defaultPurge);
		
		audioManifest.setManifestDebug(debugChannelManifest);
		videoManifest.setManifestDebug(debugChannelManifest);
		dataManifest.setManifestDebug(debugChannelManifest);
		onMetadataManifest.setManifestDebug(debugChannelManifest);
		codecManifest.setManifestDebug(debugChannelManifest);
       
        // initChunkIDHandler is overridable and runs inside this constructor, so a subclass
        // override executes before the subclass's own field initializers and constructor body.
        initChunkIDHandler();
		// If the factory failed the handler stays null; otherwise it is given every channel except
		// the time map, plus the store, and init(this) comes last so all of these are set first.
		if (chunkIDHandler != null)
		{
			chunkIDHandler.setAudioManifest(audioManifest);
			chunkIDHandler.setVideoManifest(videoManifest);
			chunkIDHandler.setDataManifest(dataManifest);
			chunkIDHandler.setMetadataManifest(onMetadataManifest);
			chunkIDHandler.setCodecManifest(codecManifest);
			chunkIDHandler.setDVRStore(store);
	        chunkIDHandler.init(this);
		}
	}

	/**
	 * Kept apart from the constructor; until it runs, the channels have no context string.
	 */
	public void initialize()
	{
		try
		{
	        String ctx = getContext();
	        audioManifest.setContextStr(ctx);
	        videoManifest.setContextStr(ctx);
	        dataManifest.setContextStr(ctx);
	        onMetadataManifest.setContextStr(ctx);
	        codecManifest.setContextStr(ctx);
	        timeMapManifest.setContextStr(ctx);
		}
		catch(DvrManifestBase$IOException e)
		{
		}
	}
	
    protected void initChunkIDHandler()
    {
    	try 
    	{
			// Any exception of the caught type leaves chunkIDHandler null, which makes
			// getNextChunkIndex use its own index fallback.
			chunkIDHandler = DvrChunkIDHandlerFactory.createInstance3(this, chunkIDHandlerClass, AbstractMessageLite$1.startsWith("", 1166 / 214, 101));
		}
    	catch (DvrManifestBase$IOException e){}
    }
    
	public IDvrChunkIDHandler3 getChunkIDHandler()
    {
    	return chunkIDHandler;
    }

	/**
	 * Returns an empty string when there is no store and null only if the store call throws the
	 * caught type.
	 */
	private final String getContext()
	{
		try
		{
			return store != null ? store.getContextStr() : "";
		}catch(DvrManifestBase$IOException e){}

		return null;
	}
	
	public void disableManifestRefresh(boolean value)
	{
		try
		{
			disableManifestRefresh = value;
		}catch(DvrManifestBase$IOException e){}
	}
	
	public void refreshManifest()
	{
		
	}
	
	/**
	 * A null or empty list is a no-op; each entry goes to the channel for its type.
	 */
	public void addToManifest(List<DvrManifestEntry> entries)
	{
		if(entries == null || entries.isEmpty())
			return;

		for(DvrManifestEntry entry:entries)
			internalAddToManifest(entry);
	}
	
	/**
	 * Null entries and entries whose type maps to no channel are dropped silently.
	 */
	protected void internalAddToManifest(DvrManifestEntry entry)
	{
		if(entry == null)
			return;
		
		DvrChannelManifest manifest = getManifestChannel(entry.getType());

		if(manifest != null)
			manifest.addToManifest(entry);
	}
	
	/**
	 * Copies the recorded entries of another manifest into this one, aligning the media channels
	 * on their shared indices, then carrying over metadata, codec and time map entries and
	 * resetting the index counters and media dvr times.
	 */
	public void importManifest(IDvrManifest manifest, boolean recalculateTsOffset)
	{
		Map<Long, DvrManifestEntry> videoEntries = manifest.getRecordedEntriesMap(9);
	    Map<Long, DvrManifestEntry> audioEntries = manifest.getRecordedEntriesMap(8);
	    Map<Long, DvrManifestEntry> dataEntries = manifest.getRecordedEntriesMap(18);
        // The maps are fresh TreeMap copies from getRecordedEntriesMap, so pruning them leaves the
        // source manifest untouched.
        Set<Long> indexKeys = pruneMapsBasedOnCommonIndices(videoEntries, audioEntries, dataEntries);
        // Indices come in ascending order from the sorted set; a channel lacking an index gives
        // null, which internalAddToManifest ignores.
        for (Long index : indexKeys)
		{
            internalAddToManifest(videoEntries.get(index));
            internalAddToManifest(audioEntries.get(index));
            internalAddToManifest(dataEntries.get(index));
		}

	    // The counter becomes one past the last index seen in iteration order. Example: metadata
	    // entries with indices 3, 4 and 7 set metadataIndexCounter to 8; no entries leave the
	    // counter as it was.
	    long idx = 0;
        Collection<DvrManifestEntry> entries = manifest.getRecordedEntries(0);
        for(DvrManifestEntry de : entries)
        {
        	internalAddToManifest(de);
        	idx = de.getIndex();
        }
        
        if(!entries.isEmpty())
        	metadataIndexCounter = idx + 1;
        
        idx = 0;
        entries = manifest.getRecordedEntries(999);
        for(DvrManifestEntry de : entries)
        {
        	internalAddToManifest(de);
        	idx = de.getIndex();
        }
        
        if(!entries.isEmpty())
        	codecIndexCounter = idx + 1;
        
        idx = 0;
        // Type 998 is the time map; getManifestChannel routes these entries to timeMapManifest.
        entries = manifest.getRecordedEntries(998);
        for(DvrManifestEntry de : entries)
        {
        	internalAddToManifest(de);
        	idx = de.getIndex();
        }
        
        if(!entries.isEmpty())
        	timeMapIndexCounter = idx + 1;

	    // update the dvrTime of the media channels
	    long dvrTime = getCommonDvrTime(videoEntries, audioEntries, dataEntries) + timeOffset;
        // Only the three media channels get the shared time; metadata, codec and the time map keep
        // their own.
        audioManifest.setDvrTime(dvrTime);
        videoManifest.setDvrTime(dvrTime);
        dataManifest.setDvrTime(dvrTime);
	}
	
    /**
     * Emptiness is judged on the imported, pruned maps, but the times come from this manifest's
     * channels after the import. Example: audio 5000 and video 5200 give 5200; data at 5300 then
     * raises it to 5300; with only data present the result is max(0, data time).
     */
    private final long getCommonDvrTime(Map<Long, DvrManifestEntry> videoEntries, Map<Long, DvrManifestEntry> audioEntries, Map<Long, DvrManifestEntry> dataEntries)
    {
    	 try 
    	 {
    		long dvrTime = 0;
    		
    		if (!videoEntries.isEmpty() && !audioEntries.isEmpty())
	        {
	           	dvrTime = Math.max(audioManifest.getDvrTime(), videoManifest.getDvrTime());	
	        }
	        else if (!videoEntries.isEmpty())
	        {
	        	dvrTime = videoManifest.getDvrTime();
	        }
	        else if (!audioEntries.isEmpty())
	        {
	        	dvrTime = audioManifest.getDvrTime();  	
	        }
	        
	        if (!dataEntries.isEmpty())
	          dvrTime = Math.max(dvrTime, dataManifest.getDvrTime());
	
	        return dvrTime;
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return 0;
		
    }
    
  	/**
  	 * An unknown type gives null, which each forwarding method below turns into its own fallback
  	 * value.
  	 */
  	public DvrChannelManifest getManifestChannel(int type)
  	{
  		try 
  		{
			switch(type)
			{
				case 8:
					return audioManifest;
	
				case 9:
					return videoManifest;
	
				case 18:
					return dataManifest;
	
				case 0:
					return onMetadataManifest;
	
				case 999:
					return codecManifest;
	
				case 998:
					return timeMapManifest;
			}
			
		} 
  		catch (DvrManifestBase$IOException e) {}

		return null;
  	}
  	
  	
  	public IDvrTimeMap getTimeMap()
  	{
  		return timeMapManifest;
  	}
  	
   	
  	/**
  	 * With no channel for the type the requested time comes back unchanged; the same holds for
  	 * expandEndTime and expandStartTime.
  	 */
  	public long getClosestStartTime(int type, long requestedTime)
  	{
  		try 
  		{
	  	  IDvrChannelManifest manifestChannel = getManifestChannel(type);
	      return manifestChannel != null ? manifestChannel.getClosestStartTime(requestedTime) : requestedTime;

		} 
  		catch (DvrManifestBase$IOException e) {}
  		
  		return 0;
  	}
  	
  	public long expandEndTime(int type, long requestedTime)
  	{
  		try 
  		{
  			IDvrChannelManifest manifestChannel = getManifestChannel(type); 
  			return manifestChannel != null ? manifestChannel.expandEndTime(requestedTime) : requestedTime;

		} 
  		catch (DvrManifestBase$IOException e) {}
  		
  		return 0;
  	}
  	
  	public long expandStartTime(int type, long requestedTime)
  	{
  		try 
  		{
  			IDvrChannelManifest manifestChannel = getManifestChannel(type);
  			return manifestChannel != null ? manifestChannel.expandStartTime(requestedTime) : requestedTime;
		} 
  		catch (DvrManifestBase$IOException e) {}
  		
  		return 0;
  	}
  	
  	/**
  	 * Gives null both for an unknown type and when the channel has no entry at that time key.
  	 */
  	public DvrManifestEntry getRecordedEntryByTimeKey(int type, long timeKey)
  	{
  		try 
  		{
  			IDvrChannelManifest manifestChannel = getManifestChannel(type);
  			return manifestChannel != null ? manifestChannel.getRecordedEntryByTimeKey(timeKey) : null;
		} 
  		catch (DvrManifestBase$IOException e) {}
  		
  		return null;
  	}
  	
  	/**
  	 * A missing entry in a known channel is logged at debug level with the context, type and index
  	 * before null is returned.
  	 */
  	public DvrManifestEntry getRecordedEntryByIndex(int type, long index)
  	{
  		try 
  		{
  			IDvrChannelManifest manifestChannel = getManifestChannel(type); 
  			if (manifestChannel != null)
  			{
  	  			DvrManifestEntry entry = manifestChannel.getRecordedEntryByIndex(index);
  	  			if (entry == null)
  	  				WMSLoggerFactory.getLogger(ownClass).debug(String.format(CodedInputStream$1.split(13 * 35, ""), ByteString$2.subSequence("", 9 * 29), getContext(), type, index));
  	  			return entry;
  			}
  			return null;
		} 
  		catch (DvrManifestBase$IOException e) {}
  		
  		return null;
  	}
  	
    /**
     * Counting methods return 0 for an unknown type.
     */
    public int getNumberLiveEntries(int type, long startTime)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	= getManifestChannel(type);	
			return manifestChannel != null ? manifestChannel.getNumberLiveEntries(startTime) : 0 ;
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return 0;
    }
 
    public int getNumberLiveEntries(int type, long startTime, long endTime)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	 = getManifestChannel(type);	
    		return manifestChannel != null ? manifestChannel.getNumberLiveEntries(startTime, endTime) : 0 ;
		} catch (DvrManifestBase$IOException e) {}
    	
		return 0;
    }
    
  	public int getNumberRecordedEntries(int type, long startTime)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel = getManifestChannel(type);	
    		return manifestChannel != null ? manifestChannel.getNumberRecordedEntries(startTime) : 0 ;
    		
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return 0;
    }
    
    public int getNumberRecordedEntries(int type, long startTime, long endTime)
	{
		try 
		{
			IDvrChannelManifest manifestChannel = getManifestChannel(type);
			return manifestChannel != null ? manifestChannel.getNumberRecordedEntries(startTime, endTime) : 0 ;

		} catch (DvrManifestBase$IOException e) {}
		
		return 0;
	}
  	

  	
  	/**
  	 * An unknown type gives a new empty list rather than null; null comes only from the caught
  	 * exception path.
  	 */
  	public List<DvrManifestEntry> getLiveEntries(int type, long startTime)
  	{
  		try 
  		{
  			IDvrChannelManifest manifestChannel = getManifestChannel(type);
  			return manifestChannel != null ? manifestChannel.getLiveEntries(startTime) : new ArrayList<DvrManifestEntry>() ;
		} 
  		catch (DvrManifestBase$IOException e) {}
  		
  		return null;
  	}
  	
  	/**
  	 * -1 marks an unknown type, apart from the 0 of the exception path; getRecordedDuration does
  	 * the same.
  	 */
  	public long getLiveDuration(int type)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	 = getManifestChannel(type);
			return manifestChannel != null ? manifestChannel.getLiveDuration() : -1;
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return 0;
    }

    public List<DvrManifestEntry> getLiveEntriesWithLimit(int type, long startTime, int limit)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	 = getManifestChannel(type);	
    		return manifestChannel != null ? manifestChannel.getLiveEntriesWithLimit(startTime, limit) : new ArrayList<DvrManifestEntry>() ;
			
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return null;
    }

    public DvrManifestEntry getFirstEntry(int type)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	 = getManifestChannel(type);	
    		return manifestChannel != null ? manifestChannel.getFirstEntry() : null;
    		
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return null;
    }
    
    public DvrManifestEntry getLastLiveEntry(int type)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	 = getManifestChannel(type);	
    		return manifestChannel != null ? manifestChannel.getLastLiveEntry() : null;
    		
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return null;
    }
    
    
    public DvrManifestEntry getLastRecordedEntry(int type)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	 = getManifestChannel(type);	
    		return manifestChannel != null ? manifestChannel.getLastRecordedEntry() : null;
    		
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return null;
    }
    
	public List<DvrManifestEntry> getRecordedEntries(int type, long startTime)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	= getManifestChannel(type);	
			return manifestChannel != null ? manifestChannel.getRecordedEntries(startTime) : new ArrayList<DvrManifestEntry>() ;
			
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return null;
    }

    public List<DvrManifestEntry> getRecordedEntries(int type, long startTime, long endTime)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	= getManifestChannel(type);	
    		return manifestChannel != null ? manifestChannel.getRecordedEntries(startTime, endTime) : new ArrayList<DvrManifestEntry>() ;
    		
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return null;
    }

    public long getRecordedDuration(int type)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	 = getManifestChannel(type);
			return manifestChannel != null ? manifestChannel.getRecordedDuration() : -1;
			
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return 0;
    }
    
    public List<DvrManifestEntry> getRecordedEntriesWithLimit(int type, long startTime, int limit)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	 = getManifestChannel(type);
			return manifestChannel != null ? manifestChannel.getRecordedEntriesWithLimit(startTime, limit) : new ArrayList<DvrManifestEntry>();
    		
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return null;
    }
    
	/**
	 * Always looks in the metadata channel (type 0) for the entry starting before the time, and
	 * casts the result to the metadata entry type.
	 */
	public DvrManifestOnMetadataEntry getMetadataEntryForTime(long startTime)
    {
    	try 
    	{
    		IDvrChannelManifest manifestChannel	 = getManifestChannel(0);	
			return manifestChannel != null ? (DvrManifestOnMetadataEntry)manifestChannel.getRecordedEntryStartingBeforeTime(startTime, true) : null;
    		
		} 
    	catch (DvrManifestBase$IOException e) {}
    	
		return null;
    }
    
 	/**
 	 * Same lookup as getMetadataEntryForTime, but on the codec channel (type 999) with a cast to
 	 * the codec entry type.
 	 */
 	public DvrManifestCodecEntry getCodecEntryForTime(long startTime)
    {
 		try 
 		{
 			IDvrChannelManifest manifestChannel	 = getManifestChannel(999);	
 			return manifestChannel != null ? (DvrManifestCodecEntry)manifestChannel.getRecordedEntryStartingBeforeTime(startTime, true) : null;
 			
		} 
 		catch (DvrManifestBase$IOException e) {}
 		
		return null;
    }
  	
  	public long getDvrTime(int type)
  	{
  		try 
  		{
  			DvrChannelManifest  manifestChannel	 = getManifestChannel(type);			
  			 return manifestChannel != null ? manifestChannel.getDvrTime() : 0;		  			
		} 
  		catch (DvrManifestBase$IOException e) {}
  		
		return 0;
  	}
  	 
  	/**
  	 * -1 for an unknown type, so callers adding 1 get index 0.
  	 */
  	public long getLastRecordedIndex(int type)
  	{
  		try 
  		{
  			IDvrChannelManifest manifestChannel	 = getManifestChannel(type);
  			return manifestChannel != null ? manifestChannel.getLastRecordedIndex() : -1;
		} 
  		catch (DvrManifestBase$IOException e) {}
  		
		return 0;
  	}
  	

	// removes entries from the map whose index is not in the common indices set.
  	private final void retainCommonIndices(Set<Long> commonIndices, Map<Long, DvrManifestEntry> mapManifest)
	{
  		try 
  		{
  			// An empty common set leaves the map untouched, so pruneMapsBasedOnCommonIndices only
  			// removes keys when at least one shared index exists.
  			if (mapManifest == null || mapManifest.isEmpty())
  				return;
  			
  			if (commonIndices == null || commonIndices.isEmpty())
  				return;
  			 // Keys are copied to an array first so entries can be removed without changing the
  			 // key set while it is being iterated.
  			 Long [] indicies = (Long [])mapManifest.keySet().toArray((new Long[mapManifest.size()]));
		
  			 for (Long index : indicies) 
  			 {
  				 if (!commonIndices.contains(index))
  					 mapManifest.remove(index);
  	        }
		} 
  		catch (DvrManifestBase$IOException e) {}
	}
  	
	public List<DvrManifestEntry> getRecordedEntries(int type)
	{
		try 
		{
			IDvrChannelManifest manifestChannel	 = getManifestChannel(type);
			return manifestChannel != null ? manifestChannel.getRecordedEntries() : new ArrayList<DvrManifestEntry>();	
		} 
		catch (DvrManifestBase$IOException e) {}  
		return null;
	}
	
	/**
	 * Copies the channel's index map into a new TreeMap, ordered by index, so callers can remove
	 * keys without touching the channel.
	 */
	public Map<Long, DvrManifestEntry> getRecordedEntriesMap(int type)
	{
		Map<Long, DvrManifestEntry> entriesMap = new TreeMap<Long, DvrManifestEntry>();
		
		IDvrChannelManifest manifestChannel	 = getManifestChannel(type);
		if (manifestChannel != null)
		{
			entriesMap.putAll(manifestChannel.getIndexMap());
		}
		return entriesMap;
	}

	
	/**
	 * The range supplies the channel type and the start and end indices of the entries wanted.
	 */
	public List<DvrManifestEntry> getRecordedEntriesInRange(DvrManifestEntryRange range)
	{
		try 
		{
			IDvrChannelManifest manifestChannel	 = getManifestChannel(range.getType());
			return manifestChannel != null ? manifestChannel.getRecordedEntriesInRange(range.getStartIndex(), range.getEndIndex()) : new ArrayList<DvrManifestEntry>();
		} 
		catch (DvrManifestBase$IOException e) {}
		
		return null;
	}

	/**
	 * Collects, for each channel, the live entries that end before endTime, with the media ranges
	 * cut to a common end index first; metadata and codec ranges are not aligned.
	 */
	public DvrManifestEntryRangeGroup getEntriesToPurge(long endTime)
	{
		DvrManifestEntryRangeGroup rangeGroup = new DvrManifestEntryRangeGroup();
		
	   DvrManifestEntryRange rangeVideo = videoManifest.getLiveRangeEndingBeforeTime(endTime);
	   DvrManifestEntryRange rangeAudio = audioManifest.getLiveRangeEndingBeforeTime(endTime);
	   DvrManifestEntryRange rangeData = dataManifest.getLiveRangeEndingBeforeTime(endTime);
	   
	   pruneRangesBasedOnCommonIndices(rangeVideo, rangeAudio, rangeData);

	   DvrManifestEntryRange rangeMetadata = getMetadataRangeEndingBeforeTime(endTime);
	   DvrManifestEntryRange rangeCodec = getCodecRangeEndingBeforeTime(endTime);
	   

	   // Only non-null, non-empty ranges go into the group, so purgeInMemoryManifest sees no empty
	   // ranges from here.
	   if (rangeVideo != null && !rangeVideo.isEmpty())
		   rangeGroup.addRange(rangeVideo);
	   if (rangeAudio != null && !rangeAudio.isEmpty())
		   rangeGroup.addRange(rangeAudio);
	   if (rangeData != null && !rangeData.isEmpty())
		   rangeGroup.addRange(rangeData);
	   if (rangeMetadata != null && !rangeMetadata.isEmpty())
		   rangeGroup.addRange(rangeMetadata);
	   if (rangeCodec != null && !rangeCodec.isEmpty())
		   rangeGroup.addRange(rangeCodec);

	   return rangeGroup;
	}
	
	/**
	 * Cuts the media ranges to one shared end index. Example: video ending at 120 and audio at 118
	 * both become ranges ending at 118, and data is also cut to 118. Presence is judged by this
	 * manifest's channels, not by whether a range was given.
	 */
	protected void pruneRangesBasedOnCommonIndices(DvrManifestEntryRange rangeVideo, DvrManifestEntryRange rangeAudio, DvrManifestEntryRange rangeData)
	{
		IndexRange rangev = new IndexRange();
		IndexRange rangea = new IndexRange();
		IndexRange ranged = new IndexRange();
		
		if (rangeVideo != null)
			rangev = rangeVideo.getRange();
		
		if (rangeAudio != null)
			rangea = rangeAudio.getRange();
		
		if (rangeData != null)
			ranged = rangeData.getRange();
		
		long maxIndex = 0;
		
		// here we calculate and remove non common indices using the range ends (indices)
	  	if (hasVideo() && hasAudio())
		{
			// With neither audio nor video present maxIndex stays 0, and a data range is then set
			// to end at 0.
			maxIndex = Math.min(rangea.getEndIndex(), rangev.getEndIndex());
		}
		else if (hasAudio())
		{
			maxIndex = rangea.getEndIndex();
		}
		else if (hasVideo())
		{
			maxIndex = rangev.getEndIndex();
		}
	  	
		if (hasVideo() && rangeVideo != null)
	    	rangeVideo.setRange(new IndexRange(rangev.getStartIndex(), maxIndex));

		if (hasAudio() && rangeAudio != null)
	    	rangeAudio.setRange(new IndexRange(rangea.getStartIndex(), maxIndex));

		if (hasData() && rangeData != null)
	    	rangeData.setRange(new IndexRange(ranged.getStartIndex(), maxIndex));
	}
	
  	/**
  	 * Keeps only the indices shared by audio and video (or those of the only one present) and
  	 * prunes all three maps to them. Example: video {1,2,3} and audio {2,3,4} give {2,3}, and data
  	 * {1,2,3,4} becomes {2,3}. With only data present the set is empty and data is left unpruned.
  	 */
  	protected SortedSet<Long> pruneMapsBasedOnCommonIndices(Map<Long, DvrManifestEntry> videoEntries, Map<Long, DvrManifestEntry> audioEntries, Map<Long, DvrManifestEntry> dataEntries)
	{
	    boolean hasAudio = !audioEntries.isEmpty();
	    boolean hasVideo = !videoEntries.isEmpty();
	    boolean hasData = !dataEntries.isEmpty();

	    SortedSet<Long> commonIndices = new TreeSet<Long>();
	    
        Set<Long> videoIndices = videoEntries.keySet();
        Set<Long> audioIndices = audioEntries.keySet();

	  	if (hasVideo && hasAudio)
		{
	  		commonIndices.addAll(SetUtils.intersection(videoIndices, audioIndices));
		}
		else if (hasAudio)
		{
			commonIndices.addAll(audioIndices);
		}
		else if (hasVideo)
		{
			commonIndices.addAll(videoIndices);
		}
	  	
	  	if (hasVideo)
	      retainCommonIndices(commonIndices, videoEntries);

	  	if (hasAudio)
	      retainCommonIndices(commonIndices, audioEntries);

	  	if (hasData)
	      retainCommonIndices(commonIndices, dataEntries);
	  	
		return commonIndices;
	}

	/**
	 * Returns null only if purging throws the caught type; otherwise a list, possibly empty.
	 */
	public List<DvrManifestEntry> purgeEntries(DvrManifestEntryRangeGroup purgeGroup)
	{
		List<DvrManifestEntry> purgedEntries = null;
		
		try 
		{
  			purgedEntries = purgeInMemoryManifest(purgeGroup);
        }
		catch(DvrManifestBase$IOException e){}
	    
		return purgedEntries;
	}
	
	/**
	 * Each channel is purged up to its range's end index; the start index is not passed, and the
	 * entries removed from all channels are gathered in range order.
	 */
	protected List<DvrManifestEntry> purgeInMemoryManifest(DvrManifestEntryRangeGroup purgeGroup)
	{
		List<DvrManifestEntry> retList = new ArrayList<DvrManifestEntry>();
		
		DvrChannelManifest manifestChannel = null;
		List<DvrManifestEntry> temp = null;
		
	    for (DvrManifestEntryRange range : purgeGroup.ranges) 
	    {
       	 if (range != null && !range.isEmpty())
       	 {
       		 	manifestChannel = getManifestChannel(range.getType());
       		 	if (manifestChannel != null)
       		 	{
       		 		temp = manifestChannel.purge(range.getEndIndex());
              	
              	if (temp != null && !temp.isEmpty())
              		retList.addAll(temp);
       		 	}
       	 }
        }
	    
	    return retList;
	}
	
  	/**
  	 * Uses the two-argument lookup with true, as the metadata range below does; gives null when
  	 * the channel is missing.
  	 */
  	private final DvrManifestEntryRange getCodecRangeEndingBeforeTime(long endTime)
	{
  		try 
  		{
  			if (codecManifest != null)
	  			return codecManifest.getLiveRangeEndingBeforeTime(endTime, true);
		} 
  		catch (DvrManifestBase$IOException e) {}
  		
		return null;
	}
  	
  	private final DvrManifestEntryRange getMetadataRangeEndingBeforeTime(long endTime)
	{
  		try 
  		{
	  		if (onMetadataManifest != null)
	  			return onMetadataManifest.getLiveRangeEndingBeforeTime(endTime, true);
		} 
  		catch (DvrManifestBase$IOException e) {}
  		
		return null;
	}

  	
  	/**
  	 * Post-increment: the current value is returned and the counter moves on, so a fresh manifest
  	 * hands out 0, 1, 2 and so on.
  	 */
  	public long getNextMetadataIndex()
  	{
  		try 
  		{
  			return metadataIndexCounter++;
		} 
  		catch (DvrManifestBase$IOException e) {}
  		
		return 0;
  	}
  	
  	public long getNextCodecIndex()
  	{
  		try 
  		{
  			return codecIndexCounter++;
		} 
  		catch (DvrManifestBase$IOException e) {}
  		
		return 0;
  	}
  	
  	public long getNextTimeMapIndex()
  	{
  		try 
  		{
  			return timeMapIndexCounter++;
		} 
  		catch (DvrManifestBase$IOException e) {}
  		
		return 0;
  	}
  	

	/**
	 * The chunk ID handler decides when present; otherwise the next index is one past the larger
	 * last recorded index of video and audio. Example: video last 41 and audio last 40 give 42;
	 * both empty give 0.
	 */
	public long getNextChunkIndex(String mediaFile, DvrPacketHolder incomingPacket, DvrPacketHolder otherPacket)
	{
		long ret = 0;
		if(chunkIDHandler != null)
			ret = chunkIDHandler.onAssignChunkId(mediaFile, incomingPacket, otherPacket);
		else
		{
			long videoIndex = 0;
			long audioIndex = 0;
			
			if(videoManifest != null && !videoManifest.isEmpty())
				videoIndex = videoManifest.getLastRecordedIndex()+1;
			
			if(audioManifest != null && !audioManifest.isEmpty())
				audioIndex = audioManifest.getLastRecordedIndex()+1;
				
			ret = Math.max(videoIndex, audioIndex);
		}
		
		return ret;
	}


	/**
	 * Presence checks test only whether the channel holds entries; serialize, range pruning and
	 * getNextChunkIndex depend on them.
	 */
	public boolean hasVideo()
	{
		if (videoManifest != null && !videoManifest.isEmpty())
			return true;
		return false;
	}

	public boolean hasAudio()
	{
		if (audioManifest != null && !audioManifest.isEmpty())
			return true;
		return false;
	}

	public boolean hasData()
	{
		if (dataManifest != null && !dataManifest.isEmpty())
			return true;
		return false;
	}
	
	public boolean hasOnMetadata()
	{
		if (onMetadataManifest != null && !onMetadataManifest.isEmpty())
			return true; 
		return false;
	}
	
	public boolean hasCodecData()
	{
  		try 
  		{
			if (codecManifest != null && !codecManifest.isEmpty())
				return true; 
		} catch (DvrManifestBase$IOException e) {}
  		
		return false;
	}
	
	public boolean hasTimeMapData()
	{
		if (timeMapManifest != null && !timeMapManifest.isEmpty())
			return true; 
		return false;
	}
	
	public void serialize(DataOutputStream dos, boolean disableChecksum)
	{
		try
		{
			// format version
			dos.writeByte(3);
   
	        // Six blocks follow in the fixed order metadata, codec, time map, audio, video, data,
	        // each an int length then the bytes; an empty channel writes length 0. deserialize
	        // reads in the same order, so the two must change together.
	        byte[] arrBytes = null;

	        if (hasOnMetadata() && onMetadataManifest != null)
	        {
		        arrBytes = onMetadataManifest.serialize(disableChecksum);
		        dos.writeInt(arrBytes.length);
	        	dos.write(arrBytes);   	
	        }
	        else
	        {
		        dos.writeInt(0);
	        }
	        
	        if (hasCodecData() && codecManifest != null)
	        {
		        arrBytes = codecManifest.serialize(disableChecksum);
		        dos.writeInt(arrBytes.length);
	        	dos.write(arrBytes);   	
	        }
	        else
	        {
		        dos.writeInt(0);
	        } 
	        
	        if (hasTimeMapData() && timeMapManifest != null)
	        {
		        arrBytes = timeMapManifest.serialize(disableChecksum);
		        dos.writeInt(arrBytes.length);
	        	dos.write(arrBytes);   	
	        }
	        else
	        {
		        dos.writeInt(0);
	        } 
	        	        
	        if (hasAudio() && audioManifest != null)
	        {
		        arrBytes = audioManifest.serialize(disableChecksum);
		        dos.writeInt(arrBytes.length);
	        	dos.write(arrBytes);   	
	        }
	        else
	        {
		        dos.writeInt(0);
	        }
	        
	        if (hasVideo() && videoManifest != null)
	        {
		        arrBytes = videoManifest.serialize(disableChecksum);
		        dos.writeInt(arrBytes.length);
	        	dos.write(arrBytes);   	
	        }
	        else
	        {
		        dos.writeInt(0);
	        }
	
	        if (hasData() && dataManifest != null)
	        {
		         arrBytes = dataManifest.serialize(disableChecksum);
		         dos.writeInt(arrBytes.length);
		         dos.write(arrBytes);   	
	        }
	        else
	        {
		        dos.writeInt(0);
	        }
		}
		catch(Exception e)
		{
			// Errors are logged, not thrown, so the stream may hold a partly written manifest.
			WMSLoggerFactory.getLogger(ownClass).error(AbstractMessageLite$1.startsWith("", 10 - 7, 111), e);
		}
	}
	   
	/**
	 * Wraps the stream form into a byte array; null comes back only if the caught type is thrown.
	 */
	public byte[] serialize(boolean disableChecksum)
	{
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			serialize(dos, disableChecksum);
			return baos.toByteArray();
		}
		catch(DvrManifestBase$IOException e){}
		
		return null;
	}
	

	/**
	 * The whole array is read from position 0 through the buffer overload.
	 */
	public void deserialize(byte[] raw)
	{
		try 
		{
			deserialize(ByteBuffer.wrap(raw));
		} catch (DvrManifestBase$IOException e) {}
	}
	
	public void deserialize(ByteBuffer byteBuffer)
	{
		
		try
		{
			// The version byte is consumed to reach the first length but its value is not checked.
			@SuppressWarnings("unused")
			int version = byteBuffer.get();
			
			int len = 0;
			byte[] arrBytes = null;
			
			len =  byteBuffer.getInt();
			// A length of 0 or less skips the block, matching the 0 that serialize writes for an
			// empty channel.
			if(len > 0)
			{
				arrBytes = new byte[len];
				byteBuffer.get(arrBytes,0,len);
		        onMetadataManifest.deserialize(arrBytes);
			}
			
			len =  byteBuffer.getInt();
			if(len > 0)
			{
				arrBytes = new byte[len];
				byteBuffer.get(arrBytes,0,len);
				codecManifest.deserialize(arrBytes);
			}
			
			len =  byteBuffer.getInt();
			if(len > 0)
			{
				arrBytes = new byte[len];
				byteBuffer.get(arrBytes,0,len);
				timeMapManifest.deserialize(arrBytes);
			}
			
			len =  byteBuffer.getInt();
			if(len > 0)
			{
				arrBytes = new byte[len];
				byteBuffer.get(arrBytes,0,len);
				audioManifest.deserialize(arrBytes);
			}
			
			len =  byteBuffer.getInt();
			if(len > 0)
			{
				arrBytes = new byte[len];
				byteBuffer.get(arrBytes,0,len);
				videoManifest.deserialize(arrBytes);
			}
			
			len =  byteBuffer.getInt();
			if(len > 0)
			{
				arrBytes = new byte[len];
				byteBuffer.get(arrBytes,0,len);
				dataManifest.deserialize(arrBytes);
			}
			
		}
		catch(Exception e)
		{
			// Any failure, such as a buffer shorter than the lengths claim, is logged with the
			// buffer's capacity and current position; channels read before the failure keep their
			// new contents.
			WMSLoggerFactory.getLogger(ownClass).error(AbstractParser$1.equals(40 + (50 + 40) + 50, "")+byteBuffer.capacity()+""+byteBuffer.position()+ByteString$2.subSequence("", 39 * 23) ,e);
		}
	}
	
}
