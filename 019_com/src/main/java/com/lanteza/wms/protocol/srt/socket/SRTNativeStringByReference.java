package com.lanteza.wms.protocol.srt.socket;

/**
 * A String that a native SRT call fills in.
 */
public class SRTNativeStringByReference
{
	public String value = null;
}
