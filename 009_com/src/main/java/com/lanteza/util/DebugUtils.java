/*
 * Renders byte ranges as hex dumps or hex strings, and throwables as text, for logging. Each byte
 * form returns "null" for a null array instead of throwing. Hex digits come from String.format, or
 * from BufferUtils.encodeHexString in the short form.
 */
package com.lanteza.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Text forms of bytes and stack traces for the logs. */
public class DebugUtils
{
	private static final int BYTES_PER_ROW = 16;

	public static String formatBytes(byte[] buffer)
	{
		return buffer == null ? "null" : formatBytes(buffer, 0, buffer.length, true);
	}

	public static String formatBytes(byte[] buffer, int offset, int len)
	{
		return formatBytes(buffer, offset, len, true);
	}

	/** Hex rows of 16 bytes, each led by its offset and, when showAscii, followed by the printable characters. */
	public static String formatBytes(byte[] buffer, int offset, int len, boolean showAscii)
	{
		if (buffer == null)
			return "null";
		StringBuilder sb = new StringBuilder();
		for (int row = 0; row < len; row += BYTES_PER_ROW)
		{
			// The row label counts from offset, not from the start of the array, so a dump at
			// offset 100 still begins at 00000000.
			sb.append(String.format("%08x: ", row));
			int count = Math.min(BYTES_PER_ROW, len - row);
			for (int i = 0; i < BYTES_PER_ROW; i++)
			{
				if (i < count)
					sb.append(String.format("%02x ", buffer[offset + row + i] & 0xff));
				else
					sb.append("   ");
			}
			if (showAscii)
			{
				sb.append(' ');
				for (int i = 0; i < count; i++)
				{
					int c = buffer[offset + row + i] & 0xff;
					// Only codes 0x20..0x7e print as themselves; control bytes and bytes of 0x7f
					// and above show as '.'.
					sb.append(c >= 0x20 && c < 0x7f ? (char)c : '.');
				}
			}
			sb.append('\n');
		}
		return sb.toString();
	}

	public static String formatBytesInSingleRow(byte[] buffer, int offset, int len)
	{
		if (buffer == null)
			return "null";
		StringBuilder sb = new StringBuilder(len * 3);
		for (int i = 0; i < len; i++)
		{
			// The space goes before every byte but the first, so there is no trailing space.
			if (i > 0)
				sb.append(' ');
			sb.append(String.format("%02x", buffer[offset + i] & 0xff));
		}
		return sb.toString();
	}

	public static String formatBytesShort(byte[] buffer)
	{
		return buffer == null ? "null" : formatBytesShort(buffer, 0, buffer.length);
	}

	/** Hex digits without spaces. */
	public static String formatBytesShort(byte[] buffer, int offset, int len)
	{
		return buffer == null ? "null" : BufferUtils.encodeHexString(buffer, offset, len);
	}

	public static String stackTraceToString(Exception e)
	{
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	/** The throwable and up to depth of its frames on one line. */
	public static String stackTraceToSingleLineString(Throwable t, int depth)
	{
		StringBuilder sb = new StringBuilder(t.toString());
		StackTraceElement[] frames = t.getStackTrace();
		// A depth of 0 or less prints all frames. With depth 2 the result is "toString | frame0 |
		// frame1".
		for (int i = 0; i < frames.length && (depth <= 0 || i < depth); i++)
			sb.append(" | ").append(frames[i]);
		return sb.toString();
	}
}
