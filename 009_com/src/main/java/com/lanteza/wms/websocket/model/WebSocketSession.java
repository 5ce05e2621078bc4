/*
 * Keeps one WebSocket connection's state behind a single lock object: the outgoing queue, the
 * partly received message, the pending pings and the active and close flags. The constructor
 * copies the settings from a WebSocketContext, so each session can be tuned on its own afterward.
 * Whole incoming messages enter through notifyMessage, which answers pings with pongs, matches
 * pongs to pending pings and turns a close frame into close, while everything else goes to the
 * listener. Once the session is inactive, sendMessage drops new messages, but frames already
 * queued, including the close frame, stay for getAndClearPendingMessages.
 */
package com.lanteza.wms.websocket.model;

import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.http.HTTPRequest;
import com.lanteza.wms.http.IHTTPProvider;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.IVHost;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.common.IoSession;

/**
 * One upgraded WebSocket connection (RFC 6455). Received messages go to its listener; messages to
 * send wait until the connection's next round (HTTPRequestAdapter.serviceWebSocket) writes them.
 * Pings carry an id; the matching pong (or the ping timeout) answers the ping's result listener.
 * Close sends a close frame and ends the connection after CLOSETIMEOUT milliseconds.
 */
public class WebSocketSession implements IWebSocketSession
{
	/**
	 * Shared by every session in the JVM, so session ids are distinct and start at 1.
	 */
	private static final AtomicInteger nextSessionId = new AtomicInteger(1);

	/** The state of the periodic connection check (HTTPRequestAdapter.validateWebSocketConnection). */
	public static class ValidateInfo
	{
		private long lastValidateTime = 0;
		private boolean validatingConnection = false;
		/**
		 * Stays -1 until ping stores the IO session's first write request id here; ValidateInfo
		 * has no locking of its own.
		 */
		private long lastPingWriteId = -1;

		public long getLastValidateTime()
		{
			return lastValidateTime;
		}

		public void setLastValidateTime(long lastValidateTime)
		{
			this.lastValidateTime = lastValidateTime;
		}

		public boolean isValidatingConnection()
		{
			return validatingConnection;
		}

		public void setValidatingConnection(boolean validatingConnection)
		{
			this.validatingConnection = validatingConnection;
		}

		public long getLastPingWriteId()
		{
			return lastPingWriteId;
		}

		public void setLastPingWriteId(long lastPingWriteId)
		{
			this.lastPingWriteId = lastPingWriteId;
		}
	}

	private static class PendingPing
	{
		/**
		 * Send time in milliseconds from System.currentTimeMillis, used both for the pong delay
		 * and for the timeout check.
		 */
		long sendTime;
		IWebSocketPingResult result;
	}

	private final int sessionId = nextSessionId.getAndIncrement();
	/**
	 * Guards active, closeTime, pendingMessage, messagesToSend, pendingPings and nextPingId; the
	 * settings fields and httpRequest are read and written without it.
	 */
	private final Object lock = new Object();
	private final IVHost vhost;
	private final IHTTPProvider httpProvider;
	private final IWebSocketEventNotify eventListener;
	private final IoSession ioSession;
	private final IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	private final ElapsedTimer elapsedTime = new ElapsedTimer();
	private final WMSProperties properties = new WMSProperties();
	private final ValidateInfo validateInfo = new ValidateInfo();

	private HTTPRequest httpRequest;
	private String remoteIpAddress = null;
	private String remoteHost = null;
	/**
	 * The seven settings below are copied from the WebSocketContext in the constructor and can
	 * then be changed for this session alone through the setters.
	 */
	private long maximumMessageSize;
	private long packetFragmentationSize;
	private boolean maskOutgoingMessages;
	private int idleFrequency;
	private int validationFrequency;
	private int maximumPendingWriteBytes;
	private int pingTimeout;

	/**
	 * Starts true and turns false for good in close or notifyDestroy; closeTime stays -1 until
	 * close sets it.
	 */
	private boolean active = true;
	private long closeTime = -1;
	private WebSocketMessage pendingMessage = null;
	/**
	 * Swapped for a fresh list rather than cleared in getAndClearPendingMessages, so the caller
	 * owns the returned list and can walk it outside the lock.
	 */
	private List<WebSocketMessage> messagesToSend = new ArrayList<WebSocketMessage>();
	private final Map<Integer, PendingPing> pendingPings = new HashMap<Integer, PendingPing>();
	/**
	 * Incremented under the lock; after Integer.MAX_VALUE it wraps to negative ids, which still
	 * work as map keys.
	 */
	private int nextPingId = 1;

	public WebSocketSession(IVHost vhost, IHTTPProvider httpProvider, WebSocketContext context, HTTPRequest httpRequest, IWebSocketEventNotify eventListener, IoSession ioSession)
	{
		this.vhost = vhost;
		this.httpProvider = httpProvider;
		this.httpRequest = httpRequest;
		this.eventListener = eventListener;
		this.ioSession = ioSession;
		this.maximumMessageSize = context.getMaximumMessageSize();
		this.packetFragmentationSize = context.getPacketFragmentationSize();
		this.maskOutgoingMessages = context.isMaskOutgoingMessages();
		this.idleFrequency = context.getIdleFrequency();
		this.validationFrequency = context.getValidationFrequency();
		this.maximumPendingWriteBytes = context.getMaximumPendingWriteBytes();
		this.pingTimeout = context.getPingTimeout();
	}

	public String getContextStr()
	{
		// For a vhost named vh1 and session id 7 this gives vh1/7; with no vhost it gives /7.
		return (vhost == null ? "" : vhost.getName()) + "/" + sessionId;
	}

	public int getSessionId()
	{
		return sessionId;
	}

	public Object getLock()
	{
		return lock;
	}

	public ValidateInfo getValidateInfo()
	{
		return validateInfo;
	}

	// messages

	public void sendMessage(WebSocketMessage message)
	{
		synchronized (lock)
		{
			// Messages sent after close or notifyDestroy are dropped without notice.
			if (active)
				messagesToSend.add(message);
		}
	}

	public boolean isMessagesToSend()
	{
		synchronized (lock)
		{
			return !messagesToSend.isEmpty();
		}
	}

	public List<WebSocketMessage> getAndClearPendingMessages()
	{
		synchronized (lock)
		{
			// Returns null rather than an empty list when nothing is queued, so callers must check
			// for null.
			if (messagesToSend.isEmpty())
				return null;
			List<WebSocketMessage> messages = messagesToSend;
			messagesToSend = new ArrayList<WebSocketMessage>();
			return messages;
		}
	}

	/** The fragmented message being received, taken away. */
	public WebSocketMessage getAndClearPendingMessage()
	{
		synchronized (lock)
		{
			// Reading and clearing under one lock means two threads cannot both take the same
			// partial message.
			WebSocketMessage message = pendingMessage;
			pendingMessage = null;
			return message;
		}
	}

	public void setPendingMessage(WebSocketMessage message)
	{
		synchronized (lock)
		{
			pendingMessage = message;
		}
	}

	// events

	public void notifyCreate()
	{
		if (eventListener != null)
			eventListener.onCreate(this);
	}

	public void notifyDestroy()
	{
		synchronized (lock)
		{
			// Set before the listener runs, so any sendMessage or close called from inside
			// onDestroy does nothing.
			active = false;
		}
		if (eventListener != null)
			eventListener.onDestroy(this);
	}

	public void notifyIdle()
	{
		if (eventListener != null)
			eventListener.onIdle(this);
	}

	/** A whole received message: control frames are served here, the others go to the listener. */
	public void notifyMessage(WebSocketMessage message)
	{
		switch (message.getOpcode())
		{
			case WebSocketMessage.OPCODE_PING:
				// A ping is answered with a pong that carries the same payload bytes, masked
				// according to this session's setting and queued like any other message.
				sendMessage(WebSocketMessage.createMessage(WebSocketMessage.OPCODE_PONG, maskOutgoingMessages, message.getBuffer(), 0, message.getLen()));
				break;
			case WebSocketMessage.OPCODE_PONG:
				handlePong(message.getBuffer());
				break;
			case WebSocketMessage.OPCODE_CLOSE:
				// A close from the peer is answered with a normal close frame and no reconnect
				// delay, so closeTime becomes 0.
				close(false, CLOSECODE_NORMAL, CLOSESTR_NORMAL);
				break;
			default:
				// Text, binary, continuation and any other opcode reach the listener; the three
				// control opcodes above never do.
				if (eventListener != null)
					eventListener.onMessage(this, message);
				break;
		}
	}

	// ping

	public void ping(IWebSocketPingResult pingResult)
	{
		// Payload layout: the marker constant in bytes 0 to 3 and the ping id in bytes 4 to 7,
		// both big-endian, which is what handlePong reads back.
		byte[] payload = new byte[8];
		int id;
		synchronized (lock)
		{
			// The id is drawn and the ping registered before the frame is queued, so a pong that
			// returns quickly already finds its entry.
			id = nextPingId++;
			PendingPing ping = new PendingPing();
			ping.sendTime = System.currentTimeMillis();
			ping.result = pingResult;
			pendingPings.put(id, ping);
		}
		writeInt(payload, 0, PINGWOWZAID);
		writeInt(payload, 4, id);
		sendMessage(WebSocketMessage.createMessage(WebSocketMessage.OPCODE_PING, maskOutgoingMessages, payload, 0, payload.length));
		if (ioSession != null)
			validateInfo.setLastPingWriteId(ioSession.getFirstWriteRequestId());
	}

	private void handlePong(byte[] payload)
	{
		// Pongs shorter than 8 bytes or without the marker, such as unsolicited ones, are ignored
		// and leave pending pings untouched.
		if (payload.length < 8 || readInt(payload, 0) != PINGWOWZAID)
			return;
		PendingPing ping;
		synchronized (lock)
		{
			// Removing the entry means a repeated pong with the same id finds nothing, so each
			// result listener is answered at most once.
			ping = pendingPings.remove(readInt(payload, 4));
		}
		if (ping != null && ping.result != null)
		{
			long elapsed = System.currentTimeMillis() - ping.sendTime;
			ping.result.onResult(this, elapsed, elapsed, true);
		}
	}

	/** Answers as failed the pings that waited longer than the ping timeout. */
	public void checkPingTimeout(long now)
	{
		// Expired pings are gathered under the lock and answered after it is released, so listener
		// code never runs while the lock is held.
		List<PendingPing> expired = new ArrayList<PendingPing>();
		synchronized (lock)
		{
			Iterator<PendingPing> iter = pendingPings.values().iterator();
			while (iter.hasNext())
			{
				PendingPing ping = iter.next();
				// A pingTimeout of zero or less disables expiry. With a timeout of 12000 and a
				// ping sent at 1000, now 13000 keeps the ping (gap 12000) and now 13001 fails it.
				if (pingTimeout > 0 && now - ping.sendTime > pingTimeout)
				{
					expired.add(ping);
					iter.remove();
				}
			}
		}
		for (PendingPing ping : expired)
		{
			if (ping.result != null)
				ping.result.onResult(this, now - ping.sendTime, now - ping.sendTime, false);
		}
	}

	private static void writeInt(byte[] b, int pos, int value)
	{
		// Big-endian: 258 is written as 00 00 01 02.
		b[pos] = (byte) (value >>> 24);
		b[pos + 1] = (byte) (value >>> 16);
		b[pos + 2] = (byte) (value >>> 8);
		b[pos + 3] = (byte) value;
	}

	private static int readInt(byte[] b, int pos)
	{
		// Masking each byte with 0xff stops values of 0x80 and above from sign-extending, so
		// readInt on writeInt's output returns the same int.
		return ((b[pos] & 0xff) << 24) | ((b[pos + 1] & 0xff) << 16) | ((b[pos + 2] & 0xff) << 8) | (b[pos + 3] & 0xff);
	}

	// close

	/**
	 * Sends a close frame with the code and reason and ends the session: at once, or after
	 * CLOSETIMEOUT when the peer may reconnect (so the close frame gets out first).
	 */
	public void close(boolean allowReconnect, int closeCode, String closeMessage)
	{
		synchronized (lock)
		{
			// A second close does nothing, so at most one close frame is ever queued.
			if (!active)
				return;
			// Close payload: the code as two big-endian bytes followed by the reason in UTF-8;
			// code 1000 with a null reason gives just the two bytes 03 E8.
			byte[] reason = closeMessage == null ? new byte[0] : closeMessage.getBytes(StandardCharsets.UTF_8);
			byte[] payload = new byte[2 + reason.length];
			payload[0] = (byte) ((closeCode >> 8) & 0xff);
			payload[1] = (byte) (closeCode & 0xff);
			System.arraycopy(reason, 0, payload, 2, reason.length);
			// Added straight to the list while the lock is held and active is still true; active
			// then turns false, so later sendMessage calls are dropped while this frame stays
			// queued.
			messagesToSend.add(WebSocketMessage.createMessage(WebSocketMessage.OPCODE_CLOSE, maskOutgoingMessages, payload, 0, payload.length));
			active = false;
			// With reconnect allowed, closing at time 5000 gives 5000 plus CLOSETIMEOUT; otherwise
			// closeTime is 0.
			closeTime = allowReconnect ? System.currentTimeMillis() + CLOSETIMEOUT : 0;
		}
		WMSLoggerFactory.getLogger(WebSocketSession.class).debug("close[" + getContextStr() + "]: " + closeCode + " " + closeMessage);
	}

	/** -1 while open; else the time to end the connection (0: at once). */
	public long getCloseTime()
	{
		synchronized (lock)
		{
			return closeTime;
		}
	}

	public boolean isActive()
	{
		synchronized (lock)
		{
			return active;
		}
	}

	// request

	public Map<String, String> getHeaderMap()
	{
		// With no request set, this returns a fresh empty map rather than null.
		return httpRequest == null ? new HashMap<String, String>() : httpRequest.getHeaderMap();
	}

	public Map<String, List<String>> getParameterMap()
	{
		// Built anew on each call, with one list per parameter name that is empty when the request
		// returns no value array; changes to it do not reach the request.
		Map<String, List<String>> params = new HashMap<String, List<String>>();
		if (httpRequest == null)
			return params;
		for (String name : httpRequest.getParameterNames())
		{
			List<String> values = new ArrayList<String>();
			String[] valueArray = httpRequest.getParameterValues(name);
			if (valueArray != null)
			{
				for (String value : valueArray)
					values.add(value);
			}
			params.put(name, values);
		}
		return params;
	}

	public String getQueryString()
	{
		return httpRequest == null ? null : httpRequest.getQueryString();
	}

	public String getReqURI()
	{
		return httpRequest == null ? null : httpRequest.getPath();
	}

	public String getReqURL()
	{
		return httpRequest == null ? null : httpRequest.getRequestURL();
	}

	public void setHTTPRequest(HTTPRequest httpRequest)
	{
		// Replaces the request that the header, parameter, query and URL getters read from.
		this.httpRequest = httpRequest;
	}

	public HTTPRequest getHTTPRequest()
	{
		return httpRequest;
	}

	// settings and state

	public long getMaximumMessageSize()
	{
		return maximumMessageSize;
	}

	public void setMaximumMessageSize(long maximumMessageSize)
	{
		this.maximumMessageSize = maximumMessageSize;
	}

	public boolean isMaskOutgoingMessages()
	{
		return maskOutgoingMessages;
	}

	public void setMaskOutgoingMessages(boolean maskOutgoingMessages)
	{
		// Read whenever this session builds a pong, ping or close frame, so a change applies only
		// to frames built afterward.
		this.maskOutgoingMessages = maskOutgoingMessages;
	}

	public long getPacketFragmentationSize()
	{
		return packetFragmentationSize;
	}

	public void setPacketFragmentationSize(long packetFragmentationSize)
	{
		this.packetFragmentationSize = packetFragmentationSize;
	}

	public int getIdleFrequency()
	{
		return idleFrequency;
	}

	public void setIdleFrequency(int idleFrequency)
	{
		this.idleFrequency = idleFrequency;
	}

	public int getValidationFrequency()
	{
		return validationFrequency;
	}

	public void setValidationFrequency(int validationFrequency)
	{
		this.validationFrequency = validationFrequency;
	}

	public int getMaximumPendingWriteBytes()
	{
		return maximumPendingWriteBytes;
	}

	public void setMaximumPendingWriteBytes(int maximumPendingWriteBytes)
	{
		this.maximumPendingWriteBytes = maximumPendingWriteBytes;
	}

	public int getPingTimeout()
	{
		return pingTimeout;
	}

	public void setPingTimeout(int pingTimeout)
	{
		// checkPingTimeout applies the new value on its next call, including to pings already
		// pending.
		this.pingTimeout = pingTimeout;
	}

	public IWebSocketEventNotify getEventListener()
	{
		return eventListener;
	}

	public IHTTPProvider getHTTPProvider()
	{
		return httpProvider;
	}

	public IOPerformanceCounter getIOPerformanceCounter()
	{
		return ioPerformanceCounter;
	}

	public ElapsedTimer getElapsedTime()
	{
		return elapsedTime;
	}

	public WMSProperties getProperties()
	{
		return properties;
	}

	public String getRemoteIpAddress()
	{
		return remoteIpAddress;
	}

	public void setRemoteIpAddress(String remoteIpAddress)
	{
		this.remoteIpAddress = remoteIpAddress;
	}

	public String getRemoteHost()
	{
		return remoteHost;
	}

	public void setRemoteHost(String remoteHost)
	{
		this.remoteHost = remoteHost;
	}

	public IoSession getIoSession()
	{
		return ioSession;
	}
}
