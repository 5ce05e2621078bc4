/*
 * Models the bare EXT-X-INDEPENDENT-SEGMENTS tag; it has no state or overrides.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

public class TagModelIndependentSegments extends TagModel
{

	public TagModelIndependentSegments()
	{
		super("EXT-X-INDEPENDENT-SEGMENTS");
	}
}
