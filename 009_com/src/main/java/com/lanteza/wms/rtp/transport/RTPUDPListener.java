/*
 * Runs a blocking receive loop on its own thread. The constructor opens and binds a datagram
 * socket. run copies each datagram out of one reused buffer and passes it, wrapped as a MINA
 * ByteBuffer, to the UDP runner together with the handler. A failed bind leaves no socket, and run
 * then returns at once. quit stops the loop and closes the socket, and the short receive timeout
 * lets the loop recheck its flag.
 */
package com.lanteza.wms.rtp.transport;

import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

import org.apache.mina.common.ByteBuffer;

/** A thread that receives datagrams on one address and queues them on the UDP runner for the message handler. */
public class RTPUDPListener extends Thread
{
	private final RTPUDPDatagramConfig config;
	private final InetSocketAddress socketAddress;
	private final IUDPMessageHandler handler;
	private final UDPRunner runner;
	private DatagramSocket socket = null;
	private volatile boolean running = true;

	public RTPUDPListener(RTPUDPDatagramConfig config, InetSocketAddress socketAddress, IUDPMessageHandler handler, UDPRunner runner)
	{
		// A null config falls back to the defaults.
		this.config = config == null ? new RTPUDPDatagramConfig() : config;
		this.socketAddress = socketAddress;
		this.handler = handler;
		this.runner = runner;
		try
		{
			// The socket is created unbound so that reuse-address and buffer size are set before
			// bind, where reuse-address has to be set.
			this.socket = new DatagramSocket(null);
			this.socket.setReuseAddress(this.config.isReuseAddress());
			this.socket.setReceiveBufferSize(this.config.getReceiveBufferSize());
			// A timeout of 0 would let receive block without limit, so at least 1 ms is used.
			this.socket.setSoTimeout(Math.max(this.config.getMulticastTimeout(), 1));
			this.socket.bind(socketAddress);
		}
		catch (IOException e)
		{
			WMSLoggerFactory.getLogger(RTPUDPListener.class).error("RTPUDPListener: bind " + socketAddress + ": " + e.toString());
			if (this.socket != null)
				this.socket.close();
			this.socket = null;
		}
	}

	@Override
	public void run()
	{
		DatagramSocket s = this.socket;
		if (s == null)
			return;
		byte[] buffer = new byte[this.config.getDatagramMaximumPacketSize()];
		while (this.running && !s.isClosed())
		{
			try
			{
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				s.receive(packet);
				// The buffer is reused for the next receive, so each datagram is copied into its
				// own array before it is queued.
				byte[] data = new byte[packet.getLength()];
				System.arraycopy(buffer, packet.getOffset(), data, 0, data.length);
				this.runner.handleMessage(packet.getSocketAddress(), this.handler, ByteBuffer.wrap(data));
			}
			catch (SocketTimeoutException e)
			{
			}
			catch (IOException e)
			{
				// Errors after quit come from the closed socket and are not logged.
				if (this.running)
					WMSLoggerFactory.getLogger(RTPUDPListener.class).debug("RTPUDPListener.receive: " + e.toString());
			}
		}
	}

	public synchronized void unbind()
	{
		if (this.socket != null)
			this.socket.close();
	}

	public void quit()
	{
		this.running = false;
		// Closing the socket ends a receive in progress with an exception. The loop then sees
		// running is false and exits.
		unbind();
	}
}
