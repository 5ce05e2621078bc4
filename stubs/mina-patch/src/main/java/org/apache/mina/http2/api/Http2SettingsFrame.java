/* Stand-in for the HTTP/2 API on MINA 1.0 that the media server was built against (no served package holds one): framing per RFC 7540, header blocks by HPACK (com.twitter:hpack). */
package org.apache.mina.http2.api;

import java.util.LinkedHashMap;
import java.util.Map;

/** SETTINGS: identifier to value, or an acknowledgement. */
public class Http2SettingsFrame extends Http2Frame
{
	public Http2SettingsFrame(int flags, int streamID, byte[] payload)
	{
		super(TYPE_SETTINGS, flags, streamID, payload);
	}

	public boolean isAck()
	{
		return hasFlag(FLAG_ACK);
	}

	public Map<Integer, Long> getSettings()
	{
		Map<Integer, Long> settings = new LinkedHashMap<Integer, Long>();
		byte[] p = getPayload();
		for (int i = 0; i + 6 <= p.length; i += 6)
			settings.put(Integer.valueOf(((p[i] & 0xff) << 8) | (p[i + 1] & 0xff)), Long.valueOf(readInt(p, i + 2) & 0xffffffffL));
		return settings;
	}
}
