/*
 * Watches the live stream behind each media caster and force-resets casters whose stream the
 * monitor judges unhealthy. Each validation call looks up or builds a MediaStreamMonitor for the
 * caster's stream, configured from this object's thresholds, and runs one check on it. Unhealthy
 * casters collect in badStreams until onValidateMediaCastersStop drains the set. That method
 * resets either the casters themselves or every caster reachable through shared stream-name
 * groups. The two shared collections, monitors and badStreams, each have their own lock, and a
 * monitor is dropped whenever its stream is destroyed or its caster is reset.
 */
package com.lanteza.wms.mediacaster;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamNotify;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.MediaStreamMapGroup;
import com.lanteza.wms.stream.monitor.MediaStreamMonitor;
import com.lanteza.wms.util.ModuleUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MediaCasterStreamValidator implements IMediaCasterValidateMediaCaster, IMediaStreamNotify
{
	// properties
	protected int streamStartTimeout = 20000;
	/**
	 * Each value here and below is read only when a monitor is first built in getOrCreateMonitor,
	 * so changing one later affects only monitors created afterwards.
	 */
	protected int streamTimeout = 12000;

	/**
	 * Enable flag plus an upper and lower bound per track type, handed unchanged to the monitor;
	 * the lower bounds default to negative values and the upper bounds to positive ones.
	 */
	protected boolean videoTCToleranceEnable = false;
	protected int videoTCPosTolerance = 3000;
	protected int videoTCNegTolerance = -500;

	protected boolean audioTCToleranceEnable = false;
	protected int audioTCPosTolerance = 3000;
	protected int audioTCNegTolerance = -500;

	protected boolean dataTCToleranceEnable = false;
	protected int dataTCPosTolerance = 3000;
	protected int dataTCNegTolerance = -500;

	protected boolean avSyncToleranceEnable = false;
	protected int avSyncTolerance = 1500;

	/**
	 * Per-track timeouts default to zero and are forwarded as-is; how the monitor treats zero is
	 * decided there.
	 */
	protected int videoStartTimeout = 0;
	protected int videoTimeout = 0;
	protected int audioStartTimeout = 0;
	protected int audioTimeout = 0;

	/**
	 * Chooses the reset strategy in onValidateMediaCastersStop: true resets every caster sharing a
	 * name group with a bad one, false resets only the bad casters.
	 */
	protected boolean resetNameGroups = true;

	protected boolean debugLog = false;

	// internal
	protected IApplicationInstance appInstance = null;
	/**
	 * One monitor per stream, keyed by stream identity; every read and write happens while holding
	 * this map's own lock.
	 */
	protected Map<IMediaStream, MediaStreamMonitor> monitors = new HashMap<IMediaStream, MediaStreamMonitor>();
	/**
	 * Filled by onValidateMediaCaster and emptied by onValidateMediaCastersStop; a set, so a
	 * caster flagged twice before a stop is reset once.
	 */
	protected Set<IMediaCaster> badStreams = new HashSet<IMediaCaster>();

	/**
	 * Registers as a stream listener so that onMediaStreamDestroy can discard the monitor of a
	 * stream that goes away.
	 */
	public MediaCasterStreamValidator(IApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
		appInstance.getStreams().addMediaStreamListener(this);
	}

	/**
	 * Logs the current settings; with debugLog set, every threshold value is appended after its
	 * label into one info line, otherwise a short line with only the application context is
	 * logged.
	 */
	public void init()
	{
		WMSLogger logger = WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class);
		if (debugLog)
		{
			StringBuffer sLog = new StringBuffer();
			sLog.append(CodedInputStream$1.split(30 - 21, "") + streamStartTimeout);
			sLog.append(AbstractMessage$2.toString("", 123 + (34 + 123) + 34) + streamTimeout);
			sLog.append(AbstractMessageLite$1.startsWith("", 31 * 37, 116) + videoStartTimeout);
			sLog.append(AbstractMessage$2.toString("", 57 * 9) + videoTimeout);
			sLog.append(ByteString$2.subSequence("", 78 + 26 + 26 + 78) + audioStartTimeout);
			sLog.append(CodedInputStream$1.split(17 + (28 + 17) + 28, "") + audioTimeout);
			sLog.append(CodedInputStream$1.split(9 - 7, "") + videoTCToleranceEnable);
			sLog.append(AbstractMessageLite$1.startsWith("", 813 / 143, 72) + videoTCPosTolerance);
			sLog.append(CodedInputStream$1.split(17 * 55, "") + videoTCNegTolerance);
			sLog.append(AbstractParser$1.equals(6 + (118 + 6) + 118, "") + audioTCToleranceEnable);
			sLog.append(AbstractMessage$2.toString("", 22 + (31 + (31 + 22))) + audioTCPosTolerance);
			sLog.append(AbstractParser$1.equals(12 + 79, "") + audioTCNegTolerance);
			sLog.append(AbstractMessage$2.toString("", 42 + (108 + 42) + 108) + dataTCToleranceEnable);
			sLog.append(AbstractMessageLite$1.startsWith("", 276 / 63, 112) + dataTCPosTolerance);
			sLog.append(CodedInputStream$1.split(957 / 154, "") + dataTCNegTolerance);
			sLog.append(CodedInputStream$1.split(60 - 55, "") + avSyncToleranceEnable);
			sLog.append(ByteString$2.subSequence("", 11 + (11 + 108 + 108)) + avSyncTolerance);
			sLog.append(AbstractMessageLite$1.startsWith("", 5 * 59, 126) + resetNameGroups);
			logger.info(AbstractMessageLite$1.startsWith("", 7 + 21, 21) + appInstance.getContextStr() + ByteString$2.subSequence("", 127 + 77) + sLog.toString());
		}
		else
			logger.info(AbstractMessage$2.toString("", 14 + (11 + 14) + 11) + appInstance.getContextStr() + CodedInputStream$1.split(59 * 61, ""));
	}

	// IMediaStreamNotify
	@Override
	public void onMediaStreamCreate(IMediaStream stream)
	{
	}

	/**
	 * Dropping the monitor here keeps the map from holding destroyed streams and their monitor
	 * state.
	 */
	@Override
	public void onMediaStreamDestroy(IMediaStream stream)
	{
		removeMonitor(stream);
	}

	/**
	 * Removes under the lock but logs after releasing it; returns null and logs nothing when the
	 * stream had no monitor.
	 */
	private final MediaStreamMonitor removeMonitor(IMediaStream stream)
	{
		MediaStreamMonitor monitor = null;
		synchronized (monitors)
		{
			monitor = monitors.remove(stream);
		}

		if (monitor != null)
			WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class).info(AbstractParser$1.equals(821 / 128, "") + appInstance.getContextStr() + "" + stream.getName() + "");

		return monitor;
	}

	/**
	 * Lookup, creation and insertion all happen inside one lock, so concurrent callers for the
	 * same stream always share a single monitor. The log line is written after the lock is
	 * released, and only by the caller that created the monitor.
	 */
	private final MediaStreamMonitor getOrCreateMonitor(IMediaStream stream)
	{
		boolean isCreated = false;
		MediaStreamMonitor monitor = null;
		synchronized (monitors)
		{
			monitor = monitors.get(stream);
			if (monitor == null)
			{
				isCreated = true;
				monitor = new MediaStreamMonitor();

				monitor.setStreamMonitorStreamStartTimeout(streamStartTimeout);
				monitor.setStreamMonitorStreamTimeout(streamTimeout);

				monitor.setStreamMonitorVideoTCToleranceEnable(videoTCToleranceEnable);
				monitor.setStreamMonitorVideoTCPosTolerance(videoTCPosTolerance);
				monitor.setStreamMonitorVideoTCNegTolerance(videoTCNegTolerance);

				monitor.setStreamMonitorAudioTCToleranceEnable(audioTCToleranceEnable);
				monitor.setStreamMonitorAudioTCPosTolerance(audioTCPosTolerance);
				monitor.setStreamMonitorAudioTCNegTolerance(audioTCNegTolerance);

				monitor.setStreamMonitorDataTCToleranceEnable(dataTCToleranceEnable);
				monitor.setStreamMonitorDataTCPosTolerance(dataTCPosTolerance);
				monitor.setStreamMonitorDataTCNegTolerance(dataTCNegTolerance);

				monitor.setStreamMonitorAVSyncToleranceEnable(avSyncToleranceEnable);
				monitor.setStreamMonitorAVSyncTolerance(avSyncTolerance);

				monitor.setStreamMonitorVideoStartTimeout(videoStartTimeout);
				monitor.setStreamMonitorVideoTimeout(videoTimeout);
				monitor.setStreamMonitorAudioStartTimeout(audioStartTimeout);
				monitor.setStreamMonitorAudioTimeout(audioTimeout);

				if (debugLog)
					monitor.debugLog = true;

				// The monitor is initialised with the stream before it becomes visible in the map.
				monitor.init(stream);
				monitors.put(stream, monitor);
			}
		}

		if (isCreated)
			WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class).info(AbstractMessageLite$1.startsWith("", 36 - -16, 20) + appInstance.getContextStr() + "" + stream.getName() + "");

		return monitor;
	}

	/**
	 * Builds the key used for name-group lookups and log lines: the stream extension followed by
	 * the stream name. A caster with no stream falls back to the base extension and a default
	 * name.
	 */
	private final String getStreamKey(IMediaCaster mediaCaster)
	{
		String streamName = CodedInputStream$1.split(41 * 61, "");
		String streamExt = MediaStream.BASE_STREAM_EXT;

		IMediaStream stream = mediaCaster.getStream();
		if (stream != null)
		{
			streamName = stream.getName();
			streamExt = stream.getExt();
		}

		return streamExt + "" + streamName;
	}

	// IMediaCasterValidateMediaCaster
	@Override
	public void onValidateMediaCastersStart(IApplicationInstance appInstance)
	{
	}

	/**
	 * Returns true without checking when the caster type is 1 or the caster has no stream; every
	 * checked caster returns false. Health 0 also marks the caster's stream as running, health 1
	 * leaves it as is, and any other state is logged and queues the caster in badStreams.
	 */
	@Override
	public boolean onValidateMediaCaster(IApplicationInstance appInstance, IMediaCaster mediaCaster)
	{
		if (mediaCaster.getMediaCasterType() != 1)
		{
			IMediaStream stream = mediaCaster.getStream();
			if (stream != null)
			{
				MediaStreamMonitor monitor = getOrCreateMonitor(stream);

				// Each call runs exactly one check, so health advances once per validation pass.
				monitor.monitor();
				int health = monitor.getHealthState();
				if (health == 0 || health == 1)
				{
					if (health == 0)
						mediaCaster.setStreamRunning(true);
					return false;
				}
				else
				{
					WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class).info(AbstractMessage$2.toString("", 1591 / 233) + appInstance.getContextStr() + AbstractMessageLite$1.startsWith("", 11 + (32 + (11 + 32)), 15) + MediaStreamMonitor.healthStateToName(health) + CodedInputStream$1.split(479 / 100, "") + getStreamKey(mediaCaster));
					synchronized (badStreams)
					{
						badStreams.add(mediaCaster);
					}
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Work happens in two phases: under the badStreams lock the bad casters are sorted into local
	 * sets and the shared set is cleared, then all resets run outside the lock so new validations
	 * are not blocked while casters restart.
	 */
	@Override
	public void onValidateMediaCastersStop(IApplicationInstance appInstance)
	{
		Set<IMediaCaster> toStop = null;
		Set<MediaStreamMapGroup> nameGroups = null;
		Set<String> names = null;

		MediaStreamMap streams = appInstance.getStreams();

		synchronized (badStreams)
		{
			if (badStreams.size() > 0)
			{
				if (resetNameGroups)
				{
					for (IMediaCaster mediaCaster : badStreams)
					{
						IMediaStream stream = mediaCaster.getStream();
						// A bad caster whose stream has since gone is skipped and, because of the
						// clear below, forgotten.
						if (stream == null)
							continue;

						Set<MediaStreamMapGroup> streamNameGroups = streams.getNameGroups(getStreamKey(mediaCaster));
						// A caster whose key belongs to no name group cannot reach other names, so
						// it is reset directly like in the non-group mode.
						if (streamNameGroups == null)
						{
							if (toStop == null)
								toStop = new HashSet<IMediaCaster>();
							toStop.add(mediaCaster);
							continue;
						}

						for (MediaStreamMapGroup nameGroup : streamNameGroups)
						{
							if (nameGroups == null)
							{
								nameGroups = new HashSet<MediaStreamMapGroup>();
								names = new HashSet<String>();
							}
							nameGroups.add(nameGroup);
							names.addAll(nameGroup.getNames());
						}
					}
				}
				else
				{
					toStop = new HashSet<IMediaCaster>();
					toStop.addAll(badStreams);
				}
				badStreams.clear();
			}
		}

		{
			if (names != null)
			{
				// Expands names to its transitive closure over name groups, stopping once a pass
				// adds nothing. Example: start {A}; group G1 holds {A,B}, group G2 holds {B,C}.
				// Pass 1 yields {A,B} (size 1 to 2, repeat), pass 2 adds C (2 to 3, repeat), pass
				// 3 changes nothing and the loop ends. It always ends because the set only grows
				// and group names are finite.
				int nameslen = 0;
				do
				{
					nameslen = names.size();
					// iterate over a copy since names grows inside the loop
					for (String name : new HashSet<String>(names))
					{
						Set<MediaStreamMapGroup> streamNameGroups = streams.getNameGroups(name);
						if (streamNameGroups == null)
							continue;
						for (MediaStreamMapGroup nameGroup : streamNameGroups)
						{
							nameGroups.add(nameGroup);
							names.addAll(nameGroup.getNames());
						}
					}
				}
				while (names.size() != nameslen);

				// Each collected name is mapped back to the caster that publishes it; names with
				// no caster entry, or an entry without a caster, are passed over.
				MediaCasterStreamMap mediaCasterStreams = appInstance.getMediaCasterStreams();

				for (String name : names)
				{
					String extName = name;
					String streamName = null;
					String streamExt = MediaStream.BASE_STREAM_EXT;
					String ext = "";

					// Splits the stored name into a bare stream name and its extension, defaulting
					// to the base extension.
					String parts[] = ModuleUtils.decodeStreamExtension(extName, streamExt);
					streamName = parts[0];
					streamExt = parts[1];

					boolean isMD5 = streamName.indexOf(AbstractMessage$2.toString("", 561 / 148)) >= 0;

					String tagName = null;
					int tagPosColon = streamName.indexOf(ext);
					if (!isMD5 && tagPosColon >= 0)
					{
						tagName = streamName.substring(tagPosColon + 1);
						streamName = streamName.substring(0, tagPosColon);
					}

					MediaCasterStreamItem item = mediaCasterStreams.getMediaCaster(streamName);
					if (item == null)
						continue;

					IMediaCaster mediaCaster = item.getMediaCaster();
					if (mediaCaster == null)
						continue;

					IMediaStream stream = mediaCaster.getStream();

					WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class).info(AbstractMessage$2.toString("", 53 + (5 + (53 + 5))) + appInstance.getContextStr() + AbstractMessageLite$1.startsWith("", 12 + (115 + (115 + 12)), 25) + name);

					// The monitor is removed after the reset so the next validation builds a fresh
					// one and the restarted stream is not judged on old timers.
					mediaCaster.forceReset();

					// remove monitor
					if (stream != null)
						removeMonitor(stream);
				}
			}

			// Casters reset without group expansion; each one gets the same
			// reset-then-drop-monitor treatment as the grouped names.
			if (toStop != null)
			{
				for (IMediaCaster mediaCaster : toStop)
				{
					IMediaStream stream = mediaCaster.getStream();

					WMSLoggerFactory.getLogger(MediaCasterStreamValidator.class).info(AbstractParser$1.equals(-54 - 22, "") + appInstance.getContextStr() + AbstractMessage$2.toString("", 57 * 61) + getStreamKey(mediaCaster));
					mediaCaster.forceReset();

					// remove monitor
					if (stream != null)
						removeMonitor(stream);
				}
			}
		}

	}

	/**
	 * Always permits the reset, with no checks of its own.
	 */
	@Override
	public boolean onResetMediaCaster(IApplicationInstance appInstance, IMediaCaster mediaCaster)
	{
		// let media caster be reset
		return true;
	}

	/**
	 * These accessors only read or replace fields; new values reach monitors created after the
	 * change, never existing ones.
	 */
	public int getStreamStartTimeout()
	{
		return streamStartTimeout;
	}

	public void setStreamStartTimeout(int streamStartTimeout)
	{
		this.streamStartTimeout = streamStartTimeout;
	}

	public int getStreamTimeout()
	{
		return streamTimeout;
	}

	public void setStreamTimeout(int streamTimeout)
	{
		this.streamTimeout = streamTimeout;
	}

	public boolean isVideoTCToleranceEnable()
	{
		return videoTCToleranceEnable;
	}

	public void setVideoTCToleranceEnable(boolean videoTCToleranceEnable)
	{
		this.videoTCToleranceEnable = videoTCToleranceEnable;
	}

	public int getVideoTCPosTolerance()
	{
		return videoTCPosTolerance;
	}

	public void setVideoTCPosTolerance(int videoTCPosTolerance)
	{
		this.videoTCPosTolerance = videoTCPosTolerance;
	}

	public int getVideoTCNegTolerance()
	{
		return videoTCNegTolerance;
	}

	public void setVideoTCNegTolerance(int videoTCNegTolerance)
	{
		this.videoTCNegTolerance = videoTCNegTolerance;
	}

	public boolean isAudioTCToleranceEnable()
	{
		return audioTCToleranceEnable;
	}

	public void setAudioTCToleranceEnable(boolean audioTCToleranceEnable)
	{
		this.audioTCToleranceEnable = audioTCToleranceEnable;
	}

	public int getAudioTCPosTolerance()
	{
		return audioTCPosTolerance;
	}

	public void setAudioTCPosTolerance(int audioTCPosTolerance)
	{
		this.audioTCPosTolerance = audioTCPosTolerance;
	}

	public int getAudioTCNegTolerance()
	{
		return audioTCNegTolerance;
	}

	public void setAudioTCNegTolerance(int audioTCNegTolerance)
	{
		this.audioTCNegTolerance = audioTCNegTolerance;
	}

	public boolean isDataTCToleranceEnable()
	{
		return dataTCToleranceEnable;
	}

	public void setDataTCToleranceEnable(boolean dataTCToleranceEnable)
	{
		this.dataTCToleranceEnable = dataTCToleranceEnable;
	}

	public int getDataTCPosTolerance()
	{
		return dataTCPosTolerance;
	}

	public void setDataTCPosTolerance(int dataTCPosTolerance)
	{
		this.dataTCPosTolerance = dataTCPosTolerance;
	}

	public int getDataTCNegTolerance()
	{
		return dataTCNegTolerance;
	}

	public void setDataTCNegTolerance(int dataTCNegTolerance)
	{
		this.dataTCNegTolerance = dataTCNegTolerance;
	}

	public boolean isAVSyncToleranceEnable()
	{
		return avSyncToleranceEnable;
	}

	public void setAVSyncToleranceEnable(boolean avSyncToleranceEnable)
	{
		this.avSyncToleranceEnable = avSyncToleranceEnable;
	}

	public int getAVSyncTolerance()
	{
		return avSyncTolerance;
	}

	public void setAVSyncTolerance(int avSyncTolerance)
	{
		this.avSyncTolerance = avSyncTolerance;
	}

	public int getVideoStartTimeout()
	{
		return videoStartTimeout;
	}

	public void setVideoStartTimeout(int videoStartTimeout)
	{
		this.videoStartTimeout = videoStartTimeout;
	}

	public int getVideoTimeout()
	{
		return videoTimeout;
	}

	public void setVideoTimeout(int videoTimeout)
	{
		this.videoTimeout = videoTimeout;
	}

	public int getAudioStartTimeout()
	{
		return audioStartTimeout;
	}

	public void setAudioStartTimeout(int audioStartTimeout)
	{
		this.audioStartTimeout = audioStartTimeout;
	}

	public int getAudioTimeout()
	{
		return audioTimeout;
	}

	public void setAudioTimeout(int audioTimeout)
	{
		this.audioTimeout = audioTimeout;
	}

	/**
	 * Read on each stop pass, so a change takes effect at the next onValidateMediaCastersStop.
	 */
	public boolean isResetNameGroups()
	{
		return resetNameGroups;
	}

	public void setResetNameGroups(boolean resetNameGroups)
	{
		this.resetNameGroups = resetNameGroups;
	}

	public boolean isDebugLog()
	{
		return debugLog;
	}

	/**
	 * Affects how much init logs when called afterwards and sets debug logging on monitors created
	 * from then on.
	 */
	public void setDebugLog(boolean debugLog)
	{
		this.debugLog = debugLog;
	}

}
