/*
 * Collects one language's entries in a list guarded by the instance lock; getTimedText hands back
 * a fresh copy, so callers can iterate or sort it while others keep adding.
 */
package com.lanteza.wms.timedtext.model;

import java.util.ArrayList;
import java.util.List;

/** The captions of one language, in the order they were added. */
public class TimedTextLanguageRendition
{
	private final String language;
	private final List<TimedTextEntry> timedText = new ArrayList<TimedTextEntry>();

	public TimedTextLanguageRendition(String language)
	{
		this.language = language;
	}

	public String getLanguage()
	{
		return this.language;
	}

	public synchronized void addTimedText(TimedTextEntry entry)
	{
		this.timedText.add(entry);
	}

	public synchronized List<TimedTextEntry> getTimedText()
	{
		return new ArrayList<TimedTextEntry>(this.timedText);
	}
}
