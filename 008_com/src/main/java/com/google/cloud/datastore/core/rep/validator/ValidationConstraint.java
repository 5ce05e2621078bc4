package com.google.cloud.datastore.core.rep.validator;

import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.config.DatastoreCustomizableConfigUtils;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Interner;
import com.google.common.collect.Interners;
import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * An immutable holder of constraints to be enforced during input validation.
 *
 * <p>The common case is for a constraint to be based on a particular operation. However, in some
 * situations constraints may also depend on the kind of value being validated. These are referred
 * to as having an "associated context".
 *
 * <p> To define a new constraint based on a different operation, add a new entry to the enum
 * containing a descriptive name. To define a new constraint based on operation and context, create
 * a new Context value, add all new operations with your new context associated, and set as the
 * context for all your new values. These new context values should explain in what circumstances
 * the given set of constraints should be relaxed.
 */
public final class ValidationConstraint {

  private enum Operation {
    LOOKUP,
    INSERT,
    UPSERT,
    UPDATE,
    DELETE,
    QUERY,
    ALLOCATE_ID,
    ALLOCATE_ID_RANGE,
    RESERVE_ID,
    CREATE_INDEX
  }

  /** Values to augment the operation with additional information. */
  public enum Context {
    /** The value is anywhere throughout a Key. */
    IN_KEY_VALUE,
    /** The value is within a property or meaning on an entity field when creating or updating. */
    IN_ENTITY_VALUE,
    /** The value is under constraints different from the typical FE/client constraints. */
    TRUSTED,
    /**
     * The value is prior to normalization, and can lack a project or namespace, for example, that
     * would cause validation to fail.
     *
     * <p>We only relax validation for partition Ids because other information is intrinsic to the
     * message construction.
     */
    PRENORMALIZATION,
    /** The value is within filter value constructed for a key built from an entity field. */
    IN_FILTER_ON_ENTITY_VALUE_KEY,
    /** The value is within 'property_mask'. */
    IN_PROPERTY_MASK,
    /**
     * The value is within a property transform for a write. In some operations that use this
     * context, the property name is being referenced, but the value is always simulated to be a
     * CreateValue.
     */
    IN_TRANSFORM,
    /** The value is a Firestore value, key, or list of such values. */
    FIRESTORE,
    /**
     * The request is allowed to access certain internal Metadata entities, which are normally
     * hidden from client users.
     */
    METADATA_ACCESS_ALLOWED,
    /** The value is within a non-indexed value to be added/updated in an entity. */
    IN_UNINDEXED_VALUE;
  }

  /**
   * Builds every operation paired with every subset of Context: 10 operations times 2^10 = 1024
   * subsets gives 10240 constraints, all without partition or overrides.
   */
  @VisibleForTesting
  static ImmutableSet<ValidationConstraint> getAllForTesting() {
    ImmutableSet.Builder<ValidationConstraint> all = ImmutableSet.builder();
    Set<Set<Context>> contexts = Sets.powerSet(EnumSet.allOf(Context.class));
    for (Operation op : Operation.values()) {
      for (Set<Context> context : contexts) {
        // EnumSet.copyOf throws IllegalArgumentException on an empty plain collection, so the
        // empty subset needs noneOf.
        if (context.isEmpty()) {
          all.add(ValidationConstraint.create(op, EnumSet.noneOf(Context.class), null));
        } else {
          all.add(ValidationConstraint.create(op, EnumSet.copyOf(context), null));
        }
      }
    }
    return all.build();
  }

  /**
   * Equal constraints share one instance while it is reachable; unreferenced interned instances
   * may be collected. The interner hashes the contexts set, so a set must never be mutated after it
   * is passed to the constructor.
   */
  private static final Interner<ValidationConstraint> CONSTRAINT_INTERNER =
      Interners.newWeakInterner();

  public static final ValidationConstraint LOOKUP = forOperation(Operation.LOOKUP);
  public static final ValidationConstraint INSERT = forOperation(Operation.INSERT);
  public static final ValidationConstraint UPSERT = forOperation(Operation.UPSERT);
  public static final ValidationConstraint UPDATE = forOperation(Operation.UPDATE);
  public static final ValidationConstraint DELETE = forOperation(Operation.DELETE);
  public static final ValidationConstraint QUERY = forOperation(Operation.QUERY);
  public static final ValidationConstraint ALLOCATE_ID = forOperation(Operation.ALLOCATE_ID);
  public static final ValidationConstraint ALLOCATE_ID_RANGE =
      forOperation(Operation.ALLOCATE_ID_RANGE);
  public static final ValidationConstraint RESERVE_ID = forOperation(Operation.RESERVE_ID);
  public static final ValidationConstraint CREATE_INDEX = forOperation(Operation.CREATE_INDEX);

  // Reserved property names that are always allowed in single-segment index definitions.
  private static final ImmutableSet<PropertyName> WHITELISTED_IN_INDEX_RESERVED_PROPERTY_NAMES =
      ImmutableSet.of(ReservedName.KIND.asPropertyName(), ReservedName.SCATTER.asPropertyName());

  // Legacy reserved property names allowed in index definitions unless the config rejects them.
  private static final ImmutableSet<PropertyName> LEGACY_WHITELISTED_IN_INDEX_RESERVED_PROPERTY_NAMES =
      ImmutableSet.of(
          ReservedName.NAME.asPropertyName(),
          ReservedName.WHITELISTED_ANCESTOR_1.asPropertyName(),
          ReservedName.WHITELISTED_ANCESTOR_2.asPropertyName(),
          ReservedName.WHITELISTED_ANCESTOR_3.asPropertyName(),
          ReservedName.WHITELISTED_CATEGORY.asPropertyName(),
          ReservedName.WHITELISTED_COURSE_KEY.asPropertyName(),
          ReservedName.WHITELISTED_CREATED_AT.asPropertyName(),
          ReservedName.WHITELISTED_CREATED.asPropertyName(),
          ReservedName.WHITELISTED_DATE.asPropertyName(),
          ReservedName.WHITELISTED_EMAIL.asPropertyName(),
          ReservedName.WHITELISTED_EMPTY_IN_LIST.asPropertyName(),
          ReservedName.WHITELISTED_ENCODED_KEY.asPropertyName(),
          ReservedName.WHITELISTED_ID_1.asPropertyName(),
          ReservedName.WHITELISTED_ID_2.asPropertyName(),
          ReservedName.WHITELISTED_KEY_1.asPropertyName(),
          ReservedName.WHITELISTED_KEY_2.asPropertyName(),
          ReservedName.WHITELISTED_KEY_3.asPropertyName(),
          ReservedName.WHITELISTED_KEY_4.asPropertyName(),
          ReservedName.WHITELISTED_KEY_5.asPropertyName(),
          ReservedName.WHITELISTED_KEY_NAME.asPropertyName(),
          ReservedName.WHITELISTED_KEYNAME.asPropertyName(),
          ReservedName.WHITELISTED_KEYNAMEASD.asPropertyName(),
          ReservedName.WHITELISTED_KDSFEY.asPropertyName(),
          ReservedName.WHITELISTED_LOGINID.asPropertyName(),
          ReservedName.WHITELISTED_MESSAGE.asPropertyName(),
          ReservedName.WHITELISTED_NOTHING.asPropertyName(),
          ReservedName.WHITELISTED_PARENT.asPropertyName(),
          ReservedName.WHITELISTED_RECORDSET.asPropertyName(),
          ReservedName.WHITELISTED_SEVERITY.asPropertyName(),
          ReservedName.WHITELISTED_USERID.asPropertyName());

  private final Operation operation;

  private final EnumSet<Context> contexts;

  @Nullable private final String partitionId;

  @Nullable private final DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides;

  // Prevent external instantiation - intended for use with constants and withContext().
  private ValidationConstraint(
      Operation operation,
      EnumSet<Context> contexts,
      @Nullable String partitionId,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides) {
    this.operation = operation;
    this.contexts = contexts;
    this.partitionId = partitionId;
    this.configOverrides = configOverrides;
  }

  /**
   * Every constraint built here has no config overrides; only withConfigOverrides attaches them.
   */
  private static ValidationConstraint create(
      Operation operation, EnumSet<Context> contexts, @Nullable String partitionId) {
    return CONSTRAINT_INTERNER.intern(
        new ValidationConstraint(operation, contexts, partitionId, /* configOverrides= */ null));
  }

  private static ValidationConstraint forOperation(Operation operation) {
    return create(operation, EnumSet.noneOf(Context.class), /* partitionId= */ null);
  }

  /**
   * Returns a copy of the operation but additionally associated with the given context. If the
   * context is already associated, retains the original operation of this object.
   */
  public ValidationConstraint withContext(@Nullable Context... context) {
    // Null entries are dropped, so withContext((Context) null) or no arguments returns this
    // unchanged.
    Set<Context> additionalContexts = Sets.filter(Sets.newHashSet(context), Predicates.notNull());
    if (contexts.containsAll(additionalContexts)) {
      return this;
    }

    // Add the new context to the old ones to create the new ValidationConstraint. Note, we must be
    // careful not to modify contexts since the original ValidationConstraint may be used in the
    // hash map (and the set of keys in the hash map would change if we modified in place).
    EnumSet<Context> newContexts = EnumSet.copyOf(Sets.union(contexts, additionalContexts));
    return create(operation, newContexts, partitionId);
  }

  /**
   * Applies the given context. If the entity will be trusted, this constraint will be complemented
   * with the {@link Context#TRUSTED} context, unless this constraint already has it. If the entity
   * is not trusted, this constraint must not have the {@link Context#TRUSTED} context.
   */
  public ValidationConstraint withContext(boolean isTrusted, @Nullable Context... newContexts) {
    if (isTrusted) {
      if (!contexts.contains(Context.TRUSTED)) {
        // TRUSTED is added first, then the rest; either order gives the same context set.
        return withContext(Context.TRUSTED).withContext(newContexts);
      }
    } else {
      Preconditions.checkState(!contexts.contains(Context.TRUSTED));
    }
    return withContext(newContexts);
  }

  /**
   * Returns a copy of this {@link ValidationConstraint}, using the specified {@code partitionId}.
   */
  public ValidationConstraint withPartitionId(String partitionId) {
    // Copies contexts so the new interned instance never shares a mutable set with this one.
    return create(operation, EnumSet.copyOf(contexts), partitionId);
  }

  /**
   * Use the specified project- or namespace-specific config overrides in all future calls to
   * customizable config getters.
   */
  public ValidationConstraint withConfigOverrides(
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides) {
    // Overrides can be set once: repeating the same value is accepted, a different value throws
    // IllegalStateException. A null argument returns this, so overrides can never be cleared.
    Preconditions.checkState(
        this.configOverrides == null || this.configOverrides.equals(configOverrides),
        "Constraint is already using a different configuration override.");

    if (configOverrides == null) {
      return this;
    }
    // Not interned, so this instance is not identical to the constants even with equal operation
    // and contexts; equals also compares configOverrides.
    return new ValidationConstraint(operation, contexts, partitionId, configOverrides);
  }

  /**
   * Returns the {@link DatastoreCustomizableConfigPb.DatastoreCustomizableConfig} for the project
   * or namespace associated with this {@link ValidationConstraint} in the context of the provided
   * base {@code config}.
   */
  public DatastoreCustomizableConfigPb.DatastoreCustomizableConfig getCustomizableConfig(
      Config.DatastoreConfig config) {
    return DatastoreCustomizableConfigUtils.getCustomizableConfig(config, configOverrides);
  }

  @Nullable
  public String partitionId() {
    return partitionId;
  }

  @Nullable
  public DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides() {
    return configOverrides;
  }

  //
  // The following are inferred (along with the operation) about the expectations for the
  // validation of the value.
  //
  public boolean allowMissingKey() {
    return contexts.contains(Context.IN_ENTITY_VALUE);
  }

  /**
   * Only ALLOCATE_ID outside key and entity contexts rejects complete keys.
   */
  public boolean allowCompleteKey() {
    return contexts.contains(Context.IN_ENTITY_VALUE)
        || contexts.contains(Context.IN_KEY_VALUE)
        || operation != Operation.ALLOCATE_ID;
  }

  public boolean allowIncompleteKey(boolean allowIncompleteKeyFilters) {
    // Checked in priority order: the filter context wins over IN_KEY_VALUE, which wins over
    // IN_ENTITY_VALUE; the operation decides only when none is present.
    if (contexts.contains(Context.IN_FILTER_ON_ENTITY_VALUE_KEY)) {
      return allowIncompleteKeyFilters;
    } else if (contexts.contains(Context.IN_KEY_VALUE)) {
      return false;
    } else if (contexts.contains(Context.IN_ENTITY_VALUE)) {
      return true;
    }
    switch (operation) {
      case INSERT:
      case UPSERT:
      case QUERY:
      case ALLOCATE_ID:
      case ALLOCATE_ID_RANGE:
        return true;
      default:
        return false;
    }
  }

  public boolean allowPartitionMissingProjectId() {
    return contexts.contains(Context.PRENORMALIZATION);
  }

  public boolean allowMissingPartionId() {
    return contexts.contains(Context.PRENORMALIZATION);
  }

  /**
   * CREATE_INDEX always allows reserved keys, whatever its contexts.
   */
  public boolean allowReservedKey() {
    return contexts.contains(Context.IN_KEY_VALUE)
        || contexts.contains(Context.IN_ENTITY_VALUE)
        || operation.equals(Operation.CREATE_INDEX)
        || allowReservedName();
  }

  /** Whether single-segment reserved properties are allowed in the current validation context. */
  public boolean allowReservedName() {
    // Reads allow reserved names unless Firestore; every other operation needs TRUSTED or
    // METADATA_ACCESS_ALLOWED.
    switch (operation) {
      case QUERY:
      case LOOKUP:
        // Cases that need to disallow reserved names should be listed below.
        return !contexts.contains(Context.FIRESTORE);
      default:
        return contexts.contains(Context.TRUSTED)
            || contexts.contains(Context.METADATA_ACCESS_ALLOWED);
    }
  }

  public boolean allowReservedName(
      Config.DatastoreConfig config,
      PropertyName name,
      boolean isFirstSegment,
      boolean isLastSegment) {
    return allowReservedName(
        config.getRejectLegacyWhitelistedIndexReservedPropertyNames(),
        name,
        isFirstSegment,
        isLastSegment);
  }

  /** Whether single-segment reserved properties are allowed in the current validation context. */
  public boolean allowReservedName(
      boolean rejectLegacyWhitelistedIndexReservedPropertyNames,
      PropertyName name,
      boolean isFirstSegment,
      boolean isLastSegment) {
    if (name.isKey()) {
      // The key name may only end a path, never lead into further segments.
      if (!isLastSegment) {
        return false;
      }
      if (contexts.contains(Context.IN_PROPERTY_MASK)) {
        return true;
      }
      switch (operation) {
        case QUERY:
        case LOOKUP:
        case CREATE_INDEX:
          if (contexts.contains(Context.FIRESTORE)) {
            // For Firestore the key name must also be the first segment, so only a path made of
            // the key name alone passes.
            return isFirstSegment;
          } else {
            return true;
          }
        default:
          // Mutations
          return !contexts.contains(Context.FIRESTORE) && contexts.contains(Context.TRUSTED);
      }
    }
    if (contexts.contains(Context.FIRESTORE)) {
      switch (operation) {
        case QUERY:
        case LOOKUP:
        case CREATE_INDEX:
          // Firestore reads accept only TYPE, and only as the last segment of a multi-segment path
          // outside a property mask.
          return name.equals(ReservedName.TYPE.asPropertyName())
              && !isFirstSegment
              && isLastSegment
              && !contexts.contains(Context.IN_PROPERTY_MASK);
        default:
          // All mutations
          return false;
      }
    }
    if (operation == Operation.CREATE_INDEX) {
      // Reserved names in index definitions are accepted only as a single-segment path.
      if (isFirstSegment && isLastSegment) {
        if (WHITELISTED_IN_INDEX_RESERVED_PROPERTY_NAMES.contains(name)) {
          return true;
        } else if (rejectLegacyWhitelistedIndexReservedPropertyNames) {
          return false;
        }
        return LEGACY_WHITELISTED_IN_INDEX_RESERVED_PROPERTY_NAMES.contains(name);
      } else {
        return false;
      }
    }
    return allowReservedName();
  }

  public boolean allowMultisegmentPath() {
    return contexts.contains(Context.FIRESTORE)
        || contexts.contains(Context.IN_PROPERTY_MASK)
        || contexts.contains(Context.IN_TRANSFORM);
  }

  /**
   * Whether [] can be used in a property name to mean all components of an array or not. This is
   * currently allowed only for Firestore style queries with no property mask and Firestore index
   * definitions.
   */
  public boolean allowAllArrayElements() {
    // Property masks never allow [] in queries, even for Firestore.
    switch (operation) {
      case QUERY:
        return contexts.contains(Context.FIRESTORE) && !contexts.contains(Context.IN_PROPERTY_MASK);
      case CREATE_INDEX:
        return contexts.contains(Context.FIRESTORE);
      default:
        return false;
    }
  }

  /** Whether index-only meanings are allowed; true for lookups and queries. */
  public boolean allowIndexOnlyMeaning() {
    return operation == Operation.LOOKUP || operation == Operation.QUERY;
  }

  /** Whether the validation allows compound values. */
  public boolean allowCompoundValues() {
    // QUERY is the only operation that rejects compound values.
    return operation != Operation.QUERY;
  }

  public boolean allowUnindexableValue() {
    return contexts.contains(Context.IN_UNINDEXED_VALUE);
  }

  /**
   * The interner and hash-based lookups rely on equals and hashCode covering all four fields
   * together.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ValidationConstraint)) {
      return false;
    }

    final ValidationConstraint otherConstraint = (ValidationConstraint) other;
    return operation.equals(otherConstraint.operation)
        && contexts.equals(otherConstraint.contexts)
        && Objects.equals(partitionId, otherConstraint.partitionId)
        && Objects.equals(configOverrides, otherConstraint.configOverrides);
  }

  @Override
  public int hashCode() {
    return Objects.hash(operation, contexts, partitionId, configOverrides);
  }

  @Override
  public String toString() {
    // Reports only whether overrides are present, not their contents.
    return MoreObjects.toStringHelper(this)
        .add("operation", operation)
        .add("contexts", contexts)
        .add("partition", partitionId)
        .add("hasConfigOverrides", configOverrides != null)
        .toString();
  }
}
