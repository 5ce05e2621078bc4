package com.lanteza.wms.rtsp;

import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.RtmpResponseMessage;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The RTSP responses to one request, written together into the connection's response.
 */
public class RTSPResponseMessages
{
	private RtmpResponseMessage response = null;
	private List<RTSPResponseMessage> messages = new ArrayList<RTSPResponseMessage>();

	public RTSPResponseMessages(RtmpResponseMessage response)
	{
		this.response = response;
	}

	public void addMessage(RTSPResponseMessage message)
	{
		messages.add(message);
	}

	public int getMessageCount()
	{
		return messages.size();
	}

	/** Closes the connection after the responses are sent. */
	public void setIsDidClose(boolean didClose)
	{
		response.setDidClose(didClose);
	}

	/** Writes the responses to the connection's response and returns their bytes. */
	public byte[] serialize()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (RTSPResponseMessage message : messages)
			message.serialize(out);
		byte[] bytes = out.toByteArray();
		try
		{
			response.getOutputStream().write(bytes);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTSPResponseMessages.class).error("serialize", e);
		}
		messages.clear();
		return bytes;
	}

	@Override
	public String toString()
	{
		StringBuffer str = new StringBuffer();
		for (RTSPResponseMessage message : messages)
			str.append(message.toString());
		return str.toString();
	}
}
