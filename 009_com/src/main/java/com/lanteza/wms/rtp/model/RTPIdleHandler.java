package com.lanteza.wms.rtp.model;

import com.lanteza.wms.util.IIdleNotify;

/** Idle worker client of an RTP session: fires the session's idle event, at most every idleFrequency ms when it has one. */
public class RTPIdleHandler implements IIdleNotify
{
	private final RTPSession rtpSession;
	private long lastIdle = -1;

	public RTPIdleHandler(RTPSession rtpSession)
	{
		this.rtpSession = rtpSession;
	}

	public RTPSession getRTPSession()
	{
		return this.rtpSession;
	}

	public void onIdle(long currentTime)
	{
		int frequency = this.rtpSession.getIdleFrequency();
		if (frequency > 0 && this.lastIdle >= 0 && currentTime - this.lastIdle < frequency)
			return;
		this.lastIdle = currentTime;
		this.rtpSession.doIdle();
	}
}
