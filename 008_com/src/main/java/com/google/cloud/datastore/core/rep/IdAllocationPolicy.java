package com.google.cloud.datastore.core.rep;

import com.google.common.base.Preconditions;

/**
 * Policy for generating IDs via auto-allocation.
 *
 * <p>The sequential policy uses the counter itself as the ID, for IDs in [1, 2^52).
 *
 * <p>The scattered policy shifts and bit-reverses the counter and places the result just above
 * the sequential range.
 *
 * <p>The FS v1 policy covers non-numeric IDs and has no mapping to counters, therefore the last 3
 * methods must not be called on it.
 */
public enum IdAllocationPolicy {

  /**
   * Sequential 64-bit space allocation.
   * <p>IDs equal counters, up to 52 bits.
   */
  SEQUENTIAL(1) {
    @Override
    public long maximumCounterValue() {
      return MAX_SEQUENTIAL_COUNTER_VALUE;
    }

    @Override
    public long counterToId(long counter) {
      return counter;
    }

    @Override
    public long idToCounter(long id) {
      return id;
    }

    // Accepts IDs in [1, 2^52 - 1]. Zero and negative numeric IDs fall under none of these
    // policies.
    @Override
    public boolean containsId(EntityRef.ResourceId id) {
      return id.isLong()
          && id.asLong() > 0
          && id.asLong() <= MAX_SEQUENTIAL_ID;
    }
  },

  /**
   * Scattered 64-bit space allocation.
   * <p>Counters of up to 51 bits are mapped into the range just above the sequential IDs.
   */
  SCATTERED(2) {
    @Override
    public long maximumCounterValue() {
      return MAX_SCATTERED_COUNTER_VALUE;
    }

    // Accepts IDs in [2^52, 2^52 + 2^51 - 1], directly above the sequential range.
    @Override
    public boolean containsId(EntityRef.ResourceId id) {
      return id.isLong()
          && id.asLong() > MAX_SEQUENTIAL_ID
          && id.asLong() <= MAX_SCATTERED_ID;
    }

    // Counter 1 shifts to bit 13 and reverses to bit 50, giving 2^52 + 2^50. Counter 0 gives 2^52.
    @Override
    public long counterToId(long counter) {
      // A counter with bit 51 or higher set would lose those bits in the 13-bit shift, so it is
      // rejected.
      if (counter > MAX_SCATTERED_COUNTER_VALUE) {
        throw new IndexOutOfBoundsException("Maximum scattered ID counter value exceeded");
      }
      // Shift left and bit-reverse, then offset past the sequential range.
      return MAX_SEQUENTIAL_ID + 1 + Long.reverse(counter << SCATTER_SHIFT);
    }

    @Override
    public long idToCounter(long id) {
      Preconditions.checkArgument(containsId(EntityRef.ResourceId.createLong(id)),
          "ID does not conform to scattered ID allocation policy");
      // Reversing puts the offset bit 52 at bit 11 and the counter in bits 13 to 63. The unsigned
      // shift drops bit 11 and restores the counter.
      return Long.reverse(id) >>> SCATTER_SHIFT;
    }
  },

  /** FS v1 allocation policy. */
  FIRESTORE_V1_AUTO(3) {
    @Override
    public boolean containsId(EntityRef.ResourceId id) {
      // Any non-numeric ID falls under this policy.
      return !id.isLong();
    }

    // The counter methods throw because non-numeric IDs have no counter.
    @Override
    public long maximumCounterValue() {
      throw new UnsupportedOperationException(
          String.format("does not apply under %s", FIRESTORE_V1_AUTO));
    }

    @Override
    public long counterToId(long counter) {
      throw new UnsupportedOperationException(
          String.format("does not apply under %s", FIRESTORE_V1_AUTO));
    }
    @Override
    public long idToCounter(long id) {
      throw new UnsupportedOperationException(
          String.format("does not apply under %s", FIRESTORE_V1_AUTO));
    }
  },
  ;

  /** Number of bits available to sequential IDs. */
  private static final long MAX_SEQUENTIAL_BIT = 52;
  /**
   * 2^52 - 1 = 4503599627370495. The sequential counter and ID share this bound.
   */
  private static final long MAX_SEQUENTIAL_COUNTER_VALUE = (1L << MAX_SEQUENTIAL_BIT) - 1;
  private static final long MAX_SEQUENTIAL_ID = MAX_SEQUENTIAL_COUNTER_VALUE;
  /**
   * 2^51 - 1: 51 counter bits plus the 13-bit shift fill exactly 64 bits.
   */
  private static final long MAX_SCATTERED_COUNTER_VALUE = (1L << (MAX_SEQUENTIAL_BIT - 1)) - 1;
  /**
   * 2^52 + 2^51 - 1, the ID for the all-ones scattered counter.
   */
  private static final long MAX_SCATTERED_ID = MAX_SEQUENTIAL_ID + MAX_SCATTERED_COUNTER_VALUE + 1;
  private static final long SCATTER_SHIFT = 13;

  /**
   * An explicit policy number, independent of the constant's ordinal, so reordering constants
   * leaves id() unchanged.
   */
  private final int id;

  IdAllocationPolicy(int id) {
    this.id = id;
  }

  /**
   * Numeric ID of this policy.
   */
  public int id() {
    return id;
  }

  /** Reports whether the argument is containable in this policy. */
  public abstract boolean containsId(EntityRef.ResourceId id);

  /**
   * The greatest counter value that may be allocated with this policy.
   */
  public abstract long maximumCounterValue();

  /**
   * Converts the given 0-based counter value used during this policy to an ID.
   */
  public abstract long counterToId(long counter);

  /**
   * Converts the given ID back to its counter value.
   */
  public abstract long idToCounter(long id);
}
