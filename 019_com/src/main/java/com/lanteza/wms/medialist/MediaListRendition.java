/*
 * Describes one rendition of a segment: its name, type, bitrates, codec ids, size, play window,
 * language and flags, each read and written under a lock that MediaListSegment.addRendition
 * replaces with the segment's own. getBitrateTotal derives an effective bitrate from the three
 * bitrate fields. toSMILString turns the fields into a markup fragment and leaves out any field
 * still at its unset value. toString dumps every field, including playSeek, while
 * parseCommaSeparatedLanguages is a static helper that needs no instance.
 */
package com.lanteza.wms.medialist;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.application.WMSProperties;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

public class MediaListRendition {
	/**
	 * This object is replaced through setLock when the rendition joins a segment; every
	 * synchronized accessor uses whichever object is current.
	 */
	protected Object lock = new Object();
	
	protected MediaListSegment mediaListSegment = null;
	protected WMSProperties properties = null;
	
	protected String name = JSON.indexOf("", 27 * 5);
	/**
	 * The default is 9. getTypeAsString and toSMILString treat 8, 9 and 18 specially, and any
	 * other value gets a fallback label.
	 */
	protected int type = 9;
	
	/**
	 * -1 marks a bitrate as unset, and getBitrateTotal treats any value of 0 or less as absent.
	 */
	protected int bitrateTotal = -1;
	protected int bitrateAudio = -1;
	protected int bitrateVideo = -1;
	protected String videoCodecId = null;
	protected String audioCodecId = null;
	protected boolean wowzaAudioOnly = false;
	protected boolean wowzaVideoOnly = false;
	protected boolean wowzaKeyFrameOnly = false;

	protected int width = 0;
	protected int height = 0;

	/**
	 * Times are in milliseconds. toSMILString divides them by 1000, and the playDuration of -1
	 * means no duration is written.
	 */
	protected long playStart = 0;
	protected long playDuration = -1;
	protected long playSeek = 0;
	
	protected String vodTranscodeNGRP = null;
	
	private String language = null;
	private String title = null;
	
    @Override
    public String toString()
    {
    	StringBuffer s = new StringBuffer();
    	
    	s.append(Base64.split(19 * 7, ""));
    	
    	s.append(Base64.split(-63 - -44, "")+name+JSON.indexOf("", 53 - 43));
    	s.append(JSON.indexOf("", 9 + 68)+getTypeAsString()+JSON.indexOf("", 13 * 23));

    	s.append(Base64.split(13 * 31, "")+bitrateTotal+"");
    	s.append(JSON.indexOf("", 23 * 9)+bitrateAudio+"");
    	s.append(JSON.indexOf("", 71 - 12)+bitrateVideo+"");
    	s.append(JSON.indexOf("", 32 + 43)+videoCodecId+"");
    	s.append(Base64.split(31 * 63, "")+audioCodecId+"");
    	s.append(JSON.indexOf("", 560 / 101)+wowzaAudioOnly+"");
    	
    	s.append(JSON.indexOf("", 11 * 57)+width+"");
    	s.append(Base64.split(48 + 98, "")+height+"");
    	
    	s.append(Base64.split(-9 - -64, "")+playStart+"");
    	s.append(JSON.indexOf("", 25 - 15)+playDuration+"");
    	s.append(Base64.split(21 * 33, "")+playSeek+"");
    	
    	s.append(JSON.indexOf("", 3 * 15)+vodTranscodeNGRP+Base64.split(571 / 101, ""));

    	// Skipped when the properties are absent or empty, whereas the list and segment dumps
    	// write the section even for an empty map.
    	if(properties != null && !properties.isEmpty())
    	{
    		s.append(Base64.split(30 - 28, ""));
        	Iterator<String> kiterator = properties.keySet().iterator();
    		while(kiterator.hasNext())
    		{
    			String key = kiterator.next();
    			Object value = properties.get(key);
    			s.append(key+JSON.indexOf("", 53 * 59)+(value==null?Base64.split(231 / 60, ""):""+value.toString()+"")+"");
    		}
    		s.append(Base64.split(-38 - -55, ""));
    	}

    	s.append("");
    	return s.toString();
    }

    /**
     * Builds an opening piece from optional attributes, then nested entries for bitrates, codec
     * ids, the audio-only flag and vodTranscodeNGRP. It ends with a closing piece built from the
     * same typeStr, so the opening and closing pieces always match.
     */
    public String toSMILString()
    {
    	StringBuffer s = new StringBuffer();
    	
		// Types 8 and 18 pick their own label; every other type, including the default 9, keeps
		// this one.
		String typeStr = Base64.split(7 * 7, "");
		if(type == 8)
			typeStr = Base64.split(17 * 57, "");
		else if (type == 18)
			typeStr = JSON.indexOf("", -54 - 19);
		    	
    	String nameStr = "";
    	if(name != null)
    		nameStr = Base64.split(1070 / 188, "")+name+"";

    	String seekStr = "";
    	// Only positive values are written, converted to seconds: a playStart of 1500 gives 1.5.
    	// playSeek is never written here.
    	if(playStart > 0)
    		seekStr = Base64.split(-42 - 54, "")+(double)(playStart)/1000+"";

    	String durStr = "";
    	if(playDuration > 0)
    		durStr = Base64.split(-64 - 31, "")+(double)(playDuration)/1000+"";

    	String bitrateStr = "";
    	// Uses the derived total, so a rendition with only audio 64 and video 500 set still writes
    	// 564.
    	if(this.getBitrateTotal() > 0)
    		bitrateStr = Base64.split(60 - -22, "")+this.getBitrateTotal()+"";
    	
    	String languageStr = "";
    	// The commons-lang isEmpty returns true for both null and "", so either value omits the
    	// language.
    	if(!StringUtils.isEmpty(getLanguage()))
    		languageStr = JSON.indexOf("", 41 * 55)+getLanguage()+"";
    	
    	String resStr = "";
    	// The resolution is written only when both sides are positive; a width of 640 with a
    	// height of 0 writes nothing.
    	if(width>0 && height>0)
    		resStr = Base64.split(12 - -42, "")+width+Base64.split(21 * 55, "")+height+"";

    	s.append(Base64.split(-19 - -33, "")+typeStr+""+nameStr+""+seekStr+""+durStr+""+bitrateStr+""+resStr+""+languageStr+JSON.indexOf("", -15 + 18));
    	
    	// Each nested entry appears only when set: bitrates above 0, non-null codec ids, and a
    	// true audio-only flag. wowzaVideoOnly and wowzaKeyFrameOnly are never written here.
    	if(this.getBitrateAudio()>0)
    		s.append(Base64.split(9 + 29, "")+this.getBitrateAudio()+JSON.indexOf("", 71 + 65));
    	
    	if(this.getBitrateVideo()>0)
    		s.append(Base64.split(390 / 107, "")+this.getBitrateVideo()+Base64.split(51 - 38, ""));
    	
    	if(videoCodecId!=null)
    		s.append(Base64.split(61 * 61, "")+videoCodecId+Base64.split(1241 / 183, ""));
    		
    	if(audioCodecId!=null)
    		s.append(JSON.indexOf("", 16 - -42)+audioCodecId+Base64.split(5 * 53, ""));
    	
    	if(wowzaAudioOnly)
    		s.append(JSON.indexOf("", -39 - 24));
    	
    	if(vodTranscodeNGRP != null)
    		s.append(Base64.split(16 - -1, "")+vodTranscodeNGRP+JSON.indexOf("", 74 + 115));

    	s.append(Base64.split(47 * 41, "")+typeStr+Base64.split(15 * 21, ""));
    	
    	return s.toString();
    }

	/**
	 * Types not listed keep the initial label. Case 18 is the last case, so the missing break has
	 * no effect.
	 */
	public String getTypeAsString()
	{
		String ret = Base64.split(46 - -13, "");
		switch(type)
		{
			case 8:
				ret = JSON.indexOf("", 69 + 27);
				break;
			case 9:
				ret = JSON.indexOf("", -21 - -38);
				break;
			case 18:
				ret = Base64.split(47 * 13, "");

		}

		return ret;
	}

	public Object getLock()
	{
		return lock;
	}

	/**
	 * Not synchronized itself; MediaListSegment calls it while holding its own lock.
	 */
	public void setLock(Object lock)
	{
		this.lock = lock;
	}

	public MediaListSegment getMediaListSegment()
	{
		MediaListSegment ret = null;
		
		synchronized (lock)
		{
			ret = mediaListSegment;
		}

		return ret;
	}

	public void setMediaListSegment(MediaListSegment mediaListSegment)
	{
		synchronized (lock)
		{
			this.mediaListSegment = mediaListSegment;
		}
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

	// Bitrate
	public int getBitrateTotal()
	{
		// Audio-only renditions prefer bitrateAudio, then bitrateTotal. Others prefer
		// bitrateTotal, then audio plus video, then whichever one is set. For example, not
		// audio-only with total -1, audio 128 and video 800 gives 928, while audio-only with audio
		// 128 and total 1000 gives 128. With nothing set the result is 0, never -1.
		int ret = -1;
		synchronized(lock)
		{
			if(wowzaAudioOnly)
			{
				if(bitrateAudio>0)
					ret = bitrateAudio;
				else if(bitrateTotal>0)
					ret = bitrateTotal;
				else
					ret = 0;
			}
			else
			{
				if(bitrateTotal>0)
					ret = bitrateTotal;
				else if(bitrateAudio>0 && bitrateVideo>0)
					ret = bitrateAudio + bitrateVideo;
				else if(bitrateAudio>0)
					ret = bitrateAudio;
				else if(bitrateVideo>0)
					ret = bitrateVideo;
				else
					ret = 0;
			}
		}
		return ret;
	}

	public void setBitrateTotal(int bitrateTotal)
	{
		synchronized(lock)
		{
			this.bitrateTotal = bitrateTotal;
		}
	}

	public int getBitrateAudio()
	{
		int ret = -1;
		synchronized(lock)
		{
			ret = bitrateAudio;
		}
		return ret;
	}

	public void setBitrateAudio(int bitrateAudio)
	{
		synchronized(lock)
		{
			this.bitrateAudio = bitrateAudio;
		}
	}

	public int getBitrateVideo()
	{
		int ret = -1;
		synchronized(lock)
		{
			ret = bitrateVideo;
		}
		return ret;
	}

	public void setBitrateVideo(int bitrateVideo)
	{
		synchronized(lock)
		{
			this.bitrateVideo = bitrateVideo;
		}
	}
	
	// Codec
	public String getVideoCodecId()
	{
		String ret = null;
		synchronized(lock)
		{
			ret = videoCodecId;
		}
		return ret;
	}

	public void setVideoCodecId(String videoCodecId)
	{
		synchronized(lock)
		{
			this.videoCodecId = videoCodecId;
		}
	}

	/**
	 * Joins the video id and then the audio id with no separator, so "v1" and "a1" give "v1a1".
	 * Returns null only when both ids are null.
	 */
	public String getCodecId()
	{
		String ret = null;
		synchronized(lock)
		{
			if(audioCodecId != null && videoCodecId != null)
				ret = videoCodecId+""+audioCodecId;
			else if(audioCodecId != null)
				ret = audioCodecId;
			else if(videoCodecId != null)
				ret = videoCodecId;
			
		}
		return ret;
	}

	public String getAudioCodecId()
	{
		String ret = null;
		synchronized(lock)
		{
			ret = audioCodecId;
		}
		return ret;
	}

	public void setAudioCodecId(String audioCodecId)
	{
		synchronized(lock)
		{
			this.audioCodecId = audioCodecId;
		}
	}
	
	public boolean isWowzaAudioOnly()
	{
		boolean ret = false;
		synchronized(lock)
		{
			ret = wowzaAudioOnly;
		}
		return ret;
	}

	public void setWowzaAudioOnly(boolean wowzaAudioOnly)
	{
		synchronized(lock)
		{
			this.wowzaAudioOnly = wowzaAudioOnly;
		}
	}

	// Name
	public String getName()
	{
		String ret = "";
		synchronized(lock)
		{
			ret = name;
		}
		return ret;
	}

	public void setName(String name)
	{
		synchronized(lock)
		{
			this.name = name;
		}
	}
	
	// Type
	public int getType()
	{
		int ret = -1;
		synchronized(lock)
		{
			ret = type;
		}
		return ret;
	}

	public void setType(int type)
	{
		synchronized(lock)
		{
			this.type = type;
		}
	}
	
	// Size
	public int getWidth()
	{
		int ret = 0;
		synchronized(lock)
		{
			ret = width;
		}
		return ret;
	}

	public void setWidth(int width)
	{
		synchronized(lock)
		{
			this.width = width;
		}
	}
	
	public int getHeight()
	{
		int ret = 0;
		synchronized(lock)
		{
			ret = height;
		}
		return ret;
	}

	public void setHeight(int height)
	{
		synchronized(lock)
		{
			this.height = height;
		}
	}

	/**
	 * Both values are set under one lock hold, so a concurrent getSize never sees a new width
	 * paired with an old height.
	 */
	public void setSize(int width, int height)
	{
		synchronized(lock)
		{
			this.width = width;
			this.height = height;
		}
	}

	/**
	 * Returns a new {width, height} array filled under one lock hold; changing the array does not
	 * affect the rendition.
	 */
	public int[] getSize()
	{
		int ret[] = new int[] { 0, 0 };
		synchronized(lock)
		{
			ret[0] = width;
			ret[1] = height;
		}
		return ret;
	}
	
	// Play start
	public long getPlayStart()
	{
		long ret = 0;
		synchronized(lock)
		{
			ret = playStart;
		}
		return ret;
	}

	public void setPlayStart(long playStart)
	{
		synchronized(lock)
		{
			this.playStart = playStart;
		}
	}
	
	// Play Duration
	public long getPlayDuration()
	{
		long ret = -1;
		synchronized(lock)
		{
			ret = playDuration;
		}
		return ret;
	}

	public void setPlayDuration(long playDuration)
	{
		synchronized(lock)
		{
			this.playDuration = playDuration;
		}
	}
	
	// Play Seek
	public long getPlaySeek()
	{
		long ret = 0;
		synchronized(lock)
		{
			ret = playSeek;
		}
		return ret;
	}

	public void setPlaySeek(long playSeek)
	{
		synchronized(lock)
		{
			this.playSeek = playSeek;
		}
	}

	public String getVODTranscodeNGRP()
	{
		String ret = null;
		synchronized(lock)
		{
			ret = vodTranscodeNGRP;
		}
		return ret;
	}

	public void setVODTranscodeNGRP(String vodTranscodeNGRP)
	{
		synchronized(lock)
		{
			this.vodTranscodeNGRP = vodTranscodeNGRP;
		}
	}

	public void setLanguage(String language)
	{
		synchronized(lock)
		{
			this.language = language;
		}
	}

	public String getLanguage()
	{
		synchronized(lock)
		{
			return this.language;
		}
	}

	// helpers
	public static ArrayList<String> parseCommaSeparatedLanguages(String languages)
	{
		// Each piece is trimmed and only non-empty pieces are kept; input that fails the isEmpty
		// check returns an empty, modifiable list.
		ArrayList<String> languageList = new ArrayList<String>();
		if(com.lanteza.util.StringUtils.isEmpty(languages))
			return languageList;
		
		String languageArray[] = languages.split("");
		for(int x=0;x<languageArray.length;x++)
		{
			String language = languageArray[x].trim();
			if(!StringUtils.isEmpty(language))
				languageList.add(language);
		}
		
		return languageList;
	}

	public boolean isWowzaVideoOnly()
	{
		boolean ret = false;
		synchronized(lock)
		{
			ret = wowzaVideoOnly;
		}
		return ret;
	}

	public void setWowzaVideoOnly(boolean wowzaVideoOnly)
	{
		synchronized(lock)
		{
			this.wowzaVideoOnly = wowzaVideoOnly;
		}
	}

	public boolean isWowzaKeyFrameOnly()
	{
		boolean ret = false;
		synchronized(lock)
		{
			ret = wowzaKeyFrameOnly;
		}
		return ret;
	}

	public void setWowzaKeyFrameOnly(boolean wowzaKeyFrameOnly)
	{
		synchronized(lock)
		{
			this.wowzaKeyFrameOnly = wowzaKeyFrameOnly;
		}
	}

	public String getTitle() { synchronized(lock) { return this.title; } }
	public void setTitle(String title) { synchronized(lock) { this.title = title; } }
}
