package com.lanteza.wms.parsers.atom;

/**
 * The header box of a DVR chunk, kept as its payload.
 */
public class UUIDDvrHeaderData
{
	public byte[] data = null;
}
