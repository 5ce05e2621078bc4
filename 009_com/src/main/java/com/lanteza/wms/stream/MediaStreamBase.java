package com.lanteza.wms.stream;

import java.util.HashMap;
import java.util.Map;

/** Product and licence data of the server; the licence data (sinfo) stays empty: no key is made. */
public class MediaStreamBase
{
	public static final Map<String, Object> sinfo = new HashMap<String, Object>();
	public static String p = "";
	public static String productName = "";
}
