package com.lanteza.wms.mediacaster;

import com.lanteza.wms.stream.IMediaStream;


public interface IMediaCaster
{
	public void forceReset();

	public String getMediaCasterId();

	public IMediaStream getStream();

	public int getIdleTimeout();

	public MediaCasterStreamItem getMediaCasterStreamItem();

	public boolean isStreamIsRunning();

	public int getMediaCasterType();

	public void setStreamRunning(boolean isRunning);
}
