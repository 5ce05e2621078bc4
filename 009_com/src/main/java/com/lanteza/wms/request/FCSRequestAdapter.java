package com.lanteza.wms.request;

import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;

/**
 * Answers the RTMPT identification request (fcs): this server names no edge or origin identity, so
 * the answer is "not found" with no body and the client goes on to open its session.
 */
public class FCSRequestAdapter
{
	public static void service(RtmpRequestMessage req, RtmpResponseMessage resp)
	{
		WMSLoggerFactory.getLogger(FCSRequestAdapter.class).debug("service: " + req.getFcsCommand());
		resp.setResponseCode(RtmpResponseMessage.HTTP_STATUS_NOT_FOUND);
	}
}
