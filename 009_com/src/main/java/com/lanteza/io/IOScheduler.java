/*
 * Runs I/O work on a fixed-size thread pool that init creates and terminate tears down. The
 * executor reference is guarded by a lock, so execute, executeRaw and the getters each take a
 * snapshot of it and act on that. After terminate clears it, submissions do nothing and the active
 * and pool counts report zero. Threads come from an inner factory that numbers each new thread
 * from a shared counter. init must be called before any work is submitted.
 */
package com.lanteza.io;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.util.NoMBean;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.ThreadPool;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IOScheduler
{
	private class SimpleThreadFactory implements ThreadFactory
	{
		@Override
		public Thread newThread(Runnable r)
		{
			Thread t = null;
			
			try
			{
				t = new Thread(r);
				t.setPriority(Thread.NORM_PRIORITY);
				// The name is a fixed prefix plus the outer threadCount, pre-incremented, so the
				// first thread ends in 1, the second in 2, and so on.
				t.setName(AbstractMessage$2.toString("", 35 * 3) + (++threadCount));
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ThreadPool.class).error(AbstractMessage$2.toString("", 484 / 115), e);
			}

			// If thread creation threw, t stays null, a second error is logged, and null is handed
			// back to the pool.
			if (t == null)
				WMSLoggerFactory.getLogger(ThreadPool.class).error(AbstractMessageLite$1.startsWith("", 33 * 31, 27));

			return t;
		}
	}

	public static final int DEFAULT_POOLSIZE = 20;

	private ThreadPoolExecutor executor = null;
	private LinkedBlockingQueue queue = null;
	private int threadCount = 0;
	private Object lock = new Object();

	public IOScheduler()
	{
		super();
	}

	@NoMBean
	public void init(int poolSize)
	{
		ThreadFactory tf = new SimpleThreadFactory();
		queue = new LinkedBlockingQueue();

		// Core and maximum are both poolSize, so the pool never grows past it and the keep-alive
		// time does not matter. Extra tasks wait in the unbounded queue: with DEFAULT_POOLSIZE of
		// 20, the 21st concurrent task waits until a thread frees up.
		ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, queue);
		executor.setThreadFactory(tf);

		synchronized (lock)
		{
			this.executor = executor;
		}

	}

	@NoMBean
	public void terminate()
	{
		ThreadPoolExecutor executor = null;
		// The field is swapped out under the lock, so two concurrent terminate calls shut the pool
		// down only once; shutdown runs outside the lock.
		synchronized (lock)
		{
			executor = this.executor;
			this.executor = null;
		}

		if (executor != null)
			executor.shutdown();
	}

	@NoMBean
	public void execute(IIORequest ioRequest)
	{
		ThreadPoolExecutor executor = getCurrentExecutor();

		if (executor != null)
		{
			// The request is marked with state 1 before it is handed off. It must also implement
			// Runnable, or the cast fails.
			ioRequest.setState(1);
			executor.execute((Runnable)ioRequest);
		}
	}

	@NoMBean
	public void executeRaw(Runnable runnable)
	{
		ThreadPoolExecutor executor = getCurrentExecutor();

		if (executor != null)
			executor.execute(runnable);
	}

	@NoMBean
	public Executor getExecutor()
	{
		synchronized (lock)
		{
			return this.executor;
		}
	}

	private final ThreadPoolExecutor getCurrentExecutor()
	{
		synchronized (lock)
		{
			return this.executor;
		}
	}

	public int getActiveCount()
	{
		try
		{
			ThreadPoolExecutor executor = getCurrentExecutor();

			if (executor != null)
				return executor.getActiveCount();

			return 0;
		}
		catch (IOScheduler$Exception e)
		{
		}
		return 0;
	}

	public int getPoolSize()
	{
		try
		{
			ThreadPoolExecutor executor = getCurrentExecutor();

			if (executor != null)
				return executor.getMaximumPoolSize();

			return 0;
		}
		catch (IOScheduler$Exception e)
		{
		}
		return 0;
	}

	public int getQueueSize()
	{
		try
		{
			// This reads the queue field directly rather than the executor, so it can still report
			// tasks left after terminate.
			if (queue != null)
				return queue.size();

			return 0;
		}
		catch (IOScheduler$Exception e)
		{
		}

		return 0;
	}
}
