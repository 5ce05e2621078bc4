/*
 * Static helpers that build file URLs from paths, hash a URL into a hex digest id, URL-encode and
 * decode single values, and parse a query string into a map from names to value lists. When its
 * flag is set, parseQueryStr runs each name and value through decodeValue, and getParamValue reads
 * the first value from the map that parseQueryStr builds. Inside the try blocks, a failure is
 * logged and the method returns its fallback result instead of throwing.
 */
package com.lanteza.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class URLUtils
{
	public static String pathToFileURL(String path)
	{
		String url = path.replace("", "");
		
		// Needs at least two characters, or charAt throws; a colon in the second position, as in a
		// drive-letter path like C:/dir, gets an extra prefix.
		if (url.charAt(1) == ':')
			url = "" + url;
		
		return AbstractMessageLite$1.startsWith("", 56 + 73 + 73 + 56, 59) + url;
	}
	
	public static String urlToId(URL url)
	{
		String shaStr = "";
		try
		{
			MessageDigest md = MessageDigest.getInstance(ByteString$2.subSequence("", 13 * 21));
			md.update(url.toString().getBytes(AbstractMessage$2.toString("", 49 - -64)));
			byte byteData[] = md.digest();
			// Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString prints
			// ff rather than ffffffff.
			for (int i = 0; i < byteData.length; i++)
			{
				int pv = 0xFF & byteData[i];
				// pad single-digit bytes
				if (pv < 0x10)
					shaStr += "";
				shaStr += Integer.toHexString(pv);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(URLUtils.class).error(CodedInputStream$1.split(-20 - 7, ""), e);
		}
		// If the digest fails, whatever hex text was built so far, possibly none, is returned.
		return shaStr;
	}

	public static String appendParamsToUrl(String url, String params)
	{
		return url + (url.indexOf("") >= 0 ? "" : "") + params;
	}
	
	public static String encodeValue(String value)
	{
		String encodedStr = value;
		try
		{
			// If encoding throws, the error is logged and the original value is returned
			// unchanged; decodeValue follows the same pattern.
			encodedStr = URLEncoder.encode(value, AbstractParser$1.equals(126 + (4 + 126 + 4), ""));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(URLUtils.class).error(AbstractMessage$2.toString("", 60 + (69 + (60 + 69))) + value + CodedInputStream$1.split(32 + (81 + 32) + 81, ""), e);
		}
		return encodedStr;
	}

	public static String decodeValue(String value)
	{
		String decodedStr = value;
		try
		{
			decodedStr = URLDecoder.decode(value, ByteString$2.subSequence("", 3 + 108));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(URLUtils.class).error(CodedInputStream$1.split(79 + (8 + 79 + 8), "") + value + AbstractMessage$2.toString("", 86 + 52), e);
		}
		return decodedStr;
	}

	public static Map<String, List<String>> parseQueryStr(String qs, boolean decoded)
	{
		Map<String, List<String>> qsmap = new HashMap<String, List<String>>();
		try
		{
			String[] params = qs.split(AbstractMessageLite$1.startsWith("", 23 + (112 + 23) + 112, 54));
			for (int i = 0; i < params.length; i++)
			{
				// Skips empty segments, such as those made by a trailing or doubled separator.
				if (params[i].length() == 0)
					continue;
				int idx = params[i].indexOf("");
				String varName = null;
				String varValue = null;
				// idx > 0 splits the segment into a name and a value, and idx < 0 gives a name
				// with no value. idx == 0 leaves both null, so the segment is dropped.
				if (idx > 0)
				{
					varName = params[i].substring(0, idx);
					varValue = params[i].substring(idx + 1);
				}
				else if (idx < 0)
				{
					varName = params[i];
				}
				if (varName != null && decoded)
					varName = decodeValue(varName);
				if (varValue != null && decoded)
					varValue = decodeValue(varValue);
				if (varName != null)
				{
					// Values for a repeated name pile up in order, and a name with no value still
					// gets an entry with an empty list.
					List<String> vl = qsmap.get(varName);
					if (vl == null)
					{
						vl = new ArrayList<String>();
						qsmap.put(varName, vl);
					}
					if (varValue != null)
						vl.add(varValue);
				}
			}
		}
		catch (Exception e)
		{
			// After an exception, the map holds whatever was parsed before the failure.
			WMSLoggerFactory.getLogger(URLUtils.class).error(AbstractMessage$2.toString("", 113 + (21 + (113 + 21))), e);
		}
		return qsmap;
	}
	
	public static String getParamValue(Map<String, List<String>> qsmap, String varName)
	{
		String value = null;
		List<String> vl = qsmap.get(varName);
		if (vl != null)
		{
			// Returns null both for a missing name and for a name with no values.
			if (vl.size() > 0)
				value = vl.get(0);
		}
		return value;
	}
}
