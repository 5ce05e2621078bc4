package com.lanteza.wms.transport.udp;

import java.net.SocketAddress;
import java.util.HashSet;
import java.util.Set;

/**
 * Hands out the server's RTP/RTCP UDP port pairs (even RTP port, RTCP port + 1) from the datagram starting
 * port on, and keeps the socket addresses in use. With port sharing on, addresses may be used more than once.
 */
public class UDPPortManager
{
	public static final int DEFAULT_STARTING_PORT = 6970;
	public static final int MAX_PORT = 65534;

	private final Object lock = new Object();
	private final Set<Integer> usedPorts = new HashSet<Integer>();
	private final Set<SocketAddress> usedAddresses = new HashSet<SocketAddress>();
	private int datagramStartingPort = DEFAULT_STARTING_PORT;
	private int nextPort = DEFAULT_STARTING_PORT;
	private boolean datagramPortSharing = false;
	private boolean debugLog = false;

	public Object getLock()
	{
		return this.lock;
	}

	public int getDatagramStartingPort()
	{
		return this.datagramStartingPort;
	}

	public void setDatagramStaringPort(int port)
	{
		synchronized (this.lock)
		{
			this.datagramStartingPort = (port & 1) == 0 ? port : port + 1;
			this.nextPort = this.datagramStartingPort;
		}
	}

	public boolean isDatagramPortSharing()
	{
		return this.datagramPortSharing;
	}

	public void setDatagramPortSharing(boolean datagramPortSharing)
	{
		this.datagramPortSharing = datagramPortSharing;
	}

	public boolean isDebugLog()
	{
		return this.debugLog;
	}

	public void setDebugLog(boolean debugLog)
	{
		this.debugLog = debugLog;
	}

	/** The (even) port pair that holds portNumber: {rtp, rtcp}. */
	public int[] expandToPortPair(int portNumber)
	{
		int rtp = portNumber & ~1;
		return new int[]{rtp, rtp + 1};
	}

	/** The next free port pair from the starting port on; returns its RTP port, -1 when none is left. */
	public int acquireUDPPortPair()
	{
		synchronized (this.lock)
		{
			int range = (MAX_PORT - this.datagramStartingPort) / 2;
			for (int i = 0; i < range; i++)
			{
				int port = this.nextPort;
				this.nextPort += 2;
				if (this.nextPort >= MAX_PORT)
					this.nextPort = this.datagramStartingPort;
				if (!this.usedPorts.contains(Integer.valueOf(port)))
				{
					this.usedPorts.add(Integer.valueOf(port));
					return port;
				}
			}
			return -1;
		}
	}

	/** Claims the pair that holds portNumber; returns its RTP port, -1 when it is taken (and sharing is off). */
	public int acquireUDPPortPair(int portNumber)
	{
		int rtp = expandToPortPair(portNumber)[0];
		synchronized (this.lock)
		{
			if (this.usedPorts.add(Integer.valueOf(rtp)) || this.datagramPortSharing)
				return rtp;
			return -1;
		}
	}

	public void releaseUDPPortPair(int portNumber)
	{
		int rtp = expandToPortPair(portNumber)[0];
		synchronized (this.lock)
		{
			this.usedPorts.remove(Integer.valueOf(rtp));
		}
	}

	public boolean acquireSocketAddress(SocketAddress address)
	{
		synchronized (this.lock)
		{
			return this.usedAddresses.add(address) || this.datagramPortSharing;
		}
	}

	public boolean releaseSocketAddress(SocketAddress address)
	{
		synchronized (this.lock)
		{
			return this.usedAddresses.remove(address);
		}
	}
}
