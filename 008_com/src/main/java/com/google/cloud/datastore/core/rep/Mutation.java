package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;
import java.util.List;
import javax.annotation.Nullable;

/** One change to one entity: an insert, update, upsert or delete. */
public abstract class Mutation {

  /** The kinds of change. */
  public enum Op {
    INSERT,
    UPDATE,
    UPSERT,
    DELETE,
    DELETE_MUST_EXIST,
    DELETE_MUST_NOT_EXIST,
  }

  /** What to do when the stored version differs from the base version. */
  public enum ConflictResolutionStrategy {
    FAIL,
    SERVER_VALUE,
    CLIENT_VALUE,
  }

  /** Whether the key's last element is incomplete and gets an id allocated. */
  public abstract boolean allocateKey();

  public abstract Op op();

  protected abstract List<Mutation> subMutationsInternal();

  @Nullable
  public abstract OnestoreEntity.EntityProto entity();

  @Nullable
  public abstract EntityMetadata entityMetadata();

  @Nullable
  public abstract PropertyMask writePropertyMask();

  @Nullable
  public abstract PropertyMask readPropertyMask();

  @Nullable
  public abstract EntityTransformation transformation();

  public abstract boolean transformationOnly();

  public abstract OnestoreEntity.Reference key();

  @Nullable
  public abstract Long baseVersion();

  @Nullable
  public abstract ConflictResolutionStrategy conflictResolutionStrategy();

  public abstract boolean recreateEntity();

  abstract Builder toBuilder();

  /** Whether a stored entity of {@code version} conflicts with the base version. */
  public boolean conflictsWith(long version) {
    return baseVersion() != null && baseVersion() != version;
  }

  /** Whether the mutation detects conflicts, by a base version. */
  public boolean hasConflictDetection() {
    return baseVersion() != null;
  }

  /** Whether this insert had its id allocated, so its key can't have been in use. */
  public boolean autoIdInserted() {
    return op() == Op.INSERT && allocateKey();
  }

  public static Builder builder() {
    return new $AutoValue_Mutation.Builder()
        .allocateKey(false)
        .subMutationsInternal(ImmutableList.<Mutation>of())
        .transformationOnly(false)
        .recreateEntity(false);
  }

  private static Builder forEntity(Op op, OnestoreEntity.EntityProto entity) {
    OnestoreEntity.Reference key = entity.getKey();
    return builder()
        .op(op)
        .entity(entity)
        .key(key)
        .allocateKey(op != Op.UPDATE && V3Paths.hasIncompleteLastElement(key));
  }

  public static Builder insert(OnestoreEntity.EntityProto entity) {
    return forEntity(Op.INSERT, entity);
  }

  public static Builder update(OnestoreEntity.EntityProto entity) {
    return forEntity(Op.UPDATE, entity);
  }

  public static Builder upsert(OnestoreEntity.EntityProto entity) {
    return forEntity(Op.UPSERT, entity);
  }

  public static Builder delete(OnestoreEntity.Reference key) {
    return builder().op(Op.DELETE).key(key);
  }

  /** Builder of {@link Mutation}. */
  public abstract static class Builder {
    abstract Builder allocateKey(boolean allocateKey);

    public abstract Builder op(Op op);

    public abstract Builder subMutationsInternal(List<Mutation> subMutationsInternal);

    public abstract Builder entity(@Nullable OnestoreEntity.EntityProto entity);

    /** Sets the entity, its key, and a write mask of all its properties. */
    public Builder entityAndFullMask(OnestoreEntity.EntityProto entity) {
      return entity(entity).key(entity.getKey()).writePropertyMask(PropertyMask.FULL);
    }

    public abstract Builder entityMetadata(EntityMetadata entityMetadata);

    public abstract Builder writePropertyMask(@Nullable PropertyMask writePropertyMask);

    public abstract Builder readPropertyMask(@Nullable PropertyMask readPropertyMask);

    public abstract Builder transformation(@Nullable EntityTransformation transformation);

    public abstract Builder transformationOnly(boolean transformationOnly);

    public abstract Builder key(OnestoreEntity.Reference key);

    public abstract Builder baseVersion(@Nullable Long baseVersion);

    public abstract Builder conflictResolutionStrategy(
        @Nullable ConflictResolutionStrategy conflictResolutionStrategy);

    public abstract Builder recreateEntity(boolean recreateEntity);

    abstract Mutation autoBuild();

    public Mutation build() {
      return autoBuild();
    }
  }
}
