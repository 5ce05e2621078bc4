/*
 * Immutable record of a change to one index: its reference, the state to move to, and an optional
 * state expected beforehand. Instances are made only through the nested Builder, since the
 * constructor is private. The Builder's setters reject null for the two required fields, and
 * build() refuses to proceed while either is unset, so the constructor itself does no checking.
 * equals, hashCode and toString treat expectedState as possibly null.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_IndexUpdate extends IndexUpdate {

  private final IndexRef indexRef;

  private final IndexState newState;

  private final IndexState expectedState;

  /**
   * No null checks here, because Builder.build() is the only caller and has already verified
   * indexRef and newState.
   */
  private AutoValue_IndexUpdate(
      IndexRef indexRef,
      IndexState newState,
      @Nullable IndexState expectedState) {
    this.indexRef = indexRef;
    this.newState = newState;
    this.expectedState = expectedState;
  }

  @Override
  public IndexRef indexRef() {
    return indexRef;
  }

  @Override
  public IndexState newState() {
    return newState;
  }

  @Nullable
  @Override
  public IndexState expectedState() {
    return expectedState;
  }

  @Override
  public String toString() {
    String indexRefString = String.valueOf(indexRef);
    String newStateString = String.valueOf(newState);
    String expectedStateString = String.valueOf(expectedState);
    int length = 49 + String.valueOf(indexRefString).length() + String.valueOf(newStateString).length() + String.valueOf(expectedStateString).length();
    return new StringBuilder(length)
        .append("IndexUpdate{indexRef=")
        .append(indexRefString)
        .append(", newState=")
        .append(newStateString)
        .append(", expectedState=")
        .append(expectedStateString)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any IndexUpdate through its accessors, so an instance of another subclass with the
    // same three values compares equal.
    if (o instanceof IndexUpdate) {
      IndexUpdate that = (IndexUpdate) o;
      return this.indexRef.equals(that.indexRef())
          && this.newState.equals(that.newState())
          && (this.expectedState == null ? that.expectedState() == null : this.expectedState.equals(that.expectedState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.indexRef.hashCode();
    h$ *= 1000003;
    h$ ^= this.newState.hashCode();
    h$ *= 1000003;
    h$ ^= (expectedState == null) ? 0 : this.expectedState.hashCode();
    return h$;
  }

  /**
   * Setters return this for chaining and may be called more than once; the last value set wins.
   */
  static final class Builder extends IndexUpdate.Builder {
    private IndexRef indexRef;
    private IndexState newState;
    private IndexState expectedState;
    Builder() {
    }
    @Override
    public IndexUpdate.Builder indexRef(IndexRef indexRef) {
      if (indexRef == null) {
        throw new NullPointerException("Null indexRef");
      }
      this.indexRef = indexRef;
      return this;
    }
    @Override
    public IndexUpdate.Builder newState(IndexState newState) {
      if (newState == null) {
        throw new NullPointerException("Null newState");
      }
      this.newState = newState;
      return this;
    }
    @Override
    public IndexUpdate.Builder expectedState(@Nullable IndexState expectedState) {
      this.expectedState = expectedState;
      return this;
    }
    @Override
    public IndexUpdate build() {
      // Collects the name of each unset required property with a leading space, so with neither
      // set the message reads "Missing required properties: indexRef newState".
      String missing = "";
      if (this.indexRef == null) {
        missing = String.valueOf(missing).concat(" indexRef");
      }
      if (this.newState == null) {
        missing = String.valueOf(missing).concat(" newState");
      }
      if (!missing.isEmpty()) {
        String missingString = String.valueOf(missing);
        throw new IllegalStateException(missingString.length() != 0 ? "Missing required properties:".concat(missingString) : new String("Missing required properties:"));
      }
      // Each call makes a new instance from the builder's current values, so the builder can keep
      // being used after building.
      return new AutoValue_IndexUpdate(
          this.indexRef,
          this.newState,
          this.expectedState);
    }
  }

}
