package com.lanteza.wms.media.h264;

/** One SEI message of an H.264 frame: its payload type and where its payload lies in a buffer. */
public class H264SEIMessage
{
	private final int payloadType;
	private final byte[] payloadBuffer;
	private final int payloadOffset;
	private final int payloadLen;
	private final int nalIndex;

	public H264SEIMessage(int payloadType, byte[] payloadBuffer, int payloadOffset, int payloadLen)
	{
		this(payloadType, payloadBuffer, payloadOffset, payloadLen, -1);
	}

	public H264SEIMessage(int payloadType, byte[] payloadBuffer, int payloadOffset, int payloadLen, int nalIndex)
	{
		this.payloadType = payloadType;
		this.payloadBuffer = payloadBuffer;
		this.payloadOffset = payloadOffset;
		this.payloadLen = payloadLen;
		this.nalIndex = nalIndex;
	}

	public int getPayloadType()
	{
		return this.payloadType;
	}

	public byte[] getPayloadBuffer()
	{
		return this.payloadBuffer;
	}

	public int getPayloadOffset()
	{
		return this.payloadOffset;
	}

	public int getPayloadLen()
	{
		return this.payloadLen;
	}

	/** Index of the SEI NAL unit the message came from; -1 when it was added and belongs to none yet. */
	public int getNalIndex()
	{
		return this.nalIndex;
	}
}
