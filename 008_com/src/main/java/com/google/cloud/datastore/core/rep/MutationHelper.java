package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;

/** Joins mutations on one key. */
public final class MutationHelper {

  private MutationHelper() {}

  /**
   * Collapses two mutations on the same key into one: the later one takes effect, and the result
   * keeps both (and what they had collapsed) as its sub-mutations.
   */
  public static Mutation collapse(Mutation previous, Mutation next) {
    ImmutableList.Builder<Mutation> subs = ImmutableList.builder();
    subs.addAll(previous.subMutationsInternal().isEmpty()
        ? ImmutableList.of(previous) : previous.subMutationsInternal());
    subs.addAll(next.subMutationsInternal().isEmpty()
        ? ImmutableList.of(next) : next.subMutationsInternal());
    return next.toBuilder().subMutationsInternal(subs.build()).build();
  }
}
