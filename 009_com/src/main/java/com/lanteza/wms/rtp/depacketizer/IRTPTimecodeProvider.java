package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.wms.rtp.model.RTPTrack;

/** A depacketizer that can tell the track's current timecode in stream time (-1 until RTCP sync). */
public interface IRTPTimecodeProvider
{
	public long getAdjTimecode(RTPTrack track);
}
