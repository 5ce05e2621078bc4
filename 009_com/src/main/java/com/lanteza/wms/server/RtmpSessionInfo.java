/*
 * Holds everything the server tracks for one connection, filled in step by step as the decoder and
 * handlers learn it. Most members are plain, unsynchronized get/set pairs. The pending request,
 * RTP interleave handlers, leftovers, message queue and handler count go through synchronized
 * methods on this object, so those can be called from different threads. The HTTP header fields
 * describe one request at a time, and resetHeader readies them for the next.
 */
package com.lanteza.wms.server;

import com.lanteza.wms.http.HTTPProviderSession;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerAdapter;
import com.lanteza.wms.rtp.model.IRTPMessageHandler;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.webrtc.tcpsession.IWebRTCTCPSessionHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * What the server knows about one connection: protocol, HTTP request header in progress, client,
 * VHost and port, leftover input, and the messages waiting while a handler runs.
 */
public class RtmpSessionInfo
{
	private final boolean secure;
	private String ipAddress;
	private String localIpAddress = null;
	/**
	 * Stays 0 until the protocol is known; protocolStr is its text form and stays null until set.
	 */
	private int protocol = 0;
	private String protocolStr = null;
	/**
	 * -1 until a client id is assigned.
	 */
	private int clientId = -1;
	/**
	 * open and closed are separate flags, both false at start, so a new session counts as neither
	 * open nor closed.
	 */
	private boolean open = false;
	private boolean closed = false;
	private boolean idleRunning = false;
	private IServer server = null;
	private IVHost vhost = null;
	private HostPort hostPort = null;
	private IHTTPStreamerAdapter httpStreamerAdapter = null;
	private HTTPProviderSession httpProviderSession = null;
	private IWebRTCTCPSessionHolder webRTCTCPSessionHolder = null;

	// HTTP request header in progress
	private int headerLength = 0;
	/**
	 * Added to headerLength by getReqSize. For example, a 120-byte header with contentLength 30
	 * gives a 150-byte request.
	 */
	private int contentLength = 0;
	private String method = null;
	private String path = null;
	private String host = null;
	private String userAgent = null;
	private String contentType = null;
	private String accept = null;
	/**
	 * Non-null only once setChunkedInfo is called. chunkedMsgDone then tells whether the end of
	 * the body was seen, and inChunkedMessage combines the two.
	 */
	private RtmpChunkedInfo chunkedInfo = null;
	private boolean chunkedMsgDone = false;
	/**
	 * Read and cleared in one locked step by getAndClearPendingRequest, so two threads can never
	 * both take the same request.
	 */
	private RtmpRequestMessage pendingRequest = null;

	// RTSP
	private String rtspSessionId = null;
	private String rtspTunnelingSessionId = null;
	private int rtspRequestTimeout = 0;
	/**
	 * Maps each interleaved channel number to its RTP handler. Adding a second handler for the
	 * same channel replaces the first.
	 */
	private final Map<Integer, IRTPMessageHandler> rtpInterleaveHandlers = new HashMap<Integer, IRTPMessageHandler>();

	/**
	 * Input bytes held over between reads, kept in arrival order.
	 */
	private final List<RtmpLeftover> leftovers = new ArrayList<RtmpLeftover>();
	/**
	 * First in, first out: add appends, and getFirstMessageQueue polls the head, returning null
	 * when the queue is empty.
	 */
	private final LinkedList<Object> messageQueue = new LinkedList<Object>();
	/**
	 * A count rather than a flag, so overlapping handler runs are all tracked. Each incInHandler
	 * needs a matching decInHandler, or the count never returns to zero.
	 */
	private int inHandler = 0;

	/**
	 * ipAddress can be replaced later through setIpAddress, but secure is fixed here.
	 */
	public RtmpSessionInfo(boolean secure, String ipAddress)
	{
		this.secure = secure;
		this.ipAddress = ipAddress;
	}

	public boolean isSSL() { return secure; }

	public String getIpAddress() { return ipAddress; }
	public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
	public void setLocalIpAddress(String localIpAddress) { this.localIpAddress = localIpAddress; }

	public int getProtocol() { return protocol; }
	public void setProtocol(int protocol) { this.protocol = protocol; }
	public String getProtocolStr() { return protocolStr; }
	public void setProtocolStr(String protocolStr) { this.protocolStr = protocolStr; }

	public int getClientId() { return clientId; }
	public void setClientId(int clientId) { this.clientId = clientId; }

	public boolean isOpen() { return open; }
	public void setOpen(boolean open) { this.open = open; }
	public boolean isClosed() { return closed; }
	public void setClosed(boolean closed) { this.closed = closed; }
	public boolean isIdleRunning() { return idleRunning; }
	public void setIdleRunning(boolean idleRunning) { this.idleRunning = idleRunning; }

	public IServer getServer() { return server; }
	public void setServer(IServer server) { this.server = server; }
	public IVHost getVHost() { return vhost; }
	public void setVHost(IVHost vhost) { this.vhost = vhost; }
	public HostPort getHostPort() { return hostPort; }
	public void setHostPort(HostPort hostPort) { this.hostPort = hostPort; }

	public IHTTPStreamerAdapter getHTTPStreamerAdapter() { return httpStreamerAdapter; }
	public void setHTTPStreamerAdapter(IHTTPStreamerAdapter httpStreamerAdapter) { this.httpStreamerAdapter = httpStreamerAdapter; }
	public HTTPProviderSession getHTTPProviderSession() { return httpProviderSession; }
	public void setHTTPProviderSession(HTTPProviderSession httpProviderSession) { this.httpProviderSession = httpProviderSession; }
	public IWebRTCTCPSessionHolder getWebRTCTCPSessionHolder() { return webRTCTCPSessionHolder; }
	public void setWebRTCTCPSessionHolder(IWebRTCTCPSessionHolder webRTCTCPSessionHolder) { this.webRTCTCPSessionHolder = webRTCTCPSessionHolder; }

	public int getHeaderLength() { return headerLength; }
	public void setHeaderLength(int headerLength) { this.headerLength = headerLength; }
	public int getContentLength() { return contentLength; }
	public void setContentLength(int contentLength) { this.contentLength = contentLength; }
	public String getMethod() { return method; }
	public void setMethod(String method) { this.method = method; }
	public String getPath() { return path; }
	public void setPath(String path) { this.path = path; }
	public String getHost() { return host; }
	public void setHost(String host) { this.host = host; }
	public String getUserAgent() { return userAgent; }
	public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
	public String getContentType() { return contentType; }
	public void setContentType(String contentType) { this.contentType = contentType; }
	public String getAccept() { return accept; }
	public void setAccept(String accept) { this.accept = accept; }

	/** The request header has been read. */
	public boolean gotHeader() { return headerLength > 0; }

	/** Bytes of the whole request: header and body. */
	public int getReqSize() { return headerLength + contentLength; }

	/**
	 * Clears only the lengths and the chunk state. method, path, host, userAgent, contentType and
	 * accept keep the previous request's values until overwritten, and the pending request is left
	 * as it is.
	 */
	public void resetHeader()
	{
		headerLength = 0;
		contentLength = 0;
		chunkedInfo = null;
		chunkedMsgDone = false;
	}

	public RtmpChunkedInfo getChunkedInfo() { return chunkedInfo; }

	/**
	 * Installing a parser also clears chunkedMsgDone, so a done flag from an earlier body never
	 * carries over to the new one.
	 */
	public void setChunkedInfo(RtmpChunkedInfo chunkedInfo)
	{
		this.chunkedInfo = chunkedInfo;
		this.chunkedMsgDone = false;
	}

	public void setChunkedMsgDone(boolean chunkedMsgDone) { this.chunkedMsgDone = chunkedMsgDone; }

	/** A chunked request body is still coming. */
	public boolean inChunkedMessage() { return chunkedInfo != null && !chunkedMsgDone; }

	/**
	 * Replaces any request that is still pending.
	 */
	public synchronized void setPendingRequest(RtmpRequestMessage pendingRequest) { this.pendingRequest = pendingRequest; }

	public synchronized RtmpRequestMessage getAndClearPendingRequest()
	{
		RtmpRequestMessage ret = pendingRequest;
		pendingRequest = null;
		return ret;
	}

	public String getRTSPSessionId() { return rtspSessionId; }
	public void setRTSPSessionId(String rtspSessionId) { this.rtspSessionId = rtspSessionId; }
	public String getRTSPTunnelingSessionId() { return rtspTunnelingSessionId; }
	public void setRTSPTunnelingSessionId(String rtspTunnelingSessionId) { this.rtspTunnelingSessionId = rtspTunnelingSessionId; }
	public int getRTSPRequestTimeout() { return rtspRequestTimeout; }
	public void setRTSPRequestTimeout(int rtspRequestTimeout) { this.rtspRequestTimeout = rtspRequestTimeout; }

	public synchronized void addRTPInterleaveHandler(int channel, IRTPMessageHandler handler) { rtpInterleaveHandlers.put(Integer.valueOf(channel), handler); }
	/**
	 * Returns null for a channel that has no handler.
	 */
	public synchronized IRTPMessageHandler getRTPInterleaveHandler(int channel) { return rtpInterleaveHandlers.get(Integer.valueOf(channel)); }
	public synchronized void clearRTPInterleaveHandler() { rtpInterleaveHandlers.clear(); }

	public synchronized void addLeftover(RtmpLeftover leftover) { leftovers.add(leftover); }
	/**
	 * True while at least one leftover is waiting.
	 */
	public synchronized boolean isLeftover() { return !leftovers.isEmpty(); }
	/**
	 * Returns the list itself, so changes made through it show up here. Iterating it is not
	 * covered by this object's lock.
	 */
	public synchronized List<RtmpLeftover> getLeftovers() { return leftovers; }
	public synchronized void clearLeftover() { leftovers.clear(); }

	public synchronized void addMessageQueue(Object message) { messageQueue.add(message); }
	public synchronized boolean isMessageQueueEmpty() { return messageQueue.isEmpty(); }
	public synchronized Object getFirstMessageQueue() { return messageQueue.poll(); }

	public synchronized int getInHandler() { return inHandler; }
	public synchronized void incInHandler() { inHandler++; }
	public synchronized void decInHandler() { inHandler--; }
}
