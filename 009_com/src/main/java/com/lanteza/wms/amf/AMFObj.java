/*
 * Collects one incoming message for a chunk stream. Callers set the header fields through the
 * setters, append body slices with addChunk, and raise byteContainerLevel by each slice's length.
 * Once isByteContainerFull is true, they read getChunks and call clearByteContainer before the
 * next message. The absolute timecode can be replaced whole, patched in its low 24 bits, or
 * advanced by a delta.
 */
package com.lanteza.wms.amf;

import java.util.ArrayList;
import java.util.List;

/**
 * State of one RTMP chunk stream: the header of the message in progress (type, source stream,
 * size, timecodes) and the body chunks received so far.
 */
public class AMFObj
{
	private final int id;
	private int objectEncoding;
	private int type = 0;
	private int src = 0;
	/**
	 * This is the target for isByteContainerFull; while it is 0, any level counts as full.
	 */
	private int size = 0;
	private long timecode = 0;
	private long absTimecode = 0;
	private boolean longTimecode = false;
	private boolean isNew = true;
	private boolean lastSentAbsTimecode = false;
	private long chunkCounter = 0;
	/**
	 * addChunk does not change this count, so callers must call incByteContainerLevel with the
	 * same length to keep the count and the chunk list in step.
	 */
	private int byteContainerLevel = 0;
	private List<AMFObjChunk> chunks = new ArrayList<AMFObjChunk>();

	public AMFObj(int id, int objectEncoding)
	{
		this.id = id;
		this.objectEncoding = objectEncoding;
	}

	public int getId()
	{
		return id;
	}

	public int getObjectEncoding()
	{
		return objectEncoding;
	}

	public void setObjectEncoding(int objectEncoding)
	{
		this.objectEncoding = objectEncoding;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public int getSrc()
	{
		return src;
	}

	public void setSrc(int src)
	{
		this.src = src;
	}

	public int getSize()
	{
		return size;
	}

	public void setSize(int size)
	{
		this.size = size;
	}

	public long getTimecode()
	{
		return timecode;
	}

	public void setTimecode(long timecode)
	{
		this.timecode = timecode;
	}

	public long getAbsTimecode()
	{
		return absTimecode;
	}

	/** The whole absolute timecode. */
	public void setAbsTimecodeLong(long absTimecode)
	{
		this.absTimecode = absTimecode;
	}

	/** The low 24 bits of the absolute timecode (a 3-byte header timestamp); the high bits stay. */
	public void setAbsTimecodeShort(long timecode)
	{
		// Example: absTimecode 0x01fffffe with timecode 0x10 gives 0x01000010; any input bits
		// above the low 24 are dropped.
		this.absTimecode = (this.absTimecode & ~0xffffffL) | (timecode & 0xffffffL);
	}

	public void incAbsTimecode(long delta)
	{
		this.absTimecode += delta;
	}

	public boolean isLongTimecode()
	{
		return longTimecode;
	}

	public void setLongTimecode(boolean longTimecode)
	{
		this.longTimecode = longTimecode;
	}

	public boolean isNew()
	{
		return isNew;
	}

	public void setNew(boolean isNew)
	{
		this.isNew = isNew;
	}

	public void setLastSentAbsTimecode(boolean lastSentAbsTimecode)
	{
		this.lastSentAbsTimecode = lastSentAbsTimecode;
	}

	public long getChunkCounter()
	{
		return chunkCounter;
	}

	public void setChunkCounter(long chunkCounter)
	{
		this.chunkCounter = chunkCounter;
	}

	public void addChunk(byte[] buffer, int offset, int len)
	{
		// AMFObjChunk keeps the array reference, not a copy, so the buffer must stay unchanged
		// until the message is consumed.
		chunks.add(new AMFObjChunk(buffer, offset, len));
	}

	/** The chunks of the message in progress; clearByteContainer starts a new list. */
	public List<AMFObjChunk> getChunks()
	{
		return chunks;
	}

	public int getByteContainerLevel()
	{
		return byteContainerLevel;
	}

	public void incByteContainerLevel(int len)
	{
		byteContainerLevel += len;
	}

	public boolean isByteContainerEmpty()
	{
		return byteContainerLevel == 0;
	}

	public boolean isByteContainerFull()
	{
		// The test is >= so an overshoot still counts as full; for example, size 300 with slices
		// of 128, 128 and 44 reaches 300 and is full.
		return byteContainerLevel >= size;
	}

	public void clearByteContainer()
	{
		byteContainerLevel = 0;
		// A new list is made instead of clearing the old one, so a list already taken from
		// getChunks keeps the finished message's slices.
		chunks = new ArrayList<AMFObjChunk>();
	}
}
