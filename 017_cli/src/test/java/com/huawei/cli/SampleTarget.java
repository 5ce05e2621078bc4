package com.huawei.cli;

/**
 * A small JVM to profile: its main thread spins in spin() while holding a lock on which a second
 * thread stays blocked in waitForLock(). Prints "ready" once both run.
 */
public class SampleTarget {
    private static final Object LOCK = new Object();

    private static volatile double sink;

    public static void main(String[] args) {
        Thread waiter = new Thread(SampleTarget::waitForLock, "sample-waiter");
        waiter.setDaemon(true);
        synchronized (LOCK) {
            waiter.start();
            System.out.println("ready");
            while (true) {
                sink += spin();
            }
        }
    }

    static double spin() {
        double sum = 0;
        for (int i = 0; i < 100_000; i++) {
            sum += Math.sqrt(i);
        }
        return sum;
    }

    static void waitForLock() {
        synchronized (LOCK) {
            sink = 0;
        }
    }
}
