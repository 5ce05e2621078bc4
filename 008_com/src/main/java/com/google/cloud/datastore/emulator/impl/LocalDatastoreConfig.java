package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.datastore.shared.Config;
import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.names.Kinds;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.time.TimeSource;

import java.io.File;

import javax.annotation.Nullable;

/**
 * User-configurable properties for local Datastore behavior.
 */
@AutoValue
public abstract class LocalDatastoreConfig {

  /**
   * The query lifetime default is in milliseconds: 30000 is 30 seconds, and 300000 for
   * transactions is 5 minutes.
   */
  static final int DEFAULT_MAX_QUERY_LIFETIME = 30000;
  static final int DEFAULT_MAX_TRANSACTION_LIFETIME = 300000;
  static final int DEFAULT_STORE_DELAY_MS = 30000;

  /**
   * The policy to use when allocating IDs.
   */
  public enum AutoIdAllocationPolicy {
    /**
     * Provides consecutive IDs.
     */
    SEQUENTIAL,

    /**
     * Provides scattered IDs.
     */
    SCATTERED
  }

  /**
   * Reserved kinds that are allowed when reserved kinds are enabled in the configuration.
   */
  static final ImmutableSet<String> RESERVED_KIND_WHITELIST = ImmutableSet.copyOf(
      Iterables.concat(
          ImmutableSet.of(
              "__BlobInfo__",
              "__BlobUploadSession__",
              "__BlobMigration__",
              "__MutationMarker__",
              "__MutationMarker_TestModel__",
              "__GsFileInfo__",
              "__BlobFileIndex__",
              "__BlobServingUrl__"),
          Kinds.GLOBAL_STATS_KIND_NAMES,
          Kinds.NAMESPACE_STATS_KIND_NAMES));

  /**
   * By default no simulated high-replication job is left unapplied.
   */
  private static final float DEFAULT_UNAPPLIED_JOB_PCT = 0;

  /**
   * Maximum lifetime of a query in milliseconds before becoming invalid.
   */
  public abstract Integer maxQueryLifetimeMs();

  /**
   * Maximum lifetime of an unused transaction in milliseconds before becoming invalid.
   */
  public abstract Integer maxTxnLifetimeMs();

  /**
   * Store delay in milliseconds.
   */
  public abstract Integer storeDelayMs();

  /**
   * The ID allocation policy, which determines how auto-generated IDs are produced.
   */
  public abstract AutoIdAllocationPolicy autoIdAllocationPolicy();

  /**
   * The seed for the high replication job policy.
   */
  public abstract Long defaultHighRepJobPolicyRandomSeed();

  /**
   * Percentage of simulated high-replication jobs that remain unapplied.
   */
  public abstract Float defaultHighRepJobPolicyUnappliedJobPercentage();

  /**
   * Alternate JobPolicy implementation if the default is not sufficient.
   *
   * <p>Null if the default policy should be used.
   */
  @Nullable
  public abstract Class<? extends JobPolicy> alternateJobPolicyClass();

  /**
   * The backing store file name.
   */
  @Nullable
  public abstract String backingStore();

  /**
   * Indicates whether storage to a backing store is disabled.
   */
  public abstract boolean noStorage();

  /**
   * Indicates whether the index configuration uses the YAML format.
   */
  public abstract boolean yamlIndexConfigurationFormat();

  /**
   * Indicates whether automatically generated indices are disabled.
   */
  public abstract boolean noIndexAutoGen();

  /**
   * Indicates whether job policy should use strong consistency.
   */
  public abstract boolean jobPolicyForceStrongConsistency();

  /**
   * Path to the application directory.
   */
  @Nullable
  public abstract File appDirectory();

  /**
   * Path to the index file.
   */
  @Nullable
  public abstract File indexFile();

  /**
   * Path to the firestore rules file.
   */
  @Nullable
  public abstract File firestoreRulesFile();

  /**
   * The time source.
   */
  public abstract TimeSource timeSource();

  /**
   * The datastore configuration.
   */
  public abstract Config.DatastoreConfig datastoreConfig();

  /**
   * A reference to the ProjectId/AppId resolver.
   */
  public abstract ProjectIdAppIdResolver datastoreV3ProjectIdAppIdResolver();

  /**
   * Whether to allow reserved kinds.
   *
   * <p>The allowed kinds are transferred to the {@link Config.DatastoreConfig} by the builder.
   */
  abstract boolean allowReservedKinds();

  /**
   * Whether to require indices.
   */
  public abstract boolean requireIndexes();

  /**
   * Whether to regenerate indices.
   */
  public abstract boolean regenerateIndexes();

  public abstract Builder toBuilder();

  /**
   * These defaults are set before any caller value, so a caller's setter overrides them. The
   * random seed is the current time, so runs differ unless a seed is set. A new resolver is
   * created on every call, so configurations built from separate builders do not share a
   * project-to-app ID mapping. datastoreConfig has no default because build() always sets it.
   */
  public static Builder builder() {
    return new AutoValue_LocalDatastoreConfig.Builder()
        .maxQueryLifetimeMs(DEFAULT_MAX_QUERY_LIFETIME)
        .maxTxnLifetimeMs(DEFAULT_MAX_TRANSACTION_LIFETIME)
        .storeDelayMs(DEFAULT_STORE_DELAY_MS)
        .autoIdAllocationPolicy(AutoIdAllocationPolicy.SEQUENTIAL)
        .defaultHighRepJobPolicyRandomSeed(System.currentTimeMillis())
        .defaultHighRepJobPolicyUnappliedJobPercentage(DEFAULT_UNAPPLIED_JOB_PCT)
        .noStorage(false)
        .yamlIndexConfigurationFormat(false)
        .noIndexAutoGen(false)
        .indexFile(null)
        .firestoreRulesFile(null)
        .jobPolicyForceStrongConsistency(false)
        .allowReservedKinds(false)
        .requireIndexes(false)
        .regenerateIndexes(true)
        .datastoreV3ProjectIdAppIdResolver(new DatastoreEmulatorV3ProjectIdAppIdResolver())
        .timeSource(TimeSource.system());
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder maxQueryLifetimeMs(Integer maxQueryLifetimeMs);

    public abstract Builder maxTxnLifetimeMs(Integer maxTxnLifetimeMs);

    public abstract Builder storeDelayMs(Integer storeDelayMs);

    public abstract Builder autoIdAllocationPolicy(AutoIdAllocationPolicy autoIdAllocationPolicy);

    public abstract Builder defaultHighRepJobPolicyRandomSeed(Long randomSeed);

    public abstract Builder defaultHighRepJobPolicyUnappliedJobPercentage(Float percentage);

    public abstract Builder alternateJobPolicyClass(
        @Nullable Class<? extends JobPolicy> alternateJobPolicyClass);

    public abstract Builder noStorage(boolean noStorage);

    public abstract Builder yamlIndexConfigurationFormat(boolean yamlIndexConfigurationFormat);

    public abstract Builder noIndexAutoGen(boolean noIndexAutoGen);

    public abstract Builder indexFile(@Nullable File indexFile);

    public abstract Builder firestoreRulesFile(@Nullable File firestoreRulesFile);

    public abstract Builder jobPolicyForceStrongConsistency(boolean jobPolicyForceStrongConsistency);

    public abstract Builder backingStore(String backingStore);

    public abstract Builder appDirectory(@Nullable File appDirectory);

    public abstract Builder timeSource(TimeSource timeSource);

    public abstract Builder datastoreConfig(Config.DatastoreConfig datastoreConfig);

    public abstract Builder allowReservedKinds(boolean allowReservedKinds);

    public abstract Builder requireIndexes(boolean requireIndexes);

    public abstract Builder regenerateIndexes(boolean regenerateIndexes);

    /**
     * This getter lets build() read the flag before autoBuild(), so the allowed reserved kinds can
     * be copied into the datastore configuration.
     */
    abstract boolean allowReservedKinds();

    abstract Builder datastoreV3ProjectIdAppIdResolver(
        ProjectIdAppIdResolver datastoreV3ProjectIdAppIdResolver);

    abstract LocalDatastoreConfig autoBuild();

    /**
     * Always use this rather than autoBuild(): it replaces any datastoreConfig set on the builder
     * with a fresh one, so a datastoreConfig passed to the setter is discarded.
     */
    public LocalDatastoreConfig build() {
      Config.DatastoreConfig.Builder configBuilder = Config.DatastoreConfig.newBuilder();

      // Carry the allowed reserved kinds over into the datastore configuration.
      if (allowReservedKinds()) {
        // The whitelist is added only when allowReservedKinds is true; otherwise the datastore
        // configuration allows no reserved kinds.
        configBuilder.addAllReservedKindsToAllow(RESERVED_KIND_WHITELIST);
      }
      this.datastoreConfig(configBuilder.build());

      return autoBuild();
    }
  }
}
