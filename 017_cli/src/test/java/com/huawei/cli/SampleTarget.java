package com.huawei.cli;

/**
 * A small JVM to profile: its main thread spins in spin() while holding a lock on which a second
 * thread stays blocked in waitForLock(), and a third thread allocates in allocate(). Prints "ready"
 * once all run.
 */
public class SampleTarget {
    private static final Object LOCK = new Object();

    private static volatile double sink;

    private static volatile byte[] garbage;

    public static void main(String[] args) {
        Thread waiter = new Thread(SampleTarget::waitForLock, "sample-waiter");
        waiter.setDaemon(true);
        Thread allocator = new Thread(SampleTarget::allocateForever, "sample-allocator");
        allocator.setDaemon(true);
        allocator.start();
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

    static byte[] allocate() {
        return new byte[2 << 20];
    }

    static void allocateForever() {
        while (true) {
            garbage = allocate();
        }
    }

    static void waitForLock() {
        synchronized (LOCK) {
            sink = 0;
        }
    }
}
