/* Marker exception named in catch clauses. */
package com.lanteza.wms.drm.cenc;

public class CencDRMInfoPlayready$IOException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
