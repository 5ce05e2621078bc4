/*
 * Callbacks fired when an RTP session is created and destroyed.
 */
package com.lanteza.wms.rtp.model;


public interface IRTPSessionNotify
{
	public void onRTPSessionCreate(RTPSession rTPSession);

	public void onRTPSessionDestroy(RTPSession rTPSession);
}
