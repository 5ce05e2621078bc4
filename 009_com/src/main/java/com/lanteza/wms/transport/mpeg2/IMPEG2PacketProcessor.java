/*
 * Declares the single callback through which a processor receives transport packets.
 */
package com.lanteza.wms.transport.mpeg2;


public interface IMPEG2PacketProcessor
{
	public void processMpeg2Packet(MPEG2MPTS.MPEG2MPTSBuffer.MPEG2Packet packet);
}
