/*
 * Decides whether a v1 query is limited to the descendants of a key by walking its filter tree
 * recursively.
 */
package com.google.cloud.datastore.core.cloudv1;

import com.google.datastore.v1.CompositeFilter;
import com.google.datastore.v1.Filter;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.Query;

/** Helpers on v1 queries. */
public final class QueryHelper {

  private QueryHelper() {}

  /** Whether the query's filter restricts it to the descendants of a key. */
  public static boolean hasAncestorOrParent(Query query) {
    return hasAncestor(query.getFilter());
  }

  private static boolean hasAncestor(Filter filter) {
    // A filter counts when it is a HAS_ANCESTOR property filter, or an AND composite holding one
    // at any depth; e.g. AND(x = 1, AND(__key__ HAS_ANCESTOR k)) is true. An unset filter or any
    // other case is false.
    switch (filter.getFilterTypeCase()) {
      case PROPERTY_FILTER:
        return filter.getPropertyFilter().getOp() == PropertyFilter.Operator.HAS_ANCESTOR;
      case COMPOSITE_FILTER:
        CompositeFilter composite = filter.getCompositeFilter();
        // Under a non-AND operator an ancestor clause does not bind every result, so the whole
        // branch is rejected without looking inside.
        if (composite.getOp() != CompositeFilter.Operator.AND) {
          return false;
        }
        for (Filter sub : composite.getFiltersList()) {
          if (hasAncestor(sub)) {
            return true;
          }
        }
        return false;
      default:
        return false;
    }
  }
}
