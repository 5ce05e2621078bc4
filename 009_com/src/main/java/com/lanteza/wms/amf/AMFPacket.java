package com.lanteza.wms.amf;

import java.nio.ByteBuffer;

/**
 * One media or data message of a stream (RTMP message / FLV tag): type, source, timecodes and body.
 * The body fills up to the declared size through addData.
 */
public class AMFPacket
{
	public static final int TYPE_AUDIO = 0x08;
	public static final int TYPE_VIDEO = 0x09;

	private int type = 0;
	private int src = 0;
	private int size = 0;
	private long timecode = 0;
	private long absTimecode = 0;
	private long seq = 0;
	private byte[] data = null;
	private int filled = 0;

	public AMFPacket()
	{
	}

	public AMFPacket(int type, int src, int size)
	{
		this.type = type;
		this.src = src;
		this.size = size;
	}

	@Override
	public AMFPacket clone()
	{
		AMFPacket packet = new AMFPacket(type, src, size);
		packet.timecode = timecode;
		packet.absTimecode = absTimecode;
		packet.seq = seq;
		if (data != null)
		{
			packet.data = data.clone();
			packet.filled = filled;
		}
		return packet;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public void setType(byte type)
	{
		this.type = type & 0xff;
	}

	public int getSrc()
	{
		return src;
	}

	public void setSrc(int src)
	{
		this.src = src;
	}

	public int getSize()
	{
		return size;
	}

	public void setSize(int size)
	{
		this.size = size;
	}

	public long getTimecode()
	{
		return timecode;
	}

	public void setTimecode(long timecode)
	{
		this.timecode = timecode;
	}

	public void setTimecodes(long timecode, long absTimecode)
	{
		this.timecode = timecode;
		this.absTimecode = absTimecode;
	}

	public long getAbsTimecode()
	{
		return absTimecode;
	}

	public void setAbsTimecode(long absTimecode)
	{
		this.absTimecode = absTimecode;
	}

	public long getSeq()
	{
		return seq;
	}

	public void setSeq(long seq)
	{
		this.seq = seq;
	}

	public boolean isAudio()
	{
		return type == TYPE_AUDIO;
	}

	public boolean isVideo()
	{
		return type == TYPE_VIDEO;
	}

	/** Bytes still to come before the body reaches its size. */
	public int getMissing()
	{
		return Math.max(0, size - filled);
	}

	private void ensureCapacity(int capacity)
	{
		if (data == null || data.length < capacity)
		{
			byte[] newData = new byte[Math.max(capacity, size)];
			if (data != null)
				System.arraycopy(data, 0, newData, 0, filled);
			data = newData;
		}
	}

	/** Appends up to the missing number of bytes; returns how many were taken. */
	public int addData(byte[] buf, int offset, int bufSize)
	{
		int len = Math.min(bufSize, getMissing());
		if (len <= 0)
			return 0;
		ensureCapacity(filled + len);
		System.arraycopy(buf, offset, data, filled, len);
		filled += len;
		return len;
	}

	/**
	 * Appends a body that arrives split into chunks of srcChunkSize bytes, each after the first led
	 * by a one-byte chunk header; returns the bytes of buf consumed.
	 */
	public int addDataEx(byte[] buf, int srcOffset, int bufLen, int srcChunkSize)
	{
		int pos = srcOffset;
		int end = srcOffset + bufLen;
		boolean first = true;
		while (pos < end && getMissing() > 0)
		{
			if (!first)
				pos++;	// chunk header
			first = false;
			int len = Math.min(Math.min(srcChunkSize, end - pos), getMissing());
			if (len <= 0)
				break;
			pos += addData(buf, pos, len);
		}
		return pos - srcOffset;
	}

	public byte[] getData()
	{
		if (data == null)
			return null;
		if (data.length == filled)
			return data;
		byte[] ret = new byte[filled];
		System.arraycopy(data, 0, ret, 0, filled);
		return ret;
	}

	public ByteBuffer getDataBuffer()
	{
		return data == null ? null : ByteBuffer.wrap(data, 0, filled);
	}

	public void setDataBuffer(byte[] buf)
	{
		data = buf;
		filled = buf == null ? 0 : buf.length;
		size = filled;
	}

	public void setDataBuffer(ByteBuffer buf)
	{
		if (buf == null)
		{
			setDataBuffer((byte[])null);
			return;
		}
		byte[] bytes = new byte[buf.remaining()];
		buf.duplicate().get(bytes);
		setDataBuffer(bytes);
	}

	/** Cuts the body to size bytes. */
	public void truncatePacket(int size)
	{
		if (size < filled)
			filled = Math.max(0, size);
		this.size = size;
	}

	/** First body byte (codec flags of audio and video), 0 when there is none. */
	public int getFirstByte()
	{
		return data != null && filled > 0 ? data[0] & 0xff : 0;
	}

	/** Second body byte (packet type of AAC and H.264), 0 when there is none. */
	public int getSecondByte()
	{
		return data != null && filled > 1 ? data[1] & 0xff : 0;
	}

	@Override
	public String toString()
	{
		return "AMFPacket[type:" + type + " src:" + src + " size:" + size + " timecode:" + timecode + " absTimecode:" + absTimecode + " seq:" + seq + "]";
	}
}
