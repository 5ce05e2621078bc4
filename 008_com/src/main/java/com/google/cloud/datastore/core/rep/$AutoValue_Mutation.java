/*
 * Holds an immutable description of one write: the operation, the target key, an optional entity
 * body, metadata, read and write property masks, a transformation, a base version, a conflict
 * strategy, nested sub-mutations and three flags. The constructor rejects a null op, a null
 * sub-mutation list or a null key, and accepts null for the other objects. The nested Builder
 * gathers values, and autoBuild checks that every required one was set before calling the
 * AutoValue_Mutation constructor; toBuilder starts a builder from an existing instance. Equality,
 * hashing and text form cover every field, and because sub-mutations are themselves Mutations,
 * these calls recurse through the nested list.
 */
package com.google.cloud.datastore.core.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.List;

import javax.annotation.Nullable;

abstract class $AutoValue_Mutation extends Mutation {

  private final boolean allocateKey;

  private final Mutation.Op op;

  /**
   * Holds the child mutations. The list is stored as given, without a copy, and its own equals and
   * hashCode decide how nested mutations compare.
   */
  private final List<Mutation> subMutationsInternal;

  private final OnestoreEntity.EntityProto entity;

  private final EntityMetadata entityMetadata;

  private final PropertyMask writePropertyMask;

  private final PropertyMask readPropertyMask;

  private final EntityTransformation transformation;

  private final boolean transformationOnly;

  private final OnestoreEntity.Reference key;

  /**
   * Boxed so that null can mean no base version was given.
   */
  private final Long baseVersion;

  private final Mutation.ConflictResolutionStrategy conflictResolutionStrategy;

  private final boolean recreateEntity;

  /**
   * Nullable parameters are stored as passed. Only op, subMutationsInternal and key are checked,
   * in that order, so when several are null the message names the first one reached.
   */
  $AutoValue_Mutation(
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
    this.allocateKey = allocateKey;
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (subMutationsInternal == null) {
      throw new NullPointerException("Null subMutationsInternal");
    }
    this.subMutationsInternal = subMutationsInternal;
    this.entity = entity;
    this.entityMetadata = entityMetadata;
    this.writePropertyMask = writePropertyMask;
    this.readPropertyMask = readPropertyMask;
    this.transformation = transformation;
    this.transformationOnly = transformationOnly;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    this.baseVersion = baseVersion;
    this.conflictResolutionStrategy = conflictResolutionStrategy;
    this.recreateEntity = recreateEntity;
  }

  @Override
  public boolean allocateKey() {
    return allocateKey;
  }

  @Override
  public Mutation.Op op() {
    return op;
  }

  /**
   * Protected, unlike the other accessors, and returns the same list object held in the field.
   */
  @Override
  protected List<Mutation> subMutationsInternal() {
    return subMutationsInternal;
  }

  @Nullable
  @Override
  public OnestoreEntity.EntityProto entity() {
    return entity;
  }

  @Nullable
  @Override
  public EntityMetadata entityMetadata() {
    return entityMetadata;
  }

  @Nullable
  @Override
  public PropertyMask writePropertyMask() {
    return writePropertyMask;
  }

  @Nullable
  @Override
  public PropertyMask readPropertyMask() {
    return readPropertyMask;
  }

  @Nullable
  @Override
  public EntityTransformation transformation() {
    return transformation;
  }

  @Override
  public boolean transformationOnly() {
    return transformationOnly;
  }

  @Override
  public OnestoreEntity.Reference key() {
    return key;
  }

  @Nullable
  @Override
  public Long baseVersion() {
    return baseVersion;
  }

  @Nullable
  @Override
  public Mutation.ConflictResolutionStrategy conflictResolutionStrategy() {
    return conflictResolutionStrategy;
  }

  @Override
  public boolean recreateEntity() {
    return recreateEntity;
  }

  /**
   * Prints the sub-mutation list, so nested mutations are rendered recursively inside this text.
   */
  @Override
  public String toString() {
    return "Mutation{"
        + "allocateKey=" + allocateKey + ", "
        + "op=" + op + ", "
        + "subMutationsInternal=" + subMutationsInternal + ", "
        + "entity=" + entity + ", "
        + "entityMetadata=" + entityMetadata + ", "
        + "writePropertyMask=" + writePropertyMask + ", "
        + "readPropertyMask=" + readPropertyMask + ", "
        + "transformation=" + transformation + ", "
        + "transformationOnly=" + transformationOnly + ", "
        + "key=" + key + ", "
        + "baseVersion=" + baseVersion + ", "
        + "conflictResolutionStrategy=" + conflictResolutionStrategy + ", "
        + "recreateEntity=" + recreateEntity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Mutation and compares through its accessors, so instances of different concrete
    // classes with the same values are equal. A nullable field matches only when both sides are
    // null or equals returns true. The sub-mutation lists compare with List.equals, which for
    // standard lists checks elements in order and so recurses into nested mutations.
    if (o instanceof Mutation) {
      Mutation that = (Mutation) o;
      return this.allocateKey == that.allocateKey()
          && this.op.equals(that.op())
          && this.subMutationsInternal.equals(that.subMutationsInternal())
          && (this.entity == null ? that.entity() == null : this.entity.equals(that.entity()))
          && (this.entityMetadata == null ? that.entityMetadata() == null : this.entityMetadata.equals(that.entityMetadata()))
          && (this.writePropertyMask == null ? that.writePropertyMask() == null : this.writePropertyMask.equals(that.writePropertyMask()))
          && (this.readPropertyMask == null ? that.readPropertyMask() == null : this.readPropertyMask.equals(that.readPropertyMask()))
          && (this.transformation == null ? that.transformation() == null : this.transformation.equals(that.transformation()))
          && this.transformationOnly == that.transformationOnly()
          && this.key.equals(that.key())
          && (this.baseVersion == null ? that.baseVersion() == null : this.baseVersion.equals(that.baseVersion()))
          && (this.conflictResolutionStrategy == null ? that.conflictResolutionStrategy() == null : this.conflictResolutionStrategy.equals(that.conflictResolutionStrategy()))
          && this.recreateEntity == that.recreateEntity();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs that field's hash, using 0
    // for null and 1231 or 1237 for true or false. For example, the first step gives 1000003 ^
    // 1231 when allocateKey is true. Field order matters, and the fields folded here must match
    // those compared in equals so that equal mutations keep equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= allocateKey ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= subMutationsInternal.hashCode();
    h$ *= 1000003;
    h$ ^= (entity == null) ? 0 : entity.hashCode();
    h$ *= 1000003;
    h$ ^= (entityMetadata == null) ? 0 : entityMetadata.hashCode();
    h$ *= 1000003;
    h$ ^= (writePropertyMask == null) ? 0 : writePropertyMask.hashCode();
    h$ *= 1000003;
    h$ ^= (readPropertyMask == null) ? 0 : readPropertyMask.hashCode();
    h$ *= 1000003;
    h$ ^= (transformation == null) ? 0 : transformation.hashCode();
    h$ *= 1000003;
    h$ ^= transformationOnly ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= (baseVersion == null) ? 0 : baseVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (conflictResolutionStrategy == null) ? 0 : conflictResolutionStrategy.hashCode();
    h$ *= 1000003;
    h$ ^= recreateEntity ? 1231 : 1237;
    return h$;
  }

  @Override
  Mutation.Builder toBuilder() {
    return new $AutoValue_Mutation.Builder(this);
  }

  /**
   * Boxed Boolean fields start as null so that autoBuild can tell which flags were never set.
   */
  static final class Builder extends Mutation.Builder {
    private Boolean allocateKey;
    private Mutation.Op op;
    private List<Mutation> subMutationsInternal;
    private OnestoreEntity.EntityProto entity;
    private EntityMetadata entityMetadata;
    private PropertyMask writePropertyMask;
    private PropertyMask readPropertyMask;
    private EntityTransformation transformation;
    private Boolean transformationOnly;
    private OnestoreEntity.Reference key;
    private Long baseVersion;
    private Mutation.ConflictResolutionStrategy conflictResolutionStrategy;
    private Boolean recreateEntity;
    Builder() {
    }
    /**
     * Copies every value, including the sub-mutation list reference, so a builder from toBuilder
     * already passes the required-property check.
     */
    private Builder(Mutation source) {
      this.allocateKey = source.allocateKey();
      this.op = source.op();
      this.subMutationsInternal = source.subMutationsInternal();
      this.entity = source.entity();
      this.entityMetadata = source.entityMetadata();
      this.writePropertyMask = source.writePropertyMask();
      this.readPropertyMask = source.readPropertyMask();
      this.transformation = source.transformation();
      this.transformationOnly = source.transformationOnly();
      this.key = source.key();
      this.baseVersion = source.baseVersion();
      this.conflictResolutionStrategy = source.conflictResolutionStrategy();
      this.recreateEntity = source.recreateEntity();
    }
    @Override
    Mutation.Builder allocateKey(boolean allocateKey) {
      this.allocateKey = allocateKey;
      return this;
    }
    @Override
    public Mutation.Builder op(Mutation.Op op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public Mutation.Builder subMutationsInternal(List<Mutation> subMutationsInternal) {
      // Rejects null at once. The list is kept as given and is not copied here.
      if (subMutationsInternal == null) {
        throw new NullPointerException("Null subMutationsInternal");
      }
      this.subMutationsInternal = subMutationsInternal;
      return this;
    }
    @Override
    public Mutation.Builder entity(@Nullable OnestoreEntity.EntityProto entity) {
      this.entity = entity;
      return this;
    }
    @Override
    public Mutation.Builder entityMetadata(EntityMetadata entityMetadata) {
      this.entityMetadata = entityMetadata;
      return this;
    }
    @Override
    public Mutation.Builder writePropertyMask(@Nullable PropertyMask writePropertyMask) {
      this.writePropertyMask = writePropertyMask;
      return this;
    }
    @Override
    public Mutation.Builder readPropertyMask(@Nullable PropertyMask readPropertyMask) {
      this.readPropertyMask = readPropertyMask;
      return this;
    }
    @Override
    public Mutation.Builder transformation(@Nullable EntityTransformation transformation) {
      this.transformation = transformation;
      return this;
    }
    @Override
    public Mutation.Builder transformationOnly(boolean transformationOnly) {
      this.transformationOnly = transformationOnly;
      return this;
    }
    @Override
    public Mutation.Builder key(OnestoreEntity.Reference key) {
      // The key is checked here and again in autoBuild, because a builder made with the
      // no-argument constructor starts with a null key.
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      return this;
    }
    @Override
    public Mutation.Builder baseVersion(@Nullable Long baseVersion) {
      this.baseVersion = baseVersion;
      return this;
    }
    @Override
    public Mutation.Builder conflictResolutionStrategy(@Nullable Mutation.ConflictResolutionStrategy conflictResolutionStrategy) {
      this.conflictResolutionStrategy = conflictResolutionStrategy;
      return this;
    }
    @Override
    public Mutation.Builder recreateEntity(boolean recreateEntity) {
      this.recreateEntity = recreateEntity;
      return this;
    }
    @Override
    Mutation autoBuild() {
      // Lists every unset required property: allocateKey, op, subMutationsInternal,
      // transformationOnly, key and recreateEntity. The seven object fields that may be null are
      // not checked. A builder with only op and key set fails with "Missing required properties:
      // allocateKey subMutationsInternal transformationOnly recreateEntity".
      String missing = "";
      if (this.allocateKey == null) {
        missing = String.valueOf(missing).concat(" allocateKey");
      }
      if (this.op == null) {
        missing = String.valueOf(missing).concat(" op");
      }
      if (this.subMutationsInternal == null) {
        missing = String.valueOf(missing).concat(" subMutationsInternal");
      }
      if (this.transformationOnly == null) {
        missing = String.valueOf(missing).concat(" transformationOnly");
      }
      if (this.key == null) {
        missing = String.valueOf(missing).concat(" key");
      }
      if (this.recreateEntity == null) {
        missing = String.valueOf(missing).concat(" recreateEntity");
      }
      if (!missing.isEmpty()) {
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
      }
      // The constructor repeats the null checks on op, subMutationsInternal and key. The Booleans
      // are unboxed here and are non-null after the check above.
      return new AutoValue_Mutation(
          this.allocateKey,
          this.op,
          this.subMutationsInternal,
          this.entity,
          this.entityMetadata,
          this.writePropertyMask,
          this.readPropertyMask,
          this.transformation,
          this.transformationOnly,
          this.key,
          this.baseVersion,
          this.conflictResolutionStrategy,
          this.recreateEntity);
    }
  }

}
