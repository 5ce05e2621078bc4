/*
 * Holds one parsed NAME=VALUE pair in two public, mutable fields, with null-safe equality on both
 * and a hash built from both.
 */
package com.lanteza.wms.manifest.reader.m3u8.tag;

/** One NAME=VALUE attribute of an M3U8 tag line (value without its quotes). */
public class Attribute
{
	public String name;
	public String value;

	public Attribute(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof Attribute))
			return false;
		Attribute other = (Attribute)obj;
		return (this.name == null ? other.name == null : this.name.equals(other.name)) && (this.value == null ? other.value == null : this.value.equals(other.value));
	}

	@Override
	public int hashCode()
	{
		return (this.name == null ? 0 : this.name.hashCode()) * 31 + (this.value == null ? 0 : this.value.hashCode());
	}

	@Override
	public String toString()
	{
		// Quotes removed during parsing are not put back, so a quoted value prints bare.
		return this.name + "=" + this.value;
	}
}
