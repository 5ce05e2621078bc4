package com.fenrorex.universal.thread

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The host's shared executors. The synthesis executor runs one task at a time, in order; once it
 * is shut down, the next call makes a new one.
 */
class ExecutorManager private constructor() {

    companion object {
        private val instance = ExecutorManager()

        @JvmStatic fun build(): ExecutorManager = instance
    }

    private var synthesis: ThreadPoolExecutor? = null

    @Synchronized
    fun getSynthesisThread(): ThreadPoolExecutor {
        var executor = synthesis
        if (executor == null || executor.isShutdown) {
            executor = ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()) { r ->
                Thread(r, "synthesis").apply { isDaemon = true }
            }
            synthesis = executor
        }
        return executor
    }
}
