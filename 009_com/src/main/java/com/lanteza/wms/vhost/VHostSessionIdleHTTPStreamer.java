/*
 * Fires MINA idle events for HTTP streaming sessions, using the idle frequency of the session's
 * streamer adapter. Holders missing their host or session are skipped, as are sessions without
 * session info or without an adapter.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerAdapter;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.util.IIdleNotify;

public class VHostSessionIdleHTTPStreamer extends VHostSessionIdleBase implements IIdleNotify
{
	public VHostSessionIdleHTTPStreamer(VHostSessionHolder sessionHolder)
	{
		super(sessionHolder);
	}

	@Override
	public void onIdle(long lastDataRead)
	{
		try
		{
			if (sessionHolder.vhost == null || sessionHolder.session == null)
				return;
			RtmpSessionInfo kvSessionInfo = (RtmpSessionInfo) sessionHolder.session.getAttribute(AbstractMessageLite$1.startsWith("", 84 + 17, 30));
			if (kvSessionInfo != null)
			{
				IHTTPStreamerAdapter httpStreamerAdapter = kvSessionInfo.getHTTPStreamerAdapter();
				if (httpStreamerAdapter != null)
				{
					long idleTimeout = httpStreamerAdapter.getIdleFrequency();
					long lastIoTime = sessionHolder.session.getLastIoTime();
					long lastIdleTime = sessionHolder.session.getLastIdleTime(org.apache.mina.common.IdleStatus.BOTH_IDLE);
					long lastReadTime = Math.max(lastIoTime, lastIdleTime);

					// Unlike the HTTP check, elapsed time is measured from the last idle time
					// only; lastReadTime only requires that some I/O or idle time has been
					// recorded. Example: timeout 10000, last idle 5000, lastDataRead 15000 gives
					// 10000, which fires.
					long sinceLastIdle = lastDataRead - lastIdleTime;
					if (idleTimeout > 0 && lastReadTime != 0 && sinceLastIdle >= idleTimeout)
					{
						sessionHolder.session.increaseIdleCount(org.apache.mina.common.IdleStatus.BOTH_IDLE);
						sessionHolder.session.getFilterChain().fireSessionIdle(sessionHolder.session, org.apache.mina.common.IdleStatus.BOTH_IDLE);
					}
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHostSessionIdleRTSP.class).error(AbstractParser$1.equals(-37 - -62, ""), e);
		}
	}

}
