/*
 * Reads and writes RTCP feedback packets as the common header, a media SSRC and an opaque FCI byte
 * block. deserializeRequest reads the fixed 12 bytes through deserialize. It then copies whatever
 * the length field says follows into fci, provided those bytes lie within the array.
 */
package com.lanteza.wms.rtp.rtcp;

import com.lanteza.util.BufferUtils;

/**
 * RTCP feedback message (RFC 4585 6.1; packet types 205 transport and 206 payload-specific):
 * the common header, then the media source SSRC and the feedback control information.
 */
public class RtcpFeedbackMessage extends RtcpMessage
{
	protected long mediaSsrc = 0L;
	protected byte[] fci = null;

	protected RtcpFeedbackMessage()
	{
	}

	public RtcpFeedbackMessage(byte packetType, byte format, int length, long packetSenderSsrc)
	{
		super(packetType, format, length, packetSenderSsrc);
	}

	public static RtcpFeedbackMessage deserializeRequest(byte[] data, int pos)
	{
		RtcpFeedbackMessage msg = new RtcpFeedbackMessage();
		int size = msg.deserialize(data, pos);
		int total = msg.getByteLength();
		// The FCI is copied only when the length field promises more than 12 bytes and all of them
		// are in the array. Otherwise fci stays null, but messageSize still takes the length-field
		// size, so a reader skips the whole packet.
		if (total > size && pos + total <= data.length)
		{
			msg.fci = new byte[total - size];
			System.arraycopy(data, pos + size, msg.fci, 0, msg.fci.length);
		}
		msg.messageSize = total;
		return msg;
	}

	/** Reads the header, the sender and the media SSRC; returns the bytes read (12). */
	@Override
	protected int deserialize(byte[] data, int pos)
	{
		int size = super.deserialize(data, pos);
		this.mediaSsrc = BufferUtils.byteArrayToLong(data, pos + size, 4);
		size += 4;
		this.messageSize = size;
		return size;
	}

	@Override
	public int serialize(byte[] buf, int offset)
	{
		int size = super.serialize(buf, offset);
		BufferUtils.longToByteArray(this.mediaSsrc, buf, offset + size, 4);
		size += 4;
		// Subclasses write their own FCI layout, so the raw bytes are appended only for this exact
		// class.
		if (this.fci != null && getClass() == RtcpFeedbackMessage.class)
		{
			System.arraycopy(this.fci, 0, buf, offset + size, this.fci.length);
			size += this.fci.length;
		}
		return size;
	}

	public int getFormat()
	{
		// In feedback packets the 5-bit count field holds the FMT value.
		return this.packetTypeSpecificInformation;
	}

	@Override
	public long getMediaSsrc()
	{
		return this.mediaSsrc;
	}

	public void setMediaSsrc(long mediaSsrc)
	{
		this.mediaSsrc = mediaSsrc;
	}

	public byte[] getFci()
	{
		return this.fci;
	}

	@Override
	public String toString()
	{
		return super.toString() + "{mediaSsrc:" + this.mediaSsrc + "}";
	}
}
