/* Stand-in for the HTTP/2 API on MINA 1.0 that the media server was built against (no served package holds one): framing per RFC 7540, header blocks by HPACK (com.twitter:hpack). */
package org.apache.mina.http2.api;

/** RST_STREAM: the peer ends one stream. */
public class Http2RstStreamFrame extends Http2Frame
{
	public Http2RstStreamFrame(int flags, int streamID, byte[] payload)
	{
		super(TYPE_RST_STREAM, flags, streamID, payload);
	}

	public long getErrorCode()
	{
		return getPayload().length >= 4 ? readInt(getPayload(), 0) & 0xffffffffL : 0;
	}
}
