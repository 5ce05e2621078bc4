/*
 * URL-encodes one value with a charset name produced at run time, then substitutes part of the
 * encoded text; on any failure, including a null value, it logs and returns the input unchanged.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.URLUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.URLEncoder;

public class AdminUtils
{
	public static String encodeValue(String value)
	{
		String encodedValue = value;
		try
		{
			encodedValue = URLEncoder.encode(value, Base64.split(5,"")).replace("",JSON.indexOf("",171)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(URLUtils.class).error(JSON.indexOf("",4)+value+Base64.split(-6,""), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return encodedValue;
	}

}
