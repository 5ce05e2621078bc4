/*
 * Collects one request's outcome; success starts false, and the message and id stay null until
 * set. Success data keeps insertion order, and adding the same name again replaces its bytes
 * without moving its position. getSuccessData returns the live map, so callers can change it.
 */
package com.lanteza.wms.transport.media;

import java.util.LinkedHashMap;
import java.util.Map;

/** Result of a transport request: success flag, message, the request's id and the named data returned. */
public class MediaTransportResponse implements IMediaTransportResponse
{
	private String uuid = null;
	private boolean success = false;
	private String basicMessage = null;
	private final Map<String, byte[]> successData = new LinkedHashMap<String, byte[]>();

	public String getUUID()
	{
		return this.uuid;
	}

	public void setUUID(String uuid)
	{
		this.uuid = uuid;
	}

	public boolean isSuccess()
	{
		return this.success;
	}

	public void setSuccess(boolean success)
	{
		this.success = success;
	}

	public String getbasicMessage()
	{
		return this.basicMessage;
	}

	public void setbasicMessage(String basicMessage)
	{
		this.basicMessage = basicMessage;
	}

	public void addSuccessData(String name, byte[] data)
	{
		this.successData.put(name, data);
	}

	public Map<String, byte[]> getSuccessData()
	{
		return this.successData;
	}

	@Override
	public String toString()
	{
		// Prints only the data names, not the bytes.
		return "{MediaTransportResponse: uuid:" + this.uuid + " success:" + this.success + " message:" + this.basicMessage + " data:" + this.successData.keySet() + "}";
	}
}
