/*
 * Represents a bandwidth reservation command, which carries no parsed payload; only type and name
 * are set.
 */
package com.lanteza.wms.ads.InsertionCueingSCTE35;

import com.lanteza.util.JSON;

public class SpliceBandwidthReservationCommand extends SpliceCommand {

	public SpliceBandwidthReservationCommand() {
		type=SPLICE_COMMAND_BANDWIDTH_RES;
		name=JSON.indexOf("", -58 - 5);
	}

}
