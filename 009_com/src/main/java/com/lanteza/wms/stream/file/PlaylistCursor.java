/*
 * Pairs a byte position and a timecode with one write-control object and one write-results object
 * that live as long as the cursor; a reader sets its limits on the first and reads its outcomes
 * from the second.
 */
package com.lanteza.wms.stream.file;

import com.lanteza.wms.stream.IMediaReaderStreamPosition;

/** A read position in a media file (byte position and timecode), with the controls and results of reading from it. */
public class PlaylistCursor implements IMediaReaderStreamPosition
{
	private long position = -1;
	private long timecode = -1;
	private final PlaylistWriteControl writeControl = new PlaylistWriteControl();
	private final PlaylistReaderWriteResults writeResults = new PlaylistReaderWriteResults();

	public PlaylistCursor()
	{
	}

	public PlaylistCursor(long position, long timecode)
	{
		this.position = position;
		this.timecode = timecode;
	}

	/**
	 * Only the position decides validity: a cursor from the no-argument constructor holds -1 and
	 * is invalid, while position 0 with timecode -1 is valid.
	 */
	public boolean isValid()
	{
		return this.position >= 0;
	}

	public long getPosition()
	{
		return this.position;
	}

	public void setPosition(long position)
	{
		this.position = position;
	}

	public long getTimecode()
	{
		return this.timecode;
	}

	public void setTimecode(long timecode)
	{
		this.timecode = timecode;
	}

	public PlaylistWriteControl getWriteControl()
	{
		return this.writeControl;
	}

	public PlaylistReaderWriteResults getWriteResults()
	{
		return this.writeResults;
	}
}
