/*
 * Runs a daemon thread that sleeps for the interval, then asks the listener-mode session to print
 * its SRT statistics, and repeats until quit is called. start and quit share the thread field
 * under the object's monitor. The volatile running flag is how quit tells the loop to stop.
 */
package com.lanteza.wms.protocol.srt;

import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.protocol.srtListener.SRTListenerModeSession;

/**
 * Prints the SRT statistics of a session at a fixed interval (in milliseconds) until quit.
 */
public class SRTStatisticsMonitor implements Runnable
{
	private final SRTListenerModeSession session;
	private final int interval;
	private volatile boolean running = false;
	private Thread thread = null;

	public SRTStatisticsMonitor(SRTListenerModeSession session, int interval)
	{
		this.session = session;
		this.interval = interval;
	}

	public synchronized void start()
	{
		// A second start while a thread exists does nothing, and so does a zero or negative
		// interval, so no monitor runs in either case.
		if (thread != null || interval <= 0)
			return;
		running = true;
		thread = new Thread(this, getClass().getSimpleName());
		thread.setDaemon(true);
		thread.start();
	}

	public synchronized void quit()
	{
		running = false;
		// The interrupt wakes the loop from its sleep, so it ends without waiting out the rest of
		// the interval.
		if (thread != null)
			thread.interrupt();
		// Clearing the field lets a later start launch a new monitor thread.
		thread = null;
	}

	@Override
	public void run()
	{
		while (running)
		{
			try
			{
				Thread.sleep(interval);
			}
			catch (InterruptedException e)
			{
				break;
			}
			// Checked again after the sleep, so a quit that arrives during the sleep prints no
			// further statistics.
			if (!running)
				break;
			try
			{
				session.printSRTStatistics();
			}
			catch (NullPointerException e)
			{
				// the session has no data socket yet
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(SRTStatisticsMonitor.class).error(getClass().getSimpleName(), e);
			}
		}
	}
}
