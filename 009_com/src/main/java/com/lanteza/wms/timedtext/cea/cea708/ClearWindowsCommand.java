/*
 * Encodes a CLW command as two bytes, the command code and then the window bitmap, and prints that
 * bitmap as two hex digits.
 */
package com.lanteza.wms.timedtext.cea.cea708;

/** CLW (0x88): clears the windows whose bits are set. */
public class ClearWindowsCommand implements CEA708Command
{
	public static final byte COMMAND = (byte)0x88;

	private final byte windowMap;

	public ClearWindowsCommand(byte windowMap)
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
		// Masking with 0xff keeps a negative byte such as 0x80 from printing as FFFFFF80.
		return String.format("CLW(%02X)", this.windowMap & 0xff);
	}
}
