package com.lanteza.wms.dvr;

/**
 * Base of the delegates that handle the encryption info of DVR chunks; the base leaves the chunks' own
 * encryption info as it is.
 */
public class DvrBaseEncryptionInfoDelegate
{
	public DvrBaseEncryptionInfoDelegate()
	{
	}
}
