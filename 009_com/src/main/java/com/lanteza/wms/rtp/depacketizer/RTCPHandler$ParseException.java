/* Marker exception named in catch clauses. */
package com.lanteza.wms.rtp.depacketizer;

public class RTCPHandler$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
