package com.lanteza.wms.rtp.packetizer;

/** Base of the video packetizers: dynamic payload type 97 unless the subclass sets another. */
public abstract class RTPPacketizerVideoBase extends RTPPacketizerBase
{
	public RTPPacketizerVideoBase()
	{
		this.sdpTypeId = 97;
	}
}
