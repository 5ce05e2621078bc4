/*
 * Turns RtmpResponseMessage objects into bytes for a MINA demux codec: a status line, the
 * message's headers, an optional content-length header and a blank line, followed by the body
 * blocks. On SSL sessions encodeExpand copies the header and every body block into one
 * auto-expanding buffer and writes it. Otherwise encode puts the header buffer in front of the
 * body block list and writes a one-byte buffer that carries them as a FastMinaMessage. The session
 * must hold an RtmpSessionInfo under a fixed attribute key.
 */
package com.lanteza.wms.server;

import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.HTTPUtils;

import java.nio.charset.CharsetEncoder;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.apache.mina.filter.codec.demux.MessageEncoder;
import org.apache.mina.transport.socket.nio.FastMinaMessage;
import org.apache.mina.util.CharsetUtil;

public class RtmpResponseEncoder implements MessageEncoder
{

	/**
	 * Holds exactly one type, RtmpResponseMessage; it is built in the static block and cannot be
	 * modified.
	 */
	private static final Set messageTypes;

	/**
	 * Writes the header into outbuf and returns outbuf's position afterwards, which is the header
	 * size when outbuf started empty. When the message says not to send a header, nothing is
	 * written and 0 is returned. Errors are printed and whatever was written so far stays in the
	 * buffer.
	 */
	public static int outputHeader(RtmpResponseMessage responseMessage, ByteBuffer outbuf)
	{
		if (outbuf == null)
		{
			outbuf = ByteBuffer.allocate(1024);
			outbuf.setAutoExpand(true);
		}

		if (!responseMessage.isSendHeader())
			return 0;

		try
		{
			CharsetEncoder charsetEncoder = CharsetUtil.getDefaultCharset().newEncoder();

			outbuf.putString(responseMessage.getProtocolStr() + " ", charsetEncoder);
			outbuf.putString(String.valueOf(responseMessage.getResponseCode()), charsetEncoder);
			String statusStr = HTTPUtils.statusCodeToStr(responseMessage.getResponseCode());
			outbuf.putString(" " + statusStr, charsetEncoder);
			outbuf.put(crlfBytes);

			Map headers = responseMessage.getHeaders();

			Iterator iter = headers.entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry) iter.next();

				outbuf.putString((String) entry.getKey(), charsetEncoder);
				outbuf.putString(CodedInputStream$1.split(3, ""), charsetEncoder);
				outbuf.putString((String) entry.getValue(), charsetEncoder);
				outbuf.put(crlfBytes);
			}

			// Content-length choice: a forced length of 0 or more overrides the body length. For
			// example, forced -1 with a 500-byte sent body writes 500; forced 200 writes 200 even
			// if no body is sent; forced 0 writes no header; no forced length and no body writes
			// 0.
			boolean setContentLen = false;
			long contentLen = 0;

			if (responseMessage.isSendBody())
				contentLen = responseMessage.getBodyLength();

			long forcedContentLen = responseMessage.getForcedContentLength();
			if (forcedContentLen >= 0)
			{
				setContentLen = true;
				contentLen = forcedContentLen;
			}

			if ((!setContentLen && contentLen >= 0) || (setContentLen && contentLen > 0))
			{
				outbuf.putString(AbstractParser$1.equals(4, ""), charsetEncoder);
				outbuf.putString(String.valueOf(contentLen), charsetEncoder);
				outbuf.put(crlfBytes);
			}

			// The extra CRLF ends the header block.
			outbuf.put(crlfBytes);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return outbuf.position();
	}

	/**
	 * Sizes the buffer as 1024 bytes plus the content length and lets it grow. If encoding throws,
	 * the error is printed and the partly filled buffer is still flipped and written.
	 */
	public void encodeExpand(IoSession session, Object message, ProtocolEncoderOutput output) throws Exception
	{
		RtmpResponseMessage responseMessage = (RtmpResponseMessage) message;
		ByteBuffer buf = ByteBuffer.allocate(1024 + responseMessage.getContentLength());
		buf.setAutoExpand(true);

		try
		{
			outputHeader(responseMessage, buf);

			int p = 0;
			if (responseMessage.isSendBody())
			{
				for (ByteBuffer block : responseMessage.getBodyList())
				{
					p += buf.limit() - buf.position();
					buf.put(block);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Flipping moves the limit to the written end and the position to 0, so the write sends
		// header and body from the start.
		buf.flip();
		output.write(buf);
	}

	/**
	 * Delegates to encodeExpand for SSL sessions. The attribute lookup must find an
	 * RtmpSessionInfo, or the isSSL call fails.
	 */
	public void encode(IoSession session, Object message, ProtocolEncoderOutput output) throws Exception
	{

		RtmpSessionInfo rtmpSessionInfo = (RtmpSessionInfo) session.getAttribute(AbstractParser$1.equals(224, ""));

		if (rtmpSessionInfo.isSSL())
		{
			encodeExpand(session, message, output);
			return;
		}

		try
		{
			RtmpResponseMessage responseMessage = (RtmpResponseMessage) message;
			ByteBuffer buf = ByteBuffer.allocate(1024);
			buf.setAutoExpand(true);
			outputHeader(responseMessage, buf);

			// The total passed to FastMinaMessage is the header byte count plus the message's
			// content length.
			int contentLength = buf.position();
			contentLength += responseMessage.getContentLength();
			buf.flip();

			List list = responseMessage.getBodyList();
			// When the body is not to be sent, the list is emptied, so at most the header goes
			// out.
			if (!responseMessage.isSendBody())
				list.clear();

			// The header buffer goes first in the list, and only when a header is to be sent;
			// otherwise its position was 0 and added nothing to the total.
			if (responseMessage.isSendHeader())
				list.add(0, buf);

			FastMinaMessage msg = new FastMinaMessage(list, contentLength);

			// The buffer actually written holds a single zero byte and carries msg as its extra;
			// the header and body travel in msg's block list.
			ByteBuffer dummyBuf = ByteBuffer.allocate(1, false);
			dummyBuf.setExtra(msg);
			dummyBuf.put((byte) (0x00));
			dummyBuf.flip();

			output.write(dummyBuf);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	public Set getMessageTypes()
	{
		return messageTypes;
	}

	private static final byte[] crlfBytes;

	static
	{
		Set types = new HashSet();
		types.add(RtmpResponseMessage.class);

		messageTypes = Collections.unmodifiableSet(types);

		// The CR and LF bytes that end the status line, each header line and the header block.
		byte[] crlf = { 13, 10 };

		crlfBytes = crlf;
	}
}
