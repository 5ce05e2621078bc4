/*
 * Holds an ordered sequence of AMF values and converts it to and from a byte stream. Decoding
 * reads one inner value after another until the buffer is used up, and appends each non-null value
 * to the backing list. Encoding writes an optional prefix buffer and then each element in order.
 * Before an element that triggerAMF3Switch selects, it writes a switch byte (17), but only while
 * the context's object encoding is below the target. After each element, in both directions, the
 * context's object encoding is reset to 0, so a switch applies to one element only. Index-based
 * accessors read the same list and return a default value instead of failing when the index is
 * past the end.
 */
package com.lanteza.wms.amf;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.DebugUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AMFDataList extends AMFData
{
	/**
	 * Elements in insertion order. add(AMFData) does not check its argument, so a slot can be
	 * null; getType reports such a slot as -1.
	 */
	private List<AMFData> items = new ArrayList<AMFData>();

	public AMFDataList()
	{
		// Each constructor sets the type code (10) before any decoding, so the object keeps its
		// type even when decoding stops early and logs an error.
		type = 10;
	}
	
	public AMFDataList(ByteBuffer dataBuffer)
	{
		type = 10;
		deserialize(dataBuffer);
	}

	public AMFDataList(ByteBuffer dataBuffer, AMFDataContextDeserialize context)
	{
		type = 10;
		deserialize(dataBuffer, context);
	}

	public AMFDataList(byte[] data, int offset, int length)
	{
		type = 10;
		deserialize(ByteBuffer.wrap(data, offset, length));
	}

	public AMFDataList(byte[] data)
	{
		type = 10;
		deserialize(ByteBuffer.wrap(data));
	}
	
	/**
	 * An index equal to or greater than the size returns null and leaves the list unchanged.
	 */
	public AMFData remove(int index)
	{
		try
		{
			if (index < items.size())
				return items.remove(index);
		}
		catch (AMFDataList$Exception e)
		{
		}
		return null;
	}
	
	public int size()
	{
		try
		{
			return items.size();
		}
		catch (AMFDataList$Exception e)
		{
		}
		return 0;
	}

	public void add(AMFData value)
	{
		try
		{
			items.add(value);
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	/**
	 * Each typed add wraps the value in a new AMFDataItem and appends it; the indexed variants
	 * below insert at that position and shift later elements right, and index == size() appends.
	 */
	public void add(String value)
	{
		try
		{
			items.add(new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(double value)
	{
		try
		{
			items.add(new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(int value)
	{
		try
		{
			items.add(new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(long value)
	{
		try
		{
			items.add(new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(Date value)
	{
		try
		{
			items.add(new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(boolean value)
	{
		try
		{
			items.add(new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(int index, AMFData value)
	{
		try
		{
			items.add(index, value);
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(int index, String value)
	{
		try
		{
			items.add(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(int index, double value)
	{
		try
		{
			items.add(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(int index, int value)
	{
		try
		{
			items.add(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(int index, long value)
	{
		try
		{
			items.add(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(int index, Date value)
	{
		try
		{
			items.add(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void add(int index, boolean value)
	{
		try
		{
			items.add(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	/**
	 * Replaces an existing slot, so the index must be below size(); the typed variants wrap the
	 * value in a new AMFDataItem first.
	 */
	public void set(int index, AMFData value)
	{
		try
		{
			items.set(index, value);
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void set(int index, String value)
	{
		try
		{
			items.set(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void set(int index, double value)
	{
		try
		{
			items.set(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void set(int index, int value)
	{
		try
		{
			items.set(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void set(int index, long value)
	{
		try
		{
			items.set(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void set(int index, Date value)
	{
		try
		{
			items.set(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	public void set(int index, boolean value)
	{
		try
		{
			items.set(index, new AMFDataItem(value));
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	/**
	 * Returns -1 for three cases: an index past the end, a null slot, or an exception. A negative
	 * index raises inside items.get, and that exception is logged here.
	 */
	public int getType(int index)
	{
		try
		{
			if (index >= items.size())
			{
				return -1;
			}
			AMFData item = items.get(index);
			if (item == null)
				return -1;
			return item.getType();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AMFDataList.class).error(CodedInputStream$1.split(-55 - 37, ""), e);
		}
		return -1;
	}

	/**
	 * Returns null for an index at or beyond the size; a negative index makes items.get throw,
	 * which is logged, and null is returned.
	 */
	public AMFData get(int index)
	{
		try
		{
			if (index >= items.size())
			{
				return null;
			}
			return (AMFData) items.get(index);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AMFDataList.class).error(AbstractMessage$2.toString("", -59 - 49), e);
		}
		return null;
	}

	public String getString(int index)
	{
		// Like the other typed getters, this casts the element to AMFDataItem, so the slot must
		// hold a scalar item; an index past the end yields null here and 0 or false in the numeric
		// and boolean getters.
		AMFDataItem item = (AMFDataItem) get(index);
		if (item != null)
			return item.toString();
		return null;
	}

	public int getInt(int index)
	{
		try
		{
			AMFDataItem item = (AMFDataItem) get(index);
			if (item != null)
				return item.intValue();
		}
		catch (AMFDataList$Exception e)
		{
		}
		return 0;
	}

	public long getLong(int index)
	{
		AMFDataItem item = (AMFDataItem) get(index);
		if (item != null)
			return item.longValue();
		return 0;
	}

	public double getDouble(int index)
	{
		try
		{
			AMFDataItem item = (AMFDataItem) get(index);
			if (item != null)
				return item.doubleValue();
		}
		catch (AMFDataList$Exception e)
		{
		}
		return 0;
	}

	public float getFloat(int index)
	{
		try
		{
			AMFDataItem item = (AMFDataItem) get(index);
			if (item != null)
				return item.floatValue();
		}
		catch (AMFDataList$Exception e)
		{
		}
		return 0;
	}

	public short getShort(int index)
	{
		AMFDataItem item = (AMFDataItem) get(index);
		if (item != null)
			return item.shortValue();
		return 0;
	}
	
	public byte getByte(int index)
	{
		AMFDataItem item = (AMFDataItem) get(index);
		if (item != null)
			return item.byteValue();
		return 0;
	}

	public boolean getBoolean(int index)
	{
		try
		{
			AMFDataItem item = (AMFDataItem) get(index);
			if (item != null)
				return item.booleanValue();
		}
		catch (AMFDataList$Exception e)
		{
		}
		return false;
	}

	public Date getDate(int index)
	{
		try
		{
			AMFDataItem item = (AMFDataItem) get(index);
			Date retval = null;
			if (item != null)
			{
				// Only an item of type 11 yields a Date; any other item type gives null, even when
				// it holds a number.
				if (item.getType() == 11)
					retval = (Date) item.getValue();
			}
			return retval;
		}
		catch (AMFDataList$Exception e)
		{
		}
		return null;
	}

	public AMFDataObj getObject(int index)
	{
		try
		{
			// The element must be an AMFDataObj (or a subclass such as AMFDataMixedArray) for this
			// cast to succeed.
			return (AMFDataObj) get(index);
		}
		catch (AMFDataList$Exception e)
		{
		}
		return null;
	}

	@Override
	public void deserialize(ByteBuffer dataBuffer)
	{
		try
		{
			// A fresh deserialize context is created per call, so object references are resolved
			// only within this buffer.
			deserialize(dataBuffer, createContextDeserialize());
		}
		catch (AMFDataList$Exception e)
		{
		}
	}


	@Override
	public void deserialize(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		AMFData data = null;
		try
		{
			// The list has no count or end marker: every remaining byte is treated as further
			// values, and decoding ends only when the buffer is exhausted.
			while (dataBuffer.hasRemaining())
			{
				data = AMFDataList.deserializeInnerObject(dataBuffer, ctx);
				if (data != null)
				{
					items.add(data);
				}
				else
				{
					WMSLoggerFactory.getLogger(AMFDataList.class).error(AbstractMessageLite$1.startsWith("", 114 - 69, 58));
				}
				// Resetting after each value means a switch marker met while decoding one element
				// does not carry over to the next.
				ctx.setObjectEncoding(0);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory
					.getLogger(AMFDataItem.class)
					.error(
							AbstractMessageLite$1.startsWith("", 5 + (69 + (69 + 5)), 126) + dataBuffer.position() + "" + dataBuffer.limit() + AbstractParser$1.equals(736 / 169, ""),
							e);
			// The dump covers the whole backing array, not only the part between the position and
			// the limit, and it is written only when debug logging is on.
			if (WMSLoggerFactory.getLogger(AMFDataItem.class).isDebugEnabled())
				WMSLoggerFactory.getLogger(AMFDataItem.class).error(CodedInputStream$1.split(3 * 37, "") + DebugUtils.formatBytes(dataBuffer.array()) + AbstractParser$1.equals(33 * 29, ""));
		}
	}

	@Override
	public void serialize(DataOutputStream output)
	{
		try
		{
			serialize(output, createContextSerialize(0), null);
		}
		catch (AMFDataList$Exception e)
		{
		}
	}
	
	@Override
	public void serialize(DataOutputStream output, int targetEncoding)
	{
		try
		{
			serialize(output, createContextSerialize(targetEncoding), null);
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	@Override
	public void serialize(DataOutputStream output, AMFDataContextSerialize ctx)
	{
		try
		{
			serialize(output, ctx, null);
		}
		catch (AMFDataList$Exception e)
		{
		}
	}

	/**
	 * Writes innerBuff verbatim as a prefix, then each element. The switch byte is considered only
	 * while the context's current encoding is below the target. With target 0 this test (x < 0)
	 * fails once the encoding has been reset to 0, so no switch byte is written after the first
	 * element.
	 */
	public void serialize(DataOutputStream output, AMFDataContextSerialize ctx, byte[] innerBuff)
	{
		try
		{
			if (innerBuff != null)
				output.write(innerBuff);

			int targetEncoding = ctx.getTargetEncoding();

			for (AMFData item : items)
			{
				if (ctx.getObjectEncoding() < targetEncoding)
				{
					if (triggerAMF3Switch(item))
					{
						output.write(17);
						// Raising the encoding before the element is written makes the element
						// serialize in the target encoding. The reset that follows returns later
						// elements to encoding 0.
						ctx.setObjectEncoding(targetEncoding);
					}
				}
				item.serialize(output, ctx);
				ctx.setObjectEncoding(0);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AMFDataList.class).error(CodedInputStream$1.split(12 + (12 + 12 + 12), ""), e);
		}
	}

	@Override
	public byte[] serialize()
	{
		try
		{
			return serialize(createContextSerialize(0));
		}
		catch (AMFDataList$Exception e)
		{
		}
		return null;
	}
	
	@Override
	public byte[] serialize(int targetEncoding)
	{
		try
		{
			return serialize(createContextSerialize(targetEncoding));
		}
		catch (AMFDataList$Exception e)
		{
		}
		return null;
	}
	
	@Override
	public byte[] serialize(AMFDataContextSerialize ctx)
	{
		try
		{
			return serialize(ctx, null);
		}
		catch (AMFDataList$Exception e)
		{
		}
		return null;
	}

	/**
	 * Collects the stream output into a byte array. A failure inside the stream version is logged
	 * there, so the bytes written so far are still returned.
	 */
	public byte[] serialize(AMFDataContextSerialize ctx, byte[] innerBuff)
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream output = new DataOutputStream(bytes);
			serialize(output, ctx, innerBuff);
			return bytes.toByteArray();
		}
		catch (AMFDataList$Exception e)
		{
		}
		return null;
	}

	@Override
	public Object getValue()
	{
		// Returns the backing list itself, so callers that change the result change this object.
		return items;
	}

	@Override
	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(AbstractParser$1.equals(-5 + 121, ""));
		Iterator<AMFData> it = items.iterator();
		String delim;
		int idx = 0;
		while (it.hasNext())
		{
			AMFData mi = (AMFData) it.next();
			// The delimiter is added only when another element follows, so the output has no
			// trailing separator.
			delim = it.hasNext() ? AbstractMessage$2.toString("", 23 + (39 + (39 + 23))) : "";
			// Elements of type 3 use a different separator between the index and the value than
			// all other elements.
			if (mi.getType() == 3)
				strBuff.append(""+idx+AbstractParser$1.equals(6 + (62 + (62 + 6)), "") + mi.toString() + delim);
			else
				strBuff.append(""+idx+AbstractMessage$2.toString("", 14 + (88 + (88 + 14))) + mi.toString() + delim);
			idx++;
		}
		return strBuff.toString();		
	}

}
