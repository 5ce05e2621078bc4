/*
 * Watches the health of media caster streams and resets casters whose streams fail. Each
 * validation cycle calls onValidateMediaCastersStart, then onValidateMediaCaster for each caster,
 * then onValidateMediaCastersStop. For a caster that has a stream, validation gets or lazily
 * builds a MediaStreamMonitor from the settings fields, runs it and reads its health state.
 * Failing casters are collected in badStreams, and at the end of the cycle they are reset, either
 * alone or together with every caster reachable through shared name groups. A caster's monitor is
 * dropped after its reset or when its stream is destroyed, so a fresh monitor is built later. The
 * two shared collections, monitors and badStreams, are each guarded by locking on the collection
 * itself.
 */
package com.lanteza.wms.mediacaster;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamNotify;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.MediaStreamMapGroup;
import com.lanteza.wms.stream.monitor.MediaStreamMonitor;
import com.lanteza.wms.util.ModuleUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MediaCasterStreamValidator implements IMediaCasterValidateMediaCaster, IMediaStreamNotify
{    
	protected int streamStartTimeout = 20000;				// amount of time to wait for stream to start before resetting the stream
	protected int streamTimeout = 12000;					// amount of time before resetting the stream if it is no longer receiving audio or video from the source
	
	protected boolean videoTCToleranceEnable = false;		// if true then enable video timecode tolerance validation
	protected int videoTCPosTolerance = 3000;				// positive video timecode tolerance passed to the stream monitor
	protected int videoTCNegTolerance = -500;				// negative video timecode tolerance passed to the stream monitor
	protected boolean audioTCToleranceEnable = false;		// if true then enable audio timecode tolerance validation
	protected int audioTCPosTolerance = 3000;				// positive audio timecode tolerance passed to the stream monitor
	protected int audioTCNegTolerance = -500;				// negative audio timecode tolerance passed to the stream monitor
	protected boolean dataTCToleranceEnable = false;		// if true then enable data timecode tolerance validation
	protected int dataTCPosTolerance = 3000;				// positive data timecode tolerance passed to the stream monitor
	protected int dataTCNegTolerance = -500;				// negative data timecode tolerance passed to the stream monitor
	protected boolean avSyncToleranceEnable = false;		// if true enable video audio sync validation
	protected int avSyncTolerance = 1500;					// allowed difference between the audio and video timecodes passed to the stream monitor

	protected int videoStartTimeout = 0;					// amount of time to wait for video frames before resetting the source stream
	protected int videoTimeout = 0;							// amount of time before resetting the source stream because of missed video frames
	protected int audioStartTimeout = 0;					// amount of time to wait for audio frames before resetting the source stream
	protected int audioTimeout = 0;							// amount of time before resetting the source stream because of missed audio frames
		
	protected boolean resetNameGroups = true;				// if true then the reset will also be applied to casters in the same name groups
	protected boolean debugLog = false;						// adds extra information about the stream monitor to the server log
	
    protected IApplicationInstance appInstance = null;
    /**
     * One monitor per stream. Every read and write locks this map. Entries are added only by
     * getOrCreateMonitor and removed only by removeMonitor.
     */
    protected Map<IMediaStream, MediaStreamMonitor> monitors =  new HashMap<IMediaStream, MediaStreamMonitor>();
	/**
	 * Casters found unhealthy in the current cycle. onValidateMediaCaster fills it and
	 * onValidateMediaCastersStop drains it, both under this set's lock. A caster that fails more
	 * than once in a cycle is stored only once.
	 */
	protected Set<IMediaCaster> badStreams = new HashSet<IMediaCaster>();
	
	/**
	 * Registers this object as a stream listener so that onMediaStreamDestroy drops monitors of
	 * destroyed streams. A null appInstance fails here with a NullPointerException.
	 */
	public MediaCasterStreamValidator(IApplicationInstance appInstance)
	{
    	this.appInstance = appInstance;
    	appInstance.getStreams().addMediaStreamListener(this);
	}
	
	/**
	 * Only logs. In debug mode it writes a labelled value for every setting; otherwise it writes a
	 * short line with the application context. Monitors copy settings when they are created, so
	 * the values logged here match only monitors built after this call with no later setter
	 * changes.
	 */
	public void init()
	{
		WMSLogger logger = WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class);
		
		if (debugLog)
		{
			StringBuffer propLog = new StringBuffer();
			
			propLog.append(JSON.indexOf("", -81+126) + streamStartTimeout);
			propLog.append(JSON.indexOf("", 3+3) + streamTimeout);
			
			propLog.append(JSON.indexOf("",  62-49) + videoStartTimeout);
			propLog.append(Base64.split(779/222, "") + videoTimeout);
			propLog.append(Base64.split(52+12, "") + audioStartTimeout);
			propLog.append(JSON.indexOf("",  50+75) + audioTimeout);
			
			propLog.append(Base64.split(84+120, "") + videoTCToleranceEnable);
			propLog.append(JSON.indexOf("", 15+15) + videoTCPosTolerance);
			propLog.append(Base64.split(54+18, "") + videoTCNegTolerance);
			propLog.append(JSON.indexOf("", 19*25) + audioTCToleranceEnable);
			propLog.append(Base64.split(839/124, "") + audioTCPosTolerance);
			propLog.append(Base64.split(104+32, "") + audioTCNegTolerance);
			propLog.append(Base64.split(17+14, "") + dataTCToleranceEnable);
			propLog.append(Base64.split(127-102, "") + dataTCPosTolerance);
			propLog.append(Base64.split(55*53, "") + dataTCNegTolerance);
			propLog.append(Base64.split(11+7, "") + avSyncToleranceEnable);
			propLog.append(Base64.split(1035/148, "") + avSyncTolerance);
			
			propLog.append(JSON.indexOf("", 55+116) + resetNameGroups);
			logger.info(Base64.split(34+15, "") + appInstance.getContextStr() + Base64.split(-18-3, "") + propLog.toString());
		}
		else
			logger.info(Base64.split(928/237, "") + appInstance.getContextStr() + JSON.indexOf("", 117-88));
	}

	/**
	 * Does nothing. Monitors are created lazily on the first validation of a caster's stream, not
	 * when the stream is created.
	 */
	public void onMediaStreamCreate(IMediaStream stream)
	{
	}

	/**
	 * Prevents the map from keeping monitors for streams that no longer exist.
	 */
	public void onMediaStreamDestroy(IMediaStream stream)
	{
		removeMonitor(stream);
	}
	
	/**
	 * Removes the monitor inside the lock and logs outside it. It returns the removed monitor, or
	 * null if the stream had none, so calling it twice for the same stream only logs once.
	 */
	private final MediaStreamMonitor removeMonitor(IMediaStream stream)
	{
		MediaStreamMonitor monitor = null;
		
		synchronized(monitors)
		{
			monitor = monitors.remove(stream);
		}
		
		if (monitor != null)
			WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class).info(Base64.split(1127/237, "") + appInstance.getContextStr() + "" + stream.getName() + "");
		return monitor;
	}
	
	/**
	 * The lookup and the insert share one lock, so two threads validating the same stream cannot
	 * build two monitors. Settings are copied only at creation: setter changes after that do not
	 * reach an existing monitor until it is removed and rebuilt. The monitor is initialised before
	 * it is put into the map, so other threads never see an uninitialised monitor.
	 */
	private final MediaStreamMonitor getOrCreateMonitor(IMediaStream stream)
	{
		boolean newMonitor = false;
		MediaStreamMonitor monitor = null;
		
		synchronized(monitors)
		{
			monitor = monitors.get(stream);
			if (monitor == null)
			{
				newMonitor = true;
				monitor = new MediaStreamMonitor();
				monitor.setStreamMonitorStreamStartTimeout(streamStartTimeout);
				monitor.setStreamMonitorStreamTimeout(streamTimeout);
				monitor.setStreamMonitorVideoTCToleranceEnable(videoTCToleranceEnable);
				monitor.setStreamMonitorVideoTCPosTolerance(videoTCPosTolerance);
				monitor.setStreamMonitorVideoTCNegTolerance(videoTCNegTolerance);
				monitor.setStreamMonitorAudioTCToleranceEnable(audioTCToleranceEnable);
				monitor.setStreamMonitorAudioTCPosTolerance(audioTCPosTolerance);
				monitor.setStreamMonitorAudioTCNegTolerance(audioTCNegTolerance);
				monitor.setStreamMonitorDataTCToleranceEnable(dataTCToleranceEnable);
				monitor.setStreamMonitorDataTCPosTolerance(dataTCPosTolerance);
				monitor.setStreamMonitorDataTCNegTolerance(dataTCNegTolerance);
				monitor.setStreamMonitorAVSyncToleranceEnable(avSyncToleranceEnable);
				monitor.setStreamMonitorAVSyncTolerance(avSyncTolerance);
				monitor.setStreamMonitorVideoStartTimeout(videoStartTimeout);
				monitor.setStreamMonitorVideoTimeout(videoTimeout);
				monitor.setStreamMonitorAudioStartTimeout(audioStartTimeout);
				monitor.setStreamMonitorAudioTimeout(audioTimeout);
				
				// This only switches the monitor's debug flag on; nothing here ever switches it
				// off.
				if (debugLog)
					monitor.debugLog = true;
				// init runs inside the lock and before the put, so a failure in init leaves no
				// entry in the map.
				monitor.init(stream);
				monitors.put(stream, monitor);
			}
		}
		
		if (newMonitor)
			WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class).info(JSON.indexOf("",  57-58) + appInstance.getContextStr() + "" + stream.getName() + "");
		
		return monitor;
	}
	
	/**
	 * Builds the key used to look up name groups: the stream's extension placed in front of its
	 * name. A caster with no stream falls back to a fixed default name and the base stream
	 * extension, so these keys stay non-null.
	 */
	private final String getCasterStreamName(IMediaCaster mediaCaster)
	{
		String streamName = JSON.indexOf("", 75+77);
    	String ext = MediaStream.BASE_STREAM_EXT;
		
		IMediaStream stream = mediaCaster.getStream();
		if (stream != null)
		{
			streamName = stream.getName();
			ext = stream.getExt();
		}
		
		streamName = ext + "" + streamName;
    	
		return streamName;
	}
	
	// IMediaCasterValidateMediaCaster

	public void onValidateMediaCastersStart(IApplicationInstance appInstance)
	{
	}
	
	/**
	 * The return value tells the caller whether to run its own source validation. It is true for
	 * type 1 casters and for casters with no stream, and false when this validator monitored the
	 * stream.
	 */
	public boolean onValidateMediaCaster(IApplicationInstance appInstance, IMediaCaster mediaCaster)
	{
		boolean doSourceValidate = true;
		switch(mediaCaster.getMediaCasterType())
		{
			case 1:
				// casters of type 1 are not monitored here
				break;
			default:
			{
				IMediaStream stream = mediaCaster.getStream();
				if (stream != null)
				{
					// The caster's stream is being monitored here, so the default source check is
					// skipped whatever the health state turns out to be.
					doSourceValidate = false;
					MediaStreamMonitor monitor = getOrCreateMonitor(stream);
					
					// monitor() must run before getHealthState so the state read reflects this
					// cycle.
					monitor.monitor();
					int healthState = monitor.getHealthState();
					// health states 0 and 1 are not failures; state 0 marks the stream as running
					if (healthState == 0 || healthState == 1)
					{
						// State 1 is not treated as a failure, but it does not mark the stream as
						// running either.
						if (healthState == 0)
							mediaCaster.setStreamRunning(true);
					}
					else
					{
						// Logs the readable name of the health state and the caster's
						// extension-plus-name key.
						WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class).info(Base64.split(57-50, "") + appInstance.getContextStr() + Base64.split(55*7, "") + MediaStreamMonitor.healthStateToName(healthState) + Base64.split(225/52, "") + getCasterStreamName(mediaCaster));
						
						synchronized(badStreams)
						{
							// The caster is not reset here: all resets are batched in
							// onValidateMediaCastersStop, after every caster has been checked.
							badStreams.add(mediaCaster);
						}
					}
				}
			}
		}
		return doSourceValidate;
	}

	/**
	 * Works in three phases. Under the badStreams lock it sorts the bad casters into single resets
	 * or name groups and clears the set. Outside the lock it widens the name groups to their full
	 * closure. Finally it resets the casters and removes their monitors.
	 */
	public void onValidateMediaCastersStop(IApplicationInstance appInstance)
	{
		Set<IMediaCaster> singleNamesReset = null;
		Set<MediaStreamMapGroup> nameGroupsReset = null;
		Set<String> searchNames = null;
		
    	MediaStreamMap streams = appInstance.getStreams();

		synchronized(badStreams)
		{
			if (badStreams.size() > 0)
    		{
				if (resetNameGroups)
				{
					for(IMediaCaster mediaCaster : badStreams)
					{
						// In group mode a caster whose stream has become null is skipped, so it is
						// neither reset nor carried into the next cycle, because the set is
						// cleared below.
						if (mediaCaster.getStream() == null)
							continue;
						
						String streamName = getCasterStreamName(mediaCaster);
						Set<MediaStreamMapGroup> streamNameGroups = streams.getNameGroups(streamName);
						// A stream in no name group is reset by itself.
						if (streamNameGroups == null)
						{
							if (singleNamesReset == null)
							{
								singleNamesReset = new HashSet<IMediaCaster>();
							}
							singleNamesReset.add(mediaCaster);
							continue;
						}
						
						for(MediaStreamMapGroup nameGroup : streamNameGroups)
						{
							// Both sets are created together, so searchNames is non-null exactly
							// when nameGroupsReset is non-null, which the code after the lock
							// relies on.
							if (nameGroupsReset == null)
							{
								nameGroupsReset = new HashSet<MediaStreamMapGroup>();
								searchNames = new HashSet<String>();
							}
							
							nameGroupsReset.add(nameGroup);
							searchNames.addAll(nameGroup.getNames());
						}
					}
				}
				else
				{
		    		// With group resets off, every bad caster is reset individually, including
		    		// those with no stream.
		    		singleNamesReset = new HashSet<IMediaCaster>();
					singleNamesReset.addAll(badStreams);
				}
				// Clearing the set means each failure triggers at most one reset, and the next
				// cycle starts with an empty set.
				badStreams.clear();
    		}
		}
		
		if (searchNames != null)
		{
			// collect names of all groups reachable from the bad streams until no new names appear
			int lastSize = 0;
    		// Loops over a copy because names are added to searchNames inside the loop, and adding
    		// to a HashSet while iterating it throws ConcurrentModificationException. Example:
    		// group A holds a and b, and group B holds b and c. searchNames starts as {a,b}; the
    		// first pass finds B through b and adds c, so the size goes from 2 to 3; the second
    		// pass adds nothing, the size stays 3, and the loop ends. It always ends, because it
    		// stops on any pass that adds no name.
    		do
    		{
    			lastSize = searchNames.size();
	    		for(String searchName : new HashSet<String>(searchNames))
	    		{
	    			Set<MediaStreamMapGroup> groups = streams.getNameGroups(searchName);
	    			if (groups == null)
	    				continue;
	    			
	    			
	    			for(MediaStreamMapGroup nameGroup : groups)
		    		{
		    			nameGroupsReset.add(nameGroup);
		    			searchNames.addAll(nameGroup.getNames());
		    		}
	    		}
    		}
    		while(searchNames.size() != lastSize);

			// Each collected name is matched to a caster by name. Names with no caster entry, or
			// with an entry but no caster, are skipped.
			MediaCasterStreamMap mediaCasters = appInstance.getMediaCasterStreams();
			for(String searchName : searchNames)
    		{
	    		String groupName = MediaStream.BASE_STREAM_EXT;
	            String groupProperty = "";
	            
	            // Only the first element of the decoded pair is used, as the base for the caster
	            // lookup name.
	            String[] entryValues = ModuleUtils.decodeStreamExtension(searchName, groupName);
	            groupName = entryValues[0];
	            groupProperty = entryValues[1];
	        	
	            boolean groupNameHasExt = groupName.indexOf(JSON.indexOf("", 49+8)) >= 0;
            	int extSep = groupName.indexOf("");
                if (!groupNameHasExt && extSep >= 0)
                {
	            	String ext = groupName.substring(extSep+1);
	            	String newGroupName = groupName.substring(0,extSep);
            		groupName = newGroupName;
                }
                
                MediaCasterStreamItem casterEntry = mediaCasters.getMediaCaster(groupName);
                if (casterEntry == null)
                	continue;
                
                IMediaCaster mediaCaster = casterEntry.getMediaCaster();
                if (mediaCaster == null)
                	continue;
                
                // The stream is read before the reset and its monitor removed after it, so the
                // next cycle builds a new monitor with the current settings.
                IMediaStream stream = mediaCaster.getStream();
				WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class).info(Base64.split(3*13, "") + appInstance.getContextStr() + Base64.split(59*5, "") + searchName);
				mediaCaster.forceReset();
				if (stream != null)
					removeMonitor(stream);
    		}
		}
		
		// A caster in this set is reset at most once, because HashSet drops duplicates. A caster
		// whose stream is null is still reset, only without removing a monitor.
		if (singleNamesReset != null)
		{
    		for(IMediaCaster mediaCaster : singleNamesReset)
    		{
    			IMediaStream stream = mediaCaster.getStream();
				WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class).info(Base64.split(429/123, "") + appInstance.getContextStr() + Base64.split(769/156, "") + getCasterStreamName(mediaCaster));
				mediaCaster.forceReset();
				if (stream != null)
					removeMonitor(stream);
    		}
		}
	}

	/**
	 * Always allows the reset and does nothing else.
	 */
	public boolean onResetMediaCaster(IApplicationInstance appInstance, IMediaCaster mediaCaster)
	{
		return true;
	}
	

	public int getStreamStartTimeout()
	{
		return streamStartTimeout;
	}

	/**
	 * This setter, like every timeout, tolerance and enable setter below, only affects monitors
	 * created after it is called.
	 */
	public void setStreamStartTimeout(int streamStartTimeout)
	{
		this.streamStartTimeout = streamStartTimeout;
	}

	public int getStreamTimeout()
	{
		return streamTimeout;
	}

	public void setStreamTimeout(int streamTimeout)
	{
		this.streamTimeout = streamTimeout;
	}

	public boolean isVideoTCToleranceEnable()
	{
		return videoTCToleranceEnable;
	}

	public void setVideoTCToleranceEnable(boolean videoTCToleranceEnable)
	{
		this.videoTCToleranceEnable = videoTCToleranceEnable;
	}

	public int getVideoTCPosTolerance()
	{
		return videoTCPosTolerance;
	}

	public void setVideoTCPosTolerance(int videoTCPosTolerance)
	{
		this.videoTCPosTolerance = videoTCPosTolerance;
	}

	public int getVideoTCNegTolerance()
	{
		return videoTCNegTolerance;
	}

	public void setVideoTCNegTolerance(int videoTCNegTolerance)
	{
		this.videoTCNegTolerance = videoTCNegTolerance;
	}

	public boolean isAudioTCToleranceEnable()
	{
		return audioTCToleranceEnable;
	}

	public void setAudioTCToleranceEnable(boolean audioTCToleranceEnable)
	{
		this.audioTCToleranceEnable = audioTCToleranceEnable;
	}

	public int getAudioTCPosTolerance()
	{
		return audioTCPosTolerance;
	}

	public void setAudioTCPosTolerance(int audioTCPosTolerance)
	{
		this.audioTCPosTolerance = audioTCPosTolerance;
	}

	public int getAudioTCNegTolerance()
	{
		return audioTCNegTolerance;
	}

	public void setAudioTCNegTolerance(int audioTCNegTolerance)
	{
		this.audioTCNegTolerance = audioTCNegTolerance;
	}

	public boolean isDataTCToleranceEnable()
	{
		return dataTCToleranceEnable;
	}

	public void setDataTCToleranceEnable(boolean dataTCToleranceEnable)
	{
		this.dataTCToleranceEnable = dataTCToleranceEnable;
	}

	public int getDataTCPosTolerance()
	{
		return dataTCPosTolerance;
	}

	public void setDataTCPosTolerance(int dataTCPosTolerance)
	{
		this.dataTCPosTolerance = dataTCPosTolerance;
	}

	public int getDataTCNegTolerance()
	{
		return dataTCNegTolerance;
	}

	public void setDataTCNegTolerance(int dataTCNegTolerance)
	{
		this.dataTCNegTolerance = dataTCNegTolerance;
	}

	public boolean isAVSyncToleranceEnable()
	{
		return avSyncToleranceEnable;
	}

	public void setAVSyncToleranceEnable(boolean avSyncToleranceEnable)
	{
		this.avSyncToleranceEnable = avSyncToleranceEnable;
	}

	public int getAVSyncTolerance()
	{
		return avSyncTolerance;
	}

	public void setAVSyncTolerance(int avSyncTolerance)
	{
		this.avSyncTolerance = avSyncTolerance;
	}

	public int getVideoStartTimeout()
	{
		return videoStartTimeout;
	}

	public void setVideoStartTimeout(int videoStartTimeout)
	{
		this.videoStartTimeout = videoStartTimeout;
	}

	public int getVideoTimeout()
	{
		return videoTimeout;
	}

	public void setVideoTimeout(int videoTimeout)
	{
		this.videoTimeout = videoTimeout;
	}

	public int getAudioStartTimeout()
	{
		return audioStartTimeout;
	}

	public void setAudioStartTimeout(int audioStartTimeout)
	{
		this.audioStartTimeout = audioStartTimeout;
	}

	public int getAudioTimeout()
	{
		return audioTimeout;
	}

	public void setAudioTimeout(int audioTimeout)
	{
		this.audioTimeout = audioTimeout;
	}
	
	public boolean isResetNameGroups()
	{
		return resetNameGroups;
	}

	/**
	 * Read at each onValidateMediaCastersStop, so a change takes effect at the next end of a
	 * cycle.
	 */
	public void setResetNameGroups(boolean resetNameGroups)
	{
		this.resetNameGroups = resetNameGroups;
	}

	public boolean isDebugLog()
	{
		return debugLog;
	}
	
	/**
	 * Affects what init logs and the debug flag of monitors created later; existing monitors keep
	 * their current flag.
	 */
	public void setDebugLog(boolean debugLog)
	{
		this.debugLog = debugLog;
	}
}
