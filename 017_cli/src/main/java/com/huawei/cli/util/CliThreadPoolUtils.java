/*
 * Lazily creates one process-wide thread pool and exposes it for running tasks, either through
 * execute and submit or as the raw executor.
 */
package com.huawei.cli.util;

import com.huawei.thor.profiler.util.CommonThreadFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池对象
 */
public class CliThreadPoolUtils {
    private final ThreadPoolExecutor threadPool;

    private CliThreadPoolUtils() {
        // 5 core threads and up to 100, with extra idle threads ended after 20 seconds. The
        // SynchronousQueue holds no tasks, so each submission needs a free or new thread, and once
        // 100 are busy the default policy rejects with RejectedExecutionException.
        threadPool =
                new ThreadPoolExecutor(5, 100, 20, TimeUnit.SECONDS, new SynchronousQueue<>(), new CommonThreadFactory("guardian", "common"));
    }

    /**
     * 静态内部类持有单例
     */
    private static class Holder {
        /**
         * Created on the first getInstance call, when the JVM initializes this holder class.
         */
        private static CliThreadPoolUtils instance = new CliThreadPoolUtils();
    }

    public static CliThreadPoolUtils getInstance() {
        return Holder.instance;
    }

    /**
     * 执行任务
     *
     * @param runnable 任务
     */
    public void execute(Runnable runnable) {
        threadPool.execute(runnable);
    }

    /**
     * 获取线程池
     *
     * @return 线程池
     */
    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }

    /**
     * 带返回任务
     *
     * @param task 任务
     * @param <T> 返回类型
     * @return 任务结果
     */
    public <T> Future<T> submit(Callable<T> task) {
        return threadPool.submit(task);
    }
}
