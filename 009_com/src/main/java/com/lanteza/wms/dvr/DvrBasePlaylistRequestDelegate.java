/*
 * Builds a default DVR playlist request (a time scale plus an optional start and end) from one
 * stream store or from a list of them. The public entry points pick a time scale and then branch
 * on whether the stores are live. Live requests get only a start. Recorded requests get both a
 * start and an end. The values come from the first and last recorded manifest entries of a
 * manifest type: 8 for audio-only stores, 9 otherwise. A value of -1 means there is no value, and
 * the request field is then left unset. For a list, the earliest start and the latest end across
 * all stores are used. The result is logged when a DVR debug property is on.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.CollectionUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.dvr.IDvrConstants.DvrTimeScale;
import com.lanteza.wms.dvr.mbr.DvrMbrUtils;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerApplicationContext;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.List;
import java.util.Map;

public class DvrBasePlaylistRequestDelegate {
	private static final Class<DvrBasePlaylistRequestDelegate> loggerClass = DvrBasePlaylistRequestDelegate.class;

	/**
	 * Single-store entry point. It always uses the DVR timecode scale and returns null when the
	 * store is null or has no manifest.
	 */
	public DvrPlaylistRequest getDvrPlaylistRequest(IHTTPStreamerApplicationContext httpstreamerContext, IDvrStreamStore streamStore, Map<String, String> requestProperties) {
		DvrPlaylistRequest plreq = getDefaultPlaylistRequest(DvrTimeScale.DVR_TIME, streamStore);
		// Debug logging depends on a boolean DVR property that defaults to false.
		if (isDebugLogEnabled(httpstreamerContext)) {
			WMSLoggerFactory.getLogger(loggerClass).info(String.format(AbstractMessageLite$1.startsWith("", 99 - 26, 50), CodedInputStream$1.split(9 + (44 + (9 + 44)), ""), streamStore.getContextStr(), plreq));
		}
		return plreq;
	}
	
	/**
	 * A caught exception of the declared type is treated as debug being off.
	 */
	private final boolean isDebugLogEnabled(IHTTPStreamerApplicationContext httpstreamerContext) {
		try {
			return getDvrProperties(httpstreamerContext).getPropertyBoolean(AbstractMessage$2.toString("", 13 * 57), false);
		} catch (DvrBasePlaylistRequestDelegate$IOException e) { }
		return false;
	}
	
	/**
	 * Multi-store entry point. The time scale depends on the packet timing of every store in the
	 * list (see chooseTimeScale).
	 */
	public DvrPlaylistRequest getDvrPlaylistRequest(IHTTPStreamerApplicationContext httpstreamerContext, List<IDvrStreamStore> streamStores, Map<String, String> requestProperties) {
		DvrPlaylistRequest plreq = getDefaultPlaylistRequest(chooseTimeScale(streamStores), streamStores);
		if (isDebugLogEnabled(httpstreamerContext)) {
			WMSLoggerFactory.getLogger(loggerClass).info(String.format(AbstractMessageLite$1.startsWith("", 11 * 21, 50), AbstractMessageLite$1.startsWith("", 994 / 165, 72), describeStores(streamStores), plreq));
		}
		return plreq;
	}
	
	/**
	 * Builds the debug-log text from each store's context string followed by a fixed separator. An
	 * empty list gives an empty string.
	 */
	private final Object describeStores(List<IDvrStreamStore> streamStores) {
		String combined = "";
		for(IDvrStreamStore s : streamStores) {
			combined += s.getContextStr() + CodedInputStream$1.split(37 * 59, "");
		}
		return combined + "";
	}

	/**
	 * A null store returns null before the live check is reached.
	 */
	protected DvrPlaylistRequest getDefaultPlaylistRequest(DvrTimeScale timeScale, IDvrStreamStore streamStore) {
		if (streamStore == null) {
			return null;
		}
		if (isStoreLive(streamStore)) {
			return getDefaultLivePlaylistRequest(timeScale, streamStore);
		}
		return getDefaultRecordedPlaylistRequest(timeScale, streamStore);
	}

	/**
	 * A live stream is still growing, so only a start is set and the end is left open.
	 */
	protected DvrPlaylistRequest getDefaultLivePlaylistRequest(DvrTimeScale timeScale, IDvrStreamStore streamStore) {
		try {
			if (streamStore == null) {
				return null;
			}
			int manifestType = chooseManifestType(streamStore);
			IDvrManifest manifest = streamStore.getManifest();
			if (manifest == null) {
				return null;
			}
			long start = getStartValue(timeScale, manifestType, manifest);
			DvrPlaylistRequest playlistRequest = new DvrPlaylistRequest(timeScale);
			// getStartValue returns -1 when the manifest has no first entry for this type. The
			// request start then keeps its default.
			if (start != -1) {
				playlistRequest.setPlaylistStart(start);
			}
			return playlistRequest;
		} catch (DvrBasePlaylistRequestDelegate$IOException e) {
		}
		return null;
	}

	/**
	 * A recorded stream is complete, so both ends come from the manifest: the start from the first
	 * entry and the end from the last recorded entry.
	 */
	protected DvrPlaylistRequest getDefaultRecordedPlaylistRequest(DvrTimeScale timeScale, IDvrStreamStore streamStore) {
		DvrPlaylistRequest playlistRequest;
		if (streamStore == null) {
			return null;
		}
		int manifestType = chooseManifestType(streamStore);
		IDvrManifest manifest = streamStore.getManifest();
		if (manifest == null) {
			return null;
		}
		playlistRequest = new DvrPlaylistRequest(timeScale);
		long start = getStartValue(timeScale, manifestType, manifest);
		long end = getEndValue(timeScale, manifestType, manifest);
		if (start != -1) {
			playlistRequest.setPlaylistStart(start);
		}
		if (end != -1) {
			playlistRequest.setPlaylistEnd(end);
		}
		return playlistRequest;
	}

	protected int chooseManifestType(IDvrStreamStore streamStore) {
		// Audio-only stores use manifest type 8, everything else uses 9
		int manifestType = 9;
		// A store that has both video and audio, or neither, keeps type 9.
		if (streamStore != null && (!streamStore.hasVideo() && streamStore.hasAudio())) {
			manifestType = 8;
		}
		return manifestType;
	}

	/**
	 * Uses the store's own live flag. A null store counts as live, and an exception of the caught
	 * type counts as not live.
	 */
	protected boolean isStoreLive(IDvrStreamStore streamStore) {
		try {
			if (streamStore == null) {
				return true;
			}
			return streamStore.isLive();
		} catch (DvrBasePlaylistRequestDelegate$IOException e) {
			return false;
		}
	}

	/**
	 * A null or empty list gives null. A list counts as live only when every store in it is live.
	 */
	protected DvrPlaylistRequest getDefaultPlaylistRequest(DvrTimeScale timeScale, List<IDvrStreamStore> streamStores) {
		if (CollectionUtils.isEmpty(streamStores)) {
			return null;
		}
		if (areStoresLive(streamStores)) {
			return getDefaultLivePlaylistRequest(timeScale, streamStores);
		}
		return getDefaultRecordedPlaylistRequest(timeScale, streamStores);
	}

	/**
	 * The manifest type comes from the last store in the list and is applied to every store's
	 * manifest when finding the earliest start.
	 */
	protected DvrPlaylistRequest getDefaultLivePlaylistRequest(DvrTimeScale timeScale, List<IDvrStreamStore> streamStores) {
		if (CollectionUtils.isEmpty(streamStores)) {
			return null;
		}
		int manifestType = chooseManifestType(streamStores);
		long start = getEarliestStart(timeScale, streamStores, manifestType);
		DvrPlaylistRequest playlistRequest = new DvrPlaylistRequest();
		playlistRequest.setTimeScale(timeScale);
		if (start != -1) {
			playlistRequest.setPlaylistStart(start);
		}
		return playlistRequest;
	}

	/**
	 * Unlike the live path, every store must already have at least one manifest entry. A single
	 * store without entries makes the whole request null.
	 */
	protected DvrPlaylistRequest getDefaultRecordedPlaylistRequest(DvrTimeScale timeScale, List<IDvrStreamStore> streamStores) {
		if (CollectionUtils.isEmpty(streamStores)) {
			return null;
		}
		if (!allStoresHaveEntries(streamStores)) {
			return null;
		}
		int manifestType = chooseManifestType(streamStores);
		long start = getEarliestStart(timeScale, streamStores, manifestType);
		long end = getLatestEnd(timeScale, streamStores, manifestType);
		DvrPlaylistRequest playlistRequest = new DvrPlaylistRequest();
		if (start != -1) {
			playlistRequest.setPlaylistStart(start);
		}
		if (end != -1) {
			playlistRequest.setPlaylistEnd(end);
		}
		playlistRequest.setTimeScale(timeScale);
		return playlistRequest;
	}

	/**
	 * Starts with packet time and switches to UTC time when any non-null store has packet times
	 * that are not increasing. The switch is never undone. For example, three stores where only
	 * the second fails the check give UTC_TIME.
	 */
	protected DvrTimeScale chooseTimeScale(List<IDvrStreamStore> streamStores) {
		DvrTimeScale timeScale = DvrTimeScale.PACKET_TIME;
		for(IDvrStreamStore streamStore : streamStores) {
			if (streamStore != null && !DvrMbrUtils.arePacketTimesIncreasing(streamStore)) {
				timeScale = DvrTimeScale.UTC_TIME;
			}
		}
		return timeScale;
	}

	/**
	 * A null or empty list counts as having no entries.
	 */
	private final boolean allStoresHaveEntries(List<IDvrStreamStore> streamStores) {
		if (CollectionUtils.isEmpty(streamStores)) {
			return false;
		}
		for(IDvrStreamStore store : streamStores) {
			if (!hasManifestEntries(store)) {
				return false;
			}
		}
		return true;
	}

	private final boolean hasManifestEntries(IDvrStreamStore store) {
		try {
			if (store == null) {
				return false;
			}
			IDvrManifest manifest = store.getManifest();
			if (manifest == null) {
				return false;
			}
			int manifestType = chooseManifestType(store);
			// Requires a positive count from getNumberLiveEntries for the store's own manifest
			// type.
			return manifest.getNumberLiveEntries(manifestType, 0L) > 0;
		} catch (DvrBasePlaylistRequestDelegate$IOException e) { }
		return false;
	}

	/**
	 * Stops at the first store that is not live. An empty list is not live.
	 */
	protected boolean areStoresLive(List<IDvrStreamStore> streamStores) {
		try {
			if (CollectionUtils.isEmpty(streamStores)) {
				return false;
			}
			boolean live = true;
			for (IDvrStreamStore streamStore : streamStores) {
				if (!isStoreLive(streamStore)) {
					live = false;
					break;
				}
			}
			return live;
		} catch (DvrBasePlaylistRequestDelegate$IOException e) {
			return false;
		}
	}

	protected int chooseManifestType(List<IDvrStreamStore> streamStores) {
		try {
			// The last store in the list decides the manifest type
			int manifestType = 9;
			if (!CollectionUtils.isEmpty(streamStores)) {
				for(IDvrStreamStore s : streamStores) {
					manifestType = chooseManifestType(s);
					if (!s.hasVideo() && s.hasAudio()) {
						manifestType = 8;
					}
				}
			}
			return manifestType;
		} catch (DvrBasePlaylistRequestDelegate$IOException e) { }
		return 0;
	}


	/**
	 * Never returns null. A missing context, application instance or DVR property set yields a new
	 * empty WMSProperties, so property lookups fall back to their defaults.
	 */
	protected WMSProperties getDvrProperties(IHTTPStreamerApplicationContext httpstreamerContext) {
		WMSProperties dvrProperties = new WMSProperties();
		if (httpstreamerContext == null) {
			return dvrProperties;
		}
		IApplicationInstance appInstance = httpstreamerContext.getAppInstance();
		if (appInstance == null) {
			return dvrProperties;
		}
		WMSProperties props = appInstance.getDvrProperties();
		if (props == null) {
			return dvrProperties;
		}
		return props;
	}

	/**
	 * Reads the first manifest entry of the given type and takes the field that matches the time
	 * scale. The result is -1 when there is no entry or when the scale is not handled by the
	 * switch.
	 */
	private final long getStartValue(DvrTimeScale timeScale, int manifestType, IDvrManifest manifest) {
		long start = -1;
		if (manifest != null) {
			DvrManifestEntry entry = manifest.getFirstEntry(manifestType);
			if (entry != null) {
				switch (timeScale) {
				case DVR_TIME:
					start = entry.getStartTimecode();
					break;
				case PACKET_TIME:
					start = entry.getPacketStartTime();
					break;
				case UTC_TIME:
					start = entry.getUtcStartTime();
					break;
				default:
					break;
				}
			}
		}
		return start;
	}

	/**
	 * Uses the last recorded entry. DVR time reads the stop timecode directly, while packet time
	 * and UTC time add the entry duration to its start. For example, a UTC start of 1,000,000 with
	 * a duration of 4,000 gives 1,004,000.
	 */
	private final long getEndValue(DvrTimeScale timeScale, int manifestType, IDvrManifest manifest) {
		try {
			long end = -1;
			if (manifest != null) {
				DvrManifestEntry entry = manifest.getLastRecordedEntry(manifestType);
				if (entry != null) {
					switch (timeScale) {
					case DVR_TIME:
						end = entry.getStopTimecode();
						break;
					case PACKET_TIME:
						end = entry.getPacketStartTime() + entry.getDuration();
						break;
					case UTC_TIME:
						end = entry.getUtcStartTime() + entry.getDuration();
						break;
					default:
						break;
					}
				}
			}
			return end;
		} catch (DvrBasePlaylistRequestDelegate$IOException e) {
		}
		return 0;
	}

	/**
	 * Returns the smallest start among stores whose manifest yields a value. Stores without a
	 * manifest, or whose value is -1, are skipped, and -1 is returned if no store yields a value.
	 * For example, starts of 5000, -1 and 3000 give 3000.
	 */
	private final long getEarliestStart(DvrTimeScale timeScale, List<IDvrStreamStore> streamStores, int manifestType) {
		long start = -1;
		for(IDvrStreamStore s : streamStores) {
			IDvrManifest manifest = s.getManifest();
			if (manifest == null) {
				continue;
			}
			long candidate = getStartValue(timeScale, manifestType, manifest);
			if (candidate == -1) {
				continue;
			}
			if (start == -1) {
				start = candidate;
				continue;
			}
			start = Math.min(start, candidate);
		}
		return start;
	}

	/**
	 * Works like getEarliestStart but keeps the largest end. For example, ends of 8000 and 9500
	 * give 9500.
	 */
	private final long getLatestEnd(DvrTimeScale timeScale, List<IDvrStreamStore> streamStores, int manifestType) {
		try {
			long end = -1;
			for(IDvrStreamStore s : streamStores) {
				IDvrManifest manifest = s.getManifest();
				if (manifest == null) {
					continue;
				}
				long candidate = getEndValue(timeScale, manifestType, manifest);
				if (candidate == -1) {
					continue;
				}
				if (end == -1) {
					end = candidate;
					continue;
				}
				end = Math.max(end, candidate);
			}
			return end;
		} catch (DvrBasePlaylistRequestDelegate$IOException e) { }
		return 0;
	}

}
