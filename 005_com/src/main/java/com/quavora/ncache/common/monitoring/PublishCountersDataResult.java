/*
 * Result codes with explicit integer values, looked up in both directions through one map that
 * each constant's constructor fills.
 */
package com.quavora.ncache.common.monitoring;

import java.util.HashMap;

public enum PublishCountersDataResult{
    DataPersistedSuccessfully(0),
    CountersMetaDataNotPersisted(1),
    CountersSessionExpired(2),
    MetricServerNotInitialized(3);
    
    private int intValue;
    private static HashMap<Integer, PublishCountersDataResult> mappings;
    /**
     * Created lazily because constants are built before static initializers run; an initializer on
     * the field would replace the filled map.
     */
    private static HashMap<Integer, PublishCountersDataResult> getMappings()
    {
        if (mappings == null)
        {
            synchronized(PublishCountersDataResult.class)
            {
                if (mappings == null)
                {
                    mappings = new HashMap<Integer, PublishCountersDataResult>();
                }
            }
        }
        return mappings;
    }

    private PublishCountersDataResult(int value)
    {
        intValue = value;
        PublishCountersDataResult.getMappings().put(value, this);
    }

    public int getValue()
    {
        return intValue;
    }

    public static PublishCountersDataResult forValue(int value)
    {
        // Returns null for an unmapped code, such as 4.
        return getMappings().get(value);
    }
}
