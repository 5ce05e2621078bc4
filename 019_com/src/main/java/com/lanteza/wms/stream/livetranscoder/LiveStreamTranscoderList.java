package com.lanteza.wms.stream.livetranscoder;

import java.util.LinkedHashMap;
import java.util.Map;

/** The live stream transcoders of a VHost, by name, and how many may run at once (-1: no limit). */
public class LiveStreamTranscoderList
{
	private final Map<String, LiveStreamTranscoderItem> liveStreamTranscoderDefs = new LinkedHashMap<String, LiveStreamTranscoderItem>();
	private int maximumConcurrentTranscodes = -1;

	public Map<String, LiveStreamTranscoderItem> getLiveStreamTranscoderDefs()
	{
		return liveStreamTranscoderDefs;
	}

	public boolean containsLiveStreamTranscoderDef(String name)
	{
		synchronized (liveStreamTranscoderDefs)
		{
			return liveStreamTranscoderDefs.containsKey(name);
		}
	}

	public int getMaximumConcurrentTranscodes()
	{
		return maximumConcurrentTranscodes;
	}

	public void setMaximumConcurrentTranscodes(int maximumConcurrentTranscodes)
	{
		this.maximumConcurrentTranscodes = maximumConcurrentTranscodes;
	}
}
