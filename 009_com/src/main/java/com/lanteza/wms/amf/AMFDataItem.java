/*
 * Stores one scalar as a boxed Object beside the type code; the numeric and boolean getters
 * convert from whatever is stored, and serialize picks the AMF0 or AMF3 form by the context's
 * current encoding. Ints and longs are kept as Double, so in AMF3 a number becomes an integer only
 * when it fits.
 */
package com.lanteza.wms.amf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/** A single AMF value: number, boolean, string, date, XML, null or undefined. */
public class AMFDataItem extends AMFData
{
	/**
	 * Boolean, Double, String or Date; null for the null and undefined kinds.
	 */
	private Object value = null;

	public AMFDataItem()
	{
		type = DATA_TYPE_NULL;
	}

	public AMFDataItem(boolean value)
	{
		type = DATA_TYPE_BOOLEAN;
		this.value = Boolean.valueOf(value);
	}

	public AMFDataItem(double value)
	{
		type = DATA_TYPE_NUMBER;
		this.value = Double.valueOf(value);
	}

	public AMFDataItem(int value)
	{
		this((double)value);
	}

	/**
	 * Stored as double, so longs above 2^53 lose precision: 9007199254740993 reads back as
	 * 9007199254740992.
	 */
	public AMFDataItem(long value)
	{
		this((double)value);
	}

	public AMFDataItem(String value)
	{
		// A null string or date gives an AMF null, not an empty value.
		type = value == null ? DATA_TYPE_NULL : DATA_TYPE_STRING;
		this.value = value;
	}

	public AMFDataItem(Date value)
	{
		type = value == null ? DATA_TYPE_NULL : DATA_TYPE_DATE;
		this.value = value;
	}

	static AMFDataItem createNull()
	{
		return new AMFDataItem();
	}

	static AMFDataItem createUndefined()
	{
		AMFDataItem item = new AMFDataItem();
		item.type = DATA_TYPE_UNDEFINED;
		return item;
	}

	@Override
	public Object getValue()
	{
		return value;
	}

	/**
	 * Strings are trimmed then parsed, so " 42 " gives 42.0 and "abc" gives 0; dates give epoch
	 * milliseconds; null and undefined give 0.
	 */
	public double doubleValue()
	{
		if (value instanceof Number)
			return ((Number)value).doubleValue();
		if (value instanceof Boolean)
			return ((Boolean)value).booleanValue() ? 1 : 0;
		if (value instanceof Date)
			return ((Date)value).getTime();
		if (value instanceof String)
		{
			try
			{
				return Double.parseDouble(((String)value).trim());
			}
			catch (NumberFormatException e)
			{
				return 0;
			}
		}
		return 0;
	}

	public long longValue()
	{
		return (long)doubleValue();
	}

	/**
	 * Java cast rules: 3.9 gives 3, -3.9 gives -3, NaN gives 0, and values past the int range
	 * clamp to its limits.
	 */
	public int intValue()
	{
		return (int)doubleValue();
	}

	/**
	 * Narrows through int: 70000.0 becomes 70000, then wraps to 4464.
	 */
	public short shortValue()
	{
		return (short)doubleValue();
	}

	public byte byteValue()
	{
		return (byte)doubleValue();
	}

	public float floatValue()
	{
		return (float)doubleValue();
	}

	public boolean booleanValue()
	{
		// Numbers are true when not zero (NaN counts as true); strings only when they equal "true"
		// ignoring case; dates give false.
		if (value instanceof Boolean)
			return ((Boolean)value).booleanValue();
		if (value instanceof Number)
			return ((Number)value).doubleValue() != 0;
		if (value instanceof String)
			return Boolean.parseBoolean(((String)value).trim());
		return false;
	}

	@Override
	public void deserialize(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		AMFData data = deserializeInnerObject(dataBuffer, ctx);
		// Any other kind of value leaves this item as it was.
		if (data instanceof AMFDataItem)
		{
			this.type = data.type;
			this.value = ((AMFDataItem)data).value;
		}
	}

	@Override
	public void serialize(DataOutputStream output, AMFDataContextSerialize ctx)
	{
		try
		{
			if (ctx.isAMF0())
				serializeAMF0(output);
			else
				serializeAMF3(output, ctx);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	private void serializeAMF0(DataOutputStream output) throws IOException
	{
		switch (type)
		{
			case DATA_TYPE_NUMBER:
				output.write(DATA_TYPE_NUMBER);
				output.writeDouble(doubleValue());
				break;
			case DATA_TYPE_BOOLEAN:
				output.write(DATA_TYPE_BOOLEAN);
				output.write(booleanValue() ? 1 : 0);
				break;
			case DATA_TYPE_STRING:
			case DATA_TYPE_LONG_STRING:
			{
				byte[] bytes = ((String)value).getBytes(StandardCharsets.UTF_8);
				// The marker depends on the UTF-8 byte length, not the char count: up to 65535
				// bytes takes the 16-bit length, more takes LONG_STRING.
				if (bytes.length > 0xffff)
				{
					output.write(DATA_TYPE_LONG_STRING);
					output.writeInt(bytes.length);
				}
				else
				{
					output.write(DATA_TYPE_STRING);
					output.writeShort(bytes.length);
				}
				output.write(bytes);
				break;
			}
			case DATA_TYPE_XML:
			{
				byte[] bytes = ((String)value).getBytes(StandardCharsets.UTF_8);
				output.write(DATA_TYPE_XML);
				output.writeInt(bytes.length);
				output.write(bytes);
				break;
			}
			case DATA_TYPE_DATE:
				output.write(DATA_TYPE_DATE);
				output.writeDouble(((Date)value).getTime());
				// The time-zone field is always written as 0.
				output.writeShort(0);
				break;
			case DATA_TYPE_UNDEFINED:
				output.write(DATA_TYPE_UNDEFINED);
				break;
			// NULL, and any other code, is written as AMF null.
			default:
				output.write(DATA_TYPE_NULL);
				break;
		}
	}

	private void serializeAMF3(DataOutputStream output, AMFDataContextSerialize ctx) throws IOException
	{
		switch (type)
		{
			case DATA_TYPE_NUMBER:
			{
				double d = doubleValue();
				// Written as a U29 integer only when whole, within the signed 29-bit range [-2^28,
				// 2^28) and not negative zero (1 / -0.0 is -Infinity); e.g. 5.0 gives 04 05, -1.0
				// gives 04 FF FF FF FF, and 2.5 or 2^28 fall back to an 8-byte double.
				if (d == Math.rint(d) && d >= -(1 << 28) && d < (1 << 28) && !(d == 0 && 1 / d < 0))
				{
					output.write(0x04);
					AMF3Utils.serializeInt(output, (int)d);
				}
				else
				{
					output.write(0x05);
					output.writeDouble(d);
				}
				break;
			}
			case DATA_TYPE_BOOLEAN:
				output.write(booleanValue() ? 0x03 : 0x02);
				break;
			case DATA_TYPE_STRING:
			case DATA_TYPE_LONG_STRING:
				output.write(0x06);
				ctx.writeString(output, (String)value);
				break;
			case DATA_TYPE_XML:
			case DATA_TYPE_DATE:
			{
				output.write(type == DATA_TYPE_XML ? 0x0b : 0x08);
				// Dates and XML share the object table, keyed by identity: writing the same item
				// twice gives a reference the second time.
				int index = ctx.getObjectReference(this);
				if (index >= 0)
				{
					AMF3Utils.serializeInt(output, index << 1);
					break;
				}
				if (type == DATA_TYPE_DATE)
				{
					// Header 1 means inline with nothing in the upper bits; a date needs no
					// length.
					AMF3Utils.serializeInt(output, 1);
					output.writeDouble(((Date)value).getTime());
				}
				else
				{
					byte[] bytes = ((String)value).getBytes(StandardCharsets.UTF_8);
					AMF3Utils.serializeInt(output, (bytes.length << 1) | 1);
					output.write(bytes);
				}
				break;
			}
			case DATA_TYPE_UNDEFINED:
				output.write(0x00);
				break;
			default:
				output.write(0x01);
				break;
		}
	}

	@Override
	public String toString()
	{
		if (type == DATA_TYPE_NULL)
			return "null";
		if (type == DATA_TYPE_UNDEFINED)
			return "undefined";
		return String.valueOf(value);
	}
}
