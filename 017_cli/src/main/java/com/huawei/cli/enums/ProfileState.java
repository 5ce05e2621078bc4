/*
 * Lists the four profile states: running, profiling, recording and terminated.
 */
package com.huawei.cli.enums;

public enum ProfileState {
    /**
     * Running.
     */
    RUNNING,

    /**
     * Profiling.
     */
    PROFILING,

    /**
     * Recording.
     */
    RECORDING,

    /**
     * Terminated.
     */
    TERMINATED
}
