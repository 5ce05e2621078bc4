/* Marker exception named in catch clauses. */
package com.lanteza.wms.transport.media;

public class MediaTransportConfigurationOracleCloud$IOException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
