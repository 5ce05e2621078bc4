package com.google.common.base;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtCompatible;

import org.checkerframework.checker.nullness.qual.Nullable;

/**
 * {@link Converter} subclass that passes null values on to {@link #doForward} and
 * {@link #doBackward} instead of handling them automatically.
 */
@GoogleInternal
@GwtCompatible
@Deprecated
public abstract class LegacyConverter<A, B> extends Converter<A, B> {
  protected LegacyConverter() {
    // Passing false tells Converter not to handle nulls itself, so null inputs reach doForward and
    // doBackward.
    super(false);
  }

  /**
   * Implementations must accept null and may return null.
   */
  @Override
  protected abstract @Nullable B doForward(@Nullable A a);

  @Override
  protected abstract @Nullable A doBackward(@Nullable B b);
}
