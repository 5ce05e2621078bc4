/*
 * Maps a project id to an app id, using the database reference given to the constructor.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.names.ProjectIds;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.common.base.Preconditions;

public class FirestoreV1AppIdResolver extends ProjectIdAppIdResolver.ProjectIdResolver {
  private final DatabaseRef databaseRef;

  public FirestoreV1AppIdResolver(DatabaseRef databaseRef) {
    this.databaseRef = Preconditions.checkNotNull(databaseRef);
  }

  @Override
  public String toAppId(String projectId) throws InvalidConversionException {
    // The database's own project maps to its stored app id. Other projects are combined with the
    // database's partition only when it has one, and otherwise pass through unchanged.
    if (projectId.equals(databaseRef.projectId())) {
      return databaseRef.appId();
    } else if (databaseRef.hasAppPartition()) {
      return ProjectIds.projectIdToApp(databaseRef.partitionId(), projectId);
    } else {
      return projectId;
    }
  }
}
