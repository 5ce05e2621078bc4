/* Exception of the cloud video API client, thrown with the HTTP status and a message. */
package com.lanteza.wms.wowzavideo.api;

public class WowzaVideoApiException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public WowzaVideoApiException(int statusCode, String message)
	{
		super(message);
	}
}
