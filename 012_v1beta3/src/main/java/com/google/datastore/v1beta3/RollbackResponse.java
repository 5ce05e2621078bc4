/*
 * Represents a message with no fields. Parsing reads tags and skips each one until it reaches tag
 * 0 or `skipField` returns false. Serialization writes nothing and reports a size of 0. The
 * Builder holds no field state, and `build` or `buildPartial` simply construct a new instance from
 * it. One shared `DEFAULT_INSTANCE` backs `getDefaultInstance`, `newBuilder` and `toBuilder`.
 * `PARSER` runs the parsing constructor and turns its wrapped `RuntimeException` back into an
 * `InvalidProtocolBufferException`.
 */
package com.google.datastore.v1beta3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * The response for [Datastore.Rollback][google.datastore.v1beta3.Datastore.Rollback].
 * (an empty message).
 * </pre>
 *
 * Protobuf type {@code google.datastore.v1beta3.RollbackResponse}
 */
public  final class RollbackResponse extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1beta3.RollbackResponse)
    RollbackResponseOrBuilder {
  // Use RollbackResponse.newBuilder() to construct.
  private RollbackResponse(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private RollbackResponse() {
  }

  /**
   * Returns the shared empty set instead of a stored one, so any fields skipped while parsing are
   * not kept on the message.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  private RollbackResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    // Tag 0 marks the end of input. `skipField` returns false on an end-group tag, which also
    // stops the loop. Every other tag is skipped, because no field numbers are recognised.
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The constructor declares no checked exceptions, so the parse error is wrapped.
      // `setUnfinishedMessage` attaches this partly read instance, and `PARSER.parsePartialFrom`
      // unwraps the cause again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // A plain I/O failure is recast as an `InvalidProtocolBufferException` carrying the same
      // message, so the unwrap in `PARSER` treats it like any other parse error.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on both success and failure, so even a partly parsed instance has its extensions made
      // immutable.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_RollbackResponse_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_RollbackResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RollbackResponse.class, Builder.class);
  }

  /**
   * Caches the initialization check: -1 means not yet computed, 0 means false and 1 means true.
   * With no required fields, the first call stores 1 and every later call returns true at once.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * The body is empty: there are no fields to write and no unknown fields are held.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
  }

  /**
   * `memoizedSize` is inherited and set to -1 until computed. For this message the first call
   * stores 0, and later calls return that cached 0.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  public static RollbackResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RollbackResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RollbackResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RollbackResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RollbackResponse parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static RollbackResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static RollbackResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static RollbackResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static RollbackResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static RollbackResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public RollbackResponse.Builder newBuilderForType() { return newBuilder(); }
  /**
   * For the default instance, `toBuilder` creates a fresh Builder without merging anything.
   */
  public static RollbackResponse.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merging the prototype copies no data, since there are no fields. A non-default prototype only
   * causes `onChanged` to be signalled.
   */
  public static RollbackResponse.Builder newBuilder(RollbackResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public RollbackResponse.Builder toBuilder() {
    // The identity check avoids a pointless merge when starting from the default instance.
    return this == DEFAULT_INSTANCE
        ? new RollbackResponse.Builder() : new RollbackResponse.Builder().mergeFrom(this);
  }

  /**
   * Creates a builder attached to a parent, for use when this message is built as part of an
   * enclosing builder.
   */
  @Override
  protected RollbackResponse.Builder newBuilderForType(
      BuilderParent parent) {
    RollbackResponse.Builder builder = new RollbackResponse.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * The response for [Datastore.Rollback][google.datastore.v1beta3.Datastore.Rollback].
   * (an empty message).
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1beta3.RollbackResponse}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<RollbackResponse.Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1beta3.RollbackResponse)
      RollbackResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_RollbackResponse_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_RollbackResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RollbackResponse.class, Builder.class);
    }

    // Construct using com.google.datastore.v1beta3.RollbackResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The branch is empty because there are no nested message fields that would need field
     * builders.
     */
    private void maybeForceBuilderInitialization() {
      if (RollbackResponse.alwaysUseFieldBuilders) {
      }
    }
    public RollbackResponse.Builder clear() {
      super.clear();
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_RollbackResponse_descriptor;
    }

    public RollbackResponse getDefaultInstanceForType() {
      return RollbackResponse.getDefaultInstance();
    }

    /**
     * `isInitialized` on the result always returns true here, so the exception branch is never
     * taken.
     */
    public RollbackResponse build() {
      RollbackResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public RollbackResponse buildPartial() {
      RollbackResponse result = new RollbackResponse(this);
      onBuilt();
      return result;
    }

    /**
     * Same-type messages go to the typed overload below. Any other message type falls back to the
     * superclass merge.
     */
    public RollbackResponse.Builder mergeFrom(Message other) {
      if (other instanceof RollbackResponse) {
        return mergeFrom((RollbackResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * The check is by identity with the default instance. Any other instance has no fields to
     * copy, so the merge only calls `onChanged`.
     */
    public RollbackResponse.Builder mergeFrom(RollbackResponse other) {
      if (other == RollbackResponse.getDefaultInstance()) return this;
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * If parsing fails, the partly read message from the exception is still merged in the
     * `finally` block before the error is rethrown. The builder therefore keeps whatever was read.
     */
    public RollbackResponse.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RollbackResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RollbackResponse) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The given set is ignored and the builder is returned unchanged, matching the message's empty
     * unknown fields.
     */
    public final RollbackResponse.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Like `setUnknownFields`, the argument is dropped and nothing is merged.
     */
    public final RollbackResponse.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:google.datastore.v1beta3.RollbackResponse)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1beta3.RollbackResponse)
  private static final RollbackResponse DEFAULT_INSTANCE;
  static {
    // Uses the no-argument constructor, so the shared default instance carries no parsed state.
    DEFAULT_INSTANCE = new RollbackResponse();
  }

  public static RollbackResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * This parser is shared by every static `parseFrom` and `parseDelimitedFrom` overload and by the
   * Builder's stream merge.
   */
  private static final Parser<RollbackResponse>
      PARSER = new AbstractParser<RollbackResponse>() {
    public RollbackResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new RollbackResponse(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Restores the checked exception that the parsing constructor wrapped. Other runtime
        // exceptions pass through unchanged.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<RollbackResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<RollbackResponse> getParserForType() {
    return PARSER;
  }

  public RollbackResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
