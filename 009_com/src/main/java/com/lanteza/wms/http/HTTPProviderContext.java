/*
 * Mutable holder of a virtual host's HTTP provider connection timing: idle frequency 250 ms,
 * keep-alive timeout 2000 ms, kill-connection timeout 10000 ms and slow-connection threshold 64000
 * bits a second, each with a getter and setter. Setters store values as given, with no range
 * checks.
 */
package com.lanteza.wms.http;

/**
 * The virtual host's timing of HTTP provider connections (milliseconds; bitrate in bits a second).
 */
public class HTTPProviderContext
{
	private int idleFrequency = 250;
	private int keepAliveTimeout = 2000;
	private int killConnectionTimeout = 10000;
	private int slowConnectionBitrate = 64000;

	public int getIdleFrequency()
	{
		return idleFrequency;
	}

	public void setIdleFrequency(int idleFrequency)
	{
		this.idleFrequency = idleFrequency;
	}

	public int getKeepAliveTimeout()
	{
		return keepAliveTimeout;
	}

	public void setKeepAliveTimeout(int keepAliveTimeout)
	{
		this.keepAliveTimeout = keepAliveTimeout;
	}

	public int getKillConnectionTimeout()
	{
		return killConnectionTimeout;
	}

	public void setKillConnectionTimeout(int killConnectionTimeout)
	{
		this.killConnectionTimeout = killConnectionTimeout;
	}

	public int getSlowConnectionBitrate()
	{
		return slowConnectionBitrate;
	}

	public void setSlowConnectionBitrate(int slowConnectionBitrate)
	{
		this.slowConnectionBitrate = slowConnectionBitrate;
	}
}
