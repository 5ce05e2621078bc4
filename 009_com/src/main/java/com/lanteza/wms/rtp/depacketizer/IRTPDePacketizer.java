/*
 * Contract every RTP depacketizer meets: RTPDePacketizerFactory creates an instance and calls init
 * with the context and its configuration item before returning it, and canHandle tells whether it
 * serves a given track.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPTrack;

import java.net.SocketAddress;

/** Turns the RTP/RTCP packets of a track into the stream's media packets. */
public interface IRTPDePacketizer
{
	public void init(RTPContext rtpContext, RTPDePacketizerItem depacketizerItem);

	public boolean canHandle(RTPTrack track);

	public void startup(RTPTrack track);

	public void shutdown(RTPTrack track);

	/**
	 * The packet is the bytes from offset for length; RTPDePacketizerBase ignores any shorter than
	 * the 12-byte RTP header.
	 */
	public void handleRTPPacket(SocketAddress fromAddress, RTPTrack track, byte[] buffer, int offset, int length);

	public void handleRTCPPacket(SocketAddress fromAddress, RTPTrack track, byte[] buffer, int offset, int length);

	public RTPReceiverReportHandler getReceiverReportHandler();

	public WMSProperties getProperties();
}
