/*
 * One instance is passed through a whole read: AMFData's readers and the container classes append
 * to its tables as values appear and look entries up by index.
 */
package com.lanteza.wms.amf;

import java.util.ArrayList;
import java.util.List;

/** State of one AMF read: the object encoding and the AMF0/AMF3 reference tables. */
public class AMFDataContextDeserialize
{
	private int objectEncoding = AMFData.OBJECT_ENCODING_AMF0;
	/**
	 * Shared by AMF0 references and AMF3 object references; out-of-range lookups give null.
	 */
	private final List<AMFData> objects = new ArrayList<AMFData>();
	private final List<String> strings = new ArrayList<String>();
	/**
	 * Each entry is the sealed member names behind a leading "1" or "0" for dynamic, as AMFDataObj
	 * stores it.
	 */
	private final List<String[]> traits = new ArrayList<String[]>();
	private boolean intData = false;
	private int intValue = 0;

	public boolean isAMF0()
	{
		return objectEncoding == AMFData.OBJECT_ENCODING_AMF0;
	}

	public void setObjectEncoding(int objectEncoding)
	{
		this.objectEncoding = objectEncoding;
	}

	public String getCharsetName()
	{
		return "UTF-8";
	}

	public void addObject(AMFData obj)
	{
		objects.add(obj);
	}

	public AMFData getObject(int index)
	{
		return index >= 0 && index < objects.size() ? objects.get(index) : null;
	}

	public void addString(String str)
	{
		strings.add(str);
	}

	/**
	 * A bad string reference reads as the empty string, and a bad traits reference as no members.
	 */
	public String getString(int index)
	{
		return index >= 0 && index < strings.size() ? strings.get(index) : "";
	}

	public void addTraits(String[] memberNames)
	{
		traits.add(memberNames);
	}

	public String[] getTraits(int index)
	{
		return index >= 0 && index < traits.size() ? traits.get(index) : new String[0];
	}

	/** A U29 header already read by the caller, for the value's reader to take. */
	public void setIntData(int value)
	{
		intValue = value;
		intData = true;
	}

	public boolean isIntData()
	{
		return intData;
	}

	/**
	 * Returns the header and drops the flag, so only the first reader after setIntData takes it.
	 */
	public int clearIntData()
	{
		intData = false;
		return intValue;
	}
}
