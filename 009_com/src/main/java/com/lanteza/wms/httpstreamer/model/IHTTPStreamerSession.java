/*
 * Session view used across protocols. HTTPStreamerSessionBase implements it; there the subclass
 * sets the protocol number, and shutdown marks the session inactive.
 */
package com.lanteza.wms.httpstreamer.model;

import com.lanteza.util.IOPerformanceCounter;


public interface IHTTPStreamerSession
{
	public int getSessionProtocol();

	public String getStreamName();

	public DvrSessionInfo getDvrSessionInfo();

	public IOPerformanceCounter addIOPerformance(IOPerformanceCounter ioPerformanceCounter);

	public IOPerformanceCounter addIOPerformance2(IOPerformanceCounter ioPerformanceCounter);

	public void shutdown();
}
