package com.lanteza.wms.protocol.srt.socket;

/**
 * A long that a native SRT call fills in.
 */
public class SRTNativeLongByReference
{
	public long value = 0L;
}
