/*
 * Lets owners release every binding of a UDP transport and tag its log output.
 */
package com.lanteza.wms.rtp.transport;


public interface IUDPTransport
{
	public void unbindAll();

	public void setLoggingContextStr(String loggingContextStr);
}
