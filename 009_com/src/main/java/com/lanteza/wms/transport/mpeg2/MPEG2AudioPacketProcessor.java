package com.lanteza.wms.transport.mpeg2;

/** The packets of one audio elementary stream (codec: FLV audio codec id). */
public class MPEG2AudioPacketProcessor extends MPEG2ElementaryPacketProcessor
{
	public MPEG2AudioPacketProcessor(int pid, IMPEG2StreamListener listener)
	{
		super(pid, listener);
	}
}
