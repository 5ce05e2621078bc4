package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.util.PacketFragment;

/** Caption data of an SEI message: the user data type structure (cc count byte, then the cc triplets). */
public class SMPTE219MPacket
{
	public PacketFragment user_data_type_structure = null;
}
