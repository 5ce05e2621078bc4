package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.internal.StorageFormat;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Immutable per-kind index configuration; every subset view is built once in create(), so lookups
 * never filter again.
 */
@AutoValue
public abstract class KindIndexGroup {
  @Nullable
  public abstract String kind();

  public abstract ImmutableList<Index> allCompositeIndexes();

  public abstract ImmutableList<DatastoreBuiltinIndex> datastoreBuiltinIndexes();

  public abstract SingleFieldIndexingConfiguration singleFieldIndexing();

  /**
   * Group with no kind, no indexes, no builtins and empty single-field configuration; its subset
   * views exist but are all empty.
   */
  public static final KindIndexGroup EMPTY = create(null, ImmutableList.of());

  /**
   * Denote a subset of indexes subscribed to by a API or server component.
   *
   * Each enum value has very specific criteria of workflow states to be included. Check the code
   * comments before the enum value definition.
   */
  public enum IndexSubsetSpec {
    /**
     * The subset of indexes that can be reported to user: every state except DELETED.
     */
    REPORT,
    /**
     * The subset of indexes that need to be maintained: states for which write() holds.
     */
    WRITE,
    /**
     * The subset of indexes that can be used for serving queries.
     * WorkflowState = [SERVING]
     */
    READ,

    /**
     * The subset of indexes that can be reported to user as fully applied.
     * WorkflowState = [NON_SERVING, SERVING]
     */
    FULLY_APPLIED,

    /**
     * The subset of indexes in a state for which write() or finalizing() holds.
     */
    PARTIALLY_OR_FULLY_APPLIED,
  }

  /**
   * Decides membership of a state in a subset; a null state belongs to no subset, so callers need
   * not check for null.
   */
  public static boolean workflowStateInSubsetSpec(
      IndexSubsetSpec subsetSpec, @Nullable WorkflowState workflowState) {
    if (workflowState == null) {
      return false;
    }
    switch (subsetSpec) {
      case READ:
        return workflowState == WorkflowState.SERVING;
      case WRITE:
        return workflowState.write();
      case REPORT:
        // don't report DELETED state
        return workflowState != WorkflowState.DELETED;
      case FULLY_APPLIED:
        // NON_SERVING counts as fully applied because the index data is complete even when it is
        // not served.
        return workflowState == WorkflowState.SERVING || workflowState == WorkflowState.NON_SERVING;
      case PARTIALLY_OR_FULLY_APPLIED:
        return workflowState.write() || workflowState.finalizing();
      default:
        // Reached only if a new IndexSubsetSpec value is added without a case here.
        throw new IllegalArgumentException("Unknown IndexSubsetSpec.");
    }
  }

  /**
   * Returns non-system indexes in the given collection that need to be maintained.
   */
  public static ImmutableList<Index> extractScannerWriteIndexes(ImmutableList<Index> indexes) {
    ImmutableList.Builder<Index> scannerWriteIndexesBuilder = ImmutableList.builder();
    for (Index index : indexes) {
      IndexDef indexDef = index.definition();

      // Builtin single-property and STBTI indexes are left out even when writing, so only the
      // remaining writing indexes are returned.
      if (index.writing()
          && !indexDef.isScannerBuiltinSingleProperty()
          && !indexDef.isStbti()) {
        scannerWriteIndexesBuilder.add(index);
      }
    }

    return scannerWriteIndexesBuilder.build();
  }

  /**
   * Precomputed views, one per subset spec.
   */
  protected abstract ImmutableMap<IndexSubsetSpec, KindIndexGroupSubset> subsets();

  /**
   * Returns the precomputed view for the given subset spec.
   */
  public KindIndexGroupSubset subset(IndexSubsetSpec spec) {
    // Never null for a non-null spec, since create() puts a view for every enum value.
    return subsets().get(spec);
  }

  /**
   * Returns the subset of the composite indexes used for Firestore queries. Does not include
   * datastore indexes.
   */
  public ImmutableList<Index> firestoreScannerIndexes(IndexSubsetSpec spec) {
    return subset(spec).firestoreCompositeIndexes().asList();
  }

  /**
   * Returns the subset of the composite indexes used for datastore queries. Does not include
   * firestore indexes.
   */
  public ImmutableList<Index> datastoreScannerIndexes(IndexSubsetSpec spec) {
    return subset(spec).datastoreCompositeIndexes().asList();
  }

  /**
   * Collection of regular composite indexes to read or write.
   */
  public ImmutableList<Index> scannerIndexes(IndexSubsetSpec subsetSpec) {
    return scannerIndexes(subsetSpec, ImmutableSet.of());
  }

  public ImmutableList<Index> scannerIndexesWithScatter(IndexSubsetSpec subsetSpec) {
    // The scatter index is added only when KIND_SCATTER is a builtin in the READ subset, whatever
    // subsetSpec asks for.
    return scannerIndexes(subsetSpec, datastoreBuiltins(IndexSubsetSpec.READ));
  }

  private ImmutableList<Index> scannerIndexes(
      IndexSubsetSpec subsetSpec,
      Set<DatastoreBuiltinIndex.Mode> builtinIndexes
  ) {
    KindIndexGroupSubset subset = subset(subsetSpec);
    // Without KIND_SCATTER the precomputed view is returned as a list, with no copy into a new
    // builder.
    if (!builtinIndexes.contains(DatastoreBuiltinIndex.Mode.KIND_SCATTER)) {
      return subset.compositeIndexes().asList();
    }

    ImmutableList.Builder<Index> result = ImmutableList.builder();
    result.addAll(subset.compositeIndexes());
    // The synthetic scatter index goes last, after all composite indexes of the subset.
    result.add(makeMaterializedKindScatterIndex(kind()));
    return result.build();
  }

  /**
   * STBTI indexes in the given subset. Does not include other composite indexes.
   */
  public ImmutableList<Index> stbtiIndexes(IndexSubsetSpec subsetSpec) {
    return subset(subsetSpec).stbtiIndexes().asList();
  }

  /**
   * All datastore builtin indexes that are usable.
   */
  public ImmutableSet<DatastoreBuiltinIndex.Mode> datastoreBuiltins(IndexSubsetSpec spec) {
    return subset(spec).datastoreBuiltins();
  }

  /** Property path to single property index modes map for property paths without config.
   *  None by default. */
  @Nullable
  public ImmutableMap<PropertyPath, ImmutableMap<SingleFieldIndex.Mode, Index.State>>
  predeterminedPropertyPathToSinglePropertyIndexModes(IndexSubsetSpec indexSubsetSpec) {
    // Always null here, so callers must treat null as no predetermined modes.
    return null;
  }

  /**
   * Plain HashMap, so every read and write must happen inside the synchronized method below.
   */
  @GuardedBy("this")
  private final Map<IndexSubsetSpec, ImmutableSetMultimap<PropertyPath, SingleFieldIndex.Mode>>
      compositeIndexPropertyPathToSinglePropertyIndexModesMemoMap =
          new HashMap<IndexSubsetSpec, ImmutableSetMultimap<PropertyPath, SingleFieldIndex.Mode>>();

  /** Property path to single property index modes map for the ordered property paths of the
   *  composite indexes in the given subset. Results are memoized per subset spec. */
  public synchronized ImmutableSetMultimap<PropertyPath, SingleFieldIndex.Mode>
  compositeIndexPropertyPathToSinglePropertyIndexModes(IndexSubsetSpec indexSubsetSpec) {
    // Returns the memoized result when present; the map holds at most one entry per enum value.
    ImmutableSetMultimap<PropertyPath, SingleFieldIndex.Mode> result =
        compositeIndexPropertyPathToSinglePropertyIndexModesMemoMap.get(indexSubsetSpec);
    if (result != null) {
      return result;
    }

    ImmutableSetMultimap.Builder<PropertyPath, SingleFieldIndex.Mode> multimapBuilder =
        ImmutableSetMultimap.builder();
    for (Index index : scannerIndexes(indexSubsetSpec)) {
      // Skip indexes with negative ids.
      if (index.id() < 0) {
        continue;
      }

      for (IndexDef.PropertyDef indexPropertyDef : index.definition().propertyDefs()) {
        // Only ORDERED property defs count; other modes add nothing.
        if (indexPropertyDef.mode() != IndexDef.PropertyDef.Mode.ORDERED) {
          continue;
        }
        PropertyPath propertyPath = indexPropertyDef.path();
        switch (propertyPath.special()) {
          case KEY:
          case KIND:
            // key and kind indexes are builtin index, we don't model them here.
            continue;
          default:
            break;
        }

        // An array-element path maps to its parent; for example a path ending in an array-elements
        // segment gives the path without that segment, with COLLECTION_CONTAINS.
        if (propertyPath.isArrayElements()) {
          PropertyPath effectivePropertyPath = propertyPath.dropLastPathSegment();
          multimapBuilder.put(effectivePropertyPath, SingleFieldIndex.Mode.COLLECTION_CONTAINS);
        } else {
          // A scalar ordered path gets both ascending and descending modes, because a composite
          // index may be walked either way.
          multimapBuilder.put(propertyPath, SingleFieldIndex.Mode.COLLECTION_ASC);
          multimapBuilder.put(propertyPath, SingleFieldIndex.Mode.COLLECTION_DESC);
        }
      }
    }
    result = multimapBuilder.build();
    compositeIndexPropertyPathToSinglePropertyIndexModesMemoMap.put(indexSubsetSpec, result);
    return result;
  }

  /**
   * Representation of a materialized kind-scatter index to make it compatible
   * with code that deals with storage-backed indexes.
   */
  private static Index makeMaterializedKindScatterIndex(String kind) {
    // Datastore semantics, no ancestor, and one ascending property on the scatter path.
    IndexDef indexDef =
        IndexDef.create(
            Query.Semantics.DATASTORE,
            kind,
            IndexDef.IndexAncestor.NONE,
            ImmutableList.of(IndexDef.PropertyDef.ascending(PropertyPath.SCATTER)));
    // Id 0 and SERVING state, so the index passes READ-style filters like a stored index.
    return Index.builder()
        .id(0L)
        .builtinIndexId(Optional.of(StorageFormat.BuiltinIndexId.KIND_SCATTER))
        .workflowState(WorkflowState.SERVING, false)
        .definition(indexDef)
        .storageVersion(Index.StorageVersion.V1)
        .build();
  }

  /**
   * Creates a KindIndexGroup with no SingleFieldIndexingConfiguration.
   */
  public static KindIndexGroup create(
      @Nullable String kind,
      ImmutableList<Index> compositeIndexes
  ) {
    // No builtins and empty single-field configuration.
    return create(kind, compositeIndexes, ImmutableList.of(),
        SingleFieldIndexingConfiguration.EMPTY);
  }

  public static KindIndexGroup create(
      @Nullable String kind,
      ImmutableList<Index> compositeIndexes,
      ImmutableList<DatastoreBuiltinIndex> datastoreBuiltins,
      SingleFieldIndexingConfiguration singleFieldIndexing
  ) {
    // ImmutableMap.Builder fails on a duplicate key; each enum value is put exactly once.
    ImmutableMap.Builder<IndexSubsetSpec, KindIndexGroupSubset> subspecViews =
        ImmutableMap.builder();
    // Precompute one view per subset spec.
    for (IndexSubsetSpec subsetSpec : IndexSubsetSpec.values()) {
      subspecViews.put(
          subsetSpec,
          KindIndexGroupSubset.precompute(
              kind,
              subsetSpec,
              singleFieldIndexing,
              datastoreBuiltins,
              compositeIndexes));
    }
    return new AutoValue_KindIndexGroup(
        kind,
        compositeIndexes,
        datastoreBuiltins,
        singleFieldIndexing,
        subspecViews.build());
  }
}
