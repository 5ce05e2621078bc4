/*
 * Contract for a full authentication handler. It is initialised with its definition from either an
 * application instance or a virtual host, and it carries the method name it was set up under. It
 * checks RTSP requests and HTTP provider requests, and keeps IP allow and deny lists for
 * publishing. AuthenticationFactory calls setAuthenticationMethod and then the instance-based init
 * on each handler it creates.
 */
package com.lanteza.wms.authentication;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.http.IHTTPRequest;
import com.lanteza.wms.http.IHTTPResponse;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtsp.RTSPRequestMessage;
import com.lanteza.wms.rtsp.RTSPResponseMessages;
import com.lanteza.wms.vhost.IVHost;


public interface IAuthenticate3
{
	public void init(IApplicationInstance appInstance, AuthenticationItem authenticationItem);

	public void init(IVHost vhost, AuthenticationItem authenticationItem);

	public AuthenticationItem getAuthenticationItem();

	public void setAuthenticationMethod(String authenticationMethod);

	public String getAuthenticationMethod();

	public boolean authenticateRTSP(RTPSession rtpSession, RTSPRequestMessage rtspRequest, RTSPResponseMessages rtspResponse);

	public boolean authenticateHTTPProvider(IVHost vhost, IHTTPRequest req, IHTTPResponse resp);

	public void setIPWhiteList(String ipAddresses);

	public void setIPBlackList(String ipAddresses);

	public boolean isInPublishWhiteList(String ipAddress);

	public boolean isInPublishBlackList(String ipAddress);

	public boolean isWhiteListSet();

	public boolean isBlackListSet();
}
