/*
 * Holds an array with a movable offset and length. Callers narrow or shift the slice through the
 * setters without copying bytes.
 */
package com.lanteza.util;

/** A slice (offset and length) of a byte array. */
public class PacketFragment implements IPacketFragment
{
	private byte[] buffer;
	private int offset;
	private int len;

	public PacketFragment(byte[] buffer)
	{
		// Covers the whole array. A null buffer throws a NullPointerException here.
		this(buffer, 0, buffer.length);
	}

	public PacketFragment(byte[] buffer, int offset, int len)
	{
		this.buffer = buffer;
		this.offset = offset;
		this.len = len;
	}

	public byte[] getBuffer()
	{
		return buffer;
	}

	public int getOffset()
	{
		return offset;
	}

	public void setOffset(int offset)
	{
		this.offset = offset;
	}

	public int getLen()
	{
		return len;
	}

	public void setLen(int len)
	{
		this.len = len;
	}

	@Override
	public IPacketFragment clone()
	{
		// The clone shares the same array. Moving its offset or length leaves this fragment as it
		// is, but byte changes show in both.
		return new PacketFragment(buffer, offset, len);
	}
}
