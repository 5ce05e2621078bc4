/*
 * Escapes a string for use inside a JSON string literal with Jackson's shared JsonStringEncoder,
 * with every call serialized on one static lock. A null input is returned as is, and if encoding
 * throws, the error is logged and the unescaped input is returned.
 */
package com.lanteza.wms.util;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

public class JSONUtils
{
	private static final Class<JSONUtils> clazz = JSONUtils.class;
	private static final String EMPTY = "";
	private static Object lock = new Object();
	private static JsonStringEncoder encoder = JsonStringEncoder.getInstance();
	public static String escapeString(String value)
	{
		String returnValue=value;
		if(returnValue==null)
			return returnValue;
		synchronized(lock)
		{
			try
			{
				returnValue= new String(encoder.quoteAsString(value));
			}
			catch(Exception e)
			{
				// The logger is fetched only on this failure path, and returnValue still holds the
				// original input here.
				WMSLogger logger = WMSLoggerFactory.getLogger(clazz);
				int key = CommandInterfaceRequestEncoder$1.insert();
				logger.error(EMPTY+CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 124), 86 - 23),e);
			}
		}
		return returnValue;
	}

}
