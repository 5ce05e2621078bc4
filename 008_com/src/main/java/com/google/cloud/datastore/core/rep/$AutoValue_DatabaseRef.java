/*
 * Immutable value type for a database reference: a directory, an optional auto partition id, a raw
 * project id and a database id. Construction rejects null for every field except autoPartitionId,
 * and equality and hashing cover all four fields. Builder lets callers set fields one at a time,
 * or start from an existing instance through toBuilder, before calling build.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

abstract class $AutoValue_DatabaseRef extends DatabaseRef {

  private final DatabaseRef.Directory directory;

  private final String autoPartitionId;

  private final String rawProjectId;

  private final String databaseId;

  /**
   * Only autoPartitionId may be null; each other null throws a NullPointerException naming the
   * field, so equals and hashCode can dereference them without checks.
   */
  $AutoValue_DatabaseRef(
      DatabaseRef.Directory directory,
      @Nullable String autoPartitionId,
      String rawProjectId,
      String databaseId) {
    if (directory == null) {
      throw new NullPointerException("Null directory");
    }
    this.directory = directory;
    this.autoPartitionId = autoPartitionId;
    if (rawProjectId == null) {
      throw new NullPointerException("Null rawProjectId");
    }
    this.rawProjectId = rawProjectId;
    if (databaseId == null) {
      throw new NullPointerException("Null databaseId");
    }
    this.databaseId = databaseId;
  }

  @Override
  public DatabaseRef.Directory directory() {
    return directory;
  }

  @Nullable
  @Override
  protected String autoPartitionId() {
    return autoPartitionId;
  }

  @Override
  public String rawProjectId() {
    return rawProjectId;
  }

  @Override
  public String databaseId() {
    return databaseId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DatabaseRef is accepted and is read through its accessors, so an instance of another
    // DatabaseRef subclass with the same four values compares equal.
    if (o instanceof DatabaseRef) {
      DatabaseRef that = (DatabaseRef) o;
      return (this.directory.equals(that.directory()))
           && ((this.autoPartitionId == null) ? (that.autoPartitionId() == null) : this.autoPartitionId.equals(that.autoPartitionId()))
           && (this.rawProjectId.equals(that.rawProjectId()))
           && (this.databaseId.equals(that.databaseId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field, so field order changes the
    // result; a null autoPartitionId contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= directory.hashCode();
    h$ *= 1000003;
    h$ ^= (autoPartitionId == null) ? 0 : autoPartitionId.hashCode();
    h$ *= 1000003;
    h$ ^= rawProjectId.hashCode();
    h$ *= 1000003;
    h$ ^= databaseId.hashCode();
    return h$;
  }

  @Override
  public DatabaseRef.Builder toBuilder() {
    return new $AutoValue_DatabaseRef.Builder(this);
  }

  static final class Builder extends DatabaseRef.Builder {
    private DatabaseRef.Directory directory;
    private String autoPartitionId;
    private String rawProjectId;
    private String databaseId;
    Builder() {
    }
    /**
     * Copies all four fields, so calling build on an unchanged copy yields a DatabaseRef equal to
     * the source.
     */
    private Builder(DatabaseRef source) {
      this.directory = source.directory();
      this.autoPartitionId = source.autoPartitionId();
      this.rawProjectId = source.rawProjectId();
      this.databaseId = source.databaseId();
    }
    @Override
    public DatabaseRef.Builder directory(DatabaseRef.Directory directory) {
      if (directory == null) {
        throw new NullPointerException("Null directory");
      }
      this.directory = directory;
      return this;
    }
    @Override
    protected DatabaseRef.Builder autoPartitionId(@Nullable String autoPartitionId) {
      this.autoPartitionId = autoPartitionId;
      return this;
    }
    @Override
    public DatabaseRef.Builder rawProjectId(String rawProjectId) {
      if (rawProjectId == null) {
        throw new NullPointerException("Null rawProjectId");
      }
      this.rawProjectId = rawProjectId;
      return this;
    }
    @Override
    public DatabaseRef.Builder databaseId(String databaseId) {
      if (databaseId == null) {
        throw new NullPointerException("Null databaseId");
      }
      this.databaseId = databaseId;
      return this;
    }
    @Override
    public DatabaseRef build() {
      // Each unset required field adds its name with a leading space; with rawProjectId and
      // databaseId unset, missing becomes " rawProjectId databaseId" and the message reads
      // "Missing required properties: rawProjectId databaseId". autoPartitionId is never required.
      String missing = "";
      if (this.directory == null) {
        missing = String.valueOf(missing).concat(" directory");
      }
      if (this.rawProjectId == null) {
        missing = String.valueOf(missing).concat(" rawProjectId");
      }
      if (this.databaseId == null) {
        missing = String.valueOf(missing).concat(" databaseId");
      }
      if (!missing.isEmpty()) {
        String missingText = String.valueOf(missing);
        throw new IllegalStateException(missingText.length() != 0
            ? "Missing required properties:".concat(missingText)
            : new String("Missing required properties:"));
      }
      return new AutoValue_DatabaseRef(
          this.directory,
          this.autoPartitionId,
          this.rawProjectId,
          this.databaseId);
    }
  }

}
