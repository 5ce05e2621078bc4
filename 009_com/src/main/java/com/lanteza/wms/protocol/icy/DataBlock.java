package com.lanteza.wms.protocol.icy;

import org.apache.mina.common.ByteBuffer;

/**
 * The bytes of one read on an ICY / ultravox ingest connection: a heap buffer that holds exactly
 * them, positioned at its start.
 */
public class DataBlock
{
	private ByteBuffer messageBytes = null;

	public DataBlock(byte[] bytes)
	{
		this.messageBytes = ByteBuffer.wrap(bytes);
	}

	public ByteBuffer getMessageBytes()
	{
		return messageBytes;
	}
}
