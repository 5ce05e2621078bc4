/*
 * Gives the UDP transports shared services that go through the RTP context or, without one, use
 * static state shared by all instances. The executor is the virtual host's handler pool when one
 * is available, or else a lazily created cached pool of daemon threads. The socket lock is the
 * context's lock or a static one. Addresses are claimed and released through the context or a
 * static set; with the static set, a second claim of an address fails until it is released.
 */
package com.lanteza.wms.rtp.transport;

import com.lanteza.wms.rtp.model.RTPContext;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Common part of the UDP transports: the RTP context, logging context, multicast settings, the executor
 * that runs message handling, and the socket addresses in use (through the server's UDP port manager
 * when there is a context).
 */
public abstract class UDPTransportBase
{
	/**
	 * Created on first need and shared by every instance that has no usable context pool; its
	 * daemon threads do not keep the JVM alive.
	 */
	private static ExecutorService defaultExecutor = null;
	private static final Set<InetSocketAddress> localAddresses = new HashSet<InetSocketAddress>();
	/**
	 * Guards both the default executor and the address set, and serves as the socket lock when
	 * there is no context lock.
	 */
	private static final Object localLock = new Object();

	protected RTPContext rtpContext = null;
	protected String loggingContextStr = "";
	/**
	 * Multicast hop limit, 63 unless set.
	 */
	protected int timeToLive = 63;
	protected InetAddress multicastInterfaceAddress = null;

	public abstract InetSocketAddress bind(RTPUDPDatagramConfig config, IUDPMessageHandler handler, String bindHost, int bindPort, String connectHost, int connectPort, int direction);

	public abstract void unbind(InetSocketAddress address);

	public abstract void unbindAll();

	public long getReceivedPacketCount(InetSocketAddress address)
	{
		return 0;
	}

	public long getSentPacketCount(InetSocketAddress address)
	{
		return 0;
	}

	public void setRTPContext(RTPContext rtpContext)
	{
		this.rtpContext = rtpContext;
	}

	public RTPContext getRTPContext()
	{
		return this.rtpContext;
	}

	public void setLoggingContextStr(String loggingContextStr)
	{
		// Null becomes an empty string, so callers can concatenate the value without a null check.
		this.loggingContextStr = loggingContextStr == null ? "" : loggingContextStr;
	}

	public String getLoggingContextStr()
	{
		return this.loggingContextStr;
	}

	public void setTimeToLive(int timeToLive)
	{
		this.timeToLive = timeToLive;
	}

	public void setMulticastInterfaceAddress(InetAddress multicastInterfaceAddress)
	{
		this.multicastInterfaceAddress = multicastInterfaceAddress;
	}

	/** The VHost's handler thread pool when there is a context, else one shared pool of daemon threads. */
	public Executor getExecutor()
	{
		// Each link is checked, so a context without a VHost or a pool falls back to the default
		// pool.
		if (this.rtpContext != null && this.rtpContext.getVHost() != null && this.rtpContext.getVHost().getHandlerThreadPool() != null)
		{
			Executor executor = this.rtpContext.getVHost().getHandlerThreadPool().getExecutor();
			if (executor != null)
				return executor;
		}
		synchronized (localLock)
		{
			// Creation happens under localLock, so concurrent first calls still create only one
			// pool.
			if (defaultExecutor == null)
			{
				defaultExecutor = Executors.newCachedThreadPool(new ThreadFactory()
				{
					public Thread newThread(Runnable r)
					{
						Thread t = new Thread(r, "UDPTransport");
						t.setDaemon(true);
						return t;
					}
				});
			}
			return defaultExecutor;
		}
	}

	public Object getSocketLock()
	{
		if (this.rtpContext != null)
		{
			Object lock = this.rtpContext.getLock();
			if (lock != null)
				return lock;
		}
		return localLock;
	}

	/** Claims the address; false when it is already in use. */
	public boolean acquireSocketAddress(InetSocketAddress address)
	{
		// With a context, the claim is delegated and the static set is not touched.
		if (this.rtpContext != null)
			return this.rtpContext.acquireSocketAddress(address);
		synchronized (localLock)
		{
			// Set.add returns false for an address that is already present, which is the in-use
			// case.
			return localAddresses.add(address);
		}
	}

	public boolean releaseSocketAddress(InetSocketAddress address)
	{
		if (this.rtpContext != null)
			return this.rtpContext.releaseSocketAddress(address);
		synchronized (localLock)
		{
			// Returns false when the address was not claimed through the static set.
			return localAddresses.remove(address);
		}
	}
}
