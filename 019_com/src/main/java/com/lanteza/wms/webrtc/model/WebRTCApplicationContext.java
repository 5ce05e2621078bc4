/*
 * Holds one application instance's WebRTC settings as plain fields that setters fill. init then
 * turns the comma-separated candidate string into the list that getIceCandidates returns, so that
 * list matches the string only as of the last init call.
 */
package com.lanteza.wms.webrtc.model;

import com.lanteza.wms.application.ApplicationInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * The WebRTC settings of an application instance (Application.xml): whether publishing, playing and
 * stream queries are allowed, the ICE candidate addresses, the UDP bind address, the preferred codecs
 * and debug logging.
 */
public class WebRTCApplicationContext
{
	private ApplicationInstance appInstance = null;
	private boolean enablePublish = false;
	private boolean enablePlay = false;
	private boolean enableQuery = false;
	private boolean debugLog = false;
	private String iceCandidateIpAddresses = null;
	private String udpBindAddress = null;
	private String preferredCodecsAudio = null;
	private String preferredCodecsVideo = null;
	/**
	 * Starts empty rather than null, so getIceCandidates called before init returns an empty list.
	 */
	private List<String> iceCandidates = new ArrayList<String>();

	public WebRTCApplicationContext(ApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
	}

	/** Splits the candidate address list (comma separated) once the settings are read. */
	public void init()
	{
		List<String> candidates = new ArrayList<String>();
		// With no string set, init leaves the candidate list empty.
		if (iceCandidateIpAddresses != null)
		{
			for (String candidate : iceCandidateIpAddresses.split(","))
			{
				// Trimming and skipping blanks drops stray spaces and empty items, so a string
				// like "a, ,b," gives [a, b].
				candidate = candidate.trim();
				if (candidate.length() > 0)
					candidates.add(candidate);
			}
		}
		// The list is built fresh and swapped in at the end, so a list fetched earlier keeps its
		// old entries.
		iceCandidates = candidates;
	}

	public List<String> getIceCandidates()
	{
		// Returns the held list itself, not a copy.
		return iceCandidates;
	}

	public boolean isEnablePublish()
	{
		return enablePublish;
	}

	public void setEnablePublish(boolean enablePublish)
	{
		this.enablePublish = enablePublish;
	}

	public boolean isEnablePlay()
	{
		return enablePlay;
	}

	public void setEnablePlay(boolean enablePlay)
	{
		this.enablePlay = enablePlay;
	}

	public boolean isEnableQuery()
	{
		return enableQuery;
	}

	public void setEnableQuery(boolean enableQuery)
	{
		this.enableQuery = enableQuery;
	}

	public boolean isDebugLog()
	{
		return debugLog;
	}

	public void setDebugLog(boolean debugLog)
	{
		this.debugLog = debugLog;
	}

	public void setIceCandidateIpAddresses(String iceCandidateIpAddresses)
	{
		this.iceCandidateIpAddresses = iceCandidateIpAddresses;
	}

	public String getUDPBindAddress()
	{
		return udpBindAddress;
	}

	public void setUDPBindAddress(String udpBindAddress)
	{
		this.udpBindAddress = udpBindAddress;
	}

	public void setPreferredCodecsAudio(String preferredCodecsAudio)
	{
		this.preferredCodecsAudio = preferredCodecsAudio;
	}

	public void setPreferredCodecsVideo(String preferredCodecsVideo)
	{
		this.preferredCodecsVideo = preferredCodecsVideo;
	}
}
