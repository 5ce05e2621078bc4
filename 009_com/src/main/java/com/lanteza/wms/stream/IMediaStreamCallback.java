/*
 * A callback that can be registered on a stream by context name or for status events. onCallback
 * gets the request function and its AMF parameters, and onVideoH264Packet gets a video packet with
 * its SEI messages.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.media.h264.H264SEIMessages;
import com.lanteza.wms.request.RequestFunction;


public interface IMediaStreamCallback
{
	public void onCallback(IMediaStream stream, RequestFunction function, AMFDataList params);

	public void onVideoH264Packet(IMediaStream stream, AMFPacket videoPacket, H264SEIMessages seiMessages);
}
