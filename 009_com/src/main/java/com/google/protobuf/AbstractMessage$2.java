/* String decoder called by the media server's hidden-string sites: decodes nothing, returns its String argument unchanged. */
package com.google.protobuf;

public class AbstractMessage$2
{
	public static String toString(String s, int key) { return s; }

	public static String startsWith(String s, int key) { return s; }

	public static String concat(String s, int key) { return s; }
}
