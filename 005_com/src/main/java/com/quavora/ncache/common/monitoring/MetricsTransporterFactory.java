/*
 * Initialize receives one string setting, and Create returns a MetricsTransporter.
 */
package com.quavora.ncache.common.monitoring;

public interface MetricsTransporterFactory
{
	void Initialize(String privateString);

	MetricsTransporter Create();
}
