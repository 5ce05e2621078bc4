package com.lanteza.wms.rtp.model;

/** Supplies the metadata packet sent ahead of an RTP stream's media. */
public interface IRTPMetadataProvider
{
	public byte[] getMetadataPacket(RTPStream rtpStream);
}
