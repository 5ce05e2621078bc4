/* Stand-in for the HTTP/2 API on MINA 1.0 that the media server was built against (no served package holds one): framing per RFC 7540, header blocks by HPACK (com.twitter:hpack). */
package org.apache.mina.http2.api;

import com.twitter.hpack.Decoder;
import com.twitter.hpack.Encoder;
import com.twitter.hpack.HeaderListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

/**
 * The server side of one HTTP/2 connection: takes the client preface, answers SETTINGS and PING,
 * joins header blocks and decodes them, and sends PUSH_PROMISE frames.
 */
public class Http2Connection
{
	private static final byte[] PREFACE = "PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n".getBytes(StandardCharsets.US_ASCII);
	private static final int MAX_HEADER_SIZE = 16384;
	private static final int HEADER_TABLE_SIZE = 4096;

	private final IoSession session;
	private final Decoder hpackDecoder = new Decoder(MAX_HEADER_SIZE, HEADER_TABLE_SIZE);
	private final Encoder hpackEncoder = new Encoder(HEADER_TABLE_SIZE);
	private Http2HeadersFrame pendingHeaders = null;
	private ByteArrayOutputStream pendingBlock = null;
	private int nextPushStreamID = 2;

	private Http2Connection(IoSession session)
	{
		this.session = session;
	}

	/** Takes the client connection preface from the buffer (when it is there) and sends the server's SETTINGS. */
	public static Http2Connection openConnection(ByteBuffer buffer, IoSession session, ProtocolDecoderOutput output)
	{
		if (buffer.remaining() >= PREFACE.length)
		{
			int pos = buffer.position();
			boolean preface = true;
			for (int i = 0; i < PREFACE.length && preface; i++)
				preface = buffer.get(pos + i) == PREFACE[i];
			if (preface)
				buffer.position(pos + PREFACE.length);
		}
		Http2Connection connection = new Http2Connection(session);
		connection.write(new Http2Frame(Http2Frame.TYPE_SETTINGS, 0, 0, new byte[0]));
		return connection;
	}

	private void write(Http2Frame frame)
	{
		if (session != null)
			session.write(ByteBuffer.wrap(frame.toBytes()));
	}

	private Map<String, String> decodeBlock(byte[] block) throws IOException
	{
		final Map<String, String> headers = new LinkedHashMap<String, String>();
		hpackDecoder.decode(new ByteArrayInputStream(block), new HeaderListener()
		{
			public void addHeader(byte[] name, byte[] value, boolean sensitive)
			{
				headers.put(new String(name, StandardCharsets.ISO_8859_1), new String(value, StandardCharsets.ISO_8859_1));
			}
		});
		hpackDecoder.endHeaderBlock();
		return headers;
	}

	/** True when the frame holds a whole header block (now decoded into the frame); else CONTINUATION frames follow. */
	public synchronized boolean onHeadersFrame(Http2HeadersFrame frame) throws IOException
	{
		if (frame.hasFlag(Http2Frame.FLAG_END_HEADERS))
		{
			frame.setHeaders(decodeBlock(frame.getHeaderBlockFragment()));
			return true;
		}
		pendingHeaders = frame;
		pendingBlock = new ByteArrayOutputStream();
		pendingBlock.write(frame.getHeaderBlockFragment());
		return false;
	}

	/** The HEADERS frame whose block this frame completes (its headers decoded), or null while more is to come. */
	public synchronized Http2HeadersFrame onContinuationFrame(Http2ContinuationFrame frame) throws IOException
	{
		if (pendingHeaders == null || frame.getStreamID() != pendingHeaders.getStreamID())
			return null;
		pendingBlock.write(frame.getPayload());
		if (!frame.hasFlag(Http2Frame.FLAG_END_HEADERS))
			return null;
		Http2HeadersFrame headersFrame = pendingHeaders;
		headersFrame.setHeaders(decodeBlock(pendingBlock.toByteArray()));
		pendingHeaders = null;
		pendingBlock = null;
		return headersFrame;
	}

	/** The peer's settings are acknowledged. */
	public void onSettingsReceieved(Http2SettingsFrame frame)
	{
		if (!frame.isAck())
			write(new Http2Frame(Http2Frame.TYPE_SETTINGS, Http2Frame.FLAG_ACK, 0, new byte[0]));
	}

	/** The peer is going away: the connection closes. */
	public void onGoAwayFrameReceieved(Http2GoAwayFrame frame)
	{
		if (session != null)
			session.close();
	}

	public synchronized void onResetStreamFrame(Http2RstStreamFrame frame)
	{
		if (pendingHeaders != null && pendingHeaders.getStreamID() == frame.getStreamID())
		{
			pendingHeaders = null;
			pendingBlock = null;
		}
	}

	/** Nothing is sent by flow-controlled DATA frames here, so window updates need no bookkeeping. */
	public void onWindowUpdateFrame(Http2WindowUpdateFrame frame)
	{
	}

	/** A client must not promise streams (RFC 7540 8.2): the connection ends with PROTOCOL_ERROR. */
	public void onPushPromiseFrame(Http2PushPromiseFrame frame)
	{
		write(new Http2Frame(Http2Frame.TYPE_GOAWAY, 0, 0, new byte[] {0, 0, 0, 0, 0, 0, 0, 1}));
		if (session != null)
			session.close();
	}

	/** PING is answered; other frames (DATA, PRIORITY) are passed over. */
	public void onUnknownFrame(Http2Frame frame)
	{
		if (frame.getType() == Http2Frame.TYPE_PING && !frame.hasFlag(Http2Frame.FLAG_ACK))
			write(new Http2Frame(Http2Frame.TYPE_PING, Http2Frame.FLAG_ACK, 0, frame.getPayload()));
	}

	/** Sends the promise on the frame's stream; returns the promised (server) stream id, or -1 when it could not be sent. */
	public synchronized int sendPushPromise(Http2PushPromiseFrame frame)
	{
		try
		{
			int promisedStreamID = nextPushStreamID;
			ByteArrayOutputStream block = new ByteArrayOutputStream();
			block.write((promisedStreamID >> 24) & 0x7f);
			block.write(promisedStreamID >> 16);
			block.write(promisedStreamID >> 8);
			block.write(promisedStreamID);
			for (Map.Entry<String, String> entry : frame.getHeaders().entrySet())
				hpackEncoder.encodeHeader(block, entry.getKey().getBytes(StandardCharsets.ISO_8859_1), entry.getValue().getBytes(StandardCharsets.ISO_8859_1), false);
			write(new Http2Frame(Http2Frame.TYPE_PUSH_PROMISE, Http2Frame.FLAG_END_HEADERS, frame.getStreamID(), block.toByteArray()));
			nextPushStreamID += 2;
			return promisedStreamID;
		}
		catch (IOException e)
		{
			return -1;
		}
	}
}
