/* Marker exception named in catch clauses. */
package com.lanteza.wms.rtp.depacketizer;

public class RTPDePacketizerVPX$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
