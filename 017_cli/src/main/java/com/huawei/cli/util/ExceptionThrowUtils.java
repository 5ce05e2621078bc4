package com.huawei.cli.util;

import com.huawei.thor.profiler.util.SystemUtil;

import java.util.Optional;

/**
 * 异常处理工具类
 */

public class ExceptionThrowUtils {

    /**
     * Ends the process only when no start user is found for the pid; otherwise it returns and the
     * caller continues.
     */
    public static void throwUserException(String pid) {
        Optional< String > userName = VmUtil.getStartUserNameByPid(pid);
        if (!userName.isPresent()) {
            System.out.println("The process does not exist.");
            SystemUtil.endProcess();
        }
    }
}
