package com.lanteza.wms.server;

/** Bytes of a session's input that were read but not yet used. */
public class RtmpLeftover
{
	public byte[] buffer;
	public int offset;
	public int len;

	public RtmpLeftover()
	{
	}
}
