/* Stand-in for the HTTP/2 API on MINA 1.0 that the media server was built against (no served package holds one): framing per RFC 7540, header blocks by HPACK (com.twitter:hpack). */
package org.apache.mina.http2.impl;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.http2.api.Http2ContinuationFrame;
import org.apache.mina.http2.api.Http2Frame;
import org.apache.mina.http2.api.Http2GoAwayFrame;
import org.apache.mina.http2.api.Http2HeadersFrame;
import org.apache.mina.http2.api.Http2PushPromiseFrame;
import org.apache.mina.http2.api.Http2RstStreamFrame;
import org.apache.mina.http2.api.Http2SettingsFrame;
import org.apache.mina.http2.api.Http2WindowUpdateFrame;

/** Cuts HTTP/2 frames out of the received bytes. */
public class Http2RequestDecoder
{
	/** The next whole frame, or null (nothing taken from the buffer) while more data is needed. */
	public Http2Frame decode(ByteBuffer buffer)
	{
		if (buffer.remaining() < 9)
			return null;
		int pos = buffer.position();
		int length = ((buffer.get(pos) & 0xff) << 16) | ((buffer.get(pos + 1) & 0xff) << 8) | (buffer.get(pos + 2) & 0xff);
		if (buffer.remaining() < 9 + length)
			return null;
		int type = buffer.get(pos + 3) & 0xff;
		int flags = buffer.get(pos + 4) & 0xff;
		int streamID = (((buffer.get(pos + 5) & 0xff) << 24) | ((buffer.get(pos + 6) & 0xff) << 16) | ((buffer.get(pos + 7) & 0xff) << 8) | (buffer.get(pos + 8) & 0xff)) & 0x7fffffff;
		buffer.position(pos + 9);
		byte[] payload = new byte[length];
		buffer.get(payload);
		switch (type)
		{
			case Http2Frame.TYPE_HEADERS:
				return new Http2HeadersFrame(flags, streamID, payload);
			case Http2Frame.TYPE_CONTINUATION:
				return new Http2ContinuationFrame(flags, streamID, payload);
			case Http2Frame.TYPE_SETTINGS:
				return new Http2SettingsFrame(flags, streamID, payload);
			case Http2Frame.TYPE_GOAWAY:
				return new Http2GoAwayFrame(flags, streamID, payload);
			case Http2Frame.TYPE_RST_STREAM:
				return new Http2RstStreamFrame(flags, streamID, payload);
			case Http2Frame.TYPE_WINDOW_UPDATE:
				return new Http2WindowUpdateFrame(flags, streamID, payload);
			case Http2Frame.TYPE_PUSH_PROMISE:
				return new Http2PushPromiseFrame(flags, streamID, payload);
			default:
				return new Http2Frame(type, flags, streamID, payload);
		}
	}
}
