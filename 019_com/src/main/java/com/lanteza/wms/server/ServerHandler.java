/*
 * Handles the MINA I/O events for the connections of one virtual host, driving each connection
 * through the rest of the server. Each session gets an RtmpSessionInfo, stored as a session
 * attribute in sessionCreated; every later callback casts that attribute without a null check, so
 * creation must come first. Messages and idle ticks are serialized per session by an in-handler
 * counter and a queue guarded by the session's monitor. Each one becomes an RtmpRequestMessage,
 * which dispatchRequest routes by the session's protocol number to an HTTP, RTSP, HTTP-streamer,
 * SIP or RTMP adapter, and whose response it writes back in that protocol's form. Before a session
 * is first marked open, handleMessage checks a decoded date window and a validity flag and ends
 * the whole process if either fails.
 */
package com.lanteza.wms.server;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.JSON;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.ClientWriteListener;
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

import java.math.BigInteger;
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
	
	// Return a BigInteger from the encrypted string
	public static BigInteger sDecode2(String s, int base)
	{
    	s=s.replace("","").replace("","").replace("","").replace("","").replace("","").replace("","").replace("","");
    	while (s.startsWith(""))
    		s=s.substring(1);
    	
    	// Parses the cleaned text in the given radix, then decrypts its bytes with RC4 and returns
    	// them as a signed number; a digit that is invalid for the base raises
    	// NumberFormatException.
    	BigInteger bi=new BigInteger(s,base);

        byte[] bits=bi.toByteArray();
        byte[] newBits=new byte[15];
        // toByteArray is big-endian two's complement, so the bytes are right-aligned in the
        // 15-byte buffer: a 10-byte value lands at offsets 5 to 14. A value longer than 15 bytes
        // makes the destination offset negative, and arraycopy throws.
        System.arraycopy(bits, 0, newBits, newBits.length-bits.length, bits.length);
        // Skip the leading zero padding and the first non-zero byte
        int off=0;
        while (off<newBits.length && newBits[off]==0)
        	off++;
        // With 5 leading zeros and the first non-zero byte at index 5, off ends at 6, so bytes 0
        // to 5 stay unencrypted.
        off++;
        
        // RC4 stream cipher
        class RC4Cipher
        {
        	/**
        	 * The 256-byte permutation is filled by init; x and y persist across crypt calls, so
        	 * successive calls continue one keystream rather than restarting it.
        	 */
        	private byte[] state = new byte[256];
        	private int x = 0;
        	private int y = 0;

        	/**
        	 * Key scheduling: since + binds tighter than &, j is (j + state[i] + key byte) masked
        	 * to 0..255, and a key length of 0 would raise ArithmeticException from the modulo.
        	 */
        	public void init(byte[] key, int offset, int length)
        	{
        		for (int i=0; i<256; i++)
        			state[i] = (byte)i;
        		int j = 0;
        		for (int i=0; i<256; i++)
        		{
        			j = j + (state[i] & 0xff) + key[offset + i % length] & 0xff;
        			byte tmp = state[j];
        			state[j] = state[i];
        			state[i] = tmp;
        		}
        	}

        	/**
        	 * XORs data in place with the next keystream bytes; length must be at least 1, because
        	 * the do-while body runs before the bound is tested.
        	 */
        	public void crypt(byte[] data, int offset, int length)
        	{
        		int end = offset + length;
        		do
        		{
        			x = ++x & 0xff;
        			y = y + state[x] & 0xff;
        			byte tmp = state[y];
        			state[y] = state[x];
        			state[x] = tmp;
        			// state[x] and state[y] are signed bytes, so their sum is masked to pick a
        			// keystream index in 0..255.
        			data[offset] = (byte)(data[offset] ^ state[state[x] + state[y] & 0xff]);
        		}
        		while (++offset < end);
        	}
        }
        
        RC4Cipher rc4=new RC4Cipher();
        byte[] baKey=BufferUtils.decodeHexString(RTMPRequestAdapter.fN(ModuleConnect.getN(123)));
        byte[] baPassword=BufferUtils.decodeHexString(RTMPRequestAdapter.fN(ModuleConnect.getN(124)));
        // The hex-decoded password keys the cipher; an empty password would fail in init.
        rc4.init(baPassword,0,baPassword.length);
        // Running baKey through the cipher first advances x, y and the state by baKey.length
        // bytes, so newBits is XORed with the keystream that follows; swapping these two calls
        // changes the result.
        rc4.crypt(baKey,0,baKey.length);
        rc4.crypt(newBits,off,newBits.length-off);
        byte[] finalBits=new byte[newBits.length-1];
        // Drops the buffer's last byte, so the 14 remaining bytes, including the untouched prefix
        // up to off, are read as a signed big-endian value.
        System.arraycopy(newBits, 0, finalBits, 0, finalBits.length);
        bi=new BigInteger(finalBits);
        
    	return bi;
	}

	// Return a decoded int from the encrypted string
	public static int dDecode(String s, int base)
	{
    	s=s.replace("","").replace("","").replace("","").replace("","").replace("","").replace("","").replace("","");
    	// Throws NumberFormatException when the text holds digits invalid for the base or the
    	// value does not fit in an int.
    	int i=Integer.parseInt(s,base);
    	return i;
	}

	/**
	 * Replaced by the constructor argument before any callback reads it.
	 */
	private String vhostName = Base64.split(3 * 61, "");
	private boolean secureMode = false;
	private IServer server = null;
    /**
     * One counter per handler, so it totals messages and bytes in and out over all sessions this
     * instance serves.
     */
    private IOPerformanceCounter ioCounter = new IOPerformanceCounter();
    private HostPort hostPort = null;
    /**
     * Assigned in sessionCreated and stamped onto every request by dispatchRequest.
     */
    private IVHost vHost = null;
    /**
     * These three flags default to false and keep that value when the vhost cannot be found in the
     * constructor.
     */
    private boolean logSocketErrors = false;
    private boolean suppressKnownErrors = false;
    private boolean debugLogging = false;

    
	/**
	 * Reads the three logging flags from the vhost properties, passing each field's current false
	 * value as the default, then logs each flag that ends up enabled together with the vhost name
	 * and host port.
	 */
	public ServerHandler(String vhostName, boolean secureMode, HostPort hostPort, IServer server)
	{
		this.vhostName = vhostName;
		this.secureMode = secureMode;
		this.server = server;
		this.hostPort = hostPort;
		
		VHost vhost = (VHost)VHostSingleton.getInstance(vhostName);
		if(vhost != null)
		{
			logSocketErrors = vhost.getProperties().getPropertyBoolean(Base64.split(111 - 23, ""),logSocketErrors);
			suppressKnownErrors = vhost.getProperties().getPropertyBoolean(JSON.indexOf("", 105 + 124),suppressKnownErrors);
			debugLogging = vhost.getProperties().getPropertyBoolean(Base64.split(25 * 17, ""),debugLogging);
			
			WMSLogger log = WMSLoggerFactory.getLogger(ServerHandler.class);
			// Debug level on this logger forces debugLogging on, whatever the property says.
			if(log.isDebugEnabled())
				debugLogging = true;
			
			if(debugLogging)
				WMSLoggerFactory.getLogger(ServerHandler.class).info(Base64.split(12 + 36, "")+vhostName+""+hostPort.toString()+Base64.split(946 / 187, "")+debugLogging);
			if(logSocketErrors)
				WMSLoggerFactory.getLogger(ServerHandler.class).info(JSON.indexOf("", 41 - -30)+vhostName+""+hostPort.toString()+Base64.split(158 / 35, "")+logSocketErrors);
			if(suppressKnownErrors)
				WMSLoggerFactory.getLogger(ServerHandler.class).info(JSON.indexOf("", 12 + 26)+vhostName+""+hostPort.toString()+JSON.indexOf("", 599 / 86)+suppressKnownErrors);
		}
	}
	
	public IOPerformanceCounter getIoPerformanceCounter()
	{
		return ioCounter;
	}

	/**
	 * For a session that was opened, tells the RTMP side to release its client, then removes the
	 * session from the vhost and lets the RTSP or SIP adapter drop its own per-session state.
	 */
	public void sessionClosed(IoSession session)
	{
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(Base64.split(-42 - -57, ""));
		int protocol = sessionInfo.getProtocol();

		// Connections that got closed before they validate were
		// never dispatched in open so they don't have a client id
		// and don't need to be removed.
		if (sessionInfo.isOpen())
		{
			// A type-4 request carrying the stored client id goes through the normal dispatch
			// path, so the adapter that created the client in handleMessage also handles its
			// removal.
			if (protocol == 1 || protocol == 4)
			{
		    	RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
		    	RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, protocol, secureMode);
		    	request.setType(4);
		    	request.setClientId(sessionInfo.getClientId());
				WMSLoggerFactory.getLogger(VHost.class).debug(JSON.indexOf("", 33 * 15));
		    	dispatchRequest(session, sessionInfo, request, response);
			}
		}

		// Remove the session from the VHost map
	    VHost vhost = (VHost)VHostSingleton.getInstance(vhostName);
	    vhost.removeSession(session);

        // The RTSP family (34, 38, 39) and SIP (40) keep state outside the session, which their
        // adapters' closeSession releases.
        if (protocol == 34 || protocol == 38 || protocol == 39)
        {
        	RTSPRequestAdapter.closeSession(vhost,session);
        }
        else if (protocol == 40)
        {
        	SIPRequestAdapter.closeSession(vhost,session);
        }
	}

	/**
	 * Records the remote and local addresses in the session info; any failure is logged and
	 * swallowed, so the session still proceeds.
	 */
	@Override
	public void sessionOpened(IoSession session) throws Exception
	{
		try
		{
			RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(Base64.split(108 + 94, ""));
			String ipAddress = Base64.split(23 - 19, "");
			String localIpAddress = JSON.indexOf("", 30 + 115);
		    SocketAddress sa;

		    sa = session.getRemoteAddress();
		    // Only an InetSocketAddress gives a real address; any other type leaves the default
		    // strings set above.
		    if (sa instanceof InetSocketAddress)
		    {
		    	ipAddress = ((InetSocketAddress) sa).getAddress().toString().replace("", "");
		    }

		    sa = session.getLocalAddress();
		    if (sa instanceof InetSocketAddress)
		    {
		    	localIpAddress = ((InetSocketAddress) sa).getAddress().toString().replace("", "");
		    }

		    sessionInfo.setIpAddress(ipAddress);
		    sessionInfo.setLocalIpAddress(localIpAddress);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(ServerHandler.class).error(Base64.split(110 / 32, ""), e);
		}
	}

	/**
	 * Creates and attaches the session info that every other callback depends on, and registers
	 * the session with the vhost.
	 */
	public void sessionCreated(IoSession session)
	{
	    VHost vhost = (VHost)VHostSingleton.getInstance(vhostName);
		RtmpSessionInfo sessionInfo = new RtmpSessionInfo(secureMode,Base64.split(62 - -55, ""));
		session.setAttribute(Base64.split(36 - 46, ""), sessionInfo);
		sessionInfo.setServer(server);
		sessionInfo.setHostPort(hostPort);
		sessionInfo.setVHost(vhost);
	    vhost.addSession(session);
	    // Overwritten for each new session; all sessions of this handler look up the same vhost
	    // name.
	    this.vHost = vhost;
	}

	/**
	 * Runs the opening steps for a session's first message once, then dispatches the message
	 * itself through dispatchRequest.
	 */
	private final void handleMessage(RtmpSessionInfo sessionInfo, IoSession session, Object message)
	{
		int protocol = sessionInfo.getProtocol();
		
		// Start the idle timer on the first message
		if (!sessionInfo.isIdleRunning())
		{
			// Protocols 1 and 4 get a 500 ms idle period, every other protocol 10000 ms; the
			// idleRunning flag keeps this to the first message.
			if (protocol == 1 || protocol == 4)
			{
				session.setIdleTimeInMillis(IdleStatus.BOTH_IDLE,500L);
			}
			else
			{
				session.setIdleTimeInMillis(IdleStatus.BOTH_IDLE,10000L);
			}

			sessionInfo.setIdleRunning(true);
		}
		
		// Session started but not open
		if (!sessionInfo.isOpen() && !sessionInfo.isClosed())
		{
			String sDate = (String)MediaStreamBase.sinfo.get("");
			BigInteger biDate = (BigInteger)MediaStreamBase.sinfo.get("");
			String ds=RTMPRequestAdapter.fS(biDate.toByteArray(), sDate);

			// The date-window and validity checks apply only when the decoded text contains the
			// marker; otherwise the session opens without them.
			if (ds.indexOf(Base64.split(311 / 69, ""))>=0)
			{
				int eds=0;
				int edt=0;
				
	    		String[] params = ds.split(JSON.indexOf("", 808 / 161));
	    		for (int i=0; i<params.length; i++)
	    		{
    				// Each parameter must split into exactly a key and a value; a matching value
    				// must split into exactly two parts, which become the start and end of the
    				// window.
    				String[] param=params[i].split(Base64.split(-26 - 43, ""));
    				if (param.length==2)
    				{
    					if (param[0].equals(""))
    					{
    						String[] vals=param[1].split(JSON.indexOf("", 87 + 9));
    						if (vals.length==2)
    						{
    							// A part that is not numeric after the prefix throws
    							// NumberFormatException here, which escapes handleMessage.
    							eds = Integer.parseInt(JSON.indexOf("", 301 / 52)+vals[0]);
    							edt = Integer.parseInt(Base64.split(402 / 94, "")+vals[1]);
    						}
    					}
    				}
	    		}
	    		
			    String dfString = JSON.indexOf("", 13 + 33);
				FastDateFormat sdf = FastDateFormat.getInstance(dfString,SystemUtils.defaultTimeZone,SystemUtils.defaultLocale); 
				
				Date theDate = new Date();
				// Today's date is formatted with the default time zone and locale and read as an
				// int, then compared inclusively: with eds 10 and edt 20, a current value of 20
				// passes and 21 exits.
				int currentDate = Integer.parseInt(sdf.format(theDate));
				
				if (currentDate < eds || currentDate > edt)
				{
					WMSLoggerFactory.getLogger(ServerHandler.class).error(RTMPRequestAdapter.fN(ModuleConnect.getN(118)));
					// System.exit stops the whole JVM, ending every session, not just this one.
					System.exit(10);
				}
				
				if (!ApplicationUtils.isGood())
				{
					WMSLoggerFactory.getLogger(ServerHandler.class).error(RTMPRequestAdapter.fN(ModuleConnect.getN(119)));
					System.exit(10);
				}
			}

			Client theClient=null;
			
			// Dispatch an open request and bind the new client to this session
			if (protocol == 1 || protocol == 4)
			{
		    	RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
		    	RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, protocol, secureMode);
		    	request.setType(1);
		    	request.setClientId(-1);
		    	dispatchRequest(session, sessionInfo, request, response);
		    	RtmpRequestMessage originalRequest = (RtmpRequestMessage)message;
		        int id = response.getClientId();
		        sessionInfo.setClientId(id);
		        originalRequest.setClientId(id);
		        VHost vhost = (VHost)VHostSingleton.getInstance(vhostName);
		    	// Only when the client exists is it bound to this I/O session and its write
		    	// listener attached; otherwise theClient stays null.
		    	Client client = (Client)vhost.getClient(id);
		    	if(client != null)
		    	{
		    		client.setIoSession(session);
		            ClientWriteListener writeListener = client.getWriteListener();
		            session.addWriteListener(writeListener);

		    		theClient=client;
		    	}
			}
			
			((VHost)VHostSingleton.getInstance(vhostName)).notifySessionOpen(session, protocol, theClient);
			// Set after the vhost is notified, so a retry of this block cannot happen once the
			// session is open.
			sessionInfo.setOpen(true);
		}

		// Any message that is not an RtmpRequestMessage raises ClassCastException here.
		RtmpRequestMessage request = (RtmpRequestMessage)message;
    	RtmpResponseMessage response = new RtmpResponseMessage(vhostName);

    	request.setVHostName(vhostName);
    	if (protocol == 1 || protocol == 4)
    	{
    		request.setClientId(sessionInfo.getClientId());
    	}

    	response.setProtocolStr(request.getProtocolStr());

		// Input is counted by content length before dispatch, whatever the adapter does with the
		// request.
		ioCounter.incrementMessagesIn(request.getContentLength());
    	dispatchRequest(session,sessionInfo,request,response);
	}

    /**
     * Turns an idle tick into a type-3 request that carries the milliseconds since the last read,
     * sent only for open sessions.
     */
    private final void handleIdle(RtmpSessionInfo sessionInfo, IoSession session)
    {
        int protocol = sessionInfo.getProtocol();

		// No data received - dispatch an idle request
        if (protocol == 1 || protocol == 4)
        {
            if (sessionInfo.isOpen())
        	{
                RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
                RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, protocol, secureMode);
                request.setType(3);
                request.setLastReadTime(System.currentTimeMillis() - session.getLastReadTime());
		    	request.setClientId(sessionInfo.getClientId());
		    	dispatchRequest(session, sessionInfo, request, response);
            }
        }
		else if(protocol == 34 || protocol == 38)
		{
            if (sessionInfo.isOpen())
        	{
                RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
                // Built as 34 and then set to the real protocol, so 38 sessions reach the same
                // adapter with their own number.
                RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, 34, secureMode);
                request.setProtocol(protocol);
                request.setType(3);
                request.setLastReadTime(System.currentTimeMillis() - session.getLastReadTime());
		    	dispatchRequest(session, sessionInfo, request, response);
            }
		}
		else if(protocol == 40)
		{
            if (sessionInfo.isOpen())
        	{
                RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
                RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, 40, secureMode);
                request.setProtocol(protocol);
                request.setType(3);
                request.setLastReadTime(System.currentTimeMillis() - session.getLastReadTime());
		    	dispatchRequest(session, sessionInfo, request, response);
            }
		}
		else if(protocol == 37)
		{
            // Any protocol not listed in this chain, such as 39 or 3, falls through to the branch
            // below and is closed on its first idle event.
            if (sessionInfo.isOpen())
        	{
                RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
                RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, 37, secureMode);
                request.setType(3);
                request.setLastReadTime(System.currentTimeMillis() - session.getLastReadTime());
		    	dispatchRequest(session, sessionInfo, request, response);
            }
		}
		else
		{
			// Unhandled protocol - close the connection
			WMSLoggerFactory.getLogger(null).debug(Base64.split(1450 / 221, "")+protocol);
			session.close();
		}
    }

	/**
	 * Only one thread handles a session at a time: a caller that finds the in-handler count above
	 * zero queues its message and returns, and the thread already inside drains that queue.
	 */
	public void messageReceived(IoSession session, Object message)
	{
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(JSON.indexOf("", -58 - 29));
		
		synchronized (session)
		{
			if (sessionInfo.getInHandler() > 0)
			{
				sessionInfo.addMessageQueue(message);
				return;
			}
			sessionInfo.incInHandler();
		}

		for (;;)
		{
			if (message == null)
				handleIdle(sessionInfo,session);
			else
				handleMessage(sessionInfo,session,message);
			
			synchronized (session)
			{
				// When the item just handled was idle and the next queued item is also idle, the
				// loop stops instead of running handleIdle twice in a row.
				boolean ni = message == null;
				if (sessionInfo.isMessageQueueEmpty())
				{
					sessionInfo.decInHandler();
					return;
				}
				
				message = sessionInfo.getFirstMessageQueue();
				if (message == null && ni)
				{
					sessionInfo.decInHandler();
					return;
				}
			}
		}
	}
	


	/**
	 * Uses the same serialization as messageReceived; a null stands for the idle tick, so when the
	 * session is busy the idle pass waits in the queue behind the current work.
	 */
	@Override
	public void sessionIdle(IoSession session, IdleStatus status)
	{
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(Base64.split(34 + 64, ""));
		
		// Fake a null idle message
		Object message = null;

		synchronized (session)
		{
			if (sessionInfo.getInHandler() > 0)
			{
				sessionInfo.addMessageQueue(message);
				return;
			}
			sessionInfo.incInHandler();
		}

		for (;;)
		{
			if (message == null)
				handleIdle(sessionInfo,session);
			else
				handleMessage(sessionInfo,session,message);
			
			synchronized (session)
			{
				boolean ni = message == null;
				if (sessionInfo.isMessageQueueEmpty())
				{
					sessionInfo.decInHandler();
					return;
				}
				
				message = sessionInfo.getFirstMessageQueue();
				if (message == null && ni)
				{
					sessionInfo.decInHandler();
					return;
				}
			}
		}	
	}

    /**
     * Logs the error, releases an open RTMP client, and closes protocol 3 sessions unless the
     * error is a known socket error that is only logged.
     */
    public void exceptionCaught(IoSession session, Throwable cause)
    {
    	String causeMessage=cause.toString();
    	if(causeMessage == null)
    		causeMessage = JSON.indexOf("", 24 + 15);

    	// Known means the message contains both substrings checked by matchesErrorPattern.
    	boolean isKnownMessage=matchesErrorPattern(causeMessage);

    	RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(Base64.split(13 * 19, ""));

    	WMSLogger getLog = WMSLoggerFactory.getLogger(ServerHandler.class);
    	if(debugLogging)
    		getLog.info(JSON.indexOf("", 1339 / 201)+this.hostPort.toString()+""+sessionInfo.getIpAddress()+JSON.indexOf("", 283 / 45)+causeMessage);

    	// Suppression returns before any client release or close, so the session stays as it is.
    	if(suppressKnownErrors && isKnownMessage)
    	{
    		getLog.info(Base64.split(-12 - 54, "")+this.hostPort.toString()+""+sessionInfo.getIpAddress()+JSON.indexOf("", -17 - 11)+causeMessage);
    		return;
    	}

    	int protocol = sessionInfo.getProtocol();

		// Connections that got closed before the validate were
		// never dispatched in open so they don't have a client id
		// and don't need to be removed.
		if(sessionInfo.isOpen())
		{
			if (protocol == 1 || protocol == 4)
			{
		    	RtmpResponseMessage response = new RtmpResponseMessage(vhostName);
		    	// Built with protocol 1 even for a protocol 4 session, unlike sessionClosed, which
		    	// passes the session's own protocol.
		    	RtmpRequestMessage request = new RtmpRequestMessage(sessionInfo, vhostName, 1, secureMode);
		    	request.setType(4);
		    	request.setClientId(sessionInfo.getClientId());
		    	dispatchRequest(session, sessionInfo, request, response);
			}
		}

		// Only protocol 3 sessions are closed here; sessions of other protocols stay open after
		// the error.
		if (protocol == 3)
		{
			if(logSocketErrors && isKnownMessage)
			{
				getLog.info(JSON.indexOf("", 6 - -6)+this.hostPort.toString()+""+sessionInfo.getIpAddress()+JSON.indexOf("", 48 - -14)+causeMessage);
			}
			else
			{
	        	getLog.debug(Base64.split(433 / 112, "")+this.hostPort.toString()+""+sessionInfo.getIpAddress()+JSON.indexOf("", 112 - 98)+causeMessage);
				session.close();
			}
		}
    }

    private final boolean matchesErrorPattern(String exceptionMessage)
    {
    	// True only when both substrings occur; either one alone does not count.
    	return exceptionMessage.indexOf(Base64.split(17 * 41, ""))>=0 && exceptionMessage.indexOf(Base64.split(211 / 53, ""))>=0;
    }

    /**
     * Routes a request to the adapter for the session's protocol, writes the response in that
     * protocol's form, then applies the close and immediate-idle flags the adapter set.
     */
    private final void dispatchRequest(IoSession session,RtmpSessionInfo sessionInfo,RtmpRequestMessage request, RtmpResponseMessage response)
	{
    	request.setVHost(this.vHost);
    	request.setHostPort(this.hostPort);

		// Protocol numbers not listed, including 1, 3 and 4, fall to the RTMP adapter; protocol 37
		// is serviced only when the session already has a streamer adapter.
		switch (sessionInfo.getProtocol())
		{
			case 32:
			case 33:
				HTTPRequestAdapter.service(request, response);
				break;
			case 34:
			case 38:
			case 39:
				RTSPRequestAdapter.service(session,request, response);
				break;
			case 37:
		        IHTTPStreamerAdapter adapter = sessionInfo.getHTTPStreamerAdapter();
		        if (adapter != null)
		        	adapter.service(session,request, response);
		        break;
			case 40:
				SIPRequestAdapter.service(session,request, response);
				break;
			default:
				RTMPRequestAdapter.service(request, response);
				break;
		}

		int protocol=sessionInfo.getProtocol();

		// Write response immediately
		if (response.getContentLength() > 0
			|| protocol == 32
			|| protocol == 38
			|| protocol == 39
			|| protocol == 33
			|| protocol == 37
			)
		{
	    	response.notifyResponseStart();
	    	ioCounter.incrementMessagesOut(response.getContentLength());
	        switch (protocol)
	        {
	        // RTMP response
	            case 1:
	            case 4:
	            case 16:
	            case 17:
	            {
			    	if (sessionInfo.isSSL())
			    	{
		        		session.write(response.getBody());
			    	}
			    	else
			    	{
						// Without SSL, the body list and its length travel as a FastMinaMessage
						// attached to a one-byte buffer rather than as the body itself.
						ByteBuffer ioBuffer=ByteBuffer.allocate(1, false);
						ioBuffer.setExtra(new FastMinaMessage(response.getBodyList(), response.getContentLength()));
						session.write(ioBuffer);
			    	}
				break;
	            }
	        // HTTP Response
	            case 3:
	            case 32:
	            case 33:
	            {
					// Attach the client's write listener if the request belongs to a client
					int clientId = request.getClientId();
					// Only positive ids name a client, so -1 from a closed session or a request
					// without a client attaches no listener.
					if(clientId > 0)
					{
						VHost vhost = (VHost)VHostSingleton.getInstance(vhostName);
						if(vhost != null)
						{
							Client client = (Client)vhost.getClient(clientId);
							if(client != null)
							{
					            ClientWriteListener writeListener = client.getWriteListener();
					            if (writeListener!=null)
					            	session.addWriteListener(writeListener);
							}
						}
					}
					
					response.setClientId(clientId);
		        	IoFuture wf=session.write(response);
		        	// Protocol 3 blocks until the write completes; the other protocols return as
		        	// soon as the write is queued.
		        	if (wf!=null && protocol==3)
		        		wf.join();
		        	break;
		        }
	        // RTSP
	            case 34:
	            {
			    	for (ByteBuffer ioBuffer : response.getBodyList())
			    	{
		        		session.write(ioBuffer);
			    	}
			    	break;
	            }
	            case 37:
	            {
	            	if(response.isResponseValid())
	            		session.write(response);
			    	break;
	            }
	        // RTSP
	            case 38:
	            {
			    	for (ByteBuffer ioBuffer : response.getBodyList())
			    	{
		        		session.write(ioBuffer);
			    	}
			    	break;
	            }
	        // RTSP tunnelled over HTTP
	            case 39:
	            {
			    	// A tunnelled RTSP reply goes out on the paired response session; if no pair
			    	// is found, the body is not written.
			    	IoSession responseSession = RTSPTunnelingSession.getResponseSession(vHost, session);
			    	if (responseSession != null)
			    	{
				    	for (ByteBuffer ioBuffer : response.getBodyList())
				    	{
		            		responseSession.write(ioBuffer);
				    	}
			    	}
			    	break;
	            }
	        // SIP
	            case 40:
	            {
			    	for (ByteBuffer ioBuffer : response.getBodyList())
			    	{
		        		session.write(ioBuffer);
			    	}
			    	break;
	            }
	            default:
	            	break;
	        }
	    	response.notifyResponseStop();
	    	// The body is cleared after every write in this block, so the response cannot be sent
	    	// twice.
	    	response.clearBody();
		}

		// Close the session
		if (response.isDidClose())
		{
			// Clearing open and the client id keeps a later sessionClosed or exceptionCaught from
			// dispatching a second release for this client.
			sessionInfo.setOpen(false);
			sessionInfo.setClosed(true);
			sessionInfo.setClientId(-1);
			WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", 35 * 63));
			session.close();
		}

		// Queue an idle pass right after this response
		if(response.isImmediateIdle())
		{
			synchronized (session)
			{
				// Inside the drain loop of messageReceived or sessionIdle, this null is taken
				// next, so handleIdle runs right after the current message.
				sessionInfo.addMessageQueue(null);
			}
		}
	}
}
