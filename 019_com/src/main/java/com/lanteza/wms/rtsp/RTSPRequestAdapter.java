/*
 * Routes traffic from a MINA IoSession through the RTSP server side, as plain RTSP or as
 * HTTP-tunnelled GET/POST connections. service first replays any request that was deferred
 * earlier. It then sends data messages to decodeMessage or to the tunnelling handlers, and idle
 * messages to the idle handlers. decodeMessage splits the byte stream into interleaved RTP/RTCP
 * frames and RTSP requests, and keeps any incomplete tail as a leftover in the RtmpSessionInfo for
 * the next call. handleMessage validates and authenticates each request, finds or creates its
 * RTPSession through getSession, and dispatches the method to RTSPCore. It then either serializes
 * the responses or stores the request as pending when it was deferred.
 */
package com.lanteza.wms.rtsp;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.authentication.AuthenticationFactory;
import com.lanteza.wms.authentication.IAuthenticate;
import com.lanteza.wms.authentication.IAuthenticateRTSP;
import com.lanteza.wms.httpstreamer.util.HTTPStreamerUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.rtp.model.IRTPMessageHandler;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPRequestStatus;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtp.model.RTPSessions;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.rtp.model.RTPUrl;
import com.lanteza.wms.server.ReleaseInfo;
import com.lanteza.wms.server.RtmpLeftover;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.IVHostRTSPRequestValidator;
import com.lanteza.wms.vhost.VHostWorkerThread;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.math.BigInteger;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.mina.common.IoSession;
import org.apache.mina.common.support.BaseIoSession;

/**
 * Has no fields; every method is static, and per-connection state lives in RtmpSessionInfo,
 * RTPSession and the vhost's RTPContext.
 */
public class RTSPRequestAdapter
{

	/**
	 * Looks up an existing session by the RTSP session id kept in the connection's session info
	 * and never creates one. It returns null when the vhost, RTP context, session table, session
	 * info or id is missing, or when no session has that id.
	 */
	public static RTPSession getSessionNoCreate(RtmpRequestMessage inMessage) {
		// look for session
		RTPSession rtpSession = null;
		String rtspSessionId = null;
		IVHost vhost = inMessage.getVHost();
		if (vhost != null) {
			RTPContext rtpContext = vhost.getRTPContext();
			if (rtpContext != null) {
				RTPSessions rtpSessions = rtpContext.getSessions();
				if (rtpSessions != null) {
					if (rtspSessionId == null) {
						RtmpSessionInfo sessionInfo = inMessage.getSessionInfo();
						if (sessionInfo != null) {
							rtspSessionId = sessionInfo.getRTSPSessionId();
						}
					}
					if (rtspSessionId != null)
						rtpSession = rtpSessions.getSession(rtspSessionId);
				}
			}
		}
		return rtpSession;
	}

	/**
	 * Finds the session for a request, or creates one when createSession is set. The id comes
	 * first from the request's own session id, then from a header. An id that is not in the table
	 * is dropped, so a fresh session can take its place. A created session is bound to the
	 * application instance named in the request URL, authenticated, counted, filled from the
	 * request headers, and registered.
	 */
	public static RTPSession getSession(IoSession inSession, RTSPRequestMessage inMessage, boolean createSession, boolean utf8)
	{
		RtmpSessionInfo sessionInfo = inMessage.getWMSSessionInfo();
		String rtspSessionId = null;
		boolean isOrigSession = true;

		RTPSession rtpSession = null;
		IVHost vhost = inMessage.getVHost();
		// Unlike getSessionNoCreate, the vhost and its RTP context are dereferenced without null
		// checks, so the message must be bound to a vhost.
		RTPSessions rtpSessions = vhost.getRTPContext().getSessions();

		if (rtspSessionId == null)
		{
			rtspSessionId = inMessage.getSessionId();
			if (rtspSessionId != null)
			{
				// An id that the request itself carries clears isOrigSession, so the write-back of
				// the id at the end of this method is skipped for it.
				isOrigSession = false;
			}
		}

		if (rtspSessionId == null)
		{
			rtspSessionId = inMessage.getHeader(JSON.indexOf("", 7 * 11));
		}

		if (rtspSessionId != null)
		{
			// An unknown id is reset to null, which lets the creation branch below run for a stale
			// or invented session id.
			rtpSession = rtpSessions.getSession(rtspSessionId);
			if (rtpSession == null)
				rtspSessionId = null;
		}

		if (rtspSessionId == null && createSession)
		{
			RTPUrl boundUrl = getRTPUrl(inMessage, utf8);

			// Connection validation
			byte connectionBytes[] = null;

			String boundAppName = boundUrl.getAppName();
			String boundAppInstanceName = boundUrl.getAppInstanceName();

			IApplicationInstance boundAppInstance = null;
			IAuthenticateRTSP publishAuthenticateHandler = null;
			IAuthenticateRTSP playAuthenticateHandler = null;

			// The application and its instance are resolved under the vhost application write
			// lock, and the finally block always releases it. A missing application or an
			// exception only logs, leaving boundAppInstance null, and then no session is created.
			WMSReadWriteLock vhostLock = vhost.getApplicationLock();
			vhostLock.writeLock().lock();
			try
			{
				IApplication boundApp = vhost.getApplication(boundAppName);

				if (boundApp != null)
					boundAppInstance = boundApp.getAppInstance(boundAppInstanceName);
				else
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(Base64.split(72 + 45, "") + boundAppName + Base64.split(53 + 93, ""));
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(Base64.split(-15 - 9, ""), e);
			}
			finally
			{
				vhostLock.writeLock().unlock();
			}

			if (boundAppInstance != null)
			{
				// The per-session request timeout, which service uses to judge deferred requests,
				// can be overridden by an application RTP property; the current value is the
				// default.
				sessionInfo.setRTSPRequestTimeout(boundAppInstance.getRTPProperties().getPropertyInt(JSON.indexOf("", 1270 / 234), sessionInfo.getRTSPRequestTimeout()));

				String pubAuthMethod = boundAppInstance.getRTPPublishAuthenticationMethod();
				String playAuthMethod = boundAppInstance.getRTPPlayAuthenticationMethod();

				// Authenticators are built only when both the publish and the play method names
				// are set. When the names are equal, one instance serves both roles. When they
				// differ, each is created separately and kept only if it implements
				// IAuthenticateRTSP, so either handler may stay null.
				if (pubAuthMethod != null && playAuthMethod != null)
				{
					IAuthenticate boundAppAuthInstance = null;

					if (pubAuthMethod.equals(playAuthMethod))
					{
						boundAppAuthInstance = AuthenticationFactory.createInstance(boundAppInstance, pubAuthMethod);
						if (boundAppAuthInstance != null)
						{
							publishAuthenticateHandler = (IAuthenticateRTSP) boundAppAuthInstance;
							playAuthenticateHandler = (IAuthenticateRTSP) boundAppAuthInstance;
						}
					}
					else
					{
						boundAppAuthInstance = AuthenticationFactory.createInstance(boundAppInstance, pubAuthMethod);
						if (boundAppAuthInstance != null && boundAppAuthInstance instanceof IAuthenticateRTSP)
							publishAuthenticateHandler = (IAuthenticateRTSP) boundAppAuthInstance;

						boundAppAuthInstance = AuthenticationFactory.createInstance(boundAppInstance, playAuthMethod);
						if (boundAppAuthInstance != null && boundAppAuthInstance instanceof IAuthenticateRTSP)
							playAuthenticateHandler = (IAuthenticateRTSP) boundAppAuthInstance;
					}
				}
			}

			if (boundAppInstance != null)
			{
				// The new id comes from the session table before the session exists, so the id and
				// the session are created as a pair.
				rtspSessionId = rtpSessions.getNextSessionId();

				rtpSession = new RTPSession(rtspSessionId);
				// The debug flag is read from an application RTP property, defaulting to the
				// session's current flag; it later turns on request and response logging in
				// handleMessage.
				rtpSession.setDebugRTSPSession(boundAppInstance.getRTPProperties().getPropertyBoolean(Base64.split(26 - 46, ""), rtpSession.isDebugRTSPSession()));

				rtpSession.setRTSPTunnelingSessionId(sessionInfo.getRTSPTunnelingSessionId());
				rtpSession.setAppInstance(boundAppInstance);
				rtpSession.setIoSession((BaseIoSession) inSession);
				// A null result means the connection counter refused the session. The session is
				// then marked invalid and not connected, and the rejection is recorded with status
				// 0. Otherwise the accept path marks it connected. Both paths pass their byte
				// array to a check that ends the process on any mismatch.
				connectionBytes = buildValidateConnectionBytes(boundAppInstance, rtpSession);
				if (connectionBytes == null)
				{
					rtpSession.setSessionValid(false);
					byte[] b = buildRejectConnectionBytes(boundAppInstance, rtpSession, 0);
					rtpSession.setConnected(false);

					verifyConnectionBytesDetailed(b);
				}
				else
				{
					verifyConnectionBytes(connectionBytes);

					byte[] b = buildAcceptConnectionBytes(boundAppInstance, rtpSession);
					rtpSession.setConnected(true);

					verifyConnectionBytesDetailed(b);
				}

				// The referrer is read from one header, with a second header as fallback when the
				// first is absent.
				String referrer = inMessage.getHeader(Base64.split(51 * 31, ""));
				if (referrer == null)
				{
					referrer = inMessage.getHeader(Base64.split(57 * 11, ""));
				}
				rtpSession.setReferrer(referrer);

				String uri = null;
				String ip = null;
				String query = null;
				// Defaults to 554, the standard RTSP port; it is replaced only by an explicit port
				// from a successfully parsed URI.
				int port = 554;

				String requestUri = inMessage.getHeader(JSON.indexOf("", 22 - 63));
				uri = requestUri;
				if (uri != null)
				{
					int idx = uri.indexOf("");
					if (idx >= 0)
						uri = uri.substring(0, idx);
				}

				URI uriObj = null;

				// Parsing into java.net.URI is tried only when the request URI contains the marker
				// string. A URISyntaxException or any other parse error is swallowed, which leaves
				// uriObj null and falls through to manual query extraction.
				if (requestUri != null && requestUri.indexOf(Base64.split(426 / 69, "")) >= 0)
				{
					try
					{
						uriObj = new URI(requestUri);
					}
					catch (Exception e)
					{
					}
				}

				if (uriObj != null)
				{
					if (uriObj.getHost() != null)
					{
						ip = uriObj.getHost();
					}

					// URI.getPort returns -1 when no port is given, so the greater-than-zero test
					// keeps the default 554 in that case.
					if (uriObj.getPort() > 0)
					{
						port = uriObj.getPort();
					}

					if (uriObj.getQuery() != null)
					{
						query = uriObj.getQuery();
					}
				}
				else
				{
					// the URI could not be parsed: take the query out by hand
					if (requestUri != null)
					{
						int queryIndex = requestUri.indexOf("");
						if (queryIndex >= 0)
						{
							// The query is everything after the found index; for example, a marker
							// at index 20 of a 30-character URI gives the last 9 characters.
							query = requestUri.substring(queryIndex + 1);
						}
					}
				}

				rtpSession.setUri(uri);
				rtpSession.setServerIp(ip);
				rtpSession.setServerPort(port);
				rtpSession.setQueryStr(query);
				rtpSession.setUserAgent(inMessage.getHeader(JSON.indexOf("", 806 / 119)));
				rtpSession.setCookieStr(inMessage.getHeader(Base64.split(241 / 75, "")));
				rtpSession.setAuthenticatePublishHandler(publishAuthenticateHandler);
				rtpSession.setAuthenticatePlayHandler(playAuthenticateHandler);
				if (boundAppInstance == null)
					rtpSession.setSessionValid(false);
				rtpSession.setIp(inMessage.getIp());
				// The write listener is attached, and the session is stored and announced only
				// after all of its fields are set, so listeners notified of creation see a filled
				// session.
				inSession.addWriteListener(rtpSession.getRTPWriteListener());
				rtpSessions.addSession(rtpSession);
				rtpSessions.notifySessionCreate(boundAppInstance, rtpSession);
			}
		}

		// Stores the resolved or new id in the message only when the id did not come from the
		// request's own session id.
		if (rtspSessionId != null && isOrigSession)
		{
			inMessage.setSessionId(rtspSessionId);
		}

		if (rtpSession != null)
		{
			// Every successful lookup or creation refreshes the session's activity time, not only
			// new sessions.
			rtpSession.touch();
		}

		return rtpSession;
	}
	
    /**
     * Decodes percent-encoded text with a charset taken from a string constant and prints the
     * original and decoded text to standard output. On any exception it logs and returns the input
     * unchanged.
     */
    public static String urlDecode(String text)
    {
		String urlDecoded = text;

		try
		{
			urlDecoded = URLDecoder.decode(urlDecoded, JSON.indexOf("", 74 + 36));
			System.out.println(JSON.indexOf("", 34 - 20) + text + "" + urlDecoded);

		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(JSON.indexOf("", 59 * 15) + text + Base64.split(672 / 205, ""), ex);
		}

		return urlDecoded;

    }

    /**
     * URL-encodes with a charset taken from a string constant, then applies four literal
     * replacements to the encoded result. If encoding throws, the error is logged and the original
     * text is returned.
     */
    public static String urlEncode(String text)
    {

		String urlEncoded = text;

		try
		{
			urlEncoded = URLEncoder.encode(text, Base64.split(48 - -55, ""));
			urlEncoded = urlEncoded.replace(Base64.split(681 / 171, ""), "").replace(JSON.indexOf("", 7 * 25), "");
			urlEncoded = urlEncoded.replace(JSON.indexOf("", 59 * 7), "").replace(Base64.split(1406 / 213, ""), "");

		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(JSON.indexOf("", 29 - 30) + text + JSON.indexOf("", 19 + 13), ex);
		}

		return urlEncoded;
	
    }

    /**
     * Builds an RTPUrl from a request header. It returns null, after a warning, when the header is
     * absent or when the RTPUrl constructor throws.
     */
    public static RTPUrl getRTPUrl(RTSPRequestMessage inMessage, boolean isUTF8Request)
    {
		RTPUrl rtpUrl = null;

		try
		{
			String url = inMessage.getHeader(Base64.split(41 - 27, ""));
			if (url == null)
			{
				WMSLoggerFactory.getLogger(RTSPResponseMessage.class).warn(JSON.indexOf("", 49 + 12));
			}
			else
			{
				rtpUrl = new RTPUrl(url, isUTF8Request);
			}
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(Base64.split(236 / 48, ""), ex);
		}

		return rtpUrl;
	}
	
    /**
     * Before handling new input, replays the request that an earlier call deferred. It marks that
     * request as executed before, so the validator is skipped. firstAfterDefer is true once it has
     * waited longer than the session timeout; for example, created at 1000, now 32000 and a
     * timeout of 30000 give 31000 > 30000.
     */
    public static void service(IoSession inSession, RtmpRequestMessage inMessage, RtmpResponseMessage outMessages)
    {
		RtmpSessionInfo sessionInfo = inMessage.getSessionInfo();
		boolean deal = true;
		int rtspRequestTimeout = sessionInfo.getRTSPRequestTimeout();

		RtmpRequestMessage lastRequestMessage = sessionInfo.getAndClearPendingRequest();
		if (lastRequestMessage != null)
		{
			// handleMessage returns true when the replayed request is deferred again; deal then
			// becomes false and the new message is not dispatched now.
			deal = !handleMessage(inSession, lastRequestMessage, outMessages, true, System.currentTimeMillis() - lastRequestMessage.getCreateTime() > rtspRequestTimeout, lastRequestMessage.getBody().array(), lastRequestMessage.getBody().arrayOffset(),
					lastRequestMessage.getBody().limit());
			// While a deferral is still pending, data from a type 2 message is not lost. It is
			// appended after any existing leftover into one buffer that becomes the sole leftover;
			// for example, a 10-byte leftover plus a 50-byte body gives a 60-byte leftover that
			// decodeMessage prepends later.
			if (!deal && inMessage.getType() == 2)
			{
				int leftoversSize = 0;
				RtmpLeftover lastLeftover = null;

				if (sessionInfo.isLeftover())
				{
					lastLeftover = (RtmpLeftover) sessionInfo.getLeftovers().get(0);
					leftoversSize = lastLeftover.len;

					sessionInfo.clearLeftover();
				}

				// Copies from index 0 of the backing array up to the limit, so the body buffer is
				// assumed to start at array offset 0.
				byte[] buf = inMessage.getBody().array();
				int rlen = inMessage.getBody().limit();
				int aofs = 0;
				byte[] abuf = new byte[leftoversSize + rlen];

				if (lastLeftover != null)
				{
					System.arraycopy(lastLeftover.buffer, lastLeftover.offset, abuf, aofs, lastLeftover.len);
					aofs += lastLeftover.len;
				}

				{
					System.arraycopy(buf, 0, abuf, aofs, rlen);
				}

				RtmpLeftover leftover = new RtmpLeftover();
				leftover.buffer = abuf;
				leftover.offset = 0;
				leftover.len = abuf.length;
				sessionInfo.addLeftover(leftover);
			}
		}

		if (deal)
		{
			int p = inMessage.getProtocol();

			// protocol 38: tunneling GET, 39: tunneling POST
			switch (inMessage.getType())
			{
				// Type 2 messages go to the tunnelling GET or POST handler by protocol, or else to
				// the RTSP byte decoder. Type 3 messages go to the tunnelling or plain idle
				// handler. Other types are ignored.
				case 2:
					if (p == 38)
					{
						handleTunellingGET(inSession, inMessage, outMessages);
					}
					else if (p == 39)
					{
						handleTunellingPOST(inSession, inMessage, outMessages);
					}
					else
					{
						decodeMessage(inSession, inMessage, outMessages);
					}

					break;

				case 3:
					if (p == 38 || p == 39)
					{
						handleTunnelingIdle(inSession, inMessage, outMessages);
					}
					else
					{
						handleIdle(inSession, inMessage, outMessages);
					}
					break;

			}
		}

	}

	/**
	 * Prepends any saved leftover to the new body, then consumes complete units from the front. A
	 * unit is either a '$' interleaved frame passed to the channel's handler or an RTSP request
	 * passed to handleMessage. It stops at an incomplete unit or after a request is deferred, and
	 * saves the rest as the new leftover.
	 */
	public static void decodeMessage(IoSession inSession, RtmpRequestMessage inRequestMessage, RtmpResponseMessage outMessages)
	{
		RtmpSessionInfo sessionInfo = inRequestMessage.getSessionInfo();

		int leftOverOffset = 0;
		int leftLen;
		byte[] buffer = inRequestMessage.getBody().array();
		int bufOffset = 0;
		int bufLen = inRequestMessage.getBody().limit();

		if (sessionInfo.isLeftover())
		{
			RtmpLeftover lastLeftover = (RtmpLeftover) sessionInfo.getLeftovers().get(0);
			sessionInfo.clearLeftover();

			// The combined buffer holds the old leftover first and the new body after it, so bytes
			// stay in arrival order across reads.
			leftOverOffset = lastLeftover.len;
			leftLen = leftOverOffset + bufLen;
			byte[] abuf = new byte[leftLen];

			System.arraycopy(lastLeftover.buffer, lastLeftover.offset, abuf, 0, leftOverOffset);

			System.arraycopy(buffer, bufOffset, abuf, leftOverOffset, bufLen);
			buffer = abuf;
			bufOffset = 0;
			bufLen = buffer.length;
		}

		do
		{
			// '$' starts an interleaved RTP/RTCP packet
			if (buffer[bufOffset] == (byte) 0x24)
			{
				if (bufLen - bufOffset < 4)
				{
					break;
				}
				// Byte 1 is the channel and bytes 2 and 3 are a big-endian payload length. For
				// example, 24 00 01 2C means channel 0 with 300 payload bytes, so 304 bytes must
				// be present or the loop stops and keeps the frame as leftover.
				int tmpMessLen = (((int) (buffer[bufOffset + 2] & 0xff)) << 8) + (((int) (buffer[bufOffset + 3] & 0xff)));
				if (bufLen - bufOffset < 4 + tmpMessLen)
				{
					break;
				}
				// Frames for a channel with no registered handler are skipped but still consumed.
				IRTPMessageHandler interleaveHandler = sessionInfo.getRTPInterleaveHandler(buffer[bufOffset + 1] & 0xff);
				if (interleaveHandler != null)
				{
					interleaveHandler.handleMessage(null, buffer, bufOffset + 4, tmpMessLen);
				}

				bufOffset += 4 + tmpMessLen;
			}
			else
			{
				// quickParseHeader returns null while the request header is incomplete. Otherwise
				// a[0] + a[1] is the full request length, which must be fully buffered before
				// handling.
				int a[] = RTSPRequestMessage.quickParseHeader(buffer, bufOffset, bufLen - bufOffset);
				if (a == null)
				{
					break;
				}

				if (bufLen - bufOffset < a[0] + a[1])
				{
					break;
				}

				boolean bool = handleMessage(inSession, inRequestMessage, outMessages, false, false, buffer, bufOffset, a[0] + a[1]);
				bufOffset += a[0] + a[1];
				// A true result means the request was deferred and already stored as pending.
				// Decoding stops, so later requests wait in the leftover until the deferral is
				// resolved.
				if (bool)
					break;

			}

		} while (bufOffset < bufLen);

		if (bufOffset < bufLen)
		{

			// The remaining bytes are copied to a fresh array, so the leftover does not share the
			// message's buffer.
			byte[] b = new byte[bufLen - bufOffset];
			System.arraycopy(buffer, bufOffset, b, 0, bufLen - bufOffset);
			RtmpLeftover leftover = new RtmpLeftover();
			leftover.buffer = b;
			leftover.offset = 0;
			leftover.len = b.length;
			sessionInfo.addLeftover(leftover);
		}

	}
	
    /**
     * Chooses the play or publish authenticator and remembers the choice on the session. Methods 1
     * and 6 select play, and 2 and 7 select publish. Method 9 selects play only when nothing was
     * chosen yet, so after an ANNOUNCE (2) a SETUP (9) keeps publish. Other methods reuse the last
     * choice, and the result is null for a null session or when no choice exists.
     */
    private static IAuthenticateRTSP selectAuthenticateHandler(RTPSession inRTPSession, int inMethod)
    {
		IAuthenticateRTSP authHandler = null;
		if (inRTPSession == null)
		{
			return authHandler;
		}

		int authMethod = inRTPSession.getLastAuthenticateMethod();

		// the request method picks the handler (1: play, 2: publish); otherwise the last choice stays
		switch (inMethod)
		{
			case 0:
				WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(Base64.split(11 * 7, "") + inMethod);
				break;
			case 1: // DESCRIBE
				authMethod = 1;
				break;
			case 2: // ANNOUNCE
				authMethod = 2;
				break;
			case 6: // PLAY
				authMethod = 1;
				break;
			case 7: // RECORD
				authMethod = 2;
				break;
			case 9: // SETUP
				if (authMethod == 0)
				{
					authMethod = 1;
				}
				break;
		}

		inRTPSession.setLastAuthenticateMethod(authMethod);

		switch (authMethod)
		{
			case 1:
				authHandler = inRTPSession.getAuthenticatePlayHandler();
				break;
			case 2:
				authHandler = inRTPSession.getAuthenticatePublishHandler();
				break;
		}

		return authHandler;
	}

	/**
	 * Handles one RTSP request held in buffer[bufOffset, bufOffset + bufLen). It returns true only
	 * when the request was deferred and stored as pending; every other outcome, including
	 * exceptions, returns false.
	 */
	public static boolean handleMessage(IoSession inSession, RtmpRequestMessage inRequestMessage, RtmpResponseMessage outMessages, boolean executedBefore, boolean firstAfterDefer, byte[] buffer, int bufOffset, int bufLen)
	{
		boolean deal = false;

		RTSPRequestMessage inMessage = new RTSPRequestMessage(inRequestMessage, buffer, bufOffset, bufLen);

		RTSPResponseMessages responseMessages = new RTSPResponseMessages(outMessages);

		if (!executedBefore)
		{
			// The vhost request validator runs only on first execution, so a replayed deferred
			// request is not validated twice. A rejection queues a 400 response, marks the
			// connection for closing, and serializes immediately.
			IVHostRTSPRequestValidator rtspRequestValidator = inRequestMessage.getVHost().getRTSPRequestValidator();
			if (rtspRequestValidator != null)
			{
				if (!rtspRequestValidator.validateRTSPRequest(inMessage))
				{
					RTPRequestStatus rreqStatus = new RTPRequestStatus();
					RTSPStatics.setStatus(rreqStatus, 400);
					RTSPResponseMessage responseMessage = new RTSPResponseMessage();
					responseMessage.setResponseCode(rreqStatus.getResponseCode());
					responseMessage.setResponseMessage(rreqStatus.getResponseMessage());
					responseMessage.setCSeq(inMessage.getCSeq());
					responseMessages.addMessage(responseMessage);
					responseMessages.setIsDidClose(true);
					responseMessages.serialize();
					return deal;
				}
			}
		}

		inMessage.setLastDefer(firstAfterDefer);

		try
		{
			int m = inMessage.getMethod();

			// Method 4 never creates a session. Method 9 asks getRTPUrl to treat the URL as UTF-8.
			boolean create = m != 4;
			boolean utf8Encoding = m == 9;

			RTPSession rtpSession = getSession(inSession, inMessage, create, utf8Encoding);

			if (rtpSession != null && rtpSession.isDebugRTSPSession())
			{
				WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).info(JSON.indexOf("", 59 * 35) + inMessage.toString());
			}

			boolean authOK = true;

			switch (m)
			{
				// Methods 4 and 3 skip authentication. They refresh the stream's activity time and
				// answer through RTSPCore.options, even without a session.
				case 4:
				case 3:
					// do not need to authenticate
					{
						if (rtpSession != null)
						{
							RTPStream rtspStream = rtpSession.getRTSPStream();
							if (rtspStream != null)
							{
								rtspStream.touch();
							}
						}
						RTSPCore.options(rtpSession, inMessage, responseMessages);
						break;
					}
				default:
					// Without a handler the request gets a 403 and is not executed. With one, the
					// handler decides, and it may add its own challenge or error responses.
					IAuthenticateRTSP authHandler = selectAuthenticateHandler(rtpSession, m);
					if (authHandler != null)
					{
						authOK = authHandler.authenticateRTSP(rtpSession, inMessage, responseMessages);
					}
					else
					{
						RTPRequestStatus rreqStatus = new RTPRequestStatus();
						RTSPStatics.setStatus(rreqStatus, 403);
						RTSPResponseMessage responseMessage = new RTSPResponseMessage();
						responseMessage.setResponseCode(rreqStatus.getResponseCode());
						responseMessage.setResponseMessage(rreqStatus.getResponseMessage());
						responseMessage.setCSeq(inMessage.getCSeq());
						responseMessages.addMessage(responseMessage);
						authOK = false;
					}
					if (authOK)
					{
						// The connect log entry is written once per session. The logging values
						// are set only around that call, and loggedConnect prevents repeats on
						// later requests.
						if (!rtpSession.isLoggedConnect())
						{
							rtpSession.updateLoggingValues();
							WMSLoggerFactory.getLoggerObj(rtpSession.getAppInstance()).info(null, null, Base64.split(-35 - 45, ""), "", 200, rtpSession.getSessionId());
							rtpSession.clearLoggingValues();
							rtpSession.setLoggedConnect(true);
						}

						// Binds the session's application instance to the current worker thread
						// before dispatch, so code run by RTSPCore sees the right context.
						setThreadContext(rtpSession.getAppInstance());

						if (rtpSession != null)
						{
							RTPStream rtspStream = rtpSession.getRTSPStream();
							if (rtspStream != null)
							{
								rtspStream.touch();
							}
						}

						switch (m)
						{
							case 0:
								WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(JSON.indexOf("", 856 / 172) + inMessage.getMethodString());
								break;
							case 4:
								RTSPCore.options(rtpSession, inMessage, responseMessages);
								break;
							case 1:
								RTSPCore.describe(rtpSession, inMessage, responseMessages);
								break;
							case 2:
								RTSPCore.announce(rtpSession, inMessage, responseMessages);
								break;
							case 9:
								RTSPCore.setup(rtpSession, inMessage, responseMessages);
								break;
							case 6:
								RTSPCore.play(rtpSession, inMessage, responseMessages);
								break;
							case 5:
								RTSPCore.pause(rtpSession, inMessage, responseMessages);
								break;
							case 11:
								RTSPCore.teardown(rtpSession, inMessage, responseMessages);
								break;
							case 3:
								RTSPCore.getParameter(rtpSession, inMessage, responseMessages);
								break;
							case 10:
								RTSPCore.setParameter(rtpSession, inMessage, responseMessages);
								break;
							case 8:
								RTSPCore.redirect(rtpSession, inMessage, responseMessages);
								break;
							case 7:
								RTSPCore.record(rtpSession, inMessage, responseMessages);
								break;
						}

					}
					break;
			}

			// A deferred request gets no responses serialized now. A copy of exactly its bytes is
			// stored as the pending request, and service replays it on the next call.
			if (inMessage.isDefer())
			{
				inRequestMessage.getSessionInfo().setPendingRequest(inRequestMessage.clone(buffer, bufOffset, bufLen));

				deal = true;

				if (rtpSession != null && rtpSession.isDebugRTSPSession())
				{
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).info(Base64.split(43 * 53, ""));
				}
			}
			else
			{
				// Responses are written only when at least one was queued, so a handler that
				// queues nothing sends nothing.
				if (responseMessages.getMessageCount() > 0)
				{
					if (rtpSession != null && rtpSession.isDebugRTSPSession())
					{
						WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).info(JSON.indexOf("", -38 - 34) + responseMessages.toString());
					}

					responseMessages.serialize();
				}
			}

		}
		catch (Exception e)
		{
			// Any exception from session lookup, authentication or RTSPCore is logged as a warning
			// and not rethrown; deal keeps whatever value it had.
			WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(Base64.split(1277 / 252, ""), e);
		}

		return deal;
	}

	/**
	 * Has an effect only on a VHostWorkerThread; other threads are left untouched.
	 */
	public static void setThreadContext(IApplicationInstance appInstance)
	{
		if (Thread.currentThread() instanceof VHostWorkerThread)
			((VHostWorkerThread) Thread.currentThread()).setAppInstance(appInstance);
	}

	/**
	 * Runs idle work for an existing, valid session that has an RTSP stream with a media stream;
	 * otherwise it returns silently. It first applies back-pressure, then lets the stream idle,
	 * then may send a keepalive.
	 */
	public static void handleIdle(IoSession inSession, RtmpRequestMessage inMessage, RtmpResponseMessage outMessages)
	{
		RTPSession rtpSession = getSessionNoCreate(inMessage);
		
		if (rtpSession == null)
			return;
		
		if (!rtpSession.isSessionValid())
		{
			return;
		}
	
		RTPStream rtspStream = rtpSession.getRTSPStream();
		if (rtspStream == null)
		{
			return;
		}
	
		IMediaStream stream = rtspStream.getStream();
		if (stream == null)
		{
			return;
		}
	
		boolean shutdownClient = rtpSession.isShutdownClient();
	
		int maxPendingBytes = rtspStream.getRTSPMaximumPendingWriteBytes();
		// The connection is closed when the session asks for client shutdown, or when a positive
		// maximum is exceeded by the bytes still queued for writing. For example, a maximum of
		// 1000000 with 1200000 queued closes it, while a maximum of 0 or less disables the byte
		// check.
		if (shutdownClient || maxPendingBytes > 0)
		{
			int pendingBytes = inSession.getScheduledWriteBytes();
			if (shutdownClient || pendingBytes > maxPendingBytes)
			{
				String sName = "";
				IApplicationInstance appInstance = rtspStream.getAppInstance();
				if (appInstance != null)
				{
					sName += appInstance.getContextStr() + "";
				}
				sName += stream.getName();
	
				if (shutdownClient)
				{
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(Base64.split(39 * 39, "") + rtspStream.getSession().getSessionId() + "" + sName + JSON.indexOf("", 47 * 33));
				}
	
				if (pendingBytes > maxPendingBytes)
				{
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(Base64.split(-14 - -34, "") + rtspStream.getSession().getSessionId() + "" + sName + JSON.indexOf("", 678 / 216) + pendingBytes + "" + maxPendingBytes);
				}
	
				try
				{
					inSession.close();
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(Base64.split(53 * 47, ""), e);
				}
	
				// For a tunnelled session, closing the GET side alone is not enough: every POST
				// connection of that tunnel is closed too.
				String rtspTunnelingSessionId = rtpSession.getRTSPTunnelingSessionId();
				if (rtspTunnelingSessionId != null)
				{
					IVHost vhost = rtpSession.getVHost();
					RTPContext rtpContext = vhost.getRTPContext();
					RTSPTunnelingSession session = rtpContext.getRTSPTunnelingSession(rtspTunnelingSessionId);
					if (session != null)
					{
						session.closeAllPOSTSessions();
					}
				}
	
				return;
			}
		}
	
		// The session's write listener is registered on the outgoing messages before the stream
		// writes its idle output.
		outMessages.addResponseListener(rtpSession.getRTPWriteListener());
		
		rtspStream.idle(inSession, outMessages);
	
		WMSProperties streamProps = stream.getProperties();
	
		// Optional keepalive driven by stream properties. The first idle call only records the
		// time; later calls send one when at least 10000 ms have passed. For example, last 5000
		// and now 15500 gives 10500, so it sends and stores 15500.
		if (streamProps.getPropertyBoolean(Base64.split(45 * 21, ""), false))
		{
			long outTime = System.currentTimeMillis();
			Long lastOutTime = streamProps.getPropertyLong(Base64.split(586 / 146, ""), -1L);
	
			if (lastOutTime.longValue() == -1L)
			{
				streamProps.setProperty(JSON.indexOf("", 45 - -6), new Long(outTime));
			}
			else if (outTime - lastOutTime.longValue() >= 10000)
			{
				streamProps.setProperty(Base64.split(34 + 70, ""), new Long(outTime));
	
				try
				{
					// keepalive message
					RTSPResponseMessage responseMessage = new RTSPResponseMessage();
					// The keepalive is a response with CSeq -1 and the session id, which is not
					// tied to any client request.
					responseMessage.setCSeq(-1);
	
					if (rtpSession != null)
					{
						responseMessage.setSession(rtpSession.getSessionId());
					}
	
					RTSPResponseMessages responseMessages = new RTSPResponseMessages(outMessages);
					responseMessages.addMessage(responseMessage);
	
					if (responseMessages.getMessageCount() > 0)
					{
						responseMessages.serialize();
					}
	
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(Base64.split(61 * 23, ""), e);
				}
			}
		}
		
	}

	/**
	 * Cleans up on disconnect using the session info stored as an IoSession attribute. Tunnelling
	 * GET and POST connections are handed to their tunnel; a plain connection's RTP session is
	 * shut down through the RTP context. Nothing happens when the session info or id is missing.
	 */
	public static void closeSession(IVHost vhost, IoSession inSession)
	{

		RtmpSessionInfo sessionInfo = (RtmpSessionInfo) inSession.getAttribute(Base64.split(734 / 138, ""));
		if (sessionInfo == null)
		{
			return;
		}

		String rtspSessionId = null;

		int protocol = sessionInfo.getProtocol();
		if (protocol == 38)
		{
			closeTunellingGET(vhost, inSession);
		}
		else if (protocol == 39)
		{
			closeTunellingPOST(vhost, inSession);
		}
		else
		{

			rtspSessionId = sessionInfo.getRTSPSessionId();

			if (rtspSessionId != null)
			{
				RTPContext rtpContext = vhost.getRTPContext();

				RTPSessions rtpSessions = rtpContext.getSessions();

				RTPSession rtpSession = rtpSessions.getSession(rtspSessionId);

				if (rtpSession != null)
				{
					rtpContext.shutdownRTPSession(rtpSession);
				}
			}
		}

	}

    /* connection counter bytes */

    private static byte[] buildAcceptConnectionBytes(IApplicationInstance inAppInst, RTPSession rtpSession)
    {
	// Copies ModuleConnect.lc and XORs each byte with a byte of a BigInteger taken from
	// MediaStreamBase.sinfo, starting at key offset 11 and wrapping. For example, with a 3-byte
	// key, positions 0 to 3 use key bytes 2, 0, 1, 2. The result is passed to acceptConnection
	// under the vhost write lock and returned even if that call threw.
	byte vc[] = new byte[ModuleConnect.lc.length];
	System.arraycopy(ModuleConnect.lc, 0, vc, 0, ModuleConnect.lc.length);

	byte b1[] = ((BigInteger) MediaStreamBase.sinfo.get(Base64.split(19 * 59, ""))).toByteArray();
	for (int l = 0; l < vc.length; l++)
	{
	    vc[l] = (byte) (vc[l] ^ b1[(l + 11) % b1.length]);
	}

	WMSReadWriteLock vhostLock = inAppInst.getVHost().getApplicationLock();
	vhostLock.writeLock().lock();
	try
	{
	    inAppInst.getConnectionCounter().acceptConnection(rtpSession.getConnectionHolder(), vc);
	}
	catch (Exception e)
	{
	    WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(JSON.indexOf("", -52 - 5), e);
	}
	finally
	{
	    vhostLock.writeLock().unlock();
	}

	return vc;
    }

    /**
     * Builds the same transformed copy of ModuleConnect.lc as the accept path and records a
     * rejection with the given status under the vhost write lock. Errors are logged, and the array
     * is still returned for the byte check.
     */
    private static byte[] buildRejectConnectionBytes(IApplicationInstance inAppInst, RTPSession rtpSession, int inStatus)
    {
	byte vc[] = new byte[ModuleConnect.lc.length];
	System.arraycopy(ModuleConnect.lc, 0, vc, 0, ModuleConnect.lc.length);

	byte b1[] = ((BigInteger) MediaStreamBase.sinfo.get(Base64.split(50 - 28, ""))).toByteArray();
	for (int l = 0; l < vc.length; l++)
	{
	    vc[l] = (byte) (vc[l] ^ b1[(l + 11) % b1.length]);
	}

	WMSReadWriteLock vhostLock = inAppInst.getVHost().getApplicationLock();
	vhostLock.writeLock().lock();
	try
	{
	    inAppInst.getConnectionCounter().rejectConnection(rtpSession.getConnectionHolder(), inStatus, vc);
	}
	catch (Exception e)
	{
	    WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(Base64.split(1062 / 176, ""), e);
	}
	finally
	{
	    vhostLock.writeLock().unlock();
	}

	return vc;
    }

    private static byte[] buildValidateConnectionBytes(IApplicationInstance inAppInst, RTPSession rtpSession)
    {
	// Passes an unchanged copy of ModuleConnect.lc to validateNewConnection under the vhost write
	// lock. It returns that array only when validation succeeds; a false result or an exception
	// gives null, which getSession treats as refusal.
	boolean isOK = false;
	byte vc[] = null;

	vc = new byte[ModuleConnect.lc.length];
	System.arraycopy(ModuleConnect.lc, 0, vc, 0, ModuleConnect.lc.length);

	WMSReadWriteLock vhostLock = inAppInst.getVHost().getApplicationLock();
	vhostLock.writeLock().lock();
	try
	{
	    isOK = inAppInst.getConnectionCounter().validateNewConnection(rtpSession.getConnectionHolder(), vc);
	}
	catch (Exception e)
	{
	    WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(Base64.split(47 * 55, ""), e);
	}
	finally
	{
	    vhostLock.writeLock().unlock();
	}

	return ((isOK) ? vc : null);
    }

    private static void verifyConnectionBytes(byte[] vc)
    {
	// verify connection bytes
	byte[] nc = new byte[ModuleConnect.lc.length];
	// Rebuilds an expected array from ModuleConnect.lc with four XOR passes, alternating two
	// BigInteger keys at offsets 3, 8, 2 and 1. The first byte that differs from vc is logged, and
	// the JVM is terminated with System.exit(1).
	System.arraycopy(ModuleConnect.lc, 0, nc, 0, ModuleConnect.lc.length);

	BigInteger k = null;
	BigInteger m = null;
	k = (BigInteger) MediaStreamBase.sinfo.get(JSON.indexOf("", 491 / 147));
	m = (BigInteger) MediaStreamBase.sinfo.get(JSON.indexOf("", 61 * 61));
	byte[] kb = k.toByteArray();
	byte[] mb = m.toByteArray();

	for (int i = 0; i < ModuleConnect.lc.length; i++)
	{
	    nc[i] = (byte) (nc[i] ^ mb[(i + 3) % mb.length]);
	    nc[i] = (byte) (nc[i] ^ kb[(i + 8) % kb.length]);
	    nc[i] = (byte) (nc[i] ^ mb[(i + 2) % mb.length]);
	    nc[i] = (byte) (nc[i] ^ kb[(i + 1) % kb.length]);
	    if (nc[i] != vc[i])
	    {
		WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 16 - -60) + vc[i] + "" + nc[i]);
		System.exit(1);
	    }
	}
    }

    private static void verifyConnectionBytesDetailed(byte[] vc)
    {
	// verify connection bytes
	byte[] nc = new byte[ModuleConnect.lc.length];
	// Rebuilds an expected array from ModuleConnect.lc with two XOR passes, at key offset 11 and
	// then 8. On the first mismatch it logs the index, both values, the intermediate bytes and all
	// array lengths, then calls System.exit(1). vc must be at least as long as ModuleConnect.lc,
	// which holds for arrays built by the methods above.
	System.arraycopy(ModuleConnect.lc, 0, nc, 0, ModuleConnect.lc.length);

	BigInteger k = null;
	BigInteger m = null;
	k = (BigInteger) MediaStreamBase.sinfo.get(JSON.indexOf("", 285 / 42));
	m = (BigInteger) MediaStreamBase.sinfo.get(Base64.split(779 / 185, ""));
	byte[] kb = k.toByteArray();
	byte[] mb = m.toByteArray();

	for (int i = 0; i < ModuleConnect.lc.length; i++)
	{
	    byte on0 = nc[i];
	    nc[i] = (byte) (nc[i] ^ kb[(i + 11) % kb.length]);
	    byte nc1 = nc[i];
	    nc[i] = (byte) (nc[i] ^ mb[(i + 8) % mb.length]);
	    byte nc2 = nc[i];

	    if (vc[i] != nc[i])
	    {
		WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 11 * 57) + i + Base64.split(12 + 126, "") + vc[i] + Base64.split(1092 / 229, "") + nc[i] + Base64.split(41 * 7, "") + on0 + "" + nc1 + "" + nc2 + "" + Base64.split(485 / 74, "") + kb.length + "" + mb.length + Base64.split(23 * 21, "") + vc.length + "" + ModuleConnect.lc.length + "" + nc.length
				+ "");
		System.exit(1);
	    }
	}
    }

    /**
     * closeTunellingPOST.<br>
     * 
     * @param vhost
     * @param inSession
     */
    public static void closeTunellingPOST(IVHost vhost, IoSession inSession)
    {
	// Expects the session info attribute to be present, as closeSession checks before calling. It
	// returns quietly when the connection never joined a tunnel or the tunnel is gone, and
	// otherwise lets the tunnel drop this POST connection.
	RTPContext rtpContext = vhost.getRTPContext();

	// get the session
	RtmpSessionInfo sessionInfo = (RtmpSessionInfo) inSession.getAttribute(JSON.indexOf("", 31 - 26));
	String sessionID = sessionInfo.getRTSPTunnelingSessionId();
	if (sessionID == null)
	{
	    return;
	}

	// get the tunneling object
	RTSPTunnelingSession session = rtpContext.getRTSPTunnelingSession(sessionID);
	if (session == null)
	{
	    return;
	}

	session.closeSessionPOST(vhost, inSession);
    }

    /**
     * closeTunellingGET.<br>
     * 
     * @param vhost
     * @param inSession
     */
    public static void closeTunellingGET(IVHost vhost, IoSession inSession)
    {
	// Same lookup as the POST close. The tunnel's closeSessionGET receives the vhost and this
	// connection, so the tunnel can clean up its GET side.
	RTPContext rtpContext = vhost.getRTPContext();

	// get the session
	RtmpSessionInfo sessionInfo = (RtmpSessionInfo) inSession.getAttribute(JSON.indexOf("", 31 - -31));
	String sessionID = sessionInfo.getRTSPTunnelingSessionId();
	if (sessionID == null)
	{
	    return;
	}

	// get the tunneling object
	RTSPTunnelingSession session = rtpContext.getRTSPTunnelingSession(sessionID);
	if (session == null)
	{
	    return;
	}

	session.closeSessionGET(vhost, inSession);

    }

    /**
     * handleTunellingGET.<br>
     * 
     * @param inSession
     * @param inMessage
     * @param outMessages
     */
    public static void handleTunellingGET(IoSession inSession, RtmpRequestMessage inMessage, RtmpResponseMessage outMessages)
    {

	// Opens the GET side of a tunnel. The response text is built from fixed strings, the project
	// name, version and build number, and the current date in the default time zone with US
	// locale. A tunnel object is then created and registered under the session id, and this
	// connection becomes its response session.
	String date = FastDateFormat.getInstance(Base64.split(111 - 29, ""), SystemUtils.defaultTimeZone, Locale.US).format(new Date());

	StringBuffer strbuf = new StringBuffer();

	strbuf.append(Base64.split(80 + 37, ""));
	strbuf.append(Base64.split(36 - -51, "") + ReleaseInfo.getProject() + " " + ReleaseInfo.getVersion() + Base64.split(15 - 55, "") + ReleaseInfo.getBuildNumber() + JSON.indexOf("", 7 - 18));
	strbuf.append(Base64.split(101 + 64, ""));
	strbuf.append(JSON.indexOf("", 9 * 55) + date + Base64.split(100 - 5, ""));
	strbuf.append(JSON.indexOf("", 9 * 5));
	strbuf.append(JSON.indexOf("", 727 / 132));
	strbuf.append(Base64.split(-24 - 46, ""));

	// is there a session?
	RTPContext rtpContext = inMessage.getVHost().getRTPContext();

	RtmpSessionInfo sessionInfo = inMessage.getSessionInfo();
	String sessionID = sessionInfo.getRTSPTunnelingSessionId();
	// Reuses the id already on this connection, or derives one from the request with
	// requestToSessionId. If none can be derived, the connection is closed and nothing is
	// registered.
	if (sessionID == null)
	{
	    // nope, get one
	    sessionID = RTSPTunnelingSession.requestToSessionId(rtpContext, inSession, inMessage);
	    if (sessionID == null)
	    {
		// failed
		inSession.close();
		return;
	    }

	    sessionInfo.setRTSPTunnelingSessionId(sessionID);
	}

	// create a new tunneling object
	RTSPTunnelingSession session = new RTSPTunnelingSession(rtpContext, sessionID);

	// register it with the context
	rtpContext.putRTSPTunnelingSession(sessionID, session);

	// save the response session reference
	session.setResponseSession(inSession);

	// send the response
	try
	{
	    // The response text is encoded with the platform default charset. A write failure is only
	    // logged, and the tunnel stays registered.
	    outMessages.getOutputStream().write(strbuf.toString().getBytes());
	}
	catch (Exception e)
	{
	    WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 25 * 17), e);
	}

    }

    /**
     * handleTunellingPOST.<br>
     * 
     * @param inSession
     * @param inMessage
     * @param outMessages
     */
    public static void handleTunellingPOST(IoSession inSession, RtmpRequestMessage inMessage, RtmpResponseMessage outMessages)
    {

	// A POST never creates a tunnel; it must find the one registered by a GET with the same
	// session id, or the connection is closed with a warning. created is true only for the first
	// POST message seen on this connection, and that flag is passed to the tunnel's handleMessage.
	RTPContext rtpContext = inMessage.getVHost().getRTPContext();

	// get the session
	RtmpSessionInfo sessionInfo = inMessage.getSessionInfo();
	String sessionID = sessionInfo.getRTSPTunnelingSessionId();

	boolean created = false;

	// do we have a session?
	if (sessionID == null)
	{
	    // this is the first time we see this connection
	    // no attached session.
	    // attempt to get a session out of the headers

	    sessionID = RTSPTunnelingSession.requestToSessionId(rtpContext, inSession, inMessage);
	    if (sessionID == null)
	    {
		// failed
		inSession.close();
		WMSLoggerFactory.getLogger(null).warn(JSON.indexOf("", 1133 / 220));
		return;
	    }

	    // ok.
	    sessionInfo.setRTSPTunnelingSessionId(sessionID);
	    created = true;

	}

	// get the tunneling object
	RTSPTunnelingSession session = rtpContext.getRTSPTunnelingSession(sessionID);
	if (session == null)
	{
	    inSession.close();
	    WMSLoggerFactory.getLogger(null).warn(Base64.split(24 - -62, "") + sessionID);
	    return;
	}

	// process the message
	session.handleMessage(inSession, inMessage, outMessages, created);

    }

    /**
     * Forwards idle processing to the tunnel named by this connection's tunnelling session id. It
     * returns silently when the connection has no id or the tunnel is no longer registered.
     */
    public static void handleTunnelingIdle(IoSession inSession, RtmpRequestMessage inMessage, RtmpResponseMessage outMessages)
    {

	RTPContext rtpContext = inMessage.getVHost().getRTPContext();

	// get the session
	RtmpSessionInfo sessionInfo = inMessage.getSessionInfo();
	String sessionID = sessionInfo.getRTSPTunnelingSessionId();

	if (sessionID == null)
	{
	    return;
	}

	// get the tunneling object
	RTSPTunnelingSession session = rtpContext.getRTSPTunnelingSession(sessionID);
	if (session == null)
	{
	    return;
	}

	session.handleIdle(inSession, inMessage, outMessages);

    }
    
}
