package com.lanteza.wms.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of a pool: named by a prefix and a running number, with the given priority and
 * daemon flag.
 */
public class WmsThreadFactory implements ThreadFactory
{
	private final String namePrefix;
	private final int priority;
	private final boolean daemon;
	private final AtomicInteger threadNumber = new AtomicInteger(1);

	public WmsThreadFactory(String namePrefix, int priority, boolean daemon)
	{
		this.namePrefix = namePrefix;
		this.priority = priority;
		this.daemon = daemon;
	}

	@Override
	public Thread newThread(Runnable runnable)
	{
		Thread thread = new Thread(runnable, namePrefix + threadNumber.getAndIncrement());
		thread.setDaemon(daemon);
		thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
		return thread;
	}
}
