/*
 * A listener added through addLivePacketListener, which receives a live AMF packet along with its
 * stream.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.amf.AMFPacket;


public interface IMediaStreamLivePacketNotify
{
	public void onLivePacket(MediaStream mediaStream, AMFPacket aMFPacket);
}
