package com.lanteza.util;

/**
 * Base64 text of byte arrays (no line breaks), plus the string decoders of the hidden-string sites,
 * which decode nothing and return their argument.
 */
public class Base64
{
	/** Option: no line breaks in the output (the output never has any). */
	public static final int DONT_BREAK_LINES = 8;

	/** Option: the URL- and file-name-safe alphabet ('-' and '_'). */
	public static final int URL_SAFE = 16;

	public static String encodeBytes(byte[] source)
	{
		return encodeBytes(source, 0);
	}

	public static String encodeBytes(byte[] source, int options)
	{
		if ((options & URL_SAFE) != 0)
			return java.util.Base64.getUrlEncoder().encodeToString(source);
		return java.util.Base64.getEncoder().encodeToString(source);
	}

	public static byte[] decode(String s)
	{
		return decode(s, 0);
	}

	/** Decodes Base64 text; white space is skipped. Returns null when the text is not Base64. */
	public static byte[] decode(String s, int options)
	{
		if (s == null)
			return null;
		String text = s.replaceAll("\\s", "");
		try
		{
			if ((options & URL_SAFE) != 0)
				return java.util.Base64.getUrlDecoder().decode(text);
			return java.util.Base64.getDecoder().decode(text);
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}

	// string decoders of the hidden-string sites: they decode nothing and return their argument
	public static String split(int key, String s)
	{
		return s;
	}

	public static String insert(int key, String s)
	{
		return s;
	}
}
