package com.lanteza.wms.dvr.impl;

import com.lanteza.wms.dvr.DvrManifestEntry;
import com.lanteza.wms.dvr.IDvrManifest;
import com.lanteza.wms.logging.WMSLoggerFactory;


public class DvrManifestDebugUtils
{
	/**
	 * Logs each entry of the manifest's tracks (onMetadata, audio, video, data, time map, codec).
	 */
	public static void dumpManifest(String title, IDvrManifest manifest)
	{
		if (manifest == null)
			return;
		StringBuilder sb = new StringBuilder(title == null ? "" : title);
		for (int type : new int[] {0, 8, 9, 18, 998, 999})
		{
			for (DvrManifestEntry entry : manifest.getRecordedEntries(type))
				sb.append('\n').append(entry.getManifestRepresentation());
		}
		WMSLoggerFactory.getLogger(DvrManifestDebugUtils.class).info(sb.toString());
	}
}
