/*
 * Passes MINA session events to the session's IWebRTCTCPSessionHolder. For type 2 messages, bytes
 * held back from the previous call are placed in front of the new body. The holder returns how
 * many bytes it consumed, and the unconsumed tail is stored as a leftover for the next call. Type
 * 3 reports idleness. closeSession looks up the session info stored as a session attribute and
 * tells the holder the session closed. Exceptions from the holder are logged, not rethrown.
 */
package com.lanteza.wms.webrtc.tcpsession;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.RtmpLeftover;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.vhost.IVHost;

import org.apache.mina.common.IoSession;

public class WebRTCRequestAdapter
{
	private static final Class<WebRTCRequestAdapter> clazz = WebRTCRequestAdapter.class;
	
	public static void service(IoSession session, RtmpRequestMessage requestMessage, RtmpResponseMessage responseMessage)
	{
		RtmpSessionInfo sessionInfo = requestMessage.getSessionInfo();
		IWebRTCTCPSessionHolder wrSesHolder = sessionInfo.getWebRTCTCPSessionHolder();
		
		// Message types other than 2 and 3 are ignored.
		switch(requestMessage.getType())
		{
			case 2:
				try
				{
					// The whole backing array is taken, but only bytes 0 up to the body's limit
					// are used.
					byte sourceData[] = requestMessage.getBody().array();
					int sourceOffset = 0;
					int sourceLen = requestMessage.getBody().limit();
					
					if (sessionInfo.isLeftover()) {
						// Only the first stored leftover is read. This method clears leftovers
						// before storing a new one, so it never leaves more than one of its own.
						RtmpLeftover leftover = (RtmpLeftover)sessionInfo.getLeftovers().get(0);
						// A 3-byte leftover and a 10-byte body give a 13-byte array, leftover
						// bytes first.
						byte[] newSourceData = new byte[leftover.len + sourceLen];

						int newSourceOffset = 0;
						System.arraycopy(leftover.buffer, leftover.offset, newSourceData, newSourceOffset, leftover.len);
						newSourceOffset += leftover.len;

						System.arraycopy(sourceData, sourceOffset, newSourceData, newSourceOffset, sourceLen);
						newSourceOffset += sourceLen;

						sourceData = newSourceData;
						sourceLen = newSourceOffset;
						sourceOffset = 0;
						sessionInfo.clearLeftover();
					}

					// If 13 bytes are passed and 8 are consumed, the last 5 are copied into a new
					// leftover. Copying from ioBytesRead is correct only because sourceOffset is 0
					// here.
					int ioBytesRead = wrSesHolder.messageReceived(sourceData, sourceOffset, sourceLen);
					// When the holder consumes everything, no leftover is stored.
					if (ioBytesRead < sourceLen) {
						byte[] leftoverBuffer = new byte[sourceLen-ioBytesRead];
						System.arraycopy(sourceData, ioBytesRead, leftoverBuffer, 0, leftoverBuffer.length);
						RtmpLeftover leftover = new RtmpLeftover();
						leftover.buffer = leftoverBuffer;
						leftover.offset = 0;
						leftover.len = leftoverBuffer.length;
						sessionInfo.addLeftover(leftover);
					}
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(clazz).error(JSON.equals("", 35 + 1), e);
				}
				break;
			case 3:
				try
				{
					// The idle timeout itself comes from the holder's getIdleTimeout.
					wrSesHolder.sessionIdle();
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(clazz).error(JSON.equals("", 25*9), e);
				}
				break;
		}
	}

	public static void closeSession(IVHost vhost, IoSession session)
	{
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(JSON.equals("", 49 * 39));
		IWebRTCTCPSessionHolder wrSesHolder = sessionInfo.getWebRTCTCPSessionHolder();
		
		try
		{
			// Holder errors on close are logged so closing the session goes on.
			wrSesHolder.sessionClosed();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(clazz).error(Base64.insert(548 / 120, ""), e);
		}
	}
	
}
