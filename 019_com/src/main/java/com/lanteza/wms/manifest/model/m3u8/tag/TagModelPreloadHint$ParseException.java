/* Marker exception named in catch clauses. */
package com.lanteza.wms.manifest.model.m3u8.tag;

public class TagModelPreloadHint$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
