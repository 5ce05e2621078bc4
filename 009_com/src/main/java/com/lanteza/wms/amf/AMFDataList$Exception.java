/* Marker exception named in catch clauses. */
package com.lanteza.wms.amf;

public class AMFDataList$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
