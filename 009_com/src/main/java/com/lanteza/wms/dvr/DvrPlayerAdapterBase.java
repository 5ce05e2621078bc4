package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.CollectionUtils;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.dvr.impl.DvrPlaylistRequestDelegateFactory;
import com.lanteza.wms.dvr.mbr.DvrMbrAlignmentManager;
import com.lanteza.wms.dvr.mbr.DvrMbrAlternateEntry;
import com.lanteza.wms.dvr.mbr.DvrMbrShiftedEntry;
import com.lanteza.wms.dvr.mbr.DvrPlaylistAlignmentEntry;
import com.lanteza.wms.dvr.mbr.IDvrMbrPlaylistAlignment;
import com.lanteza.wms.httpstreamer.model.DvrSessionInfo;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerApplicationContext;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.parsers.atom.AtomBytesToTree;
import com.lanteza.wms.parsers.atom.AtomDetailParser;
import com.lanteza.wms.parsers.atom.IAtom;
import com.lanteza.wms.parsers.atom.UUIDDvrHeaderData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Base class which provides support for common DVR player adapter functionality.
 */
public abstract class DvrPlayerAdapterBase implements IDvrPlayerAdapter
{
	private static final Class<DvrPlayerAdapterBase> logClass = DvrPlayerAdapterBase.class;
	private static final Object warnLabel = CodedInputStream$1.split(39 * 41, "");
	
	/** The debug. */
	protected boolean debug = false;
	
	/** The debug dvr mbr shifted. */
	protected boolean debugDvrShifted = false;
	
	/** The debug on empty dvr mbr shifted. */
	protected boolean debugOnEmptyDvrShifted = false;
	
	/** The debug dvr details on record DNE. */
	protected boolean debugDvrDetailsOnRecordDNE = false;
	
	/** The Constant DEFAULT_PROPERTY_PLAYLIST_REQUEST_DELEGATE. */
	public static final String DEFAULT_PROPERTY_PLAYLIST_REQUEST_DELEGATE = "";
		
	protected boolean enableDataEvents;
	
	private static int debugLevel = 2;
	
	@Override
	public void setEnableDataEvents(boolean value)
	{
		try
		{
			enableDataEvents = value;
		}
		catch (DvrPlayerAdapterBase$IOException e)
		{
		}
	}
	
	/**
	 * Checks if is debug.
	 *
	 * @param appCtx the app ctx
	 * @return true, if is debug
	 */
	protected boolean isDebug(IHTTPStreamerApplicationContext appCtx)
	{
		boolean debug = this.debug;

		if(appCtx != null)
		{
			debug = appCtx.getProperties().getPropertyBoolean(AbstractMessage$2.toString("", 466 / 77), debug);
			
			if(appCtx.getAppInstance() != null)
			{
				debugLevel = appCtx.getAppInstance().getDvrProperties().getPropertyInt(AbstractMessage$2.toString("", 15 * 37), debugLevel);
				debug = appCtx.getAppInstance().getDvrProperties().getPropertyBoolean(ByteString$2.subSequence("", 64 + (47 + 64) + 47), debug);
			}
		}
		return debug;
	}
	
	/**
	 * Checks if is mbr shift debug.
	 *
	 * @param appCtx the app ctx
	 * @return true, if is mbr shift debug
	 */
	protected boolean isMbrShiftDebug(IHTTPStreamerApplicationContext appCtx)
	{
		try
		{
    		boolean debug = debugDvrShifted;
    		if(appCtx != null)
    		{
    			debug = appCtx.getProperties().getPropertyBoolean(ByteString$2.subSequence("", -43 - 30), debug);

    			if(appCtx.getAppInstance() != null)
    				debug = appCtx.getAppInstance().getDvrProperties().getPropertyBoolean(AbstractMessage$2.toString("", 15 + 8), debug);
    		}
    		return debug;
		}
		catch (DvrPlayerAdapterBase$IOException e)
		{
		}
		return false;
	}
	
	/**
	 * Checks if is mbr debug on empty shifted entries.
	 *
	 * @param appCtx the app ctx
	 * @return true, if is mbr debug on empty shifted entries
	 */
	protected boolean isMbrDebugOnEmptyShiftedEntries(IHTTPStreamerApplicationContext appCtx)
	{
		boolean debug = debugOnEmptyDvrShifted;
		if(appCtx != null)
		{
			debug = appCtx.getProperties().getPropertyBoolean(CodedInputStream$1.split(54 + (54 + 92 + 92), ""), debug);

			if(appCtx.getAppInstance() != null)
				debug = appCtx.getAppInstance().getDvrProperties().getPropertyBoolean(AbstractMessageLite$1.startsWith("", 17 * 53, 38), debug);
		}
		return debug;
	}
	
	/**
	 * Checks if is debug details on record DNE.
	 *
	 * @param appCtx the app ctx
	 * @return true, if is debug details on record DNE
	 */
	protected boolean isDebugDetailsOnRecordDNE(IHTTPStreamerApplicationContext appCtx)
	{
		boolean debug = debugDvrDetailsOnRecordDNE;
		if(appCtx != null)
		{
			debug = appCtx.getProperties().getPropertyBoolean(ByteString$2.subSequence("", 36 + (36 + 45) + 45), debug);

			if(appCtx.getAppInstance() != null)
				debug = appCtx.getAppInstance().getDvrProperties().getPropertyBoolean(AbstractParser$1.equals(15 * 9, ""), debug);
		}
		return debug;
	}
	
	/**
	 * Determines the correct stream version to use in this player adapter.
	 *
	 * @param dvrStreamManager the dvr stream manager
	 * @param streamName the stream name
	 * @return the determined stream version, or null if no store could be found
	 */
	@Override
	public String determineStreamVersion(IDvrStreamManager dvrStreamManager, String streamName)
	{
		String determinedStreamName = null;
				
		if (dvrStreamManager != null)
		{
			IDvrStreamStore store = null;

			// First, check if the request specifies a store version
			if (DvrStreamManagerUtils.parseVersionedStreamForVersion(streamName) > -1)
				// This is a versioned request, get versioned request
				store = dvrStreamManager.getStreamStore(streamName);

			if (store == null)
				// Not a versioned request, determine an appropriate 'default' version to use if 'stream' is a non-version name
				store = dvrStreamManager.getDefaultStreamingStore();
			
			if (store == null)
				// If a store has not yet been determined so far, 
				//  just grab the highest versioned one.
				store = dvrStreamManager.getHighestVersionedStore();
			
			if (store != null)
				determinedStreamName = store.getStreamName();
		}
				
		// Return the determined stream name
		return determinedStreamName;
	}

	/**
	 * Determine dvr start time.  When a DVR start time is specified by the player,
	 * make sure it is a valid value.
	 *
	 * @param startTimeMs the start time
	 * @param dvrStore the dvr store
	 * @return valid DVR start time as a millisecond long value
	 */
	protected long determineDvrStartTime(long startTimeMs, IDvrStreamStore dvrStore)
	{
		try
		{
			if (dvrStore == null)
				return (long)startTimeMs;
			
			int primaryTrack = 9;
			if(!dvrStore.hasVideo() && dvrStore.hasAudio())
				primaryTrack = 8;
			
			return determineDvrStartTime(primaryTrack, startTimeMs, dvrStore);
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
			return 0L;
		}
	}

	/**
	 * Determine DVR end time.
	 *
	 * @param endTimeMs the end time
	 * @param dvrStore the dvr store
	 * @return valid DVR end time as a millisecond long value
	 */
	protected long determineDvrEndTime(long endTimeMs, IDvrStreamStore dvrStore)
		{
		try
		{
			if (dvrStore == null)
				return (long)endTimeMs;
			
			int primaryTrack = 9;
			if(!dvrStore.hasVideo() && dvrStore.hasAudio())
				primaryTrack = 8;
			
			return dvrStore.getClosestStartTime(primaryTrack, endTimeMs);
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
			return 0L;
		}
		}

	/**
	 * Determine DVR start time.
	 *
	 * @param primaryTrack the primary track
	 * @param startTimeMs the start time
	 * @param dvrStore the dvr store
	 * @return the long
	 */
	protected long determineDvrStartTime(int primaryTrack, long startTimeMs, IDvrStreamStore dvrStore)
	{
		if(dvrStore == null)
			return (long)startTimeMs;
		
		long lowBoundMs = -1L;
		int	windowSeconds = dvrStore.getDvrStorageWindowSeconds();

		if (windowSeconds > 0)
		{
			long nowMs = dvrStore.getPurgeController().getCurrentTime();
			
			lowBoundMs = nowMs - (windowSeconds * 1000L);
			if (lowBoundMs < 0L)
				lowBoundMs = 0L;
		}
		
		// Only modify the start time if lowBoundMs is > -1
		if (lowBoundMs > -1 && startTimeMs < lowBoundMs)
			startTimeMs = lowBoundMs;
		
		// Call getClosestStartTime to do a more 'binary' search for a closest time
		startTimeMs = dvrStore.getClosestStartTime(primaryTrack, startTimeMs);

		return startTimeMs;
	}

	/**
	 * Checks if playlist is ready.
	 *
	 * @param dvrStore the dvr store
	 * @param dvrRequest the dvr request
	 * @return true, if is playlist ready
	 */
	@Override
	@SuppressWarnings("deprecation")
	public boolean isPlaylistReady(IDvrStreamStore dvrStore, DvrPlaylistRequest dvrRequest)
	{
		boolean isReady = false;
		
		if(dvrStore != null && dvrStore.isLoaded())
		{
			if(dvrStore.getDvrManager()==null)
			{
				WMSLoggerFactory.getLogger(logClass).warn(String.format(CodedInputStream$1.split(4 + 4, ""), warnLabel, dvrStore));
				return isReady;
			}
			
			// get the DVR manifest
			IDvrManifest dvrManifest = dvrStore.getManifest();
			if(dvrManifest == null)
				return isReady;
			
			int numberOfFragments = 0;
			if(dvrRequest == null)
				dvrRequest = new DvrPlaylistRequest();
			
			// convert the DVR request to the DVR time scale
			DvrPlaylistRequest lr = DvrTimeScaleUtils.convertToDvrTimeScale(dvrManifest.getTimeMap(), dvrRequest);
					
			if(lr == null)
				lr = new DvrPlaylistRequest();
		
			long rrStart = lr.getPlaylistStart();
			long rrEnd = lr.getPlaylistEnd();
					
			int primaryTrack = 8;
			if(dvrStore.hasVideo())
				primaryTrack = 9;
					
			if(dvrRequest.isLiveRequest())
				numberOfFragments = dvrManifest.getNumberLiveEntries(primaryTrack, rrStart);
			else
				numberOfFragments = dvrManifest.getNumberRecordedEntries(primaryTrack, rrStart, rrEnd);
			
			isReady = numberOfFragments>0;
		}

		return isReady;
	}
	
	/**
	 * Checks if is playlist ready.
	 *
	 * @param sortedVersionList the sorted version list
	 * @param dvrRequest the dvr request
	 * @return true, if is playlist ready
	 */
	@Override
	public boolean isPlaylistReady(List<IDvrStreamStore> sortedVersionList, DvrPlaylistRequest dvrRequest)
	{
		boolean isReady = false;
		
		try
		{
			if (CollectionUtils.isEmpty(sortedVersionList))
				return isReady;

			isReady = true;
			for (IDvrStreamStore dvrStream : sortedVersionList)
			{
				if (!isPlaylistReady(dvrStream, dvrRequest))
				{
					isReady = false;
					break;
				}
			}		
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
			isReady = false;
		}
		
		return isReady;
	}
	
	/**
	 * Calculate duration.
	 *
	 * @param shiftedEntries the shifted entries
	 * @return the long
	 */
	protected long calculateDuration(List<DvrMbrShiftedEntry> shiftedEntries)
	{
		long length = 0L;
		if(shiftedEntries != null)
		{
			int numEntries = shiftedEntries.size();
			if(numEntries > 1)
				length = shiftedEntries.get(numEntries-1).stop - shiftedEntries.get(0).start;
		}
		return length;
	}

	/**
	 * Calculate the bitrate of the given stream starting at the given time.
	 *
	 * @param dvrStore the dvr store
	 * @param trackType the track type
	 * @param startTime the start time
	 * @return the int
	 */
	@Override
	public int calcBitrate(IDvrStreamStore dvrStore, int trackType, long startTime)
	{
		try
		{
			IDvrManifest m = dvrStore.getManifest();
			List<DvrManifestEntry> r = m.getRecordedEntriesWithLimit(trackType, startTime, 5);
			return calcBitrate(r);
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
			return 0;
		}
	}

	/**
	 * Calculate the bitrate of the given list of entries.
	 *
	 * @param dvrEntryList the dvr entry list
	 * @return the int
	 */
	public int calcBitrate(List<DvrManifestEntry> dvrEntryList)
	{
		int bitrate = 0;
		if(dvrEntryList != null && !dvrEntryList.isEmpty())
		{
			long byteCount = 0;
			long duration = 0;
			for(DvrManifestEntry dvrEntry : dvrEntryList)
			{
				if(dvrEntry instanceof DvrManifestChunkEntry)
				{
					DvrManifestChunkEntry cdvrEntry = (DvrManifestChunkEntry)dvrEntry;
					byteCount += cdvrEntry.getDvrArtifact().size;
					duration += cdvrEntry.getDuration();
				}
			}
			if(duration > 0)
			{
				bitrate = (int)((byteCount * 8L * 1000L) / duration);
			}
		}
		return bitrate;
	}

	
	/**
	 * Gets the entries.
	 *
	 * @param dvrStore the dvr store
	 * @param dvrRequest the dvr request
	 * @param isPlaylist the is playlist
	 * @return the entries
	 */
	protected List<DvrManifestEntry> getEntries(IDvrStreamStore dvrStore, DvrPlaylistRequest dvrRequest, boolean isPlaylist)
	{
		try
		{
			if(dvrStore == null)
				return null;
			
			if (dvrStore.hasVideo())
				return getEntries(9, dvrStore, dvrRequest, isPlaylist);
			else if (dvrStore.hasAudio())
				return getEntries(8, dvrStore, dvrRequest, isPlaylist);
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
		}
		return null;
	}
	
	/**
	 * Gets the entries.
	 *
	 * @param primaryTrack the primary track
	 * @param dvrStore the dvr store
	 * @param dvrRequest the dvr request
	 * @param isPlaylist the is playlist
	 * @return the entries
	 */
	protected List<DvrManifestEntry> getEntries(int primaryTrack, IDvrStreamStore dvrStore, DvrPlaylistRequest dvrRequest, boolean isPlaylist)
	{
		if(dvrStore == null)
			return null;

		List<DvrManifestEntry> dvrEntries = null;
		
		IDvrManifest dvrManifest = dvrStore.getManifest();
		if(dvrRequest == null)
		{
			long rrStartLive = 0;
			dvrEntries = dvrManifest.getLiveEntries(primaryTrack, rrStartLive);
		}
		else
		{

			boolean isLive = dvrRequest.isLiveRequest() && dvrStore.isLive();
			
			DvrPlaylistRequest lr = DvrTimeScaleUtils.convertToDvrTimeScale(dvrStore.getManifest().getTimeMap(), dvrRequest);

			long rrStart = lr.getPlaylistStart();
			if(isPlaylist)
				rrStart = dvrManifest.expandStartTime(primaryTrack, rrStart);
			
			if (isLive)
				dvrEntries = dvrManifest.getLiveEntries(primaryTrack, rrStart);
			else
			{
				if(lr.hasSpecifiedEnd())
				{
					long rrEnd = lr.getPlaylistEnd();
					if(isPlaylist)
						rrEnd = dvrManifest.expandEndTime(primaryTrack, rrEnd);
					
					dvrEntries = dvrManifest.getRecordedEntries(primaryTrack, rrStart, rrEnd);
				}
				else
				{
					dvrEntries = dvrManifest.getRecordedEntries(primaryTrack, rrStart);
				}
			}
		}
		
		return dvrEntries;
	}
	
	/**
	 * Gets the dvr properties.
	 *
	 * @param appCtx the app ctx
	 * @return the dvr properties
	 */
	protected WMSProperties getDvrProperties(IHTTPStreamerApplicationContext appCtx)
	{
		WMSProperties props = new WMSProperties();
		
		if(appCtx == null)
			return props;
		
		IApplicationInstance appInstance = appCtx.getAppInstance();
		if(appInstance == null)
			return props;
		
		WMSProperties dvrProps = appInstance.getDvrProperties();
		if(dvrProps == null)
			return props;
		
		return dvrProps;
	}
	
	/**
	 * Returns a DvrPlaylistRequest based on the input information.
	 *
	 * @param appCtx the app ctx
	 * @param dvrStore the dvr store
	 * @param metaSegmentInfo the meta segment info
	 * @return the dvr playlist request
	 */
	@Override
	public DvrPlaylistRequest getDvrPlaylistRequest(IHTTPStreamerApplicationContext appCtx, IDvrStreamStore dvrStore, Map<String, String> metaSegmentInfo)
	{
		DvrBasePlaylistRequestDelegate playlistRequestDelegate = new DvrBasePlaylistRequestDelegate();
		DvrPlaylistRequest playlistRequest = new DvrPlaylistRequest();
		
		String delegateClassName = getDvrProperties(appCtx).getPropertyStr(ByteString$2.subSequence("", -12 - 21), DEFAULT_PROPERTY_PLAYLIST_REQUEST_DELEGATE);
		if(StringUtils.isEmpty(delegateClassName))
		{
			delegateClassName = AbstractParser$1.equals(-14 - -28, "");
		}
		
		playlistRequestDelegate = DvrPlaylistRequestDelegateFactory.createInstance(delegateClassName);
		if(playlistRequestDelegate != null)
		{
			playlistRequest = playlistRequestDelegate.getDvrPlaylistRequest(appCtx, dvrStore, metaSegmentInfo);
		}

		return playlistRequest;	
	}
	
	/**
	 * Returns a DvrPlaylistRequest based on the input information.
	 *
	 * @param appCtx the app ctx
	 * @param dvrStoreList the dvr store list
	 * @param metaSegmentInfo the meta segment info
	 * @return the dvr playlist request
	 */
	@Override
	public DvrPlaylistRequest getDvrPlaylistRequest(IHTTPStreamerApplicationContext appCtx, List<IDvrStreamStore> dvrStoreList, Map<String, String> metaSegmentInfo)
	{
		DvrBasePlaylistRequestDelegate playlistRequestDelegate = new DvrBasePlaylistRequestDelegate();
		DvrPlaylistRequest playlistRequest = new DvrPlaylistRequest();
		
		String delegateClassName = getDvrProperties(appCtx).getPropertyStr(AbstractMessage$2.toString("", 1162 / 183), DEFAULT_PROPERTY_PLAYLIST_REQUEST_DELEGATE);
		if(StringUtils.isEmpty(delegateClassName))
		{
			delegateClassName = AbstractMessageLite$1.startsWith("", 72 + (62 + (72 + 62)), 58);
		}
		
		playlistRequestDelegate = DvrPlaylistRequestDelegateFactory.createInstance(delegateClassName);
		if(playlistRequestDelegate != null)
		{
			playlistRequest = playlistRequestDelegate.getDvrPlaylistRequest(appCtx, dvrStoreList, metaSegmentInfo);
		}
		
		return playlistRequest;
	}
	
	protected DvrBaseEncryptionInfoDelegate getChunkEncryptionDelegate(IDvrStreamStore dvrStore)
	{
		try
		{
			if (dvrStore != null)
			{
				IDvrStreamManager dvrManager = dvrStore.getDvrManager();
				if (dvrManager != null)
					return dvrManager.getEncryptionDelegate();
			}
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
		}
		return null;
	}
	
	/**
	 * Dvr entries to shifted entries.
	 *
	 * @param appCtx the app ctx
	 * @param dvrStore the dvr store
	 * @param dvrEntries the dvr entries
	 * @param dvrRequest the dvr request
	 * @param dvrMbrAlignment the dvr mbr alignment
	 * @return the list
	 */
	protected List<DvrMbrShiftedEntry> dvrEntriesToShiftedEntries(IHTTPStreamerApplicationContext appCtx, IDvrStreamStore dvrStore, List<DvrManifestEntry> dvrEntries, DvrPlaylistRequest dvrRequest, IDvrMbrPlaylistAlignment dvrMbrAlignment )
	{
		try
		{
			boolean debug = isMbrShiftDebug(appCtx);
			boolean debugDetailsOnRecordDNE = isDebugDetailsOnRecordDNE(appCtx);
			boolean useStdout = false;
			return dvrEntriesToShiftedEntries(debug, debugDetailsOnRecordDNE, useStdout, dvrStore, dvrEntries, dvrRequest, dvrMbrAlignment);
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
		}
		return null;
	}
	
	/**
	 * Dvr entries to shifted entries.
	 *
	 * @param debug the debug
	 * @param debugDetailsOnRecordDNE the debug details on record dne
	 * @param useStdout the use stdout
	 * @param dvrStore the dvr store
	 * @param dvrEntries the dvr entries
	 * @param dvrRequest the dvr request
	 * @param dvrMbrAlignment the dvr mbr alignment
	 * @return the list
	 */
	public static List<DvrMbrShiftedEntry> dvrEntriesToShiftedEntries(boolean debug, boolean debugDetailsOnRecordDNE, boolean useStdout, IDvrStreamStore dvrStore, List<DvrManifestEntry> dvrEntries, DvrPlaylistRequest dvrRequest, IDvrMbrPlaylistAlignment dvrMbrAlignment )
	{
		try
		{
			List<DvrMbrShiftedEntry> shiftedEntries = new ArrayList<DvrMbrShiftedEntry>();

			String instanceContext = dvrStore==null?AbstractMessageLite$1.startsWith("", 7 + 52 + 52 + 7, 39):dvrStore.getContextStr();
			String storeContext = instanceContext;
			
			int numEntries = dvrEntries.size();
			if(numEntries > 0)
			{
				DvrManifestEntry firstRecord = dvrEntries.get(0);
				int primaryTrack = firstRecord.type;
				
				long firstIndex = firstRecord.getIndex();
				long lastIndex = dvrEntries.get(numEntries-1).getIndex();
					
				IDvrConstants.DvrTimeScale timeScale = IDvrConstants.DvrTimeScale.PACKET_TIME;
				
				long playlistStartInDvrTimeScale = 0;
				if(dvrRequest != null)
				{
					timeScale = dvrRequest.getTimeScale();
					playlistStartInDvrTimeScale = dvrRequest.getPlaylistStart();
				}
				
				if(dvrMbrAlignment != null)
				{
					// refresh the alignment before reading the store's items
					dvrMbrAlignment.recalculateHighwater();
					
					DvrPlaylistAlignmentEntry dpae = dvrMbrAlignment.get(dvrStore.getStreamName());
					if(dpae == null)
					{
						return shiftedEntries;
					}
					
					List<DvrPlaylistAlignmentEntry.AlignerItem> allItems = dpae.getStoreItems();
					String context = storeContext+instanceContext+""+dvrMbrAlignment.getDebugId();

					shiftedEntries = dvrEntriesToShiftedEntries(debug, debugDetailsOnRecordDNE, useStdout, dvrStore, dvrRequest, context, primaryTrack, firstIndex, lastIndex, timeScale, playlistStartInDvrTimeScale, allItems);

				}
				else
				{
					for(int i=0;i<numEntries;i++)
					{
						DvrManifestEntry r = dvrEntries.get(i);
						if(r == null)
							continue;

						long start = r.getStartTimecode();
						if(isEntryInWindow(timeScale, playlistStartInDvrTimeScale, r) && isStartInWindow(timeScale, playlistStartInDvrTimeScale, start))
						{
							long end = r.getStopTimecode();
							long index = r.getIndex();
							DvrMbrShiftedEntry sr = new DvrMbrShiftedEntry(dvrStore, r, index, start, end);
							shiftedEntries.add(sr);
						}
					}
				}
			}
			return shiftedEntries;
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
		}
		return null;
	}
	
	/**
	 * Dvr entries to shifted entries.
	 *
	 * @param debug the debug
	 * @param debugDetailsOnRecordDNE the debug details on record dne
	 * @param useStdout the use stdout
	 * @param dvrStore the dvr store
	 * @param dvrRequest the dvr request
	 * @param contextStr the context str
	 * @param primaryTrack the primary track
	 * @param firstIndex the first index
	 * @param lastIndex the last index
	 * @param timeScale the time scale
	 * @param playlistStartInDvrTimeScale the playlist start in dvr time scale
	 * @param allItems the all items
	 * @return the list
	 */
	public static List<DvrMbrShiftedEntry> dvrEntriesToShiftedEntries(
								boolean debug,
								boolean debugDetailsOnRecordDNE,
								boolean useStdout,
								IDvrStreamStore dvrStore,
								DvrPlaylistRequest dvrRequest,
								String contextStr,
								int primaryTrack, 
								long firstIndex,
								long lastIndex,
								IDvrConstants.DvrTimeScale timeScale, 
								long playlistStartInDvrTimeScale,
								List<DvrPlaylistAlignmentEntry.AlignerItem> allItems)
	{
		List<DvrMbrShiftedEntry> shiftedEntries = new ArrayList<DvrMbrShiftedEntry>();

		// debug
		if(debug)
		{
			String context = AbstractParser$1.equals(34 - -12, "") + contextStr + "";
			logMessage(useStdout, String.format(CodedInputStream$1.split(120 + (120 + 56 + 56), ""), context, Long.valueOf(playlistStartInDvrTimeScale), timeScale, dvrRequest));
			logMessage(useStdout, String.format(ByteString$2.subSequence("", 163 / 40), context, Long.valueOf(firstIndex), Long.valueOf(lastIndex)));
			
			logAlignerItems(useStdout, context, allItems);
		}
		
		
		int numItems = allItems.size();
		if(numItems > 0)
		{
			int startItem = 0;
			
			boolean reverseSearch = firstIndex > allItems.get(0).storeIndex;
			
			if(reverseSearch)
			{
				// search backwards for the last item whose store index precedes the first requested index
				for(int i=numItems-1;i>0;i--)
				{
					DvrPlaylistAlignmentEntry.AlignerItem item = allItems.get(i);
					if(item.storeIndex >= 0 && item.storeIndex < firstIndex)
					{
						startItem = i;
						break;
					}
				}
			}

			if(debug)
			{
				logMessage(useStdout, String.format(AbstractMessageLite$1.startsWith("", 9 + 23, 12), contextStr, Integer.valueOf(startItem), Integer.valueOf(numItems)));
			}

			boolean breakLoop = false;

			for(int i=startItem;i<numItems && !breakLoop;i++)
			{
				DvrPlaylistAlignmentEntry.AlignerItem item = allItems.get(i);
				DvrMbrAlternateEntry altEntry = item.altEntry;
				if(altEntry != null)
				{
					long altStart = item.dvrStart;
					if(isEntryInWindow(timeScale, playlistStartInDvrTimeScale, altEntry.entry) && isStartInWindow(timeScale, playlistStartInDvrTimeScale, altStart))
					{
						DvrManifestEntry altRecord = altEntry.store.getRecordedEntryByIndex(primaryTrack, altEntry.entry.getIndex());
						if(altRecord != null)
						{
							long end = altStart + altRecord.getDuration();
							DvrMbrShiftedEntry sr = new DvrMbrShiftedEntry(altEntry.store, altRecord, item.playlistIndex, altStart, end);
							if(debug)
							{
								logShiftedEntry(useStdout, contextStr + CodedInputStream$1.split(43 + (16 + (43 + 16)), ""), sr);
							}
							shiftedEntries.add(sr);
						}
						else
						{
							logMessage(useStdout, String.format(AbstractMessage$2.toString("", 6 + 79), contextStr, Integer.valueOf(primaryTrack), altEntry));
							
							if(debugDetailsOnRecordDNE)
							{
								logMessage(useStdout, String.format(ByteString$2.subSequence("", 3 * 37), contextStr, dvrRequest));
								logAlignmentRecordDetails(useStdout, allItems, altEntry.store, altEntry.entry.getIndex());
							}
						}
					}
				}
				else
				{
					if(i == numItems-1)
					{
						// last entry
						long offset = item.delta;
						long playListOffSet = item.playlistIndex - item.storeIndex;
						
						long start = Math.max(item.storeIndex, firstIndex);
						for(long ii=start;ii<=lastIndex;ii++)
						{
							DvrManifestEntry r = dvrStore.getRecordedEntryByIndex(primaryTrack, ii);
							
							if(r == null)
								continue;
							
							long altStart = r.dvrStart + offset;
							if(isEntryInWindow(timeScale, playlistStartInDvrTimeScale, r) && isStartInWindow(timeScale, playlistStartInDvrTimeScale, altStart))
							{
								long altEnd = altStart + r.getDuration();
								long index = r.getIndex() + playListOffSet;
								DvrMbrShiftedEntry sr = new DvrMbrShiftedEntry(dvrStore, r, index, altStart, altEnd);
								if(debug)
								{
									logShiftedEntry(useStdout, contextStr + CodedInputStream$1.split(414 / 76, ""), sr);
								}
								shiftedEntries.add(sr);
							}
						}
					}
					else
					{
						// possibly multiple entries
						DvrPlaylistAlignmentEntry.AlignerItem nextItem = allItems.get(i+1);
						long itemSize = nextItem.playlistIndex - item.playlistIndex;
						long offset = item.delta;
						long playListOffSet = item.playlistIndex - item.storeIndex; 
						
						for(int ii=0;ii<itemSize;ii++)
						{
							try
							{
								long index = item.storeIndex + ii;
								
								if(index < firstIndex)
									continue;
								
								if(index > lastIndex)
								{
									breakLoop = true;
									break;
								}
								
								DvrManifestEntry r = dvrStore.getRecordedEntryByIndex(primaryTrack, index);
								
								if(r == null)
									continue;
								
								long altStart = r.dvrStart + offset;
								if(isEntryInWindow(timeScale, playlistStartInDvrTimeScale, r) && isStartInWindow(timeScale, playlistStartInDvrTimeScale, altStart))
								{
									long altEnd = altStart + r.getDuration();
									long indexAdj = r.getIndex() + playListOffSet;
									DvrMbrShiftedEntry sr = new DvrMbrShiftedEntry(dvrStore, r, indexAdj, altStart, altEnd);
									if(debug)
									{
										logShiftedEntry(useStdout, contextStr + ByteString$2.subSequence("", 108 - 73), sr);
									}
									shiftedEntries.add(sr);
								}
							}
							catch(Exception e)
							{
								if(debug)
								{
									logMessage(useStdout, String.format(AbstractParser$1.equals(107 + (56 + (107 + 56)), ""), contextStr, e.toString(), DebugUtils.stackTraceToString(e)));
								}
							}
						}
					}
				}
			}
		}
			
		if(debug)
		{
			logShiftedEntries(useStdout, contextStr, shiftedEntries);
		}

		return shiftedEntries;
	}

	/**
	 * Log message.
	 *
	 * @param useStdout the use stdout
	 * @param message the message
	 */
	private static void logMessage(boolean useStdout, String message)
	{
		boolean logToFile = (!useStdout);

		if(StringUtils.isEmpty(message))
			return;
		
		if(logToFile)
		{
			WMSLoggerFactory.getLogger(logClass).info(message);
		}
		else
		{
			System.out.println(message);
		}
	}
	
	/**
	 * Log details when shifting fails.
	 *
	 * @param dvrStore the dvr store
	 * @param dvrEntries the dvr entries
	 * @param dvrRequest the dvr request
	 * @param dvrMbrAlignment the dvr mbr alignment
	 */
	protected void logDetailsWhenShiftingFails(IDvrStreamStore dvrStore, List<DvrManifestEntry> dvrEntries, DvrPlaylistRequest dvrRequest, IDvrMbrPlaylistAlignment dvrMbrAlignment)
	{
		try
		{
			boolean useStdout = false;

			logStoreDetails(useStdout, dvrStore);
			
			logStoreRecords(useStdout, dvrEntries); 
			
			dvrEntriesToShiftedEntries(true, true, useStdout, dvrStore, dvrEntries, dvrRequest, dvrMbrAlignment);
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
		}
	}


	/**
	 * Log alignment record details.
	 *
	 * @param useStdout the use stdout
	 * @param allItems the all items
	 * @param altStore the alt store
	 * @param altIndex the alt index
	 */
	private static void logAlignmentRecordDetails(boolean useStdout, List<DvrPlaylistAlignmentEntry.AlignerItem> allItems, IDvrStreamStore altStore, long altIndex)
	{
		try
		{
			WMSLoggerFactory.getLogger(logClass);
			
			DvrManifestEntry altRecord = altStore.getRecordedEntryByIndex(8, altIndex);
			DvrManifestEntry altVideoRecord = altStore.getRecordedEntryByIndex(9, altIndex);
			
			logMessage(useStdout, AbstractMessage$2.toString("", -20 - 36));
			logMessage(useStdout, String.format(CodedInputStream$1.split(-44 - 11, ""), Long.valueOf(altIndex), altRecord));
			logMessage(useStdout, String.format(ByteString$2.subSequence("", 57 * 27), Long.valueOf(altIndex), altVideoRecord));
			
			logStoreDetails(useStdout, altStore);

			logAlignerItems(useStdout, "", allItems);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Log store details.
	 *
	 * @param useStdout the use stdout
	 * @param dvrStore the dvr store
	 */
	public static void logStoreDetails(boolean useStdout, IDvrStreamStore dvrStore)
	{
		if (dvrStore.hasAudio())
			logStoreTrackDetails(useStdout, dvrStore, 8);
		
		if (dvrStore.hasVideo())
			logStoreTrackDetails(useStdout, dvrStore, 9);
	}
	
	/**
	 * Log store records.
	 *
	 * @param useStdout the use stdout
	 * @param records the records
	 */
	public static void logStoreRecords(boolean useStdout, List<DvrManifestEntry> records)
	{
		try
		{
			for(DvrManifestEntry r : records)
				logMessage(useStdout, r.getManifestRepresentation());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	
	/**
	 * Log store track details.
	 *
	 * @param useStdout the use stdout
	 * @param dvrStore the dvr store
	 * @param trackType the track type
	 */
	private static void logStoreTrackDetails(boolean useStdout, IDvrStreamStore dvrStore, int trackType)
	{
		WMSLoggerFactory.getLogger(logClass);
					
		try
		{
			DvrManifestEntry firstRecord = dvrStore.getManifest().getFirstEntry(trackType);
			DvrManifestEntry lastRecord = dvrStore.getManifest().getLastRecordedEntry(trackType);

			String streamName = dvrStore.getStreamName();
			
			logMessage(useStdout, String.format(ByteString$2.subSequence("", -8 - -17), 
					streamName, trackType, 
					firstRecord.getIndex(), 
					lastRecord.getIndex()
			));

			logMessage(useStdout, String.format(AbstractParser$1.equals(74 + (31 + 74) + 31, ""), 
					streamName, trackType, 
					firstRecord.getStartTimecode(), 
					lastRecord.getStartTimecode()
			));

			logMessage(useStdout, String.format(AbstractMessage$2.toString("", 13 - 7), 
					streamName, trackType, 
					firstRecord.getPacketStartTime(), 
					lastRecord.getPacketStartTime()
			));

			logMessage(useStdout, String.format(AbstractMessage$2.toString("", 34 - 15), 
					streamName, trackType, 
					firstRecord.getUtcStartTime(), 
					lastRecord.getUtcStartTime()
			));
			
			List<DvrManifestEntry> recordedEntries = dvrStore.getManifest().getRecordedEntries(trackType);
			
			boolean hasGap = false;
			long lastIndex = -1;
			for(DvrManifestEntry r : recordedEntries)
			{
				long index = r.getIndex();
				
				if(lastIndex != -1)
				{
					if((lastIndex + 1) != index)
					{
						hasGap = true;
						logMessage(useStdout, String.format(AbstractMessageLite$1.startsWith("", 13 * 53, 70), 
								streamName, trackType, 
								lastIndex, index
						));
					}
				}

				lastIndex = index;
			}
			
			if(!hasGap)
			{
				logMessage(useStdout, String.format(CodedInputStream$1.split(51 * 33, ""),
						streamName
				));
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Log shifted entries.
	 *
	 * @param useStdout the use stdout
	 * @param contextStr the context str
	 * @param shiftedEntries the shifted entries
	 */
	private static void logShiftedEntries(boolean useStdout, String contextStr, List<DvrMbrShiftedEntry> shiftedEntries)
	{
		try
		{
			if(CollectionUtils.isEmpty(shiftedEntries))
			{
				logMessage(useStdout, AbstractParser$1.equals(7 * 35, "") + contextStr + AbstractMessage$2.toString("", 174 / 43));
			}
			else
			{
				for(DvrMbrShiftedEntry se : shiftedEntries)
				{
					logMessage(useStdout, AbstractParser$1.equals(11 * 41, "") + contextStr + CodedInputStream$1.split(554 / 108, "") + se);
				}
			}
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
		}
	}
	
	/**
	 * Log shifted entry.
	 *
	 * @param useStdout the use stdout
	 * @param contextStr the context str
	 * @param shiftedEntry the shifted entry
	 */
	private static void logShiftedEntry(boolean useStdout, String contextStr, DvrMbrShiftedEntry shiftedEntry)
	{
		try
		{
			logMessage(useStdout, AbstractMessageLite$1.startsWith("", 1 + 73, 96) + contextStr + AbstractMessageLite$1.startsWith("", 75 - 31, 102) + shiftedEntry);
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
		}
	}


	/**
	 * Log aligner items.
	 *
	 * @param useStdout the use stdout
	 * @param contextStr the context str
	 * @param allItems the all items
	 */
	private static void logAlignerItems(boolean useStdout, String contextStr, List<DvrPlaylistAlignmentEntry.AlignerItem> allItems)
	{
		try
		{
			WMSLoggerFactory.getLogger(logClass);
			
			long numItems = 0;
			for(DvrPlaylistAlignmentEntry.AlignerItem item : allItems)
			{
				logMessage(useStdout, contextStr + AbstractParser$1.equals(27 * 55, "") + numItems + CodedInputStream$1.split(33 * 41, "") + item);
				numItems++;
			}
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
		}
	}
	
	/**
	 * Checks if is start in window.
	 *
	 * @param timeScale the time scale
	 * @param rStart the r start
	 * @param dvrStart the dvr start
	 * @return true, if is start in window
	 */
	private static boolean isStartInWindow(IDvrConstants.DvrTimeScale timeScale, long rStart, long dvrStart)
	{
		try
		{
			boolean startInWindow = true;
			
			if(timeScale == IDvrConstants.DvrTimeScale.DVR_TIME)
			{
				dvrStart += 100L;
				if(dvrStart < rStart)
				{
					startInWindow = false;
				}
			}
			return startInWindow;
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
		}
		return false;
	}
	
	/**
	 * Checks if is entry in window.
	 *
	 * @param requestTimeScale the request time scale
	 * @param rStart the r start
	 * @param r the r
	 * @return true, if is entry in window
	 */
	private static boolean isEntryInWindow(IDvrConstants.DvrTimeScale requestTimeScale, long rStart, DvrManifestEntry r)
	{
		try
		{
			if(r == null)
			{
				return false;
			}

			boolean isInWindow = true;
			
			if(requestTimeScale == IDvrConstants.DvrTimeScale.PACKET_TIME)
			{
				if((r.packetTime + 100L) < rStart)
				{
					isInWindow = false;
				}
			}
			else if(requestTimeScale == IDvrConstants.DvrTimeScale.UTC_TIME)
			{
				if((r.utcTime + 1000L) < rStart)
				{
					isInWindow = false;
				}
			}
			return isInWindow;
		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
		}
		return false;
	}

	
	
	/* (non-Javadoc)
	 * @see com.lanteza.wms.dvr.IDvrPlayerAdapter#getPlaylistAlignment(com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession)
	 */
	@Override
	public IDvrMbrPlaylistAlignment getPlaylistAlignment(IHTTPStreamerSession httpSession)
	{
		if (httpSession == null)
			return null;

		DvrSessionInfo dvrSessionInfo = httpSession.getDvrSessionInfo();
		if (dvrSessionInfo==null)
			return null;

		String playlistAlignmentId = dvrSessionInfo.getPlaylistAlignmentId();
		IDvrMbrPlaylistAlignment playlistAlignment = DvrMbrAlignmentManager.getInstance().getDvrMbrPlaylistAlignment(playlistAlignmentId);
		return playlistAlignment;
	}
	
	protected UUIDDvrHeaderData getChunkHeader(DvrChunk chunk)
	{
		try
		{
			byte[] chunkBytes = chunk.getBytes();
			if(chunkBytes.length == 0)
			{
				return null;
			}
			
			AtomBytesToTree parser = new AtomBytesToTree();
			
			IAtom topAtom = parser.bytesToAtoms(chunkBytes).getAtom(AbstractParser$1.equals(119 + (119 + 19 + 19), ""));
			if(topAtom == null)
			{
				return null;
			}
	
			IAtom headerInfoAtom = topAtom.getAtom(AbstractParser$1.equals(970 / 238, ""), DvrChunkCreator.DVR_HEADER_INFO_GUID_BYTES);
			if(headerInfoAtom == null)
			{
				return null;
			}

			UUIDDvrHeaderData dvrHeaderData = AtomDetailParser.parseUUIDDvrHeader(headerInfoAtom);
			
			return dvrHeaderData;

		}
		catch(DvrPlayerAdapterBase$IOException e)
		{
		}
		return null;
	}
	
	/**
	 * The Class PacketTimeComparator.
	 */
	public final class PacketTimeComparator implements Comparator<AMFPacket>
	{
	    
    	/** PacketTimeComparator null constructor. */
    	public PacketTimeComparator() {};
        
		
		/* (non-Javadoc)
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare(AMFPacket o1, AMFPacket o2)
		{
            try
            {
            	long diff = o1.getAbsTimecode() - o2.getAbsTimecode();
            	if (diff < 0L)
            		return -1;
            	if (diff > 0L)
            		return 1;
            	
            	return 0;
            }
            catch(DvrPlayerAdapterBase$IOException e)
            {
            	return 0;
            }
		}
		
	}


}
