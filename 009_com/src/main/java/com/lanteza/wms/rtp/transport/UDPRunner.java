/*
 * Queues incoming UDP messages and delivers each to its handler on an executor, with at most one
 * run of this object scheduled at a time, so messages are handled one after another in arrival
 * order. The scheduled flag, read and set under lock, decides whether an enqueue must submit a
 * run.
 */
package com.lanteza.wms.rtp.transport;

import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.SocketAddress;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

public class UDPRunner implements Runnable
{
	public class UDPMessage
	{
		public SocketAddress socketAddr = null;
		public Object message = null;
		private IUDPMessageHandler handler = null;
		public UDPMessage(SocketAddress socketAddr, IUDPMessageHandler handler, Object message)
		{
			this.socketAddr = socketAddr;
			this.handler = handler;
			this.message = message;
		}
	}
	
	/**
	 * True from the enqueue that submits a run until a run finds the queue empty; it stays true
	 * across a rerun so producers submit no second run.
	 */
	private boolean scheduled = false;
	
	private LinkedList<UDPMessage> queue = new LinkedList<UDPMessage>();
	/**
	 * Must be set before the first enqueue; a null executor makes the submit throw
	 * NullPointerException.
	 */
	private Executor executor = null;
	private Object lock = new Object();
	
	
	public UDPRunner()
	{
	}

	public void handleMessages(List<UDPMessage> msgList)
	{	
		boolean mustExecute = false;
		synchronized(lock)
		{
			queue.addAll(msgList);
			// Only the caller that flips the flag submits, and it does so outside the lock, once
			// per change from idle to busy.
			if (!scheduled)
			{
				scheduled=true;
				mustExecute = true;
			}
				
		}
		if (mustExecute)
			executor.execute(this);
	}

	public void handleMessage(SocketAddress socketAddr, IUDPMessageHandler handler, Object message)
	{
		boolean mustExecute = false;
		UDPMessage msg = new UDPMessage(socketAddr, handler, message);
		synchronized(lock)
		{
			queue.add(msg);
			if (!scheduled)
			{
				scheduled=true;
				mustExecute = true;
			}				
		}
		if (mustExecute)
			executor.execute(this);
	}

	public Executor getExecutor()
	{
		return executor;
	}

	public void setExecutor(Executor executor)
	{
		try
		{
			this.executor = executor;
		}
		catch (Exception e)
		{			
		}		
	}
	

	@Override
	public void run()
	{
		UDPMessage msg = null;
		
		// Handles at most 51 messages per run: loopCount 0 through 50 passes the check, so after
		// the 51st message the run stops with rerun set and submits itself again, freeing the
		// executor thread between batches.
		int loopCount = 0;
		boolean rerun = false;
		while(true)
		{
			synchronized(lock)
			{
				if (!queue.isEmpty())
				{
					// hand the rest over to a new run after 50 messages
					if (loopCount<=50)
					{
						msg = queue.remove();
					}
					else
					{
						rerun = true;
						break;
					}
				}
				else
				{
					// Cleared under the same lock as enqueue, so any message added after this
					// point schedules a fresh run.
					scheduled = false;
					break;
				}					
			}
			// msg is always a freshly dequeued message here, since the loop breaks whenever it
			// does not dequeue one.
			if (msg != null)
			{
				try
				{
					msg.handler.handleMessage(msg.socketAddr, msg.message);
				}
				catch (Exception e)
				{
					// A failing handler is logged and the loop goes on with the next message.
					WMSLoggerFactory.getLogger(UDPRunner.class).error("UDPRunner.run", e);
				}
				loopCount++;
			}
		}
		
		if (rerun)
			executor.execute(this);

	}

	/**
	 * Starts at 0, so the first call returns 1.
	 */
	private long packetCount = 0;
	public long incPacketCount()
	{
		try
		{
			return ++packetCount;
		}
		catch (Exception e)
		{			
			return 0;
		}
	}
	
}
