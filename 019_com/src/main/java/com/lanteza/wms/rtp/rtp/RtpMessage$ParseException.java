/* Marker exception named in catch clauses. */
package com.lanteza.wms.rtp.rtp;

public class RtpMessage$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
