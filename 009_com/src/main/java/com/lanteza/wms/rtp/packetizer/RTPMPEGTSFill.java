package com.lanteza.wms.rtp.packetizer;

/** 188 bytes of stuffing (0xFF) to pad MPEG-TS blocks. */
public class RTPMPEGTSFill
{
	public static final byte[] FILL = new byte[188];

	static
	{
		java.util.Arrays.fill(FILL, (byte)0xff);
	}
}
