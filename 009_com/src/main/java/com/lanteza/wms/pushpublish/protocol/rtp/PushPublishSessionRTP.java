package com.lanteza.wms.pushpublish.protocol.rtp;

import com.lanteza.wms.pushpublish.model.IPushPublish;
import com.lanteza.wms.pushpublish.model.PushPublishSession;

/**
 * The session of an RTP push; the application instance leaves its bytes out of its push totals.
 */
public class PushPublishSessionRTP extends PushPublishSession
{
	public PushPublishSessionRTP(IPushPublish pushPublish, String contextStr)
	{
		super(pushPublish, contextStr);
	}
}
