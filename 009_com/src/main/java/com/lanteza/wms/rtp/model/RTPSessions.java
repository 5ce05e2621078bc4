/*
 * Keeps a VHost's RTP sessions in a map keyed by session id, with every map access under the
 * object's lock. getNextSessionId only checks the map, and an id is taken only once addSession
 * stores a session under it. Two callers can therefore receive the same id if neither has added a
 * session yet. The notify methods forward to the application instance and skip a null one.
 */
package com.lanteza.wms.rtp.model;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.vhost.IVHost;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The RTP/RTSP sessions of a VHost by session id. */
public class RTPSessions
{
	private final IVHost vhost;
	private final Map<String, RTPSession> sessions = new HashMap<String, RTPSession>();
	private final SecureRandom random = new SecureRandom();

	public RTPSessions(IVHost vhost)
	{
		this.vhost = vhost;
	}

	public IVHost getVHost()
	{
		return this.vhost;
	}

	/** A new random numeric session id that no session holds. */
	public synchronized String getNextSessionId()
	{
		while (true)
		{
			// Clearing the sign bit and taking the remainder by 10^10 gives 0 to 9999999999 as an
			// unpadded decimal string, so ids vary in length.
			String id = Long.toString((this.random.nextLong() & 0x7fffffffffffffffL) % 10000000000L);
			if (!this.sessions.containsKey(id))
				return id;
		}
	}

	public synchronized void addSession(RTPSession session)
	{
		// A session whose id is already present replaces the earlier entry.
		this.sessions.put(session.getSessionId(), session);
	}

	public synchronized RTPSession getSession(String sessionId)
	{
		return sessionId == null ? null : this.sessions.get(sessionId);
	}

	public synchronized RTPSession removeSession(String sessionId)
	{
		return this.sessions.remove(sessionId);
	}

	public synchronized RTPSession removeSession(RTPSession session)
	{
		return this.sessions.remove(session.getSessionId());
	}

	public synchronized List<RTPSession> getSessions()
	{
		// Returns a snapshot copy, so callers can iterate while sessions are added or removed.
		return new ArrayList<RTPSession>(this.sessions.values());
	}

	public synchronized int size()
	{
		return this.sessions.size();
	}

	public void notifySessionCreate(IApplicationInstance appInstance, RTPSession session)
	{
		if (appInstance != null)
			appInstance.notifyRTPSessionCreate(session);
	}

	public void notifySessionDestroy(IApplicationInstance appInstance, RTPSession session)
	{
		if (appInstance != null)
			appInstance.notifyRTPSessionDestroy(session);
	}
}
