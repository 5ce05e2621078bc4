/*
 * Feeds RTSP requests to the connection code. One test sends a Base64 request over an HTTP tunnel
 * in two POST chunks and counts validator calls. The other sends an interleaved packet while a
 * request is still pending and counts how often the channel-0 handler sees it. Sessions and the
 * vhost are built with proxy from the objects passed to it.
 */
package com.lanteza.wms.rtsp;

import static com.lanteza.wms.AnsweringProxy.proxy;
import static org.junit.Assert.assertEquals;

import com.lanteza.util.Base64;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.rtp.model.IRTPMessageHandler;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.IVHostRTSPRequestValidator;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;
import org.junit.Test;

/** RTSP requests read from a connection, directly and through an HTTP tunnel. */
public class RTSPRequestAdapterTest
{
	/**
	 * Builds a request on the given session info and vhost whose body is exactly the given bytes
	 * and whose content length matches them.
	 */
	private static RtmpRequestMessage request(RtmpSessionInfo sessionInfo, IVHost vhost, int protocol, byte[] body)
	{
		RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, "vhost", protocol, false);
		request.setVHost(vhost);
		request.setBody(ByteBuffer.wrap(body));
		request.setContentLength(body.length);
		return request;
	}

	@Test
	public void tunnelChunkOfTwoCharactersIsKeptForTheNext()
	{
		// One-element array so the anonymous validator can change the count.
		final int[] validated = { 0 };
		IVHostRTSPRequestValidator validator = new IVHostRTSPRequestValidator()
		{
			public boolean validateRTSPRequest(RTSPRequestMessage requestMessage)
			{
				validated[0]++;
				return false;
			}
		};
		IVHost vhost = proxy(IVHost.class, new WMSProperties(), validator, "vhost");
		SocketAddress address = new InetSocketAddress("127.0.0.1", 554);
		RtmpSessionInfo getSessionInfo = new RtmpSessionInfo(false, "127.0.0.1");
		IoSession getSession = proxy(IoSession.class, getSessionInfo, address);
		RtmpSessionInfo postSessionInfo = new RtmpSessionInfo(false, "127.0.0.1");
		IoSession postSession = proxy(IoSession.class, postSessionInfo, address);

		RTSPTunnelingSession tunnel = new RTSPTunnelingSession(new RTPContext(vhost), "tunnel");
		// The GET connection carries the tunnel's responses, while the chunks below arrive on the
		// POST connection.
		tunnel.setResponseSession(getSession);
		String encoded = Base64.encodeBytes("OPTIONS * RTSP/1.0\r\nCSeq: 1\r\n\r\n".getBytes());
		// Two characters are less than one four-character Base64 group, so the first chunk can't
		// be decoded alone and has to be joined with the rest to make the one request.
		for (String chunk : new String[] { encoded.substring(0, 2), encoded.substring(2) })
			tunnel.handleMessage(postSession, request(postSessionInfo, vhost, 39, chunk.getBytes()), new RtmpResponseMessage("vhost"), false);
		assertEquals(1, validated[0]);
	}

	@Test
	public void dataQueuedBehindAPendingRequestIsHandledOnce()
	{
		final int[] handled = { 0 };
		RtmpSessionInfo sessionInfo = new RtmpSessionInfo(false, "127.0.0.1");
		sessionInfo.addRTPInterleaveHandler(0, new IRTPMessageHandler()
		{
			public void handleMessage(SocketAddress sockAddress, byte[] dataBuffer, int offset, int length)
			{
				handled[0]++;
			}
		});
		IVHost vhost = proxy(IVHost.class, new WMSProperties(), "vhost");
		IoSession session = proxy(IoSession.class, sessionInfo);
		// A request is left pending first, so the interleaved packet below arrives behind it and
		// must still be handled exactly once, neither dropped nor repeated.
		sessionInfo.setPendingRequest(request(sessionInfo, vhost, 1, "OPTIONS * RTSP/1.0\r\nCSeq: 1\r\n\r\n".getBytes()));

		// one interleaved packet of two bytes on channel 0
		RTSPRequestAdapter.service(session, request(sessionInfo, vhost, 1, new byte[] { '$', 0, 0, 2, 'a', 'b' }), new RtmpResponseMessage("vhost"));
		assertEquals(1, handled[0]);
	}
}
