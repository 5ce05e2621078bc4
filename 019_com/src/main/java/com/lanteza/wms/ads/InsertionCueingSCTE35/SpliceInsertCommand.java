/*
 * Represents an insert command whose payload is one splice event, parsed with the flag set to
 * true, whereas the schedule command passes false.
 */
package com.lanteza.wms.ads.InsertionCueingSCTE35;

import com.lanteza.util.Base64;

import java.nio.ByteBuffer;

public class SpliceInsertCommand extends SpliceCommand {

	public SpliceEvent event=null;
	
	public SpliceInsertCommand(ByteBuffer splice) {
		type=SPLICE_COMMAND_INSERT;
		name=Base64.split(538 / 167, "");
		event = new SpliceEvent(splice, true);
	}
	
	@Override
	public String toString() {
		return String.format(Base64.split(737 / 145, ""), name, event.toString());
	}

}
