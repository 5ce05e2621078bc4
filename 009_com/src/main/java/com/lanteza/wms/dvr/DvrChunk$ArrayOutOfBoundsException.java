/* Marker exception named in catch clauses. */
package com.lanteza.wms.dvr;

public class DvrChunk$ArrayOutOfBoundsException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
