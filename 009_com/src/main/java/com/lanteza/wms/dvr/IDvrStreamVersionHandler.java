/*
 * Version policy for a stream: which existing store to play or record into, how to handle each
 * archived versioned stream, and whether an archived store is deleted.
 */
package com.lanteza.wms.dvr;

import com.lanteza.wms.dvr.io.manifest.DvrManifestHolder;
import java.util.SortedSet;


public interface IDvrStreamVersionHandler
{
	public IDvrStreamStore determineExistingStoreForPlaying(IDvrStreamManager manager, String streamName);

	public IDvrStreamStore determineExistingStoreForRecording(IDvrStreamManager manager, String streamName);

	public void handleArchivedStream(IDvrStreamManager manager, String streamName, String versionedName, SortedSet<Integer> versions, DvrManifestHolder holder);

	public boolean shouldDeleteArchivedStream(DvrStreamManagerBase manager, IDvrStreamStore store);
}
