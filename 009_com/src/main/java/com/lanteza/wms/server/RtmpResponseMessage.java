/*
 * Builds one HTTP-style response: a status line made of protocol string, code and reason phrase, a
 * lazily created header map, a lazily created body stream, and flags that say how the response is
 * to be sent. The header setters and getters all go through initRtmptHeaders, and each init method
 * fills the map only while it is still null. So whichever init runs first fixes the default header
 * set, and initHeadersHTTP or initHeadersMinimal must be called before any header access to take
 * effect. Listeners are told when writing starts and stops, and getHeaderSize estimates the size
 * of the serialized header block.
 */
package com.lanteza.wms.server;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.FasterByteArrayOutputStream;
import com.lanteza.util.HTTPUtils;
import com.lanteza.util.IFasterByteArrayOutputStream;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.vhost.VHostSingleton;
import com.lanteza.wms.websocket.model.IWebSocketEventNotify;
import com.lanteza.wms.websocket.model.WebSocketSession;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;

/**
 * Instances are not synchronized, except for the listener list, so one response should be built by
 * a single thread.
 */
public class RtmpResponseMessage
{
	private String protocolStr = CodedInputStream$1.split(18 + (72 + 18) + 72, "");
	private Map<String, String> headers = null;
	private IFasterByteArrayOutputStream body = null;
	private int responseCode = HTTP_STATUS_SUCCESS;
	private boolean responseCodeSet = false;
	private int clientId = -1;
	private IClient client = null;
	private boolean didClose = false;
	private boolean immediateIdle = false;
	private String vhostName = "";
	/**
	 * Guarded by its own monitor because listeners may be added or removed while a notification is
	 * in progress.
	 */
	private List<IResponseListener> responseListeners = new ArrayList<IResponseListener>();
	private boolean addCRLF = false;
	/**
	 * Starts at -1 and is only stored and returned here; this class never reads it when sizing the
	 * header or body.
	 */
	private long forcedContentLength = -1;
	private boolean sendBody = true;
	private boolean sendHeader = true;
	private String rtmptHeaderServer = AbstractMessageLite$1.startsWith("", 29 * 29, 119);
	private String httpHeaderServer = ReleaseInfo.getProject().replace(" ", "") + "" + ReleaseInfo.getVersion();
	/**
	 * Stays -1 until setUpgradeRequestProtocol stores a protocol together with its socket
	 * listener.
	 */
	private int upgradeRequestProtocol = -1;
	private IWebSocketEventNotify upgradeRequestWebSocketListener = null;
	private WebSocketSession webSocketSession = null;

	/**
	 * Server-wide header values replace the field defaults only when the server exists and returns
	 * a non-null string. Otherwise the defaults set at field initialization stay.
	 */
	public RtmpResponseMessage(String vhostName)
	{
		this.vhostName = vhostName;
		IServer server = Server.getInstance();
		if (server != null)
		{
			String str = server.getRTMPTHeaderServer();
			if (str != null)
				this.rtmptHeaderServer = str;
			str = server.getHTTPHeaderServer();
			if (str != null)
				this.httpHeaderServer = str;
		}
	}

	/**
	 * Adds up character counts the way the header block would be laid out. The status line counts
	 * the protocol, a separator, the code's digits, a separator, the reason phrase and 2 for the
	 * line end; a code of 200 contributes 3 digits. Each header counts its key plus 2 and its
	 * value plus 2, so key "a" with value "b" adds 6. A null key is skipped entirely, and a null
	 * value counts only the key part. When a body is sent, the size's digits are counted as well,
	 * so 1500 bytes add 4. A final 4 is added at the end.
	 */
	public int getHeaderSize()
	{
		try
		{
			int headerSize = 0;
			headerSize += this.protocolStr.length() + 1 + String.valueOf(this.responseCode).length() + 1 + HTTPUtils.statusCodeToStr(this.responseCode).length() + 2;
			if (this.headers != null)
			{
				Iterator<String> keys = this.headers.keySet().iterator();
				while (keys.hasNext())
				{
					String key = keys.next();
					if (key == null)
						continue;
					headerSize += key.length() + 2;
					String value = this.headers.get(key);
					if (value == null)
						continue;
					headerSize += value.length() + 2;
				}
			}
			// The length line is counted only when the body will actually be sent, so
			// setSendBody(false) shrinks the estimate even if a body exists.
			if (this.sendBody && this.body != null)
				headerSize += ByteString$2.subSequence("", 124 + (33 + (33 + 124))).length() + String.valueOf(this.body.size()).length() + 2;
			headerSize += 4;
			return headerSize;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
		return 0;
	}

	public void addResponseListener(IResponseListener listener)
	{
		synchronized (this.responseListeners)
		{
			this.responseListeners.add(listener);
		}
	}

	public void removeResponseListener(IResponseListener listener)
	{
		synchronized (this.responseListeners)
		{
			this.responseListeners.remove(listener);
		}
	}

	public void notifyResponseStart()
	{
		// The list is copied under the lock and the callbacks run on the copy. A listener can
		// therefore remove itself during onResponseWriteStart without a concurrent modification,
		// and no callback runs while the lock is held.
		ArrayList<IResponseListener> responseListeners = null;
		synchronized (this.responseListeners)
		{
			responseListeners = new ArrayList<IResponseListener>(this.responseListeners);
		}
		for (IResponseListener listener : responseListeners)
		{
			listener.onResponseWriteStart(this);
		}
	}

	public void notifyResponseStop()
	{
		// Same snapshot approach as notifyResponseStart, applied to onResponseWriteStop.
		ArrayList<IResponseListener> responseListeners = null;
		synchronized (this.responseListeners)
		{
			responseListeners = new ArrayList<IResponseListener>(this.responseListeners);
		}
		for (IResponseListener listener : responseListeners)
		{
			listener.onResponseWriteStop(this);
		}
	}

	public static final String HTTPLEVEL_HTTP10 = "";
	public static final String HTTPLEVEL_HTTP11 = "";
	public static final String DEFAULT_RTMPTHEADER_SERVER = "";

	/**
	 * Default value of responseCode; using it by default does not mark the code as explicitly set.
	 */
	public static final int HTTP_STATUS_SUCCESS = 200;
	public static final int HTTP_STATUS_NOT_FOUND = 404;
	public static final int HTTP_STATUS_REDIRECT = 302;

	/**
	 * Used implicitly by every header accessor, so it supplies the defaults whenever no other init
	 * method ran first. It does nothing once a map exists, even an empty one.
	 */
	private final void initRtmptHeaders()
	{
		if (headers == null)
		{
			headers = new HashMap<String, String>();
			headers.put(AbstractMessageLite$1.startsWith("", 120 + 102, 45), AbstractParser$1.equals(51 - 60, ""));
			headers.put(ByteString$2.subSequence("", 1135 / 189), AbstractMessageLite$1.startsWith("", 87 + 98, 103));
			headers.put(AbstractMessageLite$1.startsWith("", 53 + (53 + 20 + 20), 83), this.rtmptHeaderServer);
			headers.put(CodedInputStream$1.split(43 + 69, ""), CodedInputStream$1.split(25 * 59, ""));
		}
	}

	public void initHeadersHTTP()
	{
		if (this.headers == null)
		{
			this.headers = new HashMap<String, String>();
			this.headers.put(CodedInputStream$1.split(237 / 73, ""), AbstractMessageLite$1.startsWith("", 124 + (21 + (124 + 21)), 45));
			this.headers.put(CodedInputStream$1.split(33 * 29, ""), AbstractMessage$2.toString("", 121 + 22));
			this.headers.put(AbstractMessage$2.toString("", 89 + 34 + 89 + 34), this.httpHeaderServer);
			this.headers.put(CodedInputStream$1.split(50 - 37, ""), ByteString$2.subSequence("", 668 / 109));
		}
	}

	public void initHeadersMinimal()
	{
		if (this.headers == null)
		{
			this.headers = new HashMap<String, String>();
			this.headers.put(CodedInputStream$1.split(53 + (34 + (34 + 53)), ""), this.httpHeaderServer);
		}
	}

	/**
	 * Body allocation is deferred until first use. A known vhost supplies the stream; an unknown
	 * vhost name falls back to a stream with an initial capacity of 10240.
	 */
	private final IFasterByteArrayOutputStream getOrCreateBody()
	{
		if (this.body == null)
		{
			VHost vhost = (VHost) VHostSingleton.getInstance(vhostName);
			if (vhost == null)
				this.body = new FasterByteArrayOutputStream(10240);
			else
				this.body = vhost.getOutputStream();
		}
		return this.body;
	}

	public void setHeader(String key, String value)
	{
		try
		{
			initRtmptHeaders();
			headers.put(key, value);
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public void removeHeader(String key)
	{
		try
		{
			initRtmptHeaders();
			headers.remove(key);
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public Map<String, String> getHeaders()
	{
		try
		{
			initRtmptHeaders();
			return headers;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
		return null;
	}

	public void setContentType(String contentType)
	{
		try
		{
			initRtmptHeaders();
			headers.put(CodedInputStream$1.split(54 + (34 + (54 + 34)), ""), contentType);
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public void setResponseCode(int code)
	{
		try
		{
			responseCode = code;
			responseCodeSet = true;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public int getResponseCode()
	{
		return responseCode;
	}

	/**
	 * Calling this creates the body even if nothing is written, which alone makes isResponseValid
	 * return true.
	 */
	public OutputStream getOutputStream()
	{
		return getOrCreateBody();
	}

	/**
	 * Returns null when no body exists, while getBodyList returns an empty list in the same case,
	 * so callers must handle the two differently.
	 */
	public ByteBuffer getBody()
	{
		try
		{
			if (body == null)
				return null;
			return body.toByteBuffer();
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
		return null;
	}

	public List<ByteBuffer> getBodyList()
	{
		if (body == null)
		{
			return new ArrayList<ByteBuffer>();
		}
		return body.getBuffers();
	}

	/**
	 * Resets the stream and then drops the reference, so the next getOutputStream creates a new
	 * one instead of reusing the old instance.
	 */
	public void clearBody()
	{
		if (body != null)
			body.reset();
		body = null;
	}

	public int getBodyLength()
	{
		if (body == null)
			return 0;
		return body.size();
	}

	public int getClientId()
	{
		return clientId;
	}

	public void setClientId(int clientId)
	{
		try
		{
			this.clientId = clientId;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	/**
	 * Computed exactly like getBodyLength: 0 without a body, otherwise the stream's current size.
	 */
	public int getContentLength()
	{
		if (this.body == null)
			return 0;
		return body.size();
	}

	/**
	 * A response counts as valid once it has a body or setResponseCode was called, including
	 * setResponseCode(200).
	 */
	public boolean isResponseValid()
	{
		return (this.body != null || this.responseCodeSet);
	}

	public IClient getClient()
	{
		return client;
	}

	public void setClient(IClient client)
	{
		try
		{
			this.client = client;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public boolean isDidClose()
	{
		return didClose;
	}

	public void setDidClose(boolean didClose)
	{
		try
		{
			this.didClose = didClose;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	/**
	 * When the two lengths differ, logs both as an error and then dumps the body bytes at info
	 * level, formatted through DebugUtils.
	 */
	public void checkContentLength()
	{
		if (getContentLength() != getBodyLength())
		{
			WMSLoggerFactory.getLogger(RtmpResponseMessage.class).error(CodedInputStream$1.split(324 / 99, "") + getContentLength() + "" + getBodyLength());
			if (body != null)
				WMSLoggerFactory.getLogger(RtmpResponseMessage.class).info(AbstractMessageLite$1.startsWith("", 37 * 47, 57) + DebugUtils.formatBytes(body.toByteArray()));
		}
	}

	public boolean isImmediateIdle()
	{
		return immediateIdle;
	}

	public void setImmediateIdle(boolean immediateIdle)
	{
		try
		{
			this.immediateIdle = immediateIdle;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public boolean isSendBody()
	{
		return sendBody;
	}

	public void setSendBody(boolean sendBody)
	{
		try
		{
			this.sendBody = sendBody;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public String getProtocolStr()
	{
		return protocolStr;
	}

	public void setProtocolStr(String protocolStr)
	{
		try
		{
			this.protocolStr = protocolStr;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	/**
	 * Returns false for a null protocol string instead of throwing.
	 */
	public boolean isHTTP10()
	{
		return this.protocolStr == null ? false : this.protocolStr.equals(AbstractMessage$2.toString("", 48 + 12));
	}

	public boolean isAddCRLF()
	{
		return addCRLF;
	}

	public void setAddCRLF(boolean addCRLF)
	{
		try
		{
			this.addCRLF = addCRLF;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public long getForcedContentLength()
	{
		return forcedContentLength;
	}

	public void setForcedContentLength(long forcedContentLength)
	{
		try
		{
			this.forcedContentLength = forcedContentLength;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public boolean isSendHeader()
	{
		return this.sendHeader;
	}

	public void setSendHeader(boolean sendHeader)
	{
		try
		{
			this.sendHeader = sendHeader;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public String getRTMPTHeaderServer()
	{
		return this.rtmptHeaderServer;
	}

	/**
	 * The new value reaches the header map only if initRtmptHeaders has not yet run, because that
	 * method copies this field into the map once.
	 */
	public void setRTMPTHeaderServer(String rtmptHeaderServer)
	{
		try
		{
			this.rtmptHeaderServer = rtmptHeaderServer;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public String getHTTPHeaderServer()
	{
		return this.httpHeaderServer;
	}

	/**
	 * The header map copies this value only when one of the init methods first creates it, so it
	 * must be set before any header access.
	 */
	public void setHTTPHeaderServer(String httpHeaderServer)
	{
		try
		{
			this.httpHeaderServer = httpHeaderServer;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public int getUpgradeRequestProtocol()
	{
		return this.upgradeRequestProtocol;
	}

	/**
	 * Protocol and listener are always replaced together, so a later call with a null listener
	 * clears the listener that was stored earlier.
	 */
	public void setUpgradeRequestProtocol(int upgradeRequestProtocol, IWebSocketEventNotify socketListener)
	{
		try
		{
			this.upgradeRequestProtocol = upgradeRequestProtocol;
			this.upgradeRequestWebSocketListener = socketListener;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public WebSocketSession getWebSocketSession()
	{
		return webSocketSession;
	}

	public void setWebSocketSession(WebSocketSession webSocketSession)
	{
		try
		{
			this.webSocketSession = webSocketSession;
		}
		catch (RtmpResponseMessage$NullPointerException e)
		{
		}
	}

	public IWebSocketEventNotify getUpgradeRequestWebSocketListener()
	{
		return upgradeRequestWebSocketListener;
	}
}
