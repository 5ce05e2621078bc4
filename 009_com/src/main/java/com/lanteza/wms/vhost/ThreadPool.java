/*
 * Wraps a fixed-size executor whose worker threads are VHostWorkerThread instances tied to one
 * virtual host. init must run before the other methods do anything useful: until then execute
 * drops work silently and the counters report zero. terminate stops this wrapper from accepting
 * new work and then calls shutdown on the executor.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.NoMBean;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool
{
	private ThreadPoolExecutor executor = null;
	private LinkedBlockingQueue queue = null;
	private IVHost vhost = null;
	private String threadNamePrefix = ByteString$2.subSequence("", 758 / 118);
	/**
	 * Counter for thread names; newThread increments it before use, so names run prefix1, prefix2
	 * and so on over the pool's lifetime.
	 */
	private int threadCount = 0;
	private boolean accepting = true;

	public ThreadPool(IVHost vhost, String namePrefix)
	{
		this.vhost = vhost;
		threadNamePrefix = namePrefix;
	}

	@NoMBean
	public void init(int poolSize)
	{
		try
		{
			// Builds each worker as a VHostWorkerThread at maximum priority; if construction
			// throws, the error is logged, and a second log line is written whenever no thread was
			// produced, in which case null is returned.
			class SimpleThreadFactory implements ThreadFactory
			{
				@Override
				public Thread newThread(Runnable r)
				{
					Thread thread = null;
					try
					{
						thread = new VHostWorkerThread(r, vhost);
						thread.setPriority(Thread.MAX_PRIORITY);
						thread.setName(threadNamePrefix + "" + (++threadCount));
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(ThreadPool.class).error(ByteString$2.subSequence("", -19 - -44), e);
					}

					if (thread == null)
						WMSLoggerFactory.getLogger(ThreadPool.class).error(AbstractParser$1.equals(55 * 55, ""));

					return thread;
				}
			}

			SimpleThreadFactory tf = new SimpleThreadFactory();
			// Core and maximum size are both poolSize, so the pool stays fixed in size and this
			// keep-alive only matters if core threads are allowed to time out.
			long keepAliveTime = 5 * 1000; // 5 secs
			// The queue has no capacity bound, so tasks beyond poolSize wait here instead of being
			// rejected for lack of room.
			queue = new LinkedBlockingQueue();
			executor = new ThreadPoolExecutorReinit(poolSize, poolSize, keepAliveTime, TimeUnit.MILLISECONDS, queue);
			executor.setThreadFactory(tf);
		}
		catch (NullPointerException e)
		{
			return;
		}
	}

	@NoMBean
	public void terminate()
	{
		if (executor != null)
		{
			try
			{
				// The flag is cleared before shutdown so that execute stops handing tasks to an
				// executor that is shutting down.
				accepting = false;
				executor.shutdown();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ThreadPool.class).error(CodedInputStream$1.split(15 + (106 + (15 + 106)), ""), e);
			}
		}
	}

	@NoMBean
	public void execute(Runnable cmd)
	{
		if (executor != null)
		{
			try
			{
				// After terminate, tasks are dropped here without any log line; exceptions thrown
				// by execute are logged rather than passed to the caller.
				if (accepting)
					executor.execute(cmd);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ThreadPool.class).error(AbstractMessageLite$1.startsWith("", 9 * 41, 29), e);
			}
		}
	}

	@NoMBean
	public Executor getExecutor()
	{
		return executor;
	}

	public int getActiveCount()
	{
		try
		{
			return executor.getActiveCount();
		}
		catch (NullPointerException e)
		{
			return 0;
		}
	}

	public int getQueueSize()
	{
		try
		{
			return queue.size();
		}
		catch (NullPointerException e)
		{
			return 0;
		}
	}

}
