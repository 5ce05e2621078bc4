package com.lanteza.wms.timedtext.cea.cea708;

/** How captions are presented: pop-on, roll-up or paint-on. */
public enum CaptionType
{
	POP_ON, ROLL_UP, PAINT_ON
}
