/*
 * Callback that receives an RTP session and one of its tracks.
 */
package com.lanteza.wms.rtp.model;


public interface IRTPEncryptionProvider
{
	public void onTrack(RTPSession rTPSession, RTPTrack rTPTrack);
}
