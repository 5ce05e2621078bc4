/*
 * Routes each request message of a connection to an HTTP provider, then serves it either as HTTP
 * or, once the connection has been upgraded, as a WebSocket stream. service picks the provider,
 * remembers it on the HTTP provider session, and calls serviceHTTP or serviceWebSocket according
 * to the session protocol. serviceHTTP runs the provider on header messages and upgrades to
 * WebSocket when the provider asks for it. On idle messages it closes connections whose reads and
 * writes have stalled. serviceWebSocket parses incoming frames, keeps partial frames as leftovers
 * for the next call, checks the link with pings and flushes queued outgoing messages, while
 * closeSession undoes the registrations made at upgrade.
 */
package com.lanteza.wms.http;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.IFasterByteArrayWriteReference;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.RtmpLeftover;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.websocket.model.IWebSocketEventNotify;
import com.lanteza.wms.websocket.model.IWebSocketPingResult;
import com.lanteza.wms.websocket.model.IWebSocketSession;
import com.lanteza.wms.websocket.model.WebSocketContext;
import com.lanteza.wms.websocket.model.WebSocketMessage;
import com.lanteza.wms.websocket.model.WebSocketSession;

import java.util.List;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;

public class HTTPRequestAdapter
{
	/**
	 * Class used to get the logger for every error and warning logged here.
	 */
	static private final Class<HTTPRequestAdapter> logClass = HTTPRequestAdapter.class;
	/**
	 * Time in milliseconds of the last flush of pending WebSocket messages. Because it is static,
	 * all sessions share it, so the delay warning measures the gap between flushes of any session.
	 */
	static private long lastSendTime = 0;
	/**
	 * Set on the first serviceWebSocket call so the two logging properties below are read once,
	 * from that first call's virtual host, and then kept for all later sessions.
	 */
	static private boolean propsLoaded = false;
	/**
	 * When true, a warning is logged if pending messages are flushed more than warnDelayMillis
	 * after the previous flush.
	 */
	static private boolean logPendingWrites = false;
	/**
	 * Default delay threshold in milliseconds; a virtual host property replaces it on first load.
	 */
	static private int warnDelayMillis = 500;
	
	/**
	 * On idle messages, decides whether to close a stalled connection; on header messages, runs
	 * the provider and performs any upgrade it requests. Any exception is logged and swallowed.
	 */
	public static void serviceHTTP(IHTTPProvider httpProvider, IoSession session, RtmpSessionInfo rtmpSession, RtmpRequestMessage requestMessage, RtmpResponseMessage responseMessage)
	{
		HostPort hostPort = requestMessage.getHostPort();
		IVHost vhost = requestMessage.getVHost();

		try
		{
			// 3: idle message
			if (requestMessage.getType() == 3)
			{
				// Determine if the session is stalled on the send.
				// If it is, then force it to be killed.

				long sendBufferSize = hostPort.getConfiguation().getSendBufferSize();
				// Bytes queued for writing but not yet sent; a positive value with no new reads
				// means the peer is not draining its socket.
				long scheduledWriteBytes = session.getScheduledWriteBytes();
				long writtenWriteBytes = session.getWrittenBytes();
				long readBytes = session.getReadBytes();

				HTTPProviderContext httpProviderContext = vhost.getHTTPProviderContext();
				HTTPProviderSession httpProviderSession = rtmpSession.getHTTPProviderSession();

				boolean killSession = false;
				String disconnectReason = null;

				if (httpProviderSession != null)
				{
					HTTPProviderSession.IdleInfo idleInfo = httpProviderSession.getIdleInfo();
					long nowTime = System.currentTimeMillis();

					// A negative lastReadBytes marks a fresh IdleInfo, so the first idle tick
					// takes this branch and only records the counters. Any new read resets all
					// wait and idle timers, so a client that keeps sending is never closed here.
					if (idleInfo.lastReadBytes < 0 || readBytes > idleInfo.lastReadBytes)
					{
						// Data is being read.

						idleInfo.lastReadBytes = readBytes;
						idleInfo.lastReadTime = nowTime;

						// -1 marks the waiting and idle trackers as unset, so the next stalled
						// tick starts them fresh.
						idleInfo.lastWaitingBytes = -1L;
						idleInfo.lastWrittenBytes = -1L;

						idleInfo.startTimeoutTime = -1L;
						idleInfo.writeBufferAdjust = 0L;
					}
					else if (scheduledWriteBytes > 0)
					{
						// Transmit waiting for data.

						if (idleInfo.lastWaitingBytes < 0)
						{
							// First tick with queued bytes: record the amount and time as the
							// start of the wait.
							idleInfo.lastWaitingBytes = scheduledWriteBytes;
							idleInfo.lastWaitingTime = nowTime;
						}
						else if (scheduledWriteBytes >= idleInfo.lastWaitingBytes)
						{
							// Still waiting for data.

							long diffWaitingTime = nowTime - idleInfo.lastWaitingTime;
							// Example: the wait started at 10000 ms and the kill timeout is 30000
							// ms; a tick at 40000 gives a difference of 30000, which is not over
							// the limit, and a tick after 40000 closes the connection. The wait
							// keeps running only while the queue does not shrink.
							long maxWaitingTime = httpProviderContext.getKillConnectionTimeout();

							if (diffWaitingTime > maxWaitingTime)
							{
								// Over time, then disconnect.

								killSession = true;
								// Reason text for the stalled-write close.
								disconnectReason = AbstractParser$1.equals(8 + (57 + 8) + 57, "");
							}
						}
						else
						{
							// Reset timer.

							idleInfo.lastWaitingBytes = scheduledWriteBytes;
							// The queue shrank, so writes are progressing; restart the wait from
							// the new, smaller amount.
							idleInfo.lastWaitingTime = nowTime;
						}
					}
					else if (idleInfo.startTimeoutTime < 0)
					{
						// Idle state just started.

						idleInfo.startTimeoutTime = nowTime;

						// Try to adjust the check for the time it takes to send the write buffer.

						long writeBufferTransmit;

						// At most one send buffer of written data can still be in transit, so the
						// estimate is capped at the configured send buffer size.
						if (writtenWriteBytes > sendBufferSize)
							writeBufferTransmit = sendBufferSize;
						else
							writeBufferTransmit = writtenWriteBytes;

						// Milliseconds needed to send that data at the slow-connection bitrate.
						// For example, 64000 bytes at 512000 bits per second gives 64000 * 8 *
						// 1000 / 512000 = 1000 ms added to the keep-alive limit.
						idleInfo.writeBufferAdjust = (writeBufferTransmit * 8 * 1000L) / httpProviderContext.getSlowConnectionBitrate();
					}
					else
					{
						// Idle state has been established.
						// Determine if it has timed out.

						long diffIdleTime = nowTime - idleInfo.startTimeoutTime;
						// The keep-alive timeout is extended by the write buffer estimate, so a
						// slow link still flushing its last response gets that extra time.
						long maxWaitingTime = httpProviderContext.getKeepAliveTimeout() + idleInfo.writeBufferAdjust;

						if (diffIdleTime > maxWaitingTime)
						{
							// Idle with nothing queued for longer than the extended keep-alive
							// time.
							killSession = true;
							disconnectReason = CodedInputStream$1.split(11 + (11 + 94 + 94), "");
						}
					}
				}

				if (killSession)
				{
					try
					{
						// Closing here only ends the transport; a failed close is logged and
						// otherwise ignored.
						session.close();
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(logClass).error(ByteString$2.subSequence("", 103 + (103 + 6 + 6)), e);
					}
				}
			}
			// 2: header message
			else if (requestMessage.getType() == 2)
			{
				// The raw request and response messages are wrapped so the provider works on HTTP
				// objects; CORS and Date headers are set before the provider handles the request.
				HTTPRequest httpRequest = new HTTPRequest(requestMessage);
				HTTPResponse httpResponse = new HTTPResponse(responseMessage);

				httpProvider.addCORSHeaders(httpRequest, httpResponse);

				httpProvider.addDateHeader(httpResponse);

				httpProvider.onHTTPRequest(requestMessage.getVHost(), httpRequest, httpResponse);

				// A negative value means no upgrade was requested; only protocol 1 is acted on,
				// and any other value is ignored.
				int protocol = httpResponse.getUpgradeRequestProtocol();

				if (protocol >= 0)
				{
					switch (protocol)
					{
						case 1:

							// Listener the provider registered to receive the new session's
							// events.
							IWebSocketEventNotify notify = httpResponse.getUpgradeRequestWebSocketListener();

							// 50: WebSocket session protocol
							responseMessage.setUpgradeRequestProtocol(50, notify);

							WebSocketContext webSocketContext = vhost.getWebSocketContext();
							// The new session is tied to this transport session, the provider and
							// the original upgrade request.
							WebSocketSession webSocketSession = new WebSocketSession(vhost,httpProvider, webSocketContext, httpRequest, notify, session);

							// The session is registered on the response, the virtual host and the
							// provider before notifyCreate runs; closeSession later removes it
							// from the host and the provider.
							responseMessage.setWebSocketSession(webSocketSession);
							((VHost)vhost).addWebSocketSession(webSocketSession);
							httpProvider.addWebSocketSession(webSocketSession);
							webSocketSession.notifyCreate();

							break;
					}
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(logClass).error(AbstractMessageLite$1.startsWith("", 70 + (19 + 70 + 19), 121), e);
		}
	}

	/**
	 * Services a connection already upgraded to WebSocket: parses incoming frames on header
	 * messages, then on every call checks pings, validates the link, flushes outgoing messages and
	 * applies any requested close.
	 */
	public static void serviceWebSocket(IHTTPProvider httpProvider, IoSession session, RtmpSessionInfo rtmpSession, RtmpRequestMessage requestMessage, RtmpResponseMessage responseMessage)
	{
		HostPort hostPort = requestMessage.getHostPort();
		IVHost vhost = requestMessage.getVHost();
		
		if (!propsLoaded)
		{
			propsLoaded = true;
	    	logPendingWrites = vhost.getProperties().getPropertyBoolean(CodedInputStream$1.split(63 * 53, ""), logPendingWrites);
	    	warnDelayMillis = vhost.getProperties().getPropertyInt(AbstractParser$1.equals(895 / 165, ""), warnDelayMillis);
		}

        try
        {
			// Once the connection has been upgraded, check to see if there is any data.
       	 
			WebSocketContext webSocketContext = vhost.getWebSocketContext();
       	 
			// Without an HTTP provider session and its WebSocket session there is nothing to
			// service, so the message is dropped before any counters or pings.
			HTTPProviderSession httpProviderSession = rtmpSession.getHTTPProviderSession();
			WebSocketSession webSocketSession = null;
			 
			if (httpProviderSession != null)
				webSocketSession = httpProviderSession.getWebSocketSession();
			 
			if (webSocketSession == null)
				return;
       	 
			// Per-session counters for bytes and messages in both directions.
			IOPerformanceCounter ioCounters = webSocketSession.getIOPerformanceCounter();
       	 
			// 3: idle message
			if (requestMessage.getType() == 3)
			{
				// Let the session do its idle processing.
				webSocketSession.notifyIdle();
			}
			// 2: header message
			else if (requestMessage.getType() == 2)
			{
				// Handle the actual messages coming in on the WebSocket session.
				if (webSocketSession.isActive())
				{
					// A value of zero or less turns off the message size limit below.
					long maximumMessageSize = webSocketSession.getMaximumMessageSize();
				
					ByteBuffer requestBuffer = requestMessage.getBody();
					// The body is copied from position 0 for header plus content length, so the
					// copied bytes are the raw frame bytes and both parts are counted as input.
					int contentLen = requestMessage.getHeaderLength()+requestMessage.getContentLength();
					ioCounters.incrementBytesIn(contentLen);
				
					int bufferIndex = 0;
					byte[] buffer = null;

					if (rtmpSession.isLeftover())
					{
						// Only the first leftover is used. The bytes the previous call left
						// unparsed are copied ahead of the new data, so a frame split across reads
						// is parsed as a whole.
						RtmpLeftover leftover = (RtmpLeftover) rtmpSession.getLeftovers().get(0);
						rtmpSession.clearLeftover();

						buffer = new byte[leftover.len + contentLen];
						System.arraycopy(leftover.buffer, leftover.offset, buffer, 0, leftover.len);

						bufferIndex += leftover.len;
					}
					else
					{
						buffer = new byte[contentLen];
					}

					// Copy from the start of the body, then release it; the body buffer is not
					// read after the release.
					requestBuffer.position(0);
					requestBuffer.get(buffer, bufferIndex, contentLen);
					requestBuffer.release();

					int bufferPos = 0;
					int lastBufferPos = bufferPos;

					// A frame header needs at least two bytes; with fewer, the loop ends and the
					// bytes are kept as a leftover.
					while (bufferPos + 2 <= buffer.length)
					{
						// lastBufferPos marks where the current frame starts, so an incomplete
						// frame is kept from its first header byte.
						lastBufferPos = bufferPos;
			        	 
						// Example: a first byte of 0x81 gives fin true and opcode 1, and 0x08
						// gives fin false and opcode 8. The three bits between FIN and the opcode
						// are not checked.
						boolean fin = (buffer[bufferPos] & 0x80) == 0x80;
						int opcode = buffer[bufferPos] & 0x000F;

						// The opcodes allowed through are 0 continuation, 1 text, 2 binary, 8
						// close, 9 ping and 10 pong. Any other opcode closes the session with
						// status 1007.
						if ((opcode >= 3 && opcode <= 7) || opcode > 10)
						{
							WMSLoggerFactory.getLogger(logClass).warn(ByteString$2.subSequence("", 120 + (50 + 120) + 50)+opcode);
							webSocketSession.close(true, 1007, AbstractMessage$2.toString("", 59 + (67 + (67 + 59))));
							break;
						}
			        	 
						// Opcodes 8 to 10 have bit 0x08 set, which marks control frames.
						boolean controlMessage = (opcode & 0x0008) == 0x0008;
			
						bufferPos += 1;

						// Control frames must not be fragmented.
						if (controlMessage && !fin)
						{
							WMSLoggerFactory.getLogger(logClass).warn(AbstractMessage$2.toString("", 22 - -24)+opcode);
							webSocketSession.close(true, 1007, AbstractMessage$2.toString("", 17 + (61 + (17 + 61))));
							break;
						}

						// In the second byte, the top bit is the mask flag and the low seven bits
						// hold either the length or a marker for an extended length.
						boolean hasMask = (buffer[bufferPos] & 0x80) == 0x80;
						long payloadLength = buffer[bufferPos] & 0x007F;

						bufferPos += 1;
			        	 
						if (payloadLength == 126L)
						{
							// value of 126 signifies that the length is stored in the next two bytes 
			        		 
							if (bufferPos + 2 > buffer.length)
								break;
		 	        		  
							// A buffer too short to read the length ends the loop, leaving
							// lastBufferPos at the frame start so the whole header is parsed again
							// once more data arrives.
							payloadLength = BufferUtils.byteArrayToLong(buffer, bufferPos, 2);
							bufferPos += 2;
						}
						else if (payloadLength == 127L)
						{
							// value of 127 signifies that the length is stored in the next eight bytes 
							 	        		 
							if (bufferPos + 8 > buffer.length)
								break;
				        		  
							// The eight-byte extended length is handled like the two-byte case.
							payloadLength = BufferUtils.byteArrayToLong(buffer, bufferPos, 8);
							bufferPos += 8;
						}

						// The most significant bit of a 64-bit length must be zero.
						if (payloadLength < 0)
						{
							// An eight-byte length with its top bit set reads as a negative long
							// here.
							webSocketSession.close(true, 1009, CodedInputStream$1.split(25 * 47, ""));
							break;
						}

						// For data frames, this adds the size already gathered in a pending
						// fragmented message, so the limit applies to the whole message. The
						// completeness check below is computed as a long, so a huge declared
						// length cannot overflow the int position.
						long messageSize = payloadLength;

						// Incomplete frame, wait for more data.
						if (bufferPos + ((hasMask ? 4 : 0) + payloadLength) > buffer.length)
							break;

						WebSocketMessage webSocketMessage = null;

						if (!controlMessage)
						{
							// Only data frames continue a fragmented message; control frames are
							// delivered on their own and leave the pending message untouched.
							webSocketMessage = webSocketSession.getAndClearPendingMessage();

							if (webSocketMessage != null)
								messageSize += (long) webSocketMessage.getLen();
						}

						// Example: with a limit of 65536, 60000 pending bytes and a new 8000-byte
						// frame, the total of 68000 exceeds the limit and the session closes with
						// 1009. The pending message was already cleared above.
						if (maximumMessageSize > 0 && messageSize > maximumMessageSize)
						{
							WMSLoggerFactory.getLogger(logClass).warn(AbstractMessageLite$1.startsWith("", 75 + (8 + (75 + 8)), 22) + maximumMessageSize + AbstractMessage$2.toString("", 41 + (41 + 105 + 105)) + messageSize);
							webSocketSession.close(true, 1009, CodedInputStream$1.split(25 * 47, ""));
							break;
						}

						if (hasMask)
					    {
							// The mask key is the four bytes before the payload, and the payload
							// is unmasked in place.
							int mask = bufferPos;
							bufferPos += 4;

							// unmask payload
							for (int i=0; i<payloadLength; i++)
							{
								// Each payload byte is XORed with key byte i mod 4; for example,
								// payload byte 5 uses key byte 1.
								buffer[bufferPos+i] = (byte) (buffer[bufferPos+i] ^ buffer[mask+(i % 4)]);
							}
					    }

						ioCounters.incrementMessagesIn();

						// Continue a pending fragmented message or start a new one.

						if (webSocketMessage == null)
							webSocketMessage = new WebSocketMessage(opcode);

						// The cast stays in int range because the whole frame fitted in the byte
						// array.
						webSocketMessage.addBuffer(buffer, bufferPos, (int)payloadLength, fin);

						// A final frame delivers the message, which may include earlier fragments;
						// otherwise the message is stored until the next data frame continues it.
						if (fin)
							webSocketSession.notifyMessage(webSocketMessage);
						else
							webSocketSession.setPendingMessage(webSocketMessage);

						// Skip the payload; lastBufferPos then points at the next frame start, so
						// a fully consumed buffer leaves no leftover.
						bufferPos += payloadLength;
						lastBufferPos = bufferPos;

						if (bufferPos >= buffer.length)
							break;
					}
			        	 
					// Keep the remaining buffer as a leftover.

					if (bufferPos < buffer.length)
					{
						// The leftover holds the whole array, with the offset of the first
						// unparsed frame and its length; the next call copies these bytes ahead of
						// the new data.
						RtmpLeftover leftover = new RtmpLeftover();

						leftover.buffer = buffer;
						leftover.offset = lastBufferPos;
						leftover.len = buffer.length - lastBufferPos;

						rtmpSession.addLeftover(leftover);
					}
				}
			}
             
			// Ping timeout and connection validation run on every call, including idle ticks.
			long nowTime = System.currentTimeMillis();

			webSocketSession.checkPingTimeout(nowTime);

			validateWebSocketConnection(session, webSocketSession);

			// Send any waiting information.

			List<WebSocketMessage> pendingMessages = webSocketSession.getAndClearPendingMessages();

			if (pendingMessages != null)
			{
				int len = pendingMessages.size();
				// Outgoing frames are written into the response stream.
				IFasterByteArrayWriteReference outputBuffer = (IFasterByteArrayWriteReference) responseMessage.getOutputStream();

				for(WebSocketMessage webSocketMessage : pendingMessages)
				{
					try
					{
						// A message that fails to send is logged, and the remaining messages are
						// still sent.
						int bytesOut = webSocketMessage.sendMessage(outputBuffer);
				        ioCounters.incrementBytesOut(bytesOut);
				        ioCounters.incrementMessagesOut();
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(logClass).error(AbstractMessageLite$1.startsWith("", 9 + 56, 48), e);
					}
				}
			 	 
				// Warn when the previous write was too long ago.
			 	 
				if (logPendingWrites && (lastSendTime > 0 && (nowTime - lastSendTime) > warnDelayMillis))
					WMSLoggerFactory.getLogger(logClass).warn(AbstractParser$1.equals(11 * 43, "") + webSocketSession.getSessionId() + ByteString$2.subSequence("", -21 - -38) + len + AbstractMessageLite$1.startsWith("", 45 + 85, 104) + (nowTime - lastSendTime));
				
				// Updated on every flush, so the next warning measures from this point.
				lastSendTime = nowTime;
			 } 

			 // Close where requested (this call destroys the connection).

			 long closeTime = webSocketSession.getCloseTime();

			 // A negative close time means no close was requested, zero closes at once, and a
			 // positive value is the wall-clock time in milliseconds at or after which the close
			 // happens, checked on each call.
			 if (closeTime >= 0 && (closeTime == 0 || System.currentTimeMillis() >= closeTime))
			 {
				 try
				 {
					 session.close();
				 }
				 catch (Exception e)
				 {
					 WMSLoggerFactory.getLogger(logClass).error(CodedInputStream$1.split(-42 - 13, ""), e);
				 }
			 }
		}
		catch (Exception e)
		{
			// Any error in WebSocket servicing is logged and swallowed.
			WMSLoggerFactory.getLogger(logClass).error(AbstractParser$1.equals(111 + (46 + (111 + 46)), ""), e);
		}
    }

	/**
	 * Starts a ping-based liveness check when one is due, and judges the outcome in the ping
	 * callback, closing the session with 1001 on failure.
	 */
	public static void validateWebSocketConnection(IoSession session, WebSocketSession webSocketSession)
	{
		WebSocketSession.ValidateInfo validateInfo = webSocketSession.getValidateInfo();
		long nowTime = System.currentTimeMillis();
		long lastValidateTime = validateInfo.getLastValidateTime();
		long validationFrequency = webSocketSession.getValidationFrequency();
		boolean checkTime = false;

		long maxPendingWriteBytes = webSocketSession.getMaximumPendingWriteBytes();
		if (maxPendingWriteBytes > 0)
		{
			// A write queue above the pending-write limit forces an early check, but only when
			// validationFrequency is positive.
			long scheduledWriteBytes = session == null ? 0 : session.getScheduledWriteBytes();
			if (scheduledWriteBytes > maxPendingWriteBytes)
				checkTime = true;
		}
		
		// A zero time means the session has never been checked, so the first call only starts the
		// clock.
		if (lastValidateTime == 0)
		{
			validateInfo.setLastValidateTime(nowTime);
		}
		else if (!validateInfo.isValidatingConnection() && validationFrequency > 0 && ((nowTime - lastValidateTime) > validationFrequency || checkTime))		
		{
			// The flag is set before pinging so later calls start no second ping, and it is
			// cleared only when the result counts as a success.
			validateInfo.setValidatingConnection(true);

			// Ping the session to validate the connection.

			long pingStartTime = System.currentTimeMillis();
			validateInfo.setLastValidateTime(pingStartTime);


			// Ping callback that snapshots the transport's write counters when the ping is sent
			// and compares them with the counters when the result arrives.
			class ValidateResult implements IWebSocketPingResult
			{				
				private long validateStartTime = 0;
				private long startWrittenBytes = 0;
				private long startFirstWriteRequestId = -1;
				private long startScheduledWriteBytes = 0;
				private IoSession startSession = null;
				
				/**
				 * With a null session, the snapshot fields keep their defaults, and the id stays
				 * at -1.
				 */
				public ValidateResult(IoSession session, long validateStartTime)
				{
					this.startSession = session;
					this.validateStartTime = validateStartTime;
					
					if (this.startSession != null)
					{
						this.startWrittenBytes = this.startSession.getWrittenBytes();
						this.startFirstWriteRequestId = this.startSession.getFirstWriteRequestId();
						this.startScheduledWriteBytes = this.startSession.getScheduledWriteBytes();
					}
				}
				
				@Override
				public void onResult(IWebSocketSession session, long elapsed, long diff, boolean succeed)
				{
					WebSocketSession webSocketSession = (WebSocketSession)session;
					WebSocketSession.ValidateInfo validateInfo = webSocketSession.getValidateInfo();
					long writtenBytes = 0;
					long firstWriteRequestId = -1;
					// Id of the first queued write recorded at the previous result, or -1 if none
					// has been recorded.
					long lastPingWriteId = validateInfo.getLastPingWriteId();
					int scheduledWriteBytes = 0;
					
					if (startSession != null)
					{
						writtenBytes = startSession.getWrittenBytes();
						scheduledWriteBytes = startSession.getScheduledWriteBytes();
						firstWriteRequestId = startSession.getFirstWriteRequestId();
					}
					
					String id = webSocketSession.hashCode()+"";

					boolean debug = false;
					if (debug)
						WMSLoggerFactory.getLogger(null).info(AbstractMessageLite$1.startsWith("", 35 - 15, 10)+id+AbstractMessage$2.toString("", 21 * 39)+succeed+AbstractMessageLite$1.startsWith("", 36 + 108, 33)+validateStartTime+CodedInputStream$1.split(991 / 223, "")+validateInfo.getLastValidateTime()+AbstractMessageLite$1.startsWith("", 47 * 59, 69)+startScheduledWriteBytes+CodedInputStream$1.split(57 * 9, "")+startWrittenBytes+CodedInputStream$1.split(107 + (5 + (5 + 107)), "")+writtenBytes);
					
					if (!succeed)
					{
						// A failed ping is treated as a success when the write queue head has
						// moved since the last result, or none was recorded, and either the
						// written bytes changed while writes were queued at the start, or a newer
						// validation has started since this ping.
						if (lastPingWriteId == -1 || lastPingWriteId != firstWriteRequestId)
						{
							if (startWrittenBytes > 0 && writtenBytes > 0 && startScheduledWriteBytes > 0 && startWrittenBytes != writtenBytes)
							{
								// Data is still flowing, so treat the connection as alive.
								
								if (debug)
									WMSLoggerFactory.getLogger(VHost.class).info(CodedInputStream$1.split(22 + (125 + (125 + 22)), "")+id+CodedInputStream$1.split(5 * 35, "")+startScheduledWriteBytes+CodedInputStream$1.split(43 * 63, "")+startWrittenBytes+""+writtenBytes);

								succeed = true;
							}
							
							if (validateStartTime != validateInfo.getLastValidateTime())
							{
								// The validate time has changed since the ping was sent.
								
								if (debug)
									WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(43 + (55 + (43 + 55)), "")+id+AbstractParser$1.equals(461 / 70, "")+validateStartTime+""+validateInfo.getLastValidateTime());

								succeed = true;
							}
						}
					}
					
					// Stored so the next result can tell whether the write queue head is stuck on
					// the same request.
					validateInfo.setLastPingWriteId(firstWriteRequestId);

					String deatils = "";
					long maxPendingWriteBytes = webSocketSession.getMaximumPendingWriteBytes();
					// A queue over the limit fails the check regardless of the ping outcome.
					if (maxPendingWriteBytes > 0 && scheduledWriteBytes > maxPendingWriteBytes)
					{
						succeed = false;
						deatils += CodedInputStream$1.split(84 - 40, "")+scheduledWriteBytes+AbstractMessage$2.toString("", 100 - 82)+maxPendingWriteBytes;
					}
					
					// The same first write request id at two results means the queue head has not
					// moved; this fact is added to the log details.
					if (lastPingWriteId != -1 && lastPingWriteId == firstWriteRequestId)
						deatils += CodedInputStream$1.split(86 + 59, "")+lastPingWriteId+ByteString$2.subSequence("", 70 + (42 + (70 + 42)))+firstWriteRequestId+AbstractMessage$2.toString("", 38 + (38 + 31 + 31))+startFirstWriteRequestId;
					
					// On failure the validating flag stays set, so validateWebSocketConnection
					// starts no further ping for this session.
					if (!succeed)
					{
						WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 89 - 67)+id+CodedInputStream$1.split(99 + (39 + (99 + 39)), "")+deatils, AbstractMessageLite$1.startsWith("", 119 - 77, 95), AbstractMessageLite$1.startsWith("", -17 - 7, 79), 401, id+"");
						webSocketSession.close(true, 1001, CodedInputStream$1.split(-19 - -18, ""));
					}
					else
					{
						validateInfo.setValidatingConnection(false);
						// Success clears the flag and restarts the interval from now.
						validateInfo.setLastValidateTime(System.currentTimeMillis());
					}
				}
			}

			webSocketSession.ping(new ValidateResult(session, pingStartTime));
		}
	}
	
	/**
	 * Undoes the upgrade's registrations on the virtual host and provider, then notifies
	 * destruction; it does nothing unless the RTMP session, provider session and WebSocket session
	 * are all non-null.
	 */
	public static void closeSession(IVHost vhost, IoSession session, RtmpSessionInfo rtmpSession)
	{
		 if (rtmpSession == null)
			 return;
    	 
		 HTTPProviderSession httpProviderSession = rtmpSession.getHTTPProviderSession();
    	 
		 if (httpProviderSession == null)
			 return;
    	 
		 WebSocketSession webSocketSession = httpProviderSession.getWebSocketSession();
    	 
		 if (webSocketSession == null)
			 return;

		try
		{
			 ((VHost)vhost).removeWebSocketSession(webSocketSession);
			 IHTTPProvider httpProvider = webSocketSession.getHTTPProvider();
			 
			 if (httpProvider != null)
				 httpProvider.removeWebSocketSession(webSocketSession);
			 
			 // notifyDestroy runs after the session has been removed from the host and the
			 // provider.
			 webSocketSession.notifyDestroy();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(logClass).error(CodedInputStream$1.split(86 + (61 + (86 + 61)), ""), e);
		}
	}

	/**
	 * Picks the provider for one message, remembers it, and dispatches the message by the session
	 * protocol.
	 */
	@SuppressWarnings("unchecked")
	public static void service(IoSession session, RtmpSessionInfo rtmpSession, RtmpRequestMessage requestMessage, RtmpResponseMessage responseMessage)
	{
		HostPort hostPort = requestMessage.getHostPort();
		IVHost vhost = requestMessage.getVHost();

		// Without a host port or provider list, the message is not serviced at all.
		List<IHTTPProvider> httpProviders = hostPort == null ? null : hostPort.getHttpProviders();
		IHTTPProvider lastHTTPProvider = null;
		HTTPProviderSession httpProviderSession = rtmpSession.getHTTPProviderSession();
		
		if (httpProviders != null)
		{
			String path = requestMessage.getPath();

			if (lastHTTPProvider == null)
			{
				// A message with no path reuses the provider chosen earlier on this session.
				if (path == null || path.length() <= 0)
				{
					if (httpProviderSession != null)
					{
						lastHTTPProvider = httpProviderSession.getLastHTMLProvider();
					}					
				}
			}
			
			if (lastHTTPProvider == null)
			{
				// The first non-null provider is chosen; an IHTTPProvider2 is taken only if
				// canHandle accepts the path, while other providers accept any path. An exception
				// from one provider is logged, and the next provider is tried.
				for (IHTTPProvider httpProvider : httpProviders)
				{
					try
					{
						if (httpProvider == null)
							continue;

						if (httpProvider instanceof IHTTPProvider2)
							if (!((IHTTPProvider2) httpProvider).canHandle(path))
								continue;

						lastHTTPProvider = httpProvider;
						break;
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(logClass).error(AbstractMessageLite$1.startsWith("", 1039 / 254, 88), e);
					}
				}
			}

			if (lastHTTPProvider == null)
			{
				// A fallback provider is built fresh on each call when no provider matched.
				HTTPProviderEmptyResponse httpProviderEmptyResponse = new HTTPProviderEmptyResponse();
				httpProviderEmptyResponse.init();
				httpProviderEmptyResponse.onBind(vhost, null);
				httpProviderEmptyResponse.setProperties(vhost.getProperties());

				lastHTTPProvider = httpProviderEmptyResponse;
			}
			
			if (lastHTTPProvider != null)
			{
				// Stored so later messages without a path go to the same provider.
				if (httpProviderSession != null)
					httpProviderSession.setLastHTMLProvider(lastHTTPProvider);
				
				// 50 is the protocol set during the WebSocket upgrade in serviceHTTP.
				switch (rtmpSession.getProtocol())
				{

					// 50: WebSocket session protocol
					case 50:

						serviceWebSocket(lastHTTPProvider, session, rtmpSession, requestMessage, responseMessage);

						break;

					default:

						serviceHTTP(lastHTTPProvider, session, rtmpSession, requestMessage, responseMessage);

						break;
				}
			}
		}
	}
}
