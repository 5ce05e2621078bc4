/*
 * Abstract getters for current connections and for running totals of all, accepted and rejected
 * connections.
 */
package com.lanteza.wms.client;

/** Base of the connection counters. */
public abstract class ConnectionCounterBase
{
	public abstract long getCurrent();

	public abstract long getTotal();

	public abstract long getTotalAccepted();

	public abstract long getTotalRejected();
}
