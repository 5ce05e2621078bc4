package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * An interval range of values, held as the list of intervals on which it is true.
 *
 * All the intervals are in canonical form and sorted by interval start.
 */
@AutoValue
public abstract class ValueRange {

  /** Order underlying this value range. */
  public abstract ValueOrder valueOrder();

  /** The sequence of contiguous value intervals partitioning the true part of this range. */
  public abstract ImmutableList<ValueInterval> trueIntervals();

  /** Creates the empty value range based on the given value order. */
  public static ValueRange createNoneTrue(ValueOrder valueOrder) {
    return new AutoValue_ValueRange(valueOrder, ImmutableList.<ValueInterval>of());
  }

  /** Creates the total value range based on the given value order. */
  public static ValueRange createAllTrue(ValueOrder valueOrder) {
    // Gives [min, unbounded), the only shape isAllTrue accepts.
    ValueInterval valueInterval =
        ValueInterval.create(valueOrder, valueOrder.minValue(), true, null, false);
    return new AutoValue_ValueRange(valueOrder, ImmutableList.<ValueInterval>of(valueInterval));
  }

  /** Creates a value range for a condition op and value. */
  public static ValueRange createForConditionOpAndValue(
      ValueOrder valueOrder, boolean isNegated, Condition.Op op, Value value) {
    // Canonicalized up front because ValueInterval.create rejects non-canonical bounds.
    final Value v = valueOrder.canonicalizeValue(value);
    boolean isReallyEquals = (op == Condition.Op.REALLY_EQUALS);
    Value bv = valueOrder.bottomValueOfCategory(v);
    // The category's bottom value is handled on its own. Unnegated, only REALLY_EQUALS matches it
    // and every other op matches nothing. Negated, the range runs from bv (or from the next
    // category's minimum for REALLY_EQUALS) up to, but excluding, the minimum of the category
    // after that.
    if (v.equals(bv)) {
      if (isNegated) {
        Value minv = valueOrder.minValueOfNextCategory(bv);
        Value vAfterBv =valueOrder.minValueOfNextCategory(minv);
        return createForTrueInterval(valueOrder, ValueInterval.create(valueOrder,
            isReallyEquals ? minv : bv, true, vAfterBv, false));
      } else {
        return isReallyEquals ? createForTrueValue(valueOrder, bv) : createNoneTrue(valueOrder);
      }
    }
    Condition.Op realOp;
    boolean isOpIncludesValue;
    // Negation is folded into the op, with the bound's inclusion tracked separately. LE becomes LT
    // with v included, not-LE becomes GT with v excluded, and not-LT becomes GT with v included.
    // Only EQ, RESERVED_NE, LT and GT remain, and isOpIncludesValue matters only for LT and GT.
    switch (op) {
      case REALLY_EQUALS: // fall through
      case EQ: {
        realOp =
            (isNegated ? Condition.Op.RESERVED_NE : Condition.Op.EQ);
        isOpIncludesValue = true;
        break;
      } case RESERVED_NE: {
        realOp =
            (isNegated ? Condition.Op.EQ : Condition.Op.RESERVED_NE);
        isOpIncludesValue = true;
        break;
      } case LT: {
        realOp =
            (isNegated ? Condition.Op.GT : Condition.Op.LT);
        isOpIncludesValue = isNegated;
        break;
      } case LE: {
        realOp =
            (isNegated ? Condition.Op.GT : Condition.Op.LT);
        isOpIncludesValue = !isNegated;
        break;
      } case GT: {
        realOp =
            (isNegated ? Condition.Op.LT : Condition.Op.GT);
        isOpIncludesValue = isNegated;
        break;
      } case GE: {
        realOp =
            (isNegated ? Condition.Op.LT : Condition.Op.GT);
        isOpIncludesValue = !isNegated;
        break;
      } default: {
        throw new Error("Can't create value range for property value condition.");
      }
    }
    // For a negated condition whose category has a bottom value, bv is explicitly added to or left
    // out of the result below.
    boolean isNegatedAndBv = isNegated && (bv != null);
    ImmutableList.Builder<ValueInterval> trueIntervalsBuilder = ImmutableList.builder();
    switch (realOp) {
      case EQ: {
        if (isNegatedAndBv) {
          // Added before v's point so the list stays sorted by start, which holds only if bv
          // precedes v.
          addIntervalToTrueIntervalsBuilder(trueIntervalsBuilder, valueOrder, bv, true, bv, true);
        }
        addIntervalToTrueIntervalsBuilder(trueIntervalsBuilder, valueOrder, v, true, v, true);
        break;
      } case RESERVED_NE: {
        // Unlike LT and GT, not-equal spans every category: [min, v) and (v, unbounded).
        Value minv = valueOrder.minValue();
        if (isNegatedAndBv) {
          // With a bottom value, bv falls in neither interval: [min, bv), (bv, v), (v, unbounded).
          addIntervalToTrueIntervalsBuilder(trueIntervalsBuilder, valueOrder, minv, true, bv, false);
          addIntervalToTrueIntervalsBuilder(trueIntervalsBuilder, valueOrder, bv, false, v, false);
        } else {
          addIntervalToTrueIntervalsBuilder(trueIntervalsBuilder, valueOrder, minv, true, v, false);
        }
        addIntervalToTrueIntervalsBuilder(trueIntervalsBuilder, valueOrder, v, false, null, false);
        break;
      } case LT: {
        // LT stays inside v's category. If v is the category minimum and v is excluded, [v, v) is
        // dropped and the range is empty.
        Value minv = isNegatedAndBv ? bv : valueOrder.minValueOfCategory(v);
        addIntervalToTrueIntervalsBuilder(
            trueIntervalsBuilder, valueOrder, minv, true, v, isOpIncludesValue);
        break;
      } case GT: {
        if (isNegatedAndBv) {
          addIntervalToTrueIntervalsBuilder(trueIntervalsBuilder, valueOrder, bv, true, bv, true);
        }
        // GT also stays inside v's category, ending just before the next category's minimum. In
        // the last category that end is null and the interval is unbounded.
        Value minvOfNextValues = valueOrder.minValueOfNextCategory(v);
        addIntervalToTrueIntervalsBuilder(
            trueIntervalsBuilder, valueOrder, v, isOpIncludesValue, minvOfNextValues, false);
        break;
      }
      default:
        throw new Error("Unexpected effective operation.");
    }
    return new AutoValue_ValueRange(valueOrder, trueIntervalsBuilder.build());
  }

  /** Creates a value range for a single interval. */
  public static ValueRange createForTrueInterval(ValueOrder valueOrder, ValueInterval valueInterval) {
    // Orders are compared by identity, not by equals.
    Preconditions.checkArgument(valueOrder == valueInterval.valueOrder());
    return new AutoValue_ValueRange(valueOrder, ImmutableList.<ValueInterval>of(valueInterval));
  }

  /** Creates a value range for a single value. */
  public static ValueRange createForTrueValue(ValueOrder valueOrder, Value value) {
    value = valueOrder.canonicalizeValue(value);
    return new AutoValue_ValueRange(valueOrder, ImmutableList.<ValueInterval>of(
        ValueInterval.create(valueOrder, value, true, value, true)));
  }

  /**
   * Returns if this predicate is false for all possible property values.
   */
  public boolean isNoneTrue() {
    return trueIntervals().isEmpty();
  }

  /**
   * Returns if this predicate is true for all possible property values.
   */
  public boolean isAllTrue() {
    ImmutableList<ValueInterval> trueIntervals = trueIntervals();
    if (trueIntervals.size() != 1) {
      return false;
    }
    ValueInterval valueInterval = trueIntervals.get(0);
    // True only for the single interval [min, unbounded).
    return valueInterval.endValue() == null && valueInterval.startsAtMin();
  }

  /** Returns the only value for which this value range is true, otherwise null. */
  @Nullable
  public Value uniqueTrueValue() {
    ValueInterval valueInterval = uniqueTrueInterval();
    if (valueInterval == null) {
      return null;
    }
    return valueInterval.uniqueValue();
  }

  /** Returns the only interval on which this value range is true, otherwise null. */
  @Nullable
  public ValueInterval uniqueTrueInterval() {
    ImmutableList<ValueInterval> trueIntervals = trueIntervals();
    if (trueIntervals.size() != 1) {
      return null;
    }
    return trueIntervals.get(0);
  }

  /** Determines whether this value range is true for the given value. */
  public boolean isValueTrue(Value value) {
    ValueOrder valueOrder = valueOrder();
    ImmutableList<ValueInterval> trueIntervals = trueIntervals();

    // Binary search for range that could contain the value.
    int startI = 0;
    int endI = trueIntervals.size();
    // The binary search relies on the intervals being sorted by start and disjoint. A value in a
    // gap ends the loop with startI == endI and yields false.
    while (endI - startI > 0) {
      int mid = (startI + endI) / 2;
      ValueInterval midInterval = trueIntervals.get(mid);
      int compareToStart = valueOrder.compare(value, midInterval.startValue());
      if (compareToStart < 0) {
        endI = mid;
      } else {
        int compareToEnd = valueOrder.compare(value, midInterval.endValue());
        if (compareToEnd > 0) {
          startI = mid + 1;
        } else {
          // Between the bounds, an endpoint value counts only if that bound is included.
          return (compareToStart > 0 || midInterval.includeStart())
              && (compareToEnd < 0 || midInterval.includeEnd());
        }
      }
    }

    // The value does not exist in any true intervals of this value range.
    return false;
  }

  /** Returns the intersection of this and the given value range. Fails if different orders. */
  public ValueRange intersect(ValueRange rhs) {
    ValueOrder valueOrder = valueOrder();
    // Orders are compared by identity, not by equals.
    Preconditions.checkArgument(rhs.valueOrder() == valueOrder);
    ImmutableList.Builder<ValueInterval> trueIntervalsBuilder = ImmutableList.builder();

    // Do linear intersect of the interval lists.
    ImmutableList<ValueInterval> trueIntervals1 = trueIntervals();
    ImmutableList<ValueInterval> trueIntervals2 = rhs.trueIntervals();
    int numTrueIntervals1 = trueIntervals1.size();
    int numTrueIntervals2 = trueIntervals2.size();
    // Two-pointer sweep over both sorted lists, linear in their combined length.
    for (int i1 = 0, i2 = 0; i1 < numTrueIntervals1 && i2 < numTrueIntervals2;) {
      ValueInterval valueInterval1 = trueIntervals1.get(i1);
      ValueInterval valueInterval2 = trueIntervals2.get(i2);
      // Skip whichever interval lies wholly before the other; it cannot overlap anything later in
      // the other list.
      if (isDisjointFromAndLessThan(valueInterval1, valueInterval2)) {
        i1++;
        continue;
      } else if (isDisjointFromAndLessThan(valueInterval2, valueInterval1)) {
        i2++;
        continue;
      }

      // Need to intersect the first intervals, which overlap.
      // Choose the higher of the start values and the lower of the end values.
      Value startValue1 = valueInterval1.startValue();
      Value startValue2 = valueInterval2.startValue();
      int compareFirstStartValue = valueOrder.compare(startValue1, startValue2);
      Value minStartValue;
      boolean minIncludeStart;
      // Take the later start. On equal starts the excluded start wins because it is narrower, e.g.
      // [1, 5] with (1, 3) starts at (1.
      if (compareFirstStartValue < 0
          || (compareFirstStartValue == 0 && !valueInterval2.includeStart())) {
        minStartValue = startValue2;
        minIncludeStart = valueInterval2.includeStart();
      } else {
        minStartValue = startValue1;
        minIncludeStart = valueInterval1.includeStart();
      }
      Value endValue1 = valueInterval1.endValue();
      Value endValue2 = valueInterval2.endValue();
      int compareFirstEndValue = valueOrder.compare(endValue1, endValue2);
      Value maxEndValue;
      boolean maxIncludeEnd;
      // Take the earlier end, and advance only the list whose interval ends first, since the other
      // interval may still overlap the next one. E.g. [1, 5] intersected with (1, 3) gives (1, 3)
      // and moves past (1, 3).
      if (compareFirstEndValue < 0 || (compareFirstEndValue == 0 && valueInterval2.includeEnd())) {
        maxEndValue = endValue1;
        maxIncludeEnd = valueInterval1.includeEnd();
        i1++;
      } else {
        maxEndValue = endValue2;
        maxIncludeEnd = valueInterval2.includeEnd();
        i2++;
      }

      // Add to builder, skipping empty point intervals.
      addIntervalToTrueIntervalsBuilder(
          trueIntervalsBuilder, valueOrder, minStartValue, minIncludeStart, maxEndValue, maxIncludeEnd);
    }
    return new AutoValue_ValueRange(valueOrder, trueIntervalsBuilder.build());
  }

  /**
   * Determines if the first interval lies entirely before the second interval.
   */
  private boolean isDisjointFromAndLessThan(ValueInterval interval1, ValueInterval interval2) {
    ValueOrder valueOrder = valueOrder();
    int c = valueOrder.compare(interval1.endValue(), interval2.startValue());
    // Sharing an endpoint counts as disjoint unless both include it. [1, 3) and [3, 5] are
    // disjoint; [1, 3] and [3, 5] are not.
    return c < 0 || (c == 0 && (!interval1.includeEnd() || !interval2.includeStart()));
  }

  /** Returns the general union of this and the given value range. Fails if different orders. */
  public ValueRange union(ValueRange rhs) {
    ValueOrder valueOrder = valueOrder();
    Preconditions.checkArgument(rhs.valueOrder() == valueOrder);

    // Sort the intervals by starting interval.
    ValueInterval[] sortedTrueIntervals =
        mergeOrderedIntervalsListsByStart(trueIntervals(), rhs.trueIntervals());

    // Combine contiguous and abutting intervals.
    ImmutableList<ValueInterval> optimizedTrueIntervals =
        combineOverlappingIntervals(sortedTrueIntervals);
    return new AutoValue_ValueRange(valueOrder, optimizedTrueIntervals);
  }

  /**
   * Given two ordered interval lists based on this value range's order, returns an array
   * containing all of the intervals ordered by start value. Duplicates and potential overlaps
   * will not be removed.
   */
  private ValueInterval[] mergeOrderedIntervalsListsByStart(
      ImmutableList<ValueInterval> trueIntervals1, ImmutableList<ValueInterval> trueIntervals2) {
    ValueOrder valueOrder = valueOrder();
    int numTrueIntervals1 = trueIntervals1.size();
    int numTrueIntervals2 = trueIntervals2.size();

    // Merge the two intervals lists together.
    int numIntervals = numTrueIntervals1 + numTrueIntervals2;
    ValueInterval[] sortedIntervals = new ValueInterval[numIntervals];
    int i1, i2, mergedIndex;
    // Two-way merge. On equal start values an included start goes first, and on a full tie the
    // first list's interval does. This lets the first interval of a merged run carry the widest
    // start.
    for (i1 = 0, i2 = 0, mergedIndex = 0; i1 < numTrueIntervals1 && i2 < numTrueIntervals2;) {
      ValueInterval valueInterval1 = trueIntervals1.get(i1);
      ValueInterval valueInterval2 = trueIntervals2.get(i2);
      int c = valueOrder.compare(valueInterval1.startValue(), valueInterval2.startValue());

      // On equal start values, an included start sorts first.
      if (c < 0 ||
          (c == 0 && (valueInterval1.includeStart() || !valueInterval2.includeStart()))) {
        sortedIntervals[mergedIndex++] = valueInterval1;
        i1++;
      } else {
        sortedIntervals[mergedIndex++] = valueInterval2;
        i2++;
      }
    }
    ImmutableList<ValueInterval> unmergedIntervals;
    int unmergedListRemainderIndex;
    int unmergedListNumElements;
    // At most one list has intervals left, and they already sort after everything placed.
    if (i1 < numTrueIntervals1) {
      unmergedIntervals = trueIntervals1;
      unmergedListRemainderIndex = i1;
      unmergedListNumElements = numTrueIntervals1;
    } else {
      unmergedIntervals = trueIntervals2;
      unmergedListRemainderIndex = i2;
      unmergedListNumElements = numTrueIntervals2;
    }
    for (int i = unmergedListRemainderIndex; i < unmergedListNumElements; ++i) {
      sortedIntervals[mergedIndex++] = unmergedIntervals.get(i);
    }
    return sortedIntervals;
  }

  /**
   * Given an array of all the intervals sorted by start value, find all subsequences of overlapping
   * intervals and create a single abutting/overlapping interval.
   */
  private ImmutableList<ValueInterval> combineOverlappingIntervals(ValueInterval[] sortedIntervals) {
    ValueOrder valueOrder = valueOrder();
    ImmutableList.Builder<ValueInterval> trueIntervalsBuilder = ImmutableList.builder();
    ValueInterval mergedMinStart = null;
    ValueInterval mergedMaxEnd = null;
    ValueInterval lastInterval = null;
    int numIntervals = sortedIntervals.length;
    for (int i = 0; i < numIntervals; ++i) {
      lastInterval = sortedIntervals[i];
      int nextIndex = i + 1;
      if (nextIndex < numIntervals) {
        ValueInterval nextInterval = sortedIntervals[nextIndex];

        // Check if the next interval overlaps that currently being merged.
        ValueInterval currentEnd = (mergedMaxEnd != null) ? mergedMaxEnd : lastInterval;
        // Compare against the furthest end seen in the current run, not just the previous
        // interval. E.g. [1, 10], [2, 3], [4, 5] merge into [1, 10].
        int c = valueOrder.compare(nextInterval.startValue(), currentEnd.endValue());
        // Touching intervals merge if either covers the shared point. [1, 3) and [3, 5] give [1,
        // 5], while (0, 3) and (3, 5) stay apart.
        if (c < 0
            || (c == 0 && (currentEnd.includeEnd() || nextInterval.includeStart()))) {
          if (mergedMinStart == null) {
            // The run's first interval has the lowest start, so it supplies the merged start.
            mergedMinStart = lastInterval;
            mergedMaxEnd = lastInterval;
          }

          // Update the end of the interval being constructed.
          int compareMaxEnd = valueOrder.compare(mergedMaxEnd.endValue(), nextInterval.endValue());
          // Keep the interval with the greatest end; on equal ends prefer the one that includes
          // it.
          if (compareMaxEnd < 0 || (compareMaxEnd == 0 && !mergedMaxEnd.includeEnd())) {
            mergedMaxEnd = nextInterval;
          }
          continue;
        }
      }
      // Reached when the next interval does not overlap or this is the last one: close the open
      // run, or emit the lone interval.
      if (mergedMinStart != null) {
        addMergedIntervalToTrueIntervalsBuilder(trueIntervalsBuilder, mergedMinStart, mergedMaxEnd);
        mergedMinStart = null;
        mergedMaxEnd = null;
      } else {
        trueIntervalsBuilder.add(lastInterval); // No overlap, push processed interval.
      }
    }

    // Finish any pending merge.
    if (mergedMinStart != null) {
      addMergedIntervalToTrueIntervalsBuilder(trueIntervalsBuilder, mergedMinStart, mergedMaxEnd);
    }

    return trueIntervalsBuilder.build();
  }

  /** Adds the interval spanning the merged intervals. */
  private void addMergedIntervalToTrueIntervalsBuilder(
      ImmutableList.Builder<ValueInterval> trueIntervalsBuilder,
      ValueInterval mergedMinStart, ValueInterval mergedMaxEnd) {
    ValueInterval mergedInterval =
        ValueInterval.create(valueOrder(), mergedMinStart.startValue(), mergedMinStart.includeStart(),
            mergedMaxEnd.endValue(), mergedMaxEnd.includeEnd());
    trueIntervalsBuilder.add(mergedInterval);
  }

  /**
   * Returns this value range constrained to the part before (or after) the given cursor value,
   * with the include flag determining whether the cursor value itself is kept. May return null.
   */
  @Nullable
  public ValueRange constrainWithCursorValue(
      boolean isCursorBefore, @Nullable Value value, boolean referenceValueIncluded) {
    ValueOrder valueOrder = valueOrder();
    // A null value skips canonicalization and is passed to the order's compare as is.
    value = (value == null) ? value : valueOrder.canonicalizeValue(value);
    ImmutableList<ValueInterval> trueIntervals = trueIntervals();

    // Binary search for interval that might contain reference value.
    int intervalsSize = trueIntervals.size();
    int startI = 0;
    int endI = intervalsSize;
    // Searches for the interval with start <= value <= end. If the loop ends, startI == endI is
    // the index of the first interval after value.
    while (endI - startI > 0) {
      int midI = (startI + endI) / 2;
      ValueInterval midInterval = trueIntervals.get(midI);
      int compareWithStart = valueOrder.compare(value, midInterval.startValue());
      if (compareWithStart < 0) {
        endI = midI;
        continue;
      }
      int compareWithEnd = valueOrder.compare(value, midInterval.endValue());
      if (compareWithEnd <= 0) {
        if (isCursorBefore) {
          // Need to preempt include value with containing range end include value as appropriate.
          // Also if referencing final interval, can adjust inclusion if reference value matches
          // an exclusive, non-reference end value.
          if (compareWithEnd == 0) {
            boolean isEndValueIncluded = midInterval.includeEnd();
            // Cursor at the end of the last interval: matching inclusion returns this range
            // unchanged, and an included cursor against an excluded end returns null.
            if (midI == intervalsSize - 1) {
              if (referenceValueIncluded == isEndValueIncluded) {
                return this;
              } else if (referenceValueIncluded && !isEndValueIncluded) {
                return null;
              }
            }
            // Otherwise the cut can include the end point only if the interval did.
            referenceValueIncluded = referenceValueIncluded && isEndValueIncluded;
          }
        } else if (compareWithStart == 0) { // Same as at start interval to end interval conversion.
          boolean isStartValueIncluded = midInterval.includeStart();
          // Cursor at the start of the first interval: same cases as above, applied to the start
          // bound.
          if (midI == 0) {
            if (referenceValueIncluded == isStartValueIncluded) {
              return this;
            } else if (referenceValueIncluded && !isStartValueIncluded) {
              return null;
            }
          }
          referenceValueIncluded = referenceValueIncluded && isStartValueIncluded;
        }
        // The reference interval (index) was found and surgery is in order.
        return constrainWithCursorValueHelper(
            isCursorBefore, value, referenceValueIncluded, true, midI);
      } else {
        startI = midI + 1;
      }
    }
    // Value lies after every interval, or the range is empty: before-cursor gives null,
    // after-cursor gives an empty range.
    if (startI >= intervalsSize) {
      return (isCursorBefore) ? null : createNoneTrue(valueOrder);
    }
    // Value lies before every interval: before-cursor gives an empty range, after-cursor gives
    // null.
    if (endI <= 0) {
      return (isCursorBefore) ? createNoneTrue(valueOrder) : null;
    }

    int adjacentIndex;
    if (isCursorBefore) {
      adjacentIndex = startI;
      if (adjacentIndex == intervalsSize) {
        return this;
      }
    } else {
      adjacentIndex = endI - 1;
      if (adjacentIndex == -1) {
        return this;
      }
    }
    // Value falls in the gap between intervals endI - 1 and startI, so no interval is cut; only
    // whole intervals on the cursor's side are kept.
    return constrainWithCursorValueHelper(
        isCursorBefore, value, referenceValueIncluded, false, adjacentIndex);
  }

  /** Surgery method for constraining this value range with a cursor. */
  @Nullable
  private ValueRange constrainWithCursorValueHelper(
      boolean isCursorBefore, Value value, boolean referenceValueIncluded,
      boolean isExactIntervalMatch, int matchingIntervalIndex) {
    ValueOrder valueOrder = valueOrder();
    ImmutableList<ValueInterval> trueIntervals = trueIntervals();
    ImmutableList.Builder<ValueInterval> resultTrueIntervalsBuilder = ImmutableList.builder();
    ValueInterval matchingInterval = trueIntervals.get(matchingIntervalIndex);
    // Before-cursor keeps the prefix and cuts the matched interval at value; after-cursor does the
    // mirror.
    if (isCursorBefore) {
      // Copy all the fully matching intervals up until the reference value's interval.
      for (int i = 0; i < matchingIntervalIndex; ++i) {
        resultTrueIntervalsBuilder.add(trueIntervals.get(i));
      }

      // Create interval from containing start to cursor if the cursor lies within that interval.
      if (isExactIntervalMatch) {
        // Dropped by the helper when it collapses to an open point, e.g. value equal to the start
        // with the reference excluded.
        addIntervalToTrueIntervalsBuilder(resultTrueIntervalsBuilder, valueOrder,
            matchingInterval.startValue(), matchingInterval.includeStart(),
            value, referenceValueIncluded);
      }
    } else {
      // Create interval from reference value to containing end, if the reference value lies
      // within that interval.
      if (isExactIntervalMatch) {
        addIntervalToTrueIntervalsBuilder(resultTrueIntervalsBuilder, valueOrder, value,
            referenceValueIncluded, matchingInterval.endValue(), matchingInterval.includeEnd());
      }

      // Copy all the fully matching intervals after the reference value's interval.
      int numIntervals = trueIntervals.size();
      for (int i = matchingIntervalIndex + 1; i < numIntervals; ++i) {
        resultTrueIntervalsBuilder.add(trueIntervals.get(i));
      }
    }
    return new AutoValue_ValueRange(valueOrder(), resultTrueIntervalsBuilder.build());
  }

  /**
   * Helper method that adds an interval to builder, unless the endpoints denote an empty
   * point interval.
   */
  private static void addIntervalToTrueIntervalsBuilder(
      ImmutableList.Builder<ValueInterval> trueIntervalsBuilder, ValueOrder valueOrder,
      Value startValue, boolean includeStart, @Nullable Value endValue, boolean includeEnd) {
    // Filter out open/half-open point intervals.
    if (endValue != null && (!includeStart || !includeEnd) && startValue.equals(endValue)) {
      return;
    }

    ValueInterval valueInterval =
        ValueInterval.create(valueOrder, startValue, includeStart, endValue, includeEnd);
    trueIntervalsBuilder.add(valueInterval);
  }

  @Override
  public String toString() {
    return trueIntervals().toString();
  }
}
