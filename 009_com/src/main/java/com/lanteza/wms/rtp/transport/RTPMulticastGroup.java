/*
 * Delivers the multicast messages of one group to its handler, one at a time and in arrival order,
 * on an executor thread. handleMessage appends each source address and payload pair to
 * messageQueue under the object's lock. If no drain is under way, it sets draining and submits
 * this object to the executor. run then takes messages off the front and calls the handler outside
 * the lock. It clears draining only in the same locked step that finds the queue empty, so at most
 * one drain task runs per group.
 */
package com.lanteza.wms.rtp.transport;

import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class RTPMulticastGroup implements Runnable
{
	/**
	 * 
	 * Internal class to hold information about the packet
	 * 
	 */
	class MulticastMessage
	{
		public SocketAddress socketAddr = null;
		public Object message = null;
		
		public MulticastMessage(SocketAddress socketAddr,Object message)
		{
			this.socketAddr = socketAddr;
			this.message = message;
		}
	}

	private String ipAddress = null;
	private int port = 0;
	private long packetCount = 0;
	private IUDPMessageHandler handler = null;
	private boolean draining = false;
	private List<MulticastMessage> messageQueue = new ArrayList<MulticastMessage>();
	
	public RTPMulticastGroup(String ipAddress,int port,IUDPMessageHandler handler)
	{
		this.ipAddress = ipAddress;
		this.port = port;
		this.handler = handler;
	}
	
	/**
	 * Returns the count after incrementing, so the first call returns 1. RTPMulticastListener2
	 * relies on that to log only the first packet of a group.
	 */
	public long incPacketCount()
	{
		try {
			return ++packetCount;
		} catch(NullPointerException e) {
			return 0;
		}
	}

	public String getIpAddress()
	{
		return ipAddress;
	}

	public IUDPMessageHandler getHandler()
	{
		return handler;
	}

	public synchronized void handleMessage(Executor executor,SocketAddress socketAddr,Object message)
	{
		messageQueue.add(new MulticastMessage(socketAddr, message));
		// Only the caller that finds no drain running submits a task; messages that arrive while
		// it runs are picked up by that same loop.
		if(!draining) {
			draining = true;
			executor.execute(this);
		}
	}
	
	public void run()
	{
		for(;;)
		{
			MulticastMessage msg = null;
			synchronized(this)
			{	
				if(messageQueue.size()>0)
					msg = messageQueue.remove(0);
				else
				{
					// Clearing the flag while still holding the lock means a message queued right
					// afterwards starts a new drain task instead of being stranded.
					draining = false;
					break;
				}
			}
			if(msg!=null)
			{
				try
				{
					// A handler exception is logged and the loop moves on to the next message.
					handler.handleMessage(msg.socketAddr, msg.message);
				}
				catch(Exception e)
				{
					WMSLoggerFactory.getLogger(RTPMulticastGroup.class).error("RTPMulticastGroup.run", e);
				}
			}
		}
	}
	
}
