/*
 * Base for the tag readers. It gives logging prefixed with class, context and tag, and a
 * hand-written parser that turns a tag line's attribute list into Attribute objects in line order.
 * Subclasses name their tag and parse lines, calling parseAttributes for the pairs. A syntax error
 * is logged and returned as null.
 */
package com.lanteza.wms.manifest.reader.m3u8.tag;

import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.manifest.model.m3u8.PlaylistModel;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.List;

/** Base of the tag readers: the attribute-list parser of "#TAG:NAME=VALUE,NAME="QUOTED",..." lines. */
public abstract class TagReaderUtils
{
	public abstract String getTag();

	public abstract boolean parseTag(String line, BufferedReader br, PlaylistModel playlist);

	public void logDebug(String contextStr, String tag, String message)
	{
		WMSLoggerFactory.getLogger(getClass()).debug(getClass().getSimpleName() + "[" + contextStr + "][" + tag + "] " + message);
	}

	public void logError(String contextStr, String tag, String message)
	{
		WMSLoggerFactory.getLogger(getClass()).error(getClass().getSimpleName() + "[" + contextStr + "][" + tag + "] " + message);
	}

	/** Parses the attribute list that follows the tag name; null when the line is not that tag or the list is malformed. */
	public List<Attribute> parseAttributes(String line, String tag, PlaylistModel playlist)
	{
		if (line == null)
			return null;
		String text = line.trim();
		// The leading # and the tag name are stripped. With tag EXT-X-MAP, "#EXT-X-MAP:URI="a""
		// leaves ":URI="a"". A line for another tag returns null without logging.
		if (text.startsWith("#"))
			text = text.substring(1);
		if (tag != null && tag.length() > 0)
		{
			if (!text.startsWith(tag))
				return null;
			text = text.substring(tag.length());
		}
		int colon = text.indexOf(':');
		if (colon >= 0 && text.substring(0, colon).indexOf('=') < 0)
			text = text.substring(colon + 1);
		List<Attribute> attrs = new ArrayList<Attribute>();
		int pos = 0;
		int len = text.length();
		while (pos < len)
		{
			int eq = text.indexOf('=', pos);
			// eq == pos means an empty name and eq < 0 means no = is left. For example, "A=1,YES"
			// fails on YES.
			if (eq <= pos)
			{
				logError(playlist == null ? "" : playlist.getContextStr(), tag, "attribute without value: " + line);
				return null;
			}
			String name = text.substring(pos, eq).trim();
			pos = eq + 1;
			String value;
			if (pos < len && text.charAt(pos) == '"')
			{
				int end = text.indexOf('"', pos + 1);
				if (end < 0)
				{
					logError(playlist == null ? "" : playlist.getContextStr(), tag, "unterminated quoted value: " + line);
					return null;
				}
				value = text.substring(pos + 1, end);
				pos = end + 1;
			}
			else
			{
				int end = text.indexOf(',', pos);
				if (end < 0)
					end = len;
				// Unquoted values end at the next comma or at the line end and are trimmed, so "A=
				// 5 ,B=6" gives A=5 and B=6.
				value = text.substring(pos, end).trim();
				pos = end;
			}
			attrs.add(new Attribute(name, value));
			if (pos < len)
			{
				// Only a quoted value can leave pos on something other than a comma, so "A="x"B=1"
				// fails here.
				if (text.charAt(pos) != ',')
				{
					logError(playlist == null ? "" : playlist.getContextStr(), tag, "expected ',' in: " + line);
					return null;
				}
				pos++;
			}
		}
		return attrs;
	}
}
