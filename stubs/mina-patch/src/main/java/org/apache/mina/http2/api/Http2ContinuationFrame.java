/* Stand-in for the HTTP/2 API on MINA 1.0 that the media server was built against (no served package holds one): framing per RFC 7540, header blocks by HPACK (com.twitter:hpack). */
package org.apache.mina.http2.api;

/** CONTINUATION: more of a header block. */
public class Http2ContinuationFrame extends Http2Frame
{
	public Http2ContinuationFrame(int flags, int streamID, byte[] payload)
	{
		super(TYPE_CONTINUATION, flags, streamID, payload);
	}
}
