package com.lanteza.util;

/** Reads a byte range bit by bit, most significant bit first, with Exp-Golomb codes (H.264/H.265). */
public class BitReader
{
	private final byte[] buffer;
	private final int end;       // bit position after the last bit
	private int pos;             // current bit position

	public BitReader(byte[] buffer)
	{
		this(buffer, 0, buffer.length);
	}

	/** The first len bytes of buffer. */
	public BitReader(byte[] buffer, int len)
	{
		this(buffer, 0, len);
	}

	public BitReader(byte[] buffer, int offset, int len)
	{
		this.buffer = buffer;
		this.pos = offset * 8;
		this.end = (offset + len) * 8;
	}

	private int readBit()
	{
		if (pos >= end)
			throw new ArrayIndexOutOfBoundsException("BitReader: read past the end");
		int bit = (buffer[pos >> 3] >> (7 - (pos & 7))) & 1;
		pos++;
		return bit;
	}

	/** The next count bits (up to 32) as an int. */
	public int getInt(int count)
	{
		return (int)getLong(count);
	}

	/** The next count bits (up to 64) as a long. */
	public long getLong(int count)
	{
		long value = 0;
		for (int i = 0; i < count; i++)
			value = (value << 1) | readBit();
		return value;
	}

	public void skip()
	{
		skip(1);
	}

	public void skip(int count)
	{
		pos += count;
	}

	/** ue(v): an unsigned Exp-Golomb code. */
	public int readExpGolomb()
	{
		int leadingZeros = 0;
		while (readBit() == 0)
			leadingZeros++;
		return (int)((1L << leadingZeros) - 1 + getLong(leadingZeros));
	}

	/** se(v): a signed Exp-Golomb code. */
	public int readExpGolombSigned()
	{
		int k = readExpGolomb();
		return (k & 1) != 0 ? (k + 1) / 2 : -(k / 2);
	}
}
