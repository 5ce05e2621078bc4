/*
 * Gives each M3U8 tag a name and attribute list, writes it through a TagWriter, and offers helpers
 * that format single attributes; equality, hashing and cloning work on name and attributes. The
 * placement checks default to valid in both playlist kinds and not a media segment tag.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.model.ManifestModelLogging;
import com.lanteza.wms.manifest.reader.m3u8.tag.Attribute;
import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Base of the M3U8 tag models: the tag name, extra attributes and the attribute formatting helpers. */
public class TagModel extends ManifestModelLogging implements Cloneable
{
	protected String tagName;
	protected List<Attribute> attributes = new ArrayList<Attribute>();
	private String contextStr = "";

	public TagModel(String tagName)
	{
		this.tagName = tagName;
	}

	public String getTag()
	{
		return this.tagName;
	}

	@Override
	public String getContextStr()
	{
		return this.contextStr;
	}

	public void setContextStr(String contextStr)
	{
		this.contextStr = contextStr;
	}

	public List<Attribute> getAttributes()
	{
		return this.attributes;
	}

	public void addAttribute(Attribute attribute)
	{
		this.attributes.add(attribute);
	}

	public boolean validForMasterPlaylist()
	{
		return true;
	}

	public boolean validForMediaPlaylist()
	{
		return true;
	}

	public boolean isMediaSegmentTag()
	{
		return false;
	}

	public boolean isValid(Integer value)
	{
		return this.tagName != null;
	}

	public void write(TagWriter writer) throws IOException
	{
		StringBuilder sb = new StringBuilder();
		// Joins attributes as name=value with commas, e.g. two attributes give "A=1,B=x"; values
		// are written as stored, with no added quotes.
		for (Attribute att : this.attributes)
		{
			if (sb.length() > 0)
				sb.append(',');
			sb.append(att.name).append('=').append(att.value);
		}
		writer.writeTag(this.tagName, sb.toString());
	}

	protected String formatQuotedStringAttribute(String name, String value)
	{
		// A null value gives empty quotes, e.g. URI="".
		return name + "=\"" + (value == null ? "" : value) + "\"";
	}

	protected String formatUnquotedStringAttribute(String name, String value)
	{
		return name + "=" + (value == null ? "" : value);
	}

	protected String formatDoubleAttribute(String name, Double value)
	{
		return name + "=" + (value == null ? "" : formatDouble(value.doubleValue()));
	}

	protected static String formatDouble(double value)
	{
		// Rounds to three decimals in the ROOT locale, then drops trailing zeros: 2.5 gives
		// "2.500" then "2.5", and 4.0 gives "4." so a 0 is put back to make "4.0".
		String s = String.format(java.util.Locale.ROOT, "%.3f", value).replaceAll("0+$", "");
		return s.endsWith(".") ? s + "0" : s;
	}

	protected boolean objectEquals(Object a, Object b)
	{
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		TagModel other = (TagModel)obj;
		// Classes must match exactly, and attribute lists compare in order by each Attribute's
		// equals.
		return objectEquals(this.tagName, other.tagName) && objectEquals(this.attributes, other.attributes);
	}

	@Override
	public int hashCode()
	{
		return 31 * (this.tagName == null ? 0 : this.tagName.hashCode()) + this.attributes.hashCode();
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		TagModel newObj = (TagModel)super.clone();
		// A new list with the same Attribute objects, so adding to the clone's list leaves the
		// original's alone.
		newObj.attributes = new ArrayList<Attribute>(this.attributes);
		return newObj;
	}

	@Override
	public String toString()
	{
		return this.tagName;
	}
}
