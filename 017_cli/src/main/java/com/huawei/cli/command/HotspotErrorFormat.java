/*
 * Prints error messages for the java-perf hotspot command to standard output and returns nothing,
 * so callers see only console text. Most public methods print a fixed error line, then the usage
 * line, then the help section for the affected option taken from HotspotHelpFormat.
 * assembleOptionMsg differs: it appends the unknown option to its message and prints the whole
 * help page instead of the usage line.
 */
package com.huawei.cli.command;

/**
 * hotspot错误格式化
 */
public class HotspotErrorFormat {
    public static final String USAGE_MSG = "Usage: devkit java-perf hotspot [<options>] [<command>]";

    public static final String PID_ERROR_MSG = "error: -p/--pid parameter value is invalid.";

    public static final String EVENT_ERROR_MSG = "error: -e/--event parameter value is invalid.";

    public static final String DURATION_ERROR_MSG = "error: -d/--duration parameter value is invalid.";

    public static final String INTERVAL_ERROR_MSG = "error: -i/--interval parameter value is invalid.";

    public static final String OUTPUT_ERROR_MSG = "error: -o/--output parameter value is invalid.";

    public static final String OPTION_ERROR_MSG = "error: unknown option ";

    public static final String OPTION_NOT_JAVA_PROCESS = "error: The current process collected is not a Java process. ";

    public static final String FOLDER_NO_PERMISSION = "error: You do not have the permission to generate a flame graph report in the target folder. ";

    public static final String PROCESS_NO_PERMISSION = "error: You do not have permission to perform this operation.";

    public HotspotErrorFormat() {
    }

    /**
     * 获取错误信息
     *
     * @param type 错误类型
     */
    public static void getErrorMgs(String type) {
        // Keys match exactly and case-sensitively. Any other key falls to default and prints
        // nothing, and a null key throws NullPointerException from the string switch.
        switch (type) {
            case "pid":
                // An invalid pid is followed by the pid section of the help text.
                assembleMsg(PID_ERROR_MSG, HotspotHelpFormat.HOTSPOT_PROCESS);
                return;
            case "event":
                // The event names listed in the help should follow ProfilingSampleEvent.
                assembleMsg(EVENT_ERROR_MSG, HotspotHelpFormat.HOTSPOT_EVENT);
                return;
            case "duration":
                // States the 1..300 second range and the default of 20.
                assembleMsg(DURATION_ERROR_MSG, HotspotHelpFormat.HOTSPOT_DURATION);
                return;
            case "interval":
                // States the 1..1000 ms range and the default of 10.
                assembleMsg(INTERVAL_ERROR_MSG, HotspotHelpFormat.HOTSPOT_INTERVAL);
                return;
            case "output":
                // An invalid output path is followed by the section describing the absolute report
                // path.
                assembleMsg(OUTPUT_ERROR_MSG, HotspotHelpFormat.HOTSPOT_OUTPUT);
                return;
            default:
        }
    }

    /**
     * Prints in a fixed order: error line, usage line, then the option section. The help sections
     * already end in a blank line, so consecutive messages stay separated.
     */
    private static void assembleMsg(String errorMsg, String helpMsg) {
        System.out.println(errorMsg);
        System.out.println(USAGE_MSG);
        System.out.println(helpMsg);
    }

    /**
     * 拼接options信息
     *
     * @param option options
     */
    public static void assembleOptionMsg(String option) {
        // The option is appended right after "unknown option ", so "-x" prints "error: unknown
        // option -x", followed by the full help page.
        System.out.println(OPTION_ERROR_MSG + option);
        System.out.println(HotspotHelpFormat.getHelpMessage());
    }

    /**
     * 输出采集进程不是Java进程的错误信息
     */
    public static void isNotJavaProcess() {
        // Reuses the pid help section, because the rejected value is the process being collected.
        System.out.println(OPTION_NOT_JAVA_PROCESS);
        System.out.println(USAGE_MSG);
        System.out.println(HotspotHelpFormat.HOTSPOT_PROCESS);
    }

    /**
     * 输出目标文件夹无权限的错误信息
     */
    public static void setFolderNoPermission() {
        // Pairs the folder error with the output section, since the output path decides where the
        // report is written.
        System.out.println(FOLDER_NO_PERMISSION);
        System.out.println(USAGE_MSG);
        System.out.println(HotspotHelpFormat.HOTSPOT_OUTPUT);
    }

    /**
     * 该进程没有权限
     */
    public static void hasNoPermission() {
        // Shares the pid help section with isNotJavaProcess, so both process errors print the same
        // guidance.
        System.out.println(PROCESS_NO_PERMISSION);
        System.out.println(USAGE_MSG);
        System.out.println(HotspotHelpFormat.HOTSPOT_PROCESS);
    }
}
