/*
 * Base for parsed splice commands: it holds a numeric type and a display name, which each subclass
 * constructor overwrites, and toString joins the two.
 */
package com.lanteza.wms.ads.InsertionCueingSCTE35;

import com.lanteza.util.JSON;

public class SpliceCommand {
	public static final int INVALID = -1;
	
    public static final byte SPLICE_COMMAND_NULL = (byte)0x00;
    public static final byte SPLICE_COMMAND_SCHEDULE = (byte)0x04;
    public static final byte SPLICE_COMMAND_INSERT = (byte)0x05;
    public static final byte SPLICE_COMMAND_TIME_SIGNAL = (byte)0x06;
    public static final byte SPLICE_COMMAND_BANDWIDTH_RES = (byte)0x07;
    
    public int type;
	public String name;
	
	public SpliceCommand() {
		// Stays -1 only until a subclass or the table parser replaces it.
		type=INVALID;
		name=JSON.indexOf("", -37 - 1);
	}
	
	@Override
	public String toString() {
		return name+JSON.indexOf("", 64 - 28)+type;
	}

}
