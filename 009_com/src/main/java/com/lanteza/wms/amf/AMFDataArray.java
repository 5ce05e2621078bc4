/*
 * Holds its elements in a list and reads or writes them in order, each through AMFData's reader or
 * the element's own serialize; in AMF3 the array itself is entered in the object table, so writing
 * it again gives a reference.
 */
package com.lanteza.wms.amf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** An AMF strict (dense) array. */
public class AMFDataArray extends AMFData
{
	private final List<AMFData> items = new ArrayList<AMFData>();

	public AMFDataArray()
	{
		type = DATA_TYPE_ARRAY;
	}

	public AMFDataArray(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		type = DATA_TYPE_ARRAY;
		deserialize(dataBuffer, ctx);
	}

	public void add(AMFData value)
	{
		items.add(value);
	}

	public AMFData get(int index)
	{
		// An out-of-range index gives null rather than an exception.
		return index >= 0 && index < items.size() ? items.get(index) : null;
	}

	public int size()
	{
		return items.size();
	}

	@Override
	public Object getValue()
	{
		return items;
	}

	@Override
	public void deserialize(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		int count;
		if (ctx.isAMF0())
			count = dataBuffer.getInt();
		else
		{
			// In AMF3 the count is the header without its inline flag; the header comes from the
			// context when AMFData already read it.
			count = (ctx.isIntData() ? ctx.clearIntData() : AMF3Utils.deserializeInt(dataBuffer)) >> 1;
			AMF3Utils.deserializeString(dataBuffer, ctx);	// the empty associative part
		}
		// Entered before its elements, matching the order in which the writer numbers objects.
		ctx.addObject(this);
		// Stops when the buffer is empty, giving fewer elements than the count.
		for (int i = 0; i < count && dataBuffer.hasRemaining(); i++)
			items.add(deserializeInnerObject(dataBuffer, ctx));
	}

	@Override
	public void serialize(DataOutputStream output, AMFDataContextSerialize ctx)
	{
		try
		{
			if (ctx.isAMF0())
			{
				output.write(DATA_TYPE_ARRAY);
				output.writeInt(items.size());
			}
			else
			{
				output.write(0x09);
				int index = ctx.getObjectReference(this);
				if (index >= 0)
				{
					AMF3Utils.serializeInt(output, index << 1);
					return;
				}
				// Example: three elements give header (3 << 1) | 1 = 7, then the empty string
				// 0x01.
				AMF3Utils.serializeInt(output, (items.size() << 1) | 1);
				AMF3Utils.serializeZeroLengthString(output);
			}
			for (AMFData item : items)
			{
				// A null element is written as AMF null, so the written count stays right.
				if (item == null)
					new AMFDataItem().serialize(output, ctx);
				else
					item.serialize(output, ctx);
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public String toString()
	{
		return items.toString();
	}
}
