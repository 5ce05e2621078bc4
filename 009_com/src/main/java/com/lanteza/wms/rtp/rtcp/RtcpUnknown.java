package com.lanteza.wms.rtp.rtcp;

/** An RTCP packet of a type this server does not read: header only, the rest skipped by its length. */
public class RtcpUnknown extends RtcpMessage
{
	public static RtcpUnknown deserializeRequest(byte[] data, int pos)
	{
		RtcpUnknown msg = new RtcpUnknown();
		msg.deserialize(data, pos);
		return msg;
	}

	@Override
	protected int deserialize(byte[] data, int pos)
	{
		super.deserialize(data, pos);
		this.messageSize = getByteLength();
		return this.messageSize;
	}

	@Override
	public long getMediaSsrc()
	{
		return 0;
	}

	@Override
	public String toString()
	{
		return "RtcpUnknown" + super.toString();
	}
}
