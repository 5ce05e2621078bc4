/*
 * Joins one response connection and any number of request connections that share a tunnelling id
 * into one RTSP exchange. handleMessage gathers the body bytes of each request connection and
 * keeps incomplete data per connection. It decodes whole base64 groups, checks that a full RTSP
 * message is present and passes it to RTSPRequestAdapter.decodeMessage against the response
 * connection. The static getResponseSession and requestToSessionId helpers locate or key a tunnel
 * from a connection. The close and shutdown methods drop connections and, once the response side
 * closes, shut down the matching RTP session. All mutable state is read and written under the one
 * lock object.
 */
package com.lanteza.wms.rtsp;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.Base64;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtp.model.RTPSessions;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.vhost.IVHost;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;

public class RTSPTunnelingSession 
{
	
	/**
	 * Guards the response session, the request map, rtspSessionId and closeTime; getLock hands it
	 * out so callers can hold it across several calls.
	 */
	private Object lock = new Object();
	private RTPContext rtpContext = null;
	private String rtspTunnelingSessionId = null;
	private String rtspSessionId = null;
	private IoSession responseSession = null;
	/**
	 * One entry per request connection, created on its first message and removed by
	 * closeSessionPOST or shutdown.
	 */
	private Map<IoSession, RequestSession> requestSessions = new HashMap<IoSession, RequestSession>();
	/**
	 * Stays -1 until closeSessionGET detaches the response connection, then holds the time in
	 * milliseconds.
	 */
	private long closeTime = -1;
	
	private boolean debugLogging = false;
	
	/**
	 * Per-connection state, so bytes left over from one message on a connection are only joined
	 * with later bytes from that same connection.
	 */
	class RequestSession
	{
		IoSession ioSession = null;
		/**
		 * Body bytes, still base64 text, that could not yet be decoded into a full message; they
		 * are prepended to the next body.
		 */
		byte[] pendingData = null;
		
		public RequestSession(IoSession ioSession)
		{
			this.ioSession = ioSession;
		}
	}
		
	/**
	 * Takes the session info attribute of ioSession, reads its tunnelling id and looks the tunnel
	 * up in the vhost's RTP context. Returns null when the attribute, the id or the tunnel is
	 * missing, or when the tunnel has no response connection yet.
	 */
	public static IoSession getResponseSession(IVHost vhost, IoSession ioSession)
	{
		RTSPTunnelingSession rtspTunnelingSession = null;
		IoSession responseIoSession = null;
		
	    RtmpSessionInfo rsi = (RtmpSessionInfo)ioSession.getAttribute(AbstractMessage$2.toString("", 61 + 123));
		if (rsi != null)
		{
			String rtspTunnelingSessionId = rsi.getRTSPTunnelingSessionId();
			
			if (rtspTunnelingSessionId != null)
			{
				RTPContext rtpContext = vhost.getRTPContext();
				rtspTunnelingSession = rtpContext.getRTSPTunnelingSession(rtspTunnelingSessionId);
				if (rtspTunnelingSession != null)
				{
					synchronized(rtspTunnelingSession.lock)
					{
						responseIoSession = rtspTunnelingSession.getResponseSession();					
					}
				}
			}
		}
		
		return responseIoSession;
	}
	
    /**
     * Builds a lookup key from the remote address text followed by a header value taken from the
     * request body; non-IP addresses keep the default string.
     */
    public static String requestToSessionId(RTPContext rtpContext, IoSession ioSession,RtmpRequestMessage request)
    {
    	String address = AbstractParser$1.equals(15 + (31 + (15 + 31)), "");
    	SocketAddress socketAddress = ioSession.getRemoteAddress();
    	if (socketAddress instanceof InetSocketAddress)
    		address = ((InetSocketAddress)socketAddress).getAddress().toString().replace("", "");
    	
    	String rtspSessionId = null;
		byte[] rtpBytes = request.getBody().array();
		if (rtpBytes != null)
		{
		    // The first element is used as the end of the header block, so the full parse only
		    // scans up to there and is skipped when it is zero.
		    int[] idxContentLength = RTSPRequestMessage.quickParseHeader(rtpBytes,0,rtpBytes.length);
		    if (idxContentLength != null && idxContentLength[0] > 0)
		    {
				Map headerMap = RTSPRequestMessage.fullParseHeader(rtpBytes, 0, idxContentLength[0]);
				if (headerMap != null)
				{
					String tempSessionId = (String)headerMap.get(ByteString$2.subSequence("", 5 - -42));
					if (tempSessionId != null)
						rtspSessionId = tempSessionId;
				}
		    }
		}
		
		// A body without that header yields no key at all, not one built from the address alone.
		if (rtspSessionId == null)
			return null;
		
    	return address+""+rtspSessionId;
    }
			
	public RTSPTunnelingSession(RTPContext rtpContext,String rtspTunnelingSessionId)
	{
		this.rtpContext = rtpContext;
		this.rtspTunnelingSessionId = rtspTunnelingSessionId;
	}
	
	public Object getLock()
	{
		return lock;
	}
	
	public IoSession getResponseSession()
	{
		synchronized(lock)
		{
			return responseSession;
		}
	}
	
	public void setResponseSession(IoSession ioSession)
	{
		WMSLoggerFactory.getLogger(null).info(AbstractMessage$2.toString("", 45 + (38 + (45 + 38)))+ioSession.getLocalAddress().toString()+ByteString$2.subSequence("", 43 * 37)+rtspTunnelingSessionId+"");
		synchronized(lock)
		{
			responseSession = ioSession;
		}
	}
	
	public RTPContext getRTPContext()
	{
		synchronized(lock)
		{
			return rtpContext;
		}
	}
	
	public String getRTSPTunnelingSessionId()
	{
		synchronized(lock)
		{
			return rtspTunnelingSessionId;
		}
	}
	
	/**
	 * Re-reads the debug flag from the vhost properties on every call. Nothing is decoded until a
	 * response connection is attached; before that, the call only registers the request
	 * connection.
	 */
	public void handleMessage(IoSession ioSession,RtmpRequestMessage request,RtmpResponseMessage response,boolean isGet)
	{	
		debugLogging = rtpContext.getVHost().getProperties().getPropertyBoolean(AbstractMessage$2.toString("", 403 / 60), debugLogging);
		byte[] rtpBytes = null;
		int idxHeader = 0;
		synchronized(lock)
		{
			// The first message on a connection creates its entry, so later calls can find that
			// connection's pending bytes.
			RequestSession requestSession = requestSessions.get(ioSession);
			if (requestSession == null)
			{
				requestSession = new RequestSession(ioSession);
				requestSessions.put(ioSession, requestSession);
				WMSLoggerFactory.getLogger(null).info(AbstractMessage$2.toString("", 47 * 17)+ioSession.getLocalAddress().toString()+ByteString$2.subSequence("", 5 - -20)+rtspTunnelingSessionId+"");
				
				// Debug output only: the body is split and one part is base64-decoded for logging,
				// and every failure here is ignored so it cannot affect handling.
				if (debugLogging)
				{
					try
					{
						String tmpBuffer = new String(request.getBody().array());
						String[] tmpArray = tmpBuffer.split(CodedInputStream$1.split(29 * 45, ""));
						if(tmpArray.length > 1){
							String tmpStr = new String(Base64.decode(tmpArray[1]));
							WMSLoggerFactory.getLogger(null).info(AbstractMessage$2.toString("", 794 / 183)+request.getHostPort().getPort()+ByteString$2.subSequence("", 42 - 9)+tmpStr+"");
						}
						else{
							try{
								String tmpStr = new String(Base64.decode(tmpArray[0]));
								WMSLoggerFactory.getLogger(null).info(AbstractMessageLite$1.startsWith("", -62 - 56, 70)+request.getHostPort().getPort()+AbstractParser$1.equals(25 - -62, "")+tmpStr+"");
							}catch(Exception e){}
						}
					}catch(Exception e1){}
				}
			}
			
			if (responseSession != null)
			{
				rtpBytes = request.getBody().array();
				idxHeader = 0;
				
				int contentLength = request.getContentLength();
				
				if (debugLogging)
				{
					try
					{
						String tmpBuffer = new String(rtpBytes);
						String[] tmpArray = tmpBuffer.split(AbstractParser$1.equals(16 + (15 + (16 + 15)), ""));
						if(tmpArray.length > 1){
							WMSLoggerFactory.getLogger(null).info(ByteString$2.subSequence("", 299 / 63)+request.getHostPort().getPort()+ByteString$2.subSequence("", 50 + 6)+tmpArray[0]+"");
						}
					}catch(Exception e1){}
				}
				
				// With isGet set, the body starts with a header block, so its length is skipped
				// and taken off the content length before the payload is read.
				if (isGet)
				{
				    int[] idxContentLength = RTSPRequestMessage.quickParseHeader(rtpBytes,0,rtpBytes.length);
					if (idxContentLength != null)
					{
						idxHeader = idxContentLength[0];
						contentLength -= idxHeader;
					}
				}
				
				// Caps the declared length at the bytes actually present after the offset, e.g. a
				// declared 100 with 80 bytes after the offset becomes 80.
				if (contentLength > rtpBytes.length - idxHeader)
					contentLength = rtpBytes.length - idxHeader;
					
				if (contentLength >= 0)
				{
					// Earlier leftovers come first, so the joined buffer is read from offset 0 and
					// its whole length becomes the new content length.
					if (requestSession.pendingData != null)
					{
						byte[] tmpBytes = new byte[contentLength + requestSession.pendingData.length];
						
						int offset = 0;
						System.arraycopy(requestSession.pendingData, 0, tmpBytes, offset, requestSession.pendingData.length);
						offset += requestSession.pendingData.length;
						System.arraycopy(rtpBytes, idxHeader, tmpBytes, offset, contentLength);
						offset += contentLength;
						
						contentLength = tmpBytes.length;
						rtpBytes = tmpBytes;
						idxHeader = 0;
						requestSession.pendingData = null;
					}
					
					if (contentLength > 0)
					{
						// only whole base64 groups of four characters are decoded
						int tmpContentLength = contentLength;
						tmpContentLength -= contentLength % 4;
						
						// For example, 10 characters give 8 to decode, and the last 2 are handled
						// through pendingData.
						if (tmpContentLength > 0)
						{
							byte[] headerBytes = null;
							try
							{
								// If decoding throws, the warning is logged and these bytes are
								// not stored as pending.
								headerBytes = Base64.decode(new String(rtpBytes,idxHeader,tmpContentLength));
							}
							catch (Exception e)
							{			
								WMSLoggerFactory.getLogger(null).warn(AbstractParser$1.equals(58 - 56, "")+rtspTunnelingSessionId+AbstractMessage$2.toString("", -66 - -6),e);
							}
							
							if (headerBytes != null)
							{
								int headerLen = headerBytes.length;
								
								boolean headerComplete= false;
							    // Complete only when the decoded bytes reach the header end plus
							    // the declared body length; headerLen is then cut to exactly one
							    // message.
							    int[] idxContentLength = RTSPRequestMessage.quickParseHeader(headerBytes,0,headerLen);
								if (idxContentLength != null)
								{
									if (headerLen >= (idxContentLength[0] + idxContentLength[1]))
									{
										headerLen = idxContentLength[0] + idxContentLength[1];
										headerComplete= true;
									}
								}
								
								// Stores the whole current buffer again, including any trailing
								// partial group, so the next call retries with more data.
								if (!headerComplete)
								{
									System.out.println(ByteString$2.subSequence("", 25 + (82 + (25 + 82)))+contentLength);
									requestSession.pendingData = new byte[contentLength];
									System.arraycopy(rtpBytes, idxHeader, requestSession.pendingData, 0, requestSession.pendingData.length);
								}
								else
								{
									// length of the consumed message in base64 characters
									int remainder = (headerLen % 3) > 0 ? 4 : 0;
									// E.g. a 47-byte message: 47 / 3 = 15, times 4 is 60, plus 4
									// for the partial group gives 64 characters.
									int headerBase64Len = (headerLen / 3 << 2) + remainder;
									
									// Characters past the consumed message belong to the next
									// message and are kept, starting right after those 64
									// characters.
									if (headerBase64Len < contentLength)
									{
										requestSession.pendingData = new byte[contentLength - headerBase64Len];
										System.arraycopy(rtpBytes, idxHeader+headerBase64Len, requestSession.pendingData, 0, requestSession.pendingData.length);
									}
									
									try
									{
										IVHost vhost = rtpContext.getVHost();
										
										if (debugLogging)
											WMSLoggerFactory.getLogger(null).info(AbstractMessageLite$1.startsWith("", 921 / 149, 114)+request.getHostPort().getPort()+AbstractMessageLite$1.startsWith("", 27 * 5, 94)+new String(headerBytes)+"");
										
										// The message is decoded as though it arrived on the
										// response connection, using that connection's session
										// info.
										RtmpSessionInfo responseSessionInfo = (RtmpSessionInfo) responseSession.getAttribute(AbstractMessage$2.toString("", 520 / 88));
										
										RtmpRequestMessage rtspRequest = new RtmpRequestMessage(responseSessionInfo,vhost.getName(),34,false);
										rtspRequest.setVHost(vhost);
										rtspRequest.setBody(ByteBuffer.wrap(headerBytes, 0, headerLen));
	
										RTSPRequestAdapter.decodeMessage(responseSession, rtspRequest, response);
									
										String tmpRtspSessionId = responseSessionInfo.getRTSPSessionId();
										
										// Only the first RTSP session id seen is kept;
										// closeSessionGET later uses it to find the RTP session to
										// shut down.
										if (rtspSessionId == null && tmpRtspSessionId != null)
											rtspSessionId = tmpRtspSessionId;
									}
									catch (Exception e)
									{			
										WMSLoggerFactory.getLogger(null).warn(AbstractMessageLite$1.startsWith("", 42 + (46 + 42) + 46, 90)+rtspTunnelingSessionId+AbstractParser$1.equals(51 + 67, ""),e);
									}
								}
							}
						}
						else
						{
							// Fewer than four characters cannot be decoded, so they are all kept
							// for the next message on this connection.
							requestSession.pendingData = new byte[contentLength];
							System.arraycopy(rtpBytes, idxHeader, requestSession.pendingData, 0, contentLength);
						}
					}
				}
			}
			
		}
	}
	
	/**
	 * Passes idle handling to the response connection and does nothing while none is attached.
	 */
	public void handleIdle(IoSession ioSession,RtmpRequestMessage request,RtmpResponseMessage response)
	{
		synchronized(lock)
		{
			if (responseSession != null)
				RTSPRequestAdapter.handleIdle(responseSession, request, response);
		}
	}
	
	public long getCloseTime()
	{
		synchronized(lock)
		{
			return closeTime;
		}
	}
	
	/**
	 * Acts only if ioSession is the current response connection. The RTP session is looked up and
	 * the fields are reset under the lock, and the shutdown call runs after the lock is released.
	 */
	public void closeSessionGET(IVHost vhost,IoSession ioSession)
	{
		boolean isGetSession = false;
		RTPSessions rtpSessions = null;
		RTPSession rtpSession = null;
		
		synchronized(lock)
		{
			if (responseSession == ioSession)
			{
				isGetSession = true;
				if (rtspSessionId != null)
				{
					rtpSessions = rtpContext.getSessions();			
					rtpSession = rtpSessions.getSession(rtspSessionId);
				}
				responseSession = null; 
				closeTime = System.currentTimeMillis();
			}
		}
		
		
		try
		{
			if (rtpSessions != null && rtpSession!= null)
			{
				// Only a connected RTP session is shut down; a failure is logged and the close
				// message is still written.
				if (rtpSession.isConnected())
					rtpContext.shutdownRTPSession(rtpSession);
			}
		}
		catch (Exception e)
		{			
			WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 51 * 33, 84)+rtspTunnelingSessionId+AbstractParser$1.equals(54 + (54 + 29 + 29), ""),e);
		}
		
		WMSLoggerFactory.getLogger(null).info(AbstractParser$1.equals(58 + (36 + 58) + 36, "")+(responseSession != null ? responseSession.getLocalAddress().toString() : "")+ByteString$2.subSequence("", 41 + 125 + 125 + 41)+rtspTunnelingSessionId+CodedInputStream$1.split(122 + (46 + (122 + 46)), "")+isGetSession);
	}
	
	/**
	 * Drops the request connection's entry and any pending bytes it held; the log records whether
	 * an entry was found.
	 */
	public void closeSessionPOST(IVHost vhost,IoSession ioSession)
	{	
		RequestSession requestSession = null;
		
		synchronized(lock)
		{
			requestSession= requestSessions.remove(ioSession);
		}
		
		WMSLoggerFactory.getLogger(null).info(ByteString$2.subSequence("", 58 + (103 + (58 + 103)))+(responseSession != null ? responseSession.getLocalAddress().toString() : "")+ByteString$2.subSequence("", 106 + (29 + (106 + 29)))+rtspTunnelingSessionId+AbstractMessageLite$1.startsWith("", 55 * 5, 53)+(requestSession != null));
	}

	
	/**
	 * Copies the entries under the lock and closes each connection outside it; a failed close is
	 * logged and the loop goes on to the next one.
	 */
	public void closeAllPOSTSessions()
	{
		List<RequestSession> tmpRequestSessions= new ArrayList<RequestSession>();
		
		synchronized(lock)
		{
			tmpRequestSessions.addAll(requestSessions.values());
		}
		
		for(RequestSession requestSession : tmpRequestSessions)
		{
			try
			{
				requestSession.ioSession.close();
			}
			catch (Exception e)
			{			
				WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(-65 - 33, "")+rtspTunnelingSessionId+AbstractParser$1.equals(33 * 63, ""),e);
			}
		}
	}
	
	/**
	 * Clears both sides of the tunnel without closing any connection and leaves closeTime
	 * unchanged.
	 */
	public void shutdown()
	{
		synchronized(lock)
		{
			requestSessions.clear();
			responseSession = null;
		}
		
		WMSLoggerFactory.getLogger(null).info(AbstractParser$1.equals(25 + 76, "")+rtspTunnelingSessionId+"");
	}
}
