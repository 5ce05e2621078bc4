/*
 * Represents a schedule command: the first payload byte is an event count, and that many splice
 * events are then read in order from the same buffer with the flag false.
 */
package com.lanteza.wms.ads.InsertionCueingSCTE35;

import com.lanteza.util.Base64;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SpliceScheduleCommand extends SpliceCommand {

	public List<SpliceEvent> spliceEvents = new ArrayList<SpliceEvent>();
	
	public SpliceScheduleCommand(ByteBuffer splice) {
		super();
		type=SPLICE_COMMAND_SCHEDULE;
		name=Base64.split(-4 + 63, "");
		
		int spliceCount = splice.get();
		for(int i=0;i<spliceCount;i++) 
			spliceEvents.add(new SpliceEvent(splice, false));
	}

	@Override
	public String toString() {
		// Only the event count is shown, not the events.
		return String.format(Base64.split(11 * 39, ""), name, spliceEvents.size());
	}

}
