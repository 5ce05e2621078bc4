/* Stand-in for the HTTP/2 API on MINA 1.0 that the media server was built against (no served package holds one): framing per RFC 7540, header blocks by HPACK (com.twitter:hpack). */
package org.apache.mina.http2.api;

/** GOAWAY: the peer ends the connection. */
public class Http2GoAwayFrame extends Http2Frame
{
	public Http2GoAwayFrame(int flags, int streamID, byte[] payload)
	{
		super(TYPE_GOAWAY, flags, streamID, payload);
	}

	public int getLastStreamID()
	{
		return getPayload().length >= 4 ? readInt(getPayload(), 0) & 0x7fffffff : 0;
	}

	public long getErrorCode()
	{
		return getPayload().length >= 8 ? readInt(getPayload(), 4) & 0xffffffffL : 0;
	}
}
