package com.lanteza.wms.server;

import org.apache.mina.common.ByteBuffer;

/**
 * Checks an HTTP body sent with chunked transfer coding (RFC 7230 4.1). The decoder hands in the
 * whole input so far each time, so each call reads from offset anew. processBytes returns 0 when the
 * last chunk and its trailer are there, 2 when more data is needed, 3 when the coding is broken (the
 * message ends there).
 */
public class RtmpChunkedInfo
{
	private static final int STATE_SIZE = 0;
	private static final int STATE_DATA = 1;
	private static final int STATE_DATA_CRLF = 2;
	private static final int STATE_TRAILER = 3;

	private int state = STATE_SIZE;
	private long remaining = 0;
	private final StringBuilder line = new StringBuilder();

	public int processBytes(ByteBuffer in, int offset)
	{
		int limit = in.limit();
		int pos = offset;
		state = STATE_SIZE;
		remaining = 0;
		line.setLength(0);
		while (pos < limit)
		{
			switch (state)
			{
				case STATE_SIZE:
				case STATE_TRAILER:
				{
					char c = (char)(in.get(pos++) & 0xff);
					if (c == '\r')
						continue;
					if (c != '\n')
					{
						line.append(c);
						continue;
					}
					String text = line.toString().trim();
					line.setLength(0);
					if (state == STATE_TRAILER)
					{
						if (text.length() == 0)
							return 0;
						continue;
					}
					int ext = text.indexOf(';');
					if (ext >= 0)
						text = text.substring(0, ext).trim();
					try
					{
						remaining = Long.parseLong(text, 16);
					}
					catch (NumberFormatException e)
					{
						return 3;
					}
					if (remaining < 0)
						return 3;
					state = remaining == 0 ? STATE_TRAILER : STATE_DATA;
					break;
				}
				case STATE_DATA:
				{
					int len = (int)Math.min(remaining, limit - pos);
					pos += len;
					remaining -= len;
					if (remaining == 0)
						state = STATE_DATA_CRLF;
					break;
				}
				case STATE_DATA_CRLF:
				{
					char c = (char)(in.get(pos++) & 0xff);
					if (c == '\n')
						state = STATE_SIZE;
					break;
				}
			}
		}
		return 2;
	}
}
