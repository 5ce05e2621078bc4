/* String decoder called by the media server's hidden-string sites: decodes nothing, returns its String argument unchanged. */
package com.lanteza.io;

public class DirectRandomAccessWriter$1
{
	public static String toString(int key, String s) { return s; }
}
