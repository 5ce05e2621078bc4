package com.huawei.thor.profiler.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names pool threads "<group>-<name>-<n>" and makes them daemons, so that they never keep the
 * process alive.
 */
public class CommonThreadFactory implements ThreadFactory {
    private final String prefix;

    private final AtomicInteger count = new AtomicInteger();

    public CommonThreadFactory(String group, String name) {
        this.prefix = group + "-" + name + "-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
