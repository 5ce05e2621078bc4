package com.huawei.thor.profiler.util;

/**
 * Ends this process.
 */
public final class SystemUtil {
    private SystemUtil() {
    }

    /**
     * Ends the process with status 1.
     */
    public static void endProcess() {
        endProcess(1);
    }

    /**
     * Ends the process with the given status. Inside a shutdown hook System.exit would block, so
     * once the JVM is shutting down the process is halted instead.
     *
     * @param status exit status
     */
    public static void endProcess(int status) {
        if (isShuttingDown()) {
            Runtime.getRuntime().halt(status);
        }
        System.exit(status);
    }

    private static boolean isShuttingDown() {
        try {
            Thread probe = new Thread(() -> { });
            Runtime.getRuntime().addShutdownHook(probe);
            Runtime.getRuntime().removeShutdownHook(probe);
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }
}
