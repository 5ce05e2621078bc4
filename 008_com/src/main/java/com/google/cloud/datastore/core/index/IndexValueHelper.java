package com.google.cloud.datastore.core.index;

import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.cloud.datastore.core.rep.proto.IndexValueOrBuilder;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSortedSet;
import com.google.protobuf.Empty;
import com.google.protobuf.NullValue;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Helper methods for constructing {@link IndexValue} protos. */
public class IndexValueHelper {

  /** Private constructor; this class only has static methods. */
  private IndexValueHelper() {}

  /**
   * Shared immutable constants; createBoolean and createNumber(double) return these instead of
   * building new protos.
   */
  public static final IndexValue NULL =
      IndexValue.newBuilder().setNullValue(NullValue.NULL_VALUE).build();

  public static final IndexValue NAN =
      IndexValue.newBuilder().setNanValue(Empty.getDefaultInstance()).build();

  public static final IndexValue FALSE =
      IndexValue.newBuilder().setBooleanValue(false).build();

  public static final IndexValue TRUE =
      IndexValue.newBuilder().setBooleanValue(true).build();

  public static IndexValue createBoolean(boolean v) {
    return v ? TRUE : FALSE;
  }

  public static IndexValue createNumber(long number) {
    IndexValue.Builder builder = IndexValue.newBuilder();
    builder.getNumberValueBuilder().setLongValue(number);
    return builder.build();
  }

  /**
   * NaN gets its own value type instead of a double number, so every NaN maps to the single NAN
   * constant.
   */
  public static IndexValue createNumber(double number) {
    if (Double.isNaN(number)) {
      return NAN;
    }

    IndexValue.Builder builder = IndexValue.newBuilder();
    builder.getNumberValueBuilder().setDoubleValue(number);
    return builder.build();
  }

  public static IndexValue createMap(
      Map<IndexValue.StringValue, IndexValue> v, boolean truncated) {
    IndexValue.Builder builder = IndexValue.newBuilder();
    builder.getMapValueBuilder().setTruncated(truncated);

    // Entries are written in STRING_VALUE_COMPARATOR order whatever the map's iteration order.
    // Keys that compare equal under that comparator collapse into one.
    for (IndexValue.StringValue key :
        ImmutableSortedSet.<IndexValue.StringValue>copyOf(
            IndexValueComparator.STRING_VALUE_COMPARATOR, v.keySet())) {
      IndexValue.MapValue.MapEntry.Builder entry = IndexValue.MapValue.MapEntry.newBuilder();
      entry.setKey(key);
      // A null map value yields an entry that has a key but no value.
      if (v.get(key) != null) {
        entry.setValue(v.get(key));
      }

      builder.getMapValueBuilder().addEntries(entry);
    }

    return builder.build();
  }

  /**
   * Checks that the specified {@link IndexValue} is consistently truncated.
   *
   * <p>Returns whether the value is truncated; an {@link IllegalArgumentException} is thrown if the
   * truncation is inconsistent.
   */
  public static boolean checkTruncation(IndexValueOrBuilder value) {
    // Scalar types carry no truncation flag and are never truncated.
    switch (value.getValueTypeCase()) {
      case NULL_VALUE:
      case BOOLEAN_VALUE:
      case NAN_VALUE:
      case NUMBER_VALUE:
      case TIMESTAMP_VALUE:
      case GEO_POINT_VALUE:
        return false;
      case STRING_VALUE:
        return checkTruncation(value.getStringValue());
      case BYTES_VALUE:
        return value.getBytesValue().getTruncated();
      case RESOURCE_NAME_VALUE:
        return checkTruncation(value.getResourceNameValue());
      case MAP_VALUE:
        return checkTruncation(
            value.getMapValue().getEntriesList(),
            IndexValueHelper::checkTruncation,
            value.getMapValue().getTruncated());
      case ARRAY_VALUE:
        return checkTruncation(
            value.getArrayValue().getValuesList(),
            IndexValueHelper::checkTruncation,
            value.getArrayValue().getTruncated());
    }
    // Also reached for a value whose type is unset.
    throw new IllegalArgumentException(
        "unknown value type " + value.getValueTypeCase());
  }

  private static boolean checkTruncation(IndexValue.StringValue string) {
    return string.getTruncated();
  }

  /**
   * Integer ids cannot be truncated; a segment with no id type throws below.
   */
  private static boolean checkTruncation(IndexValue.DocumentResourceName.Segment segment) {
    switch (segment.getIdTypeCase()) {
      case INTEGER_ID:
        return false;
      case STRING_ID:
        return checkTruncation(segment.getStringId());
    }
    throw new IllegalArgumentException("unknown segment type " + segment.getIdTypeCase());
  }

  private static boolean checkTruncation(IndexValue.ResourceName resourceName) {
    switch (resourceName.getResourceTypeCase()) {
      case DOCUMENT_RESOURCE_NAME:
        return checkTruncation(resourceName.getDocumentResourceName());
    }
    throw new IllegalArgumentException(
        "unknown resource name type " + resourceName.getResourceTypeCase());
  }

  /**
   * Checks the truncated value of an {@link DocumentResourceName}.
   *
   * <p>An {@link IllegalArgumentException} is thrown if the truncation fields in the document are
   * not consistent.
   *
   * @return whether the resource name is truncated.
   */
  private static boolean checkTruncation(IndexValue.DocumentResourceName documentResourceName) {
    // The first of project, database and namespace that is missing or truncated ends the name;
    // nothing after it may be set.
    if (!documentResourceName.hasProjectId()
        || documentResourceName.getProjectId().getTruncated()) {
      // A missing project counts the same as a truncated one: the name ends there and is reported
      // as truncated.
      checkTruncatedAtProject(documentResourceName);
    } else if (!documentResourceName.hasDatabaseId()
        || documentResourceName.getDatabaseId().getTruncated()) {
      checkTruncatedAtDatabase(documentResourceName);
    } else if (!documentResourceName.hasNamespaceId()
        || documentResourceName.getNamespaceId().getTruncated()) {
      checkTruncatedAtNamespace(documentResourceName);
    } else {
      // Project, database and namespace are complete; truncation is decided by the path.
      return checkTruncation(
          documentResourceName.getSegmentsList(),
          IndexValueHelper::checkTruncation,
          documentResourceName.getTruncated());
    }
    // Reached only when the name ends at project, database or namespace; these cases always count
    // as truncated.
    return true;
  }

  /** An assertion that the specified {@link DocumentResourceName} is truncated at project level. */
  private static void checkTruncatedAtProject(IndexValue.DocumentResourceName documentResourceName) {
    // Each level forbids the next field and then applies the next level's rules, so a name ending
    // at project must have no database, namespace, path or document-level flag.
    Preconditions.checkArgument(
        !documentResourceName.hasDatabaseId(), "resource database must not be set.");
    checkTruncatedAtDatabase(documentResourceName);
  }

  /** An assertion that the specified {@link DocumentResourceName} is truncated at database level. */
  private static void checkTruncatedAtDatabase(IndexValue.DocumentResourceName documentResourceName) {
    Preconditions.checkArgument(
        !documentResourceName.hasNamespaceId(), "resource namespace must not be set.");
        checkTruncatedAtNamespace(documentResourceName);
  }

  /** An assertion that the specified {@link DocumentResourceName} is truncated at namespace level. */
  private static void checkTruncatedAtNamespace(
      IndexValue.DocumentResourceName documentResourceName) {
    Preconditions.checkArgument(
        documentResourceName.getSegmentsList().isEmpty(), "resource path must be empty.");
    Preconditions.checkArgument(
        !documentResourceName.getTruncated(), "resource must not be truncated");
  }

  private static boolean checkTruncation(IndexValue.MapValue.MapEntry entry) {
    // Every entry must have a key, even when its value is missing.
    Preconditions.checkArgument(entry.hasKey(), "a map entry must have a key.");
    if (checkTruncation(entry.getKey())) {
      // A truncated key ends the map, so the entry must not carry a value.
      Preconditions.checkArgument(
          !entry.hasValue(), "a map entry with a truncated key must not have a value.");
    }
    // An entry without a value counts as truncated whatever its key, so it must be the last entry
    // of a map that is not itself flagged truncated.
    return !entry.hasValue() || checkTruncation(entry.getValue());
  }

  /**
   * Returns whether the list itself or any of its elements is truncated.
   *
   * <p>Only the last element may be truncated, and only if the list itself is not truncated.
   *
   * @param list - the list that may contain truncation
   * @param truncationPredicate - a predicate returning whether an element itself
   *     is truncated.
   * @param listTruncation - whether the list itself is truncated.
   */
  private static <T> boolean checkTruncation(
      List<T> list, Predicate<T> truncationPredicate, boolean listTruncation) {
    boolean hasTruncatedElement = false;
    for (int i = 0; i < list.size(); i++) {
      // The flag is overwritten on each pass, but a truncated element before the last throws, so
      // after the loop it reflects the last element only. For example, [a, b, c*] with no list
      // flag returns true, [a*, b] throws, and c* inside a flagged list throws.
      hasTruncatedElement = truncationPredicate.test(list.get(i));
      if (hasTruncatedElement) {
        // An *element that is set truncated* can only appear at the end of the list and *must*
        // also appear without a list-level truncation.
        Preconditions.checkArgument(
            !listTruncation, "a truncated value must not contain other truncated values.");
        Preconditions.checkArgument(
            i == list.size() - 1, "only the last repeated value can be truncated.");
      }
    }
    return listTruncation || hasTruncatedElement;
  }
}
