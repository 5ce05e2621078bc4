package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CollectionEventMessageProtocol
{

	private CollectionEventMessageProtocol()
	{
	}

	public static void registerAllExtensions(ExtensionRegistry registry)
	{
	}

	public static final class CollectionEventMessage extends GeneratedMessage
	{

		private CollectionEventMessage()
		{
			callbackIds_ = Collections.emptyList();
			collectionName_ = "";
			collectionEventDataFilters_ = Collections.emptyList();
            memoizedSerializedSize = -1;
			initFields();
		}

		private CollectionEventMessage(boolean noInit)
		{
			callbackIds_ = Collections.emptyList();
			collectionName_ = "";
			collectionEventDataFilters_ = Collections.emptyList();
            memoizedSerializedSize = -1;
		}

		public static CollectionEventMessage getDefaultInstance()
		{
			return defaultInstance;
		}

		public CollectionEventMessage getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return CollectionEventMessageProtocol.internal_static_com_quavora_ncache_common_protobuf_CollectionEventMessage_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return CollectionEventMessageProtocol.internal_static_com_quavora_ncache_common_protobuf_CollectionEventMessage_fieldAccessorTable;
		}

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

		public boolean hasEventId()
		{
			return hasEventId;
		}

		public EventIdProtocol.EventId getEventId()
		{
			return eventId_;
		}

		public List<Integer> getCallbackIdsList()
		{
			return callbackIds_;
		}

		public int getCallbackIdsCount()
		{
			return callbackIds_.size();
		}

		public int getCallbackIds(int index)
		{
			return callbackIds_.get(index);
		}

		public boolean hasCollectionName()
		{
			return hasCollectionName;
		}

		public String getCollectionName()
		{
			return collectionName_;
		}

		public boolean hasCollectionItem()
		{
			return hasCollectionItem;
		}

		public CollectionItemProtocol.CollectionItem getCollectionItem()
		{
			return collectionItem_;
		}

		public boolean hasOldCollectionItem()
		{
			return hasOldCollectionItem;
		}

		public CollectionItemProtocol.CollectionItem getOldCollectionItem()
		{
			return oldCollectionItem_;
		}

		public List<Integer> getCollectionEventDataFiltersList()
		{
			return collectionEventDataFilters_;
		}

		public int getCollectionEventDataFiltersCount()
		{
			return collectionEventDataFilters_.size();
		}

		public int getCollectionEventDataFilters(int index)
		{
			return collectionEventDataFilters_.get(index);
		}

		public boolean hasEventType()
		{
			return hasEventType;
		}

		public EventType getEventType()
		{
			return eventType_;
		}

		public boolean hasItemType()
		{
			return hasItemType;
		}

		public CacheItemTypeProtocol.CacheItemType.ItemType getItemType()
		{
			return itemType_;
		}

		private void initFields()
		{
			eventId_ = EventIdProtocol.EventId.getDefaultInstance();
			collectionItem_ = CollectionItemProtocol.CollectionItem.getDefaultInstance();
			oldCollectionItem_ = CollectionItemProtocol.CollectionItem.getDefaultInstance();
			eventType_ = CollectionEventMessage.EventType.ITEM_ADDED_CALLBACK;
			itemType_ = CacheItemTypeProtocol.CacheItemType.ItemType.CACHEITEM;
		}

		public final boolean isInitialized()
		{
			return true;
		}

		public void writeTo(CodedOutputStream output)
				throws IOException
		{
			getSerializedSize();
			if(hasEventId())
				output.writeMessage(1, getEventId());
			for(Iterator iterator = getCallbackIdsList().iterator(); iterator.hasNext(); output.writeSInt32(2, ((Integer)iterator.next()).intValue()));
			if(hasCollectionName())
				output.writeString(3, getCollectionName());
			if(hasCollectionItem())
				output.writeMessage(4, getCollectionItem());
			if(hasOldCollectionItem())
				output.writeMessage(5, getOldCollectionItem());
			for(Iterator iterator = getCollectionEventDataFiltersList().iterator(); iterator.hasNext(); output.writeSInt32(6, ((Integer)iterator.next()).intValue()));
			if(hasEventType())
				output.writeEnum(7, getEventType().getNumber());
			if(hasItemType())
				output.writeEnum(8, getItemType().getNumber());
			getUnknownFields().writeTo(output);
		}

		public int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if(size != -1)
				return size;
			size = 0;
			if(hasEventId())
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getEventId());
			int dataSize = 0;
			for(Iterator iterator = getCallbackIdsList().iterator(); iterator.hasNext();)
			{
				int element = ((Integer)iterator.next()).intValue();
				dataSize += com.google.protobuf.CodedOutputStream.computeSInt32SizeNoTag(element);
			}

			size += dataSize;
			size += 1 * getCallbackIdsList().size();
			if(hasCollectionName())
				size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getCollectionName());
			if(hasCollectionItem())
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getCollectionItem());
			if(hasOldCollectionItem())
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getOldCollectionItem());
			int dataSize1 = 0;
			int element;
			for(Iterator iterator = getCollectionEventDataFiltersList().iterator(); iterator.hasNext(); dataSize1 += com.google.protobuf.CodedOutputStream.computeSInt32SizeNoTag(element))
				element = ((Integer)iterator.next()).intValue();

			size += dataSize1;
			size += 1 * getCollectionEventDataFiltersList().size();
			if(hasEventType())
				size += com.google.protobuf.CodedOutputStream.computeEnumSize(7, getEventType().getNumber());
			if(hasItemType())
				size += com.google.protobuf.CodedOutputStream.computeEnumSize(8, getItemType().getNumber());
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public static CollectionEventMessage parseFrom(ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException
		{
			return ((newBuilder().mergeFrom(data))).buildParsed();
		}

		public static CollectionEventMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException
		{
			return ((newBuilder().mergeFrom(data, extensionRegistry))).buildParsed();
		}

		public static CollectionEventMessage parseFrom(byte data[])
				throws com.google.protobuf.InvalidProtocolBufferException
		{
			return ((newBuilder().mergeFrom(data))).buildParsed();
		}

		public static CollectionEventMessage parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException
		{
			return ((newBuilder().mergeFrom(data, extensionRegistry))).buildParsed();
		}

		public static CollectionEventMessage parseFrom(InputStream input)
				throws IOException
		{
			return ((newBuilder().mergeFrom(input))).buildParsed();
		}

		public static CollectionEventMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return ((newBuilder().mergeFrom(input, extensionRegistry))).buildParsed();
		}

		public static CollectionEventMessage parseDelimitedFrom(InputStream input)
				throws IOException
		{
			Builder builder = newBuilder();
			if(builder.mergeDelimitedFrom(input))
				return builder.buildParsed();
			else
				return null;
		}

		public static CollectionEventMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			Builder builder = newBuilder();
			if(builder.mergeDelimitedFrom(input, extensionRegistry))
				return builder.buildParsed();
			else
				return null;
		}

		public static CollectionEventMessage parseFrom(CodedInputStream input)
				throws IOException
		{
			return ((newBuilder().mergeFrom(input))).buildParsed();
		}

		public static CollectionEventMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return ((newBuilder().mergeFrom(input, extensionRegistry))).buildParsed();
		}

		public static Builder newBuilder()
		{
			return com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.Builder.create();
		}

		public static Builder newBuilder(CollectionEventMessage prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}

		public static final int EVENTID_FIELD_NUMBER = 1;
		public static final int CALLBACKIDS_FIELD_NUMBER = 2;
		public static final int COLLECTIONNAME_FIELD_NUMBER = 3;
		public static final int COLLECTIONITEM_FIELD_NUMBER = 4;
		public static final int OLDCOLLECTIONITEM_FIELD_NUMBER = 5;
		public static final int COLLECTIONEVENTDATAFILTERS_FIELD_NUMBER = 6;
		public static final int EVENTTYPE_FIELD_NUMBER = 7;
		public static final int ITEMTYPE_FIELD_NUMBER = 8;
		private static final CollectionEventMessage defaultInstance = new CollectionEventMessage(true);
		private boolean hasEventId;
		private EventIdProtocol.EventId eventId_;
		private List<Integer> callbackIds_;
		private boolean hasCollectionName;
		private String collectionName_;
		private boolean hasCollectionItem;
		private CollectionItemProtocol.CollectionItem collectionItem_;
		private boolean hasOldCollectionItem;
		private CollectionItemProtocol.CollectionItem oldCollectionItem_;
		private List<Integer> collectionEventDataFilters_;
		private boolean hasEventType;
		private EventType eventType_;
		private boolean hasItemType;
		private CacheItemTypeProtocol.CacheItemType.ItemType itemType_;
		private int memoizedSerializedSize;

		static 
		{
			CollectionEventMessageProtocol.internalForceInit();
			defaultInstance.initFields();
		}

		public static enum EventType
				implements com.google.protobuf.ProtocolMessageEnum
		{
			ITEM_ADDED_CALLBACK(0, 1),
			ITEM_UPDATED_CALLBACK(1, 2),
			ITEM_REMOVED_CALLBACK(2, 3);

			public final int getNumber()
			{
				return value;
			}

			public static EventType valueOf(int value)
			{
				switch(value)
				{
					case 1: // '\001'
						return ITEM_ADDED_CALLBACK;

					case 2: // '\002'
						return ITEM_UPDATED_CALLBACK;

					case 3: // '\003'
						return ITEM_REMOVED_CALLBACK;
				}
				return null;
			}

			public static com.google.protobuf.Internal.EnumLiteMap<EventType> internalGetValueMap()
			{
				return internalValueMap;
			}

			public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor()
			{
				return getDescriptor().getValues().get(index);
			}

			public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType()
			{
				return getDescriptor();
			}

			public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor()
			{
				return com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.getDescriptor().getEnumTypes().get(0);
			}

			public static EventType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc)
			{
				if(desc.getType() != getDescriptor())
					throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
				else
					return VALUES[desc.getIndex()];
			}

			private final int index;
			private final int value;
			private static final EventType VALUES[] = 
					{
						ITEM_ADDED_CALLBACK, ITEM_UPDATED_CALLBACK, ITEM_REMOVED_CALLBACK
					};
			private static com.google.protobuf.Internal.EnumLiteMap<EventType> internalValueMap;

			static 
			{
				internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<EventType>() {

					public EventType findValueByNumber(int number)
					{
						return EventType.valueOf(number);
					}

				}
;
				com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.getDescriptor();
			}


			private EventType(int index, int value)
			{
				this.index = index;
				this.value = value;
			}
		}


		public static final class Builder extends GeneratedMessage.Builder<Builder>
		{

			public CollectionEventMessage getDefaultInstanceForType()
			{
				return com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.getDefaultInstance();
			}

			public CollectionEventMessage build()
			{
				if(result == null || isInitialized())
					return buildPartial();
				else
					throw newUninitializedMessageException(result);
			}

			private CollectionEventMessage buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException
			{
				if(!isInitialized())
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				else
					return buildPartial();
			}

			public CollectionEventMessage buildPartial()
			{
				if(result == null)
					throw new IllegalStateException("build() has already been called on this Builder.");
				if(result.callbackIds_ != Collections.EMPTY_LIST)
					result.callbackIds_ = Collections.unmodifiableList(result.callbackIds_);
				if(result.collectionEventDataFilters_ != Collections.EMPTY_LIST)
					result.collectionEventDataFilters_ = Collections.unmodifiableList(result.collectionEventDataFilters_);
				CollectionEventMessage returnMe = result;
				result = null;
				return returnMe;
			}

			public Builder mergeFrom(Message other)
			{
				if(other instanceof CollectionEventMessage)
					return mergeFrom((CollectionEventMessage)other);
				super.mergeFrom(other);
				return this;
			}

			public Builder mergeFrom(CollectionEventMessage other)
			{
				if(other == com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.getDefaultInstance())
					return this;
				if(other.hasEventId())
					mergeEventId(other.getEventId());
				if(!other.callbackIds_.isEmpty())
				{
					if(result.callbackIds_.isEmpty())
						result.callbackIds_ = new ArrayList<Integer>();
					result.callbackIds_.addAll(other.callbackIds_);
				}
				if(other.hasCollectionName())
					setCollectionName(other.getCollectionName());
				if(other.hasCollectionItem())
					mergeCollectionItem(other.getCollectionItem());
				if(other.hasOldCollectionItem())
					mergeOldCollectionItem(other.getOldCollectionItem());
				if(!other.collectionEventDataFilters_.isEmpty())
				{
					if(result.collectionEventDataFilters_.isEmpty())
						result.collectionEventDataFilters_ = new ArrayList<Integer>();
					result.collectionEventDataFilters_.addAll(other.collectionEventDataFilters_);
				}
				if(other.hasEventType())
					setEventType(other.getEventType());
				if(other.hasItemType())
					setItemType(other.getItemType());
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException
			{
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
				do
				{
					int tag = input.readTag();
					switch(tag)
					{
						case 0: // '\0'
							setUnknownFields(unknownFields.build());
							return this;

						default:
							if(!parseUnknownField(input, unknownFields, extensionRegistry, tag))
							{
								setUnknownFields(unknownFields.build());
								return this;
							}
							break;

						case 10: // '\n'
						{
							com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.Builder subBuilder = com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.newBuilder();
							if(hasEventId())
								subBuilder.mergeFrom(getEventId());
							input.readMessage(subBuilder, extensionRegistry);
							setEventId(((EventIdProtocol.EventId) (subBuilder.buildPartial())));
							break;
						}

						case 16: // '\020'
							addCallbackIds(input.readSInt32());
							break;

						case 18: // '\022'
						{
							// packed encoding of callbackIds
							int length = input.readRawVarint32();
							int limit = input.pushLimit(length);
							while(input.getBytesUntilLimit() > 0) 
								addCallbackIds(input.readSInt32());
							input.popLimit(limit);
							break;
						}

						case 26: // '\032'
							setCollectionName(input.readString());
							break;

						case 34: // '"'
						{
							com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.Builder subBuilder = com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.newBuilder();
							if(hasCollectionItem())
								subBuilder.mergeFrom(getCollectionItem());
							input.readMessage(subBuilder, extensionRegistry);
							setCollectionItem(((CollectionItemProtocol.CollectionItem) (subBuilder.buildPartial())));
							break;
						}

						case 42: // '*'
						{
							com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.Builder subBuilder = com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.newBuilder();
							if(hasOldCollectionItem())
								subBuilder.mergeFrom(getOldCollectionItem());
							input.readMessage(subBuilder, extensionRegistry);
							setOldCollectionItem(((CollectionItemProtocol.CollectionItem) (subBuilder.buildPartial())));
							break;
						}

						case 48: // '0'
							addCollectionEventDataFilters(input.readSInt32());
							break;

						case 50: // '2'
						{
							// packed encoding of collectionEventDataFilters
							int length = input.readRawVarint32();
							int limit = input.pushLimit(length);
							while(input.getBytesUntilLimit() > 0) 
								addCollectionEventDataFilters(input.readSInt32());
							input.popLimit(limit);
							break;
						}

						case 56: // '8'
						{
							int rawValue = input.readEnum();
							com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.EventType value = com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.EventType.valueOf(rawValue);
							if(value == null)
								unknownFields.mergeVarintField(7, rawValue);
							else
								setEventType(value);
							break;
						}

						case 64: // '@'
						{
							int rawValue = input.readEnum();
							com.quavora.ncache.common.protobuf.CacheItemTypeProtocol.CacheItemType.ItemType value = com.quavora.ncache.common.protobuf.CacheItemTypeProtocol.CacheItemType.ItemType.valueOf(rawValue);
							if(value == null)
								unknownFields.mergeVarintField(8, rawValue);
							else
								setItemType(value);
							break;
						}
					}
				} while(true);
			}

			public boolean hasEventId()
			{
				return result.hasEventId();
			}

			public com.quavora.ncache.common.protobuf.EventIdProtocol.EventId getEventId()
			{
				return result.getEventId();
			}

			public Builder setEventId(com.quavora.ncache.common.protobuf.EventIdProtocol.EventId value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				} else
				{
					result.hasEventId = true;
					result.eventId_ = value;
					return this;
				}
			}

			public Builder setEventId(com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.Builder builderForValue)
			{
				result.hasEventId = true;
				result.eventId_ = builderForValue.build();
				return this;
			}

			public Builder mergeEventId(com.quavora.ncache.common.protobuf.EventIdProtocol.EventId value)
			{
				if(result.hasEventId() && result.eventId_ != com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.getDefaultInstance())
					result.eventId_ = ((com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.Builder)com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.newBuilder(result.eventId_).mergeFrom(value)).buildPartial();
				else
					result.eventId_ = value;
				result.hasEventId = true;
				return this;
			}

			public Builder clearEventId()
			{
				result.hasEventId = false;
				result.eventId_ = com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.getDefaultInstance();
				return this;
			}

			public List<Integer> getCallbackIdsList()
			{
				return Collections.unmodifiableList(result.callbackIds_);
			}

			public int getCallbackIdsCount()
			{
				return result.getCallbackIdsCount();
			}

			public int getCallbackIds(int index)
			{
				return result.getCallbackIds(index);
			}

			public Builder setCallbackIds(int index, int value)
			{
				result.callbackIds_.set(index, Integer.valueOf(value));
				return this;
			}

			public Builder addCallbackIds(int value)
			{
				if(result.callbackIds_.isEmpty())
					result.callbackIds_ = new ArrayList<Integer>();
				result.callbackIds_.add(Integer.valueOf(value));
				return this;
			}

			public Builder addAllCallbackIds(Iterable<? extends Integer> values)
			{
				if(result.callbackIds_.isEmpty())
					result.callbackIds_ = new ArrayList<Integer>();
                GeneratedMessage.Builder.addAll(values, result.callbackIds_);
                return this;
			}

			public Builder clearCallbackIds()
			{
				result.callbackIds_ = Collections.emptyList();
				return this;
			}

			public boolean hasCollectionName()
			{
				return result.hasCollectionName();
			}

			public String getCollectionName()
			{
				return result.getCollectionName();
			}

			public Builder setCollectionName(String value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				} else
				{
					result.hasCollectionName = true;
					result.collectionName_ = value;
					return this;
				}
			}

			public Builder clearCollectionName()
			{
				result.hasCollectionName = false;
				result.collectionName_ = com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.getDefaultInstance().getCollectionName();
				return this;
			}

			public boolean hasCollectionItem()
			{
				return result.hasCollectionItem();
			}

			public com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem getCollectionItem()
			{
				return result.getCollectionItem();
			}

			public Builder setCollectionItem(com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				} else
				{
					result.hasCollectionItem = true;
					result.collectionItem_ = value;
					return this;
				}
			}

			public Builder setCollectionItem(com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.Builder builderForValue)
			{
				result.hasCollectionItem = true;
				result.collectionItem_ = builderForValue.build();
				return this;
			}

			public Builder mergeCollectionItem(com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem value)
			{
				if(result.hasCollectionItem() && result.collectionItem_ != com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.getDefaultInstance())
					result.collectionItem_ = ((com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.Builder)com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.newBuilder(result.collectionItem_).mergeFrom(value)).buildPartial();
				else
					result.collectionItem_ = value;
				result.hasCollectionItem = true;
				return this;
			}

			public Builder clearCollectionItem()
			{
				result.hasCollectionItem = false;
				result.collectionItem_ = com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.getDefaultInstance();
				return this;
			}

			public boolean hasOldCollectionItem()
			{
				return result.hasOldCollectionItem();
			}

			public com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem getOldCollectionItem()
			{
				return result.getOldCollectionItem();
			}

			public Builder setOldCollectionItem(com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				} else
				{
					result.hasOldCollectionItem = true;
					result.oldCollectionItem_ = value;
					return this;
				}
			}

			public Builder setOldCollectionItem(com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.Builder builderForValue)
			{
				result.hasOldCollectionItem = true;
				result.oldCollectionItem_ = builderForValue.build();
				return this;
			}

			public Builder mergeOldCollectionItem(com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem value)
			{
				if(result.hasOldCollectionItem() && result.oldCollectionItem_ != com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.getDefaultInstance())
					result.oldCollectionItem_ = ((com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.Builder)com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.newBuilder(result.oldCollectionItem_).mergeFrom(value)).buildPartial();
				else
					result.oldCollectionItem_ = value;
				result.hasOldCollectionItem = true;
				return this;
			}

			public Builder clearOldCollectionItem()
			{
				result.hasOldCollectionItem = false;
				result.oldCollectionItem_ = com.quavora.ncache.common.protobuf.CollectionItemProtocol.CollectionItem.getDefaultInstance();
				return this;
			}

			public List<Integer> getCollectionEventDataFiltersList()
			{
				return Collections.unmodifiableList(result.collectionEventDataFilters_);
			}

			public int getCollectionEventDataFiltersCount()
			{
				return result.getCollectionEventDataFiltersCount();
			}

			public int getCollectionEventDataFilters(int index)
			{
				return result.getCollectionEventDataFilters(index);
			}

			public Builder setCollectionEventDataFilters(int index, int value)
			{
				result.collectionEventDataFilters_.set(index, Integer.valueOf(value));
				return this;
			}

			public Builder addCollectionEventDataFilters(int value)
			{
				if(result.collectionEventDataFilters_.isEmpty())
					result.collectionEventDataFilters_ = new ArrayList<Integer>();
				result.collectionEventDataFilters_.add(Integer.valueOf(value));
				return this;
			}

			public Builder addAllCollectionEventDataFilters(Iterable<? extends Integer> values)
			{
				if(result.collectionEventDataFilters_.isEmpty())
					result.collectionEventDataFilters_ = new ArrayList<Integer>();
                GeneratedMessage.Builder.addAll(values, result.collectionEventDataFilters_);
                return this;
			}

			public Builder clearCollectionEventDataFilters()
			{
				result.collectionEventDataFilters_ = Collections.emptyList();
				return this;
			}

			public boolean hasEventType()
			{
				return result.hasEventType();
			}

			public com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.EventType getEventType()
			{
				return result.getEventType();
			}

			public Builder setEventType(com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.EventType value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				} else
				{
					result.hasEventType = true;
					result.eventType_ = value;
					return this;
				}
			}

			public Builder clearEventType()
			{
				result.hasEventType = false;
				result.eventType_ = com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.EventType.ITEM_ADDED_CALLBACK;
				return this;
			}

			public boolean hasItemType()
			{
				return result.hasItemType();
			}

			public com.quavora.ncache.common.protobuf.CacheItemTypeProtocol.CacheItemType.ItemType getItemType()
			{
				return result.getItemType();
			}

			public Builder setItemType(com.quavora.ncache.common.protobuf.CacheItemTypeProtocol.CacheItemType.ItemType value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				} else
				{
					result.hasItemType = true;
					result.itemType_ = value;
					return this;
				}
			}

			public Builder clearItemType()
			{
				result.hasItemType = false;
				result.itemType_ = com.quavora.ncache.common.protobuf.CacheItemTypeProtocol.CacheItemType.ItemType.CACHEITEM;
				return this;
			}

			protected CollectionEventMessage internalGetResult()
			{
				return result;
			}

			public Builder clear()
			{
				if(result == null)
					throw new IllegalStateException("Cannot call clear() after build().");
				result = new CollectionEventMessage();
				return this;
			}

			public Builder clone()
			{
				return create().mergeFrom(result);
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
			{
				return com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.getDescriptor();
			}

			public boolean isInitialized()
			{
				return result.isInitialized();
			}

			private CollectionEventMessage result;

			private Builder()
			{
			}

			private static Builder create()
			{
				Builder builder = new Builder();
				builder.result = new CollectionEventMessage();
				return builder;
			}
		}

	}


	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}

	public static void internalForceInit()
	{
	}

	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_CollectionEventMessage_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_CollectionEventMessage_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

	static 
	{
		String descriptorData[] = {
			"\n\u001cCollectionEventMessage.proto\u0012%com.alachisoft.ncache.common.protobuf\u001a\rEventId.proto\u001a\u0013CacheItemType.proto\u001a\u0014CollectionItem.proto\"\u00f4\u0004\n\u0016CollectionEventMessage\u0012?\n\u0007eventId\u0018\u0001 \u0001(\u000b2..com.alachisoft.ncache.common.protobuf.EventId\u0012\u0013\n\u000bcallbackIds\u0018\u0002 \u0003(\u0011\u0012\u0016\n\u000ecollectionName\u0018\u0003 \u0001(\t\u0012M\n\u000ecollectionItem\u0018\u0004 \u0001(\u000b25.com.alachisoft.ncache.common.protobuf.CollectionItem\u0012P\n\u0011oldCollectionItem\u0018\u0005 \u0001(\u000b25.com.alachisoft.ncache.commo",
			"n.protobuf.CollectionItem\u0012\"\n\u001acollectionEventDataFilters\u0018\u0006 \u0003(\u0011\u0012o\n\teventType\u0018\u0007 \u0001(\u000e2G.com.alachisoft.ncache.common.protobuf.CollectionEventMessage.EventType:\u0013ITEM_ADDED_CALLBACK\u0012Z\n\bitemType\u0018\b \u0001(\u000e2=.com.alachisoft.ncache.common.protobuf.CacheItemType.ItemType:\tCACHEITEM\"Z\n\tEventType\u0012\u0017\n\u0013ITEM_ADDED_CALLBACK\u0010\u0001\u0012\u0019\n\u0015ITEM_UPDATED_CALLBACK\u0010\u0002\u0012\u0019\n\u0015ITEM_REMOVED_CALLBACK\u0010\u0003B B\u001eCollectionEventMessageProtocol"
		};
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {

			public ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root)
			{
				CollectionEventMessageProtocol.descriptor = root;
				internal_static_com_quavora_ncache_common_protobuf_CollectionEventMessage_descriptor = CollectionEventMessageProtocol.getDescriptor().getMessageTypes().get(0);
				internal_static_com_quavora_ncache_common_protobuf_CollectionEventMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.internal_static_com_quavora_ncache_common_protobuf_CollectionEventMessage_descriptor, new String[] {
	"EventId", "CallbackIds", "CollectionName", "CollectionItem", "OldCollectionItem", "CollectionEventDataFilters", "EventType", "ItemType"
}, com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.class, com.quavora.ncache.common.protobuf.CollectionEventMessageProtocol.CollectionEventMessage.Builder.class);
				return null;
			}

		}
;
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
			com.quavora.ncache.common.protobuf.EventIdProtocol.getDescriptor(), com.quavora.ncache.common.protobuf.CacheItemTypeProtocol.getDescriptor(), com.quavora.ncache.common.protobuf.CollectionItemProtocol.getDescriptor()
		}, assigner);
	}

}
