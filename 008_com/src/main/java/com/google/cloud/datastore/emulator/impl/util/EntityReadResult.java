/*
 * Immutable description of one entity read, created through Builder and copied through toBuilder.
 * masked() derives a new instance whose entity has been trimmed by a property mask, keeping the
 * reference and all timestamps.
 */
package com.google.cloud.datastore.emulator.impl.util;

import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.PropertyMask;

import java.time.Instant;
import java.util.Optional;

/**
 * Encapsulates the result of reading an entity.
 */
@AutoValue
public abstract class EntityReadResult {

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder ref(EntityRef ref);

        public abstract Builder entity(Optional<Entity> entity);

        public abstract Builder createdAt(Optional<Instant> createdAt);

        public abstract Builder updatedAt(Instant updatedAt);

        public abstract Builder readAt(Instant readAt);

        public abstract EntityReadResult build();
    }

    public abstract EntityRef ref();

    public abstract Optional<Entity> entity();

    public abstract Optional<Instant> createdAt();

    public abstract Instant updatedAt();

    public abstract Instant readAt();

    public static Builder builder() {
        return new AutoValue_EntityReadResult.Builder();
    }

    public abstract Builder toBuilder();

    public final EntityReadResult masked(PropertyMask mask) {
        // When entity is empty, map leaves it empty and the rest carries over unchanged.
        // Otherwise, maskCopy's result becomes the entity of a new instance, while this instance
        // keeps its original entity.
        return toBuilder().entity(entity().map(e -> e.maskCopy(mask))).build();
    }

}
