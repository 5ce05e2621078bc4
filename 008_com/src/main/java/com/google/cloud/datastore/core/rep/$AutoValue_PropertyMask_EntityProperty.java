/*
 * Holds an immutable triple of a property name, its stored property and an indexed flag. Name and
 * property must be non-null, and equals, hashCode and toString are based on all three values.
 */
package com.google.cloud.datastore.core.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

abstract class $AutoValue_PropertyMask_EntityProperty extends PropertyMask.EntityProperty {

  private final PropertyName name;

  private final OnestoreEntity.Property property;

  private final boolean indexed;

  $AutoValue_PropertyMask_EntityProperty(
      PropertyName name,
      OnestoreEntity.Property property,
      boolean indexed) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (property == null) {
      throw new NullPointerException("Null property");
    }
    this.property = property;
    this.indexed = indexed;
  }

  @Override
  PropertyName name() {
    return name;
  }

  @Override
  OnestoreEntity.Property property() {
    return property;
  }

  @Override
  boolean indexed() {
    return indexed;
  }

  @Override
  public String toString() {
    return "EntityProperty{"
        + "name=" + name + ", "
        + "property=" + property + ", "
        + "indexed=" + indexed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any EntityProperty through its accessors. An instance of a different
    // concrete class with an equal name, property and flag counts as equal.
    if (o instanceof PropertyMask.EntityProperty) {
      PropertyMask.EntityProperty that = (PropertyMask.EntityProperty) o;
      return this.name.equals(that.name())
          && this.property.equals(that.property())
          && this.indexed == that.indexed();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs that field's hash. The
    // indexed flag adds 1231 when true and 1237 when false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= property.hashCode();
    h$ *= 1000003;
    h$ ^= indexed ? 1231 : 1237;
    return h$;
  }

}
