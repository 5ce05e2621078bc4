package com.lanteza.wms.parsers.atom;

/**
 * One sample of a track run (trun box): duration, size, flags and composition time offset.
 */
public class TrunDataRecord
{
	public long duration = 0;
	public int size = 0;
	public int flags = 0;
	public long ctts = 0;
}
