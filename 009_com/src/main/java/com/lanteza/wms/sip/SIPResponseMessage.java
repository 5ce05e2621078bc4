/*
 * Builds a SIP response as text: the status line, the headers in insertion order, then a fixed
 * zero Content-Length and a blank line. A new message defaults to 200 OK. serialize writes the
 * toString text as UTF-8 and logs a write failure instead of throwing it.
 */
package com.lanteza.wms.sip;

import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One SIP response: status line, headers and no body.
 */
public class SIPResponseMessage
{
	public static final String SIP_VERSION = "SIP/2.0";

	/**
	 * Keys match exactly, so setting a header again replaces its value and keeps its first
	 * position, while a key that differs only in case adds a second header.
	 */
	private Map<String, String> headers = new LinkedHashMap<String, String>();
	private int responseCode = 200;
	private String responseMessage = "OK";

	public void setHeader(String key, String value)
	{
		headers.put(key, value);
	}

	public int getResponseCode()
	{
		return responseCode;
	}

	public void setResponseCode(int responseCode)
	{
		this.responseCode = responseCode;
	}

	public String getResponseMessage()
	{
		return responseMessage;
	}

	public void setResponseMessage(String responseMessage)
	{
		this.responseMessage = responseMessage;
	}

	/** CSeq: the sequence number and the method of the request. */
	public void setCSeq(int cseq, String method)
	{
		// setCSeq(2, "INVITE") gives the header "CSeq: 2 INVITE".
		setHeader("CSeq", cseq + " " + method);
	}

	public void setSession(String sessionId)
	{
		setHeader("Call-ID", sessionId);
	}

	public void serialize(OutputStream out)
	{
		try
		{
			out.write(toString().getBytes(StandardCharsets.UTF_8));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(SIPResponseMessage.class).error("serialize", e);
		}
	}

	@Override
	public String toString()
	{
		StringBuffer str = new StringBuffer();
		str.append(SIP_VERSION + " " + responseCode + " " + responseMessage + "\r\n");
		for (Map.Entry<String, String> header : headers.entrySet())
			str.append(header.getKey() + ": " + header.getValue() + "\r\n");
		// Each line ends in CRLF, and the empty line after Content-Length ends the message.
		str.append("Content-Length: 0\r\n\r\n");
		return str.toString();
	}
}
