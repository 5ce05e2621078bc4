/*
 * A play stream owns one of these as its player: setName points it at a source name, and each play
 * call resolves that name in the play stream's map, reads the source's window and appends the
 * unseen packets that pass the play stream's audio and video receive flags. lastSeq and
 * maxTimecode track progress; reset, seek, resume and a new name clear them, so the next play
 * starts again from the source's last key frame. All fields but bufferTime are guarded by lock,
 * which is not held while the source is resolved and its window copied.
 */
package com.lanteza.wms.stream.live;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamPlay;
import com.lanteza.wms.stream.MediaStreamMap;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The player of a live play stream: each play() takes the packets the published stream of the played
 * name has added since the last call (starting at its last key frame, led by the codec configuration)
 * into the play stream's packet list, which the client's response sends on.
 */
public class MediaStreamLivePlay implements IMediaStreamPlay
{
	private final IMediaStream stream;
	private final Object lock = new Object();

	private String sourceName = null;
	private boolean paused = false;
	/**
	 * -1 means nothing taken yet, so the next play starts at a key frame rather than continuing.
	 */
	private long lastSeq = -1;
	private long maxTimecode = -1;
	private int bufferTime = 0;
	private LinkedList<AMFPacket> playPackets = new LinkedList<AMFPacket>();

	public MediaStreamLivePlay(IMediaStream stream)
	{
		this.stream = stream;
	}

	/** The packets taken so far (the last PLAY_PACKET_WINDOW milliseconds). */
	public List<AMFPacket> getPlayPackets()
	{
		synchronized (lock)
		{
			return new ArrayList<AMFPacket>(playPackets);
		}
	}

	public void setName(String streamName, String playName, String extension, String queryStr, double playStart, double playLen, int playTransition)
	{
		synchronized (lock)
		{
			this.sourceName = streamName;
			this.paused = false;
			resetPackets();
		}
	}

	public void switchName(String streamName, String playName, String extension, String queryStr, double playStart, double playLen, int playTransition)
	{
		setName(streamName, playName, extension, queryStr, playStart, playLen, playTransition);
	}

	public void stopName(String streamName, String playName, String extension, String queryStr, double playStart, double playLen, int playTransition)
	{
		synchronized (lock)
		{
			// A null name stops whatever is playing; a name that is not the current source leaves
			// it playing.
			if (streamName == null || streamName.equals(this.sourceName))
				this.sourceName = null;
		}
	}

	private void resetPackets()
	{
		lastSeq = -1;
		maxTimecode = -1;
		playPackets.clear();
	}

	public boolean play()
	{
		IMediaStream source = getSource();
		if (source == null)
			return false;

		List<AMFPacket> packets = source.getPlayPackets();
		if (packets == null || packets.isEmpty())
			return false;

		synchronized (lock)
		{
			if (paused)
				return false;

			int start = 0;
			List<AMFPacket> added = new ArrayList<AMFPacket>();
			if (lastSeq < 0)
			{
				AMFPacket keyFrame = source.getLastKeyFrame();
				// On a fresh start, playing begins at the source's last key frame if it is still
				// in the window, else at the newest packet alone; the configuration in force at
				// that packet's timecode is queued first.
				start = keyFrame == null ? -1 : packets.indexOf(keyFrame);
				if (start < 0)
					start = packets.size() - 1;
				long timecode = packets.get(start).getAbsTimecode();
				AMFPacket audioConfig = source.getAudioCodecConfigPacket(timecode);
				if (audioConfig != null && stream.isReceiveAudio())
					added.add(audioConfig);
				AMFPacket videoConfig = source.getVideoCodecConfigPacket(timecode);
				if (videoConfig != null && stream.isReceiveVideo())
					added.add(videoConfig);
			}

			for (int i = start; i < packets.size(); i++)
			{
				AMFPacket packet = packets.get(i);
				// lastSeq advances even for packets filtered out below, so a skipped audio packet
				// is not reconsidered on the next call.
				if (packet.getSeq() <= lastSeq)
					continue;
				lastSeq = packet.getSeq();
				if (packet.getType() == AMFPacket.TYPE_AUDIO && !stream.isReceiveAudio())
					continue;
				if (packet.getType() == AMFPacket.TYPE_VIDEO && !stream.isReceiveVideo())
					continue;
				// Skips a packet already queued, as when a configuration packet added above also
				// sits in the window.
				if (added.contains(packet))
					continue;
				added.add(packet);
			}

			// Returns false when nothing new passed the filters, though lastSeq may still have
			// moved.
			if (added.isEmpty())
				return false;

			for (AMFPacket packet : added)
			{
				playPackets.add(packet);
				if (packet.getAbsTimecode() > maxTimecode)
					maxTimecode = packet.getAbsTimecode();
			}
			// Same rule as the source's window: keep at least one packet and drop those more than
			// PLAY_PACKET_WINDOW behind the newest taken.
			while (playPackets.size() > 1 && (maxTimecode - playPackets.getFirst().getAbsTimecode()) > MediaStreamLive.PLAY_PACKET_WINDOW)
				playPackets.removeFirst();
			return true;
		}
	}

	public boolean play(OutputStream out, Object playPackets, Object playStatus, Object playContext, long[] seekPos)
	{
		return play();
	}

	private IMediaStream getSource()
	{
		String name;
		synchronized (lock)
		{
			name = this.sourceName;
		}
		MediaStreamMap streams = stream.getStreams();
		if (name == null || streams == null)
			return null;
		IMediaStream source = streams.getStream(name);
		// A stream never plays itself: if the name resolves to this play stream, there is no
		// source.
		return source == stream ? null : source;
	}

	public void startPlay()
	{
		synchronized (lock)
		{
			paused = false;
		}
	}

	public void interruptPlay()
	{
	}

	/** Pauses (1), resumes (0) or toggles (-1) taking packets; a resume starts again at the live edge. */
	public void pause(int pauseState, long pauseAt)
	{
		synchronized (lock)
		{
			paused = pauseState == -1 ? !paused : pauseState == 1;
			if (!paused)
				resetPackets();
		}
	}

	public void pauseRaw(int pauseState, long pauseAt)
	{
		pause(pauseState, pauseAt);
	}

	/** A live stream has no position: a seek starts again at the live edge. */
	public void seek(int pos)
	{
		synchronized (lock)
		{
			resetPackets();
		}
	}

	public void reset(boolean doLookup)
	{
		synchronized (lock)
		{
			resetPackets();
		}
	}

	public void resetNoLookup()
	{
		reset(false);
	}

	public void setBufferTime(int bufferTime)
	{
		this.bufferTime = bufferTime;
	}

	public void initLiveStreamRepeating(String livePacketizer, String liveRepeater)
	{
	}

	public double length()
	{
		// A live play reports neither a length nor a size.
		return 0.0;
	}

	public long size()
	{
		return 0;
	}

	public void updateLoggingValues()
	{
	}

	public void close()
	{
		synchronized (lock)
		{
			// Clearing the source makes play return false until setName is called again.
			sourceName = null;
			resetPackets();
		}
	}

	public void shutdown()
	{
		close();
	}
}
