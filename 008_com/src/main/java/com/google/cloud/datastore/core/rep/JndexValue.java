/*
 * Represents one value in its index form as a tagged union: a Type tag, a truncation flag and an
 * untyped payload whose Java class depends on the tag. Factory methods set the tag and payload
 * together, and the as* accessors check the tag before casting back. The proto form is converted
 * on demand by the Firestore converters and cached in the one mutable field, which equality
 * ignores. Truncation is recorded per value, and isDeepTruncated walks arrays, maps and entity
 * references to find any truncated part.
 */
package com.google.cloud.datastore.core.rep;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1IndexValueFromRepConverter;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1IndexValueToRepConverter;
import com.google.cloud.datastore.core.index.IndexValueSize;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.type.LatLng;
import java.util.Map;
import java.util.Objects;
import javax.annotation.Nullable;

/**
 * An index value: the form in which a value is ordered in an index. Strings, bytes, arrays and maps
 * may be truncated; an entity reference is held as its parts. Its proto form is {@link IndexValue}.
 */
public final class JndexValue {

  /** The kinds of index values, in their total order. */
  public enum Type {
    /**
     * Each order number here equals the constant's declaration position, 0 for ABSENT_TYPE through
     * 11 for LEGACY_USER.
     */
    ABSENT_TYPE(0),
    NULL(1),
    BOOLEAN(2),
    NUMBER(3),
    TIMESTAMP(4),
    STRING(5),
    BYTES(6),
    ENTITY_REF(7),
    GEO_POINT(8),
    ARRAY(9),
    MAP(10),
    LEGACY_USER(11);

    private final int firestoreOrderNum;

    Type(int firestoreOrderNum) {
      this.firestoreOrderNum = firestoreOrderNum;
    }

    /** The position of the type in the order of index values. */
    public int firestoreOrderNum() {
      return firestoreOrderNum;
    }
  }

  /** The parts of a referenced entity, each an index value. */
  public static final class EntityRef {
    /**
     * Project and database are empty strings, but namespace and segments are ABSENT; since
     * equality compares all four parts, a ref with an empty-string namespace does not equal EMPTY.
     */
    public static final EntityRef EMPTY =
        new EntityRef(
            JndexValue.EMPTY_STRING, JndexValue.EMPTY_STRING, JndexValue.ABSENT, JndexValue.ABSENT);

    public final JndexValue projectId;
    public final JndexValue databaseId;
    public final JndexValue namespaceId;
    public final JndexValue segments;

    public EntityRef(
        JndexValue projectId, JndexValue databaseId, JndexValue namespaceId, JndexValue segments) {
      this.projectId = projectId;
      this.databaseId = databaseId;
      this.namespaceId = namespaceId;
      this.segments = segments;
    }

    /**
     * True when any of the four parts reports deep truncation; JndexValue.isDeepTruncated relies
     * on it for ENTITY_REF values.
     */
    boolean isDeepTruncated() {
      return projectId.isDeepTruncated()
          || databaseId.isDeepTruncated()
          || namespaceId.isDeepTruncated()
          || segments.isDeepTruncated();
    }

    /**
     * instanceof is false for null, so no separate null check is needed; parts compare through
     * JndexValue.equals, so type, flag and payload must all match.
     */
    @Override
    public boolean equals(Object o) {
      if (!(o instanceof EntityRef)) {
        return false;
      }
      EntityRef that = (EntityRef) o;
      return projectId.equals(that.projectId)
          && databaseId.equals(that.databaseId)
          && namespaceId.equals(that.namespaceId)
          && segments.equals(that.segments);
    }

    @Override
    public int hashCode() {
      return Objects.hash(projectId, databaseId, namespaceId, segments);
    }

    @Override
    public String toString() {
      return "EntityRef{" + projectId + ", " + databaseId + ", " + namespaceId + ", " + segments
          + "}";
    }
  }

  /**
   * ABSENT and NULL carry a null payload, which equals handles through Objects.equals and toString
   * through its null check.
   */
  public static final JndexValue ABSENT = new JndexValue(Type.ABSENT_TYPE, false, null);
  public static final JndexValue NULL = new JndexValue(Type.NULL, false, null);
  public static final JndexValue NAN = new JndexValue(Type.NUMBER, false, Double.NaN);
  public static final JndexValue EMPTY_ARRAY =
      new JndexValue(Type.ARRAY, false, ImmutableList.<JndexValue>of());
  public static final JndexValue EMPTY_STRING = new JndexValue(Type.STRING, false, "");

  private final Type type;
  private final boolean truncated;
  @Nullable private final Object value;
  /**
   * Lazily filled cache of the proto form, left out of equals and hashCode, so two values that
   * differ only in their cached protos still compare equal.
   */
  @Nullable private IndexValue proto;

  /**
   * Nothing here checks that the payload class fits the type; the factories keep the pairing that
   * the as* casts depend on.
   */
  private JndexValue(Type type, boolean truncated, @Nullable Object value) {
    this.type = type;
    this.truncated = truncated;
    this.value = value;
  }

  public static JndexValue createBoolean(boolean value) {
    return new JndexValue(Type.BOOLEAN, false, value);
  }

  public static JndexValue createNumberLong(long value) {
    // Long and double payloads stay distinct: createNumberLong(1) and createNumberDouble(1.0) are
    // both NUMBER yet unequal, because Long.equals(Double) is false.
    return new JndexValue(Type.NUMBER, false, value);
  }

  public static JndexValue createNumberDouble(double value) {
    // Every NaN input maps to the shared NAN instance, and boxed Double NaN equals itself, so any
    // NaN number equals NAN.
    return Double.isNaN(value) ? NAN : new JndexValue(Type.NUMBER, false, value);
  }

  public static JndexValue createTimestamp(Timestamp value) {
    return new JndexValue(Type.TIMESTAMP, false, value);
  }

  public static JndexValue createString(boolean truncated, String value) {
    return new JndexValue(Type.STRING, truncated, value);
  }

  public static JndexValue createBytes(boolean truncated, ByteString value) {
    return new JndexValue(Type.BYTES, truncated, value);
  }

  public static JndexValue createEntityRef(EntityRef value) {
    return new JndexValue(Type.ENTITY_REF, false, value);
  }

  public static JndexValue createGeoPoint(LatLng value) {
    return new JndexValue(Type.GEO_POINT, false, value);
  }

  /**
   * The flag marks only this array; truncated elements are found through isDeepTruncated.
   */
  public static JndexValue createArray(boolean truncated, ImmutableList<JndexValue> values) {
    return new JndexValue(Type.ARRAY, truncated, values);
  }

  public static JndexValue createMap(boolean truncated, ImmutableMap<JndexValue, JndexValue> map) {
    return new JndexValue(Type.MAP, truncated, map);
  }

  /** The index value of a proto index value. */
  public static JndexValue xjCreateProto(IndexValue proto) {
    try {
      // Converter failures surface as an unchecked IllegalArgumentException wrapping the
      // InvalidConversionException.
      JndexValue result = FirestoreV1IndexValueToRepConverter.INSTANCE.convertIndexValue(proto);
      // Keeps the source proto so xjProto returns it instead of converting back.
      result.proto = proto;
      return result;
    } catch (InvalidConversionException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** The proto form of this index value. */
  public IndexValue xjProto() {
    // Converts on the first call and reuses the result afterwards; naturalSize also goes through
    // here.
    if (proto == null) {
      proto = FirestoreV1IndexValueFromRepConverter.INSTANCE.convertIndexValue(this);
    }
    return proto;
  }

  /** Attaches a proto form already at hand; null leaves it to be made on demand. */
  public void setXjProto(@Nullable IndexValue proto) {
    // The proto is stored as given, without being compared with this value, so later xjProto and
    // naturalSize calls report it; null clears the cache.
    this.proto = proto;
  }

  /** The size of the value as stored in an index. */
  public int naturalSize() {
    return IndexValueSize.indexValueSize(xjProto());
  }

  public Type type() {
    return type;
  }

  /** Whether this value itself (not its elements) was truncated. */
  public boolean isShallowTruncated() {
    return truncated;
  }

  /** Whether this value or any value inside it was truncated. */
  public boolean isDeepTruncated() {
    // A shallow truncation answers at once. Otherwise the method recursively searches array
    // elements, map keys and values, and entity-reference parts. For example, an untruncated array
    // holding STRING(truncated) is deep- but not shallow-truncated. Other types hold no nested
    // index values.
    if (truncated) {
      return true;
    }
    switch (type) {
      case ARRAY:
        for (JndexValue element : asArray()) {
          if (element.isDeepTruncated()) {
            return true;
          }
        }
        return false;
      case MAP:
        for (Map.Entry<JndexValue, JndexValue> entry : asMap().entrySet()) {
          if (entry.getKey().isDeepTruncated() || entry.getValue().isDeepTruncated()) {
            return true;
          }
        }
        return false;
      case ENTITY_REF:
        return asEntityRef().isDeepTruncated();
      default:
        return false;
    }
  }

  /**
   * Throws IllegalStateException naming the expected type and this value; for example, asString on
   * createNumberLong(5) gives "Not a STRING: NUMBER:5".
   */
  private void checkType(Type expected) {
    if (type != expected) {
      throw new IllegalStateException("Not a " + expected + ": " + this);
    }
  }

  public boolean asBoolean() {
    checkType(Type.BOOLEAN);
    return (Boolean) value;
  }

  public boolean isNumberDouble() {
    checkType(Type.NUMBER);
    return value instanceof Double;
  }

  public double asNumberDouble() {
    checkType(Type.NUMBER);
    // The tag check passes for any NUMBER, so isNumberDouble must be true first; a Long payload
    // here throws ClassCastException, and asNumberLong has the mirror case.
    return (Double) value;
  }

  public long asNumberLong() {
    checkType(Type.NUMBER);
    return (Long) value;
  }

  public Timestamp asTimestamp() {
    checkType(Type.TIMESTAMP);
    return (Timestamp) value;
  }

  public String asString() {
    checkType(Type.STRING);
    return (String) value;
  }

  public ByteString asBytes() {
    checkType(Type.BYTES);
    return (ByteString) value;
  }

  public EntityRef asEntityRef() {
    checkType(Type.ENTITY_REF);
    return (EntityRef) value;
  }

  public LatLng asGeoPoint() {
    checkType(Type.GEO_POINT);
    return (LatLng) value;
  }

  @SuppressWarnings("unchecked")
  public ImmutableList<JndexValue> asArray() {
    checkType(Type.ARRAY);
    return (ImmutableList<JndexValue>) value;
  }

  @SuppressWarnings("unchecked")
  public ImmutableMap<JndexValue, JndexValue> asMap() {
    checkType(Type.MAP);
    return (ImmutableMap<JndexValue, JndexValue>) value;
  }

  public Value.LegacyUser asLegacyUser() {
    checkType(Type.LEGACY_USER);
    return (Value.LegacyUser) value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof JndexValue)) {
      return false;
    }
    JndexValue that = (JndexValue) o;
    // Double payloads compare by Double.equals, so -0.0 and 0.0 differ here while NaN equals NaN;
    // the cached proto plays no part.
    return type == that.type && truncated == that.truncated && Objects.equals(value, that.value);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, which keeps the two consistent.
    return Objects.hash(type, truncated, value);
  }

  @Override
  public String toString() {
    // For example, ABSENT prints "ABSENT_TYPE", and createString(true, "ab") prints
    // "STRING(truncated):ab".
    return type + (truncated ? "(truncated)" : "") + (value == null ? "" : ":" + value);
  }
}
