/*
 * Validates and parses the profiler command line into a HotSpotConfig. checkCommand must run
 * before parseCommand: it prints help for -h or --help, then checks that options and values
 * alternate, that each option is known and that a pid is given, and runs the check from
 * PARAM_ACTIONS on each option's value, calling SystemUtil.endProcess on any failure. parseCommand
 * reads values without bounds or format checks, upper-cases the event, fills defaults for a
 * missing event, duration and interval, and resolves the result file path. That path is the given
 * .html file, a generated name inside the given directory, or a location under the CLI data
 * directory.
 */
package com.huawei.cli.util;

import com.huawei.cli.attach.HotSpotProfilerAttachService;
import com.huawei.cli.command.HotspotErrorFormat;
import com.huawei.cli.command.HotspotHelpFormat;
import com.huawei.cli.config.HotSpotConfig;
import com.huawei.cli.enums.ProfilingSampleEvent;
import com.huawei.cli.service.Constant;
import com.huawei.thor.profiler.util.SystemUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

/**
 * @description 命令工具类
 */
@Slf4j
public class CommandUtil {
    private static final String COMMAND_PARAM_P = "-p";

    private static final String COMMAND_PARAM_E = "-e";

    private static final String COMMAND_PARAM_D = "-d";

    private static final String COMMAND_PARAM_I = "-i";

    private static final String COMMAND_PARAM_O = "-o";

    private static final String COMMAND_PARAM_PID = "--pid";

    private static final String COMMAND_PARAM_EVENT = "--event";

    private static final String COMMAND_PARAM_DURATION = "--duration";

    private static final String COMMAND_PARAM_INTERVAL = "--interval";

    private static final String COMMAND_PARAM_OUTPUT = "--output";

    /**
     * Every accepted option; -l is allowed but has no value check and parseCommand ignores it.
     */
    private static final List<String> cmdParamList = Arrays.asList(COMMAND_PARAM_P, COMMAND_PARAM_E, COMMAND_PARAM_D,
            COMMAND_PARAM_O, COMMAND_PARAM_I, COMMAND_PARAM_PID, COMMAND_PARAM_EVENT, COMMAND_PARAM_DURATION,
            COMMAND_PARAM_OUTPUT, COMMAND_PARAM_INTERVAL, "-l");

    /**
     * Any run of digits, with no length limit.
     */
    private static final Pattern PID_PATTERN = Pattern.compile("\\d+");
    /**
     * Whole numbers 1 to 300 with no leading zero: 9, 45 and 300 match, while 0, 05 and 301 do
     * not.
     */
    private static final Pattern DURATION_PATTERN = Pattern.compile("^([1-9]|[1-9][0-9]|[12][0-9]{2}|300)$");
    /**
     * Whole numbers 1 to 1000 with no leading zero: 1 to 999 match the first branch and 1000
     * matches the second.
     */
    private static final Pattern INTERVAL_PATTERN = Pattern.compile("^[1-9]\\d{0,2}$|^1000$");

    /**
     * generateOutputPath replaces the placeholders; for pid 1234 the name becomes
     * FlameGraph_1234_, then the event, an underscore, the formatted time and .html.
     */
    private static String flameFileName = "FlameGraph_{pid}_{event}_{timestamp}.html";

    /**
     * Maps each short and long option to the check applied to the word after it; options without
     * an entry get no value check.
     */
    private static final Map< String, Consumer< String > > PARAM_ACTIONS = new HashMap< >();

    //各参数对应的校验动作初始化
    static {
        PARAM_ACTIONS.put(COMMAND_PARAM_P, CommandUtil::checkPid);
        PARAM_ACTIONS.put(COMMAND_PARAM_PID, CommandUtil::checkPid);

        PARAM_ACTIONS.put(COMMAND_PARAM_E, CommandUtil::checkEvent);
        PARAM_ACTIONS.put(COMMAND_PARAM_EVENT, CommandUtil::checkEvent);

        PARAM_ACTIONS.put(COMMAND_PARAM_D, CommandUtil::checkDuration);
        PARAM_ACTIONS.put(COMMAND_PARAM_DURATION, CommandUtil::checkDuration);

        PARAM_ACTIONS.put(COMMAND_PARAM_I, CommandUtil::checkInterval);
        PARAM_ACTIONS.put(COMMAND_PARAM_INTERVAL, CommandUtil::checkInterval);

        PARAM_ACTIONS.put(COMMAND_PARAM_O, CommandUtil::checkOutput);
        PARAM_ACTIONS.put(COMMAND_PARAM_OUTPUT, CommandUtil::checkOutput);
    }

    /**
     * @description 验证命令合法性
     * @param params 命令参数
     */
    public static void checkCommand(String[] params) {
        // Help is checked first, so -h works even when other arguments are invalid or the pid is
        // missing.
        checkIsHelp(params);
        checkCommandDetail(params);
    }

    /**
     * @description 参数解析命令
     * @param params 命令行参数
     * @return com.huawei.cli.config.HotSpotConfig
     */
    public static HotSpotConfig parseCommand(String[] params) {
        HotSpotConfig hotSpotConfig = new HotSpotConfig();
        for (int i = 0; i < params.length; i++) {
            switch (params[i]) {
                case COMMAND_PARAM_P:
                case COMMAND_PARAM_PID:
                    // A repeated option overwrites the earlier value, so the last one wins; i + 1
                    // is read without a bounds check because checkCommand rejects a trailing
                    // option.
                    hotSpotConfig.setPid(params[i + 1]);
                    break;
                case COMMAND_PARAM_E:
                case COMMAND_PARAM_EVENT:
                    // Upper-cased with a fixed locale so the stored event does not depend on the
                    // system locale, where for example a Turkish locale would not turn i into I.
                    hotSpotConfig.setEvent(params[i + 1].toUpperCase(Locale.ENGLISH));
                    break;
                case COMMAND_PARAM_D:
                case COMMAND_PARAM_DURATION:
                    hotSpotConfig.setDuration(params[i + 1]);
                    break;
                case COMMAND_PARAM_I:
                case COMMAND_PARAM_INTERVAL:
                    hotSpotConfig.setInterval(params[i + 1]);
                    break;
                case COMMAND_PARAM_O:
                case COMMAND_PARAM_OUTPUT:
                    hotSpotConfig.setOutput(params[i + 1]);
                    break;
                default:
                    break;
            }
        }

        if (Objects.isNull(hotSpotConfig.getEvent())) {
            hotSpotConfig.setEvent(Constant.EVENT_DEFAULT);
        }
        if (Objects.isNull(hotSpotConfig.getDuration())) {
            hotSpotConfig.setDuration(Constant.DURATION_DEFAULT);
        }
        if (Objects.isNull(hotSpotConfig.getInterval())) {
            hotSpotConfig.setInterval(Constant.INTERVAL_DEFAULT);
        }
        if (Objects.isNull(hotSpotConfig.getOutput())) {
            // An empty path fails directoryIsExists, so getOutputPath returns only the data
            // directory, ending in a separator, and the generated file name is appended to it.
            String output = getOutputPath("", "", "")
                    + generateOutputPath(hotSpotConfig.getEvent(), hotSpotConfig.getPid());
            hotSpotConfig.setOutput(output);
        } else {
            // An explicit output has already passed checkOutput, so getOutputPath normally takes
            // one of its existing-path branches.
            String output = getOutputPath(hotSpotConfig.getOutput(), hotSpotConfig.getEvent(), hotSpotConfig.getPid());
            hotSpotConfig.setOutput(output);
        }
        return hotSpotConfig;
    }

    /**
     * @description 校验命令是否存在帮助
     * @param params 命令行参数
     */
    private static void checkIsHelp(String[] params) {
        //校验基础命令，出现--help和-h时，直接返回信息
        for (String param : params) {
            // A match anywhere counts, even in a value slot, so -p -h still shows help.
            if ("-h".equals(param) || "--help".equals(param)) {
                System.out.println(HotspotHelpFormat.getHelpMessage());
                SystemUtil.endProcess(0);
            }
        }
    }

    /**
     * @description 校验命令合法性
     * @param params 命令行参数
     */
    private static void checkCommandDetail(String[] params) {
        if (params.length == 0) {
            HotspotErrorFormat.assembleOptionMsg("param");
            SystemUtil.endProcess();
        }
        boolean isPidGiven = false;
        for (int i = 0; i < params.length; i++) {
            String param = params[i];
            if (COMMAND_PARAM_P.equals(param) || COMMAND_PARAM_PID.equals(param)) {
                isPidGiven = true;
            }

            // Options must sit at even indexes and values at odd ones: in -p 123 -d 10 every word
            // fits, while -p 123 extra fails because extra is a value at index 2; any unknown word
            // starting with a dash fails too.
            if (param.startsWith("-") && !cmdParamList.contains(param)
                    || !param.startsWith("-") && i % 2 == 0) {
                HotspotErrorFormat.assembleOptionMsg(param);
                log.error("Invalid option:{}", param);
                SystemUtil.endProcess();
            }

            Consumer< String > action = PARAM_ACTIONS.get(param);
            if (action != null) {
                // A trailing option gets an empty value, and every registered check rejects an
                // empty string.
                String value = (i == params.length - 1) ? "" : params[i + 1];
                action.accept(value);
            }
        }

        // Only the option's presence is checked here; checkPid already checked the value inside
        // the loop.
        if (!isPidGiven) {
            HotspotErrorFormat.getErrorMgs("pid");
            SystemUtil.endProcess();
        }
    }

    /**
     * @description -p/--pid 参数校验
     * @param pid 目标pid号
     */
    private static void checkPid(String pid) {
        // Format is checked first so that only digit strings reach the process listing and the
        // permission check.
        if (!PID_PATTERN.matcher(pid).matches()) {
            HotspotErrorFormat.getErrorMgs("pid");
            log.error("-p/--pid parameter value is invalid.");
            SystemUtil.endProcess();
        }
        if (!isJavaProcess(pid)) {
            HotspotErrorFormat.isNotJavaProcess();
            log.error("{} is not JavaProcess", pid);
            SystemUtil.endProcess();
        }
        if (!PermissionUtil.checkHasPermission(pid)) {
            HotspotErrorFormat.hasNoPermission();
            log.error("Do not have permission to perform this operation of {}", pid);
            SystemUtil.endProcess();
        }
    }

    /**
     * @description -e/--event 参数校验
     * @param event 火焰图类型
     */
    private static void checkEvent(String event) {
        boolean isCheckPass = false;
        ProfilingSampleEvent[] events = ProfilingSampleEvent.values();
        for (ProfilingSampleEvent e : events) {
            // Matching ignores case, so any casing of an enum constant's name passes.
            if (e.name().equalsIgnoreCase(event.toUpperCase(Locale.ENGLISH))) {
                isCheckPass = true;
            }
        }
        if (!isCheckPass) {
            HotspotErrorFormat.getErrorMgs("event");
            log.error("-e/--event parameter value is invalid.");
            SystemUtil.endProcess();
        }
    }

    /**
     * @description -d/--duration 参数校验
     * @param duration 采样时长
     */
    private static void checkDuration(String duration) {
        if (!DURATION_PATTERN.matcher(duration).matches()) {
            HotspotErrorFormat.getErrorMgs("duration");
            log.error("-d/--duration parameter value is invalid.");
            SystemUtil.endProcess();
        }
    }

    /**
     * @description -i/--interval 参数校验
     * @param interval 采样间隔
     */
    private static void checkInterval(String interval) {
        if (!INTERVAL_PATTERN.matcher(interval).matches()) {
            HotspotErrorFormat.getErrorMgs("interval");
            log.error("-i/--interval parameter value is invalid.");
            SystemUtil.endProcess();
        }
    }

    /**
     * @description -o/--output 参数校验
     * @param output 输出路径
     */
    private static void checkOutput(String output) {
        //目录存在校验
        if (!FileUtil.directoryIsExists(output)) {
            // Reached when a non-.html path is not an existing directory, or a .html path has a
            // parent that does not exist; a bare file name such as a.html never reaches here.
            HotspotErrorFormat.getErrorMgs("output");
            log.error("output directory {}, is not exist", output);
            SystemUtil.endProcess();
        }
        //权限校验
        if (!FileUtil.hasPermission(output)) {
            // Reached when the directory that will receive the file lacks write or execute
            // permission; for a bare file name that is the default data directory.
            HotspotErrorFormat.setFolderNoPermission();
            log.error("Don't has permission of output directory:{}", output);
            SystemUtil.endProcess();
        }
    }

    /**
     * @description 获取生成的result文件路径
     * @param outputPath 输出目录路径
     * @param event 火焰图类型
     * @param pid 目标pid号
     * @return result路径
     */
    private static String getOutputPath(String outputPath, String event, String pid) {
        // Ends with a separator, so appending a file name gives a full path.
        String defaultPath = HotSpotProfilerAttachService.CLI_DIR + File.separator + "data" + File.separator;
        //判断结果输出路径是否存在
        if (FileUtil.directoryIsExists(outputPath)) {
            // A path ending in .html names the result file itself: with a parent it is used
            // unchanged, and a bare name such as a.html is placed under the data directory.
            if (outputPath.endsWith(".html")) {
                if (Objects.nonNull(Paths.get(outputPath).getParent())) {
                    log.info("outputPath:{}", outputPath);
                    return outputPath;
                } else {
                    String path = defaultPath + File.separator + outputPath;
                    log.info("outputPath:{}", path);
                    return path;
                }
            } else {
                // Any other existing path is a directory, so a generated name is added: out
                // becomes out/FlameGraph_<pid>_<event>_<time>.html.
                String path = outputPath + File.separator + generateOutputPath(event, pid);
                log.info("outputPath:{}", path);
                return path;
            }
        } else {
            // A missing or empty path yields only the data directory with no file name; in the
            // empty case parseCommand appends the name itself.
            return defaultPath;
        }
    }

    /**
     * @description 生成result文件路径
     * @param event 火焰图类型
     * @param pid 目标pid号
     * @return result路径
     */
    private static String generateOutputPath(String event, String pid) {
        // The timestamp is the current time formatted by Constant.DATE_FORMAT.
        return flameFileName.replace("{event}", event).replace("{pid}", pid)
                .replace("{timestamp}", Constant.DATE_FORMAT.format(new Date(System.currentTimeMillis())));
    }

    /**
     * @description 判断pid是否是java进程
     * @param pid pid号
     * @return 是/否
     */
    private static boolean isJavaProcess(String pid) {
        BufferedReader reader = null;
        try {
            // ps -ef prints the owner in the first column and the pid in the second, which is why
            // index 1 is compared below.
            Process proc = Runtime.getRuntime().exec("ps -ef");
            reader = new BufferedReader(new InputStreamReader(proc.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                // Splitting on single spaces leaves empty strings for runs of spaces, and the
                // filter drops them so that index 1 is the second column; the header line never
                // matches because that field is PID.
                List< String > processInfoList = Arrays.stream(line.split(" ")).filter(info -> !info.isEmpty())
                        .collect(Collectors.toList());
                //通过ps获取进程信息是否是java进程，并且ps id与pid一致
                if (line.contains("java") && pid.equals(processInfoList.get(1))) {
                    return true;
                }
            }
        } catch (IOException e) {
            // A failure to run ps prints help and calls SystemUtil.endProcess instead of returning
            // false.
            System.out.println(HotspotHelpFormat.getHelpMessage());
            SystemUtil.endProcess();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when no line mentioning java carries this pid in its second column.
        return false;
    }
}
