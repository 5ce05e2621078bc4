/*
 * Holds a query's matching entities, cut at construction to the range between its start and end
 * compiled cursors, and hands them out in batches through nextResult. nextResult keeps a read
 * position, the remaining limit and the cursor after the last entity skipped or returned. The
 * order is that of the given list; the comparator only places entities against cursor positions.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.datastore.EntityProtoComparators.EntityProtoComparator;
import com.google.apphosting.api.DatastorePb.CompiledCursor;
import com.google.apphosting.api.DatastorePb.CompiledQuery;
import com.google.apphosting.api.DatastorePb.Query;
import com.google.apphosting.api.DatastorePb.QueryResult;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.common.time.TimeSource;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.IndexPostfix;
import com.google.storage.onestore.v3.OnestoreEntity.IndexPostfix_IndexValue;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * The sorted, filtered results of a query, read in batches. Positions are cursors in postfix form:
 * the values of the order properties of an entity and its key, before or after that entity.
 */
class LiveQuery {
  private final List<EntityProto> entities;
  @Nullable private final Map<Reference, Long> versions;
  private final Query query;
  private final EntityProtoComparator comparator;
  private final TimeSource timeSource;
  /**
   * Names of the adjusted order properties; cursorAfter writes only these into a position, so
   * positions compare on the values the comparator sorts by.
   */
  private final Set<String> orderProperties = new HashSet<>();
  /** Index of the next entity to read. */
  private int position;
  /** Results (not counting skipped ones) still allowed by the query's limit, or -1 for none. */
  private int remainingLimit;
  /**
   * Position after the last entity skipped or returned, or the query's start cursor before any;
   * null when neither exists.
   */
  @Nullable private CompiledCursor lastCursor;

  LiveQuery(
      List<EntityProto> entities,
      @Nullable Map<Reference, Long> versions,
      Query query,
      EntityProtoComparator comparator,
      TimeSource timeSource) {
    this.versions = versions;
    this.query = query;
    this.comparator = comparator;
    this.timeSource = timeSource;
    for (Query.Order order : comparator.getAdjustedOrders()) {
      orderProperties.add(order.getProperty());
    }
    List<EntityProto> kept = new ArrayList<>();
    IndexPostfix start =
        query.hasCompiledCursor() && query.getCompiledCursor().hasPostfixPosition()
            ? query.getCompiledCursor().getPostfixPosition()
            : null;
    IndexPostfix end =
        query.hasEndCompiledCursor() && query.getEndCompiledCursor().hasPostfixPosition()
            ? query.getEndCompiledCursor().getPostfixPosition()
            : null;
    // An entity is kept when it lies after the start position and not after the end position; e.g.
    // an end cursor whose before flag is unset or true leaves out an entity equal to it, since
    // isAfter counts that equality as after.
    for (EntityProto entity : entities) {
      if (start != null && !isAfter(entity, start)) {
        continue;
      }
      if (end != null && isAfter(entity, end)) {
        continue;
      }
      kept.add(entity);
    }
    this.entities = kept;
    this.remainingLimit = query.hasLimit() ? query.getLimit() : -1;
    // Seeding lastCursor with the start cursor lets a batch that reads nothing still report where
    // it stands.
    if (query.hasCompiledCursor()) {
      lastCursor = query.getCompiledCursor().clone();
    }
  }

  /** Whether the entity lies after the position. */
  private boolean isAfter(EntityProto entity, IndexPostfix position) {
    // The position is turned into an entity holding only its key and index values, so the query's
    // comparator can weigh it against a real entity.
    EntityProto pseudo = new EntityProto();
    if (position.hasKey()) {
      pseudo.setKey(position.getKey());
    }
    for (IndexPostfix_IndexValue value : position.indexValues()) {
      pseudo.addProperty().setName(value.getPropertyName()).setValue(value.getValue());
    }
    int compared = comparator.compare(entity, pseudo);
    // A position without a before flag counts as before, so an entity equal to it lies after it.
    boolean before = !position.hasBefore() || position.isBefore();
    return compared > 0 || (compared == 0 && before);
  }

  /** The position just after the entity. */
  private CompiledCursor cursorAfter(EntityProto entity) {
    IndexPostfix postfix = new IndexPostfix();
    for (Property property : entity.propertys()) {
      if (orderProperties.contains(property.getName())) {
        postfix.addIndexValue().setPropertyName(property.getName()).setValue(property.getValue());
      }
    }
    postfix.setKey(entity.getKey());
    // Marked as after, so a query resumed from this cursor finds compared == 0 with before false
    // and leaves this entity out.
    postfix.setBefore(false);
    CompiledCursor cursor = new CompiledCursor();
    cursor.setPostfixPosition(postfix);
    return cursor;
  }

  synchronized QueryResult nextResult(
      @Nullable Integer offset, @Nullable Integer count, boolean compile, PropertyMask mask) {
    QueryResult result = new QueryResult();
    int skip = offset == null ? 0 : offset;
    int skipped = 0;
    while (skipped < skip && position < entities.size()) {
      lastCursor = cursorAfter(entities.get(position));
      position++;
      skipped++;
    }
    if (skipped > 0) {
      result.setSkippedResults(skipped);
    }
    if (compile && lastCursor != null) {
      result.setSkippedResultsCompiledCursor(lastCursor.clone());
    }
    // With 10 entities, offset 3, count 5 and a remaining limit of 4: the skip leaves position 3,
    // take is min(7, 5, 4) = 4, entities 3 to 6 are returned and remainingLimit drops to 0.
    int take = entities.size() - position;
    if (count != null) {
      take = Math.min(take, count);
    }
    if (remainingLimit >= 0) {
      take = Math.min(take, remainingLimit);
    }
    for (int i = 0; i < take; i++) {
      EntityProto entity = entities.get(position++);
      result.addResult(toResult(entity, mask));
      // A version is added only for entities the versions map holds.
      if (versions != null && versions.containsKey(entity.getKey())) {
        result.addVersion(versions.get(entity.getKey()));
      }
      lastCursor = cursorAfter(entity);
      if (compile) {
        result.addResultCompiledCursor(lastCursor.clone());
      }
    }
    if (remainingLimit >= 0) {
      remainingLimit -= take;
    }
    result.setMoreResults(position < entities.size());
    result.setKeysOnly(query.isKeysOnly());
    result.setIndexOnly(query.propertyNameSize() > 0);
    if (compile) {
      result.setCompiledCursor(lastCursor != null ? lastCursor.clone() : new CompiledCursor());
    }
    // Millisecond time scaled to microseconds, so the value is always a multiple of 1000.
    result.setReadTimeEpochMicros(timeSource.now().toEpochMilli() * 1000);
    return result;
  }

  private EntityProto toResult(EntityProto entity, PropertyMask mask) {
    if (query.isKeysOnly()) {
      EntityProto keyOnly = new EntityProto();
      keyOnly.getMutableKey().copyFrom(entity.getKey());
      keyOnly.getMutableEntityGroup();
      return keyOnly;
    }
    EntityProto copy = entity.clone();
    // The mask works on the clone, not on the stored entity; a null mask returns the whole copy.
    return mask == null ? copy : mask.mask(copy);
  }

  /** The query as the continuation of this one (the v3 compiled form). */
  CompiledQuery compileQuery() {
    CompiledQuery compiled = new CompiledQuery();
    // An empty index name for the primary scan; only the keys-only flag is carried over from the
    // query.
    compiled.getMutablePrimaryScan().setIndexNameAsBytes(new byte[0]);
    compiled.setKeysOnly(query.isKeysOnly());
    return compiled;
  }
}
