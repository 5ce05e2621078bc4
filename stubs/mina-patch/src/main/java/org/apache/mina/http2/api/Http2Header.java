/* Stand-in for the HTTP/2 API on MINA 1.0 that the media server was built against (no served package holds one): framing per RFC 7540, header blocks by HPACK (com.twitter:hpack). */
package org.apache.mina.http2.api;

/** The request pseudo-header fields (RFC 7540 section 8.1.2.3). */
public enum Http2Header
{
	AUTHORITY(":authority"),
	METHOD(":method"),
	PATH(":path"),
	SCHEME(":scheme");

	private final String name;

	private Http2Header(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
