/*
 * Listener for a WebSocket session's creation, destruction, idle calls and whole received
 * messages. WebSocketSession never passes ping, pong or close messages to onMessage.
 */
package com.lanteza.wms.websocket.model;


public interface IWebSocketEventNotify
{
	public void onCreate(IWebSocketSession webSocketSession);

	public void onDestroy(IWebSocketSession webSocketSession);

	public void onIdle(IWebSocketSession webSocketSession);

	public void onMessage(IWebSocketSession webSocketSession, WebSocketMessage message);
}
