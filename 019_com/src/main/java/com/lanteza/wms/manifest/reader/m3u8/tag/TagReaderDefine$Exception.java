/* Marker exception named in catch clauses. */
package com.lanteza.wms.manifest.reader.m3u8.tag;

public class TagReaderDefine$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
