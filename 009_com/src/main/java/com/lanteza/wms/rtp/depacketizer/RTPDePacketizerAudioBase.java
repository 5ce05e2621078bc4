/*
 * Adds to the shared depacketizer base a helper that records the audio codec on the track.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.wms.rtp.model.RTPTrack;

/** Base of the audio depacketizers. */
public abstract class RTPDePacketizerAudioBase extends RTPDePacketizerBase
{
	protected void setAudioCodecId(RTPTrack track, int codecId)
	{
		track.setPublishAudioCodecId(codecId);
	}
}
