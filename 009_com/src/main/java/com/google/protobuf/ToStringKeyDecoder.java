/* String decoder called by the media server's hidden-string sites: decodes nothing, returns its String argument unchanged. */
package com.google.protobuf;

public class ToStringKeyDecoder
{
	public static String toString(String s, int key) { return s; }
}
