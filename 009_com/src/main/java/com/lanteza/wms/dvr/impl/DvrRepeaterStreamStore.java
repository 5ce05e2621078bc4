package com.lanteza.wms.dvr.impl;

import com.lanteza.wms.dvr.DvrChunkArtifact;
import com.lanteza.wms.dvr.DvrManifestEntry;
import com.lanteza.wms.dvr.DvrStreamStoreBase;
import com.lanteza.wms.dvr.IDvrStreamManager;


/**
 * A DVR store of a repeater edge: it holds the manifest the origin sends, keeps no chunk bytes and takes
 * its live state from the origin.
 */
public class DvrRepeaterStreamStore extends DvrStreamStoreBase
{
	public DvrRepeaterStreamStore(IDvrStreamManager dvrManager, String streamName)
	{
		super(dvrManager, streamName);
	}

	public void setIsLive(boolean live)
	{
		this.live = live;
	}

	public boolean isLive()
	{
		return live;
	}

	protected DvrChunkArtifact storeArtifact(DvrManifestEntry entry, byte[] bytes)
	{
		return null;
	}
}
