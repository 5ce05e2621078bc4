/*
 * Describes one write as an immutable value: a required list of mutations, required isTrusted and
 * markChanges flags, and an optional stream context, int array, integer-to-integer map and id
 * allocation policy. Equality and hashing treat the int array by content through Arrays, while the
 * other properties use their own equals and hashCode. A nested builder starts empty or from
 * toBuilder, copies any Iterable of mutations into an immutable list, and its autoBuild refuses to
 * build until the list and both flags have been set.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

import javax.annotation.Nullable;

abstract class $AutoValue_Write extends Write {

  private final @Nullable WriteStreamContext writeStreamContext;
  private final ImmutableList<Mutation> mutations;
  /**
   * The array is kept by reference and the accessor returns that same array, so it must not be
   * changed after construction or equals and hashCode change with it.
   */
  private final @Nullable int[] originalMutationsMap;
  private final @Nullable ImmutableMap<Integer,Integer> originalTransformations;
  private final boolean isTrusted;
  private final boolean markChanges;
  private final @Nullable IdAllocationPolicy idPolicy;

  $AutoValue_Write(
      @Nullable WriteStreamContext writeStreamContext,
      ImmutableList<Mutation> mutations,
      @Nullable int[] originalMutationsMap,
      @Nullable ImmutableMap<Integer,Integer> originalTransformations,
      boolean isTrusted,
      boolean markChanges,
      @Nullable IdAllocationPolicy idPolicy) {
    this.writeStreamContext = writeStreamContext;
    // mutations is the only property checked here; every other object property may be null.
    if (mutations == null) {
      throw new NullPointerException("Null mutations");
    }
    this.mutations = mutations;
    this.originalMutationsMap = originalMutationsMap;
    this.originalTransformations = originalTransformations;
    this.isTrusted = isTrusted;
    this.markChanges = markChanges;
    this.idPolicy = idPolicy;
  }

  @Override
  public @Nullable WriteStreamContext writeStreamContext() {
    return writeStreamContext;
  }

  @Override
  public ImmutableList<Mutation> mutations() {
    return mutations;
  }

  @Override
  public @Nullable int[] originalMutationsMap() {
    return originalMutationsMap;
  }

  @Override
  public @Nullable ImmutableMap<Integer,Integer> originalTransformations() {
    return originalTransformations;
  }

  @Override
  public boolean isTrusted() {
    return isTrusted;
  }

  @Override
  public boolean markChanges() {
    return markChanges;
  }

  @Override
  public @Nullable IdAllocationPolicy idPolicy() {
    return idPolicy;
  }

  @Override
  public String toString() {
    String writeStreamContextString = String.valueOf(writeStreamContext);
    String mutationsString = String.valueOf(mutations);
    // Arrays.toString renders the elements, for example "[2, 0, 1]", and a null array as "null";
    // String.valueOf would give only the array type and identity hash.
    String originalMutationsMapString = Arrays.toString(originalMutationsMap);
    String originalTransformationsString = String.valueOf(originalTransformations);
    boolean isTrusted = this.isTrusted;
    boolean markChanges = this.markChanges;
    String idPolicyString = String.valueOf(idPolicy);
    // The fixed labels, separators and braces come to 124 characters, and 5 more for each of the
    // two booleans, sized for "false", gives 134.
    int length =
        134
            + String.valueOf(writeStreamContextString).length()
            + String.valueOf(mutationsString).length()
            + String.valueOf(originalMutationsMapString).length()
            + String.valueOf(originalTransformationsString).length()
            + String.valueOf(idPolicyString).length();
    StringBuilder sb = new StringBuilder(length);
    sb
        .append("Write{writeStreamContext=")
        .append(writeStreamContextString)
        .append(", mutations=")
        .append(mutationsString)
        .append(", originalMutationsMap=")
        .append(originalMutationsMapString)
        .append(", originalTransformations=")
        .append(originalTransformationsString)
        .append(", isTrusted=")
        .append(isTrusted)
        .append(", markChanges=")
        .append(markChanges)
        .append(", idPolicy=")
        .append(idPolicyString)
        .append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Write) {
      Write that = (Write) o;
      // The int array is compared element by element with Arrays.equals, where two null arrays
      // count as equal; for another instance of this class the field is read directly, for any
      // other Write through the accessor.
      return ((this.writeStreamContext == null) ? (that.writeStreamContext() == null) : this.writeStreamContext.equals(that.writeStreamContext()))
          && this.mutations.equals(that.mutations())
          && Arrays.equals(this.originalMutationsMap, (that instanceof $AutoValue_Write) ? ((($AutoValue_Write) that).originalMutationsMap) : that.originalMutationsMap())
          && ((this.originalTransformations == null) ? (that.originalTransformations() == null) : this.originalTransformations.equals(that.originalTransformations()))
          && this.isTrusted == that.isTrusted()
          && this.markChanges == that.markChanges()
          && ((this.idPolicy == null) ? (that.idPolicy() == null) : this.idPolicy.equals(that.idPolicy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (writeStreamContext == null) ? 0 : this.writeStreamContext.hashCode();
    h *= 1000003;
    h ^= this.mutations.hashCode();
    h *= 1000003;
    // Arrays.hashCode hashes the array by content and gives 0 for null, matching the 0 used for
    // the other nullable properties.
    h ^= Arrays.hashCode(this.originalMutationsMap);
    h *= 1000003;
    h ^= (originalTransformations == null) ? 0 : this.originalTransformations.hashCode();
    h *= 1000003;
    h ^= this.isTrusted ? 1231 : 1237;
    h *= 1000003;
    h ^= this.markChanges ? 1231 : 1237;
    h *= 1000003;
    h ^= (idPolicy == null) ? 0 : this.idPolicy.hashCode();
    return h;
  }

  @Override
  public Write.Builder toBuilder() {
    return new $AutoValue_Write.Builder(this);
  }

  static final class Builder extends Write.Builder {
    private WriteStreamContext writeStreamContext;
    private ImmutableList<Mutation> mutations;
    private int[] originalMutationsMap;
    private ImmutableMap<Integer,Integer> originalTransformations;
    /**
     * The two flags are boxed so an unset flag stays null and can be reported by autoBuild.
     */
    private Boolean isTrusted;
    private Boolean markChanges;
    private IdAllocationPolicy idPolicy;
    Builder() {
    }
    private Builder(Write source) {
      this.writeStreamContext = source.writeStreamContext();
      this.mutations = source.mutations();
      this.originalMutationsMap = source.originalMutationsMap();
      this.originalTransformations = source.originalTransformations();
      this.isTrusted = source.isTrusted();
      this.markChanges = source.markChanges();
      this.idPolicy = source.idPolicy();
    }
    @Override
    public Write.Builder writeStreamContext(@Nullable WriteStreamContext writeStreamContext) {
      this.writeStreamContext = writeStreamContext;
      return this;
    }
    @Override
    public Write.Builder mutations(Iterable<Mutation> mutations) {
      // The Iterable is copied at once, so later changes to the caller's collection do not reach
      // the builder; ImmutableList.copyOf throws NullPointerException for a null Iterable or a
      // null element.
      this.mutations = ImmutableList.copyOf(mutations);
      return this;
    }
    @Override
    public ImmutableList<Mutation> mutations() {
      // Reading mutations before it has been set fails with IllegalStateException instead of
      // returning null.
      if (mutations == null) {
        throw new IllegalStateException("Property \"mutations\" has not been set");
      }
      return mutations;
    }
    @Override
    public Write.Builder originalMutationsMap(int[] originalMutationsMap) {
      // The array is stored without a copy, the same as in the value constructor.
      this.originalMutationsMap = originalMutationsMap;
      return this;
    }
    @Override
    public Write.Builder originalTransformations(ImmutableMap<Integer,Integer> originalTransformations) {
      this.originalTransformations = originalTransformations;
      return this;
    }
    @Override
    public Write.Builder isTrusted(boolean isTrusted) {
      this.isTrusted = isTrusted;
      return this;
    }
    @Override
    public Write.Builder markChanges(boolean markChanges) {
      this.markChanges = markChanges;
      return this;
    }
    @Override
    public Write.Builder idPolicy(@Nullable IdAllocationPolicy idPolicy) {
      this.idPolicy = idPolicy;
      return this;
    }
    @Override
    protected Write autoBuild() {
      String missing = "";
      // mutations, isTrusted and markChanges are the required properties; for example, a builder
      // given only mutations fails with "Missing required properties: isTrusted markChanges".
      if (this.mutations == null) {
        missing = String.valueOf(missing).concat(" mutations");
      }
      if (this.isTrusted == null) {
        missing = String.valueOf(missing).concat(" isTrusted");
      }
      if (this.markChanges == null) {
        missing = String.valueOf(missing).concat(" markChanges");
      }
      if (!missing.isEmpty()) {
        String missingString = String.valueOf(missing);
        throw new IllegalStateException((missingString.length() != 0) ? "Missing required properties:".concat(missingString) : new String("Missing required properties:"));
      }
      return new AutoValue_Write(
          this.writeStreamContext,
          this.mutations,
          this.originalMutationsMap,
          this.originalTransformations,
          this.isTrusted,
          this.markChanges,
          this.idPolicy);
    }
  }

}
