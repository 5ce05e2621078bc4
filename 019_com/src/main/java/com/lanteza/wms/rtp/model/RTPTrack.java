/*
 * Holds one RTP track's state: codec parameters, track-info entries, local and remote ports, TTLs
 * and transport flags. It moves packets between the network and the codec layer. setup parses the
 * client's transport text and either creates a depacketizer (publishing) or picks a destination or
 * interleave channels (playing). bind then opens RTPPort objects whose handlers are the two inner
 * handler classes, and those handlers pass each incoming RTP or RTCP packet to the depacketizer.
 * Outgoing packets are framed onto a shared output stream when interleaved, or sent over UDP
 * otherwise. Most fields are guarded by the owning RTPStream's stream lock, so setStream must run
 * before any locked accessor is used.
 */
package com.lanteza.wms.rtp.model;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.JSON;
import com.lanteza.util.NetworkUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.h264.H264CodecConfigParts;
import com.lanteza.wms.media.h264.H264Utils;
import com.lanteza.wms.media.h265.H265Utils;
import com.lanteza.wms.media.model.CodecConfigInfoUtils;
import com.lanteza.wms.media.model.ICodecConfigInfoVideo;
import com.lanteza.wms.rtp.depacketizer.IRTPDePacketizer;
import com.lanteza.wms.rtp.depacketizer.RTPDePacketizerFactory;
import com.lanteza.wms.rtp.depacketizer.RTPDePacketizerItem;
import com.lanteza.wms.rtp.depacketizer.RTPPacketCodecConfigInfo;
import com.lanteza.wms.rtp.packetizer.IRTPPacketizer;
import com.lanteza.wms.rtsp.RTSPCore;
import com.lanteza.wms.rtsp.RTSPStatics;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.util.RTPUtils;
import com.lanteza.wms.vhost.IVHost;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RTPTrack
{
    /**
     * Key names for the track-info and stream-info maps; addTrackInfo and getTrackInfo accept any
     * string key, so these are plain names for callers to share.
     */
    static public final String STREAMINFO_SAMPLETYPE = "sample-type";
    static public final String STREAMINFO_TIMESCALE = "timescale";
    static public final String STREAMINFO_CHANNELCOUNT = "channel-count";
    static public final String STREAMINFO_PARAMETERSETS = "sprop-parameter-sets";
    static public final String STREAMINFO_PARAMETERSETS_VPS = "sprop-vps";
	static public final String STREAMINFO_PARAMETERSETS_SPS = "sprop-sps";
	static public final String STREAMINFO_PARAMETERSETS_PPS = "sprop-pps";
    static public final String STREAMINFO_CLIPRECT = "cliprect";
    static public final String STREAMINFO_CONFIG = "config";
    static public final String STREAMINFO_CONFIGURATION = "configuration";
    static public final String STREAMINFO_PROFILELEVELID = "profile-level-id";
    static public final String STREAMINFO_SESSIONCONNECTIONDATA = "connectiondata";
    static public final String STREAMINFO_AUXILIARYDATASIZELENGTH = "auxiliarydatasizelength";
    static public final String STREAMINFO_CONSTANTSIZE = "constantsize";
    static public final String STREAMINFO_CONSTANTDURATION = "constantduration";
    static public final String STREAMINFO_MAXDISPLACEMENT = "maxdisplacement";
    static public final String STREAMINFO_DEINTERLEAVEBUFFERSIZE = "de-interleavebuffersize";
    static public final String STREAMINFO_SIZELENGTH = "sizelength";
    static public final String STREAMINFO_INDEXLENGTH = "indexlength";
    static public final String STREAMINFO_INDEXDELTALENGTH = "indexdeltalength";
    static public final String STREAMINFO_CTSDELTALENGTH = "ctsdeltalength";
    static public final String STREAMINFO_DTSDELTALENGTH = "dtsdeltalength";
    static public final String STREAMINFO_RANDOMACCESSINDICATION = "randomaccessindication";
    static public final String STREAMINFO_STREAMSTATEINDICATION = "streamstateindication";

    /**
     * Default for samplesPerFrame; the value is only stored and handed back through
     * getSamplesPerFrame.
     */
    static public final int SAMPLES_PERFRAME = 1024;

    /**
     * RTP payload type numbers: 14 comes from the static payload range, while 96 and 97 lie in the
     * dynamic range 96–127 that the RTP standard leaves to session negotiation.
     */
    static public final int RTPMAPTYPE_MP3 = 14;      // static
    static public final int RTPMAPTYPE_H264 = 96;      // dynamic
    static public final int RTPMAPTYPE_AAC = 97;      // dynamic

    /**
     * Replaced by the constructor argument, so this initial value is never observed through
     * getTrackId.
     */
    private String trackId = JSON.indexOf("", -30 - 21);
    private RTPStream rtpStream = null;
    private Map<String, String> trackInfoMap = new HashMap<String, String>();
    /**
     * 0 marks a stream track, 8 audio and 9 video, matching the tests in isStreamTrack, isAudio
     * and isVideo.
     */
    private int trackType = 0;
    /**
     * Zero or below means unknown; the getters then call updateVideoDimensions to fill these from
     * codecConfig.
     */
    private int frameWidth = 0;
    private int frameHeight = 0;
    private int displayWidth = 0;
    private int displayHeight = 0;
    
	/**
	 * Inbound RTP handler, installed on the RTP port by bind and registered as an interleave
	 * handler by attachToWMSSession. It keeps its own track reference but reads the outer class's
	 * rtpDePacketizer field.
	 */
	class HandleRTPMessage implements IRTPMessageHandler {
    	private RTPTrack track = null;
    	
    	public HandleRTPMessage(RTPTrack track) {
    		this.track = track;
    	}
    	
		@Override
		public void handleMessage(SocketAddress remoteSocketAddress, byte[] buff, int offset, int len) {
			RTPStream rtpStream = track.getRTPStream();
			
			Object lock = rtpStream.getStreamLock();
			
			// The stream lock is the same lock setup holds while assigning rtpDePacketizer, so the
			// null check and the depacketizer call see a consistent value.
			synchronized(lock) {
		        rtpStream.touch();
		        if (rtpDePacketizer != null)
		        	rtpDePacketizer.handleRTPPacket(remoteSocketAddress, track, buff, offset, len);
			}

	        // Byte and message counters are updated outside the lock: len bytes and one message
	        // for the session, and the same again for the media stream when one exists.
	        rtpStream.getSession().getIOPerformanceCounter().incrementMessagesIn(len, 1);

			IMediaStream mediaStream = rtpStream.getStream();
			if (mediaStream != null) {
				mediaStream.getMediaIOPerformance().incrementMessagesIn(len, 1);
				
				// The cast requires the published stream to be a MediaStream. Queued direct
				// messages are flushed under the stream lock so they do not interleave with packet
				// handling.
				if (((MediaStream)mediaStream).isSendDirectMessages()) {
					synchronized(lock){
						((MediaStream)mediaStream).processSendDirectMessages();
					}
				}
			}
		}
    }

    /**
     * Inbound RTCP counterpart of HandleRTPMessage: same locking and counting, but packets go to
     * handleRTCPPacket. It is installed on the RTCP port and on the RTCP interleave channel.
     */
    class HandleRTCPMessage implements IRTPMessageHandler {
    	RTPTrack track = null;
    	
    	public HandleRTCPMessage(RTPTrack track) {
    		this.track = track;
		}

    	@Override
		public void handleMessage(SocketAddress remoteSocketAddress, byte[] buff, int offset, int len) {
			RTPStream rtpStream = track.getRTPStream();
			
			Object lock = rtpStream.getStreamLock();
			
			synchronized(lock) {			
				rtpStream.touch();
		        if (rtpDePacketizer != null)
		        	rtpDePacketizer.handleRTCPPacket(remoteSocketAddress, track, buff, offset, len);
		    }
			
	        rtpStream.getSession().getIOPerformanceCounter().incrementMessagesIn(len, 1);
	        
	        IMediaStream mediaStream = rtpStream.getStream();
			if (mediaStream != null) {
				mediaStream.getMediaIOPerformance().incrementMessagesIn(len, 1);
				
				if (((MediaStream)mediaStream).isSendDirectMessages()) {
					synchronized(lock){
						((MediaStream)mediaStream).processSendDirectMessages();
					}
				}
			}
		}
    }

    /**
     * One handler instance per track; each bind and each session attach reuses these same objects.
     */
    private HandleRTPMessage rtpMessageHandler = new HandleRTPMessage(this);
    private HandleRTCPMessage rtcpMessageHandler = new HandleRTCPMessage(this);

    /**
     * Created by setup only in publish mode and released by shutdown; while it is null, both
     * handlers drop incoming packets.
     */
    private IRTPDePacketizer rtpDePacketizer = null;
    /**
     * Filled by announce when unset, then used by setup to find the depacketizer item in the RTP
     * context.
     */
    private String rtpDePacketizerName = null;

    private int	timescale = 0;
    private int	channelCount = 1;
    private String sampleType = "";
    private String announceData = "";

    /**
     * Set by setup from the transport or by interleave auto-allocation. It makes bind skip UDP
     * ports and makes the send methods write framed packets to the output stream.
     */
    private boolean interleaved = false;
    /**
     * True only when setup chose the interleave channels itself; getTransportStr then reports
     * those channels back.
     */
    private boolean autoAllocatedInterleavePorts = false;
    /**
     * Raw codec configuration. For video it is split by setCodecConfig into AVCC or HVCC parameter
     * sets; for audio it is taken from the config track-info entries.
     */
    private byte codecConfig[] = null;
    private byte vps[] = null;
    private byte sps[] = null;
    /**
     * Every SPS found in track info. sps holds the last one on the H.264 path and the first one on
     * the H.265 path.
     */
    private List<byte[]> spsMulti = null;
    private List<byte[]> ppsList = null;
    private int samplesPerFrame = SAMPLES_PERFRAME;
    /**
     * setup sets this true only for a non-interleaved RTSP publish whose source address is
     * multicast; the field default is true.
     */
    private boolean waitForFirstEnd = true;

    private String host = null;
    /**
     * When null, getOutHost falls back to the stream's out host.
     */
    private String outHostOverride = null;
    /**
     * Assigned from the SSRC generator in the constructor; getTransportStr reports it when the
     * stream mode is 1.
     */
    private long ssrc = 0;
    /**
     * Only stored here; packetizers read it through getMaxPacketSize.
     */
    private int maxPacketSize = 1438;

	/**
	 * -1 means unset for the map types and bitrate; getBitrate may replace the bitrate with a
	 * stream-level MPEG-TS value.
	 */
	private int rtpMapType = -1;
	private int mMapType = -1;
	private int bitrate = -1;
	
	/**
	 * Each kind of send error is logged once, then suppressed until the next bind resets these
	 * flags.
	 */
	private boolean logRtpSendError = true;
	private boolean logRtcpSendError = true;
    
    // ports
    private RTPPort rtpPort = null;
    private RTPPort rtcpPort = null;
    /**
     * Remote ports, or interleave channel numbers when interleaved. setup fills them from the
     * transport and attachToWMSSession uses them as channel keys; -1 means unset.
     */
    private int rtpOutPortNum = -1;
    private int rtcpOutPortNum = -1;
    /**
     * Local receive ports, -1 when none is held. addPorts and bind take a pair from the RTP
     * context with RTCP at RTP+1, and unbind returns them.
     */
    private int rtpInPortNum = -1;
 	private int rtcpInPortNum = -1;
 	/**
 	 * Multicast TTL and address count, applied to the ports at bind. They are overwritten by a
 	 * positive transport TTL or by fields in the connection data.
 	 */
 	private int rtpTTL = 63;
 	private int rtcpTTL = 63;
 	private int rtpAddressCount = 1;
 	private int rtcpAddressCount = 1;
    
    /**
     * Cleared when the transport names a single port or channel; RTCP ports, channels and
     * transport fields then depend on it.
     */
    private boolean rtcp = true;
    /**
     * Passed to the packetizer at bind. For MPEG-TS output, setup sets it from the sample type
     * prefix.
     */
    private boolean rtpWrapped = true;
    /**
     * Set by setup when the stream's RTPDestination agrees with the requested multicast mode. bind
     * then opens no ports and getTransportStr reports the destination.
     */
    private boolean destinationBound = false;
    
    private String rtspSetupURL = null;
    
    /**
     * Built lazily on first use and cached; see getRTPOutAddress.
     */
    private InetSocketAddress rtpOutAddress = null;
    private InetSocketAddress rtcpOutAddress = null;
    
    private IRTPPacketizer rtpPacketizer = null;
    /**
     * Lets getProfileLevelIdBytes validate and warn only on the first successful decode for this
     * track.
     */
    private boolean profileLevelIdChecked = true;
    
    /**
     * -1 means unset; only stored and returned.
     */
    private long rtpInfoSeq = -1;
    private long rtpInfoNTPTime = -1;
    
	/**
	 * rtpStream is still null here, so every accessor that locks on the stream lock fails until
	 * setStream is called.
	 */
	public RTPTrack(String trackId) {
		this.trackId = trackId;
		this.ssrc = RTPSSRCGeneratorSingleton.getInstance().getNextSSRC();
	}

    public String getTrackId() { return trackId; }
	public void setTrackId(String trackId) {
		this.trackId = trackId;
	}
	
	public RTPStream getStream() {
		return rtpStream;
	}
	public void setStream(RTPStream rtpStream) {
		this.rtpStream = rtpStream;
	}
	
	/**
	 * A per-track override wins; otherwise the stream's out host is used.
	 */
	public String getOutHost() {
		String outHost;
		if (outHostOverride == null)
			outHost = rtpStream.getOutHost();
		else
			outHost = outHostOverride;
		return outHost;
	}
	public void setOutHost(String outHostOverride) {
		this.outHostOverride = outHostOverride;
	}

	/**
	 * A host taken from connection data or setHost overrides the stream host; getBindAddress and
	 * the multicast checks in setup use this value.
	 */
	public String getHost() {
		if (host == null)
			return rtpStream.getHost();
		else
			return host;
	}
	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * Reads trackType under the stream lock like the other track-type accessors, so rtpStream must
	 * be set.
	 */
	public boolean isStreamTrack() {
		synchronized(rtpStream.getStreamLock()) {
			return trackType == 0;
		}
	}
	
	public boolean isAudio() {
		synchronized(rtpStream.getStreamLock()) {
			return trackType == 8;
		}
	}

	public boolean isVideo() {
		synchronized(rtpStream.getStreamLock()) {
			return trackType == 9;
		}
	}

	public int getTrackType() {
		synchronized(rtpStream.getStreamLock()) {
			return trackType;
		}
	}	
	public void setTrackType(int trackType) {
		synchronized(rtpStream.getStreamLock()) {
			this.trackType = trackType;
		}
	}

	/**
	 * Returns a copy of the keys taken under the lock, so callers can iterate without holding it.
	 */
	public List<String> getTrackInfoKeys() {
		List<String> infoKeys = new ArrayList<String>();
		synchronized(rtpStream.getStreamLock()) {
			infoKeys.addAll(trackInfoMap.keySet());
		}
		return infoKeys;
	}
	
	public void addTrackInfo(String key, String value) {
		synchronized(rtpStream.getStreamLock()) {
			trackInfoMap.put(key, value);
		}
	}

	public String getTrackInfo(String key) {
		String value = null;
		synchronized(rtpStream.getStreamLock()) {
			value = trackInfoMap.get(key);
		}
		return value;
	}
	
	/**
	 * -1 when the RTP stream has no media stream yet. setCodecConfig uses the codec id to choose
	 * between HVCC and AVCC parsing.
	 */
	public int getVideoCodecId() {
		int codecId = -1;
		IMediaStream mediaStream = rtpStream.getStream();
		if (mediaStream != null)
			codecId = mediaStream.getPublishVideoCodecId();
		return codecId;
	}

	public int getAudioCodecId() {
		int codecId = -1;
		IMediaStream mediaStream = rtpStream.getStream();
		if (mediaStream != null)
			codecId = mediaStream.getPublishAudioCodecId();
		return codecId;
	}

	/**
	 * Fills all four dimensions from codecConfig, parsed for the media stream's video codec id. It
	 * does nothing for non-video tracks, when no config exists, or when parsing returns null. The
	 * getters call it while already holding the stream lock; Java monitors are reentrant, so the
	 * nested synchronized blocks here and in isVideo do not deadlock.
	 */
	private final void updateVideoDimensions() {
		if (!isVideo())
			return;
		
		if (codecConfig == null)
			return;
		
		int codecId = getVideoCodecId();
		
		ICodecConfigInfoVideo codecInfoVideo = CodecConfigInfoUtils.parseCodecConfigInfoVideo(codecId, codecConfig);
		if (codecInfoVideo != null){
			synchronized(rtpStream.getStreamLock()) {
				this.frameWidth = codecInfoVideo.getFrameWidth();
				this.frameHeight = codecInfoVideo.getFrameHeight();
				this.displayWidth = codecInfoVideo.getDisplayWidth();
				this.displayHeight = codecInfoVideo.getDisplayHeight();
			}
		}
	}
	
	/**
	 * Parses lazily when the display width is unknown, then falls back to the frame width. For
	 * example, display width 0 and frame width 1280 returns 1280.
	 */
	public int getDisplayWidth() {
		synchronized(rtpStream.getStreamLock()) {
			if (displayWidth <= 0)
				updateVideoDimensions();
			return displayWidth > 0 ? displayWidth : this.frameWidth;
		}
	}

	/**
	 * Parses lazily when unknown; returns 0 or a negative value if no config could supply a width.
	 */
	public int getFrameWidth() {
		synchronized(rtpStream.getStreamLock()) {
			if (frameWidth <= 0)
				updateVideoDimensions();
			return frameWidth;
		}
	}
	
	public void setFrameWidth(int frameWidth) {
		synchronized(rtpStream.getStreamLock()) {
			this.frameWidth = frameWidth;
		}
	}

	public void setDisplayWidth(int displayWidth) {
		synchronized(rtpStream.getStreamLock()) {
			this.displayWidth = displayWidth;
		}
	}
	
	/**
	 * Same fallback as getDisplayWidth: a display height of 0 with a frame height of 720 returns
	 * 720.
	 */
	public int getDisplayHeight() {
		synchronized(rtpStream.getStreamLock()) {
			if (displayHeight <= 0)
				updateVideoDimensions();
			return displayHeight > 0 ? displayHeight : this.frameHeight;
		}
	}
	
	public int getFrameHeight() {
		synchronized(rtpStream.getStreamLock()) {
			if (frameHeight <= 0)
				updateVideoDimensions();
			return frameHeight;
		}
	}
	
	public void setDisplayHeight(int displayHeight) {
		synchronized(rtpStream.getStreamLock()) {
			this.displayHeight = displayHeight;
		}
	}

	public void setFrameHeight(int frameHeight) {
		synchronized(rtpStream.getStreamLock()) {
			this.frameHeight = frameHeight;
		}
	}

	public boolean isCodecConfig() {
		synchronized(rtpStream.getStreamLock()) {
			if(codecConfig != null)
				return true;
			return false;
		}
	}

	/**
	 * These getters return the stored array or list itself, so callers share it with the track.
	 */
	public byte[] getVPS() {
		synchronized(rtpStream.getStreamLock()) {
			return vps;
		}
	}
	
	public byte[] getSPS() {
		synchronized(rtpStream.getStreamLock()) {
			return sps;
		}
	}

	public List<byte[]> getSPSMulti() {
		synchronized(rtpStream.getStreamLock()) {
			return spsMulti;
		}
	}
	
	public List<byte[]> getPPS() {
		synchronized(rtpStream.getStreamLock()) {
			return ppsList;
		}
	}
	
	public byte[] getCodecConfig() {
		synchronized(rtpStream.getStreamLock()) {
			return codecConfig;
		}
	}

	/**
	 * Stores the config and rebuilds sps and ppsList from it. Video codec id 12 is split as HVCC
	 * by H265Utils; any other id is split as AVCC by H264Utils. If the split returns null, both
	 * stay null. vps and spsMulti are left unchanged, so set the publish video codec id first for
	 * the right parser to be chosen.
	 */
	public void setCodecConfig(byte[] codecConfig) {
		synchronized(rtpStream.getStreamLock()) {
			this.codecConfig = codecConfig;
			this.sps = null;
			this.ppsList = null;
			
			if (this.codecConfig != null) {
				H264CodecConfigParts h264CodecConfigParts = null;				
				if (getVideoCodecId() == 12)
					h264CodecConfigParts = H265Utils.breakApartHVCC(this.codecConfig, 0, this.codecConfig.length);
				else
					h264CodecConfigParts = H264Utils.breakApartAVCC(this.codecConfig, 0, this.codecConfig.length);
				if (h264CodecConfigParts != null) {
					this.ppsList = h264CodecConfigParts.ppss;
					this.sps = h264CodecConfigParts.sps;
				}
			}
		}
	}

	/**
	 * Hex-decodes one track-info entry; returns null when the entry is absent.
	 */
	public byte[] getConfigBytes() {
        byte[] bytes = null;
        String config_h = getTrackInfo(JSON.indexOf("", 37 * 63));
        if (config_h != null) {
        	bytes = BufferUtils.decodeHexString(config_h);
        }
        return bytes;
	}
	
	/**
	 * Decodes the hex profile-level-id entry, or returns null when it is missing, fails to decode,
	 * or the stream is set to ignore it. A 3-byte value is checked as H.264 profile_idc (byte 0)
	 * and level_idc (byte 2). For example, 42e01f gives profile 66 and level 31. Invalid values
	 * are only logged; the bytes are still returned.
	 */
	public byte[] getProfileLevelIdBytes() {
        byte[] bytes = null;
		String profile_level_id = getTrackInfo(JSON.indexOf("", -53 - -64)); //hex

        RTPStream rtpStream = this.getStream();
        if (rtpStream != null) {
			if (rtpStream.isRTPIgnoreProfileLevelId())
				profile_level_id = null;
        }

        if (profile_level_id != null) {
        	try {
        	    profile_level_id = profile_level_id.replace("", "").replace("", "");
        		bytes = BufferUtils.decodeHexString(profile_level_id);
        	}
        	catch(Exception e) {
        		bytes = null;
        	}
        	
        	// The flag is cleared before validation, so later calls skip all warnings whether or
        	// not this first check passed.
        	if (bytes != null && profileLevelIdChecked) {
        		profileLevelIdChecked = false;
        		if (bytes.length == 3) {
        			int profile_idc = bytes[0] & 0xFF;
        			int level_idc = bytes[2] & 0xFF;
        			
        			boolean validProfile = H264Utils.isValidProfile(profile_idc);
        			boolean validLevel = H264Utils.isValidLevel(level_idc);
        			
        			if (!validProfile)
        				WMSLoggerFactory.getLogger(RTPTrack.class).warn(JSON.indexOf("", 25 * 3)+profile_idc+Base64.split(61 - 4, "")+BufferUtils.encodeHexString(bytes));
        			
        			if (!validLevel)
        				WMSLoggerFactory.getLogger(RTPTrack.class).warn(Base64.split(31 + 6, "")+level_idc+Base64.split(9 - 47, "")+BufferUtils.encodeHexString(bytes));
        			
        		}
        		else {
    				// Any length other than 3 gets one warning showing the decoded bytes.
    				WMSLoggerFactory.getLogger(RTPTrack.class).warn(Base64.split(48 + 96, "")+BufferUtils.encodeHexString(bytes));
        		}
        	}
        }
        
        return bytes;
	}

	/**
	 * Rebuilds codec parameters from track-info entries. For video, an H.264 path reads one
	 * combined parameter-set entry; then an H.265 path reads separate VPS, SPS and PPS entries and
	 * overrides the H.264 result when complete. For audio, a base64 config applies when the mode
	 * matches, and a hex config entry overrides it. Finally the host, TTL and address count are
	 * taken from connection data.
	 */
	public void extractCodecConfigFromTrackInfo() {
		byte[] updatedCodecConfig = null;
		byte[] updatedVPS = null;
		byte[] updatedSPS = null;
		List<byte[]> updatedSPSMulti = null;
		List<byte[]> updatedPPSList = null;
		
        String trackParameterSets = null;

		if (isVideo()) {
			if (updatedCodecConfig == null) {
				trackParameterSets = getTrackInfo(Base64.split(4 + 3, ""));

				// When the stream says to ignore this entry, the H.264 path is skipped entirely.
				if (rtpStream.isRTPIgnoreSPropParameterSets())
					trackParameterSets = null;

				if (trackParameterSets != null) {
					// Each non-blank part is trimmed and base64-decoded; parts that decode to null
					// are skipped.
					String[] parameterSetParts = trackParameterSets.split(Base64.split(29 * 27, ""));
					int validCount = 0;

					for(int i=0; i< parameterSetParts.length; i++){
						if(parameterSetParts[i].trim().length() > 0){
							byte[] parameterSetBytes = Base64.decode(parameterSetParts[i].trim());
							if (parameterSetBytes != null) {
								// In H.264 the NAL unit type is the low five bits of the first
								// byte: 7 is SPS, 8 is PPS. For example, 0x67 & 0x1F = 7 and 0x68
								// & 0x1F = 8; other types are ignored.
								int nal_unit_type = parameterSetBytes[0] & 0x1F;
								if (nal_unit_type == 7) {
									updatedSPS = parameterSetBytes;
									if (updatedSPSMulti == null)
										updatedSPSMulti = new ArrayList<byte[]>();
									updatedSPSMulti.add(parameterSetBytes);
								} else if (nal_unit_type == 8) {
									if (updatedPPSList == null)
										updatedPPSList = new ArrayList<byte[]>();
									updatedPPSList.add(parameterSetBytes);
									// Only PPS units are counted, so this measures whether at
									// least one PPS was found.
									validCount++;
								}
							}
						}
					}
					
					// An AVCC record needs an SPS and at least one PPS. It is built from the last
					// SPS, all PPS and the profile-level-id bytes. A formatting exception is
					// logged and leaves the config null.
					if (updatedSPS != null && validCount > 0) {
						try {
							updatedCodecConfig = RTPUtils.formatH264CodecConfig(updatedSPS, updatedPPSList, getProfileLevelIdBytes());
						} catch (Exception e) {
			    			WMSLoggerFactory.getLogger(RTPTrack.class).warn(Base64.split(-46 - -21, ""), e);
						}
					} else {
						// Each missing piece gets its own warning; no config is produced.
						if (updatedSPS == null)
			    			WMSLoggerFactory.getLogger(RTPTrack.class).warn(JSON.indexOf("", 1065 / 210));
						
						if (updatedPPSList == null)
			    			WMSLoggerFactory.getLogger(RTPTrack.class).warn(Base64.split(54 + 41, ""));
						else if (updatedPPSList.size() == 0)
			    			WMSLoggerFactory.getLogger(RTPTrack.class).warn(Base64.split(51 - 17, ""));
					}
				}
				
				
				String trackVps = getTrackInfo(Base64.split(34 - 4, "mornr.ruu"));
				String trackSps = getTrackInfo(Base64.split(45 + 7, ""));
				String trackPps = getTrackInfo(Base64.split(15 - 14, ""));
				// The H.265 path needs all three entries. SPS and PPS values may list several
				// base64 parts.
				if (trackVps != null && (trackSps != null && trackPps != null)) {
					RTPPacketCodecConfigInfo rtpPacketCodecConfigInfo = new RTPPacketCodecConfigInfo();
					rtpPacketCodecConfigInfo.vps = Base64.decode(trackVps);
					
					if (trackSps != null) {
						String[] parameterSetParts = trackSps.split(JSON.indexOf("", -40 - -6));
						for(int i=0; i< parameterSetParts.length; i++){
							if(parameterSetParts[i].trim().length() > 0){
								byte[] parameterSetBytes = Base64.decode(parameterSetParts[i].trim());
								if (parameterSetBytes != null) {
									// The first decoded SPS becomes sps; every SPS, including the
									// first, goes into psps.
									if (rtpPacketCodecConfigInfo.psps == null) {
										rtpPacketCodecConfigInfo.psps = new ArrayList<byte[]>();
										rtpPacketCodecConfigInfo.sps = parameterSetBytes;
									}
									rtpPacketCodecConfigInfo.psps.add(parameterSetBytes);
								}
							}
						}
						
					}
					
					if (trackPps != null) {
						String[] parameterSetParts = trackPps.split(Base64.split(793 / 207, ""));
						for(int i=0; i< parameterSetParts.length; i++){
							if(parameterSetParts[i].trim().length() > 0){
								byte[] parameterSetBytes = Base64.decode(parameterSetParts[i].trim());
								if (parameterSetBytes != null) {
									if (rtpPacketCodecConfigInfo.ppss == null)
										rtpPacketCodecConfigInfo.ppss = new ArrayList<byte[]>();
									rtpPacketCodecConfigInfo.ppss.add(parameterSetBytes);
								}
							}
						}
						
					}
					
					// Only a full set (VPS plus at least one decoded SPS and PPS) yields an HVCC
					// record. It then replaces any H.264 result and all four parameter-set values.
					if (rtpPacketCodecConfigInfo.vps != null && rtpPacketCodecConfigInfo.sps != null && rtpPacketCodecConfigInfo.psps != null && rtpPacketCodecConfigInfo.ppss != null) {
						updatedCodecConfig = H265Utils.codecConfigInfoToHVCC(rtpPacketCodecConfigInfo);
						updatedVPS = rtpPacketCodecConfigInfo.vps;
						updatedSPS = rtpPacketCodecConfigInfo.sps;
						updatedSPSMulti = rtpPacketCodecConfigInfo.psps;
						updatedPPSList = rtpPacketCodecConfigInfo.ppss;
					}
				}

			}
		} else if (isAudio()) {
			
			// The mode is compared case-insensitively; only the matching mode reads the base64
			// audio config.
			String mode = getTrackInfo(Base64.split(55 * 11, ""));
			if (mode != null && mode.equalsIgnoreCase(JSON.indexOf("", 1086 / 195))) {

				String audioSpecificConfig = getTrackInfo(JSON.indexOf("", 98 - 22));				
				if (audioSpecificConfig != null) {
					updatedCodecConfig = Base64.decode(audioSpecificConfig);
				}
			}
			
			// When present, the hex config replaces the base64 one.
			String config = getTrackInfo(Base64.split(22 - -30, ""));
			if (config != null) {
				updatedCodecConfig = BufferUtils.decodeHexString(config);
			}
			
		}
		
		// The existing codecConfig is kept when nothing new could be built.
		if (updatedCodecConfig != null) {
			this.codecConfig = updatedCodecConfig;
		}

		// For video, the parameter-set fields are replaced even when null, so a track without
		// usable entries loses earlier values.
		if (isVideo()) {
			this.vps = updatedVPS;
			this.sps = updatedSPS;
			this.spsMulti = updatedSPSMulti;
			this.ppsList = updatedPPSList;
		}
		
		// Track-level connection data wins over stream-level. At least three fields are needed,
		// and the third is the address.
		String connectionData = getTrackInfo(JSON.indexOf("", -28 - 38));
		if (connectionData == null)
			connectionData = getStream().getStreamInfo(JSON.indexOf("", 1006 / 246));
		
		if (connectionData != null) {
			String[] connectionDataParts = connectionData.split(JSON.indexOf("", 25 + 62));
			if (connectionDataParts.length >= 3) {
				String host = connectionDataParts[2];
				
				// the address part may also carry a TTL and an address count
				if (host.indexOf("") >= 0) {
					String[] connectionParts = host.split("");
					if (connectionParts.length > 0)
						this.host = connectionParts[0];
					// An unparsable or negative TTL is ignored; a valid one applies to both RTP
					// and RTCP.
					if (connectionParts.length > 1) {
						int ttlVal = -1;
						try {
							ttlVal = Integer.parseInt(connectionParts[1]);
						} catch(Exception e) {
						}
						
						if (ttlVal >= 0) {
							this.rtpTTL = ttlVal;
							this.rtcpTTL = ttlVal;
						}
					}
					// The address count is handled like the TTL: negative or unparsable values
					// leave the defaults of 1.
					if (connectionParts.length > 2) {
						int addressCountVal = -1;
						try {
							addressCountVal = Integer.parseInt(connectionParts[2]);
						} catch(Exception e) {
						}
						
						if (addressCountVal >= 0) {
							this.rtpAddressCount = addressCountVal;
							this.rtcpAddressCount = addressCountVal;
						}
					}
				}
				else
					this.host = host;
			}
		}
	}
	
    /**
     * The out-port accessors synchronize on the track object itself, not on the stream lock used
     * elsewhere.
     */
    synchronized public int getRTPOutPortNum() {
    	return rtpOutPortNum;
    }

    synchronized public void setRTPOutPortNum(int rtpOutPortNum) {
    	this.rtpOutPortNum = rtpOutPortNum;
    }

    synchronized public int getRTCPOutPortNum() {
    	return rtcpOutPortNum;
    }
    
    synchronized public void setRTCPOutPortNum(int rtcpOutPortNum) {
    	this.rtcpOutPortNum = rtcpOutPortNum;
    }
    
	public IVHost getVHost() {
		return rtpStream.getVHost();
	}

	/**
	 * Returns null when the stream has no vhost; bind, addPorts and unbind dereference the result
	 * without a check.
	 */
	public RTPContext getRTPContext() {
		IVHost vhost = rtpStream.getVHost();
		if (vhost != null)
	        return vhost.getRTPContext();
		return null;
	}

    /**
     * Pushes the wrap flag to the packetizer, then opens UDP ports unless a destination is bound
     * or the track is interleaved. When publishing, multicast is decided from the bind address;
     * when playing, from the out host. A unicast track with no local port takes a new pair from
     * the RTP context. The send-error log flags are re-enabled at the end.
     */
    public void bind()
    {
		IRTPPacketizer rtpPacketizer = getRTPPacketizer();
		if (rtpPacketizer != null)
			rtpPacketizer.setRTPWrapped(rtpWrapped);
		
    	if (!destinationBound && !interleaved) {
	    	String bindAddress = getBindAddress();
	    	String outHost = getOutHost();
	    	if (outHost == null)
	    		outHost = getRTPStream().getOutHost();
	    	int defaultOutPort = 0;
	    	
	    	boolean multicastAddress = false;
	    	
	    	if (getRTPStream().isModePublish())
	    		multicastAddress = NetworkUtils.isAddressMulticast(bindAddress);
	    	else
	    		multicastAddress = NetworkUtils.isAddressMulticast(outHost);
	    	
	    	if (!multicastAddress) {
		    	// setup normally has already called addPorts; this covers a bind with no
		    	// allocation yet.
		    	if (rtpInPortNum < 0) {
			    	int defaultInPort = -1;
			        rtpInPortNum = getRTPContext().acquireUDPPortPair();
			        rtcpInPortNum = rtpInPortNum+1;
		    	}
	    	}

	    	// bind mode: 1 when publishing, 2 otherwise
	    	int binds;
	    	if (getRTPStream().isModePublish())
	    		binds = 1;
	    	else
	    		binds = 2;

			// Ports are created once and reused on later binds. Handler, TTL and address count are
			// reapplied before every bind call.
			if (rtpPort == null) {
				rtpPort = new RTPPort(bindAddress, rtpInPortNum, outHost, rtpOutPortNum, multicastAddress);
				rtpPort.setTrack(this);
			}
	    	if (rtpPort != null) {
	    		rtpPort.setHandler(rtpMessageHandler);
	    		rtpPort.setTTL(rtpTTL);
	    		rtpPort.setAddressCount(rtpAddressCount);
		    	rtpPort.bind(binds);
	    	}
	    	// The RTCP port is opened only while RTCP is enabled, i.e. when the transport named
	    	// two ports.
	    	if (isRTCP()) {
				if (rtcpPort == null) {
					rtcpPort = new RTPPort(bindAddress, rtcpInPortNum, outHost, rtcpOutPortNum, multicastAddress);
					rtcpPort.setTrack(this);
				}
	    		if (rtcpPort != null) {
	    			rtcpPort.setHandler(rtcpMessageHandler);
		    		rtcpPort.setTTL(rtcpTTL);
		    		rtcpPort.setAddressCount(rtcpAddressCount);
		    		rtcpPort.bind(binds);
	    		}
	    	}
    	}
    	
		logRtpSendError = true;
		logRtcpSendError = true;
    }

    /**
     * Closes both ports and returns local ports to the RTP context. An even RTP port with RTCP at
     * RTP+1 is released once as a pair, e.g. 6970/6971. Otherwise each port is released on its
     * own, e.g. 6971/7000. Both numbers are then reset to -1 so a later bind or addPorts takes a
     * fresh pair.
     */
    public void unbind()
    {
    	if (rtpPort != null)
    		rtpPort.shutdown(); 
    	rtpPort = null;
    	if (rtcpPort != null)
    		rtcpPort.shutdown();
    	rtcpPort = null;
    
    	if (rtpInPortNum > 0) {
    		RTPContext rtpContext = getRTPContext();
    		if (rtpInPortNum%2 == 0 && rtpInPortNum+1 == rtcpInPortNum)
    			rtpContext.releaseUDPPortPair(rtpInPortNum);
    		else {
    			rtpContext.releaseUDPPortPair(rtpInPortNum);
    			rtpContext.releaseUDPPortPair(rtcpInPortNum);
    		}
    	}
        rtpInPortNum = -1;
    	rtcpInPortNum = -1;
    }
    
    /**
     * Also releases the depacketizer; incoming packets are dropped after this because the handlers
     * check for null.
     */
    public void shutdown(RTPRequestStatus reqStatus)
    {
        unbind();
        if (rtpDePacketizer != null)
        	rtpDePacketizer.shutdown(this);
        rtpDePacketizer = null;
    }

    /**
     * A unicast host on an RTSP stream binds to the stream's RTSP bind IP. A multicast host, or
     * any non-RTSP stream, binds to the track host itself. A null or empty host counts as unicast.
     */
    private final String getBindAddress()
    {
    	String bindIpAddress = null;
    	
    	boolean multicastAddress = false;
    	
    	String sourceAddress = getHost();
    	if (sourceAddress != null && sourceAddress.length() > 0)
    		multicastAddress = NetworkUtils.isAddressMulticast(sourceAddress);
    	
    	if (!multicastAddress && rtpStream.isRTSP())
    		bindIpAddress = rtpStream.getRTSPBindIpAddress();
    	else 
    		bindIpAddress = getHost();
    	
    	return bindIpAddress;
    }

    /**
     * Allocates only when both local ports are unset (zero or below). setup zeroes them to force a
     * fresh pair.
     */
    public void addPorts()
    {
    	if (rtpInPortNum <= 0 && rtcpInPortNum <= 0) 
    	{
	    	int defaultInPort = -1;
	    	RTPContext rtpContext = getRTPContext();
	        rtpInPortNum = rtpContext.acquireUDPPortPair();
	        rtcpInPortNum = rtpInPortNum+1;
    	}
    }

    public void setRTPInPortNum(int port)
    {
    	rtpInPortNum = port;
    }
    
    public void setRTCPInPortNum(int port)
    {
    	rtcpInPortNum = port;
    }
    
    public int getRTPInPortNum()
    {
    	return rtpInPortNum;
    }

    public int getRTCPInPortNum()
    {
    	return rtcpInPortNum;
    }
    
    public RTPPort getRTPPort()
    {
    	return rtpPort;
    }

    public RTPPort getRTCPPort()
    {
    	return rtcpPort;
    }

    /**
     * Only interleaved tracks register, keyed by the RTP and RTCP channel numbers held in the
     * out-port fields.
     */
    public void attachToWMSSession(RtmpSessionInfo s)
    {
    	if (interleaved) {
            s.addRTPInterleaveHandler(rtpOutPortNum, rtpMessageHandler);
            s.addRTPInterleaveHandler(rtcpOutPortNum, rtcpMessageHandler);
    	}
    }

    /**
     * Clears every interleave handler on the session, not just this track's two.
     */
    public void detachFromWMSSession(RtmpSessionInfo s)
    {
    	s.clearRTPInterleaveHandler();
    }

    /**
     * During SETUP (setup true) binding is deferred; otherwise the ports are bound now.
     */
    public void record(RTPRequestStatus reqStatus, boolean setup)
	{
        if (!setup)
        	bind();
	}

    public void play(RTPRequestStatus reqStatus, boolean setup)
	{
        if (!setup)
        	bind();
	}	

    public void pause(RTPRequestStatus reqStatus)
    {
    }
    
	public int getTimescale(){
		synchronized(rtpStream.getStreamLock()) {
			return timescale;
		}
	}
	public void setTimescale(int timescale){
		synchronized(rtpStream.getStreamLock()) {
			this.timescale = timescale; 
		}
	}
	public int getChannelCount(){
		synchronized(rtpStream.getStreamLock()) {
			return channelCount;
		}
	}
	public void setChannelCount(int channelCount){
		synchronized(rtpStream.getStreamLock()) {
			this.channelCount = channelCount;
		}
	}
	public String getSampleType(){
		synchronized(rtpStream.getStreamLock()) {
			return sampleType;
		}
	}
	public void setSampleType(String sampleType){
		synchronized(rtpStream.getStreamLock()) {
			this.sampleType = sampleType;
		}
	}
	
	public RTPStream getRTPStream() {
		return rtpStream;
	}

	/**
	 * Drops the port references without shutting them down; the local port numbers are kept.
	 */
	public void clearPorts()
	{
		synchronized(rtpStream.getStreamLock()) {
	        rtpPort = null;
	        rtcpPort = null;
		}
	}
	
    /**
     * Parses the best-matching transport into parts. The first part is the sample type; later
     * parts select multicast or unicast, out ports, TTL or interleave channels. Under the stream
     * lock it then either creates the depacketizer (publish) or binds a destination or
     * auto-allocates interleave channels (play). Finally it allocates local ports for a non-bound,
     * non-interleaved track.
     */
    public void setup(RTPRequestStatus reqStatus, String rawTransport)
    {
        try
        {
        	String sampleType = null;
        	boolean multicastAddress = false;
        	
        	if(rawTransport != null)
        	{
                String transportStr = getRTPStream().transportFindBestMatch(rawTransport);
                String strParts[] = transportStr.split(Base64.split(15 * 49, ""));
                for(int i=0; i<strParts.length; i++)
                {
                	String strPart = strParts[i].trim();
                	if (strPart.length() <= 0)
                		continue;

                	// The first part is always taken as the sample type, and is still tested
                	// against the other prefixes below.
                	if(i == 0)
                		sampleType = strPart;

                	if (strPart.startsWith(Base64.split(63 + 99, "")))
                	{
                		multicastAddress = true;
                	}
                	else if (strPart.startsWith(JSON.indexOf("", 111 + 74)))
                	{
                		multicastAddress = false;
                	}
                	else if (strPart.startsWith(Base64.split(7 * 23, "")))
            		{
                		int i2 = strPart.indexOf("");
                		if (i2 >= 0) {
                			strPart = strPart.substring(0, i2);
                		}
                		
            			i2 = strPart.indexOf("");
                		if (i2 < 0) {
                			i2 = strPart.indexOf("");
                		}
            			if (i2 >= 0) {
            				strPart = strPart.substring(i2+1);
                			String[] portParts = strPart.split(JSON.indexOf("", 13 + 118));
                			// Two numbers give the RTP and RTCP out ports; a single number sets
                			// only the RTP port and disables RTCP. A parse error leaves earlier
                			// values in place.
                			if (portParts.length >= 2) {
                				try {
                					rtpOutPortNum = Integer.parseInt(portParts[0]);
                					rtcpOutPortNum = Integer.parseInt(portParts[1]);
                				}
                				catch (Exception e) {
                					
                				}
                			}
                			else if (portParts.length >= 1) {
                				try {
                					rtpOutPortNum = Integer.parseInt(portParts[0]);
                					setRTCP(false);
                				}
                				catch (Exception e) {
                				}
                			}
            			}
            		}
                	else if (strPart.startsWith(JSON.indexOf("", 30 - -44)))
                	{
                		int ttl = -1;
                		int i2 = strPart.indexOf("");
                		if (i2 >= 0) {
                			strPart = strPart.substring(i2+1);
            				try {
            					ttl = Integer.parseInt(strPart);
            				}
            				catch (Exception e) {
            				}
            				
            				// Only a positive TTL is applied, to both RTP and RTCP.
            				if (ttl > 0) {
            					rtpTTL = ttl;
            					rtcpTTL = ttl;
            				}
                		}
                	}
                	else if (strPart.startsWith(Base64.split(58 - -28, "")))
                	{
                		// The track is marked interleaved even if the channel numbers fail to
                		// parse. Channels are stored in the out-port fields, with the same
                		// one-number rule as ports.
                		interleaved = true;
                		int i2 = strPart.indexOf("");
                		if (i2 < 0) {
                			i2 = strPart.indexOf("");
                		}
                		if (i2 >= 0) {
                			strPart = strPart.substring(i2+1);
                			String[] channelParts = strPart.split(JSON.indexOf("", 54 + 18));
                			if (channelParts.length >= 2) {
                				try {
                					rtpOutPortNum = Integer.parseInt(channelParts[0]);
                					rtcpOutPortNum = Integer.parseInt(channelParts[1]);
                				}
                				catch (Exception e) {
                					
                				}
                			}
                			else if (channelParts.length >= 1) {
                				try {
                					rtpOutPortNum = Integer.parseInt(channelParts[0]);
                					setRTCP(false);
                				}
                				catch (Exception e) {
                				}
                			}
                		}
                	}
               }
        	}
        	
            RTPContext rtpContext = getRTPStream().getRTPContext();
            
            try {
            	// Exceptions raised inside this block are caught by the empty inner catch, so the
            	// outer warning covers only failures during transport parsing.
            	synchronized(rtpStream.getStreamLock()) {
	            	if (getRTPStream().isModePublish())
	                {
	                    RTPDePacketizerItem depackItem = rtpContext.getDePacketizerList().getDePacketizerItem(rtpDePacketizerName);
	                    IApplicationInstance appInstance = getRTPStream().getAppInstance();
	                    if (getRTPStream().isRTSP() || getRTPStream().isRTSPPull()) {
	                    	boolean sourceAddressMulticast = false;
	                    	String sourceAddress = getBindAddress();
	                    	if (sourceAddress != null)
	                    		sourceAddressMulticast = NetworkUtils.isAddressMulticast(sourceAddress);
	    					// Waiting for a first end applies only to a non-interleaved publish
	    					// whose source address is multicast.
	    					setWaitForFirstEnd(!isInterleaved() && sourceAddressMulticast);
	                    }
	                    // The depacketizer item comes from the name resolved in announce. If no
	                    // item exists, a warning is logged and rtpDePacketizer keeps its current
	                    // value.
	                    if (depackItem != null)
	                    	rtpDePacketizer = RTPDePacketizerFactory.createInstance(rtpContext, depackItem, appInstance);
	                    else
	                    	WMSLoggerFactory.getLogger(RTPTrack.class).warn(Base64.split(43 - 34, "") + getSampleType() + "");
	                    if (rtpDePacketizer != null)
	                    	rtpDePacketizer.startup(this);
	                }
	            	else if (sampleType != null) {
	            		
	            		// Play path: the transport's multicast flag is compared with any
	            		// destination already set on the stream.
	            		RTPStream stream = getRTPStream();
	            		
	            		RTPDestination rtpDestination = stream.getRTPDestination();
	            		if (rtpDestination != null) {
	            			// A destination whose multicast mode disagrees is removed from the
	            			// stream. A matching one binds the track, and a multicast destination
	            			// also sets its TTL on both ports.
	            			if (multicastAddress != rtpDestination.isMulticast())
	            				stream.setRTPDestination(null);
	            			else {
	            				destinationBound = true;
	            				if (rtpDestination.isMulticast()) {
	            					getRTPPort().setTTL(rtpDestination.getTTL());
	            					getRTCPPort().setTTL(rtpDestination.getTTL());
	            				}
	            			}
	            		}
	            		
	            		if(!destinationBound) {
	            			// For MPEG-TS output, the sample type prefix chooses raw output
	            			// (unwrapped) or RTP-wrapped output; other prefixes leave the flag as
	            			// it is.
	            			if (stream.isMPEGTSOut() ) {
	            				if (sampleType.startsWith(JSON.indexOf("", 119 - 6))) {
	            					rtpWrapped = false;
	            				}
	            				else if (sampleType.startsWith(JSON.indexOf("", 13 * 37))) {
	            					rtpWrapped = true;
	            				}
	            			}
	            			// A sample type with the given suffix on a non-interleaved track gets
	            			// interleave channels from the stream, with RTCP on the next channel,
	            			// and is marked auto-allocated.
	            			if (sampleType.endsWith(JSON.indexOf("", 10 - -18)) && !interleaved) {
	                			rtpOutPortNum = getRTPStream().getAutoAllocateInterleavePorts();
	                			rtcpOutPortNum = rtpOutPortNum+1;
	                			interleaved = true;
	                			autoAllocatedInterleavePorts = true;
	            			}
	            		}
	            	}
	
	            	if (!destinationBound && !interleaved) {
	            		boolean sourceAddressMulticast = false;
		            	String sourceAddress = getHost();
		            	if (sourceAddress != null && sourceAddress.length() > 0)
		            		sourceAddressMulticast = NetworkUtils.isAddressMulticast(sourceAddress);
		            	
	            		// For a unicast RTSP source without the always-use-SDP-ports option, the
	            		// local ports are zeroed so addPorts takes a fresh pair.
	            		if (!sourceAddressMulticast) {
	            			if (getRTPStream().isRTSP()) {
	        	            	if (!getRTPStream().isRTSPAlwaysUseSDPPorts()) {
	            	            	rtpInPortNum = 0;
	            	            	rtcpInPortNum = 0;
	        	            	}
	            			}
	            		}
	            		
			            addPorts();
	            	}
	            }
            }
            catch(Exception e)
            {
            }
        }
        catch(Exception e)
        {
        	WMSLoggerFactory.getLogger(RTSPCore.class).warn(Base64.split(-24 - 53, ""), e);
        }
        
    }
    
    public String getAnnounceData()
    {
    	return announceData;
    }

    public void setAnnounceData(String data)
    {
        announceData = data;
    }

    public IRTPDePacketizer getRTPDePacketizer() 
    { 
    	synchronized(rtpStream.getStreamLock()) {
    		return rtpDePacketizer; 
    	}
    }

    public String getRTPDePacketizerName() 
    { 
    	synchronized(rtpStream.getStreamLock()) {
    		return rtpDePacketizerName;
    	}
    }

    public void setRTPDePacketizerName(String name) 
    { 
    	this.rtpDePacketizerName = name; 
    }

    /**
     * Resolves the depacketizer name from the RTP context when none is set. If no depacketizer
     * fits the track, the request status is set to 461.
     */
    public void announce(RTPRequestStatus reqStatus)
    {
        try
        {
            if (rtpDePacketizerName == null) {
            	rtpDePacketizerName = getRTPStream().getRTPContext().getDePacketizerName(this);
            }
            
            if (rtpDePacketizerName == null) {
            	RTSPStatics.setStatus(reqStatus, 461, Base64.split(30 + 108, ""));
            }
        }
        catch(Exception e)
        {
        	WMSLoggerFactory.getLogger(RTSPCore.class).warn(Base64.split(282 / 77, ""), e);
        }
    }

    /**
     * Extends the best-matching transport with what the server chose: destination address, port
     * pair and TTL when bound; auto-allocated channels; or the server's host and local ports for
     * plain UDP. An SSRC field is appended when the stream mode is 1.
     */
    public String getTransportStr(String rawTransport)
    {
    	RTPStream stream = getRTPStream();
        String transportStr = stream.transportFindBestMatch(rawTransport);
       
        String ssrcStr = "";
        if (stream.getMode() == 1) {
	        // Long.toHexString gives lower-case digits that are then upper-cased; for example,
	        // SSRC 0x1a2b3c4d is reported as 1A2B3C4D.
	        String hexssrc = Long.toHexString(getSSRC());
			while(hexssrc.length() < 8)
				hexssrc = "" + hexssrc;
			ssrcStr = Base64.split(713 / 223, "") + hexssrc.toUpperCase();
        }

    	if (destinationBound) {
        	RTPDestination rtpDestination = stream.getRTPDestination();
        	
        	if (rtpDestination != null) {
        		
        		String connectionHost;
        		int connectionPort;
        		
        		// A stream-wide destination uses one host and port; otherwise the video or audio
        		// entry is chosen by track type. RTCP is reported as port+1, e.g. 5000 and 5001.
        		if (rtpDestination.isStream()) {
        			connectionHost = rtpDestination.getHost();
        			connectionPort = rtpDestination.getStreamPort();
        		}
        		else if (isVideo()) {
        			connectionHost = rtpDestination.getVideoHost();
        			connectionPort = rtpDestination.getVideoPort();
        		}
        		else {
        			connectionHost = rtpDestination.getAudioHost();
        			connectionPort = rtpDestination.getAudioPort();
        		}
        		
       			transportStr += Base64.split(-24 - -9, "") + connectionHost;
    			transportStr += JSON.indexOf("", 66 + 55) + connectionPort + "" + (connectionPort+1);
    			transportStr += JSON.indexOf("", 9 * 3) + rtpDestination.getTTL();

        		transportStr += ssrcStr;
        	}
        }
        else if (autoAllocatedInterleavePorts) {
			// Reports the channels setup auto-allocated, adding the RTCP channel only while RTCP
			// is enabled.
			transportStr += JSON.indexOf("", 163 / 44);
			transportStr += rtpOutPortNum;
			if (isRTCP())
				transportStr += "" + rtcpOutPortNum;
			transportStr += ssrcStr;
        }
        else if (!interleaved) {
        	// The RTSP connection IP is used unless it is null or equals a fixed value, in which
        	// case the track host is used. The ports are the local receive ports.
        	String hostCandidate = getStream().getRTSPConnectionIpAddress();
        	if (hostCandidate == null) {
        		hostCandidate = getHost();
        	}
        	else if (hostCandidate.equals(Base64.split(99 + 105, ""))) {
        		hostCandidate = getHost();
        	}
  
	        transportStr += Base64.split(23 * 37, "") + hostCandidate;
	        transportStr += Base64.split(20 - -60, "") + getRTPInPortNum();
	        if (isRTCP())
	        	transportStr += "" + getRTCPInPortNum();

	        transportStr += ssrcStr;
        }
       
    	WMSLoggerFactory.getLogger(RTSPCore.class).debug(Base64.split(43 - -11, "") + transportStr);

    	return transportStr;
    }

    public void setInterleaved(boolean interleaved) {
		synchronized(rtpStream.getStreamLock()) {
			this.interleaved = interleaved;
		}
    }

    public boolean isInterleaved() { 
		synchronized(rtpStream.getStreamLock()) {
			return this.interleaved; 
		}   
    }

    /**
     * Defaults to SAMPLES_PERFRAME (1024); only stored and returned.
     */
    public int getSamplesPerFrame() { 
    	return this.samplesPerFrame; 
    }
    public void setSamplesPerFrame(int samplesPerFrame) { 
    	this.samplesPerFrame = samplesPerFrame; 
    }
    
    public boolean isWaitForFirstEnd() {
    	return waitForFirstEnd;
    }
    
    public void setWaitForFirstEnd(boolean waitForFirstEnd) {
    	this.waitForFirstEnd = waitForFirstEnd;
    }
    
    public void checkSendMetadata(long timecode)
	{
		rtpStream.checkSendMetadata(timecode, this);
    }

    public long getSSRC()
    {
    	return this.ssrc;
    }
    public void setSSRC(long ssrc)
    {
    	this.ssrc = ssrc;
    }
    
    public int getMaxPacketSize()
    {
    	return this.maxPacketSize;
    }
    public void setMaxPacketSize(int size)
    {
    	this.maxPacketSize = size;
    }
    
    public IRTPPacketizer getRTPPacketizer() {
    	return rtpPacketizer;
    }
    
    public void setRTPPacketizer(IRTPPacketizer rtpPacketizer) {
    	this.rtpPacketizer = rtpPacketizer;
    }

    public int getRTPMapType(){
		return rtpMapType;
	}
	public void setRTPMapType(int rtpMapType){
		this.rtpMapType = rtpMapType; 
	}
	
    public int getMMapType(){
		return mMapType;
	}
	public void setMMapType(int mMapType){
		this.mMapType = mMapType; 
	}

	/**
	 * A positive MPEG-TS bitrate from the stream overrides the stored value for audio or video
	 * tracks. For example, a stored -1 with a stream audio bitrate of 128000 returns 128000.
	 */
	public int getBitrate() {
		int bitrate = this.bitrate;
		
        RTPStream rtpStream = this.getRTPStream();
        if (rtpStream != null) {
			if (isAudio()) {
				int audioBitrate = rtpStream.getMPEGTSAudioBitrate();
				if (audioBitrate > 0)
					bitrate = audioBitrate;
			}
			else {
				if (isVideo()) {
					int videoBitrate = rtpStream.getMPEGTSVideoBitrate();
					if (videoBitrate > 0)
						bitrate = videoBitrate;
				}
			}                		    		
        }
		return bitrate;
	}

	public void setBitrate(int bitrate){
		this.bitrate = bitrate; 
	}

	/**
	 * Built once, from the stream's out host (not the per-track override) and the current out
	 * port, when that port is positive. It stays cached afterwards, so later port changes are not
	 * seen.
	 */
	public InetSocketAddress getRTPOutAddress() {
		if (rtpOutAddress == null) {
			String host = getRTPStream().getOutHost();
			int rtpOutPortNum = getRTPOutPortNum();
	    	if (rtpOutPortNum > 0) {
	    		rtpOutAddress = new InetSocketAddress(host, rtpOutPortNum);
	    	}
		}
		return rtpOutAddress;
	}
	
	public InetSocketAddress getRTCPOutAddress() {
		if (rtcpOutAddress == null) {
			String host = getRTPStream().getOutHost();
			int rtcpOutPortNum = getRTCPOutPortNum();
	    	if (rtcpOutPortNum > 0) {
	    		rtcpOutAddress = new InetSocketAddress(host, rtcpOutPortNum);
	    	}
		}
		return rtcpOutAddress;
	}
	
	/**
	 * Interleaved output writes a 4-byte header and then the packet to the shared output stream.
	 * The header is '$', the channel masked to 7 bits (e.g. 130 & 0x7f = 2), and the length in
	 * bytes 2–3 via BufferUtils. Otherwise the packet goes out as UDP through the RTP port, or is
	 * dropped when the address or port is missing. Counters are incremented in every case,
	 * including failed writes.
	 */
	public void sendRTPMessage(OutputStream output, byte[] buff, int offset, int length)
	{
		if (interleaved) 
		{
			try {
				byte[] interleaveBuf = new byte[4];
				interleaveBuf[0] = (byte)'$';
				interleaveBuf[1] = (byte)(rtpOutPortNum & 0x7f);
				BufferUtils.intToByteArray(length, interleaveBuf, 2, 2);

				output.write(interleaveBuf, 0, interleaveBuf.length);
				output.write(buff, offset, length);
			}
			catch(Exception e) {
				if(logRtpSendError){
					WMSLoggerFactory.getLogger(RTSPCore.class).error(Base64.split(1060 / 168, ""), e);
					logRtpSendError = false;
				}
			}
		}
		else {
			InetSocketAddress inetSocketAddress = getRTPOutAddress();
			if (inetSocketAddress != null && getRTPPort() != null)
				getRTPPort().sendResponse(buff, offset, length, inetSocketAddress);
		}

        rtpStream.getSession().getIOPerformanceCounter().incrementMessagesOut(length, 1);
        
        IMediaStream mediaStream = rtpStream.getStream();
        if (mediaStream != null) {
        	mediaStream.getMediaIOPerformance().incrementMessagesOut(length, 1);
        }
	}

	/**
	 * Same framing and UDP choice as sendRTPMessage, using the RTCP channel and port. It returns
	 * the bytes written to the output stream: header plus payload when interleaved (e.g. 4 + 52 =
	 * 56), and 0 for UDP or a failed write.
	 */
	public int sendRCTPMessage(OutputStream output, byte[] buff, int offset, int length)
	{
		int clientRTCPBytesRead = 0;
		
		if (interleaved) 
		{
			try {
				byte[] interleaveBuf = new byte[4];
				interleaveBuf[0] = (byte)'$';
				interleaveBuf[1] = (byte)(rtcpOutPortNum & 0x7f);
				BufferUtils.intToByteArray(length, interleaveBuf, 2, 2);

				output.write(interleaveBuf, 0, interleaveBuf.length);
				output.write(buff, offset, length);
				
				clientRTCPBytesRead += interleaveBuf.length + length;
			}
			catch(Exception e) {
				if(logRtcpSendError){
					WMSLoggerFactory.getLogger(RTSPCore.class).error(JSON.indexOf("", 407 / 106), e);
					logRtcpSendError = false;
				}
			}
		}
		else {
			InetSocketAddress inetSocketAddress = getRTCPOutAddress();
			if (inetSocketAddress != null && getRTCPPort() != null)
				getRTCPPort().sendResponse(buff, offset, length, inetSocketAddress);
		}

        rtpStream.getSession().getIOPerformanceCounter().incrementMessagesOut(length, 1);
        
        IMediaStream mediaStream = rtpStream.getStream();
        if (mediaStream != null) {
        	mediaStream.getMediaIOPerformance().incrementMessagesOut(length, 1);
        }
        
		return clientRTCPBytesRead;
	}

	public IRTPMessageHandler getRTPMessageHandler() {
		return this.rtpMessageHandler;
	}

	public IRTPMessageHandler getRTCPMessageHandler() {
		return this.rtcpMessageHandler;
	}

	public boolean isRTCP() {
		return rtcp;
	}
	
	public void setRTCP(boolean rtcp) {
		this.rtcp = rtcp;
	}
	
	public boolean isRTPWrapped() {
		return rtpWrapped;
	}
	
	public void setRTPWrapped(boolean rtpWrapped) {
		this.rtpWrapped = rtpWrapped;
	}
	
	/**
	 * Does nothing when there is no stream or media stream. setCodecConfig reads this id back to
	 * choose HVCC or AVCC parsing.
	 */
	public void setPublishVideoCodecId(int codecId) {
        RTPStream rtpStream = getRTPStream();
        if (rtpStream != null) {
        	IMediaStream mediaStream = rtpStream.getStream();
        	if (mediaStream != null) {
        		mediaStream.setPublishVideoCodecId(codecId);
        	}
        }
	}
	
	public void setPublishAudioCodecId(int codecId) {
        RTPStream rtpStream = getRTPStream();
        if (rtpStream != null) {
        	IMediaStream mediaStream = rtpStream.getStream();
        	if (mediaStream != null) {
        		mediaStream.setPublishAudioCodecId(codecId);
        	}
        }
	}

	public int getRTPTTL() {
		return rtpTTL;
	}
	
	public void setRTPTTL(int rtpTTL) {
		this.rtpTTL = rtpTTL;
	}

	public int getRTCPTTL() {
		return rtcpTTL;
	}
	
	public void setRTCPTTL(int rtcpTTL) {
		this.rtcpTTL = rtcpTTL;
	}

	public String getRTSPSetupURL() {
		return rtspSetupURL;
	}
	
	public void setRTSPSetupURL(String rtspSetupURL) {
		this.rtspSetupURL = rtspSetupURL;
	}

	public long getRTPInfoSeq() {
		return rtpInfoSeq;
	}
	public void setRTPInfoSeq(long seq) {
		this.rtpInfoSeq = seq;
	}

	public long getRTPInfoNTPTime() {
		return rtpInfoNTPTime;
	}
	public void setRTPInfoNTPTime(long ntpTime) {
		this.rtpInfoNTPTime = ntpTime;
	}
}
