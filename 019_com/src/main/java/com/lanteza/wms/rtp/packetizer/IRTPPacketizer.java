/*
 * Declares the contract of an RTP packetizer. AMF packets of a media stream go in per track, and
 * output is written to an OutputStream and flushed. The track's describe information is built from
 * its data, codec configuration and video packets, together with a frame rate and a timescale.
 */
package com.lanteza.wms.rtp.packetizer;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.rtp.model.RTPDescribeInfo;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.stream.IMediaStream;
import java.io.OutputStream;


public interface IRTPPacketizer
{
	public int handleAMFPacket(OutputStream outputStream, IMediaStream stream, RTPTrack track, AMFPacket videoPacket, long timecode);

	public int flushPackets(OutputStream outputStream, IMediaStream stream, RTPTrack track);

	public RTPDescribeInfo getDescribeInfo(RTPTrack vidTrack, IMediaStream stream, AMFPacket dataPacket, AMFPacket videoPacket, int framerate, int timescale);

	public void extractStreamInfo(RTPTrack track, AMFPacket dataPacket, AMFPacket codecConfigPacket);

	public void setRTPWrapped(boolean rtpWrapped);
}
