package com.google.common.base;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.function.BiPredicate;

import org.checkerframework.checker.nullness.qual.Nullable;

/**
 * A {@link java.util.function.BiPredicate BiPredicate} whose arguments may be
 * null, evaluated through {@link #apply}.
 *
 * @param <X> the type of the first argument the predicate tests
 * @param <Y> the type of the second argument the predicate tests
 */
@GoogleInternal
@FunctionalInterface
@GwtCompatible
public interface BinaryPredicate<X, Y> extends BiPredicate<X, Y> {
  /**
   * Evaluates this predicate on the given nullable arguments.
   *
   * @param x the first input argument for the predicate
   * @param y the second input argument for the predicate
   * @return {@code true} if the input arguments match the predicate,
   *         otherwise {@code false}
   */
  @CanIgnoreReturnValue
  boolean apply(@Nullable X x, @Nullable Y y);

  /**
   * Evaluates this predicate on the given nullable arguments.
   *
   * @param x the first input argument for the predicate
   * @param y the second input argument for the predicate
   * @return {@code true} if the input arguments match the predicate,
   *         otherwise {@code false}
   */
  @Override
  default boolean test(@Nullable X x, @Nullable Y y) {
    // Routes BiPredicate.test through apply, so implementers write only apply and the predicate
    // still works wherever a BiPredicate is expected. Both arguments may be null and are passed on
    // unchanged.
    return apply(x, y);
  }
}
