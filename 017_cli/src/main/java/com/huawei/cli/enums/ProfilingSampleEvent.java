package com.huawei.cli.enums;

import lombok.Getter;

@Getter
public enum ProfilingSampleEvent {
    /**
     * CPU profiling sampling event.
     */
    CPU("cpu"),
    /**
     * Cycles profiling sampling event.
     */
    CYCLES("cycles"),
    /**
     * Lock profiling sampling event.
     */
    LOCK("lock"),
    /**
     * Allocation profiling sampling event.
     */
    ALLOC("alloc"),
    /**
     * Cache Misses profiling sampling event.
     */
    CACHE_MISSES("cache_miss");

    private String stepKeyword;

    /**
     * The keyword is lowercase and differs from the constant name for CACHE_MISSES ("cache_miss").
     */
    ProfilingSampleEvent(String stepKeyword) {
        this.stepKeyword = stepKeyword;
    }

    /**
     * Looks up by constant name, so "CPU" matches while "cpu" throws IllegalArgumentException.
     */
    public static ProfilingSampleEvent getValue(String key) {
        return valueOf(key);
    }
}
