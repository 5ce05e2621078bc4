package com.google.testing.platform.lib.coroutines.sync

import java.util.concurrent.CancellationException
import kotlinx.atomicfu.AtomicInt
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.sync.Semaphore

/**
 * One-time synchronization primitive that enables a fixed amount of calls to
 * [InstanceCounter.synchronize] to wake up all previous ones when the last call comes in.
 */
internal class Synchronizer(val threshold: Int, val waiting: AtomicInt = atomic(0)) {
  /**
   * All permits start taken, so every acquire suspends until released.
   */
  private val semaphore = Semaphore(threshold, threshold)
  private val canceled: AtomicRef<CancellationException?> = atomic(null)

  suspend fun synchronize(beforeRelease: () -> Unit) {
    canceled.value?.let { throw it }
    if (waiting.incrementAndGet() >= threshold) {
      beforeRelease()
      // The last arrival releases one permit per caller, itself included.
      repeat(threshold) { semaphore.release() }
    }
    semaphore.acquire()
    canceled.value?.let { throw it }
  }

  suspend fun cancel(exception: CancellationException) {
    // Set before releasing so that woken callers throw at the second check.
    canceled.value = exception
    while (waiting.getAndDecrement() > 0) {
      semaphore.release()
    }
  }
}
