package com.google.cloud.datastore.core.common;

import javax.annotation.Nullable;

/**
 * Centralizes flags for changes to the internal data representations in Datastore, together with
 * a hook for reporting problems found with data and indexes.
 */
public class DatastoreCoreConfig {

  /**
   * Whether validation requires property names to be valid UTF-8.
   */
  public static boolean validationRequiresUtf8PropertyName = false;

  /**
   * Whether construction code requires property names to be valid UTF-8.
   */
  public static boolean constructionRequiresUtf8PropertyName = false;

  /**
   * Whether index values are compared against their JNDEX values.
   */
  public static boolean compareIndexValueJndexValue = false;

  /**
   * Whether the produced JNDEX value is used instead of the old direct representation when
   * producing index values.
   */
  public static boolean useJndexValue = false;

  /**
   * Whether non-UTF8-valid strings that originate from V3 are allowed through to V1.
   */
  public static boolean cloudV1EnableNonUtf8StringMeanings = false;

  /**
   * Unified enum of possible problems with data and indexes.
   */
  public enum ProblemType {
    /**
     * A mismatch between an index and a JNDEX entry that has no more specific type.
     */
    INDEX_JNDEX_UNKNOWN_PROBLEM,
    /**
     * The query property value is truncated, but the corresponding property value in the index is
     * not.
     */
    INDEX_JNDEX_QUERY_VALUE_MISMATCH_TRUNCATED,
    /**
     * The cursor property value is truncated, but the corresponding property value in the index is
     * not.
     */
    INDEX_JNDEX_CURSOR_VALUE_MISMATCH_TRUNCATED,
    /**
     * A cursor contains a different number of property values than properties in the index.
     */
    INDEX_JNDEX_FIELD_VALUE_SIZE_MISMATCH,
    /**
     * Comparing index property values and comparing JNDEX property values give different results.
     */
    INDEX_JNDEX_VALUE_COMPARISON_MISMATCH,
    /**
     * A cursor contains the same columns in a different sort order.
     */
    INDEX_JNDEX_FIELD_VALUE_SET_MISMATCH,
    /**
     * A cursor contains a different number of field values than fields in a query.
     */
    INDEX_JNDEX_FIELD_QUERY_RESUME_TOKEN_MISMATCH,
    /**
     * An entity ref doesn't match the entity key ref.
     */
    INDEX_JNDEX_ENTITY_REF_MISMATCH,
    /**
     * Encoded index values differ from the encoded values.
     */
    INDEX_JNDEX_ENCODED_INDEX_VALUE_ENCODED_VALUE_MISMATCH,
    /**
     * Generated index values differ from the encoded index keys.
     */
    INDEX_JNDEX_INDEXES_KEY_ENCODED_VALUE_MISMATCH,
    /**
     * The number of properties read, or the values read for each property, don't match.
     */
    INDEX_JNDEX_ENTRY_READ_VALUES_MISMATCH,
    /**
     * A value is an array and doesn't match its element.
     */
    INDEX_JNDEX_IS_ARRAY_WITH_ELEMENT_MISMATCH,
    /**
     * Converting an index to a JNDEX index failed.
     */
    INDEX_INDEX_TO_JNDEX_CONVERTER_FAILED,
  }

  /**
   * Interface for reporting problems in datastore processing.
   */
  public interface ProblemReportFunction {
    /**
     * Implementations receive every reported problem; both context and cause may be null, so an
     * implementation must not dereference them without a check.
     */
    public void accept(ProblemType problem, @Nullable Object context, @Nullable Throwable cause);

    /**
     * Default handler that discards every report, so reporting is harmless before anything is
     * registered.
     */
    public static final ProblemReportFunction NO_OP = new ProblemReportFunction() {
        @Override
        public void accept(ProblemType problem,
            @Nullable Object context,
            @Nullable Throwable cause) {
        }
    };
  }

  /**
   * Not instantiable; all state and behavior here is static.
   */
  private DatastoreCoreConfig() {}

  /**
   * Starts as NO_OP, so hackReportProblem never needs a null check. Each registration replaces
   * this with a wrapper around the previous value.
   */
  private static ProblemReportFunction hackProblemReportFunction =
      ProblemReportFunction.NO_OP;

  /**
   * Registrations accumulate and are never removed: after registering A then B, each report calls
   * NO_OP, then A, then B. This read-then-write of a static field is not synchronized, so
   * concurrent registrations can drop one of them.
   */
  public static void registerHackProblemReportFunction(
      final ProblemReportFunction hackProblemReportFunctionArg) {
    final ProblemReportFunction existingFn = hackProblemReportFunction;
    // Chain the new function after the previously registered ones.
    hackProblemReportFunction = new ProblemReportFunction() {
      @Override
      public void accept(
          ProblemType problem,
          @Nullable Object problemSpecificContext,
          @Nullable Throwable exception) {
        // The earlier function runs first, so handlers see problems in registration order. If it
        // throws, the newly registered function is not called for that report.
        existingFn.accept(problem, problemSpecificContext, exception);
        hackProblemReportFunctionArg.accept(problem, problemSpecificContext, exception);
      }
    };
  }

  /**
   * Forwards to the whole registered chain; with nothing registered this does nothing.
   */
  public static void hackReportProblem(
      ProblemType code, @Nullable Object problemSpecificContext, @Nullable Throwable exception) {
    hackProblemReportFunction.accept(
        code, problemSpecificContext, exception);
  }
}
