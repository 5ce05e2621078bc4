package com.lanteza.wms.stream;

/** A stream object that belongs to no stream map and is never published: used to read a file's details outside a session. */
public class MediaStreamDisconnected extends MediaStream
{
	@Override
	public void publish()
	{
	}

	@Override
	public void trim()
	{
	}
}
