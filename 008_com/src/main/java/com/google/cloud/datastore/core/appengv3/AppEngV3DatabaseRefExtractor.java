/*
 * A stateless singleton that builds a DatabaseRef from the app and database id of a v3 query or
 * composite index. Static setters write a DatabaseRef's app id and database id back onto a cursor
 * or an index and return the message the setter chain yields.
 */
package com.google.cloud.datastore.core.appengv3;

import com.google.apphosting.api.DatastorePb;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex;

/** Reads and stamps the database (app and database id) of v3 messages. */
public final class AppEngV3DatabaseRefExtractor {

  public static final AppEngV3DatabaseRefExtractor INSTANCE = new AppEngV3DatabaseRefExtractor();

  private AppEngV3DatabaseRefExtractor() {}

  public DatabaseRef extract(DatastorePb.Query query) {
    return DatabaseRef.createForApp(query.getApp(), query.getDatabaseId());
  }

  /**
   * Gives the same result as extract for queries.
   */
  public DatabaseRef extractValidated(DatastorePb.Query query) {
    return extract(query);
  }

  public DatabaseRef extractValidated(CompositeIndex index) {
    return DatabaseRef.createForApp(index.getAppId(), index.getDatabaseId());
  }

  public static DatastorePb.Cursor set(DatastorePb.Cursor cursor, DatabaseRef databaseRef) {
    // The database id is written even when empty, unlike AppEngV3PartitionRefAccessor, which
    // clears it.
    return cursor.setApp(databaseRef.appId()).setDatabaseId(databaseRef.databaseId());
  }

  public static CompositeIndex set(CompositeIndex index, DatabaseRef databaseRef) {
    return index.setAppId(databaseRef.appId()).setDatabaseId(databaseRef.databaseId());
  }
}
