/*
 * Checks that a websocket session whose request path names an application the vhost lacks is
 * closed with code 403 when its first message arrives.
 */
package com.lanteza.wms.websocket.streamer;

import static com.lanteza.wms.AnsweringProxy.proxy;
import static org.junit.Assert.assertEquals;

import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.websocket.model.IWebSocketSession;
import com.lanteza.wms.websocket.model.WebSocketMessage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The websocket streamer setting up a session from the path of its request. */
public class HTTPStreamerTest
{
	@Test
	public void sessionForAMissingApplicationIsRefused()
	{
		List<Integer> closeCodes = new ArrayList<Integer>();
		// The session proxy records the code passed as the second argument of close, and reports
		// itself active only until the first close.
		IWebSocketSession session = (IWebSocketSession) Proxy.newProxyInstance(IWebSocketSession.class.getClassLoader(), new Class<?>[] { IWebSocketSession.class }, (p, method, args) -> {
			switch (method.getName())
			{
				case "getReqURI":
					return "/nosuchapp/_definst_/stream/";
				case "close":
					closeCodes.add((Integer) args[1]);
					return null;
				case "isActive":
					return closeCodes.isEmpty();
				default:
					return null;
			}
		});
		// the vhost has no application by that name
		IVHost vhost = proxy(IVHost.class);

		new HTTPStreamer().new MyWebSocketListener(vhost).onMessage(session, new WebSocketMessage(WebSocketMessage.OPCODE_BINARY));

		// A list holding exactly one 403 shows that the listener closes the session once, and with
		// that code.
		assertEquals(Arrays.asList(403), closeCodes);
	}
}
