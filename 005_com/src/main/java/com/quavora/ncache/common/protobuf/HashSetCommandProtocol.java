/*
 * Defines the HashSetCommand protobuf message: a Type enum with five codes, one optional
 * sub-message field for each code, and plain fields for a request id, a name, lock info, a write
 * option and a provider name. Callers fill a Builder, whose setters write straight into one
 * pending HashSetCommand that build hands out a single time. writeTo and getSerializedSize emit
 * only the fields whose has-flag is set, and the Builder's stream mergeFrom reads them back tag by
 * tag. A static block in the outer class builds the file descriptor, which the reflection
 * accessors and the Type enum's descriptor lookups depend on.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder with only static members; the private constructor below keeps it from being instantiated.
 */
public final class HashSetCommandProtocol {

	private HashSetCommandProtocol() {
	}

	/**
	 * Adds nothing to the registry, because no extensions are declared for this file.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Each optional field is stored as a value plus a separate has-flag. So a field set to its
	 * default value (for example requestId 0) is still serialized, while an unset field is skipped
	 * even if its value looks the same.
	 */
	public static final class HashSetCommand extends GeneratedMessage {
		// Use HashSetCommand.newBuilder() to construct.
		private HashSetCommand() {
			// Gives the sub-message fields their default instances so that getters on a fresh
			// message never return null.
			initFields();
		}

		/**
		 * Skips initFields; only the shared defaultInstance is built this way, and its fields stay
		 * null until the static block at the end of the class calls initFields.
		 */
		private HashSetCommand(boolean noInit) {
		}

		/**
		 * Shared empty message. mergeFrom compares against it by identity to skip work, and the
		 * merge helpers treat a field still holding it as empty.
		 */
		private static final HashSetCommand defaultInstance = new HashSetCommand(true);

		public static HashSetCommand getDefaultInstance() {
			return defaultInstance;
		}

		public HashSetCommand getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Reads a static that the outer class's static block assigns, so it returns null if called
		 * before that block has run.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return HashSetCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_HashSetCommand_descriptor;
		}

		/**
		 * The table maps the reflective field API onto the accessor methods by the names listed in
		 * the outer static block.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return HashSetCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_HashSetCommand_fieldAccessorTable;
		}

		/**
		 * Each constant carries two numbers: index is its position in the enum descriptor's value
		 * list, and value is the number written on the wire. For example, HASHSET_GET_RANDOM has
		 * index 1 and is sent as 2.
		 */
		public enum Type implements ProtocolMessageEnum {
			HASHSET_ADD(0, 1), HASHSET_GET_RANDOM(1, 2), HASHSET_REMOVE(2, 3), HASHSET_CONTAINS(3,
					4), HASHSET_REMOVE_RANDOM(4, 5),;

			private final int index;
			private final int value;

			/**
			 * Indexed by descriptor position, so valueOf(EnumValueDescriptor) can map a descriptor
			 * back to its constant; the order must match the index numbers above.
			 */
			private static final Type[] VALUES = { HASHSET_ADD, HASHSET_GET_RANDOM, HASHSET_REMOVE, HASHSET_CONTAINS,
					HASHSET_REMOVE_RANDOM, };

			/**
			 * Lookup from wire number to constant that the protobuf runtime uses; it delegates to
			 * valueOf(int), so unknown numbers map to null.
			 */
			private static com.google.protobuf.Internal.EnumLiteMap<Type> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<Type>() {
				public Type findValueByNumber(int number) {
					return Type.valueOf(number);
				}
			};

			static {
				// Touching the outer class runs its static initializer, so the file descriptor
				// exists before getDescriptor below reads it.
				HashSetCommandProtocol.getDescriptor();
			}

			public final int getNumber() {
				return value;
			}

			/**
			 * Maps a wire number to its constant. Any number outside 1..5 gives null instead of an
			 * exception, and the parser relies on that to keep unrecognised values as unknown
			 * fields.
			 */
			public static Type valueOf(int value) {
				switch (value) {
				case 1:
					return HASHSET_ADD;
				case 2:
					return HASHSET_GET_RANDOM;
				case 3:
					return HASHSET_REMOVE;
				case 4:
					return HASHSET_CONTAINS;
				case 5:
					return HASHSET_REMOVE_RANDOM;
				default:
					return null;
				}
			}

			public static com.google.protobuf.Internal.EnumLiteMap<Type> internalGetValueMap() {
				return internalValueMap;
			}

			public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
				// Uses index, not the wire number, because the descriptor's value list is
				// zero-based in declaration order; for HASHSET_REMOVE that is position 2, not wire
				// value 3.
				return getDescriptor().getValues().get(index);
			}

			public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
				// Type is the first and only enum nested in HashSetCommand, hence position 0.
				return HashSetCommand.getDescriptor().getEnumTypes().get(0);
			}

			public static Type valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				// Rejects descriptors of any other enum, whose index would otherwise pick an
				// unrelated constant from VALUES.
				if (desc.getType() != getDescriptor()) {
					throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
				}
				return VALUES[desc.getIndex()];
			}

			Type(int index, int value) {
				this.index = index;
				this.value = value;
			}
		}

		// optional .com.quavora.ncache.common.protobuf.HashSetCommand.Type
		// type = 1;
		public static final int TYPE_FIELD_NUMBER = 1;
		/**
		 * True only after a setter, a merge or parsing has supplied a type; type_ alone cannot
		 * tell an explicit HASHSET_ADD from the default.
		 */
		private boolean hasType;
		private Type type_;

		public boolean hasType() {
			return hasType;
		}

		public Type getType() {
			return type_;
		}

		// optional
		// .com.quavora.ncache.common.protobuf.HashSetAdd
		// hashSetAdd = 2;
		public static final int HASHSETADD_FIELD_NUMBER = 2;
		private boolean hasHashSetAdd;
		private HashSetAddProtocol.HashSetAdd hashSetAdd_;

		public boolean hasHashSetAdd() {
			return hasHashSetAdd;
		}

		public HashSetAddProtocol.HashSetAdd getHashSetAdd() {
			return hashSetAdd_;
		}

		// optional
		// .com.quavora.ncache.common.protobuf.HashSetGetRandom
		// hashSetGetRandom = 3;
		public static final int HASHSETGETRANDOM_FIELD_NUMBER = 3;
		private boolean hasHashSetGetRandom;
		private HashSetGetRandomProtocol.HashSetGetRandom hashSetGetRandom_;

		public boolean hasHashSetGetRandom() {
			return hasHashSetGetRandom;
		}

		public HashSetGetRandomProtocol.HashSetGetRandom getHashSetGetRandom() {
			return hashSetGetRandom_;
		}

		// optional
		// .com.quavora.ncache.common.protobuf.HashSetRemove
		// hashSetRemove = 4;
		public static final int HASHSETREMOVE_FIELD_NUMBER = 4;
		private boolean hasHashSetRemove;
		private HashSetRemoveProtocol.HashSetRemove hashSetRemove_;

		public boolean hasHashSetRemove() {
			return hasHashSetRemove;
		}

		public HashSetRemoveProtocol.HashSetRemove getHashSetRemove() {
			return hashSetRemove_;
		}

		// optional
		// .com.quavora.ncache.common.protobuf.HashSetContains
		// hashSetContains = 5;
		public static final int HASHSETCONTAINS_FIELD_NUMBER = 5;
		private boolean hasHashSetContains;
		private HashSetContiansProtocol.HashSetContains hashSetContains_;

		public boolean hasHashSetContains() {
			return hasHashSetContains;
		}

		public HashSetContiansProtocol.HashSetContains getHashSetContains() {
			return hashSetContains_;
		}

		// optional
		// .com.quavora.ncache.common.protobuf.HashSetRemoveRandom
		// hashSetRemoveRandom = 6;
		public static final int HASHSETREMOVERANDOM_FIELD_NUMBER = 6;
		private boolean hasHashSetRemoveRandom;
		private HashSetRemoveRandomProtocol.HashSetRemoveRandom hashSetRemoveRandom_;

		public boolean hasHashSetRemoveRandom() {
			return hasHashSetRemoveRandom;
		}

		public HashSetRemoveRandomProtocol.HashSetRemoveRandom getHashSetRemoveRandom() {
			return hashSetRemoveRandom_;
		}

		// optional int64 requestId = 7;
		public static final int REQUESTID_FIELD_NUMBER = 7;
		private boolean hasRequestId;
		/**
		 * Defaults to 0 when unset; use hasRequestId to tell 0 sent on the wire from absent.
		 */
		private long requestId_ = 0L;

		public boolean hasRequestId() {
			return hasRequestId;
		}

		public long getRequestId() {
			return requestId_;
		}

		// optional string name = 8;
		public static final int NAME_FIELD_NUMBER = 8;
		private boolean hasName;
		private String name_ = "";

		public boolean hasName() {
			return hasName;
		}

		public String getName() {
			return name_;
		}

		// optional
		// .com.quavora.ncache.common.protobuf.LockInfo
		// lockInfo = 9;
		public static final int LOCKINFO_FIELD_NUMBER = 9;
		private boolean hasLockInfo;
		private LockInfoProtocol.LockInfo lockInfo_;

		public boolean hasLockInfo() {
			return hasLockInfo;
		}

		public LockInfoProtocol.LockInfo getLockInfo() {
			return lockInfo_;
		}

		// optional int32 dsWriteOption = 10;
		public static final int DSWRITEOPTION_FIELD_NUMBER = 10;
		private boolean hasDsWriteOption;
		private int dsWriteOption_ = 0;

		public boolean hasDsWriteOption() {
			return hasDsWriteOption;
		}

		public int getDsWriteOption() {
			return dsWriteOption_;
		}

		// optional string providerName = 11;
		public static final int PROVIDERNAME_FIELD_NUMBER = 11;
		private boolean hasProviderName;
		private String providerName_ = "";

		public boolean hasProviderName() {
			return hasProviderName;
		}

		public String getProviderName() {
			return providerName_;
		}

		/**
		 * Scalar and string fields already get their defaults from their field initializers; only
		 * the enum and the message-typed fields need assigning here.
		 */
		private void initFields() {
			// Unset type reads as HASHSET_ADD, the first constant, which is also what clearType
			// restores.
			type_ = Type.HASHSET_ADD;
			hashSetAdd_ = HashSetAddProtocol.HashSetAdd.getDefaultInstance();
			hashSetGetRandom_ = HashSetGetRandomProtocol.HashSetGetRandom.getDefaultInstance();
			hashSetRemove_ = HashSetRemoveProtocol.HashSetRemove.getDefaultInstance();
			hashSetContains_ = HashSetContiansProtocol.HashSetContains.getDefaultInstance();
			hashSetRemoveRandom_ = HashSetRemoveRandomProtocol.HashSetRemoveRandom.getDefaultInstance();
			lockInfo_ = LockInfoProtocol.LockInfo.getDefaultInstance();
		}

		/**
		 * There are no required fields, so every instance counts as initialized and build never
		 * fails for missing fields.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Fields are written in ascending field-number order, each only when its has-flag is set,
		 * followed by any unknown fields kept from parsing.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			// Runs the size pass first so this message's and the nested messages' sizes are
			// computed and cached before writeMessage writes their length prefixes.
			getSerializedSize();
			if (hasType()) {
				output.writeEnum(1, getType().getNumber());
			}
			if (hasHashSetAdd()) {
				output.writeMessage(2, getHashSetAdd());
			}
			if (hasHashSetGetRandom()) {
				output.writeMessage(3, getHashSetGetRandom());
			}
			if (hasHashSetRemove()) {
				output.writeMessage(4, getHashSetRemove());
			}
			if (hasHashSetContains()) {
				output.writeMessage(5, getHashSetContains());
			}
			if (hasHashSetRemoveRandom()) {
				output.writeMessage(6, getHashSetRemoveRandom());
			}
			if (hasRequestId()) {
				output.writeInt64(7, getRequestId());
			}
			if (hasName()) {
				output.writeString(8, getName());
			}
			if (hasLockInfo()) {
				output.writeMessage(9, getLockInfo());
			}
			if (hasDsWriteOption()) {
				output.writeInt32(10, getDsWriteOption());
			}
			if (hasProviderName()) {
				output.writeString(11, getProviderName());
			}
			// Re-emits fields this parser did not recognise, including out-of-range Type numbers,
			// so they survive a parse and write round trip.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed. Once set, the value is reused, so it assumes the message no
		 * longer changes.
		 */
		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			// Returns the cached size when one exists, skipping the field-by-field pass below.
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			// Each compute call counts the tag plus the encoded value; for example field 1 holding
			// HASHSET_ADD (wire value 1) adds 2 bytes, one for the tag and one for the varint.
			size = 0;
			if (hasType()) {
				size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
			}
			if (hasHashSetAdd()) {
				size += CodedOutputStream.computeMessageSize(2, getHashSetAdd());
			}
			if (hasHashSetGetRandom()) {
				size += CodedOutputStream.computeMessageSize(3, getHashSetGetRandom());
			}
			if (hasHashSetRemove()) {
				size += CodedOutputStream.computeMessageSize(4, getHashSetRemove());
			}
			if (hasHashSetContains()) {
				size += CodedOutputStream.computeMessageSize(5, getHashSetContains());
			}
			if (hasHashSetRemoveRandom()) {
				size += CodedOutputStream.computeMessageSize(6, getHashSetRemoveRandom());
			}
			if (hasRequestId()) {
				size += CodedOutputStream.computeInt64Size(7, getRequestId());
			}
			if (hasName()) {
				size += CodedOutputStream.computeStringSize(8, getName());
			}
			if (hasLockInfo()) {
				size += CodedOutputStream.computeMessageSize(9, getLockInfo());
			}
			if (hasDsWriteOption()) {
				size += CodedOutputStream.computeInt32Size(10, getDsWriteOption());
			}
			if (hasProviderName()) {
				size += CodedOutputStream.computeStringSize(11, getProviderName());
			}
			// Unknown fields count as well, so the total matches exactly what writeTo emits.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Each parseFrom variant merges the input into a fresh builder and finishes with
		 * buildParsed, which reports a failed initialization check as
		 * InvalidProtocolBufferException instead of the unchecked exception build would throw.
		 */
		public static HashSetCommand parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
		}

		public static HashSetCommand parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}

		public static HashSetCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
		}

		public static HashSetCommand parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}

		public static HashSetCommand parseFrom(InputStream input) throws IOException {
			return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
		}

		public static HashSetCommand parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
		}

		/**
		 * Reads a length-prefixed message, so several can be read one after another from the same
		 * stream.
		 */
		public static HashSetCommand parseDelimitedFrom(InputStream input) throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				// Null here means mergeDelimitedFrom returned false, which it does when the stream
				// has no more messages, rather than an error.
				return null;
			}
		}

		public static HashSetCommand parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static HashSetCommand parseFrom(CodedInputStream input) throws IOException {
			return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
		}

		public static HashSetCommand parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			// Unlike the other overloads this one needs no cast, since the two-argument mergeFrom
			// is declared on this Builder and already returns Builder.
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts a builder holding a copy of every set field of prototype, merged through
		 * mergeFrom; sub-messages are taken by reference, not deep-copied.
		 */
		public static Builder newBuilder(HashSetCommand prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		/**
		 * Lets an existing, immutable-by-convention message be edited by copying it into a new
		 * builder.
		 */
		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Holds one pending HashSetCommand in result and mutates it directly; no copy is made when
		 * it is built.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder> {
			// Construct using HashSetCommand.newBuilder()
			private Builder() {
			}

			/**
			 * Becomes null once buildPartial hands the message out. After that, setters and
			 * getters throw NullPointerException and clear throws IllegalStateException.
			 */
			private HashSetCommand result;

			/**
			 * The only way a Builder is made, so result always starts as a fresh message with
			 * defaults filled in by initFields.
			 */
			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new HashSetCommand();
				return builder;
			}

			protected HashSetCommand internalGetResult() {
				return result;
			}

			/**
			 * Replaces result with a new message rather than resetting fields, so a message
			 * already returned by build keeps its values.
			 */
			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException("Cannot call clear() after build().");
				}
				result = new HashSetCommand();
				return this;
			}

			/**
			 * Copies the current fields into a new builder; the two builders then hold separate
			 * pending messages.
			 */
			public Builder clone() {
				return create().mergeFrom(result);
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return HashSetCommand.getDescriptor();
			}

			public HashSetCommand getDefaultInstanceForType() {
				return HashSetCommand.getDefaultInstance();
			}

			public boolean isInitialized() {
				return result.isInitialized();
			}

			/**
			 * When result is already null the check is skipped, and buildPartial then reports that
			 * build was already called.
			 */
			public HashSetCommand build() {
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			/**
			 * Parsing path: the same single-use hand-off as build, but failures surface as
			 * InvalidProtocolBufferException, which the parse methods declare.
			 */
			private HashSetCommand buildParsed() throws InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			/**
			 * Hands the pending message to the caller without checks and gives up the builder's
			 * reference to it, so later edits cannot change a message already returned.
			 */
			public HashSetCommand buildPartial() {
				if (result == null) {
					throw new IllegalStateException("build() has already been called on this Builder.");
				}
				HashSetCommand returnMe = result;
				result = null;
				return returnMe;
			}

			/**
			 * A HashSetCommand takes the typed field-by-field path below; any other Message goes
			 * through the library's reflective merge.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof HashSetCommand) {
					return mergeFrom((HashSetCommand) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Fields set in other win for scalars, strings and the enum. Message-typed fields are
			 * merged into what is already here through the merge helpers, not replaced.
			 */
			public Builder mergeFrom(HashSetCommand other) {
				// Identity shortcut: the shared default has no set fields, so merging it would
				// change nothing.
				if (other == HashSetCommand.getDefaultInstance())
					return this;
				if (other.hasType()) {
					setType(other.getType());
				}
				if (other.hasHashSetAdd()) {
					mergeHashSetAdd(other.getHashSetAdd());
				}
				if (other.hasHashSetGetRandom()) {
					mergeHashSetGetRandom(other.getHashSetGetRandom());
				}
				if (other.hasHashSetRemove()) {
					mergeHashSetRemove(other.getHashSetRemove());
				}
				if (other.hasHashSetContains()) {
					mergeHashSetContains(other.getHashSetContains());
				}
				if (other.hasHashSetRemoveRandom()) {
					mergeHashSetRemoveRandom(other.getHashSetRemoveRandom());
				}
				if (other.hasRequestId()) {
					setRequestId(other.getRequestId());
				}
				if (other.hasName()) {
					setName(other.getName());
				}
				if (other.hasLockInfo()) {
					mergeLockInfo(other.getLockInfo());
				}
				if (other.hasDsWriteOption()) {
					setDsWriteOption(other.getDsWriteOption());
				}
				if (other.hasProviderName()) {
					setProviderName(other.getProviderName());
				}
				// Unknown fields from other are added to this builder's own set, not substituted
				// for it.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Reads tag/value pairs until end of input. A tag is fieldNumber << 3 | wireType, so
			 * field 2, a length-delimited message (wire type 2), arrives as 2*8+2 = 18, and field
			 * 7, a varint, as 7*8+0 = 56.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				// Starts from the unknown fields already held so a merge keeps them, then adds any
				// new ones met in this input.
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					// readTag returns 0 at the end of input; the collected unknown fields are
					// stored before returning.
					case 0:
						this.setUnknownFields(unknownFields.build());
						return this;
					// Unrecognised tags are kept as unknown fields. parseUnknownField returns
					// false on an end-group tag, which ends this message.
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							return this;
						}
						break;
					}
					// Field 1 as a varint: 1*8+0 = 8.
					case 8: {
						int rawValue = input.readEnum();
						Type value = Type.valueOf(rawValue);
						// An enum number this code does not know, for example 9, is not dropped
						// but kept as unknown varint field 1, so writeTo sends it on again.
						if (value == null) {
							unknownFields.mergeVarintField(1, rawValue);
						} else {
							setType(value);
						}
						break;
					}
					case 18: {
						HashSetAddProtocol.HashSetAdd.Builder subBuilder = HashSetAddProtocol.HashSetAdd.newBuilder();
						// If the field already appeared earlier in the input, the new bytes are
						// merged into the earlier value instead of replacing it; the other
						// message-typed cases below do the same.
						if (hasHashSetAdd()) {
							subBuilder.mergeFrom(getHashSetAdd());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setHashSetAdd(subBuilder.buildPartial());
						break;
					}
					case 26: {
						HashSetGetRandomProtocol.HashSetGetRandom.Builder subBuilder = HashSetGetRandomProtocol.HashSetGetRandom
								.newBuilder();
						if (hasHashSetGetRandom()) {
							subBuilder.mergeFrom(getHashSetGetRandom());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setHashSetGetRandom(subBuilder.buildPartial());
						break;
					}
					case 34: {
						HashSetRemoveProtocol.HashSetRemove.Builder subBuilder = HashSetRemoveProtocol.HashSetRemove
								.newBuilder();
						if (hasHashSetRemove()) {
							subBuilder.mergeFrom(getHashSetRemove());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setHashSetRemove(subBuilder.buildPartial());
						break;
					}
					case 42: {
						HashSetContiansProtocol.HashSetContains.Builder subBuilder = HashSetContiansProtocol.HashSetContains
								.newBuilder();
						if (hasHashSetContains()) {
							subBuilder.mergeFrom(getHashSetContains());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setHashSetContains(subBuilder.buildPartial());
						break;
					}
					case 50: {
						HashSetRemoveRandomProtocol.HashSetRemoveRandom.Builder subBuilder = HashSetRemoveRandomProtocol.HashSetRemoveRandom
								.newBuilder();
						if (hasHashSetRemoveRandom()) {
							subBuilder.mergeFrom(getHashSetRemoveRandom());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setHashSetRemoveRandom(subBuilder.buildPartial());
						break;
					}
					// Scalar and string fields simply take the last value read, so a repeated
					// occurrence overwrites the earlier one.
					case 56: {
						setRequestId(input.readInt64());
						break;
					}
					case 66: {
						setName(input.readString());
						break;
					}
					case 74: {
						LockInfoProtocol.LockInfo.Builder subBuilder = LockInfoProtocol.LockInfo.newBuilder();
						if (hasLockInfo()) {
							subBuilder.mergeFrom(getLockInfo());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setLockInfo(subBuilder.buildPartial());
						break;
					}
					// Field 10 as a varint: 10*8+0 = 80; the value is read as a signed 32-bit int.
					case 80: {
						setDsWriteOption(input.readInt32());
						break;
					}
					case 90: {
						setProviderName(input.readString());
						break;
					}
					}
				}
			}

			// optional .com.quavora.ncache.common.protobuf.HashSetCommand.Type
			// type = 1;
			public boolean hasType() {
				return result.hasType();
			}

			public Type getType() {
				return result.getType();
			}

			/**
			 * Null is rejected here; passing the default HASHSET_ADD still marks the field as set.
			 */
			public Builder setType(Type value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasType = true;
				result.type_ = value;
				return this;
			}

			/**
			 * Restores the same value initFields gives and drops the has-flag, so writeTo skips
			 * the field.
			 */
			public Builder clearType() {
				result.hasType = false;
				result.type_ = Type.HASHSET_ADD;
				return this;
			}

			// optional
			// .com.quavora.ncache.common.protobuf.HashSetAdd
			// hashSetAdd = 2;
			public boolean hasHashSetAdd() {
				return result.hasHashSetAdd();
			}

			public HashSetAddProtocol.HashSetAdd getHashSetAdd() {
				return result.getHashSetAdd();
			}

			/**
			 * Stores the given message by reference and marks the field set; null is rejected.
			 */
			public Builder setHashSetAdd(HashSetAddProtocol.HashSetAdd value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasHashSetAdd = true;
				result.hashSetAdd_ = value;
				return this;
			}

			/**
			 * Builds the passed builder at once, which hands its pending message over and leaves
			 * that builder unusable; unlike the value overload it has no explicit null check.
			 */
			public Builder setHashSetAdd(HashSetAddProtocol.HashSetAdd.Builder builderForValue) {
				result.hasHashSetAdd = true;
				result.hashSetAdd_ = builderForValue.build();
				return this;
			}

			/**
			 * Combines value with what is held rather than overwriting; the helpers for the other
			 * message-typed fields follow the same rule.
			 */
			public Builder mergeHashSetAdd(HashSetAddProtocol.HashSetAdd value) {
				// Merges field by field only when a non-default value is already held. Otherwise
				// value is stored as is, since there is nothing to combine it with. For example,
				// merging into an unset field just stores value by reference.
				if (result.hasHashSetAdd() && result.hashSetAdd_ != HashSetAddProtocol.HashSetAdd
						.getDefaultInstance()) {
					result.hashSetAdd_ = HashSetAddProtocol.HashSetAdd.newBuilder(result.hashSetAdd_)
							.mergeFrom(value).buildPartial();
				} else {
					result.hashSetAdd_ = value;
				}
				result.hasHashSetAdd = true;
				return this;
			}

			/**
			 * Resets to the shared default instance, which later merges treat as empty.
			 */
			public Builder clearHashSetAdd() {
				result.hasHashSetAdd = false;
				result.hashSetAdd_ = HashSetAddProtocol.HashSetAdd.getDefaultInstance();
				return this;
			}

			// optional
			// .com.quavora.ncache.common.protobuf.HashSetGetRandom
			// hashSetGetRandom = 3;
			public boolean hasHashSetGetRandom() {
				return result.hasHashSetGetRandom();
			}

			public HashSetGetRandomProtocol.HashSetGetRandom getHashSetGetRandom() {
				return result.getHashSetGetRandom();
			}

			public Builder setHashSetGetRandom(HashSetGetRandomProtocol.HashSetGetRandom value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasHashSetGetRandom = true;
				result.hashSetGetRandom_ = value;
				return this;
			}

			public Builder setHashSetGetRandom(HashSetGetRandomProtocol.HashSetGetRandom.Builder builderForValue) {
				result.hasHashSetGetRandom = true;
				result.hashSetGetRandom_ = builderForValue.build();
				return this;
			}

			public Builder mergeHashSetGetRandom(HashSetGetRandomProtocol.HashSetGetRandom value) {
				if (result.hasHashSetGetRandom()
						&& result.hashSetGetRandom_ != HashSetGetRandomProtocol.HashSetGetRandom.getDefaultInstance()) {
					result.hashSetGetRandom_ = HashSetGetRandomProtocol.HashSetGetRandom.newBuilder(result.hashSetGetRandom_)
							.mergeFrom(value).buildPartial();
				} else {
					result.hashSetGetRandom_ = value;
				}
				result.hasHashSetGetRandom = true;
				return this;
			}

			public Builder clearHashSetGetRandom() {
				result.hasHashSetGetRandom = false;
				result.hashSetGetRandom_ = HashSetGetRandomProtocol.HashSetGetRandom.getDefaultInstance();
				return this;
			}

			// optional
			// .com.quavora.ncache.common.protobuf.HashSetRemove
			// hashSetRemove = 4;
			public boolean hasHashSetRemove() {
				return result.hasHashSetRemove();
			}

			public HashSetRemoveProtocol.HashSetRemove getHashSetRemove() {
				return result.getHashSetRemove();
			}

			public Builder setHashSetRemove(HashSetRemoveProtocol.HashSetRemove value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasHashSetRemove = true;
				result.hashSetRemove_ = value;
				return this;
			}

			public Builder setHashSetRemove(HashSetRemoveProtocol.HashSetRemove.Builder builderForValue) {
				result.hasHashSetRemove = true;
				result.hashSetRemove_ = builderForValue.build();
				return this;
			}

			public Builder mergeHashSetRemove(HashSetRemoveProtocol.HashSetRemove value) {
				if (result.hasHashSetRemove()
						&& result.hashSetRemove_ != HashSetRemoveProtocol.HashSetRemove.getDefaultInstance()) {
					result.hashSetRemove_ = HashSetRemoveProtocol.HashSetRemove.newBuilder(result.hashSetRemove_)
							.mergeFrom(value).buildPartial();
				} else {
					result.hashSetRemove_ = value;
				}
				result.hasHashSetRemove = true;
				return this;
			}

			public Builder clearHashSetRemove() {
				result.hasHashSetRemove = false;
				result.hashSetRemove_ = HashSetRemoveProtocol.HashSetRemove.getDefaultInstance();
				return this;
			}

			// optional
			// .com.quavora.ncache.common.protobuf.HashSetContains
			// hashSetContains = 5;
			public boolean hasHashSetContains() {
				return result.hasHashSetContains();
			}

			public HashSetContiansProtocol.HashSetContains getHashSetContains() {
				return result.getHashSetContains();
			}

			public Builder setHashSetContains(HashSetContiansProtocol.HashSetContains value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasHashSetContains = true;
				result.hashSetContains_ = value;
				return this;
			}

			public Builder setHashSetContains(HashSetContiansProtocol.HashSetContains.Builder builderForValue) {
				result.hasHashSetContains = true;
				result.hashSetContains_ = builderForValue.build();
				return this;
			}

			public Builder mergeHashSetContains(HashSetContiansProtocol.HashSetContains value) {
				if (result.hasHashSetContains()
						&& result.hashSetContains_ != HashSetContiansProtocol.HashSetContains.getDefaultInstance()) {
					result.hashSetContains_ = HashSetContiansProtocol.HashSetContains.newBuilder(result.hashSetContains_)
							.mergeFrom(value).buildPartial();
				} else {
					result.hashSetContains_ = value;
				}
				result.hasHashSetContains = true;
				return this;
			}

			public Builder clearHashSetContains() {
				result.hasHashSetContains = false;
				result.hashSetContains_ = HashSetContiansProtocol.HashSetContains.getDefaultInstance();
				return this;
			}

			// optional
			// .com.quavora.ncache.common.protobuf.HashSetRemoveRandom
			// hashSetRemoveRandom = 6;
			public boolean hasHashSetRemoveRandom() {
				return result.hasHashSetRemoveRandom();
			}

			public HashSetRemoveRandomProtocol.HashSetRemoveRandom getHashSetRemoveRandom() {
				return result.getHashSetRemoveRandom();
			}

			public Builder setHashSetRemoveRandom(HashSetRemoveRandomProtocol.HashSetRemoveRandom value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasHashSetRemoveRandom = true;
				result.hashSetRemoveRandom_ = value;
				return this;
			}

			public Builder setHashSetRemoveRandom(HashSetRemoveRandomProtocol.HashSetRemoveRandom.Builder builderForValue) {
				result.hasHashSetRemoveRandom = true;
				result.hashSetRemoveRandom_ = builderForValue.build();
				return this;
			}

			public Builder mergeHashSetRemoveRandom(HashSetRemoveRandomProtocol.HashSetRemoveRandom value) {
				if (result.hasHashSetRemoveRandom()
						&& result.hashSetRemoveRandom_ != HashSetRemoveRandomProtocol.HashSetRemoveRandom
								.getDefaultInstance()) {
					result.hashSetRemoveRandom_ = HashSetRemoveRandomProtocol.HashSetRemoveRandom
							.newBuilder(result.hashSetRemoveRandom_).mergeFrom(value).buildPartial();
				} else {
					result.hashSetRemoveRandom_ = value;
				}
				result.hasHashSetRemoveRandom = true;
				return this;
			}

			public Builder clearHashSetRemoveRandom() {
				result.hasHashSetRemoveRandom = false;
				result.hashSetRemoveRandom_ = HashSetRemoveRandomProtocol.HashSetRemoveRandom
						.getDefaultInstance();
				return this;
			}

			// optional int64 requestId = 7;
			public boolean hasRequestId() {
				return result.hasRequestId();
			}

			public long getRequestId() {
				return result.getRequestId();
			}

			/**
			 * Any long, including 0 and negative values, marks the field as present.
			 */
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

			// optional string name = 8;
			public boolean hasName() {
				return result.hasName();
			}

			public String getName() {
				return result.getName();
			}

			/**
			 * Null is rejected here; an empty string is accepted and still counts as set.
			 */
			public Builder setName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasName = true;
				result.name_ = value;
				return this;
			}

			public Builder clearName() {
				result.hasName = false;
				// Takes the reset value from the default instance so clear and a fresh message
				// agree.
				result.name_ = getDefaultInstance().getName();
				return this;
			}

			// optional
			// .com.quavora.ncache.common.protobuf.LockInfo
			// lockInfo = 9;
			public boolean hasLockInfo() {
				return result.hasLockInfo();
			}

			public LockInfoProtocol.LockInfo getLockInfo() {
				return result.getLockInfo();
			}

			public Builder setLockInfo(LockInfoProtocol.LockInfo value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasLockInfo = true;
				result.lockInfo_ = value;
				return this;
			}

			public Builder setLockInfo(LockInfoProtocol.LockInfo.Builder builderForValue) {
				result.hasLockInfo = true;
				result.lockInfo_ = builderForValue.build();
				return this;
			}

			/**
			 * Same merge rule as mergeHashSetAdd: combine with a non-default current value,
			 * otherwise store value directly.
			 */
			public Builder mergeLockInfo(LockInfoProtocol.LockInfo value) {
				if (result.hasLockInfo() && result.lockInfo_ != LockInfoProtocol.LockInfo.getDefaultInstance()) {
					result.lockInfo_ = LockInfoProtocol.LockInfo.newBuilder(result.lockInfo_).mergeFrom(value)
							.buildPartial();
				} else {
					result.lockInfo_ = value;
				}
				result.hasLockInfo = true;
				return this;
			}

			public Builder clearLockInfo() {
				result.hasLockInfo = false;
				result.lockInfo_ = LockInfoProtocol.LockInfo.getDefaultInstance();
				return this;
			}

			// optional int32 dsWriteOption = 10;
			public boolean hasDsWriteOption() {
				return result.hasDsWriteOption();
			}

			public int getDsWriteOption() {
				return result.getDsWriteOption();
			}

			/**
			 * Any int marks the field as present; it is written as a varint, so negative values
			 * take ten bytes on the wire.
			 */
			public Builder setDsWriteOption(int value) {
				result.hasDsWriteOption = true;
				result.dsWriteOption_ = value;
				return this;
			}

			public Builder clearDsWriteOption() {
				result.hasDsWriteOption = false;
				result.dsWriteOption_ = 0;
				return this;
			}

			// optional string providerName = 11;
			public boolean hasProviderName() {
				return result.hasProviderName();
			}

			public String getProviderName() {
				return result.getProviderName();
			}

			public Builder setProviderName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasProviderName = true;
				result.providerName_ = value;
				return this;
			}

			public Builder clearProviderName() {
				result.hasProviderName = false;
				// Resets to the default instance's value, mirroring clearName.
				result.providerName_ = getDefaultInstance().getProviderName();
				return this;
			}
		}

		static {
			// Ensures the outer class's static block, which builds the descriptors, has run before
			// the default instance's fields are filled in.
			HashSetCommandProtocol.internalForceInit();
			// Only now does the shared default get its sub-message defaults; until this line those
			// fields are null.
			defaultInstance.initFields();
		}
	}

	/**
	 * Both statics are null until the descriptor assigner below runs during the outer class's
	 * static initialization.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_HashSetCommand_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_HashSetCommand_fieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Built once from the serialized descriptor data in the static block below; it has no value
	 * before that block completes.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Serialized form of the file descriptor. The message, field and enum layout it encodes
		// must agree with the field numbers and enum values used in the classes above.
		String[] descriptorData = { "\n\024HashSetCommand.proto\022%com.quavora."
				+ "ncache.common.protobuf\032\016LockInfo.proto\032"
				+ "\020HashSetAdd.proto\032\026HashSetGetRandom.pro" + "to\032\031HashSetRemoveRandom.proto\032\023HashSetRe"
				+ "move.proto\032\025HashSetContains.proto\"\362\005\n\016H" + "ashSetCommand\022H\n\004type\030\001 \001(\0162:.com.alac"
				+ "hisoft.ncache.common.protobuf.HashSetCom" + "mand.Type\022E\n\nhashSetAdd\030\002 \001(\0132"
				+ "1.com.quavora.ncache.common.protobuf." + "HashSetAdd\022Q\n\020hashSetGetRandom\030\003 \001(\01327."
				+ "com.quavora.ncache.common.protobuf.Ha" + "shSetGetRandom\022K\n\rhashSetRemove\030\004 \001(\01324"
				+ ".com.quavora.ncache.common.protobuf." + "HashSetRemove\022O\n\017hashSetContains\030\005 \001(\01326"
				+ ".com.quavora.ncache.common.protobuf." + "HashSetContains\022W\n\023hashSetRemoveRandom\030\006"
				+ " \001(\0132:.com.quavora.ncache.common.prot" + "obuf.HashSetRemoveRandom\022\021\n\trequestId\030\007"
				+ " \001(\003\022\014\n\004name\030\010 \001(\t\022A\n\010lockInfo\030\t \001(\0132/.co"
				+ "m.quavora.ncache.common.protobuf.Lock" + "Info\022\025\n\rdsWriteOption\030\n \001(\005\022\024\n\014provider"
				+ "Name\030\013 \001(\t\"t\n\004Type\022\017\n\013HASHSET_ADD\020\001\022\026\n\022H"
				+ "ASHSET_GET_RANDOM\020\002\022\022\n\016HASHSET_REMOVE\020\003\022"
				+ "\024\n\020HASHSET_CONTAINS\020\004\022\031\n\025HASHSET_REMOVE_"
				+ "RANDOM\020\005B\030B\026HashSetCommandProtocol", };
		// Callback the protobuf runtime invokes once the file descriptor is built; it fills in the
		// descriptor statics the message class reads.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				// HashSetCommand is the first and only top-level message in this file, hence
				// position 0.
				internal_static_com_quavora_ncache_common_protobuf_HashSetCommand_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// The names must be listed in field-number order and match the accessor suffixes
				// (getType, hasType, setType and so on), since the reflective field API looks the
				// methods up by these names.
				internal_static_com_quavora_ncache_common_protobuf_HashSetCommand_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_com_quavora_ncache_common_protobuf_HashSetCommand_descriptor,
						new String[] { "Type", "HashSetAdd", "HashSetGetRandom", "HashSetRemove",
								"HashSetContains", "HashSetRemoveRandom", "RequestId", "Name", "LockInfo", "DsWriteOption", "ProviderName", },
						HashSetCommand.class, HashSetCommand.Builder.class);
				// Returning null means no extension registry is needed for this file.
				return null;
			}
		};
		// The descriptors of the dependency files are passed in so that the message-typed fields
		// can be resolved against their message types.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] { LockInfoProtocol.getDescriptor(),
						HashSetAddProtocol.getDescriptor(), HashSetGetRandomProtocol.getDescriptor(),
						HashSetRemoveRandomProtocol.getDescriptor(), HashSetRemoveProtocol.getDescriptor(),
						HashSetContiansProtocol.getDescriptor(), }, assigner);
	}

	/**
	 * Empty on purpose: any call forces the static initialization of this class, which builds the
	 * descriptors.
	 */
	public static void internalForceInit() {
	}
}
