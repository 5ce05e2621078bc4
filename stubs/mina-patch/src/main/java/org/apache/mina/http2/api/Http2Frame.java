/* Stand-in for the HTTP/2 API on MINA 1.0 that the media server was built against (no served package holds one): framing per RFC 7540, header blocks by HPACK (com.twitter:hpack). */
package org.apache.mina.http2.api;

/** An HTTP/2 frame: type, flags, stream and payload (RFC 7540 section 4). */
public class Http2Frame
{
	public static final int TYPE_DATA = 0x0;
	public static final int TYPE_HEADERS = 0x1;
	public static final int TYPE_PRIORITY = 0x2;
	public static final int TYPE_RST_STREAM = 0x3;
	public static final int TYPE_SETTINGS = 0x4;
	public static final int TYPE_PUSH_PROMISE = 0x5;
	public static final int TYPE_PING = 0x6;
	public static final int TYPE_GOAWAY = 0x7;
	public static final int TYPE_WINDOW_UPDATE = 0x8;
	public static final int TYPE_CONTINUATION = 0x9;

	public static final int FLAG_ACK = 0x1;
	public static final int FLAG_END_STREAM = 0x1;
	public static final int FLAG_END_HEADERS = 0x4;
	public static final int FLAG_PADDED = 0x8;
	public static final int FLAG_PRIORITY = 0x20;

	private final int type;
	private final int flags;
	private final int streamID;
	private final byte[] payload;

	public Http2Frame(int type, int flags, int streamID, byte[] payload)
	{
		this.type = type;
		this.flags = flags;
		this.streamID = streamID;
		this.payload = payload;
	}

	public int getType()
	{
		return type;
	}

	public int getFlags()
	{
		return flags;
	}

	public boolean hasFlag(int flag)
	{
		return (flags & flag) != 0;
	}

	public int getStreamID()
	{
		return streamID;
	}

	public byte[] getPayload()
	{
		return payload;
	}

	/** The frame on the wire: 9-byte header and payload. */
	public byte[] toBytes()
	{
		byte[] bytes = new byte[9 + payload.length];
		bytes[0] = (byte)(payload.length >> 16);
		bytes[1] = (byte)(payload.length >> 8);
		bytes[2] = (byte)payload.length;
		bytes[3] = (byte)type;
		bytes[4] = (byte)flags;
		bytes[5] = (byte)((streamID >> 24) & 0x7f);
		bytes[6] = (byte)(streamID >> 16);
		bytes[7] = (byte)(streamID >> 8);
		bytes[8] = (byte)streamID;
		System.arraycopy(payload, 0, bytes, 9, payload.length);
		return bytes;
	}

	protected static int readInt(byte[] b, int off)
	{
		return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
	}
}
