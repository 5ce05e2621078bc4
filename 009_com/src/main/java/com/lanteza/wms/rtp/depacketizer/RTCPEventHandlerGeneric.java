package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.wms.rtp.model.RTPTrack;

import java.util.HashMap;
import java.util.Map;

/** RTCP listener of a depacketizer: keeps the last SDES items per SSRC and the depacketizer's timecode provider. */
public class RTCPEventHandlerGeneric implements IRTCPEventNotify
{
	private IRTPTimecodeProvider timecodeProvider = null;
	private final Map<Long, Map<String, String>> sdesBySsrc = new HashMap<Long, Map<String, String>>();

	public void setTimecodeProvider(IRTPTimecodeProvider timecodeProvider)
	{
		this.timecodeProvider = timecodeProvider;
	}

	public IRTPTimecodeProvider getTimecodeProvider()
	{
		return this.timecodeProvider;
	}

	public synchronized Map<String, String> getSDES(long ssrc)
	{
		return this.sdesBySsrc.get(Long.valueOf(ssrc));
	}

	@SuppressWarnings("unchecked")
	public synchronized void onSDES(RTPTrack rtpTrack, long ssrc, Map sdesItems)
	{
		this.sdesBySsrc.put(Long.valueOf(ssrc), sdesItems == null ? new HashMap<String, String>() : new HashMap<String, String>(sdesItems));
	}

	/** The track's current timecode as the provider gives it, -1 when there is no provider or no sync yet. */
	public long getAdjTimecode(RTPTrack rtpTrack)
	{
		return this.timecodeProvider == null ? -1 : this.timecodeProvider.getAdjTimecode(rtpTrack);
	}
}
