/*
 * Models EXT-X-PREFETCH with a mutable URI string, written verbatim as the tag value, and a null
 * URI writes the bare tag. It reports itself as a media segment tag and as not valid in a master
 * playlist.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

public class TagModelPreFetch extends TagModelValue
{
	private String uri;

	public TagModelPreFetch(String uri)
	{
		super("EXT-X-PREFETCH");
		this.uri = uri;
	}

	public String getUri()
	{
		return this.uri;
	}

	public void setUri(String uri)
	{
		this.uri = uri;
	}

	@Override
	protected String getValue()
	{
		return uri;
	}

	@Override
	public boolean validForMasterPlaylist()
	{
		return false;
	}

	@Override
	public boolean isMediaSegmentTag()
	{
		return true;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		TagModelPreFetch other = (TagModelPreFetch)obj;
		return objectEquals(this.uri, other.uri);
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = 31 * result + (this.uri == null ? 0 : this.uri.hashCode());
		return result;
	}
}
