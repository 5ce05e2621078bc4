/*
 * Holds the reserved statistics kind names as two immutable sets: ten kinds for the whole database
 * and nine for a single namespace, the latter marked by "_Ns_" after "__Stat". Every listed name
 * starts and ends with "__", so Names.isNameReserved returns true for each of them.
 */
package com.google.cloud.datastore.core.names;

import com.google.common.collect.ImmutableSet;

/** Names of the reserved statistics kinds. */
public final class Kinds {

  /**
   * The private constructor keeps the class a holder of constants only.
   */
  private Kinds() {}

  /** Statistics kinds that cover the whole database. */
  public static final ImmutableSet<String> GLOBAL_STATS_KIND_NAMES =
      ImmutableSet.of(
          "__Stat_Total__",
          "__Stat_Namespace__",
          "__Stat_Kind__",
          "__Stat_Kind_IsRootEntity__",
          "__Stat_Kind_NotRootEntity__",
          "__Stat_PropertyType__",
          "__Stat_PropertyType_Kind__",
          "__Stat_PropertyName_Kind__",
          "__Stat_PropertyType_PropertyName_Kind__",
          "__Stat_Kind_CompositeIndex__");

  /** Statistics kinds that cover one namespace. */
  public static final ImmutableSet<String> NAMESPACE_STATS_KIND_NAMES =
      ImmutableSet.of(
          "__Stat_Ns_Total__",
          "__Stat_Ns_Kind__",
          "__Stat_Ns_Kind_IsRootEntity__",
          "__Stat_Ns_Kind_NotRootEntity__",
          "__Stat_Ns_PropertyType__",
          "__Stat_Ns_PropertyType_Kind__",
          "__Stat_Ns_PropertyName_Kind__",
          "__Stat_Ns_PropertyType_PropertyName_Kind__",
          "__Stat_Ns_Kind_CompositeIndex__");
}
