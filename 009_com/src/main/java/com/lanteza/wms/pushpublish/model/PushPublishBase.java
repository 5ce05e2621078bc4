/*
 * Keeps what init hands over in protected fields for subclasses, makes one session per publisher
 * on demand, and answers the parent questions as a non-parent that accepts a parent disconnect.
 * Byte counting works by snapshots: ioPerformance is the live counter, and add and
 * addIOPerformance2 each keep their own last snapshot, so two different totals can draw from the
 * same counter without either getting a byte twice.
 */
package com.lanteza.wms.pushpublish.model;

import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.pushpublish.manager.IPushPublisher;
import com.lanteza.wms.stream.IMediaStream;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the push publishers: what init gives them, the reconnect wait, and the byte counters that
 * the application instance adds to its totals.
 */
public abstract class PushPublishBase implements IPushPublish
{
	protected IApplicationInstance appInstance = null;
	protected String streamName = null;
	protected IMediaStream stream = null;
	protected HashMap<String, String> profileContext = null;
	protected Map<String, String> streamContext = null;
	protected IPushPublisher pushPublisher = null;
	protected boolean debug = false;
	/**
	 * Default wait before a reconnect; setReconnectWaitTime replaces it.
	 */
	protected int reconnectWaitTime = 3000;
	protected IPushPublishSession session = null;

	protected final IOPerformanceCounter ioPerformance = new IOPerformanceCounter();
	private IOPerformanceCounter previousIOPerformance = null;
	private IOPerformanceCounter previousIOPerformance2 = null;

	public void init(IApplicationInstance appInstance, String streamName, IMediaStream stream, HashMap<String, String> profileContext, Map<String, String> streamContext, IPushPublisher pushPublisher, boolean debug)
	{
		this.appInstance = appInstance;
		this.streamName = streamName;
		this.stream = stream;
		this.profileContext = profileContext;
		this.streamContext = streamContext;
		this.pushPublisher = pushPublisher;
		this.debug = debug;
	}

	public IPushPublishSession createPushPublishSession()
	{
		// Made once and reused, so later calls return the same session; the context is the
		// instance's context string, "/" and the stream name, e.g. context "x" and stream "s" give
		// "x/s", and with no instance "/s".
		if (session == null)
			session = new PushPublishSession(this, (appInstance == null ? "" : appInstance.getContextStr()) + "/" + streamName);
		return session;
	}

	public boolean isParent()
	{
		return false;
	}

	public boolean handleParentStreamDisconnect(IPushPublishSession session, boolean reconnecting)
	{
		return true;
	}

	public void setReconnectWaitTime(int reconnectWaitTime)
	{
		this.reconnectWaitTime = reconnectWaitTime;
	}

	public void updateUsageTracker()
	{
	}

	/** Adds the bytes moved since the last call to the counter. */
	public void add(IOPerformanceCounter counter)
	{
		synchronized (ioPerformance)
		{
			// Cloning under the lock makes the snapshot and the stored reference point agree; the
			// next call measures from this snapshot, so each byte moved is added once.
			IOPerformanceCounter current = ioPerformance.clone();
			counter.addDifference(current, previousIOPerformance);
			previousIOPerformance = current;
		}
	}

	/** As add, with its own reference point (the per-type totals of the application instance). */
	public void addIOPerformance2(IOPerformanceCounter counter)
	{
		synchronized (ioPerformance)
		{
			IOPerformanceCounter current = ioPerformance.clone();
			counter.addDifference(current, previousIOPerformance2);
			previousIOPerformance2 = current;
		}
	}
}
