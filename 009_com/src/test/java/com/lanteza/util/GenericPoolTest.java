/*
 * Checks that acquire with a timeout returns null once a pool of size one has given out its only
 * object and nobody releases it.
 */
package com.lanteza.util;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GenericPoolTest
{
	private static GenericPool<Object> pool(int maxSize)
	{
		return new GenericPool<Object>(new IGenericPoolFactory<Object>()
		{
			public Object createInstance()
			{
				return new Object();
			}

			public void destroyInstance(Object object)
			{
			}
		}, maxSize);
	}

	@Test(timeout = 5000)
	public void acquireWithTimeoutGivesUpOnAnExhaustedPool() throws InterruptedException
	{
		GenericPool<Object> pool = pool(1);
		// The first acquire gets the single object that the maximum size of 1 allows.
		assertNotNull(pool.acquire(100L));
		assertNull("nobody releases: the wait ends after its timeout", pool.acquire(100L));
	}
}
