package com.lanteza.wms.timedtext.cea.cea708;

/** Window anchor points of CEA-708 (anchor ids 0-8). */
public enum AnchorPoint
{
	top_left(0), top_center(1), top_right(2), middle_left(3), middle_center(4), middle_right(5), bottom_left(6), bottom_center(7), bottom_right(8);

	public final int value;

	AnchorPoint(int value)
	{
		this.value = value;
	}
}
