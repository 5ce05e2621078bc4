/*
 * Holds the description of one media rendition (its name, container type, bitrates, codecs, frame
 * size, play window, languages, roles and custom properties) and renders it either as a plain text
 * dump or as a SMIL media element. Most accessors take the shared lock object, so a reader sees a
 * consistent value while other threads update the rendition. The bitrate getters derive a total
 * from whichever audio, video and total values are set. toSMILString uses that derived total, so
 * setting only audio and video bitrates still yields one. Custom properties are created lazily by
 * getProperties(true) or buildProperties.
 */
package com.lanteza.wms.medialist;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.WMSProperties;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class MediaListRendition
{
	/**
	 * Monitor guarding the fields below; every synchronized accessor locks this object, and
	 * setLock can swap in one shared with other objects.
	 */
	protected Object lock = new Object();
	protected MediaListSegment mediaListSegment = null;
	/**
	 * Custom key/value properties; stays null until getProperties(true) or buildProperties creates
	 * it, and both renderings skip it while null or empty.
	 */
	protected WMSProperties properties = null;
	
	protected String name = AbstractMessage$2.toString("", 468 / 118);				// url or optional name
	protected int type = 9;		// playlist (9), mpegts (8), fmp4 (18)
	/**
	 * The default -1, like any value not above zero, counts as unset in getBitrateTotal,
	 * getBitrateTotalPeak and the SMIL output.
	 */
	protected int bitrateTotal = -1;
	protected int bitrateAudio = -1;
	protected int bitrateVideo = -1;
	/**
	 * getBitrateTotalPeak falls back to bitrateVideo while this peak is not positive.
	 */
	protected int bitrateVideoPeak = -1;
	protected String videoCodecId = null;		// video codec (if any) used in audio/video stream
	protected String audioCodecId = null;		// audio codec (if any) used in audio/video stream
	protected boolean wowzaAudioOnly = false;	// true for audio-only streams
	protected boolean wowzaVideoOnly = false;	// true for video-only tracks
	protected boolean wowzaKeyFrameOnly = false;	// true if keyframe only is indicated
	/**
	 * Zero means unknown; toSMILString writes the size only when both width and height are
	 * positive.
	 */
	protected int width = 0;
	protected int height = 0;
	protected String aspectRatio = null;
	
	protected long playStart = 0;				// time offset in Milli-seconds
	protected long playDuration = -1;			// playback duration in Milli-seconds
	protected long playSeek = 0;
	protected String vodTranscodeNGRP = null;
	
	protected String language = null;
	protected String audioLanguage = null;
	protected String videoLanguage = null;
	protected String title = null;
	
	protected String role = null;
	protected String audioRole = null;
	protected String videoRole = null;
	
	/**
	 * Null until set; the getter returns this same set, not a copy, so a caller that changes it
	 * changes the rendition.
	 */
	protected HashSet<String> essentialPropertySet = null;
	protected HashSet<String> supplementalPropertySet = null;
	
	@Override
	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(AbstractParser$1.equals(10 + (56 + (10 + 56)), ""));
		
		buffer.append(ByteString$2.subSequence("", 17 * 5)+name+AbstractParser$1.equals(8 + (40 + 8) + 40, ""));
		// getTypeAsString turns the numeric type into its text, with a fallback for unknown
		// values.
		buffer.append(AbstractParser$1.equals(862 / 142, "")+getTypeAsString()+AbstractParser$1.equals(11 * 57, ""));
		buffer.append(CodedInputStream$1.split(3 + (45 + (3 + 45)), "")+bitrateTotal+"");
		buffer.append(CodedInputStream$1.split(4 - 15, "")+bitrateAudio+"");
		buffer.append(AbstractMessage$2.toString("", 17 * 59)+bitrateVideo+"");
		buffer.append(AbstractParser$1.equals(42 + (85 + (42 + 85)), "")+bitrateVideoPeak+"");
		buffer.append(AbstractParser$1.equals(112 + (22 + 112) + 22, "")+videoCodecId+"");
		buffer.append(ByteString$2.subSequence("", 50 + (12 + 50) + 12)+audioCodecId+"");
		buffer.append(AbstractMessageLite$1.startsWith("", 43 + (24 + 43) + 24, 104)+wowzaAudioOnly+"");
		buffer.append(ByteString$2.subSequence("", 35 + (35 + 37 + 37))+width+"");
		buffer.append(AbstractParser$1.equals(-11 - 46, "")+height+"");
		buffer.append(CodedInputStream$1.split(289 / 55, "")+playStart+"");
		buffer.append(ByteString$2.subSequence("", 51 * 5)+playDuration+"");
		buffer.append(ByteString$2.subSequence("", 29 + (41 + (29 + 41)))+playSeek+"");
		buffer.append(CodedInputStream$1.split(32 - -2, "")+vodTranscodeNGRP+AbstractMessage$2.toString("", -60 - 56));
		
		// The essential set is written only when present and non-empty; HashSet gives no fixed
		// order, so entries may appear in a different order between runs.
		if (essentialPropertySet != null && !essentialPropertySet.isEmpty())
		{
			buffer.append(AbstractParser$1.equals(21 * 45, ""));
			for (String property : essentialPropertySet)
				buffer.append(property+"");
			buffer.append(AbstractMessageLite$1.startsWith("", 57 * 41, 110));
		}
		
		// The supplemental set follows the same rule as the essential set: it is skipped when null
		// or empty.
		if (supplementalPropertySet != null && !supplementalPropertySet.isEmpty())
		{
			buffer.append(AbstractParser$1.equals(45 - 39, ""));
			for (String property : supplementalPropertySet)
				buffer.append(property+"");
			buffer.append(ByteString$2.subSequence("", 5 - -12));
		}
		
		buffer.append("");
		
		// Custom properties are listed key by key; a null value is written as helper text instead
		// of calling toString on it, so no NullPointerException arises.
		if (properties != null && !properties.isEmpty())
		{
			buffer.append(AbstractMessage$2.toString("", 20 + 5));
			for (String key : (Set<String>) properties.keySet())
			{
				Object val = properties.get(key);
				buffer.append(key+ByteString$2.subSequence("", 764 / 189)+(val == null ? CodedInputStream$1.split(121 + (121 + 3 + 3), "") : (""+val.toString()+""))+"");
			}
			buffer.append(AbstractMessageLite$1.startsWith("", 31 * 5, 46));
		}
		
		buffer.append("");
		
		return buffer.toString();
	}
	
	public String toSMILString() 
	{
		StringBuffer buffer = new StringBuffer();		
		
		// Default element type text, kept for type 9 and any other value; types 8 and 18 replace
		// it, and the same text is reused in the closing tag so both tags match.
		String typeStr = AbstractMessageLite$1.startsWith("", 316 / 78, 25);
		
		if (type == 8)
			typeStr = ByteString$2.subSequence("", -43 - -10);
		else if (type == 18)
			typeStr = CodedInputStream$1.split(1264 / 197, "");
		
		String nameStr = "";
		if (name != null)
			nameStr = ByteString$2.subSequence("", 46 - -44)+name+"";

		String begin = "";		
		// Start and duration are stored in milliseconds but written in seconds, e.g. playStart
		// 1500 becomes 1.5; zero or negative values leave the attribute out, so the default
		// duration of -1 writes none.
		if (playStart > 0)
			begin = AbstractParser$1.equals(114 - 48, "") + playStart/1000.0 + "";

		String dur = "";		
		if (playDuration > 0)
			dur = AbstractParser$1.equals(38 - -55, "") + playDuration/1000.0 + "";
		
		String bitrateTotalStr = "";
		// Uses the derived total, so a rendition with only audio 128000 and video 2000000 still
		// writes 2128000.
		if (getBitrateTotal() > 0)
			bitrateTotalStr = ByteString$2.subSequence("", 118 + 81)+ getBitrateTotal() + "";
		
		String languageStr = "";
		if (!StringUtils.isEmpty(getLanguage()))
			languageStr = ByteString$2.subSequence("", -60 - 44)+getLanguage() + "";
		
		String sizeStr = "";
		// Both dimensions must be positive, so a width without a height writes no size at all.
		if (width > 0 && height > 0)
			sizeStr = AbstractParser$1.equals(4 + (92 + (92 + 4)), "")+width+ByteString$2.subSequence("", 19 + (11 + (19 + 11)))+height+"";

		buffer.append(ByteString$2.subSequence("", 100 + 77)+ typeStr + nameStr + begin + dur + bitrateTotalStr + sizeStr + languageStr +AbstractParser$1.equals(55 + (55 + 6 + 6), ""));

		// Each per-stream value below is appended only when set (positive or non-null) or, for the
		// flags, when true.
		if (getBitrateAudio() > 0)
			buffer.append(AbstractMessage$2.toString("", 23 * 7)+getBitrateAudio()+AbstractMessageLite$1.startsWith("", 24 - 3, 15));
		if (getBitrateVideo() > 0)
			buffer.append(ByteString$2.subSequence("", -52 - 38)+getBitrateVideo()+AbstractMessageLite$1.startsWith("", 60 + 44, 123));
		if (getBitrateVideoPeak() > 0)
			buffer.append(ByteString$2.subSequence("", 803 / 137)+getBitrateVideoPeak()+AbstractParser$1.equals(-49 + 75, ""));	
		if (videoCodecId != null)
			buffer.append(AbstractParser$1.equals(37 + (37 + 56 + 56), "")+videoCodecId+AbstractParser$1.equals(57 * 3, ""));
		if (audioCodecId != null)
			buffer.append(AbstractMessage$2.toString("", 26 - 20)+audioCodecId+AbstractParser$1.equals(12 + (12 + 25 + 25), ""));	
		if (wowzaAudioOnly)
			buffer.append(AbstractParser$1.equals(55 + (46 + (55 + 46)), ""));		
		if (wowzaVideoOnly)
			buffer.append(AbstractParser$1.equals(58 - 40, ""));			
		if (vodTranscodeNGRP != null)
			buffer.append(AbstractParser$1.equals(1045 / 191, "")+vodTranscodeNGRP+AbstractMessage$2.toString("", 265 / 73));				
		
		// add custom properties for SMIL
		if (properties != null && !properties.isEmpty())
		{
			for (String key : (Set<String>) properties.keySet())
			{
				Object val = properties.get(key);
				// A null value gets a different helper form that holds only the key, so
				// val.toString() is never called on null.
				if (val != null)
					buffer.append(AbstractParser$1.equals(106 + (41 + (106 + 41)), "")+key+ByteString$2.subSequence("", 9 * 61)+val.toString()+ByteString$2.subSequence("", 123 + 117));
				else
					buffer.append(AbstractMessage$2.toString("", 55 * 45)+key+CodedInputStream$1.split(32 + (59 + (32 + 59)), ""));
			}
		}
		
		buffer.append(AbstractParser$1.equals(23 * 39, "") + typeStr + AbstractMessage$2.toString("", 11 - -62));
		
		return buffer.toString();
	}
	
	public String getTypeAsString() 
	{
		// Fallback text returned for any type other than 8, 9 or 18.
		String typeStr = CodedInputStream$1.split(21 + (60 + (21 + 60)), "");
		
		if (type == 8)
			typeStr = AbstractParser$1.equals(110 - 15, "");
		else if (type == 9)
			typeStr = AbstractMessageLite$1.startsWith("", -17 - -56, 62);
		else if (type == 18)
			typeStr = AbstractMessage$2.toString("", 40 + (55 + (40 + 55)));
		
		return typeStr;
	}
	
	public Object getLock()
	{
		return lock;
	}
	
	/**
	 * This setter is not synchronized itself: replace the lock before other threads use the
	 * rendition, since a thread holding the old monitor and one taking the new one would not
	 * exclude each other.
	 */
	public void setLock(Object lock)
	{
		this.lock = lock;
	}
	
	public MediaListSegment getMediaListSegment()
	{
		synchronized (lock)
		{
			return mediaListSegment;
		}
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
		synchronized (lock)
		{
			return properties;
		}
	}	

	public WMSProperties getProperties(boolean createNew)
	{
		synchronized (lock)
		{
			// Creating the object under the lock means two threads asking at once get the same
			// instance instead of each making one.
			if (createNew && properties == null)
				properties = new WMSProperties();
			return properties;
		}
	}	
	
	/**
	 * For streams that are not audio-only, an explicit total wins, else audio plus video, else
	 * whichever one is positive, else 0. For example, total -1, audio 128000 and video 2000000
	 * give 2128000. For audio-only streams the audio rate is preferred over the total, and video
	 * is never counted.
	 */
	public int getBitrateTotal()
	{
		synchronized (lock)
		{
			if (!wowzaAudioOnly)
			{
				if (bitrateTotal > 0)
					return bitrateTotal;
				else if (bitrateAudio > 0 && bitrateVideo > 0)
					return bitrateAudio+bitrateVideo;
				else if (bitrateAudio > 0)
					return bitrateAudio;
				else if (bitrateVideo > 0)
					return bitrateVideo;
				return 0;
			}
			else
			{
				if (bitrateAudio > 0)
					return bitrateAudio;
				else if (bitrateTotal > 0)
					return bitrateTotal;				
				return 0;
			}
		}
	}
	
	/**
	 * Follows the same order as getBitrateTotal but with the video peak in place of the video
	 * rate. For example, total -1, audio 128000, video 2000000 and peak 3000000 give 3128000; an
	 * explicit positive total still wins over the peak sum.
	 */
	public int getBitrateTotalPeak()
	{
		synchronized (lock)
		{
			// Falls back to the average video rate when no positive peak is set.
			int videoPeak = bitrateVideoPeak > 0 ? bitrateVideoPeak : bitrateVideo;
			
			if (!wowzaAudioOnly)
			{
				if (bitrateTotal > 0)
					return bitrateTotal;
				else if (bitrateAudio > 0 && videoPeak > 0)
					return bitrateAudio+videoPeak;
				else if (bitrateAudio > 0)
					return bitrateAudio;
				else if (videoPeak > 0)
					return videoPeak;
				return 0;
			}
			else
			{
				if (bitrateAudio > 0)
					return bitrateAudio;
				else if (bitrateTotal > 0)
					return bitrateTotal;				
				return 0;
			}
		}
	}
	
	public void setBitrateTotal(int bitrateTotal)
	{
		synchronized (lock)
		{
			this.bitrateTotal = bitrateTotal;
		}
	}
	
	public int getBitrateAudio()
	{
		synchronized (lock)
		{
			return bitrateAudio;
		}
	}	

	public void setBitrateAudio(int bitrateAudio)
	{
		synchronized (lock)
		{
			this.bitrateAudio = bitrateAudio;
		}
	}
	
	public int getBitrateVideo()
	{
		synchronized (lock)
		{
			return bitrateVideo;		
		}
	}

	public void setBitrateVideo(int bitrateVideo)
	{
		synchronized (lock)
		{
			this.bitrateVideo = bitrateVideo;
		}
	}
	
	public int getBitrateVideoPeak()
	{
		synchronized (lock)
		{
			return bitrateVideoPeak;
		}
	}	
	
	public void setBitrateVideoPeak(int bitrateVideoPeak)
	{
		synchronized (lock)
		{
			this.bitrateVideoPeak = bitrateVideoPeak;
		}	
	}
	
	public String getVideoCodecId()
	{
		synchronized (lock)
		{
			return videoCodecId;
		}		
	}

	public void setVideoCodecId(String videoCodecId)
	{
		synchronized (lock)
		{
			this.videoCodecId = videoCodecId;
		}
	}	
	
	/**
	 * Returns the video id followed by the audio id when both are set, otherwise whichever one is
	 * set, or null when neither is.
	 */
	public String getCodecId()
	{
		synchronized (lock)
		{
			if (audioCodecId != null && videoCodecId != null)
				return videoCodecId+""+audioCodecId;
			else if (audioCodecId == null)
			{
				if (videoCodecId != null)
					return videoCodecId;
				else
					return null;
			}
			else
				return audioCodecId;
		}
	}
	
	public String getAudioCodecId()
	{
		synchronized (lock)
		{
			return audioCodecId;
		}		
	}

	public void setAudioCodecId(String audioCodecId)
	{
		synchronized (lock)
		{
			this.audioCodecId = audioCodecId;
		}
	}	
	
	public boolean isWowzaAudioOnly()
	{
		synchronized (lock)
		{
			return wowzaAudioOnly;
		}		
	}

	public void setWowzaAudioOnly(boolean wowzaAudioOnly)
	{
		synchronized (lock)
		{
			this.wowzaAudioOnly = wowzaAudioOnly;
		}
	}		
	
	public String getName()
	{
		synchronized (lock)
		{
			return name;
		}
	}

	public void setName(String streamName)
	{
		synchronized (lock)
		{
			this.name = streamName;
		}
	}
	
	public int getType()
	{
		synchronized (lock)
		{
			return type;
		}
	}

	public void setType(int type)
	{
		synchronized (lock)
		{
			this.type = type;
		}
	}
	
	public int getWidth()
	{
		synchronized (lock)
		{
			return width;
		}
	}

	public void setWidth(int width)
	{
		synchronized (lock)
		{
			this.width = width;
		}
	}
	
	public int getHeight()
	{
		synchronized (lock)
		{
			return height;
		}
	}

	public void setHeight(int height)
	{
		synchronized (lock)
		{
			this.height = height;
		}
	}
	
	/**
	 * Setting both under one hold of the lock means getSize never pairs a new width with an old
	 * height.
	 */
	public void setSize(int width, int height)
	{
		synchronized (lock)
		{
			this.width = width;
			this.height = height;
		}
	}
	
	/**
	 * Returns a fresh two-element array {width, height} each call, with both values read together
	 * under the lock.
	 */
	public int[] getSize()
	{
		int[] size = new int[2];
		synchronized (lock)
		{
			size[0] = this.width;
			size[1] = this.height;
		}
		return size;
	}
	
	public long getPlayStart()
	{
		synchronized (lock)
		{
			return playStart;
		}
	}
	
	public void setPlayStart(long playStart)
	{
		synchronized (lock)
		{
			this.playStart = playStart;
		}
	}
	
	public long getPlayDuration()
	{
		synchronized (lock)
		{
			return playDuration;
		}
	}
	
	public void setPlayDuration(long playDuration)
	{
		synchronized (lock)
		{
			this.playDuration = playDuration;
		}
	}
	
	public long getPlaySeek()
	{
		synchronized (lock)
		{
			return playSeek;
		}
	}
	
	public void setPlaySeek(long playSeek)
	{
		synchronized (lock)
		{
			this.playSeek = playSeek;
		}
	}
	
	public String getVODTranscodeNGRP()
	{
		synchronized (lock)
		{
			return vodTranscodeNGRP;	
		}
	}
	
	public void setVODTranscodeNGRP(String vodTranscodeNGRP)
	{
		synchronized (lock)
		{
			this.vodTranscodeNGRP = vodTranscodeNGRP;
		}
	}
	
	public void setLanguage(String language)
	{
		synchronized (lock)
		{
			this.language = language;
		}	
	}
	
	public String getLanguage()
	{
		synchronized (lock)
		{
			return language;	
		}	
	}

	public String getAudioLanguage()
	{
		return audioLanguage;	
	}

	public void setAudioLanguage(String audioLanguage)
	{
		this.audioLanguage = audioLanguage;
	}

	public String getVideoLanguage()
	{
		return videoLanguage;	
	}

	public void setVideoLanguage(String videoLanguage)
	{
		this.videoLanguage = videoLanguage;
	}

	/**
	 * Returns an empty list at once when the utility check finds the input empty; otherwise splits
	 * the text, trims each piece and keeps only the non-empty pieces, in their original order.
	 */
	public static ArrayList<String> parseCommaSeparatedLanguages(String langCSV)
	{
		ArrayList<String> languageList = new ArrayList<String>();
		
		if (com.lanteza.util.StringUtils.isEmpty(langCSV))
			return languageList;
		
		String[] langSplit = langCSV.split("");
		for (int i=0; i<langSplit.length; i++)
		{
			String langItem = langSplit[i].trim();
			if (!StringUtils.isEmpty(langItem))
			{
				languageList.add(langItem);
			}
		}
		
		return languageList;
	}
	
	public boolean isWowzaVideoOnly() 
	{
		synchronized (lock)
		{
			return wowzaVideoOnly;
		}
	}
	
	public void setWowzaVideoOnly(boolean wowzaVideoOnly) 
	{
		synchronized (lock)
		{
			this.wowzaVideoOnly = wowzaVideoOnly;
		}
	}
	
	public boolean isWowzaKeyFrameOnly() 
	{
		synchronized (lock)
		{
			return wowzaKeyFrameOnly;
		}		
	}

	public void setWowzaKeyFrameOnly(boolean wowzaKeyFrameOnly)
	{
		synchronized (lock)
		{
			this.wowzaKeyFrameOnly = wowzaKeyFrameOnly;
		}
	}
	
	public String getTitle()
	{
		synchronized(lock)
		{
			return title;
		}
	}

	public void setTitle(String title)
	{
		synchronized(lock)
		{
			this.title = title;
		}
	}

	public String getAspectRatio() 
	{
		return aspectRatio;
	}

	public void setAspectRatio(String aspectRatio) 
	{
		this.aspectRatio= aspectRatio;
	}
		
	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role= role;
	}

	public String getAudioRole() {
		return audioRole;
	}

	public void setAudioRole(String audioRole) {
		this.audioRole= audioRole;
	}

	public String getVideoRole() {
		return videoRole;
	}

	public void setVideoRole(String videoRole) {
		this.videoRole= videoRole;
	}

	public HashSet<String> getEssentialPropertySet()
	{
		return essentialPropertySet;
	}

	public void setEssentialPropertySet(HashSet<String> essentialPropertySet)
	{
		this.essentialPropertySet = essentialPropertySet;
	}
	
	public HashSet<String> getSupplementalPropertySet()
	{
		return supplementalPropertySet;
	}

	public void setSupplementalPropertySet(HashSet<String> supplementalPropertySet)
	{
		this.supplementalPropertySet = supplementalPropertySet;
	}
	
	/**
	 * Creates the properties if needed through getProperties(true), then copies every entry of
	 * config into them.
	 */
	public void buildProperties(Map<String,Object> config) 
	{
		getProperties(true).putAll(config);
	}	
}
