package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.api.DatastorePb.Error.ErrorCode;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.storage.onestore.v3.OnestoreEntity.Path;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The data of one application: its entities (kept by the subclass, which is what is saved to
 * disk), and the state that lives only while the emulator runs: entity groups with their versions
 * and unapplied jobs, open transactions and live queries. This class is not serializable, so that
 * state starts empty when a profile is loaded.
 */
abstract class Profile {

  private BaseLocalDatastore datastore;
  private final Map<Path, EntityGroup> groups = new HashMap<>();
  private final Map<Long, LiveTxn> txns = new ConcurrentHashMap<>();
  private final Map<Long, LiveQuery> queries = new ConcurrentHashMap<>();
  private final Map<Long, Long> queryLastUseMs = new ConcurrentHashMap<>();

  protected Profile() {}

  public abstract void deleteEntity(Reference key);

  public abstract void putEntity(Reference key, VersionedEntity entity);

  protected abstract VersionedEntity getEntity(Reference key);

  void attach(BaseLocalDatastore datastore) {
    this.datastore = datastore;
  }

  BaseLocalDatastore getDatastore() {
    return datastore;
  }

  /** The entity group with the given root path. */
  public synchronized EntityGroup getGroup(Path path) {
    Path root = rootPath(path);
    EntityGroup group = groups.get(root);
    if (group == null) {
      group = new EntityGroup(root);
      groups.put(root, group);
    }
    return group;
  }

  static Path rootPath(Path path) {
    Path root = new Path();
    if (path.elementSize() > 0) {
      root.addElement().copyFrom(path.getElement(0));
    }
    return root;
  }

  void addTxn(LiveTxn txn) {
    txns.put(txn.getHandle(), txn);
  }

  public LiveTxn getTxn(long handle) throws DatastoreException {
    LiveTxn txn = txns.get(handle);
    if (txn == null) {
      throw new DatastoreException(
          "transaction has expired or is invalid", ErrorCode.BAD_REQUEST, null);
    }
    txn.touch(datastore.getCurrentTime());
    return txn;
  }

  LiveTxn removeTxn(long handle) throws DatastoreException {
    LiveTxn txn = txns.remove(handle);
    if (txn == null) {
      throw new DatastoreException(
          "transaction has expired or is invalid", ErrorCode.BAD_REQUEST, null);
    }
    return txn;
  }

  /**
   * The view a transaction reads. Reads in a transaction roll their entity group forward first
   * and commit fails when the group changed since, so the live data serves as the snapshot.
   */
  public Profile getSnapshot(LiveTxn txn) {
    return this;
  }

  public void addQuery(long cursor, LiveQuery query) {
    queries.put(cursor, query);
    queryLastUseMs.put(cursor, datastore.getCurrentTime());
  }

  /** Another attempt at the unapplied jobs of every group, as the job policy allows. */
  public void groom() {
    List<EntityGroup> all;
    synchronized (this) {
      all = new ArrayList<>(groups.values());
    }
    for (EntityGroup group : all) {
      group.maybeRollForward();
    }
  }

  void rollForwardAll() {
    List<EntityGroup> all;
    synchronized (this) {
      all = new ArrayList<>(groups.values());
    }
    for (EntityGroup group : all) {
      group.rollForwardUnappliedJobs();
    }
  }

  /** Drops transactions and queries unused for longer than their lifetimes. */
  void removeStale(long nowMs, long maxTxnLifetimeMs, long maxQueryLifetimeMs) {
    txns.values().removeIf(txn -> nowMs - txn.getLastUseMs() > maxTxnLifetimeMs);
    for (Iterator<Map.Entry<Long, Long>> it = queryLastUseMs.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry<Long, Long> entry = it.next();
      if (nowMs - entry.getValue() > maxQueryLifetimeMs) {
        queries.remove(entry.getKey());
        it.remove();
      }
    }
  }

  /**
   * The entities under one root entity, with a version that grows at each commit, and the writes
   * committed but not yet applied (visible to lookups and ancestor queries, which roll the group
   * forward, but not to other queries).
   */
  public final class EntityGroup {
    private final Path path;
    private long version;
    private final List<Map<Reference, VersionedEntity>> unappliedJobs = new ArrayList<>();

    EntityGroup(Path path) {
      this.path = path;
    }

    Path getPath() {
      return path;
    }

    synchronized long getVersion() {
      return version;
    }

    /** Records the group's version as read by the transaction. */
    public void addTransaction(LiveTxn txn) {
      txn.recordRead(path, getVersion());
    }

    /** Adds the writes of a commit (a null entity deletes) and applies them if the policy says so. */
    synchronized void addJob(long newVersion, Map<Reference, VersionedEntity> writes) {
      version = newVersion;
      unappliedJobs.add(new LinkedHashMap<>(writes));
      if (datastore.getJobPolicy().shouldApplyNewJob(path)) {
        rollForwardUnappliedJobs();
      }
    }

    synchronized boolean hasUnappliedJobs() {
      return !unappliedJobs.isEmpty();
    }

    synchronized void maybeRollForward() {
      if (!unappliedJobs.isEmpty() && datastore.getJobPolicy().shouldRollForwardExistingJob(path)) {
        rollForwardUnappliedJobs();
      }
    }

    public synchronized void rollForwardUnappliedJobs() {
      if (unappliedJobs.isEmpty()) {
        return;
      }
      for (Map<Reference, VersionedEntity> job : unappliedJobs) {
        for (Map.Entry<Reference, VersionedEntity> write : job.entrySet()) {
          if (write.getValue() == null) {
            deleteEntity(write.getKey());
          } else {
            putEntity(write.getKey(), write.getValue());
          }
        }
      }
      unappliedJobs.clear();
      datastore.setDirty(true);
    }

    /** The entity as the group holds it, pending writes included. */
    synchronized VersionedEntity getLatest(Reference key) {
      for (int i = unappliedJobs.size() - 1; i >= 0; i--) {
        Map<Reference, VersionedEntity> job = unappliedJobs.get(i);
        if (job.containsKey(key)) {
          return job.get(key);
        }
      }
      return getEntity(key);
    }
  }
}
