/*
 * Runs a polling thread that calls onIdle on each registered IIdleNotify client once per cycle,
 * passing the cycle's start time, and then sleeps out the rest of the poll interval. The client
 * list is guarded by the object's monitor. The timing statistics (last and maximum processing
 * time, and the count of cycles that fell behind) are written only by this thread and read through
 * getters. halt just clears the running flag; the loop checks it between clients, after a cycle
 * and after sleeping.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.NoMBean;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class IdleWorkerUtil extends Thread
{
	private int pollFreq = 100;
	private int minimumWaitTime = 5;
	private boolean running = true;

	private List<IIdleNotify> idleClients = new ArrayList<IIdleNotify>();
	private int lastProcessingTime = 0;
	private int maxProcessingTime = 0;
	private int fellBehindCount = 0;
	private int index = 0;

	public IdleWorkerUtil(int index, int pollFreq, int minimumWaitTime)
	{
		super(CodedInputStream$1.split(121 - 14, "") + index);
		this.index = index;
		this.pollFreq = pollFreq;
	}

	public synchronized void halt()
	{
		try
		{
			running = false;
		}
		catch (IdleWorkerUtil$IOException e)
		{
		}
	}

	@NoMBean
	public synchronized void registerIdleClient(IIdleNotify notify)
	{
		try
		{
			idleClients.add(notify);
		}
		catch (IdleWorkerUtil$IOException e)
		{
		}
	}

	@NoMBean
	public synchronized void unregisterIdleClient(IIdleNotify notify)
	{
		try
		{
			idleClients.remove(notify);
		}
		catch (IdleWorkerUtil$IOException e)
		{
		}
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
		catch (IdleWorkerUtil$IOException e)
		{
		}
	}

	public int getIndex()
	{
		return index;
	}

	public int getLastProcessingTime()
	{
		return lastProcessingTime;
	}

	public boolean isRunning()
	{
		return running;
	}

	public int getFellBehindCount()
	{
		return fellBehindCount;
	}

	public int getMaxProcessingTime()
	{
		return maxProcessingTime;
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
		catch (IdleWorkerUtil$IOException e)
		{
		}
	}
	@NoMBean
	@Override
	public void run()
	{
		while (true)
		{
			// Each cycle works on a snapshot taken under the lock, so clients may register or
			// unregister during callbacks; such changes take effect on the next cycle.
			List<IIdleNotify> tmpList = new ArrayList<IIdleNotify>();

			try
			{
				tmpList.clear();
				synchronized (this)
				{
					tmpList.addAll(idleClients);
				}

				long lastProcessingStartTime = System.currentTimeMillis();
				for (IIdleNotify c : tmpList)
				{
					if (c == null)
						continue;

					try
					{
						// A failing client is logged and does not stop the remaining clients in
						// this cycle.
						c.onIdle(lastProcessingStartTime);
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(IdleWorkerUtil.class).error(AbstractMessage$2.toString("", 36 + 7 + 36 + 7), e);
					}
					if (!running)
						break;
				}

				lastProcessingTime = (int) (System.currentTimeMillis() - lastProcessingStartTime);
				if (lastProcessingTime > maxProcessingTime)
					maxProcessingTime = lastProcessingTime;

				// wait out the rest of the poll interval, but never less than the minimum wait
				int nextTimeToExecute = (pollFreq - lastProcessingTime);
				int minWait = getMinimumWaitTime();
				// With pollFreq 100 and a minimum wait of 5, a 30 ms cycle sleeps 70 ms. A 98 ms
				// cycle leaves 2, which is raised to 5 and counted as falling behind.
				if (nextTimeToExecute < minWait)
				{
					nextTimeToExecute = minWait;
					fellBehindCount++;
				}

				if (!running)
					break;

				tmpList.clear();

				if (nextTimeToExecute > 0)
				{
					sleep(nextTimeToExecute);
				}

				if (!running)
					break;
			}
			catch (InterruptedException e)
			{
				WMSLoggerFactory.getLogger(IdleWorkerUtil.class).error(ByteString$2.subSequence("", (18 + 17) + (18 + 17)), e);
			}
		}
	}
}
