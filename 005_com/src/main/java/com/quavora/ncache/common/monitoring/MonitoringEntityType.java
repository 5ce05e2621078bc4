/*
 * Monitored data kinds, coded by declaration order, so reordering constants changes their integer
 * codes.
 */
package com.quavora.ncache.common.monitoring;

public enum MonitoringEntityType {
    Stats,
    Logs,
    APILogs,
    Events,
    ClusterHealth;
    
    
    public int getValue() {
        return this.ordinal();
    }

    public static MonitoringEntityType forValue(int value) {
        return values()[value];
    }
}
