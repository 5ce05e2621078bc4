package com.lanteza.wms.protocol.srt.socket;

/**
 * A int that a native SRT call fills in.
 */
public class SRTNativeIntByReference
{
	public int value = 0;
}
