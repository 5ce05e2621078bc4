/*
 * Defines what the server needs from one WebSocket connection: the upgrade request's headers,
 * parameters and addresses, per-session limits and timers, sending and pinging, and closing with a
 * status code. The constants hold the handshake header names and digest settings. They also hold
 * pairs of close codes and reason texts that match the status codes of the WebSocket protocol. An
 * implementation also exposes its MINA IoSession, HTTP provider and I/O counters, and a lock
 * object for callers that must coordinate with it.
 */
package com.lanteza.wms.websocket.model;

import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.http.HTTPRequest;
import com.lanteza.wms.http.IHTTPProvider;

import java.util.List;
import java.util.Map;

import org.apache.mina.common.IoSession;

public interface IWebSocketSession
{
	public final static String SECURITY_GUID = "";
	/**
	 * In the WebSocket handshake, Sec-WebSocket-Accept is a SHA-1 digest of the client's
	 * Sec-WebSocket-Key with a fixed GUID appended, so these digest and charset constants fit that
	 * computation.
	 */
	public final static String SECURITY_DIGEST_ALGORITHM = "SHA-1";
	public final static String CHARENCODING = "UTF-8";
	public final static int PINGWOWZAID = 0x574F575A;
	public final static int CLOSETIMEOUT = 1500;
	
	public static final String HTTPHEADER_NAME = "websocket";
	/**
	 * A client asks for the upgrade with an Upgrade header whose value is websocket, which
	 * HTTPHEADER_NAME holds.
	 */
	public static final String HTTPHEADER_SECKEY = "Sec-WebSocket-Key";
	public static final String HTTPHEADER_SECACCEPT = "Sec-WebSocket-Accept";

	public final static int CLOSECODE_NORMAL = 1000;
	public final static String CLOSESTR_NORMAL = "Normal Closure";

	public final static int CLOSECODE_GOINGAWAY = 1001;
	public final static String CLOSESTR_GOINGAWAY = "Going Away";

	public final static int CLOSECODE_PROTOCOLERROR = 1002;
	public final static String CLOSESTR_PROTOCOLERROR = "Protocol error";

	public final static int CLOSECODE_UNSUPPORTEDDATA = 1003;
	public final static String CLOSESTR_UNSUPPORTEDDATA = "Unsupported Data";

	/**
	 * 1004 has no defined meaning. 1005, 1006 and 1015 are for local reporting only, as the
	 * protocol forbids sending them in a close frame.
	 */
	public final static int CLOSECODE_RESERVED = 1004;
	public final static String CLOSESTR_RESERVED = "Reserved";

	public final static int CLOSECODE_NOSTATUSRECEIVED = 1005;
	public final static String CLOSESTR_NOSTATUSRECEIVED = "No Status Rcvd";

	public final static int CLOSECODE_ABNORMAL = 1006;
	public final static String CLOSESTR_ABNORMAL = "Abnormal Closure";

	public final static int CLOSECODE_INVALIDFRAME = 1007;
	public final static String CLOSESTR_INVALIDFRAME = "Invalid frame";

	public final static int CLOSECODE_POLICYVIOLATION = 1008;
	public final static String CLOSESTR_POLICYVIOLATION = "Policy Violation";

	public final static int CLOSECODE_MESSAGETOOBIG = 1009;
	public final static String CLOSESTR_MESSAGETOOBIG = "Message Too Big";

	public final static int CLOSECODE_MANDATORYEXT = 1010;
	public final static String CLOSESTR_MANDATORYEXT = "Mandatory Ext.";

	public final static int CLOSECODE_INTERNALSERVER = 1011;
	public final static String CLOSESTR_INTERNALSERVER = "Internal Server Error";

	public final static int CLOSECODE_TLSHANDSHAKE = 1015;
	public final static String CLOSESTR_TLSHANDSHAKE = "TLS handshake";
	
	public abstract String getContextStr();
	
	/**
	 * The CLOSECODE_ and CLOSESTR_ constants above pair a status code with its reason text for
	 * these two arguments.
	 */
	public abstract void close(boolean allowReconnect, int closeCode, String closeMessage);
	
	public abstract Map<String, String> getHeaderMap();
	
	public abstract Map<String, List<java.lang.String>> getParameterMap();
	
	public abstract String getQueryString();
	
	public abstract String getReqURI();
	
	public abstract String getReqURL();
	
	public abstract long getMaximumMessageSize();
	
	public abstract void setMaximumMessageSize(long maximumMessageSize);

	public abstract boolean isMaskOutgoingMessages();

	public abstract void setMaskOutgoingMessages(boolean maskOutgoingMessages);

	public abstract boolean isActive();
	
	public abstract long getPacketFragmentationSize();

	public abstract void setPacketFragmentationSize(long packetFragmentationSize);

	public abstract int getIdleFrequency();

	public abstract void setIdleFrequency(int idleFrequency);
	
	public abstract void sendMessage(WebSocketMessage message);

	public abstract int getValidationFrequency();

	public abstract void setValidationFrequency(int validationFrequency);

	public abstract int getMaximumPendingWriteBytes();

	public abstract void setMaximumPendingWriteBytes(int maximumPendingWriteBytes);

	/**
	 * Returns nothing; any outcome is reported through the pingResult callback.
	 */
	public abstract void ping(IWebSocketPingResult pingResult);
	
	public abstract Object getLock();
	
	public abstract IWebSocketEventNotify getEventListener();
	
	public abstract int getSessionId();
	
	public abstract IHTTPProvider getHTTPProvider();
	
	public abstract IOPerformanceCounter getIOPerformanceCounter();
	
	public abstract ElapsedTimer getElapsedTime();

	public abstract int getPingTimeout();

	public abstract void setPingTimeout(int pingTimeout);

	public abstract WMSProperties getProperties();

	public abstract String getRemoteIpAddress();

	public abstract void setRemoteIpAddress(String remoteIpAddress);

	public abstract void setHTTPRequest(HTTPRequest httpRequest);
	
	public abstract HTTPRequest getHTTPRequest();

	public abstract String getRemoteHost();

	public abstract void setRemoteHost(String remoteHost);

	/**
	 * didSSLConnectionFail in WowzaSSLContextFactory takes an IoSession, so the value returned
	 * here can be passed to it to check the TLS handshake.
	 */
	public abstract IoSession getIoSession();
}
