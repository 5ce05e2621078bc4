/*
 * Writes a slice of a buffer to a destination address; implementations may ignore the sequence
 * value.
 */
package com.lanteza.wms.rtp.transport;

import java.net.SocketAddress;


public interface IUDPTransportSession
{
	public void write(byte[] buff, int pos, int len, SocketAddress destSocketAddress, long sequence);
}
