/*
 * Holds a status code and reason phrase, defaulting to 200 OK. toString prints them as "code
 * message".
 */
package com.lanteza.wms.rtp.model;

/** Result of an RTSP/RTP request: a response code (200 = good) and message. */
public class RTPRequestStatus
{
	private int responseCode = 200;
	private String responseMessage = "OK";

	public int getResponseCode()
	{
		return this.responseCode;
	}

	public void setResponseCode(int responseCode)
	{
		this.responseCode = responseCode;
	}

	public String getResponseMessage()
	{
		return this.responseMessage;
	}

	public void setResponseMessage(String responseMessage)
	{
		this.responseMessage = responseMessage;
	}

	/**
	 * Any 2xx code counts as good; for example, 204 is good, while 199 and 300 are not.
	 */
	public boolean isGood()
	{
		return this.responseCode >= 200 && this.responseCode < 300;
	}

	@Override
	public String toString()
	{
		return this.responseCode + " " + this.responseMessage;
	}
}
