/*
 * Serves HTTP requests that ask for a protocol upgrade and, after a 101 response, carries RTMP
 * traffic inside binary WebSocket messages. onBind reads a key from the server properties and sets
 * licenseValid, and onHTTPRequest does nothing until that flag is set. After that it
 * authenticates, answers the upgrade handshake and attaches a MyWebSocketListener. On the first
 * message the listener builds one StreamContext, which resolves the request URI against the
 * virtual host and then passes each message, or an idle tick with no message, to
 * RTMPRequestAdapter, sending any RTMP reply back as a binary frame. The outer debugEnabled,
 * application and applicationInstance fields are shared by every listener and context this
 * provider creates.
 */
package com.lanteza.wms.websocket.streamer;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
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

/**
 * HTTPStreamer implementation that allows HTTP to WebSocket upgrade
 * as well as WebSocket framing for RTMP packets.
 */
public class HTTPStreamer extends HTTProvider2Base
{
	private static final Class<HTTPStreamer> streamerClass = HTTPStreamer.class;	

	/**
	 * Set in onBind; StreamContext reads hostPort for the secure flag and for the host port of
	 * each session and client.
	 */
	protected IVHost vhost = null;
	protected HostPort hostPort = null;
	/**
	 * Set by onHTTPRequest when the URL matches, and never cleared in this class, so once on it
	 * stays on for all later sessions of this provider.
	 */
	private boolean debugEnabled = false;
	/**
	 * Only onBind sets this true; while it is false every HTTP request is ignored.
	 */
	private boolean licenseValid = false;
	/**
	 * Written by each StreamContext.init and read by handleMessage when it creates a client, so
	 * these hold whatever the most recent init looked up.
	 */
	private IApplication application = null;
	private IApplicationInstance applicationInstance = null;
	
	/**
	 * Passed to ModuleUtils.decodeStreamExtension in init.
	 */
	String streamExtension = MediaStream.BASE_STREAM_EXT;

	// Provider will be bound to a port and addresses
	@Override
	public void onBind(IVHost vhost, HostPort hostPort)
	{
		// The base class is bound first, then the vhost and port are kept for later requests and
		// contexts.
		super.onBind(vhost, hostPort);

		this.vhost = vhost;
		this.hostPort = hostPort;
		
		String key = CodedInputStream$1.split(57 + (49 + (57 + 49)), "");
		
		// A missing property yields null, which skips the check and leaves licenseValid false.
		String licenseKey = Server.getInstance().getProperties().getPropertyStr(key, null);
		
		if (licenseKey != null) {
			
			try {
				
				// Keys of four characters or fewer are ignored. Longer keys that are malformed
				// throw from substring or number parsing and land in the catch, which also leaves
				// the flag false.
				if (licenseKey.length() > 4) {
					
					long currTime = System.currentTimeMillis();
                    
		            // The last two characters are a decimal checksum, and the rest is the body,
		            // whose first three characters are skipped to form seedStr.
		            int checksumTest = Integer.valueOf(licenseKey.substring(licenseKey.length()-2, licenseKey.length()));
		            String bodyStr = licenseKey.substring(0, licenseKey.length()-2);
		            
		            String expStr = "";
		            
		            String seedStr = bodyStr.substring(3, bodyStr.length());
		            
		            // digits are read backwards in blocks of four, each shifted by its block number
		            for (int i = 3; i > 0; i--) {
		                
		                // seedStr needs at least twelve characters or substring throws. A digit
		                // smaller than its block number gives a negative value, whose minus sign
		                // later makes Long.parseLong throw.
		                String tempStr = seedStr.substring(4*(i-1), (4*(i-1))+4);
		                
		                if (tempStr.length() == 4) {
		                    for (int n = 4; n > 0; n--) {
		                        expStr += Integer.parseInt(tempStr.substring(n-1, (n-1)+1)) - i;
		                    }
		                }
		            }
		            
		            // Adds up the single digits of the decoded string; only a sum equal to the
		            // two-digit checksum goes on to the expiry test.
		            int computeChecksum = 0;
		            for(int i=0;i<expStr.length();i++){
		                computeChecksum = computeChecksum + Integer.valueOf(expStr.substring(i, i+1)).intValue();
		            }
		            
		            if (computeChecksum == checksumTest) {
		                // The decoded digits are read as seconds and scaled to milliseconds so
		                // they can be compared with currentTimeMillis.
		                long expireTime = Long.parseLong(expStr) * 1000L;
		                // An expiry too far in the future counts as invalid. Only an expiry that
		                // is still ahead of now but within that span sets the flag and logs.
		                if ((expireTime - currTime) > 132140800000L)
		                	licenseValid = false;
		                else if (expireTime > currTime) {
		                	licenseValid = true;
		    				WMSLoggerFactory.getLogger(streamerClass).info(AbstractParser$1.equals(
		    							-1 + 32,""));	
		                }
		            }
				}
			}
			catch (Exception e) {
				licenseValid = false;
			}
		}
	}
	
	// On HTTP request
	@Override
	public void onHTTPRequest(IVHost vhost, IHTTPRequest req, IHTTPResponse resp)
	{
		if (!licenseValid)
			return;
		// A URL ending in a fixed suffix turns on debug logging for the whole provider, before
		// authentication is checked.
		if (req.getRequestURL().endsWith(AbstractParser$1.equals(
				50 - -57,"")))
	    {
			debugEnabled = true;
	    }

		// If authentication fails the method returns without setting a response code here.
		if (!doHTTPAuthentication(vhost, req, resp))
			return;
		
		if (req.isUpgradeRequest())
		{
			// The upgrade goes ahead only when this header matches a fixed value, ignoring case;
			// otherwise the reply is 404.
			String revReq = req.getHeader(AbstractParser$1.equals(
					105 + (105 + 18) + 18,""));
			if (revReq != null && revReq.equalsIgnoreCase(ByteString$2.subSequence(
					"", 1025 / 201)))
			{
				// Two fixed response headers are set before the handshake key is handled.
				resp.setHeader(AbstractMessageLite$1.startsWith(
						"", 17 * 23, 94),
						AbstractMessage$2.toString(
								"", 25 * 9));
				resp.setHeader(CodedInputStream$1.split(
						765 / 231,""),
						CodedInputStream$1.split(
								-15 - -23,""));

				String secRequest = req.getHeader(AbstractMessage$2.toString(
						"", 47 * 61));

				// The handshake response header is added only when the request header is present
				// and WebSocketUtils.createSecResponse returns a non-null value.
				if (secRequest != null)
				{
					// Create the security response
					String secResponse = WebSocketUtils.createSecResponse(secRequest);
					if (secResponse != null)
						resp.setHeader(ByteString$2.subSequence(
								"", 69 + 57), secResponse);
				}

				// upgrade status is ready, send 101 change protocol
				resp.setResponseCode(101);
				// Each upgraded connection gets its own listener, bound to the vhost passed to
				// this request.
				resp.setUpgradeRequestProtocol(1, new MyWebSocketListener(vhost));
			}
			else
			{
				resp.setResponseCode(404);
			}
		}
		else
		{
			// invalid use of streamer
			resp.setResponseCode(403);
		}		
	}

	/**
	 * Receives the events of one upgraded connection and owns at most one StreamContext for it.
	 */
	protected class MyWebSocketListener extends WebSocketEventNotifyBase
	{
		private IVHost vhost = null;
		/**
		 * Stays null until the first message, so onCreate, onDestroy and onIdle do nothing with it
		 * before then.
		 */
		private StreamContext streamContext = null;
	
		public MyWebSocketListener (IVHost vhost)
		{
			this.vhost = vhost;
		}

		@Override
		public void onCreate(IWebSocketSession webSocketSession)
		{
			if (debugEnabled)
			{
				String clientId = "";
				if (streamContext != null)
				{
					Client client = streamContext.getClient();
					if (client != null)
					{
						clientId = clientId + client.getClientId();
					}
				}

				WMSLoggerFactory.getLogger(MyWebSocketListener.class).info(AbstractMessage$2.toString(
						"", 45 * 23)+clientId);
			}
		}

		/**
		 * Shuts the context down, which marks it inactive and removes its client from the vhost.
		 */
		@Override
		public void onDestroy(IWebSocketSession webSocketSession) 
		{
			try
			{
				if (debugEnabled)
				{
					String clientId = "";
					if (streamContext != null)
					{
						Client client = streamContext.getClient();
						if (client != null)
						{
							clientId = clientId + client.getClientId();
						}
					}
					WMSLoggerFactory.getLogger(MyWebSocketListener.class).info(CodedInputStream$1.split(
							33 + (34 + (33 + 34)),"")+clientId);
				}

				if (streamContext != null)
					streamContext.shutdown();
			}
			catch(HTTPStreamer$NullPointerException e)
			{}
		}
		
		@Override
		public void onMessage(IWebSocketSession webSocketSession, WebSocketMessage msg)
		{
			// for debugging purposes
			if (debugEnabled)
			{
				String clientId = "";
				if (streamContext != null)
				{
					Client client = streamContext.getClient();
					if (client != null)
					{
						clientId = clientId + client.getClientId();
					}
				}

				WMSLoggerFactory.getLogger(MyWebSocketListener.class).info(AbstractParser$1.equals(
						23 * 17,"")+clientId+ByteString$2.subSequence(
								"", 119 + 34)+msg.toString());
			}
	
			// The context is built and initialised on the first message, and that same message is
			// then handled.
			if (streamContext == null)
			{
				streamContext = new StreamContext(vhost, webSocketSession);
				streamContext.init();
			}

			// Messages that arrive after the session stops being active are dropped.
			if (webSocketSession.isActive())
				streamContext.handleMessage(msg);
		}

		/**
		 * Records the idle time and calls handleMessage with null, which sends an RTMP request of
		 * type 3 instead of a data message; before the first message nothing happens.
		 */
		@Override
		public void onIdle(IWebSocketSession webSocketSession) 
		{
			if (streamContext != null)
			{
				long touch = System.currentTimeMillis();
				streamContext.touch(touch);
				streamContext.handleMessage(null);
			}
		}
	}
	
	/**
	 * Per-connection state that maps the WebSocket session to an RTMP session and client. It is
	 * created once in onMessage, driven by handleMessage and ended by shutdown.
	 */
	protected class StreamContext
	{
		protected IVHost vhost = null;
		protected IWebSocketSession webSocketSession = null;
		protected String appName = ByteString$2.subSequence(
				"", 31 * 29);
		protected String appInstanceName = CodedInputStream$1.split(
				27 * 13,"");
		protected String streamName = null;
		protected String contextStr = CodedInputStream$1.split(
				1100 / 248,"");
		/**
		 * Guards active, which shutdown clears and isActive reads.
		 */
		protected Object lock = new Object();
		protected boolean active = true;
		protected RtmpSessionInfo wmsSessionInfo = null;
		protected Client client = null;
		protected int idleFrequency = 75;
		/**
		 * Holds -1 until the first message or idle tick stores a time.
		 */
		protected AtomicLong touch = new AtomicLong(-1);
		protected long lastHandleMessageTime = -1;
		/**
		 * Starts at -1 so the first client idle frequency is always pushed to the session.
		 */
		protected int lastIdleFrequency = -1;
		
		public StreamContext(IVHost vhost, IWebSocketSession webSocketSession)
		{
			this.vhost = vhost;
			this.webSocketSession = webSocketSession;
		}

		/**
		 * Splits the request URI into names. Exactly three parts give application and stream,
		 * keeping the default instance. More parts give application and instance, and the parts
		 * between the second and the last are joined into the stream name.
		 */
		public void init() 
		{
			String reqURI = webSocketSession.getReqURI();
			try
			{
				if (reqURI != null)
				{
					if (reqURI.startsWith(""))
						reqURI = reqURI.substring(1);
	
					String[] parts = reqURI.split("");
					if (parts.length == 3)
					{
						appName = parts[0].trim();
						streamName = parts[1].trim();
					}
					else if (parts.length > 3)
					{
						appName = parts[0].trim();
						appInstanceName = parts[1].trim();
						streamName = "";
						
						for(int i=2; i<parts.length-1; i++)
						{
							if (streamName.length() > 0)
								streamName = streamName + "";
							streamName = streamName + parts[i].trim();
						}
					}
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(streamerClass).error(ByteString$2.subSequence(
						"", 292 / 87)+reqURI+AbstractMessage$2.toString(
								"", 37 + (5 + (37 + 5))), e);
				
			}
			
			// Used only as a label in the debug log lines of handleMessage.
			contextStr = appName+""+appInstanceName+""+streamName;

	        // When the URI gave no stream name, the session is closed with 403 and the lookups
	        // below are skipped.
	        if (streamName == null)
	        {
				if (debugEnabled)
					WMSLoggerFactory.getLogger(streamerClass).warn(ByteString$2.subSequence(
							"", 63 * 57)+reqURI+AbstractMessage$2.toString(
									"", 1025 / 203)+reqURI);
				webSocketSession.close(false, 403, AbstractMessageLite$1.startsWith(
						"", 72 - 4, 26));
				return;
	        }

	        // lookup the application
			application = vhost.getApplication(appName);
			if (application == null)
			{
				if (debugEnabled)
					WMSLoggerFactory.getLogger(streamerClass).warn(AbstractParser$1.equals(
							1019 / 195,"")+reqURI+AbstractMessage$2.toString(
									"", 103 - 57)+reqURI);
				webSocketSession.close(false, 403, AbstractMessage$2.toString(
						"", 299 / 99));
				return;
			}
			
			// A missing application or instance also closes the session with 403.
			applicationInstance = application.getAppInstance(appInstanceName);
			if (applicationInstance == null)
			{
				if (debugEnabled)
					WMSLoggerFactory.getLogger(streamerClass).warn(AbstractParser$1.equals(
							40 + 73,"")+reqURI+AbstractMessageLite$1.startsWith(
									"", -40 + 71, 74)+reqURI);
				webSocketSession.close(false, 403, CodedInputStream$1.split(
						1424 / 247,""));
				return;
			}
			
			String originalStreamName = streamName;

			// The name is resolved through the instance's play aliases, then its extension is
			// decoded; if decoding throws, the name before aliasing is used.
			streamName = ((ApplicationInstance) applicationInstance).internalResolvePlayAlias(streamName, client);
			try
			{
				streamName = ModuleUtils.decodeStreamExtension(streamName, streamExtension)[0];
			}
			catch(Exception e)
			{
				streamName = originalStreamName;
			}

			// If the instance's stream type is not in the allowed list, the session is closed with
			// 404 only when no stream of the resolved name exists. If the type is allowed, a
			// warning is logged when debug is on.
			if (!isStreamTypeAllowed(applicationInstance.getStreamType()))
			{
	            if (application.getAppInstance(appInstanceName).getStreams().getStream(streamName) == null)
	            {
					if (debugEnabled)
						WMSLoggerFactory.getLogger(streamerClass).warn(CodedInputStream$1.split(
								296 / 59,"")+reqURI+AbstractMessage$2.toString(
										"", -51 - -58)+reqURI);
					webSocketSession.close(false, 404, AbstractMessage$2.toString(
							"", 17 * 37)+originalStreamName);
	            }
			}
			else
			{
				if (debugEnabled)
					WMSLoggerFactory.getLogger(streamerClass).warn(ByteString$2.subSequence(
							"", 47 * 13)+reqURI+CodedInputStream$1.split(
									112 + (41 + (112 + 41)),"")+reqURI);
			}
		}
		
		/**
		 * Clearing active under the lock makes isActive report false; the client, if one was
		 * created, is then removed from the vhost by its id.
		 */
		public void shutdown()
		{
			synchronized(lock)
			{
				active = false;
			}

			if (client != null)
			{
				vhost.removeClient(client.getClientId());
			}
		}
		
		/**
		 * Stores and returns the current time in the atomic touch value.
		 */
		public long touch()
		{
			try
			{
				long now = System.currentTimeMillis();
				touch.set(now);
				return now;
			}
			catch(HTTPStreamer$NullPointerException e)
			{
				return 0;
			}
		}

		public long touch(long time)
		{
			try
			{
				touch.set(time);
				return time;
			}
			catch(HTTPStreamer$NullPointerException e)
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
			catch(HTTPStreamer$NullPointerException e)
			{
				return 0;
			}
		}

		public boolean isActive()
		{
			synchronized(lock)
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
			catch(HTTPStreamer$NullPointerException e)
			{}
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
			catch(HTTPStreamer$NullPointerException e)
			{}
		}
		
		/**
		 * Turns one WebSocket message, or an idle tick when msg is null, into an RTMP request. The
		 * session info and client are created on first use, the request is serviced, and any reply
		 * body is sent back on the same session.
		 */
		public void handleMessage(WebSocketMessage msg)
		{
			IWebSocketSession webSocketSession = getWebSocketSession();
			String contextStr = getContextStr();
			Object lock = getLock();
			
			RtmpSessionInfo wmsSessionInfo = getWMSSessionInfo();
			Client client = getClient();
			
			// Only real messages update touch here; idle ticks have already set it in onIdle.
			if (msg != null)
			{
				touch();
			}


			// Once the client reports it is shut down, the session is closed with code 200 instead
			// of serviced.
			if (client == null || !client.isShutdownClient())
			{
				// Session info is built on the first real message, so an idle tick before that
				// does nothing.
				if (msg != null && wmsSessionInfo == null)
				{
					wmsSessionInfo = new RtmpSessionInfo(hostPort.isSecure(), webSocketSession.getRemoteIpAddress());
					String localIpAddress = ByteString$2.subSequence(
							"", 52 + (39 + 52) + 39);
					wmsSessionInfo.setProtocol(1);
					wmsSessionInfo.setServer(Server.getInstance());
					wmsSessionInfo.setHostPort(hostPort);
					
					wmsSessionInfo.setVHost(vhost);
					wmsSessionInfo.setOpen(true);
					wmsSessionInfo.setIpAddress(webSocketSession.getRemoteIpAddress());
					wmsSessionInfo.setLocalIpAddress(localIpAddress);

					if (debugEnabled)
					{
						WMSLoggerFactory.getLogger(HTTPProviderWebSocketStreamer.class).info(AbstractMessageLite$1.startsWith(
			   					"", 109 - 71, 69)+contextStr+AbstractMessageLite$1.startsWith(
		   								"", 24 + (24 + 117) + 117, 46)+wmsSessionInfo.getClientId());
					}
					
					setWMSSessionInfo(wmsSessionInfo);
				}
	
				if (wmsSessionInfo != null)
				{
					String ctxPath = vhost.getName();
					// The vhost name is used as the context path for both the request and the
					// response.
					RtmpRequestMessage inMsg = new RtmpRequestMessage(wmsSessionInfo, ctxPath, wmsSessionInfo.getProtocol(), hostPort.isSecure());
					RtmpResponseMessage outMsg = new RtmpResponseMessage(ctxPath);
					
					if (msg != null)
					{
						byte[] buf = msg.getBuffer();
						int offset = msg.getOffset();
						int len = msg.getLen();
		
						// Data messages are sent as type 2 and idle ticks as type 3. The whole
						// backing array is wrapped, with the offset passed as header length rather
						// than slicing the buffer.
						inMsg.setType(2);
						ByteBuffer wrappedByteBuffer = ByteBuffer.wrap(buf);
						inMsg.setHeaderLength(offset);
						inMsg.setContentLength(len);
						inMsg.setBody(wrappedByteBuffer);
					}
					else
					{
						inMsg.setType(3);
					}
		
					// The client is created once from the vhost with id -1 and takes its protocol,
					// SSL flag, host port, I/O session and forwarded IP from this connection.
					if (client == null)
					{
						client = (Client) vhost.getClient(-1, true);
						int clientId = client.getClientId();
						outMsg.setClientId(clientId);
						wmsSessionInfo.setClientId(clientId);
						client.setProtocol(wmsSessionInfo.getProtocol());
						client.setSSL(inMsg.isSSL());
						client.setServerHostPort(inMsg.getSessionInfo().getHostPort());
						client.setIoSession(webSocketSession.getIoSession());
						IHTTPRequest uh = webSocketSession.getHTTPRequest();
						// The name of the forwarded-IP header comes from the instance properties,
						// defaulting to an empty string.
						String forwardedIPHeader = application.getAppInstance(appInstanceName).getProperties().getPropertyStr(ByteString$2.subSequence(
				 				"", 288 / 94), "");
						String fwdIP = uh.getForwardedIP(forwardedIPHeader);
						client.setForwardedIP(fwdIP);
			
						if (debugEnabled)
						{
							WMSLoggerFactory.getLogger(HTTPProviderWebSocketStreamer.class).info(AbstractMessage$2.toString(
									"", 14 + 37)+contextStr+ByteString$2.subSequence(
				    						"", 61 * 27)+client.getClientId());
						}
						setClient(client);
					}
		
					inMsg.setClientId(client.getClientId());
					RTMPRequestAdapter.service(inMsg, outMsg);
		
					// The session idle frequency is updated only when the client's value changes,
					// which avoids resetting it on every message.
					int idleFrequency = client.getIdleFrequency();
					if (idleFrequency != lastIdleFrequency)
					{
						webSocketSession.setIdleFrequency(idleFrequency);
						lastIdleFrequency = idleFrequency;
					}
	
					// A reply is sent only when the RTMP response has a body and its stream is an
					// IFasterByteArrayOutputStream; masking follows the session setting.
					int size = outMsg.getBodyLength();
					if (size > 0)
					{
						OutputStream os = outMsg.getOutputStream();
						if (os instanceof IFasterByteArrayOutputStream)
						{
							boolean mask = webSocketSession.isMaskOutgoingMessages();
							WebSocketMessage outMsgWS = WebSocketMessage.createMessageBinary(mask, (IFasterByteArrayOutputStream)os, 0, size);
							webSocketSession.sendMessage(outMsgWS);
						}
					}
				}
			}
			else
			{
				webSocketSession.close(false, 200, ByteString$2.subSequence(
						"", 52 + (15 + 52) + 15));
			}
		}
	}
	
	
	/**
	 * Compares the stream type, ignoring case and surrounding spaces in the list entries, with
	 * each entry of a fixed list. A match returns true, and any exception, such as a null stream
	 * type, gives false.
	 */
	private final boolean isStreamTypeAllowed(String streamType)
	{
		boolean result = false;
		try
		{
			String[] varList =  ByteString$2.subSequence(
					"", 43 + (43 + 47 + 47)).split("");
			
			for(int i=0; i<varList.length; i++)
			{
		        if (streamType.equalsIgnoreCase(varList[i].trim()))
		        	return true;
			}
		}
		catch (Exception e)
		{
			result = false;
		}
		return result;
	}	
}
