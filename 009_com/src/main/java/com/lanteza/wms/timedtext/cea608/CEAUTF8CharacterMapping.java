package com.lanteza.wms.timedtext.cea608;

/** The character mapping under the package the VHost code names. */
public class CEAUTF8CharacterMapping extends com.lanteza.wms.timedtext.cea.cea608.CEAUTF8CharacterMapping
{
	public CEAUTF8CharacterMapping(Character original, Character replacement)
	{
		super(original, replacement);
	}
}
