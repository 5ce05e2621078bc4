package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Represents a Cloud Datastore Entity.
 */
@AutoValue public abstract class Entity {
  public static final long ENTITY_VERSION_NONE = -1;

  /**
   * Creates an entity from its reference and properties.
   */
  public static Entity create(
      EntityRef ref,
      ImmutableMap<String, Value> propertyMap) {
    return new AutoValue_Entity(ref, propertyMap);
  }

  /**
   * Creates an empty entity from its reference.
   */
  public static Entity createFromRef(EntityRef ref) {
    return new AutoValue_Entity(ref, ImmutableMap.of());
  }

  /**
   * A Cloud Datastore Entity's reference.
   */
  public abstract EntityRef ref();

  /**
   * A Cloud Datastore Entity's properties.
   **/
  public abstract ImmutableMap<String, Value> propertyMap();

  /**
   * Get a property of this Entity.
   */
  @Nullable
  public Value get(PropertyPath path) {
    // Returns null when any segment of the path is absent.
    return path.getFrom(propertyMap());
  }

  /**
   * Subsets an Entity for a given mask.
   */
  public Entity maskCopy(PropertyMask mask) {
    return mask.entityMaskCopy(this);
  }

  /**
   * Creates an Entity from a map of property path to Value.
   */
  public static Entity create(EntityRef ref, Map<PropertyPath, Value> pathValueMap) {
    ImmutableMap<String, Value> properties = createEntityProperties(pathValueMap);
    return create(ref, properties);
  }

  /**
   * Groups paths by their first member name and recurses per group, e.g. {a.b: 1, a.c: 2, d: 3}
   * becomes {d: 3, a: map{b: 1, c: 2}}.
   */
  private static ImmutableMap<String, Value> createEntityProperties(Map<PropertyPath, Value> pathValueMap) {
    ImmutableMap.Builder<String, Value> resultMap = ImmutableMap.builder();

    // Map of top-level property name to nested paths and values
    Map<PropertyName, Map<PropertyPath, Value>> nestedPathValueMap = new HashMap<>();
    for (Map.Entry<PropertyPath, Value> entry : pathValueMap.entrySet()) {
      PropertyPath path = entry.getKey();
      Value value = entry.getValue();

      // Only member path segments are supported
      PropertyPathSegment segment = path.segment();
      // Throws IllegalArgumentException if a path starts with anything but a member segment.
      Preconditions.checkArgument(segment instanceof PropertyPathSegment.Member);
      PropertyName propertyName = ((PropertyPathSegment.Member) segment).name();
      PropertyPath next = path.next();
      if (next != null) {
        // Collects nested fields
        Map<PropertyPath, Value> nested = nestedPathValueMap.get(propertyName);
        if (nested == null) {
          nested = new HashMap<>();
          nestedPathValueMap.put(propertyName, nested);
        }
        nested.put(next, value);
      } else {
        // If a name appears both as a leaf here and as a prefix of a longer path, both puts use
        // the same key, and build() throws on the duplicate.
        resultMap.put(propertyName.string(), value);
      }
    }

    // Nested groups are built only after every path has been collected, so each nested map
    // receives all of its subpaths.
    for (Map.Entry<PropertyName, Map<PropertyPath, Value>> entry : nestedPathValueMap.entrySet()) {
      PropertyName propertyName = entry.getKey();
      ImmutableMap<String, Value> nestedProperties = createEntityProperties(entry.getValue());
      resultMap.put(propertyName.string(), Value.createMap(nestedProperties));
    }
    return resultMap.build();
  }
}
