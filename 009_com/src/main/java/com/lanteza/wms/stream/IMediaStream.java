/*
 * Declares the whole contract of a stream object: naming and play control, timecodes, per-channel
 * packet sizes, status messages to the client, listener registration and notification, publishing,
 * file lookup, live packetizers, transcoders, DVR recorders and publish statistics.
 * MediaStreamFactory makes instances by class name. It calls setStreamType, then init with the
 * stream map and the type's properties, then setPlayer when the type names a player class, so an
 * implementation must accept that order. Listener objects come in through the add/register
 * methods, and the notify methods take the same arguments as the listener events, minus the
 * stream.
 */
package com.lanteza.wms.stream;

import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.amf.AMFObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.amf.IAMFPacketExtraData;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.media.h264.H264SEIMessages;
import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;
import com.lanteza.wms.netconnection.INetConnection;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorder;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoder;
import com.lanteza.wms.transcoder.encoder.TranscoderEncoderStreamInfo;
import java.io.File;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;


public interface IMediaStream
{
	/**
	 * MediaStreamFactory calls this once per new stream, after setStreamType and before setPlayer.
	 * It passes the stream map, the src given to createStream and the properties of the stream
	 * type's definition. The map is never null here, because a null map makes the factory return
	 * null before reaching init.
	 */
	public void init(MediaStreamMap parent, int src, WMSProperties props);

	public int getBufferTime();

	public void setBufferTime(int bufferTime);

	/**
	 * This pair is declared apart from isPlay/setPlay further down, and the interface does not tie
	 * the two flags together.
	 */
	public boolean isPlaying();

	public void setIsPlaying(boolean isPlaying);

	public int getAudioSize();

	public int getVideoSize();

	public int getDataSize();

	public void startAudioPacket();

	public void startVideoPacket();

	public void startDataPacket();

	/**
	 * The set*Size methods pair with the get*Size and start*Packet methods above, giving one group
	 * for each channel: audio, video and data.
	 */
	public void setAudioSize(int audioSize);

	public void setVideoSize(int videoSize);

	public void setDataSize(int dataSize);

	public int getSrc();

	public void setSrc(int src);

	public String getName();

	public void setName(String streamName);

	public void setName(String streamName, String playName);

	/**
	 * switchName, stopName and the seven-argument setName take the same arguments as the
	 * IMediaStreamPlay methods of those names, except that the play name is called unusedPlayName
	 * here.
	 */
	public void switchName(String streamName, String unusedPlayName, String extension, String queryStr, double playStart, double playLen, int playTransition);

	public void stopName(String streamName, String unusedPlayName, String extension, String queryStr, double playStart, double playLen, int playTransition);

	public void setName(String streamName, String unusedPlayName, String extension, String queryStr, double playStart, double playLen, int playTransition);

	public void shutdown();

	public long getAudioTC();

	public void setAudioTC(long audioTC);

	/**
	 * The audio, video and data timecodes each have a one-argument setter and a form with a reset
	 * flag.
	 */
	public void setAudioTC(long audioTC, boolean reset);

	public int getDataType();

	public void setDataType(int dataType);

	public long getDataTC();

	public void setDataTC(long dataTC, boolean reset);

	public void setDataTC(long dataTC);

	public long getVideoTC();

	public void setVideoTC(long videoTC, boolean reset);

	public void setVideoTC(long videoTC);

	public boolean isRecord();

	public void setRecord(boolean isRecord);

	public boolean isPlay();

	public void setPlay(boolean isPlay);

	public boolean idle();

	public IClient getClient();

	public int getClientId();

	public void setClient(IClient client);

	public MediaStreamMap getStreams();

	public void packetComplete();

	/**
	 * Every send* method from here down to sendUnpauseNotify returns an int, and the interface
	 * leaves its meaning to implementations. Many come in one form that takes an OutputStream and
	 * one that does not.
	 */
	public int sendPlayReset(String streamName);

	public int sendPlayReset(OutputStream outs, String streamName);

	public byte[] getBurstStartStop(boolean start);

	public int sendControlBytes(int flag, OutputStream outs);

	public int sendStreamNotFound(String streamName);

	public int sendStreamNotFound(OutputStream outs, String streamName);

	public int sendPlayStop(long timecode, String streamName);

	public int sendPlayStop(OutputStream outs, long timecode, String streamName);

	public int sendPlaySeek(long newSeekTimecode, long timecode, String streamName);

	public int sendPlaySeek(OutputStream outs, long newSeekTimecode, long timecode, String streamName);

	public int sendPlaySeek(OutputStream outs, long newSeekTimecode, long timecode, String streamName, List<Integer> playTransitions);

	public int sendPlayStart(String streamName, long timecode);

	public int sendPlaySwitch(String streamName, long timecode);

	public int sendPlaySwitch(OutputStream outs, String streamName, boolean isPlaying, long timecode);

	public int sendPlayStart(OutputStream outs, String streamName, boolean isPlaying, long timecode);

	public int sendPlayStart(OutputStream outs, String streamName, boolean isPlaying, long timecode, List<Integer> playTransitions);

	public int sendPlayStart(OutputStream outs, String streamName, boolean isPlaying, boolean subscribe, long timecode, List<Integer> playTransitions);

	public int sendLivePlayStart(OutputStream outs, String streamName, long originalSeekTimecode, long newSeekTimecode);

	public int sendVODPlaySwitch(OutputStream outs, String streamName, long originalSeekTimecode);

	public int sendLivePlaySwitch(OutputStream outs, String streamName, long originalSeekTimecode);

	public int sendLivePlaySeek(OutputStream outs, String streamName, long originalSeekTimecode);

	public int sendPlayStatus(long timecode, int transitionCode, double playStart, double playLen);

	public int sendPlayStatus(OutputStream outs, long timecode, int transitionCode, double playStart, double playLen);

	public int sendPauseNotify(long timecode, String streamName);

	public int sendPauseNotify(OutputStream outs, long timecode, String streamName);

	public int sendUnpauseNotify(long timecode, String streamName);

	public int sendUnpauseNotify(OutputStream outs, long timecode, String streamName);

	public int sendUnpauseNotify(OutputStream outs, long timecode, String streamName, List<Integer> playTransitions);

	public boolean isAppend();

	public void setAppend(boolean isAppend);

	/**
	 * MediaStreamFactory calls setPlayer only after init, and only when the stream type names a
	 * player class. If building the player fails, the failure is logged and setPlayer is never
	 * called, so getPlayer returns whatever the implementation holds by default.
	 */
	public void setPlayer(IMediaStreamPlay player);

	public IMediaStreamPlay getPlayer();

	public int getAudioMissing();

	public int getVideoMissing();

	public int getDataMissing();

	public void addVideoData(byte[] data, int dataPos, int dataLen);

	public void addAudioData(byte[] data, int dataPos, int dataLen);

	public void addDataData(byte[] data, int dataPos, int dataLen);

	public WMSProperties getProperties();

	public List<AMFPacket> getPlayPackets();

	public AMFPacket getLastKeyFrame();

	public AMFPacket getLastPacket();

	public long getMaxTimecode();

	/**
	 * The factory sets this to the type name it looked up in the virtual host's stream types,
	 * before calling init.
	 */
	public String getStreamType();

	public void setStreamType(String streamType);

	/**
	 * send and sendDirect each have an AMF3 form and a plain form, plus a form that calls a
	 * handler with no parameters. Unlike the status methods above, they return nothing.
	 */
	public void sendDirectAMF3(String handlerName, Object... objs);

	public void sendDirect(String handlerName, Object... objs);

	public void sendDirectAMF3(String handlerName);

	public void sendDirect(String handlerName);

	public void sendAMF3(String handlerName, Object... objs);

	public void send(String handlerName, Object... objs);

	public void sendAMF3(String handlerName);

	public void send(String handlerName);

	public void close();

	public boolean isOpen();

	public void setOpen(boolean isOpen);

	/**
	 * A FastPlaySettings object with default values means speed 1.0, direction 1 (forward), and a
	 * start timecode and offset of zero.
	 */
	public FastPlaySettings getFastPlaySettings();

	public void setFastPlaySettings(FastPlaySettings fastPlaySettings);

	public void clearFastPlaySettings();

	public boolean isReceiveAudio();

	public void setReceiveAudio(boolean receiveAudio);

	public boolean isReceiveVideo();

	public void setReceiveVideo(boolean receiveVideo);

	public int getReceiveVideoFPS();

	public void setReceiveVideoFPS(int receiveVideoFPS);

	public INetConnection getNetConnection();

	public void setNetConnection(INetConnection netConnection);

	public void handleCallback(RequestFunction reqf);

	/**
	 * Callback listeners are IMediaStreamCallback objects. They can be added directly, registered
	 * under a context name, or registered for onStatus or onPlayStatus, and each way has its own
	 * removal method.
	 */
	public void addCalbackListener(IMediaStreamCallback callback);

	public void removeCalbackListener(IMediaStreamCallback callback);

	public void unregisterCallback(String contextName);

	public void registerCallback(String contextName, IMediaStreamCallback callback);

	public void unregisterOnStatus(IMediaStreamCallback callback);

	public void registerOnStatus(IMediaStreamCallback callback);

	public void unregisterOnPlayStatus(IMediaStreamCallback callback);

	public void registerOnPlayStatus(IMediaStreamCallback callback);

	/**
	 * SEI listeners get the same packet and messages that notifyVideoH264Packet takes, together
	 * with the stream.
	 */
	public void addVideoH264SEIListener(IMediaStreamH264SEINotify h264SEILIstener);

	public void removeVideoH264SEIListener(IMediaStreamH264SEINotify h264SEIListener);

	public boolean isVideoH264SEIListenerEmpty();

	public void notifyVideoH264Packet(AMFPacket videoPacket, H264SEIMessages h264Packet);

	/**
	 * notifyLivePacket takes the packet that IMediaStreamLivePacketNotify.onLivePacket receives
	 * along with the stream.
	 */
	public void addLivePacketListener(IMediaStreamLivePacketNotify livePacketLIstener);

	public void removeLivePacketListener(IMediaStreamLivePacketNotify livePacketLIstener);

	public void notifyLivePacket(AMFPacket packet);

	/**
	 * IMediaStreamActionNotify2 and IMediaStreamActionNotify3 both extend
	 * IMediaStreamActionNotify, so Java picks the overload matching the argument's most specific
	 * static type. A MediaStreamActionNotifyBase goes to the third overload. An object typed as a
	 * class that implements both subinterfaces makes the call ambiguous and fails to compile
	 * unless it is cast.
	 */
	public void addClientListener(IMediaStreamActionNotify listener);

	public void addClientListener(IMediaStreamActionNotify2 listener);

	public void addClientListener(IMediaStreamActionNotify3 listener);

	public void removeClientListener(IMediaStreamActionNotify listener);

	public void removeClientListener(IMediaStreamActionNotify2 listener);

	public void removeClientListener(IMediaStreamActionNotify3 listener);

	/**
	 * The notifyAction methods carry the listener events' arguments without the stream. Play maps
	 * to onPlay's name, start, length and transition. PauseRaw and metadata match the extra events
	 * of IMediaStreamActionNotify2, and the codec-info calls match those of
	 * IMediaStreamActionNotify3.
	 */
	public void notifyActionPlay(String streamName, double playStart, double playLen, int playTransition);

	public void notifyActionPause(boolean isPause, long timecode);

	public void notifyActionPauseRaw(boolean isPause, long timecode);

	public void notifyActionSeek(double newPosition);

	public void notifyActionPublish(String streamName, boolean isRecord, boolean isAppend);

	public void notifyActionUnPublish(String streamName, boolean isRecord, boolean isAppend);

	public void notifyActionOnMetaData(AMFPacket metaDataPacket);

	public void notifyActionOnCodecInfoVideo(MediaCodecInfoVideo codecInfo);

	public void notifyActionOnCodecInfoAudio(MediaCodecInfoAudio codecInfo);

	public void notifyActionStop();

	public IOPerformanceCounter getMediaIOPerformance();

	public long incrementMediaOutBytes(long mediaPkts, long bytes);

	public long incrementMediaLossBytes(long mediaPkts, long bytes);

	public long incrementMediaInBytes(long mediaPkts);

	public boolean isClustered();

	public void setClustered(boolean isClustered);

	public String getCacheName();

	public void startPublishing();

	public void publish();

	public void stopPublishing();

	public void trim();

	public File getStreamFileForWrite();

	public File getStreamFileForWrite(String streamName, String playName, String extension);

	public File getStreamFileForRead();

	public File getStreamFileForRead(String streamName, String playName, String extension);

	public boolean[] getAccess(IClient client, String streamName);

	public AMFObj getRespAMFAudioObj();

	public AMFObj getRespAMFVideoObj();

	public AMFObj getRespAMFDataObj();

	public String getQueryStr();

	public void setQueryStr(String queryStr);

	public void updateLoggingDuration();

	public void clearLoggingValues();

	public void updateLoggingValues();

	public String getExt();

	public void setExt(String ext);

	public double length();

	public long size();

	public void clear();

	public boolean isSendPlayStopLogEvent();

	public void setSendPlayStopLogEvent(boolean sendPlayStopLogEvent);

	public boolean isSendRecordStopLogEvent();

	public void setSendRecordStopLogEvent(boolean sendRecordStopLogEvent);

	public boolean isSendPublishStopLogEvent();

	public void setSendPublishStopLogEvent(boolean sendPublishStopLogEvent);

	public IMediaStreamMetaDataProvider getMetaDataProvider();

	public void setMetaDataProvider(IMediaStreamMetaDataProvider metaDataProvider);

	public int getHeaderSize();

	public void setHeaderSize(int headerSize);

	public AMFPacket getAudioCodecConfigPacket(long timecode);

	public void addAudioCodecConfigPacket(long timecode, AMFPacket audioPacket);

	public AMFPacket getVideoCodecConfigPacket(long timecode);

	public void addVideoCodecConfigPacket(long timecode, AMFPacket videoPacket);

	public RTPStream getRTPStream();

	public void setRTPStream(RTPStream rtpStream);

	public IHTTPStreamerSession getHTTPStreamerSession();

	public void setHTTPStreamerSession(IHTTPStreamerSession httpStreamerSession);

	public void flush();

	public String getLiveStreamPacketizerList();

	public void setLiveStreamPacketizerList(String packetizerList);

	public String getLiveStreamTranscoderList();

	public void setLiveStreamTranscoderList(String trancoderList);

	/**
	 * Unlike the no-argument getLiveStreamPacketizer below, which returns a name string, this
	 * overload takes a name and returns the packetizer object.
	 */
	public ILiveStreamPacketizer getLiveStreamPacketizer(String packetizerName);

	public String getUniqueStreamIdStr();

	public ElapsedTimer getElapsedTime();

	public String getLiveStreamPacketizer();

	public void setLiveStreamPacketizer(String liveStreamPacketizer);

	public String getLiveStreamRepeater();

	public void setLiveStreamRepeater(String liveStreamRepeater);

	/**
	 * This has the same signature as IMediaStreamPlay.initLiveStreamRepeating.
	 */
	public void initLiveStreamRepeating(String livePacketizer, String liveRepeater);

	public int getPublishVideoCodecId();

	public void setPublishVideoCodecId(int publishVideoCodecId);

	public int getPublishAudioCodecId();

	public void setPublishAudioCodecId(int publishAudioCodecId);

	public boolean isPublishStreamReady(boolean isVideoGop, boolean isAudioGop);

	public String getContextStr();

	public boolean isMediaCasterPlay();

	public void setMediaCasterPlay(boolean isMediaCasterPlay);

	public boolean isMergeOnMetadata();

	public void setMergeOnMetadata(boolean mergeOnMetadata);

	public String getDvrRecorder();

	public void setDvrRecorder(String dvrRecorder);

	public String getDvrRepeater();

	public String getDvrRecorderList();

	public void setDvrRecorderList(String dvrRecorderList);

	/**
	 * Unlike the no-argument getDvrRecorder, which returns a string, this overload returns the
	 * recorder object stored under the given name. It pairs with putDvrRecorder and
	 * removeDvrRecorder.
	 */
	public ILiveStreamDvrRecorder getDvrRecorder(String transCoderName);

	public ILiveStreamDvrRecorder removeDvrRecorder(String dvrRecorderName);

	public void putDvrRecorder(String dvrRecorderName, ILiveStreamDvrRecorder dvr);

	/**
	 * Transcoders are kept by name. The whole map is exposed here, alongside separate get, put and
	 * remove methods for a single name.
	 */
	public Map<String, ILiveStreamTranscoder> getLiveStreamTranscoders();

	public ILiveStreamTranscoder getLiveStreamTranscoder(String transcoderName);

	public ILiveStreamTranscoder removeLiveStreamTranscoder(String transcoderName);

	public void putLiveStreamTranscoder(String transcoderName, ILiveStreamTranscoder transcoder);

	public boolean isTranscodeResult();

	public void setTranscodeResult(boolean isTranscodeResult);

	public void addAudioExtraData(Map<String, IAMFPacketExtraData> extraData);

	public void addVideoExtraData(Map<String, IAMFPacketExtraData> extraData);

	public void addDataExtraData(Map<String, IAMFPacketExtraData> extraData);

	public boolean isPublisherStream();

	public void setPublisherStream(boolean isPublisherStream);

	public int getPublishBitrateVideo();

	public int getPublishBitrateAudio();

	/**
	 * The bitrate and frame-rate getters each have a plain form and a per-layer form that takes an
	 * int layer index.
	 */
	public int getPublishBitrateVideo(int layer);

	public int getPublishBitrateAudio(int layer);

	public double getPublishFramerateVideo();

	public int[] getPublishKeyFrameIntervalsVideo();

	public double getPublishFramerateVideo(int layer);

	public long getPublishFrameCounts(long[] counts);

	public long getPublishFrameCountVideoKey();

	public long getPublishFrameCountVideo();

	public long getPublishFrameCountAudio();

	public long getPublishFrameCountData();

	public TranscoderEncoderStreamInfo getTranscoderEncoderStreamInfo();

	public void setTranscoderEncoderStreamInfo(TranscoderEncoderStreamInfo transcoderEncoderStreamInfo);

	public boolean isTranscoderEncoderStreamRoot();

	/**
	 * The WebRTC flag has a setter, but through this interface the SRT flag can only be read.
	 */
	public void setIsWebRTC(boolean isWebRTC);

	public boolean getIsWebRTC();

	public boolean getIsSRT();
}
