package com.lanteza.wms.rtp.rtcp;

import com.lanteza.util.BufferUtils;

/**
 * Base of the RTCP packets (RFC 3550 6.4): the common header (version 2, padding, the 5-bit count or
 * feedback format, packet type, length in 32-bit words minus one) and the sender SSRC.
 */
public abstract class RtcpMessage
{
	public static final int HEADER_SIZE = 8;

	protected byte packetType = 0;
	protected byte packetTypeSpecificInformation = 0;
	protected int length = 0;
	protected long packetSenderSsrc = 0L;
	protected boolean padding = false;
	protected int messageSize = 0;

	protected RtcpMessage()
	{
	}

	protected RtcpMessage(byte packetType, byte packetTypeSpecificInformation, int length, long packetSenderSsrc)
	{
		this.packetType = packetType;
		this.packetTypeSpecificInformation = packetTypeSpecificInformation;
		this.length = length;
		this.packetSenderSsrc = packetSenderSsrc;
	}

	/** Reads the RTCP packet at pos into the class its packet type names. */
	public static RtcpMessage deserializeRequest(byte[] data, int pos)
	{
		byte type = data[pos + 1];
		switch (type)
		{
			case -56:
				return RtcpSenderReport.deserializeRequest(data, pos);
			case -55:
				return RtcpReceiverReport.deserializeRequest(data, pos);
			case -54:
				return RtcpSourceDesc.deserializeRequest(data, pos);
			case -53:
				return RtcpBye.deserializeRequest(data, pos);
			case -52:
				return RtcpApp.deserializeRequest(data, pos);
			case -50:
				if ((data[pos] & 0x1f) == 15 && RtcpRemb.isRembMessage(data, pos))
				{
					RtcpRemb remb = RtcpRemb.deserializeRequest(data, pos);
					if (remb != null)
						return remb;
				}
				return RtcpFeedbackMessage.deserializeRequest(data, pos);
			case -51:
				return RtcpFeedbackMessage.deserializeRequest(data, pos);
			default:
				return RtcpUnknown.deserializeRequest(data, pos);
		}
	}

	/** The length in bytes that the header of the RTCP packet at pos gives. */
	public static int getMessageByteLength(byte[] data, int pos)
	{
		if (data == null || pos < 0 || pos + 4 > data.length)
			return 0;
		return (BufferUtils.byteArrayToInt(data, pos + 2, 2) + 1) << 2;
	}

	/** Reads the common header and the sender SSRC; returns the bytes read (8). */
	protected int deserialize(byte[] data, int pos)
	{
		int b0 = data[pos] & 0xff;
		this.padding = (b0 & 0x20) != 0;
		this.packetTypeSpecificInformation = (byte)(b0 & 0x1f);
		this.packetType = data[pos + 1];
		this.length = BufferUtils.byteArrayToInt(data, pos + 2, 2);
		this.packetSenderSsrc = BufferUtils.byteArrayToLong(data, pos + 4, 4);
		this.messageSize = HEADER_SIZE;
		return HEADER_SIZE;
	}

	/** Writes the common header and the sender SSRC; returns the bytes written (8). */
	public int serialize(byte[] buf, int offset)
	{
		buf[offset] = (byte)(0x80 | (this.padding ? 0x20 : 0) | (this.packetTypeSpecificInformation & 0x1f));
		buf[offset + 1] = this.packetType;
		BufferUtils.intToByteArray(this.length, buf, offset + 2, 2);
		BufferUtils.longToByteArray(this.packetSenderSsrc, buf, offset + 4, 4);
		return HEADER_SIZE;
	}

	public byte getPacketType()
	{
		return this.packetType;
	}

	public int getLength()
	{
		return this.length;
	}

	/** Size of the whole packet in bytes, from its length field. */
	public int getByteLength()
	{
		return (this.length + 1) << 2;
	}

	public long getPacketSenderSsrc()
	{
		return this.packetSenderSsrc;
	}

	public int getMessageSize()
	{
		return this.messageSize;
	}

	public abstract long getMediaSsrc();

	@Override
	public String toString()
	{
		return "{type:" + (this.packetType & 0xff) + " count/fmt:" + this.packetTypeSpecificInformation + " length:" + this.length
			+ " senderSsrc:" + this.packetSenderSsrc + "}";
	}
}
