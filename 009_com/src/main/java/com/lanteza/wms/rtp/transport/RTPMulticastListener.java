/*
 * Runs one multicast socket on its own thread, either receiving datagrams for a group or sending
 * queued datagrams to it. bind only records settings. run opens and joins the socket, wraps itself
 * in a session for the handler's sessionOpened, then loops. It uses sender mode when transportMode
 * is 2 and receiver mode for any other value, until unbind sets stopRequested. write may be called
 * from other threads; it appends to sendQueue, which both loops empty through flushSendQueue. On
 * exit the handler receives sessionClosed and the socket is closed.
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
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.mina.common.ByteBuffer;

public class RTPMulticastListener extends Thread
{
	/**
	 * 
	 * Object used to queue packets to be send via the multicast listener
	 * 
	 */
	class SendMessage
	{
		/**
		 * Holds one write call's slice of the caller's array by reference, so the caller must
		 * leave that array untouched until flushSendQueue has sent it.
		 */
		public byte buffer[] = null;
		public int offset = 0;
		public int len = 0;
		public SocketAddress destination = null;
	}

	/**
	 * Starts true and is set false only by run, so isRunning also reports true before the thread
	 * has started.
	 */
	private boolean running = true;
	/**
	 * Set by unbind and polled by run after each receive, timeout or wait; both sides access it
	 * under this object's lock.
	 */
	private boolean stopRequested = false;
	private MulticastSocket socket = null;
	private RTPUDPDatagramConfig config = null;
	private IUDPMessageHandler handler = null;
	private String ipAddress = null;
	private int port = 0;
	private AtomicLong receivedPacketCount = new AtomicLong();
	private AtomicLong sentPacketCount = new AtomicLong();
	/**
	 * Read once in openSocket, so setTimeToLive only takes effect if called before the thread
	 * starts.
	 */
	private int timeToLive = 63;
	private List<SendMessage> sendQueue = new ArrayList<SendMessage>();
	private UDPRunner udpRunner = new UDPRunner();
	/**
	 * 2 selects the send-only loop with an unbound socket; any other value binds to port and
	 * receives.
	 */
	private int transportMode = 1;
	private InetAddress multicastAddress = null;
	private InetAddress interfaceAddress = null;
	private String loggingContextStr = "";

	public synchronized boolean isRunning()
	{
		return running;
	}
	
	public long getReceivedPacketCount()
	{
		try {
			return receivedPacketCount.get();
		} catch(RuntimeException e) {
			return 0;
		}
	}

	public long getSentPacketCount()
	{
		try {
			return sentPacketCount.get();		
		} catch(RuntimeException e) {
			return 0;
		}
	}

	/**
	 * Leaves the group and logs the packet counts, but does not close the socket or wait. The
	 * thread stops only after its current receive, timeout or one-second wait returns. Setting
	 * stopRequested in finally requests the stop even when leaveGroup throws.
	 */
	public synchronized void unbind()
	{
		long rPC = receivedPacketCount.get();
		long sPC = sentPacketCount.get();
		
		try
		{
			if (socket != null)
				socket.leaveGroup(InetAddress.getByName(ipAddress));
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractMessage$2.toString("", 107 + 58)+loggingContextStr+AbstractParser$1.equals(10 + (10 + 103 + 103), "")+ipAddress+""+port+ByteString$2.subSequence("", 41 + (33 + 41) + 33)+sPC+AbstractMessageLite$1.startsWith("", 34 - -44, 34)+rPC);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractMessage$2.toString("", 1116 / 252)+loggingContextStr+AbstractParser$1.equals(900 / 155, "")+ipAddress+""+port+CodedInputStream$1.split(116 + 28, "")+sPC+ByteString$2.subSequence("", 59 * 43)+rPC);
		}
		finally
		{
			stopRequested = true;
		}
	}

	public int getTimeToLive()
	{
		return timeToLive;
	}

	public void setTimeToLive(int timeToLive)
	{
		try {
			this.timeToLive = timeToLive;
		} catch(RuntimeException e) {
		}	
	}

	/**
	 * Stores settings only and hands the executor to udpRunner. It must precede start, because run
	 * reads config and handler without checks.
	 */
	public synchronized void bind(RTPUDPDatagramConfig config, Executor executor, IUDPMessageHandler handler, String ipAddress, int port, int transportMode)
	{
		try
		{
			this.config = config;
			this.handler = handler;
			this.ipAddress = ipAddress;
			this.port = port;
			this.transportMode = transportMode;
			udpRunner.setExecutor(executor);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPMulticastListener.class).error(ByteString$2.subSequence("", 334 / 81), e);
		}
	}

	/**
	 * Receiver mode first tries binding to the group address itself when the config asks for it,
	 * then falls back to the wildcard address on port. Construction failures are swallowed so the
	 * fallback can run. If every attempt fails, socket stays null and the first option call throws
	 * NullPointerException, which the outer catch logs. run then sees the null socket and ends.
	 */
	private final void openSocket()
	{
		try
		{
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractParser$1.equals(51 + (7 + (51 + 7)), "")+loggingContextStr+ByteString$2.subSequence("", 24 + (24 + 62) + 62)+ipAddress+""+port);

			multicastAddress = InetAddress.getByName(ipAddress);
			
			// Reset so that a failed construction leaves null rather than a socket from an earlier
			// call.
			socket = null;

			if (transportMode == 2)
			{
				if (socket == null)
				{
					try {socket = new MulticastSocket();}				catch (Exception e) {}				
				}
			}
			else
			{
				if (config.isMulticastBindToAddress() && socket == null)
				{
					try {socket = new MulticastSocket(new InetSocketAddress(multicastAddress, port));}				catch (Exception e) {}					
				}
				if (socket == null)
				{
					try {socket = new MulticastSocket(port);}				catch (Exception e) {}
				}
			}
			
			socket.setTrafficClass(config.getTrafficClass());
			socket.setReceiveBufferSize(config.getReceiveBufferSize());
			socket.setReuseAddress(config.isReuseAddress());
			// The timeout makes receive return periodically, so the receive loop can flush the
			// send queue and check stopRequested even when no traffic arrives.
			socket.setSoTimeout(config.getMulticastTimeout());
			socket.setTimeToLive(timeToLive);
			
			if (interfaceAddress != null)
			{
				WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractMessageLite$1.startsWith("", 5 * 57, 81)+interfaceAddress.toString());						
				// Uses the address given through setInterfaceAddress as the outgoing interface;
				// like timeToLive, it must be set before start.
				socket.setInterface(interfaceAddress);
			}
				
			String multicastInterfaceAddress = config.getMulticastInterfaceAddress();
			// A configured interface address joins the group on that network interface; otherwise
			// the system default interface is used.
			if(multicastInterfaceAddress != null)
			{								
				NetworkInterface nif = NetworkInterface.getByInetAddress(InetAddress.getByName(multicastInterfaceAddress));
				InetSocketAddress group = new InetSocketAddress(multicastAddress, port);
				WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).debug(ByteString$2.subSequence("", 53 - 30)+group.toString()+""+nif.toString());						
				socket.joinGroup(group, nif);
			}
			else
			{
				WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).debug(CodedInputStream$1.split(59 - 14, "")+multicastAddress.toString());						
				socket.joinGroup(multicastAddress);
			}
		}
		catch (Exception e) 
		{
			WMSLoggerFactory.getLogger(RTPMulticastListener.class).error(AbstractMessageLite$1.startsWith("", 39 * 45, 10), e);
		}
	}

	/**
	 * Callable from any thread; notify wakes the sender loop if it is waiting on sendQueue.
	 */
	public void write(byte[] buffer, int offset, int len, SocketAddress destination)
    {
        SendMessage msg = new SendMessage();
        msg.buffer = buffer;
        msg.offset = offset;
        msg.len = len;
        msg.destination = destination;
        synchronized (sendQueue)
        {
        	sendQueue.add(msg);
        	sendQueue.notify();
        }
    }

  	/**
  	 * Copies and clears the queue under its lock, then sends outside the lock, so writers are not
  	 * blocked by socket I/O. For example, three writes between flushes take the lock once and
  	 * produce three sends. Each message is counted before sending, so a send that throws is still
  	 * counted and is otherwise ignored.
  	 */
  	private final void flushSendQueue()
  	{
        List<SendMessage> localQueue = null;
        synchronized (sendQueue)
        {
            if (sendQueue.size() > 0)
            {
                localQueue = new ArrayList<SendMessage>();
                localQueue.addAll(sendQueue);
                sendQueue.clear();
            }
        }
        if (localQueue == null)
            return;
        for (SendMessage msg : localQueue)
        {
        	try {
				sentPacketCount.incrementAndGet();

	    		// Every packet goes to the joined group address and the port given to bind.
	    		DatagramPacket datagramPacket = new DatagramPacket(msg.buffer, msg.offset, msg.len, multicastAddress, port);
	    		socket.send(datagramPacket);
            
        	} catch (Exception e) {
			}
        }
  	}
	
	public void run()
	{
		openSocket();

		// The session is created and opened even when no socket could be opened; the handler then
		// gets sessionClosed at once.
		RTPMulticastTransportSession session = new RTPMulticastTransportSession();
		session.init(this);
		
		handler.sessionOpened(session);
		if (socket != null)
		{
			if (transportMode == 2)
			{
				// Waits at most 1000 ms, and only if the queue is empty, checked under the same
				// lock write uses, so a message added before the wait is not missed.
				for (;;)
				{
					// wait for messages to arrive to send
					try
					{
						synchronized (sendQueue)
						{
							if (sendQueue.size() <= 0)
								sendQueue.wait(1000);
						}
					}
					catch (Exception e1)
					{
						// An interrupted wait ends the loop only if a stop was requested;
						// otherwise the loop flushes and waits again.
						synchronized (this)
						{
							if (stopRequested)
							{
								running = false;
								break;
							}
						}
					}
					flushSendQueue();
										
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
			else
			{			
				// Datagrams larger than this configured size are truncated to it.
				int packetBufferSize = config.getDatagramMaximumPacketSize();
				
				for (;;)
				{
					try 
					{			
						// Uses a fresh array for each datagram, because the buffer given to
						// udpRunner wraps this array and may still be read after the next receive
						// starts.
						byte[] packetBuffer = new byte[packetBufferSize];
						DatagramPacket datagramPacket = new DatagramPacket(packetBuffer, packetBufferSize);						
						socket.receive(datagramPacket);					

						int packetLen = datagramPacket.getLength();										
						// Empty datagrams are skipped but still lead to a flush and a stop check.
						if (packetLen > 0)
						{
							ByteBuffer buffer = ByteBuffer.wrap(packetBuffer,0,packetLen);
							
							udpRunner.handleMessage(datagramPacket.getSocketAddress(), handler, buffer);
							
							// incrementAndGet returns 1 only for the first datagram, so this line
							// is logged once per listener.
							if (receivedPacketCount.incrementAndGet() == 1)
								WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(CodedInputStream$1.split(53 * 5, "")+ipAddress+""+port);
						}
						
						flushSendQueue();						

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
						// A timeout with no datagram still sends anything queued.
						flushSendQueue();						
						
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
						// Other receive errors are ignored and the receive is retried, unless a
						// stop was requested.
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
			}	
		}
		else
		{
			synchronized (this)
			{
				running = false;
			}
		}
		
		// Cleanup exceptions are ignored so the final log line is always written.
		try
		{
			if (session != null)
				handler.sessionClosed(session);
			session = null;
			if (socket != null)
				socket.close();
		}
		catch (Exception e)
		{
		}
		WMSLoggerFactory.getLogger(RTPMulticastListener.class).info(AbstractParser$1.equals(66 + 37, ""));			
	}

	public InetAddress getInterfaceAddress()
	{
		return interfaceAddress;
	}

	public void setInterfaceAddress(InetAddress interfaceAddress)
	{
		try {
			this.interfaceAddress = interfaceAddress;
		} catch(RuntimeException e) {
		}	
	}

	public String getLoggingContextStr()
	{
		return loggingContextStr;
	}

	public void setLoggingContextStr(String loggingContextStr)
	{
		try {
			this.loggingContextStr = loggingContextStr;
		} catch(RuntimeException e) {
		}	
	}

}
