/*
 * Holds one caption as mutable fields with getters and setters, plus its own property bag. Entries
 * sort by start time alone, so two entries with equal starts compare as 0 even when their end time
 * or text differ. The binary type and bytes can be set only through the five-argument constructor,
 * which first runs the three-argument one.
 */
package com.lanteza.wms.timedtext.model;

import com.lanteza.wms.application.WMSProperties;

/** One caption: start and end time (ms), text, style/region references, language, service and the caption bytes it came from. */
public class TimedTextEntry implements Comparable<TimedTextEntry>
{
	/** Kinds of caption bytes an entry can carry. */
	public static class BinaryType
	{
		/**
		 * NONE is the value binaryType keeps when the three-argument constructor is used.
		 */
		public static final int NONE = 0;
		public static final int CEA608 = 1;
		public static final int CEA708 = 2;
	}

	/**
	 * Start and end are stored as given; nothing here checks that end is at least start.
	 */
	protected long startTime;
	protected long endTime;
	private String text;
	private String styleRef = null;
	private String regionRef = null;
	private String language = null;
	/**
	 * -1 means no service id has been set.
	 */
	private int serviceId = -1;
	private int binaryType = BinaryType.NONE;
	/**
	 * Kept by reference: getBinaryData returns this same array, so a caller that changes its bytes
	 * changes the entry.
	 */
	private byte[] binaryData = null;
	private WMSProperties properties = new WMSProperties();

	public TimedTextEntry(long startTime, long endTime, String text)
	{
		this.startTime = startTime;
		this.endTime = endTime;
		this.text = text;
	}

	public TimedTextEntry(long startTime, long endTime, String text, int binaryType, byte[] binaryData)
	{
		this(startTime, endTime, text);
		this.binaryType = binaryType;
		this.binaryData = binaryData;
	}

	public long getStartTime()
	{
		return this.startTime;
	}

	public void setStartTime(long startTime)
	{
		this.startTime = startTime;
	}

	public long getEndTime()
	{
		return this.endTime;
	}

	public void setEndTime(long endTime)
	{
		this.endTime = endTime;
	}

	public String getText()
	{
		return this.text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public String getStyleRef()
	{
		return this.styleRef;
	}

	public void setStyleRef(String styleRef)
	{
		this.styleRef = styleRef;
	}

	public String getRegionRef()
	{
		return this.regionRef;
	}

	public void setRegionRef(String regionRef)
	{
		this.regionRef = regionRef;
	}

	public String getLanguage()
	{
		return this.language;
	}

	public void setLanguage(String language)
	{
		this.language = language;
	}

	public int getServiceId()
	{
		return this.serviceId;
	}

	public void setServiceId(int serviceId)
	{
		this.serviceId = serviceId;
	}

	public int getBinaryType()
	{
		return this.binaryType;
	}

	public byte[] getBinaryData()
	{
		return this.binaryData;
	}

	public WMSProperties getProperties()
	{
		return this.properties;
	}

	public int compareTo(TimedTextEntry other)
	{
		// Long.compare avoids the overflow that subtracting two longs could give; start 1000
		// against 2500 returns a negative value, so a sorted list puts the 1000 ms entry first.
		return Long.compare(this.startTime, other.startTime);
	}

	@Override
	public String toString()
	{
		// Language is printed only when set; the text is quoted but its inner quotes are not
		// escaped.
		return "{TimedTextEntry: start:" + this.startTime + " end:" + this.endTime + " text:\"" + this.text + "\"" + (this.language == null ? "" : " language:" + this.language) + "}";
	}
}
