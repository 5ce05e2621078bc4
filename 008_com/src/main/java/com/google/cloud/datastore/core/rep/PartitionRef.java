/*
 * Pairs a database reference with a namespace, rejects null for either, and compares instances by
 * both fields.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.base.Preconditions;
import java.util.Objects;

/** A partition of a database: the database and a namespace ("" for the default one). */
public final class PartitionRef implements ResourceRef {

  public static final PartitionRef EMPTY = new PartitionRef(DatabaseRef.EMPTY, "");

  private final DatabaseRef databaseRef;
  private final String namespace;

  private PartitionRef(DatabaseRef databaseRef, String namespace) {
    // A null for either argument fails here with NullPointerException.
    this.databaseRef = Preconditions.checkNotNull(databaseRef);
    this.namespace = Preconditions.checkNotNull(namespace);
  }

  public static PartitionRef createFromDatabaseRef(DatabaseRef databaseRef) {
    // The default namespace is the empty string.
    return createFromDatabaseRefAndNamespace(databaseRef, "");
  }

  public static PartitionRef createFromDatabaseRefAndNamespace(
      DatabaseRef databaseRef, String namespace) {
    // An empty database with the default namespace reuses the shared EMPTY instance, and every
    // other pair gets a new instance. A null databaseRef throws from isEmpty. A null namespace
    // throws from isEmpty when the database is empty, and otherwise from checkNotNull in the
    // constructor.
    if (databaseRef.isEmpty() && namespace.isEmpty()) {
      return EMPTY;
    }
    return new PartitionRef(databaseRef, namespace);
  }

  public DatabaseRef databaseRef() {
    return databaseRef;
  }

  public String namespace() {
    return namespace;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PartitionRef)) {
      return false;
    }
    PartitionRef that = (PartitionRef) o;
    return databaseRef.equals(that.databaseRef) && namespace.equals(that.namespace);
  }

  @Override
  public int hashCode() {
    return Objects.hash(databaseRef, namespace);
  }

  @Override
  public String toString() {
    return "PartitionRef{" + databaseRef + ", namespace=" + namespace + "}";
  }
}
