/*
 * Holds one store's manifest, file system, settings and recording flags, and turns packet batches
 * into manifest entries. storeChunks takes one index from the manifest and handles audio (8),
 * video (9) and data (18) in turn. For each it encodes the packets into a DvrChunk, passes the
 * bytes to the subclass's storeArtifact and adds the entry to the manifest. storeChunks calls init
 * itself, but storeOnMetadata and writeManifest do nothing until a manifest exists.
 */
package com.lanteza.wms.dvr;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.dvr.io.DvrFileSystemFactory;
import com.lanteza.wms.dvr.io.IDvrFileSystem;
import com.lanteza.wms.dvr.io.manifest.DvrManifestReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.List;


/**
 * Base of the DVR stream stores: one versioned stream's manifest, file system and recording state.
 * Each chunk of a track becomes one manifest entry; the subclasses decide whether chunks go to storage.
 */
public abstract class DvrStreamStoreBase implements IDvrStreamStore
{
	/**
	 * Public; this class only clears it, in reset, and isLoaded reports it.
	 */
	public boolean isManifestLoaded = false;

	protected IDvrStreamManager dvrManager = null;
	protected String streamName = null;
	protected String contextStr = "";
	protected WMSProperties properties = new WMSProperties();
	protected DvrManifestBase manifest = null;
	protected IDvrFileSystem fileSystem = null;
	protected boolean canPlay = true;
	protected boolean canRecord = false;
	protected boolean hasEncryption = false;
	protected boolean recording = false;
	protected boolean recordingPaused = false;
	protected boolean live = false;
	/**
	 * Seeded from the manager at construction; the setter changes it for this store only.
	 */
	protected int dvrStorageWindowSeconds = 0;

	protected IDvrChunker chunker = new IDvrChunker()
	{
		private int chunkGroupDuration = 0;

		public void setChunkGroupDuration(int chunkGroupDuration)
		{
			this.chunkGroupDuration = chunkGroupDuration;
		}

		public int getChunkGroupDuration()
		{
			return chunkGroupDuration;
		}
	};

	protected IDvrPurgeController purgeController = new IDvrPurgeController()
	{
		public long getCurrentTime()
		{
			// Example: video DVR time 12000 and audio 11980 give 12000; before a manifest exists
			// the time is 0.
			return manifest == null ? 0 : Math.max(manifest.getDvrTime(9), manifest.getDvrTime(8));
		}
	};

	public DvrStreamStoreBase(IDvrStreamManager dvrManager, String streamName)
	{
		this.dvrManager = dvrManager;
		this.streamName = streamName;
		// Without a manager the properties stay empty, the window stays 0 and contextStr stays "",
		// and init then creates no file system.
		if (dvrManager != null)
		{
			if (dvrManager.getProperties() != null)
				properties.putAll(dvrManager.getProperties());
			dvrStorageWindowSeconds = dvrManager.getDvrStorageWindowSeconds();
			if (dvrManager.getApplicationInstance() != null)
				contextStr = dvrManager.getApplicationInstance().getContextStr() + IDvrFileSystem.separator + streamName;
		}
	}

	public void init()
	{
		// An existing manifest is kept, so init can run more than once.
		if (manifest == null)
		{
			manifest = new DvrManifestBase(this) {};
			manifest.initialize();
		}
		if (fileSystem == null && dvrManager != null)
			fileSystem = DvrFileSystemFactory.createInstance(dvrManager.getApplicationInstance(), dvrManager.getDvrFileSystemClass(), dvrManager.getDvrStorageDir(), contextStr);
	}

	public void reset()
	{
		// reset drops only the manifest and loaded flag; the file system stays, so init rebuilds
		// just the manifest.
		manifest = null;
		isManifestLoaded = false;
		init();
	}

	public void shutdown()
	{
		// recordingPaused is left as it was; shutdownReadCache is a hook that does nothing here.
		recording = false;
		shutdownReadCache();
	}

	public void shutdownReadCache()
	{
	}

	public String getStreamName()
	{
		return streamName;
	}

	public String getContextStr()
	{
		return contextStr;
	}

	public WMSProperties getProperties()
	{
		return properties;
	}

	public IDvrStreamManager getDvrManager()
	{
		return dvrManager;
	}

	public DvrManifestBase getManifest()
	{
		return manifest;
	}

	public IDvrFileSystem getFileSystem()
	{
		return fileSystem;
	}

	public IDvrChunker getChunker()
	{
		return chunker;
	}

	public IDvrPurgeController getPurgeController()
	{
		return purgeController;
	}

	public boolean isLoaded()
	{
		return isManifestLoaded;
	}

	public boolean isLive()
	{
		// A recording store counts as live even when live is unset.
		return live || recording;
	}

	public boolean canPlay()
	{
		return canPlay;
	}

	public void setCanPlay(boolean canPlay)
	{
		this.canPlay = canPlay;
	}

	public boolean canRecord()
	{
		return canRecord;
	}

	public void setCanRecord(boolean canRecord)
	{
		this.canRecord = canRecord;
	}

	public void setHasEncryption(boolean hasEncryption)
	{
		this.hasEncryption = hasEncryption;
	}

	public boolean hasAudio()
	{
		return manifest != null && manifest.hasAudio();
	}

	public boolean hasVideo()
	{
		return manifest != null && manifest.hasVideo();
	}

	public int getDvrStorageWindowSeconds()
	{
		return dvrStorageWindowSeconds;
	}

	public void setDvrStorageWindowSeconds(int dvrStorageWindowSeconds)
	{
		this.dvrStorageWindowSeconds = dvrStorageWindowSeconds;
	}

	public boolean isRecording()
	{
		return recording;
	}

	public boolean isRecordingPaused()
	{
		return recordingPaused;
	}

	public boolean startRecording()
	{
		if (!canRecord)
			return false;
		// Calling start while already recording returns true and clears any pause.
		recording = true;
		recordingPaused = false;
		return true;
	}

	public boolean stopRecording()
	{
		if (!recording)
			return false;
		recording = false;
		recordingPaused = false;
		return true;
	}

	public boolean pauseRecording()
	{
		// pause and resume need recording in the opposite pause state, so repeated calls return
		// false.
		if (!recording || recordingPaused)
			return false;
		recordingPaused = true;
		return true;
	}

	public boolean resumeRecording()
	{
		if (!recording || !recordingPaused)
			return false;
		recordingPaused = false;
		return true;
	}

	public long getClosestStartTime(int type, long requestedTime)
	{
		return manifest == null ? requestedTime : manifest.getClosestStartTime(type, requestedTime);
	}

	public DvrManifestEntry getRecordedEntryByIndex(int type, long index)
	{
		return manifest == null ? null : manifest.getRecordedEntryByIndex(type, index);
	}

	public void addManifestEntries(List<DvrManifestEntry> entries)
	{
		if (manifest != null)
			manifest.addToManifest(entries);
	}

	public List<DvrManifestEntry> purgeEntries(DvrManifestEntryRangeGroup purgeGroup)
	{
		// With no manifest the result is null, not an empty list.
		return manifest == null ? null : manifest.purgeEntries(purgeGroup);
	}

	/**
	 * Called with each chunk's entry and bytes; stores the bytes when the store keeps them.
	 */
	protected abstract DvrChunkArtifact storeArtifact(DvrManifestEntry entry, byte[] bytes);

	private DvrManifestEntry storeChunk(int type, long index, DvrPacketHolder holder)
	{
		// An empty holder adds no entry for that type; the same holds when encoding fails below.
		if (holder == null || holder.getPackets().isEmpty())
			return null;
		List<DvrAMFPacket> packets = holder.getPackets();
		DvrAMFPacket first = packets.get(0);
		DvrAMFPacket last = packets.get(packets.size() - 1);
		DvrChunk chunk = new DvrChunk();
		chunk.setDvrStart(first.getAbsTimecode());
		chunk.setPacketStart(first.getAbsTimecode());
		chunk.setUtcStart(first.getUtcTime());
		// Spans the first to the last packet timestamp, so the last packet's own length is not
		// counted. Example: packets at 10000 and 11960 give 1960; out-of-order stamps clamp to 0.
		chunk.setDuration((int)Math.max(0, last.getAbsTimecode() - first.getAbsTimecode()));
		DvrEncryptionInfoHolder encryptions = new DvrEncryptionInfoHolder();
		for (IDvrEncryptionInfo info : holder.getEncryptions())
			encryptions.addEncryption(info);
		chunk.setEncrypts(encryptions);
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			// Each packet is a type byte, timecode long, UTC long and length int, 21 bytes, then
			// the data. Null data writes length 0 and no bytes.
			for (DvrAMFPacket packet : packets)
			{
				byte[] data = packet.getData();
				dos.writeByte(packet.getType());
				dos.writeLong(packet.getAbsTimecode());
				dos.writeLong(packet.getUtcTime());
				dos.writeInt(data == null ? 0 : data.length);
				if (data != null)
					dos.write(data);
			}
			dos.flush();
			chunk.setBytes(bos.toByteArray());
		}
		catch (Exception e)
		{
			return null;
		}
		// The entry starts without an artifact because storeArtifact receives it first; whatever
		// it returns, null included, becomes the artifact.
		DvrManifestChunkEntry entry = new DvrManifestChunkEntry(type, index, chunk.getDvrStart(), chunk.getDuration(), chunk.getPacketStart(), chunk.getUtcStart(), null);
		entry.setDvrArtifact(storeArtifact(entry, chunk.serialize(hasEncryption)));
		// Added only after storeArtifact has been handed the bytes.
		manifest.addToManifest(java.util.Collections.<DvrManifestEntry>singletonList(entry));
		return entry;
	}

	public DvrChunkStorageInfo storeChunks(int audioPacketCount, DvrPacketHolder audioHolder, int videoPacketCount, DvrPacketHolder videoHolder, int dataPacketCount, DvrPacketHolder dataHolder)
	{
		if (manifest == null)
			init();
		// One index is shared by the three types, so a batch's audio, video and data entries line
		// up by index. It is returned whether or not any holder had packets.
		long index = manifest.getNextChunkIndex(streamName, audioHolder, videoHolder);
		storeChunk(8, index, audioHolder);
		storeChunk(9, index, videoHolder);
		storeChunk(18, index, dataHolder);
		return new DvrChunkStorageInfo(index);
	}

	public boolean storeOnMetadata(long dts, long pts, AMFPacket amfPacket)
	{
		// Unlike storeChunks this does not call init, so it returns false until a manifest exists.
		if (manifest == null || amfPacket == null)
			return false;
		DvrManifestOnMetadataEntry entry = new DvrManifestOnMetadataEntry();
		entry.type = 0;
		entry.index = manifest.getNextMetadataIndex();
		// dts becomes the DVR start and pts the packet time; duration and UTC stay 0, so the entry
		// stops where it starts.
		entry.dvrStart = dts;
		entry.packetTime = pts;
		// The raw AMF data goes to storeArtifact without DvrChunk framing.
		entry.setDvrArtifact(storeArtifact(entry, amfPacket.getData()));
		manifest.addToManifest(java.util.Collections.<DvrManifestEntry>singletonList(entry));
		return true;
	}

	/**
	 * Writes the manifest data artifact read back by DvrManifestReader.
	 */
	protected boolean writeManifest()
	{
		if (fileSystem == null || manifest == null)
			return false;
		// Fails when the manifest yields null or the file system reports a failed write.
		byte[] data = manifest.serialize(false);
		return data != null && fileSystem.writeArtifact(DvrManifestReader.MANIFEST_DATA_NAME, data);
	}
}
