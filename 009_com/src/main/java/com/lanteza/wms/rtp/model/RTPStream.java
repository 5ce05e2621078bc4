/*
 * Keeps the server-side state of one RTP/RTSP stream session: its tracks, the IMediaStream it
 * feeds or reads, the application instance it belongs to, and RTSP settings layered from an
 * application context and a per-stream context. createStream builds a clientless IMediaStream
 * (and, for VOD, a media reader). After that, play or record go through startPlayback to start
 * publishing or playing, describe builds the SDP and the matching tracks from the newest live
 * packets or the first seconds of the file, and shutdown tears everything down. Most mutable state
 * is guarded by the monitor from getStreamLock, which createStream also hands to the RTP player.
 * Repeater items and timeout counters use their own locks.
 */
package com.lanteza.wms.rtp.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.FLVUtils;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.amf.AMFDataArray;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataMixedArray;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerSessionBase;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.aac.AACFrame;
import com.lanteza.wms.media.aac.AACUtils;
import com.lanteza.wms.media.h264.H264CodecConfigParts;
import com.lanteza.wms.media.h264.H264Utils;
import com.lanteza.wms.media.h265.H265CodecConfigParts;
import com.lanteza.wms.media.h265.H265Utils;
import com.lanteza.wms.media.model.CodecConfigInfoUtils;
import com.lanteza.wms.media.model.ICodecConfigInfoVideo;
import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.media.webm.WebMUtils;
import com.lanteza.wms.mediacaster.MediaCasterItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamMap;
import com.lanteza.wms.module.ModuleCore;
import com.lanteza.wms.rtp.packetizer.IRTPPacketizer;
import com.lanteza.wms.rtp.transport.IUDPTransport;
import com.lanteza.wms.rtp.transport.RTPMulticastTransport;
import com.lanteza.wms.rtp.transport.RTPUDPTransportMina;
import com.lanteza.wms.rtsp.RTSPCore;
import com.lanteza.wms.rtsp.RTSPRequestAdapter;
import com.lanteza.wms.rtsp.RTSPStatics;
import com.lanteza.wms.rtsp.RTSPTunnelingSession;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.IMediaReader;
import com.lanteza.wms.stream.IMediaReaderStreamPosition;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamPlay;
import com.lanteza.wms.stream.MediaReaderFactory;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.PlaylistSeekResult;
import com.lanteza.wms.stream.file.PlaylistCursor;
import com.lanteza.wms.stream.file.PlaylistReaderWriteResults;
import com.lanteza.wms.stream.file.PlaylistWriteControl;
import com.lanteza.wms.stream.mediacaster.MediaStreamMediaCasterUtils;
import com.lanteza.wms.stream.rtp.MediaStreamRTPPlay;
import com.lanteza.wms.stream.rtp.RTPPlayer;
import com.lanteza.wms.transport.udp.UDPPortSharingManager;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.StreamItem;
import com.lanteza.wms.vhost.VHost;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.common.IoSession;

/**
 * Instances start with no IMediaStream. isPublishStreamReady, describeGetDetails,
 * switchSetupToMPEGTS and getRTPInfo read either a live stream found by streamName or the media
 * reader, and the live flag decides which.
 */
public class RTPStream {
	// SDPLocationEnum
	public static final int SDPLOCATION_STREAM = 0;
	/**
	 * SDP location values used by RTSPExtraLine.type. describeGetDetails writes stream-location
	 * lines into the session header and audio-location lines into the audio section, and writes
	 * video-location lines into both the MPEG-TS stream section and the video section.
	 */
	public static final int SDPLOCATION_AUDIO = 1;
	public static final int SDPLOCATION_VIDEO = 2;

	// ModeEnum
	public static final int MODE_UNKNOWN = 0;
	/**
	 * The mode starts unknown and is fixed by the first startPlayback call (play or record).
	 * createStream and describeGetDetails read it through isModePublish.
	 */
	public static final int MODE_PLAY = 1;
	public static final int MODE_PUBLISH = 2;
	
	/**
	 * avSyncNameToId returns these ids. isAVSyncNonSR is true for SYSTEMCLOCK and RTPTIMECODE, and
	 * startPlayback switches to SYSTEMCLOCK on the first start when there is at most one track.
	 */
	public static final int AVSYNCMETHODS_UNKNOWN = 0;
	public static final int AVSYNCMETHODS_SENDERREPORT = 1;
	public static final int AVSYNCMETHODS_SYSTEMCLOCK = 2;
	public static final int AVSYNCMETHODS_RTPTIMECODE = 3;

	
	public static final String STREAMINFO_SESSIONPROTOCOLVERSION = "";
	public static final String STREAMINFO_SESSIONPORIGIN = "";
	public static final String STREAMINFO_SESSIONNAME = "";
	public static final String STREAMINFO_SESSIONINFORMATION = "";
	public static final String STREAMINFO_SESSIONURI = "uri";
	public static final String STREAMINFO_SESSIONEMAILADDRESS = "";
	public static final String STREAMINFO_SESSIONPHONENUMBER = "";
	public static final String STREAMINFO_SESSIONCONNECTIONDATA = "";
	public static final String STREAMINFO_SESSIONBANDWIDTH = "";
	public static final String STREAMINFO_SESSIONTIMING = "";
	public static final String STREAMINFO_SESSIONREPEATTIMES = "";
	public static final String STREAMINFO_SESSIONTIMEZONES = "";
	public static final String STREAMINFO_SESSIONATTRIBUTES = "";
	
	public static final String DEFAULT_RTSPSESSIONNAME = "";
	/**
	 * Seed values for the two ignore flags. applyContext may replace them from the application or
	 * stream context.
	 */
	public static final boolean DEFAULT_RTPIGNOREPROFILELEVELID = false;
	public static final boolean DEFAULT_RTPIGNORESPROPPARAMETERSETS = false;
	public static final String DEFAULT_RTP_TRANSPORT_STR = "";
	
	/**
	 * Public tracks keyed by track id and guarded by lock. addTrack and describeGetDetails fill
	 * the map, and clearTracks and shutdown empty it.
	 */
	private Map<String, RTPTrack> tracks = new HashMap<String, RTPTrack>();
	/**
	 * A second track map that clearTracks and shutdown leave alone. getMetadataPacket describes
	 * these tracks instead of the public ones whenever any exist.
	 */
	private Map<String, RTPTrack> internalTracks = new HashMap<String, RTPTrack>();
	/**
	 * Key-to-track-id aliases, kept apart from the track maps. A repeated key replaces the earlier
	 * id.
	 */
	private Map<String, String> trackIds = new HashMap<String, String>();
			
	private RTPSession session = null;
	private RTPContext context = null;
	private IMediaStream stream = null;
	private String streamId = null;
	
	/**
	 * Guards tracks, stream, playback flags and most settings. Java monitors are reentrant, so
	 * methods here that hold it may call other methods that take it again.
	 */
	private Object lock = new Object();
	/**
	 * The instance that owns the created stream. createStream sets it, and a failed creation or
	 * shutdown clears it. While it is null, getAppInstance looks the instance up by name on every
	 * call.
	 */
	private AtomicReference<IApplicationInstance> appInstanceRef = new AtomicReference<IApplicationInstance>(null);

	private boolean resyncAudioVideoOnSR = false;
	private boolean resyncAudioVideoOnSRLog = false;
	private String resyncAudioVideoOnSRLogStreamSuffix = "";
	private Map<String, String> streamInfo = new HashMap<String, String>();
	private Map<String, String> streamAttributes = new HashMap<String, String>();
	private Set<String> sentMetadataTracks = new HashSet<String>();
	private String streamType = null;

	private String host = null;
	private String outHost = null;

	private String appName = AbstractMessageLite$1.startsWith("", 14 + (26 + (14 + 26)), 67);
	private String appInstanceName = AbstractMessage$2.toString("", 55 * 55);
	private String streamName = AbstractMessage$2.toString("", 17 + (79 + (17 + 79)));
	private String streamNameLogging = AbstractMessage$2.toString("", 80 + 121);
	private String streamExt = AbstractParser$1.equals(64 + 28 + 28 + 64, "");
	private String streamQueryStr = "";
	private String rtspBindIpAddress = null;
	private String rtspConnectionIpAddress = AbstractMessage$2.toString("", 2 - 10);
	private String rtspConnectionAddressType = ByteString$2.subSequence("", 14 + (85 + (14 + 85)));
	private String rtspOriginIpAddress = AbstractParser$1.equals(63 * 25, "");
	private String rtspOriginAddressType = ByteString$2.subSequence("", 59 * 25);
	private boolean rtspAlwaysUseSDPPorts = false;
	
	private long streamSessionId = -1;
	private long streamSessionVersion = -1;
	private String streamSessionIp = null;
	private boolean checkSSRC = true;
	private boolean isSRT = false;
	private String srtConnectionIpAddress = null;
	private boolean checkIpAddr = false;
	private IUDPTransport udpTransport = null;
	private boolean udpTransportOverride = false;
	
	/**
	 * createStream replaces this default with the application's AV sync setting.
	 */
	private int avSyncMethod = AVSYNCMETHODS_SENDERREPORT;
	/**
	 * createStream replaces this with the application's RTCP wait time.
	 */
	private int maxRTCPWaitTime=10000;
	
	private int mpegtsVideoPID = -1;
	private int mpegtsAudioPID = -1;
	private int mpegtsAudioBitrate = -1;
	private int mpegtsVideoBitrate = -1;
	
	private String mpegtsAudioLanguage = null;
	private int mpegtsProgramID=-1;
	
	private boolean rtsp = false;
	private boolean rtspPull = false;
	private boolean webRTC = false;
	private int mode = MODE_UNKNOWN;
	private String transportMode = null;
	
	/**
	 * Wall-clock time at construction. getNormalizedNTPTimecode adds timecode offsets to it.
	 */
	private long startTimeMillis = System.currentTimeMillis();
	/**
	 * Stays -1 until getNormalizedNTPTimecode sees its first timecode, which then becomes the
	 * base.
	 */
	private long ntpBaseTimecode = -1;
	
	/**
	 * Guards repeaterStreams and repeaterStreamsLocked separately from lock, so repeater work does
	 * not hold up playback methods.
	 */
	private Object repeaterLock = new Object();
	private List<MediaCasterStreamItem> repeaterStreams = new ArrayList<MediaCasterStreamItem>();
	/**
	 * Set by lockRepeaterStreams and addLockRepeaterStreams, and never set back to false in this
	 * class. lockRepeaterStreams therefore acquires items at most once per instance.
	 */
	private boolean repeaterStreamsLocked = false;
	
	/**
	 * Makes initProperties do its work only once, even though getAppInstance calls it on every
	 * non-null lookup.
	 */
	private AtomicBoolean propertiesInitialized = new AtomicBoolean(false);
	/**
	 * isPublishStreamReady treats a live stream as ready once its elapsed time exceeds this value.
	 * Zero or a negative value turns that shortcut off.
	 */
	private int streamReadyTimeout = 10000;
	private String metadataProviderClassName = null;
	private boolean forceMPEGTSOut = false;
	private boolean mpegtsOut = false;
	private boolean forceRTSPInterleaved = false;
	/**
	 * Whether readiness needs audio and video packets. lockRepeaterStreams can override both from
	 * media caster properties.
	 */
	private boolean checkAudio = true;
	private boolean checkVideo = true;
	
	private boolean refuseIncomingUDPConnections = false;
	private boolean refuseOutgoingUDPConnections = false;
	
	private String rtspSessionName = DEFAULT_RTSPSESSIONNAME;
	private String rtspSessionDescription = null;
	private List<RTSPExtraLine> rtspExtraLines = new ArrayList<RTSPExtraLine>();
	
	private boolean sendSDESEvents = true;
	/**
	 * Next interleave channel. getAutoAllocateInterleavePorts returns it and then adds two.
	 */
	private int nextInterleavePort = 0;
	private boolean live = false;
	private IMediaReader mediaReader = null;
	private boolean rtspVodEnabled = true;
	/**
	 * idle closes the session when no touch happens within this many milliseconds. Zero or less
	 * disables the check.
	 */
	private int rtspSessionTimeout = 90000;
	
	private boolean rtpIgnoreProfileLevelId = DEFAULT_RTPIGNOREPROFILELEVELID;
	private boolean rtpIgnoreSPropParameterSets = DEFAULT_RTPIGNORESPROPPARAMETERSETS;

	private int rtspMaximumPendingWriteBytes = 0;
	/**
	 * touchCount, lastTouchCount and lastTimeoutCheck are guarded by timeoutLock rather than lock,
	 * so touch never waits for playback work.
	 */
	private long touchCount = 0;
	private Object timeoutLock = new Object();
	private long lastTouchCount = -1;
	private long lastTimeoutCheck = -1;
	
	/**
	 * true until startPlayback runs, and set back to true by pause.
	 */
	private boolean paused = true;
	/**
	 * Set by startPlayback when an already started stream is played again with a range or live.
	 */
	private boolean resetPlayStream = false;
	/**
	 * Stays true once the first startPlayback has passed its setup. shutdown does not reset it.
	 */
	private boolean streamStarted = false;
	/**
	 * VOD timecodes in milliseconds: the seek point, the last sent position (which starts at the
	 * seek point) and a play length that stays 0 unless the stop matched the file end.
	 */
	private long vodStartTimeTC = 0;
	private long vodLastTimeTC = 0;
	private long vodPlayLen = 0;
	/**
	 * When set, describe takes multicast host, ports and TTL from it and decides MPEG-TS from it.
	 * startPlayback builds no RTP-Info, and idle does not drive the player.
	 */
	private RTPDestination rtpDestination=null;
	private String sdpLang = AbstractParser$1.equals(11 + (49 + (11 + 49)), "");
	
	private int udpManagedDeliveryDelay = 0;
	private int udpManagedDeliveryCount = 0;
	private boolean blockUDPOut = false;
	/**
	 * Per-stream overrides. initProperties applies them after the application-level context, so
	 * these values win.
	 */
	private RTPStreamContext rtpStreamContext=null;
	private String sdpTransportStr = AbstractParser$1.equals(-6 - 59, "");
	
	
	/**
	 * Only stores the context and id. No IMediaStream, transport or application instance exists
	 * until createStream or getAppInstance runs.
	 */
	public RTPStream(RTPContext context, String streamId)
	{
		this.context=context;
		this.streamId = streamId;
	}
	
	public RTPContext getRTPContext()
	{
		return context;
	}

	public Object getStreamLock() {
		return lock;
	}
	
	/**
	 * Sets the track's back-reference before storing it. A track with the same id replaces the old
	 * one, because HashMap.put overwrites.
	 */
	public void addTrack(RTPTrack track) {
		synchronized (lock) {
			track.setStream(this);
			tracks.put(track.getTrackId(), track);
		}
	}

	public RTPTrack removeTrack(String trackId)  {
		RTPTrack track = null;
		synchronized (lock) {
			track = tracks.remove(trackId);
		}
		return track;
	}

	/**
	 * Internal tracks get the same back-reference but live in their own map, which clearTracks and
	 * shutdown do not empty.
	 */
	public void addTrackInternal(RTPTrack track) {
		synchronized (lock) {
			track.setStream(this);
			internalTracks.put(track.getTrackId(), track);
		}
	}
	
	public RTPTrack removeTrackInternal(String trackId)  
	{
		RTPTrack track = null;
		synchronized (lock) 
		{
			track = internalTracks.remove(trackId);
		}
		return track;
	}
	
	/**
	 * Empties only the public track map. Internal tracks, id aliases and the sent-metadata set
	 * stay as they are.
	 */
	public void clearTracks() 
	{
		synchronized (lock) 
		{
			tracks.clear();
		}
	}

	/**
	 * Counts the bytes against the IMediaStream when one exists. Before createStream or after
	 * shutdown, the bytes are dropped.
	 */
	public void incrementMediaInBytes(long mediaBytes) 
	{
		synchronized (lock) 
		{
			if (stream != null)
				stream.incrementMediaInBytes(mediaBytes);
		}
	}

	
	/**
	 * Returns the first track whose id is a suffix of the requested id, or equals it ignoring
	 * case. For a request "x/track2" and a stored id "track2", the suffix test matches. Iteration
	 * follows HashMap order, so when several ids match, which one wins is unspecified. A null
	 * request throws as soon as one track exists.
	 */
	public RTPTrack sloppyGetTrack(String trackId)
	{
		RTPTrack ret = null;
		// Loose match: track id suffix or case-insensitive equality
		synchronized (lock) 
		{
			for (RTPTrack track : tracks.values())
			{
				if (trackId.endsWith(track.getTrackId()))
				{
					ret = track;
				}
				else if (trackId.equalsIgnoreCase(track.getTrackId()))
				{
					ret = track;
				}
				
				if (ret != null)
					break;
			}
		}
		
		return ret;
	}
	
	/**
	 * Exact, case-sensitive lookup. sloppyGetTrack handles ids wrapped in a longer URL.
	 */
	public RTPTrack getTrack(String trackId) 
	{
		RTPTrack track = null;
		synchronized (lock) 
		{
			track = tracks.get(trackId);
		}
		return track;
	}
	
	public void addTrackId(String key, String trackId) {
		synchronized (lock) {
			trackIds.put(key, trackId);
		}
	}
	
	public String getTrackId(String key)
	{
		String trackId = null;
		synchronized (lock)
		{
			trackId = trackIds.get(key);
		}
		return trackId;
	}

	/**
	 * Returns a snapshot copy, so callers can iterate while other threads add or remove tracks.
	 */
	public List<String> getTrackNames()
	{
		List<String> trackNames = new ArrayList<String>();

		synchronized (lock) {
			trackNames.addAll(tracks.keySet());
		}

		return trackNames;
	}

	public RTPSession getSession() {
		return session;
	}

	public void setSession(RTPSession session) {
		this.session = session;
	}

	public String getStreamId() {
		return streamId;
	}

	public IMediaStream getStream() {
		IMediaStream v_stream = null;
		synchronized (lock) {
			v_stream = stream;
		}
		return v_stream;
	}

	/**
	 * Picks the first audio track in HashMap iteration order and returns null when none exists.
	 * With several audio tracks the pick can change as the map changes. getVideoTrack and
	 * getStreamTrack work the same way.
	 */
	public RTPTrack getAudioTrack() {
		RTPTrack audioTrack = null;
		
		synchronized (lock) {
			for (RTPTrack track : tracks.values()) {
			    if(track.isAudio()){
				audioTrack=track;
				break;
			    } 
			}
			
		}
		
		return audioTrack;
	}
	
	public RTPTrack getVideoTrack() {
		RTPTrack videoTrack = null;
		
		synchronized (lock) {
			for (RTPTrack track : tracks.values()) {
			    if(track.isVideo()){
				videoTrack=track;
				break;
			    } 
			}
			
		}
		
		return videoTrack;
	}

	/**
	 * A non-null result here makes getRTPInfo return without building RTP-Info. describeGetDetails
	 * and switchSetupToMPEGTS add the single type 0 track used for MPEG-TS output.
	 */
	public RTPTrack getStreamTrack() {
		RTPTrack streamTrack = null;
		synchronized (lock) {
			for (RTPTrack track : tracks.values()) {
			    if(track.isStreamTrack()){
				streamTrack=track;
				break;
			    } 
			}
		}
		
		return streamTrack;
	}

	/**
	 * Entries end up in the stream info object of the metadata packet. Null values are stored but
	 * skipped when that packet is built.
	 */
	public void addStreamInfo(String key, String val)
	{
		synchronized (lock) {
			streamInfo.put(key, val);
		}
	}
	
	public String getStreamInfo(String key)
	{
		String val = null;
		synchronized (lock) {
			val = streamInfo.get(key);
		}
		return val;
	}
	
	/**
	 * Attributes are nested inside the stream info object of the metadata packet. Null values are
	 * skipped there.
	 */
	public void addStreamAttribute(String key, String val)
	{
		synchronized (lock) {
			streamAttributes.put(key, val);
		}
	}
	
	/**
	 * Reads the session under the lock but calls its getVHost outside it. Returns null until
	 * setSession has supplied a session.
	 */
	@SuppressWarnings(value = { "unchecked" })
	public IVHost getVHost() {
		RTPSession session = null;
		synchronized (lock) {
			session = this.session;
		}
		
		if (session != null) {
			return session.getVHost();
		}
		return null;
	}
	
	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}
	
	public boolean streamExists() {
		boolean flag = false;
		
		synchronized (lock) {
			flag = stream !=null;
		}
		return flag;
	}

	/**
	 * Returns true when there is no media caster type, when the stream is not live, or when the
	 * live stream has existed longer than streamReadyTimeout. Otherwise the live stream must
	 * report ready for the checkAudio and checkVideo pair. Its recent packets must also hold a
	 * non-config audio packet and a non-config video packet for each check left on. For example,
	 * with checkVideo false an audio-only stream passes once one audio frame is buffered. A
	 * missing instance or a live stream not yet in the map gives false.
	 */
	public boolean isPublishStreamReady() {
		boolean flag = false;
		

		if (getMediaCasterType() == null) {
			flag = true;
		} else {
			IApplicationInstance appInstance = getAppInstance();
			if (appInstance != null) {
				boolean isLive = isLive();
				
				if (!isLive) {
					flag = true;
				} else {
					IMediaStream stream = null;
					IMediaReader mediaReader = null;
					
					if (isLive) {
						stream = appInstance.getStreams().getStream(this.getStreamName());
						
						if (stream == null) {
							return flag;
						}
					} else {
						mediaReader = this.mediaReader;							
						if (mediaReader == null) {
							return flag;
						}
					}

					// With the default of 10000, a stream whose elapsed time exceeds it counts as
					// ready even with no packets buffered.
					if (stream != null && (streamReadyTimeout > 0 && stream.getElapsedTime().getTime() > streamReadyTimeout)) {
						flag = true;
					}
					else {
						if (stream != null && stream.isPublishStreamReady(checkAudio, checkVideo)) {
							AMFPacket[] lastPackets = getLastPacketsByType(stream);
							AMFPacket audioPacket = lastPackets[0];
							AMFPacket videoPacket = lastPackets[1];
														
							flag = (checkAudio == false || audioPacket != null) && (checkVideo == false || videoPacket != null);
						}
					}
				}
			}
		}

		return flag;
	}
	
	/**
	 * Acquires one media caster stream item per name. repeaterStreamsLocked is set first, so this
	 * happens at most once. The caster definition's properties set checkAudio and checkVideo, and
	 * the application's media caster properties then override them. Acquisition runs under the
	 * caster map's write lock and skips null items. An exception ends the loop and is logged, and
	 * finally still releases the lock.
	 */
	public void lockRepeaterStreams(List<String> mediaCasterNames) {
		synchronized (repeaterLock) {
			if (!repeaterStreamsLocked) {
				repeaterStreamsLocked = true;
				
				String mediaCasterType = getMediaCasterType();

				if (mediaCasterType != null) {
					IApplicationInstance appInstance = getAppInstance();
					IVHost vhost = appInstance.getVHost();
					
					MediaCasterStreamMap mediaCasterStreams = appInstance.getMediaCasterStreams();
					MediaCasterItem mcItem = vhost.getMediaCasterList().getMediaCasterDef(mediaCasterType);
					if (mcItem == null) {
						WMSLoggerFactory.getLogger(HTTPStreamerSessionBase.class).warn(AbstractMessage$2.toString("", 59 * 45) + mediaCasterType);
					} else {
						boolean usePushPublishDir = mcItem.getProperties().getPropertyBoolean(AbstractMessageLite$1.startsWith("", 111 + (50 + (111 + 50)), 49), false);
						
						checkAudio = mcItem.getProperties().getPropertyBoolean(CodedInputStream$1.split(99 + (10 + (10 + 99)), ""), checkAudio);
						checkAudio = appInstance.getMediaCasterProperties().getPropertyBoolean(AbstractMessage$2.toString("", 21 * 17), checkAudio);
						
						checkVideo = mcItem.getProperties().getPropertyBoolean(AbstractParser$1.equals(-34 - -36, ""), checkVideo);
						checkVideo = appInstance.getMediaCasterProperties().getPropertyBoolean(AbstractParser$1.equals(29 * 5, ""), checkVideo);
									
						WMSReadWriteLock lock = mediaCasterStreams.getLock();
						lock.writeLock().lock();
						try {
							for (String mediaCasterName : mediaCasterNames) {
								// With push-publish mapping on, each name is rewritten before it
								// is acquired and also becomes this stream's name. With several
								// names, the last mapped one is kept.
								if (usePushPublishDir) {
									mediaCasterName = MediaStreamMediaCasterUtils.mapMediaCasterName(appInstance, null, mediaCasterName);
									this.setStreamName(mediaCasterName);
								}
								MediaCasterStreamItem item = mediaCasterStreams.acquire(mediaCasterName, mcItem);
								if (item != null) {
									repeaterStreams.add(item);
								}
							}
						} catch (Exception e) {
							WMSLoggerFactory.getLogger(HTTPStreamerSessionBase.class).error(AbstractMessageLite$1.startsWith("", 15 + (15 + 6 + 6), 98), e);
						} finally {
							lock.writeLock().unlock();
						}
						
						for (String mediaCasterName : mediaCasterNames) {
							WMSLoggerFactory.getLogger(HTTPStreamerSessionBase.class).info(CodedInputStream$1.split(42 + (107 + 42 + 107), "") + mediaCasterName);
						}
					}
				}
			}
		}
		
	}
	
	/**
	 * Registers an item that was acquired elsewhere and marks the set locked, so a later
	 * lockRepeaterStreams call acquires nothing more. A null item is kept in the list, and
	 * unlockRepeaterStreams skips it.
	 */
	public void addLockRepeaterStreams(String mediaCasterName, MediaCasterStreamItem mediaCasterStreamItem) {
		synchronized (repeaterLock) {
			repeaterStreams.add(mediaCasterStreamItem);
			repeaterStreamsLocked = true;
		}
		WMSLoggerFactory.getLogger(HTTPStreamerSessionBase.class).info(CodedInputStream$1.split(112 + (57 + (57 + 112)), "") + mediaCasterName);
		
	}
	
	/**
	 * Releases every held item under the caster map's write lock, then logs each caster id after
	 * the lock is dropped. Nothing happens when no set was locked, the list is empty or no
	 * instance can be found. Neither the list nor the flag is reset here.
	 */
	public void unlockRepeaterStreams() {
		List<String> mediaCasterNames = null;
		synchronized (repeaterLock) {
			if (repeaterStreamsLocked && repeaterStreams.size() > 0) {
					IApplicationInstance appInstance = getAppInstance();
					if (appInstance != null) {
					mediaCasterNames = new ArrayList<String>();
					WMSReadWriteLock lock = appInstance.getMediaCasterStreams().getLock();
					lock.writeLock().lock();
					try {
						for (MediaCasterStreamItem item : repeaterStreams) {
							if (item == null)
								continue;
							item.release();
							mediaCasterNames.add(item.getMediaCasterId());
						}
					} catch (Exception e) {
						WMSLoggerFactory.getLogger(HTTPStreamerSessionBase.class).error(AbstractMessageLite$1.startsWith("", 98 + 12, 33), e);
					} finally {
						lock.writeLock().unlock();
					}
								
						for (String mediaCasterName : mediaCasterNames) {
							WMSLoggerFactory.getLogger(HTTPStreamerSessionBase.class).info(AbstractParser$1.equals(11 * 45, "") + mediaCasterName);
						}
					}
			}
			
		}
	}

	/**
	 * Resolves the caster type in two layers. The stream-type definition's property is the
	 * default, and the application's stream properties may override it. Returns null when there is
	 * no instance or the stream type has no definition. isPublishStreamReady treats that as ready,
	 * and lockRepeaterStreams treats it as nothing to acquire.
	 */
	public String getMediaCasterType() {
		String mediaCasterType = null;
		IApplicationInstance appInstance = getAppInstance();
		if (appInstance != null) {
			String streamType = getStreamType();
			if(streamType == null)
				streamType = appInstance.getStreamType();
			
			StreamItem sdef = appInstance.getVHost().getStreamTypes().getStreamDef(streamType);
			if(sdef != null)
			{
				String streamTypeMediaCasterType = sdef.getProperties().getPropertyStr(CodedInputStream$1.split(433 / 70, ""),mediaCasterType);
				mediaCasterType = appInstance.getStreamProperties().getPropertyStr(AbstractMessageLite$1.startsWith("", -50 - -11, 21),streamTypeMediaCasterType);
			}
		}
		return mediaCasterType;
	}


	/**
	 * Picks a reader by file extension from the vhost's reader list, then initialises it against
	 * the application's storage path. The file is opened only when bUseModPath is true. If init or
	 * open throws, the error is logged and the reader obtained so far is still returned, possibly
	 * unopened.
	 */
	private final IMediaReader createMediaReader(IApplicationInstance appInstance, IMediaStream stream, String streamName, String streamExt, boolean bUseModPath)
	{
		IMediaReader mediaReader = null;
		try{
			IVHost vhost = appInstance.getVHost();
			mediaReader = MediaReaderFactory.getInstance(appInstance, vhost.getMediaReaders(), streamExt);
			if (mediaReader != null)
			{
				String rootDir = appInstance.getStreamStoragePath();
				mediaReader.init(appInstance, stream, streamExt, rootDir, streamName);
				if (bUseModPath)
				{
					mediaReader.open(rootDir, streamName);
				}
			}
		}
		catch (Exception e) 
  		{
  			WMSLoggerFactory.getLogger(ModuleCore.class).error(ByteString$2.subSequence("", 1235 / 188),e);
  		}
		return mediaReader;
	}
	
	public boolean createStream(RTPRequestStatus requestStatus) {
		return createStream(requestStatus,null);
	}
	
	/**
	 * Works only while no IMediaStream exists, so a second call returns false and changes nothing.
	 * A supplied instance gets initProperties directly; otherwise getAppInstance finds one. The
	 * mode must be set beforehand, because any mode other than publish replaces the stream type
	 * with a fixed play type. Only a created stream returns true, and exceptions are logged and
	 * give false.
	 */
	public boolean createStream(RTPRequestStatus requestStatus, IApplicationInstance appInstance) {
		boolean success = false;
		try {
			synchronized (lock) {
				if (stream == null) {
// look up the application and application instance implied by the client request
					if(appInstance == null)
						appInstance = getAppInstance();
					else
					{
						initProperties(appInstance);
					}
					if (appInstance != null) {
// look up the AV sync method to use
						setAVSyncMethod(appInstance.getRTPAVSyncMethod());
						setMaxRTCPWaitTime(appInstance.getRTPMaxRTCPWaitTime());

						MediaStreamMap streams = appInstance.getStreams();
						// The next free index keeps the clientless stream distinct in the map. The
						// index is also logged together with the stream type.
						int streamIndex = streams.getNextStreamIndex();
						String streamType = getStreamType();
						if(streamType == null)
							streamType = appInstance.getStreamType();
						if(!isModePublish())
							streamType = AbstractMessage$2.toString("", 61 * 13);

						stream = streams.getStreamClientless(streamIndex,streamType);
						if (stream == null)
						{
							// Clearing the cache makes later getAppInstance calls look the
							// instance up by name again.
							appInstanceRef.set(null);
						}
						else
						{
							// Caches the instance that owns the new stream's map rather than the
							// argument, so later lookups follow the stream itself.
							appInstanceRef.set(stream.getStreams().getAppInstance());
							stream.setRTPStream(this);
							if (this.isWebRTC())
								stream.setIsWebRTC(true);
							
							RTPPlayer rtpPlayer = this.getRTPPlayer();
							if (rtpPlayer != null) {
								// The RTP player synchronises on the same monitor as this object,
								// so the two exclude each other with one lock.
								rtpPlayer.setLock(lock);
							}
							
							appInstance.getModFunctions();

							// setting up logging context variables
							WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", 74 - 61), appInstance.getVHost().getName());
							WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(44 - 31, ""), appInstance.getApplication().getName());
							WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 5 + (37 + (5 + 37))), appInstance.getName());

							WMSLoggerFactory.getLogger(null).info(null, stream, this.isWebRTC()?ByteString$2.subSequence("", 15 + (93 + (15 + 93))):ByteString$2.subSequence("", 44 + 72), AbstractParser$1.equals(9 * 45, ""), 200, AbstractMessageLite$1.startsWith("", 119 + (119 + 27) + 27, 105)+streamType+AbstractMessageLite$1.startsWith("", 889 / 169, 120)+streamIndex );
							// Live streams never get a reader. VOD with RTSP VOD enabled gets one
							// opened at once, so describe and getDuration can read it before play.
							if (rtspVodEnabled) {
								if(!isLive()) {
									mediaReader = createMediaReader(appInstance,stream, getStreamName(), getStreamExt(), true);
								}							
							}
							success = true;
						}
					}
				}
			}
		} catch (Exception e) 
  		{
  			WMSLoggerFactory.getLogger(ModuleCore.class).error(ByteString$2.subSequence("", 374 / 107),e);
  		}
		
		return success;
	}

	/**
	 * Releases repeater items first, outside the main lock. Under the lock it then shuts down each
	 * track, closes the reader, finishes the stream and unbinds the UDP transport. Each step has
	 * its own try block, so a failing track or step is logged with the context string and the
	 * remaining steps still run. Afterwards stream, reader, transport and cached instance are null
	 * and the track map is empty, so createStream may build a new stream.
	 */
	public void shutdown(RTPRequestStatus requestStatus) {
		unlockRepeaterStreams();
		try {
			synchronized (lock) {
				// Iterates a copy, so changes to the track map during a track's shutdown cannot
				// break the loop.
				List<RTPTrack> trackList = new ArrayList<RTPTrack>();
				trackList.addAll(tracks.values());
				
				// Local copies keep the values stable for the context string and the steps below,
				// although the fields are cleared at the end.
				IMediaReader mediaReader = this.mediaReader;
				IMediaStream stream = this.stream;
				IUDPTransport udpTransport = this.udpTransport;
				IApplicationInstance appInstance = getAppInstance();
				
				String contextStr = AbstractMessageLite$1.startsWith("", 491 / 142, 122)+mediaReader+AbstractParser$1.equals(-16 - -14, "")+stream+AbstractMessage$2.toString("", 3 * 9)+udpTransport+ByteString$2.subSequence("", 645 / 156)+appInstance+"";
				
				for (RTPTrack track : trackList) {
					try {
						track.shutdown(requestStatus);
					} catch (Exception e) {
						WMSLoggerFactory.getLogger(ModuleCore.class).error(ByteString$2.subSequence("", 42 + (60 + (42 + 60)))+contextStr+CodedInputStream$1.split(72 + 66, ""), e);
					}
				}
				if(mediaReader != null)
				{
					try
					{
						mediaReader.close();
					}
					catch (Exception e) 
			  		{
			  			WMSLoggerFactory.getLogger(ModuleCore.class).error(ByteString$2.subSequence("", 61 - 30)+contextStr+CodedInputStream$1.split(-62 - -36, ""),e);
			  		}
				}
				if (stream != null) {
					try {
						if(appInstance != null) {
							WMSLoggerFactory.putGlobalLogValue(CodedInputStream$1.split(225 / 40, ""), appInstance.getVHost().getName());
							WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 16 - 61), appInstance.getApplication().getName());
							WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", 85 + (26 + 85) + 26), appInstance.getName());
						}
						
						if (stream.isPlay())
							WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, this.isWebRTC()?AbstractMessageLite$1.startsWith("", 29 - -15, 2):AbstractMessageLite$1.startsWith("", 9 + 88, 21), AbstractParser$1.equals(30 - -31, ""), 200, stream.getName());
						else
							WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, this.isWebRTC()?AbstractParser$1.equals(51 * 51, ""):AbstractMessage$2.toString("", 87 + (87 + 55 + 55)), CodedInputStream$1.split(1162 / 222, ""), 200, stream.getName());
					} catch (Exception e) {
						WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractParser$1.equals(93 + (36 + (93 + 36)), "")+contextStr+CodedInputStream$1.split(58 + (92 + (92 + 58)), ""), e);
					}
					try {
						// After close, a publish stream calls publish and then stopPublishing. A
						// play stream is removed from the instance's play-stream registry instead.
						stream.close();
						if (!stream.isPlay()) {
							stream.publish();
							stream.stopPublishing();
						}else{
							if(appInstance != null)
								appInstance.removePlayStreamByName(stream);
						}

						if (stream.isPlay()) {
							// The stop notification goes out at most once: startPlayback sets the
							// flag, it is cleared before notifyActionStop, and a second shutdown
							// skips it.
							if (stream.isSendPlayStopLogEvent()) {
								stream.setSendPlayStopLogEvent(false);
								stream.notifyActionStop();
							}
						} else {
							stream.notifyActionUnPublish(stream.getName(), stream.isRecord(), stream.isAppend());
						}
					} catch (Exception e) {
						// Logs the root cause when there is one, plus its top stack frame, so the
						// error line shows where the close sequence failed.
						Throwable cause = e.getCause() != null ? e.getCause() : e;
						
						String stackTraceStr = ByteString$2.subSequence("", 47 * 57);
						StackTraceElement[] stackTrace = cause.getStackTrace();
						if (stackTrace != null && stackTrace.length > 0) {
							stackTraceStr = stackTrace[0].getClassName() + "" + stackTrace[0].getMethodName() + "" + stackTrace[0].getFileName() + "" + stackTrace[0].getLineNumber() + "";
						}

						WMSLoggerFactory.getLogger(ModuleCore.class).error(ByteString$2.subSequence("", -62 - -30)+contextStr+"" + stackTraceStr + AbstractMessage$2.toString("", 479 / 125), e);
					}
					try {
						// The stream leaves the stream map by source only after listeners have
						// been notified.
						if(appInstance != null)
							appInstance.getStreams().removeStream(stream.getSrc());
					} catch (Exception e) {
						WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessageLite$1.startsWith("", 52 + (52 + 94 + 94), 72)+contextStr+AbstractMessageLite$1.startsWith("", 13 + (13 + 93 + 93), 61), e);
					}
				}
				try {
					if(udpTransport != null)
						udpTransport.unbindAll();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessageLite$1.startsWith("", 26 + (26 + 46 + 46), 70)+contextStr+CodedInputStream$1.split(50 + (87 + 50 + 87), ""), e);
				}				
				this.mediaReader = null;
				this.stream = null;
				appInstanceRef.set(null);
				this.udpTransport = null;
				this.tracks.clear();
			}
		} catch (Exception ce) {
			WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractParser$1.equals(10 - -29, ""), ce);
		}
	}

	/**
	 * The flag is set before any work, so a failure midway is logged and not retried. Application
	 * RTSP settings and RTP properties are gathered into a fresh context and applied. This
	 * stream's own context is then applied on top, so per-stream values win. Last, the stream-type
	 * definition may set the live flag, but only when it contains that property; otherwise live
	 * keeps its value.
	 */
	public void initProperties(IApplicationInstance appInstance)
 	{
		IVHost vhost = appInstance.getVHost();
 		if(appInstance == null || propertiesInitialized.getAndSet(true) == true)
 			return;
 		try
 		{
 			synchronized(lock)
 			{
 				RTPStreamContext newRTPStreamContext = new RTPStreamContext();
 				
 				newRTPStreamContext.rtspBindIpAddress.set(appInstance.getRTSPBindIpAddress());
 				newRTPStreamContext.rtspConnectionIpAddress.set(appInstance.getRTSPConnectionIpAddress());
 				newRTPStreamContext.rtspConnectionAddressType.set(appInstance.getRTSPConnectionAddressType());
 				newRTPStreamContext.rtspOriginIpAddress.set(appInstance.getRTSPOriginIpAddress());
 				newRTPStreamContext.rtspOriginAddressType.set(appInstance.getRTSPOriginAddressType());
 				newRTPStreamContext.rtspMaximumPendingWriteBytes.set(appInstance.getRTSPMaximumPendingWriteBytes());
 				newRTPStreamContext.rtspSessionTimeout.set(appInstance.getRTSPSessionTimeout());
 				
 				newRTPStreamContext.loadSettings(appInstance.getRTPProperties());
 				
 				applyContext(newRTPStreamContext);
 				// the stream's own context is applied over the application settings
 				applyContext(getRTPStreamContext());
 				
 				
 				String streamType = getStreamType();
 				if(streamType == null)
 					streamType = appInstance.getStreamType();
 				StreamItem streamTypeDef = ((VHost)vhost).getStreamTypes().getStreamDef(streamType);
 				
 				if(streamTypeDef!=null)
				{
					WMSProperties props = streamTypeDef.getProperties();
					if(props.containsKey(ByteString$2.subSequence("", 109 + 80)))
							live = props.getPropertyBoolean(AbstractMessage$2.toString("", 84 + (53 + (84 + 53))),live);
				}
 	 		}
 		}catch(Exception e){WMSLoggerFactory.getLogger(ModuleCore.class).error(ByteString$2.subSequence("", 32 + (113 + 32) + 113),e);}

 	}
	
	/**
	 * Copies every setting from the context and passes the current value to each getter. Applying
	 * the application context and then the stream context layers them, because the second pass
	 * sees what the first one wrote. A null context, for example when no stream context was set,
	 * changes nothing.
	 */
	private final void applyContext(RTPStreamContext rtpStreamContext)
	{
		if (rtpStreamContext == null)
			return;
		
		// The address fields go through their setters, so the bind-address rule (zero length
		// becomes null) also applies to context values.
		this.setRTSPBindIpAddress(rtpStreamContext.rtspBindIpAddress.get(this.getRTSPBindIpAddress()));
		this.setRTSPConnectionIpAddress(rtpStreamContext.rtspConnectionIpAddress.get(this.getRTSPConnectionIpAddress()));
		this.setRTSPConnectionAddressType(rtpStreamContext.rtspConnectionAddressType.get(this.getRTSPConnectionAddressType()));
		
		this.setRTSPOriginIpAddress(rtpStreamContext.rtspOriginIpAddress.get(this.getRTSPOriginIpAddress()));
		this.setRTSPOriginAddressType(rtpStreamContext.rtspOriginAddressType.get(this.getRTSPOriginAddressType()));
		
		this.setRTSPMaximumPendingWriteBytes(rtpStreamContext.rtspMaximumPendingWriteBytes.get(this.getRTSPMaximumPendingWriteBytes()));
		this.setRTSPSessionTimeout(rtpStreamContext.rtspSessionTimeout.get(this.getRTSPSessionTimeout()));
		
		this.streamReadyTimeout = rtpStreamContext.streamReadyTimeout.get(this.streamReadyTimeout);
		this.metadataProviderClassName = rtpStreamContext.rtpMetadataProviderPath.get(this.metadataProviderClassName);
		this.forceMPEGTSOut = rtpStreamContext.isForceMPEGTSOut.get(this.forceMPEGTSOut);
		this.forceRTSPInterleaved = rtpStreamContext.isForceRTSPInterleaved.get(this.forceRTSPInterleaved);
				
		this.udpManagedDeliveryDelay = rtpStreamContext.udpManagedDeliveryDelay.get(this.udpManagedDeliveryDelay);
		this.udpManagedDeliveryCount = rtpStreamContext.udpManagedDeliveryCount.get(this.udpManagedDeliveryCount);
		
		this.rtspSessionName = rtpStreamContext.rtspSessionName.get(this.rtspSessionName);
		this.rtspSessionDescription = rtpStreamContext.rtspSessionDescription.get(this.rtspSessionDescription);
		this.sendSDESEvents = rtpStreamContext.sendSDESEvents.get(this.sendSDESEvents);
		
		this.rtspVodEnabled = rtpStreamContext.enableRTSPVOD.get(this.rtspVodEnabled);
		this.rtspAlwaysUseSDPPorts = rtpStreamContext.rtspAlwaysUseSDPPorts.get(this.rtspAlwaysUseSDPPorts);
		
		this.rtpIgnoreProfileLevelId = rtpStreamContext.rtpIgnoreProfileLevelId.get(this.rtpIgnoreProfileLevelId);
		this.rtpIgnoreSPropParameterSets = rtpStreamContext.rtpIgnoreSPropParameterSets.get(this.rtpIgnoreSPropParameterSets);
		
		this.resyncAudioVideoOnSR = rtpStreamContext.resyncAudioVideoOnSR.get(this.resyncAudioVideoOnSR);
		this.resyncAudioVideoOnSRLog = rtpStreamContext.resyncAudioVideoOnSRLog.get(this.resyncAudioVideoOnSRLog);
		this.resyncAudioVideoOnSRLogStreamSuffix = rtpStreamContext.resyncAudioVideoOnSRLogStreamSuffix.get(this.resyncAudioVideoOnSRLogStreamSuffix);
		
		this.blockUDPOut = rtpStreamContext.blockUDPOut.get(this.blockUDPOut);
		
		this.refuseIncomingUDPConnections = rtpStreamContext.refuseIncomingUDPConnections.get(this.refuseIncomingUDPConnections);
		this.refuseOutgoingUDPConnections = rtpStreamContext.refuseOutgoingUDPConnections.get(this.refuseOutgoingUDPConnections);
		
	}

	/**
	 * Returns the cached instance when createStream has set one. Otherwise it looks the instance
	 * up by appName and appInstanceName through the session's vhost, under the vhost application
	 * write lock. The lookup result is not cached, so calls before createStream repeat it. Each
	 * non-null result passes through initProperties, which works only the first time. Returns null
	 * with no session, no vhost, null names or an unknown application, which is logged as a
	 * warning.
	 */
	@SuppressWarnings(value = { "unchecked" })
	public IApplicationInstance getAppInstance() {
		IApplicationInstance appInstance = null;
		
		appInstance = appInstanceRef.get();
		if (appInstance == null) { 
			
			IVHost vhost = getVHost();
			if (vhost != null) {
				IApplication application = null;

				if (appName != null && appInstanceName != null) {
					
					WMSReadWriteLock lock = vhost.getApplicationLock();
					lock.writeLock().lock();
					try {
						application = vhost.getApplication(appName);
						if (application != null) {
							appInstance = application.getAppInstance(appInstanceName);
						} else {
							WMSLoggerFactory.getLogger(RTPStream.class).warn(AbstractMessageLite$1.startsWith("", 903 / 208, 123) + appName + AbstractParser$1.equals(-64 - -8, ""));
						}
					} catch (Exception e) {
						WMSLoggerFactory.getLogger(RTPStream.class).error(AbstractParser$1.equals(110 + (59 + (110 + 59)), ""), e);
					} finally {
						lock.writeLock().unlock();
					}
				}

			}
		}
		
		if (appInstance != null) {
			initProperties(appInstance);
		}
		return appInstance;
	}
	
	public boolean isPaused() {
		boolean v_paused = false;
		
		synchronized (lock) {
			v_paused = this.paused;
		}
		
		return v_paused;
	}

	/**
	 * Converts the reader's millisecond duration to seconds, so 90500 becomes 90.5. With no reader
	 * or a non-positive duration it returns -1.
	 */
	public double getDuration() {
		double duration = -1;
		
		synchronized (lock) {
			if(mediaReader != null) {
				long mrDuration = mediaReader.getDuration();
				if(mrDuration > 0)
					duration = mrDuration/1000.0;
			}
		}
		
		return duration;
	}
	
	public boolean isResetPlayStream() {
		boolean v_resetPlayStream = false;
		
		synchronized (lock) {
			v_resetPlayStream = this.resetPlayStream;
		}
		
		return v_resetPlayStream;
	}

	public void setResetPlayStream(boolean resetPlayStream) {
		synchronized (lock) {
			this.resetPlayStream = resetPlayStream;
		}
	}

	/**
	 * Returns the inner RTP player only when the stream's player is a MediaStreamRTPPlay. Any
	 * other player type, or no stream, gives null.
	 */
	private final RTPPlayer getRTPPlayer() {
		RTPPlayer rtpPlayer = null;

		IMediaStream stream = null;
		synchronized (lock) {
			stream = this.stream;
		}
		
		if (stream != null) {
			
			IMediaStreamPlay player = stream.getPlayer();
			if (player != null && player instanceof MediaStreamRTPPlay) {
				rtpPlayer = ((MediaStreamRTPPlay) player).getInternalPlayer();
			}

		}
		return rtpPlayer;
	}

	/**
	 * Shared by play and record. It fixes the mode on first use, records or reports the RTSP
	 * range, seeks the VOD reader, builds RTP-Info for play, starts the stream on the first call
	 * only, sends the matching notifications and sets streamStarted. Later calls restart through
	 * resetPlayStream or a seek notification instead of reopening the stream. With no stream it
	 * returns the requested range and no RTP-Info. Exceptions are logged and the partly filled
	 * result is returned.
	 */
	@SuppressWarnings(value = { "unchecked" })
	private final RTPStreamPlayResult startPlayback(RTPRequestStatus requestStatus, int playMode, double rangeStart, double rangeStop) {
		RTPStreamPlayResult playResult = new RTPStreamPlayResult();
		playResult.setRangeStart(rangeStart);
		playResult.setRangeStop(rangeStop);

		IMediaStream stream = null;
		synchronized (lock) {
			stream = this.stream;
		}
				
		if (stream == null) {
				return playResult;
		}

		try {
			String rtpInfo = null;
			RTPInfo rtpInfoObj = null;

			synchronized (lock) {
				// The first play or record fixes the mode. A later call of the other kind keeps
				// the first mode.
				if (this.mode == MODE_UNKNOWN) {
					this.mode = playMode;
				}
				
				boolean seekToStart = false;
				// seekToStart is true only for VOD with no range, that is a negative rangeStart
				// such as the -1 play(requestStatus) passes. Playback then starts where the reader
				// stands, and the start time is found by peeking packets.
				if (rangeStart >= 0 || isLive()) {
					seekToStart = false;
				} else {
					seekToStart = true;
				}
				this.paused = false;
				// Playing an already started stream with a range, or live, asks the player to
				// reset rather than reopening the stream.
				if (this.streamStarted && !seekToStart) {
					this.resetPlayStream = true;
				}

				IApplicationInstance appInstance = getAppInstance();
				MediaStreamMap streams = appInstance.getStreams();
				RTPSession session = getSession();
				
				// Without a range, the session's remembered range is reported back. With one, the
				// session stores it for later requests.
				if (rangeStart < 0) {
					playResult.setRangeStart(session.getRTSPPlayRangeStart());
					playResult.setRangeStop(session.getRTSPPlayRangeStop());
				} else {
					session.setRTSPPlayRangeStart(rangeStart);
					session.setRTSPPlayRangeStop(rangeStop);
				}
				boolean isRecord = false;
				boolean isAppend = stream.isAppend();
				
				// Seeking and RTP-Info apply only to play mode without a fixed RTP destination.
				if (this.mode == MODE_PLAY && rtpDestination == null) {
					if (!isLive() && !seekToStart) {
						this.vodPlayLen = 0;
						this.vodStartTimeTC = 0;
						IMediaReader mediaReader = getMediaReader();
						if (mediaReader != null) {
							if (rangeStart >= 0) {
								// Seconds become milliseconds by rounding, so a range of 12.5 to
								// 30.0 gives startTC 12500 and stopTC 30000.
								long startTC = Math.round(rangeStart * 1000);
								long stopTC = Math.round(rangeStop * 1000);		
								// vodPlayLen is set only when the stop lies within 2 ms of the
								// file duration, for example stop 30.0 against a 30001 ms file.
								// Otherwise it stays 0.
								if (stopTC > 0 && Math.abs(mediaReader.getDuration() - stopTC) <= 2) {
									vodPlayLen = stopTC;
								}
								if (startTC > 0) {
									// A null seek result falls back to rewinding to the file
									// start. A start of 0 also rewinds instead of seeking.
									PlaylistSeekResult playlistSeekResult = mediaReader.seek(startTC, 3);
									if (playlistSeekResult == null) {
										this.vodStartTimeTC = 0;
										mediaReader.rewind();
									} else {
										long nextTimecode = 0;
										// The selector is the constant 1, so only the first case
										// runs. The video position is used when it is valid,
										// otherwise the general position, and that position's
										// timecode becomes vodStartTimeTC.
										switch (1) 
										{
									        case 1:
									        	if(playlistSeekResult.getVideoStreamPos() == null ? false : playlistSeekResult.getVideoStreamPos().isValid()) {
										        	nextTimecode = playlistSeekResult.getResultVideoTimecode();
										        	mediaReader.setStreamPosition(playlistSeekResult.getVideoStreamPos());
									        	} else {
										        	nextTimecode = playlistSeekResult.getResultTimecode();
										        	mediaReader.setStreamPosition(playlistSeekResult.getStreamPos());
									        	}
									            break;
									        case 3:
									        	nextTimecode = playlistSeekResult.getResultTimecode();
									        	mediaReader.setStreamPosition(playlistSeekResult.getStreamPos());
									            break;
									        case 4:
									        	nextTimecode = playlistSeekResult.getResultTimecode();
									        	mediaReader.setStreamPosition(playlistSeekResult.getStreamPos());
									            break;
										}
										this.vodStartTimeTC = nextTimecode;
									}
								} else {
									this.vodStartTimeTC = 0;
									mediaReader.rewind();
								}
							} else {
								this.vodStartTimeTC = 0;
								mediaReader.rewind();
							}
						}
						// The last-sent timecode starts at the start point, so VOD progress is
						// measured from the seek.
						this.vodLastTimeTC = this.vodStartTimeTC;
					}
					int videoSeqNum = 1;
					int audioSeqNum = 1;
					
					// Sequence numbers continue from the RTP player when one exists, and start at
					// 1 otherwise.
					RTPPlayer rtpPlayer = getRTPPlayer();
					if (rtpPlayer != null) {
						videoSeqNum = rtpPlayer.getNextVideoSequence();
						audioSeqNum = rtpPlayer.getNextAudioSequence();
					}
					if (seekToStart) {
						// Peeks up to eight times, with windows of 1000, 2000 and so on up to
						// 8000, until the first audio or video packet appears. Its timecode, for
						// example 40, becomes the reported range start 0.04 and the base for VOD
						// throttling. If none appears, no RTP-Info is produced.
						int retryLimit = 8;
						long firstTC = -1;
						List<AMFPacket> peekPackets = null;
						for (int i = 0; i < retryLimit; i++) {
							peekPackets = rtpPlayer.peekVODPackets(this, 1000 + (1000 * i));
							
							for (AMFPacket peekPacket : peekPackets) {
								int type = peekPacket.getType();
								// first audio (8) or video (9) packet
								if (type == 8 || type == 9) {
									firstTC = peekPacket.getAbsTimecode();
									break;
								}
							}
							if (firstTC >= 0)
								break;
						}
												
						
						if (firstTC >= 0) {
							playResult.setRangeStart(firstTC / 1000.0);
							rtpInfo = formatRTPInfo(firstTC, videoSeqNum, audioSeqNum);
							rtpPlayer.resetVODThrottling(firstTC);
						}
					} else {
						// With a range, RTP-Info comes from the packets at that point. The source
						// packet sequence numbers are kept and handed to the player further down.
						rtpInfoObj = getRTPInfo(rangeStart, videoSeqNum, audioSeqNum);
						if (rtpInfoObj != null) {
							rtpInfo = rtpInfoObj.rtpInfo;
						}
					}

					playResult.setRTPInfo(rtpInfo);
				}
				
				// Locking the stream object keeps the first-start setup from interleaving with
				// other code that locks the same stream.
				synchronized (stream) {
					// Open, name and start happen only on the first call. Repeated requests leave
					// the stream as it was configured.
					if (!streamStarted) {
						if (isModePublish()) {
							stream.setOpen(true);
							stream.setRecord(isRecord);
							stream.setAppend(isAppend);
							stream.setName(streamName);
							stream.setExt(streamExt);
							stream.setQueryStr(streamQueryStr);
							streams.notifyPlayPublish(stream);
							stream.startPublishing();
						} else {
							stream.setOpen(true);
							stream.setPlay(true);					
							// Names the stream with start 0, length -1 and reset 1, the same
							// values notifyActionPlay receives below.
							stream.setName(streamName, null, streamExt, streamQueryStr, 0, -1, 1);
							stream.setIsPlaying(true);
							IMediaStreamPlay player = stream.getPlayer();
							if(player != null)
							{
								player.reset(true);
								player.interruptPlay();
								player.startPlay();
							}									
						}
					}

					WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 240 / 65), appInstance.getVHost().getName());
					WMSLoggerFactory.putGlobalLogValue(CodedInputStream$1.split(-58 - -34, ""), appInstance.getApplication().getName());
					WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", 67 + (43 + (43 + 67))), appInstance.getName());
					if (isModePublish()) {
						getSession().updateLoggingValues();
						WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream,this.isWebRTC()?AbstractMessageLite$1.startsWith("", 900 / 131, 123):AbstractParser$1.equals(-26 - 42, ""), CodedInputStream$1.split(36 + 29 + 36 + 29, ""), 200, streamName);
						if (isRecord) {
							WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, this.isWebRTC()?AbstractParser$1.equals(19 * 41, ""):AbstractMessageLite$1.startsWith("", 56 + 2, 71), AbstractMessageLite$1.startsWith("", -2 - 41, 104), 200, streamName);
						}
						getSession().clearLoggingValues();
						stream.notifyActionPublish(streamName, isRecord, isAppend);
					} else {
						boolean seek = false;
						// Playing an already started VOD stream again counts as a seek and is
						// reported with vodStartTimeTC instead of as a new play.
						if (streamStarted && !isLive()) {
							seek = true;
						}
						getSession().updateLoggingValues();
						if (seekToStart == true) {
							WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, this.isWebRTC()?CodedInputStream$1.split(87 + (44 + (87 + 44)), ""):AbstractParser$1.equals(44 - 9, ""), CodedInputStream$1.split(47 + (49 + 47) + 49, ""), 200, streamName );
						} else {
							if (seek) {
								WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, this.isWebRTC()?AbstractMessage$2.toString("", 1389 / 214):ByteString$2.subSequence("", 53 * 9), AbstractMessageLite$1.startsWith("", 94 + (94 + 33 + 33), 89), 200, streamName );
							} else {
								WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, this.isWebRTC()?ByteString$2.subSequence("", 9 * 33):AbstractMessageLite$1.startsWith("", 92 - 24, 49), CodedInputStream$1.split(7 + (4 + (7 + 4)), ""), 200, streamName );
							}
						}
						getSession().clearLoggingValues();
						// This flag lets shutdown send the stop notification once. The play
						// session is registered only when the stream had not started before.
						stream.setSendPlayStopLogEvent(true);
						// register the play session with the application instance on first start
						if (session != null && !streamStarted) {
							appInstance.registerPlayRTPSession(session);
						}
						if (seek) {
							stream.notifyActionSeek(vodStartTimeTC);
						} else {
							stream.notifyActionPlay(streamName, 0, -1, 1);
						}
					}
				}
				
				IMediaStream mrStream = this.getStream();
				// Tells the RTP player which source packet sequence to start from. Only values
				// that getRTPInfo set (0 or more) are passed on.
				if (rtpInfoObj != null && mrStream != null) {
					IMediaStreamPlay player = mrStream.getPlayer();
					if (player != null && player instanceof MediaStreamRTPPlay) {
						if (rtpInfoObj.audioPacketSeq >= 0) {
							((MediaStreamRTPPlay) player).setRTPTargetAudioPacketSeq(rtpInfoObj.audioPacketSeq);
						}
						if (rtpInfoObj.videoPacketSeq >= 0) {
							((MediaStreamRTPPlay) player).setRTPTargetVideoPacketSeq(rtpInfoObj.videoPacketSeq);
						}
					}
				}
				
				// On the first start with zero or one track, AV sync switches to the system clock,
				// replacing the method createStream took from the application.
				if (tracks.size() <= 1) {
					if (!streamStarted) {
						setAVSyncMethod(AVSYNCMETHODS_SYSTEMCLOCK);
					}
				}
				
				streamStarted = true;
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessageLite$1.startsWith("", 45 - -46, 52), e);

		}

		return playResult;

	}

	/**
	 * Result of getRTPInfo: the header text, or null when no packet was found, plus the sequence
	 * numbers of the source packets used. A sequence stays -1 when its packet is missing.
	 */
	class RTPInfo {
		String rtpInfo = null;
		long audioPacketSeq = -1;
		long videoPacketSeq = -1;
	}

	/**
	 * A range of -1, -1 means startPlayback reports the session's stored range instead of setting
	 * one.
	 */
	public RTPStreamPlayResult record(RTPRequestStatus requestStatus) {
		return record(requestStatus, -1, -1);
	}

	public RTPStreamPlayResult record(RTPRequestStatus requestStatus,
			double rangeStart, double rangeStop) {
		return startPlayback(requestStatus, MODE_PUBLISH, rangeStart, rangeStop);
	}

	public RTPStreamPlayResult play(RTPRequestStatus requestStatus) {
		return play(requestStatus, -1, -1);
	}

	public RTPStreamPlayResult play(RTPRequestStatus requestStatus,
			double rangeStart, double rangeStop) {
		return startPlayback(requestStatus, MODE_PLAY, rangeStart, rangeStop);
	}

	@SuppressWarnings(value = { "unchecked" })
	public void attachToWMSSession(RtmpSessionInfo rtmpSessionInfo) {
		synchronized (lock) {
			for (RTPTrack track : tracks.values()) {
				track.attachToWMSSession(rtmpSessionInfo);
			}
		}
	}

	@SuppressWarnings(value = { "unchecked" })
	public void detachFromWMSSession(RtmpSessionInfo rtmpSessionInfo) {
		synchronized (lock) {
			for (RTPTrack track : tracks.values()) {
				track.detachFromWMSSession(rtmpSessionInfo);
			}
		}
	}

	/**
	 * Marks the stream paused, logs it and pauses each track in map order. It stops at the first
	 * track that leaves requestStatus failed, and later tracks are then not paused.
	 */
	@SuppressWarnings(value = { "unchecked" })
	public void pause(RTPRequestStatus requestStatus) {
		try {
			synchronized (lock) {
				paused = true;
				
				IMediaStream stream = this.getStream();
				if(stream != null)
				{
					WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, this.isWebRTC()?AbstractMessageLite$1.startsWith("", 2 + 62, 43):AbstractMessageLite$1.startsWith("", 47 * 33, 31), CodedInputStream$1.split(35 * 3, ""), 200, streamName);
				}
				
				for (RTPTrack track : tracks.values()) {
					track.pause(requestStatus);
					if (!requestStatus.isGood())
						break;
				}
			}
		} catch (Exception ce) {
			WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessage$2.toString("", -3 - -30), ce);
		}

	}

	/**
	 * Announces to each track in map order and stops at the first one that leaves requestStatus
	 * failed.
	 */
	@SuppressWarnings(value = { "unchecked" })
	public void announce(RTPRequestStatus requestStatus) {
		for (RTPTrack track : tracks.values()) {
			track.announce(requestStatus);
			if (!requestStatus.isGood())
				break;
		}
	}
	
	public boolean isResyncAudioVideoOnSR() {
		return resyncAudioVideoOnSR;
	}
	
	public void setResyncAudioVideoOnSR(boolean resyncAudioVideoOnSR) {			
		this.resyncAudioVideoOnSR = resyncAudioVideoOnSR;	
	}
	
	public boolean isResyncAudioVideoOnSRLog() {
		return resyncAudioVideoOnSRLog;
	}
	
	public void setResyncAudioVideoOnSRLog(boolean resyncAudioVideoOnSRLog) {			
		this.resyncAudioVideoOnSRLog = resyncAudioVideoOnSRLog;	
	}
	
	public void setResyncAudioVideoOnSRLogStreamSuffix(String resyncAudioVideoOnSRLogStreamSuffix) {			
		this.resyncAudioVideoOnSRLogStreamSuffix = resyncAudioVideoOnSRLogStreamSuffix;	
	}
	
	public String getResyncAudioVideoOnSRLogStreamSuffix() {
		return resyncAudioVideoOnSRLogStreamSuffix;	
	}

	/**
	 * Builds an AMF data message: two string items, then a mixed array. The mixed array holds
	 * codec, size, rate and bitrate entries, an array with one object per track, and the stream
	 * info with the attributes nested inside it. Codec ids come from the stream's published
	 * codecs, and default to 10 and 7 before a stream exists. Audio and video entries share the
	 * one mixed array, so with two tracks of one kind the last track's values remain. Any
	 * exception is logged and null is returned.
	 */
	public byte[] getMetadataPacket() {
		byte[] metadataPacket=null;
		
		try {
			AMFDataMixedArray amfDataMixedArray = new AMFDataMixedArray();
			
			// defaults: AAC audio (10), H.264 video (7)
			int mediaAudioCodecId=10;
			int mediaVideoCodecId=7;
			
			IMediaStream v_stream = getStream();
			if (v_stream != null) {
				mediaAudioCodecId=v_stream.getPublishAudioCodecId();
				mediaVideoCodecId=v_stream.getPublishVideoCodecId();
			}
			
			AMFDataArray amfDataArray = new AMFDataArray();
			Iterator<RTPTrack> iterator = null;
			
			// Internal tracks, when any exist, replace the public tracks as the source of the
			// per-track entries.
			if(internalTracks.size() > 0)
				iterator = internalTracks.values().iterator();
			else
				iterator = tracks.values().iterator();
			
			int samplesPerSecond = 0;
			int channels = 0;
			
			while (iterator.hasNext()) {
				RTPTrack track = iterator.next();
				AMFDataObj amfDataObj = new AMFDataObj();
				amfDataObj.put(AbstractParser$1.equals(40 - -47, ""), new AMFDataItem(track.getTimescale()));
				amfDataObj.put(AbstractParser$1.equals(28 + 5, ""),new AMFDataItem(ByteString$2.subSequence("", 26 - -6)));
				
				AMFDataArray rtpTimecodeArray = new AMFDataArray();
				AMFDataObj rtpTimecodeObj = new AMFDataObj();
				rtpTimecodeObj.put(AbstractMessage$2.toString("", 16 + (79 + 16) + 79),
						new AMFDataItem(track.getSampleType()));
				rtpTimecodeArray.add(rtpTimecodeObj);
				amfDataObj.put(AbstractMessage$2.toString("", 41 * 49), rtpTimecodeArray);

				// Bitrates are written divided by 1024, so 131072 becomes 128. Zero or negative
				// bitrates are left out.
				int payloadBitrate = track.getBitrate();			
				
				byte[] codecConfigPayload = track.getCodecConfig();
			
				if(track.isAudio())
				{
					amfDataObj.put(AbstractMessage$2.toString("", 13 + (26 + (26 + 13))),
							AbstractMessage$2.toString("", 25 * 49));
					// Channels and rate start from the track and are replaced by values parsed
					// from the codec config when it decodes, so the config wins over track
					// settings.
					channels = track.getChannelCount();
					samplesPerSecond = track.getTimescale();
					
					if(codecConfigPayload != null)
					{
						amfDataObj.put(AbstractMessageLite$1.startsWith("", 794 / 115, 71),BufferUtils.encodeHexString(codecConfigPayload));	
						
						
						switch(mediaAudioCodecId)
						{
							case 10:
								 	AACFrame aacFrame = AACUtils.decodeAACCodecConfig(codecConfigPayload,0);
								 	if(aacFrame != null)
								 	{
								 		 amfDataObj.put(CodedInputStream$1.split(61 * 9, ""),aacFrame.toString());
									 	 channels = aacFrame.getChannels();
									 	 samplesPerSecond = aacFrame.getSampleRate();
									 	
								 	}
								
								break;
							case 9:
							case 12:
								// Codec ids 9 and 12 are parsed through the WebM helper over the
								// whole config payload.
								MediaCodecInfoAudio webmCodecInfo = WebMUtils.webmTrackToAudioCodecConfig(mediaAudioCodecId, codecConfigPayload, 0, codecConfigPayload.length);
								
							 	if(webmCodecInfo != null)
							 	{
							 		 channels = webmCodecInfo.getAudioChannels();
							 		 samplesPerSecond = webmCodecInfo.getAudioSampleFrequency();
							 	}							
								break;
						}
					}					
					
					String mediaAudioCodecStr = FLVUtils.audioCodecToMetaDataString(mediaAudioCodecId);
					
					amfDataMixedArray.put(AbstractParser$1.equals(11 + (92 + 11 + 92), ""), new AMFDataItem(channels));
					amfDataMixedArray.put(ByteString$2.subSequence("", 104 + (49 + (49 + 104))), new AMFDataItem(samplesPerSecond));
					amfDataMixedArray.put(AbstractMessageLite$1.startsWith("", -9 - 53, 29),new AMFDataItem(mediaAudioCodecStr));
					if(payloadBitrate > 0)
						amfDataMixedArray.put(AbstractMessageLite$1.startsWith("", 123 + 76, 85), new AMFDataItem(payloadBitrate / 1024));
				}
				if(track.isVideo())
				{
					amfDataObj.put(AbstractMessageLite$1.startsWith("", 3 + 40, 94),
							AbstractMessage$2.toString("", -46 - 21));
					
					int displayWidth = track.getDisplayWidth();
					int displayHeight = track.getDisplayHeight();
					
					int width = track.getFrameWidth();
					int height = track.getFrameHeight();
					
					// The display size fills both the display entries and the track entries, while
					// the frame size fills the width and height entries.
					int trackWidth = track.getDisplayWidth();
					int trackHeight = track.getDisplayHeight();
					
					ICodecConfigInfoVideo videoInfo = null;
					
					double sampleRate = 0.0;
					
					if(codecConfigPayload != null)
					{
						switch(mediaVideoCodecId)
						{
						case 7:
								H264CodecConfigParts h264ConfigParts = H264Utils.breakApartAVCC(codecConfigPayload, 0, codecConfigPayload.length);
								if(h264ConfigParts != null)
								{
									String profileLevelIdStr = h264ConfigParts.getProfileLevelIdStr();
									String spropParameterSetsStr = h264ConfigParts.getSpropParameterSetsStr();
						
									amfDataObj.put(AbstractParser$1.equals(29 - 24, ""),profileLevelIdStr);
									amfDataObj.put(AbstractMessageLite$1.startsWith("", 122 + (39 + (39 + 122)), 30),spropParameterSetsStr);
								}
								break;
								
						case 12:
							H265CodecConfigParts h265ConfigParts = H265Utils.breakApartHVCC(codecConfigPayload, 0, codecConfigPayload.length);
							if(h265ConfigParts != null)
							{
								String spropVPSStr = h265ConfigParts.getSpropVPS();
								String spropSPSStr = h265ConfigParts.getSpropSPS();
								String spropPPSStr = h265ConfigParts.getSpropPPS();

								amfDataObj.put(ByteString$2.subSequence("", 78 + 83),spropVPSStr);
								amfDataObj.put(CodedInputStream$1.split(20 + 41, ""),spropSPSStr);
								amfDataObj.put(ByteString$2.subSequence("", 11 - -33),spropPPSStr);
							}
							break;
						}						
						
						videoInfo = CodecConfigInfoUtils.parseCodecConfigInfoVideo(mediaVideoCodecId,codecConfigPayload);
						
						if(videoInfo != null)
						{
							amfDataObj.put(AbstractMessageLite$1.startsWith("", 9 * 17, 8),videoInfo.toString());
							// Parsed sizes replace the track's sizes only when the track has
							// neither a display width nor a display height. All six size entries
							// are written only when both display values end up positive.
							if (displayWidth <= 0 && displayHeight <= 0) 
							{
								displayWidth = videoInfo.getDisplayWidth();
								displayHeight = videoInfo.getDisplayHeight();

								width = videoInfo.getFrameWidth();
								height = videoInfo.getFrameHeight();
								
								trackWidth = videoInfo.getDisplayWidth();
								trackHeight = videoInfo.getDisplayHeight();								
							}
							// The parsed frame rate is written only when it is positive.
							sampleRate = videoInfo.getFrameRate();							
						}						
					}	
					
					String mediaVideoCodecStr = FLVUtils.videoCodecToMetaDataString(mediaVideoCodecId);
					
					amfDataMixedArray.put(AbstractParser$1.equals(1337 / 245, ""),new AMFDataItem(mediaVideoCodecStr));
					
					if ((displayWidth > 0 && displayHeight > 0)) {
						amfDataMixedArray.put(CodedInputStream$1.split(12 + (83 + (12 + 83)), ""), new AMFDataItem(displayWidth));
						amfDataMixedArray.put(ByteString$2.subSequence("", 8 - -44), new AMFDataItem(displayHeight));
						amfDataMixedArray.put(AbstractMessage$2.toString("", 38 + 85),new AMFDataItem(width));
						amfDataMixedArray.put(ByteString$2.subSequence("", 815 / 195),new AMFDataItem(height));
						amfDataMixedArray.put(AbstractMessage$2.toString("", 4 + (4 + 12 + 12)), new AMFDataItem(trackWidth));
						amfDataMixedArray.put(CodedInputStream$1.split(265 / 43, ""), new AMFDataItem(trackHeight));
					}
					if(sampleRate > 0)
						amfDataMixedArray.put(AbstractMessageLite$1.startsWith("", 535 / 138, 62), new AMFDataItem(sampleRate));
					if (payloadBitrate > 0) {
						amfDataMixedArray.put(ByteString$2.subSequence("", 20 + (23 + (20 + 23))), new AMFDataItem(payloadBitrate / 1024));
					}
				}
				amfDataArray.add(amfDataObj);
			}
		
		
			amfDataMixedArray.put(AbstractParser$1.equals(126 / 42, ""), amfDataArray);
			AMFDataObj amfStreamInfo = new AMFDataObj();
			for(String key: streamInfo.keySet())
			{
				String val = streamInfo.get(key);
				// Null values are skipped, so the AMF object holds only the entries that are
				// present.
				if(val == null)
					continue;
				
				amfStreamInfo.put(key, new AMFDataItem(val));
			}
			AMFDataObj amfStreamAttributes = new AMFDataObj();
			for(String key: streamAttributes.keySet())
			{
				String val = streamAttributes.get(key);
				if(val == null)
					continue;
				
				amfStreamAttributes.put(key, new AMFDataItem(val));
			}
			amfStreamInfo.put(CodedInputStream$1.split(53 * 7, ""), amfStreamAttributes);
			amfDataMixedArray.put(AbstractParser$1.equals(9 + 116, ""), amfStreamInfo);
			AMFDataList amfData = new AMFDataList();
			amfData.add(new AMFDataItem(AbstractMessageLite$1.startsWith("", 58 + (58 + 57) + 57, 72)));
			amfData.add(new AMFDataItem(AbstractParser$1.equals(-36 - -63, "")));
			amfData.add(amfDataMixedArray);
			metadataPacket=amfData.serialize();

		}catch (Exception e) {
			WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractParser$1.equals(54 + (56 + 54 + 56), ""),e);
		}
		
		return metadataPacket;
	}

	/**
	 * Creates the configured provider class by reflection on every call, so each metadata packet
	 * gets a new provider. It needs both an instance and a class name. A load or construction
	 * failure is logged and gives null, and sendMetadataPacket then falls back to
	 * getMetadataPacket.
	 */
	private final IRTPMetadataProvider createMetadataProvider() {
		IRTPMetadataProvider metadataProvider = null;
		IApplicationInstance appInstance = getAppInstance();

		if (appInstance != null && metadataProviderClassName != null) {
			try {
				Class<?> metadataProviderClass = (Class<?>) Class.forName(metadataProviderClassName);
				if (metadataProviderClass != null) {
					metadataProvider = (IRTPMetadataProvider) metadataProviderClass.newInstance();
					if (metadataProvider == null) {
						WMSLoggerFactory.getLogger(RTPStream.class).warn(CodedInputStream$1.split(21 + (76 + 21) + 76, "") + metadataProviderClassName);
					}
				} else {
					WMSLoggerFactory.getLogger(RTPStream.class).warn(AbstractMessage$2.toString("", 17 + (17 + 11) + 11) + metadataProviderClassName);
				}
			} catch (Exception e) {
				WMSLoggerFactory.getLogger(RTPStream.class).error(AbstractMessage$2.toString("", -53 - -24), e);
			}
		}
		return  metadataProvider;
	}
	/**
	 * Writes the metadata into the stream as a data packet at the given timecode. Nothing is
	 * written without a stream or when building the packet returned null.
	 */
	private final void sendMetadataPacket(long timecode) {
		byte[] metadataPacket = null;
		
		try {
			IRTPMetadataProvider metadataProvider = createMetadataProvider();
			
			if(metadataProvider != null)
			{
				metadataPacket = metadataProvider.getMetadataPacket(this);
			}
			else
				metadataPacket=getMetadataPacket();			
			
			
			IMediaStream stream = null;
			
			synchronized(lock){	
				stream = this.stream;
			}
			
			if (metadataPacket != null && stream != null) {
				// 18 = AMF data packet
				stream.setDataType(18);
				stream.setDataTC(timecode, true);
				stream.setDataSize(metadataPacket.length);
				stream.startDataPacket();
				stream.addDataData(metadataPacket, 0, metadataPacket.length);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessage$2.toString("", 38 + 99 + 99 + 38), e);

		}
	}

	public void resetSentMetadataFlag() {
		synchronized(lock)
		{
			sentMetadataTracks.clear();
		}
	}	
	
	/**
	 * Sends metadata once per track id, so a stream with an audio and a video track sends it
	 * twice, once when each track first calls. resetSentMetadataFlag makes every track send again.
	 * The lock is held across sendMetadataPacket, which takes it again.
	 */
	public void checkSendMetadata(long timecode, RTPTrack track)
	{
		synchronized(lock)
		{
			if (!sentMetadataTracks.contains(track.getTrackId())) {
				sendMetadataPacket(timecode);
				sentMetadataTracks.add(track.getTrackId());
			}
		}
	}

	@SuppressWarnings(value = { "unchecked" })
	public void extractCodecConfigFromTrackInfo() {

		for (RTPTrack track : tracks.values()) {
			track.extractCodecConfigFromTrackInfo();
		}

	}
	
	public String getStreamType() {
		return streamType;
	}

	public void setStreamType(String streamType) {
		this.streamType = streamType;
	}
	
	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppInstanceName() {
		return appInstanceName;
	}

	public void setAppInstanceName(String appInstanceName) {
		this.appInstanceName = appInstanceName;
	}

	public String getStreamExt() {
		return streamExt;
	}

	public void setStreamExt(String streamExt) {
		this.streamExt = streamExt;
	}

	public String getStreamName() {
		return streamName;
	}

	public void setStreamName(String streamName) {
		this.streamName = streamName;
	}

	public String getStreamNameLogging() {
		return streamNameLogging;
	}

	public void setStreamNameLogging(String streamNameLogging) {
		this.streamNameLogging = streamNameLogging;
	}

	public long getStreamSessionId() {
		return streamSessionId;
	}

	public void setStreamSessionId(long streamSessionId) {
		this.streamSessionId = streamSessionId;
	}

	public long getStreamSessionVersion() {
		return streamSessionVersion;
	}

	public void setStreamSessionVersion(long streamSessionVersion) {
		this.streamSessionVersion = streamSessionVersion;
	}

	public String getStreamSessionIp() {
		return streamSessionIp;
	}

	public void setStreamSessionIp(String streamSessionIp) {
		this.streamSessionIp = streamSessionIp;
	}

	public boolean isCheckSSRC() {
		return checkSSRC;
	}

	public void setCheckSSRC(boolean checkSSRC) {
		this.checkSSRC = checkSSRC;
	}

	public boolean isCheckIpAddr() {
		return checkIpAddr;
	}

	public void setCheckIpAddr(boolean checkIpAddr) {
		this.checkIpAddr = checkIpAddr;
	}

	/**
	 * Creates the transport on the first call and then returns it whatever the multicast flag.
	 * Creation tries, in order, a class named in the stream's properties (separate keys for
	 * multicast and unicast), the server's port-sharing manager, and finally a new multicast or
	 * unicast transport. A class that fails to load or construct is logged, and the next option is
	 * used.
	 */
	@SuppressWarnings(value = { "unchecked" })
	public IUDPTransport getUDPTransport(boolean multicast) {
		if(udpTransport == null)
		{
			String udpTransportClassName = null;
			IMediaStream stream = getStream();
			if(stream != null)
			{
				// per-stream transport class override
				udpTransportClassName = stream.getProperties().getPropertyStr(multicast?ByteString$2.subSequence("", 57 + (122 + (57 + 122))):ByteString$2.subSequence("", 88 + (88 + 38) + 38), udpTransportClassName);
			}
			if(udpTransportClassName != null)
			{
				try {
					Class<?> udpTransportClass = (Class<?>) Class.forName(udpTransportClassName);
					if (udpTransportClass != null) {
						udpTransport = (IUDPTransport) udpTransportClass.newInstance();
					}

				} catch (Exception e) {
					WMSLoggerFactory.getLogger(RTPStream.class).error(ByteString$2.subSequence("", 57 + (43 + (57 + 43)))+udpTransportClassName+AbstractMessageLite$1.startsWith("", 800 / 191, 39), e);
				}	
				if (udpTransport == null) {
					WMSLoggerFactory.getLogger(RTPStream.class).warn(ByteString$2.subSequence("", 7 - 38)+udpTransportClassName);
				}
			}
			
			if (udpTransport == null) 
			{
				UDPPortSharingManager udpPortSharingMgr = Server.getInstance().getUDPPortSharingManager();
				if(udpPortSharingMgr != null){
					udpTransport = udpPortSharingMgr.getTransport(multicast);
				}				
				
				if (udpTransport == null) {						
					if(multicast)
					{
						udpTransport = new RTPMulticastTransport();
					}
					else
					{
						udpTransport = new RTPUDPTransportMina();
					}
				}
			}
			if(udpTransport != null && getAppInstance() != null)
			{
				udpTransport.setLoggingContextStr(getAppInstance().getContextStr());
			}
		}
		return udpTransport;
	}

	public int getAVSyncMethod() 
	{
		return avSyncMethod;
	}
	
	public void setAVSyncMethod(int avSyncMethod) {
		this.avSyncMethod = avSyncMethod;
	}
	
	/**
	 * True for system-clock and RTP-timecode sync. False for sender-report sync and for unknown.
	 */
	public boolean isAVSyncNonSR() {
		return avSyncMethod == AVSYNCMETHODS_SYSTEMCLOCK || avSyncMethod == AVSYNCMETHODS_RTPTIMECODE;
	}
	
	public int getMaxRTCPWaitTime() {
		return maxRTCPWaitTime;
	}
	
	public void setMaxRTCPWaitTime(int maxRTCPWaitTime) {
		this.maxRTCPWaitTime = maxRTCPWaitTime;
	}
	
	/**
	 * Returns a copy, so later changes to this stream do not show in the returned map.
	 * getStreamAttributes works the same way.
	 */
	public Map<String, String> getStreamInfo()
	{
		Map<String, String> streamInfo = new HashMap<String, String>();
		synchronized(lock)
		{
			streamInfo.putAll(this.streamInfo);
		}
		return streamInfo;
	}
	
	public Map<String, String> getStreamAttributes()
	{
		Map<String, String> streamAttributes = new HashMap<String, String>();
		synchronized(lock)
		{
			streamAttributes.putAll(this.streamAttributes);
		}
		return streamAttributes;
	}
	
	/**
	 * Lowercases the name and compares prefixes in order, returning 1, 2 or 3, the values of the
	 * AVSYNCMETHODS constants; anything else gives 0. Only prefixes are compared, so a known name
	 * followed by more text still matches. A null name throws.
	 */
	public static int avSyncNameToId(String avSyncMethodName)
	{
		int avSyncMethod=0;
		
		if(avSyncMethodName.toLowerCase().startsWith(ByteString$2.subSequence("", 34 + (9 + 34) + 9)))
			avSyncMethod=1;
		else if(avSyncMethodName.toLowerCase().startsWith(CodedInputStream$1.split(321 / 47, "")))
			avSyncMethod=2;
		else if(avSyncMethodName.toLowerCase().startsWith(ByteString$2.subSequence("", 81 + 87)))
			avSyncMethod=3;
		
		return avSyncMethod;
	}
	
	
	public String getMPEGTSAudioLanguage() {
		return mpegtsAudioLanguage;
	}
	
	public void setMPEGTSAudioLanguage(String mpegtsAudioLanguage) {
		this.mpegtsAudioLanguage=mpegtsAudioLanguage;
	}
	
	public int getMPEGTSProgramID() {
		return mpegtsProgramID;
	}
	
	public void setMPEGTSProgramID(int mpegtsProgramID) {
		this.mpegtsProgramID = mpegtsProgramID;
	}
	
	public int getMPEGTSVideoPID() {
		return mpegtsVideoPID;
	}
	
	public void setMPEGTSVideoPID(int mpegtsVideoPID) {
		this.mpegtsVideoPID = mpegtsVideoPID;
	}
	
	public int getMPEGTSAudioPID() {
		return mpegtsAudioPID;
	}
	
	public void setMPEGTSAudioPID(int mpegtsAudioPID) {
		this.mpegtsAudioPID = mpegtsAudioPID;
	}
	
	public boolean isRTSP() {
		return rtsp;
	}
	
	public void setRTSP(boolean rtspConnection) {
		this.rtsp = rtspConnection;
	}	
	
	public boolean isRTSPPull() {
		return rtspPull;
	}
	
	public void setRTSPPull(boolean rtspPull) {
		this.rtspPull = rtspPull;
	}
	
	public String getStreamQueryStr() {
		return streamQueryStr;
	}
	
	public void setStreamQueryStr(String streamQueryStr) {
		this.streamQueryStr = streamQueryStr;
	}
	
	/**
	 * Unknown and any other mode keep the default name.
	 */
	public String getModeName() {
		String modeName = AbstractMessageLite$1.startsWith("", 47 * 31, 101);
		
		switch(mode) {
			case RTPStream.MODE_PLAY:
				modeName = CodedInputStream$1.split(83 + (31 + (83 + 31)), "");
				break;
			case RTPStream.MODE_PUBLISH:
				modeName = AbstractMessageLite$1.startsWith("", 35 - 6, 112);
				break;
		}
		
		return modeName;
	}
	
	public boolean isModePublish() {
		return mode == RTPStream.MODE_PUBLISH;
	}	
	
	public boolean isModePlay() {
		return mode == RTPStream.MODE_PLAY;
	}
	
	public boolean isModeUknown() {
		return mode == RTPStream.MODE_UNKNOWN;
	}

	public String getOutHost() {
		return outHost;
	}
	
	public void setOutHost(String outHost) {
		this.outHost = outHost;
	}
	
	/**
	 * Does one of two jobs. If an IoSession is given and the RTSP timeout is positive, a session
	 * left untouched longer than the timeout is closed along with its RTSP tunnelling POST
	 * sessions, and the method returns. Otherwise, a non-publish stream that is playing without a
	 * fixed destination has its player driven once, writing to the response's output stream when a
	 * response is given. stage records progress, so a failure's warning shows how far the method
	 * got.
	 */
	@SuppressWarnings(value = { "unchecked" })
	public void idle(IoSession session, RtmpResponseMessage responseMessage) {
		String logStr = ByteString$2.subSequence("", 13 + 71); 
		int stage = 0;

		try {
			long currTime = System.currentTimeMillis();
			synchronized (lock) {
					// Here session is the IoSession parameter, which shadows the RTPSession field.
					if(session != null) {
						stage = 1;
						int rtspTimeout = getRTSPSessionTimeout();
						if(rtspTimeout > 0)
						{
							boolean timeout = isTimeout(currTime,rtspTimeout);
							stage = 2;
							RTPSession rtpSession = getSession();
							if(timeout)
							{
								if(rtpSession != null)
									logStr = rtpSession.getSessionId()+"";
								
								IApplicationInstance appInstance = getAppInstance();
								if(appInstance != null)
									logStr += appInstance.getContextStr()+"";
								
								IMediaStream stream = getStream();
								if(stream != null)
									logStr += stream.getName();
	
								stage = 3;
								WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(ByteString$2.subSequence("", 91 + (12 + 91) + 12)+logStr+AbstractMessageLite$1.startsWith("", 33 + 92 + 92 + 33, 111)+rtspTimeout);
								try{
									session.close();
								}
								catch (Exception e) 
						  		{
						  			WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(AbstractParser$1.equals(25 - -10, "")+logStr+AbstractParser$1.equals(30 + (11 + (30 + 11)), ""), e);
						  		}
								
								stage = 4;
								if(rtpSession != null)
								{
									String rtspTunnelingSessionId = rtpSession.getRTSPTunnelingSessionId();
									IVHost vhost = rtpSession.getVHost();
									if(rtspTunnelingSessionId != null && vhost != null) {
										RTSPTunnelingSession rtspTunnelingSession = vhost.getRTPContext().getRTSPTunnelingSession(rtspTunnelingSessionId);
										if(rtspTunnelingSession != null)
										{
											try{
												rtspTunnelingSession.closeAllPOSTSessions();
											}
											catch (Exception e) 
									  		{
									  			WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(AbstractMessage$2.toString("", 49 * 47)+logStr+CodedInputStream$1.split(60 + (75 + 60) + 75, ""), e);
									  		}
										}
									}								
								}
								stage = 5;
								return;
							}
						}
					}
		
					stage = 6;
					if (!isModePublish()) {
						stage = 7;
						IMediaStream stream = getStream();
						if (stream != null) {
							stage = 8;
							if (stream.isPlaying()) {
								stage = 9;
								IMediaStreamPlay player = stream.getPlayer();
								if (player != null) {
									stage = 10;
									// With a fixed RTP destination, packets are not pushed from
									// here.
									if (rtpDestination == null)
									{
										long[] seekPos = new long[8];
				
										player.play(responseMessage == null ? null : responseMessage.getOutputStream(), null, null, null, seekPos);
										
										stage = 11;
									}
								}
							}
						}
					}

			}

		} catch (Exception e) {
			WMSLoggerFactory.getLogger(RTPStream.class).warn(AbstractMessageLite$1.startsWith("", 373 / 77, 63)+logStr+""+stage+CodedInputStream$1.split(163 / 47, ""), e);
		}
	}
	
	/**
	 * Scans the buffered play packets from newest to oldest. It keeps the newest audio and the
	 * newest video packet that are at least 2 bytes and not codec config, plus the config packet
	 * in effect at each one's timecode. The result always has four slots (audio, video, audio
	 * config, video config), with null for anything not found. The scan stops once both media are
	 * found, and an empty or null buffer gives all nulls.
	 */
	public AMFPacket[] getLastPacketsByType(IMediaStream stream)
	{
		AMFPacket[] tmpMessages = new AMFPacket[4];
		
		stream.getPublishAudioCodecId();
		stream.getPublishVideoCodecId();
		
		AMFPacket audioPacket = null;
		AMFPacket videoPacket = null;
		
		AMFPacket audioConfigPacket = null;
		AMFPacket videoConfigPacket = null;
		
		List<AMFPacket> packets = stream.getPlayPackets();	
		
		if(packets != null && packets.size() > 0) {
			AMFPacket currentVideoPacket = null;			
		
			// scan backwards until both an audio and a video packet are found
			for(int i=packets.size()-1;i>=0;i--)
			{
				currentVideoPacket = packets.get(i);
				
				 int packetType = currentVideoPacket.getType();
				 
				 if(packetType == 8) { // audio
					 if (audioPacket == null ) {
						 if (currentVideoPacket.getSize() >= 2) {
							 boolean isAudioSequence=!FLVUtils.isAudioCodecConfig(currentVideoPacket);
							 boolean isVideoSequence=false;

							
							if (isAudioSequence || isVideoSequence) { 
								audioPacket = currentVideoPacket;
								audioConfigPacket = stream.getAudioCodecConfigPacket(currentVideoPacket.getAbsTimecode());
								
							}
						 }
					 }								
				 }
				 else if (packetType == 9) { // video
					
					if (videoPacket == null) {
						if (currentVideoPacket.getSize() >= 2) {	

							currentVideoPacket.getSecondByte();
							
							boolean isAudioSequence=false;
							boolean isVideoSequence=!FLVUtils.isVideoCodecConfig(currentVideoPacket);
							
							if (isAudioSequence || isVideoSequence ) {
								videoPacket = currentVideoPacket;
								// video config
								videoConfigPacket = stream.getVideoCodecConfigPacket(currentVideoPacket.getAbsTimecode());
							}
						}
					 }
				}

				if(videoPacket != null && audioPacket != null)
					break;
			}
		}
		
		tmpMessages[0]=audioPacket;
		tmpMessages[1]=videoPacket;
		
		tmpMessages[2]=audioConfigPacket;
		tmpMessages[3]=videoConfigPacket;
		
		return tmpMessages;
	}

	/**
	 * Reads forward from startTimecode, taking 0 for a negative value, in windows that grow by
	 * 1000 up to 12000 past the start, until both an audio and a video data packet are found. From
	 * 0 it reads up to 1000, then 2000 and so on, for at most twelve rounds. The reader's position
	 * is restored afterwards, so a describe does not disturb playback. Returns the same four slots
	 * as the live variant.
	 */
	public AMFPacket[] getLastPacketsByType(IMediaReader mediaReader, double startTimecode)
	{
		AMFPacket[] tmpMessages = new AMFPacket[4];
		AMFPacket audioPacket = null;
		AMFPacket videoPacket = null;
		
		AMFPacket audioConfigPacket = null;
		AMFPacket videoConfigPacket = null;
		
		PlaylistCursor readCursor = new PlaylistCursor();
		long[] readLengths = new long[8];
		PlaylistWriteControl writeControl = readCursor.getWriteControl();
		PlaylistReaderWriteResults writeResults = readCursor.getWriteResults();
		List<AMFPacket> mediaWriterPackets = new ArrayList<AMFPacket>();	
		
		long startTC = (startTimecode < 0) ? 0 : Math.round(startTimecode * 1000);
		long minTCIncrement = 1000;
		long maxTCIncrement = 1000;
		long maxLookAheadTCLimit = startTC + 12000;
		
		IMediaReaderStreamPosition streamPos = mediaReader.getStreamPosition();		
		long endTC = startTC + minTCIncrement;
		
		do {
			mediaWriterPackets.clear();
			writeControl.setMaxTC(endTC);
			mediaReader.writePackets(mediaWriterPackets, readCursor, writeControl, writeResults, readLengths, null);
			for(int i=0;i<mediaWriterPackets.size();i++)
			{
				AMFPacket currentVideoPacket = mediaWriterPackets.get(i);

				 int packetType = currentVideoPacket.getType();
				 if(packetType == 8) { // audio
					 if (audioPacket == null ) {
						if (currentVideoPacket.getSize() >= 2) {
							int secondByte = currentVideoPacket.getSecondByte();
							// AAC (10): keep the sequence header as config, skip until raw data
							int audioCodecId = FLVUtils.getAudioCodec(currentVideoPacket);
							// For AAC (10), a second byte of 0 is kept as config and only 1 fills
							// the audio slot; other values are skipped. A packet of any other
							// codec is taken as data at once.
							if(audioCodecId == 10 && secondByte != 1)
							{
								if (secondByte == 0) {
									audioConfigPacket = currentVideoPacket;
								}
							}
							else
							{
								audioPacket = currentVideoPacket;
							}
						 }
					 }
				 }
				 else if(packetType == 9) { // video 
					if (videoPacket == null) {
						if (currentVideoPacket.getSize() >= 2) {
							int secondByte = currentVideoPacket.getSecondByte();
							FLVUtils.getVideoCodec(currentVideoPacket);
							// A video config packet is kept only when its second byte is 0. The
							// first non-config video packet becomes the data packet.
							if(FLVUtils.isVideoCodecConfig(currentVideoPacket)) // codec config packet
							{
								if (secondByte == 0) { 
									videoConfigPacket = currentVideoPacket;
								}
							}
							else
							{
								videoPacket = currentVideoPacket;
							}
						}
					 }
				}

				if(videoPacket != null && audioPacket != null)
					break;
			}
			
			if(videoPacket != null && audioPacket != null)
				break;
			
			endTC += maxTCIncrement;		
			
		}while(endTC <= maxLookAheadTCLimit);
		mediaReader.setStreamPosition(streamPos);
		
		tmpMessages[0]=audioPacket;
		tmpMessages[1]=videoPacket;

		tmpMessages[2]=audioConfigPacket;
		tmpMessages[3]=videoConfigPacket;
		
		return tmpMessages;
	}
	
	/**
	 * Substitutes the vhost name, vhost home path, application, instance and stream name into the
	 * configured session name. A null or empty name, before or after substitution, falls back to
	 * the stream name.
	 */
	private final String expandRTSPSessionName(IApplicationInstance appInstance)
	{
		String sessionName = this.rtspSessionName;
		if(sessionName != null && !sessionName.isEmpty()){
	        Map<String, String> mapper = new HashMap<String, String>();
	        mapper.put(AbstractMessage$2.toString("", 49 + (121 + (49 + 121))), appInstance.getVHost().getName());
	        mapper.put(AbstractMessage$2.toString("", 520 / 139), appInstance.getVHost().getHomePath());
	        mapper.put(CodedInputStream$1.split(44 + 64, ""), appInstance.getApplication().getName());
 	        mapper.put(AbstractMessageLite$1.startsWith("", 5 * 3, 78), appInstance.getName());
 	        mapper.put(CodedInputStream$1.split(57 + (76 + (76 + 57)), ""), this.getStreamName());
        	sessionName = SystemUtils.expandEnvironmentVariables(sessionName, mapper);
		}
		
		if(sessionName == null || sessionName.isEmpty()){
			sessionName = this.getStreamName();
		}
		return sessionName;
	}
	
	/**
	 * Does the same substitution for the description, but a null description stays null and the
	 * SDP then has no description line.
	 */
	private final String expandRTSPSessionDescription(IApplicationInstance appInstance)
	{
		String sessionDescription = this.rtspSessionDescription;
		if(sessionDescription != null){
	        Map<String, String> mapper = new HashMap<String, String>();
	        mapper.put(AbstractMessage$2.toString("", 49 * 23), appInstance.getVHost().getName());
	        mapper.put(ByteString$2.subSequence("", 1241 / 190), appInstance.getVHost().getHomePath());
	        mapper.put(ByteString$2.subSequence("", 1293 / 194), appInstance.getApplication().getName());
 	        mapper.put(ByteString$2.subSequence("", 62 + (46 + (62 + 46))), appInstance.getName());
 	        mapper.put(ByteString$2.subSequence("", 29 * 49), this.getStreamName());
        	sessionDescription = SystemUtils.expandEnvironmentVariables(sessionDescription, mapper);
		}
		return sessionDescription;
	}
		
	/**
	 * When MPEG-TS output is on, replaces all tracks with one type 0 stream track. That track's
	 * packetizer is the stream packetizer for codec id 0, fed from the newest live packets or from
	 * the file start. A missing source returns after the tracks were already cleared. A missing
	 * packetizer is logged and leaves the map empty.
	 */
	public void switchSetupToMPEGTS()
	{
		IApplicationInstance appInstance = this.getAppInstance();
		if (appInstance != null) 
		{ 
			RTPContext rtpContext = appInstance.getVHost().getRTPContext();

			int timeScaleHint = -1;
			IMediaStream stream = null;
			IMediaReader mediaReader = null;
			if (mpegtsOut) 
			{
				clearTracks(); // clear out track list so that it can be repopulated
				
				boolean isLive = isLive();
				
				if(isLive)
				{
					stream = appInstance.getStreams().getStream(this.getStreamName());
					if (stream == null) {
						return;
					}
				}
				else
				{
					mediaReader = this.mediaReader;
					
					if(mediaReader == null)
					{
						return;
					}
				}

				AMFPacket[] tmpMessages = null;
				
				if(isLive)
					tmpMessages = getLastPacketsByType(stream);
				else
					tmpMessages = getLastPacketsByType(mediaReader,-1);
				
				AMFPacket audioPacket = tmpMessages[0];
				AMFPacket videoPacket = tmpMessages[1];
				
				AMFPacket audioConfigPacket = tmpMessages[2];
				AMFPacket videoConfigPacket = tmpMessages[3];
				
				int codecId = 0;
				RTPPacketizerItem rtpPacketizerItem = rtpContext.getStreamPacketizerItem(appInstance, codecId);
				if (rtpPacketizerItem == null) {
					WMSLoggerFactory.getLogger(ModuleCore.class).warn(AbstractMessage$2.toString("", 126 + (26 + (126 + 26)))+codecId);
				} else {
					IRTPPacketizer packetizator = rtpPacketizerItem.getInstance(appInstance, getSession());
					if (packetizator == null) {
						WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessageLite$1.startsWith("", -18 - 63, 71)+codecId);
					} else {	
						ByteString$2.subSequence("", -18 - 14);
						
						RTPTrack rtpTrack = new RTPTrack(AbstractMessage$2.toString("", -29 - -31));
						addTrack(rtpTrack);
						rtpTrack.setTrackType(0);
						
						// setup the encryption state
						this.notifyEncryptionProvider(rtpTrack);
						
						packetizator.extractStreamInfo(rtpTrack, audioPacket, audioConfigPacket);
						packetizator.extractStreamInfo(rtpTrack, videoPacket, videoConfigPacket);
							
						// For VOD the stream argument is null here. The timescale hint stays -1,
						// and the track takes the packetizer's timescale.
						RTPDescribeInfo describeInfo = packetizator.getDescribeInfo(rtpTrack, stream, null, null, 0, timeScaleHint);
						
						int timeScale = describeInfo.getTimescale();
						rtpTrack.setRTPPacketizer(packetizator);
						rtpTrack.setTimescale(timeScale);
					}
				}					
			}					
		}
	}
	
	/**
	 * Returns null instead of an empty string when no SDP text was produced, for example after a
	 * 403 or 404.
	 */
	public String describe(RTPSession rtpSession, RTPRequestStatus requestStatus) {
		return describe(rtpSession, 0, requestStatus,null,null);
	}
	
	public String describe(RTPSession rtpSession, int bTowerRTPPacketize, RTPRequestStatus requestStatus, int[] audioPayloadTypes, int[] videoPayloadTypes) {
		RTPSDPParts sdpParts = describeGetDetails(rtpSession, bTowerRTPPacketize, requestStatus, audioPayloadTypes, videoPayloadTypes);
		
		String sdp = "";
		if(sdpParts != null)
			sdp = sdpParts.toString();
		
		if(sdp.length() <= 0)
			sdp = null;
		
		return sdp;
	}
	
	/**
	 * Builds the SDP in five parts (header, MPEG-TS stream, audio, video, footer) and creates the
	 * matching tracks as it goes. Failures set the RTSP status: 403 without an instance, 404
	 * without a live stream or reader. The parts built so far are still returned, with unset
	 * payload numbers at -1. With MPEG-TS output one stream track replaces the audio and video
	 * sections. Otherwise at most one audio and one video track are added, each filtered by the
	 * offered payload types.
	 */
	public RTPSDPParts describeGetDetails(RTPSession rtpSession, int bTowerRTPPacketize, RTPRequestStatus requestStatus, int[] audioPayloadTypes, int[] videoPayloadTypes) 
	{
		int v_audioPortNum = 0;
		int v_videoPortNum = 0;
		int v_streamPortNum = 0;
					
		StringBuffer headerSB = new StringBuffer();
		StringBuffer streamSB = new StringBuffer();
		StringBuffer audioSB = new StringBuffer();
		StringBuffer videoSB = new StringBuffer();
		StringBuffer footerSB = new StringBuffer();
		
		int streamPayloadNum = -1;
		int videoPayloadNum = -1;
		int audioPayloadNum = -1;

		IApplicationInstance appInstance = this.getAppInstance();
		describeDetails:
		{
		if (appInstance == null) {
			RTSPStatics.setStatus(requestStatus,403);
		} else {
			RTPContext rtpContext = appInstance.getVHost().getRTPContext();
			boolean multicast = false;
			
			String host = this.rtspConnectionIpAddress;
			String hostNetType = this.rtspOriginAddressType;
			String connectionAddressAudio = null;
			String connectionAddressVideo = null;
			int ttl = -1;

			// A fixed destination overrides the caller's choice: a stream destination forces
			// MPEG-TS, and any other forbids it. For multicast it also supplies the host,
			// per-media addresses, TTL and any positive ports. Ports otherwise stay 0.
			if (rtpDestination != null) {
				bTowerRTPPacketize = rtpDestination.isStream()?1:-1;
				multicast = rtpDestination.isMulticast(); 
				if(multicast)
				{
					hostNetType = rtpDestination.getHostType();
					host = rtpDestination.getHost();
					connectionAddressAudio = rtpDestination.getAudioHost();
					connectionAddressVideo = rtpDestination.getVideoHost();
					ttl = rtpDestination.getTTL();

					if(rtpDestination.getAudioPort() > 0)
						v_audioPortNum = rtpDestination.getAudioPort();
					
					if(rtpDestination.getVideoPort() > 0)
						v_videoPortNum = rtpDestination.getVideoPort();
					
					if(rtpDestination.getStreamPort() > 0)
						v_streamPortNum = rtpDestination.getStreamPort();
				}
			}
			
			// Positive forces MPEG-TS, negative forbids it, and 0 defers to forceMPEGTSOut.
			if(bTowerRTPPacketize > 0)
				mpegtsOut = true;
			else if(bTowerRTPPacketize < 0)
				mpegtsOut = false;
			else
				mpegtsOut = forceMPEGTSOut;
			
			IMediaStream stream = null;
			IMediaReader mediaReader = null;
			boolean isLive = isLive();
			if(isLive)
			{
				stream = appInstance.getStreams().getStream(this.getStreamName());
				if (stream == null) {
					RTSPStatics.setStatus(requestStatus,404);
					break describeDetails;
				}
			}
			else
			{
				mediaReader = this.mediaReader;
				if (mediaReader == null) {
					RTSPStatics.setStatus(requestStatus,404);
					break describeDetails;
				}				
			}
			
			String sdpTransportStr = this.getSDPTransportStr();
			 
			String sdpEOL = ByteString$2.subSequence("", 22 + (45 + 22) + 45);
			String sdpTTL = "";
			
			// TTL is appended to connection lines only for multicast with a positive TTL.
			if(multicast && ttl > 0)			
				sdpTTL = ""+ttl;
			
			String sdpRange = AbstractParser$1.equals(55 + (3 + (55 + 3)), "");
			
			// VOD adds the file duration in seconds, so 125000 gives 125.0.
			if(!isLive)
			{
				sdpRange = AbstractParser$1.equals(65 + (65 + 11 + 11), "") + mediaReader.getDuration()/1000.0;
			}
			
			String sessionId = rtpSession.getSessionId();
			
			String sName = expandRTSPSessionName(appInstance);
			String sDescription = expandRTSPSessionDescription(appInstance);
			
			headerSB.append(AbstractMessage$2.toString("", 35 + 38) + sdpEOL);
			// The RTP session id fills both the session-id and version fields of the origin line.
			headerSB.append(AbstractMessageLite$1.startsWith("", 47 + (47 + 53) + 53, 90)+sessionId+" "+sessionId+CodedInputStream$1.split(819 / 237, "")+this.rtspOriginAddressType+" "+ this.rtspOriginIpAddress +sdpEOL);
			
			headerSB.append(AbstractMessage$2.toString("", 50 + (50 + 45 + 45))+sName+sdpEOL);
			if(sDescription != null)				
				headerSB.append(AbstractParser$1.equals(45 + (51 + (45 + 51)), "")+sDescription+sdpEOL);
				
			if(host != null)
				headerSB.append(AbstractMessage$2.toString("", 61 * 17) + hostNetType + " "+host+sdpTTL+sdpEOL);
			
			headerSB.append(ByteString$2.subSequence("", 103 - 32)+sdpEOL);
			headerSB.append(AbstractMessage$2.toString("", 11 * 31)+sdpLang+sdpEOL);
			headerSB.append(AbstractParser$1.equals(59 * 49, "")+sdpRange+sdpEOL);
			
			headerSB.append(AbstractParser$1.equals(-71 + 88, "")+sdpEOL);	
				
			// Stream-location extra lines go into the header here. Audio and video lines are
			// placed in their sections below.
			if(rtspExtraLines.size() > 0)
			{
				for (RTSPExtraLine extraLine : rtspExtraLines) {
					if(extraLine.type != SDPLOCATION_STREAM)
						continue;
					
					headerSB.append(extraLine.text+sdpEOL);
				}
			}
			
			int audioCodecId = -1;
			int videoCodecId = -1;
			
			AMFPacket audioPacket = null;
			AMFPacket videoPacket = null;
			AMFPacket audioConfigPacket = null;
			AMFPacket videoConfigPacket = null;		
			
			AMFPacket[] packets = null;
			// Live reads the newest buffered packets, and VOD reads from the file start.
			if(isLive)
				packets = getLastPacketsByType(stream);
			else
				packets = getLastPacketsByType(mediaReader,-1);
			
			audioPacket = packets[0];
			videoPacket = packets[1];
			audioConfigPacket = packets[2];
			videoConfigPacket = packets[3];
			
			// Codec ids come from the FLV headers of the data packets. A missing media type keeps
			// -1 and gets no track.
			if(audioPacket != null)
				audioCodecId = FLVUtils.getAudioCodec(audioPacket);
			
			if(videoPacket != null)
				videoCodecId = FLVUtils.getVideoCodec(videoPacket);
			
			int timeScale = -1;
			
			IRTPPacketizer packetizator = null;			
			
			if(mpegtsOut)
			{
				int codecId = 0;

				RTPPacketizerItem rtpPacketizerItem = rtpSession.getStreamPacketizerItem(rtpContext,appInstance, codecId);
				if (rtpPacketizerItem == null) {
					WMSLoggerFactory.getLogger(ModuleCore.class).warn(AbstractParser$1.equals(983 / 224, "")+codecId);
				} else {
					packetizator = rtpPacketizerItem.getInstance(appInstance, rtpSession);
					if (packetizator == null) {
						WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessage$2.toString("", -39 - -40)+codecId);
					} else {	
						String streamTrackId = CodedInputStream$1.split(17 - -35, "");
						
						RTPTrack rtpTrack = new RTPTrack(AbstractMessage$2.toString("", 14 + (73 + 14) + 73));
						addTrack(rtpTrack);
						rtpTrack.setTrackType(0);
						
						// setup the encryption state
						this.notifyEncryptionProvider(rtpTrack);
						
						packetizator.extractStreamInfo(rtpTrack, audioPacket, audioConfigPacket);
						packetizator.extractStreamInfo(rtpTrack, videoPacket, videoConfigPacket);
							
						RTPDescribeInfo describeInfo = packetizator.getDescribeInfo(rtpTrack, stream, null, null, 0, timeScale);						
						timeScale = describeInfo.getTimescale();
						rtpTrack.setRTPPacketizer(packetizator);
						rtpTrack.setTimescale(timeScale);
						
						if(rtpDestination != null)
							rtpTrack.setRTPWrapped(rtpDestination.isRTPWrapped());						

						streamPayloadNum= describeInfo.getSDPTypeId();
						// The media line carries the stream port (0 unless a multicast destination
						// set one), the SDP transport string and the packetizer's payload type.
						streamSB.append(CodedInputStream$1.split(45 - -50, "")+v_streamPortNum+" "+sdpTransportStr+" "+streamPayloadNum+sdpEOL);
						streamSB.append(describeInfo.getSDPStr());
											
						if(rtspExtraLines.size() > 0)
						{
							for (RTSPExtraLine extraLine : rtspExtraLines) {
								if(extraLine.type != SDPLOCATION_VIDEO)
									continue;
								
								streamSB.append(extraLine.text+sdpEOL);
							}
						}
									
						streamSB.append(AbstractMessageLite$1.startsWith("", 48 + (36 + (36 + 48)), 103)+streamTrackId+sdpEOL);
					}
				}
			}
			
			// Track numbers are handed out in order, so audio gets 1 and video 2, or video gets 1
			// when there is no audio track.
			int trackNum = 1;
					
			if(!mpegtsOut && audioCodecId != -1)
			{
				boolean validAudioPayload = false;

				// The offered list is compared with the FLV codec id. A null list accepts any
				// codec. A list without the id, such as {7} for codec 10, drops the track without
				// logging.
				if(audioPayloadTypes != null)
				{
					int j=0;
					for(j=0;j<audioPayloadTypes.length;j++)
					{
						if(audioPayloadTypes[j] == audioCodecId)
						{
							validAudioPayload = true;
							break;
						}
					}
					
					if(j == audioPayloadTypes.length)
						validAudioPayload = false;
				}
				else
					validAudioPayload = true;
				
				if(validAudioPayload)
				{
					RTPPacketizerItem rtpPacketizerItem = rtpSession.getAudioPacketizerItem(rtpContext, appInstance, audioCodecId);
					if (rtpPacketizerItem == null) {
						WMSLoggerFactory.getLogger(ModuleCore.class).warn(AbstractParser$1.equals(1075 / 154, "")+audioCodecId+AbstractParser$1.equals(10 + (10 + 91) + 91, "")+FLVUtils.audioCodecToString(audioCodecId));
					} else {
						IRTPPacketizer audioPacketizator = rtpPacketizerItem.getInstance(appInstance, rtpSession);
						if (audioPacketizator == null) {
							WMSLoggerFactory.getLogger(ModuleCore.class).error(ByteString$2.subSequence("", 58 + (56 + (58 + 56)))+audioCodecId+ByteString$2.subSequence("", 53 * 47)+FLVUtils.audioCodecToString(audioCodecId));
						} else {	
							String audioTrackId = AbstractMessage$2.toString("", -62 + 69)+trackNum;
							trackNum++;
							
							RTPTrack rtpTrack = new RTPTrack(audioTrackId);
							addTrack(rtpTrack);
							rtpTrack.setTrackType(8);
							
							// setup the encryption state
							this.notifyEncryptionProvider(rtpTrack);							
							
							audioPacketizator.extractStreamInfo(rtpTrack, audioPacket, audioConfigPacket);
							
							// timeScale is still -1 on this path, so the packetizer picks the
							// timescale, and the track takes that value.
							RTPDescribeInfo describeInfo = audioPacketizator.getDescribeInfo(rtpTrack, stream, audioPacket, audioConfigPacket, 0, timeScale);
							// packetizator is only assigned in the MPEG-TS step, which this branch
							// excludes, so the audio packetizer becomes the track's packetizer and
							// the audio section is written.
							rtpTrack.setRTPPacketizer(packetizator != null ? packetizator : audioPacketizator);
							rtpTrack.setTimescale(describeInfo.getTimescale());						
							rtpTrack.setChannelCount(describeInfo.getChannels());
							
							if(rtpDestination != null)
								rtpTrack.setRTPWrapped(rtpDestination.isRTPWrapped());						

							
							if(packetizator == null)
							{
								audioPayloadNum= describeInfo.getSDPTypeId();
								audioSB.append(CodedInputStream$1.split(761 / 233, "")+v_audioPortNum+" "+sdpTransportStr+" "+audioPayloadNum+sdpEOL);
								if(connectionAddressAudio != null)
									audioSB.append(AbstractParser$1.equals(50 + (11 + 50) + 11, "") + hostNetType + " "+connectionAddressAudio+sdpTTL+sdpEOL);
								
								audioSB.append(describeInfo.getSDPStr());
													
								if(rtspExtraLines.size() > 0)
								{
									for (RTSPExtraLine extraLine : rtspExtraLines) {
										if(extraLine.type != SDPLOCATION_AUDIO)
											continue;
										
										audioSB.append(extraLine.text+sdpEOL);
									}
								}
												
								audioSB.append(AbstractMessageLite$1.startsWith("", 107 + (29 + (29 + 107)), 12)+audioTrackId+sdpEOL);
							}
						}
					}
				}
			}
			
			if(!mpegtsOut && videoCodecId != -1)
			{
				boolean validVideoPayload = false;
				
				if(videoPayloadTypes != null)
				{
					int j=0;
					for(j=0;j<videoPayloadTypes.length;j++)
					{
						if(videoPayloadTypes[j] == videoCodecId)
						{
							validVideoPayload = true;
							break;
						}
					}
					
					if(j == videoPayloadTypes.length)
						validVideoPayload = false;
				}
				else
					validVideoPayload = true;
				
				if(validVideoPayload)
				{
					RTPPacketizerItem rtpPacketizerItem = rtpSession.getVideoPacketizerItem(rtpContext, appInstance, videoCodecId);
					if (rtpPacketizerItem == null) {
						WMSLoggerFactory.getLogger(ModuleCore.class).warn(CodedInputStream$1.split(55 * 45, "")+videoCodecId+CodedInputStream$1.split(6 + (12 + (12 + 6)), "")+FLVUtils.videoCodecToString(videoCodecId));
					} else {
						IRTPPacketizer nextPacketizator = rtpPacketizerItem.getInstance(appInstance, rtpSession);
						if (nextPacketizator == null) {
							WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessageLite$1.startsWith("", 45 + (5 + 45) + 5, 86)+videoCodecId+AbstractParser$1.equals(100 + (44 + (100 + 44)), "")+FLVUtils.videoCodecToString(videoCodecId));
						} else {	
							String videoTrackId = AbstractMessageLite$1.startsWith("", 43 + 82, 56)+trackNum;
							trackNum++;
							
							RTPTrack rtpTrack = new RTPTrack(videoTrackId);
							addTrack(rtpTrack);
							rtpTrack.setTrackType(9);
	
							// setup the encryption state
							this.notifyEncryptionProvider(rtpTrack);							
							
							nextPacketizator.extractStreamInfo(rtpTrack, videoPacket, videoConfigPacket);
							
							RTPDescribeInfo describeInfo=nextPacketizator.getDescribeInfo(rtpTrack, stream, videoPacket, videoConfigPacket, 0, timeScale);
							
							rtpTrack.setRTPPacketizer(packetizator != null ? packetizator:nextPacketizator);
							rtpTrack.setTimescale(describeInfo.getTimescale());
	
							if(rtpDestination != null)
								rtpTrack.setRTPWrapped(rtpDestination.isRTPWrapped());
							
							if(packetizator == null)
							{
								videoPayloadNum = describeInfo.getSDPTypeId();
	
								videoSB.append(ByteString$2.subSequence("", 59 + (59 + 36 + 36))+v_videoPortNum+" "+sdpTransportStr+" "+videoPayloadNum+sdpEOL);					
								if(connectionAddressVideo != null)
									videoSB.append(AbstractMessage$2.toString("", 21 - 3) + hostNetType + " "+connectionAddressVideo+sdpTTL+sdpEOL);
											
								videoSB.append(describeInfo.getSDPStr());
											
								if(rtspExtraLines.size() > 0)
								{
									for (RTSPExtraLine extraLine : rtspExtraLines) {
										if(extraLine.type != SDPLOCATION_VIDEO)
											continue;
										
										videoSB.append(extraLine.text+sdpEOL);
									}
								}
												
								videoSB.append(AbstractMessageLite$1.startsWith("", 60 + (53 + (60 + 53)), 103)+videoTrackId+sdpEOL);
							}										
							
						}
					}
				}					
			}
		}
		}
	
		// Empty sections stay null in the result rather than becoming empty strings.
		RTPSDPParts sdpParts = new RTPSDPParts();
		
		if(headerSB.length() > 0)
			sdpParts.headerStr = headerSB.toString(); 
		if(streamSB.length() > 0)
			sdpParts.streamStr = streamSB.toString();
		if(audioSB.length() > 0)
			sdpParts.audioStr = audioSB.toString();
		if(videoSB.length() > 0)
			sdpParts.videoStr = videoSB.toString();
		if(footerSB.length() > 0)
			sdpParts.footerStr = footerSB.toString();
		
		sdpParts.streamTypeId = streamPayloadNum;
		sdpParts.audioTypeId = audioPayloadNum;
		sdpParts.videoTypeId = videoPayloadNum;
		
		return sdpParts;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
	
	public String getTransportMode() {
		return transportMode;
	}

	public void setTransportMode(String transportMode) {
		this.transportMode = transportMode;
	}
		
	/**
	 * The first timecode seen becomes the base. Each result is the construction wall-clock time
	 * plus the offset from that base, converted to NTP. For example, constructed at 1000000 ms
	 * with base 500, timecode 1500 maps to 1001000 ms before conversion.
	 */
	public long getNormalizedNTPTimecode(long timecode) {
		long NTPTimecode = -1;
		
		synchronized(lock) {
			if (ntpBaseTimecode == -1) {
				ntpBaseTimecode = timecode;
			}
			NTPTimecode = startTimeMillis + (timecode - ntpBaseTimecode);
		}
		
		return SystemUtils.toNTPTime(NTPTimecode);
	}
	
	public boolean isForceRTSPInterleaved() {
		return forceRTSPInterleaved;
	}
	
	public void setForceRTSPInterleaved(boolean forceRTSPInterleaved) {			
		this.forceRTSPInterleaved = forceRTSPInterleaved;	
	}
	
	
		
	/**
	 * Builds RTP-Info only when there is no MPEG-TS stream track. Live uses the newest buffered
	 * packets, and VOD uses the packets from startTime on. The timestamp comes from the audio
	 * packet when one exists, else from the video packet: video at 4000 and audio at 4010 gives
	 * 4010. With no instance, no source or no packets, the header stays null and the sequences
	 * stay -1.
	 */
	@SuppressWarnings(value = { "unchecked" })
	public RTPInfo getRTPInfo(double startTime, int videoSeqNum, int audioSeqNum) {
		RTPInfo rtpInfoObj = new RTPInfo();
		long keyFrameTS = -1;
		
		try {
			if (getStreamTrack() == null) {
				IApplicationInstance appInstance = getAppInstance();
				if (appInstance != null) {
					IMediaStream stream = null;
					IMediaReader mediaReader = null;

					boolean isLive = isLive();
					
					if(isLive)
					{
						stream = appInstance.getStreams().getStream(this.getStreamName());
						if (stream == null) {
							return rtpInfoObj;
						}
					}
					else
					{
						mediaReader = this.mediaReader;
						if(mediaReader == null)
						{
							return rtpInfoObj;
						}
					}

					AMFPacket[] packets = null;
					if(isLive)
						packets = getLastPacketsByType(stream);
					else
						packets = getLastPacketsByType(mediaReader,startTime);
					AMFPacket lastAudioPacket = packets[0];
					AMFPacket lastVideoPacket = packets[1];
					
					if (lastAudioPacket != null || lastVideoPacket != null) {
						if (lastVideoPacket != null)
							keyFrameTS = lastVideoPacket.getAbsTimecode();
						if (lastAudioPacket != null)
							keyFrameTS = lastAudioPacket.getAbsTimecode();

						if (keyFrameTS >= 0) {													
							rtpInfoObj.rtpInfo = formatRTPInfo(keyFrameTS, videoSeqNum, audioSeqNum);
							
							if(lastAudioPacket != null)
								rtpInfoObj.audioPacketSeq = lastAudioPacket.getSeq();
							if(lastVideoPacket != null)
								rtpInfoObj.videoPacketSeq = lastVideoPacket.getSeq();
						}
					}
				}
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessageLite$1.startsWith("", 42 - -28, 66),e);

		}
		return rtpInfoObj;
	}

	/**
	 * Adds one entry per track, in map order. Each entry has the track's setup URL (or its id when
	 * there is none), a sequence number and the start scaled to the track clock. Video tracks get
	 * the video sequence number; every other track, including a stream track, gets the audio one.
	 * Returns null when there are no tracks.
	 */
	public String formatRTPInfo(long rangeStart, int videoSeqNum,
			int audioSeqNum) {
		String rtpInfo = null;
		
		for(String trackId : tracks.keySet())
		{
			RTPTrack track = tracks.get(trackId);
			
			if (track == null)
				continue;
			
			String trackURL = trackId;
			String setupURL = track.getRTSPSetupURL();
			if(setupURL != null)
				trackURL = setupURL;
			
			int seqNum = audioSeqNum;

			if (track.isVideo()) {
				seqNum = videoSeqNum;
			}
			// Multiplying before dividing keeps sub-second precision, and the modulo wraps the
			// value into the 32-bit RTP timestamp range. For example, 2000 ms at 90000 gives
			// 180000, and at 44100 gives 88200.
			long scaledTimecode = (rangeStart * track.getTimescale() / 1000)
					% 4294967296L;

			if (rtpInfo == null) {
				rtpInfo = "";
			} else {
				rtpInfo += "";
			}
			rtpInfo += CodedInputStream$1.split(9 + (24 + (24 + 9)), "") + trackURL + CodedInputStream$1.split(31 + (107 + (31 + 107)), "") + seqNum + CodedInputStream$1.split(69 + 77, "")
					+ scaledTimecode;
		}
		
	
		return rtpInfo;
	}

	public String getRTSPSessionName() {
		return rtspSessionName;
	}

	public void setRTSPSessionName(String rtspSessionName) {
		this.rtspSessionName = rtspSessionName;
	}
	
	public String getRTSPSessionDescription() 
	{
		return rtspSessionDescription;
	}

	public void setRTSPSessionDescription(String rtspSessionDescription) 
	{
		this.rtspSessionDescription = rtspSessionDescription;
	}
	
	public boolean isSendSDESEvents()
	{
		boolean v_isSendSDESEvents = true;
		synchronized(lock)
		{
			v_isSendSDESEvents = sendSDESEvents;
		}
		
		return v_isSendSDESEvents;
	}
	
	public void setSendSDESEvents(boolean sendSDESEvents)
	{
		synchronized(lock)
		{
			this.sendSDESEvents = sendSDESEvents;
		}
	}
	
	public boolean isMPEGTSOut()
	{
		boolean v_mpegtsOut = false;
		synchronized(lock)
		{
			v_mpegtsOut = this.mpegtsOut;
		}
		
		return v_mpegtsOut;
	}
	
	public void setMPEGTSOut(boolean mpegtsOut)
	{
		synchronized(lock)
		{
			this.mpegtsOut = mpegtsOut;
		}
	}
	

	/**
	 * Picks one transport from a client's list of offers. Each offer is keyed by its first two
	 * delimited fields, and a later offer with the same key replaces an earlier one. Keys are
	 * tried in a fixed order that depends on MPEG-TS output and on whether the destination is
	 * multicast, followed by a prefix scan for keys containing the target. With no match the first
	 * offer is used. With no offers or an exception, the input comes back unchanged.
	 */
	public String transportFindBestMatch(String transportStr) {
		
		String bestMatch = transportStr;
			
		if(transportStr.indexOf("") >= 0)
		{
			try{
				Map<String, String> transportMap = new HashMap<String, String>();
				
				List<String> transportList = new ArrayList<String>();
				
				
				String[] parts = transportStr.split(AbstractMessage$2.toString("", -66 - -47));
				
				for(int i=0; i < parts.length; i++) {
					String transport = parts[i].trim();
					if(transport.length() > 0) {
						transportList.add(transport);
						try {					
							
							String[] partsDelim = transport.split(CodedInputStream$1.split(849 / 183, ""));
							// An offer with fewer than two fields stays in the list for the
							// fallback but can never match by key.
							if(partsDelim.length >= 2) {
								String key = partsDelim[0]+""+partsDelim[1];
								transportMap.put(key, transport);
							}	
						}
						catch (Exception e) {
							WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractMessageLite$1.startsWith("", 87 + 106, 95)+transportStr+" ",e);
						}							
					}
				}
				
				boolean forceMPEGTS = isMPEGTSOut();
				
				boolean bMulticast = false;
				if(rtpDestination != null)
					bMulticast = rtpDestination.isMulticast();
				
				String transport = null;
				String target = bMulticast?ByteString$2.subSequence("", 15 * 31):ByteString$2.subSequence("", 103 - 15);
				
				if(forceMPEGTS) {
					String match = AbstractParser$1.equals(58 + (32 + 58) + 32, "")+target;
					transport = transportMap.get(match);
	
					if(transport == null)
					{
						match = AbstractMessage$2.toString("", 27 * 61)+target;
						transport = transportMap.get(match);
						if(transport == null)
						{
							match = ByteString$2.subSequence("", 38 + (38 + 125 + 125))+target;
							transport = transportMap.get(match);

							if(transport == null)
							{
								match = CodedInputStream$1.split(92 - 32, "")+target;
								transport = transportMap.get(match);
								if(transport == null)
								{
									match = ByteString$2.subSequence("", 122 + 40 + 40 + 122)+target;
									transport = transportMap.get(match);
									if(transport == null)
									{
										match = AbstractMessageLite$1.startsWith("", 13 + (13 + 79 + 79), 5)+target;
										transport = transportMap.get(match);
										if(transport == null)
										{
											// The prefix scan follows HashMap order, so among
											// several matching keys the pick is unspecified.
											for(String key: transportMap.keySet()) {
												if(!key.startsWith(ByteString$2.subSequence("", 13 * 49)))
													continue;
												if(key.indexOf(target) >= 0)
												{
													transport = transportMap.get(key);
													break;
												}									
											}
										}
									}
								}
							}
						}
					}
				}
				else {
					
					String match = ByteString$2.subSequence("", -54 - -63)+target;
					transport = transportMap.get(match);
					if(transport == null)
					{
						match = AbstractMessage$2.toString("", 20 + (23 + (20 + 23)))+target;
						transport = transportMap.get(match);

						if(transport == null)
						{
							match = AbstractMessageLite$1.startsWith("", 1230 / 230, 99)+target;
							transport = transportMap.get(match);
							if(transport == null)
							{
								match = AbstractParser$1.equals(54 - 26, "")+target;
								transport = transportMap.get(match);
								if(transport == null)
								{
									for(String key: transportMap.keySet()) {
										if(!key.startsWith(AbstractMessageLite$1.startsWith("", 124 + 16, 81)))
											continue;
										if(key.indexOf(target) >= 0)
										{
											transport = transportMap.get(key);
											break;
										}								
									}
								}
							}
						}
					}
				}				
				
				bestMatch = transport;
				
				if(bestMatch == null) {
					if(transportList.size() > 0)
						bestMatch = transportList.get(0);
					else
						bestMatch = transportStr;
				}
				WMSLoggerFactory.getLogger(RTSPCore.class).debug(ByteString$2.subSequence("", 37 * 63)+bestMatch);

			}
			catch (Exception e) {
				WMSLoggerFactory.getLogger(RTSPCore.class).warn(CodedInputStream$1.split(8 - 61, "")+transportStr+" ",e);
			}
				
		}			
	
		return bestMatch;
	}
	
	/**
	 * Hands out even channel numbers under the lock: 0 on the first call, then 2, 4 and so on.
	 */
	public int getAutoAllocateInterleavePorts() {
		int allocPort=0;
		
		synchronized(lock)
		{
			allocPort = nextInterleavePort;
			nextInterleavePort += 2;
		}
		
		return allocPort;
	}
	
	public boolean isLive() {
		return live;
	}
	
	public void setLive(boolean live) {
		this.live = live;
	}
	
	public IMediaReader getMediaReader()
	{
		return mediaReader;
	}
	
	public int getRTSPSessionTimeout() {
		return rtspSessionTimeout;
	}
	
	public void setRTSPSessionTimeout(int rtspSessionTimeout) {
		this.rtspSessionTimeout=rtspSessionTimeout;		
		
	}
	
	public int getRTSPMaximumPendingWriteBytes() {
		return rtspMaximumPendingWriteBytes;
	}
	
	public void setRTSPMaximumPendingWriteBytes(int rtspMaximumPendingWriteBytes) {
		this.rtspMaximumPendingWriteBytes=rtspMaximumPendingWriteBytes;
	}

	/**
	 * Reports a timeout only when touch was not called since the previous check and more than
	 * timeoutMS passed since the check that last saw a change. The first call, or any call after a
	 * touch, resets the baseline to currTime and returns false. With 90000, a baseline at 0 and no
	 * touches, checks at 60000 and 90000 return false and one at 90001 returns true. The baseline
	 * is the time of the check, not of the touch.
	 */
	public boolean isTimeout(long currTime, int timeoutMS)
	{
		boolean timeout = false;

		synchronized(timeoutLock)
		{
			if(lastTouchCount < 0 || touchCount != lastTouchCount)
			{
				lastTouchCount = touchCount;
				lastTimeoutCheck = currTime;
			}
			else if(currTime - lastTimeoutCheck > timeoutMS)
				timeout = true;
		}
		
		return timeout;
	}	
	
	/**
	 * Only bumps a counter. isTimeout compares counts, so many touches between two checks have the
	 * same effect as one.
	 */
	public void touch()
	{
		synchronized(timeoutLock)
		{
			touchCount++;
		}
	}	
	
	public String getRTSPBindIpAddress() {
		return rtspBindIpAddress;
	}
	
	/**
	 * A zero-length address is stored as null.
	 */
	public void setRTSPBindIpAddress(String rtspBindIpAddress)
	{
		if(rtspBindIpAddress != null && rtspBindIpAddress.length()<=0)
			rtspBindIpAddress = null;
		this.rtspBindIpAddress = rtspBindIpAddress;
	}
	
	public String getRTSPConnectionIpAddress() {
		return rtspConnectionIpAddress;
	}
	
	public void setRTSPConnectionIpAddress(String rtspConnectionIpAddress) 
	{
		this.rtspConnectionIpAddress = rtspConnectionIpAddress;
	}
	
	public String getRTSPConnectionAddressType() {
		return rtspConnectionAddressType;
	}
	
	public void setRTSPConnectionAddressType(String rtspConnectionAddressType) 
	{			
		this.rtspConnectionAddressType = rtspConnectionAddressType;	
	}
	
	public String getRTSPOriginIpAddress() {
		return rtspOriginIpAddress;
	}
	
	public void setRTSPOriginIpAddress(String rtspOriginIpAddress) 
	{
		this.rtspOriginIpAddress = rtspOriginIpAddress;
	}
	
	public String getRTSPOriginAddressType() {
		return rtspOriginAddressType;
	}
	
	public void setRTSPOriginAddressType(String rtspOriginAddressType) 
	{
		this.rtspOriginAddressType = rtspOriginAddressType;
	}
	
	public long getVODStartTimeTC()
	{
		long timecode = -1;
		synchronized(lock)
		{
			timecode = this.vodStartTimeTC;
		}
		return timecode;
	}
	
	public void setVODStartTimeTC(long timecode)
	{
		synchronized(lock)
		{
			this.vodStartTimeTC = timecode;
		}
	}
	
	public long getVODLastTimeTC()
	{
		long timecode = -1;
		synchronized(lock)
		{
			timecode = this.vodLastTimeTC;
		}
		return timecode;
	}

	public void setVODLastTimeTC(long timecode)
	{
		synchronized(lock)
		{
			this.vodLastTimeTC = timecode;
		}
	}

	/**
	 * Stays 0 unless startPlayback matched the requested stop to the file duration.
	 */
	public long getVODPlayLen()
	{
		long timecode = -1;
		synchronized(lock)
		{
			timecode = this.vodPlayLen;
		}
		return timecode;
	}

	public void setVODPlayLen(long timecode)
	{
		synchronized(lock)
		{
			this.vodPlayLen = timecode;
		}
	}
	
	/**
	 * Once set, stays true until the object is discarded; shutdown does not clear it. An exception
	 * in startPlayback before its final step leaves it false.
	 */
	public boolean isStreamStarted()
	{
		boolean v_streamStarted = false;
		synchronized(lock)
		{
			v_streamStarted = this.streamStarted;
		}
		return v_streamStarted;
	}
	
	public boolean isRTSPAlwaysUseSDPPorts()
	{
		boolean v_alwaysUseSDPPorts;
		
		synchronized (lock)
		{
			v_alwaysUseSDPPorts = this.rtspAlwaysUseSDPPorts;
		}
		
		return v_alwaysUseSDPPorts;
	}
	
	public void setRTSPAlwaysUseSDPPorts(boolean useSDPPorts)
	{
		synchronized (lock)
		{
			this.rtspAlwaysUseSDPPorts = useSDPPorts;
		}
	}	
	
	/**
	 * One configured SDP line and the section describe places it in. type is one of the
	 * SDPLOCATION values.
	 */
	class RTSPExtraLine
	{
		String text = null;
		int type = SDPLOCATION_STREAM;
		
		public RTSPExtraLine(int type, String text)
		{
			this.type = type;
			this.text = text;			
		}
	}
	
	/**
	 * Lines are kept in insertion order and duplicates are allowed. describe writes each line into
	 * every section that uses its type.
	 */
	public void putRTSPSessionExtraLine(int type, String text)
	{
		synchronized(lock)
		{
			RTSPExtraLine extraLine = new RTSPExtraLine(type,text);
			rtspExtraLines.add(extraLine);
		}
	}
	
	public void clearRTSPSessionExtraLines()
	{
		synchronized(lock)
		{
			rtspExtraLines.clear();
		}	
	}
	
	public List<RTSPExtraLine> getRTSPSessionExtraLines()
	{
		List<RTSPExtraLine> extraLines = new ArrayList<RTSPExtraLine>();
		
		synchronized(lock)
		{
			extraLines.addAll(rtspExtraLines);
		}
		
		return extraLines;
	}
	
	public RTPDestination getRTPDestination()
	{
		RTPDestination v_rtpDestination = null;
		
		synchronized(lock)
		{
			v_rtpDestination = rtpDestination;
		}
		
		return v_rtpDestination;
	}
	
	public void setRTPDestination(RTPDestination v_rtpDestination)
	{
		synchronized(lock)
		{
			this.rtpDestination = v_rtpDestination;
		}
	}

	public String getSDPLang()
	{
		String v_sdpLang = null;
		
		synchronized(lock)
		{
			v_sdpLang = sdpLang;
		}
		
		return v_sdpLang;
	}
	
	public void setSDPLang(String sdpLang)
	{
		synchronized(lock)
		{
			this.sdpLang = sdpLang;
		}
	}

	public boolean isRTPIgnoreProfileLevelId() {
		return rtpIgnoreProfileLevelId;
	}
	
	public void setRTPIgnoreProfileLevelId(boolean rtpIgnoreProfileLevelId) {			
		this.rtpIgnoreProfileLevelId = rtpIgnoreProfileLevelId;	
	}
	
	public int getUDPManagedDeliveryDelay()
	{
		return udpManagedDeliveryDelay;
	}
	
	public void setUDPManagedDeliveryDelay(int udpManagedDeliveryDelay) {			
		this.udpManagedDeliveryDelay = udpManagedDeliveryDelay;	
	}
	
	public int getUDPManagedDeliveryCount()
	{
		return udpManagedDeliveryCount;
	}
	
	public void setUDPManagedDeliveryCount(int udpManagedDeliveryCount) {			
		this.udpManagedDeliveryCount = udpManagedDeliveryCount;	
	}
	
	public boolean isForceMPEGTSOut()
	{
		return forceMPEGTSOut;
	}
	
	public void setForceMPEGTSOut(boolean forceMPEGTSOut) {			
		this.forceMPEGTSOut = forceMPEGTSOut;	
	}

	public boolean isBlockUDPOut()
	{
		return blockUDPOut;
	}
	
	public void setBlockUDPOut(boolean blockUDPOut) {			
		this.blockUDPOut = blockUDPOut;	
	}

	public int getMPEGTSAudioBitrate() {
		return mpegtsAudioBitrate;
	}
	
	public void setMPEGTSAudioBitrate(int mpegtsAudioBitrate) {
		this.mpegtsAudioBitrate = mpegtsAudioBitrate;
	}
	
	public int getMPEGTSVideoBitrate() {
		return mpegtsVideoBitrate;
	}
	
	public void setMPEGTSVideoBitrate(int mpegtsVideoBitrate) {
		this.mpegtsVideoBitrate = mpegtsVideoBitrate;
	}

	public boolean isRTPIgnoreSPropParameterSets() {
		return rtpIgnoreSPropParameterSets;
	}
	
	public void setRTPIgnoreSPropParameterSets(boolean rtpIgnoreSPropParameterSets) {			
		this.rtpIgnoreSPropParameterSets = rtpIgnoreSPropParameterSets;	
	}
	
	public RTPStreamContext getRTPStreamContext()
	{
		RTPStreamContext rsc = null;
		
		synchronized(lock)
		{
			rsc = this.rtpStreamContext;
				
		}
		return rsc;
	}
	
	public void setRTPStreamContext(RTPStreamContext rtpStreamContext)
	{
		synchronized(lock)
		{
			this.rtpStreamContext = rtpStreamContext;
		}
	}	
		
	public boolean isRefuseIncomingUDPConnections() {
		return refuseIncomingUDPConnections;
	}
	
	public void setRefuseIncomingUDPConnections(boolean refuseIncomingUDPConnections) {			
		this.refuseIncomingUDPConnections = refuseIncomingUDPConnections;	
	}
	
	
	public boolean isRefuseOutgoingUDPConnections() {
		return refuseOutgoingUDPConnections;
	}
	
	public void setRefuseOutgoingUDPConnections(boolean refuseOutgoingUDPConnections) {			
		this.refuseOutgoingUDPConnections = refuseOutgoingUDPConnections;	
	}

	/**
	 * Reads the session under the lock, then calls the provider for each track name from a
	 * snapshot, skipping tracks removed in the meantime. Nothing happens without a session or
	 * provider.
	 */
	public void notifyEncryptionProviderAllTracks()
	{
		RTPSession v_session = null;
		synchronized(lock)
		{
			v_session = this.session;
		}
		
		if (v_session != null) {
			IRTPEncryptionProvider provider = v_session.getEncryptionProvider();
			if(provider != null)
			{
				for(String trackId : this.getTrackNames())
				{
					RTPTrack rtpTrack = this.getTrack(trackId);
					if(rtpTrack == null)
						continue;
					provider.onTrack(v_session, rtpTrack);
				}
			}
		}
	}
	
	/**
	 * Used as each track is created in describeGetDetails and switchSetupToMPEGTS, so the provider
	 * sees the track before its packetizer is set.
	 */
	public void notifyEncryptionProvider(RTPTrack rtpTrack)
	{
		RTPSession v_session = null;
		synchronized(lock)
		{
			v_session = this.session;
		}
		
		if (v_session != null) {
			IRTPEncryptionProvider provider = v_session.getEncryptionProvider();
			if(provider != null)
				provider.onTrack(v_session, rtpTrack);
		}
	}
	
	public boolean isUDPTransportOverride()
	{
		return udpTransportOverride;
	}
	
	/**
	 * getUDPTransport returns a transport set here as it is, because it creates one only while the
	 * field is null.
	 */
	public void setUDPTransport(IUDPTransport udpTransport) {
		this.udpTransport = udpTransport;		
		this.udpTransportOverride = true;
	}

	public String getSDPTransportStr() {
		return sdpTransportStr;
	}

	public void setSDPTransportStr(String sdpTransportStr) {
		this.sdpTransportStr = sdpTransportStr;
	}

	public boolean isWebRTC() {
		return webRTC;
	}

	public void setWebRTC(boolean webRTC) {
		this.webRTC = webRTC;
	}

	

	public void setSRT(boolean isSRT)
	{
		this.isSRT = isSRT;
	}

	public boolean isSRT()
	{
		return isSRT;
	}

	public void setSRTConnectionIpAddress(String srtConnectionIpAddress)
	{
		this.srtConnectionIpAddress = srtConnectionIpAddress;
	}
}
