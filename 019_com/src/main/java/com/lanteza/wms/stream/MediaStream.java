/*
 * Abstract base for one media stream: it keeps the stream's name, play window, per-type packet
 * sizes, timecodes and flags, and builds the AMF control and status messages sent to a client.
 * Each send method either queues its messages on the client's response list when the output writer
 * is null, or writes them at once with the client's chunk size and returns the byte count.
 * Incoming packets are counted against the size set for each media type, and messages from send
 * and sendDirect are serialized and passed through handleCallback to named callbacks and
 * listeners. sendDirect messages are queued under sendDirectLock and delivered later by
 * processSendDirectMessages, but only while no data packet is half received. init must run before
 * setName, shutdown or the file and context helpers, because they all go through the parent stream
 * map.
 */
package com.lanteza.wms.stream;

import com.lanteza.util.AMFUtils;
import com.lanteza.util.Base64;
import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.JSON;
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

import java.io.File;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared base that subclasses finish by implementing publish and trim. Many hooks here are empty
 * or return null, -1 or true, giving defaults that a subclass can override. Several locks split
 * the state: lock for names, sizes, timecodes and role flags; this for the receive flags;
 * sendDirectLock for queued direct messages; each listener set as its own monitor; and dvrLock and
 * transcoderLock for the lazily created maps.
 */
public abstract class MediaStream implements IMediaStream {

	/**
	 * One queued direct message: its fully serialized AMF bytes and the encoding used, which
	 * processSendDirectMessages turns into message type 15 when greater than zero and 18
	 * otherwise.
	 */
	class SendDirectMessage {

		byte[] data = null;
		int encoding = 0;

		public SendDirectMessage(byte[] data, int encoding) {
			this.data = data;
			this.encoding = encoding;
		}
	}

	/**
	 * Computed once when the class loads and not final; it is the initial ext of every stream and
	 * the extension passed by the one-argument setName.
	 */
	public static String BASE_STREAM_EXT = JSON.indexOf("", 43 * 19);

	public static final String FLV_STREAM_EXT = "";
	public static final String MP3_STREAM_EXT = "";
	public static final String ID3_STREAM_EXT = "";
	public static final String MP4_STREAM_EXT = "";
	public static final String SMIL_STREAM_EXT = "";
	public static final String NGRP_STREAM_EXT = "";
	public static final String AMLST_STREAM_EXT = "";

	/**
	 * Selectors for sendControlBytes: 0, 1, 3 and 4 are the values it handles, and any other value
	 * makes it send nothing and return 0.
	 */
	public static final int SEND_CONTROL3 = 3;
	public static final int SEND_CONTROL4 = 4;
	public static final int SEND_CONTROL0 = 0;
	public static final int SEND_CONTROL1 = 1;
	public static final String STREAM_DEFAULTNAME = "";

	/**
	 * Stream id stamped onto every response built here through setSrc, and the tail of
	 * getUniqueStreamIdStr.
	 */
	protected int src = 0;
	protected String name = "";
	/**
	 * Declared lengths of the audio, video and data packet currently being received; they are read
	 * under lock and compared with audioBytes, videoBytes and dataBytes to work out how much is
	 * still missing.
	 */
	protected int audioSize = 0;
	protected int videoSize = 0;
	protected int dataSize = 0;
	/**
	 * Latest timecodes per media type. The two-argument setters add a delta when isAbsolute is
	 * false, and the send paths stamp data with the larger of audioTC and videoTC.
	 */
	protected long audioTC = 0;
	protected long videoTC = 0;
	protected long dataTC = 0;
	/**
	 * Message type used for data; processSendDirectMessages overwrites it with 15 or 18 for each
	 * message it delivers.
	 */
	protected int dataType = 18;
	/**
	 * The owning stream map, set by init; name registration, broadcasting, file mapping and
	 * context strings all go through it, so most methods need it to be non-null.
	 */
	protected MediaStreamMap parent = null;
	protected IClient client = null;
	protected INetConnection netConnection = null;
	protected boolean isRecord = false;
	protected boolean isAppend = false;
	protected boolean isPlay = false;
	protected boolean isClustered = false;
	/**
	 * Play window set by setName; the one- and two-argument setName pass start -2 and length -1.
	 */
	protected double playStart = 0;
	protected double playLen = -1;
	protected String ext = BASE_STREAM_EXT;
	protected int playTransition = 0;
	/**
	 * Starts true, so a new stream reports playing until setIsPlaying(false) is called.
	 */
	protected boolean isPlaying = true;
	protected boolean isOpen = false;
	protected int bufferTime = 0;
	/**
	 * Optional delegate; setBufferTime, the name methods, close, shutdown, length, size and the
	 * logging refresh forward to it only when it is set.
	 */
	protected IMediaStreamPlay player = null;
	protected WMSProperties properties = new WMSProperties();
	protected String streamType = Base64.split(-56 - -54, "");
	protected FastPlaySettings fastPlaySettings = null;
	protected boolean receiveAudio = true;
	protected boolean receiveVideo = true;
	protected int receiveVideoFPS = -1;
	/**
	 * Callbacks keyed by the string that heads an incoming message; at most one per name, and a
	 * later registerCallback with the same name replaces the earlier one.
	 */
	protected Map<String, IMediaStreamCallback> callbacks = new HashMap<String, IMediaStreamCallback>();
	/**
	 * Listeners that receive every string-headed message; being a set, adding the same listener
	 * twice keeps one entry.
	 */
	protected Set<IMediaStreamCallback> callbackListeners = new HashSet<IMediaStreamCallback>();
	protected Set<IMediaStreamActionNotify> actionListeners = new HashSet<IMediaStreamActionNotify>();
	protected Set<IMediaStreamH264SEINotify> h264SEIListeners = new HashSet<IMediaStreamH264SEINotify>();
	protected Set<IMediaStreamLivePacketNotify> livePacketListeners = new HashSet<IMediaStreamLivePacketNotify>();

	protected IOPerformanceCounter mediaIOPerformance = new IOPerformanceCounter();

	/**
	 * Bytes counted so far for the packet in progress of each type; each counter drops back to 0
	 * when it exactly reaches the declared size.
	 */
	protected int audioBytes = 0;
	protected int videoBytes = 0;
	protected int dataBytes = 0;
	/**
	 * Query string from setName or setQueryStr; updateLoggingValues calls length() on it, so it
	 * must not be null when logging runs.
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
	 * Null whenever nothing is queued; isSendDirectMessages reports pending work by testing for
	 * null, so a drain must set the field back to null and not just empty the list.
	 */
	protected List<SendDirectMessage> sendDirectMessages = null;
	protected Object sendDirectLock = new Object();
	protected boolean isMediaCasterPlay = true;
	protected boolean mergeOnMetadata = true;
	protected Object transcoderLock = new Object();
	/**
	 * Created on the first putLiveStreamTranscoder and guarded by transcoderLock; readers treat a
	 * null map as empty.
	 */
	protected Map<String, ILiveStreamTranscoder> transcoderMap = null;
	protected Object dvrLock = new Object();
	/**
	 * Created on the first putDvrRecorder and guarded by dvrLock; readers treat a null map as
	 * empty.
	 */
	protected Map<String, ILiveStreamDvrRecorder> dvrMap = null;
	protected boolean isTranscodeResult = false;

	protected boolean isPublisherStream = false;

	protected long tss = 0;

	protected String dvrRecorderList = null;
	protected String dvrRecorder = null;
	protected String dvrRepeater = null;
	/**
	 * Player that initDvrRepeating forwards to, kept apart from player.
	 */
	protected IMediaStreamPlay dvrPlayer = null;
	/**
	 * Monitor for name, sizes, timecodes, byte counters and the record, play and append flags. It
	 * is reentrant, so getAudioMissing and the add methods can call the synchronized getters while
	 * already holding it.
	 */
	protected Object lock = new Object();

	/**
	 * Hook run as the last step of close; it does nothing here, and a subclass can override it to
	 * drop its own per-session state.
	 */
	protected void reset() {
	}

	@Override
	public void init(MediaStreamMap streamMap, int psrc, WMSProperties sProps) {
		parent = streamMap;
		src = psrc;
		WMSProperties.cloneProperties(sProps, properties);
		IApplicationInstance appInstance = streamMap.getAppInstance();
		if (appInstance != null)
			WMSProperties.cloneProperties(appInstance.getStreamProperties(), properties);
		isAppend = properties.getPropertyBoolean(Base64.split(1267 / 221, ""), isAppend);
	}

	@Override
	public int getBufferTime() {
		return bufferTime;
	}

	@Override
	public void setBufferTime(int bufferTime) {
		int oldBufferTime = this.bufferTime;
		this.bufferTime = bufferTime;
		if (player != null)
			player.setBufferTime(this.bufferTime);
	}

	@Override
	public boolean isPlaying() {
		return isPlaying;
	}

	@Override
	public void setIsPlaying(boolean value) {
		isPlaying = value;
	}

	@Override
	public int getAudioSize() {
		// Synchronized so a reader sees the size set by the thread that is receiving packets.
		synchronized (lock) {
			return audioSize;
		}
	}

	@Override
	public int getVideoSize() {
		synchronized (lock) {
			return videoSize;
		}
	}

	@Override
	public int getDataSize() {
		synchronized (lock) {
			return dataSize;
		}
	}

	@Override
	public void startAudioPacket() {
	}

	@Override
	public void startVideoPacket() {
	}

	@Override
	public void startDataPacket() {
	}

	@Override
	public void setAudioSize(int inAudioSize) {
		synchronized (lock) {
			audioSize = inAudioSize;
		}
	}

	@Override
	public void setVideoSize(int inVideoSize) {
		synchronized (lock) {
			videoSize = inVideoSize;
		}
	}

	@Override
	public void setDataSize(int inDataSize) {
		synchronized (lock) {
			dataSize = inDataSize;
		}
	}

	@Override
	public int getSrc() {
		return src;
	}

	@Override
	public void setSrc(int src) {
		this.src = src;
	}

	@Override
	public String getName() {
		synchronized (lock) {
			return name;
		}
	}

	@Override
	public void setName(String inName) {
		// Fills the full setName with no external name, an empty query, start -2, length -1 and
		// transition 1. For example setName("cam") leaves name "cam", ext BASE_STREAM_EXT,
		// playStart -2 and playLen -1.
		setName(inName, null, BASE_STREAM_EXT, "", -2, -1, 1);
	}

	@Override
	public void setName(String inName, String inExt) {
		setName(inName, null, inExt, "", -2, -1, 1);
	}

	/**
	 * Renames the stream without registering the name in the parent map, without forwarding to the
	 * player, and without touching ext, query or the play window.
	 */
	public void setJustName(String inName) {
		synchronized (lock) {
			name = inName;
		}
	}

	@Override
	public void switchName(String inName, String extName, String inExt, String qStr, double start, double len, int transition) {
		if (player != null)
			player.switchName(inName, extName, inExt, qStr, start, len, transition);
	}

	@Override
	public void stopName(String inName, String extName, String inExt, String qStr, double start, double len, int transition) {
		if (player != null)
			player.stopName(inName, extName, inExt, qStr, start, len, transition);
	}

	@Override
	public void setName(String inName, String extName, String inExt, String qStr, double start, double len, int transition) {
		if (!isPlay)
			parent.setStreamName(this, inName);

		synchronized (lock) {
			name = inName;
			ext = inExt;
			playStart = start;
			playLen = len;
			playTransition = transition;
			queryStr = qStr;
		}
		if (player != null)
			player.setName(inName, extName, inExt, qStr, start, len, transition);
	}

	@Override
	public void shutdown() {
		if (parent != null) {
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
	public long getAudioTC() {
		synchronized (lock) {
			return audioTC;
		}
	}

	@Override
	public void setAudioTC(long inAudioTC) {
		synchronized (lock) {
			audioTC = inAudioTC;
		}
	}

	@Override
	public void setAudioTC(long inAudioTC, boolean isAbsolute) {
		synchronized (lock) {
			if (isAbsolute)
				audioTC = inAudioTC;
			else
				audioTC = audioTC + inAudioTC;
		}
	}

	@Override
	public int getDataType() {
		return dataType;
	}

	@Override
	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	@Override
	public long getDataTC() {
		synchronized (lock) {
			return dataTC;
		}
	}

	@Override
	public void setDataTC(long tc, boolean isAbsolute) {
		synchronized (lock) {
			if (isAbsolute)
				dataTC = tc;
			else
				dataTC = dataTC + tc;
		}
	}

	@Override
	public void setDataTC(long tc) {
		synchronized (lock) {
			dataTC = tc;
		}
	}

	@Override
	public long getVideoTC() {
		synchronized (lock) {
			return videoTC;
		}
	}

	@Override
	public void setVideoTC(long videoTC, boolean isAbsolute) {
		synchronized (lock) {
			if (isAbsolute)
				this.videoTC = videoTC;
			else
				this.videoTC = this.videoTC + videoTC;
		}
	}

	@Override
	public void setVideoTC(long videoTC) {
		synchronized (lock) {
			this.videoTC = videoTC;
		}
	}

	@Override
	public boolean isRecord() {
		synchronized (lock) {
			return isRecord;
		}
	}

	@Override
	public void setRecord(boolean inIsRecord) {
		synchronized (lock) {
			isRecord = inIsRecord;
		}
	}

	@Override
	public boolean isPlay() {
		synchronized (lock) {
			return isPlay;
		}
	}

	@Override
	public void setPlay(boolean inIsPlay) {
		synchronized (lock) {
			isPlay = inIsPlay;
		}
	}

	@Override
	public boolean idle() {
		return true;
	}

	@Override
	public IClient getClient() {
		return client;
	}

	@Override
	public int getClientId() {
		// Reports -1 when no client is attached instead of failing.
		return client == null ? -1 : client.getClientId();
	}

	@Override
	public void setClient(IClient inClient) {
		client = inClient;
	}

	@Override
	public MediaStreamMap getStreams() {
		return parent;
	}

	@Override
	public void packetComplete() {
	}

	@Override
	public int sendPlayReset(String sname) {
		return sendPlayReset(null, sname);
	}

	@Override
	public int sendPlayReset(OutputStream outputWriter, String sname) {
		int bytesSent = 0;
		byte[] bytes = null;
		ResponseFunctions responseFuncs = null;

		response: {
			responseFuncs = getClient().getRespFunctions();
			double clientId = getClient().getClientId();
			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(Base64.split(79 + 78, ""), 0);
			command.setSrc(src);

			AMFDataObj obj = new AMFDataObj();
			obj.put(JSON.indexOf("", 339 / 64), new AMFDataItem(JSON.indexOf("", 5 + 38)));
			obj.put(JSON.indexOf("", 69 - 61), new AMFDataItem(Base64.split(574 / 90, "")));
			obj.put(Base64.split(5 * 59, ""), new AMFDataItem(Base64.split(639 / 127, "") + sname + ""));
			obj.put(JSON.indexOf("", 1552 / 228), new AMFDataItem(clientId));
			command.addBody(obj);

			// The labelled block lets the queue path leave early with break, skipping the direct
			// write.
			if (outputWriter == null) {
				responseFuncs.add(command);
				break response;
			}
			bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
		}
		return bytesSent;
	}

	@Override
	public byte[] getBurstStartStop(boolean isStart) {
		int marker = isStart ? 32 : 31;
		return new byte[] {};
	}

	@Override
	public int sendControlBytes(int controlType, OutputStream outputWriter) {
		byte[] bytes = null;
		int bytesSent = 0;
		switch (controlType) {
		case SEND_CONTROL0:
			bytes = new byte[] {};
			break;
		case SEND_CONTROL1:
			bytes = new byte[] {};
			break;
		case SEND_CONTROL3:
			bytes = new byte[] {};
			break;
		case SEND_CONTROL4:
			bytes = new byte[] {};
			break;
		default:
			break;
		}
		if (bytes != null) {
			ResponseFunction command = new ResponseFunction(getClient());
			command.addBytes(bytes);
			if (outputWriter == null) {
				IClient client = getClient();
				if (client != null)
					client.getRespFunctions().add(command);
			} else {
				bytesSent += command.write(outputWriter, ((Client) this.client).getSendChunkSize());
			}
		}
		return bytesSent;
	}

	@Override
	public int sendStreamNotFound(String sname) {
		return sendStreamNotFound(null, sname);
	}

	@Override
	public int sendStreamNotFound(OutputStream outputWriter, String sname) {
		int bytesSent = 0;
		byte[] bytes = null;
		ResponseFunctions responseFuncs = null;

		response: {
			responseFuncs = getClient().getRespFunctions();
			double clientId = getClient().getClientId();
			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(JSON.indexOf("", -10 - 8), 0);
			command.setSrc(src);

			AMFDataObj obj = new AMFDataObj();
			obj.put(JSON.indexOf("", 1349 / 211), new AMFDataItem(JSON.indexOf("", 19 * 55)));
			obj.put(Base64.split(597 / 138, ""), new AMFDataItem(Base64.split(319 / 91, "")));
			obj.put(JSON.indexOf("", 343 / 100), new AMFDataItem(Base64.split(1000 / 185, "") + sname + JSON.indexOf("", -40 - 45)));
			obj.put(Base64.split(37 * 45, ""), new AMFDataItem(clientId));
			obj.put(JSON.indexOf("", 54 + 54), new AMFDataItem(sname));
			command.addBody(obj);

			if (outputWriter == null) {
				responseFuncs.add(command);
				break response;
			}
			bytesSent += command.write(outputWriter, ((Client) client).getSendChunkSize());
		}
		return bytesSent;

	}

	@Override
	public int sendPlayStop(long timecode, String sname) {
		return sendPlayStop(null, timecode, sname);
	}

	@Override
	public int sendPlayStop(OutputStream outputWriter, long timecode, String sname) {
		int bytesSent = 0;
		byte[] bytes = null;
		ResponseFunctions responseFuncs = null;

		response: {
			responseFuncs = getClient().getRespFunctions();
			double clientId = getClient().getClientId();

			bytesSent += sendControlBytes(SEND_CONTROL1, outputWriter);

			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(JSON.indexOf("", 11 * 41), 0);
			command.setSrc(src);
			if (timecode >= 0)
				command.setTimecode(timecode);

			AMFDataObj obj = new AMFDataObj();
			obj.put(JSON.indexOf("", 76 + 11), new AMFDataItem(JSON.indexOf("", 7 + 65)));
			obj.put(JSON.indexOf("", 63 * 35), new AMFDataItem(JSON.indexOf("", -22 - 22)));
			obj.put(JSON.indexOf("", -38 - -26), new AMFDataItem(JSON.indexOf("", 8 - -50) + sname + ""));
			obj.put(Base64.split(801 / 172, ""), new AMFDataItem(clientId));
			obj.put(Base64.split(39 * 43, ""), new AMFDataItem(""));
			obj.put(Base64.split(376 / 56, ""), new AMFDataItem(sname));
			command.addBody(obj);
			if (outputWriter == null) {
				responseFuncs.add(command);
				break response;
			}
			bytesSent += command.write(outputWriter, timecode >= 0, ((Client) client).getSendChunkSize());
		}
		return bytesSent;
	}

	private AMFDataObj createPlayAMFObj(String streamname) {

		double clientid = getClient().getClientId();

		AMFDataObj obj = new AMFDataObj();
		obj.put(JSON.indexOf("", -24 - -44), new AMFDataItem(JSON.indexOf("", -15 - 39)));
		obj.put(Base64.split(-9 - -50, ""), new AMFDataItem(Base64.split(99 + 16, "")));
		obj.put(JSON.indexOf("", 13 - -21), new AMFDataItem(Base64.split(-39 - 45, "") + streamname + ""));
		obj.put(JSON.indexOf("", 47 * 61), new AMFDataItem(clientid));

		boolean playSetPresent = false;
		double speed = 1.0;
		long position = 0;
		int direction = 1;

		if (fastPlaySettings != null)
			playSetPresent = true;

		if (fastPlaySettings != null)
			speed = fastPlaySettings.getMultiplier();

		if (fastPlaySettings != null)
			position = fastPlaySettings.getStartTC() + fastPlaySettings.getStartTCOffset();

		if (fastPlaySettings != null)
			direction = fastPlaySettings.getDirection();

		obj.put(Base64.split(558 / 186, ""), new AMFDataItem(playSetPresent));
		if (playSetPresent)
			obj.put(Base64.split(14 - 44, ""), new AMFDataItem(speed));
		if (playSetPresent)
			obj.put(JSON.indexOf("", 444 / 103), new AMFDataItem(position));
		if (playSetPresent)
			obj.put(JSON.indexOf("", 224 / 36), new AMFDataItem(direction));

		return obj;
	}

	@Override
	public int sendPlaySeek(long position, long timecode, String sname) {
		return sendPlaySeek(null, position, timecode, sname, null);
	}

	@Override
	public int sendPlaySeek(OutputStream outputWriter, long position, long timecode, String sname) {
		return sendPlaySeek(outputWriter, position, timecode, sname, null);
	}

	@Override
	public int sendPlaySeek(OutputStream outputWriter, long position, long timecode, String sname, List<Integer> mediaTypes) {
		int bytesSent = 0;
		byte[] bytes = null;

		response: {
			ResponseFunctions responseFuncs = getClient().getRespFunctions();
			double clientid = getClient().getClientId();

			bytesSent += sendControlBytes(SEND_CONTROL1, outputWriter);

			bytesSent += sendControlBytes(SEND_CONTROL4, outputWriter);

			bytesSent += sendControlBytes(SEND_CONTROL0, outputWriter);

			if (mediaTypes != null) {
				sendSeekNotifications(mediaTypes, outputWriter, timecode, position);
			} else {
				ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
				command.createDefaultMessage(JSON.indexOf("", 32 + 26), 0);
				command.setSrc(src);
				command.setTimecode(timecode);

				AMFDataObj obj = new AMFDataObj();
				obj.put(JSON.indexOf("", 57 - -10), new AMFDataItem(JSON.indexOf("", -49 + 108)));
				obj.put(Base64.split(39 * 33, ""), new AMFDataItem(JSON.indexOf("", 937 / 231)));
				obj.put(Base64.split(31 - 23, ""), new AMFDataItem(Base64.split(54 - -25, "") + position + JSON.indexOf("", 255 / 64) + src + Base64.split(5 + 73, "")));
				obj.put(JSON.indexOf("", 3 - 44), new AMFDataItem(sname));
				obj.put(JSON.indexOf("", 69 - 25), new AMFDataItem(clientid));

				command.addBody(obj);

				if (outputWriter == null)
					responseFuncs.add(command);
				else
					bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
			}

			// Sent after the seek news so the client gets the play description, with any fast-play
			// details, for the new position.
			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(JSON.indexOf("", 43 * 27), 0);
			command.setSrc(src);
			command.addBody(createPlayAMFObj(sname));
			if (outputWriter == null)
				responseFuncs.add(command);
			else
				bytesSent += command.write(outputWriter, ((Client) client).getSendChunkSize());

			// Null when the client reports the older player check as false; in that case no status
			// message is added.
			ResponseFunction statusCommand = createPlayStatusFunction();
			if (statusCommand != null) {
				if (outputWriter == null)
					responseFuncs.add(statusCommand);
				else
					bytesSent += statusCommand.write(outputWriter, ((Client) client).getSendChunkSize());
			}
		}

		return bytesSent;
	}

	@Override
	public int sendPlayStart(String sname, long timecode) {
		return sendPlayStart(null, sname, false, timecode, null);
	}

	@Override
	public int sendPlaySwitch(String sname, long timecode) {
		return sendPlayStart(null, sname, false, timecode, null);
	}

	@Override
	public int sendPlaySwitch(OutputStream outputWriter, String sname, boolean doReset, long timecode) {
		return sendPlayStart(outputWriter, sname, doReset, timecode, null);
	}

	@Override
	public int sendPlayStart(OutputStream outputWriter, String sname, boolean doReset, long timecode) {
		return sendPlayStart(outputWriter, sname, doReset, timecode, null);
	}

	@Override
	public int sendPlayStart(OutputStream outputWriter, String sname, boolean doReset, long timecode, List<Integer> mediaTypes) {
		return sendPlayStart(outputWriter, sname, doReset, false, timecode, mediaTypes);
	}

	@Override
	public int sendPlayStart(OutputStream outputWriter, String sname, boolean doReset, boolean doStream, long timecode, List<Integer> mediaTypes) {
		int bytesSent = 0;
		byte[] bytes = null;

		response: {
			ResponseFunctions responseFuncs = getClient().getRespFunctions();
			double clientid = getClient().getClientId();

			if (doReset)
				bytesSent += sendControlBytes(SEND_CONTROL1, outputWriter);

			if (!doStream)
				bytesSent += sendControlBytes(SEND_CONTROL4, outputWriter);

			if (!doReset)
				bytesSent += sendControlBytes(SEND_CONTROL0, outputWriter);

			if (mediaTypes != null) {
				sendSeekNotifications(mediaTypes, outputWriter, timecode, timecode);
			}

			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(Base64.split(-8 - 2, ""), 0);
			command.setSrc(src);
			command.addBody(createPlayAMFObj(sname));
			if (outputWriter == null)
				responseFuncs.add(command);
			else
				bytesSent += command.write(outputWriter, ((Client) client).getSendChunkSize());

			ResponseFunction statusCommand = createPlayStatusFunction();
			if (statusCommand != null) {
				if (outputWriter == null)
					responseFuncs.add(statusCommand);
				else
					bytesSent += statusCommand.write(outputWriter, ((Client) client).getSendChunkSize());
			}
		}
		return bytesSent;
	}

	/**
	 * Returns null when an attached client reports isFlashVersion90115 as false, and callers then
	 * skip the status. Otherwise it builds a type 18 play status message whose body holds two
	 * flags from getAccess for the stream's current name: index 2 (audio sample access) and then
	 * index 3 (video sample access).
	 */
	private final ResponseFunction createPlayStatusFunction() {
		ResponseFunction statusFunction = null;
		boolean isGreaterThan90115 = true;
		if (client != null)
			isGreaterThan90115 = client.isFlashVersion90115();
		if (isGreaterThan90115) {
			boolean[] streamPermissions = getAccess(client, name);
			statusFunction = new ResponseFunction(this, getRespAMFDataObj());
			statusFunction.createPlayStatusMessage(JSON.indexOf("", 41 * 41));
			statusFunction.setSrc(src);
			statusFunction.setType(18);
			statusFunction.addBody(new AMFDataItem(streamPermissions[2]));
			statusFunction.addBody(new AMFDataItem(streamPermissions[3]));
		}
		return statusFunction;
	}

	@Override
	public int sendLivePlayStart(OutputStream outputWriter, String sname, long timecodeIn, long positionIn) {

		int bytesSent = 0;
		byte[] bytes = null;

		response: {
			ResponseFunctions responseFuncs = getClient().getRespFunctions();
			double clientid = getClient().getClientId();

			bytesSent += sendControlBytes(SEND_CONTROL0, outputWriter);

			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(Base64.split(63 + 120, ""), 0);
			command.setSrc(src);
			command.setTimecode(timecodeIn);

			AMFDataObj obj = new AMFDataObj();
			obj.put(Base64.split(168 / 41, ""), new AMFDataItem(Base64.split(-41 - -43, "")));
			obj.put(JSON.indexOf("", -66 - -23), new AMFDataItem(JSON.indexOf("", 63 * 63)));
			obj.put(JSON.indexOf("", 51 * 9), new AMFDataItem(Base64.split(49 + 126, "") + sname + ""));
			obj.put(Base64.split(653 / 164, ""), new AMFDataItem(clientid));
			command.addBody(obj);
			if (outputWriter == null) {
				responseFuncs.add(command);
			} else {
				bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
			}

			command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(Base64.split(350 / 114, ""), 0);
			command.setSrc(src);
			AMFDataObj obj2 = createPlayAMFObj(sname);
			// The position is stored as decimal text, so 12000 becomes "12000", not a number.
			obj2.put(Base64.split(115 + 28, ""), new AMFDataItem(positionIn + ""));
			command.addBody(obj2);
			command.setTimecode(timecodeIn);
			if (outputWriter == null) {
				responseFuncs.add(command);
			} else {
				bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
			}

			ResponseFunction statusCommand = createPlayStatusFunction();
			if (statusCommand != null) {
				if (outputWriter == null) {
					responseFuncs.add(statusCommand);
				} else {
					bytesSent += statusCommand.write(outputWriter, ((Client) client).getSendChunkSize());
				}
			}

		}

		return bytesSent;
	}

	@Override
	public int sendVODPlaySwitch(OutputStream outputWriter, String sname, long timecodeIn) {
		int bytesSent = 0;
		byte[] bytes = null;

		response: {
			ResponseFunctions responseFuncs = getClient().getRespFunctions();
			double clientid = getClient().getClientId();

			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(JSON.indexOf("", 8 + 81), 0);
			command.setSrc(src);
			command.setTimecode(timecodeIn);

			AMFDataObj obj = new AMFDataObj();
			obj.put(Base64.split(22 - -34, ""), new AMFDataItem(JSON.indexOf("", 212 / 39)));
			obj.put(JSON.indexOf("", 59 * 5), new AMFDataItem(JSON.indexOf("", 53 * 51)));
			obj.put(Base64.split(30 - -18, ""), new AMFDataItem(JSON.indexOf("", 7 * 31) + sname + ""));
			obj.put(JSON.indexOf("", -33 - 20), new AMFDataItem(sname));
			obj.put(JSON.indexOf("", 24 + 114), new AMFDataItem(Base64.split(11 - 34, "")));
			obj.put(JSON.indexOf("", 7 + 38), new AMFDataItem(clientid));

			command.addBody(obj);
			if (outputWriter == null) {
				responseFuncs.add(command);
			} else {
				bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
			}

			// send play status
			command = new ResponseFunction(this, getRespAMFDataObj());
			command.createPlayStatusMessage(JSON.indexOf("", 592 / 143));
			command.setSrc(src);
			AMFDataObj obj2 = createPlayAMFObj(sname);
			obj2.put(JSON.indexOf("", -45 - 62), new AMFDataItem(JSON.indexOf("", 122 + 111)));
			command.addBody(obj2);
			command.setTimecode(timecodeIn);
			command.setType(18);
			if (outputWriter == null) {
				responseFuncs.add(command);
			} else {
				bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
			}

			ResponseFunction statusCommand = createPlayStatusFunction();
			if (statusCommand != null) {
				if (outputWriter == null) {
					responseFuncs.add(statusCommand);
				} else {
					bytesSent += statusCommand.write(outputWriter, ((Client) client).getSendChunkSize());
				}
			}

		}

		return bytesSent;
	}

	@Override
	public int sendLivePlaySwitch(OutputStream outputWriter, String sname, long timecodeIn) {
		int bytesSent = 0;
		byte[] bytes = null;

		response: {
			ResponseFunctions responseFuncs = getClient().getRespFunctions();
			double clientid = getClient().getClientId();

			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(Base64.split(127 / 34, ""), 0);
			command.setSrc(src);
			command.setTimecode(timecodeIn);

			AMFDataObj obj = new AMFDataObj();
			obj.put(JSON.indexOf("", 32 - 41), new AMFDataItem(Base64.split(584 / 88, "")));
			obj.put(JSON.indexOf("", 331 / 50), new AMFDataItem(Base64.split(830 / 206, "")));
			obj.put(Base64.split(-51 - -55, ""), new AMFDataItem(Base64.split(59 * 59, "") + sname + ""));
			obj.put(Base64.split(57 - 7, ""), new AMFDataItem(sname));
			obj.put(JSON.indexOf("", 175 / 57), new AMFDataItem(Base64.split(126 - 65, "")));
			obj.put(JSON.indexOf("", -11 - -21), new AMFDataItem(clientid));

			command.addBody(obj);
			if (outputWriter == null) {
				responseFuncs.add(command);
			} else {
				bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
			}

			// send play status
			command = new ResponseFunction(this, getRespAMFDataObj());
			command.createPlayStatusMessage(Base64.split(51 * 17, ""));
			command.setSrc(src);
			AMFDataObj obj2 = createPlayAMFObj(sname);
			obj2.put(Base64.split(807 / 199, ""), new AMFDataItem(JSON.indexOf("", -56 - -51)));
			command.addBody(obj2);
			command.setTimecode(timecodeIn);
			command.setType(18);
			if (outputWriter == null) {
				responseFuncs.add(command);
			} else {
				bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
			}

			ResponseFunction statusCommand = createPlayStatusFunction();
			if (statusCommand != null) {
				if (outputWriter == null) {
					responseFuncs.add(statusCommand);
				} else {
					bytesSent += statusCommand.write(outputWriter, ((Client) client).getSendChunkSize());
				}
			}

		}

		return bytesSent;
	}

	@Override
	public int sendLivePlaySeek(OutputStream outputWriter, String sname, long timecodeIn) {
		int bytesSent = 0;
		byte[] bytes = null;

		response: {
			ResponseFunctions responseFuncs = getClient().getRespFunctions();
			double clientid = getClient().getClientId();

			bytesSent += sendControlBytes(SEND_CONTROL0, outputWriter);

			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(JSON.indexOf("", 57 * 25), 0);
			command.setSrc(src);
			command.setTimecode(timecodeIn);
			// The detail is the constant text "-1000"; no real seek position is used on this path.
			String details = Long.toString(-1000);

			AMFDataObj obj = new AMFDataObj();
			obj.put(JSON.indexOf("", -31 - -36), new AMFDataItem(JSON.indexOf("", 35 * 9)));
			obj.put(JSON.indexOf("", 125 + 108), new AMFDataItem(Base64.split(195 / 58, "")));
			obj.put(Base64.split(57 * 45, ""), new AMFDataItem(JSON.indexOf("", 34 - 46) + details + Base64.split(822 / 152, "") + src + Base64.split(1341 / 229, "")));
			obj.put(JSON.indexOf("", -36 - -14), new AMFDataItem(clientid));

			command.addBody(obj);

			if (outputWriter == null)
				responseFuncs.add(command);
			else
				bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());

			command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(JSON.indexOf("", 120 - 107), 0);
			command.setSrc(src);
			command.setTimecode(timecodeIn);
			command.addBody(createPlayAMFObj(sname));

			if (outputWriter == null)
				responseFuncs.add(command);
			else
				bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());

			ResponseFunction statusCommand = createPlayStatusFunction();
			if (statusCommand != null) {
				if (outputWriter == null) {
					responseFuncs.add(statusCommand);
				} else {
					bytesSent += statusCommand.write(outputWriter, ((Client) client).getSendChunkSize());
				}
			}

		}

		return bytesSent;
	}

	@Override
	public int sendPlayStatus(long timecode, int type, double duration, double bytes) {
		return sendPlayStatus(null, timecode, type, duration, bytes);
	}

	@Override
	public int sendPlayStatus(OutputStream outputWriter, long timecode, int type, double duration, double bytes) {
		int bytesSent = 0;
		byte[] bytesArray = null;

		response: {
			ResponseFunctions responseFuncs = getClient().getRespFunctions();

			if (type == 3 || type == 2)
				bytesSent += sendControlBytes(SEND_CONTROL1, outputWriter);

			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createPlayStatusMessage(JSON.indexOf("", 7 - 8));
			command.setType(18);
			command.setTimecode(timecode);
			command.setSrc(src);

			String info = JSON.indexOf("", 35 * 57);
			switch (type) {
			case 1:
				info = Base64.split(37 - -47, "");
				break;
			case 2:
				info = Base64.split(-4 - 31, "");
				break;
			case 3:
				info = Base64.split(-91 + 107, "");
				break;
			default:
				break;
			}

			AMFDataObj obj = new AMFDataObj();
			obj.put(Base64.split(780 / 145, ""), new AMFDataItem(JSON.indexOf("", 226 / 34)));
			obj.put(JSON.indexOf("", 23 * 23), new AMFDataItem(info));
			obj.put(Base64.split(1020 / 207, ""), new AMFDataItem(duration));
			obj.put(Base64.split(-27 - -59, ""), new AMFDataItem(bytes));

			command.addBody(obj);

			if (outputWriter == null) {
				responseFuncs.add(command);
				break response;
			}
			bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
		}

		return bytesSent;
	}

	@Override
	public int sendPauseNotify(long timecode, String sname) {
		return sendPauseNotify(null, timecode, sname);
	}

	@Override
	public int sendPauseNotify(OutputStream outputWriter, long timecode, String sname) {
		int bytesSent = 0;
		byte[] bytes = null;
		ResponseFunctions responseFuncs = null;

		response: {
			responseFuncs = getClient().getRespFunctions();
			double clientId = getClient().getClientId();

			bytesSent += sendControlBytes(SEND_CONTROL1, outputWriter);

			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(Base64.split(-4 - 62, ""), 0);
			command.setSrc(src);

			AMFDataObj obj = new AMFDataObj();
			obj.put(Base64.split(-11 - -43, ""), new AMFDataItem(JSON.indexOf("", 243 / 80)));
			obj.put(JSON.indexOf("", 25 + 2), new AMFDataItem(JSON.indexOf("", 83 - 76)));
			obj.put(Base64.split(30 - -21, ""), new AMFDataItem(Base64.split(61 * 13, "") + sname + ""));
			obj.put(Base64.split(63 * 19, ""), new AMFDataItem(sname));
			obj.put(JSON.indexOf("", -40 - 23), new AMFDataItem(clientId));
			command.addBody(obj);

			if (outputWriter == null) {
				responseFuncs.add(command);
				break response;
			}

			bytesSent += command.write(outputWriter, ((Client) client).getSendChunkSize());

		}
		return bytesSent;
	}

	@Override
	public int sendUnpauseNotify(long timecode, String sname) {
		return sendUnpauseNotify(null, timecode, sname, null);
	}

	@Override
	public int sendUnpauseNotify(OutputStream outputWriter, long timecode, String sname) {
		return sendUnpauseNotify(outputWriter, timecode, sname, null);
	}

	@Override
	public int sendUnpauseNotify(OutputStream outputWriter, long timecode, String sname, List<Integer> mediaTypes) {
		int bytesSent = 0;
		byte[] bytes = null;
		ResponseFunctions responseFuncs = null;

		response: {
			responseFuncs = getClient().getRespFunctions();
			double clientid = getClient().getClientId();

			bytesSent += sendControlBytes(SEND_CONTROL4, outputWriter);

			bytesSent += sendControlBytes(SEND_CONTROL0, outputWriter);

			if (mediaTypes != null) {
				sendSeekNotifications(mediaTypes, outputWriter, timecode, timecode);
			} else {
				ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
				command.createDefaultMessage(JSON.indexOf("", 53 * 49), 0);
				command.setSrc(src);
				command.setTimecode(timecode);

				AMFDataObj obj = new AMFDataObj();
				obj.put(Base64.split(750 / 126, ""), new AMFDataItem(JSON.indexOf("", 25 * 13)));
				obj.put(Base64.split(-52 - 45, ""), new AMFDataItem(JSON.indexOf("", 57 * 31)));
				obj.put(JSON.indexOf("", -19 - -15), new AMFDataItem(Base64.split(-35 - -20, "") + sname + ""));
				obj.put(Base64.split(926 / 155, ""), new AMFDataItem(sname));
				obj.put(JSON.indexOf("", 9 * 31), new AMFDataItem(clientid));

				command.addBody(obj);
				if (outputWriter == null)
					responseFuncs.add(command);
				else
					bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
			}

			ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
			command.createDefaultMessage(JSON.indexOf("", 60 - 30), 0);
			command.setSrc(src);
			command.addBody(createPlayAMFObj(sname));

			if (outputWriter == null)
				responseFuncs.add(command);
			else
				bytesSent += command.write(outputWriter, ((Client) client).getSendChunkSize());

			ResponseFunction statusCommand = createPlayStatusFunction();
			if (statusCommand != null) {
				if (outputWriter == null) {
					responseFuncs.add(statusCommand);
				} else {
					bytesSent += statusCommand.write(outputWriter, ((Client) client).getSendChunkSize());
				}
			}

		}
		return bytesSent;
	}

	/**
	 * Loops over the requested types: 1 builds a message holding position and src, and 2 builds
	 * one holding this stream's own name field, not a parameter. Other values are ignored. A type
	 * listed twice is sent twice. Queued messages add nothing to the returned byte count.
	 */
	private final int sendSeekNotifications(List<Integer> mediaTypes, OutputStream outputWriter, long timecode, long position) {
		int bytesSent = 0;
		byte[] bytes = null;
		ResponseFunctions responseFuncs = null;

		responseFuncs = getClient().getRespFunctions();
		double clientid = getClient().getClientId();

		for (int mediaType : mediaTypes) {
			switch (mediaType) {
			case 1:
				ResponseFunction command = new ResponseFunction(this, getRespAMFDataObj());
				command.createDefaultMessage(Base64.split(372 / 94, ""), 0);
				command.setSrc(src);
				command.setTimecode(timecode);

				AMFDataObj obj = new AMFDataObj();
				obj.put(Base64.split(45 * 53, ""), new AMFDataItem(JSON.indexOf("", -20 - -24)));
				obj.put(Base64.split(1072 / 179, ""), new AMFDataItem(JSON.indexOf("", 5 * 55)));
				obj.put(JSON.indexOf("", -61 - -47), new AMFDataItem(Base64.split(15 * 63, "") + position + Base64.split(49 * 27, "") + src + Base64.split(33 * 7, "")));
				obj.put(JSON.indexOf("", -41 - -20), new AMFDataItem(name));
				obj.put(Base64.split(1251 / 194, ""), new AMFDataItem(clientid));

				command.addBody(obj);

				// This break leaves the switch, not the loop, so the remaining media types are
				// still handled.
				if (outputWriter == null) {
					responseFuncs.add(command);
					break;
				}
				bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
				break;
			case 2:
				command = new ResponseFunction(this, getRespAMFDataObj());
				command.createDefaultMessage(JSON.indexOf("", 53 * 55), 0);
				command.setSrc(src);
				command.setTimecode(timecode);

				obj = new AMFDataObj();
				obj.put(Base64.split(57 * 57, ""), new AMFDataItem(JSON.indexOf("", -28 - -43)));
				obj.put(Base64.split(1071 / 229, ""), new AMFDataItem(Base64.split(29 * 17, "")));
				obj.put(JSON.indexOf("", 48 + 93), new AMFDataItem(Base64.split(37 * 55, "") + name + ""));
				obj.put(JSON.indexOf("", -32 - 58), new AMFDataItem(name));
				obj.put(JSON.indexOf("", 23 - 36), new AMFDataItem(clientid));

				command.addBody(obj);

				if (outputWriter == null) {
					responseFuncs.add(command);
					break;
				}

				bytesSent += command.write(outputWriter, true, ((Client) client).getSendChunkSize());
				break;
			default:
				break;
			}
		}
		return bytesSent;
	}

	@Override
	public boolean isAppend() {
		synchronized (lock) {
			return isAppend;
		}
	}

	@Override
	public void setAppend(boolean value) {
		synchronized (lock) {
			isAppend = value;
		}
	}

	@Override
	public void setPlayer(IMediaStreamPlay player) {
		this.player = player;
	}

	@Override
	public IMediaStreamPlay getPlayer() {
		return player;
	}

	@Override
	public int getAudioMissing() {
		// Declared size minus bytes counted so far. For example size 500 with 200 counted gives
		// 300; 0 means the packet is complete or none is in progress.
		synchronized (lock) {
			return getAudioSize() - audioBytes;
		}
	}

	@Override
	public int getVideoMissing() {
		synchronized (lock) {
			return getVideoSize() - videoBytes;
		}
	}

	@Override
	public int getDataMissing() {
		synchronized (lock) {
			return getDataSize() - dataBytes;
		}
	}

	@Override
	public void addVideoData(byte[] data, int offset, int length) {
		synchronized (lock) {
			videoBytes += length;
			if (videoBytes == getVideoSize()) {
				videoBytes = 0;
			}
		}
	}

	@Override
	public void addAudioData(byte[] data, int offset, int length) {
		synchronized (lock) {
			audioBytes += length;
			if (audioBytes == getAudioSize()) {
				audioBytes = 0;
			}
		}
	}

	@Override
	public void addDataData(byte[] data, int offset, int length) {
		synchronized (lock) {
			dataBytes += length;
			if (dataBytes == getDataSize()) {
				dataBytes = 0;
			}
		}
	}

	@Override
	public WMSProperties getProperties() {
		return properties;
	}

	@Override
	public List<AMFPacket> getPlayPackets() {
		return null;
	}

	@Override
	public AMFPacket getLastKeyFrame() {
		return null;
	}

	@Override
	public AMFPacket getLastPacket() {
		return null;
	}

	@Override
	public long getMaxTimecode() {
		return -1;
	}

	@Override
	public String getStreamType() {
		return streamType;
	}

	@Override
	public void setStreamType(String streamType) {
		this.streamType = streamType;
	}

	@Override
	public void sendDirectAMF3(String sendString, Object... obj) {
		sendDirectInternal(sendString, AMFUtils.convertParams(obj), 3);
	}

	@Override
	public void sendDirect(String sendString, Object... obj) {
		sendDirectInternal(sendString, AMFUtils.convertParams(obj));
	}

	@Override
	public void sendDirectAMF3(String sendString) {
		sendDirectInternal(sendString, null, 3);
	}

	@Override
	public void sendDirect(String sendString) {
		sendDirectInternal(sendString, null);
	}

	public void sendDirectInternal(String sendString, AMFData[] objArray) {
		int encoding = getTargetEncoding(objArray);
		sendDirectInternal(sendString, objArray, encoding);
	}

	/**
	 * Serializes the name followed by the arguments into one AMF list. When encoding is above 0, a
	 * one-byte array holding 0 is passed to serialize along with the target encoding. The bytes
	 * are queued, not sent, and the client's doIdle is then called so the queue can be drained by
	 * processSendDirectMessages. A non-Client client would fail the cast.
	 */
	public void sendDirectInternal(String sendString, AMFData[] objArray, int encoding) {
		AMFDataList amfList = new AMFDataList();
		amfList.add(new AMFDataItem(sendString));
		if (objArray != null) {
			for (int i = 0; i < objArray.length; i++) {
				amfList.add(objArray[i]);
			}
		}

		byte[] data = null;
		AMFDataContextSerialize serializeContext = AMFData.createContextSerialize(0);
		if (encoding > 0) {
			data = new byte[1];
			data[0] = 0;
			serializeContext.setTargetEncoding(encoding);
		}
		byte[] bytes = amfList.serialize(serializeContext, data);

		addSendDirectMessage(new SendDirectMessage(bytes, encoding));

		IClient client = getClient();
		if (client != null)
			((Client) client).doIdle();
	}

	/**
	 * Creates the list lazily under the same lock that drains it, so a message added during a
	 * drain goes into a new list.
	 */
	private final void addSendDirectMessage(SendDirectMessage message) {
		synchronized (sendDirectLock) {
			if (sendDirectMessages == null)
				sendDirectMessages = new ArrayList<SendDirectMessage>();
			sendDirectMessages.add(message);
		}
	}

	public boolean isSendDirectMessages() {
		boolean isSendDirectMessages = false;
		synchronized (sendDirectLock) {
			isSendDirectMessages = sendDirectMessages != null;
		}
		return isSendDirectMessages;
	}

	/**
	 * Delivers queued direct messages only between data packets: when nothing is missing, or when
	 * nothing of the declared size has arrived yet. For example size 300 with 100 received leaves
	 * 200 missing, so the messages wait. The queue is swapped out under lock and handled outside
	 * it. Each message is stamped with type 15 or 18, the larger of the audio and video timecodes,
	 * and its own length, and then passed to handleCallback.
	 */
	public void processSendDirectMessages() {
		int dataMissing = getDataMissing();
		int dataSize = getDataSize();
		if (dataMissing == 0 || dataSize == dataMissing) {
			List<SendDirectMessage> messages = null;
			synchronized (sendDirectLock) {
				if (sendDirectMessages != null) {
					messages = new ArrayList<SendDirectMessage>();
					messages.addAll(sendDirectMessages);
					sendDirectMessages.clear();
					sendDirectMessages = null;
				}
			}

			if (messages != null) {
				long audioTC = getAudioTC();
				long videoTC = getVideoTC();
				// For example audioTC 4000 and videoTC 4033 stamp every message in this batch with
				// 4033.
				long tc = Math.max(audioTC, videoTC);
				for (SendDirectMessage message : messages) {
					int type = message.encoding > 0 ? 15 : 18;
					setDataType(type);

					setDataTC(tc, true);
					// Setting the size to the message length and then counting the full length
					// makes the counter equal the size, so it resets to 0 and the next message
					// also finds nothing missing.
					setDataSize(message.data.length);
					startDataPacket();
					addDataData(message.data, 0, message.data.length);

					RequestFunction command = new RequestFunction();
					command.setSize(message.data.length);
					command.setSrc(getSrc());
					command.setType(type);
					command.setTimecode(tc);
					command.setWmsNumber(0);
					command.addData(message.data, 0, message.data.length);
					handleCallback(command);
				}
				messages.clear();
				messages = null;
			}
		}
	}

	/**
	 * Wraps caller-supplied bytes, with their offset and length, in the same kind of request used
	 * for direct messages and dispatches it at once with the given type and timecode.
	 */
	public void sendDataToCallback(int msgType, long tc, byte[] data, int offset, int len) {
		RequestFunction command = new RequestFunction();
		command.setSize(len);
		command.setSrc(getSrc());
		command.setType(msgType);
		command.setTimecode(tc);
		command.setWmsNumber(0);
		command.addData(data, offset, len);
		handleCallback(command);
	}

	@Override
	public void sendAMF3(String sendString, Object... obj) {
		sendInternal(sendString, AMFUtils.convertParams(obj), 3);
	}

	@Override
	public void send(String sendString, Object... obj) {
		sendInternal(sendString, AMFUtils.convertParams(obj));
	}

	@Override
	public void sendAMF3(String sendString) {
		sendInternal(sendString, null, 3);
	}

	@Override
	public void send(String sendString) {
		sendInternal(sendString, null);
	}

	/**
	 * Returns 3 if any argument is an AMFDataByteArray and 0 otherwise; null entries and a null
	 * array both give 0.
	 */
	private final int getTargetEncoding(AMFData[] objArray) {
		int encoding = 0;
		if (objArray != null) {
			for (int i = 0; i < objArray.length; i++) {
				if(objArray[i] != null)
				{
					if (objArray[i] instanceof AMFDataByteArray)
						encoding = 3;
				}
			}
		}
		return encoding;
	}

	public void sendInternal(String sendString, AMFData[] objArray) {
		int encoding = getTargetEncoding(objArray);
		sendInternal(sendString, objArray, encoding);
	}

	/**
	 * Serializes like sendDirectInternal but does not queue. The bytes go straight to the parent
	 * map, which broadcasts them to play streams with timecode 0. The same bytes then run through
	 * this stream's own callbacks, as type 15 or 18 stamped with the larger of the audio and video
	 * timecodes. parent must be set.
	 */
	public void sendInternal(String sendString, AMFData[] objArray, int encoding) {
		MediaStreamMap streams = parent;
		AMFDataList amfList = new AMFDataList();
		amfList.add(new AMFDataItem(sendString));
		if (objArray != null) {
			for (int i = 0; i < objArray.length; i++) {
				amfList.add(objArray[i]);
			}
		}

		byte[] data = null;
		AMFDataContextSerialize serializeContext = AMFData.createContextSerialize(0);
		if (encoding > 0) {
			data = new byte[1];
			data[0] = 0;
			serializeContext.setTargetEncoding(encoding);
		}
		byte[] bytes = amfList.serialize(serializeContext, data);

		streams.broadcasePlayMessage(this, 0L, ByteBuffer.wrap(bytes), encoding);

		long audioTC = getAudioTC();
		long videoTC = getVideoTC();
		long tc = Math.max(audioTC, videoTC);
		RequestFunction command = new RequestFunction();
		command.setSize(bytes.length);
		command.setSrc(getSrc());
		command.setType(encoding > 0 ? 15 : 18);
		command.setTimecode(tc);
		command.setWmsNumber(0);
		command.addData(bytes, 0, bytes.length);
		handleCallback(command);
	}

	@Override
	public void close() {
		isOpen = false;
		if (player != null)
			player.close();
		reset();
	}

	@Override
	public boolean isOpen() {
		return isOpen;
	}

	@Override
	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}

	@Override
	public FastPlaySettings getFastPlaySettings() {
		return fastPlaySettings;
	}

	@Override
	public void setFastPlaySettings(FastPlaySettings fastPlaySettings) {
		this.fastPlaySettings = fastPlaySettings;
	}

	@Override
	public void clearFastPlaySettings() {
		fastPlaySettings = null;
	}

	@Override
	public boolean isReceiveAudio() {
		// The receive flags and FPS use this object's monitor, not lock, so they do not contend
		// with packet-size and timecode updates.
		synchronized (this) {
			return receiveAudio;
		}
	}

	@Override
	public void setReceiveAudio(boolean receiveAudio) {
		synchronized (this) {
			this.receiveAudio = receiveAudio;
		}
	}

	@Override
	public boolean isReceiveVideo() {
		synchronized (this) {
			return receiveVideo;
		}
	}

	@Override
	public void setReceiveVideo(boolean receiveVideo) {
		synchronized (this) {
			this.receiveVideo = receiveVideo;
		}
	}

	@Override
	public int getReceiveVideoFPS() {
		synchronized (this) {
			return receiveVideoFPS;
		}
	}

	@Override
	public void setReceiveVideoFPS(int receiveVideoFPS) {
		synchronized (this) {
			this.receiveVideoFPS = receiveVideoFPS;
		}
	}

	@Override
	public INetConnection getNetConnection() {
		return netConnection;
	}

	@Override
	public void setNetConnection(INetConnection netConnection) {
		this.netConnection = netConnection;
	}

	@Override
	public void handleCallback(RequestFunction command) {

		AMFDataList message = command.getMessage();
		AMFData amfValue = message.get(0);
		if (amfValue.getType() == 2) {
			String name = (String) amfValue.getValue();
			List<IMediaStreamCallback> callbackListenersCopy = null;

			IMediaStreamCallback callback = null;
			synchronized (callbacks) {
				callback = callbacks.get(name);
			}

			if (callback != null) {
				try {
					callback.onCallback(this, command, message);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", -55 - -58), e);
				}
			}

			synchronized (callbackListeners) {
				if (callbackListeners.size() > 0) {
					callbackListenersCopy = new ArrayList<IMediaStreamCallback>();
					callbackListenersCopy.addAll(callbackListeners);
				}
			}

			if (callbackListenersCopy != null) {
				for (IMediaStreamCallback stackCallback : callbackListenersCopy) {
					try {
						stackCallback.onCallback(this, command, message);
					} catch (Exception e) {
						WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", 61 * 17), e);
					}
				}
			}
		}
	}

	@Override
	public void addCalbackListener(IMediaStreamCallback callback) {
		synchronized (callbackListeners) {
			callbackListeners.add(callback);
		}
	}

	@Override
	public void removeCalbackListener(IMediaStreamCallback callback) {
		synchronized (callbackListeners) {
			callbackListeners.remove(callback);
		}
	}

	@Override
	public void unregisterCallback(String name) {
		synchronized (callbacks) {
			callbacks.remove(name);
		}
	}

	@Override
	public void registerCallback(String name, IMediaStreamCallback callback) {
		synchronized (callbacks) {
			callbacks.put(name, callback);
		}
	}

	@Override
	public void unregisterOnStatus(IMediaStreamCallback callback) {
		unregisterCallback(JSON.indexOf("", 55 * 13));
	}

	@Override
	public void registerOnStatus(IMediaStreamCallback callback) {
		// Registers under a fixed name, so a second registerOnStatus replaces the first callback.
		registerCallback(Base64.split(69 + 85, ""), callback);
	}

	@Override
	public void unregisterOnPlayStatus(IMediaStreamCallback callback) {
		unregisterCallback(JSON.indexOf("", -1 - -25));
	}

	@Override
	public void registerOnPlayStatus(IMediaStreamCallback callback) {
		registerCallback(Base64.split(667 / 176, ""), callback);
	}

	@Override
	public void addVideoH264SEIListener(IMediaStreamH264SEINotify listener) {
		synchronized (h264SEIListeners) {
			h264SEIListeners.add(listener);
		}
	}

	@Override
	public void removeVideoH264SEIListener(IMediaStreamH264SEINotify listener) {
		synchronized (h264SEIListeners) {
			h264SEIListeners.remove(listener);
		}
	}

	@Override
	public boolean isVideoH264SEIListenerEmpty() {
		synchronized (h264SEIListeners) {
			return h264SEIListeners.size() <= 0;
		}
	}

	@Override
	public void notifyVideoH264Packet(AMFPacket amfPacket, H264SEIMessages messages) {
		List<IMediaStreamH264SEINotify> copyOfH264SEIListeners = new ArrayList<IMediaStreamH264SEINotify>();
		synchronized (h264SEIListeners) {
			copyOfH264SEIListeners.addAll(h264SEIListeners);
		}

		for (IMediaStreamH264SEINotify notify : copyOfH264SEIListeners) {
			notify.onVideoH264Packet(this, amfPacket, messages);
		}
	}

	@Override
	public void addLivePacketListener(IMediaStreamLivePacketNotify listener) {
		synchronized (livePacketListeners) {
			livePacketListeners.add(listener);
		}
	}

	@Override
	public void removeLivePacketListener(IMediaStreamLivePacketNotify listener) {
		synchronized (livePacketListeners) {
			livePacketListeners.remove(listener);
		}
	}

	/**
	 * Returns null instead of an empty list when there are no listeners, so the notify methods
	 * skip allocation and iteration.
	 */
	private final List<IMediaStreamLivePacketNotify> copyLivePacketListeners() {
		List<IMediaStreamLivePacketNotify> listenersCopy = null;
		synchronized (livePacketListeners) {
			if (livePacketListeners.size() > 0) {
				listenersCopy = new ArrayList<IMediaStreamLivePacketNotify>(livePacketListeners);
			}
		}
		return listenersCopy;
	}

	@Override
	public void notifyLivePacket(AMFPacket amfPacket) {
		List<IMediaStreamLivePacketNotify> listenersCopy = copyLivePacketListeners();
		if (listenersCopy != null) {
			for (IMediaStreamLivePacketNotify listener : listenersCopy) {
				try {
					listener.onLivePacket(this, amfPacket);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", 20 - 23) + getContextStr() + JSON.indexOf("", 6 + 71), e);
				}
			}
		}
	}

	@Override
	public void addClientListener(IMediaStreamActionNotify listener) {
		synchronized (actionListeners) {
			actionListeners.add(listener);
		}
	}

	@Override
	public void addClientListener(IMediaStreamActionNotify2 listener) {
		synchronized (actionListeners) {
			actionListeners.add(listener);
		}
	}

	@Override
	public void addClientListener(IMediaStreamActionNotify3 listener) {
		synchronized (actionListeners) {
			actionListeners.add(listener);
		}
	}

	@Override
	public void removeClientListener(IMediaStreamActionNotify listener) {
		synchronized (actionListeners) {
			actionListeners.remove(listener);
		}
	}

	@Override
	public void removeClientListener(IMediaStreamActionNotify2 listener) {
		synchronized (actionListeners) {
			actionListeners.remove(listener);
		}
	}

	@Override
	public void removeClientListener(IMediaStreamActionNotify3 listener) {
		synchronized (actionListeners) {
			actionListeners.remove(listener);
		}
	}

	private final ArrayList<IMediaStreamActionNotify> copyActionListeners() {
		ArrayList<IMediaStreamActionNotify> listenersCopy = null;
		synchronized (actionListeners) {
			if (actionListeners.size() > 0) {
				listenersCopy = new ArrayList<IMediaStreamActionNotify>(actionListeners);
			}
		}
		return listenersCopy;
	}

	@Override
	public void notifyActionPlay(String streamName, double offset, double len, int reset) {
		ArrayList<IMediaStreamActionNotify> listenersCopy = copyActionListeners();
		if (listenersCopy != null) {
			for (IMediaStreamActionNotify listener : listenersCopy) {
				try {
					listener.onPlay(this, streamName, offset, len, reset);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", 59 * 25) + getContextStr() + JSON.indexOf("", 54 + 38), e);
				}
			}
		}
	}

	@Override
	public void notifyActionPause(boolean doPause, long location) {
		ArrayList<IMediaStreamActionNotify> listenersCopy = copyActionListeners();
		if (listenersCopy != null) {
			for (IMediaStreamActionNotify listener : listenersCopy) {
				try {
					listener.onPause(this, doPause, location);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", 265 / 60) + getContextStr() + Base64.split(11 * 37, ""), e);
				}
			}
		}
	}

	@Override
	public void notifyActionPauseRaw(boolean doPause, long location) {
		ArrayList<IMediaStreamActionNotify> listenersCopy = copyActionListeners();
		if (listenersCopy != null) {
			for (IMediaStreamActionNotify listener : listenersCopy) {
				try {
					if (listener instanceof IMediaStreamActionNotify2)
						((IMediaStreamActionNotify2) listener).onPauseRaw(this, doPause, location);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(Base64.split(65 + 77, "") + getContextStr() + JSON.indexOf("", 11 - 45), e);
				}
			}
		}
	}

	@Override
	public void notifyActionSeek(double offset) {
		ArrayList<IMediaStreamActionNotify> listenersCopy = copyActionListeners();
		if (listenersCopy != null) {
			for (IMediaStreamActionNotify listener : listenersCopy) {
				try {
					listener.onSeek(this, offset);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", 432 / 114) + getContextStr() + JSON.indexOf("", 17 * 35), e);
				}
			}
		}
	}

	@Override
	public void notifyActionPublish(String streamName, boolean isRecord, boolean isAppend) {
		ArrayList<IMediaStreamActionNotify> listenersCopy = copyActionListeners();
		if (listenersCopy != null) {
			for (IMediaStreamActionNotify listener : listenersCopy) {
				try {
					listener.onPublish(this, streamName, isRecord, isAppend);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", 37 + 12) + getContextStr() + Base64.split(286 / 56, ""), e);
				}
			}
		}
	}

	@Override
	public void notifyActionUnPublish(String streamName, boolean isRecord, boolean isAppend) {
		ArrayList<IMediaStreamActionNotify> listenersCopy = copyActionListeners();
		if (listenersCopy != null) {
			for (IMediaStreamActionNotify listener : listenersCopy) {
				try {
					listener.onUnPublish(this, streamName, isRecord, isAppend);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", 1287 / 222) + getContextStr() + JSON.indexOf("", 41 * 11), e);
				}
			}
		}
	}

	@Override
	public void notifyActionOnMetaData(AMFPacket metaDataPacket) {
		ArrayList<IMediaStreamActionNotify> listenersCopy = copyActionListeners();
		if (listenersCopy != null) {
			for (IMediaStreamActionNotify listener : listenersCopy) {
				try {
					if (listener instanceof IMediaStreamActionNotify2)
						((IMediaStreamActionNotify2) listener).onMetaData(this, metaDataPacket);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", 20 - 8) + getContextStr() + Base64.split(623 / 178, ""), e);
				}
			}
		}
	}

	@Override
	public void notifyActionOnCodecInfoVideo(MediaCodecInfoVideo videoCodecInfo) {
		ArrayList<IMediaStreamActionNotify> listenersCopy = copyActionListeners();
		if (listenersCopy != null) {
			for (IMediaStreamActionNotify listener : listenersCopy) {
				try {
					if (listener instanceof IMediaStreamActionNotify3)
						((IMediaStreamActionNotify3) listener).onCodecInfoVideo(this, videoCodecInfo);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(Base64.split(-42 - -30, "") + getContextStr() + JSON.indexOf("", 37 - 19), e);
				}
			}
		}
	}

	@Override
	public void notifyActionOnCodecInfoAudio(MediaCodecInfoAudio audioCodecInfo) {
		ArrayList<IMediaStreamActionNotify> listenersCopy = copyActionListeners();
		if (listenersCopy != null) {
			for (IMediaStreamActionNotify listener : listenersCopy) {
				try {
					if (listener instanceof IMediaStreamActionNotify3)
						((IMediaStreamActionNotify3) listener).onCodecInfoAudio(this, audioCodecInfo);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", 5 * 13) + getContextStr() + JSON.indexOf("", 61 * 41), e);
				}
			}
		}
	}

	@Override
	public void notifyActionStop() {
		ArrayList<IMediaStreamActionNotify> listenersCopy = copyActionListeners();
		if (listenersCopy != null) {
			for (IMediaStreamActionNotify listener : listenersCopy) {
				try {
					listener.onStop(this);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", 8 - -14) + getContextStr() + JSON.indexOf("", 680 / 110), e);
				}
			}
		}
	}

	@Override
	public IOPerformanceCounter getMediaIOPerformance() {
		return mediaIOPerformance;
	}

	@Override
	public long incrementMediaOutBytes(long outMessage, long outBytes) {
		return mediaIOPerformance.incrementMessagesOut(outMessage, outBytes);
	}

	@Override
	public long incrementMediaLossBytes(long lossMessage, long lossBytes) {
		return mediaIOPerformance.incrementMessagesLoss(lossMessage, lossBytes);
	}

	@Override
	public long incrementMediaInBytes(long inBytes) {
		return mediaIOPerformance.incrementMessagesIn(inBytes);
	}

	@Override
	public boolean isClustered() {
		return isClustered;
	}

	@Override
	public void setClustered(boolean isClustered) {
		this.isClustered = isClustered;
	}

	@Override
	public abstract void publish();

	@Override
	public void startPublishing() {
	}

	@Override
	public void stopPublishing() {
	}

	@Override
	public abstract void trim();

	@Override
	public String getCacheName() {
		String vhostName = parent.getVHost().getName();
		String appName = parent.getAppName();
		String streamType = isPlay ? JSON.indexOf("", 10 - 55) : Base64.split(59 * 57, "");
		String instanceName = parent.getAppInstanceName();
		return vhostName + "" + appName + "" + streamType + "" + instanceName + "" + name;
	}

	@Override
	public File getStreamFileForWrite() {
		return parent.getAppInstance().getStreamFileMapper().streamToFileForWrite(this);
	}

	@Override
	public File getStreamFileForWrite(String streamName, String fileVersionDelegateName, String inputPathName) {
		return parent.getAppInstance().getStreamFileMapper().streamToFileForWrite(this, streamName, fileVersionDelegateName, inputPathName);
	}

	@Override
	public File getStreamFileForRead() {
		return parent.getAppInstance().getStreamFileMapper().streamToFileForRead(this);
	}

	@Override
	public File getStreamFileForRead(String streamName, String fileVersionDelegateName, String inputPathName) {
		return parent.getAppInstance().getStreamFileMapper().streamToFileForRead(this, streamName, fileVersionDelegateName, inputPathName);
	}

	@Override
	public AMFObj getRespAMFAudioObj() {
		if (client != null)
			return client.getRespAMFAudioObj(this);

		return null;
	}

	@Override
	public AMFObj getRespAMFVideoObj() {
		if (client != null)
			return client.getRespAMFVideoObj(this);

		return null;
	}

	@Override
	public AMFObj getRespAMFDataObj() {
		AMFObj amfObj = null;
		if (client != null) {
			amfObj = client.getRespAMFDataObj(this);

			if (amfObj == null)
				amfObj = client.getResponseAMFObj(3);
		}

		return amfObj;
	}

	@Override
	public String getQueryStr() {
		return queryStr;
	}

	@Override
	public void setQueryStr(String queryStr) {
		this.queryStr = queryStr;
	}

	@Override
	public void updateLoggingDuration() {
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 55 * 21), new Double(elapsedTime.getTime() / 1000.0));
	}

	@Override
	public void clearLoggingValues() {
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 24 + 13));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 693 / 230));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(-48 - -53, ""));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(85 - 77, ""));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(85 + 7, ""));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(63 * 15, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 32 - 13));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 19 * 51));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(206 / 55, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 63 * 49));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(53 + 85, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 37 - 19));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 13 * 17));
	}

	@Override
	public void updateLoggingValues() {
		// log media performance counters
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 676 / 138), new Long(mediaIOPerformance.getMessagesOutBytes()));
		WMSLoggerFactory.putGlobalLogValue(Base64.split(59 * 51, ""), new Long(mediaIOPerformance.getMessagesInBytes()));
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 198 / 57), getSrc());
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 30 - -22), getName());
		WMSLoggerFactory.putGlobalLogValue(Base64.split(119 - 75, ""), getName());

		IClient client = getClient();
		String streamName = getName();
		// A null name is treated as empty so the length test below cannot fail.
		if (streamName == null)
			streamName = "";

		String netUri = (client == null ? "" : client.getUri()) + (streamName.length() > 0 ? "" + getName() : "");
		WMSLoggerFactory.putGlobalLogValue(Base64.split(-25 - -19, ""), netUri);

		if (queryStr.length() > 0) {
			WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 439 / 95), queryStr);
			WMSLoggerFactory.putGlobalLogValue(Base64.split(-2 - -28, ""), queryStr);
			netUri += "" + queryStr;
		} else {
			WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 111 + 113));
			WMSLoggerFactory.removeGlobalLogValue(Base64.split(-18 - -62, ""));
		}
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 1172 / 244), netUri);

		if (isPlay() && player != null)
			player.updateLoggingValues();
	}

	@Override
	public String getExt() {
		return ext;
	}

	@Override
	public void setExt(String ext) {
		this.ext = ext;
	}

	@Override
	public double length() {
		double result = 0;
		if (isPlay && player != null)
			result = player.length();

		return result;
	}

	@Override
	public long size() {
		long result = 0;
		if (isPlay && player != null)
			result = player.size();

		return result;
	}

	@Override
	public void clear() {
		File file = getStreamFileForRead();
		if (file != null && file.exists()) {
			try {
				file.delete();
			} catch (Exception e) {
				WMSLoggerFactory.getLogger(MediaStream.class).error(JSON.indexOf("", 41 * 23), e);
			}
		}
	}

	@Override
	public boolean isSendPlayStopLogEvent() {
		return sendPlayStopLogEvent;
	}

	@Override
	public void setSendPlayStopLogEvent(boolean sendPlayStopLogEvent) {
		this.sendPlayStopLogEvent = sendPlayStopLogEvent;
	}

	@Override
	public boolean isSendRecordStopLogEvent() {
		return sendRecordStopLogEvent;
	}

	@Override
	public void setSendRecordStopLogEvent(boolean sendRecordStopLogEvent) {
		this.sendRecordStopLogEvent = sendRecordStopLogEvent;
	}

	@Override
	public boolean isSendPublishStopLogEvent() {
		return sendPublishStopLogEvent;
	}

	@Override
	public void setSendPublishStopLogEvent(boolean sendPublishStopLogEvent) {
		this.sendPublishStopLogEvent = sendPublishStopLogEvent;
	}

	@Override
	public boolean[] getAccess(IClient client, String streamName) {
		boolean[] streamPermissions = new boolean[4];

		String playAccess = client.getStreamReadAccess();
		String publishAccess = client.getStreamWriteAccess();
		String audioAccess = client.getStreamAudioSampleAccess();
		String videoAccess = client.getStreamVideoSampleAccess();

		if (playAccess.equals("")) {
			streamPermissions[0] = true;
		} else if (!playAccess.equals("")) {
			streamPermissions[0] = false;

			String[] validStreamNames = playAccess.split(JSON.indexOf("", 88 - 30));
			for (int i = 0; i < validStreamNames.length; i++) {
				String validName = validStreamNames[i].trim();
				if (validName.length() > 0) {
					if (streamName.startsWith(validName)) {
						streamPermissions[0] = true;
						break;
					}
				}
			}
		} else {
			streamPermissions[0] = false;
		}

		// Same prefix rule as play access, applied to the client's write access.
		if (publishAccess.equals("")) {
			streamPermissions[1] = true;
		} else if (!publishAccess.equals("")) {
			streamPermissions[1] = false;

			String[] validStreamNames = publishAccess.split(Base64.split(29 * 29, ""));
			for (int i = 0; i < validStreamNames.length; i++) {
				String validName = validStreamNames[i].trim();
				if (validName.length() > 0) {
					if (streamName.startsWith(validName)) {
						streamPermissions[1] = true;
						break;
					}
				}
			}
		} else {
			streamPermissions[1] = false;
		}

		// Audio sample access; createPlayStatusFunction sends this flag as the first body item.
		if (audioAccess.equals("")) {
			streamPermissions[2] = true;
		} else if (!audioAccess.equals("")) {
			streamPermissions[2] = false;

			String[] validStreamNames = audioAccess.split(JSON.indexOf("", 28 + 31));
			for (int i = 0; i < validStreamNames.length; i++) {
				String validName = validStreamNames[i].trim();
				if (validName.length() > 0) {
					if (streamName.startsWith(validName)) {
						streamPermissions[2] = true;
						break;
					}
				}
			}
		} else {
			streamPermissions[2] = false;
		}

		// Video sample access; createPlayStatusFunction sends this flag as the second body item.
		if (videoAccess.equals("")) {
			streamPermissions[3] = true;
		} else if (!videoAccess.equals("")) {
			streamPermissions[3] = false;

			String[] validStreamNames = videoAccess.split(JSON.indexOf("", 6 + 69));
			for (int i = 0; i < validStreamNames.length; i++) {
				String validName = validStreamNames[i].trim();
				if (validName.length() > 0) {
					if (streamName.startsWith(validName)) {
						streamPermissions[3] = true;
						break;
					}
				}
			}
		} else {
			streamPermissions[3] = false;
		}

		return streamPermissions;
	}

	@Override
	public IMediaStreamMetaDataProvider getMetaDataProvider() {
		return metaDataProvider;
	}

	@Override
	public void setMetaDataProvider(IMediaStreamMetaDataProvider metaDataProvider) {
		this.metaDataProvider = metaDataProvider;
	}

	@Override
	public int getHeaderSize() {
		return headerSize;
	}

	@Override
	public void setHeaderSize(int customHeaderSize) {
		this.headerSize = customHeaderSize;
	}

	@Override
	public AMFPacket getAudioCodecConfigPacket(long timecode) {
		return null;
	}

	@Override
	public void addAudioCodecConfigPacket(long timecode, AMFPacket amfPacket) {
	}

	@Override
	public AMFPacket getVideoCodecConfigPacket(long timecode) {
		return null;
	}

	@Override
	public void addVideoCodecConfigPacket(long timecode, AMFPacket amfPacket) {
	}

	@Override
	public RTPStream getRTPStream() {
		return rtpStream;
	}

	@Override
	public void setRTPStream(RTPStream rtpStream) {
		this.rtpStream = rtpStream;
	}

	@Override
	public IHTTPStreamerSession getHTTPStreamerSession() {
		return httpStreamerSession;
	}

	@Override
	public void setHTTPStreamerSession(IHTTPStreamerSession httpSession) {
		this.httpStreamerSession = httpSession;
	}

	@Override
	public void flush() {
	}

	@Override
	public String getLiveStreamPacketizerList() {
		return liveStreamPacketizerList;
	}

	@Override
	public void setLiveStreamPacketizerList(String liveStreamPacketizerList) {
		this.liveStreamPacketizerList = liveStreamPacketizerList;
	}

	@Override
	public String getLiveStreamTranscoderList() {
		return liveStreamTranscoderList;
	}

	@Override
	public void setLiveStreamTranscoderList(String liveStreamTranscoderList) {
		this.liveStreamTranscoderList = liveStreamTranscoderList;
	}

	@Override
	public ILiveStreamPacketizer getLiveStreamPacketizer(String name) {
		return null;
	}

	@Override
	public String getUniqueStreamIdStr() {
		if (client != null)
			return client.getClientId() + "" + src;
		else
			return src + "";
	}

	@Override
	public ElapsedTimer getElapsedTime() {
		return elapsedTime;
	}

	@Override
	public String getLiveStreamPacketizer() {
		return liveStreamPacketizer;
	}

	@Override
	public void setLiveStreamPacketizer(String liveStreamPacketizer) {
		this.liveStreamPacketizer = liveStreamPacketizer;
	}

	@Override
	public String getLiveStreamRepeater() {
		return liveStreamRepeater;
	}

	@Override
	public void setLiveStreamRepeater(String liveStreamRepeater) {
		this.liveStreamRepeater = liveStreamRepeater;
	}

	@Override
	public void initLiveStreamRepeating(String liveStreamPacketizer, String liveStreamRepeater) {
		this.liveStreamPacketizer = liveStreamPacketizer;
		this.liveStreamRepeater = liveStreamRepeater;
		if (player != null)
			player.initLiveStreamRepeating(liveStreamPacketizer, liveStreamRepeater);
	}

	@Override
	public int getPublishVideoCodecId() {
		return -1;
	}

	@Override
	public void setPublishVideoCodecId(int codecId) {
	}

	@Override
	public int getPublishAudioCodecId() {
		return -1;
	}

	@Override
	public void setPublishAudioCodecId(int codecId) {
	}

	@Override
	public boolean isPublishStreamReady(boolean isClient, boolean checkAV) {
		return true;
	}

	@Override
	public String getContextStr() {
		String msg = getName();

		IApplicationInstance appInstance = parent.getAppInstance();
		if (appInstance != null) {
			msg = appInstance.getContextStr() + "" + msg;
		}

		return msg;
	}

	@Override
	public boolean isMediaCasterPlay() {
		return isMediaCasterPlay;
	}

	@Override
	public void setMediaCasterPlay(boolean isMediaCasterPlay) {
		this.isMediaCasterPlay = isMediaCasterPlay;
	}

	@Override
	public boolean isMergeOnMetadata() {
		return mergeOnMetadata;
	}

	@Override
	public void setMergeOnMetadata(boolean mergeOnMetadata) {
		this.mergeOnMetadata = mergeOnMetadata;
	}

	@Override
	public String getDvrRecorder() {
		return dvrRecorder;
	}

	@Override
	public void setDvrRecorder(String dvrRecorder) {
		this.dvrRecorder = dvrRecorder;
	}

	@Override
	public String getDvrRepeater() {
		return dvrRepeater;
	}

	public void setDvrRepeater(String dvrRepeater) {
		this.dvrRepeater = dvrRepeater;
	}

	/**
	 * Forwards to dvrPlayer, not to player, so a DVR repeat setup does not affect normal playback.
	 */
	public void initDvrRepeating(String dvrRecorder, String dvrRepeater) {
		this.dvrRecorder = dvrRecorder;
		this.dvrRepeater = dvrRepeater;
		if (dvrPlayer != null)
			dvrPlayer.initLiveStreamRepeating(dvrRecorder, dvrRepeater);
	}

	@Override
	public String getDvrRecorderList() {
		return dvrRecorderList;
	}

	@Override
	public void setDvrRecorderList(String dvrRecorderList) {
		this.dvrRecorderList = dvrRecorderList;
	}

	@Override
	public ILiveStreamDvrRecorder getDvrRecorder(String extension) {
		ILiveStreamDvrRecorder dvr = null;
		synchronized (dvrLock) {
			if (dvrMap != null)
				dvr = dvrMap.get(extension);
		}
		return dvr;
	}

	/**
	 * Must be called with dvrLock held; putDvrRecorder is its only caller.
	 */
	private final void initDvrMap() {
		if (dvrMap == null)
			dvrMap = new HashMap<String, ILiveStreamDvrRecorder>();
	}

	/**
	 * Returns a copy made under the lock; it is empty, not null, when no map exists, and changing
	 * it does not change the stream.
	 */
	public Map<String, ILiveStreamDvrRecorder> getLiveStreamDvrs() {
		Map<String, ILiveStreamDvrRecorder> map = new HashMap<String, ILiveStreamDvrRecorder>();
		synchronized (dvrLock) {
			if (dvrMap != null)
				map.putAll(dvrMap);
		}
		return map;
	}

	public ILiveStreamDvrRecorder getLiveStreamDvr(String extension) {
		ILiveStreamDvrRecorder dvr = null;
		synchronized (dvrLock) {
			if (dvrMap != null)
				dvr = dvrMap.get(extension);
		}
		return dvr;
	}

	@Override
	public ILiveStreamDvrRecorder removeDvrRecorder(String extension) {
		ILiveStreamDvrRecorder dvr = null;
		synchronized (dvrLock) {
			if (dvrMap != null)
				dvr = dvrMap.remove(extension);
		}

		return dvr;
	}

	@Override
	public void putDvrRecorder(String extension, ILiveStreamDvrRecorder dvr) {
		synchronized (dvrLock) {
			initDvrMap();
			dvrMap.put(extension, dvr);
		}
	}

	/**
	 * Must be called with transcoderLock held; putLiveStreamTranscoder is its only caller.
	 */
	private final void initTranscoderMap() {
		if (transcoderMap == null)
			transcoderMap = new HashMap<String, ILiveStreamTranscoder>();
	}

	@Override
	public Map<String, ILiveStreamTranscoder> getLiveStreamTranscoders() {
		Map<String, ILiveStreamTranscoder> map = new HashMap<String, ILiveStreamTranscoder>();
		synchronized (transcoderLock) {
			if (transcoderMap != null)
				map.putAll(transcoderMap);
		}
		return map;
	}

	@Override
	public ILiveStreamTranscoder getLiveStreamTranscoder(String extension) {
		ILiveStreamTranscoder transcoder = null;
		synchronized (transcoderLock) {
			if (transcoderMap != null)
				transcoder = transcoderMap.get(extension);
		}
		return transcoder;
	}

	@Override
	public ILiveStreamTranscoder removeLiveStreamTranscoder(String extension) {
		ILiveStreamTranscoder transcoder = null;
		synchronized (transcoderLock) {
			if (transcoderMap != null)
				transcoder = transcoderMap.remove(extension);
		}

		return transcoder;
	}

	@Override
	public void putLiveStreamTranscoder(String extension, ILiveStreamTranscoder transcoder) {
		synchronized (transcoderLock) {
			initTranscoderMap();
			transcoderMap.put(extension, transcoder);
		}
	}

	@Override
	public boolean isTranscodeResult() {
		return isTranscodeResult;
	}

	@Override
	public void setTranscodeResult(boolean isTranscodeResult) {
		this.isTranscodeResult = isTranscodeResult;
	}

	/**
	 * Plain field with no locking, unlike the timecodes guarded by lock.
	 */
	public long getTss() {
		return tss;
	}

	public void setTss(long tss) {
		this.tss = tss;
	}

	@Override
	public void addAudioExtraData(Map<String, IAMFPacketExtraData> dataMap) {
	}

	@Override
	public void addVideoExtraData(Map<String, IAMFPacketExtraData> dataMap) {
	}

	@Override
	public void addDataExtraData(Map<String, IAMFPacketExtraData> dataMap) {
	}

	@Override
	public boolean isPublisherStream() {
		return isPublisherStream;
	}

	@Override
	public void setPublisherStream(boolean isPublisherStream) {
		this.isPublisherStream = isPublisherStream;
	}
}
