/*
 * Tracks every open MINA session of one vhost, each keyed by its session object with a holder for
 * its start time, client, protocol and idle handler. addSession starts the record,
 * notifySessionOpen later picks and registers an idle handler by protocol id, and removeSession
 * unregisters it. Sessions that never get a handler can be listed through getUnidentifiedSessions.
 * The remaining methods copy the keys under the lock and then add up or take the maximum of MINA's
 * queued write and waiting read counters outside it.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.util.IIdleNotify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.mina.common.IoSession;
import org.apache.mina.common.support.BaseIoSession;

public class VHostSessionMap 
{
	private IVHost vhost = null;
	/**
	 * Guarded by this object's monitor; each reader copies it inside synchronized(this) and then
	 * works on the copy without holding the lock.
	 */
	private Map<Object, VHostSessionHolder> sessions = new HashMap<Object, VHostSessionHolder>();
	
	public VHostSessionMap(IVHost vhost)
	{
		this.vhost = vhost;
	}
	
	synchronized public void addSession(Object sessObj)
	{
		VHostSessionHolder sessHolder = new VHostSessionHolder();
		sessHolder.session = (BaseIoSession)sessObj;
		sessHolder.vhost = this.vhost;
		// Start time marks the session as not yet identified; notifySessionOpen sets it to -1.
		sessHolder.startTime = System.currentTimeMillis();
		sessions.put(sessObj, sessHolder);
	}
	
	/**
	 * Returns null rather than an empty list when no session matches.
	 */
	public List<Object> getUnidentifiedSessions(int maxTimeSec)
	{
		List<Object> ret = null;
		List<VHostSessionHolder> tmpSessions = new ArrayList<VHostSessionHolder>();
		
		synchronized(this)
		{
			tmpSessions.addAll(sessions.values());
		}
		
		long curTime = System.currentTimeMillis(); 
		for(VHostSessionHolder sessHolder:tmpSessions)
		{
			if (sessHolder.idleNotify == null)
			{
				// A holder with no idle handler is listed if its startTime is negative, which
				// covers sessions opened with a protocol that has no handler, or if curTime minus
				// startTime exceeds maxTimeSec.
				if (sessHolder.startTime < 0 || ((curTime - sessHolder.startTime) > maxTimeSec))
				{
					if (ret == null)
					{
						ret = new ArrayList<Object>();
					}
					ret.add(sessHolder.session);
				}
			}
		}		
		
		return ret;
	}
	
	/**
	 * Unregisters the idle handler so the idle workers stop calling onIdle for a session that is
	 * gone.
	 */
	synchronized public void removeSession(Object sessObj) 
	{
		VHostSessionHolder sessHolder = sessions.remove(sessObj);
		if (sessHolder != null && sessHolder.idleNotify != null)
		{
			vhost.getIdleWorkers().unregisterIdleClient(sessHolder.idleNotify);
		}
	}

	synchronized public void notifySessionOpen(Object connObj, int protocol, IClient client)
	{
		VHostSessionHolder sessHolder = sessions.get(connObj);
		if (sessHolder == null)
			return;
		// A second open notice for the same session is ignored once a handler exists.
		if (sessHolder.idleNotify != null)
			return;
		
		// -1 takes the session out of the age test, but if the protocol has no case below the
		// handler stays null, so getUnidentifiedSessions still lists the session through its
		// negative start time, and a later open notice can set it up again.
		sessHolder.startTime = -1;
		IIdleNotify idleNotify = null;
		// pick the idle handler by protocol id
		switch(protocol)
		{
			case 1:
			case 4:
				idleNotify = new VHostSessionIdleRTMP(sessHolder);
				break;
			case 3:
			case 32:
			case 33:
			case 50:
				idleNotify = new VHostSessionIdleHTTP(sessHolder);
				break;
			case 16:
				idleNotify = new VHostSessionIdleMediaCaster(sessHolder);
				break;
			case 17:
				idleNotify = new VHostSessionIdleNetConnection(sessHolder);
				break;
			case 34:
			case 38:
				idleNotify = new VHostSessionIdleRTSP(sessHolder);
				break;
			case 37:
				idleNotify = new VHostSessionIdleHTTPStreamer(sessHolder);
				break;
			case 40:
				idleNotify = new VHostSessionIdleSIP(sessHolder);
				break;
			case 49:
				idleNotify = new VHostSessionIdleWebRTC(sessHolder);
				break;
		}
		
		// Holder fields are written under the holder's own lock, which the idle handlers that
		// share this holder can also take.
		synchronized(sessHolder)
		{
			sessHolder.client = (Client)client;
			sessHolder.protocol = protocol;
			sessHolder.idleNotify = idleNotify;
		}
		
		// register the process to get called if the client is idle
		if (idleNotify != null)
			vhost.getIdleWorkers().registerIdleClient(idleNotify);
	}

	/**
	 * Returns a copy, so callers can iterate while sessions open and close.
	 */
	synchronized public List<Object> getSessions() 
	{
		return new ArrayList<Object>(sessions.keySet());
	}
	

	//mina
	
	public long getScheduledWriteMaxSessionBytes()
	{
		long writeSessionBytes = 0;
		
		List<Object> sessions = null;
		synchronized(this)
		{
			sessions = new ArrayList<Object>(this.sessions.keySet());
		}
		
		if (sessions != null)
		{
			for(Object sessObj:sessions)
			{
				IoSession session = (IoSession)sessObj;
				int sessSentBytes = session.getScheduledWriteBytes();
				if (sessSentBytes > writeSessionBytes)
				{
					writeSessionBytes = sessSentBytes;
				}
			}
		}
		
		return writeSessionBytes;
	}

	/**
	 * Returns the client id of the session with the most queued write bytes, or 0 if it has no
	 * RTMP session info or no session has any queued bytes; ties keep the first session found,
	 * because only a strictly larger count replaces it.
	 */
	public int getScheduledWriteMaxSessionClientId()
	{
		int writeSessionClientId = 0;
		long writeSessionBytes = 0;

		List<Object> sessions = null;
		synchronized(this)
		{
			sessions = new ArrayList<Object>(this.sessions.keySet());
		}
		
		if (sessions != null)
		{
			for(Object sessObj:sessions)
			{
				IoSession session = (IoSession)sessObj;
				int sessSentBytes = session.getScheduledWriteBytes();
				if (sessSentBytes > writeSessionBytes)
				{
					RtmpSessionInfo rtmpSessInfo = (RtmpSessionInfo)session.getAttribute(CodedInputStream$1.split(112 + (42 + (112 + 42)), ""));
					if (rtmpSessInfo != null)
						writeSessionClientId = rtmpSessInfo.getClientId();
					else
						writeSessionClientId = 0;
					
					writeSessionBytes = sessSentBytes;
				}
			}
		}
		
		return writeSessionClientId;
	}
	
	
	public long getScheduledReadMaxSessionBytes()
	{
		long readSessionBytes = 0;

		List<Object> sessions = null;
		synchronized(this)
		{
			sessions = new ArrayList<Object>(this.sessions.keySet());
		}
		
		if (sessions != null)
		{
			for(Object sessObj:sessions)
			{
				IoSession session = (IoSession)sessObj;
				// Bytes read but not yet handled; the largest per session is kept, 0 if there are
				// no sessions.
				long sessReadBytes = (session.getMessageBytesWaiting());
				if (sessReadBytes > readSessionBytes)
				{
					readSessionBytes = sessReadBytes;
				}
			}
		}

		return readSessionBytes;
	}

	public long getScheduledWriteSessions()
	{
		long ret = 0;

		List<Object> sessions = null;
		synchronized(this)
		{
			sessions = new ArrayList<Object>(this.sessions.keySet());
		}
		
		if (sessions != null)
		{
			for(Object sessObj:sessions)
			{
				IoSession session = (IoSession)sessObj;
				// Counts sessions that have at least one queued write, not the requests
				// themselves.
				if (session.getScheduledWriteRequests() > 0)
					ret++;
			}
		}
		return ret;
	}

	public long getScheduledWriteRequests()
	{
		long ret = 0;

		List<Object> sessions = null;
		synchronized(this)
		{
			sessions = new ArrayList<Object>(this.sessions.keySet());
		}
		
		if (sessions != null)
		{
			for(Object sessObj:sessions)
			{
				IoSession session = (IoSession)sessObj;
				ret += session.getScheduledWriteRequests();
			}
		}
		
		return ret;
	}

	public long getScheduledWriteBytes()
	{
		long ret = 0;
		List<Object> sessions = null;

		synchronized(this)
		{
			sessions = new ArrayList<Object>(this.sessions.keySet());
		}
		
		if (sessions != null)
		{
			for(Object sessObj:sessions)
			{
				IoSession session = (IoSession)sessObj;
				ret += session.getScheduledWriteBytes();
			}
		}
		
		return ret;
	}
	
	public long getWaitingReadBytes()
	{
		long readDataWaiting = 0;
		List<Object> sessions = null;

		synchronized(this)
		{
			sessions = new ArrayList<Object>(this.sessions.keySet());
		}
		
		if (sessions != null)
		{
			for(Object sessObj:sessions)
			{
				IoSession session = (IoSession)sessObj;
				readDataWaiting += session.getMessageBytesWaiting();
			}
		}
		
		return readDataWaiting;
	}	
}
