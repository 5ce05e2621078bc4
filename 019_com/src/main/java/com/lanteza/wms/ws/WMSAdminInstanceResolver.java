package com.lanteza.wms.ws;

import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHostSingleton;

/**
 * Base of the SOAP administration services: finds the running virtual host a request names.
 */
public class WMSAdminInstanceResolver
{
	/** The running virtual host of the name; IllegalArgumentException when there is none. */
	protected IVHost getVHost(String vHostName)
	{
		IVHost vhost = VHostSingleton.getInstance(vHostName);
		if (vhost == null)
			throw new IllegalArgumentException("no virtual host: " + vHostName);
		return vhost;
	}
}
