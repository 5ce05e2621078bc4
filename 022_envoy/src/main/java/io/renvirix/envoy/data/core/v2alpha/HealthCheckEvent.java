/*
 * Holds one health-check event as an immutable protobuf message. It carries an enum checker type,
 * an optional host address, a cluster name string, an optional timestamp, and at most one of five
 * event payloads that share a single oneof slot (event_ plus eventCase_). Bytes come in through
 * PARSER, which runs the stream constructor's tag loop. They go out through writeTo, and
 * getSerializedSize and hashCode cache their results on the instance. The nested Builder keeps the
 * same fields in mutable form and can swap a field's plain value for a SingleFieldBuilderV3 once a
 * nested builder is requested. buildPartial then copies whichever form is live into a new message.
 */
package io.renvirix.envoy.data.core.v2alpha;

/**
 * Protobuf type {@code envoy.data.core.v2alpha.HealthCheckEvent}
 */
public final class HealthCheckEvent extends
    com.google.protobuf.GeneratedMessageV3 implements
    HealthCheckEventOrBuilder {
private static final long serialVersionUID = 0L;
  // Use HealthCheckEvent.newBuilder() to construct.
  private HealthCheckEvent(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Fields are not copied here; Builder.buildPartial assigns each field on the new instance
    // after this constructor returns.
    super(builder);
  }
  /**
   * Seeds every field with its proto3 default: enum number 0, empty cluster name, null messages
   * and eventCase_ 0. Both DEFAULT_INSTANCE and the parsing constructor start from this state, so
   * any field missing from the wire keeps that default.
   */
  private HealthCheckEvent() {
    healthCheckerType_ = 0;
    clusterName_ = "";
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Returns the set built in the parsing constructor's finally block, holding every tag this
    // class did not recognize. writeTo and equals both use it, so unrecognized data survives a
    // parse and re-serialize round trip.
    return this.unknownFields;
  }
  /**
   * Decodes one message from the stream. Each tag packs the field number and wire type as (number
   * << 3) | type. For example, 18 is field 2 with wire type 2, which is length-delimited. The loop
   * dispatches on the whole tag, so a known field number arriving with an unexpected wire type
   * falls through to the unknown-field branch.
   */
  private HealthCheckEvent(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Runs the default constructor first so that fields absent from the input keep their proto3
    // defaults rather than Java zero values.
    this();
    // A null registry is rejected at once, before any nested readMessage would need it.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    int mutable_bitField0_ = 0;
    // Unrecognized fields gather here and are frozen into this.unknownFields in the finally block,
    // whether parsing succeeds or fails.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag yields 0 at the end of the input or at the end of the current length-limited
        // region, which ends the loop cleanly.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
          case 8: {
            // The raw number is stored without checking it against the enum. Values this code does
            // not know survive the parse: getHealthCheckerTypeValue returns them as is and
            // getHealthCheckerType maps them to UNRECOGNIZED.
            int rawValue = input.readEnum();

            healthCheckerType_ = rawValue;
            break;
          }
          // Tag 18 is field 2, length-delimited (2 << 3 | 2).
          case 18: {
            io.renvirix.envoy.api.v2.core.Address.Builder subBuilder = null;
            // If host already appeared earlier in the same input, the new occurrence is merged
            // onto the earlier one instead of replacing it. This is protobuf's rule for a singular
            // message field that is seen more than once.
            if (host_ != null) {
              subBuilder = host_.toBuilder();
            }
            host_ = input.readMessage(io.renvirix.envoy.api.v2.core.Address.parser(), extensionRegistry);
            if (subBuilder != null) {
              // The later occurrence is merged over the earlier one, so fields set in both take
              // the later value. buildPartial skips any initialization check.
              subBuilder.mergeFrom(host_);
              host_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 26 is field 3, length-delimited (3 << 3 | 2).
          case 26: {
            // This read throws InvalidProtocolBufferException on invalid UTF-8. If the field
            // repeats, the last occurrence wins.
            java.lang.String s = input.readStringRequireUtf8();

            clusterName_ = s;
            break;
          }
          // Tag 34 is field 4 of the oneof. A merge happens only when case 4 is already active. If
          // another case such as 7 was read earlier, its payload is dropped and the slot switches
          // to case 4.
          case 34: {
            io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.Builder subBuilder = null;
            if (eventCase_ == 4) {
              subBuilder = ((io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy) event_).toBuilder();
            }
            event_ =
                input.readMessage(io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy) event_);
              event_ = subBuilder.buildPartial();
            }
            // The case is set only after readMessage returns. If the nested read throws, event_
            // and eventCase_ still describe the previously read member.
            eventCase_ = 4;
            break;
          }
          // Tag 42 is field 5 (5 << 3 | 2). It follows the same oneof merge-or-replace rule as
          // case 4.
          case 42: {
            io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.Builder subBuilder = null;
            if (eventCase_ == 5) {
              subBuilder = ((io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy) event_).toBuilder();
            }
            event_ =
                input.readMessage(io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy) event_);
              event_ = subBuilder.buildPartial();
            }
            eventCase_ = 5;
            break;
          }
          // Tag 50 is field 6, the timestamp. It is a plain optional field outside the oneof, so
          // it merges the same way host does.
          case 50: {
            com.google.protobuf.Timestamp.Builder subBuilder = null;
            if (timestamp_ != null) {
              subBuilder = timestamp_.toBuilder();
            }
            timestamp_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(timestamp_);
              timestamp_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 58 is field 7 (7 << 3 | 2), the failure member of the oneof.
          case 58: {
            io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.Builder subBuilder = null;
            if (eventCase_ == 7) {
              subBuilder = ((io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure) event_).toBuilder();
            }
            event_ =
                input.readMessage(io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure) event_);
              event_ = subBuilder.buildPartial();
            }
            eventCase_ = 7;
            break;
          }
          // Tag 66 is field 8 (8 << 3 | 2), the degraded-host member of the oneof.
          case 66: {
            io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.Builder subBuilder = null;
            if (eventCase_ == 8) {
              subBuilder = ((io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost) event_).toBuilder();
            }
            event_ =
                input.readMessage(io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost) event_);
              event_ = subBuilder.buildPartial();
            }
            eventCase_ = 8;
            break;
          }
          // Tag 74 is field 9 (9 << 3 | 2), the no-longer-degraded member of the oneof.
          case 74: {
            io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.Builder subBuilder = null;
            if (eventCase_ == 9) {
              subBuilder = ((io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost) event_).toBuilder();
            }
            event_ =
                input.readMessage(io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost) event_);
              event_ = subBuilder.buildPartial();
            }
            eventCase_ = 9;
            break;
          }
          // Any other tag goes here, including a known field number with the wrong wire type (for
          // example 10, which is field 1 sent as length-delimited). The field is kept in
          // unknownFields. A false return from parseUnknownFieldProto3 ends the loop.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception. Builder.mergeFrom can then recover
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped in the protobuf exception type and carry the unfinished
      // message the same way.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even an unfinished message carries an immutable
      // unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor comes from the static holder for the proto schema. hashCode mixes it in, and
   * reflection-based operations use it.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return io.renvirix.envoy.data.core.v2alpha.HealthCheckEventProto.internal_static_envoy_data_core_v2alpha_HealthCheckEvent_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds reflective accessors to this class and its Builder the
    // first time they are needed. Later calls reuse the same table.
    return io.renvirix.envoy.data.core.v2alpha.HealthCheckEventProto.internal_static_envoy_data_core_v2alpha_HealthCheckEvent_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent.class, io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent.Builder.class);
  }

  /**
   * Holds the field number of the oneof member now stored, or 0 when none is stored. Every oneof
   * accessor checks this before casting event_.
   */
  private int eventCase_ = 0;
  /**
   * One Object slot serves all five payload types. Its runtime type always matches eventCase_,
   * which is what makes the casts in the getters valid.
   */
  private java.lang.Object event_;
  /**
   * Names each oneof member by its field number. Timestamp has number 6 but is not a member, which
   * is why 6 is missing from the list.
   */
  public enum EventCase
      implements com.google.protobuf.Internal.EnumLite {
    EJECT_UNHEALTHY_EVENT(4),
    ADD_HEALTHY_EVENT(5),
    HEALTH_CHECK_FAILURE_EVENT(7),
    DEGRADED_HEALTHY_HOST(8),
    NO_LONGER_DEGRADED_HOST(9),
    EVENT_NOT_SET(0);
    private final int value;
    private EventCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static EventCase valueOf(int value) {
      // Kept for callers of the older name; it only forwards to forNumber.
      return forNumber(value);
    }

    /**
     * Returns null for any number outside 0, 4, 5, 7, 8 and 9. For example, forNumber(6) is null
     * because timestamp is not part of the oneof.
     */
    public static EventCase forNumber(int value) {
      switch (value) {
        case 4: return EJECT_UNHEALTHY_EVENT;
        case 5: return ADD_HEALTHY_EVENT;
        case 7: return HEALTH_CHECK_FAILURE_EVENT;
        case 8: return DEGRADED_HEALTHY_HOST;
        case 9: return NO_LONGER_DEGRADED_HOST;
        case 0: return EVENT_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public EventCase
  getEventCase() {
    // Every assignment to eventCase_ in this class uses one of the listed numbers, so this lookup
    // does not return null here.
    return EventCase.forNumber(
        eventCase_);
  }

  public static final int HEALTH_CHECKER_TYPE_FIELD_NUMBER = 1;
  private int healthCheckerType_;
  /**
   * <pre>
   * Type of health checker.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.HealthCheckerType health_checker_type = 1;</code>
   * @return The enum numeric value on the wire for healthCheckerType.
   */
  @java.lang.Override public int getHealthCheckerTypeValue() {
    // Returns the raw wire number, which can be one that HealthCheckerType does not declare.
    return healthCheckerType_;
  }
  /**
   * <pre>
   * Type of health checker.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.HealthCheckerType health_checker_type = 1;</code>
   * @return The healthCheckerType.
   */
  @java.lang.Override public io.renvirix.envoy.data.core.v2alpha.HealthCheckerType getHealthCheckerType() {
    // valueOf(int) returns null for undeclared numbers. That null is turned into UNRECOGNIZED so
    // callers always receive a constant.
    @SuppressWarnings("deprecation")
    io.renvirix.envoy.data.core.v2alpha.HealthCheckerType result = io.renvirix.envoy.data.core.v2alpha.HealthCheckerType.valueOf(healthCheckerType_);
    return result == null ? io.renvirix.envoy.data.core.v2alpha.HealthCheckerType.UNRECOGNIZED : result;
  }

  public static final int HOST_FIELD_NUMBER = 2;
  /**
   * A null reference means host was absent from the input and never set. Message-typed fields
   * track presence this way instead of with a bit.
   */
  private io.renvirix.envoy.api.v2.core.Address host_;
  /**
   * <pre>
   * Host location.
   * </pre>
   *
   * <code>.envoy.api.v2.core.Address host = 2;</code>
   * @return Whether the host field is set.
   */
  @java.lang.Override
  public boolean hasHost() {
    return host_ != null;
  }
  /**
   * <pre>
   * Host location.
   * </pre>
   *
   * <code>.envoy.api.v2.core.Address host = 2;</code>
   * @return The host.
   */
  @java.lang.Override
  public io.renvirix.envoy.api.v2.core.Address getHost() {
    // Never returns null: when host is unset, callers get Address's shared default instance. Use
    // hasHost to tell that case apart from an explicit empty address.
    return host_ == null ? io.renvirix.envoy.api.v2.core.Address.getDefaultInstance() : host_;
  }
  /**
   * <pre>
   * Host location.
   * </pre>
   *
   * <code>.envoy.api.v2.core.Address host = 2;</code>
   */
  @java.lang.Override
  public io.renvirix.envoy.api.v2.core.AddressOrBuilder getHostOrBuilder() {
    // The message is immutable, so the message itself serves as its own read-only view.
    return getHost();
  }

  public static final int CLUSTER_NAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter converts lazily and caches its own
   * form. The field is volatile, so the swapped reference is visible to other threads reading the
   * same message.
   */
  private volatile java.lang.Object clusterName_;
  /**
   * <pre>
   * Cluster name.
   * </pre>
   *
   * <code>string cluster_name = 3;</code>
   * @return The clusterName.
   */
  @java.lang.Override
  public java.lang.String getClusterName() {
    // Parsed messages store a String, but a builder fed through setClusterNameBytes passes a
    // ByteString along. The first call decodes it and caches the result, so later calls take the
    // fast path.
    java.lang.Object ref = clusterName_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      clusterName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Cluster name.
   * </pre>
   *
   * <code>string cluster_name = 3;</code>
   * @return The bytes for clusterName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getClusterNameBytes() {
    // Encodes once and caches the bytes. writeTo and getSerializedSize both call this, so
    // serialization does not re-encode the string on each pass.
    java.lang.Object ref = clusterName_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      clusterName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Oneof members have no field of their own; the value lives in event_ whenever eventCase_ is 4.
   */
  public static final int EJECT_UNHEALTHY_EVENT_FIELD_NUMBER = 4;
  /**
   * <pre>
   * Host ejection.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
   * @return Whether the ejectUnhealthyEvent field is set.
   */
  @java.lang.Override
  public boolean hasEjectUnhealthyEvent() {
    // Presence of a oneof member depends only on the case number, not on whether its payload has
    // any content.
    return eventCase_ == 4;
  }
  /**
   * <pre>
   * Host ejection.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
   * @return The ejectUnhealthyEvent.
   */
  @java.lang.Override
  public io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy getEjectUnhealthyEvent() {
    // The cast holds because case 4 is only ever paired with a HealthCheckEjectUnhealthy in
    // event_. When any other case is active, the default instance is returned, never null.
    if (eventCase_ == 4) {
       return (io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy) event_;
    }
    return io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.getDefaultInstance();
  }
  /**
   * <pre>
   * Host ejection.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
   */
  @java.lang.Override
  public io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthyOrBuilder getEjectUnhealthyEventOrBuilder() {
    // The read-only view is the stored message itself, since immutable messages need no separate
    // view object.
    if (eventCase_ == 4) {
       return (io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy) event_;
    }
    return io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.getDefaultInstance();
  }

  /**
   * Field 5 of the oneof, tag 42 on the wire.
   */
  public static final int ADD_HEALTHY_EVENT_FIELD_NUMBER = 5;
  /**
   * <pre>
   * Host addition.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
   * @return Whether the addHealthyEvent field is set.
   */
  @java.lang.Override
  public boolean hasAddHealthyEvent() {
    // True only while case 5 is active. Setting any other member through the builder makes this
    // false.
    return eventCase_ == 5;
  }
  /**
   * <pre>
   * Host addition.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
   * @return The addHealthyEvent.
   */
  @java.lang.Override
  public io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy getAddHealthyEvent() {
    // Falls back to the default instance whenever another member, or none, is active.
    if (eventCase_ == 5) {
       return (io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy) event_;
    }
    return io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.getDefaultInstance();
  }
  /**
   * <pre>
   * Host addition.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
   */
  @java.lang.Override
  public io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthyOrBuilder getAddHealthyEventOrBuilder() {
    if (eventCase_ == 5) {
       return (io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy) event_;
    }
    return io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.getDefaultInstance();
  }

  /**
   * Field 7 of the oneof. The gap at 6 is the timestamp, which sits outside the oneof.
   */
  public static final int HEALTH_CHECK_FAILURE_EVENT_FIELD_NUMBER = 7;
  /**
   * <pre>
   * Health check failure.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
   * @return Whether the healthCheckFailureEvent field is set.
   */
  @java.lang.Override
  public boolean hasHealthCheckFailureEvent() {
    // True only while case 7 is the active member.
    return eventCase_ == 7;
  }
  /**
   * <pre>
   * Health check failure.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
   * @return The healthCheckFailureEvent.
   */
  @java.lang.Override
  public io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure getHealthCheckFailureEvent() {
    // The cast relies on case 7 always storing a HealthCheckFailure.
    if (eventCase_ == 7) {
       return (io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure) event_;
    }
    return io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.getDefaultInstance();
  }
  /**
   * <pre>
   * Health check failure.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
   */
  @java.lang.Override
  public io.renvirix.envoy.data.core.v2alpha.HealthCheckFailureOrBuilder getHealthCheckFailureEventOrBuilder() {
    if (eventCase_ == 7) {
       return (io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure) event_;
    }
    return io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.getDefaultInstance();
  }

  /**
   * Field 8 of the oneof, tag 66 on the wire.
   */
  public static final int DEGRADED_HEALTHY_HOST_FIELD_NUMBER = 8;
  /**
   * <pre>
   * Healthy host became degraded.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
   * @return Whether the degradedHealthyHost field is set.
   */
  @java.lang.Override
  public boolean hasDegradedHealthyHost() {
    // True only while case 8 is the active member.
    return eventCase_ == 8;
  }
  /**
   * <pre>
   * Healthy host became degraded.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
   * @return The degradedHealthyHost.
   */
  @java.lang.Override
  public io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost getDegradedHealthyHost() {
    // Returns the default instance unless case 8 is active.
    if (eventCase_ == 8) {
       return (io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost) event_;
    }
    return io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.getDefaultInstance();
  }
  /**
   * <pre>
   * Healthy host became degraded.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
   */
  @java.lang.Override
  public io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHostOrBuilder getDegradedHealthyHostOrBuilder() {
    if (eventCase_ == 8) {
       return (io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost) event_;
    }
    return io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.getDefaultInstance();
  }

  /**
   * Field 9 of the oneof, tag 74 on the wire.
   */
  public static final int NO_LONGER_DEGRADED_HOST_FIELD_NUMBER = 9;
  /**
   * <pre>
   * Host is no longer degraded.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
   * @return Whether the noLongerDegradedHost field is set.
   */
  @java.lang.Override
  public boolean hasNoLongerDegradedHost() {
    // True only while case 9 is the active member.
    return eventCase_ == 9;
  }
  /**
   * <pre>
   * Host is no longer degraded.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
   * @return The noLongerDegradedHost.
   */
  @java.lang.Override
  public io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost getNoLongerDegradedHost() {
    // Returns the default instance unless case 9 is active.
    if (eventCase_ == 9) {
       return (io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost) event_;
    }
    return io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.getDefaultInstance();
  }
  /**
   * <pre>
   * Host is no longer degraded.
   * </pre>
   *
   * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
   */
  @java.lang.Override
  public io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHostOrBuilder getNoLongerDegradedHostOrBuilder() {
    if (eventCase_ == 9) {
       return (io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost) event_;
    }
    return io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.getDefaultInstance();
  }

  /**
   * Number 6 is declared after the oneof members, but it is an ordinary optional field. writeTo
   * still emits it between fields 5 and 7 so the output stays in ascending field order.
   */
  public static final int TIMESTAMP_FIELD_NUMBER = 6;
  /**
   * Null means no timestamp was read or set. getTimestamp substitutes the default instance in that
   * case.
   */
  private com.google.protobuf.Timestamp timestamp_;
  /**
   * <pre>
   * Timestamp for event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp timestamp = 6;</code>
   * @return Whether the timestamp field is set.
   */
  @java.lang.Override
  public boolean hasTimestamp() {
    return timestamp_ != null;
  }
  /**
   * <pre>
   * Timestamp for event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp timestamp = 6;</code>
   * @return The timestamp.
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getTimestamp() {
    return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <pre>
   * Timestamp for event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp timestamp = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.TimestampOrBuilder getTimestampOrBuilder() {
    return getTimestamp();
  }

  /**
   * Caches the check: -1 not yet computed, 0 false, 1 true. No field here can make the check fail,
   * so it always settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes only non-default state, in ascending field number. The enum is skipped when it equals
   * HTTP's number, null messages and an empty cluster name are skipped, and only the active oneof
   * member is written. Any change to these conditions must be made in getSerializedSize too.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // A checker type equal to HTTP's number produces no bytes, so a reader sees the field as
    // absent and falls back to its own default.
    if (healthCheckerType_ != io.renvirix.envoy.data.core.v2alpha.HealthCheckerType.HTTP.getNumber()) {
      output.writeEnum(1, healthCheckerType_);
    }
    if (host_ != null) {
      output.writeMessage(2, getHost());
    }
    // Emptiness is tested on the cached bytes. writeString accepts clusterName_ in either its
    // String or ByteString form.
    if (!getClusterNameBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, clusterName_);
    }
    // At most one of these five oneof blocks writes anything, because eventCase_ holds a single
    // number.
    if (eventCase_ == 4) {
      output.writeMessage(4, (io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy) event_);
    }
    if (eventCase_ == 5) {
      output.writeMessage(5, (io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy) event_);
    }
    if (timestamp_ != null) {
      output.writeMessage(6, getTimestamp());
    }
    if (eventCase_ == 7) {
      output.writeMessage(7, (io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure) event_);
    }
    if (eventCase_ == 8) {
      output.writeMessage(8, (io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost) event_);
    }
    if (eventCase_ == 9) {
      output.writeMessage(9, (io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost) event_);
    }
    // Unrecognized fields go last, so data this class could not decode is passed along unchanged.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message is immutable, so a stored size stays valid for the
    // object's lifetime.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Must apply exactly the same conditions as writeTo, or any length prefix written ahead of
    // this message would be wrong. Example: a cluster name of abc adds computeStringSize(3, ...),
    // which is 1 tag byte, 1 length byte and 3 data bytes, for 5 bytes in total.
    if (healthCheckerType_ != io.renvirix.envoy.data.core.v2alpha.HealthCheckerType.HTTP.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, healthCheckerType_);
    }
    if (host_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getHost());
    }
    if (!getClusterNameBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, clusterName_);
    }
    if (eventCase_ == 4) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, (io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy) event_);
    }
    if (eventCase_ == 5) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, (io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy) event_);
    }
    if (timestamp_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getTimestamp());
    }
    if (eventCase_ == 7) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, (io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure) event_);
    }
    if (eventCase_ == 8) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, (io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost) event_);
    }
    if (eventCase_ == 9) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, (io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost) event_);
    }
    // Unknown fields count toward the size because writeTo emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    // Identity short-circuit: a message always equals itself.
    if (obj == this) {
     return true;
    }
    // Objects of other classes are compared by the base class rather than rejected outright.
    if (!(obj instanceof io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent)) {
      return super.equals(obj);
    }
    io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent other = (io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent) obj;

    boolean result = true;
    // Raw numbers are compared, so two unrecognized checker types are equal only when their
    // numbers match.
    result = result && healthCheckerType_ == other.healthCheckerType_;
    // Presence is compared before content. An unset host differs from a host set to an empty
    // Address, even though getHost returns equal values for both.
    result = result && (hasHost() == other.hasHost());
    if (hasHost()) {
      result = result && getHost()
          .equals(other.getHost());
    }
    // Compares the decoded strings. This may convert and cache a ByteString on either side, but it
    // does not change the result.
    result = result && getClusterName()
        .equals(other.getClusterName());
    result = result && (hasTimestamp() == other.hasTimestamp());
    if (hasTimestamp()) {
      result = result && getTimestamp()
          .equals(other.getTimestamp());
    }
    // The active cases must match first. The switch below then needs to compare only that one
    // member.
    result = result && getEventCase().equals(
        other.getEventCase());
    // Returns early so the switch never runs on messages whose cases differ.
    if (!result) return false;
    switch (eventCase_) {
      case 4:
        result = result && getEjectUnhealthyEvent()
            .equals(other.getEjectUnhealthyEvent());
        break;
      case 5:
        result = result && getAddHealthyEvent()
            .equals(other.getAddHealthyEvent());
        break;
      case 7:
        result = result && getHealthCheckFailureEvent()
            .equals(other.getHealthCheckFailureEvent());
        break;
      case 8:
        result = result && getDegradedHealthyHost()
            .equals(other.getDegradedHealthyHost());
        break;
      case 9:
        result = result && getNoLongerDegradedHost()
            .equals(other.getNoLongerDegradedHost());
        break;
      case 0:
      default:
    }
    // Unknown fields take part in equality, so two messages that differ only in unrecognized data
    // are not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @java.lang.Override
  public int hashCode() {
    // Zero means not yet computed. A hash that truly comes out as 0 is simply recomputed on each
    // call, which is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and mixes in the descriptor. Each field then adds its number and its value. For
    // field 1 the step is h = 53 * (37 * h + 1) + healthCheckerType_, so the same value under a
    // different field number gives a different hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HEALTH_CHECKER_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + healthCheckerType_;
    // Only present message fields contribute, matching equals, so equal messages always produce
    // equal hashes.
    if (hasHost()) {
      hash = (37 * hash) + HOST_FIELD_NUMBER;
      hash = (53 * hash) + getHost().hashCode();
    }
    // The cluster name is always mixed in, even when empty, because equals always compares it.
    hash = (37 * hash) + CLUSTER_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getClusterName().hashCode();
    if (hasTimestamp()) {
      hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
      hash = (53 * hash) + getTimestamp().hashCode();
    }
    // Only the active oneof member contributes, mirroring the switch in equals.
    switch (eventCase_) {
      case 4:
        hash = (37 * hash) + EJECT_UNHEALTHY_EVENT_FIELD_NUMBER;
        hash = (53 * hash) + getEjectUnhealthyEvent().hashCode();
        break;
      case 5:
        hash = (37 * hash) + ADD_HEALTHY_EVENT_FIELD_NUMBER;
        hash = (53 * hash) + getAddHealthyEvent().hashCode();
        break;
      case 7:
        hash = (37 * hash) + HEALTH_CHECK_FAILURE_EVENT_FIELD_NUMBER;
        hash = (53 * hash) + getHealthCheckFailureEvent().hashCode();
        break;
      case 8:
        hash = (37 * hash) + DEGRADED_HEALTHY_HOST_FIELD_NUMBER;
        hash = (53 * hash) + getDegradedHealthyHost().hashCode();
        break;
      case 9:
        hash = (37 * hash) + NO_LONGER_DEGRADED_HOST_FIELD_NUMBER;
        hash = (53 * hash) + getNoLongerDegradedHost().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields are mixed in last with their own multiplier, matching their role in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload passes straight to PARSER. Overloads that take bytes, buffers or
   * ByteStrings report malformed input as InvalidProtocolBufferException.
   */
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * The registry overloads pass the registry down to nested readMessage calls. The stream
   * constructor rejects a null registry.
   */
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException, so a failure in the underlying stream
   * arrives as a plain IOException rather than a protobuf exception.
   */
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length, then exactly that many bytes. This allows
   * several messages to be read back to back from one stream.
   */
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from an already positioned CodedInputStream up to its current limit or its end.
   */
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every new builder starts from the shared default instance, which toBuilder turns into an
    // empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent prototype) {
    // The prototype is merged rather than copied. Its default-valued scalar fields and empty name
    // leave the builder's defaults as they are, which gives the same result here.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance skips the merge because merging it would change nothing. Any other
    // message is copied field by field through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // A builder with a parent reports its changes upward through onChanged. This lets an enclosing
    // message's builder notice edits made through a nested builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.data.core.v2alpha.HealthCheckEvent}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      io.renvirix.envoy.data.core.v2alpha.HealthCheckEventOrBuilder {
    /**
     * Builder keeps a mutable copy of every message field. For host, timestamp and each oneof
     * member, state lives either in a plain value or in a lazily created SingleFieldBuilderV3,
     * never both at once. The getters, setters and buildPartial all check which form is active.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return io.renvirix.envoy.data.core.v2alpha.HealthCheckEventProto.internal_static_envoy_data_core_v2alpha_HealthCheckEvent_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.renvirix.envoy.data.core.v2alpha.HealthCheckEventProto.internal_static_envoy_data_core_v2alpha_HealthCheckEvent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent.class, io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent.Builder.class);
    }

    // Construct using io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Passing the parent lets onChanged notifications travel to the enclosing builder.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to the defaults set in the no-arg message constructor. It discards the
     * host and timestamp field builders, so a later getHostBuilder or getTimestampBuilder starts a
     * fresh one from the default value.
     */
    @java.lang.Override
    public Builder clear() {
      super.clear();
      healthCheckerType_ = 0;

      // Both branches null host_. The else branch also drops hostBuilder_ so that no stale nested
      // builder remains in use.
      if (hostBuilder_ == null) {
        host_ = null;
      } else {
        host_ = null;
        hostBuilder_ = null;
      }
      clusterName_ = "";

      if (timestampBuilder_ == null) {
        timestamp_ = null;
      } else {
        timestamp_ = null;
        timestampBuilder_ = null;
      }
      // Setting the case to 0 makes every hasXxxEvent return false, whatever any oneof field
      // builder still holds.
      eventCase_ = 0;
      event_ = null;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return io.renvirix.envoy.data.core.v2alpha.HealthCheckEventProto.internal_static_envoy_data_core_v2alpha_HealthCheckEvent_descriptor;
    }

    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent getDefaultInstanceForType() {
      return io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent.getDefaultInstance();
    }

    /**
     * The message's isInitialized always ends up true, so build never throws here and returns the
     * same result as buildPartial.
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent build() {
      io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent buildPartial() {
      // Creates the message through the private Builder constructor, then assigns each field. When
      // a field builder exists it is built, because the plain field was nulled when that builder
      // was created.
      io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent result = new io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent(this);
      result.healthCheckerType_ = healthCheckerType_;
      if (hostBuilder_ == null) {
        result.host_ = host_;
      } else {
        result.host_ = hostBuilder_.build();
      }
      result.clusterName_ = clusterName_;
      // Only the active case's storage is consulted. A field builder left over for an inactive
      // member is ignored, so stale payloads never reach the message.
      if (eventCase_ == 4) {
        if (ejectUnhealthyEventBuilder_ == null) {
          result.event_ = event_;
        } else {
          result.event_ = ejectUnhealthyEventBuilder_.build();
        }
      }
      if (eventCase_ == 5) {
        if (addHealthyEventBuilder_ == null) {
          result.event_ = event_;
        } else {
          result.event_ = addHealthyEventBuilder_.build();
        }
      }
      if (eventCase_ == 7) {
        if (healthCheckFailureEventBuilder_ == null) {
          result.event_ = event_;
        } else {
          result.event_ = healthCheckFailureEventBuilder_.build();
        }
      }
      if (eventCase_ == 8) {
        if (degradedHealthyHostBuilder_ == null) {
          result.event_ = event_;
        } else {
          result.event_ = degradedHealthyHostBuilder_.build();
        }
      }
      if (eventCase_ == 9) {
        if (noLongerDegradedHostBuilder_ == null) {
          result.event_ = event_;
        } else {
          result.event_ = noLongerDegradedHostBuilder_.build();
        }
      }
      // The timestamp follows the same rule as host: the field builder wins when it exists.
      if (timestampBuilder_ == null) {
        result.timestamp_ = timestamp_;
      } else {
        result.timestamp_ = timestampBuilder_.build();
      }
      // The case is copied as well as the slot. Without it the built message would see eventCase_
      // 0 and ignore event_.
      result.eventCase_ = eventCase_;
      // Lets the base class record that the current state has been built. This affects how later
      // edits notify a parent.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      // This and the following overrides only narrow the base class's return type to Builder so
      // calls can be chained. The reflective work happens in the base class.
      return (Builder) super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return (Builder) super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Messages of this exact class take the typed path below. Any other message type is merged
      // reflectively by the base class.
      if (other instanceof io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent) {
        return mergeFrom((io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent other) {
      // Identity check against the shared default, which contributes nothing to a merge.
      if (other == io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent.getDefaultInstance()) return this;
      // Proto3 merge: a scalar overwrites only when the other message's value is non-default. For
      // example, if this builder's checker type is 3 and the other's is 0, it stays 3.
      if (other.healthCheckerType_ != 0) {
        setHealthCheckerTypeValue(other.getHealthCheckerTypeValue());
      }
      // Message fields merge recursively through mergeHost. A present host on the other side never
      // simply replaces one that is already set.
      if (other.hasHost()) {
        mergeHost(other.getHost());
      }
      // The name is copied only when non-empty. If this builder holds "a" and the other holds "",
      // the result is still "a". The raw Object is copied without conversion.
      if (!other.getClusterName().isEmpty()) {
        clusterName_ = other.clusterName_;
        onChanged();
      }
      if (other.hasTimestamp()) {
        mergeTimestamp(other.getTimestamp());
      }
      // The other message's active member is merged in. Each merge method sets its own case, which
      // replaces a different member active here.
      switch (other.getEventCase()) {
        case EJECT_UNHEALTHY_EVENT: {
          mergeEjectUnhealthyEvent(other.getEjectUnhealthyEvent());
          break;
        }
        case ADD_HEALTHY_EVENT: {
          mergeAddHealthyEvent(other.getAddHealthyEvent());
          break;
        }
        case HEALTH_CHECK_FAILURE_EVENT: {
          mergeHealthCheckFailureEvent(other.getHealthCheckFailureEvent());
          break;
        }
        case DEGRADED_HEALTHY_HOST: {
          mergeDegradedHealthyHost(other.getDegradedHealthyHost());
          break;
        }
        case NO_LONGER_DEGRADED_HOST: {
          mergeNoLongerDegradedHost(other.getNoLongerDegradedHost());
          break;
        }
        case EVENT_NOT_SET: {
          break;
        }
      }
      // Unknown fields from the other message are added to this builder's own. The final onChanged
      // tells a parent builder that something changed.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    /**
     * Parses into a temporary message, then merges it in. On a parse error the finally block still
     * merges whatever was decoded before the failure, so the builder keeps that partial data when
     * the exception propagates.
     */
    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent) e.getUnfinishedMessage();
        // If the protobuf exception only wraps an underlying IOException, that original exception
        // is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own oneof state. While a case's field builder exists, event_ is null and the
     * payload lives in that field builder instead.
     */
    private int eventCase_ = 0;
    private java.lang.Object event_;
    public EventCase
        getEventCase() {
      return EventCase.forNumber(
          eventCase_);
    }

    /**
     * Resets the case and slot but leaves oneof field builders in place. Every getter checks the
     * case first, so they all report the default instance afterwards.
     */
    public Builder clearEvent() {
      eventCase_ = 0;
      event_ = null;
      onChanged();
      return this;
    }


    /**
     * Raw enum number, default 0, copied unchanged into the message by buildPartial.
     */
    private int healthCheckerType_ = 0;
    /**
     * <pre>
     * Type of health checker.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckerType health_checker_type = 1;</code>
     * @return The enum numeric value on the wire for healthCheckerType.
     */
    @java.lang.Override public int getHealthCheckerTypeValue() {
      return healthCheckerType_;
    }
    /**
     * <pre>
     * Type of health checker.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckerType health_checker_type = 1;</code>
     * @param value The enum numeric value on the wire for healthCheckerType to set.
     * @return This builder for chaining.
     */
    public Builder setHealthCheckerTypeValue(int value) {
      // Accepts any int, including numbers HealthCheckerType does not declare. These are kept and
      // written to the wire as they are.
      healthCheckerType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Type of health checker.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckerType health_checker_type = 1;</code>
     * @return The healthCheckerType.
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckerType getHealthCheckerType() {
      @SuppressWarnings("deprecation")
      io.renvirix.envoy.data.core.v2alpha.HealthCheckerType result = io.renvirix.envoy.data.core.v2alpha.HealthCheckerType.valueOf(healthCheckerType_);
      return result == null ? io.renvirix.envoy.data.core.v2alpha.HealthCheckerType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Type of health checker.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckerType health_checker_type = 1;</code>
     * @param value The healthCheckerType to set.
     * @return This builder for chaining.
     */
    public Builder setHealthCheckerType(io.renvirix.envoy.data.core.v2alpha.HealthCheckerType value) {
      // Null is rejected. Otherwise the constant's wire number is stored, so
      // getHealthCheckerTypeValue returns that number afterwards.
      if (value == null) {
        throw new NullPointerException();
      }
      
      healthCheckerType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Type of health checker.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckerType health_checker_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHealthCheckerType() {
      
      // Returns the field to number 0, the value the no-arg constructor uses.
      healthCheckerType_ = 0;
      onChanged();
      return this;
    }

    /**
     * host_ and hostBuilder_ are never both in use. Once hostBuilder_ is created, host_ is nulled
     * and every read goes through the field builder.
     */
    private io.renvirix.envoy.api.v2.core.Address host_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.api.v2.core.Address, io.renvirix.envoy.api.v2.core.Address.Builder, io.renvirix.envoy.api.v2.core.AddressOrBuilder> hostBuilder_;
    /**
     * <pre>
     * Host location.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address host = 2;</code>
     * @return Whether the host field is set.
     */
    public boolean hasHost() {
      // Counts as set whenever a field builder exists. Calling getHostBuilder alone is enough to
      // make hasHost true, even if nothing is ever written to it.
      return hostBuilder_ != null || host_ != null;
    }
    /**
     * <pre>
     * Host location.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address host = 2;</code>
     * @return The host.
     */
    public io.renvirix.envoy.api.v2.core.Address getHost() {
      if (hostBuilder_ == null) {
        return host_ == null ? io.renvirix.envoy.api.v2.core.Address.getDefaultInstance() : host_;
      } else {
        // getMessage builds from the nested builder's current state, so edits made through
        // getHostBuilder show up here.
        return hostBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Host location.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address host = 2;</code>
     */
    public Builder setHost(io.renvirix.envoy.api.v2.core.Address value) {
      // A null value is refused on the plain path. With a field builder, the value replaces that
      // builder's message and the field builder sends its own change notice.
      if (hostBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        host_ = value;
        onChanged();
      } else {
        hostBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Host location.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address host = 2;</code>
     */
    public Builder setHost(
        io.renvirix.envoy.api.v2.core.Address.Builder builderForValue) {
      if (hostBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        host_ = builderForValue.build();
        onChanged();
      } else {
        hostBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Host location.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address host = 2;</code>
     */
    public Builder mergeHost(io.renvirix.envoy.api.v2.core.Address value) {
      // If a host is already set, the two are merged field by field into a new Address. Otherwise
      // value is adopted as given. Merging onto an unset host is therefore the same as setting it.
      if (hostBuilder_ == null) {
        if (host_ != null) {
          host_ =
            io.renvirix.envoy.api.v2.core.Address.newBuilder(host_).mergeFrom(value).buildPartial();
        } else {
          host_ = value;
        }
        onChanged();
      } else {
        hostBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Host location.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address host = 2;</code>
     */
    public Builder clearHost() {
      // Without a field builder, clearing just nulls the value and notifies the parent.
      if (hostBuilder_ == null) {
        host_ = null;
        onChanged();
      } else {
        host_ = null;
        // Dropping hostBuilder_ detaches any Address.Builder handed out earlier. Edits made
        // through it afterwards no longer reach this builder.
        hostBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Host location.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address host = 2;</code>
     */
    public io.renvirix.envoy.api.v2.core.Address.Builder getHostBuilder() {
      
      // Marks the builder changed, then switches host storage to a field builder. From then on
      // hasHost returns true and edits go through the returned nested builder.
      onChanged();
      return getHostFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Host location.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address host = 2;</code>
     */
    public io.renvirix.envoy.api.v2.core.AddressOrBuilder getHostOrBuilder() {
      // Returns the live nested builder's view when one exists, so callers see edits still in
      // progress.
      if (hostBuilder_ != null) {
        return hostBuilder_.getMessageOrBuilder();
      } else {
        return host_ == null ?
            io.renvirix.envoy.api.v2.core.Address.getDefaultInstance() : host_;
      }
    }
    /**
     * <pre>
     * Host location.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address host = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.api.v2.core.Address, io.renvirix.envoy.api.v2.core.Address.Builder, io.renvirix.envoy.api.v2.core.AddressOrBuilder> 
        getHostFieldBuilder() {
      // Created lazily, seeded with the current host or the default, with this builder as the
      // parent for change notices. Nulling host_ afterwards leaves the field builder as the only
      // source of the value.
      if (hostBuilder_ == null) {
        hostBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.renvirix.envoy.api.v2.core.Address, io.renvirix.envoy.api.v2.core.Address.Builder, io.renvirix.envoy.api.v2.core.AddressOrBuilder>(
                getHost(),
                getParentForChildren(),
                isClean());
        host_ = null;
      }
      return hostBuilder_;
    }

    /**
     * Holds either a String or a ByteString, the same two forms the message field uses. Neither
     * getter converts until it is called.
     */
    private java.lang.Object clusterName_ = "";
    /**
     * <pre>
     * Cluster name.
     * </pre>
     *
     * <code>string cluster_name = 3;</code>
     * @return The clusterName.
     */
    public java.lang.String getClusterName() {
      java.lang.Object ref = clusterName_;
      // A ByteString set through setClusterNameBytes is decoded on first read and replaced by the
      // String.
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        clusterName_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * Cluster name.
     * </pre>
     *
     * <code>string cluster_name = 3;</code>
     * @return The bytes for clusterName.
     */
    public com.google.protobuf.ByteString
        getClusterNameBytes() {
      java.lang.Object ref = clusterName_;
      // A String is encoded once and cached as bytes until a later setClusterName replaces it.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        clusterName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * Cluster name.
     * </pre>
     *
     * <code>string cluster_name = 3;</code>
     * @param value The clusterName to set.
     * @return This builder for chaining.
     */
    public Builder setClusterName(
        java.lang.String value) {
      // Null is refused. A Java String needs no UTF-8 check, unlike the bytes setter below.
      if (value == null) {
    throw new NullPointerException();
  }
  
      clusterName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Cluster name.
     * </pre>
     *
     * <code>string cluster_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearClusterName() {
      
      // Takes the value from the default instance, which is the empty string set in the no-arg
      // constructor.
      clusterName_ = getDefaultInstance().getClusterName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Cluster name.
     * </pre>
     *
     * <code>string cluster_name = 3;</code>
     * @param value The bytes for clusterName to set.
     * @return This builder for chaining.
     */
    public Builder setClusterNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are refused here, so the field always holds text that
  // getClusterName can decode.
  checkByteStringIsUtf8(value);
      
      clusterName_ = value;
      onChanged();
      return this;
    }

    /**
     * Created only on demand. While it exists it holds the case-4 payload and event_ stays null.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy, io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.Builder, io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthyOrBuilder> ejectUnhealthyEventBuilder_;
    /**
     * <pre>
     * Host ejection.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
     * @return Whether the ejectUnhealthyEvent field is set.
     */
    @java.lang.Override
    public boolean hasEjectUnhealthyEvent() {
      // Depends only on the case, as in the message class.
      return eventCase_ == 4;
    }
    /**
     * <pre>
     * Host ejection.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
     * @return The ejectUnhealthyEvent.
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy getEjectUnhealthyEvent() {
      // Reads from whichever storage is active, and returns the default instance when case 4 is
      // not the current member.
      if (ejectUnhealthyEventBuilder_ == null) {
        if (eventCase_ == 4) {
          return (io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy) event_;
        }
        return io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.getDefaultInstance();
      } else {
        if (eventCase_ == 4) {
          return (io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy) ejectUnhealthyEventBuilder_.getMessage();
        }
        return io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Host ejection.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
     */
    public Builder setEjectUnhealthyEvent(io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy value) {
      // Replaces whatever member was active, since one slot serves all five. For example, if case
      // 7 was set, calling this discards the failure payload and leaves case 4.
      if (ejectUnhealthyEventBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        event_ = value;
        onChanged();
      } else {
        ejectUnhealthyEventBuilder_.setMessage(value);
      }
      eventCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * Host ejection.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
     */
    public Builder setEjectUnhealthyEvent(
        io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.Builder builderForValue) {
      // The nested builder is built right away, so later changes to it are not reflected here.
      if (ejectUnhealthyEventBuilder_ == null) {
        event_ = builderForValue.build();
        onChanged();
      } else {
        ejectUnhealthyEventBuilder_.setMessage(builderForValue.build());
      }
      eventCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * Host ejection.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
     */
    public Builder mergeEjectUnhealthyEvent(io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy value) {
      // On the plain path, a field-by-field merge happens only when case 4 is active and the slot
      // is not the shared default instance (an identity check). In every other situation value is
      // stored as is, replacing any other member.
      if (ejectUnhealthyEventBuilder_ == null) {
        if (eventCase_ == 4 &&
            event_ != io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.getDefaultInstance()) {
          event_ = io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.newBuilder((io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy) event_)
              .mergeFrom(value).buildPartial();
        } else {
          event_ = value;
        }
        onChanged();
      } else {
        if (eventCase_ == 4) {
          ejectUnhealthyEventBuilder_.mergeFrom(value);
        }
        ejectUnhealthyEventBuilder_.setMessage(value);
      }
      eventCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * Host ejection.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
     */
    public Builder clearEjectUnhealthyEvent() {
      // Acts only when case 4 is active, so clearing a member that is not current leaves the oneof
      // alone. An existing field builder is cleared either way.
      if (ejectUnhealthyEventBuilder_ == null) {
        if (eventCase_ == 4) {
          eventCase_ = 0;
          event_ = null;
          onChanged();
        }
      } else {
        if (eventCase_ == 4) {
          eventCase_ = 0;
          event_ = null;
        }
        ejectUnhealthyEventBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Host ejection.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
     */
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.Builder getEjectUnhealthyEventBuilder() {
      // Activates case 4 through the field-builder getter. Any other member is discarded in favour
      // of a default payload.
      return getEjectUnhealthyEventFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Host ejection.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthyOrBuilder getEjectUnhealthyEventOrBuilder() {
      // Prefers the live field builder's view so edits in progress are visible, but only while
      // case 4 is current.
      if ((eventCase_ == 4) && (ejectUnhealthyEventBuilder_ != null)) {
        return ejectUnhealthyEventBuilder_.getMessageOrBuilder();
      } else {
        if (eventCase_ == 4) {
          return (io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy) event_;
        }
        return io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Host ejection.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy eject_unhealthy_event = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy, io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.Builder, io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthyOrBuilder> 
        getEjectUnhealthyEventFieldBuilder() {
      // If case 4 is not active, the new field builder is seeded with the default instance, so
      // whatever member was stored is dropped. event_ is then nulled, leaving the field builder as
      // the owner. The case is set and onChanged fires even when the builder already existed.
      if (ejectUnhealthyEventBuilder_ == null) {
        if (!(eventCase_ == 4)) {
          event_ = io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.getDefaultInstance();
        }
        ejectUnhealthyEventBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy, io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy.Builder, io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthyOrBuilder>(
                (io.renvirix.envoy.data.core.v2alpha.HealthCheckEjectUnhealthy) event_,
                getParentForChildren(),
                isClean());
        event_ = null;
      }
      eventCase_ = 4;
      onChanged();
      return ejectUnhealthyEventBuilder_;
    }

    /**
     * Lazily created owner of the case-5 payload, used in the same way as the case-4 field
     * builder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy, io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.Builder, io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthyOrBuilder> addHealthyEventBuilder_;
    /**
     * <pre>
     * Host addition.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
     * @return Whether the addHealthyEvent field is set.
     */
    @java.lang.Override
    public boolean hasAddHealthyEvent() {
      // True only while case 5 is the current member.
      return eventCase_ == 5;
    }
    /**
     * <pre>
     * Host addition.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
     * @return The addHealthyEvent.
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy getAddHealthyEvent() {
      // Storage is chosen the same way as for case 4, with the default instance returned when case
      // 5 is inactive.
      if (addHealthyEventBuilder_ == null) {
        if (eventCase_ == 5) {
          return (io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy) event_;
        }
        return io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.getDefaultInstance();
      } else {
        if (eventCase_ == 5) {
          return (io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy) addHealthyEventBuilder_.getMessage();
        }
        return io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Host addition.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
     */
    public Builder setAddHealthyEvent(io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy value) {
      // Example: with case 8 active, this call drops the degraded-host payload and leaves case 5.
      if (addHealthyEventBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        event_ = value;
        onChanged();
      } else {
        addHealthyEventBuilder_.setMessage(value);
      }
      eventCase_ = 5;
      return this;
    }
    /**
     * <pre>
     * Host addition.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
     */
    public Builder setAddHealthyEvent(
        io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.Builder builderForValue) {
      if (addHealthyEventBuilder_ == null) {
        // The builder argument is snapshotted with build(), not kept.
        event_ = builderForValue.build();
        onChanged();
      } else {
        addHealthyEventBuilder_.setMessage(builderForValue.build());
      }
      eventCase_ = 5;
      return this;
    }
    /**
     * <pre>
     * Host addition.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
     */
    public Builder mergeAddHealthyEvent(io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy value) {
      if (addHealthyEventBuilder_ == null) {
        // Example: with case 7 active, mergeAddHealthyEvent(v) fails the case test, so event_
        // becomes v as given and the case moves to 5. The failure payload is lost, not combined.
        if (eventCase_ == 5 &&
            event_ != io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.getDefaultInstance()) {
          event_ = io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.newBuilder((io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy) event_)
              .mergeFrom(value).buildPartial();
        } else {
          event_ = value;
        }
        onChanged();
      } else {
        if (eventCase_ == 5) {
          addHealthyEventBuilder_.mergeFrom(value);
        }
        addHealthyEventBuilder_.setMessage(value);
      }
      eventCase_ = 5;
      return this;
    }
    /**
     * <pre>
     * Host addition.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
     */
    public Builder clearAddHealthyEvent() {
      // Acts only when case 5 is active. An existing field builder is cleared whatever the case.
      if (addHealthyEventBuilder_ == null) {
        if (eventCase_ == 5) {
          eventCase_ = 0;
          event_ = null;
          onChanged();
        }
      } else {
        if (eventCase_ == 5) {
          eventCase_ = 0;
          event_ = null;
        }
        addHealthyEventBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Host addition.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
     */
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.Builder getAddHealthyEventBuilder() {
      // Makes case 5 the active member and returns its nested builder.
      return getAddHealthyEventFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Host addition.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthyOrBuilder getAddHealthyEventOrBuilder() {
      // Shows the live builder's state only while case 5 is current. Otherwise it returns the
      // stored payload or the default.
      if ((eventCase_ == 5) && (addHealthyEventBuilder_ != null)) {
        return addHealthyEventBuilder_.getMessageOrBuilder();
      } else {
        if (eventCase_ == 5) {
          return (io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy) event_;
        }
        return io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Host addition.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckAddHealthy add_healthy_event = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy, io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.Builder, io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthyOrBuilder> 
        getAddHealthyEventFieldBuilder() {
      if (addHealthyEventBuilder_ == null) {
        // Example: starting from case 0, getAddHealthyEventBuilder seeds a field builder with an
        // empty HealthCheckAddHealthy and moves the case to 5, so hasAddHealthyEvent becomes true.
        if (!(eventCase_ == 5)) {
          event_ = io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.getDefaultInstance();
        }
        addHealthyEventBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy, io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy.Builder, io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthyOrBuilder>(
                (io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy) event_,
                getParentForChildren(),
                isClean());
        event_ = null;
      }
      eventCase_ = 5;
      onChanged();
      return addHealthyEventBuilder_;
    }

    /**
     * Lazily created owner of the case-7 payload.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure, io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.Builder, io.renvirix.envoy.data.core.v2alpha.HealthCheckFailureOrBuilder> healthCheckFailureEventBuilder_;
    /**
     * <pre>
     * Health check failure.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
     * @return Whether the healthCheckFailureEvent field is set.
     */
    @java.lang.Override
    public boolean hasHealthCheckFailureEvent() {
      // True only while case 7 is the current member.
      return eventCase_ == 7;
    }
    /**
     * <pre>
     * Health check failure.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
     * @return The healthCheckFailureEvent.
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure getHealthCheckFailureEvent() {
      // Reads from the field builder when one exists, otherwise from event_.
      if (healthCheckFailureEventBuilder_ == null) {
        if (eventCase_ == 7) {
          return (io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure) event_;
        }
        return io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.getDefaultInstance();
      } else {
        if (eventCase_ == 7) {
          return (io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure) healthCheckFailureEventBuilder_.getMessage();
        }
        return io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Health check failure.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
     */
    public Builder setHealthCheckFailureEvent(io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure value) {
      // Setting case 7 replaces any other member.
      if (healthCheckFailureEventBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        event_ = value;
        onChanged();
      } else {
        healthCheckFailureEventBuilder_.setMessage(value);
      }
      eventCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * Health check failure.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
     */
    public Builder setHealthCheckFailureEvent(
        io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.Builder builderForValue) {
      if (healthCheckFailureEventBuilder_ == null) {
        // The builder argument is snapshotted with build(), not kept.
        event_ = builderForValue.build();
        onChanged();
      } else {
        healthCheckFailureEventBuilder_.setMessage(builderForValue.build());
      }
      eventCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * Health check failure.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
     */
    public Builder mergeHealthCheckFailureEvent(io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure value) {
      if (healthCheckFailureEventBuilder_ == null) {
        // Example: with case 7 already holding a non-default failure, merging a second one
        // combines them field by field into a new HealthCheckFailure instead of replacing it.
        if (eventCase_ == 7 &&
            event_ != io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.getDefaultInstance()) {
          event_ = io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.newBuilder((io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure) event_)
              .mergeFrom(value).buildPartial();
        } else {
          event_ = value;
        }
        onChanged();
      } else {
        if (eventCase_ == 7) {
          healthCheckFailureEventBuilder_.mergeFrom(value);
        }
        healthCheckFailureEventBuilder_.setMessage(value);
      }
      eventCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * Health check failure.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
     */
    public Builder clearHealthCheckFailureEvent() {
      // Example: with case 8 active, this call leaves the oneof untouched, because only case 7 is
      // cleared.
      if (healthCheckFailureEventBuilder_ == null) {
        if (eventCase_ == 7) {
          eventCase_ = 0;
          event_ = null;
          onChanged();
        }
      } else {
        if (eventCase_ == 7) {
          eventCase_ = 0;
          event_ = null;
        }
        healthCheckFailureEventBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Health check failure.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
     */
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.Builder getHealthCheckFailureEventBuilder() {
      // Makes case 7 the active member and returns its nested builder.
      return getHealthCheckFailureEventFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Health check failure.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.HealthCheckFailureOrBuilder getHealthCheckFailureEventOrBuilder() {
      // The live view is shown only while case 7 is current.
      if ((eventCase_ == 7) && (healthCheckFailureEventBuilder_ != null)) {
        return healthCheckFailureEventBuilder_.getMessageOrBuilder();
      } else {
        if (eventCase_ == 7) {
          return (io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure) event_;
        }
        return io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Health check failure.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.HealthCheckFailure health_check_failure_event = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure, io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.Builder, io.renvirix.envoy.data.core.v2alpha.HealthCheckFailureOrBuilder> 
        getHealthCheckFailureEventFieldBuilder() {
      if (healthCheckFailureEventBuilder_ == null) {
        // When case 7 is not active, the field builder starts from an empty payload, and the
        // member that was held is discarded.
        if (!(eventCase_ == 7)) {
          event_ = io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.getDefaultInstance();
        }
        healthCheckFailureEventBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure, io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure.Builder, io.renvirix.envoy.data.core.v2alpha.HealthCheckFailureOrBuilder>(
                (io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure) event_,
                getParentForChildren(),
                isClean());
        event_ = null;
      }
      eventCase_ = 7;
      onChanged();
      return healthCheckFailureEventBuilder_;
    }

    /**
     * Lazily created owner of the case-8 payload.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost, io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.Builder, io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHostOrBuilder> degradedHealthyHostBuilder_;
    /**
     * <pre>
     * Healthy host became degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
     * @return Whether the degradedHealthyHost field is set.
     */
    @java.lang.Override
    public boolean hasDegradedHealthyHost() {
      // True only while case 8 is the current member.
      return eventCase_ == 8;
    }
    /**
     * <pre>
     * Healthy host became degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
     * @return The degradedHealthyHost.
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost getDegradedHealthyHost() {
      // Reads from the field builder when one exists, otherwise from event_.
      if (degradedHealthyHostBuilder_ == null) {
        if (eventCase_ == 8) {
          return (io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost) event_;
        }
        return io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.getDefaultInstance();
      } else {
        if (eventCase_ == 8) {
          return (io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost) degradedHealthyHostBuilder_.getMessage();
        }
        return io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Healthy host became degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
     */
    public Builder setDegradedHealthyHost(io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost value) {
      // Setting case 8 replaces any other member.
      if (degradedHealthyHostBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        event_ = value;
        onChanged();
      } else {
        degradedHealthyHostBuilder_.setMessage(value);
      }
      eventCase_ = 8;
      return this;
    }
    /**
     * <pre>
     * Healthy host became degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
     */
    public Builder setDegradedHealthyHost(
        io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.Builder builderForValue) {
      if (degradedHealthyHostBuilder_ == null) {
        // The builder argument is snapshotted with build(), not kept.
        event_ = builderForValue.build();
        onChanged();
      } else {
        degradedHealthyHostBuilder_.setMessage(builderForValue.build());
      }
      eventCase_ = 8;
      return this;
    }
    /**
     * <pre>
     * Healthy host became degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
     */
    public Builder mergeDegradedHealthyHost(io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost value) {
      if (degradedHealthyHostBuilder_ == null) {
        // A field-by-field merge happens only when case 8 already holds a non-default payload.
        // Otherwise value is stored as is.
        if (eventCase_ == 8 &&
            event_ != io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.getDefaultInstance()) {
          event_ = io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.newBuilder((io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost) event_)
              .mergeFrom(value).buildPartial();
        } else {
          event_ = value;
        }
        onChanged();
      } else {
        if (eventCase_ == 8) {
          degradedHealthyHostBuilder_.mergeFrom(value);
        }
        degradedHealthyHostBuilder_.setMessage(value);
      }
      eventCase_ = 8;
      return this;
    }
    /**
     * <pre>
     * Healthy host became degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
     */
    public Builder clearDegradedHealthyHost() {
      // Clears only when case 8 is active.
      if (degradedHealthyHostBuilder_ == null) {
        if (eventCase_ == 8) {
          eventCase_ = 0;
          event_ = null;
          onChanged();
        }
      } else {
        if (eventCase_ == 8) {
          eventCase_ = 0;
          event_ = null;
        }
        degradedHealthyHostBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Healthy host became degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
     */
    public io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.Builder getDegradedHealthyHostBuilder() {
      // Makes case 8 the active member and returns its nested builder.
      return getDegradedHealthyHostFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Healthy host became degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHostOrBuilder getDegradedHealthyHostOrBuilder() {
      // The live view is shown only while case 8 is current.
      if ((eventCase_ == 8) && (degradedHealthyHostBuilder_ != null)) {
        return degradedHealthyHostBuilder_.getMessageOrBuilder();
      } else {
        if (eventCase_ == 8) {
          return (io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost) event_;
        }
        return io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Healthy host became degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.DegradedHealthyHost degraded_healthy_host = 8;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost, io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.Builder, io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHostOrBuilder> 
        getDegradedHealthyHostFieldBuilder() {
      if (degradedHealthyHostBuilder_ == null) {
        // When case 8 is not active, the field builder starts from an empty payload.
        if (!(eventCase_ == 8)) {
          event_ = io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.getDefaultInstance();
        }
        degradedHealthyHostBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost, io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost.Builder, io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHostOrBuilder>(
                (io.renvirix.envoy.data.core.v2alpha.DegradedHealthyHost) event_,
                getParentForChildren(),
                isClean());
        event_ = null;
      }
      eventCase_ = 8;
      onChanged();
      return degradedHealthyHostBuilder_;
    }

    /**
     * Lazily created owner of the case-9 payload.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost, io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.Builder, io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHostOrBuilder> noLongerDegradedHostBuilder_;
    /**
     * <pre>
     * Host is no longer degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
     * @return Whether the noLongerDegradedHost field is set.
     */
    @java.lang.Override
    public boolean hasNoLongerDegradedHost() {
      // True only while case 9 is the current member.
      return eventCase_ == 9;
    }
    /**
     * <pre>
     * Host is no longer degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
     * @return The noLongerDegradedHost.
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost getNoLongerDegradedHost() {
      // Reads from the field builder when one exists, otherwise from event_.
      if (noLongerDegradedHostBuilder_ == null) {
        if (eventCase_ == 9) {
          return (io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost) event_;
        }
        return io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.getDefaultInstance();
      } else {
        if (eventCase_ == 9) {
          return (io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost) noLongerDegradedHostBuilder_.getMessage();
        }
        return io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Host is no longer degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
     */
    public Builder setNoLongerDegradedHost(io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost value) {
      // Setting case 9 replaces any other member.
      if (noLongerDegradedHostBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        event_ = value;
        onChanged();
      } else {
        noLongerDegradedHostBuilder_.setMessage(value);
      }
      eventCase_ = 9;
      return this;
    }
    /**
     * <pre>
     * Host is no longer degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
     */
    public Builder setNoLongerDegradedHost(
        io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.Builder builderForValue) {
      if (noLongerDegradedHostBuilder_ == null) {
        // The builder argument is snapshotted with build(), not kept.
        event_ = builderForValue.build();
        onChanged();
      } else {
        noLongerDegradedHostBuilder_.setMessage(builderForValue.build());
      }
      eventCase_ = 9;
      return this;
    }
    /**
     * <pre>
     * Host is no longer degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
     */
    public Builder mergeNoLongerDegradedHost(io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost value) {
      if (noLongerDegradedHostBuilder_ == null) {
        // A field-by-field merge happens only when case 9 already holds a non-default payload.
        // Otherwise value is stored as is.
        if (eventCase_ == 9 &&
            event_ != io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.getDefaultInstance()) {
          event_ = io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.newBuilder((io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost) event_)
              .mergeFrom(value).buildPartial();
        } else {
          event_ = value;
        }
        onChanged();
      } else {
        if (eventCase_ == 9) {
          noLongerDegradedHostBuilder_.mergeFrom(value);
        }
        noLongerDegradedHostBuilder_.setMessage(value);
      }
      eventCase_ = 9;
      return this;
    }
    /**
     * <pre>
     * Host is no longer degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
     */
    public Builder clearNoLongerDegradedHost() {
      // Clears only when case 9 is active.
      if (noLongerDegradedHostBuilder_ == null) {
        if (eventCase_ == 9) {
          eventCase_ = 0;
          event_ = null;
          onChanged();
        }
      } else {
        if (eventCase_ == 9) {
          eventCase_ = 0;
          event_ = null;
        }
        noLongerDegradedHostBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Host is no longer degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
     */
    public io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.Builder getNoLongerDegradedHostBuilder() {
      // Makes case 9 the active member and returns its nested builder.
      return getNoLongerDegradedHostFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Host is no longer degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
     */
    @java.lang.Override
    public io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHostOrBuilder getNoLongerDegradedHostOrBuilder() {
      // The live view is shown only while case 9 is current.
      if ((eventCase_ == 9) && (noLongerDegradedHostBuilder_ != null)) {
        return noLongerDegradedHostBuilder_.getMessageOrBuilder();
      } else {
        if (eventCase_ == 9) {
          return (io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost) event_;
        }
        return io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Host is no longer degraded.
     * </pre>
     *
     * <code>.envoy.data.core.v2alpha.NoLongerDegradedHost no_longer_degraded_host = 9;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost, io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.Builder, io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHostOrBuilder> 
        getNoLongerDegradedHostFieldBuilder() {
      if (noLongerDegradedHostBuilder_ == null) {
        // When case 9 is not active, the field builder starts from an empty payload.
        if (!(eventCase_ == 9)) {
          event_ = io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.getDefaultInstance();
        }
        noLongerDegradedHostBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost, io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost.Builder, io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHostOrBuilder>(
                (io.renvirix.envoy.data.core.v2alpha.NoLongerDegradedHost) event_,
                getParentForChildren(),
                isClean());
        event_ = null;
      }
      eventCase_ = 9;
      onChanged();
      return noLongerDegradedHostBuilder_;
    }

    /**
     * Works like host: either this plain value or timestampBuilder_ holds the timestamp, never
     * both.
     */
    private com.google.protobuf.Timestamp timestamp_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> timestampBuilder_;
    /**
     * <pre>
     * Timestamp for event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 6;</code>
     * @return Whether the timestamp field is set.
     */
    public boolean hasTimestamp() {
      // Counts as set once a field builder exists, even if no time was ever written to it.
      return timestampBuilder_ != null || timestamp_ != null;
    }
    /**
     * <pre>
     * Timestamp for event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 6;</code>
     * @return The timestamp.
     */
    public com.google.protobuf.Timestamp getTimestamp() {
      if (timestampBuilder_ == null) {
        return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
      } else {
        return timestampBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Timestamp for event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 6;</code>
     */
    public Builder setTimestamp(com.google.protobuf.Timestamp value) {
      // A null value is refused on the plain path. With a field builder, the value replaces that
      // builder's message.
      if (timestampBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        timestamp_ = value;
        onChanged();
      } else {
        timestampBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Timestamp for event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 6;</code>
     */
    public Builder setTimestamp(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      if (timestampBuilder_ == null) {
        // The builder argument is snapshotted with build(), so later edits to it are not seen
        // here.
        timestamp_ = builderForValue.build();
        onChanged();
      } else {
        timestampBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Timestamp for event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 6;</code>
     */
    public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
      // Merges field by field under proto3 rules. Example: stored seconds 10 merged with a value
      // of seconds 0 and nanos 5 gives seconds 10 and nanos 5, because the zero seconds does not
      // overwrite.
      if (timestampBuilder_ == null) {
        if (timestamp_ != null) {
          timestamp_ =
            com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
        } else {
          timestamp_ = value;
        }
        onChanged();
      } else {
        timestampBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Timestamp for event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 6;</code>
     */
    public Builder clearTimestamp() {
      // Without a field builder, clearing nulls the value and notifies the parent.
      if (timestampBuilder_ == null) {
        timestamp_ = null;
        onChanged();
      } else {
        timestamp_ = null;
        // Dropping the field builder detaches any Timestamp.Builder handed out earlier.
        timestampBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Timestamp for event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 6;</code>
     */
    public com.google.protobuf.Timestamp.Builder getTimestampBuilder() {
      
      // Marks the builder changed, then switches timestamp storage to a field builder.
      // hasTimestamp is true from then on.
      onChanged();
      return getTimestampFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Timestamp for event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 6;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getTimestampOrBuilder() {
      // Returns the live nested builder's view when one exists.
      if (timestampBuilder_ != null) {
        return timestampBuilder_.getMessageOrBuilder();
      } else {
        return timestamp_ == null ?
            com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
      }
    }
    /**
     * <pre>
     * Timestamp for event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> 
        getTimestampFieldBuilder() {
      // Created lazily and seeded with the current timestamp or the default. timestamp_ is then
      // nulled, leaving the field builder as the only source of the value.
      if (timestampBuilder_ == null) {
        timestampBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                getTimestamp(),
                getParentForChildren(),
                isClean());
        timestamp_ = null;
      }
      return timestampBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces the unknown fields through the base class's proto3 variant.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Adds the given unknown fields to the builder's existing set rather than replacing it.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * A shared, all-default, immutable message. mergeFrom and toBuilder compare against it by
   * identity.
   */
  private static final io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so every field holds its proto3 default and no oneof
    // member is set.
    DEFAULT_INSTANCE = new io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent();
  }

  /**
   * Always returns the same shared instance, so identity checks against it are reliable.
   */
  public static io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parse runs the stream constructor on a new message. Because the partial path skips
   * initialization checks, a result is returned even though nothing here is required.
   */
  private static final com.google.protobuf.Parser<HealthCheckEvent>
      PARSER = new com.google.protobuf.AbstractParser<HealthCheckEvent>() {
    @java.lang.Override
    public HealthCheckEvent parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Any decoding error leaves the constructor with the partly filled message attached to the
      // exception.
      return new HealthCheckEvent(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<HealthCheckEvent> parser() {
    // The same shared parser instance is returned on every call.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<HealthCheckEvent> getParserForType() {
    // The instance-level route to the same PARSER, for code that holds only a message.
    return PARSER;
  }

  @java.lang.Override
  public io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent getDefaultInstanceForType() {
    // Returns the shared default, the same object as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
