/* Stand-in for the HTTP/2 API on MINA 1.0 that the media server was built against (no served package holds one): framing per RFC 7540, header blocks by HPACK (com.twitter:hpack). */
package org.apache.mina.http2.api;

import java.util.LinkedHashMap;
import java.util.Map;

/** HEADERS: opens a stream with a header block (its first fragment, without padding and priority). */
public class Http2HeadersFrame extends Http2Frame
{
	private final byte[] headerBlockFragment;
	private Map<String, String> headers = new LinkedHashMap<String, String>();

	public Http2HeadersFrame(int flags, int streamID, byte[] payload)
	{
		super(TYPE_HEADERS, flags, streamID, payload);
		int start = 0;
		int end = payload.length;
		if (hasFlag(FLAG_PADDED))
		{
			end -= payload[0] & 0xff;
			start = 1;
		}
		if (hasFlag(FLAG_PRIORITY))
			start += 5;
		headerBlockFragment = new byte[Math.max(0, end - start)];
		System.arraycopy(payload, start, headerBlockFragment, 0, headerBlockFragment.length);
	}

	public byte[] getHeaderBlockFragment()
	{
		return headerBlockFragment;
	}

	/** The decoded header fields (set by the connection once the header block is complete). */
	public Map<String, String> getHeaders()
	{
		return headers;
	}

	public void setHeaders(Map<String, String> headers)
	{
		this.headers = headers;
	}
}
