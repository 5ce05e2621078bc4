package com.lanteza.wms.amf;

/** A slice of a received buffer that holds part of a message body. */
public class AMFObjChunk
{
	public byte[] buffer;
	public int offset;
	public int len;

	public AMFObjChunk(byte[] buffer, int offset, int len)
	{
		this.buffer = buffer;
		this.offset = offset;
		this.len = len;
	}
}
