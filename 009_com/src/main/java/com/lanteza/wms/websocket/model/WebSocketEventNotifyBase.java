package com.lanteza.wms.websocket.model;

/**
 * Base of the listeners of WebSocket sessions: each event does nothing until overridden.
 */
public class WebSocketEventNotifyBase implements IWebSocketEventNotify
{
	public void onCreate(IWebSocketSession webSocketSession)
	{
	}

	public void onDestroy(IWebSocketSession webSocketSession)
	{
	}

	public void onIdle(IWebSocketSession webSocketSession)
	{
	}

	public void onMessage(IWebSocketSession webSocketSession, WebSocketMessage message)
	{
	}
}
