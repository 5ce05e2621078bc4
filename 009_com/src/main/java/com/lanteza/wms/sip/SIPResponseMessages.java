/*
 * Collects the responses to a request. serialize concatenates their UTF-8 text, writes the whole
 * block to the response's output stream in one write, then empties the list. A write failure is
 * logged, and the bytes are still returned.
 */
package com.lanteza.wms.sip;

import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.RtmpResponseMessage;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The SIP responses to one request, written together into the connection's response.
 */
public class SIPResponseMessages
{
	private RtmpResponseMessage response = null;
	private List<SIPResponseMessage> messages = new ArrayList<SIPResponseMessage>();

	public SIPResponseMessages(RtmpResponseMessage response)
	{
		this.response = response;
	}

	public void addMessage(SIPResponseMessage message)
	{
		messages.add(message);
	}

	public int getMessageCount()
	{
		return messages.size();
	}

	/** Writes the responses to the connection's response and returns their bytes. */
	public byte[] serialize()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (SIPResponseMessage message : messages)
			message.serialize(out);
		byte[] bytes = out.toByteArray();
		try
		{
			response.getOutputStream().write(bytes);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(SIPResponseMessages.class).error("serialize", e);
		}
		// The list is cleared even after a failed write, so a later call does not send these
		// responses again.
		messages.clear();
		return bytes;
	}

	@Override
	public String toString()
	{
		// Shows only the pending responses, so after serialize it returns an empty string.
		StringBuffer str = new StringBuffer();
		for (SIPResponseMessage message : messages)
			str.append(message.toString());
		return str.toString();
	}
}
