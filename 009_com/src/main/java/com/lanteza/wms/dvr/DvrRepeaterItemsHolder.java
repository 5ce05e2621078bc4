/*
 * Keeps repeater holders keyed by their own sequence, plus a map from chunk sequence to repeater
 * sequence, so items can be read from a point onward and dropped once chunks are flushed. The
 * instance methods guard both maps and the sequence counter with one private lock. Two static
 * helpers find the lowest start index among entries of type 8 or 9.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.ByteString$2;
import com.lanteza.util.TreeMapUtils;
import com.lanteza.wms.httpstreamer.dvrrepeater.DvrRepeaterHolder;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class DvrRepeaterItemsHolder
{

	private static final Class<DvrRepeaterItemsHolder> logClass = DvrRepeaterItemsHolder.class;
	
	/**
	 * Next value handed out by getNextRepeaterSequence; starts at 0.
	 */
	public long repeaterSeq = 0;
	public TreeMap<Long, DvrRepeaterHolder> repeaterItems = new TreeMap<Long, DvrRepeaterHolder>();
	public TreeMap<Long, Long> chunkToRepeaterMap = new TreeMap<Long, Long>();

	private Object lock = new Object();
	
	private String loggingContext = "";
	private boolean debug = false;
	private boolean logToSysout = false;

	/**
	 * Returns -1 when no item is held.
	 */
	public long getRepeaterLastSequence() 
	{
		long lastSeq = -1L;
		
		synchronized (lock) 
		{
			if (!repeaterItems.isEmpty())
			{
				Long key = repeaterItems.lastKey();
				lastSeq = (key == null) ? -1L : key.longValue();
			}
		}
		
		return lastSeq;
	}

	/**
	 * Keys the item by its own sequence, replacing any item with the same sequence; a negative
	 * chunkSeq stores the item without a chunk mapping.
	 */
	public void addItem(long chunkSeq, DvrRepeaterHolder holder) 
	{
		synchronized (lock)
		{
			long sequence = holder.getSequence();
			repeaterItems.put(sequence, holder);
			
			if (chunkSeq >= 0)
				chunkToRepeaterMap.put(chunkSeq, sequence);
		}
	}
	
	/**
	 * With chunks {1→10, 2→20, 3→30} and flushSeq 3, the chunk range excludes 3, the last chunk
	 * kept is 2 mapping to 20, so repeater items up to and including 20 and chunk entries 1 and 2
	 * are removed, leaving 30 and chunk 3.
	 */
	public void purgeItems(long flushSeq) 
	{
		if (flushSeq < 0)
			return;
		
		synchronized (lock)
		{
			TreeMap<Long, Long> purgeMap = TreeMapUtils.subMapCopy(chunkToRepeaterMap, 0L, true, flushSeq, false);
			if (purgeMap.isEmpty())
			{
				return;
			}
	
			Long lastContainerSeq = purgeMap.lastKey();			
			Long lastRepeaterSeq = chunkToRepeaterMap.get(lastContainerSeq);
	
			Iterator<Long> it = TreeMapUtils.subMapCopy(repeaterItems, 0L, true, lastRepeaterSeq, true).keySet().iterator(); 
			while (it.hasNext())
			{
				Long sequence = it.next();
				repeaterItems.remove(sequence);
			}
	
			for (Long sequence : purgeMap.keySet())
			{
				chunkToRepeaterMap.remove(sequence);
			}
		}

	}

	/**
	 * Appends to the caller's list: a negative chunkSeq adds all items, otherwise those whose
	 * repeater sequence is at least chunkSeq, in ascending order.
	 */
	public void getRepeaterItems(List<DvrRepeaterHolder> containerList, long chunkSeq) 
	{
		synchronized (lock)
		{
			if (chunkSeq < 0)
			{
				if (debug)
					for(DvrRepeaterHolder repeaterHolder : repeaterItems.values())
						logMessage(String.format(ByteString$2.subSequence("", 12 + (62 + (12 + 62))), loggingContext, repeaterHolder));	
	
				containerList.addAll(repeaterItems.values());
				return;
			}
	
			List<DvrRepeaterHolder> items = new ArrayList<DvrRepeaterHolder>();
			if (repeaterItems.size() > 0)
			{
				SortedMap<Long, DvrRepeaterHolder> tailMap = repeaterItems.tailMap(chunkSeq);
				for(long seqNo : tailMap.keySet())
				{
					DvrRepeaterHolder repeaterHolder = repeaterItems.get(seqNo);
					if (debug)
						logMessage(String.format(ByteString$2.subSequence("", -67 + 92), loggingContext, seqNo, repeaterHolder));
	
					items.add(repeaterHolder);
				}
				containerList.addAll(items);
			}
		}
	}

	public void setLoggingContext(String loggingContext) {
		this.loggingContext = loggingContext;
	}


	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public void setLogToSysout(boolean logToSysout) {
		this.logToSysout = logToSysout;
	}
	
	/**
	 * Returns the current counter and then advances it, so the first call gives 0.
	 */
	public long getNextRepeaterSequence()
	{
		long sequence = 0;
		synchronized (lock)
		{
			sequence = this.repeaterSeq;
			this.repeaterSeq++;
		}
		
		return sequence;
	}

	/**
	 * Returns the lowest start index among ranges of type 8 or 9, or -1 when the group is null,
	 * empty or has no such range.
	 */
	public static  long getLowestAVIndex(DvrManifestEntryRangeGroup rangeGroup) 
	{
		long index = -1;
		
		if (rangeGroup == null || rangeGroup.isEmpty())
			return index;

		long lowest = Long.MAX_VALUE;
		for(DvrManifestEntryRange range : rangeGroup.ranges)
		{
			// only entry types 8 and 9 are considered
			if (range.getType() == 8 || range.getType() == 9)
			    lowest = Math.min(lowest, range.getStartIndex());
		}		
		
		if (lowest == Long.MAX_VALUE)
			return -1;
		
		return lowest;
	}

	/**
	 * Same search over single entries using their index; null entries are skipped.
	 */
	public static  long getLowestAVIndex(List<DvrManifestEntry> entryList) {
		
		long index = -1;
		
		if (entryList == null || entryList.isEmpty())
			return index;

		long lowest = Long.MAX_VALUE;
		for(DvrManifestEntry entry : entryList)
		{
			if (entry == null)
				continue;
			
			if (entry.getType() == 8 || entry.getType() == 9)
			    lowest = Math.min(lowest, entry.index);
		}		
		
		if (lowest == Long.MAX_VALUE)
			return -1;
		
		return lowest;
	}
	
	/**
	 * Sends debug output to standard output when logToSysout is set, otherwise to the class logger
	 * at info level.
	 */
	private final void logMessage(String msg)
	{
		if (logToSysout)
			System.out.println(msg);
		else
			WMSLoggerFactory.getLogger(logClass).info(msg);
	}
	
}
