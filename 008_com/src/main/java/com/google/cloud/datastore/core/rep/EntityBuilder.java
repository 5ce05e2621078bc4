package com.google.cloud.datastore.core.rep;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Builds an entity by updating properties by path.
 *
 * <p>Nested properties are updated without referring to inner entities.
 */
@NotThreadSafe
public class EntityBuilder {

  // Builds the entity value, maintaining the embedded tree structure.
  private final ValueBuilder builder;

  /**
   * Tree-structured value builder for patching a Cloud Datastore Entity.
   *
   * <p>This represents a value that may be modified by updating the contents of nested maps and
   * entities.
   */
  @NotThreadSafe
  public static class ValueBuilder {
    // If builders for nested properties are present, this contains the entity or map properties.
    // If there are no nested builders, then the build() method returns this value immediately. This
    // value is nullable: when there are nested builders, a null value will be replaced with an
    // empty map. If there are no nested properties, then the application of updates to a
    // previously unset property will return "null" when reading that property.
    @Nullable private Value base;

    // Nested builders for properties that have been modified. Null value indicates no property has
    // been updated.
    @Nullable private Map<String, ValueBuilder> nestedBuilders;

    public ValueBuilder(@Nullable Value base) {
      this.base = base;
      this.nestedBuilders = null;
    }

    /**
     * Gets a nested value or the current state of the builder by path. Nullable if the value does
     * not exist.
     */
    public Value get(PropertyPath path) {
      // A null path is rejected here; internally, null means "this node itself".
      return getInternal(Preconditions.checkNotNull(path));
    }

    /**
     * Pending builders take precedence over the base, so reads see updates that have not been
     * built yet.
     */
    private Value getInternal(@Nullable PropertyPath path) {
      if (path == null) {
        // No path is equivalent to in-place update or read.
        return build();
      } else if (hasBuilder(path.memberName())) {
        // If the property has been updated, traverse into the builder.
        return getBuilder(path.memberName()).getInternal(path.next());
      } else {
        // If no changes, use the base entity value (null if missing/unset).
        return (base == null) ? null : base.get(path);
      }
    }

    /**
     * Sets an entity property by path, replacing if it already exists.
     */
    public void set(PropertyPath path, @Nullable Value value) {
      setInternal(Preconditions.checkNotNull(path), value);
    }

    /**
     * Sets an entity property by path, replacing if it already exists.
     *
     * @return whether this builder is rebuilt (could return base).
     */
    private boolean setInternal(@Nullable PropertyPath path, @Nullable Value value) {
      // Returns true when this node was replaced wholesale or has reverted to having no nested
      // builders. The parent then compares the built value with the original property.
      if (path == null) {
        // No path is equivalent to in-place update or read.
        base = value;
        nestedBuilders = null;  // Any nested builder information is overwritten.
        return true;
      } else {
        String name = path.memberName();
        // A set that matches the current value creates no builder. This leaves the base, and its
        // type, untouched.
        if (!hasBuilder(name)) {
          // Check whether the property is a no-op. If so, return early.
          Value oldValue = getInternal(path);
          if (Objects.equals(value, oldValue)) {
            return false;
          }
        }
        ValueBuilder builder = getBuilder(name);
        if (builder.setInternal(path.next(), value)) {
          // If the nested result equals the original base property, the builder is dropped, so
          // build() can return the base without rebuilding.
          if (Objects.equals(getBaseProperties().get(name), builder.build())) {
            removeBuilder(name);
            // A mapBuilder may revert to original base. Check if the builder is still active.
            return isBuilt();
          }
        }
        // Pending changes remain in the nested builder, so the parent keeps this builder.
        return false;
      }
    }

    /**
     * Builds the Cloud Datastore Value structure.
     *
     * <p>This either returns the base value if no nested builders exist, or creates a new Map or
     * Entity from base properties and the nested builders.
     */
    @Nullable
    public Value build() {
      // Building collapses the nested builders into a new base, so later calls return that base
      // directly until further sets are made.
      if (nestedBuilders != null) {
        // Apply nested builders to properties of the base and use the new base.
        ImmutableMap.Builder<String, Value> properties = ImmutableMap.builder();
        for (Map.Entry<String, Value> baseProperty : getBaseProperties().entrySet()) {
          if (!nestedBuilders.containsKey(baseProperty.getKey())) {
            properties.put(baseProperty);
          }
        }
        for (Map.Entry<String, ValueBuilder> propertyBuilder : nestedBuilders.entrySet()) {
          Value property = propertyBuilder.getValue().build();
          // A child that builds to null is left out of the result, so setting null removes the
          // property.
          if (property != null) {
            properties.put(propertyBuilder.getKey(), property);
          }
        }
        nestedBuilders = null;
        // base is non-null here: getBuilder replaces a null or scalar base with EMPTY_MAP.
        // Entities keep their ref and indexing; maps keep their indexing.
        if (base.type() == Value.Type.ENTITY) {
          base = Value.createEntity(
              Entity.create(base.asEntity().ref(), properties.build()), base.datastoreIndexing());
        } else {
          base = Value.createMap(properties.build(), base.datastoreIndexing());
        }
      }
      return base;
    }

    /**
     * Whether the builder has no nested builders, i.e. it only consists of its base.
     */
    private boolean isBuilt() {
      return nestedBuilders == null;
    }

    private boolean hasBuilder(String name) {
      return (nestedBuilders != null) && nestedBuilders.containsKey(name);
    }

    private void putBuilder(String name, ValueBuilder builder) {
      if (nestedBuilders == null) {
        nestedBuilders = new HashMap<>();
      }
      nestedBuilders.put(name, Preconditions.checkNotNull(builder));
    }

    private ValueBuilder getBuilder(String name) {
      if (!hasBuilder(name)) {
        // A null or scalar base is discarded and replaced with an empty map. For example, setting
        // a.b while a is a number turns a into {b: ...}.
        if (!isMapBuilder()) {
          base = Value.EMPTY_MAP;
        }
        // The child starts from the existing property, or from null if that property is absent.
        putBuilder(name, new ValueBuilder(getBaseProperties().get(name)));
      }
      return nestedBuilders.get(name);
    }

    private void removeBuilder(String name) {
      if (nestedBuilders != null) {
        // Note: This does not guarantee that build() returns base after removal
        nestedBuilders.remove(name);
        if (nestedBuilders.isEmpty()) {
          nestedBuilders = null;
        }
      }
    }

    private boolean isMapBuilder() {
      return base != null
          && (base.type() == Value.Type.MAP || base.type() == Value.Type.ENTITY);
    }

    /**
     * Valid only when base is a map or entity; callers reach this only after getBuilder has
     * ensured that.
     */
    private ImmutableMap<String, Value> getBaseProperties() {
      if (base.type() == Value.Type.MAP) {
        return base.asMap();
      } else {
        return base.asEntity().propertyMap();
      }
    }
  }

  private EntityBuilder(Entity base) {
    // The root base is an entity and stays one, because getBuilder keeps map or entity bases.
    // ref() and build() rely on this.
    this.builder = new ValueBuilder(Value.createEntity(base));
  }

  /**
   * Creates a {@link EntityBuilder} using a base entity.
   */
  public static EntityBuilder toBuilder(Entity entity) {
    return new EntityBuilder(entity);
  }

  /**
   * Creates a new {@link EntityBuilder} for an empty entity with the given {@link EntityRef}.
   */
  public static EntityBuilder create(EntityRef ref) {
    return toBuilder(Entity.createFromRef(ref));
  }

  /**
   * The entity's reference.
   */
  public EntityRef ref() {
    // Reads the base directly; pending nested builds never change the ref.
    return builder.base.asEntity().ref();
  }

  /**
   * Gets a property by path.
   */
  @Nullable
  public Value get(PropertyPath path) {
    return builder.get(path);
  }

  /**
   * Set a property using a property path.
   */
  public EntityBuilder set(PropertyPath path, @Nullable Value value) {
    builder.set(path, value);
    return this;
  }

  /**
   * Applies a single transform to a property value.
   *
   * <p>Returns the transform result, also performing the recorded mutation.
   */
  public Value apply(EntityTransformation.PropertyTransformation transform) {
    // The transform sees the current value, including pending updates. The value returned can
    // differ from the one stored.
    EntityTransformation.PropertyTransformationResult result = transform.apply(get(transform.propertyPath()));
    set(transform.propertyPath(), result.newPropertyValue());
    return result.writeResultValue();
  }

  /**
   * Build a new Cloud Datastore Entity based on the builder.
   */
  public Entity build() {
    // Also collapses pending builders into the stored base.
    return builder.build().asEntity();
  }
}
