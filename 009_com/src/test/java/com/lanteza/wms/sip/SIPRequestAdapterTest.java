/*
 * Checks that an interleaved packet reaching the SIP adapter while a SIP request is still pending
 * goes to the channel-0 handler exactly once.
 */
package com.lanteza.wms.sip;

import static com.lanteza.wms.AnsweringProxy.proxy;
import static org.junit.Assert.assertEquals;

import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.rtp.model.IRTPMessageHandler;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.vhost.IVHost;

import java.net.SocketAddress;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;
import org.junit.Test;

/** SIP requests and interleaved packets read from a connection. */
public class SIPRequestAdapterTest
{
	/**
	 * Builds a request with protocol 1 whose body is the given bytes and whose content length is
	 * their count.
	 */
	private static RtmpRequestMessage request(RtmpSessionInfo sessionInfo, IVHost vhost, byte[] body)
	{
		RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, "vhost", 1, false);
		request.setVHost(vhost);
		request.setBody(ByteBuffer.wrap(body));
		request.setContentLength(body.length);
		return request;
	}

	@Test
	public void dataQueuedBehindAPendingRequestIsHandledOnce()
	{
		final int[] handled = { 0 };
		RtmpSessionInfo sessionInfo = new RtmpSessionInfo(false, "127.0.0.1");
		// Counts each packet delivered on interleave channel 0.
		sessionInfo.addRTPInterleaveHandler(0, new IRTPMessageHandler()
		{
			public void handleMessage(SocketAddress sockAddress, byte[] dataBuffer, int offset, int length)
			{
				handled[0]++;
			}
		});
		IVHost vhost = proxy(IVHost.class, new WMSProperties(), "vhost");
		IoSession session = proxy(IoSession.class, sessionInfo);
		// The pending OPTIONS request puts the packet below in the position of data queued behind
		// a request.
		sessionInfo.setPendingRequest(request(sessionInfo, vhost, "OPTIONS sip:a@127.0.0.1 SIP/2.0\r\nCSeq: 1 OPTIONS\r\n\r\n".getBytes()));

		// one interleaved packet of two bytes on channel 0
		SIPRequestAdapter.service(session, request(sessionInfo, vhost, new byte[] { '$', 0, 0, 2, 'a', 'b' }), new RtmpResponseMessage("vhost"));
		// Exactly one delivery: the packet is neither lost nor repeated.
		assertEquals(1, handled[0]);
	}
}
