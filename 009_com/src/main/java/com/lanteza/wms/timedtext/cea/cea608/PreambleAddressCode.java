package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.timedtext.cea.CEACommand;

/** A CEA-608 preamble address code: channel, row (0-14), column, color (0-6, 7 = italics white), underline, italics. */
public class PreambleAddressCode
{
	/** Row pair (first, second) by the three low bits of the first byte; 11 has no second row. */
	private static final int[][] ROWS = {{10, -1}, {0, 1}, {2, 3}, {11, 12}, {13, 14}, {4, 5}, {6, 7}, {8, 9}};

	public int channel = 0;
	public int row = 0;
	public int column = 0;
	public int color = 0;
	public boolean underline = false;
	public boolean italics = false;

	/** The PAC the command holds, or null when it is no PAC. */
	public static PreambleAddressCode getPreambleAddressCode(CEACommand command)
	{
		int hi = command.getHighByteNoParity() & 0x7f;
		int lo = command.getLowByteNoParity() & 0x7f;
		if ((hi & 0x70) != 0x10 || (lo & 0x40) == 0)
			return null;
		int[] rows = ROWS[hi & 0x07];
		int row = ((lo & 0x20) == 0) ? rows[0] : rows[1];
		if (row < 0)
			return null;
		PreambleAddressCode pac = new PreambleAddressCode();
		pac.channel = (hi & 0x08) >> 3;
		pac.row = row;
		int attr = lo & 0x1f;
		pac.underline = (attr & 0x01) != 0;
		if ((attr & 0x10) != 0)
		{
			pac.column = ((attr & 0x0e) >> 1) * 4;
			pac.color = 0;
		}
		else
		{
			pac.color = (attr & 0x0e) >> 1;
			pac.italics = pac.color == 7;
			if (pac.italics)
				pac.color = 0;
		}
		return pac;
	}

	@Override
	public String toString()
	{
		return "{PAC: channel:" + this.channel + " row:" + this.row + " column:" + this.column + " color:" + this.color + " underline:" + this.underline + " italics:" + this.italics + "}";
	}
}
