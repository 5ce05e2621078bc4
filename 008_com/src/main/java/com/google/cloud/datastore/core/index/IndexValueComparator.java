package com.google.cloud.datastore.core.index;

import com.google.cloud.datastore.core.index.firestore.FirestoreIndexValueComparator;
import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import java.util.Comparator;

/** Orders proto index values as their index values are ordered. */
public final class IndexValueComparator {

  private IndexValueComparator() {}

  public static final Comparator<IndexValue> INDEX_VALUE_COMPARATOR =
      (left, right) ->
          FirestoreIndexValueComparator.INSTANCE.compare(
              JndexValue.xjCreateProto(left), JndexValue.xjCreateProto(right));

  /** Orders strings by value (UTF-16 code units), an untruncated one before a truncated one. */
  public static final Comparator<IndexValue.StringValue> STRING_VALUE_COMPARATOR =
      Comparator.comparing(IndexValue.StringValue::getValue)
          .thenComparing(IndexValue.StringValue::getTruncated);
}
