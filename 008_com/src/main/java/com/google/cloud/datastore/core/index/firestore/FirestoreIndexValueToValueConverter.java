/*
 * Rebuilds an EntityRef from an entity-ref index value by reading the project, database and
 * namespace strings and turning the flat segments array into path elements. Both public overloads
 * funnel into one helper. The overload without a partition id builds the database ref with an
 * unknown partition id, while the other requires a non-null id. The converter has no fields, so a
 * single shared instance is exposed.
 */
package com.google.cloud.datastore.core.index.firestore;

import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.PartitionRef;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public class FirestoreIndexValueToValueConverter {
  public static final FirestoreIndexValueToValueConverter INSTANCE =
      new FirestoreIndexValueToValueConverter();

  private FirestoreIndexValueToValueConverter() {}

  /** Converts an entity-ref index value into an EntityRef with an unknown partition id. */
  public EntityRef convertEntityRef(JndexValue.EntityRef entityRefIV) {
    return convertEntityRefAux(null, entityRefIV);
  }

  public EntityRef convertEntityRef(String partitionId, JndexValue.EntityRef entityRefIV) {
    Preconditions.checkNotNull(partitionId);
    return convertEntityRefAux(partitionId, entityRefIV);
  }

  private EntityRef convertEntityRefAux(
      @Nullable String partitionId, JndexValue.EntityRef entityRefIV) {
    // Each component, and below the last segment, must not be shallow-truncated, or an
    // IllegalArgumentException is thrown.
    Preconditions.checkArgument(!entityRefIV.projectId.isShallowTruncated());
    Preconditions.checkArgument(!entityRefIV.databaseId.isShallowTruncated());
    Preconditions.checkArgument(!entityRefIV.namespaceId.isShallowTruncated());
    Preconditions.checkArgument(!entityRefIV.segments.isShallowTruncated());
    String databaseId = entityRefIV.databaseId.asString();
    String projectId = entityRefIV.projectId.asString();
    DatabaseRef databaseRef = (partitionId == null)
        ? DatabaseRef.createWithUnknownPartitionId(projectId, databaseId)
        : DatabaseRef.createForProject(partitionId, projectId, databaseId);
    PartitionRef partitionRef = PartitionRef.createFromDatabaseRefAndNamespace(
        databaseRef, entityRefIV.namespaceId.asString());
    ImmutableList<JndexValue> segmentsArray = entityRefIV.segments.asArray();
    int numSegments = segmentsArray.size();
    // An empty segments array is allowed and yields an EntityRef with an empty path.
    Preconditions.checkArgument(
        numSegments == 0 || !segmentsArray.get(numSegments - 1).isShallowTruncated());
    ImmutableList.Builder<EntityRef.PathElement> entityRefPathBuilder = ImmutableList.builder();
    // Segments alternate collection id and resource id, so each step consumes a pair. For example,
    // ["users", 7, "posts", "a"] gives two path elements: (users, long 7) and (posts, string a).
    for (int kindIndex = 0; kindIndex < numSegments; kindIndex += 2) {
      JndexValue collectionIdSegment = segmentsArray.get(kindIndex);
      JndexValue resourceIdSegment = segmentsArray.get(kindIndex + 1);
      String collectionId = collectionIdSegment.asString();
      EntityRef.ResourceId resourceId;
      switch (resourceIdSegment.type()) {
        case NUMBER:
          long resourceIdLong = resourceIdSegment.asNumberLong();
          resourceId = EntityRef.ResourceId.createLong(resourceIdLong);
          break;
        case STRING:
          String resourceIdString = resourceIdSegment.asString();
          resourceId = EntityRef.ResourceId.createString(resourceIdString);
          break;
        // A resource id that is neither a number nor a string becomes null in its path element.
        default:
          resourceId = null;
      }
      EntityRef.PathElement entityRefPathElement =
          EntityRef.PathElement.create(collectionId, resourceId);
      entityRefPathBuilder.add(entityRefPathElement);
    }
    return EntityRef.create(partitionRef, entityRefPathBuilder.build());
  }
}
