/*
 * Publishes one named stream through a publisher that createInstance creates and publishes, then
 * feeds it from a playlist on a daemon thread started by the first play call. runPlaylist takes
 * items one at a time under lock. It plays each through a live or file publishing provider,
 * starting from the publisher's last timecode plus the gap between items. The thread ends when the
 * list runs out without repeat, or when running is cleared. The playlist, currentItem, running and
 * thread all share one lock.
 */
package com.lanteza.wms.stream.publish;

import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.List;

/**
 * A server-side live stream that plays a playlist: each item is republished from another live stream
 * of the application instance (start -2, or -1 while that stream is published) or read from a file
 * (start in seconds, length in seconds or -1 for all), one after the other on its own thread, in real
 * time scaled by the VOD speed, optionally repeating. Timecodes keep rising across items.
 */
public class Stream
{
	/**
	 * The pause, in milliseconds, between provider play calls and between items, so a provider is
	 * polled about 20 times a second.
	 */
	private static final long PLAY_INTERVAL = 50;

	/** A file item that writes nothing for this long (e.g. a file that can't be read) ends. */
	private static final long FILE_STALL_TIMEOUT = 10000;

	private StreamPublisher publisher = null;
	private String name = null;
	private List<PlayItem> playlist = new ArrayList<PlayItem>();
	/**
	 * Index of the next item to play; runPlaylist advances it, and play with reset sets it back to
	 * 0.
	 */
	private int currentItem = 0;

	private boolean repeat = true;
	private boolean unpublishOnEnd = false;
	/**
	 * Added to the last timecode when an item ends. With 0 the next item starts where the previous
	 * one stopped; with 1000 it starts 1000 timecode units later.
	 */
	private int timeOffsetBetweenItems = 0;
	/**
	 * The factor applied to real time for file items; it always stays positive because setVODSpeed
	 * rejects other values.
	 */
	private double vodSpeed = 1.0;

	private Thread thread = null;
	/**
	 * Guarded by lock. play sets it when it starts the thread, and closeAndWait or the end of
	 * runPlaylist clears it.
	 */
	private boolean running = false;
	private Object lock = new Object();

	/** The stream's publisher: drops data packets unless onMetaData is sent. */
	private static class StreamPublisher extends Publisher
	{
		private boolean sendOnMetadata = true;

		StreamPublisher(IApplicationInstance appInstance)
		{
			super(appInstance);
		}

		@Override
		public void addDataData(byte[] data, int len, long timecode)
		{
			// When the flag is false, every data packet is discarded, not only onMetaData ones.
			if (sendOnMetadata)
				super.addDataData(data, len, timecode);
		}
	}

	private class PlayItem
	{
		String name;
		/**
		 * -2 means live; -1 means live if a matching stream exists that is not a play stream,
		 * otherwise file. 0 plays the file from its beginning, and a value above 0 plays it from
		 * that second.
		 */
		int start;
		/**
		 * In seconds; 0 or less plays the whole item.
		 */
		int length;

		PlayItem(String name, int start, int length)
		{
			this.name = name;
			this.start = start;
			this.length = length;
		}
	}

	public static Stream createInstance(IVHost vhost, String appName, String appInstName, String streamName, String streamType)
	{
		IApplication application = vhost.getApplication(appName);
		// Returns null when the application or the instance does not exist, and nothing is
		// published in that case.
		if (application == null)
			return null;
		IApplicationInstance appInstance = application.getAppInstance(appInstName);
		if (appInstance == null)
			return null;

		Stream stream = new Stream();
		stream.name = streamName;
		stream.publisher = new StreamPublisher(appInstance);
		if (streamType != null)
			stream.publisher.setStreamType(streamType);
		// Publishing happens here, before any play call, so the name is published even while the
		// playlist is empty.
		stream.publisher.publish(streamName);
		return stream;
	}

	public String getName()
	{
		return name;
	}

	public Publisher getPublisher()
	{
		return publisher;
	}

	public void setRepeat(boolean repeat)
	{
		this.repeat = repeat;
	}

	public void setUnpublishOnEnd(boolean unpublishOnEnd)
	{
		this.unpublishOnEnd = unpublishOnEnd;
	}

	public void setTimeOffsetBetweenItems(int timeOffsetBetweenItems)
	{
		this.timeOffsetBetweenItems = timeOffsetBetweenItems;
	}

	public void setSendOnMetadata(boolean sendOnMetadata)
	{
		// Needs a Stream built by createInstance, since that is the only place publisher is set.
		this.publisher.sendOnMetadata = sendOnMetadata;
	}

	public void setVODSpeed(double vodSpeed)
	{
		// Zero or negative speeds are ignored and the previous value is kept.
		if (vodSpeed > 0)
			this.vodSpeed = vodSpeed;
	}

	/** Adds an item to the playlist; reset clears the playlist first and starts it at this item. */
	public void play(String itemName, int start, int length, boolean reset)
	{
		synchronized (lock)
		{
			// A reset affects only the next item the thread picks up; an item already playing
			// finishes first.
			if (reset)
			{
				playlist.clear();
				currentItem = 0;
			}
			playlist.add(new PlayItem(itemName, start, length));

			// Only one thread runs at a time, and a call while it runs only appends. Once the list
			// has run out, thread is null and currentItem sits at the old size, so the next play
			// starts a thread that plays the newly added item.
			if (thread == null)
			{
				running = true;
				thread = new Thread(new Runnable()
				{
					public void run()
					{
						runPlaylist();
					}
				}, "Stream-" + name);
				thread.setDaemon(true);
				thread.start();
			}
		}
	}

	private boolean isRunning()
	{
		synchronized (lock)
		{
			return running;
		}
	}

	private void runPlaylist()
	{
		// Local to this thread, so a newly started thread begins again at timecode offset 0.
		long timeoffset = 0;
		while (isRunning())
		{
			PlayItem item = null;
			synchronized (lock)
			{
				// At the end of the list, repeat wraps back to the first item; an empty list, or
				// repeat off, ends the thread.
				if (currentItem >= playlist.size())
				{
					if (repeat && playlist.size() > 0)
						currentItem = 0;
					else
						break;
				}
				item = playlist.get(currentItem);
				currentItem++;
			}

			playItem(item, timeoffset);
			// The next item starts after what this one last wrote. For example, a last timecode of
			// 30000 with offset 0 gives 30000.
			timeoffset = publisher.getLastTimecode() + timeOffsetBetweenItems;
			try
			{
				// An interrupt here is swallowed; the loop then checks isRunning, which
				// closeAndWait has already cleared.
				Thread.sleep(PLAY_INTERVAL);
			}
			catch (InterruptedException e)
			{
			}
		}

		synchronized (lock)
		{
			// Tells a stop by closeAndWait, which closes the publisher itself, apart from the list
			// running out. Only the latter unpublishes, and only when unpublishOnEnd is set.
			boolean stopped = !running;
			running = false;
			thread = null;
			if (stopped || !unpublishOnEnd)
				return;
		}
		// Runs outside lock so that publisher work does not block play or closeAndWait.
		publisher.publish(null);
	}

	private void playItem(PlayItem item, long timeoffset)
	{
		IApplicationInstance appInstance = publisher.getAppInstance();
		boolean live = item.start == -2;
		if (item.start == -1)
		{
			IMediaStream source = appInstance.getStreams().getStream(item.name);
			// An item with start -1 is decided when it plays: it is live only if the instance has
			// a stream of that name whose isPlay is false.
			live = source != null && !source.isPlay();
		}

		// The wall-clock start of the item; the file provider paces against it, and the stall
		// check counts from it.
		long itemStart = System.currentTimeMillis();
		PublishingProviderLive liveProvider = null;
		PublishingProviderMediaReader fileProvider = null;
		try
		{
			if (live)
			{
				liveProvider = new PublishingProviderLive(publisher, timeoffset, item.name);
				if (item.length > 0)
					liveProvider.setDuration(item.length * 1000L);
			}
			else
			{
				fileProvider = new PublishingProviderMediaReader(publisher, timeoffset, item.name);
				if (item.start > 0)
					fileProvider.seek(item.start * 1000L);
				if (item.length > 0)
					fileProvider.setDuration(item.length * 1000L);
				fileProvider.setRealTimeStartTime(itemStart);
			}

			long lastTimecode = publisher.getLastTimecode();
			long lastProgress = itemStart;
			while (isRunning())
			{
				boolean more;
				long now = System.currentTimeMillis();
				if (live)
					more = liveProvider.play(publisher);
				else
				{
					// Moves the provider's start time back so that file time runs at vodSpeed.
					// After 10000 ms of real time at speed 2.0 the start becomes now - 20000, so
					// 20 seconds of media are due.
					fileProvider.setRealTimeStartTime(now - (long)((now - itemStart) * vodSpeed));
					more = fileProvider.play(publisher);
					// Any change of the publisher's last timecode counts as progress, and the
					// stall clock restarts from now.
					if (publisher.getLastTimecode() != lastTimecode)
					{
						lastTimecode = publisher.getLastTimecode();
						lastProgress = now;
					}
					else if (now - lastProgress > FILE_STALL_TIMEOUT)
						more = false;
				}
				if (!more)
					break;
				// The sleep is inside the try, so an interrupt from closeAndWait ends the item at
				// once.
				Thread.sleep(PLAY_INTERVAL);
			}
		}
		catch (InterruptedException e)
		{
		}
		catch (Exception e)
		{
			// Any other failure ends only this item; runPlaylist then moves on to the next one
			// while running is still set.
			WMSLoggerFactory.getLogger(Stream.class).error("playItem[" + name + "]: " + item.name + ": " + e.toString(), e);
		}
		finally
		{
			// The providers are closed however the item ended, including by interrupt or by error.
			if (liveProvider != null)
				liveProvider.close();
			if (fileProvider != null)
				fileProvider.close();
		}
	}

	/** Stops the playlist, waits for its thread to end and unpublishes the stream. */
	public void closeAndWait()
	{
		Thread playThread = null;
		synchronized (lock)
		{
			// Cleared under lock before the interrupt, so neither loop starts another wait or item
			// once it wakes.
			running = false;
			playThread = thread;
		}
		if (playThread != null)
		{
			playThread.interrupt();
			try
			{
				// Joining before the close below means the play thread has finished with its
				// providers before the publisher is closed.
				playThread.join();
			}
			catch (InterruptedException e)
			{
			}
		}
		// Closes the publisher even when no play thread ever ran.
		publisher.close();
	}
}
