/*
 * Picks the session holder that a new TCP connection's bytes belong to, or none.
 */
package com.lanteza.wms.webrtc.tcpsession;

import com.lanteza.wms.vhost.IVHost;


public interface IWebRTCTCPSessionFactory
{
	public IWebRTCTCPSessionHolder createWebRTCTCPSessionHolder(IVHost vHost, byte[] byteArray, int value1, int value2);
}
