/*
 * Turns a stream's key file into a name-to-value map for the protocol encryption utilities, each
 * of which looks up its own entries.
 */
package com.lanteza.wms.httpstreamer.util;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;


/**
 * Reads a stream's key file, [stream key path]/[stream name].key, lines "name: value" or "name=value".
 */
public class StreamKeyFileUtils
{
	/**
	 * Never returns null. Null arguments, no key path, no such file or a read error each give an
	 * empty map, and a read error is also logged.
	 */
	public static Map<String, String> readKeyFile(IApplicationInstance appInstance, String streamName)
	{
		Map<String, String> ret = new HashMap<String, String>();
		if (appInstance == null || streamName == null)
			return ret;
		String dir = appInstance.getStreamKeyPath();
		if (dir == null)
			return ret;
		File file = new File(dir, streamName + ".key");
		if (!file.isFile())
			return ret;
		try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))
		{
			Properties props = new Properties();
			// Because Properties does the parsing, '#' and '!' lines are comments and a repeated
			// name keeps its last value; names and values are trimmed afterward.
			props.load(reader);
			for (String name : props.stringPropertyNames())
				ret.put(name.trim(), props.getProperty(name).trim());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(StreamKeyFileUtils.class).error("readKeyFile: " + file, e);
		}
		return ret;
	}
}
