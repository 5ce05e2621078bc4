/*
 * Plain holder of a segment's tags and URI, whose clone gets its own copies of the tags.
 */
package com.lanteza.wms.manifest.model.m3u8;

import com.lanteza.wms.manifest.model.m3u8.tag.TagModel;

import java.util.LinkedList;
import java.util.List;

public class MediaSegmentModel implements Cloneable
{
	public List<TagModel> tags = new LinkedList<TagModel>();
	public String uri = null;

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		MediaSegmentModel newObj = (MediaSegmentModel)super.clone();
		// A fresh list of cloned tags, so edits to the copy's tags do not reach the original.
		newObj.tags = new LinkedList<TagModel>();
		for (TagModel tag : this.tags)
			newObj.tags.add((TagModel)tag.clone());
		return newObj;
	}
}
