package com.google.cloud.datastore.core.rep;

import com.google.apps.framework.types.DependsOnTheDeprecatedRuntimeTypeAnalyzer;
import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.names.ProjectIds;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A reference to a datastore database, made of a directory, a partition id (which may be
 * unknown), a project id and a database id.
 */
@DependsOnTheDeprecatedRuntimeTypeAnalyzer
@AutoValue
public abstract class DatabaseRef implements ResourceRef {
  /**
   * The default database is named by the empty string, so an empty databaseId means the default.
   */
  public static final String DEFAULT_DATABASE = "";

  /** A database can only live in one of N metadata shards or the general "user" shard */
  @AutoValue
  public abstract static class Directory {
    /**
     * Three metadata replicas, ids 0 to 2; NUM_METADATA_REPLICAS follows this list's size.
     */
    public static final ImmutableList<Directory> METADATA_REPLICAS =
        ImmutableList.of(replicated(0), replicated(1), replicated(2));
    public static final int NUM_METADATA_REPLICAS = METADATA_REPLICAS.size();
    public static final Directory USER = new AutoValue_DatabaseRef_Directory(false, null);

    /**
     * Metadata with no replica id; projectId() on it yields the text "null" as the replica part.
     */
    public static final Directory ALL_REPLICAS =
        new AutoValue_DatabaseRef_Directory(/* isMetadata= */ true, null);

    public abstract boolean isMetadata();

    @Nullable
    public abstract Integer replicaId();

    public static Directory replicated(int replica) {
      return new AutoValue_DatabaseRef_Directory(true, replica);
    }
  }

  public static Builder builder() {
    return new $AutoValue_DatabaseRef.Builder();
  }

  /**
   * Every field is empty and the partition is known to be empty, which is not the same as unknown.
   */
  public static final DatabaseRef EMPTY =
      DatabaseRef.builder()
          .partitionId("")
          .rawProjectId("")
          .databaseId("")
          .directory(Directory.USER)
          .build();

  public abstract Directory directory();

  /** Use {@link #partitionId()} instead. */
  @Nullable
  protected abstract String autoPartitionId();

  /**
   * Use {@link #projectId()} instead.
   *
   * <p>This does not return an escaped result. That is, if this is a metadata database, this will
   * return something like "sample-id" rather than "__metadata-REP_sample-id__"
   */
  public abstract String rawProjectId();

  public abstract String databaseId();

  /**
   * Compares partition, project and database, including a null partition, but leaves out the
   * directory.
   */
  public boolean equalsIgnoringDirectory(DatabaseRef other) {
    return Objects.equals(autoPartitionId(), other.autoPartitionId())
        && rawProjectId().equals(other.rawProjectId())
        && databaseId().equals(other.databaseId());
  }

  public ByteString databaseIdAsByteString() {
    return ByteString.copyFromUtf8(databaseId());
  }

  /**
   * The id of the project this datastore belongs to.
   *
   * <p>For metadata directories the id is escaped to prevent collisions between user and metadata
   * database refs.
   */
  public String projectId() {
    if (directory().isMetadata()) {
      // Example: replica 1 with raw id "p" gives "__metadata-1_p__".
      return "__metadata-" + directory().replicaId() + "_" + rawProjectId() + "__";
    } else {
      return rawProjectId();
    }
  }

  /**
   * The client-facing app id associated with this database. This includes the partition id
   * prefix.
   */
  public String appId() {
    return ProjectIds.projectIdToApp(partitionId(), projectId());
  }

  public ByteString appIdAsByteString() {
    return ByteString.copyFromUtf8(appId());
  }

  public String partitionId() {
    if (autoPartitionId() == null) {
      // Thrown as an Error, not an exception, when the partition is unknown; callers needing a
      // safe check use hasAppPartition().
      throw new Error("Unknown partitionId.");
    }
    return autoPartitionId();
  }

  public boolean isEmpty() {
    // True only for value-equality with EMPTY, including an empty non-null partition and the USER
    // directory.
    return this.equals(EMPTY);
  }

  @Override
  public String toString() {
    // Uses a placeholder so that printing never reaches the throwing partitionId().
    String pid = autoPartitionId() == null ? "<unknown!>" : autoPartitionId();
    String appId = ProjectIds.projectIdToApp(pid, projectId());
    // The database id is added after '#' only when it is non-empty.
    return databaseId().isEmpty() ? appId : appId + "#" + databaseId();
  }

  public abstract Builder toBuilder();

  public DatabaseRef withDirectory(Directory d) {
    return toBuilder().directory(d).build();
  }

  /**
   * Returns a ref that must always target the user instances of this logical database.
   *
   * <p>This might return the same object that it is called on or a new object.
   */
  public DatabaseRef withUserDirectory() {
    if (directory().isMetadata()) {
      return withDirectory(Directory.USER);
    }
    return this;
  }

  /** Returns a ref identical to this one that is not associated with a partition id */
  public DatabaseRef withoutAppPartition() {
    if (autoPartitionId() == null) {
      return this;
    }
    // Leaves a null partition, so partitionId() will throw on the result.
    return toBuilder().partitionId(null).build();
  }

  public boolean hasAppPartition() {
    // An empty partition counts as no partition here, even though it is known.
    return autoPartitionId() != null && !autoPartitionId().isEmpty();
  }

  /**
   * A factory function for creating a {@link DatabaseRef} associated with a known partitionId from
   * an unescaped client-facing project id.
   */
  public static DatabaseRef createForProject(String partitionId, String projectId,
      String databaseId) {
    // All-empty input maps to the shared EMPTY, before the project id check that would reject it.
    if (partitionId.isEmpty() && projectId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }

    Preconditions.checkArgument(ProjectIds.isValidProjectId(projectId), "Not a project id");
    return DatabaseRef.builder()
        .directory(Directory.USER)
        .partitionId(partitionId)
        .rawProjectId(projectId)
        .databaseId(databaseId)
        .build();
  }

  public static DatabaseRef createWithUnknownPartitionId(String projectId, String databaseId) {
    if (projectId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }

    // No partition is set, so partitionId() on this ref throws.
    return DatabaseRef.builder()
        .rawProjectId(projectId)
        .databaseId(databaseId)
        .directory(Directory.USER)
        .build();
  }

  /**
   * A factory function for creating an appropriate {@link DatabaseRef} from a client facing app
   * string.
   *
   * <p>App ids that name a metadata replica yield a ref in that replica's directory.
   */
  public static DatabaseRef createForApp(String appId, String databaseId) {
    if (appId.isEmpty() && databaseId.isEmpty()) {
      return EMPTY;
    }

    ProjectIds.ParsedAppId parsedAppId = ProjectIds.parseAppId(appId);
    Directory directory;
    if (parsedAppId.metadata() == null) {
      directory = Directory.USER;
    } else {
      // The replica number must be below the replica count, 3; a larger one throws
      // IllegalArgumentException.
      Preconditions.checkArgument(parsedAppId.metadata() < Directory.NUM_METADATA_REPLICAS);
      directory = Directory.replicated(parsedAppId.metadata());
    }

    return DatabaseRef.builder()
        .directory(directory)
        .partitionId(parsedAppId.partitionId())
        .rawProjectId(parsedAppId.projectId())
        .databaseId(databaseId)
        .build();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder directory(Directory dir);

    public Builder partitionId(@Nullable String partitionId) {
      return autoPartitionId(partitionId);
    }

    protected abstract Builder autoPartitionId(@Nullable String partitionId);

    public abstract Builder rawProjectId(String projectId);

    public abstract Builder databaseId(String dbId);

    public abstract DatabaseRef build();
  }

  public OnestoreEntity.Reference toPathlessKey(String nsOrNull) {
    // appId() throws when the partition is unknown, before this check can run.
    Preconditions.checkArgument(!appId().isEmpty(), "Application name must be supplied");
    OnestoreEntity.Reference k = new OnestoreEntity.Reference();
    k.setApp(appId());
    // Default database and empty namespace are left unset in the key rather than written as empty
    // strings.
    if (!databaseId().isEmpty()) {
      k.setDatabaseId(databaseId());
    }
    if (nsOrNull != null && !nsOrNull.isEmpty()) {
      k.setNameSpace(nsOrNull);
    }
    return k;
  }
}
