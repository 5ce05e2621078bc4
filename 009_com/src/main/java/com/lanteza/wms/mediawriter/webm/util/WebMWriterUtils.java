/*
 * Writes EBML elements straight to the output stream; each value writer puts out the id, then the
 * payload length, then the payload. A master element is opened in one of two ways. pushGroupStart
 * writes a placeholder size and popGroupStart later writes the real size over it, so the two must
 * be called as a pair with the children in between. writeGroupStart writes a size that is already
 * known, or the unknown size.
 */
package com.lanteza.wms.mediawriter.webm.util;

import com.lanteza.wms.mediawriter.webm.WebMWriterGroupItem;
import com.lanteza.wms.mediawriter.webm.WebMWriterOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;


/**
 * EBML element writing: ids as written (marker bits included), sizes as variable-length integers,
 * unsigned integers big-endian in the fewest bytes, floats as 8-byte IEEE doubles, strings in UTF-8.
 */
public class WebMWriterUtils
{
	/**
	 * One generator, shared by every call of generateUUID.
	 */
	private static final SecureRandom random = new SecureRandom();

	public static void writeId(WebMWriterOutputStream out, long id)
	{
		int len = 1;
		// Counts the bytes up to the highest non-zero one. For 0x1A45DFA3 that gives len 4 and the
		// bytes 1A 45 DF A3; an id of 0 still writes one 0x00 byte.
		while (len < 8 && (id >>> (8 * len)) != 0)
			len++;
		for (int i = len - 1; i >= 0; i--)
			out.write((int)(id >>> (8 * i)) & 0xff);
	}

	/**
	 * A size as an EBML variable-length integer of len bytes (1..8).
	 */
	public static void writeSize(WebMWriterOutputStream out, long size, int len)
	{
		// The marker bit sits just above the 7*len value bits. With len 2 and size 127 the value
		// is 0x407F, written as 0x40 0x7F.
		long value = size | (1L << (7 * len));
		for (int i = len - 1; i >= 0; i--)
			out.write((int)(value >>> (8 * i)) & 0xff);
	}

	public static void writeSize(WebMWriterOutputStream out, long size)
	{
		int len = 1;
		// A value whose bits are all ones is skipped, so 127 needs 2 bytes while 100 fits in one
		// as 0xE4.
		while (len < 8 && size >= (1L << (7 * len)) - 1)
			len++;
		writeSize(out, size, len);
	}

	public static WebMWriterGroupItem pushGroupStart(WebMWriterOutputStream out, long id)
	{
		writeId(out, id);
		// The position of the placeholder size is kept so popGroupStart can go back to it.
		int sizePosition = out.getPosition();
		writeSize(out, 0, 8);
		return new WebMWriterGroupItem(id, sizePosition, out.getPosition());
	}

	public static void popGroupStart(WebMWriterOutputStream out, WebMWriterGroupItem item)
	{
		int end = out.getPosition();
		out.setPosition(item.sizePosition);
		// The size is the bytes written since the data start. After 20 bytes of children it
		// becomes 0x01 00 00 00 00 00 00 14, and the position then returns to the end.
		writeSize(out, end - item.dataPosition, 8);
		out.setPosition(end);
	}

	/**
	 * A master element start with the size given (72057594037927935, all ones, for unknown).
	 */
	public static void writeGroupStart(WebMWriterOutputStream out, long id, long size)
	{
		writeId(out, id);
		// 2^56-1 or more cannot be given as a known 8-byte size, so the all-ones unknown size is
		// written instead.
		if (size >= (1L << 56) - 1)
		{
			out.write(0x01);
			for (int i = 0; i < 7; i++)
				out.write(0xff);
		}
		else
			writeSize(out, size, 8);
	}

	public static void writeUnsignedLong(WebMWriterOutputStream out, long id, long value)
	{
		int len = 1;
		// Fewest bytes, at least one: 0 gives a single 0x00 and 300 gives 0x01 0x2C, with size
		// byte 0x82.
		while (len < 8 && (value >>> (8 * len)) != 0)
			len++;
		writeId(out, id);
		writeSize(out, len);
		for (int i = len - 1; i >= 0; i--)
			out.write((int)(value >>> (8 * i)) & 0xff);
	}

	public static void writeUnsignedInt(WebMWriterOutputStream out, long id, int value)
	{
		// Masked so a negative int is written as unsigned: -1 becomes 0xFFFFFFFF, which is 4
		// bytes.
		writeUnsignedLong(out, id, value & 0xffffffffL);
	}

	public static void writeDouble(WebMWriterOutputStream out, long id, double value)
	{
		long bits = Double.doubleToLongBits(value);
		writeId(out, id);
		writeSize(out, 8);
		for (int i = 7; i >= 0; i--)
			out.write((int)(bits >>> (8 * i)) & 0xff);
	}

	public static void writeBytes(WebMWriterOutputStream out, long id, byte[] data)
	{
		writeId(out, id);
		// A null array is written as an empty element with size 0x80 and no payload.
		writeSize(out, data == null ? 0 : data.length);
		if (data != null)
			out.write(data, 0, data.length);
	}

	public static void writeString(WebMWriterOutputStream out, long id, String value)
	{
		writeBytes(out, id, value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * A random 8-byte unique id (first byte not zero).
	 */
	public static byte[] generateUUID()
	{
		byte[] ret = new byte[8];
		random.nextBytes(ret);
		// Only a zero first byte is changed, so the first byte is never 0.
		if (ret[0] == 0)
			ret[0] = 1;
		return ret;
	}
}
