/*
 * Holds the state of one RTP media track inside an RTPStream: string attributes in a map, codec
 * configuration and parameter sets, UDP or interleaved transport settings, local port bindings and
 * the de-packetizer that turns incoming packets into media. announce picks a de-packetizer name.
 * extractCodecConfigFromTrackInfo turns the attribute map into codec config, host, TTL and address
 * count. setup parses a transport description, creates and starts the de-packetizer when
 * publishing, and reserves local ports. bind (through record or play) opens those ports, and
 * unbind or shutdown closes and releases them. Incoming packets reach the de-packetizer through
 * the two inner handler classes under the stream's lock, and outgoing packets leave through
 * sendRTPMessage and sendRCTPMessage. Most accessors lock the owning stream's lock object, so
 * setStream must come before them.
 */
package com.lanteza.wms.rtp.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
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
    public final static String STREAMINFO_SAMPLETYPE                        = "";
    public final static String STREAMINFO_TIMESCALE                         = "";
    public final static String STREAMINFO_CHANNELCOUNT                      = "";
    public final static String STREAMINFO_PARAMETERSETS                     = "";
    public final static String STREAMINFO_PARAMETERSETS_VPS                 = "";
    public final static String STREAMINFO_PARAMETERSETS_SPS                 = "";
    public final static String STREAMINFO_PARAMETERSETS_PPS                 = "";
    public final static String STREAMINFO_CLIPRECT                          = "";
    public final static String STREAMINFO_CONFIG                            = "";
    public final static String STREAMINFO_CONFIGURATION                     = "";
    public final static String STREAMINFO_PROFILELEVELID                    = "";
    public final static String STREAMINFO_SESSIONCONNECTIONDATA             = "";
    public final static String STREAMINFO_AUXILIARYDATASIZELENGTH           = "";
    public final static String STREAMINFO_CONSTANTSIZE                      = "";
    public final static String STREAMINFO_CONSTANTDURATION                  = "";
    public final static String STREAMINFO_MAXDISPLACEMENT                   = "";
    public final static String STREAMINFO_DEINTERLEAVEBUFFERSIZE            = "";
    public final static String STREAMINFO_SIZELENGTH                        = "";
    public final static String STREAMINFO_INDEXLENGTH                       = "";
    public final static String STREAMINFO_INDEXDELTALENGTH                  = "";
    public final static String STREAMINFO_CTSDELTALENGTH                    = "";
    public final static String STREAMINFO_DTSDELTALENGTH                    = "";
    public final static String STREAMINFO_RANDOMACCESSINDICATION            = "";
    public final static String STREAMINFO_STREAMSTATEINDICATION             = "";

    /**
     * Starting value of samplesPerFrame, returned by getSamplesPerFrame until setSamplesPerFrame
     * replaces it.
     */
    public static final int SAMPLES_PERFRAME = 1024;

    /**
     * 14 is the static RTP payload type for MPEG audio, while 96 and 97 lie in the dynamic payload
     * range (96 to 127) that an SDP rtpmap line binds to a codec; rtpMapType below is a separate
     * field starting at -1.
     */
    public static final int RTPMAPTYPE_MP3                                  = 14;
    public static final int RTPMAPTYPE_H264                                 = 96;
    public static final int RTPMAPTYPE_AAC                                  = 97;

    /**
     * Receives RTP packets for this track, from a bound UDP port or from the session's interleave
     * dispatch. As a non-static inner class it reads the enclosing track's dePacketizer at each
     * call. A de-packetizer created later by setup is therefore used at once, and after shutdown
     * clears it, packets are still counted but no longer decoded.
     */
    class HandleRTPMessage implements IRTPMessageHandler
    {
    	private RTPTrack track = null;
    	
    	public HandleRTPMessage(RTPTrack track)
    	{
    		this.track = track;
    	}
    	
        /**
         * Touching the stream and handing the bytes to the de-packetizer happen under the stream
         * lock, so they never overlap with setup or accessor calls that take the same lock. The
         * counters are raised outside it. For example, a 1400-byte packet adds 1400 bytes and one
         * message to both the session counter and the media stream counter. getSession must not
         * return null here.
         */
        public void handleMessage(SocketAddress sockAddress, byte[] dataBuffer, int offset, int length)
        {  
        	RTPStream rtpStream = track.getRTPStream();
        	
            Object streamLock = rtpStream.getStreamLock();
            synchronized(streamLock)
            {
            	rtpStream.touch();
            	if (dePacketizer != null)
                {
            		dePacketizer.handleRTPPacket(sockAddress, track, dataBuffer, offset, length);
            	}
            }

            rtpStream.getSession().getIOPerformanceCounter().incrementMessagesIn(length, 1);
            IMediaStream wmsStream = rtpStream.getStream();
            if (wmsStream != null)
            {
            	wmsStream.getMediaIOPerformance().incrementMessagesIn(length, 1);
	            // send the media stream data directly
			    if (((MediaStream)wmsStream).isSendDirectMessages())
			    {
			    	// The lock is taken again because the counter updates above ran without it;
			    	// queued direct messages are flushed while no other holder of the stream lock
			    	// can change the stream.
			    	synchronized(streamLock)
			    	{
			    		((MediaStream)wmsStream).processSendDirectMessages();
			    	}
			    }
            }
        }    
    };
    
    /**
     * RTCP counterpart of HandleRTPMessage, with the same locking, touching and counting, but the
     * bytes go to handleRTCPPacket.
     */
    class HandleRTCPMessage implements IRTPMessageHandler
    {
    	RTPTrack track = null;
    	
    	public HandleRTCPMessage(RTPTrack track)
    	{
    		this.track = track;
    	}
    	
        public void handleMessage(SocketAddress sockAddress, byte[] dataBuffer, int offset, int length)
        {  
        	RTPStream rtpStream = track.getRTPStream();
        	
          	Object streamLock = rtpStream.getStreamLock();
            synchronized(streamLock)
            {
            	rtpStream.touch();

            	if (dePacketizer != null)
                {
            		dePacketizer.handleRTCPPacket(sockAddress, track, dataBuffer, offset, length);
            	}
            }

            rtpStream.getSession().getIOPerformanceCounter().incrementMessagesIn(length, 1);
            IMediaStream wmsStream = rtpStream.getStream();
            if (wmsStream != null)
            {
            	wmsStream.getMediaIOPerformance().incrementMessagesIn(length, 1);
	            // send the media stream data directly
			    if (((MediaStream)wmsStream).isSendDirectMessages())
			    {
			    	synchronized(streamLock)
			    	{
			    		((MediaStream)wmsStream).processSendDirectMessages();
			    	}
			    }
            }
        }    
    };
    
    
    /**
     * The only constructor always overwrites this initial value with its id argument.
     */
    private String trackId = AbstractParser$1.equals(97 + (52 + (52 + 97)), "");
    private RTPStream stream = null;
    /**
     * Attribute map read by extractCodecConfigFromTrackInfo, getConfigBytes and
     * getProfileLevelIdBytes, and guarded by the stream lock. Adding an existing key replaces its
     * earlier value.
     */
    private Map<String, String> trackInfo = new HashMap<String, String>();
    private int trackType = 0;
    /**
     * A dimension of zero or less counts as unknown, which makes the matching getter try to fill
     * it from the codec config.
     */
    private int frameWidth = 0;
    private int frameHeight = 0;
    private int displayWidth = 0;
    private int displayHeight = 0;

    /**
     * Each handler is created once per track and reused: bind gives it to the UDP ports, and
     * attachToWMSSession registers it for interleaved channels.
     */
    private HandleRTPMessage rtpMessageHandler = new HandleRTPMessage(this);
    private HandleRTCPMessage rtcpMessageHandler = new HandleRTCPMessage(this);

    /**
     * Set only by setup in publish mode, from dePacketizerName; while it is null, incoming packets
     * are counted and then dropped.
     */
    private IRTPDePacketizer dePacketizer = null;
    private String dePacketizerName = null;
    
    private int timescale = 0;      
    private int channelCount = 1;    
    private String sampleType = "";
    private String announceData = "";
    private boolean interleaved = false;
    private boolean autoAllocatedInterleave = false;
    /**
     * Codec configuration bytes. For video they are built from parameter sets in
     * extractCodecConfigFromTrackInfo, and setCodecConfig splits them back into sps and ppsList.
     * For audio they are decoded from an attribute.
     */
    private byte[] codecConfig = null;
    private byte[] vps = null;
    private byte[] sps = null;
    private List<byte[]> spsList = null;
    private List<byte[]> ppsList = null;
    
    private int samplesPerFrame = SAMPLES_PERFRAME;
    /**
     * Left true unless setup, for an RTSP or RTSP-pull publish, recomputes it as not interleaved
     * and bound to a multicast address.
     */
    private boolean waitForFirstEnd = true;

    /**
     * Per-track overrides; while null, getHost and getOutHost fall back to the stream's values.
     */
    private String host = null;
    private String outHost = null;

    private long ssrc = 0L;
    /**
     * Starting value returned by getMaxPacketSize until setMaxPacketSize changes it.
     */
    private int maxPacketSize = 1438;
    private int rtpMapType = -1;            // if < 0 let the rtp stream figure it
    private int mmapType = -1;              // if < 0 let the rtp stream figure it
    private int bitrate = -1;            // if < 0 let the rtp stream figure it
    /**
     * True means the next write failure on the interleaved path is logged. After one failure it
     * turns false, so repeated failures do not flood the log, and bind sets it back to true.
     */
    private boolean rtpWriteErrorLogged = true;
    private boolean rtcpWriteErrorLogged = true;

    /**
     * Created on the first bind and reused by later binds; unbind shuts them down and nulls them,
     * and clearPorts only nulls them.
     */
    private RTPPort rtpPort = null;
    private RTPPort rtcpPort = null;
    
    /**
     * Remote ports taken from the transport description. When interleaved they hold the channel
     * numbers written into frame headers and used to register the handlers. -1 means not set.
     */
    private int rtpOutPortNum = -1;
	private	int rtcpOutPortNum = -1; 

    /**
     * Local ports. -1 means none. Setting them to 0, as setup does, lets addPorts reserve a fresh
     * pair.
     */
    private int rtpInPortNum = -1;
	private	int rtcpInPortNum = -1; 
	
	/**
	 * Starting TTL. Connection data accepts any value of 0 or more, a transport ttl parameter only
	 * values above 0, and setRTPTTL any value.
	 */
	private int rtpTTL = 0x3F;
	private int rtcpTTL = 0x3F;
	
	/**
	 * Passed to each port in bind; connection data can replace it for both RTP and RTCP.
	 */
	private int rtpAddressCount = 1;
	private int rtcpAddressCount = 1;
 
    /**
     * Turned off by setup when the transport gives a single port or channel; it gates the RTCP
     * port in bind and the second number in getTransportStr.
     */
    private boolean rtcpEnabled = true;
    /**
     * Copied to the packetizer in bind; setup can change it for MPEG-TS output according to the
     * mode parameter.
     */
    private boolean rtpWrapped = true;
    
    /**
     * Set by setup when the stream's RTP destination has the same multicast setting as the
     * transport. While true, bind opens no ports and getTransportStr reports the destination.
     */
    private boolean usesDestination = false;

    private String rtspSetupURL = null;
    
    /**
     * Built lazily from the stream's out host and the out port, then cached.
     */
    private InetSocketAddress rtpOutAddress = null;
    private InetSocketAddress rtcpOutAddress = null;
    
    private IRTPPacketizer rtpPacketizer = null;
    
    /**
     * True until the first successful decode of profile-level-id, so the validity warnings below
     * are logged at most once per track.
     */
    private boolean profileLevelIdParsed = true;
    
    private long rtpInfoSeq = -1;
    private long rtpInfoNTPTime = -1;
	
    /**
     * A value above 0 replaces the bind direction that bind chooses from the stream mode.
     */
    private int udpBindDirection = -1;
    
	private SRTPKeyContext srtpKeyContextIn = null;
	private SRTPKeyContext srtpKeyContextOut = null;
    
    /**
     * The SSRC is taken from the shared generator at construction; setSSRC can replace it later.
     */
    public RTPTrack(String id)
    {
        this.trackId = id;
        this.ssrc = RTPSSRCGeneratorSingleton.getInstance().getNextSSRC();
    }

    /**
     * Null-safe: returns false when the track has no stream or the stream has no session.
     */
    public boolean isDebugRTSPSession()
	{
	    boolean result = false;
	    if (stream != null && stream.getSession() != null)
	    {
	    	result = stream.getSession().isDebugRTSPSession();
	    }
		return result;
	}
      
    public String getTrackId()
    {
        return trackId;
    }
    
    public void setTrackId(String id)
    {
        try
        {
            this.trackId = id;
        }
        catch(RTPTrack$ParseException e) {}
    }
    
    public RTPStream getStream()
    {
        return stream;
    }
    
    public void setStream(RTPStream rtpStream)
    {
        try
        {
        	this.stream = rtpStream;
        }
        catch(RTPTrack$ParseException e) {}
    }

    /**
     * With no track override, the stream must be set, or this dereferences null.
     */
    public String getOutHost()
	{
    	return outHost == null ? stream.getOutHost() : outHost;
	}

    public void setOutHost(String host)
	{
    	try
    	{
    		this.outHost = host;
    	}
    	catch(RTPTrack$ParseException e) {}
	}

    public String getHost()
	{
    	try
    	{
    		return host == null ? stream.getHost() : host;
    	}
    	catch(RTPTrack$ParseException e)
    	{
            return null;
    	}
	}

    public void setHost(String host)
	{
    	try
    	{
    		this.host = host;
    	}
    	catch(RTPTrack$ParseException e) {}
	}

    // track types: 0 stream, 8 audio, 9 video
    public boolean isStreamTrack()
    {
        Object streamLock = stream.getStreamLock();
        synchronized(streamLock)
        {
        	return trackType == 0;
        }
    }

    public boolean isAudio()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			return trackType == 8;
		}
    }

    public boolean isVideo()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			return trackType == 9;
		}
    }

    public int getTrackType()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			return trackType;
		}
    }

    public void setTrackType(int type)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			this.trackType = type;
		}
    }

    /**
     * Returns a copy of the keys made under the lock, so the caller can iterate it without holding
     * the lock.
     */
    public List<String> getTrackInfoKeys()
    {
        List<String> list = new ArrayList<String>();
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			list.addAll(trackInfo.keySet());
		}
        
		return list;
    }
    
    public void addTrackInfo(String key, String value)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
    		trackInfo.put(key, value);
		}
    }
    
    public String getTrackInfo(String key)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
	    	return trackInfo.get(key);
		}
    }
    
    /**
     * Returns -1 when the stream has no media stream yet; the value otherwise comes from what was
     * published on the media stream.
     */
    public int getVideoCodecId()
    {
        try
        {
        	int codecId = -1;
            IMediaStream wmsStream = stream.getStream();
    		if (wmsStream != null)
    		{
    			codecId = wmsStream.getPublishVideoCodecId();
    		}
    		return codecId;
        }
        catch(RTPTrack$ParseException e) {}
        return 0;
    }

    public int getAudioCodecId()
    {
        try
        {
        	int codecId = -1;
            IMediaStream wmsStream = stream.getStream();
    		if (wmsStream != null)
    		{
    			codecId = wmsStream.getPublishAudioCodecId();
    		}
        	return codecId;
        }
        catch(RTPTrack$ParseException e) {}
        return 0;
    }

    /*
     *  set display and frame widths and height from the codec config if possible
     */
    private final void updateCodecDimensions()
    {
    	// Called by the dimension getters while they already hold the stream lock. Java monitors
    	// are reentrant, so the nested isVideo call and the synchronized block below do not
    	// deadlock. The fields stay unchanged when the track is not video, has no config, or the
    	// config cannot be parsed.
    	if (isVideo() == false)
    		return;
    	
    	byte[] byteArray = codecConfig;
    	if (byteArray == null)
    		return;

    	// The video codec id chooses how the config bytes are parsed, so a wrong published codec
    	// id gives no dimensions or wrong ones.
    	ICodecConfigInfoVideo ccInfo = CodecConfigInfoUtils.parseCodecConfigInfoVideo(getVideoCodecId(), byteArray);
    	if (ccInfo == null)
    		return;

    	Object streamLock = stream.getStreamLock();
    	synchronized(streamLock)
    	{
    		frameWidth = ccInfo.getFrameWidth();
    		frameHeight = ccInfo.getFrameHeight();
    		displayWidth = ccInfo.getDisplayWidth();
    		displayHeight = ccInfo.getDisplayHeight();
    	}
    }
    
    /**
     * When the display width is unknown, the codec config is parsed first; a display width that is
     * still zero or less falls back to the frame width. For example, a config giving frame width
     * 1280 and display width 0 returns 1280.
     */
    public int getDisplayWidth()
    {
    	Object streamLock = stream.getStreamLock();
    	synchronized(streamLock)
    	{
    		if (displayWidth <= 0)
    			updateCodecDimensions();
    		
    		return displayWidth > 0 ? displayWidth : frameWidth;
    	}
    }
    
    public int getFrameWidth()
    {
    	Object streamLock = stream.getStreamLock();
    	synchronized(streamLock)
    	{
    		if (frameWidth <= 0)
    			updateCodecDimensions();

    		return frameWidth;
    	}
    }

    public void setFrameWidth(int width)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			this.frameWidth = width;
		}
    }

    public void setDisplayWidth(int width)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			this.displayWidth = width;
		}
    }

    /**
     * Same lazy fill and frame fallback as getDisplayWidth, for heights.
     */
    public int getDisplayHeight()
    {
    	Object streamLock = stream.getStreamLock();
    	synchronized(streamLock)
    	{
    		if (displayHeight <= 0)
    			updateCodecDimensions();
    	
    		return displayHeight > 0 ? displayHeight : frameHeight;
    	}
    }

    public int getFrameHeight()
    {
    	Object streamLock = stream.getStreamLock();
    	synchronized(streamLock)
    	{
    		if (frameHeight <= 0)
    			updateCodecDimensions();

    		return frameHeight;
    	}
    }
    
    public void setDisplayHeight(int height)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			this.displayHeight = height;
		}
    }
    
    public void setFrameHeight(int height)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			this.frameHeight = height;
		}
    }

    public boolean isCodecConfig()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			return codecConfig != null;
		}
    }
    
    /**
     * These return the stored references under the lock; callers get the same arrays and lists the
     * track holds.
     */
    public byte[] getVPS()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			return vps;
		}
    }

    public byte[] getSPS()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			return sps;
		}
    }

    public List<byte[]> getSPSMulti()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			return spsList;
		}
    }

    public List<byte[]> getPPS()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
    		return ppsList;
		}
    }

    public byte[] getCodecConfig()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			return codecConfig;
		}
    }

    /**
     * sps and ppsList are cleared before splitting, so a null config or one that cannot be split
     * leaves both null. vps and spsList are not touched here. Splitting picks the codec from
     * getVideoCodecId, so the media stream's codec id should be published before this is called.
     */
    public void setCodecConfig(byte[] codecConfig)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			this.codecConfig = codecConfig;
			ppsList = null;
			sps = null;
			if (this.codecConfig != null)
			{
				// split the codec config into its parameter sets (codec id 12: H.265)
				H264CodecConfigParts parts;
				if (getVideoCodecId() == 12)
					parts = H265Utils.breakApartHVCC(this.codecConfig, 0, this.codecConfig.length);
				else
					parts = H264Utils.breakApartAVCC(this.codecConfig, 0, this.codecConfig.length);

				if (parts != null)
				{
					ppsList = parts.ppss;
					sps = parts.sps;
				}
			}
		}
    }

    /**
     * Hex-decodes one attribute into bytes; returns null when the attribute is absent.
     */
    public byte[] getConfigBytes()
    {
    	byte[] result = null;
    	
    	String config = getTrackInfo(AbstractParser$1.equals(33 + (5 + 33) + 5, ""));
    	if (config != null)
    	{
    		result = BufferUtils.decodeHexString(config);
    	}
    	
    	return result;
    }

    /**
     * Returns the profile-level-id bytes, or null when the attribute is absent, the stream ignores
     * it, or hex decoding fails. Validation runs only on the first successful decode, and it only
     * logs; the bytes are returned even when they are invalid.
     */
    public byte[] getProfileLevelIdBytes()
    {
    	byte[] result = null;
    	String profileLevelId = getTrackInfo(ByteString$2.subSequence("", -61 - 49));
    	
		RTPStream rtpStream = getStream();
		boolean rtpIgnoreProfileLevelId = rtpStream == null ? false : rtpStream.isRTPIgnoreProfileLevelId();

    	if (!rtpIgnoreProfileLevelId && profileLevelId != null)
    	{
    		try
    		{
    			// Characters are stripped before decoding; any decode exception gives null without
    			// a warning.
    			result = BufferUtils.decodeHexString(profileLevelId.replace("", "").replace("", ""));
    		}
    		catch (Exception e) 
    		{
    			result = null;
			}
    		
    		if (result != null && profileLevelIdParsed)
    		{
    			profileLevelIdParsed = false;
    			// Three bytes are read as profile_idc, constraint flags and level_idc. For
    			// example, bytes 42 E0 1F give profile 66 and level 31.
    			if (result.length == 3)
    			{
    				int profileIDC = result[0] & 0xFF;
    				int levelIDC = result[2] & 0xFF;
    				
    				boolean validProfile = H264Utils.isValidProfile(profileIDC);
    		    	boolean validLevel = H264Utils.isValidLevel(levelIDC);
    				if (!validProfile)
    				{
    					WMSLoggerFactory.getLogger(RTPTrack.class).warn(ByteString$2.subSequence("", 19 * 25)+profileIDC+CodedInputStream$1.split(16 + (35 + (16 + 35)), "")+BufferUtils.encodeHexString(result));
    				}
    				if (!validLevel)
    				{
    					WMSLoggerFactory.getLogger(RTPTrack.class).warn(AbstractMessage$2.toString("", 293 / 44)+levelIDC+AbstractMessage$2.toString("", 9 * 13)+BufferUtils.encodeHexString(result));
    				}
    			}
    			else
    			{
    				// Any length other than three is only warned about, and the bytes still go to
    				// the caller.
    				WMSLoggerFactory.getLogger(RTPTrack.class).warn(AbstractParser$1.equals(59 * 53, "")+BufferUtils.encodeHexString(result));
    			}
    		}
			
    		
    	}
    	
    	return result;
    }
    
    /**
     * Rebuilds codec data from the attribute map. For video, the H.264 path decodes base64
     * parameter sets into SPS and PPS lists, and the H.265 path builds an HVCC record from
     * separate VPS, SPS and PPS attributes. For audio, the config comes from base64 or hex
     * attributes. It then parses connection data into host, TTL and address count. Call it after
     * the track type and attributes are set.
     */
    public void extractCodecConfigFromTrackInfo()
    {
    	byte[] codecConfig = null;
    	
    	byte[] vps = null;
    	byte[] sps = null;
    	List<byte[]> spsList = null;
    	List<byte[]> ppsList = null;

    	if (isVideo())
    	{
    		// extract SPS and PPS data
	    	if (codecConfig == null)
	    	{
	    		String paramSets = getTrackInfo(AbstractParser$1.equals(108 - 75, ""));
	    		// A stream-level switch makes the H.264 parameter-set attribute be ignored
	    		// entirely.
	    		if (stream.isRTPIgnoreSPropParameterSets())
	    			paramSets = null;
	    		
	    		if (paramSets != null)
	    		{
		    	    String parts[] = paramSets.split(AbstractMessageLite$1.startsWith("", 61 + (16 + 61) + 16, 117));
		    		int ppsCount = 0;
		    		for(int i = 0; i < parts.length; i++)
		    		{
		    			if (parts[i].trim().length() > 0)
		    			{
		    				byte[] nal = Base64.decode(parts[i].trim());
		    				if (nal == null)
		    					continue;
		    				
		    				// The low five bits of the first NAL byte give the H.264 NAL unit
		    				// type. For example, 0x67 & 0x1F = 7 (SPS) and 0x68 & 0x1F = 8 (PPS);
		    				// other types are skipped.
		    				int type = nal[0] & 0x1F;
		    				if (type == 7)	// sps
		    				{
		    					// Every SPS is added to spsList, but sps keeps the last one seen,
		    					// and that one is used for the codec config.
		    					sps = nal;
		    					if (spsList == null)
		    						spsList = new ArrayList<byte[]>();
		    					spsList.add(nal);
		    				}
		    				else if (type == 8)	// pps
		    				{
		    					if (ppsList == null)
		    						ppsList = new ArrayList<byte[]>();
		    					ppsList.add(nal);
		    					ppsCount++;
		    				}
		    			}
		    		}
		    		
		    		// At least one SPS and one PPS are needed. If formatting throws, the failure
		    		// is logged and codecConfig stays null, so the field keeps its earlier value.
		    		if (sps != null && ppsCount > 0)
		    		{
		    			try
		    			{
		    				codecConfig = RTPUtils.formatH264CodecConfig(sps, ppsList, getProfileLevelIdBytes());
		    			}
		    			catch(Exception e)
		    			{
		    				WMSLoggerFactory.getLogger(RTPTrack.class).warn(CodedInputStream$1.split(61 + (61 + 17 + 17), ""), e);
		    			}
		    		}
		    		else
		    		{
		    			if (sps == null)
		    				WMSLoggerFactory.getLogger(RTPTrack.class).warn(AbstractParser$1.equals(50 + 92, ""));
		    			if (ppsList == null)
		    				WMSLoggerFactory.getLogger(RTPTrack.class).warn(CodedInputStream$1.split(580 / 134, ""));
		    			else if (ppsList.size() == 0)
		    				WMSLoggerFactory.getLogger(RTPTrack.class).warn(AbstractMessageLite$1.startsWith("", 49 * 31, 73));
		    		}
	    		}
	    		
	    		// The H.265 path runs after the H.264 one, and only when all three attributes
	    		// exist.
	    		String vpsStr = getTrackInfo(AbstractMessageLite$1.startsWith("", 3 + (35 + 3) + 35, 118));
	    		String spsStr = getTrackInfo(AbstractParser$1.equals(87 + 118, ""));
	    		String ppsStr = getTrackInfo(AbstractMessage$2.toString("", 9 + 113));
	    		
	    	    if (vpsStr != null && spsStr != null && ppsStr != null)
	    	    {
	    	    	RTPPacketCodecConfigInfo ccInfo = new RTPPacketCodecConfigInfo();

	    	    	// get the vps
	    	    	ccInfo.vps = Base64.decode(vpsStr);
	    	    	
	    	    	// get the sps
	    	    	if (spsStr != null)
	    	    	{
	    	    	    String parts[] = spsStr.split(AbstractParser$1.equals(31 + (18 + (18 + 31)), ""));
	    	    		for(int i = 0; i < parts.length; i++)
	    	    		{
	    	    			if (parts[i].trim().length() > 0)
	    	    			{
	    	    				byte[] nal = Base64.decode(parts[i].trim());
	    	    				if (nal == null)
	    	    					continue;
	    	    				
				    			if (ccInfo.psps == null)
				    			{
				    				ccInfo.psps = new ArrayList<byte[]>();
				    				// Unlike the H.264 path, the first SPS becomes ccInfo.sps, and
				    				// every SPS goes into psps.
				    				ccInfo.sps = nal;
				    			}
				    			ccInfo.psps.add(nal);
	    	    			}
	    	    		}
				    }
	    	    	
	    	    	// get the pps
	    	    	if (ppsStr != null)
	    	    	{
	    	    	    String parts[] = ppsStr.split(AbstractMessage$2.toString("", 20 + (36 + (20 + 36))));
	    	    		for(int i = 0; i < parts.length; i++)
	    	    		{
	    	    			if (parts[i].trim().length() > 0)
	    	    			{
				    			byte[] nal = Base64.decode(parts[i].trim());
				    			if (nal == null)
				    				continue;
				    			
				    			if (ccInfo.ppss == null)
				    				ccInfo.ppss = new ArrayList<byte[]>();
				    			ccInfo.ppss.add(nal);
	    	    			}
	    	    		}
	    	    	}
	    	    	
	    	    	// On success these values replace anything the H.264 path found, so an H.265
	    	    	// description wins when both are present.
	    	    	if (ccInfo.vps != null && ccInfo.sps != null && ccInfo.psps != null && ccInfo.ppss != null)
	    	    	{
	    	    		codecConfig = H265Utils.codecConfigInfoToHVCC(ccInfo);
	    	    		vps = ccInfo.vps;
	    	    		sps = ccInfo.sps;
	    	    		spsList = ccInfo.psps;
	    	    		ppsList = ccInfo.ppss;
	    	    	}
	    	    }
	    	}
    	}
    	else if (isAudio())
    	{
    	    // Base64 extra data is used only when the first attribute matches a given value,
    	    // compared case-insensitively.
    	    String ainfo = getTrackInfo(AbstractMessage$2.toString("", 63 + (46 + 63) + 46));
    	    if (ainfo != null && ainfo.equalsIgnoreCase(AbstractParser$1.equals(544 / 106, "")))
    	    {
        	    // extract audio codec config data
        	    String extradata = getTrackInfo(CodedInputStream$1.split(632 / 182, ""));
        	    if (extradata != null)
        	    {
        	    	codecConfig = Base64.decode(extradata);
        	    }
    	    }
    	    // Hex extra data is read after the base64 one and replaces it when both exist.
    	    String extradata_bin_64 = getTrackInfo(AbstractParser$1.equals(3 * 5, ""));
    	    if (extradata_bin_64 != null)
    	    {
    	    	codecConfig = BufferUtils.decodeHexString(extradata_bin_64);
    	    }
    	}

    	// The codec config field is replaced only when something was decoded, so an earlier config
    	// survives a call that finds none.
    	if (codecConfig != null)
    	{
    		this.codecConfig = codecConfig;
    	}
    	// Video parameter-set fields are always overwritten, with null when nothing was found.
    	if (isVideo())
    	{
    		this.vps = vps;
    		this.sps = sps;
    		this.spsList = spsList;
    		this.ppsList = ppsList;
    	}

    	// connection data: host, then optional TTL and address count
    	String connData = getTrackInfo(AbstractParser$1.equals(27 * 9, ""));
		// Falls back to the stream-level connection data when the track has none.
		if (connData == null)
    	{
			connData = getStream().getStreamInfo(CodedInputStream$1.split(3 * 43, ""));
    	}
		
		if (connData != null)
    	{
			String parts[] = connData.split(CodedInputStream$1.split(76 + 75, ""));
			// Lines with fewer than three fields leave host, TTL and count unchanged; only the
			// third field is used.
			if (parts.length >= 3)
			{
				connData = parts[2];
				
	    	    if (connData.indexOf("") >= 0)
				{
	    	    	parts = connData.split("");
		    	    if (parts.length > 0)
		    	    {
		    	    	host = parts[0];
		    	    }
		    	    
		    	    if (parts.length > 1)
		    	    {
		    	    	// Unparsable numbers are ignored, and any value of 0 or more is accepted
		    	    	// for both RTP and RTCP, so a TTL of 0 set here is kept.
		    	    	int ttl = -1;
		    	    	try
		    	    	{
		    	    		ttl = Integer.parseInt(parts[1]);
		    	    	}
		    	    	catch(Exception e) {}
		    	    	if (ttl >= 0)
		    	    	{
		    	    		rtpTTL = ttl;
		    	    		rtcpTTL = ttl;
		    	    	}
		    	    }

		    	    if (parts.length > 2)
		    	    {
		    	    	int count = -1;
		    	    	try
		    	    	{
		    	    		count = Integer.parseInt(parts[2]);
		    	    	}
		    	    	catch(Exception e) {}
		    	    	if (count >= 0)
		    	    	{
		    	    		rtpAddressCount = count;
		    	    		rtcpAddressCount = count;
		    	    	}
		    	    }
				}
				else
				{
					host = connData;
				}
			}
    	}
    	
    }

    /**
     * These two accessors lock the track object, not the stream lock, so they do not order with
     * stream-locked methods.
     */
    public synchronized int getRTPOutPortNum()
    {
    	return rtpOutPortNum;
    }

    public synchronized void setRTPOutPortNum(int port)
    {
    	try
    	{
    		this.rtpOutPortNum = port;
    	}
    	catch(RTPTrack$ParseException e) {}
    }

    public synchronized int getRTCPOutPortNum()
	{
		return rtcpOutPortNum;
	}

    public synchronized void setRTCPOutPortNum(int port)
	{
    	try
    	{
    		this.rtcpOutPortNum = port;
    	}
    	catch(RTPTrack$ParseException e) {}
	}
    
    public IVHost getVHost()
    {
    	try
    	{
    		return stream.getVHost();
    	}
    	catch(RTPTrack$ParseException e)
    	{
            return null;
    	}
    }
    
    public RTPContext getRTPContext()
    {
    	try
    	{
	    	IVHost vhost = stream.getVHost();
	    	if (vhost != null)
	    	{
	    		return vhost.getRTPContext();
	    	}
	    	return null;
    	}
    	catch(RTPTrack$ParseException e)
    	{
            return null;
    	}
    }

    /**
     * Gives the packetizer the wrapped flag, then, only for a UDP track not using a stream
     * destination, opens the RTP and (if enabled) RTCP ports. The error-logging flags are reset in
     * every case.
     */
    public void bind()
	{	
		IRTPPacketizer packetizer = getRTPPacketizer();
		if (packetizer != null)
		{
			packetizer.setRTPWrapped(rtpWrapped);
		}
		
		if (usesDestination == false)
		{
			if (interleaved == false)
			{
			    String bindAddress = resolveBindAddress();
				String hostAddr = getOutHost();
				if (hostAddr == null)
					hostAddr = getRTPStream().getOutHost();
				
				boolean multicast = false;
			    // A publish decides multicast by the local bind address, a play by the remote out
			    // host.
			    if (getRTPStream().isModePublish())
			    	multicast = NetworkUtils.isAddressMulticast(bindAddress);
			    else
			    	multicast = NetworkUtils.isAddressMulticast(hostAddr);
			    
				boolean autoBindPorts = false;
				if (multicast == false)
				{
					// Unicast tracks without a local port reserve a pair. For example, if the
					// context hands out 6970, RTP binds 6970 and RTCP binds 6971. Multicast tracks
					// keep whatever port was configured.
					if (rtpInPortNum < 0)
					{
						int portNum = getRTPContext().acquireUDPPortPair();
						autoBindPorts = true;
						rtpInPortNum = portNum;
						rtcpInPortNum = portNum + 1;
					}
				}

				if (isDebugRTSPSession())
				{
					WMSLoggerFactory.getLogger(RTPTrack.class).info(AbstractMessage$2.toString("", 62 + (62 + 98 + 98))+trackId+CodedInputStream$1.split(-6 - 34, "")+rtpInPortNum+""+rtcpInPortNum+AbstractMessageLite$1.startsWith("", 3 + 81, 4)+autoBindPorts);
				}
				
				// bind direction: 1 when publishing, 2 otherwise, unless overridden
				int bindDirection = 2;
			    if (getRTPStream().isModePublish())
			    	bindDirection = 1;
			    
			    if (udpBindDirection > 0)
			    	bindDirection = udpBindDirection;
			    
				// An existing port object is reused, but its handler, TTL and address count are
				// set again and it is bound again on every call.
				if (rtpPort == null)
				{
					rtpPort = new RTPPort(bindAddress, rtpInPortNum, hostAddr, rtpOutPortNum, multicast);
					rtpPort.setTrack(this);
				}
				
				if (rtpPort != null)
				{
					rtpPort.setHandler(rtpMessageHandler);
					rtpPort.setTTL(rtpTTL);
					rtpPort.setAddressCount(rtpAddressCount);
					rtpPort.bind(bindDirection);
				}
				
				if (isRTCP())
				{
					if (rtcpPort == null)
					{
						rtcpPort = new RTPPort(bindAddress, rtcpInPortNum, hostAddr, rtcpOutPortNum, multicast);	            		
						rtcpPort.setTrack(this);
					}						            	
					
					if (rtcpPort != null)
					{
						rtcpPort.setHandler(rtcpMessageHandler);
						rtcpPort.setTTL(rtcpTTL);
						rtcpPort.setAddressCount(rtcpAddressCount);
						rtcpPort.bind(bindDirection);
					}
				}
			}
		}
		rtpWriteErrorLogged = true;
		rtcpWriteErrorLogged = true;
	}

    /**
     * Closes both ports and returns the local port numbers to the context, unless the stream's UDP
     * transport is overridden, then marks both numbers unset. Exceptions of the named type are
     * swallowed.
     */
    public void unbind()
    {
    	try
		{
			if (rtpPort != null)
				rtpPort.shutdown();
			rtpPort = null;
			
			if (rtcpPort != null)
				rtcpPort.shutdown();
			rtcpPort = null;

			if (rtpInPortNum > 0)
			{
				RTPContext rtpContext = getRTPContext();
	            
	            if (stream.isUDPTransportOverride() == false)         // don't release port pair if we overrode it
	            {
	            	// An even RTP port whose RTCP port is the next number, such as 6970 and 6971,
	            	// is released with one call for the pair. Any other layout, such as 6971 and
	            	// 6972, releases each number separately.
	            	if (rtpInPortNum % 2 == 0 && rtpInPortNum + 1 == rtcpInPortNum)
	            	{
	            		// port pair allocated as a group, only need to release one
	            		rtpContext.releaseUDPPortPair(rtpInPortNum);
	            	}
	            	else
	            	{
	            		// ports not allocated as a pair, release each one
	            		rtpContext.releaseUDPPortPair(rtpInPortNum);
	            		rtpContext.releaseUDPPortPair(rtcpInPortNum);
	            	}
	            }
			}
			// The numbers are reset even when they were not released because of an override.
			rtpInPortNum = -1;
			rtcpInPortNum = -1;
		}
		catch(RTPTrack$ParseException e) {}
    }

    /**
     * Ports are closed before the de-packetizer is shut down, so no new packets reach it during
     * its shutdown.
     */
    public void shutdown(RTPRequestStatus status)
    {	
        unbind();
        
        if (dePacketizer != null)
        	dePacketizer.shutdown(this);
        
        dePacketizer = null;
    }
    
    /**
     * A multicast track host, or a stream that is not RTSP, binds to the track host; a unicast
     * RTSP stream binds to the stream's RTSP bind address.
     */
    private final String resolveBindAddress()
	{
		String bindAddress = null;
	    boolean multicast = false;
		String hostAddr = getHost();
		if (hostAddr != null && hostAddr.length() > 0)
		{
			multicast = NetworkUtils.isAddressMulticast(hostAddr);
		}
		
		
		if (multicast || stream.isRTSP() == false)
		{
			bindAddress = getHost();
		}
		else
		{
			bindAddress = stream.getRTSPBindIpAddress();
		}
    	return bindAddress;
	}

    /**
     * Reserves a local pair only when both numbers are zero or less and the UDP transport is not
     * overridden; the new RTCP number is the RTP number plus one. The debug log line is written
     * either way.
     */
    public void addPorts()
    {
		boolean autoBindPorts = false;
		if (rtpInPortNum <= 0 && rtcpInPortNum <= 0)
		{
			if (stream.isUDPTransportOverride() == false)
			{
				int portNum = getRTPContext().acquireUDPPortPair();	
				autoBindPorts = true;
	            rtpInPortNum = portNum;
	            rtcpInPortNum = portNum + 1;
			}
		}
		
		if (isDebugRTSPSession())
		{
			WMSLoggerFactory.getLogger(RTPTrack.class).info(AbstractMessageLite$1.startsWith("", 12 + (12 + 32 + 32), 122)+trackId+CodedInputStream$1.split(29 + 46, "")+rtpInPortNum+""+rtcpInPortNum+AbstractParser$1.equals(312 / 58, "")+autoBindPorts+AbstractMessageLite$1.startsWith("", 19 + (78 + (19 + 78)), 31)+stream.isRTSPAlwaysUseSDPPorts());
		}
    }
    
    /**
     * Not locked; the debug line reports the port together with whether SDP ports are always used.
     */
    public void setRTPInPortNum(int num)
    {
		rtpInPortNum = num;
		
		if (isDebugRTSPSession())
		{
			WMSLoggerFactory.getLogger(RTPTrack.class).info(AbstractMessage$2.toString("", 65 + (18 + (65 + 18)))+trackId+AbstractMessage$2.toString("", 58 - 37)+rtpInPortNum+AbstractMessageLite$1.startsWith("", 232 / 50, 24)+stream.isRTSPAlwaysUseSDPPorts());
		}
	}
    
    public void setRTCPInPortNum(int num)
    {
		rtcpInPortNum = num;
		
		if (isDebugRTSPSession())
		{
			WMSLoggerFactory.getLogger(RTPTrack.class).info(CodedInputStream$1.split(-3 - -52, "")+trackId+AbstractMessage$2.toString("", -13 + 101)+rtpInPortNum+CodedInputStream$1.split(-15 - 4, "")+stream.isRTSPAlwaysUseSDPPorts());
		}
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
     * Only interleaved tracks register; the out port numbers here are interleaved channel numbers,
     * so RTP and RTCP frames on the session reach the matching handler.
     */
    public void attachToWMSSession(RtmpSessionInfo session)
    {
    	if (interleaved)
    	{
    		session.addRTPInterleaveHandler(rtpOutPortNum, rtpMessageHandler);
    		session.addRTPInterleaveHandler(rtcpOutPortNum, this.rtcpMessageHandler);
    	}
    }
    
    /**
     * Called for any track, and clearRTPInterleaveHandler takes no channel, unlike attach.
     */
    public void detachFromWMSSession(RtmpSessionInfo session)
    {
    	session.clearRTPInterleaveHandler();
    }

    /**
     * Both record and play reduce to bind unless the caller has already bound; the status argument
     * is not used.
     */
    public void record(RTPRequestStatus status, boolean skipBind)
    {
        if(!skipBind)
        {
        	bind();
        }   
        
    }
    
    public void play(RTPRequestStatus status, boolean skipBind)
    {
        if(!skipBind)
        {
        	bind();
        }
    }
    
    public void pause(RTPRequestStatus status)
    {   
        
    }
    
    public int getTimescale()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			return timescale;
		}
    }

    public void setTimescale(int timescale)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			this.timescale = timescale;
		}
    }
    
    public int getChannelCount()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			return channelCount;
		}
    }
    
    public void setChannelCount(int channelCount)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			this.channelCount = channelCount;
		}
    }

    public String getSampleType()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			return sampleType;
		}
    }
    
    public void setSampleType(String sampleType)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
			this.sampleType = sampleType;
		}
    }
    
    public RTPStream getRTPStream()
    {
        return stream;
    }

    /**
     * Drops the port references without shutting them down or releasing their numbers; unbind does
     * both.
     */
    public void clearPorts()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
	        rtpPort = null;
	        rtcpPort = null;
		}
    }
    
    /**
     * Parses the best-matching transport into remote ports or channels, TTL, multicast and
     * interleave flags, the first non-empty parameter being the mode. Under the stream lock it
     * then creates the de-packetizer when publishing, or sets up destination and interleave
     * choices when playing. Finally, for a plain UDP track, it reserves local ports. Failures in
     * the locked part are ignored, and others are logged.
     */
    public void setup(RTPRequestStatus status, String transport)
    {
    	try
    	{
	    	String modeParam = null;
	    	boolean multicast = false;
	    	
	    	if (transport != null)
	    	{
	            String bestTransport = getRTPStream().transportFindBestMatch(transport);
	            String parts[] = bestTransport.split(AbstractParser$1.equals(600 / 137, ""));
	            for(int i = 0; i < parts.length; i++)
	            {
	                String param = parts[i].trim();
	                if (param.length() > 0)
	                {
	                    if(i == 0)
	                    {	
	                    	modeParam = param;
	                    }
	                    
	                    // Multicast and unicast parameters each set the flag, so the last one
	                    // present wins.
	                    if(param.startsWith(AbstractParser$1.equals(1600 / 241, "")))
	                    	multicast = true;
	                    else if(param.startsWith(ByteString$2.subSequence("", 31 - -60)))
	                    	multicast = false;
	                    else if(param.startsWith(AbstractMessage$2.toString("", 86 + (33 + 86 + 33))))
	                    {
	                    	int end = param.indexOf("");
	                    	if (end >= 0)
	                    		param = param.substring(0, end);

	                    	int pos = param.indexOf("");
	                        if (pos < 0)
	                        	pos = param.indexOf("");
	                        if (pos >= 0)
	                        {
	                            String value = param.substring(pos + 1);
	                            String values[] = value.split(AbstractParser$1.equals(5 * 19, ""));
	                            // Two numbers, such as 5000 and 5001, set the RTP and RTCP ports.
	                            // A single number sets only RTP and turns RTCP off, and numbers
	                            // that fail to parse leave the earlier values.
	                            if (values.length >= 2)
	                            {
	                            	try
	                            	{
	                            		rtpOutPortNum = Integer.parseInt(values[0]);
	                            		rtcpOutPortNum = Integer.parseInt(values[1]);
	                            	}
	                                catch (Exception e) {}
	                            }
	                            else if (values.length >= 1)
	                            {
	                            	try
	                            	{
	                            		rtpOutPortNum = Integer.parseInt(values[0]);
	                            		this.setRTCP(false);
	                            	}
	                                catch (Exception e) {}	                            	
	                            }
	                        }
	                    }
	                    else if(param.startsWith(ByteString$2.subSequence("", 56 + 90)))
	                    {
	                        int pos = param.indexOf("");
	                        if (pos >= 0)
	                        {
	                        	String value = param.substring(pos + 1);
	                        	int ttl = -1;
	                        	try
	                            {
	                                ttl = Integer.parseInt(value);
	                            }
	                            catch (Exception e) {}
	                        	// Only a TTL above 0 is taken, and it is applied to both RTP and
	                        	// RTCP.
	                        	if (ttl > 0)
	                        	{
		                            rtpTTL = ttl;
		                            rtcpTTL = ttl;
	                        	}
	                        }
	                    }
	                    else if(param.startsWith(AbstractMessage$2.toString("", 75 + (75 + 10 + 10))))
	                    {
	                    	// The track counts as interleaved as soon as the parameter appears,
	                    	// even when its channel numbers fail to parse.
	                    	interleaved = true;
	            		
		                    int pos = param.indexOf("");
	                        if (pos < 0)
	                        	pos = param.indexOf("");
		                    if (pos >= 0)
		                    {
		                        String value = param.substring(pos + 1);
		                        String values[] = value.split(AbstractMessage$2.toString("", 127 - 108));
		                        if (values.length >= 2)
		                        {
		                        	try
		                        	{
		                        		rtpOutPortNum = Integer.parseInt(values[0]);
		                        		rtcpOutPortNum = Integer.parseInt(values[1]);
		                        	}
		                            catch (Exception e) {}
		                        }
		                        else if (values.length >= 1)
		                        {
		                        	try
		                        	{
		                        		rtpOutPortNum = Integer.parseInt(values[0]);
		                        		this.setRTCP(false);
		                        	}
		                            catch (Exception e) {}	                            	
		                        }	
		                    }	                    	
	                    }
	                }
	            }
	    	}
	
	        // setup the RTP de-packetizer
	        RTPContext rtpContext = getRTPStream().getRTPContext();

	        try
	    	{
	     	 	Object streamLock = stream.getStreamLock();
	            synchronized(streamLock)
	            {
	                if (getRTPStream().isModePublish())
	                {
	                	// The item is looked up by dePacketizerName, so announce or
	                	// setRTPDePacketizerName must have run first.
	                	RTPDePacketizerItem dePacketizerItem = rtpContext.getDePacketizerList().getDePacketizerItem(dePacketizerName);
	                	IApplicationInstance appInstance = getRTPStream().getAppInstance();

	                	if (getRTPStream().isRTSP() || getRTPStream().isRTSPPull())
	                	{
	                		boolean multicastBind = false;
	                		String bindAddress = resolveBindAddress();
	                		if (bindAddress != null)
	                			multicastBind = NetworkUtils.isAddressMulticast(bindAddress);
	                		setWaitForFirstEnd(!isInterleaved() && multicastBind);
	                	}

	                	// Without a matching item, a warning is logged and dePacketizer keeps its
	                	// earlier value.
	                	if (dePacketizerItem != null)
	                		dePacketizer = RTPDePacketizerFactory.createInstance(rtpContext, dePacketizerItem, appInstance);
	                	else
	                		WMSLoggerFactory.getLogger(RTPTrack.class).warn(AbstractParser$1.equals(654 / 110, "")+getSampleType()+"");

	                	if (dePacketizer != null)
	                		dePacketizer.startup(this);
	                }
	                else if (modeParam != null)
	                {
            	    	// Play path: a stream destination is used only when its multicast setting
            	    	// matches the transport. A mismatch clears the destination on the stream.
            	    	RTPStream rtpStream = getRTPStream();
            	    	RTPDestination rtpDestination = rtpStream.getRTPDestination();
            	    	
            	    	if (rtpDestination != null)
            	    	{
                	    	if (multicast == rtpDestination.isMulticast())
                	    	{
                	    		usesDestination = true;
                	    		if (rtpDestination.isMulticast())
                	    		{
                	    			// Destination TTL is applied to port objects that already
                	    			// exist.
                	    			getRTPPort().setTTL(rtpDestination.getTTL());
                	    			getRTCPPort().setTTL(rtpDestination.getTTL());
                	    		}
                	    	}
                	    	else
                	    	{
                	    		rtpStream.setRTPDestination(null);
                	    	}
            	    	}
            	    	
            	    	if (usesDestination == false)
            	    	{
            	    		if (rtpStream.isMPEGTSOut())
            	    		{
            	    			// For MPEG-TS output, the mode prefix decides whether packets are
            	    			// RTP-wrapped; any other prefix leaves rtpWrapped unchanged.
            	    			if (modeParam.startsWith(AbstractParser$1.equals(21 * 27, "")))
            	    				rtpWrapped = false;
            	    			else if (modeParam.startsWith(AbstractMessageLite$1.startsWith("", 18 + (115 + (18 + 115)), 79)))
            	    				rtpWrapped = true;
            	    		}
            	    		
            	    		// A mode asking for interleave on a UDP track switches to
            	    		// auto-allocated channels. For example, if the stream hands out 4, RTP
            	    		// uses channel 4 and RTCP channel 5.
            	    		if(modeParam.endsWith(ByteString$2.subSequence("", 58 + 21)) && interleaved == false)
    	        			{
            	    			int port = getRTPStream().getAutoAllocateInterleavePorts();
    	        				interleaved = true;
    	        				autoAllocatedInterleave = true;
    	        				rtpOutPortNum = port;
    	        				rtcpOutPortNum = port + 1;
    	        			}
            	    	}
	                }

	                if (usesDestination == false && interleaved == false)
	                {
	                	boolean multicastAddress = false;
	                	String hostAddr = getHost();
	                	if (hostAddr != null && hostAddr.length() > 0)
	                	{
	                		multicastAddress = NetworkUtils.isAddressMulticast(hostAddr);
	                	}

	                	// Unicast RTSP tracks drop the ports from the transport and reserve new
	                	// ones in addPorts, unless the stream is set to always use the SDP ports.
	                	if (multicastAddress == false && stream.isRTSP())
	                	{
	                		if (stream.isRTSPAlwaysUseSDPPorts() == false)
	                		{
	                			rtpInPortNum = 0;
	                			rtcpInPortNum = 0;
	                		}
	                	}

	                	addPorts();
	                }
	            }
	        }
	        catch (Exception e) {}
    	}
    	catch(Exception e)
    	{
    		WMSLoggerFactory.getLogger(RTSPCore.class).warn(CodedInputStream$1.split(12 + 45, ""), e);
    	}
    }
    
    public String getAnnounceData()
    {
        return announceData;
    }
    
    public void setAnnounceData(String announceData)
    {
    	try
    	{
    		this.announceData = announceData;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
    
    public IRTPDePacketizer getRTPDePacketizer()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
	        return dePacketizer;
		}
    }
    
    public String getRTPDePacketizerName()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
	        return dePacketizerName;
		}
    }
    
    public void setRTPDePacketizerName(String type)
    {
    	try
    	{
    		this.dePacketizerName = type;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
    
    /**
     * Fills dePacketizerName from the context when unset; if none matches the track, the request
     * status is set to 461, and exceptions are logged rather than thrown.
     */
    public void announce(RTPRequestStatus status)
    {
    	try
		{
    		if (dePacketizerName == null)
    		{
	    		RTPContext rtpContext = getRTPStream().getRTPContext();
	    		dePacketizerName = rtpContext.getDePacketizerName(this);
    		}
    		
    		if (dePacketizerName == null)
    		{
    			RTSPStatics.setStatus(status, 461, AbstractParser$1.equals(17 + (17 + (17 + 17)), ""));
    		}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractMessage$2.toString("", 27 * 19), e);
		}
    }

    /**
     * Extends the best-matching transport with this track's addresses: stream destination host and
     * ports, auto-allocated channels, or local address and in ports for UDP. For an interleaved
     * track without auto-allocated channels, nothing is added, not even the SSRC. The result is
     * logged at debug level.
     */
    public String getTransportStr(String transport)
    {
    	RTPStream rtpStream = getRTPStream();
    	String transportStr = rtpStream.transportFindBestMatch(transport);
        String ssrcStr = "";
        // Only in stream mode 1 is the SSRC added, as upper-case hex of getSSRC; for example, SSRC
        // 0x1A2B starts as "1A2B" before the padding loop.
        if (rtpStream.getMode() == 1)
        {
        	String ssrcHex = Long.toHexString(getSSRC());
        	while(ssrcHex.length() < 8)
        		ssrcHex = "" + ssrcHex;
        	ssrcHex =  ssrcHex.toUpperCase();
        	ssrcStr = ByteString$2.subSequence("", 77 + (24 + 77) + 24) + ssrcHex;
        }
        
        if (usesDestination)
        {	
        	RTPDestination rtpDestination = rtpStream.getRTPDestination();
        	
        	if (rtpDestination != null)
        	{
        		String destHost = null;
        		int destPort = 0;
        		
        		// A stream destination supplies one host and port. Otherwise video tracks take the
        		// video host and port and all other tracks the audio ones.
        		if (rtpDestination.isStream())
        		{
        			destHost = rtpDestination.getHost();
        			destPort = rtpDestination.getStreamPort();
        		}
        		else if (isVideo())
        		{
        			destHost = rtpDestination.getVideoHost();
        			destPort = rtpDestination.getVideoPort();
        		}
        		else
        		{
        			destHost = rtpDestination.getAudioHost();
        			destPort = rtpDestination.getAudioPort();
        		}
        		
        		// The second port is always one more than the first; a destination port of 5000
        		// reports 5000 and 5001, followed by the destination TTL.
        		transportStr += AbstractMessageLite$1.startsWith("", 1162 / 235, 14) + destHost + AbstractMessageLite$1.startsWith("", 289 / 83, 66) + destPort + "" + (destPort+1)+ByteString$2.subSequence("", 61 + (125 + (61 + 125)))+rtpDestination.getTTL()+ssrcStr;	
        	}
        }
        else if (autoAllocatedInterleave)
        {
        	// Reports the auto-allocated channels; the RTCP channel is included only when RTCP is
        	// on.
        	transportStr += CodedInputStream$1.split(24 - -35, "") + rtpOutPortNum;
        	if (isRTCP())
        		transportStr += "" + rtcpOutPortNum;

	        transportStr += ssrcStr;
        }
    	else if (interleaved == false)
        {
            // The local connection address is reported, and the track host is used instead when it
            // is null or equals a given literal.
            String rtspConnectionAddress = getStream().getRTSPConnectionIpAddress();
        	if (rtspConnectionAddress == null)
	        	rtspConnectionAddress = getHost();
	        else if (rtspConnectionAddress.equals(ByteString$2.subSequence("", 58 + 113)))
	        	rtspConnectionAddress = getHost();
        	
	        transportStr += ByteString$2.subSequence("", -32 - 47) + rtspConnectionAddress+AbstractParser$1.equals(56 - -23, "") + getRTPInPortNum() + (isRTCP() ? "" + getRTCPInPortNum() : "");
	        
	        transportStr += ssrcStr;
        }

        WMSLoggerFactory.getLogger(RTSPCore.class).debug(AbstractMessage$2.toString("", 961 / 141)+transportStr);
        
        return transportStr;
    }
	
    public void setInterleaved(boolean interleaved)
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
	        this.interleaved = interleaved;
		}
    }
    
    public boolean isInterleaved()
    {
		Object streamLock = stream.getStreamLock();
		synchronized(streamLock)
		{
	        return interleaved;
		}
    }

	public int getSamplesPerFrame()
	{
		return samplesPerFrame;
	}

	public void setSamplesPerFrame(int samplesPerFrame)
    {
    	try
    	{
    		this.samplesPerFrame = samplesPerFrame;
    	}
    	catch(RTPTrack$ParseException e) {}
    }

	public boolean isWaitForFirstEnd()
	{
		return waitForFirstEnd;
	}

	public void setWaitForFirstEnd(boolean waitForFirstEnd)
    {
    	try
    	{
    		this.waitForFirstEnd = waitForFirstEnd;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
	
	public void checkSendMetadata(long ts)
	{
    	try
    	{
    		stream.checkSendMetadata(ts, this);
    	}
    	catch(RTPTrack$ParseException e) {}
	}

	public long getSSRC()
	{
		return ssrc;
	}

	public void setSSRC(long ssrc)
    {
    	try
    	{
    		this.ssrc = ssrc;
    	}
    	catch(RTPTrack$ParseException e) {}
    }

	public int getMaxPacketSize()
	{
		return maxPacketSize;
	}

	public void setMaxPacketSize(int maxPacketSize)
    {
    	try
    	{
    		this.maxPacketSize = maxPacketSize;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
	
	public IRTPPacketizer getRTPPacketizer()
	{
		return rtpPacketizer;
	}

	public void setRTPPacketizer(IRTPPacketizer rtpPacketizer)
    {
    	try
    	{
    		this.rtpPacketizer = rtpPacketizer;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
	
	public int getRTPMapType()
	{
		return rtpMapType;
	}

	public void setRTPMapType(int rtpMapType)
    {
    	try
    	{
    		this.rtpMapType = rtpMapType;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
	
	public int getMMapType()
	{
		return mmapType;
	}

	public void setMMapType(int mmapType)
    {
    	try
    	{
    		this.mmapType = mmapType;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
	
	/**
	 * A stream-wide MPEG-TS bitrate above 0 for the track's kind overrides the stored value;
	 * otherwise the stored value is returned, which starts at -1.
	 */
	public int getBitrate()
	{
		try
    	{
			int calculatedBitrate = bitrate;
			RTPStream stream = getRTPStream();
    		if (stream != null)
    		{
    			if (isAudio())
    			{
    				int setBitrate = stream.getMPEGTSAudioBitrate();
    				if (setBitrate > 0)
    					calculatedBitrate = setBitrate;
    			}
    			else if (isVideo())
    			{
    				int setBitrate = stream.getMPEGTSVideoBitrate();
    				if (setBitrate > 0)
    					calculatedBitrate = setBitrate;
    			}
    		}
    		
    		return calculatedBitrate;
    	}
    	catch(RTPTrack$ParseException e) {}
		
    	return 0;
	}

	public void setBitrate(int rtpBitrate)
    {
    	try
    	{
    		this.bitrate = rtpBitrate;
    	}
    	catch(RTPTrack$ParseException e) {}
    }

	/**
	 * Built once from the stream's out host, not the track override, and the out port. It stays
	 * null while the port is zero or less, and once built later port changes no longer affect it.
	 */
	public InetSocketAddress getRTPOutAddress()
	{
		if (rtpOutAddress == null)
		{
			String host = getRTPStream().getOutHost();
			int port = getRTPOutPortNum();
			if (port > 0)
			{
				rtpOutAddress = new InetSocketAddress(host, port);
			}
		}
		return rtpOutAddress;
	}

	
	public InetSocketAddress getRTCPOutAddress()
	{
		if (rtcpOutAddress == null)
		{
			String host = getRTPStream().getOutHost();
			int port = getRTCPOutPortNum();
			if (port > 0)
			{
				rtcpOutAddress = new InetSocketAddress(host, port);
			}
		}
		return rtcpOutAddress;
	}

	/**
	 * Interleaved tracks write a four-byte frame header and the payload to the given output
	 * stream. Other tracks send a datagram through the RTP port when both an out address and a
	 * port exist. Counters grow by messageLength in every case, including failed or skipped sends.
	 */
	public void sendRTPMessage(OutputStream outputStream, byte[] sendBuffer, int sendOffset, int messageLength, long cts)
    {
	    if (interleaved)
        {
            try
            {               
                // Frame header: byte 0 is '$', byte 1 the channel, and bytes 2 to 3 the payload
                // length, as in RTSP interleaved framing.
                byte[] header = new byte[4];
                header[0] = '$';
                // Only the low seven bits of the channel are kept; for example, channel 3 gives 3
                // and 131 also gives 3.
                header[1] = (byte)(rtpOutPortNum & 0x7F);
                BufferUtils.intToByteArray(messageLength, header, 2, 2);
                outputStream.write(header, 0, header.length);
                outputStream.write(sendBuffer, sendOffset, messageLength);
            }
            catch(Exception e)
            {
            	// Write failures are swallowed. Only the first one since the last bind is logged,
            	// then the flag stops further logging.
            	if (rtpWriteErrorLogged)
            		WMSLoggerFactory.getLogger(RTSPCore.class).error(AbstractParser$1.equals(1 - -9, ""), e);
            	rtpWriteErrorLogged = false;
            }   
        }
        else
        {
        	InetSocketAddress sockAddr = getRTPOutAddress();
        	if (sockAddr != null && getRTPPort() != null)
        	{
        		getRTPPort().sendResponse(sendBuffer, sendOffset, messageLength, sockAddr, cts);
        	}
        }
    	
        stream.getSession().getIOPerformanceCounter().incrementMessagesOut(messageLength, 1);
        IMediaStream wmsStream = stream.getStream();
        if (wmsStream != null)
        {
        	wmsStream.getMediaIOPerformance().incrementMessagesOut(messageLength, 1);
        }
        
    }
	
	/**
	 * Same paths as sendRTPMessage for RTCP, with a cts of -1 for UDP. It returns header plus
	 * payload bytes only for a successful interleaved write; for example, 60 bytes return 64,
	 * while UDP sends and failures return 0.
	 */
	public int sendRCTPMessage(OutputStream outputStream, byte[] sendBuffer, int sendOffset, int messageLength)
    {
		int totalOut = 0;
		
	    if(interleaved)
        {
            try 
            {               
                byte[] header = new byte[4];
                header[0] = '$';
                header[1] = (byte)(rtcpOutPortNum & 0x7F);
                BufferUtils.intToByteArray(messageLength, header, 2, 2);                
                outputStream.write(header, 0, header.length);
                outputStream.write(sendBuffer, sendOffset, messageLength);
                
                totalOut += header.length;
                totalOut += messageLength;
            }
            catch(Exception e)
            {
            	if (rtcpWriteErrorLogged)
            		WMSLoggerFactory.getLogger(RTSPCore.class).error(ByteString$2.subSequence("", 55 * 45), e);
            	rtcpWriteErrorLogged = false;
            }       
        }
        else
        {
        	InetSocketAddress sockAddr = getRTCPOutAddress();
        	if (sockAddr != null && getRTCPPort() != null)
        		getRTCPPort().sendResponse(sendBuffer, sendOffset, messageLength, sockAddr, -1);
        }
	    
        stream.getSession().getIOPerformanceCounter().incrementMessagesOut(messageLength, 1);
        IMediaStream wmsStream = stream.getStream();
        if (wmsStream != null)
        {
        	wmsStream.getMediaIOPerformance().incrementMessagesOut(messageLength, 1);
        }
        
        return totalOut;
    }
	
	public IRTPMessageHandler getRTPMessageHandler()
	{
		return rtpMessageHandler;
	}	

	public IRTPMessageHandler getRTCPMessageHandler()
	{
		return rtcpMessageHandler;
	}	

	public boolean isRTCP()
	{
		return rtcpEnabled;
	}

	public void setRTCP(boolean rtcp)
    {
    	try
    	{
    		this.rtcpEnabled = rtcp;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
	
	public boolean isRTPWrapped()
	{
		return rtpWrapped;
	}

	public void setRTPWrapped(boolean rtpWrapped)
    {
    	try
    	{
    		this.rtpWrapped = rtpWrapped;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
	
	/**
	 * Forwards to the media stream when one exists; otherwise the call has no effect. This id
	 * later decides how setCodecConfig and updateCodecDimensions parse the config.
	 */
	public void setPublishVideoCodecId(int videoCodecId)
	{
		RTPStream rtpStream = getRTPStream();
		if (rtpStream != null)
		{
			IMediaStream mediaStream = rtpStream.getStream();
			if (mediaStream != null)
			{
				mediaStream.setPublishVideoCodecId(videoCodecId);
			}
		}
	}

	public void setPublishAudioCodecId(int audioCodecId)
    {
		try
		{
			RTPStream rtpStream = getRTPStream();
			if (rtpStream != null)
			{
				IMediaStream mediaStream = rtpStream.getStream();
				if (mediaStream != null)
				{
					mediaStream.setPublishAudioCodecId(audioCodecId);
				}
			}
		}
		catch (RTPTrack$ParseException e) {}
    }

	public int getRTPTTL()
	{
		return rtpTTL;
	}

	public void setRTPTTL(int rtpTTL)
    {
    	try
    	{
    		this.rtpTTL = rtpTTL;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
	
	public int getRTCPTTL()
	{
		return rtcpTTL;
	}

	public void setRTCPTTL(int rtcpTTL)
    {
    	try
    	{
    		this.rtcpTTL = rtcpTTL;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
	
	public String getRTSPSetupURL()
	{
		return rtspSetupURL;
	}

	public void setRTSPSetupURL(String rtspSetupURL)
    {
    	try
    	{
    		this.rtspSetupURL = rtspSetupURL;
    	}
    	catch(RTPTrack$ParseException e) {}
    }

	public long getRTPInfoSeq()
	{
		return rtpInfoSeq;
	}

	public void setRTPInfoSeq(long rtpInfoSeq)
    {
    	try
    	{
    		this.rtpInfoSeq = rtpInfoSeq;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
	
	public long getRTPInfoNTPTime()
	{
		return rtpInfoNTPTime;
	}

	public void setRTPInfoNTPTime(long rtpInfoNTPTime)
    {
    	try
    	{
    		this.rtpInfoNTPTime = rtpInfoNTPTime;
    	}
    	catch(RTPTrack$ParseException e) {}
    }
	
    public int getUDPBindDirection()
    {
    	return udpBindDirection;
    }
    
    public void setUDPBindDirection(int udpBindDirection)
    {
    	try
    	{
    		this.udpBindDirection = udpBindDirection;
    	}
    	catch(RTPTrack$ParseException e) {}
    }

	public SRTPKeyContext getSRTPKeyContextIn()
	{
		return srtpKeyContextIn;
	}

	public void setSRTPKeyContextIn(SRTPKeyContext srtpKeyContextIn)
    {
    	try
    	{
    		this.srtpKeyContextIn = srtpKeyContextIn;
    	}
    	catch(RTPTrack$ParseException e) {}
    }

	public SRTPKeyContext getSRTPKeyContextOut()
	{
		return srtpKeyContextOut;
	}

	public void setSRTPKeyContextOut(SRTPKeyContext srtpKeyContextOut)
    {
    	try
    	{
    		this.srtpKeyContextOut = srtpKeyContextOut;
    	}
    	catch(RTPTrack$ParseException e) {}
    }

	
}
