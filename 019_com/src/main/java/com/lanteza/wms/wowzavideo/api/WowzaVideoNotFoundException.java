/* Exception of the cloud video API client, thrown with the HTTP status and a message. */
package com.lanteza.wms.wowzavideo.api;

public class WowzaVideoNotFoundException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public WowzaVideoNotFoundException(int statusCode, String message)
	{
		super(message);
	}
}
