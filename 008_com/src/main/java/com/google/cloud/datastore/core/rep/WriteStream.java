package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

/**
 * A stream writer connection.
 * <p>
 * Streams are logically separated into contexts, each identified by a {@code stream version}.
 */
@AutoValue
public abstract class WriteStream {
  /**
   * Returns identification information about the stream.
   */
  public abstract WriteStreamRef ref();

  /**
   * Returns the staring stream version of the stream context.
   */
  public abstract long createdVersion();

  /**
   * Returns collection of write results associated with this stream history. Maps from stream
   * version to the write result.
   */
  public abstract ImmutableMap<Long, WriteResult> writeResults();

  /**
   * Returns set of stream versions that have been marked to be processed again.
   */
  public abstract ImmutableSet<Long> resumeVersions();

  /**
   * Returns stream context with the given versions.
   */
  public static WriteStream create(
      WriteStreamRef ref,
      long createdVersion,
      Map<Long, WriteResult> writeResults,
      Set<Long> resumeVersions) {
    // The inputs are copied into immutable collections, so later changes to the caller's map or
    // set do not show through. Guava's copyOf rejects null keys and null values.
    return new AutoValue_WriteStream(ref, createdVersion, ImmutableMap.copyOf(writeResults),
        ImmutableSet.copyOf(resumeVersions));
  }

  /**
   * Returns {@code true} if this contains a version for the stream.
   */
  public boolean hasVersion(long version) {
    // The current version counts as present even before it has a result or a resume mark.
    return ref().version() == version
        || writeResults().containsKey(version)
        || resumeVersions().contains(version);
  }

  /**
   * Acknowledges stream versions below the {@code ackVersion}, dropping them.
   */
  public WriteStream acknowledge(long ackVersion) {
    ImmutableMap.Builder<Long, WriteResult> unackResults = ImmutableMap.builder();
    for (Map.Entry<Long, WriteResult> result : writeResults().entrySet()) {
      // The bound is inclusive. Acknowledging 5 keeps versions 5 and above and drops 4 and below.
      // ref() and createdVersion() are unchanged.
      if (result.getKey() >= ackVersion) {
        unackResults.put(result);
      }
    }
    ImmutableSet.Builder<Long> unackResumeVersions = ImmutableSet.builder();
    for (Long resumeVersion : resumeVersions()) {
      if (resumeVersion >= ackVersion) {
        unackResumeVersions.add(resumeVersion);
      }
    }
    return WriteStream.create(
        ref(), createdVersion(), unackResults.build(), unackResumeVersions.build());
  }

  /**
   * Adds a new write result to the stream at the current version. Does not drop acknowledged
   * results.
   */
  public WriteStream add(WriteResult writeResult) {
    ImmutableMap.Builder<Long, WriteResult> writeResultsBuilder = ImmutableMap.builder();
    writeResultsBuilder.putAll(writeResults());
    // ImmutableMap.Builder.build throws IllegalArgumentException on duplicate keys. A second add
    // at the same version therefore fails; move on with atVersion first.
    writeResultsBuilder.put(ref().version(), writeResult);
    return WriteStream.create(
        ref(), createdVersion(), writeResultsBuilder.build(), resumeVersions());
  }

  /**
   * Marks current stream version as needing to be processed again.
   */
  public WriteStream markResume() {
    ImmutableSet.Builder<Long> resumeVersionsBuilder = ImmutableSet.builder();
    resumeVersionsBuilder.addAll(this.resumeVersions());
    // ImmutableSet.Builder ignores duplicates, so marking the same version twice leaves one entry.
    resumeVersionsBuilder.add(ref().version());
    return WriteStream.create(
        ref(), createdVersion(), writeResults(), resumeVersionsBuilder.build());
  }

  /**
   * Changes the current version to the specified one. Does not drop any acknowledged results.
   */
  public WriteStream atVersion(long version) {
    // Only the ref's version changes. Results and resume marks carry over as they are.
    return WriteStream.create(
        ref().atVersion(version), createdVersion(), writeResults(), resumeVersions());
  }
}
