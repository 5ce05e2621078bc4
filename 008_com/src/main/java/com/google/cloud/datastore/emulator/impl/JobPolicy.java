package com.google.cloud.datastore.emulator.impl;

import com.google.storage.onestore.v3.OnestoreEntity.Path;

import java.util.Random;

/**
 * Decides when the writes of a commit (a job) become visible to queries that are not ancestor
 * queries: at once, or at a later attempt. A subclass named by
 * {@link LocalDatastoreConfig#alternateJobPolicyClass()} needs a no-argument constructor.
 */
public abstract class JobPolicy {

  /** Whether a job is applied when its transaction commits. */
  public abstract boolean shouldApplyNewJob(Path entityGroup);

  /** Whether an unapplied job is applied at a later attempt (a query's grooming). */
  public abstract boolean shouldRollForwardExistingJob(Path entityGroup);

  /** Applies every job at once: strong consistency. */
  static final class StrongConsistency extends JobPolicy {
    @Override
    public boolean shouldApplyNewJob(Path entityGroup) {
      return true;
    }

    @Override
    public boolean shouldRollForwardExistingJob(Path entityGroup) {
      return true;
    }
  }

  /**
   * The high-replication policy: each attempt fails with the given percentage, drawn from a
   * seeded random source.
   */
  static final class HighReplication extends JobPolicy {
    private final float unappliedJobPercentage;
    private final Random random;

    HighReplication(float unappliedJobPercentage, long randomSeed) {
      this.unappliedJobPercentage = unappliedJobPercentage;
      this.random = new Random(randomSeed);
    }

    private synchronized boolean attempt() {
      return random.nextFloat() * 100f >= unappliedJobPercentage;
    }

    @Override
    public boolean shouldApplyNewJob(Path entityGroup) {
      return attempt();
    }

    @Override
    public boolean shouldRollForwardExistingJob(Path entityGroup) {
      return attempt();
    }
  }

  static JobPolicy forConfig(LocalDatastoreConfig config) {
    if (config.jobPolicyForceStrongConsistency()) {
      return new StrongConsistency();
    }
    if (config.alternateJobPolicyClass() != null) {
      try {
        return config.alternateJobPolicyClass().getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException(
            "Cannot create job policy " + config.alternateJobPolicyClass().getName(), e);
      }
    }
    return new HighReplication(
        config.defaultHighRepJobPolicyUnappliedJobPercentage(),
        config.defaultHighRepJobPolicyRandomSeed());
  }
}
