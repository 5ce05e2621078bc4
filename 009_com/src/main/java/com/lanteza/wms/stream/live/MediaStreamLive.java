/*
 * Packets move from the start and add overrides through completeIfFilled into completePacket,
 * which numbers and stores them under packetLock and then, with the lock released, passes them to
 * listeners and packetizers. packetLock guards the open packets, the play window, last key frame,
 * last packet, highest timecode and configuration maps, while startedPacketizers has its own lock.
 * Players read this state through getPlayPackets, getLastKeyFrame and the configuration lookups;
 * publish drops open packets and stopPublishing resets started packetizers.
 */
package com.lanteza.wms.stream.live;

import com.lanteza.util.FLVUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerControl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The live stream of a stream map: builds the audio, video and data packets a publisher writes
 * (startXPacket, then addXData until the set size is filled) into AMF packets, numbers them, keeps the
 * recent ones for players, the last key frame and the codec configuration packets by timecode, and
 * hands each packet to the live packet listeners and to the application instance's live stream
 * packetizers.
 */
public class MediaStreamLive extends MediaStream
{
	/** How many milliseconds of packets the stream keeps for players. */
	public static final long PLAY_PACKET_WINDOW = 10000;

	/** Separator of the application instance's live stream packetizer list. */
	public static final String PACKETIZER_LIST_SEPARATOR = ",";

	/**
	 * Listener and packetizer calls are made only after this lock is released.
	 */
	private final Object packetLock = new Object();

	/**
	 * The packet each kind is filling now; null when none is open, once it is completed, or after
	 * publish.
	 */
	private AMFPacket audioPacket = null;
	private AMFPacket videoPacket = null;
	private AMFPacket dataPacket = null;

	/**
	 * Starts at 1 and rises by one per completed packet, which lets a player tell new packets from
	 * ones it has already taken.
	 */
	private long nextSeq = 1;
	private LinkedList<AMFPacket> playPackets = new LinkedList<AMFPacket>();
	private AMFPacket lastKeyFrame = null;
	private AMFPacket lastPacket = null;
	private long maxTimecode = -1;
	private TreeMap<Long, AMFPacket> audioCodecConfigPackets = new TreeMap<Long, AMFPacket>();
	private TreeMap<Long, AMFPacket> videoCodecConfigPackets = new TreeMap<Long, AMFPacket>();

	private Set<String> startedPacketizers = new HashSet<String>();

	@Override
	public void startAudioPacket()
	{
		synchronized (packetLock)
		{
			audioPacket = newPacket(AMFPacket.TYPE_AUDIO, getAudioSize(), getAudioTC());
		}
		completeIfFilled(audioPacket);
	}

	@Override
	public void startVideoPacket()
	{
		synchronized (packetLock)
		{
			videoPacket = newPacket(AMFPacket.TYPE_VIDEO, getVideoSize(), getVideoTC());
		}
		completeIfFilled(videoPacket);
	}

	@Override
	public void startDataPacket()
	{
		synchronized (packetLock)
		{
			dataPacket = newPacket(getDataType(), getDataSize(), getDataTC());
		}
		completeIfFilled(dataPacket);
	}

	private AMFPacket newPacket(int type, int size, long timecode)
	{
		AMFPacket packet = new AMFPacket(type, src, size);
		packet.setTimecodes(timecode, timecode);
		return packet;
	}

	@Override
	public void addAudioData(byte[] data, int dataPos, int dataLen)
	{
		super.addAudioData(data, dataPos, dataLen);
		// The base class sees the bytes first; with no packet open, as after publish, addData
		// returns null and the bytes go no further.
		completeIfFilled(addData(audioPacket, data, dataPos, dataLen));
	}

	@Override
	public void addVideoData(byte[] data, int dataPos, int dataLen)
	{
		super.addVideoData(data, dataPos, dataLen);
		completeIfFilled(addData(videoPacket, data, dataPos, dataLen));
	}

	@Override
	public void addDataData(byte[] data, int dataPos, int dataLen)
	{
		super.addDataData(data, dataPos, dataLen);
		completeIfFilled(addData(dataPacket, data, dataPos, dataLen));
	}

	private AMFPacket addData(AMFPacket packet, byte[] data, int dataPos, int dataLen)
	{
		if (packet == null)
			return null;
		synchronized (packetLock)
		{
			packet.addData(data, dataPos, dataLen);
		}
		return packet;
	}

	private void completeIfFilled(AMFPacket packet)
	{
		if (packet == null)
			return;
		synchronized (packetLock)
		{
			if (packet.getMissing() > 0)
				return;
			// Only a packet still held in a slot is completed, and its slot is cleared under the
			// lock, so a packet replaced by a new start or dropped by publish is not completed,
			// and two callers cannot complete it twice.
			if (packet == audioPacket)
				audioPacket = null;
			else if (packet == videoPacket)
				videoPacket = null;
			else if (packet == dataPacket)
				dataPacket = null;
			else
				return;
		}
		completePacket(packet);
	}

	/** Adds a whole packet to the stream. */
	private void completePacket(AMFPacket packet)
	{
		int type = packet.getType();
		byte[] data = packet.getData();
		// An empty packet is still numbered and stored but skips the codec checks, which read
		// data[0].
		boolean hasData = data != null && packet.getSize() > 0;

		synchronized (packetLock)
		{
			packet.setSeq(nextSeq++);

			if (type == AMFPacket.TYPE_AUDIO && hasData)
			{
				// The audio codec id sits in the high four bits of the first byte, and the mask
				// removes sign extension, so byte 0xAF gives 10; for video the low four bits are
				// used, so 0x17 gives 7.
				setPublishAudioCodecId((data[0] >> 4) & 0x0f);
				if (FLVUtils.isAudioCodecConfig(packet))
					audioCodecConfigPackets.put(packet.getAbsTimecode(), packet);
			}
			else if (type == AMFPacket.TYPE_VIDEO && hasData)
			{
				setPublishVideoCodecId(data[0] & 0x0f);
				// Configuration packets go to their map and never become lastKeyFrame, so a player
				// starting at the key frame gets the configuration from getVideoCodecConfigPacket.
				if (FLVUtils.isVideoCodecConfig(packet))
					videoCodecConfigPackets.put(packet.getAbsTimecode(), packet);
				else if (FLVUtils.isVideoKeyFrame(packet))
					lastKeyFrame = packet;
			}

			playPackets.add(packet);
			lastPacket = packet;
			// maxTimecode only rises, so a late packet with a lower timecode joins the window
			// without moving its end.
			if (packet.getAbsTimecode() > maxTimecode)
				maxTimecode = packet.getAbsTimecode();
			trimPlayPackets();
		}

		notifyLivePacket(packet);
		packetizePacket(packet);
	}

	private void trimPlayPackets()
	{
		// At least one packet always stays; with a newest timecode of 25000, a head at 14000
		// (11000 behind) is dropped and one at 15000 stays.
		while (playPackets.size() > 1 && (maxTimecode - playPackets.getFirst().getAbsTimecode()) > PLAY_PACKET_WINDOW)
			playPackets.removeFirst();
	}

	/** Hands the packet to each live stream packetizer of the application instance that packetizes this stream. */
	private void packetizePacket(AMFPacket packet)
	{
		MediaStreamMap streams = getStreams();
		IApplicationInstance appInstance = streams == null ? null : streams.getAppInstance();
		if (appInstance == null || getName() == null)
			return;

		String packetizerList = appInstance.getLiveStreamPacketizerList();
		if (packetizerList == null || packetizerList.length() == 0)
			return;

		ILiveStreamPacketizerControl control = appInstance.getLiveStreamPacketizerControl();
		// Names are trimmed and empty ones skipped, so "a, ,b" gives a and b.
		for (String packetizerName : packetizerList.split(PACKETIZER_LIST_SEPARATOR))
		{
			packetizerName = packetizerName.trim();
			if (packetizerName.length() == 0)
				continue;
			// With no control every listed packetizer is used; a control can turn one off for this
			// stream.
			if (control != null && !control.isLiveStreamPacketize(packetizerName, this))
				continue;

			try
			{
				ILiveStreamPacketizer packetizer = streams.getLiveStreamPacketizer(getName(), packetizerName, true);
				if (packetizer == null)
					continue;

				boolean start;
				// Set.add returns true only the first time, so startStream runs once per name
				// until stopPublishing clears the set.
				synchronized (startedPacketizers)
				{
					start = startedPacketizers.add(packetizerName);
				}
				if (start)
					packetizer.startStream(this);

				// A packetizer is started even when it takes none of this packet's kind; the kind
				// filter applies only to handlePacket.
				if ((packet.getType() == AMFPacket.TYPE_AUDIO && !packetizer.isPacketizeAudio()) || (packet.getType() == AMFPacket.TYPE_VIDEO && !packetizer.isPacketizeVideo()) || (isData(packet) && !packetizer.isPacketizeData()))
					continue;

				packetizer.handlePacket(this, packet);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamLive.class).error("packetizePacket[" + getContextStr() + "/" + packetizerName + "]: " + e.toString(), e);
			}
		}
	}

	private static boolean isData(AMFPacket packet)
	{
		return packet.getType() == 15 || packet.getType() == 18;
	}

	/** Drops the packets that are still being built: a publish ends them. */
	@Override
	public void publish()
	{
		synchronized (packetLock)
		{
			// Later addXData calls drop their bytes until a start call opens a new packet, and a
			// half-filled packet is never completed.
			audioPacket = null;
			videoPacket = null;
			dataPacket = null;
		}
	}

	@Override
	public void trim()
	{
		synchronized (packetLock)
		{
			trimPlayPackets();
		}
	}

	/** Ends the stream for its packetizers: each restarts on the next publish. */
	@Override
	public void stopPublishing()
	{
		super.stopPublishing();
		List<String> started;
		synchronized (startedPacketizers)
		{
			// Copied and cleared under its lock and reset outside it, so a packet arriving during
			// the reset starts each packetizer afresh.
			started = new ArrayList<String>(startedPacketizers);
			startedPacketizers.clear();
		}
		MediaStreamMap streams = getStreams();
		if (streams == null)
			return;
		for (String packetizerName : started)
		{
			ILiveStreamPacketizer packetizer = streams.getLiveStreamPacketizer(getName(), packetizerName, false);
			if (packetizer != null)
				packetizer.resetStream(this);
		}
	}

	/** The published packets; a play stream's are those its live player took from the played stream. */
	@Override
	public List<AMFPacket> getPlayPackets()
	{
		// Otherwise a copy is returned, so callers can walk it without holding packetLock.
		if (isPlay() && getPlayer() instanceof MediaStreamLivePlay)
			return ((MediaStreamLivePlay)getPlayer()).getPlayPackets();
		synchronized (packetLock)
		{
			return new ArrayList<AMFPacket>(playPackets);
		}
	}

	@Override
	public AMFPacket getLastKeyFrame()
	{
		synchronized (packetLock)
		{
			return lastKeyFrame;
		}
	}

	@Override
	public AMFPacket getLastPacket()
	{
		synchronized (packetLock)
		{
			return lastPacket;
		}
	}

	@Override
	public long getMaxTimecode()
	{
		synchronized (packetLock)
		{
			return maxTimecode;
		}
	}

	@Override
	public AMFPacket getAudioCodecConfigPacket(long timecode)
	{
		synchronized (packetLock)
		{
			// Nothing here removes configuration packets, so a lookup reaches any configuration
			// stored since the stream began.
			return codecConfigAt(audioCodecConfigPackets, timecode);
		}
	}

	@Override
	public void addAudioCodecConfigPacket(long timecode, AMFPacket audioPacket)
	{
		synchronized (packetLock)
		{
			audioCodecConfigPackets.put(timecode, audioPacket);
		}
	}

	@Override
	public AMFPacket getVideoCodecConfigPacket(long timecode)
	{
		synchronized (packetLock)
		{
			return codecConfigAt(videoCodecConfigPackets, timecode);
		}
	}

	@Override
	public void addVideoCodecConfigPacket(long timecode, AMFPacket videoPacket)
	{
		synchronized (packetLock)
		{
			videoCodecConfigPackets.put(timecode, videoPacket);
		}
	}

	/** The configuration in force at the timecode: the latest at or before it, else the first. */
	private static AMFPacket codecConfigAt(TreeMap<Long, AMFPacket> packets, long timecode)
	{
		// With configurations at 0 and 5000, timecode 7000 gets the one at 5000, while 3000 and
		// -100 both get the one at 0; an empty map gives null.
		Map.Entry<Long, AMFPacket> entry = packets.floorEntry(timecode);
		if (entry == null)
			entry = packets.firstEntry();
		return entry == null ? null : entry.getValue();
	}

	@Override
	public ILiveStreamPacketizer getLiveStreamPacketizer(String packetizerName)
	{
		MediaStreamMap streams = getStreams();
		if (streams == null || getName() == null)
			return null;
		return streams.getLiveStreamPacketizer(getName(), packetizerName, true);
	}
}
