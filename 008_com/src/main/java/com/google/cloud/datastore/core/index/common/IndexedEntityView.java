package com.google.cloud.datastore.core.index.common;

import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.IndexValueAndRemainder;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

/**
 * Simple wrapper around an {@link
 * com.google.cloud.datastore.core.rep.Entity} that caches intermediate state about the entity.
 */
public interface IndexedEntityView extends Iterable<PropertyPath> {

  /**
   * Returns the key of the wrapped entity.
   */
  EntityRef ref();

  /**
   * Narrows the return type so callers can use the subpath-skipping methods without a cast.
   */
  @Override
  PropertyPathIterator iterator();

  /** Returns true if and only if the property path is present in the entity. */
  boolean exists(PropertyPath property);

  /** Returns true if and only if this entity has a normally-indexed property. */
  boolean hasNormallyIndexedProperty();

  /** Returns the index values for the given property. */
  ImmutableSet<IndexValueAndRemainder> indexValues(PropertyPath property);

  /** Returns the index value of the parent. */
  IndexValueAndRemainder parent();

  /** Returns the index values of the parent, grandparent, great-grandparent, etc. */
  ImmutableSet<IndexValueAndRemainder> ancestors();

  /** An iterator that allows skipping subpaths. */
  abstract class PropertyPathIterator extends UnmodifiableIterator<PropertyPath> {
    /** Returns the next path, skipping any subpaths of the previous path. */
    public abstract PropertyPath nextSkippingSubPaths();

    /** Returns true if there are more elements when skipping subpaths. */
    public abstract boolean hasNextSkippingSubPaths();

    /** Returns an empty iterator. */
    public static PropertyPathIterator emptyIterator() {
      return EMPTY;
    }

    /**
     * One shared instance is enough because it holds no position. Both next methods throw
     * NoSuchElementException, as Iterator requires once hasNext() is false.
     */
    private static final PropertyPathIterator EMPTY =
        new PropertyPathIterator() {
          @Override
          public PropertyPath nextSkippingSubPaths() {
            throw new NoSuchElementException();
          }

          @Override
          public boolean hasNextSkippingSubPaths() {
            return false;
          }

          @Override
          public boolean hasNext() {
            return false;
          }

          @Override
          public PropertyPath next() {
            throw new NoSuchElementException();
          }
        };
  }
}
