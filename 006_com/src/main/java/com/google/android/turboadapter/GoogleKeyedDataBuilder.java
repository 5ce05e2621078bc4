/*
 * Base for building one KeyedPowerData entry. Subclasses supply the PowerData through
 * createPowerData, while this class fills in the identifying Id and adds a resource holder only
 * when one is set. The timestamp comes from the LongSupplier and is read at build time, not at
 * construction, so two builds of one instance can carry different timestamps.
 */
package com.google.android.turboadapter;

import com.google.android.turboadapter.poweranomalyservice.proto.EntityType;
import com.google.android.turboadapter.poweranomalyservice.proto.Id;
import com.google.android.turboadapter.poweranomalyservice.proto.KeyedPowerData;
import com.google.android.turboadapter.poweranomalyservice.proto.PowerData;
import com.google.android.turboadapter.poweranomalyservice.proto.ResourceHolder;

import java.util.function.LongSupplier;

abstract class GoogleKeyedDataBuilder {
    private final EntityType entityType;

    private final String entityName;

    private final LongSupplier elapsedTimeMillis;

    /**
     * Values below zero mean there is no resource holder; build checks this before attaching one.
     */
    private int resourceHolderId = -1;

    private String resourceHolderName = null;

    GoogleKeyedDataBuilder(
            EntityType entityType,
            String entityName,
            LongSupplier elapsedTimeMillis) {
        this.entityType = entityType;
        this.entityName = entityName;
        this.elapsedTimeMillis = elapsedTimeMillis;
    }

    /**
     * Returns an unbuilt KeyedPowerData.Builder, which PowerDataResult's addPowerData accepts
     * directly, as GoogleCpuTimeProvider does. Each call reads the time supplier and calls
     * createPowerData again.
     */
    final KeyedPowerData.Builder build() {
        KeyedPowerData.Builder builder =
                KeyedPowerData.newBuilder()
                        .setId(
                                Id.newBuilder()
                                        .setEntityType(entityType)
                                        .setEntityName(entityName)
                                        .setTimestamp(elapsedTimeMillis.getAsLong()))
                        .setData(createPowerData());
        if (resourceHolderId >= 0) {
            builder.setResourceHolder(
                    ResourceHolder.newBuilder().setId(resourceHolderId).setName(resourceHolderName));
        }
        return builder;
    }

    abstract PowerData.Builder createPowerData();
}
