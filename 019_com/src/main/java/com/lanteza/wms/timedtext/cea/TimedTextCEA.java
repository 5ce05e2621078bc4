/*
 * Holds one caption packet: the start and end times inherited from TimedTextEntry, plus the array
 * of CEA commands that CEAToTimedTextConverter.processNext consumes. It can render itself as an
 * SCC line, which is the start time in SCC time units followed by each command formatted in turn.
 * It also offers a quick test of whether any command carries data beyond its parity bit.
 */
package com.lanteza.wms.timedtext.cea;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.timedtext.model.TimedTextConversionUtils;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import org.apache.commons.lang3.ArrayUtils;

public class TimedTextCEA extends TimedTextEntry
{
	public CEACommand[] ccCommands = null;
	
	public TimedTextCEA(long start, long end, CEACommand [] ccCommands) {
		// The text payload is null because the caption content lives in ccCommands.
		super(start, end, null);
		this.ccCommands = ccCommands;
	}
	
	public CEACommand[] getCEA608Commands()
	{
		return ccCommands;
	}
	
	@Override
	public String toString()
	{
		int seed = CommandInterfaceRequestEncoder$1.insert();
		// ArrayUtils.getLength yields 0 for a null ccCommands, so toString works on an empty
		// packet.
		return String.format(CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed != 0
				? LiveStreamRecorderBase$1.startsWith(81, "")
				: "", 440 / 112), startTime, endTime, ArrayUtils.getLength(ccCommands));
	}
	
	/**
	 * Return this data in SCC format
	 */
	public String getSCCRepresentation() {
		
		StringBuilder sb = new StringBuilder();
		
		sb.append(TimedTextConversionUtils.timeToSCCTimeUnits(startTime));
		
		// Unlike hasParseableCommands, this loop requires a non-null ccCommands array.
		for(int i = 0; i < ccCommands.length; i++) {
			int seed = CommandInterfaceRequestEncoder$1.insert();
			sb.append(String.format(CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 17), 11 - -44),
					ccCommands[i]));
		}

		return sb.toString();
	}
	
	/*
	 * A quick check on the validity of the data: true if any command is non-zero without its parity bit.
	 */
	public boolean hasParseableCommands() {
		if (ccCommands == null || ccCommands.length == 0)
			return false;
		for (int i = 0; i < ccCommands.length; i++) {
			// Parity is stripped first, so a command holding only its parity bit counts as empty.
			if (ccCommands[i].getCommandNoParity() != 0)
				return true;
		}
		return false;
	}
}
