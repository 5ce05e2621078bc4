/*
 * Background loop for one vhost that calls its doWatchdog, then sleeps intervalMs, and repeats
 * until halt is called. halt only clears a flag that the loop checks after each sleep, so stopping
 * can take up to one interval. runCount counts passes and can be read from other threads.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.lanteza.wms.logging.WMSLoggerFactory;

public class VHostWatchdog extends VHostWorkerThread
{
	private VHost vhost = null;
	private int intervalMs = 1000;
	/**
	 * Read and written only inside synchronized blocks on this object.
	 */
	private boolean running = true;
	private boolean debug = false;
	/**
	 * Incremented before each doWatchdog call, so it counts passes started, including ones that
	 * throw.
	 */
	private long runCount = 0;

	public VHostWatchdog(VHost vhost, int intervalMs)
	{
		super(vhost);

		this.vhost = vhost;
		this.intervalMs = intervalMs;
	}
	
	synchronized public void halt() 
	{
		if (debug)
			WMSLoggerFactory.getLogger(VHostWatchdog.class).info(ByteString$2.subSequence("", 17 * 23));
		running = false;
	}

	public long getRunCount()
	{
		return runCount;
	}

	public void run()
	{
		if (debug)
			WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractMessageLite$1.startsWith("", 41 + (18 + (18 + 41)), 55));
		while (true)
		{
			try
			{
				if (debug)
					WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractMessage$2.toString("", 102 + 18)+this.vhost);
				runCount++;
				if (vhost != null)
					vhost.doWatchdog();
				
				if (debug)
					WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractParser$1.equals(-18 - -11, "")+intervalMs);
				
				// Must stay before the running check: halt during the sleep is seen only after the
				// sleep ends.
				Thread.sleep(intervalMs);

				if (debug)
					WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractMessageLite$1.startsWith("", 12 + (6 + 12) + 6, 111)+running);
				
				synchronized(this)
				{
					if (running == false)
						break;
				}
				
			}
			catch (Exception e)
			{
				if (debug)
					WMSLoggerFactory.getLogger(VHostWatchdog.class).error(AbstractMessage$2.toString("", 48 + (57 + (48 + 57))), e);
			}
		}

		if (debug)
			WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractMessageLite$1.startsWith("", 662 / 116, 54));
	}

}
