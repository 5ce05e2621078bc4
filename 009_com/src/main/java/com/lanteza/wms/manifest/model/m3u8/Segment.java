/*
 * Collects the tags of one media segment as they arrive, one slot per single tag kind and a list
 * for partial segments, then writes them in a fixed order followed by the URI. The sequence id and
 * context are fixed at construction; the URI, completeness and prefetch tag can change later.
 */
package com.lanteza.wms.manifest.model.m3u8;

import com.lanteza.wms.manifest.model.m3u8.tag.TagModel;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelINF;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelMap;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelPartialSegment;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelPreFetch;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelProgramDateTime;
import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** One media segment of a media playlist: its tags in playlist order and its URI. */
public class Segment
{
	private String uri;
	private final Long sequenceId;
	private final String contextStr;
	private boolean complete = false;
	private TagModelMap mapTag = null;
	private TagModelProgramDateTime programDateTimeTag = null;
	private final List<TagModelPartialSegment> partialSegmentTags = new ArrayList<TagModelPartialSegment>();
	private TagModelINF infTag = null;
	private TagModelPreFetch prefetchTag = null;

	public Segment(String uri, Long sequenceId, String contextStr)
	{
		this.uri = uri;
		this.sequenceId = sequenceId;
		this.contextStr = contextStr;
	}

	/**
	 * Replaces any earlier INF tag; the map, program date time and prefetch adders do the same,
	 * while partial segment tags accumulate.
	 */
	public void addINFTag(TagModelINF tag)
	{
		this.infTag = tag;
	}

	public void addMapTag(TagModelMap tag)
	{
		this.mapTag = tag;
	}

	public void addPartialSegmentTag(TagModelPartialSegment tag)
	{
		this.partialSegmentTags.add(tag);
	}

	public void addPrefetchTag(TagModelPreFetch tag)
	{
		this.prefetchTag = tag;
	}

	public void addProgramDateTimeTag(TagModelProgramDateTime tag)
	{
		this.programDateTimeTag = tag;
	}

	public void removePrefetchTag()
	{
		this.prefetchTag = null;
	}

	public void setComplete(boolean complete)
	{
		this.complete = complete;
	}

	public boolean isComplete()
	{
		return this.complete;
	}

	public void setUri(String uri)
	{
		this.uri = uri;
	}

	public String getUri()
	{
		return this.uri;
	}

	public Long getSequenceId()
	{
		return this.sequenceId;
	}

	public String getContextStr()
	{
		return this.contextStr;
	}

	public List<TagModel> getTags()
	{
		// Builds a new list each call in the order map, program date time, partial segments, INF,
		// prefetch; editing it does not change the segment.
		List<TagModel> tags = new ArrayList<TagModel>();
		if (this.mapTag != null)
			tags.add(this.mapTag);
		if (this.programDateTimeTag != null)
			tags.add(this.programDateTimeTag);
		tags.addAll(this.partialSegmentTags);
		if (this.infTag != null)
			tags.add(this.infTag);
		if (this.prefetchTag != null)
			tags.add(this.prefetchTag);
		return tags;
	}

	public void write(TagWriter writer) throws IOException
	{
		for (TagModel tag : getTags())
			tag.write(writer);
		// The URI line follows the tags only when an INF tag is present, so a segment holding only
		// partial or prefetch tags writes no URI.
		if (this.infTag != null && this.uri != null)
			writer.writeLine(this.uri);
	}
}
