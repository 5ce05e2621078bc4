/*
 * Per-application state of an HTTP streamer, prepared by init from the application instance and
 * the streamer definition, with its properties and an origin flag.
 */
package com.lanteza.wms.httpstreamer.model;

import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;


public interface IHTTPStreamerApplicationContext
{
	public IApplicationInstance getAppInstance();

	public WMSProperties getProperties();

	public void init(ApplicationInstance applicationInstance, HTTPStreamerItem hTTPStreamerItem);

	public boolean isHTTPOriginOn();
}
