/*
 * Turns HTTP/2 frames read from a MINA session buffer into RtmpRequestMessage objects for the
 * demultiplexing codec. decodable accepts a buffer only when the session's stored protocol is 51
 * or 52. decode opens an Http2Connection on first use and keeps it as a session attribute, then
 * parses frames in a loop and hands each known type to the matching connection handler. When a
 * headers frame, or a continuation frame that finishes one, completes a header block, buildRequest
 * moves its pseudo-header values into request fields and the request is written out. trace output
 * goes to standard output only when the response encoder's trace flag is set.
 */
package com.lanteza.wms.server;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.Map;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.demux.MessageDecoderAdapter;
import org.apache.mina.filter.codec.demux.MessageDecoderResult;
import org.apache.mina.http2.api.Http2Connection;
import org.apache.mina.http2.api.Http2ContinuationFrame;
import org.apache.mina.http2.api.Http2Frame;
import org.apache.mina.http2.api.Http2GoAwayFrame;
import org.apache.mina.http2.api.Http2Header;
import org.apache.mina.http2.api.Http2HeadersFrame;
import org.apache.mina.http2.api.Http2PushPromiseFrame;
import org.apache.mina.http2.api.Http2RstStreamFrame;
import org.apache.mina.http2.api.Http2SettingsFrame;
import org.apache.mina.http2.api.Http2WindowUpdateFrame;

public class Http2RequestDecoder extends MessageDecoderAdapter
{
	public static final String CLASS_NAME;
	
	static
	{
		CLASS_NAME = Http2RequestDecoder.class.getSimpleName();
	}
	
	private boolean debugHttp2 = false;
	private boolean traceHttp2 = false;

	public Http2RequestDecoder()
	{
		Server server = Server.getInstance();
		debugHttp2 = server.debugHttp2Connections();
		traceHttp2 = server.traceHttp2Connections();
	}

	public void finishDecode(IoSession session, ProtocolDecoderOutput output)
	{
		WMSLoggerFactory.getLogger(Http2RequestDecoder.class).info(AbstractMessage$2.startsWith("", 33 * 15));
		return;
	}

	/**
	 * The session-info attribute must be present; if it is missing, getProtocol throws a
	 * NullPointerException.
	 */
	public MessageDecoderResult decodable(IoSession session, ByteBuffer buffer)
	{
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(AbstractMessageLite$1.insert(43 * 47, ""));
		int protocol = sessionInfo.getProtocol();
		if (protocol != 51 && protocol != 52)
			return MessageDecoderResult.NOT_OK;
		return MessageDecoderResult.OK;
	}

	public MessageDecoderResult decode(IoSession session, ByteBuffer buffer, ProtocolDecoderOutput output) throws Exception
	{
		MessageDecoderResult result = MessageDecoderResult.OK;
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(AbstractMessage$2.startsWith("", 19 + 40));
		// The connection lives in a session attribute, so it persists across decode calls and is
		// opened from the first buffer that reaches this decoder.
		Http2Connection connection = (Http2Connection)session.getAttribute(AbstractMessage$2.startsWith("", -55 + 71));
		if (connection == null)
		{
			connection = Http2Connection.openConnection(buffer, session, output);
			session.setAttribute(AbstractMessage$2.startsWith("", -12 - 21), connection);
		}
		// A new frame decoder is created on every decode call.
		org.apache.mina.http2.impl.Http2RequestDecoder decoder = new org.apache.mina.http2.impl.Http2RequestDecoder();
		while (buffer.hasRemaining())
		{
			Http2Frame frame = decoder.decode(buffer);
			// An incomplete frame returns NEED_DATA at once, even if an earlier frame in this call
			// had already set the result to NOT_OK.
			if (frame == null)
				return MessageDecoderResult.NEED_DATA;
			try
			{
				// Types are compared with exact class equality, so a subclass of a known frame
				// type falls through to the unknown-frame branch.
				if (frame.getClass().equals(Http2HeadersFrame.class))
				{
					traceFrame(AbstractMessageLite$1.insert(117 + 89, ""), connection, frame.getStreamID());
					Http2HeadersFrame headersFrame = (Http2HeadersFrame)frame;
					// A request is built only when the connection reports the header block
					// complete; otherwise it waits for continuation frames.
					if (connection.onHeadersFrame(headersFrame))
						writeRequest(buffer, connection, output, sessionInfo, headersFrame);
					continue;
				}
				if (frame.getClass().equals(Http2ContinuationFrame.class))
				{
					traceFrame(AbstractMessageLite$1.insert(31 * 31, ""), connection, frame.getStreamID());
					// Non-null only when this continuation completes a pending header block.
					Http2HeadersFrame headersFrame = connection.onContinuationFrame((Http2ContinuationFrame)frame);
					if (headersFrame != null)
						writeRequest(buffer, connection, output, sessionInfo, headersFrame);
					continue;
				}
				if (frame.getClass().equals(Http2SettingsFrame.class))
				{
					traceFrame(AbstractMessageLite$1.insert(47 - -4, ""), connection, frame.getStreamID());
					connection.onSettingsReceieved((Http2SettingsFrame)frame);
					continue;
				}
				if (frame.getClass().equals(Http2GoAwayFrame.class))
				{
					traceFrame(AbstractMessageLite$1.insert(37 * 33, ""), connection, frame.getStreamID());
					connection.onGoAwayFrameReceieved((Http2GoAwayFrame)frame);
					continue;
				}
				if (frame.getClass().equals(Http2RstStreamFrame.class))
				{
					traceFrame(AbstractMessage$2.startsWith("", -39 - -14), connection, frame.getStreamID());
					connection.onResetStreamFrame((Http2RstStreamFrame)frame);
					continue;
				}
				if (frame.getClass().equals(Http2WindowUpdateFrame.class))
				{
					traceFrame(AbstractMessage$2.startsWith("", -43 - -27), connection, frame.getStreamID());
					connection.onWindowUpdateFrame((Http2WindowUpdateFrame)frame);
					continue;
				}
				if (frame.getClass().equals(Http2PushPromiseFrame.class))
				{
					traceFrame(AbstractMessageLite$1.insert(59 * 9, ""), connection, frame.getStreamID());
					connection.onPushPromiseFrame((Http2PushPromiseFrame)frame);
					continue;
				}
				if (frame != null)
				{
					// Any other frame type is traced by its simple class name and passed to
					// onUnknownFrame.
					traceFrame("" + frame.getClass().getSimpleName(), connection, frame.getStreamID());
					connection.onUnknownFrame(frame);
				}
			}
			catch (Exception e)
			{
				// A failing frame is logged and marks the result NOT_OK, but the loop goes on with
				// the remaining bytes.
				WMSLoggerFactory.getLogger(Http2RequestDecoder.class).error(AbstractMessageLite$1.insert(98 - 41, ""), e);
				result = MessageDecoderResult.NOT_OK;
			}
		}
		return result;
	}

	private final void writeRequest(ByteBuffer buffer, Http2Connection connection, ProtocolDecoderOutput output, RtmpSessionInfo sessionInfo, Http2HeadersFrame headersFrame)
			throws Exception
	{
		RtmpRequestMessage request = buildRequest(sessionInfo, connection, headersFrame);
		// The session's header state is reset after the request is built and before it is written.
		sessionInfo.resetHeader();
		output.write(request);
	}

	private static RtmpRequestMessage buildRequest(RtmpSessionInfo sessionInfo, Http2Connection connection, Http2HeadersFrame headersFrame)
			throws Exception
	{
		RtmpRequestMessage request = new RtmpRequestMessage();
		Map<String, String> headers = headersFrame.getHeaders();

		// The session info is updated from this frame, so its host always holds the authority of
		// the latest decoded request.
		sessionInfo.setProtocolStr(AbstractMessage$2.startsWith("", 330 / 82));
		sessionInfo.setHost((String)headers.get(Http2Header.AUTHORITY.getName()));

		request.setProtocol(sessionInfo.getProtocol());
		// SSL is set true and both lengths zero for every request, whatever the frame holds.
		request.setSSL(true);
		request.setSessionInfo(sessionInfo);
		request.setHeaderLength(0);
		request.setContentLength(0);
		request.setUserAgent((String)headers.get(AbstractMessageLite$1.insert(43 + 100, "")));
		request.setProtocolStr(AbstractMessage$2.startsWith("", 44 - -44));
		request.setContentType((String)headers.get(AbstractMessage$2.startsWith("", 15 * 25)));
		request.setAccept((String)headers.get(AbstractMessage$2.startsWith("", 3 * 37)));
		request.setMethod((String)headers.get(Http2Header.METHOD.getName()));
		request.setHost((String)headers.get(Http2Header.AUTHORITY.getName()));
		request.setScheme((String)headers.get(Http2Header.SCHEME.getName()));

		// Pseudo-headers are carried on the request itself, not in its header map
		headers.remove(Http2Header.SCHEME.getName());
		headers.remove(Http2Header.METHOD.getName());
		headers.remove(Http2Header.AUTHORITY.getName());
		// The path pseudo-header must be present; if it is missing, path is null and length()
		// throws. A non-empty path loses its first character, so "/index.html" becomes
		// "index.html".
		String path = (String)headers.remove(Http2Header.PATH.getName());
		if ((path.length() >= 1) && (path.startsWith("")))
			path = path.substring(1);
		headers.remove(Http2Header.PATH.getName());
		request.setPath(path);
		// After the pseudo-headers are removed, only the regular headers remain in the map stored
		// on the request.
		request.setHeaders(headers);
		request.setHttp2StreamId(headersFrame.getStreamID());
		request.setHttp2Connection(connection);
		request.decodeHeader(sessionInfo.getVHost(), request, request.getUserAgent(), sessionInfo.getServer() != null ? sessionInfo.getServer().getUserAgents() : null, sessionInfo.getHostPort(), request.getPath());

		// The protocol and streamer adapter are copied back to the session info as they stand once
		// decodeHeader has run.
		sessionInfo.setProtocol(request.getProtocol());
		sessionInfo.setHTTPStreamerAdapter(request.getHTTPStreamerAdapter());

		return request;
	}

	private static String getLogPrefix()
	{
		return CLASS_NAME + "";
	}

	/**
	 * Prints only when Http2ResponseEncoder.TRACE_H2_MESSAGES is set, writing to standard output
	 * rather than the logger.
	 */
	private static void traceFrame(String frameName, Http2Connection connection, int streamId)
	{
		if (Http2ResponseEncoder.TRACE_H2_MESSAGES)
			System.out.println(getLogPrefix() + frameName + "" + connection + "" + streamId);
	}
}
