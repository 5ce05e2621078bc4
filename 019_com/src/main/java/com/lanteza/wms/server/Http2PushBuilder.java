/*
 * Gathers the method, path, query string, session id and headers for HTTP/2 server push, starting
 * from the headers of an incoming request, and sends a push-promise frame on the given stream each
 * time push() is called. Each promise the connection answers with a positive stream id is stored
 * as a PushInfo snapshot. initiatePushRequests later turns each snapshot into a new request,
 * filled from the session's stored info, and writes it to the decoder output, so the pushed
 * resource is served like an ordinary request. A path must be set before every push() because
 * push() clears it; the other settings carry over between pushes.
 */
package com.lanteza.wms.server;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.mina.common.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.http2.api.Http2Connection;
import org.apache.mina.http2.api.Http2Header;
import org.apache.mina.http2.api.Http2PushPromiseFrame;

public class Http2PushBuilder implements PushBuilder
{
	/**
	 * Default method, kept unless method() sets another.
	 */
	private String method=AbstractMessageLite$1.insert(933 / 211, "");
	private String queryString;
	private String sessionId;

	private String path;
	/**
	 * One mutable map for the builder's whole life; each PushInfo keeps a reference to this same
	 * map, not a copy, so later header changes are visible through earlier snapshots.
	 */
	private final Map<String, String> headers = new HashMap<String, String>();

	private final RtmpRequestMessage request;
	private final Http2Connection http2Connection;
	private final int streamId;
	/**
	 * Filled by push() and read by initiatePushRequests.
	 */
	private final List<PushInfo> pushInfos = new ArrayList<PushInfo>();

	/**
	 * Snapshot of one accepted promise, holding the promised stream id and the values needed to
	 * build its request.
	 */
	class PushInfo
	{
		private final String path;
		private final String queryString;
		private final String sessionId;
		private final Map<String, String> headers;
		private final String method;
		private final String scheme;
		private final String host;
		private final int streamId;

		public PushInfo(int streamId, String path, String queryString, String sessionId, Map<String, String> headers, String method, String scheme, String host)
		{
			this.streamId = streamId;
			this.path = path;
			this.queryString = queryString;
			this.sessionId = sessionId;
			this.headers = headers;
			this.method = method;
			this.scheme = scheme;
			this.host = host;
		}
	}

	public Http2PushBuilder(RtmpRequestMessage request, int streamId)
	{
		super();
		this.request = request;
		this.http2Connection = request.getHttp2Connection();
		this.streamId = streamId;

		// Every header of the incoming request is copied first; a fixed set of names is then
		// removed so those headers are not repeated on pushes.
		Enumeration<String> headerNames = request.getHeaderNames();
		while (headerNames.hasMoreElements())
		{
			String headerName = headerNames.nextElement();
			headers.put(headerName, request.getHeader(headerName));
		}

		headers.remove(AbstractMessageLite$1.insert(29 - 7, ""));
		headers.remove(AbstractMessageLite$1.insert(59 * 19, ""));
		headers.remove(AbstractMessageLite$1.insert(1254 / (5 * 7 * 7), ""));
		headers.remove(AbstractMessage$2.startsWith("", 18 - 56));
		headers.remove(AbstractMessageLite$1.insert(47 * 43, ""));
		headers.remove(AbstractMessage$2.startsWith("", 431 / (4 * 29)));
		headers.remove(AbstractMessageLite$1.insert(57 * 59, ""));
		headers.remove(AbstractMessageLite$1.insert(15 + 42, ""));
		headers.remove(AbstractMessage$2.startsWith("", -11 - -24));
		// Host and path are joined with no separator, for example host "example.com" and path "/a"
		// give "example.com/a".
		String authority = request.getHost() + request.getPath();
		addHeader(AbstractMessageLite$1.insert(25 + 77, ""), authority);

	}

	@Override
	public Http2PushBuilder method(String method)
	{
		this.method = method;
		return this;
	}

	@Override
	public Http2PushBuilder queryString(String queryString)
	{
		this.queryString = queryString;
		return this;
	}

	@Override
	public Http2PushBuilder sessionId(String sessionId)
	{
		this.sessionId = sessionId;
		return this;
	}

	@Override
	public Http2PushBuilder setHeader(String name, String value)
	{
		this.headers.put(name, value);
		return this;
	}

	/**
	 * Same as setHeader: an existing value for the name is replaced, never added to.
	 */
	@Override
	public Http2PushBuilder addHeader(String name, String value)
	{
		return setHeader(name, value);
	}

	@Override
	public Http2PushBuilder removeHeader(String name)
	{
		this.headers.remove(name);
		return this;
	}

	@Override
	public Http2PushBuilder path(String path)
	{
		if (path.substring(1).contains(""))
		{
			this.path = path;
		}
		else
		{
			String contextPath = request.getContextPath();
			int bufferSize = contextPath.length() + path.length() + 1;
			StringBuilder builder = new StringBuilder(bufferSize);
			builder.append(contextPath);
			builder.append('/');
			builder.append(path);
			this.path = builder.toString();
		}
		return this;
	}

	@Override
	public String getMethod()
	{
		return method;
	}

	@Override
	public String getQueryString()
	{
		return queryString;
	}

	@Override
	public String getSessionId()
	{
		return sessionId;
	}

	@Override
	public Set<String> getHeaderNames()
	{
		// Read-only view backed by the live map, so it reflects later edits.
		return Collections.unmodifiableSet(headers.keySet());
	}

	@Override
	public String getHeader(String name)
	{
		return headers.get(name);
	}

	@Override
	public String getPath()
	{
		return path;
	}

	@Override
	public void push()
	{
		// A path must be set for each push, since a successful push clears it.
		if (path == null)
		{
			throw new IllegalStateException(AbstractMessage$2.startsWith("", 5 - -54));
		}

		try
		{
			// Path, method, host and scheme are set as pseudo-headers, then the collected headers
			// are added.
			Http2PushPromiseFrame pushPromiseFrame = Http2PushPromiseFrame.Http2PushPromiseFrameBuilder
				.builder()
				.streamID(streamId)
				.header(Http2Header.PATH.getName(), path)
				.header(Http2Header.METHOD.getName(), method)
				.header(Http2Header.AUTHORITY.getName(), request.getHost())
				.header(Http2Header.SCHEME.getName(), request.getScheme())
				.headers(headers)
				.endHeaders()
				.build();
			int pushStreamId = http2Connection.sendPushPromise(pushPromiseFrame);
			// Only a positive returned stream id is recorded; for any other result,
			// initiatePushRequests never builds a request for this push.
			if (pushStreamId > 0)
			{
				pushInfos.add(new PushInfo(pushStreamId, path, queryString, sessionId, headers, method, request.getScheme(), request.getHost()));
			}
			// Cleared only after the send returns; if building or sending throws, the exception is
			// printed and the path stays set.
			path = null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Run after the push() calls; each recorded promise produces one request, and a failure on one
	 * is printed without stopping the rest.
	 */
	public void initiatePushRequests(final IoSession session, final ProtocolDecoderOutput out)
	{
		try
		{
			// Build and dispatch a request for each promised stream
			pushInfos.forEach(pi ->
			{
				try
				{
					// Session-level values such as protocol, SSL and user agent come from the
					// session's stored info, while method, path, scheme, headers and stream id
					// come from the snapshot, tying the response to the promised stream.
					RtmpSessionInfo oldSessionInfo = (RtmpSessionInfo)session.getAttribute(AbstractMessage$2.startsWith("", 2 + 74));

					RtmpRequestMessage assetRequest = new RtmpRequestMessage();
					assetRequest.setProtocol(oldSessionInfo.getProtocol());
					assetRequest.setSSL(oldSessionInfo.isSSL());
					assetRequest.setSessionInfo(oldSessionInfo);
					assetRequest.setHeaderLength(oldSessionInfo.getHeaderLength());
					assetRequest.setContentLength(oldSessionInfo.getContentLength());
					assetRequest.setUserAgent(oldSessionInfo.getUserAgent());
					assetRequest.setProtocolStr(oldSessionInfo.getProtocolStr());
					assetRequest.setContentType(oldSessionInfo.getContentType());
					assetRequest.setAccept(oldSessionInfo.getAccept());
					assetRequest.setMethod(pi.method);
					assetRequest.setPath(pi.path);
					assetRequest.setHost(oldSessionInfo.getHost());
					assetRequest.setScheme(pi.scheme);
					assetRequest.setHeaders(pi.headers);
					assetRequest.setHttp2StreamId(pi.streamId);
					// Decode path as normal request
					assetRequest.decodeHeader(oldSessionInfo.getVHost(), assetRequest, oldSessionInfo.getUserAgent(), oldSessionInfo.getServer() != null ? oldSessionInfo.getServer().getUserAgents() : null, oldSessionInfo.getHostPort(), pi.path);
					// The connection is read from the session and attached after decodeHeader has
					// run.
					assetRequest.setHttp2Connection((Http2Connection)session.getAttribute(AbstractMessage$2.startsWith("", 86 + 11)));

					out.write(assetRequest);
					// Flushing after every write sends each request on at once instead of after
					// the loop.
					out.flush();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

			});

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
