/*
 * Takes received bytes as a buffer slice, along with the sender's socket address.
 */
package com.lanteza.wms.rtp.model;

import java.net.SocketAddress;


public interface IRTPMessageHandler
{
	public void handleMessage(SocketAddress sockAddress, byte[] dataBuffer, int offset, int length);
}
