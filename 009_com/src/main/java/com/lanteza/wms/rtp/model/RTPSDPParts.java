package com.lanteza.wms.rtp.model;

/** The parts of a describe (SDP) answer, and the payload type ids chosen for stream, audio and video. */
public class RTPSDPParts
{
	public String headerStr = null;
	public String streamStr = null;
	public String audioStr = null;
	public String videoStr = null;
	public String footerStr = null;
	public int streamTypeId = -1;
	public int audioTypeId = -1;
	public int videoTypeId = -1;

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		if (this.headerStr != null)
			sb.append(this.headerStr);
		if (this.streamStr != null)
			sb.append(this.streamStr);
		if (this.audioStr != null)
			sb.append(this.audioStr);
		if (this.videoStr != null)
			sb.append(this.videoStr);
		if (this.footerStr != null)
			sb.append(this.footerStr);
		return sb.toString();
	}
}
