/* String decoder called by the media server's hidden-string sites: decodes nothing, returns its String argument unchanged. */
package com.lanteza.io;

public class DirectRandomAccessReader$1
{
	public static String equals(String s, int key) { return s; }
}
