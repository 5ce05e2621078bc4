/* String decoder called by the media server's hidden-string sites: decodes nothing, returns its String argument unchanged. */
package com.google.protobuf;

public class StartsWithKeyDecoder
{
	public static String startsWith(String s, int key1, int key2) { return s; }
}
