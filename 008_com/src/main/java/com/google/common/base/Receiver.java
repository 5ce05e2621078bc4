/*
 * Consumer whose accept input may be null, so one lambda can serve as both a Receiver and a
 * java.util.function.Consumer.
 */
package com.google.common.base;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtCompatible;

import java.util.function.Consumer;

import org.checkerframework.checker.nullness.qual.Nullable;

@GoogleInternal
@GwtCompatible
@FunctionalInterface
public interface Receiver<T> extends Consumer<T> {
  @Override
  void accept(@Nullable T input);
}
