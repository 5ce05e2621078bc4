/*
 * Holds the socket settings shared by the UDP transports, with their defaults. It copies the
 * buffer sizes, address reuse and traffic class onto a MINA datagram session config. The multicast
 * timeout, maximum packet size and multicast fields are not applied there. RTPUDPListener reads
 * the timeout and the packet size directly.
 */
package com.lanteza.wms.rtp.transport;

import org.apache.mina.transport.socket.nio.DatagramSessionConfig;

/** Socket settings of the UDP transports. */
public class RTPUDPDatagramConfig
{
	/**
	 * Bytes requested for the socket receive buffer; the operating system may grant a different
	 * size.
	 */
	private int receiveBufferSize = 2048000;
	private int sendBufferSize = 65000;
	private boolean reuseAddress = true;
	private int trafficClass = 0;
	/**
	 * Milliseconds. RTPUDPListener uses this as its receive timeout and raises it to at least 1,
	 * because a timeout of 0 would block forever.
	 */
	private int multicastTimeout = 50;
	/**
	 * Size of the receive buffer that RTPUDPListener allocates; a larger datagram is truncated to
	 * this length.
	 */
	private int datagramMaximumPacketSize = 8192;
	private boolean multicastBindToAddress = false;
	private String multicastInterfaceAddress = null;

	public void configureSessionConfig(DatagramSessionConfig config)
	{
		config.setReceiveBufferSize(this.receiveBufferSize);
		config.setSendBufferSize(this.sendBufferSize);
		config.setReuseAddress(this.reuseAddress);
		// A traffic class of 0 or below leaves the session's own setting in place.
		if (this.trafficClass > 0)
			config.setTrafficClass(this.trafficClass);
	}

	public int getReceiveBufferSize()
	{
		return this.receiveBufferSize;
	}

	public void setReceiveBufferSize(int receiveBufferSize)
	{
		this.receiveBufferSize = receiveBufferSize;
	}

	public int getSendBufferSize()
	{
		return this.sendBufferSize;
	}

	public void setSendBufferSize(int sendBufferSize)
	{
		this.sendBufferSize = sendBufferSize;
	}

	public boolean isReuseAddress()
	{
		return this.reuseAddress;
	}

	public void setReuseAddress(boolean reuseAddress)
	{
		this.reuseAddress = reuseAddress;
	}

	public int getTrafficClass()
	{
		return this.trafficClass;
	}

	public void setTrafficClass(int trafficClass)
	{
		this.trafficClass = trafficClass;
	}

	public int getMulticastTimeout()
	{
		return this.multicastTimeout;
	}

	public void setMulticastTimeout(int multicastTimeout)
	{
		this.multicastTimeout = multicastTimeout;
	}

	public int getDatagramMaximumPacketSize()
	{
		return this.datagramMaximumPacketSize;
	}

	public void setDatagramMaximumPacketSize(int datagramMaximumPacketSize)
	{
		this.datagramMaximumPacketSize = datagramMaximumPacketSize;
	}

	public boolean isMulticastBindToAddress()
	{
		return this.multicastBindToAddress;
	}

	public void setMulticastBindToAddress(boolean multicastBindToAddress)
	{
		this.multicastBindToAddress = multicastBindToAddress;
	}

	public String getMulticastInterfaceAddress()
	{
		return this.multicastInterfaceAddress;
	}

	public void setMulticastInterfaceAddress(String multicastInterfaceAddress)
	{
		this.multicastInterfaceAddress = multicastInterfaceAddress;
	}
}
