package com.lanteza.util;

/** Reads a byte range bit by bit, most significant bit first, and tells how many bits remain. */
public class BitReaderFast implements IBitReader
{
	private final byte[] buffer;
	private final int end;
	private int pos;

	public BitReaderFast(byte[] buffer, int offset, int len)
	{
		this.buffer = buffer;
		this.pos = offset * 8;
		this.end = (offset + len) * 8;
	}

	/** The next count bits (up to 32). */
	public int getInt(int count)
	{
		if (pos + count > end)
			throw new ArrayIndexOutOfBoundsException("BitReaderFast: read past the end");
		int value = 0;
		for (int i = 0; i < count; i++)
		{
			value = (value << 1) | ((buffer[pos >> 3] >> (7 - (pos & 7))) & 1);
			pos++;
		}
		return value;
	}

	/** Bits left to read. */
	public int remaining()
	{
		return end - pos;
	}
}
