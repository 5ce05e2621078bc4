/* Stand-in for the HTTP/2 API on MINA 1.0 that the media server was built against (no served package holds one): framing per RFC 7540, header blocks by HPACK (com.twitter:hpack). */
package org.apache.mina.http2.api;

import java.util.LinkedHashMap;
import java.util.Map;

/** PUSH_PROMISE: the server announces a stream it will push; built with its header fields. */
public class Http2PushPromiseFrame extends Http2Frame
{
	private final Map<String, String> headers;
	private final int promisedStreamID;

	public Http2PushPromiseFrame(int flags, int streamID, byte[] payload)
	{
		super(TYPE_PUSH_PROMISE, flags, streamID, payload);
		int start = hasFlag(FLAG_PADDED) ? 1 : 0;
		this.promisedStreamID = payload.length >= start + 4 ? readInt(payload, start) & 0x7fffffff : 0;
		this.headers = new LinkedHashMap<String, String>();
	}

	private Http2PushPromiseFrame(int flags, int streamID, Map<String, String> headers)
	{
		super(TYPE_PUSH_PROMISE, flags, streamID, new byte[0]);
		this.headers = headers;
		this.promisedStreamID = 0;
	}

	public Map<String, String> getHeaders()
	{
		return headers;
	}

	public int getPromisedStreamID()
	{
		return promisedStreamID;
	}

	public static class Http2PushPromiseFrameBuilder
	{
		private int streamID = 0;
		private int flags = 0;
		private final Map<String, String> headers = new LinkedHashMap<String, String>();

		public static Http2PushPromiseFrameBuilder builder()
		{
			return new Http2PushPromiseFrameBuilder();
		}

		public Http2PushPromiseFrameBuilder streamID(int streamID)
		{
			this.streamID = streamID;
			return this;
		}

		public Http2PushPromiseFrameBuilder header(String name, String value)
		{
			if (name != null && value != null)
				headers.put(name, value);
			return this;
		}

		public Http2PushPromiseFrameBuilder headers(Map<String, String> headers)
		{
			if (headers != null)
			{
				for (Map.Entry<String, String> entry : headers.entrySet())
					header(entry.getKey(), entry.getValue());
			}
			return this;
		}

		public Http2PushPromiseFrameBuilder endHeaders()
		{
			flags |= FLAG_END_HEADERS;
			return this;
		}

		public Http2PushPromiseFrame build()
		{
			return new Http2PushPromiseFrame(flags, streamID, headers);
		}
	}
}
