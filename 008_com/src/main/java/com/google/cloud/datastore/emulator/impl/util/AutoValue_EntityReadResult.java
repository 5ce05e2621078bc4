/*
 * Immutable record of one entity read: the reference that was read, the entity if one was found,
 * its creation time if known, and the update and read instants. Instances come only from the
 * nested Builder. It starts empty from EntityReadResult.builder(), or is seeded from an existing
 * result by toBuilder(). build() checks that ref, updatedAt and readAt were set, then passes all
 * five values to the private constructor. entity and createdAt default to Optional.empty(), so an
 * absent entity needs only the three required properties.
 */
package com.google.cloud.datastore.emulator.impl.util;

import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.EntityRef;

import java.time.Instant;
import java.util.Optional;

final class AutoValue_EntityReadResult extends EntityReadResult {

  private final EntityRef ref;

  private final Optional<Entity> entity;

  private final Optional<Instant> createdAt;

  private final Instant updatedAt;

  private final Instant readAt;

  /**
   * The constructor does no null checks of its own: the Builder setters reject null, and build()
   * refuses to proceed while ref, updatedAt or readAt is unset.
   */
  private AutoValue_EntityReadResult(
      EntityRef ref,
      Optional<Entity> entity,
      Optional<Instant> createdAt,
      Instant updatedAt,
      Instant readAt) {
    this.ref = ref;
    this.entity = entity;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.readAt = readAt;
  }

  @Override
  public EntityRef ref() {
    return ref;
  }

  @Override
  public Optional<Entity> entity() {
    return entity;
  }

  @Override
  public Optional<Instant> createdAt() {
    return createdAt;
  }

  @Override
  public Instant updatedAt() {
    return updatedAt;
  }

  @Override
  public Instant readAt() {
    return readAt;
  }

  @Override
  public String toString() {
    return "EntityReadResult{"
        + "ref=" + ref + ", "
        + "entity=" + entity + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "readAt=" + readAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityReadResult) {
      EntityReadResult that = (EntityReadResult) o;
      // Every field is non-null after build(), so each equals call here can dereference its field
      // directly.
      return this.ref.equals(that.ref())
          && this.entity.equals(that.entity())
          && this.createdAt.equals(that.createdAt())
          && this.updatedAt.equals(that.updatedAt())
          && this.readAt.equals(that.readAt());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ref.hashCode();
    h *= 1000003;
    h ^= this.entity.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.updatedAt.hashCode();
    h *= 1000003;
    h ^= this.readAt.hashCode();
    return h;
  }

  @Override
  public EntityReadResult.Builder toBuilder() {
    // The builder receives copies of all five references. Setter calls on it replace builder
    // fields only and leave this instance unchanged, which masked() relies on.
    return new AutoValue_EntityReadResult.Builder(this);
  }

  static final class Builder extends EntityReadResult.Builder {
    private EntityRef ref;
    /**
     * Defaulting to Optional.empty() keeps these two fields non-null even when their setters are
     * never called.
     */
    private Optional<Entity> entity = Optional.empty();
    private Optional<Instant> createdAt = Optional.empty();
    private Instant updatedAt;
    private Instant readAt;
    Builder() {
    }
    /**
     * Values are copied without checks because they come from an instance that already passed
     * build().
     */
    private Builder(EntityReadResult source) {
      this.ref = source.ref();
      this.entity = source.entity();
      this.createdAt = source.createdAt();
      this.updatedAt = source.updatedAt();
      this.readAt = source.readAt();
    }
    @Override
    public EntityReadResult.Builder ref(EntityRef ref) {
      if (ref == null) {
        throw new NullPointerException("Null ref");
      }
      this.ref = ref;
      return this;
    }
    @Override
    public EntityReadResult.Builder entity(Optional<Entity> entity) {
      if (entity == null) {
        throw new NullPointerException("Null entity");
      }
      this.entity = entity;
      return this;
    }
    @Override
    public EntityReadResult.Builder createdAt(Optional<Instant> createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public EntityReadResult.Builder updatedAt(Instant updatedAt) {
      if (updatedAt == null) {
        throw new NullPointerException("Null updatedAt");
      }
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public EntityReadResult.Builder readAt(Instant readAt) {
      if (readAt == null) {
        throw new NullPointerException("Null readAt");
      }
      this.readAt = readAt;
      return this;
    }
    @Override
    public EntityReadResult build() {
      // Missing names accumulate, each with a leading space. For example, with ref and readAt
      // unset, missing becomes " ref readAt" and the exception reads "Missing required properties:
      // ref readAt".
      String missing = "";
      if (this.ref == null) {
        missing = String.valueOf(missing).concat(" ref");
      }
      if (this.updatedAt == null) {
        missing = String.valueOf(missing).concat(" updatedAt");
      }
      if (this.readAt == null) {
        missing = String.valueOf(missing).concat(" readAt");
      }
      if (!missing.isEmpty()) {
        String missingString = String.valueOf(missing);
        throw new IllegalStateException((missingString.length() != 0) ? "Missing required properties:".concat(missingString) : new String("Missing required properties:"));
      }
      return new AutoValue_EntityReadResult(
          this.ref,
          this.entity,
          this.createdAt,
          this.updatedAt,
          this.readAt);
    }
  }

}
