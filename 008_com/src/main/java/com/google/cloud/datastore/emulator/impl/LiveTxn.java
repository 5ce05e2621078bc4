package com.google.cloud.datastore.emulator.impl;

import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Path;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An open transaction: the entity-group versions it has read at, and the writes it holds until
 * commit (a null entity stands for a delete).
 */
final class LiveTxn {
  private final long handle;
  private final String app;
  private final boolean readOnly;
  private final Map<Path, Long> readVersions = new HashMap<>();
  private final Map<Reference, EntityProto> writes = new LinkedHashMap<>();
  private volatile long lastUseMs;

  LiveTxn(long handle, String app, boolean readOnly, long nowMs) {
    this.handle = handle;
    this.app = app;
    this.readOnly = readOnly;
    this.lastUseMs = nowMs;
  }

  long getHandle() {
    return handle;
  }

  String getApp() {
    return app;
  }

  boolean isReadOnly() {
    return readOnly;
  }

  long getLastUseMs() {
    return lastUseMs;
  }

  void touch(long nowMs) {
    lastUseMs = nowMs;
  }

  /** Records the version of a group the first time the transaction reads it. */
  synchronized void recordRead(Path group, long version) {
    readVersions.putIfAbsent(group, version);
  }

  synchronized Map<Path, Long> getReadVersions() {
    return new HashMap<>(readVersions);
  }

  synchronized void put(EntityProto entity) {
    writes.remove(entity.getKey());
    writes.put(entity.getKey(), entity);
  }

  synchronized void delete(Reference key) {
    writes.remove(key);
    writes.put(key, null);
  }

  synchronized Map<Reference, EntityProto> getWrites() {
    return new LinkedHashMap<>(writes);
  }
}
