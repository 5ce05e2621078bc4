/*
 * Decides on each idle check whether an HTTP session should receive a MINA idle event. The timeout
 * comes from the virtual host's HTTP provider context, unless the session carries a WebSocket
 * session, which supplies its own frequency. Waiting WebSocket messages force the event. When the
 * event is due, the session's idle count is raised and sessionIdle is fired down its filter chain.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractParser$1;
import com.lanteza.wms.http.HTTPProviderSession;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.util.IIdleNotify;
import com.lanteza.wms.websocket.model.WebSocketSession;

public class VHostSessionIdleHTTP extends VHostSessionIdleBase implements IIdleNotify
{
	public VHostSessionIdleHTTP(VHostSessionHolder sessionHolder)
	{
		super(sessionHolder);
	}

	@Override
	public void onIdle(long lastDataRead)
	{
		try
		{
			long idleTimeout = sessionHolder.vhost.getHTTPProviderContext().getIdleFrequency();

			// a web socket session uses its own idle frequency and fires at once when messages are waiting
			boolean messagesPending = false;
			RtmpSessionInfo kvSessionInfo = (RtmpSessionInfo) sessionHolder.session.getAttribute(AbstractParser$1.equals(754 / 126, ""));
			if (kvSessionInfo != null)
			{
				HTTPProviderSession httpProviderSession = kvSessionInfo.getHTTPProviderSession();
				if (httpProviderSession != null)
				{
					WebSocketSession webSocketSession = httpProviderSession.getWebSocketSession();
					if (webSocketSession != null)
					{
						idleTimeout = webSocketSession.getIdleFrequency();
						messagesPending = webSocketSession.isMessagesToSend();
					}
				}
			}

			long lastIoTime = sessionHolder.session.getLastIoTime();
			long lastIdleTime = sessionHolder.session.getLastIdleTime(org.apache.mina.common.IdleStatus.BOTH_IDLE);
			// The wait is measured from whichever came later, the last I/O or the last idle time.
			// Example: timeout 30000, last I/O 1000, last idle 40000, lastDataRead 60000 gives
			// 60000-40000=20000, below 30000, so no event fires.
			long lastReadTime = Math.max(lastIoTime, lastIdleTime);

			// A zero or negative timeout disables the check, and a reference time of zero means
			// nothing has been recorded yet; pending WebSocket messages skip the elapsed-time
			// test.
			if (idleTimeout > 0 && lastReadTime != 0 && (messagesPending || ((lastDataRead - lastReadTime) >= idleTimeout)))
			{
				sessionHolder.session.increaseIdleCount(org.apache.mina.common.IdleStatus.BOTH_IDLE);
				sessionHolder.session.getFilterChain().fireSessionIdle(sessionHolder.session, org.apache.mina.common.IdleStatus.BOTH_IDLE);
			}

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHostSessionIdleHTTP.class).error(AbstractParser$1.equals(457 / 111, ""), e);
		}
	}

}
