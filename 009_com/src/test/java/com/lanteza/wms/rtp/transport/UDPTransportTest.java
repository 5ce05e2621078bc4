/*
 * Checks the UDP side of the RTP transport. A multicast listener must pass a datagram sent to its
 * port to the handler bound for a group. The Mina transport must return no address when its port
 * is held by another socket. The runner and the multicast group must go on to later messages after
 * a handler throws. Recorder is the shared handler, and the tests that pass Runnable::run get
 * every handler call on the test's own thread.
 */
package com.lanteza.wms.rtp.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanteza.wms.rtp.model.RTPContext;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class UDPTransportTest
{
	/**
	 * Keeps each message in arrival order, but throws on "bad" before recording or counting down,
	 * so only messages after a failure can show up.
	 */
	private static class Recorder implements IUDPMessageHandler
	{
		final List<Object> messages = new ArrayList<Object>();
		final CountDownLatch received = new CountDownLatch(1);

		public void sessionOpened(IUDPTransportSession session)
		{
		}

		public void sessionClosed(IUDPTransportSession session)
		{
		}

		public void handleMessage(SocketAddress socketAddress, Object message)
		{
			if ("bad".equals(message))
				throw new IllegalStateException("bad");
			messages.add(message);
			received.countDown();
		}
	}

	@Test
	public void multicastListenerHandsADatagramToTheBoundGroup() throws Exception
	{
		// Opens a socket on port 0 so the system picks a free port, then closes it so the listener
		// can take that port.
		DatagramSocket probe = new DatagramSocket(0);
		int port = probe.getLocalPort();
		probe.close();
		RTPMulticastListener2 listener = new RTPMulticastListener2(new RTPUDPDatagramConfig(), port, Runnable::run);
		Recorder handler = new Recorder();
		listener.bind("239.255.0.26", handler);
		listener.start();
		try (DatagramSocket sender = new DatagramSocket())
		{
			// sent by plain unicast to the listener's port: the group is told by the port alone
			sender.send(new DatagramPacket(new byte[] { 1, 2, 3 }, 3, InetAddress.getLoopbackAddress(), port));
			// Waits up to five seconds for the handler's first message; a false result fails the
			// test.
			assertTrue(handler.received.await(5, TimeUnit.SECONDS));
		}
		finally
		{
			listener.quit();
			listener.join(5000);
		}
	}

	@Test
	public void bindToAPortInUseReturnsNoAddress() throws Exception
	{
		final UDPTransportManager manager = new UDPTransportManager();
		RTPUDPTransportMina transport = new RTPUDPTransportMina();
		transport.setRTPContext(new RTPContext(null)
		{
			public UDPTransportManager getUDPTransportManager()
			{
				return manager;
			}
		});
		try (DatagramSocket inUse = new DatagramSocket(0))
		{
			assertNull(transport.bind(null, new Recorder(), null, inUse.getLocalPort(), null, 0, 1));
		}
	}

	@Test
	public void runnerHandlesLaterMessagesAfterAHandlerThrows()
	{
		UDPRunner runner = new UDPRunner();
		runner.setExecutor(Runnable::run);
		Recorder handler = new Recorder();
		// The handler throws on this call; the second call still has to reach it, so the list
		// holds only "good".
		runner.handleMessage(null, handler, "bad");
		runner.handleMessage(null, handler, "good");
		assertEquals(Arrays.asList("good"), handler.messages);
	}

	@Test
	public void multicastGroupHandlesLaterMessagesAfterAHandlerThrows()
	{
		Recorder handler = new Recorder();
		RTPMulticastGroup group = new RTPMulticastGroup("239.255.0.26", 5004, handler);
		group.handleMessage(Runnable::run, null, "bad");
		group.handleMessage(Runnable::run, null, "good");
		assertEquals(Arrays.asList("good"), handler.messages);
	}
}
