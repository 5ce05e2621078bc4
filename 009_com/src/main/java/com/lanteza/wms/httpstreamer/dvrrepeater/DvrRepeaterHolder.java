/*
 * Carries one item of the DVR repeater feed. Every constructor chains to the three-argument one
 * for type, sequence and stream name, then sets a single payload field and leaves the rest null or
 * 0. Nothing ties the type code to the payload, so the creator picks both, and readers should
 * branch on getType before using a payload getter. The static helpers build message items and
 * append entries items to a caller's list.
 */
package com.lanteza.wms.httpstreamer.dvrrepeater;

import com.lanteza.wms.dvr.DvrManifestEntry;
import com.lanteza.wms.dvr.DvrManifestEntryRangeGroup;
import com.lanteza.wms.dvr.DvrStreamStoreState;
import com.lanteza.wms.dvr.IDvrManifest;
import java.util.ArrayList;
import java.util.List;


/**
 * One item of the DVR repeater feed, numbered by sequence. The type says what it carries:
 * 4 a whole manifest, 5 new manifest entries, 6 a purge range, 7 a store state, 8 end of the initial items,
 * 9 store attributes (DVR window seconds), 10 store deletion, 11 a plain message (heart beat).
 */
public class DvrRepeaterHolder
{
	public static final int TYPE_MANIFEST = 4;
	public static final int TYPE_ENTRIES = 5;
	public static final int TYPE_PURGE = 6;
	public static final int TYPE_STATE = 7;
	public static final int TYPE_INITIALEND = 8;
	public static final int TYPE_ATTRIBUTES = 9;
	public static final int TYPE_DELETE = 10;
	public static final int TYPE_MESSAGE = 11;

	private int type = 0;
	private long sequence = 0;
	private String streamName = null;
	private IDvrManifest manifest = null;
	private List<DvrManifestEntry> entries = null;
	private String transID = null;
	private DvrManifestEntryRangeGroup entryRange = null;
	private DvrStreamStoreState state = null;
	/**
	 * This stays 0 unless the int constructor is used, so a 0 does not show whether attributes
	 * were sent.
	 */
	private int attributes = 0;
	private String message = null;

	public DvrRepeaterHolder(int type, long sequence, String streamName)
	{
		this.type = type;
		this.sequence = sequence;
		this.streamName = streamName;
	}

	public DvrRepeaterHolder(int type, long sequence, String streamName, IDvrManifest manifest)
	{
		this(type, sequence, streamName);
		this.manifest = manifest;
	}

	/**
	 * The list is stored by reference, not copied; addEntriesToRepeaterHolders hands in its own
	 * copy.
	 */
	public DvrRepeaterHolder(int type, long sequence, String streamName, List<DvrManifestEntry> entries, String transID)
	{
		this(type, sequence, streamName);
		this.entries = entries;
		this.transID = transID;
	}

	public DvrRepeaterHolder(int type, long sequence, String streamName, DvrManifestEntryRangeGroup entryRange)
	{
		this(type, sequence, streamName);
		this.entryRange = entryRange;
	}

	public DvrRepeaterHolder(int type, long sequence, String streamName, DvrStreamStoreState state)
	{
		this(type, sequence, streamName);
		this.state = state;
	}

	public DvrRepeaterHolder(int type, long sequence, String streamName, int attributes)
	{
		this(type, sequence, streamName);
		this.attributes = attributes;
	}

	public static DvrRepeaterHolder createRepeaterMessage(long sequence, String message)
	{
		// Message items have no stream name, so toString shows stream:null.
		DvrRepeaterHolder ret = new DvrRepeaterHolder(TYPE_MESSAGE, sequence, null);
		ret.message = message;
		return ret;
	}

	/**
	 * Adds one entries item (type 5) per entry list that isn't empty.
	 */
	public static void addEntriesToRepeaterHolders(String streamName, long sequence, List<DvrRepeaterHolder> holders, List<DvrManifestEntry> entries, String transID)
	{
		// A null or empty list adds nothing, so this helper never queues an item without entries.
		if (entries == null || entries.isEmpty())
			return;
		// This is a shallow copy: later changes to the caller's list don't reach the queued item,
		// but the entry objects are shared.
		holders.add(new DvrRepeaterHolder(TYPE_ENTRIES, sequence, streamName, new ArrayList<DvrManifestEntry>(entries), transID));
	}

	public int getType()
	{
		return type;
	}

	public long getSequence()
	{
		return sequence;
	}

	public String getStreamName()
	{
		return streamName;
	}

	public IDvrManifest getManifest()
	{
		return manifest;
	}

	public List<DvrManifestEntry> getEntries()
	{
		return entries;
	}

	public String getTransID()
	{
		return transID;
	}

	public DvrManifestEntryRangeGroup getEntryRange()
	{
		return entryRange;
	}

	public DvrStreamStoreState getState()
	{
		return state;
	}

	public int getAttributes()
	{
		return attributes;
	}

	public String getMessage()
	{
		return message;
	}

	public String toString()
	{
		// The message part appears only when set, e.g. "DvrRepeaterHolder[type:11 sequence:7
		// stream:null message:ping]".
		return "DvrRepeaterHolder[type:" + type + " sequence:" + sequence + " stream:" + streamName + (message == null ? "" : " message:" + message) + "]";
	}
}
