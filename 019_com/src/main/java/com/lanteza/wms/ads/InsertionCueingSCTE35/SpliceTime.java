package com.lanteza.wms.ads.InsertionCueingSCTE35;

import java.nio.ByteBuffer;

/** splice_time() of SCTE-35: a 33-bit PTS when the time is specified. */
public class SpliceTime
{
	public boolean timeSpecified = false;
	public long ptsTime = -1;

	public SpliceTime(ByteBuffer splice)
	{
		int b = splice.get() & 0xff;
		timeSpecified = (b & 0x80) != 0;
		if (timeSpecified)
			ptsTime = ((long)(b & 0x01) << 32) | (splice.getInt() & 0xffffffffL);
	}

	@Override
	public String toString()
	{
		return timeSpecified ? "pts=" + ptsTime : "immediate";
	}
}
