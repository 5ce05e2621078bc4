/*
 * Collects converted CEA-608 caption entries in a TreeMap keyed by start time, so iteration always
 * follows ascending start time. A later entry with the same start time replaces the earlier one.
 * Writes synchronize on the instance, but the getter hands out the live map.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.timedtext.cea.TimedTextCEA;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class TimedTextCEA608Set
{
	private SortedMap<Long, TimedTextCEA> entries = new TreeMap<Long, TimedTextCEA>();
	private static final Object formatPrefix;

	static
	{
		int guard = CommandInterfaceRequestEncoder$1.insert();
		formatPrefix = CommandInterfaceRequestEncoder$1.insert(guard * 5 % guard == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 24), 423 / 68);
	}

	public TimedTextCEA608Set()
	{
	}

	public TimedTextCEA608Set(List<TimedTextCEA> ttcea608List)
	{
		synchronized(this)
		{
			// A null list leaves the set empty.
			if(ttcea608List != null)
				for (TimedTextCEA ttcea608 : ttcea608List)
				{
					entries.put(ttcea608.getStartTime(), ttcea608);
				}
		}
	}

	public void add(TimedTextCEA ttcea608)
	{
		synchronized(this)
		{
			entries.put(ttcea608.getStartTime(), ttcea608);
		}
	}

	/**
	 * Returns the internal map itself, not a copy. Callers that iterate it while others add must
	 * synchronize on this set.
	 */
	public synchronized SortedMap<Long, TimedTextCEA> getCEA608TimedText()
	{
		return entries;
	}

	@Override
	public String toString()
	{
		int guard = LiveStreamRecorderBase$1.startsWith();
		// Formats the static prefix together with the map's own string form.
		return String.format(LiveStreamRecorderBase$1.startsWith(-36 - 27, guard * 5 % guard == 0 ? "" : LiveStreamRecorderBase$1.startsWith(101, "")), formatPrefix, entries);
	}
}
