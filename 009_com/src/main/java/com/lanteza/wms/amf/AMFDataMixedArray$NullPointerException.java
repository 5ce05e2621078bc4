/* Marker exception named in catch clauses. */
package com.lanteza.wms.amf;

public class AMFDataMixedArray$NullPointerException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
