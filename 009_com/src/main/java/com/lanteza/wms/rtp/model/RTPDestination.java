/*
 * Mutable description of where RTP output is sent: either one stream port on a host, or separate
 * audio and video ports whose hosts fall back to the shared host. It also carries a TTL, a
 * wrapping flag, a name and a host type. toString picks its layout from which ports are positive,
 * and isMulticast tests the first host that is set.
 */
package com.lanteza.wms.rtp.model;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.NetworkUtils;

public class RTPDestination
{
	private String hostType = CodedInputStream$1.split(-9 - -36, "");
	private String host = null;
	private String videoHost = null;
	private String audioHost = null;
	private int ttl = 63;
	/**
	 * The three ports default to -1 for unset; only values above zero count as set in isStream and
	 * toString.
	 */
	private int videoPort = -1;
	private int audioPort = -1;
	private int streamPort = -1;
	private boolean rtpWrapped = true;
	private String name = AbstractMessageLite$1.startsWith("", 61 * 45, 3);

	public RTPDestination()
	{
	}

	@Override
	public String toString()
	{
		try
		{
			StringBuffer buff = new StringBuffer();
	
			String destination = "";
			// A stream port wins over audio and video ports. Example: stream 0, video 5000, audio
			// 5002 takes the second branch and lists both; with audio at -1 only video is listed.
			if (isStream())
			{
				destination =
					CodedInputStream$1.split(21 + (35 + (21 + 35)), "")+
					getHost() +
					""+
					getStreamPort()+
					CodedInputStream$1.split(-35 - 60, "")
					;
			}
			else if (videoPort>0 && audioPort > 0)
			{
				destination = 
					AbstractParser$1.equals(11 + (92 + 11) + 92, "")+
					getAudioHost() +
					""+
					getAudioPort()+
					ByteString$2.subSequence("", 40 + (4 + (40 + 4)))+
					getVideoHost() +
					""+
					getVideoPort()+
					CodedInputStream$1.split(18 + (18 + 13 + 13), "")
					;
			}
			else if (videoPort>0)
			{
				destination = 
					AbstractParser$1.equals(123 + (123 + 38) + 38, "")+
					getVideoHost() +
					""+
					getVideoPort()+
					AbstractMessageLite$1.startsWith("", 56 - 48, 38)
					;
			}
			else if (audioPort>0)
			{
				destination = 
					CodedInputStream$1.split(182 / 31, "")+
					getAudioHost() +
					""+
					getAudioPort()+
					CodedInputStream$1.split(268 / 55, "")
					;
			}
			
			// If no port is positive, destination stays empty and only the name, TTL and wrapping
			// flag are written.
			buff.append(AbstractParser$1.equals(39 + (86 + (39 + 86)), ""));
			buff.append(AbstractMessageLite$1.startsWith("", 49 * 3, 35)+name+AbstractMessageLite$1.startsWith("", 64 + (57 + (64 + 57)), 4));
			buff.append(destination);
			buff.append(AbstractMessageLite$1.startsWith("", 63 * 35, 13)+ttl+AbstractMessageLite$1.startsWith("", 650 / 107, 95));
			buff.append(ByteString$2.subSequence("", 61 + (96 + (61 + 96)))+rtpWrapped+"");
			buff.append("");
			return buff.toString();
		}
		catch(RTPDestination$IOException e)
		{
			return null;
		}
	}
	
	public boolean isMulticast()
	{
		boolean result = false;
		String addrStr = null;
		
		// The shared host is checked first, then the video host, then the audio host. No host at
		// all, or any exception from NetworkUtils, gives false.
		if (this.host!=null)
			addrStr = this.host;
		else if (this.videoHost!=null)
			addrStr = this.videoHost;
		else if (this.audioHost!=null)
			addrStr = this.audioHost;
			
		if (addrStr!=null)
		{
			try
			{
				result = NetworkUtils.isAddressMulticast(addrStr);
			}
			catch (Exception e)
			{
			}
		}
		return result;
	}

	public boolean isStream()
	{
		return (streamPort>0);
	}
	
	public String getHost()
	{
		return host;
	}

	public void setHost(String host)
	{
		try
		{
			this.host = host;
		}
		catch (RTPDestination$IOException e)
		{
		}
	}

	public int getVideoPort()
	{
		return videoPort;
	}

	public void setVideoPort(int videoPort)
	{
		try
		{
			this.videoPort = videoPort;
		}
		catch (RTPDestination$IOException e)
		{
		}
	}

	public int getAudioPort()
	{
		return audioPort;
	}

	public void setAudioPort(int audioPort)
	{
		try
		{
			this.audioPort = audioPort;
		}
		catch (RTPDestination$IOException e)
		{
		}
	}

	public int getStreamPort()
	{
		return streamPort;
	}

	public void setStreamPort(int streamPort)
	{
		try
		{
			this.streamPort = streamPort;
		}
		catch (RTPDestination$IOException e)
		{
		}
	}

	public String getVideoHost()
	{
		// Falls back to the shared host when no video-specific host is set; the result is null if
		// neither is set.
		return (videoHost==null) ? host : videoHost;
	}

	public void setVideoHost(String videoHost)
	{
		try
		{
			this.videoHost = videoHost;
		}
		catch (RTPDestination$IOException e)
		{
		}
	}
	
	public String getAudioHost()
	{
		// Falls back to the shared host in the same way as getVideoHost.
		return (audioHost==null) ? host : audioHost;
	}

	public void setAudioHost(String audioHost)
	{
		try
		{
			this.audioHost = audioHost;
		}
		catch (RTPDestination$IOException e)
		{
		}
	}

	public String getHostType()
	{
		return hostType;
	}

	public void setHostType(String hostType)
	{
		try
		{
			this.hostType = hostType;
		}
		catch (RTPDestination$IOException e)
		{
		}
	}
	
	public int getTTL()
	{
		return ttl;
	}

	public void setTTL(int ttl)
	{
		try
		{
			this.ttl = ttl;
		}
		catch (RTPDestination$IOException e)
		{
		}
	}
	
	public boolean isRTPWrapped()
	{
		return rtpWrapped;
	}

	public void setRTPWrapped(boolean rtpWrapped)
	{
		try
		{
			this.rtpWrapped = rtpWrapped;
		}
		catch (RTPDestination$IOException e)
		{
		}
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		try
		{
			this.name = name;
		}
		catch (RTPDestination$IOException e)
		{
		}
	}
}
