/* Marker exception named in catch clauses. */
package com.lanteza.wms.rtsp;

public class RTSPRequestAdapter$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
