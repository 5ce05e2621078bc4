/*
 * Session side of an ICE-TCP connection: takes the I/O session, incoming bytes, and idle and close
 * events.
 */
package com.lanteza.wms.webrtc.tcpsession;

import org.apache.mina.common.IoSession;


public interface IWebRTCTCPSessionHolder
{
	public void init();

	public void setIoSession(IoSession ioSession);

	public int messageReceived(byte[] buf, int offset, int len);

	public void sessionIdle();

	public void sessionClosed();
}
