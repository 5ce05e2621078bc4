/*
 * Shared constants: numeric node type codes stored in CallTree.l, default duration, interval and
 * event strings, two date formats and a console prompt.
 */
package com.huawei.cli.service;

import java.text.SimpleDateFormat;

public class Constant {
    /**
     * setLibTypeAndName picks codes 1 to 8 from the method-name suffix, the event and the bci; the
     * root node uses 0.
     */
    public static final int JAVA_METHOD = 1;

    public static final int JAVA_INLINE_METHOD = 2;

    public static final int KERNEL_METHOD = 3;

    public static final int CPLUSPLUS_METHOD = 4;

    public static final int OTHER_NATIVE_METHOD = 5;

    public static final int LOCK_CLASS = 6;

    public static final int IN_NEW_TLAB = 7;

    public static final int OUTSIDE_TLAB = 8;

    public static final String DURATION_DEFAULT = "20";

    public static final String INTERVAL_DEFAULT = "10";

    public static final String EVENT_DEFAULT = "CPU";

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss");

    public static final SimpleDateFormat DATE_FORMAT_STANDARD = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static final String COLLECTING_TIP
            = "JAVA HOTSPOT ANALYSIS(Press Ctrl+C to exit and generate the summary report)";
}
