package com.google.cloud.datastore.core.rep;

/**
 * Direction of a datastore index.
 */
public enum Direction {
  ASCENDING,
  DESCENDING;

  /**
   * Returns the flipped direction.
   */
  public Direction flip() {
    switch (this) {
      case ASCENDING:
        return DESCENDING;
      case DESCENDING:
        return ASCENDING;
      default:
        // Reached only if a constant is added without a matching case here.
        throw new AssertionError("unreachable");
    }
  }
}
