/*
 * Contract of a virtual host: its applications and their instances, its clients, its thread pools
 * and host ports, its timeouts and idle settings, and a context object for each streaming protocol
 * it serves. Listeners for applications, acceptors and idle workers attach and detach through
 * add/remove pairs. validateRTSPRequest and validateHTTPStreamerRequest take the same arguments as
 * the two validator interfaces, and setters here can replace those validators. getWebSocketContext
 * returns the type whose settings WebSocketSession copies when it is built.
 */
package com.lanteza.wms.vhost;

import com.lanteza.io.IOScheduler;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.application.IApplicationNotify;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.authentication.AuthenticationList;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.client.ConnectionCounterSimple;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.dvr.model.DvrStoreList;
import com.lanteza.wms.http.HTTPProviderContext;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerContext;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerList;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerAdapter;
import com.lanteza.wms.livestreamrecord.manager.ILiveStreamRecordManager;
import com.lanteza.wms.mediacaster.MediaCasterList;
import com.lanteza.wms.mediacaster.MediaCasterSettings;
import com.lanteza.wms.pushpublish.manager.IPushPublishManager;
import com.lanteza.wms.pushpublish.model.PushPublishContext;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.transport.RTPUDPDatagramConfig;
import com.lanteza.wms.rtp.transport.UDPTransportManager;
import com.lanteza.wms.stream.MediaReaderList;
import com.lanteza.wms.stream.MediaWriterList;
import com.lanteza.wms.stream.livedvr.DvrRecorderList;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerList;
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderList;
import com.lanteza.wms.timedtext.cea608.CEACaptionConversionContext;
import com.lanteza.wms.timedtext.model.TimedTextProviderConfiguration;
import com.lanteza.wms.transcoder.thumbnailer.ThumbnailerContext;
import com.lanteza.wms.transcoder.vod.TranscoderVODContext;
import com.lanteza.wms.util.IdleWorkersUtil;
import com.lanteza.wms.webrtc.model.WebRTCContext;
import com.lanteza.wms.websocket.model.IWebSocketSession;
import com.lanteza.wms.websocket.model.WebSocketContext;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.util.IIdleWorkerNotify;
import com.lanteza.wms.rtsp.RTSPRequestMessage;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.webrtc.tcpsession.IWebRTCTCPSessionFactory;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.protocol.srt.model.SRTContext;


public interface IVHost
{
	public void init(String rootConfigPath);

	public boolean isHomePathAppPath();

	public void shutdown();

	public void shutdownApplication(String applicationName);

	/**
	 * Overload that adds a deleteFiles flag; the one-argument form takes only the application
	 * name.
	 */
	public void shutdownApplication(String appName, boolean deleteFiles);

	public boolean startApplicationInstance(String appName);

	/**
	 * Overload that names the instance as well; both forms report their outcome as a boolean.
	 */
	public boolean startApplicationInstance(String appName, String instanceName);

	/**
	 * Takes the same two shapes as startApplicationInstance: the application name alone, or the
	 * name with an instance name.
	 */
	public boolean touchApplicationInstance(String appName);

	public boolean touchApplicationInstance(String appName, String instanceName);

	public List getApplicationFolderNames();

	public List getApplicationNames();

	public String getProperty(String key);

	public StreamList getStreamTypes();

	public int getClientTimeout();

	public int getNextNetConnectionId();

	public int getNextMediaCasterId();

	/**
	 * Unlike the one-argument getClient below, this form takes a create flag alongside the client
	 * id.
	 */
	public IClient getClient(int clientId, boolean create);

	public void reparentClient(IClient client);

	public IClient getClient(int clientId);

	public void killRTSPSession(String rtspSessionId);

	public void killClient(int clientId);

	public void removeClient(int clientId);

	public int getClientCount();

	public boolean isApplicationLoaded(String path);

	public IApplication getApplication(String name);

	public boolean applicationExists(String name);

	public String getHomePath();

	public WMSProperties getProperties();

	public WMSProperties getManagerProperties();

	/**
	 * Each pool size below has a matching int setter: core transport, core handler, file IO and
	 * net-connection processor count.
	 */
	public int getCoreTransportPoolSize();

	public void setCoreTransportPoolSize(int value);

	public int getCoreHandlerPoolSize();

	public void setCoreHandlerPoolSize(int value);

	public void setClientTimeout(int value);

	public HostPortList getHostPortsList();

	/**
	 * Three ThreadPool getters: a general pool, a transport pool and a handler pool.
	 */
	public ThreadPool getThreadPool();

	public ThreadPool getTransportThreadPool();

	public ThreadPool getHandlerThreadPool();

	public String getName();

	public void setAdminInterfaceHostPort(HostPort adminInterfaceHostPort);

	/**
	 * Idle-worker, application and acceptor listeners each attach and detach through add/remove
	 * pairs; IAcceptorNotify in this package is the acceptor listener type.
	 */
	public void addIdleWorkerListener(IIdleWorkerNotify listener);

	public void removeIdleWorkerListener(IIdleWorkerNotify listener);

	public int getFileIOPoolSize();

	public void setFileIOPoolSize(int value);

	public int getNetConnectionProcessorCount();

	public void setNetConnectionProcessorCount(int value);

	public void addApplicationListener(IApplicationNotify listener);

	public void removeApplicationListener(IApplicationNotify listener);

	public void addAcceptorListener(IAcceptorNotify listener);

	public void removeAcceptorListener(IAcceptorNotify listener);

	public IOScheduler getIOScheduler();

	public IOPerformanceCounter getIoPerformanceCounter();

	/**
	 * The offset overloads return an IOPerformanceCounter and, for connections, a
	 * ConnectionCounterSimple rather than a ConnectionCounter.
	 */
	public IOPerformanceCounter getIoPerformanceCounter(int offset);

	public ConnectionCounter getConnectionCounter();

	public ConnectionCounterSimple getConnectionCounter(int offset);

	public String getDateStarted();

	/**
	 * Running time is given both as seconds in a double and, by getTimeRunning, as a String.
	 */
	public double getTimeRunningSeconds();

	public String getTimeRunning();

	public int getConnectionLimit();

	public MediaReaderList getMediaReaders();

	public MediaWriterList getMediaWriters();

	public Map getMp3TagMap();

	public Map getMp4TagMap();

	public CEACaptionConversionContext getCEACaptionConversionContext();

	public void updateLoggingDuration();

	/**
	 * The application, ping, validation and pending-byte limits below each pair an int getter with
	 * an int setter.
	 */
	public int getApplicationTimeout();

	public void setApplicationTimeout(int value);

	public int getPingTimeout();

	public void setPingTimeout(int value);

	public int getValidationFrequency();

	public void setValidationFrequency(int connectTimeoutMs);

	public int getMaximumPendingWriteBytes();

	public void setMaximumPendingWriteBytes(int bytes);

	public int getMaximumSetBufferTime();

	public void setMaximumSetBufferTime(int time);

	/**
	 * Returns a read/write lock from the emory backport package, not one from
	 * java.util.concurrent.
	 */
	public WMSReadWriteLock getApplicationLock();

	public boolean isRemoveApplications();

	/**
	 * The client, RTP, idle-check, net-connection and WebRTC idle frequencies each have their own
	 * getter and setter.
	 */
	public int getClientIdleFrequency();

	public void setClientIdleFrequency(int value);

	public int getRTPIdleFrequency();

	public void setRTPIdleFrequency(int value);

	public int getIdleCheckFrequency();

	public void setIdleCheckFrequency(int value);

	public int getIdleWorkerCount();

	public void setIdleWorkerCount(int value);

	public int getKeepAliveTimeout();

	public void setKeepAliveTimeout(int value);

	public HostPortConfig getNetConnectionHostPortConfig();

	public MediaCasterSettings getMediaCasterSettings();

	public MediaCasterList getMediaCasterList();

	public int getNetConnectionIdleFrequency();

	public void setNetConnectionIdleFrequency(int value);

	/**
	 * The scheduled write and read statistics are longs, except for the client id of the session
	 * with the largest scheduled write, which is an int.
	 */
	public long getScheduledWriteMaxSessionBytes();

	public int getScheduledWriteMaxSessionClientId();

	public long getScheduledWriteSessions();

	public long getScheduledWriteRequests();

	public long getScheduledWriteBytes();

	public long getScheduledReadMaxSessionBytes();

	public long getWaitingReadBytes();

	/**
	 * Per-protocol settings come back as context objects: RTP, HTTP streamer, push publish,
	 * transcoder VOD, thumbnailer, WebSocket, HTTP provider, WebRTC and SRT listener. Of these,
	 * only the SRT listener context has a setter here.
	 */
	public RTPContext getRTPContext();

	public HTTPStreamerContext getHTTPStreamerContext();

	/**
	 * Separate datagram configurations cover incoming and outgoing RTP over UDP.
	 */
	public RTPUDPDatagramConfig getRTPDatagramConfigIncoming();

	public RTPUDPDatagramConfig getRTPDatagramConfigOutgoing();

	public AuthenticationList getAuthenticationList();

	public int getIdleMinimumWaitTime();

	public void setIdleMinimumWaitTime(int value);

	public IdleWorkersUtil getIdleWorkers();

	public boolean isShuttingDown();

	public void setShuttingDown(boolean shuttingDown);

	public Properties getDynamicLogProperties();

	public void setDynamicLogProperties(Properties props);

	public UDPTransportManager getUDPTransportManager();

	/**
	 * Host ports can be unbound all at once, suspended all at once (isSuspended reports this), or
	 * closed one at a time with a flag to suspend.
	 */
	public void unbindAllHostPorts();

	public void suspendAllHostPorts();

	public boolean isSuspended();

	public void closeHostPort(HostPort hostPort, boolean suspend);

	public HTTPStreamerList getHTTPStreamerList();

	/**
	 * HTTP streamer adapters are kept by name: put stores one, get looks one up, and
	 * getHTTPStreamerAdapterIDs returns the keys as a List<String>.
	 */
	public IHTTPStreamerAdapter getHTTPStreamerAdapter(String adapterName);

	public void putHTTPStreamerAdapter(String adapterName, IHTTPStreamerAdapter adapter);

	public List<String> getHTTPStreamerAdapterIDs();

	public LiveStreamPacketizerList getLiveStreamPacketizerList();

	public LiveStreamTranscoderList getLiveStreamTranscoderList();

	public TimedTextProviderConfiguration getTimedTextProviderConfig();

	public DvrRecorderList getDvrRecorderList();

	public DvrStoreList getDvrStoreList();

	/**
	 * Startup streams are returned as StartupStream objects and added one by one; the start and
	 * stop methods take no argument.
	 */
	public List<StartupStream> getStartupStreams();

	public ILiveStreamRecordManager getLiveStreamRecordManager();

	public IPushPublishManager getPushPublishManager();

	public void addStartupStream(StartupStream ss);

	public boolean isStartStarupStreams();

	public void setStartStarupStreams(boolean acceptingConnections);

	public void startStartupStreams();

	public void stopStartupStreams();

	public List getApplicationNamesStatic();

	public int getMediaReaderContentType(String readerName);

	public int getMaximumPendingReadBytes();

	public void setMaximumPendingReadBytes(int s);

	/**
	 * Has no return value, so any result comes back through the boolean array the caller passes
	 * in.
	 */
	public void getProtocolUsage(boolean[] protocolUsage);

	public TranscoderVODContext getTranscoderVODContext();

	public ThumbnailerContext getThumbnailerContext();

	/**
	 * Takes the same argument as IVHostRTSPRequestValidator.validateRTSPRequest; the RTSP
	 * validator and a maximum RTSP path length have their own getters and setters below.
	 */
	public boolean validateRTSPRequest(RTSPRequestMessage requestMessage);

	/**
	 * Has the same signature as IVHostHTTPStreamerRequestValidator's method; that validator and a
	 * maximum HTTP streamer path length also have getters and setters below.
	 */
	public boolean validateHTTPStreamerRequest(RtmpRequestMessage requestMessage, HostPort hostPort, String uriPath);

	public IVHostHTTPStreamerRequestValidator getHTTPStreamerRequestValidator();

	public void setHTTPStreamerRequestValidator(IVHostHTTPStreamerRequestValidator requestValidator);

	public int getHTTPStreamerMaxPathLen();

	public void setHTTPStreamerMaxPathLen(int httpStreamerMaxPathLen);

	public IVHostRTSPRequestValidator getRTSPRequestValidator();

	public void setRTSPRequestValidator(IVHostRTSPRequestValidator requestValidator2);

	public int getRTSPMaxPathLen();

	public void setRTSPMaxPathLen(int maxlen);

	public long getLiveStreamTranscoderSessionCount();

	public PushPublishContext getPushPublishContext();

	public int getUnidentifiedSessionTimeout();

	public void setUnidentifiedSessionTimeout(int timeOut);

	public int getStartupStreamsDelayTime();

	public void setStartupStreamsDelayTime(int startupStreamsDelayTime);

	public boolean getHTTPPersistentRejectInvalid();

	public void setHTTPPersistentRejectInvalid(boolean httpPersistentRejectErrors);

	public boolean isWebRTCSessionFactory();

	public IWebRTCTCPSessionFactory getWebRTCSessionFactory();

	public int getWebRTCIdleFrequency();

	public void setWebRTCIdleFrequency(int idleFrequency);

	public WebSocketContext getWebSocketContext();

	public HTTPProviderContext getHTTPProviderContext();

	/**
	 * Sessions come back as IWebSocketSession, which WebSocketSession implements; their count has
	 * its own int getter.
	 */
	public List<IWebSocketSession> getWebSocketSessions();

	public int getWebSocketSessionCount();

	public DomainToKeyStoreMapList getDomainToKeyStoreMapList();

	public WebRTCContext getWebRTCContext();

	/**
	 * Creating and removing an application by name both report a boolean; creating also takes a
	 * type and a path.
	 */
	public boolean createApplication(String applicationName, String applicationType, String applicationPath);

	public boolean removeApplication(String applicationName);

	/**
	 * VHost configuration is read as a String and written from one by configuration name, and the
	 * write reports a boolean.
	 */
	public String readVHostConfig(String configName);

	public boolean writeVHostConfig(String configName, String configValue);

	/**
	 * Looks up an instance by the application name and the instance name together.
	 */
	public IApplicationInstance getApplicationInstance(String applicationName, String instanceName);

	public SRTContext getSRTListenerContext();

	public void setSRTListenerContext(SRTContext srtListenerContext);
}
