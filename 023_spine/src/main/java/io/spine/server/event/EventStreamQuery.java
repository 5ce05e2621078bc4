/*
 * Represents a query over an event stream as an immutable protobuf message. It carries optional
 * lower and upper Timestamp bounds, an ordered list of EventFilter messages and an optional nested
 * Limit whose value must be at least 1. It also holds the serialization, equality, hashing and
 * reflection plumbing for both messages. Apart from the shared default instances, messages come
 * from the nested Builders or the static PARSER; both paths end in buildPartial, and only
 * Builder.build() adds the isInitialized and validate() checks. Each Builder keeps a message field
 * either as a plain value or, once a nested builder is requested, inside a field builder, and
 * copies the filter list before its first write so that built messages never see later edits.
 */
package io.spine.server.event;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.spine.base.FieldPath;
import io.spine.protobuf.TypeConverter;
import io.spine.validate.ConstraintViolation;
import io.spine.validate.ValidatableMessage;
import io.spine.validate.ValidatingBuilder;
import io.spine.validate.ValidationError;
import io.spine.validate.ValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * A query for an event stream.
 *
 * <p>Allows to fetch a partial stream of events defined by its boundaries and a set of
 * {@link EventFilter}s.
 */
public final class EventStreamQuery extends GeneratedMessageV3 implements EventStreamQueryMixin, ValidatableMessage, EventStreamQueryOrBuilder
{
	private static final long serialVersionUID = 0L;
	/**
	 * Wire field numbers: after is 1, before is 2, filter is 3 and limit is 4. writeTo,
	 * getSerializedSize, hashCode and the tag switch in Builder.mergeFrom all rely on these same
	 * numbers.
	 */
	public static final int AFTER_FIELD_NUMBER = 1;
	/**
	 * A null value means the field is absent; hasAfter tests exactly this, and getAfter
	 * substitutes the default Timestamp so that callers never receive null.
	 */
	private Timestamp after_;
	public static final int BEFORE_FIELD_NUMBER = 2;
	private Timestamp before_;
	public static final int FILTER_FIELD_NUMBER = 3;
	/**
	 * Holds the filters in wire order. In a built message it is either the shared empty list or
	 * the list handed over by Builder.buildPartial.
	 */
	private List<EventFilter> filter_;
	/**
	 * Caches the isInitialized answer: -1 means not yet computed, 1 means true and 0 means false.
	 */
	private byte memoizedIsInitialized = -1;
	public static final int LIMIT_FIELD_NUMBER = 4;
	private Limit limit_;

	/**
	 * Used by Builder.buildPartial; super copies the builder's unknown fields, and the caller then
	 * assigns each field directly.
	 */
	private EventStreamQuery(GeneratedMessageV3.Builder<?> builder)
	{
		super(builder);
	}

	/**
	 * Builds an empty query: every message field stays null, so all of them read as absent, and
	 * the filter list is the shared empty list.
	 */
	private EventStreamQuery()
	{
		filter_ = Collections.emptyList();
	}

	/**
	 * Called by the protobuf runtime when it needs a fresh empty instance of this type
	 * reflectively.
	 */
	@Override
	protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
	{
		return new EventStreamQuery();
	}

	/**
	 * Holds fields read from the wire whose numbers this schema does not know, so that
	 * re-serializing the message keeps them.
	 */
	@Override
	public final UnknownFieldSet getUnknownFields()
	{
		return unknownFields;
	}

	/**
	 * Returns the schema descriptor that the reflective field accessors and
	 * Builder.getDescriptorForType also resolve against.
	 */
	public static final Descriptors.Descriptor getDescriptor()
	{
		return EventStreamQueryProto.internal_static_spine_server_event_EventStreamQuery_descriptor;
	}

	/**
	 * Binds the reflective accessors to this class and its Builder on first use; later calls
	 * return the same table.
	 */
	@Override
	protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return EventStreamQueryProto.internal_static_spine_server_event_EventStreamQuery_fieldAccessorTable
			.ensureFieldAccessorsInitialized(EventStreamQuery.class, EventStreamQuery.Builder.class);
	}

	/**
	 * Offers a read-only view shared by Limit and Limit.Builder, so that code reading the value
	 * can accept either one.
	 */
	public interface LimitOrBuilder extends MessageOrBuilder
	{
		int getValue();
	}

	/**
	 * Wraps a single int that caps how many events a query returns; validate() requires the value
	 * to be at least 1, while a value of 0 is both the default and what an omitted field reads as.
	 */
	public static final class Limit extends GeneratedMessageV3 implements ValidatableMessage, LimitOrBuilder
	{
		private static final long serialVersionUID = 0L;
		public static final int VALUE_FIELD_NUMBER = 1;
		/**
		 * Zero is both the proto3 default and the wire encoding of "not sent", so an unset limit
		 * and an explicit 0 cannot be told apart.
		 */
		private int value_;
		private byte memoizedIsInitialized = -1;

		private Limit(GeneratedMessageV3.Builder<?> builder)
		{
			super(builder);
		}

		private Limit()
		{
		}

		@Override
		protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
		{
			return new Limit();
		}

		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return unknownFields;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return EventStreamQueryProto.internal_static_spine_server_event_EventStreamQuery_Limit_descriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return EventStreamQueryProto.internal_static_spine_server_event_EventStreamQuery_Limit_fieldAccessorTable
				.ensureFieldAccessorsInitialized(Limit.class, Limit.Builder.class);
		}

		@Override
		public int getValue()
		{
			return value_;
		}

		/**
		 * Limit has no required fields, so the first call stores 1 and every later call returns
		 * true from the cache.
		 */
		@Override
		public final boolean isInitialized()
		{
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
			{
				return true;
			}
			if (isInitialized == 0)
			{
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Omits the value when it is 0, as proto3 does for defaults. For example, value 5 is
		 * written as tag byte 8 followed by varint 5.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException
		{
			if (value_ != 0)
			{
				output.writeInt32(1, value_);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * memoizedSize starts at -1. For value 5 the size is computeInt32Size(1, 5) = 2 bytes: one
		 * byte for the tag and one for the varint; a value of 0 plus no unknown fields gives 0
		 * bytes.
		 */
		@Override
		public int getSerializedSize()
		{
			int size = memoizedSize;
			if (size != -1)
			{
				return size;
			}
			size = 0;
			if (value_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(1, value_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSize = size;
			return size;
		}

		/**
		 * An object of another type falls through to the reflective comparison in super. Two
		 * Limits are equal when their values and their unknown fields match.
		 */
		@Override
		public boolean equals(Object obj)
		{
			if (obj == this)
			{
				return true;
			}
			if (!(obj instanceof Limit))
			{
				return super.equals(obj);
			}
			Limit other = (Limit) obj;
			if (getValue() != other.getValue())
			{
				return false;
			}
			if (!getUnknownFields().equals(other.getUnknownFields()))
			{
				return false;
			}
			return true;
		}

		/**
		 * Uses 0 to mean "not computed", so a hash that really comes out as 0 is recomputed on
		 * every call. It mixes in the descriptor, the field number and the value with fixed
		 * multipliers.
		 */
		@Override
		public int hashCode()
		{
			if (memoizedHashCode != 0)
			{
				return memoizedHashCode;
			}
			int hash = 41;
			hash = 19 * hash + getDescriptor().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + getValue();
			hash = 29 * hash + getUnknownFields().hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Every parseFrom overload delegates to PARSER, which throws
		 * InvalidProtocolBufferException on malformed bytes; the result comes from buildPartial,
		 * so validate() is not applied.
		 */
		public static Limit parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static Limit parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Limit parseFrom(ByteString data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static Limit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Limit parseFrom(byte[] data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static Limit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * The stream variants let parseWithIOException surface the underlying IOException instead
		 * of wrapping it.
		 */
		public static Limit parseFrom(InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Limit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first, so that several Limit messages written one after
		 * another can be read from one stream.
		 */
		public static Limit parseDelimitedFrom(InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static Limit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static Limit parseFrom(CodedInputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Limit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public Limit.Builder newBuilderForType()
		{
			return newBuilder();
		}

		/**
		 * Starts from the default instance, which toBuilder turns into an empty Builder without
		 * merging anything.
		 */
		public static Limit.Builder newBuilder()
		{
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Copies the non-zero value and the unknown fields of prototype; a prototype with value 0
		 * yields an empty builder.
		 */
		public static Limit.Builder newBuilder(Limit prototype)
		{
			return DEFAULT_INSTANCE.toBuilder()
				.mergeFrom(prototype);
		}

		/**
		 * Skips the merge for the default instance, since merging it would change nothing.
		 */
		@Override
		public Limit.Builder toBuilder()
		{
			return this == DEFAULT_INSTANCE ? new Limit.Builder() : new Limit.Builder().mergeFrom(this);
		}

		/**
		 * Used when a parent builder edits a Limit in place; the parent link lets changes here
		 * mark the parent as modified.
		 */
		@Override
		protected Limit.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
		{
			Limit.Builder builder = new Limit.Builder(parent);
			return builder;
		}

		/**
		 * Accumulates a value and checks it only when build() runs; until then any int, including
		 * 0 or negative numbers, is accepted.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Limit.Builder> implements ValidatingBuilder<Limit>, LimitOrBuilder
		{
			private int value_;

			public static final Descriptors.Descriptor getDescriptor()
			{
				return EventStreamQueryProto.internal_static_spine_server_event_EventStreamQuery_Limit_descriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return EventStreamQueryProto.internal_static_spine_server_event_EventStreamQuery_Limit_fieldAccessorTable
					.ensureFieldAccessorsInitialized(Limit.class, Limit.Builder.class);
			}

			private Builder()
			{
			}

			private Builder(GeneratedMessageV3.BuilderParent parent)
			{
				super(parent);
			}

			/**
			 * Resets the value to 0, which makes a later build() fail validation unless setValue
			 * is called again.
			 */
			@Override
			public Limit.Builder clear()
			{
				super.clear();
				value_ = 0;
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType()
			{
				return EventStreamQueryProto.internal_static_spine_server_event_EventStreamQuery_Limit_descriptor;
			}

			@Override
			public Limit getDefaultInstanceForType()
			{
				return Limit.getDefaultInstance();
			}

			/**
			 * Runs isInitialized, which is always true here, and then validate(). For example,
			 * newBuilder().build() throws ValidationException because the value is 0, while
			 * setValue(5).build() returns a Limit.
			 */
			@Override
			public Limit build()
			{
				Limit result = buildPartial();
				if (!result.isInitialized())
				{
					throw newUninitializedMessageException(result);
				}
				Optional<ValidationError> error = result.validate();
				if (error.isPresent())
				{
					throw new ValidationException(error.get()
						.getConstraintViolationList());
				}
				return result;
			}

			/**
			 * Copies the value into a new Limit without any checks; PARSER and the parent
			 * builder's merge paths rely on this.
			 */
			@Override
			public Limit buildPartial()
			{
				Limit result = new Limit(this);
				result.value_ = value_;
				onBuilt();
				return result;
			}

			@Override
			public Limit.Builder clone()
			{
				return super.clone();
			}

			@Override
			public Limit.Builder setField(Descriptors.FieldDescriptor field, Object value)
			{
				return super.setField(field, value);
			}

			@Override
			public Limit.Builder clearField(Descriptors.FieldDescriptor field)
			{
				return super.clearField(field);
			}

			@Override
			public Limit.Builder clearOneof(Descriptors.OneofDescriptor oneof)
			{
				return super.clearOneof(oneof);
			}

			@Override
			public Limit.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
			{
				return super.setRepeatedField(field, index, value);
			}

			@Override
			public Limit.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
			{
				return super.addRepeatedField(field, value);
			}

			/**
			 * Messages of any other type are merged field by field through descriptor reflection
			 * in super.
			 */
			@Override
			public Limit.Builder mergeFrom(Message other)
			{
				if (other instanceof Limit)
				{
					return mergeFrom((Limit) other);
				}
				else
				{
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Copies the value only when it is non-zero, following proto3 merge rules. Merging
			 * value 0 into a builder holding 7 leaves 7; merging 3 into that builder gives 3.
			 */
			public Limit.Builder mergeFrom(Limit other)
			{
				if (other == Limit.getDefaultInstance())
				{
					return this;
				}
				if (other.getValue() != 0)
				{
					setValue(other.getValue());
				}
				mergeUnknownFields(other.getUnknownFields());
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			/**
			 * A null registry is rejected before any bytes are read.
			 */
			@Override
			public Limit.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
			{
				if (extensionRegistry == null)
				{
					throw new NullPointerException();
				}
				try
				{
					boolean done = false;
					while (!done)
					{
						// readTag returns 0 at the end of the input, which ends the loop. Tag 8 is
						// field 1 with wire type 0 (varint), that is (1 << 3) | 0.
						int tag = input.readTag();
						switch (tag)
						{
							case 0:
								done = true;
								continue;
							case 8:
								{
									value_ = input.readInt32();
									continue;
								}
							default:
								{
									// Unknown tags are kept in the unknown field set; a false
									// return means an end-group tag was read, and that also stops
									// the loop.
									if (!super.parseUnknownField(input, extensionRegistry, tag))
									{
										done = true;
									}
									continue;
								}
						}
					}
				}
				catch (InvalidProtocolBufferException e)
				{
					// Surfaces the IOException that the protobuf runtime wrapped, so callers see
					// the original stream failure.
					throw e.unwrapIOException();
				}
				finally
				{
					// Runs even when parsing fails, so a parent builder still learns that this
					// builder may have changed.
					onChanged();
				}
				return this;
			}

			@Override
			public int getValue()
			{
				return value_;
			}

			/**
			 * Accepts any int; the "at least 1" rule is enforced only when build() runs.
			 */
			public Limit.Builder setValue(int value)
			{
				value_ = value;
				onChanged();
				return this;
			}

			public Limit.Builder clearValue()
			{
				value_ = 0;
				onChanged();
				return this;
			}

			@Override
			public final Limit.Builder setUnknownFields(UnknownFieldSet unknownFields)
			{
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final Limit.Builder mergeUnknownFields(UnknownFieldSet unknownFields)
			{
				return super.mergeUnknownFields(unknownFields);
			}
		}

		/**
		 * Collects constraint violations for the value field. For value 0 it reports one violation
		 * reading "...greater than or equal to 1, but was 0.", with field path "value" and the
		 * value packed as an Any; any value of 1 or more returns empty.
		 */
		@Override
		public Optional<ValidationError> validate()
		{
			ArrayList<ConstraintViolation> violations = new ArrayList<>();
			if (getValue() < 1)
			{
				violations.add(ConstraintViolation.newBuilder()
					.setMsgFormat("The number must be greater than or equal to 1, but was "
						+ String.valueOf(getValue()) + ".")
					.setTypeName("type.spine.io/spine.server.event.EventStreamQuery.Limit")
					.setFieldPath(FieldPath.newBuilder().addFieldName("value").build())
					.setFieldValue(TypeConverter.toAny(Integer.valueOf(getValue())))
					.build());
			}
			if (!violations.isEmpty())
			{
				return Optional.of(ValidationError.newBuilder().addAllConstraintViolation(violations).build());
			}
			return Optional.empty();
		}

		/**
		 * Shared empty Limit with value 0; getLimit falls back to it, and toBuilder compares
		 * against it by identity.
		 */
		private static final Limit DEFAULT_INSTANCE = new Limit();

		public static Limit getDefaultInstance()
		{
			return DEFAULT_INSTANCE;
		}

		/**
		 * Parses through a fresh Builder and returns buildPartial, so neither the range check nor
		 * build() is applied to parsed data.
		 */
		private static final Parser<Limit> PARSER = new AbstractParser<Limit>()
		{
			@Override
			public Limit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
			{
				Limit.Builder builder = Limit.newBuilder();
				try
				{
					builder.mergeFrom(input, extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					// Attaches whatever had been parsed before the failure, so that callers can
					// inspect the partial message from the exception.
					throw e.setUnfinishedMessage(builder.buildPartial());
				}
				catch (UninitializedMessageException e)
				{
					throw e.asInvalidProtocolBufferException()
						.setUnfinishedMessage(builder.buildPartial());
				}
				catch (IOException e)
				{
					// Wraps any other I/O failure in InvalidProtocolBufferException, so that
					// parsePartialFrom throws only that type.
					throw new InvalidProtocolBufferException(e).setUnfinishedMessage(
						builder.buildPartial());
				}
				return builder.buildPartial();
			}
		};

		public static Parser<Limit> parser()
		{
			return PARSER;
		}

		@Override
		public Parser<Limit> getParserForType()
		{
			return PARSER;
		}

		@Override
		public Limit getDefaultInstanceForType()
		{
			return DEFAULT_INSTANCE;
		}
	}

	/**
	 * Presence is tracked by nullness, so a field explicitly set to a default Timestamp still
	 * counts as present.
	 */
	@Override
	public boolean hasAfter()
	{
		return after_ != null;
	}

	@Override
	public Timestamp getAfter()
	{
		// Returns the default Timestamp rather than null when the field is absent; use hasAfter to
		// tell the two cases apart.
		return after_ == null ? Timestamp.getDefaultInstance() : after_;
	}

	@Override
	public TimestampOrBuilder getAfterOrBuilder()
	{
		return getAfter();
	}

	@Override
	public boolean hasBefore()
	{
		return before_ != null;
	}

	@Override
	public Timestamp getBefore()
	{
		return before_ == null ? Timestamp.getDefaultInstance() : before_;
	}

	@Override
	public TimestampOrBuilder getBeforeOrBuilder()
	{
		return getBefore();
	}

	/**
	 * Returns the internal list itself; the message never copies it, and it is not modified after
	 * the message is built.
	 */
	@Override
	public List<EventFilter> getFilterList()
	{
		return filter_;
	}

	@Override
	public List<? extends EventFilterOrBuilder> getFilterOrBuilderList()
	{
		return filter_;
	}

	@Override
	public int getFilterCount()
	{
		return filter_.size();
	}

	@Override
	public EventFilter getFilter(int index)
	{
		return filter_.get(index);
	}

	@Override
	public EventFilterOrBuilder getFilterOrBuilder(int index)
	{
		return filter_.get(index);
	}

	/**
	 * True only when a Limit was set or merged, even if that Limit has value 0.
	 */
	@Override
	public boolean hasLimit()
	{
		return limit_ != null;
	}

	@Override
	public Limit getLimit()
	{
		return limit_ == null ? Limit.getDefaultInstance() : limit_;
	}

	@Override
	public LimitOrBuilder getLimitOrBuilder()
	{
		return getLimit();
	}

	/**
	 * The query has no required fields, so the cached answer is always true after the first call.
	 */
	@Override
	public final boolean isInitialized()
	{
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
		{
			return true;
		}
		if (isInitialized == 0)
		{
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Writes the present fields in field-number order, then the unknown fields. getSerializedSize
	 * must mirror this exactly, because callers size the buffer from it.
	 */
	@Override
	public void writeTo(CodedOutputStream output) throws IOException
	{
		if (after_ != null)
		{
			output.writeMessage(1, getAfter());
		}
		if (before_ != null)
		{
			output.writeMessage(2, getBefore());
		}
		// Each filter goes out as its own tag-3 record, which is how repeated message fields are
		// encoded.
		for (int i = 0; i < filter_.size(); i++)
		{
			output.writeMessage(3, filter_.get(i));
		}
		if (limit_ != null)
		{
			output.writeMessage(4, getLimit());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Caches the byte count after the first call, with -1 meaning not yet computed. Each present
	 * message adds its tag, its length prefix and its body, as computed by computeMessageSize.
	 */
	@Override
	public int getSerializedSize()
	{
		int size = memoizedSize;
		if (size != -1)
		{
			return size;
		}
		size = 0;
		if (after_ != null)
		{
			size += CodedOutputStream.computeMessageSize(1, getAfter());
		}
		if (before_ != null)
		{
			size += CodedOutputStream.computeMessageSize(2, getBefore());
		}
		for (int i = 0; i < filter_.size(); i++)
		{
			size += CodedOutputStream.computeMessageSize(3, filter_.get(i));
		}
		if (limit_ != null)
		{
			size += CodedOutputStream.computeMessageSize(4, getLimit());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSize = size;
		return size;
	}

	/**
	 * Compares presence before content, so an absent bound and a bound set to the default
	 * Timestamp make two queries unequal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof EventStreamQuery))
		{
			return super.equals(obj);
		}
		EventStreamQuery other = (EventStreamQuery) obj;
		if (hasAfter() != other.hasAfter())
		{
			return false;
		}
		if (hasAfter() && !getAfter().equals(other.getAfter()))
		{
			return false;
		}
		if (hasBefore() != other.hasBefore())
		{
			return false;
		}
		if (hasBefore() && !getBefore().equals(other.getBefore()))
		{
			return false;
		}
		// Compares the filter lists element by element in order; the same filters in a different
		// order make the queries unequal.
		if (!getFilterList().equals(other.getFilterList()))
		{
			return false;
		}
		if (hasLimit() != other.hasLimit())
		{
			return false;
		}
		if (hasLimit() && !getLimit().equals(other.getLimit()))
		{
			return false;
		}
		if (!getUnknownFields().equals(other.getUnknownFields()))
		{
			return false;
		}
		return true;
	}

	/**
	 * Mixes in only the fields that are present, matching equals. A computed value of 0 is
	 * indistinguishable from "not cached" and is recomputed on each call.
	 */
	@Override
	public int hashCode()
	{
		if (memoizedHashCode != 0)
		{
			return memoizedHashCode;
		}
		int hash = 41;
		hash = 19 * hash + getDescriptor().hashCode();
		if (hasAfter())
		{
			hash = 37 * hash + 1;
			hash = 53 * hash + getAfter().hashCode();
		}
		if (hasBefore())
		{
			hash = 37 * hash + 2;
			hash = 53 * hash + getBefore().hashCode();
		}
		// An empty filter list adds nothing, consistent with equals, where any two empty lists
		// compare equal.
		if (getFilterCount() > 0)
		{
			hash = 37 * hash + 3;
			hash = 53 * hash + getFilterList().hashCode();
		}
		if (hasLimit())
		{
			hash = 37 * hash + 4;
			hash = 53 * hash + getLimit().hashCode();
		}
		hash = 29 * hash + getUnknownFields().hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	/**
	 * Every overload delegates to PARSER; the result is built with buildPartial, so validate() is
	 * not run on parsed queries.
	 */
	public static EventStreamQuery parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static EventStreamQuery parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static EventStreamQuery parseFrom(ByteString data) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static EventStreamQuery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static EventStreamQuery parseFrom(byte[] data) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static EventStreamQuery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static EventStreamQuery parseFrom(InputStream input) throws IOException
	{
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static EventStreamQuery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
	{
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	/**
	 * Expects a varint length prefix before the message bytes, which allows several queries to be
	 * read from one stream.
	 */
	public static EventStreamQuery parseDelimitedFrom(InputStream input) throws IOException
	{
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
	}

	public static EventStreamQuery parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
	{
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static EventStreamQuery parseFrom(CodedInputStream input) throws IOException
	{
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static EventStreamQuery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
	{
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	@Override
	public EventStreamQuery.Builder newBuilderForType()
	{
		return newBuilder();
	}

	/**
	 * An empty builder; fields stay absent until they are set or merged.
	 */
	public static EventStreamQuery.Builder newBuilder()
	{
		return DEFAULT_INSTANCE.toBuilder();
	}

	/**
	 * Copies every present field of prototype, together with its filters and unknown fields, into
	 * a new builder.
	 */
	public static EventStreamQuery.Builder newBuilder(EventStreamQuery prototype)
	{
		return DEFAULT_INSTANCE.toBuilder()
			.mergeFrom(prototype);
	}

	/**
	 * The default instance yields a plain empty builder; any other instance is merged into a new
	 * one.
	 */
	@Override
	public EventStreamQuery.Builder toBuilder()
	{
		return this == DEFAULT_INSTANCE ? new EventStreamQuery.Builder() : new EventStreamQuery.Builder().mergeFrom(this);
	}

	/**
	 * Creates a builder linked to a parent builder, so that edits made here are reported to the
	 * parent.
	 */
	@Override
	protected EventStreamQuery.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
	{
		EventStreamQuery.Builder builder = new EventStreamQuery.Builder(parent);
		return builder;
	}

	/**
	 * Collects the fields of a query. build() also runs validate(), while buildPartial() does not.
	 */
	public static final class Builder extends GeneratedMessageV3.Builder<EventStreamQuery.Builder> implements ValidatingBuilder<EventStreamQuery>, EventStreamQueryOrBuilder
	{
		/**
		 * Bit 0x1 is set when filter_ is this builder's own mutable ArrayList. When the bit is
		 * clear, filter_ may be shared with a built message or be the empty list, and must be
		 * copied before any write.
		 */
		private int bitField0_;
		private Timestamp after_;
		/**
		 * Each message field lives either in after_ or, once a nested builder has been requested,
		 * in afterBuilder_, with after_ then set to null; the accessors check afterBuilder_ first.
		 */
		private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> afterBuilder_;
		private Timestamp before_;
		private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> beforeBuilder_;
		/**
		 * Starts as the shared immutable empty list; ensureFilterIsMutable replaces it with a
		 * private copy before the first write.
		 */
		private List<EventFilter> filter_ = Collections.emptyList();
		private RepeatedFieldBuilderV3<EventFilter, EventFilter.Builder, EventFilterOrBuilder> filterBuilder_;
		private Limit limit_;
		private SingleFieldBuilderV3<Limit, Limit.Builder, LimitOrBuilder> limitBuilder_;

		public static final Descriptors.Descriptor getDescriptor()
		{
			return EventStreamQueryProto.internal_static_spine_server_event_EventStreamQuery_descriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return EventStreamQueryProto.internal_static_spine_server_event_EventStreamQuery_fieldAccessorTable
				.ensureFieldAccessorsInitialized(EventStreamQuery.class, EventStreamQuery.Builder.class);
		}

		private Builder()
		{
		}

		private Builder(GeneratedMessageV3.BuilderParent parent)
		{
			super(parent);
		}

		/**
		 * Discards any field builders for the singular fields, but keeps the filter field builder
		 * and only empties it. filter_ becomes null in that case, because from then on the field
		 * builder holds the list.
		 */
		@Override
		public EventStreamQuery.Builder clear()
		{
			super.clear();
			if (afterBuilder_ == null)
			{
				after_ = null;
			}
			else
			{
				after_ = null;
				afterBuilder_ = null;
			}
			if (beforeBuilder_ == null)
			{
				before_ = null;
			}
			else
			{
				before_ = null;
				beforeBuilder_ = null;
			}
			if (filterBuilder_ == null)
			{
				filter_ = Collections.emptyList();
			}
			else
			{
				filter_ = null;
				filterBuilder_.clear();
			}
			bitField0_ = (bitField0_ & ~0x00000001);
			if (limitBuilder_ == null)
			{
				limit_ = null;
			}
			else
			{
				limit_ = null;
				limitBuilder_ = null;
			}
			return this;
		}

		@Override
		public Descriptors.Descriptor getDescriptorForType()
		{
			return EventStreamQueryProto.internal_static_spine_server_event_EventStreamQuery_descriptor;
		}

		@Override
		public EventStreamQuery getDefaultInstanceForType()
		{
			return EventStreamQuery.getDefaultInstance();
		}

		/**
		 * Runs buildPartial, then the always-true isInitialized, then validate(). The query's own
		 * validate() adds no checks, so this step never throws for a query.
		 */
		@Override
		public EventStreamQuery build()
		{
			EventStreamQuery result = buildPartial();
			if (!result.isInitialized())
			{
				throw newUninitializedMessageException(result);
			}
			Optional<ValidationError> error = result.validate();
			if (error.isPresent())
			{
				throw new ValidationException(error.get()
					.getConstraintViolationList());
			}
			return result;
		}

		/**
		 * Copies the current state into a new message; values held in field builders are built at
		 * this point.
		 */
		@Override
		public EventStreamQuery buildPartial()
		{
			EventStreamQuery result = new EventStreamQuery(this);
			int from_bitField0_ = bitField0_;
			if (afterBuilder_ == null)
			{
				result.after_ = after_;
			}
			else
			{
				result.after_ = afterBuilder_.build();
			}
			if (beforeBuilder_ == null)
			{
				result.before_ = before_;
			}
			else
			{
				result.before_ = beforeBuilder_.build();
			}
			if (filterBuilder_ == null)
			{
				// Hands the list to the message as an unmodifiable view and clears bit 0x1. The
				// next builder write then copies the list, so the built message does not change
				// afterwards.
				if (((bitField0_ & 0x00000001) != 0))
				{
					filter_ = Collections.unmodifiableList(filter_);
					bitField0_ = (bitField0_ & ~0x00000001);
				}
				result.filter_ = filter_;
			}
			else
			{
				result.filter_ = filterBuilder_.build();
			}
			if (limitBuilder_ == null)
			{
				result.limit_ = limit_;
			}
			else
			{
				result.limit_ = limitBuilder_.build();
			}
			onBuilt();
			return result;
		}

		@Override
		public EventStreamQuery.Builder clone()
		{
			return super.clone();
		}

		@Override
		public EventStreamQuery.Builder setField(Descriptors.FieldDescriptor field, Object value)
		{
			return super.setField(field, value);
		}

		@Override
		public EventStreamQuery.Builder clearField(Descriptors.FieldDescriptor field)
		{
			return super.clearField(field);
		}

		@Override
		public EventStreamQuery.Builder clearOneof(Descriptors.OneofDescriptor oneof)
		{
			return super.clearOneof(oneof);
		}

		@Override
		public EventStreamQuery.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
		{
			return super.setRepeatedField(field, index, value);
		}

		@Override
		public EventStreamQuery.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
		{
			return super.addRepeatedField(field, value);
		}

		/**
		 * Any other message type is merged reflectively by super.
		 */
		@Override
		public EventStreamQuery.Builder mergeFrom(Message other)
		{
			if (other instanceof EventStreamQuery)
			{
				return mergeFrom((EventStreamQuery) other);
			}
			else
			{
				super.mergeFrom(other);
				return this;
			}
		}

		/**
		 * Returns early for the default instance. Otherwise it merges present bounds and the
		 * present limit, appends the other query's filters after its own, and adds the other
		 * query's unknown fields.
		 */
		public EventStreamQuery.Builder mergeFrom(EventStreamQuery other)
		{
			if (other == EventStreamQuery.getDefaultInstance())
			{
				return this;
			}
			// Present timestamps are merged field by field rather than replaced; see mergeAfter
			// for the rule that decides which values win.
			if (other.hasAfter())
			{
				mergeAfter(other.getAfter());
			}
			if (other.hasBefore())
			{
				mergeBefore(other.getBefore());
			}
			if (filterBuilder_ == null)
			{
				if (!other.filter_.isEmpty())
				{
					// When this builder has no filters yet, it adopts the other query's list
					// without copying, and clears bit 0x1 so that the next write makes a private
					// copy.
					if (filter_.isEmpty())
					{
						filter_ = other.filter_;
						bitField0_ = (bitField0_ & ~0x00000001);
					}
					else
					{
						ensureFilterIsMutable();
						filter_.addAll(other.filter_);
					}
					onChanged();
				}
			}
			else
			{
				if (!other.filter_.isEmpty())
				{
					// An empty field builder is dropped so that the other list can be adopted
					// directly; it is recreated only when the runtime is set to always use field
					// builders.
					if (filterBuilder_.isEmpty())
					{
						filterBuilder_.dispose();
						filterBuilder_ = null;
						filter_ = other.filter_;
						bitField0_ = (bitField0_ & ~0x00000001);
						filterBuilder_ = EventStreamQuery.alwaysUseFieldBuilders ?
							getFilterFieldBuilder() : null;
					}
					else
					{
						filterBuilder_.addAllMessages(other.filter_);
					}
				}
			}
			if (other.hasLimit())
			{
				mergeLimit(other.getLimit());
			}
			mergeUnknownFields(other.getUnknownFields());
			onChanged();
			return this;
		}

		@Override
		public final boolean isInitialized()
		{
			return true;
		}

		/**
		 * Reads tags until the end of the input. Singular message fields are read into their field
		 * builders, so a repeated occurrence merges into the earlier one, and each tag-26 record
		 * appends one filter.
		 */
		@Override
		public EventStreamQuery.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			if (extensionRegistry == null)
			{
				throw new NullPointerException();
			}
			try
			{
				boolean done = false;
				while (!done)
				{
					int tag = input.readTag();
					switch (tag)
					{
						case 0:
							done = true;
							continue;
						// Tag 10 is field 1 with wire type 2 (length-delimited), that is (1 << 3)
						// | 2. In the same way, 18, 26 and 34 are fields 2, 3 and 4.
						case 10:
							{
								input.readMessage(
									getAfterFieldBuilder()
									.getBuilder(),
									extensionRegistry);

								continue;
							}
						case 18:
							{
								input.readMessage(
									getBeforeFieldBuilder()
									.getBuilder(),
									extensionRegistry);

								continue;
							}
						case 26:
							{
								// Each filter is parsed as a complete message first and then
								// appended through whichever storage is active.
								EventFilter m = input.readMessage(EventFilter.parser(), extensionRegistry);
								if (filterBuilder_ == null)
								{
									ensureFilterIsMutable();
									filter_.add(m);
								}
								else
								{
									filterBuilder_.addMessage(m);
								}
								continue;
							}
						case 34:
							{
								input.readMessage(
									getLimitFieldBuilder()
									.getBuilder(),
									extensionRegistry);

								continue;
							}
						default:
							{
								// Unknown tags are preserved in the unknown field set; a false
								// return marks an end-group tag and ends the loop.
								if (!super.parseUnknownField(input, extensionRegistry, tag))
								{
									done = true;
								}
								continue;
							}
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				throw e.unwrapIOException();
			}
			finally
			{
				// Notifies any parent builder even when parsing throws, since fields may already
				// have been updated.
				onChanged();
			}
			return this;
		}

		@Override
		public boolean hasAfter()
		{
			// Counts the field as present once its field builder exists, even if nothing was set
			// through it.
			return afterBuilder_ != null || after_ != null;
		}

		@Override
		public Timestamp getAfter()
		{
			if (afterBuilder_ == null)
			{
				return after_ == null ? Timestamp.getDefaultInstance() : after_;
			}
			else
			{
				return afterBuilder_.getMessage();
			}
		}

		/**
		 * In plain mode a null value throws NullPointerException; otherwise the value replaces any
		 * earlier bound instead of being merged with it.
		 */
		public EventStreamQuery.Builder setAfter(Timestamp value)
		{
			if (afterBuilder_ == null)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				after_ = value;
				onChanged();
			}
			else
			{
				afterBuilder_.setMessage(value);
			}
			return this;
		}

		/**
		 * Builds the given Timestamp builder immediately, so later edits to that builder do not
		 * affect this query.
		 */
		public EventStreamQuery.Builder setAfter(Timestamp.Builder builderForValue)
		{
			if (afterBuilder_ == null)
			{
				after_ = builderForValue.build();
				onChanged();
			}
			else
			{
				afterBuilder_.setMessage(builderForValue.build());
			}
			return this;
		}

		/**
		 * Merges into any existing value using protobuf merge rules, under which non-zero scalars
		 * overwrite. For example, seconds=100, nanos=0 merged with seconds=0, nanos=5 gives
		 * seconds=100, nanos=5; with no existing value the argument is stored as is.
		 */
		public EventStreamQuery.Builder mergeAfter(Timestamp value)
		{
			if (afterBuilder_ == null)
			{
				if (after_ != null)
				{
					after_ = Timestamp.newBuilder(after_).mergeFrom(value).buildPartial();
				}
				else
				{
					after_ = value;
				}
				onChanged();
			}
			else
			{
				afterBuilder_.mergeFrom(value);
			}
			return this;
		}

		/**
		 * Dropping the field builder also discards any Timestamp.Builder previously returned by
		 * getAfterBuilder; later edits to that builder no longer reach this query.
		 */
		public EventStreamQuery.Builder clearAfter()
		{
			if (afterBuilder_ == null)
			{
				after_ = null;
				onChanged();
			}
			else
			{
				after_ = null;
				afterBuilder_ = null;
			}
			return this;
		}

		/**
		 * Switches the field to field-builder mode, so edits made to the returned builder show up
		 * in this query until the field is cleared.
		 */
		public Timestamp.Builder getAfterBuilder()
		{
			onChanged();
			return getAfterFieldBuilder().getBuilder();
		}

		@Override
		public TimestampOrBuilder getAfterOrBuilder()
		{
			if (afterBuilder_ != null)
			{
				return afterBuilder_.getMessageOrBuilder();
			}
			else
			{
				return after_ == null ? Timestamp.getDefaultInstance() : after_;
			}
		}

		/**
		 * Moves the current value, or the default Timestamp when the field is absent, into a new
		 * field builder and sets after_ to null, so that only one storage holds the value.
		 */
		private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getAfterFieldBuilder()
		{
			if (afterBuilder_ == null)
			{
				afterBuilder_ = new SingleFieldBuilderV3<>(
					getAfter(),
					getParentForChildren(),
					isClean());
				after_ = null;
			}
			return afterBuilder_;
		}

		@Override
		public boolean hasBefore()
		{
			// Same presence rule as hasAfter, applied to the upper bound.
			return beforeBuilder_ != null || before_ != null;
		}

		@Override
		public Timestamp getBefore()
		{
			if (beforeBuilder_ == null)
			{
				return before_ == null ? Timestamp.getDefaultInstance() : before_;
			}
			else
			{
				return beforeBuilder_.getMessage();
			}
		}

		/**
		 * Same rules as setAfter: a null value throws in plain mode, and a non-null value replaces
		 * any earlier bound.
		 */
		public EventStreamQuery.Builder setBefore(Timestamp value)
		{
			if (beforeBuilder_ == null)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				before_ = value;
				onChanged();
			}
			else
			{
				beforeBuilder_.setMessage(value);
			}
			return this;
		}

		public EventStreamQuery.Builder setBefore(Timestamp.Builder builderForValue)
		{
			if (beforeBuilder_ == null)
			{
				before_ = builderForValue.build();
				onChanged();
			}
			else
			{
				beforeBuilder_.setMessage(builderForValue.build());
			}
			return this;
		}

		/**
		 * Merges into any existing upper bound field by field, exactly as mergeAfter does for the
		 * lower bound.
		 */
		public EventStreamQuery.Builder mergeBefore(Timestamp value)
		{
			if (beforeBuilder_ == null)
			{
				if (before_ != null)
				{
					before_ = Timestamp.newBuilder(before_).mergeFrom(value).buildPartial();
				}
				else
				{
					before_ = value;
				}
				onChanged();
			}
			else
			{
				beforeBuilder_.mergeFrom(value);
			}
			return this;
		}

		/**
		 * As with clearAfter, any builder previously returned by getBeforeBuilder is detached from
		 * this query.
		 */
		public EventStreamQuery.Builder clearBefore()
		{
			if (beforeBuilder_ == null)
			{
				before_ = null;
				onChanged();
			}
			else
			{
				before_ = null;
				beforeBuilder_ = null;
			}
			return this;
		}

		public Timestamp.Builder getBeforeBuilder()
		{
			onChanged();
			return getBeforeFieldBuilder().getBuilder();
		}

		@Override
		public TimestampOrBuilder getBeforeOrBuilder()
		{
			if (beforeBuilder_ != null)
			{
				return beforeBuilder_.getMessageOrBuilder();
			}
			else
			{
				return before_ == null ? Timestamp.getDefaultInstance() : before_;
			}
		}

		/**
		 * Moves before_ into a new field builder and sets before_ to null; after this call,
		 * beforeBuilder_ is the only store for the bound.
		 */
		private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getBeforeFieldBuilder()
		{
			if (beforeBuilder_ == null)
			{
				beforeBuilder_ = new SingleFieldBuilderV3<>(
					getBefore(),
					getParentForChildren(),
					isClean());
				before_ = null;
			}
			return beforeBuilder_;
		}

		/**
		 * Copies filter_ into a new ArrayList unless bit 0x1 says it is already private. This
		 * keeps lists shared with built messages, or the immutable empty list, from being changed.
		 */
		private void ensureFilterIsMutable()
		{
			if (!((bitField0_ & 0x00000001) != 0))
			{
				filter_ = new ArrayList<EventFilter>(filter_);
				bitField0_ |= 0x00000001;
			}
		}

		/**
		 * Returns a read-only view, so callers cannot bypass the copy-on-write logic by editing
		 * the list directly.
		 */
		@Override
		public List<EventFilter> getFilterList()
		{
			if (filterBuilder_ == null)
			{
				return Collections.unmodifiableList(filter_);
			}
			else
			{
				return filterBuilder_.getMessageList();
			}
		}

		@Override
		public int getFilterCount()
		{
			if (filterBuilder_ == null)
			{
				return filter_.size();
			}
			else
			{
				return filterBuilder_.getCount();
			}
		}

		@Override
		public EventFilter getFilter(int index)
		{
			if (filterBuilder_ == null)
			{
				return filter_.get(index);
			}
			else
			{
				return filterBuilder_.getMessage(index);
			}
		}

		/**
		 * Replaces the filter at index; an index outside 0 to size-1 throws from the list. A null
		 * value throws NullPointerException in plain mode.
		 */
		public EventStreamQuery.Builder setFilter(int index, EventFilter value)
		{
			if (filterBuilder_ == null)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				ensureFilterIsMutable();
				filter_.set(index, value);
				onChanged();
			}
			else
			{
				filterBuilder_.setMessage(index, value);
			}
			return this;
		}

		/**
		 * Builds the given filter builder at call time; later edits to that builder are not seen
		 * by this query.
		 */
		public EventStreamQuery.Builder setFilter(int index, EventFilter.Builder builderForValue)
		{
			if (filterBuilder_ == null)
			{
				ensureFilterIsMutable();
				filter_.set(index, builderForValue.build());
				onChanged();
			}
			else
			{
				filterBuilder_.setMessage(index, builderForValue.build());
			}
			return this;
		}

		/**
		 * Appends to the end, after making the list private if needed; a null filter throws
		 * NullPointerException in plain mode.
		 */
		public EventStreamQuery.Builder addFilter(EventFilter value)
		{
			if (filterBuilder_ == null)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				ensureFilterIsMutable();
				filter_.add(value);
				onChanged();
			}
			else
			{
				filterBuilder_.addMessage(value);
			}
			return this;
		}

		/**
		 * Inserts at index and shifts later filters to the right; an index of size appends to the
		 * end.
		 */
		public EventStreamQuery.Builder addFilter(int index, EventFilter value)
		{
			if (filterBuilder_ == null)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				ensureFilterIsMutable();
				filter_.add(index, value);
				onChanged();
			}
			else
			{
				filterBuilder_.addMessage(index, value);
			}
			return this;
		}

		public EventStreamQuery.Builder addFilter(EventFilter.Builder builderForValue)
		{
			if (filterBuilder_ == null)
			{
				ensureFilterIsMutable();
				filter_.add(builderForValue.build());
				onChanged();
			}
			else
			{
				filterBuilder_.addMessage(builderForValue.build());
			}
			return this;
		}

		public EventStreamQuery.Builder addFilter(int index, EventFilter.Builder builderForValue)
		{
			if (filterBuilder_ == null)
			{
				ensureFilterIsMutable();
				filter_.add(index, builderForValue.build());
				onChanged();
			}
			else
			{
				filterBuilder_.addMessage(index, builderForValue.build());
			}
			return this;
		}

		/**
		 * Copies all values into the private list in iteration order; in field-builder mode they
		 * are added through the field builder instead.
		 */
		public EventStreamQuery.Builder addAllFilter(Iterable<? extends EventFilter> values)
		{
			if (filterBuilder_ == null)
			{
				ensureFilterIsMutable();
				AbstractMessageLite.Builder.addAll(
					values, filter_);
				onChanged();
			}
			else
			{
				filterBuilder_.addAllMessages(values);
			}
			return this;
		}

		/**
		 * Goes back to the shared empty list and clears bit 0x1, so a later add makes a fresh
		 * copy.
		 */
		public EventStreamQuery.Builder clearFilter()
		{
			if (filterBuilder_ == null)
			{
				filter_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000001);
				onChanged();
			}
			else
			{
				filterBuilder_.clear();
			}
			return this;
		}

		/**
		 * Makes the list private before removing, so a list shared with a built message is not
		 * changed.
		 */
		public EventStreamQuery.Builder removeFilter(int index)
		{
			if (filterBuilder_ == null)
			{
				ensureFilterIsMutable();
				filter_.remove(index);
				onChanged();
			}
			else
			{
				filterBuilder_.remove(index);
			}
			return this;
		}

		/**
		 * Switches the filters to field-builder mode for good: filter_ becomes null, and every
		 * accessor then reads through filterBuilder_.
		 */
		public EventFilter.Builder getFilterBuilder(int index)
		{
			return getFilterFieldBuilder().getBuilder(index);
		}

		@Override
		public EventFilterOrBuilder getFilterOrBuilder(int index)
		{
			if (filterBuilder_ == null)
			{
				return filter_.get(index);
			}
			else
			{
				return filterBuilder_.getMessageOrBuilder(index);
			}
		}

		@Override
		public List<? extends EventFilterOrBuilder> getFilterOrBuilderList()
		{
			if (filterBuilder_ != null)
			{
				return filterBuilder_.getMessageOrBuilderList();
			}
			else
			{
				return Collections.unmodifiableList(filter_);
			}
		}

		/**
		 * Appends a default EventFilter and returns its builder; the new entry stays in the list
		 * even if the returned builder is never edited.
		 */
		public EventFilter.Builder addFilterBuilder()
		{
			return getFilterFieldBuilder().addBuilder(EventFilter.getDefaultInstance());
		}

		public EventFilter.Builder addFilterBuilder(int index)
		{
			return getFilterFieldBuilder().addBuilder(index, EventFilter.getDefaultInstance());
		}

		public List<EventFilter.Builder> getFilterBuilderList()
		{
			return getFilterFieldBuilder().getBuilderList();
		}

		/**
		 * Hands the current list and its ownership bit to the new field builder, which copies the
		 * list if it is not owned; filter_ is then set to null.
		 */
		private RepeatedFieldBuilderV3<EventFilter, EventFilter.Builder, EventFilterOrBuilder> getFilterFieldBuilder()
		{
			if (filterBuilder_ == null)
			{
				filterBuilder_ = new RepeatedFieldBuilderV3<>(
					filter_, ((bitField0_ & 0x00000001) != 0),
					getParentForChildren(),
					isClean());
				filter_ = null;
			}
			return filterBuilder_;
		}

		@Override
		public boolean hasLimit()
		{
			// True once a limit was set or merged, or once a limit field builder was created.
			return limitBuilder_ != null || limit_ != null;
		}

		@Override
		public Limit getLimit()
		{
			if (limitBuilder_ == null)
			{
				return limit_ == null ? Limit.getDefaultInstance() : limit_;
			}
			else
			{
				return limitBuilder_.getMessage();
			}
		}

		/**
		 * Stores the given Limit as is, without checking its range; a null value throws
		 * NullPointerException in plain mode.
		 */
		public EventStreamQuery.Builder setLimit(Limit value)
		{
			if (limitBuilder_ == null)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				limit_ = value;
				onChanged();
			}
			else
			{
				limitBuilder_.setMessage(value);
			}
			return this;
		}

		/**
		 * Calls build() on the given builder, so a Limit.Builder whose value is below 1 makes this
		 * method throw ValidationException.
		 */
		public EventStreamQuery.Builder setLimit(Limit.Builder builderForValue)
		{
			if (limitBuilder_ == null)
			{
				limit_ = builderForValue.build();
				onChanged();
			}
			else
			{
				limitBuilder_.setMessage(builderForValue.build());
			}
			return this;
		}

		/**
		 * Merges with Limit merge rules: an existing limit of 10 merged with value 0 stays 10,
		 * while merged with value 3 it becomes 3. With no existing limit the argument is stored
		 * unchecked.
		 */
		public EventStreamQuery.Builder mergeLimit(Limit value)
		{
			if (limitBuilder_ == null)
			{
				if (limit_ != null)
				{
					limit_ = Limit.newBuilder(limit_).mergeFrom(value).buildPartial();
				}
				else
				{
					limit_ = value;
				}
				onChanged();
			}
			else
			{
				limitBuilder_.mergeFrom(value);
			}
			return this;
		}

		/**
		 * Makes the limit absent again, so getLimit falls back to the default Limit with value 0.
		 */
		public EventStreamQuery.Builder clearLimit()
		{
			if (limitBuilder_ == null)
			{
				limit_ = null;
				onChanged();
			}
			else
			{
				limit_ = null;
				limitBuilder_ = null;
			}
			return this;
		}

		/**
		 * Switches the limit to field-builder mode; edits made to the returned Limit.Builder show
		 * up in this query's later builds.
		 */
		public Limit.Builder getLimitBuilder()
		{
			onChanged();
			return getLimitFieldBuilder().getBuilder();
		}

		@Override
		public LimitOrBuilder getLimitOrBuilder()
		{
			if (limitBuilder_ != null)
			{
				return limitBuilder_.getMessageOrBuilder();
			}
			else
			{
				return limit_ == null ? Limit.getDefaultInstance() : limit_;
			}
		}

		/**
		 * Moves the current limit, or the default Limit with value 0 when it is absent, into a new
		 * field builder and sets limit_ to null.
		 */
		private SingleFieldBuilderV3<Limit, Limit.Builder, LimitOrBuilder> getLimitFieldBuilder()
		{
			if (limitBuilder_ == null)
			{
				limitBuilder_ = new SingleFieldBuilderV3<>(
					getLimit(),
					getParentForChildren(),
					isClean());
				limit_ = null;
			}
			return limitBuilder_;
		}

		@Override
		public final EventStreamQuery.Builder setUnknownFields(UnknownFieldSet unknownFields)
		{
			return super.setUnknownFields(unknownFields);
		}

		@Override
		public final EventStreamQuery.Builder mergeUnknownFields(UnknownFieldSet unknownFields)
		{
			return super.mergeUnknownFields(unknownFields);
		}
	}

	/**
	 * Adds no checks of its own before testing for violations, so it returns Optional.empty() for
	 * every query; a limit's range is checked only by Limit.Builder.build() and Limit.validate().
	 */
	@Override
	public Optional<ValidationError> validate()
	{
		ArrayList<ConstraintViolation> violations = new ArrayList<>();
		if (!violations.isEmpty())
		{
			return Optional.of(ValidationError.newBuilder().addAllConstraintViolation(violations).build());
		}
		return Optional.empty();
	}

	/**
	 * Shared empty query with all fields absent and no filters; toBuilder and Builder.mergeFrom
	 * compare against it by identity.
	 */
	private static final EventStreamQuery DEFAULT_INSTANCE = new EventStreamQuery();

	public static EventStreamQuery getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	/**
	 * Parses through a fresh Builder and returns buildPartial, so parsed queries skip validate().
	 * On failure, the exception carries whatever had been parsed so far.
	 */
	private static final Parser<EventStreamQuery> PARSER = new AbstractParser<EventStreamQuery>()
	{
		@Override
		public EventStreamQuery parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			EventStreamQuery.Builder builder = EventStreamQuery.newBuilder();
			try
			{
				builder.mergeFrom(input, extensionRegistry);
			}
			catch (InvalidProtocolBufferException e)
			{
				throw e.setUnfinishedMessage(builder.buildPartial());
			}
			catch (UninitializedMessageException e)
			{
				throw e.asInvalidProtocolBufferException()
					.setUnfinishedMessage(builder.buildPartial());
			}
			catch (IOException e)
			{
				// Wraps any other I/O failure, so that callers of parsePartialFrom see only
				// InvalidProtocolBufferException.
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
			}
			return builder.buildPartial();
		}
	};

	/**
	 * Exposes the same parser instance used by parseFrom, for callers that read queries from their
	 * own streams.
	 */
	public static Parser<EventStreamQuery> parser()
	{
		return PARSER;
	}

	@Override
	public Parser<EventStreamQuery> getParserForType()
	{
		return PARSER;
	}

	@Override
	public EventStreamQuery getDefaultInstanceForType()
	{
		return DEFAULT_INSTANCE;
	}

}
