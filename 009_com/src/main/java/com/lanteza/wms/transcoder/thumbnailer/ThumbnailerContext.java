package com.lanteza.wms.transcoder.thumbnailer;

import com.lanteza.wms.vhost.VHost;

/**
 * The thumbnail sessions (video frames grabbed through the native transcoder, which is not part of this tree) of a virtual host. No session can be made without the native library,
 * so the watchdog and shutdown have nothing to close.
 */
public class ThumbnailerContext
{
	private VHost vhost = null;

	public ThumbnailerContext(VHost vhost)
	{
		this.vhost = vhost;
	}

	public void doWatchdog()
	{
	}

	public void shutdown()
	{
	}
}
