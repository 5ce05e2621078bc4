package com.lanteza.wms.dvr.mbr;


public interface IDvrMbrPlaylistAlignment
{
	public String getDebugId();

	public void recalculateHighwater();
}
