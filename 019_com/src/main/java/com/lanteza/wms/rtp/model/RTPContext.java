/*
 * Holds the RTP state of one virtual host: a session registry, a cache of streams keyed by stream
 * id, a depacketizer list, default packetizer tables keyed by codec number, and open RTSP
 * tunneling sessions. Packetizer lookups first check an application property built from a fixed
 * prefix and the codec name, and fall back to the default tables. UDP port and socket-address
 * calls are passed straight to the server-wide port manager. The watchdog reaps tunneling sessions
 * that were closed more than ten seconds ago. Shutting down an RTP session runs the notify,
 * shutdown, remove and log steps in that order.
 */
package com.lanteza.wms.rtp.model;

import com.lanteza.util.Base64;
import com.lanteza.util.FLVUtils;
import com.lanteza.util.JSON;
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

public class RTPContext
{
	private RTPSessions sessions = null;
	private IVHost vhost = null;

	/**
	 * Stream cache keyed by stream id; every access locks on the map itself.
	 */
	private Map<String, RTPStream> streams = new HashMap<String, RTPStream>();

	private RTPDePacketizerList dePacketizerList = new RTPDePacketizerList();
	
	private UDPPortManager udpPortManager = null;
	
	/**
	 * Default packetizer tables keyed by codec number, one table each for audio, video and data; a
	 * put with an existing index replaces the earlier item.
	 */
	private Map<Integer, RTPPacketizerItem> audioPacketizerItems = new HashMap<Integer, RTPPacketizerItem>();
	private Map<Integer, RTPPacketizerItem> videoPacketizerItems = new HashMap<Integer, RTPPacketizerItem>();
	private Map<Integer, RTPPacketizerItem> streamPacketizerItems = new HashMap<Integer, RTPPacketizerItem>();
	
	/**
	 * Guarded by its own monitor, which getRTSPTunnelingLock hands out so callers can hold the
	 * same lock across several calls.
	 */
	private Map<String, RTSPTunnelingSession> rtspTunnelingSessions = new HashMap<String, RTSPTunnelingSession>();
	
	public RTPContext(IVHost vhost)
	{
		this.vhost = vhost;	
		this.sessions = new RTPSessions(this.vhost);
		
		// The port manager comes from the server singleton, so every RTPContext shares one pool of
		// ports and socket addresses.
		this.udpPortManager = Server.getInstance().getUDPPortManager();	
		
		// audio packetizers
		putAudioPacketizerItem(10, 
				new RTPPacketizerItem(8, 10, 
						JSON.indexOf("", 1378 / 205)));
		putAudioPacketizerItem(2, 
				new RTPPacketizerItem(8, 2, 
						JSON.indexOf("", 53 * 27)));
		putAudioPacketizerItem(11, 
				new RTPPacketizerItem(8, 11, 
						JSON.indexOf("", 1212 / 180)));
		// video packetizers
		putVideoPacketizerItem(7, 
				new RTPPacketizerItem(9, 7, 
						Base64.split(838 / 191, "")));
		putVideoPacketizerItem(9, 
				new RTPPacketizerItem(9, 9, 
						JSON.indexOf("", 1147 / 178)));
		putVideoPacketizerItem(12, 
				new RTPPacketizerItem(9, 12, 
						JSON.indexOf("", 20 + 124)));
		// data packetizers
		putStreamPacketizerItem(0, 
				new RTPPacketizerItem(0, 0, 
						JSON.indexOf("", 15 * 7)));
	}
	
	/**
	 * The sessions are copied under the lock and shut down outside it, so a slow shutdown never
	 * holds the map lock. A negative close time means the session is still open. For example, a
	 * session closed at 1000 ms is reaped at 11001 ms (difference 10001 > 10000) but kept at
	 * exactly 11000 ms.
	 */
	public void doWatchdog()
	{
		List<RTSPTunnelingSession> myRTSPTunnelingSessions = null;
		synchronized(rtspTunnelingSessions)
		{
			if (rtspTunnelingSessions.size() > 0)
			{
				myRTSPTunnelingSessions = new ArrayList<RTSPTunnelingSession>();
				myRTSPTunnelingSessions.addAll(rtspTunnelingSessions.values());
			}
		}
		
		if (myRTSPTunnelingSessions != null)
		{
			long curTime = System.currentTimeMillis();
			for(RTSPTunnelingSession rtspTunnelingSession: myRTSPTunnelingSessions)
			{
				long closeTime = rtspTunnelingSession.getCloseTime();
				if (closeTime >= 0 && (curTime - closeTime) > 10000L)
				{
					String rtspTunnelingSessionId = rtspTunnelingSession.getRTSPTunnelingSessionId();					
					rtspTunnelingSession.shutdown();
					synchronized(rtspTunnelingSessions)
					{
						rtspTunnelingSessions.remove(rtspTunnelingSessionId);
					}
				}
			}
		}
	}

	public void init()
	{
	}

	public void shutdown()
	{
	}

	/**
	 * An application property whose key is a fixed prefix plus the codec name wins, and a new item
	 * is built from it on every call. Without that property the default table is used, and the
	 * result is null for a codec that was never registered.
	 */
	public RTPPacketizerItem getAudioPacketizerItem(IApplicationInstance appInstance, int codec)
	{
		String packetizerClassName = appInstance.getRTPProperties().getPropertyStr(Base64.split(940 / 175, "") + FLVUtils.audioCodecToString(codec), null);
		if (packetizerClassName != null)
			return new RTPPacketizerItem(8, codec, packetizerClassName);
		return audioPacketizerItems.get(new Integer(codec));
	}

	public void putAudioPacketizerItem(int idx, RTPPacketizerItem packetizerItem)
	{		
		audioPacketizerItems.put(new Integer(idx), packetizerItem);
	}

	public RTPPacketizerItem getVideoPacketizerItem(IApplicationInstance appInstance, int codec)
	{
		String packetizerClassName = appInstance.getRTPProperties().getPropertyStr(JSON.indexOf("", 443 / 103) + FLVUtils.videoCodecToString(codec), null);
		if (packetizerClassName != null)
			return new RTPPacketizerItem(9, codec, packetizerClassName);
		return videoPacketizerItems.get(new Integer(codec));
	}

	public void putVideoPacketizerItem(int idx, RTPPacketizerItem packetizerItem)
	{
		videoPacketizerItems.put(new Integer(idx), packetizerItem);
	}
	
	public RTPPacketizerItem getStreamPacketizerItem(IApplicationInstance appInstance, int codec)
	{
		String packetizerClassName = appInstance.getRTPProperties().getPropertyStr(JSON.indexOf("", 842 / 137) + FLVUtils.streamCodecToString(codec), null);
		if (packetizerClassName != null)
			return new RTPPacketizerItem(0, codec, packetizerClassName);		
		return streamPacketizerItems.get(new Integer(codec));
	}

	public void putStreamPacketizerItem(int idx, RTPPacketizerItem packetizerItem)
	{
		streamPacketizerItems.put(new Integer(idx), packetizerItem);	
	}

	public RTPSessions getSessions()
	{
		return sessions;
	}

	public IVHost getVHost()
	{
		return vhost;
	}
	
	public UDPTransportManager getUDPTransportManager()
	{
		return vhost.getUDPTransportManager();
	}
	
	/**
	 * Returns the port manager's lock, which is shared with every other context.
	 */
	public Object getLock()
	{
		return udpPortManager.getLock();
	}
	
	public boolean acquireSocketAddress(SocketAddress socketAddress)
	{
		return udpPortManager.acquireSocketAddress(socketAddress);
	}
	
	public boolean releaseSocketAddress(SocketAddress socketAddress)
	{
		return udpPortManager.releaseSocketAddress(socketAddress);
	}
	
	public int acquireUDPPortPair(int inPort)
	{
		return udpPortManager.acquireUDPPortPair(inPort);
	}
	
	public int[] expandToPortPair(int port)
	{
		return udpPortManager.expandToPortPair(port);
	}
	
	public int acquireUDPPortPair()
	{
		return udpPortManager.acquireUDPPortPair();
	}
	
	public void releaseUDPPortPair(int port)
	{
		udpPortManager.releaseUDPPortPair(port);
	}
	
	/**
	 * An existing entry with the same stream id is replaced.
	 */
	public void cacheRTPStream(RTPStream rtpStream)
	{
		synchronized(streams)
		{
			streams.put(rtpStream.getStreamId(), rtpStream);
		}
	}
	
	/**
	 * Returns null when no stream is cached under that id.
	 */
	public RTPStream uncacheRTPStream(String streamId)
	{
		RTPStream rtpStream = null;
		synchronized(streams)
		{
			rtpStream = streams.remove(streamId);
		}
		return rtpStream;
	}
	
	public RTPDePacketizerList getDePacketizerList()
	{
		return dePacketizerList;
	}
		
	/**
	 * Walks the names in the order the list returns them and picks the first whose instance is
	 * non-null and accepts the track. Returns null when none accepts it.
	 */
	public String getDePacketizerName(RTPTrack track)
	{
		String name = null;
		
		for(String itemName: dePacketizerList.getDePacketizerItemNames())
		{
			IRTPDePacketizer dePacketizer = dePacketizerList.getDePacketizerItem(itemName).getInstance();
			if (dePacketizer != null)
			{
				if (dePacketizer.canHandle(track))
				{
					name = itemName;
					break;
				}
			}
		}
		
		return name;
	}
	
	public Object getRTSPTunnelingLock()
	{
		return rtspTunnelingSessions;
	}

	public RTSPTunnelingSession getRTSPTunnelingSession(String rtspTunnelingSessionId)
	{
		RTSPTunnelingSession rtspTunnelingSession = null;
		synchronized(rtspTunnelingSessions)
		{
			rtspTunnelingSession = rtspTunnelingSessions.get(rtspTunnelingSessionId);
		}
		return rtspTunnelingSession;
	}
	
	public RTSPTunnelingSession removeRTSPTunnelingSession(String rtspTunnelingSessionId)
	{
		RTSPTunnelingSession rtspTunnelingSsession = null;
		synchronized(rtspTunnelingSessions)
		{
			rtspTunnelingSsession = rtspTunnelingSessions.remove(rtspTunnelingSessionId);
		}
		return rtspTunnelingSsession;
	}
	
	public boolean existsRTSPTunnelingSession(String rtspTunnelingSessionId)
	{
		boolean result = false;
		synchronized(rtspTunnelingSessions)
		{
			result = rtspTunnelingSessions.containsKey(rtspTunnelingSessionId);
		}
		return result;
	}
	
	public void putRTSPTunnelingSession(String rtspTunnelingSessionId, RTSPTunnelingSession rtspTunnelingSession)
	{
		synchronized(rtspTunnelingSessions)
		{
			rtspTunnelingSessions.put(rtspTunnelingSessionId, rtspTunnelingSession);
		}
	}
	
	/**
	 * Listeners are notified while the session is still live, and only then is it shut down and
	 * removed. Clearing the logged-connect flag stops a second call from logging the disconnect
	 * again. Any exception is caught and logged with the session id, so the caller goes on, but
	 * every step after the failing one is skipped.
	 */
	public void shutdownRTPSession(RTPSession rtpSession)
	{
		String sessionId = rtpSession.getSessionId();
		
		try
		{								
			RTPSessions sessions = getSessions();
			sessions.notifySessionDestroy(rtpSession.getAppInstance(), rtpSession);
			rtpSession.shutdown();
			sessions.removeSession(rtpSession);

			if (rtpSession.isLoggedConnect())
			{			
				rtpSession.updateLoggingValues();
				WMSLoggerFactory.getLoggerObj(rtpSession.getAppInstance())
					.info(null, null, Base64.split(821 / 132, ""), "", 200, sessionId);
				rtpSession.clearLoggingValues();			
				rtpSession.setLoggedConnect(false);
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 16 + 126) + sessionId + Base64.split(19 + 78, ""), e);
		}
	}	
	
}
