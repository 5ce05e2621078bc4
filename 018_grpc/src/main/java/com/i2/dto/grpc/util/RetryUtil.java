/*
 * Runs a caller-supplied task and retries it after AWS SDK client errors, sleeping between
 * attempts with a doubling, capped delay plus up to a second of random jitter. The overload
 * without limits reads them once, at class load, from SystemConfig. If a setting is missing it
 * falls back to 5 retries, a 5 s first delay and a 60 s cap. Unknown-host causes and S3 403
 * responses fail at once, and any other exception type propagates on its first occurrence.
 */
package com.i2.dto.grpc.util;

import com.amazonaws.AmazonClientException;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.i2.util.SystemConfig;

import java.net.UnknownHostException;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetryUtil {
    private static final Logger log = LoggerFactory.getLogger(RetryUtil.class);
    /**
     * NumberUtils returns the default when the key is missing or not a number, so a malformed
     * setting means the fallback.
     */
    private static final int MAX_RETRIES = NumberUtils.toInt(SystemConfig.getInstance().getConfigByKey("grpc.session.retry.count"), 5);
    private static final long DELAY_MS = NumberUtils.toLong(SystemConfig.getInstance().getConfigByKey("grpc.session.retry.init_delay_ms"), TimeUnit.SECONDS.toMillis(5));
    private static final long MAX_DELAY_MS = NumberUtils.toLong(SystemConfig.getInstance().getConfigByKey("grpc.session.retry.max_delay_ms"), TimeUnit.SECONDS.toMillis(60));

    private RetryUtil() {throw new UnsupportedOperationException("Utility class");}

    @FunctionalInterface
    public interface Retryable {
        void run() throws Exception;
    }

    public static void executeWithRetry(Retryable task) throws Exception {
        executeWithRetry(task, MAX_RETRIES, DELAY_MS, MAX_DELAY_MS);
    }

    public static void executeWithRetry(Retryable task, int maxRetries, long delayMs, long maxDelayMs) throws Exception {
        int attempt = 0;
        long delay = delayMs;
        // The post-increment makes maxRetries count retries, not runs: with 5 the task runs up to
        // 6 times, and a negative value returns without running it at all.
        while (attempt++ <= maxRetries) {
            try {
                task.run();
                return;
            } catch (AmazonClientException e) {
                if (e.getCause() instanceof UnknownHostException) {
                    throw e;
                }
                if (e instanceof AmazonS3Exception && ((AmazonS3Exception) e).getStatusCode() == 403) {
                    throw e;
                }
                if (attempt > maxRetries) {
                    throw new RuntimeException(e.getMessage() + " Exceeded max(" + maxRetries + ") retry attempts ", e);
                }
                long randomDelay = delay + ThreadLocalRandom.current().nextLong(0, 1000);
                log.warn("{}:{} Attempt No.{} failed. Retrying in {} ms...", e.getClass().getName(), e.getMessage(), attempt, randomDelay);
                TimeUnit.MILLISECONDS.sleep(randomDelay);
                // With the defaults, the waits before jitter are 5, 10, 20, 40 and 60 s.
                delay = Math.min(delay * 2, maxDelayMs); // 指数级延时
            }
        }
    }

}
