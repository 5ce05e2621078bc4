/*
 * Plain holder of WebSocket defaults with getters and setters that do no checks, so any value is
 * stored, negative ones included. WebSocketSession copies every field once in its constructor, so
 * changing a context afterward does not reach sessions already built.
 */
package com.lanteza.wms.websocket.model;

/**
 * The WebSocket settings of a virtual host (VHost.xml), given to each session it opens.
 */
public class WebSocketContext
{
	private long maximumMessageSize = 0;
	private long packetFragmentationSize = 0;
	/**
	 * When true, WebSocketSession masks the pongs, pings and close frames that it builds itself.
	 */
	private boolean maskOutgoingMessages = false;
	private int idleFrequency = 250;
	private int validationFrequency = 20000;
	private int maximumPendingWriteBytes = 0;
	/**
	 * Defaults to 12000. WebSocketSession.checkPingTimeout compares it with the gap between now
	 * and a ping's System.currentTimeMillis send time, and a value of zero or less disables the
	 * timeout.
	 */
	private int pingTimeout = 12000;

	public long getMaximumMessageSize()
	{
		return maximumMessageSize;
	}

	public void setMaximumMessageSize(long maximumMessageSize)
	{
		this.maximumMessageSize = maximumMessageSize;
	}

	public long getPacketFragmentationSize()
	{
		return packetFragmentationSize;
	}

	public void setPacketFragmentationSize(long packetFragmentationSize)
	{
		this.packetFragmentationSize = packetFragmentationSize;
	}

	public boolean isMaskOutgoingMessages()
	{
		return maskOutgoingMessages;
	}

	public void setMaskOutgoingMessages(boolean maskOutgoingMessages)
	{
		this.maskOutgoingMessages = maskOutgoingMessages;
	}

	public int getIdleFrequency()
	{
		return idleFrequency;
	}

	public void setIdleFrequency(int idleFrequency)
	{
		this.idleFrequency = idleFrequency;
	}

	public int getValidationFrequency()
	{
		return validationFrequency;
	}

	public void setValidationFrequency(int validationFrequency)
	{
		this.validationFrequency = validationFrequency;
	}

	public int getMaximumPendingWriteBytes()
	{
		return maximumPendingWriteBytes;
	}

	public void setMaximumPendingWriteBytes(int maximumPendingWriteBytes)
	{
		this.maximumPendingWriteBytes = maximumPendingWriteBytes;
	}

	public int getPingTimeout()
	{
		return pingTimeout;
	}

	public void setPingTimeout(int pingTimeout)
	{
		this.pingTimeout = pingTimeout;
	}
}
