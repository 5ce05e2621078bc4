package com.google.cloud.datastore.core.rep;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com.google.auto.value.AutoValue;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue.PointValue;
import com.google.type.LatLng;

import javax.annotation.Nullable;

/**
 * An immutable value.
 *
 * <p>Values have immutable specific types (there are seventeen types, including null), an optional
 * {@link Meaning}, and a {@link DatastoreIndexing} value.
 */
public class Value {
  /**
   * The type of a value, i.e. whether it is null (the value of a null property), a boolean, a long,
   * etc.
   */
  public enum Type {
    NULL,
    BOOLEAN,
    LONG,
    /** May be any double (including {@code Infinity, -Infinity or NaN}). */
    DOUBLE,
    TIMESTAMP,
    STRING,
    BYTES,
    ENTITY_REF,
    RESOURCE_REF,
    /** May be any geo point (including {@code Infinity, -Infinity or NaN}). */
    GEO_POINT,
    ARRAY,
    MAP,
    ENTITY,
    LEGACY_USER,
    LEGACY_TIMESTAMP_MICROSECONDS,
    GEO_REGION,
    RANGE,
  }

  public enum DatastoreIndexing {
    /** Include the value in all relevant indexes. */
    INCLUDE,
    /**
     * Do not include the value in indexes. The value can not be used for filtering or sorting
     * queries.
     */
    EXCLUDE,
    /** Allow the system to determine the appropriate indexing. */
    AUTO;
  }

  /**
   * Placeholder for {@code boxed} in values whose content is held in {@code unboxed}.
   */
  private static final Object BOXED_UNUSED = new Object();

  /**
   * The NULL type has no content: unboxed is -1 and boxed is the shared sentinel.
   */
  public static final Value NULL =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.NULL,
          -1,
          BOXED_UNUSED,
          PropertyValue.IMMUTABLE_DEFAULT_INSTANCE,
          Property.Meaning.NO_MEANING,
          /* unknownFieldSet= */ null);
  /**
   * asBoolean reads unboxed != 0, so TRUE stores 1.
   */
  public static final Value TRUE =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.BOOLEAN,
          1,
          BOXED_UNUSED,
          new PropertyValue().setBooleanValue(true),
          Property.Meaning.NO_MEANING,
          /* unknownFieldSet= */ null);
  public static final Value FALSE =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.BOOLEAN,
          0,
          BOXED_UNUSED,
          new PropertyValue().setBooleanValue(false),
          Property.Meaning.NO_MEANING,
          /* unknownFieldSet= */ null);

  public static final Value MIN_LONG =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.LONG,
          Long.MIN_VALUE,
          BOXED_UNUSED,
          new PropertyValue().setInt64Value(Long.MIN_VALUE),
          Property.Meaning.NO_MEANING,
          /* unknownFieldSet= */ null);
  public static final Value MAX_LONG =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.LONG,
          Long.MAX_VALUE,
          BOXED_UNUSED,
          new PropertyValue().setInt64Value(Long.MAX_VALUE),
          Property.Meaning.NO_MEANING,
          /* unknownFieldSet= */ null);

  public static final Value NAN =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.DOUBLE,
          Double.doubleToRawLongBits(Double.NaN),
          BOXED_UNUSED,
          new PropertyValue().setDoubleValue(Double.NaN),
          Property.Meaning.NO_MEANING,
          /* unknownFieldSet= */ null);
  public static final Value NEGATIVE_INFINITY =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.DOUBLE,
          Double.doubleToRawLongBits(Double.NEGATIVE_INFINITY),
          BOXED_UNUSED,
          new PropertyValue().setDoubleValue(Double.NEGATIVE_INFINITY),
          Property.Meaning.NO_MEANING,
          /* unknownFieldSet= */ null);
  public static final Value POSITIVE_INFINITY =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.DOUBLE,
          Double.doubleToRawLongBits(Double.POSITIVE_INFINITY),
          BOXED_UNUSED,
          new PropertyValue().setDoubleValue(Double.POSITIVE_INFINITY),
          Property.Meaning.NO_MEANING,
          /* unknownFieldSet= */ null);

  /**
   * The V3 form is microseconds: -62135596800 s × 1,000,000 = -62135596800000000.
   */
  public static final Value MIN_VALID_TIMESTAMP =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.TIMESTAMP,
          -1,
          Timestamp.newBuilder().setSeconds(-62135596800L).build(),
          new PropertyValue().setInt64Value(-62135596800000000L),
          Property.Meaning.GD_WHEN,
          /* unknownFieldSet= */ null);
  /**
   * The nanos are truncated to microseconds for the V3 form: 253402300799 × 1,000,000 + 999,999 =
   * 253402300799999999.
   */
  public static final Value MAX_VALID_TIMESTAMP =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.TIMESTAMP,
          -1,
          Timestamp.newBuilder()
              .setSeconds(253402300799L)
              .setNanos(999999999)
              .build(),
          new PropertyValue().setInt64Value(253402300799999999L),
          Property.Meaning.GD_WHEN,
          /* unknownFieldSet= */ null);

  public static final Value EMPTY_STRING =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.STRING,
          -1,
          "",
          new PropertyValue().setStringValue(""),
          Property.Meaning.NO_MEANING,
          /* unknownFieldSet= */ null);

  /**
   * In the V3 form, bytes are stored as a string value marked with the BYTESTRING meaning.
   */
  public static final Value EMPTY_BYTES =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.BYTES,
          -1,
          ByteString.EMPTY,
          new PropertyValue().setStringValue(""),
          Property.Meaning.BYTESTRING,
          /* unknownFieldSet= */ null);

  /**
   * Built with the short constructor, so this constant has no V3 value or V3 meaning, unlike the
   * other constants.
   */
  public static final Value EMPTY_RESOURCE_REF =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.RESOURCE_REF,
          -1,
          OtherServiceResourceRef.EMPTY,
          /* unknownFieldSet= */ null);

  /**
   * Infinite coordinates are allowed for geo points (see Type.GEO_POINT), so these act as lower
   * and upper extremes.
   */
  public static final Value MIN_VALID_GEO_POINT =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.GEO_POINT,
          -1,
          LatLng.newBuilder()
              .setLatitude(Double.NEGATIVE_INFINITY)
              .setLongitude(Double.NEGATIVE_INFINITY)
              .build(),
          new PropertyValue()
              .setPointValue(
                  new PointValue().setX(Double.NEGATIVE_INFINITY).setY(Double.NEGATIVE_INFINITY)),
          Property.Meaning.GEORSS_POINT,
          /* unknownFieldSet= */ null);
  public static final Value MAX_VALID_GEO_POINT =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.GEO_POINT,
          -1,
          LatLng.newBuilder()
              .setLatitude(Double.POSITIVE_INFINITY)
              .setLongitude(Double.POSITIVE_INFINITY)
              .build(),
          new PropertyValue()
              .setPointValue(
                  new PointValue().setX(Double.POSITIVE_INFINITY).setY(Double.POSITIVE_INFINITY)),
          Property.Meaning.GEORSS_POINT,
          /* unknownFieldSet= */ null);

  /**
   * An empty list has no V3 payload of its own; only the EMPTY_LIST meaning marks it.
   */
  public static final Value EMPTY_ARRAY =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.ARRAY,
          -1,
          ImmutableList.of(),
          PropertyValue.IMMUTABLE_DEFAULT_INSTANCE,
          Property.Meaning.EMPTY_LIST,
          /* unknownFieldSet= */ null);

  /**
   * In the V3 form, a map is the serialized bytes of an EntityProto marked with the ENTITY_PROTO
   * meaning. Here that is the default, empty instance.
   */
  public static final Value EMPTY_MAP =
      new Value(
          DatastoreIndexing.INCLUDE,
          Meaning.NONE,
          Type.MAP,
          -1,
          ImmutableMap.of(),
          new PropertyValue()
              .setStringValueAsBytes(
                  EntityProto.IMMUTABLE_DEFAULT_INSTANCE.toByteArray()),
          Property.Meaning.ENTITY_PROTO,
          /* unknownFieldSet= */ null);

  /**
   * Booleans always reuse the two shared constants.
   */
  public static Value createBoolean(boolean x) {
    return x ? TRUE : FALSE;
  }

  /**
   * Unlike MIN_LONG and MAX_LONG, longs built here carry no V3 form.
   */
  public static Value createLong(long x) {
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.LONG,
        x,
        BOXED_UNUSED,
        /* unknownFieldSet= */ null);
  }

  public static Value createDouble(double x) {
    // Canonicalize NaN so that all NaN values share the same bit pattern
    if (Double.isNaN(x)) {
      // Every NaN is folded to the one Double.NaN bit pattern because unboxed holds raw bits.
      // Without this, two NaNs with different payloads would differ in unboxed and compare unequal
      // in equals and hashCode. Zero is not folded: 0.0 and -0.0 have different bits, so they stay
      // unequal values.
      x = Double.NaN;
    }
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.DOUBLE,
        Double.doubleToRawLongBits(x),
        BOXED_UNUSED,
        /* unknownFieldSet= */ null);
  }

  public static Value createTimestamp(Timestamp x) {
    // check that the object is valid (by protobuf's definitions)
    long nanoseconds = x.getNanos();
    // Nanos must lie in 0..999,999,999; the seconds bound is delegated to RepHelper. Failure
    // throws IllegalArgumentException.
    checkArgument(RepHelper.isSecondsInTimestampBounds(x.getSeconds())
        && nanoseconds >= 0 && nanoseconds < 1000000000);
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.TIMESTAMP,
        -1,
        x,
        /* unknownFieldSet= */ null);
  }

  public static Value createEntityRef(EntityRef x) {
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.ENTITY_REF,
        -1,
        x,
        /* unknownFieldSet= */ null);
  }

  public static Value createResourceRef(ResourceRef x) {
    // An EntityRef is rejected so that entity references always carry Type.ENTITY_REF and are
    // built only through createEntityRef.
    checkArgument(!(x instanceof EntityRef));
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.RESOURCE_REF,
        -1,
        x,
        /* unknownFieldSet= */ null);
  }

  public static Value createString(String x) {
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.STRING,
        -1,
        x,
        /* unknownFieldSet= */ null);
  }

  public static Value createBytes(ByteString x) {
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.BYTES,
        -1,
        x,
        /* unknownFieldSet= */ null);
  }

  public static Value createGeoPoint(LatLng x) {
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.GEO_POINT,
        -1,
        x,
        /* unknownFieldSet= */ null);
  }

  public static Value createGeoRegion(GeoRegion x) {
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.GEO_REGION,
        -1,
        x,
        /* unknownFieldSet= */ null);
  }

  public static Value createArray(ImmutableList<Value> x) {
    return new Value(
        DatastoreIndexing.INCLUDE,
        Meaning.NONE,
        Type.ARRAY,
        -1,
        x,
        /* unknownFieldSet= */ null);
  }

  public static Value createMap(ImmutableMap<String, Value> x) {
    return createMap(x, DatastoreIndexing.INCLUDE, null);
  }

  public static Value createMap(ImmutableMap<String, Value> x,
      DatastoreIndexing datastoreIndexing) {
    return createMap(x, datastoreIndexing, null);
  }

  public static Value createMap(ImmutableMap<String, Value> x, UnknownFieldSet unknownFieldSet) {
    // The public overloads that take an UnknownFieldSet require it to be non-null; only the
    // private overload accepts null.
    return createMap(x, DatastoreIndexing.INCLUDE, checkNotNull(unknownFieldSet));
  }

  private static Value createMap(ImmutableMap<String, Value> x,
      DatastoreIndexing datastoreIndexing, @Nullable UnknownFieldSet unknownFieldSet) {
    return new Value(datastoreIndexing, Meaning.NONE, Type.MAP, -1, x, unknownFieldSet);
  }

  public static Value createEntity(Entity x) {
    return createEntity(x, DatastoreIndexing.INCLUDE, null);
  }

  public static Value createEntity(Entity x, DatastoreIndexing datastoreIndexing) {
    return createEntity(x, datastoreIndexing, null);
  }

  public static Value createEntity(Entity x, UnknownFieldSet unknownFieldSet) {
    // Same rule as createMap: a null UnknownFieldSet is rejected here.
    return createEntity(x, DatastoreIndexing.INCLUDE, checkNotNull(unknownFieldSet));
  }

  private static Value createEntity(Entity x, DatastoreIndexing datastoreIndexing,
      @Nullable UnknownFieldSet unknownFieldSet) {
    return new Value(datastoreIndexing, Meaning.NONE, Type.ENTITY, -1, x, unknownFieldSet);
  }

  public static Value createLegacyUser(LegacyUser x) {
    return new Value(Value.DatastoreIndexing.INCLUDE, Value.Meaning.NONE,
        Value.Type.LEGACY_USER, -1, x, /* unknownFieldSet=*/null);
  }

  public static Value createLegacyTimestampMicroseconds(long x) {
    // Only microsecond counts that RepHelper reports as outside the timestamp bounds are accepted.
    // Any other count throws IllegalArgumentException.
    checkArgument(!RepHelper.isMicrosecondsInTimestampBounds(x));
    return new Value(Value.DatastoreIndexing.INCLUDE, Value.Meaning.NONE,
        Value.Type.LEGACY_TIMESTAMP_MICROSECONDS, x, BOXED_UNUSED, null);
  }

  /**
   * Represents a legacy user.
   */
  @AutoValue
  public abstract static class LegacyUser {
    public abstract String email();
    public abstract String authDomain();
    public abstract long gaiaId();
    public abstract String obfuscatedGaiaId();
    public abstract boolean isObfuscated();
    @Nullable public abstract String federatedIdentity();
    @Nullable public abstract String federatedProvider();

    public static LegacyUser createObfuscated(
        String email, String authDomain, long gaiaId, String obfuscatedGaiaId,
        @Nullable String federatedIdentity, @Nullable String federatedProvider) {
      return new AutoValue_Value_LegacyUser(email, authDomain, gaiaId, obfuscatedGaiaId, true,
          federatedIdentity, federatedProvider);
    }
    public static LegacyUser createUnobfuscated(
        String email, String authDomain, long gaiaId, String obfuscatedGaiaId,
        @Nullable String federatedIdentity, @Nullable String federatedProvider) {
      return new AutoValue_Value_LegacyUser(email, authDomain, gaiaId, obfuscatedGaiaId, false,
          federatedIdentity, federatedProvider);
    }
  }

  /**
   * Additional type information in a value, on top of the type provided by {@link Type}. Not all
   * {@link Meaning}s are supported for all value {@link Type}s, so {@code x.withMeaning(m)} should
   * only be called if {@code m} is supported for {@code x}'s type.
   */
  public enum Meaning {
    NONE,

    ATOM_CATEGORY,
    ATOM_LINK,
    ATOM_TITLE,
    ATOM_CONTENT,
    ATOM_SUMMARY,
    ATOM_AUTHOR,
    GD_WHEN,
    GD_EMAIL,
    GEORSS_POINT,
    GD_IM,
    GD_PHONENUMBER,
    GD_POSTALADDRESS,
    GD_RATING,
    BLOB,
    TEXT,
    BYTESTRING,
    BLOBKEY,

    // Datastore-internal meanings:

    /** The property should not be indexed in Megastore's index. */
    OMITTED_BY_MEGASTORE_INDEX,
    /**
     * The property holds bytes that could not be parsed into an {@link EntityProto}.
     */
    INVALID_ENTITY_PROTO_BYTES,
    /**
     * The property is an embedded {@link EntityProto} that represents a legacy
     * {@code com.google.appengine.api.users.User}.
     */
    LEGACY_USER_ENTITY,
    /**
     * The property is an embedded {@link EntityProto} that represents a legacy
     * {@code com.google.appengine.api.geo.GeoPt}.
     */
    DEPRECATED_LEGACY_GEO_POINT_ENTITY,
    /**
     * The bytes of this property may be ZLib compressed.
     */
    URI_MEANING_ZLIB,
    /**
     * The property has a geo point value that has no App Engine V3 meaning.
     */
    GEO_POINT_WITHOUT_APP_ENG_V3_MEANING,
    /**
     * Represents an empty list value in datastore.
     */
    EMPTY_LIST,
    /**
     * This property represents non-UTF8 encoded bytes in the byte string, stored with no
     * App Engine V3 meaning.
     */
    NON_UTF8_BLOB_WITH_APP_ENG_V3_MEANING_NONE,
    /**
     * This property represents non-UTF8 encoded bytes in the byte string, stored with the
     * App Engine V3 text meaning.
     */
    NON_UTF8_BLOB_WITH_APP_ENG_V3_MEANING_TEXT;

    /**
     * Cached because values() returns a new array on every call.
     */
    private static final Meaning[] ordinalToEnumArray = values();

    /**
     * Converts an int representing the meaning of a property value to a {@link Meaning}.
     *
     * <p>It is considered invalid for the value to be more than the largest ordinal value or
     * negative. Null will be returned in such cases.
     */
    @Nullable
    public static Meaning createFromOrdinal(long ordinal) {
      // The bounds check runs before the int cast, because a large long would otherwise wrap into
      // a valid index. For example, 4294967297 (2^32 + 1) cast to int is 1.
      if (ordinal < 0 || ordinal >= ordinalToEnumArray.length) {
        return null;
      }
      return ordinalToEnumArray[(int) ordinal];
    }
  }

  /**
   * Maps each meaning other than {@link Meaning#NONE} that {@link #withMeaning} accepts to the
   * value type it requires.
   */
  public static final ImmutableMap<Meaning, Type> SUPPORTED_MEANING_TO_TYPE_MAP =
      ImmutableMap.<Meaning, Type>builder()
          .put(Meaning.ATOM_CATEGORY, Type.STRING)
          .put(Meaning.ATOM_LINK, Type.STRING)
          .put(Meaning.ATOM_TITLE, Type.STRING)
          .put(Meaning.ATOM_CONTENT, Type.STRING)
          .put(Meaning.ATOM_SUMMARY, Type.STRING)
          .put(Meaning.ATOM_AUTHOR, Type.STRING)
          .put(Meaning.GD_EMAIL, Type.STRING)
          .put(Meaning.GD_IM, Type.STRING)
          .put(Meaning.GD_PHONENUMBER, Type.STRING)
          .put(Meaning.GD_POSTALADDRESS, Type.STRING)
          .put(Meaning.GD_RATING, Type.LONG)
          .put(Meaning.TEXT, Type.STRING)
          .put(Meaning.BYTESTRING, Type.BYTES)
          .put(Meaning.INVALID_ENTITY_PROTO_BYTES, Type.BYTES)
          .put(Meaning.NON_UTF8_BLOB_WITH_APP_ENG_V3_MEANING_NONE, Type.BYTES)
          .put(Meaning.NON_UTF8_BLOB_WITH_APP_ENG_V3_MEANING_TEXT, Type.BYTES)

          .put(Meaning.BLOBKEY, Type.STRING)

          .put(Meaning.URI_MEANING_ZLIB, Type.BYTES)
          // Other geo point meanings are not supported.
          .put(Meaning.GEO_POINT_WITHOUT_APP_ENG_V3_MEANING, Type.GEO_POINT)
          .build();

  private final Type type;
  private final DatastoreIndexing datastoreIndexing;
  private final Meaning meaning;
  /**
   * Holds a boolean as 0 or 1, a long, the raw bits of a double, or legacy microseconds. It is -1
   * for every type whose content is in boxed and also for NULL, so those values never differ in
   * this field.
   */
  private final long unboxed;
  private final Object boxed;
  private final OnestoreEntity.PropertyValue v3Value;
  private final OnestoreEntity.Property.Meaning v3Meaning;
  @Nullable private final UnknownFieldSet unknownFieldSet;

  /**
   * Values built this way carry no V3 form, so v3Value() and v3Meaning() return null for them.
   */
  private Value(DatastoreIndexing datastoreIndexing, Meaning meaning, Type type,
      long unboxed, Object boxed, @Nullable UnknownFieldSet unknownFieldSet) {
    this(datastoreIndexing, meaning, type, unboxed, boxed, null, null, unknownFieldSet);
  }

  private Value(DatastoreIndexing datastoreIndexing, Meaning meaning, Type type,
      long unboxed, Object boxed,
      OnestoreEntity.PropertyValue v3Value,
      OnestoreEntity.Property.Meaning v3Meaning,
      @Nullable UnknownFieldSet unknownFieldSet) {
    this.datastoreIndexing = datastoreIndexing;
    this.meaning = meaning;
    this.type = type;
    this.unboxed = unboxed;
    this.boxed = boxed;
    this.v3Value = v3Value;
    this.v3Meaning = v3Meaning;
    this.unknownFieldSet = unknownFieldSet;
  }

  public DatastoreIndexing datastoreIndexing() {
    return datastoreIndexing;
  }

  public Meaning meaning() {
    return meaning;
  }

  public Type type() {
    return type;
  }

  public UnknownFieldSet unknownFieldSet() {
    return unknownFieldSet;
  }

  /**
   * Return the {@link PropertyValue} equivalent for this property if it is known.
   *
   * @return Returns the {@link PropertyValue} equivalent for this property or null if it is not
   *     known.
   * @deprecated Only needed when using App Engine V3 datastore API.
   */
  @Deprecated
  public OnestoreEntity.PropertyValue v3Value() {
    return v3Value;
  }

  /**
   * Returns the App Engine V3 {@link Property.Meaning} associated with this value.
   *
   * @return Returns the V3 {@link Property.Meaning} associated with this value, or null if it is
   *     not known.
   * @deprecated Only needed when using App Engine V3 datastore API.
   */
  @Deprecated
  public OnestoreEntity.Property.Meaning v3Meaning() {
    return v3Meaning;
  }

  /**
   * Accessors for unboxed types check the type and throw IllegalStateException on a mismatch.
   */
  public boolean asBoolean() {
    assertType(Type.BOOLEAN);
    return unboxed != 0;
  }

  public long asLong() {
    assertType(Type.LONG);
    return unboxed;
  }

  public double asDouble() {
    assertType(Type.DOUBLE);
    return Double.longBitsToDouble(unboxed);
  }

  /**
   * The boxed accessors skip assertType. Calling one on a value of another type fails with
   * ClassCastException from the cast instead of IllegalStateException.
   */
  public Timestamp asTimestamp() {
    return (Timestamp) boxed;
  }

  public EntityRef asEntityRef() {
    return (EntityRef) boxed;
  }

  public ResourceRef asResourceRef() {
    return (ResourceRef) boxed;
  }

  public String asString() {
    return (String) boxed;
  }

  public ByteString asBytes() {
    return (ByteString) boxed;
  }

  public LatLng asGeoPoint() {
    return (LatLng) boxed;
  }

  public GeoRegion asGeoRegion() {
    return (GeoRegion) boxed;
  }

  public ValueRange asRange() {
    return (ValueRange) boxed;
  }

  public ImmutableList<Value> asArray() {
    return (ImmutableList<Value>) boxed;
  }

  public ImmutableMap<String, Value> asMap() {
    return (ImmutableMap<String, Value>) boxed;
  }

  public Entity asEntity() {
    return (Entity) boxed;
  }

  public LegacyUser asLegacyUser() {
    return (LegacyUser) boxed;
  }

  public long asLegacyTimestampMicroseconds() {
    assertType(Type.LEGACY_TIMESTAMP_MICROSECONDS);
    return unboxed;
  }

  public boolean isNull() {
    return type() == Type.NULL;
  }

  /**
   * The type test comes first because asDouble throws on any non-DOUBLE value.
   */
  public boolean isNaN() {
    return type() == Type.DOUBLE && Double.isNaN(asDouble());
  }

  /**
   * Creates a copy of this value with the specified {@link Meaning}.
   *
   * @param meaning the meaning to set on this value
   * @return {@code this} if this is equivalent to the result of this method, otherwise a new
   *         {@code Value} with the specified meaning is returned.
   * @throws IllegalArgumentException if {@code meaning} is not {@code NONE} and is not supported
   *         for this value's type.
   */
  public Value withMeaning(Meaning meaning) {
    if (meaning == this.meaning) {
      return this;
    }
    // The map yields null for any meaning it lacks, and null never equals a type, so such a
    // meaning is rejected. This covers GD_WHEN and BLOB even though they are enum constants. The
    // check runs after the identity shortcut, so asking for the meaning a value already has always
    // succeeds.
    checkArgument(meaning == Meaning.NONE || SUPPORTED_MEANING_TO_TYPE_MAP.get(meaning) == type());
    // The old V3 fields are kept even though the Meaning may be different.
    return new Value(
        datastoreIndexing, meaning, type, unboxed, boxed, v3Value, v3Meaning, unknownFieldSet);
  }

  /**
   * Returns a copy of this value with the specified {@link DatastoreIndexing}, or {@code this} if
   * this is equivalent to the result of this method.
   */
  public Value withDatastoreIndexing(DatastoreIndexing datastoreIndexing) {
    if (datastoreIndexing == this.datastoreIndexing) {
      return this;
    }
    return new Value(
        datastoreIndexing, meaning, type, unboxed, boxed, v3Value, v3Meaning, unknownFieldSet);
  }

  /**
   * Always builds a new instance, even when the arguments match the current ones. The result still
   * equals this value because equals ignores the V3 fields.
   */
  public Value withV3Value(
      @Nullable PropertyValue v3Value, @Nullable OnestoreEntity.Property.Meaning v3Meaning) {
    return new Value(
        datastoreIndexing, meaning, type, unboxed, boxed, v3Value, v3Meaning, unknownFieldSet);
  }

  /**
   * Recursively gets the value referenced by the provided property path from an array, map or
   * entity value.
   *
   * @return the value of the property referenced by the provided property path, or {@code null} if
   * no such property exists
   */
  @Nullable
  public Value get(PropertyPath propertyPath) {
    // Only array, map and entity values can hold nested properties; every other type yields null.
    switch (type()) {
      case ARRAY:
        return propertyPath.getFrom(asArray());
      case MAP:
        return propertyPath.getFrom(asMap());
      case ENTITY:
        return propertyPath.getFrom(asEntity().propertyMap());
      default:
        return null;
    }
  }

  private void assertType(Type requiredType) {
    checkState(type == requiredType);
  }

  @Override
  public boolean equals(Object valueObject) {
    if (!(valueObject instanceof Value)) {
      return false;
    }
    Value value = (Value) valueObject;

    // Equality covers only indexing, meaning, type, unboxed and boxed. The V3 fields and
    // unknownFieldSet are ignored, so createLong(Long.MAX_VALUE) equals MAX_LONG even though only
    // MAX_LONG carries a PropertyValue.
    return unboxed == value.unboxed
        && type == value.type
        && datastoreIndexing == value.datastoreIndexing
        && meaning == value.meaning
        && boxed.equals(value.boxed);
  }

  @Override
  public int hashCode() {
    // This must hash exactly the fields that equals compares; change both together.
    return Objects.hashCode(datastoreIndexing, meaning, type, unboxed, boxed);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("{value: ");
    // The default branch is reached only if a Type is added without a case here.
    switch (type) {
      case ARRAY:
        stringBuilder.append(asArray());
        break;
      case MAP:
        stringBuilder.append(asMap());
        break;
      case ENTITY:
        stringBuilder.append(asEntity());
        break;
      case NULL:
        stringBuilder.append("null");
        break;
      case BOOLEAN:
        stringBuilder.append(asBoolean());
        break;
      case LONG:
        stringBuilder.append(asLong());
        break;
      case DOUBLE:
        stringBuilder.append(asDouble());
        break;
      case TIMESTAMP:
        stringBuilder.append(asTimestamp());
        break;
      case ENTITY_REF:
        stringBuilder.append(asEntityRef());
        break;
      case RESOURCE_REF:
        stringBuilder.append(asResourceRef());
        break;
      case STRING:
        stringBuilder.append(asString());
        break;
      case BYTES:
        stringBuilder.append(asBytes());
        break;
      case GEO_POINT:
        stringBuilder.append(asGeoPoint());
        break;
      case GEO_REGION:
        stringBuilder.append(asGeoRegion());
        break;
      case RANGE:
        stringBuilder.append(asRange());
        break;
      case LEGACY_USER:
        stringBuilder.append(asLegacyUser());
        break;
      case LEGACY_TIMESTAMP_MICROSECONDS:
        stringBuilder.append("{legacy timestamp microseconds: ");
        stringBuilder.append(asLegacyTimestampMicroseconds());
        stringBuilder.append("}");
        break;
      default:
        throw new IllegalStateException("Unknown value type.");
    }
    // Indexing and meaning are printed only when they differ from the defaults. For example, a
    // long 5 with EXCLUDE prints "{value: 5, indexing: EXCLUDE}".
    if (datastoreIndexing != DatastoreIndexing.INCLUDE) {
      stringBuilder.append(", indexing: ");
      stringBuilder.append(datastoreIndexing);
    }
    if (meaning != Meaning.NONE) {
      stringBuilder.append(", meaning: ");
      stringBuilder.append(meaning);
    }
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
