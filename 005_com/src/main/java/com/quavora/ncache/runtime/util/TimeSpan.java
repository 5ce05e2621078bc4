package com.quavora.ncache.runtime.util;

/**
 * A length of time in 100-nanosecond ticks; a new instance is zero long.
 */
public class TimeSpan
{
    public static final TimeSpan MaxValue = new TimeSpan(Long.MAX_VALUE);

    private final long _ticks;

    public TimeSpan()
    {
        this(0);
    }

    private TimeSpan(long ticks)
    {
        _ticks = ticks;
    }
}
