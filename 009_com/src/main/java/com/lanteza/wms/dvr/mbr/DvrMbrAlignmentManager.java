/*
 * Keeps one process-wide registry of multi-bitrate playlist alignments keyed by id, reached
 * through getInstance; lookups synchronize on that single instance.
 */
package com.lanteza.wms.dvr.mbr;

import java.util.HashMap;
import java.util.Map;


/**
 * The multi-bitrate playlist alignments, by id.
 */
public class DvrMbrAlignmentManager
{
	private static final DvrMbrAlignmentManager instance = new DvrMbrAlignmentManager();

	private Map<String, IDvrMbrPlaylistAlignment> alignments = new HashMap<String, IDvrMbrPlaylistAlignment>();

	public static DvrMbrAlignmentManager getInstance()
	{
		return instance;
	}

	public synchronized IDvrMbrPlaylistAlignment getDvrMbrPlaylistAlignment(String id)
	{
		// A null id gives null without consulting the map.
		return id == null ? null : alignments.get(id);
	}
}
