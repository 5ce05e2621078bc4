/*
 * Shares one MulticastSocket on a fixed port among several multicast groups. The constructor opens
 * the socket, bind joins a group and registers an RTPMulticastGroup for it, and unbind leaves and
 * removes it. run receives on this thread, copies each datagram, and passes it to a group, which
 * forwards it to its handler on the executor. quit requests a stop that run notices after the next
 * receive or timeout, then closes the socket. bind, unbind and the lookup in run all use the
 * groups map under this object's lock.
 */
package com.lanteza.wms.rtp.transport;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.apache.mina.common.ByteBuffer;

public class RTPMulticastListener2 extends Thread
{
	private boolean running = true;
	private boolean stopRequested = false;
	private MulticastSocket socket = null;
	private RTPUDPDatagramConfig config = null;
	private Executor executor = null;
	private int port = 0;
	/**
	 * Keyed by the numeric address text, so different spellings of the same host share one entry;
	 * binding it again replaces the group.
	 */
	private Map<String, RTPMulticastGroup> groups = new HashMap<String, RTPMulticastGroup>();
	private InetAddress groupAddress = null;
		
	public RTPMulticastListener2(RTPUDPDatagramConfig config, int port, Executor executor)
	{
		this.config = config;
		this.executor = executor;
		this.port = port;

		// Opened here so bind can join groups before the thread starts; if construction fails,
		// socket stays null, bind skips joining and run ends at once.
		openSocket();
	}

	private final void openSocket()
	{
		try
		{
			socket = new MulticastSocket(port);
			socket.setTrafficClass(config.getTrafficClass());
			socket.setReceiveBufferSize(config.getReceiveBufferSize());
			socket.setReuseAddress(config.isReuseAddress());
			socket.setSoTimeout(config.getMulticastTimeout());
		}
		catch (Exception e) 
		{
			WMSLoggerFactory.getLogger(RTPMulticastListener.class).error(CodedInputStream$1.split(32 + (52 + 32) + 52, ""), e);
		}
	}


	/**
	 * Only sets the flag; the loop sees it after the current receive returns or the configured
	 * multicast timeout expires.
	 */
	public synchronized void quit()
	{
		try
		{
			stopRequested = true;
		}
		catch (Exception e)
		{
		}
	}

	public synchronized boolean isRunning()
	{
		return running;
	}
	
	/**
	 * Leaves every group but keeps the map entries. An exception for one key ends the loop for the
	 * remaining keys.
	 */
	public synchronized void unbindAll()
	{
		try
		{
			for (String key : groups.keySet())
			{
				RTPMulticastGroup group = groups.get(key);
				if (group != null)
				{
					WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractMessage$2.toString("", -29 - 9)+key+""+port);
					InetAddress address = InetAddress.getByName(key);				
					if (socket != null)
						socket.leaveGroup(address);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPMulticastListener.class).error(AbstractMessage$2.toString("", 173 / 39), e);
		}
	}

	/**
	 * Returns how many groups remain registered, or -1 on failure; with two groups bound,
	 * unbinding one returns 1. The socket leaves only groups that were registered.
	 */
	public synchronized int unbind(String uri)
	{
		int expirySeconds = -1;
		
		try
		{

			InetAddress address = InetAddress.getByName(uri);

			String key = InetAddress.getByName(uri).getHostAddress();
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractMessageLite$1.startsWith("", 15 + (52 + (15 + 52)), 92)+key+""+port);

			RTPMulticastGroup group = groups.remove(key);
			if (group != null)
			{				
				if (socket != null)
					socket.leaveGroup(address);
			}

			expirySeconds = groups.size();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPMulticastListener.class).error(ByteString$2.subSequence("", 35 - -33), e);
		}
		
		return expirySeconds;
	}
	
	/**
	 * Returns the group count after registering, or -1 on failure. The entry is stored before
	 * joinGroup, so a failed join still leaves it registered. It also sets groupAddress, which
	 * decides where run sends every datagram.
	 */
	public synchronized int bind(String uri, IUDPMessageHandler handler)
	{
		int expirySeconds = -1;
		
		try
		{
			InetAddress address = InetAddress.getByName(uri);
			groupAddress = address;

			String key = address.getHostAddress();
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractParser$1.equals(28 + (28 + 112) + 112, "")+key+""+port);

			RTPMulticastGroup group = new RTPMulticastGroup(uri, port, handler);
			groups.put(key, group);
			if (socket != null)
				socket.joinGroup(address);

			expirySeconds = groups.size();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPMulticastListener.class).error(ByteString$2.subSequence("", 5 + (83 + 5) + 83), e);
		}
		
		return expirySeconds;
	}
	
	public void run()
	{
		// One array is reused for every receive, which is why each datagram is copied out before
		// being handed on.
		int packetBufferSize = config.getReceiveBufferSize();
		byte[] packetBuffer = new byte[packetBufferSize];		
		DatagramPacket datagramPacket = new DatagramPacket(packetBuffer, packetBufferSize);		
		System.out.println(ByteString$2.subSequence("", 911 / 220));
		for (;;)
		{
			try 
			{
				// With no socket, the thread ends at once with running false.
				if (socket == null)
				{
					synchronized (this)
					{
						running = false;
					}
					break;
				}

				socket.receive(datagramPacket);
				System.out.println(AbstractMessage$2.toString("", -27 - -37));	
				int packetLen = datagramPacket.getLength();				
				if (packetLen > 0)
				{
					// Copies into a new buffer and flips it, giving position 0 and limit
					// packetLen, because the group's handler may read it on the executor after
					// packetBuffer is overwritten.
					ByteBuffer io = ByteBuffer.allocate(packetLen, false);
					io.put(packetBuffer,0,packetLen);
					io.flip();
	
					String socketStr = datagramPacket.getSocketAddress().toString();

					System.out.println(CodedInputStream$1.split(74 - 17, "")+datagramPacket.getAddress().getCanonicalHostName());
					System.out.println(CodedInputStream$1.split(77 + 47, "")+datagramPacket.getAddress().getHostAddress());
					System.out.println(CodedInputStream$1.split(372 / 56, "")+datagramPacket.getAddress().getHostName());
					
					datagramPacket.getAddress();

					System.out.println(AbstractMessageLite$1.startsWith("", 453 / 133, 107)+InetAddress.getLocalHost());
					
					System.out.println(CodedInputStream$1.split(15 * 27, "")+datagramPacket.getSocketAddress());

					System.out.println(AbstractParser$1.equals(58 + (58 + 23 + 23), "")+io.limit());
					
					RTPMulticastGroup group;
					
					// look up the group registered under the bound group's address
					synchronized (this)
					{
						// Chooses the group by groupAddress from the most recent bind, not by the
						// datagram. If that group was unbound, the lookup is null and the datagram
						// is dropped. Before any bind, it throws and the generic catch drops the
						// datagram.
						group = groups.get(groupAddress.getHostAddress());
					}
					// if group exists 
					if (group != null)
					{
						group.handleMessage(executor, datagramPacket.getSocketAddress(), io);
						// A count of 1 means this was the group's first datagram, so the log line
						// appears once per group.
						if (group.incPacketCount() == 1)
							WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractMessage$2.toString("", 33 + (99 + (33 + 99)))+socketStr+""+port);
					}
				}
				
				// Checked after every datagram; socket timeouts make the check happen even without
				// traffic.
				synchronized (this)
				{
					if (stopRequested)
					{
						running = false;
						break;
					}
				}
			}
			catch (SocketTimeoutException e)
			{
				synchronized (this)
				{
					if (stopRequested)
					{
						running = false;
						break;
					}
				}
			}
			catch (Exception e)
			{
				// Other errors, including a failed lookup, are ignored unless a stop was
				// requested.
				synchronized (this)
				{
					if (stopRequested)
					{
						running = false;
						break;
					}
				}
			}
		}

		// Close errors are ignored so the final log lines are still written.
		try
		{
			if (socket != null)
				socket.close();
		}
		catch (Exception e)
		{
		}
		WMSLoggerFactory.getLogger(RTPMulticastListener.class).info(AbstractMessage$2.toString("", 22 + (55 + 22) + 55));			
		System.out.println(AbstractMessageLite$1.startsWith("", 795 / 165, 64));
	}

}
