package com.google.testing.platform.lib.coroutines.sync

import com.google.errorprone.annotations.ThreadSafe
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * Counter used to track the specific instance of a class.
 * Can be dynamically synchronized with other objects of the same class.
 */
@ThreadSafe
class InstanceCounter(private val clazz: Class<*>) {

  companion object {
    /**
     * Shared by all counters, keyed by class.
     */
    private val instances = Collections.synchronizedMap(mutableMapOf<Class<*>, Instance>())

    inline fun <reified T> create(): InstanceCounter {
      return InstanceCounter(T::class.java)
    }
  }

  /**
   * The lock makes lookup and increment atomic, so counters of a class get 0, 1, 2 in creation
   * order.
   */
  val current: Int = synchronized(instances) {
    instances.getOrPut(clazz) { Instance() }.total.getAndIncrement()
  }

  /**
   * Total number of objects of this class seen so far.
   */
  val total: Int
    get() {
      return instances[clazz]!!.total.value
    }

  /**
   * Reset state of this instance.
   */
  fun reset() {
    instances[clazz]!!.run {
      total.value = 0
      synchronizer.value = null
    }
  }

  /**
   * Cancel all synchronizers that are on-going.
   * If this class is not being synchronized at the time, this call is no-op.
   */
  suspend fun cancel(
    exception: CancellationException = CancellationException("synchronization canceled"),
  ) {
    instances[clazz]?.synchronizer?.value?.cancel(exception)
  }

  /**
   * Synchronize against all other objects of this class
   * invoking this method with the current value of [total].
   */
  suspend fun synchronize() {
    // The first caller fixes the threshold at the current total: with 3 objects, the third call
    // wakes all three. The reference is cleared before release so the next round starts fresh.
    instances[clazz]!!.also { it ->
      it.synchronizer.updateAndGet { prev ->
        prev ?: Synchronizer(it.total.value)
      }!!.synchronize {
        it.synchronizer.value = null
      }
    }
  }
}
