/*
 * Bridges a MINA UDP acceptor to an IUDPMessageHandler. Each MINA session that opens or closes is
 * reported as an RTPUDPTransportMinaSession, which is created once per session and stored as a
 * session attribute. Each datagram goes to handleMessage along with the sender's address. The
 * class also keeps the set of open sessions and counts received and sent packets. After unbind,
 * datagrams are dropped, but sessions are still tracked and reported.
 */
package com.lanteza.wms.rtp.transport;

import com.lanteza.wms.rtp.model.RTPContext;

import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.mina.common.IdleStatus;
import org.apache.mina.common.IoHandler;
import org.apache.mina.common.IoSession;

/** MINA handler of a unicast UDP transport: hands datagrams to the message handler and counts packets. */
public class RTPUDPHandler implements IoHandler
{
	public static final String SESSION_ATTR = "RTPUDPTransportMinaSession";

	private final IUDPMessageHandler handler;
	private final InetSocketAddress socketAddress;
	private final RTPContext rtpContext;
	private final Set<IoSession> activeSessions = new HashSet<IoSession>();
	private final AtomicLong receivedPacketCount = new AtomicLong();
	private final AtomicLong sentPacketCount = new AtomicLong();
	private volatile boolean unbound = false;

	public RTPUDPHandler(IUDPMessageHandler handler, InetSocketAddress socketAddress, RTPContext rtpContext)
	{
		this.handler = handler;
		this.socketAddress = socketAddress;
		this.rtpContext = rtpContext;
	}

	public InetSocketAddress getSocketAddress()
	{
		return this.socketAddress;
	}

	/**
	 * Returns a copy taken under the lock, so callers can iterate over it while sessions open and
	 * close.
	 */
	public synchronized Set<IoSession> getActiveSessions()
	{
		return new HashSet<IoSession>(this.activeSessions);
	}

	public long getReceivedPacketCount()
	{
		return this.receivedPacketCount.get();
	}

	public long getSentPacketCount()
	{
		return this.sentPacketCount.get();
	}

	public void incSentPacketCount()
	{
		this.sentPacketCount.incrementAndGet();
	}

	/**
	 * This only stops the delivery and counting of datagrams. Open sessions stay tracked, and the
	 * handler still hears about opens and closes.
	 */
	public void unbind()
	{
		this.unbound = true;
	}

	/**
	 * The first call for a session builds and stores the wrapper, and later calls return the same
	 * one, so the opened and closed callbacks receive the same object.
	 */
	private RTPUDPTransportMinaSession getTransportSession(IoSession session)
	{
		RTPUDPTransportMinaSession ts = (RTPUDPTransportMinaSession)session.getAttribute(SESSION_ATTR);
		if (ts == null)
		{
			ts = new RTPUDPTransportMinaSession();
			ts.init(session, this);
			session.setAttribute(SESSION_ATTR, ts);
		}
		return ts;
	}

	public void sessionCreated(IoSession session) throws Exception
	{
	}

	public void sessionOpened(IoSession session) throws Exception
	{
		// The set is guarded by this object's lock, which getActiveSessions and sessionClosed also
		// take.
		synchronized (this)
		{
			this.activeSessions.add(session);
		}
		if (this.handler != null)
			this.handler.sessionOpened(getTransportSession(session));
	}

	public void sessionClosed(IoSession session) throws Exception
	{
		synchronized (this)
		{
			this.activeSessions.remove(session);
		}
		if (this.handler != null)
			this.handler.sessionClosed(getTransportSession(session));
	}

	public void sessionIdle(IoSession session, IdleStatus status) throws Exception
	{
	}

	public void exceptionCaught(IoSession session, Throwable cause) throws Exception
	{
	}

	public void messageReceived(IoSession session, Object message) throws Exception
	{
		if (this.unbound)
			return;
		// The datagram is counted even when there is no handler to receive it.
		this.receivedPacketCount.incrementAndGet();
		if (this.handler != null)
			this.handler.handleMessage(session.getRemoteAddress(), message);
	}

	public void messageSent(IoSession session, Object message) throws Exception
	{
	}
}
