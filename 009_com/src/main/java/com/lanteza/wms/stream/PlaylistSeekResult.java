/*
 * Carries a seek's outcome as four independent values, set through the constructor or the setters;
 * nothing here checks that they agree with one another.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.stream.file.PlaylistCursor;

/** Where a seek landed: the position and timecode found, and the nearest video key frame position and timecode. */
public class PlaylistSeekResult
{
	/**
	 * Both cursors start null and both timecodes start at -1, so a result made with the
	 * no-argument constructor reads as nothing found until a setter fills it in.
	 */
	private PlaylistCursor streamPos = null;
	private long resultTimecode = -1;
	private PlaylistCursor videoStreamPos = null;
	private long resultVideoTimecode = -1;

	public PlaylistSeekResult()
	{
	}

	/**
	 * Stores the cursor references as given, so later changes to a passed cursor show through
	 * getStreamPos and getVideoStreamPos.
	 */
	public PlaylistSeekResult(PlaylistCursor streamPos, long resultTimecode, PlaylistCursor videoStreamPos, long resultVideoTimecode)
	{
		this.streamPos = streamPos;
		this.resultTimecode = resultTimecode;
		this.videoStreamPos = videoStreamPos;
		this.resultVideoTimecode = resultVideoTimecode;
	}

	public PlaylistCursor getStreamPos()
	{
		return this.streamPos;
	}

	public void setStreamPos(PlaylistCursor streamPos)
	{
		this.streamPos = streamPos;
	}

	public long getResultTimecode()
	{
		return this.resultTimecode;
	}

	public void setResultTimecode(long resultTimecode)
	{
		this.resultTimecode = resultTimecode;
	}

	public PlaylistCursor getVideoStreamPos()
	{
		return this.videoStreamPos;
	}

	public void setVideoStreamPos(PlaylistCursor videoStreamPos)
	{
		this.videoStreamPos = videoStreamPos;
	}

	public long getResultVideoTimecode()
	{
		return this.resultVideoTimecode;
	}

	public void setResultVideoTimecode(long resultVideoTimecode)
	{
		this.resultVideoTimecode = resultVideoTimecode;
	}
}
