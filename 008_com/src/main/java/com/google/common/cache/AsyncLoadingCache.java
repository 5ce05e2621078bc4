package com.google.common.cache;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import org.checkerframework.checker.nullness.qual.Nullable;

/**
 * {@code AsyncLoadingCache} returns futures when queried with a key, and the futures complete when
 * the values are available.
 */
@GoogleInternal
@GwtIncompatible
public interface AsyncLoadingCache<K, V> {

  /** Returns a future of the value associated with the given key in AsyncLoadingCache. */
  ListenableFuture<V> get(K key);

  /** Returns a future map of values associated with the given keys in AsyncLoadingCache. */
  ImmutableMap<K, ListenableFuture<V>> getAll(Iterable<? extends K> key);

  /**
   * Returns a future map of values associated with the given keys by the AsyncCacheLoader. If the
   * key could not be found in the AsyncLoadingCache, then the loader will be called using the
   * customized AsyncCacheLoader to obtain the key.
   */
  ImmutableMap<K, ListenableFuture<V>> getAll(
      Iterable<? extends K> keys, AsyncCacheLoader<K, V> loader);

  /**
   * Returns the value associated with the given key or null if the key is not in the
   * AsyncLoadingCache.
   */
  @Nullable
  V getIfPresent(Object key);

  /** Invalidates all keys in the AsyncLoadingCache. */
  void invalidateAll();

  /** Invalidates a key in the AsyncLoadingCache. */
  void invalidate(Object key);

  /** Places a key-value pair in the AsyncLoadingCache. */
  void put(K key, V value);

  /** Returns the number of keys in the AsyncLoadingCache. */
  long size();

  /** Returns statistics about this AsyncLoadingCache. */
  CacheStats stats();
}
