/*
 * A CEA-708 command given as its encoded bytes and size.
 */
package com.lanteza.wms.timedtext.cea.cea708;


public interface CEA708Command
{
	public byte[] getCommandBytes();

	public int getCommandSize();
}
