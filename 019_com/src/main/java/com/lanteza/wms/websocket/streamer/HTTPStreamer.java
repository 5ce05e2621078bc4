/*
 * Serves WebSocket streaming over HTTP: onBind checks a server property and sets trialActive, and
 * onHTTPRequest serves nothing unless that flag is set. Upgrade requests that pass authentication
 * and the header check get a 101 response and their own MyWebSocketListener. Each listener builds
 * one StreamContext on the first message; its init reads the application, instance and stream from
 * the request URI. After that, every client message and every idle tick goes through
 * handleMessage. It wraps the data in an RtmpRequestMessage, passes it to RTMPRequestAdapter, and
 * sends any response body back as a binary WebSocket message.
 */
package com.lanteza.wms.websocket.streamer;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.util.IFasterByteArrayOutputStream;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.http.HTTProvider2Base;
import com.lanteza.wms.http.IHTTPRequest;
import com.lanteza.wms.http.IHTTPResponse;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.request.RTMPRequestAdapter;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.util.ModuleUtils;
import com.lanteza.wms.util.WebSocketUtils;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.websocket.model.IWebSocketSession;
import com.lanteza.wms.websocket.model.WebSocketEventNotifyBase;
import com.lanteza.wms.websocket.model.WebSocketMessage;

import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.mina.common.ByteBuffer;

public class HTTPStreamer extends HTTProvider2Base
{
	private static final Class<HTTPStreamer> CLASS = com.lanteza.wms.websocket.streamer.HTTPStreamer.class;
	
	/**
	 * Kept from onBind so that StreamContext can reuse the bound host and port when it builds
	 * session info and requests.
	 */
	protected IVHost vhost = null;
	protected HostPort hostPort = null;
	
	/**
	 * Shared by every connection on this provider: once any request URL ends with the debug
	 * suffix, it turns on debug logging for all later sessions and is never turned off.
	 */
	private boolean debugEnabled = false;
	private boolean trialActive = false;
	
	/**
	 * Written by each StreamContext.init, so all connections on this provider share these two
	 * fields and the most recent init sets them.
	 */
	private IApplication application = null;
	private IApplicationInstance applicationInstance = null;
	String streamExtension = MediaStream.BASE_STREAM_EXT;

	public void onBind(IVHost vhost, HostPort hostPort)
	{
		super.onBind(vhost, hostPort);

		this.vhost = vhost;
		this.hostPort = hostPort;

	    // A missing property, or one of four characters or fewer, leaves trialActive false because
	    // the parse block is skipped.
	    String propertyStr = Server.getInstance().getProperties().getPropertyStr(AbstractMessage$2.startsWith("", 1202 / 250), null);

	    String dateStr = "";
	    try
	    {
	        if (propertyStr != null && propertyStr.length()>4)
	        {
	            // The last two characters are a checksum, c2. The value then loses those two
	            // characters and its first three, and the rest is read in three groups of four
	            // characters.
	            int c2 = Integer.valueOf(propertyStr.substring(propertyStr.length() - 2, propertyStr.length()));
	            propertyStr = propertyStr.substring(0, propertyStr.length()-2);
	        	propertyStr = propertyStr.substring(3, propertyStr.length());
	        	// Groups are taken from last to first. The characters within each group are read
	        	// in reverse, and each digit has the group index i subtracted before it is
	        	// appended to dateStr.
	        	for(int i=3; i>0; i--)
	        	{
	        		String tempStr = propertyStr.substring(((i-1)<<2), ((i-1)<<2)+4);
	        		if(tempStr.length() == 4)
	        		{	        			
		        		for(int x=4; x>0; x--)
		        			dateStr += Integer.parseInt(tempStr.substring(x-1, (x-1)+1)) - i;
	        		}
	        	}
	        	
	        	int c1=0;
	        	// c1 sums the digits of dateStr, and the value is only accepted when that sum
	        	// equals c2.
	        	for(int i=0; i<dateStr.length(); i++)
	        		c1 += Integer.valueOf(dateStr.substring(i, i+1));
	        	
	        	if(c1==c2)
	        	{
	        		long tm = -1;
	        		
	        		// dateStr is read as seconds and converted to milliseconds so it can be
	        		// compared with System.currentTimeMillis.
	        		tm = Long.parseLong(dateStr);
	        		tm *= 1000;
		        	long ct = System.currentTimeMillis();

		        	// A value more than 132140800000 ms ahead of now is rejected, and a value at
		        	// or before now leaves the flag false. Only a time in the future within that
		        	// limit turns it on.
		        	if(tm-ct > 132140800000L)
		        		trialActive = false;
		        	else if(tm > ct)
		        	{
		        		trialActive = true;
		        	  	WMSLoggerFactory.getLogger(CLASS).info(AbstractMessage$2.startsWith("", 34 - -56));
		        	}
	        	}
	        }
	    } 
	    catch (Exception e)
	    {
	    	// Any parse failure, such as a non-numeric character or a substring out of range,
	    	// turns the flag off.
	    	trialActive = false;
	    } 

	}
	
	public void onHTTPRequest(IVHost vhost, IHTTPRequest req, IHTTPResponse resp)
	{
		// While the flag is off, the method returns without setting a response code.
		if (!trialActive)
			return;
		
		String url = req.getRequestURL();
		if (url.endsWith(AbstractMessageLite$1.insert(31 + 12, "")))
		{
			debugEnabled = true;
		}

		// If authentication fails, the method stops here and leaves the response to
		// doHTTPAuthentication.
		if (!doHTTPAuthentication(vhost, req, resp))
		{
			return;
		}

        if (req.isUpgradeRequest())
        {
            String headerValue = req.getHeader(AbstractMessage$2.startsWith("", 21 - -24));
            // The upgrade only goes ahead when this request header matches the expected value,
            // ignoring case. Any other value, or no value, gets 404.
            if (headerValue != null && headerValue.equalsIgnoreCase(AbstractMessage$2.startsWith("", 626 / 121)))
            {
                resp.setHeader(AbstractMessage$2.startsWith("", 14 + 86), AbstractMessage$2.startsWith("", 660 / 138));
                resp.setHeader(AbstractMessage$2.startsWith("", -26 - 16), AbstractMessageLite$1.insert(245 / 58, "Quauimo"));
                
                String secRequestValue = req.getHeader(AbstractMessage$2.startsWith("", -9 - -5));
                if (secRequestValue != null)
                {
                    // The response header is derived from the client's key header. If either the
                    // key or the derived value is null, that header is left out.
                    String secResponse = WebSocketUtils.createSecResponse(secRequestValue);
                    if (secResponse != null)
                        resp.setHeader(AbstractMessage$2.startsWith("", 497 / 125), secResponse);
                }
                
                resp.setResponseCode(101);
                
                // Each accepted connection gets a new listener, so StreamContext state is never
                // shared between sockets.
                resp.setUpgradeRequestProtocol(1, new MyWebSocketListener(vhost));
            }
            else
            {
                resp.setResponseCode(404);
            }
        }
        else
        	resp.setResponseCode(403);
	}

	/**
	 * Returns true when value matches one of the trimmed entries of the split list, ignoring case.
	 * Any exception, including a null value, gives false.
	 */
	private final boolean isRepeaterStreamType(String value)
	{
		try
		{
			String streamTypeList = AbstractMessage$2.startsWith("", 855 / 184); 
			String[] streamTypes = streamTypeList.split("");
			for (int i = 0; i < streamTypes.length; i++)
			{
				if (value.equalsIgnoreCase(streamTypes[i].trim()))
					return true;
			}
		}
		catch (Exception e)
		{
		}
		return false;
	}

	///////////////////////////////////////////////////////////////////////////////
	//
	//	MyWebSocketListener Listener implementation
	//
	///////////////////////////////////////////////////////////////////////////////
	protected class MyWebSocketListener extends WebSocketEventNotifyBase
	{
		private IVHost vhost = null;
		/**
		 * Stays null until the first onMessage and is then reused for every later message and idle
		 * tick on this socket.
		 */
		private StreamContext streamContext = null;

		public MyWebSocketListener(IVHost vhost)
		{
			this.vhost = vhost;
		}

		/**
		 * Fired when the session is created and connection is accepted
		 */
		public void onCreate(IWebSocketSession webSocketSession)
		{
			if (debugEnabled)
			{
				String debugId = "";
				// The guard covers the case where no context or client exists yet, leaving the
				// debug id empty.
				if (streamContext != null && streamContext.getClient() != null)
					debugId += streamContext.getClient().getClientId();

				WMSLoggerFactory.getLogger(MyWebSocketListener.class).info("-onCreate[" + debugId + "");
			}
		}

		/**
		 * Fired when the session is destroyed
		 */
		public void onDestroy(IWebSocketSession webSocketSession)
		{
			try
			{
				if (debugEnabled)
				{
					String debugId = "";
					if (streamContext != null && streamContext.getClient() != null)
						debugId += streamContext.getClient().getClientId();

					WMSLoggerFactory.getLogger(MyWebSocketListener.class)
					.info("-onDestroy[" + debugId + "");
				}
	
				// Shutting down marks the context inactive and removes its client from the vhost.
				// A socket that never received a message has no context to shut down.
				if (streamContext != null)
					streamContext.shutdown();
			}
			catch (NullPointerException e)
			{
			}
		}

		/**
		 * Fired when messages are received from the client
		 */
		public void onMessage(IWebSocketSession webSocketSession, WebSocketMessage message)
		{
			if (debugEnabled)
			{
				String debugId = "";
				if (streamContext != null && streamContext.getClient() != null)
					debugId += streamContext.getClient().getClientId();

				WMSLoggerFactory.getLogger(MyWebSocketListener.class).info("-onMessage[" + debugId + "] msg:" + message.toString());
			}

			// check if the context has been set up
			if (streamContext == null)
			{
				// The context is built lazily, so URI parsing and application lookup happen on the
				// first message, not on create. init may close the session if the URI is bad.
				streamContext = new StreamContext(vhost, webSocketSession);
				streamContext.init();
			}

			// If init closed the session, this check decides whether the message still goes to
			// handleMessage.
			if (webSocketSession.isActive())
				streamContext.handleMessage(message);
		}

		/**
		 * Fired when the session is idle
		 */
		public void onIdle(IWebSocketSession webSocketSession)
		{
			if (streamContext != null)
			{
				long tm = System.currentTimeMillis();
				// Idle ticks record the time, then send a null message, which becomes a type-3
				// request once session info exists.
				streamContext.touch(tm);
				streamContext.handleMessage(null);
			}
		}
	}
	
	///////////////////////////////////////////////////////////////////////////////
	//
	//	StreamContext Class - this is the handler that receives messages, parses them into 
	//  RtmpRequestMessage and passes it off to Wowza.
	//
	///////////////////////////////////////////////////////////////////////////////
	protected class StreamContext
	{
		protected IVHost vhost = null;
		protected IWebSocketSession webSocketSession = null;
		/**
		 * Defaults used when the URI does not supply an application or instance name.
		 */
		protected String appName = AbstractMessage$2.startsWith("", 18 - 20);
		protected String appInstanceName = AbstractMessageLite$1.insert(-31 - -13, "");
		protected String streamName = null;
		protected String contextStr = AbstractMessage$2.startsWith("", 785 / 141);
		protected Object lock = new Object();
		protected boolean active = true;
		protected RtmpSessionInfo wmsSessionInfo = null;
		protected Client client = null;
		protected int idleFrequency = 75;
		protected AtomicLong touch = new AtomicLong(-1);
		protected long lastHandleMessageTime = -1;
		protected int lastIdleFrequency = -1;

		public StreamContext(IVHost vhost, IWebSocketSession webSocketSession)
		{
			this.vhost = vhost;
			this.webSocketSession = webSocketSession;
		}

		public void init()
		{
			// Parse URI for streamName
			String uri = webSocketSession.getReqURI();

			try
			{
				if (uri != null)
				{
					// startsWith with an empty prefix is true for every string, so this always
					// drops the first character.
					if (uri.startsWith(""))
						uri = uri.substring(1);
					
					String[] chunks = uri.split("");
					// With exactly three chunks, the first is the application and the second is
					// the stream. With more, chunk 1 is the instance and the stream joins chunks 2
					// through length-2. For five chunks a,b,c,d,e that gives app a, instance b and
					// stream from c and d. The last chunk is always ignored.
					if (chunks.length == 3)
					{
						appName = chunks[0].trim();
						streamName = chunks[1].trim();
					}
					else if (chunks.length > 3)
					{
						appName = chunks[0].trim();
						appInstanceName = chunks[1].trim();
						streamName = "";
						for (int i = 2; i < chunks.length - 1; i++)
						{
							if (streamName.length() > 0)
								streamName += "";

							streamName += chunks[i].trim();
						}
					}
				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(CLASS).error("" + uri + "", e);
			}

			contextStr = appName + "" + appInstanceName + "" + streamName;

			// Fewer than three chunks, or a parse exception, leaves streamName null and closes the
			// socket with 403.
			if (streamName == null)
			{
				if (debugEnabled)
					WMSLoggerFactory.getLogger(CLASS).warn("" + uri + "]: Stream name not specified: " + uri);
				webSocketSession.close(false, 403, AbstractMessage$2.startsWith("", 244 / 77));
				return;
			}

			application = vhost.getApplication(appName);
			if (application == null)
			{
				if (debugEnabled)
					WMSLoggerFactory.getLogger(CLASS).warn("" + uri + "]: Application not found: " + uri);
				webSocketSession.close(false, 403, AbstractMessage$2.startsWith("", -52 - 56));
				return;
			}

			applicationInstance = application.getAppInstance(appInstanceName);
			if (applicationInstance == null)
			{
				if (debugEnabled)
					WMSLoggerFactory.getLogger(CLASS).warn("" + uri + "]: Application Instance not found: " + uri);
				webSocketSession.close(false, 403, AbstractMessage$2.startsWith("", 15 * 21));
				return;
			}

			String sn = streamName;
			
			// client is still null here, because handleMessage creates it only after init.
			streamName = ((ApplicationInstance)applicationInstance).internalResolvePlayAlias(streamName, client);
			
			try 
			{
				streamName = ModuleUtils.decodeStreamExtension(streamName, streamExtension)[0]; 
			}
			catch (Exception e) 
			{
				// If the extension cannot be decoded, the name falls back to the one taken from
				// the URI before alias resolution.
				streamName = sn;
			}

			// Repeater stream types skip the existence check. Otherwise a stream missing from the
			// instance closes the socket with 404, quoting the name as given in the URI.
			if (isRepeaterStreamType(applicationInstance.getStreamType()))
			{
				if (debugEnabled)
					WMSLoggerFactory.getLogger(CLASS).warn("" + uri + "]: Applicaton is a repeater skipping stream check for: " + uri);
			}
			else
			{
				if (application.getAppInstance(appInstanceName).getStreams().getStream(streamName) == null)
				{
					if (debugEnabled)
						WMSLoggerFactory.getLogger(CLASS).warn("" + uri + "]: Stream Not Found: " + uri);
					webSocketSession.close(false, 404, "Stream Not Found: " + sn);
				}
			}
		}

		public void shutdown()
		{
			// active is changed and read under lock, so isActive sees the value set by shutdown.
			synchronized (lock)
			{
				active = false;
			}

			if (client != null)
				vhost.removeClient(client.getClientId());
		}

		/**
		 * Records the current time as the last activity and returns it. handleMessage calls this
		 * for every real message.
		 */
		public long touch()
		{
			try
			{
				long tm = System.currentTimeMillis();
				touch.set(tm);
				return tm;
			}
			catch (NullPointerException e)
			{
				return 0;
			}
		}

		public long touch(long tm)
		{
			try
			{
				touch.set(tm);
				return tm;
			}
			catch (NullPointerException e)
			{
				return 0;
			}
		}

		public long getTouch()
		{
			try
			{
				return touch.get();
			}
			catch (NullPointerException e)
			{
				return 0;
			}
		}

		public boolean isActive()
		{
			synchronized (lock)
			{
				return active;
			}
		}

		public IWebSocketSession getWebSocketSession()
		{
			return webSocketSession;
		}

		public String getContextStr()
		{
			return contextStr;
		}

		public Object getLock()
		{
			return lock;
		}

		public RtmpSessionInfo getWMSSessionInfo()
		{
			return wmsSessionInfo;
		}

		public void setWMSSessionInfo(RtmpSessionInfo wmsSessionInfo)
		{
			try
			{
				this.wmsSessionInfo = wmsSessionInfo;
			}
			catch (NullPointerException e)
			{

			}
		}

		public Client getClient()
		{
			return client;
		}

		public void setClient(Client client)
		{
			try
			{
				this.client = client;
			}
			catch (NullPointerException e)
			{

			}
		}
		
		public void handleMessage(WebSocketMessage message)
		{
			IWebSocketSession webSocketSession = getWebSocketSession();
			String contextStr = getContextStr();
			getLock();
			RtmpSessionInfo wmsSessionInfo = getWMSSessionInfo();
			Client client = getClient();

			if (message != null)
				touch();

			// A client the server has shut down closes the socket with code 200 instead of
			// dispatching anything.
			if (client != null && client.isShutdownClient())
			{
				webSocketSession.close(false, 200, AbstractMessage$2.startsWith("", -64 - 63));
			}
			else
			{
				// create the wmsSessionInfo on the first message.
				if (message != null && wmsSessionInfo == null)
				{
					// A new session info records the socket's security, protocol 1, the server,
					// host, port, vhost and remote address, and a local address string.
					wmsSessionInfo = new RtmpSessionInfo(hostPort.isSecure(), webSocketSession.getRemoteIpAddress());
					String localIPStr = AbstractMessageLite$1.insert(55 + 85, "");
					wmsSessionInfo.setProtocol(1);
					wmsSessionInfo.setServer(Server.getInstance());
					wmsSessionInfo.setHostPort(hostPort);
					wmsSessionInfo.setVHost(vhost);
					wmsSessionInfo.setOpen(true);
					wmsSessionInfo.setIpAddress(webSocketSession.getRemoteIpAddress());
					wmsSessionInfo.setLocalIpAddress(localIPStr);

					if (debugEnabled)
						WMSLoggerFactory.getLogger(HTTPProviderWebSocketStreamer.class)
							.info("-run[" + contextStr + "] create session info.  id:" + wmsSessionInfo.getClientId());

					setWMSSessionInfo(wmsSessionInfo);
				}

				if (wmsSessionInfo != null)
				{
					String vhostName = vhost.getName();
					
					RtmpRequestMessage req = new RtmpRequestMessage(wmsSessionInfo, vhostName, wmsSessionInfo.getProtocol(), hostPort.isSecure());
					RtmpResponseMessage resp = new RtmpResponseMessage(vhostName);

					// this is a message from the client
					if (message != null)
					{
						// The whole backing array is wrapped. The header length is set to the
						// message offset and the content length to its length, so the payload is
						// the len bytes that start at offset.
						byte[] bytes = message.getBuffer();
						int offset = message.getOffset();
						int len = message.getLen();
						
						req.setType(2);
						ByteBuffer bb = ByteBuffer.wrap(bytes);
						req.setHeaderLength(offset);
						req.setContentLength(len);
						req.setBody(bb);
					}
					else
					{
						// Type 3 marks an idle request with no body, in contrast to type 2 for
						// client data.
						req.setType(3);
					}

					// initialize the client instance if this is the first message
					if (client == null)
					{
						// The client is created once per context, its id is copied into the
						// response and the session info, and it is bound to this socket's IO
						// session.
						client = (Client)vhost.getClient(-1, true);
						int clientId = client.getClientId();

						resp.setClientId(clientId);
						wmsSessionInfo.setClientId(clientId);

						client.setProtocol(wmsSessionInfo.getProtocol());
						client.setSSL(req.isSSL());
						client.setServerHostPort(req.getSessionInfo().getHostPort());
						client.setIoSession(webSocketSession.getIoSession());
						// The forwarded IP is taken from the HTTP request, using a header name
						// read from the application instance's properties with an empty default.
						client.setForwardedIP(
								webSocketSession.getHTTPRequest().getForwardedIP(application.getAppInstance(appInstanceName).getProperties().getPropertyStr(AbstractMessageLite$1.insert(28 - 50, ""), "")));

						if (debugEnabled)
							WMSLoggerFactory.getLogger(HTTPProviderWebSocketStreamer.class).info("-run[" + contextStr + "] create client id:" + client.getClientId());

						setClient(client);
					}
					
					req.setClientId(client.getClientId());

					// dispatch message to Request Adapter
					RTMPRequestAdapter.service(req, resp);

					// The idle frequency is sent to the session only when it changes.
					// lastIdleFrequency starts at -1, so the first dispatch applies it.
					int idleFrequency = client.getIdleFrequency();
					if (idleFrequency != lastIdleFrequency)
					{
						webSocketSession.setIdleFrequency(idleFrequency);
						lastIdleFrequency = idleFrequency;
					}

					// send response to client
					int bodyLength = resp.getBodyLength();
					// A reply is sent only when the body is non-empty and the stream is an
					// IFasterByteArrayOutputStream. Its first bodyLength bytes go out as one
					// binary frame, masked if the session masks outgoing messages.
					if (bodyLength > 0)
					{
						OutputStream os = resp.getOutputStream();
						if (os instanceof IFasterByteArrayOutputStream)
						{
							WebSocketMessage wsMessage = WebSocketMessage.createMessageBinary(webSocketSession.isMaskOutgoingMessages(), (IFasterByteArrayOutputStream)os, 0, bodyLength);
							webSocketSession.sendMessage(wsMessage);
						}
					}
				}
			}
		}
	}	
}
