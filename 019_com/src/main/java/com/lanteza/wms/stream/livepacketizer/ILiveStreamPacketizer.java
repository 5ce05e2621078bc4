/*
 * Declares the contract of a live stream packetizer. It is set up with two strings, the
 * application instance and its definition item, then takes a stream's start, reset and packets
 * until shutdown. touch records an activity time and isActive reports whether it is still working.
 * Flags select repeater-edge mode and which of audio, video and data it packetizes.
 * getAndSetStartStream swaps in a new start stream and returns the previous one.
 */
package com.lanteza.wms.stream.livepacketizer;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.stream.IMediaStream;


public interface ILiveStreamPacketizer
{
	public int getLiveStreamPacketizerId();

	public void init(String string1, String string2, IApplicationInstance applicationInstance, LiveStreamPacketizerItem liveStreamPacketizerItem);

	public void setLiveStreamPacketizerId(int value);

	public void shutdown();

	public void startStream(IMediaStream stream);

	public void resetStream(IMediaStream stream);

	public void handlePacket(IMediaStream stream, AMFPacket amfPacket);

	public boolean isActive();

	public void touch(long time);

	public String getContextStr();

	public boolean isRepeaterEdge();

	public void setRepeaterEdge(boolean value);

	public boolean isPacketizeAudio();

	public void setPacketizeAudio(boolean value);

	public boolean isPacketizeVideo();

	public void setPacketizeVideo(boolean value);

	public boolean isPacketizeData();

	public void setPacketizeData(boolean value);

	public IMediaStream getAndSetStartStream(IMediaStream stream);
}
