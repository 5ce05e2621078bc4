/*
 * Null-safe emptiness checks; a string of only spaces counts as not empty, since only length zero
 * does.
 */
package com.huawei.thor.profiler.util;

/**
 * String checks.
 */
public final class Strings {
    private Strings() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isNullOrEmpty(value);
    }
}
