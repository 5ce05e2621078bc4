/*
 * Holds a publisher and a context string fixed at construction. Stream and profile start null and
 * change only through their setters, with no checks.
 */
package com.lanteza.wms.pushpublish.model;

import com.lanteza.wms.stream.IMediaStream;

/**
 * The session of a push publisher: the publisher, its stream and profile.
 */
public class PushPublishSession implements IPushPublishSession
{
	private final IPushPublish pushPublish;
	private IMediaStream stream = null;
	private String profile = null;
	/**
	 * PushPublishBase passes the instance context, "/" and the stream name here.
	 */
	private final String contextStr;

	public PushPublishSession(IPushPublish pushPublish, String contextStr)
	{
		this.pushPublish = pushPublish;
		this.contextStr = contextStr;
	}

	public IPushPublish getPushPublishImpl()
	{
		return pushPublish;
	}

	public IMediaStream getStream()
	{
		return stream;
	}

	public void setStream(IMediaStream stream)
	{
		this.stream = stream;
	}

	public void setProfile(String profile)
	{
		this.profile = profile;
	}

	public String getContextStr()
	{
		return contextStr;
	}
}
