package com.lanteza.wms.pushpublish.manager;

import com.lanteza.wms.vhost.VHost;

/**
 * The push publish manager of a virtual host.
 */
public class PushPublishManager implements IPushPublishManager
{
	private VHost vhost = null;

	public void init(VHost vhost)
	{
		this.vhost = vhost;
	}
}
