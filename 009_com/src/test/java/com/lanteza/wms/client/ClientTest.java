/*
 * Builds a Client on a proxy IVHost and checks that one added piece of request data is counted,
 * handed out once and then gone from the queue.
 */
package com.lanteza.wms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.ThreadPool;

import java.lang.reflect.Proxy;

import org.apache.mina.common.ByteBuffer;
import org.junit.Test;

/** The queue of received data that a client keeps for its worker. */
public class ClientTest
{
	@Test
	public void requestDataIsQueuedUntilTaken()
	{
		final ThreadPool threadPool = new ThreadPool(null, "client");
		// The proxy answers int methods with 0, methods returning ThreadPool with the one pool
		// above, and every other method with null.
		IVHost vhost = (IVHost)Proxy.newProxyInstance(IVHost.class.getClassLoader(), new Class<?>[] { IVHost.class }, (p, method, args) -> {
			// A primitive return type cannot take null from a proxy handler, because unboxing null
			// throws, so int methods need a real value.
			if (method.getReturnType() == int.class)
				return 0;
			return method.getReturnType() == ThreadPool.class ? threadPool : null;
		});
		Client client = new Client(vhost, 1);

		client.addRequestData(ByteBuffer.allocate(4), 4, 0, null);
		assertEquals(1, client.getRequestDataSize());
		assertNotNull(client.getNextRequestData());
		assertNull(client.getNextRequestData());
	}
}
