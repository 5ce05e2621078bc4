package com.lanteza.wms.rtp.model;

/** An SRTP master key and master salt (RFC 3711 8). */
public class SRTPMasterKey
{
	public byte[] keyBytes = null;
	public byte[] saltBytes = null;

	public SRTPMasterKey()
	{
	}

	public SRTPMasterKey(byte[] keyBytes, byte[] saltBytes)
	{
		this.keyBytes = keyBytes;
		this.saltBytes = saltBytes;
	}
}
