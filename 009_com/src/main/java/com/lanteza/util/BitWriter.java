package com.lanteza.util;

/** Writes values bit by bit, most significant bit first, into the first len bytes of a buffer. */
public class BitWriter
{
	private final byte[] buffer;
	private final int end;
	private int pos = 0;

	public BitWriter(byte[] buffer, int len)
	{
		this.buffer = buffer;
		this.end = len * 8;
	}

	/** Writes the low count bits (up to 32) of value. */
	public void putInt(int count, int value)
	{
		if (pos + count > end)
			throw new ArrayIndexOutOfBoundsException("BitWriter: write past the end");
		for (int i = count - 1; i >= 0; i--)
		{
			int bit = (value >>> i) & 1;
			int index = pos >> 3;
			int shift = 7 - (pos & 7);
			buffer[index] = (byte)((buffer[index] & ~(1 << shift)) | (bit << shift));
			pos++;
		}
	}
}
