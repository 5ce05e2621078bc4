package com.lanteza.wms.stream;

import com.lanteza.wms.medialist.MediaList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A named group of stream names of a stream map (the renditions of one adaptive stream), with the
 * media list that describes it. Ids start below 0 until the stream map assigns one.
 */
public class MediaStreamMapGroup
{
	private long id = -1;
	private String name = null;
	private MediaList mediaList = null;
	private List<String> names = new ArrayList<String>();

	public long getId()
	{
		return id;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public MediaList getMediaList()
	{
		return mediaList;
	}

	public void setMediaList(MediaList mediaList)
	{
		this.mediaList = mediaList;
	}

	public synchronized void add(String streamName)
	{
		if (!names.contains(streamName))
			names.add(streamName);
	}

	public synchronized List<String> getNames()
	{
		return new ArrayList<String>(names);
	}

	public synchronized void addNamesToSet(Set<String> set)
	{
		set.addAll(names);
	}

	/** The group's identity in its stream map: its name and its sorted stream names. */
	public synchronized String toHashString()
	{
		List<String> sorted = new ArrayList<String>(names);
		Collections.sort(sorted);
		StringBuffer ret = new StringBuffer();
		ret.append(name);
		for (String streamName : sorted)
		{
			ret.append("|");
			ret.append(streamName);
		}
		return ret.toString();
	}

	public String toString()
	{
		return "MediaStreamMapGroup[id:" + id + " name:" + name + " names:" + names + "]";
	}
}
