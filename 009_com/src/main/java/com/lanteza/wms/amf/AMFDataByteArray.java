/*
 * Wraps the given array without copying it and writes it as an AMF3 byte array, by reference when
 * the same object was written before with this context.
 */
package com.lanteza.wms.amf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/** An AMF3 byte array. */
public class AMFDataByteArray extends AMFData
{
	private byte[] bytes;

	public AMFDataByteArray(byte[] bytes)
	{
		type = DATA_TYPE_BYTEARRAY;
		this.bytes = bytes;
	}

	@Override
	public Object getValue()
	{
		return bytes;
	}

	@Override
	public void deserialize(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		// Reads a whole marked value; if it is not a byte array the current bytes stay.
		AMFData data = deserializeInnerObject(dataBuffer, ctx);
		if (data instanceof AMFDataByteArray)
			bytes = ((AMFDataByteArray)data).bytes;
	}

	/** Written in AMF3; from AMF0 through the switch marker. */
	@Override
	public void serialize(DataOutputStream output, AMFDataContextSerialize ctx)
	{
		try
		{
			if (ctx.isAMF0())
				output.write(DATA_TYPE_AMF3);	// the switch covers this one value
			output.write(0x0c);
			int index = ctx.getObjectReference(this);
			if (index >= 0)
			{
				AMF3Utils.serializeInt(output, index << 1);
				return;
			}
			// Example: 5 bytes give header (5 << 1) | 1 = 11, then the raw bytes.
			AMF3Utils.serializeInt(output, (bytes.length << 1) | 1);
			output.write(bytes);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
