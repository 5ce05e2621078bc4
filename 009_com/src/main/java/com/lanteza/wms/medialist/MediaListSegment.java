/*
 * Keeps one segment of a media list as an ordered list of renditions, with a link back to its
 * owning MediaList and a property set created on demand. Reads and writes of the list go through
 * one lock object. addRendition hands that same object, and a back-reference to the segment, to
 * each rendition it adds, so the segment and those renditions synchronize on one monitor. Callers
 * get copies or single elements rather than the live list. toString and toSMILString build text by
 * joining each rendition's own output.
 */
package com.lanteza.wms.medialist;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.WMSProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MediaListSegment {
	/**
	 * Shared monitor for this segment and every rendition added through addRendition; setLock can
	 * replace it.
	 */
	protected Object lock = new Object();
	protected MediaList mediaList = null;
	protected List<MediaListRendition> renditions = new ArrayList<MediaListRendition>();
	protected WMSProperties properties = null;
	
	
	@Override
	public String toString()
	{
		StringBuffer result = new StringBuffer();			
		result.append(CodedInputStream$1.split(39 * 35, ""));		
		if (properties != null)
		{
			result.append(AbstractParser$1.equals(202 / 44, ""));		

			// Each property is written as key, a fixed separator, then value, with a fixed
			// placeholder for a null value; neither this loop nor the rendition loop below takes
			// the lock.
			for(String key: (Set<String>)properties.keySet())
			{
				Object value = properties.get(key);
				result.append(key+CodedInputStream$1.split(117 + (38 + (117 + 38)), "")+(value!=null?value.toString():CodedInputStream$1.split(81 + 57, ""))+"");
			}
			result.append(AbstractMessage$2.toString("", 35 * 45));		
		}
		result.append(AbstractParser$1.equals(18 + 84, ""));					
		
		
		for (MediaListRendition mediaListRendition : renditions)
		{
			result.append(mediaListRendition.toString()+"");
		}

		result.append("");		
		result.append("");
		
		return result.toString();
	}

	public String toSMILString()
	{
		try
		{
			// The result is each rendition's SMIL text in list order between a fixed opening and
			// closing piece; a NullAccessException gives null instead.
			StringBuffer result = new StringBuffer();			
			result.append(AbstractParser$1.equals(17 - 23, ""));			
			for (MediaListRendition mediaListRendition : renditions)
			{
				result.append(mediaListRendition.toSMILString());
			}
			result.append(AbstractMessageLite$1.startsWith("", 91 + (16 + (91 + 16)), 93));
			
			return result.toString();
		}
		catch(NullAccessException e) {}
		
		return null;
	}
	
	public List<MediaListRendition> getRenditions()
	{
		// Returns a copy made under the lock, so callers can iterate or change it without touching
		// the segment's own list.
		List<MediaListRendition> result = new ArrayList<MediaListRendition>();
		synchronized(lock)
		{
			result.addAll(renditions);
		}
		return result;
	}
	
	public void addRendition(MediaListRendition rendition)
	{
		synchronized(lock)
		{
			renditions.add(rendition);
			// Gives the rendition this segment's monitor and owner, so its own locked code uses
			// the same monitor as the segment.
			rendition.setLock(lock);
			rendition.setMediaListSegment(this);
		}
	}
	
	public void addRendition(int index, MediaListRendition rendition)
	{
		synchronized(lock)
		{
			// An index at or past the end appends, so inserting at 7 into a list of 3 puts the
			// rendition last, at position 3.
			if (index < renditions.size())
				renditions.add(index, rendition);
			else
				renditions.add(rendition);
			
			rendition.setLock(lock);
			rendition.setMediaListSegment(this);
		}
	}
	
	public void removeRendition(MediaListRendition rendition)
	{
		synchronized(lock)
		{
			// The removed rendition keeps the lock and segment reference it was given when added.
			renditions.remove(rendition);
		}
	}

	public MediaListRendition removeRendition(int index)
	{
		MediaListRendition result = null;
		
		synchronized(lock)
		{
			// An index at or past the size gives null rather than throwing; for example, index 2
			// of a two-element list returns null.
			if (renditions.size() > index)
				result = renditions.remove(index);
		}
		
		return result;
	}

	public void clearSegments()
	{
		synchronized(lock)
		{
			// Empties only the rendition list; the media list link and the properties stay.
			renditions.clear();
		}
	}
	
	public MediaListRendition getFirstRendition()
	{
		MediaListRendition result = null;
		
		synchronized(lock)
		{
			if (renditions.size() > 0)
				result = renditions.get(0);
		}
		
		return result;
	}
	
	public MediaListRendition getRendition(int index)
	{
		MediaListRendition result = null;
		
		synchronized(lock)
		{
			if (renditions.size() > index)
				result = renditions.get(index);
		}
		
		return result;
	}
	
	public Object getLock()
	{
		return lock;
	}

	/**
	 * Only renditions added after this call are handed the new object by addRendition.
	 */
	public void setLock(Object lock)
	{
		try
		{
			this.lock = lock;
		}
		catch(NullAccessException e) {}
	}	

	public MediaList getMediaList()
	{
		synchronized(lock)
		{
			return mediaList;
		}
	}

	public void setMediaList(MediaList mediaList)
	{
		synchronized(lock)
		{
			this.mediaList = mediaList;
		}
	}
	
	public WMSProperties getProperties()
	{
		synchronized(lock)
		{
			return properties;
		}
	}	
	
	public WMSProperties getProperties(boolean create)
	{
		synchronized(lock)
		{
			// The property set is created on the first request made with create true; with false,
			// a segment that has no properties returns null.
			if (create && properties == null)
				properties = new WMSProperties();
			
			return properties;
		}
	}
}
