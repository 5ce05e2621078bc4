package com.lanteza.util;

/**
 * Extends a counter of a fixed number of bits (e.g. a 32-bit RTP timestamp) to a long that keeps
 * counting across wraps: set takes the next raw value, get returns it extended.
 */
public class RolloverLong
{
	private final long range;
	private final long mask;
	private long value = 0;
	private boolean isSet = false;

	public RolloverLong(int bits)
	{
		this.range = 1L << bits;
		this.mask = range - 1;
	}

	public void set(long raw)
	{
		raw &= mask;
		if (!isSet)
		{
			value = raw;
			isSet = true;
			return;
		}
		long current = value & mask;
		long delta = (raw - current) & mask;
		if (delta >= range / 2)
			delta -= range;	// a step back (reordering), not a wrap
		value += delta;
	}

	public long get()
	{
		return value;
	}
}
