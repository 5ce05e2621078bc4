/*
 * Immutable response that pairs a propagation time in microseconds with a required index
 * configuration. The time is a primitive long, so every value is accepted, including zero and
 * negatives; only a null configuration is rejected. equals, hashCode and toString cover both
 * fields.
 */
package com.google.cloud.datastore.core.rep;

final class AutoValue_IndexConfigurationChangeResponse extends IndexConfigurationChangeResponse {

  private final long propagationTimeMicros;

  private final IndexConfiguration indexConfiguration;

  AutoValue_IndexConfigurationChangeResponse(
      long propagationTimeMicros,
      IndexConfiguration indexConfiguration) {
    this.propagationTimeMicros = propagationTimeMicros;
    if (indexConfiguration == null) {
      throw new NullPointerException("Null indexConfiguration");
    }
    this.indexConfiguration = indexConfiguration;
  }

  @Override
  public long propagationTimeMicros() {
    return propagationTimeMicros;
  }

  @Override
  public IndexConfiguration indexConfiguration() {
    return indexConfiguration;
  }

  @Override
  public String toString() {
    return "IndexConfigurationChangeResponse{"
        + "propagationTimeMicros=" + propagationTimeMicros
        + ", "
        + "indexConfiguration=" + indexConfiguration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexConfigurationChangeResponse) {
      IndexConfigurationChangeResponse that = (IndexConfigurationChangeResponse) o;
      // The long is compared with == and the configuration through its own equals.
      return this.propagationTimeMicros == that.propagationTimeMicros()
          && this.indexConfiguration.equals(that.indexConfiguration());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit time into an int by XOR-ing its upper and lower 32 bits, as Long.hashCode
    // does. For example, 1 gives 1, and 4294967296 (2^32) also gives 1, so those two times share a
    // hash contribution.
    h$ ^= (int) ((propagationTimeMicros >>> 32) ^ propagationTimeMicros);
    h$ *= 1000003;
    h$ ^= indexConfiguration.hashCode();
    return h$;
  }

}
