package com.lanteza.wms.stream;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.AMFUtils;
import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataByteArray;
import com.lanteza.wms.amf.AMFDataContextSerialize;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.amf.IAMFPacketExtraData;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.h264.H264SEIMessages;
import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;
import com.lanteza.wms.netconnection.INetConnection;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.response.ResponseFunction;
import com.lanteza.wms.response.ResponseFunctions;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorder;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoder;
import com.lanteza.wms.transcoder.encoder.TranscoderEncoderStreamInfo;

import java.io.File;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MediaStream implements IMediaStream
{
    public static final String FLV_STREAM_EXT = "";
    public static final String MP3_STREAM_EXT = "";
    public static final String ID3_STREAM_EXT = "";
    public static final String MP4_STREAM_EXT = "";
    public static final String SMIL_STREAM_EXT = "";
    public static final String NGRP_STREAM_EXT = "";
    public static final String AMLST_STREAM_EXT = "";
    /**
     * Not final: the static block further down assigns it when the class loads, and each new
     * instance copies it into ext through the field initializer.
     */
    public static String BASE_STREAM_EXT;
    /**
     * These flags select a control byte buffer in sendControlBytes; a flag with no case there
     * leaves the buffer null, so nothing is sent and the method returns 0.
     */
    public static final int SEND_CONTROL0 = 0;
    public static final int SEND_CONTROL1 = 1;
    public static final int SEND_CONTROL3 = 3;
    public static final int SEND_CONTROL4 = 4;
    public static final String STREAM_DEFAULTNAME = "";

	/**
	 * Stream id set by init or setSrc and stamped through setSrc onto the ResponseFunction and
	 * RequestFunction objects built here, except the control-byte frames in sendControlBytes.
	 */
	protected int src = 0;
    
	protected String name = STREAM_DEFAULTNAME;
	
	/**
	 * Declared byte length of the packet now arriving on each track; the add*Data methods compare
	 * their running byte counts against these values to detect that a packet is complete.
	 */
	protected int audioSize = 0;
	protected int videoSize = 0;
	protected int dataSize = 0;
	
    /**
     * Latest timecode per track, read and written under lock; with enhanced wrapping on, the
     * stored values are rebased and can exceed the 32-bit range.
     */
    protected long audioTC = 0;
    protected long videoTC = 0;
    protected long dataTC = 0;
    
    /**
     * Message type of the current data packet; processSendDirectMessages sets it to 18 or 15 for
     * each queued message it replays.
     */
    protected int dataType = 18;
    
    /**
     * Assigned in init; getCacheName, getContextStr, setName, shutdown and the stream file methods
     * dereference it, so init has to run first.
     */
    protected MediaStreamMap parent = null;
    
    protected IClient client = null;

    protected INetConnection netConnection = null;

    /**
     * isAppend starts false but init replaces it with a property value, using the current field
     * value as the default.
     */
    protected boolean isRecord = false;
    protected boolean isAppend = false;
    
    /**
     * Play streams are not registered by name in the parent map: setName registers and shutdown
     * clears the name only when isPlay is false.
     */
    protected boolean isPlay = false;
    protected boolean isClustered = false;
    
    /**
     * Play window and transition stored by the full setName; the short setName overloads pass -2.0
     * for the start, -1.0 for the length and 1 for the transition.
     */
    protected double playStart = 0.0;
    protected double playLen = -1.0;
    protected String ext = BASE_STREAM_EXT;
    protected int playTransition = 0;
    
    protected boolean isPlaying = true;
    
    protected boolean isOpen = false;

    protected int bufferTime = 0;
    
    /**
     * Optional play delegate; buffer time, name changes, close, length, size, logging and live
     * repeating are forwarded to it only while it is non-null.
     */
    protected IMediaStreamPlay player = null;
       
    protected WMSProperties properties = new WMSProperties();
    
    protected String streamType = AbstractMessageLite$1.startsWith("", 15 * 31, 24);
        
    /**
     * Null means normal play; buildPlayDataObj reads it to fill the fast play entries of each play
     * message.
     */
    protected FastPlaySettings fastPlaySettings = null;        
    
    /**
     * These three fields are guarded by this object's own monitor, not by lock, so code holding
     * lock does not exclude their setters.
     */
    protected boolean receiveAudio = true;
    protected boolean receiveVideo = true;
    protected int receiveVideoFPS = -1;
    
    /**
     * Named callbacks keyed by the handler name that handleCallback reads from the first element
     * of each message; the map itself is the lock for every access.
     */
    protected Map<String, IMediaStreamCallback> callbacks = new HashMap<String, IMediaStreamCallback>();
    
    /**
     * Listener sets are HashSets, so adding the same listener twice keeps one entry; each set is
     * also its own lock, and the notify methods call listeners on a copy taken under that lock.
     */
    protected Set<IMediaStreamCallback> callbackListeners = new HashSet<IMediaStreamCallback>();
    protected Set<IMediaStreamActionNotify> actionListeners = new HashSet<IMediaStreamActionNotify>();
    protected Set<IMediaStreamH264SEINotify> h264SEIListeners = new HashSet<IMediaStreamH264SEINotify>();
    protected Set<IMediaStreamLivePacketNotify> livePacketListeners = new HashSet<IMediaStreamLivePacketNotify>();
    
    protected IOPerformanceCounter mediaIOPerformance = new IOPerformanceCounter();
    
    /**
     * Bytes received so far of the current packet per track; the add*Data methods return them to 0
     * when they exactly reach the declared size.
     */
    protected int audioBytes = 0;
    protected int videoBytes = 0;
    protected int dataBytes = 0;
    
    /**
     * Replaced by setName and setQueryStr; updateLoggingValues checks its length to decide whether
     * to publish or remove the query log values.
     */
    protected String queryStr = "";
    
    protected ElapsedTimer elapsedTime = new ElapsedTimer();
    
    protected boolean sendPlayStopLogEvent = false;
    protected boolean sendRecordStopLogEvent = false;
    protected boolean sendPublishStopLogEvent = false;

    protected IMediaStreamMetaDataProvider metaDataProvider = null;

    protected int headerSize = 0;
    
    protected RTPStream rtpStream = null;
    protected IHTTPStreamerSession httpStreamerSession = null;

    protected String liveStreamPacketizerList = null;
    protected String liveStreamTranscoderList = null;
    protected String liveStreamPacketizer = null;
    protected String liveStreamRepeater = null;
    
    /**
     * One serialized sendDirect payload waiting in sendDirectMessages together with the encoding
     * it was serialized with; encoding 0 is replayed as message type 18 and any value above 0 as
     * type 15.
     */
    class SendDirectMessage
    {
    	byte[] payload = null;
    	int encoding = 0;
    	
		public SendDirectMessage(byte[] payload, int encoding)
		{
			this.payload = payload;
			this.encoding = encoding;
		}
    }
    /**
     * Stays null while nothing is queued, which lets isSendDirectMessages answer with a null test;
     * addSendDirectMessage creates it and processSendDirectMessages sets it back to null after
     * draining, both under sendDirectLock.
     */
    protected List<SendDirectMessage> sendDirectMessages = null;
    protected Object sendDirectLock = new Object();

    protected boolean isMediaCasterPlay = true;
    protected boolean mergeOnMetadata = true;

    /**
     * The transcoder and DVR maps are created lazily under their own locks, so the lookup and
     * remove methods return null until a first put.
     */
    protected Object transcoderLock = new Object();
    protected Map<String, ILiveStreamTranscoder> transcoderMap = null;
    
    protected Object dvrLock = new Object();
    protected Map<String, ILiveStreamDvrRecorder> dvrMap = null;

    protected boolean isTranscodeResult = false;

    protected boolean isPublisherStream = false;

    protected long tss = 0;
    
    protected String dvrRecorderList = null;
    protected String dvrRecorder = null;
    protected String dvrRepeater = null;
    protected IMediaStreamPlay dvrPlayer = null;
    
    /**
     * Guards the sizes, byte counts, timecodes and wrap state, the name and play fields, and the
     * record, play and append flags.
     */
    protected Object lock = new Object();
    
    protected TranscoderEncoderStreamInfo transcoderEncoderStreamInfo = null;
    
    protected boolean isWebRTC = false;
    
    /**
     * Read from the stream properties in init; while false, the single-argument set*TC methods
     * store their argument unchanged and the wrap fields below stay untouched.
     */
    protected boolean enhancedWrapEnabled = false;
    /**
     * 2^32 - 1, the largest value a 32-bit unsigned timecode can hold; each detected wrap adds
     * this amount to every later output of that track.
     */
    protected long timecodeMax32Bit = 4294967295L;
    
    /**
     * Number of wraps detected per track so far; it never decreases inside this class.
     */
    protected int audioWrapCounter = 0;
    protected int videoWrapCounter = 0;
    protected int dataWrapCounter = 0;
    
    /**
     * A drop in timecode counts as a wrap only when the previous raw value was within this
     * distance of timecodeMax32Bit, and the new raw value being above or at most this distance
     * picks the correction branch.
     */
    protected long audioWrapThreshold = 5000L;
    protected long videoWrapThreshold = 5000L;
    protected long dataWrapThreshold = 5000L;
    
    /**
     * Running correction added to each raw timecode after a wrap.
     */
    protected long audioWrapDelta = 0;
    protected long videoWrapDelta = 0;
    protected long dataWrapDelta = 0;

    /**
     * Last raw timecode passed in per track; -1 until the first call, so the first timecode can
     * never count as a wrap.
     */
    protected long previousAudioTC = -1;
    protected long previousVideoTC = -1;
    protected long previousDataTC = -1;

    /**
     * Raw step between the last two inputs per track; when a wrap lands far past zero it is used
     * as the step across the wrap.
     */
    protected long previousAudioDeltaTC = -1;
    protected long previousVideoDeltaTC = -1;
    protected long previousDataDeltaTC = -1;

    /**
     * Raw value subtracted from every output after a wrap that landed far past zero, so the output
     * continues from the corrected position instead of jumping ahead by that value.
     */
    protected long audioWrapBase = 0;
    protected long videoWrapBase = 0;
    protected long dataWrapBase = 0;

    /**
     * Runs once at class load; if the computation throws MediaStream$ParseException,
     * BASE_STREAM_EXT keeps its default of null.
     */
    static
    {
    	try
    	{
    		BASE_STREAM_EXT = AbstractParser$1.equals(15 * 35, "");
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }

	/**
	 * Binds the stream to its map and id, then builds its own properties: props are copied first
	 * and the application instance's stream properties second, into the same object, before two
	 * flags are read from the result.
	 */
	@Override 
	public void init(MediaStreamMap parent, int src, WMSProperties props)
	{
		this.parent = parent;
		this.src = src;
		
		WMSProperties.cloneProperties(props, properties);
		
		IApplicationInstance appInstance = parent.getAppInstance();
		if (appInstance != null)
			WMSProperties.cloneProperties(appInstance.getStreamProperties(), properties);
		
		// Both lookups fall back to the field's current value, false unless changed earlier, when
		// the property is absent.
		isAppend = properties.getPropertyBoolean(ByteString$2.subSequence("", 13 + (39 + (13 + 39))), isAppend);
		enhancedWrapEnabled = properties.getPropertyBoolean(AbstractMessage$2.toString("", 479 / 118), enhancedWrapEnabled);
	}
	
    @Override 
    public int getBufferTime()
	{
		return this.bufferTime;
	}

	/**
	 * Only the stored value and the player's copy change; nothing else in this class reads
	 * bufferTime.
	 */
	@Override 
	public void setBufferTime(int bufferTime)
	{
		int oldBufferTime = this.bufferTime;
		this.bufferTime = bufferTime;

		if (player != null)
			player.setBufferTime(bufferTime);
	}
	
	@Override 
	public boolean isPlaying()
	{
		return this.isPlaying;
	}

	@Override 
	public void setIsPlaying(boolean isPlaying)
    {
		try
		{
			this.isPlaying = isPlaying;
		}
		catch (MediaStream$ParseException e)
		{
		}
    }    

    /**
     * The size getters and setters hold lock, the same monitor taken by add*Data and get*Missing,
     * so a size change cannot interleave with a byte count update.
     */
    @Override 
	public int getAudioSize()
	{
		synchronized(lock)
		{
			return this.audioSize;
		}
	}
	
    @Override 
	public int getVideoSize()
	{
		synchronized(lock)
		{
			return this.videoSize;
		}
	}
	
    @Override 
	public int getDataSize()
	{
		synchronized(lock)
		{
			return this.dataSize;
		}
	}
	
    /**
     * Empty hooks for subclasses; processSendDirectMessages calls startDataPacket after
     * setDataSize and before addDataData, so an override already sees the new size and type.
     */
    @Override 
	public void startAudioPacket() 
    {
    }
    
    @Override 
	public void startVideoPacket() 
    {
    }
    
    @Override 
	public void startDataPacket() 
    {
    }
    
    @Override 
	public void setAudioSize(int audioSize)
    {
		synchronized(lock)
		{
			this.audioSize = audioSize;
		}
    }

    @Override 
	public void setVideoSize(int videoSize)
    {
		synchronized(lock)
		{
			this.videoSize = videoSize;
		}
    }

    @Override 
	public void setDataSize(int dataSize)
    {
		synchronized(lock)
		{
			this.dataSize = dataSize;
		}
    }

    @Override 
	public int getSrc()
	{
		return this.src;
	}
	
    @Override 
	public void setSrc(int src)
    {
    	try
    	{
    		this.src = src;
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }    

    @Override 
	public String getName()
	{
		synchronized(lock)
		{
			return this.name;
		}
	}
	
    /**
     * Delegates to the full setName with a null play name, BASE_STREAM_EXT as the extension, start
     * -2.0, length -1.0 and transition 1.
     */
    @Override 
	public void setName(String streamName)
    {
    	try
    	{
    		setName(streamName, null, BASE_STREAM_EXT, "", -2.0, -1.0, 1);
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }    

    /**
     * The second argument is passed on as the extension, not as the play name, which goes through
     * as null.
     */
    @Override 
	public void setName(String streamName, String playName)
    {
    	try
    	{
    		setName(streamName, null, playName, "", -2.0, -1.0, 1);
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }    

    /**
     * Changes only the name, under lock; unlike setName it leaves the parent map, ext, the play
     * fields and the player untouched.
     */
    public void setJustName(String name)
	{
		synchronized(lock)
		{
			this.name = name;
		}
	}

    /**
     * switchName and stopName change no local state; without a player they do nothing.
     */
    @Override 
	public void switchName(String streamName, String unusedPlayName, String extension, String queryStr, double playStart, double playLen, int playTransition)
    {
		if (player != null)
			player.switchName(streamName, unusedPlayName, extension, queryStr, playStart, playLen, playTransition);
    }
    
    @Override 
	public void stopName(String streamName, String unusedPlayName, String extension, String queryStr, double playStart, double playLen, int playTransition)
    {
		if (player != null)
			player.stopName(streamName, unusedPlayName, extension, queryStr, playStart, playLen, playTransition);
    }

    /**
     * Applies a name and play window: non-play streams are registered with the parent map first,
     * the fields are then updated together under lock, and the player is told last, outside the
     * lock.
     */
    @Override 
	public void setName(String streamName, String unusedPlayName, String extension, String queryStr, double playStart, double playLen, int playTransition)
    {
    	if (!isPlay)
    	{
			parent.setStreamName(this, streamName);
    	}

		synchronized(lock)
		{
			this.name = streamName;
			this.ext = extension;
			this.playStart = playStart;
			this.playLen = playLen;
			this.playTransition = playTransition;
			this.queryStr = queryStr;
		}
		
		if (player != null)
			player.setName(streamName, unusedPlayName, extension, queryStr, playStart, playLen, playTransition);
    }
    
    /**
     * Tears down in this order: drop the stream from the application instance's play streams, shut
     * down and release the player, then for non-play streams clear the name from the parent map.
     */
    @Override 
	public void shutdown()
    {
    	if (parent != null)
    	{
	    	IApplicationInstance appInstance = parent.getAppInstance();
	    	if (appInstance != null)
	    		appInstance.removePlayStreamByName(this);
    	}
    	
		if (player != null)
			player.shutdown();
        player = null;
        
    	if (!isPlay)
    		parent.clearStreamName(name, this);
    }    
    
    @Override 
	public long getAudioTC()
	{
		synchronized(lock)
		{
			return this.audioTC;
		}
	}
 
    /**
     * Stores the audio timecode, rebasing it after a 32-bit wrap when enhanced wrapping is on.
     * Worked case on the far-past-zero branch: previous raw 4294966000, previous step 40, new raw
     * 8000 gives delta 40, base 8000, counter 1 and output 8000 + 40 + 4294967295 - 8000 =
     * 4294967335; the next raw 8040 is no wrap and gives 4294967375, so later outputs keep moving
     * by the raw step.
     */
    @Override 
	public void setAudioTC(long audioTC)
    {
		synchronized(lock)
		{
			if (enhancedWrapEnabled)
			{
				// A wrap needs a known previous value, a drop below it, and a previous value
				// within audioWrapThreshold of the maximum; an ordinary backwards jump lower in
				// the range does not change the counters.
				if (previousAudioTC != -1 && audioTC < previousAudioTC && previousAudioTC > (timecodeMax32Bit - audioWrapThreshold))
				{
					long deltaToMax = (timecodeMax32Bit - previousAudioTC);

					// A new raw value above the threshold means the counter restarted well past
					// zero, so the last raw step is used as the step across the wrap and the new
					// value becomes the base; otherwise the distance left to the maximum plus the
					// new value is added to the delta and the base returns to 0.
					if (audioTC > audioWrapThreshold)
					{
						audioWrapDelta += previousAudioDeltaTC;
						
						audioWrapBase = audioTC;
					}
					else
					{
						audioWrapDelta += audioTC;
						audioWrapDelta += deltaToMax;
						
						audioWrapBase = 0;
					}
					
					
					WMSLoggerFactory.getLogger(MediaStream.class).warn(AbstractMessage$2.toString("", 269 / 82) + getContextStr() + "");
					audioWrapCounter++;
				}
					
				// The previous raw value and step are updated on every call, wrap or not, so
				// detection always compares against the last raw input rather than the rebased
				// output.
				previousAudioDeltaTC = (audioTC - previousAudioTC);
				previousAudioTC = audioTC;

				// Output = raw + accumulated delta + one maximum per detected wrap - base; with no
				// wrap yet all three terms are 0 and the raw value is stored as given.
				audioTC += audioWrapDelta;
				audioTC += (timecodeMax32Bit * audioWrapCounter);
				audioTC -= audioWrapBase;
			}
			
			this.audioTC = audioTC;
		}
	}
 
    /**
     * Bypasses the wrap logic and its previous values: reset true stores the value, reset false
     * adds it as a step, so a stored 1000 followed by (40, false) becomes 1040.
     */
    @Override 
	public void setAudioTC(long audioTC, boolean reset)
    {
		synchronized(lock)
		{
			if (reset)
				this.audioTC = audioTC;
			else
				this.audioTC += audioTC;
		}
	}
 
    @Override 
	public int getDataType()
    {
        return dataType;
    }

    @Override 
	public void setDataType(int dataType)
    {
    	try
    	{
    		this.dataType = dataType;
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }
    
    @Override 
	public long getDataTC()
    {
		synchronized(lock)
		{
			return dataTC;
		}
    }

    /**
     * Same reset-or-add rule as setAudioTC(long, boolean); processSendDirectMessages uses the
     * reset form to stamp replayed messages.
     */
    @Override 
	public void setDataTC(long dataTC, boolean reset)
    {
		synchronized(lock)
		{
			if (reset)
				this.dataTC = dataTC;
			else
				this.dataTC += dataTC;
		}
	}
    
    /**
     * Data track version of the wrap rebasing in setAudioTC, using the data fields and
     * dataWrapThreshold.
     */
    @Override 
	public void setDataTC(long dataTC)
    {
		synchronized(lock)
		{
			if (enhancedWrapEnabled)
			{
				if (previousDataTC != -1L && dataTC < previousDataTC && previousDataTC > (timecodeMax32Bit - dataWrapThreshold))
				{
					long deltaToMax = (timecodeMax32Bit - previousDataTC);

					if (dataTC > dataWrapThreshold)
					{
						// On this branch dataWrapDelta becomes the last raw data step, and the new
						// raw value becomes the base subtracted from later outputs.
						dataWrapDelta = previousDataDeltaTC;
						
						dataWrapBase = dataTC;
					}
					else
					{
						dataWrapDelta += dataTC;
						dataWrapDelta += deltaToMax;
						
						dataWrapBase = 0;
					}
					
					
					WMSLoggerFactory.getLogger(MediaStream.class).warn(AbstractMessage$2.toString("", 43 + 82) + getContextStr() + "");
					dataWrapCounter++;
				}
					
				previousDataDeltaTC = (dataTC - previousDataTC);
				previousDataTC = dataTC;

				dataTC += dataWrapDelta;
				dataTC += (timecodeMax32Bit * dataWrapCounter);
				dataTC -= dataWrapBase;
			}
			
			this.dataTC = dataTC;
		}
	}
    
    @Override 
	public long getVideoTC()
    {
		synchronized(lock)
		{
			return videoTC;
		}
    }

    @Override 
	public void setVideoTC(long videoTC, boolean reset)
    {
		synchronized(lock)
		{
			if (reset)
				this.videoTC = videoTC;
			else
				this.videoTC += videoTC;
		}
	}
    
    /**
     * Video track version of the wrap rebasing, using the video fields and videoWrapThreshold.
     */
    @Override 
	public void setVideoTC(long videoTC)
    {
		synchronized(lock)
		{
			if (enhancedWrapEnabled)
			{
				if (previousVideoTC != -1 && videoTC < previousVideoTC && previousVideoTC > (timecodeMax32Bit - videoWrapThreshold))
				{
					long deltaToMax = (timecodeMax32Bit - previousVideoTC);

					if (videoTC > videoWrapThreshold)
					{
						// On this branch videoWrapDelta becomes the last raw video step, and the
						// new raw value becomes the base.
						videoWrapDelta = previousVideoDeltaTC;
						
						videoWrapBase = videoTC;
					}
					else
					{
						videoWrapDelta += videoTC;
						videoWrapDelta += deltaToMax;
						
						videoWrapBase = 0;
					}
					
					
					WMSLoggerFactory.getLogger(MediaStream.class).warn(ByteString$2.subSequence("", 34 + (41 + (34 + 41))) + getContextStr() + "");
					videoWrapCounter++;
				}
					
				previousVideoDeltaTC = (videoTC - previousVideoTC);
				previousVideoTC = videoTC;

				videoTC += videoWrapDelta;
				videoTC += (timecodeMax32Bit * videoWrapCounter);
				videoTC -= videoWrapBase;
			}
			
			this.videoTC = videoTC;
		}
    }
        
    
    @Override 
	public boolean isRecord()
    {
		synchronized(lock)
	    {
	        return this.isRecord;
	    }
    }

    @Override 
	public void setRecord(boolean isRecord)
    {
		synchronized(lock)
	    {
	        this.isRecord = isRecord;
	    }
    }

    @Override 
	public boolean isPlay()
    {
		synchronized(lock)
	    {
	        return this.isPlay;
	    }
    }

    @Override 
	public void setPlay(boolean isPlay)
    {
		synchronized(lock)
	    {
	        this.isPlay = isPlay;
	    }
    }

    /**
     * The base stream reports itself idle in every case.
     */
    @Override 
	public boolean idle()
    {
    	return true;
    }
    
    @Override 
	public IClient getClient()
    {
        return client;
    }
    
    /**
     * -1 stands for no client.
     */
    @Override 
	public int getClientId()
    {
		return (this.client==null?-1:this.client.getClientId());
    }
    
    @Override 
	public void setClient(IClient client)
    {
    	try
    	{
    		this.client = client;
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }
    
    @Override 
	public MediaStreamMap getStreams()
    {
        return parent;
    }

    @Override 
	public void packetComplete()
    {
    }
    
    /**
     * Queues the reset message on the client's response list; nothing is written directly, so the
     * count returned is 0.
     */
    @Override 
	public int sendPlayReset(String streamName)
    {
    	try
    	{
    		return sendPlayReset((OutputStream)null, streamName);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }
    
    /**
     * Sends a status message with two fixed entries, a description built around streamName, and
     * the client id. getClient() is dereferenced before anything else, so a client must be set.
     */
    @Override 
	public int sendPlayReset(OutputStream outs, String streamName)
    {
    	try
    	{
	        int sentCount = 0;
	        byte[] buffer = null;
	        
	        ResponseFunctions fromCl = getClient().getRespFunctions();
	        double clientId = getClient().getClientId();
	        
	        ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
	        rbj.createDefaultMessage(AbstractMessage$2.toString("", 99 - 93), (double)0);
	        rbj.setSrc(this.src);
	        
	        AMFDataObj data = new AMFDataObj();
	        data.put(AbstractMessageLite$1.startsWith("", 59 + (71 + (59 + 71)), 62), new AMFDataItem(ByteString$2.subSequence("", 1 - 56)));
	        data.put(AbstractMessageLite$1.startsWith("", 38 - 58, 97), new AMFDataItem(AbstractMessageLite$1.startsWith("", -39 - 27, 95)));
	        data.put(AbstractMessageLite$1.startsWith("", 333 / 62, 1), new AMFDataItem(AbstractMessageLite$1.startsWith("", -19 - -18, 15)+streamName+""));
	        data.put(ByteString$2.subSequence("", 37 * 61), new AMFDataItem(clientId));
	        rbj.addBody(data);
	
	        // Queued messages add nothing to sentCount; only a direct write on outs is counted.
	        if (outs == null)
				fromCl.add(rbj);
	        else
	            sentCount += rbj.write(outs, true, ((Client)client).getSendChunkSize());
	        
	        return sentCount;
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }

    /**
     * Returns a new empty array whatever the value of start.
     */
    @Override 
	public byte[] getBurstStartStop(boolean start)
    {
    	try
    	{
	    	int streamCmd = (start ? 32 : 31);
			return new byte[] {};
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return null;
    	}
    }
    
    /**
     * Wraps the buffer chosen by flag in a ResponseFunction and either queues or writes it; a flag
     * with no case leaves buffer null and returns 0.
     */
    @Override 
	public int sendControlBytes(int flag, OutputStream outs)
    {
    	try
    	{
	        int sentCount = 0;
	        byte[] buffer = null;
	        
	        switch(flag)
	        {
	            case SEND_CONTROL0: 
	            	buffer = new byte[] {};
	            	break;
	            case SEND_CONTROL1: 
	            	buffer = new byte[] {};
	            	break;
	            case SEND_CONTROL3: 
	            	buffer = new byte[] {};
	            	break;
	            case SEND_CONTROL4: 
	            	buffer = new byte[] {};
	            	break;
	        }
	        
	        if (buffer != null)
	        {
	            // Built from the client rather than from this stream, so no src or data object is
	            // set on the control frame.
	            ResponseFunction rbj = new ResponseFunction(getClient());
	            rbj.addBytes(buffer);
	
	            // With no OutputStream and no client the frame is dropped instead of queued.
	            if (outs == null)
	            {
	            	IClient c = getClient();
	            	if (c != null)
	            		c.getRespFunctions().add(rbj);
	            }
	            else
	            {
	                sentCount += rbj.write(outs, ((Client)client).getSendChunkSize());
	            }
	        }
	        return sentCount;
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }

    @Override 
	public int sendStreamNotFound(String streamName)
    {
    	try
    	{
    		return sendStreamNotFound((OutputStream)null, streamName);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }
    
    /**
     * Same shape as sendPlayReset with one more entry holding the bare stream name; the direct
     * write omits the boolean argument that sendPlayReset passes.
     */
    @Override 
	public int sendStreamNotFound(OutputStream outs, String streamName)
    {
        int sentCount = 0;
        byte[] buffer = null;
        
        ResponseFunctions fromCl = getClient().getRespFunctions();
        double clientId = getClient().getClientId();
        
        ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
        rbj.createDefaultMessage(AbstractParser$1.equals(114 + (20 + (114 + 20)), ""), (double)0);
        rbj.setSrc(this.src);
        
        AMFDataObj data = new AMFDataObj();
        data.put(AbstractParser$1.equals(24 - 16, ""), new AMFDataItem(ByteString$2.subSequence("", 80 + 45)));
        data.put(AbstractMessage$2.toString("", 4 - -55), new AMFDataItem(AbstractMessageLite$1.startsWith("", 13 + (108 + (13 + 108)), 35)));
        data.put(AbstractParser$1.equals(39 + 84 + 84 + 39, ""), new AMFDataItem(AbstractParser$1.equals(42 + (83 + (42 + 83)), "")+streamName+AbstractMessageLite$1.startsWith("", -51 - -26, 117)));
        data.put(AbstractMessage$2.toString("", 53 * 61), new AMFDataItem(clientId));
        data.put(AbstractMessageLite$1.startsWith("", 7 * 11, 81), new AMFDataItem(streamName));
        rbj.addBody(data);

        if (outs == null)
			fromCl.add(rbj);
        else
            sentCount += rbj.write(outs, ((Client)client).getSendChunkSize());
        
        return sentCount;
    }

    @Override 
	public int sendPlayStop(long timecode, String streamName)
    {
    	try
    	{
    		return sendPlayStop((OutputStream)null, timecode, streamName);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }
    
    /**
     * Sends the CONTROL1 bytes first and then the stop status; the returned count covers both when
     * written directly.
     */
    @Override 
	public int sendPlayStop(OutputStream outs, long timecode, String streamName)
    {
    	try
    	{
	        int sentCount = 0;
	        byte[] buffer = null;
	        
	        ResponseFunctions fromCl = getClient().getRespFunctions();
	        double clientId = getClient().getClientId();
	        
	        sentCount += sendControlBytes(SEND_CONTROL1, outs);
	
	        ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
	        rbj.createDefaultMessage(AbstractParser$1.equals(29 + (51 + (29 + 51)), ""), (double)0);
	        rbj.setSrc(this.src);
	        // A negative timecode leaves the message timecode unset and makes the direct write
	        // pass false as its boolean argument.
	        if (timecode >= 0)
	        	rbj.setTimecode(timecode);
	        
	        AMFDataObj data = new AMFDataObj();
	        data.put(ByteString$2.subSequence("", 1253 / 209), new AMFDataItem(AbstractMessageLite$1.startsWith("", 17 * 9, 98)));
	        data.put(AbstractParser$1.equals(54 - 45, ""), new AMFDataItem(AbstractParser$1.equals(59 * 9, "")));
	        data.put(AbstractMessageLite$1.startsWith("", 122 + 117, 16), new AMFDataItem(ByteString$2.subSequence("", 91 + 55) + streamName + ""));
	        data.put(ByteString$2.subSequence("", 952 / 224), new AMFDataItem(clientId));
	        data.put(AbstractMessageLite$1.startsWith("", 23 + (76 + (23 + 76)), 84), new AMFDataItem(""));
	        data.put(CodedInputStream$1.split(55 + 38, ""), new AMFDataItem(streamName));
	        rbj.addBody(data);
	
	        if (outs == null)
				fromCl.add(rbj);
	        else
	            sentCount += rbj.write(outs, timecode>=0, ((Client)client).getSendChunkSize());
	        
	        return sentCount;
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }

    /**
     * Builds the body shared by the play messages: three fixed or name-based entries, the client
     * id, a fast play flag and, only when fastPlaySettings is set, its multiplier, start and
     * direction. getClient() must be non-null.
     */
    private final AMFDataObj buildPlayDataObj(String streamName)
    {
    	try
    	{
		    double clientId = getClient().getClientId();
		    
	        AMFDataObj data = new AMFDataObj();
	        data.put(ByteString$2.subSequence("", -61 - -63), new AMFDataItem(AbstractParser$1.equals(-64 - -33, "")));
	        data.put(CodedInputStream$1.split(43 + (62 + 43) + 62, ""), new AMFDataItem(ByteString$2.subSequence("", -7 - 14)));
	        data.put(CodedInputStream$1.split(-13 - -63, ""), new AMFDataItem(AbstractMessageLite$1.startsWith("", 39 * 51, 107) + streamName + ""));
	        data.put(AbstractMessageLite$1.startsWith("", -4 - 25, 94), new AMFDataItem(clientId));
	        
	        // Without settings the defaults are multiplier 1, start 0 and direction 1, but only
	        // the false flag is put. With settings the start is startTC plus startTCOffset, for
	        // example 10000 + 500 = 10500.
	        boolean fastPlay = (fastPlaySettings != null);
	        double fastPlayMultiplier = (fastPlaySettings == null ? 1 : fastPlaySettings.getMultiplier());
	        long fastPlayStart = (fastPlaySettings == null ?  0 : (fastPlaySettings.getStartTC() + fastPlaySettings.getStartTCOffset()));
	        int  fastPlayDirection = (fastPlaySettings == null ?  1 : fastPlaySettings.getDirection());
	        
	        data.put(ByteString$2.subSequence("", 51 - -28), new AMFDataItem(fastPlay));
	        if (fastPlay)
	        {
	        	data.put(CodedInputStream$1.split(747 / 143, ""), new AMFDataItem(fastPlayMultiplier));
	        	data.put(ByteString$2.subSequence("", 14 + (77 + (14 + 77))), new AMFDataItem(fastPlayStart));
	        	data.put(AbstractMessage$2.toString("", 48 - -52), new AMFDataItem(fastPlayDirection));
	        }
	        
	        return data;
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return null;
    	}
    }
    
    @Override 
	public int sendPlaySeek(long newSeekTimecode, long timecode, String streamName)
    {
    	try
    	{
    		return sendPlaySeek((OutputStream)null, newSeekTimecode, timecode, streamName, null);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }

    @Override 
	public int sendPlaySeek(OutputStream outs, long newSeekTimecode, long timecode, String streamName)
    {
    	try
    	{
    		return sendPlaySeek(outs, newSeekTimecode, timecode, streamName, null);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }
    
    /**
     * Seek sequence: CONTROL1, CONTROL4 and CONTROL0 bytes, then either the transition messages or
     * one seek notification at timecode, then the play message, then the optional play status.
     */
    @Override 
	public int sendPlaySeek(OutputStream outs, long newSeekTimecode, long timecode, String streamName, List<Integer> playTransitions)
    {
        int sentCount = 0;
        byte[] buffer = null;
        
        ResponseFunctions fromCl = getClient().getRespFunctions();
        double clientId = getClient().getClientId();
        
        sentCount += sendControlBytes(SEND_CONTROL1, outs);
        sentCount += sendControlBytes(SEND_CONTROL4, outs);
        sentCount += sendControlBytes(SEND_CONTROL0, outs);

        // The byte count returned by sendPlayTransitions is not added to sentCount here.
        if (playTransitions != null)
        	sendPlayTransitions(playTransitions, outs, timecode, newSeekTimecode);
        else
        {
            ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
            rbj.createDefaultMessage(CodedInputStream$1.split(-24 - -19, ""), (double)0);
            rbj.setSrc(this.src);
            rbj.setTimecode(timecode);
                        
            AMFDataObj data = new AMFDataObj();
            data.put(AbstractMessageLite$1.startsWith("", 1040 / 156, 68), new AMFDataItem(ByteString$2.subSequence("", 47 - 32)));
            data.put(AbstractMessageLite$1.startsWith("", 43 + (50 + (43 + 50)), 36), new AMFDataItem(AbstractMessageLite$1.startsWith("", 33 + 43, 49)));
            // The description embeds newSeekTimecode and src between fixed text pieces.
            data.put(AbstractParser$1.equals(1184 / 186, ""), new AMFDataItem(AbstractParser$1.equals(92 + 99, "")+newSeekTimecode+CodedInputStream$1.split(30 + (94 + 30) + 94, "")+src+AbstractMessageLite$1.startsWith("", 51 + (48 + (48 + 51)), 104)));
            data.put(CodedInputStream$1.split(-63 - 30, ""), new AMFDataItem(streamName));
            data.put(AbstractMessageLite$1.startsWith("", 88 + (88 + 21 + 21), 57), new AMFDataItem(clientId));
            rbj.addBody(data);
            
            if (outs == null)
                fromCl.add(rbj);
            else
                sentCount += rbj.write(outs, true, ((Client)client).getSendChunkSize());
        }
         
        // The play message carries no timecode, unlike the seek notification sent before it.
        ResponseFunction rbj1 = new ResponseFunction(this, this.getRespAMFDataObj());
        rbj1.createDefaultMessage(CodedInputStream$1.split(92 - 8, ""), 0);
        rbj1.setSrc(this.src);
    	AMFDataObj data1 = buildPlayDataObj(streamName);
        rbj1.addBody(data1);
        
        if (outs == null)
            fromCl.add(rbj1);
        else
            sentCount += rbj1.write(outs, ((Client)client).getSendChunkSize());
        
        // Null when the client does not take play status messages, and then nothing more is sent.
        ResponseFunction rbj2 = createPlayStatusFunction();
        if (rbj2 != null)
        {
            if (outs == null)
                fromCl.add(rbj2);
            else
                sentCount += rbj2.write(outs, ((Client)client).getSendChunkSize());
        }
        
        return sentCount;
    }
    
    /**
     * Passes isPlaying false and subscribe false, so the CONTROL4 bytes go first and then the
     * CONTROL0 bytes.
     */
    @Override 
	public int sendPlayStart(String streamName, long timecode)
    {
    	try
    	{
    		return sendPlayStart((OutputStream)null, streamName, false, timecode, null);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }
    
    /**
     * Makes exactly the same call as sendPlayStart(String, long), so both send the same messages.
     */
    @Override 
	public int sendPlaySwitch(String streamName, long timecode)
    {
    	try
    	{
    		return sendPlayStart((OutputStream)null, streamName, false, timecode, null);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }

    @Override 
	public int sendPlaySwitch(OutputStream outs, String streamName, boolean isPlaying, long timecode)
    {
    	try
    	{
    		return sendPlayStart(outs, streamName, isPlaying, timecode, null);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }
    
    @Override 
	public int sendPlayStart(OutputStream outs, String streamName, boolean isPlaying, long timecode)
    {
    	try
    	{
    		return sendPlayStart(outs, streamName, isPlaying, timecode, null);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }
    
    @Override 
	public int sendPlayStart(OutputStream outs, String streamName, boolean isPlaying, long timecode, List<Integer> playTransitions)
    {
    	try
    	{
    		return sendPlayStart(outs, streamName, isPlaying, false, timecode, playTransitions);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }
    
    /**
     * Chooses control bytes from the flags: isPlaying sends CONTROL1, a false subscribe sends
     * CONTROL4, and a false isPlaying sends CONTROL0, in that order. For example isPlaying false
     * and subscribe false send 4 then 0, while isPlaying true and subscribe true send only 1.
     */
    @Override 
	public int sendPlayStart(OutputStream outs, String streamName, boolean isPlaying, boolean subscribe, long timecode, List<Integer> playTransitions)
    {
        int sentCount = 0;
        byte[] buffer = null;
        
        ResponseFunctions fromCl = getClient().getRespFunctions();
        double clientId = getClient().getClientId();
        
        if (isPlaying)
        	sentCount += sendControlBytes(SEND_CONTROL1, outs);
        if (!subscribe)
        	sentCount += sendControlBytes(SEND_CONTROL4, outs);
        if (!isPlaying)
        	sentCount += sendControlBytes(SEND_CONTROL0, outs);
       
        // Both timecode arguments of sendPlayTransitions get the same value here, so the seek
        // position written in a transition of type 1 equals the message timecode.
        if (playTransitions != null)
        	sendPlayTransitions(playTransitions, outs, timecode, timecode);
        
	    ResponseFunction rbj1 = new ResponseFunction(this, this.getRespAMFDataObj());
	    rbj1.createDefaultMessage(AbstractMessage$2.toString("", 41 + (46 + 41) + 46), 0);
	    rbj1.setSrc(this.src);

	    AMFDataObj data1 = buildPlayDataObj(streamName);
	    rbj1.addBody(data1);
	    
	    if (outs == null)
            fromCl.add(rbj1);
        else
            sentCount += rbj1.write(outs, ((Client)client).getSendChunkSize());
        
        ResponseFunction rbj2 = createPlayStatusFunction();
        if (rbj2 != null)
        {
            if (outs == null)
                fromCl.add(rbj2);
            else
                sentCount += rbj2.write(outs, ((Client)client).getSendChunkSize());
        }

        return sentCount;
    }
    
    /**
     * Builds the play status message holding the audio and video sample access flags, or returns
     * null when the client does not take it.
     */
    private final ResponseFunction createPlayStatusFunction()
    {
        ResponseFunction rbj2 = null;
        
        // With no client, sendPlayStatus stays true; with a client the decision is
        // client.isFlashVersion90115().
        boolean sendPlayStatus = true;
        if (client != null)
        	sendPlayStatus = client.isFlashVersion90115();
        	
		if (sendPlayStatus)
        {
        	// Access is worked out for this stream's own name field, not for the stream name the
        	// calling send method received.
        	boolean[] access = getAccess(client, name);
        	
		    rbj2 = new ResponseFunction(this, this.getRespAMFDataObj());
		    rbj2.createPlayStatusMessage(CodedInputStream$1.split(34 + (23 + (34 + 23)), ""));
		    rbj2.setSrc(this.src);

		    // set msg type
		    rbj2.setType(18);
		    
		    rbj2.addBody(new AMFDataItem(access[2]));	// audio access
		    rbj2.addBody(new AMFDataItem(access[3]));	// video access
        }
		
		return rbj2;
    }

    /**
     * Live start sequence: CONTROL0 bytes, a status message stamped with originalSeekTimecode, a
     * play message also stamped with it that carries one extra entry holding newSeekTimecode as
     * text, then the optional play status.
     */
    @Override 
	public int sendLivePlayStart(OutputStream outs, String streamName, long originalSeekTimecode, long newSeekTimecode)
    {
    	try
    	{
	        int sentCount = 0;
	        byte[] buffer = null;
	        
	        ResponseFunctions fromCl = getClient().getRespFunctions();
	        double clientId = getClient().getClientId();
	
	        sentCount += sendControlBytes(SEND_CONTROL0, outs);
	
	        ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
	        rbj.createDefaultMessage(AbstractMessageLite$1.startsWith("", 88 - 21, 52), (double)0);
	        rbj.setSrc(this.src);
	        rbj.setTimecode(originalSeekTimecode);
	                    
	        AMFDataObj data = new AMFDataObj();
	        String status = CodedInputStream$1.split(57 * 25, "");
	        String desc = CodedInputStream$1.split(65 + (48 + (65 + 48)), "")+streamName+"";
	        data.put(AbstractParser$1.equals(104 + (39 + (104 + 39)), ""), new AMFDataItem(AbstractMessage$2.toString("", 81 + 29)));
	        data.put(AbstractMessageLite$1.startsWith("", 9 - -10, 77), new AMFDataItem(status));
	        data.put(AbstractMessage$2.toString("", 33 + 78), new AMFDataItem(desc));
	        data.put(AbstractMessage$2.toString("", 103 - 97), new AMFDataItem(clientId));
	        rbj.addBody(data);
	        
	        if (outs == null)
	            fromCl.add(rbj);
	        else
	            sentCount += rbj.write(outs, true, ((Client)client).getSendChunkSize());
	         
	        ResponseFunction rbj1 = new ResponseFunction(this, this.getRespAMFDataObj());
	        rbj1.createDefaultMessage(CodedInputStream$1.split(53 * 51, ""), 0);
	        rbj1.setSrc(this.src);
	        rbj1.setTimecode(originalSeekTimecode);
	        
	    	AMFDataObj data1 = buildPlayDataObj(streamName);
	    	data1.put(AbstractMessageLite$1.startsWith("", 22 - -18, 36), new AMFDataItem(""+newSeekTimecode));
	        rbj1.addBody(data1);
	        
	        if (outs == null)
	            fromCl.add(rbj1);
	        else
	            sentCount += rbj1.write(outs, true, ((Client)client).getSendChunkSize());
	        
	        ResponseFunction rbj2 = createPlayStatusFunction();
	        if (rbj2 != null)
	        {
	            if (outs == null)
	                fromCl.add(rbj2);
	            else
	                sentCount += rbj2.write(outs, ((Client)client).getSendChunkSize());
	        }
	
	        return sentCount;
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }

    /**
     * Sends no control bytes: a six-entry status message stamped with originalSeekTimecode, then a
     * play status message of type 18 holding the play data plus one fixed entry, then the optional
     * play status from createPlayStatusFunction.
     */
    @Override 
	public int sendVODPlaySwitch(OutputStream outs, String streamName, long originalSeekTimecode)
    {
        int sentCount = 0;
        byte[] buffer = null;
        
        ResponseFunctions fromCl = getClient().getRespFunctions();
        double clientId = getClient().getClientId();
        
        ResponseFunction rbj1 = new ResponseFunction(this, this.getRespAMFDataObj());
        rbj1.createDefaultMessage(ByteString$2.subSequence("", 55 + (50 + (50 + 55))), (double)0);
        rbj1.setSrc(this.src);
        rbj1.setTimecode(originalSeekTimecode);

        AMFDataObj data1 = new AMFDataObj();
        String status = AbstractParser$1.equals(18 - -61, "");
        String desc = CodedInputStream$1.split(143 / 41, "")+streamName+"";
        data1.put(ByteString$2.subSequence("", 24 + (6 + (24 + 6))), new AMFDataItem(ByteString$2.subSequence("", 97 + 7)));
        data1.put(AbstractMessageLite$1.startsWith("", 40 + (40 + 40 + 40), 60), new AMFDataItem(status));
        data1.put(AbstractMessageLite$1.startsWith("", 62 + (62 + 54 + 54), 70), new AMFDataItem(desc));
        data1.put(AbstractMessage$2.toString("", 30 + (74 + (30 + 74))), new AMFDataItem(streamName));
        data1.put(CodedInputStream$1.split(29 + (27 + 29) + 27, ""), new AMFDataItem(AbstractMessageLite$1.startsWith("", 20 + (121 + (20 + 121)), 1)));
        data1.put(AbstractMessageLite$1.startsWith("", -35 - -32, 56), new AMFDataItem(clientId));
        rbj1.addBody(data1);
        
        if (outs == null)
            fromCl.add(rbj1);
        else
            sentCount += rbj1.write(outs, true, ((Client)client).getSendChunkSize());
         
        ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
        rbj.createPlayStatusMessage(ByteString$2.subSequence("", 12 - -63));
        rbj.setSrc(this.src);
        
    	AMFDataObj data = buildPlayDataObj(streamName);
    	data.put(AbstractMessageLite$1.startsWith("", -39 + 82, 34), new AMFDataItem(CodedInputStream$1.split(83 + 53 + 53 + 83, "")));
        rbj.addBody(data);

        // The timecode and type are set after the body is added; both writes of this method pass
        // true as the boolean argument.
        rbj.setTimecode(originalSeekTimecode);
        rbj.setType(18);
        
        if (outs == null)
            fromCl.add(rbj);
        else
            sentCount += rbj.write(outs, true, ((Client)client).getSendChunkSize());
        
        ResponseFunction rbj2 = createPlayStatusFunction();
        if (rbj2 != null)
        {
            if (outs == null)
                fromCl.add(rbj2);
            else
                sentCount += rbj2.write(outs, ((Client)client).getSendChunkSize());
        }
        
        return sentCount;
    }

    /**
     * Live counterpart of sendVODPlaySwitch with the same three-message shape and its own fixed
     * strings.
     */
    @Override 
	public int sendLivePlaySwitch(OutputStream outs, String streamName, long originalSeekTimecode)
    {
        int sentCount = 0;
        byte[] buffer = null;
        
        ResponseFunctions fromCl = getClient().getRespFunctions();
        double clientId = getClient().getClientId();
        
        ResponseFunction rbj1 = new ResponseFunction(this, this.getRespAMFDataObj());
        rbj1.createDefaultMessage(AbstractParser$1.equals(8 + (55 + (55 + 8)), ""), (double)0);
        rbj1.setSrc(this.src);
        rbj1.setTimecode(originalSeekTimecode);
                    
        AMFDataObj data1 = new AMFDataObj();
        String status = AbstractParser$1.equals(11 + (105 + 11) + 105, "");
        String desc = AbstractMessageLite$1.startsWith("", 122 + (46 + (46 + 122)), 96)+streamName+"";
        data1.put(AbstractParser$1.equals(900 / 147, ""), new AMFDataItem(ByteString$2.subSequence("", 29 * 5)));
        data1.put(AbstractMessageLite$1.startsWith("", 18 - 27, 108), new AMFDataItem(status));
        data1.put(ByteString$2.subSequence("", 66 + 1), new AMFDataItem(desc));
        data1.put(AbstractMessage$2.toString("", 38 + (45 + (38 + 45))), new AMFDataItem(streamName));
        data1.put(AbstractMessageLite$1.startsWith("", 90 + (29 + (29 + 90)), 83), new AMFDataItem(AbstractParser$1.equals(122 - 58, "")));
        data1.put(ByteString$2.subSequence("", 599 / 111), new AMFDataItem(clientId));
        rbj1.addBody(data1);
        
        if (outs == null)
            fromCl.add(rbj1);
        else
            sentCount += rbj1.write(outs, true, ((Client)client).getSendChunkSize());
         
        ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
        rbj.createPlayStatusMessage(AbstractMessageLite$1.startsWith("", 58 - 44, 102));
        rbj.setSrc(this.src);

    	AMFDataObj data = buildPlayDataObj(streamName);
    	data.put(AbstractMessage$2.toString("", 676 / 125), new AMFDataItem(AbstractParser$1.equals(53 * 17, "")));
        rbj.addBody(data);
        
        rbj.setTimecode(originalSeekTimecode);
        rbj.setType(18);
        
        if (outs == null)
            fromCl.add(rbj);
        else
            sentCount += rbj.write(outs, true, ((Client)client).getSendChunkSize());
        
        ResponseFunction rbj2 = createPlayStatusFunction();
        if (rbj2 != null)
        {
            if (outs == null)
                fromCl.add(rbj2);
            else
                sentCount += rbj2.write(outs, ((Client)client).getSendChunkSize());
        }

        return sentCount;
    }

    /**
     * Live seek sequence: CONTROL0 bytes, a seek status message, a play message, then the optional
     * play status; the first two are stamped with originalSeekTimecode.
     */
    @Override 
	public int sendLivePlaySeek(OutputStream outs, String streamName, long originalSeekTimecode)
    {
    	try
    	{
	        int sentCount = 0;
	        byte[] buffer = null;
	        
	        ResponseFunctions fromCl = getClient().getRespFunctions();
	        double clientId = getClient().getClientId();
	
	        sentCount += sendControlBytes(SEND_CONTROL0, outs);
	
	        ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
	        rbj.createDefaultMessage(AbstractMessage$2.toString("", 59 + (6 + (59 + 6))), (double)0);
	        rbj.setSrc(this.src);
	        rbj.setTimecode(originalSeekTimecode);
	        
	        // Fixed at -1000 here, so the description does not depend on originalSeekTimecode;
	        // that value goes only into the message timecodes.
	        int originalSeekOffset = -1 * 1000;
	        AMFDataObj data = new AMFDataObj();
	        String status = ByteString$2.subSequence("", -20 + 116);
	        String desc = AbstractParser$1.equals(907 / 162, "")+originalSeekOffset+AbstractMessageLite$1.startsWith("", 60 - -57, 75)+src+AbstractMessage$2.toString("", 91 + (9 + 91) + 9);
	        data.put(AbstractMessageLite$1.startsWith("", -37 - 51, 66), new AMFDataItem(AbstractMessageLite$1.startsWith("", 17 * 29, 4)));
	        data.put(AbstractMessageLite$1.startsWith("", 113 - 102, 83), new AMFDataItem(status));
	        data.put(CodedInputStream$1.split(6 + (29 + (6 + 29)), ""), new AMFDataItem(desc));
	        data.put(ByteString$2.subSequence("", 3 + (72 + (3 + 72))), new AMFDataItem(clientId));
	        rbj.addBody(data);
	        
	        if (outs == null)
	            fromCl.add(rbj);
	        else
	            sentCount += rbj.write(outs, true, ((Client)client).getSendChunkSize());
	         
	        ResponseFunction rbj1 = new ResponseFunction(this, this.getRespAMFDataObj());
	        rbj1.createDefaultMessage(ByteString$2.subSequence("", -9 - -49), (double)0);
	        rbj1.setSrc(this.src);
	        rbj1.setTimecode(originalSeekTimecode);
	
	    	AMFDataObj data1 = buildPlayDataObj(streamName);
	        rbj1.addBody(data1);
	        
	        if (outs == null)
	            fromCl.add(rbj1);
	        else
	            sentCount += rbj1.write(outs, true, ((Client)client).getSendChunkSize());
	        
	        ResponseFunction rbj2 = createPlayStatusFunction();
	        if (rbj2 != null)
	        {
	            if (outs == null)
	                fromCl.add(rbj2);
	            else
	                sentCount += rbj2.write(outs, ((Client)client).getSendChunkSize());
	        }
	
	        return sentCount;
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }

    /**
     * Queues the status on the client; the count returned is 0 unless the CONTROL1 bytes for codes
     * 2 and 3 were written, which with no stream never happens.
     */
    @Override 
	public int sendPlayStatus(long timecode, int transitionCode, double playStart, double playLen)
    {
    	try
    	{
    		return sendPlayStatus((OutputStream)null, timecode, transitionCode, playStart, playLen);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }
    
    /**
     * Sends a play status message of type 18 at timecode. Transition codes 2 and 3 send the
     * CONTROL1 bytes first; playStart and playLen go into the body as numbers.
     */
    @Override 
	public int sendPlayStatus(OutputStream outs, long timecode, int transitionCode, double playStart, double playLen)
    {
        int sentCount = 0;
        byte[] buffer = null;
        
        ResponseFunctions fromCl = getClient().getRespFunctions();
        
        if (transitionCode == 3 || transitionCode == 2)
        	sentCount += sendControlBytes(SEND_CONTROL1, outs);
             
        ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
        rbj.createPlayStatusMessage(AbstractParser$1.equals(99 + 106, ""));
        rbj.setType(18);
        rbj.setTimecode(timecode);
        rbj.setSrc(this.src);
        
        // A code other than 1, 2 or 3 keeps this default status text.
        String status = AbstractMessageLite$1.startsWith("", 177 / 36, 28);
        switch(transitionCode)
        {
        	case 1:
        		status = ByteString$2.subSequence("", 49 + (20 + (20 + 49)));
        		break;
        	case 2:
        		status = AbstractMessageLite$1.startsWith("", 66 + 83, 35);
        		break;
        	case 3:
        		status = ByteString$2.subSequence("", 2 - -50);
        		break;
        }
        AMFDataObj data = new AMFDataObj();
        data.put(AbstractMessage$2.toString("", 92 - 84), new AMFDataItem(AbstractMessage$2.toString("", 115 + (115 + 52 + 52))));
        data.put(AbstractParser$1.equals(32 - -33, ""), new AMFDataItem(status));
        data.put(AbstractMessage$2.toString("", -53 + 64), new AMFDataItem(playStart));
        data.put(AbstractMessageLite$1.startsWith("", 1242 / 203, 67), new AMFDataItem(playLen));
        rbj.addBody(data);
        
        if (outs == null)
            fromCl.add(rbj);
        else
            sentCount += rbj.write(outs, true, ((Client)client).getSendChunkSize());
              
        return sentCount;
    }

    @Override 
	public int sendPauseNotify(long timecode, String streamName)
    {
    	try
    	{
    		return sendPauseNotify((OutputStream)null, timecode, streamName);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }

    /**
     * Sends the CONTROL1 bytes, then a pause status holding the description and stream name; no
     * timecode is set on it and the direct write omits the boolean argument.
     */
    @Override 
	public int sendPauseNotify(OutputStream outs, long timecode, String streamName)
    {
    	try
    	{
	        int sentCount = 0;
	        byte[] buffer = null;
	        
	        ResponseFunctions fromCl = getClient().getRespFunctions();
	        double clientId = getClient().getClientId();
	        
	        sentCount += sendControlBytes(SEND_CONTROL1, outs);
	        
	        ResponseFunction rbj = new ResponseFunction(this, getRespAMFDataObj());
	        rbj.createDefaultMessage(AbstractMessageLite$1.startsWith("", 23 + (21 + 23) + 21, 9), 0);
	        rbj.setSrc(this.src);
	        
	        AMFDataObj data = new AMFDataObj();
	        data.put(ByteString$2.subSequence("", -13 - -60), new AMFDataItem(AbstractMessage$2.toString("", -60 - -53)));
	        String status = AbstractMessageLite$1.startsWith("", 77 + (77 + 21) + 21, 92);
	        data.put(CodedInputStream$1.split(7 * 19, ""), new AMFDataItem(status));
	        data.put(AbstractMessageLite$1.startsWith("", 107 + (26 + (107 + 26)), 18), new AMFDataItem(CodedInputStream$1.split(97 + (97 + 56) + 56, "") + streamName + ""));  
	        data.put(ByteString$2.subSequence("", 708 / 119), new AMFDataItem(streamName));
	        data.put(AbstractParser$1.equals(31 + (60 + 31) + 60, ""), new AMFDataItem(clientId));
	        rbj.addBody(data);
	        
	        if (outs == null)
	            fromCl.add(rbj);
	        else
	            sentCount += rbj.write(outs, ((Client)client).getSendChunkSize());
	        
	        return sentCount;
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }

    @Override 
	public int sendUnpauseNotify(long timecode, String streamName)
    {
    	try
    	{
    		return sendUnpauseNotify((OutputStream)null, timecode, streamName, null);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }

    @Override 
	public int sendUnpauseNotify(OutputStream outs, long timecode, String streamName)
    {
    	try
    	{
    		return sendUnpauseNotify(outs, timecode, streamName, null);
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }    
    
    /**
     * Unpause sequence: CONTROL4 and CONTROL0 bytes, then either the transition messages or an
     * unpause status stamped with timecode, then the play message and the optional play status.
     */
    @Override 
	public int sendUnpauseNotify(OutputStream outs, long timecode, String streamName, List<Integer> playTransitions)
    {
    	try
    	{
	        int sentCount = 0;
	        byte[] buffer = null;
	        
	        ResponseFunctions fromCl = getClient().getRespFunctions();
	        double clientId = getClient().getClientId();
	        
	        sentCount += sendControlBytes(SEND_CONTROL4, outs);
	        sentCount += sendControlBytes(SEND_CONTROL0, outs);
	              
	        if (playTransitions != null)
	        	sendPlayTransitions(playTransitions, outs, timecode, timecode);
	        else
	        {
		        ResponseFunction rbj1 = new ResponseFunction(this, this.getRespAMFDataObj());
		        rbj1.createDefaultMessage(CodedInputStream$1.split(24 - -23, ""), (double)0);
		        rbj1.setSrc(this.src);
		        rbj1.setTimecode(timecode);
		                    
		        AMFDataObj data1 = new AMFDataObj();
		        String status = CodedInputStream$1.split(1128 / 200, "");
		        String desc = AbstractParser$1.equals(90 + (45 + (45 + 90)), "") + streamName + "";
		        data1.put(AbstractParser$1.equals(30 + (41 + (30 + 41)), ""), new AMFDataItem(AbstractMessage$2.toString("", 746 / 205)));
		        data1.put(ByteString$2.subSequence("", 23 * 59), new AMFDataItem(status));
		        data1.put(AbstractParser$1.equals(56 + (47 + 56) + 47, ""), new AMFDataItem(desc));
		        data1.put(ByteString$2.subSequence("", 317 / 56), new AMFDataItem(streamName));
		        data1.put(AbstractParser$1.equals(3 * 5, ""), new AMFDataItem(clientId));
		        rbj1.addBody(data1);
		        
		        if (outs == null)
		            fromCl.add(rbj1);
		        else
		            sentCount += rbj1.write(outs, true, ((Client)client).getSendChunkSize());
	        }
	        
	        ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
	        rbj.createDefaultMessage(AbstractMessage$2.toString("", 62 + (62 + 121 + 121)), 0);
	        rbj.setSrc(this.src);
	        
	    	AMFDataObj data2 = buildPlayDataObj(streamName);
	        rbj.addBody(data2);
	        
	        if (outs == null)
	            fromCl.add(rbj);
	        else
	            sentCount += rbj.write(outs, ((Client)client).getSendChunkSize());
	        
	        ResponseFunction rbj2 = createPlayStatusFunction();
	        if (rbj2 != null)
	        {
	            if (outs == null)
	                fromCl.add(rbj2);
	            else
	                sentCount += rbj2.write(outs, ((Client)client).getSendChunkSize());
	        }
	
	        return sentCount;
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }

    /**
     * Sends one status message per list entry: type 1 sends a message whose description embeds
     * seekTimecode and src, type 2 sends one whose details embed the name, and any other value is
     * skipped. Both use this stream's name field and stamp timecode on the message.
     */
    private final int sendPlayTransitions(List<Integer> playTransitions, OutputStream outs, long timecode, long seekTimecode)
    {
        int sentCount = 0;
        byte[] buffer = null;
        
        ResponseFunctions fromCl = getClient().getRespFunctions();
        double clientId = getClient().getClientId();

        Iterator<Integer> iter = playTransitions.iterator();
        while(iter.hasNext())
        {
        	int transition = iter.next();
        	
        	switch(transition)
        	{
        	case 1:
        		{
		            ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
		            rbj.createDefaultMessage(CodedInputStream$1.split(-24 - -8, ""), (double)0);
		            rbj.setSrc(this.src);
		            rbj.setTimecode(timecode);
		
		            AMFDataObj data = new AMFDataObj();
		            data.put(ByteString$2.subSequence("", 94 + 15), new AMFDataItem(ByteString$2.subSequence("", 17 + 7 + 7 + 17)));
		            data.put(AbstractMessageLite$1.startsWith("", 10 + (10 + 60 + 60), 71), new AMFDataItem(AbstractMessageLite$1.startsWith("", 807 / 155, 111)));
		            data.put(AbstractParser$1.equals(31 - -13, ""), new AMFDataItem(AbstractParser$1.equals(126 + (46 + 126) + 46, "")+seekTimecode+AbstractMessage$2.toString("", 47 * 63)+src+AbstractMessage$2.toString("", 59 * 53)));
		            data.put(CodedInputStream$1.split(-44 - -57, ""), new AMFDataItem(this.name));
		            data.put(ByteString$2.subSequence("", 29 * 61), new AMFDataItem(clientId));
		            rbj.addBody(data);
		            
		            if (outs == null)
		                fromCl.add(rbj);
		            else
		                sentCount += rbj.write(outs, true, ((Client)client).getSendChunkSize());
        		}
        		break;
        	case 2:
        		{
		            ResponseFunction rbj = new ResponseFunction(this, this.getRespAMFDataObj());
		            rbj.createDefaultMessage(CodedInputStream$1.split(67 + 5 + 5 + 67, ""), (double)0);
		            rbj.setSrc(this.src);
		            rbj.setTimecode(timecode);
		
		            AMFDataObj data = new AMFDataObj();
		            String status = AbstractMessage$2.toString("", 589 / 160);
		            String details = CodedInputStream$1.split(17 * 47, "")+this.name+"";
		            data.put(CodedInputStream$1.split(50 + (126 + (50 + 126)), ""), new AMFDataItem(AbstractMessageLite$1.startsWith("", 104 + 36, 23)));
		            data.put(ByteString$2.subSequence("", 671 / 215), new AMFDataItem(status));
		            data.put(AbstractMessage$2.toString("", 5 * 41), new AMFDataItem(details));
		            data.put(CodedInputStream$1.split(57 + (118 + (57 + 118)), ""), new AMFDataItem(this.name));
		            data.put(CodedInputStream$1.split(24 - 23, ""), new AMFDataItem(clientId));
		            rbj.addBody(data);
		            
		            if (outs == null)
		                fromCl.add(rbj);
		            else
		                sentCount += rbj.write(outs, true, ((Client)client).getSendChunkSize());
        		}
        		break;
        	}
        }
        
        return sentCount;
    }
    
    @Override 
	public boolean isAppend()
    {
		synchronized(lock)
	    {
	        return this.isAppend;
	    }
    }

    @Override 
	public void setAppend(boolean isAppend)
    {
		synchronized(lock)
	    {
	        this.isAppend = isAppend;
	    }
    }

    @Override 
	public void setPlayer(IMediaStreamPlay player)
    {
    	try
    	{
    		this.player = player;
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }

    @Override 
	public IMediaStreamPlay getPlayer()
    {
        return this.player;
    }
    
    /**
     * Bytes still expected for the current audio packet: declared size 100 with 40 received gives
     * 60, and between packets the count is 0 so the full size is returned.
     */
    @Override 
	public int getAudioMissing()
	{
		synchronized(lock)
		{
			return getAudioSize()-audioBytes;
		}
	}

    @Override 
	public int getVideoMissing()
	{
		synchronized(lock)
		{
			return getVideoSize()-videoBytes;
		}
	}

    @Override 
	public int getDataMissing()
	{
		synchronized(lock)
		{
			return getDataSize()-dataBytes;
		}
	}

    /**
     * Counts bytes only; the data itself is not kept. The count returns to 0 only when it exactly
     * equals the declared size, so 60 followed by 40 against size 100 resets.
     */
    @Override 
	public void addVideoData(byte[] data, int dataPos, int dataLen)
    {
		synchronized(lock)
		{
			videoBytes += dataLen;
			if (videoBytes == getVideoSize())
				videoBytes = 0;
	    }
    }

    @Override 
	public void addAudioData(byte[] data, int dataPos, int dataLen)
    {
		synchronized(lock)
		{
			audioBytes += dataLen;
			if (audioBytes == getAudioSize())
				audioBytes = 0;
		}
    }
    
    @Override 
	public void addDataData(byte[] data, int dataPos, int dataLen)
    {
		synchronized(lock)
		{
			dataBytes += dataLen;
			if (dataBytes == getDataSize())
				dataBytes = 0;
		}
    }

    @Override 
	public WMSProperties getProperties()
    {
    	return properties;
    }
    
	/**
	 * Base defaults for the packet queries: no packets, no key frame, no last packet and a maximum
	 * timecode of -1.
	 */
	@Override 
	public List<AMFPacket> getPlayPackets()
	{
		return null;
	}
    
	@Override 
	public AMFPacket getLastKeyFrame()
	{
		return null;
	}
	
	@Override 
	public AMFPacket getLastPacket()
	{
		return null;
	}
	
	@Override
	public long getMaxTimecode()
	{
		return -1;
	}
	

	@Override 
	public String getStreamType()
	{
		return streamType;
	}
	
	@Override 
	public void setStreamType(String streamType)
	{
		try
		{
			this.streamType = streamType;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
	
	/**
	 * Forces encoding 3, the value the AMF3 variants pass, whatever the argument types.
	 */
	@Override
	public void sendDirectAMF3(String handlerName, Object... objs)
	{
		try
		{
			sendDirectInternal(handlerName, AMFUtils.convertParams(objs), 3);
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	/**
	 * Lets getSerializeEncoding choose: 3 if any converted argument is a byte array, otherwise 0.
	 */
	@Override
	public void sendDirect(String handlerName, Object... objs)
	{
		try
		{
			sendDirectInternal(handlerName, AMFUtils.convertParams(objs));
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	@Override
	public void sendDirectAMF3(String handlerName)
	{
		try
		{
			sendDirectInternal(handlerName, null, 3);
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	@Override
	public void sendDirect(String handlerName)
	{
		try
		{
			sendDirectInternal(handlerName, null);
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
	
    public void sendDirectInternal(String handlerName, AMFData[] objs)
    {
    	try
    	{
    		sendDirectInternal(handlerName, objs, getSerializeEncoding(objs));
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }

    /**
     * Serializes the handler name followed by objs into one payload and queues it for
     * processSendDirectMessages instead of broadcasting it.
     */
    public void sendDirectInternal(String handlerName, AMFData[] objs, int encoding)
    {
    	AMFDataList args = new AMFDataList();
    	args.add(new AMFDataItem(handlerName));

    	if (objs != null)
    	{
    		for(int i = 0; i < objs.length; i++)
    			args.add(objs[i]);
    	}
    	byte[] data = null;
    	AMFDataContextSerialize context = AMFData.createContextSerialize(0);
		// For a non-zero encoding a one-byte buffer holding 0 is passed to serialize as the
		// starting data and the context gets the target encoding; with encoding 0 serialize starts
		// from null.
		if (encoding > 0)
		{
			data = new byte[]{0};
			context.setTargetEncoding(encoding);
		}
    	data = args.serialize(context, data);
    	// Queues first, then calls doIdle on the client cast to Client; the queued message is
    	// delivered only when processSendDirectMessages runs.
    	addSendDirectMessage(new SendDirectMessage(data, encoding));
    	
    	IClient c = getClient();
    	if (c != null)
    		((Client)c).doIdle();
    }
    
    /**
     * Creates the list on first use; callers never see it half-built, since both creation and
     * append happen under sendDirectLock.
     */
    private final void addSendDirectMessage(SendDirectMessage msg)
    {
    	synchronized(sendDirectLock)
    	{
	    	if (sendDirectMessages == null)
	    		sendDirectMessages = new ArrayList<SendDirectMessage>();
	    	
	    	sendDirectMessages.add(msg);
    	}
    }
    
    /**
     * True exactly when at least one message was queued since the last drain.
     */
    public boolean isSendDirectMessages()
    {
    	synchronized(sendDirectLock)
    	{
    		return sendDirectMessages != null;
    	}
    }
    
    /**
     * Replays queued sendDirect messages into this stream's data track and callbacks, but only for
     * an allowed caller and only between data packets.
     */
    public void processSendDirectMessages()
    {
    	// only callers from the expected class may flush the queue
    	StackTraceElement el = new Throwable().getStackTrace()[1];
    	
    	// The caller is taken from the stack frame above this one; if its class name does not
    	// contain the fixed marker, a warning naming that class is logged and the queue is left as
    	// it is.
    	if (!el.getClassName().contains(AbstractParser$1.equals(24 + (117 + (24 + 117)), "")))
    	{
    		WMSLogger.getLogger(MediaStream.class).warn(String.format(AbstractParser$1.equals(-53 - -59, ""), el.getClassName()));
    		return;
    	}
    	
    	// Skips the drain while a data packet is partly received: size 100 with 40 bytes in gives
    	// missing 60, neither 0 nor 100, so it returns; with 0 bytes in, missing equals size and
    	// the drain goes ahead.
    	int dataMissing = getDataMissing();
		int dataSize = getDataSize();
		if (dataMissing != 0 && dataSize != dataMissing)
			return;
		
    	List<SendDirectMessage> messages = null;
    	// The queue is copied and nulled under the lock, so messages added from now on wait for
    	// the next call and the callbacks below run without holding sendDirectLock.
    	synchronized(sendDirectLock)
    	{
    		if (sendDirectMessages != null)
    		{
    			messages = new ArrayList<SendDirectMessage>();
    			messages.addAll(sendDirectMessages);
    			sendDirectMessages.clear();
    			sendDirectMessages = null;
    		}
    	}
    	
    	if (messages != null)
    	{
	    	// Every message in this batch is stamped with the larger of the current audio and
	    	// video timecodes.
	    	long tc = Math.max(getAudioTC(), getVideoTC());
	    	
			Iterator<SendDirectMessage> messageIter = messages.iterator(); 
			while(messageIter.hasNext())
			{
				SendDirectMessage message = messageIter.next();
				
				int msgType = 18;
				if (message.encoding > 0)
					msgType = 15;
				
				// Replaying overwrites the stream's data type, timecode and size with each
				// message's values; setDataTC with reset true bypasses the wrap logic.
				setDataType(msgType);
				setDataTC(tc, true);
				setDataSize(message.payload.length);
				startDataPacket();
				// Adding the full payload length makes the byte count equal the size, so
				// addDataData resets it to 0 and the next drain check passes.
				addDataData(message.payload, 0, message.payload.length);
				
				// send it out to any callbacks
			    RequestFunction reqf = new RequestFunction();
			    reqf.setSize(message.payload.length);
			    reqf.setSrc(getSrc());
			    reqf.setType(msgType);
			    reqf.setTimecode(tc);
			    reqf.setWmsNumber(0);
	      	    reqf.addData(message.payload, 0, message.payload.length);
			    handleCallback(reqf);
			}
			
			messages.clear();
			messages = null;
    	}
    }
    
    /**
     * Wraps an external byte range as a RequestFunction with this stream's src and the given type
     * and timecode, and dispatches it through handleCallback.
     */
    public void sendDataToCallback(int msgType, long tc, byte[] data, int offset, int length)
    {
    	try
    	{
		    RequestFunction reqf = new RequestFunction();
		    reqf.setSize(length);
		    reqf.setSrc(getSrc());
		    reqf.setType(msgType);
		    reqf.setTimecode(tc);
		    reqf.setWmsNumber(0);
	      	reqf.addData(data, offset, length);
		    handleCallback(reqf);
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }

    @Override 
	public void sendAMF3(String handlerName, Object... objs)
    {
    	try
    	{
    		sendInternal(handlerName, AMFUtils.convertParams(objs), 3);
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }
    
    @Override 
	public void send(String handlerName, Object... objs)
    {
    	try
    	{
    		sendInternal(handlerName, AMFUtils.convertParams(objs));
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }
    
    @Override 
	public void sendAMF3(String handlerName)
    {
    	try
    	{
    		sendInternal(handlerName, null, 3);
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }
    
    @Override 
	public void send(String handlerName)
    {
    	try
    	{
    		sendInternal(handlerName, null);
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }
    
    /**
     * Returns 3 if any element is an AMFDataByteArray, otherwise 0; for example an item followed
     * by a byte array gives 3, and null or an empty array gives 0.
     */
    private final int getSerializeEncoding(AMFData[] objs)
    {
    	try
    	{
	    	int encoding = 0;
			if (objs != null)
			{
				for(int i = 0; i < objs.length; i++)
				{
		        	if (objs[i] != null && objs[i] instanceof AMFDataByteArray)
		        	{
		        		encoding = 3;
		        	}
				}
			}
	
			return encoding;
    	}
    	catch (MediaStream$ParseException e)
    	{
    		return 0;
    	}
    }
    
    public void sendInternal(String handlerName, AMFData[] objs)
    {
    	try
    	{
    		sendInternal(handlerName, objs, getSerializeEncoding(objs));
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }
    
    /**
     * Serializes the handler name and arguments as sendDirectInternal does, broadcasts the payload
     * to play clients through the parent map, and then delivers the same bytes to this stream's
     * callbacks.
     */
    public void sendInternal(String handlerName, AMFData[] objs, int encoding)
    {
    	try
    	{
	        MediaStreamMap streams = parent;
	        
	    	AMFDataList args = new AMFDataList();
	        args.add(new AMFDataItem(handlerName));
	        
	        if (objs != null)
	        {
		        for(int i = 0; i < objs.length; i++)
		        	args.add(objs[i]);
	        }
	        
	        byte[] data = null;
	        AMFDataContextSerialize context = AMFData.createContextSerialize(0);
			if (encoding > 0)
			{
				data = new byte[]{0};
				context.setTargetEncoding(encoding);
			}
	        data = args.serialize(context, data);
	        
	        // broadcast to all play clients
	        streams.broadcasePlayMessage(this, 0, ByteBuffer.wrap(data), encoding);
	        
	        // Callbacks get the larger of the audio and video timecodes, as in
	        // processSendDirectMessages.
	        long tc = Math.max(getAudioTC(), getVideoTC());
	
	        // send it out to any callbacks
		    RequestFunction reqf = new RequestFunction();
		    reqf.setSize(data.length);
		    reqf.setSrc(getSrc());
		    // Type follows the encoding: 15 for a non-zero encoding, 18 for 0.
		    reqf.setType(encoding > 0 ? 15 : 18);
		    reqf.setTimecode(tc);
		    reqf.setWmsNumber(0);
	      	reqf.addData(data, 0, data.length);
		    handleCallback(reqf);
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }

    /**
     * Marks the stream closed before closing the player, then runs the reset hook.
     */
    @Override 
	public void close()
    {
		this.isOpen = false;
		
		if (player != null)
			player.close();
		
		reset();
    }

    /**
     * Empty here; close calls it last, so subclasses can clear their own state after the player is
     * closed.
     */
    protected void reset()
    {
    }
    
    @Override 
	public boolean isOpen()
    {
		return this.isOpen;
    }
    
    @Override 
	public void setOpen(boolean isOpen)
    {
    	try
    	{
    		this.isOpen = isOpen;
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }

	@Override 
	public FastPlaySettings getFastPlaySettings()
	{
		return fastPlaySettings;
	}

	@Override 
	public void setFastPlaySettings(FastPlaySettings fastPlaySettings)
	{
		try
		{
			this.fastPlaySettings = fastPlaySettings;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	@Override 
	public void clearFastPlaySettings()
	{
		try
		{
			this.fastPlaySettings = null;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	/**
	 * Guarded by the object's own monitor like the other receive settings.
	 */
	@Override 
	public boolean isReceiveAudio()
	{
		synchronized(this)
		{
			return receiveAudio;
		}
	}

	@Override 
	public void setReceiveAudio(boolean receiveAudio)
	{
		synchronized(this)
		{
			this.receiveAudio = receiveAudio;
		}
	}

	@Override 
	public boolean isReceiveVideo()
	{
		synchronized(this)
		{
			return receiveVideo;
		}
	}

	@Override 
	public void setReceiveVideo(boolean receiveVideo)
	{
		synchronized(this)
		{
			this.receiveVideo = receiveVideo;
		}
	}

	@Override 
	public int getReceiveVideoFPS()
	{
		synchronized(this)
		{
			return receiveVideoFPS;
		}
	}

	@Override 
	public void setReceiveVideoFPS(int receiveVideoFPS)
	{
		synchronized(this)
		{
			this.receiveVideoFPS = receiveVideoFPS;
		}
	}
	
	@Override 
	public INetConnection getNetConnection()
	{
		return this.netConnection;
	}
	
	@Override 
	public void setNetConnection(INetConnection netConnection)
	{
		try
		{
			this.netConnection = netConnection;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
	
	/**
	 * Dispatches a message whose first element has type 2, whose value is read as the handler
	 * name: first to the callback registered under that name, then to every callback listener.
	 * Messages with another first element type reach no one.
	 */
	@Override
	public void handleCallback(RequestFunction reqf)
    {
        AMFDataList objList = reqf.getMessage();
		AMFData o = objList.get(0);
		
		if (o.getType() == 2)
		{
			String contextName = (String)o.getValue();
			
			IMediaStreamCallback callback = null;
			
			// Only the lookup holds the map lock; the callback runs after it is released, so it
			// may register or unregister callbacks itself.
			synchronized(callbacks)
			{
				callback = callbacks.get(contextName);
			}
			
			if (callback != null)
			{
				try
				{
					// A failing callback is logged and does not stop the listeners below from
					// being called.
					callback.onCallback(this, reqf, objList);
				}
				catch(Exception e)
				{
					WMSLoggerFactory.getLogger(MediaStream.class).error(CodedInputStream$1.split(4 - 8, ""), e);
				}
			}
			
			// The listeners are copied under their lock and called outside it, so a listener can
			// add or remove listeners during dispatch; no copy is made when the set is empty.
			List<IMediaStreamCallback> callbackListenersCpy = null;
			
			synchronized(callbackListeners)
			{
				if (callbackListeners.size()>0)
				{
					callbackListenersCpy = new ArrayList<IMediaStreamCallback>();
					callbackListenersCpy.addAll(callbackListeners);
				}
			}
			
			if (callbackListenersCpy != null)
			{
				Iterator<IMediaStreamCallback> iter = callbackListenersCpy.iterator();
				while(iter.hasNext())
				{
					IMediaStreamCallback cl = iter.next();
					
					try
					{
						cl.onCallback(this, reqf, objList);
					}
					catch(Exception e)
					{
						WMSLoggerFactory.getLogger(MediaStream.class).error(ByteString$2.subSequence("", 8 + (8 + (8 + 8))), e);
					}
				}
			}
		}
    }
    
	@Override 
	public void addCalbackListener(IMediaStreamCallback callback)
	{
		synchronized(this.callbackListeners)
		{
			this.callbackListeners.add(callback);
		}
	}
	
	@Override 
	public void removeCalbackListener(IMediaStreamCallback callback)
	{
		synchronized(this.callbackListeners)
		{
			this.callbackListeners.remove(callback);
		}
	}
	
	@Override 
	public void unregisterCallback(String contextName)
	{
		synchronized(this.callbacks)
		{
			callbacks.remove(contextName);
		}
	}

	@Override 
	public void registerCallback(String contextName, IMediaStreamCallback callback)
	{
		synchronized(this.callbacks)
		{
			callbacks.put(contextName, callback);
		}
	}
	
	/**
	 * Removes whatever callback is registered under the fixed status handler name; the callback
	 * argument is not compared.
	 */
	@Override 
	public void unregisterOnStatus(IMediaStreamCallback callback)
	{
		try
		{
			unregisterCallback(AbstractMessageLite$1.startsWith("", 55 * 43, 14));
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	/**
	 * Registers under the fixed status handler name, replacing any callback already registered
	 * there.
	 */
	@Override 
	public void registerOnStatus(IMediaStreamCallback callback)
	{
		try
		{
			registerCallback(AbstractParser$1.equals(37 * 45, ""), callback);
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
	
	/**
	 * Same as unregisterOnStatus, for the fixed play status handler name.
	 */
	@Override 
	public void unregisterOnPlayStatus(IMediaStreamCallback callback)
	{
		try
		{
			unregisterCallback(AbstractMessage$2.toString("", 300 / 75));
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	/**
	 * Same as registerOnStatus, for the fixed play status handler name.
	 */
	@Override 
	public void registerOnPlayStatus(IMediaStreamCallback callback)
	{
		try
		{
			registerCallback(CodedInputStream$1.split(102 + (38 + (102 + 38)), ""), callback);
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
	
	@Override 
	public void addVideoH264SEIListener(IMediaStreamH264SEINotify h264SEILIstener)
    {
		synchronized(h264SEIListeners)
		{
			h264SEIListeners.add(h264SEILIstener);
		}
    }
    
	@Override 
    public void removeVideoH264SEIListener(IMediaStreamH264SEINotify h264SEIListener)
    {
		synchronized(h264SEIListeners)
		{
			h264SEIListeners.remove(h264SEIListener);
		}
    }
	
	/**
	 * Lets callers skip parsing SEI data when nobody is listening.
	 */
	@Override 
	public boolean isVideoH264SEIListenerEmpty()
	{
		synchronized(h264SEIListeners)
		{
			return h264SEIListeners.size()<=0;
		}
	}
	
	/**
	 * Copies the listener set every time, even when it is empty, and calls each listener outside
	 * the lock.
	 */
	@Override 
	public void notifyVideoH264Packet(AMFPacket videoPacket, H264SEIMessages h264Packet)
	{
		List<IMediaStreamH264SEINotify> h264SEIListenersCpy = new ArrayList<IMediaStreamH264SEINotify>();
		
		synchronized(h264SEIListeners)
		{
			h264SEIListenersCpy.addAll(h264SEIListeners);
		}
		
		Iterator<IMediaStreamH264SEINotify> iter = h264SEIListenersCpy.iterator();
		while(iter.hasNext())
		{
			IMediaStreamH264SEINotify notify = iter.next();
			notify.onVideoH264Packet(this, videoPacket, h264Packet);
		}
	}

    
	@Override 
	public void addLivePacketListener(IMediaStreamLivePacketNotify livePacketLIstener)
    {
		synchronized(livePacketListeners)
		{
			livePacketListeners.add(livePacketLIstener);
		}
    }
    
	@Override 
    public void removeLivePacketListener(IMediaStreamLivePacketNotify livePacketLIstener)
    {
		synchronized(livePacketListeners)
		{
			livePacketListeners.remove(livePacketLIstener);
		}
    }
    
    /**
     * Returns null rather than an empty list when there are no listeners, which lets
     * notifyLivePacket skip the loop.
     */
    private final List<IMediaStreamLivePacketNotify> copyLivePacketListeners()
    {
    	List<IMediaStreamLivePacketNotify> livePacketListenersCpy = null;
    	synchronized(livePacketListeners)
		{
    		if (livePacketListeners.size()>0)
    		{
    			livePacketListenersCpy = new ArrayList<IMediaStreamLivePacketNotify>(livePacketListeners);
    		}
		}
    	
    	return livePacketListenersCpy;
    }

	/**
	 * Each listener's exception is logged with the stream context and the remaining listeners are
	 * still called.
	 */
	@Override
	public void notifyLivePacket(AMFPacket packet)
	{
    	List<IMediaStreamLivePacketNotify> livePacketListenersCpy = copyLivePacketListeners();
    	if (livePacketListenersCpy != null)
    	{
			Iterator<IMediaStreamLivePacketNotify> iter = livePacketListenersCpy.iterator();
			while(iter.hasNext())
			{
				IMediaStreamLivePacketNotify notify = iter.next();
				try
				{
					notify.onLivePacket(this, packet);
				}
				catch(Exception e)
				{
					WMSLoggerFactory.getLogger(MediaStream.class).error(AbstractMessage$2.toString("", 120 + (17 + (120 + 17))) + getContextStr() + AbstractMessageLite$1.startsWith("", 57 + 23, 115), e);
				}
			}
    	}
	}
	
	/**
	 * All three listener kinds share actionListeners; the notify methods tell them apart with
	 * instanceof when dispatching.
	 */
	@Override 
	public void addClientListener(IMediaStreamActionNotify listener)
    {
		synchronized(actionListeners)
		{
			actionListeners.add(listener);
		}
    }

	@Override 
	public void addClientListener(IMediaStreamActionNotify2 listener)
    {
		synchronized(actionListeners)
		{
			actionListeners.add(listener);
		}
    }
	
	@Override 
	public void addClientListener(IMediaStreamActionNotify3 listener)
    {
		synchronized(actionListeners)
		{
			actionListeners.add(listener);
		}
    }
    
	@Override 
    public void removeClientListener(IMediaStreamActionNotify listener)
    {
		synchronized(actionListeners)
		{
			actionListeners.remove(listener);
		}
    }

	@Override 
	public void removeClientListener(IMediaStreamActionNotify2 listener)
    {
		synchronized(actionListeners)
		{
			actionListeners.remove(listener);
		}
    }

	@Override 
	public void removeClientListener(IMediaStreamActionNotify3 listener)
    {
		synchronized(actionListeners)
		{
			actionListeners.remove(listener);
		}
    }

    /**
     * Snapshot taken under the set's lock; null when the set is empty so each notify method can
     * return at once.
     */
    private final ArrayList<IMediaStreamActionNotify> copyActionListeners()
    {
    	ArrayList<IMediaStreamActionNotify> actionListenersCpy = null;
    	
		synchronized(this.actionListeners)
		{
			if (this.actionListeners.size() <= 0)
				return actionListenersCpy;
			
			actionListenersCpy = new ArrayList<IMediaStreamActionNotify>(actionListeners);
		}
		
		return actionListenersCpy;
    }
    
	/**
	 * Calls onPlay on every action listener; a listener's exception is logged and the rest still
	 * run.
	 */
	@Override 
	public void notifyActionPlay(String streamName, double playStart, double playLen, int playTransition)
    {
    	ArrayList<IMediaStreamActionNotify> actionListenersCpy = copyActionListeners();
		if (actionListenersCpy == null)
			return;
    	
		Iterator<IMediaStreamActionNotify> it = actionListenersCpy.iterator();
		while(it.hasNext())
		{
			IMediaStreamActionNotify actionNotify = it.next();
			try
			{
				actionNotify.onPlay(this, streamName, playStart, playLen, playTransition);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStream.class).error(CodedInputStream$1.split(108 - 77, "") + getContextStr() + CodedInputStream$1.split(55 * 51, ""), e);
			}
		}
    }
	
	@Override 
	public void notifyActionPause(boolean isPause, long timecode)
    {
    	ArrayList<IMediaStreamActionNotify> actionListenersCpy = copyActionListeners();
		if (actionListenersCpy == null)
			return;
    	
		Iterator<IMediaStreamActionNotify> it = actionListenersCpy.iterator();
		while(it.hasNext())
		{
			IMediaStreamActionNotify actionNotify = it.next();
			try
			{
				actionNotify.onPause(this, isPause, timecode);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStream.class).error(AbstractMessageLite$1.startsWith("", 52 - -32, 94) + getContextStr() + AbstractMessage$2.toString("", 57 + (40 + (57 + 40))), e);
			}
		}

    }
	
	/**
	 * Only listeners that implement IMediaStreamActionNotify2 receive the raw pause; others are
	 * skipped silently.
	 */
	@Override
	public void notifyActionPauseRaw(boolean isPause, long timecode)
    {
    	ArrayList<IMediaStreamActionNotify> actionListenersCpy = copyActionListeners();
		if (actionListenersCpy == null)
			return;
    	
		Iterator<IMediaStreamActionNotify> it = actionListenersCpy.iterator();
		while(it.hasNext())
		{
			IMediaStreamActionNotify actionNotify = it.next();
			try
			{
				if (actionNotify instanceof IMediaStreamActionNotify2)
				{
					((IMediaStreamActionNotify2)actionNotify).onPauseRaw(this, isPause, timecode);
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStream.class).error(AbstractMessageLite$1.startsWith("", 22 + (16 + (22 + 16)), 23) + getContextStr() + AbstractMessage$2.toString("", 31 + 27), e);
			}
		}

    }
	
	@Override
	public void notifyActionSeek(double newPosition)
    {
    	ArrayList<IMediaStreamActionNotify> actionListenersCpy = copyActionListeners();
		if (actionListenersCpy == null)
			return;
    	
		Iterator<IMediaStreamActionNotify> it = actionListenersCpy.iterator();
		while(it.hasNext())
		{
			IMediaStreamActionNotify actionNotify = it.next();
			try
			{
				actionNotify.onSeek(this, newPosition);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStream.class).error(AbstractMessage$2.toString("", 18 + (18 + 95 + 95)) + getContextStr() + CodedInputStream$1.split(111 + 48, ""), e);
			}
		}

    }
	
	@Override 
	public void notifyActionPublish(String streamName, boolean isRecord, boolean isAppend)
    {
    	ArrayList<IMediaStreamActionNotify> actionListenersCpy = copyActionListeners();
		if (actionListenersCpy == null)
			return;
    	
		Iterator<IMediaStreamActionNotify> it = actionListenersCpy.iterator();
		while(it.hasNext())
		{
			IMediaStreamActionNotify actionNotify = it.next();
			try
			{
				actionNotify.onPublish(this, streamName, isRecord, isAppend);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStream.class).error(AbstractMessageLite$1.startsWith("", 46 + (88 + (46 + 88)), 88) + getContextStr() + CodedInputStream$1.split(743 / 124, ""), e);
			}
		}

    }

	@Override 
	public void notifyActionUnPublish(String streamName, boolean isRecord, boolean isAppend)
    {
    	ArrayList<IMediaStreamActionNotify> actionListenersCpy = copyActionListeners();
		if (actionListenersCpy == null)
			return;
    	
		Iterator<IMediaStreamActionNotify> it = actionListenersCpy.iterator();
		while(it.hasNext())
		{
			IMediaStreamActionNotify actionNotify = it.next();
			try
			{
				actionNotify.onUnPublish(this, streamName, isRecord, isAppend);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStream.class).error(AbstractParser$1.equals(552 / 98, "") + getContextStr() + AbstractParser$1.equals(72 + (41 + (72 + 41)), ""), e);
			}
		}

    }

	/**
	 * Delivered only to IMediaStreamActionNotify2 listeners.
	 */
	@Override 
	public void notifyActionOnMetaData(AMFPacket metaDataPacket)
    {
    	ArrayList<IMediaStreamActionNotify> actionListenersCpy = copyActionListeners();
		if (actionListenersCpy == null)
			return;
    	
		Iterator<IMediaStreamActionNotify> it = actionListenersCpy.iterator();
		while(it.hasNext())
		{
			IMediaStreamActionNotify actionNotify = it.next();
			try
			{
				if (actionNotify instanceof IMediaStreamActionNotify2)
					((IMediaStreamActionNotify2)actionNotify).onMetaData(this, metaDataPacket);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStream.class).error(ByteString$2.subSequence("", 78 + 78) + getContextStr() + CodedInputStream$1.split(25 + (56 + 25) + 56, ""), e);
			}
		}

    }
	
	/**
	 * Delivered only to IMediaStreamActionNotify3 listeners, as is the audio codec info below.
	 */
	@Override 
	public void notifyActionOnCodecInfoVideo(MediaCodecInfoVideo codecInfo)
	{
		ArrayList<IMediaStreamActionNotify> actionListenersCpy = copyActionListeners();
		if (actionListenersCpy == null)
			return;
    	
		Iterator<IMediaStreamActionNotify> it = actionListenersCpy.iterator();
		while(it.hasNext())
		{
			IMediaStreamActionNotify actionNotify = it.next();
			try
			{
				if (actionNotify instanceof IMediaStreamActionNotify3)
					((IMediaStreamActionNotify3)actionNotify).onCodecInfoVideo(this, codecInfo);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStream.class).error(CodedInputStream$1.split(-12 - 42, "") + getContextStr() + CodedInputStream$1.split(41 * 39, ""), e);
			}
		}
	}

	@Override 
	public void notifyActionOnCodecInfoAudio(MediaCodecInfoAudio codecInfo)
	{
		ArrayList<IMediaStreamActionNotify> actionListenersCpy = copyActionListeners();
		if (actionListenersCpy == null)
			return;
    	
		Iterator<IMediaStreamActionNotify> it = actionListenersCpy.iterator();
		while(it.hasNext())
		{
			IMediaStreamActionNotify actionNotify = it.next();
			try
			{
				if (actionNotify instanceof IMediaStreamActionNotify3)
					((IMediaStreamActionNotify3)actionNotify).onCodecInfoAudio(this, codecInfo);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStream.class).error(ByteString$2.subSequence("", 114 + 123) + getContextStr() + AbstractParser$1.equals(66 - 62, ""), e);
			}
		}

	}
	
	/**
	 * Calls onStop on every action listener, logging and continuing past failures.
	 */
	@Override 
    public void notifyActionStop()
    {
    	ArrayList<IMediaStreamActionNotify> actionListenersCpy = copyActionListeners();
		if (actionListenersCpy == null)
			return;
    	
		Iterator<IMediaStreamActionNotify> it = actionListenersCpy.iterator();
		while(it.hasNext())
		{
			IMediaStreamActionNotify actionNotify = it.next();
			try
			{
				actionNotify.onStop(this);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStream.class).error(ByteString$2.subSequence("", 1344 / 212) + getContextStr() + CodedInputStream$1.split(5 + 125, ""), e);
			}
		}

    }
   
	@Override 
	public IOPerformanceCounter getMediaIOPerformance()
	{
		return mediaIOPerformance;
	}

	/**
	 * The increment methods return whatever the counter returns for the update, or 0 if
	 * ParseException is thrown.
	 */
	@Override 
	public long incrementMediaOutBytes(long mediaPkts, long bytes)
	{
		try
		{
			return mediaIOPerformance.incrementMessagesOut(mediaPkts, bytes);
		}
		catch (MediaStream$ParseException e)
		{
			return 0L;
		}
	}

	@Override 
	public long incrementMediaLossBytes(long mediaPkts, long bytes)
	{
		try
		{
			return mediaIOPerformance.incrementMessagesLoss(mediaPkts, bytes);
		}
		catch (MediaStream$ParseException e)
		{
			return 0L;
		}
	}

	@Override 
	public long incrementMediaInBytes(long mediaPkts)
	{
		try
		{
			return mediaIOPerformance.incrementMessagesIn(mediaPkts);
		}
		catch (MediaStream$ParseException e)
		{
			return 0L;
		}
	}
	
	@Override 
	public boolean isClustered()
	{
		return this.isClustered;
	}

	@Override 
	public void setClustered(boolean isClustered)
	{
		try
		{
			this.isClustered = isClustered;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}	

	/**
	 * Joins virtual host name, application name, a marker that differs for play and non-play
	 * streams, application instance name and stream name.
	 */
	@Override 
	public String getCacheName()
	{
		return parent.getVHost().getName() + ""+parent.getAppName()+""+(isPlay?ByteString$2.subSequence("", 8 + 4):AbstractMessage$2.toString("", 44 + (103 + 44 + 103)))+""+parent.getAppInstanceName()+""+name;
	}
	
	/**
	 * Empty publishing hooks for subclasses; publish and trim have to be implemented.
	 */
	@Override 
	public void startPublishing()
	{
	}
	
	@Override 
	public abstract void publish();
	
	@Override 
	public void stopPublishing()
	{
	}
	
	@Override 
	public abstract void trim();

	/**
	 * The four stream file methods delegate to the application instance's stream file mapper; the
	 * overloads with names map a name other than this stream's current one.
	 */
	@Override 
	public File getStreamFileForWrite()
	{
		try
		{
			return parent.getAppInstance().getStreamFileMapper().streamToFileForWrite(this);
		}
		catch (MediaStream$ParseException e)
		{
			return null;
		}
	}
	
	@Override 
	public File getStreamFileForWrite(String streamName, String playName, String extension)
	{
		try
		{
			return parent.getAppInstance().getStreamFileMapper().streamToFileForWrite(this, streamName, playName, extension);
		}
		catch (MediaStream$ParseException e)
		{
			return null;
		}
	}
	
	@Override 
	public File getStreamFileForRead()
	{
		try
		{
			return parent.getAppInstance().getStreamFileMapper().streamToFileForRead(this);
		}
		catch (MediaStream$ParseException e)
		{
			return null;
		}
	}
	
	@Override 
	public File getStreamFileForRead(String streamName, String playName, String extension)
	{
		try
		{
			return parent.getAppInstance().getStreamFileMapper().streamToFileForRead(this, streamName, playName, extension);
		}
		catch (MediaStream$ParseException e)
		{
			return null;
		}
	}

	/**
	 * Returns four flags: read, write, audio sample and video sample access. For each, an access
	 * string equal to the fixed default gives true; otherwise the string is split into prefixes
	 * and the flag is true only if some non-blank trimmed prefix starts the stream name, for
	 * example prefixes live and vod with stream live1 give true.
	 */
	@Override 
	public boolean[] getAccess(IClient client, String streamName)
	{
		try
		{
		    boolean[] access = new boolean[4];
		    
		    String streamReadAccess = client.getStreamReadAccess();
		    String streamWriteAccess = client.getStreamWriteAccess();
		    String streamAudioSampleAccess = client.getStreamAudioSampleAccess();
		    String streamVideoSampleAccess = client.getStreamVideoSampleAccess();
	
		    // read access
		    if (streamReadAccess.equals(""))
		    {
		    	access[0] = true;
		    }
		    else
		    if (!streamReadAccess.equals(""))
		    {
		    	access[0] = false;
		    	// Blank prefixes are skipped, so a list holding only separators and spaces grants
		    	// nothing.
		    	String[] streams = streamReadAccess.split(AbstractMessage$2.toString("", -51 - 9));
		    	for (int i = 0; i < streams.length; i++)
		    	{
		    		String streamPrefix = streams[i].trim();
		    		// does this stream name start with this prefix?
		    		if (streamPrefix.length() > 0 && 
		    			streamName.startsWith(streamPrefix))
		    		{
		    			access[0] = true;
		    			break;
		    		}
		    	}
		    }
		    else
		    {
		    	access[0] = false;
		    }
		    
		    // write access
		    if (streamWriteAccess.equals(""))
		    {
		    	access[1] = true;
		    }
		    else
		    if (!streamWriteAccess.equals(""))
		    {
		    	access[1] = false;
		    	String[] streams = streamWriteAccess.split(AbstractParser$1.equals(68 + (28 + (68 + 28)), ""));
		    	for (int i = 0; i < streams.length; i++)
		    	{
		    		String streamPrefix = streams[i].trim();
		    		// does this stream name start with this prefix?
		    		if (streamPrefix.length() > 0 && 
		    			streamName.startsWith(streamPrefix))
		    		{
		    			access[1] = true;
		    			break;
		    		}
		    	}
		    }
		    else
		    {
		    	access[1] = false;
		    }
		    
		    // is audio sampling enabled
		    if (streamAudioSampleAccess.equals(""))
		    {
		    	access[2] = true;
		    }
		    else
		    if (!streamAudioSampleAccess.equals(""))
		    {
		    	access[2] = false;
		    	String[] streams = streamAudioSampleAccess.split(AbstractParser$1.equals(23 + (54 + 23) + 54, ""));
		    	for (int i = 0; i < streams.length; i++)
		    	{
		    		String streamPrefix = streams[i].trim();
		    		if (streamPrefix.length() > 0 && 
		    			streamName.startsWith(streamPrefix))
		    		{
		    			access[2] = true;
		    			break;
		    		}
		    	}
		    }
		    else
		    {
		    	access[2] = false;
		    }
	
		    // is video sampling enabled
		    if (streamVideoSampleAccess.equals(""))
		    {
		    	access[3] = true;
		    }
		    else
		    if (!streamVideoSampleAccess.equals(""))
		    {
		    	access[3] = false;
		    	String[] streams = streamVideoSampleAccess.split(CodedInputStream$1.split(17 + (17 + 44 + 44), ""));
		    	for (int i = 0; i < streams.length; i++)
		    	{
		    		String streamPrefix = streams[i].trim();
		    		if (streamPrefix.length() > 0 && 
		    			streamName.startsWith(streamPrefix))
		    		{
		    			access[3] = true;
		    			break;
		    		}
		    	}
		    }
		    else
		    {
		    	access[3] = false;
		    }
		    
			return access;
		}
		catch (MediaStream$ParseException e)
		{
			return null;
		}
	}

	/**
	 * Null without a client; with one, the client supplies this stream's audio response object.
	 */
	@Override 
	public AMFObj getRespAMFAudioObj()
	{
		return (client != null?client.getRespAMFAudioObj(this):null);
	}

	@Override 
	public AMFObj getRespAMFVideoObj()
	{
		try
		{
			return (client != null?client.getRespAMFVideoObj(this):null);
		}
		catch (MediaStream$ParseException e)
		{
			return null;
		}
	}

	/**
	 * Uses the client's response object for this stream and falls back to the client's general
	 * response object 3 when that is null; stays null with no client.
	 */
	@Override 
	public AMFObj getRespAMFDataObj()
	{
		AMFObj amfObj = null;
		if (client != null)
		{
			amfObj = client.getRespAMFDataObj(this);
			if (amfObj == null)
			{
				amfObj = client.getResponseAMFObj(3);
			}
		}
		
		return amfObj;
	}

    @Override 
	public String getQueryStr()
    {
        return queryStr;
    }
    
    @Override 
	public void setQueryStr(String queryStr)
    {
    	try
    	{
    		this.queryStr = queryStr;
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }

    /**
     * Publishes the elapsed time divided by 1000.0 as a global log value, so 2500 becomes 2.5.
     */
    @Override 
	public void updateLoggingDuration()
    {
    	try
    	{
    		WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", 959 / 150), new Double((double)elapsedTime.getTime()/1000.0));
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }

    /**
     * Removes thirteen global log values, including the keys that updateLoggingValues may have
     * put.
     */
    @Override 
	public void clearLoggingValues()
   {
    	try
    	{
		   WMSLoggerFactory.removeGlobalLogValue(AbstractMessage$2.toString("", 539 / 116));
		   WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 120 + 62));
		   WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 19 * 43));
		   WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(-32 - 24, ""));
		   WMSLoggerFactory.removeGlobalLogValue(AbstractMessageLite$1.startsWith("", 716 / 141, 1));
		   WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 105 + (41 + 105) + 41));
		   WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(18 - -1, ""));
		   WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(25 * 49, ""));
		   WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(59 * 5, ""));
		   WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(312 / 97, ""));
		   WMSLoggerFactory.removeGlobalLogValue(AbstractMessage$2.toString("", 43 * 55));
		   WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 45 + (27 + 45) + 27));
		   WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(-21 - -20, ""));
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
   }

    /**
     * Publishes byte counters, src, name and a URI built from the client's URI and the stream
     * name, then adds the query string to the URI when there is one and removes the query values
     * when there is not; play streams also let their player publish its values.
     */
    @Override 
	public void updateLoggingValues()
    {
    	WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 47 * 15, 14), new Long(mediaIOPerformance.getMessagesOutBytes()));
 	    WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", 267 / 79), new Long(mediaIOPerformance.getMessagesInBytes()));
 	    
        WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", -44 - 12), getSrc());
 	    WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(25 * 57, ""), getName());
		WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(18 - 12, ""), getName());

 	    IClient c = getClient();
 	    String name = getName();
 	    
 	    // A null name is treated as empty so the URI can still be built.
 	    if (name == null)
 	    	name = "";
 	    
 	    String cs_uri = (c==null?"":c.getUri())+(name.length()>0?""+getName():"");
 	    WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(29 + (44 + (29 + 44)), ""), cs_uri);

 	    if (queryStr.length() > 0)
        {
     	    WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 57 * 5, 91), queryStr);
 		    WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 256 / 48, 61), queryStr);
         	cs_uri += ""+queryStr;
        }
 	    else
 	    {
 	    	WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(8 + (8 + 123 + 123), ""));
 		    WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(90 - 67, ""));
 	    }
 	    
 	   // Put after the query handling, so this value includes the query string when one is set.
 	   WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 119 + (119 + 27 + 27)), cs_uri);
 	   
 	   if (this.isPlay() && this.player != null)
 	   {
 		   this.player.updateLoggingValues();
 	   }
    }

    @Override 
	public String getExt()
    {
        return ext;
    }

    @Override 
	public void setExt(String ext)
    {
    	try
    	{
    		this.ext = ext;
    	}
    	catch (MediaStream$ParseException e)
    	{
    	}
    }

	/**
	 * Length and size are 0 unless this is a play stream with a player, which then supplies them.
	 */
	@Override 
	public double length()
	{
		double len = 0.0;
		if (isPlay && player != null)
		{
			len = player.length();
		}
		
		return len;
	}

	@Override 
	public long size()
    {
		long len = 0;
		if (isPlay && player != null)
		{
			len = player.size();
		}
        
		return len;
    }

	/**
	 * Deletes the file this stream reads from, if there is one; the result of delete is ignored
	 * and exceptions are logged.
	 */
	@Override 
	public void clear()
    {
		File streamFile = getStreamFileForRead();
		if (streamFile != null && streamFile.exists())
		{
			try
			{
				streamFile.delete();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStream.class).error(CodedInputStream$1.split(-41 - -25, ""), e);
			}
		}
    }
	
	@Override 
	public boolean isSendPlayStopLogEvent()
	{
		return sendPlayStopLogEvent;
	}

	@Override 
	public void setSendPlayStopLogEvent(boolean sendPlayStopLogEvent)
	{
		try
		{
			this.sendPlayStopLogEvent = sendPlayStopLogEvent;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	@Override 
	public boolean isSendRecordStopLogEvent()
	{
		return sendRecordStopLogEvent;
	}

	@Override 
	public void setSendRecordStopLogEvent(boolean sendRecordStopLogEvent)
	{
		try
		{
			this.sendRecordStopLogEvent = sendRecordStopLogEvent;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
	
	@Override 
	public boolean isSendPublishStopLogEvent()
	{
		return sendPublishStopLogEvent;
	}

	@Override 
	public void setSendPublishStopLogEvent(boolean sendPublishStopLogEvent)
	{
		try
		{
			this.sendPublishStopLogEvent = sendPublishStopLogEvent;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	@Override 
	public IMediaStreamMetaDataProvider  getMetaDataProvider()
	{
		return this.metaDataProvider;
	}
	
	@Override 
	public void setMetaDataProvider(IMediaStreamMetaDataProvider metaDataProvider)
	{ 
		try
		{
			this.metaDataProvider = metaDataProvider;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
	
	@Override 
	public int getHeaderSize()
	{
		return headerSize;
	}
	
	@Override 
	public void setHeaderSize(int headerSize)
	{
		try
		{
			this.headerSize = headerSize;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
	
	/**
	 * Base streams store no codec configuration packets: getters return null and adders do
	 * nothing.
	 */
	@Override 
	public AMFPacket getAudioCodecConfigPacket(long timecode)
	{
		return null;
	}

	@Override 
	public void addAudioCodecConfigPacket(long timecode, AMFPacket audioPacket)
	{
		
	}

	@Override 
	public AMFPacket getVideoCodecConfigPacket(long timecode)
	{
		return null;
	}
	
	@Override 
	public void addVideoCodecConfigPacket(long timecode, AMFPacket videoPacket)
	{
		
	}
	
	@Override 
	public RTPStream getRTPStream()
	{
		return rtpStream;
	}

	@Override 
	public void setRTPStream(RTPStream rtpStream)
	{
		try
		{
			this.rtpStream = rtpStream;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	@Override 
	public IHTTPStreamerSession getHTTPStreamerSession()
	{
		return httpStreamerSession;
	}

	@Override 
	public void setHTTPStreamerSession(IHTTPStreamerSession httpStreamerSession)
	{
		try
		{
			this.httpStreamerSession = httpStreamerSession;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	@Override 
	public void flush()
	{
	}
	
    @Override 
	public String getLiveStreamPacketizerList()
    {
    	return this.liveStreamPacketizerList;
    }
    
	@Override 
    public void setLiveStreamPacketizerList(String packetizerList)
	{
		try
		{
			this.liveStreamPacketizerList = packetizerList;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
	
    @Override 
	public String getLiveStreamTranscoderList()
    {
    	return this.liveStreamTranscoderList;
    }
    
	@Override 
    public void setLiveStreamTranscoderList(String trancoderList)
	{
		try
		{
			this.liveStreamTranscoderList = trancoderList;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
    
    /**
     * No packetizer is kept in the base class, whatever the name.
     */
    @Override 
	public ILiveStreamPacketizer getLiveStreamPacketizer(String packetizerName)
    {
    	return null;
    }
    
	/**
	 * With a client, the client id is followed by src; without one, src alone is used.
	 */
	@Override 
	public String getUniqueStreamIdStr()
	{
		try
		{
			return (client!=null?client.getClientId() + ""+src:src+"");
		}
		catch (MediaStream$ParseException e)
		{
			return null;
		}
	}
	
	@Override 
	public ElapsedTimer getElapsedTime()
	{
		return this.elapsedTime;
	}
	
	@Override 
	public String getLiveStreamPacketizer()
	{
		return liveStreamPacketizer;
	}

	@Override 
	public void setLiveStreamPacketizer(String liveStreamPacketizer)
	{
		try
		{
			this.liveStreamPacketizer = liveStreamPacketizer;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	@Override 
	public String getLiveStreamRepeater()
	{
		return liveStreamRepeater;
	}

	@Override 
	public void setLiveStreamRepeater(String liveStreamRepeater)
	{
		try
		{
			this.liveStreamRepeater = liveStreamRepeater;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	/**
	 * Stores both names, then passes them to the player if there is one.
	 */
	@Override 
	public void initLiveStreamRepeating(String livePacketizer, String liveRepeater)
	{
		this.liveStreamPacketizer = livePacketizer;
		this.liveStreamRepeater = liveRepeater;
		
		if (player != null)
			player.initLiveStreamRepeating(livePacketizer, liveRepeater);
	}
	
	/**
	 * Base defaults for publishing: codec ids are -1 and their setters ignore the value.
	 */
	@Override 
	public int getPublishVideoCodecId()
	{
		return -1;
	}

    @Override 
	public void setPublishVideoCodecId(int publishVideoCodecId)
    {
    }
    
	@Override 
    public int getPublishAudioCodecId()
    {
    	return -1;
    }

	@Override 
	public void setPublishAudioCodecId(int publishAudioCodecId)
	{
	}

	/**
	 * The base class never holds back publishing on group-of-pictures state.
	 */
	@Override 
	public boolean isPublishStreamReady(boolean isVideoGop, boolean isAudioGop) 
	{
		return true;
	}
	
	/**
	 * Prefixes the stream name with the application instance's context string when there is an
	 * instance.
	 */
	@Override 
	public String getContextStr()
	{
		String contextStr = getName();
		
    	IApplicationInstance appInstance = parent.getAppInstance();
    	if (appInstance != null)
    		contextStr = appInstance.getContextStr() + "" + contextStr;

    	return contextStr;
	}

	@Override 
	public boolean isMediaCasterPlay()
	{
		return isMediaCasterPlay;
	}

	@Override 
	public void setMediaCasterPlay(boolean isMediaCasterPlay)
	{
		try
		{
			this.isMediaCasterPlay = isMediaCasterPlay;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	@Override 
	public boolean isMergeOnMetadata()
	{
		return mergeOnMetadata;
	}

	@Override 
	public void setMergeOnMetadata(boolean mergeOnMetadata)
	{
		try
		{
			this.mergeOnMetadata = mergeOnMetadata;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	@Override 
	public String getDvrRecorder()
	{
		return dvrRecorder;
	}

	@Override 
	public void setDvrRecorder(String dvrRecorder)
	{
		try
		{
			this.dvrRecorder = dvrRecorder;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	@Override 
	public String getDvrRepeater()
	{
		return dvrRepeater;
	}

	public void setDvrRepeater(String dvrRepeater)
	{
		try
		{
			this.dvrRepeater = dvrRepeater;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	/**
	 * Stores both names and passes them to dvrPlayer only when it has been set.
	 */
	public void initDvrRepeating(String dvrRecorder, String dvrRepeater)
	{
		this.dvrRecorder = dvrRecorder;
		this.dvrRepeater = dvrRepeater;
		
		if (dvrPlayer != null)
			dvrPlayer.initLiveStreamRepeating(dvrRecorder, dvrRepeater);
	}

	@Override 
	public String getDvrRecorderList()
	{
		return dvrRecorderList;
	}

	@Override 
	public void setDvrRecorderList(String dvrRecorderList)
	{
		try
		{
			this.dvrRecorderList = dvrRecorderList;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	/**
	 * Looks up by name under dvrLock; null if absent or if no recorder was ever put.
	 */
	@Override 
	public ILiveStreamDvrRecorder getDvrRecorder(String transCoderName)
	{
		ILiveStreamDvrRecorder dvr = null;
		synchronized(dvrLock)
		{
			if (dvrMap != null)
				dvr = dvrMap.get(transCoderName);
		}
		return dvr;
	}
	
    /**
     * Must be called while holding dvrLock, as putDvrRecorder does.
     */
    private final void ensureDvrMap()
    {
    	if (dvrMap == null)
    		dvrMap = new HashMap<String, ILiveStreamDvrRecorder>();
    }
    
    /**
     * Returns a new map copied under the lock, so callers can iterate it while recorders are added
     * or removed.
     */
    public Map<String, ILiveStreamDvrRecorder> getLiveStreamDvrs()
	{
		Map<String, ILiveStreamDvrRecorder> copyMap = new HashMap<String, ILiveStreamDvrRecorder>();
		synchronized(dvrLock)
		{
			if (dvrMap != null)
				copyMap.putAll(dvrMap);
		}

		return copyMap;
	}
	
	public ILiveStreamDvrRecorder getLiveStreamDvr(String dvrRecorderName)
	{
		ILiveStreamDvrRecorder dvr = null;
		synchronized(dvrLock)
		{
			if (dvrMap != null)
				dvr = dvrMap.get(dvrRecorderName);
		}
		
		return dvr;
	}

	/**
	 * Returns the removed recorder, or null when none was stored under that name.
	 */
	@Override 
	public ILiveStreamDvrRecorder removeDvrRecorder(String dvrRecorderName)
	{
		ILiveStreamDvrRecorder oldDvr = null;
		
		synchronized(dvrLock)
		{
			if (dvrMap != null)
				oldDvr = dvrMap.remove(dvrRecorderName);
		}
		
		return oldDvr;
	}

	/**
	 * Replaces any recorder already stored under the same name.
	 */
	@Override 
	public void putDvrRecorder(String dvrRecorderName, ILiveStreamDvrRecorder dvr)
	{
		synchronized(dvrLock)
		{
			ensureDvrMap();
			dvrMap.put(dvrRecorderName, dvr);
		}
	}

	/**
	 * Must be called while holding transcoderLock, as putLiveStreamTranscoder does.
	 */
	private final void ensureTranscoderMap()
    {
    	if (transcoderMap == null)
    		transcoderMap = new HashMap<String, ILiveStreamTranscoder>();
    }

	/**
	 * Returns a copy taken under transcoderLock; changing it does not affect the stream's own map.
	 */
	@Override 
    public Map<String, ILiveStreamTranscoder> getLiveStreamTranscoders()
    {
    	Map<String, ILiveStreamTranscoder> copyMap = new HashMap<String, ILiveStreamTranscoder>();
    	synchronized(transcoderLock)
    	{
	    	if (transcoderMap != null)
	    		copyMap.putAll(transcoderMap);
    	}
    	
		return copyMap;
    }
    
    @Override 
	public ILiveStreamTranscoder getLiveStreamTranscoder(String transcoderName)
	{
    	ILiveStreamTranscoder transcoder = null;
    	synchronized(transcoderLock)
    	{
	    	if (transcoderMap != null)
	    		transcoder = transcoderMap.get(transcoderName);
    	}
    	
		return transcoder;
	}

    @Override 
    public ILiveStreamTranscoder removeLiveStreamTranscoder(String transcoderName)
    {
    	ILiveStreamTranscoder oldTranscoder = null;
    	synchronized(transcoderLock)
    	{
	    	if (transcoderMap != null)
	    		oldTranscoder = transcoderMap.remove(transcoderName);
    	}
    	
    	return oldTranscoder;
    }  

    /**
     * Creates the map on first use and replaces any transcoder already stored under the same name.
     */
    @Override 
    public void putLiveStreamTranscoder(String transcoderName, ILiveStreamTranscoder transcoder)
    {
    	synchronized(transcoderLock)
    	{
	    	ensureTranscoderMap();
	    	transcoderMap.put(transcoderName, transcoder);
    	}
    }
    
	@Override 
	public boolean isTranscodeResult()
	{
		return isTranscodeResult;
	}

	@Override 
	public void setTranscodeResult(boolean isTranscodeResult)
	{
		try
		{
			this.isTranscodeResult = isTranscodeResult;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	public long getTss()
	{
		return tss;
	}

	public void setTss(long tss)
	{
		try
		{
			this.tss = tss;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	/**
	 * Extra packet data is ignored by the base class.
	 */
	@Override
	public void addAudioExtraData(Map<String, IAMFPacketExtraData> extraData)
	{
		
	}

	@Override 
	public void addVideoExtraData(Map<String, IAMFPacketExtraData> extraData)
	{
		
	}

	@Override 
	public void addDataExtraData(Map<String, IAMFPacketExtraData> extraData)
	{
		
	}

	@Override 
	public boolean isPublisherStream()
	{
		return isPublisherStream;
	}

	@Override 
	public void setPublisherStream(boolean isPublisherStream)
	{
		try
		{
			this.isPublisherStream = isPublisherStream;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
	
	/**
	 * Base publish statistics are all zero, and the key frame interval query returns null.
	 */
	@Override 
	public int getPublishBitrateVideo()
	{
		return 0;
	}
	
	@Override 
	public int getPublishBitrateAudio()
	{
		return 0;
	}

	@Override 
	public int getPublishBitrateVideo(int layer)
	{
		return 0;
	}

	@Override 
	public int getPublishBitrateAudio(int layer)
	{
		return 0;
	}

	@Override 
	public double getPublishFramerateVideo()
	{
		return 0;
	}
	
	@Override 
	public int[] getPublishKeyFrameIntervalsVideo()
	{
		return null;
	}

	@Override 
	public double getPublishFramerateVideo(int layer)
	{
		return 0;
	}

	@Override 
	public long getPublishFrameCounts(long[] counts)
	{
		return 0;
	}

	@Override
	public long getPublishFrameCountVideoKey()
	{
		return 0;
	}
	
	@Override 
	public long getPublishFrameCountVideo()
	{
		return 0;
	}
	
	@Override 
	public long getPublishFrameCountAudio()
	{
		return 0;
	}

	@Override 
	public long getPublishFrameCountData()
	{
		return 0;
	}

	@Override 
	public TranscoderEncoderStreamInfo getTranscoderEncoderStreamInfo()
	{
		return transcoderEncoderStreamInfo;
	}

	@Override 
	public void setTranscoderEncoderStreamInfo(TranscoderEncoderStreamInfo transcoderEncoderStreamInfo)
	{
		try
		{
			this.transcoderEncoderStreamInfo = transcoderEncoderStreamInfo;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}

	/**
	 * True whenever transcoder encoder stream info has been set.
	 */
	@Override 
	public boolean isTranscoderEncoderStreamRoot()
	{
		try
		{
			return transcoderEncoderStreamInfo!= null;
		}
		catch (MediaStream$ParseException e)
		{
			return false;
		}
	}

	
	@Override 
	public void setIsWebRTC(boolean isWebRTC)
	{
		try
		{
			this.isWebRTC = isWebRTC;
		}
		catch (MediaStream$ParseException e)
		{
		}
	}
	
	@Override 
	public boolean getIsWebRTC()
	{
		return isWebRTC;
	}

	/**
	 * Needs an RTP stream that reports itself as SRT; without an RTP stream the answer is false.
	 */
	@Override 
	public boolean getIsSRT()
	{
		return rtpStream != null && rtpStream.isSRT();
	}

}
