/*
 * Accepts source connections through Apache MINA, works out from each connection's first message
 * which of several protocols the client speaks, and checks it against a stream map file read from
 * filePath. Sessions numbered 91 or 92 get a ShoutCastReceiver that publishes a live stream and is
 * fed every later message. Sessions numbered 94 or 95 push parameters as metadata into a receiver
 * that is already live, then close. Protocol 93 is chosen by a UVox version exchange and handed to
 * a UVoxMessageHandler. The receivers map is shared across sessions, while per-connection state
 * lives in IoSession attributes, so sessionCreated must run before messageReceived.
 */
package com.lanteza.wms.protocol.icy;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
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
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IdleStatus;
import org.apache.mina.common.IoHandlerAdapter;
import org.apache.mina.common.IoSession;

/**
 * One instance serves every session it is given; vhost, appInstance, filePath and receivers are
 * shared by all of them, while per-connection data is kept in session attributes.
 */
public class IcyMessageHandler extends IoHandlerAdapter { // org.apache.mina.IoHandler
	
	private static final Class CLASS = IcyMessageHandler.class;
	
	private VHost vhost = null; // The host
	private IApplicationInstance appInstance = null;
	/**
	 * Default path of the stream map file; the constructor replaces it with an application
	 * property when one is set, then expands placeholders in it.
	 */
	private String filePath = AbstractMessageLite$1.startsWith("", -38 - -46, 44);

	/**
	 * Compared with exact float equality in messageReceived: a client payload of "2.1" or "2.10"
	 * parses to 2.1f and matches, while "2.0" does not and the session is closed.
	 */
	public final static float UVOX_VERSION = 2.1f;
    /**
     * Stream name to live receiver, so a later 94 or 95 connection can reach the receiver created
     * by an earlier 91 or 92 connection; a second publish under the same name replaces the entry,
     * and sessionClosed removes it.
     */
    private Map<String, ShoutCastReceiver> receivers = new HashMap<String, ShoutCastReceiver>();
    /**
     * Holds the constructor's createStream flag as given; it is only read back through isDebug.
     */
    private boolean debug =false;
    
	public final static String MAPFILE_USERNAME = "";
	public final static String MAPFILE_PASSWORD = "";

	public final static String MAPFILE_STREAMNAME = "";

	/**
	 * appInstance must be non-null, since its properties, vhost and application are read at once.
	 */
	public IcyMessageHandler(IApplicationInstance appInstance, String vhostDirName, boolean createStream) {
		super();
		this.appInstance = appInstance;
		this.vhost = (VHost)VHostSingleton.getInstance(vhostDirName);
		// The property lookup happens before expansion, so a configured path may itself contain
		// placeholders.
		filePath = this.appInstance.getProperties().getPropertyStr(CodedInputStream$1.split(22 + (3 + (3 + 22)), ""), filePath);
		
		// Placeholder values for the path: vhost name, vhost home path, application name and
		// application instance name.
		Map<String, String> props = new HashMap<String, String>();
		props.put(CodedInputStream$1.split(77 + 96, ""), this.appInstance.getVHost().getName());
		props.put(ByteString$2.subSequence("", 86 + (29 + (86 + 29))), this.appInstance.getVHost().getHomePath());
		props.put(ByteString$2.subSequence("", -23 - -28), this.appInstance.getApplication().getName());
		props.put(AbstractMessageLite$1.startsWith("", 25 + (101 + (25 + 101)), 84), this.appInstance.getName());
		filePath = SystemUtils.expandEnvironmentVariables(filePath, props);
		
		debug = createStream;
		
		WMSLoggerFactory.getLogger(CLASS).info(CodedInputStream$1.split(771 / 140, "") + filePath, CodedInputStream$1.split(29 + (32 + 29) + 32, ""), AbstractParser$1.equals(20 + (6 + 20) + 6, ""));
		
	}
	
	public boolean isDebug() {
		return debug;
	}
	/**
	 * Only addShoutcastReceiver synchronizes on this object.
	 */
	private Object lock = new Object();
	
	/**
	 * Registers a receiver built outside messageReceived; an existing entry under the same name is
	 * replaced.
	 */
	public void addShoutcastReceiver(String streamName, ShoutCastReceiver sc ) {
		
		synchronized(lock) {
			receivers.put(streamName, sc);
		}
	}
	
	@Override
	public void sessionCreated(IoSession session) 
	{
		// messageReceived treats protocol 0 on this object as not yet detected, and reads it back
		// without a null check, so this attachment must happen first.
		RtmpSessionInfo sessionInfo = new RtmpSessionInfo(false, AbstractMessage$2.toString("", 70 + (70 + 61 + 61)));
		session.setAttribute(AbstractMessage$2.toString("", 111 - 69), sessionInfo);
		
		sessionInfo.setVHost(vhost);			
    }    
	
	@Override
	public void sessionClosed(IoSession session)
			throws Exception {
		
		// Sessions without session info or without a receiver attribute (every 93, 94 and 95
		// session, and failed logins) skip the teardown.
		RtmpSessionInfo info = (RtmpSessionInfo)session.getAttribute(AbstractParser$1.equals(1256 / 235, ""));
		if(info!=null) {
			
			ShoutCastReceiver smt = (ShoutCastReceiver)session.getAttribute(CodedInputStream$1.split(22 + (33 + (22 + 33)), ""));

			if (smt != null) {
				MediaStreamMap streams = appInstance.getStreams();
				IMediaStream stream = smt.getStream();
			    if (stream != null)
			    {
			        // The map index is read before the stream is torn down, and removeStream uses
			        // this saved value.
			        int src = stream.getSrc();

			        stream.close();
			        stream.publish();
			        stream.stopPublishing();
			        stream.notifyActionUnPublish(stream.getName(), stream.isRecord(), stream.isAppend());
			        streams.removeStream(src);
			        
					// After removal, later 94 or 95 connections naming this stream find no
					// receiver and send no metadata.
					if(receivers.containsKey(stream.getName()) )
						receivers.remove(stream.getName());					
			        
			        WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, AbstractMessage$2.toString("", 23 + (59 + (23 + 59))), AbstractMessageLite$1.startsWith("", 45 - -60, 34), 200, stream.getName());
			    }				
			}
		}
    }

	@Override
	public void sessionOpened(IoSession session) {
		// Idle after 10 seconds without reads or writes; sessionIdle below is empty, so reaching
		// the timeout triggers nothing in this class.
		session.setIdleTimeInMillis(IdleStatus.BOTH_IDLE, 10000L);
	}
	
    public void exceptionCaught(IoSession session, Throwable cause)
            throws Exception {
        // The session is not closed here; only the stack trace is printed.
        cause.printStackTrace();
    }
	    
    /**
     * Header decoder given to receivers for 91 and 92 sessions; it turns raw header bytes into a
     * map with lowercased keys, and addHeader ignores its input.
     */
    class ICYHeaderDecoder implements IShoutCastHeaderDecoder {

    	private IApplicationInstance appInstance = null;

		@Override
		public void setAppInstance(IApplicationInstance appInstance) {
			this.appInstance = appInstance;
		}
		
		@Override
		public void addHeader(String name, String deviceType) {
		}
		
		@Override
		public Map<String, String> decodeHeader(byte[] headerBuf)
	    {
	        Map<String, String> header = new HashMap<String, String>();

	        String pattern = "\n";
	        
	        String headerStr = null;
			try
			{
				// The charset comes from an application property with a default; an unknown
				// charset name throws, leaving headerStr null and the returned map empty.
				headerStr = new String(headerBuf, appInstance.getProperties().getPropertyStr(AbstractParser$1.equals(72 + (54 + (54 + 72)), ""), CodedInputStream$1.split(2 + 115, "")));
				headerStr = headerStr.replace(AbstractMessage$2.toString("", 42 - 21), pattern);
				// Any carriage return becomes a newline, so a CRLF ending gives an empty line
				// after the split, which the length check below skips: "a\r\nb" becomes "a\n\nb",
				// split into "a", "" and "b".
				headerStr = headerStr.replace("\r", pattern);
			}
			catch(Exception e)
			{
			    WMSLoggerFactory.getLogger(ShoutCastDecoder.class).error(AbstractMessage$2.toString("", 16 + 64), e);
			}

			String[] lines = null;
			if(headerStr != null)
				lines = headerStr.split(pattern);

			if (lines != null)
			{
				// Two defaults are stored before parsing, so header lines carrying the same keys
				// override them.
				header.put(AbstractMessage$2.toString("", 21 + (58 + (58 + 21))), AbstractParser$1.equals(35 + (11 + (35 + 11)), ""));
				header.put(CodedInputStream$1.split(458 / 114, ""), ByteString$2.subSequence("", 75 + (5 + (75 + 5))));
				for (int i = 0; i < lines.length; i++)
				{
					if (lines[i].length() != 0)
					{
						try
						{
							// We assume that split will produce two fields
							// first being key, second being value
							String[] fields = lines[i].split(CodedInputStream$1.split(17 * 27, ""));
							if (fields.length != 2)
								fields = lines[i].split(""); // try again with the other separator
							// A line whose value contains the separator again gives more than two
							// fields and is dropped silently.
							if (fields.length == 2)
							{
								// For one particular key the value is also copied under a second
								// key; every key is stored lowercased, values keep their case.
								if(fields[0].toLowerCase().equals(AbstractMessage$2.toString("", 443 / 69)) )
									header.put(AbstractParser$1.equals(322 / 90, ""), fields[1]);
								
								header.put(fields[0].toLowerCase(), fields[1]);
							}
						}
						catch (Exception ex)
						{
						    WMSLoggerFactory.getLogger(ShoutCastDecoder.class).error(ByteString$2.subSequence("", 1129 / 201), ex);
						}
					}
				}
			}
	        
	        return header;
	    }
    }
	

    /**
     * Synchronizing on the file editor object for this path keeps this read from overlapping other
     * code that locks the same object. Returns null when the file is missing, which makes
     * authenticate fail; otherwise entries keep file order, and a repeated stream name overwrites
     * the earlier entry's value but keeps its first position.
     */
    public Map<String, Map<String, String>> readEntriesInternal() throws IOException {
		
    	synchronized (FileUtils.getFileEditor(filePath)) {
	    	
	        File sourceConfig = new File(filePath);
	        Map<String, Map<String, String>> entries = null;

	        // Check if the file exists
	        if (sourceConfig.exists())
	        {
	            // Create a map for the entries we will read
	            entries = new LinkedHashMap<String, Map<String, String>>();
	            // Open the file for reading
	            FileInputStream fstream;

	            fstream = new FileInputStream(filePath);

	            // Get the object of DataInputStream
	            DataInputStream in = new DataInputStream(fstream);
	            // InputStreamReader without a charset decodes the file in the platform default
	            // encoding.
	            BufferedReader br = new BufferedReader(new InputStreamReader(in));
	            String strLine;
	            
	            while ((strLine = br.readLine()) != null)
	            {
	                // Trim the line
	                strLine = strLine.trim();
	                // If the line starts with '#' or '-' or is empty skip it
	                if (strLine.length() != 0 && strLine.charAt(0) != '-' && strLine.charAt(0) != '#')
	                {
	                    Map<String,String> parsedEntry = parseEntryLine(strLine);
	                    String streamName = parsedEntry.get(ByteString$2.subSequence("", 359 / 104));
	                    // Lines that yield no stream name, for example because parsing threw, are
	                    // dropped.
	                    if (!StringUtils.isEmpty(streamName))
	                        entries.put(streamName, parsedEntry);
	                }
	            }

	            //Close the input stream
	            br.close();
	        }
	        else
	        {
	            // A missing file is only logged; the null return reaches authenticate through
	            // messageReceived.
	            WMSLoggerFactory.getLogger(CLASS).info(CodedInputStream$1.split(94 - 82, "")+filePath+ByteString$2.subSequence("", 15 * 13), AbstractMessage$2.toString("", 48 - 55), ByteString$2.subSequence("", 59 + (59 + 39 + 39)));
	        }

	        return entries;
    	}
	}

	/**
	 * Splits one map-file line into a stream name and a parameter part, parses the parameters as
	 * lenient JSON or else as key/value pairs, and returns a flat string map. Any exception leaves
	 * the map empty or partial, and an empty or null line gives an empty map.
	 */
	private final HashMap<String, String> parseEntryLine(String line) 
	{
	    HashMap<String, String> entry = new HashMap<String, String>();
	    if (!StringUtils.isEmpty(line))
	    {
	        int colonIndex = -1;
	        try
	        {
	            String streamName = null;
	            String streamParams = null;
	            
	            colonIndex = line.indexOf("");
	            streamName = line.substring(0, colonIndex).replace("", "").trim();
	            streamParams = line.substring(colonIndex + 1).trim();
	            
	            if (!StringUtils.isEmpty(streamName) && !StringUtils.isEmpty(streamParams))
	            {
	                Map<String, Object> entries = new HashMap<String, Object>();
	                boolean isJSON = false;
	                
	                try
	                {
	                    // Unquoted field names and single quotes are accepted, so
	                    // {bitrate:128,'live':true} parses as JSON.
	                    ObjectMapper om = new ObjectMapper();
	                    om.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
	                    om.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
		                // A parse failure leaves isJSON false and falls through to the key/value
		                // parsing below.
		                entries = om.readValue(streamParams, HashMap.class);
		                isJSON = true;
	                }
	                catch (JsonParseException parseEx)
	                {
	                    // Not JSON so don't worry about the error.
	                }
	                catch (Exception e)
	                {
	                }
	                // check if it JSON and parse
	                if (isJSON)
	                {
                        // Jackson yields Integer, Long, Double, Boolean, String, lists or maps;
                        // only Integer, Boolean and String values are converted, so {bitrate:128,
                        // live:true} gives "128" and "true", while a Long, a Double or a nested
                        // object keeps the default value set below.
                        for (Map.Entry<String, Object> entry2 : entries.entrySet())
                        {
                            String value = CodedInputStream$1.split(1078 / 214, "");
                            if (entry2.getValue() instanceof Integer)
                            {
                                value = ((Integer)entry2.getValue()).toString();
                            }
                            else if (entry2.getValue() instanceof Boolean)
                            {
                                value = ((Boolean)entry2.getValue()).toString();
                            }
                            else if (entry2.getValue() instanceof String)
                            {
                                value = (String)entry2.getValue();
                            }
                            entry.put(entry2.getKey(), value);
                        }
	                }
	                else
	                {
    	                // if not JSON it must be key value pairs
    	                streamParams = streamParams.replace("", "").replace("", "");
    	                String[] streamParamArray = streamParams.split("");
    	                
    	                int equalIndex = -1;
    	                
    	                for(String myParam : streamParamArray)
    	                {
    	                    myParam = myParam.replaceAll("", "");
    	                    equalIndex = myParam.indexOf("");
    	                    if (equalIndex != -1) 
    	                    {
    	                        String key = myParam.substring(0, equalIndex).trim();
    	                        String val = myParam.substring(equalIndex + 1).trim();
    	                        // Pairs with an empty key or an empty value are skipped.
    	                        if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(val))
    	                        {
    	                            entry.put(key, val);
    	                        }
    	                    }
    	                }
	                }
	                // Stored last, so the stream name overwrites any parameter that used the same
	                // key.
	                entry.put(AbstractMessage$2.toString("", 18 + (33 + (18 + 33))), streamName);
	            }
	        }
	        catch (Exception e)
	        {	            
	        }
	    }
	    return entry;
	}

	/**
	 * Returns true only when a map-file entry accepts the credentials. 93 never passes here. For
	 * 91 and 95 the entry named by the header's stream name must hold a matching user name and
	 * password. For 92 and 94 only the password is compared, across every entry in file order.
	 */
	private final boolean authenticate(headerInfo header, Map<String, Map<String, String>> entries, int protocol) 
	{
	    if (protocol  == 93) return false;

	    if (header == null) return false;
	    // headerInfo starts with an empty password, so null here comes only from a failed
	    // credential decode in the protocol 91 branch.
	    if (header.getPassword() == null) return false; // no password supplied
	    if (entries == null) return false;
	    
	    for (String streamName : entries.keySet())
	    {

            Map<String, String> entry = entries.get(streamName);
            // The header's stream name must equal the map key exactly, with no case folding.
            if (protocol == 91 || protocol == 95)
            {
                if (header.getStreamName().equals(streamName))
                {
                    if (entry.containsKey(ByteString$2.subSequence("", 37 * 27)))
                    {
                        if ((entry.containsKey(ByteString$2.subSequence("", 974 / 219)) && (entry.get(AbstractMessageLite$1.startsWith("", 1114 / 239, 5))).equals(header.getUserName()) &&
                            (entry.get(AbstractMessage$2.toString("", 661 / 130))).equals(header.getPassword())))
	                    {
			                WMSLoggerFactory.getLogger(null).info(CodedInputStream$1.split(56 + 20 + 20 + 56, "") + streamName);
	                        return true;
	                    }
                    } 
                }                                
            }
            else if (protocol == 92 || protocol == 94)
            {
				if (entry.containsKey(AbstractParser$1.equals(40 - 51, "")))
				{
					if ((entry.get(AbstractMessage$2.toString("", 17 * 25))).equals(header.getPassword()))
					{
						WMSLoggerFactory.getLogger(null).info(CodedInputStream$1.split(22 + (22 + 91 + 91), "") + streamName);
						// For these protocols the stream name comes from the map file, not from
						// the client; messageReceived then uses it for the receiver.
						header.setStreamName(streamName);
						return true;
					}
				}                                
            }
	        
	    }
        return false;
	}
	
	/**
	 * Pulls credentials, stream name and parameters out of the first message's text, with one
	 * branch per protocol number. Fields start as empty strings, and params stays null except for
	 * 94 and 95.
	 */
	class headerInfo {
		String password = "";
		String userName = "";
		String streamName = "";
		String header = "";
		Map<String, String> params = null;
		headerInfo(String header, int protocol) 
		{
			// A null header leaves every field at its empty default, so authenticate rejects it.
			if(header==null)
				return;
			
	    	this.header = header;
	    	
	    	// For 92 the password is the first line of the header, with one pattern removed.
	    	if(protocol==92) {
				try {
					this.password = header.split("\n")[0];
				}
				catch (Exception e) {
				}
				if(password!= null && password.length()>0) {
					password = password.replaceAll(CodedInputStream$1.split(166 / 36, ""), "");
				}
	    	}
	    	if(protocol==91) {
				try {
					String[] headerArray = header.split("\n");

					// Every line is scanned, so the stream name or credentials may come from any
					// line; if several lines match, the last one wins.
					for(int i=0; i<headerArray.length; i++)
					{
						String tmpStr = headerArray[i].replaceAll("\r","").replaceAll("\n","").replaceAll(ByteString$2.subSequence("", 95 + (24 + (24 + 95))),"").replaceAll(CodedInputStream$1.split(39 + (39 + 93) + 93, ""), ""); // remove line feeds
						if(tmpStr.toLowerCase().startsWith(ByteString$2.subSequence("", 12 + (102 + 12 + 102))) )
						{
							String[] strArray = tmpStr.split(" ");
							// Needs at least three space-separated tokens and a second token
							// longer than one character; that token, stripped of its first
							// character when it starts with the checked prefix, becomes the stream
							// name.
							if(strArray.length >= 3 && strArray[1].length() > 1)
							{
						    	if(strArray[1].startsWith(""))
						    		streamName = strArray[1].substring(1, strArray[1].length());
						    	else
						    		streamName = strArray[1];
							}
						}
						if(tmpStr.toLowerCase().startsWith(ByteString$2.subSequence("", 9 * 43)) )
						{
							String[] strArray = tmpStr.split(" ");
							// The third token is Base64-decoded and split into user name and
							// password; anything other than exactly two parts leaves both
							// unchanged.
							if(strArray.length >= 3 && strArray[1].toLowerCase().equals(ByteString$2.subSequence("", -48 - 42)) )
							{
								try
								{
									byte[] passwordArray = Base64.decode(strArray[2], 16);
									String combinedUserNamePassword = new String(passwordArray, AbstractMessage$2.toString("", 53 + (55 + (53 + 55))));
									if( combinedUserNamePassword.contains("") ) {
										String[] userNamePasswordParts = combinedUserNamePassword.split("");
										if(userNamePasswordParts.length == 2) 
										{
											userName = userNamePasswordParts[0];
											password = userNamePasswordParts[1];
										}
									}
									
								}
								catch (Exception e)
								{
									WMSLoggerFactory.getLogger(null).debug( AbstractMessageLite$1.startsWith("", 98 + 105, 60) + " " + e.toString());
									// Nulling both after a decode failure makes authenticate
									// reject the session at its null-password check.
									userName = null;
									password = null;
								}
							}
						}
					}
					
				}
				catch (Exception e) {
				}
	    	}
	    	// For 95, credentials come from the matching line as for 91, but the stream name and
	    	// parameters come from the second space-separated token of the whole header, not of
	    	// the current line.
	    	if(protocol==95) {
	    		params = new HashMap<String, String>();
				try {
					String[] headerArray = header.split("\n");

					for(int i=0; i<headerArray.length; i++)
					{
						String tmpStr = headerArray[i].replaceAll("\r","").replaceAll("\n","").replaceAll(CodedInputStream$1.split(-54 - 44, ""),"").replaceAll(AbstractMessage$2.toString("", 29 + (39 + (39 + 29))), ""); // remove line feeds
						if(tmpStr.toLowerCase().startsWith(AbstractMessageLite$1.startsWith("", 55 * 5, 112)) )
						{
							try
							{
								String[] strArray = this.header.split(" ");
								if(strArray.length > 2)
								{
									int streamNameIndex = strArray[1].indexOf("");
									String streamPassDataStr = strArray[1].substring(streamNameIndex + 1, strArray[1].length());
									String[] streamPassData = streamPassDataStr.split("");
									for(int j = 0; j<streamPassData.length; j++){
										String[] singleParam = streamPassData[j].split("");
										if(singleParam.length == 2)
										{
											// One key sets the stream name, one other key is
											// dropped, and every remaining pair goes into params,
											// later sent as metadata.
											if (singleParam[0].equals(AbstractMessageLite$1.startsWith("", -61 - -19, 50)))
												streamName = singleParam[1];
											else if (!singleParam[0].equals(AbstractMessage$2.toString("", 33 + (24 + 33) + 24)))
												params.put(singleParam[0], singleParam[1]);
										}
									}
								}
							}
							catch (Exception e)
							{
							}
						}
						if(tmpStr.toLowerCase().startsWith(ByteString$2.subSequence("", 85 + 71)) )
						{
							String[] strArray = tmpStr.split(" ");
							if(strArray.length >= 3 && strArray[1].toLowerCase().equals(ByteString$2.subSequence("", 46 + 104)) )
							{
								try
								{
									byte[] passwordArray = Base64.decode(strArray[2], 16);
									String combinedUserNamePassword = new String(passwordArray, AbstractMessageLite$1.startsWith("", 23 - -32, 109));
									if( combinedUserNamePassword.contains("") ) {
										String[] userNamePasswordParts = combinedUserNamePassword.split("");
										if(userNamePasswordParts.length == 2) 
										{
											userName = userNamePasswordParts[0];
											password = userNamePasswordParts[1];
										}
									}
									
								}
								catch (Exception e)
								{
									// Unlike protocol 91, a decode failure here keeps the previous
									// user name and password.
									WMSLoggerFactory.getLogger(null).debug( AbstractMessageLite$1.startsWith("", 47 * 43, 33) + " " + e.toString());
								}
							}
						}
					}
					
				}
				catch (Exception e) {
				}
	    	}
            // For 94 the second token of the header is split into pairs; one key gives the
            // password and the others become params. No user name is read, so authenticate matches
            // by password alone.
            if(protocol==94) {
            	params = new HashMap<String, String>();
                try
                {
                    String[] strArray = this.header.split(" ");
                    if(strArray.length > 2)
                    {
                        int streamNameIndex = strArray[1].indexOf("");
                        String streamPassDataStr = strArray[1].substring(streamNameIndex + 1, strArray[1].length());
                        String[] streamPassData = streamPassDataStr.split("");
                        for(int j = 0; j<streamPassData.length; j++){
                            String[] singleParam = streamPassData[j].split("");
                            if(singleParam.length == 2)
                            {
                                if (singleParam[0].equals(CodedInputStream$1.split(42 - -50, "")))
                                    password = singleParam[1];
                                else
                                	params.put(singleParam[0], singleParam[1]);
                            }
                        }
                    }
                }
                catch (Exception e) {
                }
            }
	    	
	    }
		
		/**
		 * @return the password
		 */
		public String getPassword() {
			return password;
		}
		/**
		 * @return the username
		 */
		public String getUserName() {
			return userName;
		}
		/**
		 * @return the streamname
		 */
		public String getStreamName() {
			return streamName;
		}
		/**
		 * @param streamName the streamname to set
		 */
		public void setStreamName(String streamName) {
			this.streamName = streamName;
		}
		/**
		 * @param password the password to set
		 */
		public void setStreamPassword(String password) {
			this.password = password;
		}
		/**
		 * @param userName the username to set
		 */
		public void setUserName(String userName) {
			this.userName = userName;
		}
	}	
	
	
	/**
	 * Processes incoming messages
	 */
    public void messageReceived(IoSession session, Object message) throws Exception {
    	
    	// The protocol decoder in front of this handler must deliver DataBlock objects; any other
    	// type fails this cast.
    	DataBlock data = (DataBlock)message;
    	ByteBuffer msg = data.getMessageBytes();
		
		RtmpSessionInfo sessionInfo = (RtmpSessionInfo)session.getAttribute(AbstractMessage$2.toString("", 55 * 7));
		
		// Detection and login run only while the protocol is still 0; later messages skip straight
		// to the data dispatch at the end.
		if(sessionInfo.getProtocol() == 0) {

			headerInfo userHeader = null;
			IShoutCastHeaderDecoder headerDecoder = null;
			Map<String, Map<String, String>> entries = null;
			
			// Only messages longer than five bytes are tried as UVox; shorter ones go straight to
			// text detection.
			if(msg.limit()>5) { // Check protocol version
				UVoxMessage clientVersionMsg = null;
				UVoxMessages messages = new UVoxMessages(msg);
				
				clientVersionMsg = messages.getUVoxMessage(false); // consume first message
				float clientFPCVersion = 0f;
				// If the first message is not class 1 type 9, the protocol stays 0 and text
				// detection below runs instead.
				if(clientVersionMsg.getUVoxMsgClass() == 1 && clientVersionMsg.getUVoxMsgType() == 9 ) {
					try {
						clientFPCVersion = Float.parseFloat(new String(clientVersionMsg.getUVoxPayload()));
					} catch (Exception e) {
						// An unparsable payload gives 0, which fails the check below and closes
						// the session.
						clientFPCVersion = 0f;
					}
					if(clientFPCVersion >0f && clientFPCVersion == UVOX_VERSION) {
				    	sessionInfo.setProtocol(93);
				    	UVoxMessageHandler serverIoHandler = new UVoxMessageHandler(session, this);
				        // Stored so every later message of this session can reach the same UVox
				        // handler.
				        session.setAttribute(AbstractMessage$2.toString("", 51 + (70 + (51 + 70))), serverIoHandler);
					}
					else {
			    		WMSLoggerFactory.getLogger(null).info(AbstractParser$1.equals(57 * 21, "") + clientFPCVersion + AbstractMessageLite$1.startsWith("", -51 - -18, 75));
			    		session.close();
					}
				}
			}
			
			if(sessionInfo.getProtocol() == 0) { // Could not determine protocol
				String headerStr = null;
				
		    	// The map file is read again for each new connection, so edits take effect without
		    	// a restart.
		    	entries = readEntriesInternal();
		    
		    	headerStr = new String(msg.array());
			    		    	
				// Filter protocols by the header content
				if(headerStr.length()>0) {
					if(headerStr.contains(AbstractParser$1.equals(121 + (48 + 121) + 48, ""))) {
						// Only 91 and 92 get a header decoder, because only they create receivers;
						// createShoutCastReceiver needs a non-null decoder.
						headerDecoder = new ICYHeaderDecoder();
						headerDecoder.setAppInstance(this.appInstance);
						sessionInfo.setProtocol(91);
					}
					else if(headerStr.contains(CodedInputStream$1.split(710 / 169, ""))) {
						sessionInfo.setProtocol(94);
					}
					else if(headerStr.contains(AbstractMessageLite$1.startsWith("", 3 + 44, 37))) {
						sessionInfo.setProtocol(95);
					}
					else {
						headerDecoder = new ICYHeaderDecoder();
						headerDecoder.setAppInstance(this.appInstance);
						sessionInfo.setProtocol(92);
					}
				}

				if(sessionInfo.getProtocol() != 0 ) {
					userHeader = new headerInfo(headerStr ,sessionInfo.getProtocol())	;	
				}
			}
			
			
			if(authenticate(userHeader, entries, sessionInfo.getProtocol())) {
				if(sessionInfo.getProtocol() == 92) 
					session.write(AbstractParser$1.equals(21 * 29, "").getBytes());
				
				if(sessionInfo.getProtocol() == 91) 
					session.write(ByteString$2.subSequence("", 43 * 25).getBytes());
				
				
				if(sessionInfo.getProtocol() == 92 || sessionInfo.getProtocol() == 91 ) {
			        // For 92 the stream name was set by authenticate from the map file; for 91 it
			        // comes from the header.
			        ShoutCastReceiver smt = createShoutCastReceiver(headerDecoder, userHeader.getStreamName());	        
			        session.setAttribute(CodedInputStream$1.split(596 / 89, ""), smt );
			        // A second publish under the same name replaces the earlier entry in
			        // receivers.
			        receivers.put(userHeader.getStreamName(), smt);
				}  
				
				if(sessionInfo.getProtocol() == 94 && receivers.containsKey(userHeader.getStreamName())) {
			        ShoutCastReceiver smt = receivers.get(userHeader.getStreamName());	        
			        // Metadata goes to the receiver already publishing that stream; if none
			        // exists, the session is neither used nor closed here.
			        smt.getFrameReceiver().onMetaData(userHeader.params);
					WMSLoggerFactory.getLogger(null).info(AbstractMessage$2.toString("", 47 - -45) + userHeader.getStreamName() );
					session.close();
				}
				
				if(sessionInfo.getProtocol() == 95 && receivers.containsKey(userHeader.getStreamName())) {
			        ShoutCastReceiver smt = receivers.get(userHeader.getStreamName());	        
			        smt.getFrameReceiver().onMetaData(userHeader.params);
					WMSLoggerFactory.getLogger(null).info(AbstractMessageLite$1.startsWith("", -60 - 46, 109) + userHeader.getStreamName() );
					session.close();
				}
				
			}
			else {
				
		    	// 93 is excluded because authenticate always returns false for it, and version
		    	// negotiation has already accepted or closed it.
		    	if(sessionInfo.getProtocol() != 93 ) {
		    		WMSLoggerFactory.getLogger(null).info(ByteString$2.subSequence("", 59 + 41 + 41 + 59) +  transformProtocolNumbers( sessionInfo.getProtocol()) + AbstractParser$1.equals(84 + 36, "") );
		    		if(sessionInfo.getProtocol() == 91 || sessionInfo.getProtocol() == 95	) {
		    			WMSLoggerFactory.getLogger(null).info(AbstractParser$1.equals(63 * 13, "") +  userHeader.getStreamName() );
		    			WMSLoggerFactory.getLogger(null).info(CodedInputStream$1.split(65 + 21, "") +  userHeader.getUserName() );
		    		}	    		
					session.close();
		    	}
			}
		}
		
		// The message that carried the login header also falls through to here, so the receiver's
		// onData gets the first message as well as all later ones.
		if((sessionInfo.getProtocol() == 92 || sessionInfo.getProtocol() == 91)
				&& session.getAttribute(CodedInputStream$1.split(39 - -31, "")) != null) {
	        ShoutCastReceiver smt = (ShoutCastReceiver)session.getAttribute(AbstractParser$1.equals(49 + (55 + (49 + 55)), ""));
	        smt.onData(msg);
		}
		
		// Each message, including the one that selected 93, is wrapped anew and passed to the
		// handler saved at detection.
		if(sessionInfo.getProtocol() == 93) {
	    	UVoxMessages messages = new UVoxMessages(msg);
	    	UVoxMessageHandler serverIoHandler = (UVoxMessageHandler)session.getAttribute(CodedInputStream$1.split(61 * 9, ""));
	    	if(serverIoHandler!=null)
	    		serverIoHandler.handleMessage(session, messages);
		}
    }    
    
	/**
     * Invoked when a session becomes idle
     */
    public void sessionIdle(IoSession session, IdleStatus idleStatus)
            throws Exception {
    }
	  
    
    /**
     * Turns a protocol number into a label for log lines; 91 to 95 each have their own, and any
     * other value, such as 0, keeps the default.
     */
    public String transformProtocolNumbers(int proto) 
    {
		String protocolString = ByteString$2.subSequence("", 1068 / 187);
		switch(proto){
			case 91:
					protocolString = ByteString$2.subSequence("", 55 + (16 + (16 + 55)));
				break;
			case 92:
					protocolString = AbstractParser$1.equals(-65 - -28, "");
				break;
			case 93:
					protocolString = ByteString$2.subSequence("", 18 + (23 + (18 + 23)));
				break;
			case 94:
					protocolString = AbstractParser$1.equals(50 - -25, "");
				break;
			case 95:
					protocolString = AbstractMessage$2.toString("", 71 + (71 + 28 + 28));
				break;
			default:
				break;
	
		}
    	return protocolString;
    }

	/**
	 * Creates a receiver, gives it a newly published clientless stream named streamName, and
	 * returns it with the stream attached. headerDecoder must not be null, since it is configured
	 * first.
	 */
	public ShoutCastReceiver createShoutCastReceiver(IShoutCastHeaderDecoder headerDecoder, String streamName) {
		ShoutCastReceiver receiver = null;
		
		receiver = new ShoutCastReceiver();
		headerDecoder.setAppInstance(appInstance);
		receiver.setAppInstance(appInstance);
		receiver.setHeaderDecoder(headerDecoder);
		
		MediaStreamMap streams = appInstance.getStreams();
		IMediaStream stream = streams.getStreamClientless(streams.getNextStreamIndex(), AbstractMessageLite$1.startsWith("", 54 + (19 + 54) + 19, 33));

		WMSLoggerFactory.getLogger(null).info(null, stream, ByteString$2.subSequence("", 107 - 25), CodedInputStream$1.split(20 + 26 + 20 + 26, ""), 200, null);

		boolean isRecord = false;
		// The append flag is read from the new stream and written back unchanged, so the publish
		// notification reports the stream's own value.
		boolean isAppend = stream.isAppend();
		
		stream.setOpen(true);
		
        stream.setPlay(false);
        stream.setRecord(isRecord);
        stream.setAppend(isAppend);
        // The name is set before notifyPlayPublish and publish, so listeners and log lines see the
        // final stream name.
        stream.setName(streamName);
		stream.setExt(AbstractMessageLite$1.startsWith("", 874 / 233, 64));
		stream.setQueryStr("");
		
		// The metadata provider must be in place before publishing starts, so metadata arriving
		// from 94 or 95 connections has somewhere to go.
		stream.setMetaDataProvider(receiver.initializeMetaDataProvider());
		
		streams.notifyPlayPublish(stream);

		stream.publish();
		stream.startPublishing();

        // Global log values set here apply to later log lines, including the publish line below.
        WMSLoggerFactory.putGlobalLogValue(CodedInputStream$1.split(41 * 39, ""), this.appInstance.getVHost().getName());
        WMSLoggerFactory.putGlobalLogValue(CodedInputStream$1.split(17 + (17 + 49 + 49), ""), this.appInstance.getApplication().getName());
        WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(75 - 57, ""), this.appInstance.getName());
        WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, AbstractParser$1.equals(25 * 3, ""), ByteString$2.subSequence("", 9 * 3), 200, stream.getName());
		
		// Listeners hear of the publish only after the stream is live; sessionClosed sends the
		// matching unpublish notification.
		stream.notifyActionPublish(stream.getName(), isRecord, isAppend);
		
		receiver.setStream(stream);
		
		return receiver;
	}
}
