package com.google.cloud.datastore.emulator;

import com.google.cloud.datastore.emulator.admin.v1.DatastoreAdminV1Emulator;
import com.google.cloud.datastore.emulator.impl.BaseLocalDatastore;
import com.google.cloud.datastore.emulator.impl.CloudDatastoreV1;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig;

import io.gapi.emulators.util.PersistException;

/** The emulator: the local store and the services that serve it. */
public class DatastoreEmulator {
  private final BaseLocalDatastore localDatastore;
  private final CloudDatastoreV1 datastoreV1;
  private final DatastoreAdminV1Emulator datastoreAdminV1;
  private boolean stopped;

  public DatastoreEmulator(LocalDatastoreConfig config) {
    this.localDatastore = BaseLocalDatastore.createFileStore(config);
    this.datastoreV1 = new CloudDatastoreV1(localDatastore);
    this.datastoreAdminV1 = new DatastoreAdminV1Emulator(localDatastore);
  }

  /** Loads the stored data and starts the store's background tasks. */
  public void start() {
    localDatastore.start();
  }

  /**
   * Stops the store, saving its data when it is kept on disk. Later calls do nothing once the
   * first has finished, so a caller never returns while the data is still being written.
   */
  public synchronized void stop() {
    if (!stopped) {
      stopped = true;
      localDatastore.stop();
    }
  }

  /** Clears all data. */
  public void reset() {
    localDatastore.reset();
  }

  /** Saves the data to disk now (when it is kept on disk and has changed). */
  public void persist() throws PersistException {
    localDatastore.persist();
  }

  public CloudDatastoreV1 getDatastoreV1Emulator() {
    return datastoreV1;
  }

  public DatastoreAdminV1Emulator getDatastoreAdminV1Emulator() {
    return datastoreAdminV1;
  }

  /** The store that a datastore_v3 API server would serve. */
  public BaseLocalDatastore getApiServerEmulator() {
    return localDatastore;
  }

  /** The store whose settings an emulator config service would change. */
  public BaseLocalDatastore getEmulatorConfigService() {
    return localDatastore;
  }
}
