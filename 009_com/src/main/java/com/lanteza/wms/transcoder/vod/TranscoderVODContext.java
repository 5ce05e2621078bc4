package com.lanteza.wms.transcoder.vod;

import com.lanteza.wms.vhost.VHost;

/**
 * The video-on-demand transcoder sessions (run in the native transcoder, which is not part of this tree) of a virtual host. No session can be made without the native library,
 * so the watchdog and shutdown have nothing to close.
 */
public class TranscoderVODContext
{
	private VHost vhost = null;

	public TranscoderVODContext(VHost vhost)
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
