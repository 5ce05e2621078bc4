package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * A query cursor.
 *
 * <p>Internally represents an arbitrary query scan time location. Specifically, represents a
 * sequence of property path->value mappings in index order. Paths may be implicit because they may
 * be taken from the order-by clause. Cursors are immutable once constructed.
 */
@AutoValue
public abstract class Cursor {

  protected static enum Category {
    EMPTY, RAW_INDEX, REGULAR
  }

  /**
   * The empty cursor has no raw key, no entity key, no values and no paths.
   */
  public static final Cursor EMPTY =
      new AutoValue_Cursor(Category.EMPTY, null, null, ImmutableList.<UnifiedIndexValue>of(),
          ImmutableList.<PropertyPath>of(), false, false);

  // A raw index cursor without a raw index key.
  public static final Cursor RAW_INDEX_KEY_FIRST = //
      new AutoValue_Cursor(Category.RAW_INDEX, null, null, ImmutableList.<UnifiedIndexValue>of(),
          ImmutableList.<PropertyPath>of(), false, false);

  /**
   * Needs a non-null key; the cursor points at or after that position, in ascending direction.
   */
  public static Cursor create(EntityRef key, @Nullable ImmutableList<PropertyPath> propertyPaths,
      ImmutableList<UnifiedIndexValue> indexValues) {
    return create(Preconditions.checkNotNull(key), propertyPaths, indexValues, false, Direction.ASCENDING);
  }

  /**
   * @param key the key appended to any order-by clause at the end; it is encoded in the index too;
   *        may be null when there is no order-by clause which sorts on the __key__
   * @param propertyPaths the property paths to the index values and which do not appear in the
   *        order-by clause, if the projection is a key-only one
   * @param indexValues the values to which to seek
   * @param before if true the scan should find entities prior to the indicated position, otherwise
   *        the query should find entities exactly at, or after the position
   * @param firstOrderByDirection the direction of the first field that is in the ORDER BY clause,
   *        or {@link Direction#ASCENDING} if there is none
   */
  public static Cursor create(@Nullable EntityRef key,
      @Nullable ImmutableList<PropertyPath> propertyPaths,
      ImmutableList<UnifiedIndexValue> indexValues, boolean before,
      @Nullable Direction firstOrderByDirection) {
    // Folds the first ORDER BY direction into the beforeAscending flag.
    return create(key, propertyPaths, indexValues, before,
        convertBeforeAndFirstOrderByDirectionToBeforeAscending(before, firstOrderByDirection));
  }

  /**
   * @param key the key appended to any order-by clause at the end; it is encoded in the index too;
   *        may be null when there is no order-by clause which sorts on the __key__
   * @param propertyPaths the property paths to the index values and which do not appear in the
   *        order-by clause, if the projection is a key-only one
   * @param indexValues the values to which to seek
   * @param before if true the scan should find entities prior to the indicated position, otherwise
   *        the query should find entities exactly at, or after the position
   * @param beforeAscending true if the 'before' condition appeared on the ascending side of a query
   *        with a mixture of asc/desc orders.
   */
  public static Cursor create(@Nullable EntityRef key,
      @Nullable ImmutableList<PropertyPath> propertyPaths,
      ImmutableList<UnifiedIndexValue> indexValues, boolean before, boolean beforeAscending) {
    // Stored as a regular cursor; propertyPaths may be null here, while both shared constants hold
    // an empty list.
    return new AutoValue_Cursor(Category.REGULAR, null, key, indexValues, propertyPaths, before,
        beforeAscending);
  }

  public static Cursor createRawIndex(byte[] rawIndexKey, boolean before,
      @Nullable Direction firstOrderByDirection) {
    return createRawIndex(rawIndexKey, before,
        convertBeforeAndFirstOrderByDirectionToBeforeAscending(before, firstOrderByDirection));
  }

  public static Cursor createRawIndex(byte[] rawIndexKey, boolean before, boolean beforeAscending) {
    // A raw index cursor must carry its key bytes; only RAW_INDEX_KEY_FIRST goes without them.
    Preconditions.checkNotNull(rawIndexKey);
    return new AutoValue_Cursor(Category.RAW_INDEX, rawIndexKey, null,
        ImmutableList.<UnifiedIndexValue>of(), ImmutableList.<PropertyPath>of(), before,
        beforeAscending);
  }

  private static boolean convertBeforeAndFirstOrderByDirectionToBeforeAscending(boolean before,
      @Nullable Direction firstOrderByDirection) {
    // XOR: a descending first order flips the flag. before=true with DESCENDING gives false; with
    // ASCENDING or null it gives true.
    return before ^ (firstOrderByDirection == Direction.DESCENDING);
  }

  protected abstract Category category();

  /**
   * Set only for raw index cursors built through createRawIndex.
   */
  @Nullable
  public abstract byte[] rawIndexKey();

  @Nullable
  public abstract EntityRef key();

  public abstract ImmutableList<UnifiedIndexValue> indexValues();

  @Nullable
  public abstract ImmutableList<PropertyPath> propertyPaths();

  public abstract boolean before();

  public abstract boolean beforeAscending();

  public boolean isRawIndex() {
    return category() == Category.RAW_INDEX;
  }

  public boolean isRegular() {
    return category() == Category.REGULAR;
  }
}
