package com.lanteza.wms.websocket.streamer;

/**
 * The HTTP provider that streams over WebSocket connections: the WebSocket streamer (HTTPStreamer)
 * under the name its stream contexts log with.
 */
public class HTTPProviderWebSocketStreamer extends HTTPStreamer
{
}
