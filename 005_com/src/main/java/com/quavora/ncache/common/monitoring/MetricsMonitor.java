/*
 * Contract for publishing client metadata, counter metadata and counter data, plus a connection
 * check. PublishData returns an int.
 */
package com.quavora.ncache.common.monitoring;

public interface MetricsMonitor
{
	boolean getIsConnected();

	void PublishMetadata(String source, String name, ClientMetaData metadata) throws Exception;

	void PublishMetadata(String source, CounterMetadataCollection metadata) throws Exception;

	int PublishData(String source, CounterDataCollection data) throws Exception;

}
