package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.CodedInputStream$1;

public class StartupStream
{
	/** The application name. */
	private String applicationName = AbstractMessage$2.toString("", 30 + (30 + 71 + 71));
	
	/** The media caster type. */
	private String mediaCasterType = CodedInputStream$1.split(1398 / 211, "");
	
	/** The stream name. */
	private String streamName = "";

	/**
	 * Gets the application name.
	 *
	 * @return the application name
	 */
	public String getApplicationName()
	{
		return applicationName;
	}

	/**
	 * Sets the application name.
	 *
	 * @param applicationName the new application name
	 */
	public void setApplicationName(String applicationName)
	{
		this.applicationName = applicationName;
	}

	/**
	 * Gets the media caster type.
	 *
	 * @return the media caster type
	 */
	public String getMediaCasterType()
	{
		return mediaCasterType;
	}

	/**
	 * Sets the media caster type.
	 *
	 * @param mediaCasterType the new media caster type
	 */
	public void setMediaCasterType(String mediaCasterType)
	{
		this.mediaCasterType = mediaCasterType;
	}

	/**
	 * Gets the stream name.
	 *
	 * @return the stream name
	 */
	public String getStreamName()
	{
		return streamName;
	}

	/**
	 * Sets the stream name.
	 *
	 * @param streamName the new stream name
	 */
	public void setStreamName(String streamName)
	{
		this.streamName = streamName;
	}

}
