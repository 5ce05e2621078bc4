/*
 * Marks a property as ordinary (NOT_SPECIAL) or as one of the special properties, giving each its
 * "__name__" string and switch-based flags that callers query instead of comparing names. Each
 * switch lists every constant explicitly, so adding a constant means updating every switch; the
 * trailing return false is reached only by a constant a switch leaves out.
 */
package com.google.cloud.datastore.core.rep;

public enum SpecialPropertyDescriptor {
  /**
   * Uses the one-argument constructor, so NOT_SPECIAL's string is empty rather than a reserved
   * name.
   */
  NOT_SPECIAL(null),

  // these are all computed values
  KEY,
  KIND,
  SCATTER,

  SPLITS,
  UNAPPLIED_LOG_TIMESTAMP_US,
  ;

  private final String propertyName;

  SpecialPropertyDescriptor(Object placeholder) {
    this.propertyName = "";
  }

  SpecialPropertyDescriptor() {
    // Derives the string from the constant name, e.g. SCATTER becomes "scatter" and then
    // "__scatter__"; the builder is sized for the name plus the four underscores.
    String lowerName = this.name().toLowerCase();
    this.propertyName = new StringBuilder(4 + lowerName.length()).append("__").append(lowerName).append("__").toString();
  }

  public String asString() {
      return this.propertyName;
  }

  public final boolean isComputed() {
    switch (this) {
      case KEY:
      case KIND:
      case SCATTER:
        return true;
      case SPLITS:
      case UNAPPLIED_LOG_TIMESTAMP_US:
      case NOT_SPECIAL:
        return false;
    }
    return false;
  }

  /**
   * Only SCATTER is both computed and stored; KEY and KIND are computed but not stored.
   */
  public final boolean isStoredComputed() {
    switch (this) {
      case KEY:
      case KIND:
      case SPLITS:
      case UNAPPLIED_LOG_TIMESTAMP_US:
      case NOT_SPECIAL:
        return false;
      case SCATTER:
        return true;
    }
    return false;
  }

  /**
   * Only ordinary properties may hold list values; every special property is single-valued.
   */
  public final boolean mayValueBeList() {
    switch (this) {
      case KEY:
      case KIND:
      case SCATTER:
      case SPLITS:
      case UNAPPLIED_LOG_TIMESTAMP_US:
        return false;
      case NOT_SPECIAL:
        return true;
    }
    return false;
  }

  /** Returns true only for SCATTER. */
  public final boolean isConfigDependent() {
    switch (this) {
      case SCATTER:
        return true;

      case KEY:
      case KIND:
      case SPLITS:
      case UNAPPLIED_LOG_TIMESTAMP_US:
      case NOT_SPECIAL:
        return false;
    }
    return false;
  }

  /**
   * Tells the caller whether the special property exists for legacy entity filters.
   */
  public final boolean existsForLegacyEntityFilter() {
    switch (this) {
      case KEY:
      case KIND:
      case SCATTER:
      case SPLITS:
      case UNAPPLIED_LOG_TIMESTAMP_US:
        return true;

      case NOT_SPECIAL:
        return false;
    }
    return false;
  }

  /**
   * SCATTER is the only computed property reported as normally indexed here, and also the only
   * config-dependent one.
   */
  public final boolean legacyIsPropertyIndexedNormally() {
    switch (this) {
      case KEY:
      case KIND:
      case SPLITS:
      case UNAPPLIED_LOG_TIMESTAMP_US:
        return false;

      case SCATTER: // Config dependent
      case NOT_SPECIAL:
        return true;
    }
    return false;
  }
}
