/*
 * One versioned DVR store. It has a lifecycle (init, reset, shutdown) and exposes its manifest,
 * file system, chunker and purge controller. It carries capability and recording flags, recording
 * controls and lookups by track type. On the write side it takes chunks, onMetadata packets, and
 * manifest entries that are added or purged by range group.
 */
package com.lanteza.wms.dvr;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.dvr.io.IDvrFileSystem;
import java.util.List;


public interface IDvrStreamStore
{
	public void init();

	public void reset();

	public void shutdown();

	public void shutdownReadCache();

	public String getStreamName();

	public String getContextStr();

	public WMSProperties getProperties();

	public IDvrStreamManager getDvrManager();

	public DvrManifestBase getManifest();

	public IDvrFileSystem getFileSystem();

	public IDvrChunker getChunker();

	public IDvrPurgeController getPurgeController();

	public boolean isLoaded();

	public boolean isLive();

	public boolean canPlay();

	public void setCanPlay(boolean canPlay);

	public boolean canRecord();

	public void setCanRecord(boolean canRecord);

	public void setHasEncryption(boolean hasEncryption);

	public boolean hasAudio();

	public boolean hasVideo();

	public int getDvrStorageWindowSeconds();

	public boolean isRecording();

	public boolean isRecordingPaused();

	/**
	 * Recording controls report their outcome as a boolean.
	 */
	public boolean startRecording();

	public boolean stopRecording();

	public boolean pauseRecording();

	public boolean resumeRecording();

	/**
	 * type selects the track channel as in IDvrManifest; for example, 998 is the time map channel.
	 */
	public long getClosestStartTime(int type, long requestedTime);

	public DvrManifestEntry getRecordedEntryByIndex(int type, long index);

	/**
	 * Entries can arrive as ready-made lists without chunk bytes; DvrRepeaterStreamStore, for one,
	 * stores no artifacts.
	 */
	public void addManifestEntries(List<DvrManifestEntry> entries);

	public List<DvrManifestEntry> purgeEntries(DvrManifestEntryRangeGroup purgeGroup);

	public DvrChunkStorageInfo storeChunks(int audioPacketCount, DvrPacketHolder audioHolder, int videoPacketCount, DvrPacketHolder videoHolder, int dataPacketCount, DvrPacketHolder dataHolder);

	public boolean storeOnMetadata(long dts, long pts, AMFPacket amfPacket);
}
