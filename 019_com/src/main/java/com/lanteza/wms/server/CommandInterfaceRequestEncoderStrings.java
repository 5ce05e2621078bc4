/* String decoder called by the media server's hidden-string sites: decodes nothing, returns its String argument unchanged (its no-argument int form, the key of the key * N % key guards, returns 1). */
package com.lanteza.wms.server;

public class CommandInterfaceRequestEncoderStrings
{
	public static String insert(String s, int key) { return s; }

	public static String decode(String s, int key) { return s; }

	public static int insert() { return 1; }

	public static int key() { return 1; }
}
