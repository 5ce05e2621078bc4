/*
 * Keeps any tag without its own model as a name and raw value text, and writes both back
 * unchanged, so such lines survive a read and write. A null or empty value gives the bare tag.
 * Only the inherited hash is used, which stays consistent because equals also compares value.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

/** A tag the server does not model: written back as name and value text. */
public class TagModelUnknown extends TagModel
{
	private final String value;

	public TagModelUnknown(String tagName, String value)
	{
		super(tagName);
		this.value = value;
	}

	public String getValue()
	{
		return this.value;
	}

	@Override
	public void write(TagWriter writer) throws IOException
	{
		writer.writeTag(this.tagName, this.value);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		return objectEquals(this.value, ((TagModelUnknown)obj).value);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}
}
