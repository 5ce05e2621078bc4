package com.lanteza.wms.client;

/** The counted place of one licensed use (a stream, a packetizer), grabbed and released like a connection's. */
public class LicenseHolder extends ConnectionHolder
{
	public LicenseHolder()
	{
		super(null);
	}
}
