/* String decoder called by the media server's hidden-string sites: decodes nothing, returns its String argument unchanged. */
package com.google.protobuf;

public class CodedInputStream$1
{
	public static String split(int key, String s) { return s; }
}
