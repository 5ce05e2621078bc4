/*
 * Declares what one running instance of an application offers: its parent application and virtual
 * host, its streams, clients and shared objects, and registries of RTP, WebRTC, HTTP streamer,
 * publisher, push-publish, source-control and SRT sessions. Most subsystems share one shape: an
 * add and a remove for listeners, plus notify methods named for create, init and destroy events
 * that carry the component involved. Settings are plain getter and setter pairs, grouped further
 * into one WMSProperties set per subsystem. Counters and uptime figures mirror those of
 * IApplication.
 */
package com.lanteza.wms.application;

import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.client.ConnectionCounterSimple;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.client.IClientNotify;
import com.lanteza.wms.dvr.DvrApplicationContext;
import com.lanteza.wms.dvr.DvrApplicationConverterContext;
import com.lanteza.wms.httpstreamer.model.IHTTPSessionNotify;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerApplicationContext;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.mediacache.model.MediaCacheSourceFilter;
import com.lanteza.wms.mediacaster.IMediaCasterNotify;
import com.lanteza.wms.mediacaster.IMediaCasterValidateMediaCaster;
import com.lanteza.wms.mediacaster.MediaCasterStreamMap;
import com.lanteza.wms.module.IModuleNotify;
import com.lanteza.wms.module.ModuleFunctions;
import com.lanteza.wms.module.ModuleList;
import com.lanteza.wms.pushpublish.model.IPushPublishSession;
import com.lanteza.wms.pushpublish.model.IPushPublishSessionNotify;
import com.lanteza.wms.rtp.model.IRTPSessionNotify;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.sharedobject.ISharedObjects;
import com.lanteza.wms.sourcecontrol.ISourceControlSession;
import com.lanteza.wms.sourcecontrol.ISourceControlSessionNotify;
import com.lanteza.wms.stream.IMediaListProvider;
import com.lanteza.wms.stream.IMediaReaderActionNotify;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamFileMapper;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider;
import com.lanteza.wms.stream.IMediaWriterActionNotify;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.livedvr.IDvrStreamManagerActionNotify;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderActionNotify;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderControl;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerActionNotify;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerControl;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderControl;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderNotify;
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderApplicationContext;
import com.lanteza.wms.stream.publish.Publisher;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.webrtc.model.WebRTCApplicationContext;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import java.util.List;
import java.util.Map;
import java.io.File;
import com.lanteza.wms.dvr.IDvrStreamManager;
import com.lanteza.wms.mediacaster.IMediaCaster;
import com.lanteza.wms.mediacaster.IMediaCasterNotify2;
import com.lanteza.wms.stream.IMediaReader;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoder;
import com.lanteza.wms.sharedobject.ISharedObjectNotify;
import com.lanteza.wms.stream.IMediaStreamNotify;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorder;
import com.lanteza.wms.protocol.srtListener.SRTListenerModeSession;


public interface IApplicationInstance
{
	/**
	 * Acts on one client only; shutdown below takes down the whole instance, with flags for
	 * stopping at once and for unloading modules.
	 */
	public void shutdownClient(IClient client);

	public void shutdown(boolean immediate, boolean unloadModules);

	public IApplication getApplication();

	public String getName();

	public void setName(String name);

	public MediaStreamMap getStreams();

	public IVHost getVHost();

	/**
	 * These Path getters have no setters, unlike the Dir settings further down, which are set and
	 * read separately.
	 */
	public String getStreamStoragePath();

	public String getStreamKeyPath();

	public String getRsoStoragePath();

	/**
	 * There are two property sets: the instance's own set, and a separate one returned by
	 * getManagerProperties.
	 */
	public WMSProperties getProperties();

	public WMSProperties getManagerProperties();

	public String getStreamType();

	public void setStreamType(String streamType);

	public boolean isAcceptConnection();

	public void setAcceptConnection(boolean enabled);

	/**
	 * Returns the read-write lock named for the client set as an object; none of the client
	 * methods here takes a lock argument.
	 */
	public WMSReadWriteLock getClientsLockObj();

	/**
	 * getClientCount and getClientCountTotal are separate figures; incClientCountTotal raises the
	 * total, and no method here lowers it.
	 */
	public int getClientCount();

	public int getClientCountTotal();

	public void incClientCountTotal();

	public List<IClient> getClients();

	/**
	 * getClient takes a position in the client list and getClientById takes a client id, so the
	 * two ints are different keys.
	 */
	public IClient getClient(int index);

	public IClient getClientById(int id);

	public ISharedObjects getSharedObjects();

	/**
	 * Both forms return ISharedObjects; the flag selects the managers-only set.
	 */
	public ISharedObjects getSharedObjects(boolean managersOnly);

	public void addLiveStreamPacketizerListener(ILiveStreamPacketizerActionNotify listener);

	public void removeLiveStreamPacketizerListener(ILiveStreamPacketizerActionNotify listener);

	/**
	 * Packetizer create and init events carry the stream name, while destroy passes only the
	 * packetizer.
	 */
	public void notifyLiveStreamPacketizerCreate(ILiveStreamPacketizer liveStreamPacketizer, String streamName);

	public void notifyLiveStreamPacketizerDestroy(ILiveStreamPacketizer liveStreamPacketizer);

	public void notifyLiveStreamPacketizerInit(ILiveStreamPacketizer liveStreamPacketizer, String streamName);

	public void addLiveStreamTranscoderListener(ILiveStreamTranscoderNotify notify);

	public void removeLiveStreamTranscoderListener(ILiveStreamTranscoderNotify notify);

	/**
	 * Transcoder events carry the IMediaStream itself instead of a stream name, unlike the
	 * packetizer events above.
	 */
	public void notifyLiveStreamTranscoderCreate(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream stream);

	public void notifyLiveStreamTranscoderDestroy(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream stream);

	public void notifyLiveStreamTranscoderInit(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream stream);

	public void addMediaReaderListener(IMediaReaderActionNotify notify);

	public void removeMediaReaderListener(IMediaReaderActionNotify notify);

	/**
	 * Reader create takes only the reader; init, open, metadata extraction and close also name the
	 * stream.
	 */
	public void notifyMediaReaderCreate(IMediaReader mediaReader);

	public void notifyMediaReaderInit(IMediaReader mediaReader, IMediaStream stream);

	public void notifyMediaReaderOpen(IMediaReader mediaReader, IMediaStream stream);

	public void notifyMediaReaderExtractMetaData(IMediaReader mediaReader, IMediaStream stream);

	public void notifyMediaReaderClose(IMediaReader mediaReader, IMediaStream stream);

	public void addMediaCasterListener(IMediaCasterNotify notify);

	/**
	 * This overload accepts the second caster listener type, IMediaCasterNotify2.
	 */
	public void addMediaCasterListener(IMediaCasterNotify2 notify);

	public void removeMediaCasterListener(IMediaCasterNotify notify);

	/**
	 * Caster events cover setting the source stream, connect start, success and failure, and
	 * stream start and stop; all but the first take only the caster.
	 */
	public void notifyMediaCasterSetSourceStream(IMediaCaster mediaCaster, IMediaStream stream);

	public void notifyMediaCasterConnectStart(IMediaCaster mediaCaster);

	public void notifyMediaCasterConnectSuccess(IMediaCaster mediaCaster);

	public void notifyMediaCasterConnectFailure(IMediaCaster mediaCaster);

	public void notifyMediaCasterStreamStart(IMediaCaster mediaCaster);

	public void notifyMediaCasterStreamStop(IMediaCaster mediaCaster);

	/**
	 * Client listeners can be added and removed here, but this interface declares no client notify
	 * method.
	 */
	public void addClientListener(IClientNotify notify);

	public void removeClientListener(IClientNotify notify);

	public void addRTPListener(IRTPSessionNotify notify);

	public void removeRTPListener(IRTPSessionNotify notify);

	/**
	 * RTP create and destroy events pass the RTPSession; the same type also fills the WebRTC
	 * session lists below.
	 */
	public void notifyRTPSessionCreate(RTPSession rtpSession);

	public void notifyRTPSessionDestroy(RTPSession rtpSession);

	public void addHTTPListener(IHTTPSessionNotify notify);

	public void removeHTTPListener(IHTTPSessionNotify notify);

	/**
	 * HTTP session events pass the IHTTPStreamerSession, the same type the HTTP streamer session
	 * lists below return.
	 */
	public void notifyHTTPSessionCreate(IHTTPStreamerSession httpSession);

	public void notifyHTTPSessionDestroy(IHTTPStreamerSession httpSession);

	public void addMediaWriterListener(IMediaWriterActionNotify notify);

	public void removeMediaWriterListener(IMediaWriterActionNotify notify);

	/**
	 * Write-complete gives the stream and the written File.
	 */
	public void notifyMediaWriterOnWriteComplete(IMediaStream stream, File file);

	/**
	 * FLV metadata is passed as a map of String keys to Object values.
	 */
	public void notifyMediaWriterOnFLVAddMetadata(IMediaStream stream, Map<String, Object> metaObj);

	public void addModuleListener(IModuleNotify notify);

	public void removeModuleListener(IModuleNotify notify);

	public void addMediaStreamListener(IMediaStreamNotify listener);

	public void removeMediaStreamListener(IMediaStreamNotify listener);

	/**
	 * Shared-object listeners take an isManager flag on both add and remove.
	 */
	public void addSharedObjectListener(ISharedObjectNotify listener, boolean isManager);

	public void removeSharedObjectListener(ISharedObjectNotify listener, boolean isManager);

	/**
	 * Each counter comes in a whole-instance form and an int-selected form, matching
	 * IApplication's per-protocol forms.
	 */
	public IOPerformanceCounter getIOPerformanceCounter();

	public IOPerformanceCounter getIOPerformanceCounter(int type);

	public ConnectionCounter getConnectionCounter();

	public ConnectionCounterSimple getConnectionCounter(int type);

	/**
	 * Uptime comes three ways: a start-date string, a running-time string, and a double count of
	 * seconds.
	 */
	public String getDateStarted();

	public String getTimeRunning();

	public double getTimeRunningSeconds();

	/**
	 * broadcastMsg has four forms: with or without an explicit client list, each with or without
	 * varargs params for the named handler.
	 */
	public void broadcastMsg(List<IClient> clients, String handlerName);

	public void broadcastMsg(List<IClient> clients, String handlerName, Object... params);

	public void broadcastMsg(String handlerName);

	public void broadcastMsg(String handlerName, Object... params);

	/**
	 * Adding and removing play streams takes the stream object.
	 */
	public void addPlayStreamByName(IMediaStream oldStream, String streamName);

	public void removePlayStreamByName(IMediaStream oldStream);

	/**
	 * Play counts can be read as a name-to-count map, as one name's count, or as the list of
	 * streams under one name.
	 */
	public Map<String, Integer> getPlayStreamCountsByName();

	public int getPlayStreamCount(String streamName);

	public List<IMediaStream> getPlayStreamsByName(String streamName);

	public MediaCasterStreamMap getMediaCasterStreams();

	public int getStreamCount();

	public ModuleFunctions getModFunctions();

	public ModuleList getModuleList();

	/**
	 * Returns a module instance looked up by name as Object, so the caller casts it to the
	 * module's type.
	 */
	public Object getModuleInstance(String moduleName);

	/**
	 * These int limits and timeouts are plain getter and setter pairs.
	 */
	public int getApplicationTimeout();

	public void setApplicationTimeout(int applicationTimeout);

	public int getPingTimeout();

	public void setPingTimeout(int pingTimeout);

	public int getValidationFrequency();

	public void setValidationFrequency(int validationFrequency);

	public int getMaximumPendingWriteBytes();

	public void setMaximumPendingWriteBytes(int maximumPendingWriteBytes);

	public int getMaximumSetBufferTime();

	public void setMaximumSetBufferTime(int maximumSetBufferTime);

	/**
	 * The repeater origin URL and query string are kept as two separate strings.
	 */
	public String getRepeaterOriginUrl();

	public void setRepeaterOriginUrl(String repeaterOriginUrl);

	public String getRepeaterQueryString();

	public void setRepeaterQueryString(String repeaterQueryString);

	public String[] getAllowDomains();

	public void setAllowDomains(String[] allowDomains);

	/**
	 * The allowed domains can be set whole as an array through setAllowDomains, or built from a
	 * single list string by parseAllowDomains.
	 */
	public void parseAllowDomains(String domainList);

	public int getClientIdleFrequency();

	public void setClientIdleFrequency(int clientIdleFrequency);

	/**
	 * Maps one directory string to another; the Dir settings below store the raw strings.
	 */
	public String decodeStorageDir(String dir);

	public String getStreamStorageDir();

	public void setStreamStorageDir(String dir);

	public String getStreamKeyDir();

	public void setStreamKeyDir(String dir);

	public String getRsoStorageDir();

	public void setRsoStorageDir(String dir);

	/**
	 * Sample access, stream read and write access, and shared-object read and write access are
	 * each held as a String.
	 */
	public String getStreamVideoSampleAccess();

	public void setStreamVideoSampleAccess(String streamVideoSampleAccess);

	public String getStreamAudioSampleAccess();

	public void setStreamAudioSampleAccess(String streamAudioSampleAccess);

	public String getStreamReadAccess();

	public void setStreamReadAccess(String streamReadAccess);

	public String getStreamWriteAccess();

	public void setStreamWriteAccess(String streamWriteAccess);

	public String getSharedObjectReadAccess();

	public void setSharedObjectReadAccess(String sharedObjectReadAccess);

	public String getSharedObjectWriteAccess();

	public void setSharedObjectWriteAccess(String sharedObjectWriteAccess);

	/**
	 * Publish and play each have their own authentication method name.
	 */
	public String getRTPPublishAuthenticationMethod();

	public void setRTPPublishAuthenticationMethod(String authenticationMethod);

	public String getRTPPlayAuthenticationMethod();

	public void setRTPPlayAuthenticationMethod(String authenticationMethod);

	public int getRTPMaxRTCPWaitTime();

	public void setRTPMaxRTCPWaitTime(int defaultPort);

	public int getRTPAVSyncMethod();

	public void setRTPAVSyncMethod(int avSyncMethod);

	/**
	 * WebRTC and RTP sessions each come as a full list, a list for one stream name, a
	 * name-to-count map, or a count.
	 */
	public List<RTPSession> getWebRTCSessions(String streamName);

	public List<RTPSession> getRTPSessions(String streamName);

	public List<RTPSession> getWebRTCSessions();

	public List<RTPSession> getRTPSessions();

	public Map<String, Integer> getWebRTCSessionCountsByName();

	public Map<String, Integer> getRTPSessionCountsByName();

	public int getWebRTCSessionCount(String streamName);

	public int getRTPSessionCount(String streamName);

	public int getRTPSessionCount();

	public int getWebRTCSessionCount();

	/**
	 * The RTP session set changes through addRTPSession, registerPlayRTPSession and
	 * removeRTPSession; play sessions have their own register call.
	 */
	public void addRTPSession(RTPSession rtpSession);

	public void registerPlayRTPSession(RTPSession rtpSession);

	public void removeRTPSession(RTPSession rtpSession);

	/**
	 * HTTP streamer sessions can be filtered by protocol id, by stream name, by both, or by
	 * neither.
	 */
	public List<IHTTPStreamerSession> getHTTPStreamerSessions(int protocolId);

	public List<IHTTPStreamerSession> getHTTPStreamerSessions();

	public List<IHTTPStreamerSession> getHTTPStreamerSessions(int protocolId, String streamName);

	public List<IHTTPStreamerSession> getHTTPStreamerSessions(String streamName);

	/**
	 * Counts follow the same filters; the map form is keyed by stream name for one protocol.
	 */
	public Map<String, Integer> getHTTPStreamerSessionCountsByName(int sessionProtocol);

	public int getHTTPStreamerSessionCount(String sessionName);

	public int getHTTPStreamerSessionCount(int sessionProtocol, String sessionName);

	public int getHTTPStreamerSessionCount(int sessionProtocol);

	public int getHTTPStreamerSessionCount();

	public void addHTTPStreamerSession(IHTTPStreamerSession httpStreamerSession);

	public void removeHTTPStreamerSession(IHTTPStreamerSession httpStreamerSession);

	/**
	 * Publishers are added, removed, listed and counted one by one.
	 */
	public List<Publisher> getPublishers();

	public int getPublisherCount();

	public void addPublisher(Publisher publisher);

	public void removePublisher(Publisher publisher);

	/**
	 * Each subsystem has its own WMSProperties group: streams, casters, readers, writers, RTP,
	 * WebRTC, packetizers, transcoders, HTTP streamers, DVR and recorders.
	 */
	public WMSProperties getStreamProperties();

	public WMSProperties getMediaCasterProperties();

	public WMSProperties getMediaReaderProperties();

	public WMSProperties getMediaWriterProperties();

	public WMSProperties getRTPProperties();

	public WMSProperties getWebRTCProperties();

	public WMSProperties getLiveStreamPacketizerProperties();

	public WMSProperties getTranscoderProperties();

	public WMSProperties getHTTPStreamerProperties();

	public WMSProperties getDvrProperties();

	public WMSProperties getStreamRecorderProperties();

	public int getMaxStorageDirDepth();

	public void setMaxStorageDirDepth(int count);

	/**
	 * The stream file mapper is a replaceable object with a setter.
	 */
	public IMediaStreamFileMapper getStreamFileMapper();

	public void setStreamFileMapper(IMediaStreamFileMapper streamFileMapper);

	/**
	 * The packetizer, transcoder and HTTP streamer lists are held as Strings.
	 */
	public String getLiveStreamPacketizerList();

	public void setLiveStreamPacketizerList(String liveStreamPacketizerList);

	public String getLiveStreamTranscoderList();

	public void setLiveStreamTranscoderList(String liveStreamTranscoderList);

	public String getHTTPStreamerList();

	public void setHTTPStreamerList(String contextName);

	/**
	 * Each contains method answers for one name, as containsDvrRecorder does for the DVR recorder
	 * list below.
	 */
	public boolean containsHTTPStreamer(String name);

	public boolean containsLiveStreamPacketizer(String name);

	public boolean containsDvrRecorder(String name);

	public boolean containsLiveStreamTranscoder(String name);

	public IMediaStreamNameAliasProvider getStreamNameAliasProvider();

	public void setStreamNameAliasProvider(IMediaStreamNameAliasProvider nameAliasProvider);

	/**
	 * autoCreate chooses whether an absent context is created for the named HTTP streamer.
	 */
	public IHTTPStreamerApplicationContext getHTTPStreamerApplicationContext(String httpStreamerName, boolean autoCreate);

	/**
	 * Incoming RTP ports are added as a min-max range or as all ports, and one port is then
	 * checked by isRTPIncomingDatagramPortValid. DatagramPortRange holds such a range, includes
	 * both ends, and covers 0 to 65535 for all ports.
	 */
	public void addRTPIncomingDatagramPortRange(int minUDPPort, int maxUDPPort);

	public void addRTPIncomingDatagramPortAll();

	public boolean isRTPIncomingDatagramPortValid(int port);

	/**
	 * Instance config text is read and written by file name, and the write returns a boolean.
	 */
	public String readAppInstConfig(String strFileName);

	public boolean writeAppInstConfig(String strFileName, String strData);

	/**
	 * Both decisions take the stream name together with the stream object.
	 */
	public boolean isLiveStreamPacketize(String streamName, IMediaStream mediaStream);

	public boolean isLiveStreamTranscode(String streamName, IMediaStream mediaStream);

	/**
	 * The packetizer, transcoder and DVR recorder controls are replaceable objects with setters.
	 */
	public ILiveStreamPacketizerControl getLiveStreamPacketizerControl();

	public void setLiveStreamPacketizerControl(ILiveStreamPacketizerControl liveStreamPacketizerControl);

	public ILiveStreamTranscoderControl getLiveStreamTranscoderControl();

	public void setLiveStreamTranscoderControl(ILiveStreamTranscoderControl liveStreamTranscoderControl);

	/**
	 * Start and reset take the extension either inside the name or as a separate argument and
	 * return a boolean; stop returns nothing.
	 */
	public boolean resetMediaCasterStream(String streamName);

	public boolean resetMediaCasterStream(String streamName, String streamExt);

	public boolean startMediaCasterStream(String streamNameExt, String occStreamName);

	public boolean startMediaCasterStream(String streamName, String streamExt, String occStreamName);

	public void stopMediaCasterStream(String streamName);

	public String getContextStr();

	public List<String> getPublishStreamNames();

	public int getRTPIdleFrequency();

	public void setRTPIdleFrequency(int rtpIdleFrequency);

	public IMediaCasterValidateMediaCaster getMediaCasterValidator();

	public void setMediaCasterValidator(IMediaCasterValidateMediaCaster mediaCasterValidator);

	/**
	 * touch and getLastTouchTime form a pair, the second returning a long; the touch timeout is a
	 * separate int setting.
	 */
	public void touch();

	public long getLastTouchTime();

	public int getApplicationInstanceTouchTimeout();

	public void setApplicationInstanceTouchTimeout(int timeout);

	public int getRTSPSessionTimeout();

	public void setRTSPSessionTimeout(int rtpClockRate);

	public int getRTSPMaximumPendingWriteBytes();

	public void setRTSPMaximumPendingWriteBytes(int retryCount);

	/**
	 * RTSP bind, connection and origin addresses, and the connection and origin address types, are
	 * all Strings.
	 */
	public String getRTSPBindIpAddress();

	public void setRTSPBindIpAddress(String rtspBindIpAddress);

	public String getRTSPConnectionIpAddress();

	public void setRTSPConnectionIpAddress(String configTokenOne);

	public String getRTSPConnectionAddressType();

	public void setRTSPConnectionAddressType(String configTokenTwo);

	public String getRTSPOriginIpAddress();

	public void setRTSPOriginIpAddress(String configTokenThree);

	public String getRTSPOriginAddressType();

	public void setRTSPOriginAddressType(String configTokenFour);

	/**
	 * Both resolvers take an instance argument in addition to the instance they are called on.
	 */
	public String resolvePlayAlias(IApplicationInstance appInstance, String streamName);

	public String resolveStreamAlias(IApplicationInstance appInstance, String streamName);

	/**
	 * This boolean switches validation for FMLE connections.
	 */
	public boolean isValidateFMLEConnections();

	public void setValidateFMLEConnections(boolean validateFMLEConnections);

	/**
	 * The transcoder and DVR contexts and the DVR converter are returned as separate objects.
	 */
	public LiveStreamTranscoderApplicationContext getTranscoderApplicationContext();

	public DvrApplicationContext getDvrApplicationContext();

	public DvrApplicationConverterContext getDvrConverter();

	/**
	 * Decides per stream name and stream object, in the same shape as isLiveStreamPacketize.
	 */
	public boolean shouldDvrRecord(String streamName, IMediaStream stream);

	public ILiveStreamDvrRecorderControl getLiveStreamDvrRecorderControl();

	public void setLiveStreamDvrRecorderControl(ILiveStreamDvrRecorderControl dvrRecorderControl);

	public String getDvrRecorderList();

	public void setDvrRecorderList(String recorderList);

	public void addDvrRecorderListener(ILiveStreamDvrRecorderActionNotify notify);

	public void removeDvrRecorderListener(ILiveStreamDvrRecorderActionNotify notify);

	/**
	 * DVR recorder create and init events carry a base name, while destroy passes only the
	 * recorder.
	 */
	public void notifyLiveStreamDvrRecorderCreate(ILiveStreamDvrRecorder recorder, String baseName);

	public void notifyLiveStreamDvrRecorderDestroy(ILiveStreamDvrRecorder recorder);

	public void notifyLiveStreamDvrRecorderInit(ILiveStreamDvrRecorder recorder, String baseName);

	public void addDvrStreamManagerListener(IDvrStreamManagerActionNotify notify);

	public void removeDvrStreamManagerListener(IDvrStreamManagerActionNotify notify);

	/**
	 * DVR stream manager create carries a stream name, while init and destroy pass only the
	 * manager.
	 */
	public void notifyDvrStreamManagerCreate(IDvrStreamManager dvrStreamManager, String streamName);

	public void notifyDvrStreamManagerInit(IDvrStreamManager dvrStreamManager);

	public void notifyDvrStreamManagerDestroy(IDvrStreamManager dvrStreamManager);

	/**
	 * The timed-text provider list is set as one String and read back either as that String or as
	 * a List of names.
	 */
	public String getVODTimedTextProviderList();

	public void setVODTimedTextProviderList(String providerList);

	public List<String> getVODTimedTextProviderSet();

	public WMSProperties getTimedTextProperties();

	/**
	 * Returns an int content type for the named reader.
	 */
	public int getMediaReaderContentType(String readerName);

	public IMediaListProvider getMediaListProvider();

	public void setMediaListProvider(IMediaListProvider mediaListProvider);

	public int getMaximumPendingReadBytes();

	public void setMaximumPendingReadBytes(int defaultBufferSize);

	/**
	 * The caster's RTP/RTSP transport mode is held as an int.
	 */
	public int getMediacasterRTPRTSPRTPTransportMode();

	public void setMediacasterRTPRTSPRTPTransportMode(int mediacasterRTPRTSPTransportMode);

	/**
	 * Protocol usage is available as a returned array or filled into the caller's array, the
	 * second form matching IApplication.
	 */
	public boolean[] getProtocolUsage();

	public void getProtocolUsage(boolean[] usage);

	public boolean isDebugAppTimeout();

	public void setDebugAppTimeout(boolean debugAppTimeout);

	public List<MediaCacheSourceFilter> getMediaCacheFilters();

	/**
	 * Checks one stream URL; the filters behind it are listed by getMediaCacheFilters.
	 */
	public boolean isMediaCacheSourceAllowed(String streamUrl);

	/**
	 * Push-publish sessions are kept per stream and can be listed for one stream or for all, added
	 * and removed one at a time, or removed all at once for a stream.
	 */
	public List<IPushPublishSession> getPushPublishSessions(IMediaStream stream);

	public int getPushPublishSessionCount();

	public List<IPushPublishSession> getPushPublishSessions();

	public void addPushPublishSession(IMediaStream stream, IPushPublishSession session);

	public void removePushPublishSession(IMediaStream stream, IPushPublishSession session);

	public void removePushPublishSessions(IMediaStream stream);

	public void addPushPublishSessionListener(IPushPublishSessionNotify listener);

	public void removePushPublishSessionListener(IPushPublishSessionNotify listener);

	/**
	 * Create and destroy events add a networkType string to the stream and session.
	 */
	public void notifyPushPublishSessionCreate(String networkType, IMediaStream stream, IPushPublishSession session);

	public void notifyPushPublishSessionDestroy(String networkType, IMediaStream stream, IPushPublishSession session);

	public boolean isLive();

	/**
	 * Source-control sessions are keyed by stream name for lookup, add and remove.
	 */
	public ISourceControlSession getSourceControlSession(String streamName);

	public int getSourceControlSessionCount();

	public List<ISourceControlSession> getSourceControlSessions();

	public void addSourceControlSession(String streamName, ISourceControlSession session);

	public void removeSourceControlSession(String streamName);

	public void addSourceControlSessionListener(ISourceControlSessionNotify listener);

	public void removeSourceControlSessionListener(ISourceControlSessionNotify listener);

	/**
	 * Source-control events pass the stream name with the session.
	 */
	public void notifySourceControlSessionCreate(String streamName, ISourceControlSession sourceControlSession);

	public void notifySourceControlSessionDestroy(String streamName, ISourceControlSession sourceControlSession);

	public WebRTCApplicationContext getWebRTCApplicationContext();

	/**
	 * SRT sessions are added and removed by stream id but looked up and disconnected by stream
	 * name, so two different keys are in use.
	 */
	public void addSRTListenerSession(String streamId, SRTListenerModeSession session);

	public void removeSRTSession(String streamId);

	public SRTListenerModeSession getSRTSessionFromStreamName(String streamName);

	public void disconnectSRTSession(String streamName);

	/**
	 * Two booleans report whether SRT needs authentication and whether listener mode is allowed.
	 */
	public boolean getSRTAuthenticationRequired();

	public boolean getSRTListenerModeAllowed();
}
