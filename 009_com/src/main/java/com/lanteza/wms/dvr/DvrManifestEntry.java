/*
 * Timing is kept as a start plus duration in DVR time, with packet and UTC start times alongside.
 * The stop is derived, not stored. write and read use a fixed layout of five longs that subclasses
 * extend by calling super first.
 */
package com.lanteza.wms.dvr;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;


/**
 * One entry of a DVR channel manifest: the track type, its index and its start in the three time scales.
 */
public class DvrManifestEntry
{
	/**
	 * type is not part of the written layout, so whoever reads an entry must set it.
	 */
	public int type = 0;
	public long index = 0;
	public long dvrStart = 0;
	public long packetTime = 0;
	public long utcTime = 0;
	public long duration = 0;

	public DvrManifestEntry()
	{
	}

	public DvrManifestEntry(int type, long index, long dvrStart, long duration, long packetTime, long utcTime)
	{
		this.type = type;
		this.index = index;
		this.dvrStart = dvrStart;
		this.duration = duration;
		this.packetTime = packetTime;
		this.utcTime = utcTime;
	}

	public int getType()
	{
		return type;
	}

	public long getIndex()
	{
		return index;
	}

	public long getDuration()
	{
		return duration;
	}

	public long getStartTimecode()
	{
		return dvrStart;
	}

	public long getStopTimecode()
	{
		// Example: start 4000 with duration 2000 stops at 6000; a zero-duration entry stops where
		// it starts.
		return dvrStart + duration;
	}

	public long getPacketStartTime()
	{
		return packetTime;
	}

	public long getUtcStartTime()
	{
		return utcTime;
	}

	protected void write(DataOutputStream dos) throws IOException
	{
		// 40 bytes in this order: index, dvrStart, duration, packetTime, utcTime. read must match
		// it exactly.
		dos.writeLong(index);
		dos.writeLong(dvrStart);
		dos.writeLong(duration);
		dos.writeLong(packetTime);
		dos.writeLong(utcTime);
	}

	protected void read(DataInputStream dis) throws IOException
	{
		index = dis.readLong();
		dvrStart = dis.readLong();
		duration = dis.readLong();
		packetTime = dis.readLong();
		utcTime = dis.readLong();
	}

	public String getManifestRepresentation()
	{
		return String.format("type:%d index:%d start:%d duration:%d packetTime:%d utcTime:%d", type, index, dvrStart, duration, packetTime, utcTime);
	}

	public String toString()
	{
		return getManifestRepresentation();
	}
}
