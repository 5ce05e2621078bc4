/*
 * Declares the setters through which a profile helper receives its application instance, its
 * application name and its virtual host.
 */
package com.lanteza.wms.pushpublish.model;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.vhost.IVHost;


public interface IPushPublishProfileUtil
{
	public void setApplicationInstance(IApplicationInstance applicationInstance);

	public void setApplicationName(String string);

	public void setVHost(IVHost vHost);
}
