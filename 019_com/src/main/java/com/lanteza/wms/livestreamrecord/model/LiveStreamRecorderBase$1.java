/* String decoder called by the media server's hidden-string sites: decodes nothing, returns its String argument unchanged (its no-argument int form, the key of the key * N % key guards, returns 1). */
package com.lanteza.wms.livestreamrecord.model;

public class LiveStreamRecorderBase$1
{
	public static String startsWith(int key, String s) { return s; }

	public static int startsWith() { return 1; }
}
