/*
 * Tests InstanceCounter per class: counters get indices 0, 1, 2 in creation order and share a
 * total, all of them pass synchronize together, reset clears the total, and cancel ends a waiting
 * synchronize with the given exception.
 */
package com.google.testing.platform.lib.coroutines.sync

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class InstanceCounterTest {
  /**
   * Distinct marker classes keep each test's counters apart.
   */
  private class Worker
  private class Stalled

  @Test
  fun everyInstanceOfTheClassMeetsAtTheBarrier() = runBlocking {
    val counters = List(3) { InstanceCounter.create<Worker>() }
    assertEquals(listOf(0, 1, 2), counters.map { it.current })
    assertEquals(3, counters[0].total)
    withTimeout(10_000) {
      // Each synchronize runs in its own coroutine; the timeout fails the test if any of them
      // never returns.
      counters.map { counter -> async(Dispatchers.Default) { counter.synchronize(); counter.current } }.awaitAll()
    }
    counters[0].reset()
    assertEquals(0, counters[2].total)
  }

  @Test
  fun cancelReleasesAWaitingInstanceWithTheException() = runBlocking {
    val first = InstanceCounter.create<Stalled>()
    InstanceCounter.create<Stalled>()
    var thrown: Throwable? = null
    val waiting = launch {
      try {
        first.synchronize()
      } catch (e: CancellationException) {
        thrown = e
      }
    }
    // Yields so the launched coroutine can start waiting, and cancels again until it reports the
    // exception or ends.
    while (thrown == null && waiting.isActive) {
      yield()
      first.cancel(CancellationException("stop"))
    }
    waiting.join()
    assertEquals("stop", thrown?.message)
  }
}
