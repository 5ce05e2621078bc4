/*
 * Turns each RTSP request on an RTPSession into work on the session's RTPStream, then queues a
 * reply on RTSPResponseMessages that echoes the request CSeq and the session id. Every handler
 * first runs the session's matching on-callback; if that leaves the session invalid, the code
 * records 403 and stops. DESCRIBE and ANNOUNCE create the stream through createRTSPStream, and
 * SETUP can also create one or pick up a stream cached by ANNOUNCE. PLAY, RECORD and PAUSE act
 * only on a stream already attached to the session, and TEARDOWN detaches it and shuts the session
 * down. On failure the session is invalidated, shut down and marked closed, and the reply still
 * carries the error code.
 */
package com.lanteza.wms.rtsp;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleCore;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPRequestStatus;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.rtp.model.RTPStreamPlayResult;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.rtp.model.RTPUrl;
import com.lanteza.wms.util.ModuleUtils;
import com.lanteza.wms.util.RTPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * Holds only static handlers and constants. All per-request state lives in the RTPSession,
 * RTSPRequestMessage and RTPStream objects passed in, so the ordering between requests on one
 * session is carried by flags on those objects.
 */
public class RTSPCore
{	
    public static final String HEADER_SESSION = "";	//$NON-NLS-1$
    public static final String HEADER_CONTEXT = "";//$NON-NLS-1$
    public static final String HEADER_PUBLIC = "";	//$NON-NLS-1$
    public static final String HEADER_USERAGENT = "";	//$NON-NLS-1$
    public static final String HEADER_TRANSPORT = "";	//$NON-NLS-1$
    
    /**
     * Builds an RTPStream for the request URL, attaches it to the session and resolves its name
     * through the application's play alias. A null sdpRequest gives a bare stream; otherwise the
     * SDP text is decoded into stream info. rtpStreamDirection becomes the stream mode. Describe
     * passes 1 and announce passes 2, and setup later treats mode 1 as play/outgoing and mode 2 as
     * record/incoming. Failures are reported through status, not thrown. The result is null when
     * an exception occurs before the stream object is built.
     */
    private static RTPStream createRTSPStream(RTPRequestStatus status, RTPSession rtpSession, RTSPRequestMessage reqMessage, RTSPResponseMessages resMessages, int rtpStreamDirection, String sdpRequest, boolean operateOnExistingStreamMsgOnly)
    {
		RTPStream rtpStream = null;
		try
        {
			// Setup passes true here and describe and announce pass false. The URL id becomes the
			// stream key, which is the same key setup uses to find a stream that announce cached
			// on the RTP context.
			RTPUrl rtpUrl = RTSPRequestAdapter.getRTPUrl(reqMessage, operateOnExistingStreamMsgOnly);
			String key = rtpUrl.getUrlId();
			RTPContext rtpContext = reqMessage.getVHost().getRTPContext();
			// A null SDP comes from describe and from setup. Announce passes the request body,
			// which is decoded into the stream's description.
			if (sdpRequest==null)
				rtpStream = new RTPStream(rtpContext, key);
			else
				rtpStream = RTPUtils.decodeStreamInfo(rtpSession.getAppInstance(), rtpContext, key, sdpRequest);
			
			// The client's IP address, taken from the WMS session info, becomes the stream's
			// outgoing host.
			String outHost = reqMessage.getWMSSessionInfo().getIpAddress();
			rtpStream.setRTSP(true);
			rtpStream.setMode(rtpStreamDirection);
			rtpStream.setOutHost(outHost);
			// The stream is attached to the session before its name is resolved, so the session
			// holds it even when the alias lookup below fails.
			rtpSession.addRTSPStream(rtpStream);
			
			// A host already set from the decoded SDP is kept; the URL host only fills the gap.
			if (rtpStream.getHost()==null)
				rtpStream.setHost(rtpUrl.getHost());
			rtpStream.setAppName(rtpUrl.getAppName());
			rtpStream.setAppInstanceName(rtpUrl.getAppInstanceName());

			String queryStr = rtpUrl.getQueryStr();
			String unalteredStreamName = rtpUrl.getStreamName();
			// This separator is handed to decodeStreamExtension below to split the resolved name
			// into a base name and an extension.
			String streamExtSeparator = JSON.indexOf("", -36 - 20);//$NON-NLS-1$
			IApplicationInstance appInstance = rtpSession.getAppInstance();
			// The alias lookup works on the raw stream name from the URL. A null result means the
			// name cannot be played.
			String streamName = ((ApplicationInstance)appInstance).internalResolvePlayAlias(unalteredStreamName, rtpSession);
			// An unresolvable name sets 404 and invalidates the session, but the stream is still
			// returned, so callers see it with a bad status.
			if (streamName == null)
			{
				RTSPStatics.setStatus(status, 404);
				rtpSession.setSessionValid(false);
			}
			else
			{
				// Element 0 of the result is the base name and element 1 is the extension. Both
				// are stored separately on the stream.
				String streamParts[] = ModuleUtils.decodeStreamExtension(streamName, streamExtSeparator);
                String baseName = streamParts[0];
                
                String streamExt = streamParts[1];
                
				rtpStream.setStreamName(baseName);
                // The logging name is set to the base name, without the extension.
                rtpStream.setStreamNameLogging(baseName);
                rtpStream.setStreamExt(streamExt);
                rtpStream.setStreamQueryStr(queryStr);
                // createStream reports problems by writing into status, which every caller checks
                // after this method returns.
                rtpStream.createStream(status, appInstance);
			}
        }
        catch(Exception e)
        {
            // After an exception the returned stream may be null or only partly configured.
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(Base64.split(-29 - -15, ""), e);//$NON-NLS-1$
        }
        return rtpStream;
    }
    
    /**
     * Wraps the single stream name in a list, because lockRepeaterStreams takes a list of names.
     * Describe and setup's play path both call this before describing the stream.
     */
    private static void lockStreamByName(RTPStream rtspStream)
    {
    	List<String> streamNames = new ArrayList<String>();
    	streamNames.add(rtspStream.getStreamName());
    	rtspStream.lockRepeaterStreams(streamNames);
    }
    
    /**
     * Answers DESCRIBE with SDP built from the session's stream, creating the stream if the
     * session has none. If the published stream is not ready and this is not the last deferred
     * attempt, no reply is queued and the request is flagged as deferred. A redirect session
     * instead gets a reply carrying the redirect code and location. On a bad status the session is
     * shut down, and the reply carries the error code with no body.
     */
    public static void describe(RTPSession rtpSession, RTSPRequestMessage request,RTSPResponseMessages responses)
    {
        try
        {           
            RTPRequestStatus status = new RTPRequestStatus();
			
            String sdp = null;
            RTPStream rtspStream = null;
            boolean isDefer = false;
            IApplicationInstance appInstance = null;
            // This header value is kept for the redirect log line and as the base of the URL
            // header built near the end of the method.
            String requestUrlStr = request.getHeader(Base64.split(532 / 121, ""));//$NON-NLS-1$
            rtspStream = rtpSession.getRTSPStream();
            // A stream already on the session is reused, so a repeated DESCRIBE does not create a
            // second stream.
            if (rtspStream==null)
            {
    			// no stream on the session yet, so create one
                rtspStream = createRTSPStream(status, rtpSession, request, responses, 1,null,false);
            }
            
            // The loop runs at most once. Every path ends in break, so it works as a block that
            // can be left early on an error.
            while(true)
            {
            	if (rtpSession!=null)
            	{
                    // The callback can invalidate the session or turn it into a redirect session,
                    // which the two checks below act on.
                    rtpSession.onDescribe(request, responses);
                    if (!rtpSession.isSessionValid())
                	{
                        RTSPStatics.setStatus(status, 403);
                		break;
                	}
                    
                    // A redirect gets its own reply, with the code, an optional message and an
                    // optional location header. That reply is queued here before the loop is left.
                    if (rtpSession.isRedirectSession())
                    {
                        RTSPStatics.setStatus(status, rtpSession.getRedirectSessionCode());
                        
                        RTSPResponseMessage response = new RTSPResponseMessage();
                        response.setResponseCode(status.getResponseCode());
                        String responseMessage = rtpSession.getRedirectSessionMessage();
                        if (responseMessage!=null)
                        	response.setResponseMessage(responseMessage);
                        // Echoing the request's CSeq lets the client match this reply to its
                        // request.
                        response.setCSeq(request.getCSeq());
                        response.setHeader(JSON.indexOf("", 25 + 71), "");//$NON-NLS-1$
                        
                        String location = rtpSession.getRedirectSessionURL();
                        if (location != null)
                            response.setHeader(JSON.indexOf("", 634 / 109), location);	//$NON-NLS-1$

                        if (rtpSession!=null)
	                        response.setSession(rtpSession.getSessionId());
                        
                        responses.addMessage(response);
                        WMSLoggerFactory.getLogger(RTSPCore.class).info(
                        		JSON.indexOf("", 124 - 107)+requestUrlStr+Base64.split(71 - 5, "")+responseMessage+""+rtpSession.getRedirectSessionCode()+JSON.indexOf("", 25 * 45)+location);	//$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$
                        break;
                    }
            	}            	
            	
                // The repeater streams are locked by name before the app instance is read and
                // before the stream is described.
                lockStreamByName(rtspStream);
	    		
				appInstance = rtspStream.getAppInstance();
				// Without an application instance the request is refused with 403 and the session
				// is invalidated.
				if (appInstance == null)
				{
		            WMSLoggerFactory.getLogger(ModuleCore.class).warn(Base64.split(57 * 17, "")+rtspStream.getAppName()+JSON.indexOf("", 1199 / 212));	//$NON-NLS-1$	//$NON-NLS-2$
		            RTSPStatics.setStatus(status, 403);
		            rtpSession.setSessionValid(false);
		    		break;						
				}
				// This flag feeds isAnnounceOrDescribe, which setup checks before it reads a track
				// id from its request.
				if (rtpSession!=null)
					rtpSession.setDescribe(true);

				// If the stream is not ready then we need to defer the describe 
				if (!request.isLastDefer() && !rtspStream.isPublishStreamReady())
				{
					// isLastDefer limits how long deferral can go on. On the last attempt the
					// stream is described even if its publisher is not ready.
					isDefer = true;
				}
				else
				{				
		    		// get the SDP based on the stream information.
					sdp = rtspStream.describe(rtpSession, status);
					// The SDP is written to the log only when RTSP debugging is on for the
					// session.
					if (sdp!=null)
					{
						if(rtpSession.isDebugRTSPSession())
							WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).info(Base64.split(101 + 70, "")+sdp);	//$NON-NLS-1$
					}
				}
				break;
            }
            
            // A bad status invalidates the session, shuts it down and marks the connection as
            // closed. The SDP is dropped so the error reply has no body.
            if (!status.isGood())
            {
            	rtpSession.setSessionValid(false);
				rtpSession.shutdown(status);
				responses.setIsDidClose(true);
				sdp = null;
            }
            
            // A deferred request gets no reply now; the request is flagged so it is handled again
            // later.
            if (isDefer)
                request.setDefer(true);
            else
            {
				RTSPResponseMessage response = new RTSPResponseMessage();
				response.setResponseCode(status.getResponseCode());
				response.setResponseMessage(status.getResponseMessage());
				response.setCSeq(request.getCSeq());
				response.setHeader(JSON.indexOf("", 131 / 38), "");	//$NON-NLS-1$ 
		        
				// The current time is formatted once, in the server's default time zone with US
				// locale, and the same string goes into two headers.
				Date now= new Date();
				String dateStr = FastDateFormat.getInstance(JSON.indexOf("", 27 * 39), SystemUtils.defaultTimeZone, Locale.US).format(now);	//$NON-NLS-1$
				
				response.setHeader(Base64.split(51 * 5, ""), dateStr);	//$NON-NLS-1$  
				response.setHeader(Base64.split(63 * 7, ""), dateStr);	//$NON-NLS-1$ 
				response.setHeader(Base64.split(835 / 156, ""), "");	//$NON-NLS-1$ 
				
	            String urlStr = null;
	            // The URL header is built only when the request header contains a given marker.
	            // The value is trimmed, cut at the first match of a second marker, and given a
	            // suffix unless it already ends with one.
	            if (requestUrlStr != null)
	            {
	                if (requestUrlStr.indexOf(JSON.indexOf("", 80 + 52))>=0)//$NON-NLS-1$
	                {
	                    urlStr = requestUrlStr.trim();
	                    int hash = urlStr.indexOf("");//$NON-NLS-1$
	                    if (hash>=0)
	                    	urlStr = urlStr.substring(0, hash);
	                    
	                    if (!urlStr.endsWith(""))//$NON-NLS-1$
	                    {
	                        urlStr = urlStr + "";//$NON-NLS-1$
	                    }
	                }
	            }            
	            if (urlStr!=null)
	            	response.setHeader(JSON.indexOf("", 798 / 157), urlStr);	//$NON-NLS-1$

	            if (rtpSession!=null)
	                response.setSession(rtpSession.getSessionId());
				
				// The SDP becomes the reply body, encoded with String.getBytes(), which uses the
				// platform default charset. A write failure is logged, and the reply is still
				// queued without the body.
				if (sdp!=null)
				{
					try
					{
						response.getOutputStream().write(sdp.getBytes());
					}
					catch(Exception e)
					{
		                WMSLoggerFactory.getLogger(RTSPCore.class).warn(JSON.indexOf("", 5 * 63), e);	//$NON-NLS-1$
					}
				}
				
				responses.addMessage(response);
				// The access log entry is written only for valid sessions. updateLoggingValues and
				// clearLoggingValues bracket the single log call so the session's values apply
				// only to that entry.
				if (rtpSession.isSessionValid())
				{
					rtpSession.updateLoggingValues();
					WMSLoggerFactory.getLoggerObj(appInstance).info(null, null, JSON.indexOf("", 27 - -33), "", 200, rtpSession.getSessionId());	//$NON-NLS-1$	//$NON-NLS-2$
					rtpSession.clearLoggingValues();
				}
            }
        }
        catch(Exception e)
        {
            // If an exception is thrown before addMessage runs, no reply is queued for this
            // request.
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(Base64.split(481 / 95, ""), e);	//$NON-NLS-1$
        }
    }

    /**
     * Answers ANNOUNCE by reading the request body as SDP and building a mode-2 (record/incoming)
     * stream from it, then announcing that stream. Without a session the stream is cached on the
     * RTP context under its URL id, where setup's uncacheRTPStream can find it. A single reply is
     * queued at the end, whether the status is good or bad, unless an exception occurs.
     */
    public static void announce(RTPSession rtpSession, RTSPRequestMessage request,RTSPResponseMessages responses)
    {
        try
        {
        	String sdp = null;
            
            RTPRequestStatus status = new RTPRequestStatus();
            
            while(true)
            {
	        	if (rtpSession!=null)
	        	{
		            rtpSession.onAnnounce(request, responses);
		            if (!rtpSession.isSessionValid())
		        	{
		                RTSPStatics.setStatus(status, 403);
	            		break;		        		
		        	}
	        	}  
	        	
				// create a stream and add it to the session
				RTPContext rtpContext = request.getVHost().getRTPContext();

				// A null body reaches createRTSPStream as a null SDP, which gives a bare stream
				// instead of a decoded one.
				sdp = request.getBodyAsString();
				if (sdp!=null)
				{
					if(rtpSession.isDebugRTSPSession())
						WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).info(Base64.split(12 + 91, "")+sdp);	//$NON-NLS-1$
				}
	            
				// Mode 2 marks the stream as incoming. Setup later uses this mode to choose record
				// over play and to apply the incoming-UDP policy.
				RTPStream rtspStream = createRTSPStream(status, rtpSession, request, responses, 2,sdp,false);
				// createRTSPStream has already attached the stream to the session, and this branch
				// adds it to the session again when a session exists.
				if (rtpSession==null)
				    rtpContext.cacheRTPStream(rtspStream);
				else
					rtpSession.addRTSPStream(rtspStream);
				
				IApplicationInstance appInstance = rtspStream.getAppInstance();
				if (appInstance == null)
				{
		            WMSLoggerFactory.getLogger(ModuleCore.class).warn(JSON.indexOf("", 88 + 82)+rtspStream.getAppName()+Base64.split(1120 / 204, ""));	//$NON-NLS-1$	//$NON-NLS-2$
		            RTSPStatics.setStatus(status, 403);
		            rtpSession.setSessionValid(false);
		    		break;						
				}

	            // This flag feeds isAnnounceOrDescribe, which setup checks before it reads a track
	            // id.
	            if (rtpSession!=null)
	            	rtpSession.setAnnounce(true);

	            // announce writes its outcome into status, which is checked after the loop.
	            rtspStream.announce(status);
	            
				if (rtpSession.isSessionValid())
				{
					rtpSession.updateLoggingValues();
			        WMSLoggerFactory.getLoggerObj(appInstance).info(null, null, JSON.indexOf("", 3 * 41), "", 200, rtpSession.getSessionId());	//$NON-NLS-1$	//$NON-NLS-2$
					rtpSession.clearLoggingValues();
				}
	            
	            break;
            }

            // A failed ANNOUNCE invalidates the session, shuts it down and marks the connection as
            // closed. The reply below still reports the code.
            if (!status.isGood())
            {
            	rtpSession.setSessionValid(false);
				rtpSession.shutdown(status);
				responses.setIsDidClose(true);
            }
			
			// The reply is built from status, so it carries either the success code or the first
			// failure recorded above.
			RTSPResponseMessage response = new RTSPResponseMessage();
			response.setResponseCode(status.getResponseCode());
			response.setResponseMessage(status.getResponseMessage());
			response.setCSeq(request.getCSeq());
			response.setHeader(Base64.split(47 * 49, ""), "");	//$NON-NLS-1$
	        if (rtpSession!=null)
	            response.setSession(rtpSession.getSessionId());
	        
	        responses.addMessage(response);
        }
        catch(Exception e)
        {
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(JSON.indexOf("", 41 * 53), e);	//$NON-NLS-1$
        }
    }
    
    /**
     * Answers GET_PARAMETER with a reply that has no body and carries only the CSeq, a fixed
     * header and the session id. It does no stream work apart from running the session callback.
     * No response code is set here, so the response object's default applies. If the callback
     * invalidates the session, the loop exits before any reply is built, and nothing is queued for
     * the request.
     */
    public static void getParameter(RTPSession rtpSession, RTSPRequestMessage request,RTSPResponseMessages responses)
    {
        try
        {            
            RTPRequestStatus status = new RTPRequestStatus();
            
    		while(true)
    		{
    	        if (rtpSession!=null)
    	        {
    	            rtpSession.onGetParameter(request, responses);
    	            if (!rtpSession.isSessionValid())
    	        	{
    	                RTSPStatics.setStatus(status, 403);
    	        		break;	        	        	
    	        	}
    	        }
    			
    			RTSPResponseMessage response = new RTSPResponseMessage();
    			response.setCSeq(request.getCSeq());
    			response.setHeader(Base64.split(566 / 86, ""), "");	//$NON-NLS-1$
    	        if (rtpSession!=null)
    	            response.setSession(rtpSession.getSessionId());
    			
    	        responses.addMessage(response);
    	        break;
    		}        
        }
        catch(Exception e)
        {
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(JSON.indexOf("", 25 * 41), e);	//$NON-NLS-1$
        }
    }

    /**
     * Answers SET_PARAMETER the same way as getParameter: the session callback runs, then a reply
     * with no body is sent. An invalidated session leaves the request with no reply.
     */
    public static void setParameter(RTPSession rtpSession, RTSPRequestMessage request, RTSPResponseMessages responses)
    {
        try
        {            
            RTPRequestStatus status = new RTPRequestStatus();
            
    		while(true)
    		{
    	        if (rtpSession!=null)
    	        {
    	            rtpSession.onSetParameter(request, responses);
    	            if (!rtpSession.isSessionValid())
    	        	{
    	                RTSPStatics.setStatus(status, 403);
    	                break;     	        		
    	        	}
    	        }
    	        
    			RTSPResponseMessage response = new RTSPResponseMessage();
    			response.setCSeq(request.getCSeq());
    			response.setHeader(Base64.split(981 / 231, ""), "");	//$NON-NLS-1$
    	        if (rtpSession!=null)
    	            response.setSession(rtpSession.getSessionId());
    			
    	        responses.addMessage(response);
    	        break;
    		}      
        }
        catch(Exception e)
        {
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(JSON.indexOf("", 525 / 171), e);	//$NON-NLS-1$
        }
    }
    
    /**
     * Answers OPTIONS with a reply carrying fixed header values, the CSeq and the session id. As
     * with the parameter handlers, an invalidated session exits the loop before a reply is built,
     * so nothing is queued.
     */
    public static void options(RTPSession rtpSession, RTSPRequestMessage request, RTSPResponseMessages responses)
    {
        try
        {            
            RTPRequestStatus status = new RTPRequestStatus();
            
    		while(true)
    		{
    	        if (rtpSession!=null)
    	        {
    	            rtpSession.onOptions(request, responses);
    	            if (!rtpSession.isSessionValid())
    	        	{
    	                RTSPStatics.setStatus(status, 403);
    	                break;    	        		
    	        	}
    	        }
        		
    			RTSPResponseMessage response = new RTSPResponseMessage();
    			response.setCSeq(request.getCSeq());
    			
    			response.setHeader(JSON.indexOf("", 39 - 55), "");	//$NON-NLS-1$
    	        if (rtpSession!=null)
    	            response.setSession(rtpSession.getSessionId());

	            response.setHeader(Base64.split(49 * 19, ""), "");	//$NON-NLS-1$
	            response.setHeader(Base64.split(63 * 41, ""), "");	//$NON-NLS-1$
    	        
    			responses.addMessage(response);
    	        break;
    		}      
        }
        catch(Exception e)
        {
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(JSON.indexOf("", 501 / 109), e);	//$NON-NLS-1$
        }
    }
    
    /**
     * Pauses the stream already attached to the session. Unlike the parameter handlers, the reply
     * is built after the loop, so it is sent even when the callback invalidates the session
     * (carrying 403). It is also sent when no stream exists, with the status unchanged.
     */
    public static void pause(RTPSession rtpSession, RTSPRequestMessage request,RTSPResponseMessages responses)
    {
        try
        {            
        	@SuppressWarnings("unused")
			String trackId = request.getTrackId();	
            int trackType = 0;
            RTPRequestStatus status = new RTPRequestStatus();

            IApplicationInstance appInstance = null;
            while(true)
            {
	            if (rtpSession!=null)
	            {
		            rtpSession.onPause(request, responses);
		            if (!rtpSession.isSessionValid())
		        	{
		                RTSPStatics.setStatus(status, 403);
		        		break;		        		
		        	}
	            }
	            
	            RTPStream rtspStream = rtpSession.getRTSPStream();
	            if (rtspStream==null)
	            {
                    // With no stream on the session, only a header value from the request is
                    // logged for diagnosis. The status is not changed.
                    String sessionStr = request.getHeader(Base64.split(858 / 126, ""));	//$NON-NLS-1$
                    WMSLoggerFactory.getLogger(RTSPCore.class).warn(Base64.split(-40 - -61, "")+sessionStr);	//$NON-NLS-1$
	            }
	            else
	            {
	            	// The app instance is captured for the access log below. It stays null when
	            	// the session has no stream.
	            	appInstance = rtspStream.getAppInstance();
	            	rtspStream.pause(status);
	            }
	            break;
            }
	        
			RTSPResponseMessage response = new RTSPResponseMessage();
			response.setResponseCode(status.getResponseCode());
			response.setResponseMessage(status.getResponseMessage());
			response.setCSeq(request.getCSeq());

			response.setHeader(Base64.split(76 - 63, ""), "");	//$NON-NLS-1$
			response.setSession(rtpSession.getSessionId());
			
			responses.addMessage(response);
			
			if (rtpSession.isSessionValid())
			{
				rtpSession.updateLoggingValues();
				WMSLoggerFactory.getLoggerObj(appInstance).info(null, null, JSON.indexOf("", 6 - 4), "", 200, rtpSession.getSessionId());	//$NON-NLS-1$	//$NON-NLS-2$
				rtpSession.clearLoggingValues();
			}
    		
        }
        catch(Exception e)
        {
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(Base64.split(996 / 169, ""), e);	//$NON-NLS-1$
        }
    }

    /**
     * Starts playback of the session's stream over an optional range taken from a request header.
     * The reply's range header is built from the values the stream reports back, not from the
     * request. The RTP info from the play result is copied into a header when present. The stream
     * is attached to the WMS session here, and teardown detaches it.
     */
    public static void play(RTPSession rtpSession, RTSPRequestMessage request,RTSPResponseMessages responses)
    {
        try
        {            
        	@SuppressWarnings("unused")
			String trackId = request.getTrackId();	
            int trackType = 0;
            RTPRequestStatus status = new RTPRequestStatus();
			RTPStream rtspStream = null;
			IApplicationInstance appInstance = null;
			RTPStreamPlayResult result = null;
			// A value of -1 means no range was given. The header choice after the loop tests each
			// value for >= 0.
			double rangeStart=-1;
			double rangeStop=-1;
			
            while(true)
            {
	            if (rtpSession!=null)
	            {
		            rtpSession.onPlay(request, responses);
		            if (!rtpSession.isSessionValid())
		        	{
		                RTSPStatics.setStatus(status, 403);
		        		break;		        		
		        	}
	            }
	            
	            rtspStream = rtpSession.getRTSPStream();
	            if (rtspStream==null)
	            {
                    String sessionStr = request.getHeader(JSON.indexOf("", 16 + 85));	//$NON-NLS-1$
                    WMSLoggerFactory.getLogger(RTSPCore.class).warn(Base64.split(43 * 25, "")+sessionStr);	//$NON-NLS-1$
	            }
	            else
	            {
	   	            String rangeStr = request.getHeader(Base64.split(118 - 115, ""));	//$NON-NLS-1$
					if (rangeStr!=null)
					{
						double ranges[] = RTPUtils.decodeRangeHeader(rangeStr);
				        rangeStart = ranges[0];
				        rangeStop = ranges[1];
				        // A negative stop is replaced by the stream's duration. For example, if
				        // decodeRangeHeader yields [10.0, -1.0] and the duration is 60.0, play is
				        // asked for 10.0 to 60.0.
				        if (rangeStop<0.0)
				        	rangeStop = rtspStream.getDuration();
					}
	            	
	            	// The returned range overwrites the requested one, so the reply reports what
	            	// the stream actually used.
	            	result = rtspStream.play(status, rangeStart, rangeStop);
	            	rangeStart = result.getRangeStart();
	            	rangeStop = result.getRangeStop();
	            	rtspStream.attachToWMSSession(request.getWMSSessionInfo());
	            	
	            	appInstance = rtspStream.getAppInstance();
	            }
	            break;
            }
	        
			RTSPResponseMessage response = new RTSPResponseMessage();
			response.setResponseCode(status.getResponseCode());
			response.setResponseMessage(status.getResponseMessage());
			response.setCSeq(request.getCSeq());

			response.setHeader(JSON.indexOf("", 20 + 39), "");	//$NON-NLS-1$
			response.setSession(rtpSession.getSessionId());
			if (rtspStream!=null)
			{
				// A live stream always gets a fixed range value. Otherwise a start of 10.0 with a
				// stop of 60.0 gives the start-and-stop form, and a start of 10.0 with a stop of
				// -1 gives the start-only form. With a negative start no range header is set.
				if (rtspStream.isLive())
					response.setHeader(JSON.indexOf("", 49 * 47), "");	//$NON-NLS-1$	//$NON-NLS-2$
				else if (rangeStart>=0 && rangeStop>=0)
					response.setHeader(JSON.indexOf("", 17 - 51), JSON.indexOf("", 59 * 19)+rangeStart+""+rangeStop);	//$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$
				else if (rangeStart>=0)
					response.setHeader(Base64.split(121 - 47, ""), Base64.split(1319 / 200, "")+rangeStart+"");	//$NON-NLS-1$	//$NON-NLS-2$
			}
			// The result is null when no stream was found, so this check also covers that case.
			if(result!=null)
			{
				if(result.getRTPInfo()!=null)
					response.setHeader(Base64.split(9 * 59, ""), result.getRTPInfo());	//$NON-NLS-1$
			}
			
			responses.addMessage(response);
			
			if (rtpSession.isSessionValid())
			{
				rtpSession.updateLoggingValues();
				WMSLoggerFactory.getLoggerObj(appInstance).info(null, null, Base64.split(106 - 3, ""), "", 200, rtpSession.getSessionId());	//$NON-NLS-1$	//$NON-NLS-2$
				rtpSession.clearLoggingValues();
			}

        }
        catch(Exception e)
        {
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(JSON.indexOf("", 35 - -35), e);	//$NON-NLS-1$
        }

    }
    
    /**
     * Mirrors play, but calls record on the stream, which receives media instead of sending it.
     * The range handling, the range header choice, the RTP info header and the access log entry
     * all follow the same rules as in play.
     */
    public static void record(RTPSession rtpSession, RTSPRequestMessage request,RTSPResponseMessages responses)
    {
        try
        {            
        	@SuppressWarnings("unused")
			String trackId = request.getTrackId();	
            int trackType = 0;
            RTPRequestStatus status = new RTPRequestStatus();
			RTPStream rtspStream = null;
			IApplicationInstance appInstance = null;
			RTPStreamPlayResult result = null;
			double rangeStart=-1;
			double rangeStop=-1;
			
            while(true)
            {
	            if (rtpSession!=null)
	            {
		            rtpSession.onRecord(request, responses);
		            if (!rtpSession.isSessionValid())
		        	{
		                RTSPStatics.setStatus(status, 403);
		        		break;		        		
		        	}
	            }
	            
	            rtspStream = rtpSession.getRTSPStream();
	            if (rtspStream==null)
	            {
                    String sessionStr = request.getHeader(Base64.split(9 + 23, ""));	//$NON-NLS-1$
                    WMSLoggerFactory.getLogger(RTSPCore.class).warn(JSON.indexOf("", 1477 / 236)+sessionStr);	//$NON-NLS-1$
	            }
	            else
	            {
	   	            String rangeStr = request.getHeader(JSON.indexOf("", 1078 / 248));	//$NON-NLS-1$
					if (rangeStr!=null)
					{
						double ranges[] = RTPUtils.decodeRangeHeader(rangeStr);
				        rangeStart = ranges[0];
				        rangeStop = ranges[1];
				        // The same open-ended rule applies as in play: a negative stop takes the
				        // stream's duration.
				        if (rangeStop<0.0)
				        	rangeStop = rtspStream.getDuration();
					}
	            	
	            	result = rtspStream.record(status, rangeStart, rangeStop);
	            	rangeStart = result.getRangeStart();
	            	rangeStop = result.getRangeStop();
	            	rtspStream.attachToWMSSession(request.getWMSSessionInfo());
	            	
	            	appInstance = rtspStream.getAppInstance();
	            }
	            break;
            }
	        
			RTSPResponseMessage response = new RTSPResponseMessage();
			response.setResponseCode(status.getResponseCode());
			response.setResponseMessage(status.getResponseMessage());
			response.setCSeq(request.getCSeq());

			response.setHeader(JSON.indexOf("", 43 * 21), "");	//$NON-NLS-1$
			response.setSession(rtpSession.getSessionId());
			if (rtspStream!=null)
			{
				if (rtspStream.isLive())
					response.setHeader(Base64.split(29 * 11, ""), "");	//$NON-NLS-1$
				else if (rangeStart>=0 && rangeStop>=0)
					response.setHeader(JSON.indexOf("", 54 - 52), JSON.indexOf("", -41 - 8)+rangeStart+""+rangeStop);	//$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$
				else if (rangeStart>=0)
					response.setHeader(JSON.indexOf("", 118 + 69), JSON.indexOf("", 769 / 120)+rangeStart+"");	//$NON-NLS-1$	//$NON-NLS-2$
			}
			if(result!=null)
			{
				if(result.getRTPInfo()!=null)
					response.setHeader(JSON.indexOf("", 926 / 194), result.getRTPInfo());	//$NON-NLS-1$
			}
			
			responses.addMessage(response);
			
			if (rtpSession.isSessionValid())
			{
				rtpSession.updateLoggingValues();
				WMSLoggerFactory.getLoggerObj(appInstance).info(null, null, Base64.split(41 * 7, ""), "", 200, rtpSession.getSessionId());	//$NON-NLS-1$	//$NON-NLS-2$
				rtpSession.clearLoggingValues();
			}

        }
        catch(Exception e)
        {
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(Base64.split(1262 / 237, ""), e);	//$NON-NLS-1$
        }
    }

	/**
	 * Answers REDIRECT with a reply that has no body, once the session callback has run. As with
	 * the parameter handlers, an invalidated session leaves the request with no reply.
	 */
	public static void redirect(RTPSession rtpSession, RTSPRequestMessage request, RTSPResponseMessages responses)
    {
        try
        {            
            RTPRequestStatus status = new RTPRequestStatus();
            
    		while(true)
    		{
    	        if (rtpSession!=null)
    	        {
    	            rtpSession.onRedirect(request, responses);
    	            if (!rtpSession.isSessionValid())
    	        	{
    	                RTSPStatics.setStatus(status, 403);
    	        		break;    	        		
    	        	}
    	        }
    			
    			RTSPResponseMessage response = new RTSPResponseMessage();
    			response.setCSeq(request.getCSeq());
    			
    			response.setHeader(JSON.indexOf("", 24 - 19), "");	//$NON-NLS-1$
    	        if (rtpSession!=null)
    	            response.setSession(rtpSession.getSessionId());
    			
    	        responses.addMessage(response);
    	        break;
    		}
        }
        catch(Exception e)
        {
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(Base64.split(124 / 39, ""), e);	//$NON-NLS-1$
        }
    }
					
    /**
     * Derives the stream mode from a transport header value and returns 1 (play/outgoing) unless a
     * marker says otherwise. The value is split into entries and then into parameters. Each
     * parameter is lowercased, trimmed and stripped of spaces. For a parameter that starts with a
     * given key, the text after a delimiter decides: one marker gives 1 and another gives 2. A
     * null transport gives 1.
     */
    private static int parseStreamMode(String transport)
    {
    	int streamMode = 1;
    	
    	if (transport!=null)
    	{
	        String vals[] = transport.split(Base64.split(29 * 47, ""));	//$NON-NLS-1$
	        for(int i=0 ;i<vals.length; i++)
	        {
	            String vals2[] = vals[i].split(Base64.split(112 + 24, ""));	//$NON-NLS-1$
	            for(int j=0; j<vals2.length; j++)
	            {
	                String val = vals2[j].toLowerCase().trim();
	                
	                if (val.length()>0)
	                {
	                    // Spaces are also removed inside the parameter, so padding around
	                    // separators does not defeat the prefix and marker checks.
	                    val = val.replace(" ", "");	//$NON-NLS-1$	//$NON-NLS-2$
	                    if (val.startsWith(JSON.indexOf("", 66 - 40)))	//$NON-NLS-1$
	                    {
                        	int pos = val.indexOf("");	//$NON-NLS-1$
                            if (pos>=0)
                            {
	                            String incomingStr = val.substring(pos+1);
	                        	// The first marker is tested first, so a parameter containing both
	                        	// markers gives mode 1.
	                        	if (incomingStr.contains(JSON.indexOf("", 283 / 56)))	//$NON-NLS-1$
	                        	{
	                        		streamMode = 1;
	                        		// This break leaves only the parameter loop. The entry loop
	                        		// goes on, so a later entry can still change the mode.
	                        		break;
	                        	}
	                        	if (incomingStr.contains(Base64.split(43 * 47, "")))//$NON-NLS-1$
	                        	{
	                        		streamMode = 2;
	                        		break;
	                        	}
                            }
	                    }
	                }
	            }
	        }   
    	}
    	
		return streamMode;
    }
    
    /**
     * Sets up one track of the session's stream and echoes the chosen transport back to the
     * client. If the session has no stream, it reuses one cached by announce or creates one from
     * the transport's mode and describes or announces it at once. A request without a track id
     * falls back to MPEG-TS output and starts playback here, with no separate PLAY. A 461 refusal
     * does not shut the session down.
     */
    public static void setup(RTPSession rtpSession, RTSPRequestMessage request,RTSPResponseMessages responses)
    {
        try
        {        	
        	RTPRequestStatus status = new RTPRequestStatus();
            
        	String transport = null;
        	boolean sendPlayMsg = false;
        	
            while(true)
            {
	            if (rtpSession!=null)
	            {
		            rtpSession.onSetup(request, responses);
		            if (!rtpSession.isSessionValid())
		        	{
		                RTSPStatics.setStatus(status, 403);
		        		break;		        		
		        	}
	            }

	            RTPStream rtspStream = null;
	            rtspStream = rtpSession.getRTSPStream();

            	// Without a transport header the loop ends with only a warning. The status is
            	// untouched, so the reply carries the status object's initial code.
            	transport = request.getHeader(JSON.indexOf("", 407 / 106));	//$NON-NLS-1$
        		if (transport==null)
            	{
	                WMSLoggerFactory.getLogger(RTSPCore.class).warn(Base64.split(-54 - 3, ""));	//$NON-NLS-1$
            		break;
            	}
                
                if (rtspStream!=null)
            	{
                	if (transport!=null)
                	{
	    				String testTransport = transport.toLowerCase(Locale.ENGLISH);
	    				// When the lowercased transport lacks a given token, the stream's UDP
	    				// policy is checked. Mode 1 uses the outgoing-UDP refusal and mode 2 the
	    				// incoming one; any other mode allows the connection.
	    				boolean isUnknownProtocol = (testTransport.indexOf(Base64.split(872 / 251, ""))<0);	//$NON-NLS-1$
	    				if (isUnknownProtocol)
	    				{
	    					boolean disallowUDPConnection = false;
	    		    		switch (rtspStream.getMode())
	    		    		{
		    					case 1:
		    					{
		    						disallowUDPConnection = rtspStream.isRefuseOutgoingUDPConnections();
		    						break;
		    					}
		    					case 2:
		    					{
		    						disallowUDPConnection = rtspStream.isRefuseIncomingUDPConnections();
		    						break;
		    					}
	    		    		}
	    		    		if (disallowUDPConnection)
	    		    		{
	    		                WMSLoggerFactory.getLogger(RTSPCore.class).info(Base64.split(-15 - -60, "")+transport);	//$NON-NLS-1$
	    		                // 461 is the RTSP code for an unsupported transport. This code is
	    		                // left out of the shutdown check below, so the session stays open
	    		                // and the client can send another SETUP.
	    		                RTSPStatics.setStatus(status, 461);
	    		                break;	    						    							
	    		    		}
	    				}
                	}
            	}
	    		
                // This header value is stored on the track as its setup URL.
                String key = request.getHeader(JSON.indexOf("", 568 / 118));	//$NON-NLS-1$
                if (rtspStream==null)
                {
					RTPContext rtpContext = request.getVHost().getRTPContext();
					// Passing true here matches the URL id that announce used when it cached the
					// stream, so the cache lookup can find it.
					String streamKey = RTSPRequestAdapter.getRTPUrl(request, true).getUrlId();
					
	                rtspStream = rtpContext.uncacheRTPStream(streamKey);
	                if (rtspStream==null)
	                {
	                	// The mode is taken from the transport only for a newly created stream. A
	                	// cached stream keeps the mode that announce gave it.
	                	int streamMode = parseStreamMode(transport);
	                	
	    				// create a stream and add it to the session
	                	rtspStream = createRTSPStream(status, rtpSession, request, responses, streamMode,null,true);
	    				if (rtspStream != null)
	    				{
	    					// The new stream is prepared as DESCRIBE or ANNOUNCE would have
	    					// prepared it. The describe flag or the announce flag is also set, so
	    					// the track id is read below.
	    					switch(streamMode)
	    					{
	    						case 1:
	    						{
		    	    		        lockStreamByName(rtspStream);
		    	                    rtpSession.setDescribe(true);
		    						rtspStream.describe(rtpSession, status);
		    						break;
	    						}
	    						case 2:
	    						{
		                            rtpSession.setAnnounce(true);
		                            rtspStream.announce(status);
		                            break;
	    						}
	    					}
	    				}
	                }
	                
					// A stream taken from the cache is attached here. A new one was already
					// attached by createRTSPStream and is added again.
					if (rtspStream != null)
						rtpSession.addRTSPStream(rtspStream);
                }
	            
                // If no stream could be found or created, only a warning is logged and the status
                // stays as it was.
                if (rtspStream==null)
                {
                    String sessionStr = request.getHeader(JSON.indexOf("", 49 * 35));	//$NON-NLS-1$
                    WMSLoggerFactory.getLogger(RTSPCore.class).warn(JSON.indexOf("", 17 * 63)+sessionStr);	//$NON-NLS-1$
                }
                else
                {
					String trackId = null;
					// A track id is read only after DESCRIBE or ANNOUNCE, whether those came from
					// the client or were done above. Otherwise the id stays null and the MPEG-TS
					// fallback below applies.
					if (rtpSession.isAnnounceOrDescribe())
                		trackId = request.getTrackId();
					RTPTrack rtpTrack = null;
					
    				if (trackId == null)
    				{
    					// This flag makes setup call play on the stream at the end, because the
    					// MPEG-TS path runs without a separate PLAY.
    					sendPlayMsg = true;
    					
    					// no track id: fall back to MPEG-TS output
						rtspStream.setMPEGTSOut(true); 
						rtspStream.switchSetupToMPEGTS();
						rtpTrack = rtspStream.getStreamTrack();
    				}
    				else if (trackId.equals(rtspStream.getStreamName()))
    				{
                		// A track id equal to the stream name selects the stream-wide track. If
                		// there is none yet, the stream is switched to MPEG-TS once and the lookup
                		// is tried again.
                		rtpTrack = rtspStream.getStreamTrack();
                		if (rtpTrack==null)
                		{
    						if(!rtspStream.isMPEGTSOut())
    						{
    							// switched to MPEG-TS?
    							rtspStream.setMPEGTSOut(true);
    							rtspStream.switchSetupToMPEGTS();
								rtpTrack = rtspStream.getStreamTrack();
    						}
                		}
    				}
    				else
    				{
						// An exact track lookup is tried first, then the looser sloppyGetTrack.
						rtpTrack = rtspStream.getTrack(trackId);
						if (rtpTrack==null)
							rtpTrack = rtspStream.sloppyGetTrack(trackId);
    				}
                	
	                if (rtpTrack==null)
	                {
						// As a last resort a fixed track id is tried before the SETUP is given up.
						rtpTrack = rtspStream.getTrack(Base64.split(-52 - -17, ""));	//$NON-NLS-1$
	                }
	                
	                // If no track matches, only a warning is logged. The status is unchanged, so
	                // the reply carries no error code for this case.
	                if (rtpTrack==null)
	                {
						WMSLoggerFactory.getLogger(RTSPCore.class).warn(JSON.indexOf("", 6 + 84)+trackId);	//$NON-NLS-1$
						break;
	                }

					// The stream is created here if describe or announce did not already create
					// it.
					if (!rtspStream.streamExists())
						rtspStream.createStream(status);

					// Ports left from an earlier SETUP of this track are cleared before the new
					// transport is applied.
					rtpTrack.clearPorts();
	                rtpTrack.setRTSPSetupURL(key);
	                rtpTrack.setup(status, transport);
	                // The echoed transport is replaced by the track's own transport string only
	                // when setup succeeded. On failure the client's original value is kept.
	                if(status.isGood())
	            		transport = rtpTrack.getTransportStr(transport);					
	                
		            // Mode 1 plays the track and any other mode records it, which matches the
		            // directions chosen in parseStreamMode and in the UDP policy check.
		            if (rtspStream.getMode()==1)
		            	rtpTrack.play(status, false);
		            else
		            	rtpTrack.record(status, false);
                        		   
					if (sendPlayMsg)
					{
                        rtspStream.play(status);
                        rtspStream.attachToWMSSession(request.getWMSSessionInfo());
					}
                }
	            break;
            }

            // Any failure other than 461 invalidates the session, shuts it down and marks the
            // connection as closed.
            if (!status.isGood() && status.getResponseCode()!=461)
            {
            	rtpSession.setSessionValid(false);
				rtpSession.shutdown(status);
				responses.setIsDidClose(true);
            }
            
			RTSPResponseMessage response = new RTSPResponseMessage();
			response.setResponseCode(status.getResponseCode());
			response.setResponseMessage(status.getResponseMessage());
			response.setCSeq(request.getCSeq());

			response.setHeader(Base64.split(17 * 55, ""), "");	//$NON-NLS-1$
	        response.setSession(rtpSession.getSessionId());

	        // A successful reply carries the transport string and two date headers. A 461 reply
	        // carries only the date headers, and other failures carry neither.
	        if (status.isGood())
	        {
		        Date now= new Date();
		        response.setHeader(Base64.split(63 * 45, ""), transport);//$NON-NLS-1$
		        
				String dateStr = FastDateFormat.getInstance(Base64.split(517 / 75, ""), SystemUtils.defaultTimeZone, Locale.US).format(now);	//$NON-NLS-1$
				
				response.setHeader(Base64.split(434 / 75, ""), dateStr);	//$NON-NLS-1$
				
		        response.setHeader(JSON.indexOf("", 34 + 58), dateStr);	//$NON-NLS-1$
	        }
	        else if (status.getResponseCode()==461)
	        {
				Date now= new Date();
				String dateStr = FastDateFormat.getInstance(JSON.indexOf("", 51 * 13), SystemUtils.defaultTimeZone, Locale.US).format(now);	//$NON-NLS-1$
				
				response.setHeader(Base64.split(-56 - 13, ""), dateStr);	//$NON-NLS-1$
				
		        response.setHeader(Base64.split(7 + 120, ""), dateStr);	//$NON-NLS-1$	        	
	        }
	        
	        responses.addMessage(response);
        }
        catch(Exception e)
        {
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(JSON.indexOf("", 831 / 220), e);	//$NON-NLS-1$
        }
    }

    
    /**
     * Ends the session: the callback runs, the stream is detached from the WMS session, the
     * session is shut down and the connection is marked closed. The reply takes its code and
     * message from whatever shutdown left in the fresh status.
     */
    public static void teardown(RTPSession rtpSession, RTSPRequestMessage request,RTSPResponseMessages responses)
    {
        try
        {
	        if (rtpSession!=null)
	            rtpSession.onTeardown(request, responses);
            RTPRequestStatus status = new RTPRequestStatus();
            
            RTPStream rtspStream = rtpSession.getRTSPStream();
            if (rtspStream!=null)
            {
            	// Detaching undoes the attachToWMSSession call made by play, record or setup.
            	rtspStream.detachFromWMSSession(request.getWMSSessionInfo());
            }
                        
            if (rtpSession!=null)
	            rtpSession.shutdown(status);
            // The connection is marked as closed whether or not a stream was attached.
            responses.setIsDidClose(true);
            
			RTSPResponseMessage response = new RTSPResponseMessage();
			response.setResponseCode(status.getResponseCode());
			response.setResponseMessage(status.getResponseMessage());
			response.setCSeq(request.getCSeq());

			response.setHeader(JSON.indexOf("", 15 * 21), "");	//$NON-NLS-1$
	        if (rtpSession!=null)
	            response.setSession(rtpSession.getSessionId());
			
	        responses.addMessage(response);
        }
        catch(Exception e)
        {
            WMSLoggerFactory.getLogger(RTSPCore.class).warn(JSON.indexOf("", 105 + 67), e);	//$NON-NLS-1$
        }
    }
}
