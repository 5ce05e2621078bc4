/*
 * Names a write stream by id together with a version, as an immutable value. Equality and hash
 * cover both fields, so the same stream at two versions gives two unequal refs, and atVersion
 * makes the ref for another version without touching this one.
 */
package com.google.cloud.datastore.core.rep;

import java.util.Objects;

/** A write stream, by its id, at a version. */
public final class WriteStreamRef {

  private final String streamId;
  private final long version;

  private WriteStreamRef(String streamId, long version) {
    this.streamId = streamId;
    this.version = version;
  }

  public static WriteStreamRef create(String streamId, long version) {
    return new WriteStreamRef(streamId, version);
  }

  public String streamId() {
    return streamId;
  }

  public long version() {
    return version;
  }

  /** The same stream at another version. */
  public WriteStreamRef atVersion(long version) {
    return new WriteStreamRef(streamId, version);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof WriteStreamRef)) {
      return false;
    }
    WriteStreamRef that = (WriteStreamRef) o;
    return streamId.equals(that.streamId) && version == that.version;
  }

  @Override
  public int hashCode() {
    return Objects.hash(streamId, version);
  }

  @Override
  public String toString() {
    // Prints as id@version; for example, stream s at version 7 gives WriteStreamRef{s@7}.
    return "WriteStreamRef{" + streamId + "@" + version + "}";
  }
}
