/*
 * Submits four blocking tasks to an IOScheduler of two threads and checks that two run while the
 * other two wait in its queue.
 */
package com.lanteza.io;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class IOSchedulerTest
{
	@Test(timeout = 10000)
	public void runsNoMoreThreadsThanItsPoolSize() throws Exception
	{
		IOScheduler scheduler = new IOScheduler();
		scheduler.init(2);
		CountDownLatch release = new CountDownLatch(1);
		CountDownLatch started = new CountDownLatch(2);
		for (int i = 0; i < 4; i++)
			scheduler.executeRaw(() -> {
				started.countDown();
				try
				{
					release.await();
				}
				catch (InterruptedException e)
				{
				}
			});
		// Both running tasks have started once the latch opens; the 100 ms pause gives a third
		// thread time to start, if the pool grew past its size, before the counts are read.
		started.await();
		Thread.sleep(100);
		assertEquals(2, scheduler.getActiveCount());
		assertEquals(2, scheduler.getQueueSize());
		assertEquals(2, scheduler.getPoolSize());
		release.countDown();
		scheduler.terminate();
	}
}
