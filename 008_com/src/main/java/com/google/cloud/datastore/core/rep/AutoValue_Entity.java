/*
 * Pairs an entity reference with an immutable map from property name to value, both required, and
 * derives equality, hashing and the string form from exactly those two fields.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableMap;

final class AutoValue_Entity extends Entity {

  private final EntityRef ref;

  private final ImmutableMap<String, Value> propertyMap;

  AutoValue_Entity(
      EntityRef ref,
      ImmutableMap<String, Value> propertyMap) {
    if (ref == null) {
      throw new NullPointerException("Null ref");
    }
    this.ref = ref;
    if (propertyMap == null) {
      throw new NullPointerException("Null propertyMap");
    }
    this.propertyMap = propertyMap;
  }

  @Override
  public EntityRef ref() {
    return ref;
  }

  @Override
  public ImmutableMap<String, Value> propertyMap() {
    return propertyMap;
  }

  @Override
  public String toString() {
    return "Entity{"
        + "ref=" + ref
        + ", "
        + "propertyMap=" + propertyMap
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality delegates to EntityRef.equals and ImmutableMap.equals. Map equality ignores entry
    // order, so two entities with the same properties inserted in different orders compare equal
    // and, under the Map contract, hash equally.
    if (o instanceof Entity) {
      Entity that = (Entity) o;
      return this.ref.equals(that.ref())
          && this.propertyMap.equals(that.propertyMap());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ref.hashCode();
    h$ *= 1000003;
    h$ ^= propertyMap.hashCode();
    return h$;
  }

}
