package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.wms.rtp.model.RTPTrack;

/** The RTP sequence number of the last packet, extended past its 16-bit rollovers. */
public class RTPSequence
{
	private long value = -1;
	private int last = -1;
	private long cycles = 0;

	public synchronized long handleRTPPacket(RTPTrack track, byte[] buffer, int offset, int length)
	{
		if (length < 4)
			return this.value;
		int seq = ((buffer[offset + 2] & 0xff) << 8) | (buffer[offset + 3] & 0xff);
		if (this.last >= 0)
		{
			int delta = seq - this.last;
			if (delta < -0x8000)
				this.cycles += 0x10000;
			else if (delta > 0x8000 && this.cycles > 0)
			{
				// a late packet from before the last rollover
				this.value = this.cycles - 0x10000 + seq;
				return this.value;
			}
		}
		this.last = seq;
		this.value = this.cycles + seq;
		return this.value;
	}

	public synchronized long longValue()
	{
		return this.value;
	}

	@Override
	public String toString()
	{
		return String.valueOf(longValue());
	}
}
