/*
 * Defines protocol buffer nano message classes for a settings bundle. Each class can write itself,
 * compute its encoded size, and parse or merge itself from a byte stream, and each can be sent
 * through an Android Parcel via its CREATOR. Bundle2 is the root: it holds repeated Section
 * messages, a string list, and two string-keyed maps of Catalog and Layout messages. Each Section
 * nests a Settings2 (with Flags, and a Window that holds two TimeOffset bounds) and repeated Entry
 * messages, which carry repeated Header, Range and Item messages. In every class, reset restores
 * defaults, writeTo and computeSerializedSize must agree byte for byte, and readFrom loops over
 * wire tags, appending to repeated fields and merging into maps and nested messages instead of
 * replacing them.
 */
package com.cyrevik.settings;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

/**
 * Serves only as a namespace for the nested message classes; it declares no methods of its own.
 */
public interface BeaconMessages {

	/**
	 * Root message with field numbers 1 sections, 2 names, 3 catalogs and 4 layouts; the readFrom
	 * case labels are these numbers shifted left three bits plus the wire type.
	 */
	public static final class Bundle2 extends com.google.protobuf.nano.android.ParcelableMessageNano {

		/**
		 * Lets Android rebuild a Bundle2 from a Parcel; the creator is given the class so it can
		 * build a fresh instance to parse into, which relies on the public no-argument
		 * constructor.
		 */
		public static final Parcelable.Creator<Bundle2> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Bundle2>(
				Bundle2.class);

		/**
		 * Never null after reset: it starts as the shared empty array, and null elements are
		 * skipped both when writing and when sizing.
		 */
		public Section[] sections;
		/**
		 * Same rules as sections: the shared empty array after reset, and null strings are left
		 * out of the output.
		 */
		public String[] names;
		/**
		 * Null means absent, and writeTo then skips it; readFrom creates the map through the map
		 * factory when the first entry arrives.
		 */
		public Map<String, BeaconMessages.Catalog> catalogs;
		public Map<String, BeaconMessages.Layout> layouts;

		/**
		 * Calling reset here matters because readFrom appends to whatever arrays and maps are
		 * already present, so a new instance must start from the defaults.
		 */
		public Bundle2() {
			reset();
		}

		/**
		 * @return {@link Bundle2}
		 */
		public Bundle2 reset() {
			// Uses the shared zero-length array from Section.emptyArray, so resetting allocates
			// nothing; any later additions replace the array rather than grow it.
			sections = BeaconMessages.Section.emptyArray();
			names = WireFormatNano.EMPTY_STRING_ARRAY;
			catalogs = null;
			layouts = null;
			// -1 marks the cached serialized size as unknown, so the next size query recomputes it
			// instead of reusing a value measured before the reset.
			cachedSize = -1;
			return this;
		}

		/**
		 * Each non-null section goes out as its own length-delimited field 1 record in array
		 * order; computeSerializedSize walks the same elements, so the two loops must stay in
		 * step.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (sections != null && sections.length > 0) {
				for (int i = 0; i < sections.length; i++) {
					BeaconMessages.Section section = sections[i];
					if (section != null) {
						output.writeMessage(1, section);
					}
				}
			}

			if (names != null && names.length > 0) {
				for (int i = 0; i < names.length; i++) {
					String element = names[i];
					if (element != null) {
						output.writeString(2, element);
					}
				}
			}
			if (catalogs != null) {
				// Writes each pair as a field 3 entry message; 9 and 11 are the protobuf type
				// codes for a string key and a message value, and must match the codes given to
				// computeMapFieldSize and mergeMapEntry.
				InternalNano.serializeMapField(output, catalogs, 3, 9, 11);
			}
			if (layouts != null) {
				InternalNano.serializeMapField(output, layouts, 4, 9, 11);
			}
			super.writeTo(output);
		}

		/**
		 * Starts from the base size and adds exactly the bytes writeTo emits; a mismatch would
		 * corrupt the length prefix written when this message is nested in another.
		 */
		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (sections != null && sections.length > 0) {
				for (int i = 0; i < sections.length; i++) {
					BeaconMessages.Section section = sections[i];
					if (section != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1,
								section);
					}
				}
			}

			if (names != null && names.length > 0) {
				int dataCount = 0;
				int dataSize = 0;
				for (int i = 0; i < names.length; i++) {
					String element = names[i];
					if (element != null) {
						dataCount++;
						dataSize += CodedOutputByteBufferNano
								.computeStringSizeNoTag(element);
					}
				}
				size += dataSize;
				// The tag for field 2, length-delimited, is 18 and fits in one byte, so one byte
				// is added per non-null string. For names {"ab", null, "c"} dataSize is
				// (1+2)+(1+1)=5, dataCount is 2, and 7 bytes are added.
				size += 1 * dataCount;
			}
			if (catalogs != null) {
				size += InternalNano.computeMapFieldSize(catalogs, 3, 9, 11);
			}
			if (layouts != null) {
				size += InternalNano.computeMapFieldSize(layouts, 4, 9, 11);
			}
			return size;
		}

		/**
		 * The map factory is fetched once per call and used only when a map entry arrives while
		 * the target map is still null.
		 */
		public Bundle2 readFrom(CodedInputByteBufferNano input) throws IOException {
			MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
			// Loops until input ends. Tag 10 is field 1 with wire type 2 (1<<3|2), 18 is field 2,
			// 26 is field 3 and 34 is field 4, all length-delimited.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// A zero tag means the input is exhausted, so the message read so far is returned.
				case 0: {
					return this;
				}
				default: {
					// Unknown tags are skipped and their content is not kept; a false result, as
					// for a group end tag, stops parsing and returns what has been read.
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 10: {
					// Counts how many consecutive field 1 records start here without consuming
					// them, so one array can hold them all. With two sections already present and
					// three records in a row, newArray has length 5 and slots 2 to 4 are filled;
					// earlier sections are kept, so parsing appends.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
							input, 10);
					int i = sections == null ? 0 : sections.length;
					BeaconMessages.Section[] newArray = new BeaconMessages.Section[i
							+ arrayLength];
					if (i != 0) {
						System.arraycopy(sections, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new BeaconMessages.Section();
						input.readMessage(newArray[i]);
						// Consumes the tag of the next record, which the count above guarantees is
						// another tag 10, so the loop can read its body directly.
						input.readTag();
					}
					// Last one without readTag.
					newArray[i] = new BeaconMessages.Section();
					input.readMessage(newArray[i]);
					sections = newArray;
					break;
				}
				case 18: {
					// Strings follow the same run-and-append pattern as sections, with each value
					// read straight from the stream.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
							input, 18);
					int i = names == null ? 0 : names.length;
					String[] newArray = new String[i + arrayLength];
					if (i != 0) {
						System.arraycopy(names, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = input.readString();
						input.readTag();
					}
					// Last one without readTag.
					newArray[i] = input.readString();
					names = newArray;
					break;
				}
				case 26: {
					// Merges one entry into catalogs, creating the map if it is null; a repeated
					// key overwrites the earlier value. A new Catalog is passed for each entry so
					// every parsed value gets its own instance. 10 and 18 are the key and value
					// tags inside the entry message.
					catalogs = InternalNano.mergeMapEntry(input, catalogs,
							mapFactory, 9, 11, new Catalog(), 10, 18);
					break;
				}
				case 34: {
					// Same as catalogs, but with a fresh Layout as the value for each field 4
					// entry.
					layouts = InternalNano.mergeMapEntry(input, layouts,
							mapFactory, 9, 11, new Layout(), 10, 18);
					break;
				}
				}
			}
		}

		/**
		 * Parses a complete byte array into a new Bundle2; malformed bytes raise
		 * InvalidProtocolBufferNanoException.
		 */
		public static Bundle2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Bundle2(), data);
		}

		/**
		 * Satisfies the MessageNano contract by delegating to readFrom, which returns the concrete
		 * type.
		 */
		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return readFrom(input);
		}
	}

	/**
	 * Holds two string-keyed maps: field 1 maps strings to strings, and field 2 maps strings to
	 * CodeList messages.
	 */
	public static final class Catalog extends com.google.protobuf.nano.android.ParcelableMessageNano {

		public static final Parcelable.Creator<Catalog> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Catalog>(
				Catalog.class);

		/**
		 * Null when absent; a non-null empty map writes no bytes, so it reads back as null.
		 */
		public Map<String, String> names;
		public Map<String, BeaconMessages.Catalog.CodeList> items;

		public Catalog() {
			reset();
		}

		/**
		 * Both maps go back to null instead of being cleared, so a map that was handed out earlier
		 * is left untouched.
		 */
		public Catalog reset() {
			names = null;
			items = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (names != null) {
				// 9 and 9 mark both key and value as strings; the same pair must appear in
				// computeSerializedSize and readFrom.
				InternalNano.serializeMapField(output, names, 1, 9, 9);
			}
			if (items != null) {
				// 9 and 11 here mark a string key with a message value, matching the CodeList
				// prototype passed in readFrom.
				InternalNano.serializeMapField(output, items, 2, 9, 11);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (names != null) {
				size += InternalNano.computeMapFieldSize(names, 1, 9, 9);
			}
			if (items != null) {
				size += InternalNano.computeMapFieldSize(items, 2, 9, 11);
			}
			return size;
		}

		public Catalog readFrom(CodedInputByteBufferNano input) throws IOException {
			MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0: {
					return this;
				}
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 10: {
					// null is passed because string values need no prototype message; for items a
					// fresh CodeList is passed instead.
					names = InternalNano.mergeMapEntry(input, names, mapFactory,
							9, 9, null, 10, 18);
					break;
				}
				case 18: {
					items = InternalNano.mergeMapEntry(input, items, mapFactory,
							9, 11, new BeaconMessages.Catalog.CodeList(), 10,
							18);
					break;
				}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return readFrom(input);
		}

		/**
		 * Holds one repeated fixed32 field; readFrom accepts it both packed and unpacked, while
		 * writeTo always writes it unpacked.
		 */
		public static final class CodeList extends com.google.protobuf.nano.android.ParcelableMessageNano {

			public static final Parcelable.Creator<CodeList> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<CodeList>(
					CodeList.class);

			/**
			 * Never null after reset; values are stored as raw 32-bit ints, so an unsigned value
			 * above Integer.MAX_VALUE appears negative.
			 */
			public int[] codes;

			public CodeList() {
				reset();
			}

			public CodeList reset() {
				codes = WireFormatNano.EMPTY_INT_ARRAY;
				cachedSize = -1;
				return this;
			}

			@Override
			public void writeTo(CodedOutputByteBufferNano output) throws IOException {
				if (codes != null && codes.length > 0) {
					for (int i = 0; i < codes.length; i++) {
						// Each code is written as its own tag plus four raw bytes, with no packing
						// and no null check, since ints cannot be null.
						output.writeFixed32(1, codes[i]);
					}
				}
				super.writeTo(output);
			}

			@Override
			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
				if (codes != null && codes.length > 0) {
					int dataSize = 0;
					// Every element costs four data bytes plus the one-byte tag 13, so three codes
					// add 12 + 3 = 15 bytes.
					dataSize = 4 * codes.length;
					size += dataSize;
					size += 1 * codes.length;
				}
				return size;
			}

			/**
			 * Accepts both encodings of field 1 and appends to any codes already present, so
			 * packed and unpacked runs can be mixed in one stream.
			 */
			public CodeList readFrom(CodedInputByteBufferNano input) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0: {
						return this;
					}
					default: {
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// Tag 10 is the packed form: a length prefix followed by raw four-byte values.
					case 10: {
						int length = input.readRawVarint32();
						// The pushed limit keeps the reads inside this field's bytes, and popLimit
						// afterwards restores the outer limit.
						int limit = input.pushLimit(length);
						// Each fixed32 is exactly four bytes, so a length of 8 yields 2 codes,
						// which are appended after the existing ones.
						int arrayLength = length / 4;
						int i = codes == null ? 0 : codes.length;
						int[] newArray = new int[i + arrayLength];
						if (i != 0) {
							System.arraycopy(codes, 0, newArray, 0, i);
						}
						for (; i < newArray.length; i++) {
							newArray[i] = input.readFixed32();
						}
						codes = newArray;
						input.popLimit(limit);
						break;
					}
					// Tag 13 is the unpacked form, field 1 with wire type 5, which has one tag
					// before each value.
					case 13: {
						int arrayLength = WireFormatNano
								.getRepeatedFieldArrayLength(input, 13);
						int i = codes == null ? 0 : codes.length;
						int[] newArray = new int[i + arrayLength];
						if (i != 0) {
							System.arraycopy(codes, 0, newArray, 0, i);
						}
						for (; i < newArray.length - 1; i++) {
							newArray[i] = input.readFixed32();
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = input.readFixed32();
						codes = newArray;
						break;
					}
					}
				}
			}

			@Override
			public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
				return readFrom(input);
			}
		}
	}

	/**
	 * Holds a string-to-string map in field 1, two floats in fields 2 and 3, and two unsigned ints
	 * in fields 4 and 5.
	 */
	public static final class Layout extends com.google.protobuf.nano.android.ParcelableMessageNano {

		public static final Parcelable.Creator<Layout> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Layout>(
				Layout.class);

		public Map<String, String> labels;
		/**
		 * Read from tags 21 and 29, which are fields 2 and 3 shifted three bits plus wire type 5
		 * for four-byte values.
		 */
		public float minScale;
		public float maxScale;
		/**
		 * Written as uint32; a value read above Integer.MAX_VALUE shows up as a negative int.
		 */
		public int columns;
		public int rows;

		public Layout() {
			reset();
		}

		/**
		 * Zero for every scalar matches what writeTo leaves out, so a freshly reset Layout writes
		 * only its labels, if any.
		 */
		public Layout reset() {
			labels = null;
			minScale = 0;
			maxScale = 0;
			columns = 0;
			rows = 0;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (labels != null) {
				InternalNano.serializeMapField(output, labels, 1, 9, 9);
			}
			// Compares bit patterns instead of values, so -0.0f, whose bits differ from those of
			// 0, is still written and survives a round trip.
			if (Float.floatToIntBits(minScale) != Float.floatToIntBits(0)) {
				output.writeFloat(2, minScale);
			}
			if (Float.floatToIntBits(maxScale) != Float.floatToIntBits(0)) {
				output.writeFloat(3, maxScale);
			}
			// Zero is the default and is not written, so a reader cannot tell an explicit 0 from
			// an absent field.
			if (columns != 0) {
				output.writeUInt32(4, columns);
			}
			if (rows != 0) {
				output.writeUInt32(5, rows);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (labels != null) {
				size += InternalNano.computeMapFieldSize(labels, 1, 9, 9);
			}
			// Uses the same bit-pattern tests as writeTo so that -0.0f is counted exactly when it
			// is written.
			if (Float.floatToIntBits(minScale) != Float.floatToIntBits(0)) {
				size += CodedOutputByteBufferNano.computeFloatSize(2, minScale);
			}
			if (Float.floatToIntBits(maxScale) != Float.floatToIntBits(0)) {
				size += CodedOutputByteBufferNano.computeFloatSize(3, maxScale);
			}
			if (columns != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(4, columns);
			}
			if (rows != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(5, rows);
			}
			return size;
		}

		public Layout readFrom(CodedInputByteBufferNano input) throws IOException {
			MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0: {
					return this;
				}
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 10: {
					labels = InternalNano.mergeMapEntry(input, labels, mapFactory,
							9, 9, null, 10, 18);
					break;
				}
				// Each scalar read overwrites the field, so if a tag repeats in the input, the
				// last value wins.
				case 21: {
					minScale = input.readFloat();
					break;
				}
				case 29: {
					maxScale = input.readFloat();
					break;
				}
				case 32: {
					columns = input.readUInt32();
					break;
				}
				case 40: {
					rows = input.readUInt32();
					break;
				}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return readFrom(input);
		}
	}

	/**
	 * A titled group: field 1 is the title, field 2 a single Settings2 message, and field 3
	 * repeated Entry messages.
	 */
	public static final class Section extends com.google.protobuf.nano.android.ParcelableMessageNano {

		public static final Parcelable.Creator<Section> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Section>(
				Section.class);

		/**
		 * Shared zero-length array handed out by emptyArray; volatile so a thread that sees it
		 * non-null also sees the finished array.
		 */
		private static volatile Section[] sectionCache;

		/**
		 * Must be non-null for writeTo and computeSerializedSize, which call equals on it; reset
		 * sets it to the empty string.
		 */
		public String title;
		/**
		 * Null means absent; readFrom creates it on the first field 2 record.
		 */
		public Section.Settings2 settings;
		public Section.Entry[] entries;

		/**
		 * Double-checked: the first test skips the lock once the array exists, and the second,
		 * inside the shared lock, stops two racing threads from each creating one.
		 */
		public static Section[] emptyArray() {
			// Lazily initializes the empty array
			if (sectionCache == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (sectionCache == null) {
						sectionCache = new Section[0];
					}
				}
			}
			return sectionCache;
		}

		public Section() {
			reset();
		}

		/**
		 * @return {@link Section}
		 */
		public Section reset() {
			// The empty string is the default and is never written, so a parsed message without
			// field 1 keeps this value.
			title = "";
			settings = null;
			entries = Section.Entry.emptyArray();
			cachedSize = -1;
			return this;
		}

		/**
		 * Fields are written in number order; an empty title and a null settings produce no bytes.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!this.title.equals("")) {
				output.writeString(1, this.title);
			}
			if (settings != null) {
				output.writeMessage(2, settings);
			}
			if (entries != null && entries.length > 0) {
				for (int i = 0; i < entries.length; i++) {
					Section.Entry element = entries[i];
					if (element != null) {
						output.writeMessage(3, element);
					}
				}
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!this.title.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
			}

			if (settings != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(2, settings);
			}
			if (entries != null && entries.length > 0) {
				for (int i = 0; i < entries.length; i++) {
					Section.Entry element = entries[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(3,
								element);
					}
				}
			}
			return size;
		}

		/**
		 * Unlike the map-bearing classes, this readFrom needs no map factory, since none of its
		 * fields is a map.
		 */
		public Section readFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0: {
					return this;
				}
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 10: {
					this.title = input.readString();
					break;
				}
				case 18: {
					// Reuses an existing Settings2 so that several field 2 records merge into one
					// message instead of the last replacing the rest.
					if (settings == null) {
						settings = new Section.Settings2();
					}
					input.readMessage(settings);
					break;
				}
				case 26: {
					// Entries use the same run-counting and append pattern as Bundle2's sections,
					// one new Entry per consecutive tag 26 record.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
							input, 26);
					int i = entries == null ? 0 : entries.length;
					Section.Entry[] newArray = new Section.Entry[i
							+ arrayLength];
					if (i != 0) {
						System.arraycopy(entries, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new Section.Entry();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					// Last one without readTag.
					newArray[i] = new Section.Entry();
					input.readMessage(newArray[i]);
					entries = newArray;
					break;
				}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return readFrom(input);
		}

		/**
		 * Groups three repeated message lists, headers in field 1, ranges in field 2 and items in
		 * field 3, each parsed with the same append-and-grow pattern.
		 */
		public static final class Entry extends com.google.protobuf.nano.android.ParcelableMessageNano {

			public static final Parcelable.Creator<Entry> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Entry>(
					Entry.class);

			/**
			 * Shared zero-length Entry array created once under the library's lazy-init lock.
			 */
			private static volatile Section.Entry[] entryCache;

			public Section.Entry.Header[] headers;
			public Section.Entry.Range[] ranges;
			public Section.Entry.Item[] items;

			public static Section.Entry[] emptyArray() {
				// Lazily initializes the empty array
				if (entryCache == null) {
					synchronized (InternalNano.LAZY_INIT_LOCK) {
						if (entryCache == null) {
							entryCache = new Section.Entry[0];
						}
					}
				}
				return entryCache;
			}

			public Entry() {
				reset();
			}

			/**
			 * @return {@link Section.Entry}
			 */
			public Section.Entry reset() {
				// Each list resets to its own class's shared empty array, so a fresh Entry
				// allocates no arrays.
				headers = Section.Entry.Header.emptyArray();
				ranges = Section.Entry.Range.emptyArray();
				items = Section.Entry.Item.emptyArray();
				cachedSize = -1;
				return this;
			}

			/**
			 * Writes headers, then ranges, then items; null elements are skipped here and in
			 * computeSerializedSize alike, so sizes stay consistent.
			 */
			@Override
			public void writeTo(CodedOutputByteBufferNano output) throws IOException {
				if (headers != null && headers.length > 0) {
					for (int i = 0; i < headers.length; i++) {
						Section.Entry.Header element = headers[i];
						if (element != null) {
							output.writeMessage(1, element);
						}
					}
				}
				if (ranges != null && ranges.length > 0) {
					for (int i = 0; i < ranges.length; i++) {
						Section.Entry.Range element = ranges[i];
						if (element != null) {
							output.writeMessage(2, element);
						}
					}
				}
				if (items != null && items.length > 0) {
					for (int i = 0; i < items.length; i++) {
						Section.Entry.Item element = items[i];
						if (element != null) {
							output.writeMessage(3, element);
						}
					}
				}
				super.writeTo(output);
			}

			@Override
			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
				if (headers != null && headers.length > 0) {
					for (int i = 0; i < headers.length; i++) {
						Section.Entry.Header element = headers[i];
						if (element != null) {
							size += CodedOutputByteBufferNano
									.computeMessageSize(1, element);
						}
					}
				}
				if (ranges != null && ranges.length > 0) {
					for (int i = 0; i < ranges.length; i++) {
						Section.Entry.Range element = ranges[i];
						if (element != null) {
							size += CodedOutputByteBufferNano
									.computeMessageSize(2, element);
						}
					}
				}
				if (items != null && items.length > 0) {
					for (int i = 0; i < items.length; i++) {
						Section.Entry.Item element = items[i];
						if (element != null) {
							size += CodedOutputByteBufferNano
									.computeMessageSize(3, element);
						}
					}
				}
				return size;
			}

			/**
			 * Each repeated field grows its array once per run of identical tags; a run broken by
			 * another field passes through its case again later and extends the array from its
			 * current length.
			 */
			public Section.Entry readFrom(CodedInputByteBufferNano input) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0: {
						return this;
					}
					default: {
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 10: {
						// For headers then a range then another header, this case runs twice:
						// first for one header, then again for one more, appended as element 1.
						int arrayLength = WireFormatNano
								.getRepeatedFieldArrayLength(input, 10);
						int i = headers == null ? 0 : headers.length;
						Section.Entry.Header[] newArray = new Section.Entry.Header[i
								+ arrayLength];
						if (i != 0) {
							System.arraycopy(headers, 0, newArray, 0, i);
						}
						// Stops one short of the end because the last element must not consume a
						// following tag, which could belong to another field.
						for (; i < newArray.length - 1; i++) {
							newArray[i] = new Section.Entry.Header();
							input.readMessage(newArray[i]);
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = new Section.Entry.Header();
						input.readMessage(newArray[i]);
						headers = newArray;
						break;
					}
					case 18: {
						int arrayLength = WireFormatNano
								.getRepeatedFieldArrayLength(input, 18);
						int i = ranges == null ? 0 : ranges.length;
						Section.Entry.Range[] newArray = new Section.Entry.Range[i
								+ arrayLength];
						if (i != 0) {
							System.arraycopy(ranges, 0, newArray, 0, i);
						}
						for (; i < newArray.length - 1; i++) {
							newArray[i] = new Section.Entry.Range();
							input.readMessage(newArray[i]);
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = new Section.Entry.Range();
						input.readMessage(newArray[i]);
						ranges = newArray;
						break;
					}
					case 26: {
						int arrayLength = WireFormatNano
								.getRepeatedFieldArrayLength(input, 26);
						int i = items == null ? 0 : items.length;
						Section.Entry.Item[] newArray = new Section.Entry.Item[i
								+ arrayLength];
						if (i != 0) {
							System.arraycopy(items, 0, newArray, 0, i);
						}
						for (; i < newArray.length - 1; i++) {
							newArray[i] = new Section.Entry.Item();
							input.readMessage(newArray[i]);
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = new Section.Entry.Item();
						input.readMessage(newArray[i]);
						items = newArray;
						break;
					}
					}
				}
			}

			@Override
			public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
				return readFrom(input);
			}

			/**
			 * Carries an unsigned priority in field 1, two flags in fields 2 and 3, and repeated
			 * string tags in field 4.
			 */
			public static final class Item extends com.google.protobuf.nano.android.ParcelableMessageNano {

				public static final Parcelable.Creator<Item> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Item>(
						Item.class);

				private static volatile Section.Entry.Item[] itemCache;

				/**
				 * Written as uint32; zero is the default and is never written.
				 */
				public int priority;
				public boolean enabled;
				public boolean hidden;
				/**
				 * Never null after reset; null elements are skipped when writing and sizing.
				 */
				public String[] tags;

				public static Section.Entry.Item[] emptyArray() {
					// Lazily initializes the empty array
					if (itemCache == null) {
						synchronized (InternalNano.LAZY_INIT_LOCK) {
							if (itemCache == null) {
								itemCache = new Section.Entry.Item[0];
							}
						}
					}
					return itemCache;
				}

				public Item() {
					reset();
				}

				/**
				 * All defaults match what writeTo omits, so a reset Item serializes to zero bytes.
				 */
				public Section.Entry.Item reset() {
					priority = 0;
					enabled = false;
					hidden = false;
					tags = WireFormatNano.EMPTY_STRING_ARRAY;
					cachedSize = -1;
					return this;
				}

				@Override
				public void writeTo(CodedOutputByteBufferNano output) throws IOException {
					// Default values are skipped: priority 0 and false flags produce no bytes.
					if (priority != 0) {
						output.writeUInt32(1, priority);
					}
					if (enabled != false) {
						output.writeBool(2, enabled);
					}
					if (hidden != false) {
						output.writeBool(3, hidden);
					}
					if (tags != null && tags.length > 0) {
						for (int i = 0; i < tags.length; i++) {
							String element = tags[i];
							if (element != null) {
								output.writeString(4, element);
							}
						}
					}
					super.writeTo(output);
				}

				@Override
				protected int computeSerializedSize() {
					int size = super.computeSerializedSize();
					if (this.priority != 0) {
						size += CodedOutputByteBufferNano.computeUInt32Size(1,
								this.priority);
					}
					if (this.enabled != false) {
						size += CodedOutputByteBufferNano.computeBoolSize(2,
								this.enabled);
					}
					if (this.hidden != false) {
						size += CodedOutputByteBufferNano.computeBoolSize(3, this.hidden);
					}
					if (tags != null && tags.length > 0) {
						int dataCount = 0;
						int dataSize = 0;
						for (int i = 0; i < tags.length; i++) {
							String element = tags[i];
							if (element != null) {
								dataCount++;
								dataSize += CodedOutputByteBufferNano
										.computeStringSizeNoTag(element);
							}
						}
						size += dataSize;
						// Tag 34 for field 4 fits in one byte, so each non-null tag string adds
						// one byte beyond its length-prefixed data.
						size += 1 * dataCount;
					}
					return size;
				}

				public Section.Entry.Item readFrom(CodedInputByteBufferNano input) throws IOException {
					while (true) {
						int tag = input.readTag();
						switch (tag) {
						case 0: {
							return this;
						}
						default: {
							if (!WireFormatNano.parseUnknownField(input, tag)) {
								return this;
							}
							break;
						}
						// Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0, meaning
						// varints.
						case 8: {
							this.priority = input.readUInt32();
							break;
						}
						case 16: {
							this.enabled = input.readBool();
							break;
						}
						case 24: {
							this.hidden = input.readBool();
							break;
						}
						// Appends a run of consecutive tag 34 strings to any tags already present.
						case 34: {
							int arrayLength = WireFormatNano
									.getRepeatedFieldArrayLength(input, 34);
							int i = tags == null ? 0 : tags.length;
							String[] newArray = new String[i + arrayLength];
							if (i != 0) {
								System.arraycopy(tags, 0, newArray, 0, i);
							}
							for (; i < newArray.length - 1; i++) {
								newArray[i] = input.readString();
								input.readTag();
							}
							// Last one without readTag.
							newArray[i] = input.readString();
							tags = newArray;
							break;
						}
						}
					}
				}

				@Override
				public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
					return readFrom(input);
				}

			}

			/**
			 * Pairs a string key in field 1 with a string-to-string attributes map in field 2.
			 */
			public static final class Header extends com.google.protobuf.nano.android.ParcelableMessageNano {

				public static final Parcelable.Creator<Header> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Header>(
						Header.class);

				private static volatile Section.Entry.Header[] headerCache;

				/**
				 * Must be non-null when writing, since equals is called on it; reset sets it to
				 * the empty string, which counts as absent.
				 */
				public String key;
				/**
				 * Null when absent; an empty non-null map writes no bytes.
				 */
				public Map<String, String> attributes;

				public static Section.Entry.Header[] emptyArray() {
					// Lazily initializes the empty array
					if (headerCache == null) {
						synchronized (InternalNano.LAZY_INIT_LOCK) {
							if (headerCache == null) {
								headerCache = new Section.Entry.Header[0];
							}
						}
					}
					return headerCache;
				}

				public Header() {
					reset();
				}

				public Section.Entry.Header reset() {
					key = "";
					attributes = null;
					cachedSize = -1;
					return this;
				}

				@Override
				public void writeTo(CodedOutputByteBufferNano output) throws IOException {
					// An empty key is not written, so parsing leaves the reset value of the empty
					// string.
					if (!this.key.equals("")) {
						output.writeString(1, this.key);
					}
					if (this.attributes != null) {
						InternalNano.serializeMapField(output, this.attributes, 2, 9, 9);
					}
					super.writeTo(output);
				}

				@Override
				protected int computeSerializedSize() {
					int size = super.computeSerializedSize();
					if (!this.key.equals("")) {
						size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
					}
					if (this.attributes != null) {
						size += InternalNano.computeMapFieldSize(this.attributes, 2, 9, 9);
					}
					return size;
				}

				public Section.Entry.Header readFrom(CodedInputByteBufferNano input) throws IOException {
					MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
					while (true) {
						int tag = input.readTag();
						switch (tag) {
						case 0: {
							return this;
						}
						default: {
							if (!WireFormatNano.parseUnknownField(input, tag)) {
								return this;
							}
							break;
						}
						case 10: {
							this.key = input.readString();
							break;
						}
						case 18: {
							// Each entry record merges into attributes, creating the map if it is
							// null; a repeated key keeps the last value.
							this.attributes = InternalNano.mergeMapEntry(input,
									this.attributes, mapFactory, 9, 9, null, 10, 18);
							break;
						}
						}
					}
				}

				@Override
				public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
					return readFrom(input);
				}

			}

			/**
			 * Holds an unsigned start in field 1, two flags in fields 2 and 3, an unsigned limit
			 * in field 4, and repeated string values in field 5.
			 */
			public static final class Range extends com.google.protobuf.nano.android.ParcelableMessageNano {

				public static final Parcelable.Creator<Range> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Range>(
						Range.class);

				private static volatile Section.Entry.Range[] rangeCache;

				public int start;
				public boolean closed;
				public boolean reversed;
				/**
				 * A field of this message, unrelated to the stream limits pushed and popped while
				 * parsing.
				 */
				public int limit;
				public String[] values;

				public static Section.Entry.Range[] emptyArray() {
					// Lazily initializes the empty array
					if (rangeCache == null) {
						synchronized (InternalNano.LAZY_INIT_LOCK) {
							if (rangeCache == null) {
								rangeCache = new Section.Entry.Range[0];
							}
						}
					}
					return rangeCache;
				}

				public Range() {
					reset();
				}

				/**
				 * Defaults match what writeTo omits, so a reset Range writes nothing.
				 */
				public Section.Entry.Range reset() {
					start = 0;
					closed = false;
					reversed = false;
					limit = 0;
					values = WireFormatNano.EMPTY_STRING_ARRAY;
					cachedSize = -1;
					return this;
				}

				@Override
				public void writeTo(CodedOutputByteBufferNano output) throws IOException {
					if (this.start != 0) {
						output.writeUInt32(1, this.start);
					}
					if (this.closed != false) {
						output.writeBool(2, this.closed);
					}
					if (this.reversed != false) {
						output.writeBool(3, this.reversed);
					}
					if (this.limit != 0) {
						output.writeUInt32(4, this.limit);
					}
					// Each non-null value becomes its own field 5 record; null entries are
					// dropped, so a round trip can shorten the array.
					if (this.values != null && this.values.length > 0) {
						for (int i = 0; i < this.values.length; i++) {
							String element = this.values[i];
							if (element != null) {
								output.writeString(5, element);
							}
						}
					}
					super.writeTo(output);
				}

				@Override
				protected int computeSerializedSize() {
					int size = super.computeSerializedSize();
					if (this.start != 0) {
						size += CodedOutputByteBufferNano.computeUInt32Size(1, this.start);
					}
					if (this.closed != false) {
						size += CodedOutputByteBufferNano.computeBoolSize(2, this.closed);
					}
					if (this.reversed != false) {
						size += CodedOutputByteBufferNano.computeBoolSize(3,
								this.reversed);
					}
					if (this.limit != 0) {
						size += CodedOutputByteBufferNano.computeUInt32Size(4, this.limit);
					}
					if (this.values != null && this.values.length > 0) {
						int dataCount = 0;
						int dataSize = 0;
						for (int i = 0; i < this.values.length; i++) {
							String element = this.values[i];
							if (element != null) {
								dataCount++;
								dataSize += CodedOutputByteBufferNano
										.computeStringSizeNoTag(element);
							}
						}
						size += dataSize;
						// Tag 42 for field 5 is one byte, added once per non-null value.
						size += 1 * dataCount;
					}
					return size;
				}

				public Section.Entry.Range readFrom(CodedInputByteBufferNano input) throws IOException {
					while (true) {
						int tag = input.readTag();
						switch (tag) {
						case 0: {
							return this;
						}
						default: {
							if (!WireFormatNano.parseUnknownField(input, tag)) {
								return this;
							}
							break;
						}
						// Cases 8, 16, 24 and 32 are fields 1 to 4 as varints; 42 is field 5,
						// length-delimited.
						case 8: {
							this.start = input.readUInt32();
							break;
						}
						case 16: {
							this.closed = input.readBool();
							break;
						}
						case 24: {
							this.reversed = input.readBool();
							break;
						}
						case 32: {
							this.limit = input.readUInt32();
							break;
						}
						case 42: {
							int arrayLength = WireFormatNano
									.getRepeatedFieldArrayLength(input, 42);
							int i = this.values == null ? 0 : this.values.length;
							String[] newArray = new String[i + arrayLength];
							if (i != 0) {
								System.arraycopy(this.values, 0, newArray, 0, i);
							}
							for (; i < newArray.length - 1; i++) {
								newArray[i] = input.readString();
								input.readTag();
							}
							// Last one without readTag.
							newArray[i] = input.readString();
							this.values = newArray;
							break;
						}
						}
					}
				}

				@Override
				public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
					return readFrom(input);
				}
			}

		}

		/**
		 * Holds a Flags message in field 1, stored in the field named entry, a Window in field 2,
		 * an unsigned version in field 3 and a string label in field 4.
		 */
		public static final class Settings2 extends com.google.protobuf.nano.android.ParcelableMessageNano {

			public static final Parcelable.Creator<Settings2> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Settings2>(
					Settings2.class);

			public Section.Settings2.Flags entry;
			public Section.Settings2.Window window;
			public int version;
			/**
			 * Must be non-null for writing and sizing, which call equals; reset sets it to the
			 * empty string.
			 */
			public String label;

			public Settings2() {
				reset();
			}

			/**
			 * @return {@link Section.Settings2}
			 */
			public Section.Settings2 reset() {
				// Both nested messages go back to null so they are neither written nor sized until
				// set or parsed.
				entry = null;
				window = null;
				version = 0;
				label = "";
				cachedSize = -1;
				return this;
			}

			/**
			 * Fields go out in number order, and each nested message is written only when
			 * non-null.
			 */
			@Override
			public void writeTo(CodedOutputByteBufferNano output) throws IOException {
				if (this.entry != null) {
					output.writeMessage(1, this.entry);
				}
				if (this.window != null) {
					output.writeMessage(2, this.window);
				}
				if (this.version != 0) {
					output.writeUInt32(3, this.version);
				}
				if (!this.label.equals("")) {
					output.writeString(4, this.label);
				}
				super.writeTo(output);
			}

			@Override
			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
				if (this.entry != null) {
					size += CodedOutputByteBufferNano.computeMessageSize(1, this.entry);
				}
				if (this.window != null) {
					size += CodedOutputByteBufferNano.computeMessageSize(2, this.window);
				}
				if (this.version != 0) {
					size += CodedOutputByteBufferNano.computeUInt32Size(3, this.version);
				}
				if (!this.label.equals("")) {
					size += CodedOutputByteBufferNano.computeStringSize(4, this.label);
				}
				return size;
			}

			public Section.Settings2 readFrom(CodedInputByteBufferNano input) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0: {
						return this;
					}
					default: {
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 10: {
						// Existing nested messages are merged into rather than replaced, so
						// repeated field 1 or field 2 records combine.
						if (this.entry == null) {
							this.entry = new Section.Settings2.Flags();
						}
						input.readMessage(this.entry);
						break;
					}
					case 18: {
						if (this.window == null) {
							this.window = new Section.Settings2.Window();
						}
						input.readMessage(this.window);
						break;
					}
					// Tag 24 is field 3 as a varint, and tag 34 is field 4 as a length-delimited
					// string.
					case 24: {
						this.version = input.readUInt32();
						break;
					}
					case 34: {
						this.label = input.readString();
						break;
					}
					}
				}
			}

			@Override
			public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
				return readFrom(input);
			}

			/**
			 * Holds repeated booleans in field 1, two TimeOffset bounds in fields 2 and 3, and two
			 * unsigned counts in fields 4 and 5.
			 */
			public static final class Window
					extends com.google.protobuf.nano.android.ParcelableMessageNano {

				public static final Parcelable.Creator<Window> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Window>(
						Window.class);

				/**
				 * Never null after reset; every element is written, false ones included, with one
				 * tag per value.
				 */
				public boolean[] enabled;
				/**
				 * Both bounds are null when absent and are created on demand while parsing.
				 */
				public TimeOffset from;
				public TimeOffset until;
				public int retries;
				public int timeoutSeconds;

				public Window() {
					reset();
				}

				/**
				 * @return {@link Section.Settings2.Window}
				 */
				public Section.Settings2.Window reset() {
					// The empty boolean array is a shared library constant, so reset allocates
					// nothing.
					enabled = WireFormatNano.EMPTY_BOOLEAN_ARRAY;
					from = null;
					until = null;
					retries = 0;
					timeoutSeconds = 0;
					cachedSize = -1;
					return this;
				}

				@Override
				public void writeTo(CodedOutputByteBufferNano output) throws IOException {
					if (enabled != null && enabled.length > 0) {
						for (int i = 0; i < enabled.length; i++) {
							boolean element = enabled[i];
							// Unlike the scalar flags elsewhere, false elements are written too,
							// so array positions survive a round trip.
							output.writeBool(1, element);
						}
					}
					if (from != null) {
						output.writeMessage(2, from);
					}
					if (until != null) {
						output.writeMessage(3, until);
					}
					if (retries != 0) {
						output.writeUInt32(4, retries);
					}
					if (timeoutSeconds != 0) {
						output.writeUInt32(5, timeoutSeconds);
					}
					super.writeTo(output);
				}

				@Override
				protected int computeSerializedSize() {
					int size = super.computeSerializedSize();
					if (enabled != null && enabled.length > 0) {
						int dataSize = 0;
						// Each boolean is one data byte plus the one-byte tag 8, because writeBool
						// writes a single-byte varint for true and false alike; four elements add
						// 8 bytes.
						dataSize = 1 * enabled.length;
						size += dataSize;
						size += 1 * enabled.length;
					}
					if (from != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(2, from);
					}
					if (until != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(3, until);
					}
					if (retries != 0) {
						size += CodedOutputByteBufferNano.computeUInt32Size(4, retries);
					}
					if (timeoutSeconds != 0) {
						size += CodedOutputByteBufferNano.computeUInt32Size(5,
								timeoutSeconds);
					}
					return size;
				}

				public Section.Settings2.Window readFrom(
						CodedInputByteBufferNano input) throws IOException {
					while (true) {
						int tag = input.readTag();
						switch (tag) {
						case 0: {
							return this;
						}
						default: {
							if (!WireFormatNano.parseUnknownField(input, tag)) {
								return this;
							}
							break;
						}
						// Tag 8 is the unpacked form, with one varint tag per boolean.
						case 8: {
							int arrayLength = WireFormatNano
									.getRepeatedFieldArrayLength(input, 8);
							// Sizes the array for existing elements plus the counted run, so
							// booleans are appended after any already present.
							boolean[] newArray = new boolean[arrayLength + (
									(enabled == null) ? 0 : enabled.length)];
							int _i = 0;
							if (enabled != null) {
								_i = enabled.length;
								System.arraycopy(enabled, 0, newArray, 0, enabled.length);
							}
							for (; _i < newArray.length - 1; _i++) {
								newArray[_i] = input.readBool();
								input.readTag();
							}
							// Last one without readTag.
							newArray[_i] = input.readBool();
							enabled = newArray;
							break;
						}
						// Tag 10 is the packed form; unlike CodeList, varint booleans have no
						// fixed width, so the byte length does not give the element count.
						case 10: {
							int length = input.readRawVarint32();
							int limit = input.pushLimit(length);
							int _length = 0;
							int _pos = input.getPosition();
							// The first pass only counts values up to the limit, then rewinds so
							// the second pass can fill an array of exact size; a 3-byte payload of
							// single-byte varints yields 3 elements.
							while (input.getBytesUntilLimit() > 0) {
								input.readBool();
								_length++;
							}
							input.rewindToPosition(_pos);
							int i = enabled == null ? 0 : enabled.length;
							boolean[] newArray = new boolean[i + (_length)];
							if (i != 0) {
								System.arraycopy(enabled, 0, newArray, 0, i);
							}
							for (; i < newArray.length; i++) {
								newArray[i] = input.readBool();
							}
							enabled = newArray;
							// Restores the outer limit once every packed byte has been read.
							input.popLimit(limit);
							break;
						}
						case 18: {
							// Both bounds reuse an existing TimeOffset so that repeated records
							// merge into one.
							if (this.from == null) {
								this.from = new TimeOffset();
							}
							input.readMessage(this.from);
							break;
						}
						case 26: {
							if (this.until == null) {
								this.until = new TimeOffset();
							}
							input.readMessage(this.until);
							break;
						}
						case 32: {
							this.retries = input.readUInt32();
							break;
						}
						case 40: {
							this.timeoutSeconds = input.readUInt32();
							break;
						}
						}
					}
				}

				@Override
				public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
					return readFrom(input);
				}

			}

			/**
			 * Two boolean flags in fields 1 and 2, each written only when true.
			 */
			public static final class Flags extends com.google.protobuf.nano.android.ParcelableMessageNano {

				public static final Parcelable.Creator<Flags> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Flags>(
						Flags.class);

				public boolean prepending;
				public boolean autoRefresh;

				public Flags() {
					reset();
				}

				/**
				 * @return {@link Section.Settings2.Flags}
				 */
				public Section.Settings2.Flags reset() {
					// False is the default for both flags, so a reset Flags serializes to zero
					// bytes.
					prepending = false;
					autoRefresh = false;
					cachedSize = -1;
					return this;
				}

				/**
				 * A true flag costs one tag byte plus one data byte, matching computeBoolSize.
				 */
				@Override
				public void writeTo(CodedOutputByteBufferNano output) throws IOException {
					if (this.prepending != false) {
						output.writeBool(1, this.prepending);
					}
					if (this.autoRefresh != false) {
						output.writeBool(2, this.autoRefresh);
					}
					super.writeTo(output);
				}

				@Override
				protected int computeSerializedSize() {
					int size = super.computeSerializedSize();
					if (this.prepending != false) {
						size += CodedOutputByteBufferNano.computeBoolSize(1,
								this.prepending);
					}
					if (this.autoRefresh != false) {
						size += CodedOutputByteBufferNano.computeBoolSize(2,
								this.autoRefresh);
					}
					return size;
				}

				/**
				 * Tags 8 and 16 are fields 1 and 2 as varints; a repeated tag overwrites the
				 * earlier value.
				 */
				public Section.Settings2.Flags readFrom(
						CodedInputByteBufferNano input) throws IOException {
					while (true) {
						int tag = input.readTag();
						switch (tag) {
						case 0: {
							return this;
						}
						default: {
							if (!WireFormatNano.parseUnknownField(input, tag)) {
								return this;
							}
							break;
						}
						case 8: {
							this.prepending = input.readBool();
							break;
						}
						case 16: {
							this.autoRefresh = input.readBool();
							break;
						}
						}
					}
				}

				@Override
				public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
					return readFrom(input);
				}

			}
		}

	}

	/**
	 * Holds a signed 64-bit millisecond value in field 1 and a signed 32-bit count in field 2,
	 * both varint encoded.
	 */
	public static final class TimeOffset extends com.google.protobuf.nano.android.ParcelableMessageNano {

		public static final Parcelable.Creator<TimeOffset> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<TimeOffset>(
				TimeOffset.class);

		/**
		 * Zero is the default and is not written.
		 */
		public long millis;
		/**
		 * Zero is the default and is not written.
		 */
		public int count;

		public TimeOffset() {
			reset();
		}

		/**
		 * @return {@link TimeOffset}
		 */
		public TimeOffset reset() {
			millis = 0;
			count = 0;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (millis != 0) {
				// As a plain int64 varint, a negative value takes the full ten bytes;
				// computeInt64Size reports the same length.
				output.writeInt64(1, millis);
			}
			if (count != 0) {
				// writeInt32 sign-extends negative values, so a negative count also costs ten data
				// bytes, which computeInt32Size also counts.
				output.writeInt32(2, count);
			}
			super.writeTo(output);
		}

		/**
		 * Adds the varint sizes of whichever of the two fields differ from zero, mirroring
		 * writeTo.
		 */
		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (millis != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, millis);
			}
			if (count != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2, count);
			}
			return size;
		}

		public TimeOffset readFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0: {
					return this;
				}
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Tag 8 is field 1 and tag 16 is field 2, both varints; the last occurrence wins.
				case 8: {
					millis = input.readInt64();
					break;
				}
				case 16: {
					count = input.readInt32();
					break;
				}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return readFrom(input);
		}
	}
}
