/*
 * Accepts incoming MINA connections from audio source encoders. On the first message it works out
 * which of several source protocols the client speaks, checks the client against a map file of
 * entries, and then acts on the result: it starts a published stream fed by a ShoutCastReceiver,
 * pushes metadata into an existing receiver, or hands the session to a UVoxMessageHandler.
 * sessionCreated attaches an RtmpSessionInfo to each session. messageReceived runs detection while
 * that record's protocol is 0, using headerInfo to pull credentials, stream name and metadata from
 * the raw header, and authenticate() to match them against readEntriesInternal's map. Receivers
 * are kept in one map keyed by stream name. Metadata-only connections share that map with the
 * publishing connections. sessionClosed tears the stream down again. Each later message is routed
 * by the protocol number stored on the session.
 */
package com.lanteza.wms.protocol.icy;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.util.Base64;
import com.lanteza.util.FileUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.shoutcast.IShoutCastHeaderDecoder;
import com.lanteza.wms.mediacaster.shoutcast.ShoutCastDecoder;
import com.lanteza.wms.mediacaster.shoutcast.ShoutCastReceiver;
import com.lanteza.wms.module.ModuleCore;
import com.lanteza.wms.protocol.ultravox.UVoxMessage;
import com.lanteza.wms.protocol.ultravox.UVoxMessageHandler;
import com.lanteza.wms.protocol.ultravox.UVoxMessages;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.vhost.VHostSingleton;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IdleStatus;
import org.apache.mina.common.IoHandlerAdapter;
import org.apache.mina.common.IoSession;

/**
 * One handler instance serves every session. Per-connection state (session info, receiver, UVox
 * handler) lives in session attributes, while the map-file path, the vhost and the receiver map
 * are shared by all sessions.
 */
public class IcyMessageHandler extends IoHandlerAdapter
{
	private static final Class logClass = IcyMessageHandler.class;
	
	/**
	 * Turns a raw header block into a map of lowercase names to values for a ShoutCastReceiver.
	 * setAppInstance must be called before decodeHeader, because the text charset is read from the
	 * application's properties.
	 */
	class ICYHeaderDecoder implements IShoutCastHeaderDecoder
	{
		private IApplicationInstance appInstance = null;
		
		public void setAppInstance(IApplicationInstance appInstance)
		{
			this.appInstance = appInstance;
		}
		
		/**
		 * Does nothing; decodeHeader builds its map without it.
		 */
		public void addHeader(String line, String header)
		{

		}
		
		/**
		 * Decodes the bytes to text and normalizes line breaks to LF. It then seeds two fixed
		 * entries and splits each non-empty line into a name/value pair. If the charset lookup or
		 * decoding throws, line stays null, so the result is an empty map without even the seeded
		 * entries.
		 */
		public Map<String, String> decodeHeader(byte[] headerBytes) 
		{
			String headerString = null;
			Map<String, String> headerItems = new HashMap<String, String>();
            String line[] = null;
			try
			{
				// The charset name comes from an application property with a default. An
				// unsupported name throws here and is logged in the catch below.
				headerString = new String(headerBytes,appInstance.getProperties().getPropertyStr(AbstractMessage$2.startsWith("", 35 * 63), AbstractMessage$2.startsWith("", 108 + 92)));
				headerString = headerString.replace(AbstractMessage$2.startsWith("", 579 / 130), "\n");
                // Any CR still left after the previous replacement becomes LF too. A CRLF pair
                // therefore produces an empty line between two real lines, which the length check
                // in the loop skips.
                headerString = headerString.replace("\r", "\n");
				
				line = headerString.split("\n");
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ShoutCastDecoder.class).error(AbstractMessageLite$1.insert(11 * 5, ""),e);
			}
			
			if (line != null)
			{
		    	// These fixed entries are stored first, so a header line with the same lowercase
		    	// name later overwrites them.
		    	headerItems.put(AbstractMessageLite$1.insert(37 * 55, ""), AbstractMessage$2.startsWith("", 17 * 13));
				headerItems.put(AbstractMessage$2.startsWith("", 18 - -25), AbstractMessage$2.startsWith("", 101 - 7));
				for (int i = 0; i < line.length; i++)
				{
					if (line[i].length() == 0)
						continue;
					
					try
					{
						// A second split is tried when the first does not give exactly two parts.
						// Lines that still don't split into exactly two parts are silently
						// ignored.
						String strArray[] = line[i].split(AbstractMessage$2.startsWith("", 5 * 27));
						if (strArray.length != 2)
							strArray = line[i].split("");
						if (strArray.length == 2)
						{
							// The name is compared in lowercase. On a match, the value is stored
							// under an extra key as well as under its own name below.
							if (strArray[0].toLowerCase().equals(AbstractMessage$2.startsWith("", 1693 / 251)))
                                headerItems.put(AbstractMessage$2.startsWith("", 47 + 49), strArray[1]);
                            
                            // Names are lowercased so lookups by the receiver don't depend on the
                            // client's casing. With duplicate names, the last line wins.
                            headerItems.put(strArray[0].toLowerCase(), strArray[1]);
						}
					}
					catch (Exception e1)
					{
						// A failure on one line is logged and the loop moves on to the next line.
						WMSLoggerFactory.getLogger(ShoutCastDecoder.class).error(AbstractMessage$2.startsWith("", 49 + 61),e1);
					}
				}
			}
			
			return headerItems;
		}		
	}	
		
	/**
	 * Resolved once by name in the constructor and then attached to every new session's
	 * RtmpSessionInfo.
	 */
	private VHost vhost = null;
	private IApplicationInstance appInstance = null;

	/**
	 * Default map-file path. The constructor replaces it with a property value if set, then
	 * expands placeholders in it.
	 */
	private String filePath = AbstractMessage$2.startsWith("", 4 + 50);
	
	/**
	 * Only this exact version, as parsed from a UVox negotiation payload, is accepted.
	 */
	public static final float UVOX_VERSION = 2.1F;
	
    public static final String MAPFILE_USERNAME     = "";
    public static final String MAPFILE_PASSWORD     = "";
    public static final String MAPFILE_STREAMNAME   = "";

	/**
	 * Keyed by stream name. Publishing sessions (protocols 91/92) add entries, metadata sessions
	 * (94/95) look them up, and sessionClosed removes them.
	 */
	private Map<String,ShoutCastReceiver> shoutcastReceivers = new HashMap<String,ShoutCastReceiver>();
    
	private boolean debug = false;
	
	/**
	 * Monitor used when addShoutcastReceiver stores into shoutcastReceivers.
	 */
	private Object lock = new Object();
	
	/**
	 * The field initializer has already set filePath, so the property lookup falls back to that
	 * default. Placeholders in the path are then expanded with the vhost name, the vhost home
	 * path, the application name and the instance name, so each application instance can point at
	 * its own map file.
	 */
	public IcyMessageHandler(IApplicationInstance appInstance, String vhostName, boolean debug)
	{
		this.appInstance = appInstance;
		this.vhost = (VHost)VHostSingleton.getInstance(vhostName);
		this.filePath = this.appInstance.getProperties().getPropertyStr(AbstractMessage$2.startsWith("", 604 / 176), filePath);

		Map<String, String> vars = new HashMap<String, String>();
		vars.put(AbstractMessage$2.startsWith("", 59 * 11), this.appInstance.getVHost().getName());
		vars.put(AbstractMessage$2.startsWith("", 49 * 5), this.appInstance.getVHost().getHomePath());
		vars.put(AbstractMessage$2.startsWith("", 883 / 202), this.appInstance.getApplication().getName());
		vars.put(AbstractMessage$2.startsWith("", 54 - 7), this.appInstance.getName());
		this.filePath = SystemUtils.expandEnvironmentVariables(this.filePath, vars);
		
		this.debug = debug;
		
		WMSLoggerFactory.getLogger(logClass).info("" + filePath, AbstractMessage$2.startsWith("", 1019 / 202), AbstractMessageLite$1.insert(57 * 5, ""));
	}
	
	public boolean isDebug()
	{
		return debug;
	}
	
	/**
	 * Stores the receiver under the stream name, replacing any receiver already registered for
	 * that name.
	 */
	public void addShoutcastReceiver(String streamName, ShoutCastReceiver shoutCastReceiver)
	{
		synchronized(lock)
		{
			shoutcastReceivers.put(streamName, shoutCastReceiver);
        }
	}
	
	/**
	 * Every session gets an RtmpSessionInfo before any message arrives. messageReceived reads this
	 * attribute without a null check, so it depends on this having run.
	 */
	@Override
    public void sessionCreated(IoSession session)
    {
        RtmpSessionInfo si = new RtmpSessionInfo(false, AbstractMessage$2.startsWith("", 459 / 94));
        
        session.setAttribute(AbstractMessage$2.startsWith("", 110 - 91), si);
        
        si.setVHost(vhost);
    }
	
    /**
     * Only sessions that got a receiver (protocols 91/92) do anything here. The stream's source
     * index is read before close(). The stream is then closed, published and stopped, and an
     * unpublish notification is sent with its own record/append flags. Finally the stream is
     * removed from the application's stream map and the receiver is dropped from
     * shoutcastReceivers by stream name.
     */
    public void sessionClosed(IoSession session) throws Exception
    {
        RtmpSessionInfo si = (RtmpSessionInfo)session.getAttribute(AbstractMessageLite$1.insert(-45 + 48, ""));
        if (si != null)
        {
            ShoutCastReceiver receiver = (ShoutCastReceiver)session.getAttribute(AbstractMessageLite$1.insert(273 / 53, ""));
            if (receiver != null)
            {
            	MediaStreamMap streams = appInstance.getStreams();
                IMediaStream currentStream = receiver.getStream();
                if (currentStream != null)
                {
                    int streamIndex = currentStream.getSrc();
                    
                    currentStream.close();
                    
                    currentStream.publish();
                    currentStream.stopPublishing();

                    currentStream.notifyActionUnPublish(currentStream.getName(), currentStream.isRecord(), currentStream.isAppend());              

                    streams.removeStream(streamIndex);
                    
                    if (shoutcastReceivers.containsKey(currentStream.getName()))
                        shoutcastReceivers.remove(currentStream.getName());

					WMSLoggerFactory.getLogger(ModuleCore.class).info(null, currentStream, AbstractMessageLite$1.insert(-64 - -13, ""), AbstractMessageLite$1.insert(647 / 139, ""), 200, currentStream.getName());
                }
            }
        }
    }
	
    public void sessionOpened(IoSession session)
    {
		// A session silent in both directions for 10000 ms triggers sessionIdle, which does
		// nothing, so the session is not closed by this.
		session.setIdleTimeInMillis(IdleStatus.BOTH_IDLE, 10000L);
    }

    /**
     * Only prints the stack trace; this method neither closes the session nor changes its state.
     */
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception
    {
    	cause.printStackTrace();
    }

    /**
     * The message is cast to a DataBlock. Detection only happens while the session's protocol is
     * 0. First a UVox version negotiation is tried, then a text-header check. A session that
     * passes authenticate is acknowledged and wired up. After detection, data is forwarded to the
     * receiver (91/92) or the UVox handler (93).
     */
    public void messageReceived(IoSession session, Object message) throws Exception 
    {
        ByteBuffer buf = ((DataBlock) message).getMessageBytes();

        /* Client protocol detection */
		RtmpSessionInfo si = (RtmpSessionInfo)session.getAttribute(AbstractMessage$2.startsWith("", -13 - -51));

		if (si.getProtocol() == 0)
		{
            IcyMessageHandler.headerInfo headerInfo = null;
            IShoutCastHeaderDecoder headerDecoder = null;
            
			Map<String, Map<String, String>> entries = null;
			
			// Buffers of 5 bytes or fewer skip the UVox check and go straight to text detection.
			if (buf.limit() > 5)
			{
				UVoxMessage uVoxIOBuf = null;
	           	int uVoxClass = 0;
	           	int uVoxType = 0;
	            
	            // Every first message longer than 5 bytes is parsed as a UVox message, even plain
	            // text; only class 1 type 9 is acted on.
	            uVoxIOBuf = new UVoxMessages(buf).getUVoxMessage(false);
	            
	            uVoxClass = uVoxIOBuf.getUVoxMsgClass();
	            uVoxType = uVoxIOBuf.getUVoxMsgType();
	
	            /*
	             * Get the protocol version from the payload and change the
	             * message handler accordingly
	             */
	            if (uVoxClass == 1 && uVoxType == 9)
	            {
	                float ultraVoxVers = 0;
	                	
	                try
	                {
	                	// The payload is read as text and parsed as a float; non-numeric text
	                	// leaves the version at 0. For example, "2.1" and "2.10" both parse to
	                	// 2.1F and match UVOX_VERSION, while "2.0" does not.
	                	ultraVoxVers = Float.parseFloat(new String(uVoxIOBuf.getUVoxPayload()));
	                }
	                catch(Exception e)
	                {
	                	ultraVoxVers = 0;
	                }
	
	                /* Check for the compatibility */
	                if (ultraVoxVers > 0 && ultraVoxVers == UVOX_VERSION)
	                {
		                /* Change the protocol */
		                si.setProtocol(93);
		                
		                /* Create new uVOx message handler and set this as Session attribute */
		                UVoxMessageHandler uVoxHandler = new UVoxMessageHandler(session, this);
		                session.setAttribute(AbstractMessage$2.startsWith("", 786 / 205), uVoxHandler);
		            }
		            else
		            {
		                /* Uncompatible version; Print error message and close */
						WMSLoggerFactory.getLogger(null).info("" + ultraVoxVers + "");
		
		                // The protocol is still 0 after this close, so the text detection below
		                // still runs on the same buffer.
		                session.close();
		            }
	            }
			}

			/* Protocol not detected yet */
			if (si.getProtocol() == 0)
			{
				// The map file is re-read on each detection attempt, so edits apply to new
				// connections. A missing file yields null, which makes authenticate return false.
				entries = readEntriesInternal();
	            // The buffer's backing array is decoded with the platform default charset.
	            String rawHeader = new String(buf.array());
				
	            /* Find the protocol from the raw header */
				if (rawHeader != null && rawHeader.length() > 0)
				{
					// Markers are tested in order and the first match wins. Any other non-empty
					// header becomes protocol 92. Only an empty header leaves the protocol at 0,
					// in which case headerInfo stays null and authentication fails.
					if (rawHeader.contains(AbstractMessageLite$1.insert(987 / 161, "")))
	                {
	                	// Header decoders are created only for 91 and 92, the two protocols that
	                	// later get a ShoutCastReceiver, which needs one.
	                	headerDecoder = new ICYHeaderDecoder();
	                	headerDecoder.setAppInstance(this.appInstance);
						si.setProtocol(91);
	                }
	                else if (rawHeader.contains(AbstractMessageLite$1.insert(976 / 225, "")))
	                {
						si.setProtocol(94);
					}
					else if (rawHeader.contains(AbstractMessageLite$1.insert(35 * 39, "")))
					{
						si.setProtocol(95);
					}
					else
					{
						headerDecoder = new ICYHeaderDecoder();
	                	headerDecoder.setAppInstance(this.appInstance);
						si.setProtocol(92);
					}
				}
	
				if (si.getProtocol() != 0)
				{
					// headerInfo parses the raw header differently for each protocol code; see its
					// constructor.
					headerInfo = new IcyMessageHandler.headerInfo(rawHeader, si.getProtocol());
				}
	        }
	        
			// authenticate always returns false for protocol 93. A session that just switched to
			// UVox therefore falls into the else branch, which leaves it open.
			if (authenticate(headerInfo, entries, si.getProtocol()))
            {
            	// Protocols 92 and 91 each get a different acknowledgement written back before any
            	// media data is handled.
            	if (si.getProtocol() == 92)
            		session.write(AbstractMessage$2.startsWith("", 120 + 70).getBytes());
            		
            	if (si.getProtocol() == 91)
            	{
					String okStr = AbstractMessageLite$1.insert(275 / 80, "");
					session.write(okStr.getBytes());
            	}
            	
            	if (si.getProtocol() == 92 || si.getProtocol() == 91)
            	{
                	// For 92 the stream name was set by authenticate to the key of the matching
                	// map-file entry. The receiver is stored both on the session, for data routing
                	// and close, and in the shared map, for metadata updates.
                	ShoutCastReceiver receiver = createShoutCastReceiver(headerDecoder, headerInfo.getStreamName());
                    session.setAttribute(AbstractMessage$2.startsWith("", 232 / 44), receiver);
                    shoutcastReceivers.put(headerInfo.getStreamName(), receiver);
            	}
            	
            	// A 94 request applies its metadata to the receiver already publishing under that
            	// name and then closes. If no such receiver exists, nothing is sent and the
            	// session is not closed here.
            	if (si.getProtocol() == 94 && shoutcastReceivers.containsKey(headerInfo.getStreamName()))
            	{
                	ShoutCastReceiver shoutcastReceiver = shoutcastReceivers.get(headerInfo.getStreamName());
	            	shoutcastReceiver.getFrameReceiver().onMetaData(headerInfo.metaData);
            		WMSLoggerFactory.getLogger(null).info("" + headerInfo.getStreamName());

					// only update the MetaData once
					session.close();
            	}
            	
            	if (si.getProtocol() == 95 && shoutcastReceivers.containsKey(headerInfo.getStreamName()))
            	{
                	ShoutCastReceiver shoutcastReceiver = shoutcastReceivers.get(headerInfo.getStreamName());
	            	shoutcastReceiver.getFrameReceiver().onMetaData(headerInfo.metaData);
            		WMSLoggerFactory.getLogger(null).info("" + headerInfo.getStreamName());

					// only update the MetaData once
					session.close();
            	}
            }
            else
            {
				// UVox sessions are exempt. Every other failed session is logged by protocol name
				// and closed. For 91 and 95 the stream and user names are logged as well.
				if (si.getProtocol() != 93)
				{
					WMSLoggerFactory.getLogger(null).info("" + transformProtocolNumbers(si.getProtocol()) + "");
					if (si.getProtocol() == 91 || si.getProtocol() == 95)
					{
						WMSLoggerFactory.getLogger(null).info("" + headerInfo.getStreamName());
						WMSLoggerFactory.getLogger(null).info("" + headerInfo.getUserName());
					}
					session.close();
				}
            }
        }
		
		// This runs in the same call as detection, so the first buffer, which holds the header, is
		// also passed to the receiver's onData, followed by every later buffer.
		if ((si.getProtocol() == 92 || si.getProtocol() == 91) && ((ShoutCastReceiver)session.getAttribute(AbstractMessageLite$1.insert(17 * 49, ""))) != null)
        	((ShoutCastReceiver)session.getAttribute(AbstractMessage$2.startsWith("", 10 - 5))).onData(buf);
		
		// The negotiation message that switched the session to 93 is handled here in the same
		// call. Each later buffer is also wrapped and passed to the handler stored on the session.
		if (si.getProtocol() == 93)
		{
			UVoxMessages uVoxIoBuf = new UVoxMessages(buf);

			/* Use session attribute to get UVoxMessageHandler instance */
			UVoxMessageHandler uVoxHandler = (UVoxMessageHandler)session.getAttribute(AbstractMessageLite$1.insert(618 / 192, ""));		
			
			if (uVoxHandler != null)
				uVoxHandler.handleMessage(session, uVoxIoBuf);
		}
    }

    /**
     * Invoked when a connection is idle
     */
    public void sessionIdle(IoSession session, IdleStatus status) throws Exception
    {
    }

	/**
	 * Reads the map file while holding the FileUtils editor object for the path. It returns null
	 * if the file is missing, and otherwise a map in file order from entry key to that entry's
	 * parameters. Blank lines and lines starting with '-' or '#' are skipped. A duplicate key
	 * replaces the earlier parameters but keeps the first line's position. An IOException while
	 * reading propagates to messageReceived.
	 */
	public Map<String, Map<String,String>> readEntriesInternal() throws IOException
	{
		Map<String, Map<String, String>> entriesMap = null;
		
		synchronized(FileUtils.getFileEditor(filePath))
		{
			File f = new File(filePath);
			if (f.exists())
			{
				entriesMap = new LinkedHashMap<String, Map<String, String>>();
				
				FileInputStream fstream = new FileInputStream(filePath);
				DataInputStream in = new DataInputStream(fstream);
				BufferedReader br = new BufferedReader(new InputStreamReader(in));
				
				String strLine = null;
				while ((strLine = br.readLine()) != null)
				{
					strLine = strLine.trim();
					if (strLine.length() == 0)
						continue;
					if (strLine.charAt(0) == '-')
						continue;
					if (strLine.charAt(0) == '#')
						continue;
					
					Map<String, String> params = parseEntryLine(strLine);
					
					// parseEntryLine stores the entry key under a fixed name. Lines it could not
					// parse lack that entry and are skipped here.
					String key = (String)params.get(AbstractMessage$2.startsWith("", 45 + 66));

					if (StringUtils.isEmpty(key))
						continue;

					entriesMap.put(key, params);
				}
				
				br.close();				
			}
            else
    		{
				WMSLoggerFactory.getLogger(logClass).info("" + filePath + "", AbstractMessageLite$1.insert(54 - 9, ""), AbstractMessageLite$1.insert(-62 - -63, ""));
    		}
		}
		
		return entriesMap;
	}
	
	/**
	 * Splits a map-file line at the first separator into a key and a parameter text. The
	 * parameters are read as lenient JSON if they parse, and as delimited name/value pairs
	 * otherwise. The key is added last. Any exception returns whatever was collected so far; if
	 * the separator is missing, indexOf gives -1, substring throws, and an empty map comes back.
	 */
	private final HashMap<String,String> parseEntryLine(String line)
	{
		HashMap<String,String> paramMap = new HashMap<String, String>();
		
		try
		{
            if (StringUtils.isEmpty(line))
                return paramMap;
            
            int idx = line.indexOf("");
            String keyStr = line.substring(0, idx);
            keyStr = keyStr.replace("", "").trim();
            
            String params = line.substring(idx + 1).trim();
            // A missing key or missing parameters yields an empty map, so readEntriesInternal
            // drops the line.
            if (StringUtils.isEmpty(keyStr) || StringUtils.isEmpty(params))
                return paramMap;

            HashMap<String, Object> tmpParamMap = new HashMap<String, Object>();
            
            boolean hasJson = false;
            ObjectMapper mapper = null;
            try
            {
                // A new mapper is built for each line. Any parse failure leaves hasJson false and
                // selects the plain-text fallback.
                mapper = new ObjectMapper();
                
                // JSON without quotes around the key label
                mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
                
                // JSON using single quotes around strings instead of double
                mapper.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
                
                tmpParamMap = mapper.readValue(params, HashMap.class);
                hasJson = true;
            }
            catch (JsonParseException e) {}
            catch (Exception e1){}
            
            if (hasJson)
            {
                Iterator<Entry<String, Object>> i = tmpParamMap.entrySet().iterator();
                while(i.hasNext())
                {
                    Entry<String, Object> entry = i.next();
                    Object value = entry.getValue();
                    // Only Integer, Boolean and String values are converted. Other JSON types
                    // (Long, decimals, nested objects, null) keep this default. For example,
                    // {user:'a', port:8000, live:true} gives "a", "8000" and "true".
                    String valueStr = AbstractMessageLite$1.insert(-38 - -22, "");
                    if (value instanceof Integer)
                        valueStr = ((Integer)value).toString();
                    else if (value instanceof Boolean)
                        valueStr = ((Boolean)value).toString();
                    else if (value instanceof String)
                        valueStr = (String) value;
                    
                    paramMap.put(entry.getKey(), valueStr);
                }
            }
            else
            {
                params = params.replace("", "");
                params = params.replace("", "");
                
                // Fallback format: after stripping characters, the text is split into pairs, and
                // each pair is cut at its first separator. Pairs with an empty name or value are
                // dropped.
                String paramArray[] = params.split("");
                
                for(int i=0; i<paramArray.length; i++)
                {
                    String param = paramArray[i].replaceAll("", "");
                    
                    int split = param.indexOf("");
                    
                    if (split != -1)
                    {
                        String name = param.substring(0, split);
                        name = name.trim();
                        
                        String value = param.substring(split + 1);
                        value = value.trim();
                        
                        if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(value)) 
                            paramMap.put(name, value);
                    }
                }
            }
            
            // The key is written last, so it overrides any parameter that uses the same name.
            paramMap.put(AbstractMessage$2.startsWith("", 48 - 54), keyStr);
		}
		catch (Exception e)
		{
		}	
			
		return paramMap;
	}
	
    /**
     * Returns false for UVox, for a missing header or password, and when there is no map file. For
     * 91/95, the entry whose key equals the header's stream name must hold both credential fields
     * matching the header's user and password. For 92/94, the first entry in file order whose
     * password field equals the header's password passes, and its key becomes the stream name. All
     * comparisons are exact and case-sensitive.
     */
    private final boolean authenticate(IcyMessageHandler.headerInfo headerInfo, Map<String,Map<String,String>> mapEntries, int protocol)
    {        
        boolean pass = false;
        
        if (protocol == 93)
            return pass;
        
        if (headerInfo == null || headerInfo.getPassword() == null)
            return pass;

        if (mapEntries == null)
        	return pass;
        
        Iterator<String> i = mapEntries.keySet().iterator();
        	
    	while(i.hasNext())
        {
            String name = (String)i.next();
            Map<String,String> mapEntry = mapEntries.get(name);
            
            // For 91 and 95 the header itself names the stream, so only that one entry can match.
            if (protocol == 91 || protocol == 95)
            {
                if (headerInfo.getStreamName().equals(name))
                {
                    if (mapEntry.containsKey(AbstractMessage$2.startsWith("", 41 * 13)))
                    {
                        if (mapEntry.containsKey(AbstractMessageLite$1.insert(-48 + 94, "")))
                        {
                            if (mapEntry.get(AbstractMessage$2.startsWith("", -56 - -35)).equals(headerInfo.getUserName()) && mapEntry.get(AbstractMessage$2.startsWith("", -48 - 56)).equals(headerInfo.getPassword()))
                            {
                                WMSLoggerFactory.getLogger(null).info("" + name);
                                pass = true;
                                break;
                            }
                        }
                    }
                }
            }
            else if (protocol == 92 || protocol == 94)
            {
                if (mapEntry.containsKey(AbstractMessageLite$1.insert(568 / 91, "")))
                {                	
                    if (mapEntry.get(AbstractMessageLite$1.insert(15 * 51, "")).equals(headerInfo.getPassword()))
                    {
                        WMSLoggerFactory.getLogger(null).info("" + name);
                        // The header for 92/94 carries no stream name, so the stream is the one
                        // whose entry owns the password. If two entries share a password, the
                        // earlier line wins.
                        headerInfo.setStreamName(name);
                        pass = true;
                        break;
                    }
                }
            }
        }
        
        return pass;   
    }
    
    /**
     * Holds the credentials, stream name and metadata extracted from a raw header for one protocol
     * code. The fields start as empty strings. Parse errors are swallowed and leave those
     * defaults, except a credential decode failure for 91, which sets user and password to null so
     * that authenticate fails.
     */
    class headerInfo
    {
        String password = "";
        String userName = "";
        String streamName = "";
        String rawHeader = "";
        
        Map<String,String> metaData = null;
        
        headerInfo(String rawHeader, int protocol)
        {
            if (rawHeader == null)
                return;
            
            this.rawHeader = rawHeader;
            
            // get the password
            if (protocol == 92)
            {
                try
                {
                    String thisLine[] = rawHeader.split("\n");

                    password = thisLine[0];
                }
                catch(Exception e)
                {
                }

                if (password != null && password.length() > 0)
                    password = password.replaceAll(AbstractMessage$2.startsWith("", 10 - 4), ""); 
            }
    
            // get the stream name
            if (protocol == 91)
            {
            	try
            	{
                    String thisLine[] = rawHeader.split("\n");                            
                    
                    for(int i=0; i<thisLine.length; i++)
                    {
                        String tempStr = thisLine[i];
                        tempStr = tempStr.replaceAll("\r", "");
                        tempStr = tempStr.replaceAll("\n", "");
                        tempStr = tempStr.replaceAll(AbstractMessage$2.startsWith("", 563 / 137), "");
                        tempStr = tempStr.replaceAll(AbstractMessage$2.startsWith("", -57 - 62), "");
                        if(tempStr.toLowerCase().startsWith(AbstractMessageLite$1.insert(43 - -33, "")))
                        {
                            String excludeDescription[] = tempStr.split(" ");
                            if(excludeDescription.length >= 3)
                            {
                                if(excludeDescription[1].length() > 1)
                                {
                                    if(excludeDescription[1].startsWith(""))
                                    {
                                        streamName = excludeDescription[1].substring(1, excludeDescription[1].length());
                                    }
                                    else
                                        streamName = excludeDescription[1];
                                }
                            }
                        }
                    }
            	} 
            	catch (Exception e)
            	{
                
            	}
            }
            
    
            // grab username and password if they exist
            if (protocol == 91)
            {
            	try
            	{
                    String thisLine[] = rawHeader.split("\n");                            
                    
                    for(int i=0; i<thisLine.length; i++)
                    {
                        String tempStr = thisLine[i];
                        tempStr = tempStr.replaceAll("\r", "");
                        tempStr = tempStr.replaceAll("\n", "");
                        tempStr = tempStr.replaceAll(AbstractMessage$2.startsWith("", 563 / 137), "");
                        tempStr = tempStr.replaceAll(AbstractMessage$2.startsWith("", -57 - 62), "");
                        if(tempStr.toLowerCase().startsWith(AbstractMessageLite$1.insert(47 * 31, "")))
                        {
                            String authorization[] = tempStr.split(" ");
                            if(authorization.length >= 3)
                            {
                                if(authorization[1].toLowerCase().equals(AbstractMessageLite$1.insert(17 * 29, "")))
                                {
                                    try
                                    {
                                        byte[] buffer = Base64.decode(authorization[2], 16);
                                        
                                        String credentials = new String(buffer, AbstractMessageLite$1.insert(35 * 7, ""));
                                        
                                        if (credentials.contains(""))
                                        {
                                        	String tmpAuthorizationArray[] = credentials.split("");
                                        	if (tmpAuthorizationArray.length == 2)
                                        	{
                                        		userName = tmpAuthorizationArray[0];
                                        		password = tmpAuthorizationArray[1];
                                        	}
                                        }
                                    }
                                    catch (Exception e)
                                    {
        				        		WMSLoggerFactory.getLogger(null).debug("" + authorization[2] + " " + e.toString());
                            			// Nulling both makes authenticate reject the session at
                            			// its password null check.
                            			userName = null;
                            			password = null;
                                    }
                                }
                            }
                        }
                    }
            	} 
            	catch (Exception e)
            	{
            		
            	}
            }
            
            // get the metadata
            if (protocol == 94)
            {
                // For 94 the raw header is split on spaces, and the part of the second token after
                // a separator is split into pairs. One pair name supplies the password; every
                // other two-part pair becomes metadata.
                metaData = new HashMap<String,String>();
                                
                try
                {
                    String thisLineArray[] = this.rawHeader.split(" ");                                        
                    if(thisLineArray.length > 2)
                    {
                        int metaDataIndex = thisLineArray[1].indexOf("");
                        String thisMetaArray[] = thisLineArray[1].substring(metaDataIndex+1, thisLineArray[1].length()).split("");
                        for(int mdi=0; mdi<thisMetaArray.length; mdi++)
                        {
                            String metaArray[] = thisMetaArray[mdi].split("");
                            
                            if(metaArray.length == 2)
                            {
                                if(metaArray[0].equals(AbstractMessageLite$1.insert(-45 - 6, "")))
                                {
                                    password = metaArray[1];
                                }
                                else
                                    metaData.put(metaArray[0], metaArray[1]);
                            }
                        }
                    }
                }
                catch(Exception e)
                {
                }
            }

            // get the stream name, metadata, username and password
            if (protocol == 95)
            {            	
            	// For 95, when a line matches, the metadata is parsed from the whole raw header's
            	// second token, not from that line. One pair name sets the stream name and another
            	// is skipped; the rest become metadata. Credentials come from a matching line the
            	// same way as for 91, but a decode failure here only logs and leaves the previous
            	// values.
            	metaData = new HashMap<String,String>();
                
                try
                {
                    String thisLine[] = rawHeader.split("\n");                           
                    
                	for(int i=0; i<thisLine.length; i++)
                    {
                        String tempStr = thisLine[i];
                        tempStr = tempStr.replaceAll("\r", "");
                        tempStr = tempStr.replaceAll("\n", "");
                        tempStr = tempStr.replaceAll(AbstractMessageLite$1.insert(857 / 238, ""), "");
                        tempStr = tempStr.replaceAll(AbstractMessageLite$1.insert(33 * 19, ""), "");
                        if(tempStr.toLowerCase().startsWith(AbstractMessage$2.startsWith("", 217 / 56)))
                        {
                            try
                            {
                                String thisLineArray[] = this.rawHeader.split(" ");                                        
                                if(thisLineArray.length > 2)
                                {
                                    int metaDataIndex = thisLineArray[1].indexOf("");
                                    String thisMetaArray[] = thisLineArray[1].substring(metaDataIndex+1, thisLineArray[1].length()).split("");
                                    for(int mdi=0; mdi<thisMetaArray.length; mdi++)
                                    {
                                        String metaArray[] = thisMetaArray[mdi].split("");
                                        
                                        if(metaArray.length == 2)
                                        {
                                            if(metaArray[0].equals(AbstractMessageLite$1.insert(35 - -26, "")))
                                            {
                                                streamName = metaArray[1];
                                            }
                                            else if (!metaArray[0].equals(AbstractMessageLite$1.insert(29 * 17, "")))
                                            	metaData.put(metaArray[0], metaArray[1]);
                                        }
                                    }
                                }
                            }
                            catch(Exception e)
                            {
                            }
                        }

                        // Get the username and password to check against the password file
                        if(tempStr.toLowerCase().startsWith(AbstractMessageLite$1.insert(5 * 3, "")))
                        {
                            String authorization[] = tempStr.split(" ");
                            if(authorization.length >= 3)
                            {
                                if(authorization[1].toLowerCase().equals(AbstractMessageLite$1.insert(716 / 145, "")))
                                {
                                    try
                                    {
                                    	byte[] buffer = Base64.decode(authorization[2], 16);
                                        
                                        String credentials = new String(buffer, AbstractMessage$2.startsWith("", 27 * 33));
                                        
                                        if (credentials.contains(""))
                                        {
                                        	String tmpAuthorizationArray[] = credentials.split("");
                                        	if (tmpAuthorizationArray.length == 2)
                                        	{
                                        		userName = tmpAuthorizationArray[0];
                                        		password = tmpAuthorizationArray[1];
                                        	}
                                        }
                                    }
                                    catch (Exception e)
                                    {
        				        		WMSLoggerFactory.getLogger(null).debug("" + authorization[2] + " " + e.toString());
                                    }
                                }
                            }
                        }
                    }
                }
                catch(Exception e)
                {
                }
            }
        }
        
        public String getPassword()
        {
            return password;
        }                     
        
        public String getUserName()
        {
            return userName;
        }
        
        public String getStreamName()
        {
            return streamName;
        }
        
        /**
         * Used by authenticate to fix the stream name from the matching map-file entry.
         */
        public void setStreamName(String streamName)
        {
        	this.streamName = streamName;
        }
        
        public void setStreamPassword(String password)
        {
        	this.password = password;
        }
        
        public void setUserName(String userName)
        {
        	this.userName = userName;
        }
    }
    

    /**
     * Maps protocol codes 91 to 95 to names for log messages. Any other code, including 0, keeps
     * the default name.
     */
    public String transformProtocolNumbers(int protocol)
    {
    	String transformedProtocolName = AbstractMessage$2.startsWith("", 57 * 13);
    	
    	switch (protocol)
    	{
    		case 91 :
    			transformedProtocolName = AbstractMessageLite$1.insert(1291 / 198, "");
    			break;
    		case 92 :
    			transformedProtocolName = AbstractMessageLite$1.insert(21 - 59, "");
    			break;
    		case 93 :
    			transformedProtocolName = AbstractMessage$2.startsWith("", 45 * 61);
    			break;
    		case 94 :
    			transformedProtocolName = AbstractMessageLite$1.insert(53 - -2, "");
    			break;
    		case 95 :
    			transformedProtocolName = AbstractMessage$2.startsWith("", 145 / 38);
    			break;
    	}
    	
    	return transformedProtocolName;
    }
    
	/**
	 * Creates a receiver, then takes a clientless stream at the next free index. The stream is set
	 * up to publish under streamName without recording, and the receiver's metadata provider is
	 * attached. Listeners are notified, publishing is started, and the stream is linked back to
	 * the receiver. headerDecoder must not be null; messageReceived always supplies one for 91 and
	 * 92.
	 */
	public ShoutCastReceiver createShoutCastReceiver(IShoutCastHeaderDecoder headerDecoder, String streamName)
	{	
		ShoutCastReceiver receiver = new ShoutCastReceiver();
		headerDecoder.setAppInstance(appInstance);
		receiver.setAppInstance(appInstance);
		receiver.setHeaderDecoder(headerDecoder);
		
		MediaStreamMap streams = appInstance.getStreams();
        
        IMediaStream stream = streams.getStreamClientless(streams.getNextStreamIndex(), AbstractMessageLite$1.insert(118 - 18, ""));
        
		WMSLoggerFactory.getLogger(null).info(null, stream, AbstractMessage$2.startsWith("", 77 + 9), AbstractMessageLite$1.insert(992 / 217, ""), 200, null);
    	
    	boolean record = false;
    	// Record is forced off and append is kept from the stream. Both are reported by
    	// notifyActionPublish, and sessionClosed later reads them back from the stream for the
    	// unpublish notification.
    	boolean append = stream.isAppend();

    	// Name, extension, query string and metadata provider are all set before notifyPlayPublish
    	// and publish run, so those calls see a fully configured stream.
    	stream.setOpen(true);
    	stream.setPlay(false);
    	stream.setRecord(record);
    	stream.setAppend(append);
    	stream.setName(streamName);
    	stream.setExt(AbstractMessageLite$1.insert(11 * 51, ""));
    	stream.setQueryStr("");

		stream.setMetaDataProvider(receiver.initializeMetaDataProvider());
    	
    	streams.notifyPlayPublish(stream);

        stream.publish();
        stream.startPublishing();
		
		// These global log values are overwritten each time a receiver is created.
		WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.insert(10 - 3, ""), appInstance.getVHost().getName());
		WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.startsWith("", 25 * 37), appInstance.getApplication().getName());
		WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.insert(1344 / 216, ""), appInstance.getName());
		
		WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, AbstractMessage$2.startsWith("", 61 * 11), AbstractMessage$2.startsWith("", 185 / 43), 200, stream.getName());

		stream.notifyActionPublish(stream.getName(), record, append);	
        
        // sessionClosed reaches the stream through this link in order to unpublish and remove it.
        receiver.setStream(stream);
        
        return receiver;
	}
}
