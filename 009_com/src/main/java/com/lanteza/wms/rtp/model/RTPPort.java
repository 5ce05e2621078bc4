/*
 * Owns one UDP socket for a track's RTP or RTCP traffic. bind opens the socket once, records the
 * port actually bound and starts a daemon thread. That thread copies each received datagram and
 * passes it to whichever handler was set last. Sends use the same socket, going to the given
 * address or else to host and out-port. shutdown clears the running flag and closes the socket,
 * which ends the receive loop. The socket field is guarded by the object's lock.
 */
package com.lanteza.wms.rtp.model;

import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketAddress;

/**
 * One UDP port of a track (RTP or RTCP): bound on the bind address and in-port, sending to the host's
 * out-port; received datagrams go to the track's message handler. Bind direction 1 = receive (publish),
 * 2 = send (play); a multicast port joins the host group when receiving.
 */
public class RTPPort
{
	public static final int BIND_RECEIVE = 1;
	public static final int BIND_SEND = 2;

	private final String bindAddress;
	/**
	 * Not final, because bind replaces it with the socket's real local port; 0 therefore means any
	 * free port.
	 */
	private int inPort;
	private final String hostAddress;
	private final int outPort;
	private final boolean multicast;
	/**
	 * Applied only to multicast sockets, and only when set before bind.
	 */
	private int ttl = 63;
	private int addressCount = 1;
	private RTPTrack track = null;
	private RTPTrack.HandleRTPMessage rtpHandler = null;
	private RTPTrack.HandleRTCPMessage rtcpHandler = null;
	private DatagramSocket socket = null;
	private Thread receiver = null;
	/**
	 * Volatile because the receiver thread reads it without the lock that shutdown holds while
	 * clearing it.
	 */
	private volatile boolean running = false;

	public RTPPort(String bindAddress, int inPort, String hostAddress, int outPort, boolean multicast)
	{
		this.bindAddress = bindAddress;
		this.inPort = inPort;
		this.hostAddress = hostAddress;
		this.outPort = outPort;
		this.multicast = multicast;
	}

	public void setTrack(RTPTrack track)
	{
		this.track = track;
	}

	public RTPTrack getTrack()
	{
		return this.track;
	}

	/**
	 * Setting one kind of handler clears the other, so a port dispatches to at most one.
	 */
	public void setHandler(RTPTrack.HandleRTPMessage handler)
	{
		this.rtpHandler = handler;
		this.rtcpHandler = null;
	}

	public void setHandler(RTPTrack.HandleRTCPMessage handler)
	{
		this.rtcpHandler = handler;
		this.rtpHandler = null;
	}

	public void setTTL(int ttl)
	{
		this.ttl = ttl;
	}

	public void setAddressCount(int addressCount)
	{
		this.addressCount = addressCount;
	}

	public int getInPort()
	{
		return this.inPort;
	}

	public int getOutPort()
	{
		return this.outPort;
	}

	public boolean isMulticast()
	{
		return this.multicast;
	}

	public synchronized boolean isConnected()
	{
		return this.socket != null && !this.socket.isClosed();
	}

	public synchronized void bind(int direction)
	{
		// A second bind is a no-op. After shutdown the field is null, so bind opens a new socket.
		if (this.socket != null)
			return;
		try
		{
			// A null, empty or "*" bind address means all local addresses. The multicast branch
			// binds the wildcard address regardless of this value.
			InetAddress local = (this.bindAddress == null || this.bindAddress.length() == 0 || this.bindAddress.equals("*")) ? null : InetAddress.getByName(this.bindAddress);
			if (this.multicast)
			{
				// Created unbound so that address reuse can be enabled before binding, letting
				// several sockets share a multicast port.
				MulticastSocket ms = new MulticastSocket(null);
				this.socket = ms;
				ms.setReuseAddress(true);
				// Falls back to the out-port when no in-port was given; for example, inPort 0 with
				// outPort 5004 binds 5004.
				ms.bind(new InetSocketAddress(this.inPort > 0 ? this.inPort : this.outPort));
				ms.setTimeToLive(this.ttl);
				// The group is joined only when receiving and the host address is a multicast
				// address. A send-direction bind only binds.
				if (direction == BIND_RECEIVE && this.hostAddress != null)
				{
					InetAddress group = InetAddress.getByName(this.hostAddress);
					if (group.isMulticastAddress())
						ms.joinGroup(group);
				}
			}
			else
				this.socket = new DatagramSocket(new InetSocketAddress(local, Math.max(this.inPort, 0)));
			// Records the port actually bound, so an ephemeral port becomes visible through
			// getInPort and in the thread name.
			this.inPort = this.socket.getLocalPort();
			startReceiver();
		}
		catch (IOException e)
		{
			// On failure, any half-built socket is closed and the field reset, so isConnected
			// stays false and a later bind can retry.
			WMSLoggerFactory.getLogger(RTPPort.class).error("RTPPort.bind[" + this.bindAddress + ":" + this.inPort + "]: " + e.toString());
			if (this.socket != null)
				this.socket.close();
			this.socket = null;
		}
	}

	private void startReceiver()
	{
		// Captured locally so the loop keeps reading the socket it started with, even after
		// shutdown nulls the field.
		final DatagramSocket s = this.socket;
		this.running = true;
		this.receiver = new Thread(new Runnable()
		{
			public void run()
			{
				// One 64 KiB buffer fits any UDP datagram. Because it is reused, each payload is
				// copied out before dispatch.
				byte[] buffer = new byte[65536];
				while (running && !s.isClosed())
				{
					try
					{
						DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
						s.receive(packet);
						byte[] data = new byte[packet.getLength()];
						System.arraycopy(buffer, packet.getOffset(), data, 0, data.length);
						handle(packet.getSocketAddress(), data);
					}
					catch (IOException e)
					{
						// After shutdown, receive throws because the socket is closed; the flag
						// check suppresses logging of that expected exception.
						if (running)
							WMSLoggerFactory.getLogger(RTPPort.class).debug("RTPPort.receive: " + e.toString());
					}
				}
			}
		}, "RTPPort-" + this.inPort);
		// Daemon, so an open port does not keep the JVM running.
		this.receiver.setDaemon(true);
		this.receiver.start();
	}

	private void handle(SocketAddress from, byte[] data)
	{
		// Handlers are read without the lock. A datagram that arrives before either handler is set
		// is dropped.
		if (this.rtpHandler != null)
			this.rtpHandler.handleMessage(from, data, 0, data.length);
		else if (this.rtcpHandler != null)
			this.rtcpHandler.handleMessage(from, data, 0, data.length);
	}

	/**
	 * All three overloads ignore cts and send immediately.
	 */
	public void sendResponse(byte[] buffer, int offset, int length, SocketAddress address, int cts)
	{
		send(buffer, offset, length, address);
	}

	public void sendResponse(byte[] buffer, int offset, int length, InetSocketAddress address, int cts)
	{
		send(buffer, offset, length, address);
	}

	public void sendResponse(byte[] buffer, int offset, int length, InetSocketAddress address, long cts)
	{
		send(buffer, offset, length, address);
	}

	private void send(byte[] buffer, int offset, int length, SocketAddress address)
	{
		DatagramSocket s;
		// Only the socket reference is read under the lock, so a send does not block bind or
		// shutdown. A close that races with a send shows up as a logged IOException.
		synchronized (this)
		{
			s = this.socket;
		}
		if (s == null || s.isClosed())
			return;
		try
		{
			// A null address falls back to host and out-port. With neither available, the packet
			// is dropped without any log.
			if (address == null && this.hostAddress != null && this.outPort > 0)
				address = new InetSocketAddress(this.hostAddress, this.outPort);
			if (address != null)
				s.send(new DatagramPacket(buffer, offset, length, address));
		}
		catch (IOException e)
		{
			WMSLoggerFactory.getLogger(RTPPort.class).debug("RTPPort.send: " + e.toString());
		}
	}

	public synchronized void shutdown()
	{
		this.running = false;
		if (this.socket != null)
			this.socket.close();
		this.socket = null;
		// The receiver thread is not joined; it exits on its next check of the flag or of the
		// closed socket.
		this.receiver = null;
	}
}
