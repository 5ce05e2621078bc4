package com.lanteza.wms.timedtext.cea.cea708;

/** TGW (0x8B): toggles the visibility of the windows whose bits are set. */
public class ToggleWindowsCommand implements CEA708Command
{
	public static final byte COMMAND = (byte)0x8b;

	private final byte windowMap;

	public ToggleWindowsCommand(byte windowMap)
	{
		this.windowMap = windowMap;
	}

	public byte getWindowMap()
	{
		return this.windowMap;
	}

	public byte[] getCommandBytes()
	{
		return new byte[]{COMMAND, this.windowMap};
	}

	public int getCommandSize()
	{
		return 2;
	}

	@Override
	public String toString()
	{
		return String.format("TGW(%02X)", this.windowMap & 0xff);
	}
}
