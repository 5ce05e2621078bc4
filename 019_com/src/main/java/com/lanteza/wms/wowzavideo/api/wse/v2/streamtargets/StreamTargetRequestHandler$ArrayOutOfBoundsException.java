/* Marker exception named in catch clauses. */
package com.lanteza.wms.wowzavideo.api.wse.v2.streamtargets;

public class StreamTargetRequestHandler$ArrayOutOfBoundsException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
