/*
 * Holds a stream's fast-play state as four plain values with getters, setters and a one-line
 * toString for logs. The defaults are normal speed (1.0), forward direction and a start timecode
 * and offset of zero. No setter checks its input, so any direction or a negative multiplier is
 * stored exactly as given.
 */
package com.lanteza.wms.stream;

/** Fast play (trick play) of a VOD stream: speed multiplier, direction (1 forward, -1 backward) and start timecode. */
public class FastPlaySettings
{
	private double multiplier = 1.0;
	private int direction = 1;
	private long startTC = 0;
	private long startTCOffset = 0;

	public double getMultiplier()
	{
		return this.multiplier;
	}

	public void setMultiplier(double multiplier)
	{
		this.multiplier = multiplier;
	}

	public int getDirection()
	{
		return this.direction;
	}

	public void setDirection(int direction)
	{
		this.direction = direction;
	}

	public long getStartTC()
	{
		return this.startTC;
	}

	public void setStartTC(long startTC)
	{
		this.startTC = startTC;
	}

	public long getStartTCOffset()
	{
		return this.startTCOffset;
	}

	public void setStartTCOffset(long startTCOffset)
	{
		this.startTCOffset = startTCOffset;
	}

	@Override
	public String toString()
	{
		return "{FastPlaySettings: multiplier:" + this.multiplier + " direction:" + this.direction + " startTC:" + this.startTC + " startTCOffset:" + this.startTCOffset + "}";
	}
}
