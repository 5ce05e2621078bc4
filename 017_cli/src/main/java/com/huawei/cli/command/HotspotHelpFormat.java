/*
 * Holds the help text of the java-perf hotspot command as string constants, one per heading or
 * option, each ending in a blank line so sections can be printed back to back. HotspotErrorFormat
 * prints single option sections after an error, while getHelpMessage returns the whole page.
 */
package com.huawei.cli.command;

/**
 * help信息格式化
 */
public class HotspotHelpFormat {
    /**
     * Headings sit at column zero, and their body lines are indented six spaces. getHelpMessage
     * repeats this layout.
     */
    public static final String HOTSPOT_NAME = "NAME\n      Devkit java-perf hotspot - Run a command to collect and analyze the java task, and generate flame graph,\n      which records the analysis result.\n\n";

    public static final String HOTSPOT_DESCRIPTION = "DESCRIPTION\n      Run the command to collect hotspot functions of a specified Java process, analyze the collected data,\n      and generate a flame graph report.\n\n";

    public static final String HOTSPOT_OPTIONS = "OPTIONS\n      -h, --help\n          Get help information and exit.\n\n";

    /**
     * Option lines are indented six spaces and their descriptions ten. This section is printed for
     * pid errors, non-Java-process errors and permission errors.
     */
    public static final String HOTSPOT_PROCESS = "      -p, --pid {PID}\n          PID of the Java process of the collected hotspot method.\n\n";

    /**
     * The braces list the accepted event names, as the user would type them on the command line.
     */
    public static final String HOTSPOT_EVENT = "      -e, --event {CPU,ALLOC,CYCLES,CACHE_MISSES,LOCK}\n          profiling event: CPU|ALLOC|CYCLES|CACHE_MISSES|LOCK etc. \n\n";

    /**
     * Printed after an invalid duration. The text also tells users that Ctrl+C ends collection
     * early and moves on to analysis.
     */
    public static final String HOTSPOT_DURATION = "      -d <sec>, --duration <sec>\n          Duration for the task collect, the minimum value is 1 seconds, The maximum value is 300 seconds, default is 20 seconds, \n          the user can use Ctrl+ C to stop the task collection and enter the analysis. \n\n";

    public static final String HOTSPOT_INTERVAL = "      -i <milli>, -interval <milli>\n          Interval in millisecond for sampling. The minimum value is 1 millisecond.The maximum value is 1000 milliseconds, \n          default is 10 millisecond. \n\n";

    /**
     * Printed after both an invalid output value and a folder permission error.
     */
    public static final String HOTSPOT_OUTPUT = "      -o, --output <path>\n          Absolute path of the flame graph report file or folder.\n\n";

    public HotspotHelpFormat() {
    }

    /**
     * Returns a single literal that repeats the constants in this order: name, description,
     * options, pid, event, duration, interval, output. Editing a constant does not change this
     * page, so both must be kept in step.
     */
    public static String getHelpMessage() {
        return "NAME\n      Devkit java-perf hotspot - Run a command to collect and analyze the java task, and generate flame graph,\n      which records the analysis result.\n\nDESCRIPTION\n      Run the command to collect hotspot functions of a specified Java process, analyze the collected data,\n      and generate a flame graph report.\n\nOPTIONS\n      -h, --help\n          Get help information and exit.\n\n      -p, --pid {PID}\n          PID of the Java process of the collected hotspot method.\n\n      -e, --event {CPU,ALLOC,CYCLES,CACHE_MISSES,LOCK}\n          profiling event: CPU|ALLOC|CYCLES|CACHE_MISSES|LOCK etc. \n\n      -d <sec>, --duration <sec>\n          Duration for the task collect, the minimum value is 1 seconds, The maximum value is 300 seconds, default is 20 seconds, \n          the user can use Ctrl+ C to stop the task collection and enter the analysis. \n\n      -i <milli>, -interval <milli>\n          Interval in millisecond for sampling. The minimum value is 1 millisecond.The maximum value is 1000 milliseconds, \n          default is 10 millisecond. \n\n      -o, --output <path>\n          Absolute path of the flame graph report file or folder.\n\n";
    }
}
