package com.lanteza.wms.transport.udp;

/** Common state of an outgoing UDP connection: its transport, open flag and whether it is multicast. */
public abstract class UDPTransportOutgoingConnectionBase implements IUDPTransportOutgoingConnection
{
	public IUDPTransportOutgoing parent = null;
	public boolean isOpen = true;
	public boolean isMulticast = false;

	public IUDPTransportOutgoing getParent()
	{
		return this.parent;
	}

	public boolean isOpen()
	{
		return this.isOpen;
	}

	public boolean isMulticast()
	{
		return this.isMulticast;
	}
}
