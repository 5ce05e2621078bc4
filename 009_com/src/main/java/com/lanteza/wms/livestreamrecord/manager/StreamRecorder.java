/*
 * Wraps a lower-level live stream recorder (MP4 or FLV) behind the IStreamRecorder interface. It
 * keeps the recording parameters and fans recorder events out to registered listeners.
 * startRecorder, switchRecorder, stopRecorder and splitRecorder drive the internal recorder.
 * beginRecording builds and configures it from StreamRecorderParameters, and stopRecorder copies
 * its final figures into local fields before dropping it. While an internal recorder is attached,
 * most getters read from it; otherwise they fall back to the stored parameters or to that last
 * snapshot. Segment events reach this class through a small forwarding listener and are passed on
 * to the same listener list as the lifecycle events.
 */
package com.lanteza.wms.livestreamrecord.manager;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.livestreamrecord.model.ILiveStreamRecord;
import com.lanteza.wms.livestreamrecord.model.ILiveStreamRecordNotify;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderFLV;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderMP4;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.mediacaster.MediaStreamMediaCasterUtils;
import com.lanteza.wms.util.crontab.CrontabEvent;
import com.lanteza.wms.vhost.StreamItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Holds at most one internal recorder at a time: beginRecording sets it when none is attached, and
 * stopRecorder clears it.
 */
public class StreamRecorder implements IStreamRecorder
{
	private static final Class<StreamRecorder> thisClass = StreamRecorder.class;
	
	/**
	 * Forwards segment start and end events from the internal recorder to the owning
	 * StreamRecorder. The recorder argument is ignored because the owner reports itself to its own
	 * listeners.
	 */
	private class LiveStreamRecordActionListener implements ILiveStreamRecordNotify
	{
		private StreamRecorder owner = null;
		
		public LiveStreamRecordActionListener(StreamRecorder owner) 
		{
			this.owner = owner;
		}
		
		@Override
		public void onSegmentStart(ILiveStreamRecord recorder)
		{
			owner.notifySegmentStart();
		}

		@Override
		public void onSegmentEnd(ILiveStreamRecord recorder)
		{
			owner.notifySegmentEnd();
		}
	}
	
	/**
	 * Always non-null after construction unless replaced through setRecordParams. beginRecording
	 * fills in outputPath, outputFile, fileTemplate and fileVersionDelegate on this same object,
	 * so those values persist across later starts.
	 */
	private StreamRecorderParameters recorderParams = null;
	private IApplicationInstance appInstance = null;
	private String streamName = null;
	private IMediaStream stream = null;
	/**
	 * Non-null only between a start and the next stopRecorder, or after setInternalRecorder. Most
	 * getters branch on this being null.
	 */
	private ILiveStreamRecord internalRecorder = null;
	/**
	 * The forwarding listener attached to internalRecorder. It is kept so it can be detached again
	 * on stop or when the last listener leaves.
	 */
	private ILiveStreamRecordNotify recordNotify = null;
	/**
	 * Values seen in this class are -1, 0, 1 and 2. Only stopRecorder sets 1, and beginRecording
	 * sets 2 once a recording call has been made.
	 */
	private int recorderState = 0;
    /**
     * Guarded by synchronizing on the list itself. Notifications iterate over a copy taken under
     * that lock.
     */
    private List<IStreamRecorderActionNotify> listeners = new ArrayList<IStreamRecorderActionNotify>();
    private boolean debugEnabled = false;
    /**
     * When true, beginRecording always installs StreamRecorderSimpleFileVersionDelegate, even if
     * the parameters already carry a delegate.
     */
    private boolean simpleFileVersioning = false;
	
	/**
	 * These six fields hold the internal recorder's last figures, captured by stopRecorder, and
	 * are returned once internalRecorder is null. endTime is set only at stop.
	 */
	private String currentFile = null;
	private long currentDuration = 0L;
	private long currentSize = 0L;
	private int segmentNumber = 0;
	private DateTime startTime = null;
	private DateTime endTime = null;

    /**
     * Captured once at construction and used as the prefix of debug messages.
     */
    private String contextStr = null;
    
    public StreamRecorder(IApplicationInstance appInstance, String streamName)
    {
    	initialize(appInstance, streamName, null);
    }
    
    public StreamRecorder(IApplicationInstance appInstance, String streamName, StreamRecorderParameters recorderParams)
    {
    	initialize(appInstance, streamName, recorderParams);
    }
    
    /**
     * Reads two boolean stream-recorder properties, each defaulting to the field's initial false.
     * The parameters are always rebuilt from appInstance, with the caller's values passed in when
     * given. The parameters' notifyListener is then registered, and addListener silently skips it
     * if it is null.
     */
    private final void initialize(IApplicationInstance appInstance, String streamName, StreamRecorderParameters recorderParams)
    {
		WMSProperties streamRecorderProps = appInstance.getStreamRecorderProperties();        	    	
    	
        this.appInstance = appInstance;
        this.streamName = streamName;
        this.contextStr = appInstance.getContextStr();
        this.debugEnabled = streamRecorderProps.getPropertyBoolean(AbstractMessageLite$1.startsWith("", 65 - 7, 81), debugEnabled);
        this.simpleFileVersioning = streamRecorderProps.getPropertyBoolean(AbstractMessageLite$1.startsWith("", 21 * 15, 119), simpleFileVersioning);
        
        if (recorderParams == null)
        	this.recorderParams = new StreamRecorderParameters(appInstance);
        else
        	this.recorderParams = new StreamRecorderParameters(appInstance, recorderParams);
        
        this.addListener(this.recorderParams.notifyListener);
    	
    }
 
    /**
     * Does not build the internal recorder; that happens on startRecorder. This only logs and
     * tells listeners.
     */
    @Override
	public void createRecorder()
    {
		debug(thisClass, CodedInputStream$1.split(49 + 81, "") + appInstance.getContextStr() + "" + streamName);
		notifyOnCreateRecorder();
    }

	/**
	 * Requires setStream or switchRecorder to have supplied a stream first. With no stream, it
	 * only logs a warning and the state is left unchanged.
	 */
	@Override
	public void startRecorder()
	{
		if (stream != null)
		{
			beginRecording();
			debug(thisClass, AbstractParser$1.equals(10 + (28 + (10 + 28)), "") + appInstance.getContextStr() + "" + streamName);
		}
		else
			WMSLoggerFactory.getLogger(thisClass).warn(thisClass.getSimpleName()+""+appInstance.getContextStr()+AbstractParser$1.equals(34 + (31 + (34 + 31)), "")+appInstance.getContextStr()+""+streamName);
	}
	
	/**
	 * Listeners hear about the switch before the old recording stops. stopRecorder must run before
	 * the stream is replaced so that internalRecorder is null and beginRecording builds a fresh
	 * recorder for newStream.
	 */
	@Override
	public void switchRecorder(IMediaStream newStream)
	{
		debug(thisClass, ByteString$2.subSequence("", 27 - -57)+contextStr+""+streamName+AbstractMessage$2.toString("", 39 * 27)+newStream.getName());
		notifyOnSwtichRecorder(newStream);
		stopRecorder();
		this.stream = newStream;
		startRecorder();
	}
	
	@Override
	public void stopRecorder()
	{
		 if (internalRecorder != null)
		 {
			 internalRecorder.stopRecording();
			 // The snapshot is read after stopRecording, so it reflects the final file, size and
			 // duration, and is taken before internalRecorder is nulled below.
			 currentFile = internalRecorder.getCurrentFile();
			 currentDuration = internalRecorder.getCurrentDuration();
			 currentSize = internalRecorder.getCurrentSize();
			 segmentNumber = internalRecorder.getSegmentNumber();
			 startTime = internalRecorder.getStartTime();
			 endTime = DateTime.now();
			 recorderState = 1;

			 // Detaching here keeps the old recorder from sending late segment events to this
			 // object's listeners.
			 if (recordNotify != null)
			 {
				 internalRecorder.removeListener(recordNotify);
				 recordNotify = null;
			 }
			 
			 debug(thisClass, AbstractParser$1.equals(7 + (10 + 7) + 10, "")+currentFile);
		 }
		 else
			WMSLoggerFactory.getLogger(thisClass).warn(thisClass.getSimpleName()+""+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 35 + (32 + (35 + 32)), 100)+streamName);
		 
		 // Listeners are told even when nothing was recording. They run while internalRecorder is
		 // still set, so a listener calling the getters during onStopRecorder sees the live
		 // recorder's values.
		 notifyOnStopRecorder();
 		 internalRecorder = null;
	}
	
	/**
	 * Listeners are notified before the split and also when no internal recorder exists, in which
	 * case only a warning is logged.
	 */
	@Override
	public void splitRecorder()
	{
		notifyOnSplitRecorder();
		
		if (internalRecorder != null)
		{
			internalRecorder.splitRecordingNow();
			debug(thisClass, ByteString$2.subSequence("", 8 + (11 + (8 + 11)))+streamName+AbstractParser$1.equals(438 / 77, "")+getCurrentFile());
		}
		else
			WMSLoggerFactory.getLogger(thisClass).warn(thisClass.getSimpleName()+""+appInstance.getContextStr()+AbstractMessage$2.toString("", 118 + (16 + (118 + 16)))+streamName);
	}
    
	@Override
	public StreamRecorderParameters getRecorderParams()
	{
		return recorderParams;
	}

	/**
	 * The new object is used from the next beginRecording on. Its notifyListener is not added to
	 * listeners here; only the one from construction was registered.
	 */
	public void setRecordParams(StreamRecorderParameters recorderParams)
	{
		this.recorderParams = recorderParams;
	}

	@Override
	public IApplicationInstance getAppInstance()
	{
		return appInstance;
	}

	@Override
	public String getStreamName()
	{
		return streamName;
	}

	@Override
	public IMediaStream getStream()
	{
		return stream;
	}

	@Override
	public void setStream(IMediaStream stream)
	{
		this.stream = stream;
	}

	/**
	 * Reading the state also stores it. An internal state of 1 becomes 2, and any internal value
	 * other than -1, 0 or 1 leaves the stored state as it was.
	 */
	@Override
	public int getRecorderState()
	{
		// map the internal recorder's state onto this recorder's state values
		if (internalRecorder != null)
		{
			switch(internalRecorder.getRecorderState())
			{
				case -1:
					recorderState = -1;
					break;
				case 0:
					recorderState = 0;
					break;
				case 1:
					recorderState = 2;
					break;
			}
		}

		return recorderState;
	}

	@Override
	public void setInternalRecorder(ILiveStreamRecord internalRecorder)
	{
		this.internalRecorder = internalRecorder;
	}

	/**
	 * Built on getRecorderState, so it has the same side effect. State 1, which is set by
	 * stopRecorder, has no case of its own and gets the default text.
	 */
	@Override
	public String getRecorderStateString()
	{
		String ret = null;
		switch(getRecorderState())
		{
			case -1:
				ret = AbstractMessage$2.toString("", 66 + 29 + 29 + 66);
				break;
			case 0:
				ret = AbstractMessage$2.toString("", 21 + (50 + (21 + 50)));
				break;
			case 2:
				ret = AbstractMessageLite$1.startsWith("", 933 / 248, 56);
				break;
			default:
				ret = AbstractMessageLite$1.startsWith("", 1306 / 239, 122);
				break;
		}

		return ret;
	}
	
	/**
	 * A null listener is ignored and returned as is. Duplicates are not checked, so adding the
	 * same listener twice makes it receive each event twice.
	 */
	@Override
	public IStreamRecorderActionNotify addListener(IStreamRecorderActionNotify listener)
	{
        if (listener != null)
        {
            synchronized(listeners)
            {
            	listeners.add(listener);
            }        	
        }
        
		return listener;
	}

	@Override
	public boolean removeListener(IStreamRecorderActionNotify listener)
	{
		boolean ret = false;
		
        synchronized(listeners)
        {
        	ret = listeners.remove(listener);
        }        	
	
        // Once the last listener is gone, the forwarding listener is detached so segment events
        // stop flowing. It is not re-attached if a listener is added later without a new start.
        if (listeners.isEmpty() && internalRecorder != null && recordNotify != null)
        {
        	internalRecorder.removeListener(recordNotify);
        	recordNotify = null;
        }
        
		return ret;
	}
	
	
	/**
	 * This and the following getters report the live recorder's setting while one is attached, and
	 * the configured parameter value otherwise.
	 */
	@Override
	public boolean isStartOnKeyFrame()
	{
		if (internalRecorder != null)
			return internalRecorder.isStartOnKeyFrame();
		else
			return recorderParams.startOnKeyFrame;
	}

	@Override
	public boolean isRecordData()
	{
		if (internalRecorder != null)
			return internalRecorder.isRecordData();
		else
			return recorderParams.recordData;
	}

	@Override
	public boolean isMoveFirstVideoFrameToZero()
	{
		if (internalRecorder != null)
			return internalRecorder.isMoveFirstVideoFrameToZero();
		else
			return recorderParams.moveFirstVideoFrameToZero;
	}

	@Override
	public boolean isSplitOnTcDiscontinuity()
	{
		if (internalRecorder != null)
			return internalRecorder.isSplitOnTcDiscontinuity();
		else
			return recorderParams.splitOnTcDiscontinuity;
	}

	public long getTimeScale()
	{
		if (internalRecorder != null)
			return internalRecorder.getTimeScale();
		else
			return recorderParams.timeScale;
	}
	
	@Override
	public IStreamRecorderFileVersionDelegate getFileVersionDelegate()
	{
		return recorderParams.fileVersionDelegate;
	}

	/**
	 * Turns the internal recorder's numeric split type 1, 2 or 3 into its text form; any other
	 * number gets a fallback text.
	 */
	@Override
	public String getSegmentationType()
	{
		if (internalRecorder != null)
		{
			switch(internalRecorder.getSplitType())
			{
				case 1:
					return CodedInputStream$1.split(9 * 63, "");
				case 2:
					return AbstractMessageLite$1.startsWith("", 87 + (87 + 33 + 33), 16);
				case 3:
					return ByteString$2.subSequence("", 866 / 146);
				default:
					return AbstractMessage$2.toString("", 99 + (99 + 52) + 52);
			}
		}
		else
			return recorderParams.segmentationType;
	}

	/**
	 * Only the FLV class is tested; any other internal recorder, including one set through
	 * setInternalRecorder, reports the second format.
	 */
	@Override
	public String getFileFormat()
	{
		if (internalRecorder != null)
		{
			if (internalRecorder instanceof LiveStreamRecorderFLV)
				return AbstractMessage$2.toString("", 20 + (122 + (20 + 122)));
			else
				return ByteString$2.subSequence("", 187 / 46);
		}
		else
			return recorderParams.fileFormat;
	}

	/**
	 * Append is checked before versioning, so a recorder reporting both is reported as append.
	 */
	@Override
	public String getVersioningOption()
	{
		if (internalRecorder != null)
		{
			if (internalRecorder.isAppendFile())
				return CodedInputStream$1.split(14 + (90 + (90 + 14)), "");
			else if (internalRecorder.isVersionFile())
				return AbstractParser$1.equals(10 - 50, "");
			else
				return CodedInputStream$1.split(-10 - -23, "");
		}
		else
			return recorderParams.versioningOption;
	}

	@Override
	public long getSegmentSize()
	{
		if (internalRecorder != null)
			return internalRecorder.getSegmentSize();
		else
			return recorderParams.segmentSize;
	}

	/**
	 * While recording, this returns the internal recorder's current duration, not a configured
	 * limit.
	 */
	@Override
	public long getSegmentDuration()
	{
		if (internalRecorder != null)
			return internalRecorder.getCurrentDuration();
		else
			return recorderParams.segmentDuration;
	}

	/**
	 * Falls back to the configured schedule text also when the live recorder has no schedule.
	 */
	@Override
	public String getSegmentScheduleString()
	{
		if (internalRecorder != null && internalRecorder.getSegmentSchedule() != null)
			return internalRecorder.getSegmentSchedule().getEventStr();
		else
			return recorderParams.segmentSchedule;
	}

	/**
	 * The internal recorder's path is used only if it is non-null; otherwise a path is built from
	 * the parameters.
	 */
	@Override
	public String getFilePath()
	{
		if (internalRecorder != null && internalRecorder.getFilePath() != null)
			return internalRecorder.getFilePath();
		else
			return getDefaultFilePath();
	}

	@Override
	public String getBaseFilePath()
	{
		if (internalRecorder != null)
			return internalRecorder.getBaseFilePath();
		else
			return getDefaultFilePath();
	}
	
	/**
	 * Returns null when recorderParams is null. It writes a default fileFormat into the parameters
	 * when that field is empty, so calling a getter can change the stored configuration.
	 */
	protected String getDefaultFilePath()
	{
		String ret = null;
		
		if (recorderParams != null)
		{
			if (StringUtils.isEmpty(recorderParams.fileFormat))
				recorderParams.fileFormat = AbstractMessage$2.toString("", 23 + (56 + 23 + 56));
			
			// Looks the stream up by name on the application, so the result does not depend on the
			// stream field set by setStream.
			IMediaStream stream = appInstance.getStreams().getStream(streamName);
			String basePath = null;
			
			// Directory precedence is outputPath, then the parent folder of the stream's write
			// file, then the application's storage path.
			if (recorderParams.outputPath != null)
				basePath = recorderParams.outputPath;
			else if (stream != null)
			{
				basePath = stream.getStreamFileForWrite(stream.getName(), AbstractMessageLite$1.startsWith("", 100 + (53 + (53 + 100)), 60), stream.getQueryStr()).getParent();
			}
			else
				basePath = appInstance.getStreamStoragePath();
			
			basePath += File.separator;
			
			// File name precedence mirrors the directory. For example, outputPath "/media" with
			// outputFile "a.mp4" gives "/media" + File.separator + "a.mp4", which is
			// "/media/a.mp4" on Unix.
			if (recorderParams.outputFile != null)
				ret = basePath + recorderParams.outputFile;
			else if (stream != null)
			{
				File streamFileForWrite = stream.getStreamFileForWrite(stream.getName(), recorderParams.fileFormat, stream.getQueryStr());
				ret = basePath + streamFileForWrite.getName();
			}
			else
				ret = basePath + streamName + "" + recorderParams.fileFormat;
		}

		return ret;
	}

	@Override
	public String getCurrentFile()
	{
		if (internalRecorder != null)
			return internalRecorder.getCurrentFile();
		else
			return currentFile;
	}

	@Override
	public long getCurrentSize()
	{
		if (internalRecorder != null)
			return internalRecorder.getCurrentSize();
		else
			return currentSize;
	}

	@Override
	public long getCurrentDuration()
	{
		if (internalRecorder != null)
			return internalRecorder.getCurrentDuration();
		else
			return currentDuration;
	}

	@Override
	public int getSegmentNumber()
	{
		if (internalRecorder != null)
			return internalRecorder.getSegmentNumber();
		else
			return segmentNumber;
	}

	@Override
	public DateTime getStartTime()
	{
		if (internalRecorder != null)
			return internalRecorder.getStartTime();
		else
			return startTime;
	}

	@Override
	public DateTime getEndTime()
	{
		return endTime;
	}

	@Override
	public String getErrorString()
	{
		if (internalRecorder != null)
			return internalRecorder.getErrorString();
		else
			return null;
	}
	
	@Override
	public CrontabEvent getSegmentSchedule()
	{
		if (internalRecorder != null)
			return internalRecorder.getSegmentSchedule();
		else
			return null;
	}

	/**
	 * With no internal recorder, this compares the option case-insensitively; a null
	 * versioningOption yields false, because equalsIgnoreCase returns false for null.
	 */
	@Override
	public boolean isVersionFile()
	{
		if (internalRecorder != null)
			return internalRecorder.isVersionFile();
		else
			return CodedInputStream$1.split(1045 / 197, "").equalsIgnoreCase(recorderParams.versioningOption);
	}

	@Override
	public boolean isAppendFile()
	{
		if (internalRecorder != null)
			return internalRecorder.isAppendFile();
		else
			return CodedInputStream$1.split(45 * 5, "").equalsIgnoreCase(recorderParams.versioningOption);
	}

	/**
	 * Copies the listeners under the lock so callbacks run without holding it. A listener can then
	 * add or remove listeners during a notification without a ConcurrentModificationException, and
	 * the change applies from the next event.
	 */
	protected List<IStreamRecorderActionNotify> getLocalListeners()
	{
		List<IStreamRecorderActionNotify> localListeners = new ArrayList<IStreamRecorderActionNotify>();
		
        synchronized(listeners)
        {
        	localListeners.addAll(listeners);
        }
        
        return localListeners;
	}
	
	/**
	 * Called by the forwarding listener, on whatever thread the internal recorder raises the
	 * event.
	 */
	protected void notifySegmentStart()
	{
    	List<IStreamRecorderActionNotify> holdListeners = getLocalListeners();
	    Iterator<IStreamRecorderActionNotify> listItem = holdListeners.iterator();
        while (listItem.hasNext())
        {
        	IStreamRecorderActionNotify listener = listItem.next();
        	listener.onSegmentStart(this);
        }
	}
	
	protected void notifySegmentEnd()
	{
        for (IStreamRecorderActionNotify listener : getLocalListeners())
        {
        	listener.onSegmentEnd(this);
        }
	}
	
	protected void notifyOnCreateRecorder()
	{
        for (IStreamRecorderActionNotify listener : getLocalListeners())
        {
        	listener.onCreateRecorder(this);
        }
	}
	
	protected void notifyOnStartRecorder()
	{
        for (IStreamRecorderActionNotify listener : getLocalListeners())
        {
        	listener.onStartRecorder(this);
        }
	}
	
	protected void notifyOnSplitRecorder()
	{
        for (IStreamRecorderActionNotify listener : getLocalListeners())
        {
        	listener.onSplitRecorder(this);
        }
	}
	
	/**
	 * Each notify method below follows the same pattern: snapshot the listeners, then call one
	 * callback on each in registration order.
	 */
	protected void notifyOnSwtichRecorder(IMediaStream newStream)
	{
        for (IStreamRecorderActionNotify listener : getLocalListeners())
        {
        	listener.onSwitchRecorder(this, newStream);
        }
	}
	
	protected void notifyOnStopRecorder()
	{
        for (IStreamRecorderActionNotify listener : getLocalListeners())
        {
        	listener.onStopRecorder(this);
        }
	}
	
	/**
	 * Returns false when appInstance is null or the stream type has no definition; otherwise it
	 * returns the definition's boolean property, defaulting to false.
	 */
	public static boolean isLiveRepeaterEdge(String origStreamType, IApplicationInstance appInstance)
	{
		boolean ret = false;
		if (appInstance != null)
		{
			StreamItem streamItem = appInstance.getVHost().getStreamTypes().getStreamDef(origStreamType);
			if (streamItem != null)
				ret = streamItem.getProperties().getPropertyBoolean(CodedInputStream$1.split(57 + (66 + (57 + 66)), ""), ret);
		}
		return ret;
	}

	
	/**
	 * Builds a one-line summary of all parameters for the info log, fills in missing output path
	 * and file, then creates, configures and starts the internal recorder. recordParams is only
	 * another name for recorderParams, so every assignment through it changes the stored
	 * parameters. segmentationType and versioningOption must be non-null here, because methods are
	 * called on them directly.
	 */
	private void beginRecording()
	{
		String fileFormat = null;

		StreamRecorderParameters recordParams = recorderParams;
		
		String segTypeStr = null;
		// The mapped name appears only in the logged summary; the recording itself uses stream and
		// the output file.
		String mapStreamName = streamName;
		
		if (isLiveRepeaterEdge(appInstance.getStreamType(), appInstance))
			mapStreamName = MediaStreamMediaCasterUtils.mapMediaCasterName(appInstance, null, mapStreamName);
		
		fileFormat = recordParams.fileFormat;
		
		// segTypeStr is used only for the info log below and does not affect how recording is
		// started.
		segTypeStr = AbstractMessageLite$1.startsWith("", 48 + (27 + (48 + 27)), 45); 
		if (recordParams.segmentationType.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 33 - -12, 82)))
			segTypeStr += AbstractParser$1.equals(787 / 222, "");
		else if (recordParams.segmentationType.equalsIgnoreCase(AbstractParser$1.equals(7 - -42, "")))
			segTypeStr += CodedInputStream$1.split(7 * 39, "");
		else if (recordParams.segmentationType.equalsIgnoreCase(AbstractMessage$2.toString("", 62 + (29 + (62 + 29)))))
			segTypeStr += AbstractParser$1.equals(5 * 61, "");
		else
			segTypeStr += AbstractMessageLite$1.startsWith("", 3 + 64, 52);

		segTypeStr += AbstractParser$1.equals(364 / 98, "")+mapStreamName;
		
		if (ByteString$2.subSequence("", 32 + (48 + 32) + 48).equals(fileFormat))
			segTypeStr += AbstractMessage$2.toString("", 24 - 12);
		else
			segTypeStr += CodedInputStream$1.split(108 + 104, "");
		
		segTypeStr += AbstractMessage$2.toString("", 303 / 100)+recordParams.versioningOption;
		
		// Both output fields are filled once and stored. A later restart reuses them even after
		// switchRecorder has supplied a different stream, unless the caller resets them.
		if (recordParams.outputPath == null)
		{
			if (stream != null)
				recordParams.outputPath = stream.getStreamFileForWrite(stream.getName(), (CodedInputStream$1.split(86 + (47 + 86) + 47, "").equals(fileFormat))?CodedInputStream$1.split(-44 - -52, ""):AbstractMessageLite$1.startsWith("", 5 + (5 + 26 + 26), 121), stream.getQueryStr()).getParent();
			else
				recordParams.outputPath = appInstance.getStreamStorageDir();
		}

		if (recordParams.outputFile == null)
		{
			if (stream != null)
				recordParams.outputFile = stream.getStreamFileForWrite(stream.getName(), (AbstractParser$1.equals(-11 - 25, "").equals(fileFormat))?AbstractMessage$2.toString("", 55 + 87):AbstractParser$1.equals(642 / 98, ""), stream.getQueryStr()).getName();
			else
				recordParams.outputFile = streamName + "" + fileFormat;
		}
		

		segTypeStr += AbstractParser$1.equals(17 - -2, "")+recordParams.outputFile;
		segTypeStr += ByteString$2.subSequence("", 80 + (21 + (80 + 21)))+recordParams.outputPath;
		
		segTypeStr += CodedInputStream$1.split(55 * 33, "")+recordParams.startOnKeyFrame;
		segTypeStr += AbstractParser$1.equals(601 / 133, "")+recordParams.moveFirstVideoFrameToZero;
		segTypeStr += CodedInputStream$1.split(95 + 63, "")+recordParams.splitOnTcDiscontinuity;
		segTypeStr += AbstractParser$1.equals(35 + (35 + 53) + 53, "")+recordParams.backBufferTime;
		segTypeStr += AbstractMessageLite$1.startsWith("", -37 - 12, 46)+recordParams.timeScale;
		segTypeStr += CodedInputStream$1.split(25 * 49, "")+recordParams.recordData;

		segTypeStr += AbstractParser$1.equals(5 * 33, "")+recordParams.segmentDuration;
		segTypeStr += AbstractMessage$2.toString("", -31 - -40)+recordParams.segmentSize;
		segTypeStr += AbstractMessage$2.toString("", 1137 / 195)+recordParams.segmentSchedule;

		segTypeStr += AbstractMessage$2.toString("", 51 + (25 + 51) + 25)+recordParams.defaultAudioSearchPosition;
		segTypeStr += CodedInputStream$1.split(1704 / 252, "")+recordParams.skipKeyFrameUntilAudioTimeout;

		if (recordParams.notifyListener != null)
			segTypeStr += AbstractParser$1.equals(-1 - -28, "")+recordParams.notifyListener.getClass().getSimpleName();
		else
			segTypeStr += ByteString$2.subSequence("", 12 + (12 + 6) + 6);
		
		if (!StringUtils.isEmpty(recordParams.fileTemplate))
			segTypeStr += ByteString$2.subSequence("", 66 - 53)+recordParams.fileTemplate;
		
		if (recordParams.fileVersionDelegate != null)
			segTypeStr += CodedInputStream$1.split(17 * 63, "")+recordParams.fileVersionDelegate.getClass().getSimpleName(); 
		else
			segTypeStr += AbstractMessageLite$1.startsWith("", -36 - -21, 47);
		
		WMSLoggerFactory.getLogger(thisClass).info(thisClass.getSimpleName()+""+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 25 + (56 + (25 + 56)), 6)+segTypeStr);
		
		// When segmentationType matches this value and no schedule is given, the start is refused
		// with state -1 before any recorder is built or listeners are notified.
		if (AbstractMessage$2.toString("", 315 / 69).equalsIgnoreCase(recordParams.segmentationType))
		{
			if (recordParams.segmentSchedule == null || recordParams.segmentSchedule.isEmpty())
			{
				WMSLoggerFactory.getLogger(thisClass).warn(thisClass.getSimpleName()+""+appInstance.getContextStr()+AbstractMessage$2.toString("", 15 + 94 + 94 + 15)+recordParams.segmentSchedule+CodedInputStream$1.split(20 - 1, ""));
				recorderState = -1;
				return;
			}
		}
		
		// A new recorder is built only when none is attached. If one already exists, for example
		// after setInternalRecorder or a second start without a stop, listeners are told the
		// recorder started but no new recording call is made and the state is not changed.
		if (internalRecorder == null)
		{
			// An exact, case-sensitive match on fileFormat selects MP4; every other value,
			// including null, gives FLV.
			if (AbstractMessageLite$1.startsWith("", 114 + (33 + (114 + 33)), 81).equals(fileFormat))
				internalRecorder = new LiveStreamRecorderMP4();
			else
				internalRecorder = new LiveStreamRecorderFLV();
			
			internalRecorder.init(appInstance, this);
    		internalRecorder.setDebug(debugEnabled);
    		
    		// Only the version flag is passed to the recorder. appendFile matters only to the
    		// plain, unsegmented startRecording call below.
    		boolean versionFile = false;
    		boolean appendFile = false;
    		
    		if (recordParams.versioningOption.equalsIgnoreCase(AbstractMessage$2.toString("", 15 + (5 + 15) + 5)))
    		{	
    			versionFile = true;
    			appendFile = false;
    		}
    		else if (recordParams.versioningOption.equalsIgnoreCase(ByteString$2.subSequence("", 60 + (60 + 39 + 39))))
    		{
    			versionFile = false;
    			appendFile = true;    			
    		}
    		else
    		{
    			versionFile = false;
    			appendFile = false;
    		}
    		
    		internalRecorder.setVersionFile(versionFile);
    		
    		internalRecorder.setBackBufferTime(recordParams.backBufferTime);
    		internalRecorder.setTimeScale(recordParams.timeScale);
    		internalRecorder.setDefaultAudioSearchPosition(recordParams.defaultAudioSearchPosition);
    		internalRecorder.setSkipKeyFrameUntilAudioTimeout(recordParams.skipKeyFrameUntilAudioTimeout);
    		internalRecorder.setMoveFirstVideoFrameToZero(recordParams.moveFirstVideoFrameToZero);
    		internalRecorder.setStartOnKeyFrame(recordParams.startOnKeyFrame);
    		internalRecorder.setRecordData(recordParams.recordData);
    		internalRecorder.setSplitOnTcDiscontinuity(recordParams.splitOnTcDiscontinuity);
    		
    		// Attached before recording starts so the first segment start event is not missed.
    		recordNotify = new LiveStreamRecordActionListener(this);
    		internalRecorder.addListener(recordNotify);

    		// The simple delegate always wins when its property is on. Otherwise a caller-supplied
    		// delegate is kept and the default one is installed only when none exists.
    		if (simpleFileVersioning)
    			recorderParams.fileVersionDelegate = new StreamRecorderSimpleFileVersionDelegate();
    		else if (recorderParams.fileVersionDelegate == null)
    			recorderParams.fileVersionDelegate = new StreamRecorderFileVersionDelegate();
    		
    		// A non-empty template in the parameters is pushed into the delegate. An empty one is
    		// filled from the delegate's own template, so the parameters show the template
    		// actually in use.
    		if (recorderParams.fileVersionDelegate instanceof StreamRecorderFileVersionDelegate)
    		{
	    		if (!StringUtils.isEmpty(recordParams.fileTemplate))
	    			((StreamRecorderFileVersionDelegate)recorderParams.fileVersionDelegate).setFileTemplate(recordParams.fileTemplate);
	    		else
	    			recordParams.fileTemplate = ((StreamRecorderFileVersionDelegate)recorderParams.fileVersionDelegate).getFileTemplate();
    		}

    		String fileFullPath = recordParams.outputPath + File.separator + recordParams.outputFile;
    		
    		// append the file format unless the path already ends in one of the known extensions
    		String knownExt = AbstractParser$1.equals(-2 - -62, "");
    		String otherKnownExt = CodedInputStream$1.split(19 + (19 + 21) + 21, "");
    		
    		// The match covers all-lowercase and all-uppercase endings only, so a mixed-case
    		// ending still gets fileFormat appended.
    		if (!fileFullPath.endsWith(knownExt) && !fileFullPath.endsWith(otherKnownExt) && !fileFullPath.endsWith(knownExt.toUpperCase()) && !fileFullPath.endsWith(otherKnownExt.toUpperCase()))			    		
    			fileFullPath += fileFormat;
    		
    		// Listeners hear onStartRecorder before the recording call, so they cannot yet read a
    		// current file from the new recording.
    		notifyOnStartRecorder();
    		
    		if (internalRecorder != null)
    		{
    			if (recordParams.segmentationType.equalsIgnoreCase(ByteString$2.subSequence("", 199 / 42)))
    			{
    				internalRecorder.startRecordingSegmentBySize(stream, fileFullPath, null, recordParams.segmentSize);    				
    			}
    			else if (recordParams.segmentationType.equalsIgnoreCase(ByteString$2.subSequence("", 42 - 39)))
    			{
    				internalRecorder.startRecordingSegmentByDuration(stream, fileFullPath, null, recordParams.segmentDuration);
    			}
    			else if (recordParams.segmentationType.equalsIgnoreCase(AbstractMessage$2.toString("", 35 + (35 + 6 + 6))))
    			{
    				internalRecorder.startRecordingSegmentBySchedule(stream, fileFullPath, null, recordParams.segmentSchedule);   				
    			}
    			else
    			{
    				// Any segmentation type that matches none of the values above records one
    				// continuous file, appending to it if the versioning option chose append.
    				internalRecorder.startRecording(stream, fileFullPath, appendFile);
    			}
				// Set even if the recording call fails. getRecorderState later overwrites it with
				// the internal recorder's own state.
				recorderState = 2;
    		}
		}
		else
			notifyOnStartRecorder();
	}
	
	/**
	 * Messages are written only when the debug property was true at construction, at info level,
	 * prefixed with the context string and the class's simple name.
	 */
	protected void debug(Class c, String msg)
	{
		if (debugEnabled)
			WMSLoggerFactory.getLogger(c).info(contextStr+""+c.getSimpleName()+""+msg);
	}
}
