/*
 * Contract for per-stream alignment entries, a debug id and highwater recalculation.
 */
package com.lanteza.wms.dvr.mbr;


public interface IDvrMbrPlaylistAlignment
{
	public DvrPlaylistAlignmentEntry get(String streamName);

	public String getDebugId();

	public void recalculateHighwater();
}
