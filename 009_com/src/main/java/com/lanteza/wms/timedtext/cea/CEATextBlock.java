/*
 * Splits caption text into display lines. It splits first at newlines, then at <br> tags, then
 * strips the remaining HTML and wraps each piece to the column width.
 */
package com.lanteza.wms.timedtext.cea;

import com.lanteza.wms.timedtext.model.TimedTextConversionUtils;

import java.util.ArrayList;
import java.util.List;

/** Caption text waiting to be sent: its language and 708 service, and its lines wrapped to the display width. */
public class CEATextBlock
{
	public String text;
	public String language;
	public int service;
	public List<String> lines = new ArrayList<String>();
	public boolean completed = false;

	public CEATextBlock(String text, String language, int service, int columns)
	{
		this.text = text == null ? "" : text;
		this.language = language;
		this.service = service;
		// Null text is stored as an empty string, so the split never sees null, and the -1 limit
		// keeps empty segments between and after newlines.
		for (String part : this.text.split("\n", -1))
		{
			for (String html : TimedTextConversionUtils.breakOnHtmlBreaks(part))
				this.lines.addAll(TimedTextConversionUtils.breakTextIntoLines(TimedTextConversionUtils.removeHtml(html), columns));
		}
	}

	@Override
	public String toString()
	{
		return "{CEATextBlock: service:" + this.service + " language:" + this.language + " lines:" + this.lines + "}";
	}
}
