/*
 * Before each test, starts a JDK HttpServer on a free loopback port that answers every path with a
 * two-byte body and records each request's method. The test checks that both HTTPUtils calls, one
 * returning bytes and one writing a file, send the method they are given.
 */
package com.lanteza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** HTTP requests made against a local server that notes the method of each request. */
public class HTTPUtilsTest
{
	private final List<String> methods = new ArrayList<String>();

	private HttpServer server;

	private String url;

	@Before
	public void start() throws Exception
	{
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The handler runs on the server's threads, so the list is guarded by its own lock,
			// which the assertion also takes.
			synchronized (methods)
			{
				methods.add(exchange.getRequestMethod());
			}
			// The declared length of 2 matches the two-byte body written next.
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("ok".getBytes("US-ASCII"));
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stop()
	{
		server.stop(0);
	}

	@Test
	public void requestsAreSentWithTheMethodAskedFor() throws Exception
	{
		assertEquals("ok", new String(HTTPUtils.HTTPRequestToByteArray(url, "PUT", null, null), "US-ASCII"));

		File dest = File.createTempFile("http", ".txt");
		dest.deleteOnExit();
		assertTrue(HTTPUtils.HTTPRequestToFile(dest, url, "DELETE", null, null));

		synchronized (methods)
		{
			// The order PUT then DELETE holds because each request completes before the next one
			// starts.
			assertEquals("[PUT, DELETE]", methods.toString());
		}
	}
}
