package com.lanteza.wms.dvr;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * DVR chunks, the manifest's stored form and the player's start time, driven with a store that keeps its
 * manifest in memory. The property names are hidden strings, so a property set under "" is read by every lookup.
 */
public class DvrTest
{
	private static class MemoryStore extends DvrStreamStoreBase
	{
		MemoryStore(int windowSeconds)
		{
			super(null, "myStream");
			dvrStorageWindowSeconds = windowSeconds;
		}

		protected DvrChunkArtifact storeArtifact(DvrManifestEntry entry, byte[] bytes)
		{
			return null;
		}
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
		assertEquals(970000L, adapter.determineDvrStartTime(9, 975000, store));
		// a 30 day window holds all of it
		assertEquals(0L, adapter.determineDvrStartTime(9, 0, storeOf1000Seconds(30 * 24 * 3600)));
	}
}
