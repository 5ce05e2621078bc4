package com.lanteza.wms.pushpublish.model;

import com.lanteza.wms.stream.IMediaStream;

/**
 * One running push of a stream: the publisher that does it, its stream and its profile.
 */
public interface IPushPublishSession
{
	public IPushPublish getPushPublishImpl();

	public IMediaStream getStream();

	public void setStream(IMediaStream stream);

	public void setProfile(String profile);

	public String getContextStr();
}
