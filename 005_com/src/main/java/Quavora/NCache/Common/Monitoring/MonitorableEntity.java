package Quavora.NCache.Common.Monitoring;

/**
 * Marks a source whose state the monitoring infrastructure collects.
 */
public interface MonitorableEntity
{
}
