package com.lanteza.wms.mediacaster.rtp;

import com.lanteza.wms.rtp.model.RTPStreamContext;


/**
 * The session description of a pulled RTP stream: the SDP text, the stream context and whether the
 * transport ports were negotiated (RTSP) or come from the SDP.
 */
public class RTPSessionDescriptionData
{
	private String sessionDescriptionData = null;
	private RTPStreamContext rtpStreamContext = null;
	private boolean portsNegotiated = false;

	public RTPSessionDescriptionData(String sessionDescriptionData, RTPStreamContext rtpStreamContext, boolean portsNegotiated)
	{
		this.sessionDescriptionData = sessionDescriptionData;
		this.rtpStreamContext = rtpStreamContext;
		this.portsNegotiated = portsNegotiated;
	}

	public String getSessionDescriptionData()
	{
		return sessionDescriptionData;
	}

	public RTPStreamContext getRTPStreamContext()
	{
		return rtpStreamContext;
	}

	public boolean isPortsNegotiated()
	{
		return portsNegotiated;
	}

	public boolean isValid()
	{
		return sessionDescriptionData != null && sessionDescriptionData.length() > 0;
	}
}
