package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.util.RTPUtils;

/**
 * Base of the video depacketizers: sends the codec config ahead of the first frame and writes frames once
 * RTCP has synchronised the track (frames before that are dropped).
 */
public abstract class RTPDePacketizerVideoBase extends RTPDePacketizerBase
{
	private boolean codecConfigSent = false;

	protected void setVideoCodecId(RTPTrack track, int codecId)
	{
		track.setPublishVideoCodecId(codecId);
	}

	protected boolean isCodecConfig(RTPTrack track)
	{
		return track.isCodecConfig();
	}

	protected byte[] getCodecConfig(RTPTrack track)
	{
		return track.getCodecConfig();
	}

	/** Writes a finished frame (timecode in RTP units) to the stream in stream time. */
	protected void sendPacket(RTPTrack track, RTPPacket packet, boolean wait)
	{
		long rtpTimecode = packet.getTimecode();
		if (this.rtcpHandler == null || !this.rtcpHandler.isTimeSyncReady(track, rtpTimecode))
		{
			checkRTCPMissingWarning();
			return;
		}
		long streamTimecode = this.rtcpHandler.convertTimeSyncTimecode(rtpTimecode, track.getTimescale());
		if (!this.codecConfigSent && isCodecConfig(track))
		{
			byte[] codecConfig = getCodecConfig(track);
			if (codecConfig != null)
			{
				RTPUtils.writeCodecConfig(track, streamTimecode, codecConfig);
				this.codecConfigSent = true;
			}
		}
		if (this.debugLog)
			packet.setDebugLog(true);
		this.lastTimecode = streamTimecode;
		packet.write(track, streamTimecode);
	}
}
