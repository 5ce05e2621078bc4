package com.google.testing.platform.lib.coroutines.sync

import kotlinx.atomicfu.AtomicInt
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic

/**
 * Instance of a synchronization class.
 */
internal data class Instance(
  val total: AtomicInt = atomic(0),
  var synchronizer: AtomicRef<Synchronizer?> = atomic(null),
)
