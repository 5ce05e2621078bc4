/*
 * Holds a request's time scale and its start and end, with -1 meaning unset. An unset end marks
 * the request as live, while the start alone never does.
 */
package com.lanteza.wms.dvr;

/**
 * A playlist request on a DVR store: start and end in a time scale; no start means live.
 */
public class DvrPlaylistRequest
{
	private IDvrConstants.DvrTimeScale timeScale = IDvrConstants.DvrTimeScale.DVR_TIME;
	private long playlistStart = -1;
	private long playlistEnd = -1;

	public DvrPlaylistRequest()
	{
	}

	public DvrPlaylistRequest(IDvrConstants.DvrTimeScale timeScale)
	{
		this.timeScale = timeScale;
	}

	public IDvrConstants.DvrTimeScale getTimeScale()
	{
		return timeScale;
	}

	public void setTimeScale(IDvrConstants.DvrTimeScale timeScale)
	{
		this.timeScale = timeScale;
	}

	public long getPlaylistStart()
	{
		// Any negative start reads as 0, so callers cannot tell unset from zero; toString shows
		// the raw value.
		return playlistStart < 0 ? 0 : playlistStart;
	}

	public void setPlaylistStart(long playlistStart)
	{
		this.playlistStart = playlistStart;
	}

	public long getPlaylistEnd()
	{
		return playlistEnd;
	}

	public void setPlaylistEnd(long playlistEnd)
	{
		this.playlistEnd = playlistEnd;
	}

	public boolean hasSpecifiedEnd()
	{
		return playlistEnd >= 0;
	}

	public boolean isLiveRequest()
	{
		// Only the end decides liveness, so a request with a start but no end is still live.
		return !hasSpecifiedEnd();
	}

	public String toString()
	{
		return "timeScale:" + timeScale + " start:" + playlistStart + " end:" + playlistEnd;
	}
}
