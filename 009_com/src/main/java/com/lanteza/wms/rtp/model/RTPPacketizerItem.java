/*
 * Describes a packetizer by media type, codec and class name. Each getInstance call builds a new
 * instance by reflection from that class name, so callers never share packetizer state.
 */
package com.lanteza.wms.rtp.model;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.packetizer.IRTPPacketizer;

/** A packetizer by media type (8 audio, 9 video, 0 stream), codec id and class name; makes a new packetizer per use. */
public class RTPPacketizerItem
{
	private final int type;
	private final int codec;
	private final String className;

	public RTPPacketizerItem(int type, int codec, String className)
	{
		this.type = type;
		this.codec = codec;
		this.className = className;
	}

	public int getType()
	{
		return this.type;
	}

	public int getCodec()
	{
		return this.codec;
	}

	public String getClassName()
	{
		return this.className;
	}

	public IRTPPacketizer getInstance(IApplicationInstance appInstance, RTPSession rtpSession)
	{
		// An unset or empty class name yields null without logging anything.
		if (this.className == null || this.className.length() == 0)
			return null;
		try
		{
			// The thread's context loader is tried first so that classes outside this library's
			// loader can be found; if there is none, this class's loader is used.
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null)
				loader = RTPPacketizerItem.class.getClassLoader();
			// The name is trimmed before lookup. The class needs an accessible no-argument
			// constructor and must implement IRTPPacketizer, or the cast throws.
			return (IRTPPacketizer)Class.forName(this.className.trim(), true, loader).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			// Any failure (unknown class, no constructor, failed cast) is logged with the class
			// name, and null is returned.
			WMSLoggerFactory.getLogger(RTPPacketizerItem.class).error("RTPPacketizerItem.getInstance[" + this.className + "]: " + e.toString());
		}
		return null;
	}
}
