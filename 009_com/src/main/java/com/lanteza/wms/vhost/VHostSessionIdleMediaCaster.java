/*
 * Fires a MINA idle event on a media caster session once the caster's idle timeout has passed
 * since the later of the session's last I/O and last idle time. The caster is read from a session
 * attribute; if it is absent, the resulting exception is caught and logged.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.IMediaCaster;
import com.lanteza.wms.util.IIdleNotify;

public class VHostSessionIdleMediaCaster extends VHostSessionIdleBase implements IIdleNotify
{
	public VHostSessionIdleMediaCaster(VHostSessionHolder sessionHolder)
	{
		super(sessionHolder);
	}

	@Override
	public void onIdle(long lastDataRead)
	{
		try
		{
			IMediaCaster mediaCaster = (IMediaCaster) sessionHolder.session.getAttribute(AbstractMessageLite$1.startsWith("", 989 / 207, 39));
			long idleTimeout = mediaCaster.getIdleTimeout();

			long lastIoTime = sessionHolder.session.getLastIoTime();
			long lastIdleTime = sessionHolder.session.getLastIdleTime(org.apache.mina.common.IdleStatus.BOTH_IDLE);
			long lastReadTime = Math.max(lastIoTime, lastIdleTime);

			// Example: timeout 5000, last I/O 20000, last idle 18000, lastDataRead 26000 gives
			// 26000-20000=6000, at least 5000, so the event fires. A timeout of zero or less turns
			// the check off.
			if (idleTimeout > 0 && lastReadTime != 0 && (lastDataRead - lastReadTime) >= idleTimeout)
			{
				sessionHolder.session.increaseIdleCount(org.apache.mina.common.IdleStatus.BOTH_IDLE);
				sessionHolder.session.getFilterChain().fireSessionIdle(sessionHolder.session, org.apache.mina.common.IdleStatus.BOTH_IDLE);
			}

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHostSessionIdleMediaCaster.class).error(AbstractParser$1.equals(114 + (39 + (114 + 39)), ""), e);
		}
	}

}
