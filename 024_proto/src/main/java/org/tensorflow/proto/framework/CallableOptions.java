/*
 * Holds a read-only set of callable options and converts it to and from the protobuf wire format.
 * The options are three ordered string lists (feed, fetch, target), an optional nested RunOptions,
 * a list of TensorConnection messages, two string-to-string maps and one boolean. Reading goes
 * through PARSER, which runs the stream constructor: it dispatches on each field tag, fills fresh
 * collections and then freezes them. Writing uses writeTo and getSerializedSize, which walk the
 * fields in field-number order, and the size, hash and initialization results are cached because
 * no method changes a message once it is returned. All edits happen in the nested Builder, which
 * copies shared collections before changing them and hands frozen collections to each message it
 * builds, so later builder edits do not reach a message already built.
 */
package org.tensorflow.proto.framework;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code tensorflow.CallableOptions}
 */
public  final class CallableOptions extends
    GeneratedMessageV3 implements
    CallableOptionsOrBuilder {
  /**
   * Pinned to zero so the Java serialization identifier does not shift when members of the class
   * are added or removed.
   */
  private static final long serialVersionUID = 0L;
  // Use CallableOptions.newBuilder() to construct.
  private CallableOptions(GeneratedMessageV3.Builder<?> builder) {
    // Only buildPartial calls this constructor, and it assigns every field of the new message
    // right after, so this constructor sets none of them itself.
    super(builder);
  }
  /**
   * Every list starts as a shared empty list, so list getters on the default instance, or on a
   * parsed message that lacks a field, return an empty list rather than null. The maps stay null
   * and readers substitute an empty MapField. runOptions_ stays null, which means unset.
   */
  private CallableOptions() {
    feed_ = LazyStringArrayList.EMPTY;
    fetch_ = LazyStringArrayList.EMPTY;
    target_ = LazyStringArrayList.EMPTY;
    tensorConnection_ = java.util.Collections.emptyList();
  }

  /**
   * Lets the base class create an empty instance for its reflective machinery; the unused
   * parameter type keeps outside code from calling it.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new CallableOptions();
  }

  /**
   * Returns the unrecognised fields kept by the parsing constructor. writeTo emits them again
   * after the known fields, so data this class does not understand survives a parse-and-write
   * round trip.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parsing constructor. It starts from the empty state set by this() and reads tag after tag
   * until the end of input or an end-group tag. Repeated fields append on each occurrence, a
   * repeated run_options is merged into the earlier one, a repeated map key keeps its last value,
   * and fetch_skip_sync keeps the last value read.
   */
  private CallableOptions(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is passed to every nested readMessage call below, so a null one is rejected
    // before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Records which collections this parse has already replaced with its own mutable instance: 0x1
    // feed, 0x2 fetch, 0x4 target, 0x8 tensor_connection, 0x10 feed_devices, 0x20 fetch_devices. A
    // clear bit means the field still holds the shared empty default, which must not be appended
    // to.
    int mutable_bitField0_ = 0;
    // Collects every field whose tag is not handled below; it is fixed onto the message in the
    // finally block.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits, ORed with the wire type, so each case
        // value encodes both parts: 10 is (1<<3)|2, a length-delimited field 1.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 once the input is exhausted, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Field 1, feed. Each occurrence adds one string, which is checked as UTF-8 while it is
          // read; the first occurrence swaps the shared empty list for a new one.
          case 10: {
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              feed_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            feed_.add(s);
            break;
          }
          // Field 2, fetch, with tag 18 = (2<<3)|2. It is handled like feed, using bit 0x2.
          case 18: {
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              fetch_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000002;
            }
            fetch_.add(s);
            break;
          }
          // Field 3, target, with tag 26 = (3<<3)|2. It is handled like feed, using bit 0x4.
          case 26: {
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              target_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000004;
            }
            target_.add(s);
            break;
          }
          // Field 4, run_options, with tag 34. A message field may appear more than once in the
          // input. Each later copy is merged into what was read before instead of replacing it.
          case 34: {
            RunOptions.Builder subBuilder = null;
            if (runOptions_ != null) {
              subBuilder = runOptions_.toBuilder();
            }
            runOptions_ = input.readMessage(RunOptions.parser(), extensionRegistry);
            // When an earlier value exists, the newly read copy is merged on top of it. For
            // example, a first copy that sets one field and a second copy that sets a different
            // field together yield a value with both fields set.
            if (subBuilder != null) {
              subBuilder.mergeFrom(runOptions_);
              runOptions_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 5, tensor_connection, with tag 42. Each occurrence is a whole nested message,
          // appended in input order.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
              tensorConnection_ = new ArrayList<TensorConnection>();
              mutable_bitField0_ |= 0x00000008;
            }
            tensorConnection_.add(
                input.readMessage(TensorConnection.parser(), extensionRegistry));
            break;
          }
          // Field 6, feed_devices, with tag 50. Each map entry arrives as a small key/value
          // message, which is parsed with the entry template and put into the map, so a key seen
          // twice keeps the later value.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000010) != 0)) {
              feedDevices_ = MapField.newMapField(
                  FeedDevicesDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000010;
            }
            MapEntry<String, String>
            feedDevices__ = input.readMessage(
                FeedDevicesDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            feedDevices_.getMutableMap().put(
                feedDevices__.getKey(), feedDevices__.getValue());
            break;
          }
          // Field 7, fetch_devices, with tag 58. It is handled like field 6, using bit 0x20.
          case 58: {
            if (!((mutable_bitField0_ & 0x00000020) != 0)) {
              fetchDevices_ = MapField.newMapField(
                  FetchDevicesDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000020;
            }
            MapEntry<String, String>
            fetchDevices__ = input.readMessage(
                FetchDevicesDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            fetchDevices_.getMutableMap().put(
                fetchDevices__.getKey(), fetchDevices__.getValue());
            break;
          }
          // Field 8 uses the varint wire type 0, so its tag is (8<<3)|0 = 64. Repeated occurrences
          // overwrite each other, and the last one wins.
          case 64: {

            fetchSkipSync_ = input.readBool();
            break;
          }
          // Any other tag is stored as an unknown field. parseUnknownField returns false for an
          // end-group tag, which ends this message.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches whatever was read so far to the exception, so callers such as Builder.mergeFrom
      // can still recover the partial message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so that this constructor only throws
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This block runs on success and on failure alike, so even a partial message attached to an
      // exception has read-only lists. Only lists that this parse created are wrapped; a field
      // that was never seen still holds the shared empty list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        feed_ = feed_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        fetch_ = fetch_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        target_ = target_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000008) != 0)) {
        tensorConnection_ = java.util.Collections.unmodifiableList(tensorConnection_);
      }
      // The unknown fields gathered up to this point become part of the message and are written
      // back out by writeTo.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Descriptor of this message type; hashCode mixes it in, and reflective access uses it.
    return ConfigProtos.internal_static_tensorflow_CallableOptions_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapField internalGetMapField(
      int number) {
    // Reflection hook that maps the numbers of the two map fields, 6 and 7, to their storage. Any
    // other number is a caller error and throws.
    switch (number) {
      case 6:
        return internalGetFeedDevices();
      case 7:
        return internalGetFetchDevices();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the descriptor's fields to the accessor methods of this class and its Builder on first
    // use; later calls reuse the bound table.
    return ConfigProtos.internal_static_tensorflow_CallableOptions_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CallableOptions.class, Builder.class);
  }

  /**
   * Field number of feed. hashCode also mixes it in to separate this field from the others.
   */
  public static final int FEED_FIELD_NUMBER = 1;
  /**
   * Never changed after construction: it holds either the shared empty list or a read-only list
   * produced by parsing or buildPartial.
   */
  private LazyStringList feed_;
  /**
   * <code>repeated string feed = 1;</code>
   * @return A list containing the feed.
   */
  public ProtocolStringList
      getFeedList() {
    // Returns the stored list itself; because it is read-only, callers cannot change the message
    // through it.
    return feed_;
  }
  /**
   * <code>repeated string feed = 1;</code>
   * @return The count of feed.
   */
  public int getFeedCount() {
    return feed_.size();
  }
  /**
   * <code>repeated string feed = 1;</code>
   * @param index The index of the element to return.
   * @return The feed at the given index.
   */
  public String getFeed(int index) {
    // The list may hold an element as raw bytes and decode it to a String only when it is first
    // read this way.
    return feed_.get(index);
  }
  /**
   * <code>repeated string feed = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the feed at the given index.
   */
  public ByteString
      getFeedBytes(int index) {
    // Returns the element's UTF-8 bytes, without re-encoding when the element is still held as
    // bytes.
    return feed_.getByteString(index);
  }

  /**
   * Field number of fetch, also used by hashCode.
   */
  public static final int FETCH_FIELD_NUMBER = 2;
  /**
   * Follows the same storage rules as feed_: the shared empty list, or a read-only list.
   */
  private LazyStringList fetch_;
  /**
   * <code>repeated string fetch = 2;</code>
   * @return A list containing the fetch.
   */
  public ProtocolStringList
      getFetchList() {
    // The read-only stored list is returned directly, without a copy.
    return fetch_;
  }
  /**
   * <code>repeated string fetch = 2;</code>
   * @return The count of fetch.
   */
  public int getFetchCount() {
    return fetch_.size();
  }
  /**
   * <code>repeated string fetch = 2;</code>
   * @param index The index of the element to return.
   * @return The fetch at the given index.
   */
  public String getFetch(int index) {
    return fetch_.get(index);
  }
  /**
   * <code>repeated string fetch = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the fetch at the given index.
   */
  public ByteString
      getFetchBytes(int index) {
    return fetch_.getByteString(index);
  }

  /**
   * Field number of target, also used by hashCode.
   */
  public static final int TARGET_FIELD_NUMBER = 3;
  /**
   * Follows the same storage rules as feed_.
   */
  private LazyStringList target_;
  /**
   * <code>repeated string target = 3;</code>
   * @return A list containing the target.
   */
  public ProtocolStringList
      getTargetList() {
    // The read-only stored list is returned directly, without a copy.
    return target_;
  }
  /**
   * <code>repeated string target = 3;</code>
   * @return The count of target.
   */
  public int getTargetCount() {
    return target_.size();
  }
  /**
   * <code>repeated string target = 3;</code>
   * @param index The index of the element to return.
   * @return The target at the given index.
   */
  public String getTarget(int index) {
    return target_.get(index);
  }
  /**
   * <code>repeated string target = 3;</code>
   * @param index The index of the value to return.
   * @return The bytes of the target at the given index.
   */
  public ByteString
      getTargetBytes(int index) {
    return target_.getByteString(index);
  }

  public static final int RUN_OPTIONS_FIELD_NUMBER = 4;
  /**
   * Null means unset. The getters substitute the default instance, so hasRunOptions is the only
   * way to tell an unset value from one explicitly set to an empty RunOptions.
   */
  private RunOptions runOptions_;
  /**
   * <code>.tensorflow.RunOptions run_options = 4;</code>
   * @return Whether the runOptions field is set.
   */
  public boolean hasRunOptions() {
    return runOptions_ != null;
  }
  /**
   * <code>.tensorflow.RunOptions run_options = 4;</code>
   * @return The runOptions.
   */
  public RunOptions getRunOptions() {
    // Never returns null: an unset field reads as RunOptions.getDefaultInstance().
    return runOptions_ == null ? RunOptions.getDefaultInstance() : runOptions_;
  }
  /**
   * <code>.tensorflow.RunOptions run_options = 4;</code>
   */
  public RunOptionsOrBuilder getRunOptionsOrBuilder() {
    // A built message has no nested builder, so its read-only view is simply the message value.
    return getRunOptions();
  }

  public static final int TENSOR_CONNECTION_FIELD_NUMBER = 5;
  /**
   * Either an empty list or a read-only one. The same list object serves both the message view and
   * the OrBuilder view.
   */
  private List<TensorConnection> tensorConnection_;
  /**
   * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
   */
  public List<TensorConnection> getTensorConnectionList() {
    return tensorConnection_;
  }
  /**
   * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
   */
  public List<? extends TensorConnectionOrBuilder>
      getTensorConnectionOrBuilderList() {
    // Same list as getTensorConnectionList, returned with the wider element type.
    return tensorConnection_;
  }
  /**
   * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
   */
  public int getTensorConnectionCount() {
    return tensorConnection_.size();
  }
  /**
   * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
   */
  public TensorConnection getTensorConnection(int index) {
    return tensorConnection_.get(index);
  }
  /**
   * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
   */
  public TensorConnectionOrBuilder getTensorConnectionOrBuilder(
      int index) {
    return tensorConnection_.get(index);
  }

  public static final int FEED_DEVICES_FIELD_NUMBER = 6;
  /**
   * Holder class for the template entry, built from the map-entry descriptor with string key and
   * value types. The JVM creates it only on first use. The template drives parsing, sizing and
   * writing of each feed_devices entry.
   */
  private static final class FeedDevicesDefaultEntryHolder {
    static final MapEntry<
        String, String> defaultEntry =
            MapEntry
            .<String, String>newDefaultInstance(
                ConfigProtos.internal_static_tensorflow_CallableOptions_FeedDevicesEntry_descriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  /**
   * Null until the first entry is parsed or assigned by buildPartial. Readers go through
   * internalGetFeedDevices, which substitutes an empty map.
   */
  private MapField<
      String, String> feedDevices_;
  private MapField<String, String>
  internalGetFeedDevices() {
    // An unset map reads as an empty MapField, so none of the callers below need a null check.
    if (feedDevices_ == null) {
      return MapField.emptyMapField(
          FeedDevicesDefaultEntryHolder.defaultEntry);
    }
    return feedDevices_;
  }

  public int getFeedDevicesCount() {
    // Counts the entries in the map view; the result is zero when the field was never set.
    return internalGetFeedDevices().getMap().size();
  }
  /**
   * <code>map&lt;string, string&gt; feed_devices = 6;</code>
   */

  public boolean containsFeedDevices(
      String key) {
    // A null key throws rather than returning false.
    if (key == null) { throw new NullPointerException(); }
    return internalGetFeedDevices().getMap().containsKey(key);
  }
  /**
   * Use {@link #getFeedDevicesMap()} instead.
   */
  @Deprecated
  public Map<String, String> getFeedDevices() {
    // Kept for older callers; returns the same map view as getFeedDevicesMap.
    return getFeedDevicesMap();
  }
  /**
   * <code>map&lt;string, string&gt; feed_devices = 6;</code>
   */

  public Map<String, String> getFeedDevicesMap() {
    // The returned map comes from a MapField that parsing or buildPartial has already finished
    // filling.
    return internalGetFeedDevices().getMap();
  }
  /**
   * <code>map&lt;string, string&gt; feed_devices = 6;</code>
   */

  public String getFeedDevicesOrDefault(
      String key,
      String defaultValue) {
    // Looks the key up with containsKey rather than testing get for null, so a missing key yields
    // defaultValue. For example, an absent "x" with default "cpu" returns "cpu".
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map =
        internalGetFeedDevices().getMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; feed_devices = 6;</code>
   */

  public String getFeedDevicesOrThrow(
      String key) {
    // A missing key throws IllegalArgumentException instead of returning null.
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map =
        internalGetFeedDevices().getMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int FETCH_DEVICES_FIELD_NUMBER = 7;
  /**
   * Holder for the fetch_devices entry template, which has the same shape and the same lazy
   * creation as the feed_devices holder.
   */
  private static final class FetchDevicesDefaultEntryHolder {
    static final MapEntry<
        String, String> defaultEntry =
            MapEntry
            .<String, String>newDefaultInstance(
                ConfigProtos.internal_static_tensorflow_CallableOptions_FetchDevicesEntry_descriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  /**
   * Null until first filled, just like feedDevices_.
   */
  private MapField<
      String, String> fetchDevices_;
  private MapField<String, String>
  internalGetFetchDevices() {
    // An unset map reads as an empty MapField.
    if (fetchDevices_ == null) {
      return MapField.emptyMapField(
          FetchDevicesDefaultEntryHolder.defaultEntry);
    }
    return fetchDevices_;
  }

  public int getFetchDevicesCount() {
    return internalGetFetchDevices().getMap().size();
  }

  public boolean containsFetchDevices(
      String key) {
    // A null key throws rather than returning false.
    if (key == null) { throw new NullPointerException(); }
    return internalGetFetchDevices().getMap().containsKey(key);
  }
  /**
   * Use {@link #getFetchDevicesMap()} instead.
   */
  @Deprecated
  public Map<String, String> getFetchDevices() {
    return getFetchDevicesMap();
  }
  /**
   * <code>map&lt;string, string&gt; fetch_devices = 7;</code>
   */

  public Map<String, String> getFetchDevicesMap() {
    return internalGetFetchDevices().getMap();
  }
  /**
   * <code>map&lt;string, string&gt; fetch_devices = 7;</code>
   */

  public String getFetchDevicesOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map =
        internalGetFetchDevices().getMap();
    // A missing key yields defaultValue, found by containsKey.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; fetch_devices = 7;</code>
   */

  public String getFetchDevicesOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map =
        internalGetFetchDevices().getMap();
    // A missing key throws IllegalArgumentException instead of returning null.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int FETCH_SKIP_SYNC_FIELD_NUMBER = 8;
  /**
   * Defaults to false. writeTo and getSerializedSize skip the field while it is false.
   */
  private boolean fetchSkipSync_;
  /**
   * <code>bool fetch_skip_sync = 8;</code>
   * @return The fetchSkipSync.
   */
  public boolean getFetchSkipSync() {
    return fetchSkipSync_;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 0 means false, and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // This message has no required fields, so the first call stores 1 and every call returns true;
    // nothing in this class stores 0.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order. getSerializedSize must count exactly the
    // same bytes, so any change here needs a matching change there.
    for (int i = 0; i < feed_.size(); i++) {
      // getRaw yields each element as it is stored, String or ByteString, so elements still held
      // as bytes are written without a decode-and-encode cycle.
      GeneratedMessageV3.writeString(output, 1, feed_.getRaw(i));
    }
    for (int i = 0; i < fetch_.size(); i++) {
      GeneratedMessageV3.writeString(output, 2, fetch_.getRaw(i));
    }
    for (int i = 0; i < target_.size(); i++) {
      GeneratedMessageV3.writeString(output, 3, target_.getRaw(i));
    }
    // An unset run_options writes nothing. A set one writes its tag and length even when it is an
    // empty message, so presence survives a round trip.
    if (runOptions_ != null) {
      output.writeMessage(4, getRunOptions());
    }
    // Each element becomes its own field-5 record, in list order.
    for (int i = 0; i < tensorConnection_.size(); i++) {
      output.writeMessage(5, tensorConnection_.get(i));
    }
    // One length-delimited entry message is written per map entry under field number 6, with the
    // template supplying the key and value encoding.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetFeedDevices(),
        FeedDevicesDefaultEntryHolder.defaultEntry,
        6);
    // Same as above for fetch_devices, under field number 7.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetFetchDevices(),
        FetchDevicesDefaultEntryHolder.defaultEntry,
        7);
    // Since false is the default, it is left out of the output; only true costs bytes.
    if (fetchSkipSync_ != false) {
      output.writeBool(8, fetchSkipSync_);
    }
    // Unknown fields from parsing are written last, which preserves them through a round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The size is computed once and cached in memoizedSize, where -1 means not yet computed. The
    // cache stays valid because the message is not modified after it is returned.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      // Each element of fields 1 to 3 costs its length prefix and bytes plus one tag byte, since a
      // field number below 16 with wire type 2 fits in a one-byte tag. For example, feed
      // ["a","bc"] gives dataSize (1+1)+(1+2)=5, and the field adds 5+2=7.
      int dataSize = 0;
      for (int i = 0; i < feed_.size(); i++) {
        dataSize += computeStringSizeNoTag(feed_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getFeedList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < fetch_.size(); i++) {
        dataSize += computeStringSizeNoTag(fetch_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getFetchList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < target_.size(); i++) {
        dataSize += computeStringSizeNoTag(target_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getTargetList().size();
    }
    // computeMessageSize counts the tag, the length prefix and the nested message's own size.
    if (runOptions_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getRunOptions());
    }
    for (int i = 0; i < tensorConnection_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, tensorConnection_.get(i));
    }
    // Each map entry is sized by building the same entry message that writeTo emits and counting
    // it as a field-6 embedded message.
    for (Map.Entry<String, String> entry
         : internalGetFeedDevices().getMap().entrySet()) {
      MapEntry<String, String>
      feedDevices__ = FeedDevicesDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(6, feedDevices__);
    }
    for (Map.Entry<String, String> entry
         : internalGetFetchDevices().getMap().entrySet()) {
      MapEntry<String, String>
      fetchDevices__ = FetchDevicesDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(7, fetchDevices__);
    }
    // Counted only when true, matching writeTo.
    if (fetchSkipSync_ != false) {
      size += CodedOutputStream
        .computeBoolSize(8, fetchSkipSync_);
    }
    // Unknown fields add their own encoded size, since writeTo appends them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares field by field in the same order that hashCode mixes them. An object of another
    // type falls back to the base class's generic comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof CallableOptions)) {
      return super.equals(obj);
    }
    CallableOptions other = (CallableOptions) obj;

    // Lists compare by content and order, so any two empty lists are equal whichever empty list
    // object each message holds.
    if (!getFeedList()
        .equals(other.getFeedList())) return false;
    if (!getFetchList()
        .equals(other.getFetchList())) return false;
    if (!getTargetList()
        .equals(other.getTargetList())) return false;
    // Presence is compared first because getRunOptions returns the default instance when unset;
    // without this check an unset field would equal an explicitly set empty one.
    if (hasRunOptions() != other.hasRunOptions()) return false;
    if (hasRunOptions()) {
      if (!getRunOptions()
          .equals(other.getRunOptions())) return false;
    }
    if (!getTensorConnectionList()
        .equals(other.getTensorConnectionList())) return false;
    // Map fields compare by their entries.
    if (!internalGetFeedDevices().equals(
        other.internalGetFeedDevices())) return false;
    if (!internalGetFetchDevices().equals(
        other.internalGetFetchDevices())) return false;
    if (getFetchSkipSync()
        != other.getFetchSkipSync()) return false;
    // Unknown fields count too, so two messages with equal known fields but different unrecognised
    // data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is cached in memoizedHashCode, where 0 means not computed. A hash that happens to
    // be 0 is recomputed on every call but remains correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The hash starts from the descriptor, so messages of different types with similar contents
    // tend to hash differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each non-empty collection mixes in its field number and then its contents. Empty lists and
    // maps are skipped, which keeps the hash consistent with equals for messages that hold
    // different empty list objects.
    if (getFeedCount() > 0) {
      hash = (37 * hash) + FEED_FIELD_NUMBER;
      hash = (53 * hash) + getFeedList().hashCode();
    }
    if (getFetchCount() > 0) {
      hash = (37 * hash) + FETCH_FIELD_NUMBER;
      hash = (53 * hash) + getFetchList().hashCode();
    }
    if (getTargetCount() > 0) {
      hash = (37 * hash) + TARGET_FIELD_NUMBER;
      hash = (53 * hash) + getTargetList().hashCode();
    }
    if (hasRunOptions()) {
      hash = (37 * hash) + RUN_OPTIONS_FIELD_NUMBER;
      hash = (53 * hash) + getRunOptions().hashCode();
    }
    if (getTensorConnectionCount() > 0) {
      hash = (37 * hash) + TENSOR_CONNECTION_FIELD_NUMBER;
      hash = (53 * hash) + getTensorConnectionList().hashCode();
    }
    if (!internalGetFeedDevices().getMap().isEmpty()) {
      hash = (37 * hash) + FEED_DEVICES_FIELD_NUMBER;
      hash = (53 * hash) + internalGetFeedDevices().hashCode();
    }
    if (!internalGetFetchDevices().getMap().isEmpty()) {
      hash = (37 * hash) + FETCH_DEVICES_FIELD_NUMBER;
      hash = (53 * hash) + internalGetFetchDevices().hashCode();
    }
    // Unlike the collections, the boolean is mixed in even when it is false.
    hash = (37 * hash) + FETCH_SKIP_SYNC_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getFetchSkipSync());
    // Unknown fields are included, consistent with equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static CallableOptions parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The static entry points differ only in input type. Each one delegates to PARSER, which runs
    // the stream constructor and then checks isInitialized.
    return PARSER.parseFrom(data);
  }
  public static CallableOptions parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CallableOptions parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CallableOptions parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CallableOptions parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CallableOptions parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CallableOptions parseFrom(InputStream input)
      throws IOException {
    // The stream variants go through parseWithIOException, so an IOException raised by the stream
    // itself reaches the caller unwrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CallableOptions parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static CallableOptions parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited variants first read a varint length prefix and then parse only that many
    // bytes, which lets several messages share one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CallableOptions parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CallableOptions parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CallableOptions parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every new builder starts from the default instance, which toBuilder turns into a plain empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CallableOptions prototype) {
    // Copies the prototype's fields into a fresh builder through mergeFrom. Lists taken over from
    // the prototype stay shared until the builder first edits them.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so a plain new Builder is returned; any other
    // message is merged into one.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // Creates a builder nested under a parent builder, so that its changes mark the parent as
    // changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code tensorflow.CallableOptions}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      CallableOptionsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message class, exposed on the Builder for reflective callers.
      return ConfigProtos.internal_static_tensorflow_CallableOptions_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
        int number) {
      // Read-side map lookup for reflection; it never creates the map.
      switch (number) {
        case 6:
          return internalGetFeedDevices();
        case 7:
          return internalGetFetchDevices();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMutableMapField(
        int number) {
      // Write-side counterpart: it returns a map the caller may change, creating or copying the
      // map first.
      switch (number) {
        case 6:
          return internalGetMutableFeedDevices();
        case 7:
          return internalGetMutableFetchDevices();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Same accessor table as the message, bound for both classes on first use.
      return ConfigProtos.internal_static_tensorflow_CallableOptions_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CallableOptions.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.framework.CallableOptions.newBuilder()
    private Builder() {
      // Only newBuilder and toBuilder reach this constructor; the fields start at the defaults
      // given by their initializers further down.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      // Parent-aware constructor; the base class uses the parent to report changes upward.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the base-class flag alwaysUseFieldBuilders is set, the tensor_connection field
      // builder is created at once instead of when a nested builder is first requested.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getTensorConnectionFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field and clears the ownership bits, so the next list edit makes a fresh copy
      // rather than writing into a list shared with a built message.
      super.clear();
      feed_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      fetch_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      target_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000004);
      // Dropping runOptionsBuilder_ detaches any nested builder handed out earlier, so further
      // edits through it no longer reach this builder.
      if (runOptionsBuilder_ == null) {
        runOptions_ = null;
      } else {
        runOptions_ = null;
        runOptionsBuilder_ = null;
      }
      // A field builder that is already in use is cleared in place and kept; otherwise the list
      // returns to the shared empty one.
      if (tensorConnectionBuilder_ == null) {
        tensorConnection_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        tensorConnectionBuilder_.clear();
      }
      // The maps are cleared through the mutable accessors, which first copy a map still shared
      // with a built message.
      internalGetMutableFeedDevices().clear();
      internalGetMutableFetchDevices().clear();
      fetchSkipSync_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ConfigProtos.internal_static_tensorflow_CallableOptions_descriptor;
    }

    @Override
    public CallableOptions getDefaultInstanceForType() {
      return CallableOptions.getDefaultInstance();
    }

    @Override
    public CallableOptions build() {
      // Works like buildPartial plus the required-field check, which cannot fail here because
      // isInitialized always returns true.
      CallableOptions result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CallableOptions buildPartial() {
      // Hands the builder's current collections to the new message instead of copying them. Each
      // list the builder owned is first turned into a read-only view and its bit is cleared, so a
      // later builder edit copies the list again and the built message keeps its contents.
      CallableOptions result = new CallableOptions(this);
      int from_bitField0_ = bitField0_;
      if (((bitField0_ & 0x00000001) != 0)) {
        feed_ = feed_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.feed_ = feed_;
      if (((bitField0_ & 0x00000002) != 0)) {
        fetch_ = fetch_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.fetch_ = fetch_;
      if (((bitField0_ & 0x00000004) != 0)) {
        target_ = target_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000004);
      }
      result.target_ = target_;
      // With a nested builder active, the value comes from building it. Otherwise the stored
      // message is shared as is, and a null value stays null, meaning unset.
      if (runOptionsBuilder_ == null) {
        result.runOptions_ = runOptions_;
      } else {
        result.runOptions_ = runOptionsBuilder_.build();
      }
      // The same hand-off is used for tensor_connection when no field builder exists; otherwise
      // the field builder produces the list.
      if (tensorConnectionBuilder_ == null) {
        if (((bitField0_ & 0x00000008) != 0)) {
          tensorConnection_ = java.util.Collections.unmodifiableList(tensorConnection_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.tensorConnection_ = tensorConnection_;
      } else {
        result.tensorConnection_ = tensorConnectionBuilder_.build();
      }
      // The message takes the builder's MapField and marks it immutable. The builder's next map
      // edit then finds it is no longer mutable and works on a copy.
      result.feedDevices_ = internalGetFeedDevices();
      result.feedDevices_.makeImmutable();
      result.fetchDevices_ = internalGetFetchDevices();
      result.fetchDevices_.makeImmutable();
      result.fetchSkipSync_ = fetchSkipSync_;
      // Tells the base class that a message was produced from this builder's current state.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // This override, and the ones that follow up to mergeFrom, only narrow the return type to
      // Builder for call chaining; the work is done by the base class's descriptor-driven
      // handling.
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Uses the typed merge when the other message is of this type, since that merge knows the
      // field layout; anything else goes through the base class's reflective merge.
      if (other instanceof CallableOptions) {
        return mergeFrom((CallableOptions)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CallableOptions other) {
      // Merge rules: repeated fields append the other message's elements after this builder's,
      // run_options merges recursively, the other message's map entries are added, and
      // fetch_skip_sync is set only when the other value is true. The default instance is skipped
      // because merging it changes nothing.
      if (other == CallableOptions.getDefaultInstance()) return this;
      if (!other.feed_.isEmpty()) {
        // When this builder's list is empty, it adopts the other message's read-only list without
        // copying and clears the ownership bit. For example, an empty feed merged with ["x"]
        // shares that list, and a following addFeed("y") copies it to ["x","y"].
        if (feed_.isEmpty()) {
          feed_ = other.feed_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          // Otherwise the builder takes a private copy before appending, so the other message's
          // list is left untouched.
          ensureFeedIsMutable();
          feed_.addAll(other.feed_);
        }
        onChanged();
      }
      if (!other.fetch_.isEmpty()) {
        if (fetch_.isEmpty()) {
          fetch_ = other.fetch_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureFetchIsMutable();
          fetch_.addAll(other.fetch_);
        }
        onChanged();
      }
      if (!other.target_.isEmpty()) {
        if (target_.isEmpty()) {
          target_ = other.target_;
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          ensureTargetIsMutable();
          target_.addAll(other.target_);
        }
        onChanged();
      }
      // Merges into any value already present, instead of replacing it.
      if (other.hasRunOptions()) {
        mergeRunOptions(other.getRunOptions());
      }
      // Without a field builder, the same adopt-or-append rule as the string lists applies.
      if (tensorConnectionBuilder_ == null) {
        if (!other.tensorConnection_.isEmpty()) {
          if (tensorConnection_.isEmpty()) {
            tensorConnection_ = other.tensorConnection_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureTensorConnectionIsMutable();
            tensorConnection_.addAll(other.tensorConnection_);
          }
          onChanged();
        }
      } else {
        // With a field builder active, an empty builder is discarded and the other message's list
        // is adopted, and a new field builder is made only when the base-class flag requires one.
        // A non-empty builder gets the other message's elements appended.
        if (!other.tensorConnection_.isEmpty()) {
          if (tensorConnectionBuilder_.isEmpty()) {
            tensorConnectionBuilder_.dispose();
            tensorConnectionBuilder_ = null;
            tensorConnection_ = other.tensorConnection_;
            bitField0_ = (bitField0_ & ~0x00000008);
            tensorConnectionBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getTensorConnectionFieldBuilder() : null;
          } else {
            tensorConnectionBuilder_.addAllMessages(other.tensorConnection_);
          }
        }
      }
      // The other message's map entries are copied into this builder's map; the mutable accessor
      // copies the map first if it is shared with a built message.
      internalGetMutableFeedDevices().mergeFrom(
          other.internalGetFeedDevices());
      internalGetMutableFetchDevices().mergeFrom(
          other.internalGetFetchDevices());
      // A false value in the other message cannot be told apart from unset, so merging never
      // clears a true already set here.
      if (other.getFetchSkipSync() != false) {
        setFetchSkipSync(other.getFetchSkipSync());
      }
      // Unknown fields are combined rather than replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a complete message from the stream and then merges it. If parsing fails, the
      // partial message attached to the exception is still merged in the finally block before the
      // error propagates, so the fields read before the failure remain in this builder.
      CallableOptions parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (CallableOptions) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Ownership bits for the builder's lists: 0x1 feed, 0x2 fetch, 0x4 target, 0x8
     * tensor_connection. A set bit means the list is a private mutable copy. A clear bit means the
     * list may be shared with a message, or may be the shared empty list.
     */
    private int bitField0_;

    private LazyStringList feed_ = LazyStringArrayList.EMPTY;
    /**
     * Copy-on-write guard that runs before every list change. After the first copy, later edits
     * change the list in place until buildPartial or a clear resets the bit.
     */
    private void ensureFeedIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        feed_ = new LazyStringArrayList(feed_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <code>repeated string feed = 1;</code>
     * @return A list containing the feed.
     */
    public ProtocolStringList
        getFeedList() {
      // Returns a read-only view, so callers cannot skip ensureFeedIsMutable and onChanged by
      // editing the list directly.
      return feed_.getUnmodifiableView();
    }
    /**
     * <code>repeated string feed = 1;</code>
     * @return The count of feed.
     */
    public int getFeedCount() {
      return feed_.size();
    }
    /**
     * <code>repeated string feed = 1;</code>
     * @param index The index of the element to return.
     * @return The feed at the given index.
     */
    public String getFeed(int index) {
      // Reads the current list, whether that list is shared or owned.
      return feed_.get(index);
    }
    /**
     * <code>repeated string feed = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the feed at the given index.
     */
    public ByteString
        getFeedBytes(int index) {
      return feed_.getByteString(index);
    }
    /**
     * <code>repeated string feed = 1;</code>
     * @param index The index to set the value at.
     * @param value The feed to set.
     * @return This builder for chaining.
     */
    public Builder setFeed(
        int index, String value) {
      // Null elements are rejected. The underlying set throws for an index outside the current
      // list.
      if (value == null) { throw new NullPointerException(); }
      ensureFeedIsMutable();
      feed_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string feed = 1;</code>
     * @param value The feed to add.
     * @return This builder for chaining.
     */
    public Builder addFeed(
        String value) {
      // Null is rejected before the copy is made, so a failed call leaves ownership unchanged.
      if (value == null) { throw new NullPointerException(); }
      ensureFeedIsMutable();
      feed_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string feed = 1;</code>
     * @param values The feed to add.
     * @return This builder for chaining.
     */
    public Builder addAllFeed(
        Iterable<String> values) {
      // The list is made mutable before the library helper copies the values into it.
      ensureFeedIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, feed_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string feed = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearFeed() {
      // Returns to the shared empty list instead of clearing in place, because the current list
      // may be shared with a built message.
      feed_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string feed = 1;</code>
     * @param value The bytes of the feed to add.
     * @return This builder for chaining.
     */
    public Builder addFeedBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Raw bytes must be valid UTF-8, because the parser reads this field with
      // readStringRequireUtf8. Invalid bytes are rejected here rather than producing output that
      // fails to parse.
      checkByteStringIsUtf8(value);
      ensureFeedIsMutable();
      feed_.add(value);
      onChanged();
      return this;
    }

    private LazyStringList fetch_ = LazyStringArrayList.EMPTY;
    /**
     * Same copy-on-write guard as ensureFeedIsMutable, using bit 0x2.
     */
    private void ensureFetchIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        fetch_ = new LazyStringArrayList(fetch_);
        bitField0_ |= 0x00000002;
       }
    }
    /**
     * <code>repeated string fetch = 2;</code>
     * @return A list containing the fetch.
     */
    public ProtocolStringList
        getFetchList() {
      // Read-only view, so edits must go through the methods that call onChanged.
      return fetch_.getUnmodifiableView();
    }
    /**
     * <code>repeated string fetch = 2;</code>
     * @return The count of fetch.
     */
    public int getFetchCount() {
      return fetch_.size();
    }
    /**
     * <code>repeated string fetch = 2;</code>
     * @param index The index of the element to return.
     * @return The fetch at the given index.
     */
    public String getFetch(int index) {
      return fetch_.get(index);
    }
    /**
     * <code>repeated string fetch = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the fetch at the given index.
     */
    public ByteString
        getFetchBytes(int index) {
      return fetch_.getByteString(index);
    }
    /**
     * <code>repeated string fetch = 2;</code>
     * @param index The index to set the value at.
     * @param value The fetch to set.
     * @return This builder for chaining.
     */
    public Builder setFetch(
        int index, String value) {
      // Null elements are rejected, and an out-of-range index throws.
      if (value == null) { throw new NullPointerException(); }
      ensureFetchIsMutable();
      fetch_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string fetch = 2;</code>
     * @param value The fetch to add.
     * @return This builder for chaining.
     */
    public Builder addFetch(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureFetchIsMutable();
      fetch_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string fetch = 2;</code>
     * @param values The fetch to add.
     * @return This builder for chaining.
     */
    public Builder addAllFetch(
        Iterable<String> values) {
      ensureFetchIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, fetch_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string fetch = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFetch() {
      // Returns to the shared empty list instead of clearing a list that may be shared.
      fetch_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string fetch = 2;</code>
     * @param value The bytes of the fetch to add.
     * @return This builder for chaining.
     */
    public Builder addFetchBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8, matching the parser's check.
      checkByteStringIsUtf8(value);
      ensureFetchIsMutable();
      fetch_.add(value);
      onChanged();
      return this;
    }

    private LazyStringList target_ = LazyStringArrayList.EMPTY;
    /**
     * Same copy-on-write guard as ensureFeedIsMutable, using bit 0x4.
     */
    private void ensureTargetIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        target_ = new LazyStringArrayList(target_);
        bitField0_ |= 0x00000004;
       }
    }
    /**
     * <code>repeated string target = 3;</code>
     * @return A list containing the target.
     */
    public ProtocolStringList
        getTargetList() {
      // Read-only view, so edits must go through the methods that call onChanged.
      return target_.getUnmodifiableView();
    }
    /**
     * <code>repeated string target = 3;</code>
     * @return The count of target.
     */
    public int getTargetCount() {
      return target_.size();
    }
    /**
     * <code>repeated string target = 3;</code>
     * @param index The index of the element to return.
     * @return The target at the given index.
     */
    public String getTarget(int index) {
      return target_.get(index);
    }
    /**
     * <code>repeated string target = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the target at the given index.
     */
    public ByteString
        getTargetBytes(int index) {
      return target_.getByteString(index);
    }
    /**
     * <code>repeated string target = 3;</code>
     * @param index The index to set the value at.
     * @param value The target to set.
     * @return This builder for chaining.
     */
    public Builder setTarget(
        int index, String value) {
      // Null elements are rejected, and an out-of-range index throws.
      if (value == null) { throw new NullPointerException(); }
      ensureTargetIsMutable();
      target_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string target = 3;</code>
     * @param value The target to add.
     * @return This builder for chaining.
     */
    public Builder addTarget(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureTargetIsMutable();
      target_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string target = 3;</code>
     * @param values The target to add.
     * @return This builder for chaining.
     */
    public Builder addAllTarget(
        Iterable<String> values) {
      ensureTargetIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, target_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string target = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTarget() {
      // Returns to the shared empty list instead of clearing a list that may be shared.
      target_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string target = 3;</code>
     * @param value The bytes of the target to add.
     * @return This builder for chaining.
     */
    public Builder addTargetBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8, matching the parser's check.
      checkByteStringIsUtf8(value);
      ensureTargetIsMutable();
      target_.add(value);
      onChanged();
      return this;
    }

    /**
     * Holds the value while no nested builder exists. Once getRunOptionsFieldBuilder creates
     * runOptionsBuilder_, this field is set to null and the nested builder becomes the only source
     * of the value.
     */
    private RunOptions runOptions_;
    private SingleFieldBuilderV3<
        RunOptions, RunOptions.Builder, RunOptionsOrBuilder> runOptionsBuilder_;
    /**
     * <code>.tensorflow.RunOptions run_options = 4;</code>
     * @return Whether the runOptions field is set.
     */
    public boolean hasRunOptions() {
      // The field counts as set when either holder is non-null, so a nested builder counts as set
      // even before anything is written to it.
      return runOptionsBuilder_ != null || runOptions_ != null;
    }
    /**
     * <code>.tensorflow.RunOptions run_options = 4;</code>
     * @return The runOptions.
     */
    public RunOptions getRunOptions() {
      // Reads from whichever holder is active, with the default instance standing in for an unset
      // value.
      if (runOptionsBuilder_ == null) {
        return runOptions_ == null ? RunOptions.getDefaultInstance() : runOptions_;
      } else {
        return runOptionsBuilder_.getMessage();
      }
    }
    /**
     * <code>.tensorflow.RunOptions run_options = 4;</code>
     */
    public Builder setRunOptions(RunOptions value) {
      // Without a nested builder, the value is stored directly and null is rejected here; with
      // one, the nested builder receives the value.
      if (runOptionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        runOptions_ = value;
        onChanged();
      } else {
        runOptionsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.RunOptions run_options = 4;</code>
     */
    public Builder setRunOptions(
        RunOptions.Builder builderForValue) {
      if (runOptionsBuilder_ == null) {
        // The given builder is built now, so later edits to builderForValue do not affect this
        // field.
        runOptions_ = builderForValue.build();
        onChanged();
      } else {
        runOptionsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.tensorflow.RunOptions run_options = 4;</code>
     */
    public Builder mergeRunOptions(RunOptions value) {
      // If a value is already present, the new one is merged into a copy of it; for example,
      // existing options with one field set, merged with options that set another field, yield
      // both. With no value present, the given message is stored as it is.
      if (runOptionsBuilder_ == null) {
        if (runOptions_ != null) {
          runOptions_ =
            RunOptions.newBuilder(runOptions_).mergeFrom(value).buildPartial();
        } else {
          runOptions_ = value;
        }
        onChanged();
      } else {
        runOptionsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.RunOptions run_options = 4;</code>
     */
    public Builder clearRunOptions() {
      // Afterwards hasRunOptions returns false, and getRunOptions returns the default instance.
      if (runOptionsBuilder_ == null) {
        runOptions_ = null;
        onChanged();
      } else {
        runOptions_ = null;
        runOptionsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.tensorflow.RunOptions run_options = 4;</code>
     */
    public RunOptions.Builder getRunOptionsBuilder() {
      
      // Switches the field to nested-builder mode. Edits through the returned builder show up in
      // this builder and in later builds.
      onChanged();
      return getRunOptionsFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.RunOptions run_options = 4;</code>
     */
    public RunOptionsOrBuilder getRunOptionsOrBuilder() {
      // Returns the live nested builder when one exists, so reads reflect its pending edits.
      if (runOptionsBuilder_ != null) {
        return runOptionsBuilder_.getMessageOrBuilder();
      } else {
        return runOptions_ == null ?
            RunOptions.getDefaultInstance() : runOptions_;
      }
    }
    /**
     * <code>.tensorflow.RunOptions run_options = 4;</code>
     */
    private SingleFieldBuilderV3<
        RunOptions, RunOptions.Builder, RunOptionsOrBuilder> 
        getRunOptionsFieldBuilder() {
      // The nested builder is created on first request and seeded with the current value, or with
      // the default instance if unset. runOptions_ is then set to null so that only one holder
      // carries the value.
      if (runOptionsBuilder_ == null) {
        runOptionsBuilder_ = new SingleFieldBuilderV3<
            RunOptions, RunOptions.Builder, RunOptionsOrBuilder>(
                getRunOptions(),
                getParentForChildren(),
                isClean());
        runOptions_ = null;
      }
      return runOptionsBuilder_;
    }

    /**
     * Used while no field builder exists; bit 0x8 marks it as a private mutable ArrayList.
     */
    private List<TensorConnection> tensorConnection_ =
      java.util.Collections.emptyList();
    /**
     * Copies into a new ArrayList before the first change, because the current list may be empty
     * and shared, or may belong to another message.
     */
    private void ensureTensorConnectionIsMutable() {
      if (!((bitField0_ & 0x00000008) != 0)) {
        tensorConnection_ = new ArrayList<TensorConnection>(tensorConnection_);
        bitField0_ |= 0x00000008;
       }
    }

    /**
     * Once created, holds the elements and any nested element builders, and tensorConnection_ is
     * set to null.
     */
    private RepeatedFieldBuilderV3<
        TensorConnection, TensorConnection.Builder, TensorConnectionOrBuilder> tensorConnectionBuilder_;

    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public List<TensorConnection> getTensorConnectionList() {
      if (tensorConnectionBuilder_ == null) {
        // Wrapped read-only, so list edits must go through the methods that call onChanged.
        return java.util.Collections.unmodifiableList(tensorConnection_);
      } else {
        return tensorConnectionBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public int getTensorConnectionCount() {
      // Counts from whichever holder is active.
      if (tensorConnectionBuilder_ == null) {
        return tensorConnection_.size();
      } else {
        return tensorConnectionBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public TensorConnection getTensorConnection(int index) {
      if (tensorConnectionBuilder_ == null) {
        return tensorConnection_.get(index);
      } else {
        return tensorConnectionBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public Builder setTensorConnection(
        int index, TensorConnection value) {
      // Without a field builder, null is rejected and the list is copied before the element is
      // replaced; with one, the field builder handles the update.
      if (tensorConnectionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTensorConnectionIsMutable();
        tensorConnection_.set(index, value);
        onChanged();
      } else {
        tensorConnectionBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public Builder setTensorConnection(
        int index, TensorConnection.Builder builderForValue) {
      if (tensorConnectionBuilder_ == null) {
        ensureTensorConnectionIsMutable();
        // Builds the given builder now, so later edits to it are not seen here.
        tensorConnection_.set(index, builderForValue.build());
        onChanged();
      } else {
        tensorConnectionBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public Builder addTensorConnection(TensorConnection value) {
      // Appends to the end. A null value is rejected only on the plain-list path; the field
      // builder performs its own check.
      if (tensorConnectionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTensorConnectionIsMutable();
        tensorConnection_.add(value);
        onChanged();
      } else {
        tensorConnectionBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public Builder addTensorConnection(
        int index, TensorConnection value) {
      if (tensorConnectionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTensorConnectionIsMutable();
        // Inserts at the index and shifts later elements; an index above the current size throws.
        tensorConnection_.add(index, value);
        onChanged();
      } else {
        tensorConnectionBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public Builder addTensorConnection(
        TensorConnection.Builder builderForValue) {
      if (tensorConnectionBuilder_ == null) {
        ensureTensorConnectionIsMutable();
        tensorConnection_.add(builderForValue.build());
        onChanged();
      } else {
        tensorConnectionBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public Builder addTensorConnection(
        int index, TensorConnection.Builder builderForValue) {
      if (tensorConnectionBuilder_ == null) {
        ensureTensorConnectionIsMutable();
        tensorConnection_.add(index, builderForValue.build());
        onChanged();
      } else {
        tensorConnectionBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public Builder addAllTensorConnection(
        Iterable<? extends TensorConnection> values) {
      if (tensorConnectionBuilder_ == null) {
        ensureTensorConnectionIsMutable();
        // The plain list is made mutable before the library helper copies the values into it.
        AbstractMessageLite.Builder.addAll(
            values, tensorConnection_);
        onChanged();
      } else {
        tensorConnectionBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public Builder clearTensorConnection() {
      if (tensorConnectionBuilder_ == null) {
        // Returns to the shared empty list and clears the ownership bit instead of clearing in
        // place.
        tensorConnection_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        tensorConnectionBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public Builder removeTensorConnection(int index) {
      if (tensorConnectionBuilder_ == null) {
        // The index is checked by the underlying list, and an out-of-range index throws.
        ensureTensorConnectionIsMutable();
        tensorConnection_.remove(index);
        onChanged();
      } else {
        tensorConnectionBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public TensorConnection.Builder getTensorConnectionBuilder(
        int index) {
      // Any call that needs a nested element builder switches this field to field-builder mode for
      // the rest of this builder's life.
      return getTensorConnectionFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public TensorConnectionOrBuilder getTensorConnectionOrBuilder(
        int index) {
      // Reads from whichever holder is active; without a field builder the element itself serves
      // as its read-only view.
      if (tensorConnectionBuilder_ == null) {
        return tensorConnection_.get(index);  } else {
        return tensorConnectionBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public List<? extends TensorConnectionOrBuilder>
         getTensorConnectionOrBuilderList() {
      if (tensorConnectionBuilder_ != null) {
        // Returns live views that reflect pending edits in nested element builders.
        return tensorConnectionBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(tensorConnection_);
      }
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public TensorConnection.Builder addTensorConnectionBuilder() {
      // Appends a new default element and returns its builder; the element's final value is taken
      // when the message is built.
      return getTensorConnectionFieldBuilder().addBuilder(
          TensorConnection.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public TensorConnection.Builder addTensorConnectionBuilder(
        int index) {
      // Inserts a default element at the index and returns its builder.
      return getTensorConnectionFieldBuilder().addBuilder(
          index, TensorConnection.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.TensorConnection tensor_connection = 5;</code>
     */
    public List<TensorConnection.Builder>
         getTensorConnectionBuilderList() {
      // Returns one builder per element; this also switches the field to field-builder mode.
      return getTensorConnectionFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        TensorConnection, TensorConnection.Builder, TensorConnectionOrBuilder>
        getTensorConnectionFieldBuilder() {
      if (tensorConnectionBuilder_ == null) {
        // The field builder receives the list together with the ownership flag, which tells it
        // whether it may change the list in place or must copy it first. The plain list reference
        // is then dropped.
        tensorConnectionBuilder_ = new RepeatedFieldBuilderV3<
            TensorConnection, TensorConnection.Builder, TensorConnectionOrBuilder>(
                tensorConnection_,
                ((bitField0_ & 0x00000008) != 0),
                getParentForChildren(),
                isClean());
        tensorConnection_ = null;
      }
      return tensorConnectionBuilder_;
    }

    /**
     * Null until the map is first written or merged into.
     */
    private MapField<
        String, String> feedDevices_;
    private MapField<String, String>
    internalGetFeedDevices() {
      // An unset map reads as an empty MapField, without allocating storage in the builder.
      if (feedDevices_ == null) {
        return MapField.emptyMapField(
            FeedDevicesDefaultEntryHolder.defaultEntry);
      }
      return feedDevices_;
    }
    private MapField<String, String>
    internalGetMutableFeedDevices() {
      // onChanged is called up front because every caller is about to change the map. A map that
      // buildPartial made immutable is copied here, so the built message keeps its entries.
      onChanged();;
      if (feedDevices_ == null) {
        feedDevices_ = MapField.newMapField(
            FeedDevicesDefaultEntryHolder.defaultEntry);
      }
      if (!feedDevices_.isMutable()) {
        feedDevices_ = feedDevices_.copy();
      }
      return feedDevices_;
    }

    public int getFeedDevicesCount() {
      // Counts the entries without creating or copying the map.
      return internalGetFeedDevices().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; feed_devices = 6;</code>
     */

    public boolean containsFeedDevices(
        String key) {
      // A null key throws rather than returning false.
      if (key == null) { throw new NullPointerException(); }
      return internalGetFeedDevices().getMap().containsKey(key);
    }
    /**
     * Use {@link #getFeedDevicesMap()} instead.
     */
    @Deprecated
    public Map<String, String> getFeedDevices() {
      return getFeedDevicesMap();
    }
    /**
     * <code>map&lt;string, string&gt; feed_devices = 6;</code>
     */

    public Map<String, String> getFeedDevicesMap() {
      return internalGetFeedDevices().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; feed_devices = 6;</code>
     */

    public String getFeedDevicesOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map =
          internalGetFeedDevices().getMap();
      // A missing key yields defaultValue, found by containsKey.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; feed_devices = 6;</code>
     */

    public String getFeedDevicesOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map =
          internalGetFeedDevices().getMap();
      // A missing key throws IllegalArgumentException instead of returning null.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearFeedDevices() {
      // Empties a private copy of the map; a map shared with a built message is left as it was.
      internalGetMutableFeedDevices().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; feed_devices = 6;</code>
     */

    public Builder removeFeedDevices(
        String key) {
      // A null key throws; a key that is absent is ignored.
      if (key == null) { throw new NullPointerException(); }
      internalGetMutableFeedDevices().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<String, String>
    getMutableFeedDevices() {
      // Gives direct write access to the map. onChanged fires once here, not on each later write
      // through the returned map.
      return internalGetMutableFeedDevices().getMutableMap();
    }
    /**
     * <code>map&lt;string, string&gt; feed_devices = 6;</code>
     */
    public Builder putFeedDevices(
        String key,
        String value) {
      // Both key and value must be non-null; the value for an existing key is replaced.
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      internalGetMutableFeedDevices().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; feed_devices = 6;</code>
     */

    public Builder putAllFeedDevices(
        Map<String, String> values) {
      // Copies every entry of the given map, replacing the values of existing keys.
      internalGetMutableFeedDevices().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        String, String> fetchDevices_;
    private MapField<String, String>
    internalGetFetchDevices() {
      // An unset map reads as an empty MapField.
      if (fetchDevices_ == null) {
        return MapField.emptyMapField(
            FetchDevicesDefaultEntryHolder.defaultEntry);
      }
      return fetchDevices_;
    }
    private MapField<String, String>
    internalGetMutableFetchDevices() {
      // Same as internalGetMutableFeedDevices: it notifies first, creates the map if needed, and
      // copies a map that buildPartial made immutable.
      onChanged();;
      if (fetchDevices_ == null) {
        fetchDevices_ = MapField.newMapField(
            FetchDevicesDefaultEntryHolder.defaultEntry);
      }
      if (!fetchDevices_.isMutable()) {
        fetchDevices_ = fetchDevices_.copy();
      }
      return fetchDevices_;
    }

    public int getFetchDevicesCount() {
      return internalGetFetchDevices().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; fetch_devices = 7;</code>
     */

    public boolean containsFetchDevices(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      // A null key throws rather than returning false.
      return internalGetFetchDevices().getMap().containsKey(key);
    }
    /**
     * Use {@link #getFetchDevicesMap()} instead.
     */
    @Deprecated
    public Map<String, String> getFetchDevices() {
      return getFetchDevicesMap();
    }
    /**
     * <code>map&lt;string, string&gt; fetch_devices = 7;</code>
     */

    public Map<String, String> getFetchDevicesMap() {
      return internalGetFetchDevices().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; fetch_devices = 7;</code>
     */

    public String getFetchDevicesOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map =
          internalGetFetchDevices().getMap();
      // A missing key yields defaultValue, found by containsKey.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; fetch_devices = 7;</code>
     */

    public String getFetchDevicesOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map =
          internalGetFetchDevices().getMap();
      // A missing key throws IllegalArgumentException instead of returning null.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearFetchDevices() {
      // Empties a private copy of the map, so built messages keep their entries.
      internalGetMutableFetchDevices().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; fetch_devices = 7;</code>
     */

    public Builder removeFetchDevices(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      // A null key throws; a key that is absent is ignored.
      internalGetMutableFetchDevices().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<String, String>
    getMutableFetchDevices() {
      // Direct write access to the map; onChanged fires only once, here.
      return internalGetMutableFetchDevices().getMutableMap();
    }
    /**
     * <code>map&lt;string, string&gt; fetch_devices = 7;</code>
     */
    public Builder putFetchDevices(
        String key,
        String value) {
      // Both key and value must be non-null; the value for an existing key is replaced.
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      internalGetMutableFetchDevices().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; fetch_devices = 7;</code>
     */

    public Builder putAllFetchDevices(
        Map<String, String> values) {
      // Copies every entry, replacing the values of existing keys.
      internalGetMutableFetchDevices().getMutableMap()
          .putAll(values);
      return this;
    }

    /**
     * Copied into each built message by buildPartial.
     */
    private boolean fetchSkipSync_ ;
    /**
     * <code>bool fetch_skip_sync = 8;</code>
     * @return The fetchSkipSync.
     */
    public boolean getFetchSkipSync() {
      return fetchSkipSync_;
    }
    /**
     * <code>bool fetch_skip_sync = 8;</code>
     * @param value The fetchSkipSync to set.
     * @return This builder for chaining.
     */
    public Builder setFetchSkipSync(boolean value) {
      
      // Setting false is the same as clearing, because false is never written to the wire.
      fetchSkipSync_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool fetch_skip_sync = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearFetchSkipSync() {
      
      // Restores the default value.
      fetchSkipSync_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // These overrides only narrow the return type to Builder; the base class stores or merges
      // the unknown fields.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The shared empty message returned for unset fields, which also seeds every new builder. It is
   * created once, in the static initializer.
   */
  private static final CallableOptions DEFAULT_INSTANCE;
  static {
    // Uses the private no-argument constructor, so every list is the shared empty list and every
    // other field is unset.
    DEFAULT_INSTANCE = new CallableOptions();
  }

  public static CallableOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<CallableOptions>
      PARSER = new AbstractParser<CallableOptions>() {
    @Override
    public CallableOptions parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new CallableOptions(input, extensionRegistry);
    }
  };

  public static Parser<CallableOptions> parser() {
    // The same parser instance is returned on every call and shared by all parseFrom variants.
    return PARSER;
  }

  @Override
  public Parser<CallableOptions> getParserForType() {
    return PARSER;
  }

  @Override
  public CallableOptions getDefaultInstanceForType() {
    // Returns the same shared empty message as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
