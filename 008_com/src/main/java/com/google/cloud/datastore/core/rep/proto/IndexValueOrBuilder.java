/*
 * Read-only view shared by an IndexValue message and its builder, where the value is exactly one
 * member of the oneof ValueType. getValueTypeCase tells which member is set, each has method
 * reports whether that message-typed member is the one present, and each OrBuilder getter reads a
 * nested value without building it.
 */
package com.google.cloud.datastore.core.rep.proto;

public interface IndexValueOrBuilder
    extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The enum numeric value on the wire for nullValue.
   */
  int getNullValueValue();

  /**
   * Enum view of the same field whose raw number getNullValueValue returns; a number with no
   * matching constant comes back as UNRECOGNIZED.
   */
  com.google.protobuf.NullValue getNullValue();

  /**
   * There is no has method for this member, so a false result cannot tell an unset member from a
   * stored false; check getValueTypeCase first.
   */
  boolean getBooleanValue();

  boolean hasNanValue();

  com.google.protobuf.Empty getNanValue();

  com.google.protobuf.EmptyOrBuilder getNanValueOrBuilder();

  boolean hasNumberValue();

  IndexValue.NumberValue getNumberValue();

  IndexValue.NumberValueOrBuilder getNumberValueOrBuilder();

  boolean hasTimestampValue();

  com.google.protobuf.Timestamp getTimestampValue();

  com.google.protobuf.TimestampOrBuilder getTimestampValueOrBuilder();

  boolean hasStringValue();

  IndexValue.StringValue getStringValue();

  IndexValue.StringValueOrBuilder getStringValueOrBuilder();

  boolean hasBytesValue();

  IndexValue.BytesValue getBytesValue();

  IndexValue.BytesValueOrBuilder getBytesValueOrBuilder();

  boolean hasResourceNameValue();

  IndexValue.ResourceName getResourceNameValue();

  IndexValue.ResourceNameOrBuilder getResourceNameValueOrBuilder();

  boolean hasGeoPointValue();

  com.google.type.LatLng getGeoPointValue();

  com.google.type.LatLngOrBuilder getGeoPointValueOrBuilder();

  boolean hasArrayValue();

  IndexValue.ArrayValue getArrayValue();

  IndexValue.ArrayValueOrBuilder getArrayValueOrBuilder();

  boolean hasMapValue();

  IndexValue.MapValue getMapValue();

  IndexValue.MapValueOrBuilder getMapValueOrBuilder();

  IndexValue.ValueTypeCase getValueTypeCase();
}
