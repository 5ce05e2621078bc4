/*
 * Immutable reference to an entity: a partition plus an ordered list of path elements, neither of
 * which may be null. Equality compares both parts, including the order of the elements, and
 * hashCode mixes them in the same order.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;

abstract class $AutoValue_EntityRef extends EntityRef {

  private final PartitionRef partitionRef;

  private final ImmutableList<EntityRef.PathElement> pathElements;

  $AutoValue_EntityRef(
      PartitionRef partitionRef,
      ImmutableList<EntityRef.PathElement> pathElements) {
    if (partitionRef == null) {
      throw new NullPointerException("Null partitionRef");
    }
    this.partitionRef = partitionRef;
    if (pathElements == null) {
      throw new NullPointerException("Null pathElements");
    }
    this.pathElements = pathElements;
  }

  @Override
  public PartitionRef partitionRef() {
    return partitionRef;
  }

  @Override
  public ImmutableList<EntityRef.PathElement> pathElements() {
    return pathElements;
  }

  @Override
  public String toString() {
    String partitionRefString = String.valueOf(partitionRef);
    String pathElementsString = String.valueOf(pathElements);
    // 39 counts the fixed text: 10 for "EntityRef{", 13 for "partitionRef=", 15 for ",
    // pathElements=" and 1 for "}". Adding the two field string lengths gives the exact builder
    // size.
    int length = 39 + String.valueOf(partitionRefString).length() + String.valueOf(pathElementsString).length();
    return new StringBuilder(length)
      .append("EntityRef{")
      .append("partitionRef=")
      .append(partitionRefString)
      .append(", pathElements=")
      .append(pathElementsString)
      .append("}")
      .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityRef) {
      EntityRef that = (EntityRef) o;
      // List equality goes element by element in order, so the same path elements in another order
      // make a different EntityRef.
      return (this.partitionRef.equals(that.partitionRef()))
           && (this.pathElements.equals(that.pathElements()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= partitionRef.hashCode();
    h$ *= 1000003;
    h$ ^= pathElements.hashCode();
    return h$;
  }

}
