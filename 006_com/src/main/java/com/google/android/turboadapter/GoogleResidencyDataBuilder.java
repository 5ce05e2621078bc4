/*
 * Accumulates the residency states of one power entity. Each addResidencyData call appends one
 * named state with its duration and count to a single PowerData builder, and createPowerData hands
 * that builder to the GoogleKeyedDataBuilder superclass. Instances come only from newBuilder,
 * which passes the entity type, name and elapsed-time source to the superclass.
 */
package com.google.android.turboadapter;

import com.google.android.turboadapter.poweranomalyservice.proto.EntityType;
import com.google.android.turboadapter.poweranomalyservice.proto.PowerData;
import com.google.android.turboadapter.poweranomalyservice.proto.Residency;

import java.util.function.LongSupplier;

final class GoogleResidencyDataBuilder extends GoogleKeyedDataBuilder {

    /**
     * One builder per instance; residencies accumulate here in the order they are added.
     */
    private PowerData.Builder powerDataBuilder = PowerData.newBuilder();

    /**
     * Private, so newBuilder is the only way to create an instance.
     */
    private GoogleResidencyDataBuilder(EntityType entityType, String entityName,
            LongSupplier elapsedTimeMillis) {
        super(entityType, entityName, elapsedTimeMillis);
    }

    /**
     * Returns a {@link GoogleResidencyDataBuilder} that builds data for one
     * {@link EntityType}.
     */
    static GoogleResidencyDataBuilder newBuilder(EntityType
            entityType, String entityName, LongSupplier elapsedTimeMillis) {
        return new GoogleResidencyDataBuilder(entityType,
                entityName, elapsedTimeMillis);
    }

    /**
     * Add residency data to the builder. the data will be converted to a
     * residency set.
     */
    GoogleResidencyDataBuilder addResidencyData(String stateName, long duration, long count) {
        // Returns this so calls can be chained; adding the same state name twice keeps both
        // entries, since residencies form a repeated field.
        powerDataBuilder.addResidency(Residency.newBuilder()
                                .setStateName(stateName)
                                .setDuration(duration)
                                .setCount(count));
        return this;
    }

    @Override
    PowerData.Builder createPowerData() {
        // Returns the live builder rather than a copy, so residencies added after this call also
        // appear in it.
        return powerDataBuilder;
    }
}
