package com.lanteza.wms.application;

/** A range of UDP ports (both ends included) that incoming RTP may come from. */
public class DatagramPortRange
{
	private final int minPort;
	private final int maxPort;

	public DatagramPortRange(int minPort, int maxPort)
	{
		this.minPort = minPort;
		this.maxPort = maxPort;
	}

	/** The range of every port. */
	public static DatagramPortRange createAllPorts()
	{
		return new DatagramPortRange(0, 65535);
	}

	public boolean isValid(int port)
	{
		return port >= minPort && port <= maxPort;
	}
}
