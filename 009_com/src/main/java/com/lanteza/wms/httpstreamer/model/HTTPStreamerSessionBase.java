package com.lanteza.wms.httpstreamer.model;

import com.lanteza.util.IOPerformanceCounter;


/**
 * Base of the HTTP streamer sessions: protocol, stream name, DVR session info and the session's I/O counter.
 */
public abstract class HTTPStreamerSessionBase implements IHTTPStreamerSession
{
	protected int sessionProtocol = -1;
	protected String streamName = null;
	protected DvrSessionInfo dvrSessionInfo = null;
	protected IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	protected boolean active = true;

	public int getSessionProtocol()
	{
		return sessionProtocol;
	}

	public String getStreamName()
	{
		return streamName;
	}

	public void setStreamName(String streamName)
	{
		this.streamName = streamName;
	}

	public DvrSessionInfo getDvrSessionInfo()
	{
		return dvrSessionInfo;
	}

	public void setDvrSessionInfo(DvrSessionInfo dvrSessionInfo)
	{
		this.dvrSessionInfo = dvrSessionInfo;
	}

	/**
	 * Adds this session's I/O to the counter given and returns it.
	 */
	public IOPerformanceCounter addIOPerformance(IOPerformanceCounter counter)
	{
		if (counter != null)
			counter.add(ioPerformanceCounter);
		return counter;
	}

	public IOPerformanceCounter addIOPerformance2(IOPerformanceCounter counter)
	{
		return addIOPerformance(counter);
	}

	public boolean isActive()
	{
		return active;
	}

	public void shutdown()
	{
		active = false;
	}
}
