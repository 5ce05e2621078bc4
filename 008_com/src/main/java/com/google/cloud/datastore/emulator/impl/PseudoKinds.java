/*
 * Routes queries on metadata kinds to the registered KeyFilteredPseudoKind of that name, turning
 * the query's __key__ filters into a start and end key with inclusive flags.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.api.DatastorePb.Query;
import com.google.apphosting.api.DatastorePb.Query.Filter;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.cloud.datastore.core.rep.V3Paths;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/** The registered metadata kinds, by kind name. */
class PseudoKinds {
  /**
   * A concurrent map, so registration and lookups need no outer lock; registering a second kind
   * with the same name replaces the first.
   */
  private final Map<String, KeyFilteredPseudoKind> kinds = new ConcurrentHashMap<>();

  void register(KeyFilteredPseudoKind kind) {
    kinds.put(kind.getKindName(), kind);
  }

  /**
   * The entities of the query's metadata kind within the range of its __key__ filters (the other
   * filters and the order are applied by the caller), or null when the query's kind is no
   * metadata kind.
   */
  @Nullable
  List<EntityProto> runQuery(Query query) throws DatastoreException {
    KeyFilteredPseudoKind kind = query.hasKind() ? kinds.get(query.getKind()) : null;
    if (kind == null) {
      return null;
    }
    Reference start = null;
    Reference end = null;
    boolean startInclusive = false;
    boolean endInclusive = false;
    for (Filter filter : query.filters()) {
      // Filters over several properties, or on another property or a non-reference value, are
      // skipped here.
      if (filter.propertySize() != 1) {
        continue;
      }
      Property property = filter.getProperty(0);
      if (!property.getName().equals(ReservedName.KEY.asString())
          || !property.getValue().hasReferenceValue()) {
        continue;
      }
      Reference key = V3Paths.toReference(property.getValue().getReferenceValue());
      // A later filter on the same side replaces an earlier one: key > A then key > B leaves start
      // B, exclusive, whatever order A and B sort in. EQUAL sets both ends to the key, inclusive,
      // and other operators leave the range alone.
      switch (filter.getOpEnum()) {
        case GREATER_THAN:
          start = key;
          startInclusive = false;
          break;
        case GREATER_THAN_OR_EQUAL:
          start = key;
          startInclusive = true;
          break;
        case LESS_THAN:
          end = key;
          endInclusive = false;
          break;
        case LESS_THAN_OR_EQUAL:
          end = key;
          endInclusive = true;
          break;
        case EQUAL:
          start = key;
          end = key;
          startInclusive = true;
          endInclusive = true;
          break;
        default:
          break;
      }
    }
    // Copied into a new ArrayList so the caller can change the list whatever kind of list the
    // metadata kind returned.
    return new ArrayList<>(kind.runQuery(query, start, startInclusive, end, endInclusive));
  }
}
