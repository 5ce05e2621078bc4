/*
 * Core contract of an HTTP provider: taking properties, handling a request with the concrete
 * request and response types, adding CORS and Date headers, tracking web socket sessions and being
 * unbound from a virtual host port.
 */
package com.lanteza.wms.http;

import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.websocket.model.WebSocketSession;


public interface IHTTPProvider
{
	public void addCORSHeaders(HTTPRequest hTTPRequest, HTTPResponse hTTPResponse);

	public void addDateHeader(HTTPResponse hTTPResponse);

	public void addWebSocketSession(WebSocketSession webSocketSession);

	public void onHTTPRequest(IVHost vHost, HTTPRequest hTTPRequest, HTTPResponse hTTPResponse);

	public void onUnbind(VHost vHost, HostPort hostPort);

	public boolean removeWebSocketSession(WebSocketSession webSocketSession);

	public void setProperties(WMSProperties wMSProperties);
}
