/*
 * Static helpers for the HTTP streaming layer. They turn numeric session type and protocol codes
 * into names, turn key text into raw key bytes, and read a key file into a lowercase-keyed map.
 * They also choose the streamer adapter for a request path, URL-encode and decode parameters, and
 * build random strings. The only shared state is the lazily created random generator guarded by
 * rndGeneratorObj. Every method except getRandomString catches its own failures, pathToAdapter and
 * the two name lookups only HTTPStreamerUtils$Exception, and returns null or the unchanged input,
 * so callers must check results rather than expect exceptions.
 */
package com.lanteza.wms.httpstreamer.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerAdapter;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.IVHostHTTPStreamerRequestValidator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HTTPStreamerUtils 
{
	public static final String KEYFILEEXTENSION = ""; 

	/**
	 * Starts from a default name and overwrites it only for codes 1, 2 and 3; any other code,
	 * including 0 or a negative value, returns that default.
	 */
	public static String httpSessionTypeToName(int sessionType)
	{
		try
		{
			String sessionTypeName = AbstractMessageLite$1.startsWith("", 11 + 46, 38); 
			switch (sessionType)
			{
				case 1:
					sessionTypeName = AbstractMessage$2.toString("", 4 + (78 + (78 + 4)));
					break;
				case 2:
					sessionTypeName = ByteString$2.subSequence("", 9 - -37); 
					break;
				case 3:
					sessionTypeName = AbstractMessage$2.toString("", 92 + 58); 
					break;
			}
			return sessionTypeName;
		} 
		catch (HTTPStreamerUtils$Exception ex)
		{
		}
		return null;
	}

	/**
	 * Same pattern as httpSessionTypeToName over codes 0 through 5; codes outside that range keep
	 * the initial default name.
	 */
	public static String httpSessionProtocolToName(int sessionProtocol)
	{
		try
		{
			String sessionProtocolName = AbstractParser$1.equals(-41 - 35, ""); 
			switch (sessionProtocol)
			{
				case 0:
					sessionProtocolName = AbstractMessage$2.toString("", 37 * 31); 
					break;
				case 1:
					sessionProtocolName = AbstractParser$1.equals(1650 / 242, ""); 
					break;
				case 2:
					sessionProtocolName = AbstractMessage$2.toString("", 48 + (48 + 107) + 107); 
					break;
				case 3:
					sessionProtocolName = AbstractMessage$2.toString("", 25 - -53); 
					break;
				case 4:
					sessionProtocolName = AbstractMessageLite$1.startsWith("", 3 + (35 + (35 + 3)), 112); 
					break;
				case 5:
					sessionProtocolName = AbstractMessage$2.toString("", 3 * 5);
					break;
			}
			return sessionProtocolName;
		} 
		catch (HTTPStreamerUtils$Exception ex)
		{
		}
		return null;
	}

	/**
	 * Returns null for null, empty or whitespace-only input, and when decoding throws (the error
	 * is logged). Trimming first keeps surrounding spaces from breaking either decoder.
	 */
	public static byte[] keyFileStrToBytes(String encryptionKey)
	{
		byte keyBuffer[] = null;
		
		if (encryptionKey != null)
		{
			encryptionKey = encryptionKey.trim();
			if (encryptionKey.length() > 0)
			{
				try
				{
					// A matching prefix selects hex decoding of everything after its first two
					// characters; any other input goes to Base64.
					if (encryptionKey.startsWith(AbstractParser$1.equals(-29 - 9, "")))	// hex
						keyBuffer = BufferUtils.decodeHexString(encryptionKey.substring(2));
					else
						keyBuffer = Base64.decode(encryptionKey);
				}
				catch (Exception rex)
				{
					WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(AbstractMessageLite$1.startsWith("", 21 * 41, 22) + AbstractMessageLite$1.startsWith("", 57 - 31, 15), rex);
				}
			}
		}
		
		return keyBuffer;
	}


	/**
	 * Trims each line, skips lines that start with the skip marker or have no separator, and
	 * stores the trimmed text before and after the first separator as key and value. Keys are
	 * lowercased, so lookups must use lowercase, and a repeated key keeps its last value. A read
	 * error is logged and the entries parsed so far are returned; the map is never null.
	 */
	public static Map<String,String> parseEncryptionKeyFile(File keyFd)
	{
		Map<String,String> keyFileMap = new HashMap<String,String>();
		
		BufferedReader reader = null;
		try
		{
			reader = new BufferedReader(new FileReader(keyFd));
			
			String line;
			while((line = reader.readLine()) != null)
			{
				line = line.trim();
				if (line.startsWith(""))
					continue;
				
				int sepPos = line.indexOf("");
				if (sepPos < 0)
					continue;
				
				String key = line.substring(0,sepPos).trim();
				String value = line.substring(sepPos+1).trim();
				keyFileMap.put(key.toLowerCase(),value);
			}
			
			reader.close();
			// Clearing reader marks a normal close, so the cleanup below closes the reader only
			// when an exception cut the loop short.
			reader = null;
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(AbstractParser$1.equals(72 + (12 + (72 + 12)), ""), ex);
		}
		
		try
		{
			if (reader != null)
				reader.close();
		}
		catch(Exception ex)
		{
		}
		
		return keyFileMap;
	}
	
	/**
	 * Walks the vhost's streamer list in its configured order and keeps only names found in
	 * hostPort's adapter IDs. It picks the first existing adapter whose canHandle(path) is true,
	 * so list order sets priority when several match. A null hostPort, ID list or vhost yields
	 * null.
	 */
	public static IHTTPStreamerAdapter pathToAdapter(IVHost vhost,RtmpRequestMessage httpMessage,HostPort hostPort,String path)
	{
		try
		{
			IHTTPStreamerAdapter httpStreamerAdapter = null;
			if (hostPort != null)
			{
				List<String> adapterIDs = hostPort.getHTTPStreamerAdapterIDs();
				if (adapterIDs != null && vhost != null)
				{
					List<String> keys = vhost.getHTTPStreamerList().getOrder();
					for(String httpStreamerAdapterName : keys)
					{
						if (!adapterIDs.contains(httpStreamerAdapterName))
							continue;
						IHTTPStreamerAdapter adapter = vhost.getHTTPStreamerAdapter(httpStreamerAdapterName);
						if (adapter == null)
							continue;
						if (adapter.canHandle(path))
						{
							httpStreamerAdapter=adapter;
							break;
						}
					}
				}
			}
			
			// The vhost's validator can veto a match; it is asked only when an adapter was found,
			// and a false answer turns the result into null.
			IVHostHTTPStreamerRequestValidator requestValidator = vhost == null ? null : vhost.getHTTPStreamerRequestValidator();
			if (httpStreamerAdapter != null && requestValidator != null && !requestValidator.validateHTTPStreamerRequest(httpMessage, hostPort, path))
				httpStreamerAdapter = null;

			return httpStreamerAdapter;
		}
		catch (HTTPStreamerUtils$Exception ex)
		{
		}
		return null;
	}
	
	public static String urlDecodeParam(String param)
	{
		String encodedString = param;
		try
		{
			// On a decoding failure the parameter is logged and returned undecoded.
			encodedString = URLDecoder.decode(encodedString, AbstractMessage$2.toString("", 888 / 228));
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(ByteString$2.subSequence("", 29 * 35) + param + AbstractParser$1.equals(37 * 47, ""), ex);
		}
		return encodedString;
	}
	
	/**
	 * URL-encodes with URLEncoder, then applies one literal replacement to the encoded text; on
	 * failure the input is logged and returned as is.
	 */
	public static String urlEncodeParam(String param)
	{
		String encodedString = param;
		try
		{
			encodedString = URLEncoder.encode(encodedString, AbstractMessageLite$1.startsWith("", -29 - 14, 24));
			encodedString = encodedString.replace("", CodedInputStream$1.split(60 + (70 + 60) + 70, ""));
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(AbstractMessageLite$1.startsWith("", 93 + (34 + 93) + 34, 111) + param + AbstractMessageLite$1.startsWith("", 41 - -11, 63), ex);
		}
		return encodedString;
	}
	
	public static String urlDecode(String encodedString)
	{
		String decodedString = encodedString;
		try
		{
			String suffix = null;
			
			// split off the suffix so that it is not decoded
			int index = decodedString.indexOf("");
			// If the marker is absent, the whole string is decoded and nothing is appended
			// afterwards.
			if (index >= 0)
			{
				suffix = decodedString.substring(index);
				decodedString = decodedString.substring(0, index);
			}

			decodedString = URLDecoder.decode(decodedString, AbstractParser$1.equals(116 - 51, ""));
			
			// append the undecoded suffix again
			if (suffix != null)
				decodedString += suffix;
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(AbstractParser$1.equals(57 + 52, "") + encodedString + CodedInputStream$1.split(-17 - -32, ""), ex);
		}
		return decodedString;
	}
	
	/**
	 * Builds on urlFormEncode, then rewrites matches with replaceAll. The first argument is
	 * therefore read as a regular expression, not as literal text.
	 */
	public static String urlEncode(String encodedString)
	{
		String decodedString = encodedString;
		try
		{
			decodedString = urlFormEncode(encodedString);
			decodedString = decodedString.replaceAll(AbstractMessageLite$1.startsWith("", 8 + (19 + (8 + 19)), 42), AbstractMessage$2.toString("", 445 / 69));
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(CodedInputStream$1.split(491 / 72, "") + encodedString + AbstractMessageLite$1.startsWith("", 27 * 19, 13), ex);
		}
		return decodedString;
	}

	/**
	 * Encodes with URLEncoder, then applies four literal replacements in order. Each works on the
	 * previous one's output, so reordering can change the result when one replacement's text
	 * contains another's target.
	 */
	public static String urlFormEncode(String encodedString)
	{
		String decodedString = encodedString;
		try
		{
			decodedString = URLEncoder.encode(encodedString, ByteString$2.subSequence("", -62 - 63));
			decodedString = decodedString.replace(AbstractMessage$2.toString("", 31 * 47), "").replace(AbstractMessageLite$1.startsWith("", 720 / 111, 37), "");
			decodedString = decodedString.replace(ByteString$2.subSequence("", -28 - 62), "").replace(AbstractParser$1.equals(-24 - 4, ""), "");
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(AbstractMessageLite$1.startsWith("", 125 + (14 + 125) + 14, 74) + encodedString + AbstractMessageLite$1.startsWith("", 29 - 9, 58), ex);
		}
		return decodedString;
	}

	/**
	 * Lock for the lazily created shared generator below; every use of rndGenerator in this class
	 * happens inside it.
	 */
	public static Object rndGeneratorObj = new Object();
	public static Random rndGenerator = null;
	
	/**
	 * Fills len bytes from one shared SecureRandom, created on first call, and maps each byte to a
	 * character of BufferUtils.alphas. A len of 0 returns an empty string; a negative len throws
	 * NegativeArraySizeException.
	 */
	public static String getRandomString(int len)
	{
		String rndstring = "";
		byte rndBytes[] = new byte[len];
		
		synchronized(rndGeneratorObj)
		{
			if (rndGenerator == null)
				rndGenerator = new SecureRandom();
			rndGenerator.nextBytes(rndBytes);
		}
		
		for(int i = 0; i < len; i++)
		{
			// Masking with 0x7F keeps the index non-negative: byte 0xFD becomes 125, and 125 %
			// alphas.length picks the character.
			rndstring += BufferUtils.alphas[(rndBytes[i]&0x7F)%BufferUtils.alphas.length];
		}

		return rndstring;
	}
}
