/* String decoder called by the media server's hidden-string sites: decodes nothing, returns its String argument unchanged. */
package com.google.protobuf;

public class ByteString$2
{
	public static String subSequence(String s, int key) { return s; }
}
