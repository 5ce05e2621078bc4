/*
 * Answers the RTSP methods on one client connection: DESCRIBE, ANNOUNCE, SETUP, PLAY, RECORD,
 * PAUSE, TEARDOWN, OPTIONS, GET_PARAMETER, SET_PARAMETER and REDIRECT. Each public handler first
 * lets the RTPSession hook for that method act on the request, and an invalid session gives status
 * 403. The handler then works on the session's current RTPStream and queues a reply into
 * RTSPResponseMessages, carrying the status, the request's CSeq and the session id. DESCRIBE and
 * ANNOUNCE create the stream in mode 1 (sending to the client) or mode 2 (receiving from it).
 * SETUP reads a track id only after one of those two has run; otherwise it treats the stream as
 * one MPEG-TS track. An ANNOUNCE without a session parks its stream in the RTPContext until a
 * SETUP for the same URL id takes it out.
 */
package com.lanteza.wms.rtsp;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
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
 * Holds no state of its own: every member is static, and all shared state lives in the RTPSession,
 * RTPStream and RTPContext objects passed in or reached from the request.
 */
public class RTSPCore {
	public static final String HEADER_SESSION = "";
	public static final String HEADER_CONTEXT = "";

	public static final String HEADER_PUBLIC = "";
	public static final String HEADER_USERAGENT = "";
	public static final String HEADER_TRANSPORT = "";

	// PRIVATE FUNCTIONS

	private static RTPStream createRTSPStream(RTPRequestStatus status, RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages, int mode, String streamSDPStr, boolean inSetup) {
		// Stays null if RTSPRequestAdapter.getRTPUrl or the VHost lookup throws, and the caller
		// then receives null; later failures return a stream that is only partly set up.
		RTPStream rtpStream = null;
		try {
			// inSetup is passed straight through, so SETUP (true) and DESCRIBE/ANNOUNCE (false)
			// can resolve the same request URL differently.
			RTPUrl rtpUrl = RTSPRequestAdapter.getRTPUrl(requestMessage, inSetup);
			String urlId = rtpUrl.getUrlId();

			RTPContext rtpContext = requestMessage.getVHost().getRTPContext();

			// Without SDP (DESCRIBE, SETUP) the stream starts empty; with SDP (ANNOUNCE body) its
			// tracks are decoded from the text.
			if (streamSDPStr == null)
				rtpStream = new RTPStream(rtpContext, urlId);
			else
				rtpStream = RTPUtils.decodeStreamInfo(rtpSession.getAppInstance(), rtpContext, urlId, streamSDPStr);

			// The client's IP address becomes the stream's outbound host, the address that media
			// is sent to.
			String outHost = requestMessage.getWMSSessionInfo().getIpAddress();

			rtpStream.setRTSP(true);
			rtpStream.setMode(mode);
			rtpStream.setOutHost(outHost);
			// The stream is registered with the session here, before the alias check below, so a
			// stream that ends with a 404 is still attached to the session.
			rtpSession.addRTSPStream(rtpStream);

			// A host decoded from the SDP takes priority; the URL host is only a fallback.
			if (rtpStream.getHost() == null)
				rtpStream.setHost(rtpUrl.getHost());

			rtpStream.setAppName(rtpUrl.getAppName());
			rtpStream.setAppInstanceName(rtpUrl.getAppInstanceName());

			String urlQueryStr = rtpUrl.getQueryStr();
			String urlStreamName = rtpUrl.getStreamName();
			// Starts as a default extension; decodeStreamExtension may replace it with an
			// extension found in the aliased name.
			String urlStreamExt = AbstractParser$1.equals(52 + (60 + (60 + 52)), "");

			IApplicationInstance appInstance = rtpSession.getAppInstance();

			// The play alias is resolved through the concrete ApplicationInstance, so the app
			// instance must be of that class or the cast throws and the catch below logs it.
			String aliasedName = ((ApplicationInstance) appInstance).internalResolvePlayAlias(urlStreamName, rtpSession);
			// A null alias means the name cannot be played: 404, and the session is marked invalid
			// so the caller's status check shuts it down.
			if (aliasedName == null) {
				RTSPStatics.setStatus(status, 404);
				rtpSession.setSessionValid(false);
			} else {
				// nameExt[0] is the bare stream name and nameExt[1] the extension that replaces
				// the default.
				String[] nameExt = ModuleUtils.decodeStreamExtension(aliasedName, urlStreamExt);
				String streamName = nameExt[0];
				urlStreamExt = nameExt[1];

				rtpStream.setStreamName(streamName);
				rtpStream.setStreamNameLogging(streamName);
				rtpStream.setStreamExt(urlStreamExt);
				rtpStream.setStreamQueryStr(urlQueryStr);

				// createStream is called only once name, extension and query string are set, and
				// it reports any failure through status.
				rtpStream.createStream(status, appInstance);
			}
		} catch (Exception ex) {
			// Any exception is only logged; whatever was built so far is returned, so callers must
			// allow for a null or partial stream.
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractParser$1.equals(637 / 202, ""), ex);
		}

		return rtpStream;
	}

	/**
	 * Locks the repeater stream whose name is the stream's own name; callers run this before the
	 * stream's app instance is read or describe is called on it.
	 */
	private static void lockRepeaterStream(RTPStream rtspStream) {
		try {
			List<String> repeaterStreamNames = new ArrayList<String>();
			repeaterStreamNames.add(rtspStream.getStreamName());
			// Only ParseException is absorbed here; any other exception from lockRepeaterStreams
			// reaches the caller's catch block.
			rtspStream.lockRepeaterStreams(repeaterStreamNames);
		} catch (RTSPCore.ParseException ex) {
		}
	}

	/**
	 * Answers DESCRIBE with the stream's SDP. It can instead defer the request until a published
	 * stream is ready, or send a redirect chosen by the session hook.
	 */
	public static void describe(RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages) {
		try {
			RTPRequestStatus status = new RTPRequestStatus();
			String streamSDPStr = null;
			IApplicationInstance appInstance = null;
			boolean defer = false;

			// This request header is read up front so it can be logged on a redirect and echoed,
			// trimmed, in the reply further down.
			String requestHeader = requestMessage.getHeader(AbstractMessageLite$1.startsWith("", 3 + (3 + 10 + 10), 73));

			// A stream left by an earlier request on this session is reused; otherwise a mode 1
			// (outgoing) stream is created without SDP.
			RTPStream rtpStream = rtpSession.getRTSPStream();
			if (rtpStream == null) {
				rtpStream = createRTSPStream(status, rtpSession, requestMessage, responseMessages, 1, null, false);
			}

			// The labelled block lets each failure set a status and break out to the shared status
			// check and reply building below.
			describeBlock: {
				if (rtpSession != null) {
					rtpSession.onDescribe(requestMessage, responseMessages); // this can cause the session to be invalid or set to redirect

					if (!rtpSession.isSessionValid()) {
						RTSPStatics.setStatus(status, 403);
						break describeBlock;
					}

					// A redirect reply is built and queued here with the session's own code, an
					// optional custom message and an optional redirect URL header.
					if (rtpSession.isRedirectSession()) {
						RTSPStatics.setStatus(status, rtpSession.getRedirectSessionCode());

						RTSPResponseMessage responseMessage = new RTSPResponseMessage();
						responseMessage.setResponseCode(status.getResponseCode());

						String responseMessageStatus = rtpSession.getRedirectSessionMessage();
						if (responseMessageStatus != null) {
							responseMessage.setResponseMessage(responseMessageStatus);
						}

						responseMessage.setCSeq(requestMessage.getCSeq());
						responseMessage.setHeader(CodedInputStream$1.split(55 * 21, ""), ByteString$2.subSequence("", 144 / 42));

						String redirectURL = rtpSession.getRedirectSessionURL();
						if (redirectURL != null)
							responseMessage.setHeader(AbstractMessage$2.toString("", 33 + (28 + 33) + 28), redirectURL);

						if (rtpSession != null)
							responseMessage.setSession(rtpSession.getSessionId());

						responseMessages.addMessage(responseMessage);

						WMSLoggerFactory.getLogger(RTSPCore.class).info(AbstractMessage$2.toString("", 38 + (17 + 38 + 17)) + requestHeader + AbstractParser$1.equals(7 + (100 + 7 + 100), "") + responseMessageStatus + "" + rtpSession.getRedirectSessionCode() + AbstractMessageLite$1.startsWith("", 37 * 3, 117) + redirectURL);

						break describeBlock;
					}
				}

				// The repeater lock is taken before the app instance is read and before describe,
				// so the stream is locked when its SDP is produced.
				lockRepeaterStream(rtpStream);
				appInstance = rtpStream.getAppInstance();
				// A stream without an app instance means the application could not be resolved:
				// 403 and an invalid session.
				if (appInstance == null) {
					WMSLoggerFactory.getLogger(ModuleCore.class).warn(AbstractMessageLite$1.startsWith("", 598 / 156, 53) + rtpStream.getAppName() + CodedInputStream$1.split(634 / 204, ""));
					RTSPStatics.setStatus(status, 403);
					rtpSession.setSessionValid(false);
				} else {
					if (rtpSession != null)
						rtpSession.setDescribe(true);

					// SDP is produced at once if the publish stream is ready, or if this is the
					// last allowed deferral, which forces a describe even when the stream is not
					// ready.
					if (requestMessage.isLastDefer() || rtpStream.isPublishStreamReady()) {
						streamSDPStr = rtpStream.describe(rtpSession, status);
						if (streamSDPStr != null) {
							if (rtpSession.isDebugRTSPSession()) {
								WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).info(AbstractMessageLite$1.startsWith("", -17 - 38, 75) + streamSDPStr);
							}
						}
					} else {
						// With defer set, no reply is built below; the request is only marked
						// deferred.
						defer = true;
					}
				}
			}

			// Any failed status closes the session and clears the SDP, so the reply below goes out
			// with the error code and no body.
			if (status.isGood() == false) {
				rtpSession.setSessionValid(false);
				rtpSession.shutdown(status);
				responseMessages.setIsDidClose(true);
				streamSDPStr = null;
			}

			if (defer) {
				requestMessage.setDefer(true);
			} else {
				RTSPResponseMessage responseMessage = new RTSPResponseMessage();
				responseMessage.setResponseCode(status.getResponseCode());
				responseMessage.setResponseMessage(status.getResponseMessage());
				responseMessage.setCSeq(requestMessage.getCSeq());
				responseMessage.setHeader(AbstractMessageLite$1.startsWith("", 7 + (100 + (7 + 100)), 93), AbstractParser$1.equals(51 - 52, ""));

				Date d = new Date();
				// The current time is formatted with the default server time zone and Locale.US,
				// and the same string is written into two headers.
				String dateStr = FastDateFormat.getInstance(ByteString$2.subSequence("", 74 + (19 + 74) + 19), SystemUtils.defaultTimeZone, Locale.US).format(d);

				responseMessage.setHeader(AbstractMessageLite$1.startsWith("", 96 + (51 + (96 + 51)), 28), dateStr);
				responseMessage.setHeader(CodedInputStream$1.split(19 * 45, ""), dateStr);
				responseMessage.setHeader(AbstractMessage$2.toString("", 69 + (54 + (69 + 54))), AbstractMessage$2.toString("", 12 + (12 + 40 + 40)));

				String trimmedHeader = null;
				// The request header is echoed only when it contains the marker checked next. It
				// is trimmed, cut at a second marker and given a suffix if it lacks one.
				if (requestHeader != null) {
					int idx = requestHeader.indexOf(ByteString$2.subSequence("", 72 + 16));
					if (idx >= 0) {
						trimmedHeader = requestHeader.trim();
						int idx2 = trimmedHeader.indexOf("");
						if (idx2 >= 0) {
							trimmedHeader = trimmedHeader.substring(0, idx2);
						}
						if (!trimmedHeader.endsWith("")) {
							trimmedHeader += "";
						}
					}
				}

				if (trimmedHeader != null) {
					responseMessage.setHeader(ByteString$2.subSequence("", 51 + (48 + 51) + 48), trimmedHeader);
				}

				if (rtpSession != null)
					responseMessage.setSession(rtpSession.getSessionId());

				if (streamSDPStr != null) {
					try {
						// The SDP text becomes the reply body, encoded with the platform default
						// charset by String.getBytes(); a write failure is logged and the reply
						// still goes out without a body.
						responseMessage.getOutputStream().write(streamSDPStr.getBytes());
					} catch (Exception ex) {
						WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractParser$1.equals(11 + (11 + 93 + 93), ""), ex);
					}
				}

				responseMessages.addMessage(responseMessage);

				// An access log entry goes out only for a valid session. It sits between
				// updateLoggingValues and clearLoggingValues, and its action string depends on
				// whether the session is WebRTC.
				if (rtpSession.isSessionValid()) {
					rtpSession.updateLoggingValues();

					String action;
					if (rtpSession.isWebRTC())
						action = AbstractParser$1.equals(127 - 121, "");
					else
						action = AbstractMessageLite$1.startsWith("", 392 / 59, 70);

					WMSLoggerFactory.getLoggerObj(appInstance).info(null, null, action, AbstractMessageLite$1.startsWith("", 120 - 106, 20), 200, rtpSession.getSessionId());

					rtpSession.clearLoggingValues();
				}
			}
		} catch (Exception ex) {
			// Any exception is logged and nothing further is queued, so a failure partway through
			// can leave the request with no reply.
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractMessage$2.toString("", 94 - 49), ex);
		}
	}

	/**
	 * Received an announce
	 * 
	 * @param rtpSession
	 * @param requestMessage
	 * @param responseMessages
	 */
	public static void announce(RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages) {
		// ANNOUNCE sets up an incoming (mode 2) stream from the SDP in the request body.
		try {
			IApplicationInstance appInstance = null;
			RTPRequestStatus status = new RTPRequestStatus();

			announceBlock: {
				if (rtpSession != null) {
					rtpSession.onAnnounce(requestMessage, responseMessages);

					if (!rtpSession.isSessionValid()) {
						RTSPStatics.setStatus(status, 403);
						break announceBlock;
					}
				}

				// The context is fetched before the stream is created because a sessionless stream
				// is cached in it below.
				RTPContext rtpContext = requestMessage.getVHost().getRTPContext();

				String sdpText = requestMessage.getBodyAsString();
				if (sdpText != null && rtpSession != null && rtpSession.isDebugRTSPSession()) {
					WMSLoggerFactory.getLogger(RTSPRequestAdapter.class).info(ByteString$2.subSequence("", 362 / 55) + sdpText);
				}

				// The request body is passed as SDP, so the stream's tracks come from what the
				// client announced.
				RTPStream rtpStream = createRTSPStream(status, rtpSession, requestMessage, responseMessages, 2, sdpText, false);
				// With no session the stream is cached by URL id; a later SETUP takes it back out
				// of the context with uncacheRTPStream.
				if (rtpSession == null) {
					rtpContext.cacheRTPStream(rtpStream);
				} else {
					rtpSession.addRTSPStream(rtpStream);
				}

				appInstance = rtpStream.getAppInstance();
				// No app instance means the application could not be resolved, so the reply is
				// 403.
				if (appInstance == null) {
					WMSLoggerFactory.getLogger(ModuleCore.class).warn(AbstractMessageLite$1.startsWith("", 84 + (50 + (84 + 50)), 61) + rtpStream.getAppName() + AbstractMessageLite$1.startsWith("", 59 * 23, 97));
					RTSPStatics.setStatus(status, 403);
				} else {
					if (rtpSession != null)
						rtpSession.setAnnounce(true);

					// rtpStream.announce reports its outcome through status, which drives the
					// shutdown check and the reply code below.
					rtpStream.announce(status);

					if (rtpSession != null) {
						if (rtpSession.isSessionValid()) {
							rtpSession.updateLoggingValues();

							String action;
							if (rtpSession.isWebRTC())
								action = ByteString$2.subSequence("", 11 + (29 + (29 + 11)));
							else
								action = CodedInputStream$1.split(-29 - -55, "");

							WMSLoggerFactory.getLoggerObj(appInstance).info(null, null, action, ByteString$2.subSequence("", 57 + 6), 200, rtpSession.getSessionId());

							rtpSession.clearLoggingValues();
						}

					}
				}
			}

			// On failure the session, if there is one, is invalidated and shut down, and the
			// connection is always flagged for closing. A reply is still queued after this.
			if (status.isGood() == false) {
				if (rtpSession != null) {
					rtpSession.setSessionValid(false);
					rtpSession.shutdown(status);
				}

				responseMessages.setIsDidClose(true);
			}

			RTSPResponseMessage responseMessage = new RTSPResponseMessage();
			responseMessage.setResponseCode(status.getResponseCode());
			responseMessage.setResponseMessage(status.getResponseMessage());
			responseMessage.setCSeq(requestMessage.getCSeq());
			responseMessage.setHeader(AbstractMessage$2.toString("", 34 + (34 + 41 + 41)), CodedInputStream$1.split(37 * 5, ""));

			if (rtpSession != null)
				responseMessage.setSession(rtpSession.getSessionId());

			responseMessages.addMessage(responseMessage);
		} catch (Exception ex) {
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(ByteString$2.subSequence("", 61 * 41), ex);
		}
	}

	/**
	 * Replies to GET_PARAMETER with only CSeq, one fixed header and the session id. If the session
	 * is refused, it returns without queuing any reply, and the 403 status is not used.
	 */
	public static void getParameter(RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages) {
		try {
			RTPRequestStatus status = new RTPRequestStatus();

			if (rtpSession != null) {
				rtpSession.onGetParameter(requestMessage, responseMessages);

				if (!rtpSession.isSessionValid()) {
					RTSPStatics.setStatus(status, 403);
					return;
				}
			}

			RTSPResponseMessage responseMessage = new RTSPResponseMessage();
			responseMessage.setCSeq(requestMessage.getCSeq());
			responseMessage.setHeader(AbstractMessageLite$1.startsWith("", 5 * 25, 15), CodedInputStream$1.split(31 - -11, ""));

			if (rtpSession != null)
				responseMessage.setSession(rtpSession.getSessionId());

			responseMessages.addMessage(responseMessage);
		} catch (Exception ex) {
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(CodedInputStream$1.split(16 + (46 + (46 + 16)), ""), ex);
		}
	}

	/**
	 * Same shape as getParameter, but runs the session's SET_PARAMETER hook; a refused session
	 * again gets no reply.
	 */
	public static void setParameter(RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages) {
		try {
			RTPRequestStatus status = new RTPRequestStatus();

			if (rtpSession != null) {
				rtpSession.onSetParameter(requestMessage, responseMessages);

				if (!rtpSession.isSessionValid()) {
					RTSPStatics.setStatus(status, 403);
					return;
				}
			}

			RTSPResponseMessage responseMessage = new RTSPResponseMessage();
			responseMessage.setCSeq(requestMessage.getCSeq());
			responseMessage.setHeader(ByteString$2.subSequence("", 25 * 19), AbstractParser$1.equals(19 * 5, ""));

			if (rtpSession != null)
				responseMessage.setSession(rtpSession.getSessionId());

			responseMessages.addMessage(responseMessage);
		} catch (Exception ex) {
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(ByteString$2.subSequence("", 106 + (34 + (106 + 34))), ex);
		}

	}

	/**
	 * Replies to OPTIONS with CSeq, session id and fixed headers after the session hook runs; a
	 * refused session gets no reply.
	 */
	public static void options(RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages) {
		try {
			RTPRequestStatus status = new RTPRequestStatus();

			if (rtpSession != null) {
				rtpSession.onOptions(requestMessage, responseMessages);

				if (!rtpSession.isSessionValid()) {
					RTSPStatics.setStatus(status, 403);
					return;
				}
			}

			RTSPResponseMessage responseMessage = new RTSPResponseMessage();

			responseMessage.setCSeq(requestMessage.getCSeq());
			responseMessage.setHeader(ByteString$2.subSequence("", 27 + (47 + (27 + 47))), AbstractParser$1.equals(39 - 14, ""));

			if (rtpSession != null)
				responseMessage.setSession(rtpSession.getSessionId());

			// These two headers carry fixed values and are added after the session id.
			responseMessage.setHeader(AbstractMessage$2.toString("", 32 + (114 + (32 + 114))), CodedInputStream$1.split(232 / 41, ""));
			responseMessage.setHeader(AbstractParser$1.equals(14 - 51, ""), AbstractMessageLite$1.startsWith("", 124 + 28, 32));

			responseMessages.addMessage(responseMessage);
		} catch (Exception ex) {
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractParser$1.equals(48 - 50, ""), ex);
		}
	}

	/**
	 * Pauses the session's stream and always queues a reply with the resulting status, even when
	 * the session is invalid or has no stream.
	 */
	public static void pause(RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages) {
		try {
			requestMessage.getTrackId();
			RTPRequestStatus status = new RTPRequestStatus();
			IApplicationInstance appInstance = null;

			if (rtpSession != null) {
				rtpSession.onPause(requestMessage, responseMessages);

				if (!rtpSession.isSessionValid()) {
					RTSPStatics.setStatus(status, 403);
				} else {
					// With no stream on the session, only a warning is logged; status keeps its
					// default code, and that code goes into the reply.
					RTPStream rtspStream = rtpSession.getRTSPStream();
					if (rtspStream == null) {
						String header = requestMessage.getHeader(AbstractParser$1.equals(50 + (67 + (67 + 50)), ""));
						WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractParser$1.equals(9 * 19, "") + header);
					} else {
						appInstance = rtspStream.getAppInstance();
						rtspStream.pause(status);
					}
				}
			}

			RTSPResponseMessage responseMessage = new RTSPResponseMessage();
			responseMessage.setResponseCode(status.getResponseCode());
			responseMessage.setResponseMessage(status.getResponseMessage());
			responseMessage.setCSeq(requestMessage.getCSeq());
			responseMessage.setHeader(AbstractMessage$2.toString("", 376 / 64), CodedInputStream$1.split(59 + (96 + (59 + 96)), ""));

			if (rtpSession != null)
				responseMessage.setSession(rtpSession.getSessionId());

			responseMessages.addMessage(responseMessage);

			// Logging needs a valid session; appInstance is null here when the session had no
			// stream.
			if (rtpSession != null && rtpSession.isSessionValid()) {
				rtpSession.updateLoggingValues();

				String action; 
				if (rtpSession.isWebRTC())
					action = AbstractMessageLite$1.startsWith("", 7 * 11, 110);
				else
					action = AbstractMessageLite$1.startsWith("", 17 * 27, 28);
				WMSLoggerFactory.getLoggerObj(appInstance).info(null, null, action, AbstractMessageLite$1.startsWith("", -58 - 54, 58), 200, rtpSession.getSessionId());

				rtpSession.clearLoggingValues();
			}
		} catch (Exception ex) {
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractMessage$2.toString("", 1141 / 204), ex);
		}
	}

	/**
	 * Starts playback of the session's stream over an optional time range and reports the range
	 * actually granted.
	 */
	public static void play(RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages) {
		try {
			requestMessage.getTrackId();
			RTPRequestStatus status = new RTPRequestStatus();
			RTPStream rtspStream = null;
			IApplicationInstance appInstance = null;
			RTPStreamPlayResult result = null;
			// A value of -1.0 marks a bound that was not given; it is passed to play unchanged
			// when the request has no range header.
			double startTime = -1.0;
			double endTime = -1.0;

			if (rtpSession != null) {
				rtpSession.onPlay(requestMessage, responseMessages);

				if (!rtpSession.isSessionValid()) {
					RTSPStatics.setStatus(status, 403);
				} else {
					rtspStream = rtpSession.getRTSPStream();
					if (rtspStream == null) {
						String header = requestMessage.getHeader(AbstractParser$1.equals(1058 / 208, ""));
						WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractMessage$2.toString("", 21 + (66 + (21 + 66))) + header);
					}
				}
			}

			if (rtspStream != null) {
				// decodeRangeHeader returns start at index 0 and end at index 1. A negative end
				// means open-ended and is replaced by the stream's duration: for example, a
				// decoded [10.0, -1.0] with a duration of 120.0 becomes start 10.0, end 120.0.
				String range = requestMessage.getHeader(CodedInputStream$1.split(37 * 39, ""));
				if (range != null) {
					double[] parsedRange = RTPUtils.decodeRangeHeader(range);
					startTime = parsedRange[0];
					endTime = parsedRange[1];
					if (endTime < 0.0)
						endTime = rtspStream.getDuration();
				}

				// The play result's range replaces the requested one, so the reply reports what
				// the stream actually granted rather than what was asked for.
				result = rtspStream.play(status, startTime, endTime);
				startTime = result.getRangeStart();
				endTime = result.getRangeStop();

				// Attaching to the WMS session links the stream to the connection's session info;
				// teardown detaches it again.
				rtspStream.attachToWMSSession(requestMessage.getWMSSessionInfo());
				appInstance = rtspStream.getAppInstance();
			}

			RTSPResponseMessage responseMessage = new RTSPResponseMessage();
			responseMessage.setResponseCode(status.getResponseCode());
			responseMessage.setResponseMessage(status.getResponseMessage());
			responseMessage.setCSeq(requestMessage.getCSeq());
			responseMessage.setHeader(CodedInputStream$1.split(105 + 70, ""), AbstractMessageLite$1.startsWith("", 18 + (96 + (18 + 96)), 83));

			if (rtpSession != null)
				responseMessage.setSession(rtpSession.getSessionId());

			if (rtspStream != null) {
				// The range header has three cases: live streams get a fixed value, otherwise both
				// bounds are written when both are non-negative, or only the start when only it
				// is. With start 10.0 and end 120.0 the second case applies.
				if (rtspStream.isLive()) {
					responseMessage.setHeader(AbstractMessage$2.toString("", 324 / 83), AbstractMessageLite$1.startsWith("", 50 + 112, 11));
				} else if (startTime >= 0.0 && endTime >= 0.0) {
					responseMessage.setHeader(AbstractMessageLite$1.startsWith("", 64 + (9 + (9 + 64)), 46), AbstractParser$1.equals(35 + (35 + 35 + 35), "") + startTime + "" + endTime);
				} else if (startTime >= 0.0) {
					responseMessage.setHeader(ByteString$2.subSequence("", -17 - -30), AbstractMessageLite$1.startsWith("", 7 + (7 + (7 + 7)), 72) + startTime + "");
				}
			}

			// RTP-Info from the play result is copied only when play ran and produced one.
			if (result != null && result.getRTPInfo() != null) {
				responseMessage.setHeader(ByteString$2.subSequence("", 34 + (82 + 34) + 82), result.getRTPInfo());
			}

			responseMessages.addMessage(responseMessage);

			if (rtpSession != null && rtpSession.isSessionValid()) {
				rtpSession.updateLoggingValues();

				String action;
				if (rtpSession.isWebRTC())
					action = AbstractParser$1.equals(21 + (50 + (21 + 50)), "");
				else
					action = CodedInputStream$1.split(-5 - 21, "");
				WMSLoggerFactory.getLoggerObj(appInstance).info(null, null, action, AbstractMessageLite$1.startsWith("", 43 + (46 + 43 + 46), 38), 200, rtpSession.getSessionId());

				rtpSession.clearLoggingValues();
			}
		} catch (Exception ex) {
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(ByteString$2.subSequence("", 123 - 12), ex);
		}
	}

	/**
	 * Mirrors play for an incoming stream: the same range handling, but it calls rtpStream.record
	 * and uses its result for the reply.
	 */
	public static void record(RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages) {
		try {
			requestMessage.getTrackId();
			RTPRequestStatus status = new RTPRequestStatus();
			RTPStream rtpStream = null;
			IApplicationInstance appInstance = null;
			RTPStreamPlayResult result = null;
			double startTime = -1.0;
			double endTime = -1.0;

			if (rtpSession != null) {
				rtpSession.onRecord(requestMessage, responseMessages);

				if (!rtpSession.isSessionValid()) {
					RTSPStatics.setStatus(status, 403);
				} else {
					rtpStream = rtpSession.getRTSPStream();
					if (rtpStream == null) {
						String header = requestMessage.getHeader(AbstractParser$1.equals(43 - 45, ""));
						WMSLoggerFactory.getLogger(RTSPCore.class).warn(CodedInputStream$1.split(110 + (9 + (110 + 9)), "") + header);
					}
				}
			}

			if (rtpStream != null) {
				String range = requestMessage.getHeader(CodedInputStream$1.split(1413 / 232, ""));
				if (range != null) {
					double[] parsedRange = RTPUtils.decodeRangeHeader(range);
					startTime = parsedRange[0];
					endTime = parsedRange[1];
					// As in play, a negative decoded end is filled with the stream duration before
					// record is called.
					if (endTime < 0.0)
						endTime = rtpStream.getDuration();
				}

				result = rtpStream.record(status, startTime, endTime);
				startTime = result.getRangeStart();
				endTime = result.getRangeStop();

				rtpStream.attachToWMSSession(requestMessage.getWMSSessionInfo());
				appInstance = rtpStream.getAppInstance();
			}

			RTSPResponseMessage responseMessage = new RTSPResponseMessage();
			responseMessage.setResponseCode(status.getResponseCode());
			responseMessage.setResponseMessage(status.getResponseMessage());
			responseMessage.setCSeq(requestMessage.getCSeq());
			responseMessage.setHeader(ByteString$2.subSequence("", 726 / 170), AbstractMessageLite$1.startsWith("", 19 + 50 + 50 + 19, 94));

			if (rtpSession != null)
				responseMessage.setSession(rtpSession.getSessionId());

			if (rtpStream != null) {
				// The same three-way range header choice as in play, driven by the range that
				// record returned.
				if (rtpStream.isLive()) {
					responseMessage.setHeader(AbstractMessage$2.toString("", 55 + (55 + 26 + 26)), AbstractMessageLite$1.startsWith("", 76 - 16, 125));
				} else if (startTime >= 0.0 && endTime >= 0.0) {
					responseMessage.setHeader(ByteString$2.subSequence("", 9 * 21), AbstractMessageLite$1.startsWith("", 29 * 35, 33) + startTime + "" + endTime);
				} else if (startTime >= 0.0) {
					responseMessage.setHeader(CodedInputStream$1.split(-7 - -11, ""), AbstractMessage$2.toString("", 59 * 13) + startTime + "");
				}
			}

			if (result != null && result.getRTPInfo() != null) {
				responseMessage.setHeader(AbstractMessageLite$1.startsWith("", 120 + 121, 114), result.getRTPInfo());
			}

			responseMessages.addMessage(responseMessage);

			if (rtpSession != null && rtpSession.isSessionValid()) {
				rtpSession.updateLoggingValues();

				String action;
				if (rtpSession.isWebRTC())
					action = AbstractParser$1.equals(213 / 46, "");
				else
					action = ByteString$2.subSequence("", 37 - 34);
				WMSLoggerFactory.getLoggerObj(appInstance).info(null, null, action, CodedInputStream$1.split(454 / 102, ""), 200, rtpSession.getSessionId());

				rtpSession.clearLoggingValues();
			}
		} catch (Exception ex) {
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractMessage$2.toString("", 71 + 31 + 31 + 71), ex);
		}
	}

	/**
	 * Replies to REDIRECT with CSeq, a fixed header and the session id after the session hook
	 * runs; a refused session gets no reply.
	 */
	public static void redirect(RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages) {
		try {
			RTPRequestStatus status = new RTPRequestStatus();

			if (rtpSession != null) {
				rtpSession.onRedirect(requestMessage, responseMessages);

				if (!rtpSession.isSessionValid()) {
					RTSPStatics.setStatus(status, 403);
					return;
				}
			}

			RTSPResponseMessage responseMessage = new RTSPResponseMessage();

			responseMessage.setCSeq(requestMessage.getCSeq());
			responseMessage.setHeader(ByteString$2.subSequence("", 808 / 140), ByteString$2.subSequence("", 72 + (24 + (72 + 24))));

			if (rtpSession != null)
				responseMessage.setSession(rtpSession.getSessionId());

			responseMessages.addMessage(responseMessage);
		} catch (Exception ex) {
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractMessageLite$1.startsWith("", 125 + 102, 105), ex);
		}
	}

	// derives the stream mode (1 or 2) from the transport header, defaulting to 1
	private static int parseTransportMode(String transportStr) {
		// Defaults to 1 (outgoing), and stays 1 when the header is null or no entry matches.
		int transportMode = 1;
		if (transportStr != null) {
			// The header is split into entries, and each entry into parameters. Parameters are
			// lowercased, trimmed and stripped of spaces before matching.
			String[] tranCols = transportStr.split(AbstractMessageLite$1.startsWith("", 7 + (108 + (7 + 108)), 106));
			for (int i = 0; i < tranCols.length; i++) {
				String[] transport = tranCols[i].split(AbstractMessageLite$1.startsWith("", 99 - 77, 87));
				for (int j = 0; j < transport.length; j++) {
					String tran = transport[j].toLowerCase().trim();
					if (tran.length() > 0) {
						String tran2 = tran.replace(" ", "");
						// Only a parameter with the prefix checked here is inspected; the text
						// after its separator decides the mode, and the first token test wins,
						// giving 1.
						if (tran2.startsWith(AbstractMessage$2.toString("", 61 + (89 + 61) + 89))) {
							int idx = tran2.indexOf("");
							if (idx >= 0) {
								String tran3 = tran2.substring(idx + 1);
								if (tran3.contains(AbstractParser$1.equals(34 - -48, ""))) {
									transportMode = 1;
									// break leaves only the inner loop, so a later entry of the
									// outer split can still change transportMode.
									break;
								}
								if (tran3.contains(CodedInputStream$1.split(715 / 196, ""))) {
									transportMode = 2;
									break;
								}
							}
						}
					}
				}
			}
		}
		return transportMode;
	}

	/**
	 * Handles a setup request: finds or creates the RTPStream and sets up the requested track
	 * 
	 * @param rtpSession
	 * @param requestMessage
	 * @param responseMessages
	 */
	public static void setup(RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages) {
		// Handles SETUP: finds or creates the RTPStream, picks the requested track, negotiates its
		// transport and starts the track playing or recording according to the stream's mode.
		try {
			RTPRequestStatus status = new RTPRequestStatus();
			String transportStr = null;
			RTPStream rtpStream = null;
			// Set to 1 only when no track id is given. In that case the whole stream is treated as
			// one MPEG-TS track and starts playing at once.
			int defaultTrackId = 0;

			setupBlock: {
				if (rtpSession != null) {
					rtpSession.onSetup(requestMessage, responseMessages);

					if (!rtpSession.isSessionValid()) {
						RTSPStatics.setStatus(status, 403);
						break setupBlock;
					}

					rtpStream = rtpSession.getRTSPStream();
					// A missing transport header is logged and setup is skipped, but the status
					// stays good, so a reply without a transport header is still sent.
					transportStr = requestMessage.getHeader(AbstractMessage$2.toString("", -19 - 13));

					if (transportStr == null) {
						WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractParser$1.equals(50 + 13, ""));
						break setupBlock;
					}
				}

				if (rtpStream != null) {
					// refuse the transport if the stream is set to refuse UDP connections
					if (transportStr != null && transportStr.toLowerCase(Locale.ENGLISH).indexOf(AbstractParser$1.equals(15 - 2, "")) < 0) {
						boolean refuseUDP = false;
						// The mode picks the matching refusal flag: outgoing UDP for mode 1
						// (sending to the client), incoming UDP for mode 2 (receiving from it).
						switch (rtpStream.getMode()) {
						case 1:
							refuseUDP = rtpStream.isRefuseOutgoingUDPConnections();
							break;
						case 2:
							refuseUDP = rtpStream.isRefuseIncomingUDPConnections();
							break;
						}
						if (refuseUDP) {
							WMSLoggerFactory.getLogger(RTSPCore.class).info(ByteString$2.subSequence("", 59 - 63) + transportStr);
							// 461 is left out of the shutdown check further down, so this refusal
							// keeps the session open.
							RTSPStatics.setStatus(status, 461);
							break setupBlock;
						}
					}
				}

				String setupURL = requestMessage.getHeader(AbstractMessageLite$1.startsWith("", 49 + 22, 37));

				// Step #1 create the RTPStream if it doesn't exist already
				if (rtpStream == null) {
					RTPUrl rtpUrl = RTSPRequestAdapter.getRTPUrl(requestMessage, true);
					String urlId = rtpUrl.getUrlId();

					// A stream cached by a sessionless ANNOUNCE is taken back first; only if there
					// is none is a new one built.
					rtpStream = requestMessage.getVHost().getRTPContext().uncacheRTPStream(urlId);
					if (rtpStream == null) {
						// With no prior DESCRIBE or ANNOUNCE, the transport header alone chooses
						// the mode. The matching describe or announce is then run here, and the
						// session flag is set so later steps treat it as done.
						int transportMode = parseTransportMode(transportStr);
						rtpStream = createRTSPStream(status, rtpSession, requestMessage, responseMessages, transportMode, null, true);
						if (rtpStream != null) {
							switch (transportMode) {
							case 1:
								lockRepeaterStream(rtpStream);
								rtpSession.setDescribe(true);
								rtpStream.describe(rtpSession, status);
								break;
							case 2:
								rtpSession.setAnnounce(true);
								rtpStream.announce(status);
								break;
							default:
								break;
							}
						}
					}
					if (rtpStream != null)
						rtpSession.addRTSPStream(rtpStream);
				}

				if (rtpStream == null) {
					String header = requestMessage.getHeader(ByteString$2.subSequence("", 37 - -5));
					WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractParser$1.equals(7 * 61, "") + header);
				} else {
					String trackId = null;

					// The track id is read only after DESCRIBE or ANNOUNCE; without one of them
					// trackId stays null and the MPEG-TS path below is taken.
					if (rtpSession.isAnnounceOrDescribe())
						trackId = requestMessage.getTrackId();

					RTPTrack rtpTrack = null;

					// No track id: the stream switches to MPEG-TS output and its single stream
					// track is used.
					if (trackId == null) {
						rtpStream.setMPEGTSOut(true);
						rtpStream.switchSetupToMPEGTS();
						rtpTrack = rtpStream.getStreamTrack();
						defaultTrackId = 1;
					} else if (trackId.equals(rtpStream.getStreamName())) {
						rtpTrack = rtpStream.getStreamTrack();
						if (rtpTrack == null && !rtpStream.isMPEGTSOut()) {
							rtpStream.setMPEGTSOut(true);
							rtpStream.switchSetupToMPEGTS();
							rtpTrack = rtpStream.getStreamTrack();
						}
					} else {
						// An exact track lookup runs first, then the looser sloppyGetTrack match.
						rtpTrack = rtpStream.getTrack(trackId);
						if (rtpTrack == null) {
							rtpTrack = rtpStream.sloppyGetTrack(trackId);
						}
					}

					// As a last resort a fixed track name is tried before setup gives up on this
					// track.
					if (rtpTrack == null) {
						rtpTrack = rtpStream.getTrack(CodedInputStream$1.split(294 / 67, ""));
					}

					if (rtpTrack == null) {
						WMSLoggerFactory.getLogger(RTSPCore.class).warn(ByteString$2.subSequence("", 21 * 43) + trackId);
					} else {
						// createStream runs here if the stream does not exist yet, for example
						// when it came from the context cache.
						if (!rtpStream.streamExists())
							rtpStream.createStream(status);

						// Ports from any earlier setup are cleared before the track records this
						// request's URL and negotiates its transport.
						rtpTrack.clearPorts();
						rtpTrack.setRTSPSetupURL(setupURL);
						rtpTrack.setup(status, transportStr);
						if (status.isGood()) {
							// On success the negotiated transport string replaces the client's,
							// and it is sent back in the reply's transport header.
							transportStr = rtpTrack.getTransportStr(transportStr);
						}

						// Mode 1 tracks are set to play and other modes to record; the false
						// argument is passed as given to RTPTrack.
						if (rtpStream.getMode() == 1)
							rtpTrack.play(status, false);
						else
							rtpTrack.record(status, false);

						// Only on the MPEG-TS default path does the whole stream start playing now
						// and attach to the WMS session, without waiting for a PLAY.
						if (defaultTrackId != 0) {
							rtpStream.play(status);
							rtpStream.attachToWMSSession(requestMessage.getWMSSessionInfo());
						}
					}
				}
			}

			// Failures other than 461 close the session; with 461 the reply is still sent but the
			// session stays.
			if ((status.isGood() == false) && (status.getResponseCode() != 461)) // 461 Unsupported Transport
			{
				rtpSession.setSessionValid(false);
				rtpSession.shutdown(status);
				responseMessages.setIsDidClose(true);
			}

			RTSPResponseMessage responseMessage = new RTSPResponseMessage();
			responseMessage.setResponseCode(status.getResponseCode());
			responseMessage.setResponseMessage(status.getResponseMessage());
			responseMessage.setCSeq(requestMessage.getCSeq());
			responseMessage.setHeader(AbstractMessage$2.toString("", 52 + (122 + (52 + 122))), CodedInputStream$1.split(19 * 53, ""));

			if (rtpSession != null)
				responseMessage.setSession(rtpSession.getSessionId());

			// A successful reply carries the negotiated transport and two date headers; a 461
			// reply carries only the dates.
			if (status.isGood()) {
				Date d = new Date();
				responseMessage.setHeader(AbstractMessage$2.toString("", 45 * 49), transportStr);

				String dateStr = FastDateFormat.getInstance(ByteString$2.subSequence("", -46 + 77), SystemUtils.defaultTimeZone, Locale.US).format(d);
				responseMessage.setHeader(AbstractParser$1.equals(31 + (116 + (116 + 31)), ""), dateStr);
				responseMessage.setHeader(AbstractMessage$2.toString("", 111 + (26 + 111) + 26), dateStr);
			} else if (status.getResponseCode() == 461) {
				Date d = new Date();
				String dateStr = FastDateFormat.getInstance(AbstractParser$1.equals(122 + (10 + (122 + 10)), ""), SystemUtils.defaultTimeZone, Locale.US).format(d);
				responseMessage.setHeader(AbstractMessage$2.toString("", 21 * 15), dateStr);
				responseMessage.setHeader(ByteString$2.subSequence("", 115 + (28 + (115 + 28))), dateStr);
			}

			responseMessages.addMessage(responseMessage);
		} catch (Exception ex) {
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractMessageLite$1.startsWith("", 1298 / 237, 11), ex);
		}
	}

	/**
	 * Tears down the session
	 * 
	 * @param rtpSession
	 * @param requestMessage
	 * @param responseMessages
	 */
	public static void teardown(RTPSession rtpSession, RTSPRequestMessage requestMessage, RTSPResponseMessages responseMessages) {
		// Shuts the session down and flags the connection for closing, then queues a reply with
		// the resulting status, whether or not a session or stream was present.
		try {
			RTPStream rtpStream = null;

			if (rtpSession != null) {
				rtpSession.onTeardown(requestMessage, responseMessages);
				rtpStream = rtpSession.getRTSPStream();
			}

			RTPRequestStatus status = new RTPRequestStatus();

			// The stream is detached from the WMS session before shutdown, while the session still
			// holds it.
			if (rtpStream != null) {
				rtpStream.detachFromWMSSession(requestMessage.getWMSSessionInfo());
			}

			if (rtpSession != null) {
				rtpSession.shutdown(status);
			}

			// The close flag is set unconditionally, so the connection is closed even when there
			// was no session.
			responseMessages.setIsDidClose(true);
			
			RTSPResponseMessage responseMessage = new RTSPResponseMessage();
			responseMessage.setResponseCode(status.getResponseCode());
			responseMessage.setResponseMessage(status.getResponseMessage());
			responseMessage.setCSeq(requestMessage.getCSeq());
			responseMessage.setHeader(CodedInputStream$1.split(13 + (49 + (13 + 49)), ""), AbstractMessageLite$1.startsWith("", 50 - 36, 111));

			if (rtpSession != null)
				responseMessage.setSession(rtpSession.getSessionId());

			responseMessages.addMessage(responseMessage);
		} catch (Exception ex) {
			// An exception here is only logged, so no reply is queued for the teardown.
			WMSLoggerFactory.getLogger(RTSPCore.class).warn(AbstractMessage$2.toString("", 55 + (38 + (55 + 38))), ex);
		}
	}

	// CLASSES

	public static final class ParseException extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
}
