/*
 * Routes RTSP traffic arriving on one connection and turns each complete request into session work
 * and a serialized reply. service() first replays any deferred request, then sends type 2 data to
 * the tunneling GET/POST handlers or to decodeMessage(), and type 3 events to idle handling.
 * decodeMessage() splits buffered bytes into interleaved '$' packets and RTSP requests and passes
 * each request to handleMessage(), which resolves or creates an RTPSession through getSession(),
 * picks an authentication handler and calls the matching RTSPCore method. Bytes that do not yet
 * form a whole frame are kept as a leftover on the connection's RtmpSessionInfo and prepended on
 * the next read. New sessions go through the connection counter's validate, then accept or reject
 * calls under the vhost application write lock, and each call's returned array is then checked
 * against a value rebuilt from ModuleConnect.lc.
 */
package com.lanteza.wms.rtsp;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.authentication.AuthenticationFactory;
import com.lanteza.wms.authentication.IAuthenticate3;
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
import java.util.Locale;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.mina.common.IoSession;
import org.apache.mina.common.support.BaseIoSession;

public class RTSPRequestAdapter
{

	/**
	 * Lookup only, never creates: returns null when the vhost, its RTP context, the sessions
	 * collection, the connection's session info or its RTSP session id is missing, or when no live
	 * session has that id.
	 */
	public static RTPSession getSessionNoCreate(RtmpRequestMessage rtspMessage)
	{
		String rtspSessionId = null;

		RTPSession rtpSession = null;

		IVHost vhost = rtspMessage.getVHost();
		if (vhost != null)
		{
			RTPContext rtpContext = vhost.getRTPContext();
			if (rtpContext != null)
			{
				RTPSessions rtpSessions = rtpContext.getSessions();
				if (rtpSessions != null)
				{
					// take the session id from the connection's session info
					if (rtspSessionId == null)
					{
						// The id comes only from the connection's RtmpSessionInfo, not from the
						// request text, so a connection that never had a session assigned always
						// yields null here.
						RtmpSessionInfo rSessionInfo = rtspMessage.getSessionInfo();
						if (rSessionInfo != null)
							rtspSessionId = rSessionInfo.getRTSPSessionId();
					}

					if (rtspSessionId != null)
						rtpSession = rtpSessions.getSession(rtspSessionId);
				}
			}
		}

		return rtpSession;
	}

	/**
	 * Resolution order is the id carried by the request, then a header value, then creation when
	 * acceptClient is true. An id that matches no live session is dropped, so a stale id leads to
	 * a brand new session rather than an error. Returns null when nothing matches and creation is
	 * not allowed or the application instance cannot be found.
	 */
	public static RTPSession getSession(IoSession ioSession, RTSPRequestMessage rtspMessage, boolean acceptClient, boolean bAuth)
	{
		String rtspSessionId = null;

		RTPSession rtpSession = null;

		RtmpSessionInfo sessionInfo = rtspMessage.getWMSSessionInfo();
		IVHost vhost = rtspMessage.getVHost();
		RTPContext rtpContext = vhost.getRTPContext();
		RTPSessions rtpSessions = rtpContext.getSessions();

		// Stays true unless the request already carried an id; it decides at the end whether the
		// resolved id is written back onto the request.
		boolean useQueryParm = true;

		// session id carried by the request
		if (rtspSessionId == null)
		{
			rtspSessionId = rtspMessage.getSessionId();
			if (rtspSessionId != null)
				useQueryParm = false;
		}

		// check the header
		if (rtspSessionId == null)
		{
			// An id found only in this header leaves useQueryParm true, so it is copied onto the
			// request at the end.
			rtspSessionId = rtspMessage.getHeader(AbstractParser$1.equals(-53 - -1, ""));
		}

		if (rtspSessionId != null)
		{
			rtpSession = rtpSessions.getSession(rtspSessionId);
			// Clearing the unknown id lets the creation branch below run for this request.
			if (rtpSession == null)
				rtspSessionId = null;
		}

		if (rtspSessionId == null)
		{
			if (acceptClient)
			{
				RTPUrl rtpUrl = getRTPUrl(rtspMessage, bAuth);
				String appName = rtpUrl.getAppName();
				String appInstName = rtpUrl.getAppInstanceName();

				IApplicationInstance appInstance = null;
				IAuthenticateRTSP authPublishHandler = null;
				IAuthenticateRTSP authPlayHandler = null;

				// The application lookup holds the vhost write lock and releases it in finally
				// even if the lookup throws; a missing application is only logged and leaves
				// appInstance null, which skips session creation.
				WMSReadWriteLock vhostLock = vhost.getApplicationLock();
				vhostLock.writeLock().lock();
				try
				{
					IApplication application = vhost.getApplication(appName);
					if (application != null)
						appInstance = application.getAppInstance(appInstName);
					else
						WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(
								CodedInputStream$1.split(93 + (36 + (93 + 36)), "") + appName + AbstractMessageLite$1.startsWith("", 27 + (27 + 63) + 63, 35)
						);

				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(AbstractMessage$2.toString("", 57 + (30 + 57) + 30), e);
				}
				finally
				{
					vhostLock.writeLock().unlock();
				}

				if (appInstance != null)
				{
					// The connection's request timeout is taken from the RTP properties, with its
					// current value as the default; service() compares deferred request age
					// against it.
					sessionInfo.setRTSPRequestTimeout(appInstance.getRTPProperties().getPropertyInt(ByteString$2.subSequence("", 961 / 208), sessionInfo.getRTSPRequestTimeout()));

					String publishAuthenticationMethod = appInstance.getRTPPublishAuthenticationMethod();
					String playAuthenticationMethod = appInstance.getRTPPlayAuthenticationMethod();
					// Both methods must be set; otherwise both handlers stay null,
					// selectAuthenticateHandler returns null and every request other than methods
					// 3 and 4 gets a 403.
					if (publishAuthenticationMethod != null && playAuthenticationMethod != null)
					{
						IAuthenticate3 authenticator = AuthenticationFactory.createInstance3(appInstance, publishAuthenticationMethod, AbstractMessageLite$1.startsWith("", 30 + (69 + (30 + 69)), 120));
						// An authenticator that is not an IAuthenticateRTSP is dropped, leaving
						// that handler null.
						if (authenticator != null && authenticator instanceof IAuthenticateRTSP)
						{
							authenticator.setAuthenticationMethod(AbstractMessageLite$1.startsWith("", 431 / 77, 11));
							authPublishHandler = (IAuthenticateRTSP)authenticator;
						}

						authenticator = AuthenticationFactory.createInstance3(appInstance, playAuthenticationMethod, CodedInputStream$1.split(91 - 24, ""));
						if (authenticator != null && authenticator instanceof IAuthenticateRTSP)
						{
							authenticator.setAuthenticationMethod(AbstractParser$1.equals(3 * 29, ""));
							authPlayHandler = (IAuthenticateRTSP)authenticator;
						}

					}
				}

				if (appInstance != null)
				{
					// create a new session
					rtspSessionId = rtpSessions.getNextSessionId();
					rtpSession = new RTPSession(rtspSessionId);

					rtpSession.setDebugRTSPSession(appInstance.getRTPProperties().getPropertyBoolean(ByteString$2.subSequence("", 68 + 93), rtpSession.isDebugRTSPSession()));
					rtpSession.setRTSPTunnelingSessionId(sessionInfo.getRTSPTunnelingSessionId());

					rtpSession.setAppInstance(appInstance);
					rtpSession.setIoSession((BaseIoSession)ioSession);
					// A null result means the connection counter refused the connection; the
					// session is then marked invalid and not connected but is still registered
					// below, and handleIdle ignores it because it is invalid.
					byte lc[] = validateNewConnection(appInstance, rtpSession);
					if (lc == null)
					{
						rtpSession.setSessionValid(false);
						lc = rejectNewConnection(appInstance, rtpSession, 0);
						rtpSession.setConnected(false);
						checkLicense(lc);
					}
					else
					{
						// Only the accepted path checks the array returned by validation; both
						// paths check the array returned by accept or reject.
						checkValidateLicense(lc);
						lc = acceptNewConnection(appInstance, rtpSession);
						rtpSession.setConnected(true);
						checkLicense(lc);
					}

					// The referrer is read from one header and, when that is absent, from a second
					// header.
					String referrer = rtspMessage.getHeader(AbstractMessage$2.toString("", 808 / 212));
					if (referrer == null)
						referrer = rtspMessage.getHeader(CodedInputStream$1.split(44 + (66 + (44 + 66)), ""));
					rtpSession.setReferrer(referrer);

					String serverIp = null;
					// 554 stays the port unless the parsed URI has a port; URI.getPort returns -1
					// when none is given, which fails the > 0 test below.
					int serverPort = 554;
					String queryStr = null;

					String urlStr = rtspMessage.getHeader(AbstractMessageLite$1.startsWith("", 12 + (28 + (12 + 28)), 41));

					// trim the url
					String url = urlStr;
					if (url != null)
					{
						int idx2 = url.indexOf("" + "");
						if (idx2 >= 0)
							url = url.substring(0, idx2);
					}

					URI rtspUri = null;
					// The URI is parsed only when the URL header contains a certain marker; a
					// parse failure is ignored and leaves rtspUri null, so the else branch runs
					// instead.
					if (urlStr != null && urlStr.indexOf(AbstractMessage$2.toString("", 55 * 49)) >= 0)
					{
						try
						{
							rtspUri = new URI(urlStr);
						}
						catch (Exception e)
						{

						}
					}

					// Host, port and query only replace the defaults when the URI actually has
					// them, so a missing host leaves serverIp null.
					if (rtspUri != null)
					{
						if (rtspUri.getHost() != null)
							serverIp = rtspUri.getHost();

						if (rtspUri.getPort() > 0)
							serverPort = rtspUri.getPort();

						if (rtspUri.getQuery() != null)
							queryStr = rtspUri.getQuery();
					}
					else
					{
						if (urlStr != null)
						{
							int idx = urlStr.indexOf("");
							if (idx >= 0)
							{
								queryStr = urlStr.substring(idx + 1);
							}
						}
					}

					rtpSession.setUri(url);
					rtpSession.setServerIp(serverIp);
					rtpSession.setServerPort(serverPort);
					rtpSession.setQueryStr(queryStr);

					String userAgent = rtspMessage.getHeader(AbstractMessage$2.toString("", 1039 / 164));
					rtpSession.setUserAgent(userAgent);

					String cookieStr = rtspMessage.getHeader(AbstractParser$1.equals(89 + (16 + 89) + 16, ""));
					rtpSession.setCookieStr(cookieStr);

					rtpSession.setAuthenticatePublishHandler(authPublishHandler);
					rtpSession.setAuthenticatePlayHandler(authPlayHandler);

					if (appInstance == null)
						rtpSession.setSessionValid(false);

					rtpSession.setIp(rtspMessage.getIp());

					// The write listener is attached to the IoSession before the session is added
					// to the collection and the creation notice goes out, so writes made by
					// listeners of that notice are already tracked.
					ioSession.addWriteListener(rtpSession.getRTPWriteListener());
					rtpSessions.addSession(rtpSession);
					rtpSessions.notifySessionCreate(appInstance, rtpSession);
				}

			}
		}

		// store the session id on the request if it did not carry one
		if (rtspSessionId != null && useQueryParm)
		{
			// Runs for created sessions and for ids found only in the header, so later code
			// reading the request sees the session id.
			rtspMessage.setSessionId(rtspSessionId);
		}

		// Every successful resolution, existing or new, refreshes the session's activity time.
		if (rtpSession != null)
			rtpSession.touch();

		return rtpSession;
	}

	/**
	 * If decoding throws, the error is logged and the input is returned unchanged; on success the
	 * input and result are also printed to standard output.
	 */
	public static String urlDecode(String url)
	{
		String ret = url;
		try
		{
			ret = java.net.URLDecoder.decode(ret, AbstractMessage$2.toString("", 906 / 130));
			System.out.println(AbstractMessage$2.toString("", 16 + (121 + (16 + 121))) + url + "" + ret);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(AbstractMessage$2.toString("", 57 + 56) + url + AbstractMessage$2.toString("", 101 - 3), e);
		}
		return ret;
	}

	public static String urlEncode(String url)
	{
		String ret = url;
		try
		{
			// After encoding, four fixed replacements rewrite the encoder's output; if encoding
			// throws, the error is logged and the unencoded input is returned.
			ret = java.net.URLEncoder.encode(url, ByteString$2.subSequence("", 61 - 37));
			ret = ret.replace(AbstractParser$1.equals(7 + (77 + (7 + 77)), ""), "").replace(CodedInputStream$1.split(81 + (21 + 81) + 21, ""), "");
			ret = ret.replace(ByteString$2.subSequence("", 42 + (52 + 42 + 52)), "").replace(CodedInputStream$1.split(125 + 86, ""), "");
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(CodedInputStream$1.split(26 + (42 + (26 + 42)), "") + url + CodedInputStream$1.split(31 + (31 + 25 + 25), ""), e);
		}
		return ret;
	}

	/**
	 * Returns null when the URL header is missing or the RTPUrl constructor throws; both cases are
	 * logged as warnings rather than raised.
	 */
	public static RTPUrl getRTPUrl(RTSPRequestMessage rtspMessage, boolean bAuth)
	{
		RTPUrl res = null;

		try
		{
			String urlHeader = rtspMessage.getHeader(CodedInputStream$1.split(580 / 149, ""));
			if (urlHeader == null)
			{
				WMSLoggerFactory.getLogger(RTSPResponseMessage.class).warn(AbstractParser$1.equals(111 + (60 + (60 + 111)), ""));
			}
			else
			{
				res = new RTPUrl(urlHeader, bAuth);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(ByteString$2.subSequence("", -66 + 126), e);
		}

		return res;
	}

	public static void service(IoSession ioSession, RtmpRequestMessage rtspMessage, RtmpResponseMessage rtspResponse)
	{
		int len = 0;
		int offset = 0;
		int bufLen = 0;
		byte[] buf;

		RtmpSessionInfo sessionInfo = rtspMessage.getSessionInfo();
		int timeoutInterval = sessionInfo.getRTSPRequestTimeout();

		// already deferred request?
		boolean bServiceRTSPRequest = true;
		// Reading the pending request also clears it, so a request that defers again must store
		// itself again through handleMessage.
		RtmpRequestMessage pendingMessage = sessionInfo.getAndClearPendingRequest();
		if (pendingMessage != null)
		{

			// lastDefer is true once the pending request is older than the timeout: with a 10000
			// ms timeout and a request created 12000 ms ago, 2000 ms past the limit, it is
			// replayed as its final attempt. A true return means it is still blocked, so the
			// current message is not serviced.
			bServiceRTSPRequest = !handleMessage(ioSession, pendingMessage, rtspResponse, true, (System.currentTimeMillis() - pendingMessage.getCreateTime()) > timeoutInterval, pendingMessage.getBody().array(), pendingMessage.getBody().arrayOffset(), pendingMessage.getBody().limit());
			// While the pending request still blocks, incoming type 2 data is not parsed but
			// appended behind any existing leftover, so it is decoded in order once the pending
			// request finishes.
			if (!bServiceRTSPRequest && rtspMessage.getType() == 2)
			{
				RtmpLeftover leftover = null;
				int leftoverLen = 0;

				if (sessionInfo.isLeftover())
				{
					// Only the first leftover entry is used, and clearLeftover empties the list
					// before the merged buffer is added back.
					leftover = (RtmpLeftover)sessionInfo.getLeftovers().get(0);
					leftoverLen = leftover.len;
					sessionInfo.clearLeftover();
				}

				buf = rtspMessage.getBody().array();
				bufLen = rtspMessage.getBody().limit();

				offset = 0;
				len = bufLen;

				// Old bytes go first: a 30-byte leftover and a 100-byte body give a 130-byte
				// buffer with the body starting at index 30.
				int newLeftoverLen = len + leftoverLen;
				byte[] newLeftoverBuf = new byte[newLeftoverLen];

				if (leftover != null)
				{
					System.arraycopy(leftover.buffer, leftover.offset, newLeftoverBuf, offset, leftover.len);
					offset += leftover.len;
				}

				System.arraycopy(buf, 0, newLeftoverBuf, offset, len);

				RtmpLeftover newLeftover = new RtmpLeftover();
				newLeftover.buffer = newLeftoverBuf;
				newLeftover.offset = 0;
				newLeftover.len = newLeftoverBuf.length;
				sessionInfo.addLeftover(newLeftover);
			}
		}

		if (bServiceRTSPRequest)
		{
			// Protocols 38 and 39 are the tunneled GET and POST connections; any other protocol is
			// parsed as plain RTSP. Message types other than 2 and 3 are ignored.
			int protocol = rtspMessage.getProtocol();
			switch (rtspMessage.getType())
			{
				case 2:

					if (protocol == 38)
					{
						handleTunellingGET(ioSession, rtspMessage, rtspResponse);
					}
					else if (protocol == 39)
					{
						handleTunellingPOST(ioSession, rtspMessage, rtspResponse);
					}
					else
					{
						// decode messages
						decodeMessage(ioSession, rtspMessage, rtspResponse);
					}
					break;

				case 3:
					// Idle events on tunneled connections go to the tunneling session, which holds
					// both the GET and POST connections.
					if (protocol == 38 || protocol == 39)
						handleTunnelingIdle(ioSession, rtspMessage, rtspResponse);
					else
						handleIdle(ioSession, rtspMessage, rtspResponse);
					break;
			}
		}
	}

	public static void decodeMessage(IoSession ioSession, RtmpRequestMessage rtspMessage, RtmpResponseMessage rtspResponse)
	{
		try
		{
			RtmpSessionInfo sessionInfo = rtspMessage.getSessionInfo();

			byte[] buf = rtspMessage.getBody().array();
			int bufLen = rtspMessage.getBody().limit();

			int offset = 0;
			int len = bufLen;
			// Unparsed bytes from the previous read are placed ahead of the new body, so a request
			// split across two reads is parsed whole.
			if (sessionInfo.isLeftover())
			{
				RtmpLeftover leftover = (RtmpLeftover)sessionInfo.getLeftovers().get(0);

				sessionInfo.clearLeftover();

				int newLeftoverLen = len + leftover.len;
				byte[] newLeftoverBuf = new byte[newLeftoverLen];

				System.arraycopy(leftover.buffer, leftover.offset, newLeftoverBuf, 0, leftover.len);
				System.arraycopy(buf, 0, newLeftoverBuf, leftover.len, len);

				buf = newLeftoverBuf;
				len = buf.length;
			}

			do
			{

				// catch stray interleaved rtp/rtcp if present.
				if (buf[offset] == '$')
				{

					// An interleaved frame is '$', a channel byte, a two-byte big-endian length,
					// then the payload. Bytes 0x24 0x01 0x05 0xDC give channel 1 and size 0x05DC =
					// 1500, so the frame takes 1504 bytes; with fewer available the loop stops and
					// the tail becomes a leftover.
					if (len - offset < 4)
					{
						break;
					}

					int rtpSize = (buf[offset + 2] & 0xff) << 8;
					rtpSize += (buf[offset + 3] & 0xff);

					if (len - offset < rtpSize + 4)
					{
						break;
					}

					int trackId = buf[offset + 1] & 0xff;
					// A packet whose channel has no handler is still consumed, so it never stalls
					// the requests behind it.
					IRTPMessageHandler messageHandler = sessionInfo.getRTPInterleaveHandler(trackId);
					if (messageHandler != null)
					{
						// hand the interleaved packet to its channel handler
						messageHandler.handleMessage(null, buf, offset + 4, rtpSize);
					}

					offset += (rtpSize + 4);
					continue;
				}

				// The code treats the sum of the two returned values as the request's total byte
				// length; a null result or too few bytes means the request is incomplete and stays
				// in the leftover.
				int[] headerRes = RTSPRequestMessage.quickParseHeader(buf, offset, len - offset);

				if (headerRes == null || len - offset < headerRes[0] + headerRes[1])
					break;

				// pass in relevant data
				boolean blocking = handleMessage(ioSession, rtspMessage, rtspResponse, false, false, buf, offset, headerRes[0] + headerRes[1]);

				offset += (headerRes[0] + headerRes[1]);

				// Once a request defers, no later request in this buffer is handled; the remaining
				// bytes are saved so they wait behind the deferred one.
				if (blocking)
				{
					break;
				}
			}
			while (offset < len);

			// The unconsumed tail becomes the new leftover: with len 200 and offset 150, the last
			// 50 bytes are copied to the start of a fresh buffer.
			if (offset < len)
			{
				byte[] newLeftoverBuf = new byte[len - offset];
				System.arraycopy(buf, offset, newLeftoverBuf, 0, len - offset);
				RtmpLeftover leftover = new RtmpLeftover();
				leftover.buffer = newLeftoverBuf;
				leftover.offset = 0;
				leftover.len = newLeftoverBuf.length;
				sessionInfo.addLeftover(leftover);
			}
		}
		catch (RTSPRequestAdapter$ParseException pe)
		{
			return;
		}

		return;
	}

	/**
	 * Chooses the handler from the request method and remembers the choice on the session. Methods
	 * 2 and 7 (announce, record) pick the publish handler, 1 and 6 (describe, play) the play
	 * handler, and 9 (setup) keeps the last choice or defaults to play if none was made yet. Other
	 * methods, such as pause and teardown, reuse the last choice. Returns null for a null session
	 * or when the stored choice is neither 1 nor 2.
	 */
	private static IAuthenticateRTSP selectAuthenticateHandler(RTPSession rtpSession, int method)
	{
		try
		{
			if (rtpSession == null)
				return null;

			int nextAuthMethod = rtpSession.getLastAuthenticateMethod();
			switch (method)
			{
				case 2:
				case 7:
					nextAuthMethod = 2;
					break;

				case 1:
				case 6:
					nextAuthMethod = 1;
					break;

				case 0:
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(
							AbstractMessage$2.toString("", 47 + (33 + (47 + 33))) + method
					);
					break;

				case 9:
					if (nextAuthMethod == 0)
						nextAuthMethod = 1;
					break;
			}

			rtpSession.setLastAuthenticateMethod(nextAuthMethod);
			switch (nextAuthMethod)
			{
				case 1:
					return rtpSession.getAuthenticatePlayHandler();
				case 2:
					return rtpSession.getAuthenticatePublishHandler();
			}
		}
		catch (RTSPRequestAdapter$ParseException pe)
		{
			return null;
		}

		return null;
	}

	/**
	 * Wraps the byte slice as an RTSPRequestMessage and answers it through an RTSPResponseMessages
	 * bound to the connection's response. Returns true only when the request was deferred, which
	 * makes decodeMessage stop and service() keep it pending.
	 */
	public static boolean handleMessage(IoSession ioSession, RtmpRequestMessage request, RtmpResponseMessage response, boolean reentry, boolean lastDefer, byte[] rtspBuf, int offset, int rtspLen)
	{
		boolean blocking = false;

		RTSPRequestMessage rtspMessage = new RTSPRequestMessage(request, rtspBuf, offset, rtspLen);
		RTSPResponseMessages rtspMessages = new RTSPResponseMessages(response);

		// The vhost validator runs only on the first pass; a replayed pending request skips it. A
		// rejected request gets a 400 reply flagged to close the connection.
		if (!reentry)
		{
			IVHostRTSPRequestValidator validator = request.getVHost().getRTSPRequestValidator();
			if (validator != null && !validator.validateRTSPRequest(rtspMessage))
			{
				RTPRequestStatus status = new RTPRequestStatus();
				RTSPStatics.setStatus(status, 400);
				RTSPResponseMessage msg = new RTSPResponseMessage();
				msg.setResponseCode(status.getResponseCode());
				msg.setResponseMessage(status.getResponseMessage());
				msg.setCSeq(rtspMessage.getCSeq());
				rtspMessages.addMessage(msg);
				rtspMessages.setIsDidClose(true);
				rtspMessages.serialize();
				return false;
			}
		}

		rtspMessage.setLastDefer(lastDefer);

		try
		{
			// get the session
			RTPSession rtpSession = null;

			int method = rtspMessage.getMethod();
			// create for all but options
			rtpSession = getSession(ioSession, rtspMessage, method != 4, method == 9);
			if (rtpSession != null && rtpSession.isDebugRTSPSession())
				WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).info(AbstractMessage$2.toString("", 292 / 67) + rtspMessage.toString());

			// Methods 4 and 3 skip authentication and are both answered by RTSPCore.options, with
			// or without a session.
			if (method == 4 || method == 3)
			{
				if (rtpSession != null)
				{
					RTPStream rtpStream = rtpSession.getRTSPStream();
					if (rtpStream != null)
						rtpStream.touch();
				}

				RTSPCore.options(rtpSession, rtspMessage, rtspMessages);
			}
			else
			{
				boolean authenticatePassed = false;

				IAuthenticateRTSP authHandler = selectAuthenticateHandler(rtpSession, method);
				if (authHandler != null)
				{
					authenticatePassed = authHandler.authenticateRTSP(rtpSession, rtspMessage, rtspMessages);
				}
				else
				{
					// Without a handler the request is answered with 403 and is not dispatched to
					// RTSPCore.
					RTPRequestStatus status = new RTPRequestStatus();
					RTSPStatics.setStatus(status, 403);
					RTSPResponseMessage msg = new RTSPResponseMessage();
					msg.setResponseCode(status.getResponseCode());
					msg.setResponseMessage(status.getResponseMessage());
					msg.setCSeq(rtspMessage.getCSeq());
					rtspMessages.addMessage(msg);
					authenticatePassed = false;
				}

				if (authenticatePassed)
				{
					// The connect event is logged once per session; the command name differs for
					// WebRTC sessions, and the logging values are cleared right after use.
					if (!rtpSession.isLoggedConnect())
					{
						rtpSession.updateLoggingValues();
						String commandName = CodedInputStream$1.split(56 + (35 + (56 + 35)), "");
						if (rtpSession.isWebRTC())
							commandName = AbstractMessage$2.toString("", 34 - 21);

						WMSLoggerFactory.getLoggerObj(rtpSession.getAppInstance()).info(
								null,
								null,
								commandName,
								AbstractMessage$2.toString("", 27 * 31),
								200,
								rtpSession.getSessionId()
						);
						rtpSession.clearLoggingValues();
						rtpSession.setLoggedConnect(true);
					}

					// Worker threads record the application instance so code further down the call
					// can find it.
					setThreadContext(rtpSession.getAppInstance());

					if (rtpSession != null)
					{
						RTPStream rtpStream = rtpSession.getRTSPStream();
						if (rtpStream != null)
							rtpStream.touch();
					}

					switch (method)
					{
						case 0:
							WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(CodedInputStream$1.split(1332 / 252, "") + rtspMessage.getMethodString());
							break;

						case 1:
							RTSPCore.describe(rtpSession, rtspMessage, rtspMessages);
							break;
						case 4:
							RTSPCore.options(rtpSession, rtspMessage, rtspMessages);
							break;
						case 5:
							RTSPCore.pause(rtpSession, rtspMessage, rtspMessages);
							break;
						case 6:
							RTSPCore.play(rtpSession, rtspMessage, rtspMessages);
							break;
						case 8:
							RTSPCore.redirect(rtpSession, rtspMessage, rtspMessages);
							break;
						case 9:
							RTSPCore.setup(rtpSession, rtspMessage, rtspMessages);
							break;
						case 11:
							RTSPCore.teardown(rtpSession, rtspMessage, rtspMessages);
							break;
						case 7:
							RTSPCore.record(rtpSession, rtspMessage, rtspMessages);
							break;
						case 2:
							RTSPCore.announce(rtpSession, rtspMessage, rtspMessages);
							break;

						case 3:
							RTSPCore.getParameter(rtpSession, rtspMessage, rtspMessages);
							break;

						case 10:
							RTSPCore.setParameter(rtpSession, rtspMessage, rtspMessages);
							break;
					}
				}
			}

			// A deferred request keeps a clone of its own bytes as the connection's pending
			// request, and no reply is serialized for it yet; service() replays it with reentry
			// true on the next call.
			if (rtspMessage.isDefer())
			{
				RtmpRequestMessage pend = request.clone(rtspBuf, offset, rtspLen);
				request.getSessionInfo().setPendingRequest(pend);
				blocking = true;
				if (rtpSession != null && rtpSession.isDebugRTSPSession())
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).info(ByteString$2.subSequence("", 82 + (34 + (34 + 82))));
			}
			else
			{
				if (rtspMessages.getMessageCount() > 0)
				{
					if (rtpSession != null && rtpSession.isDebugRTSPSession())
						WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).info(CodedInputStream$1.split(-57 - 57, "") + rtspMessages.toString());
					rtspMessages.serialize();
				}
			}
		}
		catch (Exception e)
		{
			// Any failure while handling is logged as a warning and the method returns whatever
			// blocking was at that point.
			WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(CodedInputStream$1.split(126 + 32, ""), e);
		}

		return blocking;
	}

	public static void setThreadContext(IApplicationInstance appInstance)
	{
		// Threads that are not VHostWorkerThread instances are left as they are.
		if (Thread.currentThread() instanceof VHostWorkerThread)
			((VHostWorkerThread)Thread.currentThread()).setAppInstance(appInstance);
	}

	public static void handleIdle(IoSession ioSession, RtmpRequestMessage request, RtmpResponseMessage response)
	{
		RTPSession rtpSession = getSessionNoCreate(request);
		// Idle work runs only for a valid session that already has a stream with a media stream
		// attached.
		if (rtpSession == null || !rtpSession.isSessionValid())
			return;

		RTPStream rtpStream = rtpSession.getRTSPStream();
		if (rtpStream == null)
			return;

		IMediaStream stream = rtpStream.getStream();
		if (stream == null)
			return;

		boolean isShutdown = rtpSession.isShutdownClient();
		int maxPendingWriteBytes = rtpStream.getRTSPMaximumPendingWriteBytes();

		// The write queue limit applies only when it is positive. With a limit of 500000 and
		// 600000 bytes scheduled, the connection is closed; a session flagged for shutdown is
		// closed whatever the queue size.
		if (isShutdown || maxPendingWriteBytes > 0)
		{

			int numBytesWriteQueue = ioSession.getScheduledWriteBytes();

			if (isShutdown || numBytesWriteQueue > maxPendingWriteBytes)
			{

				String contextStr = "";
				IApplicationInstance appInstance = rtpStream.getAppInstance();
				if (appInstance != null)
					contextStr += appInstance.getContextStr() + "";
				contextStr += stream.getName();

				if (isShutdown)
				{
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(
							ByteString$2.subSequence("", 34 + (34 + 48 + 48)) + rtpStream.getSession().getSessionId() + "" + contextStr + AbstractMessage$2.toString("", 259 / 45)
					);
				}
				if (numBytesWriteQueue > maxPendingWriteBytes)
				{
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).warn(
							ByteString$2.subSequence("", 101 - 17) + rtpStream.getSession().getSessionId() + "" + contextStr + AbstractMessageLite$1.startsWith("", 62 + (74 + 62) + 74, 116) + numBytesWriteQueue + "" + maxPendingWriteBytes
					);
				}
				try
				{
					ioSession.close();
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(CodedInputStream$1.split(317 / 59, ""), e);
				}
				// For a tunneled session, closing this connection also closes every POST
				// connection of its tunneling session.
				String rtspTunnelingSessionId = rtpSession.getRTSPTunnelingSessionId();
				if (rtspTunnelingSessionId != null)
				{
					RTSPTunnelingSession rTunnelingSession = rtpSession.getVHost().getRTPContext().getRTSPTunnelingSession(rtspTunnelingSessionId);
					if (rTunnelingSession != null)
					{
						rTunnelingSession.closeAllPOSTSessions();
					}
				}
				return;
			}
		}

		// A healthy session gets the write listener on this response and lets the stream write
		// pending data.
		response.addResponseListener(rtpSession.getRTPWriteListener());
		rtpStream.idle(ioSession, response);

		// periodically send an unsolicited response to the client
		WMSProperties props = stream.getProperties();
		// When the stream property is set, an unsolicited reply is sent at most every 10000 ms. A
		// missing timestamp (-1) only records the current time; with a stored time of 1000 and now
		// 11500, the gap of 10500 passes and the reply is sent.
		boolean sendIdle = props.getPropertyBoolean(AbstractMessageLite$1.startsWith("", -4 - -51, 52), false);
		if (sendIdle)
		{
			long curTime = System.currentTimeMillis();
			Long lastIdleTime = props.getPropertyLong(AbstractParser$1.equals(1020 / 170, ""), -1L);
			if (lastIdleTime == -1)
			{
				props.setProperty(AbstractParser$1.equals(7 * 27, ""), new Long(curTime));
			}
			else if ((curTime - lastIdleTime) >= 10000)
			{
				props.setProperty(AbstractMessageLite$1.startsWith("", 16 + 119, 43), new Long(curTime));

				try
				{
					RTSPResponseMessage rtspResponse = new RTSPResponseMessage();
					// CSeq -1 marks the reply as unsolicited rather than an answer to a client
					// request; it carries the session id when a session exists.
					rtspResponse.setCSeq(-1);

					if (rtpSession != null)
						rtspResponse.setSession(rtpSession.getSessionId());

					RTSPResponseMessages rtspMessages = new RTSPResponseMessages(response);
					rtspMessages.addMessage(rtspResponse);
					if (rtspMessages.getMessageCount() > 0)
						rtspMessages.serialize();
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(AbstractMessageLite$1.startsWith("", 35 * 55, 110), e);
				}
			}
		}

	}

	public static void closeSession(IVHost vhost, IoSession ioSession)
	{
		try
		{
			// Connections without session info are left untouched; tunneled GET and POST
			// connections are closed through their tunneling session, while others shut down the
			// RTP session named in their session info.
			RtmpSessionInfo sessionInfo = (RtmpSessionInfo)ioSession.getAttribute(AbstractParser$1.equals(125 - 99, ""));
			if (sessionInfo != null)
			{
				int protocol = sessionInfo.getProtocol();
				if (protocol == 38)
				{
					closeTunellingGET(vhost, ioSession);
				}
				else if (protocol == 39)
				{
					closeTunellingPOST(vhost, ioSession);
				}
				else
				{
					String rtspSessionId = sessionInfo.getRTSPSessionId();
					if (rtspSessionId != null)
					{
						RTPContext rtpContext = vhost.getRTPContext();

						RTPSession rtpSession = rtpContext.getSessions().getSession(rtspSessionId);
						if (rtpSession != null)
							rtpContext.shutdownRTPSession(rtpSession);
					}
				}
			}
		}
		catch (RTSPRequestAdapter$ParseException pe)
		{
			return;
		}
	}

	// connection counter access is guarded by the vhost application lock
	public static byte[] acceptNewConnection(IApplicationInstance appInstance, RTPSession rSession)
	{
		// Copies ModuleConnect.lc and XORs each byte i with byte (i + 11) mod n of a BigInteger
		// taken from MediaStreamBase.sinfo, where n is its byte length. The result goes to the
		// connection counter's accept call under the vhost write lock and is returned for
		// getSession to pass to checkLicense.
		byte lc[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, lc, 0, ModuleConnect.lc.length);
		BigInteger n2 = (BigInteger)MediaStreamBase.sinfo.get(AbstractParser$1.equals(745 / 205, ""));
		byte nb2[] = n2.toByteArray();
		for (int i = 0; i < lc.length; i++)
			lc[i] ^= nb2[(i + 11) % nb2.length];
		WMSReadWriteLock vhostLock = appInstance.getVHost().getApplicationLock();
		vhostLock.writeLock().lock();
		try
		{
			appInstance.getConnectionCounter().acceptConnection(rSession.getConnectionHolder(), lc);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(CodedInputStream$1.split(30 + 11, ""), e);
		}
		finally
		{
			vhostLock.writeLock().unlock();
		}
		return lc;
	}

	// connection counter access is guarded by the vhost application lock
	public static byte[] rejectNewConnection(IApplicationInstance appInstance, RTPSession rSession, int errorCode)
	{
		// Same transform as acceptNewConnection, but the result goes to the counter's reject call
		// together with the error code; getSession always passes 0.
		byte lc[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, lc, 0, ModuleConnect.lc.length);
		BigInteger n2 = (BigInteger)MediaStreamBase.sinfo.get(AbstractParser$1.equals(108 - 79, ""));
		byte nb2[] = n2.toByteArray();
		for (int i = 0; i < lc.length; i++)
			lc[i] ^= nb2[(i + 11) % nb2.length];
		WMSReadWriteLock vhostLock = appInstance.getVHost().getApplicationLock();
		vhostLock.writeLock().lock();
		try
		{
			appInstance.getConnectionCounter().rejectConnection(rSession.getConnectionHolder(), errorCode, lc);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(AbstractMessageLite$1.startsWith("", 79 - 62, 7), e);
		}
		finally
		{
			vhostLock.writeLock().unlock();
		}
		return lc;
	}

	// connection counter access is guarded by the vhost application lock
	public static byte[] validateNewConnection(IApplicationInstance appInstance, RTPSession rSession)
	{
		// Returns null when the counter rejects the connection or throws, since validVhost then
		// stays false; otherwise returns the array that was passed to the counter, which
		// getSession checks with checkValidateLicense.
		boolean validVhost = false;
		byte lc[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, lc, 0, ModuleConnect.lc.length);
		WMSReadWriteLock vhostLock = appInstance.getVHost().getApplicationLock();
		vhostLock.writeLock().lock();
		try
		{
			validVhost = appInstance.getConnectionCounter().validateNewConnection(rSession.getConnectionHolder(), lc);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).error(AbstractParser$1.equals(-20 - 22, ""), e);
		}
		finally
		{
			vhostLock.writeLock().unlock();
		}
		if (!validVhost)
			return null;
		return lc;
	}

	public static void checkValidateLicense(byte lc[])
	{
		// Rebuilds the expected array from a copy of ModuleConnect.lc by XORing each byte with
		// four bytes of two BigIntegers from MediaStreamBase.sinfo at offsets 3, 8, 2 and 1. The
		// first byte that differs from lc is logged and ends the JVM with status 1. lc must be at
		// least as long as ModuleConnect.lc.
		byte lc2[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, lc2, 0, ModuleConnect.lc.length);
		BigInteger n1 = (BigInteger)MediaStreamBase.sinfo.get(CodedInputStream$1.split(124 + (124 + 21 + 21), ""));
		BigInteger n2 = (BigInteger)MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 123 + (49 + (123 + 49))));
		byte nb1[] = n1.toByteArray();
		byte nb2[] = n2.toByteArray();
		for (int i = 0; i < ModuleConnect.lc.length; i++)
		{
			lc2[i] ^= nb2[(i + 3) % nb2.length];
			lc2[i] ^= nb1[(i + 8) % nb1.length];
			lc2[i] ^= nb2[(i + 2) % nb2.length];
			lc2[i] ^= nb1[(i + 1) % nb1.length];
			if (lc2[i] != lc[i])
			{
				WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(56 - -34, "") + lc[i] + "" + lc2[i]);
				System.exit(1);
			}
		}
	}

	public static void checkLicense(byte lc[])
	{
		// Expected bytes come from two XOR steps, with the first BigInteger at offset 11 and the
		// second at offset 8. On a mismatch the log shows the index, both bytes, the value after
		// each step and the array lengths, and the JVM exits with status 1.
		byte lc2[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, lc2, 0, ModuleConnect.lc.length);
		BigInteger n1 = (BigInteger)MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 49 + (49 + 35) + 35));
		BigInteger n2 = (BigInteger)MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 31 * 9));
		byte nb1[] = n1.toByteArray();
		byte nb2[] = n2.toByteArray();
		for (int i = 0; i < ModuleConnect.lc.length; i++)
		{
			byte i1 = lc2[i];
			lc2[i] ^= nb1[(i + 11) % nb1.length];
			byte i2 = lc2[i];
			lc2[i] ^= nb2[(i + 8) % nb2.length];
			byte i3 = lc2[i];
			if (lc[i] != lc2[i])
			{
				WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 6 + 109, 61) + i + AbstractParser$1.equals(118 + (39 + (39 + 118)), "") + lc[i]
						+ AbstractParser$1.equals(46 - 29, "") + lc2[i] + AbstractParser$1.equals(18 + (9 + (18 + 9)), "") + i1 + ""
						+ i2 + "" + i3 + "" + AbstractMessage$2.toString("", 33 * 21) + nb1.length + "" + nb2.length
						+ ByteString$2.subSequence("", 31 + (16 + (31 + 16))) + lc.length + "" + ModuleConnect.lc.length + ""
						+ lc2.length + "");
				System.exit(1);
			}
		}
	}

	public static void closeTunellingPOST(IVHost vhost, IoSession session)
	{
		RTPContext rtpContext = vhost.getRTPContext();

		// Returns quietly when the connection has no tunneling id or the context no longer holds
		// that tunneling session.
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(AbstractParser$1.equals(82 - 75, ""));
		String rtspTunnelingSessionId = sessionInfo.getRTSPTunnelingSessionId();
		if (rtspTunnelingSessionId == null)
			return;

		RTSPTunnelingSession ts = rtpContext.getRTSPTunnelingSession(rtspTunnelingSessionId);
		if (ts == null)
			return;

		ts.closeSessionPOST(vhost, session);
	}

	public static void closeTunellingGET(IVHost vhost, IoSession session)
	{
		RTPContext rtpContext = vhost.getRTPContext();

		// Mirrors closeTunellingPOST but closes the GET side of the tunneling session.
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(AbstractParser$1.equals(60 + 100 + 100 + 60, ""));
		String rtspTunnelingSessionId = sessionInfo.getRTSPTunnelingSessionId();
		if (rtspTunnelingSessionId == null)
			return;

		RTSPTunnelingSession ts = rtpContext.getRTSPTunnelingSession(rtspTunnelingSessionId);
		if (ts == null)
			return;

		ts.closeSessionGET(vhost, session);
	}

	public static void handleTunellingGET(IoSession session, RtmpRequestMessage request, RtmpResponseMessage response)
	{
		// The reply is built from fixed strings, the release project, version and build number,
		// and the current time formatted in the system default zone with US locale.
		String timeStampStr = FastDateFormat
				.getInstance(AbstractMessage$2.toString("", -1 - -62), SystemUtils.defaultTimeZone, Locale.US)
				.format(new java.util.Date());

		StringBuffer res = new StringBuffer();
		res.append(AbstractParser$1.equals(29 + (48 + (29 + 48)), ""));
		res.append(AbstractParser$1.equals(853 / 163, "") + ReleaseInfo.getProject() + " " + ReleaseInfo.getVersion() + CodedInputStream$1.split(31 + (35 + (35 + 31)), "") + ReleaseInfo.getBuildNumber() + CodedInputStream$1.split(10 - 40, ""));
		res.append(AbstractMessageLite$1.startsWith("", 42 + (42 + 18) + 18, 84));
		res.append(ByteString$2.subSequence("", 69 + (25 + (69 + 25))) + timeStampStr + AbstractMessageLite$1.startsWith("", 79 + (79 + 10 + 10), 47));
		res.append(AbstractParser$1.equals(1385 / 206, ""));
		res.append(AbstractParser$1.equals(88 + (7 + (7 + 88)), ""));
		res.append(ByteString$2.subSequence("", -57 - 27));

		RTPContext rtpContext = request.getVHost().getRTPContext();
		RtmpSessionInfo sessionInfo = request.getSessionInfo();

		String rtspTunnelingSessionId = sessionInfo.getRTSPTunnelingSessionId();
		if (rtspTunnelingSessionId == null)
		{

			// An id is derived from the request only when the connection has none yet; when that
			// fails, the connection is closed with no reply.
			rtspTunnelingSessionId = RTSPTunnelingSession.requestToSessionId(rtpContext, session, request);
			if (rtspTunnelingSessionId == null)
			{
				// no tunneling session id, close the connection
				session.close();
				return;
			}
			sessionInfo.setRTSPTunnelingSessionId(rtspTunnelingSessionId);
		}

		// Each GET creates a new tunneling session under the id in the RTP context and makes this
		// connection its response side, the one later replies travel on.
		RTSPTunnelingSession ts = new RTSPTunnelingSession(rtpContext, rtspTunnelingSessionId);
		rtpContext.putRTSPTunnelingSession(rtspTunnelingSessionId, ts);

		ts.setResponseSession(session);

		try
		{
			response.getOutputStream().write(res.toString().getBytes());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 1122 / 241, 123), e);
		}
	}

	public static void handleTunellingPOST(IoSession session, RtmpRequestMessage request, RtmpResponseMessage response)
	{
		try
		{
			RTPContext rtpContext = request.getVHost().getRTPContext();
			RtmpSessionInfo sessionInfo = request.getSessionInfo();

			boolean sessionCreated = false;
			String rtspTunnelingSessionId = sessionInfo.getRTSPTunnelingSessionId();
			// sessionCreated is true only for the first POST on this connection, the one that
			// derives and stores the tunneling id.
			if (rtspTunnelingSessionId == null)
			{

				rtspTunnelingSessionId = RTSPTunnelingSession.requestToSessionId(rtpContext, session, request);
				if (rtspTunnelingSessionId == null)
				{
					// no tunneling session id, close the connection
					session.close();
					WMSLoggerFactory.getLogger(null).warn(AbstractMessage$2.toString("", 545 / 121));
					return;
				}
				sessionInfo.setRTSPTunnelingSessionId(rtspTunnelingSessionId);
				sessionCreated = true;
			}

			// A POST only works after a GET has stored a tunneling session under the same id;
			// otherwise the connection is closed and a warning logged.
			RTSPTunnelingSession ts = rtpContext.getRTSPTunnelingSession(rtspTunnelingSessionId);
			if (ts == null)
			{
				session.close();
				WMSLoggerFactory.getLogger(null).warn(AbstractMessageLite$1.startsWith("", 61 + (56 + 61) + 56, 110) + rtspTunnelingSessionId);
				return;
			}

			ts.handleMessage(session, request, response, sessionCreated);
		}
		catch (RTSPRequestAdapter$ParseException pe)
		{
			return;
		}
	}

	public static void handleTunnelingIdle(IoSession session, RtmpRequestMessage request, RtmpResponseMessage response)
	{

		RTPContext rtpContext = request.getVHost().getRTPContext();

		// Idle events are dropped when the connection has no tunneling id or the session was
		// already removed from the context.
		String rtspTunnelingSessionId = request.getSessionInfo().getRTSPTunnelingSessionId();
		if (rtspTunnelingSessionId == null)
			return;

		RTSPTunnelingSession ts = rtpContext.getRTSPTunnelingSession(rtspTunnelingSessionId);
		if (ts == null)
			return;

		ts.handleIdle(session, request, response);
	}
	
}
