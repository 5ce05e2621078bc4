package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.names.Names;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ListMultimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a collection of indexes associated with a datastore. The main job of this class is to
 * provide look-up functionality from the query parameters to the appropriate indexes. Immutable.
 */
@AutoValue
public abstract class DatabaseIndexGroup {
  /** The indexing mode returned by {@link #datastoreIndexing()}. */
  public static Value.DatastoreIndexing defaultDatastoreIndexing = Value.DatastoreIndexing.EXCLUDE;

  /**
   * Returns the kind-less index group - that is, composite indexes that do not have the kind field,
   * matched against kind-less queries.
   *
   * <p>The kind-less index group is always empty.
   */
  public KindIndexGroup kindlessIndexGroup() {
    // Every kind-less lookup gets the same empty group.
    return KindIndexGroup.EMPTY;
  }

  /** Returns the index group associated with the specified kind. */
  public KindIndexGroup kindIndexGroup(String kind) {
    Preconditions.checkNotNull(kind);
    KindIndexGroup kindIndexGroup = kindToIndexGroupMap().get(kind);
    // A kind with no composite index still gets a group, built fresh on each call, holding the
    // builtins and single-field config.
    if (kindIndexGroup == null) {
      // No indexes configured for this kind, so just create a dummy one with no composite
      // indexes and all default datastore and single field indexes.

      return makeKindIndexGroup(kind, ImmutableList.<Index>of(), allDatastoreBuiltins(),
          singleFieldIndexing());
    }
    return kindIndexGroup;
  }

  abstract ImmutableMap<String, KindIndexGroup> kindToIndexGroupMap();

  /**
   * Keyed by index id; should two indexes share an id, the later one in the list wins.
   */
  public abstract ImmutableMap<Long, Index> allCompositeIndexesById();

  public abstract ImmutableList<Index> allCompositeIndexes();

  public abstract ImmutableList<DatastoreBuiltinIndex> allDatastoreBuiltins();

  public abstract SingleFieldIndexingConfiguration singleFieldIndexing();

  public Value.DatastoreIndexing datastoreIndexing() {
    return defaultDatastoreIndexing;
  }

  /**
   * Constructs a new {@link DatabaseIndexGroup} from the given composite indexes.
   */
  public static DatabaseIndexGroup create(ImmutableList<Index> compositeIndexes,
      ImmutableList<DatastoreBuiltinIndex> datastoreBuiltins,
      SingleFieldIndexingConfiguration singleFieldIndexing) {
    // The argument order must match the abstract accessor order used by AutoValue.
    return new AutoValue_DatabaseIndexGroup(
        makeKindToIndexGroupMap(compositeIndexes, datastoreBuiltins, singleFieldIndexing),
        makeCompositeIndexMap(compositeIndexes), compositeIndexes, datastoreBuiltins,
        singleFieldIndexing);
  }

  /**
   * Only the kind map is replaced; the other fields are taken from this group unchanged.
   */
  public DatabaseIndexGroup withKindToIndexGroupMap(ImmutableMap<String, KindIndexGroup> value) {
    return new AutoValue_DatabaseIndexGroup(
        value,
        allCompositeIndexesById(),
        allCompositeIndexes(),
        allDatastoreBuiltins(),
        singleFieldIndexing());
  }

  private static ImmutableMap<String, KindIndexGroup> makeKindToIndexGroupMap(
      ImmutableList<Index> compositeIndexes,
      ImmutableList<DatastoreBuiltinIndex> datastoreBuiltins,
      SingleFieldIndexingConfiguration singleFieldIndexing) {
    // Create a temp multimap that we can use to accumulate composite indexes for each kind
    ListMultimap<String, Index> kindToIndexMultimap = ArrayListMultimap.create();
    // The multimap keeps the order of the input list for each kind.
    for (Index index : compositeIndexes) {
      kindToIndexMultimap.put(index.definition().kind(), index);
    }

    // Now create a kind index group for each kind, populated with its composite indexes, the
    // datastore builtins and the single field indexing configuration.
    ImmutableMap.Builder<String, KindIndexGroup> kindToIndexGroupMapBuilder =
        ImmutableMap.builder();
    for (Map.Entry<String, Collection<Index>> entry : kindToIndexMultimap.asMap().entrySet()) {
      String kind = entry.getKey();
      Collection<Index> kindIndexes = entry.getValue();
      KindIndexGroup kindIndexGroup = makeKindIndexGroup(kind, ImmutableList.copyOf(kindIndexes),
          datastoreBuiltins, singleFieldIndexing);

      kindToIndexGroupMapBuilder.put(kind, kindIndexGroup);
    }
    return kindToIndexGroupMapBuilder.build();
  }

  private static ImmutableMap<Long, Index> makeCompositeIndexMap(
      ImmutableList<Index> compositeIndexes) {
    // A HashMap is used so that duplicate ids overwrite; ImmutableMap.Builder would throw on them.
    Map<Long, Index> results = new HashMap<>();
    for (Index index : compositeIndexes) {
      results.put(index.id(), index);
    }
    return ImmutableMap.copyOf(results);
  }

  private static KindIndexGroup makeKindIndexGroup(String kind,
      ImmutableList<Index> compositeIndexes, ImmutableList<DatastoreBuiltinIndex> datastoreBuiltins,
      SingleFieldIndexingConfiguration singleFieldIndexing) {
    // Reserved kinds (such as __kind__ and __namespace__) get no single field indexing.
    if (Names.isNameReserved(kind)) {
      // Reserved kinds get no single-field indexing on both paths: configured kinds and the
      // fallback group.
      singleFieldIndexing = SingleFieldIndexingConfiguration.EMPTY;
    }

    return KindIndexGroup.create(kind, compositeIndexes, datastoreBuiltins, singleFieldIndexing);
  }

  /** An index group with no indexes. */
  public static final DatabaseIndexGroup NO_INDEXES = DatabaseIndexGroup.create(ImmutableList.<Index>of(),
      ImmutableList.<DatastoreBuiltinIndex>of(), SingleFieldIndexingConfiguration.EMPTY);

  /** An index group with indexes required for metadata queries. */
  public static final DatabaseIndexGroup METADATA_INDEXES =
      DatabaseIndexGroup.create(
          ImmutableList.<Index>of(),
          ImmutableList.of(
              DatastoreBuiltinIndex.create(DatastoreBuiltinIndex.Mode.KIND, WorkflowState.SERVING),
              DatastoreBuiltinIndex.create(DatastoreBuiltinIndex.Mode.ASC, WorkflowState.SERVING),
              DatastoreBuiltinIndex.create(DatastoreBuiltinIndex.Mode.DESC, WorkflowState.SERVING)),
          SingleFieldIndexingConfiguration.EMPTY);
}
