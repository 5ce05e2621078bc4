/*
 * Declares one call that sets up a manager for a given VHost.
 */
package com.lanteza.wms.pushpublish.manager;

import com.lanteza.wms.vhost.VHost;


public interface IPushPublishManager
{
	public void init(VHost vHost);
}
