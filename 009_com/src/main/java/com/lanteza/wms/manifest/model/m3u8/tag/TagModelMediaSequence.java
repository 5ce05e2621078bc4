/*
 * Models EXT-X-MEDIA-SEQUENCE around a primitive int, so unlike the nullable tags it always has a
 * value, its decimal text. It is flagged as not valid for master playlists.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

public class TagModelMediaSequence extends TagModelValue
{
	private int sequence;

	public TagModelMediaSequence(int sequence)
	{
		super("EXT-X-MEDIA-SEQUENCE");
		this.sequence = sequence;
	}

	public int getSequence()
	{
		return this.sequence;
	}

	public void setSequence(int sequence)
	{
		this.sequence = sequence;
	}

	@Override
	protected String getValue()
	{
		return String.valueOf(sequence);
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
		TagModelMediaSequence other = (TagModelMediaSequence)obj;
		return this.sequence == other.sequence;
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		// The usual 31 * parent + field mix, with the int used directly as its own hash.
		result = 31 * result + this.sequence;
		return result;
	}
}
