/* Marker exception named in catch clauses. */
package com.lanteza.wms.drm.playready;

public class PlayReadyKeyInfo$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
