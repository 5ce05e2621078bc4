/*
 * ThreadPoolExecutor subclass that adds no behaviour: its one constructor passes the pool sizes,
 * keep-alive and a LinkedBlockingQueue straight to the superclass.
 */
package com.lanteza.wms.vhost;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The executor behind a VHost thread pool. */
public class ThreadPoolExecutorReinit extends ThreadPoolExecutor
{
	/**
	 * If the queue passed in is unbounded, no threads beyond corePoolSize ever start, because new
	 * tasks wait in the queue instead.
	 */
	public ThreadPoolExecutorReinit(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, LinkedBlockingQueue<Runnable> workQueue)
	{
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
	}
}
