/*
 * Converts between byte ranges and integers, hex text and ISO-8859-1 strings, and computes a
 * table-driven CRC-32. Every integer read goes through byteArrayToLong and every write through the
 * private longToByteArray, which handle up to 8 bytes in either byte order. The int forms cast or
 * mask around them. The CRC table is filled once in the static block before any method can use it.
 */
package com.lanteza.util;

import java.nio.ByteBuffer;

/** Byte array helpers: integers in big-endian (or, where asked, little-endian) order, hex text, CRC-32. */
public class BufferUtils
{
	public static final char[] alphas = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

	/**
	 * Lowercase digits, so encodeHexString always yields lowercase text.
	 */
	private static final char[] HEX = "0123456789abcdef".toCharArray();

	private static final int[] CRC32_TABLE = new int[256];

	static
	{
		// CRC-32/MPEG-2: polynomial 0x04C11DB7, not reflected
		for (int i = 0; i < 256; i++)
		{
			// Each table entry is the CRC of the single byte i, shifted in bit by bit from the
			// top: shift left, and XOR in the polynomial whenever the bit shifted out was set.
			int crc = i << 24;
			for (int j = 0; j < 8; j++)
				crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
			CRC32_TABLE[i] = crc;
		}
	}

	public static int byteArrayToInt(byte[] buffer)
	{
		// The length is capped at the array length, so a 2-byte array reads both bytes and an
		// empty array gives 0.
		return byteArrayToInt(buffer, 0, Math.min(4, buffer.length), false);
	}

	public static int byteArrayToInt(byte[] buffer, int offset)
	{
		return byteArrayToInt(buffer, offset, 4, false);
	}

	public static int byteArrayToInt(byte[] buffer, int offset, int len)
	{
		return byteArrayToInt(buffer, offset, len, false);
	}

	/** Reads len bytes (at most 4) as an unsigned value; littleEndian reads the lowest byte first. */
	public static int byteArrayToInt(byte[] buffer, int offset, int len, boolean littleEndian)
	{
		return (int)byteArrayToLong(buffer, offset, len, littleEndian);
	}

	public static long byteArrayToLong(byte[] buffer)
	{
		return byteArrayToLong(buffer, 0, Math.min(8, buffer.length), false);
	}

	public static long byteArrayToLong(byte[] buffer, int offset, int len)
	{
		return byteArrayToLong(buffer, offset, len, false);
	}

	public static long byteArrayToLong(byte[] buffer, int offset, int len, boolean littleEndian)
	{
		long value = 0;
		for (int i = 0; i < len; i++)
		{
			// Big-endian reads index i, and little-endian reads from the far end. For bytes 01 02,
			// big-endian gives 0x0102 = 258, and little-endian reads 02 first, giving 0x0201 =
			// 513.
			int b = buffer[offset + (littleEndian ? len - 1 - i : i)] & 0xff;
			value = (value << 8) | b;
		}
		return value;
	}

	public static String byteArrayToString(byte[] buffer, int offset, int len)
	{
		// ISO-8859-1 maps each byte to the char with the same code 0-255, so len bytes give
		// exactly len chars.
		return new String(buffer, offset, len, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	public static byte[] intToByteArray(int value)
	{
		byte[] buffer = new byte[4];
		intToByteArray(value, buffer, 0, 4, false);
		return buffer;
	}

	public static void intToByteArray(int value, byte[] buffer, int offset, int len)
	{
		intToByteArray(value, buffer, offset, len, false);
	}

	/** Writes the low len bytes of value; littleEndian writes the lowest byte first. */
	public static void intToByteArray(int value, byte[] buffer, int offset, int len, boolean littleEndian)
	{
		// The mask stops a negative int from sign-extending. With len 5, -1 is written as 00 ff ff
		// ff ff, not ff ff ff ff ff.
		longToByteArray(value & 0xffffffffL, buffer, offset, len, littleEndian);
	}

	public static byte[] longToByteArray(long value)
	{
		return longToByteArray(value, 8);
	}

	public static byte[] longToByteArray(long value, int len)
	{
		byte[] buffer = new byte[len];
		longToByteArray(value, buffer, 0, len);
		return buffer;
	}

	public static void longToByteArray(long value, byte[] buffer, int offset, int len)
	{
		longToByteArray(value, buffer, offset, len, false);
	}

	private static void longToByteArray(long value, byte[] buffer, int offset, int len, boolean littleEndian)
	{
		for (int i = 0; i < len; i++)
		{
			// Byte i takes bits 8*(len-1-i) upward, so the first byte written holds the most
			// significant of the len bytes.
			byte b = (byte)(value >>> (8 * (len - 1 - i)));
			buffer[offset + (littleEndian ? len - 1 - i : i)] = b;
		}
	}

	public static int getUnsignedShort(ByteBuffer buffer)
	{
		// The mask turns the signed short into 0..65535, so ff ff reads as 65535, not -1.
		return buffer.getShort() & 0xffff;
	}

	public static String encodeHexString(byte[] buffer)
	{
		return buffer == null ? null : encodeHexString(buffer, 0, buffer.length);
	}

	public static String encodeHexString(byte[] buffer, int offset, int len)
	{
		StringBuilder sb = new StringBuilder(len * 2);
		for (int i = 0; i < len; i++)
		{
			int b = buffer[offset + i] & 0xff;
			// Masking to 0..255 before the shift keeps both nibble indexes in 0..15. For example,
			// 0xAB gives "ab".
			sb.append(HEX[b >> 4]).append(HEX[b & 0x0f]);
		}
		return sb.toString();
	}

	/** Hex text to bytes; an odd length reads as if a leading 0 stood before it. */
	public static byte[] decodeHexString(String hex)
	{
		if (hex == null)
			return null;
		if ((hex.length() % 2) != 0)
			hex = "0" + hex;
		byte[] buffer = new byte[hex.length() / 2];
		for (int i = 0; i < buffer.length; i++)
			buffer[i] = (byte)((Character.digit(hex.charAt(2 * i), 16) << 4) | Character.digit(hex.charAt(2 * i + 1), 16));
		return buffer;
	}

	/** CRC-32/MPEG-2 of len bytes, starting from crc (-1 for a new one). */
	public static int doCRC32(int crc, byte[] buffer, int offset, int len)
	{
		for (int i = 0; i < len; i++)
			crc = (crc << 8) ^ CRC32_TABLE[((crc >>> 24) ^ buffer[offset + i]) & 0xff];
		return crc;
	}

	public static boolean patternMatches(byte[] buffer, int offset, byte b0, byte b1, byte b2, byte b3)
	{
		// The range is checked before any index, so a negative offset or one too close to the end
		// gives false instead of an exception.
		return offset >= 0 && offset + 4 <= buffer.length && buffer[offset] == b0 && buffer[offset + 1] == b1 && buffer[offset + 2] == b2 && buffer[offset + 3] == b3;
	}
}
