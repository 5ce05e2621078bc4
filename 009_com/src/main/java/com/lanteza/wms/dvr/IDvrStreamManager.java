/*
 * Contract of a per-stream DVR manager that is also a live stream packetizer. It keeps stores by
 * versioned stream name, with one store marked for recording and one as the default for streaming.
 * It offers recording controls, chunk and onMetadata storage, and listener registration with
 * matching notify calls. It also exposes storage settings and the calls a repeater edge uses to
 * receive state, manifests and purges. init takes the base stream name, packetizer name,
 * application instance and packetizer item.
 */
package com.lanteza.wms.dvr;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.dvr.io.IDvrFileSystem;
import com.lanteza.wms.dvr.io.manifest.DvrManifestHolder;
import com.lanteza.wms.httpstreamer.cupertinostreaming.livestreampacketizer.IHTTPStreamerCupertinoLivePacketizerDataHandler;
import com.lanteza.wms.httpstreamer.dvrrepeater.DvrRepeaterHolder;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerItem;
import java.util.List;


public interface IDvrStreamManager extends ILiveStreamPacketizer
{
	public void init(String streamName, String packetizerName, IApplicationInstance appInstance, LiveStreamPacketizerItem packItem);

	public String getStreamBaseName();

	public String getPacketizerName();

	/**
	 * The recording store and the default streaming store have separate setters, so they can be
	 * different stores.
	 */
	public IDvrStreamStore getRecordingStreamStore();

	public void setRecordingStreamStore(IDvrStreamStore storeToRecord);

	public void setDefaultStreamingStore(IDvrStreamStore streamStore);

	public IDvrStreamStore getDefaultStreamingStore();

	public void removeStreamStore(String storeNameToRemove);

	public List<IDvrStreamStore> getStreamStores();

	public IDvrStreamStore getHighestVersionedStore();

	/**
	 * Keyed by versioned stream name, like loadArchivedStore, deleteArchivedStore and the repeater
	 * calls below.
	 */
	public IDvrStreamStore getStreamStore(String versionedStreamName);

	/**
	 * Unlike IDvrStreamStore's recording calls, which return boolean, these four return a store.
	 */
	public IDvrStreamStore startRecording();

	public IDvrStreamStore stopRecording();

	public IDvrStreamStore pauseRecording();

	public IDvrStreamStore resumeRecording();

	/**
	 * The holder carries the properties of a stored main manifest, of the kind
	 * DvrManifestReader.getMainManifestInfo returns.
	 */
	public IDvrStreamStore loadArchivedStore(String versionedStreamName, DvrManifestHolder manifestInfo);

	public void deleteArchivedStore(String versionedStreamName);

	public void resetStream(IMediaStream stream);

	public void resetStream();

	public boolean canRecord();

	public boolean isRecording();

	public boolean isRecordingPaused();

	public void shutdown();

	/**
	 * Same parameters as IDvrStreamStore.storeChunks: a packet count and a packet holder for each
	 * of audio, video and data.
	 */
	public DvrChunkStorageInfo storeChunks(int audioPacketCount, DvrPacketHolder audioHolder, int videoPacketCount, DvrPacketHolder videoHolder, int dataPacketCount, DvrPacketHolder dataHolder);

	public boolean storeOnMetadata(long DTS, long PTS, AMFPacket amfPacket);

	public void addDvrRecordingListener(IDvrRecordingListener l);

	public void removeDvrRecordingListener(IDvrRecordingListener l);

	/**
	 * Carries an entry index that IDvrRecordingListener.timeReset has no parameter for.
	 */
	public void notifyTimeReset(IDvrStreamStore store, long timeReset, long entryAVIndex, TimeMapRecord timeMapRec);

	public void addDvrStoreListener(IDvrStoreListener l);

	public void removeDvrStoreListener(IDvrStoreListener l);

	/**
	 * Each notify call matches an IDvrStoreListener callback; the loaded notice passes only the
	 * store, while the listener also receives a DvrStreamManagerBase.
	 */
	public void notifyDvrStreamStoreCreate(IDvrStreamStore store);

	public void notifyDvrStreamStoreInit(IDvrStreamStore store);

	public void notifyDvrStreamStoreDestroy(IDvrStreamStore store);

	public void notifyDvrStreamStoreLoaded(IDvrStreamStore store);

	public void notifyDvrStreamStorageDeleted(IDvrStreamStore store, IDvrFileSystem fileSystem, boolean started);

	public IApplicationInstance getApplicationInstance();

	public WMSProperties getProperties();

	/**
	 * Storage settings; the storage window is also offered per store by IDvrStreamStore.
	 */
	public int getDvrStorageWindowSeconds();

	public int getMinimumAvailableChunks();

	public String getArchiveStrategy();

	public String getDvrStorageDir();

	public IDvrStreamVersionHandler getStreamVersionHandler();

	public void setStreamVersionHandler( IDvrStreamVersionHandler newVersionHandler);

	public String getDvrFileSystemClass();

	public void setDataHandler(IHTTPStreamerCupertinoLivePacketizerDataHandler dataHandler);

	public IHTTPStreamerCupertinoLivePacketizerDataHandler getDataHandler();

	public void startStream(IMediaStream stream);

	public void handlePacket(IMediaStream stream, AMFPacket amfPacket);

	/**
	 * Repeater calls: getInitialRepeaterItems and getRepeaterItemsDvr fill the caller's list, the
	 * latter from a sequence id. Edges receive a DvrStreamStoreState, an initial manifest with its
	 * end and attributes, purges by DvrManifestEntryRangeGroup, and added entries with a
	 * transaction id.
	 */
	public long getRepeaterLastSeqence();

	public void addRepeaterHeartBeatItem();

	public void stateChange(String versionStreamName, DvrStreamStoreState newState);

	public void initialManifest(String versionStreamName, IDvrManifest manifest);

	public void initialManifestEnd(String versionStreamName);

	public void initialAttributes(String versionStreamName, int initialDvrAttributes);

	public void getInitialRepeaterItems(List<DvrRepeaterHolder> initialItems);

	public void purgeManifestEntries(String versionStreamName, DvrManifestEntryRangeGroup entryRange);

	public void addManifestEntries(String versionStreamName, List<DvrManifestEntry> entries, String transID);

	public void getRepeaterItemsDvr(List<DvrRepeaterHolder> newItems, long currentSequenceId);

	/**
	 * DvrEncryptionInfoDelegateFactory can create this delegate, and falls back to
	 * DvrBaseEncryptionInfoDelegate when no class is named or the named class fails to load.
	 */
	public DvrBaseEncryptionInfoDelegate getEncryptionDelegate();

	public String getEncryptionRepeaterSharedSecret();

	public boolean isActive();

	public int getLiveStreamPacketizerId();

	public void setLiveStreamPacketizerId(int id);

	public void touch(long time);

	public boolean isRepeaterEdge();

	public void setRepeaterEdge(boolean value);

	/**
	 * Separate packetize switches for audio, video and data tracks.
	 */
	public boolean isPacketizeAudio();

	public void setPacketizeAudio(boolean value);

	public boolean isPacketizeVideo();

	public void setPacketizeVideo(boolean value);

	public boolean isPacketizeData();

	public void setPacketizeData(boolean value);

	public IMediaStream getAndSetStartStream(IMediaStream stream);

	public String getContextStr();
}
