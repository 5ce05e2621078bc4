package com.lanteza.wms.request;

/**
 * An RTMPT request that arrived ahead of its turn: its sequence number, request type and body.
 */
public class RequestRTMPTHolder
{
	public long sequence = 0;
	public int reqType = 0;
	public byte[] buffer = null;
}
