/*
 * Immutable request carrying a kind, a minimum start time in microseconds and an error flag. It
 * can only be created through the nested Builder, because the constructor is private. The builder
 * holds each field in a nullable slot, and build checks that all three were set before creating
 * the value. equals, hashCode and toString cover the fields in declaration order.
 */
package com.google.cloud.datastore.core.rep;

final class AutoValue_IndexFinalizationRequest extends IndexFinalizationRequest {

  private final String kind;

  private final long minStartTimeMicros;

  private final boolean isError;

  /**
   * Does no null checks of its own; the builder's kind setter and build supply them.
   */
  private AutoValue_IndexFinalizationRequest(
      String kind,
      long minStartTimeMicros,
      boolean isError) {
    this.kind = kind;
    this.minStartTimeMicros = minStartTimeMicros;
    this.isError = isError;
  }

  @Override
  public String kind() {
    return kind;
  }

  @Override
  public long minStartTimeMicros() {
    return minStartTimeMicros;
  }

  @Override
  public boolean isError() {
    return isError;
  }

  @Override
  public String toString() {
    return "IndexFinalizationRequest{"
        + "kind=" + kind
        + ", "
        + "minStartTimeMicros=" + minStartTimeMicros
        + ", "
        + "isError=" + isError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexFinalizationRequest) {
      IndexFinalizationRequest that = (IndexFinalizationRequest) o;
      return this.kind.equals(that.kind())
          && this.minStartTimeMicros == that.minStartTimeMicros()
          && this.isError == that.isError();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= kind.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((minStartTimeMicros >>> 32) ^ minStartTimeMicros);
    h$ *= 1000003;
    h$ ^= isError ? 1231 : 1237;
    return h$;
  }

  /**
   * Mutable builder with no synchronization. Each setter returns this for chaining, and calling a
   * setter again overwrites the earlier value.
   */
  static final class Builder extends IndexFinalizationRequest.Builder {
    private String kind;
    /**
     * Boxed types let null mean "never set", so a caller who passes 0 or false is distinguished
     * from one who skipped the setter.
     */
    private Long minStartTimeMicros;
    private Boolean isError;
    Builder() {
    }
    @Override
    public IndexFinalizationRequest.Builder kind(String kind) {
      if (kind == null) {
        throw new NullPointerException("Null kind");
      }
      this.kind = kind;
      return this;
    }
    @Override
    public IndexFinalizationRequest.Builder minStartTimeMicros(long minStartTimeMicros) {
      this.minStartTimeMicros = minStartTimeMicros;
      return this;
    }
    @Override
    public IndexFinalizationRequest.Builder isError(boolean isError) {
      this.isError = isError;
      return this;
    }
    @Override
    public IndexFinalizationRequest build() {
      // Names of unset fields accumulate in declaration order. For example, with only kind set,
      // missing becomes " minStartTimeMicros isError" and the message reads "Missing required
      // properties: minStartTimeMicros isError".
      String missing = "";
      if (kind == null) {
        missing = String.valueOf(missing).concat(" kind");
      }
      if (minStartTimeMicros == null) {
        missing = String.valueOf(missing).concat(" minStartTimeMicros");
      }
      if (isError == null) {
        missing = String.valueOf(missing).concat(" isError");
      }
      if (!missing.isEmpty()) {
        String missingString = String.valueOf(missing);
        throw new IllegalStateException(missingString.length() != 0 ? "Missing required properties:".concat(missingString) : new String("Missing required properties:"));
      }
      // The checks above guarantee non-null values, so unboxing here cannot throw. The builder
      // keeps its state, so calling build twice returns two equal requests.
      return new AutoValue_IndexFinalizationRequest(
          this.kind,
          this.minStartTimeMicros,
          this.isError);
    }
  }

}
