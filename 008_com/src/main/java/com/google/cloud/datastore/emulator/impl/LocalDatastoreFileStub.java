/*
 * Keeps the local datastore's data in memory, one profile per app, with each profile split into
 * one extent per kind. It saves everything to a single file through Java serialization, on a
 * fixed-delay timer and again at stop, and reads the file back at start. Writes (put, delete,
 * addActions, commit, allocateIds) hold the read side of one read-write lock, and persist holds
 * the write side, so a save never runs in the middle of a write. runQuery gathers entities from a
 * pseudo-kind or from the extents, then filters, optionally splits, sorts and groups them, and
 * hands the list to a LiveQuery for paging. The nested pseudo-kinds build namespace, kind,
 * property, collection and document metadata from the same extents, and a custom input stream
 * renames legacy class names so older files still load.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.datastore.EntityProtoComparators.EntityProtoComparator;
import com.google.appengine.api.taskqueue.TaskQueuePb;
import com.google.apphosting.api.ApiProxy;
import com.google.apphosting.api.DatastorePb.AllocateIdsRequest;
import com.google.apphosting.api.DatastorePb.AllocateIdsResponse;
import com.google.apphosting.api.DatastorePb.CommitResponse;
import com.google.apphosting.api.DatastorePb.DeleteRequest;
import com.google.apphosting.api.DatastorePb.DeleteResponse;
import com.google.apphosting.api.DatastorePb.Error.ErrorCode;
import com.google.apphosting.api.DatastorePb.PutRequest;
import com.google.apphosting.api.DatastorePb.PutResponse;
import com.google.apphosting.api.DatastorePb.Query;
import com.google.apphosting.api.DatastorePb.Query.Order;
import com.google.apphosting.api.DatastorePb.Query.Order.Direction;
import com.google.apphosting.api.DatastorePb.QueryResult;
import com.google.apphosting.utils.config.GenerationDirectory;
import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.appengv3.AppEngV3DatabaseRefExtractor;
import com.google.cloud.datastore.core.appengv3.AppEngV3PartitionRefAccessor;
import com.google.cloud.datastore.core.appengv3.converter.CompiledCursorUtil;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.DatastoreExceptionHelper;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.PartitionRef;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.cloud.datastore.core.rep.V3Paths;
import com.google.cloud.datastore.emulator.impl.util.EmulatorComparators;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.MultimapBuilder;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;
import com.google.common.collect.SortedSetMultimap;
import com.google.common.collect.TreeMultimap;
import com.google.common.flogger.GoogleLogger;
import com.google.storage.onestore.PropertyType;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Index;
import com.google.storage.onestore.v3.OnestoreEntity.Path;
import com.google.storage.onestore.v3.OnestoreEntity.Path.Element;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.Property.Meaning;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import io.gapi.emulators.util.PersistException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Predicate;

import javax.annotation.Nullable;

/**
 * An implementation of the local datastore, which stores its data in generation directory. Local
 * Datastore stays in memory most of the time. It is only stored on disk when the system is shutting
 * down or when a large amount of time has passed since the last persistent store.
 */
class LocalDatastoreFileStub extends BaseLocalDatastore {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Counter for sequential ids, shared by getNextSequentialId and allocateIds. It starts at 1,
   * reset() sets it back to 1, and it is written to and read from the backing file.
   */
  private final AtomicLong entityIdSequential = new AtomicLong(1);
  /**
   * Counter whose raw values are mapped through toScatteredId. Only files in the newer layout
   * carry it, so loading an older file leaves it unchanged.
   */
  private final AtomicLong entityIdScattered = new AtomicLong(1);
  /**
   * Absolute path of the file used by load and persist. It is null only when no store was
   * configured and storage is disabled.
   */
  private final String backingStore;
  /**
   * Set through setDirty and cleared by persist after a successful write; persist skips the write
   * while it is false. It is volatile because the timer thread reads it while request threads set
   * it.
   */
  private volatile boolean dirty;
  /**
   * Mutating calls share the read lock so they can run together; persist takes the write lock,
   * which waits for those calls to finish and holds off new ones until the file is written.
   */
  private final ReadWriteLock globalLock = new ReentrantReadWriteLock();

  /**
   * A configured backing store path wins. Otherwise, unless storage is disabled, the file is
   * local_db.bin in the app's generation directory, and that directory is created first.
   */
  public LocalDatastoreFileStub(LocalDatastoreConfig config) {
    super(config);
    String store = config.backingStore();

    if (store == null && !config.noStorage()) {
      File directory = GenerationDirectory.getGenerationDirectory(config.appDirectory());
      directory.mkdirs();
      store = directory.getAbsolutePath() + File.separator + "local_db.bin";
    }

    this.backingStore = store;

    // The kind, property and namespace pseudo-kinds are always registered; the collection and
    // document pseudo-kinds are added only under the force-strong-consistency job policy.
    pseudoKinds.register(new KindPseudoKind(this));
    pseudoKinds.register(new PropertyPseudoKind(this));
    pseudoKinds.register(new NamespacePseudoKind(this));
    if (config.jobPolicyForceStrongConsistency()) {
      pseudoKinds.register(new CollectionPseudoKind(this));
      pseudoKinds.register(new DocumentPseudoKind(this));
    }

    logger.atInfo().log(
        "Local Datastore initialized: \n\tType: %s\n\tStorage: %s",
        config.jobPolicyForceStrongConsistency() ? "VNext" : "High Replication",
        config.noStorage() ? "In-memory" : backingStore);
  }

  /**
   * The method is synchronized and checks activeServices, so a repeated start returns early
   * instead of loading twice or scheduling a second timer.
   */
  @Override
  protected synchronized void startInternal() {
    // start store timer that saves the data to disk every once in a while
    if (activeServices.contains(this)) {
      return;
    }
    // Loading comes before the service is marked active and before the timer is scheduled, so the
    // periodic save can only start after the file's contents are in place.
    load();
    activeServices.add(this);

    scheduleStaleRemoval();
    if (!config.noStorage()) {
      // The first save runs after storeDelayMs, and each later one runs storeDelayMs after the
      // previous one ends. A PersistException is logged inside the task rather than thrown,
      // because an exception escaping a fixed-delay task would cancel all of its later runs.
      scheduledTasks.add(
          scheduler.scheduleWithFixedDelay(
              () -> {
                try {
                  persist();
                } catch (PersistException ex) {
                  logger.atSevere().withCause(ex).log("Failed to persist datastore");
                }
              },
              config.storeDelayMs().intValue(),
              config.storeDelayMs().intValue(),
              TimeUnit.MILLISECONDS));
    }
  }

  /**
   * Unapplied jobs are rolled forward before the final save, so the file holds applied state. With
   * storage disabled, nothing is rolled forward or written.
   */
  @Override
  protected void stopInternal() {
    if (!config.noStorage()) {
      rollForwardAllUnappliedJobs();
      try {
        persist();
      } catch (PersistException ex) {
        logger.atSevere().withCause(ex).log("Failed to persist datastore");
      }
    }
  }

  @Override
  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  @Override
  protected long getNextSequentialId() throws DatastoreException {
    // getAndIncrement returns the value before the increment, so the first id after a start or
    // reset is 1.
    return entityIdSequential.getAndIncrement();
  }

  @Override
  protected long getNextScatteredId() throws DatastoreException {
    // Draws the next raw value from the scattered counter; toScatteredId turns that raw value into
    // the id that is returned.
    return toScatteredId(entityIdScattered.getAndIncrement());
  }

  @Override
  public QueryResult runQuery(Query query, PropertyMask propertyMask) throws DatastoreException {
    LocalCompositeIndexManager.ValidatedQuery validatedQuery;
    // Building a ValidatedQuery checks the query, and an ApplicationException thrown during that
    // check becomes a BAD_REQUEST error.
    try {
      // This also validates the query.
      validatedQuery = new LocalCompositeIndexManager.ValidatedQuery(query);
    } catch (ApiProxy.ApplicationException ex) {
      throw Utils.newError(ErrorCode.BAD_REQUEST, ex.getErrorDetail(), ex);
    }

    // Everything after this point works on the validated query's v3 form, and
    // modernizeQueryCursors updates that query's cursors in place.
    query = validatedQuery.getV3Query();
    CompiledCursorUtil.modernizeQueryCursors(query);
    QueryResult result;
    String app = query.getApp();
    FileProfile profile = (FileProfile) getOrCreateProfile(app);
    // The monitor is taken on the profile object first fetched here. It stays held even after the
    // profile variable is reassigned to a transaction snapshot below.
    synchronized (profile) { // linearize as we manipulate live queries
      // For transactional or ancestor queries, the entity group is looked up from the query's
      // ancestor path.
      if (query.hasTransaction() || query.hasAncestor()) {
        Path group = getGroup(query.getAncestor());
        Profile.EntityGroup eg = profile.getGroup(group);
        // A transactional query must target the same app as its transaction. The transaction is
        // enlisted in the group, and the query then reads from that transaction's snapshot profile
        // instead of the live one.
        if (query.hasTransaction()) {
          if (!app.equals(query.getTransaction().getApp())) {
            throw Utils.newError(
                ErrorCode.INTERNAL_ERROR,
                "Can't query app " + app + "in a transaction on app " + query
                    .getTransaction()
                    .getApp());
          }
          LiveTxn txn = profile.getTxn(query.getTransaction().getHandle());
          eg.addTransaction(txn);
          Profile snap = profile.getSnapshot(txn);
          profile = (FileProfile) snap;
        }

        // Unapplied jobs are rolled forward first for ancestor queries that are transactional or
        // have no failoverMs, so those queries see every committed write in the group. A
        // non-transactional ancestor query with failoverMs skips this step.
        if (query.hasAncestor() && (query.hasTransaction() || !query.hasFailoverMs())) {
          eg.rollForwardUnappliedJobs();
        }
      }

      if (query.hasSearchQuery()) {
        throw Utils.newError(ErrorCode.BAD_REQUEST, "full-text search unsupported");
      }

      // Common special cases for metadata queries.
      List<EntityProto> entities = pseudoKinds.runQuery(query);

      Map<Reference, Long> versions = null;

      // A null list means no pseudo-kind handled the query, so the entities come from the
      // profile's extents below.
      if (entities == null) {
        Collection<VersionedEntity> rawResults = null;
        final Map<String, Extent> extentMap = profile.getExtents();
        String queryKind = query.getKind();
        Extent queryKindExtent = extentMap.get(queryKind);
        // A kind query reads only that kind's extent. A kind that has no extent leaves rawResults
        // null, which ends up as an empty result.
        if (queryKindExtent != null) {
          rawResults = queryKindExtent.getAllEntities();
        } else if (!query.hasKind()) {
          rawResults = profile.getAllEntities();

          // A kindless query reads every extent, and if it has no sort order it is given an
          // ascending key order. This changes the query object, so the comparator and the
          // LiveQuery see that order.
          if (query.orderSize() == 0) {
            // Order by key.
            query.addOrder(
                new Query.Order()
                    .setDirection(Direction.ASCENDING)
                    .setProperty(ReservedName.KEY.asString()));
          }
        }

        if (rawResults != null) {
          entities = new ArrayList<>();
          // Versions are mapped by entity key for LiveQuery. The map stays null when the entities
          // came from a pseudo-kind.
          versions = new HashMap<>();
          for (VersionedEntity curEntity : rawResults) {
            entities.add(curEntity.entityProto());
            versions.put(curEntity.entityProto().getKey(), curEntity.version());
          }
        }
      }
      profile.groom();
      if (entities == null) {
        entities = Collections.emptyList();
      }
      // Every predicate added below must pass for an entity to survive the removeIf step.
      List<Predicate<EntityProto>> predicates = new ArrayList<>();
      if (query.hasAncestor()) {
        final List<Path.Element> ancestorPath = query.getAncestor().getPath().elements();
        // Checks for a path prefix, so the ancestor itself also matches. For example, with
        // ancestor [A:1], the key [A:1,B:2] passes and [A:2,B:2] fails.
        predicates.add(
            entity -> {
              List<Path.Element> path = entity.getKey().getPath().elements();
              return path.size() >= ancestorPath.size()
                  && path.subList(0, ancestorPath.size()).equals(ancestorPath);
            });
      }
      // A shallow query keeps only direct children: paths one element longer than the ancestor, or
      // root paths (length 1) when there is no ancestor. For example, a two-element ancestor keeps
      // three-element keys.
      if (query.isShallow()) {
        long keyPathLength = query.hasAncestor() ? query.getAncestor().getPath().elementSize() + 1 : 1;
        predicates.add(entity -> entity.getKey().getPath().elementSize() == keyPathLength);
      }
      // A query with a namespace needs an exact match on that namespace. A query without one keeps
      // only keys that carry no namespace.
      boolean hasNamespace = query.hasNameSpace();
      String namespace = query.getNameSpace();
      predicates.add(
          entity -> {
            Reference ref = entity.getKey();
            return hasNamespace ? ref.hasNameSpace() && namespace.equals(ref.getNameSpace()) : !ref
                .hasNameSpace();
          });
      // One comparator, built from the validated query's orders and filters, both filters the
      // entities through matches and later sorts them.
      EntityProtoComparator entityComparator =
          new EntityProtoComparator(
              validatedQuery.getQuery().orders(), validatedQuery.getQuery().filters());
      predicates.add(entityComparator::matches);

      entities.removeIf(ep -> !predicates.stream().allMatch(p -> p.test(ep)));

      // For projection queries, multi-valued order properties are split into separate rows before
      // sorting, so each row takes its own place in the order.
      if (query.propertyNameSize() > 0) {
        entities = createIndexOnlyQueryResults(entities, entityComparator);
      }
      entities.sort(entityComparator);
      // Grouping runs after the sort because it only compares each entity with the last one it
      // kept.
      entities = applyGroupByProperties(entities, query);

      // Find all composite indices used in query.
      LiveQuery lq = new LiveQuery(entities, versions, query, entityComparator, config.timeSource());
      // Index processing runs with doPrivileged. A DatastoreException raised inside it is rethrown
      // unchanged, and any other cause is wrapped as an internal error.
      try {
        AccessController.doPrivileged((PrivilegedExceptionAction<Object>)() -> {
          LocalCompositeIndexManager.getInstance()
              .processQuery(
                  validatedQuery.getV3Query(), config.requireIndexes());
          return null;
        });
      } catch (PrivilegedActionException ex) {
        if (ex.getCause() instanceof DatastoreException) {
          throw (DatastoreException) ex.getCause();
        } else {
          throw DatastoreExceptionHelper.internalError(ex.getCause());
        }
      }

      // An absent offset or count is passed as null.
      result =
          lq.nextResult(
              query.hasOffset() ? query.getOffset() : null,
              query.hasCount() ? query.getCount() : null,
              query.isCompile(),
              propertyMask);
      if (query.isCompile()) {
        result.setCompiledQuery(lq.compileQuery());
      }
      // When results remain, the LiveQuery is stored on the profile under a fresh cursor id, and
      // that id is returned so a later call can continue the same query. In a transaction, this is
      // the snapshot profile.
      if (result.isMoreResults()) {
        long cursor = queryId.getAndIncrement();
        profile.addQuery(cursor, lq);
        result.getMutableCursor().setApp(query.getApp()).setCursor(cursor);
      }

      // Each composite index the manager lists for this query is wrapped and attached to the
      // result.
      for (Index index : LocalCompositeIndexManager.getInstance().queryIndexList(query)) {
        result.addIndex(wrapIndexInCompositeIndex(app, index));
      }
    }

    return result;
  }

  /**
   * An entity is kept when at least one of its group-by name/value pairs is missing from the pairs
   * of the last kept entity. An entity with none of the group-by properties is always dropped,
   * even if it comes first. Example, grouping by a over the sorted values a=1, a=1, a=2: the first
   * entity is kept, the second matches the saved pair and is dropped, and the third is kept.
   */
  private static List<EntityProto> applyGroupByProperties(
      List<EntityProto> entities, Query query) {
    Set<String> groupByProperties = Sets.newHashSet(query.groupByPropertyNames());
    if (groupByProperties.isEmpty()) {
      return entities;
    }
    Set<NameValue> lastEntity = Sets.newHashSet();
    List<EntityProto> results = Lists.newArrayList();

    for (EntityProto entity : entities) {
      boolean isFirst = false;
      for (Property prop : entity.propertys()) {
        if (groupByProperties.contains(prop.getName())
            && !lastEntity.contains(NameValue.of(prop.getName(), prop.getValue()))) {
          isFirst = true;
          break;
        }
      }
      if (isFirst) {
        results.add(entity);
        // The saved pairs are replaced, not added to, so each entity is compared only with the
        // most recently kept one; every value of a multi-valued property is saved.
        lastEntity.clear();
        for (Property prop : entity.propertys()) {
          if (groupByProperties.contains(prop.getName())) {
            lastEntity.add(NameValue.of(prop.getName(), prop.getValue()));
          }
        }
      }
    }

    return results;
  }

  /**
   * When the query is given a 'properties' filter, split out the entity into multiple copies
   * listing only these properties. These copies appear as if they were projected indexes.
   */
  private static List<EntityProto> createIndexOnlyQueryResults(
      List<EntityProto> entities, EntityProtoComparator comp) {

    // The split is driven by the property names in the comparator's adjusted orders, not by the
    // names listed in the projection.
    Set<String> postfixProps =
        Sets.newHashSetWithExpectedSize(comp.getAdjustedOrders().size());
    for (Order order : comp.getAdjustedOrders()) {
      postfixProps.add(order.getProperty());
    }

    List<EntityProto> idxEntities = Lists.newArrayListWithExpectedSize(entities.size());
    for (EntityProto entity : entities) {
      List<EntityProto> newEntities = createIndexEntities(entity, postfixProps, comp);
      idxEntities.addAll(newEntities);
    }

    return idxEntities;
  }

  private static List<EntityProto> createIndexEntities(
      EntityProto entity, Set<String> postfixProps, EntityProtoComparator comp) {
    // pull the properties un-boxed from the entity.
    SetMultimap<String, PropertyValue> toSplit =
        MultimapBuilder.hashKeys(postfixProps.size()).hashSetValues(1).build();
    // A property name seen twice marks the entity as multi-valued and so needing a split. Only
    // values that pass the comparator's matches are collected, and equal values collapse because
    // each name's values form a set.
    Set<String> seen = Sets.newHashSet();
    boolean splitRequired = false;
    for (Property prop : entity.propertys()) {
      if (postfixProps.contains(prop.getName())) {
        // all sub-props have the same name.
        splitRequired |= !seen.add(prop.getName());
        if (comp.matches(prop)) {
          toSplit.put(prop.getName(), prop.getValue());
        }
      }
    }
    // If no order property repeats, the original entity is returned as it is, with all of its
    // properties.
    if (!splitRequired) {
      return Collections.singletonList(entity);
    }
    // We have detected at least one duplicate property name. We will need to split this
    // entity into one or more copies.

    // Seed the results with a new EntityProto that captures the key from the original
    EntityProto clone = new EntityProto();
    // The seed copy holds only the key and an empty entity group. Every split row therefore
    // carries only the split properties, each marked INDEX_VALUE.
    clone.getMutableKey().copyFrom(entity.getKey());
    clone.getMutableEntityGroup();

    List<EntityProto> results = Lists.newArrayList(clone);

    // for each new property, we have to split the entities. Suppose we are given an entity
    //   e = {a:1, b:[1,2], c:[3,4]}
    // and given properties[] = {b, c}
    //
    // We will get multimap {b=1,2|c=3,4}.
    // First we create a result entity: r0={}

    // Process property b, values {1, 2}:
    // Since we have two values, we will produce two result entities:
    //  r0={b=1}
    //                  r1={b=2}

    // Process property c, values {3, 4}:
    // Since we have two values we will duplicate r0 and r1 into r2 and r3:
    //  r0={b=1|c=3}   r2={b=1|c=4}
    //                  r1={b=2|c=3}   r3={b=2|c=4}
    for (Entry<String, Collection<PropertyValue>> entry : toSplit.asMap().entrySet()) {

      // A name with one surviving value is appended to every current row without adding rows. If
      // no values survive at all, the result is a single copy that has only a key.
      if (entry.getValue().size() == 1) {
        for (EntityProto result : results) {
          result
              .addProperty()
              .setName(entry.getKey())
              .setMeaning(Meaning.INDEX_VALUE)
              .getMutableValue()
              .copyFrom(Iterables.getOnlyElement(entry.getValue()));
        }
        continue;
      }

      // The number of rows multiplies by the number of values: 2 rows and 3 values make 6 rows,
      // ordered value by value.
      List<EntityProto> splitResults =
          Lists.newArrayListWithCapacity(results.size() * entry.getValue().size());
      for (PropertyValue value : entry.getValue()) {
        for (EntityProto result : results) {
          EntityProto split = result.clone();
          split
              .addProperty()
              .setName(entry.getKey())
              .setMeaning(Meaning.INDEX_VALUE)
              .getMutableValue()
              .copyFrom(value);

          splitResults.add(split);
        }
      }
      // all old results were replaced with their individualized results
      results = splitResults;
    }

    return results;
  }

  /**
   * The read lock keeps an allocation from changing the counter while persist is writing it.
   */
  @Override
  public AllocateIdsResponse allocateIds(AllocateIdsRequest req) throws DatastoreException {
    globalLock.readLock().lock();
    try {
      return allocateIdsImpl(req);
    } finally {
      globalLock.readLock().unlock();
    }
  }

  private AllocateIdsResponse allocateIdsImpl(AllocateIdsRequest req) throws DatastoreException {
    // Size mode reserves a block from the counter. For example, with the counter at 10 and size 5,
    // the call returns 10..14 and leaves the counter at 15. More than 1000000000 ids in one
    // request is rejected.
    if (req.hasSize()) {
      if (req.getSize() <= 1000000000L) {
        long start = entityIdSequential.getAndAdd(req.getSize());
        return new AllocateIdsResponse().setStart(start).setEnd(start + req.getSize() - 1);
      }
      throw Utils.newError(
          ErrorCode.BAD_REQUEST,
          "cannot get more than 1000000000 keys in a single call");
    } else {
      // set the sequential counter so that the next allocateIds(size=...) will return
      // larger keys than those requested by max.
      long current = entityIdSequential.get();
      // Max mode moves the counter to max+1 only if it is not already above max, retrying when
      // another thread changes it first. With the counter at 10 and max 20, the counter becomes 21
      // and the call returns 10..20. With the counter at 30, nothing changes and the call returns
      // 30..29, an empty range.
      while (current <= req.getMax() && !entityIdSequential.compareAndSet(current, req.getMax() + 1)) {
        current = entityIdSequential.get();
      }
      return new AllocateIdsResponse()
          .setStart(current)
          .setEnd(Math.max(req.getMax(), current - 1));
    }
  }

  @Override
  public synchronized void reset() {
    // After the base reset, both id counters return to 1, matching a fresh store.
    super.reset();
    entityIdSequential.set(1);
    entityIdScattered.set(1);
  }

  /**
   * Does nothing when storage is disabled, and only logs when the file does not exist yet. Read or
   * class-resolution failures are logged and not thrown, so startup goes on with whatever state
   * was already in memory.
   */
  private void load() {
    if (config.noStorage()) {
      return;
    }

    File f = new File(backingStore);
    String absPath = f.getAbsolutePath();

    if (!f.exists()) {
      logger.atInfo().log(
          "The backing store, %s, does not exist. It will be created.", absPath);
      return;
    }

    long start = getCurrentTime();

    try (ObjectInputStream objectIn =
        new BackwardsCompatibleInputStream(
            new BufferedInputStream(new FileInputStream(backingStore)))) {
      // persist writes -2, which reads back here as version 2 and is followed by both counters. A
      // file whose first long is positive uses the older layout, where that long is the sequential
      // counter itself: for example, 57 gives version -57 and a counter of 57.
      long version = -objectIn.readLong();
      if (version < 0) {
        // A version 1 local_db.bin file
        entityIdSequential.set(-version);
      } else {
        entityIdSequential.set(objectIn.readLong());
        entityIdScattered.set(objectIn.readLong());
      }
      // This read goes through BackwardsCompatibleInputStream, so profiles and extents saved under
      // legacy class names resolve to the current classes.
      Map<String, Profile> profilesOnDisk = (Map<String, Profile>) objectIn.readObject();
      // The shared profiles map is cleared and refilled under its own monitor, not replaced, so
      // every holder of that map sees the loaded data. If reading fails earlier, the counters may
      // already have been updated while the profiles stay as they were.
      synchronized (profiles) {
        profiles.clear();
        profiles.putAll(profilesOnDisk);
      }
      long end = getCurrentTime();
      logger.atInfo().log("Time to load datastore: " + (end - start) + " ms");
    } catch (FileNotFoundException ex) {
      logger.atSevere().log("Failed to find the backing store, " + absPath);
    } catch (IOException | ClassNotFoundException ex) {
      logger.atInfo().withCause(ex)
          .log("Failed to load from the backing store, " + absPath);
    }
  }

  @Override
  public void persist() throws PersistException {
    // The write lock waits for in-flight writes and blocks new ones, so the file holds the
    // counters and profiles of one consistent moment.
    globalLock.writeLock().lock();
    try {
      AccessController.doPrivileged(
          (PrivilegedExceptionAction<Object>)() -> {
            // Nothing is written when storage is disabled or nothing has changed since the last
            // save.
            if (!config.noStorage() && dirty) {
              final long start = getCurrentTime();
              try (ObjectOutputStream objectOut =
                  new ObjectOutputStream(
                      new BufferedOutputStream(new FileOutputStream(backingStore)))) {
                // The layout is a negative marker, the sequential counter, the scattered counter,
                // and then the profiles map; load reads the fields back in that order.
                final long thisVersionMarker = -2;
                objectOut.writeLong(thisVersionMarker);
                objectOut.writeLong(entityIdSequential.get());
                objectOut.writeLong(entityIdScattered.get());
                objectOut.writeObject(profiles);
              }
              // The flag is cleared only after the stream has closed without an exception, so a
              // failed save is tried again on the next timer run.
              dirty = false;
              final long end = getCurrentTime();
              logger.atInfo().log("Time to persist datastore: " + (end - start) + " ms");
            }
            return null;
          });
    } catch (PrivilegedActionException ex) {
      // An IOException cause is logged and wrapped as is. Any other cause is wrapped inside its
      // PrivilegedActionException without logging.
      Throwable cause = ex.getCause();
      if (cause instanceof IOException) {
        logger.atSevere().withCause(ex).log("Unable to save the datastore");
        throw new PersistException(cause);
      } else {
        throw new PersistException(ex);
      }
    } finally {
      globalLock.writeLock().unlock();
    }
  }

  @Override
  ImmutableList<EntityProto> getEntities(
      String appId, @Nullable String namespace, @Nullable String kind) throws DatastoreException {
    // Scans every entity in the app's profile. A null kind or namespace means no filter on that
    // field, and each kept entity goes through postprocessEntity before it is added to the list.
    FileProfile profile = (FileProfile) getOrCreateProfile(appId);
    ImmutableList.Builder<EntityProto> listBuilder = ImmutableList.builder();
    for (VersionedEntity entity : profile.getAllEntities()) {
      Reference entityKey = entity.entityProto().getKey();
      if ((kind != null && !V3Paths.kind(entityKey).equals(kind))
          || (namespace != null && !entityKey.getNameSpace().equals(namespace))) {
        continue;
      }
      EntityProto entityProto = entity.entityProto();
      postprocessEntity(entityProto);
      listBuilder.add(entityProto);
    }
    return listBuilder.build();
  }

  @Override
  protected Profile createProfile() {
    // Profiles for this datastore are FileProfile instances, which organize entities into per-kind
    // extents.
    return new FileProfile();
  }

  /**
   * Stops at the first entity whose key namespace equals the given one.
   */
  private static boolean isKindPresentInNamespace(Extent extent, String namespace) {
    for (EntityProto entity : extent.getAllEntityProtos()) {
      if (entity.getKey().getNameSpace().equals(namespace)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Collects, in extent order, every entity in the extent whose key namespace equals the given
   * one.
   */
  private static List<EntityProto> getEntitiesForNamespace(Extent extent, String namespace) {
    List<EntityProto> entities = Lists.newArrayListWithCapacity(extent.getAllEntityProtos().size());
    for (EntityProto entity : extent.getAllEntityProtos()) {
      if (entity.getKey().getNameSpace().equals(namespace)) {
        entities.add(entity);
      }
    }
    return entities;
  }

  /**
   * We override put() so that we can disallow new writes while persist() is writing the db to a
   * file.
   */
  @Override
  public PutResponse put(LocalDatastore.RequestContext context, PutRequest request)
      throws DatastoreException {
    globalLock.readLock().lock();
    try {
      return super.put(context, request);
    } finally {
      globalLock.readLock().unlock();
    }
  }

  @Override
  public DeleteResponse delete(DeleteRequest request) throws DatastoreException {
    // Takes the read lock for the same reason as put, so a delete cannot run while persist is
    // writing.
    globalLock.readLock().lock();
    try {
      return super.delete(request);
    } finally {
      globalLock.readLock().unlock();
    }
  }

  @Override
  public void addActions(TaskQueuePb.TaskQueueBulkAddRequest request) throws DatastoreException {
    // Task additions also take the read lock, so persist waits for them in the same way.
    globalLock.readLock().lock();
    try {
      super.addActions(request);
    } finally {
      globalLock.readLock().unlock();
    }
  }

  /**
   * Commit a transaction. Acquire the global lock to ensure we don't persist an incomplete txn.
   */
  @Override
  protected CommitResponse commitImpl(final LiveTxn liveTxn, final Profile profile)
      throws DatastoreException {
    globalLock.readLock().lock();
    try {
      return super.commitImpl(liveTxn, profile);
    } finally {
      globalLock.readLock().unlock();
    }
  }

  /**
   * Builds __namespace__ entities from the distinct namespaces of all stored entities, keeping
   * only namespaces inside the optional key range.
   */
  static class NamespacePseudoKind extends KeyFilteredPseudoKind {
    NamespacePseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    @Override
    public String getKindName() {
      return "__namespace__";
    }

    /**
     * A null key means no bound. A key must be a root __namespace__ key: a name gives the
     * namespace, and the numeric id 1 stands for the empty namespace. Any other id is rejected.
     */
    private static String namespaceKeyToString(Reference key) throws DatastoreException {
      if (key == null) {
        return null;
      }
      Utils.checkRequest(
          key.getPath().elementSize() == 1,
          String.format(
              "Key filter on %s is invalid (key has parent) - received %s",
              "__namespace__",
              key));
      Utils.checkRequest(
          V3Paths.kind(key).equals("__namespace__"),
          String.format(
              "Key filter on %s is invalid (must be a key for %s) - received %s",
              "__namespace__",
              "__namespace__",
              key));
      Element elem = V3Paths.lastElement(key);
      if (elem.hasName()) {
        return elem.getName();
      } else {
        Utils.checkRequest(
            elem.getId() == 1L,
            String.format(
                "Key filter on %s is invalid "
                    + "(key must be a name or the number %d) - received %s",
                "__namespace__", 1L, key));
        return "";
      }
    }

    @Override
    List<EntityProto> runQuery(
        Query query,
        Reference startKey,
        boolean startInclusive,
        Reference endKey,
        boolean endInclusive)
        throws DatastoreException {
      // Ancestor queries on namespaces are rejected before any bound is read.
      Utils.checkRequest(!query.hasAncestor(), "ancestor queries on __namespace__ not allowed");

      String app = query.getApp();
      // Used for filtering start and end queries.
      String startNamespace = namespaceKeyToString(startKey);
      String endNamespace = namespaceKeyToString(endKey);
      FileProfile profile = (FileProfile) getDatastore().getOrCreateProfile(app);

      Map<String, Extent> extents = profile.getExtents();
      Set<String> namespaceSet = new HashSet<>();
      // Iterating a synchronized map requires holding its monitor, which keeps concurrent extent
      // creation from breaking the loop.
      synchronized (extents) {
        for (Entry<String, Extent> entry : extents.entrySet()) {
          for (EntityProto entity : entry.getValue().getAllEntityProtos()) {
            String namespace = entity.getKey().getNameSpace();
            // String comparison against the bounds: a start of b keeps b when inclusive and drops
            // it when exclusive; an end of d keeps d only when inclusive.
            if (startNamespace != null) {
              int namespacesCompared = namespace.compareTo(startNamespace);
              // The first namespace in [startNamespace..endNamespace) starts
              // exactly equal the namespace used by start.
              if ((startInclusive && namespacesCompared < 0)
                  || (!startInclusive && namespacesCompared <= 0)) {
                continue;
              }
            }
            if (endNamespace != null) {
              int namespacesCompared = namespace.compareTo(endNamespace);
              if ((endInclusive && namespacesCompared > 0)
                  || (!endInclusive && namespacesCompared >= 0)) {
                continue;
              }
            }
            namespaceSet.add(namespace);
          }
        }
      }

      // Using a set means each namespace appears once, however many entities share it.
      return BaseLocalDatastore.makeNamespaceEntities(namespaceSet, app, query.getNameSpace());
    }
  }

  /**
   * A mutable range bound for property queries. A null kind means unbounded, and an empty property
   * means the bound sits at the start of that kind.
   */
  private static class KindProperty {
    String kind;
    String property;

    KindProperty(String kind, String property) {
      this.kind = kind;
      this.property = property;
    }
  }

  static class PropertyPseudoKind extends KeyFilteredPseudoKind {
    PropertyPseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    @Override
    public String getKindName() {
      return "__property__";
    }

    /**
     * Accepts a null key (no bound), __kind__(K), which gives (K, ""), or
     * __kind__(K)/__property__(P), which gives (K, P). Any other shape fails the request.
     */
    private static KindProperty propertyKeyToKindProperty(Reference key)
        throws DatastoreException {
      if (key == null) {
        return new KindProperty(null, null);
      }

      Reference parent = V3Paths.toParentReference(key);
      String kind = V3Paths.kind(key);
      String name = V3Paths.name(key);
      if (parent.getPath().elementSize() == 0) {
        // No parent, so this is just KindPropKind.
        // The key should be just the partial key __kind__(S)
        Utils.checkRequest(
            kind.equals("__kind__")
                && name != null,
            String.format(
                "Key filter on %s is invalid"
                    + " (parent must be a named key for %s) - received %s",
                "__property__",
                "__kind__",
                key));
        return new KindProperty(name, "");
      }

      String parentKind = V3Paths.kind(parent);
      String parentName = V3Paths.name(parent);
      Utils.checkRequest(
          parent.getPath().elementSize() == 1,
          String.format(
              "Key filter on %s is invalid (must have no parent or %s parent) - received %s",
              "__property__",
              "__kind__",
              key));
      Utils.checkRequest(
          parentKind.equals("__kind__")
              && parentName != null,
          String.format(
              "Key filter on %s is invalid (parent must be named key for %s) - received %s",
              "__property__",
              "__kind__",
              key));
      Utils.checkRequest(
          kind.equals("__property__")
              && name != null,
          String.format(
              "Key filter on %s is invalid (must be named key for %s) - received %s",
              "__property__",
              "__property__",
              key));
      return new KindProperty(parentName, name);
    }

    @Override
    List<EntityProto> runQuery(
        Query query,
        Reference startKey,
        boolean startInclusive,
        Reference endKey,
        boolean endInclusive)
        throws DatastoreException {
      // Transactional property queries are rejected before any key is parsed.
      Utils.checkRequest(
          !query.hasTransaction(), "transactional queries on __property__ not allowed");

      KindProperty start, end;
      start = propertyKeyToKindProperty(startKey);
      end = propertyKeyToKindProperty(endKey);

      // An ancestor becomes a range only when neither bound is given. A property ancestor gives an
      // inclusive range that covers exactly that property. A kind ancestor runs from (K, "") to (K
      // followed by '\0', ""), and K followed by '\0' is the first string after K, so the range
      // covers only kind K.
      if (query.hasAncestor()) {
        KindProperty ancestor = propertyKeyToKindProperty(query.getAncestor());
        if (start.kind == null && end.kind == null) {
          start.kind = ancestor.kind;
          if (!ancestor.property.isEmpty()) {
            end.kind = ancestor.kind;
            start.property = end.property = ancestor.property;

            endInclusive = true;
            startInclusive = true;
          } else {
            end.kind = ancestor.kind + '\0';
            end.property = "";
            start.property = "";
          }
          // The ancestor is cleared on this query object because its meaning has been turned into
          // range bounds, so later ancestor checks on the same query no longer apply.
          query.clearAncestor();
        }
      }

      return this.getProperties(
          query.getApp(),
          query.getNameSpace(),
          query.isKeysOnly(),
          start,
          startInclusive,
          end,
          endInclusive);
    }

    /**
     * Extents are filtered by kind range. Property bounds apply only within the start or end kind
     * itself. Each kind's property names and value type names are collected in sorted order and
     * then turned into schema entities.
     */
    private List<EntityProto> getProperties(
        String app,
        String namespace,
        boolean keysOnly,
        KindProperty start,
        boolean startInclusive,
        KindProperty end,
        boolean endInclusive) {
      FileProfile profile = (FileProfile) getDatastore().getOrCreateProfile(app);

      Map<String, Extent> extents = profile.getExtents();
      List<EntityProto> schema = Lists.newArrayList();
      synchronized (extents) {
        for (Entry<String, Extent> entry : extents.entrySet()) {
          String kind = entry.getKey();
          boolean startKindEqual = false;
          boolean endKindEqual = false;
          if (start.kind != null) {
            int kindsCompared = kind.compareTo(start.kind);
            startKindEqual = (kindsCompared == 0);
            // Skip this extent if this extent begins before our start.
            if (kindsCompared < 0) {
              continue;
            }
          }
          if (end.kind != null) {
            int kindsCompared = kind.compareTo(end.kind);
            endKindEqual = (kindsCompared == 0);
            // Skip this extent if it starts after our end.
            if (kindsCompared > 0) {
              continue;
            }
          }

          // Find all indexed properties and their corresponding types for the given kind.
          List<EntityProto> entities = getEntitiesForNamespace(entry.getValue(), namespace);
          // Kinds with no entity in the namespace produce nothing, since an extent can stay in the
          // map after its entities are removed.
          if (entities.isEmpty()) {
            continue;
          }

          SortedSetMultimap<String, String> allProps = TreeMultimap.create();

          for (EntityProto entity : entities) {
            for (Property prop : entity.propertys()) {
              String name = prop.getName();
              PropertyType type = PropertyType.getType(prop.getValue());
              if (startKindEqual) {
                int propertysCompared = name.compareTo(start.property);
                if ((startInclusive && propertysCompared < 0)
                    || (!startInclusive && propertysCompared <= 0)) {
                  continue;
                }
              }
              if (endKindEqual) {
                int propertysCompared = name.compareTo(end.property);
                if ((endInclusive && propertysCompared > 0)
                    || (!endInclusive && propertysCompared >= 0)) {
                  continue;
                }
              }

              // Names found in the special property map appear only if they are marked visible;
              // every other name is always listed.
              if (!getDatastore().getSpecialPropertyMap().containsKey(name)
                  || getDatastore().getSpecialPropertyMap().get(name).isVisible()) {
                allProps.put(name, type.name());
              }
            }
          }
          BaseLocalDatastore.addPropertyEntitiesToSchema(
              schema, kind, allProps, app, namespace, keysOnly);
        }
      }
      return schema;
    }
  }

  static class KindPseudoKind extends KeyFilteredPseudoKind {
    KindPseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    @Override
    public String getKindName() {
      return "__kind__";
    }

    /**
     * A null key means no bound. Otherwise the key must be a root, named __kind__ key, and its
     * name is the kind.
     */
    private static String kindKeyToString(Reference key) throws DatastoreException {
      if (key == null) {
        return null;
      }

      Utils.checkRequest(
          key.getPath().elementSize() == 1,
          String.format(
              "Key filter on %s is invalid (key has parent) - received %s",
              "__kind__", key));
      String name = V3Paths.name(key);
      Utils.checkRequest(
          V3Paths.kind(key).equals("__kind__") && name != null,
          String.format(
              "Key filter on %s is invalid (must be a named key for %s) - received %s",
              "__kind__", "__kind__", key));
      return name;
    }

    @Override
    List<EntityProto> runQuery(
        Query query,
        Reference startKey,
        boolean startInclusive,
        Reference endKey,
        boolean endInclusive)
        throws DatastoreException {
      // Ancestor queries on kinds are rejected before any bound is read.
      Utils.checkRequest(!query.hasAncestor(), "ancestor queries on __kind__ not allowed");

      String app = query.getApp();
      String namespace = query.getNameSpace();
      // Used for filtering start and end queries.
      String startKind = kindKeyToString(startKey);
      String endKind = kindKeyToString(endKey);

      FileProfile profile = (FileProfile) getDatastore().getOrCreateProfile(app);

      Map<String, Extent> extents = profile.getExtents();
      List<EntityProto> kinds = Lists.newArrayList();
      synchronized (extents) {
        for (Entry<String, Extent> entry : extents.entrySet()) {
          String kind = entry.getKey();
          if (startKind != null) {
            int kindsCompared = kind.compareTo(startKind);
            // The first kind in [startKind..endKind) starts exactly equal the
            // kind used by start.
            if ((startInclusive && kindsCompared < 0)
                || (!startInclusive && kindsCompared <= 0)) {
              continue;
            }
          }
          if (endKind != null) {
            int kindsCompared = kind.compareTo(endKind);
            if ((endInclusive && kindsCompared > 0)
                || (!endInclusive && kindsCompared >= 0)) {
              continue;
            }
          }

          // Avoid adding an entity of kind=kind if the entity is never created.
          if (entry.getValue().getAllEntityProtos().isEmpty()
              || !isKindPresentInNamespace(entry.getValue(), namespace)) {
            // Extents stay in the map after their last entity is deleted, so a kind is listed only
            // while it has at least one entity in the query's namespace.
            continue;
          }

          kinds.add(BaseLocalDatastore.makeKindEntity(kind, app, namespace));
        }
      }
      return kinds;
    }
  }

  static class DocumentPseudoKind extends CollectionDocumentPseudoKind {
    /**
     * Pairs a real document path with the stored entity and version for that path. The entity is
     * null, and the version 0, when the path exists only as an ancestor of deeper entities.
     */
    @AutoValue
    abstract static class Result {
      abstract Path documentPath();

      @Nullable
      abstract EntityProto entity();

      abstract long version();

      boolean exists() {
        return entity() != null;
      }

      static Result create(Path documentPath, @Nullable VersionedEntity entity) {
        return new AutoValue_LocalDatastoreFileStub_DocumentPseudoKind_Result(
            documentPath,
            entity == null ? null : entity.entityProto(),
            entity == null ? 0 : entity.version());
      }
    }

    DocumentPseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    @Override
    List<EntityProto> runQuery(
        Query query,
        Reference startKey,
        boolean startInclusive,
        Reference endKey,
        boolean endInclusive)
        throws DatastoreException {
      // The query must be shallow, and its ancestor must be a named __collection__ pseudo-path.
      // That name is the kind, and the key above it is the real parent path.
      Utils.checkRequest(
          query.isShallow(), String.format("queries on %s must specify a parent", getKindName()));

      Reference collectionParent = query.getAncestor();

      Utils.checkRequest(
          collectionParent != null
              && isPseudoPath(collectionParent.getPath())
              && V3Paths.kind(collectionParent).equals("__collection__"),
          "parent key must have kind __collection__");

      Utils.checkRequest(
          V3Paths.hasIdOrName(collectionParent) && V3Paths.lastElement(collectionParent).hasName(),
          "__collection__ key must have a name");

      String namespace = query.getNameSpace();

      DatabaseRef databaseRef = AppEngV3DatabaseRefExtractor.INSTANCE.extract(query);
      PartitionRef ref =
          PartitionRef.createFromDatabaseRefAndNamespace(databaseRef, namespace);
      String collectionName = V3Paths.name(collectionParent);
      Reference parent = V3Paths.toParentReference(collectionParent);

      FileProfile profile = (FileProfile) getDatastore().getOrCreateProfile(databaseRef.appId());

      // The TreeMap orders documents by path and keeps one entry per document path.
      Map<Path, Result> paths = new TreeMap<>(EmulatorComparators.PATH_COMPARATOR);
      for (VersionedEntity versionedEntity : profile.getAllEntities()) {
        EntityProto entity = versionedEntity.entityProto();
        if (!V3Paths.descendsFrom(entity.getKey(), parent)) {
          continue;
        }

        // Cutting the key one element past the parent yields the candidate document. For example,
        // with parent [A:1] and collection B, the entity [A:1,B:2,C:3] gives [A:1,B:2], which does
        // not exist itself and maps to the pseudo path [A:1,__collection__:B,__document__:2].
        Path truncatedPath = V3Paths.truncatePath(
            entity.getKey().getPath(), parent.getPath().elementSize() + 1);

        if (!V3Paths.kind(truncatedPath).equals(collectionName)) {
          continue;
        }

        boolean exists = truncatedPath.elementSize() == entity.getKey().getPath().elementSize();
        Path pseudoPath = toDocumentPath(truncatedPath);
        // The range bounds are compared with the pseudo path, not the entity's own key.
        if (startKey != null) {
          int startCompare = EmulatorComparators.PATH_COMPARATOR.compare(startKey.getPath(), pseudoPath);
          if (startCompare > 0 || (startCompare >= 0 && !startInclusive)) {
            continue;
          }
        }

        if (endKey != null) {
          int endCompare = EmulatorComparators.PATH_COMPARATOR.compare(pseudoPath, endKey.getPath());
          if (endCompare > 0 || (endCompare >= 0 && !endInclusive)) {
            continue;
          }
        }

        // If a document exists, prefer including the real entity for it.
        if (!paths.containsKey(pseudoPath) || !paths.get(pseudoPath).exists()) {
          // A placeholder can be replaced by a real entity, but a real entity is never replaced.
          // When two placeholders share a path, the first one stays.
          paths.put(pseudoPath, Result.create(truncatedPath, exists ? versionedEntity : null));
        }
      }

      ArrayList<EntityProto> results = new ArrayList<>();
      for (Entry<Path, Result> pathEntry : paths.entrySet()) {
        // Each output key is the partition plus the pseudo path, and document_key points at the
        // real document path.
        EntityProto pseudoEntity = new EntityProto();
        AppEngV3PartitionRefAccessor.set(pseudoEntity.getMutableKey(), ref);
        pseudoEntity.getMutableKey().setPath(pathEntry.getKey());

        Reference truncatedReference =
            AppEngV3PartitionRefAccessor.set(new Reference(), ref);
        truncatedReference.setPath(pathEntry.getValue().documentPath());

        if (pathEntry.getValue().exists()) {
          // The copy is made so that clearing the key and postprocessing do not change the stored
          // entity; the copy is then embedded as serialized bytes.
          EntityProto originalEntity =
              pathEntry.getValue().entity().clone().clearKey();

          localDatastore.postprocessEntity(originalEntity);
          pseudoEntity
              .addProperty()
              .setName("document_key")
              .setValue(V3Paths.toReferenceProperty(truncatedReference));

          pseudoEntity
              .addProperty()
              .setName("document")
              .setMeaning(Meaning.ENTITY_PROTO)
              .setValue(new PropertyValue().setStringValueAsBytes(originalEntity.toByteArray()));

          // Both created and updated carry the stored version number.
          pseudoEntity
              .addProperty()
              .setName("created")
              .setValue(new PropertyValue().setInt64Value(pathEntry.getValue().version()));

          pseudoEntity
              .addProperty()
              .setName("updated")
              .setValue(new PropertyValue().setInt64Value(pathEntry.getValue().version()));
        } else {
          pseudoEntity
              .addProperty()
              .setName("document_key")
              .setValue(V3Paths.toReferenceProperty(truncatedReference));
        }

        results.add(pseudoEntity);
      }

      return results;
    }

    @Override
    public String getKindName() {
      return "__document__";
    }
  }

  /**
   * Lists the distinct collections directly under the ancestor, or under the partition root when
   * there is no ancestor. Each entity is cut one element below the parent and turned into a
   * collection path, and the key-ordered TreeSet merges duplicates: for example, [A:1] and
   * [A:2,B:1] both give [__collection__:A].
   */
  static class CollectionPseudoKind extends CollectionDocumentPseudoKind {
    CollectionPseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    @Override
    List<EntityProto> runQuery(
        Query query, Reference startKey, boolean startInclusive, Reference endKey,
        boolean endInclusive) throws DatastoreException {
      // Only shallow queries are accepted.
      Utils.checkRequest(
          query.isShallow(), String.format("queries on %s must specify a parent", getKindName()));

      String namespace = query.getNameSpace();

      DatabaseRef databaseRef = AppEngV3DatabaseRefExtractor.INSTANCE.extract(query);
      PartitionRef partitionRef =
          PartitionRef.createFromDatabaseRefAndNamespace(databaseRef, namespace);

      Reference parent;
      if (query.hasAncestor()) {
        parent = query.getAncestor();
      } else {
        parent = AppEngV3PartitionRefAccessor.set(new Reference(), partitionRef);
      }

      FileProfile profile = (FileProfile) getDatastore().getOrCreateProfile(databaseRef.appId());

      Set<EntityProto> results = new TreeSet<>(EmulatorComparators.ENTITY_KEY_COMPARATOR);

      for (EntityProto entity : profile.getAllEntityProtos()) {

        if (!V3Paths.descendsFrom(entity.getKey(), parent)) {
          continue;
        }

        Path pseudoPath = toCollectionPath(
            V3Paths.truncatePath(entity.getKey().getPath(), parent.getPath().elementSize() + 1));

        if (startKey != null) {
          int startCompare = EmulatorComparators.PATH_COMPARATOR.compare(startKey.getPath(), pseudoPath);
          if (startCompare > 0 || (startCompare >= 0 && !startInclusive)) {
            continue;
          }
        }

        if (endKey != null) {
          int endCompare = EmulatorComparators.PATH_COMPARATOR.compare(pseudoPath, endKey.getPath());
          if (endCompare > 0 || (endCompare >= 0 && !endInclusive)) {
            continue;
          }
        }

        EntityProto pseudoEntity = new EntityProto();
        AppEngV3PartitionRefAccessor.set(pseudoEntity.getMutableKey(), partitionRef);

        pseudoEntity.getMutableKey().setPath(pseudoPath);
        results.add(pseudoEntity);
      }

      return new ArrayList<>(results);
    }

    @Override
    public String getKindName() {
      return "__collection__";
    }
  }

  abstract static class CollectionDocumentPseudoKind extends KeyFilteredPseudoKind {
    CollectionDocumentPseudoKind(BaseLocalDatastore localDatastore) {
      super(localDatastore);
    }

    /**
     * Replaces the last element K:x with __collection__:K followed by __document__:x. For example,
     * [A:1,B:"x"] becomes [A:1,__collection__:B,__document__:"x"]. A last element with neither an
     * id nor a name gives a document element with neither.
     */
    Path toDocumentPath(Path entityPath) {
      Path pseudoPath = entityPath.clone();
      Path.Element lastElement = V3Paths.pop(pseudoPath);

      Path.Element collectionElement = pseudoPath.addElement();
      collectionElement.setType("__collection__");
      collectionElement.setName(lastElement.getType());

      Path.Element documentElement = pseudoPath.addElement();
      documentElement.setType("__document__");
      if (lastElement.hasId()) {
        documentElement.setId(lastElement.getId());
      } else if (lastElement.hasName()) {
        documentElement.setName(lastElement.getName());
      }

      return pseudoPath;
    }

    /**
     * Builds the document path and then drops its trailing document element, so the result ends at
     * __collection__:K.
     */
    Path toCollectionPath(Path entityPath) {
      Path pseudoPath = toDocumentPath(entityPath);
      V3Paths.pop(pseudoPath);
      return pseudoPath;
    }

    /**
     * True for a path ending in a __collection__ element, or ending in a __document__ element
     * directly under a __collection__ element. Empty paths are false.
     */
    public static boolean isPseudoPath(Path path) {
      if (path.elements().isEmpty()) {
        return false;
      }

      String kind = V3Paths.kind(path);
      if (kind.equals("__document__")) {
        return path.elementSize() > 1
            && path.getElement(path.elementSize() - 2).getType().equals(
                "__collection__");
      } else {
        return kind.equals("__collection__");
      }
    }
  }

  /**
   * Four maps keyed by entity key, which putEntity and removeEntity keep in step. The entities map
   * is a LinkedHashMap, so iteration follows first-insertion order, and putting an existing key
   * again keeps its place.
   */
  static class Extent implements Serializable {
    private Map<Reference, EntityProto> entities = new LinkedHashMap<>();
    private Map<Reference, Long> versions = new HashMap<>();
    private Map<Reference, Long> createTimesMicros = new HashMap<>();
    private Map<Reference, Long> updateTimesMicros = new HashMap<>();

    private static final long serialVersionUID = 1199103439874512494L;

    /**
     * These reserved names carry version and timestamps inside the serialized entity bytes, and
     * they are removed again when the entity is read back.
     */
    private static final String ENTITY_VERSION_RESERVED_PROPERTY = "__entity_version__";
    private static final String ENTITY_CREATE_TIME_PROPERTY = "__entity_create_time__";
    private static final String ENTITY_UPDATE_TIME_PROPERTY = "__entity_update_time__";

    /**
     * Returns an immutable snapshot that pairs each entity with its version and times.
     */
    public Collection<VersionedEntity> getAllEntities() {
      ImmutableList.Builder<VersionedEntity> builder = ImmutableList.builder();
      for (Reference key : entities.keySet()) {
        builder.add(getEntityByKey(key));
      }

      return builder.build();
    }

    /**
     * Returns the live values view, not a copy, so changes to the extent show through it.
     */
    public Collection<EntityProto> getAllEntityProtos() {
      return entities.values();
    }

    /**
     * Returns null for an unknown key. It relies on the other three maps holding every key that
     * the entities map holds, or the unboxing would fail.
     */
    public VersionedEntity getEntityByKey(Reference key) {
      EntityProto entity = entities.get(key);
      Long version = versions.get(key);
      Long createTime = createTimesMicros.get(key);
      Long updateTime = updateTimesMicros.get(key);
      return entity == null
          ? null
          : VersionedEntity.create(
              entity, version.longValue(), createTime.longValue(), updateTime.longValue());
    }

    public EntityProto getEntityProtoByKey(Reference key) {
      return entities.get(key);
    }

    public void removeEntity(Reference key) {
      updateTimesMicros.remove(key);
      createTimesMicros.remove(key);
      versions.remove(key);
      entities.remove(key);
    }

    public void putEntity(VersionedEntity entity) {
      Reference key = entity.entityProto().getKey();
      entities.put(key, entity.entityProto());
      versions.put(key, entity.version());
      // The create time is recorded only on the first put of a key; later puts replace the entity,
      // version and update time. For example, puts with times 5 and then 9 leave create 5 and
      // update 9.
      if (!createTimesMicros.containsKey(key)) {
        createTimesMicros.put(key, entity.createTime());
      }
      updateTimesMicros.put(key, entity.updateTime());
    }


    /**
     * Works on a copy so that the reserved properties are never added to the stored entity.
     */
    private static byte[] serializeEntity(VersionedEntity entity) {
      EntityProto stored = new EntityProto();
      stored.copyFrom(entity.entityProto());

      Property version = stored.addProperty();
      version.setName(ENTITY_VERSION_RESERVED_PROPERTY);
      version.setValue(new PropertyValue().setInt64Value(entity.version()));

      Property createTime = stored.addProperty();
      createTime.setName(ENTITY_CREATE_TIME_PROPERTY);
      createTime.setValue(new PropertyValue().setInt64Value(entity.createTime()));

      Property updateTime = stored.addProperty();
      updateTime.setName(ENTITY_UPDATE_TIME_PROPERTY);
      updateTime.setValue(new PropertyValue().setInt64Value(entity.updateTime()));

      return stored.toByteArray();
    }

    /**
     * Fails with an IOException on bytes that do not parse. When a reserved property is missing,
     * the version defaults to 1 and the times to 0, and every reserved property found is removed
     * from the entity.
     */
    private static VersionedEntity deserializeEntity(byte[] serialized) throws IOException {
      EntityProto entityProto = new EntityProto();
      if (!entityProto.parseFrom(serialized)) {
        throw new IOException("Corrupt or incomplete EntityProto");
      }

      long version = 1;
      long createTime = 0;
      long updateTime = 0;

      Iterator<Property> iter = entityProto.mutablePropertys().iterator();
      while (iter.hasNext()) {
        Property property = iter.next();
        switch (property.getName()) {
          case ENTITY_VERSION_RESERVED_PROPERTY:
            version = property.getValue().getInt64Value();
            iter.remove();
            break;
          case ENTITY_CREATE_TIME_PROPERTY:
            createTime = property.getValue().getInt64Value();
            iter.remove();
            break;
          case ENTITY_UPDATE_TIME_PROPERTY:
            updateTime = property.getValue().getInt64Value();
            iter.remove();
            break;
        }
      }

      return VersionedEntity.create(entityProto, version, createTime, updateTime);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
      // The declared fields are written with their default values, so entities is written as null.
      // readObject relies on that null to tell this layout apart from the older one.
      out.putFields();
      out.writeFields();

      // Format marker 2, then the entity count, then each entity as a byte array built by
      // serializeEntity.
      out.writeLong(2L);

      out.writeInt(entities.size());
      for (VersionedEntity entity : getAllEntities()) {
        out.writeObject(serializeEntity(entity));
      }
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      // An older stream carries a filled entities field and gets version 1 and zero times for
      // every key. A newer stream has a null entities field followed by marker 2, and any other
      // marker fails with an IOException.
      ObjectInputStream.GetField fields = in.readFields();

      versions = new HashMap<>();
      createTimesMicros = new HashMap<>();
      updateTimesMicros = new HashMap<>();

      // For compatibility with a v1 binary format
      if (fields.get("entities", null) != null) {
        entities = (LinkedHashMap<Reference, EntityProto>) fields.get("entities", null);

        for (Reference key : entities.keySet()) {
          versions.put(key, 1L);
          createTimesMicros.put(key, 0L);
          updateTimesMicros.put(key, 0L);
        }
      } else {
        entities = new LinkedHashMap<>();
        long version = in.readLong();
        if (version != 2L) {
          throw new IOException(String.format("Unsupported storage format [%d]", version));
        }

        int entityCount = in.readInt();
        for (int i = 0; i < entityCount; i++) {
          VersionedEntity entity = deserializeEntity((byte[]) in.readObject());
          Reference key = entity.entityProto().getKey();
          entities.put(key, entity.entityProto());
          versions.put(key, entity.version());
          createTimesMicros.put(key, entity.createTime());
          updateTimesMicros.put(key, entity.updateTime());
        }
      }
    }
  }

  static class FileProfile extends Profile implements Serializable {
    private static final long serialVersionUID = -4667954926644227154L;

    // synchronization map to prevent entity put / read race condition
    private final Map<String, Extent> extents = Collections.synchronizedMap(new HashMap<>());

    /**
     * Copies every extent's versioned entities into a new list while holding the profile's
     * monitor.
     */
    public synchronized List<VersionedEntity> getAllEntities() {
      List<VersionedEntity> entities = new ArrayList<>();
      for (Extent extent : extents.values()) {
        entities.addAll(extent.getAllEntities());
      }

      return entities;
    }

    public synchronized List<EntityProto> getAllEntityProtos() {
      List<EntityProto> entities = new ArrayList<>();
      for (Extent extent : extents.values()) {
        entities.addAll(extent.getAllEntityProtos());
      }

      return entities;
    }

    /**
     * Returns the live synchronized map. Callers that iterate it lock the map themselves, as the
     * pseudo-kinds do.
     */
    public Map<String, Extent> getExtents() {
      return extents;
    }

    @Override
    public void deleteEntity(Reference key) {
      // The extent is chosen by the key's kind, and a missing extent makes this a no-op. The
      // extent itself stays in the map even when it becomes empty.
      Extent extent = getExtents().get(V3Paths.kind(key));
      if (extent != null) {
        extent.removeEntity(key);
      }
    }

    @Override
    public void putEntity(Reference key, VersionedEntity entity) {
      // The extent is chosen by the kind and created on first use.
      Extent extent = getOrCreateExtent(V3Paths.kind(key));
      extent.putEntity(entity);
    }

    @Override
    protected VersionedEntity getEntity(Reference key) {
      // Returns null when the kind has no extent or the key is not in it.
      Extent extent = getExtents().get(V3Paths.kind(key));
      if (extent != null) {
        return extent.getEntityByKey(key);
      }
      return null;
    }

    private Extent getOrCreateExtent(String kind) {
      final Map<String, Extent> extentMap = getExtents();
      // The check and the insert happen under the map's monitor, so two concurrent first puts of
      // one kind end up sharing a single extent.
      synchronized (extentMap) {
        Extent extent = extentMap.get(kind);
        if (extent == null) {
          extent = new Extent();
          extentMap.put(kind, extent);
        }
        return extent;
      }
    }
  }

  /**
   * Old versions of the local datastore serialized the package names of their private static inner
   * Profile and Extent objects using the old package names.
   */
  private static final Map<String, String> CLASS_MIGRATIONS = new HashMap<>();

  /**
   * Both pairs of legacy names map to the current FileProfile and Extent classes.
   */
  private static final String LEGACY_PROFILE =
      "com.google.appengine.api.datastore.dev.LocalDatastoreService$Profile";
  private static final String LEGACY_EXTENT =
      "com.google.appengine.api.datastore.dev.LocalDatastoreService$Extent";
  private static final String LEGACY_PROFILE_2 =
      "com.google.cloud.datastore.emulator.impl.BaseLocalDatastore$Profile";
  private static final String LEGACY_EXTENT_2 =
      "com.google.cloud.datastore.emulator.impl.BaseLocalDatastore$Extent";

  static {
    CLASS_MIGRATIONS.put(LEGACY_PROFILE, FileProfile.class.getName());
    CLASS_MIGRATIONS.put(LEGACY_EXTENT, Extent.class.getName());
    CLASS_MIGRATIONS.put(LEGACY_PROFILE_2, FileProfile.class.getName());
    CLASS_MIGRATIONS.put(LEGACY_EXTENT_2, Extent.class.getName());
  }

  /**
   * Rewrites the name in each class descriptor read from the stream when it matches a legacy name.
   * The stream's serialVersionUID still has to match that of the current class.
   */
  private static class BackwardsCompatibleInputStream extends ObjectInputStream {
    public BackwardsCompatibleInputStream(InputStream in) throws IOException {
      super(in);
    }

    @Override
    protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
      ObjectStreamClass resultClassDescriptor = super.readClassDescriptor();

      for (String oldName : CLASS_MIGRATIONS.keySet()) {
        if (resultClassDescriptor.getName().equals(oldName)) {
          try {
            // The descriptor's private name field is changed through reflection. If that fails,
            // the error is logged, the descriptor keeps its old name, and class resolution later
            // fails, which load logs.
            Field f = resultClassDescriptor.getClass().getDeclaredField("name");
            f.setAccessible(true);
            f.set(resultClassDescriptor, CLASS_MIGRATIONS.get(oldName));
          } catch (Exception ex) {
            logger.atInfo().log(
                "Error converting backwards compatible class: " + ex.getMessage());
          }
        }
      }

      return resultClassDescriptor;
    }
  }

}
