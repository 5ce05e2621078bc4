package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.util.IIdleNotify;

import org.apache.mina.common.IdleStatus;

/**
 * Idle check for one WebRTC session that uses only the vhost's WebRTC idle frequency and has no
 * per-session lookup. Once the session has been quiet that long, it raises the idle count and
 * fires a BOTH_IDLE event down its filter chain.
 */
public class VHostSessionIdleWebRTC extends VHostSessionIdleBase implements IIdleNotify
{
	public long lastIdleTime = -1;
	public long sessionIdleTimeout = -1;

	public VHostSessionIdleWebRTC(VHostSessionHolder sessionHolder)
	{
		super(sessionHolder); 
	}

	public void onIdle(long currentTime)
	{
		try
		{
			if (sessionHolder.vhost == null)
				return;

			long sessionIdleMS = (long)sessionHolder.vhost.getWebRTCIdleFrequency();
			
			// Later of last I/O and last idle event, so the wait restarts after each fired event.
			long lastIdle = Math.max(sessionHolder.session.getLastIoTime(),sessionHolder.session.getLastIdleTime(IdleStatus.BOTH_IDLE));

			// A frequency of 0 or less disables the check; a lastIdle of 0 means no activity has
			// been recorded.
			if (sessionIdleMS > 0 && (lastIdle != 0) && (currentTime - (lastIdle)) >= sessionIdleMS)
			{
				sessionHolder.session.increaseIdleCount(IdleStatus.BOTH_IDLE);
				sessionHolder.session.getFilterChain().fireSessionIdle(sessionHolder.session, IdleStatus.BOTH_IDLE);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHostSessionIdleRTSP.class).error(AbstractMessage$2.toString("", 61 - -43), e);
		}
	}
}
