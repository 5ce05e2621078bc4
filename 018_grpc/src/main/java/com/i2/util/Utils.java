/*
 * Static helpers: the working directory as an absolute path ending in a separator, and a
 * fixed-size pool of daemon threads named after a prefix.
 */
package com.i2.util;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Utils {
    private Utils() {
    }

    /**
     * 安装目录（当前工作目录），以分隔符结尾
     */
    public static String getInstallPath() {
        return new File(System.getProperty("user.dir")).getAbsolutePath() + File.separator;
    }

    /**
     * 固定大小的线程池，线程名为 name-序号
     */
    public static ThreadPoolExecutor createThreadPool(String name, int size) {
        AtomicInteger count = new AtomicInteger(0);
        ThreadFactory factory = r -> {
            // Each pool has its own counter, so threads are named name-1, name-2 and so on; as
            // daemons they do not keep the JVM running.
            Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        return new ThreadPoolExecutor(size, size, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory);
    }
}
