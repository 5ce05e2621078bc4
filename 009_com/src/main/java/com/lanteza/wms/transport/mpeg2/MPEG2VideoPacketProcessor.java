package com.lanteza.wms.transport.mpeg2;

/** The packets of one video elementary stream (codec: FLV video codec id). */
public class MPEG2VideoPacketProcessor extends MPEG2ElementaryPacketProcessor
{
	public MPEG2VideoPacketProcessor(int pid, IMPEG2StreamListener listener)
	{
		super(pid, listener);
	}
}
