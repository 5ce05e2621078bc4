/*
 * Defines a protobuf message carrying two optional boolean logging switches, plus the descriptor
 * plumbing that lets the protobuf runtime reflect over it. The outer class's static block builds a
 * file descriptor from serialized descriptor data and caches the message descriptor and field
 * accessor table; the message class reads both through getDescriptor and
 * internalGetFieldAccessorTable. A message is filled through its nested Builder, via setters or by
 * parsing wire bytes, and build hands over the Builder's single result instance. Serialization
 * writes only fields whose presence flag is set, followed by any preserved unknown fields.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 * Holder for the descriptor state and the message class; the private constructor means it is never
 * instantiated.
 */
public final class GetLoggingInfoResponseProtocol
{
	private GetLoggingInfoResponseProtocol()
	{
	}

	/**
	 * Adds nothing to the registry, because the descriptor data here declares no extensions.
	 */
	public
	static void registerAllExtensions(ExtensionRegistry registry)
	{
	}

	/**
	 * Immutable once built: every field is written only by the Builder through its package-visible
	 * access to the private fields.
	 */
	public
	static final class GetLoggingInfoResponse
	extends
	GeneratedMessage
	{
		// Use GetLoggingInfoResponse.newBuilder() to construct.
		private GetLoggingInfoResponse()
		{
			initFields();
		}

		/**
		 * Used only by the static initializer to create the default instance without running
		 * initFields at construction time.
		 */
		private GetLoggingInfoResponse(boolean noInit)
		{
		}

		/**
		 * Shared empty message; mergeFrom compares against it by identity to skip merging.
		 */
		private
		static
		final
		GetLoggingInfoResponse defaultInstance;

		public
		static GetLoggingInfoResponse getDefaultInstance()
		{
			return defaultInstance;
		}

		public
		GetLoggingInfoResponse getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		public
		static
		final
		Descriptors.Descriptor getDescriptor()
		{
			return GetLoggingInfoResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_GetLoggingInfoResponse_descriptor;
		}

		protected
		GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return GetLoggingInfoResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_GetLoggingInfoResponse_fieldAccessorTable;
		}

		// optional bool errorsEnabled = 1;

		public
		static
		final
		int ERRORSENABLED_FIELD_NUMBER = 1;

		/**
		 * Presence flag that tells an unset field apart from one explicitly set to false, since
		 * both read back as false from the getter.
		 */
		private
		boolean hasErrorsEnabled;

		private
		boolean errorsEnabled_ = false;

		public
		boolean hasErrorsEnabled()
		{
			return hasErrorsEnabled;
		}

		public
		boolean getErrorsEnabled()
		{
			return errorsEnabled_;
		}

		// optional bool detailedErrorsEnabled = 2;

		public
		static
		final
		int DETAILEDERRORSENABLED_FIELD_NUMBER = 2;

		private
		boolean hasDetailedErrorsEnabled;

		private
		boolean detailedErrorsEnabled_ = false;

		public
		boolean hasDetailedErrorsEnabled()
		{
			return hasDetailedErrorsEnabled;
		}

		public
		boolean getDetailedErrorsEnabled()
		{
			return detailedErrorsEnabled_;
		}

		private
		void initFields()
		{
		}

		public
		final
		boolean isInitialized()
		{
			return true;
		}

		public
		void writeTo(CodedOutputStream output)
		throws
		                java.io.IOException
		{
			// Computes and caches the size first, then writes field 1 before field 2, so output
			// order follows field number.
			getSerializedSize();
			if (hasErrorsEnabled())
				output.writeBool(1, getErrorsEnabled());
			if (hasDetailedErrorsEnabled())
				output.writeBool(2, getDetailedErrorsEnabled());
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means the size has not been computed yet; any other value is reused on later calls.
		 */
		private
		int memoizedSerializedSize = -1;

		/**
		 * Each set bool costs one tag byte plus one value byte, so with both fields set and no
		 * unknown fields the size is 2 + 2 = 4.
		 */
		public
		int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (hasErrorsEnabled())
			{
				size += CodedOutputStream.computeBoolSize(1, getErrorsEnabled());
			}
			if (hasDetailedErrorsEnabled())
			{
				size += CodedOutputStream.computeBoolSize(2, getDetailedErrorsEnabled());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public
		static GetLoggingInfoResponse parseFrom(ByteString data)
		throws
		                InvalidProtocolBufferException
		{
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public
		static GetLoggingInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
		throws
		                InvalidProtocolBufferException
		{
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public
		static GetLoggingInfoResponse parseFrom(byte[] data)
		throws
		                InvalidProtocolBufferException
		{
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public
		static GetLoggingInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
		throws
		                InvalidProtocolBufferException
		{
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public
		static GetLoggingInfoResponse parseFrom(InputStream input)
		throws
		                java.io.IOException
		{
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public
		static GetLoggingInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		throws
		                java.io.IOException
		{
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		/**
		 * Returns null instead of throwing when mergeDelimitedFrom reports there was no further
		 * message to read from the stream.
		 */
		public
		static GetLoggingInfoResponse parseDelimitedFrom(InputStream input)
		throws
		                java.io.IOException
		{
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input))
			{
				return builder.buildParsed();
			}
			else
			{
				return null;
			}
		}

		public
		static GetLoggingInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		throws
		                java.io.IOException
		{
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry))
			{
				return builder.buildParsed();
			}
			else
			{
				return null;
			}
		}

		public
		static GetLoggingInfoResponse parseFrom(CodedInputStream input)
		throws
		                java.io.IOException
		{
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public
		static GetLoggingInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws
		                java.io.IOException
		{
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public
		static Builder newBuilder()
		{
			return Builder.create();
		}

		public
		Builder newBuilderForType()
		{
			return newBuilder();
		}

		public
		static Builder newBuilder(GetLoggingInfoResponse prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}

		public
		Builder toBuilder()
		{
			return newBuilder(this);
		}

		/**
		 * Single-use builder: it mutates one result instance in place and gives it away on build,
		 * after which most operations on the builder fail.
		 */
		public
		static
		final
		class Builder
		extends
		GeneratedMessage.Builder<Builder>
		{
			/**
			 * Null after build or buildPartial; clear and buildPartial check for this and throw
			 * IllegalStateException.
			 */
			private
			GetLoggingInfoResponse result;

			// Construct using
			// GetLoggingInfoResponse.newBuilder()
			private Builder()
			{
			}

			private
			static Builder create()
			{
				Builder builder = new Builder();
				builder.result = new GetLoggingInfoResponse();
				return builder;
			}

			protected
			GetLoggingInfoResponse internalGetResult()
			{
				return result;
			}

			public
			Builder clear()
			{
				if (result == null)
				{
					throw new IllegalStateException("Cannot call clear() after build().");
				}
				// Replaces the result with a fresh instance, dropping both presence flags and any
				// unknown fields.
				result = new GetLoggingInfoResponse();
				return this;
			}

			public
			Builder clone()
			{
				// Copies through mergeFrom into a new builder, so only fields whose presence flags
				// are set carry over.
				return create().mergeFrom(result);
			}

			public
			Descriptors.Descriptor getDescriptorForType()
			{
				return GetLoggingInfoResponse.getDescriptor();
			}

			public
			GetLoggingInfoResponse getDefaultInstanceForType()
			{
				return GetLoggingInfoResponse.getDefaultInstance();
			}

			public
			boolean isInitialized()
			{
				return result.isInitialized();
			}

			public
			GetLoggingInfoResponse build()
			{
				// isInitialized is always true for this message, so in practice this delegates
				// straight to buildPartial.
				if (result != null && !isInitialized())
				{
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			private
			GetLoggingInfoResponse buildParsed()
			throws
			                InvalidProtocolBufferException
			{
				// Parsing entry points use this so that an uninitialized message surfaces as
				// InvalidProtocolBufferException, not a runtime exception.
				if (!isInitialized())
				{
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			public
			GetLoggingInfoResponse buildPartial()
			{
				if (result == null)
				{
					throw new IllegalStateException("build() has already been called on this Builder.");
				}
				// Hands out the instance itself and forgets it, so later setter calls cannot
				// mutate a message already returned.
				GetLoggingInfoResponse returnMe = result;
				result = null;
				return returnMe;
			}

			public
			Builder mergeFrom(Message other)
			{
				if (other instanceof GetLoggingInfoResponse)
				{
					return mergeFrom((GetLoggingInfoResponse) other);
				}
				else
				{
					super.mergeFrom(other);
					return this;
				}
			}

			public
			Builder mergeFrom(GetLoggingInfoResponse other)
			{
				// Only fields set in other overwrite this builder; e.g. this has
				// errorsEnabled=true and other sets only detailedErrorsEnabled=false, so the
				// result keeps errorsEnabled=true and gains detailedErrorsEnabled=false.
				if (other == GetLoggingInfoResponse.getDefaultInstance())
					return this;
				if (other.hasErrorsEnabled())
				{
					setErrorsEnabled(other.getErrorsEnabled());
				}
				if (other.hasDetailedErrorsEnabled())
				{
					setDetailedErrorsEnabled(other.getDetailedErrorsEnabled());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public
			Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws
			                java.io.IOException
			{
				// Starts from the unknown fields already held, so repeated merges keep earlier
				// unrecognised data.
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
						// Tag 0 marks the end of input, so the collected unknown fields are stored
						// and parsing stops.
						case 0:
							{
								this.setUnknownFields(unknownFields.build());
								return this;
							}
						default:
							{
								// Unrecognised tags are kept as unknown fields; a false return
								// means an end-group tag was read, which also ends this message.
								// Case order in the switch does not affect which case matches.
								if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
								{
									this.setUnknownFields(unknownFields.build());
									return this;
								}
								break;
							}
						// Tag 8 is field 1 with varint wire type ((1 << 3) | 0); a later
						// occurrence overwrites an earlier one.
						case 8:
							{
								setErrorsEnabled(input.readBool());
								break;
							}
						// Tag 16 is field 2 with varint wire type ((2 << 3) | 0).
						case 16:
							{
								setDetailedErrorsEnabled(input.readBool());
								break;
							}
					}
				}
			}

			// optional bool errorsEnabled = 1;

			public
			boolean hasErrorsEnabled()
			{
				return result.hasErrorsEnabled();
			}

			public
			boolean getErrorsEnabled()
			{
				return result.getErrorsEnabled();
			}

			public
			Builder setErrorsEnabled(boolean value)
			{
				// Sets the presence flag along with the value, so writeTo emits the field even
				// when the value is false.
				result.hasErrorsEnabled = true;
				result.errorsEnabled_ = value;
				return this;
			}

			public
			Builder clearErrorsEnabled()
			{
				// Resets both flag and value to their defaults, so the field is neither serialized
				// nor merged.
				result.hasErrorsEnabled = false;
				result.errorsEnabled_ = false;
				return this;
			}

			// optional bool detailedErrorsEnabled = 2;

			public
			boolean hasDetailedErrorsEnabled()
			{
				return result.hasDetailedErrorsEnabled();
			}

			public
			boolean getDetailedErrorsEnabled()
			{
				return result.getDetailedErrorsEnabled();
			}

			public
			Builder setDetailedErrorsEnabled(boolean value)
			{
				result.hasDetailedErrorsEnabled = true;
				result.detailedErrorsEnabled_ = value;
				return this;
			}

			public
			Builder clearDetailedErrorsEnabled()
			{
				result.hasDetailedErrorsEnabled = false;
				result.detailedErrorsEnabled_ = false;
				return this;
			}
		}

		static
		{
			// Calling a static method of the outer class forces its static initializer to run, so
			// the descriptors exist before any descriptor lookup on this type.
			defaultInstance = new GetLoggingInfoResponse(true);
			GetLoggingInfoResponseProtocol.internalForceInit();
			defaultInstance.initFields();
		}
	}

	private
	static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_GetLoggingInfoResponse_descriptor;

	private
	static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_GetLoggingInfoResponse_fieldAccessorTable;

	public
	static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}

	private
	static Descriptors.FileDescriptor descriptor;

	/**
	 * Builds the file descriptor once at class load; the serialized data is passed as given and is
	 * not interpreted here.
	 */
	static
	{
		String[] descriptorData = { "\n\034GetLoggingInfoResponse.proto\022%com.ala" + "chisoft.ncache.common.protobuf\"N\n\026GetLo" + "ggingInfoResponse\022\025\n\rerrorsEnabled\030\001 \001(\010" + "\022\035\n\025detailedErrorsEnabled\030\002 \001(\010B B\036GetLo" + "ggingInfoResponseProtocol", };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			public
			ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				descriptor = root;
				internal_static_com_quavora_ncache_common_protobuf_GetLoggingInfoResponse_descriptor = getDescriptor().getMessageTypes().get(0);
				// The names are the camel-case field stems the runtime matches against the has,
				// get and set methods of the message and Builder classes.
				internal_static_com_quavora_ncache_common_protobuf_GetLoggingInfoResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_quavora_ncache_common_protobuf_GetLoggingInfoResponse_descriptor, new String[] { "ErrorsEnabled", "DetailedErrorsEnabled", }, GetLoggingInfoResponse.class, GetLoggingInfoResponse.Builder.class);
				return null;
			}
		};
		// The file has no dependencies, hence the empty array; the assigner returns null because
		// there are no extensions to register.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {}, assigner);
	}

	/**
	 * Empty on purpose: calling it only triggers this class's static initialization.
	 */
	public
	static void internalForceInit()
	{
	}
}
