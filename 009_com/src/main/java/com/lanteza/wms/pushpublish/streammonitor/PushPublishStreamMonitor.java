package com.lanteza.wms.pushpublish.streammonitor;

import com.lanteza.wms.stream.IMediaStream;

/**
 * Waits for a published stream's bitrates to be measured.
 */
public class PushPublishStreamMonitor
{
	public static final long WAIT_TIMEOUT = 5000;
	public static final long WAIT_INTERVAL = 100;

	/**
	 * Waits (up to WAIT_TIMEOUT milliseconds, or not at all when noWait) until the stream has a video
	 * or audio bitrate; answers whether it has one.
	 */
	public static boolean waitForStreamBitrates(IMediaStream stream, boolean noWait)
	{
		long endTime = System.currentTimeMillis() + (noWait ? 0 : WAIT_TIMEOUT);
		while (true)
		{
			if (stream.getPublishBitrateVideo() > 0 || stream.getPublishBitrateAudio() > 0)
				return true;
			if (System.currentTimeMillis() >= endTime)
				return false;
			try
			{
				Thread.sleep(WAIT_INTERVAL);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				return false;
			}
		}
	}
}
