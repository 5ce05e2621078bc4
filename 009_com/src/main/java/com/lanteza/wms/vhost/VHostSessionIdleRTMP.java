/*
 * Hands idle handling for RTMP sessions to the client rather than firing a filter-chain event.
 * client.doIdle is called once the client's idle frequency has passed since the later of the
 * session's last I/O and last idle time. A zero or negative frequency disables it.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.util.IIdleNotify;

public class VHostSessionIdleRTMP extends VHostSessionIdleBase implements IIdleNotify
{
	public VHostSessionIdleRTMP(VHostSessionHolder sessionHolder)
	{
		super(sessionHolder);
	}

	@Override
	public void onIdle(long lastDataRead)
	{
		try
		{
			long idleTimeout = sessionHolder.client.getIdleFrequency();

			long lastIoTime = sessionHolder.session.getLastIoTime();
			long lastIdleTime = sessionHolder.session.getLastIdleTime(org.apache.mina.common.IdleStatus.BOTH_IDLE);
			long lastReadTime = Math.max(lastIoTime, lastIdleTime);

			if (idleTimeout > 0 && lastReadTime != 0 && (lastDataRead - lastReadTime) >= idleTimeout)
			{
				sessionHolder.client.doIdle();
			}

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHostSessionIdleRTMP.class).error(AbstractMessageLite$1.startsWith("", 201 / 48, 103), e);
		}
	}

}
