/*
 * Stores an XDS command code together with the payload bytes appended to it, in the order they
 * arrive. getBytes exposes the live list. getBytesAsString casts each byte to a char, so a
 * negative byte becomes a char in the 0xFF80-0xFFFF range. toString shows the command through
 * CEA608XDSUtils alongside the list.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.ArrayList;

public class XDSCommand
{
	/**
	 * Package-private, so classes in the same package can read or replace the list directly.
	 */
	ArrayList<Byte> bytes = new ArrayList<Byte>();

	private short command = 0x00;

	public XDSCommand(short command)
	{
		this.command = command;
	}

	public void add(byte b)
	{
		bytes.add(Byte.valueOf(b));
	}

	public ArrayList<Byte> getBytes()
	{
		return bytes;
	}

	public String getBytesAsString()
	{
		String str = "";
		for(byte b : bytes)
		{
			str = str + (char)b;
		}
		
		return str;
	}
	
	@Override
	public String toString()
	{
		int guard = CommandInterfaceRequestEncoder$1.insert();
		return String.format(CommandInterfaceRequestEncoder$1.insert(guard * 2 % guard != 0 ? LiveStreamRecorderBase$1.startsWith(110, "") : "", 1370 / 220), CEA608XDSUtils.getXDSCommandString(command), bytes);
	}

	public short getCommand()
	{
		return command;
	}
}
