/*
 * Describes where RTP output is sent: either one host, or separate audio and video hosts that fall
 * back to that host, plus ports, TTL, a wrapping flag and a name. A positive stream port switches
 * it to single-stream mode, which takes precedence over the audio and video ports. A port counts
 * as set only when it is greater than zero. isMulticast checks just the first host field that is
 * set.
 */
package com.lanteza.wms.rtp.model;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.NetworkUtils;

public class RTPDestination
{
	private String hostType = Base64.split(122 + 36, "");
	private String host = null;
	private String videoHost = null;
	private String audioHost = null;
	/**
	 * The default TTL is 63 unless setTTL changes it.
	 */
	private int ttl = 63;
	/**
	 * A value of -1 means unset; isStream and toString treat any value of zero or below the same
	 * way.
	 */
	private int videoPort = -1;
	private int audioPort = -1;
	private int streamPort = -1;
	private boolean rtpWrapped = true;
	private String name = JSON.indexOf("", 15 * 5);
	
	public RTPDestination()
	{
	}


	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		String dstStr = "";
		// Only one branch applies: stream mode first, then audio plus video, then video alone,
		// then audio alone. When no port is positive, the destination part is left empty.
		if (isStream())
			dstStr = Base64.split(7 * 5, "") + getHost() + "" + getStreamPort() + JSON.indexOf("", 1506 / 219);
		else if (videoPort > 0 && audioPort > 0 )
			dstStr = JSON.indexOf("", 60 - 40) + getAudioHost() + "" + getAudioPort() + Base64.split(1288 / 203, "") + getVideoHost() + "" + getVideoPort() + Base64.split(235 / 37, "");
		else if (videoPort > 0)
			dstStr = Base64.split(69 + 43, "") + getVideoHost() + "" + getVideoPort() + JSON.indexOf("", 716 / 174);
		else if (audioPort > 0)
			dstStr = Base64.split(723 / 147, "") + getAudioHost() + "" + getAudioPort() + Base64.split(15 + 102, "");
		
		sb.append(JSON.indexOf("", 51 * 47));
		sb.append(Base64.split(55 * 55, "") + name + Base64.split(54 - 19, ""));
		sb.append(dstStr);
		sb.append(JSON.indexOf("", 24 - -57) + ttl + JSON.indexOf("", 32 + 30));
		sb.append(Base64.split(39 - -63, "") + rtpWrapped + "");
		sb.append("");
		
		return sb.toString();
	}
	
	/**
	 * The first non-null of host, videoHost and audioHost is checked, so a multicast audio host
	 * goes unseen whenever host is set. When all three are null, or the check throws, the result
	 * is false.
	 */
	public boolean isMulticast()
	{
		boolean hostMulticast = false;
		String checkHost = null;
		if (host != null)
			checkHost = host;
		else if (videoHost != null)
			checkHost = videoHost;
		else if (audioHost != null)
			checkHost = audioHost;
		
		if (checkHost != null)
		{
			try
			{
				hostMulticast = NetworkUtils.isAddressMulticast(checkHost);
			}
			catch(Exception e)
			{
			}
		}
		return hostMulticast;
	}
	
	public boolean isStream()
	{
		return streamPort > 0;
	}

	public String getHost()
	{
		return host;
	}


	public void setHost(String host)
	{
		this.host = host;
	}


	public int getVideoPort()
	{
		return videoPort;
	}


	public void setVideoPort(int videoPort)
	{
		this.videoPort = videoPort;
	}


	public int getAudioPort()
	{
		return audioPort;
	}


	public void setAudioPort(int audioPort)
	{
		this.audioPort = audioPort;
	}


	public int getStreamPort()
	{
		return streamPort;
	}


	public void setStreamPort(int streamPort)
	{
		this.streamPort = streamPort;
	}


	public String getVideoHost()
	{
		// Falls back to the shared host when no video host is set; getAudioHost does the same for
		// audio.
		return videoHost == null ? host : videoHost;
	}


	public void setVideoHost(String videoHost)
	{
		this.videoHost = videoHost;
	}


	public String getAudioHost()
	{
		return audioHost == null ? host : audioHost;
	}


	public void setAudioHost(String audioHost)
	{
		this.audioHost = audioHost;
	}


	public String getHostType()
	{
		return hostType;
	}


	public void setHostType(String hostType)
	{
		this.hostType = hostType;
	}


	public int getTTL()
	{
		return ttl;
	}


	public void setTTL(int ttl)
	{
		this.ttl = ttl;
	}


	public boolean isRTPWrapped()
	{
		return rtpWrapped;
	}


	public void setRTPWrapped(boolean rtpWrapped)
	{
		this.rtpWrapped = rtpWrapped;
	}


	public String getName()
	{
		return name;
	}


	public void setName(String name)
	{
		this.name = name;
	}
}
