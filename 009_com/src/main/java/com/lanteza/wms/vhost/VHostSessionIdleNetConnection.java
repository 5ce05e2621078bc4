/*
 * Drives idle work for a net connection kept as a session attribute. A connection with an idle
 * handler gets doIdle once its idle frequency has elapsed since the session's last idle time.
 * Every connection then has its ping timeout and last idle ping checked. A missing connection is
 * logged and nothing else happens.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.netconnection.INetConnection;
import com.lanteza.wms.util.IIdleNotify;

public class VHostSessionIdleNetConnection extends VHostSessionIdleBase implements IIdleNotify
{
	public VHostSessionIdleNetConnection(VHostSessionHolder sessionHolder)
	{
		super(sessionHolder);
	}

	@Override
	public void onIdle(long lastDataRead)
	{
		try
		{
			INetConnection netConnection = (INetConnection) sessionHolder.session.getAttribute(CodedInputStream$1.split(63 - 13, ""));
			if (netConnection == null)
			{
				WMSLoggerFactory.getLogger(VHostSessionIdleNetConnection.class).error(ByteString$2.subSequence("", -39 - -53));
				return;
			}
			else if (netConnection.getIdleHandler() != null)
			{
				long lastIdle = sessionHolder.session.getLastIdleTime(org.apache.mina.common.IdleStatus.BOTH_IDLE);
				long sinceLastIdle = lastDataRead - lastIdle;
				if (sinceLastIdle >= netConnection.getIdleFrequency())
				{
					netConnection.doIdle();
				}
			}
			// These checks run on every pass, whether or not doIdle was called above.
			netConnection.checkPingTimeout();
			netConnection.checkLastIdlePing();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHostSessionIdleNetConnection.class).error(CodedInputStream$1.split(45 + (52 + (45 + 52)), ""), e);
		}
	}

}
