package com.lanteza.wms.transport.mpeg2;

import com.lanteza.wms.ads.InsertionCueingSCTE35.CUEIdentifierDescriptor;
import com.lanteza.wms.ads.InsertionCueingSCTE35.StreamIdentifierDescriptor;

import java.nio.ByteBuffer;

/**
 * An MPEG-2 descriptor: tag, length and data bytes. decodeDescriptor reads one from a buffer into the class
 * its tag names and lets that class read its data.
 */
public class Descriptor
{
	public int tag = -1;
	public int length = 0;
	public byte[] data = null;

	public Descriptor()
	{
	}

	/** Reads tag, length and the data bytes; the data is decoded by decodeDescriptor. */
	public Descriptor(ByteBuffer buffer)
	{
		this.tag = buffer.get() & 0xff;
		this.length = buffer.get() & 0xff;
		int count = Math.min(this.length, buffer.remaining());
		this.data = new byte[count];
		buffer.get(this.data, 0, count);
	}

	public static Descriptor decodeDescriptor(ByteBuffer buffer)
	{
		if (buffer.remaining() < 2)
		{
			buffer.position(buffer.limit());
			return null;
		}
		int tag = buffer.get(buffer.position()) & 0xff;
		Descriptor descriptor;
		switch (tag)
		{
			case 0x05:
				descriptor = new RegistrationDescriptor(buffer);
				break;
			case 0x1c:
				descriptor = new MP4AudioDescriptor(buffer);
				break;
			case 0x52:
				descriptor = new StreamIdentifierDescriptor(buffer);
				break;
			case 0x8a:
				descriptor = new CUEIdentifierDescriptor(buffer);
				break;
			case 0xea:
				descriptor = new AACDescriptor(buffer);
				break;
			default:
				descriptor = new Descriptor(buffer);
				break;
		}
		try
		{
			descriptor.decodeDescriptorData(ByteBuffer.wrap(descriptor.data));
		}
		catch (RuntimeException e)
		{
			// a short or malformed descriptor keeps its raw data only
		}
		return descriptor;
	}

	/** Reads the descriptor's own fields from its data (nothing for an unknown descriptor). */
	public void decodeDescriptorData(ByteBuffer data)
	{
	}

	public void toBin(ByteBuffer buffer)
	{
		buffer.put((byte)this.tag);
		buffer.put((byte)(this.data == null ? 0 : this.data.length));
		if (this.data != null)
			buffer.put(this.data);
	}

	public int binarySize()
	{
		return 2 + (this.data == null ? 0 : this.data.length);
	}

	public String getShortClassName()
	{
		return getClass().getSimpleName();
	}

	@Override
	public String toString()
	{
		return getShortClassName() + "{tag:" + this.tag + " length:" + this.length + "}";
	}
}
