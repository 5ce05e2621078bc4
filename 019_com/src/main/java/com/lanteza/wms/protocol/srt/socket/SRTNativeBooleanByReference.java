package com.lanteza.wms.protocol.srt.socket;

/**
 * A boolean that a native SRT call fills in.
 */
public class SRTNativeBooleanByReference
{
	public boolean value = false;
}
