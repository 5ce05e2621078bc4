/*
 * Holds an immutable message with three parts: a one-of cluster choice (a single cluster name
 * string or a WeightedCluster message), an optional Metadata match, and a repeated list of
 * RateLimit entries, plus a mutable Builder that assembles it. Bytes reach the message through the
 * static parseFrom overloads, which all go through PARSER to the private stream constructor; that
 * constructor reads tags until end of input. The one-of is tracked by an int case number with the
 * same meaning in message and builder: 0 unset, 1 cluster string, 2 weighted clusters. In the
 * Builder each field lives either in a plain field or, once a nested builder is requested, in a
 * SingleFieldBuilderV3 or RepeatedFieldBuilderV3, and buildPartial copies whichever form is live
 * into a new message.
 */
package io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.renvirix.envoy.api.v2.core.Metadata;
import io.renvirix.envoy.api.v2.core.MetadataOrBuilder;
import io.renvirix.envoy.api.v2.route.RateLimit;
import io.renvirix.envoy.api.v2.route.RateLimitOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code envoy.config.filter.network.thrift_proxy.v2alpha1.RouteAction}
 */
public final class RouteAction extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:envoy.config.filter.network.thrift_proxy.v2alpha1.RouteAction)
    RouteActionOrBuilder {
private static final long serialVersionUID = 0L;
  private int bitField0_;
  // Use RouteAction.newBuilder() to construct.
  private RouteAction(GeneratedMessageV3.Builder<?> builder) {
    // Leaves every field at its Java default; Builder.buildPartial assigns the field values
    // directly right after this call, and the superclass constructor takes the builder's unknown
    // fields.
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and as the first step of parsing, so rateLimits_ starts as the
   * shared immutable empty list and is never null; the case stays 0 and metadataMatch_ stays null,
   * meaning both are absent.
   */
  private RouteAction() {
    rateLimits_ = Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads one message from the stream field by field. Each tag is the field number shifted left
   * three bits, OR'd with the wire type, so 10, 18, 26 and 34 are fields 1 to 4 with
   * length-delimited wire type 2. For example, (4 << 3) | 2 = 34.
   */
  private RouteAction(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so that rateLimits_ is the empty list before any element
    // arrives.
    this();
    // A null registry is rejected before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x08 of this local records whether rateLimits_ has already been replaced by a fresh
    // ArrayList during this parse.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which is the normal way the loop stops.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 rejects invalid UTF-8. Setting case 1 here discards any
            // weighted clusters read earlier, so the last one-of member on the wire wins.
            String s = input.readStringRequireUtf8();
            clusterSpecifierCase_ = 1;
            clusterSpecifier_ = s;
            break;
          }
          case 18: {
            io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.Builder subBuilder = null;
            // A second occurrence of field 2 is merged into the first instead of replacing it, but
            // only when the one-of currently holds weighted clusters; a cluster string read
            // earlier is simply dropped.
            if (clusterSpecifierCase_ == 2) {
              subBuilder = ((io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster) clusterSpecifier_).toBuilder();
            }
            clusterSpecifier_ =
                input.readMessage(io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster) clusterSpecifier_);
              clusterSpecifier_ = subBuilder.buildPartial();
            }
            clusterSpecifierCase_ = 2;
            break;
          }
          case 26: {
            Metadata.Builder subBuilder = null;
            // Repeated occurrences of field 3 are merged field by field into the value already
            // read, by the same toBuilder, mergeFrom and buildPartial steps as field 2.
            if (metadataMatch_ != null) {
              subBuilder = metadataMatch_.toBuilder();
            }
            metadataMatch_ = input.readMessage(Metadata.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(metadataMatch_);
              metadataMatch_ = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            // The first RateLimit allocates a private ArrayList in place of the shared empty list;
            // later elements reuse it.
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              rateLimits_ = new ArrayList<RateLimit>();
              mutable_bitField0_ |= 0x00000008;
            }
            rateLimits_.add(
                input.readMessage(RateLimit.parser(), extensionRegistry));
            break;
          }
          default: {
            // Unrecognised tags are kept in unknownFields so they survive re-serialisation. A
            // false return, for example on an end-group tag, ends the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so Builder.mergeFrom can still merge
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped the same way, so callers only see
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure alike, so even an unfinished message has
      // a read-only list and its unknown fields set.
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        rateLimits_ = Collections.unmodifiableList(rateLimits_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the descriptor defined in RouteProto; reflective access and hashCode both rely on it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.RouteProto.internal_static_envoy_config_filter_network_thrift_proxy_v2alpha1_RouteAction_descriptor;
  }

  /**
   * Binds the descriptor's fields to this class's and the Builder's accessors for reflective get
   * and set.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.RouteProto.internal_static_envoy_config_filter_network_thrift_proxy_v2alpha1_RouteAction_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RouteAction.class, Builder.class);
  }

  /**
   * The one-of case number is 0 when unset, 1 when clusterSpecifier_ holds the cluster name as a
   * String or ByteString, and 2 when it holds a WeightedCluster.
   */
  private int clusterSpecifierCase_ = 0;
  /**
   * Its runtime type depends on clusterSpecifierCase_, so every read checks the case before
   * casting.
   */
  private Object clusterSpecifier_;
  /**
   * Gives the one-of case numbers a typed form; getNumber returns the same int that the message
   * stores.
   */
  public enum ClusterSpecifierCase
      implements Internal.EnumLite {
    CLUSTER(1),
    WEIGHTED_CLUSTERS(2),
    CLUSTERSPECIFIER_NOT_SET(0);
    private final int value;
    private ClusterSpecifierCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ClusterSpecifierCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0, 1 or 2 instead of throwing.
     */
    public static ClusterSpecifierCase forNumber(int value) {
      switch (value) {
        case 1: return CLUSTER;
        case 2: return WEIGHTED_CLUSTERS;
        case 0: return CLUSTERSPECIFIER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Never null in practice, because the shown code only ever stores 0, 1 or 2 in the case field.
   */
  public ClusterSpecifierCase
  getClusterSpecifierCase() {
    return ClusterSpecifierCase.forNumber(
        clusterSpecifierCase_);
  }

  /**
   * Field numbers are also mixed into hashCode, so they must match the tags written by writeTo.
   */
  public static final int CLUSTER_FIELD_NUMBER = 1;
  /**
   * <code>string cluster = 1;</code>
   */
  public String getCluster() {
    // Returns the empty string when the one-of is not the cluster. A ByteString value is decoded
    // once and cached back as a String, but only if the case is still 1; a later call then takes
    // the instanceof branch.
    Object ref = "";
    if (clusterSpecifierCase_ == 1) {
      ref = clusterSpecifier_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (clusterSpecifierCase_ == 1) {
        clusterSpecifier_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string cluster = 1;</code>
   */
  public ByteString
      getClusterBytes() {
    // The mirror of getCluster: a String is encoded to UTF-8 and cached as a ByteString in the
    // field. The cache never changes the value, only its form. For example, "ab" becomes two
    // bytes.
    Object ref = "";
    if (clusterSpecifierCase_ == 1) {
      ref = clusterSpecifier_;
    }
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      if (clusterSpecifierCase_ == 1) {
        clusterSpecifier_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int WEIGHTED_CLUSTERS_FIELD_NUMBER = 2;
  /**
   * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
   */
  public boolean hasWeightedClusters() {
    // Presence depends only on the case number, not on the value held.
    return clusterSpecifierCase_ == 2;
  }
  /**
   * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
   */
  public io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster getWeightedClusters() {
    // Returns the shared default instance instead of null when the one-of holds something else.
    if (clusterSpecifierCase_ == 2) {
       return (io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster) clusterSpecifier_;
    }
    return io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.getDefaultInstance();
  }
  /**
   * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
   */
  public io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedClusterOrBuilder getWeightedClustersOrBuilder() {
    // On the immutable message this returns the same object as getWeightedClusters.
    if (clusterSpecifierCase_ == 2) {
       return (io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster) clusterSpecifier_;
    }
    return io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.getDefaultInstance();
  }

  public static final int METADATA_MATCH_FIELD_NUMBER = 3;
  /**
   * A null reference means absent; there is no separate presence bit for this field.
   */
  private Metadata metadataMatch_;
  /**
   * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
   */
  public boolean hasMetadataMatch() {
    return metadataMatch_ != null;
  }
  /**
   * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
   */
  public Metadata getMetadataMatch() {
    // Absent metadata reads as Metadata's default instance, so callers never receive null.
    return metadataMatch_ == null ? Metadata.getDefaultInstance() : metadataMatch_;
  }
  /**
   * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
   */
  public MetadataOrBuilder getMetadataMatchOrBuilder() {
    return getMetadataMatch();
  }

  public static final int RATE_LIMITS_FIELD_NUMBER = 4;
  /**
   * Holds either the shared empty list or a list that the parse or the builder left read-only.
   */
  private List<RateLimit> rateLimits_;
  /**
   * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
   */
  public List<RateLimit> getRateLimitsList() {
    // Returns the stored list itself, without copying it.
    return rateLimits_;
  }
  /**
   * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
   */
  public List<? extends RateLimitOrBuilder> 
      getRateLimitsOrBuilderList() {
    // Same object as getRateLimitsList, seen through the wider OrBuilder element type.
    return rateLimits_;
  }
  /**
   * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
   */
  public int getRateLimitsCount() {
    return rateLimits_.size();
  }
  /**
   * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
   */
  public RateLimit getRateLimits(int index) {
    // An index outside 0 to count minus 1 throws, following the List contract.
    return rateLimits_.get(index);
  }
  /**
   * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
   */
  public RateLimitOrBuilder getRateLimitsOrBuilder(
      int index) {
    return rateLimits_.get(index);
  }

  /**
   * Caches the result of isInitialized: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * The message declares no required fields, so the first call stores 1 and every call returns
   * true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order and then the unknown fields; absent metadata, an unset
   * one-of and an empty list write nothing.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (clusterSpecifierCase_ == 1) {
      // writeString accepts either stored form of the cluster name, so the field is never
      // converted just for output.
      GeneratedMessageV3.writeString(output, 1, clusterSpecifier_);
    }
    if (clusterSpecifierCase_ == 2) {
      output.writeMessage(2, (io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster) clusterSpecifier_);
    }
    if (metadataMatch_ != null) {
      output.writeMessage(3, getMetadataMatch());
    }
    for (int i = 0; i < rateLimits_.size(); i++) {
      output.writeMessage(4, rateLimits_.get(i));
    }
    unknownFields.writeTo(output);
  }

  /**
   * memoizedSize is -1 until the first call, and the sum must cover exactly what writeTo emits.
   * For example, cluster "ab" alone costs one tag byte, one length byte and two data bytes, for a
   * total of 4.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (clusterSpecifierCase_ == 1) {
      size += GeneratedMessageV3.computeStringSize(1, clusterSpecifier_);
    }
    if (clusterSpecifierCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster) clusterSpecifier_);
    }
    if (metadataMatch_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getMetadataMatch());
    }
    for (int i = 0; i < rateLimits_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, rateLimits_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares metadata presence and value, the rate limit lists, the one-of case, then only the
   * active one-of value, and finally the unknown fields. An object of another type is passed to
   * the superclass.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RouteAction)) {
      return super.equals(obj);
    }
    RouteAction other = (RouteAction) obj;

    boolean result = true;
    result = result && (hasMetadataMatch() == other.hasMetadataMatch());
    if (hasMetadataMatch()) {
      result = result && getMetadataMatch()
          .equals(other.getMetadataMatch());
    }
    result = result && getRateLimitsList()
        .equals(other.getRateLimitsList());
    result = result && getClusterSpecifierCase().equals(
        other.getClusterSpecifierCase());
    // The early return keeps the switch from comparing one-of values of two different kinds.
    if (!result) return false;
    // Only the value of the active case is compared, so getCluster's String or ByteString caching
    // does not affect equality.
    switch (clusterSpecifierCase_) {
      case 1:
        result = result && getCluster()
            .equals(other.getCluster());
        break;
      case 2:
        result = result && getWeightedClusters()
            .equals(other.getWeightedClusters());
        break;
      case 0:
      default:
    }
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  /**
   * A memoizedHashCode of 0 means not yet computed. Each present field adds 37 * hash + its number
   * and then 53 * hash + its value's hash. Absent metadata, an empty list or an unset one-of add
   * nothing. With only cluster "x" set, the steps are 41, then 19*41 + descriptor hash, then *37 +
   * 1, then *53 + "x".hashCode(), then *29 + the unknown fields' hash.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasMetadataMatch()) {
      hash = (37 * hash) + METADATA_MATCH_FIELD_NUMBER;
      hash = (53 * hash) + getMetadataMatch().hashCode();
    }
    if (getRateLimitsCount() > 0) {
      hash = (37 * hash) + RATE_LIMITS_FIELD_NUMBER;
      hash = (53 * hash) + getRateLimitsList().hashCode();
    }
    switch (clusterSpecifierCase_) {
      case 1:
        hash = (37 * hash) + CLUSTER_FIELD_NUMBER;
        hash = (53 * hash) + getCluster().hashCode();
        break;
      case 2:
        hash = (37 * hash) + WEIGHTED_CLUSTERS_FIELD_NUMBER;
        hash = (53 * hash) + getWeightedClusters().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-source overloads throw InvalidProtocolBufferException straight from PARSER; the
   * InputStream and CodedInputStream overloads below go through parseWithIOException and can throw
   * a plain IOException.
   */
  public static RouteAction parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RouteAction parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RouteAction parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RouteAction parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RouteAction parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RouteAction parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RouteAction parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RouteAction parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses only that many bytes, so several messages
   * can share one stream.
   */
  public static RouteAction parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RouteAction parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RouteAction parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RouteAction parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Every new builder starts as an empty Builder taken from the default instance.
   */
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's fields into a fresh builder; the default instance itself is never
   * changed.
   */
  public static Builder newBuilder(RouteAction prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * Skips mergeFrom for the default instance because there is nothing to copy.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * The parent is told of changes made through a nested builder, so an enclosing builder stays in
   * step.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.config.filter.network.thrift_proxy.v2alpha1.RouteAction}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.config.filter.network.thrift_proxy.v2alpha1.RouteAction)
      RouteActionOrBuilder {
    /**
     * The Builder shares the message's descriptor, so reflective field access works the same on
     * both.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.RouteProto.internal_static_envoy_config_filter_network_thrift_proxy_v2alpha1_RouteAction_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.RouteProto.internal_static_envoy_config_filter_network_thrift_proxy_v2alpha1_RouteAction_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RouteAction.class, Builder.class);
    }

    // Construct using io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.RouteAction.newBuilder()
    private Builder() {
      // Field builders are normally created only on first request; maybeForceBuilderInitialization
      // can create the rate limit one eagerly.
      maybeForceBuilderInitialization();
    }

    /**
     * Used when this builder sits inside another message's builder; changes are then reported to
     * the parent.
     */
    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library flag alwaysUseFieldBuilders is set, the rate limit field builder is created
     * now instead of on first use.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getRateLimitsFieldBuilder();
      }
    }
    /**
     * Resets every field to absent. The metadata field builder is dropped, but an existing rate
     * limit field builder is kept and only emptied.
     */
    public Builder clear() {
      super.clear();
      if (metadataMatchBuilder_ == null) {
        metadataMatch_ = null;
      } else {
        metadataMatch_ = null;
        metadataMatchBuilder_ = null;
      }
      if (rateLimitsBuilder_ == null) {
        rateLimits_ = Collections.emptyList();
        // Clearing bit 0x08 marks the list as shared, so the next edit copies it instead of
        // writing into the immutable empty list.
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        rateLimitsBuilder_.clear();
      }
      clusterSpecifierCase_ = 0;
      clusterSpecifier_ = null;
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.RouteProto.internal_static_envoy_config_filter_network_thrift_proxy_v2alpha1_RouteAction_descriptor;
    }

    public RouteAction getDefaultInstanceForType() {
      return RouteAction.getDefaultInstance();
    }

    /**
     * isInitialized on RouteAction always returns true, so this never throws and gives the same
     * result as buildPartial.
     */
    public RouteAction build() {
      RouteAction result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each live value, taking it from the field builder when one exists and from the plain
     * field otherwise, into a new message. The case number is set last.
     */
    public RouteAction buildPartial() {
      RouteAction result = new RouteAction(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (clusterSpecifierCase_ == 1) {
        result.clusterSpecifier_ = clusterSpecifier_;
      }
      if (clusterSpecifierCase_ == 2) {
        if (weightedClustersBuilder_ == null) {
          result.clusterSpecifier_ = clusterSpecifier_;
        } else {
          result.clusterSpecifier_ = weightedClustersBuilder_.build();
        }
      }
      if (metadataMatchBuilder_ == null) {
        result.metadataMatch_ = metadataMatch_;
      } else {
        result.metadataMatch_ = metadataMatchBuilder_.build();
      }
      // In plain-list mode the list is made read-only and then shared with the result, and bit
      // 0x08 is cleared. A later edit through this builder therefore copies the list first and
      // leaves the built message unchanged.
      if (rateLimitsBuilder_ == null) {
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          rateLimits_ = Collections.unmodifiableList(rateLimits_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.rateLimits_ = rateLimits_;
      } else {
        result.rateLimits_ = rateLimitsBuilder_.build();
      }
      // The message's bit field receives 0; no list-ownership bit carries over to the immutable
      // result.
      result.bitField0_ = to_bitField0_;
      result.clusterSpecifierCase_ = clusterSpecifierCase_;
      // Marks the builder as built, so that later changes notify the parent again.
      onBuilt();
      return result;
    }

    /**
     * The superclass does the actual cloning; the cast only narrows the return type.
     */
    public Builder clone() {
      return (Builder) super.clone();
    }
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    /**
     * Any other Message type is merged reflectively by the superclass instead of through the typed
     * path below.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof RouteAction) {
        return mergeFrom((RouteAction)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges field by field. Metadata is merged into any existing value, rate limits are appended,
     * a cluster string replaces the one-of, weighted clusters are merged, and an unset one-of
     * leaves this builder's choice untouched.
     */
    public Builder mergeFrom(RouteAction other) {
      if (other == RouteAction.getDefaultInstance()) return this;
      if (other.hasMetadataMatch()) {
        mergeMetadataMatch(other.getMetadataMatch());
      }
      if (rateLimitsBuilder_ == null) {
        if (!other.rateLimits_.isEmpty()) {
          if (rateLimits_.isEmpty()) {
            // When this builder's list is empty, the other message's list is adopted without
            // copying. Clearing bit 0x08 makes the first later edit copy it.
            rateLimits_ = other.rateLimits_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureRateLimitsIsMutable();
            rateLimits_.addAll(other.rateLimits_);
          }
          onChanged();
        }
      } else {
        if (!other.rateLimits_.isEmpty()) {
          if (rateLimitsBuilder_.isEmpty()) {
            // An empty field builder is discarded so that the other list can be adopted as is. A
            // new field builder is created only when alwaysUseFieldBuilders demands one.
            rateLimitsBuilder_.dispose();
            rateLimitsBuilder_ = null;
            rateLimits_ = other.rateLimits_;
            bitField0_ = (bitField0_ & ~0x00000008);
            rateLimitsBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getRateLimitsFieldBuilder() : null;
          } else {
            rateLimitsBuilder_.addAllMessages(other.rateLimits_);
          }
        }
      }
      switch (other.getClusterSpecifierCase()) {
        case CLUSTER: {
          clusterSpecifierCase_ = 1;
          // Copies the stored form, String or ByteString, without converting it.
          clusterSpecifier_ = other.clusterSpecifier_;
          onChanged();
          break;
        }
        case WEIGHTED_CLUSTERS: {
          mergeWeightedClusters(other.getWeightedClusters());
          break;
        }
        case CLUSTERSPECIFIER_NOT_SET: {
          break;
        }
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * The message has no required fields, so the builder always counts as initialised.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses into a temporary message and merges it in. On a parse error, the finally block still
     * merges the fields read before the failure, and then the unwrapped IOException is rethrown.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RouteAction parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RouteAction) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own one-of pair. When weightedClustersBuilder_ exists and the case is 2, the
     * value lives in that field builder and clusterSpecifier_ is null.
     */
    private int clusterSpecifierCase_ = 0;
    private Object clusterSpecifier_;
    public ClusterSpecifierCase
        getClusterSpecifierCase() {
      return ClusterSpecifierCase.forNumber(
          clusterSpecifierCase_);
    }

    /**
     * Only the case and the plain value are reset; afterwards both getters report their defaults.
     */
    public Builder clearClusterSpecifier() {
      clusterSpecifierCase_ = 0;
      clusterSpecifier_ = null;
      onChanged();
      return this;
    }

    /**
     * Bit 0x08 means rateLimits_ is a private ArrayList that this builder may change in place;
     * without it the list is treated as shared and is copied before any edit.
     */
    private int bitField0_;

    /**
     * <code>string cluster = 1;</code>
     */
    public String getCluster() {
      // Same String and ByteString caching as the message's getCluster, with the branches in the
      // opposite order; it returns "" when the one-of is not the cluster.
      Object ref = "";
      if (clusterSpecifierCase_ == 1) {
        ref = clusterSpecifier_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (clusterSpecifierCase_ == 1) {
          clusterSpecifier_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string cluster = 1;</code>
     */
    public ByteString
        getClusterBytes() {
      // Encodes a String value once and caches the ByteString form while the case is still 1.
      Object ref = "";
      if (clusterSpecifierCase_ == 1) {
        ref = clusterSpecifier_;
      }
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        if (clusterSpecifierCase_ == 1) {
          clusterSpecifier_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string cluster = 1;</code>
     */
    public Builder setCluster(
        String value) {
      // A null name is rejected. Setting it switches the one-of to 1 and discards any weighted
      // clusters value.
      if (value == null) {
    throw new NullPointerException();
  }
  clusterSpecifierCase_ = 1;
      clusterSpecifier_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string cluster = 1;</code>
     */
    public Builder clearCluster() {
      // Acts only when the one-of holds a cluster name, so a weighted clusters value is left
      // alone.
      if (clusterSpecifierCase_ == 1) {
        clusterSpecifierCase_ = 0;
        clusterSpecifier_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <code>string cluster = 1;</code>
     */
    public Builder setClusterBytes(
        ByteString value) {
      // A null value is rejected before the UTF-8 check runs.
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so getCluster can later decode them without
  // loss.
  checkByteStringIsUtf8(value);
      clusterSpecifierCase_ = 1;
      clusterSpecifier_ = value;
      onChanged();
      return this;
    }

    /**
     * Created lazily by getWeightedClustersFieldBuilder; until then the weighted value is kept in
     * clusterSpecifier_.
     */
    private SingleFieldBuilderV3<
        io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster, io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.Builder, io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedClusterOrBuilder> weightedClustersBuilder_;
    /**
     * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
     */
    public boolean hasWeightedClusters() {
      // Like the message, presence follows the case number alone.
      return clusterSpecifierCase_ == 2;
    }
    /**
     * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
     */
    public io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster getWeightedClusters() {
      // Reads from the field builder when it exists, and otherwise from the plain value. Either
      // way it gives the default instance when the one-of holds something else.
      if (weightedClustersBuilder_ == null) {
        if (clusterSpecifierCase_ == 2) {
          return (io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster) clusterSpecifier_;
        }
        return io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.getDefaultInstance();
      } else {
        if (clusterSpecifierCase_ == 2) {
          return weightedClustersBuilder_.getMessage();
        }
        return io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
     */
    public Builder setWeightedClusters(io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster value) {
      // The null check guards only the plain-value path; in both paths the case ends up as 2,
      // replacing a cluster name.
      if (weightedClustersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        clusterSpecifier_ = value;
        onChanged();
      } else {
        weightedClustersBuilder_.setMessage(value);
      }
      clusterSpecifierCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
     */
    public Builder setWeightedClusters(
        io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.Builder builderForValue) {
      // The builder argument is built immediately, so later changes to it are not seen by this
      // message.
      if (weightedClustersBuilder_ == null) {
        clusterSpecifier_ = builderForValue.build();
        onChanged();
      } else {
        weightedClustersBuilder_.setMessage(builderForValue.build());
      }
      clusterSpecifierCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
     */
    public Builder mergeWeightedClusters(io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster value) {
      // Merges into the current value only when the case is already 2 and the value is not the
      // default instance, which is checked by identity; otherwise the argument replaces whatever
      // the one-of held.
      if (weightedClustersBuilder_ == null) {
        if (clusterSpecifierCase_ == 2 &&
            clusterSpecifier_ != io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.getDefaultInstance()) {
          clusterSpecifier_ = io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.newBuilder((io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster) clusterSpecifier_)
              .mergeFrom(value).buildPartial();
        } else {
          clusterSpecifier_ = value;
        }
        onChanged();
      } else {
        if (clusterSpecifierCase_ == 2) {
          weightedClustersBuilder_.mergeFrom(value);
        } else {
          weightedClustersBuilder_.setMessage(value);
        }
      }
      clusterSpecifierCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
     */
    public Builder clearWeightedClusters() {
      // With a field builder present, it is also cleared even when the case is not 2, so no stale
      // nested value remains.
      if (weightedClustersBuilder_ == null) {
        if (clusterSpecifierCase_ == 2) {
          clusterSpecifierCase_ = 0;
          clusterSpecifier_ = null;
          onChanged();
        }
      } else {
        if (clusterSpecifierCase_ == 2) {
          clusterSpecifierCase_ = 0;
          clusterSpecifier_ = null;
        }
        weightedClustersBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
     */
    public io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.Builder getWeightedClustersBuilder() {
      // Creating the field builder sets the case to 2. For example, a builder holding cluster "a"
      // loses that name and starts from an empty WeightedCluster.
      return getWeightedClustersFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
     */
    public io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedClusterOrBuilder getWeightedClustersOrBuilder() {
      // While the field builder is active, this returns its live view, which reflects later edits
      // to the nested builder.
      if ((clusterSpecifierCase_ == 2) && (weightedClustersBuilder_ != null)) {
        return weightedClustersBuilder_.getMessageOrBuilder();
      } else {
        if (clusterSpecifierCase_ == 2) {
          return (io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster) clusterSpecifier_;
        }
        return io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster weighted_clusters = 2;</code>
     */
    private SingleFieldBuilderV3<
        io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster, io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.Builder, io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedClusterOrBuilder> 
        getWeightedClustersFieldBuilder() {
      // Seeds the new field builder with the current weighted value, or with the default instance
      // when the one-of held something else. The plain field is then set to null so only one copy
      // exists.
      if (weightedClustersBuilder_ == null) {
        if (!(clusterSpecifierCase_ == 2)) {
          clusterSpecifier_ = io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.getDefaultInstance();
        }
        weightedClustersBuilder_ = new SingleFieldBuilderV3<
            io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster, io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster.Builder, io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedClusterOrBuilder>(
                (io.renvirix.envoy.config.filter.network.thrift_proxy.v2alpha1.WeightedCluster) clusterSpecifier_,
                getParentForChildren(),
                isClean());
        clusterSpecifier_ = null;
      }
      clusterSpecifierCase_ = 2;
      onChanged();;
      return weightedClustersBuilder_;
    }

    /**
     * Plain storage for metadata, used only while metadataMatchBuilder_ is null.
     */
    private Metadata metadataMatch_ = null;
    /**
     * Created lazily by getMetadataMatchFieldBuilder; once it exists it owns the metadata value.
     */
    private SingleFieldBuilderV3<
        Metadata, Metadata.Builder, MetadataOrBuilder> metadataMatchBuilder_;
    /**
     * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
     */
    public boolean hasMetadataMatch() {
      // The field builder's existence alone counts as presence, so calling getMetadataMatchBuilder
      // marks metadata as set even if nothing is edited.
      return metadataMatchBuilder_ != null || metadataMatch_ != null;
    }
    /**
     * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
     */
    public Metadata getMetadataMatch() {
      // Gives the default instance instead of null when metadata is absent in plain mode.
      if (metadataMatchBuilder_ == null) {
        return metadataMatch_ == null ? Metadata.getDefaultInstance() : metadataMatch_;
      } else {
        return metadataMatchBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
     */
    public Builder setMetadataMatch(Metadata value) {
      // Null is rejected directly in plain mode; in builder mode the value is handed to the field
      // builder.
      if (metadataMatchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        metadataMatch_ = value;
        onChanged();
      } else {
        metadataMatchBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
     */
    public Builder setMetadataMatch(
        Metadata.Builder builderForValue) {
      // The argument builder is built once, immediately; later edits to it are not picked up.
      if (metadataMatchBuilder_ == null) {
        metadataMatch_ = builderForValue.build();
        onChanged();
      } else {
        metadataMatchBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
     */
    public Builder mergeMetadataMatch(Metadata value) {
      // With an existing value, the two messages are merged field by field; otherwise the argument
      // becomes the value as given.
      if (metadataMatchBuilder_ == null) {
        if (metadataMatch_ != null) {
          metadataMatch_ =
            Metadata.newBuilder(metadataMatch_).mergeFrom(value).buildPartial();
        } else {
          metadataMatch_ = value;
        }
        onChanged();
      } else {
        metadataMatchBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
     */
    public Builder clearMetadataMatch() {
      // In builder mode the field builder is dropped as well, so hasMetadataMatch returns false
      // afterwards.
      if (metadataMatchBuilder_ == null) {
        metadataMatch_ = null;
        onChanged();
      } else {
        metadataMatch_ = null;
        metadataMatchBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
     */
    public Metadata.Builder getMetadataMatchBuilder() {
      
      // Switches metadata into builder mode; from then on the returned builder is the only place
      // the value changes.
      onChanged();
      return getMetadataMatchFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
     */
    public MetadataOrBuilder getMetadataMatchOrBuilder() {
      // Returns the field builder's live view when one exists, and otherwise the plain value or
      // the default instance.
      if (metadataMatchBuilder_ != null) {
        return metadataMatchBuilder_.getMessageOrBuilder();
      } else {
        return metadataMatch_ == null ?
            Metadata.getDefaultInstance() : metadataMatch_;
      }
    }
    /**
     * <code>.envoy.api.v2.core.Metadata metadata_match = 3;</code>
     */
    private SingleFieldBuilderV3<
        Metadata, Metadata.Builder, MetadataOrBuilder> 
        getMetadataMatchFieldBuilder() {
      // Seeds the field builder with the current value, or the default if absent, and then sets
      // the plain field to null so that the two never disagree.
      if (metadataMatchBuilder_ == null) {
        metadataMatchBuilder_ = new SingleFieldBuilderV3<
            Metadata, Metadata.Builder, MetadataOrBuilder>(
                getMetadataMatch(),
                getParentForChildren(),
                isClean());
        metadataMatch_ = null;
      }
      return metadataMatchBuilder_;
    }

    /**
     * Starts as the shared immutable empty list; ensureRateLimitsIsMutable replaces it before the
     * first write.
     */
    private List<RateLimit> rateLimits_ =
      Collections.emptyList();
    /**
     * Copy-on-write: the list is copied into a new ArrayList only when bit 0x08 is clear, and then
     * the bit is set. For example, after mergeFrom adopts another message's list, the first add
     * copies it and later adds reuse the copy.
     */
    private void ensureRateLimitsIsMutable() {
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        rateLimits_ = new ArrayList<RateLimit>(rateLimits_);
        bitField0_ |= 0x00000008;
      }
    }

    /**
     * Once created, this builder holds the list and rateLimits_ is null; every accessor below
     * checks for this first.
     */
    private RepeatedFieldBuilderV3<
        RateLimit, RateLimit.Builder, RateLimitOrBuilder> rateLimitsBuilder_;

    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public List<RateLimit> getRateLimitsList() {
      // Returns a read-only view in plain mode, so callers cannot bypass the copy-on-write bit.
      if (rateLimitsBuilder_ == null) {
        return Collections.unmodifiableList(rateLimits_);
      } else {
        return rateLimitsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public int getRateLimitsCount() {
      if (rateLimitsBuilder_ == null) {
        return rateLimits_.size();
      } else {
        return rateLimitsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public RateLimit getRateLimits(int index) {
      if (rateLimitsBuilder_ == null) {
        return rateLimits_.get(index);
      } else {
        return rateLimitsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public Builder setRateLimits(
        int index, RateLimit value) {
      // The index must refer to an existing element; a null value is rejected in plain mode before
      // the list is copied.
      if (rateLimitsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRateLimitsIsMutable();
        rateLimits_.set(index, value);
        onChanged();
      } else {
        rateLimitsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public Builder setRateLimits(
        int index, RateLimit.Builder builderForValue) {
      // The argument builder is built at call time, and the resulting message is stored at the
      // index.
      if (rateLimitsBuilder_ == null) {
        ensureRateLimitsIsMutable();
        rateLimits_.set(index, builderForValue.build());
        onChanged();
      } else {
        rateLimitsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public Builder addRateLimits(RateLimit value) {
      // Copies the list if it is shared, then appends; the parent is notified through onChanged.
      if (rateLimitsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRateLimitsIsMutable();
        rateLimits_.add(value);
        onChanged();
      } else {
        rateLimitsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public Builder addRateLimits(
        int index, RateLimit value) {
      // Inserts at the index and shifts later elements up by one, following the List add contract.
      if (rateLimitsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRateLimitsIsMutable();
        rateLimits_.add(index, value);
        onChanged();
      } else {
        rateLimitsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public Builder addRateLimits(
        RateLimit.Builder builderForValue) {
      // Builds the argument once and appends the result.
      if (rateLimitsBuilder_ == null) {
        ensureRateLimitsIsMutable();
        rateLimits_.add(builderForValue.build());
        onChanged();
      } else {
        rateLimitsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public Builder addRateLimits(
        int index, RateLimit.Builder builderForValue) {
      // Builds the argument once and inserts the result at the index.
      if (rateLimitsBuilder_ == null) {
        ensureRateLimitsIsMutable();
        rateLimits_.add(index, builderForValue.build());
        onChanged();
      } else {
        rateLimitsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public Builder addAllRateLimits(
        Iterable<? extends RateLimit> values) {
      // The list is made private first, then every value from the iterable is appended in order.
      if (rateLimitsBuilder_ == null) {
        ensureRateLimitsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, rateLimits_);
        onChanged();
      } else {
        rateLimitsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public Builder clearRateLimits() {
      // In plain mode the list returns to the shared empty list and the ownership bit is cleared;
      // in builder mode the field builder is emptied but kept.
      if (rateLimitsBuilder_ == null) {
        rateLimits_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        rateLimitsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public Builder removeRateLimits(int index) {
      // Removal copies a shared list first, so a built message never loses an element.
      if (rateLimitsBuilder_ == null) {
        ensureRateLimitsIsMutable();
        rateLimits_.remove(index);
        onChanged();
      } else {
        rateLimitsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public RateLimit.Builder getRateLimitsBuilder(
        int index) {
      // Requesting an element builder switches the whole list into builder mode for the rest of
      // this builder's life.
      return getRateLimitsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public RateLimitOrBuilder getRateLimitsOrBuilder(
        int index) {
      // Plain mode returns the stored message; builder mode returns a live view of that element's
      // builder.
      if (rateLimitsBuilder_ == null) {
        return rateLimits_.get(index);  } else {
        return rateLimitsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public List<? extends RateLimitOrBuilder> 
         getRateLimitsOrBuilderList() {
      // Builder mode gives live views of each element; plain mode gives a read-only view of the
      // list.
      if (rateLimitsBuilder_ != null) {
        return rateLimitsBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(rateLimits_);
      }
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public RateLimit.Builder addRateLimitsBuilder() {
      // Appends a default RateLimit and returns its builder, so the new element can be filled in
      // place.
      return getRateLimitsFieldBuilder().addBuilder(
          RateLimit.getDefaultInstance());
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public RateLimit.Builder addRateLimitsBuilder(
        int index) {
      // Inserts a default RateLimit at the index and returns its builder.
      return getRateLimitsFieldBuilder().addBuilder(
          index, RateLimit.getDefaultInstance());
    }
    /**
     * <code>repeated .envoy.api.v2.route.RateLimit rate_limits = 4;</code>
     */
    public List<RateLimit.Builder> 
         getRateLimitsBuilderList() {
      // Switches to builder mode and returns one builder per element, in list order.
      return getRateLimitsFieldBuilder().getBuilderList();
    }
    /**
     * Hands the current list and its ownership bit to RepeatedFieldBuilderV3, which copies a list
     * it does not own before changing it. rateLimits_ is then set to null so all later access goes
     * through the field builder.
     */
    private RepeatedFieldBuilderV3<
        RateLimit, RateLimit.Builder, RateLimitOrBuilder> 
        getRateLimitsFieldBuilder() {
      if (rateLimitsBuilder_ == null) {
        rateLimitsBuilder_ = new RepeatedFieldBuilderV3<
            RateLimit, RateLimit.Builder, RateLimitOrBuilder>(
                rateLimits_,
                ((bitField0_ & 0x00000008) == 0x00000008),
                getParentForChildren(),
                isClean());
        rateLimits_ = null;
      }
      return rateLimitsBuilder_;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 form of the setter that the superclass provides.
      return this.setUnknownFieldsProto3(unknownFields);
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:envoy.config.filter.network.thrift_proxy.v2alpha1.RouteAction)
  }

  // @@protoc_insertion_point(class_scope:envoy.config.filter.network.thrift_proxy.v2alpha1.RouteAction)
  private static final RouteAction DEFAULT_INSTANCE;
  static {
    // The default instance has every field absent; newBuilder and getDefaultInstance both return
    // through it.
    DEFAULT_INSTANCE = new RouteAction();
  }

  public static RouteAction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom runs the stream constructor directly. The parseFrom methods of AbstractParser
   * add an isInitialized check, which RouteAction always passes.
   */
  private static final Parser<RouteAction>
      PARSER = new AbstractParser<RouteAction>() {
    public RouteAction parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new RouteAction(input, extensionRegistry);
    }
  };

  /**
   * Gives callers the same single PARSER that the static parseFrom overloads use.
   */
  public static Parser<RouteAction> parser() {
    return PARSER;
  }

  @Override
  public Parser<RouteAction> getParserForType() {
    // Returns the shared PARSER, so parsing through an instance behaves like the static methods.
    return PARSER;
  }

  public RouteAction getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
