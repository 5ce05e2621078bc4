/*
 * Picks the store to record into and the store to play from by asking the stream manager. For
 * playing it prefers the manager's default streaming store. Only then does it fall back to the
 * highest version.
 */
package com.lanteza.wms.dvr;

import com.lanteza.wms.dvr.io.manifest.DvrManifestHolder;
import java.util.List;
import java.util.SortedSet;


/**
 * Records into and plays the highest stream version; loads each archived version; deletes none.
 */
public class DefaultDvrStreamVersionHandler implements IDvrStreamVersionHandler
{
	public IDvrStreamStore determineExistingStoreForRecording(IDvrStreamManager dvrManager, String streamName)
	{
		return dvrManager.getHighestVersionedStore();
	}

	public IDvrStreamStore determineExistingStoreForPlaying(IDvrStreamManager dvrManager, String streamName)
	{
		IDvrStreamStore store = dvrManager.getDefaultStreamingStore();
		if (store != null)
			return store;
		List<IDvrStreamStore> stores = dvrManager.getStreamStores();
		// The null and empty check means a stream with no stores gets null for playing, whatever
		// getHighestVersionedStore would return.
		return stores == null || stores.isEmpty() ? null : dvrManager.getHighestVersionedStore();
	}

	/**
	 * Only the versioned name and the manifest already read are handed on to the manager.
	 */
	public void handleArchivedStream(IDvrStreamManager dvrManager, String streamName, String versionedStreamName, SortedSet<Integer> streamVersions, DvrManifestHolder manifest)
	{
		dvrManager.loadArchivedStore(versionedStreamName, manifest);
	}

	public boolean shouldDeleteArchivedStream(DvrStreamManagerBase dvrManager, IDvrStreamStore store)
	{
		return false;
	}
}
