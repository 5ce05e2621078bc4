/*
 * Spreads IIdleNotify clients over a fixed pool of IdleWorkerUtil threads and tells
 * IIdleWorkerNotify listeners when workers are created and destroyed. Worker count, poll frequency
 * and minimum wait must be set before start, which builds the pool from them. Registration picks
 * the least-loaded worker and records that choice in clientWorkerIndex so unregistration can find
 * the same worker. Before start and after halt the workers array is null and registration does
 * nothing.
 */
package com.lanteza.wms.util;

import com.lanteza.util.NoMBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdleWorkersUtil 
{
	private int workerCount = 0;
	private int pollFreq = 0;
	private int minimumWaitTime = 0;
	private Map<IIdleNotify, Integer> clientWorkerIndex = new HashMap<IIdleNotify, Integer>();
	private IdleWorkerUtil[] workers = null;
	private int[] workerClientCounts = null;
	private List workerListeners = new ArrayList();
	
	/**
	 * Threads are daemons, so they do not keep the JVM alive, and each one is started before
	 * listeners hear of it.
	 */
	public void start()
	{
		try
		{
			workers = new IdleWorkerUtil[workerCount];
			workerClientCounts = new int[workerCount];
			for(int i=0;i<workers.length;i++)
			{
				workers[i]= new IdleWorkerUtil(i, pollFreq, minimumWaitTime);
				workers[i].setPriority(Thread.MAX_PRIORITY);
				workers[i].setDaemon(true);
				// Listeners are told of each worker as it starts, so one that fails partway
				// through the loop leaves the later workers unbuilt.
				workers[i].start();
				notifyIdleWorkerCreate(workers[i]);
			}
		}
		catch(IdleWorkersUtil$Exception e) 
		{
		}
	}
	
	public void halt()
	{
		if (workers != null)
		{
			for(int i=0;i<workers.length;i++)
			{
				// A failing halt is ignored so that every worker still gets its destroy
				// notification.
				try {workers[i].halt();}catch(Exception e){}
				notifyIdleWorkerDestroy(workers[i]);
			}
		}
		workers = null;
	}
	
	public synchronized void registerIdleClient(IIdleNotify c)
	{
		if (workers != null)
		{
			// assign the client to the worker with the fewest clients
			int mindex = 0;
			int ws = workerClientCounts[0];
			for(int i=1;i<workers.length;i++)
			{
				if (workerClientCounts[i] < ws )
				{
					mindex = i;
					ws = workerClientCounts[i];
				}
			}
			clientWorkerIndex.put(c, new Integer(mindex));
			
			workers[mindex].registerIdleClient(c);
			workerClientCounts[mindex]++;
		}
	}
	
	public synchronized void unregisterIdleClient(IIdleNotify c)
	{
		// A client never assigned, or already removed, returns here. After halt the mapping is
		// still dropped, but no worker or count is touched.
		Integer mindex = clientWorkerIndex.remove(c);
		if (mindex == null)
			return;
			
		int index = mindex.intValue();
		if (workers != null)
		{
			workers[index].unregisterIdleClient(c);
			workerClientCounts[index]--;
		}
	}		

	public int getPollFreq()
	{
		return pollFreq;
	}

	public void setPollFreq(int pollFreq)
	{
		try
		{
			this.pollFreq = pollFreq;
		}
		catch(IdleWorkersUtil$Exception e) {}
	}
	
	public int getMinimumWaitTime()
	{
		return minimumWaitTime;
	}

	public void setMinimumWaitTime(int minimumWaitTime)
	{
		try
		{
			this.minimumWaitTime = minimumWaitTime;
		}
		catch(IdleWorkersUtil$Exception e) {}
	}

	public int getWorkerCount()
	{
		return workerCount;
	}

	public void setWorkerCount(int workerCount)
	{
		try
		{
			this.workerCount = workerCount;
		}
		catch(IdleWorkersUtil$Exception e) {}
	}
	
	@NoMBean
	public void addIdleWorkerListener(IIdleWorkerNotify l)
	{
		synchronized(workerListeners)
		{
			workerListeners.add(l);
		}
	}
	
	@NoMBean
	public void removeIdleWorkerListener(IIdleWorkerNotify l)
	{
		synchronized(workerListeners)
		{
			workerListeners.remove(l);
		}
	}
	
	@NoMBean
	public void notifyIdleWorkerCreate(IdleWorkerUtil worker)
	{
		ArrayList listeners = null;
		synchronized(workerListeners)
		{
			// Listeners are copied under the lock and called outside it, so a listener can add or
			// remove listeners during its callback without disturbing this loop.
			listeners  = new ArrayList(workerListeners);
		}
		
		for(int i=0;i<listeners.size();i++)
		{
			IIdleWorkerNotify l = (IIdleWorkerNotify)listeners.get(i);
			l.onIdleWorkerCreate(worker);
		}
	}
	
	@NoMBean
	public void notifyIdleWorkerDestroy(IdleWorkerUtil worker)
	{
		ArrayList listeners = null;
		synchronized(workerListeners)
		{
			listeners  = new ArrayList(workerListeners);
		}
		
		for(int i=0;i<listeners.size();i++)
		{
			IIdleWorkerNotify l = (IIdleWorkerNotify)listeners.get(i);
			l.onIdleWorkerDestroy(worker);
		}
	}
}
