/*
 * init starts a per-packetizer task on one daemon Timer that all packetizers share, and each
 * second that task checks whether its stream has gone quiet. startStream, resetStream and
 * handlePacket record the time with touch before passing the work to the subclass. The times are
 * held under timeoutLock and read by the timer thread, while the task field is guarded by the
 * static timeoutTimerLock. On a timeout the packetizer asks its application instance to remove it,
 * or shuts itself down if it is not registered there. Repeater packetizers never time out.
 */
package com.lanteza.wms.stream.livepacketizer;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Base of the live stream packetizers: holds the stream the packetizer works for, takes the stream's
 * start, reset and packets and hands them to the subclass (internalStartStream, internalResetStream,
 * internalHandlePacket), and times the packetizer out when the stream never starts or stops sending.
 */
public abstract class LiveStreamPacketizerBase implements ILiveStreamPacketizer
{
	private static final Class<LiveStreamPacketizerBase> CLASS = LiveStreamPacketizerBase.class;

	/**
	 * In milliseconds, both the delay before the first check and the period between checks.
	 */
	public static final int TIMEOUT_CHECK_INTERVAL = 1000;

	/**
	 * Created lazily on the first init. Every packetizer task runs on this one thread, one at a
	 * time, so a slow checkTimeout delays the checks of all the others.
	 */
	private static Timer timeoutTimer = null;
	private static final Object timeoutTimerLock = new Object();

	protected int liveStreamPacketizerId = -1;
	protected String streamName = null;
	protected String packetizerName = null;
	protected IApplicationInstance appInstance = null;
	protected LiveStreamPacketizerItem liveStreamPacketizerItem = null;
	protected WMSProperties properties = new WMSProperties();

	protected boolean isRepeater = false;
	protected boolean isRepeaterEdge = false;
	protected boolean packetizeAudio = true;
	protected boolean packetizeVideo = true;
	protected boolean packetizeData = true;

	protected IMediaStream startStream = null;
	protected boolean isActive = false;

	protected Object timeoutLock = new Object();
	/**
	 * Milliseconds of silence after the last touch before the packetizer times out.
	 */
	protected int streamTimeout = 12000;
	/**
	 * Milliseconds allowed, counted from the first check, for the stream to send anything at all.
	 */
	protected int streamStartupTimeout = 12000;
	/**
	 * -1 means no touch has happened since init.
	 */
	protected long lastStreamUpdate = -1;
	/**
	 * -1 until the first timeout check that finds no touch. That check stores its own time, which
	 * starts the startup countdown.
	 */
	protected long lastStreamStartTime = -1;

	private TimerTask timeoutTask = null;

	public void init(String streamName, String packetizerName, IApplicationInstance appInstance, LiveStreamPacketizerItem liveStreamPacketizerItem)
	{
		this.streamName = streamName;
		this.packetizerName = packetizerName;
		this.appInstance = appInstance;
		this.liveStreamPacketizerItem = liveStreamPacketizerItem;
		// Only a definition flagged as repeater turns off timeouts here; a null item leaves
		// isRepeater false.
		if (liveStreamPacketizerItem != null)
			this.isRepeater = liveStreamPacketizerItem.isRepeater();

		// Resetting both times makes a re-init start the startup countdown again instead of timing
		// out on old values.
		synchronized (this.timeoutLock)
		{
			this.lastStreamUpdate = -1;
			this.lastStreamStartTime = -1;
		}
		this.isActive = true;
		// If a task is already scheduled for this object it is kept, so calling init twice does
		// not schedule a second one.
		startTimeoutCheck();
	}

	private void startTimeoutCheck()
	{
		synchronized (timeoutTimerLock)
		{
			// Created as a daemon so that it does not keep the JVM alive.
			if (timeoutTimer == null)
				timeoutTimer = new Timer(CLASS.getSimpleName(), true);

			if (this.timeoutTask == null)
			{
				this.timeoutTask = new TimerTask()
				{
					public void run()
					{
						try
						{
							// Exceptions are caught here because an uncaught one would end the
							// shared Timer thread and with it every packetizer's checks.
							checkTimeout(System.currentTimeMillis());
						}
						catch (Exception e)
						{
							WMSLoggerFactory.getLogger(CLASS).error("checkTimeout[" + getContextStr() + "]: " + e.toString(), e);
						}
					}
				};
				timeoutTimer.schedule(this.timeoutTask, TIMEOUT_CHECK_INTERVAL, TIMEOUT_CHECK_INTERVAL);
			}
		}
	}

	private void stopTimeoutCheck()
	{
		synchronized (timeoutTimerLock)
		{
			if (this.timeoutTask != null)
			{
				// Cancels only this task; the shared Timer keeps running for the other
				// packetizers.
				this.timeoutTask.cancel();
				// Cleared so that a later init can schedule a fresh task.
				this.timeoutTask = null;
			}
		}
	}

	/** Removes the packetizer from its stream map once the stream never started or stopped sending in time. */
	protected void checkTimeout(long systemTime)
	{
		// Repeater and repeater-edge packetizers are exempt, so this method never removes them.
		if (this.isRepeater || this.isRepeaterEdge)
			return;

		boolean timedOut = false;
		synchronized (this.timeoutLock)
		{
			// With no packet yet, the first check only records its time. With streamStartupTimeout
			// at 12000, a stream that never sends times out about 14 seconds after init. The check
			// at 1 s records the time, and the check at 14 s is the first at which more than 12000
			// ms have passed since then.
			if (this.lastStreamUpdate == -1)
			{
				if (this.lastStreamStartTime == -1)
					this.lastStreamStartTime = systemTime;
				else if ((systemTime - this.lastStreamStartTime) > this.streamStartupTimeout)
					timedOut = true;
			}
			else if ((systemTime - this.lastStreamUpdate) > this.streamTimeout)
				timedOut = true;
		}

		// The decision is made under the lock but acted on outside it, so removal and shutdown
		// never run while timeoutLock is held.
		if (timedOut && this.appInstance != null)
		{
			WMSLoggerFactory.getLogger(CLASS).info("checkTimeout[" + getContextStr() + "]: timed out");
			// If the application instance still lists a packetizer under this stream and name, it
			// is removed there. Otherwise this object shuts itself down so that its task ends.
			if (this.appInstance.getStreams().getLiveStreamPacketizer(this.streamName, this.packetizerName, false) != null)
				this.appInstance.getStreams().removeLiveStreamPacketizer(this.streamName, this.packetizerName);
			else
				shutdown();
		}
	}

	/**
	 * The time must come from the same clock checkTimeout uses, System.currentTimeMillis, or the
	 * differences computed there lose their meaning.
	 */
	public void touch(long time)
	{
		synchronized (this.timeoutLock)
		{
			this.lastStreamUpdate = time;
		}
	}

	public void startStream(IMediaStream stream)
	{
		// The start stream is stored and the time touched before the subclass runs, so the startup
		// countdown is already over when the subclass's own start work begins.
		getAndSetStartStream(stream);
		touch(System.currentTimeMillis());
		internalStartStream(stream);
	}

	public void resetStream(IMediaStream stream)
	{
		touch(System.currentTimeMillis());
		internalResetStream(stream);
	}

	public void handlePacket(IMediaStream stream, AMFPacket amfPacket)
	{
		// After shutdown, packets are dropped without a touch, whereas startStream and resetStream
		// still touch and still reach the subclass.
		if (!this.isActive)
			return;
		touch(System.currentTimeMillis());
		internalHandlePacket(stream, amfPacket);
	}

	public abstract void internalStartStream(IMediaStream stream);

	public abstract void internalResetStream(IMediaStream stream);

	public abstract void internalHandlePacket(IMediaStream stream, AMFPacket amfPacket);

	public void shutdown()
	{
		// Here it only marks the packetizer inactive and cancels its timeout task; stream and
		// subclass state stay as they are.
		this.isActive = false;
		stopTimeoutCheck();
	}

	/**
	 * Synchronized on this object, so concurrent calls swap the stream one at a time and each
	 * receives the value the previous call left.
	 */
	public synchronized IMediaStream getAndSetStartStream(IMediaStream stream)
	{
		IMediaStream ret = this.startStream;
		this.startStream = stream;
		return ret;
	}

	public boolean isActive()
	{
		return this.isActive;
	}

	public int getLiveStreamPacketizerId()
	{
		return this.liveStreamPacketizerId;
	}

	public void setLiveStreamPacketizerId(int liveStreamPacketizerId)
	{
		this.liveStreamPacketizerId = liveStreamPacketizerId;
	}

	public String getContextStr()
	{
		// For example, an instance context of app/inst, stream s1 and packetizer pk give
		// app/inst/s1/pk; with no instance the prefix is empty.
		return (this.appInstance == null ? "" : this.appInstance.getContextStr() + "/") + this.streamName + "/" + this.packetizerName;
	}

	public boolean isRepeaterEdge()
	{
		return this.isRepeaterEdge;
	}

	public void setRepeaterEdge(boolean isRepeaterEdge)
	{
		this.isRepeaterEdge = isRepeaterEdge;
	}

	public boolean isPacketizeAudio()
	{
		return this.packetizeAudio;
	}

	public void setPacketizeAudio(boolean packetizeAudio)
	{
		this.packetizeAudio = packetizeAudio;
	}

	public boolean isPacketizeVideo()
	{
		return this.packetizeVideo;
	}

	public void setPacketizeVideo(boolean packetizeVideo)
	{
		this.packetizeVideo = packetizeVideo;
	}

	public boolean isPacketizeData()
	{
		return this.packetizeData;
	}

	public void setPacketizeData(boolean packetizeData)
	{
		this.packetizeData = packetizeData;
	}
}
