/*
 * Adds metadata and raw-pause events to the base stream action listener.
 * IMediaStream.addClientListener has its own overload for this type.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.amf.AMFPacket;


public interface IMediaStreamActionNotify2 extends IMediaStreamActionNotify
{
	public void onMetaData(MediaStream mediaStream, AMFPacket aMFPacket);

	public void onPauseRaw(MediaStream mediaStream, boolean flag, long value);
}
