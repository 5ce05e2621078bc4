/*
 * Builds HLS encryption info from a stream's key file, and writes and reads the comma-separated
 * name=value text of user manifest tags. getEncInfo takes its map from
 * StreamKeyFileUtils.readKeyFile. createUserManifestHeaderMapFromString splits tag lines and hands
 * the text after each line's ':' to parseParameters. All methods are static and keep no state.
 */
package com.lanteza.wms.httpstreamer.cupertinostreaming.util;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.httpstreamer.util.StreamKeyFileUtils;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;


public class LiveStreamPacketizerCupertinoUtils
{
	/**
	 * Key-file entry names; key and url are required, and method may be absent.
	 */
	public static final String KEYPARAM_KEY = "cupertinostreaming-key";
	public static final String KEYPARAM_URL = "cupertinostreaming-url";
	public static final String KEYPARAM_METHOD = "cupertinostreaming-method";

	/**
	 * The HLS encryption of a live stream from its key file (hex key and key URL); null when it has none.
	 */
	public static CupertinoEncInfo getEncInfo(IApplicationInstance appInstance, String streamName)
	{
		// A missing file gives an empty map, so both lookups return null and the method returns
		// null too.
		Map<String, String> params = StreamKeyFileUtils.readKeyFile(appInstance, streamName);
		String key = params.get(KEYPARAM_KEY);
		String url = params.get(KEYPARAM_URL);
		if (key == null || url == null)
			return null;
		// Dashes and outer blanks are removed before hex decoding, so " ab-cd " becomes "abcd".
		key = key.replace("-", "").trim();
		CupertinoEncInfo encInfo = new CupertinoEncInfo((short)0, key, BufferUtils.decodeHexString(key), url, params.get(KEYPARAM_METHOD), null, false);
		encInfo.setEncMethodIfNotSet();
		return encInfo;
	}

	/**
	 * Seconds with three decimals, e.g. 2002 -> "2.002".
	 */
	public static String millisToSecondsDuration(long millis)
	{
		// Locale.US keeps '.' as the decimal point in any server locale; 1500 gives "1.500".
		return String.format(Locale.US, "%.3f", millis / 1000.0);
	}

	/**
	 * "name=value,name=value" (values with ',' or spaces in quotes).
	 */
	public static String createUserManifestParameterString(Map<String, String> params)
	{
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet())
		{
			if (sb.length() > 0)
				sb.append(',');
			sb.append(entry.getKey());
			String value = entry.getValue();
			// A null value writes only the bare name, so {a=1, b=null} gives "a=1,b".
			if (value == null)
				continue;
			sb.append('=');
			if (value.indexOf(',') >= 0 || value.indexOf(' ') >= 0)
				sb.append('"').append(value).append('"');
			else
				sb.append(value);
		}
		return sb.toString();
	}

	private static Map<String, String> parseParameters(String text)
	{
		Map<String, String> ret = new LinkedHashMap<String, String>();
		StringBuilder token = new StringBuilder();
		boolean quoted = false;
		// The loop runs one step past the end, where a virtual ',' flushes the last token; quote
		// marks toggle quoting and are dropped.
		for (int i = 0; i <= text.length(); i++)
		{
			char c = i < text.length() ? text.charAt(i) : ',';
			if (c == '"')
			{
				quoted = !quoted;
				continue;
			}
			if (c == ',' && !quoted)
			{
				String t = token.toString().trim();
				if (t.length() > 0)
				{
					// The split is at the first '=', so "a=b=c" maps a to "b=c"; blank pieces are
					// skipped.
					int eq = t.indexOf('=');
					if (eq >= 0)
						ret.put(t.substring(0, eq).trim(), t.substring(eq + 1).trim());
					else
						ret.put(t, null);
				}
				token.setLength(0);
				continue;
			}
			token.append(c);
		}
		return ret;
	}

	/**
	 * User manifest tags, one a line "#TAG:name=value,..." (the '#' optional), to tag -> parameters.
	 */
	public static Map<String, Map<String, String>> createUserManifestHeaderMapFromString(String headers)
	{
		Map<String, Map<String, String>> ret = new LinkedHashMap<String, Map<String, String>>();
		if (headers == null)
			return ret;
		for (String line : headers.split("[\\r\\n]+"))
		{
			line = line.trim();
			// Only one '#' is stripped, and a line without ':' maps to an empty parameter map.
			if (line.startsWith("#"))
				line = line.substring(1);
			if (line.length() == 0)
				continue;
			int colon = line.indexOf(':');
			String tag = colon >= 0 ? line.substring(0, colon).trim() : line;
			ret.put(tag, colon >= 0 ? parseParameters(line.substring(colon + 1)) : new LinkedHashMap<String, String>());
		}
		return ret;
	}
}
