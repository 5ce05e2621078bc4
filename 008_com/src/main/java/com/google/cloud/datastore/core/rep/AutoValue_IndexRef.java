/*
 * Immutable pair of a database reference and a numeric id, compared, hashed and printed by value;
 * a null database reference is rejected at construction.
 */
package com.google.cloud.datastore.core.rep;

final class AutoValue_IndexRef extends IndexRef {

  private final DatabaseRef databaseRef;

  private final long id;

  AutoValue_IndexRef(
      DatabaseRef databaseRef,
      long id) {
    if (databaseRef == null) {
      throw new NullPointerException("Null databaseRef");
    }
    this.databaseRef = databaseRef;
    this.id = id;
  }

  @Override
  public DatabaseRef databaseRef() {
    return databaseRef;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String toString() {
    String databaseRefString = String.valueOf(databaseRef);
    long id = this.id;
    // 47 is the 27 characters of fixed text plus 20, the longest decimal form of a long, so the id
    // never forces the builder to grow.
    int length = 47 + String.valueOf(databaseRefString).length();
    return new StringBuilder(length)
        .append("IndexRef{databaseRef=")
        .append(databaseRefString)
        .append(", id=")
        .append(id)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexRef) {
      IndexRef that = (IndexRef) o;
      return this.databaseRef.equals(that.databaseRef())
          && this.id == that.id();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.databaseRef.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half; for id = 2^32 +
    // 5 the halves 1 and 5 give 4.
    h$ ^= (int) ((this.id >>> 32) ^ this.id);
    return h$;
  }

}
