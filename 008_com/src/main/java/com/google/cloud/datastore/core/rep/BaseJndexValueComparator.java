/*
 * Shared helpers for comparators over JndexValue, which compare composite values field by field or
 * element by element. Each helper returns the first nonzero result and recurses into the
 * subclass's compare(JndexValue, JndexValue) for nested values. Subclasses supply compare and use
 * these helpers for entity references, geo points, arrays, maps and legacy users.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ByteString;
import com.google.type.LatLng;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseJndexValueComparator implements Comparator<JndexValue> {
  /**
   * Compares bytes as unsigned, so 0x80 sorts after 0x7F, unlike Java's signed byte order.
   */
  protected static final Comparator<ByteString> BYTE_STRING_COMPARATOR =
      ByteString.unsignedLexicographicalComparator();

  protected int compareEntityRefWithoutTruncated(JndexValue.EntityRef x, JndexValue.EntityRef y) {
    int c = compare(x.projectId, y.projectId);
    if (c != 0) {
      return c;
    }
    c = compare(x.databaseId, y.databaseId);
    if (c != 0) {
      return c;
    }
    c = compare(x.namespaceId, y.namespaceId);
    if (c != 0) {
      return c;
    }
    // An absent segment list sorts after an empty array in either argument order; ABSENT is
    // matched by identity, the empty array by equals.
    if (x.segments == JndexValue.ABSENT && y.segments.equals(JndexValue.EMPTY_ARRAY)) {
      return 1;
    }
    if (y.segments == JndexValue.ABSENT && x.segments.equals(JndexValue.EMPTY_ARRAY)) {
      return -1;
    }
    return compare(x.segments, y.segments);
  }

  protected int compareGeoPoint(LatLng x, LatLng y) {
    // Latitude decides first; Double.compare puts -0.0 before 0.0 and NaN after every other value.
    int c = Double.compare(x.getLatitude(), y.getLatitude());
    if (c != 0) {
      return c;
    }
    return Double.compare(x.getLongitude(), y.getLongitude());
  }

  protected int compareArrayWithoutTruncated(ImmutableList<JndexValue> x, ImmutableList<JndexValue> y) {
    int xsize = x.size();
    int ysize = y.size();
    int ncommon = Math.min(xsize, ysize);
    for (int i = 0; i < ncommon; i++) {
      int c = compare(x.get(i), y.get(i));
      if (c != 0) {
        return c;
      }
    }
    // With an equal common prefix the shorter list is smaller, so [1, 2] against [1, 2, 3] gives
    // -1.
    return Integer.compare(xsize, ysize);
  }

  protected int compareMapWithoutTruncated(ImmutableMap<JndexValue, JndexValue> x,
      ImmutableMap<JndexValue, JndexValue> y) {
    // Walks both maps in their iteration order, comparing each key and then its value; the map
    // that runs out first is smaller.
    Iterator<Map.Entry<JndexValue, JndexValue>> xit = x.entrySet().iterator();
    Iterator<Map.Entry<JndexValue, JndexValue>> yit = y.entrySet().iterator();
    while (true) {
      boolean xhasnext = xit.hasNext();
      boolean yhasnext = yit.hasNext();
      if (!xhasnext) {
        return yhasnext ? -1 : 0;
      }
      if (!yhasnext) {
        return 1;
      }
      Map.Entry<JndexValue, JndexValue> xentry = xit.next();
      Map.Entry<JndexValue, JndexValue> yentry = yit.next();
      JndexValue xkey = xentry.getKey();
      JndexValue ykey = yentry.getKey();
      int c = compare(xkey, ykey);
      if (c != 0) {
        return c;
      }
      JndexValue xval = xentry.getValue();
      JndexValue yval = yentry.getValue();
      c = compare(xval, yval);
      if (c != 0) {
        return c;
      }
    }
  }

  protected int compareLegacyUserWithoutTruncation(Value.LegacyUser x, Value.LegacyUser y) {
    // Orders by email, auth domain, numeric gaia id, then the remaining three strings, each by
    // String.compareTo's UTF-16 code-unit order.
    int comp = x.email().compareTo(y.email());
    if (comp != 0) {
      return comp;
    }
    comp = x.authDomain().compareTo(y.authDomain());
    if (comp != 0) {
      return comp;
    }
    comp = Long.compare(x.gaiaId(), y.gaiaId());
    if (comp != 0) {
      return comp;
    }
    comp = x.obfuscatedGaiaId().compareTo(y.obfuscatedGaiaId());
    if (comp != 0) {
      return comp;
    }
    comp = x.federatedIdentity().compareTo(y.federatedIdentity());
    if (comp != 0) {
      return comp;
    }
    return x.federatedProvider().compareTo(y.federatedProvider());
  }
}
