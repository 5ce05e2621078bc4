package com.lanteza.wms.rest.vhosts;

import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHostSingleton;

/**
 * Where the configuration of a virtual host lives.
 */
public class VHostsConfig
{
	/** The home (configuration) folder of the named, running virtual host; null if there is none. */
	public static String getVHostDir(String vhostName)
	{
		IVHost vhost = VHostSingleton.getInstance(vhostName);
		return vhost == null ? null : vhost.getHomePath();
	}
}
