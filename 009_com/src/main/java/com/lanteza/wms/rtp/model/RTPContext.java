/*
 * Holds the RTP state of one virtual host: its session registry, a cache of RTP streams by ID, the
 * depacketizer list, default packetizer items per codec ID, and the open RTSP tunneling sessions.
 * Calls about UDP ports and socket addresses are passed on to the port manager taken from the
 * Server singleton at construction. Packetizer lookups first check the application instance's RTP
 * properties and fall back to the defaults set in the constructor. The tunneling-session map is
 * guarded by locking on the map itself, which getRTSPTunnelingLock also hands out. doWatchdog
 * shuts down and removes tunneling sessions more than 10 seconds past their close time.
 */
package com.lanteza.wms.rtp.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.FLVUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.depacketizer.IRTPDePacketizer;
import com.lanteza.wms.rtp.depacketizer.RTPDePacketizerList;
import com.lanteza.wms.rtp.transport.UDPTransportManager;
import com.lanteza.wms.rtsp.RTSPTunnelingSession;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.transport.udp.UDPPortManager;
import com.lanteza.wms.vhost.IVHost;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RTPContext {
	private RTPSessions sessions = null;
	private IVHost vHost = null;
	/**
	 * Keyed by each stream's own ID; every access below synchronizes on this map.
	 */
	private Map<String, RTPStream> streams = new HashMap<String, RTPStream>();
	private RTPDePacketizerList dePacketizerList = new RTPDePacketizerList();
	private UDPPortManager udpPortManager = null;
	/**
	 * Default packetizer items keyed by codec ID; the first RTPPacketizerItem argument is 8 for
	 * audio, 9 for video and 0 for stream entries, and the getters use the same values when they
	 * build items from properties.
	 */
	private Map<Integer, RTPPacketizerItem> audioPacketizerItems = new HashMap<Integer, RTPPacketizerItem>();
	private Map<Integer, RTPPacketizerItem> videoPacketizerItems = new HashMap<Integer, RTPPacketizerItem>();
	private Map<Integer, RTPPacketizerItem> streamPacketizerItems = new HashMap<Integer, RTPPacketizerItem>();
    /**
     * Keyed by tunneling session ID and guarded by the map's own monitor.
     */
    private Map<String, RTSPTunnelingSession> rtspTunnelingSessions = new HashMap<String, RTSPTunnelingSession>();

	public RTPContext(IVHost vhost) {
		this.vHost = vhost;
		this.sessions = new RTPSessions(vHost);
		// The port manager comes from the Server singleton, not from the vhost, so every port and
		// address call below goes through that one object.
		this.udpPortManager = Server.getInstance().getUDPPortManager();
		
		// Built-in defaults per codec ID; a later put with the same ID replaces the entry, and an
		// application property can override any of them at lookup time.
		putAudioPacketizerItem(10, new RTPPacketizerItem(8, 10,	CodedInputStream$1.split(8 - 19, "")));
		putAudioPacketizerItem(2, new RTPPacketizerItem(8, 2,	CodedInputStream$1.split(57 * 19, "")));
		putAudioPacketizerItem(11, new RTPPacketizerItem(8, 11, AbstractMessageLite$1.startsWith("", 59 + (10 + (59 + 10)), 83)));
		putAudioPacketizerItem(9, new RTPPacketizerItem(8, 9,	AbstractMessageLite$1.startsWith("", 5 * 15, 61)));
		putAudioPacketizerItem(12, new RTPPacketizerItem(8, 12,	AbstractMessage$2.toString("", 108 + 35)));
		putAudioPacketizerItem(7, new RTPPacketizerItem(8, 7,	CodedInputStream$1.split(28 + (6 + 28) + 6, "")));
		putAudioPacketizerItem(8, new RTPPacketizerItem(8, 8,	AbstractMessage$2.toString("", 41 - 30)));

		putVideoPacketizerItem(9, new RTPPacketizerItem(9, 9, CodedInputStream$1.split(126 + 59, "")));
		putVideoPacketizerItem(7, new RTPPacketizerItem(9, 7, AbstractParser$1.equals(41 + (41 + 45 + 45), "")));
		putVideoPacketizerItem(12, new RTPPacketizerItem(9, 12, AbstractMessageLite$1.startsWith("", 55 + 101, 7)));
		putVideoPacketizerItem(8, new RTPPacketizerItem(9, 8, ByteString$2.subSequence("", 2 - -11)));
		putVideoPacketizerItem(11, new RTPPacketizerItem(9, 11, AbstractParser$1.equals(53 * 49, "")));

		putStreamPacketizerItem(0,new RTPPacketizerItem(0,0, ByteString$2.subSequence("", 380 / 104)));
	}
	
	public void doWatchdog() {
		List<RTSPTunnelingSession> rtspTunnelingSessionList = null;

		// copy sessions to avoid holding session lock too long
		synchronized(rtspTunnelingSessions){
			if (rtspTunnelingSessions.size()>0) {
				rtspTunnelingSessionList = new ArrayList<RTSPTunnelingSession>();
				rtspTunnelingSessionList.addAll(rtspTunnelingSessions.values());
			}
		}
		
		// Null here means the map was empty, so there is nothing to expire.
		if (rtspTunnelingSessionList==null)
			return;
		
		long curTimestamp = System.currentTimeMillis();
		for(RTSPTunnelingSession session : rtspTunnelingSessionList){
			long rtspTunnelingSessionTimeout = session.getCloseTime();
			// A negative close time means the session has not been marked for closing.
			if (rtspTunnelingSessionTimeout<0)
				continue;
			
			// Example: close time 1000 ms, now 11001 ms gives 10001 > 10000, so the session is
			// shut down and removed; at exactly 10000 it survives until a later pass.
			if (curTimestamp-rtspTunnelingSessionTimeout>10000) {
				String rtspTunnelingSessionId = session.getRTSPTunnelingSessionId();
				// Shutdown runs outside the map lock and only the removal takes it again, so
				// lookups by other threads are not blocked during a slow shutdown.
				session.shutdown();
				synchronized(rtspTunnelingSessions){
					rtspTunnelingSessions.remove(rtspTunnelingSessionId);
				}
			}
		}
	}

	public void init() {
	}

	public void shutdown() {
	}
	
	/**
	 * Builds the property key from a fixed prefix plus the codec name from FLVUtils. A non-null
	 * property value yields a new audio item with that packetizer. Otherwise the constructor
	 * default is used, and the result is null for an unregistered ID.
	 */
	public RTPPacketizerItem getAudioPacketizerItem(IApplicationInstance appInstance, int id) {
		try
		{
			String packetizer = appInstance.getRTPProperties().getPropertyStr(AbstractMessageLite$1.startsWith("", 66 + 82, 63)+FLVUtils.audioCodecToString(id), null);
			if (packetizer!=null)
			{
				return new RTPPacketizerItem(8,id,packetizer);
			}
			
			return (RTPPacketizerItem) audioPacketizerItems.get(new Integer(id));
		}
		catch(RTPContext$Exception e)
		{
			return null;
		}
	}
	
	public void putAudioPacketizerItem(int id, RTPPacketizerItem packetizerItem) {
		try
		{
			audioPacketizerItems.put(new Integer(id), packetizerItem);
		}
		catch(RTPContext$Exception e)
		{}
	}
	
	/**
	 * Same lookup as the audio version, using the video codec name and the video defaults.
	 */
	public RTPPacketizerItem getVideoPacketizerItem(IApplicationInstance appInstance, int id) {
		try
		{
			String packetizer = appInstance.getRTPProperties().getPropertyStr(ByteString$2.subSequence("", 53 + (60 + (53 + 60)))+FLVUtils.videoCodecToString(id), null);
			if (packetizer!=null)
			{
				return new RTPPacketizerItem(9,id,packetizer);
			}

			return (RTPPacketizerItem) videoPacketizerItems.get(new Integer(id));
		}
		catch(RTPContext$Exception e)
		{
			return null;
		}
	}

	public void putVideoPacketizerItem(int id, RTPPacketizerItem packetizerItem) {
		try
		{
			videoPacketizerItems.put(new Integer(id), packetizerItem);
		}
		catch(RTPContext$Exception e)
		{}
	}
	
	/**
	 * Same lookup as the audio version, using the stream codec name and the stream defaults.
	 */
	public RTPPacketizerItem getStreamPacketizerItem(IApplicationInstance appInstance, int id) {
		try
		{
			String packetizer = appInstance.getRTPProperties().getPropertyStr(CodedInputStream$1.split(65 + 21, "")+FLVUtils.streamCodecToString(id), null);
			if (packetizer!=null)
			{
				return new RTPPacketizerItem(0,id,packetizer);
			}
			
			return (RTPPacketizerItem) streamPacketizerItems.get(new Integer(id));
		}
		catch(RTPContext$Exception e)
		{
			return null;
		}
	}
	
	public void putStreamPacketizerItem(int id, RTPPacketizerItem packetizerItem) {
		try
		{
			streamPacketizerItems.put(new Integer(id), packetizerItem);
		}
		catch(RTPContext$Exception e)
		{}
	}
	
	public RTPSessions getSessions() {
		return sessions;
	}

	public IVHost getVHost() {
		return vHost;
	}
	
	public UDPTransportManager getUDPTransportManager() {
		try
		{
			return vHost.getUDPTransportManager();
		}
		catch(RTPContext$Exception e)
		{
		}
		return null;
	}

	/**
	 * Returns the port manager's lock object so callers can hold it across several acquire and
	 * release calls.
	 */
	public Object getLock()
	{
		try
		{
			return udpPortManager.getLock();
		}
		catch(RTPContext$Exception e)
	{
		}
		return null;
	}

	public boolean acquireSocketAddress(SocketAddress socketAddress)
	{
		try
		{
			return udpPortManager.acquireSocketAddress(socketAddress);
		}
		catch(RTPContext$Exception e)
		{
		}
		return false;
	}

	public boolean releaseSocketAddress(SocketAddress socketAddress)
	{
		try
		{
			return udpPortManager.releaseSocketAddress(socketAddress);
		}
		catch(RTPContext$Exception e)
		{
		}
		return false;
	}

	/**
	 * Returns whatever port the manager gives back; 0 is returned only if the guarded call throws
	 * the caught exception.
	 */
	public int acquireUDPPortPair(int portNumber)
	{
		try
		{
			return udpPortManager.acquireUDPPortPair(portNumber);
		}
		catch(RTPContext$Exception e)
		{
		}
		return 0;
	}
	
	public int[] expandToPortPair(int portNumber)
	{
		try
		{
			return udpPortManager.expandToPortPair(portNumber);
		}
		catch(RTPContext$Exception e)
		{
		}
		return null;
	}
	
	public int acquireUDPPortPair()
	{
		try
		{
			return udpPortManager.acquireUDPPortPair();
		}
		catch(RTPContext$Exception e)
		{
		}
		return 0;
	}

	public void releaseUDPPortPair(int portNumber)
	{
		try
		{
			udpPortManager.releaseUDPPortPair(portNumber);
		}
		catch(RTPContext$Exception e)
		{
		}

	}

	public boolean isUDPPortDebugLog()
	{
		try
		{
			return udpPortManager.isDebugLog();
		}
		catch(RTPContext$Exception e)
		{
		}

		return false;
	}

	/**
	 * A stream with an ID that is already cached replaces the earlier entry.
	 */
	public void cacheRTPStream(RTPStream stream)
	{
		synchronized(streams)
		{
			streams.put(stream.getStreamId(), stream);
		}
	}

	/**
	 * Returns the removed stream, or null if none was cached under that ID.
	 */
	public RTPStream uncacheRTPStream(String streamId)
	{
		synchronized(streams)
		{
			return streams.remove(streamId);
		}
	}

	public RTPDePacketizerList getDePacketizerList()
	{
		return dePacketizerList;
	}

	/**
	 * Walks the names in the order the list returns them and picks the first one whose instance is
	 * non-null and accepts the track. Returns null when no depacketizer can handle it.
	 */
	public String getDePacketizerName(RTPTrack track) 
	{
		String packetizerName = null;
		for (String name : dePacketizerList.getDePacketizerItemNames()) {
			IRTPDePacketizer packetizer = dePacketizerList.getDePacketizerItem(name).getInstance();
			if (packetizer!=null){
				if (packetizer.canHandle(track)) {
					packetizerName = name;
					break;
				}
			}
		}
		return packetizerName;
	}
	
	/**
	 * Handing out the map itself lets a caller hold the monitor that the methods below use, for
	 * example to check existsRTSPTunnelingSession and then put as one atomic step.
	 */
	public Object getRTSPTunnelingLock()
	{
		return rtspTunnelingSessions;
	}
	
	public RTSPTunnelingSession getRTSPTunnelingSession(String rtspTunnelingSessionId)
	{
		synchronized(rtspTunnelingSessions)
		{
			return rtspTunnelingSessions.get(rtspTunnelingSessionId);
		}
	}
	
	public RTSPTunnelingSession removeRTSPTunnelingSession(String rtspTunnelingSessionId)
	{
		synchronized(rtspTunnelingSessions)
		{
			return rtspTunnelingSessions.remove(rtspTunnelingSessionId);
		}
	}
	
	public boolean existsRTSPTunnelingSession(String rtspTunnelingSessionId)
	{
		synchronized(rtspTunnelingSessions)
		{
			return rtspTunnelingSessions.containsKey(rtspTunnelingSessionId);
		}
	}
	
	public void putRTSPTunnelingSession(String rtspTunnelingSessionId, RTSPTunnelingSession RTSPTunnelingSession)
	{
		synchronized(rtspTunnelingSessions)
		{
			rtspTunnelingSessions.put(rtspTunnelingSessionId, RTSPTunnelingSession);
		}
	}

	/**
	 * Shutdown order: the WebRTC context is closed first when a WebRTC session is attached, then
	 * listeners are notified, then the session is shut down and removed from the registry. Any
	 * exception is logged with the session ID and swallowed.
	 */
	public void shutdownRTPSession(String rtpSessionId) {
		try
		{
			RTPSessions rtpSessions = getSessions();
			RTPSession rtpSession = rtpSessions.getSession(rtpSessionId);
			if (rtpSession != null) {
				if(rtpSession.getWebRTCSession() != null)
					vHost.getWebRTCContext().shutdownSessionInternal(rtpSessionId);	
				rtpSessions.notifySessionDestroy(rtpSession.getAppInstance(), rtpSession);
				rtpSession.shutdown();
				rtpSessions.removeSession(rtpSession);

				// log disconnect
				if(rtpSession.isLoggedConnect())
				{
					// Resetting the logged-connect flag after the info entry makes sure the
					// disconnect is logged once for this session.
					rtpSession.updateLoggingValues();
					String action = rtpSession.isWebRTC() ? AbstractParser$1.equals(31 + 39 + 39 + 31, "") : CodedInputStream$1.split(-57 - 32, "");
					WMSLoggerFactory.getLoggerObj(rtpSession.getAppInstance()).info(null, null, action, ByteString$2.subSequence("", 25 * 49), 200, rtpSessionId);
					rtpSession.clearLoggingValues();
					rtpSession.setLoggedConnect(false);	
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(31 * 59, "")+rtpSessionId+ByteString$2.subSequence("", 774 / 146), e);
		}
	}
	
	public void shutdownRTPSession(RTPSession rtpSession) {
		try
		{
			// Goes through the ID, so nothing happens unless the session is still registered in
			// sessions.
			shutdownRTPSession(rtpSession.getSessionId());
		}
		catch (RTPContext$Exception e)
		{}
	}
}
