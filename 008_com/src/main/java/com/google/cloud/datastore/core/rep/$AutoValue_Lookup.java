/*
 * Holds an immutable lookup request: a list of entity references, a property mask, an optional
 * read timestamp and three flags, with value-based equality, hashing and text form. The
 * constructor rejects null keys or a null mask. The nested Builder collects values one at a time.
 * Its autoBuild checks that every required one was set, then passes them to the AutoValue_Lookup
 * constructor. toBuilder seeds a builder from an existing instance, so a changed copy can be made
 * without touching the original.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

abstract class $AutoValue_Lookup extends Lookup {

  private final ImmutableList<OnestoreEntity.Reference> keys;

  private final PropertyMask propertyMask;

  /**
   * Boxed so it can be null; null means no read timestamp was given, and equals and hashCode treat
   * null as its own value.
   */
  private final Long readTimestamp;

  private final boolean isStrong;

  private final boolean allowDefer;

  private final boolean allowFailover;

  $AutoValue_Lookup(
      ImmutableList<OnestoreEntity.Reference> keys,
      PropertyMask propertyMask,
      @Nullable Long readTimestamp,
      boolean isStrong,
      boolean allowDefer,
      boolean allowFailover) {
    // Keys and mask are required, while readTimestamp may be null. The three flags are primitives
    // and so can never be null.
    if (keys == null) {
      throw new NullPointerException("Null keys");
    }
    this.keys = keys;
    if (propertyMask == null) {
      throw new NullPointerException("Null propertyMask");
    }
    this.propertyMask = propertyMask;
    this.readTimestamp = readTimestamp;
    this.isStrong = isStrong;
    this.allowDefer = allowDefer;
    this.allowFailover = allowFailover;
  }

  @Override
  public ImmutableList<OnestoreEntity.Reference> keys() {
    return keys;
  }

  @Override
  public PropertyMask propertyMask() {
    return propertyMask;
  }

  @Nullable
  @Override
  public Long readTimestamp() {
    return readTimestamp;
  }

  @Override
  public boolean isStrong() {
    return isStrong;
  }

  @Override
  public boolean allowDefer() {
    return allowDefer;
  }

  @Override
  public boolean allowFailover() {
    return allowFailover;
  }

  @Override
  public String toString() {
    return "Lookup{"
        + "keys=" + keys + ", "
        + "propertyMask=" + propertyMask + ", "
        + "readTimestamp=" + readTimestamp + ", "
        + "isStrong=" + isStrong + ", "
        + "allowDefer=" + allowDefer + ", "
        + "allowFailover=" + allowFailover
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Lookup, not only this class, and compares through its accessors. Two instances
    // with the same field values are equal whatever their concrete class.
    if (o instanceof Lookup) {
      Lookup that = (Lookup) o;
      return this.keys.equals(that.keys())
          && this.propertyMask.equals(that.propertyMask())
          && (this.readTimestamp == null ? that.readTimestamp() == null : this.readTimestamp.equals(that.readTimestamp()))
          && this.isStrong == that.isStrong()
          && this.allowDefer == that.allowDefer()
          && this.allowFailover == that.allowFailover();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order: multiply by 1000003, then XOR that field's hash. A
    // null timestamp adds 0, and each flag adds 1231 for true or 1237 for false. Starting from 1,
    // the first step yields 1000003 ^ keys.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= keys.hashCode();
    h$ *= 1000003;
    h$ ^= propertyMask.hashCode();
    h$ *= 1000003;
    h$ ^= (readTimestamp == null) ? 0 : readTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= isStrong ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= allowDefer ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= allowFailover ? 1231 : 1237;
    return h$;
  }

  @Override
  public Lookup.Builder toBuilder() {
    return new $AutoValue_Lookup.Builder(this);
  }

  /**
   * Flags are boxed Booleans so that null can mean not yet set, which autoBuild checks.
   */
  static final class Builder extends Lookup.Builder {
    private ImmutableList<OnestoreEntity.Reference> keys;
    private PropertyMask propertyMask;
    private Long readTimestamp;
    private Boolean isStrong;
    private Boolean allowDefer;
    private Boolean allowFailover;
    Builder() {
    }
    /**
     * Copies every value of the source, so a builder from toBuilder already has all required
     * properties and can be built without further calls.
     */
    private Builder(Lookup source) {
      this.keys = source.keys();
      this.propertyMask = source.propertyMask();
      this.readTimestamp = source.readTimestamp();
      this.isStrong = source.isStrong();
      this.allowDefer = source.allowDefer();
      this.allowFailover = source.allowFailover();
    }
    @Override
    public Lookup.Builder keys(Iterable<OnestoreEntity.Reference> keys) {
      // ImmutableList.copyOf takes a snapshot of the iterable. It throws NullPointerException on a
      // null iterable or a null element.
      this.keys = ImmutableList.copyOf(keys);
      return this;
    }
    @Override
    public Lookup.Builder propertyMask(PropertyMask propertyMask) {
      if (propertyMask == null) {
        throw new NullPointerException("Null propertyMask");
      }
      this.propertyMask = propertyMask;
      return this;
    }
    @Override
    public Lookup.Builder readTimestamp(@Nullable Long readTimestamp) {
      this.readTimestamp = readTimestamp;
      return this;
    }
    @Override
    public Lookup.Builder isStrong(boolean isStrong) {
      this.isStrong = isStrong;
      return this;
    }
    @Override
    public Lookup.Builder allowDefer(boolean allowDefer) {
      this.allowDefer = allowDefer;
      return this;
    }
    @Override
    public Lookup.Builder allowFailover(boolean allowFailover) {
      this.allowFailover = allowFailover;
      return this;
    }
    @Override
    Lookup autoBuild() {
      // Appends a space and the name of each unset required property; readTimestamp is optional
      // and not checked. With only keys and isStrong set, the exception reads "Missing required
      // properties: propertyMask allowDefer allowFailover".
      String missing = "";
      if (this.keys == null) {
        missing = String.valueOf(missing).concat(" keys");
      }
      if (this.propertyMask == null) {
        missing = String.valueOf(missing).concat(" propertyMask");
      }
      if (this.isStrong == null) {
        missing = String.valueOf(missing).concat(" isStrong");
      }
      if (this.allowDefer == null) {
        missing = String.valueOf(missing).concat(" allowDefer");
      }
      if (this.allowFailover == null) {
        missing = String.valueOf(missing).concat(" allowFailover");
      }
      if (!missing.isEmpty()) {
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
      }
      // Unboxes the Booleans, which the check above has shown to be non-null.
      return new AutoValue_Lookup(
          this.keys,
          this.propertyMask,
          this.readTimestamp,
          this.isStrong,
          this.allowDefer,
          this.allowFailover);
    }
  }

}
