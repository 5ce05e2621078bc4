/*
 * Turns datastore Values into JndexValue index values, charging each converted piece against a
 * per-call size budget measured roughly in UTF-8 bytes. Each public method builds a fresh
 * Converter that holds the remaining budget and a sticky thresholdExceeded flag. Recursion through
 * arrays, maps and entity references draws on that one counter, so the order in which siblings are
 * visited decides which parts are kept. When the budget runs out, strings and bytes are cut to
 * fit, and containers stop adding elements and mark themselves truncated. Callers can keep the
 * truncated result, get null instead, or lift the limit with Integer.MAX_VALUE.
 */
package com.google.cloud.datastore.core.index.firestore;

import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.OtherServiceResourceRef;
import com.google.cloud.datastore.core.rep.PartitionRef;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.converter.ValueToLegacyMapValueConverter;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.math.DoubleMath;
import com.google.protobuf.ByteString;

import java.util.Arrays;

import javax.annotation.Nullable;

/** Converts {@link Value}s to Firestore index values. */
public class ValueToFirestoreIndexValueConverter {
  /**
   * Uses the index truncation threshold from the default FirestoreV1Constants config.
   */
  public static final ValueToFirestoreIndexValueConverter DEFAULT =
      new ValueToFirestoreIndexValueConverter(
          Config.FirestoreV1Constants.getDefaultInstance().getIndexTruncationThresholdBytes());
  /**
   * Budget given to each Converter by the truncating and null-returning methods; the
   * IgnoreThreshold methods pass Integer.MAX_VALUE instead.
   */
  protected final int truncationThreshold;

  public ValueToFirestoreIndexValueConverter(int truncationThreshold) {
    this.truncationThreshold = truncationThreshold;
  }

  public JndexValue convertPropertyPathIgnoreThreshold(PropertyPath propertyPath) {
    return createConverter(Integer.MAX_VALUE).convertPropertyPath(propertyPath);
  }

  public JndexValue convertStringIgnoreThreshold(String string) {
    return createConverter(Integer.MAX_VALUE).convertString(string);
  }

  public JndexValue convertEntityRefIgnoreThreshold(EntityRef entityRef) {
    return JndexValue.createEntityRef(partConvertEntityRefIgnoreThreshold(entityRef));
  }

  public JndexValue.EntityRef partConvertEntityRefIgnoreThreshold(EntityRef entityRef) {
    return createConverter(Integer.MAX_VALUE).partConvertEntityRef(entityRef);
  }

  public JndexValue convertValueTruncateIfThresholdExceeded(Value value) {
    return createConverter(truncationThreshold).convertValue(value);
  }

  @Nullable
  public JndexValue convertValueNullIfThresholdExceeded(Value value) {
    // The Converter is kept in a local so its flag can be read after conversion; the chained form
    // used elsewhere would lose it.
    Converter converter = createConverter(truncationThreshold);
    JndexValue indexValue = converter.convertValue(value);
    // The flag is set only where something was cut off or left out, so an over-budget value that
    // lost nothing still comes back whole.
    if (converter.thresholdExceeded()) {
      return null;
    }
    return indexValue;
  }

  public JndexValue convertValueIgnoreThreshold(Value value) {
    return createConverter(Integer.MAX_VALUE).convertValue(value);
  }

  private Converter createConverter(int truncationThreshold) {
    return new Converter(truncationThreshold);
  }

  /**
   * A per-call object responsible for the conversion from Value to IndexValue. Values are
   * truncated once the remaining size budget is used up, and thresholdExceeded records that this
   * happened.
   */
  @VisibleForTesting
  protected static class Converter {
    /**
     * A single shared instance serves every Converter.
     */
    private static final ValueToLegacyMapValueConverter LEGACY_CONVERTER =
        new ValueToLegacyMapValueConverter();
    /**
     * Can go negative, because fixed-size values such as longs, doubles, timestamps and geo points
     * are subtracted without a check; the callers that test it compare with <= 0.
     */
    private int remainingSize;
    /**
     * Once set it stays set, and each enclosing array, map or path loop stops after its current
     * element.
     */
    private boolean thresholdExceeded = false;

    public Converter(int truncationThreshold) {
      remainingSize = truncationThreshold;
    }

    public boolean thresholdExceeded() {
      return thresholdExceeded;
    }

    @VisibleForTesting
    public int remainingSize() {
      return remainingSize;
    }

    /**
     * Walks the linked segments through next(). Member names become strings, indices become longs,
     * and the all-elements wildcard becomes NULL. The result array is never marked truncated,
     * although a member string inside it can be.
     */
    public JndexValue convertPropertyPath(PropertyPath propertyPath) {
      ImmutableList.Builder<JndexValue> elementsBuilder = ImmutableList.builder();
      while (propertyPath != null) {
        PropertyPathSegment segment = propertyPath.segment();
        JndexValue elementIndexValue;
        if (segment instanceof PropertyPathSegment.Member) {
          PropertyPathSegment.Member memberSegment = (PropertyPathSegment.Member) segment;
          elementIndexValue = convertString(memberSegment.name().string());
        } else if (segment instanceof PropertyPathSegment.Index) {
          PropertyPathSegment.Index indexSegment = (PropertyPathSegment.Index) segment;
          elementIndexValue = convertLong(indexSegment.index());
        } else if (segment instanceof PropertyPathSegment.AllArrayElements) {
          elementIndexValue = JndexValue.NULL;
        } else {
          throw new IllegalArgumentException("Unknown property path segment type.");
        }
        elementsBuilder.add(elementIndexValue);
        propertyPath = propertyPath.next();
      }
      return JndexValue.createArray(false, elementsBuilder.build());
    }

    public JndexValue convertValue(Value value) {
      // Only the top level is converted here; array elements and map values come back through this
      // method, so each nested value gets the same treatment.
      value = LEGACY_CONVERTER.shallowConvertValue(value);
      switch (value.type()) {
        case NULL:
          // NULL and BOOLEAN cost 1 unit, longs, doubles and timestamps 8, and geo points 16.
          remainingSize--;
          return JndexValue.NULL;
        case BOOLEAN:
          remainingSize--;
          return JndexValue.createBoolean(value.asBoolean());
        case LONG:
          return convertLong(value.asLong());
        case DOUBLE:
          return convertDouble(value.asDouble());
        case TIMESTAMP:
          remainingSize -= 8;
          return JndexValue.createTimestamp(value.asTimestamp());
        case STRING:
          return convertString(value.asString());
        case BYTES:
          return convertBytes(value.asBytes());
        case ENTITY_REF:
          return JndexValue.createEntityRef(partConvertEntityRef(value.asEntityRef()));
        case GEO_POINT:
          remainingSize -= 16;
          return JndexValue.createGeoPoint(value.asGeoPoint());
        case ARRAY:
          return convertArray(value.asArray());
        case MAP:
          return convertMap(value.asMap());
        case RESOURCE_REF:
          // Only the EMPTY resource ref is accepted, and it maps to an empty entity ref without
          // charging the budget; any other resource ref falls through to the error below.
          if (value.asResourceRef().equals(OtherServiceResourceRef.EMPTY)) {
            return JndexValue.createEntityRef(JndexValue.EntityRef.EMPTY);
          }
          // fall through
        default:
          // checkArgument(false, ...) always throws IllegalArgumentException, so the return is
          // there only for the compiler.
          Preconditions.checkArgument(false, "Unsupported Value type " + value.type());
          return JndexValue.NULL;
      }
    }

    private JndexValue convertLong(long num) {
      remainingSize -= 8;
      return JndexValue.createNumberLong(num);
    }

    private JndexValue convertDouble(double num) {
      remainingSize -= 8;
      // Integral doubles inside long range are stored as longs, so 3.0 and 3 give the same index
      // value. The upper bound is strict because Long.MAX_VALUE compares as 2^63, which no long
      // can hold. NaN and infinities fail isMathematicalInteger and stay doubles.
      if (num >= Long.MIN_VALUE && num < Long.MAX_VALUE && DoubleMath.isMathematicalInteger(num)) {
        return JndexValue.createNumberLong((long) num);
      }
      return JndexValue.createNumberDouble(num);
    }

    /**
     * Converts a string ignoring truncation. This is only used to convert the project and database
     * ids of an EntityRef, which are never truncated.
     */
    private JndexValue convertStringWithoutTruncation(String string) {
      // Lifting the budget keeps convertString from cutting the string, and restoring it
      // afterwards means these ids consume nothing.
      int rememberRemainingSize = remainingSize;
      remainingSize = Integer.MAX_VALUE;
      JndexValue result = convertString(string);
      remainingSize = rememberRemainingSize;
      return result;
    }

    public JndexValue convertString(String string) {
      // One unit of overhead per string is charged before any characters, so an empty string costs
      // 1.
      remainingSize--;

      // Size is counted in UTF-8 bytes: up to 3 bytes per UTF-16 char, except for surrogate pairs
      // that take 4 bytes together.
      int stringLength = string.length();
      int index = 0;
      // The last character accepted may overshoot and leave the budget negative, yet it is kept.
      // With budget 3, "abc" gives 3-1=2, then 'a' brings it to 1 and 'b' to 0, so the result is
      // "ab", truncated. With budget 2, "aé" gives 1, then 0, then -1, and it is kept whole.
      while (index < stringLength && remainingSize > 0) {
        char c = string.charAt(index);
        if (c <= 0x7f) {
          remainingSize--;
        } else if (c <= 0x7ff) {
          remainingSize -= 2;
        } else if (!Character.isHighSurrogate(c)) {
          remainingSize -= 3;
        } else {
          remainingSize -= 4;
          // Taking both halves of a well-formed pair in one step keeps the cut point out of the
          // middle of the pair.
          ++index; // skip low surrogate
        }
        ++index;
      }
      boolean truncated = index != stringLength;
      if (truncated) {
        string = string.substring(0, index);
        thresholdExceeded = true;
      }
      return JndexValue.createString(truncated, string);
    }

    private JndexValue convertBytes(ByteString bytes) {
      int numBytes = bytes.size();
      // Unlike strings, bytes carry no overhead unit and are cut at exactly the remaining budget,
      // which then drops to zero.
      boolean truncated = numBytes > remainingSize;
      if (truncated) {
        bytes = bytes.substring(0, remainingSize);
        remainingSize = 0;
        thresholdExceeded = true;
      } else {
        remainingSize -= numBytes;
      }
      return JndexValue.createBytes(truncated, bytes);
    }

    public JndexValue.EntityRef partConvertEntityRef(EntityRef entityRef) {
      PartitionRef partitionRef = entityRef.partitionRef();
      DatabaseRef databaseRef = partitionRef.databaseRef();
      String namespaceId = partitionRef.namespace();
      // The entity ref pays a fixed 16 before any of its parts.
      remainingSize -= 16;

      // The project and database ids are never truncated; the namespace and the path elements
      // may be.
      JndexValue projectIdIndexValue = convertStringWithoutTruncation(databaseRef.projectId());
      JndexValue databaseIdIndexValue = convertStringWithoutTruncation(databaseRef.databaseId());
      JndexValue namespaceIdIndexValue = JndexValue.ABSENT;
      JndexValue segmentsIndexValue = JndexValue.ABSENT;
      // If the fixed charge uses up the budget, the namespace and path stay ABSENT.
      if (remainingSize <= 0) {
        thresholdExceeded = true;
      } else if (namespaceId.isEmpty()) {
        namespaceIdIndexValue = JndexValue.EMPTY_STRING;
        segmentsIndexValue = convertPathElements(entityRef);
      } else {
        namespaceIdIndexValue = convertString(namespaceId);
        // Converting the namespace may exhaust the budget; in that case the path is left ABSENT.
        if (remainingSize <= 0) {
          thresholdExceeded = true;
        } else {
          segmentsIndexValue = convertPathElements(entityRef);
        }
      }
      return new JndexValue.EntityRef(
          projectIdIndexValue, databaseIdIndexValue, namespaceIdIndexValue, segmentsIndexValue);
    }

    // Converts the path elements of the EntityRef into an array of alternating collection ids and
    // resource ids, truncating once the remaining size is used up.
    private JndexValue convertPathElements(EntityRef entityRef) {
      // An empty path becomes EMPTY_ARRAY without charging the budget.
      if (entityRef.pathElements().isEmpty()) {
        return JndexValue.EMPTY_ARRAY;
      }

      ImmutableList.Builder<JndexValue> segmentsBuilder = ImmutableList.builder();
      boolean truncated = false;
      for (EntityRef.PathElement pathElement : entityRef.pathElements()) {
        // No room left for the next collection id, so stop here.
        if (remainingSize <= 0) {
          truncated = true;
          thresholdExceeded = true;
          break;
        }

        String collectionId = pathElement.collectionId();
        JndexValue collectionIdIndexValue = convertString(collectionId);
        segmentsBuilder.add(collectionIdIndexValue);

        // The above convertString() call can consume the remaining quota. If it did so without
        // truncating the string, mark the array as truncated here.
        if (remainingSize <= 0) {
          // If convertString already cut the collection id, the flag is set and the string carries
          // the truncation, so the array is not marked as well.
          if (!thresholdExceeded) {
            truncated = true;
            thresholdExceeded = true;
          }
          break;
        }
        EntityRef.ResourceId resourceId = pathElement.resourceId();
        // An element without a resource id adds only its collection id, and the path ends there.
        if (resourceId == null) {
          break;
        }
        JndexValue resourceIdIndexValue;
        if (resourceId.isLong()) {
          resourceIdIndexValue = convertLong(resourceId.asLong());
        } else if (resourceId.isString()) {
          resourceIdIndexValue = convertString(resourceId.asString());
        } else {
          // A resource id must be either a long or a string.
          throw new IllegalStateException();
        }
        segmentsBuilder.add(resourceIdIndexValue);

        // A cut string resource id stops the loop. A long that only drives the budget negative
        // does not set the flag, but the check at the top of the next iteration then marks the
        // array truncated.
        if (thresholdExceeded) {
          break;
        }
      }
      return JndexValue.createArray(truncated, segmentsBuilder.build());
    }

    private JndexValue convertArray(ImmutableList<Value> array) {
      ImmutableList.Builder<JndexValue> elementsBuilder = ImmutableList.builder();
      boolean truncated = false;
      for (Value elementValue : array) {
        // The budget is checked before each element. If an element exhausts it without cutting
        // anything, the next element marks the array truncated; if no element is left, the array
        // is not marked.
        if (remainingSize <= 0) {
          truncated = true;
          thresholdExceeded = true;
          break;
        }
        JndexValue elementIndexValue = convertValue(elementValue);
        elementsBuilder.add(elementIndexValue);
        // A cut inside a nested element also stops this array, and only the innermost container
        // that lost data is marked truncated.
        if (thresholdExceeded) {
          break;
        }
      }
      return JndexValue.createArray(truncated, elementsBuilder.build());
    }

    private JndexValue convertMap(ImmutableMap<String, Value> map) {
      ImmutableMap.Builder<JndexValue, JndexValue> entriesBuilder = ImmutableMap.builder();
      boolean truncated = false;
      // Keys are visited in sorted String order, so the budget is spent the same way whatever the
      // map's own iteration order.
      for (String key : mapKeySetInOrder(map)) {
        Value value = map.get(key);
        if (remainingSize <= 0) {
          truncated = true;
          thresholdExceeded = true;
          break;
        }

        JndexValue keyIndexValue = convertString(key);
        JndexValue valueIndexValue;
        if (remainingSize <= 0) {
          // If the key fits but exhausts the budget, the entry is kept with an ABSENT value.
          valueIndexValue = JndexValue.ABSENT;
          if (!thresholdExceeded) {
            truncated = true;
            thresholdExceeded = true;
          }
        } else {
          valueIndexValue = convertValue(value);
        }
        entriesBuilder.put(keyIndexValue, valueIndexValue);
        if (thresholdExceeded) {
          break;
        }
      }
      return JndexValue.createMap(truncated, entriesBuilder.build());
    }

    private String[] mapKeySetInOrder(ImmutableMap<String, Value> map) {
      // The array is sized to the map so that toArray fills it in place.
      String[] keys = new String[map.size()];
      map.keySet().toArray(keys);
      Arrays.sort(keys);
      return keys;
    }
  }
}
