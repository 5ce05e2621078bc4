package com.google.cloud.datastore.core.index;

import static com.google.common.base.Preconditions.checkArgument;

import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.common.DatastoreCoreConfig;
import com.google.cloud.datastore.core.rep.EntitySize;
import com.google.cloud.datastore.core.rep.IndexEntry;
import com.google.cloud.datastore.core.rep.IndexValueAndRemainder;
import com.google.cloud.datastore.core.rep.UnifiedIndexValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.cloud.datastore.core.rep.proto.IndexValueOrBuilder;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Calculates, and truncates, the "natural" size of {@link IndexValue}s for the purpose of budget
 * checking all entries generated for a {@link com.google.cloud.datastore.core.rep.Document}.
 *
 * <p>Strings are measured as one byte plus their length in UTF-8; byte arrays as their number of
 * bytes.
 */
public class IndexValueSize {
  /** The size of a {@link Value} of type NullValue. */
  private static final int SIZE_NULL = 1;

  /** The size of a {@link Value} of type BooleanValue. */
  private static final int SIZE_BOOLEAN = 1;

  /** The size of a {@link Value} of type DoubleValue or IntegerValue. */
  private static final int SIZE_NUMBER = 8;

  /** The size of a {@link Value} of type TimestampValue. */
  private static final int SIZE_TIMESTAMP = 8;

  /** The size of a {@link Value} of type GeoPointValue. */
  private static final int SIZE_GEO_POINT = 16;

  /** The base size of a document resource name, before namespace and segments are added. */
  private static final int SIZE_RESOURCE_NAME_DATABASE = 16;

  /** The base size of a {@link Value} of type StringValue. Additional size is added for each byte. */
  private static final int BASE_STRING_SIZE = 1;

  /** The size at which a {@link IndexValue} is truncated. */
  private static final int TRUNCATION_THRESHOLD =
      Config.FirestoreV1Constants.getDefaultInstance().getIndexTruncationThresholdBytes();

  /**
   * Returns the "natural size" of an {@link IndexValue}.
   */
  public static int indexValueSize(IndexValueOrBuilder value) {
    // These are billed "natural" sizes, not serialized proto sizes. Containers sum their children
    // with no per-element overhead, so an array of two numbers measures 16.
    switch (value.getValueTypeCase()) {
      case NULL_VALUE:
        return SIZE_NULL;
      case BOOLEAN_VALUE:
        return SIZE_BOOLEAN;
      case NUMBER_VALUE:
        return SIZE_NUMBER;
      case TIMESTAMP_VALUE:
        return SIZE_TIMESTAMP;
      case STRING_VALUE:
        return stringSize(value.getStringValue());
      case BYTES_VALUE:
        // Bytes carry no one-byte base, unlike strings, so an empty byte array measures 0.
        return value.getBytesValue().getValue().size();
      case GEO_POINT_VALUE:
        return SIZE_GEO_POINT;
      case ARRAY_VALUE:
        return arraySize(value.getArrayValue());
      case MAP_VALUE:
        return mapSize(value.getMapValue());
      case RESOURCE_NAME_VALUE:
        return resourceNameSize(value.getResourceNameValue());
      // NaN is billed like any other number, at 8 bytes.
      case NAN_VALUE:
        return SIZE_NUMBER;
      default:
        throw new IllegalArgumentException("unknown value type " + value.getValueTypeCase());
    }
  }

  /**
   * Truncates an {@link IndexValue} so that it fits within the truncation threshold.
   */
  public static IndexValue truncate(IndexValue value) {
    return truncateWithThreshold(value, TRUNCATION_THRESHOLD);
  }

  /**
   * Return value indicates whether an {@link IndexValue} is under the truncation threshold.
   */
  public static boolean isUnderTruncationThreshold(IndexValue value) {
    return indexValueSize(value) <= TRUNCATION_THRESHOLD;
  }

  @VisibleForTesting
  static IndexValue truncateWithThreshold(IndexValue value, int truncationThreshold) {
    IndexValueHelper.checkTruncation(value);
    // Truncation edits a builder copy, so the passed proto is left unchanged.
    IndexValue.Builder builder = value.toBuilder();
    // A fresh truncater is used per call because its threshold is used up as values are visited.
    new IndexValueTruncater(truncationThreshold).truncateIndexValue(builder);
    return builder.build();
  }

  /**
   * Returns the size of a string, in bytes, as measured by the UTF-8 encoded representation.
   *
   * @param string The {@link StringValue} to measure.
   * @return one plus the number of bytes the string takes up encoded in UTF-8.
   */
  private static int stringSize(IndexValue.StringValueOrBuilder string) {
    // For example, "é" is 2 UTF-8 bytes, so it measures 3, and an empty string measures 1.
    return BASE_STRING_SIZE + string.getValueBytes().size();
  }

  /**
   * Returns the size of a {@link DocumentResourceName.Segment} using the natural size of the segment.
   */
  private static int segmentSize(IndexValue.DocumentResourceName.Segment segment) {
    switch (segment.getIdTypeCase()) {
      case INTEGER_ID:
        return 8;
      case STRING_ID:
        return stringSize(segment.getStringId());
      default:
        throw new IllegalArgumentException("unknown segment type " + segment.getIdTypeCase());
    }
  }

  /**
   * Determines the size of a {@link ResourceName}'s local size, namely segments plus an overhead for
   * the type and namespace/project.
   */
  private static int resourceNameSize(IndexValue.ResourceNameOrBuilder resourceName) {
    switch (resourceName.getResourceTypeCase()) {
      case DOCUMENT_RESOURCE_NAME:
        return documentResourceNameSize(resourceName.getDocumentResourceName());
      default:
        throw new IllegalArgumentException(
            "unknown resource name type " + resourceName.getResourceTypeCase());
    }
  }

  /**
   * Determines the size of a {@link DocumentResourceName}'s local size, namely segments plus an overhead for
   * the type and namespace/project.
   */
  private static int documentResourceNameSize(IndexValue.DocumentResourceNameOrBuilder documentResourceName) {
    int size = 0;
    size += SIZE_RESOURCE_NAME_DATABASE;
    // An empty namespace adds nothing, not even the one-byte string base.
    if (!documentResourceName.getNamespaceId().getValue().isEmpty()) {
      size += stringSize(documentResourceName.getNamespaceId());
    }
    // Integer ids cost 8 and string ids cost 1 plus their UTF-8 length. For example, segments
    // "users" and 42 add 6 + 8 = 14 to the base 16, giving 30.
    for (int i = 0; i < documentResourceName.getSegmentsCount(); ++i) {
      size += segmentSize(documentResourceName.getSegments(i));
    }
    return size;
  }

  /**
   * Returns the size of {@link ArrayValue} as the sum of its elements' sizes.
   */
  private static int arraySize(IndexValue.ArrayValueOrBuilder array) {
    int size = 0;
    for (int i = 0; i < array.getValuesCount(); ++i) {
      size += indexValueSize(array.getValues(i));
    }
    return size;
  }

  /**
   * Returns the size of a {@link MapEntry} as the sum of the key and value sizes.
   */
  private static int mapEntrySize(IndexValue.MapValue.MapEntryOrBuilder entry) {
    int size = 0;
    size += stringSize(entry.getKey());
    // An entry without a value costs only its key.
    if (entry.hasValue()) {
      size += indexValueSize(entry.getValue());
    }
    return size;
  }

  /**
   * Returns the size of a {@link MapValue} as the sum of its entry sizes.
   */
  private static int mapSize(IndexValue.MapValueOrBuilder map) {
    int size = 0;
    for (int i = 0; i < map.getEntriesCount(); ++i) {
      size += mapEntrySize(map.getEntries(i));
    }
    return size;
  }

  /**
   * Helper class to encapsulate the state used during truncation, a decreasing threshold.
   */
  private static class IndexValueTruncater {
    /**
     * Remaining budget in bytes. Every visited value subtracts its size, so values later in
     * traversal order get less room. It can drop to zero or below, which stops any enclosing list
     * walk.
     */
    private int threshold;

    /**
     * Creates a new truncater with the specified truncation threshold.
     */
    IndexValueTruncater(int truncationThreshold) {
      checkArgument(truncationThreshold > 0);
      this.threshold = truncationThreshold;
    }

    /**
     * Truncates an {@link IndexValue} to fit into the size budget.
     *
     * @return flag indicating whether the {@code value} was truncated
     */
    boolean truncateIndexValue(IndexValue.Builder value) {
      // A value must not be visited once the budget is spent; truncateList stops at threshold <=
      // 0, so list items meet this.
      checkArgument(threshold > 0);
      switch (value.getValueTypeCase()) {
        case NULL_VALUE:
        case BOOLEAN_VALUE:
        case NUMBER_VALUE:
        case NAN_VALUE:
        case TIMESTAMP_VALUE:
        case GEO_POINT_VALUE:
          // These types don't support truncation.
          threshold -= indexValueSize(value);
          return false;
        case STRING_VALUE:
          return truncateStringValue(value.getStringValueBuilder());
        case BYTES_VALUE:
          return truncateBytesValue(value.getBytesValueBuilder());
        case RESOURCE_NAME_VALUE:
          return truncateResourceName(value.getResourceNameValueBuilder());
        case ARRAY_VALUE:
          return truncateArrayValue(value.getArrayValueBuilder());
        case MAP_VALUE:
          return truncateMapValue(value.getMapValueBuilder());
        default:
          throw new IllegalArgumentException("unknown value type " + value.getValueTypeCase());
      }
    }

    /**
     * Truncates a {@link StringValue} instance by removing characters from the end until it fits
     * within the remaining budget.
     *
     * @param string String value to be truncated.
     * @return {@code true} if the {@link StringValue} has been truncated, {@code false} otherwise
     */
    private boolean truncateStringValue(IndexValue.StringValue.Builder string) {
      checkArgument(threshold > 0);

      // Assume that strings take at least one byte.
      threshold--;

      int i = 0;
      // A character is kept while any budget remains, so the kept text can exceed the budget by up
      // to 3 bytes. For example, budget 2 and "€" leaves 1 after the base, keeps "€" (3 bytes) and
      // ends at -2. Budget 3 and "é€" keeps only "é".
      while (i < string.getValue().length() && threshold > 0) {
        char currentChar = string.getValue().charAt(i);
        // A surrogate pair is one code point of 4 UTF-8 bytes. Both chars are consumed together,
        // so the substring never splits a pair.
        if (Character.isHighSurrogate(currentChar)) {
          threshold -= 4;

          // advance to the next char (which must be a low surrogate).
          checkArgument(++i < string.getValue().length()
              && Character.isLowSurrogate(string.getValue().charAt(i)));
        } else if (currentChar <= 0x7F) { // equivalent to 0b01111111
          threshold -= 1;
        } else if (currentChar <= 0x7FF) { // equivalent to 0b11111111111
          threshold -= 2;
        } else {
          // A lone low surrogate also throws IllegalArgumentException.
          checkArgument(!Character.isSurrogate(currentChar));
          threshold -= 3;
        }
        ++i;
      }
      // The flag is set only when characters were dropped. An untouched string keeps its existing
      // truncated flag, which is what gets returned.
      if (i < string.getValue().length()) {
        string.setValue(string.getValue().substring(0, i))
            .setTruncated(true);
      }
      return string.getTruncated();
    }

    /**
     * Truncates a {@link BytesValue} instance by removing bytes from the end until it fits
     * within the remaining budget.
     *
     * @param bytes Bytes value to be truncated.
     * @return {@code true} if the {@link BytesValue} has been truncated, {@code false} otherwise
     */
    private boolean truncateBytesValue(IndexValue.BytesValue.Builder bytes) {
      checkArgument(threshold > 0);
      // Bytes are cut exactly at the budget with no base byte. Budget 5 and 8 bytes keeps the
      // first 5 and leaves a threshold of 0.
      if (bytes.getValue().size() > threshold) {
        bytes.setValue(bytes.getValue().substring(0, threshold));
        bytes.setTruncated(true);
      }
      threshold -= bytes.getValue().size();
      return bytes.getTruncated();
    }

    /**
     * Truncates a {@link ResourceName} instance by removing segments from the end until it fits
     * within the remaining budget. If the budget is exhausted by the base size, the namespace and
     * all segments are cleared.
     *
     * @param resourceName Resource name value to be truncated.
     * @return {@code true} if the {@link ResourceName} has been truncated, {@code false} otherwise
     */
    private boolean truncateResourceName(IndexValue.ResourceName.Builder resourceName) {
      checkArgument(threshold > 0);
      switch (resourceName.getResourceTypeCase()) {
        case DOCUMENT_RESOURCE_NAME:
          return truncateDocumentResourceName(resourceName.getDocumentResourceNameBuilder());
        default:
          throw new IllegalArgumentException(
              "unknown resource name type " + resourceName.getResourceTypeCase());
      }
    }

    /**
     * See {@link #truncateResourceName}
     */
    private boolean truncateDocumentResourceName(IndexValue.DocumentResourceName.Builder documentResourceName) {
      checkArgument(threshold > 0);
      // The base cost is charged first. If it uses up the budget, the namespace and all segments
      // are removed.
      threshold -= SIZE_RESOURCE_NAME_DATABASE;
      if (threshold <= 0) {
        documentResourceName.clearNamespaceId();
        documentResourceName.clearSegments();
        return true;
      }
      // A shortened namespace removes every segment, so no budget is spent on them.
      if (!documentResourceName.getNamespaceId().getValue().isEmpty() &&
              truncateStringValue(documentResourceName.getNamespaceIdBuilder())) {
        documentResourceName.clearSegments();
        return true;
      }

      // Segments share the remaining budget in order. A shortened string id stops the walk, and
      // later segments are removed.
      return truncateList(
          documentResourceName.getSegmentsBuilderList(),
          this::truncateSegment,
          documentResourceName::removeSegments,
          () -> documentResourceName.setTruncated(true));
    }

    /**
     * Helper function for {@link DocumentResourceName} truncation, returns whether the input
     * segment was truncated.
     */
    private boolean truncateSegment(IndexValue.DocumentResourceName.Segment.Builder segment) {
      checkArgument(threshold > 0);
      switch (segment.getIdTypeCase()) {
        case INTEGER_ID:
          // Integer ids are never shortened; they spend 8 bytes, matching segmentSize.
          threshold -= 8;
          return false;
        case STRING_ID:
          return truncateStringValue(segment.getStringIdBuilder());
        default:
          throw new IllegalArgumentException("unknown segment type " + segment.getIdTypeCase());
      }
    }

    /**
     * Truncates an {@link ArrayValue} instance by removing elements from the end until it fits
     * within the remaining budget.
     *
     * @param array An instance of ArrayValue.
     * @return {@code true} if the {@link ArrayValue} has been truncated, {@code false}
     *     otherwise
     */
    private boolean truncateArrayValue(IndexValue.ArrayValue.Builder array) {
      checkArgument(threshold > 0);
      return truncateList(
          array.getValuesBuilderList(),
          this::truncateIndexValue,
          array::removeValues,
          () -> array.setTruncated(true));
    }

    /**
     * Truncates a {@link MapValue} instance by removing elements from the end until it fits within
     * the remaining budget.
     *
     * @param map An instance of MapValue.
     * @return {@code true} if the {@link MapValue} has been truncated, {@code false}
     *     otherwise
     */
    private boolean truncateMapValue(IndexValue.MapValue.Builder map) {
      checkArgument(threshold > 0);
      return truncateList(
          map.getEntriesBuilderList(),
          this::truncateMapEntry,
          map::removeEntries,
          () -> map.setTruncated(true));
    }

    /**
     * Helper function for {@link MapValue} truncation, truncates a map entry.
     */
    private boolean truncateMapEntry(IndexValue.MapValue.MapEntry.Builder entry) {
      checkArgument(threshold > 0);
      // A shortened key, or a key that uses up the budget, drops the entry's value. Returning true
      // makes the map walk stop at this entry.
      if (truncateStringValue(entry.getKeyBuilder()) || threshold <= 0) {
        entry.clearValue();
        return true;
      }

      if (entry.hasValue()) {
        return truncateIndexValue(entry.getValueBuilder());
      }

      return true;
    }

    /**
     * Generic version to help truncate any list. Stops with the first item that is fatally
     * truncated.
     *
     * @return whether the list was truncated, due to either a fatally truncated field, or budget
     *     exhaustion
     */
    private <T> boolean truncateList(
        List<T> list,
        Predicate<T> truncationPredicate,
        Consumer<Integer> removeItem,
        Runnable setTruncated) {
      int size = list.size();
      boolean wasFatallyTruncated = false;
      int i = 0;
      // Items are visited front to back until the budget is gone or an item reports truncation.
      // The item that hit the limit is kept.
      while (i < size && threshold > 0 && !wasFatallyTruncated) {
        wasFatallyTruncated = truncationPredicate.test(list.get(i));
        ++i;
      }
      // Removing from the end keeps the remaining indices valid. For example, size 5 with i = 2
      // removes indices 4, 3 and 2.
      for (int j = size; j > i; --j) {
        removeItem.accept(j - 1);
      }
      // The container's own flag is set only when items were dropped for budget. If every item was
      // visited, nothing is dropped, even when the budget ended exactly at zero.
      boolean exceededThreshold = !wasFatallyTruncated && (i < size);
      if (exceededThreshold) {
        setTruncated.run();
      }
      return wasFatallyTruncated || exceededThreshold;
    }
  }

  /**
   * Returns the "natural" size of the given {@link IndexValueAndRemainder}, the size billed for.
   */
  public static int indexValueAndRemainderNaturalSize(IndexValueAndRemainder indexValueAndRemainder) {
    UnifiedIndexValue unifiedIndexValue = indexValueAndRemainder.unifiedIndexValue();
    // Datastore-mode values are sized by entity property rules with no meaning, not by the rules
    // above.
    if (unifiedIndexValue.isDatastore()) {
      return EntitySize.propertyValueSize(
          unifiedIndexValue.datastoreIndexValue(), OnestoreEntity.Property.Meaning.NO_MEANING);
    }
    
    int sizeFromAbstract = -1;
    int sizeFromNatural = -1;
    // Each size is computed only when it is the active path or comparison is on; otherwise it
    // stays -1.
    if (DatastoreCoreConfig.compareIndexValueJndexValue || !DatastoreCoreConfig.useJndexValue) {
      sizeFromAbstract = indexValueSize(unifiedIndexValue.firestoreIndexValue().xjProto());
    }
    if (DatastoreCoreConfig.compareIndexValueJndexValue || DatastoreCoreConfig.useJndexValue) {
      sizeFromNatural = unifiedIndexValue.firestoreIndexValue().naturalSize();
    }

    // A mismatch is only reported; the returned value is still chosen by useJndexValue.
    if (DatastoreCoreConfig.compareIndexValueJndexValue && (sizeFromAbstract != sizeFromNatural)) {
      DatastoreCoreConfig.hackReportProblem(DatastoreCoreConfig.ProblemType.INDEX_JNDEX_FIELD_VALUE_SIZE_MISMATCH, null, new Exception(indexValueAndRemainder.toString()));
    }

    return DatastoreCoreConfig.useJndexValue ? sizeFromNatural : sizeFromAbstract;
  }

  /**
   * Returns the "natural" size of the given {@link IndexEntry}, the size that gets billed for.
   */
  public static int indexEntryNaturalSize(IndexEntry indexEntry) {
    int size = 0;
    ImmutableList<IndexValueAndRemainder> billedIndexValues = indexEntry.getSingleFieldIndexValue();
    // When the entry has no single-field values, every value of the entry is billed.
    if (billedIndexValues == null) {
      billedIndexValues = indexEntry.values();
    }

    // The entry's size is the plain sum, so an empty list gives 0.
    for (IndexValueAndRemainder indexValueAndRemainder : billedIndexValues) {
      size += indexValueAndRemainderNaturalSize(indexValueAndRemainder);
    }
    return size;
  }
}
