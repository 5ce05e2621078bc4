package com.lanteza.wms.protocol.srt.socket;

/**
 * The traffic counters of one SRT socket as the native srt_bistats call reports them.
 */
public class SRTNativeTraceStats
{
	public long msTimeStamp = 0;
	public long pktSentTotal = 0;
	public long pktRecvTotal = 0;
	public long pktSndLossTotal = 0;
	public long pktRcvLossTotal = 0;
	public long byteSentTotal = 0;
	public long byteRecvTotal = 0;

	@Override
	public String toString()
	{
		return "msTimeStamp=" + msTimeStamp + " pktSentTotal=" + pktSentTotal + " pktRecvTotal=" + pktRecvTotal + " pktSndLossTotal=" + pktSndLossTotal + " pktRcvLossTotal=" + pktRcvLossTotal + " byteSentTotal=" + byteSentTotal + " byteRecvTotal=" + byteRecvTotal;
	}
}
