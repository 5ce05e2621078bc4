/*
 * Implements the store's request logic over per-application Profiles kept in a shared map. Reads
 * call rollForwardUnappliedJobs on an entity group before looking up the entity. Writes, either
 * buffered in a transaction or made as a one-off transaction each, go through commitImpl, which
 * checks read versions and queues one versioned job per entity group. Versions come from one
 * counter that strictly rises and tracks the clock in microseconds. A single daemon scheduler
 * thread runs background tasks such as stale removal, which stop cancels. The subclass supplies
 * storage, ids, profiles, queries and persistence.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.appengine.api.taskqueue.TaskQueuePb;
import com.google.apphosting.api.DatastorePb.AllocateIdsRequest;
import com.google.apphosting.api.DatastorePb.AllocateIdsResponse;
import com.google.apphosting.api.DatastorePb.BeginTransactionRequest;
import com.google.apphosting.api.DatastorePb.CommitResponse;
import com.google.apphosting.api.DatastorePb.DeleteRequest;
import com.google.apphosting.api.DatastorePb.DeleteResponse;
import com.google.apphosting.api.DatastorePb.Error.ErrorCode;
import com.google.apphosting.api.DatastorePb.GetResponse;
import com.google.apphosting.api.DatastorePb.PutRequest;
import com.google.apphosting.api.DatastorePb.PutResponse;
import com.google.apphosting.api.DatastorePb.Query;
import com.google.apphosting.api.DatastorePb.QueryResult;
import com.google.apphosting.api.DatastorePb.Transaction;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.rep.Lookup;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multimap;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Index;
import com.google.storage.onestore.v3.OnestoreEntity.Path;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import io.gapi.emulators.util.PersistException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

/**
 * The store's logic above its storage: applications (profiles), entity groups and their versions,
 * transactions with optimistic concurrency, jobs that a job policy applies at once or later, ids,
 * and the metadata kinds. The subclass keeps the entities and saves them.
 */
public abstract class BaseLocalDatastore implements LocalDatastore {

  /** Stores that are started. */
  protected static final Set<BaseLocalDatastore> activeServices = ConcurrentHashMap.newKeySet();

  /**
   * Delay in milliseconds both before the first stale-removal pass and between passes.
   */
  private static final long STALE_REMOVAL_PERIOD_MS = 1000;
  /**
   * Width of the reversed counter in a scattered id. Bit 52 is also set, so scattered ids lie
   * between 2^52 and 2^53 - 1.
   */
  private static final int SCATTERED_ID_BITS = 52;

  /** A property the store itself may put on entities; hidden from users unless visible. */
  static final class SpecialProperty {
    private final boolean visible;

    SpecialProperty(boolean visible) {
      this.visible = visible;
    }

    boolean isVisible() {
      return visible;
    }
  }

  /**
   * Names of properties that postprocessEntity strips when they are not visible. __scatter__ is
   * the only entry, and it is hidden.
   */
  private static final ImmutableMap<String, SpecialProperty> SPECIAL_PROPERTIES =
      ImmutableMap.of("__scatter__", new SpecialProperty(false));

  protected final LocalDatastoreConfig config;
  /**
   * One Profile per app id. The synchronized wrapper guards single calls only, so compound steps
   * such as a get followed by a put lock the map itself, as getOrCreateProfile does.
   */
  protected final Map<String, Profile> profiles = Collections.synchronizedMap(new HashMap<>());
  protected final PseudoKinds pseudoKinds = new PseudoKinds();
  /**
   * A single daemon thread, so scheduled tasks run one at a time and never keep the JVM alive.
   */
  protected final ScheduledExecutorService scheduler =
      Executors.newScheduledThreadPool(
          1, new ThreadFactoryBuilder().setDaemon(true).setNameFormat("datastore-%d").build());
  /**
   * Futures of background tasks. stop cancels them while holding the list's lock, which add also
   * takes, so iteration cannot race with a new task.
   */
  protected final List<Future<?>> scheduledTasks = Collections.synchronizedList(new ArrayList<>());
  protected final AtomicLong queryId = new AtomicLong(1);

  /**
   * The same counter gives handles to client transactions and to the one-off transactions of
   * writeNow, so their handles never collide within this store.
   */
  private final AtomicLong transactionId = new AtomicLong(1);
  private final JobPolicy jobPolicy;
  /**
   * The last version handed out. It is read and written only inside the synchronized nextVersion
   * and readVersion.
   */
  private long lastVersion;

  protected BaseLocalDatastore(LocalDatastoreConfig config) {
    this.config = config;
    this.jobPolicy = JobPolicy.forConfig(config);
    LocalCompositeIndexManager.getInstance().setConfig(config);
  }

  /** Creates the file-backed store that the emulator runs. */
  public static BaseLocalDatastore createFileStore(LocalDatastoreConfig config) {
    return new LocalDatastoreFileStub(config);
  }

  public final void start() {
    startInternal();
  }

  public final void stop() {
    synchronized (scheduledTasks) {
      for (Future<?> task : scheduledTasks) {
        // Passing false lets a stale-removal pass that is already running finish instead of being
        // interrupted. The subclass is stopped only after every task is cancelled.
        task.cancel(false);
      }
      scheduledTasks.clear();
    }
    stopInternal();
    activeServices.remove(this);
  }

  protected abstract void startInternal();

  protected abstract void stopInternal();

  public abstract void setDirty(boolean dirty);

  protected abstract long getNextSequentialId() throws DatastoreException;

  protected abstract long getNextScatteredId() throws DatastoreException;

  protected abstract Profile createProfile();

  public abstract void persist() throws PersistException;

  @Override
  public abstract QueryResult runQuery(Query query, PropertyMask propertyMask)
      throws DatastoreException;

  @Override
  public abstract AllocateIdsResponse allocateIds(AllocateIdsRequest request)
      throws DatastoreException;

  abstract ImmutableList<EntityProto> getEntities(
      String appId, @Nullable String namespace, @Nullable String kind) throws DatastoreException;

  JobPolicy getJobPolicy() {
    return jobPolicy;
  }

  /** Milliseconds of the configured time source. */
  protected long getCurrentTime() {
    // Goes through config.timeSource(), so the config decides what "now" is rather than the system
    // clock.
    return config.timeSource().now().toEpochMilli();
  }

  private long getCurrentTimeMicros() {
    // Millisecond precision scaled up: 5 ms becomes 5000 µs, so the last three digits are always
    // zero.
    return getCurrentTime() * 1000;
  }

  /** A commit version: larger than every earlier one, and near the clock in microseconds. */
  private synchronized long nextVersion() {
    // Takes the larger of last + 1 and the clock, so versions strictly rise even if the clock
    // stalls or steps back. With last 5000 and the clock at 4000 the result is 5001; with last
    // 5000 and the clock at 9000 it is 9000.
    lastVersion = Math.max(lastVersion + 1, getCurrentTimeMicros());
    return lastVersion;
  }

  /** The version that reads of missing entities report. */
  private synchronized long readVersion() {
    // Never below 1, so a store that has committed nothing still reports version 1 for a missing
    // entity.
    return Math.max(lastVersion, 1);
  }

  /** The path of the entity group of a key: its root element. */
  protected Path getGroup(Reference key) {
    return Profile.rootPath(key.getPath());
  }

  public Profile getOrCreateProfile(String app) {
    synchronized (profiles) {
      Profile profile = profiles.get(app);
      if (profile == null) {
        profile = createProfile();
        profiles.put(app, profile);
      }
      // Re-attaches a profile whose getDatastore is another store, so callers always get a profile
      // bound to this one.
      if (profile.getDatastore() != this) {
        profile.attach(this);
      }
      return profile;
    }
  }

  /** Clears all data. */
  public synchronized void reset() {
    // Clears the map under its lock, then marks the store dirty so that the cleared state counts
    // as changed.
    synchronized (profiles) {
      profiles.clear();
    }
    setDirty(true);
  }

  Map<String, SpecialProperty> getSpecialPropertyMap() {
    return SPECIAL_PROPERTIES;
  }

  /** Removes the special properties that users do not see. */
  void postprocessEntity(EntityProto entity) {
    // Removes entries through the iterator, so properties can be dropped while walking the
    // entity's own list. get passes a clone, which leaves the stored entity intact.
    for (Iterator<Property> it = entity.mutablePropertys().iterator(); it.hasNext(); ) {
      SpecialProperty special = SPECIAL_PROPERTIES.get(it.next().getName());
      if (special != null && !special.isVisible()) {
        it.remove();
      }
    }
  }

  protected void rollForwardAllUnappliedJobs() {
    // Copies the profiles under the map lock and works on the copy, so the roll-forward runs
    // without holding that lock.
    List<Profile> all;
    synchronized (profiles) {
      all = new ArrayList<>(profiles.values());
    }
    for (Profile profile : all) {
      profile.attach(this);
      profile.rollForwardAll();
    }
  }

  /** Drops transactions and live queries that have not been used within their lifetimes. */
  protected void scheduleStaleRemoval() {
    // Each pass reads the time once and hands it, with the configured transaction and query
    // lifetimes, to every profile. The profile list is copied under the lock, as in
    // rollForwardAllUnappliedJobs.
    scheduledTasks.add(
        scheduler.scheduleWithFixedDelay(
            () -> {
              long now = getCurrentTime();
              List<Profile> all;
              synchronized (profiles) {
                all = new ArrayList<>(profiles.values());
              }
              for (Profile profile : all) {
                profile.removeStale(now, config.maxTxnLifetimeMs(), config.maxQueryLifetimeMs());
              }
            },
            STALE_REMOVAL_PERIOD_MS,
            STALE_REMOVAL_PERIOD_MS,
            TimeUnit.MILLISECONDS));
  }

  /**
   * Spreads counter values over a wide range: the low 52 bits reversed, above 2^52, so that
   * distinct counters give distinct ids.
   */
  public static long toScatteredId(long counter) {
    // Only the low 52 bits of the counter survive: the reverse moves them to the top and the shift
    // drops the rest. Counter 0 gives 2^52, counter 1 gives 2^52 + 2^51 and counter 2 gives 2^52 +
    // 2^50, so small counters land far apart.
    return (1L << SCATTERED_ID_BITS)
        + (Long.reverse(counter) >>> (Long.SIZE - SCATTERED_ID_BITS));
  }

  /**
   * Wraps a bare index definition with id 0 and state READ_WRITE, so it reads as a composite index
   * of the app that is ready for both reads and writes.
   */
  CompositeIndex wrapIndexInCompositeIndex(String app, Index index) {
    CompositeIndex composite = new CompositeIndex();
    composite.setAppId(app);
    composite.setId(0);
    composite.setDefinition(index);
    composite.setState(CompositeIndex.State.READ_WRITE);
    return composite;
  }

  private static Reference metadataKey(String app, String namespace) {
    Reference key = new Reference().setApp(app);
    // An empty namespace is left unset rather than set to the empty string, as is a null one.
    if (namespace != null && !namespace.isEmpty()) {
      key.setNameSpace(namespace);
    }
    return key;
  }

  private static EntityProto metadataEntity(Reference key) {
    EntityProto entity = new EntityProto();
    entity.setKey(key);
    // The entity group is the key's first path element, which for these metadata keys is the
    // __kind__ or __namespace__ element.
    entity.getMutableEntityGroup().addElement().copyFrom(key.getPath().getElement(0));
    return entity;
  }

  static EntityProto makeKindEntity(String kind, String app, String namespace) {
    Reference key = metadataKey(app, namespace);
    key.getMutablePath().addElement().setType("__kind__").setName(kind);
    return metadataEntity(key);
  }

  static List<EntityProto> makeNamespaceEntities(
      Collection<String> namespaces, String app, String namespace) {
    List<EntityProto> entities = new ArrayList<>();
    for (String name : namespaces) {
      Reference key = metadataKey(app, namespace);
      Path.Element element = key.getMutablePath().addElement().setType("__namespace__");
      // The empty namespace has no name to use, so its entity gets id 1 instead.
      if (name.isEmpty()) {
        element.setId(1);
      } else {
        element.setName(name);
      }
      entities.add(metadataEntity(key));
    }
    return entities;
  }

  /**
   * Adds one __property__ entity (child of the kind's __kind__ entity) per property, holding the
   * representations of its values unless only keys are asked for.
   */
  static void addPropertyEntitiesToSchema(
      List<EntityProto> schema,
      String kind,
      Multimap<String, String> properties,
      String app,
      String namespace,
      boolean keysOnly) {
    // keySet yields each property once, so a property with several representations still gives one
    // entity. That entity holds one value of the multi-valued property_representation per
    // representation.
    for (String name : properties.keySet()) {
      Reference key = metadataKey(app, namespace);
      key.getMutablePath().addElement().setType("__kind__").setName(kind);
      key.getMutablePath().addElement().setType("__property__").setName(name);
      EntityProto entity = metadataEntity(key);
      if (!keysOnly) {
        for (String representation : properties.get(name)) {
          entity
              .addProperty()
              .setName("property_representation")
              .setMultiple(true)
              .setValue(new PropertyValue().setStringValue(representation));
        }
      }
      schema.add(entity);
    }
  }

  // Transactions.

  @Override
  public Transaction beginTransaction(BeginTransactionRequest request) throws DatastoreException {
    Profile profile = getOrCreateProfile(request.getApp());
    // Read-only only when the request sets its mode to READ_ONLY; a request with no mode gets a
    // read-write transaction.
    boolean readOnly =
        request.hasMode() && request.getModeEnum() == BeginTransactionRequest.TransactionMode.READ_ONLY;
    // The transaction keeps its start time in milliseconds from the same clock that the
    // stale-removal task reads.
    LiveTxn txn = new LiveTxn(transactionId.getAndIncrement(), request.getApp(), readOnly, getCurrentTime());
    profile.addTxn(txn);
    Transaction transaction = new Transaction().setApp(request.getApp()).setHandle(txn.getHandle());
    if (request.hasDatabaseId()) {
      transaction.setDatabaseId(request.getDatabaseId());
    }
    return transaction;
  }

  @Override
  public CommitResponse commit(Transaction transaction) throws DatastoreException {
    Profile profile = getOrCreateProfile(transaction.getApp());
    // The handle is taken off the profile before commitImpl runs, whether or not the commit then
    // succeeds.
    LiveTxn txn = profile.removeTxn(transaction.getHandle());
    return commitImpl(txn, profile);
  }

  /**
   * Checks that no group the transaction read has changed since, then adds its writes as one job
   * per entity group. Each written key is reported with the commit's version.
   */
  protected CommitResponse commitImpl(LiveTxn txn, Profile profile) throws DatastoreException {
    CommitResponse response = new CommitResponse();
    // Holds the profile lock for the whole check and apply. get locks the same profile, so no
    // other commit or read on this app can change a group's version between the check and the new
    // jobs.
    synchronized (profile) {
      Map<Reference, EntityProto> writes = txn.getWrites();
      // A read-only transaction that wrote nothing still commits.
      if (!writes.isEmpty() && txn.isReadOnly()) {
        throw new DatastoreException(
            "cannot write in a read-only transaction", ErrorCode.BAD_REQUEST, null);
      }
      // Versions are checked only when there are writes, so a transaction that only read commits
      // without a conflict check.
      if (!writes.isEmpty()) {
        for (Map.Entry<Path, Long> read : txn.getReadVersions().entrySet()) {
          // Any group that was read and whose version has moved since fails the commit with
          // CONCURRENT_TRANSACTION. For example, a group read at version 5 that is now at 7 fails
          // it.
          if (profile.getGroup(read.getKey()).getVersion() != read.getValue()) {
            throw new DatastoreException(
                "too much contention on these datastore entities. please try again.",
                ErrorCode.CONCURRENT_TRANSACTION,
                null);
          }
        }
      }
      // Groups writes by root path, keeping the order in which the writes map yields them, so jobs
      // and reported versions follow that order.
      Map<Path, Map<Reference, EntityProto>> byGroup = new LinkedHashMap<>();
      for (Map.Entry<Reference, EntityProto> write : writes.entrySet()) {
        byGroup
            .computeIfAbsent(Profile.rootPath(write.getKey().getPath()), k -> new LinkedHashMap<>())
            .put(write.getKey(), write.getValue());
      }
      int indexWrites = 0;
      for (Map.Entry<Path, Map<Reference, EntityProto>> group : byGroup.entrySet()) {
        // Each group gets its own version, so a commit that touches two groups yields two
        // distinct, rising versions.
        long version = nextVersion();
        long now = getCurrentTimeMicros();
        Profile.EntityGroup entityGroup = profile.getGroup(group.getKey());
        Map<Reference, VersionedEntity> job = new LinkedHashMap<>();
        for (Map.Entry<Reference, EntityProto> write : group.getValue().entrySet()) {
          Reference key = write.getKey();
          // A null entity marks a delete and goes into the job as a null entry.
          if (write.getValue() == null) {
            job.put(key, null);
          } else {
            // An overwrite keeps the old entity's create time, while a new key gets now as both
            // its create and its update time.
            VersionedEntity old = entityGroup.getLatest(key);
            job.put(
                key,
                VersionedEntity.create(
                    write.getValue(), version, old == null ? now : old.createTime(), now));
            // Index writes are estimated as one per entity plus one per property, so an entity
            // with 3 properties counts 4. Deletes add none.
            indexWrites += 1 + write.getValue().propertySize();
          }
          // Each key, deleted or written, is reported with the version of its group's job.
          response.addVersion().setRootEntityKey(key).setVersion(version);
        }
        entityGroup.addJob(version, job);
      }
      // entityWrites counts puts and deletes alike.
      response.getMutableCost().setIndexWrites(indexWrites).setEntityWrites(writes.size());
    }
    return response;
  }

  @Override
  public void rollback(Transaction transaction) throws DatastoreException {
    // Rollback only drops the transaction; its puts and deletes were held on it and never reached
    // a group.
    getOrCreateProfile(transaction.getApp()).removeTxn(transaction.getHandle());
  }

  // Reads and writes.

  @Override
  public GetResponse get(RequestContext context, Lookup lookup) throws DatastoreException {
    GetResponse response = new GetResponse();
    PropertyMask mask = lookup.propertyMask();
    for (Reference key : lookup.keys()) {
      Profile profile = getOrCreateProfile(key.getApp());
      synchronized (profile) {
        Profile.EntityGroup group = profile.getGroup(key.getPath());
        if (context.transactionHandle() != null) {
          group.addTransaction(profile.getTxn(context.transactionHandle()));
        }
        // Pending jobs are applied before the lookup, so the read sees the group's committed
        // writes.
        group.rollForwardUnappliedJobs();
        VersionedEntity stored = profile.getEntity(key);
        GetResponse.Entity result = response.addEntity();
        if (stored == null) {
          // A missing entity comes back as its key with no entity, stamped with readVersion.
          result.setKey(key).setVersion(readVersion());
        } else {
          // Works on a clone, so stripping special properties and masking leave the stored entity
          // untouched.
          EntityProto entity = stored.entityProto().clone();
          postprocessEntity(entity);
          result.setEntity(mask == null ? entity : mask.mask(entity)).setVersion(stored.version());
        }
      }
    }
    // Entries are added one per requested key in request order, which is why the response is
    // marked in order.
    response.setInOrder(true);
    return response;
  }

  /** Gives an incomplete key the next id of the configured policy. */
  private void completeKey(Reference key) throws DatastoreException {
    // Assumes a non-empty path, which put checks before calling this.
    Path.Element last = key.getMutablePath().getMutableElement(key.getPath().elementSize() - 1);
    // An element with neither id nor name, or with id 0, gets a fresh id from the scattered or the
    // sequential source, as the config chooses.
    if (!last.hasId() && !last.hasName()) {
      last.setId(
          config.autoIdAllocationPolicy() == LocalDatastoreConfig.AutoIdAllocationPolicy.SCATTERED
              ? getNextScatteredId()
              : getNextSequentialId());
    } else if (last.hasId() && last.getId() == 0) {
      last.setId(
          config.autoIdAllocationPolicy() == LocalDatastoreConfig.AutoIdAllocationPolicy.SCATTERED
              ? getNextScatteredId()
              : getNextSequentialId());
    }
  }

  @Override
  public PutResponse put(RequestContext context, PutRequest request) throws DatastoreException {
    PutResponse response = new PutResponse();
    List<EntityProto> entities = new ArrayList<>();
    for (EntityProto entity : request.entitys()) {
      // Works on a copy, so the caller's request keeps its incomplete keys.
      EntityProto copy = entity.clone();
      if (copy.getKey().getPath().elementSize() == 0) {
        throw new DatastoreException("entity key has no path", ErrorCode.BAD_REQUEST, null);
      }
      completeKey(copy.getMutableKey());
      // Resets the entity group to the key's root element, whatever the client sent.
      copy.getMutableEntityGroup().clear();
      copy.getMutableEntityGroup().addElement().copyFrom(copy.getKey().getPath().getElement(0));
      entities.add(copy);
      // The response gets its own clone of each completed key, in request order.
      response.addKey(copy.getKey().clone());
    }
    // All keys are checked and completed before the first write, so an empty path aborts the whole
    // put with nothing written.
    if (request.hasTransaction()) {
      LiveTxn txn =
          getOrCreateProfile(request.getTransaction().getApp()).getTxn(request.getTransaction().getHandle());
      for (EntityProto entity : entities) {
        // Inside a transaction the entities are only held on it until commit.
        txn.put(entity);
      }
    } else {
      for (EntityProto entity : entities) {
        // Outside a transaction each entity commits on its own, so earlier entities stay written
        // if a later one fails.
        writeNow(entity.getKey(), entity);
      }
    }
    return response;
  }

  @Override
  public DeleteResponse delete(DeleteRequest request) throws DatastoreException {
    if (request.hasTransaction()) {
      LiveTxn txn =
          getOrCreateProfile(request.getTransaction().getApp()).getTxn(request.getTransaction().getHandle());
      for (Reference key : request.keys()) {
        txn.delete(key.clone());
      }
    } else {
      for (Reference key : request.keys()) {
        // Each delete commits on its own, with a null entity marking the removal.
        writeNow(key.clone(), null);
      }
    }
    return new DeleteResponse();
  }

  /** A write outside a transaction: a commit of its own. */
  private void writeNow(Reference key, @Nullable EntityProto entity) throws DatastoreException {
    Profile profile = getOrCreateProfile(key.getApp());
    // A fresh read-write transaction with no reads, so commitImpl skips the conflict check and
    // applies the write.
    LiveTxn txn = new LiveTxn(transactionId.getAndIncrement(), key.getApp(), false, getCurrentTime());
    if (entity == null) {
      txn.delete(key);
    } else {
      txn.put(entity);
    }
    commitImpl(txn, profile);
  }

  /** Tasks added with a transaction need a task queue, which the emulator does not have. */
  public void addActions(TaskQueuePb.TaskQueueBulkAddRequest request) throws DatastoreException {
    throw new DatastoreException(
        "transactional tasks are not supported by the emulator", ErrorCode.BAD_REQUEST, null);
  }

  @Override
  public ImmutableList<EntityProto> getEntitiesOfAllKindsInAllNamespaces(String appId)
      throws DatastoreException {
    // Each of these four methods maps onto getEntities, passing null for whichever of namespace
    // and kind it leaves open.
    return getEntities(appId, null, null);
  }

  @Override
  public ImmutableList<EntityProto> getEntitiesOfAllKindsInNamespace(String appId, String namespace)
      throws DatastoreException {
    return getEntities(appId, namespace, null);
  }

  @Override
  public ImmutableList<EntityProto> getEntitiesOfKindInAllNamespaces(String appId, String kind)
      throws DatastoreException {
    return getEntities(appId, null, kind);
  }

  @Override
  public ImmutableList<EntityProto> getEntitiesOfKindInNamespace(
      String appId, String namespace, String kind) throws DatastoreException {
    return getEntities(appId, namespace, kind);
  }
}
