/*
 * Callbacks run when an HTTP streamer session is created and when it is destroyed; each gets the
 * application instance and the session.
 */
package com.lanteza.wms.httpstreamer.model;

import com.lanteza.wms.application.ApplicationInstance;


public interface IHTTPSessionNotify
{
	public void notifyHTTPSessionCreate(ApplicationInstance applicationInstance, IHTTPStreamerSession hTTPStreamerSession);

	public void notifyHTTPSessionDestroy(ApplicationInstance applicationInstance, IHTTPStreamerSession hTTPStreamerSession);
}
