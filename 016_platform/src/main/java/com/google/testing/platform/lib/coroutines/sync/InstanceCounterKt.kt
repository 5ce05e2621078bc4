@file:JvmName("InstanceCounterKt")

package com.google.testing.platform.lib.coroutines.sync

import kotlinx.atomicfu.AtomicRef

inline fun <T> AtomicRef<T>.updateAndGet(updater: (T) -> T): T {
  var prev = value
  var next: T? = null
  var haveNext = false
  while (true) {
    if (!haveNext) next = updater(prev)
    // Recompute only when the reference changed; otherwise the earlier result, such as a new
    // Synchronizer, is reused.
    if (compareAndSet(prev, next!!)) return next
    // Reuse the computed value if the reference did not change meanwhile.
    val old = prev
    prev = value
    haveNext = prev == old
  }
}
