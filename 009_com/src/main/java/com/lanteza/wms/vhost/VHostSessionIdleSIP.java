/*
 * Idle check for one SIP session, given the current time through onIdle once VHostSessionMap
 * registers it with the vhost's idle workers. Until it finds one, it reads a per-session idle
 * timeout from the RTP session that the connection's session info names by its RTSP session id. It
 * uses that value when above zero and the vhost's RTP idle frequency otherwise. Once the session
 * has been quiet that long, it raises the MINA idle count and fires BOTH_IDLE down the filter
 * chain.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.util.IIdleNotify;

import org.apache.mina.common.IdleStatus;

public class VHostSessionIdleSIP extends VHostSessionIdleBase implements IIdleNotify
{
	public long lastIdleTime = -1;
	/**
	 * -1 keeps the lookup running on each call; any found value of 0 or more stops it, but only a
	 * value above 0 replaces the vhost default.
	 */
	public long sessionIdleTimeout = -1;

	public VHostSessionIdleSIP(VHostSessionHolder sessionHolder)
	{
		super(sessionHolder);
	}

	public void onIdle(long currentTime)
	{
		try
		{
			if (sessionHolder.vhost == null)
				return;

			if (sessionIdleTimeout < 0)
			{
				RtmpSessionInfo sessionInfo = (RtmpSessionInfo)sessionHolder.session.getAttribute(AbstractMessage$2.toString("", 83 + (10 + (10 + 83))));
				if (sessionInfo != null)
				{
					String rtspSessionID = sessionInfo.getRTSPSessionId();
					if (rtspSessionID != null)
					{
						RTPSession rtpSession = sessionHolder.vhost.getRTPContext().getSessions().getSession(rtspSessionID);
						if (rtpSession != null)
						{
							int idleFrequency = rtpSession.getIdleFrequency();
							if (idleFrequency >= 0)
							{
								sessionIdleTimeout = idleFrequency;
							}
						}
					}			
				}
			}
			
			long sessionIdleMS = (long)sessionHolder.vhost.getRTPIdleFrequency();
			if (sessionIdleTimeout > 0)
				sessionIdleMS = sessionIdleTimeout;
			
			// The later of last I/O and last idle event, so each fired event resets the wait; with
			// a timeout of 30000 and an event at 5000, the next fires at 35000 unless I/O occurs.
			long lastIdle = Math.max(sessionHolder.session.getLastIoTime(),sessionHolder.session.getLastIdleTime(IdleStatus.BOTH_IDLE));

			// Nothing fires when the timeout is 0 or less or when no activity time has been
			// recorded (0).
			if (sessionIdleMS > 0 && (lastIdle != 0) && (currentTime - (lastIdle)) >= sessionIdleMS)
			{
				sessionHolder.session.increaseIdleCount(IdleStatus.BOTH_IDLE);
				sessionHolder.session.getFilterChain().fireSessionIdle(sessionHolder.session, IdleStatus.BOTH_IDLE);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHostSessionIdleRTSP.class).error(CodedInputStream$1.split(47 * 53, ""), e);
		}
	}
}
