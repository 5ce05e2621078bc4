/*
 * Ping outcome callback; WebSocketSession passes equal elapsed and diff values, and succeed is
 * false on timeout.
 */
package com.lanteza.wms.websocket.model;

public interface IWebSocketPingResult
{
	public void onResult(IWebSocketSession session, long elapsed, long diff, boolean succeed);
}
