package com.google.cloud.datastore.core.rep;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.common.DatastoreCoreConfig;
import com.google.cloud.datastore.core.names.Names;
import com.google.common.base.Utf8;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.UnsignedBytes;
import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import javax.annotation.Nullable;

/**
 * Simple value object class for holding property names in protocol buffers.
 *
 * <p>These objects store the name both as a byte array and as a Java String, so that neither
 * representation needs to be re-encoded or re-decoded when requested.
 */
public class PropertyName implements Comparable<PropertyName> {

  /**
   * Unsigned byte order matches UTF-8 code point order, with bytes at 0x80 and above sorting after
   * ASCII.
   */
  private static final Comparator<byte[]> UTF8_BYTE_COMPARATOR =
      UnsignedBytes.lexicographicalComparator();

  /**
   * The PropertyName subclass for special names.
   */
  private static class SpecialPropertyName extends PropertyName {
    private final SpecialPropertyDescriptor descriptor;

    public SpecialPropertyName(
        SpecialPropertyDescriptor descriptor, byte[] nameAsByteArray, String name) {
      super(nameAsByteArray, name);
      this.descriptor = descriptor;
    }

    @Override
    public SpecialPropertyDescriptor special() {
      return descriptor;
    }
  }

  /**
   * Value type to help build maps keyed by name (byte[]).
   *
   * <p>See {@link #NAME_TO_SPECIAL_PROPERTY_NAME_MAP} and {@link #specialLookup}.
   */
  @AutoValue
  public abstract static class ByteArrayWrapper {

    /**
     * Construct a ByteArrayWrapper from a given byte array.
     *
     * @param bytes bytes to be used be the ByteArrayWrapper
     * @return constructed ByteArrayWrapper
     */
    public static ByteArrayWrapper create(byte[] bytes) {
      // AutoValue compares array properties by content, so wrappers of equal bytes work as equal
      // map keys.
      return new AutoValue_PropertyName_ByteArrayWrapper(bytes);
    }

    /** Bytes to be used be the ByteArrayWrapper. */
    public abstract byte[] bytes();
  }

  /**
   * Map containing all the previously created special PropertyName objects, indexed by
   * their byte array name.
   */
  private static final ImmutableMap<ByteArrayWrapper, SpecialPropertyName>
      NAME_TO_SPECIAL_PROPERTY_NAME_MAP = makeNameToSpecialPropertyNameMap();

  /**
   * Creates the static PropertyName objects for each special property name.
   *
   * <p>This method is called once (from a static initializer) at initialization time so it does
   * not need to be performant but may have good error checking.
   *
   * @return an Map with special names, keyed by byte array.
   */
  private static ImmutableMap<ByteArrayWrapper, SpecialPropertyName>
      makeNameToSpecialPropertyNameMap() {
    HashMap<ByteArrayWrapper, SpecialPropertyName> map = new HashMap<>();

    for (SpecialPropertyDescriptor special : SpecialPropertyDescriptor.values()) {
      // NOT_SPECIAL has no name of its own, so it gets no map entry.
      if (special != SpecialPropertyDescriptor.NOT_SPECIAL) {
        // The byte array name is the UTF-8 encoding of the special name.
        String propertyName = special.asString();
        byte[] propertyNameAsByteArray =
            ByteString.copyFromUtf8(propertyName).toByteArray();

        SpecialPropertyName previousName =
            map.put(
                ByteArrayWrapper.create(propertyNameAsByteArray),
                new SpecialPropertyName(special, propertyNameAsByteArray, propertyName));

        // Two descriptors with the same name fail class initialization.
        checkState(previousName == null, "duplicate special property name");
      }
    }

    return ImmutableMap.copyOf(map);
  }

  /**
   * Returns a PropertyName object for the String {@code name}.
   */
  public static PropertyName fromUtf8(String name) {
    return create(name.getBytes(StandardCharsets.UTF_8), name);
  }

  public static PropertyName from(byte[] nameAsByteArray) {
    // Unless the flag is set, malformed bytes are accepted, and the decoded string then holds
    // replacement characters that do not re-encode to bytes().
    if (DatastoreCoreConfig.constructionRequiresUtf8PropertyName) {
      checkArgument(Utf8.isWellFormed(nameAsByteArray));
    }

    return create(nameAsByteArray, new String(nameAsByteArray, StandardCharsets.UTF_8));
  }

  /**
   * Creates a PropertyName object from a byte array in UTF-8 plus the String counterpart.
   */
  static PropertyName fromByteArrayAndUtf8(byte[] nameAsByteArray, String name) {
    // Consistency between nameAsByteArray and name is not checked here.
    return create(nameAsByteArray, name);
  }

  /**
   * Common part to the methods {@code fromUtf8}, {@code from} and {@code fromByteArrayAndUtf8}.
   *
   * <p>Returns the singleton for special names, otherwise a new PropertyName.
   */
  private static PropertyName create(byte[] nameAsByteArray, String name) {
    // Special names always resolve to the shared instance, so special() works whichever factory is
    // used.
    PropertyName specialPropertyName = specialLookup(nameAsByteArray);
    if (specialPropertyName != null) {
      return specialPropertyName;
    }

    return new PropertyName(nameAsByteArray, name);
  }

  /**
   * If {@code nameAsByteArray} represents a special property name, return the
   * corresponding PropertyName object, otherwise return null.
   */
  @Nullable
  private static PropertyName specialLookup(byte[] nameAsByteArray) {
    // Checking for a reserved name first skips the wrapper allocation and map lookup for ordinary
    // names.
    if (Names.isNameReserved(nameAsByteArray)) {
      // This name is reserved and may be special.
      SpecialPropertyName specialPropertyName =
          NAME_TO_SPECIAL_PROPERTY_NAME_MAP.get(ByteArrayWrapper.create(nameAsByteArray));
      if (specialPropertyName != null) {
        // It is a special reserved name: use the singleton.
        return specialPropertyName;
      }
    }
    return null;
  }

  /**
   * This must stay below NAME_TO_SPECIAL_PROPERTY_NAME_MAP, because static fields initialize in
   * textual order and fromUtf8 reads that map.
   */
  public static final PropertyName KEY =
      fromUtf8(SpecialPropertyDescriptor.KEY.asString());

  private final byte[] nameAsByteArray;
  private final String name;

  private PropertyName(byte[] nameAsByteArray, String name) {
    // The array is stored without copying, and bytes() returns it directly. Changing it alters
    // equals and hashCode.
    this.nameAsByteArray = nameAsByteArray;
    this.name = name;
  }

  /**
   * Returns the UTF-8 byte array for this property name.
   */
  public byte[] bytes() {
    return nameAsByteArray;
  }

  /**
   * Returns a Java String of the property name.
   */
  public String string() {
    return name;
  }

  /**
   * Returns the {@link SpecialPropertyDescriptor} for this property or {@link
   * SpecialPropertyDescriptor#NOT_SPECIAL} (this should be overridden for
   * {@link SpecialPropertyName}).
   */
  public SpecialPropertyDescriptor special() {
    return SpecialPropertyDescriptor.NOT_SPECIAL;
  }

  /**
   * Returns {@code true} if this property is a key-corresponding property.
   */
  public boolean isKey() {
    return special() == SpecialPropertyDescriptor.KEY;
  }

  /**
   * Returns true if this property name is reserved.
   */
  public boolean isReserved() {
    return Names.isNameReserved(bytes());
  }

  /**
   * Ordering by bytes is consistent with equals.
   */
  @Override public int compareTo(PropertyName other) {
    // Order by utf8 bytes, including special names.
    return UTF8_BYTE_COMPARATOR.compare(this.nameAsByteArray, other.nameAsByteArray);
  }

  @Override
  public boolean equals(Object otherObject) {
    if (this == otherObject) {
      return true;
    }
    if (!(otherObject instanceof PropertyName)) {
      return false;
    }
    PropertyName other = (PropertyName) otherObject;
    // Only the bytes are compared; the String form plays no part in equality.
    return Arrays.equals(nameAsByteArray, other.nameAsByteArray);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(nameAsByteArray);
  }

  @Override
  public String toString() {
    return string();
  }
}
