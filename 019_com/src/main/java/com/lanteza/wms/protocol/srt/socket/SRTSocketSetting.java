package com.lanteza.wms.protocol.srt.socket;

/**
 * One SRT socket option (the native option number) and its value.
 */
public class SRTSocketSetting
{
	private final int option;
	private final Object value;

	public SRTSocketSetting(int option, Object value)
	{
		this.option = option;
		this.value = value;
	}

	public int getOption()
	{
		return option;
	}

	public Object getValue()
	{
		return value;
	}
}
