/*
 * Adds caching of six derived values on top of the base index definition, which is built from
 * query semantics, kind, ancestor setting and property definitions. Each cached accessor computes
 * its value from the base class once, while holding a lock on this instance. It then stores the
 * result in a transient volatile field, so later calls skip both the work and the lock.
 * Object-valued results use null to mean "not computed yet" and throw on a null result. Boolean
 * results need a separate memoized flag, because false is both a valid answer and the field's
 * default.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.concurrent.LazyInit;

final class AutoValue_IndexDef extends $AutoValue_IndexDef {

  /**
   * Transient, like every cache here, so cached values are not serialized and are recomputed after
   * deserialization.
   */
  @LazyInit
  private transient volatile IndexDef.Form form;

  /**
   * Holds the cached answer; the paired containsNamespace$Memoized flag records whether that
   * answer has been computed yet.
   */
  @LazyInit
  private transient volatile boolean containsNamespace;

  @LazyInit
  private transient volatile boolean containsNamespace$Memoized;

  @LazyInit
  private transient volatile boolean containsKey;

  @LazyInit
  private transient volatile boolean containsKey$Memoized;

  @LazyInit
  private transient volatile boolean containsKind;

  @LazyInit
  private transient volatile boolean containsKind$Memoized;

  @LazyInit
  private transient volatile boolean containsParent;

  @LazyInit
  private transient volatile boolean containsParent$Memoized;

  @LazyInit
  private transient volatile ImmutableSet<PropertyPath> equalityPropertyPaths;

  @LazyInit
  private transient volatile ImmutableSet<PropertyPath> geospatialPropertyPaths;

  AutoValue_IndexDef(
      Query.Semantics semantics,
      String kind,
      IndexDef.IndexAncestor indexAncestor,
      ImmutableList<IndexDef.PropertyDef> propertyDefs) {
    super(
        semantics,
        kind,
        indexAncestor,
        propertyDefs);
  }

  @Override
  public IndexDef.Form form() {
    // The outer check avoids locking once form is set. The inner check stops concurrent first
    // callers from computing it twice.
    if (form == null) {
      synchronized (this) {
        if (form == null) {
          form = super.form();
          if (form == null) {
            throw new NullPointerException("form() cannot return null");
          }
        }
      }
    }
    return form;
  }

  @Override
  public boolean containsNamespace() {
    if (!containsNamespace$Memoized) {
      synchronized (this) {
        if (!containsNamespace$Memoized) {
          // The value is written before the flag. Both fields are volatile, so a thread that sees
          // the flag as true also sees the computed value. Swapping these two lines would let a
          // reader see a true flag alongside the default false.
          containsNamespace = super.containsNamespace();
          containsNamespace$Memoized = true;
        }
      }
    }
    return containsNamespace;
  }

  @Override
  public boolean containsKey() {
    if (!containsKey$Memoized) {
      synchronized (this) {
        if (!containsKey$Memoized) {
          containsKey = super.containsKey();
          containsKey$Memoized = true;
        }
      }
    }
    return containsKey;
  }

  @Override
  public boolean containsKind() {
    if (!containsKind$Memoized) {
      synchronized (this) {
        if (!containsKind$Memoized) {
          containsKind = super.containsKind();
          containsKind$Memoized = true;
        }
      }
    }
    return containsKind;
  }

  @Override
  public boolean containsParent() {
    if (!containsParent$Memoized) {
      synchronized (this) {
        if (!containsParent$Memoized) {
          containsParent = super.containsParent();
          containsParent$Memoized = true;
        }
      }
    }
    return containsParent;
  }

  @Override
  public ImmutableSet<PropertyPath> equalityPropertyPaths() {
    if (equalityPropertyPaths == null) {
      synchronized (this) {
        if (equalityPropertyPaths == null) {
          // A null from the base class throws before anything is cached, so every later call
          // retries the computation.
          equalityPropertyPaths = super.equalityPropertyPaths();
          if (equalityPropertyPaths == null) {
            throw new NullPointerException("equalityPropertyPaths() cannot return null");
          }
        }
      }
    }
    return equalityPropertyPaths;
  }

  @Override
  public ImmutableSet<PropertyPath> geospatialPropertyPaths() {
    if (geospatialPropertyPaths == null) {
      synchronized (this) {
        if (geospatialPropertyPaths == null) {
          geospatialPropertyPaths = super.geospatialPropertyPaths();
          if (geospatialPropertyPaths == null) {
            throw new NullPointerException("geospatialPropertyPaths() cannot return null");
          }
        }
      }
    }
    return geospatialPropertyPaths;
  }

}
