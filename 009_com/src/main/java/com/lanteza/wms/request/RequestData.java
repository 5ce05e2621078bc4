package com.lanteza.wms.request;

import java.util.List;

import org.apache.mina.common.ByteBuffer;

/**
 * Received bytes of a client waiting for its worker: the buffer, how many bytes it holds, the chunk
 * size to read them with (forced, or 0 for the client's) and the list the parsed functions go to.
 */
public class RequestData
{
	private ByteBuffer buffer = null;
	private int dataLength = 0;
	private int forcedChunkSize = 0;
	private List requests = null;

	public RequestData(ByteBuffer buffer, int dataLength, int forcedChunkSize, List requests)
	{
		this.buffer = buffer;
		this.dataLength = dataLength;
		this.forcedChunkSize = forcedChunkSize;
		this.requests = requests;
	}
}
