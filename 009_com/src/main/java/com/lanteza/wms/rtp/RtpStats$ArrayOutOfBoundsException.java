/* Marker exception named in catch clauses. */
package com.lanteza.wms.rtp;

public class RtpStats$ArrayOutOfBoundsException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
