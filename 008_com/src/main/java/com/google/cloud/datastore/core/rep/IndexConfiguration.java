/*
 * Holds an immutable pairing of built-in indexes and a normalized single-field indexing
 * configuration, and derives new instances from per-mode workflow-state updates. withUpdates turns
 * each single-field update into a database index, applies them to the database default rule, and
 * pairs the resulting configuration with the built-in list rebuilt by updatedBuiltins. No instance
 * is modified; updates return a new object.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Index Configuration. */
@AutoValue
public abstract class IndexConfiguration {

  /** IndexConfiguration that reflects an empty configuration. */
  public static final IndexConfiguration EMPTY =
      create(ImmutableList.of(), SingleFieldIndexingConfiguration.EMPTY);

  /** The configured DatastoreBuiltinIndexes. */
  public abstract ImmutableList<DatastoreBuiltinIndex> datastoreBuiltinIndexes();

  /** The normalized single-field indexing configuration. */
  public abstract SingleFieldIndexingConfiguration normalizedSingleFieldIndexing();

  public static IndexConfiguration create(SingleFieldIndexingConfiguration singleFieldIndexing) {
    return create(ImmutableList.of(), singleFieldIndexing);
  }

  public static IndexConfiguration create(
      ImmutableList<DatastoreBuiltinIndex> datastoreBuiltins,
      SingleFieldIndexingConfiguration singleFieldIndexing) {
    return new AutoValue_IndexConfiguration(datastoreBuiltins, singleFieldIndexing);
  }

  /** Creates a new IndexConfiguration based on updates to a configuration. */
  public IndexConfiguration withUpdates(
      ImmutableMap<DatastoreBuiltinIndex.Mode, WorkflowState> datastoreBuiltins,
      ImmutableMap<SingleFieldIndex.Mode, WorkflowState> singleFieldIndexUpdates) {
    List<SingleFieldIndex> dbIndexes = new ArrayList<>();
    for (Map.Entry<SingleFieldIndex.Mode, WorkflowState> entry : singleFieldIndexUpdates.entrySet()) {
      dbIndexes.add(SingleFieldIndex.createDatabaseIndex(entry.getKey(), entry.getValue(), null));
    }
    // The new single-field indexes go into the database default rule, and updateRule folds that
    // rule back into the current configuration.
    SingleFieldIndexingRule dbRule =
        normalizedSingleFieldIndexing().databaseDefaults().updateIndexes(dbIndexes);
    SingleFieldIndexingConfiguration config = normalizedSingleFieldIndexing().updateRule(dbRule);
    return create(updatedBuiltins(datastoreBuiltins), config);
  }

  private ImmutableList<DatastoreBuiltinIndex> updatedBuiltins(
      ImmutableMap<DatastoreBuiltinIndex.Mode, WorkflowState> updates) {
    // The EnumMap keeps at most one index per mode, so a later duplicate in the existing list
    // overwrites an earlier one, and values() returns indexes in mode declaration order, not input
    // order.
    Map<DatastoreBuiltinIndex.Mode, DatastoreBuiltinIndex> indexMap =
        new EnumMap<>(DatastoreBuiltinIndex.Mode.class);
    for (DatastoreBuiltinIndex index : datastoreBuiltinIndexes()) {
      indexMap.put(index.mode(), index);
    }
    for (Map.Entry<DatastoreBuiltinIndex.Mode, WorkflowState> update : updates.entrySet()) {
      WorkflowState state = update.getValue();
      DatastoreBuiltinIndex.Mode mode = update.getKey();
      switch (state) {
        case ENABLING:
        case SERVING:
        case DISABLING:
        case CREATED:
        case NON_SERVING:
          // An index is rebuilt only for a new mode or a changed state; for example, an existing
          // SERVING index updated to SERVING keeps its original instance, while an update to
          // DISABLING replaces it.
          if (!indexMap.containsKey(mode) || state != indexMap.get(mode).workflowState()) {
            indexMap.put(mode, DatastoreBuiltinIndex.create(mode, state, null));
          }
          break;
        case DELETED:
          // DELETED drops the mode entirely, and removing a mode that is absent has no effect.
          indexMap.remove(mode);
          break;
        default:
          // Other states leave the builtin index unchanged.
          break;
      }
    }
    return ImmutableList.copyOf(indexMap.values());
  }
}
