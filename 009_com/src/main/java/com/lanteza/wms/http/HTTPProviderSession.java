package com.lanteza.wms.http;

import com.lanteza.wms.websocket.model.WebSocketSession;


/**
 * The HTTP provider state of one connection: the provider that took the last request, the web socket
 * session and the idle bookkeeping.
 */
public class HTTPProviderSession
{
	public static class IdleInfo
	{
		public long lastReadBytes = -1L;
		public long lastReadTime = -1L;
		public long lastWaitingBytes = -1L;
		public long lastWaitingTime = -1L;
		public long lastWrittenBytes = -1L;
		public long startTimeoutTime = -1L;
		public long writeBufferAdjust = 0L;
	}

	private IHTTPProvider lastHTMLProvider = null;
	private WebSocketSession webSocketSession = null;
	private IdleInfo idleInfo = new IdleInfo();

	public IHTTPProvider getLastHTMLProvider()
	{
		return lastHTMLProvider;
	}

	public void setLastHTMLProvider(IHTTPProvider lastHTMLProvider)
	{
		this.lastHTMLProvider = lastHTMLProvider;
	}

	public WebSocketSession getWebSocketSession()
	{
		return webSocketSession;
	}

	public void setWebSocketSession(WebSocketSession webSocketSession)
	{
		this.webSocketSession = webSocketSession;
	}

	public IdleInfo getIdleInfo()
	{
		return idleInfo;
	}
}
