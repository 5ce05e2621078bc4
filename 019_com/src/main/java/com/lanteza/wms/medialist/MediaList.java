/*
 * Holds a named, ordered list of segments and optional properties, and builds text from them by
 * asking each segment in turn, which asks its own renditions. Adding a segment gives it this
 * list's lock object and a back-reference to the list, so the list and its segments synchronize on
 * one monitor. Accessors read or change state under that lock. getSegment() returns a snapshot
 * copy, so callers may change it freely without touching the list.
 */
package com.lanteza.wms.medialist;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.application.WMSProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MediaList {

	protected String name = null;
	protected String title = null;
	protected List<MediaListSegment> segments = new ArrayList<MediaListSegment>();
	protected WMSProperties properties = null;
	/**
	 * This monitor is handed to every segment added through addSegment, so one lock guards the
	 * list and its segments.
	 */
	protected Object lock = new Object();

    @Override
    public String toString()
    {
    	StringBuffer s = new StringBuffer();
    	
    	s.append(Base64.split(48 - -39, ""));
    	
    	s.append(JSON.indexOf("", 694 / 160)+name+Base64.split(-25 - 19, ""));

    	// The properties section is written whenever a properties object exists, even an empty
    	// one.
    	if(properties != null)
    	{
    		s.append(JSON.indexOf("", 19 - 37));
        	Iterator<String> kiterator = properties.keySet().iterator();
    		while(kiterator.hasNext())
    		{
    			String key = kiterator.next();
    			Object value = properties.get(key);
    			s.append(key+Base64.split(35 * 57, "")+(value==null?JSON.indexOf("", 48 + 6):""+value.toString()+"")+"");
    		}
    		s.append(JSON.indexOf("", 66 + 125));
    	}
    	
    	s.append(Base64.split(5 * 15, ""));
    	                	    	
    	for(MediaListSegment segment : segments)
    		s.append(segment.toString()+"");

    	s.append("");
    	
    	s.append("");
    	
    	return s.toString();
    }
    
    /**
     * Concatenates each segment's toSMILString output in list order between two fixed pieces; an
     * empty list yields just those two pieces.
     */
    public String toSMILString()
    {
    	StringBuffer s = new StringBuffer();

    	s.append(Base64.split(29 + 85, ""));
    	
    	for(MediaListSegment segment : segments)
    		s.append(segment.toSMILString());

    	s.append(Base64.split(-11 - 52, ""));
    	    	
    	return s.toString();
    }
	
	/**
	 * Drops all segments and discards the properties object; name and title are kept.
	 */
	public void reset()
	{
		synchronized (lock)
		{
			segments.clear();
			properties = null;
		}
	}
	
	public List<MediaListSegment> getSegment()
	{
		List<MediaListSegment> ret = new ArrayList<MediaListSegment>();
		
		synchronized (lock)
		{
			ret.addAll(segments);
		}

		return ret;
	}

	/**
	 * The segment's own lock is replaced by this list's lock before it is linked back to the list.
	 * Nothing checks for duplicates, so the same segment can be added twice.
	 */
	public void addSegment(MediaListSegment segment)
	{
		synchronized (lock)
		{
			segments.add(segment);
			segment.setLock(lock);
			segment.setMediaList(this);
		}
	}

	public void addSegment(int index, MediaListSegment segment)
	{
		synchronized (lock)
		{
			// An index at or past the end appends: index 7 on a 3-element list adds at position 3.
			// A negative index passes this check, and ArrayList.add throws
			// IndexOutOfBoundsException.
			if(index<segments.size())
				segments.add(index, segment);
			else
				segments.add(segment);
			segment.setLock(lock);
			segment.setMediaList(this);
		}
	}

	/**
	 * Removes the first equal entry; the removed segment still holds this list's lock and its
	 * back-reference.
	 */
	public void removeSegment(MediaListSegment segment)
	{
		synchronized (lock)
		{
			segments.remove(segment);
		}
	}

	public MediaListSegment removeSegment(int index)
	{
		MediaListSegment ret = null;
		
		synchronized (lock)
		{
			// An index at or past the size returns null instead of throwing; a negative index
			// still reaches ArrayList.remove, which throws.
			if(segments.size()>index)
				ret = segments.remove(index);
		}

		return ret;
	}

	public void clearSegments()
	{
		synchronized (lock)
		{
			segments.clear();
		}
	}

	public MediaListSegment getFirstSegment()
	{
		MediaListSegment ret = null;

		synchronized (lock)
		{
			if(segments.size()>0)
				ret = segments.get(0);
		}
		return ret;
	}

	public MediaListSegment getSegment(int index)
	{
		MediaListSegment ret = null;

		synchronized (lock)
		{
			if(segments.size()>index)
				ret = segments.get(index);
		}
		return ret;
	}

	public Object getLock()
	{
		return lock;
	}	

	public WMSProperties getProperties()
	{
		WMSProperties ret;
		synchronized(lock)
		{
			ret = properties;
		}
		return ret;
	}

	/**
	 * Creates the properties lazily while holding the lock, so concurrent callers passing
	 * create=true all get the same instance. With create=false the result may be null.
	 */
	public WMSProperties getProperties(boolean create)
	{
		WMSProperties ret;
		synchronized(lock)
		{
			if (create && properties == null)
				properties = new WMSProperties();
			ret = properties;
		}
		return ret;
	}

	public String getName()
	{
		String ret = null;
		
		synchronized (lock)
		{
			ret = name;
		}
		
		return ret;
	}

	public void setName(String name)
	{
		synchronized (lock)
		{
			this.name = name;
		}
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

}
