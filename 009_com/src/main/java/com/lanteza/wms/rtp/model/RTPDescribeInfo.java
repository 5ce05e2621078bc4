package com.lanteza.wms.rtp.model;

/** What a packetizer puts in the SDP for a track: payload type id, SDP lines, timescale and channels. */
public class RTPDescribeInfo
{
	private int sdpTypeId = -1;
	private String sdpStr = null;
	private int timescale = 90000;
	private int channels = 1;

	public int getSDPTypeId()
	{
		return this.sdpTypeId;
	}

	public void setSDPTypeId(int sdpTypeId)
	{
		this.sdpTypeId = sdpTypeId;
	}

	public String getSDPStr()
	{
		return this.sdpStr;
	}

	public void setSDPStr(String sdpStr)
	{
		this.sdpStr = sdpStr;
	}

	public int getTimescale()
	{
		return this.timescale;
	}

	public void setTimescale(int timescale)
	{
		this.timescale = timescale;
	}

	public int getChannels()
	{
		return this.channels;
	}

	public void setChannels(int channels)
	{
		this.channels = channels;
	}
}
