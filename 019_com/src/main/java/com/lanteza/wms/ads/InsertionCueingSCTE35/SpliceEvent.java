/*
 * Parses one splice event from a ByteBuffer positioned at its event id and advances the buffer
 * past exactly the bytes it reads. This lets a caller parse consecutive events from one buffer.
 * isInsert selects the insert layout, which has an immediate flag and SpliceTime fields, or the
 * schedule layout, which uses 32-bit UTC times. Fields that are absent keep their null, -1 or
 * false defaults, and a short buffer makes ByteBuffer throw BufferUnderflowException.
 */
package com.lanteza.wms.ads.InsertionCueingSCTE35;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** One splice event of SCTE-35: of a splice_insert() (insert) or of a splice_schedule() (not insert). */
public class SpliceEvent
{
	public static class Component
	{
		public int componentTag;
		public SpliceTime spliceTime = null;	// splice_insert
		public long utcSpliceTime = -1;		// splice_schedule
	}

	public long spliceEventId;
	public boolean cancel;
	public boolean outOfNetwork = false;
	public boolean programSplice = false;
	public boolean spliceImmediate = false;
	public SpliceTime spliceTime = null;	// splice_insert, program splice
	public long utcSpliceTime = -1;		// splice_schedule, program splice
	public List<Component> components = new ArrayList<Component>();
	public boolean autoReturn = false;
	public long breakDuration = -1;		// 90 kHz ticks
	public int uniqueProgramId;
	public int availNum;
	public int availsExpected;

	public SpliceEvent(ByteBuffer splice, boolean isInsert)
	{
		// Masking keeps the 32 bits unsigned: bytes FF FF FF FF give 4294967295, not -1.
		spliceEventId = splice.getInt() & 0xffffffffL;
		cancel = (splice.get() & 0x80) != 0;
		// A cancelled event stops after five bytes; every other field keeps its default.
		if (cancel)
			return;

		// For example, flags 0xE0 give outOfNetwork, programSplice and a duration, but not
		// immediate.
		int flags = splice.get() & 0xff;
		outOfNetwork = (flags & 0x80) != 0;
		programSplice = (flags & 0x40) != 0;
		boolean durationFlag = (flags & 0x20) != 0;
		if (isInsert)
			spliceImmediate = (flags & 0x10) != 0;

		if (programSplice)
		{
			if (isInsert)
			{
				// An immediate insert carries no time bytes, so spliceTime stays null.
				if (!spliceImmediate)
					spliceTime = new SpliceTime(splice);
			}
			else
				utcSpliceTime = splice.getInt() & 0xffffffffL;
		}
		else
		{
			// Up to 255 components, each read in the same insert or schedule layout as the
			// program-level time.
			int componentCount = splice.get() & 0xff;
			for (int i = 0; i < componentCount; i++)
			{
				Component component = new Component();
				component.componentTag = splice.get() & 0xff;
				if (isInsert)
				{
					if (!spliceImmediate)
						component.spliceTime = new SpliceTime(splice);
				}
				else
					component.utcSpliceTime = splice.getInt() & 0xffffffffL;
				components.add(component);
			}
		}

		if (durationFlag)
		{
			int b = splice.get() & 0xff;
			autoReturn = (b & 0x80) != 0;
			// The low bit of b is bit 32 of a 33-bit count: b = 0x81 with a zero int gives
			// autoReturn true and 4294967296 ticks, while 2700000 ticks is 30 seconds.
			breakDuration = ((long)(b & 0x01) << 32) | (splice.getInt() & 0xffffffffL);
		}

		// These three trailing fields are read for every event that is not cancelled.
		uniqueProgramId = splice.getShort() & 0xffff;
		availNum = splice.get() & 0xff;
		availsExpected = splice.get() & 0xff;
	}

	@Override
	public String toString()
	{
		if (cancel)
			return "id=" + spliceEventId + " cancel";
		return "id=" + spliceEventId + " outOfNetwork=" + outOfNetwork + " program=" + programSplice + " immediate=" + spliceImmediate
			+ (spliceTime != null ? " time=" + spliceTime : "") + (utcSpliceTime >= 0 ? " utc=" + utcSpliceTime : "")
			+ " components=" + components.size() + (breakDuration >= 0 ? " duration=" + breakDuration + " autoReturn=" + autoReturn : "")
			+ " uniqueProgramId=" + uniqueProgramId + " avail=" + availNum + "/" + availsExpected;
	}
}
