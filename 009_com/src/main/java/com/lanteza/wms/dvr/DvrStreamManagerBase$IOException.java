/* Marker exception named in catch clauses. */
package com.lanteza.wms.dvr;

public class DvrStreamManagerBase$IOException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
