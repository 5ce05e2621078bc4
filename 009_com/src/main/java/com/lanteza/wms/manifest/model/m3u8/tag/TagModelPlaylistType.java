/*
 * Models EXT-X-PLAYLIST-TYPE, writing the stored string unchanged as the value through
 * TagModelValue. Nothing limits which strings are stored, and a null one writes the bare tag. The
 * tag is flagged as not valid for master playlists.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

public class TagModelPlaylistType extends TagModelValue
{
	private String playlistType;

	public TagModelPlaylistType(String playlistType)
	{
		super("EXT-X-PLAYLIST-TYPE");
		this.playlistType = playlistType;
	}

	public String getPlaylistType()
	{
		return this.playlistType;
	}

	public void setPlaylistType(String playlistType)
	{
		this.playlistType = playlistType;
	}

	@Override
	protected String getValue()
	{
		return playlistType;
	}

	@Override
	public boolean validForMasterPlaylist()
	{
		return false;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		TagModelPlaylistType other = (TagModelPlaylistType)obj;
		return objectEquals(this.playlistType, other.playlistType);
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = 31 * result + (this.playlistType == null ? 0 : this.playlistType.hashCode());
		return result;
	}
}
