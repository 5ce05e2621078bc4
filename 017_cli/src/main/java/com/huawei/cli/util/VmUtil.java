/*
 * Runs ps for one pid and turns its single data row into one string. getOutPut joins that row's
 * columns with commas, so callers split on ',' to read the fields. getJavaProcessName instead
 * reads the full command line of the pid.
 */
package com.huawei.cli.util;

import com.huawei.cli.command.CmdExecutor;
import com.huawei.cli.entity.CmdResponse;
import com.huawei.thor.profiler.util.SystemUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Scanner;
import java.util.stream.Collectors;

public class VmUtil {

    private VmUtil() {}

    public static Optional<String> getStartUserNameByPid(String pid) {
        Optional<CmdResponse> cmdResponse = CmdExecutor.executeCommandNoUsedThreadPool(Arrays.asList("ps", "-o",
                "user=UserNameXXXXXXXXXX", "-p", pid));
        return getOutPut(cmdResponse);
    }

    /**
     * content is passed to ps -o as it stands, e.g. "user,euid,egid" gives those three columns in
     * that order.
     */
    public static Optional<String> getContentByPsO(String pid, String content) {
        Optional<CmdResponse> cmdResponse = CmdExecutor.executeCommandNoUsedThreadPool(Arrays.asList("ps", "-o",
                content, "-p", pid));
        return getOutPut(cmdResponse);
    }

    private static Optional<String> getOutPut(Optional<CmdResponse> cmdResponse) {
        if (cmdResponse.isPresent() && cmdResponse.get().getExit() == 0) {
            String result = cmdResponse.get().getResult();
            // 使用第二行结果
            String[] resultLine = result.split("\\n");
            // Expects a header line and exactly one data row; an unknown pid leaves only the
            // header and yields empty.
            if (resultLine.length != 2) {
                return Optional.empty();
            }

            // Splitting on single spaces leaves empty strings for runs of padding, which the
            // filter drops; a value that contains spaces would become several fields.
            String[] resultLine2Arr = resultLine[1].split(" ");
            List<String> filterdData = Arrays.stream(resultLine2Arr).filter(ss -> ss != null && ss.length() > 0).collect(Collectors.toList());

            return Optional.of(String.join(",", filterdData));
        }
        return Optional.empty();
    }

    public static String getJavaProcessName(String pid) {
        try {
            // "command=" gives the column an empty header, so no header line is printed and the
            // output is only the command line.
            Process p = Runtime.getRuntime().exec(new String[]{"ps", "-p", pid, "-o", "command="});
            // The "\\A" delimiter makes next() return the whole remaining output as one token; no
            // output gives "".
            try (Scanner s = new Scanner(p.getInputStream()).useDelimiter("\\A")) {
                return s.hasNext() ? s.next().trim() : "";
            } finally {
                p.destroy();
            }
        } catch (IOException e) {
            SystemUtil.endProcess();
            return "";
        }
    }
}
