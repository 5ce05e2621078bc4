/*
 * Feeds two masked WebSocket text frames through HTTPRequestAdapter.serviceWebSocket, in two
 * request bodies split one byte into the second frame. It checks that the listener gets each text
 * once and in order. The session chain is built by hand: a WebSocketSession inside an
 * HTTPProviderSession inside the RtmpSessionInfo that each request carries, with proxies answering
 * the vhost and IoSession calls.
 */
package com.lanteza.wms.http;

import static com.lanteza.wms.AnsweringProxy.proxy;
import static org.junit.Assert.assertEquals;

import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.websocket.model.IWebSocketEventNotify;
import com.lanteza.wms.websocket.model.IWebSocketSession;
import com.lanteza.wms.websocket.model.WebSocketContext;
import com.lanteza.wms.websocket.model.WebSocketMessage;
import com.lanteza.wms.websocket.model.WebSocketSession;

import java.util.ArrayList;
import java.util.List;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;
import org.junit.Test;

/** WebSocket frames read from an upgraded HTTP connection, as the connection's data arrives in pieces. */
public class HTTPRequestAdapterTest
{
	@Test
	public void frameFollowedByOneByteIsDeliveredOnce()
	{
		final List<String> texts = new ArrayList<String>();
		IWebSocketEventNotify listener = new IWebSocketEventNotify()
		{
			public void onCreate(IWebSocketSession webSocketSession) {}
			public void onDestroy(IWebSocketSession webSocketSession) {}
			public void onIdle(IWebSocketSession webSocketSession) {}
			public void onMessage(IWebSocketSession webSocketSession, WebSocketMessage message)
			{
				texts.add(new String(message.getBuffer()));
			}
		};
		WebSocketContext context = new WebSocketContext();
		// Any vhost method that returns a WebSocketContext or WMSProperties gets these objects;
		// every other method gets null.
		IVHost vhost = proxy(IVHost.class, context, new WMSProperties());
		IoSession session = proxy(IoSession.class);
		HTTPProviderSession providerSession = new HTTPProviderSession();
		providerSession.setWebSocketSession(new WebSocketSession(vhost, null, context, null, listener, session));
		RtmpSessionInfo sessionInfo = new RtmpSessionInfo(false, "127.0.0.1");
		sessionInfo.setHTTPProviderSession(providerSession);

		// masked text frames "ab" and "cd"; the first piece ends one byte into the second frame
		byte[] frames = { (byte)0x81, (byte)0x82, 1, 2, 3, 4, 'a' ^ 1, 'b' ^ 2, (byte)0x81, (byte)0x82, 1, 2, 3, 4, 'c' ^ 1, 'd' ^ 2 };
		// Piece {0, 9} holds the whole 8-byte first frame plus the first byte of the second, and
		// piece {9, 16} holds the rest, so the adapter has to keep the leftover byte and join it
		// to the next piece.
		for (int[] piece : new int[][] { { 0, 9 }, { 9, frames.length } })
		{
			// Each piece arrives as a new request on the same session info, as separate reads of
			// the connection would.
			RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, "_defaultVHost_", 1, false);
			request.setVHost(vhost);
			// slice makes the piece's first byte position 0 of the body, so the adapter sees only
			// this piece and not the bytes before it in the array.
			request.setBody(ByteBuffer.wrap(frames, piece[0], piece[1] - piece[0]).slice());
			request.setContentLength(piece[1] - piece[0]);
			HTTPRequestAdapter.serviceWebSocket(null, session, sessionInfo, request, null);
		}
		// Exactly two texts show that neither frame was dropped or delivered twice across the
		// split.
		assertEquals("[ab, cd]", texts.toString());
	}
}
