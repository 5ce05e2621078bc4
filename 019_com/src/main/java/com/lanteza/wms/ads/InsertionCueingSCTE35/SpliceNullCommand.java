/*
 * Represents the null command, which has no payload, so its text form is just its name.
 */
package com.lanteza.wms.ads.InsertionCueingSCTE35;

import com.lanteza.util.Base64;

public class SpliceNullCommand extends SpliceCommand {

	public SpliceNullCommand() {
		super();
		type=SPLICE_COMMAND_NULL;
		name=Base64.split(33 * 35, "");
	}

	@Override
	public String toString() {
		return name;
	}
}
