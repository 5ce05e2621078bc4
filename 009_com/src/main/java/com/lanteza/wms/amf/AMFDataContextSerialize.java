package com.lanteza.wms.amf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/** State of one AMF write: target and current object encoding, and the AMF3 reference tables. */
public class AMFDataContextSerialize
{
	private int objectEncoding = AMFData.OBJECT_ENCODING_AMF0;
	private int targetEncoding = AMFData.OBJECT_ENCODING_AMF0;
	private final Map<AMFData, Integer> objects = new IdentityHashMap<AMFData, Integer>();
	private final Map<String, Integer> strings = new HashMap<String, Integer>();

	public boolean isAMF0()
	{
		return objectEncoding == AMFData.OBJECT_ENCODING_AMF0;
	}

	public int getObjectEncoding()
	{
		return objectEncoding;
	}

	public void setObjectEncoding(int objectEncoding)
	{
		this.objectEncoding = objectEncoding;
	}

	public int getTargetEncoding()
	{
		return targetEncoding;
	}

	public void setTargetEncoding(int targetEncoding)
	{
		this.targetEncoding = targetEncoding;
	}

	/** Index of an object already written, or -1 (and the object is entered in the table). */
	public int getObjectReference(AMFData obj)
	{
		Integer index = objects.get(obj);
		if (index != null)
			return index.intValue();
		objects.put(obj, Integer.valueOf(objects.size()));
		return -1;
	}

	/** An AMF3 string: by reference when written before; the empty string is never referenced. */
	public void writeString(DataOutputStream output, String str) throws IOException
	{
		if (str == null || str.length() == 0)
		{
			AMF3Utils.serializeZeroLengthString(output);
			return;
		}
		Integer index = strings.get(str);
		if (index != null)
		{
			AMF3Utils.serializeInt(output, index.intValue() << 1);
			return;
		}
		strings.put(str, Integer.valueOf(strings.size()));
		byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
		AMF3Utils.serializeInt(output, (bytes.length << 1) | 1);
		output.write(bytes);
	}
}
