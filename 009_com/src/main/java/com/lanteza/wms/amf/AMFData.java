/*
 * Base of the AMF value tree. Reading dispatches on the marker byte in deserializeInnerObject,
 * which builds the matching subclass; containers call it back for each child with the same
 * context, so the reference tables and the current encoding carry through the whole read. Writing
 * goes the other way: each subclass writes its own marker and body through a serialize context,
 * and the overloads here create a fresh context per call, so references never span two calls.
 */
package com.lanteza.wms.amf;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.Date;

/**
 * An AMF value (Action Message Format, AMF0 and AMF3). The type codes are the AMF0 markers; values
 * read from AMF3 take the code of the matching AMF0 type.
 */
public abstract class AMFData
{
	/**
	 * The codes are written as marker bytes on AMF0 output, so changing one changes the wire
	 * format; BYTEARRAY has no AMF0 marker and is written only behind the AMF3 switch.
	 */
	public static final int DATA_TYPE_NUMBER = 0;
	public static final int DATA_TYPE_BOOLEAN = 1;
	public static final int DATA_TYPE_STRING = 2;
	public static final int DATA_TYPE_OBJECT = 3;
	public static final int DATA_TYPE_NULL = 5;
	public static final int DATA_TYPE_UNDEFINED = 6;
	public static final int DATA_TYPE_REFERENCE = 7;
	public static final int DATA_TYPE_MIXEDARRAY = 8;
	public static final int DATA_TYPE_OBJECT_END = 9;
	public static final int DATA_TYPE_ARRAY = 10;
	public static final int DATA_TYPE_DATE = 11;
	public static final int DATA_TYPE_LONG_STRING = 12;
	public static final int DATA_TYPE_XML = 15;
	public static final int DATA_TYPE_TYPED_OBJECT = 16;
	public static final int DATA_TYPE_AMF3 = 17;
	public static final int DATA_TYPE_BYTEARRAY = 33;

	public static final int OBJECT_ENCODING_AMF0 = 0;
	public static final int OBJECT_ENCODING_AMF3 = 3;

	/**
	 * Subclass constructors set this; the readers also change it after building an item, e.g. to
	 * XML or UNDEFINED.
	 */
	protected int type = DATA_TYPE_UNDEFINED;

	public int getType()
	{
		return type;
	}

	public abstract Object getValue();

	public static AMFDataContextDeserialize createContextDeserialize()
	{
		return new AMFDataContextDeserialize();
	}

	/**
	 * Only the target encoding is set; the new context's current encoding starts at AMF0.
	 */
	public static AMFDataContextSerialize createContextSerialize(int targetEncoding)
	{
		AMFDataContextSerialize ctx = new AMFDataContextSerialize();
		ctx.setTargetEncoding(targetEncoding);
		return ctx;
	}

	public void deserialize(ByteBuffer dataBuffer)
	{
		// A fresh context starts in AMF0, so the buffer must begin with an AMF0 marker or the AMF3
		// switch (17).
		deserialize(dataBuffer, createContextDeserialize());
	}

	public abstract void deserialize(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx);

	public void serialize(DataOutputStream output)
	{
		serialize(output, createContextSerialize(OBJECT_ENCODING_AMF0));
	}

	public void serialize(DataOutputStream output, int targetEncoding)
	{
		serialize(output, createContextSerialize(targetEncoding));
	}

	public abstract void serialize(DataOutputStream output, AMFDataContextSerialize ctx);

	public byte[] serialize()
	{
		return serialize(createContextSerialize(OBJECT_ENCODING_AMF0));
	}

	public byte[] serialize(int targetEncoding)
	{
		return serialize(createContextSerialize(targetEncoding));
	}

	/**
	 * Collects the bytes in memory; e.g. new AMFDataItem(true).serialize() gives the two bytes
	 * 0x01 0x01.
	 */
	public byte[] serialize(AMFDataContextSerialize ctx)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		serialize(new DataOutputStream(bytes), ctx);
		return bytes.toByteArray();
	}

	/** Whether writing item in AMF3 needs the AMF0-to-AMF3 switch marker: true for objects and arrays. */
	public boolean triggerAMF3Switch(AMFData item)
	{
		// A null item and any plain value (number, string, boolean, date, null) give false.
		if (item == null)
			return false;
		switch (item.getType())
		{
			case DATA_TYPE_OBJECT:
			case DATA_TYPE_MIXEDARRAY:
			case DATA_TYPE_ARRAY:
			case DATA_TYPE_BYTEARRAY:
				return true;
			default:
				return false;
		}
	}

	/** Reads one value (marker and body) in the context's current encoding; null on an unknown marker. */
	public static AMFData deserializeInnerObject(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		// Once the context has switched to AMF3, every later value of this read, nested ones
		// included, goes through the AMF3 reader.
		if (!ctx.isAMF0())
			return deserializeAMF3(dataBuffer, ctx);

		int marker = dataBuffer.get() & 0xff;
		switch (marker)
		{
			case DATA_TYPE_NUMBER:
				return new AMFDataItem(dataBuffer.getDouble());
			case DATA_TYPE_BOOLEAN:
				return new AMFDataItem(dataBuffer.get() != 0);
			case DATA_TYPE_STRING:
				// AMF0 string lengths are unsigned 16-bit, hence the mask: 0xFFFF reads as 65535,
				// not -1; long strings and XML use a 32-bit length.
				return new AMFDataItem(readString(dataBuffer, dataBuffer.getShort() & 0xffff, ctx));
			case DATA_TYPE_LONG_STRING:
				return new AMFDataItem(readString(dataBuffer, dataBuffer.getInt(), ctx));
			case DATA_TYPE_XML:
			{
				AMFDataItem item = new AMFDataItem(readString(dataBuffer, dataBuffer.getInt(), ctx));
				item.type = DATA_TYPE_XML;
				return item;
			}
			case DATA_TYPE_NULL:
				return AMFDataItem.createNull();
			case DATA_TYPE_UNDEFINED:
				return AMFDataItem.createUndefined();
			case DATA_TYPE_DATE:
			{
				// Milliseconds since the epoch as a double, truncated to long.
				double millis = dataBuffer.getDouble();
				dataBuffer.getShort();	// time zone, not used
				return new AMFDataItem(new Date((long)millis));
			}
			case DATA_TYPE_TYPED_OBJECT:
			{
				// A typed object comes back as a plain object; the name is read only to move past
				// it.
				readString(dataBuffer, dataBuffer.getShort() & 0xffff, ctx);	// class name
				return new AMFDataObj(dataBuffer, ctx);
			}
			case DATA_TYPE_OBJECT:
				return new AMFDataObj(dataBuffer, ctx);
			case DATA_TYPE_MIXEDARRAY:
				return new AMFDataMixedArray(dataBuffer, ctx);
			case DATA_TYPE_ARRAY:
				return new AMFDataArray(dataBuffer, ctx);
			case DATA_TYPE_REFERENCE:
				// Index into the objects each container registered as it was read; an index past
				// the table gives null.
				return ctx.getObject(dataBuffer.getShort() & 0xffff);
			case DATA_TYPE_AMF3:
				// Nothing here sets it back, so the context stays AMF3 for the rest of this read.
				ctx.setObjectEncoding(OBJECT_ENCODING_AMF3);
				return deserializeAMF3(dataBuffer, ctx);
			default:
				// AMFDataObj drops a member whose value comes back null; AMFDataArray keeps a null
				// entry.
				return null;
		}
	}

	/**
	 * Reads exactly len bytes; if the charset name were unsupported, the platform default charset
	 * is used.
	 */
	private static String readString(ByteBuffer dataBuffer, int len, AMFDataContextDeserialize ctx)
	{
		byte[] bytes = new byte[len];
		dataBuffer.get(bytes);
		try
		{
			return new String(bytes, ctx.getCharsetName());
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			return new String(bytes);
		}
	}

	private static AMFData deserializeAMF3(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		// AMF3 markers differ from AMF0 ones and are mapped onto the AMF0-based type codes.
		int marker = dataBuffer.get() & 0xff;
		switch (marker)
		{
			case 0x00:
				return AMFDataItem.createUndefined();
			case 0x01:
				return AMFDataItem.createNull();
			case 0x02:
				return new AMFDataItem(false);
			case 0x03:
				return new AMFDataItem(true);
			case 0x04:
			{
				int value = AMF3Utils.deserializeInt(dataBuffer);
				// Bit 28 is the sign: 0x1FFFFFFF becomes -1 and 0x10000000 becomes -268435456 once
				// the top three bits are filled.
				if ((value & 0x10000000) != 0)	// 29-bit signed
					value |= 0xe0000000;
				return new AMFDataItem(value);
			}
			case 0x05:
				return new AMFDataItem(dataBuffer.getDouble());
			case 0x06:
				return new AMFDataItem(AMF3Utils.deserializeString(dataBuffer, ctx));
			case 0x07:
			case 0x0b:
			{
				int ref = AMF3Utils.deserializeInt(dataBuffer);
				AMFDataItem item;
				// Low bit 0: the rest indexes the object table; low bit 1: the rest is the byte
				// length of inline XML text, which is then entered in the table.
				if ((ref & 1) == 0)
					return ctx.getObject(ref >> 1);
				item = new AMFDataItem(readString(dataBuffer, ref >> 1, ctx));
				item.type = DATA_TYPE_XML;
				ctx.addObject(item);
				return item;
			}
			case 0x08:
			{
				int ref = AMF3Utils.deserializeInt(dataBuffer);
				if ((ref & 1) == 0)
					return ctx.getObject(ref >> 1);
				// An inline date's header carries no length; the value is a double of
				// milliseconds.
				AMFDataItem item = new AMFDataItem(new Date((long)dataBuffer.getDouble()));
				ctx.addObject(item);
				return item;
			}
			case 0x09:
			{
				int ref = AMF3Utils.deserializeInt(dataBuffer);
				if ((ref & 1) == 0)
					return ctx.getObject(ref >> 1);
				// The header is already consumed, so it is handed to the array reader through the
				// context instead of being read again.
				ctx.setIntData(ref);
				// an empty associative part (the empty string, 0x01) makes a dense array
				if (dataBuffer.hasRemaining() && dataBuffer.get(dataBuffer.position()) == 0x01)
					return new AMFDataArray(dataBuffer, ctx);
				// Any other first byte means named members come first, which the mixed array
				// reads.
				return new AMFDataMixedArray(dataBuffer, ctx);
			}
			case 0x0a:
			{
				int ref = AMF3Utils.deserializeInt(dataBuffer);
				if ((ref & 1) == 0)
					return ctx.getObject(ref >> 1);
				// Same hand-off: AMFDataObj takes the traits header from the context.
				ctx.setIntData(ref);
				return new AMFDataObj(dataBuffer, ctx);
			}
			case 0x0c:
			{
				int ref = AMF3Utils.deserializeInt(dataBuffer);
				if ((ref & 1) == 0)
					return ctx.getObject(ref >> 1);
				// ref >> 1 is the byte count; e.g. header 0x0B gives 5 bytes.
				byte[] bytes = new byte[ref >> 1];
				dataBuffer.get(bytes);
				AMFDataByteArray item = new AMFDataByteArray(bytes);
				ctx.addObject(item);
				return item;
			}
			default:
				return null;
		}
	}
}
