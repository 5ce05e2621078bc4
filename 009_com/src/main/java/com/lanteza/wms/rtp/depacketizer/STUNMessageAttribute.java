package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.util.BufferUtils;

/** One STUN attribute (RFC 5389 15): type, length, value padded to a multiple of four bytes. */
public class STUNMessageAttribute
{
	private final int type;
	private final byte[] value;

	public STUNMessageAttribute(int type)
	{
		this(type, new byte[0]);
	}

	public STUNMessageAttribute(int type, byte[] value)
	{
		this.type = type;
		this.value = value == null ? new byte[0] : value;
	}

	public int getType()
	{
		return this.type;
	}

	public byte[] getValue()
	{
		return this.value;
	}

	/** Bytes the attribute takes in a message: 4 header bytes and the padded value. */
	public int getLength()
	{
		return 4 + ((this.value.length + 3) & ~3);
	}

	/** Writes the attribute at pos; returns the position after it. */
	public int serialize(byte[] data, int pos)
	{
		BufferUtils.intToByteArray(this.type, data, pos, 2);
		BufferUtils.intToByteArray(this.value.length, data, pos + 2, 2);
		System.arraycopy(this.value, 0, data, pos + 4, this.value.length);
		int end = pos + getLength();
		for (int i = pos + 4 + this.value.length; i < end; i++)
			data[i] = 0;
		return end;
	}
}
