/*
 * Checks that HTTPRandomAccessFile.open throws an IOException when the host refuses the
 * connection, and that close still runs afterwards.
 */
package com.lanteza.io;

import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;

/** Opening a file over HTTP. */
public class HTTPRandomAccessFileTest
{
	@Test
	public void openingAFileOnAHostThatRefusesFails() throws Exception
	{
		// Port 0 lets the system pick a free port, and closing the socket at once leaves a port
		// that refuses connections, so the test needs no fixed unused port.
		ServerSocket closed = new ServerSocket();
		closed.bind(new InetSocketAddress("127.0.0.1", 0));
		int port = closed.getLocalPort();
		closed.close();
		HTTPRandomAccessFile file = new HTTPRandomAccessFile();
		try
		{
			file.open("http://127.0.0.1:" + port + "/video.mp4");
			fail("the file was opened though the host refused the connection");
		}
		catch (IOException e)
		{
		}
		finally
		{
			file.close();
		}
	}
}
