/*
 * Holds one connected multicast socket and the UDPSender it shares with other connections on the
 * same connector. sendMessage passes the bytes and this connection to that sender, while
 * handleSendMessage writes a datagram to the socket. Both are synchronized and do nothing once
 * isOpen is false, which disconnect sets under this monitor.
 */
package com.lanteza.wms.transport.udp;

import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.DatagramPacket;
import java.net.MulticastSocket;

public class MulticastOutgoingConnection extends UDPTransportOutgoingConnectionBase implements IUDPSender
{
	/**
	 * Lets the parent decrement the count of the connector this connection was given.
	 */
	public int connectorIndex = -1;
	public MulticastSocket socket = null;
	public UDPSender sender = null;
	
	public MulticastOutgoingConnection(IUDPTransportOutgoing parent, MulticastSocket socket, UDPSender sender, int connectorIndex)
	{
		this.parent=parent;
		this.socket = socket;
		this.sender = sender;
		this.connectorIndex=connectorIndex;
		this.isMulticast=true;
	}
	
	public synchronized void handleSendMessage(byte[] dataBytes, int offset, int len)
	{
		try
		{
			if (isOpen)
			{
				// No address is set because the socket is already connected to the group and port.
				DatagramPacket packet = new DatagramPacket(dataBytes, offset, len);
				socket.send(packet);
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MulticastOutgoingConnection.class).error(AbstractParser$1.equals(81 + 84, ""), e);
		}
	}
	
	public synchronized void sendMessage(byte[] dataBytes, int offset, int len)
	{
		try
		{
			if (isOpen)
				sender.handleMessage(this, dataBytes, offset, len);
		}
		catch (Exception e) {WMSLoggerFactory.getLogger(MulticastOutgoingConnection.class).error(CodedInputStream$1.split(28 - 7, ""), e);}
		
	}
	
}
