package com.google.cloud.datastore.core.rep;

import com.google.cloud.datastore.core.common.DatastoreCoreConfig;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/** An index entry. */
public final class IndexEntry {

  private final Index index;

  private final ImmutableList<IndexValueAndRemainder> values;

  @Nullable
  private final EntityRef ref;

  /**
   * This is the only mutable field; only the constructors assign it.
   */
  @Nullable
  private OnestoreEntity.CompositeProperty compositeProperty;

  /**
   * Index, values and ref must all be non-null, and compositeProperty always starts null. The
   * deprecated constructor below skips these checks.
   */
  public IndexEntry(
      Index index,
      ImmutableList<IndexValueAndRemainder> values,
      EntityRef ref) {
    this.index = Preconditions.checkNotNull(index);
    this.values = Preconditions.checkNotNull(values);
    this.ref = Preconditions.checkNotNull(ref);
    this.compositeProperty = null;
  }

  @Deprecated
  public IndexEntry(
      Index index,
      ImmutableList<IndexValueAndRemainder> values,
      @Nullable EntityRef ref,
      @Nullable OnestoreEntity.CompositeProperty compositeProperty) {
    this.index = index;
    this.values = values;
    this.ref = ref;
    this.compositeProperty = compositeProperty;
  }

  public Index index() {
    return index;
  }

  public ImmutableList<IndexValueAndRemainder> values() {
    return values;
  }

  @Nullable
  public OnestoreEntity.CompositeProperty compositeProperty() {
    return compositeProperty;
  }

  @Nullable
  public EntityRef entityRef() {
    return ref;
  }

  /**
   * Returns the values at positions 1, 3 and 4 for a Firestore single-field index, with a trailing
   * NULL dropped from the first one; null for other indexes.
   */
  @Deprecated
  @Nullable
  public ImmutableList<IndexValueAndRemainder> getSingleFieldIndexValue() {
    // Firestore single-field entries must hold at least five values here; fewer throws
    // IndexOutOfBoundsException.
    if (index.isFirestoreSingleField()) {
      return ImmutableList.of(
          dropContainsMark(values.get(1)),
          values.get(3),
          values.get(4));
    }
    return null;
  }

  /**
   * Removes the last element of a Firestore array value if it's a NULL value.
   *
   * @return the given value if nothing was removed
   */
  private static IndexValueAndRemainder dropContainsMark(
      IndexValueAndRemainder upstreamValue) {
    UnifiedIndexValue unifiedIndexValue = upstreamValue.unifiedIndexValue();
    if (unifiedIndexValue.isDatastore()) {
      return upstreamValue;
    }
    JndexValue jndexValue = unifiedIndexValue.firestoreIndexValue();
    IndexValue newIndexValue = null;
    JndexValue newJndexValue = null;
    // Depending on the flags, the proto path, the JndexValue path, or both (compare mode) run.
    // Each one strips only a trailing NULL from a non-empty array.
    if (DatastoreCoreConfig.compareIndexValueJndexValue || !DatastoreCoreConfig.useJndexValue) {
      IndexValue indexValue = jndexValue.xjProto();
      // Only edits IndexValue of ARRAY type values.
      if (indexValue.getValueTypeCase() == IndexValue.ValueTypeCase.ARRAY_VALUE) {
        List<IndexValue> indexArray = indexValue.getArrayValue().getValuesList();
        if (!indexArray.isEmpty()) {
          IndexValue last = Iterables.getLast(indexArray);
          // If the last element of the array is NULL type, return the new array without last
          // element.
          if (last.getValueTypeCase() == IndexValue.ValueTypeCase.NULL_VALUE) {
            IndexValue.ArrayValue.Builder array = IndexValue.ArrayValue.newBuilder();
            array.addAllValues(indexArray);
            array.removeValues(array.getValuesCount() - 1);
            newIndexValue = IndexValue.newBuilder().setArrayValue(array).build();
          }
        }
      }
    }
    if (DatastoreCoreConfig.compareIndexValueJndexValue || DatastoreCoreConfig.useJndexValue) {
      // Only edits JndexValue of ARRAY type values.
      if (jndexValue.type() == JndexValue.Type.ARRAY) {
        ImmutableList<JndexValue> indexArray = jndexValue.asArray();
        if (!indexArray.isEmpty()) {
          JndexValue last = indexArray.get(indexArray.size() - 1);
          // If the last element of the array is NULL type, return the new array without last
          // element.
          if (last.equals(JndexValue.NULL)) {
            newJndexValue =
                JndexValue.createArray(
                    /* isNormalized= */ false,
                    ImmutableList.copyOf(indexArray.subList(0, indexArray.size() - 1)));
            // This attaches the proto result, which is null when the proto path did not run or
            // removed nothing.
            newJndexValue.setXjProto(newIndexValue);
          }
        }
      }
    }
    // In compare mode, a mismatch where only one path removed an element is reported. The returned
    // value still follows useJndexValue.
    if (DatastoreCoreConfig.compareIndexValueJndexValue &&
        (newJndexValue == null) != (newIndexValue == null)) {
      DatastoreCoreConfig.hackReportProblem(
          DatastoreCoreConfig.ProblemType.INDEX_JNDEX_IS_ARRAY_WITH_ELEMENT_MISMATCH,
          /*atFault*/ null,
          /*exception*/ new Exception(upstreamValue.toString()));
    }
    // When the path selected by useJndexValue removed nothing, the same input instance is
    // returned.
    if ((DatastoreCoreConfig.useJndexValue ? newJndexValue : newIndexValue) == null) {
      return upstreamValue;
    }
    // The proto path is selected, so its result has to be wrapped as a JndexValue.
    if (!DatastoreCoreConfig.useJndexValue) {
      newJndexValue = JndexValue.xjCreateProto(newIndexValue);
    }
    return IndexValueAndRemainder.createForFirestore(newJndexValue);
  }

  @Override
  public String toString() {
    // Index, ref and compositeProperty are left out of the output.
    return MoreObjects.toStringHelper(this).add("values", values).toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    IndexEntry that = (IndexEntry) o;
    // compositeProperty is excluded from equality and from hashCode.
    return index.equals(that.index)
        && this.values.equals(that.values)
        && Objects.equals(this.ref, that.ref);
  }

  @Override
  public int hashCode() {
    return Objects.hash(index, values, ref);
  }
}
