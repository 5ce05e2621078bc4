/* Marker exception named in catch clauses. */
package com.lanteza.wms.rtp.model;

public class RTPContext$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
