/*
 * Serves cross-domain policy files over HTTP. handleCrossdomainRequest takes the last segment of
 * the request path and accepts only crossdomain.xml or clientaccesspolicy.xml. It reads that file
 * from the conf folder under the home path of the request's virtual host, or of the one given to
 * setVHost. A missing host, any other name or an absent file give 404; read or write failures are
 * logged and give 500.
 */
package com.lanteza.wms.http;

import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.IVHost;
import java.io.File;
import java.nio.file.Files;


/**
 * Answers cross-domain policy requests with the policy file of the virtual host's conf folder named by the
 * request path (404 when there is none).
 */
public class HTTPCrossdomainHandler
{
	private IVHost vhost = null;
	private WMSProperties properties = new WMSProperties();

	public void setVHost(IVHost vhost)
	{
		this.vhost = vhost;
	}

	public void setProperties(WMSProperties properties)
	{
		// A null argument keeps the current properties object.
		if (properties != null)
			this.properties = properties;
	}

	public void handleCrossdomainRequest(IVHost vhost, IHTTPRequest req, IHTTPResponse resp)
	{
		IVHost host = vhost != null ? vhost : this.vhost;
		String path = req.getPath();
		// "/a/crossdomain.xml" gives "crossdomain.xml"; a path without '/' is kept whole, since
		// lastIndexOf returns -1.
		String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
		File file = (host == null || !(name.equals("crossdomain.xml") || name.equals("clientaccesspolicy.xml"))) ? null : new File(host.getHomePath() + File.separator + "conf" + File.separator + name);
		if (file == null || !file.isFile())
		{
			resp.setResponseCode(404);
			return;
		}
		try
		{
			resp.setHeader("Content-Type", name.endsWith(".xml") ? "text/xml" : "application/octet-stream");
			resp.getOutputStream().write(Files.readAllBytes(file.toPath()));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(HTTPCrossdomainHandler.class).error("handleCrossdomainRequest: " + file, e);
			resp.setResponseCode(500);
		}
	}
}
