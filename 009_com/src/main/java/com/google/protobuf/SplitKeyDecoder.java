/* String decoder called by the media server's hidden-string sites: decodes nothing, returns its String argument unchanged. */
package com.google.protobuf;

public class SplitKeyDecoder
{
	public static String split(int key, String s) { return s; }
}
