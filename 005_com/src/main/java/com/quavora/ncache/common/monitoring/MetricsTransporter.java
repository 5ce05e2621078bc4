/*
 * Disposable transport offering Connect by name, a connection check, and publishing of client
 * metadata, counter metadata and counter data. PublishData returns a PublishCountersDataResult.
 */
package com.quavora.ncache.common.monitoring;

import Quavora.NCache.Common.IDisposable;

public interface MetricsTransporter extends IDisposable
{
	boolean getIsConnected();

	void Connect(String name) throws Exception;

	void PublishMetadata(String source, String clientCacheName, ClientMetaData metadata) throws Exception;

	void PublishMetadata(String source, CounterMetadataCollection metadata) throws Exception;

	PublishCountersDataResult PublishData(String source, CounterDataCollection data) throws Exception;
}
