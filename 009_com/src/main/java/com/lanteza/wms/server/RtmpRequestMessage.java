/*
 * Holds the parsed state of one incoming request and sorts it into a protocol code and a request
 * type. Callers fill the fields through the setters and then call decodeHeader. decodeHeader may
 * rewrite the protocol code from the user agent, the protocol string, the method and the start
 * line, set type, clientId, sequence and fcsCommand, and attach a streamer adapter chosen for the
 * vhost. clone carries the decoded header state over to a new message built around a slice of a
 * byte array; it does not carry the chunked flag, the pending session id or the HTTP/2 fields. A
 * second group of fields holds the HTTP/2 connection, stream id, header map, host and scheme.
 */
package com.lanteza.wms.server;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerInvalidStreamer;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerOptionsRequest;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerAdapter;
import com.lanteza.wms.httpstreamer.util.HTTPStreamerUtils;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;

import java.util.Locale;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.http2.api.Http2Connection;

public class RtmpRequestMessage
{
	public final static int REQTYPE_UNKNOWN = 0;
	public final static int REQTYPE_OPEN = 1;
	public final static int REQTYPE_SEND = 2;
	public final static int REQTYPE_IDLE = 3;
	public final static int REQTYPE_CLOSE = 4;
	public final static int REQTYPE_FCS = 5;
	public final static int REQTYPE_RTSP = 6;
	public final static int REQTYPE_CROSSDOMAIN = 7;

	/**
	 * Default user-agent substrings for decodeHeader, used when the caller passes a null match
	 * list; a user agent containing any of them moves protocol 32 to protocol 3.
	 */
	public static final String[] REQUSERAGENT_FLASH = { ByteString$2.subSequence("", 92), ByteString$2.subSequence("", 87), CodedInputStream$1.split(2679, "") };

	private String path = "";

	private String method = "";
	private String vhostName;
	/**
	 * Stays -1 unless decodeHeader parses it from a three-part start line or setSequence is
	 * called.
	 */
	private long sequence = -1;
	/**
	 * Protocol code, 3 by default; decodeHeader tests it and rewrites it among the values 3, 32,
	 * 34, 37 and 40.
	 */
	private int protocol = 3;
	private boolean ssl = false;
	/**
	 * decodeHeader resets this to REQTYPE_SEND before classifying, so a value set earlier does not
	 * survive a decode.
	 */
	private int type = REQTYPE_SEND;
	/**
	 * Stays -1 unless decodeHeader parses it from a three-part start line or setClientId is
	 * called.
	 */
	private int clientId = -1;
	private int headerLength = 0;
	private int contentLength = 0;
	private String contentType = "";
	private String accept = "";
	private ByteBuffer body = null;
	private RtmpSessionInfo sessionInfo = null;
	private long lastReadTime = 0;
	private String userAgent;
	private HostPort hostPort = null;
	private IVHost vhost = null;
	private String fcsCommand = null;

	/**
	 * Set by either constructor; clone then overwrites it with the source's value, so copies
	 * report the original message's creation time.
	 */
	private long createTime = -1;

	private String protocolStr;

	private IHTTPStreamerAdapter httpStreamerAdapter = null;
	
	private boolean chunkedMsg = false;
	
	private String httpPendingRequestSessionId = null;

	/**
	 * Leaves sessionInfo null, protocol 3 and ssl false; clone relies on this constructor and then
	 * overwrites most fields.
	 */
	public RtmpRequestMessage()
	{
		vhostName = AbstractMessage$2.toString("", 11);
		userAgent = ByteString$2.subSequence("", -76);
		protocolStr = AbstractMessage$2.toString("", 341);

		stampCreateTime();
	}

	/**
	 * Unlike the no-arg constructor, this one leaves vhostName, sessionInfo, protocol and ssl
	 * exactly as passed, including null values.
	 */
	public RtmpRequestMessage(RtmpSessionInfo sessionInfo, String vhostName, int protocol, boolean ssl)
	{
		userAgent = AbstractMessageLite$1.startsWith("", 108, 41);
		protocolStr = AbstractMessageLite$1.startsWith("", 6, 68);

		this.sessionInfo = sessionInfo;
		this.vhostName = vhostName;
		this.protocol = protocol;
		this.ssl = ssl;

		stampCreateTime();
	}

	/**
	 * Records the wall-clock time in milliseconds as the creation time; both constructors call it
	 * last.
	 */
	private final void stampCreateTime()
	{
		try
		{
			createTime = System.currentTimeMillis();
		}
		catch (Exception e)
		{
		}

	}

	/**
	 * Builds a sibling message whose body wraps length bytes of buf starting at offset, while
	 * sessionInfo, vhost, hostPort and the adapter refer to the same objects as this message. If
	 * anything throws, null is returned.
	 */
	public RtmpRequestMessage clone(byte[] buf, int offset, int length)
	{
		try
		{
			RtmpRequestMessage rmsg = new RtmpRequestMessage();

			rmsg.body = ByteBuffer.wrap(buf, offset, length);

			rmsg.protocol = protocol;
			rmsg.ssl = ssl;
			rmsg.vhostName = vhostName;
			rmsg.sessionInfo = sessionInfo;
			rmsg.lastReadTime = lastReadTime;
			rmsg.type = type;
			rmsg.clientId = clientId;
			rmsg.sequence = sequence;
			rmsg.contentLength = contentLength;
			rmsg.headerLength = headerLength;
			rmsg.userAgent = userAgent;
			rmsg.hostPort = hostPort;
			rmsg.vhost = vhost;
			rmsg.fcsCommand = fcsCommand;
			rmsg.protocolStr = protocolStr;
			rmsg.contentType = contentType;
			rmsg.accept = accept;
			rmsg.method = method;
			rmsg.httpStreamerAdapter = httpStreamerAdapter;
			rmsg.path = path;
			rmsg.createTime = createTime;

			return rmsg;
		}
		catch (Exception e)
		{
		}

		return null;

	}

	/**
	 * Joins label/value pairs for method, path, protocol string, content type, accept, protocol
	 * code, vhost name and user agent; returns null if building fails.
	 */
	@Override
	public String toString()
	{
		try
		{
			StringBuffer sb = new StringBuffer();

			sb.append(AbstractMessage$2.toString("", 234));
			sb.append(AbstractParser$1.equals(49, "") + (method) + AbstractParser$1.equals(262, ""));
			sb.append(AbstractMessage$2.toString("", 6) + (path) + AbstractMessage$2.toString("", 67));
			sb.append(AbstractMessage$2.toString("", 84) + (protocolStr) + CodedInputStream$1.split(1357, ""));
			sb.append(ByteString$2.subSequence("", 234) + (contentType) + ByteString$2.subSequence("", 8));
			sb.append(CodedInputStream$1.split(248, "") + (accept) + CodedInputStream$1.split(5, ""));
			sb.append(AbstractMessage$2.toString("", 37) + (protocol) + AbstractParser$1.equals(38, ""));
			sb.append(CodedInputStream$1.split(1045, "") + (vhostName) + CodedInputStream$1.split(-16, ""));
			sb.append(AbstractMessage$2.toString("", 234) + (userAgent) + AbstractParser$1.equals(248, ""));
			sb.append("");

			return sb.toString();
		}
		catch (Exception e)
		{
		}

		return null;
	}

	public ByteBuffer getBody()
	{
		return body;
	}

	public void setBody(ByteBuffer body)
	{
		try
		{
			this.body = body;
		}
		catch (Exception e)
		{
		}

	}

	public int getProtocol()
	{
		return protocol;
	}

	public void setProtocol(int protocol)
	{
		try
		{
			this.protocol = protocol;
		}
		catch (Exception e)
		{
		}

	}

	public String getVHostName()
	{
		return vhostName;
	}

	public void setVHostName(String vhostName)
	{
		try
		{
			this.vhostName = vhostName;
		}
		catch (Exception e)
		{
		}

	}

	public boolean isSSL()
	{
		return ssl;
	}

	public void setSSL(boolean ssl)
	{
		try
		{
			this.ssl = ssl;
		}
		catch (Exception e)
		{
		}

	}

	public RtmpSessionInfo getSessionInfo()
	{
		return sessionInfo;
	}

	public void setSessionInfo(RtmpSessionInfo sessionInfo)
	{
		try
		{
			this.sessionInfo = sessionInfo;
		}
		catch (Exception e)
		{
		}

	}

	public long getLastReadTime()
	{
		return lastReadTime;
	}

	public void setLastReadTime(long lastReadTime)
	{
		try
		{
			this.lastReadTime = lastReadTime;
		}
		catch (Exception e)
		{
		}

	}

	public void setType(int type)
	{
		try
		{
			this.type = type;
		}
		catch (Exception e)
		{
		}

	}

	/**
	 * The vhost and hostPort parameters shadow the fields of the same names; they are read here
	 * and never stored. requestMessage is used only for its method and as an argument to
	 * pathToAdapter. Steps run in a fixed order: user-agent check, protocol-string and adapter
	 * resolution, invalid-adapter fallback, then start-line classification, which runs only if
	 * protocol ended up as 3.
	 */
	public void decodeHeader(IVHost vhost, RtmpRequestMessage requestMessage, String userAgent, String[] requestUserAgentMatches, HostPort hostPort, String startLine)
	{
		type = RtmpRequestMessage.REQTYPE_SEND;

		// Only a request still at protocol 32 with a non-null user agent is checked against the
		// match list.
		if (protocol == 32 && userAgent != null)
		{
			if (requestUserAgentMatches == null)
			{
				requestUserAgentMatches = REQUSERAGENT_FLASH;
			}

			for (int i = 0; i < requestUserAgentMatches.length; i++)
			{
				// The first list entry found anywhere inside the user agent switches to protocol 3
				// and ends the scan.
				if (userAgent.indexOf(requestUserAgentMatches[i]) >= 0)
				{
					protocol = 3;
					break;
				}
			}

			// A switch to 3 is kept only if the start line's first part is one of five fixed
			// verbs; any other verb reverts to 32. A null start line keeps 3.
			if (protocol == 3)
			{
				if (startLine != null)
				{
					String[] parts = startLine.split("");

					if (parts == null)
					{
						protocol = 32;
					}
					else
					{
						String verb = parts[0];
						// The empty branch is deliberate: a listed verb leaves protocol at 3.
						if (verb.equals(AbstractParser$1.equals(23, "")) || verb.equals(AbstractMessageLite$1.startsWith("", 6, 78)) || verb.equals(AbstractMessageLite$1.startsWith("", 2223, 67)) || verb.equals(AbstractMessage$2.toString("", 202)) || verb.equals(AbstractParser$1.equals(92, "")))
							;
						else
						{
							protocol = 32;
						}
					}

				}

			}

		}

		// For protocol 32, two fixed prefixes of protocolStr select 34 or 40. Otherwise, and only
		// when both hostPort and vhost are given, the method picks the adapter; if no adapter is
		// found, protocol stays 32.
		if (protocol == 32)
		{
			if (protocolStr.startsWith(CodedInputStream$1.split(71, "")))
			{
				protocol = 34;
			}
			else if (protocolStr.startsWith(CodedInputStream$1.split(41, "")))
			{
				protocol = 40;
			}
			else
			{
				if ((hostPort != null) && (vhost != null))
				{
					// One fixed method name, compared in lower case, always gets an options
					// adapter; every other method goes through path-based lookup.
					if (requestMessage.getMethod().toLowerCase().equals(AbstractParser$1.equals(40, "")))
					{
						protocol = 37;
						httpStreamerAdapter = new HTTPStreamerOptionsRequest(vhost);
					}
					else
					{
						IHTTPStreamerAdapter httpStreamerAdapter = HTTPStreamerUtils.pathToAdapter(vhost, requestMessage, hostPort, startLine);
						if (httpStreamerAdapter != null)
						{
							protocol = 37;
							this.httpStreamerAdapter = httpStreamerAdapter;
						}
					}
				}
			}
		}
		else if (protocol == 37)
		{
			// A request already at protocol 37 has its adapter resolved the same way; the protocol
			// stays 37 whether or not one is found.
			if ((hostPort != null) && (vhost != null))
			{
				if (requestMessage.getMethod().toLowerCase().equals(ByteString$2.subSequence("", 282)))
				{
					protocol = 37;
					httpStreamerAdapter = new HTTPStreamerOptionsRequest(vhost);
				}
				else
				{
					// The local variable shadows the field; the field is assigned only on a
					// non-null result, so an adapter set earlier is kept when lookup fails.
					IHTTPStreamerAdapter httpStreamerAdapter = HTTPStreamerUtils.pathToAdapter(vhost, requestMessage, hostPort, startLine);
					if (httpStreamerAdapter != null)
					{
						protocol = 37;
						this.httpStreamerAdapter = httpStreamerAdapter;
					}
				}
			}
		}

		// When the vhost rejects invalid persistent requests, a protocol-37 request that still has
		// no adapter gets an invalid-streamer adapter, so later handling always finds one.
		if (vhost != null && vhost.getHTTPPersistentRejectInvalid())
		{
			if (protocol == 37 && httpStreamerAdapter == null)
				httpStreamerAdapter = new HTTPStreamerInvalidStreamer(vhost);

		}

		if (protocol == 3 && startLine != null)
		{
			// Type starts as UNKNOWN here, so a verb that matches none of the branches below
			// leaves the request UNKNOWN.
			type = RtmpRequestMessage.REQTYPE_UNKNOWN;

			String verb = AbstractMessageLite$1.startsWith("", 134, 100);

			String[] parts = startLine.split("");

			// Lower-casing with Locale.ENGLISH keeps the substring test independent of the default
			// locale.
			String tstr = startLine.toLowerCase(Locale.ENGLISH);
			// A line containing the fixed marker gets a fixed verb, and clientId and sequence are
			// left untouched.
			if (tstr.indexOf(AbstractMessageLite$1.startsWith("", 3, 19)) >= 0)
			{
				verb = AbstractMessageLite$1.startsWith("", 3, 114);
			}
			else
			{
				verb = (String) parts[0];

				// With exactly three parts, the second and third are read as client id and
				// sequence; for example, parts of x, 12 and 7 give clientId 12 and sequence 7. If
				// the sequence fails to parse after the id succeeded, clientId is updated and
				// sequence keeps its old value.
				if (parts.length == 3)
				{
					try
					{
						clientId = Integer.parseInt(parts[1]);
						sequence = Long.parseLong(parts[2]);
					}
					catch (Exception ex)
					{
					}
				}
			}

			// Each verb is compared exactly, case-sensitively, in this order; the first equal one
			// sets the type.
			if (verb.equals(AbstractMessage$2.toString("", 48)))
			{
				type = RtmpRequestMessage.REQTYPE_IDLE;
			}
			else if (verb.equals(AbstractParser$1.equals(192, "")))
			{
				type = RtmpRequestMessage.REQTYPE_SEND;
			}
			else if (verb.equals(AbstractMessageLite$1.startsWith("", -48, 20)))
			{
				type = RtmpRequestMessage.REQTYPE_OPEN;
			}
			else if (verb.equals(CodedInputStream$1.split(294, "")))
			{
				type = RtmpRequestMessage.REQTYPE_CLOSE;
			}
			else if (verb.equals(CodedInputStream$1.split(42, "")))
			{
				type = RtmpRequestMessage.REQTYPE_FCS;
				// A fixed default command is used unless the start line has a second part, which
				// replaces it.
				fcsCommand = AbstractMessageLite$1.startsWith("", 5, 120);
				if (parts.length >= 2)
					fcsCommand = (String) parts[1];
			}
			else if (verb.equals(AbstractMessageLite$1.startsWith("", 190, 84)))
			{
				type = RtmpRequestMessage.REQTYPE_CROSSDOMAIN;
			}
		}
	}

	public int getType()
	{
		return type;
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
		catch (Exception e)
		{
		}

	}

	public long getSequence()
	{
		return sequence;
	}

	public void setSequence(long sequence)
	{
		try
		{
			this.sequence = sequence;
		}
		catch (Exception e)
		{
		}

	}

	public int getContentLength()
	{
		return contentLength;
	}

	public void setContentLength(int contentLength)
	{
		try
		{
			this.contentLength = contentLength;
		}
		catch (Exception e)
		{
		}

	}

	public int getHeaderLength()
	{
		return headerLength;
	}

	public void setHeaderLength(int headerLength)
	{
		try
		{
			this.headerLength = headerLength;
		}
		catch (Exception e)
		{
		}

	}

	public String getUserAgent()
	{
		return userAgent;
	}

	public void setUserAgent(String userAgent)
	{
		try
		{
			this.userAgent = userAgent;
		}
		catch (Exception e)
		{
		}

	}

	public HostPort getHostPort()
	{
		return hostPort;
	}

	public void setHostPort(HostPort hostPort)
	{
		try
		{
			this.hostPort = hostPort;
		}
		catch (Exception e)
		{
		}

	}

	public IVHost getVHost()
	{
		return vhost;
	}

	public void setVHost(IVHost vhost)
	{
		try
		{
			this.vhost = vhost;
		}
		catch (Exception e)
		{
		}

	}

	public String getFcsCommand()
	{
		return fcsCommand;
	}

	public void setFcsCommand(String fcsCommand)
	{
		try
		{
			this.fcsCommand = fcsCommand;
		}
		catch (Exception e)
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
		catch (Exception e)
		{
		}

	}

	/**
	 * False for a null protocol string; otherwise an exact, case-sensitive equality test against
	 * one fixed string.
	 */
	public boolean isHTTP10()
	{
		if (protocolStr == null)
			return false;
		return protocolStr.equals(AbstractParser$1.equals(200, ""));
	}

	public String getContentType()
	{
		return contentType;
	}

	public void setContentType(String contentType)
	{
		try
		{
			this.contentType = contentType;
		}
		catch (Exception e)
		{
		}

	}

	public IHTTPStreamerAdapter getHTTPStreamerAdapter()
	{
		return httpStreamerAdapter;
	}

	public String getPath()
	{
		return path;
	}

	public void setPath(String path)
	{
		try
		{
			this.path = path;
		}
		catch (Exception e)
		{
		}

	}

	public String getAccept()
	{
		return accept;
	}

	public void setAccept(String accept)
	{
		try
		{
			this.accept = accept;
		}
		catch (Exception e)
		{
		}

	}

	public String getMethod()
	{
		return method;
	}

	public void setMethod(String method)
	{
		try
		{
			this.method = method;
		}
		catch (Exception e)
		{
		}

	}

	public long getCreateTime()
	{
		return createTime;
	}

	/**
	 * Not copied by clone, so a cloned message starts unchunked.
	 */
	public boolean isChunkedMsg()
	{
		return chunkedMsg;
	}

	public void setChunkedMsg(boolean chunkedMsg)
	{
		try
		{
			this.chunkedMsg = chunkedMsg;
		}
		catch (Exception e)
		{
		}

	}

	/**
	 * Not copied by clone, so a cloned message starts with no pending session id.
	 */
	public String getHTTPPendingRequestSessionId()
	{
		return httpPendingRequestSessionId;
	}

	public void setHTTPPendingRequestSessionId(String httpPendingRequestSessionId)
	{
		try
		{
			this.httpPendingRequestSessionId = httpPendingRequestSessionId;
		}
		catch (Exception e)
		{
		}

	}

	// HTTP/2 requests: their connection and stream, header fields, host and scheme
	private Http2Connection http2Connection = null;
	/**
	 * Stays -1 until setHttp2StreamId is called.
	 */
	private int http2StreamId = -1;
	/**
	 * Starts empty with insertion order kept; setHeaders may replace it with null, which getHeader
	 * and getHeaderNames both handle.
	 */
	private java.util.Map<String, String> headers = new java.util.LinkedHashMap<String, String>();
	private String host = null;
	private String scheme = null;

	public Http2Connection getHttp2Connection()
	{
		return http2Connection;
	}

	public void setHttp2Connection(Http2Connection http2Connection)
	{
		this.http2Connection = http2Connection;
	}

	public void setHttp2StreamId(int http2StreamId)
	{
		this.http2StreamId = http2StreamId;
	}

	public void setHeaders(java.util.Map<String, String> headers)
	{
		// Stores the caller's map itself, so later changes the caller makes to it show through
		// getHeader.
		this.headers = headers;
	}

	public String getHeader(String name)
	{
		// Exact-key lookup; null when no map is set or the name is absent.
		return headers == null ? null : headers.get(name);
	}

	public java.util.Enumeration<String> getHeaderNames()
	{
		// Enumerates a copy of the key set taken now, so later header changes do not affect it; an
		// empty enumeration when no map is set.
		return java.util.Collections.enumeration(headers == null ? new java.util.ArrayList<String>() : new java.util.ArrayList<String>(headers.keySet()));
	}

	public String getHost()
	{
		return host;
	}

	public void setHost(String host)
	{
		this.host = host;
	}

	public String getScheme()
	{
		return scheme;
	}

	public void setScheme(String scheme)
	{
		this.scheme = scheme;
	}

	/** The folder part of the request path: what a relative path is resolved against. */
	public String getContextPath()
	{
		// Cuts at the last slash: /live/a.m3u8 gives /live, /a gives the empty string, and a path
		// with no slash or a null path also gives the empty string.
		int pos = path == null ? -1 : path.lastIndexOf('/');
		return pos < 0 ? "" : path.substring(0, pos);
	}
}
