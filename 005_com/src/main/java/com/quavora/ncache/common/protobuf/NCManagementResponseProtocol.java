/*
 * Defines a protocol-buffer response message for management operations. It carries four optional
 * fields: a request id, a response type enum, an exception message and a start-cache payload. Each
 * parse method makes a fresh builder, merges wire bytes into the message that builder owns, then
 * hands that message out through buildParsed. The builder writes straight into the message it will
 * return. The outer class builds the file descriptor in its static initializer, and the message
 * and enum static blocks call into the outer class first so descriptor lookups and reflective
 * field access work.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 * Holder for the message type and its descriptors; the private constructor keeps it from being
 * instantiated.
 */
public final class NCManagementResponseProtocol {

	private NCManagementResponseProtocol() {
	}

	/**
	 * Left empty because no extensions are registered for these types.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Each field has a separate has-flag, so an explicitly set default value, such as request id
	 * 0, is still written and reported as present.
	 */
	public static final class NCManagementResponse extends GeneratedMessage {

		/**
		 * Used by Builder.create; initFields gives every message field a non-null default even
		 * while its has-flag is false.
		 */
		private NCManagementResponse() {
			initFields();
		}

		// Used only for the default instance; fields are set in the static block
		private NCManagementResponse(boolean noInit) {
		}

		/**
		 * Built without initFields because its field defaults come from other message types; the
		 * static block at the end of this class fills them in.
		 */
		private static final NCManagementResponse defaultInstance = new NCManagementResponse(true);

		public static NCManagementResponse getDefaultInstance() {
			return defaultInstance;
		}

		public NCManagementResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Read from a static field that the outer class's descriptor assigner sets; before the
		 * outer static initializer has run it would be null.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return NCManagementResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_NCManagementResponse_descriptor;
		}

		/**
		 * The table maps field names to accessor methods so the library's reflective getField and
		 * setField calls can reach the typed getters and setters.
		 */
		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return NCManagementResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_NCManagementResponse_fieldAccessorTable;
		}

		/**
		 * Each constant keeps two numbers: index is its position among the descriptor's values,
		 * and value is the number sent on the wire.
		 */
		public enum Type implements ProtocolMessageEnum {
			/**
			 * Index 0 and wire number 1, so getNumber returns 1 and getValueDescriptor looks up
			 * position 0.
			 */
			START_CACHE(0, 1);

			private final int index;
			private final int value;

			private Type(int index, int value) {
				this.index = index;
				this.value = value;
			}

			@Override
			public final int getNumber() {
				return value;
			}

			/**
			 * Maps a wire number back to a constant. Any number other than 1 gives null, which the
			 * parser uses to detect values it does not know.
			 */
			public static Type valueOf(int value) {
				switch (value) {
				case 1:
					return START_CACHE;
				default:
					return null;
				}
			}

			public static Internal.EnumLiteMap<Type> internalGetValueMap() {
				return internalValueMap;
			}

			/**
			 * Lets the library turn wire numbers into constants without reflection; it just
			 * delegates to valueOf(int).
			 */
			private static Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
				public Type findValueByNumber(int number) {
					return Type.valueOf(number);
				}
			};

			@Override
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues().get(index);
			}

			@Override
			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				return NCManagementResponse.getDescriptor().getEnumTypes().get(0);
			}

			/**
			 * Ordered by descriptor index, so VALUES[desc.getIndex()] returns the matching
			 * constant.
			 */
			private static final Type[] VALUES = { START_CACHE };

			/**
			 * The descriptor-type check stops a value from some other enum from being indexed into
			 * VALUES.
			 */
			public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
				if (desc.getType() != getDescriptor()) {
					throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
				}
				return VALUES[desc.getIndex()];
			}

			static {
				// Calling a static method of the outer class makes its static initializer run, so
				// getDescriptor here has a built descriptor to read.
				NCManagementResponseProtocol.getDescriptor();
			}
		}

		public static final int REQUESTID_FIELD_NUMBER = 1;
		private boolean hasRequestId;
		private long requestId_ = 0L;

		public boolean hasRequestId() {
			return hasRequestId;
		}

		public long getRequestId() {
			return requestId_;
		}

		// optional .com.quavora.ncache.common.protobuf.NCManagementResponse.Type
		// responseType = 2;
		public static final int RESPONSETYPE_FIELD_NUMBER = 2;
		private boolean hasResponseType;
		private Type responseType_;

		public boolean hasResponseType() {
			return hasResponseType;
		}

		public Type getResponseType() {
			return responseType_;
		}

		public static final int EXCEPTION_FIELD_NUMBER = 3;
		private boolean hasException;
		private ExceptionProtocol.Exception exception_;

		public boolean hasException() {
			return hasException;
		}

		public ExceptionProtocol.Exception getException() {
			return exception_;
		}

		public static final int STARTCACHE_FIELD_NUMBER = 4;
		private boolean hasStartCache;
		private com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse startCache_;

		public boolean hasStartCache() {
			return hasStartCache;
		}

		public com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse getStartCache() {
			return startCache_;
		}

		/**
		 * Response type defaults to START_CACHE, its only constant, and the message fields default
		 * to their types' default instances.
		 */
		private void initFields() {
			responseType_ = Type.START_CACHE;
			exception_ = ExceptionProtocol.Exception.getDefaultInstance();
			startCache_ = com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse
					.getDefaultInstance();
		}


		/**
		 * Always true, so build and buildParsed never throw the uninitialized-message exception
		 * for this type.
		 */
		@Override
		public final boolean isInitialized() {
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			// The size is computed and memoized first, before any bytes are written.
			getSerializedSize();
			if (hasRequestId()) {
				output.writeInt64(1, getRequestId());
			}
			if (hasResponseType()) {
				output.writeEnum(2, getResponseType().getNumber());
			}
			if (hasException()) {
				output.writeMessage(3, getException());
			}
			if (hasStartCache()) {
				output.writeMessage(4, getStartCache());
			}
			// Unknown fields kept from parsing are written back after the known ones, so
			// unrecognised data survives a parse-and-write round trip.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed; any real size is zero or more.
		 */
		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			// A cached size is returned at once. The message is not rebuilt after build, so the
			// cache stays valid for the built object.
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (hasRequestId()) {
				// Example: request id 42 takes 1 tag byte plus 1 varint byte, giving 2. A negative
				// id always takes 10 varint bytes.
				size += CodedOutputStream.computeInt64Size(1, getRequestId());
			}
			if (hasResponseType()) {
				size += CodedOutputStream.computeEnumSize(2, getResponseType().getNumber());
			}
			if (hasException()) {
				size += CodedOutputStream.computeMessageSize(3, getException());
			}
			if (hasStartCache()) {
				size += CodedOutputStream.computeMessageSize(4, getStartCache());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public static NCManagementResponse parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static NCManagementResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static NCManagementResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static NCManagementResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static NCManagementResponse parseFrom(InputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static NCManagementResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		/**
		 * Returns null when mergeDelimitedFrom reports the stream ended before a length prefix,
		 * which lets callers loop until end of stream.
		 */
		public static NCManagementResponse parseDelimitedFrom(InputStream input)
				throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static NCManagementResponse parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static NCManagementResponse parseFrom(CodedInputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static NCManagementResponse parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only fields whose has-flags are set, plus unknown fields, into a new builder.
		 */
		public static Builder newBuilder(NCManagementResponse prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * The builder owns one mutable message in result. Setters write straight into it, and
		 * buildPartial gives it away and leaves result null.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder> {
			private NCManagementResponse result;

			private Builder() {
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new NCManagementResponse();
				return builder;
			}

			@Override
			protected NCManagementResponse internalGetResult() {
				return result;
			}

			/**
			 * Throws once the message has been handed out, because result is null after build.
			 */
			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException("Cannot call clear() after build().");
				}
				result = new NCManagementResponse();
				return this;

			}

			/**
			 * Creates a new builder and merges the current state into it, so later changes to
			 * either builder do not show in the other.
			 */
			public Builder clone() {
				return create().mergeFrom(result);

			}

			public Descriptors.Descriptor getDescriptorForType() {
				return NCManagementResponse.getDescriptor();

			}

			public NCManagementResponse getDefaultInstanceForType() {
				return NCManagementResponse.getDefaultInstance();

			}

			public boolean isInitialized() {
				return result.isInitialized();

			}

			/**
			 * The null check lets buildPartial report reuse with its own IllegalStateException
			 * rather than failing inside isInitialized.
			 */
			public NCManagementResponse build() {
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();

			}

			/**
			 * Used by the parse methods, so a failed check surfaces as
			 * InvalidProtocolBufferException like any other parse error.
			 */
			private NCManagementResponse buildParsed() throws InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return buildPartial();

			}

			public NCManagementResponse buildPartial() {
				if (result == null) {
					throw new IllegalStateException("build() has already been called on this Builder.");
				}
				NCManagementResponse returnMe = result;
				// Clearing result means this builder can no longer change the returned message;
				// later setter calls on it fail.
				result = null;
				return returnMe;

			}

			/**
			 * Other message types go to the library's reflective descriptor-based merge.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof NCManagementResponse) {
					return mergeFrom((NCManagementResponse) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(NCManagementResponse other) {
				// Merging the default instance adds nothing, so it returns at once.
				if (other == NCManagementResponse.getDefaultInstance())
					return this;
				if (other.hasRequestId()) {
					// Scalars and the enum are overwritten, while nested messages are merged field
					// by field through mergeException and mergeStartCache.
					setRequestId(other.getRequestId());
				}
				if (other.hasResponseType()) {
					setResponseType(other.getResponseType());
				}
				if (other.hasException()) {
					mergeException(other.getException());
				}
				if (other.hasStartCache()) {
					mergeStartCache(other.getStartCache());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;

			}

			@Override
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				// Starts from the builder's existing unknown fields so that merging more input
				// adds to them instead of replacing them.
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());

				while (true) {
					// A tag is the field number shifted left three bits, OR the wire type: field 1
					// varint gives 8, field 2 gives 16, field 3 length-delimited gives 26, field 4
					// gives 34.
					int tag = input.readTag();
					switch (tag) {
					// Tag 0 means the input has ended; the collected unknown fields are stored
					// before returning.
					case 0: {
						this.setUnknownFields(unknownFields.build());
						return this;
					}
					default: {
						// parseUnknownField returns false on an end-group tag, which ends this
						// message's data.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							return this;
						}
						break;
					}
					case 8: {
						setRequestId(input.readInt64());
						break;
					}
					case 16: {
						// For example, a raw value of 5 has no constant, so it is kept as unknown
						// varint field 2 rather than dropped, and the response type stays unset.
						int rawValue = input.readEnum();
						Type value = Type.valueOf(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(2, rawValue);
						} else {
							setResponseType(value);
						}
						break;
					}
					case 26: {
						ExceptionProtocol.Exception.Builder subBuilder = ExceptionProtocol.Exception.newBuilder();
						// When field 3 appears more than once, the new bytes merge onto the
						// exception already read instead of replacing it.
						if (hasException()) {
							subBuilder.mergeFrom(getException());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setException(subBuilder.buildPartial());
						break;
					}
					case 34: {
						// Same merge-on-repeat handling as the exception field, for field 4.
						com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse.Builder subBuilder = com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse
								.newBuilder();
						if (hasStartCache()) {
							subBuilder.mergeFrom(getStartCache());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setStartCache(subBuilder.buildPartial());
						break;
					}
					}
				}
			}

			public boolean hasRequestId() {
				return result.hasRequestId();
			}

			public long getRequestId() {
				return result.getRequestId();
			}

			public Builder setRequestId(long value) {
				result.hasRequestId = true;
				result.requestId_ = value;
				return this;
			}

			public Builder clearRequestId() {
				result.hasRequestId = false;
				result.requestId_ = 0L;
				return this;
			}

			public boolean hasResponseType() {
				return result.hasResponseType();
			}

			public Type getResponseType() {
				return result.getResponseType();
			}

			/**
			 * Null is rejected so that hasResponseType can never be true while the value is null.
			 */
			public Builder setResponseType(Type value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasResponseType = true;
				result.responseType_ = value;
				return this;
			}

			public Builder clearResponseType() {
				result.hasResponseType = false;
				result.responseType_ = Type.START_CACHE;
				return this;
			}

			public boolean hasException() {
				return result.hasException();
			}

			public ExceptionProtocol.Exception getException() {
				return result.getException();
			}

			public Builder setException(ExceptionProtocol.Exception value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasException = true;
				result.exception_ = value;
				return this;
			}

			/**
			 * build on the sub-builder applies that type's own initialization check before storing
			 * the result.
			 */
			public Builder setException(ExceptionProtocol.Exception.Builder builderForValue) {
				result.hasException = true;
				result.exception_ = builderForValue.build();
				return this;
			}

			/**
			 * An existing, non-default exception is merged field by field with the new one.
			 * Otherwise the new value is stored as-is, and either way the field is then marked
			 * present.
			 */
			public Builder mergeException(ExceptionProtocol.Exception value) {
				if (result.hasException()
						&& result.exception_ != ExceptionProtocol.Exception.getDefaultInstance()) {
					result.exception_ = ExceptionProtocol.Exception
							.newBuilder(result.exception_).mergeFrom(value)
							.buildPartial();
				} else {
					result.exception_ = value;
				}
				result.hasException = true;
				return this;
			}

			public Builder clearException() {
				result.hasException = false;
				result.exception_ = ExceptionProtocol.Exception.getDefaultInstance();
				return this;
			}

			public boolean hasStartCache() {
				return result.hasStartCache();
			}

			public com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse getStartCache() {
				return result.getStartCache();
			}

			public Builder setStartCache(
					com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasStartCache = true;
				result.startCache_ = value;
				return this;
			}

			public Builder setStartCache(
					com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse.Builder builderForValue) {
				result.hasStartCache = true;
				result.startCache_ = builderForValue.build();
				return this;
			}

			/**
			 * Works like mergeException: it merges only into a present, non-default payload, and
			 * otherwise replaces it.
			 */
			public Builder mergeStartCache(
					com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse value) {
				if (result.hasStartCache()
						&& result.startCache_ != com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse
								.getDefaultInstance()) {
					result.startCache_ = com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse
							.newBuilder(result.startCache_).mergeFrom(value)
							.buildPartial();
				} else {
					result.startCache_ = value;
				}
				result.hasStartCache = true;
				return this;
			}

			/**
			 * Resets to the default instance rather than null, so getStartCache still returns a
			 * usable object when the field is absent.
			 */
			public Builder clearStartCache() {
				result.hasStartCache = false;
				result.startCache_ = com.quavora.ncache.common.protobuf.StartCacheResponseProtocol.StartCacheResponse
						.getDefaultInstance();
				return this;
			}
		}

		static {
			// Calling the outer class's static method here forces its descriptor setup before the
			// default instance's fields are filled.
			NCManagementResponseProtocol.internalForceInit();
			// Now that the dependent types can be loaded, the default instance gets the same field
			// defaults as builder-created messages.
			defaultInstance.initFields();
		}
	}

	/**
	 * Both are set only inside the assigner below and read by the message's getDescriptor and
	 * internalGetFieldAccessorTable.
	 */
	private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_NCManagementResponse_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_NCManagementResponse_fieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized file descriptor that the library parses at class load; its bytes must stay
		// exactly as they are.
		String[] descriptorData = { "\n\032NCManagementResponse.proto\022%com.alachi" +
				"soft.ncache.common.protobuf\032\030StartCacheR"
				+ "esponse.proto\032\017Exception.proto\"\256\002\n\024NCMan"
				+ "agementResponse\022\021\n\trequestId\030\001 \001(\003\022V\n\014r" +
				"esponseType\030\002 \001(\0162@.com.quavora.ncach"
				+ "e.common.protobuf.NCManagementResponse.T" +
				"ype\022C\n\texception\030\003 \001(\01320.com.quavora." +
				"ncache.common.protobuf.Exception\022M\n\nstar"
				+ "tCache\030\004 \001(\01329.com.quavora.ncache.com" +
				"mon.protobuf.StartCacheResponse\"\027\n\004Type\022"
				+ "\017\n\013START_CACHE\020\001B\036B\034NCManagementResponse" +
				"Protocol" };
		// Called by the library once the file descriptor is built. It stores the root and the
		// first message type, then builds the accessor table.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_com_quavora_ncache_common_protobuf_NCManagementResponse_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// The names are matched to the descriptor's fields in order and used to find the
				// hasX, getX and setX methods on the message and builder classes.
				internal_static_com_quavora_ncache_common_protobuf_NCManagementResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_com_quavora_ncache_common_protobuf_NCManagementResponse_descriptor,
						new String[] { "RequestId", "ResponseType", "Exception", "StartCache", }, NCManagementResponse.class,
						NCManagementResponse.Builder.class);
				// Null means there is no extension registry to fill for this file.
				return null;
			}
		};
		// The two dependency descriptors are built first, because this descriptor's exception and
		// start-cache fields refer to their message types.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] { StartCacheResponseProtocol.getDescriptor(), ExceptionProtocol.getDescriptor() },
				assigner);
	}

	/**
	 * Empty on purpose: calling it only makes this class's static initializer run.
	 */
	public static void internalForceInit() {
	}
}
