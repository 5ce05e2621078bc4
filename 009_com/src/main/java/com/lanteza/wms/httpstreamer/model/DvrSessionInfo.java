package com.lanteza.wms.httpstreamer.model;

/**
 * The DVR state of an HTTP streamer session: the multi-bitrate playlist alignment it plays under.
 */
public class DvrSessionInfo
{
	private String playlistAlignmentId = null;

	public String getPlaylistAlignmentId()
	{
		return playlistAlignmentId;
	}

	public void setPlaylistAlignmentId(String playlistAlignmentId)
	{
		this.playlistAlignmentId = playlistAlignmentId;
	}
}
