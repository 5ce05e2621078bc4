package com.lanteza.wms.stream.livepacketizer;

import com.lanteza.wms.application.IApplicationInstance;


public interface ILiveStreamPacketizer
{
	public int getLiveStreamPacketizerId();

	public void init(String string1, String string2, IApplicationInstance applicationInstance, LiveStreamPacketizerItem liveStreamPacketizerItem);

	public void setLiveStreamPacketizerId(int value);

	public void shutdown();
}
