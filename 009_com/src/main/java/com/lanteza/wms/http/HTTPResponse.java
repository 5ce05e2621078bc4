/*
 * Adapts an RtmpResponseMessage to IHTTPResponse. Header, response-code and output-stream calls
 * are forwarded to the wrapped message, while the HEAD-response flag and the upgrade protocol with
 * its WebSocket listener live in fields of this object. Each forwarding method catches
 * HTTPResponse$ArrayOutOfBoundsException and falls back to a default (null, false, 0, or no
 * action) instead of propagating it. The public constructor calls initHeadersHTTP on the wrapped
 * message before any other method can reach it.
 */
package com.lanteza.wms.http;

import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.websocket.model.IWebSocketEventNotify;

import java.io.OutputStream;
import java.util.Map;

public class HTTPResponse implements IHTTPResponse {

	protected HTTPResponse() {
	}

	protected RtmpResponseMessage resp = null;
	private boolean headResponse = false;
	/**
	 * Holds -1 until setUpgradeRequestProtocol stores a protocol, and getUpgradeRequestProtocol
	 * returns it unchanged.
	 */
	private int upgradeRequestProtocol = -1;
	private IWebSocketEventNotify upgradeRequestWebSocketListener = null;
	
	/**
	 * Calls initHeadersHTTP at once, so headers set later through this wrapper go into an
	 * initialised header set.
	 */
	public HTTPResponse(RtmpResponseMessage resp) {
		this.resp = resp;
		resp.initHeadersHTTP();
	}

	@Override
	public OutputStream getOutputStream() {
		try {
			return resp.getOutputStream();
		} catch (HTTPResponse$ArrayOutOfBoundsException e) {
		}
		return null;
	}

	@Override
	public boolean containsHeader(String key) {
		try {
			return resp.getHeaders().containsKey(key);
		} catch (HTTPResponse$ArrayOutOfBoundsException e) {
		}
		return false;
	}

	@Override
	public void setHeader(String key, String value) {
		try {
			resp.setHeader(key, value);
		} catch (HTTPResponse$ArrayOutOfBoundsException e) {
		}
	}
	
	@Override
	public void removeHeader(String key) {
		try {
			resp.removeHeader(key);
		} catch (HTTPResponse$ArrayOutOfBoundsException e) {
		}
	}

	@Override
	public void setIntHeader(String key, int value) {
		try {
			// Stores the number in its decimal string form, so 42 becomes "42" and getIntHeader
			// can parse it back.
			resp.setHeader(key, "" + value);
		} catch (HTTPResponse$ArrayOutOfBoundsException e) {
		}
	}

	@Override
	public Map getHeaders() {
		try {
			return resp.getHeaders();
		} catch (HTTPResponse$ArrayOutOfBoundsException e) {
		}
		return null;
	}

	@Override
	public String getHeader(String key) {
		try {
			Map<String, String> headers = resp.getHeaders();
			return (String) headers.get(key);
		} catch (HTTPResponse$ArrayOutOfBoundsException e) {
		}
		return null;
	}

	@Override
	public void setResponseCode(int responseCode) {
		try {
			resp.setResponseCode(responseCode);
		} catch (HTTPResponse$ArrayOutOfBoundsException e) {
		}
	}

	@Override
	public int getIntHeader(String key) {
		try {
			Map<String, String> headers = resp.getHeaders();
			String readString = headers.get(key);
			if (readString == null)
				return 0;
			// The catch takes every Exception, not only the wrapper's own, so a value such as
			// "abc" that parseInt rejects yields 0, the same as a missing header. Callers cannot
			// tell a real 0 from an absent or malformed value.
			return Integer.parseInt(readString);
		} catch (Exception ex) {
		}
		return 0;
	}

	@Override
	public int getHeaderSize() {
		try {
			return resp.getHeaderSize();
		} catch (HTTPResponse$ArrayOutOfBoundsException e) {
		}
		return 0;
	}

	public RtmpResponseMessage getRTMPResponse() {
		return resp;
	}
	
	@Override
	public void setHeadResponse(boolean headResponse) {
		try {
			this.headResponse = headResponse;
		} catch (HTTPResponse$ArrayOutOfBoundsException e) {
		}
	}

	@Override
	public boolean isHeadResponse() {
		return headResponse;
	}

	@Override
	public int getUpgradeRequestProtocol() {
		return upgradeRequestProtocol;
	}

	@Override
	public void setUpgradeRequestProtocol(int curProtocol, IWebSocketEventNotify upgradeRequestWebSocketListener) {
		try {
			this.upgradeRequestProtocol = curProtocol;
			this.upgradeRequestWebSocketListener = upgradeRequestWebSocketListener;
		} catch (HTTPResponse$ArrayOutOfBoundsException e) {
		}
	}
	
	public IWebSocketEventNotify getUpgradeRequestWebSocketListener() {
		return upgradeRequestWebSocketListener;
	}

}
