package com.lanteza.wms.response;

import com.lanteza.util.IFasterByteArrayOutputStream;
import com.lanteza.wms.amf.AMFObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.util.StreamUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The streams of one client that have play data ready in this round (added by Client.getPlayResponse);
 * output writes each stream's play packets that follow the last one it sent as RTMP messages on the
 * stream's audio, video or data chunk stream (StreamUtils.packetOutput). The packet list stays as the
 * stream keeps it.
 */
public class ResponseStreams
{
	private final List<IMediaStream> streams = new ArrayList<IMediaStream>();
	private final byte[] headerBuffer = new byte[32];
	private final Map<IMediaStream, AMFPacket> lastSent = new WeakHashMap<IMediaStream, AMFPacket>();

	public synchronized void addStreamResponse(IMediaStream stream)
	{
		if (!streams.contains(stream))
			streams.add(stream);
	}

	public synchronized boolean isPending()
	{
		return !streams.isEmpty();
	}

	/** Writes the waiting packets of the pending streams; returns the bytes written. */
	public int output(IFasterByteArrayOutputStream out, Client client)
	{
		List<IMediaStream> pending;
		synchronized (this)
		{
			pending = new ArrayList<IMediaStream>(streams);
			streams.clear();
		}
		int total = 0;
		for (IMediaStream stream : pending)
		{
			List<AMFPacket> packets = stream.getPlayPackets();
			if (packets == null)
				continue;
			List<AMFPacket> snapshot;
			synchronized (packets)
			{
				snapshot = new ArrayList<AMFPacket>(packets);
			}
			if (snapshot.isEmpty())
				continue;
			int start = 0;
			synchronized (this)
			{
				AMFPacket last = lastSent.get(stream);
				for (int i = snapshot.size() - 1; last != null && i >= 0; i--)
				{
					if (snapshot.get(i) == last)
					{
						start = i + 1;
						break;
					}
				}
				lastSent.put(stream, snapshot.get(snapshot.size() - 1));
			}
			for (AMFPacket packet : snapshot.subList(start, snapshot.size()))
			{
				AMFObj amfObj;
				if (packet.getType() == 8)
					amfObj = stream.getRespAMFAudioObj();
				else if (packet.getType() == 9)
					amfObj = stream.getRespAMFVideoObj();
				else
					amfObj = stream.getRespAMFDataObj();
				synchronized (headerBuffer)
				{
					total += StreamUtils.packetOutput(out, stream, packet, packet.getAbsTimecode(), amfObj, headerBuffer, client.getSendChunkSize());
				}
			}
		}
		return total;
	}
}
