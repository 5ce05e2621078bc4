/*
 * Turns a colon-separated command string into a HotSpotConfig. The string is split on ':', and the
 * pieces go first to CommandUtil.checkCommand and then to CommandUtil.parseCommand, whose result
 * is returned.
 */
package com.huawei.cli.command;

import com.huawei.cli.config.HotSpotConfig;
import com.huawei.cli.util.CommandUtil;

import lombok.extern.slf4j.Slf4j;

/**
 * 命令处理类
 */
@Slf4j
public class CommandHandleServiceImpl {

    private static final String COMMAND_SEPARATOR = ":";

    /**
     * 指令分发
     *
     * @param param 指令参数
     * @return 指令配置
     */
    public static HotSpotConfig commandDispatcher(String param) {
        return checkAndParseCommand(param);
    }

    /**
     * 分析并校验指令
     *
     * @param command 指令
     * @return HotSpotConfig
     */
    private static HotSpotConfig checkAndParseCommand(String command) {
        // A null command throws NullPointerException here, and String.split drops trailing empty
        // pieces, so "a:b:" gives two elements.
        String[] params = command.split(COMMAND_SEPARATOR);
        CommandUtil.checkCommand(params);
        return CommandUtil.parseCommand(params);
    }
}
