/*
 * Tests DVR code with a MemoryStore whose window length is set directly and whose artifact storing
 * returns null. It checks that equal chunks hash alike, and that a deserialized manifest hands its
 * audio channel to the chunk-ID handler class named in the store properties. It also checks that
 * determineDvrStartTime keeps a requested start inside the storage window, over 1000 s of 10 s
 * chunks.
 */
package com.lanteza.wms.dvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * DVR chunks, the manifest's stored form and the player's start time, driven with a store that keeps its
 * manifest in memory. The property names are hidden strings, so a property set under "" is read by every lookup.
 */
public class DvrTest
{
	/**
	 * Public with a no-argument constructor, so the manifest can create it from the class name in
	 * the store properties; it keeps only the audio manifest it is given.
	 */
	public static class RecordingHandler implements IDvrChunkIDHandler3
	{
		DvrChannelManifest audioManifest;

		public void init(DvrManifestBase dvrManifestBase) {}
		public long onAssignChunkId(String streamName, DvrPacketHolder audioHolder, DvrPacketHolder videoHolder) { return 0; }
		public void setAudioManifest(DvrChannelManifest dvrChannelManifest) { audioManifest = dvrChannelManifest; }
		public void setCodecManifest(DvrChannelManifest dvrChannelManifest) {}
		public void setDataManifest(DvrChannelManifest dvrChannelManifest) {}
		public void setDVRStore(IDvrStreamStore dvrStreamStore) {}
		public void setMetadataManifest(DvrChannelManifest dvrChannelManifest) {}
		public void setVideoManifest(DvrChannelManifest dvrChannelManifest) {}
	}

	private static class MemoryStore extends DvrStreamStoreBase
	{
		MemoryStore(int windowSeconds)
		{
			super(null, "myStream");
			// The window is set on the inherited field because the base constructor takes none;
			// the manifest test passes 0, since no window matters there.
			dvrStorageWindowSeconds = windowSeconds;
		}

		protected DvrChunkArtifact storeArtifact(DvrManifestEntry entry, byte[] bytes)
		{
			return null;
		}
	}

	private static DvrChunk chunk()
	{
		DvrChunk chunk = new DvrChunk();
		chunk.setDvrStart(4000);
		chunk.setDuration(2000);
		chunk.setBytes(new byte[] { 1, 2, 3 });
		return chunk;
	}

	@Test
	public void equalChunksFindEachOtherInASet()
	{
		Set<DvrChunk> chunks = new HashSet<DvrChunk>();
		chunks.add(chunk());
		// Two separately built chunks with the same start, duration and bytes must be equal and
		// hash alike, or the set lookup would miss.
		assertEquals(chunk(), chunk());
		assertTrue(chunks.contains(chunk()));
	}

	@Test
	public void deserializedManifestStaysWithTheChunkIDHandler()
	{
		DvrManifestBase recorded = new DvrManifestBase() {};
		// One chunk entry on channel 8 is recorded, serialized without the first boolean option
		// and read into a manifest built on the store.
		recorded.addToManifest(Arrays.asList((DvrManifestEntry)new DvrManifestChunkEntry(8, 0, 0, 2000, 0, 0, null)));

		MemoryStore store = new MemoryStore(0);
		// The handler class is named under the property the manifest looks up, so deserialize
		// creates a RecordingHandler.
		store.getProperties().put("", RecordingHandler.class.getName());
		DvrManifestBase manifest = new DvrManifestBase(store) {};
		manifest.deserialize(recorded.serialize(false));

		RecordingHandler handler = (RecordingHandler)manifest.getChunkIDHandler();
		assertSame(manifest.getManifestChannel(8), handler.audioManifest);
		assertTrue(manifest.hasAudio());
	}

	private static MemoryStore storeOf1000Seconds(int windowSeconds)
	{
		// 1000 s of video in 10 s chunks
		MemoryStore store = new MemoryStore(windowSeconds);
		store.init();
		List<DvrManifestEntry> entries = new ArrayList<DvrManifestEntry>();
		for (int i = 0; i < 100; i++)
			entries.add(new DvrManifestEntry(9, i, i * 10000L, 10000, i * 10000L, 0));
		store.getManifest().addToManifest(entries);
		return store;
	}

	@Test
	public void startTimeIsKeptInsideTheStorageWindow()
	{
		DvrPlayerAdapterBase adapter = new DvrPlayerAdapterBase() {};
		// a 60 s window starts at 940 s
		MemoryStore store = storeOf1000Seconds(60);
		assertEquals(940000L, adapter.determineDvrStartTime(9, 0, store));
		// 975000 falls inside the chunk that starts at 970000, and the start comes back as that
		// chunk's start.
		assertEquals(970000L, adapter.determineDvrStartTime(9, 975000, store));
		// a 30 day window holds all of it
		assertEquals(0L, adapter.determineDvrStartTime(9, 0, storeOf1000Seconds(30 * 24 * 3600)));
	}
}
