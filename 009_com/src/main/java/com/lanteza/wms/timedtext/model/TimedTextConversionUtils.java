package com.lanteza.wms.timedtext.model;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Caption text helpers: HTML line breaks and tags, word wrapping and SCC time codes. */
public class TimedTextConversionUtils
{
	private static final Pattern BR = Pattern.compile("(?i)<br\\s*/?>");
	private static final Pattern TAG = Pattern.compile("<[^>]*>");

	/** Splits text at its <br> tags. */
	public static String[] breakOnHtmlBreaks(String text)
	{
		if (text == null)
			return new String[0];
		return BR.split(text, -1);
	}

	/** Drops tags and decodes the common entities. */
	public static String removeHtml(String text)
	{
		if (text == null)
			return null;
		String s = TAG.matcher(text).replaceAll("");
		return s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
	}

	/** Wraps text on spaces into lines of at most width characters (longer words are cut). */
	public static List<String> breakTextIntoLines(String text, int width)
	{
		List<String> lines = new ArrayList<String>();
		if (text == null)
			return lines;
		if (width <= 0)
		{
			lines.add(text.trim());
			return lines;
		}
		StringBuilder line = new StringBuilder();
		for (String word : text.trim().split("\\s+"))
		{
			if (word.length() == 0)
				continue;
			while (word.length() > width)
			{
				if (line.length() > 0)
				{
					lines.add(line.toString());
					line.setLength(0);
				}
				lines.add(word.substring(0, width));
				word = word.substring(width);
			}
			if (line.length() > 0 && line.length() + 1 + word.length() > width)
			{
				lines.add(line.toString());
				line.setLength(0);
			}
			if (line.length() > 0)
				line.append(' ');
			line.append(word);
		}
		if (line.length() > 0)
			lines.add(line.toString());
		return lines;
	}

	/** Milliseconds as an SCC time code HH:MM:SS:FF at 30 frames per second. */
	public static String timeToSCCTimeUnits(long millis)
	{
		if (millis < 0)
			millis = 0;
		long frames = (millis % 1000L) * 30L / 1000L;
		long seconds = millis / 1000L;
		return String.format("%02d:%02d:%02d:%02d", seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L, frames);
	}
}
