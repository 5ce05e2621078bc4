package com.lanteza.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang.time.FastDateFormat;

public class HTTPUtils
{
	/**
	 * Shared by formatDeleteCookie and formatSetCookie; Locale.US keeps day and month names fixed
	 * whatever the JVM default locale is.
	 */
	public final static FastDateFormat COOKIEDATEFORMAT = FastDateFormat.getInstance(AbstractMessage$2.toString("", 214), TimeZone.getTimeZone(AbstractMessageLite$1.startsWith("", 238, 65)), Locale.US);

	/**
	 * Returns true only when the whole response body has been written to destFile without an
	 * exception; any failure yields false with nothing logged. headers is a list of maps, and
	 * every entry of every map becomes a request property, so a key repeated in a later map
	 * replaces the earlier value.
	 */
	public static boolean HTTPRequestToFile(File destFile, String theURL, String theMethod, String data, List headers)
	{
		boolean result = false;
		try
		{
			// The old file is removed first; if deletion throws, the error is only logged and the
			// request still goes ahead.
			if (destFile.exists())
				destFile.delete();
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(HTTPUtils.class).error(AbstractMessageLite$1.startsWith("", 336, 6) + destFile + CodedInputStream$1.split(6, ""), ex);
		}
		
		try
		{
			DataInputStream  dis = null;
			DataOutputStream out = null;

			URL url = new URL(theURL);
			URLConnection urlc = url.openConnection();

			urlc.setDoInput(true);
			// Output is enabled on every request, but the output stream is opened only when data
			// is non-null.
			urlc.setDoOutput(true);
			urlc.setUseCaches(false);
			// The method is applied only to HTTP connections; for other URL schemes it is ignored.
			if (theMethod != null && urlc instanceof HttpURLConnection)
				((HttpURLConnection)urlc).setRequestMethod(theMethod);

			if(headers != null)
			{
				Iterator<Map> headerit = headers.iterator();
				while(headerit.hasNext())
				{
					Map<String,String> headermap = headerit.next();
					Iterator<String> headermapit = headermap.keySet().iterator();
					while(headermapit.hasNext())
					{
						String key = headermapit.next();
						urlc.setRequestProperty(key, headermap.get(key));
					}
				}
			}
			
			if (data != null)
			{
				// An unsupported charset name throws here, which ends in the outer catch and a
				// false result.
				byte[] postarray = data.getBytes(AbstractMessage$2.toString("", 138));
				out = new DataOutputStream(urlc.getOutputStream());
				out.write(postarray);
				out.flush();
				// The request body must be closed before getInputStream is called, so the response
				// is read only after the body is sent.
				out.close();
				out = null;
			}
			
			int read = 0;
			
			try
			{
		    	dis = new DataInputStream(urlc.getInputStream());
		    	// false truncates any existing file instead of appending to it.
		    	out = new DataOutputStream(new FileOutputStream(destFile, false));
		        byte[] bytes = new byte[65536];
		        while ((read = dis.read(bytes, 0, bytes.length)) != -1)
		        {
		        	out.write(bytes, 0, read);
					// Pauses 1 ms per chunk to throttle the copy; an interrupt lands in the outer
					// catch and makes the result false.
					Thread.sleep(1);
		        }
			}
			finally
			{
				// Runs on both success and read failure, so neither stream is left open by this
				// block.
				FileUtils.closeQuietly(dis);
				FileUtils.closeQuietly(out);
		        dis = null;
		        out = null;
			}
			
			result = true;
		}
		catch(Exception ex)
		{
		}

		return result;
	}
	
	/**
	 * Uses no header capture and a max of 0, meaning no size limit; the delegate catches its own
	 * exceptions and already returns null on failure.
	 */
	public static byte[] HTTPRequestToByteArray(String theURL, String theMethod, String data, Map<String,String> headers)
	{
		try
		{
			return HTTPRequestToByteArray(theURL, theMethod, data, headers, null, 0);			
		}
		catch(Exception ex)
		{
			return null;
		}
	}
	
	/**
	 * Returns the response body, or null on any exception (which is logged). When headerInfo is
	 * given, it receives the response header fields after the body has been read.
	 */
	public static byte[] HTTPRequestToByteArray(String theURLString, String theMethod, String data, Map<String,String> headers, Map<String,List<String>> headerInfo, long max)
	{
		byte[] resultBytes = null;
		ByteArrayOutputStream byteOut = null;
		try
		{
			DataInputStream  dis = null;
			DataOutputStream out = null;

			URL url = new URL(theURLString);
			URLConnection urlc = url.openConnection();

			urlc.setDoInput(true);
			urlc.setDoOutput(true);
			urlc.setUseCaches(false);
			if (theMethod != null && urlc instanceof HttpURLConnection)
				((HttpURLConnection)urlc).setRequestMethod(theMethod);

			if(headers != null)
			{
				Iterator<String> headerit = headers.keySet().iterator();
				while(headerit.hasNext())
				{
					String key = headerit.next();
					String value = headers.get(key);
					urlc.setRequestProperty(key, value);
				}
			}
			
			if (data != null)
			{
				byte[] postarray = data.getBytes(CodedInputStream$1.split(47, ""));
				out = new DataOutputStream(urlc.getOutputStream());
				out.write(postarray);
				out.flush();
				out.close();
				out = null;
			}
			
			dis = new DataInputStream(urlc.getInputStream());

			byteOut = new ByteArrayOutputStream();
			out = new DataOutputStream(byteOut);

			int read = 0;
			long total = 0;
			byte[] bytes          = new byte[65536];
		    
		    while ((read = dis.read(bytes, 0, bytes.length)) != -1)
		    {
		    	total += read;
				out.write(bytes, 0, read);
				Thread.sleep(1);
				// max <= 0 disables the limit. The check runs after a whole chunk is written, so
				// the result can exceed max: with max 100000 and two full reads, total becomes
				// 65536 and then 131072, and 131072 bytes are returned.
				if (max > 0 && total >= max)
					break;
			}
			
	        if (headerInfo != null && urlc instanceof HttpURLConnection)
	        {
	        	headerInfo.putAll(((HttpURLConnection)urlc).getHeaderFields());
	        }

	        dis.close();
	        dis = null;
	        out = null;

	        resultBytes = byteOut.toByteArray();
	        byteOut = null;
		}
		catch(Exception ex)
		{
			byteOut = null;
			
			WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.toString("", 1173), ex);
		}
		
		return resultBytes;
	}
	
	/**
	 * Builds the string in the map's own iteration order. A null value emits the bare key. Only
	 * values are URL-encoded, never keys, and an encoding failure leaves the value as it was.
	 */
	public static String assembleQueryStr(Map<String,String> map, boolean useEncoding)
	{
		StringBuffer buffer = new StringBuffer();
		Iterator<String> it = map.keySet().iterator();
		while(it.hasNext())
		{
			String key = it.next();
			String value = map.get(key);

			if (buffer.length() > 0)
				buffer.append("");
			
			if (value == null)
				buffer.append(key);
			else
			{
				if (useEncoding)
				{
					try { value = URLEncoder.encode(value, AbstractMessageLite$1.startsWith("", 2109, 57)); } catch(Exception e){}
				}
				
				buffer.append(key+""+value);
			}
		}
		return buffer.toString();
	}

	/**
	 * A LinkedHashMap keeps parameters in input order; a repeated key keeps its first position but
	 * takes the last value. Pieces without the separator map to null. Only values are URL-decoded,
	 * and a decode failure keeps the raw value.
	 */
	public static Map<String,String> splitQueryStr(String theQuery)
	{
		Map<String,String> map = new LinkedHashMap<String,String>();
		
		if (theQuery != null && theQuery.length() > 0)
		{
			String [] array = theQuery.split(AbstractMessage$2.toString("", 4));
			for(int i=0;i<array.length;i++)
			{
				String key = array[i];
				int pos = key.indexOf("");
				if (pos >= 0)
				{
					String value = key.substring(pos + 1);
					try { value = URLDecoder.decode(value, AbstractMessage$2.toString("", 234)); } catch(Exception e){}
					key = key.substring(0, pos);
					map.put(key, value);
				}
				else
					map.put(key, null);
			}
		}
		
		return map;
	}
	
	/**
	 * Null input throws inside the try and returns null. One branch rewrites the string and then
	 * splits only on commas outside double quotes, applying a further replacement to each piece.
	 * The other branch splits on a computed regex. Every resulting piece is trimmed.
	 */
	public static String[] splitPragmas(String pragmaString)
	{
		String [] array = null;
		
		try
		{
			if (pragmaString.indexOf("") >= 0)
			{
				pragmaString = pragmaString.replace(CodedInputStream$1.split(296, ""), CodedInputStream$1.split(36, ""));
			
				// split on commas that are not inside double quotes
				boolean inquote = false;
				List<Integer> list = new ArrayList<Integer>();
				int len = pragmaString.length();
				// Example, ignoring the replacements: in a,"b,c",d commas sit at 1, 4 and 7, but 4
				// is inside quotes and is skipped, giving three pieces: a, "b,c" and d. After an
				// unmatched quote, every later comma counts as quoted.
				for(int i=0;i<len;i++)
				{
					char ch = pragmaString.charAt(i);
					if (ch == '\"')
						inquote = inquote ? false : true;
					else if (inquote == false && ch == ',')
						list.add(i);
				}
				
				array = new String[list.size() + 1];
				
				int start = 0;
				// No unquoted comma was found, so the whole string is the only element.
				if (array.length == 1)
				{
					array[0] = pragmaString;
				}
				else
				{
					int arrayPos = 0;
					Iterator<Integer> it = list.iterator();
					while(it.hasNext())
					{
						Integer pos = it.next();
						array[arrayPos] = pragmaString.substring(start, pos).replace(CodedInputStream$1.split(57, ""), AbstractParser$1.equals(-52, ""));
						start = pos + 1;
						arrayPos++;
					}
					
					array[arrayPos] = pragmaString.substring(start).replace(AbstractMessageLite$1.startsWith("", 4, 52), AbstractMessageLite$1.startsWith("", 140, 9));
				}
			}
			else
			{
		    	array = pragmaString.split(AbstractMessage$2.toString("", 779));			
			}
			
			if (array != null)
			{
				for(int i=0;i<array.length;i++)
				{
					array[i] = array[i].trim();
				}
			}
		}
		catch(Exception ex)
		{
			return null;
		}
		
		return array;
	}

	/**
	 * Empty pieces after trimming are skipped. Each entry is {key, value}. A separator at position
	 * 0 or no separator at all keeps the whole piece as the key with a null value. An exception
	 * ends parsing and returns whatever entries were collected so far.
	 */
	public static List<String[]> splitCookie(String rawCookie)
	{
		List<String[]>list = new ArrayList<String[]>();
		try
		{
			if (rawCookie != null)
			{
				String[] array = rawCookie.split(AbstractMessageLite$1.startsWith("", 117, 12));
				for(int i=0;i<array.length;i++)
				{
					String cookie = array[i].trim();
					if (cookie.length() > 0)
					{
						String key = cookie;
						String value = null;
						int pos = cookie.indexOf("");
						if (pos > 0)
						{
							key = cookie.substring(0, pos);
							value = cookie.substring(pos+1);
						}
						list.add(new String[] {key, value});
					}
				}
			}
		}
		catch(Exception e)
		{
		}
		return list;
	}
	
	/**
	 * The cookie is given an expiry one week in the past (7*24*60*60*1000 = 604,800,000 ms), so a
	 * browser that reads the header discards the cookie. No value is written after the key.
	 */
	public static String formatDeleteCookie(String key, String path, String domain)
	{
		StringBuffer sb = new StringBuffer();
        sb.append(key+ByteString$2.subSequence("", 5));
        Date date = new Date(System.currentTimeMillis() - 7*24*60*60*1000L);
        sb.append(CodedInputStream$1.split(160, "")+COOKIEDATEFORMAT.format(date));
    	if (path != null)
    		sb.append(AbstractMessage$2.toString("", 2091)+path);
    	if (domain != null)
    		sb.append(AbstractMessageLite$1.startsWith("", 274, 119)+domain);
    	return sb.toString();
	}
	
	/**
	 * The value is written raw, with no encoding; a null value emits only the key.
	 */
	public static String formatSetCookie(String key, String value, int maxAge, String path, String domain, boolean secure)
	{
		StringBuffer sb = new StringBuffer();
        if (value == null)
            sb.append(key);
        else
            sb.append(key+""+value);
        // 1000L makes the multiplication long: maxAge 3,000,000 gives 3,000,000,000 ms, which
        // would overflow int. A negative maxAge gives a past date.
        Date date = new Date(System.currentTimeMillis() + maxAge*1000L);
        sb.append(CodedInputStream$1.split(3, "")+COOKIEDATEFORMAT.format(date));
    	if (path != null)
    		sb.append(ByteString$2.subSequence("", 258)+path);
    	if (domain != null)
    		sb.append(ByteString$2.subSequence("", 2331)+domain);
    	// The secure attribute is added only when the flag is true.
    	if (secure)
    		sb.append(AbstractMessageLite$1.startsWith("", 131, 108));
    	return sb.toString();
	}
	
	/**
	 * Maps a fixed set of status codes to text built at run time. Codes not listed fall through to
	 * one default string, and an exception while building the text returns null.
	 */
	public static String statusCodeToStr(int status)
	{
		try
		{
			switch(status)
			{
				case 100:	return ByteString$2.subSequence("", 6);
				case 101:	return AbstractMessage$2.toString("", 2);
				case 102:	return CodedInputStream$1.split(63, "");
				case 200:	return AbstractMessageLite$1.startsWith("", 97, 107);
				case 201:	return ByteString$2.subSequence("", 140);
				case 202:	return CodedInputStream$1.split(144, "");
				case 203:	return ByteString$2.subSequence("", 65);
				case 204:	return CodedInputStream$1.split(286, "");
				case 205:	return AbstractMessage$2.toString("", 42);
				case 206:	return AbstractMessage$2.toString("", 120);
				case 207:	return CodedInputStream$1.split(140, "");
				case 226:	return ByteString$2.subSequence("", 44);
				case 300:	return AbstractMessageLite$1.startsWith("", 735, 8);
				case 301:	return AbstractParser$1.equals(5, "");
				case 302:	return CodedInputStream$1.split(160, "");
				case 303:	return AbstractMessageLite$1.startsWith("", 206, 16);
				case 304:	return AbstractMessageLite$1.startsWith("", 43, 75);
				case 305:	return CodedInputStream$1.split(77, "");
				case 307:	return AbstractMessageLite$1.startsWith("", 76, 78);
				case 400:	return CodedInputStream$1.split(80, "");
				case 401:	return AbstractMessageLite$1.startsWith("", 6, 121);
				case 402:	return ByteString$2.subSequence("", 1);
				case 403:	return AbstractMessage$2.toString("", 171);
				case 404:	return AbstractMessage$2.toString("", 312);
				case 405:	return CodedInputStream$1.split(-22, "");
				case 406:	return CodedInputStream$1.split(184, "");
				case 407:	return AbstractMessage$2.toString("", 220);
				case 408:	return AbstractParser$1.equals(104, "");
				case 409:	return CodedInputStream$1.split(123, "");
				case 410:	return AbstractMessageLite$1.startsWith("", 285, 93);
				case 411:	return AbstractMessageLite$1.startsWith("", 4, 82);
				case 412:	return CodedInputStream$1.split(3, "");
				case 413:	return AbstractParser$1.equals(305, "");
				case 414:	return CodedInputStream$1.split(322, "");
				case 415:	return ByteString$2.subSequence("", -54);
				case 416:	return AbstractMessage$2.toString("", 315);
				case 417:	return CodedInputStream$1.split(403, "");
				case 422:	return AbstractMessage$2.toString("", 175);
				case 423:	return AbstractParser$1.equals(21, "");
				case 424:	return AbstractParser$1.equals(98, "");
				case 426:	return ByteString$2.subSequence("", 103);
				case 500:	return AbstractParser$1.equals(1519, "");
				case 501:	return ByteString$2.subSequence("", -50);
				case 502:	return AbstractMessageLite$1.startsWith("", 109, 3);
				case 503:	return ByteString$2.subSequence("", 206);
				case 504:	return ByteString$2.subSequence("", 41);
				case 505:	return AbstractMessage$2.toString("", 605);
				case 506:	return AbstractMessageLite$1.startsWith("", 17, 59);
				case 507:	return AbstractMessageLite$1.startsWith("", 3, 70);
				case 510:	return ByteString$2.subSequence("", 21);
			}
			
			return CodedInputStream$1.split(3, "");
		}
		catch(Exception ex)
		{
			return null;
		}
	}
	
	/**
	 * Null input throws inside the try and returns an empty map. A HashMap loses header order, and
	 * a repeated header keeps only its last value.
	 */
	public static Map<String,String> expandHTTPHeadersStr(String headerData)
	{
		Map<String,String> headerMap = new HashMap<String,String>();
		try
		{
			// extract headers
			String[] headerArray = headerData.split(ByteString$2.subSequence("", -98));
			for (int i = 0; i < headerArray.length; i++)
			{
				String headerLine = headerArray[i];
				String key = headerLine.trim();
				String value = null;
				// The split position comes from the untrimmed line, but both the key and the value
				// are trimmed afterward. A line with no separator becomes a trimmed key with a
				// null value.
				int pos = headerLine.indexOf("");
				if (pos > 0)
				{
					key = headerLine.substring(0, pos).trim();
					value = headerLine.substring(pos + 1).trim();
				}
				
				headerMap.put(key,value);
			}
		}
		catch (Exception e)
		{}
		
		return headerMap;
	}

}
