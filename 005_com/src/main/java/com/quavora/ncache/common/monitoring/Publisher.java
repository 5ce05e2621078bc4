/*
 * Publisher kinds coded by declaration order; forValue throws ArrayIndexOutOfBoundsException
 * outside 0 to 4.
 */
package com.quavora.ncache.common.monitoring;

public enum Publisher {
    NCache,
    Bridge,
    SystemMetrics,
    NCacheClient,
    BridgedCache;
    
    public int getValue() {
        return this.ordinal();
    }

    public static Publisher forValue(int value) {
        return values()[value];
    }
}
