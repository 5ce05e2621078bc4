/*
 * Serves as the Apache MINA event handler for one host/port: it attaches an RtmpSessionInfo to
 * each new session, runs every received message or idle tick through a protocol-number dispatch to
 * the matching request adapter, and writes the adapter's response back in a protocol-specific way.
 * The session info carries the protocol, open/closed flags, client id, and an in-handler counter
 * with a message queue. Together these let one thread at a time work on a session while other
 * threads queue their events. A null queue entry stands for an idle tick. The first message on a
 * session runs a validity check and opens the session, and a close or exception sends a close
 * request to the adapters before the session is removed from its VHost.
 */
package com.lanteza.wms.server;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.ClientWriteListener;
import com.lanteza.wms.http.HTTPProviderSession;
import com.lanteza.wms.http.HTTPRequestAdapter;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerAdapter;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.request.RTMPRequestAdapter;
import com.lanteza.wms.rtsp.RTSPRequestAdapter;
import com.lanteza.wms.rtsp.RTSPTunnelingSession;
import com.lanteza.wms.sip.SIPRequestAdapter;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.util.ApplicationUtils;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.vhost.VHostSingleton;
import com.lanteza.wms.webrtc.tcpsession.WebRTCRequestAdapter;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IdleStatus;
import org.apache.mina.common.IoFuture;
import org.apache.mina.common.IoHandlerAdapter;
import org.apache.mina.common.IoSession;
import org.apache.mina.transport.socket.nio.FastMinaMessage;

public class ServerHandler extends IoHandlerAdapter
{
	public static final String WMSSESSIONINFO = "";

	/**
	 * Applies seven replace passes to the text, then parses what remains as an int in the given
	 * radix. Any exception, whether a parse failure or a null argument, yields 0, so callers
	 * cannot tell a failed parse from a real zero.
	 */
	static public int dDecode(String infoStr, int radix)
	{
		try
		{
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			return Integer.parseInt(infoStr, radix);
		}
		catch (Exception e)
		{
		}

		return 0;
	}
	
	/**
	 * Parses the cleaned text as a BigInteger and right-aligns its bytes in a 15-byte buffer. It
	 * leaves the leading zero bytes and one header byte as they are and runs the rest through an
	 * RC4 keystream. It then drops the final byte and returns the remaining 14 bytes as a signed
	 * BigInteger, or null on any exception.
	 */
	static public java.math.BigInteger sDecode2(String infoStr, int radix)
	{
		try
		{
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			infoStr = infoStr.replace("", "");
			while(infoStr.startsWith(""))
				infoStr = infoStr.substring(1);
			java.math.BigInteger infoBigInt = new java.math.BigInteger(infoStr, radix);
			byte infoBytes2[] = infoBigInt.toByteArray();
			byte infoBytes[] = new byte[15];
			// Example: a 10-byte value is copied to indexes 5 to 14, leaving 0 to 4 zero. A value
			// longer than 15 bytes gives a negative destination index, so arraycopy throws and the
			// method returns null.
			System.arraycopy(infoBytes2, 0, infoBytes, infoBytes.length-infoBytes2.length, infoBytes2.length);

			// skip the leading zero bytes plus one more
			int infoOffset = 0;
			// Example: if indexes 0 to 4 are zero, the loop stops at 5 and the increment below
			// moves to 6, so byte 5 is never transformed.
			while(infoOffset < infoBytes.length && infoBytes[infoOffset] == 0)
				infoOffset++;
			infoOffset++;
			
			// Standard RC4. The state in sbox, x and y persists between crypt calls, so each call
			// continues the keystream where the previous one stopped.
			class Rc4Cipher
			{
				private byte[] sbox = new byte[256];
				private int x = 0;
				private int y = 0;

				public void init(byte[] key, int offset, int length)
				{
					try
					{
						for (int i = 0; i < 256; i++)
							sbox[i] = (byte) i;

						int j = 0;
						for (int i = 0; i < 256; i++)
						{
							// Key bytes are added as signed values, but the & 0xff keeps j equal,
							// modulo 256, to the sum using unsigned bytes. A zero length makes i %
							// length throw, and the catch then leaves sbox partly shuffled.
							j = ((j + (sbox[i] & 0xff) + (key[offset + (i % length)]))) & 0xff;
							byte temp = sbox[j];
							sbox[j] = sbox[i];
							sbox[i] = temp;
						}
					}
					catch (Exception e)
					{
						return;
					}
				}

				public void crypt(byte[] data, int offset, int length)
				{
					try
					{
						int endOffset = offset + length;
						// The do-while transforms at least one byte even when length is 0. If that
						// byte lies past the array end, the exception is caught and the call
						// simply returns.
						do
						{
							x = (x + 1) & 0xff;
							y = (y + sbox[x]) & 0xff;

							byte temp = sbox[y];
							sbox[y] = sbox[x];
							sbox[x] = temp;

							// XORs the data byte with the keystream byte sbox[(sbox[x] + sbox[y])
							// mod 256], changing the array in place.
							data[offset] ^= sbox[((sbox[x] & 0xff) + (sbox[(y & 0xff)] & 0xff)) & 0xff];
							offset++;
						}
						while (offset < endOffset);
					}
					catch (Exception e)
					{
						return;
					}

				}
			};
			
			Rc4Cipher v = new Rc4Cipher();
			
			byte[] ab = BufferUtils.decodeHexString(RTMPRequestAdapter.fN(ModuleConnect.getN(123)));
			byte[] bb = BufferUtils.decodeHexString(RTMPRequestAdapter.fN(ModuleConnect.getN(124)));
			
			// Seeds the cipher with bb. Encrypting ab in place then advances the keystream by
			// ab.length bytes, so infoBytes is processed with the stream that follows. The
			// transformed ab is not read afterwards.
			v.init(bb, 0, bb.length);
			v.crypt(ab, 0, ab.length);
			
			v.crypt(infoBytes, infoOffset, infoBytes.length-infoOffset);
			// Keeps indexes 0 to 13 and discards the last byte of the 15-byte buffer before
			// building the result.
			byte[] infoBytes3 = new byte[infoBytes.length-1];
			System.arraycopy(infoBytes, 0, infoBytes3, 0, infoBytes3.length);
			
			return new java.math.BigInteger(infoBytes3);
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Set in the constructor. Every VHost lookup and every request or response this handler builds
	 * uses this name.
	 */
	private String vhostName = AbstractMessageLite$1.startsWith("", 42 + 36, 72);
	private boolean secure = false;
	private IServer server = null;
	private IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	private HostPort hostPort = null;
	/**
	 * Assigned by sessionCreated and copied onto every request in handleRequest, so it holds the
	 * VHost of the most recently created session.
	 */
	private IVHost vHost = null;
	private boolean logSessions = false;
	private boolean logExceptions = false;
	private boolean debugLog = false;

	/**
	 * Reads the three logging flags from the named VHost's properties, using the current false
	 * values as defaults. If the VHost is not found, all three stay false. An enabled debug level
	 * on this class's logger forces debugLog on.
	 */
	public ServerHandler(String vhostName, boolean secure, HostPort hostPort, IServer server)
	{
		this.vhostName = vhostName;
		this.secure = secure;
		this.server = server;
		this.hostPort = hostPort;
		
		VHost vhost = (VHost)VHostSingleton.getInstance(this.vhostName);
		if(vhost != null)
		{
			logSessions = vhost.getProperties().getPropertyBoolean(ByteString$2.subSequence("", 1149 / 196), logSessions);
			logExceptions = vhost.getProperties().getPropertyBoolean(ByteString$2.subSequence("", 29 * 53), logExceptions);
			debugLog = vhost.getProperties().getPropertyBoolean(CodedInputStream$1.split(18 + (49 + 18 + 49), ""), debugLog);
			if(WMSLoggerFactory.getLogger(ServerHandler.class).isDebugEnabled())
			{
				debugLog = true;
			}
			
			if(debugLog)
				WMSLoggerFactory.getLogger(ServerHandler.class).info(AbstractParser$1.equals(19 + 111, "")+vhostName+""+hostPort.toString()+AbstractMessage$2.toString("", -66 - 23)+debugLog);
			if(logSessions)
				WMSLoggerFactory.getLogger(ServerHandler.class).info(ByteString$2.subSequence("", 57 * 33)+vhostName+""+hostPort.toString()+AbstractParser$1.equals(117 + 90, "")+logSessions);
			if(logExceptions)
				WMSLoggerFactory.getLogger(ServerHandler.class).info(ByteString$2.subSequence("", 116 + 95)+vhostName+""+hostPort.toString()+AbstractMessage$2.toString("", 949 / 202)+logExceptions);
		}
	}
	
	public IOPerformanceCounter getIoPerformanceCounter()
	{
		return ioPerformanceCounter;
	}

	/**
	 * An open session on protocol 1 or 4 first gets a type-4 request through handleRequest. This
	 * runs before the session is removed from the VHost. Then the adapter for the session's
	 * protocol releases its own state.
	 */
	public void sessionClosed(IoSession session)
	{
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(AbstractMessage$2.toString("", 184 / 42)); 
		int protocol = sessionInfo.getProtocol();

		// send a close request for a session that is still open
		if(sessionInfo.isOpen() && (protocol == 1 || protocol == 4))
		{
			RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
			RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, protocol, secure);
			request.setType(4);
			request.setClientId(sessionInfo.getClientId());
	        WMSLoggerFactory.getLogger(VHost.class).debug(AbstractParser$1.equals(21 + (82 + (21 + 82)), ""));
			handleRequest(session, sessionInfo, request, response);
		}
		
		VHost vhost = (VHost)VHostSingleton.getInstance(vhostName);
		vhost.removeSession(session);
		
		if(protocol == 34 || protocol == 38 || protocol == 39)
			RTSPRequestAdapter.closeSession(vhost, session);
		else if(protocol == 40)
			SIPRequestAdapter.closeSession(vhost, session);
		else if(protocol == 49)
			WebRTCRequestAdapter.closeSession(vhost, session);
		else if(protocol == 50)
			HTTPRequestAdapter.closeSession(vhost, session, sessionInfo);
	}

	/**
	 * Records the remote and local IP addresses, each passed through a replace. The default
	 * strings are kept when an address is not an InetSocketAddress. Failures are logged and not
	 * rethrown.
	 */
	public void sessionOpened(IoSession session) throws Exception
	{
		try
		{
			RtmpSessionInfo sessionInfo = (RtmpSessionInfo) session.getAttribute(AbstractMessageLite$1.startsWith("", 109 + 40, 102));
	
			String ipAddress = AbstractMessageLite$1.startsWith("", -50 - 4, 49);
			String localIPAddress = AbstractMessageLite$1.startsWith("", 1049 / 182, 102);
				SocketAddress sa = session.getRemoteAddress();
				if(sa instanceof InetSocketAddress)
					ipAddress = ((InetSocketAddress)sa).getAddress().toString().replace("", "");
				
				sa = session.getLocalAddress();
				if(sa instanceof InetSocketAddress)
					localIPAddress = ((InetSocketAddress)sa).getAddress().toString().replace("", "");
	
			sessionInfo.setIpAddress(ipAddress);
			sessionInfo.setLocalIpAddress(localIPAddress);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(ServerHandler.class).error(CodedInputStream$1.split(405 / 135, ""), e);
		}
	}

	/**
	 * Creates the per-session state, links it to this handler's server, host port and VHost, and
	 * registers the session with the VHost. Any exception is discarded.
	 */
	public void sessionCreated(IoSession session)
	{
		try
		{
			VHost vhost = (VHost)VHostSingleton.getInstance(vhostName);
			RtmpSessionInfo sessionInfo = new RtmpSessionInfo(secure, ByteString$2.subSequence("", 29 + (9 + (29 + 9))));
			session.setAttribute(ByteString$2.subSequence("", 45 - 57), sessionInfo);
			sessionInfo.setServer(server);
			sessionInfo.setHostPort(hostPort);
			sessionInfo.setVHost(vhost);
			vhost.addSession(session);
			vHost = vhost;
		}
		catch(Exception e)
		{
		}
	}

    /**
     * Runs one message for a session. The first call starts the idle timer, and the first call on
     * a session that is neither open nor closed opens it. Every call then hands the message to
     * handleRequest.
     */
    private final void processMessage(RtmpSessionInfo sessionInfo, IoSession session, Object message)
    {
		int protocol = sessionInfo.getProtocol();

		// Idle events drive processPending. Protocols 1 and 4 get a 500 ms timer and all others 10
		// s, and the flag keeps this from being set again on later messages.
		if(!sessionInfo.isIdleRunning())
		{
			if(protocol == 1 || protocol == 4)
				session.setIdleTimeInMillis(IdleStatus.BOTH_IDLE, 500);	// half-second idle
			else
				session.setIdleTimeInMillis(IdleStatus.BOTH_IDLE, 10*1000);	// 10sec idle
			sessionInfo.setIdleRunning(true);
		}

		if(!sessionInfo.isOpen() && !sessionInfo.isClosed())
		{
			// Decodes stored info from MediaStreamBase.sinfo with RTMPRequestAdapter.fS. If the
			// marker is present, it reads a lower and an upper bound from a name/value field, each
			// value prefixed with a constant before parsing.
			String key = (String)MediaStreamBase.sinfo.get("");
		    String infoStr = RTMPRequestAdapter.fS(((java.math.BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), key);
		    
		    if(infoStr.indexOf(AbstractMessageLite$1.startsWith("", 27 * 41, 126)) >= 0)
		    {
		    	int validMonth = 0;
		    	int validYear = 0;
		    	
		    	String[] list1 = infoStr.split(AbstractMessageLite$1.startsWith("", 24 + (45 + 24) + 45, 41));
			    for(int n1=0; n1<list1.length; n1++)
			    {
			    	String[] list2 = list1[n1].split(AbstractMessage$2.toString("", 33 + (33 + 18 + 18)));
			    	if(list2.length == 2 && list2[0].equals(""))
			    	{
				    	String[] list3 = list2[1].split(AbstractMessageLite$1.startsWith("", -27 + 96, 112));
				    	if(list3.length==2)
				    	{
				    		validMonth = Integer.parseInt(AbstractMessageLite$1.startsWith("", 21 + (78 + (78 + 21)), 39)+list3[0]);
				    		validYear = Integer.parseInt(AbstractMessageLite$1.startsWith("", 119 - 30, 116)+list3[1]);
				    	}
			    	}
			    }

			    // Formats the current date with a fixed pattern and parses it as an int. If no
			    // field matched, both bounds stay 0, so any positive curDate fails. A failure
			    // here, or a false ApplicationUtils.isGood(), stops the whole JVM through
			    // System.exit with code 13 or 10.
			    int curDate = Integer.parseInt(FastDateFormat.getInstance(ByteString$2.subSequence("", 52 - -54), SystemUtils.defaultTimeZone, SystemUtils.defaultLocale).format(new Date()));
				if(curDate < validMonth || curDate > validYear)
				{
					WMSLoggerFactory.getLogger(ServerHandler.class).error(RTMPRequestAdapter.fN(ModuleConnect.getN(118)));
					System.exit(13);
				}
				if(!ApplicationUtils.isGood())
				{
					WMSLoggerFactory.getLogger(ServerHandler.class).error(RTMPRequestAdapter.fN(ModuleConnect.getN(119)));
					System.exit(10);
				}
		    }
		    
			Client client = null;
			// For protocols 1 and 4, a synthetic type-1 request with client id -1 gets a client id
			// from the adapter. That id is stored in the session info and on the incoming message,
			// and the matching Client is bound to this session and its write listener registered.
			if(protocol == 1 || protocol == 4)
			{
				RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
				RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, protocol, secure);
				request.setType(1);
				request.setClientId(-1);
				handleRequest(session, sessionInfo, request, response);
				
				RtmpRequestMessage message2 = (RtmpRequestMessage)message;
				int clientId = response.getClientId();
				sessionInfo.setClientId(clientId);
				message2.setClientId(clientId);
				
				VHost vhost = (VHost)VHostSingleton.getInstance(vhostName);
				client = (Client)vhost.getClient(clientId);
				if(client != null)
				{
					client.setIoSession(session);
					session.addWriteListener(client.getWriteListener());
				}
			}
			else if(protocol == 32 || protocol == 33)
			{
				HTTPProviderSession httpProviderSession = new HTTPProviderSession();
				sessionInfo.setHTTPProviderSession(httpProviderSession);
			}
			
			// Setting open last means this block runs once per session. A later response that
			// closes the session sets closed, so the block does not run again.
			VHost vhost = (VHost)VHostSingleton.getInstance(vhostName);
			vhost.notifySessionOpen(session, protocol, client);
			sessionInfo.setOpen(true);
		}

		// The incoming message must be an RtmpRequestMessage. Protocols 1 and 4 take the client id
		// assigned when the session opened, and the message's content length is counted as
		// inbound.
		RtmpRequestMessage request = (RtmpRequestMessage)message;
		RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
		request.setVHostName(vhostName);
		if(protocol == 1 || protocol == 4)
			request.setClientId(sessionInfo.getClientId());

		response.setProtocolStr(request.getProtocolStr());
		ioPerformanceCounter.incrementMessagesIn(request.getContentLength());

		handleRequest(session, sessionInfo, request, response);
    }

    /**
     * Runs one idle pass. For an open session it sends a type-3 request carrying the milliseconds
     * since the last read, for example 2500 if the last read was 2.5 s ago.
     */
    private final void processPending(RtmpSessionInfo sessionInfo, IoSession session)
    {
    	try
    	{
			int protocol = sessionInfo.getProtocol();
			
			if(protocol == 1 || protocol == 4)
			{
				if(sessionInfo.isOpen())
				{
					RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
					RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, protocol, secure);
					request.setType(3);
					request.setLastReadTime(System.currentTimeMillis()-session.getLastReadTime());
					request.setClientId(sessionInfo.getClientId());
					handleRequest(session, sessionInfo, request, response);
				}
			}
			else if(protocol == 34 || protocol == 38)
			{
				if(sessionInfo.isOpen())
				{
					RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
					// The request is built with 34 and then set to the session's real protocol, so
					// a protocol-38 session is still reported as 38.
					RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, 34, secure);
					request.setProtocol(protocol);
					request.setType(3);
					request.setLastReadTime(System.currentTimeMillis()-session.getLastReadTime());
					handleRequest(session, sessionInfo, request, response);
				}
			}
			else if(protocol == 40)
			{
				if(sessionInfo.isOpen())
				{
					RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
					RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, 40, secure);
					request.setProtocol(protocol);
					request.setType(3);
					request.setLastReadTime(System.currentTimeMillis()-session.getLastReadTime());
					handleRequest(session, sessionInfo, request, response);
				}
			}
			else if(protocol == 49)
			{
				if(sessionInfo.isOpen())
				{
					RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
					RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, 49, secure);
					request.setProtocol(protocol);
					request.setType(3);
					request.setLastReadTime(System.currentTimeMillis()-session.getLastReadTime());
					handleRequest(session, sessionInfo, request, response);
				}
			}
			else if(protocol == 32 || protocol == 33 || protocol == 50)
			{
				if(sessionInfo.isOpen())
				{
					RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
					RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, protocol, secure);
					request.setType(3);
					request.setLastReadTime(System.currentTimeMillis()-session.getLastReadTime());
					handleRequest(session, sessionInfo, request, response);
				}
			}
			else if(protocol == 37)
			{
				if(sessionInfo.isOpen())
				{
					RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
					RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, 37, secure);
					request.setType(3);
					request.setLastReadTime(System.currentTimeMillis()-session.getLastReadTime());
					handleRequest(session, sessionInfo, request, response);
				}
			}
			else
			{
				WMSLoggerFactory.getLogger(null).debug(AbstractMessageLite$1.startsWith("", -12 - 34, 12)+protocol);
				session.close();
			}
    	}
    	catch(Exception e)
    	{
    	}
    }
    
	/**
	 * Serializes the work for each session. Under the session lock, a thread that finds another
	 * already inside queues its message and returns. The thread inside takes queued entries one
	 * after another, so messages are handled in arrival order by a single thread.
	 */
	public void messageReceived(IoSession session, Object message)
	{
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(AbstractParser$1.equals(-18 - 35, ""));

		synchronized(session)
		{
			if(sessionInfo.getInHandler() > 0)
			{
				sessionInfo.addMessageQueue(message);
				return;
			}
			sessionInfo.incInHandler();
		}
		
		boolean iDep = false;
		while(true)
    	{
			if(message == null)
				processPending(sessionInfo, session);
			else
				processMessage(sessionInfo, session, message);

			synchronized(session)
			{
				// Tracks whether the pass just finished was an idle pass. Example: after an idle
				// pass, a null next entry leads to the decrement and return. After a message pass,
				// a null entry continues the loop, and processPending runs.
				if(message == null)
					iDep = true;
				else
					iDep = false;
	    		if(!sessionInfo.isMessageQueueEmpty())
	    		{
	    			message = sessionInfo.getFirstMessageQueue();
	    			// stop only when an idle entry follows an idle pass
	    			if(message != null || !iDep)
	    				continue;
	    			sessionInfo.decInHandler();
	    		}
	    		else
	    			sessionInfo.decInHandler();
			}
			// Reached only when the loop did not continue. Both paths above decrement the counter,
			// so the next event can enter the handler.
			return;
    	}
	}

	/**
	 * Uses the same queue-and-loop protocol as messageReceived. It starts with a null message, so
	 * the first pass is processPending, and when the session is busy a null is queued as the idle
	 * marker.
	 */
	public void sessionIdle(IoSession session, IdleStatus status)
    {
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(CodedInputStream$1.split(92 + (32 + 92) + 32, "")); 
		
		Object message = null;
		synchronized(session)
		{
			if(sessionInfo.getInHandler() > 0)
			{
				sessionInfo.addMessageQueue(message);
				return;
			}
			sessionInfo.incInHandler();
		}
		
		boolean iDep = false;
		while(true)
    	{
			if(message == null)
				processPending(sessionInfo, session);
			else
				processMessage(sessionInfo, session, message);

			synchronized(session)
			{
				if(message == null)
					iDep = true;
				else
					iDep = false;
	    		if(!sessionInfo.isMessageQueueEmpty())
	    		{
	    			message = sessionInfo.getFirstMessageQueue();
	    			// stop only when an idle entry follows an idle pass
	    			if(message != null || !iDep)
	    				continue;
	    			sessionInfo.decInHandler();
	    		}
	    		else
	    			sessionInfo.decInHandler();
			}
			return;
    	}
    }

	/**
	 * When exception logging is on and isClosedByPeer matches, it only logs and returns, so no
	 * close request is sent. Otherwise, an open protocol-1 or protocol-4 session gets a type-4
	 * request built with protocol 1. Only protocol-3 sessions may then be closed here.
	 */
	public void exceptionCaught(IoSession session, Throwable cause)
	{
		String exceptionStr = cause.toString();
		if(exceptionStr == null)
			exceptionStr = AbstractParser$1.equals(63 * 7, "");
		boolean no_print_exp = isClosedByPeer(exceptionStr);
		
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(CodedInputStream$1.split(98 - 40, ""));
		
		WMSLogger logger = WMSLoggerFactory.getLogger(ServerHandler.class);
		
		if(debugLog)
			logger.info(AbstractParser$1.equals(83 + (3 + (83 + 3)), "")+hostPort.toString()+""+sessionInfo.getIpAddress()+AbstractMessage$2.toString("", -63 - -27)+exceptionStr);
		
		if(logExceptions && no_print_exp)
		{
			logger.info(CodedInputStream$1.split(106 - 104, "")+hostPort.toString()+""+sessionInfo.getIpAddress()+ByteString$2.subSequence("", 19 + 107)+exceptionStr);
			return;
		}

		int protocol = sessionInfo.getProtocol();
		
		// send a close request for a session that is still open
		if(sessionInfo.isOpen() && (protocol == 1 || protocol == 4))
		{
			RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
			RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, 1, secure);
			request.setType(4);
			request.setClientId(sessionInfo.getClientId());
			handleRequest(session, sessionInfo, request, response);
		}
		
		if(protocol==3)
		{
			// With session logging on and a match, the protocol-3 session is only logged and left
			// open. In every other case it is closed.
			if(logSessions && no_print_exp)
				logger.info(ByteString$2.subSequence("", 39 + (56 + 39) + 56)+hostPort.toString()+""+sessionInfo.getIpAddress()+ByteString$2.subSequence("", -66 - -9)+exceptionStr);
			else
			{
				logger.debug(AbstractMessage$2.toString("", 41 + (3 + (3 + 41)))+hostPort.toString()+""+sessionInfo.getIpAddress()+AbstractParser$1.equals(50 + 125, "")+exceptionStr);
				session.close();
			}
		}
	}
	
	/**
	 * Returns true only when both marker substrings occur in the exception text.
	 */
	private final boolean isClosedByPeer(String exceptionStr)
	{
		return (exceptionStr.indexOf(AbstractParser$1.equals(94 + 49 + 49 + 94, "")) >= 0 && exceptionStr.indexOf(CodedInputStream$1.split(21 + (68 + (68 + 21)), "")) >= 0);
	}

	/**
	 * Dispatches by protocol, and any protocol not listed, including 1, 3, 4, 16 and 17, goes to
	 * RTMPRequestAdapter. The response is then written according to the protocol the session has
	 * after the adapter runs. Close and immediate-idle flags on the response are applied last.
	 */
	private final void handleRequest(IoSession session, RtmpSessionInfo sessionInfo, RtmpRequestMessage request, RtmpResponseMessage response)
	{
		request.setVHost(vHost);
		request.setHostPort(hostPort);

		int protocol = sessionInfo.getProtocol();
		
		// service adapter
		if(protocol == 34 || protocol == 38 || protocol == 39)
			RTSPRequestAdapter.service(session, request, response);
		else if(protocol == 40)
			SIPRequestAdapter.service(session, request, response);
		else if(protocol == 49)
			WebRTCRequestAdapter.service(session, request, response);
		else if(protocol == 32 || protocol == 33 || protocol == 50)
			HTTPRequestAdapter.service(session, sessionInfo, request, response);
		else if(protocol == 37)
		{
			IHTTPStreamerAdapter adapter = sessionInfo.getHTTPStreamerAdapter();
			if(adapter != null)
				adapter.service(session, request, response);
		}
		else
		{
			RTMPRequestAdapter.service(request, response);
		}

		// the adapter may have changed the session protocol
		protocol = sessionInfo.getProtocol();
		int maxSize = response.getContentLength();
		// A write happens when the body is non-empty, or for protocols 32, 33, 37, 38 and 39 even
		// with an empty body. For protocols with no case below, the start and stop notifications
		// and the outbound count still run, but nothing is written.
		if(maxSize > 0 || (protocol == 32 || protocol == 38 
				|| protocol == 39 || protocol == 33
				|| protocol == 37))
		{
			response.notifyResponseStart();
			ioPerformanceCounter.incrementMessagesOut(response.getContentLength());
			switch (protocol)
			{
				 case 1:
				 case 4:
				 case 16:
				 case 17:
				 {
					 // SSL sessions get one body buffer. Plain sessions get a one-byte buffer
					 // whose extra object carries the body list and total length.
					 if(sessionInfo.isSSL())
					 {
						 session.write(response.getBody());
					 }
					 else
					 {
						 ByteBuffer buffer = ByteBuffer.allocate(1, false);
						 buffer.setExtra(new FastMinaMessage(response.getBodyList(), response.getContentLength()));
						 session.write(buffer);
					 }
					 break;
				 }
				 case 3:
				 case 32:
				 case 33:
				 {
					// Type-3 responses on protocols 32 and 33 are not written, while protocol 3
					// always writes. For protocol 3, join blocks this thread until the write
					// completes.
					if(request.getType() != 3 || protocol == 3)
					{
						int clientId = request.getClientId();
						if(clientId > 0)
						{
							VHost vhost = (VHost)VHostSingleton.getInstance(vhostName);
							if(vhost != null)
							{
								Client client = (Client)vhost.getClient(clientId);
								if(client != null)
								{
									ClientWriteListener writeListener = client.getWriteListener();
									if(writeListener != null)
										session.addWriteListener(writeListener);
								}
							}
						}
						response.setClientId(clientId);
						IoFuture writeFuture = session.write(response);
						if(writeFuture != null && protocol == 3)
							writeFuture.join();
						
						// A non-negative value switches the session's protocol for later events. A
						// switch to 50 also hands the response's WebSocket session to the HTTP
						// provider session.
						int upgradeRequestProtocol = response.getUpgradeRequestProtocol();
						if(upgradeRequestProtocol >= 0)
						{
							sessionInfo.setProtocol(upgradeRequestProtocol);
							switch(upgradeRequestProtocol)
							{
								case 50:
								{
									HTTPProviderSession httpProviderSession = sessionInfo.getHTTPProviderSession();
									if(httpProviderSession != null)
										httpProviderSession.setWebSocketSession(response.getWebSocketSession());
									break;
								}
								default:
									break;
							}
						}
					}
					break;
				 }
				 case 37:
				 {
					 if(response.isResponseValid())
						 session.write(response);
					 break;
				 }
				 // Each buffer in the body list is written in order to this session.
				 case 34:
				 case 38:
				 {
					for(ByteBuffer buffer : response.getBodyList())
					{
						session.write(buffer);
					}
					break;
				 }
				 case 39:
				 {
					// Protocol-39 responses go to the paired response session found by
					// RTSPTunnelingSession. If there is none, the body is dropped.
					IoSession responseSession = RTSPTunnelingSession.getResponseSession(vHost, session);
					if(responseSession != null)
					{
						for(ByteBuffer buffer : response.getBodyList())
						{
							responseSession.write(buffer);
						}
					}
					break;
				 }
				 case 40:
				 {
					 for(ByteBuffer buffer : response.getBodyList())
						 session.write(buffer);
					 break;
				 }
				 case 49: 
				 {
					 for(ByteBuffer buffer : response.getBodyList())
						 session.write(buffer);
					 break;
				 }
				 case 50:
				 {
					 if(sessionInfo.isSSL())
					 {
						 session.write(response.getBody());
					 }
					 else
					 {
						 ByteBuffer buffer = ByteBuffer.allocate(1, false);
						 buffer.setExtra(new FastMinaMessage(response.getBodyList(), response.getContentLength()));
						 session.write(buffer);
					 }
					 break;
				 }
			}
			
			// The stop notification and body clearing run after every write branch, including
			// branches that wrote nothing.
			response.notifyResponseStop();
			response.clearBody();
		}

		// Marks the session closed and clears its client id before closing it, so processMessage
		// will not try to open it again.
		if (response.isDidClose())
		{
			sessionInfo.setOpen(false);
			sessionInfo.setClosed(true);
			sessionInfo.setClientId(-1);
	        WMSLoggerFactory.getLogger(null).debug(AbstractParser$1.equals(1588 / 234, ""));
			session.close();
		}

		// Inside the messageReceived or sessionIdle loop, this queued null makes the loop run
		// processPending right after, without waiting for the idle timer.
		if(response.isImmediateIdle())
		{
			synchronized(session)
			{
				Object message = null;
				sessionInfo.addMessageQueue(message);
			}
		}
	}
}
