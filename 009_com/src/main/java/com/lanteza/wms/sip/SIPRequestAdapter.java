/*
 * Turns raw bytes from a network session into SIP requests and replies, and creates and checks the
 * per-client RTP sessions those requests run in. service is the entry point: a deferred request is
 * replayed first, then new data goes to decodeMessage, or an idle event goes to handleIdle.
 * decodeMessage joins the saved leftover bytes with the new body and walks them one frame at a
 * time. Each SIP text message goes to handleMessage, which calls getSession, authenticates, and
 * dispatches to SIPCore. Bytes not yet consumed, and deferred requests, are kept on the
 * RtmpSessionInfo between calls, so calls for one connection must not overlap.
 */
package com.lanteza.wms.sip;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.authentication.AuthenticationFactory;
import com.lanteza.wms.authentication.IAuthenticate;
import com.lanteza.wms.authentication.IAuthenticateRTSP;
import com.lanteza.wms.authentication.IAuthenticateSIP;
import com.lanteza.wms.httpstreamer.util.HTTPStreamerUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.rtp.model.IRTPMessageHandler;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPRequestStatus;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtp.model.RTPSessions;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.rtsp.RTSPTunnelingSession;
import com.lanteza.wms.server.RtmpLeftover;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHostWorkerThread;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.math.BigInteger;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.mina.common.IoSession;

public class SIPRequestAdapter
{

	public SIPRequestAdapter() {
	}

	/**
	 * Looks up an existing RTP session by the RTSP session ID stored on the connection's session
	 * info and never creates one. It returns null if the vhost, RTP context, session table,
	 * session info or ID is missing, or if no session has that ID.
	 */
	public static RTPSession getSessionNoCreate(RtmpRequestMessage requestMessage)
	{
		RTPSession rtspSession = null;

		IVHost vhost = requestMessage.getVHost();
		if (vhost != null)
		{
			RTPContext rtpContext = vhost.getRTPContext();
			if (rtpContext != null)
			{
				RTPSessions rtpSessions = rtpContext.getSessions();
				if (rtpSessions != null)
				{
					String sessionId = null;

					if (sessionId == null)
					{
						RtmpSessionInfo sessionInfo = requestMessage.getSessionInfo();
						if (sessionInfo != null)
							sessionId = sessionInfo.getRTSPSessionId();
					}

					if (sessionId != null)
						rtspSession = rtpSessions.getSession(sessionId);
				}
			}
		}

		return rtspSession;
	}

	/**
	 * Finds or creates the RTP session for a SIP request. An ID from the message, or else from a
	 * header, is used only if a live session has it; otherwise the ID is dropped. When
	 * addSessionIfMissing is set, a new session is built, counted against the application's
	 * connections, filled from the request headers and registered. It returns null when nothing
	 * matches and no session may be made, or when the application instance can't be resolved.
	 */
	public static RTPSession getSession(IoSession session, SIPRequestMessage requestMessage, boolean addSessionIfMissing)
	{
		RTPSession rtspSession = null;

		RtmpSessionInfo rtpSessionInfo = requestMessage.getWMSSessionInfo();

		IVHost vhost = requestMessage.getVHost();
		RTPSessions rtpSessions = vhost.getRTPContext().getSessions();

		// See if there is an existing SIP session
		String sessionId = null;
		// Stays true unless the message already carried a session ID, so that an ID found by
		// header lookup or newly created is written back onto the message at the end.
		boolean noSessionHeader = true;

		if (sessionId == null)
		{
			sessionId = requestMessage.getSessionId();
			if (sessionId != null)
				noSessionHeader = false;
		}

		if (sessionId == null)
			sessionId = requestMessage.getHeader(AbstractMessage$2.toString("", 50 + (27 + (50 + 27))));
		if (sessionId != null)
		{
			rtspSession = rtpSessions.getSession(sessionId);
			// A stale ID naming no live session is treated like no ID, so a new session can be
			// created in its place.
			if (rtspSession == null)
				sessionId = null;
		}

		if (sessionId == null && addSessionIfMissing)
		{
			SIPUrl sipUrl = getSIPUrl(requestMessage, false);

			String appName = sipUrl.getAppName();
			String appInstanceName = sipUrl.getAppInstanceName();

			IApplicationInstance appInstance = null;
			IAuthenticateSIP authenticatePublishHandler = null;
			IAuthenticateSIP authenticatePlayHandler = null;

			WMSReadWriteLock applicationLock = vhost.getApplicationLock();
			// The vhost application write lock covers the application and instance lookup; the
			// finally block releases it even when the lookup throws.
			applicationLock.writeLock().lock();
			try
			{
				IApplication appInstanceParent = vhost.getApplication(appName);
				if (appInstanceParent != null)
				{
					appInstance = appInstanceParent.getAppInstance(appInstanceName);
				}
				else
				{
					WMSLoggerFactory.getLogger(SIPRequestAdapter.class).warn(ByteString$2.subSequence("", -66 - -42) + appName + AbstractParser$1.equals(13 + (50 + (13 + 50)), ""));
				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(SIPRequestAdapter.class).error(AbstractParser$1.equals(100 + 116, ""), e);
			} finally {
				applicationLock.writeLock().unlock();
			}

			if (appInstance != null)
			{
				// The app instance's RTP properties can override the request timeout that service
				// later uses to decide whether a deferred request has waited too long.
				rtpSessionInfo.setRTSPRequestTimeout(appInstance.getRTPProperties().getPropertyInt(AbstractParser$1.equals(49 * 7, ""), rtpSessionInfo.getRTSPRequestTimeout()));

				String authenticationPublishMethod = appInstance.getRTPPublishAuthenticationMethod();
				String authenticationPlayMethod = appInstance.getRTPPlayAuthenticationMethod();
				// Handlers are built only when both a publish and a play method are set; otherwise
				// both stay null, and handleMessage then answers 403 to every request other than
				// method 4.
				if (authenticationPublishMethod != null && authenticationPlayMethod != null)
				{
					IAuthenticate authInst = null;
					// When both methods are equal, one authenticator instance serves both roles.
					// When they differ, two are created and each is kept only if it implements
					// IAuthenticateSIP.
					if (authenticationPublishMethod.equals(authenticationPlayMethod))
					{
						authInst = AuthenticationFactory.createInstance(appInstance, authenticationPublishMethod);
						if (authInst != null)
						{
							authenticatePlayHandler = ((IAuthenticateSIP)authInst);
							authenticatePublishHandler = ((IAuthenticateSIP)authInst);
						}
					}
					else
					{
						authInst = AuthenticationFactory.createInstance(appInstance, authenticationPublishMethod);
						if (authInst != null && authInst instanceof IAuthenticateSIP)
						{
							authenticatePublishHandler = ((IAuthenticateSIP)authInst);
						}

						authInst = AuthenticationFactory.createInstance(appInstance, authenticationPlayMethod);
						if (authInst != null && authInst instanceof IAuthenticateSIP)
						{
							authenticatePlayHandler = ((IAuthenticateSIP)authInst);
						}
					}
				}
			}

			// A session is created only when an application instance was found, so the later null
			// check on appInstance inside this block can't be true.
			if (appInstance != null)
			{
				sessionId = rtpSessions.getNextSessionId();

				rtspSession = new RTPSession(sessionId);

				rtspSession.setDebugRTSPSession(appInstance.getRTPProperties().getPropertyBoolean(AbstractMessageLite$1.startsWith("", 27 + (48 + 27) + 48, 89), rtspSession.isDebugRTSPSession()));
				rtspSession.setRTSPTunnelingSessionId(rtpSessionInfo.getRTSPTunnelingSessionId());

				rtspSession.setAppInstance(appInstance);

				// The connection counter is asked first. A null result marks the session invalid
				// and not connected and records a rejection with reason 0. Otherwise the returned
				// key is checked, the connection is accepted and the session is marked connected.
				// Either path then checks the built key with verifyKeyMatch, which can end the
				// process.
				byte[] sid = validateConnectionKey(appInstance, rtspSession);
				if (sid == null)
				{
					rtspSession.setSessionValid(false);

					byte[] rejectKey = buildRejectKey(appInstance, rtspSession, 0);
					rtspSession.setConnected(false);
					verifyKeyMatch(rejectKey);
				}
				else
				{
					verifyAcceptKey(sid);
					byte[] acceptKey = buildAcceptKey(appInstance, rtspSession);
					rtspSession.setConnected(true);
					verifyKeyMatch(acceptKey);
				}

				// The referrer comes from one header and falls back to a second header when the
				// first is absent.
				String referrer = requestMessage.getHeader(AbstractMessage$2.toString("", 29 * 55));
				if (referrer == null)
					referrer = requestMessage.getHeader(AbstractMessage$2.toString("", 60 + 101 + 60 + 101));
				rtspSession.setReferrer(referrer);

				String uri = null;
				String queryStr = null;

				String serverIP = null;
				// Default server port, used unless the Contact value parses as a URI with a
				// positive port.
				int serverPort = 554;

				String contact = requestMessage.getHeader(ByteString$2.subSequence("", -33 - -36));

				// The stored URI is the Contact value cut at the first separator match, or the
				// whole value if there is none.
				uri = contact;
				if (uri != null)
				{
					int qIdx = uri.indexOf("");
					if (qIdx >= 0)
						uri = uri.substring(0, qIdx);
				}

				URI uriObj = null;
				// Contact is parsed as a java.net.URI only when it contains a marker string. A
				// parse error is ignored and leaves uriObj null, which sends the query string to
				// the else branch instead.
				if (contact != null && contact.indexOf(ByteString$2.subSequence("", 40 + (58 + 40) + 58)) >= 0)
				{
					try
					{
						uriObj = new URI(contact);
					}
					catch (Exception e)
					{
					}
				}

				if (uriObj != null)
				{
					if (uriObj.getHost() != null)
						serverIP = uriObj.getHost();
					if (uriObj.getPort() > 0)
						serverPort = uriObj.getPort();

					if (uriObj.getQuery() != null)
						queryStr = uriObj.getQuery();
				}
				else if (contact != null)
				{
					// If Contact doesn't parse as a URI, the query string is everything after the
					// first separator match.
					int qIdx = contact.indexOf("");
					if (qIdx >= 0)
						queryStr = contact.substring(qIdx + 1);
				}

				rtspSession.setUri(uri);

				rtspSession.setServerIp(serverIP);
				rtspSession.setServerPort(serverPort);

				rtspSession.setQueryStr(queryStr);

				rtspSession.setUserAgent(requestMessage.getHeader(CodedInputStream$1.split(111 - 79, "")));
				rtspSession.setCookieStr(requestMessage.getHeader(CodedInputStream$1.split(24 + (29 + 24) + 29, "")));

				// Each handler is cast to IAuthenticateRTSP before it is stored; the session keeps
				// them in that type, and getAuthenticateHandler casts them back.
				rtspSession.setAuthenticatePublishHandler((IAuthenticateRTSP)authenticatePublishHandler);
				rtspSession.setAuthenticatePlayHandler((IAuthenticateRTSP)authenticatePlayHandler);

				if (appInstance == null)
					rtspSession.setSessionValid(false);

				rtspSession.setIp(requestMessage.getIp());

				// The session's RTP write listener is attached to the network session so writes on
				// this connection reach the RTP session.
				session.addWriteListener(rtspSession.getRTPWriteListener());

				// Add the session to the app
				rtpSessions.addSession(rtspSession);

				// Inform the app of the new session
				rtpSessions.notifySessionCreate(appInstance, rtspSession);
			}
		}

		// Writes the ID back only when it didn't come from the message itself. A later message
		// carrying it then finds the same session.
		if (sessionId != null && noSessionHeader)
			requestMessage.setSessionId(sessionId);
		// Every successful lookup or creation refreshes the session's activity time.
		if (rtspSession != null)
			rtspSession.touch();

		return rtspSession;
	}

	/**
	 * Decodes a URL-encoded value with the charset named by the string constant. On any error it
	 * logs and returns the input unchanged.
	 */
	public static String urlDecode(String value)
	{
		String result = value;
		try {
			String strEncoding = ByteString$2.subSequence("", 5 * 23);
			result = URLDecoder.decode(result, strEncoding);
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(AbstractMessage$2.toString("", 30 + (37 + (30 + 37))) + value + ByteString$2.subSequence("", 51 + (102 + (51 + 102))), e);
		}
		return result;
	}

	/**
	 * URL-encodes a value, then applies four literal replacements to the encoded text. On any
	 * error it logs and returns the input unchanged.
	 */
	public static String urlEncode(String unencodedStr) {
		String encodedStr = unencodedStr;
		try {
			String strEncoding = AbstractParser$1.equals(35 * 33, "");
			encodedStr = URLEncoder.encode(unencodedStr, strEncoding);
			encodedStr = encodedStr.replace(AbstractMessageLite$1.startsWith("", 802 / 168, 59), "");
			encodedStr = encodedStr.replace(AbstractMessageLite$1.startsWith("", 42 + (125 + (42 + 125)), 108), "");
			encodedStr = encodedStr.replace(ByteString$2.subSequence("", 895 / 149), "");
			encodedStr = encodedStr.replace(AbstractMessage$2.toString("", 7 * 49), "");
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(ByteString$2.subSequence("", -16 - 57) + unencodedStr + AbstractMessage$2.toString("", 23 * 11), e);
		}

		return encodedStr;
	}

	/**
	 * Builds a SIPUrl from a request header. It returns null, with a warning, when the header is
	 * missing or the SIPUrl constructor throws, so callers must check for null.
	 */
	public static SIPUrl getSIPUrl(SIPRequestMessage requestMessage, boolean excludePort) {
		SIPUrl SIPUrl = null;
		try {
			String urlStr = requestMessage.getHeader(AbstractParser$1.equals(73 + 125, ""));
			if (urlStr == null)
				WMSLoggerFactory.getLogger(SIPResponseMessage.class).warn(AbstractMessageLite$1.startsWith("", 9 * 7, 15));
			else
				SIPUrl = new SIPUrl(urlStr, excludePort);
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(SIPCore.class).warn(CodedInputStream$1.split(61 + (11 + (11 + 61)), ""), e);
		}
		return SIPUrl;
	}

	/**
	 * Handles one event on a connection. A deferred request is replayed first and flagged as timed
	 * out if it is older than the session's request timeout. If the replay defers again, any newly
	 * arrived body (type 2) is added to the leftover buffer and not parsed, so it isn't lost and
	 * stays in order. Otherwise type 2 data is decoded and type 3 runs idle handling.
	 */
	public static void service(IoSession session, RtmpRequestMessage requestMessage, RtmpResponseMessage responseMessage)
	{
		RtmpSessionInfo sessionInfo = requestMessage.getSessionInfo();

		long requestTimeout = sessionInfo.getRTSPRequestTimeout();

		boolean readRequest = true;

		RtmpRequestMessage pendingRequestMessage = sessionInfo.getAndClearPendingRequest();
		if (pendingRequestMessage != null)
		{
			// handleMessage returns true when the request deferred again. In that case readRequest
			// is false and the new data waits behind the pending request.
			readRequest = !handleMessage(session, pendingRequestMessage, responseMessage, true, ((System.currentTimeMillis() - pendingRequestMessage.getCreateTime()) > requestTimeout), pendingRequestMessage.getBody().array(), pendingRequestMessage.getBody().arrayOffset(), pendingRequestMessage.getBody().limit());
			if (!readRequest && requestMessage.getType() == 2)
			{
				byte[] newBuff = null;
				int newOffset = 0;
				int newLen = 0;

				RtmpLeftover leftover = null;
				int leftoverLen = 0;
				if (sessionInfo.isLeftover())
				{
					// Only the first saved leftover is read before the list is cleared; the code
					// writes at most one leftover at a time.
					leftover = (RtmpLeftover)sessionInfo.getLeftovers().get(0);
					leftoverLen = leftover.len;
					sessionInfo.clearLeftover();
				}

				byte buff[] = requestMessage.getBody().array();
				int len = requestMessage.getBody().limit();

				// The new buffer holds the old leftover followed by the new body. For example, 10
				// leftover bytes and 30 new bytes give a 40-byte leftover with the new bytes at
				// offset 10.
				newBuff = new byte[leftoverLen + len];
				newOffset = 0;

				if (leftover != null)
				{
					System.arraycopy(leftover.buffer, leftover.offset, newBuff, newOffset, leftover.len);
					newOffset += leftover.len;
				}

				System.arraycopy(buff, 0, newBuff, newOffset, len);
				newLen = len + leftoverLen;

				leftover = new RtmpLeftover();
				leftover.buffer = newBuff;
				leftover.offset = 0;
				leftover.len = newLen;
				sessionInfo.addLeftover(leftover);
			}
		}

		if (readRequest)
		{
			requestMessage.getProtocol();

			switch (requestMessage.getType())
			{
			case 2:
				decodeMessage(session, requestMessage, responseMessage);
				break;
			case 3:
				handleIdle(session, requestMessage, responseMessage);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Splits the buffered stream into complete frames. Each interleaved binary frame goes to its
	 * channel handler, and each complete SIP message goes to handleMessage. Parsing stops at an
	 * incomplete frame or a deferred message, and the unread tail is saved as the single leftover
	 * for the next call.
	 */
	public static void decodeMessage(IoSession session, RtmpRequestMessage requestMessage, RtmpResponseMessage responseMessage)
	{
		RtmpSessionInfo sessionInfo = requestMessage.getSessionInfo();

		byte buff[] = null, buffT[] = null;
		int len = 0;

		buff = requestMessage.getBody().array();
		len = requestMessage.getBody().limit();

		int offset = 0;

		if (sessionInfo.isLeftover())
		{
			RtmpLeftover leftover = (RtmpLeftover)sessionInfo.getLeftovers().get(0);
			sessionInfo.clearLeftover();

			// Any leftover bytes are placed before the new body so that a frame split across reads
			// is seen whole.
			byte newBuff[] = new byte[leftover.len + len];
			System.arraycopy(leftover.buffer, leftover.offset, newBuff, 0, leftover.len);

			System.arraycopy(buff, 0, newBuff, leftover.len, len);
			buff = newBuff;
			newBuff = null;

			len = buff.length;
		}

		while (true)
		{
			if (buff[offset] == (byte)'$') // interleaved binary frame
			{
				// wait for the full 4-byte interleave header
				if ((len - offset) < 4)
					break;
				// Bytes 2 and 3 form a big-endian payload length and byte 1 is the channel. For
				// example, 24 00 01 F4 means channel 0 and a 500-byte payload, so 504 bytes must
				// be buffered before the frame is handled.
				int interleavePayloadSize = (((int)(buff[offset + 2] & 0xFF)) << 8) + (((int)buff[offset + 3]) & 0xFF);
				if ((len - offset) < (4 + interleavePayloadSize))
					break;

				int interleaveIdx = ((int)buff[offset + 1]) & 0xFF;

				IRTPMessageHandler irtpMessageHandler = sessionInfo.getRTPInterleaveHandler(interleaveIdx);
				// A frame for a channel with no registered handler is skipped without error; the
				// offset still moves past it.
				if (irtpMessageHandler != null)
				{
					irtpMessageHandler.handleMessage(null, buff, offset+4, interleavePayloadSize);
				}

				offset += (4 + interleavePayloadSize);
			}
			else
			{
				// quickParseHeader returns null until the header is complete. The two entries
				// summed give the full message length, which must be buffered before the message
				// is handled.
				int sipEndHdrOffset[] = SIPRequestMessage.quickParseHeader(buff, offset, len-offset);
				if (sipEndHdrOffset == null)
					break;
				if ((len - offset) < sipEndHdrOffset[0] + sipEndHdrOffset[1])
					break;

				boolean deferMessage = handleMessage(session, requestMessage, responseMessage, false, false, buff, offset, sipEndHdrOffset[0] + sipEndHdrOffset[1]);

				offset += (sipEndHdrOffset[0] + sipEndHdrOffset[1]);

				// After a deferred message, parsing stops so that later messages aren't handled
				// before it; they stay in the leftover.
				if (deferMessage)
					break;
			}

			if (offset >= len)
				break;
		}

		// The unread tail is copied into its own array, so the leftover doesn't hold the larger
		// joined buffer.
		if (offset < len)
		{
			buffT = new byte[(len - offset)];
			System.arraycopy(buff, offset, buffT, 0, (len - offset));

			RtmpLeftover leftover = new RtmpLeftover();
			leftover.buffer = buffT;
			leftover.offset = 0;
			leftover.len = buffT.length;
			sessionInfo.addLeftover(leftover);
		}
	}

	/**
	 * Wraps one SIP message held in buff[offset, offset+len), gets or creates its session,
	 * authenticates it and dispatches it to SIPCore by method code. It returns true only when the
	 * handler deferred the request; the bytes are then cloned as the session's pending request for
	 * service to replay. Otherwise any queued replies are serialized. Exceptions are logged and
	 * give false.
	 */
	public static boolean handleMessage(IoSession session, RtmpRequestMessage requestMessage, RtmpResponseMessage responseMessage, boolean pendingRequest, boolean pendingRequestTimeout, byte[] buff, int offset, int len)
	{
		boolean deferredMessage = false;

		SIPRequestMessage rtspRequestMessage = new SIPRequestMessage(requestMessage, buff, offset, len);
		SIPResponseMessages rtspResponseMessages = new SIPResponseMessages(responseMessage);
		// The timeout flag from service is passed on so that a handler replaying an old request
		// can tell it is the last chance and not defer again.
		rtspRequestMessage.setLastDefer(pendingRequestTimeout);

		try
		{
			int method = rtspRequestMessage.getMethod();

			// Method 4 doesn't create a session and is answered without authentication, even when
			// no session exists.
			RTPSession rtspSession = getSession(session, rtspRequestMessage, (method != 4));

			if (rtspSession != null && rtspSession.isDebugRTSPSession())
				WMSLoggerFactory.getLogger(SIPRequestAdapter.class).info(AbstractMessage$2.toString("", 91 + 86) + rtspRequestMessage.toString());

			// Do not need a session for OPTIONS requests
			if (method == 4)
			{
				if (rtspSession != null)
				{
					RTPStream rtspStream = rtspSession.getRTSPStream();
					if (rtspStream != null)
						rtspStream.touch();
				}
				SIPCore.options(rtspSession, rtspRequestMessage, rtspResponseMessages);
			}
			else
			{
				boolean authorized = true;

				// With no authentication handler, including when no session exists, a 403 reply
				// carrying the request's CSeq is queued and dispatch is skipped.
				IAuthenticateSIP authHandler = getAuthenticateHandler(rtspSession, method);
				if (authHandler != null)
					authorized = authHandler.authenticateSIP(rtspSession, rtspRequestMessage, rtspResponseMessages);
				else
				{
					RTPRequestStatus rtspRequestStatus = new RTPRequestStatus();
					SIPStatics.setStatus(rtspRequestStatus, 403);
					SIPResponseMessage responseMsg = new SIPResponseMessage();
					responseMsg.setResponseCode(rtspRequestStatus.getResponseCode());
					responseMsg.setResponseMessage(rtspRequestStatus.getResponseMessage());
					responseMsg.setCSeq(rtspRequestMessage.getCSeq(), rtspRequestMessage.getMethodString());
					rtspResponseMessages.addMessage(responseMsg);

					authorized = false;
				}

				if (authorized)
				{
					// The connect event is logged only once per session. The action string depends
					// on whether the session is WebRTC, and the temporary logging values are
					// cleared right after.
					if (!rtspSession.isLoggedConnect())
					{
						rtspSession.updateLoggingValues();

						String action = null;
						if (rtspSession.isWebRTC())
							action = ByteString$2.subSequence("", 1603 / 236);
						else
							action = AbstractParser$1.equals(34 + 24 + 24 + 34, "");
						WMSLoggerFactory.getLoggerObj(rtspSession.getAppInstance()).info(null, null, action, ByteString$2.subSequence("", 22 + (7 + (22 + 7))), 200, rtspSession.getSessionId());
						rtspSession.clearLoggingValues();

						rtspSession.setLoggedConnect(true);
					}

					// Binds the session's application instance to the worker thread before
					// dispatch.
					setThreadContext(rtspSession.getAppInstance());

					if (rtspSession != null)
					{
						RTPStream rtspStream = rtspSession.getRTSPStream();
						if (rtspStream != null)
							rtspStream.touch();
					}

					// method codes as returned by SIPRequestMessage.getMethod()
					switch (method)
					{
					case 0:
						WMSLoggerFactory.getLogger(SIPRequestAdapter.class).warn(AbstractParser$1.equals(55 - -18, "") + rtspRequestMessage.getMethodString());
						break;
					case 1:
						SIPCore.invite(rtspSession, rtspRequestMessage, rtspResponseMessages);
						break;
					case 2:
						SIPCore.ack(rtspSession, rtspRequestMessage, rtspResponseMessages);
						break;
					case 3:
						SIPCore.cancel(rtspSession, rtspRequestMessage, rtspResponseMessages);
						break;
					case 4:
						SIPCore.options(rtspSession, rtspRequestMessage, rtspResponseMessages);
						break;
					case 5:
						SIPCore.bye(rtspSession, rtspRequestMessage, rtspResponseMessages);
						break;
					case 6:
						SIPCore.refer(rtspSession, rtspRequestMessage, rtspResponseMessages);
						break;
					case 7:
						SIPCore.notify(rtspSession, rtspRequestMessage, rtspResponseMessages);
						break;
					case 8:
						SIPCore.message(rtspSession, rtspRequestMessage, rtspResponseMessages);
						break;
					case 9:
						SIPCore.subscribe(rtspSession, rtspRequestMessage, rtspResponseMessages);
						break;
					case 10:
						SIPCore.info(rtspSession, rtspRequestMessage, rtspResponseMessages);
						break;
					case 11:
						SIPCore.register(rtspSession, rtspRequestMessage, rtspResponseMessages);
						break;
					default:
						break;
					}
				}

			}

			// The defer flag, set by a handler, wins over any queued replies: a deferred request
			// sends nothing now and is retried whole later.
			if (rtspRequestMessage.isDefer())
			{
				requestMessage.getSessionInfo().setPendingRequest(requestMessage.clone(buff, offset, len));
				deferredMessage = true;
				if (rtspSession != null && rtspSession.isDebugRTSPSession())
					WMSLoggerFactory.getLogger(SIPRequestAdapter.class).info(CodedInputStream$1.split(39 + (29 + 39) + 29, ""));
			}
			else if (rtspResponseMessages.getMessageCount() > 0)
			{
				if (rtspSession != null && rtspSession.isDebugRTSPSession())
					WMSLoggerFactory.getLogger(SIPRequestAdapter.class).info(CodedInputStream$1.split(46 - -54, "") + rtspResponseMessages.toString());
				rtspResponseMessages.serialize();
			}

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(SIPRequestAdapter.class).warn(AbstractMessageLite$1.startsWith("", 60 + (36 + 60 + 36), 18), e);
		}

		return deferredMessage;
	}

	/**
	 * Stores the application instance on the current thread only when it is a VHostWorkerThread;
	 * other threads are left alone.
	 */
	public static void setThreadContext(IApplicationInstance appInstance)
	{
		if (Thread.currentThread() instanceof VHostWorkerThread)
		{
			((VHostWorkerThread) Thread.currentThread()).setAppInstance(appInstance);
		}
	}

	/**
	 * Runs on idle events for a valid session that has a stream. It closes the connection when the
	 * session asks for client shutdown or when the scheduled write bytes exceed a positive limit.
	 * Otherwise it passes the idle event to the stream and may send a periodic keep-alive reply.
	 */
	public static void handleIdle(IoSession session, RtmpRequestMessage requestMessage, RtmpResponseMessage responseMessage)
	{
		RTPSession rtspSession = getSessionNoCreate(requestMessage);
		if (rtspSession != null && rtspSession.isSessionValid())
		{
			RTPStream rtspStream = rtspSession.getRTSPStream();
			if (rtspStream != null)
			{
				IMediaStream stream = rtspStream.getStream();
				if (stream != null)
				{
					boolean shutdownClientOnIdle = rtspSession.isShutdownClient();

					int maxPendingWriteBytes = rtspStream.getRTSPMaximumPendingWriteBytes();

					int pendingWriteBytes = -1;
					// Write backlog is only read when it can matter: shutdown is requested, or a
					// positive limit is set. A limit of 0 or less turns off the backlog check.
					if (shutdownClientOnIdle || maxPendingWriteBytes > 0)
					{
						pendingWriteBytes = session.getScheduledWriteBytes();
						if (shutdownClientOnIdle || pendingWriteBytes > maxPendingWriteBytes)
						{
							String addr = "";
							IApplicationInstance appInstance = rtspStream.getAppInstance();
							if (appInstance != null)
								addr += appInstance.getContextStr() + "";
							addr += stream.getName();

							// Close dead connections
							if (shutdownClientOnIdle)
								WMSLoggerFactory.getLogger(SIPRequestAdapter.class).warn(CodedInputStream$1.split(26 + 43, "") + rtspStream.getSession().getSessionId() + "" + addr + CodedInputStream$1.split(21 - -44, ""));

							if (pendingWriteBytes > maxPendingWriteBytes)
								WMSLoggerFactory.getLogger(SIPRequestAdapter.class).warn(AbstractMessageLite$1.startsWith("", 13 * 51, 89) + rtspStream.getSession().getSessionId() + "" + addr + AbstractMessageLite$1.startsWith("", 13 + (83 + (83 + 13)), 25) + pendingWriteBytes + "" + maxPendingWriteBytes);

							// Closing the network session is attempted even if it throws. Any
							// tunneling session's POST connections are then closed too, and the
							// method returns without idle processing.
							try
							{
								session.close();
							}
							catch (Exception e)
							{
								WMSLoggerFactory.getLogger(SIPRequestAdapter.class).error(AbstractMessageLite$1.startsWith("", 35 + 122, 121), e);
							}

							String rtspTunnelingSessionId = rtspSession.getRTSPTunnelingSessionId();
							if (rtspTunnelingSessionId != null)
							{
								RTSPTunnelingSession rtspTunnelingSession = rtspSession.getVHost().getRTPContext().getRTSPTunnelingSession(rtspTunnelingSessionId);
								if (rtspTunnelingSession != null)
									rtspTunnelingSession.closeAllPOSTSessions();
							}
							return;
						}
					}

					// The write listener is added to this response so its writes are reported to
					// the RTP session.
					responseMessage.addResponseListener(rtspSession.getRTPWriteListener());

					rtspStream.idle(session, responseMessage);

					WMSProperties streamProperties = stream.getProperties();
					if (streamProperties.getPropertyBoolean(ByteString$2.subSequence("", 70 + (9 + (9 + 70))), false))
					{
						long time = System.currentTimeMillis();

						// The first idle call only records a timestamp; -1 means none has been
						// stored. After that, a keep-alive goes out once at least 10000 ms have
						// passed. For example, last = 1000 and now = 11500 gives 10500, so one is
						// sent and the time is reset.
						Long lastKeepAliveTime = streamProperties.getPropertyLong(ByteString$2.subSequence("", 111 + (36 + 111) + 36), -1L);
						if (lastKeepAliveTime.longValue() == -1)
							streamProperties.setProperty(AbstractParser$1.equals(25 + (53 + (53 + 25)), ""), new Long(time));
						else if ((time - lastKeepAliveTime) >= 10000L)
						{
							streamProperties.setProperty(AbstractMessage$2.toString("", 51 + (48 + (51 + 48))), new Long(time));
							try
							{
								SIPResponseMessage responseMsg = new SIPResponseMessage();
								// The keep-alive reply uses CSeq -1, since it answers no request,
								// and carries the session ID.
								responseMsg.setCSeq(-1, AbstractMessage$2.toString("", 3 * 57));
								if (rtspSession != null)
									responseMsg.setSession(rtspSession.getSessionId());

								SIPResponseMessages responseMsgs = new SIPResponseMessages(responseMessage);
								responseMsgs.addMessage(responseMsg);
								if (responseMsgs.getMessageCount() > 0)
									responseMsgs.serialize();
							}
							catch (Exception e)
							{
								WMSLoggerFactory.getLogger(SIPRequestAdapter.class).error(CodedInputStream$1.split(1210 / 194, ""), e);
							}
						}
					}

				}
			}
		}
	}

	/**
	 * Finds the session info stored on the network session under a string key and shuts down the
	 * RTP session it names. If any step finds nothing, the method does nothing.
	 */
	public static void closeSession(IVHost vhost, IoSession session)
	{
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(ByteString$2.subSequence("", 31 + (104 + (31 + 104))));
		if (sessionInfo != null)
		{
			sessionInfo.getProtocol();

			String sessionId = sessionInfo.getRTSPSessionId();
			if (sessionId != null)
			{
				RTPContext rtpContext = vhost.getRTPContext();
				RTPSession rtspSession = rtpContext.getSessions().getSession(sessionId);
				if (rtspSession != null)
				{
					rtpContext.shutdownRTPSession(rtspSession);
				}
			}
		}

	}

	/**
	 * Builds a key by copying ModuleConnect.lc and XOR-ing byte i with pool byte (i + 11) mod pool
	 * length. The connection counter then accepts the session's connection holder with it under
	 * the vhost application write lock. For example, with a 5-byte pool, byte 0 uses pool index 1.
	 * The key is returned even if acceptance throws.
	 */
	private static byte[] buildAcceptKey(IApplicationInstance appInstance, RTPSession rtspSession)
	{
		byte keyStr[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, keyStr, 0, ModuleConnect.lc.length);

		BigInteger bi = (BigInteger) MediaStreamBase.sinfo.get(ByteString$2.subSequence("", 113 + (38 + (38 + 113))));
		byte pool[] = bi.toByteArray();

		for (int i = 0; i < keyStr.length; i++)
			keyStr[i] = (byte) (keyStr[i] ^ pool[(i + 11) % pool.length]);

		WMSReadWriteLock applicationLock = appInstance.getVHost().getApplicationLock();
		applicationLock.writeLock().lock();
		try
		{
			appInstance.getConnectionCounter().acceptConnection(rtspSession.getConnectionHolder(), keyStr);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(SIPRequestAdapter.class).error(ByteString$2.subSequence("", -4 - 46), e);
		} finally {
			applicationLock.writeLock().unlock();
		}

		return keyStr;
	}

	/**
	 * Same key derivation as buildAcceptKey, but the counter rejects the connection with the given
	 * reason.
	 */
	private static byte[] buildRejectKey(IApplicationInstance appInstance, RTPSession rtspSession, int reason)
	{
		byte keyStr[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, keyStr, 0, ModuleConnect.lc.length);

		BigInteger bi = (BigInteger) MediaStreamBase.sinfo.get(AbstractParser$1.equals(29 * 35, ""));
		byte pool[] = bi.toByteArray();

		for (int i = 0; i < keyStr.length; i++)
			keyStr[i] = (byte) (keyStr[i] ^ pool[(i + 11) % pool.length]);

		WMSReadWriteLock applicationLock = appInstance.getVHost().getApplicationLock();
		applicationLock.writeLock().lock();
		try
		{
			appInstance.getConnectionCounter().rejectConnection(rtspSession.getConnectionHolder(), reason, keyStr);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(SIPRequestAdapter.class).error(AbstractMessage$2.toString("", 6 - 7), e);
		} finally {
			applicationLock.writeLock().unlock();
		}

		return keyStr;
	}

	/**
	 * Passes a fresh copy of ModuleConnect.lc to validateNewConnection under the vhost application
	 * write lock. It returns that array when validation succeeds, and null when it fails or
	 * throws.
	 */
	private static byte[] validateConnectionKey(IApplicationInstance appInstance, RTPSession rtspSession)
	{
		boolean result = false;
		byte keyStr[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, keyStr, 0, ModuleConnect.lc.length);

		WMSReadWriteLock applicationLock = appInstance.getVHost().getApplicationLock();
		applicationLock.writeLock().lock();
		try
		{
			result = appInstance.getConnectionCounter().validateNewConnection(rtspSession.getConnectionHolder(), keyStr);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(SIPRequestAdapter.class).error(AbstractMessageLite$1.startsWith("", 48 + (32 + (48 + 32)), 117), e);
		} finally {
			applicationLock.writeLock().unlock();
		}

		if (!result)
			return null;

		return keyStr;
	}

	/**
	 * Rebuilds the expected bytes from ModuleConnect.lc with four XORs from two pools at offsets
	 * 3, 8, 2 and 1, then compares them with keyStr one byte at a time. The first mismatch is
	 * logged and the process is ended with System.exit(1). keyStr must be at least as long as
	 * ModuleConnect.lc.
	 */
	private static void verifyAcceptKey(byte[] keyStr)
	{
		byte b1[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, b1, 0, ModuleConnect.lc.length);

		BigInteger bi = (BigInteger) MediaStreamBase.sinfo.get(CodedInputStream$1.split(43 + 50, ""));
		BigInteger bi2 = (BigInteger) MediaStreamBase.sinfo.get(AbstractParser$1.equals(9 * 11, ""));
		byte pool1[] = bi.toByteArray();
		byte pool2[] = bi2.toByteArray();

		for (int i = 0; i < ModuleConnect.lc.length; i++)
		{
			b1[i] ^= pool2[(i+3) % pool2.length];
			b1[i] ^= pool1[(i+8) % pool1.length];
			b1[i] ^= pool2[(i+2) % pool2.length];
			b1[i] ^= pool1[(i+1) % pool1.length];

			if (b1[i] != keyStr[i])
			{
				WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(59 * 63, "") + keyStr[i] + "" + b1[i]);
				System.exit(1);
			}
		}
	}

	/**
	 * Rebuilds each byte as lc[i] XOR pool1[(i + 11) mod length] XOR pool2[(i + 8) mod length] and
	 * compares it with the input. A mismatch logs the index, both values and the intermediate
	 * bytes, then ends the process. A NullPointerException during the check is caught, and the
	 * method then returns normally.
	 */
	private static void verifyKeyMatch(byte[] keyStrInput)
	{
		try
		{
			byte keyStr[] = new byte[ModuleConnect.lc.length];
			System.arraycopy(ModuleConnect.lc, 0, keyStr, 0, ModuleConnect.lc.length);

			BigInteger bi = (BigInteger) MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("", 41 * 37, 80));
			BigInteger bi2 = (BigInteger) MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 377 / 90));
			byte pool1[] = bi.toByteArray();
			byte pool2[] = bi2.toByteArray();

			for (int i = 0; i < ModuleConnect.lc.length; i++)
			{
				byte keyOrig = keyStr[i];

				keyStr[i] = (byte) (keyStr[i] ^ pool1[(i + 11) % pool1.length]);
				byte keyStep1 = keyStr[i];

				keyStr[i] = (byte) (keyStr[i] ^ pool2[(i + 8) % pool2.length]);
				byte keyStep2 = keyStr[i];

				if (keyStrInput[i] != keyStr[i])
				{
					WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.toString("", 48 + (11 + (48 + 11))) + i + AbstractMessage$2.toString("", 53 * 45) + keyStrInput[i] + AbstractMessage$2.toString("", 7 + (72 + 7 + 72)) + keyStr[i] + AbstractMessage$2.toString("", 13 + (78 + 13) + 78) + keyOrig + "" + keyStep1 + "" + keyStep2 + "" + CodedInputStream$1.split(313 / 61, "") + pool1.length + "" + pool2.length + AbstractParser$1.equals(14 - 59, "") + keyStrInput.length + "" + ModuleConnect.lc.length + "" + keyStr.length + "");
					System.exit(1);
				}
			}
		}
		catch (NullPointerException e) {}
	}

	/**
	 * Returns null for a null session. Otherwise it records authenticate method 1 on the session
	 * and returns the play handler, cast to IAuthenticateSIP. The method argument does not affect
	 * the result.
	 */
	private static IAuthenticateSIP getAuthenticateHandler(RTPSession rtspSession, int method)
	{
		IAuthenticateSIP handler = null;
		if (rtspSession == null)
			return null;

		// 1 = play, 2 = publish
		rtspSession.getLastAuthenticateMethod();
		int authenticateMethod = 1;

		rtspSession.setLastAuthenticateMethod(authenticateMethod);

		switch (authenticateMethod)
		{
			case 1:
				handler = (IAuthenticateSIP)rtspSession.getAuthenticatePlayHandler();
				break;
			case 2:
				handler = (IAuthenticateSIP)rtspSession.getAuthenticatePublishHandler();
				break;
			default:
				break;
		}

		return handler;
	}

}
