/*
 * Keeps a playlist's header tags in insertion order and its segments sorted by sequence id,
 * optionally capped at playlistCount; tags take the playlist's context and debug flag when added.
 */
package com.lanteza.wms.manifest.model.m3u8;

import com.lanteza.wms.manifest.model.ManifestModel;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModel;
import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

/** A media playlist built segment by segment (PlaylistBuilder): header tags, then the segments by sequence id. */
public class MediaPlaylist extends ManifestModel
{
	private final String uri;
	private String contextStr = "";
	private Integer playlistCount = null;
	private final List<TagModel> tags = new LinkedList<TagModel>();
	private final TreeMap<Long, Segment> segments = new TreeMap<Long, Segment>();

	public MediaPlaylist(String uri)
	{
		this.uri = uri;
	}

	public String getUri()
	{
		return this.uri;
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

	public Integer getPlaylistCount()
	{
		return this.playlistCount;
	}

	public void setPlaylistCount(Integer playlistCount)
	{
		this.playlistCount = playlistCount;
	}

	/**
	 * Context and debug flag are copied when added, so a later setContextStr does not reach tags
	 * already held.
	 */
	public boolean addTag(TagModel tag)
	{
		tag.setContextStr(this.contextStr);
		tag.setDebugLog(this.getDebugLog());
		return this.tags.add(tag);
	}

	public boolean addAllTags(Collection<? extends TagModel> tags)
	{
		for (TagModel tag : tags)
		{
			tag.setContextStr(this.contextStr);
			tag.setDebugLog(this.getDebugLog());
		}
		return this.tags.addAll(tags);
	}

	public List<TagModel> getTags()
	{
		return this.tags;
	}

	public Segment addSegment(Segment segment, Long sequenceId)
	{
		// A repeated sequence id replaces the old segment and returns it. With a count, the lowest
		// ids go first: count 3 holding 1,2,3 plus 4 keeps 2,3,4, while adding 0 instead drops 0
		// itself; a count of 0 empties the map.
		Segment prev = this.segments.put(sequenceId, segment);
		if (this.playlistCount != null)
		{
			while (this.segments.size() > this.playlistCount.intValue())
				this.segments.pollFirstEntry();
		}
		return prev;
	}

	public TreeMap<Long, Segment> getSegments()
	{
		return this.segments;
	}

	@Override
	public void write(TagWriter writer) throws IOException
	{
		for (TagModel tag : this.tags)
			tag.write(writer);
		for (Segment segment : this.segments.values())
			segment.write(writer);
	}
}
