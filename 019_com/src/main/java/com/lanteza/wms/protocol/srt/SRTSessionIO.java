/*
 * Declares the two calls an SRT session offers to its users: disconnect, and reading the state of
 * its socket as an int.
 */
package com.lanteza.wms.protocol.srt;


public interface SRTSessionIO
{
	public void disconnect();

	public int getSocketState ();
}
