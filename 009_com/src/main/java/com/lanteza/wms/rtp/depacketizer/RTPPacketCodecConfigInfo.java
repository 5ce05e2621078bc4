package com.lanteza.wms.rtp.depacketizer;

import java.util.List;

/** Parameter sets found in a stream or its SDP: VPS, the first SPS, all SPSs and all PPSs. */
public class RTPPacketCodecConfigInfo
{
	public byte[] vps = null;
	public byte[] sps = null;
	public List<byte[]> psps = null;
	public List<byte[]> ppss = null;
}
