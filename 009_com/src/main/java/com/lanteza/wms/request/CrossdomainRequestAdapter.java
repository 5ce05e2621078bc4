package com.lanteza.wms.request;

import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHostSingleton;

import java.io.File;
import java.nio.file.Files;

/**
 * Answers the cross-domain policy request on an RTMPT port with the file crossdomain.xml of the
 * virtual host's conf folder; "not found" when there is none.
 */
public class CrossdomainRequestAdapter
{
	public static final String POLICY_FILE = "crossdomain.xml";

	public static void service(RtmpRequestMessage req, RtmpResponseMessage resp)
	{
		IVHost vhost = VHostSingleton.getInstance(req.getVHostName());
		File file = vhost == null ? null : new File(vhost.getHomePath() + File.separator + "conf" + File.separator + POLICY_FILE);
		if (file == null || !file.isFile())
		{
			resp.setResponseCode(RtmpResponseMessage.HTTP_STATUS_NOT_FOUND);
			return;
		}
		try
		{
			resp.setContentType("text/xml");
			resp.getOutputStream().write(Files.readAllBytes(file.toPath()));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CrossdomainRequestAdapter.class).error("service: " + file, e);
			resp.setResponseCode(RtmpResponseMessage.HTTP_STATUS_NOT_FOUND);
		}
	}
}
