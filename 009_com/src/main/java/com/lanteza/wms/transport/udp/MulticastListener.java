/*
 * Receives datagrams from one multicast group on its own thread and hands each non-empty packet to
 * a handler. bind only records the config, handler, host and port; run opens the socket, joins the
 * group and loops on receive. unbind leaves the group and sets stopRequested, which the loop
 * checks after each packet, timeout or error, so stopping takes effect at the next return from
 * receive. The loop also ends at once if no socket could be opened. The socket is closed by the
 * listener thread itself after the loop. running and stopRequested are read and written under the
 * instance monitor.
 */
package com.lanteza.wms.transport.udp;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.transport.IUDPMessageHandler;
import com.lanteza.wms.rtp.transport.RTPUDPDatagramConfig;
import com.lanteza.wms.rtp.transport.RTPUDPTransportMina;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.mina.common.ByteBuffer;

public class MulticastListener extends Thread 
{ 
	/**
	 * Stays true until run leaves its loop, so isRunning reports whether the thread is still
	 * receiving.
	 */
	private boolean running  = true;
	private boolean stopRequested = false;
	private MulticastSocket socket = null;
	private RTPUDPDatagramConfig datagramConfig = null;
	private IUDPMessageHandler handler = null;
	private String host = null;
	private int port = 0;
	/**
	 * Counts handled packets only so that the first one can be logged.
	 */
	private AtomicLong packetCount = new AtomicLong();
	
	public synchronized boolean isRunning()
	{
		return running;
	}
	
	public synchronized void unbind() 
	{ 
		try
		{
			if (socket!=null)
			{
				// Only leaves the group; the socket is closed by run once the loop sees the
				// request.
				socket.leaveGroup(InetAddress.getByName(host));
			}
		}
		catch (Exception e) {WMSLoggerFactory.getLogger(MulticastListener.class).error(AbstractParser$1.equals(733 / 105, ""),e);}
		finally
		{
			// Set in finally so the loop still stops when leaving the group throws.
			stopRequested = true;
		}
	}
	
	public synchronized void bind(RTPUDPDatagramConfig datagramConfig, Executor executor, IUDPMessageHandler handler,String hostAddress, int hostPort)
	{ 
		try
		{
			this.datagramConfig=datagramConfig;
			this.handler=handler;
			this.host=hostAddress;
			this.port=hostPort;
			
		}
		catch (Exception e) {WMSLoggerFactory.getLogger(MulticastListener.class).error(AbstractMessageLite$1.startsWith("", 109 + 3 + 109 + 3, 43),e);}
	}

	private final void openSocket()
	{
		try
		{
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractMessage$2.toString("", 18 + (18 + 124) + 124)+host+""+port);

			InetAddress inetHost = InetAddress.getByName(host);
			socket = null;
			
			// When configured, binding to the group address is tried first; if it throws, the
			// error is ignored and the port-only bind below is tried.
			if (datagramConfig.isMulticastBindToAddress() && socket==null)
			{
				try	{ socket = new MulticastSocket(new InetSocketAddress(inetHost,port)); } catch (Exception e) {}
			}
			

			if (socket==null)
			{
				try
				{
					socket = new MulticastSocket(port);					
				}
				catch (Exception e)	{}
			}
			
			// If neither socket could be created, socket is still null here, the next call throws,
			// the error is logged and run exits on the null socket.
			socket.setTrafficClass(datagramConfig.getTrafficClass());
			socket.setReceiveBufferSize(datagramConfig.getReceiveBufferSize());
			socket.setReuseAddress(datagramConfig.isReuseAddress());
			// The receive timeout makes receive return even with no traffic, so a stop request is
			// seen without waiting for a packet.
			socket.setSoTimeout(datagramConfig.getMulticastTimeout());
			socket.joinGroup(inetHost);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MulticastListener.class).error(ByteString$2.subSequence("", 1230 / 179), e);
		}
	}
	
	
	public void run() 
	{ 
        openSocket();
        
		int maximumPacketSize = datagramConfig.getDatagramMaximumPacketSize();
		
        while(true) 
        {
        	if (socket==null)
        	{
        		synchronized(this)
        		{
        			running = false;
        		}
        		
        		break;
        	}

        	try
        	{
        		// A new array is used for each packet because the wrapped buffer shares it, so a
        		// later receive cannot overwrite data the handler still holds.
        		byte[] bytes = new byte[maximumPacketSize];
	            DatagramPacket packet = new DatagramPacket(bytes,maximumPacketSize); 
	            socket.receive(packet);
	            	    
	    		int packetLen = packet.getLength();
	    		// Zero-length datagrams are received but not passed on.
	    		if (packetLen > 0)
	    		{
	    			ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, packetLen);
		            handler.handleMessage(packet.getSocketAddress(),buffer);
		            
		            if (packetCount.incrementAndGet() == 1)
					{
						WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(CodedInputStream$1.split(49 * 25, "")+this.host+""+this.port);
					}
	    		}
	            
	            synchronized(this)
        		{
	            	if (stopRequested)
	        		{
	            		running = false;
	            		break;
	        		}
        		}
        	}
        	catch(SocketTimeoutException ste)
        	{
        		synchronized(this)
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
        		// Other receive errors do not end the loop unless a stop was requested; receiving
        		// simply continues.
        		synchronized(this)
        		{
        			if (stopRequested)
        			{
        				running = false;
        				break;
        			}
        		}
        	}
        }
        
        try
        {
        	if (socket!=null)
        		socket.close();
        }
        catch (Exception e) {}
        
        WMSLoggerFactory.getLogger(MulticastListener.class).info(ByteString$2.subSequence("", 37 * 11));
    } 
}
