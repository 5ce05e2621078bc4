/*
 * Models the EXTM3U header tag, a name with no value and no overrides.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

public class TagModelM3U extends TagModel
{

	public TagModelM3U()
	{
		super("EXTM3U");
	}
}
