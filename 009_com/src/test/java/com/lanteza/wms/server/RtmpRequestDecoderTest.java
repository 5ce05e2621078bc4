/*
 * Checks the decoder's first-read detection and header decoding. Five handshake bytes must be
 * accepted with protocol 1 recorded, and a message decoded with no start line must come out as a
 * send request.
 */
package com.lanteza.wms.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;
import org.apache.mina.filter.codec.demux.MessageDecoderResult;
import org.junit.Test;

/** The first bytes of a connection and the request line of a message. */
public class RtmpRequestDecoderTest
{
	@Test
	public void shortFirstReadFallsBackToRtmp()
	{
		final RtmpSessionInfo sessionInfo = new RtmpSessionInfo(false, "127.0.0.1");
		IoSession session = (IoSession)Proxy.newProxyInstance(IoSession.class.getClassLoader(), new Class<?>[] { IoSession.class },
				(proxy, method, args) -> method.getName().equals("getAttribute") ? sessionInfo : null);

		// the first five bytes of an RTMP handshake
		MessageDecoderResult result = new RtmpRequestDecoder().decodable(session, ByteBuffer.wrap(new byte[] { 3, 0, 0, 0, 0 }));
		assertSame(MessageDecoderResult.OK, result);
		assertEquals(1, sessionInfo.getProtocol());
	}

	@Test
	public void requestWithoutStartLineIsDecoded()
	{
		RtmpRequestMessage message = new RtmpRequestMessage();
		message.decodeHeader(null, message, null, null, null, null);
		assertEquals(RtmpRequestMessage.REQTYPE_SEND, message.getType());
	}
}
