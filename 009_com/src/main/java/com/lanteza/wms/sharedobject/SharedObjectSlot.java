/*
 * Holds one named value of a shared object with its version counters and last-change fields, and
 * moves that state to and from text. The value is an AMFData, and a null or empty input becomes an
 * empty AMFDataItem, except when byte deserialization fails. flush writes the fields one per line,
 * with the value serialized and Base64-encoded. The static load rebuilds a slot from an XML
 * Element with the same six child nodes and decodes the value much as setData(byte[]) does.
 */
package com.lanteza.wms.sharedobject;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.Base64;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataContextDeserialize;
import com.lanteza.wms.amf.AMFDataContextSerialize;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SharedObjectSlot implements ISharedObjectSlot
{
	String name;
	AMFData data;
	/**
	 * Version of this slot's own value: incSlotVersion adds one per call, and load restores it
	 * from the stored text.
	 */
	int slotVersion;
	/**
	 * Version of the owning shared object as recorded for this slot; init resets it to zero.
	 */
	int soVersion;
	/**
	 * Both start at zero and change only through their setters; load restores lastOperation but
	 * leaves lastClientId at zero.
	 */
	int lastOperation = 0;
	int lastClientId = 0;
	
    public SharedObjectSlot(String name)
    {
    	init(name,null,0);
    }
    
    public SharedObjectSlot(String name, AMFData data)
    {
    	init(name,data,0);
    }
    
	/**
	 * Both constructors pass slot version 0 here. A null value becomes a new AMFDataItem, so
	 * getData starts out non-null, and soVersion is reset on every call.
	 */
	public void init(String name, AMFData data, int slotVersion)
	{
		this.name = name;
		soVersion = 0;
		if(data == null)
			this.data = new AMFDataItem();
		else
			this.data = data;
		this.slotVersion = slotVersion;
	}

	public AMFData getData()
	{
		return data;
	}

	public void setData(byte[] array)
	{
		setData(array, null);
	}
	
	/**
	 * Null or zero-length arrays give an empty AMFDataItem. Otherwise the bytes are read as one
	 * inner AMF object, using the caller's context or a fresh one when none is given.
	 */
	public void setData(byte[] array, AMFDataContextDeserialize context)
	{
		if (array == null)
			data = new AMFDataItem();
		else if (array.length == 0)
			data = new AMFDataItem();
		else
		{
			ByteBuffer stream = ByteBuffer.wrap(array);
			// Cleared first, so if deserialization throws, the exception is only logged and the
			// slot holds null rather than its previous value.
			data = null;
			try
			{
				AMFDataContextDeserialize amfContext;
				if(context == null)
					amfContext = AMFData.createContextDeserialize();
				else
					amfContext = context;
				
				data = AMFData.deserializeInnerObject(stream, amfContext);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(120 + 42 + 120 + 42, ""), e);
			}
		}
	}
	
	public void setData(AMFData amfData)
	{
		if (amfData == null)
			data = new AMFDataItem();
		else
			data = amfData;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getSlotVersion()
	{
		return slotVersion;
	}

	public void setSlotVersion(int slotVersion)
	{
		this.slotVersion = slotVersion;
	}

	public void incSlotVersion()
	{
		this.slotVersion++;
	}
	
	public int getSoVersion()
	{
		return soVersion;
	}

	public void setSoVersion(int soVersion)
	{
		this.soVersion = soVersion;
	}
	
	public int getLastOperation()
	{
		return lastOperation;
	}
	
	public void setLastOperation(int lastOperation)
	{
		this.lastOperation = lastOperation;
	}
	
	public int getLastClientId()
	{
		return lastClientId;
	}
	
	public void setLastClientId(int lastClientId)
	{
		this.lastClientId = lastClientId;
	}

	/**
	 * Writes five single-line fields, each wrapped in prefix and suffix text, then the value line.
	 * An exception anywhere is logged and skips the rest, so a partial record may already be
	 * written.
	 */
	public void flush(PrintWriter printWriter, String indent)
	{
		try
		{
			printWriter.println(indent + AbstractMessageLite$1.startsWith("", 43 * 37, 105) + name + AbstractMessageLite$1.startsWith("", -31 - -41, 46));
			printWriter.println(indent + CodedInputStream$1.split(-55 - 20, "") + slotVersion + CodedInputStream$1.split(-4 - 3, ""));
			printWriter.println(indent + AbstractMessage$2.toString("", 41 * 7) + soVersion + ByteString$2.subSequence("", -4 - -2));
			printWriter.println(indent + AbstractMessageLite$1.startsWith("", 73 + (73 + 35 + 35), 89) + lastOperation + CodedInputStream$1.split(63 * 61, ""));
			printWriter.println(indent + AbstractParser$1.equals(119 + (48 + (48 + 119)), "") + lastClientId + AbstractParser$1.equals(47 + (29 + 47) + 29, ""));
			// A null value, possible after a failed setData(byte[]), gets a fixed line in place of
			// encoded data.
			if (data == null)
				printWriter.println(indent + AbstractMessageLite$1.startsWith("", 1662 / 244, 67));
			else
			{
				AMFDataContextSerialize amfDataContext = AMFData.createContextSerialize(3);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(baos);
				// The encoded bytes are this single byte 17 followed by the output of
				// data.serialize under a serialize context created with 3.
				dos.write(17);
				data.serialize(dos,amfDataContext);
				byte[] b = baos.toByteArray();
				// Fallback text, so the value line is still written if Base64 encoding throws.
				String sData=AbstractParser$1.equals(6 - -59, "");
				try
				{
					if (b != null)
						sData = Base64.encodeBytes(b);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(SharedObjectSlot.class).error(CodedInputStream$1.split(117 + 7 + 7 + 117, ""), e);
				}
				printWriter.println(indent + AbstractParser$1.equals(47 + (12 + (47 + 12)), "") + sData + ByteString$2.subSequence("", 79 + (23 + (79 + 23))));
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObjectSlot.class).error(AbstractMessageLite$1.startsWith("", 40 + (19 + (40 + 19)), 1), e);
		}
	}

	/**
	 * Returns null when any of the six child nodes is missing. It also returns null when a numeric
	 * field fails to parse, because the NumberFormatException reaches the outer catch before the
	 * slot is built.
	 */
	public static SharedObjectSlot load(Element element)
	{
		SharedObjectSlot slot = null;
		try
		{
			Node slotNameNode = XMLUtils.getNodeByTagName(element, AbstractMessageLite$1.startsWith("", 109 + (25 + (109 + 25)), 72));
			Node slotVersionNode = XMLUtils.getNodeByTagName(element, AbstractMessageLite$1.startsWith("", 17 * 23, 37));
			Node soVersionNode = XMLUtils.getNodeByTagName(element, AbstractMessageLite$1.startsWith("", 71 - 1, 84));
			Node lastOperationNode = XMLUtils.getNodeByTagName(element, AbstractParser$1.equals(18 + (81 + 18) + 81, ""));
			Node lastClientIdNode = XMLUtils.getNodeByTagName(element, ByteString$2.subSequence("", 59 + 44));
			Node slotDataNode = XMLUtils.getNodeByTagName(element, AbstractParser$1.equals(-25 + 62, ""));
			if (slotNameNode == null || slotVersionNode == null || soVersionNode == null || lastOperationNode == null || lastClientIdNode == null || slotDataNode == null)
				return null;

			String slotName = XMLUtils.getNodeValue(slotNameNode);
			String slotVersion = XMLUtils.getNodeValue(slotVersionNode);
			String soVersion = XMLUtils.getNodeValue(soVersionNode);
			String lastOperation = XMLUtils.getNodeValue(lastOperationNode);
			String lastClientId = XMLUtils.getNodeValue(lastClientIdNode);
			String slotData = XMLUtils.getNodeValue(slotDataNode);

			int slotVersionInt = Integer.parseInt(slotVersion);
			int soVersionInt = Integer.parseInt(soVersion);
			int lastOperationInt = Integer.parseInt(lastOperation);
			Integer.parseInt(lastClientId);

			AMFData amfData = null;
			// When the stored text equals the fixed value compared here, decoding is skipped and
			// amfData stays null, which the constructor turns into an empty AMFDataItem.
			if(!slotData.equals(AbstractMessageLite$1.startsWith("", 21 + (8 + 21) + 8, 32)))
			{
				byte[] byteData = null;
				try
				{
					byteData = Base64.decode(slotData);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(SharedObjectSlot.class).error(AbstractMessage$2.toString("", -47 - 33), e);
				}

				if (byteData != null)
				{
					if (byteData == null)
						amfData = new AMFDataItem();
					else if (byteData.length == 0)
						amfData = new AMFDataItem();
					else
					{
						ByteBuffer stream = ByteBuffer.wrap(byteData);
						try
						{
							AMFDataContextDeserialize amfDataContext = AMFData.createContextDeserialize();
							// Always uses a fresh deserialize context. On failure amfData stays
							// null and the slot gets an empty item.
							amfData = AMFData.deserializeInnerObject(stream, amfDataContext);
						}
						catch (Exception e)
						{
							WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 86 + 87, 102), e);
						}
					}
				}
			}
			
			// The constructor sets both versions to 0, so the parsed values are applied
			// afterwards; lastClientId is parsed above but not stored.
			slot = new SharedObjectSlot(slotName, amfData);
			slot.setSlotVersion(slotVersionInt);
			slot.setSoVersion(soVersionInt);
			slot.setLastOperation(lastOperationInt);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObjectSlot.class).error(AbstractMessage$2.toString("", 27 * 49), e);
		}
		return slot;
	}



}
