/*
 * A store that can record from construction. It writes each chunk as an artifact under a folder
 * named by the entry type, then rewrites the manifest.
 */
package com.lanteza.wms.dvr.impl;

import com.lanteza.wms.dvr.DvrChunkArtifact;
import com.lanteza.wms.dvr.DvrManifestEntry;
import com.lanteza.wms.dvr.DvrStreamStoreBase;
import com.lanteza.wms.dvr.IDvrStreamManager;


/**
 * A DVR store that writes its chunks and its manifest to its file system.
 */
public class DvrRecordableStreamStore extends DvrStreamStoreBase
{
	public DvrRecordableStreamStore(IDvrStreamManager dvrManager, String streamName)
	{
		super(dvrManager, streamName);
		this.canRecord = true;
	}

	protected DvrChunkArtifact storeArtifact(DvrManifestEntry entry, byte[] bytes)
	{
		// Stores nothing and returns null when there is no file system or no bytes.
		if (fileSystem == null || bytes == null)
			return null;
		String container = String.valueOf(entry.getType());
		// For example, type 9 with index 42 gives container "9" and artifact "42.chunk";
		// DvrChunkArtifact builds the path.
		String artifact = entry.getIndex() + ".chunk";
		DvrChunkArtifact ret = new DvrChunkArtifact(container, artifact, bytes.length);
		if (!fileSystem.writeArtifact(ret.getPath(), bytes))
			return null;
		// Only reached after a successful write, so a failed chunk write does not rewrite the
		// manifest.
		writeManifest();
		return ret;
	}
}
