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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReadFromStreamResponseProtocol
{

	private ReadFromStreamResponseProtocol()
	{
	}

	public static void registerAllExtensions(ExtensionRegistry registry)
	{
	}

	public static final class ReadFromStreamResponse extends GeneratedMessage
	{

		private static final ReadFromStreamResponse defaultInstance = new ReadFromStreamResponse(true);
		static
		{
			ReadFromStreamResponseProtocol.internalForceInit();
			defaultInstance.initFields();
		}
		private int memoizedSerializedSize = -1;

		private ReadFromStreamResponse()
		{
			initFields();
		}

		private ReadFromStreamResponse(boolean noInit)
		{
		}

		public static ReadFromStreamResponse getDefaultInstance()
		{
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return ReadFromStreamResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_ReadFromStreamResponse_descriptor;
		}

		public static ReadFromStreamResponse parseFrom(ByteString data) throws InvalidProtocolBufferException
		{
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static ReadFromStreamResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static ReadFromStreamResponse parseFrom(byte[] data) throws InvalidProtocolBufferException
		{
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static ReadFromStreamResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static ReadFromStreamResponse parseFrom(InputStream input) throws IOException
		{
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static ReadFromStreamResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static ReadFromStreamResponse parseDelimitedFrom(InputStream input) throws IOException
		{
			Builder builder = ReadFromStreamResponse.newBuilder();
			if (builder.mergeDelimitedFrom(input))
			{
				return builder.buildParsed();
			}
			else
			{
				return null;
			}
		}

		public static ReadFromStreamResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			Builder builder = ReadFromStreamResponse.newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry))
			{
				return builder.buildParsed();
			}
			else
			{
				return null;
			}
		}

		public static ReadFromStreamResponse parseFrom(CodedInputStream input) throws IOException
		{
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static ReadFromStreamResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public static Builder newBuilder(ReadFromStreamResponse prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public ReadFromStreamResponse getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return ReadFromStreamResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_ReadFromStreamResponse_fieldAccessorTable;
		}

		// optional int32 bytesRead = 1;
		public static final int BYTESREAD_FIELD_NUMBER = 1;
		private boolean hasBytesRead;
		private int bytesRead_ = 0;

		public boolean hasBytesRead()
		{
			return hasBytesRead;
		}

		public int getBytesRead()
		{
			return bytesRead_;
		}

		// repeated bytes buffer = 2;
		public static final int BUFFER_FIELD_NUMBER = 2;
		private List<ByteString> buffer_ = Collections.emptyList();

		public List<ByteString> getBufferList()
		{
			return buffer_;
		}

		public int getBufferCount()
		{
			return buffer_.size();
		}

		public ByteString getBuffer(int index)
		{
			return buffer_.get(index);
		}

		// optional int64 requestId = 3;
		public static final int REQUESTID_FIELD_NUMBER = 3;
		private boolean hasRequestId;
		private long requestId_ = 0L;

		public boolean hasRequestId()
		{
			return hasRequestId;
		}

		public long getRequestId()
		{
			return requestId_;
		}

		// optional int32 commandID = 4;
		public static final int COMMANDID_FIELD_NUMBER = 4;
		private boolean hasCommandID;
		private int commandID_ = 0;

		public boolean hasCommandID()
		{
			return hasCommandID;
		}

		public int getCommandID()
		{
			return commandID_;
		}

		private void initFields()
		{
		}

		@Override
		public final boolean isInitialized()
		{
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException
		{
			getSerializedSize();
			if (hasBytesRead())
			{
				output.writeInt32(1, getBytesRead());
			}
			for (ByteString element : getBufferList())
			{
				output.writeBytes(2, element);
			}
			if (hasRequestId())
			{
				output.writeInt64(3, getRequestId());
			}
			if (hasCommandID())
			{
				output.writeInt32(4, getCommandID());
			}
			getUnknownFields().writeTo(output);
		}

		@Override
		public int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size != -1)
			{
				return size;
			}

			size = 0;
			if (hasBytesRead())
			{
				size += CodedOutputStream.computeInt32Size(1, getBytesRead());
			}
			{
				int dataSize = 0;
				for (ByteString element : getBufferList())
				{
					dataSize += CodedOutputStream.computeBytesSizeNoTag(element);
				}
				size += dataSize;
				size += 1 * getBufferList().size();
			}
			if (hasRequestId())
			{
				size += CodedOutputStream.computeInt64Size(3, getRequestId());
			}
			if (hasCommandID())
			{
				size += CodedOutputStream.computeInt32Size(4, getCommandID());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		@Override
		public Builder toBuilder()
		{
			return newBuilder(this);
		}

		public static final class Builder extends GeneratedMessage.Builder<Builder>
		{

			private ReadFromStreamResponse result;

			private Builder()
			{
			}

			private static Builder create()
			{
				Builder builder = new Builder();
				builder.result = new ReadFromStreamResponse();
				return builder;
			}

			@Override
			protected ReadFromStreamResponse internalGetResult()
			{
				return result;
			}

			@Override
			public Builder clear()
			{
				if (result == null)
				{
					throw new IllegalStateException("Cannot call clear() after build().");
				}
				result = new ReadFromStreamResponse();
				return this;
			}

			@Override
			public Builder clone()
			{
				return create().mergeFrom(result);
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType()
			{
				return ReadFromStreamResponse.getDescriptor();
			}

			@Override
			public ReadFromStreamResponse getDefaultInstanceForType()
			{
				return ReadFromStreamResponse.getDefaultInstance();
			}

			@Override
			public boolean isInitialized()
			{
				return result.isInitialized();
			}

			@Override
			public ReadFromStreamResponse build()
			{
				if (result != null && !isInitialized())
				{
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			private ReadFromStreamResponse buildParsed() throws InvalidProtocolBufferException
			{
				if (!isInitialized())
				{
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			@Override
			public ReadFromStreamResponse buildPartial()
			{
				if (result == null)
				{
					throw new IllegalStateException("build() has already been called on this Builder.");
				}
				if (result.buffer_ != Collections.EMPTY_LIST)
				{
					result.buffer_ = Collections.unmodifiableList(result.buffer_);
				}
				ReadFromStreamResponse returnMe = result;
				result = null;
				return returnMe;
			}

			@Override
			public Builder mergeFrom(Message other)
			{
				if (other instanceof ReadFromStreamResponse)
				{
					return mergeFrom((ReadFromStreamResponse) other);
				}
				else
				{
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(ReadFromStreamResponse other)
			{
				if (other == ReadFromStreamResponse.getDefaultInstance())
				{
					return this;
				}
				if (other.hasBytesRead())
				{
					setBytesRead(other.getBytesRead());
				}
				if (!other.buffer_.isEmpty())
				{
					if (result.buffer_.isEmpty())
					{
						result.buffer_ = new java.util.ArrayList<ByteString>();
					}
					result.buffer_.addAll(other.buffer_);
				}
				if (other.hasRequestId())
				{
					setRequestId(other.getRequestId());
				}
				if (other.hasCommandID())
				{
					setCommandID(other.getCommandID());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
			{
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
						case 0:
							{
								this.setUnknownFields(unknownFields.build());
								return this;
							}
						default:
							{
								if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
								{
									this.setUnknownFields(unknownFields.build());
									return this;
								}
								break;
							}
						case 8:
							{
								setBytesRead(input.readInt32());
								break;
							}
						case 18:
							{
								addBuffer(input.readBytes());
								break;
							}
						case 24:
							{
								setRequestId(input.readInt64());
								break;
							}
						case 32:
							{
								setCommandID(input.readInt32());
								break;
							}
					}
				}
			}

			// optional int32 bytesRead = 1;
			public boolean hasBytesRead()
			{
				return result.hasBytesRead();
			}

			public int getBytesRead()
			{
				return result.getBytesRead();
			}

			public Builder setBytesRead(int value)
			{
				result.hasBytesRead = true;
				result.bytesRead_ = value;
				return this;
			}

			public Builder clearBytesRead()
			{
				result.hasBytesRead = false;
				result.bytesRead_ = 0;
				return this;
			}

			// repeated bytes buffer = 2;
			public List<ByteString> getBufferList()
			{
				return java.util.Collections.unmodifiableList(result.buffer_);
			}

			public int getBufferCount()
			{
				return result.getBufferCount();
			}

			public ByteString getBuffer(int index)
			{
				return result.getBuffer(index);
			}

			public Builder setBuffer(int index, ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				result.buffer_.set(index, value);
				return this;
			}

			public Builder addBuffer(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				if (result.buffer_.isEmpty())
				{
					result.buffer_ = new ArrayList<ByteString>();
				}
				result.buffer_.add(value);
				return this;
			}

			public Builder addAllBuffer(Iterable<? extends ByteString> values)
			{
				if (result.buffer_.isEmpty())
				{
					result.buffer_ = new java.util.ArrayList<ByteString>();
				}
				GeneratedMessage.Builder.addAll(values, result.buffer_);
				return this;
			}

			public Builder clearBuffer()
			{
				result.buffer_ = Collections.emptyList();
				return this;
			}

			// optional int64 requestId = 3;
			public boolean hasRequestId()
			{
				return result.hasRequestId();
			}

			public long getRequestId()
			{
				return result.getRequestId();
			}

			public Builder setRequestId(long value)
			{
				result.hasRequestId = true;
				result.requestId_ = value;
				return this;
			}

			public Builder clearRequestId()
			{
				result.hasRequestId = false;
				result.requestId_ = 0L;
				return this;
			}

			// optional int32 commandID = 4;
			public boolean hasCommandID()
			{
				return result.hasCommandID();
			}

			public int getCommandID()
			{
				return result.getCommandID();
			}

			public Builder setCommandID(int value)
			{
				result.hasCommandID = true;
				result.commandID_ = value;
				return this;
			}

			public Builder clearCommandID()
			{
				result.hasCommandID = false;
				result.commandID_ = 0;
				return this;
			}
		}

	}

	private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_ReadFromStreamResponse_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_ReadFromStreamResponse_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;

	static
	{
		String[] descriptorData =
		{
			"\n" + "\u001cReadFromStreamResponse.proto\u0012\"com.quavora.ncache.common.protobuf\"a\n"
					+ "\u0016ReadFromStreamResponse\u0012\u0011\n" + "\tbytesRead\u0018\u0001 \u0001(\u0005\u0012\u000e\n" + "\u0006buffer\u0018\u0002 \u0003(\f\u0012\u0011\n" + "\trequestId\u0018\u0003 \u0001(\u0003\u0012\u0011\n" + "\tcommandID\u0018\u0004 \u0001(\u0005B B\u001eReadFromStreamResponseProtocol"
		};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				descriptor = root;
				internal_static_com_quavora_ncache_common_protobuf_ReadFromStreamResponse_descriptor = getDescriptor().getMessageTypes().get(0);
				internal_static_com_quavora_ncache_common_protobuf_ReadFromStreamResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_quavora_ncache_common_protobuf_ReadFromStreamResponse_descriptor, new String[]
				{
					"BytesRead", "Buffer", "RequestId", "CommandID"
				}, ReadFromStreamResponse.class, ReadFromStreamResponse.Builder.class);
				return null;
			}
		};
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]
		{
		}, assigner);
	}

	public static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}

	public static void internalForceInit()
	{
	}

}
