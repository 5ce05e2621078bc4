/*
 * Keeps members in a hash map for lookup and a key list for order; put and remove update both so
 * they stay in step. Reading takes AMF0 key/value runs ended by the object-end marker, or AMF3
 * objects with sealed and dynamic members whose traits are shared through the context; writing
 * gives AMF0 members in put order or an anonymous dynamic AMF3 object.
 */
package com.lanteza.wms.amf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An AMF object: named members in the order they were put. */
public class AMFDataObj extends AMFData implements IAMFDataObj
{
	protected Map<String, AMFData> members = new HashMap<String, AMFData>();
	protected List<String> order = new ArrayList<String>();

	public AMFDataObj()
	{
		type = DATA_TYPE_OBJECT;
	}

	/**
	 * Uses a fresh AMF0 context, so the buffer holds the members only, without the leading object
	 * marker.
	 */
	public AMFDataObj(ByteBuffer dataBuffer)
	{
		type = DATA_TYPE_OBJECT;
		deserialize(dataBuffer);
	}

	public AMFDataObj(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		type = DATA_TYPE_OBJECT;
		deserialize(dataBuffer, ctx);
	}

	public AMFDataObj(byte[] data)
	{
		this(ByteBuffer.wrap(data));
	}

	public int size()
	{
		return order.size();
	}

	public boolean containsKey(String key)
	{
		return members.containsKey(key);
	}

	public List<String> getKeys()
	{
		return new ArrayList<String>(order);
	}

	public String getKey(int index)
	{
		return index >= 0 && index < order.size() ? order.get(index) : null;
	}

	public AMFData get(String key)
	{
		return members.get(key);
	}

	public AMFData get(int index)
	{
		String key = getKey(index);
		return key == null ? null : members.get(key);
	}

	/**
	 * Uses the value's toString, so a stored AMF null gives the string "null" and only a missing
	 * key gives null.
	 */
	public String getString(String key)
	{
		AMFData data = members.get(key);
		return data == null ? null : data.toString();
	}

	public int getInt(String key)
	{
		AMFData data = members.get(key);
		// Missing keys and non-scalar values give 0.
		return data instanceof AMFDataItem ? ((AMFDataItem)data).intValue() : 0;
	}

	public double getDouble(String key)
	{
		AMFData data = members.get(key);
		return data instanceof AMFDataItem ? ((AMFDataItem)data).doubleValue() : 0;
	}

	public void put(String key, AMFData value)
	{
		// Overwriting keeps the key's first position: put a, put b, put a leaves the order a, b.
		if (!members.containsKey(key))
			order.add(key);
		members.put(key, value);
	}

	public void put(String key, String value)
	{
		put(key, new AMFDataItem(value));
	}

	public AMFData remove(String key)
	{
		order.remove(key);
		return members.remove(key);
	}

	@Override
	public Object getValue()
	{
		return members;
	}

	/** After a zero key length: the object-end marker (9) ends the object; it is consumed. */
	public boolean isObjEnd(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		// Peeks with an absolute get, so the position moves only when the marker is there.
		if (dataBuffer.hasRemaining() && dataBuffer.get(dataBuffer.position()) == DATA_TYPE_OBJECT_END)
		{
			dataBuffer.get();
			return true;
		}
		return false;
	}

	@Override
	public void deserialize(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		if (!ctx.isAMF0())
		{
			deserializeAMF3(dataBuffer, ctx);
			return;
		}
		ctx.addObject(this);
		// Three bytes is the least a member takes: a 2-byte key length and a marker.
		while (dataBuffer.remaining() >= 3)
		{
			int keySize = dataBuffer.getShort() & 0xffff;
			// A zero length not followed by 9 is an empty key, read like any other.
			if (keySize == 0 && isObjEnd(dataBuffer, ctx))
				break;
			byte[] keyBytes = new byte[keySize];
			dataBuffer.get(keyBytes);
			String key;
			try
			{
				key = new String(keyBytes, ctx.getCharsetName());
			}
			catch (java.io.UnsupportedEncodingException e)
			{
				key = new String(keyBytes);
			}
			AMFData data = deserializeInnerObject(dataBuffer, ctx);
			// A member whose value has an unknown marker is dropped, key included.
			if (data != null)
				put(key, data);
		}
	}

	private void deserializeAMF3(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		// Header bits from low: 1 inline object, 2 inline traits, 8 dynamic, sealed count from bit
		// 4 up; the 4 bit is not read, and ref >> 2 is the index when traits are a reference. E.g.
		// 0x13 is inline, one sealed member, not dynamic.
		int ref = ctx.isIntData() ? ctx.clearIntData() : AMF3Utils.deserializeInt(dataBuffer);
		// Entered before its members, so nested references number in reading order.
		ctx.addObject(this);
		String[] sealed;
		boolean dynamic;
		if ((ref & 2) == 0)
		{
			// traits by reference: the stored entry is the sealed names, with a leading flag for dynamic
			String[] traits = ctx.getTraits(ref >> 2);
			dynamic = traits.length > 0 && "1".equals(traits[0]);
			sealed = new String[Math.max(0, traits.length - 1)];
			System.arraycopy(traits, Math.min(1, traits.length), sealed, 0, sealed.length);
		}
		else
		{
			dynamic = (ref & 8) != 0;
			int count = ref >> 4;
			AMF3Utils.deserializeString(dataBuffer, ctx);	// class name
			sealed = new String[count];
			for (int i = 0; i < count; i++)
				sealed[i] = AMF3Utils.deserializeString(dataBuffer, ctx);
			String[] traits = new String[count + 1];
			// The flag is kept with the names so a later traits reference knows whether the object
			// is dynamic.
			traits[0] = dynamic ? "1" : "0";
			System.arraycopy(sealed, 0, traits, 1, count);
			ctx.addTraits(traits);
		}
		// Sealed values follow without keys, in the order of the names.
		for (String key : sealed)
		{
			AMFData data = deserializeInnerObject(dataBuffer, ctx);
			if (data != null)
				put(key, data);
		}
		if (dynamic)
		{
			while (dataBuffer.hasRemaining())
			{
				String key = AMF3Utils.deserializeString(dataBuffer, ctx);
				// The empty string ends the dynamic members.
				if (key.length() == 0)
					break;
				AMFData data = deserializeInnerObject(dataBuffer, ctx);
				if (data != null)
					put(key, data);
			}
		}
	}

	@Override
	public void serialize(DataOutputStream output, AMFDataContextSerialize ctx)
	{
		try
		{
			if (ctx.isAMF0())
			{
				output.write(DATA_TYPE_OBJECT);
				for (String key : order)
				{
					// AMF0 key form: a 2-byte length, then the bytes.
					output.writeUTF(key);
					members.get(key).serialize(output, ctx);
				}
				// An empty key plus marker 9 close the object, the form isObjEnd looks for.
				output.writeShort(0);
				output.write(DATA_TYPE_OBJECT_END);
				return;
			}
			output.write(0x0a);
			int index = ctx.getObjectReference(this);
			if (index >= 0)
			{
				AMF3Utils.serializeInt(output, index << 1);
				return;
			}
			AMF3Utils.serializeInt(output, 0x0b);	// inline object, inline traits, dynamic, no sealed members
			AMF3Utils.serializeZeroLengthString(output);	// anonymous class
			// Each key goes through the string table, so a key written before, in any object of
			// this context, goes out as a reference.
			for (String key : order)
			{
				ctx.writeString(output, key);
				members.get(key).serialize(output, ctx);
			}
			// The empty string closes the dynamic members.
			AMF3Utils.serializeZeroLengthString(output);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public String toString()
	{
		// Example: members a = 1 and b = "x" print as {a: 1.0, b: x}.
		StringBuilder sb = new StringBuilder("{");
		for (int i = 0; i < order.size(); i++)
		{
			if (i > 0)
				sb.append(", ");
			String key = order.get(i);
			sb.append(key).append(": ").append(members.get(key));
		}
		return sb.append('}').toString();
	}
}
