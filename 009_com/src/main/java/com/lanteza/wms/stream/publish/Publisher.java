/*
 * A caller makes one with createInstance, calls publish with a name, feeds timed packets through
 * the add methods and finishes with unpublish or close. The stream is made on first use from the
 * instance's stream map and kept across publishes; the name is what lets data through, as each add
 * returns quietly while it is null. Methods that change the stream or the name are synchronized on
 * the publisher.
 */
package com.lanteza.wms.stream.publish;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamMap;

/**
 * Publishes a live stream from server-side code: makes a stream in the application instance, starts
 * publishing it under a name and writes FLV-style audio, video and data packets into it.
 */
public class Publisher
{
	private final IApplicationInstance appInstance;
	private IMediaStream stream = null;
	private int streamIndex = -1;
	private String streamType = "live";
	private String fileExtension = "flv";
	private String name = null;
	private long lastTimecode = 0;

	protected Publisher(IApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
	}

	public static Publisher createInstance(IApplicationInstance appInstance)
	{
		return new Publisher(appInstance);
	}

	public IApplicationInstance getAppInstance()
	{
		return this.appInstance;
	}

	/** The published stream, made on first use. */
	public synchronized IMediaStream getStream()
	{
		if (this.stream == null && this.appInstance != null)
		{
			MediaStreamMap streams = this.appInstance.getStreams();
			// The index is kept so that close can remove this same entry from the map.
			this.streamIndex = streams.getNextStreamIndex();
			this.stream = streams.getStreamClientless(this.streamIndex, this.streamType);
		}
		return this.stream;
	}

	public String getStreamType()
	{
		return this.streamType;
	}

	public void setStreamType(String streamType)
	{
		this.streamType = streamType;
	}

	public String getFileExtension()
	{
		return this.fileExtension;
	}

	public void setFileExtension(String fileExtension)
	{
		this.fileExtension = fileExtension;
	}

	public String getName()
	{
		return this.name;
	}

	/** The highest timecode written so far. */
	public synchronized long getLastTimecode()
	{
		return this.lastTimecode;
	}

	/** Starts publishing the stream under name. */
	public synchronized void publish(String name)
	{
		IMediaStream s = getStream();
		if (s == null)
		{
			WMSLoggerFactory.getLogger(Publisher.class).error("Publisher.publish[" + name + "]: no stream");
			return;
		}
		// A second publish first ends the current one, and publish(null) leaves the publisher
		// unpublished.
		if (this.name != null)
			unpublish();
		this.name = name;
		if (name == null)
			return;
		// Recording and appending are switched off, and the extension comes from fileExtension,
		// "flv" unless changed.
		s.setOpen(true);
		s.setRecord(false);
		s.setAppend(false);
		s.setName(name);
		s.setExt(this.fileExtension);
		s.startPublishing();
	}

	/** Stops publishing (the stream stays for another publish). */
	public synchronized void unpublish()
	{
		if (this.stream != null && this.name != null)
		{
			// On a MediaStreamLive, publish() drops the packets still being built before
			// stopPublishing resets its packetizers.
			this.stream.publish();
			this.stream.stopPublishing();
		}
		this.name = null;
	}

	public void addAudioData(byte[] data, long timecode)
	{
		addAudioData(data, data.length, timecode);
	}

	public synchronized void addAudioData(byte[] data, int len, long timecode)
	{
		IMediaStream s = this.stream;
		if (s == null || this.name == null)
			return;
		// The size is set before the start call so the packet is made for exactly len bytes, and
		// on a MediaStreamLive the one add call then fills and completes it. lastTimecode keeps
		// the maximum: 500 then 400 leaves 500.
		this.lastTimecode = Math.max(this.lastTimecode, timecode);
		s.setAudioTC(timecode);
		s.setAudioSize(len);
		s.startAudioPacket();
		s.addAudioData(data, 0, len);
	}

	public void addVideoData(byte[] data, long timecode)
	{
		addVideoData(data, data.length, timecode);
	}

	public synchronized void addVideoData(byte[] data, int len, long timecode)
	{
		IMediaStream s = this.stream;
		if (s == null || this.name == null)
			return;
		this.lastTimecode = Math.max(this.lastTimecode, timecode);
		s.setVideoTC(timecode);
		s.setVideoSize(len);
		s.startVideoPacket();
		s.addVideoData(data, 0, len);
	}

	public synchronized void addDataData(byte[] data, int len, long timecode)
	{
		IMediaStream s = this.stream;
		if (s == null || this.name == null)
			return;
		this.lastTimecode = Math.max(this.lastTimecode, timecode);
		s.setDataTC(timecode);
		s.setDataSize(len);
		s.startDataPacket();
		s.addDataData(data, 0, len);
	}

	/** Unpublishes and removes the stream. */
	public synchronized void close()
	{
		unpublish();
		if (this.stream != null)
		{
			this.stream.close();
			if (this.appInstance != null && this.streamIndex >= 0)
				this.appInstance.getStreams().removeStream(this.streamIndex);
		}
		// Once stream is null, a later getStream makes a fresh stream under a new index.
		this.stream = null;
	}
}
