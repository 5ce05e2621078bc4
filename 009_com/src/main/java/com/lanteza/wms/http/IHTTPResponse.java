/*
 * Response side seen by providers: an output stream for the body, header setting, removal and
 * lookup in string and int form, the status code, whether a HEAD request is being answered, and
 * the protocol and web socket listener of an upgraded connection.
 */
package com.lanteza.wms.http;

import com.lanteza.wms.websocket.model.IWebSocketEventNotify;
import java.io.OutputStream;
import java.util.Map;


public interface IHTTPResponse
{
	public OutputStream getOutputStream();

	public boolean containsHeader(String key);

	public void setHeader(String key, String value);

	public void removeHeader(String key);

	public void setIntHeader(String key, int value);

	public Map getHeaders();

	public String getHeader(String key);

	public void setResponseCode(int responseCode);

	public int getIntHeader(String key);

	public int getHeaderSize();

	public void setHeadResponse(boolean headResponse);

	public boolean isHeadResponse();

	public int getUpgradeRequestProtocol();

	public void setUpgradeRequestProtocol(int curProtocol, IWebSocketEventNotify upgradeRequestWebSocketListener);
}
