package com.lanteza.wms.stream.livepacketizer;

import com.lanteza.wms.application.WMSProperties;

/**
 * A live stream packetizer definition of the virtual host (LiveStreamPacketizers.xml): its name, the
 * class that packetizes, whether it repeats a stream from an origin (and the classes that play and
 * receive then) and properties.
 */
public class LiveStreamPacketizerItem
{
	private String name = null;
	private String baseClass = null;
	private String description = null;
	private boolean repeater = false;
	private String liveRepeaterPlayerClass = null;
	private String liveRepeaterReceiverClass = null;
	private WMSProperties properties = new WMSProperties();

	public LiveStreamPacketizerItem(String name, String baseClass)
	{
		this.name = name;
		this.baseClass = baseClass;
	}

	public String getName()
	{
		return name;
	}

	public String getBaseClass()
	{
		return baseClass;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public boolean isRepeater()
	{
		return repeater;
	}

	public void setRepeater(boolean repeater)
	{
		this.repeater = repeater;
	}

	public String getLiveRepeaterPlayerClass()
	{
		return liveRepeaterPlayerClass;
	}

	public void setLiveRepeaterPlayerClass(String liveRepeaterPlayerClass)
	{
		this.liveRepeaterPlayerClass = liveRepeaterPlayerClass;
	}

	public String getLiveRepeaterReceiverClass()
	{
		return liveRepeaterReceiverClass;
	}

	public void setLiveRepeaterReceiverClass(String liveRepeaterReceiverClass)
	{
		this.liveRepeaterReceiverClass = liveRepeaterReceiverClass;
	}

	public WMSProperties getProperties()
	{
		return properties;
	}

	public String toString()
	{
		return "LiveStreamPacketizerItem[name:" + name + " class:" + baseClass + " repeater:" + repeater + "]";
	}
}
