/*
 * Lets a monitorable entity expose its counter metadata, interval counter data, publisher category
 * and whether its counters merge.
 */
package com.quavora.ncache.common.monitoring;

import Quavora.NCache.Common.Monitoring.MonitorableEntity;

public interface CounterMonitorableEntity extends MonitorableEntity
{
	CounterMetadataCollection getMetadata();

	IntervalCounterDataCollection getData();

	Publisher getPublisherType();

	boolean getMergeCounters();
}
