/* Stand-in for the HTTP/2 API on MINA 1.0 that the media server was built against (no served package holds one): framing per RFC 7540, header blocks by HPACK (com.twitter:hpack). */
package org.apache.mina.http2.api;

/** WINDOW_UPDATE: more room in a flow-control window. */
public class Http2WindowUpdateFrame extends Http2Frame
{
	public Http2WindowUpdateFrame(int flags, int streamID, byte[] payload)
	{
		super(TYPE_WINDOW_UPDATE, flags, streamID, payload);
	}

	public int getWindowSizeIncrement()
	{
		return getPayload().length >= 4 ? readInt(getPayload(), 0) & 0x7fffffff : 0;
	}
}
