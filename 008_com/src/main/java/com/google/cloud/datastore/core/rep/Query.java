package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Represents the full specification of a datastore query.
 */
@AutoValue
public abstract class Query {

  /**
   * The semantics that the query should use. This will control how the query interacts with existing datastore
   * behaviors.
   */
  public enum Semantics {
    /** The default Datastore Semantics. */
    DATASTORE,

    /** Consistent with Firestore. */
    FIRESTORE;
  }

  public boolean isQuerySearch() {
    // True if any leaf condition is a GEO_IN.
    return new ConditionVisitor() {
      @Override protected boolean visit(Condition condition) {
        return condition.op() == Condition.Op.GEO_IN;
      }
    }.visitLeafConditions(condition());
  }

  /**
   * Compute the limit that should be applied to a query in order to account for offset and peek. Overflow is
   * clamped to Integer.MAX_VALUE.
   */
  public int queryMaxResultsWithOffsetLimitAndPeek() {
    // Adds one extra row to see whether more results remain. For example, offset 10 and limit 5
    // give 16. Offset 0 and limit 0 give 0, with no extra row. A sum that overflows to negative is
    // clamped to Integer.MAX_VALUE, as is an increment that wraps past MAX_VALUE.
    Integer limit = limit();
    int maxRows;
    if (limit == null) {
      maxRows = Integer.MAX_VALUE;
    } else {
      maxRows = offset() + limit;
      if (maxRows > 0) {
        maxRows++;
      }
      if (maxRows < 0) {
        maxRows = Integer.MAX_VALUE;
      }
    }
    return maxRows;
  }

  public abstract QueryScope scope();

  public abstract Semantics semantics();

  @Nullable
  public abstract String kind();

  @Nullable
  public abstract EntityRef ancestor();

  public abstract boolean isShallow();

  /**
   * Query Conditions.
   */
  @Nullable
  public abstract Condition condition();

  public abstract ImmutableList<PropertyPathWithDirection> orderBy();

  public abstract ImmutableList<PropertyPath> groupBy();

  public abstract ImmutableList<PropertyPath> projection();

  /** True if the query should produce query results consisting solely of entity keys. */
  public abstract boolean selectOnlyKeys();

  /** True if the query may return duplicate results. */
  public abstract boolean allowDuplicateResults();

  @Nullable
  public abstract Cursor startCursor();

  @Nullable
  public abstract Cursor endCursor();

  public abstract int offset();

  @Nullable
  public abstract Integer limit();

  /**
   * A set of properties to be returned in the query results.
   */
  public abstract PropertyMask propertyMask();

  /**
   * If non-null, the cursor from which the query resumes.
   */
  @Nullable
  public abstract Cursor resumeCursor();

  public abstract Builder toBuilder();

  /**
   * Scope has no default, so build() fails unless it is set. The nullable fields stay null unless
   * they are given.
   */
  public static Builder builder() {
    return new AutoValue_Query.Builder()
        .semantics(Semantics.DATASTORE)
        .isShallow(false)
        .orderBy(ImmutableList.of())
        .groupBy(ImmutableList.of())
        .projection(ImmutableList.of())
        .selectOnlyKeys(false)
        .allowDuplicateResults(false)
        .offset(0)
        .propertyMask(PropertyMask.FULL);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder scope(QueryScope scope);
    public abstract QueryScope.Builder scopeBuilder();
    public abstract Builder semantics(Semantics semantics);
    public abstract Builder kind(@Nullable String kind);
    public abstract Builder ancestor(@Nullable EntityRef ancestor);
    public abstract Builder isShallow(boolean isShallow);

    @Nullable
    protected abstract Condition condition();

    public abstract Builder condition(@Nullable Condition condition);

    /**
     * A new condition becomes the first operand, so repeated calls nest. Adding A and then B gives
     * AND(B, A).
     */
    public Builder addCondition(Condition condition) {
      if (condition() == null) {
        condition(condition);
      } else {
        condition(LogicalCondition.create(Condition.Op.AND, condition, condition()));
      }
      return this;
    }

    public abstract Builder orderBy(ImmutableList<PropertyPathWithDirection> orderBy);
    public abstract Builder groupBy(ImmutableList<PropertyPath> groupBy);
    public abstract Builder projection(ImmutableList<PropertyPath> projection);
    public abstract Builder selectOnlyKeys(boolean selectOnlyKeys);
    public abstract Builder allowDuplicateResults(boolean allowDuplicateResults);
    public abstract Builder startCursor(@Nullable Cursor startCursor);
    public abstract Builder endCursor(Cursor endCursor);
    public abstract Builder offset(int offset);
    public abstract Builder limit(Integer limit);
    public abstract Builder propertyMask(PropertyMask propertyMask);
    public abstract Builder resumeCursor(Cursor resumeCursor);

    public abstract Query build();
  }
}
