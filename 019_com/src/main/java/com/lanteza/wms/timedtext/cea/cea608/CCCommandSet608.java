package com.lanteza.wms.timedtext.cea.cea608;

public class CCCommandSet608 {
	/** CEA-608 commands **/
	public short[] ccCommands = null;
	
	/** Index of the next command to parse **/
	public int cpos = 0;
	
	public boolean isEmpty()
	{
		return cpos >= ccCommands.length;
	}
}
