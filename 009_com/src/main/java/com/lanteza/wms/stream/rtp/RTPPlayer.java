package com.lanteza.wms.stream.rtp;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.stream.IMediaReader;
import com.lanteza.wms.stream.file.PlaylistCursor;
import com.lanteza.wms.stream.file.PlaylistWriteControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Sequence numbering and VOD pacing of an RTP play stream: the next RTP sequence numbers of its audio and
 * video tracks, the timecode VOD sending is paced from, and a look at the first packets of the VOD file.
 */
public class RTPPlayer
{
	private Object lock = new Object();
	private int nextAudioSequence = 1;
	private int nextVideoSequence = 1;
	private long vodThrottleStartTC = 0;
	private long vodThrottleStartTime = -1;

	public void setLock(Object lock)
	{
		this.lock = lock == null ? new Object() : lock;
	}

	public Object getLock()
	{
		return this.lock;
	}

	public synchronized int getNextAudioSequence()
	{
		return this.nextAudioSequence;
	}

	public synchronized int getNextVideoSequence()
	{
		return this.nextVideoSequence;
	}

	/** Hands out the next audio sequence number (16 bits). */
	public synchronized int takeAudioSequence()
	{
		int seq = this.nextAudioSequence;
		this.nextAudioSequence = (this.nextAudioSequence + 1) & 0xffff;
		return seq;
	}

	/** Hands out the next video sequence number (16 bits). */
	public synchronized int takeVideoSequence()
	{
		int seq = this.nextVideoSequence;
		this.nextVideoSequence = (this.nextVideoSequence + 1) & 0xffff;
		return seq;
	}

	/** Paces VOD sending from timecode tc from now on. */
	public synchronized void resetVODThrottling(long tc)
	{
		this.vodThrottleStartTC = tc;
		this.vodThrottleStartTime = System.currentTimeMillis();
	}

	/** The media timecode that may be sent by now (no limit before pacing starts). */
	public synchronized long getVODThrottleTimecode()
	{
		if (this.vodThrottleStartTime < 0)
			return Long.MAX_VALUE;
		return this.vodThrottleStartTC + (System.currentTimeMillis() - this.vodThrottleStartTime);
	}

	/** The packets of the first duration ms of the stream's VOD file (the reader is rewound after). */
	public List<AMFPacket> peekVODPackets(RTPStream rtpStream, int duration)
	{
		List<AMFPacket> packets = new ArrayList<AMFPacket>();
		IMediaReader reader = rtpStream == null ? null : rtpStream.getMediaReader();
		if (reader == null || !reader.isOpen())
			return packets;
		synchronized (this.lock)
		{
			PlaylistCursor cursor = new PlaylistCursor();
			PlaylistWriteControl control = cursor.getWriteControl();
			control.setMaxTC(duration);
			reader.writePackets(packets, cursor, control, cursor.getWriteResults(), new long[8], null);
			reader.rewind();
		}
		return packets;
	}
}
