package com.lanteza.wms.dvr;

import java.util.ArrayList;
import java.util.List;


/**
 * The packets of one track that go into a DVR chunk, with the encryptions that apply to them.
 */
public class DvrPacketHolder
{
	private List<DvrAMFPacket> packets = new ArrayList<DvrAMFPacket>();
	private List<IDvrEncryptionInfo> encryptions = new ArrayList<IDvrEncryptionInfo>();

	public List<DvrAMFPacket> getPackets()
	{
		return packets;
	}

	public void addPacket(DvrAMFPacket packet)
	{
		packets.add(packet);
	}

	public void addEncryptions(List<IDvrEncryptionInfo> encryptions)
	{
		if (encryptions != null)
			this.encryptions.addAll(encryptions);
	}

	public List<IDvrEncryptionInfo> getEncryptions()
	{
		return encryptions;
	}
}
