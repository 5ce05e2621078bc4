/*
 * Defines three kinds of path segment: a named Member, a numeric Index and the AllArrayElements
 * wildcard, each supplying its own string form and ordering. Base-class defaults make every lookup
 * return null and every segment non-special. A segment therefore only resolves against the
 * container type it overrides: Member against maps, Index against lists. compareTo sorts first by
 * kind and then within a kind.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/** A segment of a PropertyPath. */
public abstract class PropertyPathSegment implements Comparable<PropertyPathSegment> {
  /**
   * Declaration order fixes cross-kind ordering: AllArrayElements sorts before Index, which sorts
   * before Member. No shown subclass returns NONE.
   */
  private enum ClassOrder {
    NONE, ALL_ARRAY_ELEMENTS, INDEX, MEMBER
  }

  /**
   * Application defined member name
   */
  @AutoValue
  public abstract static class Member extends PropertyPathSegment {
    public static Member create(PropertyName name) {
      return new AutoValue_PropertyPathSegment_Member(name);
    }

    public abstract PropertyName name();

    @Nullable
    @Override
    Value getFrom(ImmutableMap<String, Value> map) {
      return map.get(name().string());
    }

    @Override
    public SpecialPropertyDescriptor special() {
      return name().special();
    }

    @Override
    protected ClassOrder classOrder() {
      return ClassOrder.MEMBER;
    }

    @Override
    protected int compareToSameClass(PropertyPathSegment otherSameClassSegment) {
      Member otherSegment = (Member) otherSameClassSegment;
      return name().compareTo(otherSegment.name());
    }

    @Override
    void appendAsString(boolean first, StringBuilder sb) {
      if (!first) {
        sb.append('.');
      }
      sb.append(name().string());
    }
  }

  /**
   * For use in a PropertyPath to index a specific element from an array.
   */
  @AutoValue
  public abstract static class Index extends PropertyPathSegment {
    public static Index create(int index) {
      return new AutoValue_PropertyPathSegment_Index(index);
    }

    public abstract int index();

    @Nullable
    @Override
    Value getFrom(ImmutableList<Value> array) {
      // An index past the end yields null rather than an exception.
      if (index() >= array.size()) {
        return null;
      }
      return array.get(index());
    }

    @Override
    protected ClassOrder classOrder() {
      return ClassOrder.INDEX;
    }

    @Override
    protected int compareToSameClass(PropertyPathSegment otherSameClassSegment) {
      Index otherSegment = (Index) otherSameClassSegment;
      return Integer.compare(index(), otherSegment.index());
    }

    @Override
    void appendAsString(boolean first, StringBuilder sb) {
      // Indexes print without a separating dot, whatever first is.
      sb.append('[').append(index()).append(']');
    }

  }

  /**
   * For use in a PropertyPath to indicate a path over all the items in an indexed array.
   */
  public static final class AllArrayElements extends PropertyPathSegment {
      /**
       * The private constructor plus create() returning INSTANCE keep a single shared object.
       * Identity-based equals and hashCode therefore agree with compareTo, which treats all
       * instances as equal.
       */
      private AllArrayElements() {}
      public static AllArrayElements create() { return INSTANCE; }
      private static final AllArrayElements INSTANCE = new AllArrayElements();
      @Override
      void appendAsString(boolean first, StringBuilder sb) {
          sb.append("[*]");
      }
    @Override
    protected ClassOrder classOrder() {
      return ClassOrder.ALL_ARRAY_ELEMENTS;
    }

    @Override
    protected int compareToSameClass(PropertyPathSegment otherSameClassSegment) {
      return 0;
    }
  }

    @Nullable
    Value getFrom(ImmutableList<Value> array) {
      return null;
    }

    @Nullable
    Value getFrom(ImmutableMap<String, Value> map) {
      return null;
    }

    /**
     * Only Member overrides this, taking the descriptor from its name.
     */
    public SpecialPropertyDescriptor special() {
      return SpecialPropertyDescriptor.NOT_SPECIAL;
    }

    abstract void appendAsString(boolean first, StringBuilder sb);

    protected abstract ClassOrder classOrder();

    protected abstract int compareToSameClass(PropertyPathSegment otherSameClassSegment);

    @Override
    public int compareTo(PropertyPathSegment other) {
      // The ordinal difference is reduced to -1 or 1; for example, Index (2) against Member (3)
      // gives -1. Equal kinds fall through to compareToSameClass, which casts other to its own
      // class.
      int result = classOrder().ordinal() - other.classOrder().ordinal();
      if (result < 0) {
        return -1;
      }
      if (result > 0) {
        return 1;
      }

      return compareToSameClass(other);
    }

}
