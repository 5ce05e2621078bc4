/*
 * Concrete final Mutation value that passes all thirteen fields, in declaration order, to the
 * $AutoValue_Mutation superclass, which stores them.
 */
package com.google.cloud.datastore.core.rep;

import com.google.storage.onestore.v3.OnestoreEntity;
import java.util.List;
import javax.annotation.Nullable;

/** The final value class of {@link Mutation}, over {@code $AutoValue_Mutation}. */
final class AutoValue_Mutation extends $AutoValue_Mutation {
  AutoValue_Mutation(
      boolean allocateKey,
      Mutation.Op op,
      List<Mutation> subMutationsInternal,
      @Nullable OnestoreEntity.EntityProto entity,
      @Nullable EntityMetadata entityMetadata,
      @Nullable PropertyMask writePropertyMask,
      @Nullable PropertyMask readPropertyMask,
      @Nullable EntityTransformation transformation,
      boolean transformationOnly,
      OnestoreEntity.Reference key,
      @Nullable Long baseVersion,
      @Nullable Mutation.ConflictResolutionStrategy conflictResolutionStrategy,
      boolean recreateEntity) {
    // Argument order must match the superclass constructor exactly, because several parameters
    // share a type: three booleans and two PropertyMasks. A swap such as writePropertyMask with
    // readPropertyMask compiles but inverts their meaning.
    super(
        allocateKey,
        op,
        subMutationsInternal,
        entity,
        entityMetadata,
        writePropertyMask,
        readPropertyMask,
        transformation,
        transformationOnly,
        key,
        baseVersion,
        conflictResolutionStrategy,
        recreateEntity);
  }
}
