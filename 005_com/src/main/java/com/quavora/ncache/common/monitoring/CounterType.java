/*
 * Lists counter kinds keyed by ordinal. forValue indexes values(), so only 0 through 4 are
 * accepted.
 */
package com.quavora.ncache.common.monitoring;

public enum CounterType
{
	NumberOfItemCounter,
	AverageCounter,
	RateOfCounter,
	SampleCounter,
        Default;

        public int getValue()
	{
		return this.ordinal();
	}

	public static CounterType forValue(int value)
	{
		return values()[value];
	}
}
