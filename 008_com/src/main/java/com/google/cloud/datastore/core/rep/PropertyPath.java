/*
 * Models a property path as an immutable singly linked chain, where each node holds one segment
 * and points to the rest of the path. Factory methods build chains in three ways: by prepending
 * (create with a tail), by appending (create with a prefix, which rebuilds every prefix node), or
 * as one unsplit name, since the ambiguous-path factories wrap a whole name, dots included, in a
 * single Member segment. Ordering, equality and hashing walk the chain node by node. Lookup
 * resolves the first segment against a list or map, then passes the rest of the path to the value
 * it found.
 */
package com.google.cloud.datastore.core.rep;

import com.google.cloud.datastore.core.common.DatastoreCoreConfig;
import com.google.common.base.Preconditions;
import com.google.common.base.Utf8;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Represents a sequence of PropertyPathSegments.
 *
 * <p>PropertyPath uses a singly-linked-list representation where each node holds one segment.
 * The origin is the head of the list.
 *
 * <p>PropertyPaths are immutable.
 */
public class PropertyPath implements Comparable<PropertyPath> {
  /**
   * Each constant is a one-segment Member path, so its special() comes from the member name's own
   * descriptor.
   */
  public static final PropertyPath KEY = createFromMemberName(SpecialPropertyDescriptor.KEY.asString());
  public static final PropertyPath KIND = createFromMemberName(SpecialPropertyDescriptor.KIND.asString());
  public static final PropertyPath SCATTER = createFromMemberName(SpecialPropertyDescriptor.SCATTER.asString());
  public static final PropertyPath SPLITS = createFromMemberName(SpecialPropertyDescriptor.SPLITS.asString());
  public static final PropertyPath UNAPPLIED_LOG_TIMESTAMP_US =
      createFromMemberName(SpecialPropertyDescriptor.UNAPPLIED_LOG_TIMESTAMP_US.asString());

  private final PropertyPathSegment segment;

  @Nullable
  private final PropertyPath next;

  public PropertyPathSegment segment() {
    return segment;
  }

  @Nullable
  public PropertyPath next() {
    return next;
  }

  public static PropertyPath createFromMemberName(String name) {
    return create(PropertyPathSegment.Member.create(PropertyName.fromUtf8(name)), null);
  }

  public static PropertyPath create(PropertyPathSegment segment, @Nullable PropertyPath next) {
    return new PropertyPath(segment, next);
  }

  /**
   * Appends segment after the last node of prefix by rebuilding each prefix node, leaving prefix
   * unchanged. For a.b plus c this yields create(a, create(b, c)), which is a.b.c. A null prefix
   * yields a one-segment path.
   */
  public static PropertyPath create(@Nullable PropertyPath prefix, PropertyPathSegment segment) {
    if (prefix == null) {
      return create(segment, null);
    }

    return create(prefix.segment(),
        prefix.next() == null ? create(segment, null) : create(prefix.next(), segment));
  }

  /**
   * An empty list leaves result null, so null is returned.
   */
  public static PropertyPath createFromSegments(List<PropertyPathSegment> segments) {
    PropertyPath result = null;
    // Go through the segments right to left, prepending each one
    for (int i = segments.size() - 1; i >= 0; i--) {
      PropertyPathSegment s = segments.get(i);
      result = create(s, result);
    }
    return result;
  }

  public static PropertyPath createFromAmbiguousPathString(String str) {
    byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
    return createFromAmbiguousPathByteArrayAndString(bytes, str);
  }

  /**
   * Well-formedness is only checked when DatastoreCoreConfig.constructionRequiresUtf8PropertyName
   * is set; otherwise the bytes are decoded regardless.
   */
  public static PropertyPath createFromAmbiguousPathByteArray(final byte[] nameAsByteArray) {
    if (DatastoreCoreConfig.constructionRequiresUtf8PropertyName) {
      Preconditions.checkArgument(Utf8.isWellFormed(nameAsByteArray));
    }
    String nameAsString = new String(nameAsByteArray, StandardCharsets.UTF_8);  // may lose data if invalid UTF-8
    return createFromAmbiguousPathByteArrayAndString(nameAsByteArray, nameAsString);
  }

  /**
   * The full name becomes one Member segment with no split on delimiters. A name "a.b" built here
   * prints the same as the two-segment path a then b, yet compares differently, which is why the
   * string form is lossy.
   */
  private static PropertyPath createFromAmbiguousPathByteArrayAndString(byte[] bytes, String str) {
    PropertyName member = PropertyName.fromByteArrayAndUtf8(bytes, str);
    return create(PropertyPathSegment.Member.create(member), null);
  }

  /** Return a new PropertyPath that is the original PropertyPath minus its last segment. */
  @Nullable
  public PropertyPath dropLastPathSegment() {
    // Copies every node but the last, so a.b.c gives a.b, and a single-segment path gives null.
    return (next() == null) ? null : PropertyPath.create(segment(), next().dropLastPathSegment());
  }

  public boolean isKey() {
    // Can only be true for a single-segment path, because the constructor marks any longer path
    // NOT_SPECIAL.
    return specialPropertyDescriptor == SpecialPropertyDescriptor.KEY;
  }

  /**
   * Returns the name of the first segment, which must be a Member.
   */
  public String memberName() {
    // Throws ClassCastException when the first segment is an Index or AllArrayElements.
    PropertyPathSegment.Member segment = (PropertyPathSegment.Member) segment();
    return segment.name().string();
  }

  public PropertyPathSegment lastSegment() {
    return next() == null ? segment() : next().lastSegment();
  }

  public boolean isArrayElements() {
    return lastSegment() instanceof PropertyPathSegment.AllArrayElements;
  }

  @Nullable
  Value getFrom(ImmutableList<Value> array) {
    // Segments that do not override the list lookup (Member and AllArrayElements) return null
    // here, which ends the lookup.
    Value first = segment().getFrom(array);
    if (first == null) {
      return null;
    } else if (next() == null) {
      return first;
    } else {
      // Any remaining segments are resolved by the found value's own get.
      return first.get(next());
    }
  }

  @Nullable
  Value getFrom(ImmutableMap<String, Value> map) {
    // Only Member segments look up a map key; other segments return null.
    Value first = segment().getFrom(map);

    if (first == null) {
      return null;
    } else if (next() == null) {
      return first;
    } else {
      return first.get(next());
    }
  }
  /**
   * Derived once in the constructor from the last-node check, never recomputed.
   */
  private final SpecialPropertyDescriptor specialPropertyDescriptor;

  private PropertyPath(PropertyPathSegment segment, @Nullable PropertyPath next) {
    this.segment = Preconditions.checkNotNull(segment);
    this.next = next;
    // A path of two or more segments is never special, even when its first segment names a special
    // property.
    this.specialPropertyDescriptor = (next == null) ? segment.special() : SpecialPropertyDescriptor.NOT_SPECIAL;
  }

  public SpecialPropertyDescriptor special() {
    return this.specialPropertyDescriptor;
  }

  /** Return the name of this PropertyPath as a PropertyName with the possibility of delimiter ambiguity. */
  public PropertyName asPropertyNameWithDelimiterAmbiguity() {
    Preconditions.checkState(next() == null);
    Preconditions.checkState(segment() instanceof PropertyPathSegment.Member);
    return ((PropertyPathSegment.Member) segment()).name();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    boolean first = true;
    for (PropertyPath p = this; p != null; p = p.next()) {
      // The first flag keeps the leading Member from getting a dot. Index segments never take one,
      // giving for example a[2].b.
      p.segment().appendAsString(first, sb);
      first = false;
    }
    return sb.toString();
  }

  @Override
  public int compareTo(@Nullable PropertyPath other) {
    return compare(this, other);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PropertyPath)) {
      return false;
    }
    PropertyPath that = (PropertyPath) o;
    // Equality goes through compare, so two paths are equal only when they have the same length
    // and every pair of segments compares as zero.
    return this.compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // XOR of the segment hashes down the chain; equal paths have pairwise equal segments, so they
    // hash alike.
    int hash = segment().hashCode();
    if (next() != null) {
      hash ^= next().hashCode();
    }
    return hash;
  }

  /**
   * Returns a lossy string representation of the PropertyPath; different PropertyPaths may produce
   * the same string.
   */
  public String asStringLossy() {
    return toString();
  }

  public static int compare(@Nullable PropertyPath left, @Nullable PropertyPath right) {
    if (left == null) {
      return right == null ? 0 : -1;
    }
    if (right == null) {
      return 1;
    }

    int comp = left.segment().compareTo(right.segment());
    if (comp != 0) {
      return comp;
    }
    // When one path runs out first, the shorter one sorts lower: a sorts before a.b because
    // compare(null, b) returns -1.
    return compare(left.next(), right.next());
  }

}
